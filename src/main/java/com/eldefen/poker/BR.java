package com.eldefen.poker;

/** Ids of the variables the bindings take, in the data-binding compiler's order (by name). */
public class BR {
  public static final int _all = 0;

  public static final int bank = 1;

  public static final int document = 2;

  public static final int item = 3;

  public static final int listener = 4;

  public static final int pokerViewModel = 5;

  public static final int selfieInsData = 6;

  public static final int viewModel = 7;
}
