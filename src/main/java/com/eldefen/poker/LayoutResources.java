/*
 * Maps layout names to integer identifiers as static int fields, with values rising in the
 * character-code order of the names. The whole range sits between DrawableResources' highest and
 * MipmapResources' lowest. The fields are not final, so any code that assigns them changes what
 * every other reader sees.
 */
package com.eldefen.poker;

/**
 * Abstract and member-free apart from its static fields, so no instance is ever needed.
 */
public abstract class LayoutResources {

    public static int activity_aadhar_upload = 2131558429;
    public static int activity_app_update = 2131558431;
    public static int activity_forget_password = 2131558438;
    public static int activity_login = 2131558439;
    public static int activity_main = 2131558440;
    public static int activity_maintainanace = 2131558441;
    public static int activity_mobile_number_verify = 2131558443;
    public static int activity_my_profile = 2131558444;
    public static int activity_payment = 2131558446;
    public static int activity_payment_status = 2131558448;
    public static int activity_payu_money = 2131558449;
    public static int activity_reset_password = 2131558452;
    public static int activity_signup = 2131558453;
    public static int added_bank_withdraw_row = 2131558458;
    public static int change_username_item = 2131558520;
    public static int common_toolbar_layout = 2131558524;
    public static int custom_avatar_items = 2131558525;
    public static int custom_create_user_name_layout = 2131558526;
    public static int custom_profile_verify_mob_bs_layout = 2131558529;
    public static int custom_selfie_instruction_item = 2131558531;
    public static int custom_term_and_condition_layout = 2131558532;
    public static int custom_user_avatar_layout = 2131558533;
    /**
     * custome_note follows custom_user_avatar_layout because "_" sorts before "e", and its value
     * is one higher.
     */
    public static int custome_note = 2131558534;
    public static int dialog_exist_app = 2131558550;
    public static int dialog_network_connection = 2131558551;
    public static int doc_type_spinner_layout = 2131558553;
    public static int fragment_document_verification = 2131558558;
    public static int fragment_personal_details = 2131558560;
    public static int fragment_withdraw = 2131558563;
    public static int layout_si_details = 2131558672;
    public static int layout_split_payment_details = 2131558673;
    /**
     * The release entries are consecutive at 2131558787, 2131558788 and 2131558789, with the
     * singular name first because it is a prefix of the plural.
     */
    public static int release_note = 2131558787;
    public static int release_notes = 2131558788;
    public static int review_order_row_layout = 2131558789;
    /**
     * Highest value here, 2131558798, below MipmapResources' lowest, 2131755008.
     */
    public static int splash_screen = 2131558798;
}
