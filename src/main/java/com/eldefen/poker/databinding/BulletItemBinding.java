/*
 * Abstract binding for one release-note line: it holds a single text view and inflates it from
 * release_note.
 */
package com.eldefen.poker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldefen.poker.R;

/**
 * One line of the release notes (layout release_note).
 */
public abstract class BulletItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView bulletText;

  protected BulletItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bulletText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bulletText = bulletText;
  }

  /**
   * With attachToRoot true, the line is added to root as well as returned through the binding.
   */
  @NonNull
  public static BulletItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.release_note, root, attachToRoot, null);
  }
}
