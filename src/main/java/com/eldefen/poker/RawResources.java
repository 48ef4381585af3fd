package com.eldefen.poker;

/**
 * Holds a single entry, in a range above MipmapResources' and below StringResources' and
 * StyleResources'.
 */
public abstract class RawResources {

    public static int musical003 = 2131951621;
}
