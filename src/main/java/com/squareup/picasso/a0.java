package com.squareup.picasso;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileNotFoundException;

class a0 extends z {
  private final Context a;

  a0(Context context) {
    this.a = context;
  }

  @Override public boolean c(x data) {
    // A nonzero e accepts the request whatever its URI scheme is.
    if (data.e != 0) {
      return true;
    }
    return "android.resource".equals(data.d.getScheme());
  }

  @Override public z.a_2 f(x request, int networkPolicy)
      throws FileNotFoundException {
    Resources res = e0.n(a, request);
    int id = e0.m(res, request);
    // The result is always reported as coming from disk.
    return new z.a_2(j(res, id, request), Picasso.e.DISK);
  }

  private static Bitmap j(Resources resources, int id, x data) {
    final BitmapFactory.Options options = z.d(data);
    // The first decode's bitmap is dropped; only its effect on options reaches the second decode.
    if (z.g(options)) {
      BitmapFactory.decodeResource(resources, id, options);
      z.b(data.h, data.i, options, data);
    }
    return BitmapFactory.decodeResource(resources, id, options);
  }
}
