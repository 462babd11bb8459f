package com.cytevan.core.business_center;
import android.support.annotation.DrawableRes;

/**
 * Holds only compile-time int constants, one per drawable resource, and has no methods or state.
 * Each field is a constant expression (static final int with a literal value). So javac copies the
 * number into every class that reads it, instead of looking it up at run time. If a value here
 * changes, every user must be recompiled, or it keeps the old number. Because they are constants,
 * the fields can also appear in annotation arguments and switch case labels, where a plain int
 * field could not.
 */
public final class R2 {
    /**
     * The values follow the Android resource id layout 0xPPTTEEEE. PP is the package byte, TT the
     * type byte, and EEEE the entry index. Every entry in this class shares the prefix 0x7f09, so
     * they all share one package and one type. Only the low 16 bits differ. For example,
     * 0x7f090062 has entry index 0x0062 (98) and 0x7f090164 has 0x0164 (356). Each id must equal
     * the matching generated R.drawable value. An id that points at a different entry would still
     * compile, but it would load the wrong image.
     */
    public static final class drawable{

        /**
         * Ids run upward by exactly one per line, in the same alphabetical order as the names,
         * from 0x7f090062 to 0x7f090164. That is 0x164 - 0x62 = 0x102 = 258 steps, so 259 entries
         * with no gaps and no duplicates. Adding or removing one drawable whose name sorts before
         * another shifts every later id by one. That is another reason callers must be rebuilt
         * together with this class.
         */
        @DrawableRes public static final int aliwx_bg_source = 0x7f090062;
        @DrawableRes public static final int aliwx_black_rectangle_bg = 0x7f090063;
        @DrawableRes public static final int aliwx_blue_button_bg_nor = 0x7f090064;
        @DrawableRes public static final int aliwx_blue_button_bg_p = 0x7f090065;
        @DrawableRes public static final int aliwx_btn_add = 0x7f090066;
        @DrawableRes public static final int aliwx_btn_disable = 0x7f090067;
        @DrawableRes public static final int aliwx_btn_search_bar = 0x7f090068;
        /**
         * The name suggests a color, but it is declared here as a drawable id with the same 0x7f09
         * prefix as every other entry. Code must pass it where a drawable id is accepted.
         */
        @DrawableRes public static final int aliwx_btn_text_color = 0x7f090069;
        @DrawableRes public static final int aliwx_center_audio_backgroud_from = 0x7f09006a;
        @DrawableRes public static final int aliwx_chat_tribe_profile = 0x7f09006b;
        /**
         * The three play frames and the three r frames sit on consecutive ids, 0x7f09006c to
         * 0x7f090071. Code that lists animation frames should still name each field, because
         * contiguity holds only for this exact set of names.
         */
        @DrawableRes public static final int aliwx_chatfrom_play_01 = 0x7f09006c;
        @DrawableRes public static final int aliwx_chatfrom_play_02 = 0x7f09006d;
        @DrawableRes public static final int aliwx_chatfrom_play_03 = 0x7f09006e;
        @DrawableRes public static final int aliwx_chatfrom_play_r01 = 0x7f09006f;
        @DrawableRes public static final int aliwx_chatfrom_play_r02 = 0x7f090070;
        @DrawableRes public static final int aliwx_chatfrom_play_r03 = 0x7f090071;
        @DrawableRes public static final int aliwx_chatto_voice_playing_f1 = 0x7f090072;
        @DrawableRes public static final int aliwx_chatto_voice_playing_f2 = 0x7f090073;
        @DrawableRes public static final int aliwx_chatto_voice_playing_f3 = 0x7f090074;
        @DrawableRes public static final int aliwx_cloud_msg_forget_password = 0x7f090075;
        @DrawableRes public static final int aliwx_cloud_msg_forget_password_normal = 0x7f090076;
        @DrawableRes public static final int aliwx_cloud_msg_forget_password_press = 0x7f090077;
        @DrawableRes public static final int aliwx_coin = 0x7f090078;
        @DrawableRes public static final int aliwx_column_first_grade_color = 0x7f090079;
        @DrawableRes public static final int aliwx_column_second_grade_color = 0x7f09007a;
        @DrawableRes public static final int aliwx_column_third_grade_color = 0x7f09007b;
        @DrawableRes public static final int aliwx_comment_l = 0x7f09007c;
        @DrawableRes public static final int aliwx_comment_l_bg = 0x7f09007d;
        @DrawableRes public static final int aliwx_comment_l_green = 0x7f09007e;
        @DrawableRes public static final int aliwx_comment_l_green_bg = 0x7f09007f;
        @DrawableRes public static final int aliwx_comment_l_green_press = 0x7f090080;
        @DrawableRes public static final int aliwx_comment_l_nested = 0x7f090081;
        @DrawableRes public static final int aliwx_comment_l_orange = 0x7f090082;
        @DrawableRes public static final int aliwx_comment_l_orange_bg = 0x7f090083;
        @DrawableRes public static final int aliwx_comment_l_orange_press = 0x7f090084;
        @DrawableRes public static final int aliwx_comment_l_press = 0x7f090085;
        @DrawableRes public static final int aliwx_comment_middle_n = 0x7f090086;
        @DrawableRes public static final int aliwx_comment_middle_p = 0x7f090087;
        @DrawableRes public static final int aliwx_comment_r = 0x7f090088;
        @DrawableRes public static final int aliwx_comment_r_bg = 0x7f090089;
        @DrawableRes public static final int aliwx_comment_r_green = 0x7f09008a;
        @DrawableRes public static final int aliwx_comment_r_green_bg = 0x7f09008b;
        @DrawableRes public static final int aliwx_comment_r_green_press = 0x7f09008c;
        @DrawableRes public static final int aliwx_comment_r_nested = 0x7f09008d;
        @DrawableRes public static final int aliwx_comment_r_orange = 0x7f09008e;
        @DrawableRes public static final int aliwx_comment_r_orange_bg = 0x7f09008f;
        @DrawableRes public static final int aliwx_comment_r_orange_press = 0x7f090090;
        @DrawableRes public static final int aliwx_comment_r_press = 0x7f090091;
        @DrawableRes public static final int aliwx_comment_r_white = 0x7f090092;
        @DrawableRes public static final int aliwx_common_back_btn_bg = 0x7f090093;
        @DrawableRes public static final int aliwx_common_back_btn_bg_white = 0x7f090094;
        @DrawableRes public static final int aliwx_common_back_btn_normal = 0x7f090095;
        @DrawableRes public static final int aliwx_common_back_btn_pressed = 0x7f090096;
        @DrawableRes public static final int aliwx_common_back_btn_white_normal = 0x7f090097;
        @DrawableRes public static final int aliwx_common_back_btn_white_pressed = 0x7f090098;
        @DrawableRes public static final int aliwx_common_blue_btn_bg = 0x7f090099;
        @DrawableRes public static final int aliwx_common_blue_oval_bg = 0x7f09009a;
        @DrawableRes public static final int aliwx_common_check_bg = 0x7f09009b;
        @DrawableRes public static final int aliwx_common_check_bg_2 = 0x7f09009c;
        @DrawableRes public static final int aliwx_common_checkbox_normal = 0x7f09009d;
        @DrawableRes public static final int aliwx_common_checkbox_normal_20 = 0x7f09009e;
        @DrawableRes public static final int aliwx_common_checkbox_normal_new = 0x7f09009f;
        @DrawableRes public static final int aliwx_common_checkbox_pressed = 0x7f0900a0;
        @DrawableRes public static final int aliwx_common_checkbox_pressed_20 = 0x7f0900a1;
        @DrawableRes public static final int aliwx_common_checkbox_pressed_new = 0x7f0900a2;
        @DrawableRes public static final int aliwx_common_dialog_content_bg = 0x7f0900a3;
        @DrawableRes public static final int aliwx_common_dialog_white_bg = 0x7f0900a4;
        @DrawableRes public static final int aliwx_common_double_line = 0x7f0900a5;
        @DrawableRes public static final int aliwx_common_green_btn_bg = 0x7f0900a6;
        @DrawableRes public static final int aliwx_common_grey_btn_bg = 0x7f0900a7;
        @DrawableRes public static final int aliwx_common_grey_btn_textcolor = 0x7f0900a8;
        @DrawableRes public static final int aliwx_common_white_btn_bg = 0x7f0900a9;
        @DrawableRes public static final int aliwx_commont_title_btn_text = 0x7f0900aa;
        @DrawableRes public static final int aliwx_contacts_search_btn_bg = 0x7f0900ab;
        @DrawableRes public static final int aliwx_contacts_search_btn_text_bg = 0x7f0900ac;
        @DrawableRes public static final int aliwx_cover_avatar = 0x7f0900ad;
        @DrawableRes public static final int aliwx_default_black_bg = 0x7f0900ae;
        @DrawableRes public static final int aliwx_default_gallery_image = 0x7f0900af;
        @DrawableRes public static final int aliwx_default_photo = 0x7f0900b0;
        @DrawableRes public static final int aliwx_default_photo_right = 0x7f0900b1;
        @DrawableRes public static final int aliwx_dialog_content_bg = 0x7f0900b2;
        @DrawableRes public static final int aliwx_divider = 0x7f0900b3;
        @DrawableRes public static final int aliwx_download_original_button = 0x7f0900b4;
        @DrawableRes public static final int aliwx_download_video_fail = 0x7f0900b5;
        @DrawableRes public static final int aliwx_editor_more_normal = 0x7f0900b6;
        @DrawableRes public static final int aliwx_editor_more_pressed = 0x7f0900b7;
        @DrawableRes public static final int aliwx_empty_head = 0x7f0900b8;
        @DrawableRes public static final int aliwx_emptystate_fail_image = 0x7f0900b9;
        @DrawableRes public static final int aliwx_fail_photo_left = 0x7f0900ba;
        @DrawableRes public static final int aliwx_fail_photo_right = 0x7f0900bb;
        @DrawableRes public static final int aliwx_friend_item_bg = 0x7f0900bc;
        @DrawableRes public static final int aliwx_friends_search_icon = 0x7f0900bd;
        @DrawableRes public static final int aliwx_friends_search_icon_pressed = 0x7f0900be;
        /**
         * aliwx_g001 through aliwx_g021 are contiguous: 0x7f0900d3 - 0x7f0900bf = 0x14 = 20, so 21
         * entries. Computing aliwx_g001 + (n - 1) gives the n-th of them only while no drawable
         * sorts between these names. A new name such as aliwx_g010a would break the arithmetic
         * without any compile error.
         */
        @DrawableRes public static final int aliwx_g001 = 0x7f0900bf;
        @DrawableRes public static final int aliwx_g002 = 0x7f0900c0;
        @DrawableRes public static final int aliwx_g003 = 0x7f0900c1;
        @DrawableRes public static final int aliwx_g004 = 0x7f0900c2;
        @DrawableRes public static final int aliwx_g005 = 0x7f0900c3;
        @DrawableRes public static final int aliwx_g006 = 0x7f0900c4;
        @DrawableRes public static final int aliwx_g007 = 0x7f0900c5;
        @DrawableRes public static final int aliwx_g008 = 0x7f0900c6;
        @DrawableRes public static final int aliwx_g009 = 0x7f0900c7;
        @DrawableRes public static final int aliwx_g010 = 0x7f0900c8;
        @DrawableRes public static final int aliwx_g011 = 0x7f0900c9;
        @DrawableRes public static final int aliwx_g012 = 0x7f0900ca;
        @DrawableRes public static final int aliwx_g013 = 0x7f0900cb;
        @DrawableRes public static final int aliwx_g014 = 0x7f0900cc;
        @DrawableRes public static final int aliwx_g015 = 0x7f0900cd;
        @DrawableRes public static final int aliwx_g016 = 0x7f0900ce;
        @DrawableRes public static final int aliwx_g017 = 0x7f0900cf;
        @DrawableRes public static final int aliwx_g018 = 0x7f0900d0;
        @DrawableRes public static final int aliwx_g019 = 0x7f0900d1;
        @DrawableRes public static final int aliwx_g020 = 0x7f0900d2;
        @DrawableRes public static final int aliwx_g021 = 0x7f0900d3;
        @DrawableRes public static final int aliwx_goto_chat_list_bottom_bg = 0x7f0900d4;
        @DrawableRes public static final int aliwx_goto_chat_list_bottom_icon = 0x7f0900d5;
        @DrawableRes public static final int aliwx_gray_button_bg_nor = 0x7f0900d6;
        @DrawableRes public static final int aliwx_gray_button_bg_p = 0x7f0900d7;
        @DrawableRes public static final int aliwx_green_button_bg_nor = 0x7f0900d8;
        @DrawableRes public static final int aliwx_green_button_bg_p = 0x7f0900d9;
        @DrawableRes public static final int aliwx_head_bg_0 = 0x7f0900da;
        @DrawableRes public static final int aliwx_head_default = 0x7f0900db;
        /**
         * The four voice icons are consecutive (0x7f0900dc to 0x7f0900df), but the first has no
         * numeric suffix. Code that builds the sequence by suffix number must special-case it.
         */
        @DrawableRes public static final int aliwx_hold_to_speak_icon_voice = 0x7f0900dc;
        @DrawableRes public static final int aliwx_hold_to_speak_icon_voice2 = 0x7f0900dd;
        @DrawableRes public static final int aliwx_hold_to_speak_icon_voice3 = 0x7f0900de;
        @DrawableRes public static final int aliwx_hold_to_speak_icon_voice4 = 0x7f0900df;
        @DrawableRes public static final int aliwx_hongbao_bubble_left_bg = 0x7f0900e0;
        @DrawableRes public static final int aliwx_hongbao_bubble_right_bg = 0x7f0900e1;
        @DrawableRes public static final int aliwx_hongbao_chat_msg_bg = 0x7f0900e2;
        @DrawableRes public static final int aliwx_hongbao_chat_notice = 0x7f0900e3;
        @DrawableRes public static final int aliwx_hongbao_help_icon = 0x7f0900e4;
        @DrawableRes public static final int aliwx_hongbao_icon = 0x7f0900e5;
        @DrawableRes public static final int aliwx_hongbao_icon_close = 0x7f0900e6;
        @DrawableRes public static final int aliwx_hongbao_msg_icon = 0x7f0900e7;
        @DrawableRes public static final int aliwx_hongbao_notice = 0x7f0900e8;
        @DrawableRes public static final int aliwx_hongbao_send_btn_bg = 0x7f0900e9;
        @DrawableRes public static final int aliwx_hongbao_send_btn_bg_color_n = 0x7f0900ea;
        @DrawableRes public static final int aliwx_hongbao_send_btn_bg_color_p = 0x7f0900eb;
        @DrawableRes public static final int aliwx_hongbao_view_all_icon = 0x7f0900ec;
        @DrawableRes public static final int aliwx_horizontal_divider_line = 0x7f0900ed;
        @DrawableRes public static final int aliwx_ic_pulltorefresh_arrow = 0x7f0900ee;
        @DrawableRes public static final int aliwx_icon_cross = 0x7f0900ef;
        @DrawableRes public static final int aliwx_icon_rec_tab_select = 0x7f0900f0;
        @DrawableRes public static final int aliwx_icon_rec_tab_unselect = 0x7f0900f1;
        @DrawableRes public static final int aliwx_icon_search_avatar = 0x7f0900f2;
        @DrawableRes public static final int aliwx_icon_send_tab_select = 0x7f0900f3;
        @DrawableRes public static final int aliwx_icon_send_tab_unselect = 0x7f0900f4;
        @DrawableRes public static final int aliwx_icon_write = 0x7f0900f5;
        @DrawableRes public static final int aliwx_image_download_fail_view = 0x7f0900f6;
        @DrawableRes public static final int aliwx_image_viewer_bg = 0x7f0900f7;
        @DrawableRes public static final int aliwx_imageviewer_btn_bg_d = 0x7f0900f8;
        @DrawableRes public static final int aliwx_imageviewer_btn_bg_n = 0x7f0900f9;
        @DrawableRes public static final int aliwx_img_loading = 0x7f0900fa;
        @DrawableRes public static final int aliwx_input_status_image = 0x7f0900fb;
        @DrawableRes public static final int aliwx_input_text_bg = 0x7f0900fc;
        @DrawableRes public static final int aliwx_loading_progress = 0x7f0900fd;
        @DrawableRes public static final int aliwx_location_msg_bg = 0x7f0900fe;
        @DrawableRes public static final int aliwx_ls_fail_empty_refresh_bg = 0x7f0900ff;
        @DrawableRes public static final int aliwx_menu_del_msg = 0x7f090100;
        @DrawableRes public static final int aliwx_msg_delete_normal = 0x7f090101;
        @DrawableRes public static final int aliwx_msg_delete_press = 0x7f090102;
        @DrawableRes public static final int aliwx_msg_transfer_normal = 0x7f090103;
        @DrawableRes public static final int aliwx_msg_transfer_press = 0x7f090104;
        @DrawableRes public static final int aliwx_msg_unsent = 0x7f090105;
        @DrawableRes public static final int aliwx_my_progress = 0x7f090106;
        @DrawableRes public static final int aliwx_new_red_bg = 0x7f090107;
        @DrawableRes public static final int aliwx_news_background = 0x7f090108;
        @DrawableRes public static final int aliwx_no_network_icn = 0x7f090109;
        @DrawableRes public static final int aliwx_notification_bg = 0x7f09010a;
        @DrawableRes public static final int aliwx_photo_group_offline = 0x7f09010b;
        @DrawableRes public static final int aliwx_photo_group_online = 0x7f09010c;
        @DrawableRes public static final int aliwx_photo_self_offline = 0x7f09010d;
        @DrawableRes public static final int aliwx_photo_self_online = 0x7f09010e;
        @DrawableRes public static final int aliwx_pic_more_bg = 0x7f09010f;
        @DrawableRes public static final int aliwx_picture_select = 0x7f090110;
        @DrawableRes public static final int aliwx_picture_select_titlebar = 0x7f090111;
        @DrawableRes public static final int aliwx_picture_unselect = 0x7f090112;
        @DrawableRes public static final int aliwx_picture_unselect_titlebar = 0x7f090113;
        @DrawableRes public static final int aliwx_player_playbtn = 0x7f090114;
        @DrawableRes public static final int aliwx_player_replaybtn = 0x7f090115;
        @DrawableRes public static final int aliwx_progress_bg = 0x7f090116;
        @DrawableRes public static final int aliwx_pub_bg_emple = 0x7f090117;
        @DrawableRes public static final int aliwx_pub_btn_white_nor = 0x7f090118;
        @DrawableRes public static final int aliwx_receive_tab_icon = 0x7f090119;
        @DrawableRes public static final int aliwx_record_bg = 0x7f09011a;
        @DrawableRes public static final int aliwx_record_btn_bg = 0x7f09011b;
        @DrawableRes public static final int aliwx_record_btn_green_bg = 0x7f09011c;
        @DrawableRes public static final int aliwx_record_btn_orange_bg = 0x7f09011d;
        @DrawableRes public static final int aliwx_record_delete = 0x7f09011e;
        @DrawableRes public static final int aliwx_record_dialog_bg1 = 0x7f09011f;
        @DrawableRes public static final int aliwx_record_dialog_bg2 = 0x7f090120;
        @DrawableRes public static final int aliwx_record_not_send = 0x7f090121;
        @DrawableRes public static final int aliwx_recordbutton_normal_bg = 0x7f090122;
        @DrawableRes public static final int aliwx_recordbutton_normal_bg_green = 0x7f090123;
        @DrawableRes public static final int aliwx_recordbutton_normal_bg_orange = 0x7f090124;
        @DrawableRes public static final int aliwx_recordbutton_pressed_bg = 0x7f090125;
        @DrawableRes public static final int aliwx_recordbutton_pressed_bg_green = 0x7f090126;
        @DrawableRes public static final int aliwx_recordbutton_pressed_bg_orange = 0x7f090127;
        @DrawableRes public static final int aliwx_redpocket_bg = 0x7f090128;
        @DrawableRes public static final int aliwx_refresh_toast_bg = 0x7f090129;
        @DrawableRes public static final int aliwx_refresh_toast_failed = 0x7f09012a;
        @DrawableRes public static final int aliwx_refresh_toast_suc = 0x7f09012b;
        @DrawableRes public static final int aliwx_reply_bar_album = 0x7f09012c;
        @DrawableRes public static final int aliwx_reply_bar_camera = 0x7f09012d;
        @DrawableRes public static final int aliwx_reply_bar_close_normal = 0x7f09012e;
        @DrawableRes public static final int aliwx_reply_bar_close_pressed = 0x7f09012f;
        @DrawableRes public static final int aliwx_reply_bar_expand = 0x7f090130;
        @DrawableRes public static final int aliwx_reply_bar_expand_checked = 0x7f090131;
        @DrawableRes public static final int aliwx_reply_bar_expand_normal = 0x7f090132;
        @DrawableRes public static final int aliwx_reply_bar_expand_pressed = 0x7f090133;
        @DrawableRes public static final int aliwx_reply_bar_expand_unchecked = 0x7f090134;
        @DrawableRes public static final int aliwx_reply_bar_face_bg = 0x7f090135;
        @DrawableRes public static final int aliwx_reply_bar_face_normal = 0x7f090136;
        @DrawableRes public static final int aliwx_reply_bar_face_pressed = 0x7f090137;
        @DrawableRes public static final int aliwx_reply_bar_face_view_bg = 0x7f090138;
        @DrawableRes public static final int aliwx_reply_bar_hide_menu = 0x7f090139;
        @DrawableRes public static final int aliwx_reply_bar_hide_menu_normal = 0x7f09013a;
        @DrawableRes public static final int aliwx_reply_bar_hide_menu_pressed = 0x7f09013b;
        @DrawableRes public static final int aliwx_reply_bar_hongbao_n = 0x7f09013c;
        @DrawableRes public static final int aliwx_reply_bar_hongbao_p = 0x7f09013d;
        @DrawableRes public static final int aliwx_reply_bar_keyboard_bg = 0x7f09013e;
        @DrawableRes public static final int aliwx_reply_bar_record_bg = 0x7f09013f;
        @DrawableRes public static final int aliwx_reply_bar_record_normal = 0x7f090140;
        @DrawableRes public static final int aliwx_reply_bar_record_pressed = 0x7f090141;
        @DrawableRes public static final int aliwx_reply_bar_record_view_bg = 0x7f090142;
        @DrawableRes public static final int aliwx_reply_bar_shortvideo = 0x7f090143;
        @DrawableRes public static final int aliwx_reply_bar_shortvideo_new = 0x7f090144;
        @DrawableRes public static final int aliwx_reply_bar_show_menu = 0x7f090145;
        @DrawableRes public static final int aliwx_reply_bar_show_menu_normal = 0x7f090146;
        @DrawableRes public static final int aliwx_reply_bar_show_menu_pressed = 0x7f090147;
        @DrawableRes public static final int aliwx_reply_bar_text_normal = 0x7f090148;
        @DrawableRes public static final int aliwx_reply_bar_text_pressed = 0x7f090149;
        @DrawableRes public static final int aliwx_reply_bar_video_chat = 0x7f09014a;
        @DrawableRes public static final int aliwx_room_head_default = 0x7f09014b;
        /**
         * aliwx_s001 through aliwx_s025 are contiguous and close the class. 0x7f090164 -
         * 0x7f09014c = 0x18 = 24, so 25 entries. As with the g series, indexing from aliwx_s001 is
         * correct only while the names and their sort order stay as they are. An out-of-range
         * index past aliwx_s025 yields an int no field here declares.
         */
        @DrawableRes public static final int aliwx_s001 = 0x7f09014c;
        @DrawableRes public static final int aliwx_s002 = 0x7f09014d;
        @DrawableRes public static final int aliwx_s003 = 0x7f09014e;
        @DrawableRes public static final int aliwx_s004 = 0x7f09014f;
        @DrawableRes public static final int aliwx_s005 = 0x7f090150;
        @DrawableRes public static final int aliwx_s006 = 0x7f090151;
        @DrawableRes public static final int aliwx_s007 = 0x7f090152;
        @DrawableRes public static final int aliwx_s008 = 0x7f090153;
        @DrawableRes public static final int aliwx_s009 = 0x7f090154;
        @DrawableRes public static final int aliwx_s010 = 0x7f090155;
        @DrawableRes public static final int aliwx_s011 = 0x7f090156;
        @DrawableRes public static final int aliwx_s012 = 0x7f090157;
        @DrawableRes public static final int aliwx_s013 = 0x7f090158;
        @DrawableRes public static final int aliwx_s014 = 0x7f090159;
        @DrawableRes public static final int aliwx_s015 = 0x7f09015a;
        @DrawableRes public static final int aliwx_s016 = 0x7f09015b;
        @DrawableRes public static final int aliwx_s017 = 0x7f09015c;
        @DrawableRes public static final int aliwx_s018 = 0x7f09015d;
        @DrawableRes public static final int aliwx_s019 = 0x7f09015e;
        @DrawableRes public static final int aliwx_s020 = 0x7f09015f;
        @DrawableRes public static final int aliwx_s021 = 0x7f090160;
        @DrawableRes public static final int aliwx_s022 = 0x7f090161;
        @DrawableRes public static final int aliwx_s023 = 0x7f090162;
        @DrawableRes public static final int aliwx_s024 = 0x7f090163;
        /**
         * This is the highest id in the class. Any value above 0x7f090164 with the same prefix is
         * not declared here.
         */
        @DrawableRes public static final int aliwx_s025 = 0x7f090164;
    }
}
