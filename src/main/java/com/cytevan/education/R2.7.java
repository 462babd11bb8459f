package com.cytevan.education;
import android.support.annotation.DrawableRes;

/**
 * Holds drawable resource ids as static final int constants. Because they are compile-time
 * constants, any class that references one copies the number into itself when it is compiled.
 * After a value here changes, those classes keep the old id until they are recompiled. Being
 * constants, they can also appear in annotation arguments and in switch case labels, which plain
 * static fields cannot.
 */
public final class R2 {
    /**
     * Named after the resource type so that uses read as R2.drawable.name. Every value in this
     * class has the same upper half, 0x7f09. In Android's 0xPPTTEEEE id layout, 0x7f is the
     * package byte, 0x09 is the type byte and the low 16 bits are the entry. Each value must equal
     * the id that the packaged resource table gives that name. A stale number loads a different
     * drawable, or makes the lookup throw Resources.NotFoundException.
     */
    public static final class drawable {
		@DrawableRes
		public static final int corners_r25_storke_666666_solid_00000000 = 0x7f0902cb;
		@DrawableRes
		public static final int corners_r25_storke_cccccc_solid_ffffff = 0x7f0902cc;
		@DrawableRes
		public static final int corners_r25_storke_e9e9e9_solid_fff = 0x7f0902cd;
		@DrawableRes
		public static final int corners_r25_storke_ff5577_solid_ffe5eb = 0x7f0902ce;
		@DrawableRes
		public static final int corners_r25_storke_ff5577_solid_ffffff = 0x7f0902cf;
		@DrawableRes
		public static final int corners_r25_stroke_w0_5colorcccccc = 0x7f0902d0;
		@DrawableRes
		public static final int corners_r25_stroke_w0_5colorff5577 = 0x7f0902d1;
		@DrawableRes
		public static final int corners_r2_solid_ffffff = 0x7f0902d2;
		@DrawableRes
		public static final int corners_r2_storke_ff5577_solid_fff = 0x7f0902d3;
		@DrawableRes
		public static final int corners_r40_solid_colorff5577_border_ffe5eb = 0x7f0902d4;
		@DrawableRes
		public static final int corners_r40_solid_colorffffff_border_cccccc = 0x7f0902d5;
		@DrawableRes
		public static final int corners_r46_solid_colorff5577 = 0x7f0902d6;
		@DrawableRes
		public static final int corners_r4_stroke_e9e9e9_solid_ffffff = 0x7f0902d7;
		@DrawableRes
		public static final int corners_r50_solid_colorff5577 = 0x7f0902d8;
		@DrawableRes
		public static final int corners_r50_stroke_w0_5_colorcccccc_solid_colorffffff = 0x7f0902d9;
		@DrawableRes
		public static final int corners_r50_stroke_w0_5_colorff5577_solid_colorffe5eb = 0x7f0902da;
		@DrawableRes
		public static final int corners_r50_stroke_w0_5colorff5577_solid_colorffffff = 0x7f0902db;
		@DrawableRes
		public static final int corners_r5_solid_e9e9e9 = 0x7f0902dc;
		@DrawableRes
		public static final int corners_r5_solid_f8f8f8 = 0x7f0902dd;
		@DrawableRes
		public static final int corners_r5_solid_ff9500 = 0x7f0902de;
		@DrawableRes
		public static final int corners_r5_stroke_0_5colore9e9e9_solid_ffffff = 0x7f0902df;
		@DrawableRes
		public static final int corners_r5_stroke_cccccc_solid_f8f8f8 = 0x7f0902e0;
		@DrawableRes
		public static final int corners_r5_stroke_cccccc_solid_ffffff = 0x7f0902e1;
		@DrawableRes
		public static final int corners_r5_stroke_colore9e9e9_solid_transparent = 0x7f0902e2;
		@DrawableRes
		public static final int corners_r8_solid_colorff5577 = 0x7f0902e3;
		@DrawableRes
		public static final int corners_r8_solid_colorffffff = 0x7f0902e4;
		@DrawableRes
		public static final int corners_radius25_solid_color_7fff5577 = 0x7f0902e5;
		@DrawableRes
		public static final int corners_radius35_border_ff5577width1dp = 0x7f0902e6;
		@DrawableRes
		public static final int corners_radius5_bg_white = 0x7f0902e7;
		@DrawableRes
		public static final int corners_redbg_radius2 = 0x7f0902e8;
		@DrawableRes
		public static final int corners_ring_ff5577_radius3 = 0x7f0902e9;
		@DrawableRes
		public static final int corners_white_radius15 = 0x7f0902ea;
		@DrawableRes
		public static final int corners_white_ring_radius5 = 0x7f0902eb;
		@DrawableRes
		public static final int corners_whitebg_radius25 = 0x7f0902ec;
		@DrawableRes
		public static final int create_tribe_icon = 0x7f0902ed;
		@DrawableRes
		public static final int cursordrawable = 0x7f0902ee;
		@DrawableRes
		public static final int custom_progress_draw = 0x7f0902ef;
		@DrawableRes
		public static final int d1 = 0x7f0902f0;
		@DrawableRes
		public static final int d2 = 0x7f0902f1;
		@DrawableRes
		public static final int default_head = 0x7f0902f2;
		@DrawableRes
		public static final int default_ptr_flip = 0x7f0902f3;
		@DrawableRes
		public static final int default_ptr_rotate = 0x7f0902f4;
		@DrawableRes
		public static final int design_bottom_navigation_item_background = 0x7f0902f5;
		@DrawableRes
		public static final int design_fab_background = 0x7f0902f6;
		@DrawableRes
		public static final int design_ic_visibility = 0x7f0902f7;
		@DrawableRes
		public static final int design_ic_visibility_off = 0x7f0902f8;
		@DrawableRes
		public static final int design_password_eye = 0x7f0902f9;
		@DrawableRes
		public static final int design_snackbar_background = 0x7f0902fa;
		@DrawableRes
		public static final int df1 = 0x7f0902fb;
		@DrawableRes
		public static final int df2 = 0x7f0902fc;
		@DrawableRes
		public static final int df3 = 0x7f0902fd;
		@DrawableRes
		public static final int dial = 0x7f0902fe;
		@DrawableRes
		public static final int dialog_bg = 0x7f0902ff;
		@DrawableRes
		public static final int discussion_guide_image = 0x7f090300;
		@DrawableRes
		public static final int divider_10dp_white = 0x7f090301;
		@DrawableRes
		public static final int divider_line_height_nomal = 0x7f090302;
		@DrawableRes
		public static final int divider_line_paddleft15 = 0x7f090303;
		@DrawableRes
		public static final int divider_line_size_height10_solid00ffffff = 0x7f090304;
		@DrawableRes
		public static final int divider_line_size_w0_1_solid_ccc = 0x7f090305;
		@DrawableRes
		public static final int divider_line_size_w0_1_solid_ddd = 0x7f090306;
		@DrawableRes
		public static final int divider_line_vetrical_normal = 0x7f090307;
		/**
		 * The numeric suffixes are not in numeric order. divider_padding5 (0x7f09030c) comes after
		 * divider_padding15_height (0x7f09030b), so the ids give no ordering by padding size.
		 */
		@DrawableRes
		public static final int divider_padding10 = 0x7f090308;
		@DrawableRes
		public static final int divider_padding10_height = 0x7f090309;
		@DrawableRes
		public static final int divider_padding12 = 0x7f09030a;
		@DrawableRes
		public static final int divider_padding15_height = 0x7f09030b;
		@DrawableRes
		public static final int divider_padding5 = 0x7f09030c;
		@DrawableRes
		public static final int divider_padding9 = 0x7f09030d;
		@DrawableRes
		public static final int dot_333333 = 0x7f09030e;
		@DrawableRes
		public static final int dot_red = 0x7f09030f;
		@DrawableRes
		public static final int dot_yellow = 0x7f090310;
		@DrawableRes
		public static final int dx_new_tips_small = 0x7f090311;
		@DrawableRes
		public static final int edittext_normal = 0x7f090312;
		@DrawableRes
		public static final int edittext_pink_cursor = 0x7f090313;
		@DrawableRes
		public static final int edittext_pressed = 0x7f090314;
		@DrawableRes
		public static final int edittext_selector = 0x7f090315;
		@DrawableRes
		public static final int emo = 0x7f090316;
		@DrawableRes
		public static final int emptystate_empty_image = 0x7f090317;
		@DrawableRes
		public static final int face_del_ico_dafeult = 0x7f090318;
		@DrawableRes
		public static final int face_del_ico_pressed = 0x7f090319;
		@DrawableRes
		public static final int face_del_icon = 0x7f09031a;
		@DrawableRes
		public static final int face_delete = 0x7f09031b;
		/**
		 * The face_ entries from face_deyi to face_zan take 0x7f09031c to 0x7f090331, which is 22
		 * ids, and the run includes face_review_flower. face_delete and the face_del_ entries sit
		 * just below it at 0x7f090318 to 0x7f09031b. Code that treats the face_ ids as one
		 * contiguous range has to decide on those neighbours explicitly.
		 */
		@DrawableRes
		public static final int face_deyi = 0x7f09031c;
		@DrawableRes
		public static final int face_ding = 0x7f09031d;
		@DrawableRes
		public static final int face_guzhang = 0x7f09031e;
		@DrawableRes
		public static final int face_haixiu = 0x7f09031f;
		@DrawableRes
		public static final int face_huachi = 0x7f090320;
		@DrawableRes
		public static final int face_jingxia = 0x7f090321;
		@DrawableRes
		public static final int face_keai = 0x7f090322;
		@DrawableRes
		public static final int face_ku = 0x7f090323;
		@DrawableRes
		public static final int face_kuaikule = 0x7f090324;
		@DrawableRes
		public static final int face_kuqi = 0x7f090325;
		@DrawableRes
		public static final int face_lianhong = 0x7f090326;
		@DrawableRes
		public static final int face_liuhan = 0x7f090327;
		@DrawableRes
		public static final int face_memeda = 0x7f090328;
		@DrawableRes
		public static final int face_mogui = 0x7f090329;
		@DrawableRes
		public static final int face_outu = 0x7f09032a;
		@DrawableRes
		public static final int face_review_flower = 0x7f09032b;
		@DrawableRes
		public static final int face_shaxiao = 0x7f09032c;
		@DrawableRes
		public static final int face_touxiao = 0x7f09032d;
		@DrawableRes
		public static final int face_weiqu = 0x7f09032e;
		@DrawableRes
		public static final int face_xianhua = 0x7f09032f;
		@DrawableRes
		public static final int face_yiwen = 0x7f090330;
		@DrawableRes
		public static final int face_zan = 0x7f090331;
		@DrawableRes
		public static final int failed = 0x7f090332;
		@DrawableRes
		public static final int feedback_bg = 0x7f090333;
		@DrawableRes
		public static final int five_small_stars_rating_bar = 0x7f090334;
		@DrawableRes
		public static final int five_stars_rating_bar = 0x7f090335;
		@DrawableRes
		public static final int font_recommend = 0x7f090336;
		@DrawableRes
		public static final int frame_rectangle = 0x7f090337;
		@DrawableRes
		public static final int function_selector = 0x7f090338;
		@DrawableRes
		public static final int goods_fragment_close = 0x7f090339;
		@DrawableRes
		public static final int goods_item_bg_1 = 0x7f09033a;
		@DrawableRes
		public static final int goods_item_bg_2 = 0x7f09033b;
		@DrawableRes
		public static final int goods_relative = 0x7f09033c;
		@DrawableRes
		public static final int goods_spec_black = 0x7f09033d;
		@DrawableRes
		public static final int goods_spec_gay = 0x7f09033e;
		@DrawableRes
		public static final int goods_spec_red = 0x7f09033f;
		@DrawableRes
		public static final int gray_divider = 0x7f090340;
		@DrawableRes
		public static final int gray_height_10_divider = 0x7f090341;
		@DrawableRes
		public static final int gray_radius_dp27_bg = 0x7f090342;
		@DrawableRes
		public static final int guide3 = 0x7f090343;
		@DrawableRes
		public static final int guide5 = 0x7f090344;
		@DrawableRes
		public static final int hyaline = 0x7f090345;
		@DrawableRes
		public static final int ic_ab_back_mtrl_am_alpha = 0x7f090346;
		@DrawableRes
		public static final int ic_advertising = 0x7f090347;
		@DrawableRes
		public static final int ic_arrow = 0x7f090348;
		@DrawableRes
		public static final int ic_arrow_back_black_24dp = 0x7f090349;
		@DrawableRes
		public static final int ic_arrow_back_white_24dp = 0x7f09034a;
		@DrawableRes
		public static final int ic_arrow_gray_down = 0x7f09034b;
		@DrawableRes
		public static final int ic_arrow_pink_down = 0x7f09034c;
		@DrawableRes
		public static final int ic_assignment = 0x7f09034d;
		@DrawableRes
		public static final int ic_assignment_comment = 0x7f09034e;
		@DrawableRes
		public static final int ic_cart_anim = 0x7f09034f;
		@DrawableRes
		public static final int ic_circle_arrow_gray = 0x7f090350;
		@DrawableRes
		public static final int ic_clean = 0x7f090351;
		@DrawableRes
		public static final int ic_close_white_24dp = 0x7f090352;
		@DrawableRes
		public static final int ic_comment_louzhu = 0x7f090353;
		@DrawableRes
		public static final int ic_countdown_bg = 0x7f090354;
		@DrawableRes
		public static final int ic_default_avatar = 0x7f090355;
		@DrawableRes
		public static final int ic_download_64dp_8a8a8a = 0x7f090356;
		@DrawableRes
		public static final int ic_education_participated = 0x7f090357;
		@DrawableRes
		public static final int ic_education_participated_selected = 0x7f090358;
		@DrawableRes
		public static final int ic_fan = 0x7f090359;
		@DrawableRes
		public static final int ic_grade_black_24dp = 0x7f09035a;
		@DrawableRes
		public static final int ic_grade_white_24dp_selected = 0x7f09035b;
		@DrawableRes
		public static final int ic_gray_refresh_thin_15dp = 0x7f09035c;
		@DrawableRes
		public static final int ic_hot_school = 0x7f09035d;
		@DrawableRes
		public static final int ic_hot_school_litte = 0x7f09035e;
		@DrawableRes
		public static final int ic_im_msg_unsent = 0x7f09035f;
		@DrawableRes
		public static final int ic_input_msg_bg = 0x7f090360;
		@DrawableRes
		public static final int ic_job_gray = 0x7f090361;
		@DrawableRes
		public static final int ic_leaner = 0x7f090362;
		@DrawableRes
		public static final int ic_lesson_comment_normal = 0x7f090363;
		@DrawableRes
		public static final int ic_lesson_comment_press = 0x7f090364;
		@DrawableRes
		public static final int ic_lesson_detail_arrow_down = 0x7f090365;
		@DrawableRes
		public static final int ic_lesson_detail_arrow_up = 0x7f090366;
		@DrawableRes
		public static final int ic_lesson_detail_consultant = 0x7f090367;
		@DrawableRes
		public static final int ic_lesson_little_consultant = 0x7f090368;
		@DrawableRes
		public static final int ic_lesson_phone_consultant = 0x7f090369;
		@DrawableRes
		public static final int ic_lesson_teacher = 0x7f09036a;
		@DrawableRes
		public static final int ic_live_camera = 0x7f09036b;
		@DrawableRes
		public static final int ic_live_cancel = 0x7f09036c;
		/**
		 * ic_live_face1 is followed by face10 to face13 and only then by face2 to face9. So
		 * ic_live_face1 + 1 is ic_live_face10 (0x7f09036e), not ic_live_face2 (0x7f090372). Taking
		 * a face by its number as an offset from ic_live_face1 gives the wrong image for every
		 * number above 1.
		 */
		@DrawableRes
		public static final int ic_live_face1 = 0x7f09036d;
		@DrawableRes
		public static final int ic_live_face10 = 0x7f09036e;
		@DrawableRes
		public static final int ic_live_face11 = 0x7f09036f;
		@DrawableRes
		public static final int ic_live_face12 = 0x7f090370;
		@DrawableRes
		public static final int ic_live_face13 = 0x7f090371;
		@DrawableRes
		public static final int ic_live_face2 = 0x7f090372;
		@DrawableRes
		public static final int ic_live_face3 = 0x7f090373;
		@DrawableRes
		public static final int ic_live_face4 = 0x7f090374;
		@DrawableRes
		public static final int ic_live_face5 = 0x7f090375;
		@DrawableRes
		public static final int ic_live_face6 = 0x7f090376;
		@DrawableRes
		public static final int ic_live_face7 = 0x7f090377;
		@DrawableRes
		public static final int ic_live_face8 = 0x7f090378;
		@DrawableRes
		public static final int ic_live_face9 = 0x7f090379;
		@DrawableRes
		public static final int ic_live_goods = 0x7f09037a;
		@DrawableRes
		public static final int ic_live_host_bg = 0x7f09037b;
		@DrawableRes
		public static final int ic_live_lesson_im = 0x7f09037c;
		@DrawableRes
		public static final int ic_live_lesson_video = 0x7f09037d;
		@DrawableRes
		public static final int ic_live_praise = 0x7f09037e;
		@DrawableRes
		public static final int ic_live_share = 0x7f09037f;
		@DrawableRes
		public static final int ic_live_video = 0x7f090380;
		@DrawableRes
		public static final int ic_liveing = 0x7f090381;
		@DrawableRes
		public static final int ic_location_city_school = 0x7f090382;
		@DrawableRes
		public static final int ic_mall_category_24dp = 0x7f090383;
		@DrawableRes
		public static final int ic_mall_category_black_24dp = 0x7f090384;
		@DrawableRes
		public static final int ic_mall_index_cart = 0x7f090385;
		@DrawableRes
		public static final int ic_more_item_bottom_default = 0x7f090386;
		@DrawableRes
		public static final int ic_more_item_default = 0x7f090387;
		@DrawableRes
		public static final int ic_more_item_top_default = 0x7f090388;
		@DrawableRes
		public static final int ic_more_vert_black_24dp = 0x7f090389;
		@DrawableRes
		public static final int ic_more_vert_white_24dp = 0x7f09038a;
		@DrawableRes
		public static final int ic_new_user_gift_close = 0x7f09038b;
		@DrawableRes
		public static final int ic_photo_camera_black_24dp = 0x7f09038c;
		@DrawableRes
		public static final int ic_pink_diamond = 0x7f09038d;
		/**
		 * The sixteen preloader frames take 0x7f09038e to 0x7f09039d, but not in frame order.
		 * Frames 0 and 1 are at offsets 0 and 1, frames 10 to 15 at offsets 2 to 7, and frames 2
		 * to 9 at offsets 8 to 15. For example, ic_preloader_0 + 2 = 0x7f090390, which is
		 * ic_preloader_10, while ic_preloader_2 is 0x7f090396. An animation that steps through
		 * frames must list the names in order rather than add the frame number to ic_preloader_0.
		 */
		@DrawableRes
		public static final int ic_preloader_0 = 0x7f09038e;
		@DrawableRes
		public static final int ic_preloader_1 = 0x7f09038f;
		@DrawableRes
		public static final int ic_preloader_10 = 0x7f090390;
		@DrawableRes
		public static final int ic_preloader_11 = 0x7f090391;
		@DrawableRes
		public static final int ic_preloader_12 = 0x7f090392;
		@DrawableRes
		public static final int ic_preloader_13 = 0x7f090393;
		@DrawableRes
		public static final int ic_preloader_14 = 0x7f090394;
		@DrawableRes
		public static final int ic_preloader_15 = 0x7f090395;
		@DrawableRes
		public static final int ic_preloader_2 = 0x7f090396;
		@DrawableRes
		public static final int ic_preloader_3 = 0x7f090397;
		@DrawableRes
		public static final int ic_preloader_4 = 0x7f090398;
		@DrawableRes
		public static final int ic_preloader_5 = 0x7f090399;
		@DrawableRes
		public static final int ic_preloader_6 = 0x7f09039a;
		@DrawableRes
		public static final int ic_preloader_7 = 0x7f09039b;
		@DrawableRes
		public static final int ic_preloader_8 = 0x7f09039c;
		@DrawableRes
		public static final int ic_preloader_9 = 0x7f09039d;
		@DrawableRes
		public static final int ic_rating_flower_normal = 0x7f09039e;
		@DrawableRes
		public static final int ic_rating_flower_pressed = 0x7f09039f;
		@DrawableRes
		public static final int ic_rating_small_flower_normal = 0x7f0903a0;
		@DrawableRes
		public static final int ic_rating_small_flower_pressed = 0x7f0903a1;
		@DrawableRes
		public static final int ic_recommend_friends = 0x7f0903a2;
		@DrawableRes
		public static final int ic_refresh_black_24dp = 0x7f0903a3;
		@DrawableRes
		public static final int ic_right_arraw_press = 0x7f0903a4;
		@DrawableRes
		public static final int ic_school_list_cooperation = 0x7f0903a5;
		@DrawableRes
		public static final int ic_score_red_flower = 0x7f0903a6;
		@DrawableRes
		public static final int ic_scroll_to_top = 0x7f0903a7;
		@DrawableRes
		public static final int ic_search_black_24dp = 0x7f0903a8;
		@DrawableRes
		public static final int ic_search_no_data = 0x7f0903a9;
		@DrawableRes
		public static final int ic_search_sort = 0x7f0903aa;
		@DrawableRes
		public static final int ic_search_title = 0x7f0903ab;
		@DrawableRes
		public static final int ic_search_white_24dp = 0x7f0903ac;
		@DrawableRes
		public static final int ic_selected_normal = 0x7f0903ad;
		@DrawableRes
		public static final int ic_selected_pressed = 0x7f0903ae;
		@DrawableRes
		public static final int ic_setting = 0x7f0903af;
		@DrawableRes
		public static final int ic_setting_black_24dp = 0x7f0903b0;
		@DrawableRes
		public static final int ic_share_translucent = 0x7f0903b1;
		@DrawableRes
		public static final int ic_share_transparent = 0x7f0903b2;
		@DrawableRes
		public static final int ic_share_white_24dp = 0x7f0903b3;
		@DrawableRes
		public static final int ic_shop = 0x7f0903b4;
		@DrawableRes
		public static final int ic_shopping_cart_black_24dp = 0x7f0903b5;
		@DrawableRes
		public static final int ic_shopping_cart_white_24dp = 0x7f0903b6;
		@DrawableRes
		public static final int ic_sign_in = 0x7f0903b7;
		@DrawableRes
		public static final int ic_sign_normal = 0x7f0903b8;
		@DrawableRes
		public static final int ic_sign_pressed = 0x7f0903b9;
		@DrawableRes
		public static final int ic_small_praise_normal = 0x7f0903ba;
		@DrawableRes
		public static final int ic_small_praise_pressed = 0x7f0903bb;
		@DrawableRes
		public static final int ic_square_cb_checked = 0x7f0903bc;
		@DrawableRes
		public static final int ic_square_cb_uncheck = 0x7f0903bd;
		@DrawableRes
		public static final int ic_staff = 0x7f0903be;
		@DrawableRes
		public static final int ic_switch_city_school = 0x7f0903bf;
		@DrawableRes
		public static final int ic_switch_city_school_selected = 0x7f0903c0;
		@DrawableRes
		public static final int ic_textsms_black_24dp = 0x7f0903c1;
		@DrawableRes
		public static final int ic_textsms_white_24dp = 0x7f0903c2;
		@DrawableRes
		public static final int ic_title_headset = 0x7f0903c3;
		@DrawableRes
		public static final int ic_toolbar_back_white = 0x7f0903c4;
		@DrawableRes
		public static final int ic_topic_collect = 0x7f0903c5;
		@DrawableRes
		public static final int ic_topic_collect_press = 0x7f0903c6;
		@DrawableRes
		public static final int ic_topic_more = 0x7f0903c7;
		@DrawableRes
		public static final int ic_topic_praise = 0x7f0903c8;
		@DrawableRes
		public static final int ic_topic_praise_press = 0x7f0903c9;
		@DrawableRes
		public static final int ic_video_play = 0x7f0903ca;
		@DrawableRes
		public static final int ic_yanxishe_alias = 0x7f0903cb;
		@DrawableRes
		public static final int ic_yanxishe_arrow_left = 0x7f0903cc;
		@DrawableRes
		public static final int ic_yanxishe_arrow_right = 0x7f0903cd;
		@DrawableRes
		public static final int ic_yanxishe_comment = 0x7f0903ce;
		@DrawableRes
		public static final int ic_yanxishe_comment_pressed = 0x7f0903cf;
		@DrawableRes
		public static final int ic_yanxishe_course_time = 0x7f0903d0;
		@DrawableRes
		public static final int ic_yanxishe_period_summary = 0x7f0903d1;
		@DrawableRes
		public static final int ic_yanxishe_sign_in = 0x7f0903d2;
		@DrawableRes
		public static final int ic_yanxishe_sign_in_pressed = 0x7f0903d3;
		@DrawableRes
		public static final int ico_add_gray = 0x7f0903d4;
		@DrawableRes
		public static final int ico_arrow_down = 0x7f0903d5;
		@DrawableRes
		public static final int ico_arrow_down_pink = 0x7f0903d6;
		@DrawableRes
		public static final int ico_arrow_w_s = 0x7f0903d7;
		@DrawableRes
		public static final int ico_banner_cancel = 0x7f0903d8;
		@DrawableRes
		public static final int ico_bars_small = 0x7f0903d9;
		@DrawableRes
		public static final int ico_bind_mobile = 0x7f0903da;
		@DrawableRes
		public static final int ico_cat = 0x7f0903db;
		@DrawableRes
		public static final int ico_circle_tel = 0x7f0903dc;
		@DrawableRes
		public static final int ico_circle_tel_gray = 0x7f0903dd;
		@DrawableRes
		public static final int ico_circle_wechat_gray = 0x7f0903de;
		@DrawableRes
		public static final int ico_cod = 0x7f0903df;
		@DrawableRes
		public static final int ico_comment = 0x7f0903e0;
		@DrawableRes
		public static final int ico_comment_s = 0x7f0903e1;
		@DrawableRes
		public static final int ico_follow_guide = 0x7f0903e2;
		@DrawableRes
		public static final int ico_free_shipping = 0x7f0903e3;
		@DrawableRes
		public static final int ico_idcard = 0x7f0903e4;
		@DrawableRes
		public static final int ico_identity_fan = 0x7f0903e5;
		@DrawableRes
		public static final int ico_identity_leaner = 0x7f0903e6;
		@DrawableRes
		public static final int ico_identity_shop = 0x7f0903e7;
		@DrawableRes
		public static final int ico_identity_staff = 0x7f0903e8;
		@DrawableRes
		public static final int ico_indicator_close = 0x7f0903e9;
		@DrawableRes
		public static final int ico_indicator_expend = 0x7f0903ea;
		@DrawableRes
		public static final int ico_info_gray = 0x7f0903eb;
		@DrawableRes
		public static final int ico_job_tip_line = 0x7f0903ec;
		@DrawableRes
		public static final int ico_keyboard = 0x7f0903ed;
		/**
		 * This is the highest id in the class. A constant placed after it that keeps the
		 * one-per-line run would be 0x7f0903ef, and that number must still match the id the
		 * resource table actually gives the new name.
		 */
		@DrawableRes
		public static final int ico_main_frame = 0x7f0903ee;
    }
}
