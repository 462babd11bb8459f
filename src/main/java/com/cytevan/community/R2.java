package com.cytevan.community;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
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

/**
 * Holds resource ids as plain int constants, grouped by resource type into nested classes. Each
 * field is static final and set from a literal, so Java treats it as a constant variable. It can
 * appear in switch case labels and annotation arguments, and its value is copied into every class
 * that reads it. Changing a number here therefore has no effect on already-compiled callers until
 * they are rebuilt. Nothing in this file checks the numbers against the app's resource table. A
 * value that names no resource makes lookups such as Resources.getString throw
 * Resources.NotFoundException.
 */
  /**
   * String resource ids. Every entry shares the upper half 0x7f15, and the lower half rises by
   * exactly one per field, in name order. For example, xn_ad_questionstatus is 0x7f150266 and the
   * next field is 0x7f150267. An entry added by hand that breaks this run can collide with a
   * neighbour's value. Two fields with the same value would resolve to the same string.
   */
    @StringRes
    public static final int xn_ad_questionstatus=0x7f150266;
    @StringRes
    public static final int xn_adviseandfeedback=0x7f150267;
    @StringRes
    public static final int xn_btn_no=0x7f150268;
    @StringRes
    public static final int xn_btn_yes=0x7f150269;
    @StringRes
    public static final int xn_cancel=0x7f15026a;
    @StringRes
    public static final int xn_cancel_queue=0x7f15026b;
    /**
     * Names are sorted by character code, not case-insensitively. Capital letters sort before
     * lower-case ones, which is why xn_chatActivity_tipString3 falls between xn_cancel_queue and
     * xn_chatlist_csgroupname.
     */
    @StringRes
    public static final int xn_chatActivity_tipString3=0x7f15026c;
    @StringRes
    public static final int xn_chatActivity_tipString4=0x7f15026d;
    @StringRes
    public static final int xn_chatActivity_tryout=0x7f15026e;
    @StringRes
    public static final int xn_chatlist_csgroupname=0x7f15026f;
    @StringRes
    public static final int xn_chatlist_lastmsg=0x7f150270;
    @StringRes
    public static final int xn_chatlist_lastmsgtime=0x7f150271;
    @StringRes
    public static final int xn_chatpage_back1=0x7f150272;
    @StringRes
    public static final int xn_chatpage_blacklist=0x7f150273;
    @StringRes
    public static final int xn_chatpage_kfname=0x7f150274;
    @StringRes
    public static final int xn_chatpage_transferkefu=0x7f150275;
    @StringRes
    public static final int xn_close_chat_session=0x7f150276;
    @StringRes
    public static final int xn_confirm=0x7f150277;
    @StringRes
    public static final int xn_consultation_text=0x7f150278;
    @StringRes
    public static final int xn_contact_provider=0x7f150279;
    @StringRes
    public static final int xn_copy=0x7f15027a;
    @StringRes
    public static final int xn_copylink=0x7f15027b;
    @StringRes
    public static final int xn_custom_send=0x7f15027c;
    @StringRes
    public static final int xn_demoexit=0x7f15027d;
    @StringRes
    public static final int xn_evaluation_yesorno=0x7f15027e;
    @StringRes
    public static final int xn_find_mylocation=0x7f15027f;
    @StringRes
    public static final int xn_fingerslip_totalk=0x7f150280;
    /**
     * The numeric suffixes in names such as xn_functionSettingsBody4 to 7 are part of the
     * identifier only. Their values still follow the shared sequence, 0x7f150281 to 0x7f150284.
     */
    @StringRes
    public static final int xn_functionSettingsBody4=0x7f150281;
    @StringRes
    public static final int xn_functionSettingsBody5=0x7f150282;
    @StringRes
    public static final int xn_functionSettingsBody6=0x7f150283;
    @StringRes
    public static final int xn_functionSettingsBody7=0x7f150284;
    @StringRes
    public static final int xn_function_camera=0x7f150285;
    @StringRes
    public static final int xn_function_evaluate=0x7f150286;
    @StringRes
    public static final int xn_function_order=0x7f150287;
    @StringRes
    public static final int xn_function_picture=0x7f150288;
    @StringRes
    public static final int xn_function_video=0x7f150289;
    @StringRes
    public static final int xn_getservicefail=0x7f15028a;
    @StringRes
    public static final int xn_histalk_last=0x7f15028b;
    @StringRes
    public static final int xn_histalk_next=0x7f15028c;
    @StringRes
    public static final int xn_historyinfo=0x7f15028d;
    @StringRes
    public static final int xn_input_pe=0x7f15028e;
    @StringRes
    public static final int xn_inputfunction_select=0x7f15028f;
    @StringRes
    public static final int xn_inputleavemsg_maxsize=0x7f150290;
    @StringRes
    public static final int xn_inputtext_size=0x7f150291;
    @StringRes
    public static final int xn_inputvaluatuion_maxsize=0x7f150292;
    @StringRes
    public static final int xn_kefu_inputing=0x7f150293;
    @StringRes
    public static final int xn_kefu_leave=0x7f150294;
    @StringRes
    public static final int xn_kefu_leave2=0x7f150295;
    @StringRes
    public static final int xn_kefu_versiontip=0x7f150296;
    @StringRes
    public static final int xn_leave=0x7f150297;
    @StringRes
    public static final int xn_leave_message=0x7f150298;
    @StringRes
    public static final int xn_leave_queue=0x7f150299;
    @StringRes
    public static final int xn_leave_queue3=0x7f15029a;
    @StringRes
    public static final int xn_leave_queue4=0x7f15029b;
    @StringRes
    public static final int xn_leavecolor_message=0x7f15029c;
    @StringRes
    public static final int xn_leavemesg_email_hint=0x7f15029d;
    @StringRes
    public static final int xn_leavemesg_name_hint=0x7f15029e;
    @StringRes
    public static final int xn_leavemesg_tel_hint=0x7f15029f;
    @StringRes
    public static final int xn_leavemesg_words_hint=0x7f1502a0;
    @StringRes
    public static final int xn_leavemesg_words_hint2=0x7f1502a1;
    @StringRes
    public static final int xn_leavemesg_words_hint3=0x7f1502a2;
    @StringRes
    public static final int xn_leavemsg_dialogback=0x7f1502a3;
    @StringRes
    public static final int xn_leavesetting_confirm=0x7f1502a4;
    @StringRes
    public static final int xn_leavingmsg=0x7f1502a5;
    @StringRes
    public static final int xn_myimage_back=0x7f1502a6;
    @StringRes
    public static final int xn_myimage_savelocal=0x7f1502a7;
    @StringRes
    public static final int xn_mylocation=0x7f1502a8;
    @StringRes
    public static final int xn_netinvalid_valuation=0x7f1502a9;
    @StringRes
    public static final int xn_newmsg_num=0x7f1502aa;
    @StringRes
    public static final int xn_noevaluat=0x7f1502ab;
    @StringRes
    public static final int xn_normaldialog_title=0x7f1502ac;
    @StringRes
    public static final int xn_notify_newmsg=0x7f1502ad;
    @StringRes
    public static final int xn_offline=0x7f1502ae;
    @StringRes
    public static final int xn_phasebook_text=0x7f1502af;
    @StringRes
    public static final int xn_queuing_tips1=0x7f1502b0;
    @StringRes
    public static final int xn_queuing_tips2=0x7f1502b1;
    @StringRes
    public static final int xn_queuing_toast=0x7f1502b2;
    @StringRes
    public static final int xn_recent_person=0x7f1502b3;
    @StringRes
    public static final int xn_record_tooshort=0x7f1502b4;
    @StringRes
    public static final int xn_refuse_visitor=0x7f1502b5;
    @StringRes
    public static final int xn_releasetotalk=0x7f1502b6;
    @StringRes
    public static final int xn_remove_visitor=0x7f1502b7;
    @StringRes
    public static final int xn_requestkf=0x7f1502b8;
    @StringRes
    public static final int xn_require_evaluation=0x7f1502b9;
    @StringRes
    public static final int xn_robot_leave_message=0x7f1502ba;
    @StringRes
    public static final int xn_sdk_havevaluation=0x7f1502bb;
    @StringRes
    public static final int xn_sdk_loosestop=0x7f1502bc;
    @StringRes
    public static final int xn_sdk_moreinfo=0x7f1502bd;
    @StringRes
    public static final int xn_sdk_nomoreinfo=0x7f1502be;
    @StringRes
    public static final int xn_sdk_presstalk=0x7f1502bf;
    @StringRes
    public static final int xn_sdk_tryuse=0x7f1502c0;
    @StringRes
    public static final int xn_showphoto_title=0x7f1502c1;
    @StringRes
    public static final int xn_submit=0x7f1502c2;
    @StringRes
    public static final int xn_swifttorobot=0x7f1502c3;
    @StringRes
    public static final int xn_switch_succeed=0x7f1502c4;
    @StringRes
    public static final int xn_text_pulldown=0x7f1502c5;
    @StringRes
    public static final int xn_text_recentlyupdate=0x7f1502c6;
    @StringRes
    public static final int xn_text_refresh=0x7f1502c7;
    @StringRes
    public static final int xn_toast_authority=0x7f1502c8;
    @StringRes
    public static final int xn_toast_callcsfalse=0x7f1502c9;
    @StringRes
    public static final int xn_toast_cancel=0x7f1502ca;
    @StringRes
    public static final int xn_toast_errorinput=0x7f1502cb;
    @StringRes
    public static final int xn_toast_filempty=0x7f1502cc;
    @StringRes
    public static final int xn_toast_formaterror=0x7f1502cd;
    @StringRes
    public static final int xn_toast_getpicturefailed=0x7f1502ce;
    @StringRes
    public static final int xn_toast_getservicefail=0x7f1502cf;
    @StringRes
    public static final int xn_toast_imagetoobig=0x7f1502d0;
    @StringRes
    public static final int xn_toast_nointernet=0x7f1502d1;
    @StringRes
    public static final int xn_toast_paramserror=0x7f1502d2;
    @StringRes
    public static final int xn_toast_restoreauthority=0x7f1502d3;
    @StringRes
    public static final int xn_toast_sendfail=0x7f1502d4;
    @StringRes
    public static final int xn_toast_storecamauthority=0x7f1502d5;
    @StringRes
    public static final int xn_toast_submit=0x7f1502d6;
    @StringRes
    public static final int xn_toast_videoauthority=0x7f1502d7;
    @StringRes
    public static final int xn_tooshort=0x7f1502d8;
    @StringRes
    public static final int xn_trailtitle_goodsdetail=0x7f1502d9;
    @StringRes
    public static final int xn_trailtitle_goodslist=0x7f1502da;
    @StringRes
    public static final int xn_trailtitle_home=0x7f1502db;
    @StringRes
    public static final int xn_trailtitle_order=0x7f1502dc;
    @StringRes
    public static final int xn_trailtitle_pay=0x7f1502dd;
    @StringRes
    public static final int xn_trailtitle_paysuccess=0x7f1502de;
    @StringRes
    public static final int xn_trailtitle_shoppingcart=0x7f1502df;
    @StringRes
    public static final int xn_transferui_tip1=0x7f1502e0;
    @StringRes
    public static final int xn_transferui_tip2=0x7f1502e1;
    @StringRes
    public static final int xn_transferui_tip3=0x7f1502e2;
    @StringRes
    public static final int xn_transferui_tip4=0x7f1502e3;
    @StringRes
    public static final int xn_transferui_tip5=0x7f1502e4;
    @StringRes
    public static final int xn_transferui_tip6=0x7f1502e5;
    @StringRes
    public static final int xn_transferui_tip7=0x7f1502e6;
    @StringRes
    public static final int xn_tt_cameratip_cancel=0x7f1502e7;
    @StringRes
    public static final int xn_tt_cameratip_creatfilefailed=0x7f1502e8;
    @StringRes
    public static final int xn_tt_cameratip_getfilefailed=0x7f1502e9;
    @StringRes
    public static final int xn_tt_cameratip_nofindapplication=0x7f1502ea;
    @StringRes
    public static final int xn_tt_clearcache_success=0x7f1502eb;
    @StringRes
    public static final int xn_tt_leavemsg_failed=0x7f1502ec;
    @StringRes
    public static final int xn_tt_leavemsgtip_1=0x7f1502ed;
    @StringRes
    public static final int xn_tt_leavemsgtip_2=0x7f1502ee;
    @StringRes
    public static final int xn_tt_leavemsgtip_content=0x7f1502ef;
    @StringRes
    public static final int xn_tt_leavemsgtip_email=0x7f1502f0;
    @StringRes
    public static final int xn_tt_leavemsgtip_failed=0x7f1502f1;
    @StringRes
    public static final int xn_tt_leavemsgtip_name=0x7f1502f2;
    @StringRes
    public static final int xn_tt_leavemsgtip_nikname=0x7f1502f3;
    @StringRes
    public static final int xn_tt_leavemsgtip_phone=0x7f1502f4;
    @StringRes
    public static final int xn_tt_leavemsgtip_phoneormail=0x7f1502f5;
    @StringRes
    public static final int xn_tt_leavemsgtip_righttext=0x7f1502f6;
    @StringRes
    public static final int xn_tt_leavemsgtip_success=0x7f1502f7;
    @StringRes
    public static final int xn_tt_leavemsgtip_trueemail=0x7f1502f8;
    @StringRes
    public static final int xn_tt_leavemsgtip_truephone=0x7f1502f9;
    @StringRes
    public static final int xn_tt_openspecifiedactivity_fail=0x7f1502fa;
    @StringRes
    public static final int xn_tt_savepicture_success=0x7f1502fb;
    @StringRes
    public static final int xn_tt_sdcardtip_nowriteright=0x7f1502fc;
    @StringRes
    public static final int xn_tt_userid_is_illegal=0x7f1502fd;
    @StringRes
    public static final int xn_tt_username_is_illegal=0x7f1502fe;
    @StringRes
    public static final int xn_tt_voicetip_stopfailed=0x7f1502ff;
    @StringRes
    public static final int xn_tt_voicetip_tooshort=0x7f150300;
    @StringRes
    public static final int xn_val_done=0x7f150301;
    @StringRes
    public static final int xn_val_going=0x7f150302;
    @StringRes
    public static final int xn_val_no=0x7f150303;
    @StringRes
    public static final int xn_valuation=0x7f150304;
    @StringRes
    public static final int xn_valuation_submit=0x7f150305;
    @StringRes
    public static final int xn_valuation_suggestion_hint=0x7f150306;
    @StringRes
    public static final int xn_valuationtip_hasposted=0x7f150307;
    @StringRes
    public static final int xn_xpush_notify01=0x7f150308;
    /**
     * This entry has no xn_ prefix but still continues the same sequence, 0x7f150308 followed by
     * 0x7f150309, because ordering is by full name.
     */
    @StringRes
    public static final int yesterday=0x7f150309;
  }

  /**
   * Integer resource ids, all under the upper half 0x7f0d and numbered from 0x0001 upward with no
   * gaps. Each field is an id to pass to Resources.getInteger, not the integer value itself.
   * Treating a field here as a duration, line count or alpha directly would use the id number,
   * such as 0x7f0d0009, instead of the configured value.
   */
  public static final class integer {
    @IntegerRes
    public static final int abc_config_activityDefaultDur=0x7f0d0001;
    @IntegerRes
    public static final int abc_config_activityShortDur=0x7f0d0002;
    @IntegerRes
    public static final int aliwx_max_chat_inputtext_lines=0x7f0d0003;
    @IntegerRes
    public static final int aliwx_max_chatting_word_length=0x7f0d0004;
    @IntegerRes
    public static final int aliwx_max_gif_in_wifi_size=0x7f0d0005;
    @IntegerRes
    public static final int aliwx_max_gif_not_wifi_size=0x7f0d0006;
    @IntegerRes
    public static final int aliwx_once_read_msg_size=0x7f0d0007;
    @IntegerRes
    public static final int aliwx_visible=0x7f0d0008;
    @IntegerRes
    public static final int app_bar_elevation_anim_duration=0x7f0d0009;
    @IntegerRes
    public static final int bottom_sheet_slide_duration=0x7f0d000a;
    @IntegerRes
    public static final int cancel_button_image_alpha=0x7f0d000b;
    @IntegerRes
    public static final int config_tooltipAnimTime=0x7f0d000c;
    @IntegerRes
    public static final int design_snackbar_text_max_lines=0x7f0d000d;
    @IntegerRes
    public static final int hide_password_duration=0x7f0d000e;
    @IntegerRes
    public static final int show_password_duration=0x7f0d000f;
    @IntegerRes
    public static final int status_bar_notification_info_maxnum=0x7f0d0010;
  }

  /**
   * View ids, all under the upper half 0x7f0c and numbered from 0x0001 upward in name order. They
   * are meant for findViewById and for view ids set on widgets. Because they are compile-time
   * constants, they can be used as case labels when dispatching on View.getId().
   */
  public static final class id {
    /**
     * Capitalised names like ContentEditText and Wheel come first because upper-case letters sort
     * before lower-case ones. That ordering, not meaning, fixes their values 0x7f0c0001 to
     * 0x7f0c000f.
     */
    @IdRes
    public static final int ContentEditText=0x7f0c0001;
    @IdRes
    public static final int ContentText=0x7f0c0002;
    @IdRes
    public static final int FaceRelativeLayout=0x7f0c0003;
    @IdRes
    public static final int FixedBehind=0x7f0c0004;
    @IdRes
    public static final int FixedFront=0x7f0c0005;
    @IdRes
    public static final int Lin=0x7f0c0006;
    @IdRes
    public static final int MatchLayout=0x7f0c0007;
    @IdRes
    public static final int PullToRefreshExpandableListViewID=0x7f0c0008;
    @IdRes
    public static final int PullToRefreshListViewID=0x7f0c0009;
    @IdRes
    public static final int RelativeLayout=0x7f0c000a;
    @IdRes
    public static final int Scale=0x7f0c000b;
    @IdRes
    public static final int TextView01=0x7f0c000c;
    @IdRes
    public static final int Translate=0x7f0c000d;
    @IdRes
    public static final int UpAdatar=0x7f0c000e;
    @IdRes
    public static final int Wheel=0x7f0c000f;
    /**
     * ablAppbar and abl_appbar are different Java identifiers with different values, 0x7f0c0010
     * and 0x7f0c0011. A view tagged with one is not found by looking up the other.
     */
    @IdRes
    public static final int ablAppbar=0x7f0c0010;
    @IdRes
    public static final int abl_appbar=0x7f0c0011;
    @IdRes
    public static final int abl_article_tag_appbar=0x7f0c0012;
    @IdRes
    public static final int abl_articledetail_appbar=0x7f0c0013;
    @IdRes
    public static final int abl_course_tag_appbar=0x7f0c0014;
    @IdRes
    public static final int abl_coursedetail_appbar=0x7f0c0015;
    @IdRes
    public static final int abl_otheruser_appbar=0x7f0c0016;
    @IdRes
    public static final int abl_ranking_appbar=0x7f0c0017;
    @IdRes
    public static final int abl_shares_tag_appbar=0x7f0c0018;
    @IdRes
    public static final int action0=0x7f0c0019;
    @IdRes
    public static final int action_bar=0x7f0c001a;
    @IdRes
    public static final int action_bar_activity_content=0x7f0c001b;
    @IdRes
    public static final int action_bar_container=0x7f0c001c;
    @IdRes
    public static final int action_bar_root=0x7f0c001d;
    @IdRes
    public static final int action_bar_spinner=0x7f0c001e;
    @IdRes
    public static final int action_bar_subtitle=0x7f0c001f;
    @IdRes
    public static final int action_bar_title=0x7f0c0020;
    @IdRes
    public static final int action_container=0x7f0c0021;
    @IdRes
    public static final int action_context_bar=0x7f0c0022;
    @IdRes
    public static final int action_divider=0x7f0c0023;
    @IdRes
    public static final int action_image=0x7f0c0024;
    @IdRes
    public static final int action_menu_divider=0x7f0c0025;
    @IdRes
    public static final int action_menu_presenter=0x7f0c0026;
    @IdRes
    public static final int action_mode_bar=0x7f0c0027;
    @IdRes
    public static final int action_mode_bar_stub=0x7f0c0028;
    @IdRes
    public static final int action_mode_close_button=0x7f0c0029;
    @IdRes
    public static final int action_text=0x7f0c002a;
    @IdRes
    public static final int actions=0x7f0c002b;
    @IdRes
    public static final int activity_chooser_view_content=0x7f0c002c;
    /**
     * adatar and UpAdatar are kept exactly as named. A lookup must use the same spelling, or it
     * refers to a different id or fails to compile.
     */
    @IdRes
    public static final int adatar=0x7f0c002d;
    @IdRes
    public static final int add=0x7f0c002e;
    @IdRes
    public static final int address_id=0x7f0c002f;
    @IdRes
    public static final int afterDescendants=0x7f0c0030;
    @IdRes
    public static final int album_iv=0x7f0c0031;
    @IdRes
    public static final int album_list=0x7f0c0032;
    @IdRes
    public static final int album_name=0x7f0c0033;
    @IdRes
    public static final int album_num=0x7f0c0034;
    @IdRes
    public static final int album_pic=0x7f0c0035;
    @IdRes
    public static final int alertTitle=0x7f0c0036;
    @IdRes
    public static final int align_target=0x7f0c0037;
    /**
     * The aliwx_ ids run in one consecutive block, 0x7f0c0038 to 0x7f0c007a, interleaved by name
     * order with no gaps.
     */
    @IdRes
    public static final int aliwx_at_content=0x7f0c0038;
    @IdRes
    public static final int aliwx_at_image=0x7f0c0039;
    @IdRes
    public static final int aliwx_at_msg_unread=0x7f0c003a;
    @IdRes
    public static final int aliwx_cancel_search=0x7f0c003b;
    @IdRes
    public static final int aliwx_coin=0x7f0c003c;
    @IdRes
    public static final int aliwx_download_fail=0x7f0c003d;
    @IdRes
    public static final int aliwx_dummy_list_top=0x7f0c003e;
    @IdRes
    public static final int aliwx_empty_image=0x7f0c003f;
    @IdRes
    public static final int aliwx_empty_text=0x7f0c0040;
    @IdRes
    public static final int aliwx_fb_edit_tv=0x7f0c0041;
    @IdRes
    public static final int aliwx_fragment_contacts=0x7f0c0042;
    @IdRes
    public static final int aliwx_friends_letter=0x7f0c0043;
    @IdRes
    public static final int aliwx_friends_overlay=0x7f0c0044;
    @IdRes
    public static final int aliwx_gallery=0x7f0c0045;
    @IdRes
    public static final int aliwx_head=0x7f0c0046;
    @IdRes
    public static final int aliwx_info1=0x7f0c0047;
    @IdRes
    public static final int aliwx_info2=0x7f0c0048;
    @IdRes
    public static final int aliwx_list_dialog_cancel_btn=0x7f0c0049;
    @IdRes
    public static final int aliwx_list_dialog_item=0x7f0c004a;
    @IdRes
    public static final int aliwx_list_dialog_item_check=0x7f0c004b;
    @IdRes
    public static final int aliwx_list_dialog_list=0x7f0c004c;
    @IdRes
    public static final int aliwx_list_dialog_title=0x7f0c004d;
    @IdRes
    public static final int aliwx_list_top=0x7f0c004e;
    @IdRes
    public static final int aliwx_listview=0x7f0c004f;
    @IdRes
    public static final int aliwx_noresult_arrow=0x7f0c0050;
    @IdRes
    public static final int aliwx_noresult_layout=0x7f0c0051;
    @IdRes
    public static final int aliwx_noresult_tip=0x7f0c0052;
    @IdRes
    public static final int aliwx_note=0x7f0c0053;
    @IdRes
    public static final int aliwx_package_type_desc=0x7f0c0054;
    @IdRes
    public static final int aliwx_pic=0x7f0c0055;
    @IdRes
    public static final int aliwx_receive_at_msg_content=0x7f0c0056;
    @IdRes
    public static final int aliwx_receive_at_msg_content_layout=0x7f0c0057;
    @IdRes
    public static final int aliwx_receive_at_msg_head=0x7f0c0058;
    @IdRes
    public static final int aliwx_receive_at_msg_head_layout=0x7f0c0059;
    @IdRes
    public static final int aliwx_receive_at_msg_item_divider=0x7f0c005a;
    @IdRes
    public static final int aliwx_receive_at_msg_item_layout=0x7f0c005b;
    @IdRes
    public static final int aliwx_receive_at_msg_name=0x7f0c005c;
    @IdRes
    public static final int aliwx_receive_at_msg_time=0x7f0c005d;
    @IdRes
    public static final int aliwx_receive_at_msg_unread_notify=0x7f0c005e;
    @IdRes
    public static final int aliwx_scrollView=0x7f0c005f;
    @IdRes
    public static final int aliwx_search_btn=0x7f0c0060;
    @IdRes
    public static final int aliwx_search_contacts_layout=0x7f0c0061;
    @IdRes
    public static final int aliwx_search_contacts_listview=0x7f0c0062;
    @IdRes
    public static final int aliwx_search_head_layout=0x7f0c0063;
    @IdRes
    public static final int aliwx_search_iv=0x7f0c0064;
    @IdRes
    public static final int aliwx_search_key=0x7f0c0065;
    @IdRes
    public static final int aliwx_search_layout=0x7f0c0066;
    @IdRes
    public static final int aliwx_search_progress=0x7f0c0067;
    @IdRes
    public static final int aliwx_select_box=0x7f0c0068;
    @IdRes
    public static final int aliwx_select_multi_image_textview=0x7f0c0069;
    @IdRes
    public static final int aliwx_select_name=0x7f0c006a;
    @IdRes
    public static final int aliwx_send_at_message_arrow=0x7f0c006b;
    @IdRes
    public static final int aliwx_send_at_message_content=0x7f0c006c;
    @IdRes
    public static final int aliwx_send_at_message_content_layout=0x7f0c006d;
    @IdRes
    public static final int aliwx_send_at_message_detail_container=0x7f0c006e;
    @IdRes
    public static final int aliwx_send_at_message_item_title=0x7f0c006f;
    @IdRes
    public static final int aliwx_send_at_message_read_unread=0x7f0c0070;
    @IdRes
    public static final int aliwx_send_at_message_time=0x7f0c0071;
    @IdRes
    public static final int aliwx_send_at_message_unread_notify=0x7f0c0072;
    @IdRes
    public static final int aliwx_showname=0x7f0c0073;
    @IdRes
    public static final int aliwx_switcherLayout=0x7f0c0074;
    @IdRes
    public static final int aliwx_title=0x7f0c0075;
    @IdRes
    public static final int aliwx_title_btn_tv=0x7f0c0076;
    @IdRes
    public static final int aliwx_title_button=0x7f0c0077;
    @IdRes
    public static final int aliwx_title_button_tv=0x7f0c0078;
    @IdRes
    public static final int aliwx_title_ls_button=0x7f0c0079;
    @IdRes
    public static final int aliwx_title_unread=0x7f0c007a;

/**
 * Every field here is static final with a literal value, so each one is a compile-time constant.
 * javac copies the number into any code that reads it. A changed value reaches a caller only when
 * that caller is recompiled, and stale class files keep the old number.
 */
        /**
         * Entries are in name order, and the values rise by exactly one per line, from 0x7f0c045d
         * here to 0x7f0c05a5 at rtl. That gives 329 ids (0x5a5 - 0x45d + 1 = 0x149 = 329).
         * Inserting a name in the middle shifts every later value, so every reader of these
         * constants has to be rebuilt with this class. No two fields may share a value.
         */
        @IdRes public static final int msg_listRL = 0x7f0c045d;
        @IdRes public static final int msg_time = 0x7f0c045e;
        @IdRes public static final int msg_unread_count = 0x7f0c045f;
        @IdRes public static final int msg_unread_layout = 0x7f0c0460;
        @IdRes public static final int multi_image_ls_layout = 0x7f0c0461;
        @IdRes public static final int multi_image_ls_textview = 0x7f0c0462;
        @IdRes public static final int multi_image_shadow_view_layout = 0x7f0c0463;
        @IdRes public static final int multi_image_textview = 0x7f0c0464;
        @IdRes public static final int multi_image_textview_layout = 0x7f0c0465;
        @IdRes public static final int multi_image_viewpager = 0x7f0c0466;
        @IdRes public static final int multipleChoice = 0x7f0c0467;
        @IdRes public static final int multipleChoiceModal = 0x7f0c0468;
        @IdRes public static final int multiply = 0x7f0c0469;
        @IdRes public static final int my_content_view = 0x7f0c046a;
        @IdRes public static final int my_select_dialog_listview = 0x7f0c046b;
        @IdRes public static final int mzbanner_vp = 0x7f0c046c;
        @IdRes public static final int name = 0x7f0c046d;
        @IdRes public static final int name_delete = 0x7f0c046e;
        @IdRes public static final int navigation_header_container = 0x7f0c046f;
        @IdRes public static final int negativeButton = 0x7f0c0470;
        @IdRes public static final int net_alert_icon = 0x7f0c0471;
        @IdRes public static final int net_alert_toast = 0x7f0c0472;
        @IdRes public static final int net_warn = 0x7f0c0473;
        @IdRes public static final int never = 0x7f0c0474;
        @IdRes public static final int new_city = 0x7f0c0475;
        @IdRes public static final int new_claim = 0x7f0c0476;
        @IdRes public static final int new_content = 0x7f0c0477;
        @IdRes public static final int new_name = 0x7f0c0478;
        @IdRes public static final int no = 0x7f0c0479;
        @IdRes public static final int none = 0x7f0c047a;
        @IdRes public static final int normal = 0x7f0c047b;
        @IdRes public static final int notification_background = 0x7f0c047c;
        @IdRes public static final int notification_main_column = 0x7f0c047d;
        @IdRes public static final int notification_main_column_container = 0x7f0c047e;
        @IdRes public static final int oo = 0x7f0c047f;
        @IdRes public static final int ooo = 0x7f0c0480;
        /**
         * operationLayout (0x7f0c0481) and operation_layout (0x7f0c0482) are separate ids. A view
         * tagged with one is not found by looking up the other, so the two spellings are not
         * interchangeable. The same holds for progressBar and progress_bar, recyclerView and
         * recycler_view, and refreshLayout and refresh_layout.
         */
        @IdRes public static final int operationLayout = 0x7f0c0481;
        @IdRes public static final int operation_layout = 0x7f0c0482;
        @IdRes public static final int original_image_check_layout = 0x7f0c0483;
        @IdRes public static final int outer_view_pager = 0x7f0c0484;
        @IdRes public static final int outsideInset = 0x7f0c0485;
        @IdRes public static final int outsideOverlay = 0x7f0c0486;
        @IdRes public static final int over_chat = 0x7f0c0487;
        @IdRes public static final int packed = 0x7f0c0488;
        @IdRes public static final int parallax = 0x7f0c0489;
        @IdRes public static final int parent = 0x7f0c048a;
        @IdRes public static final int parentPanel = 0x7f0c048b;
        @IdRes public static final int parent_matrix = 0x7f0c048c;
        @IdRes public static final int password_image = 0x7f0c048d;
        @IdRes public static final int password_text = 0x7f0c048e;
        @IdRes public static final int pbLoading = 0x7f0c048f;
        @IdRes public static final int pbWeb = 0x7f0c0490;
        @IdRes public static final int pb_coursedetail_webpb = 0x7f0c0491;
        @IdRes public static final int pb_imagei = 0x7f0c0492;
        @IdRes public static final int pb_loading = 0x7f0c0493;
        @IdRes public static final int pb_loadmore = 0x7f0c0494;
        @IdRes public static final int pb_photo_uploading = 0x7f0c0495;
        @IdRes public static final int pb_r_gif_sending = 0x7f0c0496;
        @IdRes public static final int pb_requestkf = 0x7f0c0497;
        @IdRes public static final int pb_text = 0x7f0c0498;
        @IdRes public static final int pb_video = 0x7f0c0499;
        @IdRes public static final int pb_voice = 0x7f0c049a;
        @IdRes public static final int pb_webpb = 0x7f0c049b;
        @IdRes public static final int pcenterPanel = 0x7f0c049c;
        @IdRes public static final int photo = 0x7f0c049d;
        @IdRes public static final int pic_dir = 0x7f0c049e;
        @IdRes public static final int pin = 0x7f0c049f;
        @IdRes public static final int plugin_msg_loading = 0x7f0c04a0;
        @IdRes public static final int pop_layout = 0x7f0c04a1;
        @IdRes public static final int popup_photo_pic = 0x7f0c04a2;
        @IdRes public static final int popup_photo_text = 0x7f0c04a3;
        @IdRes public static final int popup_photo_window = 0x7f0c04a4;
        /**
         * A _stub name is its own id with its own value. Here popup_photo_window_stub is
         * 0x7f0c04a5 and popup_photo_window is 0x7f0c04a4. Using one in place of the other finds a
         * different view or none.
         */
        @IdRes public static final int popup_photo_window_stub = 0x7f0c04a5;
        @IdRes public static final int popup_window_whole_cover = 0x7f0c04a6;
        @IdRes public static final int popup_window_whole_cover_stub = 0x7f0c04a7;
        @IdRes public static final int positiveButton = 0x7f0c04a8;
        @IdRes public static final int preview = 0x7f0c04a9;
        @IdRes public static final int progress = 0x7f0c04aa;
        @IdRes public static final int progressBar = 0x7f0c04ab;
        @IdRes public static final int progressBar1 = 0x7f0c04ac;
        @IdRes public static final int progressBar_loading = 0x7f0c04ad;
        @IdRes public static final int progress_bar = 0x7f0c04ae;
        @IdRes public static final int progress_bar_parent = 0x7f0c04af;
        @IdRes public static final int progress_circular = 0x7f0c04b0;
        @IdRes public static final int progress_horizontal = 0x7f0c04b1;
        @IdRes public static final int prs_jobcity_list = 0x7f0c04b2;
        @IdRes public static final int prs_list = 0x7f0c04b3;
        @IdRes public static final int prv_list = 0x7f0c04b4;
        @IdRes public static final int prv_myloginlistdetailview_list = 0x7f0c04b5;
        @IdRes public static final int prv_userrecommend_list = 0x7f0c04b6;
        @IdRes public static final int ptr_id_arrow = 0x7f0c04b7;
        @IdRes public static final int ptr_id_header = 0x7f0c04b8;
        @IdRes public static final int ptr_id_header_container = 0x7f0c04b9;
        @IdRes public static final int ptr_id_last_updated = 0x7f0c04ba;
        @IdRes public static final int ptr_id_spinner = 0x7f0c04bb;
        @IdRes public static final int ptr_id_text = 0x7f0c04bc;
        @IdRes public static final int ptr_id_textwrapper = 0x7f0c04bd;
        @IdRes public static final int public_setting_unread = 0x7f0c04be;
        @IdRes public static final int pubplat_item_position = 0x7f0c04bf;
        @IdRes public static final int pubplat_list_position = 0x7f0c04c0;
        @IdRes public static final int pull_to_refresh_arrow = 0x7f0c04c1;
        @IdRes public static final int pull_to_refresh_image = 0x7f0c04c2;
        @IdRes public static final int pull_to_refresh_progress = 0x7f0c04c3;
        @IdRes public static final int pull_to_refresh_sub_text = 0x7f0c04c4;
        @IdRes public static final int pull_to_refresh_text = 0x7f0c04c5;
        @IdRes public static final int pull_to_refresh_text_layout = 0x7f0c04c6;
        @IdRes public static final int question = 0x7f0c04c7;
        @IdRes public static final int r_chatemo = 0x7f0c04c8;
        @IdRes public static final int r_voice_red = 0x7f0c04c9;
        @IdRes public static final int radio = 0x7f0c04ca;
        @IdRes public static final int radioGroup = 0x7f0c04cb;
        @IdRes public static final int rb_phototutorialactivity_make = 0x7f0c04cc;
        @IdRes public static final int rb_phototutorialactivity_tutorial = 0x7f0c04cd;
        @IdRes public static final int rc_article_tag_recyclerView = 0x7f0c04ce;
        @IdRes public static final int rc_course_tag_recyclerView = 0x7f0c04cf;
        @IdRes public static final int rc_rankinghead_recyclerView = 0x7f0c04d0;
        @IdRes public static final int rc_shares_tag_recyclerView = 0x7f0c04d1;
        @IdRes public static final int rcy_live_goods = 0x7f0c04d2;
        @IdRes public static final int re_displeasure = 0x7f0c04d3;
        @IdRes public static final int re_father = 0x7f0c04d4;
        @IdRes public static final int re_good = 0x7f0c04d5;
        @IdRes public static final int re_ordinary = 0x7f0c04d6;
        @IdRes public static final int re_ungood = 0x7f0c04d7;
        @IdRes public static final int re_vgood = 0x7f0c04d8;
        @IdRes public static final int read_unread_detail_layout = 0x7f0c04d9;
        @IdRes public static final int receive_not_remind_icon_iv = 0x7f0c04da;
        @IdRes public static final int receive_not_remind_unread_iv = 0x7f0c04db;
        @IdRes public static final int receive_state = 0x7f0c04dc;
        @IdRes public static final int recent_button = 0x7f0c04dd;
        @IdRes public static final int recent_button_layout = 0x7f0c04de;
        @IdRes public static final int recent_button_line = 0x7f0c04df;
        @IdRes public static final int recent_head = 0x7f0c04e0;
        @IdRes public static final int recent_listview = 0x7f0c04e1;
        @IdRes public static final int recent_name = 0x7f0c04e2;
        @IdRes public static final int recent_select_box = 0x7f0c04e3;
        @IdRes public static final int record_dialog = 0x7f0c04e4;
        @IdRes public static final int record_dialog_stub = 0x7f0c04e5;
        @IdRes public static final int record_release = 0x7f0c04e6;
        @IdRes public static final int rectText = 0x7f0c04e7;
        @IdRes public static final int recycle_view_default_key = 0x7f0c04e8;
        @IdRes public static final int recyclerView = 0x7f0c04e9;
        @IdRes public static final int recycler_view = 0x7f0c04ea;
        @IdRes public static final int redpackage_progress = 0x7f0c04eb;
        @IdRes public static final int redpackage_progress_stub = 0x7f0c04ec;
        @IdRes public static final int redpackage_window = 0x7f0c04ed;
        @IdRes public static final int redpackage_window_stub = 0x7f0c04ee;
        @IdRes public static final int redpackage_window_whole_cover = 0x7f0c04ef;
        @IdRes public static final int redpackage_window_whole_cover_stub = 0x7f0c04f0;
        @IdRes public static final int refresh = 0x7f0c04f1;
        @IdRes public static final int refreshLayout = 0x7f0c04f2;
        @IdRes public static final int refresh_layout = 0x7f0c04f3;
        @IdRes public static final int refresh_toast_icon = 0x7f0c04f4;
        @IdRes public static final int relativeLayout = 0x7f0c04f5;
        @IdRes public static final int relativeLayout1 = 0x7f0c04f6;
        @IdRes public static final int repeat = 0x7f0c04f7;
        @IdRes public static final int reply_bar_expand = 0x7f0c04f8;
        @IdRes public static final int reply_bar_expand_newfunc = 0x7f0c04f9;
        @IdRes public static final int reply_bar_expand_viewpager = 0x7f0c04fa;
        @IdRes public static final int reply_bar_expand_viewpager_indicator = 0x7f0c04fb;
        @IdRes public static final int reply_bar_layout = 0x7f0c04fc;
        @IdRes public static final int reply_bar_menu_notify = 0x7f0c04fd;
        @IdRes public static final int reply_bar_record = 0x7f0c04fe;
        @IdRes public static final int reply_bar_record_layout = 0x7f0c04ff;
        @IdRes public static final int reply_bar_show_menu = 0x7f0c0500;
        @IdRes public static final int reply_bar_show_menu_layout = 0x7f0c0501;
        @IdRes public static final int reply_bar_views_container = 0x7f0c0502;
        @IdRes public static final int rg_phototutorialactivity_main = 0x7f0c0503;
        @IdRes public static final int right = 0x7f0c0504;
        @IdRes public static final int rightSpacer = 0x7f0c0505;
        @IdRes public static final int right_audio = 0x7f0c0506;
        @IdRes public static final int right_audio_layout = 0x7f0c0507;
        @IdRes public static final int right_audio_notplaying = 0x7f0c0508;
        @IdRes public static final int right_button = 0x7f0c0509;
        @IdRes public static final int right_content_layout = 0x7f0c050a;
        @IdRes public static final int right_custom_msg = 0x7f0c050b;
        @IdRes public static final int right_from = 0x7f0c050c;
        @IdRes public static final int right_geo = 0x7f0c050d;
        @IdRes public static final int right_geo_stub = 0x7f0c050e;
        @IdRes public static final int right_gif_stub = 0x7f0c050f;
        @IdRes public static final int right_head = 0x7f0c0510;
        @IdRes public static final int right_icon = 0x7f0c0511;
        @IdRes public static final int right_image = 0x7f0c0512;
        @IdRes public static final int right_image_progress = 0x7f0c0513;
        @IdRes public static final int right_iv_play_button = 0x7f0c0514;
        @IdRes public static final int right_iv_play_button_stub = 0x7f0c0515;
        @IdRes public static final int right_iv_playbutton = 0x7f0c0516;
        @IdRes public static final int right_iv_size_layout = 0x7f0c0517;
        @IdRes public static final int right_iv_size_layout_stub = 0x7f0c0518;
        @IdRes public static final int right_msg_time_inflated = 0x7f0c0519;
        @IdRes public static final int right_msg_time_layout_stub = 0x7f0c051a;
        @IdRes public static final int right_name = 0x7f0c051b;
        @IdRes public static final int right_side = 0x7f0c051c;
        @IdRes public static final int right_status = 0x7f0c051d;
        @IdRes public static final int right_text = 0x7f0c051e;
        @IdRes public static final int right_video_download_progress = 0x7f0c051f;
        @IdRes public static final int right_video_download_progress_stub = 0x7f0c0520;
        @IdRes public static final int right_video_upload_init_progress_stub = 0x7f0c0521;
        @IdRes public static final int right_video_upload_progress = 0x7f0c0522;
        @IdRes public static final int right_video_upload_progress_stub = 0x7f0c0523;
        @IdRes public static final int right_vv = 0x7f0c0524;
        @IdRes public static final int rivGroupIcon = 0x7f0c0525;
        @IdRes public static final int riv_articlehead_avatar = 0x7f0c0526;
        @IdRes public static final int riv_articlehead_useravatar = 0x7f0c0527;
        @IdRes public static final int riv_discussioncomment_avatar = 0x7f0c0528;
        @IdRes public static final int riv_discussionhead_avatar = 0x7f0c0529;
        @IdRes public static final int riv_feed_article_onlyimage_avatar = 0x7f0c052a;
        @IdRes public static final int riv_feed_follow_text_avatar = 0x7f0c052b;
        @IdRes public static final int riv_feed_topic_onlyimage_avatar = 0x7f0c052c;
        @IdRes public static final int riv_feed_topic_text_avatar = 0x7f0c052d;
        @IdRes public static final int riv_gift_popup_avatar = 0x7f0c052e;
        @IdRes public static final int riv_indexbestadapter_userimage = 0x7f0c052f;
        @IdRes public static final int riv_livechose_avatar = 0x7f0c0530;
        @IdRes public static final int riv_livehostpopup_avatar = 0x7f0c0531;
        @IdRes public static final int riv_topiccomment_avatar = 0x7f0c0532;
        @IdRes public static final int riv_userimage = 0x7f0c0533;
        @IdRes public static final int riv_usertimelineitem_avatar = 0x7f0c0534;
        /**
         * rl through rl4 happen to hold consecutive values only because of name order. A new name
         * that sorts among them would separate them, so refer to each one by name rather than by
         * offset from rl.
         */
        @IdRes public static final int rl = 0x7f0c0535;
        @IdRes public static final int rl1 = 0x7f0c0536;
        @IdRes public static final int rl2 = 0x7f0c0537;
        @IdRes public static final int rl3 = 0x7f0c0538;
        @IdRes public static final int rl4 = 0x7f0c0539;
        @IdRes public static final int rlGroup = 0x7f0c053a;
        @IdRes public static final int rlGroupItem2 = 0x7f0c053b;
        @IdRes public static final int rlMore = 0x7f0c053c;
        @IdRes public static final int rlRoot = 0x7f0c053d;
        @IdRes public static final int rlTool = 0x7f0c053e;
        @IdRes public static final int rl_001 = 0x7f0c053f;
        @IdRes public static final int rl_01 = 0x7f0c0540;
        @IdRes public static final int rl_banner = 0x7f0c0541;
        @IdRes public static final int rl_bigpicture = 0x7f0c0542;
        @IdRes public static final int rl_bottom = 0x7f0c0543;
        @IdRes public static final int rl_bottom_root = 0x7f0c0544;
        @IdRes public static final int rl_brandcategory_adapter_item = 0x7f0c0545;
        @IdRes public static final int rl_check = 0x7f0c0546;
        @IdRes public static final int rl_circle_main_headview_group_adapter_item = 0x7f0c0547;
        @IdRes public static final int rl_circlelist_adapter_item = 0x7f0c0548;
        @IdRes public static final int rl_city_province = 0x7f0c0549;
        @IdRes public static final int rl_country_code_adapter_item_text = 0x7f0c054a;
        @IdRes public static final int rl_country_code_adapter_item_title = 0x7f0c054b;
        @IdRes public static final int rl_cover = 0x7f0c054c;
        @IdRes public static final int rl_createshare_bootom = 0x7f0c054d;
        @IdRes public static final int rl_custom_title = 0x7f0c054e;
        @IdRes public static final int rl_custommsg = 0x7f0c054f;
        @IdRes public static final int rl_daily_tutorial_loading = 0x7f0c0550;
        @IdRes public static final int rl_discussioncomment_user = 0x7f0c0551;
        @IdRes public static final int rl_discussionhead_main = 0x7f0c0552;
        @IdRes public static final int rl_et_sendmessage = 0x7f0c0553;
        @IdRes public static final int rl_explorer_bachorgo = 0x7f0c0554;
        @IdRes public static final int rl_explorer_back = 0x7f0c0555;
        @IdRes public static final int rl_explorer_bottom = 0x7f0c0556;
        @IdRes public static final int rl_explorer_top = 0x7f0c0557;
        @IdRes public static final int rl_finish = 0x7f0c0558;
        @IdRes public static final int rl_index_recommend = 0x7f0c0559;
        @IdRes public static final int rl_index_timeline_adapter_item_foot = 0x7f0c055a;
        @IdRes public static final int rl_input_code = 0x7f0c055b;
        @IdRes public static final int rl_input_country_code = 0x7f0c055c;
        @IdRes public static final int rl_input_new_password = 0x7f0c055d;
        @IdRes public static final int rl_input_new_password_phone = 0x7f0c055e;
        @IdRes public static final int rl_input_password = 0x7f0c055f;
        @IdRes public static final int rl_input_phone = 0x7f0c0560;
        @IdRes public static final int rl_input_phone_main = 0x7f0c0561;
        @IdRes public static final int rl_inputdlg_view = 0x7f0c0562;
        @IdRes public static final int rl_iv_pb = 0x7f0c0563;
        @IdRes public static final int rl_kefu_time = 0x7f0c0564;
        @IdRes public static final int rl_l_gif_msg = 0x7f0c0565;
        @IdRes public static final int rl_l_gif_picture = 0x7f0c0566;
        @IdRes public static final int rl_l_image_uname = 0x7f0c0567;
        @IdRes public static final int rl_leave = 0x7f0c0568;
        @IdRes public static final int rl_listview_main = 0x7f0c0569;
        @IdRes public static final int rl_livehead_host = 0x7f0c056a;
        @IdRes public static final int rl_livehostpopup_main = 0x7f0c056b;
        @IdRes public static final int rl_liveim_view_action = 0x7f0c056c;
        @IdRes public static final int rl_liveroom_gift = 0x7f0c056d;
        @IdRes public static final int rl_liveroom_redpackage = 0x7f0c056e;
        @IdRes public static final int rl_lt_sendcontent = 0x7f0c056f;
        @IdRes public static final int rl_message_timeline_adapter_item = 0x7f0c0570;
        @IdRes public static final int rl_pagenum_bottom = 0x7f0c0571;
        @IdRes public static final int rl_pay_cod = 0x7f0c0572;
        @IdRes public static final int rl_r_gif_msg = 0x7f0c0573;
        @IdRes public static final int rl_r_gif_pb = 0x7f0c0574;
        @IdRes public static final int rl_r_gif_picture = 0x7f0c0575;
        @IdRes public static final int rl_review_homewroks_adapter_item = 0x7f0c0576;
        @IdRes public static final int rl_robot = 0x7f0c0577;
        @IdRes public static final int rl_section_tags = 0x7f0c0578;
        @IdRes public static final int rl_section_topic = 0x7f0c0579;
        @IdRes public static final int rl_selectid_fan = 0x7f0c057a;
        @IdRes public static final int rl_selectid_leaner = 0x7f0c057b;
        @IdRes public static final int rl_selectid_shop = 0x7f0c057c;
        @IdRes public static final int rl_selectid_staff = 0x7f0c057d;
        @IdRes public static final int rl_sendmessagelayout_tool = 0x7f0c057e;
        @IdRes public static final int rl_setting_comment = 0x7f0c057f;
        @IdRes public static final int rl_setting_mobilenum = 0x7f0c0580;
        @IdRes public static final int rl_setting_new_followers = 0x7f0c0581;
        @IdRes public static final int rl_setting_password = 0x7f0c0582;
        @IdRes public static final int rl_setting_push = 0x7f0c0583;
        @IdRes public static final int rl_setting_share_collect = 0x7f0c0584;
        @IdRes public static final int rl_sharepop_content = 0x7f0c0585;
        @IdRes public static final int rl_shippingaddress_add = 0x7f0c0586;
        @IdRes public static final int rl_shippingaddress_fline_left = 0x7f0c0587;
        @IdRes public static final int rl_shippingaddress_main = 0x7f0c0588;
        @IdRes public static final int rl_shippingaddressmanage_fline = 0x7f0c0589;
        @IdRes public static final int rl_shippingaddressmanage_fline_left = 0x7f0c058a;
        @IdRes public static final int rl_shippingaddressmanage_top = 0x7f0c058b;
        @IdRes public static final int rl_shipppingaddresseditcreate_default = 0x7f0c058c;
        @IdRes public static final int rl_shipppingaddresseditcreate_delete = 0x7f0c058d;
        @IdRes public static final int rl_system = 0x7f0c058e;
        @IdRes public static final int rl_system_message_adapter_item_url = 0x7f0c058f;
        @IdRes public static final int rl_systype = 0x7f0c0590;
        @IdRes public static final int rl_talent_1 = 0x7f0c0591;
        @IdRes public static final int rl_top = 0x7f0c0592;
        @IdRes public static final int rl_topicbigimagetextadapter_comment = 0x7f0c0593;
        @IdRes public static final int rl_topiccomment_user = 0x7f0c0594;
        @IdRes public static final int rl_topicdetail_main = 0x7f0c0595;
        @IdRes public static final int rl_topiclist_adapter_item_cover = 0x7f0c0596;
        @IdRes public static final int rl_user_navigators_adapter_item1 = 0x7f0c0597;
        @IdRes public static final int rl_user_navigators_adapter_item2 = 0x7f0c0598;
        @IdRes public static final int rl_user_navigators_adapter_item3 = 0x7f0c0599;
        @IdRes public static final int rl_user_navigators_adapter_item4 = 0x7f0c059a;
        @IdRes public static final int rl_valu = 0x7f0c059b;
        @IdRes public static final int rl_verify_dialog = 0x7f0c059c;
        @IdRes public static final int rl_wx_customview_job_resume_item_job_msg = 0x7f0c059d;
        @IdRes public static final int rl_wx_customview_job_resume_item_resume_msg = 0x7f0c059e;
        @IdRes public static final int rl_xlistview_main = 0x7f0c059f;
        @IdRes public static final int rl_zhj = 0x7f0c05a0;
        @IdRes public static final int root_view = 0x7f0c05a1;
        @IdRes public static final int roundedImageView1 = 0x7f0c05a2;
        @IdRes public static final int roundedImageView2 = 0x7f0c05a3;
        @IdRes public static final int roundedImageView3 = 0x7f0c05a4;
        @IdRes public static final int rtl = 0x7f0c05a5;

/**
 * Holds view ids as int constants. Each field is static, final and set from an int literal, so it
 * is a compile-time constant. The Java compiler copies the number into every class that reads it.
 * Such a field may also appear in annotation values and as a switch case label. The flip side is
 * that changing a value here has no effect on callers already compiled until they are rebuilt as
 * well.
 */
  /**
   * Read as R2.id.name. All 350 values are distinct. Each is the previous one plus one, in the
   * same order as the names, running from 0x7f0c05a6 to 0x7f0c0703 (0x703 - 0x5a6 = 349 steps).
   * Distinctness matters for two reasons. A switch on a view id with two case labels of equal
   * value does not compile. A view lookup by a value shared by two names cannot tell which of the
   * two was meant.
   */
    @IdRes
    public static final int rvGridList = 0x7f0c05a6;

    /**
     * rvGroup and rvGroups differ only by the trailing s but are separate ids, 0x7f0c05a7 and
     * 0x7f0c05a8. Picking the wrong one compiles fine and only shows up when no matching view is
     * found.
     */
    @IdRes
    public static final int rvGroup = 0x7f0c05a7;

    @IdRes
    public static final int rvGroups = 0x7f0c05a8;

    /**
     * rvList and rv_list further down are two separate ids, 0x7f0c05a9 and 0x7f0c05b1. Java names
     * are matched exactly, so code using one never finds a view tagged with the other.
     */
    @IdRes
    public static final int rvList = 0x7f0c05a9;

    @IdRes
    public static final int rvPhotos = 0x7f0c05aa;

    @IdRes
    public static final int rvRecommendExpertList = 0x7f0c05ab;

    @IdRes
    public static final int rvTeacherCourses = 0x7f0c05ac;

    @IdRes
    public static final int rv_daily_tutorial = 0x7f0c05ad;

    @IdRes
    public static final int rv_feed_follow_images_item = 0x7f0c05ae;

    @IdRes
    public static final int rv_index_timeline_adapter_item_shares = 0x7f0c05af;

    @IdRes
    public static final int rv_interlude_tags = 0x7f0c05b0;

    @IdRes
    public static final int rv_list = 0x7f0c05b1;

    @IdRes
    public static final int rv_recommend_lessons = 0x7f0c05b2;

    @IdRes
    public static final int rv_service = 0x7f0c05b3;

    @IdRes
    public static final int rv_sharepop_share = 0x7f0c05b4;

    @IdRes
    public static final int rv_tags = 0x7f0c05b5;

    @IdRes
    public static final int save_image_matrix = 0x7f0c05b6;

    @IdRes
    public static final int save_non_transition_alpha = 0x7f0c05b7;

    @IdRes
    public static final int save_scale_type = 0x7f0c05b8;

    @IdRes
    public static final int scale_button = 0x7f0c05b9;

    @IdRes
    public static final int screen = 0x7f0c05ba;

    @IdRes
    public static final int scrollIndicatorDown = 0x7f0c05bb;

    @IdRes
    public static final int scrollIndicatorUp = 0x7f0c05bc;

    /**
     * scrollView, scrollView1 and scrollview are three different ids, 0x7f0c05bd, 0x7f0c05be and
     * 0x7f0c05c2. Only letter case or a digit tells them apart, so a misspelled reference still
     * compiles and simply misses the view.
     */
    @IdRes
    public static final int scrollView = 0x7f0c05bd;

    @IdRes
    public static final int scrollView1 = 0x7f0c05be;

    @IdRes
    public static final int scrollViewContainer = 0x7f0c05bf;

    @IdRes
    public static final int scrollable = 0x7f0c05c0;

    @IdRes
    public static final int scrollerControl = 0x7f0c05c1;

    @IdRes
    public static final int scrollview = 0x7f0c05c2;

    @IdRes
    public static final int sdk_cancel = 0x7f0c05c3;

    @IdRes
    public static final int sdk_chat_finsh = 0x7f0c05c4;

    @IdRes
    public static final int sdk_chat_top = 0x7f0c05c5;

    @IdRes
    public static final int sdk_chattop = 0x7f0c05c6;

    @IdRes
    public static final int sdk_define = 0x7f0c05c7;

    @IdRes
    public static final int sdk_img = 0x7f0c05c8;

    @IdRes
    public static final int sdk_ison = 0x7f0c05c9;

    @IdRes
    public static final int sdk_item_displeasure = 0x7f0c05ca;

    @IdRes
    public static final int sdk_item_good = 0x7f0c05cb;

    @IdRes
    public static final int sdk_item_ordinary = 0x7f0c05cc;

    @IdRes
    public static final int sdk_item_ungood = 0x7f0c05cd;

    @IdRes
    public static final int sdk_item_vgood = 0x7f0c05ce;

    @IdRes
    public static final int sdk_leave_finish = 0x7f0c05cf;

    @IdRes
    public static final int sdk_pj_item = 0x7f0c05d0;

    @IdRes
    public static final int sdk_support = 0x7f0c05d1;

    @IdRes
    public static final int sdk_tv_chatcontent = 0x7f0c05d2;

    @IdRes
    public static final int sdktipTextView = 0x7f0c05d3;

    @IdRes
    public static final int sdt_chat_back = 0x7f0c05d4;

    @IdRes
    public static final int search = 0x7f0c05d5;

    @IdRes
    public static final int search_badge = 0x7f0c05d6;

    @IdRes
    public static final int search_bar = 0x7f0c05d7;

    @IdRes
    public static final int search_button = 0x7f0c05d8;

    @IdRes
    public static final int search_close_btn = 0x7f0c05d9;

    @IdRes
    public static final int search_contacts_layout = 0x7f0c05da;

    @IdRes
    public static final int search_contacts_listview = 0x7f0c05db;

    @IdRes
    public static final int search_edit_frame = 0x7f0c05dc;

    @IdRes
    public static final int search_go_btn = 0x7f0c05dd;

    @IdRes
    public static final int search_icon = 0x7f0c05de;

    @IdRes
    public static final int search_iv = 0x7f0c05df;

    @IdRes
    public static final int search_layout = 0x7f0c05e0;

    @IdRes
    public static final int search_mag_icon = 0x7f0c05e1;

    @IdRes
    public static final int search_plate = 0x7f0c05e2;

    @IdRes
    public static final int search_src_text = 0x7f0c05e3;

    @IdRes
    public static final int search_voice_btn = 0x7f0c05e4;

    /**
     * seek_bar and seekbar are distinct ids, 0x7f0c05e5 and 0x7f0c05e6. The underscore is part of
     * the name, and the two are not interchangeable.
     */
    @IdRes
    public static final int seek_bar = 0x7f0c05e5;

    @IdRes
    public static final int seekbar = 0x7f0c05e6;

    @IdRes
    public static final int selectLayout = 0x7f0c05e7;

    @IdRes
    public static final int select_box = 0x7f0c05e8;

    @IdRes
    public static final int select_contacts_listview = 0x7f0c05e9;

    @IdRes
    public static final int select_dialog_listview = 0x7f0c05ea;

    @IdRes
    public static final int select_finish = 0x7f0c05eb;

    @IdRes
    public static final int select_forward_head = 0x7f0c05ec;

    @IdRes
    public static final int select_forward_name = 0x7f0c05ed;

    @IdRes
    public static final int select_friend_main = 0x7f0c05ee;

    @IdRes
    public static final int select_friends_cancle = 0x7f0c05ef;

    @IdRes
    public static final int select_friends_confirm = 0x7f0c05f0;

    @IdRes
    public static final int select_multi_image_layout = 0x7f0c05f1;

    @IdRes
    public static final int select_name = 0x7f0c05f2;

    @IdRes
    public static final int select_success_btn = 0x7f0c05f3;

    @IdRes
    public static final int select_tab_layout = 0x7f0c05f4;

    @IdRes
    public static final int select_title_back = 0x7f0c05f5;

    @IdRes
    public static final int select_tribes_list = 0x7f0c05f6;

    @IdRes
    public static final int selected_count = 0x7f0c05f7;

    @IdRes
    public static final int selected_view = 0x7f0c05f8;

    @IdRes
    public static final int selfDesc = 0x7f0c05f9;

    @IdRes
    public static final int self_help_menu_notify = 0x7f0c05fa;

    @IdRes
    public static final int self_help_menu_text = 0x7f0c05fb;

    @IdRes
    public static final int selfhelp_bar_keyboard = 0x7f0c05fc;

    @IdRes
    public static final int selfhelp_bar_keyboard_layout = 0x7f0c05fd;

    @IdRes
    public static final int selfhelp_menu = 0x7f0c05fe;

    @IdRes
    public static final int selfhelp_sub_menu_item = 0x7f0c05ff;

    @IdRes
    public static final int send = 0x7f0c0600;

    @IdRes
    public static final int sendMessageView = 0x7f0c0601;

    @IdRes
    public static final int send_at_msg_at_again_tv = 0x7f0c0602;

    @IdRes
    public static final int send_at_msg_contact_nick = 0x7f0c0603;

    @IdRes
    public static final int send_at_msg_contact_portrait = 0x7f0c0604;

    @IdRes
    public static final int send_at_msg_content_tv = 0x7f0c0605;

    @IdRes
    public static final int send_at_msg_read_contact_gv = 0x7f0c0606;

    @IdRes
    public static final int send_at_msg_read_title_tv = 0x7f0c0607;

    @IdRes
    public static final int send_at_msg_time_tv = 0x7f0c0608;

    @IdRes
    public static final int send_at_msg_unread_contact_gv = 0x7f0c0609;

    @IdRes
    public static final int send_at_msg_unread_title_tv = 0x7f0c060a;

    @IdRes
    public static final int send_msg_layout = 0x7f0c060b;

    @IdRes
    public static final int send_original = 0x7f0c060c;

    @IdRes
    public static final int send_original_check = 0x7f0c060d;

    @IdRes
    public static final int send_state = 0x7f0c060e;

    @IdRes
    public static final int send_state_progress = 0x7f0c060f;

    @IdRes
    public static final int service_window_menu_bar = 0x7f0c0610;

    @IdRes
    public static final int service_window_menu_container = 0x7f0c0611;

    @IdRes
    public static final int setting = 0x7f0c0612;

    @IdRes
    public static final int setting_delete = 0x7f0c0613;

    @IdRes
    public static final int share_copy_link = 0x7f0c0614;

    @IdRes
    public static final int share_img = 0x7f0c0615;

    @IdRes
    public static final int share_img_description = 0x7f0c0616;

    @IdRes
    public static final int share_left_img = 0x7f0c0617;

    @IdRes
    public static final int share_qq = 0x7f0c0618;

    @IdRes
    public static final int share_qq_zone = 0x7f0c0619;

    @IdRes
    public static final int share_report = 0x7f0c061a;

    @IdRes
    public static final int share_right_img = 0x7f0c061b;

    @IdRes
    public static final int share_sina = 0x7f0c061c;

    @IdRes
    public static final int share_text = 0x7f0c061d;

    @IdRes
    public static final int share_title = 0x7f0c061e;

    @IdRes
    public static final int share_wechat_circle = 0x7f0c061f;

    @IdRes
    public static final int share_wechat_friend = 0x7f0c0620;

    @IdRes
    public static final int shortcut = 0x7f0c0621;

    @IdRes
    public static final int show_image_item = 0x7f0c0622;

    @IdRes
    public static final int show_time = 0x7f0c0623;

    @IdRes
    public static final int show_time_line = 0x7f0c0624;

    @IdRes
    public static final int showgoodslayout = 0x7f0c0625;

    @IdRes
    public static final int showimage_icon = 0x7f0c0626;

    @IdRes
    public static final int showphoto_back = 0x7f0c0627;

    @IdRes
    public static final int sign_in = 0x7f0c0628;

    @IdRes
    public static final int singleChoice = 0x7f0c0629;

    @IdRes
    public static final int single_select_root = 0x7f0c062a;

    @IdRes
    public static final int siv_banneriten_image = 0x7f0c062b;

    @IdRes
    public static final int siv_topicnormalimagetextadapter_photo = 0x7f0c062c;

    @IdRes
    public static final int skin_bottom_play = 0x7f0c062d;

    @IdRes
    public static final int skin_cb_fullscreen = 0x7f0c062e;

    @IdRes
    public static final int skin_duration = 0x7f0c062f;

    @IdRes
    public static final int skin_play = 0x7f0c0630;

    @IdRes
    public static final int skin_seekbar = 0x7f0c0631;

    @IdRes
    public static final int skin_selecttype = 0x7f0c0632;

    @IdRes
    public static final int skin_selecttype_type = 0x7f0c0633;

    @IdRes
    public static final int skin_starttime = 0x7f0c0634;

    @IdRes
    public static final int skin_type = 0x7f0c0635;

    @IdRes
    public static final int slLoading = 0x7f0c0636;

    @IdRes
    public static final int sl_layout = 0x7f0c0637;

    @IdRes
    public static final int sliding_tab = 0x7f0c0638;

    @IdRes
    public static final int smallLabel = 0x7f0c0639;

    @IdRes
    public static final int smile_layout = 0x7f0c063a;

    @IdRes
    public static final int smily_radio = 0x7f0c063b;

    @IdRes
    public static final int smily_scroller = 0x7f0c063c;

    @IdRes
    public static final int sml_articledetail_edit = 0x7f0c063d;

    @IdRes
    public static final int sml_coursedetail_edit = 0x7f0c063e;

    @IdRes
    public static final int sml_discussdetail_edit = 0x7f0c063f;

    @IdRes
    public static final int sml_topic_commentdetail_edit = 0x7f0c0640;

    @IdRes
    public static final int snackbar_action = 0x7f0c0641;

    @IdRes
    public static final int snackbar_text = 0x7f0c0642;

    @IdRes
    public static final int software = 0x7f0c0643;

    @IdRes
    public static final int solved = 0x7f0c0644;

    @IdRes
    public static final int solving = 0x7f0c0645;

    @IdRes
    public static final int space = 0x7f0c0646;

    @IdRes
    public static final int spaceBottom = 0x7f0c0647;

    @IdRes
    public static final int spaceTop = 0x7f0c0648;

    @IdRes
    public static final int spacer = 0x7f0c0649;

    @IdRes
    public static final int speech_loading_anim = 0x7f0c064a;

    @IdRes
    public static final int split_action_bar = 0x7f0c064b;

    @IdRes
    public static final int spread = 0x7f0c064c;

    @IdRes
    public static final int spread_inside = 0x7f0c064d;

    @IdRes
    public static final int spv = 0x7f0c064e;

    @IdRes
    public static final int src_atop = 0x7f0c064f;

    @IdRes
    public static final int src_in = 0x7f0c0650;

    @IdRes
    public static final int src_over = 0x7f0c0651;

    @IdRes
    public static final int src_pic = 0x7f0c0652;

    @IdRes
    public static final int srl_otheruser_refresh = 0x7f0c0653;

    @IdRes
    public static final int ss = 0x7f0c0654;

    @IdRes
    public static final int start = 0x7f0c0655;

    @IdRes
    public static final int statusLayout_view = 0x7f0c0656;

    @IdRes
    public static final int status_bar_latest_event_content = 0x7f0c0657;

    @IdRes
    public static final int stb_setting_comment = 0x7f0c0658;

    @IdRes
    public static final int stb_setting_new_followers = 0x7f0c0659;

    @IdRes
    public static final int stb_setting_push = 0x7f0c065a;

    @IdRes
    public static final int stb_setting_share_collect = 0x7f0c065b;

    @IdRes
    public static final int submenuarrow = 0x7f0c065c;

    @IdRes
    public static final int submit = 0x7f0c065d;

    @IdRes
    public static final int submit_area = 0x7f0c065e;

    @IdRes
    public static final int submit_count = 0x7f0c065f;

    @IdRes
    public static final int submit_point = 0x7f0c0660;

    @IdRes
    public static final int submit_preview = 0x7f0c0661;

    /**
     * surface_view and surfaceview are distinct ids, 0x7f0c0662 and 0x7f0c0663. The same caution
     * as for seek_bar and seekbar applies.
     */
    @IdRes
    public static final int surface_view = 0x7f0c0662;

    @IdRes
    public static final int surfaceview = 0x7f0c0663;

    @IdRes
    public static final int svContent = 0x7f0c0664;

    @IdRes
    public static final int sv_action = 0x7f0c0665;

    @IdRes
    public static final int sv_action_line = 0x7f0c0666;

    @IdRes
    public static final int sv_school_images = 0x7f0c0667;

    @IdRes
    public static final int sv_video = 0x7f0c0668;

    @IdRes
    public static final int sweep_arrow = 0x7f0c0669;

    @IdRes
    public static final int swipe = 0x7f0c066a;

    @IdRes
    public static final int switcherLayout = 0x7f0c066b;

    @IdRes
    public static final int sysmsg = 0x7f0c066c;

    @IdRes
    public static final int sysmsg_text = 0x7f0c066d;

    @IdRes
    public static final int tabMode = 0x7f0c066e;

    @IdRes
    public static final int tab_icon = 0x7f0c066f;

    @IdRes
    public static final int tab_line = 0x7f0c0670;

    @IdRes
    public static final int tab_title = 0x7f0c0671;

    @IdRes
    public static final int tab_title_tips = 0x7f0c0672;

    @IdRes
    public static final int tag_first = 0x7f0c0673;

    @IdRes
    public static final int tag_last_click_time = 0x7f0c0674;

    @IdRes
    public static final int tag_second = 0x7f0c0675;

    @IdRes
    public static final int tag_transition_group = 0x7f0c0676;

    @IdRes
    public static final int talk = 0x7f0c0677;

    @IdRes
    public static final int template_item_action = 0x7f0c0678;

    @IdRes
    public static final int text = 0x7f0c0679;

    @IdRes
    public static final int text2 = 0x7f0c067a;

    @IdRes
    public static final int textEnd = 0x7f0c067b;

    @IdRes
    public static final int textSpacerNoButtons = 0x7f0c067c;

    @IdRes
    public static final int textSpacerNoTitle = 0x7f0c067d;

    @IdRes
    public static final int textStart = 0x7f0c067e;

    @IdRes
    public static final int textView = 0x7f0c067f;

    @IdRes
    public static final int textView1 = 0x7f0c0680;

    @IdRes
    public static final int textView12 = 0x7f0c0681;

    @IdRes
    public static final int textView13 = 0x7f0c0682;

    @IdRes
    public static final int textView2 = 0x7f0c0683;

    @IdRes
    public static final int textView22 = 0x7f0c0684;

    @IdRes
    public static final int textView23 = 0x7f0c0685;

    @IdRes
    public static final int textView24 = 0x7f0c0686;

    @IdRes
    public static final int textView26 = 0x7f0c0687;

    @IdRes
    public static final int textView28 = 0x7f0c0688;

    @IdRes
    public static final int textView3 = 0x7f0c0689;

    @IdRes
    public static final int textView4 = 0x7f0c068a;

    @IdRes
    public static final int textView5 = 0x7f0c068b;

    @IdRes
    public static final int textView6 = 0x7f0c068c;

    @IdRes
    public static final int textView7 = 0x7f0c068d;

    @IdRes
    public static final int textView8 = 0x7f0c068e;

    @IdRes
    public static final int textView_count_down = 0x7f0c068f;

    @IdRes
    public static final int textView_release_to_cancel = 0x7f0c0690;

    @IdRes
    public static final int textView_up_to_cancel = 0x7f0c0691;

    @IdRes
    public static final int text_input_password_toggle = 0x7f0c0692;

    @IdRes
    public static final int text_phone = 0x7f0c0693;

    @IdRes
    public static final int textinput_counter = 0x7f0c0694;

    @IdRes
    public static final int textinput_error = 0x7f0c0695;

    @IdRes
    public static final int textureView = 0x7f0c0696;

    @IdRes
    public static final int time = 0x7f0c0697;

    @IdRes
    public static final int tips = 0x7f0c0698;

    @IdRes
    public static final int title = 0x7f0c0699;

    @IdRes
    public static final int titleDivider = 0x7f0c069a;

    @IdRes
    public static final int titleDividerNoCustom = 0x7f0c069b;

    @IdRes
    public static final int title_back = 0x7f0c069c;

    @IdRes
    public static final int title_bar = 0x7f0c069d;

    @IdRes
    public static final int title_bar_layout = 0x7f0c069e;

    @IdRes
    public static final int title_bar_shadow_view = 0x7f0c069f;

    @IdRes
    public static final int title_button = 0x7f0c06a0;

    @IdRes
    public static final int title_edit_content = 0x7f0c06a1;

    @IdRes
    public static final int title_edit_title = 0x7f0c06a2;

    @IdRes
    public static final int title_layout = 0x7f0c06a3;

    @IdRes
    public static final int title_line = 0x7f0c06a4;

    @IdRes
    public static final int title_part = 0x7f0c06a5;

    @IdRes
    public static final int title_self_state = 0x7f0c06a6;

    @IdRes
    public static final int title_self_title = 0x7f0c06a7;

    @IdRes
    public static final int title_template = 0x7f0c06a8;

    @IdRes
    public static final int title_text = 0x7f0c06a9;

    @IdRes
    public static final int title_tv = 0x7f0c06aa;

    @IdRes
    public static final int toast_image = 0x7f0c06ab;

    @IdRes
    public static final int toast_text = 0x7f0c06ac;

    @IdRes
    public static final int toast_time = 0x7f0c06ad;

    @IdRes
    public static final int too_short_toast_text = 0x7f0c06ae;

    @IdRes
    public static final int toolbar = 0x7f0c06af;

    @IdRes
    public static final int toolbar_tabs = 0x7f0c06b0;

    @IdRes
    public static final int tooltip_headview = 0x7f0c06b1;

    @IdRes
    public static final int tooltip_more_detail = 0x7f0c06b2;

    @IdRes
    public static final int tooltip_more_dismiss = 0x7f0c06b3;

    @IdRes
    public static final int top = 0x7f0c06b4;

    @IdRes
    public static final int topPanel = 0x7f0c06b5;

    @IdRes
    public static final int top_divider = 0x7f0c06b6;

    @IdRes
    public static final int topiccomment_topbg = 0x7f0c06b7;

    @IdRes
    public static final int touch_outside = 0x7f0c06b8;

    /**
     * tpiIndicator and tpi_indicator are distinct ids, 0x7f0c06b9 and 0x7f0c06ba. A lookup with
     * one does not match a view carrying the other.
     */
    @IdRes
    public static final int tpiIndicator = 0x7f0c06b9;

    @IdRes
    public static final int tpi_indicator = 0x7f0c06ba;

    @IdRes
    public static final int tpi_myloginlist_indicator = 0x7f0c06bb;

    @IdRes
    public static final int tpi_otheruser_indicator = 0x7f0c06bc;

    @IdRes
    public static final int tpi_tutorialindex_indicator = 0x7f0c06bd;

    @IdRes
    public static final int transition_current_scene = 0x7f0c06be;

    @IdRes
    public static final int transition_layout_save = 0x7f0c06bf;

    @IdRes
    public static final int transition_position = 0x7f0c06c0;

    @IdRes
    public static final int transition_scene_layoutid_cache = 0x7f0c06c1;

    @IdRes
    public static final int transition_transform = 0x7f0c06c2;

    @IdRes
    public static final int tribe_button = 0x7f0c06c3;

    @IdRes
    public static final int tribe_button_layout = 0x7f0c06c4;

    @IdRes
    public static final int tribe_button_line = 0x7f0c06c5;

    @IdRes
    public static final int tribe_head = 0x7f0c06c6;

    @IdRes
    public static final int tribe_member_listview = 0x7f0c06c7;

    @IdRes
    public static final int tribe_name = 0x7f0c06c8;

    @IdRes
    public static final int tribe_select_box = 0x7f0c06c9;

    @IdRes
    public static final int turn_button = 0x7f0c06ca;

    @IdRes
    public static final int tutor_onclick = 0x7f0c06cb;

    @IdRes
    public static final int tutor_status = 0x7f0c06cc;

    @IdRes
    public static final int tutroral_container = 0x7f0c06cd;

    @IdRes
    public static final int tv000 = 0x7f0c06ce;

    @IdRes
    public static final int tv001 = 0x7f0c06cf;

    @IdRes
    public static final int tv1 = 0x7f0c06d0;

    @IdRes
    public static final int tv2 = 0x7f0c06d1;

    @IdRes
    public static final int tvAdvertising = 0x7f0c06d2;

    @IdRes
    public static final int tvCancel = 0x7f0c06d3;

    @IdRes
    public static final int tvCloseRecommendProduct = 0x7f0c06d4;

    @IdRes
    public static final int tvCollectInfo = 0x7f0c06d5;

    @IdRes
    public static final int tvComment = 0x7f0c06d6;

    @IdRes
    public static final int tvCommentCount = 0x7f0c06d7;

    @IdRes
    public static final int tvCommentSort = 0x7f0c06d8;

    @IdRes
    public static final int tvContent = 0x7f0c06d9;

    @IdRes
    public static final int tvCreate = 0x7f0c06da;

    @IdRes
    public static final int tvDataDelete = 0x7f0c06db;

    @IdRes
    public static final int tvDesc = 0x7f0c06dc;

    @IdRes
    public static final int tvDivide = 0x7f0c06dd;

    @IdRes
    public static final int tvExpandIcon = 0x7f0c06de;

    @IdRes
    public static final int tvExpertDesc = 0x7f0c06df;

    @IdRes
    public static final int tvExpertFollow = 0x7f0c06e0;

    @IdRes
    public static final int tvExpertName = 0x7f0c06e1;

    @IdRes
    public static final int tvFirstModuleSubtitle = 0x7f0c06e2;

    @IdRes
    public static final int tvFirstModuleTitle = 0x7f0c06e3;

    @IdRes
    public static final int tvFollow = 0x7f0c06e4;

    @IdRes
    public static final int tvFollowTeacher = 0x7f0c06e5;

    @IdRes
    public static final int tvForthModuleSubtitle = 0x7f0c06e6;

    @IdRes
    public static final int tvForthModuleTitle = 0x7f0c06e7;

    @IdRes
    public static final int tvGroup = 0x7f0c06e8;

    @IdRes
    public static final int tvGroupItem1 = 0x7f0c06e9;

    @IdRes
    public static final int tvGroupName = 0x7f0c06ea;

    @IdRes
    public static final int tvGroupTitle = 0x7f0c06eb;

    @IdRes
    public static final int tvGroupTopicCount = 0x7f0c06ec;

    @IdRes
    public static final int tvHorizontalBottom = 0x7f0c06ed;

    @IdRes
    public static final int tvInfoSubTitle = 0x7f0c06ee;

    @IdRes
    public static final int tvInfoTime = 0x7f0c06ef;

    @IdRes
    public static final int tvInfoTitle = 0x7f0c06f0;

    @IdRes
    public static final int tvItem = 0x7f0c06f1;

    @IdRes
    public static final int tvLikeInfo = 0x7f0c06f2;

    @IdRes
    public static final int tvMore = 0x7f0c06f3;

    @IdRes
    public static final int tvMoreAction = 0x7f0c06f4;

    @IdRes
    public static final int tvPopularityTitle = 0x7f0c06f5;

    @IdRes
    public static final int tvQuickFollow = 0x7f0c06f6;

    @IdRes
    public static final int tvRecommendRecruitmentInfo = 0x7f0c06f7;

    @IdRes
    public static final int tvRefresh = 0x7f0c06f8;

    @IdRes
    public static final int tvSecondModuleSubtitle = 0x7f0c06f9;

    @IdRes
    public static final int tvSecondModuleTitle = 0x7f0c06fa;

    @IdRes
    public static final int tvSend = 0x7f0c06fb;

    @IdRes
    public static final int tvStatisticAction = 0x7f0c06fc;

    @IdRes
    public static final int tvStatisticDetail = 0x7f0c06fd;

    @IdRes
    public static final int tvStatisticDetailLine = 0x7f0c06fe;

    @IdRes
    public static final int tvStatisticPage = 0x7f0c06ff;

    @IdRes
    public static final int tvSubTitle = 0x7f0c0700;

    @IdRes
    public static final int tvSubmit = 0x7f0c0701;

    @IdRes
    public static final int tvTag = 0x7f0c0702;

    /**
     * This is the highest value in the class, 0x7f0c0703. Any id added to this class must keep
     * every value unique, for the switch and lookup reasons given on the id class.
     */
    @IdRes
    public static final int tvTailTab = 0x7f0c0703;

/**
 * This file shows one part of the R2 class: view id resource constants, from tvTailTabIcon
 * through tv_passwordtitle. The other parts of the class are in other files.
 */
  /**
   * Every field in this nested class is a static final int set from a literal, so each one is a
   * compile-time constant. Java copies such constants into the class files of the code that reads
   * them, so changing a value here has no effect on already compiled callers until they are
   * rebuilt. Being constants, they can also serve as case labels in a switch or as annotation
   * arguments, which a field that is not final could not.
   */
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
    /**
     * Ids that @BindView and @OnClick name and the entries above lack. Each value comes
     * from an unused run of the id range, so no two ids in this class share one.
     */
    @IdRes
    public static final int bv_coursehead_ads = 0x7f0c007b;
    @IdRes
    public static final int clTeacherCourseMore = 0x7f0c007c;
    @IdRes
    public static final int cl_live_doing_tips = 0x7f0c007d;
    @IdRes
    public static final int cl_ranking_main = 0x7f0c007e;
    @IdRes
    public static final int cl_shares_tag_main = 0x7f0c007f;
    @IdRes
    public static final int ctl_article_tag_collapsing_toolbar = 0x7f0c0080;
    @IdRes
    public static final int ctl_ranking_collapsing_toolbar = 0x7f0c0081;
    @IdRes
    public static final int ctl_shares_tag_collapsing_toolbar = 0x7f0c0082;
    @IdRes
    public static final int discussdetail_content = 0x7f0c0083;
    @IdRes
    public static final int edt_createlive_title = 0x7f0c0084;
    @IdRes
    public static final int indicator_live_summary = 0x7f0c0085;
    @IdRes
    public static final int ivTeacherAvatar = 0x7f0c0086;
    @IdRes
    public static final int iv_adatar = 0x7f0c0087;
    @IdRes
    public static final int iv_article_tag_bg = 0x7f0c0088;
    @IdRes
    public static final int iv_back_btn = 0x7f0c0089;
    @IdRes
    public static final int iv_close = 0x7f0c008a;
    @IdRes
    public static final int iv_coursehead_collect = 0x7f0c008b;
    @IdRes
    public static final int iv_coursehead_praise = 0x7f0c008c;
    @IdRes
    public static final int iv_coursehead_share = 0x7f0c008d;
    @IdRes
    public static final int iv_createlive_imagebg = 0x7f0c008e;
    @IdRes
    public static final int iv_createlive_shareicon = 0x7f0c008f;
    @IdRes
    public static final int iv_goto_live_room = 0x7f0c0090;
    @IdRes
    public static final int iv_no_homework = 0x7f0c0091;
    @IdRes
    public static final int iv_rankinghead_bg = 0x7f0c0092;
    @IdRes
    public static final int iv_recommend_topics_adapter_item_avatar1 = 0x7f0c0093;
    @IdRes
    public static final int iv_recommend_topics_adapter_item_avatar2 = 0x7f0c0094;
    @IdRes
    public static final int iv_recommend_topics_adapter_item_avatar3 = 0x7f0c0095;
    @IdRes
    public static final int iv_shares_tag_bg = 0x7f0c0096;
    @IdRes
    public static final int iv_sharetag_circle = 0x7f0c0097;
    @IdRes
    public static final int iv_sharetag_wechat = 0x7f0c0098;
    @IdRes
    public static final int iv_tip_collect = 0x7f0c0099;
    @IdRes
    public static final int listview = 0x7f0c009a;
    @IdRes
    public static final int ll_coursehead_homework = 0x7f0c009b;
    @IdRes
    public static final int ll_coursehead_references = 0x7f0c009c;
    @IdRes
    public static final int ll_createlive_playback = 0x7f0c009d;
    @IdRes
    public static final int ll_createlive_share = 0x7f0c009e;
    @IdRes
    public static final int ll_recommendation = 0x7f0c009f;
    @IdRes
    public static final int ly_livehost_main = 0x7f0c00a0;
    @IdRes
    public static final int tv_ranking_prize_count1 = 0x7f0c00a1;
    @IdRes
    public static final int tv_ranking_prize_count2 = 0x7f0c00a2;
    @IdRes
    public static final int tv_ranking_prize_count3 = 0x7f0c00a3;
    @IdRes
    public static final int tv_ranking_prize_nickname1 = 0x7f0c00a4;
    @IdRes
    public static final int tv_ranking_prize_nickname2 = 0x7f0c00a5;
    @IdRes
    public static final int tv_ranking_prize_nickname3 = 0x7f0c00a6;
    @IdRes
    public static final int tv_ranking_prize_text1 = 0x7f0c00a7;
    @IdRes
    public static final int tv_ranking_prize_text2 = 0x7f0c00a8;
    @IdRes
    public static final int tv_ranking_prize_text3 = 0x7f0c00a9;
    @IdRes
    public static final int tv_rankinghead_name = 0x7f0c00aa;
    @IdRes
    public static final int tv_rankinghead_province = 0x7f0c00ab;
    @IdRes
    public static final int tv_shares_tag_desc = 0x7f0c00ac;
    @IdRes
    public static final int tv_shares_tag_name = 0x7f0c00ad;
    @IdRes
    public static final int txv_livehost_video = 0x7f0c00ae;
    @IdRes
    public static final int v_mock_status = 0x7f0c00af;
    @IdRes
    public static final int v_praise_layout = 0x7f0c00b0;
    @IdRes
    public static final int vp_live_summary = 0x7f0c00b1;
    @IdRes
    public static final int wv_coursehead_webview = 0x7f0c00b2;
    @IdRes
    public static final int xlv_pull_to_refresh = 0x7f0c00b3;
  }

// Drawable resource ids: constants that map drawable names to their resource values.
    /**
     * Every field below is a static final int set from a literal, so each one is a compile-time
     * constant. The compiler copies its value into every class that reads it, which is also why
     * these names can appear in annotation arguments and switch case labels. A value changed here
     * reaches those classes only after they are recompiled; until then they keep using the old
     * number.
     */
    public static final class drawable {
        /**
         * Values rise by exactly one per line, in the same order as the names, from 2131296754
         * here to 2131297035 on the last entry. That is 2131297035 - 2131296754 = 281 steps, so
         * 282 entries, each with its own value. An entry inserted mid-list with a neighbour's
         * value plus one would collide with the next entry. Every later value would have to move
         * up by one to keep the values unique and ascending.
         */
        @android.support.annotation.DrawableRes public static final int aliwx_video_chat_right_video_icon = 2131296754;
        @android.support.annotation.DrawableRes public static final int aliwx_weitao_msg_bg = 2131296755;
        @android.support.annotation.DrawableRes public static final int aliwx_wq_common_green_btn_bg = 2131296756;
        @android.support.annotation.DrawableRes public static final int aliwx_wq_common_grey_btn_bg = 2131296757;
        @android.support.annotation.DrawableRes public static final int aliwx_wx_column_bg = 2131296758;
        @android.support.annotation.DrawableRes public static final int animation_live_bubble = 2131296759;
        @android.support.annotation.DrawableRes public static final int animation_speech_wave = 2131296760;
        @android.support.annotation.DrawableRes public static final int arrow = 2131296761;
        @android.support.annotation.DrawableRes public static final int arrow_down_pink = 2131296762;
        @android.support.annotation.DrawableRes public static final int arrow_left = 2131296763;
        @android.support.annotation.DrawableRes public static final int arrow_up = 2131296764;
        @android.support.annotation.DrawableRes public static final int arrow_up_pink = 2131296765;
        @android.support.annotation.DrawableRes public static final int avd_hide_password = 2131296766;
        @android.support.annotation.DrawableRes public static final int avd_show_password = 2131296767;
        /**
         * Identifiers may begin with a letter followed by digits and underscores, so names such as
         * b_0_bg_white_d4_r_2 are used exactly as written.
         */
        @android.support.annotation.DrawableRes public static final int b_0_bg_white_d4_r_2 = 2131296768;
        @android.support.annotation.DrawableRes public static final int b_line_bg_transparent_r_0 = 2131296769;
        @android.support.annotation.DrawableRes public static final int back_btn_text_bg = 2131296770;
        @android.support.annotation.DrawableRes public static final int backback = 2131296771;
        @android.support.annotation.DrawableRes public static final int background_popover = 2131296772;
        @android.support.annotation.DrawableRes public static final int background_purple_popover = 2131296773;
        @android.support.annotation.DrawableRes public static final int banner_bg = 2131296774;
        @android.support.annotation.DrawableRes public static final int bg_bottom_custom_dialog = 2131296775;
        @android.support.annotation.DrawableRes public static final int bg_movie_add_shoot = 2131296776;
        @android.support.annotation.DrawableRes public static final int bg_movie_add_shoot_select = 2131296777;
        @android.support.annotation.DrawableRes public static final int bg_title_custom_dialog = 2131296778;
        @android.support.annotation.DrawableRes public static final int black_release = 2131296779;
        @android.support.annotation.DrawableRes public static final int btn_add_image = 2131296780;
        @android.support.annotation.DrawableRes public static final int btn_add_image2 = 2131296781;
        @android.support.annotation.DrawableRes public static final int btn_check = 2131296782;
        @android.support.annotation.DrawableRes public static final int btn_check_bg = 2131296783;
        @android.support.annotation.DrawableRes public static final int btn_check_press = 2131296784;
        @android.support.annotation.DrawableRes public static final int btn_checkmark = 2131296785;
        @android.support.annotation.DrawableRes public static final int btn_checkmark_press = 2131296786;
        /**
         * btn_circle (2131296787) and btn_cirle (2131296788) are separate names with separate
         * values. Each caller gets only the drawable whose exact name it uses, and renaming either
         * one breaks every caller that reads it.
         */
        @android.support.annotation.DrawableRes public static final int btn_circle = 2131296787;
        /**
         * btn_cirle and btn_cirle_press are kept as spelled. A reference must match the identifier
         * exactly or it does not compile.
         */
        @android.support.annotation.DrawableRes public static final int btn_cirle = 2131296788;
        @android.support.annotation.DrawableRes public static final int btn_cirle_press = 2131296789;
        @android.support.annotation.DrawableRes public static final int btn_clickselect2_bg = 2131296790;
        @android.support.annotation.DrawableRes public static final int btn_close2 = 2131296791;
        @android.support.annotation.DrawableRes public static final int btn_code = 2131296792;
        /**
         * The btn_corners_ff5577_* entries on lines 47 to 50 differ only in their suffix. Each
         * suffix maps to its own id, 2131296794 to 2131296797, so each caller gets exactly the one
         * it names.
         */
        @android.support.annotation.DrawableRes public static final int btn_corners_999999_pink_ring = 2131296793;
        @android.support.annotation.DrawableRes public static final int btn_corners_ff5577_d3d3d3_radius5 = 2131296794;
        @android.support.annotation.DrawableRes public static final int btn_corners_ff5577_radius15 = 2131296795;
        @android.support.annotation.DrawableRes public static final int btn_corners_ff5577_radius25 = 2131296796;
        @android.support.annotation.DrawableRes public static final int btn_corners_ff5577_radius5 = 2131296797;
        @android.support.annotation.DrawableRes public static final int btn_corners_green_ring = 2131296798;
        @android.support.annotation.DrawableRes public static final int btn_corners_green_white = 2131296799;
        @android.support.annotation.DrawableRes public static final int btn_corners_index_search = 2131296800;
        @android.support.annotation.DrawableRes public static final int btn_corners_pink_cccccc_ring_radius5 = 2131296801;
        @android.support.annotation.DrawableRes public static final int btn_course_collect = 2131296802;
        @android.support.annotation.DrawableRes public static final int btn_course_collect_normal = 2131296803;
        @android.support.annotation.DrawableRes public static final int btn_course_collect_selected = 2131296804;
        @android.support.annotation.DrawableRes public static final int btn_course_praise = 2131296805;
        @android.support.annotation.DrawableRes public static final int btn_course_praise_normal = 2131296806;
        @android.support.annotation.DrawableRes public static final int btn_course_praise_selected = 2131296807;
        @android.support.annotation.DrawableRes public static final int btn_course_share = 2131296808;
        @android.support.annotation.DrawableRes public static final int btn_createlive_circle = 2131296809;
        @android.support.annotation.DrawableRes public static final int btn_discussion_praise = 2131296810;
        @android.support.annotation.DrawableRes public static final int btn_discussion_praise_bg = 2131296811;
        @android.support.annotation.DrawableRes public static final int btn_edit = 2131296812;
        @android.support.annotation.DrawableRes public static final int btn_edit_close = 2131296813;
        @android.support.annotation.DrawableRes public static final int btn_identity_bg = 2131296814;
        @android.support.annotation.DrawableRes public static final int btn_index_heart = 2131296815;
        @android.support.annotation.DrawableRes public static final int btn_index_praise = 2131296816;
        @android.support.annotation.DrawableRes public static final int btn_live_close = 2131296817;
        @android.support.annotation.DrawableRes public static final int btn_login_qq = 2131296818;
        @android.support.annotation.DrawableRes public static final int btn_login_wechat = 2131296819;
        @android.support.annotation.DrawableRes public static final int btn_login_weibo = 2131296820;
        @android.support.annotation.DrawableRes public static final int btn_look_delete = 2131296821;
        @android.support.annotation.DrawableRes public static final int btn_no_border_pink_bg = 2131296822;
        @android.support.annotation.DrawableRes public static final int btn_push = 2131296823;
        @android.support.annotation.DrawableRes public static final int btn_r25_cccccc_ff5577 = 2131296824;
        @android.support.annotation.DrawableRes public static final int btn_red_close = 2131296825;
        @android.support.annotation.DrawableRes public static final int btn_review_flower = 2131296826;
        @android.support.annotation.DrawableRes public static final int btn_select = 2131296827;
        @android.support.annotation.DrawableRes public static final int btn_select_bg = 2131296828;
        @android.support.annotation.DrawableRes public static final int btn_select_press = 2131296829;
        @android.support.annotation.DrawableRes public static final int btn_share_close = 2131296830;
        @android.support.annotation.DrawableRes public static final int btn_small_praise_normal = 2131296831;
        @android.support.annotation.DrawableRes public static final int btn_textcolor = 2131296832;
        @android.support.annotation.DrawableRes public static final int btn_textcolor_00be00_999999 = 2131296833;
        @android.support.annotation.DrawableRes public static final int btn_textcolor_333333_pink = 2131296834;
        @android.support.annotation.DrawableRes public static final int btn_textcolor_666666_pink = 2131296835;
        @android.support.annotation.DrawableRes public static final int btn_textcolor_999999_pink = 2131296836;
        @android.support.annotation.DrawableRes public static final int btn_textcolor_pink_cccccc = 2131296837;
        @android.support.annotation.DrawableRes public static final int btn_textcolor_white_333333 = 2131296838;
        @android.support.annotation.DrawableRes public static final int btn_toolbar_close = 2131296839;
        @android.support.annotation.DrawableRes public static final int btn_topic_collect = 2131296840;
        @android.support.annotation.DrawableRes public static final int btn_topic_collect_normal = 2131296841;
        @android.support.annotation.DrawableRes public static final int btn_topic_collect_selected = 2131296842;
        @android.support.annotation.DrawableRes public static final int btn_topic_praise = 2131296843;
        @android.support.annotation.DrawableRes public static final int btn_topic_praise_normal = 2131296844;
        @android.support.annotation.DrawableRes public static final int btn_topic_praise_selected = 2131296845;
        @android.support.annotation.DrawableRes public static final int btn_tutor_bg = 2131296846;
        @android.support.annotation.DrawableRes public static final int btn_tutorclick = 2131296847;
        @android.support.annotation.DrawableRes public static final int btn_tutorclick_press = 2131296848;
        @android.support.annotation.DrawableRes public static final int btn_video_begin = 2131296849;
        @android.support.annotation.DrawableRes public static final int btn_voucher_select = 2131296850;
        @android.support.annotation.DrawableRes public static final int btn_web_back = 2131296851;
        @android.support.annotation.DrawableRes public static final int btn_web_back_white = 2131296852;
        @android.support.annotation.DrawableRes public static final int btn_wechat = 2131296853;
        /**
         * btnvoice1 follows btn_wechat and precedes bubble_00. bubble_00 - 1 equals this value,
         * 2131296854, so a bubble index of -1 selects it.
         */
        @android.support.annotation.DrawableRes public static final int btnvoice1 = 2131296854;
        /**
         * The 27 entries bubble_00 to bubble_26 run from 2131296855 to 2131296881 without a gap,
         * so bubble_00 + 5 equals bubble_05 with the values as written. Code that indexes by
         * adding to bubble_00 depends on that run staying contiguous and in this order. A single
         * name added or removed inside the run breaks it.
         */
        @android.support.annotation.DrawableRes public static final int bubble_00 = 2131296855;
        @android.support.annotation.DrawableRes public static final int bubble_01 = 2131296856;
        @android.support.annotation.DrawableRes public static final int bubble_02 = 2131296857;
        @android.support.annotation.DrawableRes public static final int bubble_03 = 2131296858;
        @android.support.annotation.DrawableRes public static final int bubble_04 = 2131296859;
        @android.support.annotation.DrawableRes public static final int bubble_05 = 2131296860;
        @android.support.annotation.DrawableRes public static final int bubble_06 = 2131296861;
        @android.support.annotation.DrawableRes public static final int bubble_07 = 2131296862;
        @android.support.annotation.DrawableRes public static final int bubble_08 = 2131296863;
        @android.support.annotation.DrawableRes public static final int bubble_09 = 2131296864;
        @android.support.annotation.DrawableRes public static final int bubble_10 = 2131296865;
        @android.support.annotation.DrawableRes public static final int bubble_11 = 2131296866;
        @android.support.annotation.DrawableRes public static final int bubble_12 = 2131296867;
        @android.support.annotation.DrawableRes public static final int bubble_13 = 2131296868;
        @android.support.annotation.DrawableRes public static final int bubble_14 = 2131296869;
        @android.support.annotation.DrawableRes public static final int bubble_15 = 2131296870;
        @android.support.annotation.DrawableRes public static final int bubble_16 = 2131296871;
        @android.support.annotation.DrawableRes public static final int bubble_17 = 2131296872;
        @android.support.annotation.DrawableRes public static final int bubble_18 = 2131296873;
        @android.support.annotation.DrawableRes public static final int bubble_19 = 2131296874;
        @android.support.annotation.DrawableRes public static final int bubble_20 = 2131296875;
        @android.support.annotation.DrawableRes public static final int bubble_21 = 2131296876;
        @android.support.annotation.DrawableRes public static final int bubble_22 = 2131296877;
        @android.support.annotation.DrawableRes public static final int bubble_23 = 2131296878;
        @android.support.annotation.DrawableRes public static final int bubble_24 = 2131296879;
        @android.support.annotation.DrawableRes public static final int bubble_25 = 2131296880;
        /**
         * bubble_26 is the last member of the run. bubble_00 + 27 is button_bg_red on the next
         * line, so an index past 26 silently selects an unrelated drawable rather than failing.
         */
        @android.support.annotation.DrawableRes public static final int bubble_26 = 2131296881;
        /**
         * The entries from here on continue the same one-step sequence, 2131296882 and up, with no
         * gap after the last bubble entry on line 134.
         */
        @android.support.annotation.DrawableRes public static final int button_bg_red = 2131296882;
        @android.support.annotation.DrawableRes public static final int campaign_popup_bg = 2131296883;
        @android.support.annotation.DrawableRes public static final int cb_square_bg = 2131296884;
        @android.support.annotation.DrawableRes public static final int chat_blacklist_style = 2131296885;
        @android.support.annotation.DrawableRes public static final int chat_camera_style = 2131296886;
        @android.support.annotation.DrawableRes public static final int chat_conclusion_style = 2131296887;
        @android.support.annotation.DrawableRes public static final int chat_head2 = 2131296888;
        @android.support.annotation.DrawableRes public static final int chat_headback = 2131296889;
        @android.support.annotation.DrawableRes public static final int chat_photo_style = 2131296890;
        @android.support.annotation.DrawableRes public static final int chat_phrase_style = 2131296891;
        @android.support.annotation.DrawableRes public static final int chat_summary_style = 2131296892;
        @android.support.annotation.DrawableRes public static final int chat_tool_blacklist_select01 = 2131296893;
        @android.support.annotation.DrawableRes public static final int chat_tool_blacklist_select02 = 2131296894;
        @android.support.annotation.DrawableRes public static final int chat_tool_camera_select01 = 2131296895;
        @android.support.annotation.DrawableRes public static final int chat_tool_camera_select02 = 2131296896;
        @android.support.annotation.DrawableRes public static final int chat_tool_conclusion_select01 = 2131296897;
        @android.support.annotation.DrawableRes public static final int chat_tool_conclusion_select02 = 2131296898;
        @android.support.annotation.DrawableRes public static final int chat_tool_photo_select01 = 2131296899;
        @android.support.annotation.DrawableRes public static final int chat_tool_photo_select02 = 2131296900;
        @android.support.annotation.DrawableRes public static final int chat_tool_phrase_select01 = 2131296901;
        @android.support.annotation.DrawableRes public static final int chat_tool_phrase_select02 = 2131296902;
        @android.support.annotation.DrawableRes public static final int chat_tool_summary = 2131296903;
        @android.support.annotation.DrawableRes public static final int chat_tool_summary01 = 2131296904;
        @android.support.annotation.DrawableRes public static final int chat_tool_summary02 = 2131296905;
        @android.support.annotation.DrawableRes public static final int chat_tool_video_pressed = 2131296906;
        @android.support.annotation.DrawableRes public static final int chat_tool_video_select = 2131296907;
        @android.support.annotation.DrawableRes public static final int chat_video_style = 2131296908;
        @android.support.annotation.DrawableRes public static final int chatfrom_bg = 2131296909;
        @android.support.annotation.DrawableRes public static final int chatting_selfhelp_bar_keyboard_drawable = 2131296910;
        @android.support.annotation.DrawableRes public static final int chatto_bg = 2131296911;
        @android.support.annotation.DrawableRes public static final int check_screen_status_bg = 2131296912;
        /**
         * checkbg is the entry just before the circle_* run. circle_01 - 1 equals this value,
         * 2131296913, so an index that underflows by one lands here.
         */
        @android.support.annotation.DrawableRes public static final int checkbg = 2131296913;
        /**
         * The 25 entries circle_01 to circle_25 run from 2131296914 to 2131296938 without a gap.
         * This run starts at 01, while the bubble run starts at 00. So circle_01 + n is
         * circle_(n+1): for example, circle_01 + 4 = 2131296918 = circle_05. An index computed the
         * same way for both runs is off by one for this run.
         */
        @android.support.annotation.DrawableRes public static final int circle_01 = 2131296914;
        @android.support.annotation.DrawableRes public static final int circle_02 = 2131296915;
        @android.support.annotation.DrawableRes public static final int circle_03 = 2131296916;
        @android.support.annotation.DrawableRes public static final int circle_04 = 2131296917;
        @android.support.annotation.DrawableRes public static final int circle_05 = 2131296918;
        @android.support.annotation.DrawableRes public static final int circle_06 = 2131296919;
        @android.support.annotation.DrawableRes public static final int circle_07 = 2131296920;
        @android.support.annotation.DrawableRes public static final int circle_08 = 2131296921;
        @android.support.annotation.DrawableRes public static final int circle_09 = 2131296922;
        @android.support.annotation.DrawableRes public static final int circle_10 = 2131296923;
        @android.support.annotation.DrawableRes public static final int circle_11 = 2131296924;
        @android.support.annotation.DrawableRes public static final int circle_12 = 2131296925;
        @android.support.annotation.DrawableRes public static final int circle_13 = 2131296926;
        @android.support.annotation.DrawableRes public static final int circle_14 = 2131296927;
        @android.support.annotation.DrawableRes public static final int circle_15 = 2131296928;
        @android.support.annotation.DrawableRes public static final int circle_16 = 2131296929;
        @android.support.annotation.DrawableRes public static final int circle_17 = 2131296930;
        @android.support.annotation.DrawableRes public static final int circle_18 = 2131296931;
        @android.support.annotation.DrawableRes public static final int circle_19 = 2131296932;
        @android.support.annotation.DrawableRes public static final int circle_20 = 2131296933;
        @android.support.annotation.DrawableRes public static final int circle_21 = 2131296934;
        @android.support.annotation.DrawableRes public static final int circle_22 = 2131296935;
        @android.support.annotation.DrawableRes public static final int circle_23 = 2131296936;
        @android.support.annotation.DrawableRes public static final int circle_24 = 2131296937;
        @android.support.annotation.DrawableRes public static final int circle_25 = 2131296938;
        /**
         * The circle_* run ends on the line above at 2131296938. circle_arrow_r and
         * circle_bg_gray_btn share the prefix but sit outside the numbered run. Arithmetic from
         * circle_01 that goes past 24 lands on them (circle_01 + 25 = circle_arrow_r).
         */
        @android.support.annotation.DrawableRes public static final int circle_arrow_r = 2131296939;
        @android.support.annotation.DrawableRes public static final int circle_bg_gray_btn = 2131296940;
        @android.support.annotation.DrawableRes public static final int community_index_no_data = 2131296941;
        @android.support.annotation.DrawableRes public static final int corner_index_bg2 = 2131296942;
        @android.support.annotation.DrawableRes public static final int corners_00be00_ring_whitebg_radius3 = 2131296943;
        @android.support.annotation.DrawableRes public static final int corners_00be00bg_radius6 = 2131296944;
        @android.support.annotation.DrawableRes public static final int corners_00be00bg_white_radius3 = 2131296945;
        @android.support.annotation.DrawableRes public static final int corners_333333bg_radius2 = 2131296946;
        /**
         * corners_7aff5577_radius15 and corners_7aff5577_radius25 differ from
         * corners_7fff5577_radius5 on line 202 by one character. Each has its own value,
         * 2131296947, 2131296948 and 2131296949, so a typo in a caller can select a different
         * drawable and still compile.
         */
        @android.support.annotation.DrawableRes public static final int corners_7aff5577_radius15 = 2131296947;
        @android.support.annotation.DrawableRes public static final int corners_7aff5577_radius25 = 2131296948;
        @android.support.annotation.DrawableRes public static final int corners_7fff5577_radius5 = 2131296949;
        @android.support.annotation.DrawableRes public static final int corners_99000000bg_radius3 = 2131296950;
        @android.support.annotation.DrawableRes public static final int corners_99000000bg_radius7 = 2131296951;
        @android.support.annotation.DrawableRes public static final int corners_995fd12a_radius3 = 2131296952;
        @android.support.annotation.DrawableRes public static final int corners_999999_radius15 = 2131296953;
        @android.support.annotation.DrawableRes public static final int corners_999999_ring_radius5 = 2131296954;
        @android.support.annotation.DrawableRes public static final int corners_999999_ring_whitebg_radius15 = 2131296955;
        @android.support.annotation.DrawableRes public static final int corners_999999_ring_whitebg_radius3 = 2131296956;
        @android.support.annotation.DrawableRes public static final int corners_999999_ring_whitebg_radius30 = 2131296957;
        @android.support.annotation.DrawableRes public static final int corners_999999_ring_whitebg_radius5 = 2131296958;
        @android.support.annotation.DrawableRes public static final int corners_99ff335c_radius3 = 2131296959;
        @android.support.annotation.DrawableRes public static final int corners_99ffffffbg_radius3 = 2131296960;
        @android.support.annotation.DrawableRes public static final int corners_black_50_radius3 = 2131296961;
        @android.support.annotation.DrawableRes public static final int corners_black_70_radius5 = 2131296962;
        @android.support.annotation.DrawableRes public static final int corners_cccccc_radius3 = 2131296963;
        @android.support.annotation.DrawableRes public static final int corners_cccccc_ring_whitebg_radius10 = 2131296964;
        @android.support.annotation.DrawableRes public static final int corners_cccccc_ring_whitebg_radius15 = 2131296965;
        @android.support.annotation.DrawableRes public static final int corners_cccccc_ring_whitebg_radius25 = 2131296966;
        @android.support.annotation.DrawableRes public static final int corners_cccccc_ring_whitebg_radius5 = 2131296967;
        @android.support.annotation.DrawableRes public static final int corners_ccccccbg_radius5 = 2131296968;
        @android.support.annotation.DrawableRes public static final int corners_ccffffff_radius25 = 2131296969;
        @android.support.annotation.DrawableRes public static final int corners_claim = 2131296970;
        @android.support.annotation.DrawableRes public static final int corners_d3d3d3_radius5 = 2131296971;
        @android.support.annotation.DrawableRes public static final int corners_d4d4d4_radius2 = 2131296972;
        @android.support.annotation.DrawableRes public static final int corners_dddddd_bg_radius15 = 2131296973;
        @android.support.annotation.DrawableRes public static final int corners_dddddd_ring_whitebg_radius5 = 2131296974;
        @android.support.annotation.DrawableRes public static final int corners_e5e5e5_radius18 = 2131296975;
        @android.support.annotation.DrawableRes public static final int corners_e6ffffff_radius3 = 2131296976;
        @android.support.annotation.DrawableRes public static final int corners_e9e9e9_white_radius2 = 2131296977;
        @android.support.annotation.DrawableRes public static final int corners_eeeeee_radius25 = 2131296978;
        @android.support.annotation.DrawableRes public static final int corners_f2f3f5_radius10 = 2131296979;
        @android.support.annotation.DrawableRes public static final int corners_f2f3f5bg_radius15 = 2131296980;
        @android.support.annotation.DrawableRes public static final int corners_f2f3f5bg_radius3 = 2131296981;
        @android.support.annotation.DrawableRes public static final int corners_f58bg_radius5 = 2131296982;
        @android.support.annotation.DrawableRes public static final int corners_f5f5f5_radius25 = 2131296983;
        @android.support.annotation.DrawableRes public static final int corners_ff5252_ring_whitebg_radius3 = 2131296984;
        @android.support.annotation.DrawableRes public static final int corners_ff5577_radius2 = 2131296985;
        @android.support.annotation.DrawableRes public static final int corners_ff5577_radius3 = 2131296986;
        @android.support.annotation.DrawableRes public static final int corners_ff5577_radius5 = 2131296987;
        @android.support.annotation.DrawableRes public static final int corners_ff5577_ring_whitebg_radius3 = 2131296988;
        @android.support.annotation.DrawableRes public static final int corners_ff7f00_radius3 = 2131296989;
        @android.support.annotation.DrawableRes public static final int corners_ffb04c_radius3 = 2131296990;
        @android.support.annotation.DrawableRes public static final int corners_ffe5eb_bg_radius15 = 2131296991;
        @android.support.annotation.DrawableRes public static final int corners_ffe5ebbg_radius3 = 2131296992;
        @android.support.annotation.DrawableRes public static final int corners_fff2f5_radius10 = 2131296993;
        @android.support.annotation.DrawableRes public static final int corners_ffffff_radius18 = 2131296994;
        @android.support.annotation.DrawableRes public static final int corners_ffffff_radius5 = 2131296995;
        @android.support.annotation.DrawableRes public static final int corners_gray_ring_radius5 = 2131296996;
        @android.support.annotation.DrawableRes public static final int corners_imagebg_radius5 = 2131296997;
        @android.support.annotation.DrawableRes public static final int corners_index_bg = 2131296998;
        @android.support.annotation.DrawableRes public static final int corners_orange_ring_whitebg_radius3 = 2131296999;
        @android.support.annotation.DrawableRes public static final int corners_orangebg_radius2 = 2131297000;
        @android.support.annotation.DrawableRes public static final int corners_pink_ring_whitebg_radius15 = 2131297001;
        @android.support.annotation.DrawableRes public static final int corners_pink_ring_whitebg_radius5 = 2131297002;
        @android.support.annotation.DrawableRes public static final int corners_pinkbg_radius15 = 2131297003;
        @android.support.annotation.DrawableRes public static final int corners_pinkbg_radius17 = 2131297004;
        @android.support.annotation.DrawableRes public static final int corners_pinkbg_radius25 = 2131297005;
        @android.support.annotation.DrawableRes public static final int corners_pinkbg_radius3 = 2131297006;
        @android.support.annotation.DrawableRes public static final int corners_pinkbg_radius5 = 2131297007;
        @android.support.annotation.DrawableRes public static final int corners_pinkbg_radius5_select = 2131297008;
        @android.support.annotation.DrawableRes public static final int corners_r15_solid_colorff5577 = 2131297009;
        @android.support.annotation.DrawableRes public static final int corners_r17_5_solid_colorff5577 = 2131297010;
        /**
         * This name ends with an underscore, and that underscore is part of the identifier.
         * Callers must include it.
         */
        @android.support.annotation.DrawableRes public static final int corners_r17_5_stroke_w1colore9e9e9_solid_colorffffff_ = 2131297011;
        @android.support.annotation.DrawableRes public static final int corners_r25_solid_80ff5577 = 2131297012;
        @android.support.annotation.DrawableRes public static final int corners_r25_solid_cccccc = 2131297013;
        @android.support.annotation.DrawableRes public static final int corners_r25_solid_ff9500 = 2131297014;
        @android.support.annotation.DrawableRes public static final int corners_r25_solid_fff4df = 2131297015;
        /**
         * Lines 269 to 273 spell the word "storke" and lines 274 to 275 spell it "stroke". These
         * are different identifiers, and a caller using the other spelling does not compile.
         */
        @android.support.annotation.DrawableRes public static final int corners_r25_storke_666666_solid_00000000 = 2131297016;
        @android.support.annotation.DrawableRes public static final int corners_r25_storke_cccccc_solid_ffffff = 2131297017;
        @android.support.annotation.DrawableRes public static final int corners_r25_storke_e9e9e9_solid_fff = 2131297018;
        @android.support.annotation.DrawableRes public static final int corners_r25_storke_ff5577_solid_ffe5eb = 2131297019;
        @android.support.annotation.DrawableRes public static final int corners_r25_storke_ff5577_solid_ffffff = 2131297020;
        @android.support.annotation.DrawableRes public static final int corners_r25_stroke_w0_5colorcccccc = 2131297021;
        @android.support.annotation.DrawableRes public static final int corners_r25_stroke_w0_5colorff5577 = 2131297022;
        @android.support.annotation.DrawableRes public static final int corners_r2_solid_ffffff = 2131297023;
        @android.support.annotation.DrawableRes public static final int corners_r2_storke_ff5577_solid_fff = 2131297024;
        @android.support.annotation.DrawableRes public static final int corners_r40_solid_colorff5577_border_ffe5eb = 2131297025;
        @android.support.annotation.DrawableRes public static final int corners_r40_solid_colorffffff_border_cccccc = 2131297026;
        @android.support.annotation.DrawableRes public static final int corners_r46_solid_colorff5577 = 2131297027;
        @android.support.annotation.DrawableRes public static final int corners_r4_stroke_e9e9e9_solid_ffffff = 2131297028;
        @android.support.annotation.DrawableRes public static final int corners_r50_solid_colorff5577 = 2131297029;
        @android.support.annotation.DrawableRes public static final int corners_r50_stroke_w0_5_colorcccccc_solid_colorffffff = 2131297030;
        @android.support.annotation.DrawableRes public static final int corners_r50_stroke_w0_5_colorff5577_solid_colorffe5eb = 2131297031;
        @android.support.annotation.DrawableRes public static final int corners_r50_stroke_w0_5colorff5577_solid_colorffffff = 2131297032;
        @android.support.annotation.DrawableRes public static final int corners_r5_solid_e9e9e9 = 2131297033;
        @android.support.annotation.DrawableRes public static final int corners_r5_solid_f8f8f8 = 2131297034;
        /**
         * Last entry. Its value, 2131297035, is the first value plus 281. An entry added after it
         * would take 2131297036 to continue the one-step sequence.
         */
        @android.support.annotation.DrawableRes public static final int corners_r5_solid_ff9500 = 2131297035;

// Generated resource holder. The nested drawable class holds resource ids for drawables.
    /**
     * Every field here is a static final int set from a literal, so each is a compile-time
     * constant. Java copies the value into every class that reads it, and a class compiled against
     * an older copy keeps the old number until it is rebuilt. The values run without gaps from
     * 0x7f09030c to 0x7f090437, one per field, in the same order as the names sort. The difference
     * 0x437 - 0x30c = 0x12b = 299 gives the 300 fields below. All of them share the upper bits
     * 0x7f09 and differ only in the low 16 bits, so no two fields hold the same id. Adding or
     * renaming a drawable shifts the id of every name that sorts after it.
     */

        @DrawableRes
        public static final int corners_r5_stroke_0_5colore9e9e9_solid_ffffff = 0x7f09030c;

        @DrawableRes
        public static final int corners_r5_stroke_cccccc_solid_f8f8f8 = 0x7f09030d;

        @DrawableRes
        public static final int corners_r5_stroke_cccccc_solid_ffffff = 0x7f09030e;

        @DrawableRes
        public static final int corners_r5_stroke_colore9e9e9_solid_transparent = 0x7f09030f;

        @DrawableRes
        public static final int corners_r8_solid_colorff5577 = 0x7f090310;

        @DrawableRes
        public static final int corners_r8_solid_colorffffff = 0x7f090311;

        @DrawableRes
        public static final int corners_radius25_solid_color_7fff5577 = 0x7f090312;

        @DrawableRes
        public static final int corners_radius35_border_ff5577width1dp = 0x7f090313;

        @DrawableRes
        public static final int corners_radius5_bg_white = 0x7f090314;

        @DrawableRes
        public static final int corners_redbg_radius2 = 0x7f090315;

        @DrawableRes
        public static final int corners_ring_ff5577_radius3 = 0x7f090316;

        @DrawableRes
        public static final int corners_white_radius15 = 0x7f090317;

        @DrawableRes
        public static final int corners_white_ring_radius5 = 0x7f090318;

        @DrawableRes
        public static final int corners_whitebg_radius25 = 0x7f090319;

        @DrawableRes
        public static final int create_tribe_icon = 0x7f09031a;

        @DrawableRes
        public static final int createlive_image = 0x7f09031b;

        @DrawableRes
        public static final int cursordrawable = 0x7f09031c;

        @DrawableRes
        public static final int custom_progress_draw = 0x7f09031d;

        @DrawableRes
        public static final int d1 = 0x7f09031e;

        @DrawableRes
        public static final int d2 = 0x7f09031f;

        @DrawableRes
        public static final int daily_tutorial_gray_bg = 0x7f090320;

        @DrawableRes
        public static final int default_head = 0x7f090321;

        @DrawableRes
        public static final int default_ptr_flip = 0x7f090322;

        @DrawableRes
        public static final int default_ptr_rotate = 0x7f090323;

        @DrawableRes
        public static final int design_bottom_navigation_item_background = 0x7f090324;

        @DrawableRes
        public static final int design_fab_background = 0x7f090325;

        @DrawableRes
        public static final int design_ic_visibility = 0x7f090326;

        @DrawableRes
        public static final int design_ic_visibility_off = 0x7f090327;

        @DrawableRes
        public static final int design_password_eye = 0x7f090328;

        @DrawableRes
        public static final int design_snackbar_background = 0x7f090329;

        @DrawableRes
        public static final int df1 = 0x7f09032a;

        @DrawableRes
        public static final int df2 = 0x7f09032b;

        @DrawableRes
        public static final int df3 = 0x7f09032c;

        @DrawableRes
        public static final int dial = 0x7f09032d;

        @DrawableRes
        public static final int dialog_bg = 0x7f09032e;

        @DrawableRes
        public static final int divider_10dp_white = 0x7f09032f;

        @DrawableRes
        public static final int divider_line_height_nomal = 0x7f090330;

        @DrawableRes
        public static final int divider_line_paddleft15 = 0x7f090331;

        @DrawableRes
        public static final int divider_line_size_height10_solid00ffffff = 0x7f090332;

        @DrawableRes
        public static final int divider_line_size_w0_1_solid_ccc = 0x7f090333;

        @DrawableRes
        public static final int divider_line_size_w0_1_solid_ddd = 0x7f090334;

        @DrawableRes
        public static final int divider_line_vetrical_normal = 0x7f090335;

        @DrawableRes
        public static final int divider_padding10 = 0x7f090336;

        @DrawableRes
        public static final int divider_padding10_height = 0x7f090337;

        @DrawableRes
        public static final int divider_padding12 = 0x7f090338;

        @DrawableRes
        public static final int divider_padding15_height = 0x7f090339;

        @DrawableRes
        public static final int divider_padding3 = 0x7f09033a;

        @DrawableRes
        public static final int divider_padding5 = 0x7f09033b;

        @DrawableRes
        public static final int divider_padding9 = 0x7f09033c;

        @DrawableRes
        public static final int dot_333333 = 0x7f09033d;

        @DrawableRes
        public static final int dot_yellow = 0x7f09033e;

        @DrawableRes
        public static final int dx_new_tips_small = 0x7f09033f;

        @DrawableRes
        public static final int edittext_normal = 0x7f090340;

        @DrawableRes
        public static final int edittext_pink_cursor = 0x7f090341;

        @DrawableRes
        public static final int edittext_pressed = 0x7f090342;

        @DrawableRes
        public static final int edittext_selector = 0x7f090343;

        @DrawableRes
        public static final int emo = 0x7f090344;

        @DrawableRes
        public static final int emptystate_empty_image = 0x7f090345;

        @DrawableRes
        public static final int expend_course_arrow = 0x7f090346;

        /**
         * face_del_ico_dafeult, face_del_ico_pressed and face_del_icon occupy 0x7f090347 to
         * 0x7f090349 in that order. "face_del_ico_" sorts before "face_del_icon", so the two
         * suffixed names come first.
         */
        @DrawableRes
        public static final int face_del_ico_dafeult = 0x7f090347;

        @DrawableRes
        public static final int face_del_ico_pressed = 0x7f090348;

        @DrawableRes
        public static final int face_del_icon = 0x7f090349;

        @DrawableRes
        public static final int face_delete = 0x7f09034a;

        @DrawableRes
        public static final int face_deyi = 0x7f09034b;

        @DrawableRes
        public static final int face_ding = 0x7f09034c;

        @DrawableRes
        public static final int face_guzhang = 0x7f09034d;

        @DrawableRes
        public static final int face_haixiu = 0x7f09034e;

        @DrawableRes
        public static final int face_huachi = 0x7f09034f;

        @DrawableRes
        public static final int face_jingxia = 0x7f090350;

        @DrawableRes
        public static final int face_keai = 0x7f090351;

        @DrawableRes
        public static final int face_ku = 0x7f090352;

        @DrawableRes
        public static final int face_kuaikule = 0x7f090353;

        @DrawableRes
        public static final int face_kuqi = 0x7f090354;

        @DrawableRes
        public static final int face_lianhong = 0x7f090355;

        @DrawableRes
        public static final int face_liuhan = 0x7f090356;

        @DrawableRes
        public static final int face_memeda = 0x7f090357;

        @DrawableRes
        public static final int face_mogui = 0x7f090358;

        @DrawableRes
        public static final int face_outu = 0x7f090359;

        @DrawableRes
        public static final int face_review_flower = 0x7f09035a;

        @DrawableRes
        public static final int face_shaxiao = 0x7f09035b;

        @DrawableRes
        public static final int face_touxiao = 0x7f09035c;

        @DrawableRes
        public static final int face_weiqu = 0x7f09035d;

        @DrawableRes
        public static final int face_xianhua = 0x7f09035e;

        @DrawableRes
        public static final int face_yiwen = 0x7f09035f;

        @DrawableRes
        public static final int face_zan = 0x7f090360;

        @DrawableRes
        public static final int failed = 0x7f090361;

        @DrawableRes
        public static final int feedback_bg = 0x7f090362;

        @DrawableRes
        public static final int font_recommend = 0x7f090363;

        @DrawableRes
        public static final int frame_rectangle = 0x7f090364;

        @DrawableRes
        public static final int function_selector = 0x7f090365;

        @DrawableRes
        public static final int goods_fragment_close = 0x7f090366;

        @DrawableRes
        public static final int goods_item_bg_1 = 0x7f090367;

        @DrawableRes
        public static final int goods_item_bg_2 = 0x7f090368;

        @DrawableRes
        public static final int goods_relative = 0x7f090369;

        @DrawableRes
        public static final int goods_spec_black = 0x7f09036a;

        @DrawableRes
        public static final int goods_spec_gay = 0x7f09036b;

        @DrawableRes
        public static final int goods_spec_red = 0x7f09036c;

        @DrawableRes
        public static final int gray_divider = 0x7f09036d;

        @DrawableRes
        public static final int guide3 = 0x7f09036e;

        @DrawableRes
        public static final int guide5 = 0x7f09036f;

        @DrawableRes
        public static final int hyaline = 0x7f090370;

        @DrawableRes
        public static final int ic_ab_back_mtrl_am_alpha = 0x7f090371;

        @DrawableRes
        public static final int ic_add_homework = 0x7f090372;

        @DrawableRes
        public static final int ic_advertising = 0x7f090373;

        @DrawableRes
        public static final int ic_arrow = 0x7f090374;

        @DrawableRes
        public static final int ic_arrow_back_black_24dp = 0x7f090375;

        @DrawableRes
        public static final int ic_arrow_back_white_24dp = 0x7f090376;

        @DrawableRes
        public static final int ic_arrow_gray_down = 0x7f090377;

        @DrawableRes
        public static final int ic_arrow_pink_down = 0x7f090378;

        @DrawableRes
        public static final int ic_cart_anim = 0x7f090379;

        @DrawableRes
        public static final int ic_circle_arrow_gray = 0x7f09037a;

        @DrawableRes
        public static final int ic_classify = 0x7f09037b;

        @DrawableRes
        public static final int ic_clean = 0x7f09037c;

        @DrawableRes
        public static final int ic_close_white_24dp = 0x7f09037d;

        @DrawableRes
        public static final int ic_comment_louzhu = 0x7f09037e;

        @DrawableRes
        public static final int ic_comment_sort = 0x7f09037f;

        @DrawableRes
        public static final int ic_countdown_bg = 0x7f090380;

        @DrawableRes
        public static final int ic_default_avatar = 0x7f090381;

        @DrawableRes
        public static final int ic_download_64dp_8a8a8a = 0x7f090382;

        @DrawableRes
        public static final int ic_expert_followed_dp72 = 0x7f090383;

        @DrawableRes
        public static final int ic_expert_recommended_dp72 = 0x7f090384;

        @DrawableRes
        public static final int ic_fan = 0x7f090385;

        @DrawableRes
        public static final int ic_grade_black_24dp = 0x7f090386;

        @DrawableRes
        public static final int ic_grade_white_24dp_selected = 0x7f090387;

        @DrawableRes
        public static final int ic_gray_circle_more = 0x7f090388;

        @DrawableRes
        public static final int ic_gray_refresh_thin_15dp = 0x7f090389;

        @DrawableRes
        public static final int ic_group_bg = 0x7f09038a;

        /**
         * The suffixes of this group are not contiguous: 3, 10, 12, 13, 15, 20, 21, 22 and then
         * other. Because names sort as text, ic_img_blur_group_3 comes after _22, at 0x7f090392. A
         * lookup keyed on the number has to map each suffix to its own field. A number such as 4
         * or 11 has no field in this group.
         */
        @DrawableRes
        public static final int ic_img_blur_group_10 = 0x7f09038b;

        @DrawableRes
        public static final int ic_img_blur_group_12 = 0x7f09038c;

        @DrawableRes
        public static final int ic_img_blur_group_13 = 0x7f09038d;

        @DrawableRes
        public static final int ic_img_blur_group_15 = 0x7f09038e;

        @DrawableRes
        public static final int ic_img_blur_group_20 = 0x7f09038f;

        @DrawableRes
        public static final int ic_img_blur_group_21 = 0x7f090390;

        @DrawableRes
        public static final int ic_img_blur_group_22 = 0x7f090391;

        /**
         * ic_img_blur_group_3 sits one above _22 (0x7f090391) and one below
         * ic_img_blur_group_other (0x7f090393). Adding to the _10 id cannot reach it, since
         * 0x7f09038b + 3 is ic_img_blur_group_15.
         */
        @DrawableRes
        public static final int ic_img_blur_group_3 = 0x7f090392;

        @DrawableRes
        public static final int ic_img_blur_group_other = 0x7f090393;

        @DrawableRes
        public static final int ic_index_time_no_login = 0x7f090394;

        @DrawableRes
        public static final int ic_input_msg_bg = 0x7f090395;

        @DrawableRes
        public static final int ic_job_gray = 0x7f090396;

        @DrawableRes
        public static final int ic_launcher = 0x7f090397;

        @DrawableRes
        public static final int ic_leaner = 0x7f090398;

        @DrawableRes
        public static final int ic_lesson_teacher = 0x7f090399;

        @DrawableRes
        public static final int ic_live_camera = 0x7f09039a;

        @DrawableRes
        public static final int ic_live_cancel = 0x7f09039b;

        /**
         * Ids follow the text order of the names, not their numeric suffix. ic_live_face1 is
         * 0x7f09039c, ic_live_face10 to ic_live_face13 take 0x7f09039d to 0x7f0903a0, and
         * ic_live_face2 only comes at 0x7f0903a1. Computing face n as ic_live_face1 + (n - 1)
         * gives the wrong drawable for every n from 2 up. For example, n = 2 lands on
         * ic_live_face10.
         */
        @DrawableRes
        public static final int ic_live_face1 = 0x7f09039c;

        @DrawableRes
        public static final int ic_live_face10 = 0x7f09039d;

        @DrawableRes
        public static final int ic_live_face11 = 0x7f09039e;

        @DrawableRes
        public static final int ic_live_face12 = 0x7f09039f;

        @DrawableRes
        public static final int ic_live_face13 = 0x7f0903a0;

        /**
         * ic_live_face2 to ic_live_face9 are consecutive (0x7f0903a1 to 0x7f0903a8), but only
         * after the four two-digit faces. ic_live_face9 is therefore the highest id of the set,
         * not ic_live_face13.
         */
        @DrawableRes
        public static final int ic_live_face2 = 0x7f0903a1;

        @DrawableRes
        public static final int ic_live_face3 = 0x7f0903a2;

        @DrawableRes
        public static final int ic_live_face4 = 0x7f0903a3;

        @DrawableRes
        public static final int ic_live_face5 = 0x7f0903a4;

        @DrawableRes
        public static final int ic_live_face6 = 0x7f0903a5;

        @DrawableRes
        public static final int ic_live_face7 = 0x7f0903a6;

        @DrawableRes
        public static final int ic_live_face8 = 0x7f0903a7;

        @DrawableRes
        public static final int ic_live_face9 = 0x7f0903a8;

        @DrawableRes
        public static final int ic_live_goods = 0x7f0903a9;

        @DrawableRes
        public static final int ic_live_host_bg = 0x7f0903aa;

        @DrawableRes
        public static final int ic_live_praise = 0x7f0903ab;

        @DrawableRes
        public static final int ic_live_share = 0x7f0903ac;

        @DrawableRes
        public static final int ic_live_video = 0x7f0903ad;

        @DrawableRes
        public static final int ic_liveing = 0x7f0903ae;

        @DrawableRes
        public static final int ic_mall_category_24dp = 0x7f0903af;

        @DrawableRes
        public static final int ic_mall_category_black_24dp = 0x7f0903b0;

        @DrawableRes
        public static final int ic_mall_index_cart = 0x7f0903b1;

        @DrawableRes
        public static final int ic_more_item_bottom_default = 0x7f0903b2;

        @DrawableRes
        public static final int ic_more_item_default = 0x7f0903b3;

        @DrawableRes
        public static final int ic_more_item_top_default = 0x7f0903b4;

        @DrawableRes
        public static final int ic_more_vert_black_24dp = 0x7f0903b5;

        @DrawableRes
        public static final int ic_more_vert_white_24dp = 0x7f0903b6;

        @DrawableRes
        public static final int ic_new_user_gift_close = 0x7f0903b7;

        @DrawableRes
        public static final int ic_newspaper_shadow = 0x7f0903b8;

        @DrawableRes
        public static final int ic_photo_camera_black_24dp = 0x7f0903b9;

        @DrawableRes
        public static final int ic_pink_diamond = 0x7f0903ba;

        @DrawableRes
        public static final int ic_popular_more = 0x7f0903bb;

        /**
         * The preloader frames sort the same way. _0 is 0x7f0903bc and _1 is 0x7f0903bd, then _10
         * to _15 take 0x7f0903be to 0x7f0903c3, and _2 is only 0x7f0903c4. Frame n equals
         * ic_preloader_0 + n only for n = 0 and n = 1. For n = 2 that sum gives ic_preloader_10.
         * Code that steps through the frames by index needs an explicit list of these fields in
         * the wanted order.
         */
        @DrawableRes
        public static final int ic_preloader_0 = 0x7f0903bc;

        @DrawableRes
        public static final int ic_preloader_1 = 0x7f0903bd;

        @DrawableRes
        public static final int ic_preloader_10 = 0x7f0903be;

        @DrawableRes
        public static final int ic_preloader_11 = 0x7f0903bf;

        @DrawableRes
        public static final int ic_preloader_12 = 0x7f0903c0;

        @DrawableRes
        public static final int ic_preloader_13 = 0x7f0903c1;

        @DrawableRes
        public static final int ic_preloader_14 = 0x7f0903c2;

        @DrawableRes
        public static final int ic_preloader_15 = 0x7f0903c3;

        /**
         * ic_preloader_2 follows _15, seven ids above _1 (0x7f0903c4 - 0x7f0903bd = 7). _2 to _9
         * are consecutive from here up to 0x7f0903cb, which makes ic_preloader_9 the highest id of
         * the frames.
         */
        @DrawableRes
        public static final int ic_preloader_2 = 0x7f0903c4;

        @DrawableRes
        public static final int ic_preloader_3 = 0x7f0903c5;

        @DrawableRes
        public static final int ic_preloader_4 = 0x7f0903c6;

        @DrawableRes
        public static final int ic_preloader_5 = 0x7f0903c7;

        @DrawableRes
        public static final int ic_preloader_6 = 0x7f0903c8;

        @DrawableRes
        public static final int ic_preloader_7 = 0x7f0903c9;

        @DrawableRes
        public static final int ic_preloader_8 = 0x7f0903ca;

        @DrawableRes
        public static final int ic_preloader_9 = 0x7f0903cb;

        @DrawableRes
        public static final int ic_recommend_friends = 0x7f0903cc;

        @DrawableRes
        public static final int ic_recommend_product_arraw = 0x7f0903cd;

        @DrawableRes
        public static final int ic_refresh_black_24dp = 0x7f0903ce;

        /**
         * The normal and select variants are adjacent ids (0x7f0903cf and 0x7f0903d0) only because
         * their names sort next to each other. A name that sorts between them would separate the
         * two, so code must refer to each field by name rather than add 1.
         */
        @DrawableRes
        public static final int ic_review_flower_large_normal = 0x7f0903cf;

        @DrawableRes
        public static final int ic_review_flower_large_select = 0x7f0903d0;

        @DrawableRes
        public static final int ic_right_arraw_press = 0x7f0903d1;

        @DrawableRes
        public static final int ic_search_black_24dp = 0x7f0903d2;

        @DrawableRes
        public static final int ic_search_no_data = 0x7f0903d3;

        @DrawableRes
        public static final int ic_search_sort = 0x7f0903d4;

        @DrawableRes
        public static final int ic_search_title = 0x7f0903d5;

        @DrawableRes
        public static final int ic_search_white_24dp = 0x7f0903d6;

        @DrawableRes
        public static final int ic_setting = 0x7f0903d7;

        @DrawableRes
        public static final int ic_setting_black_24dp = 0x7f0903d8;

        @DrawableRes
        public static final int ic_share_translucent = 0x7f0903d9;

        @DrawableRes
        public static final int ic_share_white_24dp = 0x7f0903da;

        @DrawableRes
        public static final int ic_shop = 0x7f0903db;

        @DrawableRes
        public static final int ic_shopping_cart_black_24dp = 0x7f0903dc;

        @DrawableRes
        public static final int ic_shopping_cart_white_24dp = 0x7f0903dd;

        @DrawableRes
        public static final int ic_sign_in = 0x7f0903de;

        /**
         * ic_small_praise_normal and ic_small_praise_pressed differ by one id for the same reason.
         * The order depends on "normal" sorting before "pressed", not on any pairing rule.
         */
        @DrawableRes
        public static final int ic_small_praise_normal = 0x7f0903df;

        @DrawableRes
        public static final int ic_small_praise_pressed = 0x7f0903e0;

        @DrawableRes
        public static final int ic_square_cb_checked = 0x7f0903e1;

        @DrawableRes
        public static final int ic_square_cb_uncheck = 0x7f0903e2;

        @DrawableRes
        public static final int ic_staff = 0x7f0903e3;

        @DrawableRes
        public static final int ic_takephoto = 0x7f0903e4;

        @DrawableRes
        public static final int ic_textsms_black_24dp = 0x7f0903e5;

        @DrawableRes
        public static final int ic_textsms_white_24dp = 0x7f0903e6;

        @DrawableRes
        public static final int ic_title_headset = 0x7f0903e7;

        @DrawableRes
        public static final int ic_today_new = 0x7f0903e8;

        @DrawableRes
        public static final int ic_toolbar_back_white = 0x7f0903e9;

        /**
         * ic_topic_collect is followed by ic_topic_collect_press, because a name sorts before any
         * longer name that starts with it. The same holds for ic_topic_praise and
         * ic_topic_praise_press at 0x7f0903ed and 0x7f0903ee.
         */
        @DrawableRes
        public static final int ic_topic_collect = 0x7f0903ea;

        @DrawableRes
        public static final int ic_topic_collect_press = 0x7f0903eb;

        @DrawableRes
        public static final int ic_topic_more = 0x7f0903ec;

        @DrawableRes
        public static final int ic_topic_praise = 0x7f0903ed;

        @DrawableRes
        public static final int ic_topic_praise_press = 0x7f0903ee;

        @DrawableRes
        public static final int ic_unit_collect = 0x7f0903ef;

        @DrawableRes
        public static final int ic_unit_collect_select = 0x7f0903f0;

        @DrawableRes
        public static final int ic_unit_comment = 0x7f0903f1;

        /**
         * Here _selected comes before _unselected (0x7f0903f2, then 0x7f0903f3), while
         * ic_unit_collect_select follows ic_unit_collect. The position of a state variant within
         * its pair depends only on text order.
         */
        @DrawableRes
        public static final int ic_unit_like_selected = 0x7f0903f2;

        @DrawableRes
        public static final int ic_unit_like_unselected = 0x7f0903f3;

        @DrawableRes
        public static final int ic_unit_share = 0x7f0903f4;

        @DrawableRes
        public static final int ic_unit_tail_tab = 0x7f0903f5;

        @DrawableRes
        public static final int ico_add_gray = 0x7f0903f6;

        @DrawableRes
        public static final int ico_arrow_down = 0x7f0903f7;

        @DrawableRes
        public static final int ico_arrow_down_pink = 0x7f0903f8;

        @DrawableRes
        public static final int ico_arrow_w_s = 0x7f0903f9;

        @DrawableRes
        public static final int ico_banner_cancel = 0x7f0903fa;

        @DrawableRes
        public static final int ico_bars_small = 0x7f0903fb;

        @DrawableRes
        public static final int ico_bind_mobile = 0x7f0903fc;

        @DrawableRes
        public static final int ico_cat = 0x7f0903fd;

        @DrawableRes
        public static final int ico_circle_tel = 0x7f0903fe;

        @DrawableRes
        public static final int ico_circle_tel_gray = 0x7f0903ff;

        @DrawableRes
        public static final int ico_circle_wechat_gray = 0x7f090400;

        @DrawableRes
        public static final int ico_cod = 0x7f090401;

        @DrawableRes
        public static final int ico_comment = 0x7f090402;

        @DrawableRes
        public static final int ico_comment_s = 0x7f090403;

        @DrawableRes
        public static final int ico_follow_guide = 0x7f090404;

        @DrawableRes
        public static final int ico_free_shipping = 0x7f090405;

        @DrawableRes
        public static final int ico_idcard = 0x7f090406;

        @DrawableRes
        public static final int ico_identity_fan = 0x7f090407;

        @DrawableRes
        public static final int ico_identity_leaner = 0x7f090408;

        @DrawableRes
        public static final int ico_identity_shop = 0x7f090409;

        @DrawableRes
        public static final int ico_identity_staff = 0x7f09040a;

        @DrawableRes
        public static final int ico_indicator_close = 0x7f09040b;

        @DrawableRes
        public static final int ico_indicator_expend = 0x7f09040c;

        @DrawableRes
        public static final int ico_info_gray = 0x7f09040d;

        @DrawableRes
        public static final int ico_job_tip_line = 0x7f09040e;

        @DrawableRes
        public static final int ico_keyboard = 0x7f09040f;

        @DrawableRes
        public static final int ico_keyboard_hidden = 0x7f090410;

        @DrawableRes
        public static final int ico_main_frame = 0x7f090411;

        @DrawableRes
        public static final int ico_mall_selection_coupon_gray_bg = 0x7f090412;

        @DrawableRes
        public static final int ico_mall_selection_coupon_red_bg = 0x7f090413;

        @DrawableRes
        public static final int ico_menu_report = 0x7f090414;

        @DrawableRes
        public static final int ico_msg_small = 0x7f090415;

        @DrawableRes
        public static final int ico_no_address = 0x7f090416;

        @DrawableRes
        public static final int ico_no_collect = 0x7f090417;

        @DrawableRes
        public static final int ico_no_homework = 0x7f090418;

        @DrawableRes
        public static final int ico_progress_item_current = 0x7f090419;

        @DrawableRes
        public static final int ico_resume_avatar_default = 0x7f09041a;

        @DrawableRes
        public static final int ico_ring_cancel = 0x7f09041b;

        @DrawableRes
        public static final int ico_safe = 0x7f09041c;

        @DrawableRes
        public static final int ico_shop_license = 0x7f09041d;

        @DrawableRes
        public static final int ico_sort_down = 0x7f09041e;

        @DrawableRes
        public static final int ico_sort_up = 0x7f09041f;

        @DrawableRes
        public static final int ico_tel = 0x7f090420;

        @DrawableRes
        public static final int ico_time = 0x7f090421;

        @DrawableRes
        public static final int ico_time_red = 0x7f090422;

        @DrawableRes
        public static final int ico_title_back_blue = 0x7f090423;

        @DrawableRes
        public static final int ico_topic_more_img = 0x7f090424;

        @DrawableRes
        public static final int ico_topiclist_w = 0x7f090425;

        @DrawableRes
        public static final int ico_view = 0x7f090426;

        @DrawableRes
        public static final int ico_voucher_group_select = 0x7f090427;

        @DrawableRes
        public static final int ico_weichat = 0x7f090428;

        @DrawableRes
        public static final int ico_weichat_large = 0x7f090429;

        @DrawableRes
        public static final int ico_write_small = 0x7f09042a;

        @DrawableRes
        public static final int icon_818 = 0x7f09042b;

        @DrawableRes
        public static final int icon_add_photo = 0x7f09042c;

        @DrawableRes
        public static final int icon_address = 0x7f09042d;

        @DrawableRes
        public static final int icon_aimi_computer = 0x7f09042e;

        @DrawableRes
        public static final int icon_aimi_fangdian = 0x7f09042f;

        @DrawableRes
        public static final int icon_aimi_weixiao = 0x7f090430;

        @DrawableRes
        public static final int icon_appstart_bg = 0x7f090431;

        @DrawableRes
        public static final int icon_appstart_logo = 0x7f090432;

        @DrawableRes
        public static final int icon_appstart_pp_bg = 0x7f090433;

        @DrawableRes
        public static final int icon_appstart_text = 0x7f090434;

        @DrawableRes
        public static final int icon_arrow_right = 0x7f090435;

        @DrawableRes
        public static final int icon_arrow_right_pink = 0x7f090436;

        /**
         * This entry holds the highest id in the block, 0x7f090437. Any range check written
         * against the first and last fields covers exactly the 300 ids above. Such a check stops
         * matching the moment an entry is added or removed.
         */
        @DrawableRes
        public static final int icon_arrow_up = 0x7f090437;

/**
 * Every field is a static final int set from a literal, so each is a compile-time constant. That
 * lets it serve as an annotation argument or a switch case label. It also means javac copies the
 * number into every class that reads it, so a changed value only reaches callers that are
 * recompiled.
 */
    /**
     * Entries here are numbered 0x0568 through 0x0666 with no gap, one per field in name order. So
     * the entry for a name can be worked out from its place in the list: ranking_prize_bg, the
     * third field, is 0x0568 + 2 = 0x056a.
     */
        /**
         * Each id follows the Android 0xPPTTEEEE layout: package byte, type byte, then a 16-bit
         * entry index. For 0x7f090568 that is package 0x7f, type 0x09 and entry 0x0568, and the
         * next field, 0x7f090569, is entry 0x0569. The value must equal the id the packaged
         * resource table gives the same name. A different number looks up some other resource or
         * none.
         */
        @DrawableRes
        public static final int qy = 0x7f090568;
        @DrawableRes
        public static final int qz = 0x7f090569;
        @DrawableRes
        public static final int ranking_prize_bg = 0x7f09056a;
        @DrawableRes
        public static final int ranking_pruple_bg = 0x7f09056b;
        @DrawableRes
        public static final int ranking_red_bg = 0x7f09056c;
        @DrawableRes
        public static final int record1 = 0x7f09056d;
        @DrawableRes
        public static final int record2 = 0x7f09056e;
        @DrawableRes
        public static final int recordselector = 0x7f09056f;
        @DrawableRes
        public static final int rectangle_orange = 0x7f090570;
        @DrawableRes
        public static final int rectangle_r5_stroke_colore9e9e9 = 0x7f090571;
        @DrawableRes
        public static final int rectangle_solid_ffe5eb_stroke_ff5577 = 0x7f090572;
        @DrawableRes
        public static final int reg_ischeck = 0x7f090573;
        @DrawableRes
        public static final int reg_nocheck = 0x7f090574;
        @DrawableRes
        public static final int reject_btn = 0x7f090575;
        @DrawableRes
        public static final int retry_btn_default = 0x7f090576;
        @DrawableRes
        public static final int retry_btn_press = 0x7f090577;
        @DrawableRes
        public static final int retry_btn_selector = 0x7f090578;
        @DrawableRes
        public static final int revise_bg = 0x7f090579;
        @DrawableRes
        public static final int right_bg = 0x7f09057a;
        @DrawableRes
        public static final int robot_icon_normal = 0x7f09057b;
        @DrawableRes
        public static final int robot_icon_pressed = 0x7f09057c;
        @DrawableRes
        public static final int robot_selector = 0x7f09057d;
        @DrawableRes
        public static final int rounded_bg = 0x7f09057e;
        @DrawableRes
        public static final int rounded_blue_radius_8_bg = 0x7f09057f;
        @DrawableRes
        public static final int rounded_red_radius_8_bg = 0x7f090580;
        @DrawableRes
        public static final int rounded_transport_radius_8_bg = 0x7f090581;
        @DrawableRes
        public static final int rounded_white_bg = 0x7f090582;
        @DrawableRes
        public static final int rt = 0x7f090583;
        @DrawableRes
        public static final int rtt = 0x7f090584;
        @DrawableRes
        public static final int sdk_list_item = 0x7f090585;
        @DrawableRes
        public static final int sdk_pj_item_select = 0x7f090586;
        @DrawableRes
        public static final int sdk_pj_item_un = 0x7f090587;
        @DrawableRes
        public static final int sdk_title = 0x7f090588;
        @DrawableRes
        public static final int select_identity_checkbg = 0x7f090589;
        @DrawableRes
        public static final int selectable_background = 0x7f09058a;
        @DrawableRes
        public static final int selector_btn_white_selected_pink = 0x7f09058b;
        @DrawableRes
        public static final int selector_click_item_bg = 0x7f09058c;
        @DrawableRes
        public static final int selector_click_item_white_bg = 0x7f09058d;
        @DrawableRes
        public static final int selector_corners_r25_ff5577_cccccc = 0x7f09058e;
        @DrawableRes
        public static final int selector_expert_recommended = 0x7f09058f;
        @DrawableRes
        public static final int selector_follow_live = 0x7f090590;
        @DrawableRes
        public static final int selector_full_screen_with_ad = 0x7f090591;
        @DrawableRes
        public static final int selector_ic_unit_collect = 0x7f090592;
        @DrawableRes
        public static final int selector_ic_unit_like = 0x7f090593;
        @DrawableRes
        public static final int selector_pink_checkbox = 0x7f090594;
        @DrawableRes
        public static final int selector_speech_recognize = 0x7f090595;
        @DrawableRes
        public static final int selector_switch_slider = 0x7f090596;
        @DrawableRes
        public static final int selector_switch_state = 0x7f090597;
        @DrawableRes
        public static final int selector_tab_choice = 0x7f090598;
        @DrawableRes
        public static final int selector_topic_create_text = 0x7f090599;
        @DrawableRes
        public static final int selector_transparent_pink = 0x7f09059a;
        @DrawableRes
        public static final int send_bt = 0x7f09059b;
        @DrawableRes
        public static final int send_btn = 0x7f09059c;
        @DrawableRes
        public static final int service_win_menu_item_bg = 0x7f09059d;
        @DrawableRes
        public static final int shader = 0x7f09059e;
        @DrawableRes
        public static final int shadow_bottom = 0x7f09059f;
        @DrawableRes
        public static final int shadow_left = 0x7f0905a0;
        @DrawableRes
        public static final int shadow_right = 0x7f0905a1;
        @DrawableRes
        public static final int shadoww = 0x7f0905a2;
        @DrawableRes
        public static final int shape_bg_pink_4dp_radius = 0x7f0905a3;
        @DrawableRes
        public static final int shape_black_border_bg = 0x7f0905a4;
        @DrawableRes
        public static final int shape_blue_border_bg = 0x7f0905a5;
        @DrawableRes
        public static final int shape_campaign_popup = 0x7f0905a6;
        @DrawableRes
        public static final int shape_common_shadow = 0x7f0905a7;
        @DrawableRes
        public static final int shape_dummy_grey_avatar = 0x7f0905a8;
        @DrawableRes
        public static final int shape_e9e9e9_radius_5dp_border = 0x7f0905a9;
        @DrawableRes
        public static final int shape_pink_bg_radius_dp42 = 0x7f0905aa;
        @DrawableRes
        public static final int shape_pink_border_bg = 0x7f0905ab;
        @DrawableRes
        public static final int shape_translucence_gray = 0x7f0905ac;
        @DrawableRes
        public static final int shape_white_bg_7dp_radius = 0x7f0905ad;
        @DrawableRes
        public static final int share_circle = 0x7f0905ae;
        @DrawableRes
        public static final int share_copy_image = 0x7f0905af;
        @DrawableRes
        public static final int share_copy_link = 0x7f0905b0;
        @DrawableRes
        public static final int share_qq = 0x7f0905b1;
        @DrawableRes
        public static final int share_report = 0x7f0905b2;
        @DrawableRes
        public static final int share_sina = 0x7f0905b3;
        @DrawableRes
        public static final int share_tip = 0x7f0905b4;
        @DrawableRes
        public static final int share_weichat = 0x7f0905b5;
        @DrawableRes
        public static final int share_zone = 0x7f0905b6;
        @DrawableRes
        public static final int sina_checkbox_bg = 0x7f0905b7;
        @DrawableRes
        public static final int single_select_chk_bg = 0x7f0905b8;
        @DrawableRes
        public static final int single_select_chk_orange_bg = 0x7f0905b9;
        @DrawableRes
        public static final int single_select_text_bg = 0x7f0905ba;
        @DrawableRes
        public static final int skin_btn_chgscreen_large = 0x7f0905bb;
        @DrawableRes
        public static final int skin_btn_chgscreen_small = 0x7f0905bc;
        @DrawableRes
        public static final int skin_btn_pause = 0x7f0905bd;
        @DrawableRes
        public static final int skin_btn_play = 0x7f0905be;
        @DrawableRes
        public static final int skin_controller_background = 0x7f0905bf;
        @DrawableRes
        public static final int skin_new_seek_bar_thumb = 0x7f0905c0;
        @DrawableRes
        public static final int skin_small_seek_bar_style = 0x7f0905c1;
        @DrawableRes
        public static final int sl = 0x7f0905c2;
        @DrawableRes
        public static final int solid_divider_ccc = 0x7f0905c3;
        @DrawableRes
        public static final int solid_divider_fff = 0x7f0905c4;
        @DrawableRes
        public static final int sort_leftbg = 0x7f0905c5;
        @DrawableRes
        public static final int sort_leftbg_active = 0x7f0905c6;
        @DrawableRes
        public static final int sort_midbg = 0x7f0905c7;
        @DrawableRes
        public static final int sort_midbg_active = 0x7f0905c8;
        @DrawableRes
        public static final int sort_normal_textcolor = 0x7f0905c9;
        @DrawableRes
        public static final int sort_rightbg = 0x7f0905ca;
        @DrawableRes
        public static final int sort_rightbg_active = 0x7f0905cb;
        @DrawableRes
        public static final int sort_textcolor = 0x7f0905cc;
        @DrawableRes
        public static final int spec_filter_left_bg = 0x7f0905cd;
        @DrawableRes
        public static final int spec_filter_left_uncheck = 0x7f0905ce;
        @DrawableRes
        public static final int spec_filter_leftbg_checked = 0x7f0905cf;
        @DrawableRes
        public static final int spec_filter_right_bg = 0x7f0905d0;
        @DrawableRes
        public static final int spec_filter_right_uncheck = 0x7f0905d1;
        @DrawableRes
        public static final int spec_filter_rightbg_checked = 0x7f0905d2;
        @DrawableRes
        public static final int speech_recognize_cancel = 0x7f0905d3;
        @DrawableRes
        public static final int speech_recognize_volume_0 = 0x7f0905d4;
        @DrawableRes
        public static final int speech_recognize_volume_1 = 0x7f0905d5;
        @DrawableRes
        public static final int speech_recognize_volume_2 = 0x7f0905d6;
        @DrawableRes
        public static final int speech_recognize_volume_3 = 0x7f0905d7;
        @DrawableRes
        public static final int speech_recognize_volume_4 = 0x7f0905d8;
        @DrawableRes
        public static final int speech_recognize_volume_5 = 0x7f0905d9;
        @DrawableRes
        public static final int speech_recognize_volume_6 = 0x7f0905da;
        @DrawableRes
        public static final int speech_search_guide = 0x7f0905db;
        @DrawableRes
        public static final int squ_friends_sends_pictures_no = 0x7f0905dc;
        @DrawableRes
        public static final int sr = 0x7f0905dd;
        @DrawableRes
        public static final int submit_btn_text_bg = 0x7f0905de;
        @DrawableRes
        public static final int summary = 0x7f0905df;
        @DrawableRes
        public static final int switch_frame = 0x7f0905e0;
        @DrawableRes
        public static final int switch_slider_disable = 0x7f0905e1;
        @DrawableRes
        public static final int switch_slider_normal = 0x7f0905e2;
        @DrawableRes
        public static final int switch_state_disable = 0x7f0905e3;
        @DrawableRes
        public static final int switch_state_mask = 0x7f0905e4;
        @DrawableRes
        public static final int switch_state_normal = 0x7f0905e5;
        @DrawableRes
        public static final int switchto = 0x7f0905e6;
        @DrawableRes
        public static final int sy = 0x7f0905e7;
        @DrawableRes
        public static final int sy1 = 0x7f0905e8;
        @DrawableRes
        public static final int sy2 = 0x7f0905e9;
        @DrawableRes
        public static final int sy3 = 0x7f0905ea;
        @DrawableRes
        public static final int sy4 = 0x7f0905eb;
        @DrawableRes
        public static final int sy5 = 0x7f0905ec;
        @DrawableRes
        public static final int sy6 = 0x7f0905ed;
        @DrawableRes
        public static final int sy7 = 0x7f0905ee;
        @DrawableRes
        public static final int system_shape = 0x7f0905ef;
        @DrawableRes
        public static final int tab_indicator_text = 0x7f0905f0;
        @DrawableRes
        public static final int tag_bride = 0x7f0905f1;
        @DrawableRes
        public static final int tag_campaign_icon = 0x7f0905f2;
        @DrawableRes
        public static final int tag_carving = 0x7f0905f3;
        @DrawableRes
        public static final int tag_french = 0x7f0905f4;
        @DrawableRes
        public static final int tag_gradual_change = 0x7f0905f5;
        @DrawableRes
        public static final int tag_hand_painted = 0x7f0905f6;
        @DrawableRes
        public static final int tag_korean = 0x7f0905f7;
        @DrawableRes
        public static final int tag_light_therapy = 0x7f0905f8;
        @DrawableRes
        public static final int tag_pure_color = 0x7f0905f9;
        @DrawableRes
        public static final int tag_simple = 0x7f0905fa;
        @DrawableRes
        public static final int talent_arrow = 0x7f0905fb;
        @DrawableRes
        public static final int talent_banner_bg = 0x7f0905fc;
        @DrawableRes
        public static final int talent_banner_diadema = 0x7f0905fd;
        @DrawableRes
        public static final int talent_hot = 0x7f0905fe;
        @DrawableRes
        public static final int talent_zhuzi1 = 0x7f0905ff;
        @DrawableRes
        public static final int talent_zhuzi2 = 0x7f090600;
        @DrawableRes
        public static final int tip_collect_course = 0x7f090601;
        @DrawableRes
        public static final int tip_liveroom = 0x7f090602;
        @DrawableRes
        public static final int title = 0x7f090603;
        @DrawableRes
        public static final int toast = 0x7f090604;
        @DrawableRes
        public static final int tooltip_frame_dark = 0x7f090605;
        @DrawableRes
        public static final int tooltip_frame_light = 0x7f090606;
        @DrawableRes
        public static final int top_buttom_bg = 0x7f090607;
        @DrawableRes
        public static final int transparent = 0x7f090608;
        @DrawableRes
        public static final int umeng_socialize_back_icon = 0x7f090609;
        @DrawableRes
        public static final int umeng_socialize_btn_bg = 0x7f09060a;
        @DrawableRes
        public static final int umeng_socialize_copy = 0x7f09060b;
        @DrawableRes
        public static final int umeng_socialize_copyurl = 0x7f09060c;
        @DrawableRes
        public static final int umeng_socialize_delete = 0x7f09060d;
        @DrawableRes
        public static final int umeng_socialize_edit_bg = 0x7f09060e;
        @DrawableRes
        public static final int umeng_socialize_fav = 0x7f09060f;
        @DrawableRes
        public static final int umeng_socialize_menu_default = 0x7f090610;
        @DrawableRes
        public static final int umeng_socialize_more = 0x7f090611;
        @DrawableRes
        public static final int umeng_socialize_qq = 0x7f090612;
        @DrawableRes
        public static final int umeng_socialize_qzone = 0x7f090613;
        @DrawableRes
        public static final int umeng_socialize_share_music = 0x7f090614;
        @DrawableRes
        public static final int umeng_socialize_share_video = 0x7f090615;
        @DrawableRes
        public static final int umeng_socialize_share_web = 0x7f090616;
        @DrawableRes
        public static final int umeng_socialize_sina = 0x7f090617;
        @DrawableRes
        public static final int umeng_socialize_wechat = 0x7f090618;
        @DrawableRes
        public static final int umeng_socialize_wxcircle = 0x7f090619;
        @DrawableRes
        public static final int umeng_update_dialog_bg = 0x7f09061a;
        @DrawableRes
        public static final int updata_image = 0x7f09061b;
        @DrawableRes
        public static final int update_bg = 0x7f09061c;
        @DrawableRes
        public static final int updating = 0x7f09061d;
        @DrawableRes
        public static final int updating_spinner = 0x7f09061e;
        @DrawableRes
        public static final int upfalse = 0x7f09061f;
        @DrawableRes
        public static final int user_emity = 0x7f090620;
        @DrawableRes
        public static final int user_fragment_list_bg = 0x7f090621;
        @DrawableRes
        public static final int uvv_back_btn = 0x7f090622;
        @DrawableRes
        public static final int uvv_common_ic_loading_icon = 0x7f090623;
        @DrawableRes
        public static final int uvv_itv_player_play = 0x7f090624;
        @DrawableRes
        public static final int uvv_on_error = 0x7f090625;
        @DrawableRes
        public static final int uvv_play_vb_bg = 0x7f090626;
        @DrawableRes
        public static final int uvv_play_vb_bg_progress = 0x7f090627;
        @DrawableRes
        public static final int uvv_player_player_btn = 0x7f090628;
        @DrawableRes
        public static final int uvv_player_scale_btn = 0x7f090629;
        @DrawableRes
        public static final int uvv_progress_rotate = 0x7f09062a;
        @DrawableRes
        public static final int uvv_seek_dot = 0x7f09062b;
        @DrawableRes
        public static final int uvv_star_play_progress_seek = 0x7f09062c;
        @DrawableRes
        public static final int uvv_star_zoom_in = 0x7f09062d;
        @DrawableRes
        public static final int uvv_stop_btn = 0x7f09062e;
        @DrawableRes
        public static final int uvv_volume_btn = 0x7f09062f;
        @DrawableRes
        public static final int valu_left = 0x7f090630;
        @DrawableRes
        public static final int valu_right = 0x7f090631;
        @DrawableRes
        public static final int valuation = 0x7f090632;
        @DrawableRes
        public static final int valuation2 = 0x7f090633;
        @DrawableRes
        public static final int valuationshape = 0x7f090634;
        @DrawableRes
        public static final int valution = 0x7f090635;
        @DrawableRes
        public static final int valution2 = 0x7f090636;
        @DrawableRes
        public static final int video_play = 0x7f090637;
        @DrawableRes
        public static final int video_press_bg = 0x7f090638;
        @DrawableRes
        public static final int visitor = 0x7f090639;
        @DrawableRes
        public static final int voice_anim = 0x7f09063a;
        @DrawableRes
        public static final int voice_leftanim = 0x7f09063b;
        @DrawableRes
        public static final int voice_selector = 0x7f09063c;
        @DrawableRes
        public static final int voiceshape = 0x7f09063d;
        @DrawableRes
        public static final int weibo_checkbox_n = 0x7f09063e;
        @DrawableRes
        public static final int weibo_checkbox_s = 0x7f09063f;
        @DrawableRes
        public static final int weibosdk_common_shadow_top = 0x7f090640;
        @DrawableRes
        public static final int weibosdk_empty_failed = 0x7f090641;
        @DrawableRes
        public static final int weixin_check_box_n = 0x7f090642;
        @DrawableRes
        public static final int weixin_checkbox_s = 0x7f090643;
        @DrawableRes
        public static final int weixincircle_checkbox_bg = 0x7f090644;
        @DrawableRes
        public static final int wheel_bg = 0x7f090645;
        @DrawableRes
        public static final int wheel_bg_holo = 0x7f090646;
        @DrawableRes
        public static final int wheel_bg_white_holo = 0x7f090647;
        @DrawableRes
        public static final int wheel_val = 0x7f090648;
        @DrawableRes
        public static final int wheel_val_holo = 0x7f090649;
        @DrawableRes
        public static final int white_divider = 0x7f09064a;
        @DrawableRes
        public static final int white_right_arrow = 0x7f09064b;
        @DrawableRes
        public static final int wq_loading_progress = 0x7f09064c;
        @DrawableRes
        public static final int wx_comment_l_white = 0x7f09064d;
        @DrawableRes
        public static final int wx_comment_r_white = 0x7f09064e;
        @DrawableRes
        public static final int xn_btn_selector = 0x7f09064f;
        @DrawableRes
        public static final int xn_copytext = 0x7f090650;
        @DrawableRes
        public static final int xn_play = 0x7f090651;
        @DrawableRes
        public static final int xn_wb_shape = 0x7f090652;
        /**
         * The fields run in plain character order, so xnemoji_10 through xnemoji_19 sit between
         * xnemoji_1 and xnemoji_2, not after xnemoji_9. Entry numbers rise by one per field in
         * that order: xnemoji_1 is 0x0653 and xnemoji_10 is 0x0654. A new name inserted into the
         * list moves the entry of every later field up by one.
         */
        @DrawableRes
        public static final int xnemoji_1 = 0x7f090653;
        @DrawableRes
        public static final int xnemoji_10 = 0x7f090654;
        @DrawableRes
        public static final int xnemoji_11 = 0x7f090655;
        @DrawableRes
        public static final int xnemoji_12 = 0x7f090656;
        @DrawableRes
        public static final int xnemoji_13 = 0x7f090657;
        @DrawableRes
        public static final int xnemoji_14 = 0x7f090658;
        @DrawableRes
        public static final int xnemoji_15 = 0x7f090659;
        @DrawableRes
        public static final int xnemoji_16 = 0x7f09065a;
        @DrawableRes
        public static final int xnemoji_17 = 0x7f09065b;
        @DrawableRes
        public static final int xnemoji_18 = 0x7f09065c;
        @DrawableRes
        public static final int xnemoji_19 = 0x7f09065d;
        @DrawableRes
        public static final int xnemoji_2 = 0x7f09065e;
        @DrawableRes
        public static final int xnemoji_20 = 0x7f09065f;
        @DrawableRes
        public static final int xnemoji_3 = 0x7f090660;
        @DrawableRes
        public static final int xnemoji_4 = 0x7f090661;
        @DrawableRes
        public static final int xnemoji_5 = 0x7f090662;
        @DrawableRes
        public static final int xnemoji_6 = 0x7f090663;
        @DrawableRes
        public static final int xnemoji_7 = 0x7f090664;
        @DrawableRes
        public static final int xnemoji_8 = 0x7f090665;
        /**
         * This is the highest entry in the list, 0x0666. The next drawable in the same package
         * would get 0x7f090667, still inside type 0x09. The 16-bit entry field leaves room up to
         * 0xffff.
         */
        @DrawableRes
        public static final int xnemoji_9 = 0x7f090666;
    }

    /**
     * Dimension ids use type byte 0x08 while drawables use 0x09. An id therefore belongs to
     * exactly one type, and a dimen id can never equal a drawable id. The entry index restarts for
     * each type, so dimen entries here begin at 0x0001.
     */
    public static final class dimen {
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
        @DimenRes
        public static final int abc_disabled_alpha_material_dark = 0x7f080027;
        @DimenRes
        public static final int abc_disabled_alpha_material_light = 0x7f080028;
        @DimenRes
        public static final int abc_dropdownitem_icon_width = 0x7f080029;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_left = 0x7f08002a;
        /**
         * This is the last dimen entry, 0x002b, which is 43 fields counted from 0x0001. Entries
         * stay consecutive here just as they do for drawables.
         */
        @DimenRes
        public static final int abc_dropdownitem_text_padding_right = 0x7f08002b;

/**
 * This file is an excerpt of the R2 class. This part holds the dimen resource
 * identifiers, from the abc_ entries through the aliwx_ entries.
 */
    /**
     * Each field holds the integer id of a dimension resource, not the dimension itself. Read the
     * size at run time through the Resources dimension getters, such as getDimensionPixelSize(id),
     * which convert the stored unit to pixels for the current display. Treating the raw int as a
     * length yields a number above two billion. Every field is static final with a constant
     * initializer, so Java treats it as a compile-time constant. That is what lets these ids
     * appear in annotation arguments and in switch case labels. Such constants are copied into
     * each class that reads them when that class is compiled. A changed id here therefore reaches
     * those classes only after they are recompiled as well. Values must stay distinct within the
     * block, because two equal ids used as case labels in one switch do not compile.
     */
        @DimenRes
        public static final int abc_edit_text_inset_bottom_material=0x7f08002c;
        @DimenRes
        public static final int abc_edit_text_inset_horizontal_material=0x7f08002d;
        @DimenRes
        public static final int abc_edit_text_inset_top_material=0x7f08002e;
        @DimenRes
        public static final int abc_floating_window_z=0x7f08002f;
        @DimenRes
        public static final int abc_list_item_padding_horizontal_material=0x7f080030;
        @DimenRes
        public static final int abc_panel_menu_list_width=0x7f080031;
        @DimenRes
        public static final int abc_progress_bar_height_material=0x7f080032;
        @DimenRes
        public static final int abc_search_view_preferred_height=0x7f080033;
        @DimenRes
        public static final int abc_search_view_preferred_width=0x7f080034;
        @DimenRes
        public static final int abc_seekbar_track_background_height_material=0x7f080035;
        @DimenRes
        public static final int abc_seekbar_track_progress_height_material=0x7f080036;
        @DimenRes
        public static final int abc_select_dialog_padding_start_material=0x7f080037;
        @DimenRes
        public static final int abc_switch_padding=0x7f080038;
        @DimenRes
        public static final int abc_text_size_body_1_material=0x7f080039;
        @DimenRes
        public static final int abc_text_size_body_2_material=0x7f08003a;
        @DimenRes
        public static final int abc_text_size_button_material=0x7f08003b;
        @DimenRes
        public static final int abc_text_size_caption_material=0x7f08003c;
        @DimenRes
        public static final int abc_text_size_display_1_material=0x7f08003d;
        @DimenRes
        public static final int abc_text_size_display_2_material=0x7f08003e;
        @DimenRes
        public static final int abc_text_size_display_3_material=0x7f08003f;
        @DimenRes
        public static final int abc_text_size_display_4_material=0x7f080040;
        @DimenRes
        public static final int abc_text_size_headline_material=0x7f080041;
        @DimenRes
        public static final int abc_text_size_large_material=0x7f080042;
        @DimenRes
        public static final int abc_text_size_medium_material=0x7f080043;
        @DimenRes
        public static final int abc_text_size_menu_header_material=0x7f080044;
        @DimenRes
        public static final int abc_text_size_menu_material=0x7f080045;
        @DimenRes
        public static final int abc_text_size_small_material=0x7f080046;
        @DimenRes
        public static final int abc_text_size_subhead_material=0x7f080047;
        @DimenRes
        public static final int abc_text_size_subtitle_material_toolbar=0x7f080048;
        @DimenRes
        public static final int abc_text_size_title_material=0x7f080049;
        @DimenRes
        public static final int abc_text_size_title_material_toolbar=0x7f08004a;
        /**
         * The two entries without a prefix fall between the abc_ and aliwx_ groups only because
         * ids follow name order. The ids continue with no gap, from 0x7f08004a on the last abc_
         * entry to 0x7f08004b here. The abc_ group above spans 0x7f08002c to 0x7f08004a, which is
         * 31 entries.
         */
        @DimenRes
        public static final int activity_horizontal_margin=0x7f08004b;
        @DimenRes
        public static final int activity_vertical_margin=0x7f08004c;
        /**
         * The aliwx_ entries start here at 0x7f08004d and run to the end of the block at
         * 0x7f080132, a span of 230 entries. Together with the 31 abc_ entries and the two
         * unprefixed ones, that gives the 263 ids in this block.
         */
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
         * This entry and the one after it keep their upper-case suffixes as they stand. Field
         * names must match the resource names exactly, since each name is the only link between a
         * field and its resource entry.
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
         * Ids follow byte order of the names, not case-insensitive order. Upper-case letters sort
         * before lower-case, so this entry gets 0x7f0800d7, ahead of
         * aliwx_ls_act_detail_net_null_height at 0x7f0800d8. In the same way, aliwx_friend_X and
         * aliwx_friend_Y come before aliwx_friend_alpha_height. Digits also sort before letters,
         * which puts aliwx_common_17_size ahead of aliwx_common_android_safe_margin. A name that
         * is a prefix of another comes first, as with aliwx_common_checkbox_size before
         * aliwx_common_checkbox_size_20.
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
        /**
         * As with every field here, this holds an id and not the size named by the field. The
         * resource value behind it has to be read through Resources like any other dimension.
         */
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
        /**
         * This last id is 0x7f080132, or 2131231026 in decimal. Its low 16 bits are 0x0132, which
         * is 306, that is 44 plus 262, reached 262 steps after the first entry. The next id after
         * this one would be 0x7f080133.
         */
        @DimenRes
        public static final int aliwx_title_bar_height=0x7f080132;

/**
 * Holds resource ids as public static final int compile-time constants. Because they are
 * constants, javac copies their values into every class that references them. A change here
 * therefore only reaches callers once those callers are recompiled too. Being constants also lets
 * them appear in annotation arguments and switch case labels, where a non-final field would be
 * rejected. No field is computed at runtime.
 */
	/**
	 * The nested class is named after the resource type, so references read R2.dimen.<name>. The
	 * ids run from 0x7f080133 to 0x7f08027f, 333 fields with a step of exactly one and no gaps, so
	 * no two names share a value. Inserting a name in the middle shifts every later id by one,
	 * which is another reason all users must be rebuilt together.
	 */
		@DimenRes
		public static final int aliwx_title_bar_popup_height = 0x7f080133;
		@DimenRes
		public static final int aliwx_title_btn_fifth_width = 0x7f080134;
		@DimenRes
		public static final int aliwx_title_head_width = 0x7f080135;
		@DimenRes
		public static final int aliwx_title_height = 0x7f080136;
		@DimenRes
		public static final int aliwx_title_middle_margin = 0x7f080137;
		@DimenRes
		public static final int aliwx_title_shadow_height = 0x7f080138;
		@DimenRes
		public static final int aliwx_title_state_width = 0x7f080139;
		@DimenRes
		public static final int aliwx_topMargin_between_head_and_name = 0x7f08013a;
		@DimenRes
		public static final int aliwx_top_conversation_divider_height = 0x7f08013b;
		@DimenRes
		public static final int aliwx_tribe_bulletin_default_height = 0x7f08013c;
		@DimenRes
		public static final int aliwx_tribe_bulletin_default_width = 0x7f08013d;
		@DimenRes
		public static final int aliwx_tribe_chatting_menu_bulletin_height = 0x7f08013e;
		@DimenRes
		public static final int aliwx_unread_text_size = 0x7f08013f;
		@DimenRes
		public static final int aliwx_voip_hangup_padding = 0x7f080140;
		@DimenRes
		public static final int aliwx_weitao_msg_padding = 0x7f080141;
		@DimenRes
		public static final int aliwx_wq_big_text_size = 0x7f080142;
		@DimenRes
		public static final int aliwx_wq_middle_text_size = 0x7f080143;
		@DimenRes
		public static final int aliwx_wq_small_text_size = 0x7f080144;
		@DimenRes
		public static final int aliwx_ww_grou_indicator_size = 0x7f080145;
		@DimenRes
		public static final int aliwx_ww_group_bg_height = 0x7f080146;
		@DimenRes
		public static final int alphabet_size = 0x7f080147;
		@DimenRes
		public static final int common_title_btn_height2 = 0x7f080148;
		@DimenRes
		public static final int compat_button_inset_horizontal_material = 0x7f080149;
		@DimenRes
		public static final int compat_button_inset_vertical_material = 0x7f08014a;
		@DimenRes
		public static final int compat_button_padding_horizontal_material = 0x7f08014b;
		@DimenRes
		public static final int compat_button_padding_vertical_material = 0x7f08014c;
		@DimenRes
		public static final int compat_control_corner_material = 0x7f08014d;
		@DimenRes
		public static final int design_appbar_elevation = 0x7f08014e;
		@DimenRes
		public static final int design_bottom_navigation_active_item_max_width = 0x7f08014f;
		@DimenRes
		public static final int design_bottom_navigation_active_text_size = 0x7f080150;
		@DimenRes
		public static final int design_bottom_navigation_elevation = 0x7f080151;
		@DimenRes
		public static final int design_bottom_navigation_height = 0x7f080152;
		@DimenRes
		public static final int design_bottom_navigation_item_max_width = 0x7f080153;
		@DimenRes
		public static final int design_bottom_navigation_item_min_width = 0x7f080154;
		@DimenRes
		public static final int design_bottom_navigation_margin = 0x7f080155;
		@DimenRes
		public static final int design_bottom_navigation_shadow_height = 0x7f080156;
		@DimenRes
		public static final int design_bottom_navigation_text_size = 0x7f080157;
		@DimenRes
		public static final int design_bottom_sheet_modal_elevation = 0x7f080158;
		@DimenRes
		public static final int design_bottom_sheet_peek_height_min = 0x7f080159;
		@DimenRes
		public static final int design_fab_border_width = 0x7f08015a;
		@DimenRes
		public static final int design_fab_elevation = 0x7f08015b;
		@DimenRes
		public static final int design_fab_image_size = 0x7f08015c;
		@DimenRes
		public static final int design_fab_size_mini = 0x7f08015d;
		@DimenRes
		public static final int design_fab_size_normal = 0x7f08015e;
		@DimenRes
		public static final int design_fab_translation_z_pressed = 0x7f08015f;
		@DimenRes
		public static final int design_navigation_elevation = 0x7f080160;
		@DimenRes
		public static final int design_navigation_icon_padding = 0x7f080161;
		@DimenRes
		public static final int design_navigation_icon_size = 0x7f080162;
		@DimenRes
		public static final int design_navigation_max_width = 0x7f080163;
		@DimenRes
		public static final int design_navigation_padding_bottom = 0x7f080164;
		@DimenRes
		public static final int design_navigation_separator_vertical_padding = 0x7f080165;
		@DimenRes
		public static final int design_snackbar_action_inline_max_width = 0x7f080166;
		@DimenRes
		public static final int design_snackbar_background_corner_radius = 0x7f080167;
		@DimenRes
		public static final int design_snackbar_elevation = 0x7f080168;
		@DimenRes
		public static final int design_snackbar_extra_spacing_horizontal = 0x7f080169;
		@DimenRes
		public static final int design_snackbar_max_width = 0x7f08016a;
		@DimenRes
		public static final int design_snackbar_min_width = 0x7f08016b;
		@DimenRes
		public static final int design_snackbar_padding_horizontal = 0x7f08016c;
		@DimenRes
		public static final int design_snackbar_padding_vertical = 0x7f08016d;
		@DimenRes
		public static final int design_snackbar_padding_vertical_2lines = 0x7f08016e;
		@DimenRes
		public static final int design_snackbar_text_size = 0x7f08016f;
		@DimenRes
		public static final int design_tab_max_width = 0x7f080170;
		@DimenRes
		public static final int design_tab_scrollable_min_width = 0x7f080171;
		@DimenRes
		public static final int design_tab_text_size = 0x7f080172;
		@DimenRes
		public static final int design_tab_text_size_2line = 0x7f080173;
		@DimenRes
		public static final int disabled_alpha_material_dark = 0x7f080174;
		@DimenRes
		public static final int disabled_alpha_material_light = 0x7f080175;
		/**
		 * With 0x7f in the top byte the sign bit is clear. So every value in this class is a
		 * positive int, none is 0, and all fit in an int without overflow.
		 */
		@DimenRes
		public static final int dp0 = 0x7f080176;
		@DimenRes
		public static final int dp0_1 = 0x7f080177;
		@DimenRes
		public static final int dp0_5 = 0x7f080178;
		@DimenRes
		public static final int dp0_70000005 = 0x7f080179;
		@DimenRes
		public static final int dp0_75 = 0x7f08017a;
		@DimenRes
		public static final int dp1 = 0x7f08017b;
		/**
		 * Fields are ordered by character code, not by the number in the name, and a shorter
		 * prefix sorts first. So dp10 (0x7f08017c) precedes dp100 (0x7f08017d) and dp101, while
		 * dp10_5 (0x7f080185) only comes after dp109 (0x7f080184). The digits in a name are no
		 * guide to where the field sits or to its id.
		 */
		@DimenRes
		public static final int dp10 = 0x7f08017c;
		@DimenRes
		public static final int dp100 = 0x7f08017d;
		@DimenRes
		public static final int dp101 = 0x7f08017e;
		@DimenRes
		public static final int dp103 = 0x7f08017f;
		@DimenRes
		public static final int dp104 = 0x7f080180;
		@DimenRes
		public static final int dp105 = 0x7f080181;
		@DimenRes
		public static final int dp106 = 0x7f080182;
		@DimenRes
		public static final int dp108 = 0x7f080183;
		@DimenRes
		public static final int dp109 = 0x7f080184;
		@DimenRes
		public static final int dp10_5 = 0x7f080185;
		@DimenRes
		public static final int dp11 = 0x7f080186;
		@DimenRes
		public static final int dp110 = 0x7f080187;
		@DimenRes
		public static final int dp115 = 0x7f080188;
		@DimenRes
		public static final int dp12 = 0x7f080189;
		@DimenRes
		public static final int dp120 = 0x7f08018a;
		@DimenRes
		public static final int dp122 = 0x7f08018b;
		@DimenRes
		public static final int dp125 = 0x7f08018c;
		@DimenRes
		public static final int dp128 = 0x7f08018d;
		@DimenRes
		public static final int dp12_5 = 0x7f08018e;
		@DimenRes
		public static final int dp13 = 0x7f08018f;
		@DimenRes
		public static final int dp130 = 0x7f080190;
		@DimenRes
		public static final int dp135 = 0x7f080191;
		@DimenRes
		public static final int dp138 = 0x7f080192;
		@DimenRes
		public static final int dp139 = 0x7f080193;
		@DimenRes
		public static final int dp14 = 0x7f080194;
		@DimenRes
		public static final int dp140 = 0x7f080195;
		@DimenRes
		public static final int dp144 = 0x7f080196;
		@DimenRes
		public static final int dp145 = 0x7f080197;
		@DimenRes
		public static final int dp148 = 0x7f080198;
		@DimenRes
		public static final int dp14_5 = 0x7f080199;
		@DimenRes
		public static final int dp14_9 = 0x7f08019a;
		@DimenRes
		public static final int dp15 = 0x7f08019b;
		@DimenRes
		public static final int dp150 = 0x7f08019c;
		@DimenRes
		public static final int dp153 = 0x7f08019d;
		@DimenRes
		public static final int dp155 = 0x7f08019e;
		@DimenRes
		public static final int dp158 = 0x7f08019f;
		@DimenRes
		public static final int dp15_5 = 0x7f0801a0;
		@DimenRes
		public static final int dp16 = 0x7f0801a1;
		@DimenRes
		public static final int dp160 = 0x7f0801a2;
		@DimenRes
		public static final int dp161 = 0x7f0801a3;
		@DimenRes
		public static final int dp162 = 0x7f0801a4;
		@DimenRes
		public static final int dp164 = 0x7f0801a5;
		@DimenRes
		public static final int dp165 = 0x7f0801a6;
		@DimenRes
		public static final int dp168 = 0x7f0801a7;
		@DimenRes
		public static final int dp16_5 = 0x7f0801a8;
		@DimenRes
		public static final int dp17 = 0x7f0801a9;
		@DimenRes
		public static final int dp170 = 0x7f0801aa;
		@DimenRes
		public static final int dp170_5 = 0x7f0801ab;
		@DimenRes
		public static final int dp173 = 0x7f0801ac;
		@DimenRes
		public static final int dp175 = 0x7f0801ad;
		@DimenRes
		public static final int dp17_5 = 0x7f0801ae;
		@DimenRes
		public static final int dp18 = 0x7f0801af;
		@DimenRes
		public static final int dp180 = 0x7f0801b0;
		@DimenRes
		public static final int dp184 = 0x7f0801b1;
		@DimenRes
		public static final int dp184_5 = 0x7f0801b2;
		@DimenRes
		public static final int dp185 = 0x7f0801b3;
		@DimenRes
		public static final int dp187 = 0x7f0801b4;
		@DimenRes
		public static final int dp188 = 0x7f0801b5;
		@DimenRes
		public static final int dp18_5 = 0x7f0801b6;
		@DimenRes
		public static final int dp19 = 0x7f0801b7;
		@DimenRes
		public static final int dp190 = 0x7f0801b8;
		@DimenRes
		public static final int dp195 = 0x7f0801b9;
		@DimenRes
		public static final int dp1_5 = 0x7f0801ba;
		@DimenRes
		public static final int dp2 = 0x7f0801bb;
		@DimenRes
		public static final int dp20 = 0x7f0801bc;
		@DimenRes
		public static final int dp200 = 0x7f0801bd;
		@DimenRes
		public static final int dp205 = 0x7f0801be;
		@DimenRes
		public static final int dp208 = 0x7f0801bf;
		@DimenRes
		public static final int dp20_5 = 0x7f0801c0;
		@DimenRes
		public static final int dp21 = 0x7f0801c1;
		@DimenRes
		public static final int dp210 = 0x7f0801c2;
		@DimenRes
		public static final int dp211 = 0x7f0801c3;
		@DimenRes
		public static final int dp213 = 0x7f0801c4;
		@DimenRes
		public static final int dp215 = 0x7f0801c5;
		@DimenRes
		public static final int dp218 = 0x7f0801c6;
		@DimenRes
		public static final int dp22 = 0x7f0801c7;
		@DimenRes
		public static final int dp220 = 0x7f0801c8;
		@DimenRes
		public static final int dp223 = 0x7f0801c9;
		@DimenRes
		public static final int dp225 = 0x7f0801ca;
		@DimenRes
		public static final int dp227_5 = 0x7f0801cb;
		@DimenRes
		public static final int dp23 = 0x7f0801cc;
		@DimenRes
		public static final int dp230 = 0x7f0801cd;
		@DimenRes
		public static final int dp235 = 0x7f0801ce;
		@DimenRes
		public static final int dp23_5 = 0x7f0801cf;
		@DimenRes
		public static final int dp24 = 0x7f0801d0;
		@DimenRes
		public static final int dp240 = 0x7f0801d1;
		@DimenRes
		public static final int dp245 = 0x7f0801d2;
		@DimenRes
		public static final int dp24_5 = 0x7f0801d3;
		@DimenRes
		public static final int dp25 = 0x7f0801d4;
		@DimenRes
		public static final int dp250 = 0x7f0801d5;
		@DimenRes
		public static final int dp257 = 0x7f0801d6;
		@DimenRes
		public static final int dp26 = 0x7f0801d7;
		@DimenRes
		public static final int dp260 = 0x7f0801d8;
		@DimenRes
		public static final int dp265 = 0x7f0801d9;
		@DimenRes
		public static final int dp27 = 0x7f0801da;
		@DimenRes
		public static final int dp270 = 0x7f0801db;
		@DimenRes
		public static final int dp275 = 0x7f0801dc;
		@DimenRes
		public static final int dp28 = 0x7f0801dd;
		@DimenRes
		public static final int dp282 = 0x7f0801de;
		@DimenRes
		public static final int dp28_5 = 0x7f0801df;
		@DimenRes
		public static final int dp29 = 0x7f0801e0;
		@DimenRes
		public static final int dp290 = 0x7f0801e1;
		@DimenRes
		public static final int dp292 = 0x7f0801e2;
		@DimenRes
		public static final int dp295 = 0x7f0801e3;
		@DimenRes
		public static final int dp29_5 = 0x7f0801e4;
		@DimenRes
		public static final int dp2_5 = 0x7f0801e5;
		@DimenRes
		public static final int dp3 = 0x7f0801e6;
		@DimenRes
		public static final int dp30 = 0x7f0801e7;
		@DimenRes
		public static final int dp300 = 0x7f0801e8;
		@DimenRes
		public static final int dp305 = 0x7f0801e9;
		@DimenRes
		public static final int dp31 = 0x7f0801ea;
		@DimenRes
		public static final int dp310 = 0x7f0801eb;
		@DimenRes
		public static final int dp315 = 0x7f0801ec;
		@DimenRes
		public static final int dp32 = 0x7f0801ed;
		@DimenRes
		public static final int dp320 = 0x7f0801ee;
		@DimenRes
		public static final int dp325 = 0x7f0801ef;
		@DimenRes
		public static final int dp32_5 = 0x7f0801f0;
		@DimenRes
		public static final int dp33 = 0x7f0801f1;
		@DimenRes
		public static final int dp330 = 0x7f0801f2;
		@DimenRes
		public static final int dp34 = 0x7f0801f3;
		@DimenRes
		public static final int dp340 = 0x7f0801f4;
		@DimenRes
		public static final int dp35 = 0x7f0801f5;
		@DimenRes
		public static final int dp350 = 0x7f0801f6;
		@DimenRes
		public static final int dp355 = 0x7f0801f7;
		@DimenRes
		public static final int dp35_5 = 0x7f0801f8;
		@DimenRes
		public static final int dp36 = 0x7f0801f9;
		@DimenRes
		public static final int dp360 = 0x7f0801fa;
		@DimenRes
		public static final int dp365 = 0x7f0801fb;
		@DimenRes
		public static final int dp37 = 0x7f0801fc;
		@DimenRes
		public static final int dp370 = 0x7f0801fd;
		@DimenRes
		public static final int dp375 = 0x7f0801fe;
		@DimenRes
		public static final int dp37_5 = 0x7f0801ff;
		@DimenRes
		public static final int dp38 = 0x7f080200;
		@DimenRes
		public static final int dp384 = 0x7f080201;
		@DimenRes
		public static final int dp39 = 0x7f080202;
		@DimenRes
		public static final int dp390 = 0x7f080203;
		@DimenRes
		public static final int dp3_5 = 0x7f080204;
		@DimenRes
		public static final int dp4 = 0x7f080205;
		@DimenRes
		public static final int dp40 = 0x7f080206;
		@DimenRes
		public static final int dp41 = 0x7f080207;
		@DimenRes
		public static final int dp410 = 0x7f080208;
		@DimenRes
		public static final int dp42 = 0x7f080209;
		@DimenRes
		public static final int dp422 = 0x7f08020a;
		@DimenRes
		public static final int dp425 = 0x7f08020b;
		@DimenRes
		public static final int dp44 = 0x7f08020c;
		@DimenRes
		public static final int dp45 = 0x7f08020d;
		@DimenRes
		public static final int dp450 = 0x7f08020e;
		@DimenRes
		public static final int dp46 = 0x7f08020f;
		@DimenRes
		public static final int dp48 = 0x7f080210;
		@DimenRes
		public static final int dp49 = 0x7f080211;
		@DimenRes
		public static final int dp4_5 = 0x7f080212;
		@DimenRes
		public static final int dp5 = 0x7f080213;
		@DimenRes
		public static final int dp50 = 0x7f080214;
		@DimenRes
		public static final int dp51 = 0x7f080215;
		@DimenRes
		public static final int dp52 = 0x7f080216;
		@DimenRes
		public static final int dp53 = 0x7f080217;
		@DimenRes
		public static final int dp54 = 0x7f080218;
		@DimenRes
		public static final int dp55 = 0x7f080219;
		@DimenRes
		public static final int dp550 = 0x7f08021a;
		@DimenRes
		public static final int dp56 = 0x7f08021b;
		@DimenRes
		public static final int dp57 = 0x7f08021c;
		@DimenRes
		public static final int dp58 = 0x7f08021d;
		@DimenRes
		public static final int dp5_5 = 0x7f08021e;
		@DimenRes
		public static final int dp6 = 0x7f08021f;
		@DimenRes
		public static final int dp60 = 0x7f080220;
		@DimenRes
		public static final int dp62 = 0x7f080221;
		@DimenRes
		public static final int dp63 = 0x7f080222;
		@DimenRes
		public static final int dp64 = 0x7f080223;
		@DimenRes
		public static final int dp65 = 0x7f080224;
		@DimenRes
		public static final int dp66 = 0x7f080225;
		@DimenRes
		public static final int dp67 = 0x7f080226;
		@DimenRes
		public static final int dp68 = 0x7f080227;
		@DimenRes
		public static final int dp6_5 = 0x7f080228;
		@DimenRes
		public static final int dp7 = 0x7f080229;
		@DimenRes
		public static final int dp70 = 0x7f08022a;
		@DimenRes
		public static final int dp71 = 0x7f08022b;
		@DimenRes
		public static final int dp72 = 0x7f08022c;
		@DimenRes
		public static final int dp73 = 0x7f08022d;
		@DimenRes
		public static final int dp75 = 0x7f08022e;
		@DimenRes
		public static final int dp76 = 0x7f08022f;
		@DimenRes
		public static final int dp77 = 0x7f080230;
		@DimenRes
		public static final int dp78 = 0x7f080231;
		@DimenRes
		public static final int dp79 = 0x7f080232;
		@DimenRes
		public static final int dp7_5 = 0x7f080233;
		@DimenRes
		public static final int dp8 = 0x7f080234;
		@DimenRes
		public static final int dp80 = 0x7f080235;
		@DimenRes
		public static final int dp81 = 0x7f080236;
		@DimenRes
		public static final int dp83 = 0x7f080237;
		@DimenRes
		public static final int dp84 = 0x7f080238;
		@DimenRes
		public static final int dp85 = 0x7f080239;
		@DimenRes
		public static final int dp86 = 0x7f08023a;
		@DimenRes
		public static final int dp87 = 0x7f08023b;
		@DimenRes
		public static final int dp88 = 0x7f08023c;
		@DimenRes
		public static final int dp89 = 0x7f08023d;
		@DimenRes
		public static final int dp8_5 = 0x7f08023e;
		@DimenRes
		public static final int dp9 = 0x7f08023f;
		@DimenRes
		public static final int dp90 = 0x7f080240;
		@DimenRes
		public static final int dp93 = 0x7f080241;
		@DimenRes
		public static final int dp94 = 0x7f080242;
		@DimenRes
		public static final int dp95 = 0x7f080243;
		@DimenRes
		public static final int dp98 = 0x7f080244;
		@DimenRes
		public static final int dp9_5 = 0x7f080245;
		/**
		 * '_' sorts after every digit, so the whole dp_ group follows dp9_5. dp_0_1 at 0x7f080246
		 * is exactly one above dp9_5 at 0x7f080245. Likewise dp_1 (0x7f080247) and dp1
		 * (0x7f08017b) are distinct ids.
		 */
		@DimenRes
		public static final int dp_0_1 = 0x7f080246;
		@DimenRes
		public static final int dp_1 = 0x7f080247;
		@DimenRes
		public static final int dp_10 = 0x7f080248;
		@DimenRes
		public static final int dp_12 = 0x7f080249;
		@DimenRes
		public static final int dp_14 = 0x7f08024a;
		@DimenRes
		public static final int dp_15 = 0x7f08024b;
		@DimenRes
		public static final int dp_16 = 0x7f08024c;
		@DimenRes
		public static final int dp_17 = 0x7f08024d;
		@DimenRes
		public static final int dp_175 = 0x7f08024e;
		@DimenRes
		public static final int dp_18 = 0x7f08024f;
		@DimenRes
		public static final int dp_2 = 0x7f080250;
		@DimenRes
		public static final int dp_20 = 0x7f080251;
		@DimenRes
		public static final int dp_25 = 0x7f080252;
		@DimenRes
		public static final int dp_3 = 0x7f080253;
		@DimenRes
		public static final int dp_30 = 0x7f080254;
		@DimenRes
		public static final int dp_32 = 0x7f080255;
		@DimenRes
		public static final int dp_37 = 0x7f080256;
		@DimenRes
		public static final int dp_4 = 0x7f080257;
		@DimenRes
		public static final int dp_40 = 0x7f080258;
		@DimenRes
		public static final int dp_5 = 0x7f080259;
		@DimenRes
		public static final int dp_6 = 0x7f08025a;
		@DimenRes
		public static final int dp_60 = 0x7f08025b;
		@DimenRes
		public static final int dp_64 = 0x7f08025c;
		@DimenRes
		public static final int dp_8 = 0x7f08025d;
		@DimenRes
		public static final int dp_85 = 0x7f08025e;
		@DimenRes
		public static final int dp_9 = 0x7f08025f;
		@DimenRes
		public static final int dp_90 = 0x7f080260;
		/**
		 * After the dp_ group the order resumes with letters: dp_90 at 0x7f080260 is followed
		 * directly by this field at 0x7f080261.
		 */
		@DimenRes
		public static final int fastscroll_default_thickness = 0x7f080261;
		@DimenRes
		public static final int fastscroll_margin = 0x7f080262;
		@DimenRes
		public static final int fastscroll_minimum_range = 0x7f080263;
		@DimenRes
		public static final int header_footer_left_right_padding = 0x7f080264;
		@DimenRes
		public static final int header_footer_top_bottom_padding = 0x7f080265;
		@DimenRes
		public static final int highlight_alpha_material_colored = 0x7f080266;
		@DimenRes
		public static final int highlight_alpha_material_dark = 0x7f080267;
		@DimenRes
		public static final int highlight_alpha_material_light = 0x7f080268;
		@DimenRes
		public static final int hint_alpha_material_dark = 0x7f080269;
		@DimenRes
		public static final int hint_alpha_material_light = 0x7f08026a;
		@DimenRes
		public static final int hint_pressed_alpha_material_dark = 0x7f08026b;
		@DimenRes
		public static final int hint_pressed_alpha_material_light = 0x7f08026c;
		@DimenRes
		public static final int indicator_corner_radius = 0x7f08026d;
		@DimenRes
		public static final int indicator_internal_padding = 0x7f08026e;
		@DimenRes
		public static final int indicator_right_padding = 0x7f08026f;
		@DimenRes
		public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f080270;
		@DimenRes
		public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f080271;
		@DimenRes
		public static final int item_touch_helper_swipe_escape_velocity = 0x7f080272;
		@DimenRes
		public static final int notification_action_icon_size = 0x7f080273;
		@DimenRes
		public static final int notification_action_text_size = 0x7f080274;
		@DimenRes
		public static final int notification_big_circle_margin = 0x7f080275;
		@DimenRes
		public static final int notification_content_margin_start = 0x7f080276;
		@DimenRes
		public static final int notification_large_icon_height = 0x7f080277;
		@DimenRes
		public static final int notification_large_icon_width = 0x7f080278;
		@DimenRes
		public static final int notification_main_column_padding_top = 0x7f080279;
		@DimenRes
		public static final int notification_media_narrow_margin = 0x7f08027a;
		@DimenRes
		public static final int notification_right_icon_size = 0x7f08027b;
		@DimenRes
		public static final int notification_right_side_padding_top = 0x7f08027c;
		@DimenRes
		public static final int notification_small_icon_background_padding = 0x7f08027d;
		@DimenRes
		public static final int notification_small_icon_size_as_large = 0x7f08027e;
		@DimenRes
		public static final int notification_subtext_size = 0x7f08027f;
    }

/**
 * Each field is a static final int with a constant initializer, so javac treats it as a
 * compile-time constant. That lets the ids appear in annotation arguments and switch case labels.
 * It also means every class that reads one copies the number into its own bytecode, so a changed
 * id only takes effect after those classes are recompiled.
 */
  /**
   * Every id in this class has type byte 0x05, which keeps bool ids apart from the attr (0x04) and
   * color (0x06) ids in the same package. The order the nested classes are declared in does not
   * affect this.
   */
  public static final class bool {
    @BoolRes
    public static final int abc_action_bar_embed_tabs = 0x7f050001;
    @BoolRes
    public static final int abc_allow_stacked_button_bar = 0x7f050002;
    @BoolRes
    public static final int abc_config_actionMenuItemAllCaps = 0x7f050003;
    @BoolRes
    public static final int abc_config_closeDialogWhenTouchOutside = 0x7f050004;
    @BoolRes
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f050005;
  }

  /**
   * Every attr id uses type byte 0x04. Entry indices run from 0x0001 to 0x0082 here, one per
   * field, with no gaps.
   */
  public static final class attr {
    /**
     * An attr id names an attribute, not a value. What it holds is resolved from a theme or style
     * at run time, so the int alone says nothing about the attribute's format.
     */
    @AttrRes
    public static final int SwipeBackLayoutStyle = 0x7f040001;
    @AttrRes
    public static final int absListViewStyle = 0x7f040002;
    @AttrRes
    public static final int accessibilityFocusable = 0x7f040003;
    @AttrRes
    public static final int actionBarDivider = 0x7f040004;
    @AttrRes
    public static final int actionBarItemBackground = 0x7f040005;
    @AttrRes
    public static final int actionBarPopupTheme = 0x7f040006;
    @AttrRes
    public static final int actionBarSize = 0x7f040007;
    @AttrRes
    public static final int actionBarSplitStyle = 0x7f040008;
    @AttrRes
    public static final int actionBarStyle = 0x7f040009;
    @AttrRes
    public static final int actionBarTabBarStyle = 0x7f04000a;
    @AttrRes
    public static final int actionBarTabStyle = 0x7f04000b;
    @AttrRes
    public static final int actionBarTabTextStyle = 0x7f04000c;
    @AttrRes
    public static final int actionBarTheme = 0x7f04000d;
    @AttrRes
    public static final int actionBarWidgetTheme = 0x7f04000e;
    @AttrRes
    public static final int actionButtonStyle = 0x7f04000f;
    @AttrRes
    public static final int actionDropDownStyle = 0x7f040010;
    @AttrRes
    public static final int actionLayout = 0x7f040011;
    @AttrRes
    public static final int actionMenuTextAppearance = 0x7f040012;
    @AttrRes
    public static final int actionMenuTextColor = 0x7f040013;
    @AttrRes
    public static final int actionModeBackground = 0x7f040014;
    @AttrRes
    public static final int actionModeCloseButtonStyle = 0x7f040015;
    @AttrRes
    public static final int actionModeCloseDrawable = 0x7f040016;
    @AttrRes
    public static final int actionModeCopyDrawable = 0x7f040017;
    @AttrRes
    public static final int actionModeCutDrawable = 0x7f040018;
    @AttrRes
    public static final int actionModeFindDrawable = 0x7f040019;
    @AttrRes
    public static final int actionModePasteDrawable = 0x7f04001a;
    @AttrRes
    public static final int actionModePopupWindowStyle = 0x7f04001b;
    @AttrRes
    public static final int actionModeSelectAllDrawable = 0x7f04001c;
    @AttrRes
    public static final int actionModeShareDrawable = 0x7f04001d;
    @AttrRes
    public static final int actionModeSplitBackground = 0x7f04001e;
    @AttrRes
    public static final int actionModeStyle = 0x7f04001f;
    @AttrRes
    public static final int actionModeWebSearchDrawable = 0x7f040020;
    @AttrRes
    public static final int actionOverflowButtonStyle = 0x7f040021;
    @AttrRes
    public static final int actionOverflowMenuStyle = 0x7f040022;
    @AttrRes
    public static final int actionProviderClass = 0x7f040023;
    @AttrRes
    public static final int actionViewClass = 0x7f040024;
    @AttrRes
    public static final int activityChooserViewStyle = 0x7f040025;
    @AttrRes
    public static final int addImage = 0x7f040026;
    @AttrRes
    public static final int addStatesFromChildren = 0x7f040027;
    @AttrRes
    public static final int alertDialogButtonGroupStyle = 0x7f040028;
    @AttrRes
    public static final int alertDialogCenterButtons = 0x7f040029;
    @AttrRes
    public static final int alertDialogStyle = 0x7f04002a;
    @AttrRes
    public static final int alertDialogTheme = 0x7f04002b;
    /**
     * The same prefix groups these attributes only by name. Their ids follow the overall ASCII
     * order like every other entry in the class.
     */
    @AttrRes
    public static final int aliwx_bg_color = 0x7f04002c;
    @AttrRes
    public static final int aliwx_chatbottom_bg = 0x7f04002d;
    @AttrRes
    public static final int aliwx_chatbottom_expand = 0x7f04002e;
    @AttrRes
    public static final int aliwx_chatbottom_record = 0x7f04002f;
    @AttrRes
    public static final int aliwx_chatbottom_smily = 0x7f040030;
    @AttrRes
    public static final int aliwx_chatcontent_left_textcolor = 0x7f040031;
    @AttrRes
    public static final int aliwx_chatcontent_left_textsize = 0x7f040032;
    @AttrRes
    public static final int aliwx_chatcontent_right_textcolor = 0x7f040033;
    @AttrRes
    public static final int aliwx_chatcontent_right_textsize = 0x7f040034;
    @AttrRes
    public static final int aliwx_chattime_bg = 0x7f040035;
    @AttrRes
    public static final int aliwx_comment_left_bg = 0x7f040036;
    @AttrRes
    public static final int aliwx_comment_right_bg = 0x7f040037;
    @AttrRes
    public static final int aliwx_cvscontent_textcolor = 0x7f040038;
    @AttrRes
    public static final int aliwx_cvscontent_textsize = 0x7f040039;
    @AttrRes
    public static final int aliwx_cvsname_textcolor = 0x7f04003a;
    @AttrRes
    public static final int aliwx_cvsnname_textsize = 0x7f04003b;
    @AttrRes
    public static final int aliwx_cvstime_textcolor = 0x7f04003c;
    @AttrRes
    public static final int aliwx_cvstime_textsize = 0x7f04003d;
    @AttrRes
    public static final int aliwx_divider_color = 0x7f04003e;
    @AttrRes
    public static final int aliwx_divider_height = 0x7f04003f;
    @AttrRes
    public static final int aliwx_ptrShowIndicator = 0x7f040040;
    @AttrRes
    public static final int aliwx_record_btn_bg = 0x7f040041;
    @AttrRes
    public static final int aliwx_title_backgroud = 0x7f040042;
    @AttrRes
    public static final int aliwx_title_left_icon = 0x7f040043;
    @AttrRes
    public static final int aliwx_title_left_text = 0x7f040044;
    @AttrRes
    public static final int aliwx_title_left_textcolor = 0x7f040045;
    @AttrRes
    public static final int aliwx_title_left_textsize = 0x7f040046;
    @AttrRes
    public static final int aliwx_title_leftbutton_visible = 0x7f040047;
    @AttrRes
    public static final int aliwx_title_rightbutton_visible = 0x7f040048;
    @AttrRes
    public static final int aliwx_title_textcolor = 0x7f040049;
    @AttrRes
    public static final int aliwx_title_textsize = 0x7f04004a;
    @AttrRes
    public static final int allowStacking = 0x7f04004b;
    @AttrRes
    public static final int alpha = 0x7f04004c;
    @AttrRes
    public static final int alphabeticModifiers = 0x7f04004d;
    @AttrRes
    public static final int alwaysDrawnWithCache = 0x7f04004e;
    @AttrRes
    public static final int animateLayoutChanges = 0x7f04004f;
    @AttrRes
    public static final int animationCache = 0x7f040050;
    @AttrRes
    public static final int arrowHeadLength = 0x7f040051;
    @AttrRes
    public static final int arrowShaftLength = 0x7f040052;
    @AttrRes
    public static final int autoCompleteTextViewStyle = 0x7f040053;
    @AttrRes
    public static final int autoSizeMaxTextSize = 0x7f040054;
    @AttrRes
    public static final int autoSizeMinTextSize = 0x7f040055;
    @AttrRes
    public static final int autoSizePresetSizes = 0x7f040056;
    @AttrRes
    public static final int autoSizeStepGranularity = 0x7f040057;
    @AttrRes
    public static final int autoSizeTextType = 0x7f040058;
    @AttrRes
    public static final int background = 0x7f040059;
    @AttrRes
    public static final int backgroundSplit = 0x7f04005a;
    @AttrRes
    public static final int backgroundStacked = 0x7f04005b;
    @AttrRes
    public static final int backgroundTint = 0x7f04005c;
    @AttrRes
    public static final int backgroundTintMode = 0x7f04005d;
    @AttrRes
    public static final int banner_radius = 0x7f04005e;
    @AttrRes
    public static final int barLength = 0x7f04005f;
    @AttrRes
    public static final int behavior_autoHide = 0x7f040060;
    @AttrRes
    public static final int behavior_hideable = 0x7f040061;
    @AttrRes
    public static final int behavior_overlapTop = 0x7f040062;
    @AttrRes
    public static final int behavior_peekHeight = 0x7f040063;
    @AttrRes
    public static final int behavior_skipCollapsed = 0x7f040064;
    @AttrRes
    public static final int borderWidth = 0x7f040065;
    @AttrRes
    public static final int border_color = 0x7f040066;
    @AttrRes
    public static final int border_inside_color = 0x7f040067;
    @AttrRes
    public static final int border_outside_color = 0x7f040068;
    @AttrRes
    public static final int border_thickness = 0x7f040069;
    @AttrRes
    public static final int border_width = 0x7f04006a;
    @AttrRes
    public static final int borderlessButtonStyle = 0x7f04006b;
    @AttrRes
    public static final int bottomMediaControlsLayoutHeight = 0x7f04006c;
    @AttrRes
    public static final int bottomMediaControlsLayoutMarginRight = 0x7f04006d;
    @AttrRes
    public static final int bottomSheetDialogTheme = 0x7f04006e;
    @AttrRes
    public static final int bottomSheetStyle = 0x7f04006f;
    @AttrRes
    public static final int bottom_left_radius = 0x7f040070;
    @AttrRes
    public static final int bottom_right_radius = 0x7f040071;
    @AttrRes
    public static final int btnString = 0x7f040072;
    @AttrRes
    public static final int btnWidth = 0x7f040073;
    @AttrRes
    public static final int buttonBarButtonStyle = 0x7f040074;
    @AttrRes
    public static final int buttonBarNegativeButtonStyle = 0x7f040075;
    @AttrRes
    public static final int buttonBarNeutralButtonStyle = 0x7f040076;
    @AttrRes
    public static final int buttonBarPositiveButtonStyle = 0x7f040077;
    @AttrRes
    public static final int buttonBarStyle = 0x7f040078;
    @AttrRes
    public static final int buttonGravity = 0x7f040079;
    @AttrRes
    public static final int buttonPanelSideLayout = 0x7f04007a;
    @AttrRes
    public static final int buttonStyle = 0x7f04007b;
    @AttrRes
    public static final int buttonStyleSmall = 0x7f04007c;
    @AttrRes
    public static final int buttonTint = 0x7f04007d;
    @AttrRes
    public static final int buttonTintMode = 0x7f04007e;
    @AttrRes
    public static final int cacheColorHint = 0x7f04007f;
    @AttrRes
    public static final int canLoop = 0x7f040080;
    @AttrRes
    public static final int checkboxStyle = 0x7f040081;
    @AttrRes
    public static final int checkedTextViewStyle = 0x7f040082;

/**
 * Every value here is a compile-time constant, so it can appear in annotation arguments and switch
 * case labels, where plain ints read at run time cannot. Java copies such constants into each
 * class that uses them when that class is compiled. If a value here changes, classes that were not
 * recompiled keep the old number.
 */
    /**
     * All values in this class share the 0x7f04 high half, and only the low half differs between
     * names. The range runs from 0x7f040083 here to 0x7f0401bd at popupTheme. Up to popupMenuStyle
     * each value is the previous one plus one: popupMenuStyle sits 313 entries after choiceMode,
     * and 0x7f0401bc minus 0x7f040083 is 0x139, which is 313.
     */
    @AttrRes
    public static final int choiceMode = 0x7f040083;

    @AttrRes
    public static final int clickable = 0x7f040084;

    @AttrRes
    public static final int clipChildren = 0x7f040085;

    @AttrRes
    public static final int clipPadding = 0x7f040086;

    @AttrRes
    public static final int clipToPadding = 0x7f040087;

    @AttrRes
    public static final int closeIcon = 0x7f040088;

    @AttrRes
    public static final int closeItemLayout = 0x7f040089;

    @AttrRes
    public static final int collapseContentDescription = 0x7f04008a;

    @AttrRes
    public static final int collapseIcon = 0x7f04008b;

    @AttrRes
    public static final int collapsedTitleGravity = 0x7f04008c;

    @AttrRes
    public static final int collapsedTitleTextAppearance = 0x7f04008d;

    @AttrRes
    public static final int color = 0x7f04008e;

    @AttrRes
    public static final int colorAccent = 0x7f04008f;

    @AttrRes
    public static final int colorBackgroundFloating = 0x7f040090;

    @AttrRes
    public static final int colorButtonNormal = 0x7f040091;

    @AttrRes
    public static final int colorControlActivated = 0x7f040092;

    @AttrRes
    public static final int colorControlHighlight = 0x7f040093;

    @AttrRes
    public static final int colorControlNormal = 0x7f040094;

    @AttrRes
    public static final int colorError = 0x7f040095;

    @AttrRes
    public static final int colorPrimary = 0x7f040096;

    @AttrRes
    public static final int colorPrimaryDark = 0x7f040097;

    @AttrRes
    public static final int colorSwitchThumbNormal = 0x7f040098;

    @AttrRes
    public static final int commitIcon = 0x7f040099;

    @AttrRes
    public static final int constraintSet = 0x7f04009a;

    @AttrRes
    public static final int contentDescription = 0x7f04009b;

    @AttrRes
    public static final int contentInsetEnd = 0x7f04009c;

    @AttrRes
    public static final int contentInsetEndWithActions = 0x7f04009d;

    @AttrRes
    public static final int contentInsetLeft = 0x7f04009e;

    @AttrRes
    public static final int contentInsetRight = 0x7f04009f;

    @AttrRes
    public static final int contentInsetStart = 0x7f0400a0;

    @AttrRes
    public static final int contentInsetStartWithNavigation = 0x7f0400a1;

    @AttrRes
    public static final int contentScrim = 0x7f0400a2;

    @AttrRes
    public static final int contentView = 0x7f0400a3;

    @AttrRes
    public static final int controlBackground = 0x7f0400a4;

    @AttrRes
    public static final int corner_radius = 0x7f0400a5;

    @AttrRes
    public static final int count = 0x7f0400a6;

    @AttrRes
    public static final int counterEnabled = 0x7f0400a7;

    @AttrRes
    public static final int counterMaxLength = 0x7f0400a8;

    @AttrRes
    public static final int counterOverflowTextAppearance = 0x7f0400a9;

    @AttrRes
    public static final int counterTextAppearance = 0x7f0400aa;

    /**
     * The crl-prefixed names form one unbroken run of 13 constants, from 0x7f0400ab to 0x7f0400b7,
     * split into footer and header names. References should use the exact field, because
     * neighbouring names differ by only one word.
     */
    @AttrRes
    public static final int crlFooterBackgroundColor = 0x7f0400ab;

    @AttrRes
    public static final int crlFooterDrawableMarginRight = 0x7f0400ac;

    @AttrRes
    public static final int crlFooterDrawableSize = 0x7f0400ad;

    @AttrRes
    public static final int crlFooterHeight = 0x7f0400ae;

    @AttrRes
    public static final int crlFooterTextColor = 0x7f0400af;

    @AttrRes
    public static final int crlFooterTitleSize = 0x7f0400b0;

    @AttrRes
    public static final int crlHeaderBackgroundColor = 0x7f0400b1;

    @AttrRes
    public static final int crlHeaderDrawableMarginRight = 0x7f0400b2;

    @AttrRes
    public static final int crlHeaderDrawableSize = 0x7f0400b3;

    @AttrRes
    public static final int crlHeaderHeight = 0x7f0400b4;

    @AttrRes
    public static final int crlHeaderTextColor = 0x7f0400b5;

    @AttrRes
    public static final int crlHeaderTimeSize = 0x7f0400b6;

    @AttrRes
    public static final int crlHeaderTitleSize = 0x7f0400b7;

    @AttrRes
    public static final int customNavigationLayout = 0x7f0400b8;

    @AttrRes
    public static final int defaultQueryHint = 0x7f0400b9;

    @AttrRes
    public static final int delayedTime = 0x7f0400ba;

    @AttrRes
    public static final int descString = 0x7f0400bb;

    @AttrRes
    public static final int descTextcolor = 0x7f0400bc;

    @AttrRes
    public static final int descendantFocusability = 0x7f0400bd;

    @AttrRes
    public static final int dialogPreferredPadding = 0x7f0400be;

    @AttrRes
    public static final int dialogTheme = 0x7f0400bf;

    @AttrRes
    public static final int displayOptions = 0x7f0400c0;

    @AttrRes
    public static final int divider = 0x7f0400c1;

    @AttrRes
    public static final int dividerHeight = 0x7f0400c2;

    @AttrRes
    public static final int dividerHorizontal = 0x7f0400c3;

    @AttrRes
    public static final int dividerPadding = 0x7f0400c4;

    @AttrRes
    public static final int dividerVertical = 0x7f0400c5;

    @AttrRes
    public static final int drawSelectorOnTop = 0x7f0400c6;

    @AttrRes
    public static final int drawableSize = 0x7f0400c7;

    @AttrRes
    public static final int drawerArrowStyle = 0x7f0400c8;

    @AttrRes
    public static final int drawingCacheQuality = 0x7f0400c9;

    @AttrRes
    public static final int dropDownListViewStyle = 0x7f0400ca;

    @AttrRes
    public static final int dropdownListPreferredItemHeight = 0x7f0400cb;

    @AttrRes
    public static final int duplicateParentState = 0x7f0400cc;

    @AttrRes
    public static final int edge_flag = 0x7f0400cd;

    @AttrRes
    public static final int edge_size = 0x7f0400ce;

    @AttrRes
    public static final int editTextBackground = 0x7f0400cf;

    @AttrRes
    public static final int editTextColor = 0x7f0400d0;

    @AttrRes
    public static final int editTextStyle = 0x7f0400d1;

    @AttrRes
    public static final int effect_marginLeft = 0x7f0400d2;

    @AttrRes
    public static final int effect_marginRight = 0x7f0400d3;

    @AttrRes
    public static final int elevation = 0x7f0400d4;

    @AttrRes
    public static final int errorEnabled = 0x7f0400d5;

    @AttrRes
    public static final int errorTextAppearance = 0x7f0400d6;

    /**
     * The five ewil_ names run from 0x7f0400d7 to 0x7f0400db with no other name between them.
     */
    @AttrRes
    public static final int ewil_gap = 0x7f0400d7;

    @AttrRes
    public static final int ewil_icon_height = 0x7f0400d8;

    @AttrRes
    public static final int ewil_icon_width = 0x7f0400d9;

    @AttrRes
    public static final int ewil_textcolor = 0x7f0400da;

    @AttrRes
    public static final int ewil_textsize = 0x7f0400db;

    @AttrRes
    public static final int expandActivityOverflowButtonDrawable = 0x7f0400dc;

    @AttrRes
    public static final int expanded = 0x7f0400dd;

    @AttrRes
    public static final int expandedTitleGravity = 0x7f0400de;

    @AttrRes
    public static final int expandedTitleMargin = 0x7f0400df;

    @AttrRes
    public static final int expandedTitleMarginBottom = 0x7f0400e0;

    @AttrRes
    public static final int expandedTitleMarginEnd = 0x7f0400e1;

    @AttrRes
    public static final int expandedTitleMarginStart = 0x7f0400e2;

    @AttrRes
    public static final int expandedTitleMarginTop = 0x7f0400e3;

    @AttrRes
    public static final int expandedTitleTextAppearance = 0x7f0400e4;

    @AttrRes
    public static final int fabSize = 0x7f0400e5;

    @AttrRes
    public static final int fadeScrollbars = 0x7f0400e6;

    @AttrRes
    public static final int fadingEdge = 0x7f0400e7;

    @AttrRes
    public static final int fadingEdgeLength = 0x7f0400e8;

    @AttrRes
    public static final int fastScrollAlwaysVisible = 0x7f0400e9;

    @AttrRes
    public static final int fastScrollEnabled = 0x7f0400ea;

    @AttrRes
    public static final int fastScrollHorizontalThumbDrawable = 0x7f0400eb;

    @AttrRes
    public static final int fastScrollHorizontalTrackDrawable = 0x7f0400ec;

    @AttrRes
    public static final int fastScrollVerticalThumbDrawable = 0x7f0400ed;

    @AttrRes
    public static final int fastScrollVerticalTrackDrawable = 0x7f0400ee;

    @AttrRes
    public static final int filterTouchesWhenObscured = 0x7f0400ef;

    @AttrRes
    public static final int fitsSystemWindows = 0x7f0400f0;

    @AttrRes
    public static final int floatSize = 0x7f0400f1;

    @AttrRes
    public static final int focusable = 0x7f0400f2;

    @AttrRes
    public static final int focusableInTouchMode = 0x7f0400f3;

    @AttrRes
    public static final int font = 0x7f0400f4;

    @AttrRes
    public static final int fontFamily = 0x7f0400f5;

    @AttrRes
    public static final int fontProviderAuthority = 0x7f0400f6;

    @AttrRes
    public static final int fontProviderCerts = 0x7f0400f7;

    @AttrRes
    public static final int fontProviderFetchStrategy = 0x7f0400f8;

    @AttrRes
    public static final int fontProviderFetchTimeout = 0x7f0400f9;

    @AttrRes
    public static final int fontProviderPackage = 0x7f0400fa;

    @AttrRes
    public static final int fontProviderQuery = 0x7f0400fb;

    @AttrRes
    public static final int fontStyle = 0x7f0400fc;

    @AttrRes
    public static final int fontWeight = 0x7f0400fd;

    @AttrRes
    public static final int footerColor = 0x7f0400fe;

    /**
     * Here the low byte wraps from 0xff to 0x00 and the next byte rises from 0x00 to 0x01, so
     * footerLineHeight is 0x7f040100. Code that keeps only the low byte would see two different
     * names map to the same small number.
     */
    @AttrRes
    public static final int footerDividersEnabled = 0x7f0400ff;

    @AttrRes
    public static final int footerLineHeight = 0x7f040100;

    @AttrRes
    public static final int footerTriangleHeight = 0x7f040101;

    @AttrRes
    public static final int footerTrianglePaddingLeft = 0x7f040102;

    @AttrRes
    public static final int foregroundInsidePadding = 0x7f040103;

    @AttrRes
    public static final int frameDrawable = 0x7f040104;

    @AttrRes
    public static final int gapBetweenBars = 0x7f040105;

    @AttrRes
    public static final int goIcon = 0x7f040106;

    @AttrRes
    public static final int hapticFeedbackEnabled = 0x7f040107;

    @AttrRes
    public static final int headerDividersEnabled = 0x7f040108;

    @AttrRes
    public static final int headerLayout = 0x7f040109;

    @AttrRes
    public static final int headerView = 0x7f04010a;

    /**
     * Names like height, id, padding and layout exist only as fields of R2.attr in this file. A
     * reference resolves to the R2.attr value or to some other class's field of the same name
     * depending on how it is qualified or imported, and the two are separate ints.
     */
    @AttrRes
    public static final int height = 0x7f04010b;

    @AttrRes
    public static final int hideFullScreenBtn = 0x7f04010c;

    @AttrRes
    public static final int hideOnContentScroll = 0x7f04010d;

    @AttrRes
    public static final int hintAnimationEnabled = 0x7f04010e;

    @AttrRes
    public static final int hintEnabled = 0x7f04010f;

    @AttrRes
    public static final int hintTextAppearance = 0x7f040110;

    @AttrRes
    public static final int homeAsUpIndicator = 0x7f040111;

    @AttrRes
    public static final int homeLayout = 0x7f040112;

    @AttrRes
    public static final int horizontal_spacing = 0x7f040113;

    @AttrRes
    public static final int icon = 0x7f040114;

    @AttrRes
    public static final int iconTint = 0x7f040115;

    @AttrRes
    public static final int iconTintMode = 0x7f040116;

    @AttrRes
    public static final int iconifiedByDefault = 0x7f040117;

    @AttrRes
    public static final int id = 0x7f040118;

    @AttrRes
    public static final int imageButtonStyle = 0x7f040119;

    @AttrRes
    public static final int imageH = 0x7f04011a;

    @AttrRes
    public static final int imageW = 0x7f04011b;

    @AttrRes
    public static final int importantForAccessibility = 0x7f04011c;

    @AttrRes
    public static final int indeterminateProgressStyle = 0x7f04011d;

    @AttrRes
    public static final int initialActivityCount = 0x7f04011e;

    @AttrRes
    public static final int insetBorderColor = 0x7f04011f;

    @AttrRes
    public static final int insetBorderWidth = 0x7f040120;

    @AttrRes
    public static final int insetForeground = 0x7f040121;

    @AttrRes
    public static final int integerSize = 0x7f040122;

    @AttrRes
    public static final int isHeaderParallax = 0x7f040123;

    @AttrRes
    public static final int isLightTheme = 0x7f040124;

    @AttrRes
    public static final int isScrollContainer = 0x7f040125;

    @AttrRes
    public static final int is_open_camera = 0x7f040126;

    @AttrRes
    public static final int itemBackground = 0x7f040127;

    @AttrRes
    public static final int itemIconTint = 0x7f040128;

    @AttrRes
    public static final int itemPadding = 0x7f040129;

    @AttrRes
    public static final int itemTextAppearance = 0x7f04012a;

    @AttrRes
    public static final int itemTextColor = 0x7f04012b;

    @AttrRes
    public static final int item_height = 0x7f04012c;

    @AttrRes
    public static final int ivPaddingLeft = 0x7f04012d;

    @AttrRes
    public static final int keepScreenOn = 0x7f04012e;

    @AttrRes
    public static final int keylines = 0x7f04012f;

    @AttrRes
    public static final int layerType = 0x7f040130;

    @AttrRes
    public static final int layout = 0x7f040131;

    @AttrRes
    public static final int layoutAnimation = 0x7f040132;

    @AttrRes
    public static final int layoutDirection = 0x7f040133;

    @AttrRes
    public static final int layoutManager = 0x7f040134;

    @AttrRes
    public static final int layout_anchor = 0x7f040135;

    @AttrRes
    public static final int layout_anchorGravity = 0x7f040136;

    @AttrRes
    public static final int layout_behavior = 0x7f040137;

    @AttrRes
    public static final int layout_collapseMode = 0x7f040138;

    @AttrRes
    public static final int layout_collapseParallaxMultiplier = 0x7f040139;

    /**
     * The 34 layout_constraint names run from 0x7f04013a to 0x7f04015b in one block, with
     * _creator, _toXOf, Guide, Height, Width, bias and weight variants side by side. Picking a
     * neighbour by mistake still compiles, because every field has the same int type.
     */
    @AttrRes
    public static final int layout_constraintBaseline_creator = 0x7f04013a;

    @AttrRes
    public static final int layout_constraintBaseline_toBaselineOf = 0x7f04013b;

    @AttrRes
    public static final int layout_constraintBottom_creator = 0x7f04013c;

    @AttrRes
    public static final int layout_constraintBottom_toBottomOf = 0x7f04013d;

    @AttrRes
    public static final int layout_constraintBottom_toTopOf = 0x7f04013e;

    @AttrRes
    public static final int layout_constraintDimensionRatio = 0x7f04013f;

    @AttrRes
    public static final int layout_constraintEnd_toEndOf = 0x7f040140;

    @AttrRes
    public static final int layout_constraintEnd_toStartOf = 0x7f040141;

    @AttrRes
    public static final int layout_constraintGuide_begin = 0x7f040142;

    @AttrRes
    public static final int layout_constraintGuide_end = 0x7f040143;

    @AttrRes
    public static final int layout_constraintGuide_percent = 0x7f040144;

    @AttrRes
    public static final int layout_constraintHeight_default = 0x7f040145;

    @AttrRes
    public static final int layout_constraintHeight_max = 0x7f040146;

    @AttrRes
    public static final int layout_constraintHeight_min = 0x7f040147;

    @AttrRes
    public static final int layout_constraintHorizontal_bias = 0x7f040148;

    @AttrRes
    public static final int layout_constraintHorizontal_chainStyle = 0x7f040149;

    @AttrRes
    public static final int layout_constraintHorizontal_weight = 0x7f04014a;

    @AttrRes
    public static final int layout_constraintLeft_creator = 0x7f04014b;

    @AttrRes
    public static final int layout_constraintLeft_toLeftOf = 0x7f04014c;

    @AttrRes
    public static final int layout_constraintLeft_toRightOf = 0x7f04014d;

    @AttrRes
    public static final int layout_constraintRight_creator = 0x7f04014e;

    @AttrRes
    public static final int layout_constraintRight_toLeftOf = 0x7f04014f;

    @AttrRes
    public static final int layout_constraintRight_toRightOf = 0x7f040150;

    @AttrRes
    public static final int layout_constraintStart_toEndOf = 0x7f040151;

    @AttrRes
    public static final int layout_constraintStart_toStartOf = 0x7f040152;

    @AttrRes
    public static final int layout_constraintTop_creator = 0x7f040153;

    @AttrRes
    public static final int layout_constraintTop_toBottomOf = 0x7f040154;

    @AttrRes
    public static final int layout_constraintTop_toTopOf = 0x7f040155;

    @AttrRes
    public static final int layout_constraintVertical_bias = 0x7f040156;

    @AttrRes
    public static final int layout_constraintVertical_chainStyle = 0x7f040157;

    @AttrRes
    public static final int layout_constraintVertical_weight = 0x7f040158;

    @AttrRes
    public static final int layout_constraintWidth_default = 0x7f040159;

    @AttrRes
    public static final int layout_constraintWidth_max = 0x7f04015a;

    @AttrRes
    public static final int layout_constraintWidth_min = 0x7f04015b;

    @AttrRes
    public static final int layout_dodgeInsetEdges = 0x7f04015c;

    @AttrRes
    public static final int layout_editor_absoluteX = 0x7f04015d;

    @AttrRes
    public static final int layout_editor_absoluteY = 0x7f04015e;

    @AttrRes
    public static final int layout_goneMarginBottom = 0x7f04015f;

    @AttrRes
    public static final int layout_goneMarginEnd = 0x7f040160;

    @AttrRes
    public static final int layout_goneMarginLeft = 0x7f040161;

    @AttrRes
    public static final int layout_goneMarginRight = 0x7f040162;

    @AttrRes
    public static final int layout_goneMarginStart = 0x7f040163;

    @AttrRes
    public static final int layout_goneMarginTop = 0x7f040164;

    @AttrRes
    public static final int layout_insetEdge = 0x7f040165;

    @AttrRes
    public static final int layout_keyline = 0x7f040166;

    @AttrRes
    public static final int layout_optimizationLevel = 0x7f040167;

    @AttrRes
    public static final int layout_scrollFlags = 0x7f040168;

    @AttrRes
    public static final int layout_scrollInterpolator = 0x7f040169;

    /**
     * layout_srlBackgroundColor and layout_srlSpinnerStyle sort after the layout_s... names only
     * by case-sensitive order, so they sit between layout_scrollInterpolator and
     * listChoiceBackgroundIndicator.
     */
    @AttrRes
    public static final int layout_srlBackgroundColor = 0x7f04016a;

    @AttrRes
    public static final int layout_srlSpinnerStyle = 0x7f04016b;

    @AttrRes
    public static final int listChoiceBackgroundIndicator = 0x7f04016c;

    @AttrRes
    public static final int listDividerAlertDialog = 0x7f04016d;

    @AttrRes
    public static final int listItemLayout = 0x7f04016e;

    @AttrRes
    public static final int listLayout = 0x7f04016f;

    @AttrRes
    public static final int listMenuViewStyle = 0x7f040170;

    @AttrRes
    public static final int listPopupWindowStyle = 0x7f040171;

    @AttrRes
    public static final int listPreferredItemHeight = 0x7f040172;

    @AttrRes
    public static final int listPreferredItemHeightLarge = 0x7f040173;

    @AttrRes
    public static final int listPreferredItemHeightSmall = 0x7f040174;

    @AttrRes
    public static final int listPreferredItemPaddingLeft = 0x7f040175;

    @AttrRes
    public static final int listPreferredItemPaddingRight = 0x7f040176;

    @AttrRes
    public static final int listSelector = 0x7f040177;

    @AttrRes
    public static final int listViewStyle = 0x7f040178;

    @AttrRes
    public static final int logo = 0x7f040179;

    @AttrRes
    public static final int logoDescription = 0x7f04017a;

    @AttrRes
    public static final int longClickable = 0x7f04017b;

    @AttrRes
    public static final int lyPaddingLeft = 0x7f04017c;

    @AttrRes
    public static final int lyPaddingRight = 0x7f04017d;

    @AttrRes
    public static final int marginIndicatorBottom = 0x7f04017e;

    @AttrRes
    public static final int margin_left_with_right = 0x7f04017f;

    @AttrRes
    public static final int maxActionInlineWidth = 0x7f040180;

    @AttrRes
    public static final int maxButtonHeight = 0x7f040181;

    @AttrRes
    public static final int max_height = 0x7f040182;

    @AttrRes
    public static final int measureWithLargestChild = 0x7f040183;

    @AttrRes
    public static final int menu = 0x7f040184;

    @AttrRes
    public static final int menuItemTextColor = 0x7f040185;

    @AttrRes
    public static final int menuItemTextSize = 0x7f040186;

    @AttrRes
    public static final int menuMaxTextLength = 0x7f040187;

    @AttrRes
    public static final int menuTextColor = 0x7f040188;

    @AttrRes
    public static final int menuTextSize = 0x7f040189;

    @AttrRes
    public static final int minHeight = 0x7f04018a;

    @AttrRes
    public static final int minWidth = 0x7f04018b;

    @AttrRes
    public static final int multiChoiceItemLayout = 0x7f04018c;

    @AttrRes
    public static final int mutate_background = 0x7f04018d;

    @AttrRes
    public static final int navigationContentDescription = 0x7f04018e;

    @AttrRes
    public static final int navigationIcon = 0x7f04018f;

    @AttrRes
    public static final int navigationMode = 0x7f040190;

    @AttrRes
    public static final int needDeleteLine = 0x7f040191;

    @AttrRes
    public static final int needTruncate = 0x7f040192;

    @AttrRes
    public static final int nextFocusDown = 0x7f040193;

    @AttrRes
    public static final int nextFocusForward = 0x7f040194;

    @AttrRes
    public static final int nextFocusLeft = 0x7f040195;

    @AttrRes
    public static final int nextFocusRight = 0x7f040196;

    @AttrRes
    public static final int nextFocusUp = 0x7f040197;

    @AttrRes
    public static final int normal_stroke = 0x7f040198;

    @AttrRes
    public static final int numericModifiers = 0x7f040199;

    @AttrRes
    public static final int onClick = 0x7f04019a;

    @AttrRes
    public static final int oval = 0x7f04019b;

    @AttrRes
    public static final int overScrollFooter = 0x7f04019c;

    @AttrRes
    public static final int overScrollHeader = 0x7f04019d;

    @AttrRes
    public static final int overScrollMode = 0x7f04019e;

    @AttrRes
    public static final int overlapAnchor = 0x7f04019f;

    @AttrRes
    public static final int padding = 0x7f0401a0;

    @AttrRes
    public static final int paddingBottom = 0x7f0401a1;

    @AttrRes
    public static final int paddingBottomNoButtons = 0x7f0401a2;

    @AttrRes
    public static final int paddingEnd = 0x7f0401a3;

    @AttrRes
    public static final int paddingLeft = 0x7f0401a4;

    @AttrRes
    public static final int paddingRight = 0x7f0401a5;

    @AttrRes
    public static final int paddingStart = 0x7f0401a6;

    @AttrRes
    public static final int paddingTop = 0x7f0401a7;

    @AttrRes
    public static final int paddingTopNoTitle = 0x7f0401a8;

    @AttrRes
    public static final int panelBackground = 0x7f0401a9;

    @AttrRes
    public static final int panelMenuListTheme = 0x7f0401aa;

    @AttrRes
    public static final int panelMenuListWidth = 0x7f0401ab;

    @AttrRes
    public static final int passwordToggleContentDescription = 0x7f0401ac;

    @AttrRes
    public static final int passwordToggleDrawable = 0x7f0401ad;

    @AttrRes
    public static final int passwordToggleEnabled = 0x7f0401ae;

    @AttrRes
    public static final int passwordToggleTint = 0x7f0401af;

    @AttrRes
    public static final int passwordToggleTintMode = 0x7f0401b0;

    @AttrRes
    public static final int persistentDrawingCache = 0x7f0401b1;

    /**
     * The four pla names take 0x7f0401b2 through 0x7f0401b5. Portrait and landscape column counts
     * are separate constants, so code that reads one does not pick up the other.
     */
    @AttrRes
    public static final int plaColumnNumber = 0x7f0401b2;

    @AttrRes
    public static final int plaColumnPaddingLeft = 0x7f0401b3;

    @AttrRes
    public static final int plaColumnPaddingRight = 0x7f0401b4;

    @AttrRes
    public static final int plaLandscapeColumnNumber = 0x7f0401b5;

    /**
     * pointNormalColor and point_normal_color are two distinct constants, 0x7f0401b6 and
     * 0x7f0401b8, not aliases. The same holds for pointSeletedColor and point_seleted_color,
     * 0x7f0401b7 and 0x7f0401ba. Passing one where the other is meant compiles but names a
     * different attribute.
     */
    @AttrRes
    public static final int pointNormalColor = 0x7f0401b6;

    @AttrRes
    public static final int pointSeletedColor = 0x7f0401b7;

    @AttrRes
    public static final int point_normal_color = 0x7f0401b8;

    /**
     * point_radius and point_size are separate values, 0x7f0401b9 and 0x7f0401bb, interleaved with
     * the color names because of name order.
     */
    @AttrRes
    public static final int point_radius = 0x7f0401b9;

    @AttrRes
    public static final int point_seleted_color = 0x7f0401ba;

    @AttrRes
    public static final int point_size = 0x7f0401bb;

    @AttrRes
    public static final int popupMenuStyle = 0x7f0401bc;

    /**
     * This is the last value of this run, 0x7f0401bd; popupWindowStyle goes on from 0x7f0401be.
     */
    @AttrRes
    public static final int popupTheme = 0x7f0401bd;

    /**
     * Attribute IDs share package 0x7f and use type byte 0x04. The 309 entries run from index
     * 0x01be (446) to 0x02f2 (754), each one more than the one before: 754 - 446 + 1 = 309. No
     * free number lies between two neighbours, so a name cannot be slotted in by hand without
     * renumbering everything after it.
     */
        @AttrRes
        public static final int popupWindowStyle = 0x7f0401be;
        @AttrRes
        public static final int preserveIconSpacing = 0x7f0401bf;
        @AttrRes
        public static final int pressedTranslationZ = 0x7f0401c0;
        @AttrRes
        public static final int progressBarPadding = 0x7f0401c1;
        @AttrRes
        public static final int progressBarStyle = 0x7f0401c2;
        @AttrRes
        public static final int ptrAdapterViewBackground = 0x7f0401c3;
        @AttrRes
        public static final int ptrAnimationStyle = 0x7f0401c4;
        @AttrRes
        public static final int ptrArrowMarginRight = 0x7f0401c5;
        @AttrRes
        public static final int ptrDrawable = 0x7f0401c6;
        @AttrRes
        public static final int ptrDrawableBottom = 0x7f0401c7;
        @AttrRes
        public static final int ptrDrawableEnd = 0x7f0401c8;
        @AttrRes
        public static final int ptrDrawableStart = 0x7f0401c9;
        @AttrRes
        public static final int ptrDrawableTop = 0x7f0401ca;
        @AttrRes
        public static final int ptrFooterTextViewColor = 0x7f0401cb;
        @AttrRes
        public static final int ptrHeaderBackground = 0x7f0401cc;
        @AttrRes
        public static final int ptrHeaderSubTextColor = 0x7f0401cd;
        @AttrRes
        public static final int ptrHeaderTextAppearance = 0x7f0401ce;
        @AttrRes
        public static final int ptrHeaderTextColor = 0x7f0401cf;
        @AttrRes
        public static final int ptrHeight = 0x7f0401d0;
        @AttrRes
        public static final int ptrLastUpdateTextSize = 0x7f0401d1;
        @AttrRes
        public static final int ptrListViewExtrasEnabled = 0x7f0401d2;
        @AttrRes
        public static final int ptrMode = 0x7f0401d3;
        @AttrRes
        public static final int ptrOverScroll = 0x7f0401d4;
        @AttrRes
        public static final int ptrRefreshableViewBackground = 0x7f0401d5;
        @AttrRes
        public static final int ptrRotateDrawableWhilePulling = 0x7f0401d6;
        @AttrRes
        public static final int ptrScrollingWhileRefreshingEnabled = 0x7f0401d7;
        @AttrRes
        public static final int ptrShowIndicator = 0x7f0401d8;
        @AttrRes
        public static final int ptrSpinnerMarginRight = 0x7f0401d9;
        @AttrRes
        public static final int ptrStaggeredListView = 0x7f0401da;
        @AttrRes
        public static final int ptrSubHeaderTextAppearance = 0x7f0401db;
        @AttrRes
        public static final int ptrTextSize = 0x7f0401dc;
        @AttrRes
        public static final int queryBackground = 0x7f0401dd;
        @AttrRes
        public static final int queryHint = 0x7f0401de;
        @AttrRes
        public static final int radioButtonStyle = 0x7f0401df;
        @AttrRes
        public static final int ratingBarStyle = 0x7f0401e0;
        @AttrRes
        public static final int ratingBarStyleIndicator = 0x7f0401e1;
        @AttrRes
        public static final int ratingBarStyleSmall = 0x7f0401e2;
        @AttrRes
        public static final int record_height = 0x7f0401e3;
        @AttrRes
        public static final int record_max_time = 0x7f0401e4;
        @AttrRes
        public static final int record_width = 0x7f0401e5;
        @AttrRes
        public static final int renderAdjust = 0x7f0401e6;
        @AttrRes
        public static final int requiresFadingEdge = 0x7f0401e7;
        @AttrRes
        public static final int reverseLayout = 0x7f0401e8;
        @AttrRes
        public static final int rippleColor = 0x7f0401e9;
        @AttrRes
        public static final int riv_border_color = 0x7f0401ea;
        @AttrRes
        public static final int riv_border_width = 0x7f0401eb;
        @AttrRes
        public static final int riv_corner_radius = 0x7f0401ec;
        @AttrRes
        public static final int riv_corner_radius_bottom_left = 0x7f0401ed;
        @AttrRes
        public static final int riv_corner_radius_bottom_right = 0x7f0401ee;
        @AttrRes
        public static final int riv_corner_radius_top_left = 0x7f0401ef;
        @AttrRes
        public static final int riv_corner_radius_top_right = 0x7f0401f0;
        @AttrRes
        public static final int riv_mutate_background = 0x7f0401f1;
        @AttrRes
        public static final int riv_oval = 0x7f0401f2;
        @AttrRes
        public static final int riv_tile_mode = 0x7f0401f3;
        @AttrRes
        public static final int riv_tile_mode_x = 0x7f0401f4;
        @AttrRes
        public static final int riv_tile_mode_y = 0x7f0401f5;
        /**
         * rotation, scaleX, translationX, visibility and similar names also exist as platform
         * attributes. Those IDs carry package byte 0x01, not 0x7f. These fields are the
         * app-package attributes, so passing one where the platform attribute is meant reads a
         * different attribute.
         */
        @AttrRes
        public static final int rotation = 0x7f0401f6;
        @AttrRes
        public static final int rotationX = 0x7f0401f7;
        @AttrRes
        public static final int rotationY = 0x7f0401f8;
        @AttrRes
        public static final int saveEnabled = 0x7f0401f9;
        @AttrRes
        public static final int scaleX = 0x7f0401fa;
        @AttrRes
        public static final int scaleY = 0x7f0401fb;
        @AttrRes
        public static final int scrimAnimationDuration = 0x7f0401fc;
        @AttrRes
        public static final int scrimVisibleHeightTrigger = 0x7f0401fd;
        @AttrRes
        public static final int scrollX = 0x7f0401fe;
        @AttrRes
        public static final int scrollY = 0x7f0401ff;
        @AttrRes
        public static final int scrollbarAlwaysDrawHorizontalTrack = 0x7f040200;
        @AttrRes
        public static final int scrollbarAlwaysDrawVerticalTrack = 0x7f040201;
        @AttrRes
        public static final int scrollbarDefaultDelayBeforeFade = 0x7f040202;
        @AttrRes
        public static final int scrollbarFadeDuration = 0x7f040203;
        @AttrRes
        public static final int scrollbarSize = 0x7f040204;
        @AttrRes
        public static final int scrollbarStyle = 0x7f040205;
        @AttrRes
        public static final int scrollbarThumbHorizontal = 0x7f040206;
        @AttrRes
        public static final int scrollbarThumbVertical = 0x7f040207;
        @AttrRes
        public static final int scrollbarTrackHorizontal = 0x7f040208;
        @AttrRes
        public static final int scrollbarTrackVertical = 0x7f040209;
        /**
         * scrollbars follows scrollbarTrackVertical because the names first differ at 's' versus
         * 'T', and 'T' (0x54) sorts before 's' (0x73).
         */
        @AttrRes
        public static final int scrollbars = 0x7f04020a;
        @AttrRes
        public static final int scrollingCache = 0x7f04020b;
        @AttrRes
        public static final int searchHintIcon = 0x7f04020c;
        @AttrRes
        public static final int searchIcon = 0x7f04020d;
        @AttrRes
        public static final int searchViewStyle = 0x7f04020e;
        @AttrRes
        public static final int seekBarStyle = 0x7f04020f;
        @AttrRes
        public static final int selectableItemBackground = 0x7f040210;
        @AttrRes
        public static final int selectableItemBackgroundBorderless = 0x7f040211;
        @AttrRes
        public static final int shadow_bottom = 0x7f040212;
        @AttrRes
        public static final int shadow_left = 0x7f040213;
        @AttrRes
        public static final int shadow_right = 0x7f040214;
        @AttrRes
        public static final int show3DEffect = 0x7f040215;
        @AttrRes
        public static final int showArrow = 0x7f040216;
        @AttrRes
        public static final int showAsAction = 0x7f040217;
        @AttrRes
        public static final int showBtn = 0x7f040218;
        @AttrRes
        public static final int showDividers = 0x7f040219;
        @AttrRes
        public static final int showIndicator = 0x7f04021a;
        @AttrRes
        public static final int showLine = 0x7f04021b;
        @AttrRes
        public static final int showMediaControlsLayout = 0x7f04021c;
        @AttrRes
        public static final int showPostfixZero = 0x7f04021d;
        @AttrRes
        public static final int showText = 0x7f04021e;
        @AttrRes
        public static final int showTitle = 0x7f04021f;
        @AttrRes
        public static final int siArrowPosition = 0x7f040220;
        @AttrRes
        public static final int signSize = 0x7f040221;
        @AttrRes
        public static final int singleChoiceItemLayout = 0x7f040222;
        @AttrRes
        public static final int sliderDrawable = 0x7f040223;
        @AttrRes
        public static final int smoothScrollbar = 0x7f040224;
        @AttrRes
        public static final int soundEffectsEnabled = 0x7f040225;
        @AttrRes
        public static final int space = 0x7f040226;
        @AttrRes
        public static final int spanCount = 0x7f040227;
        @AttrRes
        public static final int spinBars = 0x7f040228;
        @AttrRes
        public static final int spinnerDropDownItemStyle = 0x7f040229;
        @AttrRes
        public static final int spinnerStyle = 0x7f04022a;
        @AttrRes
        public static final int splitMotionEvents = 0x7f04022b;
        @AttrRes
        public static final int splitTrack = 0x7f04022c;
        @AttrRes
        public static final int srcCompat = 0x7f04022d;
        @AttrRes
        public static final int srlAccentColor = 0x7f04022e;
        @AttrRes
        public static final int srlAnimatingColor = 0x7f04022f;
        @AttrRes
        public static final int srlClassicsSpinnerStyle = 0x7f040230;
        @AttrRes
        public static final int srlDisableContentWhenLoading = 0x7f040231;
        @AttrRes
        public static final int srlDisableContentWhenRefresh = 0x7f040232;
        @AttrRes
        public static final int srlDragRate = 0x7f040233;
        @AttrRes
        public static final int srlDrawableArrow = 0x7f040234;
        @AttrRes
        public static final int srlDrawableArrowSize = 0x7f040235;
        @AttrRes
        public static final int srlDrawableMarginRight = 0x7f040236;
        @AttrRes
        public static final int srlDrawableProgress = 0x7f040237;
        @AttrRes
        public static final int srlDrawableProgressSize = 0x7f040238;
        @AttrRes
        public static final int srlDrawableSize = 0x7f040239;
        @AttrRes
        public static final int srlEnableAutoLoadMore = 0x7f04023a;
        @AttrRes
        public static final int srlEnableClipFooterWhenFixedBehind = 0x7f04023b;
        @AttrRes
        public static final int srlEnableClipHeaderWhenFixedBehind = 0x7f04023c;
        @AttrRes
        public static final int srlEnableFooterFollowWhenLoadFinished = 0x7f04023d;
        @AttrRes
        public static final int srlEnableFooterTranslationContent = 0x7f04023e;
        @AttrRes
        public static final int srlEnableHeaderTranslationContent = 0x7f04023f;
        @AttrRes
        public static final int srlEnableHorizontalDrag = 0x7f040240;
        @AttrRes
        public static final int srlEnableLastTime = 0x7f040241;
        @AttrRes
        public static final int srlEnableLoadMore = 0x7f040242;
        @AttrRes
        public static final int srlEnableLoadMoreWhenContentNotFull = 0x7f040243;
        @AttrRes
        public static final int srlEnableNestedScrolling = 0x7f040244;
        @AttrRes
        public static final int srlEnableOverScrollBounce = 0x7f040245;
        @AttrRes
        public static final int srlEnableOverScrollDrag = 0x7f040246;
        @AttrRes
        public static final int srlEnablePreviewInEditMode = 0x7f040247;
        @AttrRes
        public static final int srlEnablePullToCloseTwoLevel = 0x7f040248;
        @AttrRes
        public static final int srlEnablePureScrollMode = 0x7f040249;
        @AttrRes
        public static final int srlEnableRefresh = 0x7f04024a;
        @AttrRes
        public static final int srlEnableScrollContentWhenLoaded = 0x7f04024b;
        @AttrRes
        public static final int srlEnableScrollContentWhenRefreshed = 0x7f04024c;
        @AttrRes
        public static final int srlEnableTwoLevel = 0x7f04024d;
        @AttrRes
        public static final int srlFinishDuration = 0x7f04024e;
        @AttrRes
        public static final int srlFixedFooterViewId = 0x7f04024f;
        @AttrRes
        public static final int srlFixedHeaderViewId = 0x7f040250;
        @AttrRes
        public static final int srlFloorDuration = 0x7f040251;
        @AttrRes
        public static final int srlFloorRage = 0x7f040252;
        @AttrRes
        public static final int srlFooterHeight = 0x7f040253;
        @AttrRes
        public static final int srlFooterInsetStart = 0x7f040254;
        @AttrRes
        public static final int srlFooterMaxDragRate = 0x7f040255;
        @AttrRes
        public static final int srlFooterTriggerRate = 0x7f040256;
        @AttrRes
        public static final int srlHeaderHeight = 0x7f040257;
        @AttrRes
        public static final int srlHeaderInsetStart = 0x7f040258;
        @AttrRes
        public static final int srlHeaderMaxDragRate = 0x7f040259;
        @AttrRes
        public static final int srlHeaderTriggerRate = 0x7f04025a;
        @AttrRes
        public static final int srlMaxRage = 0x7f04025b;
        @AttrRes
        public static final int srlNormalColor = 0x7f04025c;
        @AttrRes
        public static final int srlPrimaryColor = 0x7f04025d;
        @AttrRes
        public static final int srlReboundDuration = 0x7f04025e;
        @AttrRes
        public static final int srlRefreshRage = 0x7f04025f;
        @AttrRes
        public static final int srlTextSizeTime = 0x7f040260;
        @AttrRes
        public static final int srlTextSizeTitle = 0x7f040261;
        @AttrRes
        public static final int srlTextTimeMarginTop = 0x7f040262;
        @AttrRes
        public static final int stackFromBottom = 0x7f040263;
        @AttrRes
        public static final int stackFromEnd = 0x7f040264;
        @AttrRes
        public static final int stateDrawable = 0x7f040265;
        @AttrRes
        public static final int stateMaskDrawable = 0x7f040266;
        /**
         * state_above_anchor follows stateMaskDrawable because 'M' (0x4D) sorts before '_' (0x5F).
         */
        @AttrRes
        public static final int state_above_anchor = 0x7f040267;
        @AttrRes
        public static final int state_collapsed = 0x7f040268;
        @AttrRes
        public static final int state_collapsible = 0x7f040269;
        @AttrRes
        public static final int statusBarBackground = 0x7f04026a;
        @AttrRes
        public static final int statusBarScrim = 0x7f04026b;
        /**
         * stl_textColor, utl_textColor, tipTextcolor, textColor and textcolor are separate
         * attributes with separate IDs. Sharing part of a name does not make them interchangeable.
         */
        @AttrRes
        public static final int stl_tabLeftMargin = 0x7f04026c;
        @AttrRes
        public static final int stl_tabRightMargin = 0x7f04026d;
        @AttrRes
        public static final int stl_textColor = 0x7f04026e;
        @AttrRes
        public static final int stl_textSizeNormal = 0x7f04026f;
        @AttrRes
        public static final int stl_textSizeSelected = 0x7f040270;
        @AttrRes
        public static final int stl_underlineColor = 0x7f040271;
        @AttrRes
        public static final int stl_underlineHeight = 0x7f040272;
        @AttrRes
        public static final int subMenuArrow = 0x7f040273;
        @AttrRes
        public static final int subMenuMaxTextLength = 0x7f040274;
        @AttrRes
        public static final int subMenuTextColor = 0x7f040275;
        @AttrRes
        public static final int subMenuTextSize = 0x7f040276;
        @AttrRes
        public static final int submitBackground = 0x7f040277;
        @AttrRes
        public static final int subtitle = 0x7f040278;
        @AttrRes
        public static final int subtitleTextAppearance = 0x7f040279;
        @AttrRes
        public static final int subtitleTextColor = 0x7f04027a;
        @AttrRes
        public static final int subtitleTextStyle = 0x7f04027b;
        @AttrRes
        public static final int suggestionRowLayout = 0x7f04027c;
        @AttrRes
        public static final int switchMinWidth = 0x7f04027d;
        @AttrRes
        public static final int switchPadding = 0x7f04027e;
        @AttrRes
        public static final int switchStyle = 0x7f04027f;
        @AttrRes
        public static final int switchTextAppearance = 0x7f040280;
        @AttrRes
        public static final int tabBackground = 0x7f040281;
        @AttrRes
        public static final int tabContentStart = 0x7f040282;
        @AttrRes
        public static final int tabGravity = 0x7f040283;
        @AttrRes
        public static final int tabIndicatorColor = 0x7f040284;
        @AttrRes
        public static final int tabIndicatorHeight = 0x7f040285;
        @AttrRes
        public static final int tabMaxWidth = 0x7f040286;
        @AttrRes
        public static final int tabMinWidth = 0x7f040287;
        @AttrRes
        public static final int tabMode = 0x7f040288;
        @AttrRes
        public static final int tabPadding = 0x7f040289;
        @AttrRes
        public static final int tabPaddingBottom = 0x7f04028a;
        @AttrRes
        public static final int tabPaddingEnd = 0x7f04028b;
        @AttrRes
        public static final int tabPaddingStart = 0x7f04028c;
        @AttrRes
        public static final int tabPaddingTop = 0x7f04028d;
        @AttrRes
        public static final int tabSelectedTextColor = 0x7f04028e;
        @AttrRes
        public static final int tabTextAppearance = 0x7f04028f;
        @AttrRes
        public static final int tabTextColor = 0x7f040290;
        @AttrRes
        public static final int tag = 0x7f040291;
        @AttrRes
        public static final int textAlignment = 0x7f040292;
        @AttrRes
        public static final int textAllCaps = 0x7f040293;
        @AttrRes
        public static final int textAppearanceLargePopupMenu = 0x7f040294;
        @AttrRes
        public static final int textAppearanceListItem = 0x7f040295;
        @AttrRes
        public static final int textAppearanceListItemSecondary = 0x7f040296;
        @AttrRes
        public static final int textAppearanceListItemSmall = 0x7f040297;
        @AttrRes
        public static final int textAppearancePopupMenuHeader = 0x7f040298;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 0x7f040299;
        @AttrRes
        public static final int textAppearanceSearchResultTitle = 0x7f04029a;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 0x7f04029b;
        /**
         * textColor (0x7f04029c) and textcolor (0x7f0402a4) differ only in case, but they are two
         * attributes eight entries apart. Using one in place of the other reads whatever the other
         * holds, or nothing.
         */
        @AttrRes
        public static final int textColor = 0x7f04029c;
        @AttrRes
        public static final int textColorAlertDialogListItem = 0x7f04029d;
        @AttrRes
        public static final int textColorError = 0x7f04029e;
        @AttrRes
        public static final int textColorSearchUrl = 0x7f04029f;
        @AttrRes
        public static final int textDirection = 0x7f0402a0;
        @AttrRes
        public static final int textFilterEnabled = 0x7f0402a1;
        /**
         * textSizeNormal (0x7f0402a2), stl_textSizeNormal (0x7f04026f) and utl_textSizeNormal
         * (0x7f0402d6) are three distinct IDs.
         */
        @AttrRes
        public static final int textSizeNormal = 0x7f0402a2;
        @AttrRes
        public static final int textSizeSelected = 0x7f0402a3;
        /**
         * textcolor sorts after textSizeSelected because 'S' (0x53) comes before 'c' (0x63). That
         * is why the all-lowercase names sit after the camel-case ones.
         */
        @AttrRes
        public static final int textcolor = 0x7f0402a4;
        @AttrRes
        public static final int textsize = 0x7f0402a5;
        @AttrRes
        public static final int theme = 0x7f0402a6;
        @AttrRes
        public static final int thickness = 0x7f0402a7;
        @AttrRes
        public static final int thumbTextPadding = 0x7f0402a8;
        @AttrRes
        public static final int thumbTint = 0x7f0402a9;
        @AttrRes
        public static final int thumbTintMode = 0x7f0402aa;
        @AttrRes
        public static final int tickMark = 0x7f0402ab;
        @AttrRes
        public static final int tickMarkTint = 0x7f0402ac;
        @AttrRes
        public static final int tickMarkTintMode = 0x7f0402ad;
        @AttrRes
        public static final int tint = 0x7f0402ae;
        @AttrRes
        public static final int tintMode = 0x7f0402af;
        @AttrRes
        public static final int tipImageRes = 0x7f0402b0;
        @AttrRes
        public static final int tipString = 0x7f0402b1;
        @AttrRes
        public static final int tipTextcolor = 0x7f0402b2;
        @AttrRes
        public static final int title = 0x7f0402b3;
        @AttrRes
        public static final int titleEnabled = 0x7f0402b4;
        @AttrRes
        public static final int titleMargin = 0x7f0402b5;
        @AttrRes
        public static final int titleMarginBottom = 0x7f0402b6;
        @AttrRes
        public static final int titleMarginEnd = 0x7f0402b7;
        @AttrRes
        public static final int titleMarginStart = 0x7f0402b8;
        @AttrRes
        public static final int titleMarginTop = 0x7f0402b9;
        @AttrRes
        public static final int titleMargins = 0x7f0402ba;
        @AttrRes
        public static final int titlePadding = 0x7f0402bb;
        @AttrRes
        public static final int titleTextAppearance = 0x7f0402bc;
        @AttrRes
        public static final int titleTextColor = 0x7f0402bd;
        @AttrRes
        public static final int titleTextStyle = 0x7f0402be;
        /**
         * titlelayout_content follows titleTextStyle because 'T' (0x54) sorts before 'l' (0x6C).
         */
        @AttrRes
        public static final int titlelayout_content = 0x7f0402bf;
        @AttrRes
        public static final int titlelayout_content_color = 0x7f0402c0;
        @AttrRes
        public static final int titlelayout_content_editenabled = 0x7f0402c1;
        @AttrRes
        public static final int titlelayout_content_gravity = 0x7f0402c2;
        @AttrRes
        public static final int titlelayout_title = 0x7f0402c3;
        @AttrRes
        public static final int toolbarId = 0x7f0402c4;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 0x7f0402c5;
        @AttrRes
        public static final int toolbarStyle = 0x7f0402c6;
        @AttrRes
        public static final int tooltipForegroundColor = 0x7f0402c7;
        @AttrRes
        public static final int tooltipFrameBackground = 0x7f0402c8;
        @AttrRes
        public static final int tooltipText = 0x7f0402c9;
        @AttrRes
        public static final int top_left_radius = 0x7f0402ca;
        @AttrRes
        public static final int top_right_radius = 0x7f0402cb;
        @AttrRes
        public static final int track = 0x7f0402cc;
        @AttrRes
        public static final int trackTint = 0x7f0402cd;
        @AttrRes
        public static final int trackTintMode = 0x7f0402ce;
        @AttrRes
        public static final int transcriptMode = 0x7f0402cf;
        @AttrRes
        public static final int transformPivotX = 0x7f0402d0;
        @AttrRes
        public static final int transformPivotY = 0x7f0402d1;
        @AttrRes
        public static final int translationX = 0x7f0402d2;
        @AttrRes
        public static final int translationY = 0x7f0402d3;
        @AttrRes
        public static final int useCompatPadding = 0x7f0402d4;
        @AttrRes
        public static final int utl_textColor = 0x7f0402d5;
        @AttrRes
        public static final int utl_textSizeNormal = 0x7f0402d6;
        @AttrRes
        public static final int utl_textSizeSelected = 0x7f0402d7;
        @AttrRes
        public static final int utl_underlineColor = 0x7f0402d8;
        @AttrRes
        public static final int utl_underlineHeight = 0x7f0402d9;
        @AttrRes
        public static final int utl_underlinePadding = 0x7f0402da;
        @AttrRes
        public static final int uvv_autoRotation = 0x7f0402db;
        @AttrRes
        public static final int uvv_fitXY = 0x7f0402dc;
        @AttrRes
        public static final int uvv_scalable = 0x7f0402dd;
        @AttrRes
        public static final int verticalScrollbarPosition = 0x7f0402de;
        @AttrRes
        public static final int vertical_spacing = 0x7f0402df;
        @AttrRes
        public static final int visibility = 0x7f0402e0;
        @AttrRes
        public static final int voiceIcon = 0x7f0402e1;
        @AttrRes
        public static final int windowActionBar = 0x7f0402e2;
        @AttrRes
        public static final int windowActionBarOverlay = 0x7f0402e3;
        @AttrRes
        public static final int windowActionModeOverlay = 0x7f0402e4;
        @AttrRes
        public static final int windowFixedHeightMajor = 0x7f0402e5;
        @AttrRes
        public static final int windowFixedHeightMinor = 0x7f0402e6;
        @AttrRes
        public static final int windowFixedWidthMajor = 0x7f0402e7;
        @AttrRes
        public static final int windowFixedWidthMinor = 0x7f0402e8;
        @AttrRes
        public static final int windowMinWidthMajor = 0x7f0402e9;
        @AttrRes
        public static final int windowMinWidthMinor = 0x7f0402ea;
        @AttrRes
        public static final int windowNoTitle = 0x7f0402eb;
        @AttrRes
        public static final int withTextInterval = 0x7f0402ec;
        @AttrRes
        public static final int xncenterColor = 0x7f0402ed;
        @AttrRes
        public static final int xnendColor = 0x7f0402ee;
        @AttrRes
        public static final int xnmax = 0x7f0402ef;
        @AttrRes
        public static final int xnprogress = 0x7f0402f0;
        @AttrRes
        public static final int xnstartColor = 0x7f0402f1;
        /**
         * This is the highest attribute ID here. 0x7f0402f2 - 0x7f0401be = 0x134 = 308 steps from
         * the first entry.
         */
        @AttrRes
        public static final int zoomView = 0x7f0402f2;
  }

  /**
   * Every color id uses type byte 0x06. Entries here run from 0x00fa to 0x01a1 in ASCII name
   * order, each one greater than the last.
   */
  public static final class color {
    @ColorRes
    public static final int notification_material_background_media_default_color = 0x7f0600fa;
    /**
     * A hex-like part in a color name is not tied to the color the resource holds. Nothing in this
     * class reads or checks the value, so go by the resource definition, not the name.
     */
    @ColorRes
    public static final int orange = 0x7f0600fb;
    @ColorRes
    public static final int orange_ca7e0c = 0x7f0600fc;
    @ColorRes
    public static final int orange_fe7d5c = 0x7f0600fd;
    @ColorRes
    public static final int orange_ff7c00 = 0x7f0600fe;
    @ColorRes
    public static final int orange_ff8800 = 0x7f0600ff;
    @ColorRes
    public static final int orange_ff9500 = 0x7f060100;
    @ColorRes
    public static final int orange_ff9a05 = 0x7f060101;
    @ColorRes
    public static final int orange_ffa580 = 0x7f060102;
    @ColorRes
    public static final int orange_fff5e3 = 0x7f060103;
    /**
     * Uppercase and lowercase hex spellings sort apart in ASCII. That is why pink_FC409B comes
     * before pink_f58 and text_color_C58738 comes before text_color_cccccc.
     */
    @ColorRes
    public static final int pink_FC409B = 0x7f060104;
    @ColorRes
    public static final int pink_f58 = 0x7f060105;
    @ColorRes
    public static final int pink_f76ab4 = 0x7f060106;
    @ColorRes
    public static final int pink_f9b = 0x7f060107;
    @ColorRes
    public static final int pink_fc5779 = 0x7f060108;
    @ColorRes
    public static final int pink_ff4066 = 0x7f060109;
    @ColorRes
    public static final int pink_ff5252 = 0x7f06010a;
    @ColorRes
    public static final int pink_ff5577 = 0x7f06010b;
    /**
     * A numeric suffix after a base name produces a separate resource with its own id. Code using
     * pink_ff5577_26 gets nothing from the pink_ff5577 entry.
     */
    @ColorRes
    public static final int pink_ff5577_26 = 0x7f06010c;
    @ColorRes
    public static final int pink_ff5577_60 = 0x7f06010d;
    @ColorRes
    public static final int pink_ff5577_90 = 0x7f06010e;
    @ColorRes
    public static final int pink_ff6699_60 = 0x7f06010f;
    @ColorRes
    public static final int pink_ffdce6 = 0x7f060110;
    @ColorRes
    public static final int pink_fff2f5 = 0x7f060111;
    @ColorRes
    public static final int pink_fff3f7 = 0x7f060112;
    @ColorRes
    public static final int plugin_item_title = 0x7f060113;
    @ColorRes
    public static final int primary_dark_material_dark = 0x7f060114;
    @ColorRes
    public static final int primary_dark_material_light = 0x7f060115;
    @ColorRes
    public static final int primary_material_dark = 0x7f060116;
    @ColorRes
    public static final int primary_material_light = 0x7f060117;
    @ColorRes
    public static final int primary_text_default_material_dark = 0x7f060118;
    @ColorRes
    public static final int primary_text_default_material_light = 0x7f060119;
    @ColorRes
    public static final int primary_text_disabled_material_dark = 0x7f06011a;
    @ColorRes
    public static final int primary_text_disabled_material_light = 0x7f06011b;
    @ColorRes
    public static final int purple_7000e3 = 0x7f06011c;
    @ColorRes
    public static final int purple_7582fe = 0x7f06011d;
    @ColorRes
    public static final int purple_c783ff = 0x7f06011e;
    @ColorRes
    public static final int red = 0x7f06011f;
    @ColorRes
    public static final int red_e03b40 = 0x7f060120;
    @ColorRes
    public static final int red_fa7594 = 0x7f060121;
    @ColorRes
    public static final int red_ff0033 = 0x7f060122;
    @ColorRes
    public static final int red_ff0055 = 0x7f060123;
    @ColorRes
    public static final int red_ff2626 = 0x7f060124;
    @ColorRes
    public static final int req_sysmsg_time = 0x7f060125;
    @ColorRes
    public static final int right_sliding_small_text_color = 0x7f060126;
    @ColorRes
    public static final int ripple_material_dark = 0x7f060127;
    @ColorRes
    public static final int ripple_material_light = 0x7f060128;
    @ColorRes
    public static final int secondary_text_default_material_dark = 0x7f060129;
    @ColorRes
    public static final int secondary_text_default_material_light = 0x7f06012a;
    @ColorRes
    public static final int secondary_text_disabled_material_dark = 0x7f06012b;
    @ColorRes
    public static final int secondary_text_disabled_material_light = 0x7f06012c;
    /**
     * This id can point at a state-dependent color list rather than a single color. Only the
     * resource itself shows which it is, and the int has the same form either way.
     */
    @ColorRes
    public static final int selector_color666666_selected_colorff5577 = 0x7f06012d;
    @ColorRes
    public static final int setting_bg_nor = 0x7f06012e;
    @ColorRes
    public static final int setting_bg_p = 0x7f06012f;
    @ColorRes
    public static final int switch_thumb_disabled_material_dark = 0x7f060130;
    @ColorRes
    public static final int switch_thumb_disabled_material_light = 0x7f060131;
    @ColorRes
    public static final int switch_thumb_material_dark = 0x7f060132;
    @ColorRes
    public static final int switch_thumb_material_light = 0x7f060133;
    @ColorRes
    public static final int switch_thumb_normal_material_dark = 0x7f060134;
    @ColorRes
    public static final int switch_thumb_normal_material_light = 0x7f060135;
    @ColorRes
    public static final int tab_indicator_text = 0x7f060136;
    @ColorRes
    public static final int tab_indicator_text_selected = 0x7f060137;
    @ColorRes
    public static final int tab_indicator_text_unselected = 0x7f060138;
    @ColorRes
    public static final int tab_indicator_text_white = 0x7f060139;
    @ColorRes
    public static final int text_808080 = 0x7f06013a;
    @ColorRes
    public static final int text_808080_transport_50 = 0x7f06013b;
    @ColorRes
    public static final int text_color_323232 = 0x7f06013c;
    @ColorRes
    public static final int text_color_333333 = 0x7f06013d;
    @ColorRes
    public static final int text_color_440000 = 0x7f06013e;
    @ColorRes
    public static final int text_color_444444 = 0x7f06013f;
    @ColorRes
    public static final int text_color_555555 = 0x7f060140;
    @ColorRes
    public static final int text_color_666666 = 0x7f060141;
    @ColorRes
    public static final int text_color_808080 = 0x7f060142;
    @ColorRes
    public static final int text_color_999999 = 0x7f060143;
    @ColorRes
    public static final int text_color_9c6740 = 0x7f060144;
    @ColorRes
    public static final int text_color_C58738 = 0x7f060145;
    @ColorRes
    public static final int text_color_E9E9E9 = 0x7f060146;
    @ColorRes
    public static final int text_color_F8F8F8 = 0x7f060147;
    @ColorRes
    public static final int text_color_cccccc = 0x7f060148;
    @ColorRes
    public static final int text_color_link = 0x7f060149;
    @ColorRes
    public static final int text_color_selector = 0x7f06014a;
    @ColorRes
    public static final int tooltip_background_dark = 0x7f06014b;
    @ColorRes
    public static final int tooltip_background_light = 0x7f06014c;
    /**
     * transparent, transparent_color and xn_transparent are three separate entries with different
     * ids. Comparing ids tells nothing about whether the colors they hold are equal.
     */
    @ColorRes
    public static final int transparent = 0x7f06014d;
    @ColorRes
    public static final int transparent_10 = 0x7f06014e;
    @ColorRes
    public static final int transparent_30 = 0x7f06014f;
    @ColorRes
    public static final int transparent_40 = 0x7f060150;
    @ColorRes
    public static final int transparent_50 = 0x7f060151;
    @ColorRes
    public static final int transparent_60 = 0x7f060152;
    @ColorRes
    public static final int transparent_70 = 0x7f060153;
    @ColorRes
    public static final int transparent_color = 0x7f060154;
    @ColorRes
    public static final int tv_blue = 0x7f060155;
    @ColorRes
    public static final int umeng_socialize_color_group = 0x7f060156;
    @ColorRes
    public static final int umeng_socialize_comments_bg = 0x7f060157;
    @ColorRes
    public static final int umeng_socialize_divider = 0x7f060158;
    @ColorRes
    public static final int umeng_socialize_edit_bg = 0x7f060159;
    @ColorRes
    public static final int umeng_socialize_grid_divider_line = 0x7f06015a;
    @ColorRes
    public static final int umeng_socialize_list_item_bgcolor = 0x7f06015b;
    @ColorRes
    public static final int umeng_socialize_list_item_textcolor = 0x7f06015c;
    @ColorRes
    public static final int umeng_socialize_shareactivity = 0x7f06015d;
    @ColorRes
    public static final int umeng_socialize_shareactivitydefault = 0x7f06015e;
    @ColorRes
    public static final int umeng_socialize_text_friends_list = 0x7f06015f;
    @ColorRes
    public static final int umeng_socialize_text_share_content = 0x7f060160;
    @ColorRes
    public static final int umeng_socialize_text_time = 0x7f060161;
    @ColorRes
    public static final int umeng_socialize_text_title = 0x7f060162;
    @ColorRes
    public static final int umeng_socialize_text_ucenter = 0x7f060163;
    @ColorRes
    public static final int umeng_socialize_ucenter_bg = 0x7f060164;
    @ColorRes
    public static final int umeng_socialize_web_bg = 0x7f060165;
    @ColorRes
    public static final int uvv_black = 0x7f060166;
    @ColorRes
    public static final int uvv_gray = 0x7f060167;
    @ColorRes
    public static final int uvv_light_gray = 0x7f060168;
    @ColorRes
    public static final int uvv_titlebar_bg = 0x7f060169;
    /**
     * white and xn_white have different ids (0x7f06016a and 0x7f06019d), so switching between them
     * changes which resource is looked up, whatever colors the two hold.
     */
    @ColorRes
    public static final int white = 0x7f06016a;
    @ColorRes
    public static final int white_10 = 0x7f06016b;
    @ColorRes
    public static final int white_50 = 0x7f06016c;
    @ColorRes
    public static final int white_80 = 0x7f06016d;
    @ColorRes
    public static final int white_90 = 0x7f06016e;
    @ColorRes
    public static final int white_95 = 0x7f06016f;
    @ColorRes
    public static final int white_d4d4d4 = 0x7f060170;
    @ColorRes
    public static final int white_ebebeb = 0x7f060171;
    @ColorRes
    public static final int white_f5f5f5 = 0x7f060172;
    @ColorRes
    public static final int xn_background_color = 0x7f060173;
    @ColorRes
    public static final int xn_bg_color = 0x7f060174;
    @ColorRes
    public static final int xn_bg_color_deep = 0x7f060175;
    @ColorRes
    public static final int xn_bg_goods = 0x7f060176;
    @ColorRes
    public static final int xn_black = 0x7f060177;
    @ColorRes
    public static final int xn_black2 = 0x7f060178;
    @ColorRes
    public static final int xn_black_half = 0x7f060179;
    @ColorRes
    public static final int xn_blue = 0x7f06017a;
    @ColorRes
    public static final int xn_card_title = 0x7f06017b;
    @ColorRes
    public static final int xn_centercontent = 0x7f06017c;
    @ColorRes
    public static final int xn_edge = 0x7f06017d;
    @ColorRes
    public static final int xn_function_bg = 0x7f06017e;
    @ColorRes
    public static final int xn_function_text = 0x7f06017f;
    @ColorRes
    public static final int xn_gray = 0x7f060180;
    @ColorRes
    public static final int xn_grey = 0x7f060181;
    @ColorRes
    public static final int xn_head_explo_bg = 0x7f060182;
    @ColorRes
    public static final int xn_leave_head_bg = 0x7f060183;
    @ColorRes
    public static final int xn_leave_text_bg = 0x7f060184;
    @ColorRes
    public static final int xn_no_color = 0x7f060185;
    @ColorRes
    public static final int xn_normal_text = 0x7f060186;
    @ColorRes
    public static final int xn_press_text = 0x7f060187;
    @ColorRes
    public static final int xn_red = 0x7f060188;
    @ColorRes
    public static final int xn_robot_listtext = 0x7f060189;
    @ColorRes
    public static final int xn_sdk_chat_face_color = 0x7f06018a;
    @ColorRes
    public static final int xn_sdk_chat_left_color = 0x7f06018b;
    @ColorRes
    public static final int xn_sdk_chat_ll_facechoose_color = 0x7f06018c;
    @ColorRes
    public static final int xn_sdk_chat_ll_pluschoose_color = 0x7f06018d;
    @ColorRes
    public static final int xn_sdk_chat_right_color = 0x7f06018e;
    @ColorRes
    public static final int xn_sdk_dialog_bg = 0x7f06018f;
    @ColorRes
    public static final int xn_sdk_edittext_normal = 0x7f060190;
    @ColorRes
    public static final int xn_sdk_head_bg = 0x7f060191;
    @ColorRes
    public static final int xn_sdk_hint = 0x7f060192;
    @ColorRes
    public static final int xn_sdk_sendtime_color = 0x7f060193;
    @ColorRes
    public static final int xn_text_color = 0x7f060194;
    @ColorRes
    public static final int xn_tips = 0x7f060195;
    @ColorRes
    public static final int xn_transparent = 0x7f060196;
    @ColorRes
    public static final int xn_user_list_public_bg = 0x7f060197;
    @ColorRes
    public static final int xn_username_color = 0x7f060198;
    @ColorRes
    public static final int xn_valu_text_bg = 0x7f060199;
    @ColorRes
    public static final int xn_valuation_text = 0x7f06019a;
    @ColorRes
    public static final int xn_valuation_text2 = 0x7f06019b;
    @ColorRes
    public static final int xn_valuationsolve_text = 0x7f06019c;
    @ColorRes
    public static final int xn_white = 0x7f06019d;
    /**
     * This is the last entry, 0x01a1, in the type 0x06 range shown. A new name sorting after it
     * would take the next index, while one sorting earlier would break the rising sequence unless
     * the file is regenerated.
     */
    @ColorRes
    public static final int yellow = 0x7f06019e;
    @ColorRes
    public static final int yellow_ffea00 = 0x7f06019f;
    @ColorRes
    public static final int yellow_ffeddd = 0x7f0601a0;
    @ColorRes
    public static final int yellow_fff0b2 = 0x7f0601a1;
  }

/**
 * Every field is a static final int set from a literal, so each is a compile-time constant. That
 * makes them legal in annotation arguments and switch case labels, but javac also copies the value
 * into every class that uses it. After changing a value here, recompile all users, or they keep
 * the old number.
 */
    /**
     * Array IDs use the 0xPPTTEEEE layout: package byte, type byte, then a 16-bit entry index. For
     * example, 0x7f030002 is package 0x7f, type 0x03, entry 2. The three arrays take entries 1, 2
     * and 3 with no gap.
     */
    public static final class array {
        @ArrayRes
        public static final int findshare_color = 0x7f030001;
        /**
         * findshare_color comes before findshare_shape because 'c' sorts before 's'. IDs rise in
         * the same order as the names.
         */
        @ArrayRes
        public static final int findshare_shape = 0x7f030002;
        @ArrayRes
        public static final int swipe_color = 0x7f030003;
    }
}
