package com.cytevan.community;

import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;

/**
 * Every field is a static final int set from a literal, so each is a compile-time constant. That
 * lets it serve as an annotation argument or a switch case label. It also means javac copies the
 * number into every class that reads it, so a changed value only reaches callers that are
 * recompiled.
 */
public final class R2 {

    /**
     * Entries here are numbered 0x0568 through 0x0666 with no gap, one per field in name order. So
     * the entry for a name can be worked out from its place in the list: ranking_prize_bg, the
     * third field, is 0x0568 + 2 = 0x056a.
     */
    public static final class drawable {
        /**
         * Each id follows the Android 0xPPTTEEEE layout: package byte, type byte, then a 16-bit
         * entry index. For 0x7f090568 that is package 0x7f, type 0x09 and entry 0x0568, and the
         * next field, 0x7f090569, is entry 0x0569. The value must equal the id the packaged
         * resource table gives the same name. A different number looks up some other resource or
         * none.
         */
        @DrawableRes
        public static final int qy = 0x7f090568;
        @DrawableRes
        public static final int qz = 0x7f090569;
        @DrawableRes
        public static final int ranking_prize_bg = 0x7f09056a;
        @DrawableRes
        public static final int ranking_pruple_bg = 0x7f09056b;
        @DrawableRes
        public static final int ranking_red_bg = 0x7f09056c;
        @DrawableRes
        public static final int record1 = 0x7f09056d;
        @DrawableRes
        public static final int record2 = 0x7f09056e;
        @DrawableRes
        public static final int recordselector = 0x7f09056f;
        @DrawableRes
        public static final int rectangle_orange = 0x7f090570;
        @DrawableRes
        public static final int rectangle_r5_stroke_colore9e9e9 = 0x7f090571;
        @DrawableRes
        public static final int rectangle_solid_ffe5eb_stroke_ff5577 = 0x7f090572;
        @DrawableRes
        public static final int reg_ischeck = 0x7f090573;
        @DrawableRes
        public static final int reg_nocheck = 0x7f090574;
        @DrawableRes
        public static final int reject_btn = 0x7f090575;
        @DrawableRes
        public static final int retry_btn_default = 0x7f090576;
        @DrawableRes
        public static final int retry_btn_press = 0x7f090577;
        @DrawableRes
        public static final int retry_btn_selector = 0x7f090578;
        @DrawableRes
        public static final int revise_bg = 0x7f090579;
        @DrawableRes
        public static final int right_bg = 0x7f09057a;
        @DrawableRes
        public static final int robot_icon_normal = 0x7f09057b;
        @DrawableRes
        public static final int robot_icon_pressed = 0x7f09057c;
        @DrawableRes
        public static final int robot_selector = 0x7f09057d;
        @DrawableRes
        public static final int rounded_bg = 0x7f09057e;
        @DrawableRes
        public static final int rounded_blue_radius_8_bg = 0x7f09057f;
        @DrawableRes
        public static final int rounded_red_radius_8_bg = 0x7f090580;
        @DrawableRes
        public static final int rounded_transport_radius_8_bg = 0x7f090581;
        @DrawableRes
        public static final int rounded_white_bg = 0x7f090582;
        @DrawableRes
        public static final int rt = 0x7f090583;
        @DrawableRes
        public static final int rtt = 0x7f090584;
        @DrawableRes
        public static final int sdk_list_item = 0x7f090585;
        @DrawableRes
        public static final int sdk_pj_item_select = 0x7f090586;
        @DrawableRes
        public static final int sdk_pj_item_un = 0x7f090587;
        @DrawableRes
        public static final int sdk_title = 0x7f090588;
        @DrawableRes
        public static final int select_identity_checkbg = 0x7f090589;
        @DrawableRes
        public static final int selectable_background = 0x7f09058a;
        @DrawableRes
        public static final int selector_btn_white_selected_pink = 0x7f09058b;
        @DrawableRes
        public static final int selector_click_item_bg = 0x7f09058c;
        @DrawableRes
        public static final int selector_click_item_white_bg = 0x7f09058d;
        @DrawableRes
        public static final int selector_corners_r25_ff5577_cccccc = 0x7f09058e;
        @DrawableRes
        public static final int selector_expert_recommended = 0x7f09058f;
        @DrawableRes
        public static final int selector_follow_live = 0x7f090590;
        @DrawableRes
        public static final int selector_full_screen_with_ad = 0x7f090591;
        @DrawableRes
        public static final int selector_ic_unit_collect = 0x7f090592;
        @DrawableRes
        public static final int selector_ic_unit_like = 0x7f090593;
        @DrawableRes
        public static final int selector_pink_checkbox = 0x7f090594;
        @DrawableRes
        public static final int selector_speech_recognize = 0x7f090595;
        @DrawableRes
        public static final int selector_switch_slider = 0x7f090596;
        @DrawableRes
        public static final int selector_switch_state = 0x7f090597;
        @DrawableRes
        public static final int selector_tab_choice = 0x7f090598;
        @DrawableRes
        public static final int selector_topic_create_text = 0x7f090599;
        @DrawableRes
        public static final int selector_transparent_pink = 0x7f09059a;
        @DrawableRes
        public static final int send_bt = 0x7f09059b;
        @DrawableRes
        public static final int send_btn = 0x7f09059c;
        @DrawableRes
        public static final int service_win_menu_item_bg = 0x7f09059d;
        @DrawableRes
        public static final int shader = 0x7f09059e;
        @DrawableRes
        public static final int shadow_bottom = 0x7f09059f;
        @DrawableRes
        public static final int shadow_left = 0x7f0905a0;
        @DrawableRes
        public static final int shadow_right = 0x7f0905a1;
        @DrawableRes
        public static final int shadoww = 0x7f0905a2;
        @DrawableRes
        public static final int shape_bg_pink_4dp_radius = 0x7f0905a3;
        @DrawableRes
        public static final int shape_black_border_bg = 0x7f0905a4;
        @DrawableRes
        public static final int shape_blue_border_bg = 0x7f0905a5;
        @DrawableRes
        public static final int shape_campaign_popup = 0x7f0905a6;
        @DrawableRes
        public static final int shape_common_shadow = 0x7f0905a7;
        @DrawableRes
        public static final int shape_dummy_grey_avatar = 0x7f0905a8;
        @DrawableRes
        public static final int shape_e9e9e9_radius_5dp_border = 0x7f0905a9;
        @DrawableRes
        public static final int shape_pink_bg_radius_dp42 = 0x7f0905aa;
        @DrawableRes
        public static final int shape_pink_border_bg = 0x7f0905ab;
        @DrawableRes
        public static final int shape_translucence_gray = 0x7f0905ac;
        @DrawableRes
        public static final int shape_white_bg_7dp_radius = 0x7f0905ad;
        @DrawableRes
        public static final int share_circle = 0x7f0905ae;
        @DrawableRes
        public static final int share_copy_image = 0x7f0905af;
        @DrawableRes
        public static final int share_copy_link = 0x7f0905b0;
        @DrawableRes
        public static final int share_qq = 0x7f0905b1;
        @DrawableRes
        public static final int share_report = 0x7f0905b2;
        @DrawableRes
        public static final int share_sina = 0x7f0905b3;
        @DrawableRes
        public static final int share_tip = 0x7f0905b4;
        @DrawableRes
        public static final int share_weichat = 0x7f0905b5;
        @DrawableRes
        public static final int share_zone = 0x7f0905b6;
        @DrawableRes
        public static final int sina_checkbox_bg = 0x7f0905b7;
        @DrawableRes
        public static final int single_select_chk_bg = 0x7f0905b8;
        @DrawableRes
        public static final int single_select_chk_orange_bg = 0x7f0905b9;
        @DrawableRes
        public static final int single_select_text_bg = 0x7f0905ba;
        @DrawableRes
        public static final int skin_btn_chgscreen_large = 0x7f0905bb;
        @DrawableRes
        public static final int skin_btn_chgscreen_small = 0x7f0905bc;
        @DrawableRes
        public static final int skin_btn_pause = 0x7f0905bd;
        @DrawableRes
        public static final int skin_btn_play = 0x7f0905be;
        @DrawableRes
        public static final int skin_controller_background = 0x7f0905bf;
        @DrawableRes
        public static final int skin_new_seek_bar_thumb = 0x7f0905c0;
        @DrawableRes
        public static final int skin_small_seek_bar_style = 0x7f0905c1;
        @DrawableRes
        public static final int sl = 0x7f0905c2;
        @DrawableRes
        public static final int solid_divider_ccc = 0x7f0905c3;
        @DrawableRes
        public static final int solid_divider_fff = 0x7f0905c4;
        @DrawableRes
        public static final int sort_leftbg = 0x7f0905c5;
        @DrawableRes
        public static final int sort_leftbg_active = 0x7f0905c6;
        @DrawableRes
        public static final int sort_midbg = 0x7f0905c7;
        @DrawableRes
        public static final int sort_midbg_active = 0x7f0905c8;
        @DrawableRes
        public static final int sort_normal_textcolor = 0x7f0905c9;
        @DrawableRes
        public static final int sort_rightbg = 0x7f0905ca;
        @DrawableRes
        public static final int sort_rightbg_active = 0x7f0905cb;
        @DrawableRes
        public static final int sort_textcolor = 0x7f0905cc;
        @DrawableRes
        public static final int spec_filter_left_bg = 0x7f0905cd;
        @DrawableRes
        public static final int spec_filter_left_uncheck = 0x7f0905ce;
        @DrawableRes
        public static final int spec_filter_leftbg_checked = 0x7f0905cf;
        @DrawableRes
        public static final int spec_filter_right_bg = 0x7f0905d0;
        @DrawableRes
        public static final int spec_filter_right_uncheck = 0x7f0905d1;
        @DrawableRes
        public static final int spec_filter_rightbg_checked = 0x7f0905d2;
        @DrawableRes
        public static final int speech_recognize_cancel = 0x7f0905d3;
        @DrawableRes
        public static final int speech_recognize_volume_0 = 0x7f0905d4;
        @DrawableRes
        public static final int speech_recognize_volume_1 = 0x7f0905d5;
        @DrawableRes
        public static final int speech_recognize_volume_2 = 0x7f0905d6;
        @DrawableRes
        public static final int speech_recognize_volume_3 = 0x7f0905d7;
        @DrawableRes
        public static final int speech_recognize_volume_4 = 0x7f0905d8;
        @DrawableRes
        public static final int speech_recognize_volume_5 = 0x7f0905d9;
        @DrawableRes
        public static final int speech_recognize_volume_6 = 0x7f0905da;
        @DrawableRes
        public static final int speech_search_guide = 0x7f0905db;
        @DrawableRes
        public static final int squ_friends_sends_pictures_no = 0x7f0905dc;
        @DrawableRes
        public static final int sr = 0x7f0905dd;
        @DrawableRes
        public static final int submit_btn_text_bg = 0x7f0905de;
        @DrawableRes
        public static final int summary = 0x7f0905df;
        @DrawableRes
        public static final int switch_frame = 0x7f0905e0;
        @DrawableRes
        public static final int switch_slider_disable = 0x7f0905e1;
        @DrawableRes
        public static final int switch_slider_normal = 0x7f0905e2;
        @DrawableRes
        public static final int switch_state_disable = 0x7f0905e3;
        @DrawableRes
        public static final int switch_state_mask = 0x7f0905e4;
        @DrawableRes
        public static final int switch_state_normal = 0x7f0905e5;
        @DrawableRes
        public static final int switchto = 0x7f0905e6;
        @DrawableRes
        public static final int sy = 0x7f0905e7;
        @DrawableRes
        public static final int sy1 = 0x7f0905e8;
        @DrawableRes
        public static final int sy2 = 0x7f0905e9;
        @DrawableRes
        public static final int sy3 = 0x7f0905ea;
        @DrawableRes
        public static final int sy4 = 0x7f0905eb;
        @DrawableRes
        public static final int sy5 = 0x7f0905ec;
        @DrawableRes
        public static final int sy6 = 0x7f0905ed;
        @DrawableRes
        public static final int sy7 = 0x7f0905ee;
        @DrawableRes
        public static final int system_shape = 0x7f0905ef;
        @DrawableRes
        public static final int tab_indicator_text = 0x7f0905f0;
        @DrawableRes
        public static final int tag_bride = 0x7f0905f1;
        @DrawableRes
        public static final int tag_campaign_icon = 0x7f0905f2;
        @DrawableRes
        public static final int tag_carving = 0x7f0905f3;
        @DrawableRes
        public static final int tag_french = 0x7f0905f4;
        @DrawableRes
        public static final int tag_gradual_change = 0x7f0905f5;
        @DrawableRes
        public static final int tag_hand_painted = 0x7f0905f6;
        @DrawableRes
        public static final int tag_korean = 0x7f0905f7;
        @DrawableRes
        public static final int tag_light_therapy = 0x7f0905f8;
        @DrawableRes
        public static final int tag_pure_color = 0x7f0905f9;
        @DrawableRes
        public static final int tag_simple = 0x7f0905fa;
        @DrawableRes
        public static final int talent_arrow = 0x7f0905fb;
        @DrawableRes
        public static final int talent_banner_bg = 0x7f0905fc;
        @DrawableRes
        public static final int talent_banner_diadema = 0x7f0905fd;
        @DrawableRes
        public static final int talent_hot = 0x7f0905fe;
        @DrawableRes
        public static final int talent_zhuzi1 = 0x7f0905ff;
        @DrawableRes
        public static final int talent_zhuzi2 = 0x7f090600;
        @DrawableRes
        public static final int tip_collect_course = 0x7f090601;
        @DrawableRes
        public static final int tip_liveroom = 0x7f090602;
        @DrawableRes
        public static final int title = 0x7f090603;
        @DrawableRes
        public static final int toast = 0x7f090604;
        @DrawableRes
        public static final int tooltip_frame_dark = 0x7f090605;
        @DrawableRes
        public static final int tooltip_frame_light = 0x7f090606;
        @DrawableRes
        public static final int top_buttom_bg = 0x7f090607;
        @DrawableRes
        public static final int transparent = 0x7f090608;
        @DrawableRes
        public static final int umeng_socialize_back_icon = 0x7f090609;
        @DrawableRes
        public static final int umeng_socialize_btn_bg = 0x7f09060a;
        @DrawableRes
        public static final int umeng_socialize_copy = 0x7f09060b;
        @DrawableRes
        public static final int umeng_socialize_copyurl = 0x7f09060c;
        @DrawableRes
        public static final int umeng_socialize_delete = 0x7f09060d;
        @DrawableRes
        public static final int umeng_socialize_edit_bg = 0x7f09060e;
        @DrawableRes
        public static final int umeng_socialize_fav = 0x7f09060f;
        @DrawableRes
        public static final int umeng_socialize_menu_default = 0x7f090610;
        @DrawableRes
        public static final int umeng_socialize_more = 0x7f090611;
        @DrawableRes
        public static final int umeng_socialize_qq = 0x7f090612;
        @DrawableRes
        public static final int umeng_socialize_qzone = 0x7f090613;
        @DrawableRes
        public static final int umeng_socialize_share_music = 0x7f090614;
        @DrawableRes
        public static final int umeng_socialize_share_video = 0x7f090615;
        @DrawableRes
        public static final int umeng_socialize_share_web = 0x7f090616;
        @DrawableRes
        public static final int umeng_socialize_sina = 0x7f090617;
        @DrawableRes
        public static final int umeng_socialize_wechat = 0x7f090618;
        @DrawableRes
        public static final int umeng_socialize_wxcircle = 0x7f090619;
        @DrawableRes
        public static final int umeng_update_dialog_bg = 0x7f09061a;
        @DrawableRes
        public static final int updata_image = 0x7f09061b;
        @DrawableRes
        public static final int update_bg = 0x7f09061c;
        @DrawableRes
        public static final int updating = 0x7f09061d;
        @DrawableRes
        public static final int updating_spinner = 0x7f09061e;
        @DrawableRes
        public static final int upfalse = 0x7f09061f;
        @DrawableRes
        public static final int user_emity = 0x7f090620;
        @DrawableRes
        public static final int user_fragment_list_bg = 0x7f090621;
        @DrawableRes
        public static final int uvv_back_btn = 0x7f090622;
        @DrawableRes
        public static final int uvv_common_ic_loading_icon = 0x7f090623;
        @DrawableRes
        public static final int uvv_itv_player_play = 0x7f090624;
        @DrawableRes
        public static final int uvv_on_error = 0x7f090625;
        @DrawableRes
        public static final int uvv_play_vb_bg = 0x7f090626;
        @DrawableRes
        public static final int uvv_play_vb_bg_progress = 0x7f090627;
        @DrawableRes
        public static final int uvv_player_player_btn = 0x7f090628;
        @DrawableRes
        public static final int uvv_player_scale_btn = 0x7f090629;
        @DrawableRes
        public static final int uvv_progress_rotate = 0x7f09062a;
        @DrawableRes
        public static final int uvv_seek_dot = 0x7f09062b;
        @DrawableRes
        public static final int uvv_star_play_progress_seek = 0x7f09062c;
        @DrawableRes
        public static final int uvv_star_zoom_in = 0x7f09062d;
        @DrawableRes
        public static final int uvv_stop_btn = 0x7f09062e;
        @DrawableRes
        public static final int uvv_volume_btn = 0x7f09062f;
        @DrawableRes
        public static final int valu_left = 0x7f090630;
        @DrawableRes
        public static final int valu_right = 0x7f090631;
        @DrawableRes
        public static final int valuation = 0x7f090632;
        @DrawableRes
        public static final int valuation2 = 0x7f090633;
        @DrawableRes
        public static final int valuationshape = 0x7f090634;
        @DrawableRes
        public static final int valution = 0x7f090635;
        @DrawableRes
        public static final int valution2 = 0x7f090636;
        @DrawableRes
        public static final int video_play = 0x7f090637;
        @DrawableRes
        public static final int video_press_bg = 0x7f090638;
        @DrawableRes
        public static final int visitor = 0x7f090639;
        @DrawableRes
        public static final int voice_anim = 0x7f09063a;
        @DrawableRes
        public static final int voice_leftanim = 0x7f09063b;
        @DrawableRes
        public static final int voice_selector = 0x7f09063c;
        @DrawableRes
        public static final int voiceshape = 0x7f09063d;
        @DrawableRes
        public static final int weibo_checkbox_n = 0x7f09063e;
        @DrawableRes
        public static final int weibo_checkbox_s = 0x7f09063f;
        @DrawableRes
        public static final int weibosdk_common_shadow_top = 0x7f090640;
        @DrawableRes
        public static final int weibosdk_empty_failed = 0x7f090641;
        @DrawableRes
        public static final int weixin_check_box_n = 0x7f090642;
        @DrawableRes
        public static final int weixin_checkbox_s = 0x7f090643;
        @DrawableRes
        public static final int weixincircle_checkbox_bg = 0x7f090644;
        @DrawableRes
        public static final int wheel_bg = 0x7f090645;
        @DrawableRes
        public static final int wheel_bg_holo = 0x7f090646;
        @DrawableRes
        public static final int wheel_bg_white_holo = 0x7f090647;
        @DrawableRes
        public static final int wheel_val = 0x7f090648;
        @DrawableRes
        public static final int wheel_val_holo = 0x7f090649;
        @DrawableRes
        public static final int white_divider = 0x7f09064a;
        @DrawableRes
        public static final int white_right_arrow = 0x7f09064b;
        @DrawableRes
        public static final int wq_loading_progress = 0x7f09064c;
        @DrawableRes
        public static final int wx_comment_l_white = 0x7f09064d;
        @DrawableRes
        public static final int wx_comment_r_white = 0x7f09064e;
        @DrawableRes
        public static final int xn_btn_selector = 0x7f09064f;
        @DrawableRes
        public static final int xn_copytext = 0x7f090650;
        @DrawableRes
        public static final int xn_play = 0x7f090651;
        @DrawableRes
        public static final int xn_wb_shape = 0x7f090652;
        /**
         * The fields run in plain character order, so xnemoji_10 through xnemoji_19 sit between
         * xnemoji_1 and xnemoji_2, not after xnemoji_9. Entry numbers rise by one per field in
         * that order: xnemoji_1 is 0x0653 and xnemoji_10 is 0x0654. A new name inserted into the
         * list moves the entry of every later field up by one.
         */
        @DrawableRes
        public static final int xnemoji_1 = 0x7f090653;
        @DrawableRes
        public static final int xnemoji_10 = 0x7f090654;
        @DrawableRes
        public static final int xnemoji_11 = 0x7f090655;
        @DrawableRes
        public static final int xnemoji_12 = 0x7f090656;
        @DrawableRes
        public static final int xnemoji_13 = 0x7f090657;
        @DrawableRes
        public static final int xnemoji_14 = 0x7f090658;
        @DrawableRes
        public static final int xnemoji_15 = 0x7f090659;
        @DrawableRes
        public static final int xnemoji_16 = 0x7f09065a;
        @DrawableRes
        public static final int xnemoji_17 = 0x7f09065b;
        @DrawableRes
        public static final int xnemoji_18 = 0x7f09065c;
        @DrawableRes
        public static final int xnemoji_19 = 0x7f09065d;
        @DrawableRes
        public static final int xnemoji_2 = 0x7f09065e;
        @DrawableRes
        public static final int xnemoji_20 = 0x7f09065f;
        @DrawableRes
        public static final int xnemoji_3 = 0x7f090660;
        @DrawableRes
        public static final int xnemoji_4 = 0x7f090661;
        @DrawableRes
        public static final int xnemoji_5 = 0x7f090662;
        @DrawableRes
        public static final int xnemoji_6 = 0x7f090663;
        @DrawableRes
        public static final int xnemoji_7 = 0x7f090664;
        @DrawableRes
        public static final int xnemoji_8 = 0x7f090665;
        /**
         * This is the highest entry in the list, 0x0666. The next drawable in the same package
         * would get 0x7f090667, still inside type 0x09. The 16-bit entry field leaves room up to
         * 0xffff.
         */
        @DrawableRes
        public static final int xnemoji_9 = 0x7f090666;
    }

    /**
     * Dimension ids use type byte 0x08 while drawables use 0x09. An id therefore belongs to
     * exactly one type, and a dimen id can never equal a drawable id. The entry index restarts for
     * each type, so dimen entries here begin at 0x0001.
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
        /**
         * This is the last dimen entry, 0x002b, which is 43 fields counted from 0x0001. Entries
         * stay consecutive here just as they do for drawables.
         */
        @DimenRes
        public static final int abc_dropdownitem_text_padding_right = 0x7f08002b;
    }
}
