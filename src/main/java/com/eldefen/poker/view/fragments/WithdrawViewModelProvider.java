/*
 * Returns a new WithdrawViewModel around the given PokerApiRepository on each call of its static
 * method.
 */
package com.eldefen.poker.view.fragments;

import com.eldefen.poker.repository.PokerApiRepository;

import javax.inject.Provider;

public abstract class WithdrawViewModelProvider implements Provider<WithdrawViewModel> {

    public static WithdrawViewModel createWithdrawViewModel(
            PokerApiRepository pokerApiRepository) {
        return new WithdrawViewModel(pokerApiRepository);
    }
}
