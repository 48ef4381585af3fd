package com.paytm.pgsdk;

import android.os.Bundle;

/**
 * Stand-in for Paytm's transaction callback (all-in-one SDK, not served), with the methods
 * PaymentActivity overrides. onTransactionResponse is the transaction's response; the others are
 * error and cancel paths the stand-in never takes.
 */
public interface PaytmPaymentTransactionCallback {
    void someUIErrorOccurred(String inErrorMessage);

    void onErrorProceed(String inErrorMessage);

    void networkNotAvailable();

    void onErrorLoadingWebPage(int inErrorCode, String inErrorMessage, String inFailingUrl);

    void onTransactionCancel(String inErrorMessage, Bundle inResponse);

    void onTransactionResponse(Bundle inResponse);
}
