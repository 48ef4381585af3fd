/*
 * Abstract base for the saved-bank row binding. It holds the root container and the status text as
 * final fields, plus the current bank and listener, and leaves both setters to the subclass. An
 * inflate helper builds the binding from the row layout.
 */
package com.eldefen.poker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldefen.poker.R;
import com.eldefen.poker.interfaces.StringResultListener;
import com.eldefen.poker.model.BankListResponse;

/**
 * One added bank of the withdraw list: bank name, account number, IFSC and status. The adapter colours the
 * row and the status and handles the tap; the listener is only held.
 */
public abstract class BankItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView statusText;

  @Nullable
  protected BankListResponse mBank;

  @Nullable
  protected StringResultListener mListener;

  protected BankItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.statusText = statusText;
  }

  public abstract void setBank(@Nullable BankListResponse bank);

  public abstract void setListener(@Nullable StringResultListener listener);

  @Nullable
  public BankListResponse getBank() {
    return mBank;
  }

  @Nullable
  public StringResultListener getListener() {
    return mListener;
  }

  /**
   * Inflates added_bank_withdraw_row through data binding with no binding component and returns
   * the binding it creates, cast to this type. attachToRoot decides whether the row is also added
   * to root.
   */
  @NonNull
  public static BankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.added_bank_withdraw_row, root, attachToRoot, null);
  }
}
