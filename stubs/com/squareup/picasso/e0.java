package com.squareup.picasso;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.util.List;

/**
 * Stand-in for Picasso's utilities, under the name a0 calls them by: the resources and the resource
 * id a request names, by id or by an android.resource://package/id or
 * android.resource://package/type/name URI.
 */
final class e0 {
    private e0() {
    }

    static Resources n(Context context, x data) throws FileNotFoundException {
        if (data.e != 0 || data.d == null) {
            return context.getResources();
        }
        String pkg = data.d.getAuthority();
        if (pkg == null) {
            throw new FileNotFoundException("No package in " + data.d);
        }
        try {
            return context.getPackageManager().getResourcesForApplication(pkg);
        } catch (PackageManager.NameNotFoundException e) {
            throw new FileNotFoundException("No resources for package of " + data.d);
        }
    }

    static int m(Resources resources, x data) throws FileNotFoundException {
        if (data.e != 0 || data.d == null) {
            return data.e;
        }
        Uri uri = data.d;
        List<String> segments = uri.getPathSegments();
        if (segments.size() == 1) {
            try {
                return Integer.parseInt(segments.get(0));
            } catch (NumberFormatException e) {
                throw new FileNotFoundException("Not a resource id: " + uri);
            }
        }
        if (segments.size() == 2) {
            int id = resources.getIdentifier(segments.get(1), segments.get(0), uri.getAuthority());
            if (id != 0) {
                return id;
            }
        }
        throw new FileNotFoundException("No resource for " + uri);
    }
}
