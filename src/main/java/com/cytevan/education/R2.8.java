package com.cytevan.education;

import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;

// Dimen and color resource ID constants.
public final class R2 {

    /**
     * Every field here is a static final int with a constant initializer, so javac copies the
     * literal into each class that reads it instead of loading it at run time. If these values
     * change, every class that uses them must be recompiled, or it keeps the old number and
     * resolves the wrong resource.
     */
    public static final class dimen {
        @DimenRes
        public static final int notification_main_column_padding_top=0x7f080279;
        @DimenRes
        public static final int notification_media_narrow_margin=0x7f08027a;
        @DimenRes
        public static final int notification_right_icon_size=0x7f08027b;
        @DimenRes
        public static final int notification_right_side_padding_top=0x7f08027c;
        @DimenRes
        public static final int notification_small_icon_background_padding=0x7f08027d;
        @DimenRes
        public static final int notification_small_icon_size_as_large=0x7f08027e;
        @DimenRes
        public static final int notification_subtext_size=0x7f08027f;
        @DimenRes
        public static final int notification_top_pad=0x7f080280;
        @DimenRes
        public static final int notification_top_pad_large_text=0x7f080281;
        @DimenRes
        public static final int pop_up_win_width_2=0x7f080282;
        @DimenRes
        public static final int pop_up_win_width_3=0x7f080283;
        /**
         * The number in names such as sp14 is only part of the identifier. The field holds a
         * resource ID, 0x7f080288 for sp14, not a size. Convert it through Resources, for example
         * with getDimensionPixelSize, to get pixels for the current screen density.
         */
        @DimenRes
        public static final int sp10=0x7f080284;
        @DimenRes
        public static final int sp11=0x7f080285;
        @DimenRes
        public static final int sp12=0x7f080286;
        @DimenRes
        public static final int sp13=0x7f080287;
        @DimenRes
        public static final int sp14=0x7f080288;
        @DimenRes
        public static final int sp15=0x7f080289;
        @DimenRes
        public static final int sp16=0x7f08028a;
        @DimenRes
        public static final int sp17=0x7f08028b;
        @DimenRes
        public static final int sp18=0x7f08028c;
        @DimenRes
        public static final int sp19=0x7f08028d;
        @DimenRes
        public static final int sp20=0x7f08028e;
        @DimenRes
        public static final int sp21=0x7f08028f;
        @DimenRes
        public static final int sp22=0x7f080290;
        /**
         * The sp names skip some numbers, for example there is no sp23 or sp27, so only the sizes
         * listed here exist as constants.
         */
        @DimenRes
        public static final int sp24=0x7f080291;
        @DimenRes
        public static final int sp25=0x7f080292;
        @DimenRes
        public static final int sp26=0x7f080293;
        @DimenRes
        public static final int sp28=0x7f080294;
        @DimenRes
        public static final int sp30=0x7f080295;
        @DimenRes
        public static final int sp32=0x7f080296;
        @DimenRes
        public static final int sp36=0x7f080297;
        @DimenRes
        public static final int sp40=0x7f080298;
        @DimenRes
        public static final int sp50=0x7f080299;
        @DimenRes
        public static final int sp60=0x7f08029a;
        /**
         * Values in this class rise by one per entry in string order of the names. That is why sp9
         * sorts after sp60 and holds 0x7f08029b, one above sp60's 0x7f08029a. Look fields up by
         * name, never by an offset from a neighbouring field.
         */
        @DimenRes
        public static final int sp9=0x7f08029b;
        @DimenRes
        public static final int swipe_progress_bar_height=0x7f08029c;
        /**
         * Like the sp group, these fields hold IDs. The dp in the name does not change how the int
         * is read or converted.
         */
        @DimenRes
        public static final int text_dp12=0x7f08029d;
        @DimenRes
        public static final int text_dp14=0x7f08029e;
        @DimenRes
        public static final int text_dp15=0x7f08029f;
        @DimenRes
        public static final int text_dp22=0x7f0802a0;
        @DimenRes
        public static final int text_dp9=0x7f0802a1;
        @DimenRes
        public static final int tooltip_corner_radius=0x7f0802a2;
        @DimenRes
        public static final int tooltip_horizontal_padding=0x7f0802a3;
        @DimenRes
        public static final int tooltip_margin=0x7f0802a4;
        @DimenRes
        public static final int tooltip_precise_anchor_extra_offset=0x7f0802a5;
        @DimenRes
        public static final int tooltip_precise_anchor_threshold=0x7f0802a6;
        @DimenRes
        public static final int tooltip_vertical_padding=0x7f0802a7;
        @DimenRes
        public static final int tooltip_y_offset_non_touch=0x7f0802a8;
        @DimenRes
        public static final int tooltip_y_offset_touch=0x7f0802a9;
        @DimenRes
        public static final int umeng_socialize_pad_window_height=0x7f0802aa;
        /**
         * The dimen IDs in this class run without gaps from 0x7f080279 to this value, 0x7f0802ab,
         * which is 51 entries.
         */
        @DimenRes
        public static final int umeng_socialize_pad_window_width=0x7f0802ab;
    }

    /**
     * Color IDs here differ from the dimen IDs above in the third byte, 06 instead of 08. The
     * nested class a value belongs to can therefore be told from the number alone.
     */
    public static final class color {
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark=0x7f060001;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light=0x7f060002;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material=0x7f060003;
        @ColorRes
        public static final int abc_btn_colored_text_material=0x7f060004;
        @ColorRes
        public static final int abc_color_highlight_material=0x7f060005;
        @ColorRes
        public static final int abc_hint_foreground_material_dark=0x7f060006;
        @ColorRes
        public static final int abc_hint_foreground_material_light=0x7f060007;
        @ColorRes
        public static final int abc_input_method_navigation_guard=0x7f060008;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark=0x7f060009;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light=0x7f06000a;
        @ColorRes
        public static final int abc_primary_text_material_dark=0x7f06000b;
        @ColorRes
        public static final int abc_primary_text_material_light=0x7f06000c;
        @ColorRes
        public static final int abc_search_url_text=0x7f06000d;
        @ColorRes
        public static final int abc_search_url_text_normal=0x7f06000e;
        @ColorRes
        public static final int abc_search_url_text_pressed=0x7f06000f;
        @ColorRes
        public static final int abc_search_url_text_selected=0x7f060010;
        @ColorRes
        public static final int abc_secondary_text_material_dark=0x7f060011;
        @ColorRes
        public static final int abc_secondary_text_material_light=0x7f060012;
        @ColorRes
        public static final int abc_tint_btn_checkable=0x7f060013;
        @ColorRes
        public static final int abc_tint_default=0x7f060014;
        @ColorRes
        public static final int abc_tint_edittext=0x7f060015;
        @ColorRes
        public static final int abc_tint_seek_thumb=0x7f060016;
        @ColorRes
        public static final int abc_tint_spinner=0x7f060017;
        @ColorRes
        public static final int abc_tint_switch_track=0x7f060018;
        @ColorRes
        public static final int accent_material_dark=0x7f060019;
        @ColorRes
        public static final int accent_material_light=0x7f06001a;
        @ColorRes
        public static final int aliwx_add_more_group_member_text_color=0x7f06001b;
        @ColorRes
        public static final int aliwx_at_msg_mark_all_read_text_color=0x7f06001c;
        @ColorRes
        public static final int aliwx_bg_color_white=0x7f06001d;
        @ColorRes
        public static final int aliwx_black=0x7f06001e;
        @ColorRes
        public static final int aliwx_chatting_background_color=0x7f06001f;
        @ColorRes
        public static final int aliwx_chatting_detail_sysmsg_color=0x7f060020;
        @ColorRes
        public static final int aliwx_chatting_expand_view_background_color=0x7f060021;
        @ColorRes
        public static final int aliwx_chatting_reply_bar_background_color=0x7f060022;
        @ColorRes
        public static final int aliwx_chatting_system_message_background_color=0x7f060023;
        @ColorRes
        public static final int aliwx_circle_color=0x7f060024;
        @ColorRes
        public static final int aliwx_color_blue=0x7f060025;
        @ColorRes
        public static final int aliwx_color_blue_dark=0x7f060026;
        @ColorRes
        public static final int aliwx_color_blue_dark_with_alpha=0x7f060027;
        @ColorRes
        public static final int aliwx_color_blue_light=0x7f060028;
        @ColorRes
        public static final int aliwx_color_gray_01=0x7f060029;
        @ColorRes
        public static final int aliwx_color_gray_02=0x7f06002a;
        @ColorRes
        public static final int aliwx_color_gray_03=0x7f06002b;
        @ColorRes
        public static final int aliwx_color_gray_04=0x7f06002c;
        @ColorRes
        public static final int aliwx_color_gray_search=0x7f06002d;
        @ColorRes
        public static final int aliwx_color_n1_4=0x7f06002e;
        @ColorRes
        public static final int aliwx_color_n1_5=0x7f06002f;
        @ColorRes
        public static final int aliwx_color_n1_6=0x7f060030;
        @ColorRes
        public static final int aliwx_color_n2_2=0x7f060031;
        @ColorRes
        public static final int aliwx_color_n2_4=0x7f060032;
        @ColorRes
        public static final int aliwx_color_setting_title=0x7f060033;
        @ColorRes
        public static final int aliwx_color_white=0x7f060034;
        @ColorRes
        public static final int aliwx_column_bg_color_pressed=0x7f060035;
        @ColorRes
        public static final int aliwx_common_alpha_black=0x7f060036;
        @ColorRes
        public static final int aliwx_common_bg_blue_color=0x7f060037;
        @ColorRes
        public static final int aliwx_common_bg_color=0x7f060038;
        @ColorRes
        public static final int aliwx_common_bg_white_color=0x7f060039;
        @ColorRes
        public static final int aliwx_common_button_disable_text_color=0x7f06003a;
        @ColorRes
        public static final int aliwx_common_color_blue=0x7f06003b;
        @ColorRes
        public static final int aliwx_common_line_color=0x7f06003c;
        @ColorRes
        public static final int aliwx_common_text_color=0x7f06003d;
        @ColorRes
        public static final int aliwx_common_text_color2=0x7f06003e;
        @ColorRes
        public static final int aliwx_common_text_color3=0x7f06003f;
        @ColorRes
        public static final int aliwx_common_text_color4=0x7f060040;
        @ColorRes
        public static final int aliwx_common_text_color_blue=0x7f060041;
        @ColorRes
        public static final int aliwx_contacts_tab_color=0x7f060042;
        @ColorRes
        public static final int aliwx_conversation_pressed_bg_color=0x7f060043;
        @ColorRes
        public static final int aliwx_conversation_unpressed_bg_color=0x7f060044;
        @ColorRes
        public static final int aliwx_cv_content_color=0x7f060045;
        @ColorRes
        public static final int aliwx_default_image_color=0x7f060046;
        @ColorRes
        public static final int aliwx_default_indicator_fill_color=0x7f060047;
        @ColorRes
        public static final int aliwx_default_indicator_page_color=0x7f060048;
        @ColorRes
        public static final int aliwx_default_indicator_stroke_color=0x7f060049;
        @ColorRes
        public static final int aliwx_divider_color=0x7f06004a;
        @ColorRes
        public static final int aliwx_first_grade_color=0x7f06004b;
        @ColorRes
        public static final int aliwx_grey_btn_default=0x7f06004c;
        @ColorRes
        public static final int aliwx_halftransparent=0x7f06004d;
        @ColorRes
        public static final int aliwx_holo_orange_light=0x7f06004e;
        @ColorRes
        public static final int aliwx_hongbao_send_text_color=0x7f06004f;
        @ColorRes
        public static final int aliwx_hongbao_title_bg_color=0x7f060050;
        @ColorRes
        public static final int aliwx_hongbao_title_bg_color_alpha=0x7f060051;
        @ColorRes
        public static final int aliwx_hongbao_title_text_color=0x7f060052;
        @ColorRes
        public static final int aliwx_ls_common_blue=0x7f060053;
        @ColorRes
        public static final int aliwx_maintab_background=0x7f060054;
        @ColorRes
        public static final int aliwx_menu_normal_color=0x7f060055;
        @ColorRes
        public static final int aliwx_menu_press_color=0x7f060056;
        @ColorRes
        public static final int aliwx_multi_image_line=0x7f060057;
        @ColorRes
        public static final int aliwx_multi_image_title_bg=0x7f060058;
        @ColorRes
        public static final int aliwx_net_none_bg_color=0x7f060059;
        @ColorRes
        public static final int aliwx_net_none_text_color=0x7f06005a;
        @ColorRes
        public static final int aliwx_order_grey_color=0x7f06005b;
        @ColorRes
        public static final int aliwx_order_price_color=0x7f06005c;
        @ColorRes
        public static final int aliwx_record_bottom_text_color=0x7f06005d;
        @ColorRes
        public static final int aliwx_record_color=0x7f06005e;
        @ColorRes
        public static final int aliwx_refresh_head_color=0x7f06005f;
        @ColorRes
        public static final int aliwx_right_sliding_text_color=0x7f060060;
        @ColorRes
        public static final int aliwx_rim_color=0x7f060061;
        @ColorRes
        public static final int aliwx_second_grade_color=0x7f060062;
        @ColorRes
        public static final int aliwx_select_fail_hint_color=0x7f060063;
        @ColorRes
        public static final int aliwx_self_help_menu_text_color=0x7f060064;
        @ColorRes
        public static final int aliwx_setting_bg_nor=0x7f060065;
        @ColorRes
        public static final int aliwx_setting_bg_p=0x7f060066;
        @ColorRes
        public static final int aliwx_setting_grey_bg_nor=0x7f060067;
        @ColorRes
        public static final int aliwx_setting_line_color=0x7f060068;
        @ColorRes
        public static final int aliwx_share_form_color=0x7f060069;
        @ColorRes
        public static final int aliwx_tab_normal_color=0x7f06006a;
        @ColorRes
        public static final int aliwx_tab_text_color=0x7f06006b;
        @ColorRes
        public static final int aliwx_taobao_item_text_color=0x7f06006c;
        @ColorRes
        public static final int aliwx_taobao_item_text_color10=0x7f06006d;
        @ColorRes
        public static final int aliwx_taobao_item_text_color2=0x7f06006e;
        @ColorRes
        public static final int aliwx_taobao_item_text_color3=0x7f06006f;
        @ColorRes
        public static final int aliwx_taobao_item_text_color4=0x7f060070;
        @ColorRes
        public static final int aliwx_taobao_item_text_color5=0x7f060071;
        @ColorRes
        public static final int aliwx_taobao_item_text_color6=0x7f060072;
        @ColorRes
        public static final int aliwx_taobao_item_text_color7=0x7f060073;
        @ColorRes
        public static final int aliwx_taobao_item_text_color8=0x7f060074;
        @ColorRes
        public static final int aliwx_taobao_item_text_color9=0x7f060075;
        @ColorRes
        public static final int aliwx_text_color_at_all_notify=0x7f060076;
        @ColorRes
        public static final int aliwx_text_color_at_notify=0x7f060077;
        @ColorRes
        public static final int aliwx_text_color_at_unread=0x7f060078;
        @ColorRes
        public static final int aliwx_text_color_black=0x7f060079;
        @ColorRes
        public static final int aliwx_text_color_blue=0x7f06007a;
        @ColorRes
        public static final int aliwx_text_color_gray=0x7f06007b;
        @ColorRes
        public static final int aliwx_text_color_link=0x7f06007c;
        @ColorRes
        public static final int aliwx_third_grade_color=0x7f06007d;
        @ColorRes
        public static final int aliwx_third_text_color=0x7f06007e;
        @ColorRes
        public static final int aliwx_time_text_background=0x7f06007f;
        @ColorRes
        public static final int aliwx_title_bar_shadow_color=0x7f060080;
        @ColorRes
        public static final int aliwx_top_conversation_pressed_bg_color=0x7f060081;
        @ColorRes
        public static final int aliwx_top_grade_color=0x7f060082;
        @ColorRes
        public static final int aliwx_transparent_bg_gray_color=0x7f060083;
        @ColorRes
        public static final int aliwx_tribe_contacts_button_color=0x7f060084;
        @ColorRes
        public static final int aliwx_tribe_qrcode_bg_color=0x7f060085;
        @ColorRes
        public static final int aliwx_white=0x7f060086;
        @ColorRes
        public static final int aliwx_white_alpha=0x7f060087;
        @ColorRes
        public static final int aliwx_white_btn_text_color=0x7f060088;
        @ColorRes
        public static final int aliwx_wq_common_button_disable_color=0x7f060089;
        @ColorRes
        public static final int aliwx_wq_common_green_button_color=0x7f06008a;
        @ColorRes
        public static final int aliwx_wq_common_green_button_press_color=0x7f06008b;
        @ColorRes
        public static final int aliwx_wq_common_grey_button_color=0x7f06008c;
        @ColorRes
        public static final int aliwx_wq_common_grey_button_press_color=0x7f06008d;
        @ColorRes
        public static final int aliwx_wx_column_bg_color_pressed=0x7f06008e;
        @ColorRes
        public static final int aliwx_wx_line_color=0x7f06008f;
        @ColorRes
        public static final int aliwx_wxtribe_title_color=0x7f060090;
        @ColorRes
        public static final int background_floating_material_dark=0x7f060091;
        @ColorRes
        public static final int background_floating_material_light=0x7f060092;
        @ColorRes
        public static final int background_material_dark=0x7f060093;
        @ColorRes
        public static final int background_material_light=0x7f060094;
        @ColorRes
        public static final int bg=0x7f060095;
        /**
         * Hex-like suffixes such as eeeeee in bg_eeeeee are only part of the name. The field holds
         * 0x7f060096, an ID that must be resolved before it is used as a color.
         */
        @ColorRes
        public static final int bg_eeeeee=0x7f060096;
        @ColorRes
        public static final int bg_f5f5f5=0x7f060097;
        @ColorRes
        public static final int bg_f8f8f8=0x7f060098;
        @ColorRes
        public static final int black=0x7f060099;
        @ColorRes
        public static final int black_30=0x7f06009a;
        @ColorRes
        public static final int black_333333=0x7f06009b;
        @ColorRes
        public static final int black_333333_transparent_50=0x7f06009c;
        @ColorRes
        public static final int black_45=0x7f06009d;
        @ColorRes
        public static final int black_50=0x7f06009e;
        @ColorRes
        public static final int black_70=0x7f06009f;
        @ColorRes
        public static final int black_font=0x7f0600a0;
        @ColorRes
        public static final int blue_03a9f4=0x7f0600a1;
        @ColorRes
        public static final int blue_29b6f6=0x7f0600a2;
        @ColorRes
        public static final int blue_40c4ff=0x7f0600a3;
        @ColorRes
        public static final int blue_40c4ff_5=0x7f0600a4;
        @ColorRes
        public static final int blue_5c7099=0x7f0600a5;
        @ColorRes
        public static final int blue_80a7ff=0x7f0600a6;
        @ColorRes
        public static final int blue_bg=0x7f0600a7;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark=0x7f0600a8;
        @ColorRes
        public static final int bright_foreground_disabled_material_light=0x7f0600a9;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark=0x7f0600aa;
        @ColorRes
        public static final int bright_foreground_inverse_material_light=0x7f0600ab;
        @ColorRes
        public static final int bright_foreground_material_dark=0x7f0600ac;
        @ColorRes
        public static final int bright_foreground_material_light=0x7f0600ad;
        @ColorRes
        public static final int brown_834300=0x7f0600ae;
        @ColorRes
        public static final int button_material_dark=0x7f0600af;
        @ColorRes
        public static final int button_material_light=0x7f0600b0;
        @ColorRes
        public static final int c6872a=0x7f0600b1;
        @ColorRes
        public static final int color_period_days=0x7f0600b2;
        @ColorRes
        public static final int d1f8f8f8=0x7f0600b3;
        @ColorRes
        public static final int dark_blue=0x7f0600b4;
        @ColorRes
        public static final int design_bottom_navigation_shadow_color=0x7f0600b5;
        @ColorRes
        public static final int design_error=0x7f0600b6;
        @ColorRes
        public static final int design_fab_shadow_end_color=0x7f0600b7;
        @ColorRes
        public static final int design_fab_shadow_mid_color=0x7f0600b8;
        @ColorRes
        public static final int design_fab_shadow_start_color=0x7f0600b9;
        @ColorRes
        public static final int design_fab_stroke_end_inner_color=0x7f0600ba;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color=0x7f0600bb;
        @ColorRes
        public static final int design_fab_stroke_top_inner_color=0x7f0600bc;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color=0x7f0600bd;
        @ColorRes
        public static final int design_snackbar_background_color=0x7f0600be;
        @ColorRes
        public static final int design_tint_password_toggle=0x7f0600bf;
        @ColorRes
        public static final int dialog_button_focused_light=0x7f0600c0;
        @ColorRes
        public static final int dialog_button_normal_light=0x7f0600c1;
        @ColorRes
        public static final int dialog_button_pressed_light=0x7f0600c2;
        @ColorRes
        public static final int dialog_line=0x7f0600c3;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark=0x7f0600c4;
        @ColorRes
        public static final int dim_foreground_disabled_material_light=0x7f0600c5;
        @ColorRes
        public static final int dim_foreground_material_dark=0x7f0600c6;
        @ColorRes
        public static final int dim_foreground_material_light=0x7f0600c7;
        @ColorRes
        public static final int error_color_material=0x7f0600c8;
        @ColorRes
        public static final int fef1d9=0x7f0600c9;
        @ColorRes
        public static final int ffffff_transport_90=0x7f0600ca;
        @ColorRes
        public static final int foreground_material_dark=0x7f0600cb;
        @ColorRes
        public static final int foreground_material_light=0x7f0600cc;
        @ColorRes
        public static final int goods_collected_color=0x7f0600cd;
        @ColorRes
        public static final int goods_uncollected_color=0x7f0600ce;
        @ColorRes
        public static final int gray=0x7f0600cf;
        @ColorRes
        public static final int gray_999=0x7f0600d0;
        @ColorRes
        public static final int gray_c1c1c1=0x7f0600d1;
        @ColorRes
        public static final int gray_cccccc=0x7f0600d2;
        @ColorRes
        public static final int gray_f2f2f2=0x7f0600d3;
        @ColorRes
        public static final int gray_f3f3f3=0x7f0600d4;
        @ColorRes
        public static final int gray_f8f8f8=0x7f0600d5;
        @ColorRes
        public static final int green=0x7f0600d6;
        @ColorRes
        public static final int green_70c481=0x7f0600d7;
        @ColorRes
        public static final int grey_78909c=0x7f0600d8;
        @ColorRes
        public static final int halftransparentwhite=0x7f0600d9;
        @ColorRes
        public static final int highlighted_text_material_dark=0x7f0600da;
        @ColorRes
        public static final int highlighted_text_material_light=0x7f0600db;
        @ColorRes
        public static final int hint_text_color=0x7f0600dc;
        @ColorRes
        public static final int image_default_bg=0x7f0600dd;
        @ColorRes
        public static final int image_load_default_gray=0x7f0600de;
        @ColorRes
        public static final int imageloader_black=0x7f0600df;
        @ColorRes
        public static final int lame_light_gray=0x7f0600e0;
        @ColorRes
        public static final int lame_light_pink=0x7f0600e1;
        @ColorRes
        public static final int lame_main_color=0x7f0600e2;
        @ColorRes
        public static final int line=0x7f0600e3;
        @ColorRes
        public static final int line_e9e9e9=0x7f0600e4;
        @ColorRes
        public static final int live_msg_00a61c=0x7f0600e5;
        @ColorRes
        public static final int live_msg_00aeff=0x7f0600e6;
        @ColorRes
        public static final int live_msg_5400e6=0x7f0600e7;
        @ColorRes
        public static final int live_msg_ca2ee6=0x7f0600e8;
        @ColorRes
        public static final int live_msg_ff3377=0x7f0600e9;
        @ColorRes
        public static final int live_msg_ff5e00=0x7f0600ea;
        @ColorRes
        public static final int live_msg_ff8800=0x7f0600eb;
        @ColorRes
        public static final int ls_alpha_white=0x7f0600ec;
        @ColorRes
        public static final int ls_orange=0x7f0600ed;
        @ColorRes
        public static final int main_color=0x7f0600ee;
        @ColorRes
        public static final int main_live_blue=0x7f0600ef;
        @ColorRes
        public static final int material_blue_grey_800=0x7f0600f0;
        @ColorRes
        public static final int material_blue_grey_900=0x7f0600f1;
        @ColorRes
        public static final int material_blue_grey_950=0x7f0600f2;
        @ColorRes
        public static final int material_deep_teal_200=0x7f0600f3;
        /**
         * The color IDs start at 0x7f060001 and run without gaps to this one, 0x7f0600f4, which is
         * 244 entries in string order of the names.
         */
        @ColorRes
        public static final int material_deep_teal_500=0x7f0600f4;
    }
}
