/*
 * Opens CardScannerActivity and keeps the given ScanCallbacks in a static field that getCallback
 * returns until the next launch replaces it.
 */
package com.payu.cardscanner;

import android.content.Context;
import android.content.Intent;

import com.payu.cardscanner.callbacks.ScanCallbacks;

public final class CardScannerLauncher {

    public static ScanCallbacks callback = null;
    public static final CardScannerLauncher instance = new CardScannerLauncher();

    public static ScanCallbacks getCallback() {
        return callback;
    }

    public final void launch(Context context, ScanCallbacks callback) {
        Intent intent = new Intent(context, CardScannerActivity.class);
        // Assigned before startActivity, so it is already set when the activity starts.
        CardScannerLauncher.callback = callback;
        context.startActivity(intent);
    }
}
