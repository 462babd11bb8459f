/*
 * Declares int constants that identify Android resources, grouped into nested classes by resource
 * kind: string, integer, id, drawable, dimen, color, bool, attr and array. Every field is public
 * static final with a literal initializer. That makes each one a compile-time constant, usable in
 * annotation attributes and switch case labels. The compiler also copies the value into each class
 * that reads it, so a changed value reaches those classes only when they are recompiled. Each
 * field carries the support annotation for its kind, so lint can flag an id of one kind passed
 * where another kind is declared. There are no methods and no mutable state; callers read a
 * constant and hand it to the platform's resource lookups.
 */
package com.cytevan.education;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * R2 has no fields of its own; references take the form R2.kind.name, such as R2.string.app_name
 * or R2.id.back. The kind segment decides which of two same-named constants is meant, as with the
 * string and id both called clear_log. No constructor is written, so Java supplies a public
 * no-argument one, yet an instance exposes nothing. The nested classes are static, so none of them
 * needs an enclosing R2 object.
 */
public final class R2 {
    /**
     * String resource ids. The first 299 fields are written in hex, from 0x7f150001 (UMAppUpdate)
     * to 0x7f15012b (define_roundedimageview), one value apart: 0x12b − 0x001 + 1 = 299. The int
     * is only a key; Context.getString or Resources.getString turns it into text. A lookup with an
     * id absent from the packaged resource table throws Resources.NotFoundException.
     */
    public static final class string {
        @StringRes
        public static final int UMAppUpdate = 0x7f150001;
        /**
         * The value 0x7f150002 is exactly one above UMAppUpdate. Within this run, adding one to a
         * value gives the next field down, as long as the run does not change notation.
         */
        @StringRes
        public static final int UMBreak_Network = 0x7f150002;
        @StringRes
        public static final int UMDialog_InstallAPK = 0x7f150003;
        @StringRes
        public static final int UMGprsCondition = 0x7f150004;
        @StringRes
        public static final int UMIgnore = 0x7f150005;
        @StringRes
        public static final int UMNewVersion = 0x7f150006;
        @StringRes
        public static final int UMNotNow = 0x7f150007;
        /**
         * UMTargetSize (0x7f150008) and UMUpdateSize (0x7f15000d) are separate constants with
         * similar names. Code that shows one size must pass the matching constant, because the
         * compiler cannot tell them apart; both are ints of the same kind.
         */
        @StringRes
        public static final int UMTargetSize = 0x7f150008;
        @StringRes
        public static final int UMToast_IsUpdating = 0x7f150009;
        @StringRes
        public static final int UMUpdateCheck = 0x7f15000a;
        @StringRes
        public static final int UMUpdateContent = 0x7f15000b;
        @StringRes
        public static final int UMUpdateNow = 0x7f15000c;
        @StringRes
        public static final int UMUpdateSize = 0x7f15000d;
        /**
         * UMUpdateTitle, at 0x7f15000e, is the last of fourteen UM-prefixed fields, 0x7f150001
         * through 0x7f15000e. Counting its lines from UMAppUpdate gives the same fourteen.
         */
        @StringRes
        public static final int UMUpdateTitle = 0x7f15000e;
        /**
         * a_moment_ago is 0x7f15000f, the first lower-case name in this class. The earlier
         * comparison of 'U' against 'a' is what places it after the UM block.
         */
        @StringRes
        public static final int a_moment_ago = 0x7f15000f;
        /**
         * The abc_-prefixed strings run from here, 0x7f150010, to abc_toolbar_collapse_description
         * at 0x7f15002c: 0x2c − 0x10 + 1 = 29 fields.
         */
        @StringRes
        public static final int abc_action_bar_home_description = 0x7f150010;
        @StringRes
        public static final int abc_action_bar_up_description = 0x7f150011;
        @StringRes
        public static final int abc_action_menu_overflow_description = 0x7f150012;
        /**
         * abc_action_mode_done is 0x7f150013. Like every string id here, it is an int key and not
         * the text itself, so comparing it with user input or logging it shows only the number.
         */
        @StringRes
        public static final int abc_action_mode_done = 0x7f150013;
        @StringRes
        public static final int abc_activity_chooser_view_see_all = 0x7f150014;
        @StringRes
        public static final int abc_activitychooserview_choose_application = 0x7f150015;
        @StringRes
        public static final int abc_capital_off = 0x7f150016;
        @StringRes
        public static final int abc_capital_on = 0x7f150017;
        /**
         * There are twelve abc_font_family_* ids, 0x7f150018 through 0x7f150023. The digits inside
         * a name, as in display_1 to display_4, are plain text: display_4 (0x7f15001f) simply
         * follows display_3 (0x7f15001e).
         */
        @StringRes
        public static final int abc_font_family_body_1_material = 0x7f150018;
        @StringRes
        public static final int abc_font_family_body_2_material = 0x7f150019;
        @StringRes
        public static final int abc_font_family_button_material = 0x7f15001a;
        @StringRes
        public static final int abc_font_family_caption_material = 0x7f15001b;
        @StringRes
        public static final int abc_font_family_display_1_material = 0x7f15001c;
        @StringRes
        public static final int abc_font_family_display_2_material = 0x7f15001d;
        @StringRes
        public static final int abc_font_family_display_3_material = 0x7f15001e;
        @StringRes
        public static final int abc_font_family_display_4_material = 0x7f15001f;
        @StringRes
        public static final int abc_font_family_headline_material = 0x7f150020;
        @StringRes
        public static final int abc_font_family_menu_material = 0x7f150021;
        @StringRes
        public static final int abc_font_family_subhead_material = 0x7f150022;
        @StringRes
        public static final int abc_font_family_title_material = 0x7f150023;
        /**
         * abc_search_hint (0x7f150024) comes before the five abc_searchview_description_* ids
         * (0x7f150025 to 0x7f150029). '_' (0x5F) is below 'v' (0x76) at the point where the two
         * names first differ.
         */
        @StringRes
        public static final int abc_search_hint = 0x7f150024;
        @StringRes
        public static final int abc_searchview_description_clear = 0x7f150025;
        @StringRes
        public static final int abc_searchview_description_query = 0x7f150026;
        @StringRes
        public static final int abc_searchview_description_search = 0x7f150027;
        @StringRes
        public static final int abc_searchview_description_submit = 0x7f150028;
        @StringRes
        public static final int abc_searchview_description_voice = 0x7f150029;
        @StringRes
        public static final int abc_shareactionprovider_share_with = 0x7f15002a;
        @StringRes
        public static final int abc_shareactionprovider_share_with_application = 0x7f15002b;
        @StringRes
        public static final int abc_toolbar_collapse_description = 0x7f15002c;
        /**
         * account_safe (0x7f15002d) precedes accountsafe_title (0x7f15002e), because '_' (0x5F)
         * sorts before 's' (0x73). The two names look alike but map to different values.
         */
        @StringRes
        public static final int account_safe = 0x7f15002d;
        @StringRes
        public static final int accountsafe_title = 0x7f15002e;
        @StringRes
        public static final int action_settings = 0x7f15002f;
        @StringRes
        public static final int add_mjb_school_wechat_tips = 0x7f150030;
        @StringRes
        public static final int add_mjb_yanxishe_wechat_tips = 0x7f150031;
        /**
         * add_pic is 0x7f150032, the last entry before the aliwx_ block begins at 0x7f150033.
         */
        @StringRes
        public static final int add_pic = 0x7f150032;
        /**
         * The aliwx_* strings span 0x7f150033 (this field) to 0x7f15010c (aliwx_yesterday): 0x10c
         * − 0x033 + 1 = 218 fields, matching the line count of the block.
         */
        @StringRes
        public static final int aliwx_add_friend = 0x7f150033;
        @StringRes
        public static final int aliwx_add_friend_processing = 0x7f150034;
        @StringRes
        public static final int aliwx_aliwangwang = 0x7f150035;
        @StringRes
        public static final int aliwx_app_name = 0x7f150036;
        @StringRes
        public static final int aliwx_at_all_notify = 0x7f150037;
        /**
         * aliwx_at_message_all_read (0x7f150038) and aliwx_at_message_all_unread (0x7f150039) are
         * adjacent ids. Choosing between read and unread text means choosing between these two
         * constants.
         */
        @StringRes
        public static final int aliwx_at_message_all_read = 0x7f150038;
        @StringRes
        public static final int aliwx_at_message_all_unread = 0x7f150039;
        @StringRes
        public static final int aliwx_at_message_at_again = 0x7f15003a;
        @StringRes
        public static final int aliwx_at_message_detail_title = 0x7f15003b;
        @StringRes
        public static final int aliwx_at_message_mark_all_read = 0x7f15003c;
        @StringRes
        public static final int aliwx_at_message_read = 0x7f15003d;
        @StringRes
        public static final int aliwx_at_message_read_time = 0x7f15003e;
        @StringRes
        public static final int aliwx_at_message_read_unread = 0x7f15003f;
        @StringRes
        public static final int aliwx_at_message_receive = 0x7f150040;
        @StringRes
        public static final int aliwx_at_message_receive_title_read = 0x7f150041;
        @StringRes
        public static final int aliwx_at_message_receive_title_unread = 0x7f150042;
        @StringRes
        public static final int aliwx_at_message_send = 0x7f150043;
        @StringRes
        public static final int aliwx_at_message_title = 0x7f150044;
        @StringRes
        public static final int aliwx_at_message_unread = 0x7f150045;
        @StringRes
        public static final int aliwx_at_msg_notify = 0x7f150046;
        @StringRes
        public static final int aliwx_at_msg_unread_count = 0x7f150047;
        @StringRes
        public static final int aliwx_audio_msg = 0x7f150048;
        @StringRes
        public static final int aliwx_back = 0x7f150049;
        @StringRes
        public static final int aliwx_back_taobao = 0x7f15004a;
        /**
         * aliwx_beforeYesterday contains a capital Y. Java identifiers are case-sensitive, so the
         * reference must match it exactly. Its value is 0x7f15004b.
         */
        @StringRes
        public static final int aliwx_beforeYesterday = 0x7f15004b;
        @StringRes
        public static final int aliwx_blacklist_send_msg_toast = 0x7f15004c;
        @StringRes
        public static final int aliwx_buy = 0x7f15004d;
        @StringRes
        public static final int aliwx_camera_fail = 0x7f15004e;
        /**
         * aliwx_cancel (0x7f15004f) and the plain cancel further down (0x7f150111) are distinct
         * constants. Replacing one with the other changes which string resource is looked up, even
         * though both compile.
         */
        @StringRes
        public static final int aliwx_cancel = 0x7f15004f;
        /**
         * aliwx_cancel_blank, 0x7f150050, follows aliwx_cancel by one: a name that is a prefix of
         * another sorts first.
         */
        @StringRes
        public static final int aliwx_cancel_blank = 0x7f150050;
        @StringRes
        public static final int aliwx_cannot_launch_album = 0x7f150051;
        @StringRes
        public static final int aliwx_cannot_launch_video = 0x7f150052;
        @StringRes
        public static final int aliwx_card_msg = 0x7f150053;
        @StringRes
        public static final int aliwx_chat_video = 0x7f150054;
        @StringRes
        public static final int aliwx_chatting_msg_cleared = 0x7f150055;
        @StringRes
        public static final int aliwx_check_code_and = 0x7f150056;
        @StringRes
        public static final int aliwx_check_code_cancel = 0x7f150057;
        @StringRes
        public static final int aliwx_check_code_change = 0x7f150058;
        @StringRes
        public static final int aliwx_check_code_click = 0x7f150059;
        @StringRes
        public static final int aliwx_check_code_complete = 0x7f15005a;
        /**
         * aliwx_check_code_fail (0x7f15005b) and aliwx_checkcode_fail (0x7f15005c) differ only by
         * an underscore. They are still separate ids, and mixing them up compiles without a
         * warning.
         */
        @StringRes
        public static final int aliwx_check_code_fail = 0x7f15005b;
        @StringRes
        public static final int aliwx_checkcode_fail = 0x7f15005c;
        /**
         * aliwx_checkcode_success, 0x7f15005d, pairs by name with aliwx_checkcode_fail just above.
         * Success and failure messages are therefore one value apart.
         */
        @StringRes
        public static final int aliwx_checkcode_success = 0x7f15005d;
        @StringRes
        public static final int aliwx_clear_chatting_msg = 0x7f15005e;
        @StringRes
        public static final int aliwx_close = 0x7f15005f;
        @StringRes
        public static final int aliwx_cloud_chat_pwd_hint = 0x7f150060;
        @StringRes
        public static final int aliwx_cloud_msg_mention = 0x7f150061;
        @StringRes
        public static final int aliwx_cloud_password_hint = 0x7f150062;
        /**
         * aliwx_confirm (0x7f150063) is separate from the plain confirm at 0x7f150120. As with the
         * cancel pair, the prefix decides which resource text is fetched.
         */
        @StringRes
        public static final int aliwx_confirm = 0x7f150063;
        @StringRes
        public static final int aliwx_confirm_blank = 0x7f150064;
        @StringRes
        public static final int aliwx_conversation_cancel_top = 0x7f150065;
        @StringRes
        public static final int aliwx_conversation_del = 0x7f150066;
        @StringRes
        public static final int aliwx_conversation_list_empty = 0x7f150067;
        @StringRes
        public static final int aliwx_conversation_title = 0x7f150068;
        @StringRes
        public static final int aliwx_conversation_top = 0x7f150069;
        @StringRes
        public static final int aliwx_conversation_top_fail_tip = 0x7f15006a;
        @StringRes
        public static final int aliwx_copy = 0x7f15006b;
        @StringRes
        public static final int aliwx_copy_success = 0x7f15006c;
        /**
         * aliwx_date_format (0x7f15006d) names a string resource. The pattern text lives in the
         * resources and is fetched through this id; the int is not itself a pattern.
         */
        @StringRes
        public static final int aliwx_date_format = 0x7f15006d;
        @StringRes
        public static final int aliwx_default_time = 0x7f15006e;
        @StringRes
        public static final int aliwx_del_message = 0x7f15006f;
        @StringRes
        public static final int aliwx_do_not_prompt_any_more = 0x7f150070;
        @StringRes
        public static final int aliwx_download_image_failed = 0x7f150071;
        @StringRes
        public static final int aliwx_download_original = 0x7f150072;
        @StringRes
        public static final int aliwx_download_original_fail = 0x7f150073;
        @StringRes
        public static final int aliwx_download_original_success = 0x7f150074;
        /**
         * aliwx_download_original_with_size (0x7f150075) follows aliwx_download_original_success
         * (0x7f150074). At the first differing character, 'w' comes after 's'.
         */
        @StringRes
        public static final int aliwx_download_original_with_size = 0x7f150075;
        @StringRes
        public static final int aliwx_draft_notify = 0x7f150076;
        @StringRes
        public static final int aliwx_file_read_err = 0x7f150077;
        @StringRes
        public static final int aliwx_finish = 0x7f150078;
        @StringRes
        public static final int aliwx_first_new_msg_notify = 0x7f150079;
        @StringRes
        public static final int aliwx_forget_cloud_password = 0x7f15007a;
        @StringRes
        public static final int aliwx_forward = 0x7f15007b;
        @StringRes
        public static final int aliwx_forward_to = 0x7f15007c;
        @StringRes
        public static final int aliwx_freight = 0x7f15007d;
        @StringRes
        public static final int aliwx_friend_search = 0x7f15007e;
        @StringRes
        public static final int aliwx_geo_msg = 0x7f15007f;
        @StringRes
        public static final int aliwx_goods_collected = 0x7f150080;
        @StringRes
        public static final int aliwx_goods_msg = 0x7f150081;
        @StringRes
        public static final int aliwx_goods_offline = 0x7f150082;
        @StringRes
        public static final int aliwx_goods_uncollected = 0x7f150083;
        @StringRes
        public static final int aliwx_goto_chat_list_bottom = 0x7f150084;
        @StringRes
        public static final int aliwx_goto_chat_list_bottom_with_unread_msg = 0x7f150085;
        /**
         * aliwx_goto_chat_list_bottom_with_unread_msg_m (0x7f150086) sits one above its own prefix
         * aliwx_goto_chat_list_bottom_with_unread_msg (0x7f150085). The two are different
         * resources.
         */
        @StringRes
        public static final int aliwx_goto_chat_list_bottom_with_unread_msg_m = 0x7f150086;
        @StringRes
        public static final int aliwx_hongbao = 0x7f150087;
        @StringRes
        public static final int aliwx_image_ls_indicator = 0x7f150088;
        @StringRes
        public static final int aliwx_image_save_fail = 0x7f150089;
        @StringRes
        public static final int aliwx_image_saved = 0x7f15008a;
        @StringRes
        public static final int aliwx_insert_sdcard = 0x7f15008b;
        @StringRes
        public static final int aliwx_last_update_time = 0x7f15008c;
        @StringRes
        public static final int aliwx_loading = 0x7f15008d;
        @StringRes
        public static final int aliwx_mark_all_at_msg_read_failed = 0x7f15008e;
        @StringRes
        public static final int aliwx_mark_all_at_msg_read_success = 0x7f15008f;
        /**
         * aliwx_max_choose_number (0x7f150090) is a string id, not a count. Any limit it describes
         * must be read from the string text, not taken from this int.
         */
        @StringRes
        public static final int aliwx_max_choose_number = 0x7f150090;
        @StringRes
        public static final int aliwx_max_select_msg_count = 0x7f150091;
        @StringRes
        public static final int aliwx_menu_more = 0x7f150092;
        @StringRes
        public static final int aliwx_message_already_destroy = 0x7f150093;
        @StringRes
        public static final int aliwx_message_receiving = 0x7f150094;
        @StringRes
        public static final int aliwx_message_will_destroy = 0x7f150095;
        @StringRes
        public static final int aliwx_more = 0x7f150096;
        @StringRes
        public static final int aliwx_more_function = 0x7f150097;
        @StringRes
        public static final int aliwx_move_cancel_toast = 0x7f150098;
        @StringRes
        public static final int aliwx_msg_click_not_support = 0x7f150099;
        @StringRes
        public static final int aliwx_msg_delete = 0x7f15009a;
        @StringRes
        public static final int aliwx_msg_empty = 0x7f15009b;
        @StringRes
        public static final int aliwx_msg_forward = 0x7f15009c;
        @StringRes
        public static final int aliwx_msg_not_support = 0x7f15009d;
        @StringRes
        public static final int aliwx_msg_type_not_support = 0x7f15009e;
        @StringRes
        public static final int aliwx_multi_delete_image_title = 0x7f15009f;
        @StringRes
        public static final int aliwx_multi_image_brower = 0x7f1500a0;
        @StringRes
        public static final int aliwx_multisend_limit = 0x7f1500a1;
        @StringRes
        public static final int aliwx_net_null = 0x7f1500a2;
        @StringRes
        public static final int aliwx_net_null_setting = 0x7f1500a3;
        @StringRes
        public static final int aliwx_no_enough_sdcard_size = 0x7f1500a4;
        @StringRes
        public static final int aliwx_no_microphone_permission_alert_message = 0x7f1500a5;
        @StringRes
        public static final int aliwx_no_microphone_permission_alert_title = 0x7f1500a6;
        @StringRes
        public static final int aliwx_no_more_at_msg_context = 0x7f1500a7;
        @StringRes
        public static final int aliwx_no_support_photo = 0x7f1500a8;
        @StringRes
        public static final int aliwx_no_ww_friend = 0x7f1500a9;
        @StringRes
        public static final int aliwx_now_price = 0x7f1500aa;
        @StringRes
        public static final int aliwx_null_image = 0x7f1500ab;
        @StringRes
        public static final int aliwx_order_msg = 0x7f1500ac;
        @StringRes
        public static final int aliwx_origin_price = 0x7f1500ad;
        @StringRes
        public static final int aliwx_packageTime = 0x7f1500ae;
        @StringRes
        public static final int aliwx_password_invalid = 0x7f1500af;
        @StringRes
        public static final int aliwx_pic_msg = 0x7f1500b0;
        @StringRes
        public static final int aliwx_picture_mark = 0x7f1500b1;
        @StringRes
        public static final int aliwx_preview = 0x7f1500b2;
        @StringRes
        public static final int aliwx_profile_account = 0x7f1500b3;
        @StringRes
        public static final int aliwx_public_account_update_tip = 0x7f1500b4;
        /**
         * There are twelve aliwx_pull_to_refresh_* labels, from here at 0x7f1500b5 to
         * aliwx_pull_to_refresh_tribe_members_release_label at 0x7f1500c0.
         */
        @StringRes
        public static final int aliwx_pull_to_refresh_contact_pull_label = 0x7f1500b5;
        @StringRes
        public static final int aliwx_pull_to_refresh_contact_release_label = 0x7f1500b6;
        @StringRes
        public static final int aliwx_pull_to_refresh_friend_pull_label = 0x7f1500b7;
        @StringRes
        public static final int aliwx_pull_to_refresh_from_bottom_pull_label = 0x7f1500b8;
        @StringRes
        public static final int aliwx_pull_to_refresh_from_bottom_refreshing_label = 0x7f1500b9;
        @StringRes
        public static final int aliwx_pull_to_refresh_from_bottom_release_label = 0x7f1500ba;
        @StringRes
        public static final int aliwx_pull_to_refresh_pull_label = 0x7f1500bb;
        @StringRes
        public static final int aliwx_pull_to_refresh_refreshing_label = 0x7f1500bc;
        @StringRes
        public static final int aliwx_pull_to_refresh_release_label = 0x7f1500bd;
        @StringRes
        public static final int aliwx_pull_to_refresh_tribe_members_pull_label = 0x7f1500be;
        @StringRes
        public static final int aliwx_pull_to_refresh_tribe_members_refreshing_label = 0x7f1500bf;
        @StringRes
        public static final int aliwx_pull_to_refresh_tribe_members_release_label = 0x7f1500c0;
        /**
         * The three aliwx_pull_up_to_load_more_at_msg_* labels (loading, pull, release) take
         * 0x7f1500c1 to 0x7f1500c3, in that text order.
         */
        @StringRes
        public static final int aliwx_pull_up_to_load_more_at_msg_loading = 0x7f1500c1;
        @StringRes
        public static final int aliwx_pull_up_to_load_more_at_msg_pull = 0x7f1500c2;
        @StringRes
        public static final int aliwx_pull_up_to_load_more_at_msg_release = 0x7f1500c3;
        @StringRes
        public static final int aliwx_re_send = 0x7f1500c4;
        @StringRes
        public static final int aliwx_re_send_msg = 0x7f1500c5;
        @StringRes
        public static final int aliwx_re_sync_msg = 0x7f1500c6;
        @StringRes
        public static final int aliwx_receiver_again = 0x7f1500c7;
        @StringRes
        public static final int aliwx_recent_friends = 0x7f1500c8;
        @StringRes
        public static final int aliwx_record_time = 0x7f1500c9;
        @StringRes
        public static final int aliwx_record_too_short = 0x7f1500ca;
        @StringRes
        public static final int aliwx_record_video_fail = 0x7f1500cb;
        @StringRes
        public static final int aliwx_refresh = 0x7f1500cc;
        @StringRes
        public static final int aliwx_refresh_fail = 0x7f1500cd;
        @StringRes
        public static final int aliwx_refresh_success = 0x7f1500ce;
        @StringRes
        public static final int aliwx_release_stop_record = 0x7f1500cf;
        @StringRes
        public static final int aliwx_releast_send = 0x7f1500d0;
        @StringRes
        public static final int aliwx_reload_again = 0x7f1500d1;
        @StringRes
        public static final int aliwx_remark_name = 0x7f1500d2;
        @StringRes
        public static final int aliwx_reply_bar_album = 0x7f1500d3;
        @StringRes
        public static final int aliwx_reply_bar_camera = 0x7f1500d4;
        @StringRes
        public static final int aliwx_reply_bar_video = 0x7f1500d5;
        /**
         * aliwx_res_version (0x7f1500d6) is a string id like its neighbours. Whatever version text
         * it names is stored in the resources, not in this constant.
         */
        @StringRes
        public static final int aliwx_res_version = 0x7f1500d6;
        @StringRes
        public static final int aliwx_rmb_character = 0x7f1500d7;
        @StringRes
        public static final int aliwx_save = 0x7f1500d8;
        @StringRes
        public static final int aliwx_save_image = 0x7f1500d9;
        @StringRes
        public static final int aliwx_search = 0x7f1500da;
        @StringRes
        public static final int aliwx_search_friend_hint = 0x7f1500db;
        @StringRes
        public static final int aliwx_search_friend_not_found = 0x7f1500dc;
        @StringRes
        public static final int aliwx_search_friend_not_found_message = 0x7f1500dd;
        @StringRes
        public static final int aliwx_search_friend_processing = 0x7f1500de;
        @StringRes
        public static final int aliwx_search_text_hint = 0x7f1500df;
        @StringRes
        public static final int aliwx_select_forward_success = 0x7f1500e0;
        @StringRes
        public static final int aliwx_send = 0x7f1500e1;
        /**
         * The aliwx_send_at_* strings run from 0x7f1500e2 to 0x7f1500ea. Nine names sit close
         * together, so pick by full name rather than by position.
         */
        @StringRes
        public static final int aliwx_send_at_all_message_read = 0x7f1500e2;
        @StringRes
        public static final int aliwx_send_at_all_message_unread = 0x7f1500e3;
        @StringRes
        public static final int aliwx_send_at_message_read = 0x7f1500e4;
        @StringRes
        public static final int aliwx_send_at_message_see_detail = 0x7f1500e5;
        @StringRes
        public static final int aliwx_send_at_message_unread = 0x7f1500e6;
        @StringRes
        public static final int aliwx_send_at_msg_detail_at_again = 0x7f1500e7;
        @StringRes
        public static final int aliwx_send_at_msg_detail_content = 0x7f1500e8;
        @StringRes
        public static final int aliwx_send_at_msg_detail_read = 0x7f1500e9;
        @StringRes
        public static final int aliwx_send_at_msg_detail_unread = 0x7f1500ea;
        @StringRes
        public static final int aliwx_send_msg = 0x7f1500eb;
        @StringRes
        public static final int aliwx_send_original = 0x7f1500ec;
        @StringRes
        public static final int aliwx_send_url = 0x7f1500ed;
        @StringRes
        public static final int aliwx_sender_inputing = 0x7f1500ee;
        @StringRes
        public static final int aliwx_sender_selecting_picture = 0x7f1500ef;
        @StringRes
        public static final int aliwx_sender_speaking = 0x7f1500f0;
        @StringRes
        public static final int aliwx_server_unconnected = 0x7f1500f1;
        @StringRes
        public static final int aliwx_setting_hint = 0x7f1500f2;
        @StringRes
        public static final int aliwx_share_forward_success = 0x7f1500f3;
        /**
         * aliwx_smily_tao (0x7f1500f4) and aliwx_smily_ww (0x7f1500f5) are adjacent, ordered by
         * 't' before 'w'.
         */
        @StringRes
        public static final int aliwx_smily_tao = 0x7f1500f4;
        @StringRes
        public static final int aliwx_smily_ww = 0x7f1500f5;
        @StringRes
        public static final int aliwx_speak_toast = 0x7f1500f6;
        @StringRes
        public static final int aliwx_start = 0x7f1500f7;
        @StringRes
        public static final int aliwx_start_camera_error = 0x7f1500f8;
        @StringRes
        public static final int aliwx_sync_failed = 0x7f1500f9;
        @StringRes
        public static final int aliwx_sync_success = 0x7f1500fa;
        @StringRes
        public static final int aliwx_title_back = 0x7f1500fb;
        @StringRes
        public static final int aliwx_today = 0x7f1500fc;
        @StringRes
        public static final int aliwx_tribe_at_notification_tip = 0x7f1500fd;
        @StringRes
        public static final int aliwx_tribe_group_notification_tip = 0x7f1500fe;
        @StringRes
        public static final int aliwx_tribe_normal_notification_tip = 0x7f1500ff;
        @StringRes
        public static final int aliwx_ttid = 0x7f150100;
        @StringRes
        public static final int aliwx_ttid_check_url = 0x7f150101;
        @StringRes
        public static final int aliwx_ungroup = 0x7f150102;
        @StringRes
        public static final int aliwx_unread_noti = 0x7f150103;
        @StringRes
        public static final int aliwx_update_client_info_url = 0x7f150104;
        @StringRes
        public static final int aliwx_updating_messsage = 0x7f150105;
        @StringRes
        public static final int aliwx_upgrade = 0x7f150106;
        @StringRes
        public static final int aliwx_view_merged_forward_msg = 0x7f150107;
        @StringRes
        public static final int aliwx_wangwang_friends = 0x7f150108;
        /**
         * aliwx_ww_unread_noti2 (0x7f150109) and aliwx_ww_unread_noti3 (0x7f15010a) are separate
         * from aliwx_unread_noti at 0x7f150103. The trailing digit is part of the name and carries
         * no arithmetic meaning.
         */
        @StringRes
        public static final int aliwx_ww_unread_noti2 = 0x7f150109;
        @StringRes
        public static final int aliwx_ww_unread_noti3 = 0x7f15010a;
        @StringRes
        public static final int aliwx_year_format = 0x7f15010b;
        /**
         * aliwx_yesterday, 0x7f15010c, ends the aliwx_ block. The unprefixed yesterday near the
         * end of this class is a different constant with a different value.
         */
        @StringRes
        public static final int aliwx_yesterday = 0x7f15010c;
        /**
         * app_name is 0x7f15010d, the value right after the aliwx_ block ends at 0x7f15010c.
         */
        @StringRes
        public static final int app_name = 0x7f15010d;
        @StringRes
        public static final int appbar_scrolling_view_behavior = 0x7f15010e;
        @StringRes
        public static final int bind_phone = 0x7f15010f;
        @StringRes
        public static final int bottom_sheet_behavior = 0x7f150110;
        /**
         * The unprefixed cancel, 0x7f150111, is not aliwx_cancel. The two resolve to whatever text
         * each resource holds, which may differ.
         */
        @StringRes
        public static final int cancel = 0x7f150111;
        @StringRes
        public static final int cancel_share_followed = 0x7f150112;
        @StringRes
        public static final int cancel_upload = 0x7f150113;
        @StringRes
        public static final int cart_straight_down_price = 0x7f150114;
        @StringRes
        public static final int change_mobile_success = 0x7f150115;
        @StringRes
        public static final int character_counter_pattern = 0x7f150116;
        @StringRes
        public static final int chatting_no_company_tip = 0x7f150117;
        @StringRes
        public static final int chatting_no_resume_tip = 0x7f150118;
        @StringRes
        public static final int check_phone = 0x7f150119;
        @StringRes
        public static final int choose_tribe_type_to_create = 0x7f15011a;
        @StringRes
        public static final int clear_log = 0x7f15011b;
        @StringRes
        public static final int code_notice = 0x7f15011c;
        @StringRes
        public static final int collect_cancel_toast = 0x7f15011d;
        @StringRes
        public static final int collect_toast = 0x7f15011e;
        @StringRes
        public static final int complete = 0x7f15011f;
        /**
         * confirm (0x7f150120) and aliwx_confirm (0x7f150063) are two constants. The nine values
         * between complete and confirm show how far apart similar names can fall.
         */
        @StringRes
        public static final int confirm = 0x7f150120;
        @StringRes
        public static final int contact = 0x7f150121;
        @StringRes
        public static final int copy_wchat_number_tip = 0x7f150122;
        @StringRes
        public static final int copy_wechat_tip = 0x7f150123;
        /**
         * coursedetail_title (0x7f150124) precedes the coursesdetail_* group, which starts at
         * 0x7f150125. At the seventh character, 'd' (0x64) sorts before 's' (0x73).
         */
        @StringRes
        public static final int coursedetail_title = 0x7f150124;
        @StringRes
        public static final int coursesdetail_add_a_comment = 0x7f150125;
        @StringRes
        public static final int coursesdetail_delete_photo = 0x7f150126;
        @StringRes
        public static final int coursesdetail_reply_to = 0x7f150127;
        @StringRes
        public static final int coursesdetail_review = 0x7f150128;
        @StringRes
        public static final int create_company = 0x7f150129;
        @StringRes
        public static final int create_resume = 0x7f15012a;
        /**
         * define_roundedimageview, 0x7f15012b, is the last string written in hex. The fields below
         * switch to decimal literals of the same int type.
         */
        @StringRes
        public static final int define_roundedimageview = 0x7f15012b;

      /**
       * 2132083305 is the same int as 0x7f150269: 0x7f150000 is 2132082688, and 2132083305 −
       * 2132082688 = 617 = 0x269. This decimal run therefore continues the same 0x7f15 block as
       * the hex strings above, at higher values than define_roundedimageview.
       */
      @StringRes
      public static final int xn_leave_queue3=2132083305;
      /**
       * 2132083306 = 0x7f15026a, one above xn_leave_queue3. Each field in this decimal run is one
       * more than the field before it.
       */
      @StringRes
      public static final int xn_leave_queue4=2132083306;
      @StringRes
      public static final int xn_leavecolor_message=2132083307;
      /**
       * The four xn_leavemesg_*_hint ids for email, name and tel start at 2132083308 (0x7f15026c).
       * The words hints follow from 2132083311.
       */
      @StringRes
      public static final int xn_leavemesg_email_hint=2132083308;
      @StringRes
      public static final int xn_leavemesg_name_hint=2132083309;
      @StringRes
      public static final int xn_leavemesg_tel_hint=2132083310;
      @StringRes
      public static final int xn_leavemesg_words_hint=2132083311;
      /**
       * xn_leavemesg_words_hint2 (2132083312) and xn_leavemesg_words_hint3 (2132083313) follow the
       * unnumbered xn_leavemesg_words_hint (2132083311), because a prefix sorts first.
       */
      @StringRes
      public static final int xn_leavemesg_words_hint2=2132083312;
      @StringRes
      public static final int xn_leavemesg_words_hint3=2132083313;
      @StringRes
      public static final int xn_leavemsg_dialogback=2132083314;
      @StringRes
      public static final int xn_leavesetting_confirm=2132083315;
      @StringRes
      public static final int xn_leavingmsg=2132083316;
      @StringRes
      public static final int xn_myimage_back=2132083317;
      @StringRes
      public static final int xn_myimage_savelocal=2132083318;
      @StringRes
      public static final int xn_mylocation=2132083319;
      @StringRes
      public static final int xn_netinvalid_valuation=2132083320;
      /**
       * xn_newmsg_num, 2132083321, is a string id. Any number shown with it comes from formatting
       * the resource text, not from this value.
       */
      @StringRes
      public static final int xn_newmsg_num=2132083321;
      @StringRes
      public static final int xn_noevaluat=2132083322;
      @StringRes
      public static final int xn_normaldialog_title=2132083323;
      @StringRes
      public static final int xn_notify_newmsg=2132083324;
      @StringRes
      public static final int xn_offline=2132083325;
      @StringRes
      public static final int xn_phasebook_text=2132083326;
      /**
       * xn_queuing_tips1 is 2132083327 = 0x7f15027f (2132083327 − 2132082688 = 639).
       * xn_queuing_tips2 and xn_queuing_toast follow at 2132083328 and 2132083329.
       */
      @StringRes
      public static final int xn_queuing_tips1=2132083327;
      @StringRes
      public static final int xn_queuing_tips2=2132083328;
      @StringRes
      public static final int xn_queuing_toast=2132083329;
      @StringRes
      public static final int xn_recent_person=2132083330;
      @StringRes
      public static final int xn_record_tooshort=2132083331;
      @StringRes
      public static final int xn_refuse_visitor=2132083332;
      @StringRes
      public static final int xn_releasetotalk=2132083333;
      @StringRes
      public static final int xn_remove_visitor=2132083334;
      @StringRes
      public static final int xn_requestkf=2132083335;
      @StringRes
      public static final int xn_require_evaluation=2132083336;
      @StringRes
      public static final int xn_robot_leave_message=2132083337;
      @StringRes
      public static final int xn_sdk_havevaluation=2132083338;
      @StringRes
      public static final int xn_sdk_loosestop=2132083339;
      @StringRes
      public static final int xn_sdk_moreinfo=2132083340;
      @StringRes
      public static final int xn_sdk_nomoreinfo=2132083341;
      @StringRes
      public static final int xn_sdk_presstalk=2132083342;
      @StringRes
      public static final int xn_sdk_tryuse=2132083343;
      @StringRes
      public static final int xn_showphoto_title=2132083344;
      @StringRes
      public static final int xn_submit=2132083345;
      @StringRes
      public static final int xn_swifttorobot=2132083346;
      @StringRes
      public static final int xn_switch_succeed=2132083347;
      /**
       * xn_text_pulldown = 2132083348 = 0x7f150294, since 2132083348 − 2132082688 = 660.
       */
      @StringRes
      public static final int xn_text_pulldown=2132083348;
      @StringRes
      public static final int xn_text_recentlyupdate=2132083349;
      @StringRes
      public static final int xn_text_refresh=2132083350;
      /**
       * The xn_toast_* strings take 2132083351 to 2132083366, sixteen consecutive values for
       * sixteen fields.
       */
      @StringRes
      public static final int xn_toast_authority=2132083351;
      @StringRes
      public static final int xn_toast_callcsfalse=2132083352;
      @StringRes
      public static final int xn_toast_cancel=2132083353;
      @StringRes
      public static final int xn_toast_errorinput=2132083354;
      @StringRes
      public static final int xn_toast_filempty=2132083355;
      @StringRes
      public static final int xn_toast_formaterror=2132083356;
      @StringRes
      public static final int xn_toast_getpicturefailed=2132083357;
      @StringRes
      public static final int xn_toast_getservicefail=2132083358;
      @StringRes
      public static final int xn_toast_imagetoobig=2132083359;
      @StringRes
      public static final int xn_toast_nointernet=2132083360;
      @StringRes
      public static final int xn_toast_paramserror=2132083361;
      @StringRes
      public static final int xn_toast_restoreauthority=2132083362;
      @StringRes
      public static final int xn_toast_sendfail=2132083363;
      @StringRes
      public static final int xn_toast_storecamauthority=2132083364;
      @StringRes
      public static final int xn_toast_submit=2132083365;
      @StringRes
      public static final int xn_toast_videoauthority=2132083366;
      @StringRes
      public static final int xn_tooshort=2132083367;
      @StringRes
      public static final int xn_trailtitle_goodsdetail=2132083368;
      @StringRes
      public static final int xn_trailtitle_goodslist=2132083369;
      @StringRes
      public static final int xn_trailtitle_home=2132083370;
      @StringRes
      public static final int xn_trailtitle_order=2132083371;
      @StringRes
      public static final int xn_trailtitle_pay=2132083372;
      @StringRes
      public static final int xn_trailtitle_paysuccess=2132083373;
      @StringRes
      public static final int xn_trailtitle_shoppingcart=2132083374;
      /**
       * xn_transferui_tip1 through xn_transferui_tip7 are 2132083375 to 2132083381, or 0x7f1502af
       * to 0x7f1502b5. Here the suffix does match the offset: tipN = 2132083374 + N. That holds
       * only because the digits run 1 to 7.
       */
      @StringRes
      public static final int xn_transferui_tip1=2132083375;
      @StringRes
      public static final int xn_transferui_tip2=2132083376;
      @StringRes
      public static final int xn_transferui_tip3=2132083377;
      @StringRes
      public static final int xn_transferui_tip4=2132083378;
      @StringRes
      public static final int xn_transferui_tip5=2132083379;
      @StringRes
      public static final int xn_transferui_tip6=2132083380;
      @StringRes
      public static final int xn_transferui_tip7=2132083381;
      @StringRes
      public static final int xn_tt_cameratip_cancel=2132083382;
      @StringRes
      public static final int xn_tt_cameratip_creatfilefailed=2132083383;
      @StringRes
      public static final int xn_tt_cameratip_getfilefailed=2132083384;
      @StringRes
      public static final int xn_tt_cameratip_nofindapplication=2132083385;
      @StringRes
      public static final int xn_tt_clearcache_success=2132083386;
      @StringRes
      public static final int xn_tt_leavemsg_failed=2132083387;
      /**
       * The xn_tt_leavemsgtip_* strings run from xn_tt_leavemsgtip_1 at 2132083388 (0x7f1502bc) to
       * xn_tt_leavemsgtip_truephone at 2132083400 (0x7f1502c8), thirteen fields.
       */
      @StringRes
      public static final int xn_tt_leavemsgtip_1=2132083388;
      @StringRes
      public static final int xn_tt_leavemsgtip_2=2132083389;
      @StringRes
      public static final int xn_tt_leavemsgtip_content=2132083390;
      @StringRes
      public static final int xn_tt_leavemsgtip_email=2132083391;
      @StringRes
      public static final int xn_tt_leavemsgtip_failed=2132083392;
      @StringRes
      public static final int xn_tt_leavemsgtip_name=2132083393;
      @StringRes
      public static final int xn_tt_leavemsgtip_nikname=2132083394;
      @StringRes
      public static final int xn_tt_leavemsgtip_phone=2132083395;
      @StringRes
      public static final int xn_tt_leavemsgtip_phoneormail=2132083396;
      /**
       * xn_tt_leavemsgtip_righttext (2132083397) sits between phoneormail and success. Here 'r'
       * falls between 'p' and 's'.
       */
      @StringRes
      public static final int xn_tt_leavemsgtip_righttext=2132083397;
      @StringRes
      public static final int xn_tt_leavemsgtip_success=2132083398;
      @StringRes
      public static final int xn_tt_leavemsgtip_trueemail=2132083399;
      @StringRes
      public static final int xn_tt_leavemsgtip_truephone=2132083400;
      @StringRes
      public static final int xn_tt_openspecifiedactivity_fail=2132083401;
      @StringRes
      public static final int xn_tt_savepicture_success=2132083402;
      @StringRes
      public static final int xn_tt_sdcardtip_nowriteright=2132083403;
      @StringRes
      public static final int xn_tt_userid_is_illegal=2132083404;
      @StringRes
      public static final int xn_tt_username_is_illegal=2132083405;
      @StringRes
      public static final int xn_tt_voicetip_stopfailed=2132083406;
      @StringRes
      public static final int xn_tt_voicetip_tooshort=2132083407;
      /**
       * xn_val_done, xn_val_going and xn_val_no take 2132083408 to 2132083410 (0x7f1502d0 to
       * 0x7f1502d2), ordered by their final words.
       */
      @StringRes
      public static final int xn_val_done=2132083408;
      @StringRes
      public static final int xn_val_going=2132083409;
      @StringRes
      public static final int xn_val_no=2132083410;
      /**
       * xn_valuation (2132083411) follows xn_val_no because 'u' (0x75) sorts after '_' (0x5F) at
       * the fifth character of the suffix.
       */
      @StringRes
      public static final int xn_valuation=2132083411;
      @StringRes
      public static final int xn_valuation_submit=2132083412;
      @StringRes
      public static final int xn_valuation_suggestion_hint=2132083413;
      @StringRes
      public static final int xn_valuationtip_hasposted=2132083414;
      /**
       * xn_xpush_notify01 is 2132083415 = 0x7f1502d7. The "01" is part of the name, not a value.
       */
      @StringRes
      public static final int xn_xpush_notify01=2132083415;
      /**
       * yesterday is 2132083416 = 0x7f1502d8, the highest string id here. It is distinct from
       * aliwx_yesterday (0x7f15010c); which text appears depends on which constant the caller
       * passes.
       */
      @StringRes
      public static final int yesterday=2132083416;
    }

    /**
     * Integer resource ids, written in decimal from 2131558401 to 2131558416, which is 0x7f0d0001
     * to 0x7f0d0010 (0x7f0d0000 = 2131558400): sixteen fields. Resources.getInteger returns the
     * stored number. Using a constant directly as a duration or limit would use the id, not the
     * configured value.
     */
    public static final class integer {
      @IntegerRes
      public static final int abc_config_activityDefaultDur=2131558401;
      @IntegerRes
      public static final int abc_config_activityShortDur=2131558402;
      /**
       * aliwx_max_chat_inputtext_lines is 2131558403 = 0x7f0d0003. A line limit must come from
       * Resources.getInteger with this id, since the id itself is a very large number.
       */
      @IntegerRes
      public static final int aliwx_max_chat_inputtext_lines=2131558403;
      /**
       * aliwx_max_chatting_word_length (2131558404) follows aliwx_max_chat_inputtext_lines.
       * "chat_" sorts before "chatting" because '_' (0x5F) is below 't' (0x74).
       */
      @IntegerRes
      public static final int aliwx_max_chatting_word_length=2131558404;
      @IntegerRes
      public static final int aliwx_max_gif_in_wifi_size=2131558405;
      @IntegerRes
      public static final int aliwx_max_gif_not_wifi_size=2131558406;
      @IntegerRes
      public static final int aliwx_once_read_msg_size=2131558407;
      @IntegerRes
      public static final int aliwx_visible=2131558408;
      /**
       * app_bar_elevation_anim_duration = 2131558409 = 0x7f0d0009. The duration it names is read
       * through getInteger, typically in milliseconds as the resource defines it.
       */
      @IntegerRes
      public static final int app_bar_elevation_anim_duration=2131558409;
      @IntegerRes
      public static final int bottom_sheet_slide_duration=2131558410;
      @IntegerRes
      public static final int cancel_button_image_alpha=2131558411;
      @IntegerRes
      public static final int config_tooltipAnimTime=2131558412;
      /**
       * design_snackbar_text_max_lines is 2131558413 = 0x7f0d000d.
       */
      @IntegerRes
      public static final int design_snackbar_text_max_lines=2131558413;
      /**
       * hide_password_duration (2131558414) and show_password_duration (2131558415) are adjacent
       * but separate keys, with 'h' ordering before 's'.
       */
      @IntegerRes
      public static final int hide_password_duration=2131558414;
      @IntegerRes
      public static final int show_password_duration=2131558415;
      /**
       * status_bar_notification_info_maxnum, 2131558416 = 0x7f0d0010, is the highest integer id
       * here.
       */
      @IntegerRes
      public static final int status_bar_notification_info_maxnum=2131558416;
    }

    /**
     * View and tag ids. The class uses three notations: decimal from 2131492865 (0x7f0c0001) to
     * 2131493051 (0x7f0c00bb), then one-line hex entries from 0x7f0c00bc, then two-line hex
     * entries up to 0x7f0c04d7. The last decimal value plus one equals the first hex value, so the
     * numbering runs on across the change. These ints go to findViewById, setId and layout
     * lookups.
     */
    public static final class id {
      /**
       * ContentEditText = 2131492865 = 0x7f0c0001. The capitalized names at the top of this class
       * come before lower-case ones, because 'A' to 'Z' (0x41 to 0x5A) sort below 'a' (0x61).
       */
      @IdRes
      public static final int ContentEditText=2131492865;
      @IdRes
      public static final int ContentText=2131492866;
      @IdRes
      public static final int FaceRelativeLayout=2131492867;
      @IdRes
      public static final int FixedBehind=2131492868;
      @IdRes
      public static final int FixedFront=2131492869;
      @IdRes
      public static final int Lin=2131492870;
      @IdRes
      public static final int MatchLayout=2131492871;
      /**
       * PullToRefreshExpandableListViewID (2131492872) precedes PullToRefreshListViewID
       * (2131492873), because 'E' sorts before 'L'. A view looked up with one will not be found
       * with the other.
       */
      @IdRes
      public static final int PullToRefreshExpandableListViewID=2131492872;
      @IdRes
      public static final int PullToRefreshListViewID=2131492873;
      @IdRes
      public static final int RelativeLayout=2131492874;
      @IdRes
      public static final int Scale=2131492875;
      @IdRes
      public static final int Translate=2131492876;
      @IdRes
      public static final int UpAdatar=2131492877;
      @IdRes
      public static final int Wheel=2131492878;
      /**
       * abl_appbar is 2131492879 = 0x7f0c000f, the first lower-case id.
       */
      @IdRes
      public static final int abl_appbar=2131492879;
      @IdRes
      public static final int abl_otheruser_appbar=2131492880;
      /**
       * action0 (2131492881 = 0x7f0c0011) sorts ahead of action_bar (2131492882), because the
       * digit '0' (0x30) is below '_' (0x5F).
       */
      @IdRes
      public static final int action0=2131492881;
      @IdRes
      public static final int action_bar=2131492882;
      /**
       * action_bar_activity_content (2131492883) follows action_bar by one. Every action_bar_* id
       * shares that prefix yet has its own value.
       */
      @IdRes
      public static final int action_bar_activity_content=2131492883;
      @IdRes
      public static final int action_bar_container=2131492884;
      @IdRes
      public static final int action_bar_root=2131492885;
      @IdRes
      public static final int action_bar_spinner=2131492886;
      @IdRes
      public static final int action_bar_subtitle=2131492887;
      @IdRes
      public static final int action_bar_title=2131492888;
      @IdRes
      public static final int action_container=2131492889;
      @IdRes
      public static final int action_context_bar=2131492890;
      @IdRes
      public static final int action_divider=2131492891;
      @IdRes
      public static final int action_image=2131492892;
      @IdRes
      public static final int action_menu_divider=2131492893;
      @IdRes
      public static final int action_menu_presenter=2131492894;
      @IdRes
      public static final int action_mode_bar=2131492895;
      @IdRes
      public static final int action_mode_bar_stub=2131492896;
      @IdRes
      public static final int action_mode_close_button=2131492897;
      @IdRes
      public static final int action_text=2131492898;
      @IdRes
      public static final int actions=2131492899;
      /**
       * activity_chooser_view_content is 2131492900 = 0x7f0c0024.
       */
      @IdRes
      public static final int activity_chooser_view_content=2131492900;
      @IdRes
      public static final int adatar=2131492901;
      @IdRes
      public static final int add=2131492902;
      @IdRes
      public static final int address_id=2131492903;
      @IdRes
      public static final int afterDescendants=2131492904;
      @IdRes
      public static final int album_iv=2131492905;
      @IdRes
      public static final int album_list=2131492906;
      @IdRes
      public static final int album_name=2131492907;
      @IdRes
      public static final int album_num=2131492908;
      @IdRes
      public static final int album_pic=2131492909;
      /**
       * alertTitle (2131492910) precedes align_target (2131492911), because 'e' sorts below 'i' at
       * the third character. The capital T inside the name must be written as shown.
       */
      @IdRes
      public static final int alertTitle=2131492910;
      @IdRes
      public static final int align_target=2131492911;
      /**
       * The aliwx_* view ids run in decimal from here, 2131492912 (0x7f0c0030), to
       * aliwx_view_all_tv at 2131492979 (0x7f0c0073): sixty-eight fields.
       */
      @IdRes
      public static final int aliwx_at_content=2131492912;
      @IdRes
      public static final int aliwx_at_image=2131492913;
      @IdRes
      public static final int aliwx_at_msg_unread=2131492914;
      @IdRes
      public static final int aliwx_cancel_search=2131492915;
      @IdRes
      public static final int aliwx_coin=2131492916;
      @IdRes
      public static final int aliwx_download_fail=2131492917;
      @IdRes
      public static final int aliwx_dummy_list_top=2131492918;
      @IdRes
      public static final int aliwx_empty_image=2131492919;
      @IdRes
      public static final int aliwx_empty_text=2131492920;
      @IdRes
      public static final int aliwx_fb_edit_tv=2131492921;
      @IdRes
      public static final int aliwx_fragment_contacts=2131492922;
      /**
       * aliwx_friends_letter (2131492923) and aliwx_friends_overlay (2131492924) are neighbouring
       * ids. Each must match the id given to its view in the layout for findViewById to return it.
       */
      @IdRes
      public static final int aliwx_friends_letter=2131492923;
      @IdRes
      public static final int aliwx_friends_overlay=2131492924;
      @IdRes
      public static final int aliwx_gallery=2131492925;
      @IdRes
      public static final int aliwx_head=2131492926;
      @IdRes
      public static final int aliwx_info1=2131492927;
      @IdRes
      public static final int aliwx_info2=2131492928;
      /**
       * The five aliwx_list_dialog_* ids take 2131492929 to 2131492933.
       * aliwx_list_dialog_item_check (2131492931) follows its prefix aliwx_list_dialog_item.
       */
      @IdRes
      public static final int aliwx_list_dialog_cancel_btn=2131492929;
      @IdRes
      public static final int aliwx_list_dialog_item=2131492930;
      @IdRes
      public static final int aliwx_list_dialog_item_check=2131492931;
      @IdRes
      public static final int aliwx_list_dialog_list=2131492932;
      @IdRes
      public static final int aliwx_list_dialog_title=2131492933;
      @IdRes
      public static final int aliwx_list_top=2131492934;
      @IdRes
      public static final int aliwx_listview=2131492935;
      @IdRes
      public static final int aliwx_noresult_arrow=2131492936;
      @IdRes
      public static final int aliwx_noresult_layout=2131492937;
      @IdRes
      public static final int aliwx_noresult_tip=2131492938;
      @IdRes
      public static final int aliwx_note=2131492939;
      @IdRes
      public static final int aliwx_package_type_desc=2131492940;
      @IdRes
      public static final int aliwx_pic=2131492941;
      /**
       * The aliwx_receive_at_msg_* ids run from 2131492942 to 2131492950, nine fields in text
       * order.
       */
      @IdRes
      public static final int aliwx_receive_at_msg_content=2131492942;
      @IdRes
      public static final int aliwx_receive_at_msg_content_layout=2131492943;
      @IdRes
      public static final int aliwx_receive_at_msg_head=2131492944;
      @IdRes
      public static final int aliwx_receive_at_msg_head_layout=2131492945;
      @IdRes
      public static final int aliwx_receive_at_msg_item_divider=2131492946;
      @IdRes
      public static final int aliwx_receive_at_msg_item_layout=2131492947;
      @IdRes
      public static final int aliwx_receive_at_msg_name=2131492948;
      @IdRes
      public static final int aliwx_receive_at_msg_time=2131492949;
      @IdRes
      public static final int aliwx_receive_at_msg_unread_notify=2131492950;
      @IdRes
      public static final int aliwx_scrollView=2131492951;
      @IdRes
      public static final int aliwx_search_btn=2131492952;
      @IdRes
      public static final int aliwx_search_contacts_layout=2131492953;
      @IdRes
      public static final int aliwx_search_contacts_listview=2131492954;
      @IdRes
      public static final int aliwx_search_head_layout=2131492955;
      @IdRes
      public static final int aliwx_search_iv=2131492956;
      @IdRes
      public static final int aliwx_search_key=2131492957;
      @IdRes
      public static final int aliwx_search_layout=2131492958;
      @IdRes
      public static final int aliwx_search_progress=2131492959;
      @IdRes
      public static final int aliwx_select_box=2131492960;
      @IdRes
      public static final int aliwx_select_multi_image_textview=2131492961;
      @IdRes
      public static final int aliwx_select_name=2131492962;
      /**
       * The aliwx_send_at_message_* ids take 2131492963 to 2131492970. aliwx_send_at_message_arrow
       * comes first because 'a' is the lowest next letter.
       */
      @IdRes
      public static final int aliwx_send_at_message_arrow=2131492963;
      @IdRes
      public static final int aliwx_send_at_message_content=2131492964;
      @IdRes
      public static final int aliwx_send_at_message_content_layout=2131492965;
      @IdRes
      public static final int aliwx_send_at_message_detail_container=2131492966;
      @IdRes
      public static final int aliwx_send_at_message_item_title=2131492967;
      @IdRes
      public static final int aliwx_send_at_message_read_unread=2131492968;
      @IdRes
      public static final int aliwx_send_at_message_time=2131492969;
      @IdRes
      public static final int aliwx_send_at_message_unread_notify=2131492970;
      @IdRes
      public static final int aliwx_showname=2131492971;
      @IdRes
      public static final int aliwx_switcherLayout=2131492972;
      @IdRes
      public static final int aliwx_title=2131492973;
      @IdRes
      public static final int aliwx_title_btn_tv=2131492974;
      @IdRes
      public static final int aliwx_title_button=2131492975;
      @IdRes
      public static final int aliwx_title_button_tv=2131492976;
      @IdRes
      public static final int aliwx_title_ls_button=2131492977;
      @IdRes
      public static final int aliwx_title_unread=2131492978;
      /**
       * aliwx_view_all_tv, 2131492979 = 0x7f0c0073, closes the aliwx_ view ids.
       */
      @IdRes
      public static final int aliwx_view_all_tv=2131492979;
      /**
       * all (2131492980), always (2131492981) and alwaysScroll (2131492982) show that a prefix
       * sorts before its longer forms.
       */
      @IdRes
      public static final int all=2131492980;
      @IdRes
      public static final int always=2131492981;
      @IdRes
      public static final int alwaysScroll=2131492982;
      @IdRes
      public static final int anyRtl=2131492983;
      /**
       * The five arrowN ids take consecutive values 2131492984 to 2131492988 regardless of their
       * suffix digits. So arrow7 is 2131492988, not arrow1 plus six.
       */
      @IdRes
      public static final int arrow1=2131492984;
      @IdRes
      public static final int arrow2=2131492985;
      @IdRes
      public static final int arrow4=2131492986;
      @IdRes
      public static final int arrow5=2131492987;
      @IdRes
      public static final int arrow7=2131492988;
      @IdRes
      public static final int arrow_head=2131492989;
      /**
       * async is 2131492990 = 0x7f0c007e; like every field here it is only an id, with no
       * behaviour attached.
       */
      @IdRes
      public static final int async=2131492990;
      @IdRes
      public static final int at_all_text=2131492991;
      @IdRes
      public static final int at_detail_load_again=2131492992;
      @IdRes
      public static final int at_member_count=2131492993;
      @IdRes
      public static final int at_msg_list_fragment_container=2131492994;
      @IdRes
      public static final int at_msg_listview=2131492995;
      @IdRes
      public static final int at_msg_load_label=2131492996;
      @IdRes
      public static final int at_msg_notify=2131492997;
      @IdRes
      public static final int at_ok_text=2131492998;
      @IdRes
      public static final int at_sure_layout=2131492999;
      /**
       * audio_center_time, audio_left_time and audio_right_time are 2131493000 to 2131493002,
       * ordered center, left, right by their first letters.
       */
      @IdRes
      public static final int audio_center_time=2131493000;
      @IdRes
      public static final int audio_left_time=2131493001;
      @IdRes
      public static final int audio_right_time=2131493002;
      @IdRes
      public static final int audio_unread=2131493003;
      /**
       * audio_unread_inflated (2131493004) follows audio_unread (2131493003). The two ids must not
       * be confused when looking up a view.
       */
      @IdRes
      public static final int audio_unread_inflated=2131493004;
      @IdRes
      public static final int auto=2131493005;
      @IdRes
      public static final int autolayout=2131493006;
      @IdRes
      public static final int avadar=2131493007;
      @IdRes
      public static final int avatar_progress=2131493008;
      /**
       * back = 2131493009 = 0x7f0c0091. back_ball and back_btn follow at 2131493010 and
       * 2131493011.
       */
      @IdRes
      public static final int back=2131493009;
      @IdRes
      public static final int back_ball=2131493010;
      @IdRes
      public static final int back_btn=2131493011;
      /**
       * bar_select_icon (2131493012), bar_select_icon_new (2131493013) and bar_select_text
       * (2131493014) follow prefix-first ordering.
       */
      @IdRes
      public static final int bar_select_icon=2131493012;
      @IdRes
      public static final int bar_select_icon_new=2131493013;
      @IdRes
      public static final int bar_select_text=2131493014;
      @IdRes
      public static final int basic=2131493015;
      @IdRes
      public static final int beforeDescendants=2131493016;
      @IdRes
      public static final int bg_img=2131493017;
      @IdRes
      public static final int bg_view=2131493018;
      @IdRes
      public static final int binded_phone_info=2131493019;
      @IdRes
      public static final int blocking=2131493020;
      @IdRes
      public static final int blocksDescendants=2131493021;
      @IdRes
      public static final int bottom=2131493022;
      @IdRes
      public static final int bottom_button=2131493023;
      @IdRes
      public static final int bottom_divider=2131493024;
      @IdRes
      public static final int bottom_layout=2131493025;
      @IdRes
      public static final int bottom_line=2131493026;
      @IdRes
      public static final int bottom_navigation_group=2131493027;
      @IdRes
      public static final int bottom_navigation_group_line=2131493028;
      @IdRes
      public static final int bottom_original_image_layout=2131493029;
      @IdRes
      public static final int bt_accept=2131493030;
      @IdRes
      public static final int bt_refuse=2131493031;
      @IdRes
      public static final int bt_release=2131493032;
      /**
       * btn1 through btn6 are 2131493033 to 2131493038 (0x7f0c00a9 to 0x7f0c00ae), so btnN =
       * 2131493032 + N. The formula works here only because single digits sort in numeric order.
       */
      @IdRes
      public static final int btn1=2131493033;
      @IdRes
      public static final int btn2=2131493034;
      @IdRes
      public static final int btn3=2131493035;
      @IdRes
      public static final int btn4=2131493036;
      @IdRes
      public static final int btn5=2131493037;
      @IdRes
      public static final int btn6=2131493038;
      /**
       * btnConfirm (2131493039 = 0x7f0c00af) sits after btn6 and before btn_attrs, because 'C'
       * (0x43) lies between '6' (0x36) and '_' (0x5F).
       */
      @IdRes
      public static final int btnConfirm=2131493039;
      @IdRes
      public static final int btn_attrs=2131493040;
      @IdRes
      public static final int btn_clear=2131493041;
      @IdRes
      public static final int btn_copytext=2131493042;
      @IdRes
      public static final int btn_copyurl=2131493043;
      @IdRes
      public static final int btn_empty=2131493044;
      @IdRes
      public static final int btn_empty_more=2131493045;
      @IdRes
      public static final int btn_face=2131493046;
      @IdRes
      public static final int btn_filter_action=2131493047;
      /**
       * btn_filter_action, btn_filter_all and btn_filter_event are 2131493047 to 2131493049, so
       * selecting a filter button means selecting the matching constant.
       */
      @IdRes
      public static final int btn_filter_all=2131493048;
      @IdRes
      public static final int btn_filter_event=2131493049;
      @IdRes
      public static final int btn_hide=2131493050;
      /**
       * btn_layout = 2131493051 = 0x7f0c00bb, the last decimal id. 2131493051 − 2131492864 = 187 =
       * 0xbb.
       */
      @IdRes
      public static final int btn_layout=2131493051;

        /**
         * From here the ids are written in hex, each annotation and field on one line. 0x7f0c00bc
         * is 188 above 0x7f0c0000, one past btn_layout's 187. The column alignment of '=' has no
         * meaning to the compiler.
         */
        @IdRes public static final int btn_oval_speech_recognizer   = 0x7f0c00bc;
        @IdRes public static final int btn_participate               = 0x7f0c00bd;
        @IdRes public static final int btn_plus                     = 0x7f0c00be;
        @IdRes public static final int btn_record                    = 0x7f0c00bf;
        @IdRes public static final int btn_recording                 = 0x7f0c00c0;
        @IdRes public static final int btn_send                      = 0x7f0c00c1;
        @IdRes public static final int btn_submit_homework           = 0x7f0c00c2;
        @IdRes public static final int btn_voice                     = 0x7f0c00c3;
        @IdRes public static final int bubble_layout                 = 0x7f0c00c4;
        /**
         * button1 to button4 are 0x7f0c00c5 to 0x7f0c00c8, so buttonN = 0x7f0c00c4 + N.
         * buttonPanel follows at 0x7f0c00c9 because 'P' (0x50) sorts after '4'.
         */
        @IdRes public static final int button1                       = 0x7f0c00c5;
        @IdRes public static final int button2                       = 0x7f0c00c6;
        @IdRes public static final int button3                       = 0x7f0c00c7;
        @IdRes public static final int button4                       = 0x7f0c00c8;
        @IdRes public static final int buttonPanel                   = 0x7f0c00c9;
        @IdRes public static final int button_cancel                 = 0x7f0c00ca;
        @IdRes public static final int button_done                   = 0x7f0c00cb;
        @IdRes public static final int button_play                   = 0x7f0c00cc;
        @IdRes public static final int button_shoot                  = 0x7f0c00cd;
        /**
         * bvBanner (0x7f0c00ce) and bv_banner (0x7f0c00d0) are different ids. A view given one in
         * its layout is not found by the other.
         */
        @IdRes public static final int bvBanner                      = 0x7f0c00ce;
        @IdRes public static final int bv_ads                        = 0x7f0c00cf;
        @IdRes public static final int bv_banner                     = 0x7f0c00d0;
        @IdRes public static final int bv_preview_images             = 0x7f0c00d1;
        @IdRes public static final int bv_schoollist_ads             = 0x7f0c00d2;
        /**
         * cancel_action (0x7f0c00d3) and cancel_button (0x7f0c00d4) are view ids. They are
         * unrelated to the cancel string id, which lives in R2.string with its own value.
         */
        @IdRes public static final int cancel_action                 = 0x7f0c00d3;
        @IdRes public static final int cancel_button                 = 0x7f0c00d4;
        @IdRes public static final int cancle                        = 0x7f0c00d5;
        @IdRes public static final int cardDescription               = 0x7f0c00d6;
        @IdRes public static final int cardImg                       = 0x7f0c00d7;
        @IdRes public static final int cardTitle                     = 0x7f0c00d8;
        @IdRes public static final int cart                          = 0x7f0c00d9;
        @IdRes public static final int category                      = 0x7f0c00da;
        /**
         * The cbStatistic* ids at 0x7f0c00db and 0x7f0c00dc precede the cb_* ids, because 'S'
         * sorts below '_'.
         */
        @IdRes public static final int cbStatisticActionExisted      = 0x7f0c00db;
        @IdRes public static final int cbStatisticPageExisted        = 0x7f0c00dc;
        @IdRes public static final int cb_select_identity_fan        = 0x7f0c00dd;
        @IdRes public static final int cb_select_identity_leaner     = 0x7f0c00de;
        @IdRes public static final int cb_select_identity_shop       = 0x7f0c00df;
        @IdRes public static final int cb_select_identity_staff      = 0x7f0c00e0;
        @IdRes public static final int cb_shippingaddress_choose     = 0x7f0c00e1;
        @IdRes public static final int cb_userrecommend_select       = 0x7f0c00e2;
        /**
         * center (0x7f0c00e3) precedes the center_audio_* ids. center_audio (0x7f0c00e4) is itself
         * a prefix of the next four names.
         */
        @IdRes public static final int center                        = 0x7f0c00e3;
        @IdRes public static final int center_audio                  = 0x7f0c00e4;
        @IdRes public static final int center_audio_fail             = 0x7f0c00e5;
        @IdRes public static final int center_audio_layout           = 0x7f0c00e6;
        @IdRes public static final int center_audio_notplaying       = 0x7f0c00e7;
        @IdRes public static final int center_audio_progress         = 0x7f0c00e8;
        @IdRes public static final int center_custom_msg             = 0x7f0c00e9;
        /**
         * center_custom_msg_unread_count, 0x7f0c00ea, is longer than the padding column, which is
         * why its '=' is not aligned. The value still follows center_custom_msg by one.
         */
        @IdRes public static final int center_custom_msg_unread_count = 0x7f0c00ea;
        @IdRes public static final int center_play_btn               = 0x7f0c00eb;
        @IdRes public static final int chains                        = 0x7f0c00ec;
        @IdRes public static final int change_button                 = 0x7f0c00ed;
        /**
         * chatListView (0x7f0c00ee) and chat_list (0x7f0c00f1) are separate ids. Either one can
         * identify a list view depending on which layout uses it.
         */
        @IdRes public static final int chatListView                  = 0x7f0c00ee;
        @IdRes public static final int chat_back                     = 0x7f0c00ef;
        @IdRes public static final int chat_inputtext                = 0x7f0c00f0;
        @IdRes public static final int chat_list                     = 0x7f0c00f1;
        @IdRes public static final int chat_main_frame_layout        = 0x7f0c00f2;
        @IdRes public static final int chat_record                   = 0x7f0c00f3;
        @IdRes public static final int chat_send                     = 0x7f0c00f4;
        @IdRes public static final int chat_title                    = 0x7f0c00f5;
        @IdRes public static final int chat_with_seller              = 0x7f0c00f6;
        @IdRes public static final int chatting_bottom_selfhelp_menu = 0x7f0c00f7;
        @IdRes public static final int chatting_detail_reply_gridview = 0x7f0c00f8;
        /**
         * The check_code_* view ids (0x7f0c00f9 to 0x7f0c00ff) share names with aliwx_check_code_*
         * strings but are view ids, not strings.
         */
        @IdRes public static final int check_code_and                = 0x7f0c00f9;
        @IdRes public static final int check_code_click              = 0x7f0c00fa;
        @IdRes public static final int check_code_complete           = 0x7f0c00fb;
        @IdRes public static final int check_code_fail               = 0x7f0c00fc;
        @IdRes public static final int check_code_tag1               = 0x7f0c00fd;
        @IdRes public static final int check_code_tag2               = 0x7f0c00fe;
        @IdRes public static final int check_code_tip                = 0x7f0c00ff;
        @IdRes public static final int check_image                   = 0x7f0c0100;
        @IdRes public static final int checkbox                      = 0x7f0c0101;
        @IdRes public static final int child_item_root               = 0x7f0c0102;
        @IdRes public static final int chronometer                   = 0x7f0c0103;
        @IdRes public static final int circle                        = 0x7f0c0104;
        @IdRes public static final int circle_image                  = 0x7f0c0105;
        @IdRes public static final int city_list                     = 0x7f0c0106;
        @IdRes public static final int city_province_tv              = 0x7f0c0107;
        /**
         * clTeacherCourseMore (0x7f0c0108) precedes clTeacherCourses (0x7f0c0109), because 'M'
         * sorts below 's'.
         */
        @IdRes public static final int clTeacherCourseMore           = 0x7f0c0108;
        @IdRes public static final int clTeacherCourses              = 0x7f0c0109;
        @IdRes public static final int cl_assignment                 = 0x7f0c010a;
        @IdRes public static final int cl_catalog_root_view          = 0x7f0c010b;
        @IdRes public static final int cl_days                       = 0x7f0c010c;
        @IdRes public static final int cl_dial_phone                 = 0x7f0c010d;
        @IdRes public static final int cl_empty_view                 = 0x7f0c010e;
        @IdRes public static final int cl_join_lesson                = 0x7f0c010f;
        @IdRes public static final int cl_little_consultant          = 0x7f0c0110;
        @IdRes public static final int cl_loading                    = 0x7f0c0111;
        @IdRes public static final int cl_main                       = 0x7f0c0112;
        @IdRes public static final int cl_notices                    = 0x7f0c0113;
        @IdRes public static final int cl_otheruser_main             = 0x7f0c0114;
        @IdRes public static final int cl_otheruser_shop             = 0x7f0c0115;
        @IdRes public static final int cl_period_description_title   = 0x7f0c0116;
        @IdRes public static final int cl_phone                      = 0x7f0c0117;
        @IdRes public static final int cl_photo                      = 0x7f0c0118;
        @IdRes public static final int cl_root_view                  = 0x7f0c0119;
        @IdRes public static final int cl_school_layout              = 0x7f0c011a;
        @IdRes public static final int cl_search                     = 0x7f0c011b;
        @IdRes public static final int clamp                         = 0x7f0c011c;
        /**
         * This clear_log is the view id 0x7f0c011d. R2.string.clear_log is 0x7f15011b, so the two
         * are not interchangeable.
         */
        @IdRes public static final int clear_log                     = 0x7f0c011d;
        @IdRes public static final int click_remove                  = 0x7f0c011e;
        @IdRes public static final int clipview                      = 0x7f0c011f;
        @IdRes public static final int close_btn                     = 0x7f0c0120;
        @IdRes public static final int close_tooltip                 = 0x7f0c0121;
        @IdRes public static final int collect                       = 0x7f0c0122;
        @IdRes public static final int comment                       = 0x7f0c0123;
        @IdRes public static final int common_popup_bg_layout        = 0x7f0c0124;
        @IdRes public static final int constraintLayout              = 0x7f0c0125;
        @IdRes public static final int constraintLayout2             = 0x7f0c0126;
        /**
         * container (0x7f0c0127) and content (0x7f0c0128) are adjacent ids. At the fifth
         * character, 'a' sorts before 'e'.
         */
        @IdRes public static final int container                     = 0x7f0c0127;
        @IdRes public static final int content                       = 0x7f0c0128;
        @IdRes public static final int contentPanel                  = 0x7f0c0129;
        @IdRes public static final int content_bg_overlay            = 0x7f0c012a;
        @IdRes public static final int content_layout                = 0x7f0c012b;
        @IdRes public static final int control_layout                = 0x7f0c012c;
        @IdRes public static final int conversation_bottom_line      = 0x7f0c012d;
        @IdRes public static final int conversation_content          = 0x7f0c012e;
        @IdRes public static final int conversation_name             = 0x7f0c012f;
        @IdRes public static final int coordinator                   = 0x7f0c0130;
        @IdRes public static final int copys                         = 0x7f0c0131;
        @IdRes public static final int copyurl                       = 0x7f0c0132;
        @IdRes public static final int coupon_tips                   = 0x7f0c0133;
        @IdRes public static final int csv_cities                    = 0x7f0c0134;
        @IdRes public static final int csv_schoollist_cities         = 0x7f0c0135;
        @IdRes public static final int ctl_collapsing_toolbar        = 0x7f0c0136;
        @IdRes public static final int ctl_otheruser_collapsing_toolbar = 0x7f0c0137;
        @IdRes public static final int custom                        = 0x7f0c0138;
        @IdRes public static final int customPanel                   = 0x7f0c0139;
        @IdRes public static final int custom_content_layout         = 0x7f0c013a;
        @IdRes public static final int custom_name_layout            = 0x7f0c013b;
        @IdRes public static final int custom_view                   = 0x7f0c013c;
        @IdRes public static final int dash_line_above               = 0x7f0c013d;
        @IdRes public static final int dash_line_below               = 0x7f0c013e;
        /**
         * date_time is 0x7f0c013f, a view id like its neighbours, with no date value stored in it.
         */
        @IdRes public static final int date_time                     = 0x7f0c013f;
        @IdRes public static final int decor_content_parent          = 0x7f0c0140;
        @IdRes public static final int defaultPosition               = 0x7f0c0141;
        @IdRes public static final int default_activity_button       = 0x7f0c0142;
        @IdRes public static final int default_title                 = 0x7f0c0143;
        @IdRes public static final int deleteButton                  = 0x7f0c0144;
        @IdRes public static final int delete_image_btn              = 0x7f0c0145;
        @IdRes public static final int delete_msg                    = 0x7f0c0146;
        @IdRes public static final int delete_msg_icon               = 0x7f0c0147;
        @IdRes public static final int delete_msg_layout             = 0x7f0c0148;
        @IdRes public static final int delete_multi_image_layout     = 0x7f0c0149;
        @IdRes public static final int delete_multi_image_textview   = 0x7f0c014a;
        @IdRes public static final int delete_title_back             = 0x7f0c014b;
        @IdRes public static final int description                   = 0x7f0c014c;
        @IdRes public static final int description_text              = 0x7f0c014d;
        @IdRes public static final int design_bottom_sheet           = 0x7f0c014e;
        @IdRes public static final int design_menu_item_action_area  = 0x7f0c014f;
        @IdRes public static final int design_menu_item_action_area_stub = 0x7f0c0150;
        @IdRes public static final int design_menu_item_text         = 0x7f0c0151;
        @IdRes public static final int design_navigation_view        = 0x7f0c0152;
        @IdRes public static final int detail_content_layout         = 0x7f0c0153;
        @IdRes public static final int dialog_img                    = 0x7f0c0154;
        @IdRes public static final int dialog_img2                   = 0x7f0c0155;
        @IdRes public static final int dialog_img3                   = 0x7f0c0156;
        @IdRes public static final int disabled                      = 0x7f0c0157;
        @IdRes public static final int div_userhead                  = 0x7f0c0158;
        /**
         * R2.id.divider (0x7f0c0159) is a view id. R2.attr.divider (0x7f0400c1) is a theme
         * attribute; the two share a name only.
         */
        @IdRes public static final int divider                       = 0x7f0c0159;
        @IdRes public static final int divider_line                  = 0x7f0c015a;
        @IdRes public static final int divider_line_shadow           = 0x7f0c015b;
        @IdRes public static final int download_audio_fail           = 0x7f0c015c;
        @IdRes public static final int download_audio_progress       = 0x7f0c015d;
        @IdRes public static final int download_image_progress       = 0x7f0c015e;
        @IdRes public static final int download_init_progress        = 0x7f0c015f;
        @IdRes public static final int download_original             = 0x7f0c0160;
        @IdRes public static final int download_right_audio_fail     = 0x7f0c0161;
        @IdRes public static final int download_right_audio_progress = 0x7f0c0162;
        /**
         * download_video_init_stub (0x7f0c0163) and download_video_progress_stub (0x7f0c0165) are
         * ids of different views. Inflating or finding one has no effect on the other.
         */
        @IdRes public static final int download_video_init_stub      = 0x7f0c0163;
        @IdRes public static final int download_video_progress       = 0x7f0c0164;
        @IdRes public static final int download_video_progress_stub  = 0x7f0c0165;
        @IdRes public static final int drag_handle                   = 0x7f0c0166;
        @IdRes public static final int dummy_background              = 0x7f0c0167;
        @IdRes public static final int dummy_navigator               = 0x7f0c0168;
        @IdRes public static final int dummy_view                    = 0x7f0c0169;
        @IdRes public static final int duration                      = 0x7f0c016a;
        /**
         * ed_rela, ed_rela2, ed_rela3 and ed_rela6 take 0x7f0c016b to 0x7f0c016e, so ed_rela6 is
         * ed_rela plus three.
         */
        @IdRes public static final int ed_rela                       = 0x7f0c016b;
        @IdRes public static final int ed_rela2                      = 0x7f0c016c;
        @IdRes public static final int ed_rela3                      = 0x7f0c016d;
        @IdRes public static final int ed_rela6                      = 0x7f0c016e;
        @IdRes public static final int edit_query                    = 0x7f0c016f;
        @IdRes public static final int edt_input_code                = 0x7f0c0170;
        @IdRes public static final int edt_input_password            = 0x7f0c0171;
        @IdRes public static final int edt_input_phone               = 0x7f0c0172;
        /**
         * edt_inputcode1 to edt_inputcode6 are 0x7f0c0173 to 0x7f0c0178, so edt_inputcodeN =
         * 0x7f0c0172 + N. Code that walks these boxes one by one can rely on the names, but the
         * arithmetic holds only for these literals.
         */
        @IdRes public static final int edt_inputcode1                = 0x7f0c0173;
        @IdRes public static final int edt_inputcode2                = 0x7f0c0174;
        @IdRes public static final int edt_inputcode3                = 0x7f0c0175;
        @IdRes public static final int edt_inputcode4                = 0x7f0c0176;
        @IdRes public static final int edt_inputcode5                = 0x7f0c0177;
        @IdRes public static final int edt_inputcode6                = 0x7f0c0178;
        @IdRes public static final int edt_mian                      = 0x7f0c0179;
        @IdRes public static final int edt_send_msg                  = 0x7f0c017a;
        @IdRes public static final int edt_sendmessagelayout_message = 0x7f0c017b;
        @IdRes public static final int empty_view                    = 0x7f0c017c;
        @IdRes public static final int end                           = 0x7f0c017d;
        @IdRes public static final int end_padder                    = 0x7f0c017e;
        @IdRes public static final int enlarged_text                 = 0x7f0c017f;
        @IdRes public static final int enlarged_text_scroll          = 0x7f0c0180;
        @IdRes public static final int enter_chatting_room_layout    = 0x7f0c0181;
        @IdRes public static final int enter_room                    = 0x7f0c0182;
        @IdRes public static final int entrance_wave_anim            = 0x7f0c0183;
        @IdRes public static final int error_layout                  = 0x7f0c0184;
        @IdRes public static final int error_text                    = 0x7f0c0185;
        /**
         * etMessage (0x7f0c0186) precedes et_content (0x7f0c0187), because 'M' (0x4D) is below '_'
         * (0x5F).
         */
        @IdRes public static final int etMessage                     = 0x7f0c0186;
        @IdRes public static final int et_content                    = 0x7f0c0187;
        @IdRes public static final int et_input_code                 = 0x7f0c0188;
        @IdRes public static final int et_input_password             = 0x7f0c0189;
        @IdRes public static final int et_input_phone                = 0x7f0c018a;
        @IdRes public static final int et_password                   = 0x7f0c018b;
        @IdRes public static final int et_search                     = 0x7f0c018c;
        @IdRes public static final int et_sendmessage                = 0x7f0c018d;
        @IdRes public static final int expand_activities_button      = 0x7f0c018e;
        @IdRes public static final int expand_text_view              = 0x7f0c018f;
        @IdRes public static final int expand_view_container         = 0x7f0c0190;
        @IdRes public static final int expanded_menu                 = 0x7f0c0191;
        @IdRes public static final int extra_space                   = 0x7f0c0192;
        @IdRes public static final int face_button                   = 0x7f0c0193;
        @IdRes public static final int face_sendmessagelayout_emoji  = 0x7f0c0194;
        @IdRes public static final int fail_bt                       = 0x7f0c0195;
        @IdRes public static final int fail_iv                       = 0x7f0c0196;
        @IdRes public static final int fail_layout                   = 0x7f0c0197;
        @IdRes public static final int fail_tv                       = 0x7f0c0198;
        @IdRes public static final int fastReplyList                 = 0x7f0c0199;
        @IdRes public static final int feedback_hint_tv              = 0x7f0c019a;
        @IdRes public static final int feedback_phone_tv             = 0x7f0c019b;
        @IdRes public static final int feedback_right_icon           = 0x7f0c019c;
        @IdRes public static final int ff_main_bg                    = 0x7f0c019d;
        @IdRes public static final int fiPoint                       = 0x7f0c019e;
        @IdRes public static final int filecount_textview            = 0x7f0c019f;
        @IdRes public static final int filename_textview             = 0x7f0c01a0;
        @IdRes public static final int filephoto_imgview             = 0x7f0c01a1;
        @IdRes public static final int fileupload                    = 0x7f0c01a2;
        @IdRes public static final int fill                          = 0x7f0c01a3;
        @IdRes public static final int finish                        = 0x7f0c01a4;
        @IdRes public static final int firstStrong                   = 0x7f0c01a5;
        @IdRes public static final int first_new_msg_notify          = 0x7f0c01a6;
        @IdRes public static final int fixed                         = 0x7f0c01a7;
        @IdRes public static final int fk_s                          = 0x7f0c01a8;
        @IdRes public static final int fl_assignment_comment         = 0x7f0c01a9;
        @IdRes public static final int fl_banner                     = 0x7f0c01aa;
        @IdRes public static final int fl_chat                       = 0x7f0c01ab;
        @IdRes public static final int fl_container                  = 0x7f0c01ac;
        @IdRes public static final int fl_inner                      = 0x7f0c01ad;
        @IdRes public static final int fl_liveroomactionfragment_mian = 0x7f0c01ae;
        @IdRes public static final int fl_mainview                   = 0x7f0c01af;
        @IdRes public static final int fl_masking                    = 0x7f0c01b0;
        @IdRes public static final int fl_otheruser_follow           = 0x7f0c01b1;
        @IdRes public static final int fl_otheruser_friend           = 0x7f0c01b2;
        @IdRes public static final int fl_otheruser_praise           = 0x7f0c01b3;
        @IdRes public static final int fl_school_image               = 0x7f0c01b4;
        @IdRes public static final int fl_showgoods                  = 0x7f0c01b5;
        @IdRes public static final int fl_tip2                       = 0x7f0c01b6;
        @IdRes public static final int fl_tip_black                  = 0x7f0c01b7;
        @IdRes public static final int floatball                     = 0x7f0c01b8;
        @IdRes public static final int flow_btn_layout               = 0x7f0c01b9;
        /**
         * flow_button1 to flow_button4 are 0x7f0c01ba to 0x7f0c01bd, so flow_buttonN = 0x7f0c01b9
         * + N.
         */
        @IdRes public static final int flow_button1                  = 0x7f0c01ba;
        @IdRes public static final int flow_button2                  = 0x7f0c01bb;
        @IdRes public static final int flow_button3                  = 0x7f0c01bc;
        @IdRes public static final int flow_button4                  = 0x7f0c01bd;
        @IdRes public static final int flow_leftSpacer               = 0x7f0c01be;
        @IdRes public static final int flow_msg                      = 0x7f0c01bf;
        @IdRes public static final int flow_rightSpacer              = 0x7f0c01c0;
        @IdRes public static final int flow_share_description        = 0x7f0c01c1;
        @IdRes public static final int flow_share_first_layout       = 0x7f0c01c2;
        @IdRes public static final int flow_share_img                = 0x7f0c01c3;
        @IdRes public static final int flow_share_title              = 0x7f0c01c4;
        @IdRes public static final int flow_vertical_text            = 0x7f0c01c5;
        /**
         * The focus_goods_* ids run from 0x7f0c01c6 to 0x7f0c01d3. focus_goods_detail_* sorts
         * before focus_goods_freight because 'd' is below 'f'.
         */
        @IdRes public static final int focus_goods_detail_buy        = 0x7f0c01c6;
        @IdRes public static final int focus_goods_detail_item_pic   = 0x7f0c01c7;
        @IdRes public static final int focus_goods_detail_item_title = 0x7f0c01c8;
        @IdRes public static final int focus_goods_detail_now_price  = 0x7f0c01c9;
        @IdRes public static final int focus_goods_detail_off        = 0x7f0c01ca;
        @IdRes public static final int focus_goods_freight           = 0x7f0c01cb;
        @IdRes public static final int focus_goods_freight_label     = 0x7f0c01cc;
        @IdRes public static final int focus_goods_item_layout       = 0x7f0c01cd;
        @IdRes public static final int focus_goods_item_pic_layout   = 0x7f0c01ce;
        @IdRes public static final int focus_goods_layout            = 0x7f0c01cf;
        @IdRes public static final int focus_goods_now_price_label   = 0x7f0c01d0;
        @IdRes public static final int focus_goods_origin_price      = 0x7f0c01d1;
        @IdRes public static final int focus_goods_origin_price_label = 0x7f0c01d2;
        @IdRes public static final int focus_goods_send_url          = 0x7f0c01d3;
        @IdRes public static final int foreText                      = 0x7f0c01d4;
        @IdRes public static final int forever                       = 0x7f0c01d5;
        @IdRes public static final int forward_msg                   = 0x7f0c01d6;
        @IdRes public static final int forward_msg_icon              = 0x7f0c01d7;
        @IdRes public static final int forward_msg_layout            = 0x7f0c01d8;
        @IdRes public static final int fragment                      = 0x7f0c01d9;
        @IdRes public static final int fragment_container            = 0x7f0c01da;
        @IdRes public static final int frame_web_video               = 0x7f0c01db;
        @IdRes public static final int frlEmoji                      = 0x7f0c01dc;
        @IdRes public static final int fy_controller                 = 0x7f0c01dd;
        @IdRes public static final int fy_teacher_live               = 0x7f0c01de;
        @IdRes public static final int gallery                       = 0x7f0c01df;
        @IdRes public static final int ghost_view                    = 0x7f0c01e0;
        @IdRes public static final int gif                           = 0x7f0c01e1;
        @IdRes public static final int gif_image_detail_view         = 0x7f0c01e2;
        @IdRes public static final int gif_radio                     = 0x7f0c01e3;
        @IdRes public static final int gif_smiley_show_view          = 0x7f0c01e4;
        @IdRes public static final int gif_smily_scroller            = 0x7f0c01e5;
        @IdRes public static final int giv_imagecontentsub_image     = 0x7f0c01e6;
        @IdRes public static final int glide_tag                     = 0x7f0c01e7;
        /**
         * goldtree_viewdatakey (0x7f0c01e8) and goldtree_viewholderkey (0x7f0c01e9) are plain id
         * values. Whatever role code gives them, they remain ints from the same block as the view
         * ids.
         */
        @IdRes public static final int goldtree_viewdatakey          = 0x7f0c01e8;
        @IdRes public static final int goldtree_viewholderkey        = 0x7f0c01e9;
        @IdRes public static final int gone                          = 0x7f0c01ea;
        @IdRes public static final int goods_collect_icon            = 0x7f0c01eb;
        @IdRes public static final int goods_collect_layout          = 0x7f0c01ec;
        @IdRes public static final int goods_icon_image              = 0x7f0c01ed;
        @IdRes public static final int goods_info                    = 0x7f0c01ee;
        @IdRes public static final int goods_info_layout             = 0x7f0c01ef;
        @IdRes public static final int goods_item_load_label         = 0x7f0c01f0;
        @IdRes public static final int goods_item_load_progress      = 0x7f0c01f1;
        @IdRes public static final int goods_loading_layout          = 0x7f0c01f2;
        @IdRes public static final int goods_main_image              = 0x7f0c01f3;
        @IdRes public static final int goods_now_price               = 0x7f0c01f4;
        @IdRes public static final int goods_origin_price            = 0x7f0c01f5;
        @IdRes public static final int goods_price_layout            = 0x7f0c01f6;
        @IdRes public static final int goto_chat_list_bottom_tv      = 0x7f0c01f7;
        @IdRes public static final int goto_new_msgs_top_tv          = 0x7f0c01f8;
        @IdRes public static final int gravity                       = 0x7f0c01f9;
        @IdRes public static final int gray_line                     = 0x7f0c01fa;
        /**
         * gridGallery (0x7f0c01fb), gridView1 (0x7f0c01fc) and grid_view (0x7f0c01fd) are three
         * ids whose names differ by case and punctuation only.
         */
        @IdRes public static final int gridGallery                   = 0x7f0c01fb;
        @IdRes public static final int gridView1                     = 0x7f0c01fc;
        @IdRes public static final int grid_view                     = 0x7f0c01fd;
        @IdRes public static final int guideline                     = 0x7f0c01fe;
        @IdRes public static final int gv_share_search_pop           = 0x7f0c01ff;
        @IdRes public static final int hardware                      = 0x7f0c0200;
        @IdRes public static final int has_played                    = 0x7f0c0201;
        @IdRes public static final int head                          = 0x7f0c0202;
        @IdRes public static final int high                          = 0x7f0c0203;
        @IdRes public static final int hint                          = 0x7f0c0204;
        @IdRes public static final int hold_to_speak_image           = 0x7f0c0205;
        @IdRes public static final int home                          = 0x7f0c0206;
        @IdRes public static final int hongbao_close_icon_iv         = 0x7f0c0207;
        @IdRes public static final int hongbao_receive_tv            = 0x7f0c0208;
        @IdRes public static final int horListview                   = 0x7f0c0209;
        @IdRes public static final int horizontal_guideline          = 0x7f0c020a;
        @IdRes public static final int horizontal_msg                = 0x7f0c020b;
        @IdRes public static final int horizontal_outer_indicator    = 0x7f0c020c;
        @IdRes public static final int hs_jobs_tags                  = 0x7f0c020d;
        /**
         * The i_tv_chatcc-style ids (0x7f0c020e to 0x7f0c0211) differ from one another by only one
         * or two letters. A lookup must use the exact name the layout declares.
         */
        @IdRes public static final int i_tv_chatcc                   = 0x7f0c020e;
        @IdRes public static final int i_tv_chatccl                  = 0x7f0c020f;
        @IdRes public static final int i_tv_chatimage                = 0x7f0c0210;
        @IdRes public static final int i_tvideo_chatcc               = 0x7f0c0211;
        @IdRes public static final int ib_roberttext                 = 0x7f0c0212;
        @IdRes public static final int ib_robot                      = 0x7f0c0213;
        @IdRes public static final int icon                          = 0x7f0c0214;
        @IdRes public static final int icon_group                    = 0x7f0c0215;
        @IdRes public static final int ifContentScrolls              = 0x7f0c0216;
        @IdRes public static final int im_text                       = 0x7f0c0217;
        @IdRes public static final int im_tribe_cus                  = 0x7f0c0218;
        /**
         * image (0x7f0c0219), imageView (0x7f0c021a), imageView1 (0x7f0c021b) and imageView11
         * (0x7f0c021c) follow text order. So imageView11 comes before imageView2, whose value is
         * 0x7f0c021d.
         */
        @IdRes public static final int image                         = 0x7f0c0219;
        @IdRes public static final int imageView                     = 0x7f0c021a;
        @IdRes public static final int imageView1                    = 0x7f0c021b;
        @IdRes public static final int imageView11                   = 0x7f0c021c;

/**
 * Resource id constants for views.
 */
    @IdRes
    public static final int imageView2=0x7f0c021d;
    /**
     * imageView3 = 0x7f0c021e. From here the entries are two-line hex, continuing the same count.
     */
    @IdRes
    public static final int imageView3=0x7f0c021e;
    @IdRes
    public static final int imageView4=0x7f0c021f;
    @IdRes
    public static final int imageView5=0x7f0c0220;
    @IdRes
    public static final int imageView6=0x7f0c0221;
    @IdRes
    public static final int imageView7=0x7f0c0222;
    /**
     * imageView_show (0x7f0c0223) follows imageView7, because '_' (0x5F) sorts after '7' (0x37).
     */
    @IdRes
    public static final int imageView_show=0x7f0c0223;
    /**
     * image_check (0x7f0c0224) follows imageView_show, because 'V' (0x56) is below '_' (0x5F) at
     * the sixth character.
     */
    @IdRes
    public static final int image_check=0x7f0c0224;
    /**
     * The image_detail_* ids run from 0x7f0c0225 to 0x7f0c022a, each one a separate view.
     */
    @IdRes
    public static final int image_detail_default_view=0x7f0c0225;
    @IdRes
    public static final int image_detail_download_fail_textview=0x7f0c0226;
    @IdRes
    public static final int image_detail_download_fail_view=0x7f0c0227;
    @IdRes
    public static final int image_detail_layout=0x7f0c0228;
    @IdRes
    public static final int image_detail_progress=0x7f0c0229;
    @IdRes
    public static final int image_detail_view=0x7f0c022a;
    @IdRes
    public static final int image_item=0x7f0c022b;
    @IdRes
    public static final int imbtn_toolbar_left=0x7f0c022c;
    @IdRes
    public static final int imbtn_toolbar_right=0x7f0c022d;
    @IdRes
    public static final int imgNoMedia=0x7f0c022e;
    @IdRes
    public static final int img_cover=0x7f0c022f;
    @IdRes
    public static final int index=0x7f0c0230;
    @IdRes
    public static final int indicator=0x7f0c0231;
    @IdRes
    public static final int info=0x7f0c0232;
    @IdRes
    public static final int inherit=0x7f0c0233;
    @IdRes
    public static final int inner_pager_indicator=0x7f0c0234;
    @IdRes
    public static final int inner_pager_layout=0x7f0c0235;
    @IdRes
    public static final int inner_view_pager=0x7f0c0236;
    @IdRes
    public static final int input_message=0x7f0c0237;
    @IdRes
    public static final int insideInset=0x7f0c0238;
    @IdRes
    public static final int insideOverlay=0x7f0c0239;
    @IdRes
    public static final int invisible=0x7f0c023a;
    @IdRes
    public static final int italic=0x7f0c023b;
    @IdRes
    public static final int item_displeasure=0x7f0c023c;
    @IdRes
    public static final int item_frame=0x7f0c023d;
    @IdRes
    public static final int item_good=0x7f0c023e;
    @IdRes
    public static final int item_grid_root=0x7f0c023f;
    @IdRes
    public static final int item_iv_face=0x7f0c0240;
    @IdRes
    public static final int item_ordinary=0x7f0c0241;
    @IdRes
    public static final int item_touch_helper_previous_elevation=0x7f0c0242;
    @IdRes
    public static final int item_ungood=0x7f0c0243;
    @IdRes
    public static final int item_vgood=0x7f0c0244;
    @IdRes
    public static final int iv=0x7f0c0245;
    /**
     * ivClose (0x7f0c0246) and the other ivX names precede iv_3d (0x7f0c024f), because capitals
     * sort below '_'.
     */
    @IdRes
    public static final int ivClose=0x7f0c0246;
    @IdRes
    public static final int ivContentBg=0x7f0c0247;
    @IdRes
    public static final int ivCover=0x7f0c0248;
    @IdRes
    public static final int ivEmoji=0x7f0c0249;
    @IdRes
    public static final int ivImage=0x7f0c024a;
    @IdRes
    public static final int ivKeyboard=0x7f0c024b;
    @IdRes
    public static final int ivPhoto=0x7f0c024c;
    @IdRes
    public static final int ivPlayIcon=0x7f0c024d;
    @IdRes
    public static final int ivToolbarSearch=0x7f0c024e;
    @IdRes
    public static final int iv_3d=0x7f0c024f;
    /**
     * iv_a5adsense_image1 to iv_a5adsense_image3 are 0x7f0c0250 to 0x7f0c0252, so imageN =
     * 0x7f0c024f + N.
     */
    @IdRes
    public static final int iv_a5adsense_image1=0x7f0c0250;
    @IdRes
    public static final int iv_a5adsense_image2=0x7f0c0251;
    @IdRes
    public static final int iv_a5adsense_image3=0x7f0c0252;
    @IdRes
    public static final int iv_ad_popup_cancel=0x7f0c0253;
    @IdRes
    public static final int iv_ad_popup_image=0x7f0c0254;
    @IdRes
    public static final int iv_arrow=0x7f0c0255;
    @IdRes
    public static final int iv_arrow1=0x7f0c0256;
    @IdRes
    public static final int iv_arrow_left=0x7f0c0257;
    @IdRes
    public static final int iv_arrow_right=0x7f0c0258;
    @IdRes
    public static final int iv_ask_question=0x7f0c0259;
    @IdRes
    public static final int iv_assignment=0x7f0c025a;
    @IdRes
    public static final int iv_assignment_cover=0x7f0c025b;
    @IdRes
    public static final int iv_assignment_oval=0x7f0c025c;
    @IdRes
    public static final int iv_assignment_photo=0x7f0c025d;
    @IdRes
    public static final int iv_authentication_business=0x7f0c025e;
    @IdRes
    public static final int iv_authentication_idcard=0x7f0c025f;
    @IdRes
    public static final int iv_authenticationcomplete_icon=0x7f0c0260;
    @IdRes
    public static final int iv_avatar=0x7f0c0261;
    @IdRes
    public static final int iv_back=0x7f0c0262;
    @IdRes
    public static final int iv_banner=0x7f0c0263;
    @IdRes
    public static final int iv_banneritem_image=0x7f0c0264;
    @IdRes
    public static final int iv_bg=0x7f0c0265;
    @IdRes
    public static final int iv_cancel=0x7f0c0266;
    @IdRes
    public static final int iv_catalog_icon=0x7f0c0267;
    /**
     * iv_chatting_l (0x7f0c0268) and iv_chatting_r (0x7f0c0269) are the two sides' ids, one value
     * apart.
     */
    @IdRes
    public static final int iv_chatting_l=0x7f0c0268;
    @IdRes
    public static final int iv_chatting_r=0x7f0c0269;
    @IdRes
    public static final int iv_choose_assignment_photo=0x7f0c026a;
    @IdRes
    public static final int iv_circlelist_adapter_item_avatar=0x7f0c026b;
    @IdRes
    public static final int iv_circlelist_adapter_item_cover=0x7f0c026c;
    @IdRes
    public static final int iv_close=0x7f0c026d;
    @IdRes
    public static final int iv_close_tip=0x7f0c026e;
    @IdRes
    public static final int iv_code_img=0x7f0c026f;
    @IdRes
    public static final int iv_comment_user_avatar=0x7f0c0270;
    @IdRes
    public static final int iv_cooperation=0x7f0c0271;
    @IdRes
    public static final int iv_course_time_alias=0x7f0c0272;
    @IdRes
    public static final int iv_course_time_icon=0x7f0c0273;
    @IdRes
    public static final int iv_cover=0x7f0c0274;
    @IdRes
    public static final int iv_custom_headview_tel=0x7f0c0275;
    @IdRes
    public static final int iv_custom_headview_wechat=0x7f0c0276;
    @IdRes
    public static final int iv_customview_job_resume_item_job_head_msg=0x7f0c0277;
    @IdRes
    public static final int iv_customview_job_resume_item_resume_head_msg=0x7f0c0278;
    @IdRes
    public static final int iv_days_arrow=0x7f0c0279;
    @IdRes
    public static final int iv_days_icon=0x7f0c027a;
    @IdRes
    public static final int iv_dial_phone=0x7f0c027b;
    @IdRes
    public static final int iv_diamond=0x7f0c027c;
    @IdRes
    public static final int iv_diamondcomplete_image=0x7f0c027d;
    @IdRes
    public static final int iv_diamondpkgitem_icon=0x7f0c027e;
    @IdRes
    public static final int iv_divider=0x7f0c027f;
    @IdRes
    public static final int iv_empty=0x7f0c0280;
    @IdRes
    public static final int iv_explorer_back=0x7f0c0281;
    @IdRes
    public static final int iv_explorer_back2=0x7f0c0282;
    @IdRes
    public static final int iv_explorer_go2=0x7f0c0283;
    @IdRes
    public static final int iv_face_adapter_item=0x7f0c0284;
    @IdRes
    public static final int iv_feeditem_image=0x7f0c0285;
    @IdRes
    public static final int iv_goods=0x7f0c0286;
    @IdRes
    public static final int iv_guide=0x7f0c0287;
    /**
     * iv_guide2_image through iv_guide6_image (0x7f0c0288 to 0x7f0c028c) come before
     * iv_guide_image (0x7f0c028d), because digits sort before '_'.
     */
    @IdRes
    public static final int iv_guide2_image=0x7f0c0288;
    @IdRes
    public static final int iv_guide3_image=0x7f0c0289;
    @IdRes
    public static final int iv_guide4_image=0x7f0c028a;
    @IdRes
    public static final int iv_guide5_image=0x7f0c028b;
    @IdRes
    public static final int iv_guide6_image=0x7f0c028c;
    @IdRes
    public static final int iv_guide_image=0x7f0c028d;
    @IdRes
    public static final int iv_host_avatar=0x7f0c028e;
    @IdRes
    public static final int iv_hot_school=0x7f0c028f;
    @IdRes
    public static final int iv_icon=0x7f0c0290;
    @IdRes
    public static final int iv_icon_microphone=0x7f0c0291;
    @IdRes
    public static final int iv_image=0x7f0c0292;
    @IdRes
    public static final int iv_index_timeline_adapter_item_avatar=0x7f0c0293;
    @IdRes
    public static final int iv_info_img=0x7f0c0294;
    @IdRes
    public static final int iv_interlude_tag=0x7f0c0295;
    @IdRes
    public static final int iv_kfhead=0x7f0c0296;
    @IdRes
    public static final int iv_l_gif_userhead=0x7f0c0297;
    @IdRes
    public static final int iv_lesson=0x7f0c0298;
    @IdRes
    public static final int iv_lesson_content_img=0x7f0c0299;
    @IdRes
    public static final int iv_lesson_tag=0x7f0c029a;
    @IdRes
    public static final int iv_lesson_title=0x7f0c029b;
    @IdRes
    public static final int iv_little_consultant=0x7f0c029c;
    @IdRes
    public static final int iv_loading_anim=0x7f0c029d;
    @IdRes
    public static final int iv_location_icon=0x7f0c029e;
    @IdRes
    public static final int iv_login_qq=0x7f0c029f;
    @IdRes
    public static final int iv_login_wchat=0x7f0c02a0;
    @IdRes
    public static final int iv_login_weibo=0x7f0c02a1;
    @IdRes
    public static final int iv_lv_userhead=0x7f0c02a2;
    @IdRes
    public static final int iv_mic=0x7f0c02a3;
    @IdRes
    public static final int iv_msgtx=0x7f0c02a4;
    @IdRes
    public static final int iv_nav_hint=0x7f0c02a5;
    @IdRes
    public static final int iv_nav_icon=0x7f0c02a6;
    @IdRes
    public static final int iv_notice_icon=0x7f0c02a7;
    @IdRes
    public static final int iv_online_course_tag=0x7f0c02a8;
    @IdRes
    public static final int iv_otheruser_arrow=0x7f0c02a9;
    @IdRes
    public static final int iv_otheruser_avatar=0x7f0c02aa;
    @IdRes
    public static final int iv_otheruser_shopicon=0x7f0c02ab;
    @IdRes
    public static final int iv_otheruser_type1=0x7f0c02ac;
    @IdRes
    public static final int iv_otheruser_type2=0x7f0c02ad;
    @IdRes
    public static final int iv_pay_cod=0x7f0c02ae;
    @IdRes
    public static final int iv_pay_icon=0x7f0c02af;
    @IdRes
    public static final int iv_pay_name=0x7f0c02b0;
    @IdRes
    public static final int iv_paycomplete_top=0x7f0c02b1;
    @IdRes
    public static final int iv_period_desc_arrow=0x7f0c02b2;
    @IdRes
    public static final int iv_phone=0x7f0c02b3;
    @IdRes
    public static final int iv_phone_icon=0x7f0c02b4;
    @IdRes
    public static final int iv_play_icon=0x7f0c02b5;
    @IdRes
    public static final int iv_play_video_icon=0x7f0c02b6;
    @IdRes
    public static final int iv_playbutton=0x7f0c02b7;
    @IdRes
    public static final int iv_playing_anim=0x7f0c02b8;
    @IdRes
    public static final int iv_pop_ad=0x7f0c02b9;
    @IdRes
    public static final int iv_r_gif_sendfailed=0x7f0c02ba;
    @IdRes
    public static final int iv_recommenditem_avatar=0x7f0c02bb;
    @IdRes
    public static final int iv_recommenditem_follow=0x7f0c02bc;
    @IdRes
    public static final int iv_recording_anim=0x7f0c02bd;
    @IdRes
    public static final int iv_resumedetail_icon=0x7f0c02be;
    @IdRes
    public static final int iv_review_homewroks_adapter_item_img=0x7f0c02bf;
    @IdRes
    public static final int iv_review_homewroks_adapter_item_more=0x7f0c02c0;
    /**
     * The iv_r?_userhead ids (rg, ri, rt, rv, rvideo) sit between 0x7f0c02c1 and 0x7f0c02c9,
     * interleaved with the matching *_false ids by text order.
     */
    @IdRes
    public static final int iv_rg_userhead=0x7f0c02c1;
    @IdRes
    public static final int iv_ri_falsei=0x7f0c02c2;
    @IdRes
    public static final int iv_ri_userhead=0x7f0c02c3;
    @IdRes
    public static final int iv_rt_false=0x7f0c02c4;
    @IdRes
    public static final int iv_rt_userhead=0x7f0c02c5;
    @IdRes
    public static final int iv_rv_false=0x7f0c02c6;
    @IdRes
    public static final int iv_rv_userhead=0x7f0c02c7;
    @IdRes
    public static final int iv_rvideo_false=0x7f0c02c8;
    @IdRes
    public static final int iv_rvideo_userhead=0x7f0c02c9;
    @IdRes
    public static final int iv_school_avatar=0x7f0c02ca;
    @IdRes
    public static final int iv_school_icon=0x7f0c02cb;
    @IdRes
    public static final int iv_school_image=0x7f0c02cc;
    @IdRes
    public static final int iv_schoollistlesson_foot=0x7f0c02cd;
    @IdRes
    public static final int iv_schoollistlesson_image=0x7f0c02ce;
    @IdRes
    public static final int iv_schoollistlesson_tag=0x7f0c02cf;
    @IdRes
    public static final int iv_scroll_to_top=0x7f0c02d0;
    @IdRes
    public static final int iv_section_topic_bg=0x7f0c02d1;
    @IdRes
    public static final int iv_section_topic_bgbulr=0x7f0c02d2;
    /**
     * iv_select_identity_fan, _leaner, _shop and _staff are 0x7f0c02d3 to 0x7f0c02d6. They mirror
     * the cb_select_identity_* ids, which have different values.
     */
    @IdRes
    public static final int iv_select_identity_fan=0x7f0c02d3;
    @IdRes
    public static final int iv_select_identity_leaner=0x7f0c02d4;
    @IdRes
    public static final int iv_select_identity_shop=0x7f0c02d5;
    @IdRes
    public static final int iv_select_identity_staff=0x7f0c02d6;
    @IdRes
    public static final int iv_send_msg_action=0x7f0c02d7;
    @IdRes
    public static final int iv_send_resume_avatar=0x7f0c02d8;
    @IdRes
    public static final int iv_send_resume_icon=0x7f0c02d9;
    @IdRes
    public static final int iv_send_state=0x7f0c02da;
    @IdRes
    public static final int iv_sendmessagelayout_comment=0x7f0c02db;
    @IdRes
    public static final int iv_sendmessagelayout_emoji=0x7f0c02dc;
    @IdRes
    public static final int iv_sendmessagelayout_keyboard=0x7f0c02dd;
    @IdRes
    public static final int iv_sendmessagelayout_photo=0x7f0c02de;
    @IdRes
    public static final int iv_sendmessagelayout_praise=0x7f0c02df;
    @IdRes
    public static final int iv_share=0x7f0c02e0;
    @IdRes
    public static final int iv_shareadapter_image=0x7f0c02e1;
    @IdRes
    public static final int iv_shareadapter_video=0x7f0c02e2;
    @IdRes
    public static final int iv_sharepop_image=0x7f0c02e3;
    @IdRes
    public static final int iv_shippingaddress_edit=0x7f0c02e4;
    @IdRes
    public static final int iv_shippingaddressmanage_edit=0x7f0c02e5;
    @IdRes
    public static final int iv_size=0x7f0c02e6;
    @IdRes
    public static final int iv_status=0x7f0c02e7;
    @IdRes
    public static final int iv_submit_assignment=0x7f0c02e8;
    @IdRes
    public static final int iv_subtopiccomments_image=0x7f0c02e9;
    @IdRes
    public static final int iv_switch_camera=0x7f0c02ea;
    @IdRes
    public static final int iv_switch_city_icon=0x7f0c02eb;
    @IdRes
    public static final int iv_system_message_adapter_item_adatar=0x7f0c02ec;
    @IdRes
    public static final int iv_tag=0x7f0c02ed;
    @IdRes
    public static final int iv_teacher_avatar=0x7f0c02ee;
    @IdRes
    public static final int iv_tipscreen_image=0x7f0c02ef;
    @IdRes
    public static final int iv_toast_icon=0x7f0c02f0;
    @IdRes
    public static final int iv_toast_text=0x7f0c02f1;
    @IdRes
    public static final int iv_toolbar_share=0x7f0c02f2;
    @IdRes
    public static final int iv_topiccomment_image=0x7f0c02f3;
    @IdRes
    public static final int iv_topiccomment_louzhu=0x7f0c02f4;
    @IdRes
    public static final int iv_topiccomment_teacher=0x7f0c02f5;
    @IdRes
    public static final int iv_trash_can=0x7f0c02f6;
    @IdRes
    public static final int iv_update_popup_cancel=0x7f0c02f7;
    @IdRes
    public static final int iv_update_popup_content=0x7f0c02f8;
    @IdRes
    public static final int iv_update_popup_image=0x7f0c02f9;
    @IdRes
    public static final int iv_update_popup_title=0x7f0c02fa;
    @IdRes
    public static final int iv_update_popup_update=0x7f0c02fb;
    @IdRes
    public static final int iv_user_adapter_item_avatar=0x7f0c02fc;
    /**
     * iv_user_navigators_adapter_item_image1 to image4 are 0x7f0c02fd to 0x7f0c0300, so imageN =
     * 0x7f0c02fc + N. The sum carries into the next hex digit at image4.
     */
    @IdRes
    public static final int iv_user_navigators_adapter_item_image1=0x7f0c02fd;
    @IdRes
    public static final int iv_user_navigators_adapter_item_image2=0x7f0c02fe;
    @IdRes
    public static final int iv_user_navigators_adapter_item_image3=0x7f0c02ff;
    @IdRes
    public static final int iv_user_navigators_adapter_item_image4=0x7f0c0300;
    @IdRes
    public static final int iv_userhead=0x7f0c0301;
    @IdRes
    public static final int iv_volume_tips=0x7f0c0302;
    @IdRes
    public static final int iv_warning=0x7f0c0303;
    @IdRes
    public static final int join_button=0x7f0c0304;
    @IdRes
    public static final int l_chatemo=0x7f0c0305;
    @IdRes
    public static final int l_gif_uname=0x7f0c0306;
    @IdRes
    public static final int l_image_uname=0x7f0c0307;
    @IdRes
    public static final int l_rl_gif_name=0x7f0c0308;
    @IdRes
    public static final int l_rl_text_uname=0x7f0c0309;
    @IdRes
    public static final int l_rl_voice_uname=0x7f0c030a;
    @IdRes
    public static final int l_text_uname=0x7f0c030b;
    @IdRes
    public static final int l_tv_chatimage=0x7f0c030c;
    @IdRes
    public static final int l_voice_red=0x7f0c030d;
    @IdRes
    public static final int l_voice_uname=0x7f0c030e;
    @IdRes
    public static final int largeLabel=0x7f0c030f;
    @IdRes
    public static final int layoutStatisticItem=0x7f0c0310;
    @IdRes
    public static final int leave_sf=0x7f0c0311;
    /**
     * left is 0x7f0c0312 and opens the left_* ids. Each of these has a right_* counterpart later
     * in the class with a different value.
     */
    @IdRes
    public static final int left=0x7f0c0312;
    @IdRes
    public static final int leftSpacer=0x7f0c0313;
    /**
     * left_audio (0x7f0c0314) and right_audio (0x7f0c044c) are a mirrored pair. Code that handles
     * one side must use that side's constant, since the values are 0x138 apart.
     */
    @IdRes
    public static final int left_audio=0x7f0c0314;
    @IdRes
    public static final int left_audio_layout=0x7f0c0315;
    @IdRes
    public static final int left_audio_notplaying=0x7f0c0316;
    @IdRes
    public static final int left_button=0x7f0c0317;
    @IdRes
    public static final int left_content_layout=0x7f0c0318;
    @IdRes
    public static final int left_custom_msg=0x7f0c0319;
    @IdRes
    public static final int left_from=0x7f0c031a;
    @IdRes
    public static final int left_geo=0x7f0c031b;
    @IdRes
    public static final int left_geo_stub=0x7f0c031c;
    @IdRes
    public static final int left_gif_stub=0x7f0c031d;
    @IdRes
    public static final int left_head=0x7f0c031e;
    @IdRes
    public static final int left_image=0x7f0c031f;
    @IdRes
    public static final int left_iv_play_button=0x7f0c0320;
    @IdRes
    public static final int left_iv_play_button_stub=0x7f0c0321;
    @IdRes
    public static final int left_iv_size_layout=0x7f0c0322;
    @IdRes
    public static final int left_iv_size_layout_stub=0x7f0c0323;
    /**
     * left_msg_time_inflated (0x7f0c0324) and left_msg_time_layout_stub (0x7f0c0325) name two
     * distinct views. A stub's id and the id its inflated view takes are different constants.
     */
    @IdRes
    public static final int left_msg_time_inflated=0x7f0c0324;
    @IdRes
    public static final int left_msg_time_layout_stub=0x7f0c0325;
    @IdRes
    public static final int left_name=0x7f0c0326;
    @IdRes
    public static final int left_text=0x7f0c0327;
    @IdRes
    public static final int left_video_download_progress_stub=0x7f0c0328;
    @IdRes
    public static final int left_vv=0x7f0c0329;
    /**
     * line (0x7f0c032a), line1 (0x7f0c032b) and line3 (0x7f0c032c) take consecutive values, so
     * line3 is not line1 plus two.
     */
    @IdRes
    public static final int line=0x7f0c032a;
    @IdRes
    public static final int line1=0x7f0c032b;
    @IdRes
    public static final int line3=0x7f0c032c;
    @IdRes
    public static final int line_below_select_tab_layout=0x7f0c032d;
    @IdRes
    public static final int linear=0x7f0c032e;
    @IdRes
    public static final int linearLayout=0x7f0c032f;
    @IdRes
    public static final int list=0x7f0c0330;
    @IdRes
    public static final int listMode=0x7f0c0331;
    @IdRes
    public static final int listView1=0x7f0c0332;
    @IdRes
    public static final int list_item=0x7f0c0333;
    @IdRes
    public static final int list_item_tv=0x7f0c0334;
    @IdRes
    public static final int listview=0x7f0c0335;
    @IdRes
    public static final int listview_view=0x7f0c0336;
    @IdRes
    public static final int live_player_view=0x7f0c0337;
    @IdRes
    public static final int live_pusher_view=0x7f0c0338;
    @IdRes
    public static final int ll1=0x7f0c0339;
    /**
     * llAction (0x7f0c033a) and the other llX names sort before ll_actions (0x7f0c033e), because
     * capitals are below '_'.
     */
    @IdRes
    public static final int llAction=0x7f0c033a;
    @IdRes
    public static final int llActionMain=0x7f0c033b;
    @IdRes
    public static final int llItems=0x7f0c033c;
    @IdRes
    public static final int llMain=0x7f0c033d;
    @IdRes
    public static final int ll_actions=0x7f0c033e;
    @IdRes
    public static final int ll_ad_icon_container=0x7f0c033f;
    @IdRes
    public static final int ll_adsense_horizontal_main=0x7f0c0340;
    @IdRes
    public static final int ll_blank=0x7f0c0341;
    @IdRes
    public static final int ll_bottom=0x7f0c0342;
    @IdRes
    public static final int ll_bottom_controller=0x7f0c0343;
    @IdRes
    public static final int ll_circlelist_adapter_item_imgs=0x7f0c0344;
    @IdRes
    public static final int ll_commonlist_main=0x7f0c0345;
    @IdRes
    public static final int ll_content=0x7f0c0346;
    @IdRes
    public static final int ll_cover=0x7f0c0347;
    @IdRes
    public static final int ll_divider=0x7f0c0348;
    @IdRes
    public static final int ll_emity=0x7f0c0349;
    @IdRes
    public static final int ll_facechoose=0x7f0c034a;
    @IdRes
    public static final int ll_function=0x7f0c034b;
    @IdRes
    public static final int ll_headLayout=0x7f0c034c;
    @IdRes
    public static final int ll_image_content=0x7f0c034d;
    @IdRes
    public static final int ll_inputdlg_view=0x7f0c034e;
    @IdRes
    public static final int ll_interest=0x7f0c034f;
    @IdRes
    public static final int ll_jobs_tags=0x7f0c0350;
    @IdRes
    public static final int ll_leave=0x7f0c0351;
    @IdRes
    public static final int ll_left_text=0x7f0c0352;
    @IdRes
    public static final int ll_lesson_content=0x7f0c0353;
    @IdRes
    public static final int ll_lesson_title=0x7f0c0354;
    @IdRes
    public static final int ll_livelesson_unstatrt=0x7f0c0355;
    @IdRes
    public static final int ll_mian=0x7f0c0356;
    @IdRes
    public static final int ll_no_data=0x7f0c0357;
    @IdRes
    public static final int ll_notices_container=0x7f0c0358;
    @IdRes
    public static final int ll_otheruser_verified=0x7f0c0359;
    /**
     * ll_pay_ali, ll_pay_type, ll_pay_upcash and ll_pay_wechet are 0x7f0c035a to 0x7f0c035d, in
     * text order.
     */
    @IdRes
    public static final int ll_pay_ali=0x7f0c035a;
    @IdRes
    public static final int ll_pay_type=0x7f0c035b;
    @IdRes
    public static final int ll_pay_upcash=0x7f0c035c;
    @IdRes
    public static final int ll_pay_wechet=0x7f0c035d;
    @IdRes
    public static final int ll_paydiamond_type=0x7f0c035e;
    @IdRes
    public static final int ll_paydiamondpkg_main=0x7f0c035f;
    @IdRes
    public static final int ll_period_description=0x7f0c0360;
    @IdRes
    public static final int ll_pic_bottom=0x7f0c0361;
    @IdRes
    public static final int ll_push_url_failure=0x7f0c0362;
    @IdRes
    public static final int ll_resumedetail_skills_main=0x7f0c0363;
    @IdRes
    public static final int ll_schoollist_main=0x7f0c0364;
    @IdRes
    public static final int ll_schoollistitem_lessons=0x7f0c0365;
    @IdRes
    public static final int ll_schoollistitem_tags=0x7f0c0366;
    @IdRes
    public static final int ll_section_main=0x7f0c0367;
    /**
     * ll_sendmessagelayout_main = 0x7f0c0368; ll_sharepop_main below continues at 0x7f0c0369.
     */
    @IdRes
    public static final int ll_sendmessagelayout_main=0x7f0c0368;

    /**
     * ll_sharepop_main is 0x7f0c0369. The spaces around '=' in this stretch do not change the
     * value.
     */
    @IdRes
    public static final int ll_sharepop_main = 0x7f0c0369;
    @IdRes
    public static final int ll_sign = 0x7f0c036a;
    @IdRes
    public static final int ll_subtitle_container = 0x7f0c036b;
    @IdRes
    public static final int ll_system_message_adapter_item_content = 0x7f0c036c;
    @IdRes
    public static final int ll_systemmessageactivity_bottom = 0x7f0c036d;
    @IdRes
    public static final int ll_teacher_not_ready = 0x7f0c036e;
    @IdRes
    public static final int ll_teachers_content = 0x7f0c036f;
    @IdRes
    public static final int ll_teachers_content_title = 0x7f0c0370;
    @IdRes
    public static final int ll_topiccomment_content = 0x7f0c0371;
    @IdRes
    public static final int ll_topiccomment_review = 0x7f0c0372;
    @IdRes
    public static final int ll_topiccomment_subcomments = 0x7f0c0373;
    @IdRes
    public static final int ll_usertimelineitem_feeds = 0x7f0c0374;
    @IdRes
    public static final int ll_wx_customview_job_resume = 0x7f0c0375;
    @IdRes
    public static final int ll_wx_customview_job_resume_item_job_msg = 0x7f0c0376;
    @IdRes
    public static final int ll_wx_customview_job_resume_item_resume_msg = 0x7f0c0377;
    /**
     * load_failed_layout (0x7f0c0378) precedes loading (0x7f0c0379), because '_' sorts before 'i'
     * at the fifth character.
     */
    @IdRes
    public static final int load_failed_layout = 0x7f0c0378;
    @IdRes
    public static final int loading = 0x7f0c0379;
    @IdRes
    public static final int loading_image = 0x7f0c037a;
    @IdRes
    public static final int loading_layout = 0x7f0c037b;
    @IdRes
    public static final int loading_progress = 0x7f0c037c;
    @IdRes
    public static final int loading_text = 0x7f0c037d;
    @IdRes
    public static final int locale = 0x7f0c037e;
    @IdRes
    public static final int location_tv = 0x7f0c037f;
    @IdRes
    public static final int log_name = 0x7f0c0380;
    @IdRes
    public static final int log_upload = 0x7f0c0381;
    /**
     * login_password (0x7f0c0382) and login_verificationcode (0x7f0c0383) are neighbouring view
     * ids for separate fields.
     */
    @IdRes
    public static final int login_password = 0x7f0c0382;
    @IdRes
    public static final int login_verificationcode = 0x7f0c0383;
    @IdRes
    public static final int low = 0x7f0c0384;
    @IdRes
    public static final int ls_silenced_hint_stub = 0x7f0c0385;
    @IdRes
    public static final int ltr = 0x7f0c0386;
    @IdRes
    public static final int lv = 0x7f0c0387;
    @IdRes
    public static final int lv_shippingaddress_list = 0x7f0c0388;
    @IdRes
    public static final int lytDialog = 0x7f0c0389;
    @IdRes
    public static final int lyt_app_bar = 0x7f0c038a;
    @IdRes
    public static final int lyt_main = 0x7f0c038b;
    @IdRes
    public static final int lyt_sticky_header = 0x7f0c038c;
    @IdRes
    public static final int lyt_toolbar_layout = 0x7f0c038d;
    @IdRes
    public static final int main = 0x7f0c038e;
    @IdRes
    public static final int main_block = 0x7f0c038f;
    @IdRes
    public static final int mark_all_read = 0x7f0c0390;
    @IdRes
    public static final int masked = 0x7f0c0391;
    @IdRes
    public static final int masking_view = 0x7f0c0392;
    @IdRes
    public static final int media_actions = 0x7f0c0393;
    @IdRes
    public static final int menu_delete = 0x7f0c0394;
    @IdRes
    public static final int menu_icon = 0x7f0c0395;
    @IdRes
    public static final int menu_line = 0x7f0c0396;
    @IdRes
    public static final int menu_more_layout = 0x7f0c0397;
    @IdRes
    public static final int menu_more_selected = 0x7f0c0398;
    @IdRes
    public static final int menu_share = 0x7f0c0399;
    @IdRes
    public static final int menu_text = 0x7f0c039a;
    @IdRes
    public static final int message = 0x7f0c039b;
    @IdRes
    public static final int messageFunctionBtn = 0x7f0c039c;
    @IdRes
    public static final int messageFunctionName = 0x7f0c039d;
    @IdRes
    public static final int message_item = 0x7f0c039e;
    @IdRes
    public static final int message_list = 0x7f0c039f;
    @IdRes
    public static final int mini = 0x7f0c03a0;
    @IdRes
    public static final int mirror = 0x7f0c03a1;
    /**
     * The six mjb_alert_* ids take 0x7f0c03a2 to 0x7f0c03a7: action1, action2, icon, main,
     * message, title.
     */
    @IdRes
    public static final int mjb_alert_action1 = 0x7f0c03a2;
    @IdRes
    public static final int mjb_alert_action2 = 0x7f0c03a3;
    @IdRes
    public static final int mjb_alert_icon = 0x7f0c03a4;
    @IdRes
    public static final int mjb_alert_main = 0x7f0c03a5;
    @IdRes
    public static final int mjb_alert_message = 0x7f0c03a6;
    @IdRes
    public static final int mjb_alert_title = 0x7f0c03a7;
    @IdRes
    public static final int more_log = 0x7f0c03a8;
    @IdRes
    public static final int movieLayout = 0x7f0c03a9;
    @IdRes
    public static final int movieRecorderView = 0x7f0c03aa;
    @IdRes
    public static final int movieView = 0x7f0c03ab;
    @IdRes
    public static final int msgAreaLayout = 0x7f0c03ac;
    @IdRes
    public static final int msgTitle = 0x7f0c03ad;
    @IdRes
    public static final int msg_listRL = 0x7f0c03ae;
    @IdRes
    public static final int msg_time = 0x7f0c03af;
    @IdRes
    public static final int msg_unread_count = 0x7f0c03b0;
    @IdRes
    public static final int msg_unread_layout = 0x7f0c03b1;
    /**
     * The multi_image_* ids run from 0x7f0c03b2 to 0x7f0c03b7; multi_image_ls_layout and
     * multi_image_ls_textview come first because 'l' precedes 's' and 't'.
     */
    @IdRes
    public static final int multi_image_ls_layout = 0x7f0c03b2;
    @IdRes
    public static final int multi_image_ls_textview = 0x7f0c03b3;
    @IdRes
    public static final int multi_image_shadow_view_layout = 0x7f0c03b4;
    @IdRes
    public static final int multi_image_textview = 0x7f0c03b5;
    @IdRes
    public static final int multi_image_textview_layout = 0x7f0c03b6;
    @IdRes
    public static final int multi_image_viewpager = 0x7f0c03b7;
    @IdRes
    public static final int multipleChoice = 0x7f0c03b8;
    @IdRes
    public static final int multipleChoiceModal = 0x7f0c03b9;
    @IdRes
    public static final int multiply = 0x7f0c03ba;
    @IdRes
    public static final int my_content_view = 0x7f0c03bb;
    @IdRes
    public static final int my_select_dialog_listview = 0x7f0c03bc;
    @IdRes
    public static final int mzbanner_vp = 0x7f0c03bd;
    @IdRes
    public static final int name = 0x7f0c03be;
    @IdRes
    public static final int name_delete = 0x7f0c03bf;
    @IdRes
    public static final int navigation_header_container = 0x7f0c03c0;
    /**
     * negativeButton (0x7f0c03c1) and positiveButton (0x7f0c03f8) are far apart in value because
     * their names sort far apart.
     */
    @IdRes
    public static final int negativeButton = 0x7f0c03c1;
    @IdRes
    public static final int nested_scroll_view = 0x7f0c03c2;
    @IdRes
    public static final int net_alert_icon = 0x7f0c03c3;
    @IdRes
    public static final int net_alert_toast = 0x7f0c03c4;
    @IdRes
    public static final int net_warn = 0x7f0c03c5;
    @IdRes
    public static final int never = 0x7f0c03c6;
    @IdRes
    public static final int new_city = 0x7f0c03c7;
    @IdRes
    public static final int new_claim = 0x7f0c03c8;
    @IdRes
    public static final int new_content = 0x7f0c03c9;
    @IdRes
    public static final int new_name = 0x7f0c03ca;
    @IdRes
    public static final int no = 0x7f0c03cb;
    @IdRes
    public static final int none = 0x7f0c03cc;
    @IdRes
    public static final int normal = 0x7f0c03cd;
    @IdRes
    public static final int notification_background = 0x7f0c03ce;
    @IdRes
    public static final int notification_main_column = 0x7f0c03cf;
    @IdRes
    public static final int notification_main_column_container = 0x7f0c03d0;
    @IdRes
    public static final int oo = 0x7f0c03d1;
    @IdRes
    public static final int ooo = 0x7f0c03d2;
    @IdRes
    public static final int operationLayout = 0x7f0c03d3;
    @IdRes
    public static final int operation_layout = 0x7f0c03d4;
    @IdRes
    public static final int original_image_check_layout = 0x7f0c03d5;
    @IdRes
    public static final int outer_view_pager = 0x7f0c03d6;
    /**
     * outsideInset (0x7f0c03d7) and outsideOverlay (0x7f0c03d8) follow insideInset and
     * insideOverlay (0x7f0c0238 and 0x7f0c0239) in the same pattern.
     */
    @IdRes
    public static final int outsideInset = 0x7f0c03d7;
    @IdRes
    public static final int outsideOverlay = 0x7f0c03d8;
    @IdRes
    public static final int over_chat = 0x7f0c03d9;
    @IdRes
    public static final int packed = 0x7f0c03da;
    @IdRes
    public static final int parallax = 0x7f0c03db;
    @IdRes
    public static final int parent = 0x7f0c03dc;
    @IdRes
    public static final int parentPanel = 0x7f0c03dd;
    @IdRes
    public static final int parent_matrix = 0x7f0c03de;
    @IdRes
    public static final int password_image = 0x7f0c03df;
    @IdRes
    public static final int password_text = 0x7f0c03e0;
    /**
     * The pb_* ids run from 0x7f0c03e1 to 0x7f0c03eb, each naming a separate view.
     */
    @IdRes
    public static final int pb_imagei = 0x7f0c03e1;
    @IdRes
    public static final int pb_loading = 0x7f0c03e2;
    @IdRes
    public static final int pb_loadmore = 0x7f0c03e3;
    @IdRes
    public static final int pb_photo_upload = 0x7f0c03e4;
    @IdRes
    public static final int pb_r_gif_sending = 0x7f0c03e5;
    @IdRes
    public static final int pb_requestkf = 0x7f0c03e6;
    @IdRes
    public static final int pb_send_state_progress = 0x7f0c03e7;
    @IdRes
    public static final int pb_text = 0x7f0c03e8;
    @IdRes
    public static final int pb_video = 0x7f0c03e9;
    @IdRes
    public static final int pb_voice = 0x7f0c03ea;
    @IdRes
    public static final int pb_webpb = 0x7f0c03eb;
    @IdRes
    public static final int pcenterPanel = 0x7f0c03ec;
    @IdRes
    public static final int photo = 0x7f0c03ed;
    @IdRes
    public static final int pic_dir = 0x7f0c03ee;
    @IdRes
    public static final int pin = 0x7f0c03ef;
    @IdRes
    public static final int plugin_msg_loading = 0x7f0c03f0;
    @IdRes
    public static final int pop_layout = 0x7f0c03f1;
    @IdRes
    public static final int popup_photo_pic = 0x7f0c03f2;
    @IdRes
    public static final int popup_photo_text = 0x7f0c03f3;
    /**
     * popup_photo_window (0x7f0c03f4) and popup_photo_window_stub (0x7f0c03f5) are distinct; a
     * stub and the view it becomes are looked up by different constants.
     */
    @IdRes
    public static final int popup_photo_window = 0x7f0c03f4;
    @IdRes
    public static final int popup_photo_window_stub = 0x7f0c03f5;
    @IdRes
    public static final int popup_window_whole_cover = 0x7f0c03f6;
    @IdRes
    public static final int popup_window_whole_cover_stub = 0x7f0c03f7;
    @IdRes
    public static final int positiveButton = 0x7f0c03f8;
    @IdRes
    public static final int preview = 0x7f0c03f9;
    @IdRes
    public static final int progress = 0x7f0c03fa;
    @IdRes
    public static final int progressBar = 0x7f0c03fb;
    @IdRes
    public static final int progressBar1 = 0x7f0c03fc;
    @IdRes
    public static final int progressBar_loading = 0x7f0c03fd;
    @IdRes
    public static final int progress_bar = 0x7f0c03fe;
    @IdRes
    public static final int progress_bar_parent = 0x7f0c03ff;
    @IdRes
    public static final int progress_circular = 0x7f0c0400;
    @IdRes
    public static final int progress_horizontal = 0x7f0c0401;
    @IdRes
    public static final int progress_view = 0x7f0c0402;
    @IdRes
    public static final int prs_jobcity_list = 0x7f0c0403;
    @IdRes
    public static final int prs_list = 0x7f0c0404;
    @IdRes
    public static final int prv_myloginlistdetailview_list = 0x7f0c0405;
    @IdRes
    public static final int prv_userrecommend_list = 0x7f0c0406;
    /**
     * The seven ptr_id_* ids take 0x7f0c0407 to 0x7f0c040d; ptr_id_header_container follows
     * ptr_id_header by one.
     */
    @IdRes
    public static final int ptr_id_arrow = 0x7f0c0407;
    @IdRes
    public static final int ptr_id_header = 0x7f0c0408;
    @IdRes
    public static final int ptr_id_header_container = 0x7f0c0409;
    @IdRes
    public static final int ptr_id_last_updated = 0x7f0c040a;
    @IdRes
    public static final int ptr_id_spinner = 0x7f0c040b;
    @IdRes
    public static final int ptr_id_text = 0x7f0c040c;
    @IdRes
    public static final int ptr_id_textwrapper = 0x7f0c040d;
    @IdRes
    public static final int public_setting_unread = 0x7f0c040e;
    @IdRes
    public static final int pubplat_item_position = 0x7f0c040f;
    @IdRes
    public static final int pubplat_list_position = 0x7f0c0410;
    /**
     * The pull_to_refresh_* ids run from 0x7f0c0411 to 0x7f0c0416, separate from the ptr_id_* ids
     * above.
     */
    @IdRes
    public static final int pull_to_refresh_arrow = 0x7f0c0411;
    @IdRes
    public static final int pull_to_refresh_image = 0x7f0c0412;
    @IdRes
    public static final int pull_to_refresh_progress = 0x7f0c0413;
    @IdRes
    public static final int pull_to_refresh_sub_text = 0x7f0c0414;
    @IdRes
    public static final int pull_to_refresh_text = 0x7f0c0415;
    @IdRes
    public static final int pull_to_refresh_text_layout = 0x7f0c0416;
    @IdRes
    public static final int question = 0x7f0c0417;
    @IdRes
    public static final int r_chatemo = 0x7f0c0418;
    @IdRes
    public static final int r_voice_red = 0x7f0c0419;
    @IdRes
    public static final int radio = 0x7f0c041a;
    @IdRes
    public static final int radioGroup = 0x7f0c041b;
    @IdRes
    public static final int rb_rating = 0x7f0c041c;
    /**
     * re_displeasure through re_vgood are 0x7f0c041d to 0x7f0c0422, with re_father between them in
     * text order. They mirror the item_* ids for the same words.
     */
    @IdRes
    public static final int re_displeasure = 0x7f0c041d;
    @IdRes
    public static final int re_father = 0x7f0c041e;
    @IdRes
    public static final int re_good = 0x7f0c041f;
    @IdRes
    public static final int re_ordinary = 0x7f0c0420;
    @IdRes
    public static final int re_ungood = 0x7f0c0421;
    @IdRes
    public static final int re_vgood = 0x7f0c0422;
    @IdRes
    public static final int read_unread_detail_layout = 0x7f0c0423;
    @IdRes
    public static final int receive_not_remind_icon_iv = 0x7f0c0424;
    @IdRes
    public static final int receive_not_remind_unread_iv = 0x7f0c0425;
    @IdRes
    public static final int receive_state = 0x7f0c0426;
    @IdRes
    public static final int recent_button = 0x7f0c0427;
    @IdRes
    public static final int recent_button_layout = 0x7f0c0428;
    @IdRes
    public static final int recent_button_line = 0x7f0c0429;
    @IdRes
    public static final int recent_head = 0x7f0c042a;
    @IdRes
    public static final int recent_listview = 0x7f0c042b;
    @IdRes
    public static final int recent_name = 0x7f0c042c;
    @IdRes
    public static final int recent_select_box = 0x7f0c042d;
    @IdRes
    public static final int record_dialog = 0x7f0c042e;
    @IdRes
    public static final int record_dialog_stub = 0x7f0c042f;
    @IdRes
    public static final int record_release = 0x7f0c0430;
    @IdRes
    public static final int rectText = 0x7f0c0431;
    @IdRes
    public static final int recycle_view_default_key = 0x7f0c0432;
    @IdRes
    public static final int recycler_view = 0x7f0c0433;
    /**
     * The redpackage_* ids take 0x7f0c0434 to 0x7f0c0439. Each *_stub id differs from its base id
     * by one.
     */
    @IdRes
    public static final int redpackage_progress = 0x7f0c0434;
    @IdRes
    public static final int redpackage_progress_stub = 0x7f0c0435;
    @IdRes
    public static final int redpackage_window = 0x7f0c0436;
    @IdRes
    public static final int redpackage_window_stub = 0x7f0c0437;
    @IdRes
    public static final int redpackage_window_whole_cover = 0x7f0c0438;
    @IdRes
    public static final int redpackage_window_whole_cover_stub = 0x7f0c0439;
    @IdRes
    public static final int refresh = 0x7f0c043a;
    /**
     * refreshLayout (0x7f0c043b) and refresh_layout (0x7f0c043c) are separate ids. A lookup with
     * the wrong one returns nothing.
     */
    @IdRes
    public static final int refreshLayout = 0x7f0c043b;
    @IdRes
    public static final int refresh_layout = 0x7f0c043c;
    @IdRes
    public static final int refresh_toast_icon = 0x7f0c043d;
    @IdRes
    public static final int repeat = 0x7f0c043e;
    /**
     * The reply_bar_* ids run from 0x7f0c043f to 0x7f0c0449, eleven fields.
     */
    @IdRes
    public static final int reply_bar_expand = 0x7f0c043f;
    @IdRes
    public static final int reply_bar_expand_newfunc = 0x7f0c0440;
    @IdRes
    public static final int reply_bar_expand_viewpager = 0x7f0c0441;
    @IdRes
    public static final int reply_bar_expand_viewpager_indicator = 0x7f0c0442;
    @IdRes
    public static final int reply_bar_layout = 0x7f0c0443;
    @IdRes
    public static final int reply_bar_menu_notify = 0x7f0c0444;
    @IdRes
    public static final int reply_bar_record = 0x7f0c0445;
    @IdRes
    public static final int reply_bar_record_layout = 0x7f0c0446;
    @IdRes
    public static final int reply_bar_show_menu = 0x7f0c0447;
    @IdRes
    public static final int reply_bar_show_menu_layout = 0x7f0c0448;
    @IdRes
    public static final int reply_bar_views_container = 0x7f0c0449;
    /**
     * right is 0x7f0c044a and opens the right_* ids that mirror left_* names. Equivalent left and
     * right constants never share a value.
     */
    @IdRes
    public static final int right = 0x7f0c044a;
    @IdRes
    public static final int rightSpacer = 0x7f0c044b;
    @IdRes
    public static final int right_audio = 0x7f0c044c;
    @IdRes
    public static final int right_audio_layout = 0x7f0c044d;
    @IdRes
    public static final int right_audio_notplaying = 0x7f0c044e;
    @IdRes
    public static final int right_button = 0x7f0c044f;
    @IdRes
    public static final int right_content_layout = 0x7f0c0450;
    @IdRes
    public static final int right_custom_msg = 0x7f0c0451;
    @IdRes
    public static final int right_from = 0x7f0c0452;
    @IdRes
    public static final int right_geo = 0x7f0c0453;
    @IdRes
    public static final int right_geo_stub = 0x7f0c0454;
    @IdRes
    public static final int right_gif_stub = 0x7f0c0455;
    @IdRes
    public static final int right_head = 0x7f0c0456;
    @IdRes
    public static final int right_icon = 0x7f0c0457;
    @IdRes
    public static final int right_image = 0x7f0c0458;
    @IdRes
    public static final int right_image_progress = 0x7f0c0459;
    @IdRes
    public static final int right_iv_play_button = 0x7f0c045a;
    @IdRes
    public static final int right_iv_play_button_stub = 0x7f0c045b;
    /**
     * right_iv_playbutton (0x7f0c045c) sits next to right_iv_play_button (0x7f0c045a) and
     * right_iv_play_button_stub (0x7f0c045b). The three differ only by underscores and a suffix.
     */
    @IdRes
    public static final int right_iv_playbutton = 0x7f0c045c;
    @IdRes
    public static final int right_iv_size_layout = 0x7f0c045d;
    @IdRes
    public static final int right_iv_size_layout_stub = 0x7f0c045e;
    @IdRes
    public static final int right_msg_time_inflated = 0x7f0c045f;
    @IdRes
    public static final int right_msg_time_layout_stub = 0x7f0c0460;
    @IdRes
    public static final int right_name = 0x7f0c0461;
    @IdRes
    public static final int right_side = 0x7f0c0462;
    @IdRes
    public static final int right_status = 0x7f0c0463;
    @IdRes
    public static final int right_text = 0x7f0c0464;
    @IdRes
    public static final int right_video_download_progress = 0x7f0c0465;
    @IdRes
    public static final int right_video_download_progress_stub = 0x7f0c0466;
    @IdRes
    public static final int right_video_upload_init_progress_stub = 0x7f0c0467;
    @IdRes
    public static final int right_video_upload_progress = 0x7f0c0468;
    @IdRes
    public static final int right_video_upload_progress_stub = 0x7f0c0469;
    @IdRes
    public static final int right_vv = 0x7f0c046a;
    @IdRes
    public static final int riv_schoollistitem_avatar = 0x7f0c046b;
    @IdRes
    public static final int riv_topiccomment_avatar = 0x7f0c046c;
    @IdRes
    public static final int riv_usertimelineitem_avatar = 0x7f0c046d;
    @IdRes
    public static final int rlTool = 0x7f0c046e;
    /**
     * rl_001 (0x7f0c046f) precedes rl_01 (0x7f0c0470): at the fifth character '0' is below '1'.
     */
    @IdRes
    public static final int rl_001 = 0x7f0c046f;
    @IdRes
    public static final int rl_01 = 0x7f0c0470;
    @IdRes
    public static final int rl_bigpicture = 0x7f0c0471;
    @IdRes
    public static final int rl_bottom = 0x7f0c0472;
    @IdRes
    public static final int rl_bottom_root = 0x7f0c0473;
    @IdRes
    public static final int rl_check = 0x7f0c0474;
    @IdRes
    public static final int rl_circlelist_adapter_item = 0x7f0c0475;
    @IdRes
    public static final int rl_city_province = 0x7f0c0476;
    @IdRes
    public static final int rl_country_code_adapter_item_text = 0x7f0c0477;
    @IdRes
    public static final int rl_country_code_adapter_item_title = 0x7f0c0478;
    @IdRes
    public static final int rl_custom_title = 0x7f0c0479;
    @IdRes
    public static final int rl_custommsg = 0x7f0c047a;
    @IdRes
    public static final int rl_dial_phone = 0x7f0c047b;
    @IdRes
    public static final int rl_et_sendmessage = 0x7f0c047c;
    @IdRes
    public static final int rl_explorer_bachorgo = 0x7f0c047d;
    @IdRes
    public static final int rl_explorer_back = 0x7f0c047e;
    @IdRes
    public static final int rl_explorer_bottom = 0x7f0c047f;
    @IdRes
    public static final int rl_explorer_top = 0x7f0c0480;
    @IdRes
    public static final int rl_finish = 0x7f0c0481;
    @IdRes
    public static final int rl_host = 0x7f0c0482;
    @IdRes
    public static final int rl_index_timeline_adapter_item_foot = 0x7f0c0483;
    @IdRes
    public static final int rl_input_code = 0x7f0c0484;
    @IdRes
    public static final int rl_input_country_code = 0x7f0c0485;
    @IdRes
    public static final int rl_input_new_password = 0x7f0c0486;
    @IdRes
    public static final int rl_input_new_password_phone = 0x7f0c0487;
    @IdRes
    public static final int rl_input_password = 0x7f0c0488;
    @IdRes
    public static final int rl_input_phone = 0x7f0c0489;
    @IdRes
    public static final int rl_input_phone_main = 0x7f0c048a;
    @IdRes
    public static final int rl_inputdlg_view = 0x7f0c048b;
    @IdRes
    public static final int rl_iv_pb = 0x7f0c048c;
    @IdRes
    public static final int rl_join = 0x7f0c048d;
    @IdRes
    public static final int rl_kefu_time = 0x7f0c048e;
    @IdRes
    public static final int rl_l_gif_msg = 0x7f0c048f;
    @IdRes
    public static final int rl_l_gif_picture = 0x7f0c0490;
    @IdRes
    public static final int rl_l_image_uname = 0x7f0c0491;
    @IdRes
    public static final int rl_leave = 0x7f0c0492;
    @IdRes
    public static final int rl_lesson_title = 0x7f0c0493;
    @IdRes
    public static final int rl_listview_main = 0x7f0c0494;
    @IdRes
    public static final int rl_live_lesson_msg_item = 0x7f0c0495;
    @IdRes
    public static final int rl_lt_sendcontent = 0x7f0c0496;
    @IdRes
    public static final int rl_not_sign = 0x7f0c0497;
    @IdRes
    public static final int rl_not_sign_header = 0x7f0c0498;
    @IdRes
    public static final int rl_pagenum_bottom = 0x7f0c0499;
    @IdRes
    public static final int rl_pay_cod = 0x7f0c049a;
    @IdRes
    public static final int rl_r_gif_msg = 0x7f0c049b;
    @IdRes
    public static final int rl_r_gif_pb = 0x7f0c049c;
    @IdRes
    public static final int rl_r_gif_picture = 0x7f0c049d;
    @IdRes
    public static final int rl_review_homewroks_adapter_item = 0x7f0c049e;
    @IdRes
    public static final int rl_robot = 0x7f0c049f;
    @IdRes
    public static final int rl_root = 0x7f0c04a0;
    @IdRes
    public static final int rl_schoollistitem_school = 0x7f0c04a1;
    @IdRes
    public static final int rl_section_tags = 0x7f0c04a2;
    @IdRes
    public static final int rl_section_topic = 0x7f0c04a3;
    /**
     * rl_selectid_fan through rl_selectid_staff are 0x7f0c04a4 to 0x7f0c04a7. They mirror the
     * iv_select_identity_* ids by suffix.
     */
    @IdRes
    public static final int rl_selectid_fan = 0x7f0c04a4;
    @IdRes
    public static final int rl_selectid_leaner = 0x7f0c04a5;
    @IdRes
    public static final int rl_selectid_shop = 0x7f0c04a6;
    @IdRes
    public static final int rl_selectid_staff = 0x7f0c04a7;
    @IdRes
    public static final int rl_send_msg = 0x7f0c04a8;
    @IdRes
    public static final int rl_sendmessagelayout_tool = 0x7f0c04a9;
    @IdRes
    public static final int rl_setting_comment = 0x7f0c04aa;
    @IdRes
    public static final int rl_setting_mobilenum = 0x7f0c04ab;
    @IdRes
    public static final int rl_setting_new_followers = 0x7f0c04ac;
    @IdRes
    public static final int rl_setting_password = 0x7f0c04ad;
    @IdRes
    public static final int rl_setting_push = 0x7f0c04ae;
    @IdRes
    public static final int rl_setting_share_collect = 0x7f0c04af;
    @IdRes
    public static final int rl_sharepop_content = 0x7f0c04b0;
    @IdRes
    public static final int rl_shippingaddress_add = 0x7f0c04b1;
    @IdRes
    public static final int rl_shippingaddress_fline_left = 0x7f0c04b2;
    @IdRes
    public static final int rl_shippingaddress_main = 0x7f0c04b3;
    @IdRes
    public static final int rl_shippingaddressmanage_fline = 0x7f0c04b4;
    @IdRes
    public static final int rl_shippingaddressmanage_fline_left = 0x7f0c04b5;
    @IdRes
    public static final int rl_shippingaddressmanage_top = 0x7f0c04b6;
    @IdRes
    public static final int rl_shipppingaddresseditcreate_default = 0x7f0c04b7;
    @IdRes
    public static final int rl_shipppingaddresseditcreate_delete = 0x7f0c04b8;
    @IdRes
    public static final int rl_student_bottom = 0x7f0c04b9;
    @IdRes
    public static final int rl_student_live = 0x7f0c04ba;
    @IdRes
    public static final int rl_system = 0x7f0c04bb;
    @IdRes
    public static final int rl_system_message_adapter_item_url = 0x7f0c04bc;
    /**
     * rl_systype, 0x7f0c04bd, ends the run that began at 0x7f0c0001.
     */
    @IdRes
    public static final int rl_systype = 0x7f0c04bd;
    /**
     * Ids that @BindView and @OnClick name and the entries above lack. Each value comes
     * from an unused run of the id range, so no two ids in this class share one.
     */
    @IdRes
    public static final int rvTeacherCourses = 0x7f0c04be;
    /**
     * sml_topic_commentdetail_edit is 0x7f0c04bf. From rvTeacherCourses to vp_im the names ascend
     * again (r, s, t, v) while the values rise by one.
     */
    @IdRes
    public static final int sml_topic_commentdetail_edit = 0x7f0c04bf;
    @IdRes
    public static final int sv_school_images = 0x7f0c04c0;
    @IdRes
    public static final int tips_left_divider = 0x7f0c04c1;
    @IdRes
    public static final int tips_right_divider = 0x7f0c04c2;
    /**
     * The tv_* ids in this stretch run from 0x7f0c04c3 to 0x7f0c04d3, seventeen fields in text
     * order.
     */
    @IdRes
    public static final int tv_assignment_content = 0x7f0c04c3;
    @IdRes
    public static final int tv_audience_count = 0x7f0c04c4;
    @IdRes
    public static final int tv_content_text = 0x7f0c04c5;
    @IdRes
    public static final int tv_days = 0x7f0c04c6;
    @IdRes
    public static final int tv_expand_icon = 0x7f0c04c7;
    @IdRes
    public static final int tv_follow = 0x7f0c04c8;
    @IdRes
    public static final int tv_goto_school_detail = 0x7f0c04c9;
    @IdRes
    public static final int tv_image_content_title = 0x7f0c04ca;
    @IdRes
    public static final int tv_preview_images_title = 0x7f0c04cb;
    @IdRes
    public static final int tv_school_address = 0x7f0c04cc;
    @IdRes
    public static final int tv_school_name = 0x7f0c04cd;
    @IdRes
    public static final int tv_target = 0x7f0c04ce;
    @IdRes
    public static final int tv_target_title = 0x7f0c04cf;
    @IdRes
    public static final int tv_teacher_name = 0x7f0c04d0;
    @IdRes
    public static final int tv_teacher_specialty = 0x7f0c04d1;
    @IdRes
    public static final int tv_tips = 0x7f0c04d2;
    @IdRes
    public static final int tv_title = 0x7f0c04d3;
    @IdRes
    public static final int v_lesson_end = 0x7f0c04d4;
    /**
     * viewpager (0x7f0c04d5) and vp_content (0x7f0c04d6) are separate ids, ordered by 'i' before
     * 'p'.
     */
    @IdRes
    public static final int viewpager = 0x7f0c04d5;
    @IdRes
    public static final int vp_content = 0x7f0c04d6;
    /**
     * vp_im, 0x7f0c04d7, is the highest id in this class.
     */
    @IdRes
    public static final int vp_im = 0x7f0c04d7;
	}

    /**
     * Drawable ids, all in hex: 0x7f09009f to 0x7f0901b3 (277 fields) and 0x7f0902cb to 0x7f0903ee
     * (292 fields), each run rising by one. setImageResource and setBackgroundResource take these
     * ids directly, and ContextCompat.getDrawable turns one into a Drawable.
     */
    public static final class drawable {
        @DrawableRes
        public static final int aliwx_common_checkbox_normal_new = 0x7f09009f;
        @DrawableRes
        public static final int aliwx_common_checkbox_pressed = 0x7f0900a0;
        @DrawableRes
        public static final int aliwx_common_checkbox_pressed_20 = 0x7f0900a1;
        @DrawableRes
        public static final int aliwx_common_checkbox_pressed_new = 0x7f0900a2;
        @DrawableRes
        public static final int aliwx_common_dialog_content_bg = 0x7f0900a3;
        @DrawableRes
        public static final int aliwx_common_dialog_white_bg = 0x7f0900a4;
        @DrawableRes
        public static final int aliwx_common_double_line = 0x7f0900a5;
        @DrawableRes
        public static final int aliwx_common_green_btn_bg = 0x7f0900a6;
        @DrawableRes
        public static final int aliwx_common_grey_btn_bg = 0x7f0900a7;
        @DrawableRes
        public static final int aliwx_common_grey_btn_textcolor = 0x7f0900a8;
        @DrawableRes
        public static final int aliwx_common_white_btn_bg = 0x7f0900a9;
        /**
         * aliwx_commont_title_btn_text (0x7f0900aa) follows the aliwx_common_* ids, because '_'
         * (0x5F) sorts before 't' (0x74).
         */
        @DrawableRes
        public static final int aliwx_commont_title_btn_text = 0x7f0900aa;
        @DrawableRes
        public static final int aliwx_contacts_search_btn_bg = 0x7f0900ab;
        @DrawableRes
        public static final int aliwx_contacts_search_btn_text_bg = 0x7f0900ac;
        @DrawableRes
        public static final int aliwx_cover_avatar = 0x7f0900ad;
        @DrawableRes
        public static final int aliwx_default_black_bg = 0x7f0900ae;
        @DrawableRes
        public static final int aliwx_default_gallery_image = 0x7f0900af;
        @DrawableRes
        public static final int aliwx_default_photo = 0x7f0900b0;
        @DrawableRes
        public static final int aliwx_default_photo_right = 0x7f0900b1;
        @DrawableRes
        public static final int aliwx_dialog_content_bg = 0x7f0900b2;
        @DrawableRes
        public static final int aliwx_divider = 0x7f0900b3;
        @DrawableRes
        public static final int aliwx_download_original_button = 0x7f0900b4;
        @DrawableRes
        public static final int aliwx_download_video_fail = 0x7f0900b5;
        @DrawableRes
        public static final int aliwx_editor_more_normal = 0x7f0900b6;
        @DrawableRes
        public static final int aliwx_editor_more_pressed = 0x7f0900b7;
        @DrawableRes
        public static final int aliwx_empty_head = 0x7f0900b8;
        @DrawableRes
        public static final int aliwx_emptystate_fail_image = 0x7f0900b9;
        @DrawableRes
        public static final int aliwx_fail_photo_left = 0x7f0900ba;
        @DrawableRes
        public static final int aliwx_fail_photo_right = 0x7f0900bb;
        @DrawableRes
        public static final int aliwx_friend_item_bg = 0x7f0900bc;
        @DrawableRes
        public static final int aliwx_friends_search_icon = 0x7f0900bd;
        @DrawableRes
        public static final int aliwx_friends_search_icon_pressed = 0x7f0900be;
        /**
         * aliwx_g001 to aliwx_g021 take 0x7f0900bf to 0x7f0900d3, so aliwx_gNNN = 0x7f0900be +
         * NNN. For example, aliwx_g010 = 0x7f0900be + 10 = 0x7f0900c8. The zero padding keeps text
         * order equal to numeric order.
         */
        @DrawableRes
        public static final int aliwx_g001 = 0x7f0900bf;
        @DrawableRes
        public static final int aliwx_g002 = 0x7f0900c0;
        @DrawableRes
        public static final int aliwx_g003 = 0x7f0900c1;
        @DrawableRes
        public static final int aliwx_g004 = 0x7f0900c2;
        @DrawableRes
        public static final int aliwx_g005 = 0x7f0900c3;
        @DrawableRes
        public static final int aliwx_g006 = 0x7f0900c4;
        @DrawableRes
        public static final int aliwx_g007 = 0x7f0900c5;
        @DrawableRes
        public static final int aliwx_g008 = 0x7f0900c6;
        @DrawableRes
        public static final int aliwx_g009 = 0x7f0900c7;
        @DrawableRes
        public static final int aliwx_g010 = 0x7f0900c8;
        @DrawableRes
        public static final int aliwx_g011 = 0x7f0900c9;
        @DrawableRes
        public static final int aliwx_g012 = 0x7f0900ca;
        @DrawableRes
        public static final int aliwx_g013 = 0x7f0900cb;
        @DrawableRes
        public static final int aliwx_g014 = 0x7f0900cc;
        @DrawableRes
        public static final int aliwx_g015 = 0x7f0900cd;
        @DrawableRes
        public static final int aliwx_g016 = 0x7f0900ce;
        @DrawableRes
        public static final int aliwx_g017 = 0x7f0900cf;
        @DrawableRes
        public static final int aliwx_g018 = 0x7f0900d0;
        @DrawableRes
        public static final int aliwx_g019 = 0x7f0900d1;
        @DrawableRes
        public static final int aliwx_g020 = 0x7f0900d2;
        /**
         * aliwx_g021 = 0x7f0900d3 = 0x7f0900be + 21, the end of the aliwx_g series.
         */
        @DrawableRes
        public static final int aliwx_g021 = 0x7f0900d3;
        @DrawableRes
        public static final int aliwx_goto_chat_list_bottom_bg = 0x7f0900d4;
        @DrawableRes
        public static final int aliwx_goto_chat_list_bottom_icon = 0x7f0900d5;
        @DrawableRes
        public static final int aliwx_gray_button_bg_nor = 0x7f0900d6;
        @DrawableRes
        public static final int aliwx_gray_button_bg_p = 0x7f0900d7;
        @DrawableRes
        public static final int aliwx_green_button_bg_nor = 0x7f0900d8;
        @DrawableRes
        public static final int aliwx_green_button_bg_p = 0x7f0900d9;
        @DrawableRes
        public static final int aliwx_head_bg_0 = 0x7f0900da;
        @DrawableRes
        public static final int aliwx_head_default = 0x7f0900db;
        /**
         * aliwx_hold_to_speak_icon_voice (0x7f0900dc) precedes voice2, voice3 and voice4
         * (0x7f0900dd to 0x7f0900df), so voiceN = 0x7f0900da + N for N from 2 to 4.
         */
        @DrawableRes
        public static final int aliwx_hold_to_speak_icon_voice = 0x7f0900dc;
        @DrawableRes
        public static final int aliwx_hold_to_speak_icon_voice2 = 0x7f0900dd;
        @DrawableRes
        public static final int aliwx_hold_to_speak_icon_voice3 = 0x7f0900de;
        @DrawableRes
        public static final int aliwx_hold_to_speak_icon_voice4 = 0x7f0900df;
        @DrawableRes
        public static final int aliwx_hongbao_bubble_left_bg = 0x7f0900e0;
        @DrawableRes
        public static final int aliwx_hongbao_bubble_right_bg = 0x7f0900e1;
        @DrawableRes
        public static final int aliwx_hongbao_chat_msg_bg = 0x7f0900e2;
        @DrawableRes
        public static final int aliwx_hongbao_chat_notice = 0x7f0900e3;
        @DrawableRes
        public static final int aliwx_hongbao_help_icon = 0x7f0900e4;
        /**
         * aliwx_hongbao_icon (0x7f0900e5) and aliwx_hongbao_icon_close (0x7f0900e6) are separate
         * drawables, ordered prefix first.
         */
        @DrawableRes
        public static final int aliwx_hongbao_icon = 0x7f0900e5;
        @DrawableRes
        public static final int aliwx_hongbao_icon_close = 0x7f0900e6;
        @DrawableRes
        public static final int aliwx_hongbao_msg_icon = 0x7f0900e7;
        @DrawableRes
        public static final int aliwx_hongbao_notice = 0x7f0900e8;
        @DrawableRes
        public static final int aliwx_hongbao_send_btn_bg = 0x7f0900e9;
        @DrawableRes
        public static final int aliwx_hongbao_send_btn_bg_color_n = 0x7f0900ea;
        @DrawableRes
        public static final int aliwx_hongbao_send_btn_bg_color_p = 0x7f0900eb;
        @DrawableRes
        public static final int aliwx_hongbao_view_all_icon = 0x7f0900ec;
        @DrawableRes
        public static final int aliwx_horizontal_divider_line = 0x7f0900ed;
        @DrawableRes
        public static final int aliwx_ic_pulltorefresh_arrow = 0x7f0900ee;
        @DrawableRes
        public static final int aliwx_icon_cross = 0x7f0900ef;
        @DrawableRes
        public static final int aliwx_icon_rec_tab_select = 0x7f0900f0;
        @DrawableRes
        public static final int aliwx_icon_rec_tab_unselect = 0x7f0900f1;
        @DrawableRes
        public static final int aliwx_icon_search_avatar = 0x7f0900f2;
        @DrawableRes
        public static final int aliwx_icon_send_tab_select = 0x7f0900f3;
        @DrawableRes
        public static final int aliwx_icon_send_tab_unselect = 0x7f0900f4;
        @DrawableRes
        public static final int aliwx_icon_write = 0x7f0900f5;
        @DrawableRes
        public static final int aliwx_image_download_fail_view = 0x7f0900f6;
        @DrawableRes
        public static final int aliwx_image_viewer_bg = 0x7f0900f7;
        @DrawableRes
        public static final int aliwx_imageviewer_btn_bg_d = 0x7f0900f8;
        @DrawableRes
        public static final int aliwx_imageviewer_btn_bg_n = 0x7f0900f9;
        @DrawableRes
        public static final int aliwx_img_loading = 0x7f0900fa;
        @DrawableRes
        public static final int aliwx_input_status_image = 0x7f0900fb;
        @DrawableRes
        public static final int aliwx_input_text_bg = 0x7f0900fc;
        @DrawableRes
        public static final int aliwx_loading_progress = 0x7f0900fd;
        @DrawableRes
        public static final int aliwx_location_msg_bg = 0x7f0900fe;
        @DrawableRes
        public static final int aliwx_ls_fail_empty_refresh_bg = 0x7f0900ff;
        @DrawableRes
        public static final int aliwx_menu_del_msg = 0x7f090100;
        @DrawableRes
        public static final int aliwx_msg_delete_normal = 0x7f090101;
        @DrawableRes
        public static final int aliwx_msg_delete_press = 0x7f090102;
        @DrawableRes
        public static final int aliwx_msg_transfer_normal = 0x7f090103;
        @DrawableRes
        public static final int aliwx_msg_transfer_press = 0x7f090104;
        @DrawableRes
        public static final int aliwx_msg_unsent = 0x7f090105;
        @DrawableRes
        public static final int aliwx_my_progress = 0x7f090106;
        @DrawableRes
        public static final int aliwx_new_red_bg = 0x7f090107;
        @DrawableRes
        public static final int aliwx_news_background = 0x7f090108;
        @DrawableRes
        public static final int aliwx_no_network_icn = 0x7f090109;
        @DrawableRes
        public static final int aliwx_notification_bg = 0x7f09010a;
        @DrawableRes
        public static final int aliwx_photo_group_offline = 0x7f09010b;
        @DrawableRes
        public static final int aliwx_photo_group_online = 0x7f09010c;
        @DrawableRes
        public static final int aliwx_photo_self_offline = 0x7f09010d;
        @DrawableRes
        public static final int aliwx_photo_self_online = 0x7f09010e;
        @DrawableRes
        public static final int aliwx_pic_more_bg = 0x7f09010f;
        /**
         * aliwx_picture_select (0x7f090110) and aliwx_picture_unselect (0x7f090112) sit two apart,
         * with aliwx_picture_select_titlebar between them.
         */
        @DrawableRes
        public static final int aliwx_picture_select = 0x7f090110;
        @DrawableRes
        public static final int aliwx_picture_select_titlebar = 0x7f090111;
        @DrawableRes
        public static final int aliwx_picture_unselect = 0x7f090112;
        @DrawableRes
        public static final int aliwx_picture_unselect_titlebar = 0x7f090113;
        @DrawableRes
        public static final int aliwx_player_playbtn = 0x7f090114;
        @DrawableRes
        public static final int aliwx_player_replaybtn = 0x7f090115;
        @DrawableRes
        public static final int aliwx_progress_bg = 0x7f090116;
        @DrawableRes
        public static final int aliwx_pub_bg_emple = 0x7f090117;
        @DrawableRes
        public static final int aliwx_pub_btn_white_nor = 0x7f090118;
        @DrawableRes
        public static final int aliwx_receive_tab_icon = 0x7f090119;
        @DrawableRes
        public static final int aliwx_record_bg = 0x7f09011a;
        @DrawableRes
        public static final int aliwx_record_btn_bg = 0x7f09011b;
        @DrawableRes
        public static final int aliwx_record_btn_green_bg = 0x7f09011c;
        @DrawableRes
        public static final int aliwx_record_btn_orange_bg = 0x7f09011d;
        @DrawableRes
        public static final int aliwx_record_delete = 0x7f09011e;
        @DrawableRes
        public static final int aliwx_record_dialog_bg1 = 0x7f09011f;
        @DrawableRes
        public static final int aliwx_record_dialog_bg2 = 0x7f090120;
        @DrawableRes
        public static final int aliwx_record_not_send = 0x7f090121;
        /**
         * The aliwx_recordbutton_* drawables (0x7f090122 to 0x7f090127) come in normal and pressed
         * groups of three.
         */
        @DrawableRes
        public static final int aliwx_recordbutton_normal_bg = 0x7f090122;
        @DrawableRes
        public static final int aliwx_recordbutton_normal_bg_green = 0x7f090123;
        @DrawableRes
        public static final int aliwx_recordbutton_normal_bg_orange = 0x7f090124;
        @DrawableRes
        public static final int aliwx_recordbutton_pressed_bg = 0x7f090125;
        @DrawableRes
        public static final int aliwx_recordbutton_pressed_bg_green = 0x7f090126;
        @DrawableRes
        public static final int aliwx_recordbutton_pressed_bg_orange = 0x7f090127;
        @DrawableRes
        public static final int aliwx_redpocket_bg = 0x7f090128;
        @DrawableRes
        public static final int aliwx_refresh_toast_bg = 0x7f090129;
        @DrawableRes
        public static final int aliwx_refresh_toast_failed = 0x7f09012a;
        @DrawableRes
        public static final int aliwx_refresh_toast_suc = 0x7f09012b;
        @DrawableRes
        public static final int aliwx_reply_bar_album = 0x7f09012c;
        @DrawableRes
        public static final int aliwx_reply_bar_camera = 0x7f09012d;
        @DrawableRes
        public static final int aliwx_reply_bar_close_normal = 0x7f09012e;
        @DrawableRes
        public static final int aliwx_reply_bar_close_pressed = 0x7f09012f;
        /**
         * The aliwx_reply_bar_expand_* drawables take 0x7f090130 to 0x7f090134: expand, checked,
         * normal, pressed, unchecked.
         */
        @DrawableRes
        public static final int aliwx_reply_bar_expand = 0x7f090130;
        @DrawableRes
        public static final int aliwx_reply_bar_expand_checked = 0x7f090131;
        @DrawableRes
        public static final int aliwx_reply_bar_expand_normal = 0x7f090132;
        @DrawableRes
        public static final int aliwx_reply_bar_expand_pressed = 0x7f090133;
        @DrawableRes
        public static final int aliwx_reply_bar_expand_unchecked = 0x7f090134;
        @DrawableRes
        public static final int aliwx_reply_bar_face_bg = 0x7f090135;
        @DrawableRes
        public static final int aliwx_reply_bar_face_normal = 0x7f090136;
        @DrawableRes
        public static final int aliwx_reply_bar_face_pressed = 0x7f090137;
        @DrawableRes
        public static final int aliwx_reply_bar_face_view_bg = 0x7f090138;
        @DrawableRes
        public static final int aliwx_reply_bar_hide_menu = 0x7f090139;
        @DrawableRes
        public static final int aliwx_reply_bar_hide_menu_normal = 0x7f09013a;
        @DrawableRes
        public static final int aliwx_reply_bar_hide_menu_pressed = 0x7f09013b;
        @DrawableRes
        public static final int aliwx_reply_bar_hongbao_n = 0x7f09013c;
        @DrawableRes
        public static final int aliwx_reply_bar_hongbao_p = 0x7f09013d;
        @DrawableRes
        public static final int aliwx_reply_bar_keyboard_bg = 0x7f09013e;
        @DrawableRes
        public static final int aliwx_reply_bar_record_bg = 0x7f09013f;
        @DrawableRes
        public static final int aliwx_reply_bar_record_normal = 0x7f090140;
        @DrawableRes
        public static final int aliwx_reply_bar_record_pressed = 0x7f090141;
        @DrawableRes
        public static final int aliwx_reply_bar_record_view_bg = 0x7f090142;
        @DrawableRes
        public static final int aliwx_reply_bar_shortvideo = 0x7f090143;
        @DrawableRes
        public static final int aliwx_reply_bar_shortvideo_new = 0x7f090144;
        @DrawableRes
        public static final int aliwx_reply_bar_show_menu = 0x7f090145;
        @DrawableRes
        public static final int aliwx_reply_bar_show_menu_normal = 0x7f090146;
        @DrawableRes
        public static final int aliwx_reply_bar_show_menu_pressed = 0x7f090147;
        @DrawableRes
        public static final int aliwx_reply_bar_text_normal = 0x7f090148;
        @DrawableRes
        public static final int aliwx_reply_bar_text_pressed = 0x7f090149;
        @DrawableRes
        public static final int aliwx_reply_bar_video_chat = 0x7f09014a;
        @DrawableRes
        public static final int aliwx_room_head_default = 0x7f09014b;
        /**
         * aliwx_s001 to aliwx_s099 take 0x7f09014c to 0x7f0901ae, so aliwx_sNNN = 0x7f09014b +
         * NNN. For example, aliwx_s010 = 0x7f09014b + 10 = 0x7f090155. The formula holds only for
         * these literal values.
         */
        @DrawableRes
        public static final int aliwx_s001 = 0x7f09014c;
        @DrawableRes
        public static final int aliwx_s002 = 0x7f09014d;
        @DrawableRes
        public static final int aliwx_s003 = 0x7f09014e;
        @DrawableRes
        public static final int aliwx_s004 = 0x7f09014f;
        @DrawableRes
        public static final int aliwx_s005 = 0x7f090150;
        @DrawableRes
        public static final int aliwx_s006 = 0x7f090151;
        @DrawableRes
        public static final int aliwx_s007 = 0x7f090152;
        @DrawableRes
        public static final int aliwx_s008 = 0x7f090153;
        @DrawableRes
        public static final int aliwx_s009 = 0x7f090154;
        /**
         * aliwx_s010 = 0x7f090155, the worked case of the aliwx_s formula.
         */
        @DrawableRes
        public static final int aliwx_s010 = 0x7f090155;
        @DrawableRes
        public static final int aliwx_s011 = 0x7f090156;
        @DrawableRes
        public static final int aliwx_s012 = 0x7f090157;
        @DrawableRes
        public static final int aliwx_s013 = 0x7f090158;
        @DrawableRes
        public static final int aliwx_s014 = 0x7f090159;
        @DrawableRes
        public static final int aliwx_s015 = 0x7f09015a;
        @DrawableRes
        public static final int aliwx_s016 = 0x7f09015b;
        @DrawableRes
        public static final int aliwx_s017 = 0x7f09015c;
        @DrawableRes
        public static final int aliwx_s018 = 0x7f09015d;
        @DrawableRes
        public static final int aliwx_s019 = 0x7f09015e;
        @DrawableRes
        public static final int aliwx_s020 = 0x7f09015f;
        @DrawableRes
        public static final int aliwx_s021 = 0x7f090160;
        @DrawableRes
        public static final int aliwx_s022 = 0x7f090161;
        @DrawableRes
        public static final int aliwx_s023 = 0x7f090162;
        @DrawableRes
        public static final int aliwx_s024 = 0x7f090163;
        @DrawableRes
        public static final int aliwx_s025 = 0x7f090164;
        @DrawableRes
        public static final int aliwx_s026 = 0x7f090165;
        @DrawableRes
        public static final int aliwx_s027 = 0x7f090166;
        @DrawableRes
        public static final int aliwx_s028 = 0x7f090167;
        @DrawableRes
        public static final int aliwx_s029 = 0x7f090168;
        @DrawableRes
        public static final int aliwx_s030 = 0x7f090169;
        @DrawableRes
        public static final int aliwx_s031 = 0x7f09016a;
        @DrawableRes
        public static final int aliwx_s032 = 0x7f09016b;
        @DrawableRes
        public static final int aliwx_s033 = 0x7f09016c;
        @DrawableRes
        public static final int aliwx_s034 = 0x7f09016d;
        @DrawableRes
        public static final int aliwx_s035 = 0x7f09016e;
        @DrawableRes
        public static final int aliwx_s036 = 0x7f09016f;
        @DrawableRes
        public static final int aliwx_s037 = 0x7f090170;
        @DrawableRes
        public static final int aliwx_s038 = 0x7f090171;
        @DrawableRes
        public static final int aliwx_s039 = 0x7f090172;
        @DrawableRes
        public static final int aliwx_s040 = 0x7f090173;
        @DrawableRes
        public static final int aliwx_s041 = 0x7f090174;
        @DrawableRes
        public static final int aliwx_s042 = 0x7f090175;
        @DrawableRes
        public static final int aliwx_s043 = 0x7f090176;
        @DrawableRes
        public static final int aliwx_s044 = 0x7f090177;
        @DrawableRes
        public static final int aliwx_s045 = 0x7f090178;
        @DrawableRes
        public static final int aliwx_s046 = 0x7f090179;
        @DrawableRes
        public static final int aliwx_s047 = 0x7f09017a;
        @DrawableRes
        public static final int aliwx_s048 = 0x7f09017b;
        /**
         * aliwx_s049 = 0x7f09014b + 49 = 0x7f09014b + 0x31 = 0x7f09017c.
         */
        @DrawableRes
        public static final int aliwx_s049 = 0x7f09017c;
        @DrawableRes
        public static final int aliwx_s050 = 0x7f09017d;
        @DrawableRes
        public static final int aliwx_s051 = 0x7f09017e;
        @DrawableRes
        public static final int aliwx_s052 = 0x7f09017f;
        @DrawableRes
        public static final int aliwx_s053 = 0x7f090180;
        @DrawableRes
        public static final int aliwx_s054 = 0x7f090181;
        @DrawableRes
        public static final int aliwx_s055 = 0x7f090182;
        @DrawableRes
        public static final int aliwx_s056 = 0x7f090183;
        @DrawableRes
        public static final int aliwx_s057 = 0x7f090184;
        @DrawableRes
        public static final int aliwx_s058 = 0x7f090185;
        @DrawableRes
        public static final int aliwx_s059 = 0x7f090186;
        @DrawableRes
        public static final int aliwx_s060 = 0x7f090187;
        @DrawableRes
        public static final int aliwx_s061 = 0x7f090188;
        @DrawableRes
        public static final int aliwx_s062 = 0x7f090189;
        @DrawableRes
        public static final int aliwx_s063 = 0x7f09018a;
        @DrawableRes
        public static final int aliwx_s064 = 0x7f09018b;
        @DrawableRes
        public static final int aliwx_s065 = 0x7f09018c;
        @DrawableRes
        public static final int aliwx_s066 = 0x7f09018d;
        @DrawableRes
        public static final int aliwx_s067 = 0x7f09018e;
        @DrawableRes
        public static final int aliwx_s068 = 0x7f09018f;
        @DrawableRes
        public static final int aliwx_s069 = 0x7f090190;
        @DrawableRes
        public static final int aliwx_s070 = 0x7f090191;
        @DrawableRes
        public static final int aliwx_s071 = 0x7f090192;
        @DrawableRes
        public static final int aliwx_s072 = 0x7f090193;
        @DrawableRes
        public static final int aliwx_s073 = 0x7f090194;
        @DrawableRes
        public static final int aliwx_s074 = 0x7f090195;
        @DrawableRes
        public static final int aliwx_s075 = 0x7f090196;
        @DrawableRes
        public static final int aliwx_s076 = 0x7f090197;
        @DrawableRes
        public static final int aliwx_s077 = 0x7f090198;
        @DrawableRes
        public static final int aliwx_s078 = 0x7f090199;
        @DrawableRes
        public static final int aliwx_s079 = 0x7f09019a;
        @DrawableRes
        public static final int aliwx_s080 = 0x7f09019b;
        @DrawableRes
        public static final int aliwx_s081 = 0x7f09019c;
        @DrawableRes
        public static final int aliwx_s082 = 0x7f09019d;
        @DrawableRes
        public static final int aliwx_s083 = 0x7f09019e;
        @DrawableRes
        public static final int aliwx_s084 = 0x7f09019f;
        @DrawableRes
        public static final int aliwx_s085 = 0x7f0901a0;
        @DrawableRes
        public static final int aliwx_s086 = 0x7f0901a1;
        @DrawableRes
        public static final int aliwx_s087 = 0x7f0901a2;
        @DrawableRes
        public static final int aliwx_s088 = 0x7f0901a3;
        @DrawableRes
        public static final int aliwx_s089 = 0x7f0901a4;
        @DrawableRes
        public static final int aliwx_s090 = 0x7f0901a5;
        @DrawableRes
        public static final int aliwx_s091 = 0x7f0901a6;
        @DrawableRes
        public static final int aliwx_s092 = 0x7f0901a7;
        @DrawableRes
        public static final int aliwx_s093 = 0x7f0901a8;
        @DrawableRes
        public static final int aliwx_s094 = 0x7f0901a9;
        @DrawableRes
        public static final int aliwx_s095 = 0x7f0901aa;
        @DrawableRes
        public static final int aliwx_s096 = 0x7f0901ab;
        @DrawableRes
        public static final int aliwx_s097 = 0x7f0901ac;
        @DrawableRes
        public static final int aliwx_s098 = 0x7f0901ad;
        /**
         * aliwx_s099 = 0x7f09014b + 99 = 0x7f09014b + 0x63 = 0x7f0901ae, the last of the series.
         */
        @DrawableRes
        public static final int aliwx_s099 = 0x7f0901ae;
        @DrawableRes
        public static final int aliwx_search_icon = 0x7f0901af;
        @DrawableRes
        public static final int aliwx_search_icon_delete_bg = 0x7f0901b0;
        @DrawableRes
        public static final int aliwx_search_icon_delete_normal = 0x7f0901b1;
        @DrawableRes
        public static final int aliwx_search_icon_delete_pressed = 0x7f0901b2;
        /**
         * aliwx_search_text_bg, 0x7f0901b3, ends the first drawable run.
         */
        @DrawableRes
        public static final int aliwx_search_text_bg = 0x7f0901b3;

		/**
		 * The corners_* names contain digits and hex-like text, but nothing reads the name; only
		 * the int literal reaches the resource lookup. This run starts at 0x7f0902cb.
		 */
		@DrawableRes
		public static final int corners_r25_storke_666666_solid_00000000 = 0x7f0902cb;
		@DrawableRes
		public static final int corners_r25_storke_cccccc_solid_ffffff = 0x7f0902cc;
		@DrawableRes
		public static final int corners_r25_storke_e9e9e9_solid_fff = 0x7f0902cd;
		@DrawableRes
		public static final int corners_r25_storke_ff5577_solid_ffe5eb = 0x7f0902ce;
		@DrawableRes
		public static final int corners_r25_storke_ff5577_solid_ffffff = 0x7f0902cf;
		@DrawableRes
		public static final int corners_r25_stroke_w0_5colorcccccc = 0x7f0902d0;
		@DrawableRes
		public static final int corners_r25_stroke_w0_5colorff5577 = 0x7f0902d1;
		/**
		 * corners_r2_solid_ffffff (0x7f0902d2) comes after the corners_r25_* entries, because
		 * "r25" sorts before "r2_" ('5' is below '_').
		 */
		@DrawableRes
		public static final int corners_r2_solid_ffffff = 0x7f0902d2;
		@DrawableRes
		public static final int corners_r2_storke_ff5577_solid_fff = 0x7f0902d3;
		@DrawableRes
		public static final int corners_r40_solid_colorff5577_border_ffe5eb = 0x7f0902d4;
		@DrawableRes
		public static final int corners_r40_solid_colorffffff_border_cccccc = 0x7f0902d5;
		@DrawableRes
		public static final int corners_r46_solid_colorff5577 = 0x7f0902d6;
		@DrawableRes
		public static final int corners_r4_stroke_e9e9e9_solid_ffffff = 0x7f0902d7;
		/**
		 * corners_r50_solid_colorff5577 is 0x7f0902d8. corners_r5_* follows at 0x7f0902dc, because
		 * '0' sorts before '_'.
		 */
		@DrawableRes
		public static final int corners_r50_solid_colorff5577 = 0x7f0902d8;
		@DrawableRes
		public static final int corners_r50_stroke_w0_5_colorcccccc_solid_colorffffff = 0x7f0902d9;
		@DrawableRes
		public static final int corners_r50_stroke_w0_5_colorff5577_solid_colorffe5eb = 0x7f0902da;
		@DrawableRes
		public static final int corners_r50_stroke_w0_5colorff5577_solid_colorffffff = 0x7f0902db;
		@DrawableRes
		public static final int corners_r5_solid_e9e9e9 = 0x7f0902dc;
		@DrawableRes
		public static final int corners_r5_solid_f8f8f8 = 0x7f0902dd;
		@DrawableRes
		public static final int corners_r5_solid_ff9500 = 0x7f0902de;
		@DrawableRes
		public static final int corners_r5_stroke_0_5colore9e9e9_solid_ffffff = 0x7f0902df;
		@DrawableRes
		public static final int corners_r5_stroke_cccccc_solid_f8f8f8 = 0x7f0902e0;
		@DrawableRes
		public static final int corners_r5_stroke_cccccc_solid_ffffff = 0x7f0902e1;
		@DrawableRes
		public static final int corners_r5_stroke_colore9e9e9_solid_transparent = 0x7f0902e2;
		@DrawableRes
		public static final int corners_r8_solid_colorff5577 = 0x7f0902e3;
		@DrawableRes
		public static final int corners_r8_solid_colorffffff = 0x7f0902e4;
		/**
		 * corners_radius25_solid_color_7fff5577 (0x7f0902e5) follows every corners_rN entry,
		 * because 'a' (0x61) sorts after the digits and '_'.
		 */
		@DrawableRes
		public static final int corners_radius25_solid_color_7fff5577 = 0x7f0902e5;
		@DrawableRes
		public static final int corners_radius35_border_ff5577width1dp = 0x7f0902e6;
		@DrawableRes
		public static final int corners_radius5_bg_white = 0x7f0902e7;
		@DrawableRes
		public static final int corners_redbg_radius2 = 0x7f0902e8;
		@DrawableRes
		public static final int corners_ring_ff5577_radius3 = 0x7f0902e9;
		@DrawableRes
		public static final int corners_white_radius15 = 0x7f0902ea;
		@DrawableRes
		public static final int corners_white_ring_radius5 = 0x7f0902eb;
		@DrawableRes
		public static final int corners_whitebg_radius25 = 0x7f0902ec;
		@DrawableRes
		public static final int create_tribe_icon = 0x7f0902ed;
		@DrawableRes
		public static final int cursordrawable = 0x7f0902ee;
		@DrawableRes
		public static final int custom_progress_draw = 0x7f0902ef;
		@DrawableRes
		public static final int d1 = 0x7f0902f0;
		@DrawableRes
		public static final int d2 = 0x7f0902f1;
		@DrawableRes
		public static final int default_head = 0x7f0902f2;
		@DrawableRes
		public static final int default_ptr_flip = 0x7f0902f3;
		@DrawableRes
		public static final int default_ptr_rotate = 0x7f0902f4;
		/**
		 * design_bottom_navigation_item_background through design_snackbar_background take
		 * 0x7f0902f5 to 0x7f0902fa.
		 */
		@DrawableRes
		public static final int design_bottom_navigation_item_background = 0x7f0902f5;
		@DrawableRes
		public static final int design_fab_background = 0x7f0902f6;
		@DrawableRes
		public static final int design_ic_visibility = 0x7f0902f7;
		@DrawableRes
		public static final int design_ic_visibility_off = 0x7f0902f8;
		@DrawableRes
		public static final int design_password_eye = 0x7f0902f9;
		@DrawableRes
		public static final int design_snackbar_background = 0x7f0902fa;
		@DrawableRes
		public static final int df1 = 0x7f0902fb;
		@DrawableRes
		public static final int df2 = 0x7f0902fc;
		@DrawableRes
		public static final int df3 = 0x7f0902fd;
		@DrawableRes
		public static final int dial = 0x7f0902fe;
		@DrawableRes
		public static final int dialog_bg = 0x7f0902ff;
		@DrawableRes
		public static final int discussion_guide_image = 0x7f090300;
		@DrawableRes
		public static final int divider_10dp_white = 0x7f090301;
		/**
		 * The divider_* drawables run from 0x7f090301 to 0x7f09030d. divider_padding10 precedes
		 * divider_padding10_height by one.
		 */
		@DrawableRes
		public static final int divider_line_height_nomal = 0x7f090302;
		@DrawableRes
		public static final int divider_line_paddleft15 = 0x7f090303;
		@DrawableRes
		public static final int divider_line_size_height10_solid00ffffff = 0x7f090304;
		@DrawableRes
		public static final int divider_line_size_w0_1_solid_ccc = 0x7f090305;
		@DrawableRes
		public static final int divider_line_size_w0_1_solid_ddd = 0x7f090306;
		@DrawableRes
		public static final int divider_line_vetrical_normal = 0x7f090307;
		@DrawableRes
		public static final int divider_padding10 = 0x7f090308;
		@DrawableRes
		public static final int divider_padding10_height = 0x7f090309;
		@DrawableRes
		public static final int divider_padding12 = 0x7f09030a;
		@DrawableRes
		public static final int divider_padding15_height = 0x7f09030b;
		/**
		 * divider_padding5 (0x7f09030c) follows divider_padding15_height and precedes
		 * divider_padding9, in text order, not numeric order.
		 */
		@DrawableRes
		public static final int divider_padding5 = 0x7f09030c;
		@DrawableRes
		public static final int divider_padding9 = 0x7f09030d;
		@DrawableRes
		public static final int dot_333333 = 0x7f09030e;
		@DrawableRes
		public static final int dot_red = 0x7f09030f;
		@DrawableRes
		public static final int dot_yellow = 0x7f090310;
		@DrawableRes
		public static final int dx_new_tips_small = 0x7f090311;
		@DrawableRes
		public static final int edittext_normal = 0x7f090312;
		@DrawableRes
		public static final int edittext_pink_cursor = 0x7f090313;
		@DrawableRes
		public static final int edittext_pressed = 0x7f090314;
		@DrawableRes
		public static final int edittext_selector = 0x7f090315;
		@DrawableRes
		public static final int emo = 0x7f090316;
		@DrawableRes
		public static final int emptystate_empty_image = 0x7f090317;
		@DrawableRes
		public static final int face_del_ico_dafeult = 0x7f090318;
		@DrawableRes
		public static final int face_del_ico_pressed = 0x7f090319;
		@DrawableRes
		public static final int face_del_icon = 0x7f09031a;
		@DrawableRes
		public static final int face_delete = 0x7f09031b;
		/**
		 * The face_* drawables from face_deyi (0x7f09031c) to face_zan (0x7f090331) follow their
		 * name text. The face_del_* and face_delete entries sort just before them.
		 */
		@DrawableRes
		public static final int face_deyi = 0x7f09031c;
		@DrawableRes
		public static final int face_ding = 0x7f09031d;
		@DrawableRes
		public static final int face_guzhang = 0x7f09031e;
		@DrawableRes
		public static final int face_haixiu = 0x7f09031f;
		@DrawableRes
		public static final int face_huachi = 0x7f090320;
		@DrawableRes
		public static final int face_jingxia = 0x7f090321;
		@DrawableRes
		public static final int face_keai = 0x7f090322;
		@DrawableRes
		public static final int face_ku = 0x7f090323;
		@DrawableRes
		public static final int face_kuaikule = 0x7f090324;
		@DrawableRes
		public static final int face_kuqi = 0x7f090325;
		@DrawableRes
		public static final int face_lianhong = 0x7f090326;
		@DrawableRes
		public static final int face_liuhan = 0x7f090327;
		@DrawableRes
		public static final int face_memeda = 0x7f090328;
		@DrawableRes
		public static final int face_mogui = 0x7f090329;
		@DrawableRes
		public static final int face_outu = 0x7f09032a;
		@DrawableRes
		public static final int face_review_flower = 0x7f09032b;
		@DrawableRes
		public static final int face_shaxiao = 0x7f09032c;
		@DrawableRes
		public static final int face_touxiao = 0x7f09032d;
		@DrawableRes
		public static final int face_weiqu = 0x7f09032e;
		@DrawableRes
		public static final int face_xianhua = 0x7f09032f;
		@DrawableRes
		public static final int face_yiwen = 0x7f090330;
		@DrawableRes
		public static final int face_zan = 0x7f090331;
		@DrawableRes
		public static final int failed = 0x7f090332;
		@DrawableRes
		public static final int feedback_bg = 0x7f090333;
		@DrawableRes
		public static final int five_small_stars_rating_bar = 0x7f090334;
		@DrawableRes
		public static final int five_stars_rating_bar = 0x7f090335;
		@DrawableRes
		public static final int font_recommend = 0x7f090336;
		@DrawableRes
		public static final int frame_rectangle = 0x7f090337;
		@DrawableRes
		public static final int function_selector = 0x7f090338;
		@DrawableRes
		public static final int goods_fragment_close = 0x7f090339;
		@DrawableRes
		public static final int goods_item_bg_1 = 0x7f09033a;
		@DrawableRes
		public static final int goods_item_bg_2 = 0x7f09033b;
		@DrawableRes
		public static final int goods_relative = 0x7f09033c;
		@DrawableRes
		public static final int goods_spec_black = 0x7f09033d;
		@DrawableRes
		public static final int goods_spec_gay = 0x7f09033e;
		@DrawableRes
		public static final int goods_spec_red = 0x7f09033f;
		@DrawableRes
		public static final int gray_divider = 0x7f090340;
		@DrawableRes
		public static final int gray_height_10_divider = 0x7f090341;
		@DrawableRes
		public static final int gray_radius_dp27_bg = 0x7f090342;
		/**
		 * guide3 (0x7f090343) and guide5 (0x7f090344) take adjacent values; the digits in the
		 * names do not predict the values.
		 */
		@DrawableRes
		public static final int guide3 = 0x7f090343;
		@DrawableRes
		public static final int guide5 = 0x7f090344;
		@DrawableRes
		public static final int hyaline = 0x7f090345;
		@DrawableRes
		public static final int ic_ab_back_mtrl_am_alpha = 0x7f090346;
		@DrawableRes
		public static final int ic_advertising = 0x7f090347;
		@DrawableRes
		public static final int ic_arrow = 0x7f090348;
		@DrawableRes
		public static final int ic_arrow_back_black_24dp = 0x7f090349;
		@DrawableRes
		public static final int ic_arrow_back_white_24dp = 0x7f09034a;
		@DrawableRes
		public static final int ic_arrow_gray_down = 0x7f09034b;
		@DrawableRes
		public static final int ic_arrow_pink_down = 0x7f09034c;
		@DrawableRes
		public static final int ic_assignment = 0x7f09034d;
		@DrawableRes
		public static final int ic_assignment_comment = 0x7f09034e;
		@DrawableRes
		public static final int ic_cart_anim = 0x7f09034f;
		@DrawableRes
		public static final int ic_circle_arrow_gray = 0x7f090350;
		@DrawableRes
		public static final int ic_clean = 0x7f090351;
		@DrawableRes
		public static final int ic_close_white_24dp = 0x7f090352;
		@DrawableRes
		public static final int ic_comment_louzhu = 0x7f090353;
		@DrawableRes
		public static final int ic_countdown_bg = 0x7f090354;
		@DrawableRes
		public static final int ic_default_avatar = 0x7f090355;
		@DrawableRes
		public static final int ic_download_64dp_8a8a8a = 0x7f090356;
		@DrawableRes
		public static final int ic_education_participated = 0x7f090357;
		@DrawableRes
		public static final int ic_education_participated_selected = 0x7f090358;
		@DrawableRes
		public static final int ic_fan = 0x7f090359;
		@DrawableRes
		public static final int ic_grade_black_24dp = 0x7f09035a;
		@DrawableRes
		public static final int ic_grade_white_24dp_selected = 0x7f09035b;
		@DrawableRes
		public static final int ic_gray_refresh_thin_15dp = 0x7f09035c;
		@DrawableRes
		public static final int ic_hot_school = 0x7f09035d;
		@DrawableRes
		public static final int ic_hot_school_litte = 0x7f09035e;
		@DrawableRes
		public static final int ic_im_msg_unsent = 0x7f09035f;
		@DrawableRes
		public static final int ic_input_msg_bg = 0x7f090360;
		@DrawableRes
		public static final int ic_job_gray = 0x7f090361;
		@DrawableRes
		public static final int ic_leaner = 0x7f090362;
		@DrawableRes
		public static final int ic_lesson_comment_normal = 0x7f090363;
		@DrawableRes
		public static final int ic_lesson_comment_press = 0x7f090364;
		@DrawableRes
		public static final int ic_lesson_detail_arrow_down = 0x7f090365;
		@DrawableRes
		public static final int ic_lesson_detail_arrow_up = 0x7f090366;
		@DrawableRes
		public static final int ic_lesson_detail_consultant = 0x7f090367;
		@DrawableRes
		public static final int ic_lesson_little_consultant = 0x7f090368;
		@DrawableRes
		public static final int ic_lesson_phone_consultant = 0x7f090369;
		@DrawableRes
		public static final int ic_lesson_teacher = 0x7f09036a;
		@DrawableRes
		public static final int ic_live_camera = 0x7f09036b;
		@DrawableRes
		public static final int ic_live_cancel = 0x7f09036c;
		/**
		 * ic_live_face1 (0x7f09036d) is followed by ic_live_face10 to ic_live_face13 (0x7f09036e
		 * to 0x7f090371) and only then by ic_live_face2 (0x7f090372). Iterating by value therefore
		 * visits 1, 10, 11, 12, 13, 2 and on to 9.
		 */
		@DrawableRes
		public static final int ic_live_face1 = 0x7f09036d;
		@DrawableRes
		public static final int ic_live_face10 = 0x7f09036e;
		@DrawableRes
		public static final int ic_live_face11 = 0x7f09036f;
		@DrawableRes
		public static final int ic_live_face12 = 0x7f090370;
		@DrawableRes
		public static final int ic_live_face13 = 0x7f090371;
		@DrawableRes
		public static final int ic_live_face2 = 0x7f090372;
		@DrawableRes
		public static final int ic_live_face3 = 0x7f090373;
		@DrawableRes
		public static final int ic_live_face4 = 0x7f090374;
		@DrawableRes
		public static final int ic_live_face5 = 0x7f090375;
		@DrawableRes
		public static final int ic_live_face6 = 0x7f090376;
		@DrawableRes
		public static final int ic_live_face7 = 0x7f090377;
		@DrawableRes
		public static final int ic_live_face8 = 0x7f090378;
		/**
		 * ic_live_face9, 0x7f090379, is the last of the thirteen ic_live_face* ids, not the
		 * highest-numbered face.
		 */
		@DrawableRes
		public static final int ic_live_face9 = 0x7f090379;
		@DrawableRes
		public static final int ic_live_goods = 0x7f09037a;
		@DrawableRes
		public static final int ic_live_host_bg = 0x7f09037b;
		@DrawableRes
		public static final int ic_live_lesson_im = 0x7f09037c;
		@DrawableRes
		public static final int ic_live_lesson_video = 0x7f09037d;
		@DrawableRes
		public static final int ic_live_praise = 0x7f09037e;
		@DrawableRes
		public static final int ic_live_share = 0x7f09037f;
		@DrawableRes
		public static final int ic_live_video = 0x7f090380;
		@DrawableRes
		public static final int ic_liveing = 0x7f090381;
		@DrawableRes
		public static final int ic_location_city_school = 0x7f090382;
		@DrawableRes
		public static final int ic_mall_category_24dp = 0x7f090383;
		@DrawableRes
		public static final int ic_mall_category_black_24dp = 0x7f090384;
		@DrawableRes
		public static final int ic_mall_index_cart = 0x7f090385;
		@DrawableRes
		public static final int ic_more_item_bottom_default = 0x7f090386;
		@DrawableRes
		public static final int ic_more_item_default = 0x7f090387;
		@DrawableRes
		public static final int ic_more_item_top_default = 0x7f090388;
		@DrawableRes
		public static final int ic_more_vert_black_24dp = 0x7f090389;
		@DrawableRes
		public static final int ic_more_vert_white_24dp = 0x7f09038a;
		@DrawableRes
		public static final int ic_new_user_gift_close = 0x7f09038b;
		@DrawableRes
		public static final int ic_photo_camera_black_24dp = 0x7f09038c;
		@DrawableRes
		public static final int ic_pink_diamond = 0x7f09038d;
		/**
		 * ic_preloader_0 and ic_preloader_1 are 0x7f09038e and 0x7f09038f. ic_preloader_10 to
		 * ic_preloader_15 follow at 0x7f090390 to 0x7f090395, and ic_preloader_2 only comes at
		 * 0x7f090396. Value order is text order, so frames 0 to 15 cannot be produced by adding an
		 * index to ic_preloader_0.
		 */
		@DrawableRes
		public static final int ic_preloader_0 = 0x7f09038e;
		@DrawableRes
		public static final int ic_preloader_1 = 0x7f09038f;
		@DrawableRes
		public static final int ic_preloader_10 = 0x7f090390;
		@DrawableRes
		public static final int ic_preloader_11 = 0x7f090391;
		@DrawableRes
		public static final int ic_preloader_12 = 0x7f090392;
		@DrawableRes
		public static final int ic_preloader_13 = 0x7f090393;
		@DrawableRes
		public static final int ic_preloader_14 = 0x7f090394;
		@DrawableRes
		public static final int ic_preloader_15 = 0x7f090395;
		/**
		 * ic_preloader_2 is 0x7f090396, one above ic_preloader_15 (0x7f090395).
		 */
		@DrawableRes
		public static final int ic_preloader_2 = 0x7f090396;
		@DrawableRes
		public static final int ic_preloader_3 = 0x7f090397;
		@DrawableRes
		public static final int ic_preloader_4 = 0x7f090398;
		@DrawableRes
		public static final int ic_preloader_5 = 0x7f090399;
		@DrawableRes
		public static final int ic_preloader_6 = 0x7f09039a;
		@DrawableRes
		public static final int ic_preloader_7 = 0x7f09039b;
		@DrawableRes
		public static final int ic_preloader_8 = 0x7f09039c;
		/**
		 * ic_preloader_9, 0x7f09039d, ends the sixteen preloader ids.
		 */
		@DrawableRes
		public static final int ic_preloader_9 = 0x7f09039d;
		@DrawableRes
		public static final int ic_rating_flower_normal = 0x7f09039e;
		@DrawableRes
		public static final int ic_rating_flower_pressed = 0x7f09039f;
		@DrawableRes
		public static final int ic_rating_small_flower_normal = 0x7f0903a0;
		@DrawableRes
		public static final int ic_rating_small_flower_pressed = 0x7f0903a1;
		@DrawableRes
		public static final int ic_recommend_friends = 0x7f0903a2;
		@DrawableRes
		public static final int ic_refresh_black_24dp = 0x7f0903a3;
		@DrawableRes
		public static final int ic_right_arraw_press = 0x7f0903a4;
		@DrawableRes
		public static final int ic_school_list_cooperation = 0x7f0903a5;
		@DrawableRes
		public static final int ic_score_red_flower = 0x7f0903a6;
		@DrawableRes
		public static final int ic_scroll_to_top = 0x7f0903a7;
		@DrawableRes
		public static final int ic_search_black_24dp = 0x7f0903a8;
		@DrawableRes
		public static final int ic_search_no_data = 0x7f0903a9;
		@DrawableRes
		public static final int ic_search_sort = 0x7f0903aa;
		@DrawableRes
		public static final int ic_search_title = 0x7f0903ab;
		@DrawableRes
		public static final int ic_search_white_24dp = 0x7f0903ac;
		@DrawableRes
		public static final int ic_selected_normal = 0x7f0903ad;
		@DrawableRes
		public static final int ic_selected_pressed = 0x7f0903ae;
		@DrawableRes
		public static final int ic_setting = 0x7f0903af;
		@DrawableRes
		public static final int ic_setting_black_24dp = 0x7f0903b0;
		@DrawableRes
		public static final int ic_share_translucent = 0x7f0903b1;
		@DrawableRes
		public static final int ic_share_transparent = 0x7f0903b2;
		@DrawableRes
		public static final int ic_share_white_24dp = 0x7f0903b3;
		@DrawableRes
		public static final int ic_shop = 0x7f0903b4;
		@DrawableRes
		public static final int ic_shopping_cart_black_24dp = 0x7f0903b5;
		@DrawableRes
		public static final int ic_shopping_cart_white_24dp = 0x7f0903b6;
		@DrawableRes
		public static final int ic_sign_in = 0x7f0903b7;
		@DrawableRes
		public static final int ic_sign_normal = 0x7f0903b8;
		@DrawableRes
		public static final int ic_sign_pressed = 0x7f0903b9;
		@DrawableRes
		public static final int ic_small_praise_normal = 0x7f0903ba;
		@DrawableRes
		public static final int ic_small_praise_pressed = 0x7f0903bb;
		/**
		 * ic_square_cb_checked (0x7f0903bc) and ic_square_cb_uncheck (0x7f0903bd) are adjacent,
		 * ordered by 'c' before 'u'.
		 */
		@DrawableRes
		public static final int ic_square_cb_checked = 0x7f0903bc;
		@DrawableRes
		public static final int ic_square_cb_uncheck = 0x7f0903bd;
		@DrawableRes
		public static final int ic_staff = 0x7f0903be;
		@DrawableRes
		public static final int ic_switch_city_school = 0x7f0903bf;
		@DrawableRes
		public static final int ic_switch_city_school_selected = 0x7f0903c0;
		@DrawableRes
		public static final int ic_textsms_black_24dp = 0x7f0903c1;
		@DrawableRes
		public static final int ic_textsms_white_24dp = 0x7f0903c2;
		@DrawableRes
		public static final int ic_title_headset = 0x7f0903c3;
		@DrawableRes
		public static final int ic_toolbar_back_white = 0x7f0903c4;
		@DrawableRes
		public static final int ic_topic_collect = 0x7f0903c5;
		@DrawableRes
		public static final int ic_topic_collect_press = 0x7f0903c6;
		@DrawableRes
		public static final int ic_topic_more = 0x7f0903c7;
		@DrawableRes
		public static final int ic_topic_praise = 0x7f0903c8;
		@DrawableRes
		public static final int ic_topic_praise_press = 0x7f0903c9;
		@DrawableRes
		public static final int ic_video_play = 0x7f0903ca;
		/**
		 * The ic_yanxishe_* drawables run from 0x7f0903cb to 0x7f0903d3. Each pressed variant sits
		 * directly after its normal one.
		 */
		@DrawableRes
		public static final int ic_yanxishe_alias = 0x7f0903cb;
		@DrawableRes
		public static final int ic_yanxishe_arrow_left = 0x7f0903cc;
		@DrawableRes
		public static final int ic_yanxishe_arrow_right = 0x7f0903cd;
		@DrawableRes
		public static final int ic_yanxishe_comment = 0x7f0903ce;
		@DrawableRes
		public static final int ic_yanxishe_comment_pressed = 0x7f0903cf;
		@DrawableRes
		public static final int ic_yanxishe_course_time = 0x7f0903d0;
		@DrawableRes
		public static final int ic_yanxishe_period_summary = 0x7f0903d1;
		@DrawableRes
		public static final int ic_yanxishe_sign_in = 0x7f0903d2;
		@DrawableRes
		public static final int ic_yanxishe_sign_in_pressed = 0x7f0903d3;
		@DrawableRes
		public static final int ico_add_gray = 0x7f0903d4;
		@DrawableRes
		public static final int ico_arrow_down = 0x7f0903d5;
		@DrawableRes
		public static final int ico_arrow_down_pink = 0x7f0903d6;
		@DrawableRes
		public static final int ico_arrow_w_s = 0x7f0903d7;
		@DrawableRes
		public static final int ico_banner_cancel = 0x7f0903d8;
		@DrawableRes
		public static final int ico_bars_small = 0x7f0903d9;
		@DrawableRes
		public static final int ico_bind_mobile = 0x7f0903da;
		@DrawableRes
		public static final int ico_cat = 0x7f0903db;
		@DrawableRes
		public static final int ico_circle_tel = 0x7f0903dc;
		@DrawableRes
		public static final int ico_circle_tel_gray = 0x7f0903dd;
		@DrawableRes
		public static final int ico_circle_wechat_gray = 0x7f0903de;
		@DrawableRes
		public static final int ico_cod = 0x7f0903df;
		@DrawableRes
		public static final int ico_comment = 0x7f0903e0;
		@DrawableRes
		public static final int ico_comment_s = 0x7f0903e1;
		@DrawableRes
		public static final int ico_follow_guide = 0x7f0903e2;
		@DrawableRes
		public static final int ico_free_shipping = 0x7f0903e3;
		@DrawableRes
		public static final int ico_idcard = 0x7f0903e4;
		/**
		 * ico_identity_fan, _leaner, _shop and _staff are 0x7f0903e5 to 0x7f0903e8, matching the
		 * suffix order used by the identity view ids.
		 */
		@DrawableRes
		public static final int ico_identity_fan = 0x7f0903e5;
		@DrawableRes
		public static final int ico_identity_leaner = 0x7f0903e6;
		@DrawableRes
		public static final int ico_identity_shop = 0x7f0903e7;
		@DrawableRes
		public static final int ico_identity_staff = 0x7f0903e8;
		@DrawableRes
		public static final int ico_indicator_close = 0x7f0903e9;
		@DrawableRes
		public static final int ico_indicator_expend = 0x7f0903ea;
		@DrawableRes
		public static final int ico_info_gray = 0x7f0903eb;
		@DrawableRes
		public static final int ico_job_tip_line = 0x7f0903ec;
		@DrawableRes
		public static final int ico_keyboard = 0x7f0903ed;
		/**
		 * ico_main_frame, 0x7f0903ee, is the highest drawable id here.
		 */
		@DrawableRes
		public static final int ico_main_frame = 0x7f0903ee;
    }

// Dimen and color resource ID constants.
    public static final class dimen {
        /**
         * Dimension ids from 0x7f080279 to 0x7f0802ab, fifty-one fields. An id is not a size:
         * Resources.getDimensionPixelSize or getDimension converts the stored dimension for the
         * current display.
         */
        @DimenRes
        public static final int notification_main_column_padding_top=0x7f080279;
        @DimenRes
        public static final int notification_media_narrow_margin=0x7f08027a;
        @DimenRes
        public static final int notification_right_icon_size=0x7f08027b;
        @DimenRes
        public static final int notification_right_side_padding_top=0x7f08027c;
        @DimenRes
        public static final int notification_small_icon_background_padding=0x7f08027d;
        @DimenRes
        public static final int notification_small_icon_size_as_large=0x7f08027e;
        @DimenRes
        public static final int notification_subtext_size=0x7f08027f;
        @DimenRes
        public static final int notification_top_pad=0x7f080280;
        @DimenRes
        public static final int notification_top_pad_large_text=0x7f080281;
        /**
         * pop_up_win_width_2 (0x7f080282) and pop_up_win_width_3 (0x7f080283) are adjacent keys.
         * The widths they name come from the resources, not from these ints.
         */
        @DimenRes
        public static final int pop_up_win_width_2=0x7f080282;
        @DimenRes
        public static final int pop_up_win_width_3=0x7f080283;
        /**
         * sp10 to sp9 take 0x7f080284 to 0x7f08029b in text order. So sp9 ends the group at
         * 0x7f08029b, after sp60 at 0x7f08029a, and the digits in a name do not predict its value.
         */
        @DimenRes
        public static final int sp10=0x7f080284;
        @DimenRes
        public static final int sp11=0x7f080285;
        @DimenRes
        public static final int sp12=0x7f080286;
        @DimenRes
        public static final int sp13=0x7f080287;
        @DimenRes
        public static final int sp14=0x7f080288;
        @DimenRes
        public static final int sp15=0x7f080289;
        @DimenRes
        public static final int sp16=0x7f08028a;
        @DimenRes
        public static final int sp17=0x7f08028b;
        @DimenRes
        public static final int sp18=0x7f08028c;
        @DimenRes
        public static final int sp19=0x7f08028d;
        @DimenRes
        public static final int sp20=0x7f08028e;
        @DimenRes
        public static final int sp21=0x7f08028f;
        @DimenRes
        public static final int sp22=0x7f080290;
        @DimenRes
        public static final int sp24=0x7f080291;
        @DimenRes
        public static final int sp25=0x7f080292;
        @DimenRes
        public static final int sp26=0x7f080293;
        @DimenRes
        public static final int sp28=0x7f080294;
        @DimenRes
        public static final int sp30=0x7f080295;
        @DimenRes
        public static final int sp32=0x7f080296;
        @DimenRes
        public static final int sp36=0x7f080297;
        @DimenRes
        public static final int sp40=0x7f080298;
        @DimenRes
        public static final int sp50=0x7f080299;
        @DimenRes
        public static final int sp60=0x7f08029a;
        /**
         * sp9 = 0x7f08029b, placed after sp60 because '9' sorts above '6'.
         */
        @DimenRes
        public static final int sp9=0x7f08029b;
        @DimenRes
        public static final int swipe_progress_bar_height=0x7f08029c;
        /**
         * text_dp12 to text_dp9 are 0x7f08029d to 0x7f0802a1; text_dp9 comes last for the same
         * reason as sp9.
         */
        @DimenRes
        public static final int text_dp12=0x7f08029d;
        @DimenRes
        public static final int text_dp14=0x7f08029e;
        @DimenRes
        public static final int text_dp15=0x7f08029f;
        @DimenRes
        public static final int text_dp22=0x7f0802a0;
        @DimenRes
        public static final int text_dp9=0x7f0802a1;
        /**
         * The tooltip_* dimension ids run from 0x7f0802a2 to 0x7f0802a9, eight fields.
         */
        @DimenRes
        public static final int tooltip_corner_radius=0x7f0802a2;
        @DimenRes
        public static final int tooltip_horizontal_padding=0x7f0802a3;
        @DimenRes
        public static final int tooltip_margin=0x7f0802a4;
        @DimenRes
        public static final int tooltip_precise_anchor_extra_offset=0x7f0802a5;
        @DimenRes
        public static final int tooltip_precise_anchor_threshold=0x7f0802a6;
        @DimenRes
        public static final int tooltip_vertical_padding=0x7f0802a7;
        @DimenRes
        public static final int tooltip_y_offset_non_touch=0x7f0802a8;
        @DimenRes
        public static final int tooltip_y_offset_touch=0x7f0802a9;
        @DimenRes
        public static final int umeng_socialize_pad_window_height=0x7f0802aa;
        /**
         * 0x7f0802ab is the highest dimension id here.
         */
        @DimenRes
        public static final int umeng_socialize_pad_window_width=0x7f0802ab;
    }

    public static final class color {
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark=0x7f060001;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light=0x7f060002;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material=0x7f060003;
        @ColorRes
        public static final int abc_btn_colored_text_material=0x7f060004;
        @ColorRes
        public static final int abc_color_highlight_material=0x7f060005;
        @ColorRes
        public static final int abc_hint_foreground_material_dark=0x7f060006;
        @ColorRes
        public static final int abc_hint_foreground_material_light=0x7f060007;
        @ColorRes
        public static final int abc_input_method_navigation_guard=0x7f060008;
        /**
         * abc_primary_text_disable_only_material_dark (0x7f060009) precedes
         * abc_primary_text_material_dark (0x7f06000b), because 'd' sorts below 'm'.
         */
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark=0x7f060009;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light=0x7f06000a;
        @ColorRes
        public static final int abc_primary_text_material_dark=0x7f06000b;
        @ColorRes
        public static final int abc_primary_text_material_light=0x7f06000c;
        @ColorRes
        public static final int abc_search_url_text=0x7f06000d;
        @ColorRes
        public static final int abc_search_url_text_normal=0x7f06000e;
        @ColorRes
        public static final int abc_search_url_text_pressed=0x7f06000f;
        @ColorRes
        public static final int abc_search_url_text_selected=0x7f060010;
        @ColorRes
        public static final int abc_secondary_text_material_dark=0x7f060011;
        @ColorRes
        public static final int abc_secondary_text_material_light=0x7f060012;
        @ColorRes
        public static final int abc_tint_btn_checkable=0x7f060013;
        @ColorRes
        public static final int abc_tint_default=0x7f060014;
        @ColorRes
        public static final int abc_tint_edittext=0x7f060015;
        @ColorRes
        public static final int abc_tint_seek_thumb=0x7f060016;
        @ColorRes
        public static final int abc_tint_spinner=0x7f060017;
        @ColorRes
        public static final int abc_tint_switch_track=0x7f060018;
        @ColorRes
        public static final int accent_material_dark=0x7f060019;
        @ColorRes
        public static final int accent_material_light=0x7f06001a;
        /**
         * The aliwx_* color ids run from 0x7f06001b to 0x7f060090: 0x90 − 0x1b + 1 = 118 fields.
         */
        @ColorRes
        public static final int aliwx_add_more_group_member_text_color=0x7f06001b;
        @ColorRes
        public static final int aliwx_at_msg_mark_all_read_text_color=0x7f06001c;
        @ColorRes
        public static final int aliwx_bg_color_white=0x7f06001d;
        @ColorRes
        public static final int aliwx_black=0x7f06001e;
        @ColorRes
        public static final int aliwx_chatting_background_color=0x7f06001f;
        @ColorRes
        public static final int aliwx_chatting_detail_sysmsg_color=0x7f060020;
        @ColorRes
        public static final int aliwx_chatting_expand_view_background_color=0x7f060021;
        @ColorRes
        public static final int aliwx_chatting_reply_bar_background_color=0x7f060022;
        @ColorRes
        public static final int aliwx_chatting_system_message_background_color=0x7f060023;
        @ColorRes
        public static final int aliwx_circle_color=0x7f060024;
        @ColorRes
        public static final int aliwx_color_blue=0x7f060025;
        @ColorRes
        public static final int aliwx_color_blue_dark=0x7f060026;
        @ColorRes
        public static final int aliwx_color_blue_dark_with_alpha=0x7f060027;
        @ColorRes
        public static final int aliwx_color_blue_light=0x7f060028;
        /**
         * aliwx_color_gray_01 to aliwx_color_gray_04 are 0x7f060029 to 0x7f06002c, so gray_NN =
         * 0x7f060028 + NN.
         */
        @ColorRes
        public static final int aliwx_color_gray_01=0x7f060029;
        @ColorRes
        public static final int aliwx_color_gray_02=0x7f06002a;
        @ColorRes
        public static final int aliwx_color_gray_03=0x7f06002b;
        @ColorRes
        public static final int aliwx_color_gray_04=0x7f06002c;
        @ColorRes
        public static final int aliwx_color_gray_search=0x7f06002d;
        @ColorRes
        public static final int aliwx_color_n1_4=0x7f06002e;
        @ColorRes
        public static final int aliwx_color_n1_5=0x7f06002f;
        @ColorRes
        public static final int aliwx_color_n1_6=0x7f060030;
        @ColorRes
        public static final int aliwx_color_n2_2=0x7f060031;
        @ColorRes
        public static final int aliwx_color_n2_4=0x7f060032;
        @ColorRes
        public static final int aliwx_color_setting_title=0x7f060033;
        @ColorRes
        public static final int aliwx_color_white=0x7f060034;
        @ColorRes
        public static final int aliwx_column_bg_color_pressed=0x7f060035;
        @ColorRes
        public static final int aliwx_common_alpha_black=0x7f060036;
        @ColorRes
        public static final int aliwx_common_bg_blue_color=0x7f060037;
        @ColorRes
        public static final int aliwx_common_bg_color=0x7f060038;
        @ColorRes
        public static final int aliwx_common_bg_white_color=0x7f060039;
        @ColorRes
        public static final int aliwx_common_button_disable_text_color=0x7f06003a;
        @ColorRes
        public static final int aliwx_common_color_blue=0x7f06003b;
        @ColorRes
        public static final int aliwx_common_line_color=0x7f06003c;
        @ColorRes
        public static final int aliwx_common_text_color=0x7f06003d;
        @ColorRes
        public static final int aliwx_common_text_color2=0x7f06003e;
        @ColorRes
        public static final int aliwx_common_text_color3=0x7f06003f;
        @ColorRes
        public static final int aliwx_common_text_color4=0x7f060040;
        @ColorRes
        public static final int aliwx_common_text_color_blue=0x7f060041;
        @ColorRes
        public static final int aliwx_contacts_tab_color=0x7f060042;
        @ColorRes
        public static final int aliwx_conversation_pressed_bg_color=0x7f060043;
        @ColorRes
        public static final int aliwx_conversation_unpressed_bg_color=0x7f060044;
        @ColorRes
        public static final int aliwx_cv_content_color=0x7f060045;
        @ColorRes
        public static final int aliwx_default_image_color=0x7f060046;
        @ColorRes
        public static final int aliwx_default_indicator_fill_color=0x7f060047;
        @ColorRes
        public static final int aliwx_default_indicator_page_color=0x7f060048;
        @ColorRes
        public static final int aliwx_default_indicator_stroke_color=0x7f060049;
        @ColorRes
        public static final int aliwx_divider_color=0x7f06004a;
        @ColorRes
        public static final int aliwx_first_grade_color=0x7f06004b;
        @ColorRes
        public static final int aliwx_grey_btn_default=0x7f06004c;
        @ColorRes
        public static final int aliwx_halftransparent=0x7f06004d;
        @ColorRes
        public static final int aliwx_holo_orange_light=0x7f06004e;
        @ColorRes
        public static final int aliwx_hongbao_send_text_color=0x7f06004f;
        @ColorRes
        public static final int aliwx_hongbao_title_bg_color=0x7f060050;
        @ColorRes
        public static final int aliwx_hongbao_title_bg_color_alpha=0x7f060051;
        @ColorRes
        public static final int aliwx_hongbao_title_text_color=0x7f060052;
        @ColorRes
        public static final int aliwx_ls_common_blue=0x7f060053;
        @ColorRes
        public static final int aliwx_maintab_background=0x7f060054;
        @ColorRes
        public static final int aliwx_menu_normal_color=0x7f060055;
        @ColorRes
        public static final int aliwx_menu_press_color=0x7f060056;
        @ColorRes
        public static final int aliwx_multi_image_line=0x7f060057;
        @ColorRes
        public static final int aliwx_multi_image_title_bg=0x7f060058;
        @ColorRes
        public static final int aliwx_net_none_bg_color=0x7f060059;
        @ColorRes
        public static final int aliwx_net_none_text_color=0x7f06005a;
        @ColorRes
        public static final int aliwx_order_grey_color=0x7f06005b;
        @ColorRes
        public static final int aliwx_order_price_color=0x7f06005c;
        @ColorRes
        public static final int aliwx_record_bottom_text_color=0x7f06005d;
        @ColorRes
        public static final int aliwx_record_color=0x7f06005e;
        @ColorRes
        public static final int aliwx_refresh_head_color=0x7f06005f;
        @ColorRes
        public static final int aliwx_right_sliding_text_color=0x7f060060;
        @ColorRes
        public static final int aliwx_rim_color=0x7f060061;
        @ColorRes
        public static final int aliwx_second_grade_color=0x7f060062;
        @ColorRes
        public static final int aliwx_select_fail_hint_color=0x7f060063;
        @ColorRes
        public static final int aliwx_self_help_menu_text_color=0x7f060064;
        @ColorRes
        public static final int aliwx_setting_bg_nor=0x7f060065;
        @ColorRes
        public static final int aliwx_setting_bg_p=0x7f060066;
        @ColorRes
        public static final int aliwx_setting_grey_bg_nor=0x7f060067;
        @ColorRes
        public static final int aliwx_setting_line_color=0x7f060068;
        @ColorRes
        public static final int aliwx_share_form_color=0x7f060069;
        @ColorRes
        public static final int aliwx_tab_normal_color=0x7f06006a;
        @ColorRes
        public static final int aliwx_tab_text_color=0x7f06006b;
        /**
         * aliwx_taobao_item_text_color (0x7f06006c) is followed by color10 (0x7f06006d) and only
         * then by color2 through color9 (0x7f06006e to 0x7f060075). Text order again places 10
         * before 2.
         */
        @ColorRes
        public static final int aliwx_taobao_item_text_color=0x7f06006c;
        @ColorRes
        public static final int aliwx_taobao_item_text_color10=0x7f06006d;
        @ColorRes
        public static final int aliwx_taobao_item_text_color2=0x7f06006e;
        @ColorRes
        public static final int aliwx_taobao_item_text_color3=0x7f06006f;
        @ColorRes
        public static final int aliwx_taobao_item_text_color4=0x7f060070;
        @ColorRes
        public static final int aliwx_taobao_item_text_color5=0x7f060071;
        @ColorRes
        public static final int aliwx_taobao_item_text_color6=0x7f060072;
        @ColorRes
        public static final int aliwx_taobao_item_text_color7=0x7f060073;
        @ColorRes
        public static final int aliwx_taobao_item_text_color8=0x7f060074;
        @ColorRes
        public static final int aliwx_taobao_item_text_color9=0x7f060075;
        @ColorRes
        public static final int aliwx_text_color_at_all_notify=0x7f060076;
        @ColorRes
        public static final int aliwx_text_color_at_notify=0x7f060077;
        @ColorRes
        public static final int aliwx_text_color_at_unread=0x7f060078;
        @ColorRes
        public static final int aliwx_text_color_black=0x7f060079;
        @ColorRes
        public static final int aliwx_text_color_blue=0x7f06007a;
        @ColorRes
        public static final int aliwx_text_color_gray=0x7f06007b;
        @ColorRes
        public static final int aliwx_text_color_link=0x7f06007c;
        @ColorRes
        public static final int aliwx_third_grade_color=0x7f06007d;
        @ColorRes
        public static final int aliwx_third_text_color=0x7f06007e;
        @ColorRes
        public static final int aliwx_time_text_background=0x7f06007f;
        @ColorRes
        public static final int aliwx_title_bar_shadow_color=0x7f060080;
        @ColorRes
        public static final int aliwx_top_conversation_pressed_bg_color=0x7f060081;
        @ColorRes
        public static final int aliwx_top_grade_color=0x7f060082;
        @ColorRes
        public static final int aliwx_transparent_bg_gray_color=0x7f060083;
        @ColorRes
        public static final int aliwx_tribe_contacts_button_color=0x7f060084;
        @ColorRes
        public static final int aliwx_tribe_qrcode_bg_color=0x7f060085;
        @ColorRes
        public static final int aliwx_white=0x7f060086;
        @ColorRes
        public static final int aliwx_white_alpha=0x7f060087;
        @ColorRes
        public static final int aliwx_white_btn_text_color=0x7f060088;
        @ColorRes
        public static final int aliwx_wq_common_button_disable_color=0x7f060089;
        @ColorRes
        public static final int aliwx_wq_common_green_button_color=0x7f06008a;
        @ColorRes
        public static final int aliwx_wq_common_green_button_press_color=0x7f06008b;
        @ColorRes
        public static final int aliwx_wq_common_grey_button_color=0x7f06008c;
        @ColorRes
        public static final int aliwx_wq_common_grey_button_press_color=0x7f06008d;
        @ColorRes
        public static final int aliwx_wx_column_bg_color_pressed=0x7f06008e;
        @ColorRes
        public static final int aliwx_wx_line_color=0x7f06008f;
        @ColorRes
        public static final int aliwx_wxtribe_title_color=0x7f060090;
        @ColorRes
        public static final int background_floating_material_dark=0x7f060091;
        @ColorRes
        public static final int background_floating_material_light=0x7f060092;
        @ColorRes
        public static final int background_material_dark=0x7f060093;
        @ColorRes
        public static final int background_material_light=0x7f060094;
        @ColorRes
        public static final int bg=0x7f060095;
        @ColorRes
        public static final int bg_eeeeee=0x7f060096;
        @ColorRes
        public static final int bg_f5f5f5=0x7f060097;
        @ColorRes
        public static final int bg_f8f8f8=0x7f060098;
        /**
         * black (0x7f060099), black_30 (0x7f06009a) and black_333333 (0x7f06009b) show text order:
         * "30" precedes "333333" because '0' is below '3'.
         */
        @ColorRes
        public static final int black=0x7f060099;
        @ColorRes
        public static final int black_30=0x7f06009a;
        @ColorRes
        public static final int black_333333=0x7f06009b;
        @ColorRes
        public static final int black_333333_transparent_50=0x7f06009c;
        @ColorRes
        public static final int black_45=0x7f06009d;
        @ColorRes
        public static final int black_50=0x7f06009e;
        @ColorRes
        public static final int black_70=0x7f06009f;
        @ColorRes
        public static final int black_font=0x7f0600a0;
        /**
         * The blue_* ids run from 0x7f0600a1 to 0x7f0600a7. blue_40c4ff_5 follows blue_40c4ff by
         * one as a longer form of the same prefix.
         */
        @ColorRes
        public static final int blue_03a9f4=0x7f0600a1;
        @ColorRes
        public static final int blue_29b6f6=0x7f0600a2;
        @ColorRes
        public static final int blue_40c4ff=0x7f0600a3;
        @ColorRes
        public static final int blue_40c4ff_5=0x7f0600a4;
        @ColorRes
        public static final int blue_5c7099=0x7f0600a5;
        @ColorRes
        public static final int blue_80a7ff=0x7f0600a6;
        @ColorRes
        public static final int blue_bg=0x7f0600a7;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark=0x7f0600a8;
        @ColorRes
        public static final int bright_foreground_disabled_material_light=0x7f0600a9;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark=0x7f0600aa;
        @ColorRes
        public static final int bright_foreground_inverse_material_light=0x7f0600ab;
        @ColorRes
        public static final int bright_foreground_material_dark=0x7f0600ac;
        @ColorRes
        public static final int bright_foreground_material_light=0x7f0600ad;
        @ColorRes
        public static final int brown_834300=0x7f0600ae;
        @ColorRes
        public static final int button_material_dark=0x7f0600af;
        @ColorRes
        public static final int button_material_light=0x7f0600b0;
        @ColorRes
        public static final int c6872a=0x7f0600b1;
        @ColorRes
        public static final int color_period_days=0x7f0600b2;
        @ColorRes
        public static final int d1f8f8f8=0x7f0600b3;
        @ColorRes
        public static final int dark_blue=0x7f0600b4;
        @ColorRes
        public static final int design_bottom_navigation_shadow_color=0x7f0600b5;
        @ColorRes
        public static final int design_error=0x7f0600b6;
        @ColorRes
        public static final int design_fab_shadow_end_color=0x7f0600b7;
        @ColorRes
        public static final int design_fab_shadow_mid_color=0x7f0600b8;
        @ColorRes
        public static final int design_fab_shadow_start_color=0x7f0600b9;
        @ColorRes
        public static final int design_fab_stroke_end_inner_color=0x7f0600ba;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color=0x7f0600bb;
        @ColorRes
        public static final int design_fab_stroke_top_inner_color=0x7f0600bc;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color=0x7f0600bd;
        @ColorRes
        public static final int design_snackbar_background_color=0x7f0600be;
        @ColorRes
        public static final int design_tint_password_toggle=0x7f0600bf;
        @ColorRes
        public static final int dialog_button_focused_light=0x7f0600c0;
        @ColorRes
        public static final int dialog_button_normal_light=0x7f0600c1;
        @ColorRes
        public static final int dialog_button_pressed_light=0x7f0600c2;
        @ColorRes
        public static final int dialog_line=0x7f0600c3;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark=0x7f0600c4;
        @ColorRes
        public static final int dim_foreground_disabled_material_light=0x7f0600c5;
        @ColorRes
        public static final int dim_foreground_material_dark=0x7f0600c6;
        @ColorRes
        public static final int dim_foreground_material_light=0x7f0600c7;
        @ColorRes
        public static final int error_color_material=0x7f0600c8;
        @ColorRes
        public static final int fef1d9=0x7f0600c9;
        @ColorRes
        public static final int ffffff_transport_90=0x7f0600ca;
        @ColorRes
        public static final int foreground_material_dark=0x7f0600cb;
        @ColorRes
        public static final int foreground_material_light=0x7f0600cc;
        @ColorRes
        public static final int goods_collected_color=0x7f0600cd;
        @ColorRes
        public static final int goods_uncollected_color=0x7f0600ce;
        /**
         * gray (0x7f0600cf) and gray_999 through gray_f8f8f8 (0x7f0600d0 to 0x7f0600d5) are
         * separate ids. The suffix text is not read as a color by anything here.
         */
        @ColorRes
        public static final int gray=0x7f0600cf;
        @ColorRes
        public static final int gray_999=0x7f0600d0;
        @ColorRes
        public static final int gray_c1c1c1=0x7f0600d1;
        @ColorRes
        public static final int gray_cccccc=0x7f0600d2;
        @ColorRes
        public static final int gray_f2f2f2=0x7f0600d3;
        @ColorRes
        public static final int gray_f3f3f3=0x7f0600d4;
        @ColorRes
        public static final int gray_f8f8f8=0x7f0600d5;
        @ColorRes
        public static final int green=0x7f0600d6;
        @ColorRes
        public static final int green_70c481=0x7f0600d7;
        @ColorRes
        public static final int grey_78909c=0x7f0600d8;
        @ColorRes
        public static final int halftransparentwhite=0x7f0600d9;
        @ColorRes
        public static final int highlighted_text_material_dark=0x7f0600da;
        @ColorRes
        public static final int highlighted_text_material_light=0x7f0600db;
        @ColorRes
        public static final int hint_text_color=0x7f0600dc;
        @ColorRes
        public static final int image_default_bg=0x7f0600dd;
        @ColorRes
        public static final int image_load_default_gray=0x7f0600de;
        @ColorRes
        public static final int imageloader_black=0x7f0600df;
        @ColorRes
        public static final int lame_light_gray=0x7f0600e0;
        @ColorRes
        public static final int lame_light_pink=0x7f0600e1;
        @ColorRes
        public static final int lame_main_color=0x7f0600e2;
        @ColorRes
        public static final int line=0x7f0600e3;
        @ColorRes
        public static final int line_e9e9e9=0x7f0600e4;
        /**
         * The seven live_msg_* colors take 0x7f0600e5 to 0x7f0600eb, ordered by their suffix text.
         */
        @ColorRes
        public static final int live_msg_00a61c=0x7f0600e5;
        @ColorRes
        public static final int live_msg_00aeff=0x7f0600e6;
        @ColorRes
        public static final int live_msg_5400e6=0x7f0600e7;
        @ColorRes
        public static final int live_msg_ca2ee6=0x7f0600e8;
        @ColorRes
        public static final int live_msg_ff3377=0x7f0600e9;
        @ColorRes
        public static final int live_msg_ff5e00=0x7f0600ea;
        @ColorRes
        public static final int live_msg_ff8800=0x7f0600eb;
        @ColorRes
        public static final int ls_alpha_white=0x7f0600ec;
        @ColorRes
        public static final int ls_orange=0x7f0600ed;
        @ColorRes
        public static final int main_color=0x7f0600ee;
        @ColorRes
        public static final int main_live_blue=0x7f0600ef;
        @ColorRes
        public static final int material_blue_grey_800=0x7f0600f0;
        @ColorRes
        public static final int material_blue_grey_900=0x7f0600f1;
        @ColorRes
        public static final int material_blue_grey_950=0x7f0600f2;
        @ColorRes
        public static final int material_deep_teal_200=0x7f0600f3;
        /**
         * material_deep_teal_500, 0x7f0600f4, is the last color written with four-space
         * indentation. The tab-indented entries that follow continue at 0x7f0600f5.
         */
        @ColorRes
        public static final int material_deep_teal_500=0x7f0600f4;

		/**
		 * material_grey_100 = 0x7f0600f5. The grey entries run 100, 300, 50, 600, 800, 850, 900 in
		 * text order, so material_grey_50 (0x7f0600f7) sits after material_grey_300.
		 */
		@ColorRes
		public static final int material_grey_100=0x7f0600f5;
		@ColorRes
		public static final int material_grey_300=0x7f0600f6;
		@ColorRes
		public static final int material_grey_50=0x7f0600f7;
		@ColorRes
		public static final int material_grey_600=0x7f0600f8;
		@ColorRes
		public static final int material_grey_800=0x7f0600f9;
		@ColorRes
		public static final int material_grey_850=0x7f0600fa;
		@ColorRes
		public static final int material_grey_900=0x7f0600fb;
		@ColorRes
		public static final int notification_action_color_filter=0x7f0600fc;
		@ColorRes
		public static final int notification_icon_bg_color=0x7f0600fd;
		@ColorRes
		public static final int notification_material_background_media_default_color=0x7f0600fe;
		/**
		 * orange (0x7f0600ff) precedes the nine orange_* ids (0x7f060100 to 0x7f060108), following
		 * the prefix-first rule.
		 */
		@ColorRes
		public static final int orange=0x7f0600ff;
		@ColorRes
		public static final int orange_ca7e0c=0x7f060100;
		@ColorRes
		public static final int orange_fe7d5c=0x7f060101;
		@ColorRes
		public static final int orange_ff7c00=0x7f060102;
		@ColorRes
		public static final int orange_ff8800=0x7f060103;
		@ColorRes
		public static final int orange_ff9500=0x7f060104;
		@ColorRes
		public static final int orange_ff9a05=0x7f060105;
		@ColorRes
		public static final int orange_ffa580=0x7f060106;
		@ColorRes
		public static final int orange_fff5e3=0x7f060107;
		/**
		 * pink_FC409B (0x7f060108) precedes pink_f58 (0x7f060109), because 'F' (0x46) sorts below
		 * 'f' (0x66). Case in these names matters to Java.
		 */
		@ColorRes
		public static final int pink_FC409B=0x7f060108;
		@ColorRes
		public static final int pink_f58=0x7f060109;
		@ColorRes
		public static final int pink_f76ab4=0x7f06010a;
		@ColorRes
		public static final int pink_f9b=0x7f06010b;
		@ColorRes
		public static final int pink_fc5779=0x7f06010c;
		@ColorRes
		public static final int pink_ff4066=0x7f06010d;
		@ColorRes
		public static final int pink_ff5252=0x7f06010e;
		/**
		 * pink_ff5577 (0x7f06010f) is followed by pink_ff5577_26, _60 and _90 (0x7f060110 to
		 * 0x7f060112), separate ids with a shared prefix.
		 */
		@ColorRes
		public static final int pink_ff5577=0x7f06010f;
		@ColorRes
		public static final int pink_ff5577_26=0x7f060110;
		@ColorRes
		public static final int pink_ff5577_60=0x7f060111;
		@ColorRes
		public static final int pink_ff5577_90=0x7f060112;
		@ColorRes
		public static final int pink_ff6699_60=0x7f060113;
		@ColorRes
		public static final int pink_ffdce6=0x7f060114;
		@ColorRes
		public static final int pink_fff2f5=0x7f060115;
		@ColorRes
		public static final int pink_fff3f7=0x7f060116;
		@ColorRes
		public static final int plugin_item_title=0x7f060117;
		@ColorRes
		public static final int primary_dark_material_dark=0x7f060118;
		@ColorRes
		public static final int primary_dark_material_light=0x7f060119;
		@ColorRes
		public static final int primary_material_dark=0x7f06011a;
		@ColorRes
		public static final int primary_material_light=0x7f06011b;
		@ColorRes
		public static final int primary_text_default_material_dark=0x7f06011c;
		@ColorRes
		public static final int primary_text_default_material_light=0x7f06011d;
		@ColorRes
		public static final int primary_text_disabled_material_dark=0x7f06011e;
		@ColorRes
		public static final int primary_text_disabled_material_light=0x7f06011f;
		@ColorRes
		public static final int purple_7000e3=0x7f060120;
		@ColorRes
		public static final int purple_7582fe=0x7f060121;
		@ColorRes
		public static final int purple_c783ff=0x7f060122;
		/**
		 * red (0x7f060123) and the five red_* ids (0x7f060124 to 0x7f060128) are separate keys,
		 * each resolved on its own.
		 */
		@ColorRes
		public static final int red=0x7f060123;
		@ColorRes
		public static final int red_e03b40=0x7f060124;
		@ColorRes
		public static final int red_fa7594=0x7f060125;
		@ColorRes
		public static final int red_ff0033=0x7f060126;
		@ColorRes
		public static final int red_ff0055=0x7f060127;
		@ColorRes
		public static final int red_ff2626=0x7f060128;
		@ColorRes
		public static final int req_sysmsg_time=0x7f060129;
		@ColorRes
		public static final int right_sliding_small_text_color=0x7f06012a;
		@ColorRes
		public static final int ripple_material_dark=0x7f06012b;
		@ColorRes
		public static final int ripple_material_light=0x7f06012c;
		@ColorRes
		public static final int secondary_text_default_material_dark=0x7f06012d;
		@ColorRes
		public static final int secondary_text_default_material_light=0x7f06012e;
		@ColorRes
		public static final int secondary_text_disabled_material_dark=0x7f06012f;
		@ColorRes
		public static final int secondary_text_disabled_material_light=0x7f060130;
		@ColorRes
		public static final int selector_color666666_selected_colorff5577=0x7f060131;
		@ColorRes
		public static final int setting_bg_nor=0x7f060132;
		@ColorRes
		public static final int setting_bg_p=0x7f060133;
		@ColorRes
		public static final int switch_thumb_disabled_material_dark=0x7f060134;
		@ColorRes
		public static final int switch_thumb_disabled_material_light=0x7f060135;
		@ColorRes
		public static final int switch_thumb_material_dark=0x7f060136;
		@ColorRes
		public static final int switch_thumb_material_light=0x7f060137;
		@ColorRes
		public static final int switch_thumb_normal_material_dark=0x7f060138;
		@ColorRes
		public static final int switch_thumb_normal_material_light=0x7f060139;
		@ColorRes
		public static final int tab_indicator_text=0x7f06013a;
		@ColorRes
		public static final int tab_indicator_text_selected=0x7f06013b;
		@ColorRes
		public static final int tab_indicator_text_unselected=0x7f06013c;
		@ColorRes
		public static final int tab_indicator_text_white=0x7f06013d;
		/**
		 * text_808080 (0x7f06013e) and text_color_808080 (0x7f060146) are different ids even
		 * though their suffixes match.
		 */
		@ColorRes
		public static final int text_808080=0x7f06013e;
		@ColorRes
		public static final int text_808080_transport_50=0x7f06013f;
		@ColorRes
		public static final int text_color_323232=0x7f060140;
		@ColorRes
		public static final int text_color_333333=0x7f060141;
		@ColorRes
		public static final int text_color_440000=0x7f060142;
		@ColorRes
		public static final int text_color_444444=0x7f060143;
		@ColorRes
		public static final int text_color_555555=0x7f060144;
		@ColorRes
		public static final int text_color_666666=0x7f060145;
		@ColorRes
		public static final int text_color_808080=0x7f060146;
		@ColorRes
		public static final int text_color_999999=0x7f060147;
		@ColorRes
		public static final int text_color_9c6740=0x7f060148;
		/**
		 * text_color_C58738 (0x7f060149), text_color_E9E9E9 and text_color_F8F8F8 precede
		 * text_color_cccccc (0x7f06014c), because uppercase letters sort below lowercase ones.
		 */
		@ColorRes
		public static final int text_color_C58738=0x7f060149;
		@ColorRes
		public static final int text_color_E9E9E9=0x7f06014a;
		@ColorRes
		public static final int text_color_F8F8F8=0x7f06014b;
		@ColorRes
		public static final int text_color_cccccc=0x7f06014c;
		@ColorRes
		public static final int text_color_link=0x7f06014d;
		@ColorRes
		public static final int text_color_selector=0x7f06014e;
		@ColorRes
		public static final int tooltip_background_dark=0x7f06014f;
		@ColorRes
		public static final int tooltip_background_light=0x7f060150;
		/**
		 * transparent (0x7f060151), transparent_10 to transparent_70, and transparent_color
		 * (0x7f060158) are eight distinct ids. xn_transparent, at 0x7f06019a, is another one.
		 */
		@ColorRes
		public static final int transparent=0x7f060151;
		@ColorRes
		public static final int transparent_10=0x7f060152;
		@ColorRes
		public static final int transparent_30=0x7f060153;
		@ColorRes
		public static final int transparent_40=0x7f060154;
		@ColorRes
		public static final int transparent_50=0x7f060155;
		@ColorRes
		public static final int transparent_60=0x7f060156;
		@ColorRes
		public static final int transparent_70=0x7f060157;
		@ColorRes
		public static final int transparent_color=0x7f060158;
		@ColorRes
		public static final int tv_blue=0x7f060159;
		@ColorRes
		public static final int umeng_socialize_color_group=0x7f06015a;
		@ColorRes
		public static final int umeng_socialize_comments_bg=0x7f06015b;
		@ColorRes
		public static final int umeng_socialize_divider=0x7f06015c;
		@ColorRes
		public static final int umeng_socialize_edit_bg=0x7f06015d;
		@ColorRes
		public static final int umeng_socialize_grid_divider_line=0x7f06015e;
		@ColorRes
		public static final int umeng_socialize_list_item_bgcolor=0x7f06015f;
		@ColorRes
		public static final int umeng_socialize_list_item_textcolor=0x7f060160;
		@ColorRes
		public static final int umeng_socialize_shareactivity=0x7f060161;
		@ColorRes
		public static final int umeng_socialize_shareactivitydefault=0x7f060162;
		@ColorRes
		public static final int umeng_socialize_text_friends_list=0x7f060163;
		@ColorRes
		public static final int umeng_socialize_text_share_content=0x7f060164;
		@ColorRes
		public static final int umeng_socialize_text_time=0x7f060165;
		@ColorRes
		public static final int umeng_socialize_text_title=0x7f060166;
		@ColorRes
		public static final int umeng_socialize_text_ucenter=0x7f060167;
		@ColorRes
		public static final int umeng_socialize_ucenter_bg=0x7f060168;
		@ColorRes
		public static final int umeng_socialize_web_bg=0x7f060169;
		@ColorRes
		public static final int uvv_black=0x7f06016a;
		@ColorRes
		public static final int uvv_gray=0x7f06016b;
		@ColorRes
		public static final int uvv_light_gray=0x7f06016c;
		@ColorRes
		public static final int uvv_titlebar_bg=0x7f06016d;
		/**
		 * white is 0x7f06016e. white_10 to white_95 follow, then white_d4d4d4 (0x7f060174),
		 * because '9' (0x39) sorts below 'd' (0x64).
		 */
		@ColorRes
		public static final int white=0x7f06016e;
		@ColorRes
		public static final int white_10=0x7f06016f;
		@ColorRes
		public static final int white_50=0x7f060170;
		@ColorRes
		public static final int white_80=0x7f060171;
		@ColorRes
		public static final int white_90=0x7f060172;
		@ColorRes
		public static final int white_95=0x7f060173;
		@ColorRes
		public static final int white_d4d4d4=0x7f060174;
		@ColorRes
		public static final int white_ebebeb=0x7f060175;
		@ColorRes
		public static final int white_f5f5f5=0x7f060176;
		/**
		 * The xn_* colors run from 0x7f060177 to 0x7f0601a1, forty-three fields.
		 */
		@ColorRes
		public static final int xn_background_color=0x7f060177;
		@ColorRes
		public static final int xn_bg_color=0x7f060178;
		@ColorRes
		public static final int xn_bg_color_deep=0x7f060179;
		@ColorRes
		public static final int xn_bg_goods=0x7f06017a;
		@ColorRes
		public static final int xn_black=0x7f06017b;
		@ColorRes
		public static final int xn_black2=0x7f06017c;
		@ColorRes
		public static final int xn_black_half=0x7f06017d;
		@ColorRes
		public static final int xn_blue=0x7f06017e;
		@ColorRes
		public static final int xn_card_title=0x7f06017f;
		@ColorRes
		public static final int xn_centercontent=0x7f060180;
		@ColorRes
		public static final int xn_edge=0x7f060181;
		@ColorRes
		public static final int xn_function_bg=0x7f060182;
		@ColorRes
		public static final int xn_function_text=0x7f060183;
		@ColorRes
		public static final int xn_gray=0x7f060184;
		@ColorRes
		public static final int xn_grey=0x7f060185;
		@ColorRes
		public static final int xn_head_explo_bg=0x7f060186;
		@ColorRes
		public static final int xn_leave_head_bg=0x7f060187;
		@ColorRes
		public static final int xn_leave_text_bg=0x7f060188;
		@ColorRes
		public static final int xn_no_color=0x7f060189;
		@ColorRes
		public static final int xn_normal_text=0x7f06018a;
		@ColorRes
		public static final int xn_press_text=0x7f06018b;
		@ColorRes
		public static final int xn_red=0x7f06018c;
		@ColorRes
		public static final int xn_robot_listtext=0x7f06018d;
		@ColorRes
		public static final int xn_sdk_chat_face_color=0x7f06018e;
		@ColorRes
		public static final int xn_sdk_chat_left_color=0x7f06018f;
		@ColorRes
		public static final int xn_sdk_chat_ll_facechoose_color=0x7f060190;
		@ColorRes
		public static final int xn_sdk_chat_ll_pluschoose_color=0x7f060191;
		@ColorRes
		public static final int xn_sdk_chat_right_color=0x7f060192;
		@ColorRes
		public static final int xn_sdk_dialog_bg=0x7f060193;
		@ColorRes
		public static final int xn_sdk_edittext_normal=0x7f060194;
		@ColorRes
		public static final int xn_sdk_head_bg=0x7f060195;
		@ColorRes
		public static final int xn_sdk_hint=0x7f060196;
		@ColorRes
		public static final int xn_sdk_sendtime_color=0x7f060197;
		@ColorRes
		public static final int xn_text_color=0x7f060198;
		@ColorRes
		public static final int xn_tips=0x7f060199;
		@ColorRes
		public static final int xn_transparent=0x7f06019a;
		@ColorRes
		public static final int xn_user_list_public_bg=0x7f06019b;
		@ColorRes
		public static final int xn_username_color=0x7f06019c;
		@ColorRes
		public static final int xn_valu_text_bg=0x7f06019d;
		@ColorRes
		public static final int xn_valuation_text=0x7f06019e;
		@ColorRes
		public static final int xn_valuation_text2=0x7f06019f;
		@ColorRes
		public static final int xn_valuationsolve_text=0x7f0601a0;
		@ColorRes
		public static final int xn_white=0x7f0601a1;
		@ColorRes
		public static final int yellow=0x7f0601a2;
		@ColorRes
		public static final int yellow_ffea00=0x7f0601a3;
		@ColorRes
		public static final int yellow_ffeddd=0x7f0601a4;
		/**
		 * yellow_fff0b2, 0x7f0601a5, is the highest color id here.
		 */
		@ColorRes
		public static final int yellow_fff0b2=0x7f0601a5;
    }

	/**
	 * Five boolean resource ids, 0x7f050001 to 0x7f050005. Resources.getBoolean returns the value
	 * the resources hold for the current configuration, while the id stays the same.
	 */
	public static final class bool {

			@BoolRes
			public static final int abc_action_bar_embed_tabs=0x7f050001;
			@BoolRes
			public static final int abc_allow_stacked_button_bar=0x7f050002;
			@BoolRes
			public static final int abc_config_actionMenuItemAllCaps=0x7f050003;
			@BoolRes
			public static final int abc_config_closeDialogWhenTouchOutside=0x7f050004;
			/**
			 * abc_config_showMenuShortcutsWhenKeyboardPresent, 0x7f050005, is the last boolean id.
			 */
			@BoolRes
			public static final int abc_config_showMenuShortcutsWhenKeyboardPresent=0x7f050005;
	}

	/**
	 * Theme and style attribute ids. They are hex from 0x7f040001 (SwipeBackLayoutStyle) to
	 * 0x7f0401b9 (point_radius), then decimal from 2130969018, which is 0x7f0401ba, to 2130969330,
	 * which is 0x7f0402f2: 754 fields. An attribute id names a slot; Theme.resolveAttribute or
	 * obtainStyledAttributes reads what the theme or style stores there.
	 */
	public static final class attr {

		/**
		 * SwipeBackLayoutStyle = 0x7f040001; its capital S puts it ahead of every lower-case
		 * attribute name.
		 */
		@AttrRes
		public static final int SwipeBackLayoutStyle=0x7f040001;

		@AttrRes
		public static final int absListViewStyle=0x7f040002;

		@AttrRes
		public static final int accessibilityFocusable=0x7f040003;

		/**
		 * The actionBar* attributes run from 0x7f040004 to 0x7f04000e, eleven fields.
		 */
		@AttrRes
		public static final int actionBarDivider=0x7f040004;

		@AttrRes
		public static final int actionBarItemBackground=0x7f040005;

		@AttrRes
		public static final int actionBarPopupTheme=0x7f040006;

		@AttrRes
		public static final int actionBarSize=0x7f040007;

		@AttrRes
		public static final int actionBarSplitStyle=0x7f040008;

		@AttrRes
		public static final int actionBarStyle=0x7f040009;

		@AttrRes
		public static final int actionBarTabBarStyle=0x7f04000a;

		@AttrRes
		public static final int actionBarTabStyle=0x7f04000b;

		@AttrRes
		public static final int actionBarTabTextStyle=0x7f04000c;

		@AttrRes
		public static final int actionBarTheme=0x7f04000d;

		@AttrRes
		public static final int actionBarWidgetTheme=0x7f04000e;

		@AttrRes
		public static final int actionButtonStyle=0x7f04000f;

		@AttrRes
		public static final int actionDropDownStyle=0x7f040010;

		@AttrRes
		public static final int actionLayout=0x7f040011;

		@AttrRes
		public static final int actionMenuTextAppearance=0x7f040012;

		@AttrRes
		public static final int actionMenuTextColor=0x7f040013;

		/**
		 * The actionMode* attributes take 0x7f040014 to 0x7f040020. actionModeBackground comes
		 * first because 'B' is the lowest following letter.
		 */
		@AttrRes
		public static final int actionModeBackground=0x7f040014;

		@AttrRes
		public static final int actionModeCloseButtonStyle=0x7f040015;

		@AttrRes
		public static final int actionModeCloseDrawable=0x7f040016;

		@AttrRes
		public static final int actionModeCopyDrawable=0x7f040017;

		@AttrRes
		public static final int actionModeCutDrawable=0x7f040018;

		@AttrRes
		public static final int actionModeFindDrawable=0x7f040019;

		@AttrRes
		public static final int actionModePasteDrawable=0x7f04001a;

		@AttrRes
		public static final int actionModePopupWindowStyle=0x7f04001b;

		@AttrRes
		public static final int actionModeSelectAllDrawable=0x7f04001c;

		@AttrRes
		public static final int actionModeShareDrawable=0x7f04001d;

		@AttrRes
		public static final int actionModeSplitBackground=0x7f04001e;

		@AttrRes
		public static final int actionModeStyle=0x7f04001f;

		@AttrRes
		public static final int actionModeWebSearchDrawable=0x7f040020;

		@AttrRes
		public static final int actionOverflowButtonStyle=0x7f040021;

		@AttrRes
		public static final int actionOverflowMenuStyle=0x7f040022;

		@AttrRes
		public static final int actionProviderClass=0x7f040023;

		@AttrRes
		public static final int actionViewClass=0x7f040024;

		@AttrRes
		public static final int activityChooserViewStyle=0x7f040025;

		@AttrRes
		public static final int addImage=0x7f040026;

		@AttrRes
		public static final int addStatesFromChildren=0x7f040027;

		@AttrRes
		public static final int alertDialogButtonGroupStyle=0x7f040028;

		@AttrRes
		public static final int alertDialogCenterButtons=0x7f040029;

		@AttrRes
		public static final int alertDialogStyle=0x7f04002a;

		@AttrRes
		public static final int alertDialogTheme=0x7f04002b;

		/**
		 * The aliwx_* attributes run from 0x7f04002c to 0x7f04004a, thirty-one fields.
		 */
		@AttrRes
		public static final int aliwx_bg_color=0x7f04002c;

		@AttrRes
		public static final int aliwx_chatbottom_bg=0x7f04002d;

		@AttrRes
		public static final int aliwx_chatbottom_expand=0x7f04002e;

		@AttrRes
		public static final int aliwx_chatbottom_record=0x7f04002f;

		@AttrRes
		public static final int aliwx_chatbottom_smily=0x7f040030;

		@AttrRes
		public static final int aliwx_chatcontent_left_textcolor=0x7f040031;

		@AttrRes
		public static final int aliwx_chatcontent_left_textsize=0x7f040032;

		@AttrRes
		public static final int aliwx_chatcontent_right_textcolor=0x7f040033;

		@AttrRes
		public static final int aliwx_chatcontent_right_textsize=0x7f040034;

		@AttrRes
		public static final int aliwx_chattime_bg=0x7f040035;

		@AttrRes
		public static final int aliwx_comment_left_bg=0x7f040036;

		@AttrRes
		public static final int aliwx_comment_right_bg=0x7f040037;

		@AttrRes
		public static final int aliwx_cvscontent_textcolor=0x7f040038;

		@AttrRes
		public static final int aliwx_cvscontent_textsize=0x7f040039;

		@AttrRes
		public static final int aliwx_cvsname_textcolor=0x7f04003a;

		/**
		 * aliwx_cvsnname_textsize (0x7f04003b) follows aliwx_cvsname_textcolor. The extra 'n' is
		 * part of the name and must be written as shown.
		 */
		@AttrRes
		public static final int aliwx_cvsnname_textsize=0x7f04003b;

		@AttrRes
		public static final int aliwx_cvstime_textcolor=0x7f04003c;

		@AttrRes
		public static final int aliwx_cvstime_textsize=0x7f04003d;

		@AttrRes
		public static final int aliwx_divider_color=0x7f04003e;

		@AttrRes
		public static final int aliwx_divider_height=0x7f04003f;

		@AttrRes
		public static final int aliwx_ptrShowIndicator=0x7f040040;

		@AttrRes
		public static final int aliwx_record_btn_bg=0x7f040041;

		@AttrRes
		public static final int aliwx_title_backgroud=0x7f040042;

		@AttrRes
		public static final int aliwx_title_left_icon=0x7f040043;

		@AttrRes
		public static final int aliwx_title_left_text=0x7f040044;

		@AttrRes
		public static final int aliwx_title_left_textcolor=0x7f040045;

		@AttrRes
		public static final int aliwx_title_left_textsize=0x7f040046;

		@AttrRes
		public static final int aliwx_title_leftbutton_visible=0x7f040047;

		@AttrRes
		public static final int aliwx_title_rightbutton_visible=0x7f040048;

		@AttrRes
		public static final int aliwx_title_textcolor=0x7f040049;

		@AttrRes
		public static final int aliwx_title_textsize=0x7f04004a;

		@AttrRes
		public static final int allowStacking=0x7f04004b;

		@AttrRes
		public static final int alpha=0x7f04004c;

		@AttrRes
		public static final int alphabeticModifiers=0x7f04004d;

		@AttrRes
		public static final int alwaysDrawnWithCache=0x7f04004e;

		@AttrRes
		public static final int animateLayoutChanges=0x7f04004f;

		@AttrRes
		public static final int animationCache=0x7f040050;

		@AttrRes
		public static final int arrowHeadLength=0x7f040051;

		@AttrRes
		public static final int arrowShaftLength=0x7f040052;

		@AttrRes
		public static final int autoCompleteTextViewStyle=0x7f040053;

		/**
		 * The five autoSize* attributes take 0x7f040054 to 0x7f040058.
		 */
		@AttrRes
		public static final int autoSizeMaxTextSize=0x7f040054;

		@AttrRes
		public static final int autoSizeMinTextSize=0x7f040055;

		@AttrRes
		public static final int autoSizePresetSizes=0x7f040056;

		@AttrRes
		public static final int autoSizeStepGranularity=0x7f040057;

		@AttrRes
		public static final int autoSizeTextType=0x7f040058;

		@AttrRes
		public static final int background=0x7f040059;

		@AttrRes
		public static final int backgroundSplit=0x7f04005a;

		@AttrRes
		public static final int backgroundStacked=0x7f04005b;

		@AttrRes
		public static final int backgroundTint=0x7f04005c;

		@AttrRes
		public static final int backgroundTintMode=0x7f04005d;

		@AttrRes
		public static final int banner_radius=0x7f04005e;

		@AttrRes
		public static final int barLength=0x7f04005f;

		@AttrRes
		public static final int behavior_autoHide=0x7f040060;

		@AttrRes
		public static final int behavior_hideable=0x7f040061;

		@AttrRes
		public static final int behavior_overlapTop=0x7f040062;

		@AttrRes
		public static final int behavior_peekHeight=0x7f040063;

		@AttrRes
		public static final int behavior_skipCollapsed=0x7f040064;

		/**
		 * borderWidth (0x7f040065) and border_width (0x7f04006a) are separate attributes with
		 * separate ids; a style setting one does not set the other.
		 */
		@AttrRes
		public static final int borderWidth=0x7f040065;

		@AttrRes
		public static final int border_color=0x7f040066;

		@AttrRes
		public static final int border_inside_color=0x7f040067;

		@AttrRes
		public static final int border_outside_color=0x7f040068;

		@AttrRes
		public static final int border_thickness=0x7f040069;

		@AttrRes
		public static final int border_width=0x7f04006a;

		@AttrRes
		public static final int borderlessButtonStyle=0x7f04006b;

		@AttrRes
		public static final int bottomMediaControlsLayoutHeight=0x7f04006c;

		@AttrRes
		public static final int bottomMediaControlsLayoutMarginRight=0x7f04006d;

		@AttrRes
		public static final int bottomSheetDialogTheme=0x7f04006e;

		@AttrRes
		public static final int bottomSheetStyle=0x7f04006f;

		@AttrRes
		public static final int bottom_left_radius=0x7f040070;

		@AttrRes
		public static final int bottom_right_radius=0x7f040071;

		@AttrRes
		public static final int btnString=0x7f040072;

		@AttrRes
		public static final int btnWidth=0x7f040073;

		@AttrRes
		public static final int buttonBarButtonStyle=0x7f040074;

		@AttrRes
		public static final int buttonBarNegativeButtonStyle=0x7f040075;

		@AttrRes
		public static final int buttonBarNeutralButtonStyle=0x7f040076;

		@AttrRes
		public static final int buttonBarPositiveButtonStyle=0x7f040077;

		@AttrRes
		public static final int buttonBarStyle=0x7f040078;

		@AttrRes
		public static final int buttonGravity=0x7f040079;

		@AttrRes
		public static final int buttonPanelSideLayout=0x7f04007a;

		/**
		 * buttonStyle is 0x7f04007b; buttonStyleSmall follows at 0x7f04007c.
		 */
		@AttrRes
		public static final int buttonStyle=0x7f04007b;

/**
 * Generated resource identifiers.
 */
    @AttrRes
    public static final int buttonStyleSmall = 0x7f04007c;
    /**
     * buttonTint = 0x7f04007d, continuing directly after buttonStyleSmall.
     */
    @AttrRes
    public static final int buttonTint = 0x7f04007d;
    @AttrRes
    public static final int buttonTintMode = 0x7f04007e;
    @AttrRes
    public static final int cacheColorHint = 0x7f04007f;
    @AttrRes
    public static final int canLoop = 0x7f040080;
    @AttrRes
    public static final int checkboxStyle = 0x7f040081;
    @AttrRes
    public static final int checkedTextViewStyle = 0x7f040082;
    @AttrRes
    public static final int choiceMode = 0x7f040083;
    @AttrRes
    public static final int clickable = 0x7f040084;
    @AttrRes
    public static final int clipChildren = 0x7f040085;
    @AttrRes
    public static final int clipPadding = 0x7f040086;
    @AttrRes
    public static final int clipToPadding = 0x7f040087;
    @AttrRes
    public static final int closeIcon = 0x7f040088;
    @AttrRes
    public static final int closeItemLayout = 0x7f040089;
    @AttrRes
    public static final int collapseContentDescription = 0x7f04008a;
    @AttrRes
    public static final int collapseIcon = 0x7f04008b;
    @AttrRes
    public static final int collapsedTitleGravity = 0x7f04008c;
    @AttrRes
    public static final int collapsedTitleTextAppearance = 0x7f04008d;
    /**
     * color (0x7f04008e) is an attribute id, unrelated to the R2.color class. colorAccent follows
     * at 0x7f04008f.
     */
    @AttrRes
    public static final int color = 0x7f04008e;
    @AttrRes
    public static final int colorAccent = 0x7f04008f;
    @AttrRes
    public static final int colorBackgroundFloating = 0x7f040090;
    @AttrRes
    public static final int colorButtonNormal = 0x7f040091;
    @AttrRes
    public static final int colorControlActivated = 0x7f040092;
    @AttrRes
    public static final int colorControlHighlight = 0x7f040093;
    @AttrRes
    public static final int colorControlNormal = 0x7f040094;
    @AttrRes
    public static final int colorError = 0x7f040095;
    @AttrRes
    public static final int colorPrimary = 0x7f040096;
    @AttrRes
    public static final int colorPrimaryDark = 0x7f040097;
    @AttrRes
    public static final int colorSwitchThumbNormal = 0x7f040098;
    @AttrRes
    public static final int commitIcon = 0x7f040099;
    @AttrRes
    public static final int constraintSet = 0x7f04009a;
    @AttrRes
    public static final int contentDescription = 0x7f04009b;
    @AttrRes
    public static final int contentInsetEnd = 0x7f04009c;
    @AttrRes
    public static final int contentInsetEndWithActions = 0x7f04009d;
    @AttrRes
    public static final int contentInsetLeft = 0x7f04009e;
    @AttrRes
    public static final int contentInsetRight = 0x7f04009f;
    @AttrRes
    public static final int contentInsetStart = 0x7f0400a0;
    @AttrRes
    public static final int contentInsetStartWithNavigation = 0x7f0400a1;
    @AttrRes
    public static final int contentScrim = 0x7f0400a2;
    @AttrRes
    public static final int contentView = 0x7f0400a3;
    @AttrRes
    public static final int controlBackground = 0x7f0400a4;
    @AttrRes
    public static final int corner_radius = 0x7f0400a5;
    @AttrRes
    public static final int count = 0x7f0400a6;
    @AttrRes
    public static final int counterEnabled = 0x7f0400a7;
    @AttrRes
    public static final int counterMaxLength = 0x7f0400a8;
    @AttrRes
    public static final int counterOverflowTextAppearance = 0x7f0400a9;
    @AttrRes
    public static final int counterTextAppearance = 0x7f0400aa;
    /**
     * The crlFooter* (0x7f0400ab to 0x7f0400b0) and crlHeader* (0x7f0400b1 to 0x7f0400b7)
     * attributes are grouped by prefix, footer first.
     */
    @AttrRes
    public static final int crlFooterBackgroundColor = 0x7f0400ab;
    @AttrRes
    public static final int crlFooterDrawableMarginRight = 0x7f0400ac;
    @AttrRes
    public static final int crlFooterDrawableSize = 0x7f0400ad;
    @AttrRes
    public static final int crlFooterHeight = 0x7f0400ae;
    @AttrRes
    public static final int crlFooterTextColor = 0x7f0400af;
    @AttrRes
    public static final int crlFooterTitleSize = 0x7f0400b0;
    @AttrRes
    public static final int crlHeaderBackgroundColor = 0x7f0400b1;
    @AttrRes
    public static final int crlHeaderDrawableMarginRight = 0x7f0400b2;
    @AttrRes
    public static final int crlHeaderDrawableSize = 0x7f0400b3;
    @AttrRes
    public static final int crlHeaderHeight = 0x7f0400b4;
    @AttrRes
    public static final int crlHeaderTextColor = 0x7f0400b5;
    @AttrRes
    public static final int crlHeaderTimeSize = 0x7f0400b6;
    @AttrRes
    public static final int crlHeaderTitleSize = 0x7f0400b7;
    @AttrRes
    public static final int customNavigationLayout = 0x7f0400b8;
    @AttrRes
    public static final int defaultQueryHint = 0x7f0400b9;
    @AttrRes
    public static final int delayedTime = 0x7f0400ba;
    @AttrRes
    public static final int descString = 0x7f0400bb;
    @AttrRes
    public static final int descTextcolor = 0x7f0400bc;
    @AttrRes
    public static final int descendantFocusability = 0x7f0400bd;
    @AttrRes
    public static final int dialogPreferredPadding = 0x7f0400be;
    @AttrRes
    public static final int dialogTheme = 0x7f0400bf;
    @AttrRes
    public static final int displayOptions = 0x7f0400c0;
    /**
     * R2.attr.divider (0x7f0400c1) is a theme attribute; R2.id.divider is a view id with a
     * different value.
     */
    @AttrRes
    public static final int divider = 0x7f0400c1;
    @AttrRes
    public static final int dividerHeight = 0x7f0400c2;
    @AttrRes
    public static final int dividerHorizontal = 0x7f0400c3;
    @AttrRes
    public static final int dividerPadding = 0x7f0400c4;
    @AttrRes
    public static final int dividerVertical = 0x7f0400c5;
    @AttrRes
    public static final int drawSelectorOnTop = 0x7f0400c6;
    @AttrRes
    public static final int drawableSize = 0x7f0400c7;
    @AttrRes
    public static final int drawerArrowStyle = 0x7f0400c8;
    @AttrRes
    public static final int drawingCacheQuality = 0x7f0400c9;
    @AttrRes
    public static final int dropDownListViewStyle = 0x7f0400ca;
    @AttrRes
    public static final int dropdownListPreferredItemHeight = 0x7f0400cb;
    @AttrRes
    public static final int duplicateParentState = 0x7f0400cc;
    @AttrRes
    public static final int edge_flag = 0x7f0400cd;
    @AttrRes
    public static final int edge_size = 0x7f0400ce;
    @AttrRes
    public static final int editTextBackground = 0x7f0400cf;
    @AttrRes
    public static final int editTextColor = 0x7f0400d0;
    @AttrRes
    public static final int editTextStyle = 0x7f0400d1;
    @AttrRes
    public static final int effect_marginLeft = 0x7f0400d2;
    @AttrRes
    public static final int effect_marginRight = 0x7f0400d3;
    @AttrRes
    public static final int elevation = 0x7f0400d4;
    @AttrRes
    public static final int errorEnabled = 0x7f0400d5;
    @AttrRes
    public static final int errorTextAppearance = 0x7f0400d6;
    /**
     * The ewil_* attributes take 0x7f0400d7 to 0x7f0400db, five fields.
     */
    @AttrRes
    public static final int ewil_gap = 0x7f0400d7;
    @AttrRes
    public static final int ewil_icon_height = 0x7f0400d8;
    @AttrRes
    public static final int ewil_icon_width = 0x7f0400d9;
    @AttrRes
    public static final int ewil_textcolor = 0x7f0400da;
    @AttrRes
    public static final int ewil_textsize = 0x7f0400db;
    @AttrRes
    public static final int expandActivityOverflowButtonDrawable = 0x7f0400dc;
    @AttrRes
    public static final int expanded = 0x7f0400dd;
    @AttrRes
    public static final int expandedTitleGravity = 0x7f0400de;
    @AttrRes
    public static final int expandedTitleMargin = 0x7f0400df;
    @AttrRes
    public static final int expandedTitleMarginBottom = 0x7f0400e0;
    @AttrRes
    public static final int expandedTitleMarginEnd = 0x7f0400e1;
    @AttrRes
    public static final int expandedTitleMarginStart = 0x7f0400e2;
    @AttrRes
    public static final int expandedTitleMarginTop = 0x7f0400e3;
    @AttrRes
    public static final int expandedTitleTextAppearance = 0x7f0400e4;
    @AttrRes
    public static final int fabSize = 0x7f0400e5;
    @AttrRes
    public static final int fadeScrollbars = 0x7f0400e6;
    @AttrRes
    public static final int fadingEdge = 0x7f0400e7;
    @AttrRes
    public static final int fadingEdgeLength = 0x7f0400e8;
    @AttrRes
    public static final int fastScrollAlwaysVisible = 0x7f0400e9;
    @AttrRes
    public static final int fastScrollEnabled = 0x7f0400ea;
    @AttrRes
    public static final int fastScrollHorizontalThumbDrawable = 0x7f0400eb;
    @AttrRes
    public static final int fastScrollHorizontalTrackDrawable = 0x7f0400ec;
    @AttrRes
    public static final int fastScrollVerticalThumbDrawable = 0x7f0400ed;
    @AttrRes
    public static final int fastScrollVerticalTrackDrawable = 0x7f0400ee;
    @AttrRes
    public static final int filterTouchesWhenObscured = 0x7f0400ef;
    @AttrRes
    public static final int fitsSystemWindows = 0x7f0400f0;
    @AttrRes
    public static final int floatSize = 0x7f0400f1;
    @AttrRes
    public static final int focusable = 0x7f0400f2;
    @AttrRes
    public static final int focusableInTouchMode = 0x7f0400f3;
    @AttrRes
    public static final int font = 0x7f0400f4;
    /**
     * The fontProvider* attributes run from 0x7f0400f6 to 0x7f0400fb; fontFamily (0x7f0400f5)
     * precedes them because 'F' sorts below 'P'.
     */
    @AttrRes
    public static final int fontFamily = 0x7f0400f5;
    @AttrRes
    public static final int fontProviderAuthority = 0x7f0400f6;
    @AttrRes
    public static final int fontProviderCerts = 0x7f0400f7;
    @AttrRes
    public static final int fontProviderFetchStrategy = 0x7f0400f8;
    @AttrRes
    public static final int fontProviderFetchTimeout = 0x7f0400f9;
    @AttrRes
    public static final int fontProviderPackage = 0x7f0400fa;
    @AttrRes
    public static final int fontProviderQuery = 0x7f0400fb;
    @AttrRes
    public static final int fontStyle = 0x7f0400fc;
    @AttrRes
    public static final int fontWeight = 0x7f0400fd;
    @AttrRes
    public static final int footerColor = 0x7f0400fe;
    @AttrRes
    public static final int footerDividersEnabled = 0x7f0400ff;
    @AttrRes
    public static final int footerLineHeight = 0x7f040100;
    @AttrRes
    public static final int footerTriangleHeight = 0x7f040101;
    @AttrRes
    public static final int footerTrianglePaddingLeft = 0x7f040102;
    @AttrRes
    public static final int foregroundInsidePadding = 0x7f040103;
    @AttrRes
    public static final int frameDrawable = 0x7f040104;
    @AttrRes
    public static final int gapBetweenBars = 0x7f040105;
    @AttrRes
    public static final int goIcon = 0x7f040106;
    @AttrRes
    public static final int hapticFeedbackEnabled = 0x7f040107;
    @AttrRes
    public static final int headerDividersEnabled = 0x7f040108;
    @AttrRes
    public static final int headerLayout = 0x7f040109;
    @AttrRes
    public static final int headerView = 0x7f04010a;
    @AttrRes
    public static final int height = 0x7f04010b;
    @AttrRes
    public static final int hideFullScreenBtn = 0x7f04010c;
    @AttrRes
    public static final int hideOnContentScroll = 0x7f04010d;
    @AttrRes
    public static final int hintAnimationEnabled = 0x7f04010e;
    @AttrRes
    public static final int hintEnabled = 0x7f04010f;
    @AttrRes
    public static final int hintTextAppearance = 0x7f040110;
    @AttrRes
    public static final int homeAsUpIndicator = 0x7f040111;
    @AttrRes
    public static final int homeLayout = 0x7f040112;
    @AttrRes
    public static final int horizontal_spacing = 0x7f040113;
    @AttrRes
    public static final int icon = 0x7f040114;
    @AttrRes
    public static final int iconTint = 0x7f040115;
    @AttrRes
    public static final int iconTintMode = 0x7f040116;
    @AttrRes
    public static final int iconifiedByDefault = 0x7f040117;
    /**
     * R2.attr.id (0x7f040118) is an attribute id, not a view id, despite its name.
     */
    @AttrRes
    public static final int id = 0x7f040118;
    @AttrRes
    public static final int imageButtonStyle = 0x7f040119;
    @AttrRes
    public static final int imageH = 0x7f04011a;
    @AttrRes
    public static final int imageW = 0x7f04011b;
    @AttrRes
    public static final int importantForAccessibility = 0x7f04011c;
    @AttrRes
    public static final int indeterminateProgressStyle = 0x7f04011d;
    @AttrRes
    public static final int initialActivityCount = 0x7f04011e;
    @AttrRes
    public static final int insetBorderColor = 0x7f04011f;
    @AttrRes
    public static final int insetBorderWidth = 0x7f040120;
    @AttrRes
    public static final int insetForeground = 0x7f040121;
    @AttrRes
    public static final int integerSize = 0x7f040122;
    @AttrRes
    public static final int isHeaderParallax = 0x7f040123;
    @AttrRes
    public static final int isLightTheme = 0x7f040124;
    @AttrRes
    public static final int isScrollContainer = 0x7f040125;
    @AttrRes
    public static final int is_open_camera = 0x7f040126;
    @AttrRes
    public static final int itemBackground = 0x7f040127;
    @AttrRes
    public static final int itemIconTint = 0x7f040128;
    @AttrRes
    public static final int itemPadding = 0x7f040129;
    @AttrRes
    public static final int itemTextAppearance = 0x7f04012a;
    @AttrRes
    public static final int itemTextColor = 0x7f04012b;
    @AttrRes
    public static final int item_height = 0x7f04012c;
    @AttrRes
    public static final int ivPaddingLeft = 0x7f04012d;
    @AttrRes
    public static final int keepScreenOn = 0x7f04012e;
    @AttrRes
    public static final int keylines = 0x7f04012f;
    @AttrRes
    public static final int layerType = 0x7f040130;
    @AttrRes
    public static final int layout = 0x7f040131;
    @AttrRes
    public static final int layoutAnimation = 0x7f040132;
    @AttrRes
    public static final int layoutDirection = 0x7f040133;
    @AttrRes
    public static final int layoutManager = 0x7f040134;
    @AttrRes
    public static final int layout_anchor = 0x7f040135;
    @AttrRes
    public static final int layout_anchorGravity = 0x7f040136;
    @AttrRes
    public static final int layout_behavior = 0x7f040137;
    @AttrRes
    public static final int layout_collapseMode = 0x7f040138;
    @AttrRes
    public static final int layout_collapseParallaxMultiplier = 0x7f040139;
    /**
     * The layout_constraint* attributes run from 0x7f04013a to 0x7f04015b, thirty-four fields in
     * text order.
     */
    @AttrRes
    public static final int layout_constraintBaseline_creator = 0x7f04013a;
    @AttrRes
    public static final int layout_constraintBaseline_toBaselineOf = 0x7f04013b;
    @AttrRes
    public static final int layout_constraintBottom_creator = 0x7f04013c;
    @AttrRes
    public static final int layout_constraintBottom_toBottomOf = 0x7f04013d;
    @AttrRes
    public static final int layout_constraintBottom_toTopOf = 0x7f04013e;
    @AttrRes
    public static final int layout_constraintDimensionRatio = 0x7f04013f;
    @AttrRes
    public static final int layout_constraintEnd_toEndOf = 0x7f040140;
    @AttrRes
    public static final int layout_constraintEnd_toStartOf = 0x7f040141;
    @AttrRes
    public static final int layout_constraintGuide_begin = 0x7f040142;
    @AttrRes
    public static final int layout_constraintGuide_end = 0x7f040143;
    @AttrRes
    public static final int layout_constraintGuide_percent = 0x7f040144;
    @AttrRes
    public static final int layout_constraintHeight_default = 0x7f040145;
    @AttrRes
    public static final int layout_constraintHeight_max = 0x7f040146;
    @AttrRes
    public static final int layout_constraintHeight_min = 0x7f040147;
    @AttrRes
    public static final int layout_constraintHorizontal_bias = 0x7f040148;
    @AttrRes
    public static final int layout_constraintHorizontal_chainStyle = 0x7f040149;
    @AttrRes
    public static final int layout_constraintHorizontal_weight = 0x7f04014a;
    @AttrRes
    public static final int layout_constraintLeft_creator = 0x7f04014b;
    @AttrRes
    public static final int layout_constraintLeft_toLeftOf = 0x7f04014c;
    @AttrRes
    public static final int layout_constraintLeft_toRightOf = 0x7f04014d;
    @AttrRes
    public static final int layout_constraintRight_creator = 0x7f04014e;
    @AttrRes
    public static final int layout_constraintRight_toLeftOf = 0x7f04014f;
    @AttrRes
    public static final int layout_constraintRight_toRightOf = 0x7f040150;
    @AttrRes
    public static final int layout_constraintStart_toEndOf = 0x7f040151;
    @AttrRes
    public static final int layout_constraintStart_toStartOf = 0x7f040152;
    @AttrRes
    public static final int layout_constraintTop_creator = 0x7f040153;
    @AttrRes
    public static final int layout_constraintTop_toBottomOf = 0x7f040154;
    @AttrRes
    public static final int layout_constraintTop_toTopOf = 0x7f040155;
    @AttrRes
    public static final int layout_constraintVertical_bias = 0x7f040156;
    @AttrRes
    public static final int layout_constraintVertical_chainStyle = 0x7f040157;
    @AttrRes
    public static final int layout_constraintVertical_weight = 0x7f040158;
    @AttrRes
    public static final int layout_constraintWidth_default = 0x7f040159;
    @AttrRes
    public static final int layout_constraintWidth_max = 0x7f04015a;
    @AttrRes
    public static final int layout_constraintWidth_min = 0x7f04015b;
    @AttrRes
    public static final int layout_dodgeInsetEdges = 0x7f04015c;
    @AttrRes
    public static final int layout_editor_absoluteX = 0x7f04015d;
    @AttrRes
    public static final int layout_editor_absoluteY = 0x7f04015e;
    @AttrRes
    public static final int layout_goneMarginBottom = 0x7f04015f;
    @AttrRes
    public static final int layout_goneMarginEnd = 0x7f040160;
    @AttrRes
    public static final int layout_goneMarginLeft = 0x7f040161;
    @AttrRes
    public static final int layout_goneMarginRight = 0x7f040162;
    @AttrRes
    public static final int layout_goneMarginStart = 0x7f040163;
    @AttrRes
    public static final int layout_goneMarginTop = 0x7f040164;
    @AttrRes
    public static final int layout_insetEdge = 0x7f040165;
    @AttrRes
    public static final int layout_keyline = 0x7f040166;
    @AttrRes
    public static final int layout_optimizationLevel = 0x7f040167;
    @AttrRes
    public static final int layout_scrollFlags = 0x7f040168;
    @AttrRes
    public static final int layout_scrollInterpolator = 0x7f040169;
    /**
     * layout_srlBackgroundColor (0x7f04016a) and layout_srlSpinnerStyle (0x7f04016b) are separate
     * from the srl* attributes further down.
     */
    @AttrRes
    public static final int layout_srlBackgroundColor = 0x7f04016a;
    @AttrRes
    public static final int layout_srlSpinnerStyle = 0x7f04016b;
    @AttrRes
    public static final int listChoiceBackgroundIndicator = 0x7f04016c;
    @AttrRes
    public static final int listDividerAlertDialog = 0x7f04016d;
    @AttrRes
    public static final int listItemLayout = 0x7f04016e;
    @AttrRes
    public static final int listLayout = 0x7f04016f;
    @AttrRes
    public static final int listMenuViewStyle = 0x7f040170;
    @AttrRes
    public static final int listPopupWindowStyle = 0x7f040171;
    @AttrRes
    public static final int listPreferredItemHeight = 0x7f040172;
    @AttrRes
    public static final int listPreferredItemHeightLarge = 0x7f040173;
    @AttrRes
    public static final int listPreferredItemHeightSmall = 0x7f040174;
    @AttrRes
    public static final int listPreferredItemPaddingLeft = 0x7f040175;
    @AttrRes
    public static final int listPreferredItemPaddingRight = 0x7f040176;
    @AttrRes
    public static final int listSelector = 0x7f040177;
    @AttrRes
    public static final int listViewStyle = 0x7f040178;
    @AttrRes
    public static final int logo = 0x7f040179;
    @AttrRes
    public static final int logoDescription = 0x7f04017a;
    @AttrRes
    public static final int longClickable = 0x7f04017b;
    @AttrRes
    public static final int lyPaddingLeft = 0x7f04017c;
    @AttrRes
    public static final int lyPaddingRight = 0x7f04017d;
    @AttrRes
    public static final int marginIndicatorBottom = 0x7f04017e;
    @AttrRes
    public static final int margin_left_with_right = 0x7f04017f;
    @AttrRes
    public static final int maxActionInlineWidth = 0x7f040180;
    @AttrRes
    public static final int maxButtonHeight = 0x7f040181;
    @AttrRes
    public static final int max_height = 0x7f040182;
    @AttrRes
    public static final int measureWithLargestChild = 0x7f040183;
    @AttrRes
    public static final int menu = 0x7f040184;
    @AttrRes
    public static final int menuItemTextColor = 0x7f040185;
    @AttrRes
    public static final int menuItemTextSize = 0x7f040186;
    @AttrRes
    public static final int menuMaxTextLength = 0x7f040187;
    @AttrRes
    public static final int menuTextColor = 0x7f040188;
    @AttrRes
    public static final int menuTextSize = 0x7f040189;
    @AttrRes
    public static final int minHeight = 0x7f04018a;
    @AttrRes
    public static final int minWidth = 0x7f04018b;
    @AttrRes
    public static final int multiChoiceItemLayout = 0x7f04018c;
    @AttrRes
    public static final int mutate_background = 0x7f04018d;
    @AttrRes
    public static final int navigationContentDescription = 0x7f04018e;
    @AttrRes
    public static final int navigationIcon = 0x7f04018f;
    @AttrRes
    public static final int navigationMode = 0x7f040190;
    @AttrRes
    public static final int needDeleteLine = 0x7f040191;
    @AttrRes
    public static final int needTruncate = 0x7f040192;
    @AttrRes
    public static final int nextFocusDown = 0x7f040193;
    @AttrRes
    public static final int nextFocusForward = 0x7f040194;
    @AttrRes
    public static final int nextFocusLeft = 0x7f040195;
    @AttrRes
    public static final int nextFocusRight = 0x7f040196;
    @AttrRes
    public static final int nextFocusUp = 0x7f040197;
    @AttrRes
    public static final int normal_stroke = 0x7f040198;
    @AttrRes
    public static final int numericModifiers = 0x7f040199;
    @AttrRes
    public static final int onClick = 0x7f04019a;
    @AttrRes
    public static final int oval = 0x7f04019b;
    @AttrRes
    public static final int overScrollFooter = 0x7f04019c;
    @AttrRes
    public static final int overScrollHeader = 0x7f04019d;
    @AttrRes
    public static final int overScrollMode = 0x7f04019e;
    @AttrRes
    public static final int overlapAnchor = 0x7f04019f;
    @AttrRes
    public static final int padding = 0x7f0401a0;
    @AttrRes
    public static final int paddingBottom = 0x7f0401a1;
    @AttrRes
    public static final int paddingBottomNoButtons = 0x7f0401a2;
    @AttrRes
    public static final int paddingEnd = 0x7f0401a3;
    @AttrRes
    public static final int paddingLeft = 0x7f0401a4;
    @AttrRes
    public static final int paddingRight = 0x7f0401a5;
    @AttrRes
    public static final int paddingStart = 0x7f0401a6;
    @AttrRes
    public static final int paddingTop = 0x7f0401a7;
    @AttrRes
    public static final int paddingTopNoTitle = 0x7f0401a8;
    @AttrRes
    public static final int panelBackground = 0x7f0401a9;
    @AttrRes
    public static final int panelMenuListTheme = 0x7f0401aa;
    @AttrRes
    public static final int panelMenuListWidth = 0x7f0401ab;
    @AttrRes
    public static final int passwordToggleContentDescription = 0x7f0401ac;
    @AttrRes
    public static final int passwordToggleDrawable = 0x7f0401ad;
    @AttrRes
    public static final int passwordToggleEnabled = 0x7f0401ae;
    @AttrRes
    public static final int passwordToggleTint = 0x7f0401af;
    @AttrRes
    public static final int passwordToggleTintMode = 0x7f0401b0;
    @AttrRes
    public static final int persistentDrawingCache = 0x7f0401b1;
    /**
     * The four pla* attributes take 0x7f0401b2 to 0x7f0401b5.
     */
    @AttrRes
    public static final int plaColumnNumber = 0x7f0401b2;
    @AttrRes
    public static final int plaColumnPaddingLeft = 0x7f0401b3;
    @AttrRes
    public static final int plaColumnPaddingRight = 0x7f0401b4;
    @AttrRes
    public static final int plaLandscapeColumnNumber = 0x7f0401b5;
    /**
     * pointNormalColor (0x7f0401b6) and point_normal_color (0x7f0401b8) are different attributes.
     * pointSeletedColor and point_seleted_color differ in the same way.
     */
    @AttrRes
    public static final int pointNormalColor = 0x7f0401b6;
    @AttrRes
    public static final int pointSeletedColor = 0x7f0401b7;
    @AttrRes
    public static final int point_normal_color = 0x7f0401b8;
    /**
     * point_radius = 0x7f0401b9 = 2130968576 + 441, the last attribute written in hex.
     */
    @AttrRes
    public static final int point_radius = 0x7f0401b9;

        /**
         * 2130969018 is 0x7f0401ba: 0x7f040000 is 2130968576, and 2130969018 − 2130968576 = 442 =
         * 0x1ba, one past point_radius. The decimal run continues the same numbering.
         */
        @AttrRes
        public static final int point_seleted_color = 2130969018;
        @AttrRes
        public static final int point_size = 2130969019;
        @AttrRes
        public static final int popupMenuStyle = 2130969020;
        @AttrRes
        public static final int popupTheme = 2130969021;
        @AttrRes
        public static final int popupWindowStyle = 2130969022;
        @AttrRes
        public static final int preserveIconSpacing = 2130969023;
        @AttrRes
        public static final int pressedTranslationZ = 2130969024;
        @AttrRes
        public static final int progressBarPadding = 2130969025;
        @AttrRes
        public static final int progressBarStyle = 2130969026;
        /**
         * The ptr* attributes run from 2130969027 (0x7f0401c3) to 2130969052 (0x7f0401dc),
         * twenty-six fields.
         */
        @AttrRes
        public static final int ptrAdapterViewBackground = 2130969027;
        @AttrRes
        public static final int ptrAnimationStyle = 2130969028;
        @AttrRes
        public static final int ptrArrowMarginRight = 2130969029;
        @AttrRes
        public static final int ptrDrawable = 2130969030;
        @AttrRes
        public static final int ptrDrawableBottom = 2130969031;
        @AttrRes
        public static final int ptrDrawableEnd = 2130969032;
        @AttrRes
        public static final int ptrDrawableStart = 2130969033;
        @AttrRes
        public static final int ptrDrawableTop = 2130969034;
        @AttrRes
        public static final int ptrFooterTextViewColor = 2130969035;
        @AttrRes
        public static final int ptrHeaderBackground = 2130969036;
        @AttrRes
        public static final int ptrHeaderSubTextColor = 2130969037;
        @AttrRes
        public static final int ptrHeaderTextAppearance = 2130969038;
        @AttrRes
        public static final int ptrHeaderTextColor = 2130969039;
        @AttrRes
        public static final int ptrHeight = 2130969040;
        @AttrRes
        public static final int ptrLastUpdateTextSize = 2130969041;
        @AttrRes
        public static final int ptrListViewExtrasEnabled = 2130969042;
        @AttrRes
        public static final int ptrMode = 2130969043;
        @AttrRes
        public static final int ptrOverScroll = 2130969044;
        @AttrRes
        public static final int ptrRefreshableViewBackground = 2130969045;
        @AttrRes
        public static final int ptrRotateDrawableWhilePulling = 2130969046;
        @AttrRes
        public static final int ptrScrollingWhileRefreshingEnabled = 2130969047;
        @AttrRes
        public static final int ptrShowIndicator = 2130969048;
        @AttrRes
        public static final int ptrSpinnerMarginRight = 2130969049;
        @AttrRes
        public static final int ptrStaggeredListView = 2130969050;
        @AttrRes
        public static final int ptrSubHeaderTextAppearance = 2130969051;
        @AttrRes
        public static final int ptrTextSize = 2130969052;
        @AttrRes
        public static final int queryBackground = 2130969053;
        @AttrRes
        public static final int queryHint = 2130969054;
        @AttrRes
        public static final int radioButtonStyle = 2130969055;
        @AttrRes
        public static final int ratingBarStyle = 2130969056;
        @AttrRes
        public static final int ratingBarStyleIndicator = 2130969057;
        @AttrRes
        public static final int ratingBarStyleSmall = 2130969058;
        @AttrRes
        public static final int record_height = 2130969059;
        @AttrRes
        public static final int record_max_time = 2130969060;
        @AttrRes
        public static final int record_width = 2130969061;
        @AttrRes
        public static final int renderAdjust = 2130969062;
        @AttrRes
        public static final int requiresFadingEdge = 2130969063;
        @AttrRes
        public static final int reverseLayout = 2130969064;
        @AttrRes
        public static final int rippleColor = 2130969065;
        /**
         * The twelve riv_* attributes take 2130969066 to 2130969077 (0x7f0401ea to 0x7f0401f5).
         */
        @AttrRes
        public static final int riv_border_color = 2130969066;
        @AttrRes
        public static final int riv_border_width = 2130969067;
        @AttrRes
        public static final int riv_corner_radius = 2130969068;
        @AttrRes
        public static final int riv_corner_radius_bottom_left = 2130969069;
        @AttrRes
        public static final int riv_corner_radius_bottom_right = 2130969070;
        @AttrRes
        public static final int riv_corner_radius_top_left = 2130969071;
        @AttrRes
        public static final int riv_corner_radius_top_right = 2130969072;
        @AttrRes
        public static final int riv_mutate_background = 2130969073;
        @AttrRes
        public static final int riv_oval = 2130969074;
        @AttrRes
        public static final int riv_tile_mode = 2130969075;
        @AttrRes
        public static final int riv_tile_mode_x = 2130969076;
        @AttrRes
        public static final int riv_tile_mode_y = 2130969077;
        @AttrRes
        public static final int rotation = 2130969078;
        @AttrRes
        public static final int rotationX = 2130969079;
        @AttrRes
        public static final int rotationY = 2130969080;
        @AttrRes
        public static final int saveEnabled = 2130969081;
        @AttrRes
        public static final int scaleX = 2130969082;
        @AttrRes
        public static final int scaleY = 2130969083;
        @AttrRes
        public static final int scrimAnimationDuration = 2130969084;
        @AttrRes
        public static final int scrimVisibleHeightTrigger = 2130969085;
        @AttrRes
        public static final int scrollX = 2130969086;
        @AttrRes
        public static final int scrollY = 2130969087;
        @AttrRes
        public static final int scrollbarAlwaysDrawHorizontalTrack = 2130969088;
        @AttrRes
        public static final int scrollbarAlwaysDrawVerticalTrack = 2130969089;
        @AttrRes
        public static final int scrollbarDefaultDelayBeforeFade = 2130969090;
        @AttrRes
        public static final int scrollbarFadeDuration = 2130969091;
        @AttrRes
        public static final int scrollbarSize = 2130969092;
        @AttrRes
        public static final int scrollbarStyle = 2130969093;
        @AttrRes
        public static final int scrollbarThumbHorizontal = 2130969094;
        @AttrRes
        public static final int scrollbarThumbVertical = 2130969095;
        @AttrRes
        public static final int scrollbarTrackHorizontal = 2130969096;
        @AttrRes
        public static final int scrollbarTrackVertical = 2130969097;
        @AttrRes
        public static final int scrollbars = 2130969098;
        @AttrRes
        public static final int scrollingCache = 2130969099;
        @AttrRes
        public static final int searchHintIcon = 2130969100;
        @AttrRes
        public static final int searchIcon = 2130969101;
        @AttrRes
        public static final int searchViewStyle = 2130969102;
        @AttrRes
        public static final int seekBarStyle = 2130969103;
        @AttrRes
        public static final int selectableItemBackground = 2130969104;
        @AttrRes
        public static final int selectableItemBackgroundBorderless = 2130969105;
        @AttrRes
        public static final int shadow_bottom = 2130969106;
        @AttrRes
        public static final int shadow_left = 2130969107;
        @AttrRes
        public static final int shadow_right = 2130969108;
        @AttrRes
        public static final int show3DEffect = 2130969109;
        @AttrRes
        public static final int showArrow = 2130969110;
        @AttrRes
        public static final int showAsAction = 2130969111;
        @AttrRes
        public static final int showBtn = 2130969112;
        @AttrRes
        public static final int showDividers = 2130969113;
        @AttrRes
        public static final int showIndicator = 2130969114;
        @AttrRes
        public static final int showLine = 2130969115;
        @AttrRes
        public static final int showMediaControlsLayout = 2130969116;
        @AttrRes
        public static final int showPostfixZero = 2130969117;
        @AttrRes
        public static final int showText = 2130969118;
        @AttrRes
        public static final int showTitle = 2130969119;
        @AttrRes
        public static final int siArrowPosition = 2130969120;
        @AttrRes
        public static final int signSize = 2130969121;
        @AttrRes
        public static final int singleChoiceItemLayout = 2130969122;
        @AttrRes
        public static final int sliderDrawable = 2130969123;
        @AttrRes
        public static final int smoothScrollbar = 2130969124;
        @AttrRes
        public static final int soundEffectsEnabled = 2130969125;
        @AttrRes
        public static final int space = 2130969126;
        @AttrRes
        public static final int spanCount = 2130969127;
        @AttrRes
        public static final int spinBars = 2130969128;
        @AttrRes
        public static final int spinnerDropDownItemStyle = 2130969129;
        @AttrRes
        public static final int spinnerStyle = 2130969130;
        @AttrRes
        public static final int splitMotionEvents = 2130969131;
        @AttrRes
        public static final int splitTrack = 2130969132;
        @AttrRes
        public static final int srcCompat = 2130969133;
        /**
         * The srl* attributes run from 2130969134 (0x7f04022e) to 2130969186 (0x7f040262),
         * fifty-three fields.
         */
        @AttrRes
        public static final int srlAccentColor = 2130969134;
        @AttrRes
        public static final int srlAnimatingColor = 2130969135;
        @AttrRes
        public static final int srlClassicsSpinnerStyle = 2130969136;
        @AttrRes
        public static final int srlDisableContentWhenLoading = 2130969137;
        @AttrRes
        public static final int srlDisableContentWhenRefresh = 2130969138;
        @AttrRes
        public static final int srlDragRate = 2130969139;
        @AttrRes
        public static final int srlDrawableArrow = 2130969140;
        @AttrRes
        public static final int srlDrawableArrowSize = 2130969141;
        @AttrRes
        public static final int srlDrawableMarginRight = 2130969142;
        @AttrRes
        public static final int srlDrawableProgress = 2130969143;
        @AttrRes
        public static final int srlDrawableProgressSize = 2130969144;
        @AttrRes
        public static final int srlDrawableSize = 2130969145;
        @AttrRes
        public static final int srlEnableAutoLoadMore = 2130969146;
        @AttrRes
        public static final int srlEnableClipFooterWhenFixedBehind = 2130969147;
        @AttrRes
        public static final int srlEnableClipHeaderWhenFixedBehind = 2130969148;
        @AttrRes
        public static final int srlEnableFooterFollowWhenLoadFinished = 2130969149;
        @AttrRes
        public static final int srlEnableFooterTranslationContent = 2130969150;
        @AttrRes
        public static final int srlEnableHeaderTranslationContent = 2130969151;
        @AttrRes
        public static final int srlEnableHorizontalDrag = 2130969152;
        @AttrRes
        public static final int srlEnableLastTime = 2130969153;
        @AttrRes
        public static final int srlEnableLoadMore = 2130969154;
        @AttrRes
        public static final int srlEnableLoadMoreWhenContentNotFull = 2130969155;
        @AttrRes
        public static final int srlEnableNestedScrolling = 2130969156;
        @AttrRes
        public static final int srlEnableOverScrollBounce = 2130969157;
        @AttrRes
        public static final int srlEnableOverScrollDrag = 2130969158;
        @AttrRes
        public static final int srlEnablePreviewInEditMode = 2130969159;
        @AttrRes
        public static final int srlEnablePullToCloseTwoLevel = 2130969160;
        @AttrRes
        public static final int srlEnablePureScrollMode = 2130969161;
        @AttrRes
        public static final int srlEnableRefresh = 2130969162;
        @AttrRes
        public static final int srlEnableScrollContentWhenLoaded = 2130969163;
        @AttrRes
        public static final int srlEnableScrollContentWhenRefreshed = 2130969164;
        @AttrRes
        public static final int srlEnableTwoLevel = 2130969165;
        @AttrRes
        public static final int srlFinishDuration = 2130969166;
        @AttrRes
        public static final int srlFixedFooterViewId = 2130969167;
        @AttrRes
        public static final int srlFixedHeaderViewId = 2130969168;
        @AttrRes
        public static final int srlFloorDuration = 2130969169;
        @AttrRes
        public static final int srlFloorRage = 2130969170;
        @AttrRes
        public static final int srlFooterHeight = 2130969171;
        @AttrRes
        public static final int srlFooterInsetStart = 2130969172;
        @AttrRes
        public static final int srlFooterMaxDragRate = 2130969173;
        @AttrRes
        public static final int srlFooterTriggerRate = 2130969174;
        @AttrRes
        public static final int srlHeaderHeight = 2130969175;
        @AttrRes
        public static final int srlHeaderInsetStart = 2130969176;
        @AttrRes
        public static final int srlHeaderMaxDragRate = 2130969177;
        @AttrRes
        public static final int srlHeaderTriggerRate = 2130969178;
        @AttrRes
        public static final int srlMaxRage = 2130969179;
        @AttrRes
        public static final int srlNormalColor = 2130969180;
        @AttrRes
        public static final int srlPrimaryColor = 2130969181;
        @AttrRes
        public static final int srlReboundDuration = 2130969182;
        @AttrRes
        public static final int srlRefreshRage = 2130969183;
        @AttrRes
        public static final int srlTextSizeTime = 2130969184;
        @AttrRes
        public static final int srlTextSizeTitle = 2130969185;
        @AttrRes
        public static final int srlTextTimeMarginTop = 2130969186;
        @AttrRes
        public static final int stackFromBottom = 2130969187;
        @AttrRes
        public static final int stackFromEnd = 2130969188;
        @AttrRes
        public static final int stateDrawable = 2130969189;
        @AttrRes
        public static final int stateMaskDrawable = 2130969190;
        @AttrRes
        public static final int state_above_anchor = 2130969191;
        @AttrRes
        public static final int state_collapsed = 2130969192;
        @AttrRes
        public static final int state_collapsible = 2130969193;
        @AttrRes
        public static final int statusBarBackground = 2130969194;
        @AttrRes
        public static final int statusBarScrim = 2130969195;
        /**
         * The stl_* attributes (2130969196 to 2130969202) and the utl_* attributes (2130969301 to
         * 2130969306) share suffixes but not values.
         */
        @AttrRes
        public static final int stl_tabLeftMargin = 2130969196;
        @AttrRes
        public static final int stl_tabRightMargin = 2130969197;
        @AttrRes
        public static final int stl_textColor = 2130969198;
        @AttrRes
        public static final int stl_textSizeNormal = 2130969199;
        @AttrRes
        public static final int stl_textSizeSelected = 2130969200;
        @AttrRes
        public static final int stl_underlineColor = 2130969201;
        @AttrRes
        public static final int stl_underlineHeight = 2130969202;
        @AttrRes
        public static final int subMenuArrow = 2130969203;
        @AttrRes
        public static final int subMenuMaxTextLength = 2130969204;
        @AttrRes
        public static final int subMenuTextColor = 2130969205;
        @AttrRes
        public static final int subMenuTextSize = 2130969206;
        @AttrRes
        public static final int submitBackground = 2130969207;
        @AttrRes
        public static final int subtitle = 2130969208;
        @AttrRes
        public static final int subtitleTextAppearance = 2130969209;
        @AttrRes
        public static final int subtitleTextColor = 2130969210;
        @AttrRes
        public static final int subtitleTextStyle = 2130969211;
        @AttrRes
        public static final int suggestionRowLayout = 2130969212;
        @AttrRes
        public static final int switchMinWidth = 2130969213;
        @AttrRes
        public static final int switchPadding = 2130969214;
        @AttrRes
        public static final int switchStyle = 2130969215;
        @AttrRes
        public static final int switchTextAppearance = 2130969216;
        @AttrRes
        public static final int tabBackground = 2130969217;
        @AttrRes
        public static final int tabContentStart = 2130969218;
        @AttrRes
        public static final int tabGravity = 2130969219;
        @AttrRes
        public static final int tabIndicatorColor = 2130969220;
        @AttrRes
        public static final int tabIndicatorHeight = 2130969221;
        @AttrRes
        public static final int tabMaxWidth = 2130969222;
        @AttrRes
        public static final int tabMinWidth = 2130969223;
        @AttrRes
        public static final int tabMode = 2130969224;
        @AttrRes
        public static final int tabPadding = 2130969225;
        @AttrRes
        public static final int tabPaddingBottom = 2130969226;
        @AttrRes
        public static final int tabPaddingEnd = 2130969227;
        @AttrRes
        public static final int tabPaddingStart = 2130969228;
        @AttrRes
        public static final int tabPaddingTop = 2130969229;
        @AttrRes
        public static final int tabSelectedTextColor = 2130969230;
        @AttrRes
        public static final int tabTextAppearance = 2130969231;
        @AttrRes
        public static final int tabTextColor = 2130969232;
        @AttrRes
        public static final int tag = 2130969233;
        @AttrRes
        public static final int textAlignment = 2130969234;
        @AttrRes
        public static final int textAllCaps = 2130969235;
        @AttrRes
        public static final int textAppearanceLargePopupMenu = 2130969236;
        @AttrRes
        public static final int textAppearanceListItem = 2130969237;
        @AttrRes
        public static final int textAppearanceListItemSecondary = 2130969238;
        @AttrRes
        public static final int textAppearanceListItemSmall = 2130969239;
        @AttrRes
        public static final int textAppearancePopupMenuHeader = 2130969240;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 2130969241;
        @AttrRes
        public static final int textAppearanceSearchResultTitle = 2130969242;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 2130969243;
        @AttrRes
        public static final int textColor = 2130969244;
        @AttrRes
        public static final int textColorAlertDialogListItem = 2130969245;
        @AttrRes
        public static final int textColorError = 2130969246;
        @AttrRes
        public static final int textColorSearchUrl = 2130969247;
        @AttrRes
        public static final int textDirection = 2130969248;
        @AttrRes
        public static final int textFilterEnabled = 2130969249;
        @AttrRes
        public static final int textSizeNormal = 2130969250;
        @AttrRes
        public static final int textSizeSelected = 2130969251;
        @AttrRes
        public static final int textcolor = 2130969252;
        @AttrRes
        public static final int textsize = 2130969253;
        @AttrRes
        public static final int theme = 2130969254;
        @AttrRes
        public static final int thickness = 2130969255;
        @AttrRes
        public static final int thumbTextPadding = 2130969256;
        @AttrRes
        public static final int thumbTint = 2130969257;
        @AttrRes
        public static final int thumbTintMode = 2130969258;
        @AttrRes
        public static final int tickMark = 2130969259;
        @AttrRes
        public static final int tickMarkTint = 2130969260;
        @AttrRes
        public static final int tickMarkTintMode = 2130969261;
        @AttrRes
        public static final int tint = 2130969262;
        @AttrRes
        public static final int tintMode = 2130969263;
        @AttrRes
        public static final int tipImageRes = 2130969264;
        @AttrRes
        public static final int tipString = 2130969265;
        @AttrRes
        public static final int tipTextcolor = 2130969266;
        @AttrRes
        public static final int title = 2130969267;
        @AttrRes
        public static final int titleEnabled = 2130969268;
        @AttrRes
        public static final int titleMargin = 2130969269;
        @AttrRes
        public static final int titleMarginBottom = 2130969270;
        @AttrRes
        public static final int titleMarginEnd = 2130969271;
        @AttrRes
        public static final int titleMarginStart = 2130969272;
        @AttrRes
        public static final int titleMarginTop = 2130969273;
        @AttrRes
        public static final int titleMargins = 2130969274;
        @AttrRes
        public static final int titlePadding = 2130969275;
        @AttrRes
        public static final int titleTextAppearance = 2130969276;
        @AttrRes
        public static final int titleTextColor = 2130969277;
        @AttrRes
        public static final int titleTextStyle = 2130969278;
        @AttrRes
        public static final int titlelayout_content = 2130969279;
        @AttrRes
        public static final int titlelayout_content_color = 2130969280;
        @AttrRes
        public static final int titlelayout_content_editenabled = 2130969281;
        @AttrRes
        public static final int titlelayout_content_gravity = 2130969282;
        @AttrRes
        public static final int titlelayout_title = 2130969283;
        @AttrRes
        public static final int toolbarId = 2130969284;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 2130969285;
        @AttrRes
        public static final int toolbarStyle = 2130969286;
        @AttrRes
        public static final int tooltipForegroundColor = 2130969287;
        @AttrRes
        public static final int tooltipFrameBackground = 2130969288;
        @AttrRes
        public static final int tooltipText = 2130969289;
        @AttrRes
        public static final int top_left_radius = 2130969290;
        @AttrRes
        public static final int top_right_radius = 2130969291;
        @AttrRes
        public static final int track = 2130969292;
        @AttrRes
        public static final int trackTint = 2130969293;
        @AttrRes
        public static final int trackTintMode = 2130969294;
        @AttrRes
        public static final int transcriptMode = 2130969295;
        @AttrRes
        public static final int transformPivotX = 2130969296;
        @AttrRes
        public static final int transformPivotY = 2130969297;
        @AttrRes
        public static final int translationX = 2130969298;
        @AttrRes
        public static final int translationY = 2130969299;
        @AttrRes
        public static final int useCompatPadding = 2130969300;
        @AttrRes
        public static final int utl_textColor = 2130969301;
        @AttrRes
        public static final int utl_textSizeNormal = 2130969302;
        @AttrRes
        public static final int utl_textSizeSelected = 2130969303;
        @AttrRes
        public static final int utl_underlineColor = 2130969304;
        @AttrRes
        public static final int utl_underlineHeight = 2130969305;
        @AttrRes
        public static final int utl_underlinePadding = 2130969306;
        /**
         * The three uvv_* attributes take 2130969307 to 2130969309. They are separate from the
         * uvv_* colors, which live in R2.color with 0x7f06 values.
         */
        @AttrRes
        public static final int uvv_autoRotation = 2130969307;
        @AttrRes
        public static final int uvv_fitXY = 2130969308;
        @AttrRes
        public static final int uvv_scalable = 2130969309;
        @AttrRes
        public static final int verticalScrollbarPosition = 2130969310;
        @AttrRes
        public static final int vertical_spacing = 2130969311;
        @AttrRes
        public static final int visibility = 2130969312;
        @AttrRes
        public static final int voiceIcon = 2130969313;
        @AttrRes
        public static final int windowActionBar = 2130969314;
        @AttrRes
        public static final int windowActionBarOverlay = 2130969315;
        @AttrRes
        public static final int windowActionModeOverlay = 2130969316;
        @AttrRes
        public static final int windowFixedHeightMajor = 2130969317;
        @AttrRes
        public static final int windowFixedHeightMinor = 2130969318;
        @AttrRes
        public static final int windowFixedWidthMajor = 2130969319;
        @AttrRes
        public static final int windowFixedWidthMinor = 2130969320;
        @AttrRes
        public static final int windowMinWidthMajor = 2130969321;
        @AttrRes
        public static final int windowMinWidthMinor = 2130969322;
        @AttrRes
        public static final int windowNoTitle = 2130969323;
        @AttrRes
        public static final int withTextInterval = 2130969324;
        /**
         * The xn* attributes (xncenterColor to xnstartColor) take 2130969325 to 2130969329
         * (0x7f0402ed to 0x7f0402f1).
         */
        @AttrRes
        public static final int xncenterColor = 2130969325;
        @AttrRes
        public static final int xnendColor = 2130969326;
        @AttrRes
        public static final int xnmax = 2130969327;
        @AttrRes
        public static final int xnprogress = 2130969328;
        @AttrRes
        public static final int xnstartColor = 2130969329;
        /**
         * zoomView = 2130969330 = 0x7f0402f2, the highest attribute id here.
         */
        @AttrRes
        public static final int zoomView = 2130969330;
}

    /**
     * Three array resource ids, 2130903041 to 2130903043, which is 0x7f030001 to 0x7f030003
     * (0x7f030000 = 2130903040). They are resolved through Resources with the getter that matches
     * the array's element type.
     */
    public static final class array {
        @ArrayRes
        public static final int findshare_color = 2130903041;
        /**
         * findshare_shape = 2130903042 = 0x7f030002, one above findshare_color.
         */
        @ArrayRes
        public static final int findshare_shape = 2130903042;
        /**
         * swipe_color = 2130903043 = 0x7f030003, the last array id.
         */
        @ArrayRes
        public static final int swipe_color = 2130903043;
    }
}
