package com.cytevan.education;

import android.support.annotation.IdRes;

/**
 * R2 holds resource ids as static final int fields set from literals, which makes each one a
 * compile-time constant. The Java compiler copies such a value into every class that reads it.
 * This is what lets the fields serve as annotation arguments and switch case labels, where a plain
 * field would not compile. It also means editing a value here has no effect on already compiled
 * callers until those callers are rebuilt.
 */
public final class R2 {
  /**
   * The constants are sorted by name in character-code order. That puts an uppercase letter before
   * an underscore, so lytDialog precedes lyt_app_bar and rlTool precedes rl_001. Each value is
   * exactly one more than the one above it. The range runs from 0x7f0c0369 to 0x7f0c04bd; 0x04bd
   * minus 0x0369 is 0x154 = 340, giving 341 constants with no value used twice. Inserting or
   * renaming an entry by hand without renumbering the ones below would break both properties.
   */
  public static final class id {
    /**
     * The annotation only tells static checks that the int is an id resource. It does not change
     * the stored value, and nothing enforces it at run time.
     */
    @IdRes
    public static final int ll_sharepop_main = 0x7f0c0369;
    @IdRes
    public static final int ll_sign = 0x7f0c036a;
    @IdRes
    public static final int ll_subtitle_container = 0x7f0c036b;
    @IdRes
    public static final int ll_system_message_adapter_item_content = 0x7f0c036c;
    @IdRes
    public static final int ll_systemmessageactivity_bottom = 0x7f0c036d;
    @IdRes
    public static final int ll_teacher_not_ready = 0x7f0c036e;
    @IdRes
    public static final int ll_teachers_content = 0x7f0c036f;
    @IdRes
    public static final int ll_teachers_content_title = 0x7f0c0370;
    @IdRes
    public static final int ll_topiccomment_content = 0x7f0c0371;
    @IdRes
    public static final int ll_topiccomment_review = 0x7f0c0372;
    @IdRes
    public static final int ll_topiccomment_subcomments = 0x7f0c0373;
    @IdRes
    public static final int ll_usertimelineitem_feeds = 0x7f0c0374;
    @IdRes
    public static final int ll_wx_customview_job_resume = 0x7f0c0375;
    @IdRes
    public static final int ll_wx_customview_job_resume_item_job_msg = 0x7f0c0376;
    @IdRes
    public static final int ll_wx_customview_job_resume_item_resume_msg = 0x7f0c0377;
    @IdRes
    public static final int load_failed_layout = 0x7f0c0378;
    @IdRes
    public static final int loading = 0x7f0c0379;
    @IdRes
    public static final int loading_image = 0x7f0c037a;
    @IdRes
    public static final int loading_layout = 0x7f0c037b;
    @IdRes
    public static final int loading_progress = 0x7f0c037c;
    @IdRes
    public static final int loading_text = 0x7f0c037d;
    @IdRes
    public static final int locale = 0x7f0c037e;
    @IdRes
    public static final int location_tv = 0x7f0c037f;
    @IdRes
    public static final int log_name = 0x7f0c0380;
    @IdRes
    public static final int log_upload = 0x7f0c0381;
    @IdRes
    public static final int login_password = 0x7f0c0382;
    @IdRes
    public static final int login_verificationcode = 0x7f0c0383;
    @IdRes
    public static final int low = 0x7f0c0384;
    @IdRes
    public static final int ls_silenced_hint_stub = 0x7f0c0385;
    @IdRes
    public static final int ltr = 0x7f0c0386;
    @IdRes
    public static final int lv = 0x7f0c0387;
    @IdRes
    public static final int lv_shippingaddress_list = 0x7f0c0388;
    @IdRes
    public static final int lytDialog = 0x7f0c0389;
    @IdRes
    public static final int lyt_app_bar = 0x7f0c038a;
    @IdRes
    public static final int lyt_main = 0x7f0c038b;
    @IdRes
    public static final int lyt_sticky_header = 0x7f0c038c;
    @IdRes
    public static final int lyt_toolbar_layout = 0x7f0c038d;
    @IdRes
    public static final int main = 0x7f0c038e;
    @IdRes
    public static final int main_block = 0x7f0c038f;
    @IdRes
    public static final int mark_all_read = 0x7f0c0390;
    @IdRes
    public static final int masked = 0x7f0c0391;
    @IdRes
    public static final int masking_view = 0x7f0c0392;
    @IdRes
    public static final int media_actions = 0x7f0c0393;
    @IdRes
    public static final int menu_delete = 0x7f0c0394;
    @IdRes
    public static final int menu_icon = 0x7f0c0395;
    @IdRes
    public static final int menu_line = 0x7f0c0396;
    @IdRes
    public static final int menu_more_layout = 0x7f0c0397;
    @IdRes
    public static final int menu_more_selected = 0x7f0c0398;
    @IdRes
    public static final int menu_share = 0x7f0c0399;
    @IdRes
    public static final int menu_text = 0x7f0c039a;
    @IdRes
    public static final int message = 0x7f0c039b;
    /**
     * messageFunctionBtn and messageFunctionName sort ahead of message_item because 'F' has a
     * lower character code than '_'. Alphabetical position in this file therefore does not match
     * the position a case-insensitive sort would give.
     */
    @IdRes
    public static final int messageFunctionBtn = 0x7f0c039c;
    @IdRes
    public static final int messageFunctionName = 0x7f0c039d;
    @IdRes
    public static final int message_item = 0x7f0c039e;
    @IdRes
    public static final int message_list = 0x7f0c039f;
    @IdRes
    public static final int mini = 0x7f0c03a0;
    @IdRes
    public static final int mirror = 0x7f0c03a1;
    @IdRes
    public static final int mjb_alert_action1 = 0x7f0c03a2;
    @IdRes
    public static final int mjb_alert_action2 = 0x7f0c03a3;
    @IdRes
    public static final int mjb_alert_icon = 0x7f0c03a4;
    @IdRes
    public static final int mjb_alert_main = 0x7f0c03a5;
    @IdRes
    public static final int mjb_alert_message = 0x7f0c03a6;
    @IdRes
    public static final int mjb_alert_title = 0x7f0c03a7;
    @IdRes
    public static final int more_log = 0x7f0c03a8;
    @IdRes
    public static final int movieLayout = 0x7f0c03a9;
    @IdRes
    public static final int movieRecorderView = 0x7f0c03aa;
    @IdRes
    public static final int movieView = 0x7f0c03ab;
    @IdRes
    public static final int msgAreaLayout = 0x7f0c03ac;
    @IdRes
    public static final int msgTitle = 0x7f0c03ad;
    @IdRes
    public static final int msg_listRL = 0x7f0c03ae;
    @IdRes
    public static final int msg_time = 0x7f0c03af;
    @IdRes
    public static final int msg_unread_count = 0x7f0c03b0;
    @IdRes
    public static final int msg_unread_layout = 0x7f0c03b1;
    @IdRes
    public static final int multi_image_ls_layout = 0x7f0c03b2;
    @IdRes
    public static final int multi_image_ls_textview = 0x7f0c03b3;
    @IdRes
    public static final int multi_image_shadow_view_layout = 0x7f0c03b4;
    @IdRes
    public static final int multi_image_textview = 0x7f0c03b5;
    @IdRes
    public static final int multi_image_textview_layout = 0x7f0c03b6;
    @IdRes
    public static final int multi_image_viewpager = 0x7f0c03b7;
    /**
     * multipleChoice (0x7f0c03b8) and multipleChoiceModal (0x7f0c03b9) are separate ids even
     * though one name is a prefix of the other. A prefix match on names would wrongly treat them
     * as related.
     */
    @IdRes
    public static final int multipleChoice = 0x7f0c03b8;
    @IdRes
    public static final int multipleChoiceModal = 0x7f0c03b9;
    @IdRes
    public static final int multiply = 0x7f0c03ba;
    @IdRes
    public static final int my_content_view = 0x7f0c03bb;
    @IdRes
    public static final int my_select_dialog_listview = 0x7f0c03bc;
    @IdRes
    public static final int mzbanner_vp = 0x7f0c03bd;
    @IdRes
    public static final int name = 0x7f0c03be;
    @IdRes
    public static final int name_delete = 0x7f0c03bf;
    @IdRes
    public static final int navigation_header_container = 0x7f0c03c0;
    @IdRes
    public static final int negativeButton = 0x7f0c03c1;
    @IdRes
    public static final int nested_scroll_view = 0x7f0c03c2;
    @IdRes
    public static final int net_alert_icon = 0x7f0c03c3;
    @IdRes
    public static final int net_alert_toast = 0x7f0c03c4;
    @IdRes
    public static final int net_warn = 0x7f0c03c5;
    @IdRes
    public static final int never = 0x7f0c03c6;
    @IdRes
    public static final int new_city = 0x7f0c03c7;
    @IdRes
    public static final int new_claim = 0x7f0c03c8;
    @IdRes
    public static final int new_content = 0x7f0c03c9;
    @IdRes
    public static final int new_name = 0x7f0c03ca;
    @IdRes
    public static final int no = 0x7f0c03cb;
    @IdRes
    public static final int none = 0x7f0c03cc;
    @IdRes
    public static final int normal = 0x7f0c03cd;
    @IdRes
    public static final int notification_background = 0x7f0c03ce;
    @IdRes
    public static final int notification_main_column = 0x7f0c03cf;
    @IdRes
    public static final int notification_main_column_container = 0x7f0c03d0;
    @IdRes
    public static final int oo = 0x7f0c03d1;
    @IdRes
    public static final int ooo = 0x7f0c03d2;
    /**
     * operationLayout (0x7f0c03d3) and operation_layout (0x7f0c03d4) are two separate ids that
     * differ only in naming style. A lookup by one never finds a view that carries the other.
     */
    @IdRes
    public static final int operationLayout = 0x7f0c03d3;
    @IdRes
    public static final int operation_layout = 0x7f0c03d4;
    @IdRes
    public static final int original_image_check_layout = 0x7f0c03d5;
    @IdRes
    public static final int outer_view_pager = 0x7f0c03d6;
    @IdRes
    public static final int outsideInset = 0x7f0c03d7;
    @IdRes
    public static final int outsideOverlay = 0x7f0c03d8;
    @IdRes
    public static final int over_chat = 0x7f0c03d9;
    @IdRes
    public static final int packed = 0x7f0c03da;
    @IdRes
    public static final int parallax = 0x7f0c03db;
    @IdRes
    public static final int parent = 0x7f0c03dc;
    @IdRes
    public static final int parentPanel = 0x7f0c03dd;
    @IdRes
    public static final int parent_matrix = 0x7f0c03de;
    @IdRes
    public static final int password_image = 0x7f0c03df;
    @IdRes
    public static final int password_text = 0x7f0c03e0;
    @IdRes
    public static final int pb_imagei = 0x7f0c03e1;
    @IdRes
    public static final int pb_loading = 0x7f0c03e2;
    @IdRes
    public static final int pb_loadmore = 0x7f0c03e3;
    @IdRes
    public static final int pb_photo_upload = 0x7f0c03e4;
    @IdRes
    public static final int pb_r_gif_sending = 0x7f0c03e5;
    @IdRes
    public static final int pb_requestkf = 0x7f0c03e6;
    @IdRes
    public static final int pb_send_state_progress = 0x7f0c03e7;
    @IdRes
    public static final int pb_text = 0x7f0c03e8;
    @IdRes
    public static final int pb_video = 0x7f0c03e9;
    @IdRes
    public static final int pb_voice = 0x7f0c03ea;
    @IdRes
    public static final int pb_webpb = 0x7f0c03eb;
    @IdRes
    public static final int pcenterPanel = 0x7f0c03ec;
    @IdRes
    public static final int photo = 0x7f0c03ed;
    @IdRes
    public static final int pic_dir = 0x7f0c03ee;
    @IdRes
    public static final int pin = 0x7f0c03ef;
    @IdRes
    public static final int plugin_msg_loading = 0x7f0c03f0;
    @IdRes
    public static final int pop_layout = 0x7f0c03f1;
    @IdRes
    public static final int popup_photo_pic = 0x7f0c03f2;
    @IdRes
    public static final int popup_photo_text = 0x7f0c03f3;
    @IdRes
    public static final int popup_photo_window = 0x7f0c03f4;
    /**
     * This id and popup_photo_window just above it are different values: 0x7f0c03f5 versus
     * 0x7f0c03f4. Code has to use whichever one the view it is looking for actually carries. The
     * same holds for every name that appears both with and without the _stub suffix in this class.
     */
    @IdRes
    public static final int popup_photo_window_stub = 0x7f0c03f5;
    @IdRes
    public static final int popup_window_whole_cover = 0x7f0c03f6;
    @IdRes
    public static final int popup_window_whole_cover_stub = 0x7f0c03f7;
    @IdRes
    public static final int positiveButton = 0x7f0c03f8;
    @IdRes
    public static final int preview = 0x7f0c03f9;
    @IdRes
    public static final int progress = 0x7f0c03fa;
    /**
     * progressBar (0x7f0c03fb) and progress_bar (0x7f0c03fe) are separate ids, and so are
     * progressBar1 and progressBar_loading. Swapping one spelling for another changes which view
     * is matched.
     */
    @IdRes
    public static final int progressBar = 0x7f0c03fb;
    @IdRes
    public static final int progressBar1 = 0x7f0c03fc;
    @IdRes
    public static final int progressBar_loading = 0x7f0c03fd;
    @IdRes
    public static final int progress_bar = 0x7f0c03fe;
    @IdRes
    public static final int progress_bar_parent = 0x7f0c03ff;
    @IdRes
    public static final int progress_circular = 0x7f0c0400;
    @IdRes
    public static final int progress_horizontal = 0x7f0c0401;
    @IdRes
    public static final int progress_view = 0x7f0c0402;
    @IdRes
    public static final int prs_jobcity_list = 0x7f0c0403;
    @IdRes
    public static final int prs_list = 0x7f0c0404;
    @IdRes
    public static final int prv_myloginlistdetailview_list = 0x7f0c0405;
    @IdRes
    public static final int prv_userrecommend_list = 0x7f0c0406;
    @IdRes
    public static final int ptr_id_arrow = 0x7f0c0407;
    @IdRes
    public static final int ptr_id_header = 0x7f0c0408;
    @IdRes
    public static final int ptr_id_header_container = 0x7f0c0409;
    @IdRes
    public static final int ptr_id_last_updated = 0x7f0c040a;
    @IdRes
    public static final int ptr_id_spinner = 0x7f0c040b;
    @IdRes
    public static final int ptr_id_text = 0x7f0c040c;
    @IdRes
    public static final int ptr_id_textwrapper = 0x7f0c040d;
    @IdRes
    public static final int public_setting_unread = 0x7f0c040e;
    @IdRes
    public static final int pubplat_item_position = 0x7f0c040f;
    @IdRes
    public static final int pubplat_list_position = 0x7f0c0410;
    @IdRes
    public static final int pull_to_refresh_arrow = 0x7f0c0411;
    @IdRes
    public static final int pull_to_refresh_image = 0x7f0c0412;
    @IdRes
    public static final int pull_to_refresh_progress = 0x7f0c0413;
    @IdRes
    public static final int pull_to_refresh_sub_text = 0x7f0c0414;
    @IdRes
    public static final int pull_to_refresh_text = 0x7f0c0415;
    @IdRes
    public static final int pull_to_refresh_text_layout = 0x7f0c0416;
    @IdRes
    public static final int question = 0x7f0c0417;
    @IdRes
    public static final int r_chatemo = 0x7f0c0418;
    @IdRes
    public static final int r_voice_red = 0x7f0c0419;
    @IdRes
    public static final int radio = 0x7f0c041a;
    @IdRes
    public static final int radioGroup = 0x7f0c041b;
    @IdRes
    public static final int rb_rating = 0x7f0c041c;
    @IdRes
    public static final int re_displeasure = 0x7f0c041d;
    @IdRes
    public static final int re_father = 0x7f0c041e;
    @IdRes
    public static final int re_good = 0x7f0c041f;
    @IdRes
    public static final int re_ordinary = 0x7f0c0420;
    @IdRes
    public static final int re_ungood = 0x7f0c0421;
    @IdRes
    public static final int re_vgood = 0x7f0c0422;
    @IdRes
    public static final int read_unread_detail_layout = 0x7f0c0423;
    @IdRes
    public static final int receive_not_remind_icon_iv = 0x7f0c0424;
    @IdRes
    public static final int receive_not_remind_unread_iv = 0x7f0c0425;
    @IdRes
    public static final int receive_state = 0x7f0c0426;
    @IdRes
    public static final int recent_button = 0x7f0c0427;
    @IdRes
    public static final int recent_button_layout = 0x7f0c0428;
    @IdRes
    public static final int recent_button_line = 0x7f0c0429;
    @IdRes
    public static final int recent_head = 0x7f0c042a;
    @IdRes
    public static final int recent_listview = 0x7f0c042b;
    @IdRes
    public static final int recent_name = 0x7f0c042c;
    @IdRes
    public static final int recent_select_box = 0x7f0c042d;
    @IdRes
    public static final int record_dialog = 0x7f0c042e;
    @IdRes
    public static final int record_dialog_stub = 0x7f0c042f;
    @IdRes
    public static final int record_release = 0x7f0c0430;
    @IdRes
    public static final int rectText = 0x7f0c0431;
    /**
     * This name has a different prefix from the neighbouring recycler_view (0x7f0c0433). It holds
     * its own value, 0x7f0c0432, and is not interchangeable with that id.
     */
    @IdRes
    public static final int recycle_view_default_key = 0x7f0c0432;
    @IdRes
    public static final int recycler_view = 0x7f0c0433;
    @IdRes
    public static final int redpackage_progress = 0x7f0c0434;
    @IdRes
    public static final int redpackage_progress_stub = 0x7f0c0435;
    @IdRes
    public static final int redpackage_window = 0x7f0c0436;
    @IdRes
    public static final int redpackage_window_stub = 0x7f0c0437;
    @IdRes
    public static final int redpackage_window_whole_cover = 0x7f0c0438;
    @IdRes
    public static final int redpackage_window_whole_cover_stub = 0x7f0c0439;
    @IdRes
    public static final int refresh = 0x7f0c043a;
    /**
     * refreshLayout (0x7f0c043b) and refresh_layout (0x7f0c043c) are distinct ids. Code written
     * against one spelling does not match views tagged with the other.
     */
    @IdRes
    public static final int refreshLayout = 0x7f0c043b;
    @IdRes
    public static final int refresh_layout = 0x7f0c043c;
    @IdRes
    public static final int refresh_toast_icon = 0x7f0c043d;
    @IdRes
    public static final int repeat = 0x7f0c043e;
    @IdRes
    public static final int reply_bar_expand = 0x7f0c043f;
    @IdRes
    public static final int reply_bar_expand_newfunc = 0x7f0c0440;
    @IdRes
    public static final int reply_bar_expand_viewpager = 0x7f0c0441;
    @IdRes
    public static final int reply_bar_expand_viewpager_indicator = 0x7f0c0442;
    @IdRes
    public static final int reply_bar_layout = 0x7f0c0443;
    @IdRes
    public static final int reply_bar_menu_notify = 0x7f0c0444;
    @IdRes
    public static final int reply_bar_record = 0x7f0c0445;
    @IdRes
    public static final int reply_bar_record_layout = 0x7f0c0446;
    @IdRes
    public static final int reply_bar_show_menu = 0x7f0c0447;
    @IdRes
    public static final int reply_bar_show_menu_layout = 0x7f0c0448;
    @IdRes
    public static final int reply_bar_views_container = 0x7f0c0449;
    /**
     * right (0x7f0c044a) and rightSpacer (0x7f0c044b) come before every right_ entry because an
     * uppercase letter and the end of the name both sort ahead of '_'.
     */
    @IdRes
    public static final int right = 0x7f0c044a;
    @IdRes
    public static final int rightSpacer = 0x7f0c044b;
    @IdRes
    public static final int right_audio = 0x7f0c044c;
    @IdRes
    public static final int right_audio_layout = 0x7f0c044d;
    @IdRes
    public static final int right_audio_notplaying = 0x7f0c044e;
    @IdRes
    public static final int right_button = 0x7f0c044f;
    @IdRes
    public static final int right_content_layout = 0x7f0c0450;
    @IdRes
    public static final int right_custom_msg = 0x7f0c0451;
    @IdRes
    public static final int right_from = 0x7f0c0452;
    @IdRes
    public static final int right_geo = 0x7f0c0453;
    @IdRes
    public static final int right_geo_stub = 0x7f0c0454;
    @IdRes
    public static final int right_gif_stub = 0x7f0c0455;
    @IdRes
    public static final int right_head = 0x7f0c0456;
    @IdRes
    public static final int right_icon = 0x7f0c0457;
    @IdRes
    public static final int right_image = 0x7f0c0458;
    @IdRes
    public static final int right_image_progress = 0x7f0c0459;
    @IdRes
    public static final int right_iv_play_button = 0x7f0c045a;
    @IdRes
    public static final int right_iv_play_button_stub = 0x7f0c045b;
    /**
     * right_iv_playbutton (0x7f0c045c) is a different id from right_iv_play_button (0x7f0c045a)
     * and from right_iv_play_button_stub (0x7f0c045b). All three names differ only slightly, but
     * their values do not overlap.
     */
    @IdRes
    public static final int right_iv_playbutton = 0x7f0c045c;
    @IdRes
    public static final int right_iv_size_layout = 0x7f0c045d;
    @IdRes
    public static final int right_iv_size_layout_stub = 0x7f0c045e;
    /**
     * right_msg_time_inflated (0x7f0c045f) and right_msg_time_layout_stub (0x7f0c0460) are two
     * unrelated values. Neither can be derived from the other at run time, so each must be
     * referenced by its own field.
     */
    @IdRes
    public static final int right_msg_time_inflated = 0x7f0c045f;
    @IdRes
    public static final int right_msg_time_layout_stub = 0x7f0c0460;
    @IdRes
    public static final int right_name = 0x7f0c0461;
    @IdRes
    public static final int right_side = 0x7f0c0462;
    @IdRes
    public static final int right_status = 0x7f0c0463;
    @IdRes
    public static final int right_text = 0x7f0c0464;
    @IdRes
    public static final int right_video_download_progress = 0x7f0c0465;
    @IdRes
    public static final int right_video_download_progress_stub = 0x7f0c0466;
    @IdRes
    public static final int right_video_upload_init_progress_stub = 0x7f0c0467;
    @IdRes
    public static final int right_video_upload_progress = 0x7f0c0468;
    @IdRes
    public static final int right_video_upload_progress_stub = 0x7f0c0469;
    @IdRes
    public static final int right_vv = 0x7f0c046a;
    @IdRes
    public static final int riv_schoollistitem_avatar = 0x7f0c046b;
    @IdRes
    public static final int riv_topiccomment_avatar = 0x7f0c046c;
    @IdRes
    public static final int riv_usertimelineitem_avatar = 0x7f0c046d;
    @IdRes
    public static final int rlTool = 0x7f0c046e;
    /**
     * rl_001 (0x7f0c046f) and rl_01 (0x7f0c0470) differ only in a zero. They sort in that order
     * because the third character, '0', comes before '1'.
     */
    @IdRes
    public static final int rl_001 = 0x7f0c046f;
    @IdRes
    public static final int rl_01 = 0x7f0c0470;
    @IdRes
    public static final int rl_bigpicture = 0x7f0c0471;
    @IdRes
    public static final int rl_bottom = 0x7f0c0472;
    @IdRes
    public static final int rl_bottom_root = 0x7f0c0473;
    @IdRes
    public static final int rl_check = 0x7f0c0474;
    @IdRes
    public static final int rl_circlelist_adapter_item = 0x7f0c0475;
    @IdRes
    public static final int rl_city_province = 0x7f0c0476;
    @IdRes
    public static final int rl_country_code_adapter_item_text = 0x7f0c0477;
    @IdRes
    public static final int rl_country_code_adapter_item_title = 0x7f0c0478;
    @IdRes
    public static final int rl_custom_title = 0x7f0c0479;
    @IdRes
    public static final int rl_custommsg = 0x7f0c047a;
    @IdRes
    public static final int rl_dial_phone = 0x7f0c047b;
    @IdRes
    public static final int rl_et_sendmessage = 0x7f0c047c;
    @IdRes
    public static final int rl_explorer_bachorgo = 0x7f0c047d;
    @IdRes
    public static final int rl_explorer_back = 0x7f0c047e;
    @IdRes
    public static final int rl_explorer_bottom = 0x7f0c047f;
    @IdRes
    public static final int rl_explorer_top = 0x7f0c0480;
    @IdRes
    public static final int rl_finish = 0x7f0c0481;
    @IdRes
    public static final int rl_host = 0x7f0c0482;
    @IdRes
    public static final int rl_index_timeline_adapter_item_foot = 0x7f0c0483;
    @IdRes
    public static final int rl_input_code = 0x7f0c0484;
    @IdRes
    public static final int rl_input_country_code = 0x7f0c0485;
    @IdRes
    public static final int rl_input_new_password = 0x7f0c0486;
    @IdRes
    public static final int rl_input_new_password_phone = 0x7f0c0487;
    @IdRes
    public static final int rl_input_password = 0x7f0c0488;
    @IdRes
    public static final int rl_input_phone = 0x7f0c0489;
    @IdRes
    public static final int rl_input_phone_main = 0x7f0c048a;
    @IdRes
    public static final int rl_inputdlg_view = 0x7f0c048b;
    @IdRes
    public static final int rl_iv_pb = 0x7f0c048c;
    @IdRes
    public static final int rl_join = 0x7f0c048d;
    @IdRes
    public static final int rl_kefu_time = 0x7f0c048e;
    @IdRes
    public static final int rl_l_gif_msg = 0x7f0c048f;
    @IdRes
    public static final int rl_l_gif_picture = 0x7f0c0490;
    @IdRes
    public static final int rl_l_image_uname = 0x7f0c0491;
    @IdRes
    public static final int rl_leave = 0x7f0c0492;
    @IdRes
    public static final int rl_lesson_title = 0x7f0c0493;
    @IdRes
    public static final int rl_listview_main = 0x7f0c0494;
    @IdRes
    public static final int rl_live_lesson_msg_item = 0x7f0c0495;
    @IdRes
    public static final int rl_lt_sendcontent = 0x7f0c0496;
    @IdRes
    public static final int rl_not_sign = 0x7f0c0497;
    @IdRes
    public static final int rl_not_sign_header = 0x7f0c0498;
    @IdRes
    public static final int rl_pagenum_bottom = 0x7f0c0499;
    @IdRes
    public static final int rl_pay_cod = 0x7f0c049a;
    @IdRes
    public static final int rl_r_gif_msg = 0x7f0c049b;
    @IdRes
    public static final int rl_r_gif_pb = 0x7f0c049c;
    @IdRes
    public static final int rl_r_gif_picture = 0x7f0c049d;
    @IdRes
    public static final int rl_review_homewroks_adapter_item = 0x7f0c049e;
    @IdRes
    public static final int rl_robot = 0x7f0c049f;
    @IdRes
    public static final int rl_root = 0x7f0c04a0;
    @IdRes
    public static final int rl_schoollistitem_school = 0x7f0c04a1;
    @IdRes
    public static final int rl_section_tags = 0x7f0c04a2;
    @IdRes
    public static final int rl_section_topic = 0x7f0c04a3;
    @IdRes
    public static final int rl_selectid_fan = 0x7f0c04a4;
    @IdRes
    public static final int rl_selectid_leaner = 0x7f0c04a5;
    @IdRes
    public static final int rl_selectid_shop = 0x7f0c04a6;
    @IdRes
    public static final int rl_selectid_staff = 0x7f0c04a7;
    @IdRes
    public static final int rl_send_msg = 0x7f0c04a8;
    @IdRes
    public static final int rl_sendmessagelayout_tool = 0x7f0c04a9;
    @IdRes
    public static final int rl_setting_comment = 0x7f0c04aa;
    @IdRes
    public static final int rl_setting_mobilenum = 0x7f0c04ab;
    @IdRes
    public static final int rl_setting_new_followers = 0x7f0c04ac;
    @IdRes
    public static final int rl_setting_password = 0x7f0c04ad;
    @IdRes
    public static final int rl_setting_push = 0x7f0c04ae;
    @IdRes
    public static final int rl_setting_share_collect = 0x7f0c04af;
    @IdRes
    public static final int rl_sharepop_content = 0x7f0c04b0;
    @IdRes
    public static final int rl_shippingaddress_add = 0x7f0c04b1;
    @IdRes
    public static final int rl_shippingaddress_fline_left = 0x7f0c04b2;
    @IdRes
    public static final int rl_shippingaddress_main = 0x7f0c04b3;
    @IdRes
    public static final int rl_shippingaddressmanage_fline = 0x7f0c04b4;
    @IdRes
    public static final int rl_shippingaddressmanage_fline_left = 0x7f0c04b5;
    @IdRes
    public static final int rl_shippingaddressmanage_top = 0x7f0c04b6;
    @IdRes
    public static final int rl_shipppingaddresseditcreate_default = 0x7f0c04b7;
    @IdRes
    public static final int rl_shipppingaddresseditcreate_delete = 0x7f0c04b8;
    @IdRes
    public static final int rl_student_bottom = 0x7f0c04b9;
    @IdRes
    public static final int rl_student_live = 0x7f0c04ba;
    @IdRes
    public static final int rl_system = 0x7f0c04bb;
    @IdRes
    public static final int rl_system_message_adapter_item_url = 0x7f0c04bc;
    @IdRes
    public static final int rl_systype = 0x7f0c04bd;
  }
}
