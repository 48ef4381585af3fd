/*
 * Abstract binding for custom_selfie_instruction_item with one SelfieInsData variable; a subclass
 * implements setSelfieInsData, and getSelfieInsData returns what was stored, null until set.
 */
package com.eldefen.poker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldefen.poker.R;
import com.eldefen.poker.model.SelfieInsData;

/**
 * One line of the selfie guidelines (layout custom_selfie_instruction_item).
 */
public abstract class SelfieInsItemBinding extends ViewDataBinding {
  @Nullable
  protected SelfieInsData mSelfieInsData;

  protected SelfieInsItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSelfieInsData(@Nullable SelfieInsData selfieInsData);

  @Nullable
  public SelfieInsData getSelfieInsData() {
    return mSelfieInsData;
  }

  /**
   * attachToRoot true adds the row to root at once; false only uses root for layout params, as in
   * LayoutInflater.
   */
  @NonNull
  public static SelfieInsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.custom_selfie_instruction_item, root, attachToRoot, null);
  }
}
