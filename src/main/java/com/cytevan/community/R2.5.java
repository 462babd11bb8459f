package com.cytevan.community;

import android.support.annotation.IdRes;

/**
 * This file shows one part of the R2 class: view id resource constants, from tvTailTabIcon
 * through tv_passwordtitle. The other parts of the class are in other files.
 */
public final class R2 {
  /**
   * Every field in this nested class is a static final int set from a literal, so each one is a
   * compile-time constant. Java copies such constants into the class files of the code that reads
   * them, so changing a value here has no effect on already compiled callers until they are
   * rebuilt. Being constants, they can also serve as case labels in a switch or as annotation
   * arguments, which a field that is not final could not.
   */
  public static final class id {
    @IdRes
    public static final int tvTailTabIcon = 0x7f0c0704;

    /**
     * Values rise by exactly one from field to field, in the same order as the names sort by
     * character code. Here 0x7f0c0704 + 1 = 0x7f0c0705. Adding, removing or renaming an entry out
     * of that order breaks the pattern. Any entry inserted in the middle must shift every later
     * value to keep it, and each shift changes constants that callers have already inlined.
     */
    @IdRes
    public static final int tvTeacherBlockTitle = 0x7f0c0705;

    @IdRes
    public static final int tvTeacherCourseMore = 0x7f0c0706;

    @IdRes
    public static final int tvTeacherDescription = 0x7f0c0707;

    @IdRes
    public static final int tvTeacherName = 0x7f0c0708;

    @IdRes
    public static final int tvThirdModuleSubtitle = 0x7f0c0709;

    @IdRes
    public static final int tvThirdModuleTitle = 0x7f0c070a;

    @IdRes
    public static final int tvTime = 0x7f0c070b;

    @IdRes
    public static final int tvTip = 0x7f0c070c;

    @IdRes
    public static final int tvTitle = 0x7f0c070d;

    @IdRes
    public static final int tvTitleSeparator = 0x7f0c070e;

    @IdRes
    public static final int tvUserName = 0x7f0c070f;

    @IdRes
    public static final int tvUserRecruitmentInfo = 0x7f0c0710;

    @IdRes
    public static final int tvUserRecruitmentInfoTip = 0x7f0c0711;

    @IdRes
    public static final int tvVerticalBottom = 0x7f0c0712;

    @IdRes
    public static final int tvVerticalBottomPoint = 0x7f0c0713;

    @IdRes
    public static final int tvViewCount = 0x7f0c0714;

    /**
     * The mixed-case names come before the names with an underscore because uppercase letters (T,
     * U, V are 0x54 to 0x56) sort below '_' (0x5F). That is why tvViewCount at 0x7f0c0714 is
     * directly followed by tv_action1 at 0x7f0c0715.
     */
    @IdRes
    public static final int tv_action1 = 0x7f0c0715;

    /**
     * tv_action1 and tv_action2 differ only in the final digit, and '1' sorts before '2', so the
     * ids follow that order as 0x7f0c0715 and 0x7f0c0716.
     */
    @IdRes
    public static final int tv_action2 = 0x7f0c0716;

    @IdRes
    public static final int tv_after = 0x7f0c0717;

    @IdRes
    public static final int tv_album_desc = 0x7f0c0718;

    @IdRes
    public static final int tv_album_name = 0x7f0c0719;

    @IdRes
    public static final int tv_article_tag_desc = 0x7f0c071a;

    @IdRes
    public static final int tv_article_tag_name = 0x7f0c071b;

    @IdRes
    public static final int tv_articlehead_circle = 0x7f0c071c;

    @IdRes
    public static final int tv_articlehead_comment_count = 0x7f0c071d;

    @IdRes
    public static final int tv_articlehead_content = 0x7f0c071e;

    @IdRes
    public static final int tv_articlehead_follow = 0x7f0c071f;

    @IdRes
    public static final int tv_articlehead_name = 0x7f0c0720;

    @IdRes
    public static final int tv_articlehead_time = 0x7f0c0721;

    @IdRes
    public static final int tv_articlehead_title = 0x7f0c0722;

    @IdRes
    public static final int tv_articlehead_username = 0x7f0c0723;

    @IdRes
    public static final int tv_articlehead_wechat = 0x7f0c0724;

    @IdRes
    public static final int tv_authentication_submit = 0x7f0c0725;

    @IdRes
    public static final int tv_authentication_uploadbusiness = 0x7f0c0726;

    @IdRes
    public static final int tv_authentication_uploadidcard = 0x7f0c0727;

    @IdRes
    public static final int tv_authenticationcomplete_desc = 0x7f0c0728;

    @IdRes
    public static final int tv_authenticationcomplete_submit = 0x7f0c0729;

    @IdRes
    public static final int tv_authenticationcomplete_title = 0x7f0c072a;

    @IdRes
    public static final int tv_author = 0x7f0c072b;

    @IdRes
    public static final int tv_back = 0x7f0c072c;

    @IdRes
    public static final int tv_banner_title = 0x7f0c072d;

    @IdRes
    public static final int tv_banneritem_title = 0x7f0c072e;

    @IdRes
    public static final int tv_before = 0x7f0c072f;

    @IdRes
    public static final int tv_button_tips = 0x7f0c0730;

    @IdRes
    public static final int tv_cancel = 0x7f0c0731;

    @IdRes
    public static final int tv_chat_username = 0x7f0c0732;

    @IdRes
    public static final int tv_chatcontent = 0x7f0c0733;

    @IdRes
    public static final int tv_circle_main_headview_group_adapter_item = 0x7f0c0734;

    @IdRes
    public static final int tv_circle_main_headview_group_adapter_item_num = 0x7f0c0735;

    @IdRes
    public static final int tv_circlelist_adapter_item_comment_count = 0x7f0c0736;

    @IdRes
    public static final int tv_circlelist_adapter_item_nickname = 0x7f0c0737;

    @IdRes
    public static final int tv_circlelist_adapter_item_summary = 0x7f0c0738;

    @IdRes
    public static final int tv_circlelist_adapter_item_time = 0x7f0c0739;

    @IdRes
    public static final int tv_circlelist_adapter_item_title = 0x7f0c073a;

    @IdRes
    public static final int tv_circlelist_adapter_item_view_count = 0x7f0c073b;

    @IdRes
    public static final int tv_circlelist_line = 0x7f0c073c;

    @IdRes
    public static final int tv_click = 0x7f0c073d;

    @IdRes
    public static final int tv_code_phone = 0x7f0c073e;

    @IdRes
    public static final int tv_codetitle = 0x7f0c073f;

    @IdRes
    public static final int tv_complaint = 0x7f0c0740;

    @IdRes
    public static final int tv_confirm = 0x7f0c0741;

    @IdRes
    public static final int tv_content = 0x7f0c0742;

    @IdRes
    public static final int tv_contents = 0x7f0c0743;

    @IdRes
    public static final int tv_counter = 0x7f0c0744;

    @IdRes
    public static final int tv_country_code_adapter_item_code = 0x7f0c0745;

    @IdRes
    public static final int tv_country_code_adapter_item_line = 0x7f0c0746;

    @IdRes
    public static final int tv_country_code_adapter_item_text = 0x7f0c0747;

    @IdRes
    public static final int tv_country_code_adapter_item_title = 0x7f0c0748;

    @IdRes
    public static final int tv_course_search_result_adapter_item_source = 0x7f0c0749;

    @IdRes
    public static final int tv_course_search_result_adapter_item_title = 0x7f0c074a;

    @IdRes
    public static final int tv_course_tag_desc = 0x7f0c074b;

    @IdRes
    public static final int tv_course_tag_name = 0x7f0c074c;

    @IdRes
    public static final int tv_course_target = 0x7f0c074d;

    @IdRes
    public static final int tv_course_target_title = 0x7f0c074e;

    @IdRes
    public static final int tv_course_time = 0x7f0c074f;

    @IdRes
    public static final int tv_course_title = 0x7f0c0750;

    @IdRes
    public static final int tv_coursehead_buy = 0x7f0c0751;

    @IdRes
    public static final int tv_coursehead_comment_count = 0x7f0c0752;

    @IdRes
    public static final int tv_coursehead_freeplay = 0x7f0c0753;

    @IdRes
    public static final int tv_coursehead_homework_add = 0x7f0c0754;

    @IdRes
    public static final int tv_coursehead_homework_count = 0x7f0c0755;

    @IdRes
    public static final int tv_coursehead_references = 0x7f0c0756;

    @IdRes
    public static final int tv_coursehead_summary = 0x7f0c0757;

    @IdRes
    public static final int tv_coursehead_summary_all = 0x7f0c0758;

    @IdRes
    public static final int tv_coursehead_title = 0x7f0c0759;

    @IdRes
    public static final int tv_coursehead_view_count = 0x7f0c075a;

    @IdRes
    public static final int tv_coursevideo_wifi_play = 0x7f0c075b;

    @IdRes
    public static final int tv_create_time = 0x7f0c075c;

    @IdRes
    public static final int tv_createlive_playback_open = 0x7f0c075d;

    @IdRes
    public static final int tv_createlive_submit = 0x7f0c075e;

    @IdRes
    public static final int tv_createlive_uploadimage = 0x7f0c075f;

    @IdRes
    public static final int tv_createlivepopup_submit = 0x7f0c0760;

    @IdRes
    public static final int tv_createshare_tag_count = 0x7f0c0761;

    @IdRes
    public static final int tv_createsharepopup_submit = 0x7f0c0762;

    @IdRes
    public static final int tv_createtopicpopup_submit = 0x7f0c0763;

    @IdRes
    public static final int tv_csgroupname = 0x7f0c0764;

    @IdRes
    public static final int tv_custom_headview_company_name = 0x7f0c0765;

    @IdRes
    public static final int tv_custom_headview_location = 0x7f0c0766;

    @IdRes
    public static final int tv_custom_headview_salary = 0x7f0c0767;

    @IdRes
    public static final int tv_custom_headview_title = 0x7f0c0768;

    @IdRes
    public static final int tv_custom_job_headview_tel = 0x7f0c0769;

    @IdRes
    public static final int tv_custom_job_headview_wechat = 0x7f0c076a;

    @IdRes
    public static final int tv_daily_tutorial_more = 0x7f0c076b;

    @IdRes
    public static final int tv_deletdedetail_view = 0x7f0c076c;

    @IdRes
    public static final int tv_delete = 0x7f0c076d;

    @IdRes
    public static final int tv_desc = 0x7f0c076e;

    @IdRes
    public static final int tv_detail_school_address = 0x7f0c076f;

    @IdRes
    public static final int tv_detail_school_name = 0x7f0c0770;

    @IdRes
    public static final int tv_dial_phone = 0x7f0c0771;

    @IdRes
    public static final int tv_diamond = 0x7f0c0772;

    @IdRes
    public static final int tv_diamondcomplete_coins = 0x7f0c0773;

    @IdRes
    public static final int tv_diamondcomplete_submit = 0x7f0c0774;

    @IdRes
    public static final int tv_diamondpkgitem_coins = 0x7f0c0775;

    @IdRes
    public static final int tv_diamondpkgitem_desc = 0x7f0c0776;

    @IdRes
    public static final int tv_diamondpkgitem_price = 0x7f0c0777;

    @IdRes
    public static final int tv_discussioncomment_comments = 0x7f0c0778;

    @IdRes
    public static final int tv_discussioncomment_head_title = 0x7f0c0779;

    @IdRes
    public static final int tv_discussioncomment_line = 0x7f0c077a;

    @IdRes
    public static final int tv_discussioncomment_praise = 0x7f0c077b;

    @IdRes
    public static final int tv_discussioncomment_review = 0x7f0c077c;

    @IdRes
    public static final int tv_discussioncomment_time = 0x7f0c077d;

    @IdRes
    public static final int tv_discussioncomment_username = 0x7f0c077e;

    @IdRes
    public static final int tv_discussiondata_heat = 0x7f0c077f;

    @IdRes
    public static final int tv_discussiondata_title = 0x7f0c0780;

    @IdRes
    public static final int tv_discussionhead_content = 0x7f0c0781;

    @IdRes
    public static final int tv_discussionhead_name = 0x7f0c0782;

    @IdRes
    public static final int tv_duration_hint = 0x7f0c0783;

    @IdRes
    public static final int tv_email = 0x7f0c0784;

    @IdRes
    public static final int tv_empty = 0x7f0c0785;

    @IdRes
    public static final int tv_end_time = 0x7f0c0786;

    @IdRes
    public static final int tv_explorer_back = 0x7f0c0787;

    @IdRes
    public static final int tv_favoritepopup_cancel = 0x7f0c0788;

    @IdRes
    public static final int tv_favoritepopup_love = 0x7f0c0789;

    @IdRes
    public static final int tv_feed_article_authorname = 0x7f0c078a;

    @IdRes
    public static final int tv_feed_article_largeimage_authorname = 0x7f0c078b;

    @IdRes
    public static final int tv_feed_article_largeimage_image = 0x7f0c078c;

    @IdRes
    public static final int tv_feed_article_largeimage_source = 0x7f0c078d;

    @IdRes
    public static final int tv_feed_article_name = 0x7f0c078e;

    @IdRes
    public static final int tv_feed_article_onlyimage_authorname = 0x7f0c078f;

    @IdRes
    public static final int tv_feed_article_onlyimage_comment = 0x7f0c0790;

    @IdRes
    public static final int tv_feed_article_onlyimage_desc = 0x7f0c0791;

    @IdRes
    public static final int tv_feed_article_onlyimage_image = 0x7f0c0792;

    @IdRes
    public static final int tv_feed_article_onlyimage_praise = 0x7f0c0793;

    @IdRes
    public static final int tv_feed_article_onlyimage_source = 0x7f0c0794;

    @IdRes
    public static final int tv_feed_article_onlyimage_title = 0x7f0c0795;

    @IdRes
    public static final int tv_feed_article_source = 0x7f0c0796;

    /**
     * The spelling "atricle" in this name and the next one differs from the "article" used in the
     * neighbouring names. The name sorts by its own letters, so these two land after
     * tv_feed_article_source with the next two values, 0x7f0c0797 and 0x7f0c0798. Code must refer
     * to the field by this exact spelling.
     */
    @IdRes
    public static final int tv_feed_atricle_desc = 0x7f0c0797;

    @IdRes
    public static final int tv_feed_atricle_title = 0x7f0c0798;

    @IdRes
    public static final int tv_feed_follow_text_desc = 0x7f0c0799;

    @IdRes
    public static final int tv_feed_follow_text_name = 0x7f0c079a;

    @IdRes
    public static final int tv_feed_follow_text_time = 0x7f0c079b;

    @IdRes
    public static final int tv_feed_images_authorname = 0x7f0c079c;

    @IdRes
    public static final int tv_feed_images_source = 0x7f0c079d;

    @IdRes
    public static final int tv_feed_images_title = 0x7f0c079e;

    @IdRes
    public static final int tv_feed_largeimage_title = 0x7f0c079f;

    @IdRes
    public static final int tv_feed_time_text = 0x7f0c07a0;

    @IdRes
    public static final int tv_feed_topic_name = 0x7f0c07a1;

    @IdRes
    public static final int tv_feed_topic_onlyimage_comment = 0x7f0c07a2;

    @IdRes
    public static final int tv_feed_topic_onlyimage_desc = 0x7f0c07a3;

    @IdRes
    public static final int tv_feed_topic_onlyimage_image = 0x7f0c07a4;

    @IdRes
    public static final int tv_feed_topic_onlyimage_praise = 0x7f0c07a5;

    @IdRes
    public static final int tv_feed_topic_text_comment = 0x7f0c07a6;

    @IdRes
    public static final int tv_feed_topic_text_desc = 0x7f0c07a7;

    @IdRes
    public static final int tv_feed_topic_text_name = 0x7f0c07a8;

    @IdRes
    public static final int tv_feed_topic_text_praise = 0x7f0c07a9;

    @IdRes
    public static final int tv_feeditem_title = 0x7f0c07aa;

    @IdRes
    public static final int tv_follow = 0x7f0c07ab;

    @IdRes
    public static final int tv_free_cod = 0x7f0c07ac;

    @IdRes
    public static final int tv_free_cod_txt = 0x7f0c07ad;

    @IdRes
    public static final int tv_free_or_diamond_coin = 0x7f0c07ae;

    @IdRes
    public static final int tv_free_shipment = 0x7f0c07af;

    @IdRes
    public static final int tv_free_shipment_txt = 0x7f0c07b0;

    @IdRes
    public static final int tv_gift_popup_desc = 0x7f0c07b1;

    @IdRes
    public static final int tv_gift_popup_grabbed_count = 0x7f0c07b2;

    @IdRes
    public static final int tv_gift_popup_name = 0x7f0c07b3;

    @IdRes
    public static final int tv_gift_popup_title = 0x7f0c07b4;

    @IdRes
    public static final int tv_gift_popup_username = 0x7f0c07b5;

    @IdRes
    public static final int tv_goodsname = 0x7f0c07b6;

    @IdRes
    public static final int tv_goodsprice = 0x7f0c07b7;

    @IdRes
    public static final int tv_goto_school_detail = 0x7f0c07b8;

    /**
     * The tv_guideN_click entries run from 2 to 6 with consecutive values 0x7f0c07b9 through
     * 0x7f0c07bd. Their order follows the digit in the name.
     */
    @IdRes
    public static final int tv_guide2_click = 0x7f0c07b9;

    @IdRes
    public static final int tv_guide3_click = 0x7f0c07ba;

    @IdRes
    public static final int tv_guide4_click = 0x7f0c07bb;

    @IdRes
    public static final int tv_guide5_click = 0x7f0c07bc;

    @IdRes
    public static final int tv_guide6_click = 0x7f0c07bd;

    @IdRes
    public static final int tv_homework_list_adapter_item_name = 0x7f0c07be;

    @IdRes
    public static final int tv_homework_title = 0x7f0c07bf;

    @IdRes
    public static final int tv_host_avatar = 0x7f0c07c0;

    @IdRes
    public static final int tv_host_name = 0x7f0c07c1;

    @IdRes
    public static final int tv_host_nickname = 0x7f0c07c2;

    @IdRes
    public static final int tv_identity_shop = 0x7f0c07c3;

    @IdRes
    public static final int tv_index_text = 0x7f0c07c4;

    @IdRes
    public static final int tv_index_timeline_adapter_item_action = 0x7f0c07c5;

    @IdRes
    public static final int tv_index_timeline_adapter_item_comment_count = 0x7f0c07c6;

    @IdRes
    public static final int tv_index_timeline_adapter_item_content = 0x7f0c07c7;

    @IdRes
    public static final int tv_index_timeline_adapter_item_name = 0x7f0c07c8;

    @IdRes
    public static final int tv_index_timeline_adapter_item_praise_count = 0x7f0c07c9;

    @IdRes
    public static final int tv_index_timeline_adapter_item_time = 0x7f0c07ca;

    @IdRes
    public static final int tv_indexbestadapter_username = 0x7f0c07cb;

    @IdRes
    public static final int tv_info = 0x7f0c07cc;

    @IdRes
    public static final int tv_input_code_notice = 0x7f0c07cd;

    @IdRes
    public static final int tv_input_country_code = 0x7f0c07ce;

    @IdRes
    public static final int tv_input_country_name = 0x7f0c07cf;

    @IdRes
    public static final int tv_input_country_password = 0x7f0c07d0;

    @IdRes
    public static final int tv_input_next = 0x7f0c07d1;

    @IdRes
    public static final int tv_input_phone_password_submit = 0x7f0c07d2;

    @IdRes
    public static final int tv_interest = 0x7f0c07d3;

    @IdRes
    public static final int tv_interlude_tag = 0x7f0c07d4;

    @IdRes
    public static final int tv_item = 0x7f0c07d5;

    @IdRes
    public static final int tv_item_grid = 0x7f0c07d6;

    @IdRes
    public static final int tv_item_video_list = 0x7f0c07d7;

    @IdRes
    public static final int tv_jobs_companyname = 0x7f0c07d8;

    @IdRes
    public static final int tv_jobs_other = 0x7f0c07d9;

    @IdRes
    public static final int tv_jobs_salary = 0x7f0c07da;

    @IdRes
    public static final int tv_jobs_title = 0x7f0c07db;

    @IdRes
    public static final int tv_l_gif_sendtime = 0x7f0c07dc;

    @IdRes
    public static final int tv_lastmsg = 0x7f0c07dd;

    @IdRes
    public static final int tv_lastmsgtime = 0x7f0c07de;

    @IdRes
    public static final int tv_leave = 0x7f0c07df;

    @IdRes
    public static final int tv_leave_msg_title = 0x7f0c07e0;

    @IdRes
    public static final int tv_leaveinfo = 0x7f0c07e1;

    @IdRes
    public static final int tv_leavemsg = 0x7f0c07e2;

    /**
     * A name that is a prefix of another sorts first. tv_leavemsg is 0x7f0c07e2 and
     * tv_leavemsgBoard is the next value, 0x7f0c07e3. The capital B does not move it past names
     * that begin tv_le followed by a later letter. tv_length_l still follows at 0x7f0c07e4,
     * because 'a' in "lea" sorts before 'n' in "len".
     */
    @IdRes
    public static final int tv_leavemsgBoard = 0x7f0c07e3;

    @IdRes
    public static final int tv_length_l = 0x7f0c07e4;

    @IdRes
    public static final int tv_length_r = 0x7f0c07e5;

    @IdRes
    public static final int tv_lesson_content_text = 0x7f0c07e6;

    @IdRes
    public static final int tv_lesson_objective = 0x7f0c07e7;

    @IdRes
    public static final int tv_lesson_period = 0x7f0c07e8;

    @IdRes
    public static final int tv_lesson_title = 0x7f0c07e9;

    @IdRes
    public static final int tv_lesson_tuition = 0x7f0c07ea;

    @IdRes
    public static final int tv_li_sendtime = 0x7f0c07eb;

    @IdRes
    public static final int tv_live_goods_adapter_item_add = 0x7f0c07ec;

    @IdRes
    public static final int tv_live_goods_adapter_item_desc = 0x7f0c07ed;

    @IdRes
    public static final int tv_live_goods_adapter_item_price = 0x7f0c07ee;

    @IdRes
    public static final int tv_live_goods_adapter_item_title = 0x7f0c07ef;

    @IdRes
    public static final int tv_live_lesson_recommend_title = 0x7f0c07f0;

    @IdRes
    public static final int tv_live_msg_adapter_item_ontext = 0x7f0c07f1;

    @IdRes
    public static final int tv_live_name = 0x7f0c07f2;

    @IdRes
    public static final int tv_live_room_headline = 0x7f0c07f3;

    @IdRes
    public static final int tv_live_room_item_arrow = 0x7f0c07f4;

    @IdRes
    public static final int tv_live_room_item_host_title = 0x7f0c07f5;

    @IdRes
    public static final int tv_live_room_title = 0x7f0c07f6;

    @IdRes
    public static final int tv_live_status = 0x7f0c07f7;

    @IdRes
    public static final int tv_livechose_back = 0x7f0c07f8;

    @IdRes
    public static final int tv_livechose_name = 0x7f0c07f9;

    @IdRes
    public static final int tv_livechose_watched_count = 0x7f0c07fa;

    @IdRes
    public static final int tv_livehead_follow = 0x7f0c07fb;

    @IdRes
    public static final int tv_livehead_host_name = 0x7f0c07fc;

    @IdRes
    public static final int tv_livehead_host_watching_count = 0x7f0c07fd;

    @IdRes
    public static final int tv_livehostpopup_des = 0x7f0c07fe;

    @IdRes
    public static final int tv_livehostpopup_name = 0x7f0c07ff;

    /**
     * At this entry the low 16 bits carry from 0x07ff to 0x0800. The step is still exactly one, so
     * nothing that compares or orders these ids needs a special case at this point.
     */
    @IdRes
    public static final int tv_livehostpopup_submit = 0x7f0c0800;

    @IdRes
    public static final int tv_liveim_view_chart = 0x7f0c0801;

    @IdRes
    public static final int tv_liveim_view_people = 0x7f0c0802;

    @IdRes
    public static final int tv_liveim_view_people_enter = 0x7f0c0803;

    @IdRes
    public static final int tv_liveroom_redpackagetip = 0x7f0c0804;

    @IdRes
    public static final int tv_loading_hint = 0x7f0c0805;

    @IdRes
    public static final int tv_loading_msg = 0x7f0c0806;

    @IdRes
    public static final int tv_loading_tip = 0x7f0c0807;

    @IdRes
    public static final int tv_loading_tips = 0x7f0c0808;

    @IdRes
    public static final int tv_loadmore = 0x7f0c0809;

    @IdRes
    public static final int tv_login_tip = 0x7f0c080a;

    @IdRes
    public static final int tv_loginmode = 0x7f0c080b;

    @IdRes
    public static final int tv_lt_sendtime = 0x7f0c080c;

    @IdRes
    public static final int tv_lv_sendtime = 0x7f0c080d;

    @IdRes
    public static final int tv_mall_headline_text1 = 0x7f0c080e;

    @IdRes
    public static final int tv_mall_headline_text2 = 0x7f0c080f;

    @IdRes
    public static final int tv_message = 0x7f0c0810;

    @IdRes
    public static final int tv_message_timeline_adapter_item_action = 0x7f0c0811;

    @IdRes
    public static final int tv_message_timeline_adapter_item_content = 0x7f0c0812;

    @IdRes
    public static final int tv_message_timeline_adapter_item_name = 0x7f0c0813;

    @IdRes
    public static final int tv_message_timeline_adapter_item_reference_title = 0x7f0c0814;

    @IdRes
    public static final int tv_message_timeline_adapter_item_time = 0x7f0c0815;

    @IdRes
    public static final int tv_mission_missioncount = 0x7f0c0816;

    @IdRes
    public static final int tv_mjl_info_adapter_item_main_title = 0x7f0c0817;

    @IdRes
    public static final int tv_mjl_info_adapter_item_sub_info_title = 0x7f0c0818;

    @IdRes
    public static final int tv_mjl_info_adapter_item_time = 0x7f0c0819;

    @IdRes
    public static final int tv_more = 0x7f0c081a;

    @IdRes
    public static final int tv_msg = 0x7f0c081b;

    @IdRes
    public static final int tv_my_participate_live_lesson = 0x7f0c081c;

    @IdRes
    public static final int tv_name = 0x7f0c081d;

    @IdRes
    public static final int tv_nav_hint_count = 0x7f0c081e;

    @IdRes
    public static final int tv_nav_title = 0x7f0c081f;

    @IdRes
    public static final int tv_nickname = 0x7f0c0820;

    @IdRes
    public static final int tv_no_best_homework = 0x7f0c0821;

    @IdRes
    public static final int tv_no_data_tip = 0x7f0c0822;

    @IdRes
    public static final int tv_notes = 0x7f0c0823;

    @IdRes
    public static final int tv_otheruser_feedcount = 0x7f0c0824;

    @IdRes
    public static final int tv_otheruser_follow = 0x7f0c0825;

    @IdRes
    public static final int tv_otheruser_follow_count = 0x7f0c0826;

    @IdRes
    public static final int tv_otheruser_friend_count = 0x7f0c0827;

    @IdRes
    public static final int tv_otheruser_introduce = 0x7f0c0828;

    @IdRes
    public static final int tv_otheruser_location = 0x7f0c0829;

    @IdRes
    public static final int tv_otheruser_name = 0x7f0c082a;

    @IdRes
    public static final int tv_otheruser_praise_count = 0x7f0c082b;

    @IdRes
    public static final int tv_otheruser_sharecount = 0x7f0c082c;

    @IdRes
    public static final int tv_otheruser_shop_content = 0x7f0c082d;

    @IdRes
    public static final int tv_otheruser_shop_name = 0x7f0c082e;

    @IdRes
    public static final int tv_otheruser_shop_title = 0x7f0c082f;

    @IdRes
    public static final int tv_otheruser_verified_text = 0x7f0c0830;

    @IdRes
    public static final int tv_packagehead_coins = 0x7f0c0831;

    @IdRes
    public static final int tv_passwordlogin = 0x7f0c0832;

    /**
     * This is the last id in this range. From 0x7f0c0704 to 0x7f0c0833 the low bits span 0x0833 -
     * 0x0704 = 0x12f = 303 steps, which matches the 304 fields declared here. No two fields share
     * a value, so each name maps to a distinct view id.
     */
    @IdRes
    public static final int tv_passwordtitle = 0x7f0c0833;
  }
}
