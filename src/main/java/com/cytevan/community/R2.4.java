package com.cytevan.community;

import android.support.annotation.IdRes;

/**
 * Holds view ids as int constants. Each field is static, final and set from an int literal, so it
 * is a compile-time constant. The Java compiler copies the number into every class that reads it.
 * Such a field may also appear in annotation values and as a switch case label. The flip side is
 * that changing a value here has no effect on callers already compiled until they are rebuilt as
 * well.
 */
public final class R2 {

  /**
   * Read as R2.id.name. All 350 values are distinct. Each is the previous one plus one, in the
   * same order as the names, running from 0x7f0c05a6 to 0x7f0c0703 (0x703 - 0x5a6 = 349 steps).
   * Distinctness matters for two reasons. A switch on a view id with two case labels of equal
   * value does not compile. A view lookup by a value shared by two names cannot tell which of the
   * two was meant.
   */
  public static final class id {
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
  }
}
