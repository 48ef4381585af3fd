/*
 * Supplies the fixed string that MainViewModelKeyProvider returns as a key.
 */
package com.eldefen.poker;

public abstract class MainViewModelClassName {
 public static String getClassName(){
 	return "com.eldefen.poker.MainViewModel";
 }
}
