package com.cytevan.education;

import android.support.annotation.IdRes;

/**
 * Holds view ID constants as `static final int` fields initialised with literals. Java treats
 * these as compile-time constants, so they can appear in annotation arguments and `switch` case
 * labels. The compiler also copies each value into every class that reads it, so a changed value
 * only reaches callers once those callers are recompiled.
 */
public final class R2 {
    public static final class id {
        /**
         * Android resource IDs pack three parts into one int: package byte, type byte, then a
         * 16-bit entry index. For example, 0x7f0c00bc is package 0x7f, type 0x0c, entry 0x00bc =
         * 188. All fields in this class share the 0x7f0c prefix, and the entries rise by exactly
         * one per line. A constant that does not equal the ID a view actually carries matches
         * nothing when used for a lookup.
         */
        @IdRes public static final int btn_oval_speech_recognizer   = 0x7f0c00bc;
        @IdRes public static final int btn_participate               = 0x7f0c00bd;
        @IdRes public static final int btn_plus                     = 0x7f0c00be;
        @IdRes public static final int btn_record                    = 0x7f0c00bf;
        @IdRes public static final int btn_recording                 = 0x7f0c00c0;
        @IdRes public static final int btn_send                      = 0x7f0c00c1;
        @IdRes public static final int btn_submit_homework           = 0x7f0c00c2;
        @IdRes public static final int btn_voice                     = 0x7f0c00c3;
        @IdRes public static final int bubble_layout                 = 0x7f0c00c4;
        @IdRes public static final int button1                       = 0x7f0c00c5;
        @IdRes public static final int button2                       = 0x7f0c00c6;
        @IdRes public static final int button3                       = 0x7f0c00c7;
        @IdRes public static final int button4                       = 0x7f0c00c8;
        @IdRes public static final int buttonPanel                   = 0x7f0c00c9;
        @IdRes public static final int button_cancel                 = 0x7f0c00ca;
        @IdRes public static final int button_done                   = 0x7f0c00cb;
        @IdRes public static final int button_play                   = 0x7f0c00cc;
        @IdRes public static final int button_shoot                  = 0x7f0c00cd;
        /**
         * Names are ordered by character code, not case-insensitively. Uppercase 'B' (0x42) sorts
         * before '_' (0x5F), so bvBanner takes 0x7f0c00ce, ahead of bv_ads at 0x7f0c00cf.
         */
        @IdRes public static final int bvBanner                      = 0x7f0c00ce;
        @IdRes public static final int bv_ads                        = 0x7f0c00cf;
        @IdRes public static final int bv_banner                     = 0x7f0c00d0;
        @IdRes public static final int bv_preview_images             = 0x7f0c00d1;
        @IdRes public static final int bv_schoollist_ads             = 0x7f0c00d2;
        @IdRes public static final int cancel_action                 = 0x7f0c00d3;
        @IdRes public static final int cancel_button                 = 0x7f0c00d4;
        /**
         * The spelling of this name is part of the identifier. Any reference must use it exactly
         * as written.
         */
        @IdRes public static final int cancle                        = 0x7f0c00d5;
        @IdRes public static final int cardDescription               = 0x7f0c00d6;
        @IdRes public static final int cardImg                       = 0x7f0c00d7;
        @IdRes public static final int cardTitle                     = 0x7f0c00d8;
        @IdRes public static final int cart                          = 0x7f0c00d9;
        @IdRes public static final int category                      = 0x7f0c00da;
        @IdRes public static final int cbStatisticActionExisted      = 0x7f0c00db;
        @IdRes public static final int cbStatisticPageExisted        = 0x7f0c00dc;
        @IdRes public static final int cb_select_identity_fan        = 0x7f0c00dd;
        @IdRes public static final int cb_select_identity_leaner     = 0x7f0c00de;
        @IdRes public static final int cb_select_identity_shop       = 0x7f0c00df;
        @IdRes public static final int cb_select_identity_staff      = 0x7f0c00e0;
        @IdRes public static final int cb_shippingaddress_choose     = 0x7f0c00e1;
        @IdRes public static final int cb_userrecommend_select       = 0x7f0c00e2;
        @IdRes public static final int center                        = 0x7f0c00e3;
        @IdRes public static final int center_audio                  = 0x7f0c00e4;
        @IdRes public static final int center_audio_fail             = 0x7f0c00e5;
        @IdRes public static final int center_audio_layout           = 0x7f0c00e6;
        @IdRes public static final int center_audio_notplaying       = 0x7f0c00e7;
        @IdRes public static final int center_audio_progress         = 0x7f0c00e8;
        @IdRes public static final int center_custom_msg             = 0x7f0c00e9;
        @IdRes public static final int center_custom_msg_unread_count = 0x7f0c00ea;
        @IdRes public static final int center_play_btn               = 0x7f0c00eb;
        @IdRes public static final int chains                        = 0x7f0c00ec;
        @IdRes public static final int change_button                 = 0x7f0c00ed;
        @IdRes public static final int chatListView                  = 0x7f0c00ee;
        @IdRes public static final int chat_back                     = 0x7f0c00ef;
        @IdRes public static final int chat_inputtext                = 0x7f0c00f0;
        @IdRes public static final int chat_list                     = 0x7f0c00f1;
        @IdRes public static final int chat_main_frame_layout        = 0x7f0c00f2;
        @IdRes public static final int chat_record                   = 0x7f0c00f3;
        @IdRes public static final int chat_send                     = 0x7f0c00f4;
        @IdRes public static final int chat_title                    = 0x7f0c00f5;
        @IdRes public static final int chat_with_seller              = 0x7f0c00f6;
        @IdRes public static final int chatting_bottom_selfhelp_menu = 0x7f0c00f7;
        @IdRes public static final int chatting_detail_reply_gridview = 0x7f0c00f8;
        @IdRes public static final int check_code_and                = 0x7f0c00f9;
        @IdRes public static final int check_code_click              = 0x7f0c00fa;
        @IdRes public static final int check_code_complete           = 0x7f0c00fb;
        @IdRes public static final int check_code_fail               = 0x7f0c00fc;
        @IdRes public static final int check_code_tag1               = 0x7f0c00fd;
        @IdRes public static final int check_code_tag2               = 0x7f0c00fe;
        @IdRes public static final int check_code_tip                = 0x7f0c00ff;
        /**
         * Only the low 16 bits advance at this step: 0x7f0c00ff is followed by 0x7f0c0100. The
         * package and type bytes stay 0x7f and 0x0c throughout the table.
         */
        @IdRes public static final int check_image                   = 0x7f0c0100;
        @IdRes public static final int checkbox                      = 0x7f0c0101;
        @IdRes public static final int child_item_root               = 0x7f0c0102;
        @IdRes public static final int chronometer                   = 0x7f0c0103;
        @IdRes public static final int circle                        = 0x7f0c0104;
        @IdRes public static final int circle_image                  = 0x7f0c0105;
        @IdRes public static final int city_list                     = 0x7f0c0106;
        @IdRes public static final int city_province_tv              = 0x7f0c0107;
        /**
         * This is the same ordering rule seen with mixed case. 'T' (0x54) sorts before '_' (0x5F),
         * so the camel-case cl names come before every cl_ name.
         */
        @IdRes public static final int clTeacherCourseMore           = 0x7f0c0108;
        @IdRes public static final int clTeacherCourses              = 0x7f0c0109;
        @IdRes public static final int cl_assignment                 = 0x7f0c010a;
        @IdRes public static final int cl_catalog_root_view          = 0x7f0c010b;
        @IdRes public static final int cl_days                       = 0x7f0c010c;
        @IdRes public static final int cl_dial_phone                 = 0x7f0c010d;
        @IdRes public static final int cl_empty_view                 = 0x7f0c010e;
        @IdRes public static final int cl_join_lesson                = 0x7f0c010f;
        @IdRes public static final int cl_little_consultant          = 0x7f0c0110;
        @IdRes public static final int cl_loading                    = 0x7f0c0111;
        @IdRes public static final int cl_main                       = 0x7f0c0112;
        @IdRes public static final int cl_notices                    = 0x7f0c0113;
        @IdRes public static final int cl_otheruser_main             = 0x7f0c0114;
        @IdRes public static final int cl_otheruser_shop             = 0x7f0c0115;
        @IdRes public static final int cl_period_description_title   = 0x7f0c0116;
        @IdRes public static final int cl_phone                      = 0x7f0c0117;
        @IdRes public static final int cl_photo                      = 0x7f0c0118;
        @IdRes public static final int cl_root_view                  = 0x7f0c0119;
        @IdRes public static final int cl_school_layout              = 0x7f0c011a;
        @IdRes public static final int cl_search                     = 0x7f0c011b;
        /**
         * '_' (0x5F) sorts before 'a' (0x61), so clamp follows the whole cl_ run rather than
         * preceding it.
         */
        @IdRes public static final int clamp                         = 0x7f0c011c;
        @IdRes public static final int clear_log                     = 0x7f0c011d;
        @IdRes public static final int click_remove                  = 0x7f0c011e;
        @IdRes public static final int clipview                      = 0x7f0c011f;
        @IdRes public static final int close_btn                     = 0x7f0c0120;
        @IdRes public static final int close_tooltip                 = 0x7f0c0121;
        @IdRes public static final int collect                       = 0x7f0c0122;
        @IdRes public static final int comment                       = 0x7f0c0123;
        @IdRes public static final int common_popup_bg_layout        = 0x7f0c0124;
        @IdRes public static final int constraintLayout              = 0x7f0c0125;
        @IdRes public static final int constraintLayout2             = 0x7f0c0126;
        @IdRes public static final int container                     = 0x7f0c0127;
        @IdRes public static final int content                       = 0x7f0c0128;
        @IdRes public static final int contentPanel                  = 0x7f0c0129;
        @IdRes public static final int content_bg_overlay            = 0x7f0c012a;
        @IdRes public static final int content_layout                = 0x7f0c012b;
        @IdRes public static final int control_layout                = 0x7f0c012c;
        @IdRes public static final int conversation_bottom_line      = 0x7f0c012d;
        @IdRes public static final int conversation_content          = 0x7f0c012e;
        @IdRes public static final int conversation_name             = 0x7f0c012f;
        @IdRes public static final int coordinator                   = 0x7f0c0130;
        @IdRes public static final int copys                         = 0x7f0c0131;
        @IdRes public static final int copyurl                       = 0x7f0c0132;
        @IdRes public static final int coupon_tips                   = 0x7f0c0133;
        @IdRes public static final int csv_cities                    = 0x7f0c0134;
        @IdRes public static final int csv_schoollist_cities         = 0x7f0c0135;
        @IdRes public static final int ctl_collapsing_toolbar        = 0x7f0c0136;
        @IdRes public static final int ctl_otheruser_collapsing_toolbar = 0x7f0c0137;
        @IdRes public static final int custom                        = 0x7f0c0138;
        @IdRes public static final int customPanel                   = 0x7f0c0139;
        @IdRes public static final int custom_content_layout         = 0x7f0c013a;
        @IdRes public static final int custom_name_layout            = 0x7f0c013b;
        @IdRes public static final int custom_view                   = 0x7f0c013c;
        @IdRes public static final int dash_line_above               = 0x7f0c013d;
        @IdRes public static final int dash_line_below               = 0x7f0c013e;
        @IdRes public static final int date_time                     = 0x7f0c013f;
        @IdRes public static final int decor_content_parent          = 0x7f0c0140;
        @IdRes public static final int defaultPosition               = 0x7f0c0141;
        @IdRes public static final int default_activity_button       = 0x7f0c0142;
        @IdRes public static final int default_title                 = 0x7f0c0143;
        @IdRes public static final int deleteButton                  = 0x7f0c0144;
        @IdRes public static final int delete_image_btn              = 0x7f0c0145;
        @IdRes public static final int delete_msg                    = 0x7f0c0146;
        @IdRes public static final int delete_msg_icon               = 0x7f0c0147;
        @IdRes public static final int delete_msg_layout             = 0x7f0c0148;
        @IdRes public static final int delete_multi_image_layout     = 0x7f0c0149;
        @IdRes public static final int delete_multi_image_textview   = 0x7f0c014a;
        @IdRes public static final int delete_title_back             = 0x7f0c014b;
        @IdRes public static final int description                   = 0x7f0c014c;
        @IdRes public static final int description_text              = 0x7f0c014d;
        @IdRes public static final int design_bottom_sheet           = 0x7f0c014e;
        @IdRes public static final int design_menu_item_action_area  = 0x7f0c014f;
        @IdRes public static final int design_menu_item_action_area_stub = 0x7f0c0150;
        @IdRes public static final int design_menu_item_text         = 0x7f0c0151;
        @IdRes public static final int design_navigation_view        = 0x7f0c0152;
        @IdRes public static final int detail_content_layout         = 0x7f0c0153;
        @IdRes public static final int dialog_img                    = 0x7f0c0154;
        @IdRes public static final int dialog_img2                   = 0x7f0c0155;
        @IdRes public static final int dialog_img3                   = 0x7f0c0156;
        @IdRes public static final int disabled                      = 0x7f0c0157;
        @IdRes public static final int div_userhead                  = 0x7f0c0158;
        @IdRes public static final int divider                       = 0x7f0c0159;
        @IdRes public static final int divider_line                  = 0x7f0c015a;
        @IdRes public static final int divider_line_shadow           = 0x7f0c015b;
        @IdRes public static final int download_audio_fail           = 0x7f0c015c;
        @IdRes public static final int download_audio_progress       = 0x7f0c015d;
        @IdRes public static final int download_image_progress       = 0x7f0c015e;
        @IdRes public static final int download_init_progress        = 0x7f0c015f;
        @IdRes public static final int download_original             = 0x7f0c0160;
        @IdRes public static final int download_right_audio_fail     = 0x7f0c0161;
        @IdRes public static final int download_right_audio_progress = 0x7f0c0162;
        @IdRes public static final int download_video_init_stub      = 0x7f0c0163;
        @IdRes public static final int download_video_progress       = 0x7f0c0164;
        @IdRes public static final int download_video_progress_stub  = 0x7f0c0165;
        @IdRes public static final int drag_handle                   = 0x7f0c0166;
        @IdRes public static final int dummy_background              = 0x7f0c0167;
        @IdRes public static final int dummy_navigator               = 0x7f0c0168;
        @IdRes public static final int dummy_view                    = 0x7f0c0169;
        @IdRes public static final int duration                      = 0x7f0c016a;
        @IdRes public static final int ed_rela                       = 0x7f0c016b;
        @IdRes public static final int ed_rela2                      = 0x7f0c016c;
        @IdRes public static final int ed_rela3                      = 0x7f0c016d;
        @IdRes public static final int ed_rela6                      = 0x7f0c016e;
        @IdRes public static final int edit_query                    = 0x7f0c016f;
        @IdRes public static final int edt_input_code                = 0x7f0c0170;
        @IdRes public static final int edt_input_password            = 0x7f0c0171;
        @IdRes public static final int edt_input_phone               = 0x7f0c0172;
        /**
         * These six inputs hold consecutive values, 0x7f0c0173 through 0x7f0c0178, only because
         * their names sort next to each other. Code should name each constant directly rather than
         * compute one from another by adding an offset. A new name sorting between them under the
         * same numbering rule would end that adjacency.
         */
        @IdRes public static final int edt_inputcode1                = 0x7f0c0173;
        @IdRes public static final int edt_inputcode2                = 0x7f0c0174;
        @IdRes public static final int edt_inputcode3                = 0x7f0c0175;
        @IdRes public static final int edt_inputcode4                = 0x7f0c0176;
        @IdRes public static final int edt_inputcode5                = 0x7f0c0177;
        @IdRes public static final int edt_inputcode6                = 0x7f0c0178;
        @IdRes public static final int edt_mian                      = 0x7f0c0179;
        @IdRes public static final int edt_send_msg                  = 0x7f0c017a;
        @IdRes public static final int edt_sendmessagelayout_message = 0x7f0c017b;
        @IdRes public static final int empty_view                    = 0x7f0c017c;
        @IdRes public static final int end                           = 0x7f0c017d;
        @IdRes public static final int end_padder                    = 0x7f0c017e;
        @IdRes public static final int enlarged_text                 = 0x7f0c017f;
        @IdRes public static final int enlarged_text_scroll          = 0x7f0c0180;
        @IdRes public static final int enter_chatting_room_layout    = 0x7f0c0181;
        @IdRes public static final int enter_room                    = 0x7f0c0182;
        @IdRes public static final int entrance_wave_anim            = 0x7f0c0183;
        @IdRes public static final int error_layout                  = 0x7f0c0184;
        @IdRes public static final int error_text                    = 0x7f0c0185;
        @IdRes public static final int etMessage                     = 0x7f0c0186;
        @IdRes public static final int et_content                    = 0x7f0c0187;
        @IdRes public static final int et_input_code                 = 0x7f0c0188;
        @IdRes public static final int et_input_password             = 0x7f0c0189;
        @IdRes public static final int et_input_phone                = 0x7f0c018a;
        @IdRes public static final int et_password                   = 0x7f0c018b;
        @IdRes public static final int et_search                     = 0x7f0c018c;
        @IdRes public static final int et_sendmessage                = 0x7f0c018d;
        @IdRes public static final int expand_activities_button      = 0x7f0c018e;
        @IdRes public static final int expand_text_view              = 0x7f0c018f;
        @IdRes public static final int expand_view_container         = 0x7f0c0190;
        @IdRes public static final int expanded_menu                 = 0x7f0c0191;
        @IdRes public static final int extra_space                   = 0x7f0c0192;
        @IdRes public static final int face_button                   = 0x7f0c0193;
        @IdRes public static final int face_sendmessagelayout_emoji  = 0x7f0c0194;
        @IdRes public static final int fail_bt                       = 0x7f0c0195;
        @IdRes public static final int fail_iv                       = 0x7f0c0196;
        @IdRes public static final int fail_layout                   = 0x7f0c0197;
        @IdRes public static final int fail_tv                       = 0x7f0c0198;
        @IdRes public static final int fastReplyList                 = 0x7f0c0199;
        @IdRes public static final int feedback_hint_tv              = 0x7f0c019a;
        @IdRes public static final int feedback_phone_tv             = 0x7f0c019b;
        @IdRes public static final int feedback_right_icon           = 0x7f0c019c;
        @IdRes public static final int ff_main_bg                    = 0x7f0c019d;
        @IdRes public static final int fiPoint                       = 0x7f0c019e;
        @IdRes public static final int filecount_textview            = 0x7f0c019f;
        @IdRes public static final int filename_textview             = 0x7f0c01a0;
        @IdRes public static final int filephoto_imgview             = 0x7f0c01a1;
        @IdRes public static final int fileupload                    = 0x7f0c01a2;
        @IdRes public static final int fill                          = 0x7f0c01a3;
        @IdRes public static final int finish                        = 0x7f0c01a4;
        @IdRes public static final int firstStrong                   = 0x7f0c01a5;
        @IdRes public static final int first_new_msg_notify          = 0x7f0c01a6;
        @IdRes public static final int fixed                         = 0x7f0c01a7;
        @IdRes public static final int fk_s                          = 0x7f0c01a8;
        @IdRes public static final int fl_assignment_comment         = 0x7f0c01a9;
        @IdRes public static final int fl_banner                     = 0x7f0c01aa;
        @IdRes public static final int fl_chat                       = 0x7f0c01ab;
        @IdRes public static final int fl_container                  = 0x7f0c01ac;
        @IdRes public static final int fl_inner                      = 0x7f0c01ad;
        @IdRes public static final int fl_liveroomactionfragment_mian = 0x7f0c01ae;
        @IdRes public static final int fl_mainview                   = 0x7f0c01af;
        @IdRes public static final int fl_masking                    = 0x7f0c01b0;
        @IdRes public static final int fl_otheruser_follow           = 0x7f0c01b1;
        @IdRes public static final int fl_otheruser_friend           = 0x7f0c01b2;
        @IdRes public static final int fl_otheruser_praise           = 0x7f0c01b3;
        @IdRes public static final int fl_school_image               = 0x7f0c01b4;
        @IdRes public static final int fl_showgoods                  = 0x7f0c01b5;
        @IdRes public static final int fl_tip2                       = 0x7f0c01b6;
        @IdRes public static final int fl_tip_black                  = 0x7f0c01b7;
        @IdRes public static final int floatball                     = 0x7f0c01b8;
        @IdRes public static final int flow_btn_layout               = 0x7f0c01b9;
        /**
         * flow_button1 to flow_button4 are adjacent only through name order, as with button1 to
         * button4 above. The step of one between them is not a guarantee to build on.
         */
        @IdRes public static final int flow_button1                  = 0x7f0c01ba;
        @IdRes public static final int flow_button2                  = 0x7f0c01bb;
        @IdRes public static final int flow_button3                  = 0x7f0c01bc;
        @IdRes public static final int flow_button4                  = 0x7f0c01bd;
        @IdRes public static final int flow_leftSpacer               = 0x7f0c01be;
        @IdRes public static final int flow_msg                      = 0x7f0c01bf;
        @IdRes public static final int flow_rightSpacer              = 0x7f0c01c0;
        @IdRes public static final int flow_share_description        = 0x7f0c01c1;
        @IdRes public static final int flow_share_first_layout       = 0x7f0c01c2;
        @IdRes public static final int flow_share_img                = 0x7f0c01c3;
        @IdRes public static final int flow_share_title              = 0x7f0c01c4;
        @IdRes public static final int flow_vertical_text            = 0x7f0c01c5;
        @IdRes public static final int focus_goods_detail_buy        = 0x7f0c01c6;
        @IdRes public static final int focus_goods_detail_item_pic   = 0x7f0c01c7;
        @IdRes public static final int focus_goods_detail_item_title = 0x7f0c01c8;
        @IdRes public static final int focus_goods_detail_now_price  = 0x7f0c01c9;
        @IdRes public static final int focus_goods_detail_off        = 0x7f0c01ca;
        @IdRes public static final int focus_goods_freight           = 0x7f0c01cb;
        @IdRes public static final int focus_goods_freight_label     = 0x7f0c01cc;
        @IdRes public static final int focus_goods_item_layout       = 0x7f0c01cd;
        @IdRes public static final int focus_goods_item_pic_layout   = 0x7f0c01ce;
        @IdRes public static final int focus_goods_layout            = 0x7f0c01cf;
        @IdRes public static final int focus_goods_now_price_label   = 0x7f0c01d0;
        @IdRes public static final int focus_goods_origin_price      = 0x7f0c01d1;
        @IdRes public static final int focus_goods_origin_price_label = 0x7f0c01d2;
        @IdRes public static final int focus_goods_send_url          = 0x7f0c01d3;
        @IdRes public static final int foreText                      = 0x7f0c01d4;
        @IdRes public static final int forever                       = 0x7f0c01d5;
        @IdRes public static final int forward_msg                   = 0x7f0c01d6;
        @IdRes public static final int forward_msg_icon              = 0x7f0c01d7;
        @IdRes public static final int forward_msg_layout            = 0x7f0c01d8;
        @IdRes public static final int fragment                      = 0x7f0c01d9;
        @IdRes public static final int fragment_container            = 0x7f0c01da;
        @IdRes public static final int frame_web_video               = 0x7f0c01db;
        @IdRes public static final int frlEmoji                      = 0x7f0c01dc;
        @IdRes public static final int fy_controller                 = 0x7f0c01dd;
        @IdRes public static final int fy_teacher_live               = 0x7f0c01de;
        @IdRes public static final int gallery                       = 0x7f0c01df;
        @IdRes public static final int ghost_view                    = 0x7f0c01e0;
        @IdRes public static final int gif                           = 0x7f0c01e1;
        @IdRes public static final int gif_image_detail_view         = 0x7f0c01e2;
        @IdRes public static final int gif_radio                     = 0x7f0c01e3;
        @IdRes public static final int gif_smiley_show_view          = 0x7f0c01e4;
        @IdRes public static final int gif_smily_scroller            = 0x7f0c01e5;
        @IdRes public static final int giv_imagecontentsub_image     = 0x7f0c01e6;
        /**
         * This is an ordinary entry in the table. Its value, 0x7f0c01e7, follows the same ordering
         * and numbering as its neighbours.
         */
        @IdRes public static final int glide_tag                     = 0x7f0c01e7;
        @IdRes public static final int goldtree_viewdatakey          = 0x7f0c01e8;
        @IdRes public static final int goldtree_viewholderkey        = 0x7f0c01e9;
        @IdRes public static final int gone                          = 0x7f0c01ea;
        @IdRes public static final int goods_collect_icon            = 0x7f0c01eb;
        @IdRes public static final int goods_collect_layout          = 0x7f0c01ec;
        @IdRes public static final int goods_icon_image              = 0x7f0c01ed;
        @IdRes public static final int goods_info                    = 0x7f0c01ee;
        @IdRes public static final int goods_info_layout             = 0x7f0c01ef;
        @IdRes public static final int goods_item_load_label         = 0x7f0c01f0;
        @IdRes public static final int goods_item_load_progress      = 0x7f0c01f1;
        @IdRes public static final int goods_loading_layout          = 0x7f0c01f2;
        @IdRes public static final int goods_main_image              = 0x7f0c01f3;
        @IdRes public static final int goods_now_price               = 0x7f0c01f4;
        @IdRes public static final int goods_origin_price            = 0x7f0c01f5;
        @IdRes public static final int goods_price_layout            = 0x7f0c01f6;
        @IdRes public static final int goto_chat_list_bottom_tv      = 0x7f0c01f7;
        @IdRes public static final int goto_new_msgs_top_tv          = 0x7f0c01f8;
        @IdRes public static final int gravity                       = 0x7f0c01f9;
        @IdRes public static final int gray_line                     = 0x7f0c01fa;
        @IdRes public static final int gridGallery                   = 0x7f0c01fb;
        @IdRes public static final int gridView1                     = 0x7f0c01fc;
        @IdRes public static final int grid_view                     = 0x7f0c01fd;
        @IdRes public static final int guideline                     = 0x7f0c01fe;
        @IdRes public static final int gv_share_search_pop           = 0x7f0c01ff;
        @IdRes public static final int hardware                      = 0x7f0c0200;
        @IdRes public static final int has_played                    = 0x7f0c0201;
        @IdRes public static final int head                          = 0x7f0c0202;
        @IdRes public static final int high                          = 0x7f0c0203;
        @IdRes public static final int hint                          = 0x7f0c0204;
        @IdRes public static final int hold_to_speak_image           = 0x7f0c0205;
        @IdRes public static final int home                          = 0x7f0c0206;
        @IdRes public static final int hongbao_close_icon_iv         = 0x7f0c0207;
        @IdRes public static final int hongbao_receive_tv            = 0x7f0c0208;
        @IdRes public static final int horListview                   = 0x7f0c0209;
        @IdRes public static final int horizontal_guideline          = 0x7f0c020a;
        @IdRes public static final int horizontal_msg                = 0x7f0c020b;
        @IdRes public static final int horizontal_outer_indicator    = 0x7f0c020c;
        @IdRes public static final int hs_jobs_tags                  = 0x7f0c020d;
        @IdRes public static final int i_tv_chatcc                   = 0x7f0c020e;
        @IdRes public static final int i_tv_chatccl                  = 0x7f0c020f;
        @IdRes public static final int i_tv_chatimage                = 0x7f0c0210;
        @IdRes public static final int i_tvideo_chatcc               = 0x7f0c0211;
        @IdRes public static final int ib_roberttext                 = 0x7f0c0212;
        @IdRes public static final int ib_robot                      = 0x7f0c0213;
        @IdRes public static final int icon                          = 0x7f0c0214;
        @IdRes public static final int icon_group                    = 0x7f0c0215;
        @IdRes public static final int ifContentScrolls              = 0x7f0c0216;
        @IdRes public static final int im_text                       = 0x7f0c0217;
        @IdRes public static final int im_tribe_cus                  = 0x7f0c0218;
        @IdRes public static final int image                         = 0x7f0c0219;
        @IdRes public static final int imageView                     = 0x7f0c021a;
        @IdRes public static final int imageView1                    = 0x7f0c021b;
        /**
         * Digits compare as characters, so imageView11 sorts directly after imageView1. A name
         * such as imageView2 would therefore come after imageView11, not between them. This last
         * entry is 0x7f0c021c, entry index 0x021c = 540. Counting from 188 gives 540 − 188 + 1 =
         * 353 constants in this class. A hand-added field placed out of name order, or given a
         * value already in use, breaks the one-per-step pattern the rest of the table keeps.
         */
        @IdRes public static final int imageView11                   = 0x7f0c021c;
    }
}
