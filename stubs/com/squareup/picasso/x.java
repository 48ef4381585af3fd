package com.squareup.picasso;

import android.net.Uri;

/**
 * Stand-in for Picasso's request, under the name a0 and a_2 call it by: the image's URI (d) or
 * resource id (e, 0 for none), the size to decode it at (h by i, 0 for as is) and its priority (t).
 */
final class x {
    final Uri d;
    final int e;
    final int h;
    final int i;
    final Picasso.f t;

    x(Uri uri, int resourceId, int targetWidth, int targetHeight, Picasso.f priority) {
        this.d = uri;
        this.e = resourceId;
        this.h = targetWidth;
        this.i = targetHeight;
        this.t = priority;
    }
}
