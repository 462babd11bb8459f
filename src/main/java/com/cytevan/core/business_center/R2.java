package com.cytevan.core.business_center;

/**
 * Holds resource id numbers as static final int constants, which Java inlines into every class
 * that reads them. If a value here changes, every class that uses it must be recompiled, or it
 * keeps the old number.
 */
public final class R2 {

	/**
	 * Each field is a compile-time constant, so it can serve as a switch case label or an
	 * annotation element value; a field that is not final could not.
	 */
	public static final class id {

		/**
		 * IdRes tells lint that the int is a view id, so passing a number from another resource
		 * type where an id is expected is flagged. It does not change the value at run time.
		 */
		@android.support.annotation.IdRes
		public static final int inner_pager_layout=2131493379;

		@android.support.annotation.IdRes
		public static final int inner_view_pager=2131493380;

		@android.support.annotation.IdRes
		public static final int input_message=2131493381;

		@android.support.annotation.IdRes
		public static final int insideInset=2131493382;

		@android.support.annotation.IdRes
		public static final int insideOverlay=2131493383;

		@android.support.annotation.IdRes
		public static final int invisible=2131493384;

		@android.support.annotation.IdRes
		public static final int italic=2131493385;

		@android.support.annotation.IdRes
		public static final int item_displeasure=2131493386;

		@android.support.annotation.IdRes
		public static final int item_good=2131493387;

		@android.support.annotation.IdRes
		public static final int item_grid_root=2131493388;

		@android.support.annotation.IdRes
		public static final int item_iv_face=2131493389;

		@android.support.annotation.IdRes
		public static final int item_ordinary=2131493390;

		@android.support.annotation.IdRes
		public static final int item_touch_helper_previous_elevation=2131493391;

		@android.support.annotation.IdRes
		public static final int item_ungood=2131493392;

		@android.support.annotation.IdRes
		public static final int item_vgood=2131493393;

		/**
		 * A single-letter-prefix name like iv sorts before ivClose and iv_3d because a shorter
		 * string that is a prefix of another comes first. This is why it takes the lower number,
		 * 2131493394.
		 */
		@android.support.annotation.IdRes
		public static final int iv=2131493394;

		/**
		 * ivClose comes before iv_3d because the ordering is by character code: uppercase 'C' (67)
		 * sorts before '_' (95). Moving a name changes the numbers of every field after it in the
		 * order.
		 */
		@android.support.annotation.IdRes
		public static final int ivClose=2131493395;

		@android.support.annotation.IdRes
		public static final int ivContentBg=2131493396;

		@android.support.annotation.IdRes
		public static final int ivCover=2131493397;

		@android.support.annotation.IdRes
		public static final int ivEmoji=2131493398;

		@android.support.annotation.IdRes
		public static final int ivKeyboard=2131493399;

		@android.support.annotation.IdRes
		public static final int ivPhoto=2131493400;

		@android.support.annotation.IdRes
		public static final int ivPlayIcon=2131493401;

		/**
		 * The names starting with iv_ follow all the iv names with uppercase letters, because '_'
		 * sorts after every uppercase letter. So iv_3d is 2131493402, right after ivPlayIcon at
		 * 2131493401.
		 */
		@android.support.annotation.IdRes
		public static final int iv_3d=2131493402;

		@android.support.annotation.IdRes
		public static final int iv_a5adsense_image1=2131493403;

		@android.support.annotation.IdRes
		public static final int iv_a5adsense_image2=2131493404;

		@android.support.annotation.IdRes
		public static final int iv_a5adsense_image3=2131493405;

		@android.support.annotation.IdRes
		public static final int iv_ad_popup_cancel=2131493406;

		@android.support.annotation.IdRes
		public static final int iv_ad_popup_image=2131493407;

		@android.support.annotation.IdRes
		public static final int iv_arrow=2131493408;

		@android.support.annotation.IdRes
		public static final int iv_arrow1=2131493409;

		@android.support.annotation.IdRes
		public static final int iv_authentication_business=2131493410;

		@android.support.annotation.IdRes
		public static final int iv_authentication_idcard=2131493411;

		@android.support.annotation.IdRes
		public static final int iv_authenticationcomplete_icon=2131493412;

		@android.support.annotation.IdRes
		public static final int iv_back=2131493413;

		@android.support.annotation.IdRes
		public static final int iv_banneritem_image=2131493414;

		@android.support.annotation.IdRes
		public static final int iv_bg=2131493415;

		@android.support.annotation.IdRes
		public static final int iv_cancel=2131493416;

		@android.support.annotation.IdRes
		public static final int iv_chatting_l=2131493417;

		@android.support.annotation.IdRes
		public static final int iv_chatting_r=2131493418;

		@android.support.annotation.IdRes
		public static final int iv_circlelist_adapter_item_avatar=2131493419;

		@android.support.annotation.IdRes
		public static final int iv_circlelist_adapter_item_cover=2131493420;

		/**
		 * iv_close and ivClose are separate fields with different values, 2131493421 and
		 * 2131493395. Their names differ in character codes, so each is a distinct id, and using
		 * one for the other finds a different view or none.
		 */
		@android.support.annotation.IdRes
		public static final int iv_close=2131493421;

		@android.support.annotation.IdRes
		public static final int iv_code_img=2131493422;

		@android.support.annotation.IdRes
		public static final int iv_custom_headview_tel=2131493423;

		@android.support.annotation.IdRes
		public static final int iv_custom_headview_wechat=2131493424;

		@android.support.annotation.IdRes
		public static final int iv_customview_job_resume_item_job_head_msg=2131493425;

		@android.support.annotation.IdRes
		public static final int iv_customview_job_resume_item_resume_head_msg=2131493426;

		@android.support.annotation.IdRes
		public static final int iv_diamondcomplete_image=2131493427;

		@android.support.annotation.IdRes
		public static final int iv_diamondpkgitem_icon=2131493428;

		@android.support.annotation.IdRes
		public static final int iv_empty=2131493429;

		@android.support.annotation.IdRes
		public static final int iv_explorer_back=2131493430;

		@android.support.annotation.IdRes
		public static final int iv_explorer_back2=2131493431;

		@android.support.annotation.IdRes
		public static final int iv_explorer_go2=2131493432;

		@android.support.annotation.IdRes
		public static final int iv_face_adapter_item=2131493433;

		@android.support.annotation.IdRes
		public static final int iv_feeditem_image=2131493434;

		@android.support.annotation.IdRes
		public static final int iv_goods=2131493435;

		@android.support.annotation.IdRes
		public static final int iv_guide=2131493436;

		@android.support.annotation.IdRes
		public static final int iv_guide2_image=2131493437;

		@android.support.annotation.IdRes
		public static final int iv_guide3_image=2131493438;

		@android.support.annotation.IdRes
		public static final int iv_guide4_image=2131493439;

		@android.support.annotation.IdRes
		public static final int iv_guide5_image=2131493440;

		@android.support.annotation.IdRes
		public static final int iv_guide6_image=2131493441;

		@android.support.annotation.IdRes
		public static final int iv_guide_image=2131493442;

		@android.support.annotation.IdRes
		public static final int iv_icon=2131493443;

		@android.support.annotation.IdRes
		public static final int iv_icon_microphone=2131493444;

		@android.support.annotation.IdRes
		public static final int iv_image=2131493445;

		@android.support.annotation.IdRes
		public static final int iv_index_timeline_adapter_item_avatar=2131493446;

		@android.support.annotation.IdRes
		public static final int iv_info_img=2131493447;

		@android.support.annotation.IdRes
		public static final int iv_interlude_tag=2131493448;

		@android.support.annotation.IdRes
		public static final int iv_kfhead=2131493449;

		@android.support.annotation.IdRes
		public static final int iv_l_gif_userhead=2131493450;

		@android.support.annotation.IdRes
		public static final int iv_login_qq=2131493451;

		@android.support.annotation.IdRes
		public static final int iv_login_wchat=2131493452;

		@android.support.annotation.IdRes
		public static final int iv_login_weibo=2131493453;

		@android.support.annotation.IdRes
		public static final int iv_lv_userhead=2131493454;

		@android.support.annotation.IdRes
		public static final int iv_msgtx=2131493455;

		@android.support.annotation.IdRes
		public static final int iv_nav_hint=2131493456;

		@android.support.annotation.IdRes
		public static final int iv_nav_icon=2131493457;

		@android.support.annotation.IdRes
		public static final int iv_otheruser_arrow=2131493458;

		@android.support.annotation.IdRes
		public static final int iv_otheruser_avatar=2131493459;

		@android.support.annotation.IdRes
		public static final int iv_otheruser_shopicon=2131493460;

		@android.support.annotation.IdRes
		public static final int iv_otheruser_type1=2131493461;

		@android.support.annotation.IdRes
		public static final int iv_otheruser_type2=2131493462;

		@android.support.annotation.IdRes
		public static final int iv_pay_cod=2131493463;

		@android.support.annotation.IdRes
		public static final int iv_pay_icon=2131493464;

		@android.support.annotation.IdRes
		public static final int iv_pay_name=2131493465;

		@android.support.annotation.IdRes
		public static final int iv_paycomplete_top=2131493466;

		@android.support.annotation.IdRes
		public static final int iv_playbutton=2131493467;

		@android.support.annotation.IdRes
		public static final int iv_pop_ad=2131493468;

		@android.support.annotation.IdRes
		public static final int iv_r_gif_sendfailed=2131493469;

		@android.support.annotation.IdRes
		public static final int iv_recommenditem_avatar=2131493470;

		@android.support.annotation.IdRes
		public static final int iv_recommenditem_follow=2131493471;

		@android.support.annotation.IdRes
		public static final int iv_resumedetail_icon=2131493472;

		@android.support.annotation.IdRes
		public static final int iv_review_homewroks_adapter_item_img=2131493473;

		@android.support.annotation.IdRes
		public static final int iv_review_homewroks_adapter_item_more=2131493474;

		@android.support.annotation.IdRes
		public static final int iv_rg_userhead=2131493475;

		@android.support.annotation.IdRes
		public static final int iv_ri_falsei=2131493476;

		@android.support.annotation.IdRes
		public static final int iv_ri_userhead=2131493477;

		@android.support.annotation.IdRes
		public static final int iv_rt_false=2131493478;

		@android.support.annotation.IdRes
		public static final int iv_rt_userhead=2131493479;

		@android.support.annotation.IdRes
		public static final int iv_rv_false=2131493480;

		@android.support.annotation.IdRes
		public static final int iv_rv_userhead=2131493481;

		@android.support.annotation.IdRes
		public static final int iv_rvideo_false=2131493482;

		@android.support.annotation.IdRes
		public static final int iv_rvideo_userhead=2131493483;

		@android.support.annotation.IdRes
		public static final int iv_section_topic_bg=2131493484;

		@android.support.annotation.IdRes
		public static final int iv_section_topic_bgbulr=2131493485;

		@android.support.annotation.IdRes
		public static final int iv_select_identity_fan=2131493486;

		@android.support.annotation.IdRes
		public static final int iv_select_identity_leaner=2131493487;

		@android.support.annotation.IdRes
		public static final int iv_select_identity_shop=2131493488;

		@android.support.annotation.IdRes
		public static final int iv_select_identity_staff=2131493489;

		@android.support.annotation.IdRes
		public static final int iv_send_resume_avatar=2131493490;

		@android.support.annotation.IdRes
		public static final int iv_send_resume_icon=2131493491;

		@android.support.annotation.IdRes
		public static final int iv_sendmessagelayout_comment=2131493492;

		@android.support.annotation.IdRes
		public static final int iv_sendmessagelayout_emoji=2131493493;

		@android.support.annotation.IdRes
		public static final int iv_sendmessagelayout_keyboard=2131493494;

		@android.support.annotation.IdRes
		public static final int iv_sendmessagelayout_photo=2131493495;

		@android.support.annotation.IdRes
		public static final int iv_sendmessagelayout_praise=2131493496;

		@android.support.annotation.IdRes
		public static final int iv_shareadapter_image=2131493497;

		@android.support.annotation.IdRes
		public static final int iv_shareadapter_video=2131493498;

		@android.support.annotation.IdRes
		public static final int iv_sharepop_image=2131493499;

		@android.support.annotation.IdRes
		public static final int iv_shippingaddress_edit=2131493500;

		@android.support.annotation.IdRes
		public static final int iv_shippingaddressmanage_edit=2131493501;

		@android.support.annotation.IdRes
		public static final int iv_size=2131493502;

		@android.support.annotation.IdRes
		public static final int iv_status=2131493503;

		@android.support.annotation.IdRes
		public static final int iv_subtopiccomments_image=2131493504;

		@android.support.annotation.IdRes
		public static final int iv_system_message_adapter_item_adatar=2131493505;

		@android.support.annotation.IdRes
		public static final int iv_tipscreen_image=2131493506;

		@android.support.annotation.IdRes
		public static final int iv_toast_icon=2131493507;

		@android.support.annotation.IdRes
		public static final int iv_toast_text=2131493508;

		@android.support.annotation.IdRes
		public static final int iv_topiccomment_image=2131493509;

		@android.support.annotation.IdRes
		public static final int iv_topiccomment_louzhu=2131493510;

		@android.support.annotation.IdRes
		public static final int iv_topiccomment_teacher=2131493511;

		@android.support.annotation.IdRes
		public static final int iv_update_popup_cancel=2131493512;

		@android.support.annotation.IdRes
		public static final int iv_update_popup_content=2131493513;

		@android.support.annotation.IdRes
		public static final int iv_update_popup_image=2131493514;

		@android.support.annotation.IdRes
		public static final int iv_update_popup_title=2131493515;

		@android.support.annotation.IdRes
		public static final int iv_update_popup_update=2131493516;

		@android.support.annotation.IdRes
		public static final int iv_user_adapter_item_avatar=2131493517;

		@android.support.annotation.IdRes
		public static final int iv_user_navigators_adapter_item_image1=2131493518;

		@android.support.annotation.IdRes
		public static final int iv_user_navigators_adapter_item_image2=2131493519;

		@android.support.annotation.IdRes
		public static final int iv_user_navigators_adapter_item_image3=2131493520;

		@android.support.annotation.IdRes
		public static final int iv_user_navigators_adapter_item_image4=2131493521;

		@android.support.annotation.IdRes
		public static final int iv_userhead=2131493522;

		@android.support.annotation.IdRes
		public static final int iv_volume_tips=2131493523;

		/**
		 * l_chatemo comes before largeLabel because '_' (95) sorts before 'a' (97). The l_ group
		 * therefore takes 2131493524 to 2131493533 before the longer names starting with la.
		 */
		@android.support.annotation.IdRes
		public static final int l_chatemo=2131493524;

		@android.support.annotation.IdRes
		public static final int l_gif_uname=2131493525;

		@android.support.annotation.IdRes
		public static final int l_image_uname=2131493526;

		@android.support.annotation.IdRes
		public static final int l_rl_gif_name=2131493527;

		@android.support.annotation.IdRes
		public static final int l_rl_text_uname=2131493528;

		@android.support.annotation.IdRes
		public static final int l_rl_voice_uname=2131493529;

		@android.support.annotation.IdRes
		public static final int l_text_uname=2131493530;

		@android.support.annotation.IdRes
		public static final int l_tv_chatimage=2131493531;

		@android.support.annotation.IdRes
		public static final int l_voice_red=2131493532;

		@android.support.annotation.IdRes
		public static final int l_voice_uname=2131493533;

		@android.support.annotation.IdRes
		public static final int largeLabel=2131493534;

		@android.support.annotation.IdRes
		public static final int layoutStatisticItem=2131493535;

		@android.support.annotation.IdRes
		public static final int leave_sf=2131493536;

		@android.support.annotation.IdRes
		public static final int left=2131493537;

		@android.support.annotation.IdRes
		public static final int leftSpacer=2131493538;

		@android.support.annotation.IdRes
		public static final int left_audio=2131493539;

		@android.support.annotation.IdRes
		public static final int left_audio_layout=2131493540;

		@android.support.annotation.IdRes
		public static final int left_audio_notplaying=2131493541;

		@android.support.annotation.IdRes
		public static final int left_button=2131493542;

		@android.support.annotation.IdRes
		public static final int left_content_layout=2131493543;

		@android.support.annotation.IdRes
		public static final int left_custom_msg=2131493544;

		@android.support.annotation.IdRes
		public static final int left_from=2131493545;

		@android.support.annotation.IdRes
		public static final int left_geo=2131493546;

		@android.support.annotation.IdRes
		public static final int left_geo_stub=2131493547;

		@android.support.annotation.IdRes
		public static final int left_gif_stub=2131493548;

		@android.support.annotation.IdRes
		public static final int left_head=2131493549;

		@android.support.annotation.IdRes
		public static final int left_image=2131493550;

		@android.support.annotation.IdRes
		public static final int left_iv_play_button=2131493551;

		@android.support.annotation.IdRes
		public static final int left_iv_play_button_stub=2131493552;

		@android.support.annotation.IdRes
		public static final int left_iv_size_layout=2131493553;

		@android.support.annotation.IdRes
		public static final int left_iv_size_layout_stub=2131493554;

		@android.support.annotation.IdRes
		public static final int left_msg_time_inflated=2131493555;

		@android.support.annotation.IdRes
		public static final int left_msg_time_layout_stub=2131493556;

		@android.support.annotation.IdRes
		public static final int left_name=2131493557;

		@android.support.annotation.IdRes
		public static final int left_text=2131493558;

		@android.support.annotation.IdRes
		public static final int left_video_download_progress_stub=2131493559;

		@android.support.annotation.IdRes
		public static final int left_vv=2131493560;

		@android.support.annotation.IdRes
		public static final int line=2131493561;

		@android.support.annotation.IdRes
		public static final int line1=2131493562;

		@android.support.annotation.IdRes
		public static final int line3=2131493563;

		@android.support.annotation.IdRes
		public static final int line_below_select_tab_layout=2131493564;

		@android.support.annotation.IdRes
		public static final int linear=2131493565;

		@android.support.annotation.IdRes
		public static final int linearLayout=2131493566;

		/**
		 * list, listMode, listView1, list_item and listview run from 2131493567 to 2131493572 in
		 * that order. The bare prefix comes first, then uppercase 'M' and 'V', then '_', then
		 * lowercase 'v'.
		 */
		@android.support.annotation.IdRes
		public static final int list=2131493567;

		@android.support.annotation.IdRes
		public static final int listMode=2131493568;

		@android.support.annotation.IdRes
		public static final int listView1=2131493569;

		@android.support.annotation.IdRes
		public static final int list_item=2131493570;

		@android.support.annotation.IdRes
		public static final int list_item_tv=2131493571;

		@android.support.annotation.IdRes
		public static final int listview=2131493572;

		@android.support.annotation.IdRes
		public static final int listview_view=2131493573;

		/**
		 * ll1 comes before llAction because the digit '1' (49) sorts before 'A' (65). Digits come
		 * before uppercase letters, which come before '_', which comes before lowercase letters.
		 */
		@android.support.annotation.IdRes
		public static final int ll1=2131493574;

		/**
		 * The ll names with uppercase letters (llAction through llMain, 2131493575 to 2131493578)
		 * come before every ll_ name, for the same character-code reason as the iv names above.
		 */
		@android.support.annotation.IdRes
		public static final int llAction=2131493575;

		@android.support.annotation.IdRes
		public static final int llActionMain=2131493576;

		@android.support.annotation.IdRes
		public static final int llItems=2131493577;

		@android.support.annotation.IdRes
		public static final int llMain=2131493578;

		@android.support.annotation.IdRes
		public static final int ll_actions=2131493579;

		@android.support.annotation.IdRes
		public static final int ll_adsense_horizontal_main=2131493580;

		@android.support.annotation.IdRes
		public static final int ll_blank=2131493581;

		@android.support.annotation.IdRes
		public static final int ll_bottom=2131493582;

		@android.support.annotation.IdRes
		public static final int ll_bottom_controller=2131493583;

		@android.support.annotation.IdRes
		public static final int ll_circlelist_adapter_item_imgs=2131493584;

		@android.support.annotation.IdRes
		public static final int ll_commonlist_main=2131493585;

		@android.support.annotation.IdRes
		public static final int ll_content=2131493586;

		@android.support.annotation.IdRes
		public static final int ll_cover=2131493587;

		@android.support.annotation.IdRes
		public static final int ll_emity=2131493588;

		@android.support.annotation.IdRes
		public static final int ll_facechoose=2131493589;

		@android.support.annotation.IdRes
		public static final int ll_function=2131493590;

		@android.support.annotation.IdRes
		public static final int ll_headLayout=2131493591;

		@android.support.annotation.IdRes
		public static final int ll_inputdlg_view=2131493592;

		@android.support.annotation.IdRes
		public static final int ll_interest=2131493593;

		@android.support.annotation.IdRes
		public static final int ll_jobs_tags=2131493594;

		@android.support.annotation.IdRes
		public static final int ll_leave=2131493595;

		@android.support.annotation.IdRes
		public static final int ll_left_text=2131493596;

		@android.support.annotation.IdRes
		public static final int ll_mian=2131493597;

		@android.support.annotation.IdRes
		public static final int ll_no_data=2131493598;

		@android.support.annotation.IdRes
		public static final int ll_otheruser_verified=2131493599;

		@android.support.annotation.IdRes
		public static final int ll_pay_ali=2131493600;

		@android.support.annotation.IdRes
		public static final int ll_pay_type=2131493601;

		@android.support.annotation.IdRes
		public static final int ll_pay_upcash=2131493602;

		@android.support.annotation.IdRes
		public static final int ll_pay_wechet=2131493603;

		@android.support.annotation.IdRes
		public static final int ll_paydiamond_type=2131493604;

		@android.support.annotation.IdRes
		public static final int ll_paydiamondpkg_main=2131493605;

		@android.support.annotation.IdRes
		public static final int ll_pic_bottom=2131493606;

		@android.support.annotation.IdRes
		public static final int ll_resumedetail_skills_main=2131493607;

		@android.support.annotation.IdRes
		public static final int ll_section_main=2131493608;

		@android.support.annotation.IdRes
		public static final int ll_sendmessagelayout_main=2131493609;

		@android.support.annotation.IdRes
		public static final int ll_sharepop_main=2131493610;

		@android.support.annotation.IdRes
		public static final int ll_system_message_adapter_item_content=2131493611;

		@android.support.annotation.IdRes
		public static final int ll_systemmessageactivity_bottom=2131493612;

		@android.support.annotation.IdRes
		public static final int ll_topiccomment_content=2131493613;

		@android.support.annotation.IdRes
		public static final int ll_topiccomment_review=2131493614;

		@android.support.annotation.IdRes
		public static final int ll_topiccomment_subcomments=2131493615;

		@android.support.annotation.IdRes
		public static final int ll_usertimelineitem_feeds=2131493616;

		@android.support.annotation.IdRes
		public static final int ll_wx_customview_job_resume=2131493617;

		@android.support.annotation.IdRes
		public static final int ll_wx_customview_job_resume_item_job_msg=2131493618;

		@android.support.annotation.IdRes
		public static final int ll_wx_customview_job_resume_item_resume_msg=2131493619;

		@android.support.annotation.IdRes
		public static final int load_failed_layout=2131493620;

		@android.support.annotation.IdRes
		public static final int loading=2131493621;

		@android.support.annotation.IdRes
		public static final int loading_image=2131493622;

		@android.support.annotation.IdRes
		public static final int loading_layout=2131493623;

		@android.support.annotation.IdRes
		public static final int loading_progress=2131493624;

		@android.support.annotation.IdRes
		public static final int loading_text=2131493625;

		@android.support.annotation.IdRes
		public static final int locale=2131493626;

		@android.support.annotation.IdRes
		public static final int location_tv=2131493627;

		@android.support.annotation.IdRes
		public static final int log_name=2131493628;

		@android.support.annotation.IdRes
		public static final int log_upload=2131493629;

		@android.support.annotation.IdRes
		public static final int login_password=2131493630;

		@android.support.annotation.IdRes
		public static final int login_verificationcode=2131493631;

		@android.support.annotation.IdRes
		public static final int low=2131493632;

		@android.support.annotation.IdRes
		public static final int ls_silenced_hint_stub=2131493633;

		@android.support.annotation.IdRes
		public static final int ltr=2131493634;

		@android.support.annotation.IdRes
		public static final int lv_shippingaddress_list=2131493635;

		@android.support.annotation.IdRes
		public static final int lytDialog=2131493636;

		/**
		 * main and my_content_view are separate fields. Code that expects one must use that exact
		 * field; nothing here links the two.
		 */
		@android.support.annotation.IdRes
		public static final int main=2131493637;

		@android.support.annotation.IdRes
		public static final int mark_all_read=2131493638;

		@android.support.annotation.IdRes
		public static final int masked=2131493639;

		@android.support.annotation.IdRes
		public static final int media_actions=2131493640;

		@android.support.annotation.IdRes
		public static final int menu_delete=2131493641;

		@android.support.annotation.IdRes
		public static final int menu_icon=2131493642;

		@android.support.annotation.IdRes
		public static final int menu_line=2131493643;

		@android.support.annotation.IdRes
		public static final int menu_more_layout=2131493644;

		@android.support.annotation.IdRes
		public static final int menu_more_selected=2131493645;

		@android.support.annotation.IdRes
		public static final int menu_share=2131493646;

		@android.support.annotation.IdRes
		public static final int menu_text=2131493647;

		@android.support.annotation.IdRes
		public static final int message=2131493648;

		@android.support.annotation.IdRes
		public static final int messageFunctionBtn=2131493649;

		@android.support.annotation.IdRes
		public static final int messageFunctionName=2131493650;

		@android.support.annotation.IdRes
		public static final int message_item=2131493651;

		@android.support.annotation.IdRes
		public static final int message_list=2131493652;

		@android.support.annotation.IdRes
		public static final int mini=2131493653;

		@android.support.annotation.IdRes
		public static final int mirror=2131493654;

		@android.support.annotation.IdRes
		public static final int mjb_alert_action1=2131493655;

		@android.support.annotation.IdRes
		public static final int mjb_alert_action2=2131493656;

		@android.support.annotation.IdRes
		public static final int mjb_alert_icon=2131493657;

		@android.support.annotation.IdRes
		public static final int mjb_alert_main=2131493658;

		@android.support.annotation.IdRes
		public static final int mjb_alert_message=2131493659;

		@android.support.annotation.IdRes
		public static final int mjb_alert_title=2131493660;

		@android.support.annotation.IdRes
		public static final int more_log=2131493661;

		@android.support.annotation.IdRes
		public static final int movieLayout=2131493662;

		@android.support.annotation.IdRes
		public static final int movieRecorderView=2131493663;

		@android.support.annotation.IdRes
		public static final int movieView=2131493664;

		@android.support.annotation.IdRes
		public static final int msgAreaLayout=2131493665;

		@android.support.annotation.IdRes
		public static final int msgTitle=2131493666;

		@android.support.annotation.IdRes
		public static final int msg_listRL=2131493667;

		@android.support.annotation.IdRes
		public static final int msg_time=2131493668;

		@android.support.annotation.IdRes
		public static final int msg_unread_count=2131493669;

		@android.support.annotation.IdRes
		public static final int msg_unread_layout=2131493670;

		@android.support.annotation.IdRes
		public static final int multi_image_ls_layout=2131493671;

		@android.support.annotation.IdRes
		public static final int multi_image_ls_textview=2131493672;

		@android.support.annotation.IdRes
		public static final int multi_image_shadow_view_layout=2131493673;

		@android.support.annotation.IdRes
		public static final int multi_image_textview=2131493674;

		@android.support.annotation.IdRes
		public static final int multi_image_textview_layout=2131493675;

		@android.support.annotation.IdRes
		public static final int multi_image_viewpager=2131493676;

		@android.support.annotation.IdRes
		public static final int multipleChoice=2131493677;

		@android.support.annotation.IdRes
		public static final int multipleChoiceModal=2131493678;

		@android.support.annotation.IdRes
		public static final int multiply=2131493679;

		@android.support.annotation.IdRes
		public static final int my_content_view=2131493680;

		@android.support.annotation.IdRes
		public static final int my_select_dialog_listview=2131493681;

		@android.support.annotation.IdRes
		public static final int mzbanner_vp=2131493682;

		@android.support.annotation.IdRes
		public static final int name=2131493683;

		@android.support.annotation.IdRes
		public static final int name_delete=2131493684;

		@android.support.annotation.IdRes
		public static final int navigation_header_container=2131493685;

		@android.support.annotation.IdRes
		public static final int negativeButton=2131493686;

		@android.support.annotation.IdRes
		public static final int net_alert_icon=2131493687;

		@android.support.annotation.IdRes
		public static final int net_alert_toast=2131493688;

		@android.support.annotation.IdRes
		public static final int net_warn=2131493689;

		@android.support.annotation.IdRes
		public static final int never=2131493690;

		@android.support.annotation.IdRes
		public static final int new_city=2131493691;

		@android.support.annotation.IdRes
		public static final int new_claim=2131493692;

		@android.support.annotation.IdRes
		public static final int new_content=2131493693;

		@android.support.annotation.IdRes
		public static final int new_name=2131493694;

		/**
		 * no, none and normal are distinct ids (2131493695, 2131493696, 2131493697). A name that
		 * reads like a word or a setting is still only a view id number in this class.
		 */
		@android.support.annotation.IdRes
		public static final int no=2131493695;

		@android.support.annotation.IdRes
		public static final int none=2131493696;

		@android.support.annotation.IdRes
		public static final int normal=2131493697;

		@android.support.annotation.IdRes
		public static final int notification_background=2131493698;

		@android.support.annotation.IdRes
		public static final int notification_main_column=2131493699;

		@android.support.annotation.IdRes
		public static final int notification_main_column_container=2131493700;

		/**
		 * oo and ooo are separate fields one apart, because the shorter name is a prefix of the
		 * longer one and sorts first.
		 */
		@android.support.annotation.IdRes
		public static final int oo=2131493701;

		@android.support.annotation.IdRes
		public static final int ooo=2131493702;

		@android.support.annotation.IdRes
		public static final int operationLayout=2131493703;

		@android.support.annotation.IdRes
		public static final int operation_layout=2131493704;

		/**
		 * Highest value in this class: 2131493705 = 2131493379 + 326. Adding a name that sorts
		 * before this one shifts this value and every value between the new name and here up by
		 * one, so every class that uses those fields must be recompiled.
		 */
		@android.support.annotation.IdRes
		public static final int original_image_check_layout=2131493705;
	}
}
