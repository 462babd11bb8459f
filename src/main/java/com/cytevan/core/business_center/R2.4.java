package com.cytevan.core.business_center;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;

/**
 * Every field in this class is a static final int with a literal initializer, so each one is a
 * compile-time constant. That lets them serve as annotation arguments and switch case labels. It
 * also means javac copies the number into every class that reads it, so any class compiled against
 * an older value keeps that old number until it is recompiled.
 */
public final class R2 {

    /**
     * Drawable resource IDs. Each value follows the Android 0xPPTTEEEE layout: the package byte is
     * 0x7f, the type byte is 0x09 for every entry in this class, and the low 16 bits hold the
     * entry index. For example, 0x7f0904c3 means package 0x7f, type 0x09, entry 0x04c3 (1219).
     */
    public static final class drawable {
        @DrawableRes
        public static final int progress_transclucent_loading = 0x7f0904c3;
        @DrawableRes
        public static final int progressbar_video = 0x7f0904c4;
        @DrawableRes
        public static final int pub_unread = 0x7f0904c5;
        @DrawableRes
        public static final int qx = 0x7f0904c6;
        @DrawableRes
        public static final int qy = 0x7f0904c7;
        @DrawableRes
        public static final int qz = 0x7f0904c8;
        @DrawableRes
        public static final int record1 = 0x7f0904c9;
        @DrawableRes
        public static final int record2 = 0x7f0904ca;
        @DrawableRes
        public static final int recordselector = 0x7f0904cb;
        @DrawableRes
        public static final int rectangle_orange = 0x7f0904cc;
        @DrawableRes
        public static final int rectangle_solid_ffe5eb_stroke_ff5577 = 0x7f0904cd;
        @DrawableRes
        public static final int reg_ischeck = 0x7f0904ce;
        @DrawableRes
        public static final int reg_nocheck = 0x7f0904cf;
        @DrawableRes
        public static final int reject_btn = 0x7f0904d0;
        @DrawableRes
        public static final int retry_btn_default = 0x7f0904d1;
        @DrawableRes
        public static final int retry_btn_press = 0x7f0904d2;
        @DrawableRes
        public static final int retry_btn_selector = 0x7f0904d3;
        @DrawableRes
        public static final int revise_bg = 0x7f0904d4;
        @DrawableRes
        public static final int robot_icon_normal = 0x7f0904d5;
        @DrawableRes
        public static final int robot_icon_pressed = 0x7f0904d6;
        @DrawableRes
        public static final int robot_selector = 0x7f0904d7;
        @DrawableRes
        public static final int rounded_bg = 0x7f0904d8;
        @DrawableRes
        public static final int rounded_blue_radius_8_bg = 0x7f0904d9;
        @DrawableRes
        public static final int rounded_red_radius_8_bg = 0x7f0904da;
        @DrawableRes
        public static final int rounded_transport_radius_8_bg = 0x7f0904db;
        @DrawableRes
        public static final int rounded_white_bg = 0x7f0904dc;
        @DrawableRes
        public static final int rt = 0x7f0904dd;
        @DrawableRes
        public static final int rtt = 0x7f0904de;
        @DrawableRes
        public static final int sdk_list_item = 0x7f0904df;
        @DrawableRes
        public static final int sdk_pj_item_select = 0x7f0904e0;
        @DrawableRes
        public static final int sdk_pj_item_un = 0x7f0904e1;
        @DrawableRes
        public static final int sdk_title = 0x7f0904e2;
        @DrawableRes
        public static final int select_identity_checkbg = 0x7f0904e3;
        @DrawableRes
        public static final int selectable_background = 0x7f0904e4;
        @DrawableRes
        public static final int selector_btn_white_selected_pink = 0x7f0904e5;
        @DrawableRes
        public static final int selector_click_item_bg = 0x7f0904e6;
        @DrawableRes
        public static final int selector_click_item_white_bg = 0x7f0904e7;
        @DrawableRes
        public static final int selector_corners_r25_ff5577_cccccc = 0x7f0904e8;
        @DrawableRes
        public static final int selector_follow_live = 0x7f0904e9;
        @DrawableRes
        public static final int selector_full_screen_with_ad = 0x7f0904ea;
        @DrawableRes
        public static final int selector_pink_checkbox = 0x7f0904eb;
        @DrawableRes
        public static final int selector_speech_recognize = 0x7f0904ec;
        @DrawableRes
        public static final int selector_switch_slider = 0x7f0904ed;
        @DrawableRes
        public static final int selector_switch_state = 0x7f0904ee;
        @DrawableRes
        public static final int selector_tab_choice = 0x7f0904ef;
        @DrawableRes
        public static final int selector_transparent_pink = 0x7f0904f0;
        @DrawableRes
        public static final int send_bt = 0x7f0904f1;
        @DrawableRes
        public static final int send_btn = 0x7f0904f2;
        @DrawableRes
        public static final int service_win_menu_item_bg = 0x7f0904f3;
        @DrawableRes
        public static final int shader = 0x7f0904f4;
        @DrawableRes
        public static final int shadow_bottom = 0x7f0904f5;
        @DrawableRes
        public static final int shadow_left = 0x7f0904f6;
        @DrawableRes
        public static final int shadow_right = 0x7f0904f7;
        @DrawableRes
        public static final int shadoww = 0x7f0904f8;
        @DrawableRes
        public static final int shape_bg_pink_4dp_radius = 0x7f0904f9;
        @DrawableRes
        public static final int shape_black_border_bg = 0x7f0904fa;
        @DrawableRes
        public static final int shape_blue_border_bg = 0x7f0904fb;
        @DrawableRes
        public static final int shape_campaign_popup = 0x7f0904fc;
        @DrawableRes
        public static final int shape_common_shadow = 0x7f0904fd;
        @DrawableRes
        public static final int shape_dummy_grey_avatar = 0x7f0904fe;
        @DrawableRes
        public static final int shape_e9e9e9_radius_5dp_border = 0x7f0904ff;
        /**
         * This is an ordinary carry from entry 0x04ff to 0x0500. The sequence stays one apart
         * across the boundary, so no index is skipped here.
         */
        @DrawableRes
        public static final int shape_pink_bg_radius_dp42 = 0x7f090500;
        @DrawableRes
        public static final int shape_pink_border_bg = 0x7f090501;
        @DrawableRes
        public static final int shape_translucence_gray = 0x7f090502;
        @DrawableRes
        public static final int shape_white_bg_7dp_radius = 0x7f090503;
        @DrawableRes
        public static final int share_circle = 0x7f090504;
        @DrawableRes
        public static final int share_copy_image = 0x7f090505;
        @DrawableRes
        public static final int share_copy_link = 0x7f090506;
        @DrawableRes
        public static final int share_qq = 0x7f090507;
        @DrawableRes
        public static final int share_report = 0x7f090508;
        @DrawableRes
        public static final int share_sina = 0x7f090509;
        @DrawableRes
        public static final int share_tip = 0x7f09050a;
        @DrawableRes
        public static final int share_weichat = 0x7f09050b;
        @DrawableRes
        public static final int share_zone = 0x7f09050c;
        @DrawableRes
        public static final int single_select_chk_bg = 0x7f09050d;
        @DrawableRes
        public static final int single_select_chk_orange_bg = 0x7f09050e;
        @DrawableRes
        public static final int single_select_text_bg = 0x7f09050f;
        @DrawableRes
        public static final int skin_btn_chgscreen_large = 0x7f090510;
        @DrawableRes
        public static final int skin_btn_chgscreen_small = 0x7f090511;
        @DrawableRes
        public static final int skin_btn_pause = 0x7f090512;
        @DrawableRes
        public static final int skin_btn_play = 0x7f090513;
        @DrawableRes
        public static final int skin_controller_background = 0x7f090514;
        @DrawableRes
        public static final int skin_new_seek_bar_thumb = 0x7f090515;
        @DrawableRes
        public static final int skin_small_seek_bar_style = 0x7f090516;
        @DrawableRes
        public static final int sl = 0x7f090517;
        @DrawableRes
        public static final int solid_divider_ccc = 0x7f090518;
        @DrawableRes
        public static final int solid_divider_fff = 0x7f090519;
        @DrawableRes
        public static final int sort_normal_textcolor = 0x7f09051a;
        @DrawableRes
        public static final int sort_textcolor = 0x7f09051b;
        @DrawableRes
        public static final int spec_filter_left_bg = 0x7f09051c;
        @DrawableRes
        public static final int spec_filter_left_uncheck = 0x7f09051d;
        @DrawableRes
        public static final int spec_filter_leftbg_checked = 0x7f09051e;
        @DrawableRes
        public static final int spec_filter_right_bg = 0x7f09051f;
        @DrawableRes
        public static final int spec_filter_right_uncheck = 0x7f090520;
        @DrawableRes
        public static final int spec_filter_rightbg_checked = 0x7f090521;
        @DrawableRes
        public static final int speech_recognize_cancel = 0x7f090522;
        @DrawableRes
        public static final int speech_recognize_volume_0 = 0x7f090523;
        @DrawableRes
        public static final int speech_recognize_volume_1 = 0x7f090524;
        @DrawableRes
        public static final int speech_recognize_volume_2 = 0x7f090525;
        @DrawableRes
        public static final int speech_recognize_volume_3 = 0x7f090526;
        @DrawableRes
        public static final int speech_recognize_volume_4 = 0x7f090527;
        @DrawableRes
        public static final int speech_recognize_volume_5 = 0x7f090528;
        @DrawableRes
        public static final int speech_recognize_volume_6 = 0x7f090529;
        @DrawableRes
        public static final int speech_search_guide = 0x7f09052a;
        @DrawableRes
        public static final int squ_friends_sends_pictures_no = 0x7f09052b;
        @DrawableRes
        public static final int sr = 0x7f09052c;
        @DrawableRes
        public static final int submit_btn_text_bg = 0x7f09052d;
        @DrawableRes
        public static final int summary = 0x7f09052e;
        @DrawableRes
        public static final int switch_frame = 0x7f09052f;
        @DrawableRes
        public static final int switch_slider_disable = 0x7f090530;
        @DrawableRes
        public static final int switch_slider_normal = 0x7f090531;
        @DrawableRes
        public static final int switch_state_disable = 0x7f090532;
        @DrawableRes
        public static final int switch_state_mask = 0x7f090533;
        @DrawableRes
        public static final int switch_state_normal = 0x7f090534;
        @DrawableRes
        public static final int switchto = 0x7f090535;
        /**
         * sy and sy1 through sy7 follow the same string ordering, with sy first because it is a
         * prefix of the others. Each is one above the previous entry, from 0x7f090536 to
         * 0x7f09053d.
         */
        @DrawableRes
        public static final int sy = 0x7f090536;
        @DrawableRes
        public static final int sy1 = 0x7f090537;
        @DrawableRes
        public static final int sy2 = 0x7f090538;
        @DrawableRes
        public static final int sy3 = 0x7f090539;
        @DrawableRes
        public static final int sy4 = 0x7f09053a;
        @DrawableRes
        public static final int sy5 = 0x7f09053b;
        @DrawableRes
        public static final int sy6 = 0x7f09053c;
        @DrawableRes
        public static final int sy7 = 0x7f09053d;
        @DrawableRes
        public static final int system_shape = 0x7f09053e;
        @DrawableRes
        public static final int tab_indicator_text = 0x7f09053f;
        @DrawableRes
        public static final int talent_banner_bg = 0x7f090540;
        @DrawableRes
        public static final int title = 0x7f090541;
        @DrawableRes
        public static final int toast = 0x7f090542;
        @DrawableRes
        public static final int tooltip_frame_dark = 0x7f090543;
        @DrawableRes
        public static final int tooltip_frame_light = 0x7f090544;
        @DrawableRes
        public static final int top_buttom_bg = 0x7f090545;
        @DrawableRes
        public static final int transparent = 0x7f090546;
        @DrawableRes
        public static final int umeng_socialize_back_icon = 0x7f090547;
        @DrawableRes
        public static final int umeng_socialize_btn_bg = 0x7f090548;
        @DrawableRes
        public static final int umeng_socialize_copy = 0x7f090549;
        @DrawableRes
        public static final int umeng_socialize_copyurl = 0x7f09054a;
        @DrawableRes
        public static final int umeng_socialize_delete = 0x7f09054b;
        @DrawableRes
        public static final int umeng_socialize_edit_bg = 0x7f09054c;
        @DrawableRes
        public static final int umeng_socialize_fav = 0x7f09054d;
        @DrawableRes
        public static final int umeng_socialize_menu_default = 0x7f09054e;
        @DrawableRes
        public static final int umeng_socialize_more = 0x7f09054f;
        @DrawableRes
        public static final int umeng_socialize_qq = 0x7f090550;
        @DrawableRes
        public static final int umeng_socialize_qzone = 0x7f090551;
        @DrawableRes
        public static final int umeng_socialize_share_music = 0x7f090552;
        @DrawableRes
        public static final int umeng_socialize_share_video = 0x7f090553;
        @DrawableRes
        public static final int umeng_socialize_share_web = 0x7f090554;
        @DrawableRes
        public static final int umeng_socialize_sina = 0x7f090555;
        @DrawableRes
        public static final int umeng_socialize_wechat = 0x7f090556;
        @DrawableRes
        public static final int umeng_socialize_wxcircle = 0x7f090557;
        @DrawableRes
        public static final int umeng_update_dialog_bg = 0x7f090558;
        @DrawableRes
        public static final int updata_image = 0x7f090559;
        @DrawableRes
        public static final int update_bg = 0x7f09055a;
        @DrawableRes
        public static final int updating = 0x7f09055b;
        @DrawableRes
        public static final int updating_spinner = 0x7f09055c;
        @DrawableRes
        public static final int upfalse = 0x7f09055d;
        @DrawableRes
        public static final int user_emity = 0x7f09055e;
        @DrawableRes
        public static final int user_fragment_list_bg = 0x7f09055f;
        @DrawableRes
        public static final int uvv_back_btn = 0x7f090560;
        @DrawableRes
        public static final int uvv_common_ic_loading_icon = 0x7f090561;
        @DrawableRes
        public static final int uvv_itv_player_play = 0x7f090562;
        @DrawableRes
        public static final int uvv_on_error = 0x7f090563;
        @DrawableRes
        public static final int uvv_play_vb_bg = 0x7f090564;
        @DrawableRes
        public static final int uvv_play_vb_bg_progress = 0x7f090565;
        @DrawableRes
        public static final int uvv_player_player_btn = 0x7f090566;
        @DrawableRes
        public static final int uvv_player_scale_btn = 0x7f090567;
        @DrawableRes
        public static final int uvv_progress_rotate = 0x7f090568;
        @DrawableRes
        public static final int uvv_seek_dot = 0x7f090569;
        @DrawableRes
        public static final int uvv_star_play_progress_seek = 0x7f09056a;
        @DrawableRes
        public static final int uvv_star_zoom_in = 0x7f09056b;
        @DrawableRes
        public static final int uvv_stop_btn = 0x7f09056c;
        @DrawableRes
        public static final int uvv_volume_btn = 0x7f09056d;
        @DrawableRes
        public static final int valu_left = 0x7f09056e;
        @DrawableRes
        public static final int valu_right = 0x7f09056f;
        @DrawableRes
        public static final int valuation = 0x7f090570;
        @DrawableRes
        public static final int valuation2 = 0x7f090571;
        @DrawableRes
        public static final int valuationshape = 0x7f090572;
        @DrawableRes
        public static final int valution = 0x7f090573;
        @DrawableRes
        public static final int valution2 = 0x7f090574;
        @DrawableRes
        public static final int video_play = 0x7f090575;
        @DrawableRes
        public static final int video_press_bg = 0x7f090576;
        @DrawableRes
        public static final int visitor = 0x7f090577;
        @DrawableRes
        public static final int voice_anim = 0x7f090578;
        @DrawableRes
        public static final int voice_leftanim = 0x7f090579;
        @DrawableRes
        public static final int voice_selector = 0x7f09057a;
        @DrawableRes
        public static final int voiceshape = 0x7f09057b;
        @DrawableRes
        public static final int weibosdk_common_shadow_top = 0x7f09057c;
        @DrawableRes
        public static final int weibosdk_empty_failed = 0x7f09057d;
        @DrawableRes
        public static final int wheel_bg = 0x7f09057e;
        @DrawableRes
        public static final int wheel_bg_holo = 0x7f09057f;
        @DrawableRes
        public static final int wheel_bg_white_holo = 0x7f090580;
        @DrawableRes
        public static final int wheel_val = 0x7f090581;
        @DrawableRes
        public static final int wheel_val_holo = 0x7f090582;
        @DrawableRes
        public static final int white_divider = 0x7f090583;
        @DrawableRes
        public static final int wq_loading_progress = 0x7f090584;
        @DrawableRes
        public static final int wx_comment_l_white = 0x7f090585;
        @DrawableRes
        public static final int wx_comment_r_white = 0x7f090586;
        @DrawableRes
        public static final int xn_btn_selector = 0x7f090587;
        @DrawableRes
        public static final int xn_copytext = 0x7f090588;
        @DrawableRes
        public static final int xn_play = 0x7f090589;
        @DrawableRes
        public static final int xn_wb_shape = 0x7f09058a;
        /**
         * Sorting is by string, not by number. xnemoji_10 through xnemoji_19 fall between
         * xnemoji_1 and xnemoji_2, so xnemoji_2 gets 0x7f090596, one past xnemoji_19 at
         * 0x7f090595. An emoji's ID cannot be computed from its numeric suffix by adding to
         * xnemoji_1.
         */
        @DrawableRes
        public static final int xnemoji_1 = 0x7f09058b;
        @DrawableRes
        public static final int xnemoji_10 = 0x7f09058c;
        @DrawableRes
        public static final int xnemoji_11 = 0x7f09058d;
        @DrawableRes
        public static final int xnemoji_12 = 0x7f09058e;
        @DrawableRes
        public static final int xnemoji_13 = 0x7f09058f;
        @DrawableRes
        public static final int xnemoji_14 = 0x7f090590;
        @DrawableRes
        public static final int xnemoji_15 = 0x7f090591;
        @DrawableRes
        public static final int xnemoji_16 = 0x7f090592;
        @DrawableRes
        public static final int xnemoji_17 = 0x7f090593;
        @DrawableRes
        public static final int xnemoji_18 = 0x7f090594;
        @DrawableRes
        public static final int xnemoji_19 = 0x7f090595;
        @DrawableRes
        public static final int xnemoji_2 = 0x7f090596;
        @DrawableRes
        public static final int xnemoji_20 = 0x7f090597;
        @DrawableRes
        public static final int xnemoji_3 = 0x7f090598;
        @DrawableRes
        public static final int xnemoji_4 = 0x7f090599;
        @DrawableRes
        public static final int xnemoji_5 = 0x7f09059a;
        @DrawableRes
        public static final int xnemoji_6 = 0x7f09059b;
        @DrawableRes
        public static final int xnemoji_7 = 0x7f09059c;
        @DrawableRes
        public static final int xnemoji_8 = 0x7f09059d;
        @DrawableRes
        public static final int xnemoji_9 = 0x7f09059e;
    }

    /**
     * Dimension resource IDs. They share the type byte 0x08 and run consecutively from entry
     * 0x0001 to 0x0046, which is 70 IDs in name order. A value here names a resource, not a size.
     * The actual dimension is looked up through Resources at runtime, so this int is never a pixel
     * or dp amount and must not be used as one.
     */
    public static final class dimen {
        @DimenRes
        public static final int abc_action_bar_content_inset_material = 0x7f080001;
        @DimenRes
        public static final int abc_action_bar_content_inset_with_nav = 0x7f080002;
        @DimenRes
        public static final int abc_action_bar_default_height_material = 0x7f080003;
        @DimenRes
        public static final int abc_action_bar_default_padding_end_material = 0x7f080004;
        @DimenRes
        public static final int abc_action_bar_default_padding_start_material = 0x7f080005;
        @DimenRes
        public static final int abc_action_bar_elevation_material = 0x7f080006;
        @DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 0x7f080007;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 0x7f080008;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 0x7f080009;
        @DimenRes
        public static final int abc_action_bar_progress_bar_size = 0x7f08000a;
        @DimenRes
        public static final int abc_action_bar_stacked_max_height = 0x7f08000b;
        @DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 0x7f08000c;
        @DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f08000d;
        @DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 0x7f08000e;
        @DimenRes
        public static final int abc_action_button_min_height_material = 0x7f08000f;
        @DimenRes
        public static final int abc_action_button_min_width_material = 0x7f080010;
        @DimenRes
        public static final int abc_action_button_min_width_overflow_material = 0x7f080011;
        @DimenRes
        public static final int abc_alert_dialog_button_bar_height = 0x7f080012;
        @DimenRes
        public static final int abc_button_inset_horizontal_material = 0x7f080013;
        @DimenRes
        public static final int abc_button_inset_vertical_material = 0x7f080014;
        @DimenRes
        public static final int abc_button_padding_horizontal_material = 0x7f080015;
        @DimenRes
        public static final int abc_button_padding_vertical_material = 0x7f080016;
        @DimenRes
        public static final int abc_cascading_menus_min_smallest_width = 0x7f080017;
        @DimenRes
        public static final int abc_config_prefDialogWidth = 0x7f080018;
        @DimenRes
        public static final int abc_control_corner_material = 0x7f080019;
        @DimenRes
        public static final int abc_control_inset_material = 0x7f08001a;
        @DimenRes
        public static final int abc_control_padding_material = 0x7f08001b;
        @DimenRes
        public static final int abc_dialog_fixed_height_major = 0x7f08001c;
        @DimenRes
        public static final int abc_dialog_fixed_height_minor = 0x7f08001d;
        @DimenRes
        public static final int abc_dialog_fixed_width_major = 0x7f08001e;
        @DimenRes
        public static final int abc_dialog_fixed_width_minor = 0x7f08001f;
        @DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f080020;
        @DimenRes
        public static final int abc_dialog_list_padding_top_no_title = 0x7f080021;
        @DimenRes
        public static final int abc_dialog_min_width_major = 0x7f080022;
        @DimenRes
        public static final int abc_dialog_min_width_minor = 0x7f080023;
        @DimenRes
        public static final int abc_dialog_padding_material = 0x7f080024;
        @DimenRes
        public static final int abc_dialog_padding_top_material = 0x7f080025;
        @DimenRes
        public static final int abc_dialog_title_divider_material = 0x7f080026;
        @DimenRes
        public static final int abc_disabled_alpha_material_dark = 0x7f080027;
        @DimenRes
        public static final int abc_disabled_alpha_material_light = 0x7f080028;
        @DimenRes
        public static final int abc_dropdownitem_icon_width = 0x7f080029;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_left = 0x7f08002a;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_right = 0x7f08002b;
        @DimenRes
        public static final int abc_edit_text_inset_bottom_material = 0x7f08002c;
        @DimenRes
        public static final int abc_edit_text_inset_horizontal_material = 0x7f08002d;
        @DimenRes
        public static final int abc_edit_text_inset_top_material = 0x7f08002e;
        @DimenRes
        public static final int abc_floating_window_z = 0x7f08002f;
        @DimenRes
        public static final int abc_list_item_padding_horizontal_material = 0x7f080030;
        @DimenRes
        public static final int abc_panel_menu_list_width = 0x7f080031;
        @DimenRes
        public static final int abc_progress_bar_height_material = 0x7f080032;
        @DimenRes
        public static final int abc_search_view_preferred_height = 0x7f080033;
        @DimenRes
        public static final int abc_search_view_preferred_width = 0x7f080034;
        @DimenRes
        public static final int abc_seekbar_track_background_height_material = 0x7f080035;
        @DimenRes
        public static final int abc_seekbar_track_progress_height_material = 0x7f080036;
        @DimenRes
        public static final int abc_select_dialog_padding_start_material = 0x7f080037;
        @DimenRes
        public static final int abc_switch_padding = 0x7f080038;
        @DimenRes
        public static final int abc_text_size_body_1_material = 0x7f080039;
        @DimenRes
        public static final int abc_text_size_body_2_material = 0x7f08003a;
        @DimenRes
        public static final int abc_text_size_button_material = 0x7f08003b;
        @DimenRes
        public static final int abc_text_size_caption_material = 0x7f08003c;
        @DimenRes
        public static final int abc_text_size_display_1_material = 0x7f08003d;
        @DimenRes
        public static final int abc_text_size_display_2_material = 0x7f08003e;
        @DimenRes
        public static final int abc_text_size_display_3_material = 0x7f08003f;
        @DimenRes
        public static final int abc_text_size_display_4_material = 0x7f080040;
        @DimenRes
        public static final int abc_text_size_headline_material = 0x7f080041;
        @DimenRes
        public static final int abc_text_size_large_material = 0x7f080042;
        @DimenRes
        public static final int abc_text_size_medium_material = 0x7f080043;
        @DimenRes
        public static final int abc_text_size_menu_header_material = 0x7f080044;
        @DimenRes
        public static final int abc_text_size_menu_material = 0x7f080045;
        @DimenRes
        public static final int abc_text_size_small_material = 0x7f080046;
    }
}
