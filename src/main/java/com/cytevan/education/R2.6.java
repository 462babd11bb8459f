package com.cytevan.education;
import android.support.annotation.DrawableRes;

/**
 * Holds drawable IDs as static final int fields with constant initializers, so each one is a
 * compile-time constant. The compiler copies the number into every class that reads it. A changed
 * value here therefore reaches callers only after they are recompiled too. Being constants, the
 * fields can also serve as switch case labels and as annotation arguments.
 */
public final class R2 {
    /**
     * Lowercase nested class name, so call sites read as R2.drawable.name. Every field in it is a
     * distinct int, and the values rise by exactly one per field in declaration order, from
     * 0x7f09009f to 0x7f0901b3.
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
         * The spelling "commont" sorts after every "common_" name because '_' (0x5f) is below 't'.
         * That is why it sits here, one above aliwx_common_white_btn_bg (0x7f0900a9 to
         * 0x7f0900aa). Renaming it would move it in the ordering.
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
         * aliwx_g001 to aliwx_g021 form a contiguous run, 0x7f0900bf through 0x7f0900d3, since
         * 0xd3 - 0xbf = 20 gives 21 entries. Index arithmetic on that run gives the right field
         * today, e.g. g001 + 4 = 0x7f0900c3 = g005. That holds only while no entry is added,
         * removed or renamed between them. Looking the field up by name avoids depending on that
         * ordering.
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
        /**
         * The only numbered head_bg entry; no _1 or later sibling exists in this class. Code that
         * builds the name from an index larger than 0 will not find a field here.
         */
        @DrawableRes
        public static final int aliwx_head_bg_0 = 0x7f0900da;
        @DrawableRes
        public static final int aliwx_head_default = 0x7f0900db;
        /**
         * Four voice entries in a row, 0x7f0900dc to 0x7f0900df. The first has no "1" suffix, so a
         * loop that appends 1..4 to the base name misses it and asks for a nonexistent "voice1".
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
        /**
         * The _n and _p pair sits directly after aliwx_hongbao_send_btn_bg, 0x7f0900ea and
         * 0x7f0900eb, following the name sort. The shared prefix does not make them a single
         * resource; each is its own ID.
         */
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
         * Normal and pressed variants, each with plain, _green and _orange forms, take six
         * consecutive IDs, 0x7f090122 to 0x7f090127. All normal ones come before all pressed ones
         * because the sort follows the full name, not the color.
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
         * aliwx_s001 to aliwx_s099 are one contiguous run, 0x7f09014c through 0x7f0901ae. Here
         * 0x1ae - 0x14c = 98, which gives 99 entries. The largest number in the run is 099, so an
         * index of 0 or above 99 has no matching field. As with the g run, adding the index to
         * s001 works only while the ordering holds: s001 + 9 = 0x7f090155 = s010.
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
        @DrawableRes
        public static final int aliwx_s099 = 0x7f0901ae;
        /**
         * Last five fields, up to 0x7f0901b3, which is the highest value in the class. A new name
         * sorting after aliwx_search_text_bg would come after it and take the next value up.
         */
        @DrawableRes
        public static final int aliwx_search_icon = 0x7f0901af;
        @DrawableRes
        public static final int aliwx_search_icon_delete_bg = 0x7f0901b0;
        @DrawableRes
        public static final int aliwx_search_icon_delete_normal = 0x7f0901b1;
        @DrawableRes
        public static final int aliwx_search_icon_delete_pressed = 0x7f0901b2;
        @DrawableRes
        public static final int aliwx_search_text_bg = 0x7f0901b3;
    }
}
