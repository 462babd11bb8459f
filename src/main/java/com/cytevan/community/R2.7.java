package com.cytevan.community;

import android.support.annotation.DrawableRes;

// Generated resource holder. The nested drawable class holds resource ids for drawables.
public final class R2 {

    /**
     * Every field here is a static final int set from a literal, so each is a compile-time
     * constant. Java copies the value into every class that reads it, and a class compiled against
     * an older copy keeps the old number until it is rebuilt. The values run without gaps from
     * 0x7f09030c to 0x7f090437, one per field, in the same order as the names sort. The difference
     * 0x437 - 0x30c = 0x12b = 299 gives the 300 fields below. All of them share the upper bits
     * 0x7f09 and differ only in the low 16 bits, so no two fields hold the same id. Adding or
     * renaming a drawable shifts the id of every name that sorts after it.
     */
    public static final class drawable {

        @DrawableRes
        public static final int corners_r5_stroke_0_5colore9e9e9_solid_ffffff = 0x7f09030c;

        @DrawableRes
        public static final int corners_r5_stroke_cccccc_solid_f8f8f8 = 0x7f09030d;

        @DrawableRes
        public static final int corners_r5_stroke_cccccc_solid_ffffff = 0x7f09030e;

        @DrawableRes
        public static final int corners_r5_stroke_colore9e9e9_solid_transparent = 0x7f09030f;

        @DrawableRes
        public static final int corners_r8_solid_colorff5577 = 0x7f090310;

        @DrawableRes
        public static final int corners_r8_solid_colorffffff = 0x7f090311;

        @DrawableRes
        public static final int corners_radius25_solid_color_7fff5577 = 0x7f090312;

        @DrawableRes
        public static final int corners_radius35_border_ff5577width1dp = 0x7f090313;

        @DrawableRes
        public static final int corners_radius5_bg_white = 0x7f090314;

        @DrawableRes
        public static final int corners_redbg_radius2 = 0x7f090315;

        @DrawableRes
        public static final int corners_ring_ff5577_radius3 = 0x7f090316;

        @DrawableRes
        public static final int corners_white_radius15 = 0x7f090317;

        @DrawableRes
        public static final int corners_white_ring_radius5 = 0x7f090318;

        @DrawableRes
        public static final int corners_whitebg_radius25 = 0x7f090319;

        @DrawableRes
        public static final int create_tribe_icon = 0x7f09031a;

        @DrawableRes
        public static final int createlive_image = 0x7f09031b;

        @DrawableRes
        public static final int cursordrawable = 0x7f09031c;

        @DrawableRes
        public static final int custom_progress_draw = 0x7f09031d;

        @DrawableRes
        public static final int d1 = 0x7f09031e;

        @DrawableRes
        public static final int d2 = 0x7f09031f;

        @DrawableRes
        public static final int daily_tutorial_gray_bg = 0x7f090320;

        @DrawableRes
        public static final int default_head = 0x7f090321;

        @DrawableRes
        public static final int default_ptr_flip = 0x7f090322;

        @DrawableRes
        public static final int default_ptr_rotate = 0x7f090323;

        @DrawableRes
        public static final int design_bottom_navigation_item_background = 0x7f090324;

        @DrawableRes
        public static final int design_fab_background = 0x7f090325;

        @DrawableRes
        public static final int design_ic_visibility = 0x7f090326;

        @DrawableRes
        public static final int design_ic_visibility_off = 0x7f090327;

        @DrawableRes
        public static final int design_password_eye = 0x7f090328;

        @DrawableRes
        public static final int design_snackbar_background = 0x7f090329;

        @DrawableRes
        public static final int df1 = 0x7f09032a;

        @DrawableRes
        public static final int df2 = 0x7f09032b;

        @DrawableRes
        public static final int df3 = 0x7f09032c;

        @DrawableRes
        public static final int dial = 0x7f09032d;

        @DrawableRes
        public static final int dialog_bg = 0x7f09032e;

        @DrawableRes
        public static final int divider_10dp_white = 0x7f09032f;

        @DrawableRes
        public static final int divider_line_height_nomal = 0x7f090330;

        @DrawableRes
        public static final int divider_line_paddleft15 = 0x7f090331;

        @DrawableRes
        public static final int divider_line_size_height10_solid00ffffff = 0x7f090332;

        @DrawableRes
        public static final int divider_line_size_w0_1_solid_ccc = 0x7f090333;

        @DrawableRes
        public static final int divider_line_size_w0_1_solid_ddd = 0x7f090334;

        @DrawableRes
        public static final int divider_line_vetrical_normal = 0x7f090335;

        @DrawableRes
        public static final int divider_padding10 = 0x7f090336;

        @DrawableRes
        public static final int divider_padding10_height = 0x7f090337;

        @DrawableRes
        public static final int divider_padding12 = 0x7f090338;

        @DrawableRes
        public static final int divider_padding15_height = 0x7f090339;

        @DrawableRes
        public static final int divider_padding3 = 0x7f09033a;

        @DrawableRes
        public static final int divider_padding5 = 0x7f09033b;

        @DrawableRes
        public static final int divider_padding9 = 0x7f09033c;

        @DrawableRes
        public static final int dot_333333 = 0x7f09033d;

        @DrawableRes
        public static final int dot_yellow = 0x7f09033e;

        @DrawableRes
        public static final int dx_new_tips_small = 0x7f09033f;

        @DrawableRes
        public static final int edittext_normal = 0x7f090340;

        @DrawableRes
        public static final int edittext_pink_cursor = 0x7f090341;

        @DrawableRes
        public static final int edittext_pressed = 0x7f090342;

        @DrawableRes
        public static final int edittext_selector = 0x7f090343;

        @DrawableRes
        public static final int emo = 0x7f090344;

        @DrawableRes
        public static final int emptystate_empty_image = 0x7f090345;

        @DrawableRes
        public static final int expend_course_arrow = 0x7f090346;

        /**
         * face_del_ico_dafeult, face_del_ico_pressed and face_del_icon occupy 0x7f090347 to
         * 0x7f090349 in that order. "face_del_ico_" sorts before "face_del_icon", so the two
         * suffixed names come first.
         */
        @DrawableRes
        public static final int face_del_ico_dafeult = 0x7f090347;

        @DrawableRes
        public static final int face_del_ico_pressed = 0x7f090348;

        @DrawableRes
        public static final int face_del_icon = 0x7f090349;

        @DrawableRes
        public static final int face_delete = 0x7f09034a;

        @DrawableRes
        public static final int face_deyi = 0x7f09034b;

        @DrawableRes
        public static final int face_ding = 0x7f09034c;

        @DrawableRes
        public static final int face_guzhang = 0x7f09034d;

        @DrawableRes
        public static final int face_haixiu = 0x7f09034e;

        @DrawableRes
        public static final int face_huachi = 0x7f09034f;

        @DrawableRes
        public static final int face_jingxia = 0x7f090350;

        @DrawableRes
        public static final int face_keai = 0x7f090351;

        @DrawableRes
        public static final int face_ku = 0x7f090352;

        @DrawableRes
        public static final int face_kuaikule = 0x7f090353;

        @DrawableRes
        public static final int face_kuqi = 0x7f090354;

        @DrawableRes
        public static final int face_lianhong = 0x7f090355;

        @DrawableRes
        public static final int face_liuhan = 0x7f090356;

        @DrawableRes
        public static final int face_memeda = 0x7f090357;

        @DrawableRes
        public static final int face_mogui = 0x7f090358;

        @DrawableRes
        public static final int face_outu = 0x7f090359;

        @DrawableRes
        public static final int face_review_flower = 0x7f09035a;

        @DrawableRes
        public static final int face_shaxiao = 0x7f09035b;

        @DrawableRes
        public static final int face_touxiao = 0x7f09035c;

        @DrawableRes
        public static final int face_weiqu = 0x7f09035d;

        @DrawableRes
        public static final int face_xianhua = 0x7f09035e;

        @DrawableRes
        public static final int face_yiwen = 0x7f09035f;

        @DrawableRes
        public static final int face_zan = 0x7f090360;

        @DrawableRes
        public static final int failed = 0x7f090361;

        @DrawableRes
        public static final int feedback_bg = 0x7f090362;

        @DrawableRes
        public static final int font_recommend = 0x7f090363;

        @DrawableRes
        public static final int frame_rectangle = 0x7f090364;

        @DrawableRes
        public static final int function_selector = 0x7f090365;

        @DrawableRes
        public static final int goods_fragment_close = 0x7f090366;

        @DrawableRes
        public static final int goods_item_bg_1 = 0x7f090367;

        @DrawableRes
        public static final int goods_item_bg_2 = 0x7f090368;

        @DrawableRes
        public static final int goods_relative = 0x7f090369;

        @DrawableRes
        public static final int goods_spec_black = 0x7f09036a;

        @DrawableRes
        public static final int goods_spec_gay = 0x7f09036b;

        @DrawableRes
        public static final int goods_spec_red = 0x7f09036c;

        @DrawableRes
        public static final int gray_divider = 0x7f09036d;

        @DrawableRes
        public static final int guide3 = 0x7f09036e;

        @DrawableRes
        public static final int guide5 = 0x7f09036f;

        @DrawableRes
        public static final int hyaline = 0x7f090370;

        @DrawableRes
        public static final int ic_ab_back_mtrl_am_alpha = 0x7f090371;

        @DrawableRes
        public static final int ic_add_homework = 0x7f090372;

        @DrawableRes
        public static final int ic_advertising = 0x7f090373;

        @DrawableRes
        public static final int ic_arrow = 0x7f090374;

        @DrawableRes
        public static final int ic_arrow_back_black_24dp = 0x7f090375;

        @DrawableRes
        public static final int ic_arrow_back_white_24dp = 0x7f090376;

        @DrawableRes
        public static final int ic_arrow_gray_down = 0x7f090377;

        @DrawableRes
        public static final int ic_arrow_pink_down = 0x7f090378;

        @DrawableRes
        public static final int ic_cart_anim = 0x7f090379;

        @DrawableRes
        public static final int ic_circle_arrow_gray = 0x7f09037a;

        @DrawableRes
        public static final int ic_classify = 0x7f09037b;

        @DrawableRes
        public static final int ic_clean = 0x7f09037c;

        @DrawableRes
        public static final int ic_close_white_24dp = 0x7f09037d;

        @DrawableRes
        public static final int ic_comment_louzhu = 0x7f09037e;

        @DrawableRes
        public static final int ic_comment_sort = 0x7f09037f;

        @DrawableRes
        public static final int ic_countdown_bg = 0x7f090380;

        @DrawableRes
        public static final int ic_default_avatar = 0x7f090381;

        @DrawableRes
        public static final int ic_download_64dp_8a8a8a = 0x7f090382;

        @DrawableRes
        public static final int ic_expert_followed_dp72 = 0x7f090383;

        @DrawableRes
        public static final int ic_expert_recommended_dp72 = 0x7f090384;

        @DrawableRes
        public static final int ic_fan = 0x7f090385;

        @DrawableRes
        public static final int ic_grade_black_24dp = 0x7f090386;

        @DrawableRes
        public static final int ic_grade_white_24dp_selected = 0x7f090387;

        @DrawableRes
        public static final int ic_gray_circle_more = 0x7f090388;

        @DrawableRes
        public static final int ic_gray_refresh_thin_15dp = 0x7f090389;

        @DrawableRes
        public static final int ic_group_bg = 0x7f09038a;

        /**
         * The suffixes of this group are not contiguous: 3, 10, 12, 13, 15, 20, 21, 22 and then
         * other. Because names sort as text, ic_img_blur_group_3 comes after _22, at 0x7f090392. A
         * lookup keyed on the number has to map each suffix to its own field. A number such as 4
         * or 11 has no field in this group.
         */
        @DrawableRes
        public static final int ic_img_blur_group_10 = 0x7f09038b;

        @DrawableRes
        public static final int ic_img_blur_group_12 = 0x7f09038c;

        @DrawableRes
        public static final int ic_img_blur_group_13 = 0x7f09038d;

        @DrawableRes
        public static final int ic_img_blur_group_15 = 0x7f09038e;

        @DrawableRes
        public static final int ic_img_blur_group_20 = 0x7f09038f;

        @DrawableRes
        public static final int ic_img_blur_group_21 = 0x7f090390;

        @DrawableRes
        public static final int ic_img_blur_group_22 = 0x7f090391;

        /**
         * ic_img_blur_group_3 sits one above _22 (0x7f090391) and one below
         * ic_img_blur_group_other (0x7f090393). Adding to the _10 id cannot reach it, since
         * 0x7f09038b + 3 is ic_img_blur_group_15.
         */
        @DrawableRes
        public static final int ic_img_blur_group_3 = 0x7f090392;

        @DrawableRes
        public static final int ic_img_blur_group_other = 0x7f090393;

        @DrawableRes
        public static final int ic_index_time_no_login = 0x7f090394;

        @DrawableRes
        public static final int ic_input_msg_bg = 0x7f090395;

        @DrawableRes
        public static final int ic_job_gray = 0x7f090396;

        @DrawableRes
        public static final int ic_launcher = 0x7f090397;

        @DrawableRes
        public static final int ic_leaner = 0x7f090398;

        @DrawableRes
        public static final int ic_lesson_teacher = 0x7f090399;

        @DrawableRes
        public static final int ic_live_camera = 0x7f09039a;

        @DrawableRes
        public static final int ic_live_cancel = 0x7f09039b;

        /**
         * Ids follow the text order of the names, not their numeric suffix. ic_live_face1 is
         * 0x7f09039c, ic_live_face10 to ic_live_face13 take 0x7f09039d to 0x7f0903a0, and
         * ic_live_face2 only comes at 0x7f0903a1. Computing face n as ic_live_face1 + (n - 1)
         * gives the wrong drawable for every n from 2 up. For example, n = 2 lands on
         * ic_live_face10.
         */
        @DrawableRes
        public static final int ic_live_face1 = 0x7f09039c;

        @DrawableRes
        public static final int ic_live_face10 = 0x7f09039d;

        @DrawableRes
        public static final int ic_live_face11 = 0x7f09039e;

        @DrawableRes
        public static final int ic_live_face12 = 0x7f09039f;

        @DrawableRes
        public static final int ic_live_face13 = 0x7f0903a0;

        /**
         * ic_live_face2 to ic_live_face9 are consecutive (0x7f0903a1 to 0x7f0903a8), but only
         * after the four two-digit faces. ic_live_face9 is therefore the highest id of the set,
         * not ic_live_face13.
         */
        @DrawableRes
        public static final int ic_live_face2 = 0x7f0903a1;

        @DrawableRes
        public static final int ic_live_face3 = 0x7f0903a2;

        @DrawableRes
        public static final int ic_live_face4 = 0x7f0903a3;

        @DrawableRes
        public static final int ic_live_face5 = 0x7f0903a4;

        @DrawableRes
        public static final int ic_live_face6 = 0x7f0903a5;

        @DrawableRes
        public static final int ic_live_face7 = 0x7f0903a6;

        @DrawableRes
        public static final int ic_live_face8 = 0x7f0903a7;

        @DrawableRes
        public static final int ic_live_face9 = 0x7f0903a8;

        @DrawableRes
        public static final int ic_live_goods = 0x7f0903a9;

        @DrawableRes
        public static final int ic_live_host_bg = 0x7f0903aa;

        @DrawableRes
        public static final int ic_live_praise = 0x7f0903ab;

        @DrawableRes
        public static final int ic_live_share = 0x7f0903ac;

        @DrawableRes
        public static final int ic_live_video = 0x7f0903ad;

        @DrawableRes
        public static final int ic_liveing = 0x7f0903ae;

        @DrawableRes
        public static final int ic_mall_category_24dp = 0x7f0903af;

        @DrawableRes
        public static final int ic_mall_category_black_24dp = 0x7f0903b0;

        @DrawableRes
        public static final int ic_mall_index_cart = 0x7f0903b1;

        @DrawableRes
        public static final int ic_more_item_bottom_default = 0x7f0903b2;

        @DrawableRes
        public static final int ic_more_item_default = 0x7f0903b3;

        @DrawableRes
        public static final int ic_more_item_top_default = 0x7f0903b4;

        @DrawableRes
        public static final int ic_more_vert_black_24dp = 0x7f0903b5;

        @DrawableRes
        public static final int ic_more_vert_white_24dp = 0x7f0903b6;

        @DrawableRes
        public static final int ic_new_user_gift_close = 0x7f0903b7;

        @DrawableRes
        public static final int ic_newspaper_shadow = 0x7f0903b8;

        @DrawableRes
        public static final int ic_photo_camera_black_24dp = 0x7f0903b9;

        @DrawableRes
        public static final int ic_pink_diamond = 0x7f0903ba;

        @DrawableRes
        public static final int ic_popular_more = 0x7f0903bb;

        /**
         * The preloader frames sort the same way. _0 is 0x7f0903bc and _1 is 0x7f0903bd, then _10
         * to _15 take 0x7f0903be to 0x7f0903c3, and _2 is only 0x7f0903c4. Frame n equals
         * ic_preloader_0 + n only for n = 0 and n = 1. For n = 2 that sum gives ic_preloader_10.
         * Code that steps through the frames by index needs an explicit list of these fields in
         * the wanted order.
         */
        @DrawableRes
        public static final int ic_preloader_0 = 0x7f0903bc;

        @DrawableRes
        public static final int ic_preloader_1 = 0x7f0903bd;

        @DrawableRes
        public static final int ic_preloader_10 = 0x7f0903be;

        @DrawableRes
        public static final int ic_preloader_11 = 0x7f0903bf;

        @DrawableRes
        public static final int ic_preloader_12 = 0x7f0903c0;

        @DrawableRes
        public static final int ic_preloader_13 = 0x7f0903c1;

        @DrawableRes
        public static final int ic_preloader_14 = 0x7f0903c2;

        @DrawableRes
        public static final int ic_preloader_15 = 0x7f0903c3;

        /**
         * ic_preloader_2 follows _15, seven ids above _1 (0x7f0903c4 - 0x7f0903bd = 7). _2 to _9
         * are consecutive from here up to 0x7f0903cb, which makes ic_preloader_9 the highest id of
         * the frames.
         */
        @DrawableRes
        public static final int ic_preloader_2 = 0x7f0903c4;

        @DrawableRes
        public static final int ic_preloader_3 = 0x7f0903c5;

        @DrawableRes
        public static final int ic_preloader_4 = 0x7f0903c6;

        @DrawableRes
        public static final int ic_preloader_5 = 0x7f0903c7;

        @DrawableRes
        public static final int ic_preloader_6 = 0x7f0903c8;

        @DrawableRes
        public static final int ic_preloader_7 = 0x7f0903c9;

        @DrawableRes
        public static final int ic_preloader_8 = 0x7f0903ca;

        @DrawableRes
        public static final int ic_preloader_9 = 0x7f0903cb;

        @DrawableRes
        public static final int ic_recommend_friends = 0x7f0903cc;

        @DrawableRes
        public static final int ic_recommend_product_arraw = 0x7f0903cd;

        @DrawableRes
        public static final int ic_refresh_black_24dp = 0x7f0903ce;

        /**
         * The normal and select variants are adjacent ids (0x7f0903cf and 0x7f0903d0) only because
         * their names sort next to each other. A name that sorts between them would separate the
         * two, so code must refer to each field by name rather than add 1.
         */
        @DrawableRes
        public static final int ic_review_flower_large_normal = 0x7f0903cf;

        @DrawableRes
        public static final int ic_review_flower_large_select = 0x7f0903d0;

        @DrawableRes
        public static final int ic_right_arraw_press = 0x7f0903d1;

        @DrawableRes
        public static final int ic_search_black_24dp = 0x7f0903d2;

        @DrawableRes
        public static final int ic_search_no_data = 0x7f0903d3;

        @DrawableRes
        public static final int ic_search_sort = 0x7f0903d4;

        @DrawableRes
        public static final int ic_search_title = 0x7f0903d5;

        @DrawableRes
        public static final int ic_search_white_24dp = 0x7f0903d6;

        @DrawableRes
        public static final int ic_setting = 0x7f0903d7;

        @DrawableRes
        public static final int ic_setting_black_24dp = 0x7f0903d8;

        @DrawableRes
        public static final int ic_share_translucent = 0x7f0903d9;

        @DrawableRes
        public static final int ic_share_white_24dp = 0x7f0903da;

        @DrawableRes
        public static final int ic_shop = 0x7f0903db;

        @DrawableRes
        public static final int ic_shopping_cart_black_24dp = 0x7f0903dc;

        @DrawableRes
        public static final int ic_shopping_cart_white_24dp = 0x7f0903dd;

        @DrawableRes
        public static final int ic_sign_in = 0x7f0903de;

        /**
         * ic_small_praise_normal and ic_small_praise_pressed differ by one id for the same reason.
         * The order depends on "normal" sorting before "pressed", not on any pairing rule.
         */
        @DrawableRes
        public static final int ic_small_praise_normal = 0x7f0903df;

        @DrawableRes
        public static final int ic_small_praise_pressed = 0x7f0903e0;

        @DrawableRes
        public static final int ic_square_cb_checked = 0x7f0903e1;

        @DrawableRes
        public static final int ic_square_cb_uncheck = 0x7f0903e2;

        @DrawableRes
        public static final int ic_staff = 0x7f0903e3;

        @DrawableRes
        public static final int ic_takephoto = 0x7f0903e4;

        @DrawableRes
        public static final int ic_textsms_black_24dp = 0x7f0903e5;

        @DrawableRes
        public static final int ic_textsms_white_24dp = 0x7f0903e6;

        @DrawableRes
        public static final int ic_title_headset = 0x7f0903e7;

        @DrawableRes
        public static final int ic_today_new = 0x7f0903e8;

        @DrawableRes
        public static final int ic_toolbar_back_white = 0x7f0903e9;

        /**
         * ic_topic_collect is followed by ic_topic_collect_press, because a name sorts before any
         * longer name that starts with it. The same holds for ic_topic_praise and
         * ic_topic_praise_press at 0x7f0903ed and 0x7f0903ee.
         */
        @DrawableRes
        public static final int ic_topic_collect = 0x7f0903ea;

        @DrawableRes
        public static final int ic_topic_collect_press = 0x7f0903eb;

        @DrawableRes
        public static final int ic_topic_more = 0x7f0903ec;

        @DrawableRes
        public static final int ic_topic_praise = 0x7f0903ed;

        @DrawableRes
        public static final int ic_topic_praise_press = 0x7f0903ee;

        @DrawableRes
        public static final int ic_unit_collect = 0x7f0903ef;

        @DrawableRes
        public static final int ic_unit_collect_select = 0x7f0903f0;

        @DrawableRes
        public static final int ic_unit_comment = 0x7f0903f1;

        /**
         * Here _selected comes before _unselected (0x7f0903f2, then 0x7f0903f3), while
         * ic_unit_collect_select follows ic_unit_collect. The position of a state variant within
         * its pair depends only on text order.
         */
        @DrawableRes
        public static final int ic_unit_like_selected = 0x7f0903f2;

        @DrawableRes
        public static final int ic_unit_like_unselected = 0x7f0903f3;

        @DrawableRes
        public static final int ic_unit_share = 0x7f0903f4;

        @DrawableRes
        public static final int ic_unit_tail_tab = 0x7f0903f5;

        @DrawableRes
        public static final int ico_add_gray = 0x7f0903f6;

        @DrawableRes
        public static final int ico_arrow_down = 0x7f0903f7;

        @DrawableRes
        public static final int ico_arrow_down_pink = 0x7f0903f8;

        @DrawableRes
        public static final int ico_arrow_w_s = 0x7f0903f9;

        @DrawableRes
        public static final int ico_banner_cancel = 0x7f0903fa;

        @DrawableRes
        public static final int ico_bars_small = 0x7f0903fb;

        @DrawableRes
        public static final int ico_bind_mobile = 0x7f0903fc;

        @DrawableRes
        public static final int ico_cat = 0x7f0903fd;

        @DrawableRes
        public static final int ico_circle_tel = 0x7f0903fe;

        @DrawableRes
        public static final int ico_circle_tel_gray = 0x7f0903ff;

        @DrawableRes
        public static final int ico_circle_wechat_gray = 0x7f090400;

        @DrawableRes
        public static final int ico_cod = 0x7f090401;

        @DrawableRes
        public static final int ico_comment = 0x7f090402;

        @DrawableRes
        public static final int ico_comment_s = 0x7f090403;

        @DrawableRes
        public static final int ico_follow_guide = 0x7f090404;

        @DrawableRes
        public static final int ico_free_shipping = 0x7f090405;

        @DrawableRes
        public static final int ico_idcard = 0x7f090406;

        @DrawableRes
        public static final int ico_identity_fan = 0x7f090407;

        @DrawableRes
        public static final int ico_identity_leaner = 0x7f090408;

        @DrawableRes
        public static final int ico_identity_shop = 0x7f090409;

        @DrawableRes
        public static final int ico_identity_staff = 0x7f09040a;

        @DrawableRes
        public static final int ico_indicator_close = 0x7f09040b;

        @DrawableRes
        public static final int ico_indicator_expend = 0x7f09040c;

        @DrawableRes
        public static final int ico_info_gray = 0x7f09040d;

        @DrawableRes
        public static final int ico_job_tip_line = 0x7f09040e;

        @DrawableRes
        public static final int ico_keyboard = 0x7f09040f;

        @DrawableRes
        public static final int ico_keyboard_hidden = 0x7f090410;

        @DrawableRes
        public static final int ico_main_frame = 0x7f090411;

        @DrawableRes
        public static final int ico_mall_selection_coupon_gray_bg = 0x7f090412;

        @DrawableRes
        public static final int ico_mall_selection_coupon_red_bg = 0x7f090413;

        @DrawableRes
        public static final int ico_menu_report = 0x7f090414;

        @DrawableRes
        public static final int ico_msg_small = 0x7f090415;

        @DrawableRes
        public static final int ico_no_address = 0x7f090416;

        @DrawableRes
        public static final int ico_no_collect = 0x7f090417;

        @DrawableRes
        public static final int ico_no_homework = 0x7f090418;

        @DrawableRes
        public static final int ico_progress_item_current = 0x7f090419;

        @DrawableRes
        public static final int ico_resume_avatar_default = 0x7f09041a;

        @DrawableRes
        public static final int ico_ring_cancel = 0x7f09041b;

        @DrawableRes
        public static final int ico_safe = 0x7f09041c;

        @DrawableRes
        public static final int ico_shop_license = 0x7f09041d;

        @DrawableRes
        public static final int ico_sort_down = 0x7f09041e;

        @DrawableRes
        public static final int ico_sort_up = 0x7f09041f;

        @DrawableRes
        public static final int ico_tel = 0x7f090420;

        @DrawableRes
        public static final int ico_time = 0x7f090421;

        @DrawableRes
        public static final int ico_time_red = 0x7f090422;

        @DrawableRes
        public static final int ico_title_back_blue = 0x7f090423;

        @DrawableRes
        public static final int ico_topic_more_img = 0x7f090424;

        @DrawableRes
        public static final int ico_topiclist_w = 0x7f090425;

        @DrawableRes
        public static final int ico_view = 0x7f090426;

        @DrawableRes
        public static final int ico_voucher_group_select = 0x7f090427;

        @DrawableRes
        public static final int ico_weichat = 0x7f090428;

        @DrawableRes
        public static final int ico_weichat_large = 0x7f090429;

        @DrawableRes
        public static final int ico_write_small = 0x7f09042a;

        @DrawableRes
        public static final int icon_818 = 0x7f09042b;

        @DrawableRes
        public static final int icon_add_photo = 0x7f09042c;

        @DrawableRes
        public static final int icon_address = 0x7f09042d;

        @DrawableRes
        public static final int icon_aimi_computer = 0x7f09042e;

        @DrawableRes
        public static final int icon_aimi_fangdian = 0x7f09042f;

        @DrawableRes
        public static final int icon_aimi_weixiao = 0x7f090430;

        @DrawableRes
        public static final int icon_appstart_bg = 0x7f090431;

        @DrawableRes
        public static final int icon_appstart_logo = 0x7f090432;

        @DrawableRes
        public static final int icon_appstart_pp_bg = 0x7f090433;

        @DrawableRes
        public static final int icon_appstart_text = 0x7f090434;

        @DrawableRes
        public static final int icon_arrow_right = 0x7f090435;

        @DrawableRes
        public static final int icon_arrow_right_pink = 0x7f090436;

        /**
         * This entry holds the highest id in the block, 0x7f090437. Any range check written
         * against the first and last fields covers exactly the 300 ids above. Such a check stops
         * matching the moment an entry is added or removed.
         */
        @DrawableRes
        public static final int icon_arrow_up = 0x7f090437;
    }
}
