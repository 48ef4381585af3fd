/*
 * Callback pair: one method for a first action, another for a second.
 */
package com.eldefen.poker.interfaces;

public interface PairActionListener {
    void onFirstAction();
    void onSecondAction();
}
