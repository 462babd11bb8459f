/*
 * Holds int resource-id constants grouped by resource type in the nested classes id, drawable,
 * dimen, color, attr and bool, each field tagged with the matching support-library resource-type
 * annotation. The tags let lint and the IDE flag, for example, a color id passed where a drawable
 * id is expected; they add no check at run time. Every field is a static final int with a literal
 * initializer, so each is a compile-time constant that can appear in annotation arguments and
 * switch case labels. Because of that, javac copies the value into every class that reads it, and
 * a changed value here reaches callers only when they are recompiled. There are no methods and no
 * mutable state; the nested classes act only as namespaces, so one name can appear in two of them
 * with different values.
 */
package com.cytevan.core.business_center;

import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;

/**
 * Declared final so it cannot be subclassed; it declares no constructor, so Java supplies a public
 * no-argument one, but an instance would carry nothing because every member is static and is
 * reached as R2.type.name.
 */
public final class R2 {

	/**
	 * Values in this class are written in decimal, unlike the hex literals in the other classes.
	 * Read in the platform's 0xPPTTEEEE id layout, they carry type byte 0x0c. Within the run that
	 * starts here, names are ordered by character code and each value is one higher than the one
	 * before.
	 */
	public static final class id {

		/**
		 * Worked value: 2131493379 minus 0x7f000000 (2130706432) leaves 786947, which is 12 ×
		 * 65536 + 515. That makes this id 0x7f0c0203, with type byte 0x0c and entry 0x0203, the
		 * lowest value in the class.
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

		/**
		 * Sorted by character code, "item_t" lands between item_ordinary and item_ungood. Its
		 * value, 2131493391, is 12 above the first id in the class, which gives entry 0x020f, or
		 * 0x7f0c020f.
		 */
		@android.support.annotation.IdRes
		public static final int item_touch_helper_previous_elevation=2131493391;

		@android.support.annotation.IdRes
		public static final int item_ungood=2131493392;

		@android.support.annotation.IdRes
		public static final int item_vgood=2131493393;

		/**
		 * Here a shorter name sorts before every longer name that begins with it. So this field
		 * (2131493394) comes directly before ivClose (2131493395).
		 */
		@android.support.annotation.IdRes
		public static final int iv=2131493394;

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
		 * Uppercase letters (0x41–0x5A) sort before underscore (0x5F), so ivPlayIcon (2131493401)
		 * precedes this iv_3d (2131493402). Every iv_ name therefore carries a larger value than
		 * every ivX name.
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

		/**
		 * A digit sorts before nothing shorter, so iv_arrow (2131493408) comes first and iv_arrow1
		 * follows at 2131493409. Appending a digit to an existing name gives the next value in
		 * this run.
		 */
		@android.support.annotation.IdRes
		public static final int iv_arrow1=2131493409;

		/**
		 * The two iv_authentication_ entries and iv_authenticationcomplete_icon sort by the
		 * character after "authentication". Underscore (0x5F) sorts before 'c' (0x63), so the
		 * complete_icon entry follows both, at 2131493412.
		 */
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

		/**
		 * Digits sort before underscore, so iv_guide2_image through iv_guide6_image
		 * (2131493437–2131493441) all come before iv_guide_image at 2131493442, even though that
		 * name looks like the base one.
		 */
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
		 * From here the l_ names begin. They sort after every iv_ name because 'l' (0x6C) is above
		 * 'i' (0x69), and before largeLabel because underscore (0x5F) sorts below 'a' (0x61).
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

		/**
		 * largeLabel (2131493534) and layoutStatisticItem (2131493535) use mixed case, yet they
		 * sort among lowercase names by their first differing character. 'r' precedes 'y' here, so
		 * largeLabel takes the lower value.
		 */
		@android.support.annotation.IdRes
		public static final int largeLabel=2131493534;

		@android.support.annotation.IdRes
		public static final int layoutStatisticItem=2131493535;

		@android.support.annotation.IdRes
		public static final int leave_sf=2131493536;

		/**
		 * left (2131493537) precedes leftSpacer (2131493538), and both precede every left_ name.
		 * This follows the same shorter-first and uppercase-before-underscore order used
		 * throughout the run.
		 */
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

		/**
		 * line, line1, line3 and line_below_select_tab_layout take 2131493561 to 2131493564 in
		 * that order, because digits sort before underscore. A color constant in R2.color also
		 * carries the name line, with a different value, so the class prefix must be kept when
		 * reading it.
		 */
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
		 * ll1 (2131493574) sorts before llAction because '1' (0x31) is below 'A' (0x41). All ll
		 * names with an uppercase letter after "ll" then come before the first ll_ name.
		 */
		@android.support.annotation.IdRes
		public static final int ll1=2131493574;

		/**
		 * llAction (2131493575) and llActionMain (2131493576) follow the shorter-first rule.
		 * llItems and llMain follow by letter, and ll_actions only starts at 2131493579, after all
		 * of them.
		 */
		@android.support.annotation.IdRes
		public static final int llAction=2131493575;

		@android.support.annotation.IdRes
		public static final int llActionMain=2131493576;

		@android.support.annotation.IdRes
		public static final int llItems=2131493577;

		@android.support.annotation.IdRes
		public static final int llMain=2131493578;

		/**
		 * First of the ll_ names at 2131493579. From here to
		 * ll_wx_customview_job_resume_item_resume_msg the values ascend one per name in
		 * character-code order.
		 */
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

		/**
		 * ll_mian is used here as spelled. By character code it falls between ll_left_text
		 * (2131493596) and ll_no_data (2131493598), so it takes 2131493597.
		 */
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

		/**
		 * After the ll names, load_failed_layout through loading_text take 2131493620 to
		 * 2131493625. loading comes before loading_image because it is the shorter name with the
		 * same prefix.
		 */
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

		/**
		 * low (2131493632) sorts before ls_silenced_hint_stub because 'o' (0x6F) is below 's'
		 * (0x73). ltr follows because 't' is above 's' at the second character.
		 */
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

		/**
		 * The six mjb_alert_ entries run from 2131493655 to 2131493660 in alphabetical order:
		 * action1, action2, icon, main, message, title.
		 */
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

		/**
		 * multipleChoice (2131493677) precedes multipleChoiceModal (2131493678) by the
		 * shorter-first rule, and both sort after multi_image_viewpager because 'p' is above
		 * underscore.
		 */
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
		 * oo and ooo take 2131493701 and 2131493702. The shorter name again takes the lower value.
		 */
		@android.support.annotation.IdRes
		public static final int oo=2131493701;

		@android.support.annotation.IdRes
		public static final int ooo=2131493702;

		/**
		 * operationLayout (2131493703) precedes operation_layout (2131493704) because 'L' (0x4C)
		 * sorts below underscore. The two names differ only in that character and map to separate
		 * values.
		 */
		@android.support.annotation.IdRes
		public static final int operationLayout=2131493703;

		@android.support.annotation.IdRes
		public static final int operation_layout=2131493704;

		/**
		 * Last entry of the sorted run. 2131493705 is 326 above the first id, giving entry 515 +
		 * 326 = 841, or 0x7f0c0349.
		 */
		@android.support.annotation.IdRes
		public static final int original_image_check_layout=2131493705;
		/**
		 * Ids that @BindView and @OnClick name and the entries above lack. Each value comes
		 * from an unused run of the id range, so no two ids in this class share one.
		 */
		@android.support.annotation.IdRes
		public static final int cb_userrecommend_select=2131493706;
		/**
		 * The block that begins with cb_userrecommend_select is sorted by character code only
		 * among its own names, not merged into the run above. cb_userrecommend_select sorts
		 * alphabetically before inner_pager_layout, yet has the larger value 2131493706. Value
		 * order and name order therefore do not agree across the two blocks.
		 */
		@android.support.annotation.IdRes
		public static final int edt_mian=2131493707;
		@android.support.annotation.IdRes
		public static final int et_input_phone=2131493708;
		@android.support.annotation.IdRes
		public static final int et_password=2131493709;
		@android.support.annotation.IdRes
		public static final int pb_webpb=2131493710;
		/**
		 * prv_userrecommend_list (2131493711) follows pb_webpb because 'r' is above 'b' at the
		 * second character. rl_input_country_code (2131493712) then follows because 'r' is above
		 * 'p' at the first.
		 */
		@android.support.annotation.IdRes
		public static final int prv_userrecommend_list=2131493711;
		@android.support.annotation.IdRes
		public static final int rl_input_country_code=2131493712;
		/**
		 * The rl_shipppingaddresseditcreate_ and tv_shipppingaddresseditcreate_ names are used
		 * here exactly as spelled. Any reference must match that spelling character for character,
		 * or it will not compile against this class.
		 */
		@android.support.annotation.IdRes
		public static final int rl_shipppingaddresseditcreate_default=2131493713;
		@android.support.annotation.IdRes
		public static final int rl_shipppingaddresseditcreate_delete=2131493714;
		@android.support.annotation.IdRes
		public static final int tpi_myloginlist_indicator=2131493715;
		/**
		 * The tv_ entries from tv_click (2131493716) to tv_worth (2131493735) follow one another
		 * in character-code order. tv_desc comes before tv_input_country_code because 'd' is below
		 * 'i'.
		 */
		@android.support.annotation.IdRes
		public static final int tv_click=2131493716;
		@android.support.annotation.IdRes
		public static final int tv_desc=2131493717;
		@android.support.annotation.IdRes
		public static final int tv_input_country_code=2131493718;
		@android.support.annotation.IdRes
		public static final int tv_input_country_name=2131493719;
		@android.support.annotation.IdRes
		public static final int tv_phone=2131493720;
		@android.support.annotation.IdRes
		public static final int tv_shipppingaddresseditcreate_address=2131493721;
		@android.support.annotation.IdRes
		public static final int tv_shipppingaddresseditcreate_area=2131493722;
		@android.support.annotation.IdRes
		public static final int tv_shipppingaddresseditcreate_city=2131493723;
		@android.support.annotation.IdRes
		public static final int tv_shipppingaddresseditcreate_name=2131493724;
		@android.support.annotation.IdRes
		public static final int tv_shipppingaddresseditcreate_phone=2131493725;
		@android.support.annotation.IdRes
		public static final int tv_shipppingaddresseditcreate_street=2131493726;
		@android.support.annotation.IdRes
		public static final int tv_submit=2131493727;
		@android.support.annotation.IdRes
		public static final int tv_systemmessageactivity_common_problem=2131493728;
		@android.support.annotation.IdRes
		public static final int tv_systemmessageactivity_feedback=2131493729;
		@android.support.annotation.IdRes
		public static final int tv_systemmessageactivity_meichat=2131493730;
		@android.support.annotation.IdRes
		public static final int tv_tip=2131493731;
		/**
		 * tv_title (2131493732) is an id. It sorts after tv_tip because 'i' at the fifth character
		 * ties and 't' at the sixth is above 'p'.
		 */
		@android.support.annotation.IdRes
		public static final int tv_title=2131493732;
		@android.support.annotation.IdRes
		public static final int tv_user_agreement=2131493733;
		@android.support.annotation.IdRes
		public static final int tv_userrecommend_recommend=2131493734;
		@android.support.annotation.IdRes
		public static final int tv_worth=2131493735;
		@android.support.annotation.IdRes
		public static final int v_input_phone_password=2131493736;
		@android.support.annotation.IdRes
		public static final int vp_myloginlist_vpager=2131493737;
		/**
		 * Highest id in the class. 2131493738 minus 2131493379 is 359, so the ids span entry
		 * 0x0203 to 0x036a, and this one is 0x7f0c036a.
		 */
		@android.support.annotation.IdRes
		public static final int webview=2131493738;
	}

    /**
     * Values here are hex literals with type byte 0x09. The class keeps going through xnemoji_9
     * despite the indentation changes further down.
     */
    public static final class drawable{

        /**
         * Lowest drawable value, 0x7f090062, which is entry 0x62 (98) under type 0x09. Later
         * entries in this block ascend one per name in character-code order.
         */
        @DrawableRes public static final int aliwx_bg_source = 0x7f090062;
        @DrawableRes public static final int aliwx_black_rectangle_bg = 0x7f090063;
        @DrawableRes public static final int aliwx_blue_button_bg_nor = 0x7f090064;
        @DrawableRes public static final int aliwx_blue_button_bg_p = 0x7f090065;
        @DrawableRes public static final int aliwx_btn_add = 0x7f090066;
        @DrawableRes public static final int aliwx_btn_disable = 0x7f090067;
        @DrawableRes public static final int aliwx_btn_search_bar = 0x7f090068;
        @DrawableRes public static final int aliwx_btn_text_color = 0x7f090069;
        @DrawableRes public static final int aliwx_center_audio_backgroud_from = 0x7f09006a;
        @DrawableRes public static final int aliwx_chat_tribe_profile = 0x7f09006b;
        @DrawableRes public static final int aliwx_chatfrom_play_01 = 0x7f09006c;
        @DrawableRes public static final int aliwx_chatfrom_play_02 = 0x7f09006d;
        @DrawableRes public static final int aliwx_chatfrom_play_03 = 0x7f09006e;
        @DrawableRes public static final int aliwx_chatfrom_play_r01 = 0x7f09006f;
        @DrawableRes public static final int aliwx_chatfrom_play_r02 = 0x7f090070;
        @DrawableRes public static final int aliwx_chatfrom_play_r03 = 0x7f090071;
        @DrawableRes public static final int aliwx_chatto_voice_playing_f1 = 0x7f090072;
        @DrawableRes public static final int aliwx_chatto_voice_playing_f2 = 0x7f090073;
        @DrawableRes public static final int aliwx_chatto_voice_playing_f3 = 0x7f090074;
        @DrawableRes public static final int aliwx_cloud_msg_forget_password = 0x7f090075;
        @DrawableRes public static final int aliwx_cloud_msg_forget_password_normal = 0x7f090076;
        @DrawableRes public static final int aliwx_cloud_msg_forget_password_press = 0x7f090077;
        @DrawableRes public static final int aliwx_coin = 0x7f090078;
        @DrawableRes public static final int aliwx_column_first_grade_color = 0x7f090079;
        @DrawableRes public static final int aliwx_column_second_grade_color = 0x7f09007a;
        @DrawableRes public static final int aliwx_column_third_grade_color = 0x7f09007b;
        @DrawableRes public static final int aliwx_comment_l = 0x7f09007c;
        @DrawableRes public static final int aliwx_comment_l_bg = 0x7f09007d;
        @DrawableRes public static final int aliwx_comment_l_green = 0x7f09007e;
        @DrawableRes public static final int aliwx_comment_l_green_bg = 0x7f09007f;
        @DrawableRes public static final int aliwx_comment_l_green_press = 0x7f090080;
        @DrawableRes public static final int aliwx_comment_l_nested = 0x7f090081;
        @DrawableRes public static final int aliwx_comment_l_orange = 0x7f090082;
        @DrawableRes public static final int aliwx_comment_l_orange_bg = 0x7f090083;
        @DrawableRes public static final int aliwx_comment_l_orange_press = 0x7f090084;
        @DrawableRes public static final int aliwx_comment_l_press = 0x7f090085;
        @DrawableRes public static final int aliwx_comment_middle_n = 0x7f090086;
        @DrawableRes public static final int aliwx_comment_middle_p = 0x7f090087;
        @DrawableRes public static final int aliwx_comment_r = 0x7f090088;
        @DrawableRes public static final int aliwx_comment_r_bg = 0x7f090089;
        @DrawableRes public static final int aliwx_comment_r_green = 0x7f09008a;
        @DrawableRes public static final int aliwx_comment_r_green_bg = 0x7f09008b;
        @DrawableRes public static final int aliwx_comment_r_green_press = 0x7f09008c;
        @DrawableRes public static final int aliwx_comment_r_nested = 0x7f09008d;
        @DrawableRes public static final int aliwx_comment_r_orange = 0x7f09008e;
        @DrawableRes public static final int aliwx_comment_r_orange_bg = 0x7f09008f;
        @DrawableRes public static final int aliwx_comment_r_orange_press = 0x7f090090;
        @DrawableRes public static final int aliwx_comment_r_press = 0x7f090091;
        @DrawableRes public static final int aliwx_comment_r_white = 0x7f090092;
        @DrawableRes public static final int aliwx_common_back_btn_bg = 0x7f090093;
        @DrawableRes public static final int aliwx_common_back_btn_bg_white = 0x7f090094;
        @DrawableRes public static final int aliwx_common_back_btn_normal = 0x7f090095;
        @DrawableRes public static final int aliwx_common_back_btn_pressed = 0x7f090096;
        @DrawableRes public static final int aliwx_common_back_btn_white_normal = 0x7f090097;
        @DrawableRes public static final int aliwx_common_back_btn_white_pressed = 0x7f090098;
        @DrawableRes public static final int aliwx_common_blue_btn_bg = 0x7f090099;
        @DrawableRes public static final int aliwx_common_blue_oval_bg = 0x7f09009a;
        @DrawableRes public static final int aliwx_common_check_bg = 0x7f09009b;
        @DrawableRes public static final int aliwx_common_check_bg_2 = 0x7f09009c;
        @DrawableRes public static final int aliwx_common_checkbox_normal = 0x7f09009d;
        @DrawableRes public static final int aliwx_common_checkbox_normal_20 = 0x7f09009e;
        @DrawableRes public static final int aliwx_common_checkbox_normal_new = 0x7f09009f;
        @DrawableRes public static final int aliwx_common_checkbox_pressed = 0x7f0900a0;
        @DrawableRes public static final int aliwx_common_checkbox_pressed_20 = 0x7f0900a1;
        @DrawableRes public static final int aliwx_common_checkbox_pressed_new = 0x7f0900a2;
        @DrawableRes public static final int aliwx_common_dialog_content_bg = 0x7f0900a3;
        @DrawableRes public static final int aliwx_common_dialog_white_bg = 0x7f0900a4;
        @DrawableRes public static final int aliwx_common_double_line = 0x7f0900a5;
        @DrawableRes public static final int aliwx_common_green_btn_bg = 0x7f0900a6;
        @DrawableRes public static final int aliwx_common_grey_btn_bg = 0x7f0900a7;
        @DrawableRes public static final int aliwx_common_grey_btn_textcolor = 0x7f0900a8;
        @DrawableRes public static final int aliwx_common_white_btn_bg = 0x7f0900a9;
        @DrawableRes public static final int aliwx_commont_title_btn_text = 0x7f0900aa;
        @DrawableRes public static final int aliwx_contacts_search_btn_bg = 0x7f0900ab;
        @DrawableRes public static final int aliwx_contacts_search_btn_text_bg = 0x7f0900ac;
        @DrawableRes public static final int aliwx_cover_avatar = 0x7f0900ad;
        @DrawableRes public static final int aliwx_default_black_bg = 0x7f0900ae;
        @DrawableRes public static final int aliwx_default_gallery_image = 0x7f0900af;
        @DrawableRes public static final int aliwx_default_photo = 0x7f0900b0;
        @DrawableRes public static final int aliwx_default_photo_right = 0x7f0900b1;
        @DrawableRes public static final int aliwx_dialog_content_bg = 0x7f0900b2;
        @DrawableRes public static final int aliwx_divider = 0x7f0900b3;
        @DrawableRes public static final int aliwx_download_original_button = 0x7f0900b4;
        @DrawableRes public static final int aliwx_download_video_fail = 0x7f0900b5;
        @DrawableRes public static final int aliwx_editor_more_normal = 0x7f0900b6;
        @DrawableRes public static final int aliwx_editor_more_pressed = 0x7f0900b7;
        @DrawableRes public static final int aliwx_empty_head = 0x7f0900b8;
        @DrawableRes public static final int aliwx_emptystate_fail_image = 0x7f0900b9;
        @DrawableRes public static final int aliwx_fail_photo_left = 0x7f0900ba;
        @DrawableRes public static final int aliwx_fail_photo_right = 0x7f0900bb;
        @DrawableRes public static final int aliwx_friend_item_bg = 0x7f0900bc;
        @DrawableRes public static final int aliwx_friends_search_icon = 0x7f0900bd;
        @DrawableRes public static final int aliwx_friends_search_icon_pressed = 0x7f0900be;
        /**
         * The suffixes g001 to g021 are zero-padded, so character order matches numeric order. The
         * values run from 0x7f0900bf to 0x7f0900d3, a difference of 0x14 (20), one value for each
         * of the 21 names.
         */
        @DrawableRes public static final int aliwx_g001 = 0x7f0900bf;
        @DrawableRes public static final int aliwx_g002 = 0x7f0900c0;
        @DrawableRes public static final int aliwx_g003 = 0x7f0900c1;
        @DrawableRes public static final int aliwx_g004 = 0x7f0900c2;
        @DrawableRes public static final int aliwx_g005 = 0x7f0900c3;
        @DrawableRes public static final int aliwx_g006 = 0x7f0900c4;
        @DrawableRes public static final int aliwx_g007 = 0x7f0900c5;
        @DrawableRes public static final int aliwx_g008 = 0x7f0900c6;
        @DrawableRes public static final int aliwx_g009 = 0x7f0900c7;
        @DrawableRes public static final int aliwx_g010 = 0x7f0900c8;
        @DrawableRes public static final int aliwx_g011 = 0x7f0900c9;
        @DrawableRes public static final int aliwx_g012 = 0x7f0900ca;
        @DrawableRes public static final int aliwx_g013 = 0x7f0900cb;
        @DrawableRes public static final int aliwx_g014 = 0x7f0900cc;
        @DrawableRes public static final int aliwx_g015 = 0x7f0900cd;
        @DrawableRes public static final int aliwx_g016 = 0x7f0900ce;
        @DrawableRes public static final int aliwx_g017 = 0x7f0900cf;
        @DrawableRes public static final int aliwx_g018 = 0x7f0900d0;
        @DrawableRes public static final int aliwx_g019 = 0x7f0900d1;
        @DrawableRes public static final int aliwx_g020 = 0x7f0900d2;
        @DrawableRes public static final int aliwx_g021 = 0x7f0900d3;
        @DrawableRes public static final int aliwx_goto_chat_list_bottom_bg = 0x7f0900d4;
        @DrawableRes public static final int aliwx_goto_chat_list_bottom_icon = 0x7f0900d5;
        @DrawableRes public static final int aliwx_gray_button_bg_nor = 0x7f0900d6;
        @DrawableRes public static final int aliwx_gray_button_bg_p = 0x7f0900d7;
        @DrawableRes public static final int aliwx_green_button_bg_nor = 0x7f0900d8;
        @DrawableRes public static final int aliwx_green_button_bg_p = 0x7f0900d9;
        /**
         * aliwx_head_bg_0 (0x7f0900da) precedes aliwx_head_default (0x7f0900db) because '_' and
         * 'd' differ at the same position and underscore (0x5F) is below 'd' (0x64).
         */
        @DrawableRes public static final int aliwx_head_bg_0 = 0x7f0900da;
        @DrawableRes public static final int aliwx_head_default = 0x7f0900db;
        @DrawableRes public static final int aliwx_hold_to_speak_icon_voice = 0x7f0900dc;
        @DrawableRes public static final int aliwx_hold_to_speak_icon_voice2 = 0x7f0900dd;
        @DrawableRes public static final int aliwx_hold_to_speak_icon_voice3 = 0x7f0900de;
        @DrawableRes public static final int aliwx_hold_to_speak_icon_voice4 = 0x7f0900df;
        /**
         * The aliwx_hongbao_ names take 0x7f0900e0 through 0x7f0900ec. In this order, bubble_left
         * sorts before bubble_right, and send_btn_bg precedes send_btn_bg_color_n.
         */
        @DrawableRes public static final int aliwx_hongbao_bubble_left_bg = 0x7f0900e0;
        @DrawableRes public static final int aliwx_hongbao_bubble_right_bg = 0x7f0900e1;
        @DrawableRes public static final int aliwx_hongbao_chat_msg_bg = 0x7f0900e2;
        @DrawableRes public static final int aliwx_hongbao_chat_notice = 0x7f0900e3;
        @DrawableRes public static final int aliwx_hongbao_help_icon = 0x7f0900e4;
        @DrawableRes public static final int aliwx_hongbao_icon = 0x7f0900e5;
        @DrawableRes public static final int aliwx_hongbao_icon_close = 0x7f0900e6;
        @DrawableRes public static final int aliwx_hongbao_msg_icon = 0x7f0900e7;
        @DrawableRes public static final int aliwx_hongbao_notice = 0x7f0900e8;
        @DrawableRes public static final int aliwx_hongbao_send_btn_bg = 0x7f0900e9;
        @DrawableRes public static final int aliwx_hongbao_send_btn_bg_color_n = 0x7f0900ea;
        @DrawableRes public static final int aliwx_hongbao_send_btn_bg_color_p = 0x7f0900eb;
        @DrawableRes public static final int aliwx_hongbao_view_all_icon = 0x7f0900ec;
        @DrawableRes public static final int aliwx_horizontal_divider_line = 0x7f0900ed;
        @DrawableRes public static final int aliwx_ic_pulltorefresh_arrow = 0x7f0900ee;
        @DrawableRes public static final int aliwx_icon_cross = 0x7f0900ef;
        @DrawableRes public static final int aliwx_icon_rec_tab_select = 0x7f0900f0;
        @DrawableRes public static final int aliwx_icon_rec_tab_unselect = 0x7f0900f1;
        @DrawableRes public static final int aliwx_icon_search_avatar = 0x7f0900f2;
        @DrawableRes public static final int aliwx_icon_send_tab_select = 0x7f0900f3;
        @DrawableRes public static final int aliwx_icon_send_tab_unselect = 0x7f0900f4;
        @DrawableRes public static final int aliwx_icon_write = 0x7f0900f5;
        @DrawableRes public static final int aliwx_image_download_fail_view = 0x7f0900f6;
        @DrawableRes public static final int aliwx_image_viewer_bg = 0x7f0900f7;
        @DrawableRes public static final int aliwx_imageviewer_btn_bg_d = 0x7f0900f8;
        @DrawableRes public static final int aliwx_imageviewer_btn_bg_n = 0x7f0900f9;
        @DrawableRes public static final int aliwx_img_loading = 0x7f0900fa;
        @DrawableRes public static final int aliwx_input_status_image = 0x7f0900fb;
        @DrawableRes public static final int aliwx_input_text_bg = 0x7f0900fc;
        @DrawableRes public static final int aliwx_loading_progress = 0x7f0900fd;
        @DrawableRes public static final int aliwx_location_msg_bg = 0x7f0900fe;
        @DrawableRes public static final int aliwx_ls_fail_empty_refresh_bg = 0x7f0900ff;
        @DrawableRes public static final int aliwx_menu_del_msg = 0x7f090100;
        @DrawableRes public static final int aliwx_msg_delete_normal = 0x7f090101;
        @DrawableRes public static final int aliwx_msg_delete_press = 0x7f090102;
        @DrawableRes public static final int aliwx_msg_transfer_normal = 0x7f090103;
        @DrawableRes public static final int aliwx_msg_transfer_press = 0x7f090104;
        @DrawableRes public static final int aliwx_msg_unsent = 0x7f090105;
        @DrawableRes public static final int aliwx_my_progress = 0x7f090106;
        @DrawableRes public static final int aliwx_new_red_bg = 0x7f090107;
        @DrawableRes public static final int aliwx_news_background = 0x7f090108;
        @DrawableRes public static final int aliwx_no_network_icn = 0x7f090109;
        @DrawableRes public static final int aliwx_notification_bg = 0x7f09010a;
        @DrawableRes public static final int aliwx_photo_group_offline = 0x7f09010b;
        @DrawableRes public static final int aliwx_photo_group_online = 0x7f09010c;
        @DrawableRes public static final int aliwx_photo_self_offline = 0x7f09010d;
        @DrawableRes public static final int aliwx_photo_self_online = 0x7f09010e;
        @DrawableRes public static final int aliwx_pic_more_bg = 0x7f09010f;
        @DrawableRes public static final int aliwx_picture_select = 0x7f090110;
        @DrawableRes public static final int aliwx_picture_select_titlebar = 0x7f090111;
        @DrawableRes public static final int aliwx_picture_unselect = 0x7f090112;
        @DrawableRes public static final int aliwx_picture_unselect_titlebar = 0x7f090113;
        @DrawableRes public static final int aliwx_player_playbtn = 0x7f090114;
        @DrawableRes public static final int aliwx_player_replaybtn = 0x7f090115;
        @DrawableRes public static final int aliwx_progress_bg = 0x7f090116;
        @DrawableRes public static final int aliwx_pub_bg_emple = 0x7f090117;
        @DrawableRes public static final int aliwx_pub_btn_white_nor = 0x7f090118;
        @DrawableRes public static final int aliwx_receive_tab_icon = 0x7f090119;
        @DrawableRes public static final int aliwx_record_bg = 0x7f09011a;
        @DrawableRes public static final int aliwx_record_btn_bg = 0x7f09011b;
        @DrawableRes public static final int aliwx_record_btn_green_bg = 0x7f09011c;
        @DrawableRes public static final int aliwx_record_btn_orange_bg = 0x7f09011d;
        @DrawableRes public static final int aliwx_record_delete = 0x7f09011e;
        @DrawableRes public static final int aliwx_record_dialog_bg1 = 0x7f09011f;
        @DrawableRes public static final int aliwx_record_dialog_bg2 = 0x7f090120;
        @DrawableRes public static final int aliwx_record_not_send = 0x7f090121;
        @DrawableRes public static final int aliwx_recordbutton_normal_bg = 0x7f090122;
        @DrawableRes public static final int aliwx_recordbutton_normal_bg_green = 0x7f090123;
        @DrawableRes public static final int aliwx_recordbutton_normal_bg_orange = 0x7f090124;
        @DrawableRes public static final int aliwx_recordbutton_pressed_bg = 0x7f090125;
        @DrawableRes public static final int aliwx_recordbutton_pressed_bg_green = 0x7f090126;
        @DrawableRes public static final int aliwx_recordbutton_pressed_bg_orange = 0x7f090127;
        @DrawableRes public static final int aliwx_redpocket_bg = 0x7f090128;
        @DrawableRes public static final int aliwx_refresh_toast_bg = 0x7f090129;
        @DrawableRes public static final int aliwx_refresh_toast_failed = 0x7f09012a;
        @DrawableRes public static final int aliwx_refresh_toast_suc = 0x7f09012b;
        @DrawableRes public static final int aliwx_reply_bar_album = 0x7f09012c;
        @DrawableRes public static final int aliwx_reply_bar_camera = 0x7f09012d;
        @DrawableRes public static final int aliwx_reply_bar_close_normal = 0x7f09012e;
        @DrawableRes public static final int aliwx_reply_bar_close_pressed = 0x7f09012f;
        @DrawableRes public static final int aliwx_reply_bar_expand = 0x7f090130;
        @DrawableRes public static final int aliwx_reply_bar_expand_checked = 0x7f090131;
        @DrawableRes public static final int aliwx_reply_bar_expand_normal = 0x7f090132;
        @DrawableRes public static final int aliwx_reply_bar_expand_pressed = 0x7f090133;
        @DrawableRes public static final int aliwx_reply_bar_expand_unchecked = 0x7f090134;
        @DrawableRes public static final int aliwx_reply_bar_face_bg = 0x7f090135;
        @DrawableRes public static final int aliwx_reply_bar_face_normal = 0x7f090136;
        @DrawableRes public static final int aliwx_reply_bar_face_pressed = 0x7f090137;
        @DrawableRes public static final int aliwx_reply_bar_face_view_bg = 0x7f090138;
        @DrawableRes public static final int aliwx_reply_bar_hide_menu = 0x7f090139;
        @DrawableRes public static final int aliwx_reply_bar_hide_menu_normal = 0x7f09013a;
        @DrawableRes public static final int aliwx_reply_bar_hide_menu_pressed = 0x7f09013b;
        @DrawableRes public static final int aliwx_reply_bar_hongbao_n = 0x7f09013c;
        @DrawableRes public static final int aliwx_reply_bar_hongbao_p = 0x7f09013d;
        @DrawableRes public static final int aliwx_reply_bar_keyboard_bg = 0x7f09013e;
        @DrawableRes public static final int aliwx_reply_bar_record_bg = 0x7f09013f;
        @DrawableRes public static final int aliwx_reply_bar_record_normal = 0x7f090140;
        @DrawableRes public static final int aliwx_reply_bar_record_pressed = 0x7f090141;
        @DrawableRes public static final int aliwx_reply_bar_record_view_bg = 0x7f090142;
        @DrawableRes public static final int aliwx_reply_bar_shortvideo = 0x7f090143;
        @DrawableRes public static final int aliwx_reply_bar_shortvideo_new = 0x7f090144;
        @DrawableRes public static final int aliwx_reply_bar_show_menu = 0x7f090145;
        @DrawableRes public static final int aliwx_reply_bar_show_menu_normal = 0x7f090146;
        @DrawableRes public static final int aliwx_reply_bar_show_menu_pressed = 0x7f090147;
        @DrawableRes public static final int aliwx_reply_bar_text_normal = 0x7f090148;
        @DrawableRes public static final int aliwx_reply_bar_text_pressed = 0x7f090149;
        @DrawableRes public static final int aliwx_reply_bar_video_chat = 0x7f09014a;
        @DrawableRes public static final int aliwx_room_head_default = 0x7f09014b;
        /**
         * aliwx_s001 starts a zero-padded sequence at 0x7f09014c that ends with aliwx_s099 at
         * 0x7f0901ae. The difference is 0x62 (98), so the 99 names hold 99 values, and aliwx_sNNN
         * can be found at 0x7f09014c + NNN − 1.
         */
        @DrawableRes public static final int aliwx_s001 = 0x7f09014c;
        @DrawableRes public static final int aliwx_s002 = 0x7f09014d;
        @DrawableRes public static final int aliwx_s003 = 0x7f09014e;
        @DrawableRes public static final int aliwx_s004 = 0x7f09014f;
        @DrawableRes public static final int aliwx_s005 = 0x7f090150;
        @DrawableRes public static final int aliwx_s006 = 0x7f090151;
        @DrawableRes public static final int aliwx_s007 = 0x7f090152;
        @DrawableRes public static final int aliwx_s008 = 0x7f090153;
        @DrawableRes public static final int aliwx_s009 = 0x7f090154;
        @DrawableRes public static final int aliwx_s010 = 0x7f090155;
        @DrawableRes public static final int aliwx_s011 = 0x7f090156;
        @DrawableRes public static final int aliwx_s012 = 0x7f090157;
        @DrawableRes public static final int aliwx_s013 = 0x7f090158;
        @DrawableRes public static final int aliwx_s014 = 0x7f090159;
        @DrawableRes public static final int aliwx_s015 = 0x7f09015a;
        @DrawableRes public static final int aliwx_s016 = 0x7f09015b;
        @DrawableRes public static final int aliwx_s017 = 0x7f09015c;
        @DrawableRes public static final int aliwx_s018 = 0x7f09015d;
        @DrawableRes public static final int aliwx_s019 = 0x7f09015e;
        @DrawableRes public static final int aliwx_s020 = 0x7f09015f;
        @DrawableRes public static final int aliwx_s021 = 0x7f090160;
        @DrawableRes public static final int aliwx_s022 = 0x7f090161;
        @DrawableRes public static final int aliwx_s023 = 0x7f090162;
        @DrawableRes public static final int aliwx_s024 = 0x7f090163;
        @DrawableRes public static final int aliwx_s025 = 0x7f090164;

    /**
     * Indentation drops here, but no brace has closed, so this and every field down to xnemoji_9
     * are still members of R2.drawable and are reached as R2.drawable.aliwx_s026.
     */
    @DrawableRes
    public static final int aliwx_s026=0x7f090165;

    @DrawableRes
    public static final int aliwx_s027=0x7f090166;

    @DrawableRes
    public static final int aliwx_s028=0x7f090167;

    @DrawableRes
    public static final int aliwx_s029=0x7f090168;

    @DrawableRes
    public static final int aliwx_s030=0x7f090169;

    @DrawableRes
    public static final int aliwx_s031=0x7f09016a;

    @DrawableRes
    public static final int aliwx_s032=0x7f09016b;

    @DrawableRes
    public static final int aliwx_s033=0x7f09016c;

    @DrawableRes
    public static final int aliwx_s034=0x7f09016d;

    @DrawableRes
    public static final int aliwx_s035=0x7f09016e;

    @DrawableRes
    public static final int aliwx_s036=0x7f09016f;

    @DrawableRes
    public static final int aliwx_s037=0x7f090170;

    @DrawableRes
    public static final int aliwx_s038=0x7f090171;

    @DrawableRes
    public static final int aliwx_s039=0x7f090172;

    @DrawableRes
    public static final int aliwx_s040=0x7f090173;

    @DrawableRes
    public static final int aliwx_s041=0x7f090174;

    @DrawableRes
    public static final int aliwx_s042=0x7f090175;

    @DrawableRes
    public static final int aliwx_s043=0x7f090176;

    @DrawableRes
    public static final int aliwx_s044=0x7f090177;

    @DrawableRes
    public static final int aliwx_s045=0x7f090178;

    @DrawableRes
    public static final int aliwx_s046=0x7f090179;

    @DrawableRes
    public static final int aliwx_s047=0x7f09017a;

    @DrawableRes
    public static final int aliwx_s048=0x7f09017b;

    @DrawableRes
    public static final int aliwx_s049=0x7f09017c;

    @DrawableRes
    public static final int aliwx_s050=0x7f09017d;

    @DrawableRes
    public static final int aliwx_s051=0x7f09017e;

    @DrawableRes
    public static final int aliwx_s052=0x7f09017f;

    @DrawableRes
    public static final int aliwx_s053=0x7f090180;

    @DrawableRes
    public static final int aliwx_s054=0x7f090181;

    @DrawableRes
    public static final int aliwx_s055=0x7f090182;

    @DrawableRes
    public static final int aliwx_s056=0x7f090183;

    @DrawableRes
    public static final int aliwx_s057=0x7f090184;

    @DrawableRes
    public static final int aliwx_s058=0x7f090185;

    @DrawableRes
    public static final int aliwx_s059=0x7f090186;

    @DrawableRes
    public static final int aliwx_s060=0x7f090187;

    @DrawableRes
    public static final int aliwx_s061=0x7f090188;

    @DrawableRes
    public static final int aliwx_s062=0x7f090189;

    @DrawableRes
    public static final int aliwx_s063=0x7f09018a;

    @DrawableRes
    public static final int aliwx_s064=0x7f09018b;

    @DrawableRes
    public static final int aliwx_s065=0x7f09018c;

    @DrawableRes
    public static final int aliwx_s066=0x7f09018d;

    @DrawableRes
    public static final int aliwx_s067=0x7f09018e;

    @DrawableRes
    public static final int aliwx_s068=0x7f09018f;

    @DrawableRes
    public static final int aliwx_s069=0x7f090190;

    @DrawableRes
    public static final int aliwx_s070=0x7f090191;

    @DrawableRes
    public static final int aliwx_s071=0x7f090192;

    @DrawableRes
    public static final int aliwx_s072=0x7f090193;

    @DrawableRes
    public static final int aliwx_s073=0x7f090194;

    @DrawableRes
    public static final int aliwx_s074=0x7f090195;

    @DrawableRes
    public static final int aliwx_s075=0x7f090196;

    @DrawableRes
    public static final int aliwx_s076=0x7f090197;

    @DrawableRes
    public static final int aliwx_s077=0x7f090198;

    @DrawableRes
    public static final int aliwx_s078=0x7f090199;

    @DrawableRes
    public static final int aliwx_s079=0x7f09019a;

    @DrawableRes
    public static final int aliwx_s080=0x7f09019b;

    @DrawableRes
    public static final int aliwx_s081=0x7f09019c;

    @DrawableRes
    public static final int aliwx_s082=0x7f09019d;

    @DrawableRes
    public static final int aliwx_s083=0x7f09019e;

    @DrawableRes
    public static final int aliwx_s084=0x7f09019f;

    @DrawableRes
    public static final int aliwx_s085=0x7f0901a0;

    @DrawableRes
    public static final int aliwx_s086=0x7f0901a1;

    @DrawableRes
    public static final int aliwx_s087=0x7f0901a2;

    @DrawableRes
    public static final int aliwx_s088=0x7f0901a3;

    @DrawableRes
    public static final int aliwx_s089=0x7f0901a4;

    @DrawableRes
    public static final int aliwx_s090=0x7f0901a5;

    @DrawableRes
    public static final int aliwx_s091=0x7f0901a6;

    @DrawableRes
    public static final int aliwx_s092=0x7f0901a7;

    @DrawableRes
    public static final int aliwx_s093=0x7f0901a8;

    @DrawableRes
    public static final int aliwx_s094=0x7f0901a9;

    @DrawableRes
    public static final int aliwx_s095=0x7f0901aa;

    @DrawableRes
    public static final int aliwx_s096=0x7f0901ab;

    @DrawableRes
    public static final int aliwx_s097=0x7f0901ac;

    @DrawableRes
    public static final int aliwx_s098=0x7f0901ad;

    /**
     * Last of the aliwx_sNNN run at 0x7f0901ae. 0x7f0901ae − 0x7f09014c = 0x62, which fits 99
     * names counted from s001.
     */
    @DrawableRes
    public static final int aliwx_s099=0x7f0901ae;

    /**
     * aliwx_search_icon (0x7f0901af) follows aliwx_s099 because 'e' at the next position is above
     * '0'. The run of letter-named aliwx_ entries resumes here.
     */
    @DrawableRes
    public static final int aliwx_search_icon=0x7f0901af;

    @DrawableRes
    public static final int aliwx_search_icon_delete_bg=0x7f0901b0;

    @DrawableRes
    public static final int aliwx_search_icon_delete_normal=0x7f0901b1;

    @DrawableRes
    public static final int aliwx_search_icon_delete_pressed=0x7f0901b2;

    @DrawableRes
    public static final int aliwx_search_text_bg=0x7f0901b3;

    @DrawableRes
    public static final int aliwx_select_friend_search_bg=0x7f0901b4;

    @DrawableRes
    public static final int aliwx_select_friends_view_bg=0x7f0901b5;

    @DrawableRes
    public static final int aliwx_selected=0x7f0901b6;

    @DrawableRes
    public static final int aliwx_self_help_menu_icon=0x7f0901b7;

    @DrawableRes
    public static final int aliwx_self_help_menu_pop_bg=0x7f0901b8;

    @DrawableRes
    public static final int aliwx_send_original_btn_off=0x7f0901b9;

    @DrawableRes
    public static final int aliwx_send_original_btn_on=0x7f0901ba;

    @DrawableRes
    public static final int aliwx_send_tab_icon=0x7f0901bb;

    @DrawableRes
    public static final int aliwx_shanchu_dw=0x7f0901bc;

    @DrawableRes
    public static final int aliwx_shanchu_nm=0x7f0901bd;

    @DrawableRes
    public static final int aliwx_shopcard_def_img=0x7f0901be;

    @DrawableRes
    public static final int aliwx_smily_delete_bg=0x7f0901bf;

    @DrawableRes
    public static final int aliwx_smily_tab_bg=0x7f0901c0;

    @DrawableRes
    public static final int aliwx_smily_tab_normal=0x7f0901c1;

    @DrawableRes
    public static final int aliwx_smily_tab_selected=0x7f0901c2;

    @DrawableRes
    public static final int aliwx_smily_text_color=0x7f0901c3;

    @DrawableRes
    public static final int aliwx_sysmsg_item_bg=0x7f0901c4;

    @DrawableRes
    public static final int aliwx_sysmsgbg=0x7f0901c5;

    @DrawableRes
    public static final int aliwx_time_text_view_border=0x7f0901c6;

    @DrawableRes
    public static final int aliwx_title_loading_normal=0x7f0901c7;

    @DrawableRes
    public static final int aliwx_tooltip_button=0x7f0901c8;

    @DrawableRes
    public static final int aliwx_tooltip_button_first=0x7f0901c9;

    @DrawableRes
    public static final int aliwx_tooltip_button_first_checked=0x7f0901ca;

    @DrawableRes
    public static final int aliwx_tooltip_button_last=0x7f0901cb;

    @DrawableRes
    public static final int aliwx_tooltip_button_last_checked=0x7f0901cc;

    @DrawableRes
    public static final int aliwx_tooltip_button_middle=0x7f0901cd;

    @DrawableRes
    public static final int aliwx_tooltip_button_middle_checked=0x7f0901ce;

    @DrawableRes
    public static final int aliwx_tooltip_button_middle_with_right=0x7f0901cf;

    @DrawableRes
    public static final int aliwx_tooltip_icon_f=0x7f0901d0;

    @DrawableRes
    public static final int aliwx_tooltip_icon_nf=0x7f0901d1;

    @DrawableRes
    public static final int aliwx_tooltip_listview_divider=0x7f0901d2;

    @DrawableRes
    public static final int aliwx_tooltip_triangle=0x7f0901d3;

    @DrawableRes
    public static final int aliwx_top_delete_bg=0x7f0901d4;

    @DrawableRes
    public static final int aliwx_top_delete_normal=0x7f0901d5;

    @DrawableRes
    public static final int aliwx_top_delete_pressed=0x7f0901d6;

    @DrawableRes
    public static final int aliwx_topbar_at_icon_new=0x7f0901d7;

    @DrawableRes
    public static final int aliwx_topbar_icon_download_bg=0x7f0901d8;

    @DrawableRes
    public static final int aliwx_topbar_icon_download_nor=0x7f0901d9;

    @DrawableRes
    public static final int aliwx_topbar_icon_download_pre=0x7f0901da;

    @DrawableRes
    public static final int aliwx_topbar_icon_message_bg=0x7f0901db;

    @DrawableRes
    public static final int aliwx_topbar_icon_message_nor=0x7f0901dc;

    @DrawableRes
    public static final int aliwx_topbar_icon_message_pre=0x7f0901dd;

    @DrawableRes
    public static final int aliwx_topbar_icon_new=0x7f0901de;

    @DrawableRes
    public static final int aliwx_trade_focus_bg=0x7f0901df;

    @DrawableRes
    public static final int aliwx_transparent_button_bg_n=0x7f0901e0;

    @DrawableRes
    public static final int aliwx_tribe_at_icon=0x7f0901e1;

    @DrawableRes
    public static final int aliwx_tribe_at_icon_black=0x7f0901e2;

    @DrawableRes
    public static final int aliwx_tribe_head_default=0x7f0901e3;

    @DrawableRes
    public static final int aliwx_tribe_info_icon=0x7f0901e4;

    @DrawableRes
    public static final int aliwx_tribe_mute=0x7f0901e5;

    @DrawableRes
    public static final int aliwx_tribe_slice1=0x7f0901e6;

    @DrawableRes
    public static final int aliwx_tribe_slice2=0x7f0901e7;

    @DrawableRes
    public static final int aliwx_unread_goto_chat_list_bottom_bg=0x7f0901e8;

    @DrawableRes
    public static final int aliwx_unread_hint=0x7f0901e9;

    @DrawableRes
    public static final int aliwx_unread_msg_notify_bg=0x7f0901ea;

    @DrawableRes
    public static final int aliwx_unread_msg_up_arrow_icon=0x7f0901eb;

    @DrawableRes
    public static final int aliwx_unread_red_bg=0x7f0901ec;

    @DrawableRes
    public static final int aliwx_unread_red_bg2=0x7f0901ed;

    @DrawableRes
    public static final int aliwx_unselected=0x7f0901ee;

    @DrawableRes
    public static final int aliwx_vertical_divider_line=0x7f0901ef;

    @DrawableRes
    public static final int aliwx_video_chat_gradient_top_bg=0x7f0901f0;

    @DrawableRes
    public static final int aliwx_video_chat_left_video_icon=0x7f0901f1;

    @DrawableRes
    public static final int aliwx_video_chat_right_video_icon=0x7f0901f2;

    @DrawableRes
    public static final int aliwx_weitao_msg_bg=0x7f0901f3;

    @DrawableRes
    public static final int aliwx_wq_common_green_btn_bg=0x7f0901f4;

    @DrawableRes
    public static final int aliwx_wq_common_grey_btn_bg=0x7f0901f5;

    @DrawableRes
    public static final int aliwx_wx_column_bg=0x7f0901f6;

    /**
     * animation_speech_wave (0x7f0901f7) is the first name after the aliwx_ block. 'n' at the
     * second character is above 'l', so it sorts after every aliwx_ name.
     */
    @DrawableRes
    public static final int animation_speech_wave=0x7f0901f7;

    @DrawableRes
    public static final int arrow=0x7f0901f8;

    @DrawableRes
    public static final int arrow_down_pink=0x7f0901f9;

    @DrawableRes
    public static final int arrow_left=0x7f0901fa;

    @DrawableRes
    public static final int arrow_up=0x7f0901fb;

    @DrawableRes
    public static final int arrow_up_pink=0x7f0901fc;

    @DrawableRes
    public static final int avd_hide_password=0x7f0901fd;

    @DrawableRes
    public static final int avd_show_password=0x7f0901fe;

    @DrawableRes
    public static final int back_btn_text_bg=0x7f0901ff;

    @DrawableRes
    public static final int backback=0x7f090200;

    @DrawableRes
    public static final int background_popover=0x7f090201;

    @DrawableRes
    public static final int background_purple_popover=0x7f090202;

    @DrawableRes
    public static final int banner_bg=0x7f090203;

    @DrawableRes
    public static final int bg_bottom_custom_dialog=0x7f090204;

    @DrawableRes
    public static final int bg_movie_add_shoot=0x7f090205;

    @DrawableRes
    public static final int bg_movie_add_shoot_select=0x7f090206;

    @DrawableRes
    public static final int bg_title_custom_dialog=0x7f090207;

    @DrawableRes
    public static final int black_release=0x7f090208;

    /**
     * btn_add_image (0x7f090209) precedes btn_add_image2 (0x7f09020a) by the shorter-first rule.
     * The trailing digit does not put it elsewhere.
     */
    @DrawableRes
    public static final int btn_add_image=0x7f090209;

    @DrawableRes
    public static final int btn_add_image2=0x7f09020a;

    @DrawableRes
    public static final int btn_check=0x7f09020b;

    @DrawableRes
    public static final int btn_check_bg=0x7f09020c;

    @DrawableRes
    public static final int btn_check_press=0x7f09020d;

    @DrawableRes
    public static final int btn_checkmark=0x7f09020e;

    @DrawableRes
    public static final int btn_checkmark_press=0x7f09020f;

    @DrawableRes
    public static final int btn_clickselect2_bg=0x7f090210;

    @DrawableRes
    public static final int btn_close2=0x7f090211;

    @DrawableRes
    public static final int btn_code=0x7f090212;

    /**
     * The btn_corners_ names keep their colour-and-radius text as spelled. Order among them is by
     * character code, so btn_corners_999999_pink_ring (0x7f090213) comes before every
     * btn_corners_ff5577 name because '9' is below 'f'.
     */
    @DrawableRes
    public static final int btn_corners_999999_pink_ring=0x7f090213;

    @DrawableRes
    public static final int btn_corners_ff5577_d3d3d3_radius5=0x7f090214;

    @DrawableRes
    public static final int btn_corners_ff5577_radius15=0x7f090215;

    @DrawableRes
    public static final int btn_corners_ff5577_radius25=0x7f090216;

    @DrawableRes
    public static final int btn_corners_ff5577_radius5=0x7f090217;

    @DrawableRes
    public static final int btn_corners_green_ring=0x7f090218;

    @DrawableRes
    public static final int btn_corners_green_white=0x7f090219;

    @DrawableRes
    public static final int btn_corners_index_search=0x7f09021a;

    @DrawableRes
    public static final int btn_corners_pink_cccccc_ring_radius5=0x7f09021b;

    @DrawableRes
    public static final int btn_course_collect=0x7f09021c;

    @DrawableRes
    public static final int btn_course_collect_normal=0x7f09021d;

    @DrawableRes
    public static final int btn_course_collect_selected=0x7f09021e;

    @DrawableRes
    public static final int btn_course_share=0x7f09021f;

    @DrawableRes
    public static final int btn_edit=0x7f090220;

    @DrawableRes
    public static final int btn_edit_close=0x7f090221;

    @DrawableRes
    public static final int btn_identity_bg=0x7f090222;

    @DrawableRes
    public static final int btn_index_heart=0x7f090223;

    @DrawableRes
    public static final int btn_index_praise=0x7f090224;

    @DrawableRes
    public static final int btn_live_close=0x7f090225;

    @DrawableRes
    public static final int btn_login_qq=0x7f090226;

    @DrawableRes
    public static final int btn_login_wechat=0x7f090227;

    @DrawableRes
    public static final int btn_login_weibo=0x7f090228;

    @DrawableRes
    public static final int btn_look_delete=0x7f090229;

    @DrawableRes
    public static final int btn_no_border_pink_bg=0x7f09022a;

    @DrawableRes
    public static final int btn_r25_cccccc_ff5577=0x7f09022b;

    @DrawableRes
    public static final int btn_select=0x7f09022c;

    @DrawableRes
    public static final int btn_select_bg=0x7f09022d;

    @DrawableRes
    public static final int btn_select_press=0x7f09022e;

    @DrawableRes
    public static final int btn_small_praise_normal=0x7f09022f;

    @DrawableRes
    public static final int btn_textcolor=0x7f090230;

    @DrawableRes
    public static final int btn_textcolor_00be00_999999=0x7f090231;

    @DrawableRes
    public static final int btn_textcolor_333333_pink=0x7f090232;

    @DrawableRes
    public static final int btn_textcolor_666666_pink=0x7f090233;

    @DrawableRes
    public static final int btn_textcolor_999999_pink=0x7f090234;

    @DrawableRes
    public static final int btn_textcolor_pink_cccccc=0x7f090235;

    @DrawableRes
    public static final int btn_textcolor_white_333333=0x7f090236;

    @DrawableRes
    public static final int btn_toolbar_close=0x7f090237;

    @DrawableRes
    public static final int btn_topic_collect=0x7f090238;

    @DrawableRes
    public static final int btn_topic_collect_normal=0x7f090239;

    @DrawableRes
    public static final int btn_topic_collect_selected=0x7f09023a;

    @DrawableRes
    public static final int btn_topic_praise=0x7f09023b;

    @DrawableRes
    public static final int btn_topic_praise_normal=0x7f09023c;

    @DrawableRes
    public static final int btn_topic_praise_selected=0x7f09023d;

    @DrawableRes
    public static final int btn_voucher_select=0x7f09023e;

    @DrawableRes
    public static final int btn_web_back=0x7f09023f;

    @DrawableRes
    public static final int btn_web_back_white=0x7f090240;

    /**
     * btnvoice1 (0x7f090241) sorts after every btn_ name because 'v' (0x76) is above underscore
     * (0x5F), and before button_bg_red because 'v' at the fourth character is below... no, 'n' at
     * the third character is below 't'.
     */
    @DrawableRes
    public static final int btnvoice1=0x7f090241;

    @DrawableRes
    public static final int button_bg_red=0x7f090242;

    @DrawableRes
    public static final int cb_square_bg=0x7f090243;

    @DrawableRes
    public static final int chat_blacklist_style=0x7f090244;

    @DrawableRes
    public static final int chat_camera_style=0x7f090245;

    @DrawableRes
    public static final int chat_conclusion_style=0x7f090246;

    @DrawableRes
    public static final int chat_head2=0x7f090247;

    @DrawableRes
    public static final int chat_headback=0x7f090248;

    @DrawableRes
    public static final int chat_photo_style=0x7f090249;

    @DrawableRes
    public static final int chat_phrase_style=0x7f09024a;

    @DrawableRes
    public static final int chat_summary_style=0x7f09024b;

    @DrawableRes
    public static final int chat_tool_blacklist_select01=0x7f09024c;

    @DrawableRes
    public static final int chat_tool_blacklist_select02=0x7f09024d;

    @DrawableRes
    public static final int chat_tool_camera_select01=0x7f09024e;

    @DrawableRes
    public static final int chat_tool_camera_select02=0x7f09024f;

    @DrawableRes
    public static final int chat_tool_conclusion_select01=0x7f090250;

    @DrawableRes
    public static final int chat_tool_conclusion_select02=0x7f090251;

    @DrawableRes
    public static final int chat_tool_photo_select01=0x7f090252;

    @DrawableRes
    public static final int chat_tool_photo_select02=0x7f090253;

    @DrawableRes
    public static final int chat_tool_phrase_select01=0x7f090254;

    @DrawableRes
    public static final int chat_tool_phrase_select02=0x7f090255;

    @DrawableRes
    public static final int chat_tool_summary=0x7f090256;

    @DrawableRes
    public static final int chat_tool_summary01=0x7f090257;

    @DrawableRes
    public static final int chat_tool_summary02=0x7f090258;

    @DrawableRes
    public static final int chat_tool_video_pressed=0x7f090259;

    @DrawableRes
    public static final int chat_tool_video_select=0x7f09025a;

    @DrawableRes
    public static final int chat_video_style=0x7f09025b;

    @DrawableRes
    public static final int chatfrom_bg=0x7f09025c;

    @DrawableRes
    public static final int chatting_selfhelp_bar_keyboard_drawable=0x7f09025d;

    @DrawableRes
    public static final int chatto_bg=0x7f09025e;

    @DrawableRes
    public static final int check_screen_status_bg=0x7f09025f;

    @DrawableRes
    public static final int checkbg=0x7f090260;

    /**
     * circle_01 to circle_25 are zero-padded and occupy 0x7f090261 to 0x7f090279. The difference
     * is 0x18 (24), so there is one value per name, and circle_NN sits at 0x7f090261 + NN − 1.
     */
    @DrawableRes
    public static final int circle_01=0x7f090261;

    @DrawableRes
    public static final int circle_02=0x7f090262;

    @DrawableRes
    public static final int circle_03=0x7f090263;

    @DrawableRes
    public static final int circle_04=0x7f090264;

    @DrawableRes
    public static final int circle_05=0x7f090265;

    @DrawableRes
    public static final int circle_06=0x7f090266;

    @DrawableRes
    public static final int circle_07=0x7f090267;

    @DrawableRes
    public static final int circle_08=0x7f090268;

    @DrawableRes
    public static final int circle_09=0x7f090269;

    @DrawableRes
    public static final int circle_10=0x7f09026a;

    @DrawableRes
    public static final int circle_11=0x7f09026b;

    @DrawableRes
    public static final int circle_12=0x7f09026c;

    @DrawableRes
    public static final int circle_13=0x7f09026d;

    @DrawableRes
    public static final int circle_14=0x7f09026e;

    @DrawableRes
    public static final int circle_15=0x7f09026f;

    @DrawableRes
    public static final int circle_16=0x7f090270;

    @DrawableRes
    public static final int circle_17=0x7f090271;

    @DrawableRes
    public static final int circle_18=0x7f090272;

    @DrawableRes
    public static final int circle_19=0x7f090273;

    @DrawableRes
    public static final int circle_20=0x7f090274;

    @DrawableRes
    public static final int circle_21=0x7f090275;

    @DrawableRes
    public static final int circle_22=0x7f090276;

    @DrawableRes
    public static final int circle_23=0x7f090277;

    @DrawableRes
    public static final int circle_24=0x7f090278;

    @DrawableRes
    public static final int circle_25=0x7f090279;

    /**
     * circle_arrow_r (0x7f09027a) follows circle_25 because letters sort after digits. The
     * numbered circle run therefore closes just before it.
     */
    @DrawableRes
    public static final int circle_arrow_r=0x7f09027a;

    @DrawableRes
    public static final int circle_bg_gray_btn=0x7f09027b;

    @DrawableRes
    public static final int corners_00be00_ring_whitebg_radius3=0x7f09027c;

    @DrawableRes
    public static final int corners_00be00bg_radius6=0x7f09027d;

    @DrawableRes
    public static final int corners_00be00bg_white_radius3=0x7f09027e;

    @DrawableRes
    public static final int corners_333333bg_radius2=0x7f09027f;

    @DrawableRes
    public static final int corners_7aff5577_radius15=0x7f090280;

    @DrawableRes
    public static final int corners_7aff5577_radius25=0x7f090281;

        /**
         * Indentation returns to eight spaces, and the value resumes at 0x7f0904c3 rather than
         * just after corners_7aff5577_radius25 at 0x7f090281, a step of 0x242 (578). Drawable ids
         * increase in name order but are not dense here, so no index or count can be taken from
         * neighbours; look each one up by name.
         */
        @DrawableRes
        public static final int progress_transclucent_loading = 0x7f0904c3;
        @DrawableRes
        public static final int progressbar_video = 0x7f0904c4;
        @DrawableRes
        public static final int pub_unread = 0x7f0904c5;
        @DrawableRes
        public static final int qx = 0x7f0904c6;
        @DrawableRes
        public static final int qy = 0x7f0904c7;
        @DrawableRes
        public static final int qz = 0x7f0904c8;
        @DrawableRes
        public static final int record1 = 0x7f0904c9;
        @DrawableRes
        public static final int record2 = 0x7f0904ca;
        @DrawableRes
        public static final int recordselector = 0x7f0904cb;
        /**
         * rectangle_orange (0x7f0904cc) precedes rectangle_solid_ffe5eb_stroke_ff5577 (0x7f0904cd)
         * because 'o' is below 's'. The long colour-bearing name is used as spelled.
         */
        @DrawableRes
        public static final int rectangle_orange = 0x7f0904cc;
        @DrawableRes
        public static final int rectangle_solid_ffe5eb_stroke_ff5577 = 0x7f0904cd;
        @DrawableRes
        public static final int reg_ischeck = 0x7f0904ce;
        @DrawableRes
        public static final int reg_nocheck = 0x7f0904cf;
        @DrawableRes
        public static final int reject_btn = 0x7f0904d0;
        @DrawableRes
        public static final int retry_btn_default = 0x7f0904d1;
        @DrawableRes
        public static final int retry_btn_press = 0x7f0904d2;
        @DrawableRes
        public static final int retry_btn_selector = 0x7f0904d3;
        @DrawableRes
        public static final int revise_bg = 0x7f0904d4;
        @DrawableRes
        public static final int robot_icon_normal = 0x7f0904d5;
        @DrawableRes
        public static final int robot_icon_pressed = 0x7f0904d6;
        @DrawableRes
        public static final int robot_selector = 0x7f0904d7;
        @DrawableRes
        public static final int rounded_bg = 0x7f0904d8;
        @DrawableRes
        public static final int rounded_blue_radius_8_bg = 0x7f0904d9;
        @DrawableRes
        public static final int rounded_red_radius_8_bg = 0x7f0904da;
        @DrawableRes
        public static final int rounded_transport_radius_8_bg = 0x7f0904db;
        @DrawableRes
        public static final int rounded_white_bg = 0x7f0904dc;
        @DrawableRes
        public static final int rt = 0x7f0904dd;
        @DrawableRes
        public static final int rtt = 0x7f0904de;
        @DrawableRes
        public static final int sdk_list_item = 0x7f0904df;
        @DrawableRes
        public static final int sdk_pj_item_select = 0x7f0904e0;
        @DrawableRes
        public static final int sdk_pj_item_un = 0x7f0904e1;
        @DrawableRes
        public static final int sdk_title = 0x7f0904e2;
        @DrawableRes
        public static final int select_identity_checkbg = 0x7f0904e3;
        @DrawableRes
        public static final int selectable_background = 0x7f0904e4;
        /**
         * The selector_ names run from 0x7f0904e5 to 0x7f0904f0 in character-code order, for
         * example selector_btn_white_selected_pink before selector_click_item_bg.
         */
        @DrawableRes
        public static final int selector_btn_white_selected_pink = 0x7f0904e5;
        @DrawableRes
        public static final int selector_click_item_bg = 0x7f0904e6;
        @DrawableRes
        public static final int selector_click_item_white_bg = 0x7f0904e7;
        @DrawableRes
        public static final int selector_corners_r25_ff5577_cccccc = 0x7f0904e8;
        @DrawableRes
        public static final int selector_follow_live = 0x7f0904e9;
        @DrawableRes
        public static final int selector_full_screen_with_ad = 0x7f0904ea;
        @DrawableRes
        public static final int selector_pink_checkbox = 0x7f0904eb;
        @DrawableRes
        public static final int selector_speech_recognize = 0x7f0904ec;
        @DrawableRes
        public static final int selector_switch_slider = 0x7f0904ed;
        @DrawableRes
        public static final int selector_switch_state = 0x7f0904ee;
        @DrawableRes
        public static final int selector_tab_choice = 0x7f0904ef;
        @DrawableRes
        public static final int selector_transparent_pink = 0x7f0904f0;
        @DrawableRes
        public static final int send_bt = 0x7f0904f1;
        @DrawableRes
        public static final int send_btn = 0x7f0904f2;
        @DrawableRes
        public static final int service_win_menu_item_bg = 0x7f0904f3;
        @DrawableRes
        public static final int shader = 0x7f0904f4;
        @DrawableRes
        public static final int shadow_bottom = 0x7f0904f5;
        @DrawableRes
        public static final int shadow_left = 0x7f0904f6;
        @DrawableRes
        public static final int shadow_right = 0x7f0904f7;
        @DrawableRes
        public static final int shadoww = 0x7f0904f8;
        /**
         * The shape_ names run from 0x7f0904f9 to 0x7f090503, ordered by the character after
         * "shape_": b, c, d, e, p, t, w. shape_pink_bg_radius_dp42 and shape_pink_border_bg
         * compare at "bg" versus "bo", and 'g' is below 'o'.
         */
        @DrawableRes
        public static final int shape_bg_pink_4dp_radius = 0x7f0904f9;
        @DrawableRes
        public static final int shape_black_border_bg = 0x7f0904fa;
        @DrawableRes
        public static final int shape_blue_border_bg = 0x7f0904fb;
        @DrawableRes
        public static final int shape_campaign_popup = 0x7f0904fc;
        @DrawableRes
        public static final int shape_common_shadow = 0x7f0904fd;
        @DrawableRes
        public static final int shape_dummy_grey_avatar = 0x7f0904fe;
        @DrawableRes
        public static final int shape_e9e9e9_radius_5dp_border = 0x7f0904ff;
        @DrawableRes
        public static final int shape_pink_bg_radius_dp42 = 0x7f090500;
        @DrawableRes
        public static final int shape_pink_border_bg = 0x7f090501;
        @DrawableRes
        public static final int shape_translucence_gray = 0x7f090502;
        @DrawableRes
        public static final int shape_white_bg_7dp_radius = 0x7f090503;
        /**
         * The share_ names run from 0x7f090504 to 0x7f09050c. share_copy_image precedes
         * share_copy_link because 'i' is below 'l'.
         */
        @DrawableRes
        public static final int share_circle = 0x7f090504;
        @DrawableRes
        public static final int share_copy_image = 0x7f090505;
        @DrawableRes
        public static final int share_copy_link = 0x7f090506;
        @DrawableRes
        public static final int share_qq = 0x7f090507;
        @DrawableRes
        public static final int share_report = 0x7f090508;
        @DrawableRes
        public static final int share_sina = 0x7f090509;
        @DrawableRes
        public static final int share_tip = 0x7f09050a;
        @DrawableRes
        public static final int share_weichat = 0x7f09050b;
        @DrawableRes
        public static final int share_zone = 0x7f09050c;
        @DrawableRes
        public static final int single_select_chk_bg = 0x7f09050d;
        @DrawableRes
        public static final int single_select_chk_orange_bg = 0x7f09050e;
        @DrawableRes
        public static final int single_select_text_bg = 0x7f09050f;
        @DrawableRes
        public static final int skin_btn_chgscreen_large = 0x7f090510;
        @DrawableRes
        public static final int skin_btn_chgscreen_small = 0x7f090511;
        @DrawableRes
        public static final int skin_btn_pause = 0x7f090512;
        @DrawableRes
        public static final int skin_btn_play = 0x7f090513;
        @DrawableRes
        public static final int skin_controller_background = 0x7f090514;
        @DrawableRes
        public static final int skin_new_seek_bar_thumb = 0x7f090515;
        @DrawableRes
        public static final int skin_small_seek_bar_style = 0x7f090516;
        @DrawableRes
        public static final int sl = 0x7f090517;
        @DrawableRes
        public static final int solid_divider_ccc = 0x7f090518;
        @DrawableRes
        public static final int solid_divider_fff = 0x7f090519;
        @DrawableRes
        public static final int sort_normal_textcolor = 0x7f09051a;
        @DrawableRes
        public static final int sort_textcolor = 0x7f09051b;
        @DrawableRes
        public static final int spec_filter_left_bg = 0x7f09051c;
        @DrawableRes
        public static final int spec_filter_left_uncheck = 0x7f09051d;
        @DrawableRes
        public static final int spec_filter_leftbg_checked = 0x7f09051e;
        @DrawableRes
        public static final int spec_filter_right_bg = 0x7f09051f;
        @DrawableRes
        public static final int spec_filter_right_uncheck = 0x7f090520;
        @DrawableRes
        public static final int spec_filter_rightbg_checked = 0x7f090521;
        /**
         * speech_recognize_cancel (0x7f090522) precedes the volume entries because 'c' is below
         * 'v'. speech_recognize_volume_0 to speech_recognize_volume_6 then take 0x7f090523 to
         * 0x7f090529, one value per digit.
         */
        @DrawableRes
        public static final int speech_recognize_cancel = 0x7f090522;
        @DrawableRes
        public static final int speech_recognize_volume_0 = 0x7f090523;
        @DrawableRes
        public static final int speech_recognize_volume_1 = 0x7f090524;
        @DrawableRes
        public static final int speech_recognize_volume_2 = 0x7f090525;
        @DrawableRes
        public static final int speech_recognize_volume_3 = 0x7f090526;
        @DrawableRes
        public static final int speech_recognize_volume_4 = 0x7f090527;
        @DrawableRes
        public static final int speech_recognize_volume_5 = 0x7f090528;
        @DrawableRes
        public static final int speech_recognize_volume_6 = 0x7f090529;
        @DrawableRes
        public static final int speech_search_guide = 0x7f09052a;
        @DrawableRes
        public static final int squ_friends_sends_pictures_no = 0x7f09052b;
        @DrawableRes
        public static final int sr = 0x7f09052c;
        @DrawableRes
        public static final int submit_btn_text_bg = 0x7f09052d;
        @DrawableRes
        public static final int summary = 0x7f09052e;
        @DrawableRes
        public static final int switch_frame = 0x7f09052f;
        @DrawableRes
        public static final int switch_slider_disable = 0x7f090530;
        @DrawableRes
        public static final int switch_slider_normal = 0x7f090531;
        @DrawableRes
        public static final int switch_state_disable = 0x7f090532;
        @DrawableRes
        public static final int switch_state_mask = 0x7f090533;
        @DrawableRes
        public static final int switch_state_normal = 0x7f090534;
        @DrawableRes
        public static final int switchto = 0x7f090535;
        @DrawableRes
        public static final int sy = 0x7f090536;
        @DrawableRes
        public static final int sy1 = 0x7f090537;
        @DrawableRes
        public static final int sy2 = 0x7f090538;
        @DrawableRes
        public static final int sy3 = 0x7f090539;
        @DrawableRes
        public static final int sy4 = 0x7f09053a;
        @DrawableRes
        public static final int sy5 = 0x7f09053b;
        @DrawableRes
        public static final int sy6 = 0x7f09053c;
        @DrawableRes
        public static final int sy7 = 0x7f09053d;
        @DrawableRes
        public static final int system_shape = 0x7f09053e;
        /**
         * R2.drawable.tab_indicator_text is 0x7f09053f, while R2.color.tab_indicator_text is
         * 0x7f060136. The same name denotes two unrelated values, and the DrawableRes and ColorRes
         * tags let lint flag one passed where the other is expected.
         */
        @DrawableRes
        public static final int tab_indicator_text = 0x7f09053f;
        @DrawableRes
        public static final int talent_banner_bg = 0x7f090540;
        @DrawableRes
        public static final int title = 0x7f090541;
        @DrawableRes
        public static final int toast = 0x7f090542;
        @DrawableRes
        public static final int tooltip_frame_dark = 0x7f090543;
        @DrawableRes
        public static final int tooltip_frame_light = 0x7f090544;
        @DrawableRes
        public static final int top_buttom_bg = 0x7f090545;
        /**
         * R2.drawable.transparent (0x7f090546) and R2.color.transparent (0x7f06014d) share a name
         * only. The drawable value carries type byte 0x09 and the colour value 0x06.
         */
        @DrawableRes
        public static final int transparent = 0x7f090546;
        /**
         * The umeng_socialize_ drawables take 0x7f090547 to 0x7f090557. Within them, qq precedes
         * qzone because 'q' is below 'z' at the second letter, and wechat precedes wxcircle
         * because 'e' is below 'x'.
         */
        @DrawableRes
        public static final int umeng_socialize_back_icon = 0x7f090547;
        @DrawableRes
        public static final int umeng_socialize_btn_bg = 0x7f090548;
        @DrawableRes
        public static final int umeng_socialize_copy = 0x7f090549;
        @DrawableRes
        public static final int umeng_socialize_copyurl = 0x7f09054a;
        @DrawableRes
        public static final int umeng_socialize_delete = 0x7f09054b;
        @DrawableRes
        public static final int umeng_socialize_edit_bg = 0x7f09054c;
        @DrawableRes
        public static final int umeng_socialize_fav = 0x7f09054d;
        @DrawableRes
        public static final int umeng_socialize_menu_default = 0x7f09054e;
        @DrawableRes
        public static final int umeng_socialize_more = 0x7f09054f;
        @DrawableRes
        public static final int umeng_socialize_qq = 0x7f090550;
        @DrawableRes
        public static final int umeng_socialize_qzone = 0x7f090551;
        @DrawableRes
        public static final int umeng_socialize_share_music = 0x7f090552;
        @DrawableRes
        public static final int umeng_socialize_share_video = 0x7f090553;
        @DrawableRes
        public static final int umeng_socialize_share_web = 0x7f090554;
        @DrawableRes
        public static final int umeng_socialize_sina = 0x7f090555;
        @DrawableRes
        public static final int umeng_socialize_wechat = 0x7f090556;
        @DrawableRes
        public static final int umeng_socialize_wxcircle = 0x7f090557;
        @DrawableRes
        public static final int umeng_update_dialog_bg = 0x7f090558;
        @DrawableRes
        public static final int updata_image = 0x7f090559;
        @DrawableRes
        public static final int update_bg = 0x7f09055a;
        @DrawableRes
        public static final int updating = 0x7f09055b;
        @DrawableRes
        public static final int updating_spinner = 0x7f09055c;
        @DrawableRes
        public static final int upfalse = 0x7f09055d;
        @DrawableRes
        public static final int user_emity = 0x7f09055e;
        @DrawableRes
        public static final int user_fragment_list_bg = 0x7f09055f;
        /**
         * The uvv_ drawables take 0x7f090560 to 0x7f09056d in character-code order, for example
         * uvv_play_vb_bg before uvv_play_vb_bg_progress by the shorter-first rule.
         */
        @DrawableRes
        public static final int uvv_back_btn = 0x7f090560;
        @DrawableRes
        public static final int uvv_common_ic_loading_icon = 0x7f090561;
        @DrawableRes
        public static final int uvv_itv_player_play = 0x7f090562;
        @DrawableRes
        public static final int uvv_on_error = 0x7f090563;
        @DrawableRes
        public static final int uvv_play_vb_bg = 0x7f090564;
        @DrawableRes
        public static final int uvv_play_vb_bg_progress = 0x7f090565;
        @DrawableRes
        public static final int uvv_player_player_btn = 0x7f090566;
        @DrawableRes
        public static final int uvv_player_scale_btn = 0x7f090567;
        @DrawableRes
        public static final int uvv_progress_rotate = 0x7f090568;
        @DrawableRes
        public static final int uvv_seek_dot = 0x7f090569;
        @DrawableRes
        public static final int uvv_star_play_progress_seek = 0x7f09056a;
        @DrawableRes
        public static final int uvv_star_zoom_in = 0x7f09056b;
        @DrawableRes
        public static final int uvv_stop_btn = 0x7f09056c;
        @DrawableRes
        public static final int uvv_volume_btn = 0x7f09056d;
        @DrawableRes
        public static final int valu_left = 0x7f09056e;
        @DrawableRes
        public static final int valu_right = 0x7f09056f;
        @DrawableRes
        public static final int valuation = 0x7f090570;
        @DrawableRes
        public static final int valuation2 = 0x7f090571;
        @DrawableRes
        public static final int valuationshape = 0x7f090572;
        @DrawableRes
        public static final int valution = 0x7f090573;
        @DrawableRes
        public static final int valution2 = 0x7f090574;
        @DrawableRes
        public static final int video_play = 0x7f090575;
        @DrawableRes
        public static final int video_press_bg = 0x7f090576;
        @DrawableRes
        public static final int visitor = 0x7f090577;
        @DrawableRes
        public static final int voice_anim = 0x7f090578;
        @DrawableRes
        public static final int voice_leftanim = 0x7f090579;
        @DrawableRes
        public static final int voice_selector = 0x7f09057a;
        @DrawableRes
        public static final int voiceshape = 0x7f09057b;
        @DrawableRes
        public static final int weibosdk_common_shadow_top = 0x7f09057c;
        @DrawableRes
        public static final int weibosdk_empty_failed = 0x7f09057d;
        @DrawableRes
        public static final int wheel_bg = 0x7f09057e;
        @DrawableRes
        public static final int wheel_bg_holo = 0x7f09057f;
        @DrawableRes
        public static final int wheel_bg_white_holo = 0x7f090580;
        @DrawableRes
        public static final int wheel_val = 0x7f090581;
        @DrawableRes
        public static final int wheel_val_holo = 0x7f090582;
        @DrawableRes
        public static final int white_divider = 0x7f090583;
        @DrawableRes
        public static final int wq_loading_progress = 0x7f090584;
        @DrawableRes
        public static final int wx_comment_l_white = 0x7f090585;
        @DrawableRes
        public static final int wx_comment_r_white = 0x7f090586;
        @DrawableRes
        public static final int xn_btn_selector = 0x7f090587;
        @DrawableRes
        public static final int xn_copytext = 0x7f090588;
        @DrawableRes
        public static final int xn_play = 0x7f090589;
        @DrawableRes
        public static final int xn_wb_shape = 0x7f09058a;
        /**
         * xnemoji_1 (0x7f09058b) is followed by xnemoji_10 to xnemoji_19, not xnemoji_2, because
         * the suffixes are not zero-padded and order is by character. A value cannot be built as
         * 0x7f09058b + n − 1.
         */
        @DrawableRes
        public static final int xnemoji_1 = 0x7f09058b;
        @DrawableRes
        public static final int xnemoji_10 = 0x7f09058c;
        @DrawableRes
        public static final int xnemoji_11 = 0x7f09058d;
        @DrawableRes
        public static final int xnemoji_12 = 0x7f09058e;
        @DrawableRes
        public static final int xnemoji_13 = 0x7f09058f;
        @DrawableRes
        public static final int xnemoji_14 = 0x7f090590;
        @DrawableRes
        public static final int xnemoji_15 = 0x7f090591;
        @DrawableRes
        public static final int xnemoji_16 = 0x7f090592;
        @DrawableRes
        public static final int xnemoji_17 = 0x7f090593;
        @DrawableRes
        public static final int xnemoji_18 = 0x7f090594;
        @DrawableRes
        public static final int xnemoji_19 = 0x7f090595;
        /**
         * Worked case: xnemoji_2 is 0x7f090596, which is 0x7f09058b + 11 rather than + 1, since
         * the ten names xnemoji_10 to xnemoji_19 sort between xnemoji_1 and it.
         */
        @DrawableRes
        public static final int xnemoji_2 = 0x7f090596;
        @DrawableRes
        public static final int xnemoji_20 = 0x7f090597;
        @DrawableRes
        public static final int xnemoji_3 = 0x7f090598;
        @DrawableRes
        public static final int xnemoji_4 = 0x7f090599;
        @DrawableRes
        public static final int xnemoji_5 = 0x7f09059a;
        @DrawableRes
        public static final int xnemoji_6 = 0x7f09059b;
        @DrawableRes
        public static final int xnemoji_7 = 0x7f09059c;
        @DrawableRes
        public static final int xnemoji_8 = 0x7f09059d;
        /**
         * Last drawable at 0x7f09059e. The nine single-digit suffixes are spread among the
         * two-digit ones, so xnemoji_9 sits 19 above xnemoji_1, and the brace after it closes
         * R2.drawable.
         */
        @DrawableRes
        public static final int xnemoji_9 = 0x7f09059e;
    }

    /**
     * Values here carry type byte 0x08 and are tagged DimenRes. This class runs through
     * umeng_socialize_pad_window_width despite the indentation changes further down.
     */
    public static final class dimen {
        /**
         * Lowest dimen value, 0x7f080001, entry 1. The abc_ names that follow ascend one per name
         * in character-code order.
         */
        @DimenRes
        public static final int abc_action_bar_content_inset_material = 0x7f080001;
        @DimenRes
        public static final int abc_action_bar_content_inset_with_nav = 0x7f080002;
        @DimenRes
        public static final int abc_action_bar_default_height_material = 0x7f080003;
        @DimenRes
        public static final int abc_action_bar_default_padding_end_material = 0x7f080004;
        @DimenRes
        public static final int abc_action_bar_default_padding_start_material = 0x7f080005;
        @DimenRes
        public static final int abc_action_bar_elevation_material = 0x7f080006;
        @DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 0x7f080007;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 0x7f080008;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 0x7f080009;
        @DimenRes
        public static final int abc_action_bar_progress_bar_size = 0x7f08000a;
        @DimenRes
        public static final int abc_action_bar_stacked_max_height = 0x7f08000b;
        @DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 0x7f08000c;
        @DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f08000d;
        @DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 0x7f08000e;
        @DimenRes
        public static final int abc_action_button_min_height_material = 0x7f08000f;
        @DimenRes
        public static final int abc_action_button_min_width_material = 0x7f080010;
        @DimenRes
        public static final int abc_action_button_min_width_overflow_material = 0x7f080011;
        @DimenRes
        public static final int abc_alert_dialog_button_bar_height = 0x7f080012;
        @DimenRes
        public static final int abc_button_inset_horizontal_material = 0x7f080013;
        @DimenRes
        public static final int abc_button_inset_vertical_material = 0x7f080014;
        @DimenRes
        public static final int abc_button_padding_horizontal_material = 0x7f080015;
        @DimenRes
        public static final int abc_button_padding_vertical_material = 0x7f080016;
        @DimenRes
        public static final int abc_cascading_menus_min_smallest_width = 0x7f080017;
        @DimenRes
        public static final int abc_config_prefDialogWidth = 0x7f080018;
        @DimenRes
        public static final int abc_control_corner_material = 0x7f080019;
        @DimenRes
        public static final int abc_control_inset_material = 0x7f08001a;
        @DimenRes
        public static final int abc_control_padding_material = 0x7f08001b;
        @DimenRes
        public static final int abc_dialog_fixed_height_major = 0x7f08001c;
        @DimenRes
        public static final int abc_dialog_fixed_height_minor = 0x7f08001d;
        @DimenRes
        public static final int abc_dialog_fixed_width_major = 0x7f08001e;
        @DimenRes
        public static final int abc_dialog_fixed_width_minor = 0x7f08001f;
        @DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f080020;
        @DimenRes
        public static final int abc_dialog_list_padding_top_no_title = 0x7f080021;
        @DimenRes
        public static final int abc_dialog_min_width_major = 0x7f080022;
        @DimenRes
        public static final int abc_dialog_min_width_minor = 0x7f080023;
        @DimenRes
        public static final int abc_dialog_padding_material = 0x7f080024;
        @DimenRes
        public static final int abc_dialog_padding_top_material = 0x7f080025;
        @DimenRes
        public static final int abc_dialog_title_divider_material = 0x7f080026;
        /**
         * The two abc_disabled_alpha_material_ entries, dark at 0x7f080027 and light at
         * 0x7f080028, are declared in this dimen class and carry the DimenRes tag.
         */
        @DimenRes
        public static final int abc_disabled_alpha_material_dark = 0x7f080027;
        @DimenRes
        public static final int abc_disabled_alpha_material_light = 0x7f080028;
        @DimenRes
        public static final int abc_dropdownitem_icon_width = 0x7f080029;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_left = 0x7f08002a;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_right = 0x7f08002b;
        @DimenRes
        public static final int abc_edit_text_inset_bottom_material = 0x7f08002c;
        @DimenRes
        public static final int abc_edit_text_inset_horizontal_material = 0x7f08002d;
        @DimenRes
        public static final int abc_edit_text_inset_top_material = 0x7f08002e;
        @DimenRes
        public static final int abc_floating_window_z = 0x7f08002f;
        @DimenRes
        public static final int abc_list_item_padding_horizontal_material = 0x7f080030;
        @DimenRes
        public static final int abc_panel_menu_list_width = 0x7f080031;
        @DimenRes
        public static final int abc_progress_bar_height_material = 0x7f080032;
        @DimenRes
        public static final int abc_search_view_preferred_height = 0x7f080033;
        @DimenRes
        public static final int abc_search_view_preferred_width = 0x7f080034;
        @DimenRes
        public static final int abc_seekbar_track_background_height_material = 0x7f080035;
        @DimenRes
        public static final int abc_seekbar_track_progress_height_material = 0x7f080036;
        @DimenRes
        public static final int abc_select_dialog_padding_start_material = 0x7f080037;
        @DimenRes
        public static final int abc_switch_padding = 0x7f080038;
        @DimenRes
        public static final int abc_text_size_body_1_material = 0x7f080039;
        @DimenRes
        public static final int abc_text_size_body_2_material = 0x7f08003a;
        @DimenRes
        public static final int abc_text_size_button_material = 0x7f08003b;
        @DimenRes
        public static final int abc_text_size_caption_material = 0x7f08003c;
        @DimenRes
        public static final int abc_text_size_display_1_material = 0x7f08003d;
        @DimenRes
        public static final int abc_text_size_display_2_material = 0x7f08003e;
        @DimenRes
        public static final int abc_text_size_display_3_material = 0x7f08003f;
        @DimenRes
        public static final int abc_text_size_display_4_material = 0x7f080040;
        @DimenRes
        public static final int abc_text_size_headline_material = 0x7f080041;
        @DimenRes
        public static final int abc_text_size_large_material = 0x7f080042;
        @DimenRes
        public static final int abc_text_size_medium_material = 0x7f080043;
        @DimenRes
        public static final int abc_text_size_menu_header_material = 0x7f080044;
        @DimenRes
        public static final int abc_text_size_menu_material = 0x7f080045;
        @DimenRes
        public static final int abc_text_size_small_material = 0x7f080046;

        /**
         * A blank line and a change to no spaces around the equals sign do not end this block.
         * This field and those below are still R2.dimen members, and the values keep ascending
         * from 0x7f080047.
         */
        @DimenRes
        public static final int abc_text_size_subhead_material=0x7f080047;
        @DimenRes
        public static final int abc_text_size_subtitle_material_toolbar=0x7f080048;
        @DimenRes
        public static final int abc_text_size_title_material=0x7f080049;
        @DimenRes
        public static final int abc_text_size_title_material_toolbar=0x7f08004a;

        /**
         * activity_horizontal_margin (0x7f08004b) follows the abc_ block because 'c' at the second
         * character is above 'b'. activity_vertical_margin follows at 0x7f08004c.
         */
        @DimenRes
        public static final int activity_horizontal_margin=0x7f08004b;
        @DimenRes
        public static final int activity_vertical_margin=0x7f08004c;
        @DimenRes
        public static final int aliwx_account_arrow_size=0x7f08004d;
        @DimenRes
        public static final int aliwx_account_edittext_bottom_height=0x7f08004e;
        @DimenRes
        public static final int aliwx_account_edittext_top_height=0x7f08004f;
        @DimenRes
        public static final int aliwx_activity_horizontal_margin=0x7f080050;
        @DimenRes
        public static final int aliwx_activity_vertical_margin=0x7f080051;
        @DimenRes
        public static final int aliwx_asr_recording_inner_size=0x7f080052;
        @DimenRes
        public static final int aliwx_asr_recording_max_size=0x7f080053;
        @DimenRes
        public static final int aliwx_asr_recording_min_size=0x7f080054;
        @DimenRes
        public static final int aliwx_asr_recording_stroken_width=0x7f080055;
        @DimenRes
        public static final int aliwx_audio_height=0x7f080056;
        @DimenRes
        public static final int aliwx_audio_minwidth=0x7f080057;
        @DimenRes
        public static final int aliwx_barscan_preview_decode_size=0x7f080058;
        @DimenRes
        public static final int aliwx_base_edit_text_top_margin=0x7f080059;
        @DimenRes
        public static final int aliwx_basic_btn_width=0x7f08005a;
        @DimenRes
        public static final int aliwx_bottom_bar_height=0x7f08005b;
        @DimenRes
        public static final int aliwx_bottom_tab_height=0x7f08005c;
        @DimenRes
        public static final int aliwx_button_parent_right_margin=0x7f08005d;
        @DimenRes
        public static final int aliwx_chat_head_choice_padding_bottom=0x7f08005e;
        @DimenRes
        public static final int aliwx_chat_head_choice_padding_margin=0x7f08005f;
        @DimenRes
        public static final int aliwx_chat_head_padding_bottom=0x7f080060;
        @DimenRes
        public static final int aliwx_chat_head_padding_margin=0x7f080061;
        @DimenRes
        public static final int aliwx_chatting_content_min_height=0x7f080062;
        @DimenRes
        public static final int aliwx_chatting_detail_bubble_width=0x7f080063;
        @DimenRes
        public static final int aliwx_chatting_head_size=0x7f080064;
        @DimenRes
        public static final int aliwx_chatting_left_content_margin_left=0x7f080065;
        @DimenRes
        public static final int aliwx_chatting_left_content_margin_right=0x7f080066;
        @DimenRes
        public static final int aliwx_chatting_left_content_text_size=0x7f080067;
        @DimenRes
        public static final int aliwx_chatting_left_name_margin_bottom=0x7f080068;
        @DimenRes
        public static final int aliwx_chatting_left_name_margin_left=0x7f080069;
        @DimenRes
        public static final int aliwx_chatting_left_name_margin_right=0x7f08006a;
        @DimenRes
        public static final int aliwx_chatting_left_name_text_size=0x7f08006b;
        @DimenRes
        public static final int aliwx_chatting_padding_bottom=0x7f08006c;
        @DimenRes
        public static final int aliwx_chatting_padding_left=0x7f08006d;
        @DimenRes
        public static final int aliwx_chatting_padding_right=0x7f08006e;
        @DimenRes
        public static final int aliwx_chatting_reply_bar_height=0x7f08006f;
        @DimenRes
        public static final int aliwx_chatting_right_content_margin_left=0x7f080070;
        @DimenRes
        public static final int aliwx_chatting_right_content_margin_right=0x7f080071;
        @DimenRes
        public static final int aliwx_chatting_right_content_text_size=0x7f080072;
        @DimenRes
        public static final int aliwx_chatting_right_name_margin_bottom=0x7f080073;
        @DimenRes
        public static final int aliwx_chatting_right_name_margin_left=0x7f080074;
        @DimenRes
        public static final int aliwx_chatting_right_name_margin_right=0x7f080075;
        @DimenRes
        public static final int aliwx_chatting_right_name_text_size=0x7f080076;
        @DimenRes
        public static final int aliwx_chatting_system_message_text_size=0x7f080077;
        @DimenRes
        public static final int aliwx_clothing_size_edit_font=0x7f080078;
        @DimenRes
        public static final int aliwx_clothing_size_edit_height=0x7f080079;
        @DimenRes
        public static final int aliwx_clothing_size_edit_shoe_width=0x7f08007a;
        @DimenRes
        public static final int aliwx_clothing_size_edit_width=0x7f08007b;
        @DimenRes
        public static final int aliwx_clothing_size_padding_left=0x7f08007c;
        @DimenRes
        public static final int aliwx_clothing_size_padding_right=0x7f08007d;
        @DimenRes
        public static final int aliwx_clothing_size_unit_width=0x7f08007e;
        @DimenRes
        public static final int aliwx_column_height=0x7f08007f;
        @DimenRes
        public static final int aliwx_column_top_margin=0x7f080080;
        @DimenRes
        public static final int aliwx_column_up_unit_margin=0x7f080081;
        @DimenRes
        public static final int aliwx_common_17_size=0x7f080082;
        @DimenRes
        public static final int aliwx_common_android_safe_margin=0x7f080083;
        @DimenRes
        public static final int aliwx_common_big_head_size=0x7f080084;
        @DimenRes
        public static final int aliwx_common_big_margin=0x7f080085;
        @DimenRes
        public static final int aliwx_common_btn_height=0x7f080086;
        @DimenRes
        public static final int aliwx_common_btn_width=0x7f080087;
        @DimenRes
        public static final int aliwx_common_checkbox_size=0x7f080088;
        @DimenRes
        public static final int aliwx_common_checkbox_size_20=0x7f080089;
        @DimenRes
        public static final int aliwx_common_checkbox_size_35=0x7f08008a;
        @DimenRes
        public static final int aliwx_common_grey_btn_width=0x7f08008b;
        @DimenRes
        public static final int aliwx_common_half_safe_margin=0x7f08008c;
        @DimenRes
        public static final int aliwx_common_head_size=0x7f08008d;
        @DimenRes
        public static final int aliwx_common_multi_padding=0x7f08008e;
        @DimenRes
        public static final int aliwx_common_quart_safe_margin=0x7f08008f;
        @DimenRes
        public static final int aliwx_common_safe_margin=0x7f080090;
        @DimenRes
        public static final int aliwx_common_small_margin=0x7f080091;
        @DimenRes
        public static final int aliwx_common_text_size=0x7f080092;
        @DimenRes
        public static final int aliwx_common_title_right_btn_width=0x7f080093;
        @DimenRes
        public static final int aliwx_common_two_safe_margin=0x7f080094;
        @DimenRes
        public static final int aliwx_common_two_unit_margin=0x7f080095;
        @DimenRes
        public static final int aliwx_common_unit_margin=0x7f080096;
        @DimenRes
        public static final int aliwx_conversation_content_layout_margin_left=0x7f080097;
        @DimenRes
        public static final int aliwx_conversation_content_layout_margin_right=0x7f080098;
        @DimenRes
        public static final int aliwx_conversation_content_layout_margin_top=0x7f080099;
        @DimenRes
        public static final int aliwx_conversation_content_layout_padding_bottom=0x7f08009a;
        @DimenRes
        public static final int aliwx_conversation_content_layout_padding_top=0x7f08009b;
        @DimenRes
        public static final int aliwx_conversation_content_text_size=0x7f08009c;
        @DimenRes
        public static final int aliwx_conversation_divider_height=0x7f08009d;
        @DimenRes
        public static final int aliwx_conversation_divider_margin_left=0x7f08009e;
        @DimenRes
        public static final int aliwx_conversation_divider_margin_right=0x7f08009f;
        @DimenRes
        public static final int aliwx_conversation_head_margin_left=0x7f0800a0;
        @DimenRes
        public static final int aliwx_conversation_head_margin_top=0x7f0800a1;
        @DimenRes
        public static final int aliwx_conversation_head_name_height=0x7f0800a2;
        @DimenRes
        public static final int aliwx_conversation_head_size=0x7f0800a3;
        @DimenRes
        public static final int aliwx_conversation_item_height=0x7f0800a4;
        @DimenRes
        public static final int aliwx_conversation_receive_not_remind_unread_icon_margin_left=0x7f0800a5;
        @DimenRes
        public static final int aliwx_conversation_receive_not_remind_unread_icon_margin_top=0x7f0800a6;
        @DimenRes
        public static final int aliwx_conversation_time_height=0x7f0800a7;
        @DimenRes
        public static final int aliwx_conversation_time_margin_right=0x7f0800a8;
        @DimenRes
        public static final int aliwx_conversation_time_margin_top=0x7f0800a9;
        @DimenRes
        public static final int aliwx_conversation_time_text_size=0x7f0800aa;
        @DimenRes
        public static final int aliwx_conversation_title_margin_left=0x7f0800ab;
        @DimenRes
        public static final int aliwx_conversation_title_margin_right=0x7f0800ac;
        @DimenRes
        public static final int aliwx_conversation_title_margin_top=0x7f0800ad;
        @DimenRes
        public static final int aliwx_conversation_title_text_size=0x7f0800ae;
        @DimenRes
        public static final int aliwx_conversation_unread_icon_margin_left=0x7f0800af;
        @DimenRes
        public static final int aliwx_conversation_unread_icon_margin_top=0x7f0800b0;
        @DimenRes
        public static final int aliwx_conversation_unread_msg_icon_size=0x7f0800b1;
        @DimenRes
        public static final int aliwx_delete_icon_size=0x7f0800b2;
        @DimenRes
        public static final int aliwx_detail_profile_padding_bottom=0x7f0800b3;
        @DimenRes
        public static final int aliwx_detail_profile_padding_top=0x7f0800b4;
        @DimenRes
        public static final int aliwx_editview_h=0x7f0800b5;
        @DimenRes
        public static final int aliwx_enlarge_text_size=0x7f0800b6;
        @DimenRes
        public static final int aliwx_enlarged_text_smily_column_width=0x7f0800b7;
        @DimenRes
        public static final int aliwx_enlarged_text_view_padding=0x7f0800b8;
        @DimenRes
        public static final int aliwx_enlarged_text_view_padding_right=0x7f0800b9;
        @DimenRes
        public static final int aliwx_expand_button_size=0x7f0800ba;
        @DimenRes
        public static final int aliwx_font_first_grade=0x7f0800bb;
        @DimenRes
        public static final int aliwx_font_fourth_grade=0x7f0800bc;
        @DimenRes
        public static final int aliwx_font_second_grade=0x7f0800bd;
        @DimenRes
        public static final int aliwx_font_third_grade=0x7f0800be;
        @DimenRes
        public static final int aliwx_font_top_grade=0x7f0800bf;
        /**
         * aliwx_friend_X (0x7f0800c0) and aliwx_friend_Y (0x7f0800c1) come before
         * aliwx_friend_alpha_height (0x7f0800c2) because uppercase letters sort below every
         * lowercase one.
         */
        @DimenRes
        public static final int aliwx_friend_X=0x7f0800c0;
        @DimenRes
        public static final int aliwx_friend_Y=0x7f0800c1;
        @DimenRes
        public static final int aliwx_friend_alpha_height=0x7f0800c2;
        @DimenRes
        public static final int aliwx_friend_find_icon_size=0x7f0800c3;
        @DimenRes
        public static final int aliwx_friend_find_view_height=0x7f0800c4;
        @DimenRes
        public static final int aliwx_friend_info_btn_width=0x7f0800c5;
        @DimenRes
        public static final int aliwx_friend_item_height=0x7f0800c6;
        @DimenRes
        public static final int aliwx_friend_letter_size=0x7f0800c7;
        @DimenRes
        public static final int aliwx_friend_recommond_margin_top=0x7f0800c8;
        @DimenRes
        public static final int aliwx_friend_select_btn_width=0x7f0800c9;
        @DimenRes
        public static final int aliwx_friends_title_padding=0x7f0800ca;
        @DimenRes
        public static final int aliwx_geo_width=0x7f0800cb;
        @DimenRes
        public static final int aliwx_gif_item_size=0x7f0800cc;
        @DimenRes
        public static final int aliwx_guide_margin_left=0x7f0800cd;
        @DimenRes
        public static final int aliwx_guide_margin_top=0x7f0800ce;
        @DimenRes
        public static final int aliwx_head_block_height=0x7f0800cf;
        @DimenRes
        public static final int aliwx_hint_text_view_height=0x7f0800d0;
        @DimenRes
        public static final int aliwx_imageview_button_height=0x7f0800d1;
        @DimenRes
        public static final int aliwx_item_size=0x7f0800d2;
        @DimenRes
        public static final int aliwx_large_padding=0x7f0800d3;
        @DimenRes
        public static final int aliwx_line_seperator=0x7f0800d4;
        @DimenRes
        public static final int aliwx_login_detect_progress_width=0x7f0800d5;
        @DimenRes
        public static final int aliwx_long_title_right_btn_width=0x7f0800d6;
        /**
         * aliwx_ls_BANNER_HEIGHT_IN_DP (0x7f0800d7) leads the aliwx_ls_ group because 'B' is below
         * 'a'. It is used as spelled, with its uppercase part.
         */
        @DimenRes
        public static final int aliwx_ls_BANNER_HEIGHT_IN_DP=0x7f0800d7;
        @DimenRes
        public static final int aliwx_ls_act_detail_net_null_height=0x7f0800d8;
        @DimenRes
        public static final int aliwx_ls_act_detail_pop_up_height=0x7f0800d9;
        @DimenRes
        public static final int aliwx_ls_act_edit_pop_up_height=0x7f0800da;
        @DimenRes
        public static final int aliwx_ls_act_edit_pop_up_height_approve=0x7f0800db;
        @DimenRes
        public static final int aliwx_ls_act_edit_pop_up_height_location=0x7f0800dc;
        @DimenRes
        public static final int aliwx_ls_act_margin_left=0x7f0800dd;
        @DimenRes
        public static final int aliwx_ls_chat_group_width_minus=0x7f0800de;
        @DimenRes
        public static final int aliwx_ls_common_title_height=0x7f0800df;
        @DimenRes
        public static final int aliwx_ls_detail_feedback_empty_height=0x7f0800e0;
        @DimenRes
        public static final int aliwx_ls_detail_qa_popup_height=0x7f0800e1;
        @DimenRes
        public static final int aliwx_ls_detail_tag_image_margin=0x7f0800e2;
        @DimenRes
        public static final int aliwx_ls_detail_tag_margin=0x7f0800e3;
        @DimenRes
        public static final int aliwx_ls_detail_tag_size=0x7f0800e4;
        @DimenRes
        public static final int aliwx_ls_detail_tag_text_margin=0x7f0800e5;
        @DimenRes
        public static final int aliwx_ls_detail_title_height=0x7f0800e6;
        @DimenRes
        public static final int aliwx_ls_fifth_grade_text_size=0x7f0800e7;
        @DimenRes
        public static final int aliwx_ls_filter_city_item_height=0x7f0800e8;
        @DimenRes
        public static final int aliwx_ls_first_grade_text_size=0x7f0800e9;
        @DimenRes
        public static final int aliwx_ls_fourth_grade_text_size=0x7f0800ea;
        @DimenRes
        public static final int aliwx_ls_listview_head_height=0x7f0800eb;
        @DimenRes
        public static final int aliwx_ls_main_act_subitem_height=0x7f0800ec;
        @DimenRes
        public static final int aliwx_ls_main_act_subitem_height_new=0x7f0800ed;
        @DimenRes
        public static final int aliwx_ls_main_act_subitem_height_without_recommend=0x7f0800ee;
        @DimenRes
        public static final int aliwx_ls_main_margrin=0x7f0800ef;
        @DimenRes
        public static final int aliwx_ls_pic_width=0x7f0800f0;
        @DimenRes
        public static final int aliwx_ls_second_grade_text_size=0x7f0800f1;
        @DimenRes
        public static final int aliwx_ls_self_info_pop_up_height_profession_choice=0x7f0800f2;
        @DimenRes
        public static final int aliwx_ls_self_info_pop_up_height_three_choice=0x7f0800f3;
        @DimenRes
        public static final int aliwx_ls_sixth_grade_text_size=0x7f0800f4;
        @DimenRes
        public static final int aliwx_ls_sliding_width=0x7f0800f5;
        @DimenRes
        public static final int aliwx_ls_super_text_size=0x7f0800f6;
        /**
         * aliwx_ls_thrid_grade_text_size is used as spelled. By character it sorts after
         * aliwx_ls_super_text_size ('t' above 's') and takes 0x7f0800f7.
         */
        @DimenRes
        public static final int aliwx_ls_thrid_grade_text_size=0x7f0800f7;
        @DimenRes
        public static final int aliwx_ls_title_bar_height=0x7f0800f8;
        @DimenRes
        public static final int aliwx_ls_title_text_size=0x7f0800f9;
        @DimenRes
        public static final int aliwx_max_sharetext_width=0x7f0800fa;
        @DimenRes
        public static final int aliwx_max_sharetext_width_new=0x7f0800fb;
        @DimenRes
        public static final int aliwx_max_text_width=0x7f0800fc;
        @DimenRes
        public static final int aliwx_message_content_margin_right=0x7f0800fd;
        @DimenRes
        public static final int aliwx_message_item_height=0x7f0800fe;
        @DimenRes
        public static final int aliwx_more_item_height=0x7f0800ff;
        @DimenRes
        public static final int aliwx_name_set_padding=0x7f080100;
        @DimenRes
        public static final int aliwx_name_set_text_height=0x7f080101;
        @DimenRes
        public static final int aliwx_net_alert_height=0x7f080102;
        @DimenRes
        public static final int aliwx_net_alert_icon_size=0x7f080103;
        @DimenRes
        public static final int aliwx_normal_head_size=0x7f080104;
        @DimenRes
        public static final int aliwx_one_dp=0x7f080105;
        @DimenRes
        public static final int aliwx_one_primary_text_size=0x7f080106;
        @DimenRes
        public static final int aliwx_order_detail_pic_width=0x7f080107;
        @DimenRes
        public static final int aliwx_order_pic_width=0x7f080108;
        @DimenRes
        public static final int aliwx_plugin_icon_size=0x7f080109;
        @DimenRes
        public static final int aliwx_plugin_text_padding=0x7f08010a;
        @DimenRes
        public static final int aliwx_pop_up_win_width=0x7f08010b;
        @DimenRes
        public static final int aliwx_pop_up_win_width_ls=0x7f08010c;
        @DimenRes
        public static final int aliwx_popup_height=0x7f08010d;
        @DimenRes
        public static final int aliwx_popup_photo_size=0x7f08010e;
        @DimenRes
        public static final int aliwx_popwindow_tips_height=0x7f08010f;
        @DimenRes
        public static final int aliwx_popwindow_tips_xoff=0x7f080110;
        @DimenRes
        public static final int aliwx_public_platform_layout_width=0x7f080111;
        @DimenRes
        public static final int aliwx_pull_down_toast_size=0x7f080112;
        @DimenRes
        public static final int aliwx_reply_bar_bottom_height=0x7f080113;
        @DimenRes
        public static final int aliwx_right_sliding_left_padding=0x7f080114;
        @DimenRes
        public static final int aliwx_right_sliding_right_padding=0x7f080115;
        @DimenRes
        public static final int aliwx_right_sliding_text_padding=0x7f080116;
        @DimenRes
        public static final int aliwx_search_btn_height=0x7f080117;
        @DimenRes
        public static final int aliwx_search_btn_width=0x7f080118;
        @DimenRes
        public static final int aliwx_search_button_w=0x7f080119;
        @DimenRes
        public static final int aliwx_search_icon_size=0x7f08011a;
        @DimenRes
        public static final int aliwx_search_text_bg_height=0x7f08011b;
        @DimenRes
        public static final int aliwx_search_text_size=0x7f08011c;
        @DimenRes
        public static final int aliwx_search_text_view_height=0x7f08011d;
        @DimenRes
        public static final int aliwx_search_view_height=0x7f08011e;
        @DimenRes
        public static final int aliwx_second_text_size=0x7f08011f;
        @DimenRes
        public static final int aliwx_send_button_w=0x7f080120;
        @DimenRes
        public static final int aliwx_send_original_check_left_margin=0x7f080121;
        @DimenRes
        public static final int aliwx_send_original_check_right_margin=0x7f080122;
        @DimenRes
        public static final int aliwx_setting_item_height=0x7f080123;
        @DimenRes
        public static final int aliwx_setting_item_margin_top=0x7f080124;
        @DimenRes
        public static final int aliwx_setting_layout_padding=0x7f080125;
        @DimenRes
        public static final int aliwx_setting_margin=0x7f080126;
        @DimenRes
        public static final int aliwx_singletp_vertical_img_padding_height=0x7f080127;
        @DimenRes
        public static final int aliwx_singletp_vertical_img_padding_height_new=0x7f080128;
        @DimenRes
        public static final int aliwx_singletp_vertical_padding_bottom=0x7f080129;
        @DimenRes
        public static final int aliwx_singletp_vertical_padding_left=0x7f08012a;
        @DimenRes
        public static final int aliwx_singletp_vertical_padding_right=0x7f08012b;
        @DimenRes
        public static final int aliwx_singletp_vertical_padding_top=0x7f08012c;
        @DimenRes
        public static final int aliwx_smily_column_width=0x7f08012d;
        @DimenRes
        public static final int aliwx_smily_fastreply_width=0x7f08012e;
        @DimenRes
        public static final int aliwx_smily_item_size=0x7f08012f;
        @DimenRes
        public static final int aliwx_text_padding=0x7f080130;
        @DimenRes
        public static final int aliwx_third_text_size=0x7f080131;
        @DimenRes
        public static final int aliwx_title_bar_height=0x7f080132;
        @DimenRes
        public static final int aliwx_title_bar_popup_height=0x7f080133;
        @DimenRes
        public static final int aliwx_title_btn_fifth_width=0x7f080134;
        @DimenRes
        public static final int aliwx_title_head_width=0x7f080135;
        @DimenRes
        public static final int aliwx_title_height=0x7f080136;
        @DimenRes
        public static final int aliwx_title_middle_margin=0x7f080137;
        @DimenRes
        public static final int aliwx_title_shadow_height=0x7f080138;
        @DimenRes
        public static final int aliwx_title_state_width=0x7f080139;
        /**
         * aliwx_topMargin_between_head_and_name (0x7f08013a) precedes
         * aliwx_top_conversation_divider_height (0x7f08013b) because 'M' (0x4D) is below
         * underscore (0x5F).
         */
        @DimenRes
        public static final int aliwx_topMargin_between_head_and_name=0x7f08013a;
        @DimenRes
        public static final int aliwx_top_conversation_divider_height=0x7f08013b;
        @DimenRes
        public static final int aliwx_tribe_bulletin_default_height=0x7f08013c;
        @DimenRes
        public static final int aliwx_tribe_bulletin_default_width=0x7f08013d;
        @DimenRes
        public static final int aliwx_tribe_chatting_menu_bulletin_height=0x7f08013e;
        @DimenRes
        public static final int aliwx_unread_text_size=0x7f08013f;
        @DimenRes
        public static final int aliwx_voip_hangup_padding=0x7f080140;
        @DimenRes
        public static final int aliwx_weitao_msg_padding=0x7f080141;
        @DimenRes
        public static final int aliwx_wq_big_text_size=0x7f080142;
        @DimenRes
        public static final int aliwx_wq_middle_text_size=0x7f080143;
        @DimenRes
        public static final int aliwx_wq_small_text_size=0x7f080144;
        @DimenRes
        public static final int aliwx_ww_grou_indicator_size=0x7f080145;
        @DimenRes
        public static final int aliwx_ww_group_bg_height=0x7f080146;
        /**
         * Last value of the first dimen run, 0x7f080147, entry 0x147.
         */
        @DimenRes
        public static final int alphabet_size=0x7f080147;

    /**
     * Indentation drops and the value resumes at 0x7f080296, 0x14f (335) above alphabet_size's
     * 0x7f080147. The field is still inside R2.dimen; dimen values here increase but are not
     * dense, so none can be derived from a neighbour.
     */
    @DimenRes
    public static final int sp32=0x7f080296;
    @DimenRes
    public static final int sp36=0x7f080297;
    @DimenRes
    public static final int sp40=0x7f080298;
    @DimenRes
    public static final int sp50=0x7f080299;
    @DimenRes
    public static final int sp60=0x7f08029a;
    /**
     * sp9 is 0x7f08029b, after sp60 at 0x7f08029a, because '9' sorts above '6'. The digits in
     * these names give no numeric order among the values.
     */
    @DimenRes
    public static final int sp9=0x7f08029b;
    @DimenRes
    public static final int swipe_progress_bar_height=0x7f08029c;
    @DimenRes
    public static final int text_dp12=0x7f08029d;
    @DimenRes
    public static final int text_dp14=0x7f08029e;
    @DimenRes
    public static final int text_dp15=0x7f08029f;
    @DimenRes
    public static final int text_dp22=0x7f0802a0;
    /**
     * text_dp9 (0x7f0802a1) comes last among the text_dp names, after text_dp22 (0x7f0802a0), for
     * the same character-order reason as sp9.
     */
    @DimenRes
    public static final int text_dp9=0x7f0802a1;
    /**
     * The tooltip_ entries run from 0x7f0802a2 to 0x7f0802a9. tooltip_precise_anchor_extra_offset
     * precedes tooltip_precise_anchor_threshold because 'e' is below 't'.
     */
    @DimenRes
    public static final int tooltip_corner_radius=0x7f0802a2;
    @DimenRes
    public static final int tooltip_horizontal_padding=0x7f0802a3;
    @DimenRes
    public static final int tooltip_margin=0x7f0802a4;
    @DimenRes
    public static final int tooltip_precise_anchor_extra_offset=0x7f0802a5;
    @DimenRes
    public static final int tooltip_precise_anchor_threshold=0x7f0802a6;
    @DimenRes
    public static final int tooltip_vertical_padding=0x7f0802a7;
    @DimenRes
    public static final int tooltip_y_offset_non_touch=0x7f0802a8;
    @DimenRes
    public static final int tooltip_y_offset_touch=0x7f0802a9;
    @DimenRes
    public static final int umeng_socialize_pad_window_height=0x7f0802aa;
    /**
     * Highest dimen value, 0x7f0802ab. The brace that follows closes R2.dimen, though it sits at
     * the same indentation as these fields.
     */
    @DimenRes
    public static final int umeng_socialize_pad_window_width=0x7f0802ab;
    }

  /**
   * Values here carry type byte 0x06 and are tagged ColorRes, written first through the import and
   * later fully qualified; both forms name the same annotation.
   */
  public static final class color {
    /**
     * Lowest colour value, 0x7f060001. The abc_ names through abc_tint_switch_track (0x7f060018)
     * ascend one per name.
     */
    @ColorRes
    public static final int abc_background_cache_hint_selector_material_dark=0x7f060001;
    @ColorRes
    public static final int abc_background_cache_hint_selector_material_light=0x7f060002;
    @ColorRes
    public static final int abc_btn_colored_borderless_text_material=0x7f060003;
    @ColorRes
    public static final int abc_btn_colored_text_material=0x7f060004;
    @ColorRes
    public static final int abc_color_highlight_material=0x7f060005;
    @ColorRes
    public static final int abc_hint_foreground_material_dark=0x7f060006;
    @ColorRes
    public static final int abc_hint_foreground_material_light=0x7f060007;
    @ColorRes
    public static final int abc_input_method_navigation_guard=0x7f060008;
    @ColorRes
    public static final int abc_primary_text_disable_only_material_dark=0x7f060009;
    @ColorRes
    public static final int abc_primary_text_disable_only_material_light=0x7f06000a;
    @ColorRes
    public static final int abc_primary_text_material_dark=0x7f06000b;
    @ColorRes
    public static final int abc_primary_text_material_light=0x7f06000c;
    @ColorRes
    public static final int abc_search_url_text=0x7f06000d;
    @ColorRes
    public static final int abc_search_url_text_normal=0x7f06000e;
    @ColorRes
    public static final int abc_search_url_text_pressed=0x7f06000f;
    @ColorRes
    public static final int abc_search_url_text_selected=0x7f060010;
    @ColorRes
    public static final int abc_secondary_text_material_dark=0x7f060011;
    @ColorRes
    public static final int abc_secondary_text_material_light=0x7f060012;
    @ColorRes
    public static final int abc_tint_btn_checkable=0x7f060013;
    @ColorRes
    public static final int abc_tint_default=0x7f060014;
    @ColorRes
    public static final int abc_tint_edittext=0x7f060015;
    @ColorRes
    public static final int abc_tint_seek_thumb=0x7f060016;
    @ColorRes
    public static final int abc_tint_spinner=0x7f060017;
    @ColorRes
    public static final int abc_tint_switch_track=0x7f060018;
    @ColorRes
    public static final int accent_material_dark=0x7f060019;
    @ColorRes
    public static final int accent_material_light=0x7f06001a;
    @ColorRes
    public static final int aliwx_add_more_group_member_text_color=0x7f06001b;
    @ColorRes
    public static final int aliwx_at_msg_mark_all_read_text_color=0x7f06001c;
    @ColorRes
    public static final int aliwx_bg_color_white=0x7f06001d;
    @ColorRes
    public static final int aliwx_black=0x7f06001e;
    @ColorRes
    public static final int aliwx_chatting_background_color=0x7f06001f;
    @ColorRes
    public static final int aliwx_chatting_detail_sysmsg_color=0x7f060020;
    @ColorRes
    public static final int aliwx_chatting_expand_view_background_color=0x7f060021;
    @ColorRes
    public static final int aliwx_chatting_reply_bar_background_color=0x7f060022;
    @ColorRes
    public static final int aliwx_chatting_system_message_background_color=0x7f060023;
    @ColorRes
    public static final int aliwx_circle_color=0x7f060024;
    @ColorRes
    public static final int aliwx_color_blue=0x7f060025;
    @ColorRes
    public static final int aliwx_color_blue_dark=0x7f060026;
    @ColorRes
    public static final int aliwx_color_blue_dark_with_alpha=0x7f060027;
    @ColorRes
    public static final int aliwx_color_blue_light=0x7f060028;
    @ColorRes
    public static final int aliwx_color_gray_01=0x7f060029;
    @ColorRes
    public static final int aliwx_color_gray_02=0x7f06002a;
    @ColorRes
    public static final int aliwx_color_gray_03=0x7f06002b;
    @ColorRes
    public static final int aliwx_color_gray_04=0x7f06002c;
    @ColorRes
    public static final int aliwx_color_gray_search=0x7f06002d;
    @ColorRes
    public static final int aliwx_color_n1_4=0x7f06002e;
    @ColorRes
    public static final int aliwx_color_n1_5=0x7f06002f;
    @ColorRes
    public static final int aliwx_color_n1_6=0x7f060030;
    @ColorRes
    public static final int aliwx_color_n2_2=0x7f060031;
    @ColorRes
    public static final int aliwx_color_n2_4=0x7f060032;
    @ColorRes
    public static final int aliwx_color_setting_title=0x7f060033;
    @ColorRes
    public static final int aliwx_color_white=0x7f060034;
    @ColorRes
    public static final int aliwx_column_bg_color_pressed=0x7f060035;
    @ColorRes
    public static final int aliwx_common_alpha_black=0x7f060036;
    @ColorRes
    public static final int aliwx_common_bg_blue_color=0x7f060037;
    @ColorRes
    public static final int aliwx_common_bg_color=0x7f060038;
    @ColorRes
    public static final int aliwx_common_bg_white_color=0x7f060039;
    @ColorRes
    public static final int aliwx_common_button_disable_text_color=0x7f06003a;
    @ColorRes
    public static final int aliwx_common_color_blue=0x7f06003b;
    @ColorRes
    public static final int aliwx_common_line_color=0x7f06003c;
    @ColorRes
    public static final int aliwx_common_text_color=0x7f06003d;
    @ColorRes
    public static final int aliwx_common_text_color2=0x7f06003e;
    @ColorRes
    public static final int aliwx_common_text_color3=0x7f06003f;
    @ColorRes
    public static final int aliwx_common_text_color4=0x7f060040;
    @ColorRes
    public static final int aliwx_common_text_color_blue=0x7f060041;
    @ColorRes
    public static final int aliwx_contacts_tab_color=0x7f060042;
    @ColorRes
    public static final int aliwx_conversation_pressed_bg_color=0x7f060043;
    @ColorRes
    public static final int aliwx_conversation_unpressed_bg_color=0x7f060044;
    @ColorRes
    public static final int aliwx_cv_content_color=0x7f060045;
    @ColorRes
    public static final int aliwx_default_image_color=0x7f060046;
    @ColorRes
    public static final int aliwx_default_indicator_fill_color=0x7f060047;
    @ColorRes
    public static final int aliwx_default_indicator_page_color=0x7f060048;
    @ColorRes
    public static final int aliwx_default_indicator_stroke_color=0x7f060049;
    /**
     * R2.color.aliwx_divider_color is 0x7f06004a, and R2.attr.aliwx_divider_color is 0x7f04003e.
     * The names match, but the type bytes 0x06 and 0x04 show two separate entries.
     */
    @ColorRes
    public static final int aliwx_divider_color=0x7f06004a;
    @ColorRes
    public static final int aliwx_first_grade_color=0x7f06004b;
    @ColorRes
    public static final int aliwx_grey_btn_default=0x7f06004c;
    @ColorRes
    public static final int aliwx_halftransparent=0x7f06004d;
    @ColorRes
    public static final int aliwx_holo_orange_light=0x7f06004e;
    @ColorRes
    public static final int aliwx_hongbao_send_text_color=0x7f06004f;
    @ColorRes
    public static final int aliwx_hongbao_title_bg_color=0x7f060050;
    @ColorRes
    public static final int aliwx_hongbao_title_bg_color_alpha=0x7f060051;
    @ColorRes
    public static final int aliwx_hongbao_title_text_color=0x7f060052;
    @ColorRes
    public static final int aliwx_ls_common_blue=0x7f060053;
    @ColorRes
    public static final int aliwx_maintab_background=0x7f060054;
    @ColorRes
    public static final int aliwx_menu_normal_color=0x7f060055;
    @ColorRes
    public static final int aliwx_menu_press_color=0x7f060056;
    @ColorRes
    public static final int aliwx_multi_image_line=0x7f060057;
    @ColorRes
    public static final int aliwx_multi_image_title_bg=0x7f060058;
    @ColorRes
    public static final int aliwx_net_none_bg_color=0x7f060059;
    @ColorRes
    public static final int aliwx_net_none_text_color=0x7f06005a;
    @ColorRes
    public static final int aliwx_order_grey_color=0x7f06005b;
    @ColorRes
    public static final int aliwx_order_price_color=0x7f06005c;
    @ColorRes
    public static final int aliwx_record_bottom_text_color=0x7f06005d;
    @ColorRes
    public static final int aliwx_record_color=0x7f06005e;
    @ColorRes
    public static final int aliwx_refresh_head_color=0x7f06005f;
    @ColorRes
    public static final int aliwx_right_sliding_text_color=0x7f060060;
    @ColorRes
    public static final int aliwx_rim_color=0x7f060061;
    @ColorRes
    public static final int aliwx_second_grade_color=0x7f060062;
    @ColorRes
    public static final int aliwx_select_fail_hint_color=0x7f060063;
    @ColorRes
    public static final int aliwx_self_help_menu_text_color=0x7f060064;
    @ColorRes
    public static final int aliwx_setting_bg_nor=0x7f060065;
    @ColorRes
    public static final int aliwx_setting_bg_p=0x7f060066;
    @ColorRes
    public static final int aliwx_setting_grey_bg_nor=0x7f060067;
    @ColorRes
    public static final int aliwx_setting_line_color=0x7f060068;
    @ColorRes
    public static final int aliwx_share_form_color=0x7f060069;
    @ColorRes
    public static final int aliwx_tab_normal_color=0x7f06006a;
    @ColorRes
    public static final int aliwx_tab_text_color=0x7f06006b;
    @ColorRes
    public static final int aliwx_taobao_item_text_color=0x7f06006c;
    @ColorRes
    public static final int aliwx_taobao_item_text_color10=0x7f06006d;
    @ColorRes
    public static final int aliwx_taobao_item_text_color2=0x7f06006e;
    @ColorRes
    public static final int aliwx_taobao_item_text_color3=0x7f06006f;
    @ColorRes
    public static final int aliwx_taobao_item_text_color4=0x7f060070;
    @ColorRes
    public static final int aliwx_taobao_item_text_color5=0x7f060071;
    @ColorRes
    public static final int aliwx_taobao_item_text_color6=0x7f060072;
    @ColorRes
    public static final int aliwx_taobao_item_text_color7=0x7f060073;
    @ColorRes
    public static final int aliwx_taobao_item_text_color8=0x7f060074;
    @ColorRes
    public static final int aliwx_taobao_item_text_color9=0x7f060075;
    @ColorRes
    public static final int aliwx_text_color_at_all_notify=0x7f060076;
    @ColorRes
    public static final int aliwx_text_color_at_notify=0x7f060077;
    @ColorRes
    public static final int aliwx_text_color_at_unread=0x7f060078;
    @ColorRes
    public static final int aliwx_text_color_black=0x7f060079;
    @ColorRes
    public static final int aliwx_text_color_blue=0x7f06007a;
    @ColorRes
    public static final int aliwx_text_color_gray=0x7f06007b;
    @ColorRes
    public static final int aliwx_text_color_link=0x7f06007c;
    @ColorRes
    public static final int aliwx_third_grade_color=0x7f06007d;
    @ColorRes
    public static final int aliwx_third_text_color=0x7f06007e;
    @ColorRes
    public static final int aliwx_time_text_background=0x7f06007f;
    @ColorRes
    public static final int aliwx_title_bar_shadow_color=0x7f060080;
    @ColorRes
    public static final int aliwx_top_conversation_pressed_bg_color=0x7f060081;
    @ColorRes
    public static final int aliwx_top_grade_color=0x7f060082;
    @ColorRes
    public static final int aliwx_transparent_bg_gray_color=0x7f060083;
    @ColorRes
    public static final int aliwx_tribe_contacts_button_color=0x7f060084;
    @ColorRes
    public static final int aliwx_tribe_qrcode_bg_color=0x7f060085;
    @ColorRes
    public static final int aliwx_white=0x7f060086;
    @ColorRes
    public static final int aliwx_white_alpha=0x7f060087;
    @ColorRes
    public static final int aliwx_white_btn_text_color=0x7f060088;
    @ColorRes
    public static final int aliwx_wq_common_button_disable_color=0x7f060089;
    @ColorRes
    public static final int aliwx_wq_common_green_button_color=0x7f06008a;
    @ColorRes
    public static final int aliwx_wq_common_green_button_press_color=0x7f06008b;
    @ColorRes
    public static final int aliwx_wq_common_grey_button_color=0x7f06008c;
    @ColorRes
    public static final int aliwx_wq_common_grey_button_press_color=0x7f06008d;
    @ColorRes
    public static final int aliwx_wx_column_bg_color_pressed=0x7f06008e;
    @ColorRes
    public static final int aliwx_wx_line_color=0x7f06008f;
    @ColorRes
    public static final int aliwx_wxtribe_title_color=0x7f060090;
    @ColorRes
    public static final int background_floating_material_dark=0x7f060091;
    @ColorRes
    public static final int background_floating_material_light=0x7f060092;
    @ColorRes
    public static final int background_material_dark=0x7f060093;
    @ColorRes
    public static final int background_material_light=0x7f060094;
    /**
     * 0x7f060095 lands here, between background_material_light (0x7f060094) and bg_eeeeee
     * (0x7f060096). A shorter name sorts before the longer names that start with it.
     */
    @ColorRes
    public static final int bg=0x7f060095;
    @ColorRes
    public static final int bg_eeeeee=0x7f060096;
    @ColorRes
    public static final int bg_f5f5f5=0x7f060097;
    @ColorRes
    public static final int bg_f8f8f8=0x7f060098;
    @ColorRes
    public static final int black=0x7f060099;
    @ColorRes
    public static final int black_30=0x7f06009a;
    @ColorRes
    public static final int black_333333=0x7f06009b;
    @ColorRes
    public static final int black_333333_transparent_50=0x7f06009c;
    @ColorRes
    public static final int black_45=0x7f06009d;
    @ColorRes
    public static final int black_50=0x7f06009e;
    @ColorRes
    public static final int black_70=0x7f06009f;
    @ColorRes
    public static final int black_font=0x7f0600a0;
    @ColorRes
    public static final int blue_03a9f4=0x7f0600a1;
    @ColorRes
    public static final int blue_29b6f6=0x7f0600a2;
    @ColorRes
    public static final int blue_40c4ff=0x7f0600a3;
    @ColorRes
    public static final int blue_40c4ff_5=0x7f0600a4;
    @ColorRes
    public static final int blue_5c7099=0x7f0600a5;
    @ColorRes
    public static final int blue_80a7ff=0x7f0600a6;
    @ColorRes
    public static final int blue_bg=0x7f0600a7;
    @ColorRes
    public static final int bright_foreground_disabled_material_dark=0x7f0600a8;
    @ColorRes
    public static final int bright_foreground_disabled_material_light=0x7f0600a9;
    @ColorRes
    public static final int bright_foreground_inverse_material_dark=0x7f0600aa;
    @ColorRes
    public static final int bright_foreground_inverse_material_light=0x7f0600ab;
    @ColorRes
    public static final int bright_foreground_material_dark=0x7f0600ac;
    @ColorRes
    public static final int bright_foreground_material_light=0x7f0600ad;
    @ColorRes
    public static final int brown_834300=0x7f0600ae;
    @ColorRes
    public static final int button_material_dark=0x7f0600af;
    @ColorRes
    public static final int button_material_light=0x7f0600b0;
    /**
     * c6872a, d1f8f8f8, fef1d9 and ffffff_transport_90 are field names used as spelled. They sort
     * among the other names by their first character like any other name.
     */
    @ColorRes
    public static final int c6872a=0x7f0600b1;
    @ColorRes
    public static final int d1f8f8f8=0x7f0600b2;
    @ColorRes
    public static final int dark_blue=0x7f0600b3;
    @ColorRes
    public static final int design_bottom_navigation_shadow_color=0x7f0600b4;
    @ColorRes
    public static final int design_error=0x7f0600b5;
    @ColorRes
    public static final int design_fab_shadow_end_color=0x7f0600b6;
    @ColorRes
    public static final int design_fab_shadow_mid_color=0x7f0600b7;
    @ColorRes
    public static final int design_fab_shadow_start_color=0x7f0600b8;
    @ColorRes
    public static final int design_fab_stroke_end_inner_color=0x7f0600b9;
    @ColorRes
    public static final int design_fab_stroke_end_outer_color=0x7f0600ba;
    @ColorRes
    public static final int design_fab_stroke_top_inner_color=0x7f0600bb;
    @ColorRes
    public static final int design_fab_stroke_top_outer_color=0x7f0600bc;
    @ColorRes
    public static final int design_snackbar_background_color=0x7f0600bd;
    @ColorRes
    public static final int design_tint_password_toggle=0x7f0600be;
    @ColorRes
    public static final int dialog_button_focused_light=0x7f0600bf;
    @ColorRes
    public static final int dialog_button_normal_light=0x7f0600c0;
    @ColorRes
    public static final int dialog_button_pressed_light=0x7f0600c1;
    @ColorRes
    public static final int dialog_line=0x7f0600c2;
    @ColorRes
    public static final int dim_foreground_disabled_material_dark=0x7f0600c3;
    @ColorRes
    public static final int dim_foreground_disabled_material_light=0x7f0600c4;
    @ColorRes
    public static final int dim_foreground_material_dark=0x7f0600c5;
    @ColorRes
    public static final int dim_foreground_material_light=0x7f0600c6;
    @ColorRes
    public static final int error_color_material=0x7f0600c7;
    @ColorRes
    public static final int fef1d9=0x7f0600c8;
    @ColorRes
    public static final int ffffff_transport_90=0x7f0600c9;
    @ColorRes
    public static final int foreground_material_dark=0x7f0600ca;
    @ColorRes
    public static final int foreground_material_light=0x7f0600cb;
    @ColorRes
    public static final int goods_collected_color=0x7f0600cc;
    @ColorRes
    public static final int goods_uncollected_color=0x7f0600cd;
    @ColorRes
    public static final int gray=0x7f0600ce;
    @ColorRes
    public static final int gray_999=0x7f0600cf;
    @ColorRes
    public static final int gray_c1c1c1=0x7f0600d0;
    @ColorRes
    public static final int gray_cccccc=0x7f0600d1;
    @ColorRes
    public static final int gray_f2f2f2=0x7f0600d2;
    @ColorRes
    public static final int gray_f3f3f3=0x7f0600d3;
    @ColorRes
    public static final int gray_f8f8f8=0x7f0600d4;
    @ColorRes
    public static final int green=0x7f0600d5;
    @ColorRes
    public static final int green_70c481=0x7f0600d6;
    @ColorRes
    public static final int grey_78909c=0x7f0600d7;
    @ColorRes
    public static final int halftransparentwhite=0x7f0600d8;
    @ColorRes
    public static final int highlighted_text_material_dark=0x7f0600d9;
    @ColorRes
    public static final int highlighted_text_material_light=0x7f0600da;
    @ColorRes
    public static final int hint_text_color=0x7f0600db;
    @ColorRes
    public static final int image_default_bg=0x7f0600dc;
    @ColorRes
    public static final int image_load_default_gray=0x7f0600dd;
    @ColorRes
    public static final int imageloader_black=0x7f0600de;
    /**
     * R2.color.line is 0x7f0600df, unrelated to R2.id.line (2131493561, which is 0x7f0c01b9). Keep
     * the class prefix whenever this name is read.
     */
    @ColorRes
    public static final int line=0x7f0600df;
    @ColorRes
    public static final int line_e9e9e9=0x7f0600e0;
    @ColorRes
    public static final int live_msg_00a61c=0x7f0600e1;
    @ColorRes
    public static final int live_msg_00aeff=0x7f0600e2;
    @ColorRes
    public static final int live_msg_5400e6=0x7f0600e3;
    @ColorRes
    public static final int live_msg_ca2ee6=0x7f0600e4;
    @ColorRes
    public static final int live_msg_ff3377=0x7f0600e5;
    @ColorRes
    public static final int live_msg_ff5e00=0x7f0600e6;
    @ColorRes
    public static final int live_msg_ff8800=0x7f0600e7;
    @ColorRes
    public static final int ls_alpha_white=0x7f0600e8;
    @ColorRes
    public static final int ls_orange=0x7f0600e9;
    @ColorRes
    public static final int main_color=0x7f0600ea;
    @ColorRes
    public static final int main_live_blue=0x7f0600eb;
    @ColorRes
    public static final int material_blue_grey_800=0x7f0600ec;
    @ColorRes
    public static final int material_blue_grey_900=0x7f0600ed;
    @ColorRes
    public static final int material_blue_grey_950=0x7f0600ee;
    @ColorRes
    public static final int material_deep_teal_200=0x7f0600ef;
    @ColorRes
    public static final int material_deep_teal_500=0x7f0600f0;
    @ColorRes
    public static final int material_grey_100=0x7f0600f1;
    @ColorRes
    public static final int material_grey_300=0x7f0600f2;
    @ColorRes
    public static final int material_grey_50=0x7f0600f3;
    @ColorRes
    public static final int material_grey_600=0x7f0600f4;
    @ColorRes
    public static final int material_grey_800=0x7f0600f5;
    @ColorRes
    public static final int material_grey_850=0x7f0600f6;
    @ColorRes
    public static final int material_grey_900=0x7f0600f7;
    @ColorRes
    public static final int notification_action_color_filter=0x7f0600f8;
    @ColorRes
    public static final int notification_icon_bg_color=0x7f0600f9;
    @ColorRes
    public static final int notification_material_background_media_default_color=0x7f0600fa;
    @ColorRes
    public static final int orange=0x7f0600fb;
    @ColorRes
    public static final int orange_ca7e0c=0x7f0600fc;
    @ColorRes
    public static final int orange_fe7d5c=0x7f0600fd;
    @ColorRes
    public static final int orange_ff7c00=0x7f0600fe;
    @ColorRes
    public static final int orange_ff8800=0x7f0600ff;
    @ColorRes
    public static final int orange_ff9500=0x7f060100;
    @ColorRes
    public static final int orange_ff9a05=0x7f060101;
    @ColorRes
    public static final int orange_ffa580=0x7f060102;
    @ColorRes
    public static final int orange_fff5e3=0x7f060103;
    /**
     * pink_FC409B (0x7f060104) comes before pink_f58 (0x7f060105) because uppercase 'F' (0x46) is
     * below lowercase 'f' (0x66).
     */
    @ColorRes
    public static final int pink_FC409B=0x7f060104;
    @ColorRes
    public static final int pink_f58=0x7f060105;
    @ColorRes
    public static final int pink_f76ab4=0x7f060106;
    @ColorRes
    public static final int pink_f9b=0x7f060107;
    @ColorRes
    public static final int pink_fc5779=0x7f060108;

        /**
         * The annotation switches to the fully qualified ColorRes and indentation deepens, but the
         * field is still in R2.color, and values keep ascending from 0x7f060109.
         */
        @android.support.annotation.ColorRes
        public static final int pink_ff4066 = 0x7f060109;
        @android.support.annotation.ColorRes
        public static final int pink_ff5252 = 0x7f06010a;
        /**
         * pink_ff5577 (0x7f06010b) precedes pink_ff5577_26, _60 and _90 (0x7f06010c to 0x7f06010e)
         * by the shorter-first rule, and those follow in digit order.
         */
        @android.support.annotation.ColorRes
        public static final int pink_ff5577 = 0x7f06010b;
        @android.support.annotation.ColorRes
        public static final int pink_ff5577_26 = 0x7f06010c;
        @android.support.annotation.ColorRes
        public static final int pink_ff5577_60 = 0x7f06010d;
        @android.support.annotation.ColorRes
        public static final int pink_ff5577_90 = 0x7f06010e;
        @android.support.annotation.ColorRes
        public static final int pink_ff6699_60 = 0x7f06010f;
        @android.support.annotation.ColorRes
        public static final int pink_ffdce6 = 0x7f060110;
        @android.support.annotation.ColorRes
        public static final int pink_fff2f5 = 0x7f060111;
        @android.support.annotation.ColorRes
        public static final int pink_fff3f7 = 0x7f060112;
        @android.support.annotation.ColorRes
        public static final int plugin_item_title = 0x7f060113;
        @android.support.annotation.ColorRes
        public static final int primary_dark_material_dark = 0x7f060114;
        @android.support.annotation.ColorRes
        public static final int primary_dark_material_light = 0x7f060115;
        @android.support.annotation.ColorRes
        public static final int primary_material_dark = 0x7f060116;
        @android.support.annotation.ColorRes
        public static final int primary_material_light = 0x7f060117;
        @android.support.annotation.ColorRes
        public static final int primary_text_default_material_dark = 0x7f060118;
        @android.support.annotation.ColorRes
        public static final int primary_text_default_material_light = 0x7f060119;
        @android.support.annotation.ColorRes
        public static final int primary_text_disabled_material_dark = 0x7f06011a;
        @android.support.annotation.ColorRes
        public static final int primary_text_disabled_material_light = 0x7f06011b;
        @android.support.annotation.ColorRes
        public static final int purple_7000e3 = 0x7f06011c;
        @android.support.annotation.ColorRes
        public static final int purple_7582fe = 0x7f06011d;
        @android.support.annotation.ColorRes
        public static final int purple_c783ff = 0x7f06011e;
        @android.support.annotation.ColorRes
        public static final int red = 0x7f06011f;
        @android.support.annotation.ColorRes
        public static final int red_e03b40 = 0x7f060120;
        @android.support.annotation.ColorRes
        public static final int red_fa7594 = 0x7f060121;
        @android.support.annotation.ColorRes
        public static final int red_ff0033 = 0x7f060122;
        @android.support.annotation.ColorRes
        public static final int red_ff0055 = 0x7f060123;
        @android.support.annotation.ColorRes
        public static final int red_ff2626 = 0x7f060124;
        @android.support.annotation.ColorRes
        public static final int req_sysmsg_time = 0x7f060125;
        @android.support.annotation.ColorRes
        public static final int right_sliding_small_text_color = 0x7f060126;
        @android.support.annotation.ColorRes
        public static final int ripple_material_dark = 0x7f060127;
        @android.support.annotation.ColorRes
        public static final int ripple_material_light = 0x7f060128;
        @android.support.annotation.ColorRes
        public static final int secondary_text_default_material_dark = 0x7f060129;
        @android.support.annotation.ColorRes
        public static final int secondary_text_default_material_light = 0x7f06012a;
        @android.support.annotation.ColorRes
        public static final int secondary_text_disabled_material_dark = 0x7f06012b;
        @android.support.annotation.ColorRes
        public static final int secondary_text_disabled_material_light = 0x7f06012c;
        @android.support.annotation.ColorRes
        public static final int selector_color666666_selected_colorff5577 = 0x7f06012d;
        @android.support.annotation.ColorRes
        public static final int setting_bg_nor = 0x7f06012e;
        @android.support.annotation.ColorRes
        public static final int setting_bg_p = 0x7f06012f;
        @android.support.annotation.ColorRes
        public static final int switch_thumb_disabled_material_dark = 0x7f060130;
        @android.support.annotation.ColorRes
        public static final int switch_thumb_disabled_material_light = 0x7f060131;
        @android.support.annotation.ColorRes
        public static final int switch_thumb_material_dark = 0x7f060132;
        @android.support.annotation.ColorRes
        public static final int switch_thumb_material_light = 0x7f060133;
        @android.support.annotation.ColorRes
        public static final int switch_thumb_normal_material_dark = 0x7f060134;
        @android.support.annotation.ColorRes
        public static final int switch_thumb_normal_material_light = 0x7f060135;
        /**
         * R2.color.tab_indicator_text is 0x7f060136, separate from R2.drawable.tab_indicator_text
         * at 0x7f09053f. tab_indicator_text_selected, _unselected and _white follow at 0x7f060137
         * to 0x7f060139.
         */
        @android.support.annotation.ColorRes
        public static final int tab_indicator_text = 0x7f060136;
        @android.support.annotation.ColorRes
        public static final int tab_indicator_text_selected = 0x7f060137;
        @android.support.annotation.ColorRes
        public static final int tab_indicator_text_unselected = 0x7f060138;
        @android.support.annotation.ColorRes
        public static final int tab_indicator_text_white = 0x7f060139;
        /**
         * text_808080 (0x7f06013a) and text_808080_transport_50 come before every text_color_ name
         * because '8' (0x38) is below 'c' (0x63).
         */
        @android.support.annotation.ColorRes
        public static final int text_808080 = 0x7f06013a;
        @android.support.annotation.ColorRes
        public static final int text_808080_transport_50 = 0x7f06013b;
        @android.support.annotation.ColorRes
        public static final int text_color_323232 = 0x7f06013c;
        @android.support.annotation.ColorRes
        public static final int text_color_333333 = 0x7f06013d;
        @android.support.annotation.ColorRes
        public static final int text_color_440000 = 0x7f06013e;
        @android.support.annotation.ColorRes
        public static final int text_color_444444 = 0x7f06013f;
        @android.support.annotation.ColorRes
        public static final int text_color_555555 = 0x7f060140;
        @android.support.annotation.ColorRes
        public static final int text_color_666666 = 0x7f060141;
        @android.support.annotation.ColorRes
        public static final int text_color_808080 = 0x7f060142;
        @android.support.annotation.ColorRes
        public static final int text_color_999999 = 0x7f060143;
        @android.support.annotation.ColorRes
        public static final int text_color_9c6740 = 0x7f060144;
        /**
         * text_color_C58738 (0x7f060145), text_color_E9E9E9 and text_color_F8F8F8 come before
         * text_color_cccccc (0x7f060148) because uppercase hex letters sort below lowercase ones.
         */
        @android.support.annotation.ColorRes
        public static final int text_color_C58738 = 0x7f060145;
        @android.support.annotation.ColorRes
        public static final int text_color_E9E9E9 = 0x7f060146;
        @android.support.annotation.ColorRes
        public static final int text_color_F8F8F8 = 0x7f060147;
        @android.support.annotation.ColorRes
        public static final int text_color_cccccc = 0x7f060148;
        @android.support.annotation.ColorRes
        public static final int text_color_link = 0x7f060149;
        @android.support.annotation.ColorRes
        public static final int text_color_selector = 0x7f06014a;
        @android.support.annotation.ColorRes
        public static final int tooltip_background_dark = 0x7f06014b;
        @android.support.annotation.ColorRes
        public static final int tooltip_background_light = 0x7f06014c;
        /**
         * R2.color.transparent is 0x7f06014d, not R2.drawable.transparent (0x7f090546).
         * transparent_10 to transparent_70 follow at 0x7f06014e to 0x7f060153 in digit order, then
         * transparent_color at 0x7f060154.
         */
        @android.support.annotation.ColorRes
        public static final int transparent = 0x7f06014d;
        @android.support.annotation.ColorRes
        public static final int transparent_10 = 0x7f06014e;
        @android.support.annotation.ColorRes
        public static final int transparent_30 = 0x7f06014f;
        @android.support.annotation.ColorRes
        public static final int transparent_40 = 0x7f060150;
        @android.support.annotation.ColorRes
        public static final int transparent_50 = 0x7f060151;
        @android.support.annotation.ColorRes
        public static final int transparent_60 = 0x7f060152;
        @android.support.annotation.ColorRes
        public static final int transparent_70 = 0x7f060153;
        @android.support.annotation.ColorRes
        public static final int transparent_color = 0x7f060154;
        @android.support.annotation.ColorRes
        public static final int tv_blue = 0x7f060155;
        @android.support.annotation.ColorRes
        public static final int umeng_socialize_color_group = 0x7f060156;
        @android.support.annotation.ColorRes
        public static final int umeng_socialize_comments_bg = 0x7f060157;
        @android.support.annotation.ColorRes
        public static final int umeng_socialize_divider = 0x7f060158;
        @android.support.annotation.ColorRes
        public static final int umeng_socialize_edit_bg = 0x7f060159;
        @android.support.annotation.ColorRes
        public static final int umeng_socialize_grid_divider_line = 0x7f06015a;
        @android.support.annotation.ColorRes
        public static final int umeng_socialize_list_item_bgcolor = 0x7f06015b;
        @android.support.annotation.ColorRes
        public static final int umeng_socialize_list_item_textcolor = 0x7f06015c;
        @android.support.annotation.ColorRes
        public static final int umeng_socialize_shareactivity = 0x7f06015d;
        @android.support.annotation.ColorRes
        public static final int umeng_socialize_shareactivitydefault = 0x7f06015e;
        @android.support.annotation.ColorRes
        public static final int umeng_socialize_text_friends_list = 0x7f06015f;
        @android.support.annotation.ColorRes
        public static final int umeng_socialize_text_share_content = 0x7f060160;
        @android.support.annotation.ColorRes
        public static final int umeng_socialize_text_time = 0x7f060161;
        @android.support.annotation.ColorRes
        public static final int umeng_socialize_text_title = 0x7f060162;
        @android.support.annotation.ColorRes
        public static final int umeng_socialize_text_ucenter = 0x7f060163;
        @android.support.annotation.ColorRes
        public static final int umeng_socialize_ucenter_bg = 0x7f060164;
        @android.support.annotation.ColorRes
        public static final int umeng_socialize_web_bg = 0x7f060165;
        @android.support.annotation.ColorRes
        public static final int uvv_black = 0x7f060166;
        @android.support.annotation.ColorRes
        public static final int uvv_gray = 0x7f060167;
        @android.support.annotation.ColorRes
        public static final int uvv_light_gray = 0x7f060168;
        @android.support.annotation.ColorRes
        public static final int uvv_titlebar_bg = 0x7f060169;
        /**
         * white (0x7f06016a) precedes white_10 and the other white_ names by the shorter-first
         * rule. white_95 (0x7f06016f) comes before white_d4d4d4 because '9' is below 'd'.
         */
        @android.support.annotation.ColorRes
        public static final int white = 0x7f06016a;
        @android.support.annotation.ColorRes
        public static final int white_10 = 0x7f06016b;
        @android.support.annotation.ColorRes
        public static final int white_50 = 0x7f06016c;
        @android.support.annotation.ColorRes
        public static final int white_80 = 0x7f06016d;
        @android.support.annotation.ColorRes
        public static final int white_90 = 0x7f06016e;
        @android.support.annotation.ColorRes
        public static final int white_95 = 0x7f06016f;
        @android.support.annotation.ColorRes
        public static final int white_d4d4d4 = 0x7f060170;
        @android.support.annotation.ColorRes
        public static final int white_ebebeb = 0x7f060171;
        @android.support.annotation.ColorRes
        public static final int white_f5f5f5 = 0x7f060172;
        /**
         * The xn_ colours run from 0x7f060173 to 0x7f06019d. xn_sdk_ names sort after
         * xn_robot_listtext because 's' is above 'r'.
         */
        @android.support.annotation.ColorRes
        public static final int xn_background_color = 0x7f060173;
        @android.support.annotation.ColorRes
        public static final int xn_bg_color = 0x7f060174;
        @android.support.annotation.ColorRes
        public static final int xn_bg_color_deep = 0x7f060175;
        @android.support.annotation.ColorRes
        public static final int xn_bg_goods = 0x7f060176;
        @android.support.annotation.ColorRes
        public static final int xn_black = 0x7f060177;
        @android.support.annotation.ColorRes
        public static final int xn_black2 = 0x7f060178;
        @android.support.annotation.ColorRes
        public static final int xn_black_half = 0x7f060179;
        @android.support.annotation.ColorRes
        public static final int xn_blue = 0x7f06017a;
        @android.support.annotation.ColorRes
        public static final int xn_card_title = 0x7f06017b;
        @android.support.annotation.ColorRes
        public static final int xn_centercontent = 0x7f06017c;
        @android.support.annotation.ColorRes
        public static final int xn_edge = 0x7f06017d;
        @android.support.annotation.ColorRes
        public static final int xn_function_bg = 0x7f06017e;
        @android.support.annotation.ColorRes
        public static final int xn_function_text = 0x7f06017f;
        @android.support.annotation.ColorRes
        public static final int xn_gray = 0x7f060180;
        @android.support.annotation.ColorRes
        public static final int xn_grey = 0x7f060181;
        @android.support.annotation.ColorRes
        public static final int xn_head_explo_bg = 0x7f060182;
        @android.support.annotation.ColorRes
        public static final int xn_leave_head_bg = 0x7f060183;
        @android.support.annotation.ColorRes
        public static final int xn_leave_text_bg = 0x7f060184;
        @android.support.annotation.ColorRes
        public static final int xn_no_color = 0x7f060185;
        @android.support.annotation.ColorRes
        public static final int xn_normal_text = 0x7f060186;
        @android.support.annotation.ColorRes
        public static final int xn_press_text = 0x7f060187;
        @android.support.annotation.ColorRes
        public static final int xn_red = 0x7f060188;
        @android.support.annotation.ColorRes
        public static final int xn_robot_listtext = 0x7f060189;
        @android.support.annotation.ColorRes
        public static final int xn_sdk_chat_face_color = 0x7f06018a;
        @android.support.annotation.ColorRes
        public static final int xn_sdk_chat_left_color = 0x7f06018b;
        @android.support.annotation.ColorRes
        public static final int xn_sdk_chat_ll_facechoose_color = 0x7f06018c;
        @android.support.annotation.ColorRes
        public static final int xn_sdk_chat_ll_pluschoose_color = 0x7f06018d;
        @android.support.annotation.ColorRes
        public static final int xn_sdk_chat_right_color = 0x7f06018e;
        @android.support.annotation.ColorRes
        public static final int xn_sdk_dialog_bg = 0x7f06018f;
        @android.support.annotation.ColorRes
        public static final int xn_sdk_edittext_normal = 0x7f060190;
        @android.support.annotation.ColorRes
        public static final int xn_sdk_head_bg = 0x7f060191;
        @android.support.annotation.ColorRes
        public static final int xn_sdk_hint = 0x7f060192;
        @android.support.annotation.ColorRes
        public static final int xn_sdk_sendtime_color = 0x7f060193;
        @android.support.annotation.ColorRes
        public static final int xn_text_color = 0x7f060194;
        @android.support.annotation.ColorRes
        public static final int xn_tips = 0x7f060195;
        @android.support.annotation.ColorRes
        public static final int xn_transparent = 0x7f060196;
        @android.support.annotation.ColorRes
        public static final int xn_user_list_public_bg = 0x7f060197;
        @android.support.annotation.ColorRes
        public static final int xn_username_color = 0x7f060198;
        @android.support.annotation.ColorRes
        public static final int xn_valu_text_bg = 0x7f060199;
        @android.support.annotation.ColorRes
        public static final int xn_valuation_text = 0x7f06019a;
        @android.support.annotation.ColorRes
        public static final int xn_valuation_text2 = 0x7f06019b;
        @android.support.annotation.ColorRes
        public static final int xn_valuationsolve_text = 0x7f06019c;
        @android.support.annotation.ColorRes
        public static final int xn_white = 0x7f06019d;
        @android.support.annotation.ColorRes
        public static final int yellow = 0x7f06019e;
        @android.support.annotation.ColorRes
        public static final int yellow_ffea00 = 0x7f06019f;
        @android.support.annotation.ColorRes
        public static final int yellow_ffeddd = 0x7f0601a0;
        /**
         * Highest colour value, 0x7f0601a1. The brace that follows closes R2.color.
         */
        @android.support.annotation.ColorRes
        public static final int yellow_fff0b2 = 0x7f0601a1;
  }

    /**
     * Values here carry type byte 0x04 and use the fully qualified AttrRes tag, since only
     * ColorRes, DimenRes and DrawableRes are imported.
     */
    public static final class attr {
        /**
         * SwipeBackLayoutStyle takes the lowest value, 0x7f040001, because uppercase 'S' (0x53) is
         * below every lowercase first letter used in this class.
         */
        @android.support.annotation.AttrRes
        public static final int SwipeBackLayoutStyle = 0x7f040001;
        @android.support.annotation.AttrRes
        public static final int absListViewStyle = 0x7f040002;
        @android.support.annotation.AttrRes
        public static final int accessibilityFocusable = 0x7f040003;
        @android.support.annotation.AttrRes
        public static final int actionBarDivider = 0x7f040004;
        @android.support.annotation.AttrRes
        public static final int actionBarItemBackground = 0x7f040005;
        @android.support.annotation.AttrRes
        public static final int actionBarPopupTheme = 0x7f040006;
        @android.support.annotation.AttrRes
        public static final int actionBarSize = 0x7f040007;
        @android.support.annotation.AttrRes
        public static final int actionBarSplitStyle = 0x7f040008;
        @android.support.annotation.AttrRes
        public static final int actionBarStyle = 0x7f040009;
        @android.support.annotation.AttrRes
        public static final int actionBarTabBarStyle = 0x7f04000a;
        @android.support.annotation.AttrRes
        public static final int actionBarTabStyle = 0x7f04000b;
        @android.support.annotation.AttrRes
        public static final int actionBarTabTextStyle = 0x7f04000c;
        @android.support.annotation.AttrRes
        public static final int actionBarTheme = 0x7f04000d;
        @android.support.annotation.AttrRes
        public static final int actionBarWidgetTheme = 0x7f04000e;
        @android.support.annotation.AttrRes
        public static final int actionButtonStyle = 0x7f04000f;
        @android.support.annotation.AttrRes
        public static final int actionDropDownStyle = 0x7f040010;
        @android.support.annotation.AttrRes
        public static final int actionLayout = 0x7f040011;
        @android.support.annotation.AttrRes
        public static final int actionMenuTextAppearance = 0x7f040012;
        @android.support.annotation.AttrRes
        public static final int actionMenuTextColor = 0x7f040013;
        @android.support.annotation.AttrRes
        public static final int actionModeBackground = 0x7f040014;
        @android.support.annotation.AttrRes
        public static final int actionModeCloseButtonStyle = 0x7f040015;
        @android.support.annotation.AttrRes
        public static final int actionModeCloseDrawable = 0x7f040016;
        @android.support.annotation.AttrRes
        public static final int actionModeCopyDrawable = 0x7f040017;
        @android.support.annotation.AttrRes
        public static final int actionModeCutDrawable = 0x7f040018;
        @android.support.annotation.AttrRes
        public static final int actionModeFindDrawable = 0x7f040019;
        @android.support.annotation.AttrRes
        public static final int actionModePasteDrawable = 0x7f04001a;
        @android.support.annotation.AttrRes
        public static final int actionModePopupWindowStyle = 0x7f04001b;
        @android.support.annotation.AttrRes
        public static final int actionModeSelectAllDrawable = 0x7f04001c;
        @android.support.annotation.AttrRes
        public static final int actionModeShareDrawable = 0x7f04001d;
        @android.support.annotation.AttrRes
        public static final int actionModeSplitBackground = 0x7f04001e;
        @android.support.annotation.AttrRes
        public static final int actionModeStyle = 0x7f04001f;
        @android.support.annotation.AttrRes
        public static final int actionModeWebSearchDrawable = 0x7f040020;
        @android.support.annotation.AttrRes
        public static final int actionOverflowButtonStyle = 0x7f040021;
        @android.support.annotation.AttrRes
        public static final int actionOverflowMenuStyle = 0x7f040022;
        @android.support.annotation.AttrRes
        public static final int actionProviderClass = 0x7f040023;
        @android.support.annotation.AttrRes
        public static final int actionViewClass = 0x7f040024;
        @android.support.annotation.AttrRes
        public static final int activityChooserViewStyle = 0x7f040025;
        @android.support.annotation.AttrRes
        public static final int addImage = 0x7f040026;
        @android.support.annotation.AttrRes
        public static final int addStatesFromChildren = 0x7f040027;
        @android.support.annotation.AttrRes
        public static final int alertDialogButtonGroupStyle = 0x7f040028;
        @android.support.annotation.AttrRes
        public static final int alertDialogCenterButtons = 0x7f040029;
        @android.support.annotation.AttrRes
        public static final int alertDialogStyle = 0x7f04002a;
        @android.support.annotation.AttrRes
        public static final int alertDialogTheme = 0x7f04002b;
        /**
         * The aliwx_ attrs take 0x7f04002c to 0x7f04004a. Several share names with colour or dimen
         * entries, such as aliwx_divider_color, but the values differ in type byte.
         */
        @android.support.annotation.AttrRes
        public static final int aliwx_bg_color = 0x7f04002c;
        @android.support.annotation.AttrRes
        public static final int aliwx_chatbottom_bg = 0x7f04002d;
        @android.support.annotation.AttrRes
        public static final int aliwx_chatbottom_expand = 0x7f04002e;
        @android.support.annotation.AttrRes
        public static final int aliwx_chatbottom_record = 0x7f04002f;
        @android.support.annotation.AttrRes
        public static final int aliwx_chatbottom_smily = 0x7f040030;
        @android.support.annotation.AttrRes
        public static final int aliwx_chatcontent_left_textcolor = 0x7f040031;
        @android.support.annotation.AttrRes
        public static final int aliwx_chatcontent_left_textsize = 0x7f040032;
        @android.support.annotation.AttrRes
        public static final int aliwx_chatcontent_right_textcolor = 0x7f040033;
        @android.support.annotation.AttrRes
        public static final int aliwx_chatcontent_right_textsize = 0x7f040034;
        @android.support.annotation.AttrRes
        public static final int aliwx_chattime_bg = 0x7f040035;
        @android.support.annotation.AttrRes
        public static final int aliwx_comment_left_bg = 0x7f040036;
        @android.support.annotation.AttrRes
        public static final int aliwx_comment_right_bg = 0x7f040037;
        @android.support.annotation.AttrRes
        public static final int aliwx_cvscontent_textcolor = 0x7f040038;
        @android.support.annotation.AttrRes
        public static final int aliwx_cvscontent_textsize = 0x7f040039;
        @android.support.annotation.AttrRes
        public static final int aliwx_cvsname_textcolor = 0x7f04003a;
        /**
         * aliwx_cvsnname_textsize is used as spelled. It sorts after aliwx_cvsname_textcolor
         * because 'n' is above 'a' at the seventh character of the suffix.
         */
        @android.support.annotation.AttrRes
        public static final int aliwx_cvsnname_textsize = 0x7f04003b;
        @android.support.annotation.AttrRes
        public static final int aliwx_cvstime_textcolor = 0x7f04003c;
        @android.support.annotation.AttrRes
        public static final int aliwx_cvstime_textsize = 0x7f04003d;
        @android.support.annotation.AttrRes
        public static final int aliwx_divider_color = 0x7f04003e;
        @android.support.annotation.AttrRes
        public static final int aliwx_divider_height = 0x7f04003f;
        @android.support.annotation.AttrRes
        public static final int aliwx_ptrShowIndicator = 0x7f040040;
        @android.support.annotation.AttrRes
        public static final int aliwx_record_btn_bg = 0x7f040041;
        @android.support.annotation.AttrRes
        public static final int aliwx_title_backgroud = 0x7f040042;
        @android.support.annotation.AttrRes
        public static final int aliwx_title_left_icon = 0x7f040043;
        @android.support.annotation.AttrRes
        public static final int aliwx_title_left_text = 0x7f040044;
        @android.support.annotation.AttrRes
        public static final int aliwx_title_left_textcolor = 0x7f040045;
        @android.support.annotation.AttrRes
        public static final int aliwx_title_left_textsize = 0x7f040046;
        @android.support.annotation.AttrRes
        public static final int aliwx_title_leftbutton_visible = 0x7f040047;
        @android.support.annotation.AttrRes
        public static final int aliwx_title_rightbutton_visible = 0x7f040048;
        @android.support.annotation.AttrRes
        public static final int aliwx_title_textcolor = 0x7f040049;
        @android.support.annotation.AttrRes
        public static final int aliwx_title_textsize = 0x7f04004a;
        @android.support.annotation.AttrRes
        public static final int allowStacking = 0x7f04004b;
        @android.support.annotation.AttrRes
        public static final int alpha = 0x7f04004c;
        @android.support.annotation.AttrRes
        public static final int alphabeticModifiers = 0x7f04004d;
        @android.support.annotation.AttrRes
        public static final int alwaysDrawnWithCache = 0x7f04004e;
        @android.support.annotation.AttrRes
        public static final int animateLayoutChanges = 0x7f04004f;
        @android.support.annotation.AttrRes
        public static final int animationCache = 0x7f040050;
        @android.support.annotation.AttrRes
        public static final int arrowHeadLength = 0x7f040051;
        @android.support.annotation.AttrRes
        public static final int arrowShaftLength = 0x7f040052;
        @android.support.annotation.AttrRes
        public static final int autoCompleteTextViewStyle = 0x7f040053;
        @android.support.annotation.AttrRes
        public static final int autoSizeMaxTextSize = 0x7f040054;
        @android.support.annotation.AttrRes
        public static final int autoSizeMinTextSize = 0x7f040055;
        @android.support.annotation.AttrRes
        public static final int autoSizePresetSizes = 0x7f040056;
        @android.support.annotation.AttrRes
        public static final int autoSizeStepGranularity = 0x7f040057;
        @android.support.annotation.AttrRes
        public static final int autoSizeTextType = 0x7f040058;
        /**
         * background (0x7f040059) precedes backgroundSplit, backgroundStacked, backgroundTint and
         * backgroundTintMode by the shorter-first rule, and those follow in character order.
         */
        @android.support.annotation.AttrRes
        public static final int background = 0x7f040059;
        @android.support.annotation.AttrRes
        public static final int backgroundSplit = 0x7f04005a;
        @android.support.annotation.AttrRes
        public static final int backgroundStacked = 0x7f04005b;
        @android.support.annotation.AttrRes
        public static final int backgroundTint = 0x7f04005c;
        @android.support.annotation.AttrRes
        public static final int backgroundTintMode = 0x7f04005d;
        @android.support.annotation.AttrRes
        public static final int banner_radius = 0x7f04005e;
        @android.support.annotation.AttrRes
        public static final int barLength = 0x7f04005f;
        @android.support.annotation.AttrRes
        public static final int behavior_autoHide = 0x7f040060;
        @android.support.annotation.AttrRes
        public static final int behavior_hideable = 0x7f040061;
        @android.support.annotation.AttrRes
        public static final int behavior_overlapTop = 0x7f040062;
        @android.support.annotation.AttrRes
        public static final int behavior_peekHeight = 0x7f040063;
        @android.support.annotation.AttrRes
        public static final int behavior_skipCollapsed = 0x7f040064;
        /**
         * borderWidth (0x7f040065) precedes border_color (0x7f040066) because 'W' is below
         * underscore. The border_ names then ascend to border_width at 0x7f04006a.
         */
        @android.support.annotation.AttrRes
        public static final int borderWidth = 0x7f040065;
        @android.support.annotation.AttrRes
        public static final int border_color = 0x7f040066;
        @android.support.annotation.AttrRes
        public static final int border_inside_color = 0x7f040067;
        @android.support.annotation.AttrRes
        public static final int border_outside_color = 0x7f040068;
        @android.support.annotation.AttrRes
        public static final int border_thickness = 0x7f040069;
        @android.support.annotation.AttrRes
        public static final int border_width = 0x7f04006a;
        @android.support.annotation.AttrRes
        public static final int borderlessButtonStyle = 0x7f04006b;
        @android.support.annotation.AttrRes
        public static final int bottomMediaControlsLayoutHeight = 0x7f04006c;
        @android.support.annotation.AttrRes
        public static final int bottomMediaControlsLayoutMarginRight = 0x7f04006d;
        @android.support.annotation.AttrRes
        public static final int bottomSheetDialogTheme = 0x7f04006e;
        @android.support.annotation.AttrRes
        public static final int bottomSheetStyle = 0x7f04006f;
        @android.support.annotation.AttrRes
        public static final int bottom_left_radius = 0x7f040070;
        @android.support.annotation.AttrRes
        public static final int bottom_right_radius = 0x7f040071;
        @android.support.annotation.AttrRes
        public static final int btnString = 0x7f040072;
        @android.support.annotation.AttrRes
        public static final int btnWidth = 0x7f040073;
        @android.support.annotation.AttrRes
        public static final int buttonBarButtonStyle = 0x7f040074;
        @android.support.annotation.AttrRes
        public static final int buttonBarNegativeButtonStyle = 0x7f040075;
        @android.support.annotation.AttrRes
        public static final int buttonBarNeutralButtonStyle = 0x7f040076;
        @android.support.annotation.AttrRes
        public static final int buttonBarPositiveButtonStyle = 0x7f040077;
        @android.support.annotation.AttrRes
        public static final int buttonBarStyle = 0x7f040078;
        @android.support.annotation.AttrRes
        public static final int buttonGravity = 0x7f040079;
        @android.support.annotation.AttrRes
        public static final int buttonPanelSideLayout = 0x7f04007a;
        @android.support.annotation.AttrRes
        public static final int buttonStyle = 0x7f04007b;
        @android.support.annotation.AttrRes
        public static final int buttonStyleSmall = 0x7f04007c;
        @android.support.annotation.AttrRes
        public static final int buttonTint = 0x7f04007d;
        @android.support.annotation.AttrRes
        public static final int buttonTintMode = 0x7f04007e;
        @android.support.annotation.AttrRes
        public static final int cacheColorHint = 0x7f04007f;
        @android.support.annotation.AttrRes
        public static final int canLoop = 0x7f040080;
        @android.support.annotation.AttrRes
        public static final int checkboxStyle = 0x7f040081;
        @android.support.annotation.AttrRes
        public static final int checkedTextViewStyle = 0x7f040082;
        @android.support.annotation.AttrRes
        public static final int choiceMode = 0x7f040083;
        @android.support.annotation.AttrRes
        public static final int clickable = 0x7f040084;
        @android.support.annotation.AttrRes
        public static final int clipChildren = 0x7f040085;
        @android.support.annotation.AttrRes
        public static final int clipPadding = 0x7f040086;
        @android.support.annotation.AttrRes
        public static final int clipToPadding = 0x7f040087;
        @android.support.annotation.AttrRes
        public static final int closeIcon = 0x7f040088;
        @android.support.annotation.AttrRes
        public static final int closeItemLayout = 0x7f040089;
        @android.support.annotation.AttrRes
        public static final int collapseContentDescription = 0x7f04008a;
        @android.support.annotation.AttrRes
        public static final int collapseIcon = 0x7f04008b;
        /**
         * Highest attr value, 0x7f04008c. The brace that follows closes R2.attr.
         */
        @android.support.annotation.AttrRes
        public static final int collapsedTitleGravity = 0x7f04008c;
    }

    /**
     * Values here carry type byte 0x05 and use the fully qualified BoolRes tag. The five entries
     * take 0x7f050001 to 0x7f050005.
     */
    public static final class bool {
        @android.support.annotation.BoolRes
        public static final int abc_action_bar_embed_tabs = 0x7f050001;
        @android.support.annotation.BoolRes
        public static final int abc_allow_stacked_button_bar = 0x7f050002;
        @android.support.annotation.BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 0x7f050003;
        @android.support.annotation.BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 0x7f050004;
        /**
         * Highest bool value, 0x7f050005. The next brace closes R2.bool, and the one after it
         * closes R2.
         */
        @android.support.annotation.BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f050005;
    }
}
