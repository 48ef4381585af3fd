/*
 * Lets the generated component inject a WithdrawFragment's members.
 */
package com.eldefen.poker.view.fragments;

public interface WithdrawFragmentInjector {

    void injectWithdrawFragment(WithdrawFragment withdrawFragment);
}
