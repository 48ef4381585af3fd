/*
 * Holds a flat table of named int values as public static fields of an abstract class, so callers
 * read them as StringResources.name without creating an instance. The fields are listed in
 * alphabetical order of name, and their values rise strictly in that same order, with runs of
 * consecutive numbers broken by gaps. None of the fields is final, so each value can be reassigned
 * at run time. None of them counts as a Java constant expression either, so they cannot serve as
 * case labels in a switch statement or as annotation arguments.
 */
package com.payu.cardscanner;

/**
 * Declared abstract so it cannot be instantiated; every member is static, so no state here depends
 * on an instance.
 */
public abstract class StringResources {
	/**
	 * The 27 abc_ fields form one unbroken run, from 2132017152 here to 2132017178 on
	 * abc_toolbar_collapse_description, each value one above the previous.
	 */
	public static int abc_action_bar_home_description = 2132017152;
	public static int abc_action_bar_up_description = 2132017153;
	public static int abc_action_menu_overflow_description = 2132017154;
	public static int abc_action_mode_done = 2132017155;
	public static int abc_activity_chooser_view_see_all = 2132017156;
	public static int abc_activitychooserview_choose_application = 2132017157;
	public static int abc_capital_off = 2132017158;
	public static int abc_capital_on = 2132017159;
	public static int abc_menu_alt_shortcut_label = 2132017160;
	public static int abc_menu_ctrl_shortcut_label = 2132017161;
	public static int abc_menu_delete_shortcut_label = 2132017162;
	public static int abc_menu_enter_shortcut_label = 2132017163;
	public static int abc_menu_function_shortcut_label = 2132017164;
	public static int abc_menu_meta_shortcut_label = 2132017165;
	public static int abc_menu_shift_shortcut_label = 2132017166;
	public static int abc_menu_space_shortcut_label = 2132017167;
	public static int abc_menu_sym_shortcut_label = 2132017168;
	public static int abc_prepend_shortcut_label = 2132017169;
	public static int abc_search_hint = 2132017170;
	public static int abc_searchview_description_clear = 2132017171;
	public static int abc_searchview_description_query = 2132017172;
	public static int abc_searchview_description_search = 2132017173;
	public static int abc_searchview_description_submit = 2132017174;
	public static int abc_searchview_description_voice = 2132017175;
	public static int abc_shareactionprovider_share_with = 2132017176;
	public static int abc_shareactionprovider_share_with_application = 2132017177;
	public static int abc_toolbar_collapse_description = 2132017178;
	/**
	 * Values jump after the abc_ run: 2132017194 here, then 2132017199 and 2132017201, so
	 * neighbouring fields need not differ by one.
	 */
	public static int androidx_camera_default_config_provider = 2132017194;
	public static int app_name = 2132017199;
	public static int appbar_scrolling_view_behavior = 2132017201;
	public static int bottom_sheet_behavior = 2132017233;
	public static int bottomsheet_action_expand_halfway = 2132017236;
	public static int character_counter_content_description = 2132017427;
	public static int character_counter_overflowed_content_description = 2132017428;
	public static int character_counter_pattern = 2132017429;
	public static int clear_text_end_icon_content_description = 2132017437;
	/**
	 * The 18 common_ fields run without gaps from 2132017441 to 2132017458, one value per field in
	 * listing order.
	 */
	public static int common_google_play_services_enable_button = 2132017441;
	public static int common_google_play_services_enable_text = 2132017442;
	public static int common_google_play_services_enable_title = 2132017443;
	public static int common_google_play_services_install_button = 2132017444;
	public static int common_google_play_services_install_text = 2132017445;
	public static int common_google_play_services_install_title = 2132017446;
	public static int common_google_play_services_notification_channel_name = 2132017447;
	public static int common_google_play_services_notification_ticker = 2132017448;
	public static int common_google_play_services_unknown_issue = 2132017449;
	public static int common_google_play_services_unsupported_text = 2132017450;
	public static int common_google_play_services_update_button = 2132017451;
	public static int common_google_play_services_update_text = 2132017452;
	public static int common_google_play_services_update_title = 2132017453;
	public static int common_google_play_services_updating_text = 2132017454;
	public static int common_google_play_services_wear_update_text = 2132017455;
	public static int common_open_on_phone = 2132017456;
	public static int common_signin_button_text = 2132017457;
	public static int common_signin_button_text_long = 2132017458;
	/**
	 * Within the error group the values skip 2132017510 and 2132017515, so
	 * error_camera_permission_required is error plus two and error_user_cancelled is error plus
	 * seven.
	 */
	public static int error = 2132017509;
	public static int error_camera_permission_required = 2132017511;
	public static int error_enable_permissions_from_settings = 2132017512;
	public static int error_icon_content_description = 2132017513;
	public static int error_image_processing = 2132017514;
	public static int error_user_cancelled = 2132017516;
	public static int exposed_dropdown_menu_content_description = 2132017517;
	public static int fab_transformation_scrim_behavior = 2132017518;
	public static int fab_transformation_sheet_behavior = 2132017519;
	public static int hide_bottom_view_on_scroll_behavior = 2132017766;
	public static int icon_content_description = 2132017776;
	public static int item_view_role_description = 2132017786;
	/**
	 * The material_ fields mostly step by one but skip 2132017825, 2132017830 through 2132017834,
	 * and 2132017837.
	 */
	public static int material_clock_display_divider = 2132017823;
	public static int material_clock_toggle_content_description = 2132017824;
	public static int material_hour_selection = 2132017826;
	public static int material_hour_suffix = 2132017827;
	public static int material_minute_selection = 2132017828;
	public static int material_minute_suffix = 2132017829;
	public static int material_slider_range_end = 2132017835;
	public static int material_slider_range_start = 2132017836;
	public static int material_timepicker_am = 2132017838;
	public static int material_timepicker_clock_mode_description = 2132017839;
	public static int material_timepicker_hour = 2132017840;
	public static int material_timepicker_minute = 2132017841;
	public static int material_timepicker_pm = 2132017842;
	public static int material_timepicker_select_time = 2132017843;
	public static int material_timepicker_text_input_mode_description = 2132017844;
	/**
	 * The mtrl_ values start at 2132018032 and jump to 2132018044 on the next field. They then
	 * climb mostly by one, with single skips at 2132018049, 2132018051, 2132018058, 2132018063,
	 * 2132018072 and 2132018079.
	 */
	public static int mtrl_badge_numberless_content_description = 2132018032;
	public static int mtrl_chip_close_icon_content_description = 2132018044;
	public static int mtrl_exceed_max_badge_number_content_description = 2132018045;
	public static int mtrl_exceed_max_badge_number_suffix = 2132018046;
	public static int mtrl_picker_a11y_next_month = 2132018047;
	public static int mtrl_picker_a11y_prev_month = 2132018048;
	public static int mtrl_picker_announce_current_selection = 2132018050;
	public static int mtrl_picker_cancel = 2132018052;
	public static int mtrl_picker_confirm = 2132018053;
	public static int mtrl_picker_date_header_selected = 2132018054;
	public static int mtrl_picker_date_header_title = 2132018055;
	public static int mtrl_picker_date_header_unselected = 2132018056;
	public static int mtrl_picker_day_of_week_column_header = 2132018057;
	public static int mtrl_picker_invalid_format = 2132018059;
	public static int mtrl_picker_invalid_format_example = 2132018060;
	public static int mtrl_picker_invalid_format_use = 2132018061;
	public static int mtrl_picker_invalid_range = 2132018062;
	public static int mtrl_picker_navigate_to_year_description = 2132018064;
	public static int mtrl_picker_out_of_range = 2132018065;
	public static int mtrl_picker_range_header_only_end_selected = 2132018066;
	public static int mtrl_picker_range_header_only_start_selected = 2132018067;
	public static int mtrl_picker_range_header_selected = 2132018068;
	public static int mtrl_picker_range_header_title = 2132018069;
	public static int mtrl_picker_range_header_unselected = 2132018070;
	public static int mtrl_picker_save = 2132018071;
	public static int mtrl_picker_text_input_date_hint = 2132018073;
	public static int mtrl_picker_text_input_date_range_end_hint = 2132018074;
	public static int mtrl_picker_text_input_date_range_start_hint = 2132018075;
	public static int mtrl_picker_text_input_day_abbr = 2132018076;
	public static int mtrl_picker_text_input_month_abbr = 2132018077;
	public static int mtrl_picker_text_input_year_abbr = 2132018078;
	public static int mtrl_picker_toggle_to_calendar_input_mode = 2132018080;
	public static int mtrl_picker_toggle_to_day_selection = 2132018081;
	public static int mtrl_picker_toggle_to_text_input_mode = 2132018082;
	public static int mtrl_picker_toggle_to_year_selection = 2132018083;
	/**
	 * The password_ and path_ values are consecutive, from 2132018155 to 2132018159.
	 */
	public static int password_toggle_content_description = 2132018155;
	public static int path_password_eye = 2132018156;
	public static int path_password_eye_mask_strike_through = 2132018157;
	public static int path_password_eye_mask_visible = 2132018158;
	public static int path_password_strike_through = 2132018159;
	/**
	 * The six pref_ fields are consecutive, from 2132018453 to 2132018458.
	 */
	public static int pref_key_camerax_front_camera_target_resolution = 2132018453;
	public static int pref_key_camerax_rear_camera_target_resolution = 2132018454;
	public static int pref_key_live_preview_object_detector_enable_classification = 2132018455;
	public static int pref_key_live_preview_object_detector_enable_multiple_objects = 2132018456;
	public static int pref_key_still_image_object_detector_enable_multiple_objects = 2132018457;
	public static int pref_title_object_detector_enable_multiple_objects = 2132018458;
	public static int search_menu_title = 2132018506;
	public static int status_bar_notification_info_overflow = 2132018547;
	/**
	 * take_click and take_pic end the table with the two highest values, 2132018559 and
	 * 2132018560.
	 */
	public static int take_click = 2132018559;
	public static int take_pic = 2132018560;
}
