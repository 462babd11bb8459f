package com.cytevan.core.business_center;

import android.support.annotation.DrawableRes;

/**
 * Holds Android resource identifiers as plain static final int fields, so each value is a
 * compile-time constant. Code that reads a field gets the number copied into its own class when it
 * is compiled. Changing a value here does not reach classes that were already compiled until they
 * are rebuilt against the new number. Because the fields are constant expressions, they can also
 * appear where Java requires constants, such as switch case labels and annotation arguments.
 */
public final class R2 {
  /**
   * Every field in this class is tagged as a drawable resource. Lint can then flag a field passed
   * to a parameter that expects another resource type, such as a string or layout ID. At runtime
   * these are still ordinary ints, and nothing stops any int from being passed or stored. The
   * values rise by exactly one from field to field in the order written, and the names are in
   * ascending alphabetical order. The first is 0x7f090165 and the last is 0x7f090281, so 0x281 -
   * 0x165 = 284 steps, or 285 fields. Every value is distinct. If two names shared a value, both
   * would resolve to the same drawable with no error at compile time.
   */
  public static final class drawable {
    /**
     * The numbered aliwx_sNNN series steps by one per suffix. aliwx_s026 is 0x7f090165 and
     * aliwx_s099 is 0x7f0901ae. The difference is 0x1ae - 0x165 = 0x49 = 73, which matches 99 -
     * 26. Looking up a value from its suffix only works while this run stays unbroken. Inserting
     * an entry between two of them would shift every later value.
     */
    @DrawableRes
    public static final int aliwx_s026=0x7f090165;

    @DrawableRes
    public static final int aliwx_s027=0x7f090166;

    @DrawableRes
    public static final int aliwx_s028=0x7f090167;

    @DrawableRes
    public static final int aliwx_s029=0x7f090168;

    @DrawableRes
    public static final int aliwx_s030=0x7f090169;

    @DrawableRes
    public static final int aliwx_s031=0x7f09016a;

    @DrawableRes
    public static final int aliwx_s032=0x7f09016b;

    @DrawableRes
    public static final int aliwx_s033=0x7f09016c;

    @DrawableRes
    public static final int aliwx_s034=0x7f09016d;

    @DrawableRes
    public static final int aliwx_s035=0x7f09016e;

    @DrawableRes
    public static final int aliwx_s036=0x7f09016f;

    @DrawableRes
    public static final int aliwx_s037=0x7f090170;

    @DrawableRes
    public static final int aliwx_s038=0x7f090171;

    @DrawableRes
    public static final int aliwx_s039=0x7f090172;

    @DrawableRes
    public static final int aliwx_s040=0x7f090173;

    @DrawableRes
    public static final int aliwx_s041=0x7f090174;

    @DrawableRes
    public static final int aliwx_s042=0x7f090175;

    @DrawableRes
    public static final int aliwx_s043=0x7f090176;

    @DrawableRes
    public static final int aliwx_s044=0x7f090177;

    @DrawableRes
    public static final int aliwx_s045=0x7f090178;

    @DrawableRes
    public static final int aliwx_s046=0x7f090179;

    @DrawableRes
    public static final int aliwx_s047=0x7f09017a;

    @DrawableRes
    public static final int aliwx_s048=0x7f09017b;

    @DrawableRes
    public static final int aliwx_s049=0x7f09017c;

    @DrawableRes
    public static final int aliwx_s050=0x7f09017d;

    @DrawableRes
    public static final int aliwx_s051=0x7f09017e;

    @DrawableRes
    public static final int aliwx_s052=0x7f09017f;

    @DrawableRes
    public static final int aliwx_s053=0x7f090180;

    @DrawableRes
    public static final int aliwx_s054=0x7f090181;

    @DrawableRes
    public static final int aliwx_s055=0x7f090182;

    @DrawableRes
    public static final int aliwx_s056=0x7f090183;

    @DrawableRes
    public static final int aliwx_s057=0x7f090184;

    @DrawableRes
    public static final int aliwx_s058=0x7f090185;

    @DrawableRes
    public static final int aliwx_s059=0x7f090186;

    @DrawableRes
    public static final int aliwx_s060=0x7f090187;

    @DrawableRes
    public static final int aliwx_s061=0x7f090188;

    @DrawableRes
    public static final int aliwx_s062=0x7f090189;

    @DrawableRes
    public static final int aliwx_s063=0x7f09018a;

    @DrawableRes
    public static final int aliwx_s064=0x7f09018b;

    @DrawableRes
    public static final int aliwx_s065=0x7f09018c;

    @DrawableRes
    public static final int aliwx_s066=0x7f09018d;

    @DrawableRes
    public static final int aliwx_s067=0x7f09018e;

    @DrawableRes
    public static final int aliwx_s068=0x7f09018f;

    @DrawableRes
    public static final int aliwx_s069=0x7f090190;

    @DrawableRes
    public static final int aliwx_s070=0x7f090191;

    @DrawableRes
    public static final int aliwx_s071=0x7f090192;

    @DrawableRes
    public static final int aliwx_s072=0x7f090193;

    @DrawableRes
    public static final int aliwx_s073=0x7f090194;

    @DrawableRes
    public static final int aliwx_s074=0x7f090195;

    @DrawableRes
    public static final int aliwx_s075=0x7f090196;

    @DrawableRes
    public static final int aliwx_s076=0x7f090197;

    @DrawableRes
    public static final int aliwx_s077=0x7f090198;

    @DrawableRes
    public static final int aliwx_s078=0x7f090199;

    @DrawableRes
    public static final int aliwx_s079=0x7f09019a;

    @DrawableRes
    public static final int aliwx_s080=0x7f09019b;

    @DrawableRes
    public static final int aliwx_s081=0x7f09019c;

    @DrawableRes
    public static final int aliwx_s082=0x7f09019d;

    @DrawableRes
    public static final int aliwx_s083=0x7f09019e;

    @DrawableRes
    public static final int aliwx_s084=0x7f09019f;

    @DrawableRes
    public static final int aliwx_s085=0x7f0901a0;

    @DrawableRes
    public static final int aliwx_s086=0x7f0901a1;

    @DrawableRes
    public static final int aliwx_s087=0x7f0901a2;

    @DrawableRes
    public static final int aliwx_s088=0x7f0901a3;

    @DrawableRes
    public static final int aliwx_s089=0x7f0901a4;

    @DrawableRes
    public static final int aliwx_s090=0x7f0901a5;

    @DrawableRes
    public static final int aliwx_s091=0x7f0901a6;

    @DrawableRes
    public static final int aliwx_s092=0x7f0901a7;

    @DrawableRes
    public static final int aliwx_s093=0x7f0901a8;

    @DrawableRes
    public static final int aliwx_s094=0x7f0901a9;

    @DrawableRes
    public static final int aliwx_s095=0x7f0901aa;

    @DrawableRes
    public static final int aliwx_s096=0x7f0901ab;

    @DrawableRes
    public static final int aliwx_s097=0x7f0901ac;

    @DrawableRes
    public static final int aliwx_s098=0x7f0901ad;

    @DrawableRes
    public static final int aliwx_s099=0x7f0901ae;

    /**
     * The run continues with no gap after aliwx_s099 (0x7f0901ae). This name takes the next value,
     * 0x7f0901af, because it sorts directly after the numbered series.
     */
    @DrawableRes
    public static final int aliwx_search_icon=0x7f0901af;

    @DrawableRes
    public static final int aliwx_search_icon_delete_bg=0x7f0901b0;

    @DrawableRes
    public static final int aliwx_search_icon_delete_normal=0x7f0901b1;

    @DrawableRes
    public static final int aliwx_search_icon_delete_pressed=0x7f0901b2;

    @DrawableRes
    public static final int aliwx_search_text_bg=0x7f0901b3;

    @DrawableRes
    public static final int aliwx_select_friend_search_bg=0x7f0901b4;

    @DrawableRes
    public static final int aliwx_select_friends_view_bg=0x7f0901b5;

    @DrawableRes
    public static final int aliwx_selected=0x7f0901b6;

    @DrawableRes
    public static final int aliwx_self_help_menu_icon=0x7f0901b7;

    @DrawableRes
    public static final int aliwx_self_help_menu_pop_bg=0x7f0901b8;

    @DrawableRes
    public static final int aliwx_send_original_btn_off=0x7f0901b9;

    @DrawableRes
    public static final int aliwx_send_original_btn_on=0x7f0901ba;

    @DrawableRes
    public static final int aliwx_send_tab_icon=0x7f0901bb;

    @DrawableRes
    public static final int aliwx_shanchu_dw=0x7f0901bc;

    @DrawableRes
    public static final int aliwx_shanchu_nm=0x7f0901bd;

    @DrawableRes
    public static final int aliwx_shopcard_def_img=0x7f0901be;

    @DrawableRes
    public static final int aliwx_smily_delete_bg=0x7f0901bf;

    @DrawableRes
    public static final int aliwx_smily_tab_bg=0x7f0901c0;

    @DrawableRes
    public static final int aliwx_smily_tab_normal=0x7f0901c1;

    @DrawableRes
    public static final int aliwx_smily_tab_selected=0x7f0901c2;

    @DrawableRes
    public static final int aliwx_smily_text_color=0x7f0901c3;

    @DrawableRes
    public static final int aliwx_sysmsg_item_bg=0x7f0901c4;

    @DrawableRes
    public static final int aliwx_sysmsgbg=0x7f0901c5;

    @DrawableRes
    public static final int aliwx_time_text_view_border=0x7f0901c6;

    @DrawableRes
    public static final int aliwx_title_loading_normal=0x7f0901c7;

    @DrawableRes
    public static final int aliwx_tooltip_button=0x7f0901c8;

    @DrawableRes
    public static final int aliwx_tooltip_button_first=0x7f0901c9;

    @DrawableRes
    public static final int aliwx_tooltip_button_first_checked=0x7f0901ca;

    @DrawableRes
    public static final int aliwx_tooltip_button_last=0x7f0901cb;

    @DrawableRes
    public static final int aliwx_tooltip_button_last_checked=0x7f0901cc;

    @DrawableRes
    public static final int aliwx_tooltip_button_middle=0x7f0901cd;

    @DrawableRes
    public static final int aliwx_tooltip_button_middle_checked=0x7f0901ce;

    @DrawableRes
    public static final int aliwx_tooltip_button_middle_with_right=0x7f0901cf;

    @DrawableRes
    public static final int aliwx_tooltip_icon_f=0x7f0901d0;

    @DrawableRes
    public static final int aliwx_tooltip_icon_nf=0x7f0901d1;

    @DrawableRes
    public static final int aliwx_tooltip_listview_divider=0x7f0901d2;

    @DrawableRes
    public static final int aliwx_tooltip_triangle=0x7f0901d3;

    @DrawableRes
    public static final int aliwx_top_delete_bg=0x7f0901d4;

    @DrawableRes
    public static final int aliwx_top_delete_normal=0x7f0901d5;

    @DrawableRes
    public static final int aliwx_top_delete_pressed=0x7f0901d6;

    @DrawableRes
    public static final int aliwx_topbar_at_icon_new=0x7f0901d7;

    @DrawableRes
    public static final int aliwx_topbar_icon_download_bg=0x7f0901d8;

    @DrawableRes
    public static final int aliwx_topbar_icon_download_nor=0x7f0901d9;

    @DrawableRes
    public static final int aliwx_topbar_icon_download_pre=0x7f0901da;

    @DrawableRes
    public static final int aliwx_topbar_icon_message_bg=0x7f0901db;

    @DrawableRes
    public static final int aliwx_topbar_icon_message_nor=0x7f0901dc;

    @DrawableRes
    public static final int aliwx_topbar_icon_message_pre=0x7f0901dd;

    @DrawableRes
    public static final int aliwx_topbar_icon_new=0x7f0901de;

    @DrawableRes
    public static final int aliwx_trade_focus_bg=0x7f0901df;

    @DrawableRes
    public static final int aliwx_transparent_button_bg_n=0x7f0901e0;

    @DrawableRes
    public static final int aliwx_tribe_at_icon=0x7f0901e1;

    @DrawableRes
    public static final int aliwx_tribe_at_icon_black=0x7f0901e2;

    @DrawableRes
    public static final int aliwx_tribe_head_default=0x7f0901e3;

    @DrawableRes
    public static final int aliwx_tribe_info_icon=0x7f0901e4;

    @DrawableRes
    public static final int aliwx_tribe_mute=0x7f0901e5;

    @DrawableRes
    public static final int aliwx_tribe_slice1=0x7f0901e6;

    @DrawableRes
    public static final int aliwx_tribe_slice2=0x7f0901e7;

    @DrawableRes
    public static final int aliwx_unread_goto_chat_list_bottom_bg=0x7f0901e8;

    @DrawableRes
    public static final int aliwx_unread_hint=0x7f0901e9;

    @DrawableRes
    public static final int aliwx_unread_msg_notify_bg=0x7f0901ea;

    @DrawableRes
    public static final int aliwx_unread_msg_up_arrow_icon=0x7f0901eb;

    @DrawableRes
    public static final int aliwx_unread_red_bg=0x7f0901ec;

    @DrawableRes
    public static final int aliwx_unread_red_bg2=0x7f0901ed;

    @DrawableRes
    public static final int aliwx_unselected=0x7f0901ee;

    @DrawableRes
    public static final int aliwx_vertical_divider_line=0x7f0901ef;

    @DrawableRes
    public static final int aliwx_video_chat_gradient_top_bg=0x7f0901f0;

    @DrawableRes
    public static final int aliwx_video_chat_left_video_icon=0x7f0901f1;

    @DrawableRes
    public static final int aliwx_video_chat_right_video_icon=0x7f0901f2;

    @DrawableRes
    public static final int aliwx_weitao_msg_bg=0x7f0901f3;

    @DrawableRes
    public static final int aliwx_wq_common_green_btn_bg=0x7f0901f4;

    @DrawableRes
    public static final int aliwx_wq_common_grey_btn_bg=0x7f0901f5;

    @DrawableRes
    public static final int aliwx_wx_column_bg=0x7f0901f6;

    @DrawableRes
    public static final int animation_speech_wave=0x7f0901f7;

    @DrawableRes
    public static final int arrow=0x7f0901f8;

    @DrawableRes
    public static final int arrow_down_pink=0x7f0901f9;

    @DrawableRes
    public static final int arrow_left=0x7f0901fa;

    @DrawableRes
    public static final int arrow_up=0x7f0901fb;

    @DrawableRes
    public static final int arrow_up_pink=0x7f0901fc;

    @DrawableRes
    public static final int avd_hide_password=0x7f0901fd;

    @DrawableRes
    public static final int avd_show_password=0x7f0901fe;

    @DrawableRes
    public static final int back_btn_text_bg=0x7f0901ff;

    @DrawableRes
    public static final int backback=0x7f090200;

    @DrawableRes
    public static final int background_popover=0x7f090201;

    @DrawableRes
    public static final int background_purple_popover=0x7f090202;

    @DrawableRes
    public static final int banner_bg=0x7f090203;

    @DrawableRes
    public static final int bg_bottom_custom_dialog=0x7f090204;

    @DrawableRes
    public static final int bg_movie_add_shoot=0x7f090205;

    @DrawableRes
    public static final int bg_movie_add_shoot_select=0x7f090206;

    @DrawableRes
    public static final int bg_title_custom_dialog=0x7f090207;

    @DrawableRes
    public static final int black_release=0x7f090208;

    @DrawableRes
    public static final int btn_add_image=0x7f090209;

    @DrawableRes
    public static final int btn_add_image2=0x7f09020a;

    @DrawableRes
    public static final int btn_check=0x7f09020b;

    @DrawableRes
    public static final int btn_check_bg=0x7f09020c;

    @DrawableRes
    public static final int btn_check_press=0x7f09020d;

    @DrawableRes
    public static final int btn_checkmark=0x7f09020e;

    @DrawableRes
    public static final int btn_checkmark_press=0x7f09020f;

    @DrawableRes
    public static final int btn_clickselect2_bg=0x7f090210;

    @DrawableRes
    public static final int btn_close2=0x7f090211;

    @DrawableRes
    public static final int btn_code=0x7f090212;

    @DrawableRes
    public static final int btn_corners_999999_pink_ring=0x7f090213;

    @DrawableRes
    public static final int btn_corners_ff5577_d3d3d3_radius5=0x7f090214;

    @DrawableRes
    public static final int btn_corners_ff5577_radius15=0x7f090215;

    @DrawableRes
    public static final int btn_corners_ff5577_radius25=0x7f090216;

    @DrawableRes
    public static final int btn_corners_ff5577_radius5=0x7f090217;

    @DrawableRes
    public static final int btn_corners_green_ring=0x7f090218;

    @DrawableRes
    public static final int btn_corners_green_white=0x7f090219;

    @DrawableRes
    public static final int btn_corners_index_search=0x7f09021a;

    @DrawableRes
    public static final int btn_corners_pink_cccccc_ring_radius5=0x7f09021b;

    @DrawableRes
    public static final int btn_course_collect=0x7f09021c;

    @DrawableRes
    public static final int btn_course_collect_normal=0x7f09021d;

    @DrawableRes
    public static final int btn_course_collect_selected=0x7f09021e;

    @DrawableRes
    public static final int btn_course_share=0x7f09021f;

    @DrawableRes
    public static final int btn_edit=0x7f090220;

    @DrawableRes
    public static final int btn_edit_close=0x7f090221;

    @DrawableRes
    public static final int btn_identity_bg=0x7f090222;

    @DrawableRes
    public static final int btn_index_heart=0x7f090223;

    @DrawableRes
    public static final int btn_index_praise=0x7f090224;

    @DrawableRes
    public static final int btn_live_close=0x7f090225;

    @DrawableRes
    public static final int btn_login_qq=0x7f090226;

    @DrawableRes
    public static final int btn_login_wechat=0x7f090227;

    @DrawableRes
    public static final int btn_login_weibo=0x7f090228;

    @DrawableRes
    public static final int btn_look_delete=0x7f090229;

    @DrawableRes
    public static final int btn_no_border_pink_bg=0x7f09022a;

    @DrawableRes
    public static final int btn_r25_cccccc_ff5577=0x7f09022b;

    @DrawableRes
    public static final int btn_select=0x7f09022c;

    @DrawableRes
    public static final int btn_select_bg=0x7f09022d;

    @DrawableRes
    public static final int btn_select_press=0x7f09022e;

    @DrawableRes
    public static final int btn_small_praise_normal=0x7f09022f;

    @DrawableRes
    public static final int btn_textcolor=0x7f090230;

    @DrawableRes
    public static final int btn_textcolor_00be00_999999=0x7f090231;

    @DrawableRes
    public static final int btn_textcolor_333333_pink=0x7f090232;

    @DrawableRes
    public static final int btn_textcolor_666666_pink=0x7f090233;

    @DrawableRes
    public static final int btn_textcolor_999999_pink=0x7f090234;

    @DrawableRes
    public static final int btn_textcolor_pink_cccccc=0x7f090235;

    @DrawableRes
    public static final int btn_textcolor_white_333333=0x7f090236;

    @DrawableRes
    public static final int btn_toolbar_close=0x7f090237;

    @DrawableRes
    public static final int btn_topic_collect=0x7f090238;

    @DrawableRes
    public static final int btn_topic_collect_normal=0x7f090239;

    @DrawableRes
    public static final int btn_topic_collect_selected=0x7f09023a;

    @DrawableRes
    public static final int btn_topic_praise=0x7f09023b;

    @DrawableRes
    public static final int btn_topic_praise_normal=0x7f09023c;

    @DrawableRes
    public static final int btn_topic_praise_selected=0x7f09023d;

    @DrawableRes
    public static final int btn_voucher_select=0x7f09023e;

    @DrawableRes
    public static final int btn_web_back=0x7f09023f;

    @DrawableRes
    public static final int btn_web_back_white=0x7f090240;

    @DrawableRes
    public static final int btnvoice1=0x7f090241;

    @DrawableRes
    public static final int button_bg_red=0x7f090242;

    @DrawableRes
    public static final int cb_square_bg=0x7f090243;

    @DrawableRes
    public static final int chat_blacklist_style=0x7f090244;

    @DrawableRes
    public static final int chat_camera_style=0x7f090245;

    @DrawableRes
    public static final int chat_conclusion_style=0x7f090246;

    @DrawableRes
    public static final int chat_head2=0x7f090247;

    @DrawableRes
    public static final int chat_headback=0x7f090248;

    @DrawableRes
    public static final int chat_photo_style=0x7f090249;

    @DrawableRes
    public static final int chat_phrase_style=0x7f09024a;

    @DrawableRes
    public static final int chat_summary_style=0x7f09024b;

    @DrawableRes
    public static final int chat_tool_blacklist_select01=0x7f09024c;

    @DrawableRes
    public static final int chat_tool_blacklist_select02=0x7f09024d;

    @DrawableRes
    public static final int chat_tool_camera_select01=0x7f09024e;

    @DrawableRes
    public static final int chat_tool_camera_select02=0x7f09024f;

    @DrawableRes
    public static final int chat_tool_conclusion_select01=0x7f090250;

    @DrawableRes
    public static final int chat_tool_conclusion_select02=0x7f090251;

    @DrawableRes
    public static final int chat_tool_photo_select01=0x7f090252;

    @DrawableRes
    public static final int chat_tool_photo_select02=0x7f090253;

    @DrawableRes
    public static final int chat_tool_phrase_select01=0x7f090254;

    @DrawableRes
    public static final int chat_tool_phrase_select02=0x7f090255;

    @DrawableRes
    public static final int chat_tool_summary=0x7f090256;

    @DrawableRes
    public static final int chat_tool_summary01=0x7f090257;

    @DrawableRes
    public static final int chat_tool_summary02=0x7f090258;

    @DrawableRes
    public static final int chat_tool_video_pressed=0x7f090259;

    @DrawableRes
    public static final int chat_tool_video_select=0x7f09025a;

    @DrawableRes
    public static final int chat_video_style=0x7f09025b;

    @DrawableRes
    public static final int chatfrom_bg=0x7f09025c;

    @DrawableRes
    public static final int chatting_selfhelp_bar_keyboard_drawable=0x7f09025d;

    @DrawableRes
    public static final int chatto_bg=0x7f09025e;

    @DrawableRes
    public static final int check_screen_status_bg=0x7f09025f;

    @DrawableRes
    public static final int checkbg=0x7f090260;

    /**
     * circle_01 through circle_25 also form an unbroken run. circle_01 is 0x7f090261 and circle_25
     * is 0x7f090279, a difference of 0x18 = 24, which matches 25 - 1. Computing one of these IDs
     * as circle_01 plus an offset holds only for offsets 0 through 24. An offset of 25 lands on
     * circle_arrow_r (0x7f09027a), which is a different drawable. No range check in this class
     * catches that.
     */
    @DrawableRes
    public static final int circle_01=0x7f090261;

    @DrawableRes
    public static final int circle_02=0x7f090262;

    @DrawableRes
    public static final int circle_03=0x7f090263;

    @DrawableRes
    public static final int circle_04=0x7f090264;

    @DrawableRes
    public static final int circle_05=0x7f090265;

    @DrawableRes
    public static final int circle_06=0x7f090266;

    @DrawableRes
    public static final int circle_07=0x7f090267;

    @DrawableRes
    public static final int circle_08=0x7f090268;

    @DrawableRes
    public static final int circle_09=0x7f090269;

    @DrawableRes
    public static final int circle_10=0x7f09026a;

    @DrawableRes
    public static final int circle_11=0x7f09026b;

    @DrawableRes
    public static final int circle_12=0x7f09026c;

    @DrawableRes
    public static final int circle_13=0x7f09026d;

    @DrawableRes
    public static final int circle_14=0x7f09026e;

    @DrawableRes
    public static final int circle_15=0x7f09026f;

    @DrawableRes
    public static final int circle_16=0x7f090270;

    @DrawableRes
    public static final int circle_17=0x7f090271;

    @DrawableRes
    public static final int circle_18=0x7f090272;

    @DrawableRes
    public static final int circle_19=0x7f090273;

    @DrawableRes
    public static final int circle_20=0x7f090274;

    @DrawableRes
    public static final int circle_21=0x7f090275;

    @DrawableRes
    public static final int circle_22=0x7f090276;

    @DrawableRes
    public static final int circle_23=0x7f090277;

    @DrawableRes
    public static final int circle_24=0x7f090278;

    @DrawableRes
    public static final int circle_25=0x7f090279;

    @DrawableRes
    public static final int circle_arrow_r=0x7f09027a;

    @DrawableRes
    public static final int circle_bg_gray_btn=0x7f09027b;

    @DrawableRes
    public static final int corners_00be00_ring_whitebg_radius3=0x7f09027c;

    @DrawableRes
    public static final int corners_00be00bg_radius6=0x7f09027d;

    @DrawableRes
    public static final int corners_00be00bg_white_radius3=0x7f09027e;

    @DrawableRes
    public static final int corners_333333bg_radius2=0x7f09027f;

    @DrawableRes
    public static final int corners_7aff5577_radius15=0x7f090280;

    /**
     * This is the highest value in the class. A new entry placed after it without renumbering
     * would need 0x7f090282 to keep the sequence contiguous.
     */
    @DrawableRes
    public static final int corners_7aff5577_radius25=0x7f090281;
  }
}
