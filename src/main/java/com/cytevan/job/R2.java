package com.cytevan.job;

import android.support.annotation.IdRes;

/**
 * An excerpt of generated R class that contains only the specified subset of resources.
 */
@SuppressWarnings("all")
public final class R2 {
  /**
   * Mirrors the nested id class of the generated R class, so a reference written as R2.id.name has
   * the same shape as R.id.name. Every field is a public static final int set from a literal,
   * which makes it a compile-time constant. It can therefore be used as a switch case label or an
   * annotation argument, and javac copies the value into each class that reads it. A value changed
   * here only reaches callers that are recompiled. The values must also match the resource table
   * the app is built with, or a lookup by one of these ids finds the wrong view or none at all.
   */
  public static final class id {
    @IdRes
    public static final int FaceRelativeLayout = 2131492867;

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

    @IdRes
    public static final int Wheel = 2131492878;

    /**
     * Names are sorted with every capitalized name ahead of every lowercase one, as in a plain
     * character-code ordering. Wheel ends the capitalized run at 2131492878, and
     * abl_otheruser_appbar starts the lowercase run at 2131492879. Because the numbering follows
     * this sorted order, a field's value comes from its position in the list. abl_otheruser_appbar
     * is the 13th name, so it is 2131492867 + 12 = 2131492879.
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

    /**
     * The step of one per name holds across this whole run. audio_center_time is 2131492999, and
     * audio_left_time, the next name, is 2131493000. Code comparing ids by value gets the same
     * ordering as comparing their names in this sorted order.
     */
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
     * This is the last entry. The count is 2131493202 - 2131492867 + 1 = 336, which equals the
     * number of fields in this class, so the sequence has no holes from first to last.
     */
    @IdRes
    public static final int detail_content_layout = 2131493202;
  }
}
