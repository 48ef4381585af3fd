package com.squareup.picasso;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

abstract class a_2 {
  final Picasso a;
  final x b;
  final WeakReference c;
  final boolean d;
  final int e;
  final int f;
  final int g;
  final Drawable h;
  final String i;
  final Object j;

  boolean k;
  boolean l;

  a_2(Picasso picasso, Object target, x request, int memoryPolicy, int networkPolicy,
      int errorResId, Drawable errorDrawable, String tag, Object token, boolean noFade) {
    this.a = picasso;
    this.b = request;
    // Weak, so this action never keeps the target alive; null when no target was given.
    this.c = target == null ? null : new a_3(this, target, picasso.j);
    this.e = memoryPolicy;
    this.f = networkPolicy;
    this.d = noFade;
    this.g = errorResId;
    this.h = errorDrawable;
    this.i = tag;
    // Without a token the action itself is used, so j() never returns null.
    this.j = token != null ? token : this;
  }

  abstract void b(Bitmap result, Picasso.e from);

  abstract void c(Exception e);

  void a() {
    l = true;
  }

  String d() {
    return i;
  }

  Object j() {
    return j;
  }

  Object k() {
    // Null both when no target was given and once the target has been collected.
    return c == null ? null : c.get();
  }

  boolean l() {
    return l;
  }

  boolean m() {
    return k;
  }
  int e() {
    return e;
  }

  int f() {
    return f;
  }

  Picasso g() {
    return a;
  }

  x i() {
    return b;
  }

  Picasso.f h() {
    return b.t;
  }

  /**
   * Holds the action strongly so it can be recovered when this reference is enqueued after
   * collection.
   */
  static class a_3 extends WeakReference {
    final a_2 a;

    a_3(a_2 action, Object referent, ReferenceQueue q) {
      super(referent, q);
      this.a = action;
    }
  }
}
