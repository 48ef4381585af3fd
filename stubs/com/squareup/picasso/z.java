package com.squareup.picasso;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;

/**
 * Stand-in for Picasso's request handler, under the name a0 extends: c tells whether the handler
 * takes a request, f loads it; the static helpers size the decode.
 */
abstract class z {
    public abstract boolean c(x data);

    public abstract a_2 f(x request, int networkPolicy) throws IOException;

    /** Decode options: a request with a target size first decodes bounds only. */
    static BitmapFactory.Options d(x data) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = data.h != 0 || data.i != 0;
        return options;
    }

    /** Whether a bounds-only decode must come first to pick the sample size. */
    static boolean g(BitmapFactory.Options options) {
        return options != null && options.inJustDecodeBounds;
    }

    /**
     * Sets the largest power-of-two sample size that keeps the decoded bitmap at least
     * reqWidth by reqHeight (0 leaves a side free), and turns the bounds-only decode off.
     */
    static void b(int reqWidth, int reqHeight, BitmapFactory.Options options, x request) {
        int sampleSize = 1;
        while ((reqWidth != 0 || reqHeight != 0)
                && (reqWidth == 0 || options.outWidth / (sampleSize * 2) >= reqWidth)
                && (reqHeight == 0 || options.outHeight / (sampleSize * 2) >= reqHeight)) {
            sampleSize *= 2;
        }
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
    }

    /** A handler's result: the bitmap and where it came from. */
    static final class a_2 {
        final Bitmap a;
        final Picasso.e b;

        a_2(Bitmap bitmap, Picasso.e loadedFrom) {
            this.a = bitmap;
            this.b = loadedFrom;
        }
    }
}
