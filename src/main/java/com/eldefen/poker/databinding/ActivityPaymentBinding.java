/*
 * Abstract base for the payment layout's binding that stores eight views as final public fields. A
 * subclass maps the layout and passes the views to the constructor; the base adds no binding
 * variables.
 */
package com.eldefen.poker.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The deposit screen (activity_payment): the loader shown while a gateway runs, and the transaction
 * fields ActivityPaymentBindingImpl hands over.
 */
public abstract class ActivityPaymentBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox environmentCheckbox;

  @NonNull
  public final EditText midId;

  @NonNull
  public final EditText orderId;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView topText;

  @NonNull
  public final EditText txnAmountId;

  @NonNull
  public final Button txnProcessBtn;

  @NonNull
  public final EditText txnTokenId;

  /**
   * A subclass must pass each view in this parameter position, not in layout slot order. Four
   * EditText parameters share a type, so a swap among them still compiles.
   */
  protected ActivityPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox environmentCheckbox, EditText midId, EditText orderId, ProgressBar progressBar,
      TextView topText, EditText txnAmountId, Button txnProcessBtn, EditText txnTokenId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.environmentCheckbox = environmentCheckbox;
    this.midId = midId;
    this.orderId = orderId;
    this.progressBar = progressBar;
    this.topText = topText;
    this.txnAmountId = txnAmountId;
    this.txnProcessBtn = txnProcessBtn;
    this.txnTokenId = txnTokenId;
  }
}
