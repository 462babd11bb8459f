package com.cytevan.job;
import android.support.annotation.DrawableRes;

/**
 * Holds drawable ids as compile-time constants, so they can be used where Java needs a constant
 * expression, such as annotation arguments and switch case labels. Because the values are inlined
 * into every class that uses them, changing a number here has no effect on already compiled
 * callers until they are rebuilt.
 */
public final class R2 {
    /**
     * Every id in this class shares the top byte 0x7f and the type byte 0x09 and differs only in
     * the low 16-bit entry index. The entries run without gaps from 0x02e1 to 0x0409, with one id
     * per name, in alphabetical order of the names. Any number edited by hand has to stay equal to
     * the id the packaged drawable actually carries. Otherwise a lookup lands on a neighbouring
     * drawable or on none at all.
     */
    public final static class drawable {
        @DrawableRes
        public final static int corners_radius25_solid_color_7fff5577=0x7f0902e1;

        @DrawableRes
        public final static int corners_radius35_border_ff5577width1dp=0x7f0902e2;

        @DrawableRes
        public final static int corners_radius35_solid_ffffff_shadow_size7=0x7f0902e3;

        @DrawableRes
        public final static int corners_radius5_bg_white=0x7f0902e4;

        @DrawableRes
        public final static int corners_radius5_border_cccccc=0x7f0902e5;

        @DrawableRes
        public final static int corners_radius5_border_ff5577=0x7f0902e6;

        @DrawableRes
        public final static int corners_radius5_ff5577=0x7f0902e7;

        @DrawableRes
        public final static int corners_radius8_shadow_size6=0x7f0902e8;

        @DrawableRes
        public final static int corners_redbg_radius2=0x7f0902e9;

        @DrawableRes
        public final static int corners_ring_ff5577_radius3=0x7f0902ea;

        @DrawableRes
        public final static int corners_white_radius15=0x7f0902eb;

        @DrawableRes
        public final static int corners_white_ring_radius5=0x7f0902ec;

        @DrawableRes
        public final static int corners_whitebg_radius25=0x7f0902ed;

        @DrawableRes
        public final static int create_tribe_icon=0x7f0902ee;

        @DrawableRes
        public final static int cursordrawable=0x7f0902ef;

        @DrawableRes
        public final static int custom_progress_draw=0x7f0902f0;

        @DrawableRes
        public final static int d1=0x7f0902f1;

        @DrawableRes
        public final static int d2=0x7f0902f2;

        @DrawableRes
        public final static int default_head=0x7f0902f3;

        @DrawableRes
        public final static int default_ptr_flip=0x7f0902f4;

        @DrawableRes
        public final static int default_ptr_rotate=0x7f0902f5;

        @DrawableRes
        public final static int design_bottom_navigation_item_background=0x7f0902f6;

        @DrawableRes
        public final static int design_fab_background=0x7f0902f7;

        @DrawableRes
        public final static int design_ic_visibility=0x7f0902f8;

        @DrawableRes
        public final static int design_ic_visibility_off=0x7f0902f9;

        @DrawableRes
        public final static int design_password_eye=0x7f0902fa;

        @DrawableRes
        public final static int design_snackbar_background=0x7f0902fb;

        /**
         * df1, df2 and df3 take three consecutive entries, 0x...02fc to 0x...02fe. Their order
         * relative to d1 and d2 (0x...02f1 and 0x...02f2) comes only from sorting the names. It
         * carries no other relation between them.
         */
        @DrawableRes
        public final static int df1=0x7f0902fc;

        @DrawableRes
        public final static int df2=0x7f0902fd;

        @DrawableRes
        public final static int df3=0x7f0902fe;

        @DrawableRes
        public final static int dial=0x7f0902ff;

        @DrawableRes
        public final static int dialog_bg=0x7f090300;

        @DrawableRes
        public final static int divider_10dp_white=0x7f090301;

        @DrawableRes
        public final static int divider_line_height_nomal=0x7f090302;

        @DrawableRes
        public final static int divider_line_paddleft15=0x7f090303;

        @DrawableRes
        public final static int divider_line_size_height10_solid00ffffff=0x7f090304;

        @DrawableRes
        public final static int divider_line_size_w0_1_solid_ccc=0x7f090305;

        @DrawableRes
        public final static int divider_line_size_w0_1_solid_ddd=0x7f090306;

        @DrawableRes
        public final static int divider_line_vetrical_normal=0x7f090307;

        @DrawableRes
        public final static int divider_padding10=0x7f090308;

        @DrawableRes
        public final static int divider_padding10_height=0x7f090309;

        @DrawableRes
        public final static int divider_padding12=0x7f09030a;

        @DrawableRes
        public final static int divider_padding15_height=0x7f09030b;

        @DrawableRes
        public final static int divider_padding5=0x7f09030c;

        @DrawableRes
        public final static int divider_padding9=0x7f09030d;

        @DrawableRes
        public final static int dot_333333=0x7f09030e;

        @DrawableRes
        public final static int dot_yellow=0x7f09030f;

        @DrawableRes
        public final static int double_quotation_left=0x7f090310;

        @DrawableRes
        public final static int double_quotation_right=0x7f090311;

        @DrawableRes
        public final static int dx_new_tips_small=0x7f090312;

        @DrawableRes
        public final static int edittext_normal=0x7f090313;

        @DrawableRes
        public final static int edittext_pink_cursor=0x7f090314;

        @DrawableRes
        public final static int edittext_pressed=0x7f090315;

        @DrawableRes
        public final static int edittext_selector=0x7f090316;

        @DrawableRes
        public final static int emo=0x7f090317;

        /**
         * Names are taken exactly as spelled, including misspellings such as face_del_ico_dafeult,
         * icon_comment_bigstar_narmal and icon_blue_comment_largh. Correcting a spelling here
         * alone breaks every reference that uses the existing name. It also moves the entry to a
         * different alphabetical slot, which shifts the indices of the entries around it.
         */
        @DrawableRes
        public final static int emptystate_empty_image=0x7f090318;

        @DrawableRes
        public final static int face_del_ico_dafeult=0x7f090319;

        @DrawableRes
        public final static int face_del_ico_pressed=0x7f09031a;

        @DrawableRes
        public final static int face_del_icon=0x7f09031b;

        @DrawableRes
        public final static int face_delete=0x7f09031c;

        @DrawableRes
        public final static int face_deyi=0x7f09031d;

        @DrawableRes
        public final static int face_ding=0x7f09031e;

        @DrawableRes
        public final static int face_guzhang=0x7f09031f;

        @DrawableRes
        public final static int face_haixiu=0x7f090320;

        @DrawableRes
        public final static int face_huachi=0x7f090321;

        @DrawableRes
        public final static int face_jingxia=0x7f090322;

        @DrawableRes
        public final static int face_keai=0x7f090323;

        @DrawableRes
        public final static int face_ku=0x7f090324;

        @DrawableRes
        public final static int face_kuaikule=0x7f090325;

        @DrawableRes
        public final static int face_kuqi=0x7f090326;

        @DrawableRes
        public final static int face_lianhong=0x7f090327;

        @DrawableRes
        public final static int face_liuhan=0x7f090328;

        @DrawableRes
        public final static int face_memeda=0x7f090329;

        @DrawableRes
        public final static int face_mogui=0x7f09032a;

        @DrawableRes
        public final static int face_outu=0x7f09032b;

        @DrawableRes
        public final static int face_review_flower=0x7f09032c;

        @DrawableRes
        public final static int face_shaxiao=0x7f09032d;

        @DrawableRes
        public final static int face_touxiao=0x7f09032e;

        @DrawableRes
        public final static int face_weiqu=0x7f09032f;

        @DrawableRes
        public final static int face_xianhua=0x7f090330;

        @DrawableRes
        public final static int face_yiwen=0x7f090331;

        @DrawableRes
        public final static int face_zan=0x7f090332;

        @DrawableRes
        public final static int failed=0x7f090333;

        @DrawableRes
        public final static int feedback_bg=0x7f090334;

        @DrawableRes
        public final static int font_recommend=0x7f090335;

        @DrawableRes
        public final static int frame_rectangle=0x7f090336;

        @DrawableRes
        public final static int function_selector=0x7f090337;

        @DrawableRes
        public final static int goods_fragment_close=0x7f090338;

        @DrawableRes
        public final static int goods_item_bg_1=0x7f090339;

        @DrawableRes
        public final static int goods_item_bg_2=0x7f09033a;

        @DrawableRes
        public final static int goods_relative=0x7f09033b;

        @DrawableRes
        public final static int goods_spec_black=0x7f09033c;

        @DrawableRes
        public final static int goods_spec_gay=0x7f09033d;

        @DrawableRes
        public final static int goods_spec_red=0x7f09033e;

        @DrawableRes
        public final static int gray_divider=0x7f09033f;

        @DrawableRes
        public final static int guide3=0x7f090340;

        @DrawableRes
        public final static int guide5=0x7f090341;

        @DrawableRes
        public final static int hyaline=0x7f090342;

        @DrawableRes
        public final static int ic_ab_back_mtrl_am_alpha=0x7f090343;

        @DrawableRes
        public final static int ic_advertising=0x7f090344;

        @DrawableRes
        public final static int ic_arrow=0x7f090345;

        @DrawableRes
        public final static int ic_arrow_back_black_24dp=0x7f090346;

        @DrawableRes
        public final static int ic_arrow_back_white_24dp=0x7f090347;

        @DrawableRes
        public final static int ic_arrow_gray_down=0x7f090348;

        @DrawableRes
        public final static int ic_arrow_pink_down=0x7f090349;

        @DrawableRes
        public final static int ic_business_zone=0x7f09034a;

        @DrawableRes
        public final static int ic_cart_anim=0x7f09034b;

        @DrawableRes
        public final static int ic_circle_arrow_gray=0x7f09034c;

        @DrawableRes
        public final static int ic_clean=0x7f09034d;

        @DrawableRes
        public final static int ic_clock=0x7f09034e;

        @DrawableRes
        public final static int ic_close_white_24dp=0x7f09034f;

        @DrawableRes
        public final static int ic_comment_louzhu=0x7f090350;

        @DrawableRes
        public final static int ic_countdown_bg=0x7f090351;

        @DrawableRes
        public final static int ic_default_avatar=0x7f090352;

        @DrawableRes
        public final static int ic_download_64dp_8a8a8a=0x7f090353;

        /**
         * ic_fan and ico_identity_fan are separate entries with different ids, 0x...0354 and
         * 0x...03be. A similar name does not mean the two constants are interchangeable. The same
         * holds for ic_leaner, ic_shop and ic_staff and their ico_identity_ counterparts.
         */
        @DrawableRes
        public final static int ic_fan=0x7f090354;

        @DrawableRes
        public final static int ic_grade_black_24dp=0x7f090355;

        @DrawableRes
        public final static int ic_grade_white_24dp_selected=0x7f090356;

        @DrawableRes
        public final static int ic_gray_refresh_thin_15dp=0x7f090357;

        @DrawableRes
        public final static int ic_input_msg_bg=0x7f090358;

        @DrawableRes
        public final static int ic_job_address=0x7f090359;

        @DrawableRes
        public final static int ic_job_gray=0x7f09035a;

        @DrawableRes
        public final static int ic_leaner=0x7f09035b;

        @DrawableRes
        public final static int ic_lesson_teacher=0x7f09035c;

        @DrawableRes
        public final static int ic_live_camera=0x7f09035d;

        @DrawableRes
        public final static int ic_live_cancel=0x7f09035e;

        /**
         * The ic_live_face ids follow string order, not the number in the name. ic_live_face1 is
         * 0x...035f, ic_live_face10 to ic_live_face13 come next at 0x...0360 to 0x...0363, and
         * ic_live_face2 is 0x...0364. Code that picks face n by adding n to the face1 id therefore
         * gets the wrong drawable for every n from 1 up. Refer to the named constants, or keep an
         * explicit array of them in the wanted order.
         */
        @DrawableRes
        public final static int ic_live_face1=0x7f09035f;

        @DrawableRes
        public final static int ic_live_face10=0x7f090360;

        @DrawableRes
        public final static int ic_live_face11=0x7f090361;

        @DrawableRes
        public final static int ic_live_face12=0x7f090362;

        @DrawableRes
        public final static int ic_live_face13=0x7f090363;

        @DrawableRes
        public final static int ic_live_face2=0x7f090364;

        @DrawableRes
        public final static int ic_live_face3=0x7f090365;

        @DrawableRes
        public final static int ic_live_face4=0x7f090366;

        @DrawableRes
        public final static int ic_live_face5=0x7f090367;

        @DrawableRes
        public final static int ic_live_face6=0x7f090368;

        @DrawableRes
        public final static int ic_live_face7=0x7f090369;

        @DrawableRes
        public final static int ic_live_face8=0x7f09036a;

        @DrawableRes
        public final static int ic_live_face9=0x7f09036b;

        @DrawableRes
        public final static int ic_live_goods=0x7f09036c;

        @DrawableRes
        public final static int ic_live_praise=0x7f09036d;

        @DrawableRes
        public final static int ic_live_share=0x7f09036e;

        @DrawableRes
        public final static int ic_live_video=0x7f09036f;

        @DrawableRes
        public final static int ic_liveing=0x7f090370;

        @DrawableRes
        public final static int ic_mall_category_24dp=0x7f090371;

        @DrawableRes
        public final static int ic_mall_category_black_24dp=0x7f090372;

        @DrawableRes
        public final static int ic_mall_index_cart=0x7f090373;

        @DrawableRes
        public final static int ic_more_item_bottom_default=0x7f090374;

        @DrawableRes
        public final static int ic_more_item_default=0x7f090375;

        @DrawableRes
        public final static int ic_more_item_top_default=0x7f090376;

        @DrawableRes
        public final static int ic_more_vert_black_24dp=0x7f090377;

        @DrawableRes
        public final static int ic_more_vert_white_24dp=0x7f090378;

        @DrawableRes
        public final static int ic_new_user_gift_close=0x7f090379;

        @DrawableRes
        public final static int ic_photo_camera_black_24dp=0x7f09037a;

        @DrawableRes
        public final static int ic_pink_diamond=0x7f09037b;

        @DrawableRes
        public final static int ic_post_job=0x7f09037c;

        /**
         * The ic_preloader frames follow the same string order. _0 is 0x...037d, _1 is 0x...037e,
         * _10 to _15 take 0x...037f to 0x...0384, and _2 to _9 follow at 0x...0385 to 0x...038c.
         * Frame 2 is therefore ic_preloader_0 + 8, not + 2. Building an animation by stepping
         * through consecutive ids would play the frames out of sequence.
         */
        @DrawableRes
        public final static int ic_preloader_0=0x7f09037d;

        @DrawableRes
        public final static int ic_preloader_1=0x7f09037e;

        /**
         * ic_preloader_10 sits directly after ic_preloader_1, one above it at 0x...037f. It does
         * not come after ic_preloader_9.
         */
        @DrawableRes
        public final static int ic_preloader_10=0x7f09037f;

        @DrawableRes
        public final static int ic_preloader_11=0x7f090380;

        @DrawableRes
        public final static int ic_preloader_12=0x7f090381;

        @DrawableRes
        public final static int ic_preloader_13=0x7f090382;

        @DrawableRes
        public final static int ic_preloader_14=0x7f090383;

        @DrawableRes
        public final static int ic_preloader_15=0x7f090384;

        /**
         * ic_preloader_2 is 0x...0385, six entries after ic_preloader_1, because _10 to _15 lie
         * between them.
         */
        @DrawableRes
        public final static int ic_preloader_2=0x7f090385;

        @DrawableRes
        public final static int ic_preloader_3=0x7f090386;

        @DrawableRes
        public final static int ic_preloader_4=0x7f090387;

        @DrawableRes
        public final static int ic_preloader_5=0x7f090388;

        @DrawableRes
        public final static int ic_preloader_6=0x7f090389;

        @DrawableRes
        public final static int ic_preloader_7=0x7f09038a;

        @DrawableRes
        public final static int ic_preloader_8=0x7f09038b;

        @DrawableRes
        public final static int ic_preloader_9=0x7f09038c;

        @DrawableRes
        public final static int ic_recommend_friends=0x7f09038d;

        @DrawableRes
        public final static int ic_refresh_black_24dp=0x7f09038e;

        @DrawableRes
        public final static int ic_right_arraw_press=0x7f09038f;

        @DrawableRes
        public final static int ic_search_black_24dp=0x7f090390;

        @DrawableRes
        public final static int ic_search_no_data=0x7f090391;

        @DrawableRes
        public final static int ic_search_sort=0x7f090392;

        @DrawableRes
        public final static int ic_search_title=0x7f090393;

        @DrawableRes
        public final static int ic_search_white_24dp=0x7f090394;

        @DrawableRes
        public final static int ic_setting=0x7f090395;

        @DrawableRes
        public final static int ic_setting_black_24dp=0x7f090396;

        @DrawableRes
        public final static int ic_share_translucent=0x7f090397;

        @DrawableRes
        public final static int ic_share_white_24dp=0x7f090398;

        @DrawableRes
        public final static int ic_shop=0x7f090399;

        @DrawableRes
        public final static int ic_shopping_cart_black_24dp=0x7f09039a;

        @DrawableRes
        public final static int ic_shopping_cart_white_24dp=0x7f09039b;

        @DrawableRes
        public final static int ic_sign_in=0x7f09039c;

        @DrawableRes
        public final static int ic_small_praise_normal=0x7f09039d;

        @DrawableRes
        public final static int ic_small_praise_pressed=0x7f09039e;

        @DrawableRes
        public final static int ic_square_cb_checked=0x7f09039f;

        @DrawableRes
        public final static int ic_square_cb_uncheck=0x7f0903a0;

        @DrawableRes
        public final static int ic_staff=0x7f0903a1;

        @DrawableRes
        public final static int ic_switch_identity=0x7f0903a2;

        @DrawableRes
        public final static int ic_textsms_black_24dp=0x7f0903a3;

        @DrawableRes
        public final static int ic_textsms_white_24dp=0x7f0903a4;

        @DrawableRes
        public final static int ic_title_headset=0x7f0903a5;

        @DrawableRes
        public final static int ic_toolbar_back_white=0x7f0903a6;

        @DrawableRes
        public final static int ic_topic_collect=0x7f0903a7;

        @DrawableRes
        public final static int ic_topic_collect_press=0x7f0903a8;

        @DrawableRes
        public final static int ic_topic_more=0x7f0903a9;

        @DrawableRes
        public final static int ic_topic_praise=0x7f0903aa;

        @DrawableRes
        public final static int ic_topic_praise_press=0x7f0903ab;

        @DrawableRes
        public final static int ico_add_gray=0x7f0903ac;

        @DrawableRes
        public final static int ico_arrow_down=0x7f0903ad;

        @DrawableRes
        public final static int ico_arrow_down_pink=0x7f0903ae;

        @DrawableRes
        public final static int ico_arrow_w_s=0x7f0903af;

        @DrawableRes
        public final static int ico_banner_cancel=0x7f0903b0;

        @DrawableRes
        public final static int ico_bars_small=0x7f0903b1;

        @DrawableRes
        public final static int ico_benefit_select=0x7f0903b2;

        @DrawableRes
        public final static int ico_bind_mobile=0x7f0903b3;

        @DrawableRes
        public final static int ico_cat=0x7f0903b4;

        @DrawableRes
        public final static int ico_circle_tel=0x7f0903b5;

        @DrawableRes
        public final static int ico_circle_tel_gray=0x7f0903b6;

        @DrawableRes
        public final static int ico_circle_wechat_gray=0x7f0903b7;

        @DrawableRes
        public final static int ico_cod=0x7f0903b8;

        @DrawableRes
        public final static int ico_comment=0x7f0903b9;

        @DrawableRes
        public final static int ico_comment_s=0x7f0903ba;

        @DrawableRes
        public final static int ico_follow_guide=0x7f0903bb;

        @DrawableRes
        public final static int ico_free_shipping=0x7f0903bc;

        @DrawableRes
        public final static int ico_idcard=0x7f0903bd;

        @DrawableRes
        public final static int ico_identity_fan=0x7f0903be;

        @DrawableRes
        public final static int ico_identity_leaner=0x7f0903bf;

        @DrawableRes
        public final static int ico_identity_shop=0x7f0903c0;

        @DrawableRes
        public final static int ico_identity_staff=0x7f0903c1;

        @DrawableRes
        public final static int ico_indicator_close=0x7f0903c2;

        @DrawableRes
        public final static int ico_indicator_expend=0x7f0903c3;

        @DrawableRes
        public final static int ico_info_gray=0x7f0903c4;

        @DrawableRes
        public final static int ico_job_tip_line=0x7f0903c5;

        @DrawableRes
        public final static int ico_keyboard=0x7f0903c6;

        @DrawableRes
        public final static int ico_main_frame=0x7f0903c7;

        @DrawableRes
        public final static int ico_mall_selection_coupon_gray_bg=0x7f0903c8;

        @DrawableRes
        public final static int ico_mall_selection_coupon_red_bg=0x7f0903c9;

        @DrawableRes
        public final static int ico_menu_report=0x7f0903ca;

        @DrawableRes
        public final static int ico_msg_small=0x7f0903cb;

        @DrawableRes
        public final static int ico_no_address=0x7f0903cc;

        @DrawableRes
        public final static int ico_no_collect=0x7f0903cd;

        @DrawableRes
        public final static int ico_progress_item_current=0x7f0903ce;

        @DrawableRes
        public final static int ico_resume_avatar_default=0x7f0903cf;

        @DrawableRes
        public final static int ico_ring_cancel=0x7f0903d0;

        @DrawableRes
        public final static int ico_safe=0x7f0903d1;

        @DrawableRes
        public final static int ico_shop_license=0x7f0903d2;

        @DrawableRes
        public final static int ico_sort_down=0x7f0903d3;

        @DrawableRes
        public final static int ico_sort_up=0x7f0903d4;

        @DrawableRes
        public final static int ico_tel=0x7f0903d5;

        @DrawableRes
        public final static int ico_time=0x7f0903d6;

        @DrawableRes
        public final static int ico_time_red=0x7f0903d7;

        @DrawableRes
        public final static int ico_title_back_blue=0x7f0903d8;

        @DrawableRes
        public final static int ico_topic_more_img=0x7f0903d9;

        @DrawableRes
        public final static int ico_topiclist_w=0x7f0903da;

        @DrawableRes
        public final static int ico_view=0x7f0903db;

        @DrawableRes
        public final static int ico_voucher_group_select=0x7f0903dc;

        @DrawableRes
        public final static int ico_weichat=0x7f0903dd;

        @DrawableRes
        public final static int ico_weichat_large=0x7f0903de;

        @DrawableRes
        public final static int ico_write_small=0x7f0903df;

        @DrawableRes
        public final static int icon_818=0x7f0903e0;

        @DrawableRes
        public final static int icon_address=0x7f0903e1;

        @DrawableRes
        public final static int icon_aimi_computer=0x7f0903e2;

        @DrawableRes
        public final static int icon_aimi_fangdian=0x7f0903e3;

        @DrawableRes
        public final static int icon_aimi_weixiao=0x7f0903e4;

        @DrawableRes
        public final static int icon_appstart_bg=0x7f0903e5;

        @DrawableRes
        public final static int icon_appstart_logo=0x7f0903e6;

        @DrawableRes
        public final static int icon_appstart_pp_bg=0x7f0903e7;

        @DrawableRes
        public final static int icon_appstart_text=0x7f0903e8;

        @DrawableRes
        public final static int icon_arrow_down_14dp=0x7f0903e9;

        @DrawableRes
        public final static int icon_arrow_right=0x7f0903ea;

        @DrawableRes
        public final static int icon_arrow_right_14dp=0x7f0903eb;

        @DrawableRes
        public final static int icon_arrow_right_pink=0x7f0903ec;

        @DrawableRes
        public final static int icon_arrow_up=0x7f0903ed;

        @DrawableRes
        public final static int icon_arrow_white_left_22dp=0x7f0903ee;

        @DrawableRes
        public final static int icon_banner_image_shadow_bg=0x7f0903ef;

        @DrawableRes
        public final static int icon_blue_comment=0x7f0903f0;

        @DrawableRes
        public final static int icon_blue_comment_largh=0x7f0903f1;

        @DrawableRes
        public final static int icon_cart_point=0x7f0903f2;

        /**
         * icon_check, icon_clock and icon_close sit next to each other because of alphabetical
         * order. ic_clock at 0x...034e is a separate id from icon_clock at 0x...03f4. Use the
         * constant for the exact name a layout or call site refers to.
         */
        @DrawableRes
        public final static int icon_check=0x7f0903f3;

        @DrawableRes
        public final static int icon_clock=0x7f0903f4;

        @DrawableRes
        public final static int icon_close=0x7f0903f5;

        @DrawableRes
        public final static int icon_collect=0x7f0903f6;

        @DrawableRes
        public final static int icon_commadapter_shape_gray=0x7f0903f7;

        @DrawableRes
        public final static int icon_comment_big_ratingbar=0x7f0903f8;

        @DrawableRes
        public final static int icon_comment_bigstar_narmal=0x7f0903f9;

        @DrawableRes
        public final static int icon_comment_bigstar_select=0x7f0903fa;

        @DrawableRes
        public final static int icon_comment_ratingbar=0x7f0903fb;

        @DrawableRes
        public final static int icon_comment_star_narmal=0x7f0903fc;

        @DrawableRes
        public final static int icon_comment_star_select=0x7f0903fd;

        @DrawableRes
        public final static int icon_company=0x7f0903fe;

        @DrawableRes
        public final static int icon_company_2=0x7f0903ff;

        @DrawableRes
        public final static int icon_company_card=0x7f090400;

        @DrawableRes
        public final static int icon_company_selector=0x7f090401;

        @DrawableRes
        public final static int icon_complete_info=0x7f090402;

        @DrawableRes
        public final static int icon_corner_bg=0x7f090403;

        @DrawableRes
        public final static int icon_corner_rectangle=0x7f090404;

        @DrawableRes
        public final static int icon_create_job_btn=0x7f090405;

        @DrawableRes
        public final static int icon_create_topic=0x7f090406;

        @DrawableRes
        public final static int icon_delete=0x7f090407;

        @DrawableRes
        public final static int icon_diamond_big=0x7f090408;

        /**
         * This is the last entry, at index 0x0409 = 1033. Counting from 0x02e1 = 737 gives 1033 -
         * 737 + 1 = 297 constants in this class. Each name maps to exactly one id, and no two
         * names share a value.
         */
        @DrawableRes
        public final static int icon_diamond_normal=0x7f090409;

    }
}
