/*
 * Holds int constants that name Android resources, grouped by resource type into the nested
 * classes id, drawable, dimen, color, attr, bool and array, and read as R2.<type>.<name>, for
 * example R2.id.zoom or R2.color.white. There are no methods, no mutable state and no call order.
 * Every field is static final with a literal initializer, so each one is a compile-time constant.
 * It can therefore serve as an annotation value, and the compiler copies it into each class that
 * reads it, so a changed value reaches a caller only when that caller is recompiled. Within each
 * class the values rise from entry to entry in the order shown, so no two names in one class share
 * a value.
 */
package com.cytevan.job;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

/**
 * An excerpt of generated R class that contains only the specified subset of resources.
 */
@SuppressWarnings("all")
public final class R2 {
  /**
   * Id constants for views and other id-type resources. Every value here lies between 0x7f0c0003
   * and 0x7f0c0853 and is larger than the one before it. Java identifiers are case-sensitive, so
   * pairs such as Wheel and wheel, or webView and webview, are separate fields with separate
   * values. Swapping one for the other compiles without error but points at a different resource.
   */
  public static final class id {
    @IdRes
    public static final int FaceRelativeLayout = 2131492867;

    /**
     * Names starting with a capital letter come first. Capitals (0x41 to 0x5A) have lower
     * character codes than lowercase letters (0x61 to 0x7A), and the entry numbers follow that
     * character order. FaceRelativeLayout is 0x7f0c0003 and FixedBehind is 0x7f0c0004.
     */
    @IdRes
    public static final int FixedBehind = 2131492868;

    @IdRes
    public static final int FixedFront = 2131492869;

    @IdRes
    public static final int Lin = 2131492870;

    @IdRes
    public static final int MatchLayout = 2131492871;

    @IdRes
    public static final int PullToRefreshExpandableListViewID = 2131492872;

    @IdRes
    public static final int PullToRefreshListViewID = 2131492873;

    @IdRes
    public static final int RelativeLayout = 2131492874;

    @IdRes
    public static final int Scale = 2131492875;

    @IdRes
    public static final int Translate = 2131492876;

    @IdRes
    public static final int UpAdatar = 2131492877;

    /**
     * Wheel is 2131492878 (0x7f0c000e). The lowercase wheel near the end of this class is
     * 2131494856. They are distinct constants, and only the case of the first letter tells them
     * apart.
     */
    @IdRes
    public static final int Wheel = 2131492878;

    /**
     * abl_otheruser_appbar is the first lowercase name. Its value, 2131492879, is one more than
     * Wheel's, because consecutive names in this run differ by exactly one.
     */
    @IdRes
    public static final int abl_otheruser_appbar = 2131492879;

    @IdRes
    public static final int action0 = 2131492880;

    @IdRes
    public static final int action_bar = 2131492881;

    @IdRes
    public static final int action_bar_activity_content = 2131492882;

    @IdRes
    public static final int action_bar_container = 2131492883;

    @IdRes
    public static final int action_bar_root = 2131492884;

    @IdRes
    public static final int action_bar_spinner = 2131492885;

    @IdRes
    public static final int action_bar_subtitle = 2131492886;

    @IdRes
    public static final int action_bar_title = 2131492887;

    @IdRes
    public static final int action_container = 2131492888;

    @IdRes
    public static final int action_context_bar = 2131492889;

    @IdRes
    public static final int action_divider = 2131492890;

    @IdRes
    public static final int action_image = 2131492891;

    @IdRes
    public static final int action_menu_divider = 2131492892;

    @IdRes
    public static final int action_menu_presenter = 2131492893;

    @IdRes
    public static final int action_mode_bar = 2131492894;

    @IdRes
    public static final int action_mode_bar_stub = 2131492895;

    @IdRes
    public static final int action_mode_close_button = 2131492896;

    @IdRes
    public static final int action_text = 2131492897;

    /**
     * actions follows action_text rather than preceding it. At the seventh character the
     * underscore (0x5F) sorts before s (0x73), so action_text gets 2131492897 and actions gets
     * 2131492898.
     */
    @IdRes
    public static final int actions = 2131492898;

    @IdRes
    public static final int activity_chooser_view_content = 2131492899;

    @IdRes
    public static final int adatar = 2131492900;

    @IdRes
    public static final int add = 2131492901;

    @IdRes
    public static final int address_id = 2131492902;

    @IdRes
    public static final int afterDescendants = 2131492903;

    @IdRes
    public static final int album_iv = 2131492904;

    @IdRes
    public static final int album_list = 2131492905;

    @IdRes
    public static final int album_name = 2131492906;

    @IdRes
    public static final int album_num = 2131492907;

    @IdRes
    public static final int album_pic = 2131492908;

    @IdRes
    public static final int alertTitle = 2131492909;

    @IdRes
    public static final int align_target = 2131492910;

    @IdRes
    public static final int aliwx_at_content = 2131492911;

    @IdRes
    public static final int aliwx_at_image = 2131492912;

    @IdRes
    public static final int aliwx_at_msg_unread = 2131492913;

    @IdRes
    public static final int aliwx_cancel_search = 2131492914;

    @IdRes
    public static final int aliwx_coin = 2131492915;

    @IdRes
    public static final int aliwx_download_fail = 2131492916;

    @IdRes
    public static final int aliwx_dummy_list_top = 2131492917;

    @IdRes
    public static final int aliwx_empty_image = 2131492918;

    @IdRes
    public static final int aliwx_empty_text = 2131492919;

    @IdRes
    public static final int aliwx_fb_edit_tv = 2131492920;

    @IdRes
    public static final int aliwx_fragment_contacts = 2131492921;

    @IdRes
    public static final int aliwx_friends_letter = 2131492922;

    @IdRes
    public static final int aliwx_friends_overlay = 2131492923;

    @IdRes
    public static final int aliwx_gallery = 2131492924;

    @IdRes
    public static final int aliwx_head = 2131492925;

    @IdRes
    public static final int aliwx_info1 = 2131492926;

    @IdRes
    public static final int aliwx_info2 = 2131492927;

    @IdRes
    public static final int aliwx_list_dialog_cancel_btn = 2131492928;

    @IdRes
    public static final int aliwx_list_dialog_item = 2131492929;

    @IdRes
    public static final int aliwx_list_dialog_item_check = 2131492930;

    @IdRes
    public static final int aliwx_list_dialog_list = 2131492931;

    @IdRes
    public static final int aliwx_list_dialog_title = 2131492932;

    @IdRes
    public static final int aliwx_list_top = 2131492933;

    @IdRes
    public static final int aliwx_listview = 2131492934;

    @IdRes
    public static final int aliwx_noresult_arrow = 2131492935;

    @IdRes
    public static final int aliwx_noresult_layout = 2131492936;

    @IdRes
    public static final int aliwx_noresult_tip = 2131492937;

    @IdRes
    public static final int aliwx_note = 2131492938;

    @IdRes
    public static final int aliwx_package_type_desc = 2131492939;

    @IdRes
    public static final int aliwx_pic = 2131492940;

    @IdRes
    public static final int aliwx_receive_at_msg_content = 2131492941;

    @IdRes
    public static final int aliwx_receive_at_msg_content_layout = 2131492942;

    @IdRes
    public static final int aliwx_receive_at_msg_head = 2131492943;

    @IdRes
    public static final int aliwx_receive_at_msg_head_layout = 2131492944;

    @IdRes
    public static final int aliwx_receive_at_msg_item_divider = 2131492945;

    @IdRes
    public static final int aliwx_receive_at_msg_item_layout = 2131492946;

    @IdRes
    public static final int aliwx_receive_at_msg_name = 2131492947;

    @IdRes
    public static final int aliwx_receive_at_msg_time = 2131492948;

    @IdRes
    public static final int aliwx_receive_at_msg_unread_notify = 2131492949;

    @IdRes
    public static final int aliwx_scrollView = 2131492950;

    @IdRes
    public static final int aliwx_search_btn = 2131492951;

    @IdRes
    public static final int aliwx_search_contacts_layout = 2131492952;

    @IdRes
    public static final int aliwx_search_contacts_listview = 2131492953;

    @IdRes
    public static final int aliwx_search_head_layout = 2131492954;

    @IdRes
    public static final int aliwx_search_iv = 2131492955;

    @IdRes
    public static final int aliwx_search_key = 2131492956;

    @IdRes
    public static final int aliwx_search_layout = 2131492957;

    @IdRes
    public static final int aliwx_search_progress = 2131492958;

    @IdRes
    public static final int aliwx_select_box = 2131492959;

    @IdRes
    public static final int aliwx_select_multi_image_textview = 2131492960;

    @IdRes
    public static final int aliwx_select_name = 2131492961;

    @IdRes
    public static final int aliwx_send_at_message_arrow = 2131492962;

    @IdRes
    public static final int aliwx_send_at_message_content = 2131492963;

    @IdRes
    public static final int aliwx_send_at_message_content_layout = 2131492964;

    @IdRes
    public static final int aliwx_send_at_message_detail_container = 2131492965;

    @IdRes
    public static final int aliwx_send_at_message_item_title = 2131492966;

    @IdRes
    public static final int aliwx_send_at_message_read_unread = 2131492967;

    @IdRes
    public static final int aliwx_send_at_message_time = 2131492968;

    @IdRes
    public static final int aliwx_send_at_message_unread_notify = 2131492969;

    @IdRes
    public static final int aliwx_showname = 2131492970;

    @IdRes
    public static final int aliwx_switcherLayout = 2131492971;

    @IdRes
    public static final int aliwx_title = 2131492972;

    @IdRes
    public static final int aliwx_title_btn_tv = 2131492973;

    @IdRes
    public static final int aliwx_title_button = 2131492974;

    @IdRes
    public static final int aliwx_title_button_tv = 2131492975;

    @IdRes
    public static final int aliwx_title_ls_button = 2131492976;

    @IdRes
    public static final int aliwx_title_unread = 2131492977;

    @IdRes
    public static final int aliwx_view_all_tv = 2131492978;

    @IdRes
    public static final int all = 2131492979;

    @IdRes
    public static final int always = 2131492980;

    @IdRes
    public static final int alwaysScroll = 2131492981;

    @IdRes
    public static final int anyRtl = 2131492982;

    /**
     * Ids follow the sorted names, not the digits inside them. arrow1 is 2131492983, arrow2 is
     * 2131492984 and arrow4 is 2131492985, so arrow4 is the very next value after arrow2, and no
     * arithmetic on the suffix recovers a value.
     */
    @IdRes
    public static final int arrow1 = 2131492983;

    @IdRes
    public static final int arrow2 = 2131492984;

    @IdRes
    public static final int arrow4 = 2131492985;

    @IdRes
    public static final int arrow5 = 2131492986;

    @IdRes
    public static final int arrow7 = 2131492987;

    @IdRes
    public static final int arrow_head = 2131492988;

    @IdRes
    public static final int async = 2131492989;

    @IdRes
    public static final int at_all_text = 2131492990;

    @IdRes
    public static final int at_detail_load_again = 2131492991;

    @IdRes
    public static final int at_member_count = 2131492992;

    @IdRes
    public static final int at_msg_list_fragment_container = 2131492993;

    @IdRes
    public static final int at_msg_listview = 2131492994;

    @IdRes
    public static final int at_msg_load_label = 2131492995;

    @IdRes
    public static final int at_msg_notify = 2131492996;

    @IdRes
    public static final int at_ok_text = 2131492997;

    @IdRes
    public static final int at_sure_layout = 2131492998;

    @IdRes
    public static final int audio_center_time = 2131492999;

    @IdRes
    public static final int audio_left_time = 2131493000;

    @IdRes
    public static final int audio_right_time = 2131493001;

    @IdRes
    public static final int audio_unread = 2131493002;

    @IdRes
    public static final int audio_unread_inflated = 2131493003;

    @IdRes
    public static final int auto = 2131493004;

    @IdRes
    public static final int autolayout = 2131493005;

    @IdRes
    public static final int avadar = 2131493006;

    @IdRes
    public static final int avatar_progress = 2131493007;

    @IdRes
    public static final int awl_job_skill_tags = 2131493008;

    @IdRes
    public static final int awl_resume_skill_tags = 2131493009;

    @IdRes
    public static final int back = 2131493010;

    @IdRes
    public static final int back_ball = 2131493011;

    @IdRes
    public static final int back_btn = 2131493012;

    @IdRes
    public static final int bar_select_icon = 2131493013;

    @IdRes
    public static final int bar_select_icon_new = 2131493014;

    @IdRes
    public static final int bar_select_text = 2131493015;

    @IdRes
    public static final int basic = 2131493016;

    @IdRes
    public static final int beforeDescendants = 2131493017;

    @IdRes
    public static final int bg_img = 2131493018;

    @IdRes
    public static final int bg_view = 2131493019;

    @IdRes
    public static final int binded_phone_info = 2131493020;

    @IdRes
    public static final int blocking = 2131493021;

    @IdRes
    public static final int blocksDescendants = 2131493022;

    @IdRes
    public static final int bottom = 2131493023;

    @IdRes
    public static final int bottom_button = 2131493024;

    @IdRes
    public static final int bottom_line = 2131493025;

    @IdRes
    public static final int bottom_navigation_group = 2131493026;

    @IdRes
    public static final int bottom_navigation_group_line = 2131493027;

    @IdRes
    public static final int bottom_original_image_layout = 2131493028;

    @IdRes
    public static final int bt_accept = 2131493029;

    @IdRes
    public static final int bt_refuse = 2131493030;

    @IdRes
    public static final int bt_release = 2131493031;

    /**
     * btn1 through btn6 run from 2131493032 to 2131493037, one apart. Because every suffix is a
     * single digit, btn<n> equals 2131493031 + n here. For example, btn4 is 2131493035.
     */
    @IdRes
    public static final int btn1 = 2131493032;

    @IdRes
    public static final int btn2 = 2131493033;

    @IdRes
    public static final int btn3 = 2131493034;

    @IdRes
    public static final int btn4 = 2131493035;

    @IdRes
    public static final int btn5 = 2131493036;

    @IdRes
    public static final int btn6 = 2131493037;

    /**
     * btnCancelCollect (2131493038) comes after btn6 because C (0x43) sorts after 6 (0x36).
     * btnConfirm (2131493039) comes before btn_agree (2131493040) because C sorts before the
     * underscore (0x5F).
     */
    @IdRes
    public static final int btnCancelCollect = 2131493038;

    @IdRes
    public static final int btnConfirm = 2131493039;

    @IdRes
    public static final int btn_agree = 2131493040;

    @IdRes
    public static final int btn_attrs = 2131493041;

    @IdRes
    public static final int btn_cancel = 2131493042;

    @IdRes
    public static final int btn_chat_batch = 2131493043;

    @IdRes
    public static final int btn_clear = 2131493044;

    @IdRes
    public static final int btn_contact_customer_service = 2131493045;

    @IdRes
    public static final int btn_copytext = 2131493046;

    @IdRes
    public static final int btn_copyurl = 2131493047;

    @IdRes
    public static final int btn_empty = 2131493048;

    @IdRes
    public static final int btn_face = 2131493049;

    @IdRes
    public static final int btn_filter_action = 2131493050;

    @IdRes
    public static final int btn_filter_all = 2131493051;

    @IdRes
    public static final int btn_filter_event = 2131493052;

    @IdRes
    public static final int btn_hide = 2131493053;

    @IdRes
    public static final int btn_know = 2131493054;

    @IdRes
    public static final int btn_layout = 2131493055;

    @IdRes
    public static final int btn_oval_speech_recognizer = 2131493056;

    @IdRes
    public static final int btn_plus = 2131493057;

    @IdRes
    public static final int btn_positive = 2131493058;

    @IdRes
    public static final int btn_record = 2131493059;

    @IdRes
    public static final int btn_see_more = 2131493060;

    @IdRes
    public static final int btn_send = 2131493061;

    @IdRes
    public static final int btn_switch_identity = 2131493062;

    @IdRes
    public static final int btn_voice = 2131493063;

    @IdRes
    public static final int bubble_layout = 2131493064;

    @IdRes
    public static final int button1 = 2131493065;

    @IdRes
    public static final int button2 = 2131493066;

    @IdRes
    public static final int button3 = 2131493067;

    @IdRes
    public static final int button4 = 2131493068;

    @IdRes
    public static final int buttonPanel = 2131493069;

    @IdRes
    public static final int button_cancel = 2131493070;

    @IdRes
    public static final int button_done = 2131493071;

    @IdRes
    public static final int button_play = 2131493072;

    @IdRes
    public static final int button_shoot = 2131493073;

    @IdRes
    public static final int bvBanner = 2131493074;

    @IdRes
    public static final int bv_ads = 2131493075;

    @IdRes
    public static final int bv_banner = 2131493076;

    @IdRes
    public static final int cancel_action = 2131493077;

    @IdRes
    public static final int cancel_button = 2131493078;

    @IdRes
    public static final int cancle = 2131493079;

    @IdRes
    public static final int cardDescription = 2131493080;

    @IdRes
    public static final int cardImg = 2131493081;

    @IdRes
    public static final int cardTitle = 2131493082;

    @IdRes
    public static final int cart = 2131493083;

    @IdRes
    public static final int category = 2131493084;

    @IdRes
    public static final int cbStatisticActionExisted = 2131493085;

    @IdRes
    public static final int cbStatisticPageExisted = 2131493086;

    @IdRes
    public static final int cb_benfit = 2131493087;

    @IdRes
    public static final int cb_select_identity_fan = 2131493088;

    @IdRes
    public static final int cb_select_identity_leaner = 2131493089;

    @IdRes
    public static final int cb_select_identity_shop = 2131493090;

    @IdRes
    public static final int cb_select_identity_staff = 2131493091;

    @IdRes
    public static final int cb_shippingaddress_choose = 2131493092;

    @IdRes
    public static final int cb_userrecommend_select = 2131493093;

    @IdRes
    public static final int center = 2131493094;

    @IdRes
    public static final int center_audio = 2131493095;

    @IdRes
    public static final int center_audio_fail = 2131493096;

    @IdRes
    public static final int center_audio_layout = 2131493097;

    @IdRes
    public static final int center_audio_notplaying = 2131493098;

    @IdRes
    public static final int center_audio_progress = 2131493099;

    @IdRes
    public static final int center_custom_msg = 2131493100;

    @IdRes
    public static final int center_custom_msg_unread_count = 2131493101;

    @IdRes
    public static final int center_play_btn = 2131493102;

    @IdRes
    public static final int chains = 2131493103;

    @IdRes
    public static final int change_button = 2131493104;

    /**
     * chatListView (2131493105) precedes chat_back (2131493106). Capital L (0x4C) sorts before the
     * underscore, even though a plain alphabetical reading might put the underscore names first.
     */
    @IdRes
    public static final int chatListView = 2131493105;

    @IdRes
    public static final int chat_back = 2131493106;

    @IdRes
    public static final int chat_inputtext = 2131493107;

    @IdRes
    public static final int chat_list = 2131493108;

    @IdRes
    public static final int chat_main_frame_layout = 2131493109;

    @IdRes
    public static final int chat_record = 2131493110;

    @IdRes
    public static final int chat_send = 2131493111;

    @IdRes
    public static final int chat_title = 2131493112;

    @IdRes
    public static final int chat_with_seller = 2131493113;

    @IdRes
    public static final int chatting_bottom_selfhelp_menu = 2131493114;

    @IdRes
    public static final int chatting_detail_reply_gridview = 2131493115;

    /**
     * The seven check_code_ ids sit in one consecutive run from 2131493116 to 2131493122, ordered
     * by their suffixes: and, click, complete, fail, tag1, tag2, tip.
     */
    @IdRes
    public static final int check_code_and = 2131493116;

    @IdRes
    public static final int check_code_click = 2131493117;

    @IdRes
    public static final int check_code_complete = 2131493118;

    @IdRes
    public static final int check_code_fail = 2131493119;

    @IdRes
    public static final int check_code_tag1 = 2131493120;

    @IdRes
    public static final int check_code_tag2 = 2131493121;

    @IdRes
    public static final int check_code_tip = 2131493122;

    @IdRes
    public static final int check_image = 2131493123;

    @IdRes
    public static final int checkbox = 2131493124;

    @IdRes
    public static final int child_item_root = 2131493125;

    @IdRes
    public static final int chronometer = 2131493126;

    @IdRes
    public static final int circle = 2131493127;

    @IdRes
    public static final int circle_image = 2131493128;

    @IdRes
    public static final int city_list = 2131493129;

    @IdRes
    public static final int city_province_tv = 2131493130;

    @IdRes
    public static final int cl_how_to_use = 2131493131;

    @IdRes
    public static final int cl_image = 2131493132;

    @IdRes
    public static final int cl_instructions = 2131493133;

    @IdRes
    public static final int cl_job_guide = 2131493134;

    @IdRes
    public static final int cl_loading = 2131493135;

    @IdRes
    public static final int cl_main = 2131493136;

    @IdRes
    public static final int cl_online_recruit = 2131493137;

    @IdRes
    public static final int cl_otheruser_main = 2131493138;

    @IdRes
    public static final int cl_otheruser_shop = 2131493139;

    @IdRes
    public static final int cl_poster = 2131493140;

    @IdRes
    public static final int cl_privilege_card = 2131493141;

    @IdRes
    public static final int cl_refresh = 2131493142;

    @IdRes
    public static final int cl_resume_card = 2131493143;

    @IdRes
    public static final int cl_resume_guide = 2131493144;

    @IdRes
    public static final int cl_root_view = 2131493145;

    @IdRes
    public static final int cl_search = 2131493146;

    @IdRes
    public static final int cl_switch_identity = 2131493147;

    @IdRes
    public static final int cl_top_speed_apply = 2131493148;

    @IdRes
    public static final int cl_view_effect = 2131493149;

    /**
     * clamp (2131493150) comes after every cl_ name, the last of which is cl_view_effect
     * (2131493149). At the third character the underscore (0x5F) sorts before a (0x61).
     */
    @IdRes
    public static final int clamp = 2131493150;

    @IdRes
    public static final int clear_log = 2131493151;

    @IdRes
    public static final int click_remove = 2131493152;

    @IdRes
    public static final int clipview = 2131493153;

    @IdRes
    public static final int close_btn = 2131493154;

    @IdRes
    public static final int close_tooltip = 2131493155;

    @IdRes
    public static final int collect = 2131493156;

    @IdRes
    public static final int comment = 2131493157;

    @IdRes
    public static final int common_popup_bg_layout = 2131493158;

    @IdRes
    public static final int constraintLayout = 2131493159;

    @IdRes
    public static final int constraintLayout2 = 2131493160;

    @IdRes
    public static final int container = 2131493161;

    @IdRes
    public static final int content = 2131493162;

    @IdRes
    public static final int contentPanel = 2131493163;

    @IdRes
    public static final int content_bg_overlay = 2131493164;

    @IdRes
    public static final int content_layout = 2131493165;

    @IdRes
    public static final int control_layout = 2131493166;

    @IdRes
    public static final int conversation_bottom_line = 2131493167;

    @IdRes
    public static final int conversation_content = 2131493168;

    @IdRes
    public static final int conversation_name = 2131493169;

    @IdRes
    public static final int coordinator = 2131493170;

    @IdRes
    public static final int copys = 2131493171;

    @IdRes
    public static final int copyurl = 2131493172;

    @IdRes
    public static final int coupon_tips = 2131493173;

    @IdRes
    public static final int ctl_no_job_tip = 2131493174;

    @IdRes
    public static final int ctl_otheruser_collapsing_toolbar = 2131493175;

    @IdRes
    public static final int custom = 2131493176;

    @IdRes
    public static final int customPanel = 2131493177;

    @IdRes
    public static final int custom_content_layout = 2131493178;

    @IdRes
    public static final int custom_name_layout = 2131493179;

    @IdRes
    public static final int custom_view = 2131493180;

    @IdRes
    public static final int date_time = 2131493181;

    @IdRes
    public static final int decor_content_parent = 2131493182;

    @IdRes
    public static final int defaultPosition = 2131493183;

    @IdRes
    public static final int default_activity_button = 2131493184;

    @IdRes
    public static final int default_title = 2131493185;

    @IdRes
    public static final int deleteButton = 2131493186;

    @IdRes
    public static final int delete_image_btn = 2131493187;

    @IdRes
    public static final int delete_msg = 2131493188;

    @IdRes
    public static final int delete_msg_icon = 2131493189;

    @IdRes
    public static final int delete_msg_layout = 2131493190;

    @IdRes
    public static final int delete_multi_image_layout = 2131493191;

    @IdRes
    public static final int delete_multi_image_textview = 2131493192;

    @IdRes
    public static final int delete_title_back = 2131493193;

    @IdRes
    public static final int desc = 2131493194;

    @IdRes
    public static final int description = 2131493195;

    @IdRes
    public static final int description_text = 2131493196;

    @IdRes
    public static final int design_bottom_sheet = 2131493197;

    @IdRes
    public static final int design_menu_item_action_area = 2131493198;

    @IdRes
    public static final int design_menu_item_action_area_stub = 2131493199;

    @IdRes
    public static final int design_menu_item_text = 2131493200;

    @IdRes
    public static final int design_navigation_view = 2131493201;

    /**
     * detail_content_layout is 2131493202, which is 0x7f0c0152. It is the last entry in the first
     * run of this class that uses two-space field indentation.
     */
    @IdRes
    public static final int detail_content_layout = 2131493202;

        /**
         * From here to the end of this class the fields are indented one level deeper. Indentation
         * has no effect in Java: these fields still belong to class id, which ends at the brace
         * after v_line_bottom_selector. videoplayer is 2131494830, which is 0x7f0c07ae.
         */
        @IdRes
        public static final int videoplayer = 2131494830;
        /**
         * view01 and view02 (2131494831, 2131494832) come before view1 and view2 (2131494833,
         * 2131494834). At the fifth character the digit 0 sorts before 1 and 2.
         */
        @IdRes
        public static final int view01 = 2131494831;
        @IdRes
        public static final int view02 = 2131494832;
        @IdRes
        public static final int view1 = 2131494833;
        @IdRes
        public static final int view2 = 2131494834;
        /**
         * viewEnd, viewMask, viewNameMask and viewStart (2131494835 to 2131494838) sit between
         * view2 and view_company_info. Capital letters sort after digits and before the
         * underscore.
         */
        @IdRes
        public static final int viewEnd = 2131494835;
        @IdRes
        public static final int viewMask = 2131494836;
        @IdRes
        public static final int viewNameMask = 2131494837;
        @IdRes
        public static final int viewStart = 2131494838;
        @IdRes
        public static final int view_company_info = 2131494839;
        @IdRes
        public static final int view_job_base_info = 2131494840;
        @IdRes
        public static final int view_job_experience = 2131494841;
        @IdRes
        public static final int view_offset_helper = 2131494842;
        @IdRes
        public static final int view_val01 = 2131494843;
        @IdRes
        public static final int view_val02 = 2131494844;
        @IdRes
        public static final int viewlet_remote_video_user = 2131494845;
        @IdRes
        public static final int viewpager = 2131494846;
        @IdRes
        public static final int viewpager_container = 2131494847;
        /**
         * visible is an ordinary id constant, 2131494848. Nothing in this class ties it to any
         * other value of the same name.
         */
        @IdRes
        public static final int visible = 2131494848;
        @IdRes
        public static final int vpFace = 2131494849;
        @IdRes
        public static final int vp_contains = 2131494850;
        @IdRes
        public static final int vp_myloginlist_vpager = 2131494851;
        @IdRes
        public static final int vp_otheruser_data = 2131494852;
        @IdRes
        public static final int vp_pager = 2131494853;
        /**
         * webView (2131494854) and webview (2131494855) differ only in the case of V. They are two
         * separate ids, and capital V (0x56) sorts first.
         */
        @IdRes
        public static final int webView = 2131494854;
        @IdRes
        public static final int webview = 2131494855;
        /**
         * wheel is 2131494856, distinct from the capitalised Wheel at the top of this class.
         * wheel_month and wheel_year follow because the underscore extends the same prefix.
         */
        @IdRes
        public static final int wheel = 2131494856;
        @IdRes
        public static final int wheel_month = 2131494857;
        @IdRes
        public static final int wheel_year = 2131494858;
        @IdRes
        public static final int whole_back = 2131494859;
        @IdRes
        public static final int whole_cover = 2131494860;
        @IdRes
        public static final int whole_cover_stub = 2131494861;
        @IdRes
        public static final int wrap = 2131494862;
        /**
         * wrap (2131494862) precedes wrap_content (2131494863) because a name that is a prefix of
         * another sorts first.
         */
        @IdRes
        public static final int wrap_content = 2131494863;
        @IdRes
        public static final int write = 2131494864;
        @IdRes
        public static final int wv_biggif = 2131494865;
        @IdRes
        public static final int wv_goods = 2131494866;
        @IdRes
        public static final int wv_l_gif_picture = 2131494867;
        @IdRes
        public static final int wv_r_gif_picture = 2131494868;
        @IdRes
        public static final int wv_xn_explorer = 2131494869;
        @IdRes
        public static final int wx_bg_image = 2131494870;
        @IdRes
        public static final int wx_chat_bg_image = 2131494871;
        @IdRes
        public static final int wx_chat_container = 2131494872;
        @IdRes
        public static final int wx_chat_framelayout = 2131494873;
        @IdRes
        public static final int wx_checkcode_container = 2131494874;
        @IdRes
        public static final int wx_contacts_container = 2131494875;
        @IdRes
        public static final int wx_conversation_container = 2131494876;
        @IdRes
        public static final int wx_friends_button = 2131494877;
        @IdRes
        public static final int wx_friends_button_layout = 2131494878;
        @IdRes
        public static final int wx_friends_button_line = 2131494879;
        @IdRes
        public static final int wx_image_pick_container = 2131494880;
        @IdRes
        public static final int wx_image_view = 2131494881;
        @IdRes
        public static final int wx_image_view_container = 2131494882;
        /**
         * The xlistview_footer_ and xlistview_header_ ids form one consecutive run from 2131494883
         * to 2131494891, footer before header by name.
         */
        @IdRes
        public static final int xlistview_footer_content = 2131494883;
        @IdRes
        public static final int xlistview_footer_hint_textview = 2131494884;
        @IdRes
        public static final int xlistview_footer_progressbar = 2131494885;
        @IdRes
        public static final int xlistview_header_content = 2131494886;
        @IdRes
        public static final int xlistview_header_gif = 2131494887;
        @IdRes
        public static final int xlistview_header_hint_textview = 2131494888;
        @IdRes
        public static final int xlistview_header_progressbar = 2131494889;
        @IdRes
        public static final int xlistview_header_text = 2131494890;
        @IdRes
        public static final int xlistview_header_time = 2131494891;
        @IdRes
        public static final int xn_pb_login = 2131494892;
        @IdRes
        public static final int xncard = 2131494893;
        @IdRes
        public static final int yes = 2131494894;
        /**
         * zoom is 2131494895, which is 0x7f0c07ef. It is the last name in the character-ordered
         * run, and the comment below explains how the following entries are numbered.
         */
        @IdRes
        public static final int zoom = 2131494895;
        /**
         * Ids that @BindView and @OnClick name and the entries above lack. Their values go on
         * from zoom's, past every name-ordered entry, so none takes the slot of another resource.
         */
        @IdRes
        public static final int collapsing_toolbar_layout = 2131494896;
        /**
         * The block that starts with collapsing_toolbar_layout runs from 2131494896 to 2131494995,
         * which is 0x7f0c07f0 to 0x7f0c0853, or 100 entries one apart. Its names are in character
         * order among themselves but not merged with the run above. fl_fragment_container, for
         * instance, sorts before videoplayer by name yet has the larger value.
         */
        @IdRes
        public static final int fl_fragment_container = 2131494897;
        @IdRes
        public static final int fl_main = 2131494898;
        @IdRes
        public static final int fl_update_active_loading = 2131494899;
        @IdRes
        public static final int img_avatar = 2131494900;
        @IdRes
        public static final int iv_close = 2131494901;
        @IdRes
        public static final int iv_job = 2131494902;
        @IdRes
        public static final int iv_resume = 2131494903;
        @IdRes
        public static final int iv_resume_detail_avatar = 2131494904;
        @IdRes
        public static final int iv_resume_detail_opus = 2131494905;
        @IdRes
        public static final int iv_tip = 2131494906;
        /**
         * layout_job_experience (2131494907) sits between iv_tip and ll_arrival_day. The
         * comparison l versus i puts it after the iv_ names, and a versus l puts it before the ll_
         * names.
         */
        @IdRes
        public static final int layout_job_experience = 2131494907;
        @IdRes
        public static final int ll_arrival_day = 2131494908;
        @IdRes
        public static final int ll_complete_resume = 2131494909;
        @IdRes
        public static final int ll_expected_region = 2131494910;
        @IdRes
        public static final int ll_job_sort = 2131494911;
        @IdRes
        public static final int ll_refresh = 2131494912;
        @IdRes
        public static final int ll_resume_info_avatar = 2131494913;
        @IdRes
        public static final int ll_resumeinfo_experiences = 2131494914;
        @IdRes
        public static final int ll_resumeinfo_opus = 2131494915;
        @IdRes
        public static final int ll_selector = 2131494916;
        /**
         * llv_resumeinfo_main (2131494917) comes after every ll_ name. At the third character v
         * (0x76) sorts after the underscore (0x5F).
         */
        @IdRes
        public static final int llv_resumeinfo_main = 2131494917;
        @IdRes
        public static final int lyt_active_setting = 2131494918;
        @IdRes
        public static final int lyt_appbar = 2131494919;
        @IdRes
        public static final int lyt_main = 2131494920;
        @IdRes
        public static final int lyt_refresh = 2131494921;
        @IdRes
        public static final int rl_createjobexperience_endtime = 2131494922;
        @IdRes
        public static final int rl_createjobexperience_jobname = 2131494923;
        @IdRes
        public static final int rl_createjobexperience_main = 2131494924;
        @IdRes
        public static final int rl_createjobexperience_starttime = 2131494925;
        @IdRes
        public static final int rl_specialty = 2131494926;
        @IdRes
        public static final int rv_header_ad_sense_group = 2131494927;
        @IdRes
        public static final int sb_not_active_switch = 2131494928;
        @IdRes
        public static final int sc_chain_switch = 2131494929;
        @IdRes
        public static final int sv_company = 2131494930;
        @IdRes
        public static final int sv_resume_info_main = 2131494931;
        /**
         * The tdl_ ids run from 2131494932 to 2131494946. tdl_resume_info_ names come before
         * tdl_resumeinfo_ names because at the twelfth character the underscore (0x5F) sorts
         * before i (0x69).
         */
        @IdRes
        public static final int tdl_apply_status = 2131494932;
        @IdRes
        public static final int tdl_resume_info_arrival_day = 2131494933;
        @IdRes
        public static final int tdl_resume_info_career_length = 2131494934;
        @IdRes
        public static final int tdl_resume_info_expected_location = 2131494935;
        @IdRes
        public static final int tdl_resume_info_expected_salary = 2131494936;
        @IdRes
        public static final int tdl_resume_info_job = 2131494937;
        @IdRes
        public static final int tdl_resume_info_name = 2131494938;
        @IdRes
        public static final int tdl_resumeinfo_age = 2131494939;
        @IdRes
        public static final int tdl_resumeinfo_expected_property = 2131494940;
        @IdRes
        public static final int tdl_resumeinfo_is_male = 2131494941;
        @IdRes
        public static final int tdl_resumeinfo_phone = 2131494942;
        @IdRes
        public static final int tdl_resumeinfo_skills = 2131494943;
        @IdRes
        public static final int tdl_resumeinfo_specialty = 2131494944;
        @IdRes
        public static final int tdl_resumeinfo_status = 2131494945;
        @IdRes
        public static final int tdl_resumeinfo_wechat_number = 2131494946;
        /**
         * The tv_ ids run from 2131494947 (tv_area) to 2131494993 (tv_work), 47 consecutive values
         * in character order of their names.
         */
        @IdRes
        public static final int tv_area = 2131494947;
        @IdRes
        public static final int tv_arrival_day = 2131494948;
        @IdRes
        public static final int tv_benefit = 2131494949;
        @IdRes
        public static final int tv_business = 2131494950;
        @IdRes
        public static final int tv_city_selector = 2131494951;
        @IdRes
        public static final int tv_collect_company = 2131494952;
        @IdRes
        public static final int tv_company_style = 2131494953;
        @IdRes
        public static final int tv_createjobexperience_delete = 2131494954;
        @IdRes
        public static final int tv_createjobexperience_endtime = 2131494955;
        @IdRes
        public static final int tv_createjobexperience_jobname = 2131494956;
        @IdRes
        public static final int tv_createjobexperience_name = 2131494957;
        @IdRes
        public static final int tv_createjobexperience_starttime = 2131494958;
        @IdRes
        public static final int tv_current_refresh_time = 2131494959;
        @IdRes
        public static final int tv_current_refresh_time_tip = 2131494960;
        @IdRes
        public static final int tv_desc = 2131494961;
        @IdRes
        public static final int tv_district_selector = 2131494962;
        @IdRes
        public static final int tv_employee_count = 2131494963;
        @IdRes
        public static final int tv_expected_region = 2131494964;
        @IdRes
        public static final int tv_experience = 2131494965;
        @IdRes
        public static final int tv_feedback = 2131494966;
        @IdRes
        public static final int tv_hello = 2131494967;
        @IdRes
        public static final int tv_job_selector = 2131494968;
        @IdRes
        public static final int tv_job_sort_area = 2131494969;
        @IdRes
        public static final int tv_job_sort_city = 2131494970;
        @IdRes
        public static final int tv_job_sort_work = 2131494971;
        @IdRes
        public static final int tv_location_type = 2131494972;
        @IdRes
        public static final int tv_more_resume = 2131494973;
        @IdRes
        public static final int tv_name = 2131494974;
        @IdRes
        public static final int tv_opening_time = 2131494975;
        @IdRes
        public static final int tv_opening_years = 2131494976;
        @IdRes
        public static final int tv_personal_comment = 2131494977;
        @IdRes
        public static final int tv_privilege_card_count = 2131494978;
        @IdRes
        public static final int tv_rank = 2131494979;
        @IdRes
        public static final int tv_refresh = 2131494980;
        @IdRes
        public static final int tv_refresh_times = 2131494981;
        @IdRes
        public static final int tv_resume_detail_name = 2131494982;
        @IdRes
        public static final int tv_resume_detail_opus_count = 2131494983;
        @IdRes
        public static final int tv_resume_detail_submit = 2131494984;
        @IdRes
        public static final int tv_resume_info_submit = 2131494985;
        @IdRes
        public static final int tv_resumeinfo_experiences = 2131494986;
        @IdRes
        public static final int tv_skip = 2131494987;
        @IdRes
        public static final int tv_submit = 2131494988;
        @IdRes
        public static final int tv_switch_identity_tip1 = 2131494989;
        @IdRes
        public static final int tv_tel = 2131494990;
        @IdRes
        public static final int tv_tip = 2131494991;
        @IdRes
        public static final int tv_wechat = 2131494992;
        @IdRes
        public static final int tv_work = 2131494993;
        @IdRes
        public static final int v_line = 2131494994;
        /**
         * v_line_bottom_selector is 2131494995, which is 0x7f0c0853, the largest id here. With a
         * top byte of 0x7f the sign bit stays clear, so every value in this class is a positive
         * int well below Integer.MAX_VALUE (2147483647).
         */
        @IdRes
        public static final int v_line_bottom_selector = 2131494995;
  }

    /**
     * Drawable constants. Every value lies between 0x7f090001 and 0x7f0905f8, sharing the type
     * byte 0x09, and each is larger than the one before it in the order shown. Java allows the
     * same field name in different nested classes, so a name found both here and in color or attr
     * refers to two unrelated values.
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
        /**
         * abc_btn_check_to_on_mtrl_000 (2131296261) precedes abc_btn_check_to_on_mtrl_015
         * (2131296262). The zero-padded digits make the character order match the numeric order.
         */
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
        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2131296279;
        @DrawableRes
        public static final int abc_ic_go_search_api_material = 2131296280;
        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131296281;
        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 2131296282;
        @DrawableRes
        public static final int abc_ic_menu_overflow_material = 2131296283;
        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131296284;
        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131296285;
        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 2131296286;
        @DrawableRes
        public static final int abc_ic_search_api_material = 2131296287;
        @DrawableRes
        public static final int abc_ic_star_black_16dp = 2131296288;
        @DrawableRes
        public static final int abc_ic_star_black_36dp = 2131296289;
        @DrawableRes
        public static final int abc_ic_star_black_48dp = 2131296290;
        @DrawableRes
        public static final int abc_ic_star_half_black_16dp = 2131296291;
        @DrawableRes
        public static final int abc_ic_star_half_black_36dp = 2131296292;
        @DrawableRes
        public static final int abc_ic_star_half_black_48dp = 2131296293;
        @DrawableRes
        public static final int abc_ic_voice_search_api_material = 2131296294;
        @DrawableRes
        public static final int abc_item_background_holo_dark = 2131296295;
        @DrawableRes
        public static final int abc_item_background_holo_light = 2131296296;
        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 2131296297;
        @DrawableRes
        public static final int abc_list_focused_holo = 2131296298;
        @DrawableRes
        public static final int abc_list_longpressed_holo = 2131296299;
        @DrawableRes
        public static final int abc_list_pressed_holo_dark = 2131296300;
        @DrawableRes
        public static final int abc_list_pressed_holo_light = 2131296301;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 2131296302;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light = 2131296303;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 2131296304;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 2131296305;
        @DrawableRes
        public static final int abc_list_selector_holo_dark = 2131296306;
        @DrawableRes
        public static final int abc_list_selector_holo_light = 2131296307;
        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2131296308;
        @DrawableRes
        public static final int abc_popup_background_mtrl_mult = 2131296309;
        @DrawableRes
        public static final int abc_ratingbar_indicator_material = 2131296310;
        @DrawableRes
        public static final int abc_ratingbar_material = 2131296311;
        @DrawableRes
        public static final int abc_ratingbar_small_material = 2131296312;
        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha = 2131296313;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131296314;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131296315;
        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha = 2131296316;
        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha = 2131296317;
        @DrawableRes
        public static final int abc_seekbar_thumb_material = 2131296318;
        @DrawableRes
        public static final int abc_seekbar_tick_mark_material = 2131296319;
        @DrawableRes
        public static final int abc_seekbar_track_material = 2131296320;
        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha = 2131296321;
        @DrawableRes
        public static final int abc_spinner_textfield_background_material = 2131296322;
        @DrawableRes
        public static final int abc_switch_thumb_material = 2131296323;
        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha = 2131296324;
        @DrawableRes
        public static final int abc_tab_indicator_material = 2131296325;
        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 2131296326;
        @DrawableRes
        public static final int abc_text_cursor_material = 2131296327;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark = 2131296328;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light = 2131296329;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark = 2131296330;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light = 2131296331;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark = 2131296332;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light = 2131296333;
        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha = 2131296334;
        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 2131296335;
        @DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha = 2131296336;
        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 2131296337;
        @DrawableRes
        public static final int abc_textfield_search_material = 2131296338;
        @DrawableRes
        public static final int abc_vector_test = 2131296339;
        @DrawableRes
        public static final int accept_btn = 2131296340;
        @DrawableRes
        public static final int activated_background = 2131296341;
        @DrawableRes
        public static final int activerecommend_delet_pressed = 2131296342;
        @DrawableRes
        public static final int ad_bg = 2131296343;
        @DrawableRes
        public static final int ad_button_015_refresh_down_arrow = 2131296344;
        /**
         * aliww_logo (2131296345) comes before every aliwx_ name. At the sixth character w (0x77)
         * sorts before x (0x78).
         */
        @DrawableRes
        public static final int aliww_logo = 2131296345;
        @DrawableRes
        public static final int aliwx_alert_dialog_item_bg = 2131296346;
        @DrawableRes
        public static final int aliwx_arrow = 2131296347;
        @DrawableRes
        public static final int aliwx_as6 = 2131296348;
        @DrawableRes
        public static final int aliwx_at6 = 2131296349;
        @DrawableRes
        public static final int aliwx_audio_unread = 2131296350;
        @DrawableRes
        public static final int aliwx_bg_photo_window = 2131296351;
        @DrawableRes
        public static final int aliwx_bg_photo_window_normal = 2131296352;
        @DrawableRes
        public static final int aliwx_bg_photo_window_pressed = 2131296353;
        @DrawableRes
        public static final int aliwx_bg_source = 2131296354;
        @DrawableRes
        public static final int aliwx_black_rectangle_bg = 2131296355;
        @DrawableRes
        public static final int aliwx_blue_button_bg_nor = 2131296356;
        @DrawableRes
        public static final int aliwx_blue_button_bg_p = 2131296357;
        @DrawableRes
        public static final int aliwx_btn_add = 2131296358;
        @DrawableRes
        public static final int aliwx_btn_disable = 2131296359;
        @DrawableRes
        public static final int aliwx_btn_search_bar = 2131296360;
        @DrawableRes
        public static final int aliwx_btn_text_color = 2131296361;
        @DrawableRes
        public static final int aliwx_center_audio_backgroud_from = 2131296362;
        @DrawableRes
        public static final int aliwx_chat_tribe_profile = 2131296363;
        @DrawableRes
        public static final int aliwx_chatfrom_play_01 = 2131296364;
        @DrawableRes
        public static final int aliwx_chatfrom_play_02 = 2131296365;
        @DrawableRes
        public static final int aliwx_chatfrom_play_03 = 2131296366;
        @DrawableRes
        public static final int aliwx_chatfrom_play_r01 = 2131296367;
        @DrawableRes
        public static final int aliwx_chatfrom_play_r02 = 2131296368;
        @DrawableRes
        public static final int aliwx_chatfrom_play_r03 = 2131296369;
        @DrawableRes
        public static final int aliwx_chatto_voice_playing_f1 = 2131296370;
        @DrawableRes
        public static final int aliwx_chatto_voice_playing_f2 = 2131296371;
        @DrawableRes
        public static final int aliwx_chatto_voice_playing_f3 = 2131296372;
        @DrawableRes
        public static final int aliwx_cloud_msg_forget_password = 2131296373;
        @DrawableRes
        public static final int aliwx_cloud_msg_forget_password_normal = 2131296374;
        @DrawableRes
        public static final int aliwx_cloud_msg_forget_password_press = 2131296375;
        /**
         * The drawable aliwx_coin is 2131296376 (0x7f090078). The id aliwx_coin is 2131492915
         * (0x7f0c0033). The two share a name but differ in type byte and entry.
         */
        @DrawableRes
        public static final int aliwx_coin = 2131296376;
        @DrawableRes
        public static final int aliwx_column_first_grade_color = 2131296377;
        @DrawableRes
        public static final int aliwx_column_second_grade_color = 2131296378;
        @DrawableRes
        public static final int aliwx_column_third_grade_color = 2131296379;
        @DrawableRes
        public static final int aliwx_comment_l = 2131296380;
        @DrawableRes
        public static final int aliwx_comment_l_bg = 2131296381;
        @DrawableRes
        public static final int aliwx_comment_l_green = 2131296382;
        @DrawableRes
        public static final int aliwx_comment_l_green_bg = 2131296383;
        @DrawableRes
        public static final int aliwx_comment_l_green_press = 2131296384;
        @DrawableRes
        public static final int aliwx_comment_l_nested = 2131296385;
        @DrawableRes
        public static final int aliwx_comment_l_orange = 2131296386;
        @DrawableRes
        public static final int aliwx_comment_l_orange_bg = 2131296387;
        @DrawableRes
        public static final int aliwx_comment_l_orange_press = 2131296388;
        @DrawableRes
        public static final int aliwx_comment_l_press = 2131296389;
        @DrawableRes
        public static final int aliwx_comment_middle_n = 2131296390;
        @DrawableRes
        public static final int aliwx_comment_middle_p = 2131296391;
        @DrawableRes
        public static final int aliwx_comment_r = 2131296392;
        @DrawableRes
        public static final int aliwx_comment_r_bg = 2131296393;
        @DrawableRes
        public static final int aliwx_comment_r_green = 2131296394;
        @DrawableRes
        public static final int aliwx_comment_r_green_bg = 2131296395;
        @DrawableRes
        public static final int aliwx_comment_r_green_press = 2131296396;
        @DrawableRes
        public static final int aliwx_comment_r_nested = 2131296397;
        @DrawableRes
        public static final int aliwx_comment_r_orange = 2131296398;
        @DrawableRes
        public static final int aliwx_comment_r_orange_bg = 2131296399;
        @DrawableRes
        public static final int aliwx_comment_r_orange_press = 2131296400;
        @DrawableRes
        public static final int aliwx_comment_r_press = 2131296401;
        @DrawableRes
        public static final int aliwx_comment_r_white = 2131296402;
        @DrawableRes
        public static final int aliwx_common_back_btn_bg = 2131296403;
        @DrawableRes
        public static final int aliwx_common_back_btn_bg_white = 2131296404;
        @DrawableRes
        public static final int aliwx_common_back_btn_normal = 2131296405;
        @DrawableRes
        public static final int aliwx_common_back_btn_pressed = 2131296406;
        @DrawableRes
        public static final int aliwx_common_back_btn_white_normal = 2131296407;
        @DrawableRes
        public static final int aliwx_common_back_btn_white_pressed = 2131296408;
        @DrawableRes
        public static final int aliwx_common_blue_btn_bg = 2131296409;
        @DrawableRes
        public static final int aliwx_common_blue_oval_bg = 2131296410;
        @DrawableRes
        public static final int aliwx_common_check_bg = 2131296411;
        @DrawableRes
        public static final int aliwx_common_check_bg_2 = 2131296412;
        @DrawableRes
        public static final int aliwx_common_checkbox_normal = 2131296413;
        @DrawableRes
        public static final int aliwx_common_checkbox_normal_20 = 2131296414;
        @DrawableRes
        public static final int aliwx_common_checkbox_normal_new = 2131296415;
        @DrawableRes
        public static final int aliwx_common_checkbox_pressed = 2131296416;
        @DrawableRes
        public static final int aliwx_common_checkbox_pressed_20 = 2131296417;
        @DrawableRes
        public static final int aliwx_common_checkbox_pressed_new = 2131296418;
        @DrawableRes
        public static final int aliwx_common_dialog_content_bg = 2131296419;
        @DrawableRes
        public static final int aliwx_common_dialog_white_bg = 2131296420;
        @DrawableRes
        public static final int aliwx_common_double_line = 2131296421;
        @DrawableRes
        public static final int aliwx_common_green_btn_bg = 2131296422;
        @DrawableRes
        public static final int aliwx_common_grey_btn_bg = 2131296423;
        @DrawableRes
        public static final int aliwx_common_grey_btn_textcolor = 2131296424;
        @DrawableRes
        public static final int aliwx_common_white_btn_bg = 2131296425;
        @DrawableRes
        public static final int aliwx_commont_title_btn_text = 2131296426;
        @DrawableRes
        public static final int aliwx_contacts_search_btn_bg = 2131296427;
        @DrawableRes
        public static final int aliwx_contacts_search_btn_text_bg = 2131296428;
        @DrawableRes
        public static final int aliwx_cover_avatar = 2131296429;
        @DrawableRes
        public static final int aliwx_default_black_bg = 2131296430;
        @DrawableRes
        public static final int aliwx_default_gallery_image = 2131296431;
        @DrawableRes
        public static final int aliwx_default_photo = 2131296432;
        @DrawableRes
        public static final int aliwx_default_photo_right = 2131296433;
        @DrawableRes
        public static final int aliwx_dialog_content_bg = 2131296434;
        @DrawableRes
        public static final int aliwx_divider = 2131296435;
        @DrawableRes
        public static final int aliwx_download_original_button = 2131296436;
        @DrawableRes
        public static final int aliwx_download_video_fail = 2131296437;
        @DrawableRes
        public static final int aliwx_editor_more_normal = 2131296438;
        @DrawableRes
        public static final int aliwx_editor_more_pressed = 2131296439;
        @DrawableRes
        public static final int aliwx_empty_head = 2131296440;
        @DrawableRes
        public static final int aliwx_emptystate_fail_image = 2131296441;
        @DrawableRes
        public static final int aliwx_fail_photo_left = 2131296442;
        @DrawableRes
        public static final int aliwx_fail_photo_right = 2131296443;
        @DrawableRes
        public static final int aliwx_friend_item_bg = 2131296444;
        @DrawableRes
        public static final int aliwx_friends_search_icon = 2131296445;
        @DrawableRes
        public static final int aliwx_friends_search_icon_pressed = 2131296446;
        /**
         * aliwx_g001 through aliwx_g021 take 21 consecutive values from 2131296447 (0x7f0900bf) to
         * 0x7f0900d3. The three-digit zero-padded suffix keeps name order and numeric order the
         * same, so aliwx_g<n> equals 0x7f0900be + n.
         */
        @DrawableRes
        public static final int aliwx_g001 = 2131296447;
        @DrawableRes
        public static final int aliwx_g002 = 2131296448;
        @DrawableRes
        public static final int aliwx_g003 = 2131296449;
        @DrawableRes
        public static final int aliwx_g004 = 2131296450;
        @DrawableRes
        public static final int aliwx_g005 = 2131296451;
        @DrawableRes
        public static final int aliwx_g006 = 2131296452;
        @DrawableRes
        public static final int aliwx_g007 = 2131296453;
        @DrawableRes
        public static final int aliwx_g008 = 2131296454;
        @DrawableRes
        public static final int aliwx_g009 = 2131296455;
        @DrawableRes
        public static final int aliwx_g010 = 2131296456;
        @DrawableRes
        public static final int aliwx_g011 = 2131296457;
        @DrawableRes
        public static final int aliwx_g012 = 2131296458;
        @DrawableRes
        public static final int aliwx_g013 = 2131296459;
        /**
         * aliwx_g014 is 2131296460, which is 0x7f0900cc. The next line writes aliwx_g015 in
         * hexadecimal as 0x7f0900cd, exactly one more. The switch from decimal to hex literals
         * changes only the notation, not the sequence.
         */
        @DrawableRes
        public static final int aliwx_g014 = 2131296460;

        /**
         * A hex literal and the equivalent decimal literal compile to the same int constant.
         * 0x7f0900cd is 2131296461, so the single-line form here carries the same annotation and
         * value rules as the two-line form above.
         */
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
        @DrawableRes public static final int aliwx_head_bg_0 = 0x7f0900da;
        @DrawableRes public static final int aliwx_head_default = 0x7f0900db;
        @DrawableRes public static final int aliwx_hold_to_speak_icon_voice = 0x7f0900dc;
        @DrawableRes public static final int aliwx_hold_to_speak_icon_voice2 = 0x7f0900dd;
        @DrawableRes public static final int aliwx_hold_to_speak_icon_voice3 = 0x7f0900de;
        @DrawableRes public static final int aliwx_hold_to_speak_icon_voice4 = 0x7f0900df;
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
         * aliwx_s001 through aliwx_s099 take 99 consecutive values from 0x7f09014c to 0x7f0901ae,
         * because 0x1ae - 0x14c = 98. The zero-padded suffix gives aliwx_s<n> = 0x7f09014b + n.
         * For example, aliwx_s050 is 0x7f09017d.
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
        @DrawableRes public static final int aliwx_s026 = 0x7f090165;
        @DrawableRes public static final int aliwx_s027 = 0x7f090166;
        @DrawableRes public static final int aliwx_s028 = 0x7f090167;
        @DrawableRes public static final int aliwx_s029 = 0x7f090168;
        @DrawableRes public static final int aliwx_s030 = 0x7f090169;
        @DrawableRes public static final int aliwx_s031 = 0x7f09016a;
        @DrawableRes public static final int aliwx_s032 = 0x7f09016b;
        @DrawableRes public static final int aliwx_s033 = 0x7f09016c;
        @DrawableRes public static final int aliwx_s034 = 0x7f09016d;
        @DrawableRes public static final int aliwx_s035 = 0x7f09016e;
        @DrawableRes public static final int aliwx_s036 = 0x7f09016f;
        @DrawableRes public static final int aliwx_s037 = 0x7f090170;
        @DrawableRes public static final int aliwx_s038 = 0x7f090171;
        @DrawableRes public static final int aliwx_s039 = 0x7f090172;
        @DrawableRes public static final int aliwx_s040 = 0x7f090173;
        @DrawableRes public static final int aliwx_s041 = 0x7f090174;
        @DrawableRes public static final int aliwx_s042 = 0x7f090175;
        @DrawableRes public static final int aliwx_s043 = 0x7f090176;
        @DrawableRes public static final int aliwx_s044 = 0x7f090177;
        @DrawableRes public static final int aliwx_s045 = 0x7f090178;
        @DrawableRes public static final int aliwx_s046 = 0x7f090179;
        @DrawableRes public static final int aliwx_s047 = 0x7f09017a;
        @DrawableRes public static final int aliwx_s048 = 0x7f09017b;
        @DrawableRes public static final int aliwx_s049 = 0x7f09017c;
        @DrawableRes public static final int aliwx_s050 = 0x7f09017d;
        @DrawableRes public static final int aliwx_s051 = 0x7f09017e;
        @DrawableRes public static final int aliwx_s052 = 0x7f09017f;
        @DrawableRes public static final int aliwx_s053 = 0x7f090180;
        @DrawableRes public static final int aliwx_s054 = 0x7f090181;
        @DrawableRes public static final int aliwx_s055 = 0x7f090182;
        @DrawableRes public static final int aliwx_s056 = 0x7f090183;
        @DrawableRes public static final int aliwx_s057 = 0x7f090184;
        @DrawableRes public static final int aliwx_s058 = 0x7f090185;
        @DrawableRes public static final int aliwx_s059 = 0x7f090186;
        @DrawableRes public static final int aliwx_s060 = 0x7f090187;
        @DrawableRes public static final int aliwx_s061 = 0x7f090188;
        @DrawableRes public static final int aliwx_s062 = 0x7f090189;
        @DrawableRes public static final int aliwx_s063 = 0x7f09018a;
        @DrawableRes public static final int aliwx_s064 = 0x7f09018b;
        @DrawableRes public static final int aliwx_s065 = 0x7f09018c;
        @DrawableRes public static final int aliwx_s066 = 0x7f09018d;
        @DrawableRes public static final int aliwx_s067 = 0x7f09018e;
        @DrawableRes public static final int aliwx_s068 = 0x7f09018f;
        @DrawableRes public static final int aliwx_s069 = 0x7f090190;
        @DrawableRes public static final int aliwx_s070 = 0x7f090191;
        @DrawableRes public static final int aliwx_s071 = 0x7f090192;
        @DrawableRes public static final int aliwx_s072 = 0x7f090193;
        @DrawableRes public static final int aliwx_s073 = 0x7f090194;
        @DrawableRes public static final int aliwx_s074 = 0x7f090195;
        @DrawableRes public static final int aliwx_s075 = 0x7f090196;
        @DrawableRes public static final int aliwx_s076 = 0x7f090197;
        @DrawableRes public static final int aliwx_s077 = 0x7f090198;
        @DrawableRes public static final int aliwx_s078 = 0x7f090199;
        @DrawableRes public static final int aliwx_s079 = 0x7f09019a;
        @DrawableRes public static final int aliwx_s080 = 0x7f09019b;
        @DrawableRes public static final int aliwx_s081 = 0x7f09019c;
        @DrawableRes public static final int aliwx_s082 = 0x7f09019d;
        @DrawableRes public static final int aliwx_s083 = 0x7f09019e;
        @DrawableRes public static final int aliwx_s084 = 0x7f09019f;
        @DrawableRes public static final int aliwx_s085 = 0x7f0901a0;
        @DrawableRes public static final int aliwx_s086 = 0x7f0901a1;
        @DrawableRes public static final int aliwx_s087 = 0x7f0901a2;
        @DrawableRes public static final int aliwx_s088 = 0x7f0901a3;
        @DrawableRes public static final int aliwx_s089 = 0x7f0901a4;
        @DrawableRes public static final int aliwx_s090 = 0x7f0901a5;
        @DrawableRes public static final int aliwx_s091 = 0x7f0901a6;
        @DrawableRes public static final int aliwx_s092 = 0x7f0901a7;
        @DrawableRes public static final int aliwx_s093 = 0x7f0901a8;
        @DrawableRes public static final int aliwx_s094 = 0x7f0901a9;
        @DrawableRes public static final int aliwx_s095 = 0x7f0901aa;
        @DrawableRes public static final int aliwx_s096 = 0x7f0901ab;
        @DrawableRes public static final int aliwx_s097 = 0x7f0901ac;
        @DrawableRes public static final int aliwx_s098 = 0x7f0901ad;
        @DrawableRes public static final int aliwx_s099 = 0x7f0901ae;
        /**
         * aliwx_search_icon (0x7f0901af) follows aliwx_s099 directly. Letters sort after digits,
         * so every aliwx_s<digits> name comes before aliwx_search_.
         */
        @DrawableRes public static final int aliwx_search_icon = 0x7f0901af;
        @DrawableRes public static final int aliwx_search_icon_delete_bg = 0x7f0901b0;
        @DrawableRes public static final int aliwx_search_icon_delete_normal = 0x7f0901b1;
        @DrawableRes public static final int aliwx_search_icon_delete_pressed = 0x7f0901b2;
        @DrawableRes public static final int aliwx_search_text_bg = 0x7f0901b3;
        @DrawableRes public static final int aliwx_select_friend_search_bg = 0x7f0901b4;
        @DrawableRes public static final int aliwx_select_friends_view_bg = 0x7f0901b5;
        @DrawableRes public static final int aliwx_selected = 0x7f0901b6;
        @DrawableRes public static final int aliwx_self_help_menu_icon = 0x7f0901b7;
        @DrawableRes public static final int aliwx_self_help_menu_pop_bg = 0x7f0901b8;
        @DrawableRes public static final int aliwx_send_original_btn_off = 0x7f0901b9;
        @DrawableRes public static final int aliwx_send_original_btn_on = 0x7f0901ba;
        @DrawableRes public static final int aliwx_send_tab_icon = 0x7f0901bb;
        @DrawableRes public static final int aliwx_shanchu_dw = 0x7f0901bc;
        @DrawableRes public static final int aliwx_shanchu_nm = 0x7f0901bd;
        @DrawableRes public static final int aliwx_shopcard_def_img = 0x7f0901be;
        @DrawableRes public static final int aliwx_smily_delete_bg = 0x7f0901bf;
        @DrawableRes public static final int aliwx_smily_tab_bg = 0x7f0901c0;
        @DrawableRes public static final int aliwx_smily_tab_normal = 0x7f0901c1;
        @DrawableRes public static final int aliwx_smily_tab_selected = 0x7f0901c2;
        @DrawableRes public static final int aliwx_smily_text_color = 0x7f0901c3;
        @DrawableRes public static final int aliwx_sysmsg_item_bg = 0x7f0901c4;
        @DrawableRes public static final int aliwx_sysmsgbg = 0x7f0901c5;
        @DrawableRes public static final int aliwx_time_text_view_border = 0x7f0901c6;
        @DrawableRes public static final int aliwx_title_loading_normal = 0x7f0901c7;
        @DrawableRes public static final int aliwx_tooltip_button = 0x7f0901c8;
        @DrawableRes public static final int aliwx_tooltip_button_first = 0x7f0901c9;
        @DrawableRes public static final int aliwx_tooltip_button_first_checked = 0x7f0901ca;
        @DrawableRes public static final int aliwx_tooltip_button_last = 0x7f0901cb;
        @DrawableRes public static final int aliwx_tooltip_button_last_checked = 0x7f0901cc;
        @DrawableRes public static final int aliwx_tooltip_button_middle = 0x7f0901cd;
        @DrawableRes public static final int aliwx_tooltip_button_middle_checked = 0x7f0901ce;
        @DrawableRes public static final int aliwx_tooltip_button_middle_with_right = 0x7f0901cf;
        @DrawableRes public static final int aliwx_tooltip_icon_f = 0x7f0901d0;
        @DrawableRes public static final int aliwx_tooltip_icon_nf = 0x7f0901d1;
        @DrawableRes public static final int aliwx_tooltip_listview_divider = 0x7f0901d2;
        @DrawableRes public static final int aliwx_tooltip_triangle = 0x7f0901d3;
        @DrawableRes public static final int aliwx_top_delete_bg = 0x7f0901d4;
        @DrawableRes public static final int aliwx_top_delete_normal = 0x7f0901d5;
        @DrawableRes public static final int aliwx_top_delete_pressed = 0x7f0901d6;
        @DrawableRes public static final int aliwx_topbar_at_icon_new = 0x7f0901d7;

        /**
         * "final static" and "static final" are the same modifiers in a different order, so these
         * fields are compile-time constants like the rest. corners_radius25_solid_color_7fff5577
         * is 0x7f0902e1.
         */
        @DrawableRes
        public final static int corners_radius25_solid_color_7fff5577=0x7f0902e1;

        @DrawableRes
        public final static int corners_radius35_border_ff5577width1dp=0x7f0902e2;

        /**
         * corners_radius35_solid_ffffff_shadow_size7 (0x7f0902e3) precedes
         * corners_radius5_bg_white (0x7f0902e4). Names compare digit by digit, and 3 sorts before
         * 5, so radius35 comes before radius5.
         */
        @DrawableRes
        public final static int corners_radius35_solid_ffffff_shadow_size7=0x7f0902e3;

        @DrawableRes
        public final static int corners_radius5_bg_white=0x7f0902e4;

        @DrawableRes
        public final static int corners_radius5_border_cccccc=0x7f0902e5;

        @DrawableRes
        public final static int corners_radius5_border_ff5577=0x7f0902e6;

        @DrawableRes
        public final static int corners_radius5_ff5577=0x7f0902e7;

        @DrawableRes
        public final static int corners_radius8_shadow_size6=0x7f0902e8;

        @DrawableRes
        public final static int corners_redbg_radius2=0x7f0902e9;

        @DrawableRes
        public final static int corners_ring_ff5577_radius3=0x7f0902ea;

        @DrawableRes
        public final static int corners_white_radius15=0x7f0902eb;

        @DrawableRes
        public final static int corners_white_ring_radius5=0x7f0902ec;

        @DrawableRes
        public final static int corners_whitebg_radius25=0x7f0902ed;

        @DrawableRes
        public final static int create_tribe_icon=0x7f0902ee;

        @DrawableRes
        public final static int cursordrawable=0x7f0902ef;

        @DrawableRes
        public final static int custom_progress_draw=0x7f0902f0;

        @DrawableRes
        public final static int d1=0x7f0902f1;

        @DrawableRes
        public final static int d2=0x7f0902f2;

        @DrawableRes
        public final static int default_head=0x7f0902f3;

        @DrawableRes
        public final static int default_ptr_flip=0x7f0902f4;

        @DrawableRes
        public final static int default_ptr_rotate=0x7f0902f5;

        @DrawableRes
        public final static int design_bottom_navigation_item_background=0x7f0902f6;

        @DrawableRes
        public final static int design_fab_background=0x7f0902f7;

        @DrawableRes
        public final static int design_ic_visibility=0x7f0902f8;

        @DrawableRes
        public final static int design_ic_visibility_off=0x7f0902f9;

        @DrawableRes
        public final static int design_password_eye=0x7f0902fa;

        @DrawableRes
        public final static int design_snackbar_background=0x7f0902fb;

        @DrawableRes
        public final static int df1=0x7f0902fc;

        @DrawableRes
        public final static int df2=0x7f0902fd;

        @DrawableRes
        public final static int df3=0x7f0902fe;

        @DrawableRes
        public final static int dial=0x7f0902ff;

        @DrawableRes
        public final static int dialog_bg=0x7f090300;

        @DrawableRes
        public final static int divider_10dp_white=0x7f090301;

        @DrawableRes
        public final static int divider_line_height_nomal=0x7f090302;

        @DrawableRes
        public final static int divider_line_paddleft15=0x7f090303;

        @DrawableRes
        public final static int divider_line_size_height10_solid00ffffff=0x7f090304;

        @DrawableRes
        public final static int divider_line_size_w0_1_solid_ccc=0x7f090305;

        @DrawableRes
        public final static int divider_line_size_w0_1_solid_ddd=0x7f090306;

        @DrawableRes
        public final static int divider_line_vetrical_normal=0x7f090307;

        @DrawableRes
        public final static int divider_padding10=0x7f090308;

        @DrawableRes
        public final static int divider_padding10_height=0x7f090309;

        @DrawableRes
        public final static int divider_padding12=0x7f09030a;

        @DrawableRes
        public final static int divider_padding15_height=0x7f09030b;

        @DrawableRes
        public final static int divider_padding5=0x7f09030c;

        @DrawableRes
        public final static int divider_padding9=0x7f09030d;

        @DrawableRes
        public final static int dot_333333=0x7f09030e;

        @DrawableRes
        public final static int dot_yellow=0x7f09030f;

        @DrawableRes
        public final static int double_quotation_left=0x7f090310;

        @DrawableRes
        public final static int double_quotation_right=0x7f090311;

        @DrawableRes
        public final static int dx_new_tips_small=0x7f090312;

        @DrawableRes
        public final static int edittext_normal=0x7f090313;

        @DrawableRes
        public final static int edittext_pink_cursor=0x7f090314;

        @DrawableRes
        public final static int edittext_pressed=0x7f090315;

        @DrawableRes
        public final static int edittext_selector=0x7f090316;

        @DrawableRes
        public final static int emo=0x7f090317;

        @DrawableRes
        public final static int emptystate_empty_image=0x7f090318;

        @DrawableRes
        public final static int face_del_ico_dafeult=0x7f090319;

        @DrawableRes
        public final static int face_del_ico_pressed=0x7f09031a;

        @DrawableRes
        public final static int face_del_icon=0x7f09031b;

        @DrawableRes
        public final static int face_delete=0x7f09031c;

        @DrawableRes
        public final static int face_deyi=0x7f09031d;

        @DrawableRes
        public final static int face_ding=0x7f09031e;

        @DrawableRes
        public final static int face_guzhang=0x7f09031f;

        @DrawableRes
        public final static int face_haixiu=0x7f090320;

        @DrawableRes
        public final static int face_huachi=0x7f090321;

        @DrawableRes
        public final static int face_jingxia=0x7f090322;

        @DrawableRes
        public final static int face_keai=0x7f090323;

        @DrawableRes
        public final static int face_ku=0x7f090324;

        @DrawableRes
        public final static int face_kuaikule=0x7f090325;

        @DrawableRes
        public final static int face_kuqi=0x7f090326;

        @DrawableRes
        public final static int face_lianhong=0x7f090327;

        @DrawableRes
        public final static int face_liuhan=0x7f090328;

        @DrawableRes
        public final static int face_memeda=0x7f090329;

        @DrawableRes
        public final static int face_mogui=0x7f09032a;

        @DrawableRes
        public final static int face_outu=0x7f09032b;

        @DrawableRes
        public final static int face_review_flower=0x7f09032c;

        @DrawableRes
        public final static int face_shaxiao=0x7f09032d;

        @DrawableRes
        public final static int face_touxiao=0x7f09032e;

        @DrawableRes
        public final static int face_weiqu=0x7f09032f;

        @DrawableRes
        public final static int face_xianhua=0x7f090330;

        @DrawableRes
        public final static int face_yiwen=0x7f090331;

        @DrawableRes
        public final static int face_zan=0x7f090332;

        @DrawableRes
        public final static int failed=0x7f090333;

        @DrawableRes
        public final static int feedback_bg=0x7f090334;

        @DrawableRes
        public final static int font_recommend=0x7f090335;

        @DrawableRes
        public final static int frame_rectangle=0x7f090336;

        @DrawableRes
        public final static int function_selector=0x7f090337;

        @DrawableRes
        public final static int goods_fragment_close=0x7f090338;

        @DrawableRes
        public final static int goods_item_bg_1=0x7f090339;

        @DrawableRes
        public final static int goods_item_bg_2=0x7f09033a;

        @DrawableRes
        public final static int goods_relative=0x7f09033b;

        @DrawableRes
        public final static int goods_spec_black=0x7f09033c;

        @DrawableRes
        public final static int goods_spec_gay=0x7f09033d;

        @DrawableRes
        public final static int goods_spec_red=0x7f09033e;

        @DrawableRes
        public final static int gray_divider=0x7f09033f;

        @DrawableRes
        public final static int guide3=0x7f090340;

        @DrawableRes
        public final static int guide5=0x7f090341;

        @DrawableRes
        public final static int hyaline=0x7f090342;

        @DrawableRes
        public final static int ic_ab_back_mtrl_am_alpha=0x7f090343;

        @DrawableRes
        public final static int ic_advertising=0x7f090344;

        @DrawableRes
        public final static int ic_arrow=0x7f090345;

        @DrawableRes
        public final static int ic_arrow_back_black_24dp=0x7f090346;

        @DrawableRes
        public final static int ic_arrow_back_white_24dp=0x7f090347;

        @DrawableRes
        public final static int ic_arrow_gray_down=0x7f090348;

        @DrawableRes
        public final static int ic_arrow_pink_down=0x7f090349;

        @DrawableRes
        public final static int ic_business_zone=0x7f09034a;

        @DrawableRes
        public final static int ic_cart_anim=0x7f09034b;

        @DrawableRes
        public final static int ic_circle_arrow_gray=0x7f09034c;

        @DrawableRes
        public final static int ic_clean=0x7f09034d;

        @DrawableRes
        public final static int ic_clock=0x7f09034e;

        @DrawableRes
        public final static int ic_close_white_24dp=0x7f09034f;

        @DrawableRes
        public final static int ic_comment_louzhu=0x7f090350;

        @DrawableRes
        public final static int ic_countdown_bg=0x7f090351;

        @DrawableRes
        public final static int ic_default_avatar=0x7f090352;

        @DrawableRes
        public final static int ic_download_64dp_8a8a8a=0x7f090353;

        @DrawableRes
        public final static int ic_fan=0x7f090354;

        @DrawableRes
        public final static int ic_grade_black_24dp=0x7f090355;

        @DrawableRes
        public final static int ic_grade_white_24dp_selected=0x7f090356;

        @DrawableRes
        public final static int ic_gray_refresh_thin_15dp=0x7f090357;

        @DrawableRes
        public final static int ic_input_msg_bg=0x7f090358;

        @DrawableRes
        public final static int ic_job_address=0x7f090359;

        @DrawableRes
        public final static int ic_job_gray=0x7f09035a;

        @DrawableRes
        public final static int ic_leaner=0x7f09035b;

        @DrawableRes
        public final static int ic_lesson_teacher=0x7f09035c;

        @DrawableRes
        public final static int ic_live_camera=0x7f09035d;

        @DrawableRes
        public final static int ic_live_cancel=0x7f09035e;

        @DrawableRes
        public final static int ic_live_face1=0x7f09035f;

        /**
         * ic_live_face10 through ic_live_face13 (0x7f090360 to 0x7f090363) come between
         * ic_live_face1 (0x7f09035f) and ic_live_face2 (0x7f090364). The suffixes are not
         * zero-padded and sort as characters, so ascending value order here is 1, 10, 11, 12, 13,
         * 2, ..., 9.
         */
        @DrawableRes
        public final static int ic_live_face10=0x7f090360;

        @DrawableRes
        public final static int ic_live_face11=0x7f090361;

        @DrawableRes
        public final static int ic_live_face12=0x7f090362;

        @DrawableRes
        public final static int ic_live_face13=0x7f090363;

        @DrawableRes
        public final static int ic_live_face2=0x7f090364;

        @DrawableRes
        public final static int ic_live_face3=0x7f090365;

        @DrawableRes
        public final static int ic_live_face4=0x7f090366;

        @DrawableRes
        public final static int ic_live_face5=0x7f090367;

        @DrawableRes
        public final static int ic_live_face6=0x7f090368;

        @DrawableRes
        public final static int ic_live_face7=0x7f090369;

        @DrawableRes
        public final static int ic_live_face8=0x7f09036a;

        @DrawableRes
        public final static int ic_live_face9=0x7f09036b;

        @DrawableRes
        public final static int ic_live_goods=0x7f09036c;

        @DrawableRes
        public final static int ic_live_praise=0x7f09036d;

        @DrawableRes
        public final static int ic_live_share=0x7f09036e;

        @DrawableRes
        public final static int ic_live_video=0x7f09036f;

        @DrawableRes
        public final static int ic_liveing=0x7f090370;

        @DrawableRes
        public final static int ic_mall_category_24dp=0x7f090371;

        @DrawableRes
        public final static int ic_mall_category_black_24dp=0x7f090372;

        @DrawableRes
        public final static int ic_mall_index_cart=0x7f090373;

        @DrawableRes
        public final static int ic_more_item_bottom_default=0x7f090374;

        @DrawableRes
        public final static int ic_more_item_default=0x7f090375;

        @DrawableRes
        public final static int ic_more_item_top_default=0x7f090376;

        @DrawableRes
        public final static int ic_more_vert_black_24dp=0x7f090377;

        @DrawableRes
        public final static int ic_more_vert_white_24dp=0x7f090378;

        @DrawableRes
        public final static int ic_new_user_gift_close=0x7f090379;

        @DrawableRes
        public final static int ic_photo_camera_black_24dp=0x7f09037a;

        @DrawableRes
        public final static int ic_pink_diamond=0x7f09037b;

        @DrawableRes
        public final static int ic_post_job=0x7f09037c;

        /**
         * The ic_preloader_ values are ordered by name characters. _0 is 0x7f09037d, _1 is
         * 0x7f09037e, _10 to _15 are 0x7f09037f to 0x7f090384, and _2 to _9 are 0x7f090385 to
         * 0x7f09038c. Code that walks these by ascending value sees frame 10 right after frame 1.
         */
        @DrawableRes
        public final static int ic_preloader_0=0x7f09037d;

        @DrawableRes
        public final static int ic_preloader_1=0x7f09037e;

        @DrawableRes
        public final static int ic_preloader_10=0x7f09037f;

        @DrawableRes
        public final static int ic_preloader_11=0x7f090380;

        @DrawableRes
        public final static int ic_preloader_12=0x7f090381;

        @DrawableRes
        public final static int ic_preloader_13=0x7f090382;

        @DrawableRes
        public final static int ic_preloader_14=0x7f090383;

        @DrawableRes
        public final static int ic_preloader_15=0x7f090384;

        @DrawableRes
        public final static int ic_preloader_2=0x7f090385;

        @DrawableRes
        public final static int ic_preloader_3=0x7f090386;

        @DrawableRes
        public final static int ic_preloader_4=0x7f090387;

        @DrawableRes
        public final static int ic_preloader_5=0x7f090388;

        @DrawableRes
        public final static int ic_preloader_6=0x7f090389;

        @DrawableRes
        public final static int ic_preloader_7=0x7f09038a;

        @DrawableRes
        public final static int ic_preloader_8=0x7f09038b;

        @DrawableRes
        public final static int ic_preloader_9=0x7f09038c;

        @DrawableRes
        public final static int ic_recommend_friends=0x7f09038d;

        @DrawableRes
        public final static int ic_refresh_black_24dp=0x7f09038e;

        @DrawableRes
        public final static int ic_right_arraw_press=0x7f09038f;

        @DrawableRes
        public final static int ic_search_black_24dp=0x7f090390;

        @DrawableRes
        public final static int ic_search_no_data=0x7f090391;

        @DrawableRes
        public final static int ic_search_sort=0x7f090392;

        @DrawableRes
        public final static int ic_search_title=0x7f090393;

        @DrawableRes
        public final static int ic_search_white_24dp=0x7f090394;

        @DrawableRes
        public final static int ic_setting=0x7f090395;

        @DrawableRes
        public final static int ic_setting_black_24dp=0x7f090396;

        @DrawableRes
        public final static int ic_share_translucent=0x7f090397;

        @DrawableRes
        public final static int ic_share_white_24dp=0x7f090398;

        @DrawableRes
        public final static int ic_shop=0x7f090399;

        @DrawableRes
        public final static int ic_shopping_cart_black_24dp=0x7f09039a;

        @DrawableRes
        public final static int ic_shopping_cart_white_24dp=0x7f09039b;

        @DrawableRes
        public final static int ic_sign_in=0x7f09039c;

        @DrawableRes
        public final static int ic_small_praise_normal=0x7f09039d;

        @DrawableRes
        public final static int ic_small_praise_pressed=0x7f09039e;

        @DrawableRes
        public final static int ic_square_cb_checked=0x7f09039f;

        @DrawableRes
        public final static int ic_square_cb_uncheck=0x7f0903a0;

        @DrawableRes
        public final static int ic_staff=0x7f0903a1;

        @DrawableRes
        public final static int ic_switch_identity=0x7f0903a2;

        @DrawableRes
        public final static int ic_textsms_black_24dp=0x7f0903a3;

        @DrawableRes
        public final static int ic_textsms_white_24dp=0x7f0903a4;

        @DrawableRes
        public final static int ic_title_headset=0x7f0903a5;

        @DrawableRes
        public final static int ic_toolbar_back_white=0x7f0903a6;

        @DrawableRes
        public final static int ic_topic_collect=0x7f0903a7;

        @DrawableRes
        public final static int ic_topic_collect_press=0x7f0903a8;

        @DrawableRes
        public final static int ic_topic_more=0x7f0903a9;

        @DrawableRes
        public final static int ic_topic_praise=0x7f0903aa;

        @DrawableRes
        public final static int ic_topic_praise_press=0x7f0903ab;

        @DrawableRes
        public final static int ico_add_gray=0x7f0903ac;

        @DrawableRes
        public final static int ico_arrow_down=0x7f0903ad;

        @DrawableRes
        public final static int ico_arrow_down_pink=0x7f0903ae;

        @DrawableRes
        public final static int ico_arrow_w_s=0x7f0903af;

        @DrawableRes
        public final static int ico_banner_cancel=0x7f0903b0;

        @DrawableRes
        public final static int ico_bars_small=0x7f0903b1;

        @DrawableRes
        public final static int ico_benefit_select=0x7f0903b2;

        @DrawableRes
        public final static int ico_bind_mobile=0x7f0903b3;

        @DrawableRes
        public final static int ico_cat=0x7f0903b4;

        @DrawableRes
        public final static int ico_circle_tel=0x7f0903b5;

        @DrawableRes
        public final static int ico_circle_tel_gray=0x7f0903b6;

        @DrawableRes
        public final static int ico_circle_wechat_gray=0x7f0903b7;

        @DrawableRes
        public final static int ico_cod=0x7f0903b8;

        @DrawableRes
        public final static int ico_comment=0x7f0903b9;

        @DrawableRes
        public final static int ico_comment_s=0x7f0903ba;

        @DrawableRes
        public final static int ico_follow_guide=0x7f0903bb;

        @DrawableRes
        public final static int ico_free_shipping=0x7f0903bc;

        @DrawableRes
        public final static int ico_idcard=0x7f0903bd;

        @DrawableRes
        public final static int ico_identity_fan=0x7f0903be;

        @DrawableRes
        public final static int ico_identity_leaner=0x7f0903bf;

        @DrawableRes
        public final static int ico_identity_shop=0x7f0903c0;

        @DrawableRes
        public final static int ico_identity_staff=0x7f0903c1;

        @DrawableRes
        public final static int ico_indicator_close=0x7f0903c2;

        @DrawableRes
        public final static int ico_indicator_expend=0x7f0903c3;

        @DrawableRes
        public final static int ico_info_gray=0x7f0903c4;

        @DrawableRes
        public final static int ico_job_tip_line=0x7f0903c5;

        @DrawableRes
        public final static int ico_keyboard=0x7f0903c6;

        @DrawableRes
        public final static int ico_main_frame=0x7f0903c7;

        @DrawableRes
        public final static int ico_mall_selection_coupon_gray_bg=0x7f0903c8;

        @DrawableRes
        public final static int ico_mall_selection_coupon_red_bg=0x7f0903c9;

        @DrawableRes
        public final static int ico_menu_report=0x7f0903ca;

        @DrawableRes
        public final static int ico_msg_small=0x7f0903cb;

        @DrawableRes
        public final static int ico_no_address=0x7f0903cc;

        @DrawableRes
        public final static int ico_no_collect=0x7f0903cd;

        @DrawableRes
        public final static int ico_progress_item_current=0x7f0903ce;

        @DrawableRes
        public final static int ico_resume_avatar_default=0x7f0903cf;

        @DrawableRes
        public final static int ico_ring_cancel=0x7f0903d0;

        @DrawableRes
        public final static int ico_safe=0x7f0903d1;

        @DrawableRes
        public final static int ico_shop_license=0x7f0903d2;

        @DrawableRes
        public final static int ico_sort_down=0x7f0903d3;

        @DrawableRes
        public final static int ico_sort_up=0x7f0903d4;

        @DrawableRes
        public final static int ico_tel=0x7f0903d5;

        @DrawableRes
        public final static int ico_time=0x7f0903d6;

        @DrawableRes
        public final static int ico_time_red=0x7f0903d7;

        @DrawableRes
        public final static int ico_title_back_blue=0x7f0903d8;

        @DrawableRes
        public final static int ico_topic_more_img=0x7f0903d9;

        @DrawableRes
        public final static int ico_topiclist_w=0x7f0903da;

        @DrawableRes
        public final static int ico_view=0x7f0903db;

        @DrawableRes
        public final static int ico_voucher_group_select=0x7f0903dc;

        @DrawableRes
        public final static int ico_weichat=0x7f0903dd;

        @DrawableRes
        public final static int ico_weichat_large=0x7f0903de;

        @DrawableRes
        public final static int ico_write_small=0x7f0903df;

        @DrawableRes
        public final static int icon_818=0x7f0903e0;

        @DrawableRes
        public final static int icon_address=0x7f0903e1;

        @DrawableRes
        public final static int icon_aimi_computer=0x7f0903e2;

        @DrawableRes
        public final static int icon_aimi_fangdian=0x7f0903e3;

        @DrawableRes
        public final static int icon_aimi_weixiao=0x7f0903e4;

        @DrawableRes
        public final static int icon_appstart_bg=0x7f0903e5;

        @DrawableRes
        public final static int icon_appstart_logo=0x7f0903e6;

        @DrawableRes
        public final static int icon_appstart_pp_bg=0x7f0903e7;

        @DrawableRes
        public final static int icon_appstart_text=0x7f0903e8;

        @DrawableRes
        public final static int icon_arrow_down_14dp=0x7f0903e9;

        @DrawableRes
        public final static int icon_arrow_right=0x7f0903ea;

        @DrawableRes
        public final static int icon_arrow_right_14dp=0x7f0903eb;

        @DrawableRes
        public final static int icon_arrow_right_pink=0x7f0903ec;

        @DrawableRes
        public final static int icon_arrow_up=0x7f0903ed;

        @DrawableRes
        public final static int icon_arrow_white_left_22dp=0x7f0903ee;

        @DrawableRes
        public final static int icon_banner_image_shadow_bg=0x7f0903ef;

        @DrawableRes
        public final static int icon_blue_comment=0x7f0903f0;

        @DrawableRes
        public final static int icon_blue_comment_largh=0x7f0903f1;

        @DrawableRes
        public final static int icon_cart_point=0x7f0903f2;

        @DrawableRes
        public final static int icon_check=0x7f0903f3;

        @DrawableRes
        public final static int icon_clock=0x7f0903f4;

        @DrawableRes
        public final static int icon_close=0x7f0903f5;

        @DrawableRes
        public final static int icon_collect=0x7f0903f6;

        @DrawableRes
        public final static int icon_commadapter_shape_gray=0x7f0903f7;

        @DrawableRes
        public final static int icon_comment_big_ratingbar=0x7f0903f8;

        @DrawableRes
        public final static int icon_comment_bigstar_narmal=0x7f0903f9;

        @DrawableRes
        public final static int icon_comment_bigstar_select=0x7f0903fa;

        @DrawableRes
        public final static int icon_comment_ratingbar=0x7f0903fb;

        @DrawableRes
        public final static int icon_comment_star_narmal=0x7f0903fc;

        @DrawableRes
        public final static int icon_comment_star_select=0x7f0903fd;

        @DrawableRes
        public final static int icon_company=0x7f0903fe;

        @DrawableRes
        public final static int icon_company_2=0x7f0903ff;

        @DrawableRes
        public final static int icon_company_card=0x7f090400;

        @DrawableRes
        public final static int icon_company_selector=0x7f090401;

        @DrawableRes
        public final static int icon_complete_info=0x7f090402;

        @DrawableRes
        public final static int icon_corner_bg=0x7f090403;

        @DrawableRes
        public final static int icon_corner_rectangle=0x7f090404;

        @DrawableRes
        public final static int icon_create_job_btn=0x7f090405;

        @DrawableRes
        public final static int icon_create_topic=0x7f090406;

        @DrawableRes
        public final static int icon_delete=0x7f090407;

        @DrawableRes
        public final static int icon_diamond_big=0x7f090408;

        @DrawableRes
        public final static int icon_diamond_normal=0x7f090409;

		/**
		 * These tab-indented single-line fields continue the same sequence. icon_diamond_normal
		 * above is 0x7f090409 and icon_diamond_pink_big here is 0x7f09040a. Tabs versus spaces
		 * make no difference to the compiler.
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
		 * ll0 through ll9 take consecutive values from 0x7f0904c0 to 0x7f0904c9. Each suffix is
		 * one digit, so the value is 0x7f0904c0 plus the digit. For example, ll7 is 0x7f0904c7.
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
		 * progress_hand is 0x7f090513, and progress_hand_1 through progress_hand_8 follow at
		 * 0x7f090514 to 0x7f09051b. A name that is a prefix of others sorts first, so
		 * progress_hand_<n> = 0x7f090513 + n.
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
		@DrawableRes public static final int rounded_transport_radius_8_bg = 0x7f090534;

        /**
         * The two-line form resumes with rounded_white_bg at 0x7f090535, one past
         * rounded_transport_radius_8_bg (0x7f090534) on the single-line form above.
         */
        @DrawableRes
        public static final int rounded_white_bg=0x7f090535;
        @DrawableRes
        public static final int rt=0x7f090536;
        @DrawableRes
        public static final int rtt=0x7f090537;
        @DrawableRes
        public static final int sdk_list_item=0x7f090538;
        @DrawableRes
        public static final int sdk_pj_item_select=0x7f090539;
        @DrawableRes
        public static final int sdk_pj_item_un=0x7f09053a;
        @DrawableRes
        public static final int sdk_title=0x7f09053b;
        @DrawableRes
        public static final int select_identity_checkbg=0x7f09053c;
        @DrawableRes
        public static final int selectable_background=0x7f09053d;
        @DrawableRes
        public static final int selector_btn_white_selected_pink=0x7f09053e;
        @DrawableRes
        public static final int selector_click_item_bg=0x7f09053f;
        @DrawableRes
        public static final int selector_click_item_white_bg=0x7f090540;
        @DrawableRes
        public static final int selector_corners_r25_ff5577_cccccc=0x7f090541;
        @DrawableRes
        public static final int selector_follow_live=0x7f090542;
        @DrawableRes
        public static final int selector_full_screen_with_ad=0x7f090543;
        @DrawableRes
        public static final int selector_pink_checkbox=0x7f090544;
        @DrawableRes
        public static final int selector_service_tab_item=0x7f090545;
        @DrawableRes
        public static final int selector_speech_recognize=0x7f090546;
        @DrawableRes
        public static final int selector_switch_slider=0x7f090547;
        @DrawableRes
        public static final int selector_switch_state=0x7f090548;
        @DrawableRes
        public static final int selector_tab_choice=0x7f090549;
        @DrawableRes
        public static final int selector_transparent_pink=0x7f09054a;
        @DrawableRes
        public static final int send_bt=0x7f09054b;
        @DrawableRes
        public static final int send_btn=0x7f09054c;
        @DrawableRes
        public static final int service_win_menu_item_bg=0x7f09054d;
        @DrawableRes
        public static final int shader=0x7f09054e;
        @DrawableRes
        public static final int shadow_bottom=0x7f09054f;
        @DrawableRes
        public static final int shadow_left=0x7f090550;
        @DrawableRes
        public static final int shadow_right=0x7f090551;
        @DrawableRes
        public static final int shadoww=0x7f090552;
        @DrawableRes
        public static final int shape_bg_pink_4dp_radius=0x7f090553;
        @DrawableRes
        public static final int shape_black_border_bg=0x7f090554;
        @DrawableRes
        public static final int shape_blue_border_bg=0x7f090555;
        @DrawableRes
        public static final int shape_campaign_popup=0x7f090556;
        @DrawableRes
        public static final int shape_common_shadow=0x7f090557;
        @DrawableRes
        public static final int shape_dummy_grey_avatar=0x7f090558;
        @DrawableRes
        public static final int shape_e9e9e9_radius_5dp_border=0x7f090559;
        @DrawableRes
        public static final int shape_pink_bg_radius_dp42=0x7f09055a;
        @DrawableRes
        public static final int shape_pink_border_bg=0x7f09055b;
        @DrawableRes
        public static final int shape_translucence_gray=0x7f09055c;
        @DrawableRes
        public static final int shape_white_bg_7dp_radius=0x7f09055d;
        @DrawableRes
        public static final int share_circle=0x7f09055e;
        @DrawableRes
        public static final int share_copy_image=0x7f09055f;
        @DrawableRes
        public static final int share_copy_link=0x7f090560;
        @DrawableRes
        public static final int share_qq=0x7f090561;
        @DrawableRes
        public static final int share_report=0x7f090562;
        @DrawableRes
        public static final int share_sina=0x7f090563;
        @DrawableRes
        public static final int share_tip=0x7f090564;
        @DrawableRes
        public static final int share_weichat=0x7f090565;
        @DrawableRes
        public static final int share_zone=0x7f090566;
        @DrawableRes
        public static final int single_select_chk_bg=0x7f090567;
        @DrawableRes
        public static final int single_select_chk_orange_bg=0x7f090568;
        @DrawableRes
        public static final int single_select_text_bg=0x7f090569;
        @DrawableRes
        public static final int skin_btn_chgscreen_large=0x7f09056a;
        @DrawableRes
        public static final int skin_btn_chgscreen_small=0x7f09056b;
        @DrawableRes
        public static final int skin_btn_pause=0x7f09056c;
        @DrawableRes
        public static final int skin_btn_play=0x7f09056d;
        @DrawableRes
        public static final int skin_controller_background=0x7f09056e;
        @DrawableRes
        public static final int skin_new_seek_bar_thumb=0x7f09056f;
        @DrawableRes
        public static final int skin_small_seek_bar_style=0x7f090570;
        @DrawableRes
        public static final int sl=0x7f090571;
        @DrawableRes
        public static final int solid_divider_ccc=0x7f090572;
        @DrawableRes
        public static final int solid_divider_fff=0x7f090573;
        @DrawableRes
        public static final int sort_normal_textcolor=0x7f090574;
        @DrawableRes
        public static final int sort_textcolor=0x7f090575;
        @DrawableRes
        public static final int spec_filter_left_bg=0x7f090576;
        @DrawableRes
        public static final int spec_filter_left_uncheck=0x7f090577;
        @DrawableRes
        public static final int spec_filter_leftbg_checked=0x7f090578;
        @DrawableRes
        public static final int spec_filter_right_bg=0x7f090579;
        @DrawableRes
        public static final int spec_filter_right_uncheck=0x7f09057a;
        @DrawableRes
        public static final int spec_filter_rightbg_checked=0x7f09057b;
        @DrawableRes
        public static final int speech_recognize_cancel=0x7f09057c;
        /**
         * speech_recognize_volume_0 through speech_recognize_volume_6 take 0x7f09057d to
         * 0x7f090583. With single-digit suffixes, speech_recognize_volume_<n> = 0x7f09057d + n.
         */
        @DrawableRes
        public static final int speech_recognize_volume_0=0x7f09057d;
        @DrawableRes
        public static final int speech_recognize_volume_1=0x7f09057e;
        @DrawableRes
        public static final int speech_recognize_volume_2=0x7f09057f;
        @DrawableRes
        public static final int speech_recognize_volume_3=0x7f090580;
        @DrawableRes
        public static final int speech_recognize_volume_4=0x7f090581;
        @DrawableRes
        public static final int speech_recognize_volume_5=0x7f090582;
        @DrawableRes
        public static final int speech_recognize_volume_6=0x7f090583;
        @DrawableRes
        public static final int speech_search_guide=0x7f090584;
        @DrawableRes
        public static final int squ_friends_sends_pictures_no=0x7f090585;
        @DrawableRes
        public static final int sr=0x7f090586;
        @DrawableRes
        public static final int submit_btn_text_bg=0x7f090587;
        @DrawableRes
        public static final int summary=0x7f090588;
        @DrawableRes
        public static final int switch_frame=0x7f090589;
        @DrawableRes
        public static final int switch_slider_disable=0x7f09058a;
        @DrawableRes
        public static final int switch_slider_normal=0x7f09058b;
        @DrawableRes
        public static final int switch_state_disable=0x7f09058c;
        @DrawableRes
        public static final int switch_state_mask=0x7f09058d;
        @DrawableRes
        public static final int switch_state_normal=0x7f09058e;
        @DrawableRes
        public static final int switchto=0x7f09058f;
        @DrawableRes
        public static final int sy=0x7f090590;
        @DrawableRes
        public static final int sy1=0x7f090591;
        @DrawableRes
        public static final int sy2=0x7f090592;
        @DrawableRes
        public static final int sy3=0x7f090593;
        @DrawableRes
        public static final int sy4=0x7f090594;
        @DrawableRes
        public static final int sy5=0x7f090595;
        @DrawableRes
        public static final int sy6=0x7f090596;
        @DrawableRes
        public static final int sy7=0x7f090597;
        @DrawableRes
        public static final int system_shape=0x7f090598;
        @DrawableRes
        public static final int tab_indicator_text=0x7f090599;
        @DrawableRes
        public static final int talent_banner_bg=0x7f09059a;
        /**
         * The drawable title is 0x7f09059b. The attr title is 0x7f0402bf. They are unrelated
         * constants reached as R2.drawable.title and R2.attr.title.
         */
        @DrawableRes
        public static final int title=0x7f09059b;
        @DrawableRes
        public static final int toast=0x7f09059c;
        @DrawableRes
        public static final int tooltip_frame_dark=0x7f09059d;
        @DrawableRes
        public static final int tooltip_frame_light=0x7f09059e;
        @DrawableRes
        public static final int top_buttom_bg=0x7f09059f;
        /**
         * The drawable transparent is 0x7f0905a0 and the color transparent is 0x7f06014e. A
         * drawable-typed parameter and a color-typed parameter each need their own class's field.
         */
        @DrawableRes
        public static final int transparent=0x7f0905a0;
        @DrawableRes
        public static final int umeng_socialize_back_icon=0x7f0905a1;
        @DrawableRes
        public static final int umeng_socialize_btn_bg=0x7f0905a2;
        @DrawableRes
        public static final int umeng_socialize_copy=0x7f0905a3;
        @DrawableRes
        public static final int umeng_socialize_copyurl=0x7f0905a4;
        @DrawableRes
        public static final int umeng_socialize_delete=0x7f0905a5;
        @DrawableRes
        public static final int umeng_socialize_edit_bg=0x7f0905a6;
        @DrawableRes
        public static final int umeng_socialize_fav=0x7f0905a7;
        @DrawableRes
        public static final int umeng_socialize_menu_default=0x7f0905a8;
        @DrawableRes
        public static final int umeng_socialize_more=0x7f0905a9;
        @DrawableRes
        public static final int umeng_socialize_qq=0x7f0905aa;
        @DrawableRes
        public static final int umeng_socialize_qzone=0x7f0905ab;
        @DrawableRes
        public static final int umeng_socialize_share_music=0x7f0905ac;
        @DrawableRes
        public static final int umeng_socialize_share_video=0x7f0905ad;
        @DrawableRes
        public static final int umeng_socialize_share_web=0x7f0905ae;
        @DrawableRes
        public static final int umeng_socialize_sina=0x7f0905af;
        @DrawableRes
        public static final int umeng_socialize_wechat=0x7f0905b0;
        @DrawableRes
        public static final int umeng_socialize_wxcircle=0x7f0905b1;
        @DrawableRes
        public static final int umeng_update_dialog_bg=0x7f0905b2;
        @DrawableRes
        public static final int updata_image=0x7f0905b3;
        @DrawableRes
        public static final int update_bg=0x7f0905b4;
        @DrawableRes
        public static final int updating=0x7f0905b5;
        @DrawableRes
        public static final int updating_spinner=0x7f0905b6;
        @DrawableRes
        public static final int upfalse=0x7f0905b7;
        @DrawableRes
        public static final int user_emity=0x7f0905b8;
        @DrawableRes
        public static final int user_fragment_list_bg=0x7f0905b9;
        @DrawableRes
        public static final int uvv_back_btn=0x7f0905ba;
        @DrawableRes
        public static final int uvv_common_ic_loading_icon=0x7f0905bb;
        @DrawableRes
        public static final int uvv_itv_player_play=0x7f0905bc;
        @DrawableRes
        public static final int uvv_on_error=0x7f0905bd;
        @DrawableRes
        public static final int uvv_play_vb_bg=0x7f0905be;
        @DrawableRes
        public static final int uvv_play_vb_bg_progress=0x7f0905bf;
        @DrawableRes
        public static final int uvv_player_player_btn=0x7f0905c0;
        @DrawableRes
        public static final int uvv_player_scale_btn=0x7f0905c1;
        @DrawableRes
        public static final int uvv_progress_rotate=0x7f0905c2;
        @DrawableRes
        public static final int uvv_seek_dot=0x7f0905c3;
        @DrawableRes
        public static final int uvv_star_play_progress_seek=0x7f0905c4;
        @DrawableRes
        public static final int uvv_star_zoom_in=0x7f0905c5;
        @DrawableRes
        public static final int uvv_stop_btn=0x7f0905c6;
        @DrawableRes
        public static final int uvv_volume_btn=0x7f0905c7;
        @DrawableRes
        public static final int valu_left=0x7f0905c8;
        @DrawableRes
        public static final int valu_right=0x7f0905c9;
        @DrawableRes
        public static final int valuation=0x7f0905ca;
        @DrawableRes
        public static final int valuation2=0x7f0905cb;
        @DrawableRes
        public static final int valuationshape=0x7f0905cc;
        @DrawableRes
        public static final int valution=0x7f0905cd;
        @DrawableRes
        public static final int valution2=0x7f0905ce;
        @DrawableRes
        public static final int video_play=0x7f0905cf;
        @DrawableRes
        public static final int video_press_bg=0x7f0905d0;
        @DrawableRes
        public static final int visitor=0x7f0905d1;
        @DrawableRes
        public static final int voice_anim=0x7f0905d2;
        @DrawableRes
        public static final int voice_leftanim=0x7f0905d3;
        @DrawableRes
        public static final int voice_selector=0x7f0905d4;
        @DrawableRes
        public static final int voiceshape=0x7f0905d5;
        @DrawableRes
        public static final int weibosdk_common_shadow_top=0x7f0905d6;
        @DrawableRes
        public static final int weibosdk_empty_failed=0x7f0905d7;
        @DrawableRes
        public static final int wheel_bg=0x7f0905d8;
        @DrawableRes
        public static final int wheel_bg_holo=0x7f0905d9;
        @DrawableRes
        public static final int wheel_bg_white_holo=0x7f0905da;
        @DrawableRes
        public static final int wheel_val=0x7f0905db;
        @DrawableRes
        public static final int wheel_val_holo=0x7f0905dc;
        @DrawableRes
        public static final int white_divider=0x7f0905dd;
        @DrawableRes
        public static final int wq_loading_progress=0x7f0905de;
        @DrawableRes
        public static final int wx_comment_l_white=0x7f0905df;
        @DrawableRes
        public static final int wx_comment_r_white=0x7f0905e0;
        @DrawableRes
        public static final int xn_btn_selector=0x7f0905e1;
        @DrawableRes
        public static final int xn_copytext=0x7f0905e2;
        @DrawableRes
        public static final int xn_play=0x7f0905e3;
        @DrawableRes
        public static final int xn_wb_shape=0x7f0905e4;
        /**
         * The xnemoji_ suffixes are not zero-padded, so value order follows name characters.
         * xnemoji_1 is 0x7f0905e5, _10 to _19 are 0x7f0905e6 to 0x7f0905ef, _2 is 0x7f0905f0, _20
         * is 0x7f0905f1, and _3 to _9 are 0x7f0905f2 to 0x7f0905f8.
         */
        @DrawableRes
        public static final int xnemoji_1=0x7f0905e5;
        @DrawableRes
        public static final int xnemoji_10=0x7f0905e6;
        @DrawableRes
        public static final int xnemoji_11=0x7f0905e7;
        @DrawableRes
        public static final int xnemoji_12=0x7f0905e8;
        @DrawableRes
        public static final int xnemoji_13=0x7f0905e9;
        @DrawableRes
        public static final int xnemoji_14=0x7f0905ea;
        @DrawableRes
        public static final int xnemoji_15=0x7f0905eb;
        @DrawableRes
        public static final int xnemoji_16=0x7f0905ec;
        @DrawableRes
        public static final int xnemoji_17=0x7f0905ed;
        @DrawableRes
        public static final int xnemoji_18=0x7f0905ee;
        @DrawableRes
        public static final int xnemoji_19=0x7f0905ef;
        @DrawableRes
        public static final int xnemoji_2=0x7f0905f0;
        @DrawableRes
        public static final int xnemoji_20=0x7f0905f1;
        @DrawableRes
        public static final int xnemoji_3=0x7f0905f2;
        @DrawableRes
        public static final int xnemoji_4=0x7f0905f3;
        @DrawableRes
        public static final int xnemoji_5=0x7f0905f4;
        @DrawableRes
        public static final int xnemoji_6=0x7f0905f5;
        @DrawableRes
        public static final int xnemoji_7=0x7f0905f6;
        @DrawableRes
        public static final int xnemoji_8=0x7f0905f7;
        /**
         * xnemoji_9 is 0x7f0905f8, the largest drawable value here. The brace after it closes
         * class drawable.
         */
        @DrawableRes
        public static final int xnemoji_9=0x7f0905f8;
    }

    /**
     * Dimension constants. Every value lies between 0x7f080001 and 0x7f0802ab with type byte 0x08,
     * and each is larger than the one before it in the order shown. Decimal and hex literals are
     * mixed, but the sequence is continuous across each change of notation.
     */
    public static final class dimen {
        @DimenRes
        public static final int abc_action_bar_content_inset_material=0x7f080001;
        @DimenRes
        public static final int abc_action_bar_content_inset_with_nav=0x7f080002;
        @DimenRes
        public static final int abc_action_bar_default_height_material=0x7f080003;
        @DimenRes
        public static final int abc_action_bar_default_padding_end_material=0x7f080004;
        @DimenRes
        public static final int abc_action_bar_default_padding_start_material=0x7f080005;
        @DimenRes
        public static final int abc_action_bar_elevation_material=0x7f080006;
        @DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material=0x7f080007;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_end_material=0x7f080008;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_start_material=0x7f080009;
        @DimenRes
        public static final int abc_action_bar_progress_bar_size=0x7f08000a;
        @DimenRes
        public static final int abc_action_bar_stacked_max_height=0x7f08000b;
        @DimenRes
        public static final int abc_action_bar_stacked_tab_max_width=0x7f08000c;
        @DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material=0x7f08000d;
        @DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material=0x7f08000e;
        @DimenRes
        public static final int abc_action_button_min_height_material=0x7f08000f;
        @DimenRes
        public static final int abc_action_button_min_width_material=0x7f080010;
        @DimenRes
        public static final int abc_action_button_min_width_overflow_material=0x7f080011;
        @DimenRes
        public static final int abc_alert_dialog_button_bar_height=0x7f080012;
        @DimenRes
        public static final int abc_button_inset_horizontal_material=0x7f080013;
        @DimenRes
        public static final int abc_button_inset_vertical_material=0x7f080014;
        @DimenRes
        public static final int abc_button_padding_horizontal_material=0x7f080015;
        @DimenRes
        public static final int abc_button_padding_vertical_material=0x7f080016;
        @DimenRes
        public static final int abc_cascading_menus_min_smallest_width=0x7f080017;
        @DimenRes
        public static final int abc_config_prefDialogWidth=0x7f080018;
        @DimenRes
        public static final int abc_control_corner_material=0x7f080019;
        @DimenRes
        public static final int abc_control_inset_material=0x7f08001a;
        @DimenRes
        public static final int abc_control_padding_material=0x7f08001b;
        @DimenRes
        public static final int abc_dialog_fixed_height_major=0x7f08001c;
        @DimenRes
        public static final int abc_dialog_fixed_height_minor=0x7f08001d;
        @DimenRes
        public static final int abc_dialog_fixed_width_major=0x7f08001e;
        @DimenRes
        public static final int abc_dialog_fixed_width_minor=0x7f08001f;
        @DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons=0x7f080020;
        @DimenRes
        public static final int abc_dialog_list_padding_top_no_title=0x7f080021;
        @DimenRes
        public static final int abc_dialog_min_width_major=0x7f080022;
        @DimenRes
        public static final int abc_dialog_min_width_minor=0x7f080023;
        @DimenRes
        public static final int abc_dialog_padding_material=0x7f080024;
        @DimenRes
        public static final int abc_dialog_padding_top_material=0x7f080025;
        @DimenRes
        public static final int abc_dialog_title_divider_material=0x7f080026;
        @DimenRes
        public static final int abc_disabled_alpha_material_dark=0x7f080027;
        @DimenRes
        public static final int abc_disabled_alpha_material_light=0x7f080028;
        @DimenRes
        public static final int abc_dropdownitem_icon_width=0x7f080029;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_left=0x7f08002a;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_right=0x7f08002b;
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
        /**
         * aliwx_base_edit_text_top_margin is 0x7f080059, the last hex entry before the
         * decimal-literal run below.
         */
        @DimenRes
        public static final int aliwx_base_edit_text_top_margin=0x7f080059;

        /**
         * 2131231066 is 0x7f08015a, so this run keeps the dimen type byte 0x08. From here through
         * tooltip_y_offset_touch each value is exactly one more than the line before.
         */
        public static final int design_fab_border_width = 2131231066;
        public static final int design_fab_elevation = 2131231067;
        public static final int design_fab_image_size = 2131231068;
        public static final int design_fab_size_mini = 2131231069;
        public static final int design_fab_size_normal = 2131231070;
        public static final int design_fab_translation_z_pressed = 2131231071;
        public static final int design_navigation_elevation = 2131231072;
        public static final int design_navigation_icon_padding = 2131231073;
        public static final int design_navigation_icon_size = 2131231074;
        public static final int design_navigation_max_width = 2131231075;
        public static final int design_navigation_padding_bottom = 2131231076;
        public static final int design_navigation_separator_vertical_padding = 2131231077;
        public static final int design_snackbar_action_inline_max_width = 2131231078;
        public static final int design_snackbar_background_corner_radius = 2131231079;
        public static final int design_snackbar_elevation = 2131231080;
        public static final int design_snackbar_extra_spacing_horizontal = 2131231081;
        public static final int design_snackbar_max_width = 2131231082;
        public static final int design_snackbar_min_width = 2131231083;
        public static final int design_snackbar_padding_horizontal = 2131231084;
        public static final int design_snackbar_padding_vertical = 2131231085;
        public static final int design_snackbar_padding_vertical_2lines = 2131231086;
        public static final int design_snackbar_text_size = 2131231087;
        public static final int design_tab_max_width = 2131231088;
        public static final int design_tab_scrollable_min_width = 2131231089;
        public static final int design_tab_text_size = 2131231090;
        public static final int design_tab_text_size_2line = 2131231091;
        public static final int disabled_alpha_material_dark = 2131231092;
        public static final int disabled_alpha_material_light = 2131231093;
        /**
         * dp0 (2131231094) is followed by dp0_1, dp0_5, dp0_70000005 and dp0_75 before dp1
         * (2131231099). A name that is a prefix of others sorts first, and the underscore extends
         * that prefix.
         */
        public static final int dp0 = 2131231094;
        public static final int dp0_1 = 2131231095;
        public static final int dp0_5 = 2131231096;
        public static final int dp0_70000005 = 2131231097;
        public static final int dp0_75 = 2131231098;
        public static final int dp1 = 2131231099;
        public static final int dp10 = 2131231100;
        public static final int dp100 = 2131231101;
        public static final int dp101 = 2131231102;
        public static final int dp103 = 2131231103;
        public static final int dp104 = 2131231104;
        public static final int dp105 = 2131231105;
        public static final int dp106 = 2131231106;
        public static final int dp108 = 2131231107;
        public static final int dp109 = 2131231108;
        /**
         * dp10_5 (2131231109) comes after dp100 to dp109, not straight after dp10. At the fifth
         * character every digit (0x30 to 0x39) sorts before the underscore (0x5F), so dp109 is
         * 2131231108 and dp10_5 follows it.
         */
        public static final int dp10_5 = 2131231109;
        public static final int dp11 = 2131231110;
        public static final int dp110 = 2131231111;
        public static final int dp115 = 2131231112;
        public static final int dp12 = 2131231113;
        public static final int dp120 = 2131231114;
        public static final int dp122 = 2131231115;
        public static final int dp125 = 2131231116;
        public static final int dp128 = 2131231117;
        public static final int dp12_5 = 2131231118;
        public static final int dp13 = 2131231119;
        public static final int dp130 = 2131231120;
        public static final int dp135 = 2131231121;
        public static final int dp138 = 2131231122;
        public static final int dp139 = 2131231123;
        public static final int dp14 = 2131231124;
        public static final int dp140 = 2131231125;
        public static final int dp144 = 2131231126;
        public static final int dp145 = 2131231127;
        public static final int dp148 = 2131231128;
        public static final int dp14_5 = 2131231129;
        public static final int dp14_9 = 2131231130;
        public static final int dp15 = 2131231131;
        public static final int dp150 = 2131231132;
        public static final int dp153 = 2131231133;
        public static final int dp155 = 2131231134;
        public static final int dp158 = 2131231135;
        public static final int dp15_5 = 2131231136;
        public static final int dp16 = 2131231137;
        public static final int dp160 = 2131231138;
        public static final int dp161 = 2131231139;
        public static final int dp162 = 2131231140;
        public static final int dp164 = 2131231141;
        public static final int dp165 = 2131231142;
        public static final int dp168 = 2131231143;
        public static final int dp16_5 = 2131231144;
        public static final int dp17 = 2131231145;
        public static final int dp170 = 2131231146;
        public static final int dp170_5 = 2131231147;
        public static final int dp173 = 2131231148;
        public static final int dp175 = 2131231149;
        public static final int dp17_5 = 2131231150;
        public static final int dp18 = 2131231151;
        public static final int dp180 = 2131231152;
        public static final int dp184 = 2131231153;
        public static final int dp184_5 = 2131231154;
        public static final int dp185 = 2131231155;
        public static final int dp187 = 2131231156;
        public static final int dp188 = 2131231157;
        public static final int dp18_5 = 2131231158;
        public static final int dp19 = 2131231159;
        public static final int dp190 = 2131231160;
        public static final int dp195 = 2131231161;
        /**
         * dp1_5 (2131231162) sits after dp195 (2131231161) and before dp2 (2131231163), by the
         * same rule: digits sort before the underscore.
         */
        public static final int dp1_5 = 2131231162;
        public static final int dp2 = 2131231163;
        public static final int dp20 = 2131231164;
        public static final int dp200 = 2131231165;
        public static final int dp205 = 2131231166;
        public static final int dp208 = 2131231167;
        public static final int dp20_5 = 2131231168;
        public static final int dp21 = 2131231169;
        public static final int dp210 = 2131231170;
        public static final int dp211 = 2131231171;
        public static final int dp213 = 2131231172;
        public static final int dp215 = 2131231173;
        public static final int dp218 = 2131231174;
        public static final int dp22 = 2131231175;
        public static final int dp220 = 2131231176;
        public static final int dp223 = 2131231177;
        public static final int dp225 = 2131231178;
        public static final int dp227_5 = 2131231179;
        public static final int dp23 = 2131231180;
        public static final int dp230 = 2131231181;
        public static final int dp235 = 2131231182;
        public static final int dp23_5 = 2131231183;
        public static final int dp24 = 2131231184;
        public static final int dp240 = 2131231185;
        public static final int dp245 = 2131231186;
        public static final int dp24_5 = 2131231187;
        public static final int dp25 = 2131231188;
        public static final int dp250 = 2131231189;
        public static final int dp257 = 2131231190;
        public static final int dp26 = 2131231191;
        public static final int dp260 = 2131231192;
        public static final int dp265 = 2131231193;
        public static final int dp27 = 2131231194;
        public static final int dp270 = 2131231195;
        public static final int dp275 = 2131231196;
        public static final int dp28 = 2131231197;
        public static final int dp282 = 2131231198;
        public static final int dp28_5 = 2131231199;
        public static final int dp29 = 2131231200;
        public static final int dp290 = 2131231201;
        public static final int dp292 = 2131231202;
        public static final int dp295 = 2131231203;
        public static final int dp29_5 = 2131231204;
        public static final int dp2_5 = 2131231205;
        public static final int dp3 = 2131231206;
        public static final int dp30 = 2131231207;
        public static final int dp300 = 2131231208;
        public static final int dp305 = 2131231209;
        public static final int dp31 = 2131231210;
        public static final int dp310 = 2131231211;
        public static final int dp315 = 2131231212;
        public static final int dp32 = 2131231213;
        public static final int dp320 = 2131231214;
        public static final int dp325 = 2131231215;
        public static final int dp32_5 = 2131231216;
        public static final int dp33 = 2131231217;
        public static final int dp330 = 2131231218;
        public static final int dp34 = 2131231219;
        public static final int dp340 = 2131231220;
        public static final int dp35 = 2131231221;
        public static final int dp350 = 2131231222;
        public static final int dp355 = 2131231223;
        public static final int dp35_5 = 2131231224;
        public static final int dp36 = 2131231225;
        public static final int dp360 = 2131231226;
        public static final int dp365 = 2131231227;
        public static final int dp37 = 2131231228;
        public static final int dp370 = 2131231229;
        public static final int dp375 = 2131231230;
        public static final int dp37_5 = 2131231231;
        public static final int dp38 = 2131231232;
        public static final int dp384 = 2131231233;
        public static final int dp39 = 2131231234;
        public static final int dp390 = 2131231235;
        public static final int dp3_5 = 2131231236;
        public static final int dp4 = 2131231237;
        public static final int dp40 = 2131231238;
        public static final int dp41 = 2131231239;
        public static final int dp410 = 2131231240;
        public static final int dp42 = 2131231241;
        public static final int dp422 = 2131231242;
        public static final int dp425 = 2131231243;
        public static final int dp44 = 2131231244;
        public static final int dp45 = 2131231245;
        public static final int dp450 = 2131231246;
        public static final int dp46 = 2131231247;
        public static final int dp48 = 2131231248;
        public static final int dp49 = 2131231249;
        public static final int dp4_5 = 2131231250;
        public static final int dp5 = 2131231251;
        public static final int dp50 = 2131231252;
        public static final int dp51 = 2131231253;
        public static final int dp52 = 2131231254;
        public static final int dp53 = 2131231255;
        public static final int dp54 = 2131231256;
        public static final int dp55 = 2131231257;
        public static final int dp550 = 2131231258;
        public static final int dp56 = 2131231259;
        public static final int dp57 = 2131231260;
        public static final int dp58 = 2131231261;
        public static final int dp5_5 = 2131231262;
        public static final int dp6 = 2131231263;
        public static final int dp60 = 2131231264;
        public static final int dp62 = 2131231265;
        public static final int dp63 = 2131231266;
        public static final int dp64 = 2131231267;
        public static final int dp65 = 2131231268;
        public static final int dp66 = 2131231269;
        public static final int dp67 = 2131231270;
        public static final int dp68 = 2131231271;
        public static final int dp6_5 = 2131231272;
        public static final int dp7 = 2131231273;
        public static final int dp70 = 2131231274;
        public static final int dp71 = 2131231275;
        public static final int dp72 = 2131231276;
        public static final int dp73 = 2131231277;
        public static final int dp75 = 2131231278;
        public static final int dp76 = 2131231279;
        public static final int dp77 = 2131231280;
        public static final int dp78 = 2131231281;
        public static final int dp79 = 2131231282;
        public static final int dp7_5 = 2131231283;
        public static final int dp8 = 2131231284;
        public static final int dp80 = 2131231285;
        public static final int dp81 = 2131231286;
        public static final int dp83 = 2131231287;
        public static final int dp84 = 2131231288;
        public static final int dp85 = 2131231289;
        public static final int dp86 = 2131231290;
        public static final int dp87 = 2131231291;
        public static final int dp88 = 2131231292;
        public static final int dp89 = 2131231293;
        public static final int dp8_5 = 2131231294;
        public static final int dp9 = 2131231295;
        public static final int dp90 = 2131231296;
        public static final int dp93 = 2131231297;
        public static final int dp94 = 2131231298;
        public static final int dp95 = 2131231299;
        public static final int dp98 = 2131231300;
        public static final int dp9_5 = 2131231301;
        /**
         * dp_0_1 (2131231302) and the other dp_ names come after every dp<digit> name. At the
         * third character the underscore (0x5F) sorts after all digits, so dp9_5 (2131231301) is
         * the last dp<digit> entry.
         */
        public static final int dp_0_1 = 2131231302;
        public static final int dp_1 = 2131231303;
        public static final int dp_10 = 2131231304;
        public static final int dp_12 = 2131231305;
        public static final int dp_14 = 2131231306;
        public static final int dp_15 = 2131231307;
        public static final int dp_16 = 2131231308;
        public static final int dp_17 = 2131231309;
        public static final int dp_175 = 2131231310;
        public static final int dp_18 = 2131231311;
        public static final int dp_2 = 2131231312;
        public static final int dp_20 = 2131231313;
        public static final int dp_25 = 2131231314;
        public static final int dp_3 = 2131231315;
        public static final int dp_30 = 2131231316;
        public static final int dp_32 = 2131231317;
        public static final int dp_37 = 2131231318;
        public static final int dp_4 = 2131231319;
        public static final int dp_40 = 2131231320;
        public static final int dp_5 = 2131231321;
        public static final int dp_6 = 2131231322;
        public static final int dp_60 = 2131231323;
        public static final int dp_64 = 2131231324;
        public static final int dp_8 = 2131231325;
        public static final int dp_85 = 2131231326;
        public static final int dp_9 = 2131231327;
        public static final int dp_90 = 2131231328;
        public static final int fastscroll_default_thickness = 2131231329;
        public static final int fastscroll_margin = 2131231330;
        public static final int fastscroll_minimum_range = 2131231331;
        public static final int header_footer_left_right_padding = 2131231332;
        public static final int header_footer_top_bottom_padding = 2131231333;
        public static final int highlight_alpha_material_colored = 2131231334;
        public static final int highlight_alpha_material_dark = 2131231335;
        public static final int highlight_alpha_material_light = 2131231336;
        public static final int hint_alpha_material_dark = 2131231337;
        public static final int hint_alpha_material_light = 2131231338;
        public static final int hint_pressed_alpha_material_dark = 2131231339;
        public static final int hint_pressed_alpha_material_light = 2131231340;
        public static final int indicator_corner_radius = 2131231341;
        public static final int indicator_internal_padding = 2131231342;
        public static final int indicator_right_padding = 2131231343;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131231344;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131231345;
        public static final int item_touch_helper_swipe_escape_velocity = 2131231346;
        public static final int notification_action_icon_size = 2131231347;
        public static final int notification_action_text_size = 2131231348;
        public static final int notification_big_circle_margin = 2131231349;
        public static final int notification_content_margin_start = 2131231350;
        public static final int notification_large_icon_height = 2131231351;
        public static final int notification_large_icon_width = 2131231352;
        public static final int notification_main_column_padding_top = 2131231353;
        public static final int notification_media_narrow_margin = 2131231354;
        public static final int notification_right_icon_size = 2131231355;
        public static final int notification_right_side_padding_top = 2131231356;
        public static final int notification_small_icon_background_padding = 2131231357;
        public static final int notification_small_icon_size_as_large = 2131231358;
        public static final int notification_subtext_size = 2131231359;
        public static final int notification_top_pad = 2131231360;
        public static final int notification_top_pad_large_text = 2131231361;
        public static final int pop_up_win_width_2 = 2131231362;
        public static final int pop_up_win_width_3 = 2131231363;
        /**
         * sp9 (2131231387) comes last among the sp names, after sp60 (2131231386). Comparing first
         * digits, 9 sorts after 1 through 6.
         */
        public static final int sp10 = 2131231364;
        public static final int sp11 = 2131231365;
        public static final int sp12 = 2131231366;
        public static final int sp13 = 2131231367;
        public static final int sp14 = 2131231368;
        public static final int sp15 = 2131231369;
        public static final int sp16 = 2131231370;
        public static final int sp17 = 2131231371;
        public static final int sp18 = 2131231372;
        public static final int sp19 = 2131231373;
        public static final int sp20 = 2131231374;
        public static final int sp21 = 2131231375;
        public static final int sp22 = 2131231376;
        public static final int sp24 = 2131231377;
        public static final int sp25 = 2131231378;
        public static final int sp26 = 2131231379;
        public static final int sp28 = 2131231380;
        public static final int sp30 = 2131231381;
        public static final int sp32 = 2131231382;
        public static final int sp36 = 2131231383;
        public static final int sp40 = 2131231384;
        public static final int sp50 = 2131231385;
        public static final int sp60 = 2131231386;
        public static final int sp9 = 2131231387;
        public static final int swipe_progress_bar_height = 2131231388;
        public static final int text_dp12 = 2131231389;
        public static final int text_dp14 = 2131231390;
        public static final int text_dp15 = 2131231391;
        public static final int text_dp22 = 2131231392;
        public static final int text_dp9 = 2131231393;
        public static final int tooltip_corner_radius = 2131231394;
        public static final int tooltip_horizontal_padding = 2131231395;
        public static final int tooltip_margin = 2131231396;
        public static final int tooltip_precise_anchor_extra_offset = 2131231397;
        public static final int tooltip_precise_anchor_threshold = 2131231398;
        public static final int tooltip_vertical_padding = 2131231399;
        public static final int tooltip_y_offset_non_touch = 2131231400;
        /**
         * tooltip_y_offset_touch is 2131231401, which is 0x7f0802a9. The next entry, written in
         * hex, is 0x7f0802aa, so the sequence continues across the change of notation.
         */
        public static final int tooltip_y_offset_touch = 2131231401;

/**
 * umeng_socialize_pad_window_height is 0x7f0802aa and umeng_socialize_pad_window_width is
 * 0x7f0802ab. height precedes width by name, and the brace after width closes class dimen.
 */
@DimenRes
public static final int umeng_socialize_pad_window_height = 0x7f0802aa;
@DimenRes
public static final int umeng_socialize_pad_window_width = 0x7f0802ab;
    }

/**
 * Color constants with type byte 0x06. Every value lies between 0x7f060001 and 0x7f0601a2 and is
 * larger than the one before it in the order shown. The indentation of this class's members
 * changes partway through, which does not affect membership; the lone brace after yellow_fff0b2
 * ends the class.
 */
public static final class color {
@ColorRes
public static final int abc_background_cache_hint_selector_material_dark = 0x7f060001;
@ColorRes
public static final int abc_background_cache_hint_selector_material_light = 0x7f060002;
@ColorRes
public static final int abc_btn_colored_borderless_text_material = 0x7f060003;
@ColorRes
public static final int abc_btn_colored_text_material = 0x7f060004;
@ColorRes
public static final int abc_color_highlight_material = 0x7f060005;
@ColorRes
public static final int abc_hint_foreground_material_dark = 0x7f060006;
@ColorRes
public static final int abc_hint_foreground_material_light = 0x7f060007;
@ColorRes
public static final int abc_input_method_navigation_guard = 0x7f060008;
@ColorRes
public static final int abc_primary_text_disable_only_material_dark = 0x7f060009;
@ColorRes
public static final int abc_primary_text_disable_only_material_light = 0x7f06000a;
@ColorRes
public static final int abc_primary_text_material_dark = 0x7f06000b;
@ColorRes
public static final int abc_primary_text_material_light = 0x7f06000c;
@ColorRes
public static final int abc_search_url_text = 0x7f06000d;
@ColorRes
public static final int abc_search_url_text_normal = 0x7f06000e;
@ColorRes
public static final int abc_search_url_text_pressed = 0x7f06000f;
@ColorRes
public static final int abc_search_url_text_selected = 0x7f060010;
@ColorRes
public static final int abc_secondary_text_material_dark = 0x7f060011;
@ColorRes
public static final int abc_secondary_text_material_light = 0x7f060012;
@ColorRes
public static final int abc_tint_btn_checkable = 0x7f060013;
@ColorRes
public static final int abc_tint_default = 0x7f060014;
@ColorRes
public static final int abc_tint_edittext = 0x7f060015;
@ColorRes
public static final int abc_tint_seek_thumb = 0x7f060016;
@ColorRes
public static final int abc_tint_spinner = 0x7f060017;
@ColorRes
public static final int abc_tint_switch_track = 0x7f060018;
@ColorRes
public static final int accent_material_dark = 0x7f060019;
@ColorRes
public static final int accent_material_light = 0x7f06001a;
@ColorRes
public static final int aliwx_add_more_group_member_text_color = 0x7f06001b;
@ColorRes
public static final int aliwx_at_msg_mark_all_read_text_color = 0x7f06001c;
@ColorRes
public static final int aliwx_bg_color_white = 0x7f06001d;
@ColorRes
public static final int aliwx_black = 0x7f06001e;
@ColorRes
public static final int aliwx_chatting_background_color = 0x7f06001f;
@ColorRes
public static final int aliwx_chatting_detail_sysmsg_color = 0x7f060020;
@ColorRes
public static final int aliwx_chatting_expand_view_background_color = 0x7f060021;
@ColorRes
public static final int aliwx_chatting_reply_bar_background_color = 0x7f060022;
@ColorRes
public static final int aliwx_chatting_system_message_background_color = 0x7f060023;
@ColorRes
public static final int aliwx_circle_color = 0x7f060024;
@ColorRes
public static final int aliwx_color_blue = 0x7f060025;
@ColorRes
public static final int aliwx_color_blue_dark = 0x7f060026;
@ColorRes
public static final int aliwx_color_blue_dark_with_alpha = 0x7f060027;
@ColorRes
public static final int aliwx_color_blue_light = 0x7f060028;
@ColorRes
public static final int aliwx_color_gray_01 = 0x7f060029;
@ColorRes
public static final int aliwx_color_gray_02 = 0x7f06002a;
@ColorRes
public static final int aliwx_color_gray_03 = 0x7f06002b;
@ColorRes
public static final int aliwx_color_gray_04 = 0x7f06002c;
@ColorRes
public static final int aliwx_color_gray_search = 0x7f06002d;
@ColorRes
public static final int aliwx_color_n1_4 = 0x7f06002e;
@ColorRes
public static final int aliwx_color_n1_5 = 0x7f06002f;
@ColorRes
public static final int aliwx_color_n1_6 = 0x7f060030;
@ColorRes
public static final int aliwx_color_n2_2 = 0x7f060031;
@ColorRes
public static final int aliwx_color_n2_4 = 0x7f060032;
@ColorRes
public static final int aliwx_color_setting_title = 0x7f060033;
@ColorRes
public static final int aliwx_color_white = 0x7f060034;
@ColorRes
public static final int aliwx_column_bg_color_pressed = 0x7f060035;
@ColorRes
public static final int aliwx_common_alpha_black = 0x7f060036;
@ColorRes
public static final int aliwx_common_bg_blue_color = 0x7f060037;
@ColorRes
public static final int aliwx_common_bg_color = 0x7f060038;
@ColorRes
public static final int aliwx_common_bg_white_color = 0x7f060039;
@ColorRes
public static final int aliwx_common_button_disable_text_color = 0x7f06003a;
@ColorRes
public static final int aliwx_common_color_blue = 0x7f06003b;
@ColorRes
public static final int aliwx_common_line_color = 0x7f06003c;
@ColorRes
public static final int aliwx_common_text_color = 0x7f06003d;
@ColorRes
public static final int aliwx_common_text_color2 = 0x7f06003e;
@ColorRes
public static final int aliwx_common_text_color3 = 0x7f06003f;
@ColorRes
public static final int aliwx_common_text_color4 = 0x7f060040;
@ColorRes
public static final int aliwx_common_text_color_blue = 0x7f060041;
@ColorRes
public static final int aliwx_contacts_tab_color = 0x7f060042;
@ColorRes
public static final int aliwx_conversation_pressed_bg_color = 0x7f060043;
@ColorRes
public static final int aliwx_conversation_unpressed_bg_color = 0x7f060044;
@ColorRes
public static final int aliwx_cv_content_color = 0x7f060045;
@ColorRes
public static final int aliwx_default_image_color = 0x7f060046;
@ColorRes
public static final int aliwx_default_indicator_fill_color = 0x7f060047;
@ColorRes
public static final int aliwx_default_indicator_page_color = 0x7f060048;
@ColorRes
public static final int aliwx_default_indicator_stroke_color = 0x7f060049;
/**
 * The color aliwx_divider_color is 0x7f06004a. The attr of the same name is 0x7f04003e. Each is
 * reached through its own nested class.
 */
@ColorRes
public static final int aliwx_divider_color = 0x7f06004a;
@ColorRes
public static final int aliwx_first_grade_color = 0x7f06004b;
@ColorRes
public static final int aliwx_grey_btn_default = 0x7f06004c;
@ColorRes
public static final int aliwx_halftransparent = 0x7f06004d;
@ColorRes
public static final int aliwx_holo_orange_light = 0x7f06004e;
@ColorRes
public static final int aliwx_hongbao_send_text_color = 0x7f06004f;
@ColorRes
public static final int aliwx_hongbao_title_bg_color = 0x7f060050;
@ColorRes
public static final int aliwx_hongbao_title_bg_color_alpha = 0x7f060051;
@ColorRes
public static final int aliwx_hongbao_title_text_color = 0x7f060052;
@ColorRes
public static final int aliwx_ls_common_blue = 0x7f060053;
@ColorRes
public static final int aliwx_maintab_background = 0x7f060054;
@ColorRes
public static final int aliwx_menu_normal_color = 0x7f060055;
@ColorRes
public static final int aliwx_menu_press_color = 0x7f060056;
@ColorRes
public static final int aliwx_multi_image_line = 0x7f060057;
@ColorRes
public static final int aliwx_multi_image_title_bg = 0x7f060058;
@ColorRes
public static final int aliwx_net_none_bg_color = 0x7f060059;
@ColorRes
public static final int aliwx_net_none_text_color = 0x7f06005a;
@ColorRes
public static final int aliwx_order_grey_color = 0x7f06005b;
@ColorRes
public static final int aliwx_order_price_color = 0x7f06005c;
@ColorRes
public static final int aliwx_record_bottom_text_color = 0x7f06005d;
@ColorRes
public static final int aliwx_record_color = 0x7f06005e;
@ColorRes
public static final int aliwx_refresh_head_color = 0x7f06005f;
@ColorRes
public static final int aliwx_right_sliding_text_color = 0x7f060060;
@ColorRes
public static final int aliwx_rim_color = 0x7f060061;
@ColorRes
public static final int aliwx_second_grade_color = 0x7f060062;
@ColorRes
public static final int aliwx_select_fail_hint_color = 0x7f060063;
@ColorRes
public static final int aliwx_self_help_menu_text_color = 0x7f060064;
@ColorRes
public static final int aliwx_setting_bg_nor = 0x7f060065;
@ColorRes
public static final int aliwx_setting_bg_p = 0x7f060066;
@ColorRes
public static final int aliwx_setting_grey_bg_nor = 0x7f060067;
@ColorRes
public static final int aliwx_setting_line_color = 0x7f060068;
@ColorRes
public static final int aliwx_share_form_color = 0x7f060069;
@ColorRes
public static final int aliwx_tab_normal_color = 0x7f06006a;
@ColorRes
public static final int aliwx_tab_text_color = 0x7f06006b;
@ColorRes
public static final int aliwx_taobao_item_text_color = 0x7f06006c;
@ColorRes
public static final int aliwx_taobao_item_text_color10 = 0x7f06006d;
@ColorRes
public static final int aliwx_taobao_item_text_color2 = 0x7f06006e;
@ColorRes
public static final int aliwx_taobao_item_text_color3 = 0x7f06006f;
@ColorRes
public static final int aliwx_taobao_item_text_color4 = 0x7f060070;
@ColorRes
public static final int aliwx_taobao_item_text_color5 = 0x7f060071;
@ColorRes
public static final int aliwx_taobao_item_text_color6 = 0x7f060072;
@ColorRes
public static final int aliwx_taobao_item_text_color7 = 0x7f060073;
@ColorRes
public static final int aliwx_taobao_item_text_color8 = 0x7f060074;
@ColorRes
public static final int aliwx_taobao_item_text_color9 = 0x7f060075;
@ColorRes
public static final int aliwx_text_color_at_all_notify = 0x7f060076;
@ColorRes
public static final int aliwx_text_color_at_notify = 0x7f060077;
@ColorRes
public static final int aliwx_text_color_at_unread = 0x7f060078;
@ColorRes
public static final int aliwx_text_color_black = 0x7f060079;
@ColorRes
public static final int aliwx_text_color_blue = 0x7f06007a;
@ColorRes
public static final int aliwx_text_color_gray = 0x7f06007b;
@ColorRes
public static final int aliwx_text_color_link = 0x7f06007c;
@ColorRes
public static final int aliwx_third_grade_color = 0x7f06007d;
@ColorRes
public static final int aliwx_third_text_color = 0x7f06007e;
@ColorRes
public static final int aliwx_time_text_background = 0x7f06007f;
@ColorRes
public static final int aliwx_title_bar_shadow_color = 0x7f060080;
@ColorRes
public static final int aliwx_top_conversation_pressed_bg_color = 0x7f060081;
@ColorRes
public static final int aliwx_top_grade_color = 0x7f060082;
@ColorRes
public static final int aliwx_transparent_bg_gray_color = 0x7f060083;
@ColorRes
public static final int aliwx_tribe_contacts_button_color = 0x7f060084;
@ColorRes
public static final int aliwx_tribe_qrcode_bg_color = 0x7f060085;
@ColorRes
public static final int aliwx_white = 0x7f060086;
@ColorRes
public static final int aliwx_white_alpha = 0x7f060087;
@ColorRes
public static final int aliwx_white_btn_text_color = 0x7f060088;
@ColorRes
public static final int aliwx_wq_common_button_disable_color = 0x7f060089;
@ColorRes
public static final int aliwx_wq_common_green_button_color = 0x7f06008a;
@ColorRes
public static final int aliwx_wq_common_green_button_press_color = 0x7f06008b;
@ColorRes
public static final int aliwx_wq_common_grey_button_color = 0x7f06008c;
@ColorRes
public static final int aliwx_wq_common_grey_button_press_color = 0x7f06008d;
@ColorRes
public static final int aliwx_wx_column_bg_color_pressed = 0x7f06008e;
@ColorRes
public static final int aliwx_wx_line_color = 0x7f06008f;
@ColorRes
public static final int aliwx_wxtribe_title_color = 0x7f060090;
@ColorRes
public static final int background_floating_material_dark = 0x7f060091;
@ColorRes
public static final int background_floating_material_light = 0x7f060092;
@ColorRes
public static final int background_material_dark = 0x7f060093;
@ColorRes
public static final int background_material_light = 0x7f060094;
@ColorRes
public static final int bg = 0x7f060095;
@ColorRes
public static final int bg_eeeeee = 0x7f060096;
@ColorRes
public static final int bg_f5f5f5 = 0x7f060097;
@ColorRes
public static final int bg_f8f8f8 = 0x7f060098;
@ColorRes
public static final int black = 0x7f060099;
@ColorRes
public static final int black_30 = 0x7f06009a;
@ColorRes
public static final int black_333333 = 0x7f06009b;
@ColorRes
public static final int black_333333_transparent_50 = 0x7f06009c;
@ColorRes
public static final int black_45 = 0x7f06009d;
@ColorRes
public static final int black_50 = 0x7f06009e;
@ColorRes
public static final int black_70 = 0x7f06009f;
@ColorRes
public static final int black_font = 0x7f0600a0;
@ColorRes
public static final int blue_03a9f4 = 0x7f0600a1;
@ColorRes
public static final int blue_29b6f6 = 0x7f0600a2;
@ColorRes
public static final int blue_40c4ff = 0x7f0600a3;
@ColorRes
public static final int blue_40c4ff_5 = 0x7f0600a4;
@ColorRes
public static final int blue_5c7099 = 0x7f0600a5;
@ColorRes
public static final int blue_80a7ff = 0x7f0600a6;
@ColorRes
public static final int blue_bg = 0x7f0600a7;
@ColorRes
public static final int bright_foreground_disabled_material_dark = 0x7f0600a8;
@ColorRes
public static final int bright_foreground_disabled_material_light = 0x7f0600a9;
@ColorRes
public static final int bright_foreground_inverse_material_dark = 0x7f0600aa;
@ColorRes
public static final int bright_foreground_inverse_material_light = 0x7f0600ab;
@ColorRes
public static final int bright_foreground_material_dark = 0x7f0600ac;
@ColorRes
public static final int bright_foreground_material_light = 0x7f0600ad;
@ColorRes
public static final int brown_834300 = 0x7f0600ae;
@ColorRes
public static final int button_material_dark = 0x7f0600af;
@ColorRes
public static final int button_material_light = 0x7f0600b0;
@ColorRes
public static final int c6872a = 0x7f0600b1;
@ColorRes
public static final int d1f8f8f8 = 0x7f0600b2;
@ColorRes
public static final int dark_blue = 0x7f0600b3;
@ColorRes
public static final int design_bottom_navigation_shadow_color = 0x7f0600b4;
@ColorRes
public static final int design_error = 0x7f0600b5;
@ColorRes
public static final int design_fab_shadow_end_color = 0x7f0600b6;
@ColorRes
public static final int design_fab_shadow_mid_color = 0x7f0600b7;
@ColorRes
public static final int design_fab_shadow_start_color = 0x7f0600b8;
@ColorRes
public static final int design_fab_stroke_end_inner_color = 0x7f0600b9;
@ColorRes
public static final int design_fab_stroke_end_outer_color = 0x7f0600ba;
@ColorRes
public static final int design_fab_stroke_top_inner_color = 0x7f0600bb;
@ColorRes
public static final int design_fab_stroke_top_outer_color = 0x7f0600bc;
@ColorRes
public static final int design_snackbar_background_color = 0x7f0600bd;
@ColorRes
public static final int design_tint_password_toggle = 0x7f0600be;
@ColorRes
public static final int dialog_button_focused_light = 0x7f0600bf;
@ColorRes
public static final int dialog_button_normal_light = 0x7f0600c0;
@ColorRes
public static final int dialog_button_pressed_light = 0x7f0600c1;
@ColorRes
public static final int dialog_line = 0x7f0600c2;
@ColorRes
public static final int dim_foreground_disabled_material_dark = 0x7f0600c3;
@ColorRes
public static final int dim_foreground_disabled_material_light = 0x7f0600c4;
@ColorRes
public static final int dim_foreground_material_dark = 0x7f0600c5;
@ColorRes
public static final int dim_foreground_material_light = 0x7f0600c6;
@ColorRes
public static final int error_color_material = 0x7f0600c7;
@ColorRes
public static final int fef1d9 = 0x7f0600c8;
@ColorRes
public static final int ffffff_transport_90 = 0x7f0600c9;
@ColorRes
public static final int foreground_material_dark = 0x7f0600ca;
@ColorRes
public static final int foreground_material_light = 0x7f0600cb;
@ColorRes
public static final int goods_collected_color = 0x7f0600cc;
@ColorRes
public static final int goods_uncollected_color = 0x7f0600cd;
@ColorRes
public static final int gray = 0x7f0600ce;
@ColorRes
public static final int gray_999 = 0x7f0600cf;
@ColorRes
public static final int gray_c1c1c1 = 0x7f0600d0;
@ColorRes
public static final int gray_cccccc = 0x7f0600d1;
@ColorRes
public static final int gray_f2f2f2 = 0x7f0600d2;
@ColorRes
public static final int gray_f3f3f3 = 0x7f0600d3;
@ColorRes
public static final int gray_f8f8f8 = 0x7f0600d4;
@ColorRes
public static final int green = 0x7f0600d5;
@ColorRes
public static final int green_70c481 = 0x7f0600d6;
@ColorRes
public static final int grey_78909c = 0x7f0600d7;
@ColorRes
public static final int halftransparentwhite = 0x7f0600d8;
@ColorRes
public static final int highlighted_text_material_dark = 0x7f0600d9;
@ColorRes
public static final int highlighted_text_material_light = 0x7f0600da;
@ColorRes
public static final int hint_text_color = 0x7f0600db;
@ColorRes
public static final int image_default_bg = 0x7f0600dc;
@ColorRes
public static final int image_load_default_gray = 0x7f0600dd;
@ColorRes
public static final int imageloader_black = 0x7f0600de;
@ColorRes
public static final int line = 0x7f0600df;
@ColorRes
public static final int line_e9e9e9 = 0x7f0600e0;
@ColorRes
public static final int live_msg_00a61c = 0x7f0600e1;
@ColorRes
public static final int live_msg_00aeff = 0x7f0600e2;
@ColorRes
public static final int live_msg_5400e6 = 0x7f0600e3;
@ColorRes
public static final int live_msg_ca2ee6 = 0x7f0600e4;
@ColorRes
public static final int live_msg_ff3377 = 0x7f0600e5;
@ColorRes
public static final int live_msg_ff5e00 = 0x7f0600e6;
@ColorRes
public static final int live_msg_ff8800 = 0x7f0600e7;
@ColorRes
public static final int ls_alpha_white = 0x7f0600e8;
@ColorRes
public static final int ls_orange = 0x7f0600e9;
@ColorRes
public static final int main_color = 0x7f0600ea;
@ColorRes
public static final int main_live_blue = 0x7f0600eb;
@ColorRes
public static final int material_blue_grey_800 = 0x7f0600ec;
@ColorRes
public static final int material_blue_grey_900 = 0x7f0600ed;
@ColorRes
public static final int material_blue_grey_950 = 0x7f0600ee;
@ColorRes
public static final int material_deep_teal_200 = 0x7f0600ef;
@ColorRes
public static final int material_deep_teal_500 = 0x7f0600f0;
@ColorRes
public static final int material_grey_100 = 0x7f0600f1;
@ColorRes
public static final int material_grey_300 = 0x7f0600f2;
@ColorRes
public static final int material_grey_50 = 0x7f0600f3;
@ColorRes
public static final int material_grey_600 = 0x7f0600f4;
@ColorRes
public static final int material_grey_800 = 0x7f0600f5;
@ColorRes
public static final int material_grey_850 = 0x7f0600f6;
@ColorRes
public static final int material_grey_900 = 0x7f0600f7;
@ColorRes
public static final int notification_action_color_filter = 0x7f0600f8;
@ColorRes
public static final int notification_icon_bg_color = 0x7f0600f9;
@ColorRes
public static final int notification_material_background_media_default_color = 0x7f0600fa;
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
 * pink_FC409B (0x7f060104) precedes pink_f58 (0x7f060105). Capital F (0x46) sorts before lowercase
 * f (0x66), so case in a name changes where it lands in the sequence.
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
/**
 * primary_text_disabled_material_dark is 0x7f06011a. Its light counterpart, written on the
 * single-line form below, is 0x7f06011b, so the change of layout does not interrupt the sequence.
 */
@ColorRes
public static final int primary_text_disabled_material_dark = 0x7f06011a;


    /**
     * The single-line form with blank lines between entries is equivalent to the two-line form
     * above: the annotation applies to the field declared on the same line.
     */
    @ColorRes public static final int primary_text_disabled_material_light = 0x7f06011b;

    @ColorRes public static final int purple_7000e3 = 0x7f06011c;

    @ColorRes public static final int purple_7582fe = 0x7f06011d;

    @ColorRes public static final int purple_c783ff = 0x7f06011e;

    @ColorRes public static final int red = 0x7f06011f;

    @ColorRes public static final int red_e03b40 = 0x7f060120;

    @ColorRes public static final int red_fa7594 = 0x7f060121;

    @ColorRes public static final int red_ff0033 = 0x7f060122;

    @ColorRes public static final int red_ff0055 = 0x7f060123;

    @ColorRes public static final int red_ff2626 = 0x7f060124;

    @ColorRes public static final int req_sysmsg_time = 0x7f060125;

    @ColorRes public static final int right_sliding_small_text_color = 0x7f060126;

    @ColorRes public static final int ripple_material_dark = 0x7f060127;

    @ColorRes public static final int ripple_material_light = 0x7f060128;

    @ColorRes public static final int secondary_text_default_material_dark = 0x7f060129;

    @ColorRes public static final int secondary_text_default_material_light = 0x7f06012a;

    @ColorRes public static final int secondary_text_disabled_material_dark = 0x7f06012b;

    @ColorRes public static final int secondary_text_disabled_material_light = 0x7f06012c;

    @ColorRes public static final int selector_color666666_selected_colorff5577 = 0x7f06012d;

    @ColorRes public static final int setting_bg_nor = 0x7f06012e;

    @ColorRes public static final int setting_bg_p = 0x7f06012f;

    @ColorRes public static final int switch_thumb_disabled_material_dark = 0x7f060130;

    @ColorRes public static final int switch_thumb_disabled_material_light = 0x7f060131;

    @ColorRes public static final int switch_thumb_material_dark = 0x7f060132;

    @ColorRes public static final int switch_thumb_material_light = 0x7f060133;

    @ColorRes public static final int switch_thumb_normal_material_dark = 0x7f060134;

    @ColorRes public static final int switch_thumb_normal_material_light = 0x7f060135;

    @ColorRes public static final int tab_indicator_text = 0x7f060136;

    @ColorRes public static final int tab_indicator_text_selected = 0x7f060137;

    @ColorRes public static final int tab_indicator_text_unselected = 0x7f060138;

    @ColorRes public static final int tab_indicator_text_white = 0x7f060139;

    @ColorRes public static final int text_808080 = 0x7f06013a;

    @ColorRes public static final int text_808080_transport_50 = 0x7f06013b;

    @ColorRes public static final int text_color_323232 = 0x7f06013c;

    @ColorRes public static final int text_color_333333 = 0x7f06013d;

    @ColorRes public static final int text_color_440000 = 0x7f06013e;

    @ColorRes public static final int text_color_444444 = 0x7f06013f;

    @ColorRes public static final int text_color_555555 = 0x7f060140;

    @ColorRes public static final int text_color_666666 = 0x7f060141;

    @ColorRes public static final int text_color_808080 = 0x7f060142;

    @ColorRes public static final int text_color_999999 = 0x7f060143;

    @ColorRes public static final int text_color_9c6740 = 0x7f060144;

    /**
     * text_color_C58738, text_color_E9E9E9 and text_color_F8F8F8 (0x7f060145 to 0x7f060147) come
     * before text_color_cccccc (0x7f060148) because uppercase letters sort before lowercase.
     * text_color_9c6740 (0x7f060144) precedes all four because digits sort before letters.
     */
    @ColorRes public static final int text_color_C58738 = 0x7f060145;

    @ColorRes public static final int text_color_E9E9E9 = 0x7f060146;

    @ColorRes public static final int text_color_F8F8F8 = 0x7f060147;

    @ColorRes public static final int text_color_cccccc = 0x7f060148;

    @ColorRes public static final int text_color_link = 0x7f060149;

    @ColorRes public static final int text_color_refresh_time_selector = 0x7f06014a;

    @ColorRes public static final int text_color_selector = 0x7f06014b;

    @ColorRes public static final int tooltip_background_dark = 0x7f06014c;

    @ColorRes public static final int tooltip_background_light = 0x7f06014d;

    /**
     * The color transparent is 0x7f06014e, unrelated to the drawable transparent (0x7f0905a0).
     * transparent_10 through transparent_70 follow at 0x7f06014f to 0x7f060154, and
     * transparent_color is 0x7f060155.
     */
    @ColorRes public static final int transparent = 0x7f06014e;

    @ColorRes public static final int transparent_10 = 0x7f06014f;

    @ColorRes public static final int transparent_30 = 0x7f060150;

    @ColorRes public static final int transparent_40 = 0x7f060151;

    @ColorRes public static final int transparent_50 = 0x7f060152;

    @ColorRes public static final int transparent_60 = 0x7f060153;

    @ColorRes public static final int transparent_70 = 0x7f060154;

    @ColorRes public static final int transparent_color = 0x7f060155;

    @ColorRes public static final int tv_blue = 0x7f060156;

    @ColorRes public static final int umeng_socialize_color_group = 0x7f060157;

    @ColorRes public static final int umeng_socialize_comments_bg = 0x7f060158;

    @ColorRes public static final int umeng_socialize_divider = 0x7f060159;

    /**
     * The color umeng_socialize_edit_bg is 0x7f06015a and the drawable of the same name is
     * 0x7f0905a6. The two constants cannot be swapped.
     */
    @ColorRes public static final int umeng_socialize_edit_bg = 0x7f06015a;

    /**
     * 分隔线
     * Separate line
     */
    @ColorRes public static final int umeng_socialize_grid_divider_line = 0x7f06015b;

    @ColorRes public static final int umeng_socialize_list_item_bgcolor = 0x7f06015c;

    @ColorRes public static final int umeng_socialize_list_item_textcolor = 0x7f06015d;

    @ColorRes public static final int umeng_socialize_shareactivity = 0x7f06015e;

    @ColorRes public static final int umeng_socialize_shareactivitydefault = 0x7f06015f;

    @ColorRes public static final int umeng_socialize_text_friends_list = 0x7f060160;

    @ColorRes public static final int umeng_socialize_text_share_content = 0x7f060161;

    @ColorRes public static final int umeng_socialize_text_time = 0x7f060162;

    @ColorRes public static final int umeng_socialize_text_title = 0x7f060163;

    @ColorRes public static final int umeng_socialize_text_ucenter = 0x7f060164;

    @ColorRes public static final int umeng_socialize_ucenter_bg = 0x7f060165;

    @ColorRes public static final int umeng_socialize_web_bg = 0x7f060166;

    @ColorRes public static final int uvv_black = 0x7f060167;

    @ColorRes public static final int uvv_gray = 0x7f060168;

    @ColorRes public static final int uvv_light_gray = 0x7f060169;

    @ColorRes public static final int uvv_titlebar_bg = 0x7f06016a;

    /**
     * white is 0x7f06016b, and white_10 through white_95 follow at 0x7f06016c to 0x7f060170. A
     * name that is a prefix of others sorts first.
     */
    @ColorRes public static final int white = 0x7f06016b;

    @ColorRes public static final int white_10 = 0x7f06016c;

    @ColorRes public static final int white_50 = 0x7f06016d;

    @ColorRes public static final int white_80 = 0x7f06016e;

    @ColorRes public static final int white_90 = 0x7f06016f;

    @ColorRes public static final int white_95 = 0x7f060170;

    @ColorRes public static final int white_d4d4d4 = 0x7f060171;

    @ColorRes public static final int white_ebebeb = 0x7f060172;

    @ColorRes public static final int white_f5f5f5 = 0x7f060173;

    @ColorRes public static final int xn_background_color = 0x7f060174;

    @ColorRes public static final int xn_bg_color = 0x7f060175;

    @ColorRes public static final int xn_bg_color_deep = 0x7f060176;

    @ColorRes public static final int xn_bg_goods = 0x7f060177;

    @ColorRes public static final int xn_black = 0x7f060178;

    @ColorRes public static final int xn_black2 = 0x7f060179;

    @ColorRes public static final int xn_black_half = 0x7f06017a;

    @ColorRes public static final int xn_blue = 0x7f06017b;

    @ColorRes public static final int xn_card_title = 0x7f06017c;

    @ColorRes public static final int xn_centercontent = 0x7f06017d;

    @ColorRes public static final int xn_edge = 0x7f06017e;

    @ColorRes public static final int xn_function_bg = 0x7f06017f;

    @ColorRes public static final int xn_function_text = 0x7f060180;

    @ColorRes public static final int xn_gray = 0x7f060181;

    @ColorRes public static final int xn_grey = 0x7f060182;

    @ColorRes public static final int xn_head_explo_bg = 0x7f060183;

    @ColorRes public static final int xn_leave_head_bg = 0x7f060184;

    @ColorRes public static final int xn_leave_text_bg = 0x7f060185;

    @ColorRes public static final int xn_no_color = 0x7f060186;

    @ColorRes public static final int xn_normal_text = 0x7f060187;

    @ColorRes public static final int xn_press_text = 0x7f060188;

    @ColorRes public static final int xn_red = 0x7f060189;

    @ColorRes public static final int xn_robot_listtext = 0x7f06018a;

    @ColorRes public static final int xn_sdk_chat_face_color = 0x7f06018b;

    @ColorRes public static final int xn_sdk_chat_left_color = 0x7f06018c;

    @ColorRes public static final int xn_sdk_chat_ll_facechoose_color = 0x7f06018d;

    @ColorRes public static final int xn_sdk_chat_ll_pluschoose_color = 0x7f06018e;

    @ColorRes public static final int xn_sdk_chat_right_color = 0x7f06018f;

    @ColorRes public static final int xn_sdk_dialog_bg = 0x7f060190;

    @ColorRes public static final int xn_sdk_edittext_normal = 0x7f060191;

    @ColorRes public static final int xn_sdk_head_bg = 0x7f060192;

    @ColorRes public static final int xn_sdk_hint = 0x7f060193;

    @ColorRes public static final int xn_sdk_sendtime_color = 0x7f060194;

    @ColorRes public static final int xn_text_color = 0x7f060195;

    @ColorRes public static final int xn_tips = 0x7f060196;

    @ColorRes public static final int xn_transparent = 0x7f060197;

    @ColorRes public static final int xn_user_list_public_bg = 0x7f060198;

    @ColorRes public static final int xn_username_color = 0x7f060199;

    @ColorRes public static final int xn_valu_text_bg = 0x7f06019a;

    @ColorRes public static final int xn_valuation_text = 0x7f06019b;

    @ColorRes public static final int xn_valuation_text2 = 0x7f06019c;

    @ColorRes public static final int xn_valuationsolve_text = 0x7f06019d;

    @ColorRes public static final int xn_white = 0x7f06019e;

    @ColorRes public static final int yellow = 0x7f06019f;

    @ColorRes public static final int yellow_ffea00 = 0x7f0601a0;

    @ColorRes public static final int yellow_ffeddd = 0x7f0601a1;

    /**
     * yellow_fff0b2 is 0x7f0601a2, the largest color value here. The brace on the next line closes
     * class color.
     */
    @ColorRes public static final int yellow_fff0b2 = 0x7f0601a2;
}

/**
 * Resource id constants for colors, booleans and attributes.
 */
  public static final class attr {

    @AttrRes public static final int SwipeBackLayoutStyle = 0x7f040001;

    @AttrRes public static final int absListViewStyle = 0x7f040002;

    @AttrRes public static final int accessibilityFocusable = 0x7f040003;

    @AttrRes public static final int actionBarDivider = 0x7f040004;

    @AttrRes public static final int actionBarItemBackground = 0x7f040005;

    @AttrRes public static final int actionBarPopupTheme = 0x7f040006;

    @AttrRes public static final int actionBarSize = 0x7f040007;

    @AttrRes public static final int actionBarSplitStyle = 0x7f040008;

    @AttrRes public static final int actionBarStyle = 0x7f040009;

    @AttrRes public static final int actionBarTabBarStyle = 0x7f04000a;

    @AttrRes public static final int actionBarTabStyle = 0x7f04000b;

    @AttrRes public static final int actionBarTabTextStyle = 0x7f04000c;

    @AttrRes public static final int actionBarTheme = 0x7f04000d;

    @AttrRes public static final int actionBarWidgetTheme = 0x7f04000e;

    @AttrRes public static final int actionButtonStyle = 0x7f04000f;

    @AttrRes public static final int actionDropDownStyle = 0x7f040010;

    @AttrRes public static final int actionLayout = 0x7f040011;

    @AttrRes public static final int actionMenuTextAppearance = 0x7f040012;

    @AttrRes public static final int actionMenuTextColor = 0x7f040013;

    @AttrRes public static final int actionModeBackground = 0x7f040014;

    @AttrRes public static final int actionModeCloseButtonStyle = 0x7f040015;

    @AttrRes public static final int actionModeCloseDrawable = 0x7f040016;

    @AttrRes public static final int actionModeCopyDrawable = 0x7f040017;

    @AttrRes public static final int actionModeCutDrawable = 0x7f040018;

    @AttrRes public static final int actionModeFindDrawable = 0x7f040019;

    @AttrRes public static final int actionModePasteDrawable = 0x7f04001a;

    @AttrRes public static final int actionModePopupWindowStyle = 0x7f04001b;

    @AttrRes public static final int actionModeSelectAllDrawable = 0x7f04001c;

    @AttrRes public static final int actionModeShareDrawable = 0x7f04001d;

    @AttrRes public static final int actionModeSplitBackground = 0x7f04001e;

    @AttrRes public static final int actionModeStyle = 0x7f04001f;

    @AttrRes public static final int actionModeWebSearchDrawable = 0x7f040020;

    @AttrRes public static final int actionOverflowButtonStyle = 0x7f040021;

    @AttrRes public static final int actionOverflowMenuStyle = 0x7f040022;

    @AttrRes public static final int actionProviderClass = 0x7f040023;

    @AttrRes public static final int actionViewClass = 0x7f040024;

    @AttrRes public static final int activityChooserViewStyle = 0x7f040025;

    @AttrRes public static final int addImage = 0x7f040026;

    @AttrRes public static final int addStatesFromChildren = 0x7f040027;

    @AttrRes public static final int alertDialogButtonGroupStyle = 0x7f040028;

    @AttrRes public static final int alertDialogCenterButtons = 0x7f040029;

    @AttrRes public static final int alertDialogStyle = 0x7f04002a;

    @AttrRes public static final int alertDialogTheme = 0x7f04002b;

    /**
     * The attr aliwx_bg_color is 0x7f04002c. The aliwx_ attrs run consecutively from here to
     * aliwx_title_textsize (0x7f04004a).
     */
    @AttrRes public static final int aliwx_bg_color = 0x7f04002c;

    @AttrRes public static final int aliwx_chatbottom_bg = 0x7f04002d;

    @AttrRes public static final int aliwx_chatbottom_expand = 0x7f04002e;

    @AttrRes public static final int aliwx_chatbottom_record = 0x7f04002f;

    @AttrRes public static final int aliwx_chatbottom_smily = 0x7f040030;

    @AttrRes public static final int aliwx_chatcontent_left_textcolor = 0x7f040031;

    @AttrRes public static final int aliwx_chatcontent_left_textsize = 0x7f040032;

    @AttrRes public static final int aliwx_chatcontent_right_textcolor = 0x7f040033;

    @AttrRes public static final int aliwx_chatcontent_right_textsize = 0x7f040034;

    @AttrRes public static final int aliwx_chattime_bg = 0x7f040035;

    @AttrRes public static final int aliwx_comment_left_bg = 0x7f040036;

    @AttrRes public static final int aliwx_comment_right_bg = 0x7f040037;

    @AttrRes public static final int aliwx_cvscontent_textcolor = 0x7f040038;

    @AttrRes public static final int aliwx_cvscontent_textsize = 0x7f040039;

    @AttrRes public static final int aliwx_cvsname_textcolor = 0x7f04003a;

    @AttrRes public static final int aliwx_cvsnname_textsize = 0x7f04003b;

    @AttrRes public static final int aliwx_cvstime_textcolor = 0x7f04003c;

    @AttrRes public static final int aliwx_cvstime_textsize = 0x7f04003d;

    /**
     * The attr aliwx_divider_color is 0x7f04003e, distinct from the color aliwx_divider_color
     * (0x7f06004a).
     */
    @AttrRes public static final int aliwx_divider_color = 0x7f04003e;

    @AttrRes public static final int aliwx_divider_height = 0x7f04003f;

    /**
     * aliwx_ptrShowIndicator (0x7f040040) and ptrShowIndicator (0x7f0401e2) are two separate
     * attrs. The shared suffix gives no link between their values.
     */
    @AttrRes public static final int aliwx_ptrShowIndicator = 0x7f040040;

    @AttrRes public static final int aliwx_record_btn_bg = 0x7f040041;

    @AttrRes public static final int aliwx_title_backgroud = 0x7f040042;

    @AttrRes public static final int aliwx_title_left_icon = 0x7f040043;

    @AttrRes public static final int aliwx_title_left_text = 0x7f040044;

    @AttrRes public static final int aliwx_title_left_textcolor = 0x7f040045;

    @AttrRes public static final int aliwx_title_left_textsize = 0x7f040046;

    @AttrRes public static final int aliwx_title_leftbutton_visible = 0x7f040047;

    @AttrRes public static final int aliwx_title_rightbutton_visible = 0x7f040048;

    @AttrRes public static final int aliwx_title_textcolor = 0x7f040049;

    @AttrRes public static final int aliwx_title_textsize = 0x7f04004a;

    @AttrRes public static final int allowStacking = 0x7f04004b;

    @AttrRes public static final int alpha = 0x7f04004c;

    @AttrRes public static final int alphabeticModifiers = 0x7f04004d;

    @AttrRes public static final int alwaysDrawnWithCache = 0x7f04004e;

    @AttrRes public static final int animateLayoutChanges = 0x7f04004f;

    @AttrRes public static final int animationCache = 0x7f040050;

    @AttrRes public static final int arrowHeadLength = 0x7f040051;

    @AttrRes public static final int arrowShaftLength = 0x7f040052;

    @AttrRes public static final int autoCompleteTextViewStyle = 0x7f040053;

    @AttrRes public static final int autoSizeMaxTextSize = 0x7f040054;

    @AttrRes public static final int autoSizeMinTextSize = 0x7f040055;

    @AttrRes public static final int autoSizePresetSizes = 0x7f040056;

    @AttrRes public static final int autoSizeStepGranularity = 0x7f040057;

    @AttrRes public static final int autoSizeTextType = 0x7f040058;

    @AttrRes public static final int background = 0x7f040059;

    @AttrRes public static final int backgroundSplit = 0x7f04005a;

    @AttrRes public static final int backgroundStacked = 0x7f04005b;

    @AttrRes public static final int backgroundTint = 0x7f04005c;

    @AttrRes public static final int backgroundTintMode = 0x7f04005d;

    @AttrRes public static final int banner_radius = 0x7f04005e;

    @AttrRes public static final int barLength = 0x7f04005f;

    @AttrRes public static final int behavior_autoHide = 0x7f040060;

    @AttrRes public static final int behavior_hideable = 0x7f040061;

    @AttrRes public static final int behavior_overlapTop = 0x7f040062;

    @AttrRes public static final int behavior_peekHeight = 0x7f040063;

    @AttrRes public static final int behavior_skipCollapsed = 0x7f040064;

    /**
     * borderWidth (0x7f040065) precedes border_color (0x7f040066). Capital W (0x57) sorts before
     * the underscore (0x5F).
     */
    @AttrRes public static final int borderWidth = 0x7f040065;

    @AttrRes public static final int border_color = 0x7f040066;

    @AttrRes public static final int border_inside_color = 0x7f040067;

    @AttrRes public static final int border_outside_color = 0x7f040068;

    @AttrRes public static final int border_thickness = 0x7f040069;

    @AttrRes public static final int border_width = 0x7f04006a;

    @AttrRes public static final int borderlessButtonStyle = 0x7f04006b;

    @AttrRes public static final int bottomMediaControlsLayoutHeight = 0x7f04006c;

    @AttrRes public static final int bottomMediaControlsLayoutMarginRight = 0x7f04006d;

    @AttrRes public static final int bottomSheetDialogTheme = 0x7f04006e;

    @AttrRes public static final int bottomSheetStyle = 0x7f04006f;

    @AttrRes public static final int bottom_left_radius = 0x7f040070;

    @AttrRes public static final int bottom_right_radius = 0x7f040071;

    @AttrRes public static final int btnString = 0x7f040072;

    @AttrRes public static final int btnWidth = 0x7f040073;

    @AttrRes public static final int buttonBarButtonStyle = 0x7f040074;

    @AttrRes public static final int buttonBarNegativeButtonStyle = 0x7f040075;

    @AttrRes public static final int buttonBarNeutralButtonStyle = 0x7f040076;

    @AttrRes public static final int buttonBarPositiveButtonStyle = 0x7f040077;

    @AttrRes public static final int buttonBarStyle = 0x7f040078;

    @AttrRes public static final int buttonGravity = 0x7f040079;

    @AttrRes public static final int buttonPanelSideLayout = 0x7f04007a;

    @AttrRes public static final int buttonStyle = 0x7f04007b;

    @AttrRes public static final int buttonStyleSmall = 0x7f04007c;

    @AttrRes public static final int buttonTint = 0x7f04007d;

    @AttrRes public static final int buttonTintMode = 0x7f04007e;

    @AttrRes public static final int cacheColorHint = 0x7f04007f;

    @AttrRes public static final int canLoop = 0x7f040080;

    @AttrRes public static final int characterColor = 0x7f040081;

    @AttrRes public static final int characterSize = 0x7f040082;

    @AttrRes public static final int checkboxStyle = 0x7f040083;

    @AttrRes public static final int checkedTextViewStyle = 0x7f040084;

    @AttrRes public static final int choiceMode = 0x7f040085;

    @AttrRes public static final int clickable = 0x7f040086;

    @AttrRes public static final int clipChildren = 0x7f040087;

    @AttrRes public static final int clipPadding = 0x7f040088;

    @AttrRes public static final int clipToPadding = 0x7f040089;

    @AttrRes public static final int closeIcon = 0x7f04008a;

    @AttrRes public static final int closeItemLayout = 0x7f04008b;

    @AttrRes public static final int collapseContentDescription = 0x7f04008c;

    @AttrRes public static final int collapseIcon = 0x7f04008d;

    @AttrRes public static final int collapsedTitleGravity = 0x7f04008e;

    @AttrRes public static final int collapsedTitleTextAppearance = 0x7f04008f;

    /**
     * This field is reached as R2.attr.color (0x7f040090). It is an int constant inside attr,
     * distinct from the nested class R2.color that holds color resources.
     */
    @AttrRes public static final int color = 0x7f040090;

    @AttrRes public static final int colorAccent = 0x7f040091;

    @AttrRes public static final int colorBackgroundFloating = 0x7f040092;

    @AttrRes public static final int colorButtonNormal = 0x7f040093;

    @AttrRes public static final int colorControlActivated = 0x7f040094;

    @AttrRes public static final int colorControlHighlight = 0x7f040095;

    @AttrRes public static final int colorControlNormal = 0x7f040096;

    @AttrRes public static final int colorError = 0x7f040097;

    @AttrRes public static final int colorPrimary = 0x7f040098;

    @AttrRes public static final int colorPrimaryDark = 0x7f040099;

    @AttrRes public static final int colorSwitchThumbNormal = 0x7f04009a;

    @AttrRes public static final int commitIcon = 0x7f04009b;

    @AttrRes public static final int constraintSet = 0x7f04009c;

    /**
     * contentDescription is 0x7f04009d. The next shown entry, ptrDrawableEnd, is 0x7f0401d2, and
     * values still rise in the order shown.
     */
    @AttrRes public static final int contentDescription = 0x7f04009d;

    /**
     * From here the attrs use the compact one-line form without blank lines. ptrDrawableEnd is
     * 0x7f0401d2 and each following line adds one.
     */
    @AttrRes public static final int ptrDrawableEnd = 0x7f0401d2;
    @AttrRes public static final int ptrDrawableStart = 0x7f0401d3;
    @AttrRes public static final int ptrDrawableTop = 0x7f0401d4;
    @AttrRes public static final int ptrFooterTextViewColor = 0x7f0401d5;
    @AttrRes public static final int ptrHeaderBackground = 0x7f0401d6;
    @AttrRes public static final int ptrHeaderSubTextColor = 0x7f0401d7;
    @AttrRes public static final int ptrHeaderTextAppearance = 0x7f0401d8;
    @AttrRes public static final int ptrHeaderTextColor = 0x7f0401d9;
    @AttrRes public static final int ptrHeight = 0x7f0401da;
    @AttrRes public static final int ptrLastUpdateTextSize = 0x7f0401db;
    @AttrRes public static final int ptrListViewExtrasEnabled = 0x7f0401dc;
    @AttrRes public static final int ptrMode = 0x7f0401dd;
    @AttrRes public static final int ptrOverScroll = 0x7f0401de;
    @AttrRes public static final int ptrRefreshableViewBackground = 0x7f0401df;
    @AttrRes public static final int ptrRotateDrawableWhilePulling = 0x7f0401e0;
    @AttrRes public static final int ptrScrollingWhileRefreshingEnabled = 0x7f0401e1;
    @AttrRes public static final int ptrShowIndicator = 0x7f0401e2;
    @AttrRes public static final int ptrSpinnerMarginRight = 0x7f0401e3;
    @AttrRes public static final int ptrStaggeredListView = 0x7f0401e4;
    @AttrRes public static final int ptrSubHeaderTextAppearance = 0x7f0401e5;
    @AttrRes public static final int ptrTextSize = 0x7f0401e6;
    @AttrRes public static final int queryBackground = 0x7f0401e7;
    @AttrRes public static final int queryHint = 0x7f0401e8;
    @AttrRes public static final int radioButtonStyle = 0x7f0401e9;
    @AttrRes public static final int ratingBarStyle = 0x7f0401ea;
    @AttrRes public static final int ratingBarStyleIndicator = 0x7f0401eb;
    @AttrRes public static final int ratingBarStyleSmall = 0x7f0401ec;
    @AttrRes public static final int record_height = 0x7f0401ed;
    @AttrRes public static final int record_max_time = 0x7f0401ee;
    @AttrRes public static final int record_width = 0x7f0401ef;
    @AttrRes public static final int renderAdjust = 0x7f0401f0;
    @AttrRes public static final int requiresFadingEdge = 0x7f0401f1;
    @AttrRes public static final int reverseLayout = 0x7f0401f2;
    @AttrRes public static final int rippleColor = 0x7f0401f3;
    /**
     * The riv_ attrs take consecutive values from 0x7f0401f4 to 0x7f040200... riv_tile_mode_y ends
     * at 0x7f0401ff, and rotation follows at 0x7f040200.
     */
    @AttrRes public static final int riv_border_color = 0x7f0401f4;
    @AttrRes public static final int riv_border_width = 0x7f0401f5;
    @AttrRes public static final int riv_corner_radius = 0x7f0401f6;
    @AttrRes public static final int riv_corner_radius_bottom_left = 0x7f0401f7;
    @AttrRes public static final int riv_corner_radius_bottom_right = 0x7f0401f8;
    @AttrRes public static final int riv_corner_radius_top_left = 0x7f0401f9;
    @AttrRes public static final int riv_corner_radius_top_right = 0x7f0401fa;
    @AttrRes public static final int riv_mutate_background = 0x7f0401fb;
    @AttrRes public static final int riv_oval = 0x7f0401fc;
    @AttrRes public static final int riv_tile_mode = 0x7f0401fd;
    @AttrRes public static final int riv_tile_mode_x = 0x7f0401fe;
    @AttrRes public static final int riv_tile_mode_y = 0x7f0401ff;
    @AttrRes public static final int rotation = 0x7f040200;
    @AttrRes public static final int rotationX = 0x7f040201;
    @AttrRes public static final int rotationY = 0x7f040202;
    @AttrRes public static final int saveEnabled = 0x7f040203;
    @AttrRes public static final int scaleX = 0x7f040204;
    @AttrRes public static final int scaleY = 0x7f040205;
    @AttrRes public static final int scrimAnimationDuration = 0x7f040206;
    @AttrRes public static final int scrimVisibleHeightTrigger = 0x7f040207;
    @AttrRes public static final int scrollX = 0x7f040208;
    @AttrRes public static final int scrollY = 0x7f040209;
    @AttrRes public static final int scrollbarAlwaysDrawHorizontalTrack = 0x7f04020a;
    @AttrRes public static final int scrollbarAlwaysDrawVerticalTrack = 0x7f04020b;
    @AttrRes public static final int scrollbarDefaultDelayBeforeFade = 0x7f04020c;
    @AttrRes public static final int scrollbarFadeDuration = 0x7f04020d;
    @AttrRes public static final int scrollbarSize = 0x7f04020e;
    @AttrRes public static final int scrollbarStyle = 0x7f04020f;
    @AttrRes public static final int scrollbarThumbHorizontal = 0x7f040210;
    @AttrRes public static final int scrollbarThumbVertical = 0x7f040211;
    @AttrRes public static final int scrollbarTrackHorizontal = 0x7f040212;
    @AttrRes public static final int scrollbarTrackVertical = 0x7f040213;
    @AttrRes public static final int scrollbars = 0x7f040214;
    @AttrRes public static final int scrollingCache = 0x7f040215;
    @AttrRes public static final int searchHintIcon = 0x7f040216;
    @AttrRes public static final int searchIcon = 0x7f040217;
    @AttrRes public static final int searchViewStyle = 0x7f040218;
    @AttrRes public static final int seekBarStyle = 0x7f040219;
    @AttrRes public static final int selectableItemBackground = 0x7f04021a;
    @AttrRes public static final int selectableItemBackgroundBorderless = 0x7f04021b;
    /**
     * The attr shadow_bottom is 0x7f04021c, separate from the drawable shadow_bottom (0x7f09054f).
     * shadow_left and shadow_right follow the same pattern in both classes.
     */
    @AttrRes public static final int shadow_bottom = 0x7f04021c;
    @AttrRes public static final int shadow_left = 0x7f04021d;
    @AttrRes public static final int shadow_right = 0x7f04021e;
    @AttrRes public static final int show3DEffect = 0x7f04021f;
    @AttrRes public static final int showArrow = 0x7f040220;
    @AttrRes public static final int showAsAction = 0x7f040221;
    @AttrRes public static final int showBtn = 0x7f040222;
    @AttrRes public static final int showDividers = 0x7f040223;
    @AttrRes public static final int showIndicator = 0x7f040224;
    @AttrRes public static final int showLine = 0x7f040225;
    @AttrRes public static final int showMediaControlsLayout = 0x7f040226;
    @AttrRes public static final int showPostfixZero = 0x7f040227;
    @AttrRes public static final int showText = 0x7f040228;
    @AttrRes public static final int showTitle = 0x7f040229;
    @AttrRes public static final int siArrowPosition = 0x7f04022a;
    @AttrRes public static final int signSize = 0x7f04022b;
    @AttrRes public static final int singleChoiceItemLayout = 0x7f04022c;
    @AttrRes public static final int sliderDrawable = 0x7f04022d;
    @AttrRes public static final int smoothScrollbar = 0x7f04022e;
    @AttrRes public static final int soundEffectsEnabled = 0x7f04022f;
    @AttrRes public static final int space = 0x7f040230;
    @AttrRes public static final int spanCount = 0x7f040231;
    @AttrRes public static final int spinBars = 0x7f040232;
    @AttrRes public static final int spinnerDropDownItemStyle = 0x7f040233;
    @AttrRes public static final int spinnerStyle = 0x7f040234;
    @AttrRes public static final int splitMotionEvents = 0x7f040235;
    @AttrRes public static final int splitTrack = 0x7f040236;
    @AttrRes public static final int srcCompat = 0x7f040237;
    /**
     * The srl attrs take consecutive values from srlAccentColor (0x7f040238) to
     * srlTextTimeMarginTop (0x7f04026c). Their order compares capitals, so srlEnableAutoLoadMore
     * precedes srlEnableClipFooterWhenFixedBehind.
     */
    @AttrRes public static final int srlAccentColor = 0x7f040238;
    @AttrRes public static final int srlAnimatingColor = 0x7f040239;
    @AttrRes public static final int srlClassicsSpinnerStyle = 0x7f04023a;
    @AttrRes public static final int srlDisableContentWhenLoading = 0x7f04023b;
    @AttrRes public static final int srlDisableContentWhenRefresh = 0x7f04023c;
    @AttrRes public static final int srlDragRate = 0x7f04023d;
    @AttrRes public static final int srlDrawableArrow = 0x7f04023e;
    @AttrRes public static final int srlDrawableArrowSize = 0x7f04023f;
    @AttrRes public static final int srlDrawableMarginRight = 0x7f040240;
    @AttrRes public static final int srlDrawableProgress = 0x7f040241;
    @AttrRes public static final int srlDrawableProgressSize = 0x7f040242;
    @AttrRes public static final int srlDrawableSize = 0x7f040243;
    @AttrRes public static final int srlEnableAutoLoadMore = 0x7f040244;
    @AttrRes public static final int srlEnableClipFooterWhenFixedBehind = 0x7f040245;
    @AttrRes public static final int srlEnableClipHeaderWhenFixedBehind = 0x7f040246;
    @AttrRes public static final int srlEnableFooterFollowWhenLoadFinished = 0x7f040247;
    @AttrRes public static final int srlEnableFooterTranslationContent = 0x7f040248;
    @AttrRes public static final int srlEnableHeaderTranslationContent = 0x7f040249;
    @AttrRes public static final int srlEnableHorizontalDrag = 0x7f04024a;
    @AttrRes public static final int srlEnableLastTime = 0x7f04024b;
    @AttrRes public static final int srlEnableLoadMore = 0x7f04024c;
    @AttrRes public static final int srlEnableLoadMoreWhenContentNotFull = 0x7f04024d;
    @AttrRes public static final int srlEnableNestedScrolling = 0x7f04024e;
    @AttrRes public static final int srlEnableOverScrollBounce = 0x7f04024f;
    @AttrRes public static final int srlEnableOverScrollDrag = 0x7f040250;
    @AttrRes public static final int srlEnablePreviewInEditMode = 0x7f040251;
    @AttrRes public static final int srlEnablePullToCloseTwoLevel = 0x7f040252;
    @AttrRes public static final int srlEnablePureScrollMode = 0x7f040253;
    @AttrRes public static final int srlEnableRefresh = 0x7f040254;
    @AttrRes public static final int srlEnableScrollContentWhenLoaded = 0x7f040255;
    @AttrRes public static final int srlEnableScrollContentWhenRefreshed = 0x7f040256;
    @AttrRes public static final int srlEnableTwoLevel = 0x7f040257;
    @AttrRes public static final int srlFinishDuration = 0x7f040258;
    @AttrRes public static final int srlFixedFooterViewId = 0x7f040259;
    @AttrRes public static final int srlFixedHeaderViewId = 0x7f04025a;
    @AttrRes public static final int srlFloorDuration = 0x7f04025b;
    @AttrRes public static final int srlFloorRage = 0x7f04025c;
    @AttrRes public static final int srlFooterHeight = 0x7f04025d;
    @AttrRes public static final int srlFooterInsetStart = 0x7f04025e;
    @AttrRes public static final int srlFooterMaxDragRate = 0x7f04025f;
    @AttrRes public static final int srlFooterTriggerRate = 0x7f040260;
    @AttrRes public static final int srlHeaderHeight = 0x7f040261;
    @AttrRes public static final int srlHeaderInsetStart = 0x7f040262;
    @AttrRes public static final int srlHeaderMaxDragRate = 0x7f040263;
    @AttrRes public static final int srlHeaderTriggerRate = 0x7f040264;
    @AttrRes public static final int srlMaxRage = 0x7f040265;
    @AttrRes public static final int srlNormalColor = 0x7f040266;
    @AttrRes public static final int srlPrimaryColor = 0x7f040267;
    @AttrRes public static final int srlReboundDuration = 0x7f040268;
    @AttrRes public static final int srlRefreshRage = 0x7f040269;
    @AttrRes public static final int srlTextSizeTime = 0x7f04026a;
    @AttrRes public static final int srlTextSizeTitle = 0x7f04026b;
    @AttrRes public static final int srlTextTimeMarginTop = 0x7f04026c;
    @AttrRes public static final int stackFromBottom = 0x7f04026d;
    @AttrRes public static final int stackFromEnd = 0x7f04026e;
    @AttrRes public static final int stateDrawable = 0x7f04026f;
    @AttrRes public static final int stateMaskDrawable = 0x7f040270;
    @AttrRes public static final int state_above_anchor = 0x7f040271;
    @AttrRes public static final int state_collapsed = 0x7f040272;
    @AttrRes public static final int state_collapsible = 0x7f040273;
    @AttrRes public static final int statusBarBackground = 0x7f040274;
    @AttrRes public static final int statusBarScrim = 0x7f040275;
    @AttrRes public static final int stl_tabLeftMargin = 0x7f040276;
    @AttrRes public static final int stl_tabRightMargin = 0x7f040277;
    @AttrRes public static final int stl_textColor = 0x7f040278;
    @AttrRes public static final int stl_textSizeNormal = 0x7f040279;
    @AttrRes public static final int stl_textSizeSelected = 0x7f04027a;
    @AttrRes public static final int stl_underlineColor = 0x7f04027b;
    @AttrRes public static final int stl_underlineHeight = 0x7f04027c;
    @AttrRes public static final int subMenuArrow = 0x7f04027d;
    @AttrRes public static final int subMenuMaxTextLength = 0x7f04027e;
    @AttrRes public static final int subMenuTextColor = 0x7f04027f;
    @AttrRes public static final int subMenuTextSize = 0x7f040280;
    @AttrRes public static final int submitBackground = 0x7f040281;
    @AttrRes public static final int subtitle = 0x7f040282;
    @AttrRes public static final int subtitleTextAppearance = 0x7f040283;
    @AttrRes public static final int subtitleTextColor = 0x7f040284;
    @AttrRes public static final int subtitleTextStyle = 0x7f040285;
    @AttrRes public static final int suggestionRowLayout = 0x7f040286;
    @AttrRes public static final int switchMinWidth = 0x7f040287;
    @AttrRes public static final int switchPadding = 0x7f040288;
    @AttrRes public static final int switchStyle = 0x7f040289;
    @AttrRes public static final int switchTextAppearance = 0x7f04028a;
    @AttrRes public static final int tabBackground = 0x7f04028b;
    @AttrRes public static final int tabContentStart = 0x7f04028c;
    @AttrRes public static final int tabGravity = 0x7f04028d;
    @AttrRes public static final int tabIndicatorColor = 0x7f04028e;
    @AttrRes public static final int tabIndicatorHeight = 0x7f04028f;
    @AttrRes public static final int tabMaxWidth = 0x7f040290;
    @AttrRes public static final int tabMinWidth = 0x7f040291;
    @AttrRes public static final int tabMode = 0x7f040292;
    @AttrRes public static final int tabPadding = 0x7f040293;
    @AttrRes public static final int tabPaddingBottom = 0x7f040294;
    @AttrRes public static final int tabPaddingEnd = 0x7f040295;
    @AttrRes public static final int tabPaddingStart = 0x7f040296;
    @AttrRes public static final int tabPaddingTop = 0x7f040297;
    @AttrRes public static final int tabSelectedTextColor = 0x7f040298;
    @AttrRes public static final int tabTextAppearance = 0x7f040299;
    @AttrRes public static final int tabTextColor = 0x7f04029a;
    @AttrRes public static final int tag = 0x7f04029b;
    @AttrRes public static final int textAlignment = 0x7f04029c;
    @AttrRes public static final int textAllCaps = 0x7f04029d;
    @AttrRes public static final int textAppearanceLargePopupMenu = 0x7f04029e;
    @AttrRes public static final int textAppearanceListItem = 0x7f04029f;
    @AttrRes public static final int textAppearanceListItemSecondary = 0x7f0402a0;
    @AttrRes public static final int textAppearanceListItemSmall = 0x7f0402a1;
    @AttrRes public static final int textAppearancePopupMenuHeader = 0x7f0402a2;
    @AttrRes public static final int textAppearanceSearchResultSubtitle = 0x7f0402a3;
    @AttrRes public static final int textAppearanceSearchResultTitle = 0x7f0402a4;
    @AttrRes public static final int textAppearanceSmallPopupMenu = 0x7f0402a5;
    @AttrRes public static final int textColor = 0x7f0402a6;
    @AttrRes public static final int textColorAlertDialogListItem = 0x7f0402a7;
    @AttrRes public static final int textColorError = 0x7f0402a8;
    @AttrRes public static final int textColorSearchUrl = 0x7f0402a9;
    @AttrRes public static final int textDirection = 0x7f0402aa;
    @AttrRes public static final int textFilterEnabled = 0x7f0402ab;
    @AttrRes public static final int textGap = 0x7f0402ac;
    @AttrRes public static final int textGraphicGap = 0x7f0402ad;
    @AttrRes public static final int textSizeNormal = 0x7f0402ae;
    @AttrRes public static final int textSizeSelected = 0x7f0402af;
    @AttrRes public static final int textcolor = 0x7f0402b0;
    @AttrRes public static final int textsize = 0x7f0402b1;
    @AttrRes public static final int theme = 0x7f0402b2;
    @AttrRes public static final int thickness = 0x7f0402b3;
    @AttrRes public static final int thumbTextPadding = 0x7f0402b4;
    @AttrRes public static final int thumbTint = 0x7f0402b5;
    @AttrRes public static final int thumbTintMode = 0x7f0402b6;
    @AttrRes public static final int tickMark = 0x7f0402b7;
    @AttrRes public static final int tickMarkTint = 0x7f0402b8;
    @AttrRes public static final int tickMarkTintMode = 0x7f0402b9;
    @AttrRes public static final int tint = 0x7f0402ba;
    @AttrRes public static final int tintMode = 0x7f0402bb;
    @AttrRes public static final int tipImageRes = 0x7f0402bc;
    @AttrRes public static final int tipString = 0x7f0402bd;
    @AttrRes public static final int tipTextcolor = 0x7f0402be;
    /**
     * The attr title is 0x7f0402bf, unrelated to the drawable title (0x7f09059b). titleEnabled
     * through titleTextStyle follow as longer names with the same prefix.
     */
    @AttrRes public static final int title = 0x7f0402bf;
    @AttrRes public static final int titleEnabled = 0x7f0402c0;
    @AttrRes public static final int titleMargin = 0x7f0402c1;
    @AttrRes public static final int titleMarginBottom = 0x7f0402c2;
    @AttrRes public static final int titleMarginEnd = 0x7f0402c3;
    @AttrRes public static final int titleMarginStart = 0x7f0402c4;
    @AttrRes public static final int titleMarginTop = 0x7f0402c5;
    @AttrRes public static final int titleMargins = 0x7f0402c6;
    @AttrRes public static final int titlePadding = 0x7f0402c7;
    @AttrRes public static final int titleTextAppearance = 0x7f0402c8;
    @AttrRes public static final int titleTextColor = 0x7f0402c9;
    @AttrRes public static final int titleTextStyle = 0x7f0402ca;
    @AttrRes public static final int titlelayout_content = 0x7f0402cb;
    @AttrRes public static final int titlelayout_content_color = 0x7f0402cc;
    @AttrRes public static final int titlelayout_content_editenabled = 0x7f0402cd;
    @AttrRes public static final int titlelayout_content_gravity = 0x7f0402ce;
    @AttrRes public static final int titlelayout_title = 0x7f0402cf;
    @AttrRes public static final int toolbarId = 0x7f0402d0;
    @AttrRes public static final int toolbarNavigationButtonStyle = 0x7f0402d1;
    @AttrRes public static final int toolbarStyle = 0x7f0402d2;
    @AttrRes public static final int tooltipForegroundColor = 0x7f0402d3;
    @AttrRes public static final int tooltipFrameBackground = 0x7f0402d4;
    @AttrRes public static final int tooltipText = 0x7f0402d5;
    @AttrRes public static final int top_left_radius = 0x7f0402d6;
    @AttrRes public static final int top_right_radius = 0x7f0402d7;
    @AttrRes public static final int track = 0x7f0402d8;
    @AttrRes public static final int trackTint = 0x7f0402d9;
    @AttrRes public static final int trackTintMode = 0x7f0402da;
    @AttrRes public static final int transcriptMode = 0x7f0402db;
    @AttrRes public static final int transformPivotX = 0x7f0402dc;
    @AttrRes public static final int transformPivotY = 0x7f0402dd;
    @AttrRes public static final int translationX = 0x7f0402de;
    @AttrRes public static final int translationY = 0x7f0402df;
    @AttrRes public static final int useCompatPadding = 0x7f0402e0;
    @AttrRes public static final int utl_textColor = 0x7f0402e1;
    @AttrRes public static final int utl_textSizeNormal = 0x7f0402e2;
    @AttrRes public static final int utl_textSizeSelected = 0x7f0402e3;
    @AttrRes public static final int utl_underlineColor = 0x7f0402e4;
    @AttrRes public static final int utl_underlineHeight = 0x7f0402e5;
    @AttrRes public static final int utl_underlinePadding = 0x7f0402e6;
    @AttrRes public static final int uvv_autoRotation = 0x7f0402e7;
    @AttrRes public static final int uvv_fitXY = 0x7f0402e8;
    @AttrRes public static final int uvv_scalable = 0x7f0402e9;
    @AttrRes public static final int valueColor = 0x7f0402ea;
    @AttrRes public static final int valueSize = 0x7f0402eb;
    @AttrRes public static final int verticalScrollbarPosition = 0x7f0402ec;
    @AttrRes public static final int vertical_spacing = 0x7f0402ed;
    @AttrRes public static final int visibility = 0x7f0402ee;
    @AttrRes public static final int voiceIcon = 0x7f0402ef;
    @AttrRes public static final int windowActionBar = 0x7f0402f0;
    @AttrRes public static final int windowActionBarOverlay = 0x7f0402f1;
    @AttrRes public static final int windowActionModeOverlay = 0x7f0402f2;
    @AttrRes public static final int windowFixedHeightMajor = 0x7f0402f3;
    @AttrRes public static final int windowFixedHeightMinor = 0x7f0402f4;
    @AttrRes public static final int windowFixedWidthMajor = 0x7f0402f5;
    @AttrRes public static final int windowFixedWidthMinor = 0x7f0402f6;
    @AttrRes public static final int windowMinWidthMajor = 0x7f0402f7;
    @AttrRes public static final int windowMinWidthMinor = 0x7f0402f8;
    @AttrRes public static final int windowNoTitle = 0x7f0402f9;
    @AttrRes public static final int withTextInterval = 0x7f0402fa;
    @AttrRes public static final int xncenterColor = 0x7f0402fb;
    @AttrRes public static final int xnendColor = 0x7f0402fc;
    @AttrRes public static final int xnmax = 0x7f0402fd;
    @AttrRes public static final int xnprogress = 0x7f0402fe;
    @AttrRes public static final int xnstartColor = 0x7f0402ff;
    /**
     * zoomView is 0x7f040300, the largest attr value here. The brace after it closes class attr.
     */
    @AttrRes public static final int zoomView = 0x7f040300;
  }

  /**
   * Boolean resource constants with type byte 0x05. The five values run consecutively from
   * 0x7f050001 to 0x7f050005.
   */
  public static final class bool {

    @BoolRes public static final int abc_action_bar_embed_tabs = 0x7f050001;

    @BoolRes public static final int abc_allow_stacked_button_bar = 0x7f050002;

    @BoolRes public static final int abc_config_actionMenuItemAllCaps = 0x7f050003;

    @BoolRes public static final int abc_config_closeDialogWhenTouchOutside = 0x7f050004;

    @BoolRes public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f050005;
  }

  /**
   * Array resource constants with type byte 0x03. The three values are 0x7f030001 to 0x7f030003,
   * in name order: findshare_color, findshare_shape, then swipe_color.
   */
  public static final class array {
    @ArrayRes public static final int findshare_color = 0x7f030001;
    @ArrayRes public static final int findshare_shape = 0x7f030002;
    @ArrayRes public static final int swipe_color = 0x7f030003;
  }
}
