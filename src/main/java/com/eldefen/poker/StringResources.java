/*
 * Holds a flat table of named int identifiers, one public static field per entry, with no methods
 * and no logic of its own. Other code reads an entry through the class name, for example
 * StringResources.login, and receives its number without creating an instance. Names follow
 * character-code order, and values are unique and rise strictly in that same order, from
 * 2132017179 at the top to 2132018643 at the bottom. The fields are not final, so each read
 * happens at run time and any write is seen by all later readers.
 */
package com.eldefen.poker;

/**
 * Declared abstract, so new StringResources() does not compile; a subclass could still be
 * instantiated, but it would share these same static fields rather than get its own copies.
 */
public abstract class StringResources {
    /**
     * Lowest value in the table; with your_balance at 2132018643 as the highest, every entry falls
     * within a span of 1465 numbers, and a new entry keeps the rising order only if its value lies
     * between those of its alphabetical neighbours.
     */
    public static int accept_condition = 2132017179;
    public static int account_holder_name = 2132017180;
    public static int action_settings = 2132017182;
    public static int add = 2132017183;
    public static int add_bank_account = 2132017184;
    public static int add_cash = 2132017185;
    public static int add_new_upi = 2132017186;
    public static int add_upi_id = 2132017187;
    public static int all = 2132017188;
    public static int already_have_an_account = 2132017189;
    public static int alternate_mobile_number = 2132017190;
    /**
     * Value jumps from 2132017190 on the line above to 2132017196; no field here holds 2132017191
     * through 2132017195, so those numbers have no name in this class.
     */
    public static int anonymous = 2132017196;
    public static int api_version = 2132017197;
    public static int app_flyer_id = 2132017198;
    /**
     * A statement such as StringResources.app_name = 0 compiles, because the field is static and
     * not final, and from then on every reader in the same class loader gets 0; nothing in this
     * class restores the earlier value.
     */
    public static int app_name = 2132017199;
    public static int app_update = 2132017200;
    public static int apply = 2132017203;
    public static int are_you_sure_you_want_to_exist_spartan_poker = 2132017204;
    public static int authenticate_yourself = 2132017207;
    public static int auto_muck = 2132017208;
    public static int auto_switch_tables = 2132017209;
    public static int available_coupons = 2132017210;
    public static int avg_stack = 2132017211;

    public static int back = 2132017212;
    public static int bank_50_plus = 2132017214;
    public static int bank_account_number = 2132017215;
    public static int bank_name = 2132017218;
    public static int bank_terms_condition = 2132017219;
    /**
     * The billing entries use camelCase while most names use underscores; names must be written
     * exactly as declared, and in the character-code order the table keeps, billingRule still
     * sorts before blinds.
     */
    public static int billingAmount = 2132017221;
    public static int billingCurrency = 2132017222;
    public static int billingCycle = 2132017223;
    public static int billingInterval = 2132017224;
    public static int billingLimit = 2132017225;
    public static int billingRule = 2132017226;

    public static int blinds = 2132017229;
    public static int bonus = 2132017230;
    public static int bonus_money = 2132017231;
    public static int boost = 2132017232;
    public static int branch_name = 2132017239;
    public static int break_end_in = 2132017240;
    public static int buy_in = 2132017241;
    public static int call = 2132017242;
    public static int cancel = 2132017250;
    public static int cash_deposit = 2132017253;
    /**
     * Value steps by 137, from 2132017253 to 2132017390, one of the larger gaps in the table; the
     * numbers in between belong to no field here.
     */
    public static int certified = 2132017390;
    public static int change = 2132017425;
    public static int change_password = 2132017426;
    public static int chat_appid = 2132017430;
    public static int chat_appkey = 2132017431;
    public static int chat_domain = 2132017432;
    public static int chat_support = 2132017433;
    public static int check_your_connectivity = 2132017434;
    public static int chips_to_bb = 2132017436;
    public static int click_here = 2132017438;
    public static int code = 2132017439;
    public static int com_google_firebase_crashlytics_mapping_file_id = 2132017440;
    public static int confirm_new_password = 2132017461;
    public static int contact_us = 2132017462;
    public static int country_code = 2132017464;
    public static int coupon_code = 2132017465;
    public static int coupon_code_apply_successfully = 2132017466;
    public static int create_account = 2132017467;
    public static int current_password_is_incorrect = 2132017468;
    public static int current_version = 2132017469;
    public static int custom_note = 2132017470;
    public static int custom_note_category = 2132017471;
    public static int date_of_birth_as_per_pan = 2132017472;
    /**
     * None of these fields is a compile-time constant, so callers read the value from this class
     * when they run instead of copying it when they are compiled; changing a number here takes
     * effect without recompiling the callers.
     */
    public static int deposit = 2132017474;
    public static int deposit_offers = 2132017475;
    public static int deposited_funds = 2132017476;
    public static int did_not_receive_otp = 2132017478;
    public static int do_you_want_to_update = 2132017481;
    public static int document_verification = 2132017482;
    public static int done = 2132017483;
    public static int duration = 2132017485;
    public static int easy_deposit = 2132017486;
    public static int email = 2132017491;
    public static int email_id = 2132017492;

    public static int enter_conform_password = 2132017494;
    public static int enter_coupon_code = 2132017495;
    /**
     * Distinct from enter_coupon_code above: 2132017496 against 2132017495, so the two are not
     * interchangeable even though the names differ only by the suffix.
     */
    public static int enter_coupon_code_1 = 2132017496;
    public static int enter_current_password = 2132017497;
    public static int enter_custom_amount = 2132017498;
    public static int enter_mobile_number = 2132017499;
    public static int enter_new_password = 2132017500;
    public static int enter_password = 2132017503;
    public static int enter_referral_code = 2132017504;
    public static int enter_upi_id = 2132017505;
    public static int enter_user_name = 2132017506;
    public static int enter_valid_ref_code = 2132017507;
    public static int enter_your_pan_number = 2132017508;
    public static int faster_2x = 2132017523;
    public static int featured_room = 2132017525;
    public static int filters = 2132017526;
    public static int forget_password = 2132017537;
    public static int forget_password_u = 2132017538;
    public static int fourty_lacks_indians = 2132017539;
    public static int free_cash = 2132017540;
    public static int free_trial = 2132017541;
    /**
     * Value jumps by 137, from 2132017541 to 2132017678, the same size as the gap before
     * certified.
     */
    public static int freshchat_file_provider_authority = 2132017678;
    public static int game_bonus = 2132017745;
    public static int game_format = 2132017746;
    public static int game_formats = 2132017747;
    public static int gcm_defaultSenderId = 2132017748;
    public static int gender = 2132017749;
    public static int get = 2132017753;
    public static int get_code = 2132017754;
    public static int get_otp = 2132017755;
    /**
     * Like every field here, the type is int, so it carries only the number 2132017757 and no
     * text, whatever the name implies.
     */
    public static int google_api_key = 2132017757;
    public static int google_app_id = 2132017758;
    public static int google_crash_reporting_api_key = 2132017759;
    public static int google_storage_bucket = 2132017760;
    public static int hand_history = 2132017761;
    public static int hand_strength = 2132017762;
    public static int hello_blank_fragment = 2132017763;
    public static int help_faq_s = 2132017764;
    public static int high = 2132017767;
    public static int high_to_low = 2132017768;
    public static int home = 2132017774;
    public static int how_to_play = 2132017775;
    public static int ifsc_code = 2132017777;
    public static int install_update = 2132017778;
    public static int install_whatsapp = 2132017779;
    public static int instant = 2132017780;
    public static int is_email_verified = 2132017783;
    public static int is_kyc_verified = 2132017784;
    public static int it_tech_labs = 2132017785;
    public static int jackpot = 2132017787;
    public static int join_similar = 2132017788;
    public static int join_us = 2132017789;
    public static int keep_me_logged_in = 2132017790;
    public static int kyc = 2132017791;
    public static int last_hand = 2132017792;
    public static int leaderboard = 2132017793;
    public static int less_than_5mb_format = 2132017794;
    public static int loading = 2132017797;
    /**
     * Not being final, the field is not a constant expression, so case StringResources.login: in a
     * switch fails to compile; compare with == in an if chain instead.
     */
    public static int login = 2132017798;
    public static int login_now = 2132017799;
    public static int login_via_otp = 2132017800;
    public static int login_via_user_name = 2132017801;
    public static int logout = 2132017802;
    public static int low = 2132017803;
    public static int low_to_high = 2132017804;
    public static int maintance_break_des = 2132017821;
    public static int maintenance_break = 2132017822;
    public static int med = 2132017845;
    public static int menu_gallery = 2132017846;
    public static int menu_home = 2132017847;
    public static int menu_slideshow = 2132017848;
    public static int min = 2132017851;
    public static int min_50 = 2132017852;
    /**
     * Value steps from 2132017852 to 2132018027, a gap of 175 with no field holding any number in
     * between.
     */
    public static int mobile_and_email_verification = 2132018027;
    public static int mobile_number = 2132018029;
    public static int my_favorite = 2132018094;
    /**
     * Spelled with a u and valued 2132018095, one more than my_favorite on the line above; each
     * spelling names its own entry, so a caller must pick the one it means.
     */
    public static int my_favourite = 2132018095;
    public static int my_profile = 2132018096;
    public static int my_stats = 2132018097;
    public static int my_wallet = 2132018098;
    public static int name_as_per_pan = 2132018099;
    public static int nav_header_desc = 2132018103;
    public static int nav_header_subtitle = 2132018104;
    public static int nav_header_title = 2132018105;
    public static int navigation_drawer_close = 2132018106;
    public static int navigation_drawer_open = 2132018107;
    /**
     * network_connection_error and network_error, like no_internet and no_internet_connection
     * below, are separate entries with adjacent values, here 2132018108 and 2132018109.
     */
    public static int network_connection_error = 2132018108;
    public static int network_error = 2132018109;
    public static int new_password_should = 2132018110;
    public static int new_to_poker_high = 2132018111;
    public static int new_to_spartan_poker = 2132018112;
    public static int new_user = 2132018113;
    public static int new_user_name_rem_msg_a = 2132018114;
    public static int new_user_name_rem_msg_b = 2132018115;
    public static int new_version = 2132018116;
    public static int no_account_activity = 2132018117;
    public static int no_internet = 2132018120;
    public static int no_internet_connection = 2132018121;
    public static int no_straddle = 2132018122;
    public static int note = 2132018124;
    public static int note_desc = 2132018125;
    public static int note_text = 2132018126;
    public static int okay = 2132018132;
    public static int one_click_access = 2132018133;
    public static int one_time_pas_email = 2132018134;
    public static int one_time_pas_mob = 2132018135;
    public static int one_time_pas_msg = 2132018136;
    /**
     * or is not a Java keyword, so it is a legal field name and StringResources.or compiles as
     * written.
     */
    public static int or = 2132018137;
    public static int otp = 2132018141;
    public static int otp_error = 2132018144;
    public static int otp_verified_successfully = 2132018145;
    public static int pan = 2132018146;
    public static int password = 2132018147;
    public static int password_do_not_match = 2132018148;
    public static int password_matched = 2132018149;
    public static int password_should = 2132018150;
    /**
     * The three suggestions hold consecutive values, 2132018151 to 2132018153, but the fields are
     * writable, so reaching the second as password_suggestion1 + 1 relies on none of them being
     * reassigned; naming each field avoids that.
     */
    public static int password_suggestion1 = 2132018151;
    public static int password_suggestion2 = 2132018152;
    public static int password_suggestion3 = 2132018153;
    public static int pay_via_si = 2132018174;
    public static int pay_via_split_payment = 2132018175;
    public static int payment = 2132018178;
    /**
     * paymentEndDate sorts directly after payment because the uppercase E, code 69, comes before
     * the underscore, code 95, in character order.
     */
    public static int paymentEndDate = 2132018179;
    public static int paymentStartDate = 2132018180;
    public static int payment_again = 2132018181;
    public static int payment_method = 2132018182;
    public static int payment_pending_message = 2132018183;
    public static int payment_status = 2132018184;
    public static int payment_status_fail = 2132018185;
    public static int payment_status_pending = 2132018186;
    public static int payment_status_success = 2132018187;
    /**
     * payments, 2132018188, sorts after payment_status_success because s, code 115, comes after
     * the underscore; it is a separate entry from payment at 2132018178.
     */
    public static int payments = 2132018188;
    public static int paytm_offers = 2132018190;
    /**
     * The widest step in the table: from 2132018190 on the line above to 2132018438, a gap of 248.
     */
    public static int personal_details = 2132018438;
    public static int personalized = 2132018439;
    public static int phone_no = 2132018442;
    public static int phone_number = 2132018443;
    public static int play_now = 2132018446;
    public static int players = 2132018447;
    public static int playing = 2132018448;
    public static int practice_chips = 2132018451;
    public static int practice_chips_desc = 2132018452;
    public static int privacy_and_security = 2132018460;
    public static int private_table = 2132018461;
    public static int project_id = 2132018465;
    /**
     * query1 and query2 are 2132018466 and 2132018467; the numeric suffix is part of the name only
     * and fixes nothing about the value.
     */
    public static int query1 = 2132018466;
    public static int query2 = 2132018467;
    public static int recently_played = 2132018470;
    public static int recommended = 2132018471;
    public static int recommended_offer = 2132018472;
    public static int recommended_tables = 2132018473;
    public static int reenter_bank_account_number = 2132018476;
    public static int ref_earn_msg = 2132018477;
    public static int ref_id = 2132018478;
    public static int refer_and_earn = 2132018479;
    public static int refer_earn = 2132018480;
    public static int referral_code = 2132018481;
    public static int remarks = 2132018482;
    public static int remember_password = 2132018484;
    public static int resend_otp = 2132018485;
    public static int reset = 2132018486;
    public static int reset_password = 2132018487;
    public static int responsible_gaming = 2132018489;
    public static int reverse = 2132018492;
    public static int ring = 2132018493;
    public static int rng = 2132018494;
    public static int rng_certified = 2132018495;
    public static int room_name = 2132018496;
    public static int rooms = 2132018497;
    public static int run_it_twice = 2132018499;
    public static int rupey = 2132018500;
    public static int safe_and_secure_payment = 2132018501;
    public static int safe_secure = 2132018502;
    /**
     * sec, 2132018510, is followed by select_avatar at 2132018512, so 2132018511 has no field.
     */
    public static int sec = 2132018510;
    public static int select_avatar = 2132018512;
    public static int select_document = 2132018513;
    public static int select_document_type = 2132018514;
    public static int select_pack = 2132018516;
    public static int selected_amount = 2132018518;
    public static int selfie = 2132018519;
    public static int selfie_guidelines = 2132018520;
    public static int selfie_instruction_note = 2132018521;
    public static int set_password = 2132018523;
    public static int settings = 2132018524;
    public static int share_now = 2132018525;
    /**
     * si sorts before si_date_hint and sign_up because the underscore, code 95, comes before g,
     * code 103.
     */
    public static int si = 2132018527;
    public static int si_date_hint = 2132018528;
    public static int sign_up = 2132018531;
    public static int sit_go = 2132018532;
    public static int sit_out_next_bb = 2132018533;
    public static int sit_out_next_hand = 2132018534;
    public static int some_error_occurred = 2132018535;
    /**
     * something_went_wrong and some_error_occurred above are two entries, 2132018536 and
     * 2132018535, not one.
     */
    public static int something_went_wrong = 2132018536;
    public static int sort_by = 2132018537;
    public static int sound = 2132018538;
    public static int split_payment_amount1 = 2132018541;
    public static int split_payment_child = 2132018542;
    public static int split_payment_commission1 = 2132018543;
    public static int split_payment_type = 2132018544;
    public static int stakes = 2132018545;
    public static int start_verification = 2132018546;
    public static int step = 2132018549;
    public static int submit = 2132018550;
    public static int success = 2132018555;
    public static int support = 2132018556;
    public static int tables = 2132018558;
    public static int take_selfie = 2132018561;
    public static int term_con_desc = 2132018564;
    public static int term_condition_msg = 2132018565;
    public static int terms_condition = 2132018566;
    public static int tickets = 2132018568;
    public static int title_cash_games = 2132018569;
    public static int title_home = 2132018570;
    public static int title_more_menu = 2132018571;
    public static int title_promotions = 2132018572;
    public static int title_tournaments = 2132018574;
    public static int title_wallet = 2132018575;
    public static int total_amount = 2132018578;
    public static int total_wallet_balance = 2132018580;
    public static int tournament_money = 2132018581;
    public static int transaction_cancelled_by_user = 2132018582;
    public static int transaction_date = 2132018583;
    public static int transaction_history = 2132018584;
    public static int trusted_by = 2132018585;
    public static int try_again = 2132018586;
    /**
     * turbo and turbo_1 take 2132018587 and 2132018588, two entries rather than one.
     */
    public static int turbo = 2132018587;
    public static int turbo_1 = 2132018588;
    public static int type_here = 2132018589;
    public static int upcoming_tournaments = 2132018598;
    public static int updating = 2132018599;
    public static int upi_terms_condition = 2132018602;
    public static int upload = 2132018603;
    public static int upload_back_side_id_card = 2132018604;
    public static int upload_file = 2132018605;
    public static int upload_front_side_id_card = 2132018606;
    public static int upload_pan_card_image = 2132018607;
    public static int uploading_and_verifying = 2132018608;
    public static int user_name = 2132018617;
    public static int user_name_change_ins_msg = 2132018618;
    public static int username_and_password_incorrect = 2132018620;
    public static int verify = 2132018621;
    public static int verify_email_id = 2132018622;
    public static int verify_mobile_number = 2132018623;
    public static int vibration = 2132018624;
    public static int view_all = 2132018625;
    public static int wait_for_bb = 2132018627;
    public static int we_can_not_find_you = 2132018631;
    public static int web_engage_code = 2132018632;
    public static int whatsApp = 2132018633;
    public static int whats_new = 2132018634;
    public static int windfall = 2132018635;
    public static int with_biometric_protection = 2132018636;
    public static int withdraw = 2132018637;
    public static int withdrawal_text = 2132018638;
    public static int withdrawals = 2132018639;
    public static int you_have_earned = 2132018641;
    public static int you_need_to_update_your_app = 2132018642;
    /**
     * Highest value, 2132018643, leaving 15465004 below Integer.MAX_VALUE; int arithmetic wraps,
     * so adding 15465005 gives -2147483648, and any offset computed from these numbers must stay
     * inside that margin or use long.
     */
    public static int your_balance = 2132018643;

}
