/*
 * Supplies the fixed string that HomeViewModelKeyProvider returns as a key.
 */
package com.eldefen.poker;

public abstract class HomeViewModelClassName {
 public static String getClassName(){
 	return "com.eldefen.poker.HomeViewModel";
 }
}
