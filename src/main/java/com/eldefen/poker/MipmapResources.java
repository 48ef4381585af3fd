/*
 * Three consecutive launcher-icon identifiers, 2131755008 to 2131755010, held as static ints.
 */
package com.eldefen.poker;

public abstract class MipmapResources {

    public static int ic_launcher = 2131755008;
    public static int ic_launcher_foreground = 2131755009;
    public static int ic_launcher_round = 2131755010;
}
