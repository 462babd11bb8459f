package com.cytevan.community;

import android.support.annotation.StringRes;

/**
 * Constant IDs of string resources.
 */
public final class R2 {
  /**
   * The nested class is named in lower case so references read as R2.string.name. Every field is a
   * static final int set to a literal, so it is a compile-time constant. That lets it appear in
   * annotation arguments and in switch case labels. It also means javac copies the number into
   * each class that uses it. If a value here changes, any caller that is not recompiled keeps the
   * old number and looks up the wrong string or none at all.
   */
  public final static class string {
	/**
	 * The values rise by exactly one per line, in name order, from 2132082985 here to 2132083301
	 * on the last entry. That gives 2132083301 - 2132082985 + 1 = 317 entries, one per line. Each
	 * number has to equal the ID of the same-named string in the resource table the app is built
	 * with. Resources.getString(int) throws Resources.NotFoundException for an ID the table lacks,
	 * and returns a different text for an ID that belongs to another string. Editing one value by
	 * hand breaks that match, and so does inserting a line without renumbering the ones after it.
	 */
	@StringRes public static final int coursesdetail_hand_in_homework = 2132082985;
	@StringRes public static final int coursesdetail_input_content = 2132082986;
	@StringRes public static final int coursesdetail_no_best_work = 2132082987;
	@StringRes public static final int coursesdetail_no_more_comment = 2132082988;
	@StringRes public static final int coursesdetail_play = 2132082989;
	@StringRes public static final int coursesdetail_preview_for_free = 2132082990;
	@StringRes public static final int coursesdetail_preview_pay_text = 2132082991;
	@StringRes public static final int coursesdetail_product = 2132082992;
	@StringRes public static final int coursesdetail_purchase = 2132082993;
	@StringRes public static final int coursesdetail_replay = 2132082994;
	@StringRes public static final int coursesdetail_reply_to = 2132082995;
	@StringRes public static final int coursesdetail_review = 2132082996;
	@StringRes public static final int coursesdetail_send = 2132082997;
	@StringRes public static final int coursesdetail_views = 2132082998;
	@StringRes public static final int create_company = 2132082999;
	@StringRes public static final int create_live_popup_message = 2132083000;
	@StringRes public static final int create_live_popup_title = 2132083001;
	@StringRes public static final int create_live_title = 2132083002;
	@StringRes public static final int create_resume = 2132083003;
	@StringRes public static final int create_share_popup_message = 2132083004;
	@StringRes public static final int create_share_popup_title = 2132083005;
	@StringRes public static final int create_topic_popup_message1 = 2132083006;
	@StringRes public static final int create_topic_popup_message2 = 2132083007;
	@StringRes public static final int create_topic_popup_title1 = 2132083008;
	@StringRes public static final int create_topic_popup_title2 = 2132083009;
	@StringRes public static final int default_search_placeholder = 2132083010;
	@StringRes public static final int define_roundedimageview = 2132083011;
	/**
	 * Short generic names such as delete, edit, next and share sit in the same alphabetical run as
	 * the prefixed ones. Their place, and so their number, follows plain character order and not
	 * any grouping by screen.
	 */
	@StringRes public static final int delete = 2132083012;
	@StringRes public static final int deletetopic_title = 2132083013;
	@StringRes public static final int dialog_cancel = 2132083014;
	@StringRes public static final int dialog_cancel_cutphoto = 2132083015;
	@StringRes public static final int dialog_exit = 2132083016;
	@StringRes public static final int dialog_posttopic = 2132083017;
	@StringRes public static final int dialog_sharephoto = 2132083018;
	@StringRes public static final int dialog_submit = 2132083019;
	@StringRes public static final int dialog_title = 2132083020;
	@StringRes public static final int dialog_verify = 2132083021;
	@StringRes public static final int diamondcoinspackage_banlance = 2132083022;
	@StringRes public static final int diamondcoinspackage_more_diamond = 2132083023;
	@StringRes public static final int diamondcoinspackage_pay_tutorial_text = 2132083024;
	@StringRes public static final int diamondcoinspackage_title = 2132083025;
	@StringRes public static final int edit = 2132083026;
	@StringRes public static final int error_101 = 2132083027;
	@StringRes public static final int error_confirm = 2132083028;
	@StringRes public static final int expand_course = 2132083029;
	@StringRes public static final int findshare_all = 2132083030;
	@StringRes public static final int findshare_sort_color = 2132083031;
	@StringRes public static final int findshare_sort_shape = 2132083032;
	@StringRes public static final int flash_sale_free_shipment_tip = 2132083033;
	@StringRes public static final int float_ball_description = 2132083034;
	@StringRes public static final int follow_first_guide = 2132083035;
	@StringRes public static final int footer_refresh_before = 2132083036;
	@StringRes public static final int footer_refresh_state = 2132083037;
	@StringRes public static final int format_month_day_time = 2132083038;
	@StringRes public static final int forward_msg_degree_text = 2132083039;
	@StringRes public static final int gift_no_redpackage = 2132083040;
	@StringRes public static final int gift_no_redpackage_grabbed_people = 2132083041;
	@StringRes public static final int goods_item_index = 2132083042;
	/**
	 * Java forbids two fields with the same name in one class, so every name here is unique. The
	 * values are distinct too: no two entries share an ID, even where their names look alike.
	 */
	@StringRes public static final int hello = 2132083043;
	@StringRes public static final int hide_msg_time = 2132083044;
	@StringRes public static final int home_work_count = 2132083045;
	@StringRes public static final int hour_ago = 2132083046;
	@StringRes public static final int hwpush_ability_value = 2132083047;
	@StringRes public static final int identity_apprentice = 2132083048;
	@StringRes public static final int identity_manicurist = 2132083049;
	@StringRes public static final int identity_others = 2132083050;
	@StringRes public static final int identity_shopkeeper = 2132083051;
	@StringRes public static final int inputcode_arrive_second = 2132083052;
	@StringRes public static final int inputcode_code = 2132083053;
	@StringRes public static final int inputcode_country = 2132083054;
	@StringRes public static final int inputcode_phone = 2132083055;
	@StringRes public static final int inputcode_phone_num = 2132083056;
	@StringRes public static final int inputcode_resend = 2132083057;
	@StringRes public static final int inputcode_second = 2132083058;
	@StringRes public static final int inputcode_title = 2132083059;
	@StringRes public static final int inputnewpassword_password = 2132083060;
	@StringRes public static final int inputnewpassword_set_password = 2132083061;
	@StringRes public static final int interlude_tags = 2132083062;
	@StringRes public static final int job_chatting_auto_applicant_msg = 2132083063;
	@StringRes public static final int job_chatting_auto_employer_msg = 2132083064;
	@StringRes public static final int job_chatting_tip = 2132083065;
	@StringRes public static final int job_contact = 2132083066;
	@StringRes public static final int jobs_chatting_job_msg = 2132083067;
	@StringRes public static final int jobs_chatting_job_tip1 = 2132083068;
	@StringRes public static final int jobs_chatting_job_tip2 = 2132083069;
	@StringRes public static final int jobs_chatting_job_tip3 = 2132083070;
	@StringRes public static final int jobs_chatting_job_tip4 = 2132083071;
	@StringRes public static final int jobs_chatting_resume_msg = 2132083072;
	@StringRes public static final int jobs_chatting_resume_msg1 = 2132083073;
	@StringRes public static final int jobs_chatting_resume_tip1 = 2132083074;
	@StringRes public static final int jobs_chatting_resume_tip2 = 2132083075;
	@StringRes public static final int keyword_highlight = 2132083076;
	/**
	 * A name that is a prefix of another sorts first. That is why library_roundedimageview_author
	 * (2132083077) comes just before library_roundedimageview_authorWebsite (2132083078).
	 */
	@StringRes public static final int library_roundedimageview_author = 2132083077;
	@StringRes public static final int library_roundedimageview_authorWebsite = 2132083078;
	@StringRes public static final int library_roundedimageview_isOpenSource = 2132083079;
	@StringRes public static final int library_roundedimageview_libraryDescription = 2132083080;
	@StringRes public static final int library_roundedimageview_libraryName = 2132083081;
	@StringRes public static final int library_roundedimageview_libraryVersion = 2132083082;
	@StringRes public static final int library_roundedimageview_libraryWebsite = 2132083083;
	@StringRes public static final int library_roundedimageview_licenseId = 2132083084;
	@StringRes public static final int library_roundedimageview_repositoryLink = 2132083085;
	@StringRes public static final int live_lesson_question_count = 2132083086;
	@StringRes public static final int live_lesson_question_length_limit = 2132083087;
	@StringRes public static final int live_lesson_question_tip = 2132083088;
	@StringRes public static final int live_popup_message = 2132083089;
	@StringRes public static final int loading = 2132083090;
	@StringRes public static final int loading_fail = 2132083091;
	@StringRes public static final int log_name = 2132083092;
	@StringRes public static final int log_name_hint = 2132083093;
	@StringRes public static final int login = 2132083094;
	@StringRes public static final int login_bindphone_back = 2132083095;
	@StringRes public static final int login_fail = 2132083096;
	@StringRes public static final int login_success = 2132083097;
	@StringRes public static final int mall_im_service_tip = 2132083098;
	@StringRes public static final int mall_service = 2132083099;
	@StringRes public static final int member_null = 2132083100;
	@StringRes public static final int minute_ago = 2132083101;
	@StringRes public static final int mobile_default_code = 2132083102;
	@StringRes public static final int mobile_default_mobilenum = 2132083103;
	@StringRes public static final int mobile_do_next = 2132083104;
	@StringRes public static final int mobilelogin_default_mobilenum = 2132083105;
	@StringRes public static final int mobilelogin_default_password = 2132083106;
	@StringRes public static final int mobilelogin_get_v_code = 2132083107;
	@StringRes public static final int mobilelogin_title = 2132083108;
	@StringRes public static final int mobilelogin_v_code = 2132083109;
	@StringRes public static final int msg_forwarded = 2132083110;
	@StringRes public static final int myuser_avatar_dialog_cameraupload = 2132083111;
	@StringRes public static final int myuser_avatar_dialog_photoupload = 2132083112;
	@StringRes public static final int myuser_avatar_dialog_title = 2132083113;
	@StringRes public static final int myuser_avatarupdata = 2132083114;
	@StringRes public static final int myuser_beyond_username = 2132083115;
	@StringRes public static final int myuser_cutimage_error = 2132083116;
	@StringRes public static final int myuser_introduce_not_empty = 2132083117;
	@StringRes public static final int myuser_no_username = 2132083118;
	@StringRes public static final int myuser_push_undisturb_time = 2132083119;
	@StringRes public static final int myuser_success = 2132083120;
	@StringRes public static final int network_error = 2132083121;
	@StringRes public static final int next = 2132083122;
	/**
	 * The order compares raw character codes, so capitals sort before lower case. no_SD
	 * (2132083123) precedes no_install_wchat (2132083124) because 'S' is 0x53 and 'i' is 0x69.
	 * Sorting by hand while ignoring case would place this entry differently.
	 */
	@StringRes public static final int no_SD = 2132083123;
	@StringRes public static final int no_install_wchat = 2132083124;
	@StringRes public static final int no_login = 2132083125;
	@StringRes public static final int no_photo = 2132083126;
	@StringRes public static final int not_need_upgrad = 2132083127;
	@StringRes public static final int notifications_title = 2132083128;
	@StringRes public static final int offline_description = 2132083129;
	@StringRes public static final int offline_hint = 2132083130;
	@StringRes public static final int open_wchat = 2132083131;
	@StringRes public static final int operate_warning = 2132083132;
	@StringRes public static final int order_cancel_fail = 2132083133;
	@StringRes public static final int otheruser_follow = 2132083134;
	@StringRes public static final int otheruser_followers = 2132083135;
	@StringRes public static final int otheruser_friend = 2132083136;
	@StringRes public static final int otheruser_likes = 2132083137;
	@StringRes public static final int otheruser_photos = 2132083138;
	@StringRes public static final int otheruser_topics = 2132083139;
	@StringRes public static final int password_toggle_content_description = 2132083140;
	@StringRes public static final int path_password_eye = 2132083141;
	@StringRes public static final int path_password_eye_mask_strike_through = 2132083142;
	@StringRes public static final int path_password_eye_mask_visible = 2132083143;
	@StringRes public static final int path_password_strike_through = 2132083144;
	@StringRes public static final int phone_check = 2132083145;
	@StringRes public static final int posttopic_default_content = 2132083146;
	@StringRes public static final int posttopic_default_title = 2132083147;
	@StringRes public static final int presale_tip = 2132083148;
	@StringRes public static final int ptr_last_updated = 2132083149;
	@StringRes public static final int ptr_loading = 2132083150;
	@StringRes public static final int ptr_pull_to_refresh = 2132083151;
	@StringRes public static final int ptr_release_to_refresh = 2132083152;
	@StringRes public static final int publish = 2132083153;
	@StringRes public static final int push_setting_message = 2132083154;
	@StringRes public static final int recommend_enter = 2132083155;
	@StringRes public static final int refresh = 2132083156;
	@StringRes public static final int refresh_ing = 2132083157;
	@StringRes public static final int resume_chatting_tip = 2132083158;
	@StringRes public static final int review_content_hint = 2132083159;
	@StringRes public static final int review_tip = 2132083160;
	@StringRes public static final int room = 2132083161;
	@StringRes public static final int room_description = 2132083162;
	@StringRes public static final int save_image = 2132083163;
	@StringRes public static final int search_menu_title = 2132083164;
	@StringRes public static final int self_help_menu_title = 2132083165;
	@StringRes public static final int setting = 2132083166;
	@StringRes public static final int share = 2132083167;
	@StringRes public static final int share_collect = 2132083168;
	@StringRes public static final int share_follow = 2132083169;
	@StringRes public static final int share_followed = 2132083170;
	@StringRes public static final int share_share = 2132083171;
	@StringRes public static final int share_tag_bottom_tip = 2132083172;
	@StringRes public static final int show_msg_time = 2132083173;
	@StringRes public static final int simple_sdk_groupname = 2132083174;
	/**
	 * The srl_ entries run from 2132083175 to 2132083191 with no gaps. They are grouped only
	 * because their names share a prefix, not because their numbers were reserved as a block.
	 */
	@StringRes public static final int srl_component_falsify = 2132083175;
	@StringRes public static final int srl_content_empty = 2132083176;
	@StringRes public static final int srl_footer_failed = 2132083177;
	@StringRes public static final int srl_footer_finish = 2132083178;
	@StringRes public static final int srl_footer_loading = 2132083179;
	@StringRes public static final int srl_footer_nothing = 2132083180;
	@StringRes public static final int srl_footer_pulling = 2132083181;
	@StringRes public static final int srl_footer_refreshing = 2132083182;
	@StringRes public static final int srl_footer_release = 2132083183;
	@StringRes public static final int srl_header_failed = 2132083184;
	@StringRes public static final int srl_header_finish = 2132083185;
	@StringRes public static final int srl_header_loading = 2132083186;
	@StringRes public static final int srl_header_pulling = 2132083187;
	@StringRes public static final int srl_header_refreshing = 2132083188;
	@StringRes public static final int srl_header_release = 2132083189;
	@StringRes public static final int srl_header_secondary = 2132083190;
	@StringRes public static final int srl_header_update = 2132083191;
	@StringRes public static final int status_action_txt = 2132083192;
	@StringRes public static final int status_bar_notification_info_overflow = 2132083193;
	@StringRes public static final int submit = 2132083194;
	@StringRes public static final int tag_avatar_key = 2132083195;
	@StringRes public static final int tag_digital_key = 2132083196;
	@StringRes public static final int tag_digital_time = 2132083197;
	@StringRes public static final int timeline_text = 2132083198;
	@StringRes public static final int tip_chat_suspected_warn = 2132083199;
	@StringRes public static final int tip_community_index = 2132083200;
	@StringRes public static final int tip_community_index_no_data = 2132083201;
	@StringRes public static final int today = 2132083202;
	@StringRes public static final int tomorrow = 2132083203;
	@StringRes public static final int toolbar_search = 2132083204;
	@StringRes public static final int tribe = 2132083205;
	@StringRes public static final int tribe_description = 2132083206;
	@StringRes public static final int tutorial_timeout = 2132083207;
	@StringRes public static final int tutorialindex_cpma = 2132083208;
	@StringRes public static final int tutorialindex_eyelash = 2132083209;
	@StringRes public static final int tutorialindex_how_to = 2132083210;
	@StringRes public static final int tutorialindex_in_more = 2132083211;
	@StringRes public static final int tutorialindex_in_progress = 2132083212;
	@StringRes public static final int tutorialindex_newbie = 2132083213;
	@StringRes public static final int tutorialindex_people_how_to = 2132083214;
	@StringRes public static final int tutorialindex_popular = 2132083215;
	@StringRes public static final int tutorialindex_rank = 2132083216;
	@StringRes public static final int tutorialindex_support = 2132083217;
	@StringRes public static final int tutorialindex_title = 2132083218;
	@StringRes public static final int tutorialindex_vote = 2132083219;
	/**
	 * Names carrying a library prefix, such as umeng_, are listed alongside the app's own strings
	 * and get numbers from the same single sequence.
	 */
	@StringRes public static final int umeng_common_action_cancel = 2132083220;
	@StringRes public static final int umeng_common_action_continue = 2132083221;
	@StringRes public static final int umeng_common_action_info_exist = 2132083222;
	@StringRes public static final int umeng_common_action_pause = 2132083223;
	@StringRes public static final int umeng_common_download_failed = 2132083224;
	@StringRes public static final int umeng_common_download_finish = 2132083225;
	@StringRes public static final int umeng_common_download_notification_prefix = 2132083226;
	@StringRes public static final int umeng_common_icon = 2132083227;
	@StringRes public static final int umeng_common_info_interrupt = 2132083228;
	@StringRes public static final int umeng_common_network_break_alert = 2132083229;
	@StringRes public static final int umeng_common_patch_finish = 2132083230;
	@StringRes public static final int umeng_common_pause_notification_prefix = 2132083231;
	@StringRes public static final int umeng_common_silent_download_finish = 2132083232;
	@StringRes public static final int umeng_common_start_download_notification = 2132083233;
	@StringRes public static final int umeng_common_start_patch_notification = 2132083234;
	@StringRes public static final int umeng_example_home_btn_plus = 2132083235;
	@StringRes public static final int umeng_socialize_cancel_btn_str = 2132083236;
	@StringRes public static final int umeng_socialize_content_hint = 2132083237;
	@StringRes public static final int umeng_socialize_female = 2132083238;
	@StringRes public static final int umeng_socialize_mail = 2132083239;
	@StringRes public static final int umeng_socialize_male = 2132083240;
	@StringRes public static final int umeng_socialize_send_btn_str = 2132083241;
	@StringRes public static final int umeng_socialize_share = 2132083242;
	@StringRes public static final int umeng_socialize_sina = 2132083243;
	@StringRes public static final int umeng_socialize_sms = 2132083244;
	@StringRes public static final int umeng_socialize_text_add_custom_platform = 2132083245;
	/**
	 * Despite the _key suffix, each of these fields holds only a resource ID. The text it names is
	 * read from resources at run time. Code that needs that text must resolve the ID through a
	 * Context or Resources and cannot use the int itself.
	 */
	@StringRes public static final int umeng_socialize_text_alipay_key = 2132083246;
	@StringRes public static final int umeng_socialize_text_dingding_key = 2132083247;
	@StringRes public static final int umeng_socialize_text_douban_key = 2132083248;
	@StringRes public static final int umeng_socialize_text_dropbox_key = 2132083249;
	@StringRes public static final int umeng_socialize_text_evernote_key = 2132083250;
	@StringRes public static final int umeng_socialize_text_facebook_key = 2132083251;
	@StringRes public static final int umeng_socialize_text_facebookmessager_key = 2132083252;
	@StringRes public static final int umeng_socialize_text_flickr_key = 2132083253;
	@StringRes public static final int umeng_socialize_text_foursquare_key = 2132083254;
	@StringRes public static final int umeng_socialize_text_googleplus_key = 2132083255;
	@StringRes public static final int umeng_socialize_text_instagram_key = 2132083256;
	@StringRes public static final int umeng_socialize_text_kakao_key = 2132083257;
	@StringRes public static final int umeng_socialize_text_laiwangdynamic_key = 2132083258;
	@StringRes public static final int umeng_socialize_text_line_key = 2132083259;
	@StringRes public static final int umeng_socialize_text_linkedin_key = 2132083260;
	@StringRes public static final int umeng_socialize_text_more_key = 2132083261;
	@StringRes public static final int umeng_socialize_text_pinterest_key = 2132083262;
	@StringRes public static final int umeng_socialize_text_pocket_key = 2132083263;
	@StringRes public static final int umeng_socialize_text_qq_key = 2132083264;
	@StringRes public static final int umeng_socialize_text_qq_zone_key = 2132083265;
	@StringRes public static final int umeng_socialize_text_renren_key = 2132083266;
	@StringRes public static final int umeng_socialize_text_sina_key = 2132083267;
	@StringRes public static final int umeng_socialize_text_tencent_key = 2132083268;
	@StringRes public static final int umeng_socialize_text_tumblr_key = 2132083269;
	@StringRes public static final int umeng_socialize_text_twitter_key = 2132083270;
	@StringRes public static final int umeng_socialize_text_vkontakte_key = 2132083271;
	@StringRes public static final int umeng_socialize_text_waitting_share = 2132083272;
	@StringRes public static final int umeng_socialize_text_weixin_circle_key = 2132083273;
	@StringRes public static final int umeng_socialize_text_weixin_fav_key = 2132083274;
	@StringRes public static final int umeng_socialize_text_weixin_key = 2132083275;
	@StringRes public static final int umeng_socialize_text_wenxin_fav = 2132083276;
	@StringRes public static final int umeng_socialize_text_whatsapp_key = 2132083277;
	@StringRes public static final int umeng_socialize_text_ydnote_key = 2132083278;
	@StringRes public static final int umeng_socialize_text_yixin_key = 2132083279;
	@StringRes public static final int umeng_socialize_text_yixincircle_key = 2132083280;
	@StringRes public static final int upload_log = 2132083281;
	@StringRes public static final int user_agreement = 2132083282;
	@StringRes public static final int user_course = 2132083283;
	@StringRes public static final int user_favorites = 2132083284;
	@StringRes public static final int user_follow = 2132083285;
	@StringRes public static final int user_friend = 2132083286;
	@StringRes public static final int user_message = 2132083287;
	@StringRes public static final int user_photo = 2132083288;
	@StringRes public static final int user_post_topic = 2132083289;
	@StringRes public static final int user_posts = 2132083290;
	@StringRes public static final int user_topic = 2132083291;
	@StringRes public static final int welcome = 2132083292;
	@StringRes public static final int wx_goods_item_load_failed = 2132083293;
	@StringRes public static final int wx_goods_item_loading = 2132083294;
	@StringRes public static final int xlistview_header_last_time = 2132083295;
	/**
	 * Here the capital sits after a character that already differs. "xn_ac" sorts before "xn_ad"
	 * because 'c' precedes 'd', and the later 'T' plays no part. Upper case only changes the order
	 * when it falls at the first differing position, as in no_SD.
	 */
	@StringRes public static final int xn_action_Tchat = 2132083296;
	@StringRes public static final int xn_ad_appraise_bad = 2132083297;
	@StringRes public static final int xn_ad_appraise_good = 2132083298;
	@StringRes public static final int xn_ad_appraise_normal = 2132083299;
	@StringRes public static final int xn_ad_appraise_vb = 2132083300;
	/**
	 * This is the highest value in the class, 2132083301 or 0x7F150265. Appending a new name here
	 * would only fit the ascending pattern if that name sorts after xn_ad_appraise_vg and its ID
	 * in the resource table is 2132083302.
	 */
	@StringRes public static final int xn_ad_appraise_vg = 2132083301;
  }
}
