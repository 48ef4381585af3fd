/*
 * Holds a short table of named int identifiers as public static, non-final fields, read through
 * the class name.
 */
package com.eldefen.poker;

public abstract class StyleResources {

    /**
     * Unlike the string table, entries are not in value order: AppTheme, listed third, is lowest
     * at 2132082700.
     */
    public static int TransparentBackgroundDialog   = 2132083588;
    public static int Theme_AppTheme_AppBarOverlay  = 2132083387;

    public static int AppTheme                      = 2132082700;
    public static int Theme_AppTheme_PopupOverlay   = 2132083388;
    public static int TabTextAppearance = 2132083233;
    public static int CustomTabLayoutStyle = 2132083022;
    public static int CustomTabDocVeriLayoutStyle = 2132083021;
    public static int ButtonStyle = 2132082987;
    public static int CustomProgressBar = 2132083020;
    public static int ProgressBarTheme = 2132083152;
    public static int itemTextStyle_AppTheme = 2132084156;

}
