package com.cytevan.job;

import android.support.annotation.DrawableRes;

/**
 * Holder for drawable resource ids as compile-time constants. Every field is static final int with
 * a literal value, so each one is a constant expression. That lets it appear in annotation
 * arguments and switch case labels, where a non-final field cannot. Because the compiler copies
 * such constants into every class that reads them, changing a value here only takes effect in
 * callers that are recompiled.
 */
public final class R2 {
    public static final class drawable {
        /**
         * Every value shares the same top two bytes, 0x7f09, and differs only in the low 16 bits.
         * Those bits rise by exactly one per field, in alphabetical order of the field names: this
         * one is 0x00cd and the next is 0x00ce. A new name in the middle of the list therefore
         * shifts every id after it. Each id must equal the one the packaged resources hold for the
         * same name. A wrong value draws a different image, or makes a Resources lookup throw
         * Resources.NotFoundException when no drawable has that id.
         */
        @DrawableRes public static final int aliwx_g015 = 0x7f0900cd;
        @DrawableRes public static final int aliwx_g016 = 0x7f0900ce;
        @DrawableRes public static final int aliwx_g017 = 0x7f0900cf;
        @DrawableRes public static final int aliwx_g018 = 0x7f0900d0;
        @DrawableRes public static final int aliwx_g019 = 0x7f0900d1;
        @DrawableRes public static final int aliwx_g020 = 0x7f0900d2;
        @DrawableRes public static final int aliwx_g021 = 0x7f0900d3;
        /**
         * The names run in plain character order, so "aliwx_g021" sorts before "aliwx_goto_..."
         * because '0' through '9' come before letters. Keep that order when matching these against
         * another id list, or the one-step spacing no longer lines up.
         */
        @DrawableRes public static final int aliwx_goto_chat_list_bottom_bg = 0x7f0900d4;
        @DrawableRes public static final int aliwx_goto_chat_list_bottom_icon = 0x7f0900d5;
        @DrawableRes public static final int aliwx_gray_button_bg_nor = 0x7f0900d6;
        @DrawableRes public static final int aliwx_gray_button_bg_p = 0x7f0900d7;
        @DrawableRes public static final int aliwx_green_button_bg_nor = 0x7f0900d8;
        @DrawableRes public static final int aliwx_green_button_bg_p = 0x7f0900d9;
        /**
         * This pair is one of several nor and p, or n and p, pairs sharing a prefix. Both members
         * are separate ids one apart, 0x00da and 0x00db here, so code that looks up either one
         * needs its exact constant.
         */
        @DrawableRes public static final int aliwx_head_bg_0 = 0x7f0900da;
        @DrawableRes public static final int aliwx_head_default = 0x7f0900db;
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
         * From here to aliwx_s099 the ids form one unbroken run: aliwx_s001 is 0x7f09014c and
         * aliwx_sNNN is 0x7f09014c + (NNN - 1), so aliwx_s099 is 0x7f0901ae. Code that computes
         * one of these from its number depends on that run staying gap-free and in order. The
         * suffixes are zero-padded to three digits, so there is no aliwx_s000 and nothing above
         * 099 in this run.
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
        @DrawableRes public static final int aliwx_s025 = 0x7f090164;
        @DrawableRes public static final int aliwx_s026 = 0x7f090165;
        @DrawableRes public static final int aliwx_s027 = 0x7f090166;
        @DrawableRes public static final int aliwx_s028 = 0x7f090167;
        @DrawableRes public static final int aliwx_s029 = 0x7f090168;
        @DrawableRes public static final int aliwx_s030 = 0x7f090169;
        @DrawableRes public static final int aliwx_s031 = 0x7f09016a;
        @DrawableRes public static final int aliwx_s032 = 0x7f09016b;
        @DrawableRes public static final int aliwx_s033 = 0x7f09016c;
        @DrawableRes public static final int aliwx_s034 = 0x7f09016d;
        @DrawableRes public static final int aliwx_s035 = 0x7f09016e;
        @DrawableRes public static final int aliwx_s036 = 0x7f09016f;
        @DrawableRes public static final int aliwx_s037 = 0x7f090170;
        @DrawableRes public static final int aliwx_s038 = 0x7f090171;
        @DrawableRes public static final int aliwx_s039 = 0x7f090172;
        @DrawableRes public static final int aliwx_s040 = 0x7f090173;
        @DrawableRes public static final int aliwx_s041 = 0x7f090174;
        @DrawableRes public static final int aliwx_s042 = 0x7f090175;
        @DrawableRes public static final int aliwx_s043 = 0x7f090176;
        @DrawableRes public static final int aliwx_s044 = 0x7f090177;
        @DrawableRes public static final int aliwx_s045 = 0x7f090178;
        @DrawableRes public static final int aliwx_s046 = 0x7f090179;
        @DrawableRes public static final int aliwx_s047 = 0x7f09017a;
        @DrawableRes public static final int aliwx_s048 = 0x7f09017b;
        @DrawableRes public static final int aliwx_s049 = 0x7f09017c;
        @DrawableRes public static final int aliwx_s050 = 0x7f09017d;
        @DrawableRes public static final int aliwx_s051 = 0x7f09017e;
        @DrawableRes public static final int aliwx_s052 = 0x7f09017f;
        @DrawableRes public static final int aliwx_s053 = 0x7f090180;
        @DrawableRes public static final int aliwx_s054 = 0x7f090181;
        @DrawableRes public static final int aliwx_s055 = 0x7f090182;
        @DrawableRes public static final int aliwx_s056 = 0x7f090183;
        @DrawableRes public static final int aliwx_s057 = 0x7f090184;
        @DrawableRes public static final int aliwx_s058 = 0x7f090185;
        @DrawableRes public static final int aliwx_s059 = 0x7f090186;
        @DrawableRes public static final int aliwx_s060 = 0x7f090187;
        @DrawableRes public static final int aliwx_s061 = 0x7f090188;
        @DrawableRes public static final int aliwx_s062 = 0x7f090189;
        @DrawableRes public static final int aliwx_s063 = 0x7f09018a;
        @DrawableRes public static final int aliwx_s064 = 0x7f09018b;
        @DrawableRes public static final int aliwx_s065 = 0x7f09018c;
        @DrawableRes public static final int aliwx_s066 = 0x7f09018d;
        @DrawableRes public static final int aliwx_s067 = 0x7f09018e;
        @DrawableRes public static final int aliwx_s068 = 0x7f09018f;
        @DrawableRes public static final int aliwx_s069 = 0x7f090190;
        @DrawableRes public static final int aliwx_s070 = 0x7f090191;
        @DrawableRes public static final int aliwx_s071 = 0x7f090192;
        @DrawableRes public static final int aliwx_s072 = 0x7f090193;
        @DrawableRes public static final int aliwx_s073 = 0x7f090194;
        @DrawableRes public static final int aliwx_s074 = 0x7f090195;
        @DrawableRes public static final int aliwx_s075 = 0x7f090196;
        @DrawableRes public static final int aliwx_s076 = 0x7f090197;
        @DrawableRes public static final int aliwx_s077 = 0x7f090198;
        @DrawableRes public static final int aliwx_s078 = 0x7f090199;
        @DrawableRes public static final int aliwx_s079 = 0x7f09019a;
        @DrawableRes public static final int aliwx_s080 = 0x7f09019b;
        @DrawableRes public static final int aliwx_s081 = 0x7f09019c;
        @DrawableRes public static final int aliwx_s082 = 0x7f09019d;
        @DrawableRes public static final int aliwx_s083 = 0x7f09019e;
        @DrawableRes public static final int aliwx_s084 = 0x7f09019f;
        @DrawableRes public static final int aliwx_s085 = 0x7f0901a0;
        @DrawableRes public static final int aliwx_s086 = 0x7f0901a1;
        @DrawableRes public static final int aliwx_s087 = 0x7f0901a2;
        @DrawableRes public static final int aliwx_s088 = 0x7f0901a3;
        @DrawableRes public static final int aliwx_s089 = 0x7f0901a4;
        @DrawableRes public static final int aliwx_s090 = 0x7f0901a5;
        @DrawableRes public static final int aliwx_s091 = 0x7f0901a6;
        @DrawableRes public static final int aliwx_s092 = 0x7f0901a7;
        @DrawableRes public static final int aliwx_s093 = 0x7f0901a8;
        @DrawableRes public static final int aliwx_s094 = 0x7f0901a9;
        @DrawableRes public static final int aliwx_s095 = 0x7f0901aa;
        @DrawableRes public static final int aliwx_s096 = 0x7f0901ab;
        @DrawableRes public static final int aliwx_s097 = 0x7f0901ac;
        @DrawableRes public static final int aliwx_s098 = 0x7f0901ad;
        @DrawableRes public static final int aliwx_s099 = 0x7f0901ae;
        /**
         * The run of numbered entries ends just above; this id, 0x7f0901af, is one past
         * aliwx_s099. Adding aliwx_s100 would sort before this name and move this id and every
         * later one up by one.
         */
        @DrawableRes public static final int aliwx_search_icon = 0x7f0901af;
        @DrawableRes public static final int aliwx_search_icon_delete_bg = 0x7f0901b0;
        @DrawableRes public static final int aliwx_search_icon_delete_normal = 0x7f0901b1;
        @DrawableRes public static final int aliwx_search_icon_delete_pressed = 0x7f0901b2;
        @DrawableRes public static final int aliwx_search_text_bg = 0x7f0901b3;
        @DrawableRes public static final int aliwx_select_friend_search_bg = 0x7f0901b4;
        @DrawableRes public static final int aliwx_select_friends_view_bg = 0x7f0901b5;
        @DrawableRes public static final int aliwx_selected = 0x7f0901b6;
        @DrawableRes public static final int aliwx_self_help_menu_icon = 0x7f0901b7;
        @DrawableRes public static final int aliwx_self_help_menu_pop_bg = 0x7f0901b8;
        @DrawableRes public static final int aliwx_send_original_btn_off = 0x7f0901b9;
        @DrawableRes public static final int aliwx_send_original_btn_on = 0x7f0901ba;
        @DrawableRes public static final int aliwx_send_tab_icon = 0x7f0901bb;
        @DrawableRes public static final int aliwx_shanchu_dw = 0x7f0901bc;
        @DrawableRes public static final int aliwx_shanchu_nm = 0x7f0901bd;
        @DrawableRes public static final int aliwx_shopcard_def_img = 0x7f0901be;
        @DrawableRes public static final int aliwx_smily_delete_bg = 0x7f0901bf;
        @DrawableRes public static final int aliwx_smily_tab_bg = 0x7f0901c0;
        @DrawableRes public static final int aliwx_smily_tab_normal = 0x7f0901c1;
        @DrawableRes public static final int aliwx_smily_tab_selected = 0x7f0901c2;
        @DrawableRes public static final int aliwx_smily_text_color = 0x7f0901c3;
        @DrawableRes public static final int aliwx_sysmsg_item_bg = 0x7f0901c4;
        @DrawableRes public static final int aliwx_sysmsgbg = 0x7f0901c5;
        @DrawableRes public static final int aliwx_time_text_view_border = 0x7f0901c6;
        @DrawableRes public static final int aliwx_title_loading_normal = 0x7f0901c7;
        @DrawableRes public static final int aliwx_tooltip_button = 0x7f0901c8;
        @DrawableRes public static final int aliwx_tooltip_button_first = 0x7f0901c9;
        @DrawableRes public static final int aliwx_tooltip_button_first_checked = 0x7f0901ca;
        @DrawableRes public static final int aliwx_tooltip_button_last = 0x7f0901cb;
        @DrawableRes public static final int aliwx_tooltip_button_last_checked = 0x7f0901cc;
        @DrawableRes public static final int aliwx_tooltip_button_middle = 0x7f0901cd;
        @DrawableRes public static final int aliwx_tooltip_button_middle_checked = 0x7f0901ce;
        @DrawableRes public static final int aliwx_tooltip_button_middle_with_right = 0x7f0901cf;
        @DrawableRes public static final int aliwx_tooltip_icon_f = 0x7f0901d0;
        @DrawableRes public static final int aliwx_tooltip_icon_nf = 0x7f0901d1;
        @DrawableRes public static final int aliwx_tooltip_listview_divider = 0x7f0901d2;
        @DrawableRes public static final int aliwx_tooltip_triangle = 0x7f0901d3;
        @DrawableRes public static final int aliwx_top_delete_bg = 0x7f0901d4;
        @DrawableRes public static final int aliwx_top_delete_normal = 0x7f0901d5;
        @DrawableRes public static final int aliwx_top_delete_pressed = 0x7f0901d6;
        /**
         * This is the last and highest drawable id here, 0x7f0901d7. The first is 0x7f0900cd, so
         * the class holds 0x1d7 - 0xcd + 1 = 267 consecutive ids.
         */
        @DrawableRes public static final int aliwx_topbar_at_icon_new = 0x7f0901d7;
    }
}
