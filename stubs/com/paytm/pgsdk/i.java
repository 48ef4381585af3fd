package com.paytm.pgsdk;

import android.os.Bundle;

/**
 * Stand-in for Paytm's transaction callback, under the names PaymentActivity overrides. f is the
 * transaction's response; the others are error and cancel paths the stand-in never takes.
 */
public interface i {
    void a(String inResponse);

    void b(String inResponse);

    void c();

    void d(int inErrorCode, String inErrorMessage, String inFailingUrl);

    void e(String inUiErrorCode, Bundle inErrorMessage);

    void f(Bundle inResponse);
}
