/*
 * Holds typed references to the 31 views of the withdraw layout plus the view model set on it, so
 * a screen reads widgets from fields instead of looking them up by id. FragmentWithdrawBindingImpl
 * maps the inflated layout into a slot array, casts each slot to its type and passes them up
 * through FragmentWithdrawBindingBase into this constructor, which stores them in final fields.
 * The view model is the only mutable state: the subclass setter writes mViewModel and getViewModel
 * reads it back.
 */
package com.eldefen.poker.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldefen.poker.view.fragments.WithdrawViewModel;

/**
 * The withdraw screen (fragment_withdraw): the add-bank form with its IFSC check, the list of added
 * banks, and the notice shown while KYC or the email is not verified.
 */
public abstract class FragmentWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btVerify;

  @NonNull
  public final ConstraintLayout clAddBankDetails;

  @NonNull
  public final ConstraintLayout clAddOtherBankAccount;

  @NonNull
  public final ConstraintLayout clBankListContainer;

  @NonNull
  public final ConstraintLayout clIfsc;

  @NonNull
  public final ConstraintLayout clKycNotVerified;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final EditText etAccountName;

  @NonNull
  public final EditText etBankAccountNumber;

  /**
   * Like etBranchName, this is declared as a TextView while the other et fields are EditText, so
   * the cast FragmentWithdrawBindingImpl applies to this slot must keep matching this type.
   */
  @NonNull
  public final TextView etBankName;

  @NonNull
  public final TextView etBranchName;

  @NonNull
  public final EditText etIfscCode;

  @NonNull
  public final EditText etReEnterBankAccountNumber;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivTick;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final RecyclerView rvAddedBankList;

  @NonNull
  public final ScrollView svScrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvAccountName;

  /**
   * An AppCompatButton despite the tv prefix; code that treats it as text still works, since
   * AppCompatButton extends TextView.
   */
  @NonNull
  public final AppCompatButton tvAddBank;

  @NonNull
  public final AppCompatTextView tvBankAccountNumber;

  @NonNull
  public final AppCompatTextView tvBankName;

  @NonNull
  public final AppCompatTextView tvBranchName;

  /**
   * A plain Button, the only view here that is not an AppCompat widget of its kind.
   */
  @NonNull
  public final Button tvClickHere;

  @NonNull
  public final AppCompatTextView tvIfscCode;

  @NonNull
  public final AppCompatTextView tvKYCVerified;

  @NonNull
  public final AppCompatTextView tvNoteText;

  @NonNull
  public final AppCompatTextView tvReEnterBankAccountNumber;

  @NonNull
  public final AppCompatTextView tvTermConditionDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Null until setViewModel runs; only the subclass setter writes it, so this is the one place the
   * screen's view model is kept.
   */
  @Nullable
  protected WithdrawViewModel mViewModel;

  /**
   * This parameter order fixes the order in which FragmentWithdrawBindingBase forwards views and
   * FragmentWithdrawBindingImpl casts its slots; _localFieldCount is how many observable fields
   * ViewDataBinding tracks, 0 for this layout.
   */
  protected FragmentWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btVerify,
      ConstraintLayout clAddBankDetails,
      ConstraintLayout clAddOtherBankAccount,
      ConstraintLayout clBankListContainer,
      ConstraintLayout clIfsc,
      ConstraintLayout clKycNotVerified,
      ConstraintLayout clLayout,
      EditText etAccountName,
      EditText etBankAccountNumber,
      TextView etBankName,
      TextView etBranchName,
      EditText etIfscCode,
      EditText etReEnterBankAccountNumber,
      AppCompatImageView ivBack,
      AppCompatImageView ivTick,
      ProgressBar pbLoader,
      RecyclerView rvAddedBankList,
      ScrollView svScrollView,
      Toolbar toolbar,
      AppCompatTextView tvAccountName,
      AppCompatButton tvAddBank,
      AppCompatTextView tvBankAccountNumber,
      AppCompatTextView tvBankName,
      AppCompatTextView tvBranchName,
      Button tvClickHere,
      AppCompatTextView tvIfscCode,
      AppCompatTextView tvKYCVerified,
      AppCompatTextView tvNoteText,
      AppCompatTextView tvReEnterBankAccountNumber,
      AppCompatTextView tvTermConditionDesc,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btVerify = btVerify;
    this.clAddBankDetails = clAddBankDetails;
    this.clAddOtherBankAccount = clAddOtherBankAccount;
    this.clBankListContainer = clBankListContainer;
    this.clIfsc = clIfsc;
    this.clKycNotVerified = clKycNotVerified;
    this.clLayout = clLayout;
    this.etAccountName = etAccountName;
    this.etBankAccountNumber = etBankAccountNumber;
    this.etBankName = etBankName;
    this.etBranchName = etBranchName;
    this.etIfscCode = etIfscCode;
    this.etReEnterBankAccountNumber = etReEnterBankAccountNumber;
    this.ivBack = ivBack;
    this.ivTick = ivTick;
    this.pbLoader = pbLoader;
    this.rvAddedBankList = rvAddedBankList;
    this.svScrollView = svScrollView;
    this.toolbar = toolbar;
    this.tvAccountName = tvAccountName;
    this.tvAddBank = tvAddBank;
    this.tvBankAccountNumber = tvBankAccountNumber;
    this.tvBankName = tvBankName;
    this.tvBranchName = tvBranchName;
    this.tvClickHere = tvClickHere;
    this.tvIfscCode = tvIfscCode;
    this.tvKYCVerified = tvKYCVerified;
    this.tvNoteText = tvNoteText;
    this.tvReEnterBankAccountNumber = tvReEnterBankAccountNumber;
    this.tvTermConditionDesc = tvTermConditionDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * FragmentWithdrawBindingImpl routes setVariable calls carrying BR.viewModel here too, so both
   * ways of setting the model end in this method.
   */
  public abstract void setViewModel(@Nullable WithdrawViewModel viewModel);

  /**
   * Returns the value last set, or null if none was set or null was passed.
   */
  @Nullable
  public WithdrawViewModel getViewModel() {
    return mViewModel;
  }
}
