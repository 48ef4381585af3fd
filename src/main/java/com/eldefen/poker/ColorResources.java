/*
 * Holds integer identifiers as static fields, one per named colour, with no methods or logic. The
 * values rise in the same order as the field names sort by character code, and every value lies
 * below the lowest one in DrawableResources. The fields are not final, so Java does not treat them
 * as compile-time constants: they cannot serve as switch case labels, and a reassignment anywhere
 * is seen by every later reader.
 */
package com.eldefen.poker;

/**
 * Abstract and without members of its own, so callers only read its static fields and never need
 * an instance.
 */
public abstract class ColorResources {

    public static int app_background = 2131099678;
    public static int app_bg_color = 2131099679;
    public static int background = 2131099682;
    public static int black = 2131099688;
    public static int blue = 2131099690;
    public static int blue_dark = 2131099692;
    public static int blue_light = 2131099693;
    public static int blue_line = 2131099694;
    public static int blue_navy = 2131099695;
    public static int cash_tab_line_1 = 2131099716;
    public static int cash_tab_line_2 = 2131099717;
    /**
     * The hex-like suffixes sort before the lowercase "color_red" names because digits and
     * capitals come earlier in character order, which matches the rising values.
     */
    public static int color_4B3C3C = 2131099773;
    public static int color_E1E2E4 = 2131099775;
    public static int color_red_light = 2131099779;
    public static int color_red_shadow = 2131099780;
    public static int edittext_color = 2131099837;
    public static int error_color = 2131099838;
    public static int game_area_bet = 2131100021;
    public static int game_area_check = 2131100022;
    public static int game_area_fold = 2131100023;
    public static int game_area_timer = 2131100024;
    /**
     * Paired names sit one apart, for example gold_dark at 2131100025 and gold_dark_20 at
     * 2131100026.
     */
    public static int gold_dark = 2131100025;
    public static int gold_dark_20 = 2131100026;
    public static int gold_light = 2131100027;
    public static int gold_light_20 = 2131100028;
    public static int gray = 2131100029;
    public static int gray1 = 2131100030;
    public static int gray2 = 2131100031;
    public static int green = 2131100036;
    public static int green_dark = 2131100037;
    /**
     * Values jump from green_dark at 2131100037 to navy_blue at 2131100682, a gap of 645 with no
     * field between.
     */
    public static int navy_blue = 2131100682;
    public static int new_user_validation_green = 2131100683;
    public static int other_room_card = 2131100692;
    public static int other_room_card_stroke = 2131100693;
    public static int purple_200 = 2131100753;
    public static int purple_500 = 2131100754;
    public static int purple_700 = 2131100755;
    public static int room_name_bg_1 = 2131100758;
    public static int room_name_bg_2 = 2131100759;
    public static int splash_progress_color_1 = 2131100764;
    public static int splash_progress_color_2 = 2131100765;
    public static int status_bar_color = 2131100766;
    public static int tab_end = 2131100775;
    public static int tab_end_op_20 = 2131100776;
    public static int tab_start = 2131100777;
    public static int tab_start_op_20 = 2131100778;
    public static int teal_200 = 2131100779;
    public static int teal_700 = 2131100780;
    public static int tournament_filter_bg = 2131100784;
    public static int wallet_item_bg = 2131100820;
    /**
     * Highest value in this class, still below DrawableResources' lowest at 2131231116.
     */
    public static int white = 2131100831;
}
