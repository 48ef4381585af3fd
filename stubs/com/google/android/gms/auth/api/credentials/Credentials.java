package com.google.android.gms.auth.api.credentials;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

/**
 * Stand-in for Play services' credentials API (served, but the hint picker is a Play services
 * screen, a host this machine lacks). The picker intent names that screen; nothing here answers it,
 * so the result arrives only as a test delivers it.
 */
public class Credentials {
    public static CredentialsClient getClient(Activity activity) {
        return new CredentialsClient(activity);
    }

    public static class CredentialsClient {
        private final Activity activity;

        CredentialsClient(Activity activity) {
            this.activity = activity;
        }

        public PendingIntent getHintPickerIntent(HintRequest request) {
            Intent picker = new Intent("com.google.android.gms.auth.api.credentials.PICKER");
            return PendingIntent.getActivity(activity, 0, picker, PendingIntent.FLAG_IMMUTABLE);
        }
    }
}
