/*
 * Maps 102 names to int values through public static fields of an abstract class, so callers read
 * them as DrawableResources.name without an instance. The values rise in declaration order from
 * 2131231027 to 2131232103 with no duplicates, running one after another except at a few gaps
 * noted below. No method reads or writes the fields; the only state is the fields themselves, set
 * by their initializers when the class is first initialized. Because the fields are not final, any
 * code that can see them can reassign them, and every later reader then gets the new value.
 */
package com.payu.base;

/**
 * Abstract only forbids direct instantiation; there are no abstract members, and the implicit
 * public constructor still allows subclasses, whose names also reach these static fields.
 */
public abstract class DrawableResources{
         /**
          * Reading any field here triggers class initialization, which runs all 102 initializers
          * in textual order; javac does not inline a non-final static field, so each read fetches
          * the value from this class at run time.
          */
         public static int abc_ab_share_pack_mtrl_alpha=2131231027;

         public static int abc_action_bar_item_background_material=2131231028;

         public static int abc_btn_borderless_material=2131231029;

         public static int abc_btn_check_material=2131231030;

         public static int abc_btn_check_material_anim=2131231031;

         public static int abc_btn_check_to_on_mtrl_000=2131231032;

         public static int abc_btn_check_to_on_mtrl_015=2131231033;

         public static int abc_btn_colored_material=2131231034;

         public static int abc_btn_default_mtrl_shape=2131231035;

         public static int abc_btn_radio_material=2131231036;

         public static int abc_btn_radio_material_anim=2131231037;

         public static int abc_btn_radio_to_on_mtrl_000=2131231038;

         public static int abc_btn_radio_to_on_mtrl_015=2131231039;

         public static int abc_btn_switch_to_on_mtrl_00001=2131231040;

         public static int abc_btn_switch_to_on_mtrl_00012=2131231041;

         public static int abc_cab_background_internal_bg=2131231042;

         public static int abc_cab_background_top_material=2131231043;

         public static int abc_cab_background_top_mtrl_alpha=2131231044;

         public static int abc_control_background_material=2131231045;

         public static int abc_dialog_material_background=2131231046;

         public static int abc_edit_text_material=2131231047;

         public static int abc_ic_ab_back_material=2131231048;

         public static int abc_ic_arrow_drop_right_black_24dp=2131231049;

         public static int abc_ic_clear_material=2131231050;

         public static int abc_ic_commit_search_api_mtrl_alpha=2131231051;

         public static int abc_ic_go_search_api_material=2131231052;

         public static int abc_ic_menu_copy_mtrl_am_alpha=2131231053;

         public static int abc_ic_menu_cut_mtrl_alpha=2131231054;

         public static int abc_ic_menu_overflow_material=2131231055;

         public static int abc_ic_menu_paste_mtrl_am_alpha=2131231056;

         public static int abc_ic_menu_selectall_mtrl_alpha=2131231057;

         public static int abc_ic_menu_share_mtrl_alpha=2131231058;

         public static int abc_ic_search_api_material=2131231059;

         public static int abc_ic_voice_search_api_material=2131231060;

         public static int abc_item_background_holo_dark=2131231061;

         public static int abc_item_background_holo_light=2131231062;

         public static int abc_list_divider_material=2131231063;

         public static int abc_list_divider_mtrl_alpha=2131231064;

         public static int abc_list_focused_holo=2131231065;

         public static int abc_list_longpressed_holo=2131231066;

         public static int abc_list_pressed_holo_dark=2131231067;

         public static int abc_list_pressed_holo_light=2131231068;

         public static int abc_list_selector_background_transition_holo_dark=2131231069;

         public static int abc_list_selector_background_transition_holo_light=2131231070;

         public static int abc_list_selector_disabled_holo_dark=2131231071;

         public static int abc_list_selector_disabled_holo_light=2131231072;

         public static int abc_list_selector_holo_dark=2131231073;

         public static int abc_list_selector_holo_light=2131231074;

         public static int abc_menu_hardkey_panel_mtrl_mult=2131231075;

         public static int abc_popup_background_mtrl_mult=2131231076;

         public static int abc_ratingbar_indicator_material=2131231077;

         public static int abc_ratingbar_material=2131231078;

         public static int abc_ratingbar_small_material=2131231079;

         public static int abc_scrubber_control_off_mtrl_alpha=2131231080;

         public static int abc_scrubber_control_to_pressed_mtrl_000=2131231081;

         public static int abc_scrubber_control_to_pressed_mtrl_005=2131231082;

         public static int abc_scrubber_primary_mtrl_alpha=2131231083;

         public static int abc_scrubber_track_mtrl_alpha=2131231084;

         public static int abc_seekbar_thumb_material=2131231085;

         public static int abc_seekbar_tick_mark_material=2131231086;

         public static int abc_seekbar_track_material=2131231087;

         public static int abc_spinner_mtrl_am_alpha=2131231088;

         public static int abc_spinner_textfield_background_material=2131231089;

         public static int abc_star_black_48dp=2131231090;

         public static int abc_star_half_black_48dp=2131231091;

         public static int abc_switch_thumb_material=2131231092;

         public static int abc_switch_track_mtrl_alpha=2131231093;

         public static int abc_tab_indicator_material=2131231094;

         public static int abc_tab_indicator_mtrl_alpha=2131231095;

         public static int abc_text_cursor_material=2131231096;

         public static int abc_text_select_handle_left_mtrl=2131231097;

         public static int abc_text_select_handle_middle_mtrl=2131231098;

         public static int abc_text_select_handle_right_mtrl=2131231099;

         public static int abc_textfield_activated_mtrl_alpha=2131231100;

         public static int abc_textfield_default_mtrl_alpha=2131231101;

         public static int abc_textfield_search_activated_mtrl_alpha=2131231102;

         public static int abc_textfield_search_default_mtrl_alpha=2131231103;

         public static int abc_textfield_search_material=2131231104;

         /**
          * Last of 79 consecutive values, 2131231027 through 2131231105, where each field above is
          * exactly one more than the field before it.
          */
         public static int abc_vector_test=2131231105;

         /**
          * The value jumps by 59 from 2131231105, so the 58 integers between the two fields have
          * no name in this class.
          */
         public static int btn_checkbox_checked_mtrl=2131231164;

         public static int btn_checkbox_checked_to_unchecked_mtrl_animation=2131231165;

         public static int btn_checkbox_unchecked_mtrl=2131231166;

         public static int btn_checkbox_unchecked_to_checked_mtrl_animation=2131231167;

         /**
          * Skips 2131231168: the previous field holds 2131231167 and this one holds 2131231169.
          */
         public static int btn_radio_off_mtrl=2131231169;

         public static int btn_radio_off_to_on_mtrl_animation=2131231170;

         public static int btn_radio_on_mtrl=2131231171;

         /**
          * Closes a stretch of eight fields spanning 2131231164 to 2131231172, nine integers with
          * 2131231168 left out.
          */
         public static int btn_radio_on_to_off_mtrl_animation=2131231172;

         /**
          * Jumps by 595 from 2131231172, the largest gap between neighbouring fields in this
          * class.
          */
         public static int notification_action_background=2131231767;

         /**
          * 2131231768 is skipped, so this value is two above notification_action_background.
          */
         public static int notification_bg=2131231769;

         public static int notification_bg_low=2131231770;

         public static int notification_bg_low_normal=2131231771;

         public static int notification_bg_low_pressed=2131231772;

         public static int notification_bg_normal=2131231773;

         public static int notification_bg_normal_pressed=2131231774;

         public static int notification_icon_background=2131231775;

         /**
          * 2131231776 is skipped here, after notification_icon_background at 2131231775.
          */
         public static int notification_template_icon_bg=2131231777;

         public static int notification_template_icon_low_bg=2131231778;

         public static int notification_tile_bg=2131231779;

         public static int notify_panel_notification_icon_bg=2131231780;

         /**
          * Stands alone: 125 above notify_panel_notification_icon_bg and 197 below
          * tooltip_frame_dark.
          */
         public static int payu_merchant_logo=2131231905;

         public static int tooltip_frame_dark=2131232102;

         /**
          * Largest value in the class; with 2131231027 as the smallest, the span is 1076, so 102
          * names sit within a range of 1077 integers.
          */
         public static int tooltip_frame_light=2131232103;

}
