package com.cytevan.job;

import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;

/**
 * Resource ids held as compile-time constants. Each field is static final with a literal
 * initializer, so its value is copied into every class that uses it when that class is compiled.
 * Changing a value here does not reach callers that are already compiled until they are rebuilt.
 * Because they are constant expressions, these fields can also serve as switch case labels and
 * annotation element values. Each value must equal the id that the app's resource table assigns to
 * the same name. Otherwise a lookup returns a different resource of the same type, or fails with
 * Resources.NotFoundException when no such id exists.
 */
public final class R2 {
    /**
     * Drawable ids. Android packs an id as a package byte, a type byte and a 16-bit entry index.
     * Every field here has package 0x7f and type 0x09, and only the low 16 bits differ. For
     * example, 0x7f090535 is package 0x7f, type 0x09, entry 0x0535 (1333).
     */
    public static final class drawable {
        @DrawableRes
        public static final int rounded_white_bg=0x7f090535;
        /**
         * Entries rise by exactly one per field in name order: rounded_white_bg is entry 0x0535
         * and rt is 0x0536. Adding or removing a drawable whose name sorts earlier shifts the id
         * of every later name. Values here must therefore be updated together with the resource
         * table, not one field at a time.
         */
        @DrawableRes
        public static final int rt=0x7f090536;
        @DrawableRes
        public static final int rtt=0x7f090537;
        @DrawableRes
        public static final int sdk_list_item=0x7f090538;
        @DrawableRes
        public static final int sdk_pj_item_select=0x7f090539;
        @DrawableRes
        public static final int sdk_pj_item_un=0x7f09053a;
        @DrawableRes
        public static final int sdk_title=0x7f09053b;
        @DrawableRes
        public static final int select_identity_checkbg=0x7f09053c;
        @DrawableRes
        public static final int selectable_background=0x7f09053d;
        @DrawableRes
        public static final int selector_btn_white_selected_pink=0x7f09053e;
        @DrawableRes
        public static final int selector_click_item_bg=0x7f09053f;
        @DrawableRes
        public static final int selector_click_item_white_bg=0x7f090540;
        @DrawableRes
        public static final int selector_corners_r25_ff5577_cccccc=0x7f090541;
        @DrawableRes
        public static final int selector_follow_live=0x7f090542;
        @DrawableRes
        public static final int selector_full_screen_with_ad=0x7f090543;
        @DrawableRes
        public static final int selector_pink_checkbox=0x7f090544;
        @DrawableRes
        public static final int selector_service_tab_item=0x7f090545;
        @DrawableRes
        public static final int selector_speech_recognize=0x7f090546;
        @DrawableRes
        public static final int selector_switch_slider=0x7f090547;
        @DrawableRes
        public static final int selector_switch_state=0x7f090548;
        @DrawableRes
        public static final int selector_tab_choice=0x7f090549;
        @DrawableRes
        public static final int selector_transparent_pink=0x7f09054a;
        @DrawableRes
        public static final int send_bt=0x7f09054b;
        @DrawableRes
        public static final int send_btn=0x7f09054c;
        @DrawableRes
        public static final int service_win_menu_item_bg=0x7f09054d;
        @DrawableRes
        public static final int shader=0x7f09054e;
        @DrawableRes
        public static final int shadow_bottom=0x7f09054f;
        @DrawableRes
        public static final int shadow_left=0x7f090550;
        @DrawableRes
        public static final int shadow_right=0x7f090551;
        @DrawableRes
        public static final int shadoww=0x7f090552;
        @DrawableRes
        public static final int shape_bg_pink_4dp_radius=0x7f090553;
        @DrawableRes
        public static final int shape_black_border_bg=0x7f090554;
        @DrawableRes
        public static final int shape_blue_border_bg=0x7f090555;
        @DrawableRes
        public static final int shape_campaign_popup=0x7f090556;
        @DrawableRes
        public static final int shape_common_shadow=0x7f090557;
        @DrawableRes
        public static final int shape_dummy_grey_avatar=0x7f090558;
        @DrawableRes
        public static final int shape_e9e9e9_radius_5dp_border=0x7f090559;
        @DrawableRes
        public static final int shape_pink_bg_radius_dp42=0x7f09055a;
        @DrawableRes
        public static final int shape_pink_border_bg=0x7f09055b;
        @DrawableRes
        public static final int shape_translucence_gray=0x7f09055c;
        @DrawableRes
        public static final int shape_white_bg_7dp_radius=0x7f09055d;
        @DrawableRes
        public static final int share_circle=0x7f09055e;
        @DrawableRes
        public static final int share_copy_image=0x7f09055f;
        @DrawableRes
        public static final int share_copy_link=0x7f090560;
        @DrawableRes
        public static final int share_qq=0x7f090561;
        @DrawableRes
        public static final int share_report=0x7f090562;
        @DrawableRes
        public static final int share_sina=0x7f090563;
        @DrawableRes
        public static final int share_tip=0x7f090564;
        @DrawableRes
        public static final int share_weichat=0x7f090565;
        @DrawableRes
        public static final int share_zone=0x7f090566;
        @DrawableRes
        public static final int single_select_chk_bg=0x7f090567;
        @DrawableRes
        public static final int single_select_chk_orange_bg=0x7f090568;
        @DrawableRes
        public static final int single_select_text_bg=0x7f090569;
        @DrawableRes
        public static final int skin_btn_chgscreen_large=0x7f09056a;
        @DrawableRes
        public static final int skin_btn_chgscreen_small=0x7f09056b;
        @DrawableRes
        public static final int skin_btn_pause=0x7f09056c;
        @DrawableRes
        public static final int skin_btn_play=0x7f09056d;
        @DrawableRes
        public static final int skin_controller_background=0x7f09056e;
        @DrawableRes
        public static final int skin_new_seek_bar_thumb=0x7f09056f;
        @DrawableRes
        public static final int skin_small_seek_bar_style=0x7f090570;
        @DrawableRes
        public static final int sl=0x7f090571;
        @DrawableRes
        public static final int solid_divider_ccc=0x7f090572;
        @DrawableRes
        public static final int solid_divider_fff=0x7f090573;
        @DrawableRes
        public static final int sort_normal_textcolor=0x7f090574;
        @DrawableRes
        public static final int sort_textcolor=0x7f090575;
        @DrawableRes
        public static final int spec_filter_left_bg=0x7f090576;
        @DrawableRes
        public static final int spec_filter_left_uncheck=0x7f090577;
        @DrawableRes
        public static final int spec_filter_leftbg_checked=0x7f090578;
        @DrawableRes
        public static final int spec_filter_right_bg=0x7f090579;
        @DrawableRes
        public static final int spec_filter_right_uncheck=0x7f09057a;
        @DrawableRes
        public static final int spec_filter_rightbg_checked=0x7f09057b;
        @DrawableRes
        public static final int speech_recognize_cancel=0x7f09057c;
        /**
         * The seven volume frames occupy consecutive entries 0x057d through 0x0583, so volume_0
         * plus a level from 0 to 6 lands on the matching frame. This holds only while no other
         * drawable name sorts between them. Level 7 would give 0x7f090584, which is
         * speech_search_guide and not a volume frame.
         */
        @DrawableRes
        public static final int speech_recognize_volume_0=0x7f09057d;
        @DrawableRes
        public static final int speech_recognize_volume_1=0x7f09057e;
        @DrawableRes
        public static final int speech_recognize_volume_2=0x7f09057f;
        @DrawableRes
        public static final int speech_recognize_volume_3=0x7f090580;
        @DrawableRes
        public static final int speech_recognize_volume_4=0x7f090581;
        @DrawableRes
        public static final int speech_recognize_volume_5=0x7f090582;
        @DrawableRes
        public static final int speech_recognize_volume_6=0x7f090583;
        @DrawableRes
        public static final int speech_search_guide=0x7f090584;
        @DrawableRes
        public static final int squ_friends_sends_pictures_no=0x7f090585;
        @DrawableRes
        public static final int sr=0x7f090586;
        @DrawableRes
        public static final int submit_btn_text_bg=0x7f090587;
        @DrawableRes
        public static final int summary=0x7f090588;
        @DrawableRes
        public static final int switch_frame=0x7f090589;
        @DrawableRes
        public static final int switch_slider_disable=0x7f09058a;
        @DrawableRes
        public static final int switch_slider_normal=0x7f09058b;
        @DrawableRes
        public static final int switch_state_disable=0x7f09058c;
        @DrawableRes
        public static final int switch_state_mask=0x7f09058d;
        @DrawableRes
        public static final int switch_state_normal=0x7f09058e;
        @DrawableRes
        public static final int switchto=0x7f09058f;
        /**
         * sy and sy1 through sy7 are consecutive (0x0590 to 0x0597), so sy plus n equals syN for n
         * from 1 to 7. As with other runs, this depends on no other name sorting inside the range.
         */
        @DrawableRes
        public static final int sy=0x7f090590;
        @DrawableRes
        public static final int sy1=0x7f090591;
        @DrawableRes
        public static final int sy2=0x7f090592;
        @DrawableRes
        public static final int sy3=0x7f090593;
        @DrawableRes
        public static final int sy4=0x7f090594;
        @DrawableRes
        public static final int sy5=0x7f090595;
        @DrawableRes
        public static final int sy6=0x7f090596;
        @DrawableRes
        public static final int sy7=0x7f090597;
        @DrawableRes
        public static final int system_shape=0x7f090598;
        @DrawableRes
        public static final int tab_indicator_text=0x7f090599;
        @DrawableRes
        public static final int talent_banner_bg=0x7f09059a;
        @DrawableRes
        public static final int title=0x7f09059b;
        @DrawableRes
        public static final int toast=0x7f09059c;
        @DrawableRes
        public static final int tooltip_frame_dark=0x7f09059d;
        @DrawableRes
        public static final int tooltip_frame_light=0x7f09059e;
        @DrawableRes
        public static final int top_buttom_bg=0x7f09059f;
        @DrawableRes
        public static final int transparent=0x7f0905a0;
        @DrawableRes
        public static final int umeng_socialize_back_icon=0x7f0905a1;
        @DrawableRes
        public static final int umeng_socialize_btn_bg=0x7f0905a2;
        @DrawableRes
        public static final int umeng_socialize_copy=0x7f0905a3;
        @DrawableRes
        public static final int umeng_socialize_copyurl=0x7f0905a4;
        @DrawableRes
        public static final int umeng_socialize_delete=0x7f0905a5;
        @DrawableRes
        public static final int umeng_socialize_edit_bg=0x7f0905a6;
        @DrawableRes
        public static final int umeng_socialize_fav=0x7f0905a7;
        @DrawableRes
        public static final int umeng_socialize_menu_default=0x7f0905a8;
        @DrawableRes
        public static final int umeng_socialize_more=0x7f0905a9;
        @DrawableRes
        public static final int umeng_socialize_qq=0x7f0905aa;
        @DrawableRes
        public static final int umeng_socialize_qzone=0x7f0905ab;
        @DrawableRes
        public static final int umeng_socialize_share_music=0x7f0905ac;
        @DrawableRes
        public static final int umeng_socialize_share_video=0x7f0905ad;
        @DrawableRes
        public static final int umeng_socialize_share_web=0x7f0905ae;
        @DrawableRes
        public static final int umeng_socialize_sina=0x7f0905af;
        @DrawableRes
        public static final int umeng_socialize_wechat=0x7f0905b0;
        @DrawableRes
        public static final int umeng_socialize_wxcircle=0x7f0905b1;
        @DrawableRes
        public static final int umeng_update_dialog_bg=0x7f0905b2;
        @DrawableRes
        public static final int updata_image=0x7f0905b3;
        @DrawableRes
        public static final int update_bg=0x7f0905b4;
        @DrawableRes
        public static final int updating=0x7f0905b5;
        @DrawableRes
        public static final int updating_spinner=0x7f0905b6;
        @DrawableRes
        public static final int upfalse=0x7f0905b7;
        @DrawableRes
        public static final int user_emity=0x7f0905b8;
        @DrawableRes
        public static final int user_fragment_list_bg=0x7f0905b9;
        @DrawableRes
        public static final int uvv_back_btn=0x7f0905ba;
        @DrawableRes
        public static final int uvv_common_ic_loading_icon=0x7f0905bb;
        @DrawableRes
        public static final int uvv_itv_player_play=0x7f0905bc;
        @DrawableRes
        public static final int uvv_on_error=0x7f0905bd;
        @DrawableRes
        public static final int uvv_play_vb_bg=0x7f0905be;
        @DrawableRes
        public static final int uvv_play_vb_bg_progress=0x7f0905bf;
        @DrawableRes
        public static final int uvv_player_player_btn=0x7f0905c0;
        @DrawableRes
        public static final int uvv_player_scale_btn=0x7f0905c1;
        @DrawableRes
        public static final int uvv_progress_rotate=0x7f0905c2;
        @DrawableRes
        public static final int uvv_seek_dot=0x7f0905c3;
        @DrawableRes
        public static final int uvv_star_play_progress_seek=0x7f0905c4;
        @DrawableRes
        public static final int uvv_star_zoom_in=0x7f0905c5;
        @DrawableRes
        public static final int uvv_stop_btn=0x7f0905c6;
        @DrawableRes
        public static final int uvv_volume_btn=0x7f0905c7;
        @DrawableRes
        public static final int valu_left=0x7f0905c8;
        @DrawableRes
        public static final int valu_right=0x7f0905c9;
        @DrawableRes
        public static final int valuation=0x7f0905ca;
        @DrawableRes
        public static final int valuation2=0x7f0905cb;
        @DrawableRes
        public static final int valuationshape=0x7f0905cc;
        @DrawableRes
        public static final int valution=0x7f0905cd;
        @DrawableRes
        public static final int valution2=0x7f0905ce;
        @DrawableRes
        public static final int video_play=0x7f0905cf;
        @DrawableRes
        public static final int video_press_bg=0x7f0905d0;
        @DrawableRes
        public static final int visitor=0x7f0905d1;
        @DrawableRes
        public static final int voice_anim=0x7f0905d2;
        @DrawableRes
        public static final int voice_leftanim=0x7f0905d3;
        @DrawableRes
        public static final int voice_selector=0x7f0905d4;
        @DrawableRes
        public static final int voiceshape=0x7f0905d5;
        @DrawableRes
        public static final int weibosdk_common_shadow_top=0x7f0905d6;
        @DrawableRes
        public static final int weibosdk_empty_failed=0x7f0905d7;
        @DrawableRes
        public static final int wheel_bg=0x7f0905d8;
        @DrawableRes
        public static final int wheel_bg_holo=0x7f0905d9;
        @DrawableRes
        public static final int wheel_bg_white_holo=0x7f0905da;
        @DrawableRes
        public static final int wheel_val=0x7f0905db;
        @DrawableRes
        public static final int wheel_val_holo=0x7f0905dc;
        @DrawableRes
        public static final int white_divider=0x7f0905dd;
        @DrawableRes
        public static final int wq_loading_progress=0x7f0905de;
        @DrawableRes
        public static final int wx_comment_l_white=0x7f0905df;
        @DrawableRes
        public static final int wx_comment_r_white=0x7f0905e0;
        @DrawableRes
        public static final int xn_btn_selector=0x7f0905e1;
        @DrawableRes
        public static final int xn_copytext=0x7f0905e2;
        @DrawableRes
        public static final int xn_play=0x7f0905e3;
        @DrawableRes
        public static final int xn_wb_shape=0x7f0905e4;
        /**
         * Names sort as strings, not as numbers. xnemoji_10 through xnemoji_19 (0x7f0905e6 to
         * 0x7f0905ef) therefore sit between xnemoji_1 (0x7f0905e5) and xnemoji_2 (0x7f0905f0).
         * Adding an emoji number to xnemoji_1 gives the wrong drawable: xnemoji_1 + 1 is
         * xnemoji_10, not xnemoji_2.
         */
        @DrawableRes
        public static final int xnemoji_1=0x7f0905e5;
        @DrawableRes
        public static final int xnemoji_10=0x7f0905e6;
        @DrawableRes
        public static final int xnemoji_11=0x7f0905e7;
        @DrawableRes
        public static final int xnemoji_12=0x7f0905e8;
        @DrawableRes
        public static final int xnemoji_13=0x7f0905e9;
        @DrawableRes
        public static final int xnemoji_14=0x7f0905ea;
        @DrawableRes
        public static final int xnemoji_15=0x7f0905eb;
        @DrawableRes
        public static final int xnemoji_16=0x7f0905ec;
        @DrawableRes
        public static final int xnemoji_17=0x7f0905ed;
        @DrawableRes
        public static final int xnemoji_18=0x7f0905ee;
        @DrawableRes
        public static final int xnemoji_19=0x7f0905ef;
        @DrawableRes
        public static final int xnemoji_2=0x7f0905f0;
        @DrawableRes
        public static final int xnemoji_20=0x7f0905f1;
        @DrawableRes
        public static final int xnemoji_3=0x7f0905f2;
        @DrawableRes
        public static final int xnemoji_4=0x7f0905f3;
        @DrawableRes
        public static final int xnemoji_5=0x7f0905f4;
        @DrawableRes
        public static final int xnemoji_6=0x7f0905f5;
        @DrawableRes
        public static final int xnemoji_7=0x7f0905f6;
        @DrawableRes
        public static final int xnemoji_8=0x7f0905f7;
        @DrawableRes
        public static final int xnemoji_9=0x7f0905f8;
    }

    /**
     * Dimen ids, with type byte 0x08 and entries counted up from 0x0001 in name order. For
     * example, 0x7f080059 is entry 89, aliwx_base_edit_text_top_margin. The nested classes keep
     * drawable and dimen names apart, so the same name may appear in both without clashing. Within
     * one class, Java rejects a duplicate field.
     */
    public static final class dimen {
        @DimenRes
        public static final int abc_action_bar_content_inset_material=0x7f080001;
        @DimenRes
        public static final int abc_action_bar_content_inset_with_nav=0x7f080002;
        @DimenRes
        public static final int abc_action_bar_default_height_material=0x7f080003;
        @DimenRes
        public static final int abc_action_bar_default_padding_end_material=0x7f080004;
        @DimenRes
        public static final int abc_action_bar_default_padding_start_material=0x7f080005;
        @DimenRes
        public static final int abc_action_bar_elevation_material=0x7f080006;
        @DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material=0x7f080007;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_end_material=0x7f080008;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_start_material=0x7f080009;
        @DimenRes
        public static final int abc_action_bar_progress_bar_size=0x7f08000a;
        @DimenRes
        public static final int abc_action_bar_stacked_max_height=0x7f08000b;
        @DimenRes
        public static final int abc_action_bar_stacked_tab_max_width=0x7f08000c;
        @DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material=0x7f08000d;
        @DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material=0x7f08000e;
        @DimenRes
        public static final int abc_action_button_min_height_material=0x7f08000f;
        @DimenRes
        public static final int abc_action_button_min_width_material=0x7f080010;
        @DimenRes
        public static final int abc_action_button_min_width_overflow_material=0x7f080011;
        @DimenRes
        public static final int abc_alert_dialog_button_bar_height=0x7f080012;
        @DimenRes
        public static final int abc_button_inset_horizontal_material=0x7f080013;
        @DimenRes
        public static final int abc_button_inset_vertical_material=0x7f080014;
        @DimenRes
        public static final int abc_button_padding_horizontal_material=0x7f080015;
        @DimenRes
        public static final int abc_button_padding_vertical_material=0x7f080016;
        @DimenRes
        public static final int abc_cascading_menus_min_smallest_width=0x7f080017;
        @DimenRes
        public static final int abc_config_prefDialogWidth=0x7f080018;
        /**
         * Like every dimen id here, this one depends on its position in name order. Inserting a
         * new name that sorts among the abc_ entries moves this and all later dimen ids up by one.
         */
        @DimenRes
        public static final int abc_control_corner_material=0x7f080019;
        @DimenRes
        public static final int abc_control_inset_material=0x7f08001a;
        @DimenRes
        public static final int abc_control_padding_material=0x7f08001b;
        @DimenRes
        public static final int abc_dialog_fixed_height_major=0x7f08001c;
        @DimenRes
        public static final int abc_dialog_fixed_height_minor=0x7f08001d;
        @DimenRes
        public static final int abc_dialog_fixed_width_major=0x7f08001e;
        @DimenRes
        public static final int abc_dialog_fixed_width_minor=0x7f08001f;
        @DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons=0x7f080020;
        @DimenRes
        public static final int abc_dialog_list_padding_top_no_title=0x7f080021;
        @DimenRes
        public static final int abc_dialog_min_width_major=0x7f080022;
        @DimenRes
        public static final int abc_dialog_min_width_minor=0x7f080023;
        @DimenRes
        public static final int abc_dialog_padding_material=0x7f080024;
        @DimenRes
        public static final int abc_dialog_padding_top_material=0x7f080025;
        @DimenRes
        public static final int abc_dialog_title_divider_material=0x7f080026;
        @DimenRes
        public static final int abc_disabled_alpha_material_dark=0x7f080027;
        @DimenRes
        public static final int abc_disabled_alpha_material_light=0x7f080028;
        @DimenRes
        public static final int abc_dropdownitem_icon_width=0x7f080029;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_left=0x7f08002a;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_right=0x7f08002b;
        @DimenRes
        public static final int abc_edit_text_inset_bottom_material=0x7f08002c;
        @DimenRes
        public static final int abc_edit_text_inset_horizontal_material=0x7f08002d;
        @DimenRes
        public static final int abc_edit_text_inset_top_material=0x7f08002e;
        @DimenRes
        public static final int abc_floating_window_z=0x7f08002f;
        @DimenRes
        public static final int abc_list_item_padding_horizontal_material=0x7f080030;
        @DimenRes
        public static final int abc_panel_menu_list_width=0x7f080031;
        @DimenRes
        public static final int abc_progress_bar_height_material=0x7f080032;
        @DimenRes
        public static final int abc_search_view_preferred_height=0x7f080033;
        @DimenRes
        public static final int abc_search_view_preferred_width=0x7f080034;
        @DimenRes
        public static final int abc_seekbar_track_background_height_material=0x7f080035;
        @DimenRes
        public static final int abc_seekbar_track_progress_height_material=0x7f080036;
        @DimenRes
        public static final int abc_select_dialog_padding_start_material=0x7f080037;
        @DimenRes
        public static final int abc_switch_padding=0x7f080038;
        @DimenRes
        public static final int abc_text_size_body_1_material=0x7f080039;
        @DimenRes
        public static final int abc_text_size_body_2_material=0x7f08003a;
        @DimenRes
        public static final int abc_text_size_button_material=0x7f08003b;
        @DimenRes
        public static final int abc_text_size_caption_material=0x7f08003c;
        @DimenRes
        public static final int abc_text_size_display_1_material=0x7f08003d;
        @DimenRes
        public static final int abc_text_size_display_2_material=0x7f08003e;
        @DimenRes
        public static final int abc_text_size_display_3_material=0x7f08003f;
        @DimenRes
        public static final int abc_text_size_display_4_material=0x7f080040;
        @DimenRes
        public static final int abc_text_size_headline_material=0x7f080041;
        @DimenRes
        public static final int abc_text_size_large_material=0x7f080042;
        @DimenRes
        public static final int abc_text_size_medium_material=0x7f080043;
        @DimenRes
        public static final int abc_text_size_menu_header_material=0x7f080044;
        @DimenRes
        public static final int abc_text_size_menu_material=0x7f080045;
        @DimenRes
        public static final int abc_text_size_small_material=0x7f080046;
        @DimenRes
        public static final int abc_text_size_subhead_material=0x7f080047;
        @DimenRes
        public static final int abc_text_size_subtitle_material_toolbar=0x7f080048;
        @DimenRes
        public static final int abc_text_size_title_material=0x7f080049;
        @DimenRes
        public static final int abc_text_size_title_material_toolbar=0x7f08004a;
        /**
         * activity_horizontal_margin follows the last abc_ entry at 0x004a, so it is 0x004b. The
         * break between name groups does not reset or skip numbering, and there is no separate
         * range per prefix.
         */
        @DimenRes
        public static final int activity_horizontal_margin=0x7f08004b;
        @DimenRes
        public static final int activity_vertical_margin=0x7f08004c;
        @DimenRes
        public static final int aliwx_account_arrow_size=0x7f08004d;
        @DimenRes
        public static final int aliwx_account_edittext_bottom_height=0x7f08004e;
        @DimenRes
        public static final int aliwx_account_edittext_top_height=0x7f08004f;
        @DimenRes
        public static final int aliwx_activity_horizontal_margin=0x7f080050;
        @DimenRes
        public static final int aliwx_activity_vertical_margin=0x7f080051;
        @DimenRes
        public static final int aliwx_asr_recording_inner_size=0x7f080052;
        @DimenRes
        public static final int aliwx_asr_recording_max_size=0x7f080053;
        @DimenRes
        public static final int aliwx_asr_recording_min_size=0x7f080054;
        @DimenRes
        public static final int aliwx_asr_recording_stroken_width=0x7f080055;
        @DimenRes
        public static final int aliwx_audio_height=0x7f080056;
        @DimenRes
        public static final int aliwx_audio_minwidth=0x7f080057;
        @DimenRes
        public static final int aliwx_barscan_preview_decode_size=0x7f080058;
        @DimenRes
        public static final int aliwx_base_edit_text_top_margin=0x7f080059;
    }

}
