package com.cytevan.mall;

import android.support.annotation.IdRes;

/**
 * Holds the view id constants for the mall package as static final ints, so each is a compile-time
 * constant. That lets them appear where Java demands a constant, such as switch case labels and
 * annotation arguments. The compiler inlines their values into every class that reads them, so a
 * changed value takes effect in a caller only after that caller is recompiled.
 */
public final class R2 {
  public static final class id {
    /**
     * This is the lowest value in the block. The range runs to 0x7f0c0956, which gives 0x956 -
     * 0x820 + 1 = 311 ids with no gaps and no repeats. All of them share the upper half 0x7f0c.
     */
    @IdRes public static final int tv_goods_rating = 0x7f0c0820;
    @IdRes public static final int tv_goods_recommend_group_title = 0x7f0c0821;
    @IdRes public static final int tv_goods_sale_price = 0x7f0c0822;
    @IdRes public static final int tv_goods_salespromotion_detail = 0x7f0c0823;
    @IdRes public static final int tv_goods_sold_count = 0x7f0c0824;
    @IdRes public static final int tv_goods_spec = 0x7f0c0825;
    @IdRes public static final int tv_goods_stock = 0x7f0c0826;
    @IdRes public static final int tv_goods_title = 0x7f0c0827;
    @IdRes public static final int tv_goods_vouchers_title = 0x7f0c0828;
    /**
     * Names sort by character code, so '_' (0x5f) comes before every lowercase letter. That is why
     * tv_goods_vouchers_title precedes tv_goodscommenthead_all.
     */
    @IdRes public static final int tv_goodscommenthead_all = 0x7f0c0829;
    @IdRes public static final int tv_goodscommenthead_image = 0x7f0c082a;
    @IdRes public static final int tv_goodsdetail_cart = 0x7f0c082b;
    @IdRes public static final int tv_goodsdetail_collect = 0x7f0c082c;
    @IdRes public static final int tv_goodsdetail_recommend_title = 0x7f0c082d;
    @IdRes public static final int tv_goodsdetail_service = 0x7f0c082e;
    /**
     * The name is spelled goodsdetatil and is matched character for character. Callers must use it
     * exactly as written, and renaming it would break every reference to it.
     */
    @IdRes public static final int tv_goodsdetatil_action = 0x7f0c082f;
    @IdRes public static final int tv_goodsdetatil_cart_count = 0x7f0c0830;
    @IdRes public static final int tv_goodsitem_name = 0x7f0c0831;
    @IdRes public static final int tv_goodsname = 0x7f0c0832;
    @IdRes public static final int tv_goodsorder_all = 0x7f0c0833;
    @IdRes public static final int tv_goodsorder_allprice = 0x7f0c0834;
    @IdRes public static final int tv_goodsorder_shipaddress = 0x7f0c0835;
    @IdRes public static final int tv_goodsorder_shiptitle = 0x7f0c0836;
    @IdRes public static final int tv_goodsorderadapter_count = 0x7f0c0837;
    @IdRes public static final int tv_goodsorderadapter_stock = 0x7f0c0838;
    @IdRes public static final int tv_goodsorderfoot_shipmentfee = 0x7f0c0839;
    @IdRes public static final int tv_goodsorderfoot_shipmentfee_tip = 0x7f0c083a;
    @IdRes public static final int tv_goodsorderlistadapter_action = 0x7f0c083b;
    @IdRes public static final int tv_goodsorderlistadapter_countdown = 0x7f0c083c;
    @IdRes public static final int tv_goodsorderlistadapter_status = 0x7f0c083d;
    @IdRes public static final int tv_goodsorderlistadapter_total_price = 0x7f0c083e;
    @IdRes public static final int tv_goodsorderlistadapter_total_title = 0x7f0c083f;
    /**
     * The count carries in hex here: 0x7f0c083f is followed by 0x7f0c0840, still one apart.
     */
    @IdRes public static final int tv_goodsprice = 0x7f0c0840;
    @IdRes public static final int tv_goodsvouchers_close = 0x7f0c0841;
    @IdRes public static final int tv_goodsvouchers_item_desc = 0x7f0c0842;
    @IdRes public static final int tv_goodsvouchers_item_name = 0x7f0c0843;
    @IdRes public static final int tv_goodsvouchers_item_price = 0x7f0c0844;
    @IdRes public static final int tv_goodsvouchers_item_submit = 0x7f0c0845;
    @IdRes public static final int tv_goodtocomments_text = 0x7f0c0846;
    @IdRes public static final int tv_grade_price = 0x7f0c0847;
    @IdRes public static final int tv_group_title = 0x7f0c0848;
    @IdRes public static final int tv_guide2_click = 0x7f0c0849;
    @IdRes public static final int tv_guide3_click = 0x7f0c084a;
    @IdRes public static final int tv_guide4_click = 0x7f0c084b;
    @IdRes public static final int tv_guide5_click = 0x7f0c084c;
    @IdRes public static final int tv_guide6_click = 0x7f0c084d;
    @IdRes public static final int tv_head_title = 0x7f0c084e;
    @IdRes public static final int tv_hour = 0x7f0c084f;
    @IdRes public static final int tv_identity_shop = 0x7f0c0850;
    @IdRes public static final int tv_index_timeline_adapter_item_action = 0x7f0c0851;
    @IdRes public static final int tv_index_timeline_adapter_item_comment_count = 0x7f0c0852;
    @IdRes public static final int tv_index_timeline_adapter_item_content = 0x7f0c0853;
    @IdRes public static final int tv_index_timeline_adapter_item_name = 0x7f0c0854;
    @IdRes public static final int tv_index_timeline_adapter_item_praise_count = 0x7f0c0855;
    @IdRes public static final int tv_index_timeline_adapter_item_time = 0x7f0c0856;
    @IdRes public static final int tv_info = 0x7f0c0857;
    @IdRes public static final int tv_input_code_notice = 0x7f0c0858;
    @IdRes public static final int tv_input_country_code = 0x7f0c0859;
    @IdRes public static final int tv_input_country_name = 0x7f0c085a;
    @IdRes public static final int tv_input_country_password = 0x7f0c085b;
    @IdRes public static final int tv_input_next = 0x7f0c085c;
    @IdRes public static final int tv_input_phone_password_submit = 0x7f0c085d;
    @IdRes public static final int tv_interest = 0x7f0c085e;
    @IdRes public static final int tv_interlude_tag = 0x7f0c085f;
    @IdRes public static final int tv_invalid = 0x7f0c0860;
    @IdRes public static final int tv_inventory = 0x7f0c0861;
    @IdRes public static final int tv_item_content = 0x7f0c0862;
    @IdRes public static final int tv_item_desc = 0x7f0c0863;
    @IdRes public static final int tv_item_grid = 0x7f0c0864;
    @IdRes public static final int tv_item_name = 0x7f0c0865;
    @IdRes public static final int tv_item_price = 0x7f0c0866;
    @IdRes public static final int tv_item_reply = 0x7f0c0867;
    @IdRes public static final int tv_item_time = 0x7f0c0868;
    @IdRes public static final int tv_jobs_companyname = 0x7f0c0869;
    @IdRes public static final int tv_jobs_other = 0x7f0c086a;
    @IdRes public static final int tv_jobs_salary = 0x7f0c086b;
    @IdRes public static final int tv_jobs_title = 0x7f0c086c;
    @IdRes public static final int tv_known = 0x7f0c086d;
    @IdRes public static final int tv_l_gif_sendtime = 0x7f0c086e;
    @IdRes public static final int tv_label = 0x7f0c086f;
    /**
     * Digits sort before '_', so tv_label2 and tv_label3 come before tv_label_deposit while all
     * keep consecutive values.
     */
    @IdRes public static final int tv_label2 = 0x7f0c0870;
    @IdRes public static final int tv_label3 = 0x7f0c0871;
    @IdRes public static final int tv_label_deposit = 0x7f0c0872;
    @IdRes public static final int tv_label_total = 0x7f0c0873;
    @IdRes public static final int tv_lastmsg = 0x7f0c0874;
    @IdRes public static final int tv_lastmsgtime = 0x7f0c0875;
    @IdRes public static final int tv_leave = 0x7f0c0876;
    @IdRes public static final int tv_leave_msg_title = 0x7f0c0877;
    @IdRes public static final int tv_leaveinfo = 0x7f0c0878;
    @IdRes public static final int tv_leavemsg = 0x7f0c0879;
    /**
     * This is the only name with an uppercase letter. Java field names are case-sensitive, so
     * callers must write tv_leavemsgBoard exactly, not an all-lowercase form. It sorts right after
     * tv_leavemsg because that name is its prefix.
     */
    @IdRes public static final int tv_leavemsgBoard = 0x7f0c087a;
    @IdRes public static final int tv_left_tip = 0x7f0c087b;
    @IdRes public static final int tv_length_l = 0x7f0c087c;
    @IdRes public static final int tv_length_r = 0x7f0c087d;
    @IdRes public static final int tv_level_desc = 0x7f0c087e;
    @IdRes public static final int tv_li_sendtime = 0x7f0c087f;
    @IdRes public static final int tv_limit_count = 0x7f0c0880;
    @IdRes public static final int tv_limit_detail = 0x7f0c0881;
    @IdRes public static final int tv_line = 0x7f0c0882;
    @IdRes public static final int tv_loading_msg = 0x7f0c0883;
    @IdRes public static final int tv_loading_tip = 0x7f0c0884;
    @IdRes public static final int tv_loadmore = 0x7f0c0885;
    @IdRes public static final int tv_loginmode = 0x7f0c0886;
    @IdRes public static final int tv_lt_sendtime = 0x7f0c0887;
    @IdRes public static final int tv_lv_sendtime = 0x7f0c0888;
    @IdRes public static final int tv_mall_price = 0x7f0c0889;
    @IdRes public static final int tv_mallcategory_navigator_item_headview = 0x7f0c088a;
    @IdRes public static final int tv_mallcategory_navigator_item_title = 0x7f0c088b;
    @IdRes public static final int tv_mallservice_fragment_headview_tell = 0x7f0c088c;
    @IdRes public static final int tv_mallservice_fragment_headview_top_worktime = 0x7f0c088d;
    @IdRes public static final int tv_mallservice_fragment_headview_worktime = 0x7f0c088e;
    @IdRes public static final int tv_max_discount = 0x7f0c088f;
    @IdRes public static final int tv_menu_edit = 0x7f0c0890;
    @IdRes public static final int tv_message = 0x7f0c0891;
    @IdRes public static final int tv_message_adapter_content = 0x7f0c0892;
    @IdRes public static final int tv_message_adapter_item_time = 0x7f0c0893;
    @IdRes public static final int tv_message_adapter_title = 0x7f0c0894;
    /**
     * The tv_hour, tv_min and tv_second ids are spread through the block by alphabetical order,
     * not grouped by their related layout. Their values therefore say nothing about which views
     * sit together on screen.
     */
    @IdRes public static final int tv_min = 0x7f0c0895;
    @IdRes public static final int tv_mission_missioncount = 0x7f0c0896;
    @IdRes public static final int tv_monthly_sold_count = 0x7f0c0897;
    @IdRes public static final int tv_more_goods_comments = 0x7f0c0898;
    @IdRes public static final int tv_more_price = 0x7f0c0899;
    @IdRes public static final int tv_msg = 0x7f0c089a;
    @IdRes public static final int tv_my_favorite = 0x7f0c089b;
    @IdRes public static final int tv_name = 0x7f0c089c;
    @IdRes public static final int tv_nav_hint_count = 0x7f0c089d;
    @IdRes public static final int tv_nav_title = 0x7f0c089e;
    @IdRes public static final int tv_navigator_item = 0x7f0c089f;
    @IdRes public static final int tv_newest_message_content = 0x7f0c08a0;
    @IdRes public static final int tv_newest_message_count = 0x7f0c08a1;
    @IdRes public static final int tv_newest_message_name = 0x7f0c08a2;
    @IdRes public static final int tv_no_search_data_tip = 0x7f0c08a3;
    @IdRes public static final int tv_notes = 0x7f0c08a4;
    @IdRes public static final int tv_notice = 0x7f0c08a5;
    @IdRes public static final int tv_num = 0x7f0c08a6;
    @IdRes public static final int tv_option = 0x7f0c08a7;
    @IdRes public static final int tv_order = 0x7f0c08a8;
    @IdRes public static final int tv_order_contact = 0x7f0c08a9;
    @IdRes public static final int tv_order_detail_receipt_content = 0x7f0c08aa;
    @IdRes public static final int tv_order_detail_receipt_info = 0x7f0c08ab;
    @IdRes public static final int tv_order_detail_receipt_phone = 0x7f0c08ac;
    @IdRes public static final int tv_order_detail_receipt_title = 0x7f0c08ad;
    @IdRes public static final int tv_order_detail_receipt_type = 0x7f0c08ae;
    @IdRes public static final int tv_order_item_count = 0x7f0c08af;
    @IdRes public static final int tv_order_item_invalid = 0x7f0c08b0;
    @IdRes public static final int tv_order_item_line = 0x7f0c08b1;
    @IdRes public static final int tv_order_item_name = 0x7f0c08b2;
    @IdRes public static final int tv_order_item_pay_price = 0x7f0c08b3;
    @IdRes public static final int tv_order_item_sale_price = 0x7f0c08b4;
    @IdRes public static final int tv_order_item_separately = 0x7f0c08b5;
    @IdRes public static final int tv_order_item_spec = 0x7f0c08b6;
    @IdRes public static final int tv_order_item_stock = 0x7f0c08b7;
    @IdRes public static final int tv_order_item_tag = 0x7f0c08b8;
    @IdRes public static final int tv_order_note = 0x7f0c08b9;
    @IdRes public static final int tv_order_paytime_tip = 0x7f0c08ba;
    @IdRes public static final int tv_order_progress_waybill_number = 0x7f0c08bb;
    @IdRes public static final int tv_order_progress_waybill_phone = 0x7f0c08bc;
    @IdRes public static final int tv_order_progress_waybill_query = 0x7f0c08bd;
    @IdRes public static final int tv_order_progress_waybill_service = 0x7f0c08be;
    @IdRes public static final int tv_order_sn = 0x7f0c08bf;
    @IdRes public static final int tv_orderdetail_order_item_count = 0x7f0c08c0;
    @IdRes public static final int tv_orderdetail_order_item_price = 0x7f0c08c1;
    @IdRes public static final int tv_orderdetail_order_item_spec = 0x7f0c08c2;
    @IdRes public static final int tv_orderdetail_order_item_title = 0x7f0c08c3;
    @IdRes public static final int tv_ordergoods_desc = 0x7f0c08c4;
    @IdRes public static final int tv_ordergoods_line = 0x7f0c08c5;
    @IdRes public static final int tv_ordergoods_lookcomment = 0x7f0c08c6;
    @IdRes public static final int tv_ordergoods_tocomment = 0x7f0c08c7;
    @IdRes public static final int tv_ordergoodscomment_desc = 0x7f0c08c8;
    @IdRes public static final int tv_ordergoodscommentcomplete_getgold = 0x7f0c08c9;
    @IdRes public static final int tv_ordergoodscommentcomplete_text = 0x7f0c08ca;
    @IdRes public static final int tv_original_price = 0x7f0c08cb;
    @IdRes public static final int tv_otheruser_feedcount = 0x7f0c08cc;
    @IdRes public static final int tv_otheruser_follow = 0x7f0c08cd;
    @IdRes public static final int tv_otheruser_follow_count = 0x7f0c08ce;
    @IdRes public static final int tv_otheruser_friend_count = 0x7f0c08cf;
    @IdRes public static final int tv_otheruser_introduce = 0x7f0c08d0;
    @IdRes public static final int tv_otheruser_location = 0x7f0c08d1;
    @IdRes public static final int tv_otheruser_name = 0x7f0c08d2;
    @IdRes public static final int tv_otheruser_praise_count = 0x7f0c08d3;
    @IdRes public static final int tv_otheruser_sharecount = 0x7f0c08d4;
    @IdRes public static final int tv_otheruser_shop_content = 0x7f0c08d5;
    @IdRes public static final int tv_otheruser_shop_name = 0x7f0c08d6;
    @IdRes public static final int tv_otheruser_shop_title = 0x7f0c08d7;
    @IdRes public static final int tv_otheruser_verified_text = 0x7f0c08d8;
    @IdRes public static final int tv_packagehead_coins = 0x7f0c08d9;
    @IdRes public static final int tv_passwordlogin = 0x7f0c08da;
    @IdRes public static final int tv_passwordtitle = 0x7f0c08db;
    @IdRes public static final int tv_pay = 0x7f0c08dc;
    @IdRes public static final int tv_pay_cod_fee_tip = 0x7f0c08dd;
    @IdRes public static final int tv_pay_cod_reason = 0x7f0c08de;
    @IdRes public static final int tv_pay_cod_title = 0x7f0c08df;
    @IdRes public static final int tv_pay_mode = 0x7f0c08e0;
    @IdRes public static final int tv_pay_price = 0x7f0c08e1;
    @IdRes public static final int tv_pay_submit = 0x7f0c08e2;
    @IdRes public static final int tv_pay_time = 0x7f0c08e3;
    @IdRes public static final int tv_paydiamond_close = 0x7f0c08e4;
    @IdRes public static final int tv_paydiamond_coins = 0x7f0c08e5;
    @IdRes public static final int tv_paydiamond_coursename = 0x7f0c08e6;
    @IdRes public static final int tv_paydiamond_submit = 0x7f0c08e7;
    @IdRes public static final int tv_paydiamond_user_coins = 0x7f0c08e8;
    @IdRes public static final int tv_paydiamond_username = 0x7f0c08e9;
    @IdRes public static final int tv_paydiamondpkg_close = 0x7f0c08ea;
    @IdRes public static final int tv_payment_pending = 0x7f0c08eb;
    @IdRes public static final int tv_payment_pending_message_hint = 0x7f0c08ec;
    @IdRes public static final int tv_paypopup_close = 0x7f0c08ed;
    @IdRes public static final int tv_paypopup_price = 0x7f0c08ee;
    @IdRes public static final int tv_paytypepopup_close = 0x7f0c08ef;
    @IdRes public static final int tv_phone = 0x7f0c08f0;
    @IdRes public static final int tv_pic_back = 0x7f0c08f1;
    @IdRes public static final int tv_place_holder_name = 0x7f0c08f2;
    @IdRes public static final int tv_popular_empty_submit = 0x7f0c08f3;
    @IdRes public static final int tv_popular_empty_title = 0x7f0c08f4;
    @IdRes public static final int tv_post_opus = 0x7f0c08f5;
    @IdRes public static final int tv_pre_payment_end_time = 0x7f0c08f6;
    @IdRes public static final int tv_premium_count = 0x7f0c08f7;
    @IdRes public static final int tv_premium_price = 0x7f0c08f8;
    @IdRes public static final int tv_premiumgoods_item_count = 0x7f0c08f9;
    @IdRes public static final int tv_premiumgoods_item_label = 0x7f0c08fa;
    @IdRes public static final int tv_premiumgoods_item_price = 0x7f0c08fb;
    @IdRes public static final int tv_premiumgoods_item_spec = 0x7f0c08fc;
    @IdRes public static final int tv_premiumgoods_item_title = 0x7f0c08fd;
    @IdRes public static final int tv_premiumgoodslist_complete = 0x7f0c08fe;
    @IdRes public static final int tv_premiumgoodslist_price = 0x7f0c08ff;
    /**
     * Another hex carry: 0x7f0c08ff is followed by 0x7f0c0900.
     */
    @IdRes public static final int tv_premiumgoodslist_submit = 0x7f0c0900;
    @IdRes public static final int tv_premiumgoodslist_text = 0x7f0c0901;
    @IdRes public static final int tv_premiumgoodslist_title = 0x7f0c0902;
    @IdRes public static final int tv_premiumgoodspup_bought = 0x7f0c0903;
    @IdRes public static final int tv_premiumgoodspup_close = 0x7f0c0904;
    @IdRes public static final int tv_premiumgoodspup_submit = 0x7f0c0905;
    @IdRes public static final int tv_premiumgoodspup_text = 0x7f0c0906;
    @IdRes public static final int tv_presale = 0x7f0c0907;
    @IdRes public static final int tv_presale_tip = 0x7f0c0908;
    @IdRes public static final int tv_price = 0x7f0c0909;
    @IdRes public static final int tv_price_label = 0x7f0c090a;
    @IdRes public static final int tv_price_mode = 0x7f0c090b;
    @IdRes public static final int tv_progress = 0x7f0c090c;
    @IdRes public static final int tv_progress_item_content = 0x7f0c090d;
    @IdRes public static final int tv_progress_item_line1 = 0x7f0c090e;
    @IdRes public static final int tv_progress_item_line2 = 0x7f0c090f;
    @IdRes public static final int tv_progress_item_time = 0x7f0c0910;
    @IdRes public static final int tv_promotion_discount_amount = 0x7f0c0911;
    @IdRes public static final int tv_promotion_price = 0x7f0c0912;
    @IdRes public static final int tv_promotion_tip = 0x7f0c0913;
    @IdRes public static final int tv_promotion_tips = 0x7f0c0914;
    @IdRes public static final int tv_property = 0x7f0c0915;
    @IdRes public static final int tv_question_adapter_item_groupname = 0x7f0c0916;
    @IdRes public static final int tv_question_adapter_item_title = 0x7f0c0917;
    @IdRes public static final int tv_question_name = 0x7f0c0918;
    @IdRes public static final int tv_r_gif_sendtime = 0x7f0c0919;
    @IdRes public static final int tv_receipt = 0x7f0c091a;
    @IdRes public static final int tv_receipt_submit = 0x7f0c091b;
    @IdRes public static final int tv_receipt_tip = 0x7f0c091c;
    @IdRes public static final int tv_receive_pending = 0x7f0c091d;
    @IdRes public static final int tv_receive_pending_message_hint = 0x7f0c091e;
    @IdRes public static final int tv_receiver = 0x7f0c091f;
    @IdRes public static final int tv_recharge = 0x7f0c0920;
    @IdRes public static final int tv_recode = 0x7f0c0921;
    @IdRes public static final int tv_recommend_name = 0x7f0c0922;
    @IdRes public static final int tv_recommend_recruitment_info = 0x7f0c0923;
    @IdRes public static final int tv_recommend_sale_price = 0x7f0c0924;
    @IdRes public static final int tv_recommend_tip = 0x7f0c0925;
    @IdRes public static final int tv_recommenditem_followtext = 0x7f0c0926;
    @IdRes public static final int tv_recommenditem_introduce = 0x7f0c0927;
    @IdRes public static final int tv_recommenditem_name = 0x7f0c0928;
    @IdRes public static final int tv_refunds_tip = 0x7f0c0929;
    @IdRes public static final int tv_reset = 0x7f0c092a;
    @IdRes public static final int tv_restcode = 0x7f0c092b;
    @IdRes public static final int tv_resume_detail_name = 0x7f0c092c;
    @IdRes public static final int tv_resumedetail_expected = 0x7f0c092d;
    @IdRes public static final int tv_resumedetail_jobname = 0x7f0c092e;
    /**
     * The name is spelled homewroks, and the two fields after it use the same spelling. All three
     * must be referenced exactly as written.
     */
    @IdRes public static final int tv_review_homewroks_adapter_item_content = 0x7f0c092f;
    @IdRes public static final int tv_review_homewroks_adapter_item_nickname = 0x7f0c0930;
    @IdRes public static final int tv_review_homewroks_adapter_item_time = 0x7f0c0931;
    @IdRes public static final int tv_review_pending = 0x7f0c0932;
    @IdRes public static final int tv_review_pending_message_hint = 0x7f0c0933;
    /**
     * Several sendtime ids (tv_l_gif_, tv_li_, tv_lt_, tv_lv_, tv_r_gif_, tv_ri_, tv_rt_, tv_rv_,
     * tv_rvideo_) differ only in short prefixes. Each is a separate id with its own value, so code
     * that looks them up must not mix them up.
     */
    @IdRes public static final int tv_ri_sendtime = 0x7f0c0934;
    @IdRes public static final int tv_right_desc = 0x7f0c0935;
    @IdRes public static final int tv_right_text = 0x7f0c0936;
    @IdRes public static final int tv_right_title = 0x7f0c0937;
    @IdRes public static final int tv_rt_sendtime = 0x7f0c0938;
    @IdRes public static final int tv_rule = 0x7f0c0939;
    @IdRes public static final int tv_rv_sendtime = 0x7f0c093a;
    @IdRes public static final int tv_rvideo_sendtime = 0x7f0c093b;
    @IdRes public static final int tv_sale_price = 0x7f0c093c;
    @IdRes public static final int tv_save = 0x7f0c093d;
    @IdRes public static final int tv_save_money = 0x7f0c093e;
    @IdRes public static final int tv_save_price = 0x7f0c093f;
    @IdRes public static final int tv_search = 0x7f0c0940;
    @IdRes public static final int tv_second = 0x7f0c0941;
    @IdRes public static final int tv_second_desc = 0x7f0c0942;
    @IdRes public static final int tv_second_price = 0x7f0c0943;
    @IdRes public static final int tv_second_title = 0x7f0c0944;
    @IdRes public static final int tv_section_topic_subtitle = 0x7f0c0945;
    @IdRes public static final int tv_section_topic_title = 0x7f0c0946;
    @IdRes public static final int tv_select = 0x7f0c0947;
    @IdRes public static final int tv_select_identity_fan = 0x7f0c0948;
    /**
     * The name is spelled leaner and is matched exactly, like every other field name here.
     */
    @IdRes public static final int tv_select_identity_leaner = 0x7f0c0949;
    @IdRes public static final int tv_select_identity_shop = 0x7f0c094a;
    @IdRes public static final int tv_select_identity_staff = 0x7f0c094b;
    @IdRes public static final int tv_select_mall_child_group_name = 0x7f0c094c;
    @IdRes public static final int tv_select_mall_child_group_tip = 0x7f0c094d;
    @IdRes public static final int tv_select_mall_voucher_child_amount = 0x7f0c094e;
    @IdRes public static final int tv_select_mall_voucher_child_condition = 0x7f0c094f;
    @IdRes public static final int tv_select_mall_voucher_child_expiredtime = 0x7f0c0950;
    @IdRes public static final int tv_select_mall_voucher_group_name = 0x7f0c0951;
    @IdRes public static final int tv_select_mall_voucher_main_count = 0x7f0c0952;
    @IdRes public static final int tv_select_mall_voucher_main_submit = 0x7f0c0953;
    @IdRes public static final int tv_select_status = 0x7f0c0954;
    @IdRes public static final int tv_send = 0x7f0c0955;
    /**
     * This is the highest value in the block, 0x7f0c0956, and the last entry in name order. A name
     * that sorts after it takes the next value up.
     */
    @IdRes public static final int tv_send_resume_fullname = 0x7f0c0956;
  }
}
