package com.cytevan.community;

import android.support.annotation.DimenRes;

/**
 * This file is an excerpt of the R2 class. This part holds the dimen resource
 * identifiers, from the abc_ entries through the aliwx_ entries.
 */
public final class R2 {

    /**
     * Each field holds the integer id of a dimension resource, not the dimension itself. Read the
     * size at run time through the Resources dimension getters, such as getDimensionPixelSize(id),
     * which convert the stored unit to pixels for the current display. Treating the raw int as a
     * length yields a number above two billion. Every field is static final with a constant
     * initializer, so Java treats it as a compile-time constant. That is what lets these ids
     * appear in annotation arguments and in switch case labels. Such constants are copied into
     * each class that reads them when that class is compiled. A changed id here therefore reaches
     * those classes only after they are recompiled as well. Values must stay distinct within the
     * block, because two equal ids used as case labels in one switch do not compile.
     */
    public static final class dimen {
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
         * The two entries without a prefix fall between the abc_ and aliwx_ groups only because
         * ids follow name order. The ids continue with no gap, from 0x7f08004a on the last abc_
         * entry to 0x7f08004b here. The abc_ group above spans 0x7f08002c to 0x7f08004a, which is
         * 31 entries.
         */
        @DimenRes
        public static final int activity_horizontal_margin=0x7f08004b;
        @DimenRes
        public static final int activity_vertical_margin=0x7f08004c;
        /**
         * The aliwx_ entries start here at 0x7f08004d and run to the end of the block at
         * 0x7f080132, a span of 230 entries. Together with the 31 abc_ entries and the two
         * unprefixed ones, that gives the 263 ids in this block.
         */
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
        @DimenRes
        public static final int aliwx_basic_btn_width=0x7f08005a;
        @DimenRes
        public static final int aliwx_bottom_bar_height=0x7f08005b;
        @DimenRes
        public static final int aliwx_bottom_tab_height=0x7f08005c;
        @DimenRes
        public static final int aliwx_button_parent_right_margin=0x7f08005d;
        @DimenRes
        public static final int aliwx_chat_head_choice_padding_bottom=0x7f08005e;
        @DimenRes
        public static final int aliwx_chat_head_choice_padding_margin=0x7f08005f;
        @DimenRes
        public static final int aliwx_chat_head_padding_bottom=0x7f080060;
        @DimenRes
        public static final int aliwx_chat_head_padding_margin=0x7f080061;
        @DimenRes
        public static final int aliwx_chatting_content_min_height=0x7f080062;
        @DimenRes
        public static final int aliwx_chatting_detail_bubble_width=0x7f080063;
        @DimenRes
        public static final int aliwx_chatting_head_size=0x7f080064;
        @DimenRes
        public static final int aliwx_chatting_left_content_margin_left=0x7f080065;
        @DimenRes
        public static final int aliwx_chatting_left_content_margin_right=0x7f080066;
        @DimenRes
        public static final int aliwx_chatting_left_content_text_size=0x7f080067;
        @DimenRes
        public static final int aliwx_chatting_left_name_margin_bottom=0x7f080068;
        @DimenRes
        public static final int aliwx_chatting_left_name_margin_left=0x7f080069;
        @DimenRes
        public static final int aliwx_chatting_left_name_margin_right=0x7f08006a;
        @DimenRes
        public static final int aliwx_chatting_left_name_text_size=0x7f08006b;
        @DimenRes
        public static final int aliwx_chatting_padding_bottom=0x7f08006c;
        @DimenRes
        public static final int aliwx_chatting_padding_left=0x7f08006d;
        @DimenRes
        public static final int aliwx_chatting_padding_right=0x7f08006e;
        @DimenRes
        public static final int aliwx_chatting_reply_bar_height=0x7f08006f;
        @DimenRes
        public static final int aliwx_chatting_right_content_margin_left=0x7f080070;
        @DimenRes
        public static final int aliwx_chatting_right_content_margin_right=0x7f080071;
        @DimenRes
        public static final int aliwx_chatting_right_content_text_size=0x7f080072;
        @DimenRes
        public static final int aliwx_chatting_right_name_margin_bottom=0x7f080073;
        @DimenRes
        public static final int aliwx_chatting_right_name_margin_left=0x7f080074;
        @DimenRes
        public static final int aliwx_chatting_right_name_margin_right=0x7f080075;
        @DimenRes
        public static final int aliwx_chatting_right_name_text_size=0x7f080076;
        @DimenRes
        public static final int aliwx_chatting_system_message_text_size=0x7f080077;
        @DimenRes
        public static final int aliwx_clothing_size_edit_font=0x7f080078;
        @DimenRes
        public static final int aliwx_clothing_size_edit_height=0x7f080079;
        @DimenRes
        public static final int aliwx_clothing_size_edit_shoe_width=0x7f08007a;
        @DimenRes
        public static final int aliwx_clothing_size_edit_width=0x7f08007b;
        @DimenRes
        public static final int aliwx_clothing_size_padding_left=0x7f08007c;
        @DimenRes
        public static final int aliwx_clothing_size_padding_right=0x7f08007d;
        @DimenRes
        public static final int aliwx_clothing_size_unit_width=0x7f08007e;
        @DimenRes
        public static final int aliwx_column_height=0x7f08007f;
        @DimenRes
        public static final int aliwx_column_top_margin=0x7f080080;
        @DimenRes
        public static final int aliwx_column_up_unit_margin=0x7f080081;
        @DimenRes
        public static final int aliwx_common_17_size=0x7f080082;
        @DimenRes
        public static final int aliwx_common_android_safe_margin=0x7f080083;
        @DimenRes
        public static final int aliwx_common_big_head_size=0x7f080084;
        @DimenRes
        public static final int aliwx_common_big_margin=0x7f080085;
        @DimenRes
        public static final int aliwx_common_btn_height=0x7f080086;
        @DimenRes
        public static final int aliwx_common_btn_width=0x7f080087;
        @DimenRes
        public static final int aliwx_common_checkbox_size=0x7f080088;
        @DimenRes
        public static final int aliwx_common_checkbox_size_20=0x7f080089;
        @DimenRes
        public static final int aliwx_common_checkbox_size_35=0x7f08008a;
        @DimenRes
        public static final int aliwx_common_grey_btn_width=0x7f08008b;
        @DimenRes
        public static final int aliwx_common_half_safe_margin=0x7f08008c;
        @DimenRes
        public static final int aliwx_common_head_size=0x7f08008d;
        @DimenRes
        public static final int aliwx_common_multi_padding=0x7f08008e;
        @DimenRes
        public static final int aliwx_common_quart_safe_margin=0x7f08008f;
        @DimenRes
        public static final int aliwx_common_safe_margin=0x7f080090;
        @DimenRes
        public static final int aliwx_common_small_margin=0x7f080091;
        @DimenRes
        public static final int aliwx_common_text_size=0x7f080092;
        @DimenRes
        public static final int aliwx_common_title_right_btn_width=0x7f080093;
        @DimenRes
        public static final int aliwx_common_two_safe_margin=0x7f080094;
        @DimenRes
        public static final int aliwx_common_two_unit_margin=0x7f080095;
        @DimenRes
        public static final int aliwx_common_unit_margin=0x7f080096;
        @DimenRes
        public static final int aliwx_conversation_content_layout_margin_left=0x7f080097;
        @DimenRes
        public static final int aliwx_conversation_content_layout_margin_right=0x7f080098;
        @DimenRes
        public static final int aliwx_conversation_content_layout_margin_top=0x7f080099;
        @DimenRes
        public static final int aliwx_conversation_content_layout_padding_bottom=0x7f08009a;
        @DimenRes
        public static final int aliwx_conversation_content_layout_padding_top=0x7f08009b;
        @DimenRes
        public static final int aliwx_conversation_content_text_size=0x7f08009c;
        @DimenRes
        public static final int aliwx_conversation_divider_height=0x7f08009d;
        @DimenRes
        public static final int aliwx_conversation_divider_margin_left=0x7f08009e;
        @DimenRes
        public static final int aliwx_conversation_divider_margin_right=0x7f08009f;
        @DimenRes
        public static final int aliwx_conversation_head_margin_left=0x7f0800a0;
        @DimenRes
        public static final int aliwx_conversation_head_margin_top=0x7f0800a1;
        @DimenRes
        public static final int aliwx_conversation_head_name_height=0x7f0800a2;
        @DimenRes
        public static final int aliwx_conversation_head_size=0x7f0800a3;
        @DimenRes
        public static final int aliwx_conversation_item_height=0x7f0800a4;
        @DimenRes
        public static final int aliwx_conversation_receive_not_remind_unread_icon_margin_left=0x7f0800a5;
        @DimenRes
        public static final int aliwx_conversation_receive_not_remind_unread_icon_margin_top=0x7f0800a6;
        @DimenRes
        public static final int aliwx_conversation_time_height=0x7f0800a7;
        @DimenRes
        public static final int aliwx_conversation_time_margin_right=0x7f0800a8;
        @DimenRes
        public static final int aliwx_conversation_time_margin_top=0x7f0800a9;
        @DimenRes
        public static final int aliwx_conversation_time_text_size=0x7f0800aa;
        @DimenRes
        public static final int aliwx_conversation_title_margin_left=0x7f0800ab;
        @DimenRes
        public static final int aliwx_conversation_title_margin_right=0x7f0800ac;
        @DimenRes
        public static final int aliwx_conversation_title_margin_top=0x7f0800ad;
        @DimenRes
        public static final int aliwx_conversation_title_text_size=0x7f0800ae;
        @DimenRes
        public static final int aliwx_conversation_unread_icon_margin_left=0x7f0800af;
        @DimenRes
        public static final int aliwx_conversation_unread_icon_margin_top=0x7f0800b0;
        @DimenRes
        public static final int aliwx_conversation_unread_msg_icon_size=0x7f0800b1;
        @DimenRes
        public static final int aliwx_delete_icon_size=0x7f0800b2;
        @DimenRes
        public static final int aliwx_detail_profile_padding_bottom=0x7f0800b3;
        @DimenRes
        public static final int aliwx_detail_profile_padding_top=0x7f0800b4;
        @DimenRes
        public static final int aliwx_editview_h=0x7f0800b5;
        @DimenRes
        public static final int aliwx_enlarge_text_size=0x7f0800b6;
        @DimenRes
        public static final int aliwx_enlarged_text_smily_column_width=0x7f0800b7;
        @DimenRes
        public static final int aliwx_enlarged_text_view_padding=0x7f0800b8;
        @DimenRes
        public static final int aliwx_enlarged_text_view_padding_right=0x7f0800b9;
        @DimenRes
        public static final int aliwx_expand_button_size=0x7f0800ba;
        @DimenRes
        public static final int aliwx_font_first_grade=0x7f0800bb;
        @DimenRes
        public static final int aliwx_font_fourth_grade=0x7f0800bc;
        @DimenRes
        public static final int aliwx_font_second_grade=0x7f0800bd;
        @DimenRes
        public static final int aliwx_font_third_grade=0x7f0800be;
        @DimenRes
        public static final int aliwx_font_top_grade=0x7f0800bf;
        /**
         * This entry and the one after it keep their upper-case suffixes as they stand. Field
         * names must match the resource names exactly, since each name is the only link between a
         * field and its resource entry.
         */
        @DimenRes
        public static final int aliwx_friend_X=0x7f0800c0;
        @DimenRes
        public static final int aliwx_friend_Y=0x7f0800c1;
        @DimenRes
        public static final int aliwx_friend_alpha_height=0x7f0800c2;
        @DimenRes
        public static final int aliwx_friend_find_icon_size=0x7f0800c3;
        @DimenRes
        public static final int aliwx_friend_find_view_height=0x7f0800c4;
        @DimenRes
        public static final int aliwx_friend_info_btn_width=0x7f0800c5;
        @DimenRes
        public static final int aliwx_friend_item_height=0x7f0800c6;
        @DimenRes
        public static final int aliwx_friend_letter_size=0x7f0800c7;
        @DimenRes
        public static final int aliwx_friend_recommond_margin_top=0x7f0800c8;
        @DimenRes
        public static final int aliwx_friend_select_btn_width=0x7f0800c9;
        @DimenRes
        public static final int aliwx_friends_title_padding=0x7f0800ca;
        @DimenRes
        public static final int aliwx_geo_width=0x7f0800cb;
        @DimenRes
        public static final int aliwx_gif_item_size=0x7f0800cc;
        @DimenRes
        public static final int aliwx_guide_margin_left=0x7f0800cd;
        @DimenRes
        public static final int aliwx_guide_margin_top=0x7f0800ce;
        @DimenRes
        public static final int aliwx_head_block_height=0x7f0800cf;
        @DimenRes
        public static final int aliwx_hint_text_view_height=0x7f0800d0;
        @DimenRes
        public static final int aliwx_imageview_button_height=0x7f0800d1;
        @DimenRes
        public static final int aliwx_item_size=0x7f0800d2;
        @DimenRes
        public static final int aliwx_large_padding=0x7f0800d3;
        @DimenRes
        public static final int aliwx_line_seperator=0x7f0800d4;
        @DimenRes
        public static final int aliwx_login_detect_progress_width=0x7f0800d5;
        @DimenRes
        public static final int aliwx_long_title_right_btn_width=0x7f0800d6;
        /**
         * Ids follow byte order of the names, not case-insensitive order. Upper-case letters sort
         * before lower-case, so this entry gets 0x7f0800d7, ahead of
         * aliwx_ls_act_detail_net_null_height at 0x7f0800d8. In the same way, aliwx_friend_X and
         * aliwx_friend_Y come before aliwx_friend_alpha_height. Digits also sort before letters,
         * which puts aliwx_common_17_size ahead of aliwx_common_android_safe_margin. A name that
         * is a prefix of another comes first, as with aliwx_common_checkbox_size before
         * aliwx_common_checkbox_size_20.
         */
        @DimenRes
        public static final int aliwx_ls_BANNER_HEIGHT_IN_DP=0x7f0800d7;
        @DimenRes
        public static final int aliwx_ls_act_detail_net_null_height=0x7f0800d8;
        @DimenRes
        public static final int aliwx_ls_act_detail_pop_up_height=0x7f0800d9;
        @DimenRes
        public static final int aliwx_ls_act_edit_pop_up_height=0x7f0800da;
        @DimenRes
        public static final int aliwx_ls_act_edit_pop_up_height_approve=0x7f0800db;
        @DimenRes
        public static final int aliwx_ls_act_edit_pop_up_height_location=0x7f0800dc;
        @DimenRes
        public static final int aliwx_ls_act_margin_left=0x7f0800dd;
        @DimenRes
        public static final int aliwx_ls_chat_group_width_minus=0x7f0800de;
        @DimenRes
        public static final int aliwx_ls_common_title_height=0x7f0800df;
        @DimenRes
        public static final int aliwx_ls_detail_feedback_empty_height=0x7f0800e0;
        @DimenRes
        public static final int aliwx_ls_detail_qa_popup_height=0x7f0800e1;
        @DimenRes
        public static final int aliwx_ls_detail_tag_image_margin=0x7f0800e2;
        @DimenRes
        public static final int aliwx_ls_detail_tag_margin=0x7f0800e3;
        @DimenRes
        public static final int aliwx_ls_detail_tag_size=0x7f0800e4;
        @DimenRes
        public static final int aliwx_ls_detail_tag_text_margin=0x7f0800e5;
        @DimenRes
        public static final int aliwx_ls_detail_title_height=0x7f0800e6;
        @DimenRes
        public static final int aliwx_ls_fifth_grade_text_size=0x7f0800e7;
        @DimenRes
        public static final int aliwx_ls_filter_city_item_height=0x7f0800e8;
        @DimenRes
        public static final int aliwx_ls_first_grade_text_size=0x7f0800e9;
        @DimenRes
        public static final int aliwx_ls_fourth_grade_text_size=0x7f0800ea;
        @DimenRes
        public static final int aliwx_ls_listview_head_height=0x7f0800eb;
        @DimenRes
        public static final int aliwx_ls_main_act_subitem_height=0x7f0800ec;
        @DimenRes
        public static final int aliwx_ls_main_act_subitem_height_new=0x7f0800ed;
        @DimenRes
        public static final int aliwx_ls_main_act_subitem_height_without_recommend=0x7f0800ee;
        @DimenRes
        public static final int aliwx_ls_main_margrin=0x7f0800ef;
        @DimenRes
        public static final int aliwx_ls_pic_width=0x7f0800f0;
        @DimenRes
        public static final int aliwx_ls_second_grade_text_size=0x7f0800f1;
        @DimenRes
        public static final int aliwx_ls_self_info_pop_up_height_profession_choice=0x7f0800f2;
        @DimenRes
        public static final int aliwx_ls_self_info_pop_up_height_three_choice=0x7f0800f3;
        @DimenRes
        public static final int aliwx_ls_sixth_grade_text_size=0x7f0800f4;
        @DimenRes
        public static final int aliwx_ls_sliding_width=0x7f0800f5;
        @DimenRes
        public static final int aliwx_ls_super_text_size=0x7f0800f6;
        @DimenRes
        public static final int aliwx_ls_thrid_grade_text_size=0x7f0800f7;
        @DimenRes
        public static final int aliwx_ls_title_bar_height=0x7f0800f8;
        @DimenRes
        public static final int aliwx_ls_title_text_size=0x7f0800f9;
        @DimenRes
        public static final int aliwx_max_sharetext_width=0x7f0800fa;
        @DimenRes
        public static final int aliwx_max_sharetext_width_new=0x7f0800fb;
        @DimenRes
        public static final int aliwx_max_text_width=0x7f0800fc;
        @DimenRes
        public static final int aliwx_message_content_margin_right=0x7f0800fd;
        @DimenRes
        public static final int aliwx_message_item_height=0x7f0800fe;
        @DimenRes
        public static final int aliwx_more_item_height=0x7f0800ff;
        @DimenRes
        public static final int aliwx_name_set_padding=0x7f080100;
        @DimenRes
        public static final int aliwx_name_set_text_height=0x7f080101;
        @DimenRes
        public static final int aliwx_net_alert_height=0x7f080102;
        @DimenRes
        public static final int aliwx_net_alert_icon_size=0x7f080103;
        @DimenRes
        public static final int aliwx_normal_head_size=0x7f080104;
        /**
         * As with every field here, this holds an id and not the size named by the field. The
         * resource value behind it has to be read through Resources like any other dimension.
         */
        @DimenRes
        public static final int aliwx_one_dp=0x7f080105;
        @DimenRes
        public static final int aliwx_one_primary_text_size=0x7f080106;
        @DimenRes
        public static final int aliwx_order_detail_pic_width=0x7f080107;
        @DimenRes
        public static final int aliwx_order_pic_width=0x7f080108;
        @DimenRes
        public static final int aliwx_plugin_icon_size=0x7f080109;
        @DimenRes
        public static final int aliwx_plugin_text_padding=0x7f08010a;
        @DimenRes
        public static final int aliwx_pop_up_win_width=0x7f08010b;
        @DimenRes
        public static final int aliwx_pop_up_win_width_ls=0x7f08010c;
        @DimenRes
        public static final int aliwx_popup_height=0x7f08010d;
        @DimenRes
        public static final int aliwx_popup_photo_size=0x7f08010e;
        @DimenRes
        public static final int aliwx_popwindow_tips_height=0x7f08010f;
        @DimenRes
        public static final int aliwx_popwindow_tips_xoff=0x7f080110;
        @DimenRes
        public static final int aliwx_public_platform_layout_width=0x7f080111;
        @DimenRes
        public static final int aliwx_pull_down_toast_size=0x7f080112;
        @DimenRes
        public static final int aliwx_reply_bar_bottom_height=0x7f080113;
        @DimenRes
        public static final int aliwx_right_sliding_left_padding=0x7f080114;
        @DimenRes
        public static final int aliwx_right_sliding_right_padding=0x7f080115;
        @DimenRes
        public static final int aliwx_right_sliding_text_padding=0x7f080116;
        @DimenRes
        public static final int aliwx_search_btn_height=0x7f080117;
        @DimenRes
        public static final int aliwx_search_btn_width=0x7f080118;
        @DimenRes
        public static final int aliwx_search_button_w=0x7f080119;
        @DimenRes
        public static final int aliwx_search_icon_size=0x7f08011a;
        @DimenRes
        public static final int aliwx_search_text_bg_height=0x7f08011b;
        @DimenRes
        public static final int aliwx_search_text_size=0x7f08011c;
        @DimenRes
        public static final int aliwx_search_text_view_height=0x7f08011d;
        @DimenRes
        public static final int aliwx_search_view_height=0x7f08011e;
        @DimenRes
        public static final int aliwx_second_text_size=0x7f08011f;
        @DimenRes
        public static final int aliwx_send_button_w=0x7f080120;
        @DimenRes
        public static final int aliwx_send_original_check_left_margin=0x7f080121;
        @DimenRes
        public static final int aliwx_send_original_check_right_margin=0x7f080122;
        @DimenRes
        public static final int aliwx_setting_item_height=0x7f080123;
        @DimenRes
        public static final int aliwx_setting_item_margin_top=0x7f080124;
        @DimenRes
        public static final int aliwx_setting_layout_padding=0x7f080125;
        @DimenRes
        public static final int aliwx_setting_margin=0x7f080126;
        @DimenRes
        public static final int aliwx_singletp_vertical_img_padding_height=0x7f080127;
        @DimenRes
        public static final int aliwx_singletp_vertical_img_padding_height_new=0x7f080128;
        @DimenRes
        public static final int aliwx_singletp_vertical_padding_bottom=0x7f080129;
        @DimenRes
        public static final int aliwx_singletp_vertical_padding_left=0x7f08012a;
        @DimenRes
        public static final int aliwx_singletp_vertical_padding_right=0x7f08012b;
        @DimenRes
        public static final int aliwx_singletp_vertical_padding_top=0x7f08012c;
        @DimenRes
        public static final int aliwx_smily_column_width=0x7f08012d;
        @DimenRes
        public static final int aliwx_smily_fastreply_width=0x7f08012e;
        @DimenRes
        public static final int aliwx_smily_item_size=0x7f08012f;
        @DimenRes
        public static final int aliwx_text_padding=0x7f080130;
        @DimenRes
        public static final int aliwx_third_text_size=0x7f080131;
        /**
         * This last id is 0x7f080132, or 2131231026 in decimal. Its low 16 bits are 0x0132, which
         * is 306, that is 44 plus 262, reached 262 steps after the first entry. The next id after
         * this one would be 0x7f080133.
         */
        @DimenRes
        public static final int aliwx_title_bar_height=0x7f080132;
    }
}
