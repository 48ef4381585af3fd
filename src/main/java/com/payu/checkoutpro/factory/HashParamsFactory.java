/*
 * Builds a three-entry map from the caller-assigned hashData string, the given hash name and the
 * fixed type "V2"; hashData has to be set before buildHashParams is called.
 */
package com.payu.checkoutpro.factory;

import com.payu.base.models.PayUPaymentParams;

import java.util.HashMap;

final public class HashParamsFactory {

    public final PayUPaymentParams paymentParams;
    public String hashData;

    public HashParamsFactory(PayUPaymentParams paymentParams) {
        this.paymentParams = paymentParams;
    }

    public final HashMap<String, String> buildHashParams(String hashName) {
        HashMap<String, String> hashParams = new HashMap<>();
        // String.valueOf turns an unset hashData into the four-letter text "null" rather than a
        // null map value.
        hashParams.put("hashString", String.valueOf(hashData));
        hashParams.put("hashName", hashName);
        hashParams.put("hashType", "V2");
        return hashParams;
    }

}
