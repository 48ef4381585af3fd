/*
 * Drives the documents tab of My profile against the back end. PAN, a KYC document and a selfie
 * are uploaded through the screen, and the back end's user record is checked. The back end's
 * statuses are then changed and the tab is reopened to see them shown. Pictures come from
 * driver.answer, which returns either a gallery URI served by the shadow content resolver or a
 * camera bitmap, so no real picker runs. The Aadhaar test follows the separate web page and its
 * redirect back to the profile.
 */
package com.eldefen.poker.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.webkit.WebView
import android.widget.Spinner
import android.widget.TextView
import com.eldefen.poker.AppDriver
import com.eldefen.poker.R
import com.eldefen.poker.model.DocumentModel
import com.eldefen.poker.myprofile.AadharUploadActivity
import com.eldefen.poker.myprofile.MyProfileActivity
import java.io.ByteArrayInputStream
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.BackEnd.Companion.PENDING
import standin.BackEnd.Companion.VERIFIED

/** The documents tab (#12): PAN, KYC document and selfie uploads, their statuses, Aadhaar through its page. */
@RunWith(RobolectricTestRunner::class)
class DocumentsJobTest {
    @get:Rule val driver = AppDriver()
    private val backEnd get() = driver.backEnd
    /**
     * lazy gives one seeded user per test, shared by openDocuments and by the checks on its pan,
     * kyc and selfie records.
     */
    private val user by lazy { backEnd.seedUser("9876543210") }

    /** Opens the documents tab; returns its list of document types once loaded. */
    private fun openDocuments(): Spinner {
        driver.openProfile(user)
        // Tab 1 is the documents tab; its spinner's adapter counts the four document types once
        // they have loaded.
        driver.tapTab(1)
        val types = driver.view<Spinner>(R.id.spDocType)
        driver.until("the document types") { types.adapter?.count == 4 }
        return types
    }

    /**
     * Reads the current text of each view id, in the order given, for comparison with an expected
     * list.
     */
    private fun texts(vararg ids: Int) = ids.map { driver.view<TextView>(it).text.toString() }

    @Test
    fun panKycDocumentAndSelfieGoUpAndTheirStatusesShowAsReported() {
        // The gallery answers with a picture, the camera with a photo.
        val picture = Uri.parse("content://media/external/images/media/7")
        // The registered supplier serves 64 bytes for the picture URI, so the app has image data
        // to read when the gallery answers.
        shadowOf(driver.app.contentResolver).registerInputStreamSupplier(picture) { ByteArrayInputStream(ByteArray(64) { it.toByte() }) }
        // Gallery and camera requests succeed; any other request sent outside the app is
        // cancelled.
        driver.answer = { intent ->
            when (intent.action) {
                Intent.ACTION_GET_CONTENT -> Activity.RESULT_OK to Intent().setData(picture)
                // The camera result carries an 8x8 bitmap under the extra "data".
                MediaStore.ACTION_IMAGE_CAPTURE -> Activity.RESULT_OK to Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888))
                else -> Activity.RESULT_CANCELED to null
            }
        }
        val types = openDocuments()
        assertEquals(listOf("Aadhaar Card", "Passport", "Voter ID", "Driving Licence"),
            (0 until 4).map { (types.adapter.getItem(it) as DocumentModel).documentName })

        driver.type(R.id.etEnterPanNumber, "ABCDE1234F")
        driver.type(R.id.etNameAsPerPAN, "Ace Player")
        driver.type(R.id.etDOBAsPerPAN, "01/01/1990")
        driver.tap(R.id.btUploadPan)
        // settle lets the picture's result arrive before the form is submitted.
        driver.settle()
        driver.tap(R.id.btPAN)
        driver.waitForToast("PAN details submitted for review")

        // Position 1 is Passport; the next line waits until its upload button is shown.
        types.setSelection(1)
        driver.until("the passport's upload") { driver.view<View>(R.id.btUploadKycDoc).isShown }
        driver.type(R.id.etKYCEnterDocNumber, "P1234567")
        driver.tap(R.id.btUploadKycDoc)
        driver.settle()
        driver.tap(R.id.btKycContinue)
        driver.waitForToast("Document submitted for review")

        // The selfie guidance text is awaited before the selfie is taken.
        driver.waitFor("The expression on the face should look natural.")
        driver.tap(R.id.btTakeSelfie)
        driver.settle()
        driver.tap(R.id.btSubmitSelfie)
        driver.waitForToast("Selfie submitted for review")
        // Each submission is expected on the back end's user with the typed values and the PENDING
        // status.
        assertEquals(listOf("ABCDE1234F", "Ace Player", "01/01/1990", PENDING), user.pan.run { listOf(panNumber, name, dob, status) })
        assertEquals(listOf("Passport", "P1234567", PENDING), user.kyc.run { listOf(documentType, documentNumber, status) })
        assertEquals(PENDING, user.selfie.status)

        // The back end's review: PAN and document verified, the selfie still pending.
        user.pan.status = VERIFIED
        user.kyc.status = VERIFIED
        // Switching to tab 0 and back reloads the documents tab, so the new statuses are fetched
        // again.
        driver.tapTab(0)
        driver.tapTab(1)
        driver.until("the verified details") {
            texts(R.id.tvPANNumValue, R.id.tvPANVeriValue, R.id.tvKycTypeValue, R.id.tvKycNumValue, R.id.tvKYCVeriValue) ==
                listOf("ABCDE1234F", "verified", "Passport", "P1234567", "verified")
        }
        // With PAN and KYC verified, their forms are hidden and the PAN verified box is shown,
        // while the selfie, still pending, keeps its container shown.
        assertEquals(listOf(false, true, false, true), listOf(R.id.clPANContainer, R.id.clPANVerifiedContainer, R.id.clKYCContainer, R.id.clSELFIEContainer)
            .map { driver.view<View>(it).isShown })
    }

    @Test
    fun aadhaarOpensItsPageAndThePageResultReloadsTheStatus() {
        openDocuments()
        // Aadhaar is the first type, so entering its number and tapping Start verification opens
        // the web page instead of an upload.
        driver.type(R.id.etKYCEnterDocNumber, "123412341234")
        driver.tap(R.id.btStartVerification)
        val page = driver.until<AadharUploadActivity>()
        // The page link is the back end's base URL with the user's id as a query parameter; it
        // must arrive in the AADHAR_LINK extra and be the URL the web view loads.
        val link = backEnd.baseUrl + "kyc/aadhar/page?user=${user.userId}"
        assertEquals(link, page.intent.getStringExtra("AADHAR_LINK"))
        val web = page.findViewById<WebView>(R.id.wvAadharUpload)
        assertEquals(link, shadowOf(web).lastLoadedUrl)

        // DigiLocker hands the Aadhaar to the back end, then the page goes to the profile's KYC page.
        user.kyc.status = VERIFIED
        // Calling the web view client with the profile's KYC path plays the page's redirect;
        // handling that path should bring back My profile, which then shows the new status.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, backEnd.baseUrl + "cashierionic/game/profile/profile/document-verification/kyc/")
        driver.until<MyProfileActivity>()
        driver.until("the Aadhaar verified") {
            driver.view<View>(R.id.clKYCVerifiedContainer).isShown &&
                texts(R.id.tvKycTypeValue, R.id.tvKycNumValue, R.id.tvKYCVeriValue) == listOf("Aadhaar Card", "123412341234", "verified")
        }
    }
}
