package com.cytevan.mall;

import android.support.annotation.IdRes;

/**
 * Holds view ID constants as compile-time constants. Each field is static final with a literal
 * initializer, so it is a constant expression and may appear in annotation arguments and switch
 * case labels, where a non-final int field would not compile.
 */
public final class R2 {
    /**
     * javac copies each of these values into every class that reads it. Changing a value here does
     * nothing for classes compiled earlier until they are rebuilt against this file.
     */
    public static final class id {
        @IdRes
        public static final int download_image_progress=0x7f0c017b;
        @IdRes
        public static final int download_init_progress=0x7f0c017c;
        @IdRes
        public static final int download_original=0x7f0c017d;
        @IdRes
        public static final int download_right_audio_fail=0x7f0c017e;
        @IdRes
        public static final int download_right_audio_progress=0x7f0c017f;
        @IdRes
        public static final int download_video_init_stub=0x7f0c0180;
        @IdRes
        public static final int download_video_progress=0x7f0c0181;
        @IdRes
        public static final int download_video_progress_stub=0x7f0c0182;
        @IdRes
        public static final int drag_handle=0x7f0c0183;
        @IdRes
        public static final int duration=0x7f0c0184;
        @IdRes
        public static final int ed_rela=0x7f0c0185;
        @IdRes
        public static final int ed_rela2=0x7f0c0186;
        @IdRes
        public static final int ed_rela3=0x7f0c0187;
        @IdRes
        public static final int ed_rela6=0x7f0c0188;
        @IdRes
        public static final int edit_query=0x7f0c0189;
        /**
         * The values follow ASCII order of the field names, and uppercase letters sort before '_'.
         * So edtContent (0x7f0c018a) comes before edt_count (0x7f0c018b).
         */
        @IdRes
        public static final int edtContent=0x7f0c018a;
        @IdRes
        public static final int edt_count=0x7f0c018b;
        @IdRes
        public static final int edt_goodcommentsedit_content=0x7f0c018c;
        @IdRes
        public static final int edt_goodsorderfoot_remarks=0x7f0c018d;
        @IdRes
        public static final int edt_input_code=0x7f0c018e;
        @IdRes
        public static final int edt_input_password=0x7f0c018f;
        /**
         * edt_input_phone (0x7f0c0190) and et_input_phone (0x7f0c01ab) are separate IDs. A lookup
         * with one never finds a view declared with the other. The same holds for
         * edt_input_code/et_input_code and edt_input_password/et_input_password.
         */
        @IdRes
        public static final int edt_input_phone=0x7f0c0190;
        /**
         * edt_inputcode1 through edt_inputcode6 hold consecutive values 0x7f0c0191 to 0x7f0c0196,
         * so edt_inputcode1 + 3 equals edt_inputcode4 here. Any arithmetic of that kind holds only
         * while no other field name sorts between them.
         */
        @IdRes
        public static final int edt_inputcode1=0x7f0c0191;
        @IdRes
        public static final int edt_inputcode2=0x7f0c0192;
        @IdRes
        public static final int edt_inputcode3=0x7f0c0193;
        @IdRes
        public static final int edt_inputcode4=0x7f0c0194;
        @IdRes
        public static final int edt_inputcode5=0x7f0c0195;
        @IdRes
        public static final int edt_inputcode6=0x7f0c0196;
        @IdRes
        public static final int edt_mian=0x7f0c0197;
        @IdRes
        public static final int edt_presale_deposit_contact_name=0x7f0c0198;
        @IdRes
        public static final int edt_presale_deposit_contact_phone=0x7f0c0199;
        @IdRes
        public static final int edt_receipt_phone=0x7f0c019a;
        @IdRes
        public static final int edt_receipt_title=0x7f0c019b;
        @IdRes
        public static final int edt_sendmessagelayout_message=0x7f0c019c;
        @IdRes
        public static final int edt_voucher=0x7f0c019d;
        @IdRes
        public static final int elv_select_mall_voucher_main=0x7f0c019e;
        @IdRes
        public static final int empty_view=0x7f0c019f;
        @IdRes
        public static final int end=0x7f0c01a0;
        @IdRes
        public static final int end_padder=0x7f0c01a1;
        @IdRes
        public static final int enlarged_text=0x7f0c01a2;
        @IdRes
        public static final int enlarged_text_scroll=0x7f0c01a3;
        @IdRes
        public static final int enter_chatting_room_layout=0x7f0c01a4;
        @IdRes
        public static final int enter_room=0x7f0c01a5;
        @IdRes
        public static final int error_layout=0x7f0c01a6;
        @IdRes
        public static final int error_text=0x7f0c01a7;
        @IdRes
        public static final int etMessage=0x7f0c01a8;
        @IdRes
        public static final int et_input_code=0x7f0c01a9;
        @IdRes
        public static final int et_input_password=0x7f0c01aa;
        @IdRes
        public static final int et_input_phone=0x7f0c01ab;
        @IdRes
        public static final int et_password=0x7f0c01ac;
        @IdRes
        public static final int et_remark=0x7f0c01ad;
        @IdRes
        public static final int et_search=0x7f0c01ae;
        @IdRes
        public static final int et_sendmessage=0x7f0c01af;
        @IdRes
        public static final int expand_activities_button=0x7f0c01b0;
        @IdRes
        public static final int expand_view_container=0x7f0c01b1;
        @IdRes
        public static final int expandableListView=0x7f0c01b2;
        @IdRes
        public static final int expanded_menu=0x7f0c01b3;
        @IdRes
        public static final int extra_space=0x7f0c01b4;
        @IdRes
        public static final int f_indicator=0x7f0c01b5;
        @IdRes
        public static final int face_button=0x7f0c01b6;
        @IdRes
        public static final int face_sendmessagelayout_emoji=0x7f0c01b7;
        @IdRes
        public static final int fail_bt=0x7f0c01b8;
        @IdRes
        public static final int fail_iv=0x7f0c01b9;
        @IdRes
        public static final int fail_layout=0x7f0c01ba;
        @IdRes
        public static final int fail_tv=0x7f0c01bb;
        @IdRes
        public static final int fastReplyList=0x7f0c01bc;
        @IdRes
        public static final int feedback_hint_tv=0x7f0c01bd;
        @IdRes
        public static final int feedback_phone_tv=0x7f0c01be;
        @IdRes
        public static final int feedback_right_icon=0x7f0c01bf;
        @IdRes
        public static final int fiPoint=0x7f0c01c0;
        @IdRes
        public static final int fi_imgs=0x7f0c01c1;
        @IdRes
        public static final int filecount_textview=0x7f0c01c2;
        @IdRes
        public static final int filename_textview=0x7f0c01c3;
        @IdRes
        public static final int filephoto_imgview=0x7f0c01c4;
        @IdRes
        public static final int fileupload=0x7f0c01c5;
        @IdRes
        public static final int fill=0x7f0c01c6;
        @IdRes
        public static final int finish=0x7f0c01c7;
        @IdRes
        public static final int firstStrong=0x7f0c01c8;
        @IdRes
        public static final int first_new_msg_notify=0x7f0c01c9;
        @IdRes
        public static final int fixed=0x7f0c01ca;
        @IdRes
        public static final int fk_s=0x7f0c01cb;
        /**
         * fl0 to fl3 are consecutive (0x7f0c01cc to 0x7f0c01cf). The same rule applies: offsets
         * from fl0 match only while nothing sorts between these names.
         */
        @IdRes
        public static final int fl0=0x7f0c01cc;
        @IdRes
        public static final int fl1=0x7f0c01cd;
        @IdRes
        public static final int fl2=0x7f0c01ce;
        @IdRes
        public static final int fl3=0x7f0c01cf;
        @IdRes
        public static final int flCouponContainer=0x7f0c01d0;
        @IdRes
        public static final int fl_back=0x7f0c01d1;
        @IdRes
        public static final int fl_banner=0x7f0c01d2;
        @IdRes
        public static final int fl_cart=0x7f0c01d3;
        @IdRes
        public static final int fl_chat=0x7f0c01d4;
        @IdRes
        public static final int fl_container=0x7f0c01d5;
        @IdRes
        public static final int fl_fragment_container=0x7f0c01d6;
        @IdRes
        public static final int fl_goods=0x7f0c01d7;
        @IdRes
        public static final int fl_inner=0x7f0c01d8;
        @IdRes
        public static final int fl_liveroomactionfragment_mian=0x7f0c01d9;
        @IdRes
        public static final int fl_main=0x7f0c01da;
        @IdRes
        public static final int fl_mainview=0x7f0c01db;
        @IdRes
        public static final int fl_masking=0x7f0c01dc;
        @IdRes
        public static final int fl_otheruser_follow=0x7f0c01dd;
        @IdRes
        public static final int fl_otheruser_friend=0x7f0c01de;
        @IdRes
        public static final int fl_otheruser_praise=0x7f0c01df;
        @IdRes
        public static final int fl_shipment_add_on_tip=0x7f0c01e0;
        @IdRes
        public static final int fl_showgoods=0x7f0c01e1;
        @IdRes
        public static final int fl_status=0x7f0c01e2;
        @IdRes
        public static final int fl_tip2=0x7f0c01e3;
        @IdRes
        public static final int fl_tip_black=0x7f0c01e4;
        @IdRes
        public static final int fl_title=0x7f0c01e5;
        @IdRes
        public static final int floatball=0x7f0c01e6;
        @IdRes
        public static final int flow_btn_layout=0x7f0c01e7;
        @IdRes
        public static final int flow_button1=0x7f0c01e8;
        @IdRes
        public static final int flow_button2=0x7f0c01e9;
        @IdRes
        public static final int flow_button3=0x7f0c01ea;
        @IdRes
        public static final int flow_button4=0x7f0c01eb;
        @IdRes
        public static final int flow_leftSpacer=0x7f0c01ec;
        @IdRes
        public static final int flow_msg=0x7f0c01ed;
        @IdRes
        public static final int flow_rightSpacer=0x7f0c01ee;
        @IdRes
        public static final int flow_share_description=0x7f0c01ef;
        @IdRes
        public static final int flow_share_first_layout=0x7f0c01f0;
        @IdRes
        public static final int flow_share_img=0x7f0c01f1;
        @IdRes
        public static final int flow_share_title=0x7f0c01f2;
        @IdRes
        public static final int flow_vertical_text=0x7f0c01f3;
        @IdRes
        public static final int focus_goods_detail_buy=0x7f0c01f4;
        @IdRes
        public static final int focus_goods_detail_item_pic=0x7f0c01f5;
        @IdRes
        public static final int focus_goods_detail_item_title=0x7f0c01f6;
        @IdRes
        public static final int focus_goods_detail_now_price=0x7f0c01f7;
        @IdRes
        public static final int focus_goods_detail_off=0x7f0c01f8;
        @IdRes
        public static final int focus_goods_freight=0x7f0c01f9;
        @IdRes
        public static final int focus_goods_freight_label=0x7f0c01fa;
        @IdRes
        public static final int focus_goods_item_layout=0x7f0c01fb;
        @IdRes
        public static final int focus_goods_item_pic_layout=0x7f0c01fc;
        @IdRes
        public static final int focus_goods_layout=0x7f0c01fd;
        @IdRes
        public static final int focus_goods_now_price_label=0x7f0c01fe;
        @IdRes
        public static final int focus_goods_origin_price=0x7f0c01ff;
        @IdRes
        public static final int focus_goods_origin_price_label=0x7f0c0200;
        @IdRes
        public static final int focus_goods_send_url=0x7f0c0201;
        @IdRes
        public static final int foreText=0x7f0c0202;
        @IdRes
        public static final int forever=0x7f0c0203;
        @IdRes
        public static final int forward_msg=0x7f0c0204;
        @IdRes
        public static final int forward_msg_icon=0x7f0c0205;
        @IdRes
        public static final int forward_msg_layout=0x7f0c0206;
        @IdRes
        public static final int fragment=0x7f0c0207;
        @IdRes
        public static final int fragment_container=0x7f0c0208;
        @IdRes
        public static final int frame_web_video=0x7f0c0209;
        @IdRes
        public static final int frlEmoji=0x7f0c020a;
        @IdRes
        public static final int fy_end=0x7f0c020b;
        @IdRes
        public static final int fy_progress=0x7f0c020c;
        @IdRes
        public static final int gallery=0x7f0c020d;
        @IdRes
        public static final int ghost_view=0x7f0c020e;
        @IdRes
        public static final int ghv_img=0x7f0c020f;
        @IdRes
        public static final int gif=0x7f0c0210;
        @IdRes
        public static final int gif_image_detail_view=0x7f0c0211;
        @IdRes
        public static final int gif_radio=0x7f0c0212;
        @IdRes
        public static final int gif_smiley_show_view=0x7f0c0213;
        @IdRes
        public static final int gif_smily_scroller=0x7f0c0214;
        @IdRes
        public static final int giv_imagecontentsub_image=0x7f0c0215;
        @IdRes
        public static final int glide_tag=0x7f0c0216;
        @IdRes
        public static final int goldtree_viewdatakey=0x7f0c0217;
        @IdRes
        public static final int goldtree_viewholderkey=0x7f0c0218;
        @IdRes
        public static final int gone=0x7f0c0219;
        @IdRes
        public static final int goods_collect_icon=0x7f0c021a;
        @IdRes
        public static final int goods_collect_layout=0x7f0c021b;
        @IdRes
        public static final int goods_icon_image=0x7f0c021c;
        @IdRes
        public static final int goods_info=0x7f0c021d;
        @IdRes
        public static final int goods_info_layout=0x7f0c021e;
        @IdRes
        public static final int goods_item_load_label=0x7f0c021f;
        @IdRes
        public static final int goods_item_load_progress=0x7f0c0220;
        @IdRes
        public static final int goods_loading_layout=0x7f0c0221;
        @IdRes
        public static final int goods_main_image=0x7f0c0222;
        @IdRes
        public static final int goods_now_price=0x7f0c0223;
        @IdRes
        public static final int goods_origin_price=0x7f0c0224;
        @IdRes
        public static final int goods_price_layout=0x7f0c0225;
        @IdRes
        public static final int goto_chat_list_bottom_tv=0x7f0c0226;
        @IdRes
        public static final int goto_new_msgs_top_tv=0x7f0c0227;
        @IdRes
        public static final int gravity=0x7f0c0228;
        @IdRes
        public static final int gray_line=0x7f0c0229;
        @IdRes
        public static final int gridGallery=0x7f0c022a;
        @IdRes
        public static final int gridView1=0x7f0c022b;
        @IdRes
        public static final int grid_view=0x7f0c022c;
        @IdRes
        public static final int grpv_goodscomments=0x7f0c022d;
        @IdRes
        public static final int guideline_v=0x7f0c022e;
        @IdRes
        public static final int gv_attrs=0x7f0c022f;
        @IdRes
        public static final int gv_categories=0x7f0c0230;
        @IdRes
        public static final int gv_flashsales_users=0x7f0c0231;
        @IdRes
        public static final int gv_goodsitem=0x7f0c0232;
        @IdRes
        public static final int gv_keywords=0x7f0c0233;
        @IdRes
        public static final int gv_options=0x7f0c0234;
        @IdRes
        public static final int gv_share_search_pop=0x7f0c0235;
        @IdRes
        public static final int hardware=0x7f0c0236;
        @IdRes
        public static final int has_played=0x7f0c0237;
        @IdRes
        public static final int head=0x7f0c0238;
        @IdRes
        public static final int header=0x7f0c0239;
        @IdRes
        public static final int hgvPhotos=0x7f0c023a;
        @IdRes
        public static final int high=0x7f0c023b;
        @IdRes
        public static final int hint=0x7f0c023c;
        @IdRes
        public static final int hold_to_speak_image=0x7f0c023d;
        @IdRes
        public static final int home=0x7f0c023e;
        @IdRes
        public static final int hongbao_close_icon_iv=0x7f0c023f;
        @IdRes
        public static final int hongbao_receive_tv=0x7f0c0240;
        @IdRes
        public static final int horListview=0x7f0c0241;
        @IdRes
        public static final int horizontal_msg=0x7f0c0242;
        @IdRes
        public static final int horizontal_outer_indicator=0x7f0c0243;
        @IdRes
        public static final int hs_jobs_tags=0x7f0c0244;
        @IdRes
        public static final int hsv=0x7f0c0245;
        @IdRes
        public static final int hsv_indicator=0x7f0c0246;
        @IdRes
        public static final int hsv_mallhead_vouchers=0x7f0c0247;
        @IdRes
        public static final int i_tv_chatcc=0x7f0c0248;
        @IdRes
        public static final int i_tv_chatccl=0x7f0c0249;
        @IdRes
        public static final int i_tv_chatimage=0x7f0c024a;
        @IdRes
        public static final int i_tvideo_chatcc=0x7f0c024b;
        @IdRes
        public static final int ib_roberttext=0x7f0c024c;
        @IdRes
        public static final int ib_robot=0x7f0c024d;
        @IdRes
        public static final int icon=0x7f0c024e;
        @IdRes
        public static final int icon_group=0x7f0c024f;
        @IdRes
        public static final int ifContentScrolls=0x7f0c0250;
        @IdRes
        public static final int image=0x7f0c0251;
        @IdRes
        public static final int imageView=0x7f0c0252;
        @IdRes
        public static final int imageView1=0x7f0c0253;
        @IdRes
        public static final int imageView2=0x7f0c0254;
        @IdRes
        public static final int imageView3=0x7f0c0255;
        @IdRes
        public static final int imageView4=0x7f0c0256;
        @IdRes
        public static final int imageView_show=0x7f0c0257;
        @IdRes
        public static final int image_check=0x7f0c0258;
        @IdRes
        public static final int image_detail_default_view=0x7f0c0259;
        @IdRes
        public static final int image_detail_download_fail_textview=0x7f0c025a;
        @IdRes
        public static final int image_detail_download_fail_view=0x7f0c025b;
        @IdRes
        public static final int image_detail_layout=0x7f0c025c;
        @IdRes
        public static final int image_detail_progress=0x7f0c025d;
        @IdRes
        public static final int image_detail_view=0x7f0c025e;
        @IdRes
        public static final int image_item=0x7f0c025f;
        @IdRes
        public static final int imagelookoverview_bottomtext=0x7f0c0260;
        @IdRes
        public static final int imagelookoverview_title=0x7f0c0261;
        @IdRes
        public static final int imbtn_toolbar_left=0x7f0c0262;
        @IdRes
        public static final int imbtn_toolbar_right=0x7f0c0263;
        @IdRes
        public static final int imgNoMedia=0x7f0c0264;
        @IdRes
        public static final int imgPull=0x7f0c0265;
        @IdRes
        public static final int imgVoucherStatus=0x7f0c0266;
        @IdRes
        public static final int img_cover=0x7f0c0267;
        @IdRes
        public static final int img_voucher_bg=0x7f0c0268;
        @IdRes
        public static final int index=0x7f0c0269;
        @IdRes
        public static final int indicator=0x7f0c026a;
        @IdRes
        public static final int info=0x7f0c026b;
        @IdRes
        public static final int inherit=0x7f0c026c;
        @IdRes
        public static final int inner_pager_indicator=0x7f0c026d;
        @IdRes
        public static final int inner_pager_layout=0x7f0c026e;
        @IdRes
        public static final int inner_view_pager=0x7f0c026f;
        @IdRes
        public static final int input_message=0x7f0c0270;
        @IdRes
        public static final int insideInset=0x7f0c0271;
        @IdRes
        public static final int insideOverlay=0x7f0c0272;
        @IdRes
        public static final int invisible=0x7f0c0273;
        @IdRes
        public static final int italic=0x7f0c0274;
        @IdRes
        public static final int item_displeasure=0x7f0c0275;
        @IdRes
        public static final int item_good=0x7f0c0276;
        @IdRes
        public static final int item_grid_root=0x7f0c0277;
        @IdRes
        public static final int item_iv_face=0x7f0c0278;
        @IdRes
        public static final int item_ordinary=0x7f0c0279;
        @IdRes
        public static final int item_touch_helper_previous_elevation=0x7f0c027a;
        @IdRes
        public static final int item_ungood=0x7f0c027b;
        @IdRes
        public static final int item_vgood=0x7f0c027c;
        /**
         * Digits sort before letters and before '_'. So iv1 to iv4 (0x7f0c027e to 0x7f0c0281) come
         * directly before ivAdd (0x7f0c0282), and all the camel-case iv names come before iv_3d
         * (0x7f0c02a8).
         */
        @IdRes
        public static final int iv=0x7f0c027d;
        @IdRes
        public static final int iv1=0x7f0c027e;
        @IdRes
        public static final int iv2=0x7f0c027f;
        @IdRes
        public static final int iv3=0x7f0c0280;
        @IdRes
        public static final int iv4=0x7f0c0281;
        @IdRes
        public static final int ivAdd=0x7f0c0282;
        @IdRes
        public static final int ivBack=0x7f0c0283;
        @IdRes
        public static final int ivBottomLabel=0x7f0c0284;
        @IdRes
        public static final int ivCancel=0x7f0c0285;
        /**
         * ivCart (0x7f0c0286) and iv_cart (0x7f0c02c2) are different IDs. A view declared with one
         * is not found with the other. The same goes for ivBack/iv_back, ivClose/iv_close and
         * ivCover/iv_cover.
         */
        @IdRes
        public static final int ivCart=0x7f0c0286;
        @IdRes
        public static final int ivCartAnim=0x7f0c0287;
        @IdRes
        public static final int ivCategory=0x7f0c0288;
        @IdRes
        public static final int ivClose=0x7f0c0289;
        @IdRes
        public static final int ivContentBg=0x7f0c028a;
        @IdRes
        public static final int ivCouponBackground=0x7f0c028b;
        @IdRes
        public static final int ivCover=0x7f0c028c;
        /**
         * ivDelete0 to ivDelete3 are consecutive (0x7f0c028d to 0x7f0c0290). So ivDelete0 + i
         * reaches ivDelete1 to ivDelete3 for i = 1 to 3, as long as the ordering stays unchanged.
         */
        @IdRes
        public static final int ivDelete0=0x7f0c028d;
        @IdRes
        public static final int ivDelete1=0x7f0c028e;
        @IdRes
        public static final int ivDelete2=0x7f0c028f;
        @IdRes
        public static final int ivDelete3=0x7f0c0290;
        @IdRes
        public static final int ivEmoji=0x7f0c0291;
        @IdRes
        public static final int ivGoods=0x7f0c0292;
        @IdRes
        public static final int ivKeyboard=0x7f0c0293;
        @IdRes
        public static final int ivLabel=0x7f0c0294;
        @IdRes
        public static final int ivLeft=0x7f0c0295;
        @IdRes
        public static final int ivMenuService=0x7f0c0296;
        /**
         * ivPhoto (0x7f0c0297) sorts before ivPhoto0, so ivPhoto0 to ivPhoto3 take 0x7f0c0298 to
         * 0x7f0c029b. ivPhoto0 + 2 == ivPhoto2 (0x7f0c0298 + 2 = 0x7f0c029a), but ivPhoto0 - 1 is
         * ivPhoto, not a numbered slot.
         */
        @IdRes
        public static final int ivPhoto=0x7f0c0297;
        @IdRes
        public static final int ivPhoto0=0x7f0c0298;
        @IdRes
        public static final int ivPhoto1=0x7f0c0299;
        @IdRes
        public static final int ivPhoto2=0x7f0c029a;
        @IdRes
        public static final int ivPhoto3=0x7f0c029b;
        @IdRes
        public static final int ivPlayIcon=0x7f0c029c;
        @IdRes
        public static final int ivRecommendCover=0x7f0c029d;
        @IdRes
        public static final int ivRecommendedMark=0x7f0c029e;
        @IdRes
        public static final int ivRight=0x7f0c029f;
        @IdRes
        public static final int ivSearch=0x7f0c02a0;
        @IdRes
        public static final int ivStatus=0x7f0c02a1;
        @IdRes
        public static final int ivTop=0x7f0c02a2;
        @IdRes
        public static final int ivTopLabel=0x7f0c02a3;
        @IdRes
        public static final int ivVipLevel=0x7f0c02a4;
        @IdRes
        public static final int ivVoucherIcon=0x7f0c02a5;
        @IdRes
        public static final int ivVoucherNotBegin=0x7f0c02a6;
        @IdRes
        public static final int ivVoucherNotFound=0x7f0c02a7;
        @IdRes
        public static final int iv_3d=0x7f0c02a8;
        @IdRes
        public static final int iv_a5adsense_image1=0x7f0c02a9;
        @IdRes
        public static final int iv_a5adsense_image2=0x7f0c02aa;
        @IdRes
        public static final int iv_a5adsense_image3=0x7f0c02ab;
        @IdRes
        public static final int iv_ad=0x7f0c02ac;
        @IdRes
        public static final int iv_ad_popup_cancel=0x7f0c02ad;
        @IdRes
        public static final int iv_ad_popup_image=0x7f0c02ae;
        @IdRes
        public static final int iv_add=0x7f0c02af;
        @IdRes
        public static final int iv_add_cart_success=0x7f0c02b0;
        @IdRes
        public static final int iv_answer_avatar=0x7f0c02b1;
        @IdRes
        public static final int iv_arrow=0x7f0c02b2;
        @IdRes
        public static final int iv_arrow1=0x7f0c02b3;
        @IdRes
        public static final int iv_authentication_business=0x7f0c02b4;
        @IdRes
        public static final int iv_authentication_idcard=0x7f0c02b5;
        @IdRes
        public static final int iv_authenticationcomplete_icon=0x7f0c02b6;
        @IdRes
        public static final int iv_back=0x7f0c02b7;
        @IdRes
        public static final int iv_background1=0x7f0c02b8;
        @IdRes
        public static final int iv_background2=0x7f0c02b9;
        @IdRes
        public static final int iv_banneritem_image=0x7f0c02ba;
        @IdRes
        public static final int iv_bg=0x7f0c02bb;
        @IdRes
        public static final int iv_bg_first=0x7f0c02bc;
        @IdRes
        public static final int iv_bg_second=0x7f0c02bd;
        @IdRes
        public static final int iv_bg_third=0x7f0c02be;
        @IdRes
        public static final int iv_bottom_mark=0x7f0c02bf;
        @IdRes
        public static final int iv_brand=0x7f0c02c0;
        @IdRes
        public static final int iv_cancel=0x7f0c02c1;
        @IdRes
        public static final int iv_cart=0x7f0c02c2;
        @IdRes
        public static final int iv_cart_pricegrade=0x7f0c02c3;
        @IdRes
        public static final int iv_category=0x7f0c02c4;
        @IdRes
        public static final int iv_category_image=0x7f0c02c5;
        @IdRes
        public static final int iv_chatting_l=0x7f0c02c6;
        @IdRes
        public static final int iv_chatting_r=0x7f0c02c7;
        @IdRes
        public static final int iv_check=0x7f0c02c8;
        @IdRes
        public static final int iv_circlelist_adapter_item_avatar=0x7f0c02c9;
        @IdRes
        public static final int iv_circlelist_adapter_item_cover=0x7f0c02ca;
        @IdRes
        public static final int iv_clock=0x7f0c02cb;
        @IdRes
        public static final int iv_close=0x7f0c02cc;
        @IdRes
        public static final int iv_code_img=0x7f0c02cd;
        @IdRes
        public static final int iv_coin_chevron=0x7f0c02ce;
        @IdRes
        public static final int iv_coin_rule=0x7f0c02cf;
        @IdRes
        public static final int iv_completed_bottom=0x7f0c02d0;
        @IdRes
        public static final int iv_completed_top=0x7f0c02d1;
        @IdRes
        public static final int iv_coupon_chevron=0x7f0c02d2;
        @IdRes
        public static final int iv_cover=0x7f0c02d3;
        @IdRes
        public static final int iv_custom_category=0x7f0c02d4;
        @IdRes
        public static final int iv_custom_headview_tel=0x7f0c02d5;
        @IdRes
        public static final int iv_custom_headview_wechat=0x7f0c02d6;
        /**
         * Last shown value, 0x7f0c02d7. It is 348 above the first field, download_image_progress
         * (0x7f0c017b), which matches the 349 fields in this class.
         */
        @IdRes
        public static final int iv_custom_service_icon=0x7f0c02d7;
    }
}
