package com.eldefen.poker.interfaces;

/**
 * Receives the id of the bank account picked in the bank list as the new default.
 */
public interface BankDefaultListener extends StringResultListener {
}
