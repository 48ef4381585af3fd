/*
 * Maps drawable names to integer identifiers through static int fields and does nothing else. The
 * fields are declared in character-code order of their names, and their values rise strictly in
 * that same order. No two values are equal, and all of them fall between ColorResources' highest
 * and LayoutResources' lowest. Because the fields are not final, they are read at run time rather
 * than copied into callers as constants.
 */
package com.eldefen.poker;

/**
 * Declared abstract so it is only used through its static fields; it adds no behaviour.
 */
public abstract class DrawableResources {

    /**
     * Lowest value here, 2131231116, sits above ColorResources' highest, 2131100831, so the two
     * ranges never overlap.
     */
    public static int app_bg = 2131231116;
    public static int app_icon_background = 2131231117;
    public static int app_logo = 2131231118;
    public static int app_logout_bg = 2131231119;
    public static int app_update_setting_icon = 2131231120;
    public static int apply_now_btn = 2131231121;
    public static int arrow_downword = 2131231124;
    public static int backword_arrow = 2131231139;
    public static int baseline_add_24 = 2131231140;
    public static int baseline_settings_24 = 2131231142;
    public static int bg_rounded_button = 2131231151;
    public static int biometric_protection = 2131231154;
    public static int btn_red = 2131231173;
    public static int call247 = 2131231185;
    public static int cancel_app_button = 2131231186;
    public static int chat_support = 2131231271;
    public static int checkbox_bg = 2131231272;
    public static int checkbox_checked = 2131231273;
    public static int checked_pref_mob_no_icon = 2131231275;
    public static int circle = 2131231278;
    public static int circle_shape = 2131231279;
    public static int circular_cross = 2131231280;
    public static int circular_progress_bar = 2131231281;
    public static int cursor_color = 2131231310;
    public static int custom_btn_bg = 2131231311;
    public static int custom_checkbox = 2131231312;
    public static int custom_curcular_bg = 2131231313;
    public static int custom_drawable_progress = 2131231314;
    public static int custom_get_otp_btn = 2131231315;
    public static int custom_prefered_no_call_bg = 2131231316;
    public static int custom_progress_bar_horizontal = 2131231317;
    public static int custom_term_condition_background = 2131231318;
    public static int doc_verification_tab_selector = 2131231333;
    public static int exist_icon = 2131231346;
    public static int eye_close = 2131231347;
    public static int eye_open = 2131231348;
    public static int faster_payment = 2131231349;
    /**
     * The avatar entries form one consecutive run from 2131231509 to 2131231516. ic_avatar_bg_icon
     * takes 2131231511, between the "b" and "c" entries, because "_" sorts before "g" and "bg"
     * sorts before "c".
     */
    public static int ic_avatar_a_icon = 2131231509;
    public static int ic_avatar_b_icon = 2131231510;
    public static int ic_avatar_bg_icon = 2131231511;
    public static int ic_avatar_c_icon = 2131231512;
    public static int ic_avatar_d_icon = 2131231513;
    public static int ic_avatar_e_icon = 2131231514;
    public static int ic_avatar_f_icon = 2131231515;
    public static int ic_avatar_g_icon = 2131231516;
    public static int ic_blue_pending = 2131231517;
    public static int ic_btn_bg = 2131231518;
    public static int ic_btn_bg_red = 2131231519;
    public static int ic_camera_icon_16 = 2131231526;
    public static int ic_captured_image_bg = 2131231527;
    public static int ic_common_btn_bg = 2131231536;
    public static int ic_common_btn_bg_red = 2131231537;
    public static int ic_common_btn_large_bg = 2131231538;
    public static int ic_common_btn_large_bg_red = 2131231539;
    public static int ic_continue_btn = 2131231540;
    public static int ic_create_new_user_icon = 2131231541;
    public static int ic_custom_border_edittext_bg = 2131231542;
    public static int ic_custom_border_edittext_bg_withdraw = 2131231543;
    public static int ic_delete = 2131231544;
    public static int ic_disabled_doc_veri_tab_icon = 2131231545;
    public static int ic_doc_veri_tick_icon = 2131231546;
    public static int ic_edit_text_bg = 2131231547;
    public static int ic_enabled_doc_veri_icon = 2131231548;
    public static int ic_eye_open_icon = 2131231551;
    public static int ic_green_tick = 2131231557;
    public static int ic_green_tick_icon = 2131231558;
    /**
     * The three launcher entries are consecutive, 2131231561 to 2131231563, with the "new" variant
     * last because "n" sorts after "f".
     */
    public static int ic_launcher_background = 2131231561;
    public static int ic_launcher_foreground = 2131231562;
    public static int ic_launcher_new_background = 2131231563;
    public static int ic_login_btn = 2131231564;
    public static int ic_mp_arrow_down = 2131231568;
    public static int ic_mp_arrow_up = 2131231569;
    public static int ic_mp_et_bg = 2131231570;
    public static int ic_my_profile_bg = 2131231576;
    public static int ic_pan_card_icon = 2131231579;
    public static int ic_pin_bg = 2131231584;
    public static int ic_red_cross = 2131231585;
    public static int ic_rem_username_dot_icon = 2131231586;
    public static int ic_remember_username_icon = 2131231587;
    public static int ic_selected_tab_bg = 2131231589;
    public static int ic_take_photo_icon = 2131231593;
    public static int ic_take_upload_photo_bg = 2131231594;
    public static int ic_unselected_tab_bg = 2131231596;
    public static int ic_upload_file_icon = 2131231597;
    public static int ic_upload_pan_card_bg = 2131231598;
    public static int ic_user_name_bg = 2131231599;
    public static int ic_verificaiton_inprogress_icon = 2131231600;
    public static int ic_verification_rejected_icon = 2131231601;
    public static int ic_verified_icon = 2131231602;
    public static int ic_verify_enabled = 2131231603;
    public static int ic_verify_icon = 2131231604;
    /**
     * icon_no comes after the ic_ names because "_" sorts before "o" in character order, and its
     * value, 2131231606, is above ic_verify_icon's 2131231604.
     */
    public static int icon_no = 2131231606;
    public static int icon_yes = 2131231607;
    public static int install_app_button = 2131231617;
    public static int instant = 2131231618;
    public static int line = 2131231651;
    public static int loader = 2131231653;
    public static int login_now_btn = 2131231654;
    public static int login_red_btn = 2131231655;
    public static int maintanace_icon = 2131231676;
    public static int mob_no_custom_bg = 2131231705;
    public static int new_username_checkbox_selector = 2131231758;
    public static int new_username_checked_icon = 2131231759;
    public static int new_username_unchecked_icon = 2131231760;
    public static int pay_now_btn = 2131231794;
    /**
     * Values jump from pay_now_btn at 2131231794 to 2131232011 here, a gap of 217 with no field
     * between.
     */
    public static int personalized_home = 2131232011;
    public static int pre_splash = 2131232020;
    public static int profile_option_bg = 2131232021;
    public static int rectangle_21 = 2131232030;
    public static int ring = 2131232033;
    public static int rounded_corner_gradient_gray = 2131232035;
    public static int safe_secure = 2131232050;
    /**
     * The four spartan entries run consecutively from 2131232073 to 2131232076; "2" sorts before
     * "b", which places spartan_2_0 first.
     */
    public static int spartan_2_0 = 2131232073;
    public static int spartan_bg = 2131232074;
    public static int spartan_logo = 2131232075;
    public static int splash_pocker_high = 2131232076;
    public static int tab_layout_bg = 2131232087;
    public static int tabs_selector = 2131232088;
    public static int term_condition_ok_btn = 2131232091;
    public static int trusted = 2131232107;
    public static int unchecked_pref_mob_no_icon = 2131232136;
    public static int username_hint_bg = 2131232141;
    /**
     * Highest value here, 2131232145, below LayoutResources' lowest, 2131558429.
     */
    public static int varify_icon = 2131232145;
}
