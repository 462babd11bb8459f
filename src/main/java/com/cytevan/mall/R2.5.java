package com.cytevan.mall;

import android.support.annotation.DrawableRes;

/**
 * Holder for int resource ids that are copied here as compile-time constants, so they can be used
 * where Java needs a constant, such as annotation arguments and switch case labels. The class is
 * final and has no instance state, so it is only read through its static fields.
 */
public final class R2 {
    /**
     * Every field in this nested class shares the prefix 0x7f08. Under the Android 0xPPTTEEEE id
     * layout, 0x7f is the application package byte and 0x08 is the type byte used for drawables
     * here. Only the low 16-bit entry index changes from one field to the next.
     */
    public static final class drawable {
        /**
         * Each value is a static final int with a constant initializer, so javac inlines the
         * number into every class that reads it. If a value changes here, every caller must be
         * recompiled. Otherwise it keeps the old number and resolves a different drawable, or
         * none.
         */
        @DrawableRes public static final int aliwx_record_btn_green_bg=0x7f08011e;
        @DrawableRes public static final int aliwx_record_btn_orange_bg=0x7f08011f;
        @DrawableRes public static final int aliwx_record_delete=0x7f080120;
        @DrawableRes public static final int aliwx_record_dialog_bg1=0x7f080121;
        @DrawableRes public static final int aliwx_record_dialog_bg2=0x7f080122;
        @DrawableRes public static final int aliwx_record_not_send=0x7f080123;
        /**
         * Underscore (0x5F) sorts before lowercase letters. That is why aliwx_record_not_send
         * comes before aliwx_recordbutton_normal_bg even though "record" is a prefix of both.
         */
        @DrawableRes public static final int aliwx_recordbutton_normal_bg=0x7f080124;
        @DrawableRes public static final int aliwx_recordbutton_normal_bg_green=0x7f080125;
        @DrawableRes public static final int aliwx_recordbutton_normal_bg_orange=0x7f080126;
        @DrawableRes public static final int aliwx_recordbutton_pressed_bg=0x7f080127;
        @DrawableRes public static final int aliwx_recordbutton_pressed_bg_green=0x7f080128;
        @DrawableRes public static final int aliwx_recordbutton_pressed_bg_orange=0x7f080129;
        @DrawableRes public static final int aliwx_redpocket_bg=0x7f08012a;
        @DrawableRes public static final int aliwx_refresh_toast_bg=0x7f08012b;
        @DrawableRes public static final int aliwx_refresh_toast_failed=0x7f08012c;
        @DrawableRes public static final int aliwx_refresh_toast_suc=0x7f08012d;
        @DrawableRes public static final int aliwx_reply_bar_album=0x7f08012e;
        @DrawableRes public static final int aliwx_reply_bar_camera=0x7f08012f;
        @DrawableRes public static final int aliwx_reply_bar_close_normal=0x7f080130;
        @DrawableRes public static final int aliwx_reply_bar_close_pressed=0x7f080131;
        @DrawableRes public static final int aliwx_reply_bar_expand=0x7f080132;
        @DrawableRes public static final int aliwx_reply_bar_expand_checked=0x7f080133;
        @DrawableRes public static final int aliwx_reply_bar_expand_normal=0x7f080134;
        @DrawableRes public static final int aliwx_reply_bar_expand_pressed=0x7f080135;
        @DrawableRes public static final int aliwx_reply_bar_expand_unchecked=0x7f080136;
        @DrawableRes public static final int aliwx_reply_bar_face_bg=0x7f080137;
        @DrawableRes public static final int aliwx_reply_bar_face_normal=0x7f080138;
        @DrawableRes public static final int aliwx_reply_bar_face_pressed=0x7f080139;
        @DrawableRes public static final int aliwx_reply_bar_face_view_bg=0x7f08013a;
        @DrawableRes public static final int aliwx_reply_bar_hide_menu=0x7f08013b;
        @DrawableRes public static final int aliwx_reply_bar_hide_menu_normal=0x7f08013c;
        @DrawableRes public static final int aliwx_reply_bar_hide_menu_pressed=0x7f08013d;
        @DrawableRes public static final int aliwx_reply_bar_hongbao_n=0x7f08013e;
        @DrawableRes public static final int aliwx_reply_bar_hongbao_p=0x7f08013f;
        @DrawableRes public static final int aliwx_reply_bar_keyboard_bg=0x7f080140;
        @DrawableRes public static final int aliwx_reply_bar_record_bg=0x7f080141;
        @DrawableRes public static final int aliwx_reply_bar_record_normal=0x7f080142;
        @DrawableRes public static final int aliwx_reply_bar_record_pressed=0x7f080143;
        @DrawableRes public static final int aliwx_reply_bar_record_view_bg=0x7f080144;
        @DrawableRes public static final int aliwx_reply_bar_shortvideo=0x7f080145;
        @DrawableRes public static final int aliwx_reply_bar_shortvideo_new=0x7f080146;
        @DrawableRes public static final int aliwx_reply_bar_show_menu=0x7f080147;
        @DrawableRes public static final int aliwx_reply_bar_show_menu_normal=0x7f080148;
        @DrawableRes public static final int aliwx_reply_bar_show_menu_pressed=0x7f080149;
        @DrawableRes public static final int aliwx_reply_bar_text_normal=0x7f08014a;
        @DrawableRes public static final int aliwx_reply_bar_text_pressed=0x7f08014b;
        @DrawableRes public static final int aliwx_reply_bar_video_chat=0x7f08014c;
        @DrawableRes public static final int aliwx_room_head_default=0x7f08014d;
        /**
         * This run of 99 fields, aliwx_s001 through aliwx_s099, is contiguous: 0x014e to 0x01b0 is
         * a gap of 98, so 99 entries with none missing. Code that builds an id by adding an offset
         * to aliwx_s001 depends on that gap-free numbering. Adding or removing any entry in this
         * block would break it.
         */
        @DrawableRes public static final int aliwx_s001=0x7f08014e;
        @DrawableRes public static final int aliwx_s002=0x7f08014f;
        @DrawableRes public static final int aliwx_s003=0x7f080150;
        @DrawableRes public static final int aliwx_s004=0x7f080151;
        @DrawableRes public static final int aliwx_s005=0x7f080152;
        @DrawableRes public static final int aliwx_s006=0x7f080153;
        @DrawableRes public static final int aliwx_s007=0x7f080154;
        @DrawableRes public static final int aliwx_s008=0x7f080155;
        @DrawableRes public static final int aliwx_s009=0x7f080156;
        @DrawableRes public static final int aliwx_s010=0x7f080157;
        @DrawableRes public static final int aliwx_s011=0x7f080158;
        @DrawableRes public static final int aliwx_s012=0x7f080159;
        @DrawableRes public static final int aliwx_s013=0x7f08015a;
        @DrawableRes public static final int aliwx_s014=0x7f08015b;
        @DrawableRes public static final int aliwx_s015=0x7f08015c;
        @DrawableRes public static final int aliwx_s016=0x7f08015d;
        @DrawableRes public static final int aliwx_s017=0x7f08015e;
        @DrawableRes public static final int aliwx_s018=0x7f08015f;
        @DrawableRes public static final int aliwx_s019=0x7f080160;
        @DrawableRes public static final int aliwx_s020=0x7f080161;
        @DrawableRes public static final int aliwx_s021=0x7f080162;
        @DrawableRes public static final int aliwx_s022=0x7f080163;
        @DrawableRes public static final int aliwx_s023=0x7f080164;
        @DrawableRes public static final int aliwx_s024=0x7f080165;
        @DrawableRes public static final int aliwx_s025=0x7f080166;
        @DrawableRes public static final int aliwx_s026=0x7f080167;
        @DrawableRes public static final int aliwx_s027=0x7f080168;
        @DrawableRes public static final int aliwx_s028=0x7f080169;
        @DrawableRes public static final int aliwx_s029=0x7f08016a;
        @DrawableRes public static final int aliwx_s030=0x7f08016b;
        @DrawableRes public static final int aliwx_s031=0x7f08016c;
        @DrawableRes public static final int aliwx_s032=0x7f08016d;
        @DrawableRes public static final int aliwx_s033=0x7f08016e;
        @DrawableRes public static final int aliwx_s034=0x7f08016f;
        @DrawableRes public static final int aliwx_s035=0x7f080170;
        @DrawableRes public static final int aliwx_s036=0x7f080171;
        @DrawableRes public static final int aliwx_s037=0x7f080172;
        @DrawableRes public static final int aliwx_s038=0x7f080173;
        @DrawableRes public static final int aliwx_s039=0x7f080174;
        @DrawableRes public static final int aliwx_s040=0x7f080175;
        @DrawableRes public static final int aliwx_s041=0x7f080176;
        @DrawableRes public static final int aliwx_s042=0x7f080177;
        @DrawableRes public static final int aliwx_s043=0x7f080178;
        @DrawableRes public static final int aliwx_s044=0x7f080179;
        @DrawableRes public static final int aliwx_s045=0x7f08017a;
        @DrawableRes public static final int aliwx_s046=0x7f08017b;
        @DrawableRes public static final int aliwx_s047=0x7f08017c;
        @DrawableRes public static final int aliwx_s048=0x7f08017d;
        @DrawableRes public static final int aliwx_s049=0x7f08017e;
        @DrawableRes public static final int aliwx_s050=0x7f08017f;
        @DrawableRes public static final int aliwx_s051=0x7f080180;
        @DrawableRes public static final int aliwx_s052=0x7f080181;
        @DrawableRes public static final int aliwx_s053=0x7f080182;
        @DrawableRes public static final int aliwx_s054=0x7f080183;
        @DrawableRes public static final int aliwx_s055=0x7f080184;
        @DrawableRes public static final int aliwx_s056=0x7f080185;
        @DrawableRes public static final int aliwx_s057=0x7f080186;
        @DrawableRes public static final int aliwx_s058=0x7f080187;
        @DrawableRes public static final int aliwx_s059=0x7f080188;
        @DrawableRes public static final int aliwx_s060=0x7f080189;
        @DrawableRes public static final int aliwx_s061=0x7f08018a;
        @DrawableRes public static final int aliwx_s062=0x7f08018b;
        @DrawableRes public static final int aliwx_s063=0x7f08018c;
        @DrawableRes public static final int aliwx_s064=0x7f08018d;
        @DrawableRes public static final int aliwx_s065=0x7f08018e;
        @DrawableRes public static final int aliwx_s066=0x7f08018f;
        @DrawableRes public static final int aliwx_s067=0x7f080190;
        @DrawableRes public static final int aliwx_s068=0x7f080191;
        @DrawableRes public static final int aliwx_s069=0x7f080192;
        @DrawableRes public static final int aliwx_s070=0x7f080193;
        @DrawableRes public static final int aliwx_s071=0x7f080194;
        @DrawableRes public static final int aliwx_s072=0x7f080195;
        @DrawableRes public static final int aliwx_s073=0x7f080196;
        @DrawableRes public static final int aliwx_s074=0x7f080197;
        @DrawableRes public static final int aliwx_s075=0x7f080198;
        @DrawableRes public static final int aliwx_s076=0x7f080199;
        @DrawableRes public static final int aliwx_s077=0x7f08019a;
        @DrawableRes public static final int aliwx_s078=0x7f08019b;
        @DrawableRes public static final int aliwx_s079=0x7f08019c;
        @DrawableRes public static final int aliwx_s080=0x7f08019d;
        @DrawableRes public static final int aliwx_s081=0x7f08019e;
        @DrawableRes public static final int aliwx_s082=0x7f08019f;
        @DrawableRes public static final int aliwx_s083=0x7f0801a0;
        @DrawableRes public static final int aliwx_s084=0x7f0801a1;
        @DrawableRes public static final int aliwx_s085=0x7f0801a2;
        @DrawableRes public static final int aliwx_s086=0x7f0801a3;
        @DrawableRes public static final int aliwx_s087=0x7f0801a4;
        @DrawableRes public static final int aliwx_s088=0x7f0801a5;
        @DrawableRes public static final int aliwx_s089=0x7f0801a6;
        @DrawableRes public static final int aliwx_s090=0x7f0801a7;
        @DrawableRes public static final int aliwx_s091=0x7f0801a8;
        @DrawableRes public static final int aliwx_s092=0x7f0801a9;
        @DrawableRes public static final int aliwx_s093=0x7f0801aa;
        @DrawableRes public static final int aliwx_s094=0x7f0801ab;
        @DrawableRes public static final int aliwx_s095=0x7f0801ac;
        @DrawableRes public static final int aliwx_s096=0x7f0801ad;
        @DrawableRes public static final int aliwx_s097=0x7f0801ae;
        @DrawableRes public static final int aliwx_s098=0x7f0801af;
        @DrawableRes public static final int aliwx_s099=0x7f0801b0;
        /**
         * The entry index goes straight from the end of the s-series (0x01b0) to 0x01b1. No ids
         * are reserved between groups of names.
         */
        @DrawableRes public static final int aliwx_search_icon=0x7f0801b1;
        @DrawableRes public static final int aliwx_search_icon_delete_bg=0x7f0801b2;
        @DrawableRes public static final int aliwx_search_icon_delete_normal=0x7f0801b3;
        @DrawableRes public static final int aliwx_search_icon_delete_pressed=0x7f0801b4;
        @DrawableRes public static final int aliwx_search_text_bg=0x7f0801b5;
        @DrawableRes public static final int aliwx_select_friend_search_bg=0x7f0801b6;
        @DrawableRes public static final int aliwx_select_friends_view_bg=0x7f0801b7;
        @DrawableRes public static final int aliwx_selected=0x7f0801b8;
        @DrawableRes public static final int aliwx_self_help_menu_icon=0x7f0801b9;
        @DrawableRes public static final int aliwx_self_help_menu_pop_bg=0x7f0801ba;
        @DrawableRes public static final int aliwx_send_original_btn_off=0x7f0801bb;
        @DrawableRes public static final int aliwx_send_original_btn_on=0x7f0801bc;
        @DrawableRes public static final int aliwx_send_tab_icon=0x7f0801bd;
        @DrawableRes public static final int aliwx_shanchu_dw=0x7f0801be;
        @DrawableRes public static final int aliwx_shanchu_nm=0x7f0801bf;
        @DrawableRes public static final int aliwx_shopcard_def_img=0x7f0801c0;
        @DrawableRes public static final int aliwx_smily_delete_bg=0x7f0801c1;
        @DrawableRes public static final int aliwx_smily_tab_bg=0x7f0801c2;
        @DrawableRes public static final int aliwx_smily_tab_normal=0x7f0801c3;
        @DrawableRes public static final int aliwx_smily_tab_selected=0x7f0801c4;
        @DrawableRes public static final int aliwx_smily_text_color=0x7f0801c5;
        @DrawableRes public static final int aliwx_sysmsg_item_bg=0x7f0801c6;
        @DrawableRes public static final int aliwx_sysmsgbg=0x7f0801c7;
        @DrawableRes public static final int aliwx_time_text_view_border=0x7f0801c8;
        @DrawableRes public static final int aliwx_title_loading_normal=0x7f0801c9;
        @DrawableRes public static final int aliwx_tooltip_button=0x7f0801ca;
        @DrawableRes public static final int aliwx_tooltip_button_first=0x7f0801cb;
        @DrawableRes public static final int aliwx_tooltip_button_first_checked=0x7f0801cc;
        @DrawableRes public static final int aliwx_tooltip_button_last=0x7f0801cd;
        @DrawableRes public static final int aliwx_tooltip_button_last_checked=0x7f0801ce;
        @DrawableRes public static final int aliwx_tooltip_button_middle=0x7f0801cf;
        @DrawableRes public static final int aliwx_tooltip_button_middle_checked=0x7f0801d0;
        @DrawableRes public static final int aliwx_tooltip_button_middle_with_right=0x7f0801d1;
        @DrawableRes public static final int aliwx_tooltip_icon_f=0x7f0801d2;
        @DrawableRes public static final int aliwx_tooltip_icon_nf=0x7f0801d3;
        @DrawableRes public static final int aliwx_tooltip_listview_divider=0x7f0801d4;
        @DrawableRes public static final int aliwx_tooltip_triangle=0x7f0801d5;
        @DrawableRes public static final int aliwx_top_delete_bg=0x7f0801d6;
        @DrawableRes public static final int aliwx_top_delete_normal=0x7f0801d7;
        @DrawableRes public static final int aliwx_top_delete_pressed=0x7f0801d8;
        @DrawableRes public static final int aliwx_topbar_at_icon_new=0x7f0801d9;
        @DrawableRes public static final int aliwx_topbar_icon_download_bg=0x7f0801da;
        @DrawableRes public static final int aliwx_topbar_icon_download_nor=0x7f0801db;
        @DrawableRes public static final int aliwx_topbar_icon_download_pre=0x7f0801dc;
        @DrawableRes public static final int aliwx_topbar_icon_message_bg=0x7f0801dd;
        @DrawableRes public static final int aliwx_topbar_icon_message_nor=0x7f0801de;
        @DrawableRes public static final int aliwx_topbar_icon_message_pre=0x7f0801df;
        @DrawableRes public static final int aliwx_topbar_icon_new=0x7f0801e0;
        @DrawableRes public static final int aliwx_trade_focus_bg=0x7f0801e1;
        @DrawableRes public static final int aliwx_transparent_button_bg_n=0x7f0801e2;
        @DrawableRes public static final int aliwx_tribe_at_icon=0x7f0801e3;
        @DrawableRes public static final int aliwx_tribe_at_icon_black=0x7f0801e4;
        @DrawableRes public static final int aliwx_tribe_head_default=0x7f0801e5;
        @DrawableRes public static final int aliwx_tribe_info_icon=0x7f0801e6;
        @DrawableRes public static final int aliwx_tribe_mute=0x7f0801e7;
        @DrawableRes public static final int aliwx_tribe_slice1=0x7f0801e8;
        @DrawableRes public static final int aliwx_tribe_slice2=0x7f0801e9;
        @DrawableRes public static final int aliwx_unread_goto_chat_list_bottom_bg=0x7f0801ea;
        @DrawableRes public static final int aliwx_unread_hint=0x7f0801eb;
        @DrawableRes public static final int aliwx_unread_msg_notify_bg=0x7f0801ec;
        @DrawableRes public static final int aliwx_unread_msg_up_arrow_icon=0x7f0801ed;
        @DrawableRes public static final int aliwx_unread_red_bg=0x7f0801ee;
        @DrawableRes public static final int aliwx_unread_red_bg2=0x7f0801ef;
        @DrawableRes public static final int aliwx_unselected=0x7f0801f0;
        @DrawableRes public static final int aliwx_vertical_divider_line=0x7f0801f1;
        @DrawableRes public static final int aliwx_video_chat_gradient_top_bg=0x7f0801f2;
        @DrawableRes public static final int aliwx_video_chat_left_video_icon=0x7f0801f3;
        @DrawableRes public static final int aliwx_video_chat_right_video_icon=0x7f0801f4;
        @DrawableRes public static final int aliwx_weitao_msg_bg=0x7f0801f5;
        @DrawableRes public static final int aliwx_wq_common_green_btn_bg=0x7f0801f6;
        @DrawableRes public static final int aliwx_wq_common_grey_btn_bg=0x7f0801f7;
        @DrawableRes public static final int aliwx_wx_column_bg=0x7f0801f8;
        /**
         * The ordering ignores the aliwx_ prefix as a grouping. It is simply the next name in sort
         * order, so this field follows aliwx_wx_column_bg directly ("l" sorts before "n").
         */
        @DrawableRes public static final int animation_speech_wave=0x7f0801f9;
        @DrawableRes public static final int arrow=0x7f0801fa;
        @DrawableRes public static final int arrow_down_pink=0x7f0801fb;
        @DrawableRes public static final int arrow_gray_pink_down=0x7f0801fc;
        @DrawableRes public static final int arrow_left=0x7f0801fd;
        @DrawableRes public static final int arrow_small_right=0x7f0801fe;
        @DrawableRes public static final int arrow_up=0x7f0801ff;
        @DrawableRes public static final int arrow_up_pink=0x7f080200;
        @DrawableRes public static final int avd_hide_password=0x7f080201;
        @DrawableRes public static final int avd_show_password=0x7f080202;
        @DrawableRes public static final int back_btn_text_bg=0x7f080203;
        /**
         * A name that is a prefix of another sorts first. So arrow (0x01fa) precedes
         * arrow_down_pink (0x01fb), and bg_ names come before bgcolor_ names because "_" sorts
         * before "c".
         */
        @DrawableRes public static final int backback=0x7f080204;
        @DrawableRes public static final int background_popover=0x7f080205;
        @DrawableRes public static final int background_purple_popover=0x7f080206;
        @DrawableRes public static final int banner_bg=0x7f080207;
        @DrawableRes public static final int bg_bottom_custom_dialog=0x7f080208;
        @DrawableRes public static final int bg_cart_recommend_goods=0x7f080209;
        @DrawableRes public static final int bg_comment_rating=0x7f08020a;
        @DrawableRes public static final int bg_count_selector=0x7f08020b;
        @DrawableRes public static final int bg_coupon_left_unable=0x7f08020c;
        @DrawableRes public static final int bg_coupon_status=0x7f08020d;
        @DrawableRes public static final int bg_daily_promotion_left=0x7f08020e;
        @DrawableRes public static final int bg_daily_promotion_onsale=0x7f08020f;
        @DrawableRes public static final int bg_daily_promotion_onsale1=0x7f080210;
        @DrawableRes public static final int bg_daily_promotion_pre=0x7f080211;
        @DrawableRes public static final int bg_daily_promotion_pre1=0x7f080212;
        @DrawableRes public static final int bg_daily_promotion_right=0x7f080213;
        @DrawableRes public static final int bg_daily_promotion_sale_out=0x7f080214;
        @DrawableRes public static final int bg_daily_promotion_sale_out1=0x7f080215;
        @DrawableRes public static final int bg_daily_promotion_tab=0x7f080216;
        @DrawableRes public static final int bg_daily_promotion_today_tab=0x7f080217;
        @DrawableRes public static final int bg_daily_promotion_tomorrow_tab=0x7f080218;
        @DrawableRes public static final int bg_goods_brand=0x7f080219;
        @DrawableRes public static final int bg_goods_rating=0x7f08021a;
        @DrawableRes public static final int bg_l3c=0x7f08021b;
        @DrawableRes public static final int bg_left_coupon=0x7f08021c;
        @DrawableRes public static final int bg_left_coupon_enable=0x7f08021d;
        @DrawableRes public static final int bg_movie_add_shoot=0x7f08021e;
        @DrawableRes public static final int bg_movie_add_shoot_select=0x7f08021f;
        @DrawableRes public static final int bg_order_goods_rating=0x7f080220;
        @DrawableRes public static final int bg_order_rating=0x7f080221;
        @DrawableRes public static final int bg_right_coupon=0x7f080222;
        @DrawableRes public static final int bg_right_coupon_enable=0x7f080223;
        @DrawableRes public static final int bg_right_coupon_unable=0x7f080224;
        @DrawableRes public static final int bg_stroke_f57_solid_fff=0x7f080225;
        @DrawableRes public static final int bg_title_custom_dialog=0x7f080226;
        /**
         * Names are kept exactly as they appear in the resources. A field name here must match its
         * drawable file name character for character, because callers refer to the drawable
         * through this identifier.
         */
        @DrawableRes public static final int bgcolor_f2f3f5_7affffff=0x7f080227;
        @DrawableRes public static final int black_release=0x7f080228;
        @DrawableRes public static final int btn_add_image=0x7f080229;
        @DrawableRes public static final int btn_add_image2=0x7f08022a;
        @DrawableRes public static final int btn_answer_praise=0x7f08022b;
        @DrawableRes public static final int btn_brand=0x7f08022c;
        @DrawableRes public static final int btn_check=0x7f08022d;
        @DrawableRes public static final int btn_check_bg=0x7f08022e;
        @DrawableRes public static final int btn_check_press=0x7f08022f;
        @DrawableRes public static final int btn_checkmark=0x7f080230;
        @DrawableRes public static final int btn_checkmark_press=0x7f080231;
        @DrawableRes public static final int btn_clickselect2_bg=0x7f080232;
        @DrawableRes public static final int btn_close2=0x7f080233;
        @DrawableRes public static final int btn_code=0x7f080234;
        @DrawableRes public static final int btn_corners_999999_pink_ring=0x7f080235;
        /**
         * This last field has entry 0x0236, which is 566. From 286 to 566 gives 281 fields with no
         * gaps in the numbering. Any future entry that sorts after this name would receive
         * 0x7f080237, as long as the numbering stays gap-free.
         */
        @DrawableRes public static final int btn_corners_ff5577_d3d3d3_radius5=0x7f080236;
    }
}
