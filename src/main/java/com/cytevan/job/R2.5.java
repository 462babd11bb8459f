package com.cytevan.job;

import android.support.annotation.DrawableRes;

/**
 * Every field below is a static final int set from a literal, so under Java rules it is a
 * compile-time constant. That lets these ids appear in annotation arguments and switch case
 * labels, where the compiler rejects a non-final field. The class is final and holds only static
 * members, so it serves purely as a namespace of ids.
 */
public final class R2 {

	/**
	 * The lowercase nested class lets callers write R2.drawable.name. Entries are sorted
	 * alphabetically by name, and the ids rise by exactly one per entry. They run from 0x7f09040a
	 * at icon_diamond_pink_big to 0x7f090534 at rounded_transport_radius_8_bg: 299 entries with no
	 * gaps or repeats. A repeated value would make two names point at one drawable, and the
	 * compiler would not notice.
	 */
	public static final class drawable {
		/**
		 * Compile-time constants are copied into every class that reads them. If a value here
		 * changes, a class compiled against the old value keeps the old number until it is
		 * recompiled, and then it resolves to a different drawable or none. All values share the
		 * upper half 0x7f09; in the Android resource id layout that half carries the package and
		 * the type, so only the low 16 bits differ between entries. DrawableRes only lets lint
		 * flag an id of another resource type passed where a drawable is expected. It adds no
		 * runtime check.
		 */
		@DrawableRes public static final int icon_diamond_pink_big = 0x7f09040a;
		@DrawableRes public static final int icon_diamond_pink_normal = 0x7f09040b;
		@DrawableRes public static final int icon_education_search = 0x7f09040c;
		@DrawableRes public static final int icon_envelope = 0x7f09040d;
		@DrawableRes public static final int icon_envelope_2 = 0x7f09040e;
		@DrawableRes public static final int icon_envelope_selector = 0x7f09040f;
		@DrawableRes public static final int icon_fail = 0x7f090410;
		@DrawableRes public static final int icon_geen_hook = 0x7f090411;
		@DrawableRes public static final int icon_goods_cancel_collect_fail = 0x7f090412;
		@DrawableRes public static final int icon_goods_cancel_collect_suc = 0x7f090413;
		@DrawableRes public static final int icon_goods_collect_failed = 0x7f090414;
		@DrawableRes public static final int icon_goods_collected = 0x7f090415;
		@DrawableRes public static final int icon_goods_collected_suc = 0x7f090416;
		@DrawableRes public static final int icon_goods_uncollected = 0x7f090417;
		@DrawableRes public static final int icon_how_to_use_privilege_card = 0x7f090418;
		@DrawableRes public static final int icon_image_default = 0x7f090419;
		@DrawableRes public static final int icon_index_comment = 0x7f09041a;
		@DrawableRes public static final int icon_index_heart_normal = 0x7f09041b;
		@DrawableRes public static final int icon_index_heart_press = 0x7f09041c;
		@DrawableRes public static final int icon_index_priase = 0x7f09041d;
		@DrawableRes public static final int icon_index_priase_press = 0x7f09041e;
		@DrawableRes public static final int icon_interest_check_press = 0x7f09041f;
		@DrawableRes public static final int icon_interest_close = 0x7f090420;
		@DrawableRes public static final int icon_interest_education = 0x7f090421;
		@DrawableRes public static final int icon_interest_job2 = 0x7f090422;
		@DrawableRes public static final int icon_interest_mall = 0x7f090423;
		@DrawableRes public static final int icon_interest_normal = 0x7f090424;
		@DrawableRes public static final int icon_itemcheck = 0x7f090425;
		@DrawableRes public static final int icon_job_enable = 0x7f090426;
		@DrawableRes public static final int icon_job_experience = 0x7f090427;
		@DrawableRes public static final int icon_job_guide = 0x7f090428;
		@DrawableRes public static final int icon_job_guide_2 = 0x7f090429;
		@DrawableRes public static final int icon_job_guide_bottom_bg = 0x7f09042a;
		@DrawableRes public static final int icon_job_location = 0x7f09042b;
		@DrawableRes public static final int icon_living = 0x7f09042c;
		@DrawableRes public static final int icon_loagingfail = 0x7f09042d;
		@DrawableRes public static final int icon_login_qq = 0x7f09042e;
		@DrawableRes public static final int icon_login_wchat = 0x7f09042f;
		@DrawableRes public static final int icon_login_weibo = 0x7f090430;
		@DrawableRes public static final int icon_logo = 0x7f090431;
		@DrawableRes public static final int icon_magnifying_glass = 0x7f090432;
		@DrawableRes public static final int icon_mani_diamond = 0x7f090433;
		@DrawableRes public static final int icon_mani_weixiao = 0x7f090434;
		@DrawableRes public static final int icon_meijia_live = 0x7f090435;
		@DrawableRes public static final int icon_menu_copy_link = 0x7f090436;
		@DrawableRes public static final int icon_menu_qq = 0x7f090437;
		@DrawableRes public static final int icon_menu_sina = 0x7f090438;
		@DrawableRes public static final int icon_menu_wechat_circle = 0x7f090439;
		@DrawableRes public static final int icon_menu_wechat_friend = 0x7f09043a;
		@DrawableRes public static final int icon_menu_zone = 0x7f09043b;
		@DrawableRes public static final int icon_message_popover_arrow_left = 0x7f09043c;
		@DrawableRes public static final int icon_newuser_bg = 0x7f09043d;
		@DrawableRes public static final int icon_newuser_close = 0x7f09043e;
		@DrawableRes public static final int icon_newuser_submit = 0x7f09043f;
		@DrawableRes public static final int icon_no_collect = 0x7f090440;
		@DrawableRes public static final int icon_no_post_job = 0x7f090441;
		@DrawableRes public static final int icon_no_privilege_card = 0x7f090442;
		@DrawableRes public static final int icon_nologin_avatar = 0x7f090443;
		@DrawableRes public static final int icon_online_recruit = 0x7f090444;
		@DrawableRes public static final int icon_opus_detail_close = 0x7f090445;
		@DrawableRes public static final int icon_oval_speech_recognizer = 0x7f090446;
		@DrawableRes public static final int icon_pay_ali = 0x7f090447;
		@DrawableRes public static final int icon_pay_cod = 0x7f090448;
		@DrawableRes public static final int icon_pay_upcash = 0x7f090449;
		@DrawableRes public static final int icon_pay_wechat = 0x7f09044a;
		@DrawableRes public static final int icon_people = 0x7f09044b;
		@DrawableRes public static final int icon_people_2 = 0x7f09044c;
		@DrawableRes public static final int icon_people_selector = 0x7f09044d;
		@DrawableRes public static final int icon_phone = 0x7f09044e;
		@DrawableRes public static final int icon_pink_checkbox_checked = 0x7f09044f;
		@DrawableRes public static final int icon_pink_checkbox_unchecked = 0x7f090450;
		@DrawableRes public static final int icon_pink_play = 0x7f090451;
		@DrawableRes public static final int icon_play_video = 0x7f090452;
		@DrawableRes public static final int icon_popover_arrow_down = 0x7f090453;
		@DrawableRes public static final int icon_popover_arrow_left = 0x7f090454;
		@DrawableRes public static final int icon_popover_arrow_right = 0x7f090455;
		@DrawableRes public static final int icon_popover_arrow_up = 0x7f090456;
		@DrawableRes public static final int icon_poster_service = 0x7f090457;
		@DrawableRes public static final int icon_private_chat_batch = 0x7f090458;
		@DrawableRes public static final int icon_privilege_card_instructions = 0x7f090459;
		@DrawableRes public static final int icon_privilege_card_receive = 0x7f09045a;
		@DrawableRes public static final int icon_privilege_card_service = 0x7f09045b;
		@DrawableRes public static final int icon_purple_popover_arrow_down = 0x7f09045c;
		@DrawableRes public static final int icon_purple_popover_arrow_up = 0x7f09045d;
		@DrawableRes public static final int icon_rank = 0x7f09045e;
		@DrawableRes public static final int icon_recommend = 0x7f09045f;
		@DrawableRes public static final int icon_recommend_more = 0x7f090460;
		@DrawableRes public static final int icon_recommend_people = 0x7f090461;
		@DrawableRes public static final int icon_recommend_star = 0x7f090462;
		@DrawableRes public static final int icon_redpackage = 0x7f090463;
		@DrawableRes public static final int icon_redpackage_close = 0x7f090464;
		@DrawableRes public static final int icon_redpackage_light = 0x7f090465;
		@DrawableRes public static final int icon_redpackage_open = 0x7f090466;
		@DrawableRes public static final int icon_refresh = 0x7f090467;
		@DrawableRes public static final int icon_refresh_service = 0x7f090468;
		@DrawableRes public static final int icon_refresh_time = 0x7f090469;
		@DrawableRes public static final int icon_refresh_time_enabled = 0x7f09046a;
		@DrawableRes public static final int icon_refresh_time_selector = 0x7f09046b;
		@DrawableRes public static final int icon_resume_card = 0x7f09046c;
		@DrawableRes public static final int icon_resume_detail_wechat = 0x7f09046d;
		@DrawableRes public static final int icon_resume_enable = 0x7f09046e;
		@DrawableRes public static final int icon_resume_experience = 0x7f09046f;
		@DrawableRes public static final int icon_resume_gray = 0x7f090470;
		@DrawableRes public static final int icon_resume_guide = 0x7f090471;
		@DrawableRes public static final int icon_resume_guide_2 = 0x7f090472;
		@DrawableRes public static final int icon_right_arrow = 0x7f090473;
		@DrawableRes public static final int icon_section_topic = 0x7f090474;
		@DrawableRes public static final int icon_send_face = 0x7f090475;
		@DrawableRes public static final int icon_send_photo = 0x7f090476;
		@DrawableRes public static final int icon_service_tab_item = 0x7f090477;
		@DrawableRes public static final int icon_service_tab_item_selected = 0x7f090478;
		@DrawableRes public static final int icon_simulation_tag = 0x7f090479;
		@DrawableRes public static final int icon_small_x = 0x7f09047a;
		@DrawableRes public static final int icon_smile = 0x7f09047b;
		@DrawableRes public static final int icon_smile_2 = 0x7f09047c;
		@DrawableRes public static final int icon_smile_selector = 0x7f09047d;
		@DrawableRes public static final int icon_speech_microphone = 0x7f09047e;
		@DrawableRes public static final int icon_submitting = 0x7f09047f;
		@DrawableRes public static final int icon_success = 0x7f090480;
		@DrawableRes public static final int icon_switch_identity_applicant = 0x7f090481;
		@DrawableRes public static final int icon_switch_identity_recruiter = 0x7f090482;
		@DrawableRes public static final int icon_tab_item_job = 0x7f090483;
		@DrawableRes public static final int icon_tab_item_job_2 = 0x7f090484;
		@DrawableRes public static final int icon_tab_item_job_selector = 0x7f090485;
		@DrawableRes public static final int icon_teacher_pink_avator = 0x7f090486;
		@DrawableRes public static final int icon_tel_enable = 0x7f090487;
		@DrawableRes public static final int icon_top_speed_service = 0x7f090488;
		@DrawableRes public static final int icon_topic_top = 0x7f090489;
		@DrawableRes public static final int icon_translucence_loading = 0x7f09048a;
		@DrawableRes public static final int icon_tutorbg = 0x7f09048b;
		@DrawableRes public static final int icon_use_privilege_card = 0x7f09048c;
		@DrawableRes public static final int icon_user_official = 0x7f09048d;
		@DrawableRes public static final int icon_user_shop = 0x7f09048e;
		@DrawableRes public static final int icon_user_talent = 0x7f09048f;
		@DrawableRes public static final int icon_user_verified = 0x7f090490;
		@DrawableRes public static final int icon_v_blue = 0x7f090491;
		@DrawableRes public static final int icon_v_purple = 0x7f090492;
		@DrawableRes public static final int icon_v_red = 0x7f090493;
		@DrawableRes public static final int icon_video_play = 0x7f090494;
		@DrawableRes public static final int icon_view_effect_of_privilege_card = 0x7f090495;
		@DrawableRes public static final int icon_whitebg_close = 0x7f090496;
		@DrawableRes public static final int icon_wx_enable = 0x7f090497;
		@DrawableRes public static final int img_consume_success = 0x7f090498;
		@DrawableRes public static final int img_create_company = 0x7f090499;
		@DrawableRes public static final int img_create_resume = 0x7f09049a;
		@DrawableRes public static final int img_empty_activity = 0x7f09049b;
		@DrawableRes public static final int img_job_poster_dialog = 0x7f09049c;
		@DrawableRes public static final int img_job_send_msg_guide = 0x7f09049d;
		@DrawableRes public static final int img_job_share_guide = 0x7f09049e;
		@DrawableRes public static final int img_no_job_bg = 0x7f09049f;
		@DrawableRes public static final int img_privilege_card_assisitant_invalid_bg = 0x7f0904a0;
		/**
		 * img_privilege_card_bg_1 to img_privilege_card_bg_7 hold 0x7f0904a1 to 0x7f0904a7. A
		 * lookup that adds an index to the _1 id does not stop after 7: index 7, the eighth step,
		 * gives 0x7f0904a8, which is img_privilege_card_default_bg. Index -1 gives 0x7f0904a0,
		 * which is img_privilege_card_assisitant_invalid_bg. Neither case fails, so range checks
		 * must happen before the arithmetic.
		 */
		@DrawableRes public static final int img_privilege_card_bg_1 = 0x7f0904a1;
		@DrawableRes public static final int img_privilege_card_bg_2 = 0x7f0904a2;
		@DrawableRes public static final int img_privilege_card_bg_3 = 0x7f0904a3;
		@DrawableRes public static final int img_privilege_card_bg_4 = 0x7f0904a4;
		@DrawableRes public static final int img_privilege_card_bg_5 = 0x7f0904a5;
		@DrawableRes public static final int img_privilege_card_bg_6 = 0x7f0904a6;
		@DrawableRes public static final int img_privilege_card_bg_7 = 0x7f0904a7;
		@DrawableRes public static final int img_privilege_card_default_bg = 0x7f0904a8;
		@DrawableRes public static final int img_privilege_card_refresh_invalid_bg = 0x7f0904a9;
		@DrawableRes public static final int img_privilege_card_stiky_invalid_bg = 0x7f0904aa;
		@DrawableRes public static final int img_recruitment_info_bg = 0x7f0904ab;
		@DrawableRes public static final int img_refresh_job_time_header = 0x7f0904ac;
		@DrawableRes public static final int img_welcome_back_dialog_for_applicant = 0x7f0904ad;
		@DrawableRes public static final int img_welcome_back_dialog_for_recruiter = 0x7f0904ae;
		@DrawableRes public static final int index_tab_shadow = 0x7f0904af;
		@DrawableRes public static final int indicator_arrow = 0x7f0904b0;
		@DrawableRes public static final int indicator_bg_bottom = 0x7f0904b1;
		@DrawableRes public static final int indicator_bg_top = 0x7f0904b2;
		@DrawableRes public static final int indicator_normal = 0x7f0904b3;
		@DrawableRes public static final int indicator_selected = 0x7f0904b4;
		@DrawableRes public static final int invite_switch = 0x7f0904b5;
		@DrawableRes public static final int iv_face = 0x7f0904b6;
		@DrawableRes public static final int iv_face_pressed = 0x7f0904b7;
		@DrawableRes public static final int kefu = 0x7f0904b8;
		@DrawableRes public static final int key1 = 0x7f0904b9;
		@DrawableRes public static final int keyboard = 0x7f0904ba;
		@DrawableRes public static final int l2 = 0x7f0904bb;
		@DrawableRes public static final int l22 = 0x7f0904bc;
		@DrawableRes public static final int light_star = 0x7f0904bd;
		@DrawableRes public static final int line_diviver = 0x7f0904be;
		@DrawableRes public static final int list_selector = 0x7f0904bf;
		/**
		 * ll0 to ll9 hold 0x7f0904c0 to 0x7f0904c9, ten consecutive ids. The run exists only
		 * because of the alphabetical order. A name such as ll10 would sort between ll1 and ll2,
		 * so computing ll0 + n only holds while no other name falls inside the run.
		 */
		@DrawableRes public static final int ll0 = 0x7f0904c0;
		@DrawableRes public static final int ll1 = 0x7f0904c1;
		@DrawableRes public static final int ll2 = 0x7f0904c2;
		@DrawableRes public static final int ll3 = 0x7f0904c3;
		@DrawableRes public static final int ll4 = 0x7f0904c4;
		@DrawableRes public static final int ll5 = 0x7f0904c5;
		@DrawableRes public static final int ll6 = 0x7f0904c6;
		@DrawableRes public static final int ll7 = 0x7f0904c7;
		@DrawableRes public static final int ll8 = 0x7f0904c8;
		@DrawableRes public static final int ll9 = 0x7f0904c9;
		@DrawableRes public static final int loading = 0x7f0904ca;
		@DrawableRes public static final int loading_bg = 0x7f0904cb;
		@DrawableRes public static final int login_bg = 0x7f0904cc;
		@DrawableRes public static final int login_bg2 = 0x7f0904cd;
		@DrawableRes public static final int login_bg3 = 0x7f0904ce;
		@DrawableRes public static final int mall_guide = 0x7f0904cf;
		@DrawableRes public static final int mall_guide_expand = 0x7f0904d0;
		/**
		 * The 22 mani_ entries run from 0x7f0904d1 to 0x7f0904e6 in alphabetical order. Any code
		 * that picks one by its position in this run depends on that order and on the count
		 * staying at 22.
		 */
		@DrawableRes public static final int mani_aini = 0x7f0904d1;
		@DrawableRes public static final int mani_bianbian = 0x7f0904d2;
		@DrawableRes public static final int mani_biezui = 0x7f0904d3;
		@DrawableRes public static final int mani_chiyao = 0x7f0904d4;
		@DrawableRes public static final int mani_dage = 0x7f0904d5;
		@DrawableRes public static final int mani_fendou = 0x7f0904d6;
		@DrawableRes public static final int mani_haqian = 0x7f0904d7;
		@DrawableRes public static final int mani_jin = 0x7f0904d8;
		@DrawableRes public static final int mani_jinzhang = 0x7f0904d9;
		@DrawableRes public static final int mani_jiong = 0x7f0904da;
		@DrawableRes public static final int mani_ku = 0x7f0904db;
		@DrawableRes public static final int mani_lei = 0x7f0904dc;
		@DrawableRes public static final int mani_ma = 0x7f0904dd;
		@DrawableRes public static final int mani_nu = 0x7f0904de;
		@DrawableRes public static final int mani_pishi = 0x7f0904df;
		@DrawableRes public static final int mani_qidao = 0x7f0904e0;
		@DrawableRes public static final int mani_se = 0x7f0904e1;
		@DrawableRes public static final int mani_tu = 0x7f0904e2;
		@DrawableRes public static final int mani_wang = 0x7f0904e3;
		@DrawableRes public static final int mani_xigua = 0x7f0904e4;
		@DrawableRes public static final int mani_yun = 0x7f0904e5;
		@DrawableRes public static final int mani_zhuakuang = 0x7f0904e6;
		@DrawableRes public static final int media_selector_full_screen_with_bg = 0x7f0904e7;
		@DrawableRes public static final int media_selector_full_screen_with_bg_actived = 0x7f0904e8;
		@DrawableRes public static final int message_short = 0x7f0904e9;
		@DrawableRes public static final int more1 = 0x7f0904ea;
		@DrawableRes public static final int more2 = 0x7f0904eb;
		@DrawableRes public static final int moreselector = 0x7f0904ec;
		@DrawableRes public static final int msgtx = 0x7f0904ed;
		@DrawableRes public static final int my_itemmiddle_press = 0x7f0904ee;
		@DrawableRes public static final int myalert_button = 0x7f0904ef;
		@DrawableRes public static final int myprogress_horizontal = 0x7f0904f0;
		@DrawableRes public static final int myself_icn_dw = 0x7f0904f1;
		@DrawableRes public static final int nav_textcolor = 0x7f0904f2;
		@DrawableRes public static final int navigation_empty_icon = 0x7f0904f3;
		@DrawableRes public static final int newl22 = 0x7f0904f4;
		@DrawableRes public static final int notification_action_background = 0x7f0904f5;
		@DrawableRes public static final int notification_bg = 0x7f0904f6;
		@DrawableRes public static final int notification_bg_low = 0x7f0904f7;
		@DrawableRes public static final int notification_bg_low_normal = 0x7f0904f8;
		@DrawableRes public static final int notification_bg_low_pressed = 0x7f0904f9;
		@DrawableRes public static final int notification_bg_normal = 0x7f0904fa;
		@DrawableRes public static final int notification_bg_normal_pressed = 0x7f0904fb;
		@DrawableRes public static final int notification_icon_background = 0x7f0904fc;
		@DrawableRes public static final int notification_template_icon_bg = 0x7f0904fd;
		@DrawableRes public static final int notification_template_icon_low_bg = 0x7f0904fe;
		@DrawableRes public static final int notification_tile_bg = 0x7f0904ff;
		@DrawableRes public static final int notify_panel_notification_icon_bg = 0x7f090500;
		/**
		 * The colour and size text in these names is part of the identifier only. The constant
		 * carries the id and nothing about the drawable's content, so a changed colour in the
		 * resource leaves this name and value as they are.
		 */
		@DrawableRes public static final int oval_r5_solid_colorcccccc = 0x7f090501;
		@DrawableRes public static final int oval_r5_solid_colorff5577 = 0x7f090502;
		@DrawableRes public static final int oval_solid_colorff0055_size_w15_h15 = 0x7f090503;
		@DrawableRes public static final int oval_solid_colorff5577 = 0x7f090504;
		@DrawableRes public static final int oval_solid_colorff5577_size_w18_h18 = 0x7f090505;
		@DrawableRes public static final int over = 0x7f090506;
		@DrawableRes public static final int pb_backgroundsdk = 0x7f090507;
		@DrawableRes public static final int photo_opus_detail_share_tips = 0x7f090508;
		@DrawableRes public static final int photo_tag_activity_bg_selector = 0x7f090509;
		@DrawableRes public static final int photo_tag_bg = 0x7f09050a;
		@DrawableRes public static final int photoshare_shop_icon = 0x7f09050b;
		@DrawableRes public static final int pic_icon = 0x7f09050c;
		@DrawableRes public static final int plant = 0x7f09050d;
		@DrawableRes public static final int play_big = 0x7f09050e;
		@DrawableRes public static final int point_bg = 0x7f09050f;
		@DrawableRes public static final int point_message_oval_pink = 0x7f090510;
		@DrawableRes public static final int popsearch_textcolor = 0x7f090511;
		@DrawableRes public static final int progress_flowersdk = 0x7f090512;
		/**
		 * progress_hand sorts before its numbered forms: it holds 0x7f090513, and progress_hand_1
		 * to progress_hand_8 hold 0x7f090514 to 0x7f09051b. The bare name sits one below _1. A
		 * loop starting from progress_hand with an offset of 1 to 8 lands on _1 to _8, while an
		 * offset of 0 lands on the bare entry. A name like progress_hand_10 would sort between _1
		 * and _2 and break any such offset.
		 */
		@DrawableRes public static final int progress_hand = 0x7f090513;
		@DrawableRes public static final int progress_hand_1 = 0x7f090514;
		@DrawableRes public static final int progress_hand_2 = 0x7f090515;
		@DrawableRes public static final int progress_hand_3 = 0x7f090516;
		@DrawableRes public static final int progress_hand_4 = 0x7f090517;
		@DrawableRes public static final int progress_hand_5 = 0x7f090518;
		@DrawableRes public static final int progress_hand_6 = 0x7f090519;
		@DrawableRes public static final int progress_hand_7 = 0x7f09051a;
		@DrawableRes public static final int progress_hand_8 = 0x7f09051b;
		@DrawableRes public static final int progress_transclucent_loading = 0x7f09051c;
		@DrawableRes public static final int progressbar_video = 0x7f09051d;
		@DrawableRes public static final int pub_unread = 0x7f09051e;
		@DrawableRes public static final int qx = 0x7f09051f;
		@DrawableRes public static final int qy = 0x7f090520;
		@DrawableRes public static final int qz = 0x7f090521;
		@DrawableRes public static final int record1 = 0x7f090522;
		@DrawableRes public static final int record2 = 0x7f090523;
		@DrawableRes public static final int recordselector = 0x7f090524;
		@DrawableRes public static final int rectangle_orange = 0x7f090525;
		@DrawableRes public static final int rectangle_solid_ffe5eb_stroke_ff5577 = 0x7f090526;
		@DrawableRes public static final int reg_ischeck = 0x7f090527;
		@DrawableRes public static final int reg_nocheck = 0x7f090528;
		@DrawableRes public static final int reject_btn = 0x7f090529;
		@DrawableRes public static final int retry_btn_default = 0x7f09052a;
		@DrawableRes public static final int retry_btn_press = 0x7f09052b;
		@DrawableRes public static final int retry_btn_selector = 0x7f09052c;
		@DrawableRes public static final int revise_bg = 0x7f09052d;
		@DrawableRes public static final int robot_icon_normal = 0x7f09052e;
		@DrawableRes public static final int robot_icon_pressed = 0x7f09052f;
		@DrawableRes public static final int robot_selector = 0x7f090530;
		@DrawableRes public static final int rounded_bg = 0x7f090531;
		@DrawableRes public static final int rounded_blue_radius_8_bg = 0x7f090532;
		@DrawableRes public static final int rounded_red_radius_8_bg = 0x7f090533;
		/**
		 * This is the highest id in the class, 0x7f090534. A value one above it names no entry
		 * here, so a computed offset past this line has nothing to match in this class.
		 */
		@DrawableRes public static final int rounded_transport_radius_8_bg = 0x7f090534;
	}
}
