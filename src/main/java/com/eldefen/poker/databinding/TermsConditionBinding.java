/*
 * Declares typed, final references to the terms-and-conditions layout's header container, its
 * title text, two image buttons and a RecyclerView. A subclass fills them once through the
 * protected constructor. The class carries no variables, so click handling and list content are
 * set up by the code that owns the binding.
 */
package com.eldefen.poker.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TermsConditionBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton btClose;
    @NonNull
    public final AppCompatImageButton btContinue;
    @NonNull
    public final ConstraintLayout clTCInsHeader;
    /**
     * Nothing in this class sets an adapter or layout manager, so the list stays empty until its
     * owner does.
     */
    @NonNull
    public final RecyclerView rvAvatarList;
    @NonNull
    public final TextView tvTermConditionHeader;

    /**
     * btClose and btContinue share one type, so swapping them compiles but attaches each field to
     * the other button.
     */
    protected TermsConditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageButton btClose, AppCompatImageButton btContinue,
            ConstraintLayout clTCInsHeader, RecyclerView rvAvatarList,
            TextView tvTermConditionHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btClose = btClose;
        this.btContinue = btContinue;
        this.clTCInsHeader = clTCInsHeader;
        this.rvAvatarList = rvAvatarList;
        this.tvTermConditionHeader = tvTermConditionHeader;
    }
}
