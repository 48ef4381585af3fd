/*
 * Declares an abstract class with no members, so it holds no values.
 */
package com.eldefen.poker;

public abstract class ColorResources2 {

}
