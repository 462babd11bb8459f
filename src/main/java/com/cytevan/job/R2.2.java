package com.cytevan.job;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

/**
 * Holds only int constants, grouped by resource type, each declared public static final with a
 * literal initializer. Java treats such fields as compile-time constants, so they may appear in
 * switch case labels and annotation arguments, where a non-constant field would not compile. The
 * same rule makes javac copy each value into every class that reads it, so a class compiled
 * against an older value keeps that value until it is recompiled itself.
 */
public final class R2 {

    /**
     * Drawable constants. The 204 entries run without gaps from 2131296257 to 2131296460, rising
     * by exactly one per entry. Names appear in ascending character-code order, so a name's
     * position fixes its value. Keeping both orders means a name inserted in the middle shifts the
     * value of every entry after it.
     */
    public static final class drawable {
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 2131296257;
        @DrawableRes
        public static final int abc_action_bar_item_background_material = 2131296258;
        @DrawableRes
        public static final int abc_btn_borderless_material = 2131296259;
        @DrawableRes
        public static final int abc_btn_check_material = 2131296260;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 2131296261;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 2131296262;
        @DrawableRes
        public static final int abc_btn_colored_material = 2131296263;
        @DrawableRes
        public static final int abc_btn_default_mtrl_shape = 2131296264;
        @DrawableRes
        public static final int abc_btn_radio_material = 2131296265;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 2131296266;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 2131296267;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131296268;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131296269;
        @DrawableRes
        public static final int abc_cab_background_internal_bg = 2131296270;
        @DrawableRes
        public static final int abc_cab_background_top_material = 2131296271;
        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 2131296272;
        @DrawableRes
        public static final int abc_control_background_material = 2131296273;
        @DrawableRes
        public static final int abc_dialog_material_background = 2131296274;
        @DrawableRes
        public static final int abc_edit_text_material = 2131296275;
        @DrawableRes
        public static final int abc_ic_ab_back_material = 2131296276;
        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp = 2131296277;
        @DrawableRes
        public static final int abc_ic_clear_material = 2131296278;
        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2131296279;
        @DrawableRes
        public static final int abc_ic_go_search_api_material = 2131296280;
        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131296281;
        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 2131296282;
        @DrawableRes
        public static final int abc_ic_menu_overflow_material = 2131296283;
        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131296284;
        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131296285;
        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 2131296286;
        @DrawableRes
        public static final int abc_ic_search_api_material = 2131296287;
        @DrawableRes
        public static final int abc_ic_star_black_16dp = 2131296288;
        @DrawableRes
        public static final int abc_ic_star_black_36dp = 2131296289;
        @DrawableRes
        public static final int abc_ic_star_black_48dp = 2131296290;
        @DrawableRes
        public static final int abc_ic_star_half_black_16dp = 2131296291;
        @DrawableRes
        public static final int abc_ic_star_half_black_36dp = 2131296292;
        @DrawableRes
        public static final int abc_ic_star_half_black_48dp = 2131296293;
        @DrawableRes
        public static final int abc_ic_voice_search_api_material = 2131296294;
        @DrawableRes
        public static final int abc_item_background_holo_dark = 2131296295;
        @DrawableRes
        public static final int abc_item_background_holo_light = 2131296296;
        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 2131296297;
        @DrawableRes
        public static final int abc_list_focused_holo = 2131296298;
        @DrawableRes
        public static final int abc_list_longpressed_holo = 2131296299;
        @DrawableRes
        public static final int abc_list_pressed_holo_dark = 2131296300;
        @DrawableRes
        public static final int abc_list_pressed_holo_light = 2131296301;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 2131296302;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light = 2131296303;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 2131296304;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 2131296305;
        @DrawableRes
        public static final int abc_list_selector_holo_dark = 2131296306;
        @DrawableRes
        public static final int abc_list_selector_holo_light = 2131296307;
        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2131296308;
        @DrawableRes
        public static final int abc_popup_background_mtrl_mult = 2131296309;
        @DrawableRes
        public static final int abc_ratingbar_indicator_material = 2131296310;
        @DrawableRes
        public static final int abc_ratingbar_material = 2131296311;
        @DrawableRes
        public static final int abc_ratingbar_small_material = 2131296312;
        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha = 2131296313;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131296314;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131296315;
        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha = 2131296316;
        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha = 2131296317;
        @DrawableRes
        public static final int abc_seekbar_thumb_material = 2131296318;
        @DrawableRes
        public static final int abc_seekbar_tick_mark_material = 2131296319;
        @DrawableRes
        public static final int abc_seekbar_track_material = 2131296320;
        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha = 2131296321;
        @DrawableRes
        public static final int abc_spinner_textfield_background_material = 2131296322;
        @DrawableRes
        public static final int abc_switch_thumb_material = 2131296323;
        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha = 2131296324;
        @DrawableRes
        public static final int abc_tab_indicator_material = 2131296325;
        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 2131296326;
        @DrawableRes
        public static final int abc_text_cursor_material = 2131296327;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark = 2131296328;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light = 2131296329;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark = 2131296330;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light = 2131296331;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark = 2131296332;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light = 2131296333;
        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha = 2131296334;
        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 2131296335;
        @DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha = 2131296336;
        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 2131296337;
        @DrawableRes
        public static final int abc_textfield_search_material = 2131296338;
        /**
         * Worked check of the gap-free numbering: this is the 83rd entry, so its value is
         * 2131296257 + 82 = 2131296339.
         */
        @DrawableRes
        public static final int abc_vector_test = 2131296339;
        @DrawableRes
        public static final int accept_btn = 2131296340;
        @DrawableRes
        public static final int activated_background = 2131296341;
        @DrawableRes
        public static final int activerecommend_delet_pressed = 2131296342;
        @DrawableRes
        public static final int ad_bg = 2131296343;
        @DrawableRes
        public static final int ad_button_015_refresh_down_arrow = 2131296344;
        @DrawableRes
        public static final int aliww_logo = 2131296345;
        @DrawableRes
        public static final int aliwx_alert_dialog_item_bg = 2131296346;
        @DrawableRes
        public static final int aliwx_arrow = 2131296347;
        @DrawableRes
        public static final int aliwx_as6 = 2131296348;
        @DrawableRes
        public static final int aliwx_at6 = 2131296349;
        @DrawableRes
        public static final int aliwx_audio_unread = 2131296350;
        @DrawableRes
        public static final int aliwx_bg_photo_window = 2131296351;
        @DrawableRes
        public static final int aliwx_bg_photo_window_normal = 2131296352;
        @DrawableRes
        public static final int aliwx_bg_photo_window_pressed = 2131296353;
        @DrawableRes
        public static final int aliwx_bg_source = 2131296354;
        @DrawableRes
        public static final int aliwx_black_rectangle_bg = 2131296355;
        @DrawableRes
        public static final int aliwx_blue_button_bg_nor = 2131296356;
        @DrawableRes
        public static final int aliwx_blue_button_bg_p = 2131296357;
        @DrawableRes
        public static final int aliwx_btn_add = 2131296358;
        @DrawableRes
        public static final int aliwx_btn_disable = 2131296359;
        @DrawableRes
        public static final int aliwx_btn_search_bar = 2131296360;
        @DrawableRes
        public static final int aliwx_btn_text_color = 2131296361;
        @DrawableRes
        public static final int aliwx_center_audio_backgroud_from = 2131296362;
        @DrawableRes
        public static final int aliwx_chat_tribe_profile = 2131296363;
        @DrawableRes
        public static final int aliwx_chatfrom_play_01 = 2131296364;
        @DrawableRes
        public static final int aliwx_chatfrom_play_02 = 2131296365;
        @DrawableRes
        public static final int aliwx_chatfrom_play_03 = 2131296366;
        @DrawableRes
        public static final int aliwx_chatfrom_play_r01 = 2131296367;
        @DrawableRes
        public static final int aliwx_chatfrom_play_r02 = 2131296368;
        @DrawableRes
        public static final int aliwx_chatfrom_play_r03 = 2131296369;
        @DrawableRes
        public static final int aliwx_chatto_voice_playing_f1 = 2131296370;
        @DrawableRes
        public static final int aliwx_chatto_voice_playing_f2 = 2131296371;
        @DrawableRes
        public static final int aliwx_chatto_voice_playing_f3 = 2131296372;
        @DrawableRes
        public static final int aliwx_cloud_msg_forget_password = 2131296373;
        @DrawableRes
        public static final int aliwx_cloud_msg_forget_password_normal = 2131296374;
        @DrawableRes
        public static final int aliwx_cloud_msg_forget_password_press = 2131296375;
        @DrawableRes
        public static final int aliwx_coin = 2131296376;
        @DrawableRes
        public static final int aliwx_column_first_grade_color = 2131296377;
        @DrawableRes
        public static final int aliwx_column_second_grade_color = 2131296378;
        @DrawableRes
        public static final int aliwx_column_third_grade_color = 2131296379;
        @DrawableRes
        public static final int aliwx_comment_l = 2131296380;
        @DrawableRes
        public static final int aliwx_comment_l_bg = 2131296381;
        @DrawableRes
        public static final int aliwx_comment_l_green = 2131296382;
        @DrawableRes
        public static final int aliwx_comment_l_green_bg = 2131296383;
        @DrawableRes
        public static final int aliwx_comment_l_green_press = 2131296384;
        @DrawableRes
        public static final int aliwx_comment_l_nested = 2131296385;
        @DrawableRes
        public static final int aliwx_comment_l_orange = 2131296386;
        @DrawableRes
        public static final int aliwx_comment_l_orange_bg = 2131296387;
        @DrawableRes
        public static final int aliwx_comment_l_orange_press = 2131296388;
        @DrawableRes
        public static final int aliwx_comment_l_press = 2131296389;
        @DrawableRes
        public static final int aliwx_comment_middle_n = 2131296390;
        @DrawableRes
        public static final int aliwx_comment_middle_p = 2131296391;
        @DrawableRes
        public static final int aliwx_comment_r = 2131296392;
        @DrawableRes
        public static final int aliwx_comment_r_bg = 2131296393;
        @DrawableRes
        public static final int aliwx_comment_r_green = 2131296394;
        @DrawableRes
        public static final int aliwx_comment_r_green_bg = 2131296395;
        @DrawableRes
        public static final int aliwx_comment_r_green_press = 2131296396;
        @DrawableRes
        public static final int aliwx_comment_r_nested = 2131296397;
        @DrawableRes
        public static final int aliwx_comment_r_orange = 2131296398;
        @DrawableRes
        public static final int aliwx_comment_r_orange_bg = 2131296399;
        @DrawableRes
        public static final int aliwx_comment_r_orange_press = 2131296400;
        @DrawableRes
        public static final int aliwx_comment_r_press = 2131296401;
        @DrawableRes
        public static final int aliwx_comment_r_white = 2131296402;
        @DrawableRes
        public static final int aliwx_common_back_btn_bg = 2131296403;
        @DrawableRes
        public static final int aliwx_common_back_btn_bg_white = 2131296404;
        @DrawableRes
        public static final int aliwx_common_back_btn_normal = 2131296405;
        @DrawableRes
        public static final int aliwx_common_back_btn_pressed = 2131296406;
        @DrawableRes
        public static final int aliwx_common_back_btn_white_normal = 2131296407;
        @DrawableRes
        public static final int aliwx_common_back_btn_white_pressed = 2131296408;
        @DrawableRes
        public static final int aliwx_common_blue_btn_bg = 2131296409;
        @DrawableRes
        public static final int aliwx_common_blue_oval_bg = 2131296410;
        @DrawableRes
        public static final int aliwx_common_check_bg = 2131296411;
        @DrawableRes
        public static final int aliwx_common_check_bg_2 = 2131296412;
        @DrawableRes
        public static final int aliwx_common_checkbox_normal = 2131296413;
        @DrawableRes
        public static final int aliwx_common_checkbox_normal_20 = 2131296414;
        @DrawableRes
        public static final int aliwx_common_checkbox_normal_new = 2131296415;
        @DrawableRes
        public static final int aliwx_common_checkbox_pressed = 2131296416;
        @DrawableRes
        public static final int aliwx_common_checkbox_pressed_20 = 2131296417;
        @DrawableRes
        public static final int aliwx_common_checkbox_pressed_new = 2131296418;
        @DrawableRes
        public static final int aliwx_common_dialog_content_bg = 2131296419;
        @DrawableRes
        public static final int aliwx_common_dialog_white_bg = 2131296420;
        @DrawableRes
        public static final int aliwx_common_double_line = 2131296421;
        @DrawableRes
        public static final int aliwx_common_green_btn_bg = 2131296422;
        @DrawableRes
        public static final int aliwx_common_grey_btn_bg = 2131296423;
        @DrawableRes
        public static final int aliwx_common_grey_btn_textcolor = 2131296424;
        @DrawableRes
        public static final int aliwx_common_white_btn_bg = 2131296425;
        @DrawableRes
        public static final int aliwx_commont_title_btn_text = 2131296426;
        @DrawableRes
        public static final int aliwx_contacts_search_btn_bg = 2131296427;
        @DrawableRes
        public static final int aliwx_contacts_search_btn_text_bg = 2131296428;
        @DrawableRes
        public static final int aliwx_cover_avatar = 2131296429;
        @DrawableRes
        public static final int aliwx_default_black_bg = 2131296430;
        @DrawableRes
        public static final int aliwx_default_gallery_image = 2131296431;
        @DrawableRes
        public static final int aliwx_default_photo = 2131296432;
        @DrawableRes
        public static final int aliwx_default_photo_right = 2131296433;
        @DrawableRes
        public static final int aliwx_dialog_content_bg = 2131296434;
        @DrawableRes
        public static final int aliwx_divider = 2131296435;
        @DrawableRes
        public static final int aliwx_download_original_button = 2131296436;
        @DrawableRes
        public static final int aliwx_download_video_fail = 2131296437;
        @DrawableRes
        public static final int aliwx_editor_more_normal = 2131296438;
        @DrawableRes
        public static final int aliwx_editor_more_pressed = 2131296439;
        @DrawableRes
        public static final int aliwx_empty_head = 2131296440;
        @DrawableRes
        public static final int aliwx_emptystate_fail_image = 2131296441;
        @DrawableRes
        public static final int aliwx_fail_photo_left = 2131296442;
        @DrawableRes
        public static final int aliwx_fail_photo_right = 2131296443;
        @DrawableRes
        public static final int aliwx_friend_item_bg = 2131296444;
        @DrawableRes
        public static final int aliwx_friends_search_icon = 2131296445;
        @DrawableRes
        public static final int aliwx_friends_search_icon_pressed = 2131296446;
        /**
         * The numbered run aliwx_g001 to aliwx_g014 is consecutive, so gNNN equals 2131296446 +
         * NNN. For example, g001 is 2131296447 and g014 is 2131296460, the last drawable value.
         */
        @DrawableRes
        public static final int aliwx_g001 = 2131296447;
        @DrawableRes
        public static final int aliwx_g002 = 2131296448;
        @DrawableRes
        public static final int aliwx_g003 = 2131296449;
        @DrawableRes
        public static final int aliwx_g004 = 2131296450;
        @DrawableRes
        public static final int aliwx_g005 = 2131296451;
        @DrawableRes
        public static final int aliwx_g006 = 2131296452;
        @DrawableRes
        public static final int aliwx_g007 = 2131296453;
        @DrawableRes
        public static final int aliwx_g008 = 2131296454;
        @DrawableRes
        public static final int aliwx_g009 = 2131296455;
        @DrawableRes
        public static final int aliwx_g010 = 2131296456;
        @DrawableRes
        public static final int aliwx_g011 = 2131296457;
        @DrawableRes
        public static final int aliwx_g012 = 2131296458;
        @DrawableRes
        public static final int aliwx_g013 = 2131296459;
        @DrawableRes
        public static final int aliwx_g014 = 2131296460;
    }

    /**
     * View id constants. The 66 entries run without gaps from 2131494830 to 2131494895, one apart,
     * in the same name order as the drawable group. This whole range lies above the drawable
     * range, so no id value here equals any drawable value above.
     */
    public static final class id {
        @IdRes
        public static final int videoplayer = 2131494830;
        @IdRes
        public static final int view01 = 2131494831;
        @IdRes
        public static final int view02 = 2131494832;
        @IdRes
        public static final int view1 = 2131494833;
        @IdRes
        public static final int view2 = 2131494834;
        /**
         * Ordering is by character code and is case-sensitive. Digits sort before uppercase
         * letters, and uppercase letters sort before the underscore. That is why view1 and view2
         * precede viewEnd, viewMask, viewNameMask and viewStart, which in turn precede
         * view_company_info.
         */
        @IdRes
        public static final int viewEnd = 2131494835;
        @IdRes
        public static final int viewMask = 2131494836;
        @IdRes
        public static final int viewNameMask = 2131494837;
        @IdRes
        public static final int viewStart = 2131494838;
        @IdRes
        public static final int view_company_info = 2131494839;
        @IdRes
        public static final int view_job_base_info = 2131494840;
        @IdRes
        public static final int view_job_experience = 2131494841;
        @IdRes
        public static final int view_offset_helper = 2131494842;
        @IdRes
        public static final int view_val01 = 2131494843;
        @IdRes
        public static final int view_val02 = 2131494844;
        @IdRes
        public static final int viewlet_remote_video_user = 2131494845;
        @IdRes
        public static final int viewpager = 2131494846;
        @IdRes
        public static final int viewpager_container = 2131494847;
        @IdRes
        public static final int visible = 2131494848;
        @IdRes
        public static final int vpFace = 2131494849;
        @IdRes
        public static final int vp_contains = 2131494850;
        @IdRes
        public static final int vp_myloginlist_vpager = 2131494851;
        @IdRes
        public static final int vp_otheruser_data = 2131494852;
        @IdRes
        public static final int vp_pager = 2131494853;
        /**
         * webView and webview differ only in letter case and hold different values, 2131494854 and
         * 2131494855. Java names are case-sensitive, so the wrong spelling still compiles and
         * refers to the other view.
         */
        @IdRes
        public static final int webView = 2131494854;
        @IdRes
        public static final int webview = 2131494855;
        @IdRes
        public static final int wheel = 2131494856;
        @IdRes
        public static final int wheel_month = 2131494857;
        @IdRes
        public static final int wheel_year = 2131494858;
        @IdRes
        public static final int whole_back = 2131494859;
        @IdRes
        public static final int whole_cover = 2131494860;
        @IdRes
        public static final int whole_cover_stub = 2131494861;
        @IdRes
        public static final int wrap = 2131494862;
        @IdRes
        public static final int wrap_content = 2131494863;
        @IdRes
        public static final int write = 2131494864;
        @IdRes
        public static final int wv_biggif = 2131494865;
        @IdRes
        public static final int wv_goods = 2131494866;
        @IdRes
        public static final int wv_l_gif_picture = 2131494867;
        @IdRes
        public static final int wv_r_gif_picture = 2131494868;
        @IdRes
        public static final int wv_xn_explorer = 2131494869;
        @IdRes
        public static final int wx_bg_image = 2131494870;
        @IdRes
        public static final int wx_chat_bg_image = 2131494871;
        @IdRes
        public static final int wx_chat_container = 2131494872;
        @IdRes
        public static final int wx_chat_framelayout = 2131494873;
        @IdRes
        public static final int wx_checkcode_container = 2131494874;
        @IdRes
        public static final int wx_contacts_container = 2131494875;
        @IdRes
        public static final int wx_conversation_container = 2131494876;
        @IdRes
        public static final int wx_friends_button = 2131494877;
        @IdRes
        public static final int wx_friends_button_layout = 2131494878;
        @IdRes
        public static final int wx_friends_button_line = 2131494879;
        @IdRes
        public static final int wx_image_pick_container = 2131494880;
        @IdRes
        public static final int wx_image_view = 2131494881;
        @IdRes
        public static final int wx_image_view_container = 2131494882;
        @IdRes
        public static final int xlistview_footer_content = 2131494883;
        @IdRes
        public static final int xlistview_footer_hint_textview = 2131494884;
        @IdRes
        public static final int xlistview_footer_progressbar = 2131494885;
        @IdRes
        public static final int xlistview_header_content = 2131494886;
        @IdRes
        public static final int xlistview_header_gif = 2131494887;
        @IdRes
        public static final int xlistview_header_hint_textview = 2131494888;
        @IdRes
        public static final int xlistview_header_progressbar = 2131494889;
        @IdRes
        public static final int xlistview_header_text = 2131494890;
        @IdRes
        public static final int xlistview_header_time = 2131494891;
        @IdRes
        public static final int xn_pb_login = 2131494892;
        @IdRes
        public static final int xncard = 2131494893;
        @IdRes
        public static final int yes = 2131494894;
        /**
         * Last id entry, and a check of the count: 2131494830 + 65 = 2131494895, which gives 66
         * consecutive values.
         */
        @IdRes
        public static final int zoom = 2131494895;
    }
}
