package com.cytevan.community;

// Drawable resource ids: constants that map drawable names to their resource values.
public final class R2 {
    /**
     * Every field below is a static final int set from a literal, so each one is a compile-time
     * constant. The compiler copies its value into every class that reads it, which is also why
     * these names can appear in annotation arguments and switch case labels. A value changed here
     * reaches those classes only after they are recompiled; until then they keep using the old
     * number.
     */
    public static final class drawable {
        /**
         * Values rise by exactly one per line, in the same order as the names, from 2131296754
         * here to 2131297035 on the last entry. That is 2131297035 - 2131296754 = 281 steps, so
         * 282 entries, each with its own value. An entry inserted mid-list with a neighbour's
         * value plus one would collide with the next entry. Every later value would have to move
         * up by one to keep the values unique and ascending.
         */
        @android.support.annotation.DrawableRes public static final int aliwx_video_chat_right_video_icon = 2131296754;
        @android.support.annotation.DrawableRes public static final int aliwx_weitao_msg_bg = 2131296755;
        @android.support.annotation.DrawableRes public static final int aliwx_wq_common_green_btn_bg = 2131296756;
        @android.support.annotation.DrawableRes public static final int aliwx_wq_common_grey_btn_bg = 2131296757;
        @android.support.annotation.DrawableRes public static final int aliwx_wx_column_bg = 2131296758;
        @android.support.annotation.DrawableRes public static final int animation_live_bubble = 2131296759;
        @android.support.annotation.DrawableRes public static final int animation_speech_wave = 2131296760;
        @android.support.annotation.DrawableRes public static final int arrow = 2131296761;
        @android.support.annotation.DrawableRes public static final int arrow_down_pink = 2131296762;
        @android.support.annotation.DrawableRes public static final int arrow_left = 2131296763;
        @android.support.annotation.DrawableRes public static final int arrow_up = 2131296764;
        @android.support.annotation.DrawableRes public static final int arrow_up_pink = 2131296765;
        @android.support.annotation.DrawableRes public static final int avd_hide_password = 2131296766;
        @android.support.annotation.DrawableRes public static final int avd_show_password = 2131296767;
        /**
         * Identifiers may begin with a letter followed by digits and underscores, so names such as
         * b_0_bg_white_d4_r_2 are used exactly as written.
         */
        @android.support.annotation.DrawableRes public static final int b_0_bg_white_d4_r_2 = 2131296768;
        @android.support.annotation.DrawableRes public static final int b_line_bg_transparent_r_0 = 2131296769;
        @android.support.annotation.DrawableRes public static final int back_btn_text_bg = 2131296770;
        @android.support.annotation.DrawableRes public static final int backback = 2131296771;
        @android.support.annotation.DrawableRes public static final int background_popover = 2131296772;
        @android.support.annotation.DrawableRes public static final int background_purple_popover = 2131296773;
        @android.support.annotation.DrawableRes public static final int banner_bg = 2131296774;
        @android.support.annotation.DrawableRes public static final int bg_bottom_custom_dialog = 2131296775;
        @android.support.annotation.DrawableRes public static final int bg_movie_add_shoot = 2131296776;
        @android.support.annotation.DrawableRes public static final int bg_movie_add_shoot_select = 2131296777;
        @android.support.annotation.DrawableRes public static final int bg_title_custom_dialog = 2131296778;
        @android.support.annotation.DrawableRes public static final int black_release = 2131296779;
        @android.support.annotation.DrawableRes public static final int btn_add_image = 2131296780;
        @android.support.annotation.DrawableRes public static final int btn_add_image2 = 2131296781;
        @android.support.annotation.DrawableRes public static final int btn_check = 2131296782;
        @android.support.annotation.DrawableRes public static final int btn_check_bg = 2131296783;
        @android.support.annotation.DrawableRes public static final int btn_check_press = 2131296784;
        @android.support.annotation.DrawableRes public static final int btn_checkmark = 2131296785;
        @android.support.annotation.DrawableRes public static final int btn_checkmark_press = 2131296786;
        /**
         * btn_circle (2131296787) and btn_cirle (2131296788) are separate names with separate
         * values. Each caller gets only the drawable whose exact name it uses, and renaming either
         * one breaks every caller that reads it.
         */
        @android.support.annotation.DrawableRes public static final int btn_circle = 2131296787;
        /**
         * btn_cirle and btn_cirle_press are kept as spelled. A reference must match the identifier
         * exactly or it does not compile.
         */
        @android.support.annotation.DrawableRes public static final int btn_cirle = 2131296788;
        @android.support.annotation.DrawableRes public static final int btn_cirle_press = 2131296789;
        @android.support.annotation.DrawableRes public static final int btn_clickselect2_bg = 2131296790;
        @android.support.annotation.DrawableRes public static final int btn_close2 = 2131296791;
        @android.support.annotation.DrawableRes public static final int btn_code = 2131296792;
        /**
         * The btn_corners_ff5577_* entries on lines 47 to 50 differ only in their suffix. Each
         * suffix maps to its own id, 2131296794 to 2131296797, so each caller gets exactly the one
         * it names.
         */
        @android.support.annotation.DrawableRes public static final int btn_corners_999999_pink_ring = 2131296793;
        @android.support.annotation.DrawableRes public static final int btn_corners_ff5577_d3d3d3_radius5 = 2131296794;
        @android.support.annotation.DrawableRes public static final int btn_corners_ff5577_radius15 = 2131296795;
        @android.support.annotation.DrawableRes public static final int btn_corners_ff5577_radius25 = 2131296796;
        @android.support.annotation.DrawableRes public static final int btn_corners_ff5577_radius5 = 2131296797;
        @android.support.annotation.DrawableRes public static final int btn_corners_green_ring = 2131296798;
        @android.support.annotation.DrawableRes public static final int btn_corners_green_white = 2131296799;
        @android.support.annotation.DrawableRes public static final int btn_corners_index_search = 2131296800;
        @android.support.annotation.DrawableRes public static final int btn_corners_pink_cccccc_ring_radius5 = 2131296801;
        @android.support.annotation.DrawableRes public static final int btn_course_collect = 2131296802;
        @android.support.annotation.DrawableRes public static final int btn_course_collect_normal = 2131296803;
        @android.support.annotation.DrawableRes public static final int btn_course_collect_selected = 2131296804;
        @android.support.annotation.DrawableRes public static final int btn_course_praise = 2131296805;
        @android.support.annotation.DrawableRes public static final int btn_course_praise_normal = 2131296806;
        @android.support.annotation.DrawableRes public static final int btn_course_praise_selected = 2131296807;
        @android.support.annotation.DrawableRes public static final int btn_course_share = 2131296808;
        @android.support.annotation.DrawableRes public static final int btn_createlive_circle = 2131296809;
        @android.support.annotation.DrawableRes public static final int btn_discussion_praise = 2131296810;
        @android.support.annotation.DrawableRes public static final int btn_discussion_praise_bg = 2131296811;
        @android.support.annotation.DrawableRes public static final int btn_edit = 2131296812;
        @android.support.annotation.DrawableRes public static final int btn_edit_close = 2131296813;
        @android.support.annotation.DrawableRes public static final int btn_identity_bg = 2131296814;
        @android.support.annotation.DrawableRes public static final int btn_index_heart = 2131296815;
        @android.support.annotation.DrawableRes public static final int btn_index_praise = 2131296816;
        @android.support.annotation.DrawableRes public static final int btn_live_close = 2131296817;
        @android.support.annotation.DrawableRes public static final int btn_login_qq = 2131296818;
        @android.support.annotation.DrawableRes public static final int btn_login_wechat = 2131296819;
        @android.support.annotation.DrawableRes public static final int btn_login_weibo = 2131296820;
        @android.support.annotation.DrawableRes public static final int btn_look_delete = 2131296821;
        @android.support.annotation.DrawableRes public static final int btn_no_border_pink_bg = 2131296822;
        @android.support.annotation.DrawableRes public static final int btn_push = 2131296823;
        @android.support.annotation.DrawableRes public static final int btn_r25_cccccc_ff5577 = 2131296824;
        @android.support.annotation.DrawableRes public static final int btn_red_close = 2131296825;
        @android.support.annotation.DrawableRes public static final int btn_review_flower = 2131296826;
        @android.support.annotation.DrawableRes public static final int btn_select = 2131296827;
        @android.support.annotation.DrawableRes public static final int btn_select_bg = 2131296828;
        @android.support.annotation.DrawableRes public static final int btn_select_press = 2131296829;
        @android.support.annotation.DrawableRes public static final int btn_share_close = 2131296830;
        @android.support.annotation.DrawableRes public static final int btn_small_praise_normal = 2131296831;
        @android.support.annotation.DrawableRes public static final int btn_textcolor = 2131296832;
        @android.support.annotation.DrawableRes public static final int btn_textcolor_00be00_999999 = 2131296833;
        @android.support.annotation.DrawableRes public static final int btn_textcolor_333333_pink = 2131296834;
        @android.support.annotation.DrawableRes public static final int btn_textcolor_666666_pink = 2131296835;
        @android.support.annotation.DrawableRes public static final int btn_textcolor_999999_pink = 2131296836;
        @android.support.annotation.DrawableRes public static final int btn_textcolor_pink_cccccc = 2131296837;
        @android.support.annotation.DrawableRes public static final int btn_textcolor_white_333333 = 2131296838;
        @android.support.annotation.DrawableRes public static final int btn_toolbar_close = 2131296839;
        @android.support.annotation.DrawableRes public static final int btn_topic_collect = 2131296840;
        @android.support.annotation.DrawableRes public static final int btn_topic_collect_normal = 2131296841;
        @android.support.annotation.DrawableRes public static final int btn_topic_collect_selected = 2131296842;
        @android.support.annotation.DrawableRes public static final int btn_topic_praise = 2131296843;
        @android.support.annotation.DrawableRes public static final int btn_topic_praise_normal = 2131296844;
        @android.support.annotation.DrawableRes public static final int btn_topic_praise_selected = 2131296845;
        @android.support.annotation.DrawableRes public static final int btn_tutor_bg = 2131296846;
        @android.support.annotation.DrawableRes public static final int btn_tutorclick = 2131296847;
        @android.support.annotation.DrawableRes public static final int btn_tutorclick_press = 2131296848;
        @android.support.annotation.DrawableRes public static final int btn_video_begin = 2131296849;
        @android.support.annotation.DrawableRes public static final int btn_voucher_select = 2131296850;
        @android.support.annotation.DrawableRes public static final int btn_web_back = 2131296851;
        @android.support.annotation.DrawableRes public static final int btn_web_back_white = 2131296852;
        @android.support.annotation.DrawableRes public static final int btn_wechat = 2131296853;
        /**
         * btnvoice1 follows btn_wechat and precedes bubble_00. bubble_00 - 1 equals this value,
         * 2131296854, so a bubble index of -1 selects it.
         */
        @android.support.annotation.DrawableRes public static final int btnvoice1 = 2131296854;
        /**
         * The 27 entries bubble_00 to bubble_26 run from 2131296855 to 2131296881 without a gap,
         * so bubble_00 + 5 equals bubble_05 with the values as written. Code that indexes by
         * adding to bubble_00 depends on that run staying contiguous and in this order. A single
         * name added or removed inside the run breaks it.
         */
        @android.support.annotation.DrawableRes public static final int bubble_00 = 2131296855;
        @android.support.annotation.DrawableRes public static final int bubble_01 = 2131296856;
        @android.support.annotation.DrawableRes public static final int bubble_02 = 2131296857;
        @android.support.annotation.DrawableRes public static final int bubble_03 = 2131296858;
        @android.support.annotation.DrawableRes public static final int bubble_04 = 2131296859;
        @android.support.annotation.DrawableRes public static final int bubble_05 = 2131296860;
        @android.support.annotation.DrawableRes public static final int bubble_06 = 2131296861;
        @android.support.annotation.DrawableRes public static final int bubble_07 = 2131296862;
        @android.support.annotation.DrawableRes public static final int bubble_08 = 2131296863;
        @android.support.annotation.DrawableRes public static final int bubble_09 = 2131296864;
        @android.support.annotation.DrawableRes public static final int bubble_10 = 2131296865;
        @android.support.annotation.DrawableRes public static final int bubble_11 = 2131296866;
        @android.support.annotation.DrawableRes public static final int bubble_12 = 2131296867;
        @android.support.annotation.DrawableRes public static final int bubble_13 = 2131296868;
        @android.support.annotation.DrawableRes public static final int bubble_14 = 2131296869;
        @android.support.annotation.DrawableRes public static final int bubble_15 = 2131296870;
        @android.support.annotation.DrawableRes public static final int bubble_16 = 2131296871;
        @android.support.annotation.DrawableRes public static final int bubble_17 = 2131296872;
        @android.support.annotation.DrawableRes public static final int bubble_18 = 2131296873;
        @android.support.annotation.DrawableRes public static final int bubble_19 = 2131296874;
        @android.support.annotation.DrawableRes public static final int bubble_20 = 2131296875;
        @android.support.annotation.DrawableRes public static final int bubble_21 = 2131296876;
        @android.support.annotation.DrawableRes public static final int bubble_22 = 2131296877;
        @android.support.annotation.DrawableRes public static final int bubble_23 = 2131296878;
        @android.support.annotation.DrawableRes public static final int bubble_24 = 2131296879;
        @android.support.annotation.DrawableRes public static final int bubble_25 = 2131296880;
        /**
         * bubble_26 is the last member of the run. bubble_00 + 27 is button_bg_red on the next
         * line, so an index past 26 silently selects an unrelated drawable rather than failing.
         */
        @android.support.annotation.DrawableRes public static final int bubble_26 = 2131296881;
        /**
         * The entries from here on continue the same one-step sequence, 2131296882 and up, with no
         * gap after the last bubble entry on line 134.
         */
        @android.support.annotation.DrawableRes public static final int button_bg_red = 2131296882;
        @android.support.annotation.DrawableRes public static final int campaign_popup_bg = 2131296883;
        @android.support.annotation.DrawableRes public static final int cb_square_bg = 2131296884;
        @android.support.annotation.DrawableRes public static final int chat_blacklist_style = 2131296885;
        @android.support.annotation.DrawableRes public static final int chat_camera_style = 2131296886;
        @android.support.annotation.DrawableRes public static final int chat_conclusion_style = 2131296887;
        @android.support.annotation.DrawableRes public static final int chat_head2 = 2131296888;
        @android.support.annotation.DrawableRes public static final int chat_headback = 2131296889;
        @android.support.annotation.DrawableRes public static final int chat_photo_style = 2131296890;
        @android.support.annotation.DrawableRes public static final int chat_phrase_style = 2131296891;
        @android.support.annotation.DrawableRes public static final int chat_summary_style = 2131296892;
        @android.support.annotation.DrawableRes public static final int chat_tool_blacklist_select01 = 2131296893;
        @android.support.annotation.DrawableRes public static final int chat_tool_blacklist_select02 = 2131296894;
        @android.support.annotation.DrawableRes public static final int chat_tool_camera_select01 = 2131296895;
        @android.support.annotation.DrawableRes public static final int chat_tool_camera_select02 = 2131296896;
        @android.support.annotation.DrawableRes public static final int chat_tool_conclusion_select01 = 2131296897;
        @android.support.annotation.DrawableRes public static final int chat_tool_conclusion_select02 = 2131296898;
        @android.support.annotation.DrawableRes public static final int chat_tool_photo_select01 = 2131296899;
        @android.support.annotation.DrawableRes public static final int chat_tool_photo_select02 = 2131296900;
        @android.support.annotation.DrawableRes public static final int chat_tool_phrase_select01 = 2131296901;
        @android.support.annotation.DrawableRes public static final int chat_tool_phrase_select02 = 2131296902;
        @android.support.annotation.DrawableRes public static final int chat_tool_summary = 2131296903;
        @android.support.annotation.DrawableRes public static final int chat_tool_summary01 = 2131296904;
        @android.support.annotation.DrawableRes public static final int chat_tool_summary02 = 2131296905;
        @android.support.annotation.DrawableRes public static final int chat_tool_video_pressed = 2131296906;
        @android.support.annotation.DrawableRes public static final int chat_tool_video_select = 2131296907;
        @android.support.annotation.DrawableRes public static final int chat_video_style = 2131296908;
        @android.support.annotation.DrawableRes public static final int chatfrom_bg = 2131296909;
        @android.support.annotation.DrawableRes public static final int chatting_selfhelp_bar_keyboard_drawable = 2131296910;
        @android.support.annotation.DrawableRes public static final int chatto_bg = 2131296911;
        @android.support.annotation.DrawableRes public static final int check_screen_status_bg = 2131296912;
        /**
         * checkbg is the entry just before the circle_* run. circle_01 - 1 equals this value,
         * 2131296913, so an index that underflows by one lands here.
         */
        @android.support.annotation.DrawableRes public static final int checkbg = 2131296913;
        /**
         * The 25 entries circle_01 to circle_25 run from 2131296914 to 2131296938 without a gap.
         * This run starts at 01, while the bubble run starts at 00. So circle_01 + n is
         * circle_(n+1): for example, circle_01 + 4 = 2131296918 = circle_05. An index computed the
         * same way for both runs is off by one for this run.
         */
        @android.support.annotation.DrawableRes public static final int circle_01 = 2131296914;
        @android.support.annotation.DrawableRes public static final int circle_02 = 2131296915;
        @android.support.annotation.DrawableRes public static final int circle_03 = 2131296916;
        @android.support.annotation.DrawableRes public static final int circle_04 = 2131296917;
        @android.support.annotation.DrawableRes public static final int circle_05 = 2131296918;
        @android.support.annotation.DrawableRes public static final int circle_06 = 2131296919;
        @android.support.annotation.DrawableRes public static final int circle_07 = 2131296920;
        @android.support.annotation.DrawableRes public static final int circle_08 = 2131296921;
        @android.support.annotation.DrawableRes public static final int circle_09 = 2131296922;
        @android.support.annotation.DrawableRes public static final int circle_10 = 2131296923;
        @android.support.annotation.DrawableRes public static final int circle_11 = 2131296924;
        @android.support.annotation.DrawableRes public static final int circle_12 = 2131296925;
        @android.support.annotation.DrawableRes public static final int circle_13 = 2131296926;
        @android.support.annotation.DrawableRes public static final int circle_14 = 2131296927;
        @android.support.annotation.DrawableRes public static final int circle_15 = 2131296928;
        @android.support.annotation.DrawableRes public static final int circle_16 = 2131296929;
        @android.support.annotation.DrawableRes public static final int circle_17 = 2131296930;
        @android.support.annotation.DrawableRes public static final int circle_18 = 2131296931;
        @android.support.annotation.DrawableRes public static final int circle_19 = 2131296932;
        @android.support.annotation.DrawableRes public static final int circle_20 = 2131296933;
        @android.support.annotation.DrawableRes public static final int circle_21 = 2131296934;
        @android.support.annotation.DrawableRes public static final int circle_22 = 2131296935;
        @android.support.annotation.DrawableRes public static final int circle_23 = 2131296936;
        @android.support.annotation.DrawableRes public static final int circle_24 = 2131296937;
        @android.support.annotation.DrawableRes public static final int circle_25 = 2131296938;
        /**
         * The circle_* run ends on the line above at 2131296938. circle_arrow_r and
         * circle_bg_gray_btn share the prefix but sit outside the numbered run. Arithmetic from
         * circle_01 that goes past 24 lands on them (circle_01 + 25 = circle_arrow_r).
         */
        @android.support.annotation.DrawableRes public static final int circle_arrow_r = 2131296939;
        @android.support.annotation.DrawableRes public static final int circle_bg_gray_btn = 2131296940;
        @android.support.annotation.DrawableRes public static final int community_index_no_data = 2131296941;
        @android.support.annotation.DrawableRes public static final int corner_index_bg2 = 2131296942;
        @android.support.annotation.DrawableRes public static final int corners_00be00_ring_whitebg_radius3 = 2131296943;
        @android.support.annotation.DrawableRes public static final int corners_00be00bg_radius6 = 2131296944;
        @android.support.annotation.DrawableRes public static final int corners_00be00bg_white_radius3 = 2131296945;
        @android.support.annotation.DrawableRes public static final int corners_333333bg_radius2 = 2131296946;
        /**
         * corners_7aff5577_radius15 and corners_7aff5577_radius25 differ from
         * corners_7fff5577_radius5 on line 202 by one character. Each has its own value,
         * 2131296947, 2131296948 and 2131296949, so a typo in a caller can select a different
         * drawable and still compile.
         */
        @android.support.annotation.DrawableRes public static final int corners_7aff5577_radius15 = 2131296947;
        @android.support.annotation.DrawableRes public static final int corners_7aff5577_radius25 = 2131296948;
        @android.support.annotation.DrawableRes public static final int corners_7fff5577_radius5 = 2131296949;
        @android.support.annotation.DrawableRes public static final int corners_99000000bg_radius3 = 2131296950;
        @android.support.annotation.DrawableRes public static final int corners_99000000bg_radius7 = 2131296951;
        @android.support.annotation.DrawableRes public static final int corners_995fd12a_radius3 = 2131296952;
        @android.support.annotation.DrawableRes public static final int corners_999999_radius15 = 2131296953;
        @android.support.annotation.DrawableRes public static final int corners_999999_ring_radius5 = 2131296954;
        @android.support.annotation.DrawableRes public static final int corners_999999_ring_whitebg_radius15 = 2131296955;
        @android.support.annotation.DrawableRes public static final int corners_999999_ring_whitebg_radius3 = 2131296956;
        @android.support.annotation.DrawableRes public static final int corners_999999_ring_whitebg_radius30 = 2131296957;
        @android.support.annotation.DrawableRes public static final int corners_999999_ring_whitebg_radius5 = 2131296958;
        @android.support.annotation.DrawableRes public static final int corners_99ff335c_radius3 = 2131296959;
        @android.support.annotation.DrawableRes public static final int corners_99ffffffbg_radius3 = 2131296960;
        @android.support.annotation.DrawableRes public static final int corners_black_50_radius3 = 2131296961;
        @android.support.annotation.DrawableRes public static final int corners_black_70_radius5 = 2131296962;
        @android.support.annotation.DrawableRes public static final int corners_cccccc_radius3 = 2131296963;
        @android.support.annotation.DrawableRes public static final int corners_cccccc_ring_whitebg_radius10 = 2131296964;
        @android.support.annotation.DrawableRes public static final int corners_cccccc_ring_whitebg_radius15 = 2131296965;
        @android.support.annotation.DrawableRes public static final int corners_cccccc_ring_whitebg_radius25 = 2131296966;
        @android.support.annotation.DrawableRes public static final int corners_cccccc_ring_whitebg_radius5 = 2131296967;
        @android.support.annotation.DrawableRes public static final int corners_ccccccbg_radius5 = 2131296968;
        @android.support.annotation.DrawableRes public static final int corners_ccffffff_radius25 = 2131296969;
        @android.support.annotation.DrawableRes public static final int corners_claim = 2131296970;
        @android.support.annotation.DrawableRes public static final int corners_d3d3d3_radius5 = 2131296971;
        @android.support.annotation.DrawableRes public static final int corners_d4d4d4_radius2 = 2131296972;
        @android.support.annotation.DrawableRes public static final int corners_dddddd_bg_radius15 = 2131296973;
        @android.support.annotation.DrawableRes public static final int corners_dddddd_ring_whitebg_radius5 = 2131296974;
        @android.support.annotation.DrawableRes public static final int corners_e5e5e5_radius18 = 2131296975;
        @android.support.annotation.DrawableRes public static final int corners_e6ffffff_radius3 = 2131296976;
        @android.support.annotation.DrawableRes public static final int corners_e9e9e9_white_radius2 = 2131296977;
        @android.support.annotation.DrawableRes public static final int corners_eeeeee_radius25 = 2131296978;
        @android.support.annotation.DrawableRes public static final int corners_f2f3f5_radius10 = 2131296979;
        @android.support.annotation.DrawableRes public static final int corners_f2f3f5bg_radius15 = 2131296980;
        @android.support.annotation.DrawableRes public static final int corners_f2f3f5bg_radius3 = 2131296981;
        @android.support.annotation.DrawableRes public static final int corners_f58bg_radius5 = 2131296982;
        @android.support.annotation.DrawableRes public static final int corners_f5f5f5_radius25 = 2131296983;
        @android.support.annotation.DrawableRes public static final int corners_ff5252_ring_whitebg_radius3 = 2131296984;
        @android.support.annotation.DrawableRes public static final int corners_ff5577_radius2 = 2131296985;
        @android.support.annotation.DrawableRes public static final int corners_ff5577_radius3 = 2131296986;
        @android.support.annotation.DrawableRes public static final int corners_ff5577_radius5 = 2131296987;
        @android.support.annotation.DrawableRes public static final int corners_ff5577_ring_whitebg_radius3 = 2131296988;
        @android.support.annotation.DrawableRes public static final int corners_ff7f00_radius3 = 2131296989;
        @android.support.annotation.DrawableRes public static final int corners_ffb04c_radius3 = 2131296990;
        @android.support.annotation.DrawableRes public static final int corners_ffe5eb_bg_radius15 = 2131296991;
        @android.support.annotation.DrawableRes public static final int corners_ffe5ebbg_radius3 = 2131296992;
        @android.support.annotation.DrawableRes public static final int corners_fff2f5_radius10 = 2131296993;
        @android.support.annotation.DrawableRes public static final int corners_ffffff_radius18 = 2131296994;
        @android.support.annotation.DrawableRes public static final int corners_ffffff_radius5 = 2131296995;
        @android.support.annotation.DrawableRes public static final int corners_gray_ring_radius5 = 2131296996;
        @android.support.annotation.DrawableRes public static final int corners_imagebg_radius5 = 2131296997;
        @android.support.annotation.DrawableRes public static final int corners_index_bg = 2131296998;
        @android.support.annotation.DrawableRes public static final int corners_orange_ring_whitebg_radius3 = 2131296999;
        @android.support.annotation.DrawableRes public static final int corners_orangebg_radius2 = 2131297000;
        @android.support.annotation.DrawableRes public static final int corners_pink_ring_whitebg_radius15 = 2131297001;
        @android.support.annotation.DrawableRes public static final int corners_pink_ring_whitebg_radius5 = 2131297002;
        @android.support.annotation.DrawableRes public static final int corners_pinkbg_radius15 = 2131297003;
        @android.support.annotation.DrawableRes public static final int corners_pinkbg_radius17 = 2131297004;
        @android.support.annotation.DrawableRes public static final int corners_pinkbg_radius25 = 2131297005;
        @android.support.annotation.DrawableRes public static final int corners_pinkbg_radius3 = 2131297006;
        @android.support.annotation.DrawableRes public static final int corners_pinkbg_radius5 = 2131297007;
        @android.support.annotation.DrawableRes public static final int corners_pinkbg_radius5_select = 2131297008;
        @android.support.annotation.DrawableRes public static final int corners_r15_solid_colorff5577 = 2131297009;
        @android.support.annotation.DrawableRes public static final int corners_r17_5_solid_colorff5577 = 2131297010;
        /**
         * This name ends with an underscore, and that underscore is part of the identifier.
         * Callers must include it.
         */
        @android.support.annotation.DrawableRes public static final int corners_r17_5_stroke_w1colore9e9e9_solid_colorffffff_ = 2131297011;
        @android.support.annotation.DrawableRes public static final int corners_r25_solid_80ff5577 = 2131297012;
        @android.support.annotation.DrawableRes public static final int corners_r25_solid_cccccc = 2131297013;
        @android.support.annotation.DrawableRes public static final int corners_r25_solid_ff9500 = 2131297014;
        @android.support.annotation.DrawableRes public static final int corners_r25_solid_fff4df = 2131297015;
        /**
         * Lines 269 to 273 spell the word "storke" and lines 274 to 275 spell it "stroke". These
         * are different identifiers, and a caller using the other spelling does not compile.
         */
        @android.support.annotation.DrawableRes public static final int corners_r25_storke_666666_solid_00000000 = 2131297016;
        @android.support.annotation.DrawableRes public static final int corners_r25_storke_cccccc_solid_ffffff = 2131297017;
        @android.support.annotation.DrawableRes public static final int corners_r25_storke_e9e9e9_solid_fff = 2131297018;
        @android.support.annotation.DrawableRes public static final int corners_r25_storke_ff5577_solid_ffe5eb = 2131297019;
        @android.support.annotation.DrawableRes public static final int corners_r25_storke_ff5577_solid_ffffff = 2131297020;
        @android.support.annotation.DrawableRes public static final int corners_r25_stroke_w0_5colorcccccc = 2131297021;
        @android.support.annotation.DrawableRes public static final int corners_r25_stroke_w0_5colorff5577 = 2131297022;
        @android.support.annotation.DrawableRes public static final int corners_r2_solid_ffffff = 2131297023;
        @android.support.annotation.DrawableRes public static final int corners_r2_storke_ff5577_solid_fff = 2131297024;
        @android.support.annotation.DrawableRes public static final int corners_r40_solid_colorff5577_border_ffe5eb = 2131297025;
        @android.support.annotation.DrawableRes public static final int corners_r40_solid_colorffffff_border_cccccc = 2131297026;
        @android.support.annotation.DrawableRes public static final int corners_r46_solid_colorff5577 = 2131297027;
        @android.support.annotation.DrawableRes public static final int corners_r4_stroke_e9e9e9_solid_ffffff = 2131297028;
        @android.support.annotation.DrawableRes public static final int corners_r50_solid_colorff5577 = 2131297029;
        @android.support.annotation.DrawableRes public static final int corners_r50_stroke_w0_5_colorcccccc_solid_colorffffff = 2131297030;
        @android.support.annotation.DrawableRes public static final int corners_r50_stroke_w0_5_colorff5577_solid_colorffe5eb = 2131297031;
        @android.support.annotation.DrawableRes public static final int corners_r50_stroke_w0_5colorff5577_solid_colorffffff = 2131297032;
        @android.support.annotation.DrawableRes public static final int corners_r5_solid_e9e9e9 = 2131297033;
        @android.support.annotation.DrawableRes public static final int corners_r5_solid_f8f8f8 = 2131297034;
        /**
         * Last entry. Its value, 2131297035, is the first value plus 281. An entry added after it
         * would take 2131297036 to continue the one-step sequence.
         */
        @android.support.annotation.DrawableRes public static final int corners_r5_solid_ff9500 = 2131297035;
    }

}
