package com.cytevan.mall;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

/**
 * Holds resource identifiers as compile-time constants. Each field is static final with a literal
 * initializer, so it is a constant expression. It can appear in annotation arguments and switch
 * case labels, and javac copies the number into every class that uses it. Changing a value here
 * therefore does not reach already compiled callers until they are rebuilt as well.
 */
public final class R2 {

    /**
     * Drawable resource ids. Values rise by one in alphabetical name order:
     * abc_ab_share_pack_mtrl_alpha is 2131296257 and abc_action_bar_item_background_material is
     * 2131296258. Nothing in this file relies on that pattern, but keeping it makes a gap or a
     * repeated value easy to spot.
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
    }

    /**
     * View ids. They run from 2131495255 to 2131495561, one per name, so no two ids here share a
     * value and none falls inside the drawable values above. A repeated value would make two case
     * labels in the same switch fail to compile, and would let a lookup by one name find the view
     * meant for another.
     */
    public static final class id {
        @IdRes
        public static final int tv_send_resume_job = 2131495255;
        @IdRes
        public static final int tv_sendgoods = 2131495256;
        @IdRes
        public static final int tv_sendmessagelayout_message = 2131495257;
        @IdRes
        public static final int tv_separately = 2131495258;
        @IdRes
        public static final int tv_serve = 2131495259;
        @IdRes
        public static final int tv_service = 2131495260;
        @IdRes
        public static final int tv_setting_mobilenum = 2131495261;
        @IdRes
        public static final int tv_setting_mobiletitle = 2131495262;
        @IdRes
        public static final int tv_setting_pw = 2131495263;
        @IdRes
        public static final int tv_setting_pw_title = 2131495264;
        @IdRes
        public static final int tv_share = 2131495265;
        @IdRes
        public static final int tv_sharepop_cancel = 2131495266;
        @IdRes
        public static final int tv_sharepop_text = 2131495267;
        @IdRes
        public static final int tv_sharepop_tip = 2131495268;
        @IdRes
        public static final int tv_shipment_add_on_tip = 2131495269;
        @IdRes
        public static final int tv_shipment_coupon_amount = 2131495270;
        @IdRes
        public static final int tv_shipment_coupon_discount = 2131495271;
        @IdRes
        public static final int tv_shipment_coupon_discount_title = 2131495272;
        @IdRes
        public static final int tv_shippingaddress_address = 2131495273;
        @IdRes
        public static final int tv_shippingaddress_name = 2131495274;
        @IdRes
        public static final int tv_shippingaddressmanage_address = 2131495275;
        @IdRes
        public static final int tv_shippingaddressmanage_name = 2131495276;
        /**
         * Names are kept exactly as spelled, including shipppingaddress here and forms such as
         * sumbit, stolocal and unknow further down. Renaming one only in this class leaves any
         * code that refers to the old name unable to compile.
         */
        @IdRes
        public static final int tv_shipppingaddresseditcreate_address = 2131495277;
        @IdRes
        public static final int tv_shipppingaddresseditcreate_area = 2131495278;
        @IdRes
        public static final int tv_shipppingaddresseditcreate_city = 2131495279;
        @IdRes
        public static final int tv_shipppingaddresseditcreate_name = 2131495280;
        @IdRes
        public static final int tv_shipppingaddresseditcreate_phone = 2131495281;
        @IdRes
        public static final int tv_shipppingaddresseditcreate_street = 2131495282;
        @IdRes
        public static final int tv_sold_count = 2131495283;
        @IdRes
        public static final int tv_space = 2131495284;
        @IdRes
        public static final int tv_space2 = 2131495285;
        @IdRes
        public static final int tv_spec = 2131495286;
        @IdRes
        public static final int tv_spec_edit = 2131495287;
        @IdRes
        public static final int tv_speech_result = 2131495288;
        @IdRes
        public static final int tv_status = 2131495289;
        @IdRes
        public static final int tv_status_action = 2131495290;
        @IdRes
        public static final int tv_status_desc = 2131495291;
        @IdRes
        public static final int tv_status_tip = 2131495292;
        @IdRes
        public static final int tv_stock = 2131495293;
        @IdRes
        public static final int tv_stolocal = 2131495294;
        @IdRes
        public static final int tv_straight_down_price = 2131495295;
        @IdRes
        public static final int tv_straight_down_tip = 2131495296;
        /**
         * tv_submit and tv_sumbit below are two separate ids with different values. Code using one
         * will not find a view that carries the other.
         */
        @IdRes
        public static final int tv_submit = 2131495297;
        @IdRes
        public static final int tv_subtopiccomments_content = 2131495298;
        @IdRes
        public static final int tv_subtopiccomments_time = 2131495299;
        @IdRes
        public static final int tv_subtopiccomments_username = 2131495300;
        @IdRes
        public static final int tv_subtraction = 2131495301;
        @IdRes
        public static final int tv_sumbit = 2131495302;
        @IdRes
        public static final int tv_suspected_warn = 2131495303;
        @IdRes
        public static final int tv_system_message_adapter_item_content = 2131495304;
        @IdRes
        public static final int tv_system_message_adapter_item_time = 2131495305;
        @IdRes
        public static final int tv_systemmessageactivity_common_problem = 2131495306;
        @IdRes
        public static final int tv_systemmessageactivity_feedback = 2131495307;
        @IdRes
        public static final int tv_systemmessageactivity_meichat = 2131495308;
        @IdRes
        public static final int tv_systemmsg_text = 2131495309;
        @IdRes
        public static final int tv_tel = 2131495310;
        @IdRes
        public static final int tv_text = 2131495311;
        @IdRes
        public static final int tv_text1 = 2131495312;
        @IdRes
        public static final int tv_text2 = 2131495313;
        @IdRes
        public static final int tv_third_desc = 2131495314;
        @IdRes
        public static final int tv_third_price = 2131495315;
        @IdRes
        public static final int tv_third_title = 2131495316;
        @IdRes
        public static final int tv_time = 2131495317;
        @IdRes
        public static final int tv_time_tip = 2131495318;
        @IdRes
        public static final int tv_time_txt = 2131495319;
        @IdRes
        public static final int tv_tip = 2131495320;
        @IdRes
        public static final int tv_tip_price = 2131495321;
        @IdRes
        public static final int tv_tips = 2131495322;
        @IdRes
        public static final int tv_tips2 = 2131495323;
        @IdRes
        public static final int tv_tips3 = 2131495324;
        @IdRes
        public static final int tv_title = 2131495325;
        @IdRes
        public static final int tv_title1 = 2131495326;
        @IdRes
        public static final int tv_title2 = 2131495327;
        @IdRes
        public static final int tv_title3 = 2131495328;
        @IdRes
        public static final int tv_to_mall_index = 2131495329;
        @IdRes
        public static final int tv_to_order_detail = 2131495330;
        @IdRes
        public static final int tv_tocancel = 2131495331;
        @IdRes
        public static final int tv_toconfirm = 2131495332;
        @IdRes
        public static final int tv_today = 2131495333;
        @IdRes
        public static final int tv_tomorrow = 2131495334;
        @IdRes
        public static final int tv_top_tip_desc = 2131495335;
        @IdRes
        public static final int tv_top_tip_title = 2131495336;
        @IdRes
        public static final int tv_topiccomment_comments = 2131495337;
        @IdRes
        public static final int tv_topiccomment_floor = 2131495338;
        @IdRes
        public static final int tv_topiccomment_line = 2131495339;
        @IdRes
        public static final int tv_topiccomment_review = 2131495340;
        @IdRes
        public static final int tv_topiccomment_review_content = 2131495341;
        @IdRes
        public static final int tv_topiccomment_review_rating = 2131495342;
        @IdRes
        public static final int tv_topiccomment_time = 2131495343;
        @IdRes
        public static final int tv_topiccomment_username = 2131495344;
        @IdRes
        public static final int tv_total_deposit = 2131495345;
        @IdRes
        public static final int tv_total_final_payment = 2131495346;
        @IdRes
        public static final int tv_total_payment = 2131495347;
        @IdRes
        public static final int tv_total_price = 2131495348;
        @IdRes
        public static final int tv_unfold = 2131495349;
        @IdRes
        public static final int tv_usage_period = 2131495350;
        @IdRes
        public static final int tv_use_voucher_count = 2131495351;
        @IdRes
        public static final int tv_user_agreement = 2131495352;
        @IdRes
        public static final int tv_user_navigators_adapter_item_name1 = 2131495353;
        @IdRes
        public static final int tv_user_navigators_adapter_item_name2 = 2131495354;
        @IdRes
        public static final int tv_user_navigators_adapter_item_name3 = 2131495355;
        @IdRes
        public static final int tv_user_navigators_adapter_item_name4 = 2131495356;
        @IdRes
        public static final int tv_userrecommend_recommend = 2131495357;
        @IdRes
        public static final int tv_userrecommend_selecttext = 2131495358;
        @IdRes
        public static final int tv_userrecommend_text = 2131495359;
        @IdRes
        public static final int tv_usertimelineitem_cpma = 2131495360;
        @IdRes
        public static final int tv_usertimelineitem_desc = 2131495361;
        @IdRes
        public static final int tv_usertimelineitem_follow = 2131495362;
        @IdRes
        public static final int tv_usertimelineitem_name = 2131495363;
        @IdRes
        public static final int tv_vochersmall_foot = 2131495364;
        @IdRes
        public static final int tv_vochersmall_foot_unavailable = 2131495365;
        @IdRes
        public static final int tv_voucher_deduction = 2131495366;
        @IdRes
        public static final int tv_voucher_discount_amount = 2131495367;
        @IdRes
        public static final int tv_voucher_tip = 2131495368;
        @IdRes
        public static final int tv_voucher_useinfo = 2131495369;
        @IdRes
        public static final int tv_watch = 2131495370;
        @IdRes
        public static final int tv_watch_member = 2131495371;
        @IdRes
        public static final int tv_wechat = 2131495372;
        @IdRes
        public static final int tv_wechat_num = 2131495373;
        @IdRes
        public static final int tv_worth = 2131495374;
        @IdRes
        public static final int tv_zhuanjie = 2131495375;
        @IdRes
        public static final int type_icon = 2131495376;
        @IdRes
        public static final int umeng_back = 2131495377;
        @IdRes
        public static final int umeng_share_btn = 2131495378;
        @IdRes
        public static final int umeng_socialize_follow = 2131495379;
        @IdRes
        public static final int umeng_socialize_follow_check = 2131495380;
        @IdRes
        public static final int umeng_socialize_titlebar = 2131495381;
        @IdRes
        public static final int umeng_title = 2131495382;
        @IdRes
        public static final int umeng_update_frame = 2131495383;
        @IdRes
        public static final int uniform = 2131495384;
        @IdRes
        public static final int unknow_type_tip = 2131495385;
        @IdRes
        public static final int unread = 2131495386;
        @IdRes
        public static final int unsolved = 2131495387;
        @IdRes
        public static final int up = 2131495388;
        @IdRes
        public static final int update_message_layout = 2131495389;
        @IdRes
        public static final int update_message_progressbar = 2131495390;
        @IdRes
        public static final int update_message_text = 2131495391;
        @IdRes
        public static final int upload_log = 2131495392;
        @IdRes
        public static final int upload_video_init_progress = 2131495393;
        @IdRes
        public static final int user_address = 2131495394;
        @IdRes
        public static final int user_city = 2131495395;
        @IdRes
        public static final int user_content = 2131495396;
        @IdRes
        public static final int user_name = 2131495397;
        @IdRes
        public static final int user_shard = 2131495398;
        @IdRes
        public static final int user_status = 2131495399;
        @IdRes
        public static final int v = 2131495400;
        @IdRes
        public static final int v1 = 2131495401;
        @IdRes
        public static final int v2 = 2131495402;
        @IdRes
        public static final int v3 = 2131495403;
        @IdRes
        public static final int vAppBar = 2131495404;
        @IdRes
        public static final int vBottomLine = 2131495405;
        @IdRes
        public static final int vCoordinator = 2131495406;
        @IdRes
        public static final int vDashLine = 2131495407;
        @IdRes
        public static final int vEmpty = 2131495408;
        @IdRes
        public static final int vIdentityInfo = 2131495409;
        @IdRes
        public static final int vInvalid = 2131495410;
        @IdRes
        public static final int vLine = 2131495411;
        @IdRes
        public static final int vSpace = 2131495412;
        @IdRes
        public static final int v_3d_bg = 2131495413;
        @IdRes
        public static final int v_add_homework = 2131495414;
        @IdRes
        public static final int v_add_subtract = 2131495415;
        @IdRes
        public static final int v_address = 2131495416;
        @IdRes
        public static final int v_bg = 2131495417;
        @IdRes
        public static final int v_bill_order = 2131495418;
        @IdRes
        public static final int v_bill_paid = 2131495419;
        @IdRes
        public static final int v_bill_unpaid = 2131495420;
        @IdRes
        public static final int v_bottom = 2131495421;
        @IdRes
        public static final int v_brand = 2131495422;
        @IdRes
        public static final int v_cannot_cod = 2131495423;
        @IdRes
        public static final int v_codeview = 2131495424;
        @IdRes
        public static final int v_content = 2131495425;
        @IdRes
        public static final int v_count_control = 2131495426;
        @IdRes
        public static final int v_coupon_bottom_line = 2131495427;
        @IdRes
        public static final int v_empty = 2131495428;
        @IdRes
        public static final int v_flash_sale_tip = 2131495429;
        @IdRes
        public static final int v_goods_base_info = 2131495430;
        @IdRes
        public static final int v_goods_brand = 2131495431;
        @IdRes
        public static final int v_goods_collect_invalid = 2131495432;
        @IdRes
        public static final int v_goods_promotions = 2131495433;
        @IdRes
        public static final int v_goods_recommend = 2131495434;
        @IdRes
        public static final int v_goods_recommend_group = 2131495435;
        @IdRes
        public static final int v_goods_voucher_bar = 2131495436;
        @IdRes
        public static final int v_group_title = 2131495437;
        @IdRes
        public static final int v_input_phone_password = 2131495438;
        @IdRes
        public static final int v_inventory_bottom_line = 2131495439;
        @IdRes
        public static final int v_left = 2131495440;
        @IdRes
        public static final int v_line = 2131495441;
        @IdRes
        public static final int v_line1 = 2131495442;
        @IdRes
        public static final int v_line2 = 2131495443;
        @IdRes
        public static final int v_line_mid = 2131495444;
        @IdRes
        public static final int v_line_top = 2131495445;
        @IdRes
        public static final int v_mall_tip_view = 2131495446;
        @IdRes
        public static final int v_mid = 2131495447;
        @IdRes
        public static final int v_my_favorite_bottom_line = 2131495448;
        @IdRes
        public static final int v_order_bottom_line = 2131495449;
        @IdRes
        public static final int v_order_preview_line = 2131495450;
        @IdRes
        public static final int v_order_status = 2131495451;
        @IdRes
        public static final int v_otheruser_shop_top_line = 2131495452;
        @IdRes
        public static final int v_payment_pending_bottom_line = 2131495453;
        @IdRes
        public static final int v_place_holder = 2131495454;
        @IdRes
        public static final int v_prices = 2131495455;
        @IdRes
        public static final int v_promotion_tip = 2131495456;
        @IdRes
        public static final int v_property_bottom_line = 2131495457;
        @IdRes
        public static final int v_receive_pending_bottom_line = 2131495458;
        @IdRes
        public static final int v_recommend_recruitment_info_top_line = 2131495459;
        @IdRes
        public static final int v_right = 2131495460;
        @IdRes
        public static final int v_select = 2131495461;
        @IdRes
        public static final int v_select_mall_child_group = 2131495462;
        @IdRes
        public static final int v_select_mall_voucher_child_invalid = 2131495463;
        @IdRes
        public static final int v_select_mall_voucher_child_item = 2131495464;
        @IdRes
        public static final int v_select_mall_voucher_group = 2131495465;
        @IdRes
        public static final int v_service_label = 2131495466;
        @IdRes
        public static final int v_space = 2131495467;
        @IdRes
        public static final int v_space1 = 2131495468;
        @IdRes
        public static final int v_space2 = 2131495469;
        @IdRes
        public static final int v_space_promotion = 2131495470;
        @IdRes
        public static final int v_space_spec = 2131495471;
        @IdRes
        public static final int v_status_cover = 2131495472;
        @IdRes
        public static final int v_stock_bar_space = 2131495473;
        @IdRes
        public static final int v_stroke = 2131495474;
        @IdRes
        public static final int v_top = 2131495475;
        @IdRes
        public static final int v_top_line = 2131495476;
        @IdRes
        public static final int v_top_space = 2131495477;
        @IdRes
        public static final int v_top_status = 2131495478;
        @IdRes
        public static final int v_vertical_line = 2131495479;
        @IdRes
        public static final int valuation_text = 2131495480;
        @IdRes
        public static final int vertical_msg = 2131495481;
        @IdRes
        public static final int vertical_share_first_layout = 2131495482;
        @IdRes
        public static final int video = 2131495483;
        @IdRes
        public static final int videoView_show = 2131495484;
        @IdRes
        public static final int video_view = 2131495485;
        @IdRes
        public static final int videoplay_layout = 2131495486;
        @IdRes
        public static final int videoplayer = 2131495487;
        @IdRes
        public static final int view01 = 2131495488;
        @IdRes
        public static final int view02 = 2131495489;
        @IdRes
        public static final int view1 = 2131495490;
        @IdRes
        public static final int view2 = 2131495491;
        @IdRes
        public static final int viewEnd = 2131495492;
        @IdRes
        public static final int viewStart = 2131495493;
        @IdRes
        public static final int view_offset_helper = 2131495494;
        @IdRes
        public static final int view_type = 2131495495;
        @IdRes
        public static final int view_val01 = 2131495496;
        @IdRes
        public static final int view_val02 = 2131495497;
        @IdRes
        public static final int viewlet_remote_video_user = 2131495498;
        @IdRes
        public static final int viewpager = 2131495499;
        @IdRes
        public static final int viewpager_container = 2131495500;
        /**
         * Despite the name, visible is a view id in the same numbered run, not View.VISIBLE.
         * Passing it as a visibility flag would still compile, because both are plain ints.
         */
        @IdRes
        public static final int visible = 2131495501;
        @IdRes
        public static final int vp = 2131495502;
        @IdRes
        public static final int vpFace = 2131495503;
        @IdRes
        public static final int vpGoods = 2131495504;
        @IdRes
        public static final int vp_c = 2131495505;
        @IdRes
        public static final int vp_contains = 2131495506;
        @IdRes
        public static final int vp_goods_imgs = 2131495507;
        @IdRes
        public static final int vp_goodsdetail = 2131495508;
        @IdRes
        public static final int vp_goodsdetail_recommend = 2131495509;
        @IdRes
        public static final int vp_mall = 2131495510;
        @IdRes
        public static final int vp_myloginlist_vpager = 2131495511;
        @IdRes
        public static final int vp_otheruser_data = 2131495512;
        @IdRes
        public static final int vp_pager = 2131495513;
        @IdRes
        public static final int vp_recommend = 2131495514;
        @IdRes
        public static final int vsCouponIcon = 2131495515;
        @IdRes
        public static final int wb_view = 2131495516;
        @IdRes
        public static final int wb_web_view = 2131495517;
        /**
         * webView and webview on the next entry differ only in case. Java treats them as two
         * constants with different values, so a slip in case silently selects the other id.
         */
        @IdRes
        public static final int webView = 2131495518;
        @IdRes
        public static final int webview = 2131495519;
        @IdRes
        public static final int wheel = 2131495520;
        @IdRes
        public static final int whole_back = 2131495521;
        @IdRes
        public static final int whole_cover = 2131495522;
        @IdRes
        public static final int whole_cover_stub = 2131495523;
        @IdRes
        public static final int wrap = 2131495524;
        /**
         * Likewise, wrap_content is an id here, not the layout size value
         * ViewGroup.LayoutParams.WRAP_CONTENT. Both are ints, so the compiler will not catch a
         * mix-up; lint can only catch it where the receiving parameter is annotated.
         */
        @IdRes
        public static final int wrap_content = 2131495525;
        @IdRes
        public static final int write = 2131495526;
        @IdRes
        public static final int wv_biggif = 2131495527;
        @IdRes
        public static final int wv_goods = 2131495528;
        @IdRes
        public static final int wv_l_gif_picture = 2131495529;
        @IdRes
        public static final int wv_r_gif_picture = 2131495530;
        @IdRes
        public static final int wv_xn_explorer = 2131495531;
        @IdRes
        public static final int wx_bg_image = 2131495532;
        @IdRes
        public static final int wx_chat_bg_image = 2131495533;
        @IdRes
        public static final int wx_chat_container = 2131495534;
        @IdRes
        public static final int wx_chat_framelayout = 2131495535;
        @IdRes
        public static final int wx_checkcode_container = 2131495536;
        @IdRes
        public static final int wx_contacts_container = 2131495537;
        @IdRes
        public static final int wx_conversation_container = 2131495538;
        @IdRes
        public static final int wx_friends_button = 2131495539;
        @IdRes
        public static final int wx_friends_button_layout = 2131495540;
        @IdRes
        public static final int wx_friends_button_line = 2131495541;
        @IdRes
        public static final int wx_image_pick_container = 2131495542;
        @IdRes
        public static final int wx_image_view = 2131495543;
        @IdRes
        public static final int wx_image_view_container = 2131495544;
        @IdRes
        public static final int xlistview_footer_content = 2131495545;
        @IdRes
        public static final int xlistview_footer_hint_textview = 2131495546;
        @IdRes
        public static final int xlistview_footer_progressbar = 2131495547;
        @IdRes
        public static final int xlistview_header_content = 2131495548;
        @IdRes
        public static final int xlistview_header_gif = 2131495549;
        @IdRes
        public static final int xlistview_header_hint_textview = 2131495550;
        @IdRes
        public static final int xlistview_header_progressbar = 2131495551;
        @IdRes
        public static final int xlistview_header_text = 2131495552;
        @IdRes
        public static final int xlistview_header_time = 2131495553;
        @IdRes
        public static final int xlvList = 2131495554;
        @IdRes
        public static final int xlv_mall_view = 2131495555;
        @IdRes
        public static final int xlv_question_list = 2131495556;
        @IdRes
        public static final int xlv_xlistview_view = 2131495557;
        @IdRes
        public static final int xn_pb_login = 2131495558;
        @IdRes
        public static final int xncard = 2131495559;
        @IdRes
        public static final int yes = 2131495560;
        /**
         * A new entry must take whatever value the resource table assigns. Continuing the run
         * would give 2131495562, but the run alone does not make that value correct.
         */
        @IdRes
        public static final int zoom = 2131495561;
    }
}
