/*
 * Callback pair reporting how a scan ends: a CardTracker on success, a ScanError on failure.
 */
package com.payu.cardscanner.callbacks;

import com.payu.cardscanner.model.CardTracker;
import com.payu.cardscanner.model.ScanError;

public interface ScanCallbacks {

    public void onCardScanned(CardTracker tracker);

    public void onScanFailed(ScanError error);
}
