/*
 * Callback with one method that receives a String result.
 */
package com.eldefen.poker.interfaces;

public interface StringResultListener {
    void onResult(String value);
}
