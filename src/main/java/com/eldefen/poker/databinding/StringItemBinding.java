/*
 * Abstract binding for change_username_item carrying two variables, the item string and a
 * StringActionListener, each with an abstract setter a subclass implements and a getter that
 * returns the stored value or null. inflate builds the row with the default binding component.
 */
package com.eldefen.poker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldefen.poker.R;
import com.eldefen.poker.interfaces.StringActionListener;

/**
 * One choice of a string list (layout change_username_item): the text, which hands itself to the listener
 * when tapped.
 */
public abstract class StringItemBinding extends ViewDataBinding {
  @Nullable
  protected String mItem;

  /**
   * Null until setListener runs, so before then the row has no listener to call.
   */
  @Nullable
  protected StringActionListener mListener;

  protected StringItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable String item);

  public abstract void setListener(@Nullable StringActionListener listener);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @Nullable
  public StringActionListener getListener() {
    return mListener;
  }

  @NonNull
  public static StringItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.change_username_item, root, attachToRoot, null);
  }
}
