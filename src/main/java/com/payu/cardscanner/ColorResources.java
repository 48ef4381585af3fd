/*
 * Maps 210 names to int values through public static fields of an abstract class, read as
 * ColorResources.name with no instance or method in between. The values rise strictly in
 * declaration order from 2131099648 to 2131100783, so no two fields share a value, and they fall
 * into consecutive blocks separated by skipped integers. Every value here is below 2131231027, the
 * smallest value in DrawableResources, so the two tables never hold the same number. The fields
 * are the only state, set by their initializers when the class is first initialized; being
 * non-final, they can be reassigned by any code that sees them, and every reader then sees the new
 * value.
 */
package com.payu.cardscanner;

/**
 * Abstract does nothing beyond forbidding new ColorResources(); with no abstract members, a
 * subclass compiles as is, and its name also reaches these static fields.
 */
public abstract class ColorResources{
         /**
          * Not a constant variable, so it cannot serve as a case label in a switch, and reading
          * it, like reading any field here, triggers initialization of the class, which runs all
          * 210 initializers in order.
          */
         public static int abc_background_cache_hint_selector_material_dark=2131099648;

         public static int abc_background_cache_hint_selector_material_light=2131099649;

         public static int abc_btn_colored_borderless_text_material=2131099650;

         public static int abc_btn_colored_text_material=2131099651;

         public static int abc_color_highlight_material=2131099652;

         public static int abc_decor_view_status_guard=2131099653;

         public static int abc_decor_view_status_guard_light=2131099654;

         public static int abc_hint_foreground_material_dark=2131099655;

         public static int abc_hint_foreground_material_light=2131099656;

         public static int abc_primary_text_disable_only_material_dark=2131099657;

         public static int abc_primary_text_disable_only_material_light=2131099658;

         public static int abc_primary_text_material_dark=2131099659;

         public static int abc_primary_text_material_light=2131099660;

         public static int abc_search_url_text=2131099661;

         public static int abc_search_url_text_normal=2131099662;

         public static int abc_search_url_text_pressed=2131099663;

         public static int abc_search_url_text_selected=2131099664;

         public static int abc_secondary_text_material_dark=2131099665;

         public static int abc_secondary_text_material_light=2131099666;

         public static int abc_tint_btn_checkable=2131099667;

         public static int abc_tint_default=2131099668;

         public static int abc_tint_edittext=2131099669;

         public static int abc_tint_seek_thumb=2131099670;

         public static int abc_tint_spinner=2131099671;

         public static int abc_tint_switch_track=2131099672;

         public static int accent_material_dark=2131099673;

         /**
          * Ends the opening block of 27 consecutive values, 2131099648 through 2131099674.
          */
         public static int accent_material_light=2131099674;

         /**
          * 2131099675 is skipped, so this value is two above accent_material_light; the next field
          * continues by one.
          */
         public static int androidx_core_ripple_material_light=2131099676;

         public static int androidx_core_secondary_text_default_material_light=2131099677;

         /**
          * Skips five integers, 2131099678 through 2131099682, then opens four consecutive values
          * ending at 2131099686.
          */
         public static int background_floating_material_dark=2131099683;

         public static int background_floating_material_light=2131099684;

         public static int background_material_dark=2131099685;

         public static int background_material_light=2131099686;

         /**
          * Jumps by 10 from 2131099686, leaving nine integers unnamed, and opens six consecutive
          * values through 2131099701.
          */
         public static int bright_foreground_disabled_material_dark=2131099696;

         public static int bright_foreground_disabled_material_light=2131099697;

         public static int bright_foreground_inverse_material_dark=2131099698;

         public static int bright_foreground_inverse_material_light=2131099699;

         public static int bright_foreground_material_dark=2131099700;

         public static int bright_foreground_material_light=2131099701;

         /**
          * 2131099702 through 2131099706 have no field, and the numbering resumes here at
          * 2131099707.
          */
         public static int button_material_dark=2131099707;

         public static int button_material_light=2131099708;

         /**
          * Skips 2131099709 and 2131099710 after button_material_light, then runs five values
          * through 2131099715.
          */
         public static int canvas_rect_color=2131099711;

         public static int cardview_dark_background=2131099712;

         public static int cardview_light_background=2131099713;

         public static int cardview_shadow_end_color=2131099714;

         public static int cardview_shadow_start_color=2131099715;

         /**
          * A gap of 66 from 2131099715 leaves 65 integers unnamed between
          * cardview_shadow_start_color and this field, which opens 11 consecutive values through
          * 2131099791.
          */
         public static int common_google_signin_btn_text_dark=2131099781;

         public static int common_google_signin_btn_text_dark_default=2131099782;

         public static int common_google_signin_btn_text_dark_disabled=2131099783;

         public static int common_google_signin_btn_text_dark_focused=2131099784;

         public static int common_google_signin_btn_text_dark_pressed=2131099785;

         public static int common_google_signin_btn_text_light=2131099786;

         public static int common_google_signin_btn_text_light_default=2131099787;

         public static int common_google_signin_btn_text_light_disabled=2131099788;

         public static int common_google_signin_btn_text_light_focused=2131099789;

         public static int common_google_signin_btn_text_light_pressed=2131099790;

         public static int common_google_signin_btn_tint=2131099791;

         /**
          * Starts the longest unbroken block in the class, 42 values from 2131099793 through
          * 2131099834, ending at dim_foreground_material_light; 2131099792 just before it is
          * skipped.
          */
         public static int design_bottom_navigation_shadow_color=2131099793;

         public static int design_box_stroke_color=2131099794;

         public static int design_dark_default_color_background=2131099795;

         public static int design_dark_default_color_error=2131099796;

         public static int design_dark_default_color_on_background=2131099797;

         public static int design_dark_default_color_on_error=2131099798;

         public static int design_dark_default_color_on_primary=2131099799;

         public static int design_dark_default_color_on_secondary=2131099800;

         public static int design_dark_default_color_on_surface=2131099801;

         public static int design_dark_default_color_primary=2131099802;

         public static int design_dark_default_color_primary_dark=2131099803;

         public static int design_dark_default_color_primary_variant=2131099804;

         public static int design_dark_default_color_secondary=2131099805;

         public static int design_dark_default_color_secondary_variant=2131099806;

         public static int design_dark_default_color_surface=2131099807;

         public static int design_default_color_background=2131099808;

         public static int design_default_color_error=2131099809;

         public static int design_default_color_on_background=2131099810;

         public static int design_default_color_on_error=2131099811;

         public static int design_default_color_on_primary=2131099812;

         public static int design_default_color_on_secondary=2131099813;

         public static int design_default_color_on_surface=2131099814;

         public static int design_default_color_primary=2131099815;

         public static int design_default_color_primary_dark=2131099816;

         public static int design_default_color_primary_variant=2131099817;

         public static int design_default_color_secondary=2131099818;

         public static int design_default_color_secondary_variant=2131099819;

         public static int design_default_color_surface=2131099820;

         public static int design_error=2131099821;

         public static int design_fab_shadow_end_color=2131099822;

         public static int design_fab_shadow_mid_color=2131099823;

         public static int design_fab_shadow_start_color=2131099824;

         public static int design_fab_stroke_end_inner_color=2131099825;

         public static int design_fab_stroke_end_outer_color=2131099826;

         public static int design_fab_stroke_top_inner_color=2131099827;

         public static int design_fab_stroke_top_outer_color=2131099828;

         public static int design_icon_tint=2131099829;

         public static int design_snackbar_background_color=2131099830;

         public static int dim_foreground_disabled_material_dark=2131099831;

         public static int dim_foreground_disabled_material_light=2131099832;

         public static int dim_foreground_material_dark=2131099833;

         public static int dim_foreground_material_light=2131099834;

         /**
          * Four integers, 2131099835 through 2131099838, are skipped after
          * dim_foreground_material_light, then four values run through 2131099842.
          */
         public static int error_color_material_dark=2131099839;

         public static int error_color_material_light=2131099840;

         public static int foreground_material_dark=2131099841;

         public static int foreground_material_light=2131099842;

         /**
          * Jumps by 196 from 2131099842 to 2131100038, leaving 195 integers between
          * foreground_material_light and this field without a name.
          */
         public static int highlighted_text_material_dark=2131100038;

         public static int highlighted_text_material_light=2131100039;

         /**
          * Jumps by 418 from 2131100039, the largest gap between neighbouring fields in this
          * class, and opens six values through 2131100462.
          */
         public static int material_blue_grey_800=2131100457;

         public static int material_blue_grey_900=2131100458;

         public static int material_blue_grey_950=2131100459;

         public static int material_cursor_color=2131100460;

         public static int material_deep_teal_200=2131100461;

         public static int material_deep_teal_500=2131100462;

         /**
          * A gap of 67 from material_deep_teal_500 at 2131100462 leaves 66 integers unnamed, and
          * seven consecutive values follow through 2131100535.
          */
         public static int material_grey_100=2131100529;

         public static int material_grey_300=2131100530;

         public static int material_grey_50=2131100531;

         public static int material_grey_600=2131100532;

         public static int material_grey_800=2131100533;

         public static int material_grey_850=2131100534;

         public static int material_grey_900=2131100535;

         /**
          * Skips four integers, 2131100536 to 2131100539, after material_grey_900, then runs ten
          * values through 2131100549.
          */
         public static int material_on_background_disabled=2131100540;

         public static int material_on_background_emphasis_high_type=2131100541;

         public static int material_on_background_emphasis_medium=2131100542;

         public static int material_on_primary_disabled=2131100543;

         public static int material_on_primary_emphasis_high_type=2131100544;

         public static int material_on_primary_emphasis_medium=2131100545;

         public static int material_on_surface_disabled=2131100546;

         public static int material_on_surface_emphasis_high_type=2131100547;

         public static int material_on_surface_emphasis_medium=2131100548;

         public static int material_on_surface_stroke=2131100549;

         /**
          * Resumes 53 above material_on_surface_stroke at 2131100549, leaving 52 integers unnamed,
          * and runs 11 values through 2131100612.
          */
         public static int material_slider_active_tick_marks_color=2131100602;

         public static int material_slider_active_track_color=2131100603;

         public static int material_slider_halo_color=2131100604;

         public static int material_slider_inactive_tick_marks_color=2131100605;

         public static int material_slider_inactive_track_color=2131100606;

         public static int material_slider_thumb_color=2131100607;

         public static int material_timepicker_button_background=2131100608;

         public static int material_timepicker_button_stroke=2131100609;

         public static int material_timepicker_clock_text_color=2131100610;

         public static int material_timepicker_clockface=2131100611;

         public static int material_timepicker_modebutton_tint=2131100612;

         /**
          * Fourteen integers, 2131100613 through 2131100626, are skipped, and a block of 27
          * consecutive values runs from here through 2131100653.
          */
         public static int mtrl_btn_bg_color_selector=2131100627;

         public static int mtrl_btn_ripple_color=2131100628;

         public static int mtrl_btn_stroke_color_selector=2131100629;

         public static int mtrl_btn_text_btn_bg_color_selector=2131100630;

         public static int mtrl_btn_text_btn_ripple_color=2131100631;

         public static int mtrl_btn_text_color_disabled=2131100632;

         public static int mtrl_btn_text_color_selector=2131100633;

         public static int mtrl_btn_transparent_bg_color=2131100634;

         public static int mtrl_calendar_item_stroke_color=2131100635;

         public static int mtrl_calendar_selected_range=2131100636;

         public static int mtrl_card_view_foreground=2131100637;

         public static int mtrl_card_view_ripple=2131100638;

         public static int mtrl_chip_background_color=2131100639;

         public static int mtrl_chip_close_icon_tint=2131100640;

         public static int mtrl_chip_surface_color=2131100641;

         public static int mtrl_chip_text_color=2131100642;

         public static int mtrl_choice_chip_background_color=2131100643;

         public static int mtrl_choice_chip_ripple_color=2131100644;

         public static int mtrl_choice_chip_text_color=2131100645;

         public static int mtrl_error=2131100646;

         public static int mtrl_fab_bg_color_selector=2131100647;

         public static int mtrl_fab_icon_text_color_selector=2131100648;

         public static int mtrl_fab_ripple_color=2131100649;

         public static int mtrl_filled_background_color=2131100650;

         public static int mtrl_filled_icon_tint=2131100651;

         public static int mtrl_filled_stroke_color=2131100652;

         public static int mtrl_indicator_text_color=2131100653;

         /**
          * Skips four integers, 2131100654 to 2131100657, after mtrl_indicator_text_color, then
          * runs nine values through 2131100666.
          */
         public static int mtrl_navigation_item_background_color=2131100658;

         public static int mtrl_navigation_item_icon_tint=2131100659;

         public static int mtrl_navigation_item_text_color=2131100660;

         public static int mtrl_on_primary_text_btn_text_color_selector=2131100661;

         public static int mtrl_on_surface_ripple_color=2131100662;

         public static int mtrl_outlined_icon_tint=2131100663;

         public static int mtrl_outlined_stroke_color=2131100664;

         public static int mtrl_popupmenu_overlay_color=2131100665;

         public static int mtrl_scrim_color=2131100666;

         /**
          * Skips 2131100667 to 2131100670 and starts 11 consecutive values ending at 2131100681.
          */
         public static int mtrl_tabs_colored_ripple_color=2131100671;

         public static int mtrl_tabs_icon_color_selector=2131100672;

         public static int mtrl_tabs_icon_color_selector_colored=2131100673;

         public static int mtrl_tabs_legacy_text_color_selector=2131100674;

         public static int mtrl_tabs_ripple_color=2131100675;

         public static int mtrl_text_btn_text_color_selector=2131100676;

         public static int mtrl_textinput_default_box_stroke_color=2131100677;

         public static int mtrl_textinput_disabled_color=2131100678;

         public static int mtrl_textinput_filled_box_default_background_color=2131100679;

         public static int mtrl_textinput_focused_box_stroke_color=2131100680;

         public static int mtrl_textinput_hovered_box_stroke_color=2131100681;

         /**
          * Three integers, 2131100682 through 2131100684, are skipped before this pair of values.
          */
         public static int notification_action_color_filter=2131100685;

         public static int notification_icon_bg_color=2131100686;

         /**
          * Jumps by 59 from 2131100686, leaving 58 integers unnamed, and opens eight values
          * through 2131100752.
          */
         public static int primary_dark_material_dark=2131100745;

         public static int primary_dark_material_light=2131100746;

         public static int primary_material_dark=2131100747;

         public static int primary_material_light=2131100748;

         public static int primary_text_default_material_dark=2131100749;

         public static int primary_text_default_material_light=2131100750;

         public static int primary_text_disabled_material_dark=2131100751;

         public static int primary_text_disabled_material_light=2131100752;

         /**
          * 2131100753 through 2131100755 are skipped after primary_text_disabled_material_light.
          */
         public static int ripple_material_dark=2131100756;

         public static int ripple_material_light=2131100757;

         /**
          * Skips 2131100758 and 2131100759, then runs four values through 2131100763.
          */
         public static int secondary_text_default_material_dark=2131100760;

         public static int secondary_text_default_material_light=2131100761;

         public static int secondary_text_disabled_material_dark=2131100762;

         public static int secondary_text_disabled_material_light=2131100763;

         /**
          * Five integers, 2131100764 through 2131100768, are skipped before six values ending at
          * 2131100774.
          */
         public static int switch_thumb_disabled_material_dark=2131100769;

         public static int switch_thumb_disabled_material_light=2131100770;

         public static int switch_thumb_material_dark=2131100771;

         public static int switch_thumb_material_light=2131100772;

         public static int switch_thumb_normal_material_dark=2131100773;

         public static int switch_thumb_normal_material_light=2131100774;

         /**
          * Seven integers, 2131100775 through 2131100781, are skipped after
          * switch_thumb_normal_material_light.
          */
         public static int tooltip_background_dark=2131100782;

         /**
          * Largest value here; measured from 2131099648 the span is 1135, so 210 names sit within
          * a range of 1136 integers.
          */
         public static int tooltip_background_light=2131100783;

}
