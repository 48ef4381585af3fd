/*
 * Adds no state or behaviour of its own: it sits between FragmentWithdrawBindingImpl and
 * FragmentWithdrawBinding and only relays the constructor call, so the 31 views and the field
 * count reach the abstract binding unchanged.
 */
package com.eldefen.poker.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** The base FragmentWithdrawBindingImpl is written against; the views and the view model live in FragmentWithdrawBinding. */
public abstract class FragmentWithdrawBindingBase extends FragmentWithdrawBinding {
  /**
   * Takes the views in exactly FragmentWithdrawBinding's constructor order, which is also the
   * order FragmentWithdrawBindingImpl casts its slots in; swapping two arguments of the same type,
   * such as two ConstraintLayouts, would still compile but point each field at the wrong widget.
   */
  protected FragmentWithdrawBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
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
    // Forwards every argument by position and checks none, so whatever the slot array held, null
    // included, lands in the fields as is.
    super(_bindingComponent, _root, _localFieldCount, btVerify, clAddBankDetails, clAddOtherBankAccount, clBankListContainer, clIfsc, clKycNotVerified, clLayout, etAccountName, etBankAccountNumber, etBankName, etBranchName, etIfscCode, etReEnterBankAccountNumber, ivBack, ivTick, pbLoader, rvAddedBankList, svScrollView, toolbar, tvAccountName, tvAddBank, tvBankAccountNumber, tvBankName, tvBranchName, tvClickHere, tvIfscCode, tvKYCVerified, tvNoteText, tvReEnterBankAccountNumber, tvTermConditionDesc, tvTitle);
  }
}
