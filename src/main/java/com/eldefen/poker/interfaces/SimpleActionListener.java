/*
 * Callback with a single no-argument method for one action.
 */
package com.eldefen.poker.interfaces;

public interface SimpleActionListener {
    void onAction();
}
