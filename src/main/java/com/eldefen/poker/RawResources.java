package com.eldefen.poker;

/**
 * Holds a single entry, in a range above every other class shown here.
 */
public abstract class RawResources {

    public static int musical003 = 2131951621;
}
