/*
 * Holds 205 named integer values as public static fields of one abstract class, so other code
 * reads them as StringResources.name without creating an instance. The class has no methods or
 * logic. Each value is written out as a literal, and read from top to bottom the numbers strictly
 * increase, grouped into runs that climb by one and separated by gaps. Because the fields are not
 * final they are ordinary static variables: the first use of the class initialises them, and any
 * assignment from elsewhere changes what every later reader sees.
 */
package com.drabedor.android.twofa;

/**
 * Being abstract blocks new StringResources() but not subclassing, and a subclass gets no copies
 * of its own because static fields belong to this class alone. Since none of the fields is final,
 * they are not constant variables: they cannot serve as case labels in a switch and are not
 * inlined into the code that reads them, so each read fetches the current value.
 */
public abstract class StringResources {
  /**
   * First run: the 27 abc-prefixed fields climb by exactly one, in name order, from 2132017152
   * here to 2132017178 on abc_toolbar_collapse_description. 2132017178 minus 2132017152 is 26, and
   * counting the starting value gives 27.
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
   * Jumps 38 above abc_toolbar_collapse_description (2132017216 minus 2132017178), so the 37
   * values from 2132017179 through 2132017215 appear nowhere in this class. A new name that sorts
   * between these two could take one of them without renumbering anything else.
   */
  public static int bank_card_img_desc = 2132017216;
  
  /**
   * The next field, drabedor2fa_Pin_Err1, starts 636 higher at 2132017853, which leaves 635 values
   * unused here between the two.
   */
  public static int bank_img_desc = 2132017217;
  
  /**
   * From here the values climb by exactly one per field, from 2132017853 through 2132018025 on
   * drabedor2fa_zero_int_value. That run covers 173 names. Inserting a name in the middle without
   * shifting the others would repeat a value already held by its neighbour.
   */
  public static int drabedor2fa_Pin_Err1 = 2132017853;
  
  public static int drabedor2fa_Pin_Err2 = 2132017854;
  
  public static int drabedor2fa_Pin_Err3 = 2132017855;
  
  /**
   * Names in this run are ordered by character code, not by case-blind dictionary order. The
   * uppercase P in the three Pin_Err names sorts below lowercase a, so those names take 2132017853
   * to 2132017855 and account_change follows at 2132017856.
   */
  public static int drabedor2fa_account_change = 2132017856;
  
  public static int drabedor2fa_account_flagged = 2132017857;
  
  public static int drabedor2fa_alert_title = 2132017858;
  
  public static int drabedor2fa_balance = 2132017859;
  
  public static int drabedor2fa_bank_account_id_not_found = 2132017860;
  
  public static int drabedor2fa_blocked = 2132017861;
  
  public static int drabedor2fa_ca_not_enough_balance = 2132017862;
  
  public static int drabedor2fa_cancel = 2132017863;
  
  public static int drabedor2fa_cancelled = 2132017864;
  
  public static int drabedor2fa_change = 2132017865;
  
  public static int drabedor2fa_change_pin = 2132017866;
  
  public static int drabedor2fa_change_pin_title = 2132017867;
  
  public static int drabedor2fa_close = 2132017868;
  
  public static int drabedor2fa_close_card = 2132017869;
  
  public static int drabedor2fa_close_net_bank = 2132017870;
  
  public static int drabedor2fa_close_net_bank_ftu = 2132017871;
  
  public static int drabedor2fa_close_net_bank_land_screen = 2132017872;
  
  public static int drabedor2fa_confirm = 2132017873;
  
  public static int drabedor2fa_confirm_change = 2132017874;
  
  public static int drabedor2fa_confirm_disable = 2132017875;
  
  public static int drabedor2fa_confirm_enable = 2132017876;
  
  public static int drabedor2fa_confirm_image_reset = 2132017877;
  
  public static int drabedor2fa_confirm_pay = 2132017878;
  
  public static int drabedor2fa_continue = 2132017879;
  
  public static int drabedor2fa_enable_operation_deferred = 2132017880;
  
  public static int drabedor2fa_enroll_new_fingerprints = 2132017881;
  
  public static int drabedor2fa_enter_current_pin = 2132017882;
  
  public static int drabedor2fa_enter_new_pin = 2132017883;
  
  public static int drabedor2fa_enter_pin = 2132017884;
  
  /**
   * The digits in these err names are part of the identifiers only. The stored value follows the
   * alphabetical position of the name, not those digits. For example, drabedor2fa_err_2500 holds
   * 2132017887 and drabedor2fa_err_2501 holds 2132017890.
   */
  public static int drabedor2fa_err_1100 = 2132017885;
  
  public static int drabedor2fa_err_2003 = 2132017886;
  
  public static int drabedor2fa_err_2500 = 2132017887;
  
  /**
   * A suffixed name sorts straight after its shorter stem. That is why this name and
   * err_2500_net_bank hold the two values between err_2500 and err_2501.
   */
  public static int drabedor2fa_err_2500_changePayPIN = 2132017888;
  
  public static int drabedor2fa_err_2500_net_bank = 2132017889;
  
  public static int drabedor2fa_err_2501 = 2132017890;
  
  public static int drabedor2fa_err_2502_01 = 2132017891;
  
  public static int drabedor2fa_err_2506 = 2132017892;
  
  public static int drabedor2fa_err_2506_cards = 2132017893;
  
  public static int drabedor2fa_err_2507 = 2132017894;
  
  public static int drabedor2fa_err_2510 = 2132017895;
  
  public static int drabedor2fa_err_2510_01 = 2132017896;
  
  public static int drabedor2fa_err_2510_02 = 2132017897;
  
  public static int drabedor2fa_err_2511 = 2132017898;
  
  public static int drabedor2fa_err_2511_01 = 2132017899;
  
  public static int drabedor2fa_err_2511_net_bank = 2132017900;
  
  public static int drabedor2fa_err_2513 = 2132017901;
  
  public static int drabedor2fa_err_2514 = 2132017902;
  
  public static int drabedor2fa_err_2514_card = 2132017903;
  
  public static int drabedor2fa_err_2514_net_bank = 2132017904;
  
  public static int drabedor2fa_err_2515 = 2132017905;
  
  public static int drabedor2fa_err_2516 = 2132017906;
  
  public static int drabedor2fa_err_2518 = 2132017907;
  
  public static int drabedor2fa_err_2519_change = 2132017908;
  
  public static int drabedor2fa_err_2519_ftu = 2132017909;
  
  public static int drabedor2fa_err_2520 = 2132017910;
  
  public static int drabedor2fa_err_2520_01 = 2132017911;
  
  public static int drabedor2fa_err_2521 = 2132017912;
  
  public static int drabedor2fa_err_2521_2500 = 2132017913;
  
  public static int drabedor2fa_err_2521_2501 = 2132017914;
  
  public static int drabedor2fa_err_2524 = 2132017915;
  
  /**
   * Letters sort after digits, so err_bank_1001 comes after every numeric err name, at 2132017916.
   * error_title follows at 2132017917 because the underscore in err_ sorts before the o in error.
   */
  public static int drabedor2fa_err_bank_1001 = 2132017916;
  
  public static int drabedor2fa_error_title = 2132017917;
  
  public static int drabedor2fa_failed_retry = 2132017918;
  
  public static int drabedor2fa_fingerprint_description = 2132017919;
  
  public static int drabedor2fa_fingerprint_not_recognized = 2132017920;
  
  public static int drabedor2fa_fingerprint_success = 2132017921;
  
  public static int drabedor2fa_forgot_message = 2132017922;
  
  public static int drabedor2fa_forgot_message_1 = 2132017923;
  
  public static int drabedor2fa_forgot_message_confirm = 2132017924;
  
  public static int drabedor2fa_forgot_message_credit_debit = 2132017925;
  
  public static int drabedor2fa_forgot_pin = 2132017926;
  
  public static int drabedor2fa_forgot_pin_reason = 2132017927;
  
  public static int drabedor2fa_forgot_pin_title = 2132017928;
  
  public static int drabedor2fa_fp_api_missing = 2132017929;
  
  public static int drabedor2fa_fp_hardware_un_avail = 2132017930;
  
  public static int drabedor2fa_fp_permission_missing = 2132017931;
  
  public static int drabedor2fa_fp_toast_message = 2132017932;
  
  public static int drabedor2fa_fp_un_avail = 2132017933;
  
  public static int drabedor2fa_greater_int_value = 2132017934;
  
  public static int drabedor2fa_hint_enter_pin = 2132017935;
  
  public static int drabedor2fa_hint_for_lock = 2132017936;
  
  public static int drabedor2fa_icici_imobile = 2132017937;
  
  public static int drabedor2fa_incorrect_pay_pin_title = 2132017938;
  
  public static int drabedor2fa_init_blocked = 2132017939;
  
  public static int drabedor2fa_internal_error = 2132017940;
  
  public static int drabedor2fa_internal_server_error = 2132017941;
  
  public static int drabedor2fa_invalid_currency_exponent = 2132017942;
  
  public static int drabedor2fa_keyguard_fp_not_enrolled = 2132017943;
  
  /**
   * Uppercase letters sort before the underscore. So the camel-case lbl names, from lblCreatePin
   * at 2132017944 through lblUseFingerPrint at 2132017956, all come before lbl_change_account at
   * 2132017957.
   */
  public static int drabedor2fa_lblCreatePin = 2132017944;
  
  public static int drabedor2fa_lblCreatePinHeading = 2132017945;
  
  public static int drabedor2fa_lblCreatePinHeading_no_fp = 2132017946;
  
  public static int drabedor2fa_lblEnterOTP = 2132017947;
  
  public static int drabedor2fa_lblEnterPin = 2132017948;
  
  public static int drabedor2fa_lblForgotPin = 2132017949;
  
  public static int drabedor2fa_lblIsPinAlreadySetupMsg = 2132017950;
  
  public static int drabedor2fa_lblIsPinAlreadySetupMsg_fp = 2132017951;
  
  public static int drabedor2fa_lblOTP = 2132017952;
  
  public static int drabedor2fa_lblOr = 2132017953;
  
  public static int drabedor2fa_lblReEnterPin = 2132017954;
  
  public static int drabedor2fa_lblResend = 2132017955;
  
  public static int drabedor2fa_lblUseFingerPrint = 2132017956;
  
  public static int drabedor2fa_lbl_change_account = 2132017957;
  
  public static int drabedor2fa_lbl_change_account_desc = 2132017958;
  
  public static int drabedor2fa_lbl_continue_net_bank = 2132017959;
  
  public static int drabedor2fa_lbl_enable_fp = 2132017960;
  
  public static int drabedor2fa_lbl_enable_fp_pay = 2132017961;
  
  public static int drabedor2fa_lbl_fp_disabled = 2132017962;
  
  public static int drabedor2fa_lbl_pay_bank_app = 2132017963;
  
  public static int drabedor2fa_lbl_pay_use_fp = 2132017964;
  
  public static int drabedor2fa_lbl_pay_use_pay_pin = 2132017965;
  
  public static int drabedor2fa_lbl_payment_opt = 2132017966;
  
  public static int drabedor2fa_lbl_ptr_bank = 2132017967;
  
  public static int drabedor2fa_lbl_see_why = 2132017968;
  
  public static int drabedor2fa_less_bal = 2132017969;
  
  public static int drabedor2fa_less_bal_change_account = 2132017970;
  
  public static int drabedor2fa_merchant_disabled = 2132017971;
  
  public static int drabedor2fa_merchant_id_mismatch = 2132017972;
  
  public static int drabedor2fa_msg_lbl = 2132017973;
  
  public static int drabedor2fa_msg_toast = 2132017974;
  
  public static int drabedor2fa_new_fp_lbl = 2132017975;
  
  /**
   * The bare stem new_fp_lbl comes first at 2132017975, and lbl1 through lbl4 then take 2132017976
   * to 2132017979 in digit order.
   */
  public static int drabedor2fa_new_fp_lbl1 = 2132017976;
  
  public static int drabedor2fa_new_fp_lbl2 = 2132017977;
  
  public static int drabedor2fa_new_fp_lbl3 = 2132017978;
  
  public static int drabedor2fa_new_fp_lbl4 = 2132017979;
  
  public static int drabedor2fa_no_balance = 2132017980;
  
  public static int drabedor2fa_not_enough_balance = 2132017981;
  
  public static int drabedor2fa_ok = 2132017982;
  
  public static int drabedor2fa_op_screen_close = 2132017983;
  
  public static int drabedor2fa_operation_failed = 2132017984;
  
  public static int drabedor2fa_otp_empty = 2132017985;
  
  public static int drabedor2fa_otp_exceeded = 2132017986;
  
  public static int drabedor2fa_otp_screen_close = 2132017987;
  
  public static int drabedor2fa_pay_pin_disabled = 2132017988;
  
  public static int drabedor2fa_pay_pin_setup_failed = 2132017989;
  
  public static int drabedor2fa_pay_pin_verification_exceeded = 2132017990;
  
  public static int drabedor2fa_pay_screen_close = 2132017991;
  
  public static int drabedor2fa_payment_failed = 2132017992;
  
  public static int drabedor2fa_payment_timeout = 2132017993;
  
  public static int drabedor2fa_phone_change = 2132017994;
  
  public static int drabedor2fa_phone_hash_mismatch = 2132017995;
  
  public static int drabedor2fa_pin_screen_close = 2132017996;
  
  public static int drabedor2fa_proceed = 2132017997;
  
  public static int drabedor2fa_progress_message_1 = 2132017998;
  
  public static int drabedor2fa_progress_message_2 = 2132017999;
  
  /**
   * 2132018000 lies 147 steps past the run's start at 2132017853, matching this field's place as
   * the 148th drabedor2fa name. Within the run, the name at position n holds 2132017852 plus n: n
   * = 1 gives 2132017853 and n = 173 gives 2132018025.
   */
  public static int drabedor2fa_public_key_expired = 2132018000;
  
  public static int drabedor2fa_reenter_new_pin = 2132018001;
  
  public static int drabedor2fa_resend_exceeded = 2132018002;
  
  public static int drabedor2fa_resend_msg = 2132018003;
  
  public static int drabedor2fa_reset_image_preference = 2132018004;
  
  public static int drabedor2fa_screen_close = 2132018005;
  
  public static int drabedor2fa_sdk_name = 2132018006;
  
  public static int drabedor2fa_set_up_code_timeout = 2132018007;
  
  public static int drabedor2fa_success = 2132018008;
  
  public static int drabedor2fa_timed_out = 2132018009;
  
  public static int drabedor2fa_timeout = 2132018010;
  
  public static int drabedor2fa_timestamp_old = 2132018011;
  
  public static int drabedor2fa_title_disable = 2132018012;
  
  public static int drabedor2fa_title_enable = 2132018013;
  
  public static int drabedor2fa_to_change_pin = 2132018014;
  
  public static int drabedor2fa_to_disable = 2132018015;
  
  public static int drabedor2fa_to_enable = 2132018016;
  
  public static int drabedor2fa_toolbar_title = 2132018017;
  
  public static int drabedor2fa_toolbar_title1 = 2132018018;
  
  public static int drabedor2fa_try_again = 2132018019;
  
  public static int drabedor2fa_txn_amount = 2132018020;
  
  public static int drabedor2fa_ultra_checkout_error = 2132018021;
  
  public static int drabedor2fa_unverified_customer = 2132018022;
  
  public static int drabedor2fa_use_sensor = 2132018023;
  
  public static int drabedor2fa_verification_exceeded = 2132018024;
  
  /**
   * Closes the one-step run at 2132018025. The word zero in the name has no effect on the stored
   * value, which, like every field here, is a literal that fits the ascending sequence.
   */
  public static int drabedor2fa_zero_int_value = 2132018025;
  
  /**
   * mk_progress_desc does not share the drabedor2fa prefix but carries on the same run at
   * 2132018026, one past drabedor2fa_zero_int_value.
   */
  public static int mk_progress_desc = 2132018026;
  
  /**
   * search_menu_title jumps 480 above mk_progress_desc (2132018506 minus 2132018026), leaving 479
   * values between them unused in this class.
   */
  public static int search_menu_title = 2132018506;
  
  /**
   * Last and highest value, at 2132018547, which is 41 above search_menu_title. Across all 205
   * fields no value repeats and each is larger than the one before it. The top value sits
   * 15,465,100 below Integer.MAX_VALUE, so every literal is a positive int.
   */
  public static int status_bar_notification_info_overflow = 2132018547;
}
