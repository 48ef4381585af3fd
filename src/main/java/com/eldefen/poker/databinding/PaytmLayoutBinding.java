package com.eldefen.poker.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the Paytm layout that the add-payment screen includes (AddPaymentBinding
 * .includePaytmLayout); no view of it is used.
 */
public abstract class PaytmLayoutBinding extends ViewDataBinding {
    protected PaytmLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
