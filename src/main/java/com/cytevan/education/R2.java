package com.cytevan.education;

import android.support.annotation.StringRes;

/**
 * Every field here is static final with a literal initializer, which makes it a compile-time
 * constant. Java therefore accepts these values in annotation element values and switch case
 * labels. javac also copies the value into each class that reads it, so a changed value reaches
 * already compiled callers only after they are recompiled.
 */
public final class R2 {
    /**
     * Names are kept in case-sensitive ASCII order, and ids rise by exactly one per field with no
     * gaps. Inserting a name in the middle therefore moves every later field up by one.
     * Renumbering has to cover the whole tail of the table, not just the new entry.
     */
    public static final class string {
        @StringRes
        public static final int UMAppUpdate = 0x7f150001;
        @StringRes
        public static final int UMBreak_Network = 0x7f150002;
        /**
         * Within the uppercase group, ordering is by the characters after the shared UM prefix.
         * 'B' (UMBreak_Network) follows 'A' (UMAppUpdate), and 'D' (UMDialog_InstallAPK) comes
         * next.
         */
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
        @StringRes
        public static final int UMTargetSize = 0x7f150008;
        @StringRes
        public static final int UMToast_IsUpdating = 0x7f150009;
        /**
         * UMUpdateCheck, UMUpdateContent, UMUpdateNow, UMUpdateSize and UMUpdateTitle share the
         * UMUpdate prefix. They are ordered by the letter after it: C, C, N, S, T. The two 'C'
         * names are split by 'h' before 'o'.
         */
        @StringRes
        public static final int UMUpdateCheck = 0x7f15000a;
        @StringRes
        public static final int UMUpdateContent = 0x7f15000b;
        @StringRes
        public static final int UMUpdateNow = 0x7f15000c;
        @StringRes
        public static final int UMUpdateSize = 0x7f15000d;
        @StringRes
        public static final int UMUpdateTitle = 0x7f15000e;
        /**
         * This is the first lowercase name. It follows UMUpdateTitle because uppercase 'U' (0x55)
         * sorts before lowercase 'a' (0x61) in ASCII. Its entry 0x000f is 15, the fifteenth id in
         * the run.
         */
        @StringRes
        public static final int a_moment_ago = 0x7f15000f;
        /**
         * a_moment_ago sorts before abc_action_bar_home_description because the second characters
         * differ: '_' (0x5f) comes before 'b' (0x62).
         */
        @StringRes
        public static final int abc_action_bar_home_description = 0x7f150010;
        @StringRes
        public static final int abc_action_bar_up_description = 0x7f150011;
        @StringRes
        public static final int abc_action_menu_overflow_description = 0x7f150012;
        @StringRes
        public static final int abc_action_mode_done = 0x7f150013;
        @StringRes
        public static final int abc_activity_chooser_view_see_all = 0x7f150014;
        @StringRes
        public static final int abc_activitychooserview_choose_application = 0x7f150015;
        @StringRes
        public static final int abc_capital_off = 0x7f150016;
        /**
         * abc_capital_off sorts before abc_capital_on because at the last character 'f' (0x66)
         * comes before 'n' (0x6e).
         */
        @StringRes
        public static final int abc_capital_on = 0x7f150017;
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
         * account_safe follows the last abc_ name because 'c' (0x63) sorts after 'b' (0x62) at the
         * second character. The entry here is 0x002d = 45.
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
        @StringRes
        public static final int add_pic = 0x7f150032;
        /**
         * The aliwx_ block is the longest run of one prefix. It runs from entry 0x0033 (51) to
         * 0x010c (268), giving 218 consecutive ids. Adding or removing a name inside it shifts
         * app_name and every field after it.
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
        @StringRes
        public static final int aliwx_beforeYesterday = 0x7f15004b;
        @StringRes
        public static final int aliwx_blacklist_send_msg_toast = 0x7f15004c;
        @StringRes
        public static final int aliwx_buy = 0x7f15004d;
        @StringRes
        public static final int aliwx_camera_fail = 0x7f15004e;
        @StringRes
        public static final int aliwx_cancel = 0x7f15004f;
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
        @StringRes
        public static final int aliwx_check_code_fail = 0x7f15005b;
        /**
         * aliwx_check_code_fail sorts before aliwx_checkcode_fail because at the first difference
         * '_' (0x5f) comes before 'c' (0x63). This follows from the underscore rule shown at
         * a_moment_ago.
         */
        @StringRes
        public static final int aliwx_checkcode_fail = 0x7f15005c;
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
         * A name that extends another one sorts right after it.
         * aliwx_goto_chat_list_bottom_with_unread_msg (entry 0x0085) comes before this one (entry
         * 0x0086), since the shorter name runs out first.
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
        /**
         * In mixed-case names, case still counts character by character. aliwx_packageTime sorts
         * before aliwx_password_invalid because 'c' comes before 's' at the first difference. The
         * uppercase 'T' plays no part here.
         */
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
        /**
         * The entry index crosses a byte boundary here, going from 0x7f1500ff to 0x7f150100.
         * Because the entry field is 16 bits wide, this is still a step of one. Nothing carries
         * into the type byte until the entry would pass 0xffff.
         */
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
         * Digits take part in the ordering like any other character. aliwx_ww_unread_noti2
         * (0x7f150109) sorts before aliwx_ww_unread_noti3 (0x7f15010a) because '2' (0x32) comes
         * before '3' (0x33).
         */
        @StringRes
        public static final int aliwx_ww_unread_noti2 = 0x7f150109;
        @StringRes
        public static final int aliwx_ww_unread_noti3 = 0x7f15010a;
        @StringRes
        public static final int aliwx_year_format = 0x7f15010b;
        @StringRes
        public static final int aliwx_yesterday = 0x7f15010c;
        /**
         * For 0x7f15010d the entry is 0x010d, which is 256 + 13 = 269. So app_name is the 269th
         * string id counted from 0x0001.
         */
        @StringRes
        public static final int app_name = 0x7f15010d;
        @StringRes
        public static final int appbar_scrolling_view_behavior = 0x7f15010e;
        /**
         * bind_phone starts a new first letter at entry 0x010f = 271. Every name beginning with
         * 'a' sits at entries 0x000f through 0x010e, and all uppercase names sit below them.
         */
        @StringRes
        public static final int bind_phone = 0x7f15010f;
        @StringRes
        public static final int bottom_sheet_behavior = 0x7f150110;
        @StringRes
        public static final int cancel = 0x7f150111;
        /**
         * The shorter name comes first: cancel (0x7f150111) sorts before cancel_share_followed
         * (0x7f150112).
         */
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
        @StringRes
        public static final int confirm = 0x7f150120;
        @StringRes
        public static final int contact = 0x7f150121;
        @StringRes
        public static final int copy_wchat_number_tip = 0x7f150122;
        @StringRes
        public static final int copy_wechat_tip = 0x7f150123;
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
         * This is the last field, with entry 0x012b = 299. Since the run starts at 0x0001 with no
         * gaps, the class holds 299 ids. A new name sorting after define_roundedimageview would
         * take 0x7f15012c.
         */
        @StringRes
        public static final int define_roundedimageview = 0x7f15012b;
    }
}
