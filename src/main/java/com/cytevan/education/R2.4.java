package com.cytevan.education;

import android.support.annotation.IdRes;

/**
 * Resource id constants for views.
 */
public final class R2 {
  /**
   * Each field is a static final int set from a literal, so each is a compile-time constant. Java
   * allows such constants where it demands one, such as annotation element values and switch case
   * labels. javac also copies the number into every class that uses it. A changed value here
   * therefore reaches a class compiled against the old one only after that class is recompiled as
   * well.
   */
  public static final class id {
    @IdRes
    public static final int imageView2=0x7f0c021d;
    @IdRes
    public static final int imageView3=0x7f0c021e;
    @IdRes
    public static final int imageView4=0x7f0c021f;
    @IdRes
    public static final int imageView5=0x7f0c0220;
    @IdRes
    public static final int imageView6=0x7f0c0221;
    @IdRes
    public static final int imageView7=0x7f0c0222;
    @IdRes
    public static final int imageView_show=0x7f0c0223;
    @IdRes
    public static final int image_check=0x7f0c0224;
    @IdRes
    public static final int image_detail_default_view=0x7f0c0225;
    @IdRes
    public static final int image_detail_download_fail_textview=0x7f0c0226;
    @IdRes
    public static final int image_detail_download_fail_view=0x7f0c0227;
    @IdRes
    public static final int image_detail_layout=0x7f0c0228;
    @IdRes
    public static final int image_detail_progress=0x7f0c0229;
    @IdRes
    public static final int image_detail_view=0x7f0c022a;
    @IdRes
    public static final int image_item=0x7f0c022b;
    @IdRes
    public static final int imbtn_toolbar_left=0x7f0c022c;
    @IdRes
    public static final int imbtn_toolbar_right=0x7f0c022d;
    @IdRes
    public static final int imgNoMedia=0x7f0c022e;
    @IdRes
    public static final int img_cover=0x7f0c022f;
    @IdRes
    public static final int index=0x7f0c0230;
    @IdRes
    public static final int indicator=0x7f0c0231;
    @IdRes
    public static final int info=0x7f0c0232;
    @IdRes
    public static final int inherit=0x7f0c0233;
    @IdRes
    public static final int inner_pager_indicator=0x7f0c0234;
    @IdRes
    public static final int inner_pager_layout=0x7f0c0235;
    @IdRes
    public static final int inner_view_pager=0x7f0c0236;
    @IdRes
    public static final int input_message=0x7f0c0237;
    @IdRes
    public static final int insideInset=0x7f0c0238;
    @IdRes
    public static final int insideOverlay=0x7f0c0239;
    @IdRes
    public static final int invisible=0x7f0c023a;
    @IdRes
    public static final int italic=0x7f0c023b;
    @IdRes
    public static final int item_displeasure=0x7f0c023c;
    @IdRes
    public static final int item_frame=0x7f0c023d;
    @IdRes
    public static final int item_good=0x7f0c023e;
    @IdRes
    public static final int item_grid_root=0x7f0c023f;
    @IdRes
    public static final int item_iv_face=0x7f0c0240;
    @IdRes
    public static final int item_ordinary=0x7f0c0241;
    @IdRes
    public static final int item_touch_helper_previous_elevation=0x7f0c0242;
    @IdRes
    public static final int item_ungood=0x7f0c0243;
    @IdRes
    public static final int item_vgood=0x7f0c0244;
    @IdRes
    public static final int iv=0x7f0c0245;
    /**
     * The entries follow the code-point order of the names, and uppercase letters sort before '_'.
     * That is why ivClose through ivToolbarSearch take 0x0246 to 0x024e, ahead of every iv_ name.
     * For the same reason, iv_3d lands at 0x024f.
     */
    @IdRes
    public static final int ivClose=0x7f0c0246;
    @IdRes
    public static final int ivContentBg=0x7f0c0247;
    @IdRes
    public static final int ivCover=0x7f0c0248;
    @IdRes
    public static final int ivEmoji=0x7f0c0249;
    @IdRes
    public static final int ivImage=0x7f0c024a;
    @IdRes
    public static final int ivKeyboard=0x7f0c024b;
    @IdRes
    public static final int ivPhoto=0x7f0c024c;
    @IdRes
    public static final int ivPlayIcon=0x7f0c024d;
    @IdRes
    public static final int ivToolbarSearch=0x7f0c024e;
    /**
     * Digits sort before letters and before '_', so iv_3d comes first among the iv_ names.
     * Inserting a name anywhere in this run would shift the index of every later entry by one.
     */
    @IdRes
    public static final int iv_3d=0x7f0c024f;
    @IdRes
    public static final int iv_a5adsense_image1=0x7f0c0250;
    @IdRes
    public static final int iv_a5adsense_image2=0x7f0c0251;
    @IdRes
    public static final int iv_a5adsense_image3=0x7f0c0252;
    @IdRes
    public static final int iv_ad_popup_cancel=0x7f0c0253;
    @IdRes
    public static final int iv_ad_popup_image=0x7f0c0254;
    @IdRes
    public static final int iv_arrow=0x7f0c0255;
    @IdRes
    public static final int iv_arrow1=0x7f0c0256;
    @IdRes
    public static final int iv_arrow_left=0x7f0c0257;
    @IdRes
    public static final int iv_arrow_right=0x7f0c0258;
    @IdRes
    public static final int iv_ask_question=0x7f0c0259;
    @IdRes
    public static final int iv_assignment=0x7f0c025a;
    @IdRes
    public static final int iv_assignment_cover=0x7f0c025b;
    @IdRes
    public static final int iv_assignment_oval=0x7f0c025c;
    @IdRes
    public static final int iv_assignment_photo=0x7f0c025d;
    @IdRes
    public static final int iv_authentication_business=0x7f0c025e;
    @IdRes
    public static final int iv_authentication_idcard=0x7f0c025f;
    @IdRes
    public static final int iv_authenticationcomplete_icon=0x7f0c0260;
    @IdRes
    public static final int iv_avatar=0x7f0c0261;
    @IdRes
    public static final int iv_back=0x7f0c0262;
    @IdRes
    public static final int iv_banner=0x7f0c0263;
    @IdRes
    public static final int iv_banneritem_image=0x7f0c0264;
    @IdRes
    public static final int iv_bg=0x7f0c0265;
    @IdRes
    public static final int iv_cancel=0x7f0c0266;
    @IdRes
    public static final int iv_catalog_icon=0x7f0c0267;
    @IdRes
    public static final int iv_chatting_l=0x7f0c0268;
    @IdRes
    public static final int iv_chatting_r=0x7f0c0269;
    @IdRes
    public static final int iv_choose_assignment_photo=0x7f0c026a;
    @IdRes
    public static final int iv_circlelist_adapter_item_avatar=0x7f0c026b;
    @IdRes
    public static final int iv_circlelist_adapter_item_cover=0x7f0c026c;
    @IdRes
    public static final int iv_close=0x7f0c026d;
    @IdRes
    public static final int iv_close_tip=0x7f0c026e;
    @IdRes
    public static final int iv_code_img=0x7f0c026f;
    @IdRes
    public static final int iv_comment_user_avatar=0x7f0c0270;
    @IdRes
    public static final int iv_cooperation=0x7f0c0271;
    @IdRes
    public static final int iv_course_time_alias=0x7f0c0272;
    @IdRes
    public static final int iv_course_time_icon=0x7f0c0273;
    @IdRes
    public static final int iv_cover=0x7f0c0274;
    @IdRes
    public static final int iv_custom_headview_tel=0x7f0c0275;
    @IdRes
    public static final int iv_custom_headview_wechat=0x7f0c0276;
    @IdRes
    public static final int iv_customview_job_resume_item_job_head_msg=0x7f0c0277;
    @IdRes
    public static final int iv_customview_job_resume_item_resume_head_msg=0x7f0c0278;
    @IdRes
    public static final int iv_days_arrow=0x7f0c0279;
    @IdRes
    public static final int iv_days_icon=0x7f0c027a;
    @IdRes
    public static final int iv_dial_phone=0x7f0c027b;
    @IdRes
    public static final int iv_diamond=0x7f0c027c;
    @IdRes
    public static final int iv_diamondcomplete_image=0x7f0c027d;
    @IdRes
    public static final int iv_diamondpkgitem_icon=0x7f0c027e;
    @IdRes
    public static final int iv_divider=0x7f0c027f;
    @IdRes
    public static final int iv_empty=0x7f0c0280;
    @IdRes
    public static final int iv_explorer_back=0x7f0c0281;
    @IdRes
    public static final int iv_explorer_back2=0x7f0c0282;
    @IdRes
    public static final int iv_explorer_go2=0x7f0c0283;
    @IdRes
    public static final int iv_face_adapter_item=0x7f0c0284;
    @IdRes
    public static final int iv_feeditem_image=0x7f0c0285;
    @IdRes
    public static final int iv_goods=0x7f0c0286;
    @IdRes
    public static final int iv_guide=0x7f0c0287;
    @IdRes
    public static final int iv_guide2_image=0x7f0c0288;
    @IdRes
    public static final int iv_guide3_image=0x7f0c0289;
    @IdRes
    public static final int iv_guide4_image=0x7f0c028a;
    @IdRes
    public static final int iv_guide5_image=0x7f0c028b;
    @IdRes
    public static final int iv_guide6_image=0x7f0c028c;
    @IdRes
    public static final int iv_guide_image=0x7f0c028d;
    @IdRes
    public static final int iv_host_avatar=0x7f0c028e;
    @IdRes
    public static final int iv_hot_school=0x7f0c028f;
    @IdRes
    public static final int iv_icon=0x7f0c0290;
    @IdRes
    public static final int iv_icon_microphone=0x7f0c0291;
    @IdRes
    public static final int iv_image=0x7f0c0292;
    @IdRes
    public static final int iv_index_timeline_adapter_item_avatar=0x7f0c0293;
    @IdRes
    public static final int iv_info_img=0x7f0c0294;
    @IdRes
    public static final int iv_interlude_tag=0x7f0c0295;
    @IdRes
    public static final int iv_kfhead=0x7f0c0296;
    @IdRes
    public static final int iv_l_gif_userhead=0x7f0c0297;
    @IdRes
    public static final int iv_lesson=0x7f0c0298;
    @IdRes
    public static final int iv_lesson_content_img=0x7f0c0299;
    @IdRes
    public static final int iv_lesson_tag=0x7f0c029a;
    @IdRes
    public static final int iv_lesson_title=0x7f0c029b;
    @IdRes
    public static final int iv_little_consultant=0x7f0c029c;
    @IdRes
    public static final int iv_loading_anim=0x7f0c029d;
    @IdRes
    public static final int iv_location_icon=0x7f0c029e;
    @IdRes
    public static final int iv_login_qq=0x7f0c029f;
    @IdRes
    public static final int iv_login_wchat=0x7f0c02a0;
    @IdRes
    public static final int iv_login_weibo=0x7f0c02a1;
    @IdRes
    public static final int iv_lv_userhead=0x7f0c02a2;
    @IdRes
    public static final int iv_mic=0x7f0c02a3;
    @IdRes
    public static final int iv_msgtx=0x7f0c02a4;
    @IdRes
    public static final int iv_nav_hint=0x7f0c02a5;
    @IdRes
    public static final int iv_nav_icon=0x7f0c02a6;
    @IdRes
    public static final int iv_notice_icon=0x7f0c02a7;
    @IdRes
    public static final int iv_online_course_tag=0x7f0c02a8;
    @IdRes
    public static final int iv_otheruser_arrow=0x7f0c02a9;
    @IdRes
    public static final int iv_otheruser_avatar=0x7f0c02aa;
    @IdRes
    public static final int iv_otheruser_shopicon=0x7f0c02ab;
    @IdRes
    public static final int iv_otheruser_type1=0x7f0c02ac;
    @IdRes
    public static final int iv_otheruser_type2=0x7f0c02ad;
    @IdRes
    public static final int iv_pay_cod=0x7f0c02ae;
    @IdRes
    public static final int iv_pay_icon=0x7f0c02af;
    @IdRes
    public static final int iv_pay_name=0x7f0c02b0;
    @IdRes
    public static final int iv_paycomplete_top=0x7f0c02b1;
    @IdRes
    public static final int iv_period_desc_arrow=0x7f0c02b2;
    @IdRes
    public static final int iv_phone=0x7f0c02b3;
    @IdRes
    public static final int iv_phone_icon=0x7f0c02b4;
    @IdRes
    public static final int iv_play_icon=0x7f0c02b5;
    @IdRes
    public static final int iv_play_video_icon=0x7f0c02b6;
    @IdRes
    public static final int iv_playbutton=0x7f0c02b7;
    @IdRes
    public static final int iv_playing_anim=0x7f0c02b8;
    @IdRes
    public static final int iv_pop_ad=0x7f0c02b9;
    @IdRes
    public static final int iv_r_gif_sendfailed=0x7f0c02ba;
    @IdRes
    public static final int iv_recommenditem_avatar=0x7f0c02bb;
    @IdRes
    public static final int iv_recommenditem_follow=0x7f0c02bc;
    @IdRes
    public static final int iv_recording_anim=0x7f0c02bd;
    @IdRes
    public static final int iv_resumedetail_icon=0x7f0c02be;
    @IdRes
    public static final int iv_review_homewroks_adapter_item_img=0x7f0c02bf;
    @IdRes
    public static final int iv_review_homewroks_adapter_item_more=0x7f0c02c0;
    @IdRes
    public static final int iv_rg_userhead=0x7f0c02c1;
    @IdRes
    public static final int iv_ri_falsei=0x7f0c02c2;
    @IdRes
    public static final int iv_ri_userhead=0x7f0c02c3;
    @IdRes
    public static final int iv_rt_false=0x7f0c02c4;
    @IdRes
    public static final int iv_rt_userhead=0x7f0c02c5;
    @IdRes
    public static final int iv_rv_false=0x7f0c02c6;
    @IdRes
    public static final int iv_rv_userhead=0x7f0c02c7;
    @IdRes
    public static final int iv_rvideo_false=0x7f0c02c8;
    @IdRes
    public static final int iv_rvideo_userhead=0x7f0c02c9;
    @IdRes
    public static final int iv_school_avatar=0x7f0c02ca;
    @IdRes
    public static final int iv_school_icon=0x7f0c02cb;
    @IdRes
    public static final int iv_school_image=0x7f0c02cc;
    @IdRes
    public static final int iv_schoollistlesson_foot=0x7f0c02cd;
    @IdRes
    public static final int iv_schoollistlesson_image=0x7f0c02ce;
    @IdRes
    public static final int iv_schoollistlesson_tag=0x7f0c02cf;
    @IdRes
    public static final int iv_scroll_to_top=0x7f0c02d0;
    @IdRes
    public static final int iv_section_topic_bg=0x7f0c02d1;
    @IdRes
    public static final int iv_section_topic_bgbulr=0x7f0c02d2;
    @IdRes
    public static final int iv_select_identity_fan=0x7f0c02d3;
    @IdRes
    public static final int iv_select_identity_leaner=0x7f0c02d4;
    @IdRes
    public static final int iv_select_identity_shop=0x7f0c02d5;
    @IdRes
    public static final int iv_select_identity_staff=0x7f0c02d6;
    @IdRes
    public static final int iv_send_msg_action=0x7f0c02d7;
    @IdRes
    public static final int iv_send_resume_avatar=0x7f0c02d8;
    @IdRes
    public static final int iv_send_resume_icon=0x7f0c02d9;
    @IdRes
    public static final int iv_send_state=0x7f0c02da;
    @IdRes
    public static final int iv_sendmessagelayout_comment=0x7f0c02db;
    @IdRes
    public static final int iv_sendmessagelayout_emoji=0x7f0c02dc;
    @IdRes
    public static final int iv_sendmessagelayout_keyboard=0x7f0c02dd;
    @IdRes
    public static final int iv_sendmessagelayout_photo=0x7f0c02de;
    @IdRes
    public static final int iv_sendmessagelayout_praise=0x7f0c02df;
    @IdRes
    public static final int iv_share=0x7f0c02e0;
    @IdRes
    public static final int iv_shareadapter_image=0x7f0c02e1;
    @IdRes
    public static final int iv_shareadapter_video=0x7f0c02e2;
    @IdRes
    public static final int iv_sharepop_image=0x7f0c02e3;
    @IdRes
    public static final int iv_shippingaddress_edit=0x7f0c02e4;
    @IdRes
    public static final int iv_shippingaddressmanage_edit=0x7f0c02e5;
    @IdRes
    public static final int iv_size=0x7f0c02e6;
    @IdRes
    public static final int iv_status=0x7f0c02e7;
    @IdRes
    public static final int iv_submit_assignment=0x7f0c02e8;
    @IdRes
    public static final int iv_subtopiccomments_image=0x7f0c02e9;
    @IdRes
    public static final int iv_switch_camera=0x7f0c02ea;
    @IdRes
    public static final int iv_switch_city_icon=0x7f0c02eb;
    @IdRes
    public static final int iv_system_message_adapter_item_adatar=0x7f0c02ec;
    @IdRes
    public static final int iv_tag=0x7f0c02ed;
    @IdRes
    public static final int iv_teacher_avatar=0x7f0c02ee;
    @IdRes
    public static final int iv_tipscreen_image=0x7f0c02ef;
    @IdRes
    public static final int iv_toast_icon=0x7f0c02f0;
    @IdRes
    public static final int iv_toast_text=0x7f0c02f1;
    @IdRes
    public static final int iv_toolbar_share=0x7f0c02f2;
    @IdRes
    public static final int iv_topiccomment_image=0x7f0c02f3;
    @IdRes
    public static final int iv_topiccomment_louzhu=0x7f0c02f4;
    @IdRes
    public static final int iv_topiccomment_teacher=0x7f0c02f5;
    @IdRes
    public static final int iv_trash_can=0x7f0c02f6;
    @IdRes
    public static final int iv_update_popup_cancel=0x7f0c02f7;
    @IdRes
    public static final int iv_update_popup_content=0x7f0c02f8;
    @IdRes
    public static final int iv_update_popup_image=0x7f0c02f9;
    @IdRes
    public static final int iv_update_popup_title=0x7f0c02fa;
    @IdRes
    public static final int iv_update_popup_update=0x7f0c02fb;
    @IdRes
    public static final int iv_user_adapter_item_avatar=0x7f0c02fc;
    @IdRes
    public static final int iv_user_navigators_adapter_item_image1=0x7f0c02fd;
    @IdRes
    public static final int iv_user_navigators_adapter_item_image2=0x7f0c02fe;
    @IdRes
    public static final int iv_user_navigators_adapter_item_image3=0x7f0c02ff;
    @IdRes
    public static final int iv_user_navigators_adapter_item_image4=0x7f0c0300;
    @IdRes
    public static final int iv_userhead=0x7f0c0301;
    @IdRes
    public static final int iv_volume_tips=0x7f0c0302;
    @IdRes
    public static final int iv_warning=0x7f0c0303;
    @IdRes
    public static final int join_button=0x7f0c0304;
    @IdRes
    public static final int l_chatemo=0x7f0c0305;
    @IdRes
    public static final int l_gif_uname=0x7f0c0306;
    @IdRes
    public static final int l_image_uname=0x7f0c0307;
    @IdRes
    public static final int l_rl_gif_name=0x7f0c0308;
    @IdRes
    public static final int l_rl_text_uname=0x7f0c0309;
    @IdRes
    public static final int l_rl_voice_uname=0x7f0c030a;
    @IdRes
    public static final int l_text_uname=0x7f0c030b;
    @IdRes
    public static final int l_tv_chatimage=0x7f0c030c;
    @IdRes
    public static final int l_voice_red=0x7f0c030d;
    @IdRes
    public static final int l_voice_uname=0x7f0c030e;
    @IdRes
    public static final int largeLabel=0x7f0c030f;
    @IdRes
    public static final int layoutStatisticItem=0x7f0c0310;
    @IdRes
    public static final int leave_sf=0x7f0c0311;
    @IdRes
    public static final int left=0x7f0c0312;
    @IdRes
    public static final int leftSpacer=0x7f0c0313;
    @IdRes
    public static final int left_audio=0x7f0c0314;
    @IdRes
    public static final int left_audio_layout=0x7f0c0315;
    @IdRes
    public static final int left_audio_notplaying=0x7f0c0316;
    @IdRes
    public static final int left_button=0x7f0c0317;
    @IdRes
    public static final int left_content_layout=0x7f0c0318;
    @IdRes
    public static final int left_custom_msg=0x7f0c0319;
    @IdRes
    public static final int left_from=0x7f0c031a;
    @IdRes
    public static final int left_geo=0x7f0c031b;
    @IdRes
    public static final int left_geo_stub=0x7f0c031c;
    @IdRes
    public static final int left_gif_stub=0x7f0c031d;
    @IdRes
    public static final int left_head=0x7f0c031e;
    @IdRes
    public static final int left_image=0x7f0c031f;
    @IdRes
    public static final int left_iv_play_button=0x7f0c0320;
    @IdRes
    public static final int left_iv_play_button_stub=0x7f0c0321;
    @IdRes
    public static final int left_iv_size_layout=0x7f0c0322;
    @IdRes
    public static final int left_iv_size_layout_stub=0x7f0c0323;
    @IdRes
    public static final int left_msg_time_inflated=0x7f0c0324;
    @IdRes
    public static final int left_msg_time_layout_stub=0x7f0c0325;
    @IdRes
    public static final int left_name=0x7f0c0326;
    @IdRes
    public static final int left_text=0x7f0c0327;
    @IdRes
    public static final int left_video_download_progress_stub=0x7f0c0328;
    @IdRes
    public static final int left_vv=0x7f0c0329;
    @IdRes
    public static final int line=0x7f0c032a;
    @IdRes
    public static final int line1=0x7f0c032b;
    @IdRes
    public static final int line3=0x7f0c032c;
    @IdRes
    public static final int line_below_select_tab_layout=0x7f0c032d;
    @IdRes
    public static final int linear=0x7f0c032e;
    @IdRes
    public static final int linearLayout=0x7f0c032f;
    @IdRes
    public static final int list=0x7f0c0330;
    @IdRes
    public static final int listMode=0x7f0c0331;
    @IdRes
    public static final int listView1=0x7f0c0332;
    @IdRes
    public static final int list_item=0x7f0c0333;
    @IdRes
    public static final int list_item_tv=0x7f0c0334;
    @IdRes
    public static final int listview=0x7f0c0335;
    @IdRes
    public static final int listview_view=0x7f0c0336;
    @IdRes
    public static final int live_player_view=0x7f0c0337;
    @IdRes
    public static final int live_pusher_view=0x7f0c0338;
    /**
     * ll1, llAction and ll_actions show the same ordering rule: '1' sorts before 'A', and 'A'
     * sorts before '_'. That gives 0x0339, 0x033a and 0x033e.
     */
    @IdRes
    public static final int ll1=0x7f0c0339;
    @IdRes
    public static final int llAction=0x7f0c033a;
    @IdRes
    public static final int llActionMain=0x7f0c033b;
    @IdRes
    public static final int llItems=0x7f0c033c;
    @IdRes
    public static final int llMain=0x7f0c033d;
    @IdRes
    public static final int ll_actions=0x7f0c033e;
    @IdRes
    public static final int ll_ad_icon_container=0x7f0c033f;
    @IdRes
    public static final int ll_adsense_horizontal_main=0x7f0c0340;
    @IdRes
    public static final int ll_blank=0x7f0c0341;
    @IdRes
    public static final int ll_bottom=0x7f0c0342;
    @IdRes
    public static final int ll_bottom_controller=0x7f0c0343;
    @IdRes
    public static final int ll_circlelist_adapter_item_imgs=0x7f0c0344;
    @IdRes
    public static final int ll_commonlist_main=0x7f0c0345;
    @IdRes
    public static final int ll_content=0x7f0c0346;
    @IdRes
    public static final int ll_cover=0x7f0c0347;
    @IdRes
    public static final int ll_divider=0x7f0c0348;
    @IdRes
    public static final int ll_emity=0x7f0c0349;
    @IdRes
    public static final int ll_facechoose=0x7f0c034a;
    @IdRes
    public static final int ll_function=0x7f0c034b;
    @IdRes
    public static final int ll_headLayout=0x7f0c034c;
    @IdRes
    public static final int ll_image_content=0x7f0c034d;
    @IdRes
    public static final int ll_inputdlg_view=0x7f0c034e;
    @IdRes
    public static final int ll_interest=0x7f0c034f;
    @IdRes
    public static final int ll_jobs_tags=0x7f0c0350;
    @IdRes
    public static final int ll_leave=0x7f0c0351;
    @IdRes
    public static final int ll_left_text=0x7f0c0352;
    @IdRes
    public static final int ll_lesson_content=0x7f0c0353;
    @IdRes
    public static final int ll_lesson_title=0x7f0c0354;
    @IdRes
    public static final int ll_livelesson_unstatrt=0x7f0c0355;
    @IdRes
    public static final int ll_mian=0x7f0c0356;
    @IdRes
    public static final int ll_no_data=0x7f0c0357;
    @IdRes
    public static final int ll_notices_container=0x7f0c0358;
    @IdRes
    public static final int ll_otheruser_verified=0x7f0c0359;
    @IdRes
    public static final int ll_pay_ali=0x7f0c035a;
    @IdRes
    public static final int ll_pay_type=0x7f0c035b;
    @IdRes
    public static final int ll_pay_upcash=0x7f0c035c;
    @IdRes
    public static final int ll_pay_wechet=0x7f0c035d;
    @IdRes
    public static final int ll_paydiamond_type=0x7f0c035e;
    @IdRes
    public static final int ll_paydiamondpkg_main=0x7f0c035f;
    @IdRes
    public static final int ll_period_description=0x7f0c0360;
    @IdRes
    public static final int ll_pic_bottom=0x7f0c0361;
    @IdRes
    public static final int ll_push_url_failure=0x7f0c0362;
    @IdRes
    public static final int ll_resumedetail_skills_main=0x7f0c0363;
    @IdRes
    public static final int ll_schoollist_main=0x7f0c0364;
    @IdRes
    public static final int ll_schoollistitem_lessons=0x7f0c0365;
    @IdRes
    public static final int ll_schoollistitem_tags=0x7f0c0366;
    @IdRes
    public static final int ll_section_main=0x7f0c0367;
    /**
     * This is the last entry, at index 0x0368 (872). The indices run without gaps from 0x021d
     * (541), so the class holds 872 - 541 + 1 = 332 ids. No two of them share a value, which keeps
     * the switch case labels built from them distinct. The largest value, 2131493736, stays well
     * below Integer.MAX_VALUE.
     */
    @IdRes
    public static final int ll_sendmessagelayout_main=0x7f0c0368;
  }
}
