/*
 * Holds one image load for Picasso: its request, memory and network policies, error image, key and
 * tag, with the target held only weakly so a pending load never keeps it alive. Subclasses say
 * what completing or failing does. Each RequestWeakReference is registered with
 * picasso.referenceQueue and carries its action, so a reference taken from that queue after its
 * target is collected still leads back to the load it belonged to. The cancelled and willReplay
 * flags are plain fields that other code sets and reads.
 */
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

abstract class Action {
  final Picasso picasso;
  final Request request;
  final WeakReference target;
  final boolean noFade;
  final int memoryPolicy;
  final int networkPolicy;
  final int errorResId;
  final Drawable errorDrawable;
  final String key;
  final Object tag;

  boolean willReplay;
  boolean cancelled;

  Action(Picasso picasso, Object target, Request request, int memoryPolicy, int networkPolicy,
      int errorResId, Drawable errorDrawable, String key, Object tag, boolean noFade) {
    this.picasso = picasso;
    this.request = request;
    // A null target gives a null reference rather than a reference to null.
    this.target = target == null ? null : new RequestWeakReference(this, target, picasso.referenceQueue);
    this.memoryPolicy = memoryPolicy;
    this.networkPolicy = networkPolicy;
    this.noFade = noFade;
    this.errorResId = errorResId;
    this.errorDrawable = errorDrawable;
    this.key = key;
    // Without a tag the action itself is used, so getTag() never returns null.
    this.tag = tag != null ? tag : this;
  }

  abstract void complete(Bitmap result, Picasso.LoadedFrom from);

  abstract void error(Exception e);

  void cancel() {
    cancelled = true;
  }

  String getKey() {
    return key;
  }

  Object getTag() {
    return tag;
  }

  Object getTarget() {
    // Returns null both when no target was given and once the target has been collected.
    return target == null ? null : target.get();
  }

  boolean isCancelled() {
    return cancelled;
  }

  boolean willReplay() {
    return willReplay;
  }
  int getMemoryPolicy() {
    return memoryPolicy;
  }

  int getNetworkPolicy() {
    return networkPolicy;
  }

  Picasso getPicasso() {
    return picasso;
  }

  Request getRequest() {
    return request;
  }

  Picasso.Priority getPriority() {
    return request.priority;
  }

  static class RequestWeakReference extends WeakReference {
    final Action action;

    RequestWeakReference(Action action, Object referent, ReferenceQueue q) {
      super(referent, q);
      this.action = action;
    }
  }
}
