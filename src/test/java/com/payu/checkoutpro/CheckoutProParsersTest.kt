/*
 * Plain JUnit checks of two CheckoutPro helpers: CustomNoteParser turning raw maps into notes, and
 * HashParamsFactory building the parameters for a hash.
 */
package com.payu.checkoutpro

import com.payu.base.models.PayUPaymentParams
import com.payu.base.models.PaymentType
import com.payu.checkoutpro.factory.HashParamsFactory
import com.payu.checkoutpro.parser.utils.CustomNoteParser
import org.junit.Assert.assertEquals
import org.junit.Test

class CheckoutProParsersTest {

    @Test
    fun customNotesKeepOrderAndCategoriesAndDropANoteThatIsNotAString() {
        // The second map's note is the Int 42 and is dropped. The third has no category and gets
        // an empty list.
        val notes = CustomNoteParser.INSTANCE.parseCustomNotes(arrayListOf(
            hashMapOf("custom_note" to "Cards and UPI only", "custom_note_category" to arrayListOf("CARD", "UPI")),
            hashMapOf("custom_note" to 42),
            hashMapOf("custom_note" to "No category"),
        ))
        assertEquals(listOf("Cards and UPI only", "No category"), notes.map { it.custom_note })
        assertEquals(listOf(listOf(PaymentType.CARD, PaymentType.UPI), emptyList()), notes.map { it.custom_note_category })
    }

    @Test
    fun hashParamsCarryTheHashDataTheNameAndV2() {
        val factory = HashParamsFactory(PayUPaymentParams.Builder().build())
        // Set before buildHashParams, which returns it under hashString with the name given and
        // type V2.
        factory.hashData = "key|txn1|10.00"
        assertEquals(
            mapOf("hashString" to "key|txn1|10.00", "hashName" to "payment_hash", "hashType" to "V2"),
            factory.buildHashParams("payment_hash"),
        )
    }
}
