/*
 * Loads bitmaps from Android resources. canHandleRequest accepts a request that has a resourceId
 * or an android.resource URI. load then resolves the Resources and id through Utils, decodes them
 * and reports the source as DISK.
 */
package com.squareup.picasso;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileNotFoundException;

class ResourceRequestHandler extends RequestHandler {
  private final Context context;

  ResourceRequestHandler(Context context) {
    this.context = context;
  }

  @Override public boolean canHandleRequest(Request data) {
    // A nonzero resourceId accepts the request whatever its URI scheme is.
    if (data.resourceId != 0) {
      return true;
    }
    return ContentResolver.SCHEME_ANDROID_RESOURCE.equals(data.uri.getScheme());
  }

  @Override public Result load(Request request, int networkPolicy)
      throws FileNotFoundException {
    Resources res = Utils.getResources(context, request);
    int id = Utils.getResourceId(res, request);
    return new Result(decodeResource(res, id, request), Picasso.LoadedFrom.DISK);
  }

  private static Bitmap decodeResource(Resources resources, int id, Request data) {
    final BitmapFactory.Options options = createBitmapOptions(data);
    // When sizing is needed, the resource is decoded twice: the first decode and
    // calculateInSampleSize both work on the same options object, and the final decode then uses
    // it.
    if (requiresInSampleSize(options)) {
      BitmapFactory.decodeResource(resources, id, options);
      calculateInSampleSize(data.targetWidth, data.targetHeight, options, data);
    }
    return BitmapFactory.decodeResource(resources, id, options);
  }
}
