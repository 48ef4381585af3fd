/*
 * Declares typed, final references to the sixteen views of the payment-status layout: two image
 * views, a ConstraintLayout, a plain View and twelve AppCompatTextViews. A subclass fills them all
 * once through the protected constructor. The class has no variables or binding logic, so code
 * using it sets text and images directly on these fields.
 */
package com.eldefen.poker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PaymentStatusBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final AppCompatImageView ivPaymentStatusImg;
    @NonNull
    public final ConstraintLayout lLayout;
    /**
     * Typed only as View, so it offers none of the text or image setters that the other fields
     * have.
     */
    @NonNull
    public final View line;
    /**
     * Each AppCompatTextView field is read and written directly with getText and setText. Nothing
     * here formats or fills their content.
     */
    @NonNull
    public final AppCompatTextView tvDateTime;
    @NonNull
    public final AppCompatTextView tvDepositFunds;
    @NonNull
    public final AppCompatTextView tvDepositFundsTitle;
    @NonNull
    public final AppCompatTextView tvEmailLink;
    @NonNull
    public final AppCompatTextView tvPaymentMessage;
    @NonNull
    public final AppCompatTextView tvPaymentStatus;
    @NonNull
    public final AppCompatTextView tvPlayNow;
    @NonNull
    public final AppCompatTextView tvQuery;
    @NonNull
    public final AppCompatTextView tvQueryFail;
    @NonNull
    public final AppCompatTextView tvTransactionId;
    @NonNull
    public final AppCompatTextView tvYourBalance;
    @NonNull
    public final AppCompatTextView tvYourBalanceTitle;

    /**
     * Parameters match the field order and are assigned to same-named fields without checks.
     * Twelve share the AppCompatTextView type, so passing two in swapped order compiles silently
     * but points each field at the other's view.
     */
    protected PaymentStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView ivBack, AppCompatImageView ivPaymentStatusImg,
            ConstraintLayout lLayout, View line, AppCompatTextView tvDateTime,
            AppCompatTextView tvDepositFunds, AppCompatTextView tvDepositFundsTitle,
            AppCompatTextView tvEmailLink, AppCompatTextView tvPaymentMessage,
            AppCompatTextView tvPaymentStatus, AppCompatTextView tvPlayNow,
            AppCompatTextView tvQuery, AppCompatTextView tvQueryFail,
            AppCompatTextView tvTransactionId, AppCompatTextView tvYourBalance,
            AppCompatTextView tvYourBalanceTitle) {
        // _localFieldCount is handed to the base class as the number of observable fields to
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivPaymentStatusImg = ivPaymentStatusImg;
        this.lLayout = lLayout;
        this.line = line;
        this.tvDateTime = tvDateTime;
        this.tvDepositFunds = tvDepositFunds;
        this.tvDepositFundsTitle = tvDepositFundsTitle;
        this.tvEmailLink = tvEmailLink;
        this.tvPaymentMessage = tvPaymentMessage;
        this.tvPaymentStatus = tvPaymentStatus;
        this.tvPlayNow = tvPlayNow;
        this.tvQuery = tvQuery;
        this.tvQueryFail = tvQueryFail;
        this.tvTransactionId = tvTransactionId;
        this.tvYourBalance = tvYourBalance;
        this.tvYourBalanceTitle = tvYourBalanceTitle;
    }
}
