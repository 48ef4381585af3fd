/*
 * Empty abstract class, holding no state and no behaviour.
 */
package com.eldefen.poker;

public abstract class ViewModelEntryPoint {
}
