/*
 * Abstract binding for one review-order row, with two EditText fields and a TextView used as the
 * remove control; ReviewOrderRowLayoutBinding is its concrete form for review_order_row_layout.
 */
package com.eldefen.poker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldefen.poker.R;

/**
 * One order-detail row of the review-order list: key, value and a remove button.
 */
public abstract class OrderDetailsItemBinding extends ViewDataBinding {
  @NonNull
  public final EditText keyInput;

  @NonNull
  public final TextView removeButton;

  @NonNull
  public final EditText valueInput;

  protected OrderDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText keyInput,
      TextView removeButton,
      EditText valueInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyInput = keyInput;
    this.removeButton = removeButton;
    this.valueInput = valueInput;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the row gets no parent layout params and
   * the caller has to add it to a container.
   */
  @NonNull
  public static OrderDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.review_order_row_layout, null, false, null);
  }
}
