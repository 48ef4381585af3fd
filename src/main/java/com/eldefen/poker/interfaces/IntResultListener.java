/*
 * Callback with one method that is handed a single int value.
 */
package com.eldefen.poker.interfaces;

public interface IntResultListener {
    void onResult(int value);
}
