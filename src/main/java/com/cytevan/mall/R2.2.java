package com.cytevan.mall;

import android.support.annotation.IdRes;

/**
 * Holds one public static final int per view id. A constant-initialised static final int is a
 * constant expression, so these fields can be used as annotation values and switch case labels.
 * Callers copy the value into their own class files when they compile. Changing a value here
 * therefore only reaches callers once they are recompiled.
 */
public final class R2 {

    /**
     * Holds the view ids only. The values are contiguous. Each field is exactly one above the
     * field before it, and the names run in ASCII order, where uppercase sorts before '_' and '_'
     * sorts before lowercase. Across the whole class, 0x7f0c081f - 0x7f0c06cf = 0x150 = 336, which
     * gives 337 fields from first to last. Inserting a name in the middle shifts the value of
     * every later field by one. Every value must stay unique. Two fields with the same value used
     * as case labels in one switch would fail to compile as duplicate labels.
     */
    public static final class id {

        @IdRes
        public static final int template_item_action = 0x7f0c06cf;
        @IdRes
        public static final int text = 0x7f0c06d0;
        @IdRes
        public static final int text2 = 0x7f0c06d1;
        @IdRes
        public static final int textEnd = 0x7f0c06d2;
        @IdRes
        public static final int textSpacerNoButtons = 0x7f0c06d3;
        @IdRes
        public static final int textSpacerNoTitle = 0x7f0c06d4;
        @IdRes
        public static final int textStart = 0x7f0c06d5;
        @IdRes
        public static final int textView = 0x7f0c06d6;
        @IdRes
        public static final int textView1 = 0x7f0c06d7;
        @IdRes
        public static final int textView12 = 0x7f0c06d8;
        @IdRes
        public static final int textView13 = 0x7f0c06d9;
        @IdRes
        public static final int textView2 = 0x7f0c06da;
        @IdRes
        public static final int textView22 = 0x7f0c06db;
        @IdRes
        public static final int textView3 = 0x7f0c06dc;
        @IdRes
        public static final int textView4 = 0x7f0c06dd;
        @IdRes
        public static final int textView5 = 0x7f0c06de;
        @IdRes
        public static final int textView6 = 0x7f0c06df;
        @IdRes
        public static final int textView7 = 0x7f0c06e0;
        @IdRes
        public static final int textView8 = 0x7f0c06e1;
        @IdRes
        public static final int textView9 = 0x7f0c06e2;
        @IdRes
        public static final int textView_count_down = 0x7f0c06e3;
        @IdRes
        public static final int textView_release_to_cancel = 0x7f0c06e4;
        @IdRes
        public static final int textView_up_to_cancel = 0x7f0c06e5;
        @IdRes
        public static final int text_input_password_toggle = 0x7f0c06e6;
        @IdRes
        public static final int text_phone = 0x7f0c06e7;
        @IdRes
        public static final int textinput_counter = 0x7f0c06e8;
        @IdRes
        public static final int textinput_error = 0x7f0c06e9;
        @IdRes
        public static final int textureView = 0x7f0c06ea;
        @IdRes
        public static final int time = 0x7f0c06eb;
        @IdRes
        public static final int tips = 0x7f0c06ec;
        @IdRes
        public static final int title = 0x7f0c06ed;
        @IdRes
        public static final int titleDivider = 0x7f0c06ee;
        @IdRes
        public static final int titleDividerNoCustom = 0x7f0c06ef;
        @IdRes
        public static final int title_back = 0x7f0c06f0;
        @IdRes
        public static final int title_bar = 0x7f0c06f1;
        @IdRes
        public static final int title_bar_layout = 0x7f0c06f2;
        @IdRes
        public static final int title_bar_shadow_view = 0x7f0c06f3;
        @IdRes
        public static final int title_button = 0x7f0c06f4;
        @IdRes
        public static final int title_edit_content = 0x7f0c06f5;
        @IdRes
        public static final int title_edit_title = 0x7f0c06f6;
        @IdRes
        public static final int title_layout = 0x7f0c06f7;
        @IdRes
        public static final int title_line = 0x7f0c06f8;
        @IdRes
        public static final int title_part = 0x7f0c06f9;
        @IdRes
        public static final int title_self_state = 0x7f0c06fa;
        @IdRes
        public static final int title_self_title = 0x7f0c06fb;
        @IdRes
        public static final int title_template = 0x7f0c06fc;
        @IdRes
        public static final int title_text = 0x7f0c06fd;
        @IdRes
        public static final int tl_search_tag = 0x7f0c06fe;
        @IdRes
        public static final int toast_image = 0x7f0c06ff;
        @IdRes
        public static final int toast_text = 0x7f0c0700;
        @IdRes
        public static final int toast_time = 0x7f0c0701;
        @IdRes
        public static final int too_short_toast_text = 0x7f0c0702;
        @IdRes
        public static final int toolbar = 0x7f0c0703;
        @IdRes
        public static final int toolbar_tabs = 0x7f0c0704;
        @IdRes
        public static final int tooltip_headview = 0x7f0c0705;
        @IdRes
        public static final int tooltip_more_detail = 0x7f0c0706;
        @IdRes
        public static final int tooltip_more_dismiss = 0x7f0c0707;
        @IdRes
        public static final int top = 0x7f0c0708;
        @IdRes
        public static final int topPanel = 0x7f0c0709;
        @IdRes
        public static final int topiccomment_topbg = 0x7f0c070a;
        @IdRes
        public static final int touch_outside = 0x7f0c070b;
        @IdRes
        public static final int tpi_myloginlist_indicator = 0x7f0c070c;
        @IdRes
        public static final int tpi_otheruser_indicator = 0x7f0c070d;
        @IdRes
        public static final int transition_current_scene = 0x7f0c070e;
        @IdRes
        public static final int transition_layout_save = 0x7f0c070f;
        @IdRes
        public static final int transition_position = 0x7f0c0710;
        @IdRes
        public static final int transition_scene_layoutid_cache = 0x7f0c0711;
        @IdRes
        public static final int transition_transform = 0x7f0c0712;
        @IdRes
        public static final int tribe_button = 0x7f0c0713;
        @IdRes
        public static final int tribe_button_layout = 0x7f0c0714;
        @IdRes
        public static final int tribe_button_line = 0x7f0c0715;
        @IdRes
        public static final int tribe_head = 0x7f0c0716;
        @IdRes
        public static final int tribe_member_listview = 0x7f0c0717;
        @IdRes
        public static final int tribe_name = 0x7f0c0718;
        @IdRes
        public static final int tribe_select_box = 0x7f0c0719;
        @IdRes
        public static final int turn_button = 0x7f0c071a;
        @IdRes
        public static final int tv = 0x7f0c071b;
        @IdRes
        public static final int tv000 = 0x7f0c071c;
        @IdRes
        public static final int tv001 = 0x7f0c071d;
        @IdRes
        public static final int tv1 = 0x7f0c071e;
        @IdRes
        public static final int tv2 = 0x7f0c071f;
        @IdRes
        public static final int tv3 = 0x7f0c0720;
        @IdRes
        public static final int tvAddCart = 0x7f0c0721;
        @IdRes
        public static final int tvAddonTip = 0x7f0c0722;
        @IdRes
        public static final int tvAmount1 = 0x7f0c0723;
        @IdRes
        public static final int tvAmount2 = 0x7f0c0724;
        @IdRes
        public static final int tvAttr1 = 0x7f0c0725;
        @IdRes
        public static final int tvAttr2 = 0x7f0c0726;
        @IdRes
        public static final int tvAttr3 = 0x7f0c0727;
        @IdRes
        public static final int tvAttr4 = 0x7f0c0728;
        @IdRes
        public static final int tvAttrTag = 0x7f0c0729;
        @IdRes
        public static final int tvCombineHead = 0x7f0c072a;
        @IdRes
        public static final int tvCombinePrice = 0x7f0c072b;
        @IdRes
        public static final int tvCombineTitle = 0x7f0c072c;
        @IdRes
        public static final int tvCondition = 0x7f0c072d;
        @IdRes
        public static final int tvContent = 0x7f0c072e;
        @IdRes
        public static final int tvCount = 0x7f0c072f;
        @IdRes
        public static final int tvCoupon = 0x7f0c0730;
        @IdRes
        public static final int tvCustomerService = 0x7f0c0731;
        @IdRes
        public static final int tvDetailInfo = 0x7f0c0732;
        @IdRes
        public static final int tvEdit = 0x7f0c0733;
        @IdRes
        public static final int tvGoodsName = 0x7f0c0734;
        @IdRes
        public static final int tvGroup = 0x7f0c0735;
        @IdRes
        public static final int tvHour = 0x7f0c0736;
        @IdRes
        public static final int tvInvalid = 0x7f0c0737;
        @IdRes
        public static final int tvItem = 0x7f0c0738;
        @IdRes
        public static final int tvMax = 0x7f0c0739;
        @IdRes
        public static final int tvMaxDiscount = 0x7f0c073a;
        @IdRes
        public static final int tvMenuRule = 0x7f0c073b;
        @IdRes
        public static final int tvMin = 0x7f0c073c;
        @IdRes
        public static final int tvMonthlySoldCount = 0x7f0c073d;
        @IdRes
        public static final int tvMore = 0x7f0c073e;
        @IdRes
        public static final int tvName = 0x7f0c073f;
        @IdRes
        public static final int tvOriginalPrice = 0x7f0c0740;
        @IdRes
        public static final int tvPlatform = 0x7f0c0741;
        @IdRes
        public static final int tvPost = 0x7f0c0742;
        @IdRes
        public static final int tvPrice = 0x7f0c0743;
        @IdRes
        public static final int tvPriceLabel = 0x7f0c0744;
        @IdRes
        public static final int tvPromotionTip = 0x7f0c0745;
        @IdRes
        public static final int tvPromotionTips = 0x7f0c0746;
        @IdRes
        public static final int tvRange = 0x7f0c0747;
        @IdRes
        public static final int tvRating = 0x7f0c0748;
        @IdRes
        public static final int tvReceive = 0x7f0c0749;
        @IdRes
        public static final int tvRecommendName = 0x7f0c074a;
        @IdRes
        public static final int tvRecommendPrice = 0x7f0c074b;
        @IdRes
        public static final int tvSalePrice = 0x7f0c074c;
        @IdRes
        public static final int tvSaveMoney = 0x7f0c074d;
        @IdRes
        public static final int tvSecond = 0x7f0c074e;
        @IdRes
        public static final int tvSelectMallVoucherMainCount = 0x7f0c074f;
        @IdRes
        public static final int tvSend = 0x7f0c0750;
        @IdRes
        public static final int tvShippingService = 0x7f0c0751;
        @IdRes
        public static final int tvSmallName = 0x7f0c0752;
        @IdRes
        public static final int tvSpec = 0x7f0c0753;
        @IdRes
        public static final int tvStatisticAction = 0x7f0c0754;
        @IdRes
        public static final int tvStatisticDetail = 0x7f0c0755;
        @IdRes
        public static final int tvStatisticDetailLine = 0x7f0c0756;
        @IdRes
        public static final int tvStatisticPage = 0x7f0c0757;
        @IdRes
        public static final int tvStatus = 0x7f0c0758;
        @IdRes
        public static final int tvSubmit = 0x7f0c0759;
        @IdRes
        public static final int tvTag = 0x7f0c075a;
        @IdRes
        public static final int tvText1 = 0x7f0c075b;
        @IdRes
        public static final int tvText2 = 0x7f0c075c;
        @IdRes
        public static final int tvTime = 0x7f0c075d;
        @IdRes
        public static final int tvTip = 0x7f0c075e;
        @IdRes
        public static final int tvTitle = 0x7f0c075f;
        @IdRes
        public static final int tvTotal = 0x7f0c0760;
        @IdRes
        public static final int tvValidTime = 0x7f0c0761;
        @IdRes
        public static final int tvVoucherAmount = 0x7f0c0762;
        @IdRes
        public static final int tvVoucherClassGroupName = 0x7f0c0763;
        @IdRes
        public static final int tvVoucherNoMore = 0x7f0c0764;
        @IdRes
        public static final int tvVoucherNotFound = 0x7f0c0765;
        @IdRes
        public static final int tvVoucherSmallCondition = 0x7f0c0766;
        @IdRes
        public static final int tvVoucherSmallExpiredTime = 0x7f0c0767;
        @IdRes
        public static final int tvVoucherTip = 0x7f0c0768;
        @IdRes
        public static final int tvVoucherUnavailable = 0x7f0c0769;
        @IdRes
        public static final int tvVoucherUseInfo = 0x7f0c076a;
        @IdRes
        public static final int tv_a1_countdown_day = 0x7f0c076b;
        @IdRes
        public static final int tv_a1_countdown_hour = 0x7f0c076c;
        @IdRes
        public static final int tv_a1_countdown_millis = 0x7f0c076d;
        @IdRes
        public static final int tv_a1_countdown_min = 0x7f0c076e;
        @IdRes
        public static final int tv_a1_countdown_second = 0x7f0c076f;
        @IdRes
        public static final int tv_a1_countdown_txt = 0x7f0c0770;
        @IdRes
        public static final int tv_action = 0x7f0c0771;
        @IdRes
        public static final int tv_action1 = 0x7f0c0772;
        @IdRes
        public static final int tv_action2 = 0x7f0c0773;
        @IdRes
        public static final int tv_add = 0x7f0c0774;
        @IdRes
        public static final int tv_add_cart = 0x7f0c0775;
        @IdRes
        public static final int tv_addition = 0x7f0c0776;
        @IdRes
        public static final int tv_address = 0x7f0c0777;
        @IdRes
        public static final int tv_after = 0x7f0c0778;
        @IdRes
        public static final int tv_amount = 0x7f0c0779;
        @IdRes
        public static final int tv_answer_content = 0x7f0c077a;
        @IdRes
        public static final int tv_answer_count = 0x7f0c077b;
        @IdRes
        public static final int tv_answer_nickname = 0x7f0c077c;
        @IdRes
        public static final int tv_answer_praised = 0x7f0c077d;
        @IdRes
        public static final int tv_attr1 = 0x7f0c077e;
        @IdRes
        public static final int tv_attr2 = 0x7f0c077f;
        @IdRes
        public static final int tv_attr3 = 0x7f0c0780;
        @IdRes
        public static final int tv_attr4 = 0x7f0c0781;
        @IdRes
        public static final int tv_attr_tag = 0x7f0c0782;
        @IdRes
        public static final int tv_authentication_submit = 0x7f0c0783;
        @IdRes
        public static final int tv_authentication_uploadbusiness = 0x7f0c0784;
        @IdRes
        public static final int tv_authentication_uploadidcard = 0x7f0c0785;
        @IdRes
        public static final int tv_authenticationcomplete_desc = 0x7f0c0786;
        @IdRes
        public static final int tv_authenticationcomplete_submit = 0x7f0c0787;
        @IdRes
        public static final int tv_authenticationcomplete_title = 0x7f0c0788;
        @IdRes
        public static final int tv_back = 0x7f0c0789;
        @IdRes
        public static final int tv_banner_title = 0x7f0c078a;
        @IdRes
        public static final int tv_banneritem_title = 0x7f0c078b;
        @IdRes
        public static final int tv_before = 0x7f0c078c;
        @IdRes
        public static final int tv_bg = 0x7f0c078d;
        @IdRes
        public static final int tv_bill_detail_item_desc = 0x7f0c078e;
        @IdRes
        public static final int tv_bill_detail_item_name = 0x7f0c078f;
        @IdRes
        public static final int tv_bill_order_item_desc = 0x7f0c0790;
        @IdRes
        public static final int tv_bill_order_item_name = 0x7f0c0791;
        @IdRes
        public static final int tv_bill_paid_item_desc = 0x7f0c0792;
        @IdRes
        public static final int tv_bill_paid_item_name = 0x7f0c0793;
        @IdRes
        public static final int tv_bill_unpaid_item_desc = 0x7f0c0794;
        @IdRes
        public static final int tv_bill_unpaid_item_name = 0x7f0c0795;
        @IdRes
        public static final int tv_bottom_tips = 0x7f0c0796;
        @IdRes
        public static final int tv_brand = 0x7f0c0797;
        @IdRes
        public static final int tv_button_tips = 0x7f0c0798;
        @IdRes
        public static final int tv_buylimit_route = 0x7f0c0799;
        @IdRes
        public static final int tv_buylimit_tip = 0x7f0c079a;
        @IdRes
        public static final int tv_cancel = 0x7f0c079b;
        @IdRes
        public static final int tv_cart_all = 0x7f0c079c;
        @IdRes
        public static final int tv_cart_collect = 0x7f0c079d;
        @IdRes
        public static final int tv_cart_edit = 0x7f0c079e;
        @IdRes
        public static final int tv_cart_pay_price = 0x7f0c079f;
        @IdRes
        public static final int tv_cart_submit = 0x7f0c07a0;
        @IdRes
        public static final int tv_cart_tip = 0x7f0c07a1;
        @IdRes
        public static final int tv_category_level1 = 0x7f0c07a2;
        @IdRes
        public static final int tv_category_level2_title = 0x7f0c07a3;
        @IdRes
        public static final int tv_category_level3_title = 0x7f0c07a4;
        @IdRes
        public static final int tv_chat_username = 0x7f0c07a5;
        @IdRes
        public static final int tv_chatcontent = 0x7f0c07a6;
        @IdRes
        public static final int tv_circlelist_adapter_item_comment_count = 0x7f0c07a7;
        @IdRes
        public static final int tv_circlelist_adapter_item_nickname = 0x7f0c07a8;
        @IdRes
        public static final int tv_circlelist_adapter_item_summary = 0x7f0c07a9;
        @IdRes
        public static final int tv_circlelist_adapter_item_time = 0x7f0c07aa;
        @IdRes
        public static final int tv_circlelist_adapter_item_title = 0x7f0c07ab;
        @IdRes
        public static final int tv_circlelist_adapter_item_view_count = 0x7f0c07ac;
        @IdRes
        public static final int tv_circlelist_line = 0x7f0c07ad;
        @IdRes
        public static final int tv_click = 0x7f0c07ae;
        @IdRes
        public static final int tv_click_tip = 0x7f0c07af;
        @IdRes
        public static final int tv_code_phone = 0x7f0c07b0;
        @IdRes
        public static final int tv_codetitle = 0x7f0c07b1;
        @IdRes
        public static final int tv_coin = 0x7f0c07b2;
        @IdRes
        public static final int tv_coin_desc = 0x7f0c07b3;
        @IdRes
        public static final int tv_coin_discount_amount = 0x7f0c07b4;
        @IdRes
        public static final int tv_coin_message_hint = 0x7f0c07b5;
        @IdRes
        public static final int tv_coin_tip = 0x7f0c07b6;
        @IdRes
        public static final int tv_coin_used_discount_amount = 0x7f0c07b7;
        @IdRes
        public static final int tv_combine_price = 0x7f0c07b8;
        @IdRes
        public static final int tv_comment_all = 0x7f0c07b9;
        @IdRes
        public static final int tv_complaint = 0x7f0c07ba;
        @IdRes
        public static final int tv_condition = 0x7f0c07bb;
        @IdRes
        public static final int tv_confirm = 0x7f0c07bc;
        @IdRes
        public static final int tv_content = 0x7f0c07bd;
        @IdRes
        public static final int tv_contents = 0x7f0c07be;
        @IdRes
        public static final int tv_count = 0x7f0c07bf;
        @IdRes
        public static final int tv_count1 = 0x7f0c07c0;
        @IdRes
        public static final int tv_count2 = 0x7f0c07c1;
        @IdRes
        public static final int tv_count3 = 0x7f0c07c2;
        @IdRes
        public static final int tv_count_down = 0x7f0c07c3;
        @IdRes
        public static final int tv_countdown = 0x7f0c07c4;
        @IdRes
        public static final int tv_country_code_adapter_item_code = 0x7f0c07c5;
        @IdRes
        public static final int tv_country_code_adapter_item_line = 0x7f0c07c6;
        @IdRes
        public static final int tv_country_code_adapter_item_text = 0x7f0c07c7;
        @IdRes
        public static final int tv_country_code_adapter_item_title = 0x7f0c07c8;
        @IdRes
        public static final int tv_coupon = 0x7f0c07c9;
        @IdRes
        public static final int tv_coupon_message_hint = 0x7f0c07ca;
        @IdRes
        public static final int tv_create_time = 0x7f0c07cb;
        @IdRes
        public static final int tv_csgroupname = 0x7f0c07cc;
        @IdRes
        public static final int tv_current_order_progress_text = 0x7f0c07cd;
        @IdRes
        public static final int tv_current_order_progress_time = 0x7f0c07ce;
        @IdRes
        public static final int tv_custom_headview_company_name = 0x7f0c07cf;
        @IdRes
        public static final int tv_custom_headview_location = 0x7f0c07d0;
        @IdRes
        public static final int tv_custom_headview_salary = 0x7f0c07d1;
        @IdRes
        public static final int tv_custom_headview_title = 0x7f0c07d2;
        @IdRes
        public static final int tv_custom_job_headview_tel = 0x7f0c07d3;
        @IdRes
        public static final int tv_custom_job_headview_wechat = 0x7f0c07d4;
        @IdRes
        public static final int tv_date = 0x7f0c07d5;
        @IdRes
        public static final int tv_day = 0x7f0c07d6;
        @IdRes
        public static final int tv_day_label = 0x7f0c07d7;
        @IdRes
        public static final int tv_deduction_title = 0x7f0c07d8;
        @IdRes
        public static final int tv_deductiongoodslist_title = 0x7f0c07d9;
        @IdRes
        public static final int tv_delete = 0x7f0c07da;
        @IdRes
        public static final int tv_deposit = 0x7f0c07db;
        @IdRes
        public static final int tv_desc = 0x7f0c07dc;
        @IdRes
        public static final int tv_desc1 = 0x7f0c07dd;
        @IdRes
        public static final int tv_desc2 = 0x7f0c07de;
        @IdRes
        public static final int tv_desc3 = 0x7f0c07df;
        @IdRes
        public static final int tv_detail = 0x7f0c07e0;
        @IdRes
        public static final int tv_diamondcomplete_coins = 0x7f0c07e1;
        @IdRes
        public static final int tv_diamondcomplete_submit = 0x7f0c07e2;
        @IdRes
        public static final int tv_diamondpkgitem_coins = 0x7f0c07e3;
        @IdRes
        public static final int tv_diamondpkgitem_desc = 0x7f0c07e4;
        @IdRes
        public static final int tv_diamondpkgitem_price = 0x7f0c07e5;
        @IdRes
        public static final int tv_discount = 0x7f0c07e6;
        @IdRes
        public static final int tv_discount_price = 0x7f0c07e7;
        @IdRes
        public static final int tv_email = 0x7f0c07e8;
        @IdRes
        public static final int tv_empty = 0x7f0c07e9;
        @IdRes
        public static final int tv_empty_desc = 0x7f0c07ea;
        @IdRes
        public static final int tv_empty_tip = 0x7f0c07eb;
        @IdRes
        public static final int tv_entry = 0x7f0c07ec;
        @IdRes
        public static final int tv_event = 0x7f0c07ed;
        @IdRes
        public static final int tv_exchange_voucher = 0x7f0c07ee;
        @IdRes
        public static final int tv_explorer_back = 0x7f0c07ef;
        @IdRes
        public static final int tv_favorites = 0x7f0c07f0;
        @IdRes
        public static final int tv_feeditem_title = 0x7f0c07f1;
        @IdRes
        public static final int tv_final_payment = 0x7f0c07f2;
        @IdRes
        public static final int tv_final_payment_price = 0x7f0c07f3;
        @IdRes
        public static final int tv_final_payment_receipt = 0x7f0c07f4;
        @IdRes
        public static final int tv_final_payment_receipt_tip = 0x7f0c07f5;
        @IdRes
        public static final int tv_final_payment_time = 0x7f0c07f6;
        @IdRes
        public static final int tv_final_payment_tip = 0x7f0c07f7;
        @IdRes
        public static final int tv_first_desc = 0x7f0c07f8;
        @IdRes
        public static final int tv_first_price = 0x7f0c07f9;
        @IdRes
        public static final int tv_first_title = 0x7f0c07fa;
        @IdRes
        public static final int tv_flash_original_price = 0x7f0c07fb;
        @IdRes
        public static final int tv_flash_sale_price = 0x7f0c07fc;
        @IdRes
        public static final int tv_flashsale_status_tip = 0x7f0c07fd;
        @IdRes
        public static final int tv_follow = 0x7f0c07fe;
        @IdRes
        public static final int tv_forth_desc = 0x7f0c07ff;
        @IdRes
        public static final int tv_forth_desc_more = 0x7f0c0800;
        @IdRes
        public static final int tv_forth_title = 0x7f0c0801;
        @IdRes
        public static final int tv_forth_title_more = 0x7f0c0802;
        @IdRes
        public static final int tv_free_cod = 0x7f0c0803;
        @IdRes
        public static final int tv_free_cod_txt = 0x7f0c0804;
        @IdRes
        public static final int tv_free_shipment = 0x7f0c0805;
        @IdRes
        public static final int tv_free_shipment_txt = 0x7f0c0806;
        @IdRes
        public static final int tv_goodcommentsedit_addpic = 0x7f0c0807;
        @IdRes
        public static final int tv_goodcommentsedit_badreason = 0x7f0c0808;
        @IdRes
        public static final int tv_goodcommentsedit_submit = 0x7f0c0809;
        @IdRes
        public static final int tv_goodlookcomments_content = 0x7f0c080a;
        @IdRes
        public static final int tv_goods = 0x7f0c080b;
        @IdRes
        public static final int tv_goods_collect_invalid = 0x7f0c080c;
        @IdRes
        public static final int tv_goods_collect_name = 0x7f0c080d;
        @IdRes
        public static final int tv_goods_collect_original_price = 0x7f0c080e;
        @IdRes
        public static final int tv_goods_collect_price = 0x7f0c080f;
        @IdRes
        public static final int tv_goods_comments_count = 0x7f0c0810;
        @IdRes
        public static final int tv_goods_comments_percent = 0x7f0c0811;
        @IdRes
        public static final int tv_goods_comments_percent_text = 0x7f0c0812;
        @IdRes
        public static final int tv_goods_desc = 0x7f0c0813;
        @IdRes
        public static final int tv_goods_final_payment_price = 0x7f0c0814;
        @IdRes
        public static final int tv_goods_list_adapter_original_price = 0x7f0c0815;
        @IdRes
        public static final int tv_goods_list_adapter_price = 0x7f0c0816;
        @IdRes
        public static final int tv_goods_list_desc = 0x7f0c0817;
        @IdRes
        public static final int tv_goods_list_line = 0x7f0c0818;
        @IdRes
        public static final int tv_goods_low_price = 0x7f0c0819;
        @IdRes
        public static final int tv_goods_name = 0x7f0c081a;
        @IdRes
        public static final int tv_goods_original_price = 0x7f0c081b;
        @IdRes
        public static final int tv_goods_presale_payment_end_time = 0x7f0c081c;
        @IdRes
        public static final int tv_goods_price = 0x7f0c081d;
        @IdRes
        public static final int tv_goods_price_tip = 0x7f0c081e;
        /**
         * This is the highest value in the class, at 0x150 (336) above template_item_action. A
         * name added after it in ASCII order would take 0x7f0c0820.
         */
        @IdRes
        public static final int tv_goods_prices = 0x7f0c081f;
    }
}
