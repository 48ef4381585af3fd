/*
 * Callback with one method that receives a String for the action.
 */
package com.eldefen.poker.interfaces;

public interface StringActionListener {
    void onAction(String value);
}
