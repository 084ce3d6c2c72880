/*
 * Holds named integer view ids as static final int fields marked @IdRes, which lets lint warn when
 * an int from some other source is passed where a view id is expected. Most fields get their value
 * inline. A second group is declared blank and filled in by the static initializer near the end,
 * and a read of any field from another class first runs that initializer. There are no methods, no
 * mutable state and no call order to keep beyond that one class initialization.
 */
package com.drarodor.ysz.tfuManager;

import androidx.annotation.IdRes;

/**
 * Final, and paired with the private constructor at the end, so the class only groups static
 * fields; the '$' is a legal identifier character, so callers write R$id.name like any other
 * nested-looking name.
 */
public final class R$id {
  /**
   * Fields written as name = literal, like this one, are compile-time constants: javac copies the
   * value into every class that reads it, and it may be used as a switch case label or an
   * annotation value. After changing such a value here, the classes that read it must be
   * recompiled, or they keep the old number.
   */
  @IdRes
  public static final int BOTTOM_END = 0x7f090001;

  @IdRes
  public static final int BOTTOM_START = 0x7f090002;

  @IdRes
  public static final int BaseQuickAdapter_databinding_support = 0x7f090003;

  @IdRes
  public static final int BaseQuickAdapter_dragging_support = 0x7f090004;

  @IdRes
  public static final int BaseQuickAdapter_swiping_support = 0x7f090005;

  @IdRes
  public static final int BaseQuickAdapter_viewholder_support = 0x7f090006;

  @IdRes
  public static final int TOP_END = 0x7f090016;

  @IdRes
  public static final int TOP_START = 0x7f090017;

  @IdRes
  public static final int above = 0x7f090021;

  @IdRes
  public static final int accessibility_action_clickable_span = 0x7f090024;

  /**
   * The numeric suffixes in these names do not follow the id order: accessibility_custom_action_0
   * is 0x7f090025 and accessibility_custom_action_10 is 0x7f090027, while
   * accessibility_custom_action_2 is 0x7f090031. Adding an index to accessibility_custom_action_0
   * does not give the matching name's id, so a lookup by index needs an explicit table.
   */
  @IdRes
  public static final int accessibility_custom_action_0 = 0x7f090025;

  @IdRes
  public static final int accessibility_custom_action_1 = 0x7f090026;

  @IdRes
  public static final int accessibility_custom_action_10 = 0x7f090027;

  @IdRes
  public static final int accessibility_custom_action_11 = 0x7f090028;

  @IdRes
  public static final int accessibility_custom_action_12 = 0x7f090029;

  @IdRes
  public static final int accessibility_custom_action_13 = 0x7f09002a;

  @IdRes
  public static final int accessibility_custom_action_14 = 0x7f09002b;

  @IdRes
  public static final int accessibility_custom_action_15 = 0x7f09002c;

  @IdRes
  public static final int accessibility_custom_action_16 = 0x7f09002d;

  @IdRes
  public static final int accessibility_custom_action_17 = 0x7f09002e;

  @IdRes
  public static final int accessibility_custom_action_18 = 0x7f09002f;

  @IdRes
  public static final int accessibility_custom_action_19 = 0x7f090030;

  @IdRes
  public static final int accessibility_custom_action_2 = 0x7f090031;

  @IdRes
  public static final int accessibility_custom_action_20 = 0x7f090032;

  @IdRes
  public static final int accessibility_custom_action_21 = 0x7f090033;

  @IdRes
  public static final int accessibility_custom_action_22 = 0x7f090034;

  @IdRes
  public static final int accessibility_custom_action_23 = 0x7f090035;

  @IdRes
  public static final int accessibility_custom_action_24 = 0x7f090036;

  @IdRes
  public static final int accessibility_custom_action_25 = 0x7f090037;

  @IdRes
  public static final int accessibility_custom_action_26 = 0x7f090038;

  @IdRes
  public static final int accessibility_custom_action_27 = 0x7f090039;

  @IdRes
  public static final int accessibility_custom_action_28 = 0x7f09003a;

  @IdRes
  public static final int accessibility_custom_action_29 = 0x7f09003b;

  @IdRes
  public static final int accessibility_custom_action_3 = 0x7f09003c;

  @IdRes
  public static final int accessibility_custom_action_30 = 0x7f09003d;

  @IdRes
  public static final int accessibility_custom_action_31 = 0x7f09003e;

  @IdRes
  public static final int accessibility_custom_action_4 = 0x7f09003f;

  @IdRes
  public static final int accessibility_custom_action_5 = 0x7f090040;

  @IdRes
  public static final int accessibility_custom_action_6 = 0x7f090041;

  @IdRes
  public static final int accessibility_custom_action_7 = 0x7f090042;

  @IdRes
  public static final int accessibility_custom_action_8 = 0x7f090043;

  @IdRes
  public static final int accessibility_custom_action_9 = 0x7f090044;

  @IdRes
  public static final int account_log = 0x7f090045;

  @IdRes
  public static final int action = 0x7f090046;

  @IdRes
  public static final int action0 = 0x7f090047;

  @IdRes
  public static final int action_bar = 0x7f09004c;

  @IdRes
  public static final int action_bar_activity_content = 0x7f09004d;

  @IdRes
  public static final int action_bar_container = 0x7f09004e;

  @IdRes
  public static final int action_bar_right_clickable_textview = 0x7f09004f;

  @IdRes
  public static final int action_bar_root = 0x7f090050;

  @IdRes
  public static final int action_bar_spinner = 0x7f090051;

  @IdRes
  public static final int action_bar_subtitle = 0x7f090052;

  @IdRes
  public static final int action_bar_title = 0x7f090053;

  @IdRes
  public static final int action_container = 0x7f090057;

  @IdRes
  public static final int action_context_bar = 0x7f090058;

  @IdRes
  public static final int action_divider = 0x7f090059;

  @IdRes
  public static final int action_image = 0x7f09005a;

  @IdRes
  public static final int action_menu_divider = 0x7f090060;

  @IdRes
  public static final int action_menu_presenter = 0x7f090061;

  @IdRes
  public static final int action_mode_bar = 0x7f090062;

  @IdRes
  public static final int action_mode_bar_stub = 0x7f090063;

  @IdRes
  public static final int action_mode_close_button = 0x7f090064;

  @IdRes
  public static final int action_search = 0x7f090067;

  @IdRes
  public static final int action_text = 0x7f09006a;

  @IdRes
  public static final int actionbar_menu = 0x7f09006e;

  @IdRes
  public static final int actions = 0x7f09006f;

  @IdRes
  public static final int actionsLayout = 0x7f090070;

  @IdRes
  public static final int actions_page_indicator = 0x7f090071;

  @IdRes
  public static final int activity_chooser_view_content = 0x7f090072;

  /**
   * add is an inline constant (0x7f090073); addView, just below, is a blank final whose value
   * 0x7f090074 sits between add and add_answer_num_text (0x7f090075).
   */
  @IdRes
  public static final int add = 0x7f090073;

  /**
   * Blank final, set to 0x7f090074 (2131296372 in decimal logs) by the static block. Another class
   * that reads it gets the value through a field read at run time rather than a copied literal, so
   * it cannot serve as a switch case label; branching on it needs if/else.
   */
  @IdRes
  public static final int addView;

  @IdRes
  public static final int add_answer_num_text = 0x7f090075;

  @IdRes
  public static final int add_btn = 0x7f090076;

  @IdRes
  public static final int add_button = 0x7f090077;

  @IdRes
  public static final int add_image = 0x7f09007c;

  @IdRes
  public static final int add_img = 0x7f09007d;

  @IdRes
  public static final int add_layout = 0x7f09007e;

  @IdRes
  public static final int add_text = 0x7f090080;

  @IdRes
  public static final int address_layout = 0x7f090088;

  @IdRes
  public static final int address_text = 0x7f09008d;

  @IdRes
  public static final int advice_text = 0x7f090099;

  @IdRes
  public static final int advisory_img = 0x7f09009d;

  @IdRes
  public static final int advisory_type_text = 0x7f09009e;

  @IdRes
  public static final int age_text = 0x7f0900a0;

  @IdRes
  public static final int albumLayout = 0x7f0900a2;

  @IdRes
  public static final int alertTitle = 0x7f0900a3;

  @IdRes
  public static final int all_choose = 0x7f0900a7;

  @IdRes
  public static final int allergy_text = 0x7f0900b3;

  @IdRes
  public static final int allsize_textview = 0x7f0900b6;

  @IdRes
  public static final int amount_text = 0x7f0900ba;

  @IdRes
  public static final int announce_content = 0x7f0900bd;

  @IdRes
  public static final int announce_create_time = 0x7f0900be;

  @IdRes
  public static final int announce_title = 0x7f0900bf;

  @IdRes
  public static final int anwser_number_edittext = 0x7f0900c3;

  @IdRes
  public static final int app_bar_layout = 0x7f0900c6;

  @IdRes
  public static final int appsize_textview = 0x7f0900c8;

  @IdRes
  public static final int arrow_right_image = 0x7f0900cb;

  @IdRes
  public static final int async = 0x7f0900cd;

  @IdRes
  public static final int audioRecord = 0x7f0900d2;

  @IdRes
  public static final int audioTextSwitchLayout = 0x7f0900d3;

  @IdRes
  public static final int auto = 0x7f0900d5;

  @IdRes
  public static final int automatic = 0x7f0900d9;

  @IdRes
  public static final int avatar_image = 0x7f0900da;

  @IdRes
  public static final int avchat_enable_audio = 0x7f0900db;

  @IdRes
  public static final int avchat_enable_video = 0x7f0900dc;

  @IdRes
  public static final int avchat_mini_camera = 0x7f0900dd;

  @IdRes
  public static final int avchat_setting_layout = 0x7f0900de;

  @IdRes
  public static final int avchat_state_text = 0x7f0900df;

  @IdRes
  public static final int avchat_switch_camera = 0x7f0900e0;

  @IdRes
  public static final int avchat_volume = 0x7f0900e1;

  /**
   * backIv (0x7f0900e8), backImageView (0x7f0900e7, set in the static block) and back_image
   * (0x7f0900e9) are three distinct ids. findViewById compares ids by value, so looking up backIv
   * will not find a view declared with back_image.
   */
  @IdRes
  public static final int backIv = 0x7f0900e8;

  /**
   * Blank final, assigned 0x7f0900e7 in the static block, one below backIv; its value is read at
   * run time by callers and cannot appear as a case label.
   */
  @IdRes
  public static final int backImageView;

  @IdRes
  public static final int back_image = 0x7f0900e9;

  @IdRes
  public static final int background = 0x7f0900ec;

  @IdRes
  public static final int bannerContainer = 0x7f0900ee;

  @IdRes
  public static final int bannerTitle = 0x7f0900ef;

  @IdRes
  public static final int bannerViewPager = 0x7f0900f0;

  @IdRes
  public static final int base_content = 0x7f0900f3;

  @IdRes
  public static final int base_no_content_layout = 0x7f0900f8;

  @IdRes
  public static final int base_notice_text = 0x7f0900f9;

  @IdRes
  public static final int baseinfo_title_text = 0x7f0900fa;

  /**
   * Blank final, assigned 0x7f090108 in the static block; not the same id as blank_Layout
   * (0x7f09010a), so the two names are not interchangeable in findViewById or in layout
   * references.
   */
  @IdRes
  public static final int blankLayout;

  /**
   * Inline constant 0x7f09010a, distinct from the blank final blankLayout (0x7f090108) just above
   * despite the near-identical name.
   */
  @IdRes
  public static final int blank_Layout = 0x7f09010a;

  @IdRes
  public static final int blank_view = 0x7f09010c;

  @IdRes
  public static final int blew = 0x7f09010d;

  @IdRes
  public static final int blocking = 0x7f09010e;

  @IdRes
  public static final int blood_fast_layout = 0x7f090110;

  @IdRes
  public static final int bottom = 0x7f090131;

  @IdRes
  public static final int bottomLayout = 0x7f090132;

  @IdRes
  public static final int bottomLine = 0x7f090133;

  /**
   * Blank final, assigned 0x7f090134 in the static block; it falls between bottomLine (0x7f090133)
   * and bottom_bar (0x7f090136), and callers read it at run time rather than receiving a copied
   * literal.
   */
  @IdRes
  public static final int bottomShadowView;

  @IdRes
  public static final int bottom_bar = 0x7f090136;

  @IdRes
  public static final int bottom_blank_view = 0x7f090137;

  @IdRes
  public static final int bottom_dot_magicindicator = 0x7f090138;

  @IdRes
  public static final int bottom_line = 0x7f090139;

  @IdRes
  public static final int bottom_share_layout = 0x7f09013e;

  @IdRes
  public static final int btnAlSelected = 0x7f090141;

  @IdRes
  public static final int btnSelect = 0x7f090144;

  @IdRes
  public static final int btn_back = 0x7f090146;

  @IdRes
  public static final int btn_cancel = 0x7f09014b;

  @IdRes
  public static final int btn_mini = 0x7f090158;

  @IdRes
  public static final int btn_ok = 0x7f09015b;

  @IdRes
  public static final int btn_popup_option = 0x7f09015d;

  @IdRes
  public static final int buttonAudioMessage = 0x7f09016e;

  @IdRes
  public static final int buttonMoreFuntionInText = 0x7f09016f;

  @IdRes
  public static final int buttonPanel = 0x7f090170;

  @IdRes
  public static final int buttonSendMessage = 0x7f090171;

  @IdRes
  public static final int buttonTextMessage = 0x7f090172;

  @IdRes
  public static final int button_capture = 0x7f090173;

  @IdRes
  public static final int button_capture_bg = 0x7f090174;

  @IdRes
  public static final int button_capture_wrapper = 0x7f090175;

  @IdRes
  public static final int button_mid_line_view = 0x7f090177;

  @IdRes
  public static final int ca_button = 0x7f090179;

  @IdRes
  public static final int ca_recyclerview = 0x7f09017a;

  @IdRes
  public static final int ca_sign_text = 0x7f09017b;

  @IdRes
  public static final int cache_checkbox = 0x7f09017c;

  @IdRes
  public static final int caijibuwei_layout = 0x7f09017d;

  @IdRes
  public static final int caijibuwei_value_text = 0x7f09017e;

  @IdRes
  public static final int calendar_next = 0x7f09017f;

  @IdRes
  public static final int calendar_prev = 0x7f090180;

  @IdRes
  public static final int calendar_title = 0x7f090181;

  @IdRes
  public static final int calendar_viewpager = 0x7f090182;

  @IdRes
  public static final int callTimeTextView = 0x7f090185;

  @IdRes
  public static final int camera = 0x7f090186;

  @IdRes
  public static final int camera_preview = 0x7f090187;

  @IdRes
  public static final int camera_tip = 0x7f090188;

  @IdRes
  public static final int cancelImg = 0x7f090189;

  @IdRes
  public static final int cancelReplaceTextView = 0x7f09018a;

  @IdRes
  public static final int cancel_action = 0x7f09018d;

  @IdRes
  public static final int cancel_bg = 0x7f09018f;

  @IdRes
  public static final int cancel_btn = 0x7f090190;

  @IdRes
  public static final int cancel_button = 0x7f090191;

  @IdRes
  public static final int cancel_category_text = 0x7f090192;

  @IdRes
  public static final int cancel_imageview = 0x7f090193;

  @IdRes
  public static final int cancel_img = 0x7f090194;

  /**
   * Blank final, assigned 0x7f090196 in the static block, between cancel_img (0x7f090194) and
   * case_history_text (0x7f09019a); unlike the other cancel_* ids around it, it is not a
   * compile-time constant, so a switch over cancel ids cannot list it as a case.
   */
  @IdRes
  public static final int cancel_text;

  @IdRes
  public static final int case_history_text = 0x7f09019a;

  @IdRes
  public static final int category_fee_layout = 0x7f09019b;

  @IdRes
  public static final int category_layout = 0x7f09019c;

  @IdRes
  public static final int category_num_layout = 0x7f09019d;

  @IdRes
  public static final int category_price_text = 0x7f09019e;

  @IdRes
  public static final int category_recyclerview = 0x7f09019f;

  @IdRes
  public static final int category_text = 0x7f0901a0;

  @IdRes
  public static final int category_window_layout = 0x7f0901a1;

  @IdRes
  public static final int catetory_type_layout = 0x7f0901a2;

  @IdRes
  public static final int cb_check = 0x7f0901aa;

  @IdRes
  public static final int cb_origin = 0x7f0901d1;

  @IdRes
  public static final int center = 0x7f0901df;

  @IdRes
  public static final int center_crop = 0x7f0901e0;

  @IdRes
  public static final int center_inside = 0x7f0901e2;

  /**
   * Blank final, assigned 0x7f0901e6 in the static block, after center_inside (0x7f0901e2); read
   * through the field at run time.
   */
  @IdRes
  public static final int changePlanModeImageView;

  /**
   * Blank final, assigned 0x7f0901ee in the static block; checkInTimeTextView below takes the next
   * value, 0x7f0901ef.
   */
  @IdRes
  public static final int checkInStatusDetailsTextView;

  /**
   * Blank final, assigned 0x7f0901ef in the static block, one above checkInStatusDetailsTextView;
   * neither may be a switch case label.
   */
  @IdRes
  public static final int checkInTimeTextView;

  @IdRes
  public static final int check_report_text = 0x7f0901f7;

  @IdRes
  public static final int check_week_layout = 0x7f0901f9;

  @IdRes
  public static final int checkbox = 0x7f0901fa;

  @IdRes
  public static final int checked = 0x7f0901fb;

  @IdRes
  public static final int chest_checkbox = 0x7f090200;

  @IdRes
  public static final int chip = 0x7f090202;

  @IdRes
  public static final int chip_group = 0x7f090206;

  @IdRes
  public static final int choose_all = 0x7f090208;

  @IdRes
  public static final int choose_item = 0x7f09020a;

  @IdRes
  public static final int choose_list = 0x7f09020b;

  @IdRes
  public static final int chronometer = 0x7f09020f;

  @IdRes
  public static final int circle = 0x7f090212;

  @IdRes
  public static final int circleIndicator = 0x7f090213;

  @IdRes
  public static final int circle_image = 0x7f090215;

  @IdRes
  public static final int classic = 0x7f090251;

  @IdRes
  public static final int cl_loginInfoBar_root = 0x7f09022c;

  @IdRes
  public static final int clear_btn = 0x7f090252;

  @IdRes
  public static final int clear_text = 0x7f090254;

  @IdRes
  public static final int clinic_pay_info_text = 0x7f090256;

  @IdRes
  public static final int clinic_title_text = 0x7f090257;

  @IdRes
  public static final int closeIV = 0x7f09025c;

  @IdRes
  public static final int close_camera_layout = 0x7f09025d;

  @IdRes
  public static final int close_image = 0x7f09025e;

  @IdRes
  public static final int close_img = 0x7f09025f;

  @IdRes
  public static final int comment_count_text = 0x7f090268;

  @IdRes
  public static final int commonNoDataView = 0x7f09026a;

  @IdRes
  public static final int commonSearchView = 0x7f09026b;

  @IdRes
  public static final int common_words_text = 0x7f090270;

  @IdRes
  public static final int condition_layout = 0x7f090274;

  @IdRes
  public static final int confirm = 0x7f090275;

  /**
   * Blank final, assigned 0x7f090276 in the static block, between confirm (0x7f090275) and
   * confirm_button (0x7f090279); a switch over confirm ids can list confirm and confirm_button as
   * cases but must test this one with if.
   */
  @IdRes
  public static final int confirmPerformButton;

  @IdRes
  public static final int confirm_button = 0x7f090279;

  @IdRes
  public static final int confirm_category_text = 0x7f09027a;

  @IdRes
  public static final int confirm_layout = 0x7f09027c;

  @IdRes
  public static final int confirm_picker_cancel = 0x7f09027d;

  @IdRes
  public static final int confirm_picker_ok = 0x7f09027e;

  @IdRes
  public static final int confirm_picker_title = 0x7f09027f;

  @IdRes
  public static final int confirm_text = 0x7f090281;

  @IdRes
  public static final int consultation_text = 0x7f090285;

  @IdRes
  public static final int contactCountText = 0x7f090286;

  @IdRes
  public static final int contactsLayout = 0x7f09028e;

  @IdRes
  public static final int contact_list_view = 0x7f090287;

  @IdRes
  public static final int contact_loading_frame = 0x7f090288;

  @IdRes
  public static final int contact_select_area = 0x7f090289;

  @IdRes
  public static final int contact_select_area_grid = 0x7f09028a;

  @IdRes
  public static final int contact_select_area_head = 0x7f09028b;

  @IdRes
  public static final int contact_select_area_image = 0x7f09028c;

  @IdRes
  public static final int contact_select_back = 0x7f09028d;

  @IdRes
  public static final int contacts_item_desc = 0x7f09028f;

  @IdRes
  public static final int contacts_item_head = 0x7f090290;

  @IdRes
  public static final int contacts_item_name = 0x7f090291;

  @IdRes
  public static final int contacts_item_name_layout = 0x7f090292;

  @IdRes
  public static final int contacts_item_time = 0x7f090293;

  @IdRes
  public static final int container = 0x7f090294;

  @IdRes
  public static final int content = 0x7f090295;

  /**
   * Blank final, assigned 0x7f090296 in the static block, between content (0x7f090295) and
   * contentPanel (0x7f090297); it is a different id from content_layout (0x7f09029e).
   */
  @IdRes
  public static final int contentLayout;

  @IdRes
  public static final int contentPanel = 0x7f090297;

  @IdRes
  public static final int content_item_layout = 0x7f09029d;

  /**
   * Inline 0x7f09029e; contentLayout, set in the static block, is 0x7f090296, so code and layouts
   * must use the same spelling to match a view.
   */
  @IdRes
  public static final int content_layout = 0x7f09029e;

  @IdRes
  public static final int content_text = 0x7f09029f;

  @IdRes
  public static final int content_textview = 0x7f0902a0;

  @IdRes
  public static final int content_title_text = 0x7f0902a1;

  @IdRes
  public static final int control_download_btn = 0x7f0902a5;

  @IdRes
  public static final int coordinator = 0x7f0902aa;

  /**
   * Blank final, assigned 0x7f0902ae in the static block, after coordinator (0x7f0902aa); its
   * value is fetched from the field each time another class reads it.
   */
  @IdRes
  public static final int costTextView;

  /**
   * Blank final, assigned 0x7f0902b6 in the static block; creatorTextView below follows at
   * 0x7f0902b7.
   */
  @IdRes
  public static final int createTimeTextView;

  /**
   * Blank final, assigned 0x7f0902b7 in the static block, before custom (0x7f0902c2); not usable
   * as a case label.
   */
  @IdRes
  public static final int creatorTextView;

  @IdRes
  public static final int custom = 0x7f0902c2;

  @IdRes
  public static final int customPanel = 0x7f0902c3;

  @IdRes
  public static final int custom_dialog_text_view = 0x7f0902c4;

  @IdRes
  public static final int custom_loading = 0x7f0902c5;

  @IdRes
  public static final int cut = 0x7f0902c8;

  @IdRes
  public static final int cv_crop_image = 0x7f0902c9;

  @IdRes
  public static final int data_close_img = 0x7f0902cd;

  @IdRes
  public static final int data_list = 0x7f0902ce;

  @IdRes
  public static final int data_title_view = 0x7f0902d0;

  @IdRes
  public static final int date_pick_fragment = 0x7f0902d3;

  @IdRes
  public static final int date_picker_actions = 0x7f0902d4;

  @IdRes
  public static final int date_select_layout = 0x7f0902d5;

  @IdRes
  public static final int date_text = 0x7f0902d7;

  @IdRes
  public static final int date_tip = 0x7f0902d8;

  @IdRes
  public static final int date_title_text = 0x7f0902d9;

  @IdRes
  public static final int day_pv = 0x7f0902db;

  @IdRes
  public static final int day_radio_group = 0x7f0902dc;

  @IdRes
  public static final int days = 0x7f0902df;

  @IdRes
  public static final int decor_content_parent = 0x7f0902e3;

  @IdRes
  public static final int default_activity_button = 0x7f0902e4;

  /**
   * Blank final, assigned 0x7f0902e5 in the static block, between default_activity_button
   * (0x7f0902e4) and delView (0x7f0902e6).
   */
  @IdRes
  public static final int delTextButton;

  @IdRes
  public static final int delView = 0x7f0902e6;

  @IdRes
  public static final int del_all_button = 0x7f0902e7;

  @IdRes
  public static final int del_button = 0x7f0902e8;

  @IdRes
  public static final int del_image = 0x7f0902e9;

  @IdRes
  public static final int del_img = 0x7f0902ea;

  @IdRes
  public static final int del_layout = 0x7f0902eb;

  @IdRes
  public static final int del_text = 0x7f0902ec;

  @IdRes
  public static final int delete_all_button = 0x7f0902ed;

  @IdRes
  public static final int delete_btn = 0x7f0902ee;

  /**
   * Blank final, assigned 0x7f0902f2 in the static block, one below dept_layout (0x7f0902f3); it
   * is not the same id as dept_text (0x7f0902f6).
   */
  @IdRes
  public static final int deptTextView;

  @IdRes
  public static final int dept_layout = 0x7f0902f3;

  @IdRes
  public static final int dept_name = 0x7f0902f4;

  @IdRes
  public static final int dept_name_text = 0x7f0902f5;

  @IdRes
  public static final int dept_text = 0x7f0902f6;

  @IdRes
  public static final int dept_value_text = 0x7f0902f8;

  @IdRes
  public static final int design_bottom_sheet = 0x7f0902fa;

  @IdRes
  public static final int design_menu_item_action_area = 0x7f0902fb;

  @IdRes
  public static final int design_menu_item_action_area_stub = 0x7f0902fc;

  @IdRes
  public static final int design_menu_item_text = 0x7f0902fd;

  @IdRes
  public static final int design_navigation_view = 0x7f0902fe;

  @IdRes
  public static final int details_back_img = 0x7f090300;

  @IdRes
  public static final int details_title_text = 0x7f090304;

  @IdRes
  public static final int diagnos_text = 0x7f090306;

  @IdRes
  public static final int diagnose_text = 0x7f090307;

  @IdRes
  public static final int diagnose_time_text = 0x7f090308;

  /**
   * Blank final, assigned 0x7f09030a in the static block, between diagnose_time_text (0x7f090308)
   * and diagnosis_indicator (0x7f09030b); distinct from diagnosis_text (0x7f09030c).
   */
  @IdRes
  public static final int diagnosisTextView;

  @IdRes
  public static final int diagnosis_indicator = 0x7f09030b;

  @IdRes
  public static final int diagnosis_text = 0x7f09030c;

  @IdRes
  public static final int diagnosis_viewpager = 0x7f09030d;

  @IdRes
  public static final int dialog_button = 0x7f09030f;

  @IdRes
  public static final int dialog_progress_load = 0x7f090310;

  @IdRes
  public static final int discussion_name = 0x7f090317;

  @IdRes
  public static final int dispensary_taglayout = 0x7f090319;

  @IdRes
  public static final int divider = 0x7f09031b;

  /**
   * dividerLine (0x7f09031c) and divider_line (0x7f09031f) are separate ids; findViewById with one
   * does not return a view declared with the other.
   */
  @IdRes
  public static final int dividerLine = 0x7f09031c;

  @IdRes
  public static final int divider_line = 0x7f09031f;

  @IdRes
  public static final int doc_name_text = 0x7f09032a;

  @IdRes
  public static final int doctor_advice_text = 0x7f090333;

  @IdRes
  public static final int doctor_name_text = 0x7f090336;

  @IdRes
  public static final int doctor_text = 0x7f090337;

  @IdRes
  public static final int downImg = 0x7f09033a;

  @IdRes
  public static final int downloadProgressBackground = 0x7f09033b;

  @IdRes
  public static final int downloadProgressForeground = 0x7f09033c;

  @IdRes
  public static final int downloadProgressText = 0x7f09033d;

  @IdRes
  public static final int download_info_progress = 0x7f09033e;

  @IdRes
  public static final int dropdown_menu = 0x7f090346;

  @IdRes
  public static final int drug_cabinet_text = 0x7f090347;

  @IdRes
  public static final int drug_count_text = 0x7f090348;

  @IdRes
  public static final int drug_list_layout = 0x7f090349;

  @IdRes
  public static final int drug_name_text = 0x7f09034a;

  @IdRes
  public static final int drug_switch_layout = 0x7f09034c;

  @IdRes
  public static final int drug_template_layout = 0x7f09034d;

  /**
   * Blank final, assigned 0x7f09034f in the static block; the five duration* blank finals that
   * start here take the consecutive values 0x7f09034f through 0x7f090353, after
   * drug_template_layout (0x7f09034d).
   */
  @IdRes
  public static final int durationEditText;

  /**
   * Blank final, assigned 0x7f090350 in the static block; read at run time like the other
   * duration* ids.
   */
  @IdRes
  public static final int durationLayout;

  /**
   * Blank final, assigned 0x7f090351 in the static block.
   */
  @IdRes
  public static final int durationLineView;

  /**
   * Blank final, assigned 0x7f090352 in the static block.
   */
  @IdRes
  public static final int durationTimeTextView;

  /**
   * Blank final, assigned 0x7f090353 in the static block, the last of the duration* run, before
   * easy_alert_dialog_edit_text (0x7f090359).
   */
  @IdRes
  public static final int durationUnitsTextView;

  @IdRes
  public static final int easy_alert_dialog_edit_text = 0x7f090359;

  @IdRes
  public static final int easy_alert_dialog_layout = 0x7f09035a;

  @IdRes
  public static final int easy_dialog_btn_divide_view = 0x7f09035b;

  @IdRes
  public static final int easy_dialog_list_view = 0x7f09035c;

  @IdRes
  public static final int easy_dialog_message_2 = 0x7f09035d;

  @IdRes
  public static final int easy_dialog_message_text_view = 0x7f09035e;

  @IdRes
  public static final int easy_dialog_negative_btn = 0x7f09035f;

  @IdRes
  public static final int easy_dialog_positive_btn = 0x7f090360;

  @IdRes
  public static final int easy_dialog_title_button = 0x7f090361;

  @IdRes
  public static final int easy_dialog_title_text_view = 0x7f090362;

  @IdRes
  public static final int easy_dialog_title_view = 0x7f090363;

  @IdRes
  public static final int easy_edit_dialog_root = 0x7f090364;

  @IdRes
  public static final int easy_progress_bar = 0x7f090365;

  @IdRes
  public static final int easy_progress_dialog_message = 0x7f090366;

  @IdRes
  public static final int editContentLayout = 0x7f090367;

  /**
   * Blank final, assigned 0x7f090369 in the static block, between editContentLayout (0x7f090367)
   * and editText (0x7f09036a).
   */
  @IdRes
  public static final int editTagTextView;

  /**
   * editText (0x7f09036a) and edit_text (0x7f09037c) are different ids; a view declared with one
   * is not found by the other.
   */
  @IdRes
  public static final int editText = 0x7f09036a;

  /**
   * Blank final, assigned 0x7f09036b in the static block, between editText (0x7f09036a) and
   * editTextMessage (0x7f09036c); unlike those two, it cannot be a switch case label.
   */
  @IdRes
  public static final int editTextButton;

  @IdRes
  public static final int editTextMessage = 0x7f09036c;

  @IdRes
  public static final int edit_layout = 0x7f09036f;

  @IdRes
  public static final int edit_limit = 0x7f090370;

  @IdRes
  public static final int edit_password = 0x7f090376;

  @IdRes
  public static final int edit_query = 0x7f090378;

  @IdRes
  public static final int edit_scheduling_text = 0x7f090379;

  @IdRes
  public static final int edit_start = 0x7f09037b;

  @IdRes
  public static final int edit_text = 0x7f09037c;

  @IdRes
  public static final int edit_text_length = 0x7f09037d;

  @IdRes
  public static final int edit_user_name = 0x7f09037e;

  /**
   * Blank final, assigned 0x7f090381 in the static block, after edit_user_name (0x7f09037e); the
   * only edit_* id here that is not a compile-time constant.
   */
  @IdRes
  public static final int edit_view;

  @IdRes
  public static final int emoj_tab_view = 0x7f09039f;

  @IdRes
  public static final int emoj_tab_view_container = 0x7f0903a0;

  @IdRes
  public static final int emojiLayout = 0x7f0903a1;

  @IdRes
  public static final int emoji_button = 0x7f0903a2;

  @IdRes
  public static final int emoticon_picker_view = 0x7f0903a3;

  @IdRes
  public static final int emptyBg = 0x7f0903a4;

  @IdRes
  public static final int enable_service_text = 0x7f0903a8;

  @IdRes
  public static final int end = 0x7f0903a9;

  @IdRes
  public static final int end_padder = 0x7f0903ad;

  @IdRes
  public static final int end_radio = 0x7f0903ae;

  @IdRes
  public static final int error_info_text = 0x7f0903b4;

  /**
   * Blank final, assigned 0x7f090400 in the static block; executionTimeTextView below is
   * 0x7f090401.
   */
  @IdRes
  public static final int executionDayTextView;

  /**
   * Blank final, assigned 0x7f090401 in the static block, before expand_activities_button
   * (0x7f090403).
   */
  @IdRes
  public static final int executionTimeTextView;

  @IdRes
  public static final int expand_activities_button = 0x7f090403;

  @IdRes
  public static final int expanded_menu = 0x7f090404;

  @IdRes
  public static final int fade = 0x7f09040b;

  @IdRes
  public static final int fast_choose_layout = 0x7f09040f;

  @IdRes
  public static final int fast_layout = 0x7f090410;

  @IdRes
  public static final int favo_count_text = 0x7f090414;

  @IdRes
  public static final int fee_text = 0x7f090417;

  @IdRes
  public static final int file_content_layout = 0x7f090426;

  @IdRes
  public static final int file_name_text = 0x7f090429;

  @IdRes
  public static final int file_processbar = 0x7f09042a;

  @IdRes
  public static final int fill = 0x7f09042b;

  @IdRes
  public static final int filled = 0x7f09042e;

  /**
   * Blank final, assigned 0x7f090434 in the static block, between filled (0x7f09042e) and
   * fit_center (0x7f090438).
   */
  @IdRes
  public static final int finishedTextView;

  @IdRes
  public static final int fit_center = 0x7f090438;

  @IdRes
  public static final int fit_end = 0x7f090439;

  @IdRes
  public static final int fit_start = 0x7f09043a;

  @IdRes
  public static final int fit_xy = 0x7f09043b;

  @IdRes
  public static final int five = 0x7f09043c;

  @IdRes
  public static final int fixed = 0x7f09043d;

  @IdRes
  public static final int fl_inner = 0x7f09043f;

  @IdRes
  public static final int flashLightIv = 0x7f090446;

  @IdRes
  public static final int flashLightLayout = 0x7f090447;

  @IdRes
  public static final int flashLightTv = 0x7f090448;

  @IdRes
  public static final int flow_layout = 0x7f09044f;

  @IdRes
  public static final int fm_robot_link = 0x7f090452;

  @IdRes
  public static final int footer_bar = 0x7f090455;

  @IdRes
  public static final int forever = 0x7f090456;

  @IdRes
  public static final int forgot_password_text = 0x7f090457;

  @IdRes
  public static final int four = 0x7f090459;

  @IdRes
  public static final int fpv = 0x7f09045b;

  @IdRes
  public static final int frameLayout = 0x7f09045d;

  @IdRes
  public static final int frameLayoutHead = 0x7f09045e;

  /**
   * Blank final, assigned 0x7f090465 in the static block, one below functionLayout (0x7f090466),
   * which is inline.
   */
  @IdRes
  public static final int functionIntroduceTextView;

  /**
   * Inline 0x7f090466; function_layout, set in the static block, is 0x7f09046c, so the camel-case
   * and underscore spellings name different views.
   */
  @IdRes
  public static final int functionLayout = 0x7f090466;

  /**
   * Blank final, assigned 0x7f090467 in the static block, one above functionLayout.
   */
  @IdRes
  public static final int functionNameTextView;

  /**
   * Blank final, assigned 0x7f09046a in the static block; with function_layout (0x7f09046c) and
   * function_name (0x7f09046d) it forms the underscore-named function ids, none of them
   * compile-time constants.
   */
  @IdRes
  public static final int function_image;

  /**
   * Blank final, assigned 0x7f09046c in the static block; not equal to functionLayout
   * (0x7f090466).
   */
  @IdRes
  public static final int function_layout;

  /**
   * Blank final, assigned 0x7f09046d in the static block, the highest of the function ids.
   */
  @IdRes
  public static final int function_name;

  @IdRes
  public static final int gender_icon_img = 0x7f090471;

  @IdRes
  public static final int ghost_view = 0x7f090475;

  @IdRes
  public static final int ghost_view_holder = 0x7f090476;

  @IdRes
  public static final int glide_custom_view_target_tag = 0x7f090479;

  @IdRes
  public static final int go_on_add_button = 0x7f09047a;

  @IdRes
  public static final int go_on_add_text = 0x7f09047b;

  @IdRes
  public static final int gone = 0x7f09047c;

  @IdRes
  public static final int goto_write_order_button = 0x7f090482;

  @IdRes
  public static final int gridview = 0x7f090488;

  @IdRes
  public static final int group_divider = 0x7f090489;

  @IdRes
  public static final int group_divider_line = 0x7f09048a;

  @IdRes
  public static final int group_name_text = 0x7f09048c;

  @IdRes
  public static final int guominshi_text = 0x7f090497;

  @IdRes
  public static final int hangup = 0x7f09049c;

  @IdRes
  public static final int hardware = 0x7f09049d;

  /**
   * Blank final, assigned 0x7f09049e in the static block, one below head_bg_layout (0x7f09049f);
   * it differs from head_layout (0x7f0904a4).
   */
  @IdRes
  public static final int headLayout;

  @IdRes
  public static final int head_bg_layout = 0x7f09049f;

  @IdRes
  public static final int head_img_layout_left = 0x7f0904a2;

  @IdRes
  public static final int head_img_layout_right = 0x7f0904a3;

  @IdRes
  public static final int head_layout = 0x7f0904a4;

  @IdRes
  public static final int head_recyclerview = 0x7f0904a5;

  @IdRes
  public static final int header = 0x7f0904a6;

  @IdRes
  public static final int header_container = 0x7f0904a7;

  @IdRes
  public static final int height = 0x7f0904aa;

  @IdRes
  public static final int history_mr_recyclerview = 0x7f0904af;

  @IdRes
  public static final int history_template_button = 0x7f0904b4;

  @IdRes
  public static final int history_visit_text = 0x7f0904b6;

  @IdRes
  public static final int hms_message_text = 0x7f0904b8;

  @IdRes
  public static final int hms_progress_bar = 0x7f0904b9;

  @IdRes
  public static final int hms_progress_text = 0x7f0904ba;

  @IdRes
  public static final int home = 0x7f0904bb;

  @IdRes
  public static final int home_appbar_layout = 0x7f0904be;

  @IdRes
  public static final int home_collapsing_layout = 0x7f0904bf;

  @IdRes
  public static final int hos_img = 0x7f0904cd;

  @IdRes
  public static final int hos_name_text = 0x7f0904d0;

  @IdRes
  public static final int hos_outp_visit_record_layout = 0x7f0904d1;

  @IdRes
  public static final int hour_12_has_second = 0x7f0904dd;

  @IdRes
  public static final int hour_12_no_second = 0x7f0904de;

  @IdRes
  public static final int hour_24_has_second = 0x7f0904df;

  @IdRes
  public static final int hour_24_no_second = 0x7f0904e0;

  @IdRes
  public static final int hour_pv = 0x7f0904e1;

  @IdRes
  public static final int hour_text = 0x7f0904e2;

  @IdRes
  public static final int icon = 0x7f0904e7;

  /**
   * Blank final, assigned 0x7f0904e8 in the static block, between icon (0x7f0904e7) and icon_group
   * (0x7f0904e9).
   */
  @IdRes
  public static final int iconLayout;

  @IdRes
  public static final int icon_group = 0x7f0904e9;

  @IdRes
  public static final int id_card_text = 0x7f0904ed;

  @IdRes
  public static final int idcard_title_text = 0x7f0904ef;

  @IdRes
  public static final int identify_text = 0x7f0904f0;

  @IdRes
  public static final int identity_container = 0x7f0904f1;

  @IdRes
  public static final int ignore_text = 0x7f0904f5;

  @IdRes
  public static final int image = 0x7f0904f7;

  @IdRes
  public static final int imageView = 0x7f0904f9;

  @IdRes
  public static final int imageViewAdmin = 0x7f0904fa;

  @IdRes
  public static final int imageViewDeleteTag = 0x7f0904fc;

  @IdRes
  public static final int imageViewHeader = 0x7f0904fd;

  @IdRes
  public static final int imageViewOwner = 0x7f0904fe;

  @IdRes
  public static final int image_back = 0x7f0904ff;

  @IdRes
  public static final int image_head_layout = 0x7f090504;

  @IdRes
  public static final int img = 0x7f09050d;

  @IdRes
  public static final int imgEmoji = 0x7f09050f;

  @IdRes
  public static final int imgSelect = 0x7f090510;

  @IdRes
  public static final int img_back = 0x7f090518;

  @IdRes
  public static final int img_close = 0x7f090523;

  @IdRes
  public static final int img_del = 0x7f090527;

  @IdRes
  public static final int img_details = 0x7f090529;

  @IdRes
  public static final int img_head = 0x7f090531;

  @IdRes
  public static final int img_hit_letter = 0x7f090532;

  @IdRes
  public static final int img_limit_add = 0x7f090569;

  @IdRes
  public static final int img_limit_min = 0x7f09056a;

  @IdRes
  public static final int img_msg_status = 0x7f09056e;

  @IdRes
  public static final int img_select_share = 0x7f09058c;

  @IdRes
  public static final int img_start_add = 0x7f090591;

  @IdRes
  public static final int img_start_min = 0x7f090592;

  @IdRes
  public static final int img_teamName = 0x7f090594;

  @IdRes
  public static final int img_user = 0x7f09059d;

  @IdRes
  public static final int img_viewpager = 0x7f09059e;

  @IdRes
  public static final int img_week_check = 0x7f0905a1;

  @IdRes
  public static final int immersion_fits_layout_overlap = 0x7f0905a2;

  @IdRes
  public static final int immersion_navigation_bar_view = 0x7f0905a3;

  @IdRes
  public static final int immersion_status_bar_view = 0x7f0905a4;

  @IdRes
  public static final int import_template_text = 0x7f0905a5;

  @IdRes
  public static final int indicatorInside = 0x7f0905ac;

  @IdRes
  public static final int indicator_container = 0x7f0905ad;

  @IdRes
  public static final int indicator_layout = 0x7f0905ae;

  @IdRes
  public static final int info = 0x7f0905af;

  @IdRes
  public static final int inside_loading_view = 0x7f0905b7;

  @IdRes
  public static final int invalid_team_text = 0x7f0905bb;

  @IdRes
  public static final int invalid_team_tip = 0x7f0905bc;

  @IdRes
  public static final int invisible = 0x7f0905bd;

  @IdRes
  public static final int invitor = 0x7f0905be;

  @IdRes
  public static final int invitor_container = 0x7f0905bf;

  @IdRes
  public static final int invitor_info = 0x7f0905c0;

  @IdRes
  public static final int italic = 0x7f0905c4;

  @IdRes
  public static final int item_detail = 0x7f0905c8;

  @IdRes
  public static final int item_key_text = 0x7f0905cc;

  @IdRes
  public static final int item_layout = 0x7f0905cd;

  @IdRes
  public static final int item_name_text = 0x7f0905cf;

  @IdRes
  public static final int item_title = 0x7f0905d2;

  @IdRes
  public static final int item_touch_helper_previous_elevation = 0x7f0905d4;

  @IdRes
  public static final int item_value_text = 0x7f0905dc;

  @IdRes
  public static final int ivArrow = 0x7f0905dd;

  @IdRes
  public static final int ivSuccess = 0x7f0905de;

  @IdRes
  public static final int iv_accept = 0x7f0905df;

  @IdRes
  public static final int iv_audio_control = 0x7f0905e4;

  @IdRes
  public static final int iv_call_user = 0x7f0905e7;

  @IdRes
  public static final int iv_camera_switch = 0x7f0905e9;

  @IdRes
  public static final int iv_cancel = 0x7f0905ea;

  @IdRes
  public static final int iv_close = 0x7f0905eb;

  @IdRes
  public static final int iv_cover = 0x7f0905ec;

  @IdRes
  public static final int iv_hangup = 0x7f0905f2;

  @IdRes
  public static final int iv_lightOn = 0x7f0905fc;

  @IdRes
  public static final int iv_reject = 0x7f09060f;

  @IdRes
  public static final int iv_right = 0x7f090610;

  @IdRes
  public static final int iv_scan = 0x7f090611;

  @IdRes
  public static final int iv_switchCamera = 0x7f090622;

  @IdRes
  public static final int iv_switch_patient = 0x7f090623;

  @IdRes
  public static final int iv_thumb = 0x7f090624;

  @IdRes
  public static final int iv_type_change = 0x7f090627;

  @IdRes
  public static final int iv_video_control = 0x7f090628;

  @IdRes
  public static final int iv_voice_control = 0x7f090629;

  @IdRes
  public static final int jiwangshi_text = 0x7f09062f;

  @IdRes
  public static final int lab_code_text = 0x7f090638;

  @IdRes
  public static final int lab_item_name_text = 0x7f090639;

  @IdRes
  public static final int labeled = 0x7f09063d;

  @IdRes
  public static final int largeLabel = 0x7f09063f;

  @IdRes
  public static final int last_contact_time_text = 0x7f090640;

  /**
   * Blank final, assigned 0x7f090645 in the static block, below layoutDownload (0x7f090647);
   * callers read it from the field at run time.
   */
  @IdRes
  public static final int layout;

  @IdRes
  public static final int layoutDownload = 0x7f090647;

  @IdRes
  public static final int layoutPlayAudio = 0x7f090648;

  @IdRes
  public static final int layout_back = 0x7f09064d;

  @IdRes
  public static final int layout_clear = 0x7f09064f;

  @IdRes
  public static final int layout_dismiss = 0x7f090650;

  @IdRes
  public static final int layout_doNot = 0x7f090651;

  @IdRes
  public static final int layout_exit = 0x7f090652;

  @IdRes
  public static final int layout_guahao = 0x7f090653;

  @IdRes
  public static final int layout_haoyuan = 0x7f090655;

  @IdRes
  public static final int layout_hb = 0x7f090656;

  @IdRes
  public static final int layout_member = 0x7f09065b;

  @IdRes
  public static final int layout_name = 0x7f09065e;

  @IdRes
  public static final int layout_popup_add = 0x7f090662;

  @IdRes
  public static final int layout_price = 0x7f090663;

  @IdRes
  public static final int layout_record = 0x7f090664;

  @IdRes
  public static final int layout_registed = 0x7f090665;

  @IdRes
  public static final int layout_scr_bottom = 0x7f090666;

  @IdRes
  public static final int layout_selectdate = 0x7f090667;

  @IdRes
  public static final int layout_setTop = 0x7f090668;

  @IdRes
  public static final int layout_start = 0x7f09066a;

  @IdRes
  public static final int layout_time = 0x7f09066d;

  @IdRes
  public static final int layout_timeBtw = 0x7f09066e;

  @IdRes
  public static final int lblVideoFileInfo = 0x7f090671;

  @IdRes
  public static final int lblVideoTimes = 0x7f090672;

  @IdRes
  public static final int left = 0x7f09067a;

  @IdRes
  public static final int left_blank_view = 0x7f09067c;

  @IdRes
  public static final int left_reply_count_text = 0x7f09067f;

  @IdRes
  public static final int left_text = 0x7f090681;

  @IdRes
  public static final int left_time_text = 0x7f090682;

  @IdRes
  public static final int limit_info_text = 0x7f090687;

  @IdRes
  public static final int limit_time_text = 0x7f090689;

  @IdRes
  public static final int limit_view = 0x7f09068a;

  @IdRes
  public static final int line = 0x7f09068b;

  @IdRes
  public static final int line1 = 0x7f09068c;

  @IdRes
  public static final int line3 = 0x7f09068e;

  @IdRes
  public static final int listItemLayout = 0x7f09069a;

  @IdRes
  public static final int listMode = 0x7f09069b;

  @IdRes
  public static final int listView = 0x7f09069c;

  @IdRes
  public static final int list_item = 0x7f09069d;

  @IdRes
  public static final int liv_index = 0x7f09069e;

  @IdRes
  public static final int ll_menstrual_history = 0x7f090778;

  @IdRes
  public static final int ll_switch_patient = 0x7f0907e9;

  @IdRes
  public static final int lly_accept = 0x7f090805;

  @IdRes
  public static final int lly_cancel = 0x7f090806;

  @IdRes
  public static final int lly_dialog_operation = 0x7f090807;

  @IdRes
  public static final int lly_invited_operation = 0x7f090808;

  @IdRes
  public static final int lly_reject = 0x7f090809;

  @IdRes
  public static final int load_layout = 0x7f09080a;

  @IdRes
  public static final int load_more_load_end_view = 0x7f09080b;

  @IdRes
  public static final int load_more_load_fail_view = 0x7f09080c;

  @IdRes
  public static final int load_more_loading_view = 0x7f09080d;

  @IdRes
  public static final int loading_image = 0x7f09080e;

  @IdRes
  public static final int loading_layout = 0x7f09080f;

  @IdRes
  public static final int loading_progress = 0x7f090810;

  @IdRes
  public static final int loading_text = 0x7f090811;

  @IdRes
  public static final int loading_tv_message = 0x7f090812;

  @IdRes
  public static final int loading_view = 0x7f090813;

  @IdRes
  public static final int local_video_layout = 0x7f090815;

  @IdRes
  public static final int local_video_view = 0x7f090816;

  @IdRes
  public static final int lock_img = 0x7f090817;

  @IdRes
  public static final int look_clinic_patient_text = 0x7f09081e;

  @IdRes
  public static final int look_details_text = 0x7f09081f;

  @IdRes
  public static final int look_img = 0x7f090820;

  @IdRes
  public static final int lottie_layer_name = 0x7f090822;

  @IdRes
  public static final int mRecyclerView = 0x7f09083c;

  @IdRes
  public static final int mail_view_content_layout = 0x7f090843;

  /**
   * Blank final, assigned 0x7f090844 in the static block, between mail_view_content_layout
   * (0x7f090843) and manbing_text (0x7f090845).
   */
  @IdRes
  public static final int managerGroupDocTextView;

  @IdRes
  public static final int manbing_text = 0x7f090845;

  @IdRes
  public static final int mark_view = 0x7f090849;

  @IdRes
  public static final int marriage_history_text = 0x7f09084a;

  @IdRes
  public static final int mask = 0x7f09084b;

  @IdRes
  public static final int mask_item = 0x7f09084c;

  @IdRes
  public static final int masked = 0x7f09084d;

  @IdRes
  public static final int matrix = 0x7f090861;

  @IdRes
  public static final int media_actions = 0x7f090867;

  @IdRes
  public static final int media_image = 0x7f090868;

  @IdRes
  public static final int medical_record_text = 0x7f09086a;

  @IdRes
  public static final int member_list = 0x7f09086d;

  @IdRes
  public static final int menu_button = 0x7f090873;

  @IdRes
  public static final int menu_button_click_layout = 0x7f090874;

  @IdRes
  public static final int menu_dialog_items_root = 0x7f090875;

  @IdRes
  public static final int menu_select_icon = 0x7f090877;

  @IdRes
  public static final int message = 0x7f090878;

  @IdRes
  public static final int messageActivityBottomLayout = 0x7f090879;

  @IdRes
  public static final int messageActivityLayout = 0x7f09087a;

  /**
   * Blank final, assigned 0x7f09087b in the static block, between messageActivityLayout
   * (0x7f09087a) and messageListView (0x7f09087c); those two are inline, so only they can be case
   * labels.
   */
  @IdRes
  public static final int messageLayout;

  @IdRes
  public static final int messageListView = 0x7f09087c;

  /**
   * Blank final, assigned 0x7f09087d in the static block, one above messageListView.
   */
  @IdRes
  public static final int messageTextView;

  /**
   * Blank final, assigned 0x7f09087e in the static block, before message_activity_background
   * (0x7f09087f).
   */
  @IdRes
  public static final int messageTimeTextView;

  @IdRes
  public static final int message_activity_background = 0x7f09087f;

  @IdRes
  public static final int message_activity_list_view_container = 0x7f090880;

  @IdRes
  public static final int message_fragment_container = 0x7f090881;

  @IdRes
  public static final int message_item_alert = 0x7f090882;

  @IdRes
  public static final int message_item_audio_container = 0x7f090883;

  @IdRes
  public static final int message_item_audio_duration = 0x7f090884;

  @IdRes
  public static final int message_item_audio_playing_animation = 0x7f090885;

  @IdRes
  public static final int message_item_audio_unread_indicator = 0x7f090886;

  @IdRes
  public static final int message_item_avchat_content = 0x7f090887;

  @IdRes
  public static final int message_item_avchat_state = 0x7f090888;

  @IdRes
  public static final int message_item_avchat_type_img = 0x7f090889;

  @IdRes
  public static final int message_item_body = 0x7f09088a;

  @IdRes
  public static final int message_item_content = 0x7f09088b;

  @IdRes
  public static final int message_item_location_address = 0x7f09088c;

  @IdRes
  public static final int message_item_location_image = 0x7f09088d;

  @IdRes
  public static final int message_item_multi_check_box = 0x7f09088e;

  @IdRes
  public static final int message_item_name_icon = 0x7f09088f;

  @IdRes
  public static final int message_item_name_layout = 0x7f090890;

  @IdRes
  public static final int message_item_name_layout_right = 0x7f090891;

  @IdRes
  public static final int message_item_nickname = 0x7f090892;

  @IdRes
  public static final int message_item_nickname_right = 0x7f090893;

  @IdRes
  public static final int message_item_notification_label = 0x7f090894;

  @IdRes
  public static final int message_item_one_level_layout = 0x7f090895;

  @IdRes
  public static final int message_item_portrait_left = 0x7f090896;

  @IdRes
  public static final int message_item_portrait_right = 0x7f090897;

  @IdRes
  public static final int message_item_progress = 0x7f090898;

  @IdRes
  public static final int message_item_thumb_progress_bar = 0x7f090899;

  @IdRes
  public static final int message_item_thumb_progress_cover = 0x7f09089a;

  @IdRes
  public static final int message_item_thumb_progress_text = 0x7f09089b;

  @IdRes
  public static final int message_item_thumb_thumbnail = 0x7f09089c;

  @IdRes
  public static final int message_item_time = 0x7f09089d;

  @IdRes
  public static final int message_item_unsupport_container = 0x7f09089e;

  @IdRes
  public static final int message_item_unsupport_desc = 0x7f09089f;

  @IdRes
  public static final int message_item_unsupport_image = 0x7f0908a0;

  @IdRes
  public static final int message_item_unsupport_title = 0x7f0908a1;

  @IdRes
  public static final int message_item_video_play = 0x7f0908a2;

  @IdRes
  public static final int message_text = 0x7f0908a3;

  @IdRes
  public static final int messages_list_layout = 0x7f0908a4;

  @IdRes
  public static final int mini = 0x7f0908ac;

  @IdRes
  public static final int minute_pv = 0x7f0908ad;

  @IdRes
  public static final int minute_text = 0x7f0908ae;

  @IdRes
  public static final int mo_ywx_module_id_header_contain = 0x7f0908af;

  @IdRes
  public static final int mo_ywx_module_id_header_contain_layout = 0x7f0908b0;

  @IdRes
  public static final int mo_ywx_module_id_header_iv_back = 0x7f0908b1;

  @IdRes
  public static final int mo_ywx_module_id_header_tv_title = 0x7f0908b2;

  @IdRes
  public static final int mo_ywx_module_id_ll_issue = 0x7f0908b3;

  @IdRes
  public static final int mo_ywx_module_id_tv_name = 0x7f0908b4;

  @IdRes
  public static final int mo_ywx_module_id_tv_sex = 0x7f0908b5;

  @IdRes
  public static final int mo_ywx_module_id_tv_time_end = 0x7f0908b6;

  @IdRes
  public static final int mo_ywx_module_id_tv_time_start = 0x7f0908b7;

  @IdRes
  public static final int mo_ywx_module_id_tv_type = 0x7f0908b8;

  @IdRes
  public static final int mo_ywx_module_id_tv_unit = 0x7f0908b9;

  @IdRes
  public static final int modify_order_text = 0x7f0908bb;

  @IdRes
  public static final int modify_text = 0x7f0908bc;

  @IdRes
  public static final int month_day = 0x7f0908bf;

  @IdRes
  public static final int month_grid = 0x7f0908c0;

  @IdRes
  public static final int month_navigation_bar = 0x7f0908c2;

  @IdRes
  public static final int month_navigation_fragment_toggle = 0x7f0908c3;

  @IdRes
  public static final int month_navigation_next = 0x7f0908c4;

  @IdRes
  public static final int month_navigation_previous = 0x7f0908c5;

  @IdRes
  public static final int month_pv = 0x7f0908c6;

  @IdRes
  public static final int month_title = 0x7f0908c7;

  /**
   * Blank final, assigned 0x7f0908c8 in the static block; moreVisitTextView follows at 0x7f0908c9,
   * and more_img (0x7f0908cc) is a separate inline id.
   */
  @IdRes
  public static final int moreImageView;

  /**
   * Blank final, assigned 0x7f0908c9 in the static block.
   */
  @IdRes
  public static final int moreVisitTextView;

  @IdRes
  public static final int more_img = 0x7f0908cc;

  @IdRes
  public static final int more_info_layout = 0x7f0908cd;

  @IdRes
  public static final int mr_baseinfo_layout = 0x7f0908d0;

  @IdRes
  public static final int mr_content_layout = 0x7f0908d1;

  @IdRes
  public static final int mr_doc_text = 0x7f0908d2;

  @IdRes
  public static final int mr_edit_time_text = 0x7f0908d3;

  @IdRes
  public static final int mr_function_layout = 0x7f0908d4;

  @IdRes
  public static final int mr_function_parent_layout = 0x7f0908d5;

  @IdRes
  public static final int mr_history_text = 0x7f0908d6;

  @IdRes
  public static final int mr_info_text = 0x7f0908d7;

  @IdRes
  public static final int mr_loadview = 0x7f0908d8;

  @IdRes
  public static final int mr_margin_layout = 0x7f0908d9;

  @IdRes
  public static final int mr_notice_text = 0x7f0908da;

  @IdRes
  public static final int mr_status_text = 0x7f0908db;

  @IdRes
  public static final int msg_progressBar = 0x7f0908de;

  @IdRes
  public static final int msg_title_text = 0x7f0908df;

  @IdRes
  public static final int mtrl_calendar_day_selector_frame = 0x7f0908e1;

  @IdRes
  public static final int mtrl_calendar_days_of_week = 0x7f0908e2;

  @IdRes
  public static final int mtrl_calendar_frame = 0x7f0908e3;

  @IdRes
  public static final int mtrl_calendar_main_pane = 0x7f0908e4;

  @IdRes
  public static final int mtrl_calendar_months = 0x7f0908e5;

  @IdRes
  public static final int mtrl_calendar_selection_frame = 0x7f0908e6;

  @IdRes
  public static final int mtrl_calendar_text_input_frame = 0x7f0908e7;

  @IdRes
  public static final int mtrl_calendar_year_selector_frame = 0x7f0908e8;

  @IdRes
  public static final int mtrl_card_checked_layer_id = 0x7f0908e9;

  @IdRes
  public static final int mtrl_child_content_container = 0x7f0908ea;

  @IdRes
  public static final int mtrl_internal_children_alpha_tag = 0x7f0908eb;

  @IdRes
  public static final int mtrl_picker_fullscreen = 0x7f0908ed;

  @IdRes
  public static final int mtrl_picker_header = 0x7f0908ee;

  @IdRes
  public static final int mtrl_picker_header_selection_text = 0x7f0908ef;

  @IdRes
  public static final int mtrl_picker_header_title_and_selection = 0x7f0908f0;

  @IdRes
  public static final int mtrl_picker_header_toggle = 0x7f0908f1;

  @IdRes
  public static final int mtrl_picker_text_input_date = 0x7f0908f2;

  @IdRes
  public static final int mtrl_picker_text_input_range_end = 0x7f0908f3;

  @IdRes
  public static final int mtrl_picker_text_input_range_start = 0x7f0908f4;

  @IdRes
  public static final int mtrl_picker_title_text = 0x7f0908f5;

  @IdRes
  public static final int multiply = 0x7f0908f8;

  @IdRes
  public static final int must_img = 0x7f0908f9;

  /**
   * Blank final, assigned 0x7f090903 in the static block; not the same id as name_textview
   * (0x7f090909), so the two spellings are not interchangeable.
   */
  @IdRes
  public static final int nameTextView;

  /**
   * Blank final, assigned 0x7f090904 in the static block, one below name_imageview (0x7f090905).
   */
  @IdRes
  public static final int nameValueEditText;

  @IdRes
  public static final int name_imageview = 0x7f090905;

  @IdRes
  public static final int name_index_text = 0x7f090906;

  @IdRes
  public static final int name_layout = 0x7f090907;

  /**
   * Inline 0x7f090909, distinct from the blank final nameTextView (0x7f090903).
   */
  @IdRes
  public static final int name_textview = 0x7f090909;

  @IdRes
  public static final int navigation_header_container = 0x7f09090a;

  @IdRes
  public static final int neteast_status_layout = 0x7f09090c;

  @IdRes
  public static final int newMsgScrollView = 0x7f090913;

  @IdRes
  public static final int newMsgText = 0x7f090914;

  @IdRes
  public static final int new_message_tip_head_image_view = 0x7f090915;

  @IdRes
  public static final int new_message_tip_layout = 0x7f090916;

  @IdRes
  public static final int new_message_tip_text_view = 0x7f090917;

  @IdRes
  public static final int nick_name_text = 0x7f09091a;

  @IdRes
  public static final int nickname_container = 0x7f09091b;

  @IdRes
  public static final int nim_message_item_text_body = 0x7f09091c;

  /**
   * Inline 0x7f09091d; no_content_layout (0x7f090924, set in the static block) and
   * base_no_content_layout (0x7f0900f8) are separate ids.
   */
  @IdRes
  public static final int noContentLayout = 0x7f09091d;

  @IdRes
  public static final int noDataTextView = 0x7f09091e;

  /**
   * Blank final, assigned 0x7f09091f in the static block, one above noDataTextView (0x7f09091e)
   * and unrelated in value to commonNoDataView (0x7f09026a).
   */
  @IdRes
  public static final int noDataView;

  /**
   * Blank final, assigned 0x7f090921 in the static block; noTagTextView below is 0x7f090922.
   */
  @IdRes
  public static final int noTagNoticeTextView;

  /**
   * Blank final, assigned 0x7f090922 in the static block, just below no_button (0x7f090923).
   */
  @IdRes
  public static final int noTagTextView;

  @IdRes
  public static final int no_button = 0x7f090923;

  /**
   * Blank final, assigned 0x7f090924 in the static block; it differs from noContentLayout
   * (0x7f09091d), so findViewById with one will not return a view tagged with the other.
   */
  @IdRes
  public static final int no_content_layout;

  @IdRes
  public static final int no_img_layout = 0x7f090926;

  @IdRes
  public static final int no_template_text = 0x7f090927;

  @IdRes
  public static final int no_visit_history_text = 0x7f090928;

  @IdRes
  public static final int none = 0x7f09092b;

  @IdRes
  public static final int normal = 0x7f09092c;

  /**
   * Blank final, assigned 0x7f090931 in the static block; notice_text (0x7f090938) is a different
   * inline id.
   */
  @IdRes
  public static final int noticeText;

  @IdRes
  public static final int notice_info_text = 0x7f090934;

  @IdRes
  public static final int notice_layout = 0x7f090935;

  @IdRes
  public static final int notice_message_text = 0x7f090936;

  /**
   * Inline 0x7f090938, distinct from noticeText (0x7f090931).
   */
  @IdRes
  public static final int notice_text = 0x7f090938;

  @IdRes
  public static final int notification_background = 0x7f090939;

  @IdRes
  public static final int notification_main_column = 0x7f09093a;

  @IdRes
  public static final int notification_main_column_container = 0x7f09093b;

  @IdRes
  public static final int numIndicator = 0x7f090940;

  @IdRes
  public static final int numIndicatorInside = 0x7f090941;

  @IdRes
  public static final int number_edit = 0x7f090943;

  @IdRes
  public static final int off = 0x7f09094f;

  @IdRes
  public static final int oldMessageTextView = 0x7f090950;

  @IdRes
  public static final int on = 0x7f090951;

  @IdRes
  public static final int one = 0x7f090953;

  @IdRes
  public static final int online_state_text = 0x7f090955;

  /**
   * Blank final, assigned 0x7f090956 in the static block, one below operate_img (0x7f090957).
   */
  @IdRes
  public static final int operateLayout;

  @IdRes
  public static final int operate_img = 0x7f090957;

  @IdRes
  public static final int operator_layout = 0x7f09095f;

  @IdRes
  public static final int order_status_text = 0x7f090966;

  @IdRes
  public static final int order_text = 0x7f090967;

  @IdRes
  public static final int order_type_text = 0x7f090969;

  @IdRes
  public static final int origin_radio = 0x7f09096b;

  @IdRes
  public static final int outline = 0x7f09096f;

  @IdRes
  public static final int packageLayout = 0x7f090972;

  /**
   * Blank final, assigned 0x7f090973 in the static block, between packageLayout (0x7f090972) and
   * packed (0x7f090974).
   */
  @IdRes
  public static final int packageNameTextView;

  @IdRes
  public static final int packed = 0x7f090974;

  @IdRes
  public static final int parallax = 0x7f090979;

  @IdRes
  public static final int parent = 0x7f09097a;

  @IdRes
  public static final int parentLayout = 0x7f09097b;

  @IdRes
  public static final int parentPanel = 0x7f09097c;

  @IdRes
  public static final int parent_checkbox = 0x7f09097e;

  @IdRes
  public static final int parent_framelayout = 0x7f090981;

  @IdRes
  public static final int parent_layout = 0x7f090982;

  @IdRes
  public static final int parent_matrix = 0x7f090983;

  @IdRes
  public static final int parent_view = 0x7f090986;

  @IdRes
  public static final int part_statistics_container = 0x7f090987;

  @IdRes
  public static final int password_edit = 0x7f090988;

  @IdRes
  public static final int password_layout = 0x7f090989;

  @IdRes
  public static final int password_text = 0x7f09098a;

  @IdRes
  public static final int password_toggle = 0x7f09098b;

  /**
   * Blank final, assigned 0x7f09098c in the static block; the three pat* blank finals starting
   * here run 0x7f09098c to 0x7f09098e, before pat_age_info_text (0x7f09098f).
   */
  @IdRes
  public static final int patBaseInfoTextView;

  /**
   * Blank final, assigned 0x7f09098d in the static block; not the same as pat_name_text
   * (0x7f090995) or patNameTextView.
   */
  @IdRes
  public static final int patNameText;

  /**
   * Blank final, assigned 0x7f09098e in the static block.
   */
  @IdRes
  public static final int patNameTextView;

  @IdRes
  public static final int pat_age_info_text = 0x7f09098f;

  @IdRes
  public static final int pat_id_text = 0x7f090991;

  @IdRes
  public static final int pat_img = 0x7f090992;

  @IdRes
  public static final int pat_img_layout = 0x7f090993;

  @IdRes
  public static final int pat_into_text = 0x7f090994;

  /**
   * Inline 0x7f090995; patNameText (0x7f09098d) and patNameTextView (0x7f09098e) are separate ids.
   */
  @IdRes
  public static final int pat_name_text = 0x7f090995;

  @IdRes
  public static final int pat_profile_img = 0x7f090996;

  @IdRes
  public static final int pat_xing_text = 0x7f090997;

  /**
   * Blank final, assigned 0x7f09099a in the static block; the three patient* blank finals run
   * 0x7f09099a to 0x7f09099c, just below patientLayout (0x7f09099d).
   */
  @IdRes
  public static final int patientFunRecyclerView;

  /**
   * Blank final, assigned 0x7f09099b in the static block.
   */
  @IdRes
  public static final int patientHeadImageView;

  /**
   * Blank final, assigned 0x7f09099c in the static block; patient_id_text (0x7f0909b0) is a
   * separate inline id.
   */
  @IdRes
  public static final int patientIdTextView;

  @IdRes
  public static final int patientLayout = 0x7f09099d;

  @IdRes
  public static final int patient_age_text = 0x7f0909a0;

  @IdRes
  public static final int patient_id_layout = 0x7f0909af;

  @IdRes
  public static final int patient_id_text = 0x7f0909b0;

  @IdRes
  public static final int patient_img = 0x7f0909b3;

  @IdRes
  public static final int patient_info_text = 0x7f0909b5;

  @IdRes
  public static final int pb_loading = 0x7f0909c8;

  @IdRes
  public static final int percent = 0x7f0909d6;

  /**
   * Blank final, assigned 0x7f0909d7 in the static block, between percent (0x7f0909d6) and
   * permission_image (0x7f0909d8).
   */
  @IdRes
  public static final int percentTextView;

  @IdRes
  public static final int permission_image = 0x7f0909d8;

  @IdRes
  public static final int permission_text = 0x7f0909d9;

  /**
   * Blank final, assigned 0x7f0909dc in the static block; phone_text (0x7f0909e0) is a different
   * id.
   */
  @IdRes
  public static final int phoneTextView;

  /**
   * Blank final, assigned 0x7f0909dd in the static block.
   */
  @IdRes
  public static final int phoneTfuLayout;

  /**
   * Blank final, assigned 0x7f0909de in the static block, below phone_text (0x7f0909e0).
   */
  @IdRes
  public static final int phoneTfuRecyclerView;

  @IdRes
  public static final int phone_text = 0x7f0909e0;

  @IdRes
  public static final int photo_recyclerview = 0x7f0909e1;

  @IdRes
  public static final int photoview = 0x7f0909e3;

  @IdRes
  public static final int picker_image_folder_listView = 0x7f0909e4;

  @IdRes
  public static final int picker_image_folder_loading = 0x7f0909e5;

  @IdRes
  public static final int picker_image_folder_loading_empty = 0x7f0909e6;

  @IdRes
  public static final int picker_image_folder_loading_tips = 0x7f0909e7;

  @IdRes
  public static final int picker_image_preview_photos_select = 0x7f0909e8;

  @IdRes
  public static final int picker_images_gridview = 0x7f0909e9;

  @IdRes
  public static final int picker_photo_grid_item_img = 0x7f0909ea;

  @IdRes
  public static final int picker_photo_grid_item_select = 0x7f0909eb;

  @IdRes
  public static final int picker_photo_grid_item_select_hotpot = 0x7f0909ec;

  @IdRes
  public static final int picker_photofolder_cover = 0x7f0909ed;

  @IdRes
  public static final int picker_photofolder_info = 0x7f0909ee;

  @IdRes
  public static final int picker_photofolder_num = 0x7f0909ef;

  @IdRes
  public static final int pin = 0x7f090a10;

  @IdRes
  public static final int placeholder = 0x7f090a1c;

  /**
   * Blank final, assigned 0x7f090a1d in the static block, just above placeholder (0x7f090a1c); the
   * six plan* blank finals take 0x7f090a1d through 0x7f090a22 in declaration order.
   */
  @IdRes
  public static final int planDetailsButton;

  /**
   * Blank final, assigned 0x7f090a1e in the static block.
   */
  @IdRes
  public static final int planLayout;

  /**
   * Blank final, assigned 0x7f090a1f in the static block.
   */
  @IdRes
  public static final int planNameTextView;

  /**
   * Blank final, assigned 0x7f090a20 in the static block.
   */
  @IdRes
  public static final int planParentView;

  /**
   * Blank final, assigned 0x7f090a21 in the static block.
   */
  @IdRes
  public static final int planRecyclerView;

  /**
   * Blank final, assigned 0x7f090a22 in the static block, before plan_time_calender (0x7f090a25),
   * which is inline.
   */
  @IdRes
  public static final int planStatusTextView;

  @IdRes
  public static final int plan_time_calender = 0x7f090a25;

  @IdRes
  public static final int plan_time_recycler_content = 0x7f090a26;

  @IdRes
  public static final int plan_time_txt_month = 0x7f090a27;

  @IdRes
  public static final int plan_time_txt_start = 0x7f090a28;

  @IdRes
  public static final int plan_time_txt_stop = 0x7f090a29;

  @IdRes
  public static final int play_image = 0x7f090a2a;

  @IdRes
  public static final int pop_header_title = 0x7f090a2b;

  @IdRes
  public static final int popmenu_listview = 0x7f090a2c;

  @IdRes
  public static final int popup_layout = 0x7f090a2d;

  @IdRes
  public static final int popup_menu_icon = 0x7f090a2e;

  @IdRes
  public static final int popup_menu_title = 0x7f090a2f;

  @IdRes
  public static final int portrait_panel = 0x7f090a30;

  @IdRes
  public static final int preinquiry_layout = 0x7f090a35;

  @IdRes
  public static final int preinquiry_line_layout = 0x7f090a36;

  @IdRes
  public static final int preview_view = 0x7f090a39;

  /**
   * Blank final, assigned 0x7f090a3a in the static block, one below process_pass_text
   * (0x7f090a3b).
   */
  @IdRes
  public static final int processBar;

  @IdRes
  public static final int process_pass_text = 0x7f090a3b;

  @IdRes
  public static final int process_reject_text = 0x7f090a3c;

  @IdRes
  public static final int process_text = 0x7f090a3d;

  @IdRes
  public static final int profile_img_layout = 0x7f090a41;

  @IdRes
  public static final int profile_imgview = 0x7f090a42;

  @IdRes
  public static final int progress = 0x7f090a44;

  @IdRes
  public static final int progressView = 0x7f090a45;

  @IdRes
  public static final int progress_circular = 0x7f090a46;

  @IdRes
  public static final int progress_horizontal = 0x7f090a47;

  @IdRes
  public static final int progressbar = 0x7f090a49;

  @IdRes
  public static final int pv_preview = 0x7f090a50;

  /**
   * Blank final, assigned 0x7f090a54 in the static block, between pv_preview (0x7f090a50) and
   * quit_team (0x7f090a59).
   */
  @IdRes
  public static final int questionNameText;

  @IdRes
  public static final int quit_team = 0x7f090a59;

  @IdRes
  public static final int radio = 0x7f090a5a;

  @IdRes
  public static final int radio_group_layout = 0x7f090a5c;

  @IdRes
  public static final int radio_middle_text = 0x7f090a5d;

  @IdRes
  public static final int rb_switchServerNetType_internet = 0x7f090a77;

  @IdRes
  public static final int rb_switchServerNetType_intranet = 0x7f090a78;

  @IdRes
  public static final int reason_content_layout = 0x7f090a7d;

  @IdRes
  public static final int reason_edittext = 0x7f090a7f;

  @IdRes
  public static final int receive = 0x7f090a86;

  @IdRes
  public static final int receive_img = 0x7f090a87;

  @IdRes
  public static final int received_call_tip = 0x7f090a88;

  @IdRes
  public static final int reception_button = 0x7f090a8d;

  @IdRes
  public static final int reception_mode_text = 0x7f090a8e;

  @IdRes
  public static final int reception_name_text = 0x7f090a8f;

  @IdRes
  public static final int record_btn = 0x7f090a91;

  @IdRes
  public static final int record_info = 0x7f090a94;

  @IdRes
  public static final int record_times = 0x7f090a95;

  @IdRes
  public static final int recording_id = 0x7f090a96;

  @IdRes
  public static final int rect = 0x7f090a97;

  @IdRes
  public static final int rectangle = 0x7f090a98;

  /**
   * Blank final, assigned 0x7f090a9a in the static block; recycler_view just below is the inline
   * id 0x7f090a9b, so the two names never match the same view.
   */
  @IdRes
  public static final int recyclerView;

  /**
   * Inline 0x7f090a9b, one above recyclerView; a switch on ids can name this one as a case but not
   * recyclerView.
   */
  @IdRes
  public static final int recycler_view = 0x7f090a9b;

  @IdRes
  public static final int reduce_button = 0x7f090a9e;

  @IdRes
  public static final int referenceCountTextView = 0x7f090aa0;

  @IdRes
  public static final int refresh_loading_indicator = 0x7f090aa3;

  @IdRes
  public static final int refreshing_indicator = 0x7f090aa5;

  @IdRes
  public static final int refuse = 0x7f090aa6;

  @IdRes
  public static final int regist_category_text = 0x7f090aaa;

  @IdRes
  public static final int regist_num_title = 0x7f090aab;

  @IdRes
  public static final int regist_recycler_view = 0x7f090aac;

  @IdRes
  public static final int regist_status_text = 0x7f090aad;

  @IdRes
  public static final int regist_time_text = 0x7f090aae;

  @IdRes
  public static final int regist_viewpager = 0x7f090aaf;

  @IdRes
  public static final int register_fee_text = 0x7f090ab0;

  @IdRes
  public static final int register_indicator = 0x7f090ab1;

  @IdRes
  public static final int register_num_text = 0x7f090ab2;

  @IdRes
  public static final int regular_team_nickname = 0x7f090ab3;

  @IdRes
  public static final int remote_video_view = 0x7f090ab6;

  @IdRes
  public static final int reoprt_indicator = 0x7f090ab8;

  @IdRes
  public static final int replaceLayout = 0x7f090ab9;

  @IdRes
  public static final int replaceTextView = 0x7f090aba;

  @IdRes
  public static final int report_viewpager = 0x7f090ac6;

  /**
   * Blank final, assigned 0x7f090ac7 in the static block, one above report_viewpager (0x7f090ac6).
   */
  @IdRes
  public static final int repositoryFunRecyclerView;

  @IdRes
  public static final int restart = 0x7f090ace;

  @IdRes
  public static final int retake = 0x7f090ad3;

  @IdRes
  public static final int return_button = 0x7f090ad4;

  @IdRes
  public static final int return_button_middle_view = 0x7f090ad5;

  @IdRes
  public static final int return_fee_layout = 0x7f090ad6;

  @IdRes
  public static final int return_fee_operator_layout = 0x7f090ad7;

  @IdRes
  public static final int return_fee_recyclerview = 0x7f090ad8;

  @IdRes
  public static final int return_fee_status_text = 0x7f090ad9;

  @IdRes
  public static final int reverse = 0x7f090adb;

  @IdRes
  public static final int rg_switchServerNetType = 0x7f090aef;

  @IdRes
  public static final int right = 0x7f090af7;

  @IdRes
  public static final int right_blank_view = 0x7f090afd;

  @IdRes
  public static final int right_icon = 0x7f090afe;

  @IdRes
  public static final int right_side = 0x7f090b02;

  @IdRes
  public static final int right_text = 0x7f090b03;

  @IdRes
  public static final int rlCtrl = 0x7f090b04;

  @IdRes
  public static final int rlRoot = 0x7f090b05;

  @IdRes
  public static final int rlSur = 0x7f090b06;

  @IdRes
  public static final int rl_back_icon = 0x7f090b08;

  @IdRes
  public static final int rl_bottom = 0x7f090b0a;

  @IdRes
  public static final int rl_net_notice = 0x7f090b17;

  @IdRes
  public static final int rl_right = 0x7f090b1e;

  @IdRes
  public static final int rl_takePhoto = 0x7f090b23;

  @IdRes
  public static final int rl_time = 0x7f090b24;

  @IdRes
  public static final int rl_title = 0x7f090b25;

  @IdRes
  public static final int rl_top = 0x7f090b2c;

  @IdRes
  public static final int rly_top_user_info = 0x7f090b35;

  @IdRes
  public static final int robot_content_view = 0x7f090b36;

  @IdRes
  public static final int robot_in = 0x7f090b37;

  @IdRes
  public static final int robot_out = 0x7f090b38;

  @IdRes
  public static final int root_view = 0x7f090b3a;

  @IdRes
  public static final int rounded = 0x7f090b3b;

  @IdRes
  public static final int row_container = 0x7f090b3d;

  @IdRes
  public static final int rv_msg_selector = 0x7f090b7f;

  @IdRes
  public static final int rv_session_list = 0x7f090bb2;

  @IdRes
  public static final int save_button = 0x7f090bd7;

  @IdRes
  public static final int save_non_transition_alpha = 0x7f090bd8;

  @IdRes
  public static final int save_overlay_view = 0x7f090bd9;

  @IdRes
  public static final int save_text = 0x7f090bdb;

  @IdRes
  public static final int save_to_local_btn = 0x7f090bdc;

  @IdRes
  public static final int scale = 0x7f090be2;

  @IdRes
  public static final int schedul_type_text = 0x7f090be7;

  @IdRes
  public static final int scheduling_layout = 0x7f090be8;

  @IdRes
  public static final int scheduling_state_text = 0x7f090be9;

  @IdRes
  public static final int scheduling_time_layout = 0x7f090bea;

  @IdRes
  public static final int scheduling_time_text = 0x7f090beb;

  @IdRes
  public static final int scienceTextView = 0x7f090bee;

  @IdRes
  public static final int score_img = 0x7f090bf0;

  @IdRes
  public static final int score_recycler = 0x7f090bf1;

  @IdRes
  public static final int score_text = 0x7f090bf2;

  @IdRes
  public static final int scrPlugin = 0x7f090bf3;

  @IdRes
  public static final int screen = 0x7f090bf4;

  @IdRes
  public static final int scrollIndicatorDown = 0x7f090bf6;

  @IdRes
  public static final int scrollIndicatorUp = 0x7f090bf7;

  /**
   * scrollView (0x7f090bf8) and scroll_view (0x7f090bfb) are different ids.
   */
  @IdRes
  public static final int scrollView = 0x7f090bf8;

  @IdRes
  public static final int scroll_layout = 0x7f090bf9;

  @IdRes
  public static final int scroll_medical_view = 0x7f090bfa;

  @IdRes
  public static final int scroll_view = 0x7f090bfb;

  @IdRes
  public static final int scrollable = 0x7f090bfc;

  /**
   * Blank final, assigned 0x7f090c01 in the static block, one below searchView (0x7f090c02);
   * search_edit (0x7f090c07) is a separate inline id.
   */
  @IdRes
  public static final int searchEdit;

  @IdRes
  public static final int searchView = 0x7f090c02;

  @IdRes
  public static final int search_badge = 0x7f090c03;

  @IdRes
  public static final int search_bar = 0x7f090c04;

  @IdRes
  public static final int search_button = 0x7f090c05;

  @IdRes
  public static final int search_close_btn = 0x7f090c06;

  /**
   * Inline 0x7f090c07, not equal to searchEdit (0x7f090c01).
   */
  @IdRes
  public static final int search_edit = 0x7f090c07;

  @IdRes
  public static final int search_edit_frame = 0x7f090c08;

  @IdRes
  public static final int search_go_btn = 0x7f090c09;

  @IdRes
  public static final int search_layout = 0x7f090c0b;

  @IdRes
  public static final int search_mag_icon = 0x7f090c0c;

  @IdRes
  public static final int search_plate = 0x7f090c0d;

  @IdRes
  public static final int search_recyclerview = 0x7f090c0e;

  @IdRes
  public static final int search_src_text = 0x7f090c0f;

  @IdRes
  public static final int search_voice_btn = 0x7f090c10;

  @IdRes
  public static final int section_title = 0x7f090c13;

  @IdRes
  public static final int select_dialog_listview = 0x7f090c15;

  @IdRes
  public static final int select_ly_day = 0x7f090c16;

  @IdRes
  public static final int select_txt_day = 0x7f090c17;

  @IdRes
  public static final int selected = 0x7f090c18;

  @IdRes
  public static final int selected_drug_layout = 0x7f090c19;

  @IdRes
  public static final int selected_img = 0x7f090c1b;

  @IdRes
  public static final int selected_recycler_view = 0x7f090c1d;

  @IdRes
  public static final int selected_title_text = 0x7f090c1e;

  @IdRes
  public static final int sendLayout = 0x7f090c23;

  /**
   * Blank final, assigned 0x7f090c24 in the static block; the three sendMsg* blank finals take
   * 0x7f090c24 to 0x7f090c26, between sendLayout (0x7f090c23) and sendText (0x7f090c27).
   */
  @IdRes
  public static final int sendMsgButton;

  /**
   * Blank final, assigned 0x7f090c25 in the static block.
   */
  @IdRes
  public static final int sendMsgTextView;

  /**
   * Blank final, assigned 0x7f090c26 in the static block.
   */
  @IdRes
  public static final int sendMsgTextViewParentLayout;

  @IdRes
  public static final int sendText = 0x7f090c27;

  @IdRes
  public static final int send_to_others_btn = 0x7f090c2a;

  @IdRes
  public static final int session_id = 0x7f090c2c;

  @IdRes
  public static final int setting_layout = 0x7f090c2e;

  @IdRes
  public static final int settings_item_name = 0x7f090c30;

  @IdRes
  public static final int seven_day_radio = 0x7f090c31;

  @IdRes
  public static final int severity_text = 0x7f090c32;

  /**
   * Blank final, assigned 0x7f090c33 in the static block, below sex_img (0x7f090c35).
   */
  @IdRes
  public static final int sexInfoTextView;

  @IdRes
  public static final int sex_img = 0x7f090c35;

  @IdRes
  public static final int shenglizhouqi_layout = 0x7f090c3d;

  @IdRes
  public static final int shenglizhouqi_value_text = 0x7f090c3e;

  @IdRes
  public static final int shortcut = 0x7f090c3f;

  @IdRes
  public static final int showLayout = 0x7f090c43;

  @IdRes
  public static final int simple_image_view = 0x7f090c4a;

  @IdRes
  public static final int size_layout = 0x7f090c4c;

  @IdRes
  public static final int size_text = 0x7f090c4d;

  @IdRes
  public static final int slide = 0x7f090c50;

  @IdRes
  public static final int slide_fragment = 0x7f090c51;

  @IdRes
  public static final int smallLabel = 0x7f090c57;

  @IdRes
  public static final int snackbar_action = 0x7f090c5b;

  @IdRes
  public static final int snackbar_text = 0x7f090c5c;

  @IdRes
  public static final int sns_audio_download_progressBar = 0x7f090c5f;

  @IdRes
  public static final int software = 0x7f090c60;

  @IdRes
  public static final int spacer = 0x7f090c65;

  @IdRes
  public static final int speed_text = 0x7f090c6c;

  @IdRes
  public static final int split_action_bar = 0x7f090c6e;

  @IdRes
  public static final int split_line = 0x7f090c6f;

  @IdRes
  public static final int spread = 0x7f090c70;

  @IdRes
  public static final int spread_inside = 0x7f090c71;

  @IdRes
  public static final int src_atop = 0x7f090c73;

  @IdRes
  public static final int src_in = 0x7f090c74;

  @IdRes
  public static final int src_over = 0x7f090c75;

  @IdRes
  public static final int star_recycler = 0x7f090cc6;

  @IdRes
  public static final int start = 0x7f090cc7;

  @IdRes
  public static final int start_radio = 0x7f090cce;

  /**
   * Blank final, assigned 0x7f090cd6 in the static block; the three status* blank finals take
   * 0x7f090cd6 to 0x7f090cd8, just below status_bar_latest_event_content (0x7f090cd9).
   */
  @IdRes
  public static final int statusLayout;

  /**
   * Blank final, assigned 0x7f090cd7 in the static block.
   */
  @IdRes
  public static final int statusTagTextView;

  /**
   * Blank final, assigned 0x7f090cd8 in the static block.
   */
  @IdRes
  public static final int statusTextView;

  @IdRes
  public static final int status_bar_latest_event_content = 0x7f090cd9;

  @IdRes
  public static final int sticker_desc_label = 0x7f090cdc;

  @IdRes
  public static final int sticker_thumb_image = 0x7f090cdd;

  @IdRes
  public static final int stop_btn = 0x7f090cee;

  @IdRes
  public static final int stretch = 0x7f090cef;

  @IdRes
  public static final int sub_name_text = 0x7f090cf5;

  @IdRes
  public static final int submenuarrow = 0x7f090cf7;

  @IdRes
  public static final int submit_area = 0x7f090cf8;

  @IdRes
  public static final int surface = 0x7f090cf9;

  /**
   * Blank final, assigned 0x7f090cfc in the static block, below swipe_content (0x7f090cff).
   */
  @IdRes
  public static final int swipeToLoadLayout;

  @IdRes
  public static final int swipe_content = 0x7f090cff;

  @IdRes
  public static final int swipe_left = 0x7f090d01;

  /**
   * Blank final, assigned 0x7f090d02 in the static block, one above swipe_left (0x7f090d01); the
   * swipe_* ids here mix inline and blank finals, so a switch over them can list only
   * swipe_content, swipe_left and swipe_right as cases.
   */
  @IdRes
  public static final int swipe_load_more_footer;

  /**
   * Blank final, assigned 0x7f090d04 in the static block, one below swipe_right (0x7f090d05).
   */
  @IdRes
  public static final int swipe_refresh_header;

  @IdRes
  public static final int swipe_right = 0x7f090d05;

  /**
   * Blank final, assigned 0x7f090d06 in the static block, between swipe_right (0x7f090d05) and
   * switchLayout (0x7f090d07).
   */
  @IdRes
  public static final int swipe_target;

  @IdRes
  public static final int switchLayout = 0x7f090d07;

  @IdRes
  public static final int switch_block_view = 0x7f090d08;

  @IdRes
  public static final int switch_button = 0x7f090d09;

  @IdRes
  public static final int switch_button_doNot = 0x7f090d0a;

  @IdRes
  public static final int switch_button_setTop = 0x7f090d0b;

  @IdRes
  public static final int switch_cameras = 0x7f090d0c;

  @IdRes
  public static final int switch_parent = 0x7f090d0e;

  @IdRes
  public static final int tabMode = 0x7f090d17;

  /**
   * Blank final, assigned 0x7f090d1a in the static block; the four tag* blank finals run
   * 0x7f090d1a to 0x7f090d1d, just before tag_accessibility_actions (0x7f090d1e).
   */
  @IdRes
  public static final int tagFlowLayout;

  /**
   * Blank final, assigned 0x7f090d1b in the static block.
   */
  @IdRes
  public static final int tagLayout;

  /**
   * Blank final, assigned 0x7f090d1c in the static block.
   */
  @IdRes
  public static final int tagSearchLayout;

  /**
   * Blank final, assigned 0x7f090d1d in the static block.
   */
  @IdRes
  public static final int tagTitleText;

  @IdRes
  public static final int tag_accessibility_actions = 0x7f090d1e;

  @IdRes
  public static final int tag_accessibility_clickable_spans = 0x7f090d1f;

  @IdRes
  public static final int tag_accessibility_heading = 0x7f090d20;

  @IdRes
  public static final int tag_accessibility_pane_title = 0x7f090d21;

  @IdRes
  public static final int tag_screen_reader_focusable = 0x7f090d22;

  @IdRes
  public static final int tag_transition_group = 0x7f090d23;

  @IdRes
  public static final int tag_unhandled_key_event_manager = 0x7f090d24;

  @IdRes
  public static final int tag_unhandled_key_listeners = 0x7f090d25;

  @IdRes
  public static final int teach_layout = 0x7f090d29;

  @IdRes
  public static final int team_ack_msg = 0x7f090d2a;

  @IdRes
  public static final int team_announce_content = 0x7f090d2b;

  @IdRes
  public static final int team_announce_listview = 0x7f090d2c;

  @IdRes
  public static final int team_announce_tips = 0x7f090d2d;

  @IdRes
  public static final int team_announce_title = 0x7f090d2e;

  @IdRes
  public static final int team_announcement_layout = 0x7f090d2f;

  @IdRes
  public static final int team_authentication_layout = 0x7f090d30;

  @IdRes
  public static final int team_avchat_call_layout = 0x7f090d31;

  @IdRes
  public static final int team_avchat_surface_layout = 0x7f090d32;

  @IdRes
  public static final int team_create_time = 0x7f090d33;

  @IdRes
  public static final int team_extension_layout = 0x7f090d34;

  @IdRes
  public static final int team_head_image = 0x7f090d35;

  @IdRes
  public static final int team_id = 0x7f090d38;

  @IdRes
  public static final int team_info_header = 0x7f090d39;

  @IdRes
  public static final int team_info_update_layout = 0x7f090d3a;

  @IdRes
  public static final int team_introduce = 0x7f090d3b;

  @IdRes
  public static final int team_introduce_layout = 0x7f090d3c;

  @IdRes
  public static final int team_invite_layout = 0x7f090d3d;

  @IdRes
  public static final int team_invitee_authen_layout = 0x7f090d3e;

  @IdRes
  public static final int team_member_grid = 0x7f090d3f;

  @IdRes
  public static final int team_member_grid_view = 0x7f090d40;

  @IdRes
  public static final int team_member_head_view = 0x7f090d41;

  @IdRes
  public static final int team_member_identity = 0x7f090d42;

  @IdRes
  public static final int team_member_identity_detail = 0x7f090d43;

  @IdRes
  public static final int team_member_name = 0x7f090d44;

  @IdRes
  public static final int team_members_grid_view = 0x7f090d45;

  @IdRes
  public static final int team_memeber_layout = 0x7f090d46;

  @IdRes
  public static final int team_mime_layout = 0x7f090d47;

  @IdRes
  public static final int team_name = 0x7f090d48;

  @IdRes
  public static final int team_name_layout = 0x7f090d49;

  @IdRes
  public static final int team_nickname = 0x7f090d4b;

  @IdRes
  public static final int team_nickname_detail = 0x7f090d4c;

  @IdRes
  public static final int team_notification_config_layout = 0x7f090d4d;

  @IdRes
  public static final int team_notify_bar_panel = 0x7f090d4e;

  @IdRes
  public static final int team_remove_member = 0x7f090d50;

  /**
   * Blank final, assigned 0x7f090d51 in the static block; tempNameTextView follows at 0x7f090d52,
   * then the inline temp_text_create (0x7f090d53).
   */
  @IdRes
  public static final int tempIndicator;

  /**
   * Blank final, assigned 0x7f090d52 in the static block.
   */
  @IdRes
  public static final int tempNameTextView;

  @IdRes
  public static final int temp_text_create = 0x7f090d53;

  @IdRes
  public static final int temp_text_with = 0x7f090d54;

  @IdRes
  public static final int template_button = 0x7f090d55;

  @IdRes
  public static final int template_content_layout = 0x7f090d56;

  @IdRes
  public static final int template_flow_layout = 0x7f090d57;

  @IdRes
  public static final int template_layout = 0x7f090d58;

  @IdRes
  public static final int template_title_text = 0x7f090d5a;

  @IdRes
  public static final int test_checkbox_android_button_tint = 0x7f090d5c;

  @IdRes
  public static final int test_checkbox_app_button_tint = 0x7f090d5d;

  @IdRes
  public static final int test_report_text = 0x7f090d63;

  @IdRes
  public static final int text = 0x7f090d67;

  @IdRes
  public static final int text2 = 0x7f090d69;

  @IdRes
  public static final int textMessageLayout = 0x7f090d72;

  @IdRes
  public static final int textSpacerNoButtons = 0x7f090d73;

  @IdRes
  public static final int textSpacerNoTitle = 0x7f090d74;

  @IdRes
  public static final int textView = 0x7f090d77;

  @IdRes
  public static final int textViewAlreadyRead = 0x7f090d83;

  @IdRes
  public static final int textViewName = 0x7f090d84;

  @IdRes
  public static final int textViewTime = 0x7f090d85;

  @IdRes
  public static final int text_input_end_icon = 0x7f090d98;

  @IdRes
  public static final int text_input_start_icon = 0x7f090d9a;

  @IdRes
  public static final int textinput_counter = 0x7f090da0;

  @IdRes
  public static final int textinput_error = 0x7f090da1;

  @IdRes
  public static final int textinput_helper_text = 0x7f090da2;

  /**
   * Blank final, assigned 0x7f090da7 in the static block; tfuQuestionRecyclerView follows at
   * 0x7f090da8.
   */
  @IdRes
  public static final int tfuQuestionLayout;

  /**
   * Blank final, assigned 0x7f090da8 in the static block, before third_app_dl_progress_text
   * (0x7f090da9).
   */
  @IdRes
  public static final int tfuQuestionRecyclerView;

  @IdRes
  public static final int third_app_dl_progress_text = 0x7f090da9;

  @IdRes
  public static final int third_app_dl_progressbar = 0x7f090daa;

  @IdRes
  public static final int third_app_warn_text = 0x7f090dab;

  @IdRes
  public static final int thirty_day_radio = 0x7f090dac;

  @IdRes
  public static final int this_attend_radio = 0x7f090dad;

  @IdRes
  public static final int this_content_layout = 0x7f090daf;

  @IdRes
  public static final int this_visit_radio = 0x7f090db4;

  @IdRes
  public static final int this_water_mark_view = 0x7f090db5;

  @IdRes
  public static final int three = 0x7f090dba;

  @IdRes
  public static final int three_day_radio = 0x7f090dbb;

  @IdRes
  public static final int time = 0x7f090dbe;

  @IdRes
  public static final int time_edit = 0x7f090dbf;

  @IdRes
  public static final int time_group = 0x7f090dc0;

  @IdRes
  public static final int time_mask = 0x7f090dc2;

  @IdRes
  public static final int time_text = 0x7f090dc9;

  @IdRes
  public static final int timer = 0x7f090dcc;

  @IdRes
  public static final int timer_text = 0x7f090dcd;

  @IdRes
  public static final int timer_tip = 0x7f090dce;

  @IdRes
  public static final int timer_tip_container = 0x7f090dcf;

  @IdRes
  public static final int title = 0x7f090dd1;

  @IdRes
  public static final int titleDividerNoCustom = 0x7f090dd2;

  /**
   * Blank final, assigned 0x7f090dd4 in the static block; it is not the same id as title_layout
   * (0x7f090dda).
   */
  @IdRes
  public static final int titleLayout;

  /**
   * Blank final, assigned 0x7f090dd5 in the static block, before titleView (0x7f090dd7).
   */
  @IdRes
  public static final int titleRightTextView;

  @IdRes
  public static final int titleView = 0x7f090dd7;

  @IdRes
  public static final int title_container = 0x7f090dd8;

  /**
   * Inline 0x7f090dda, distinct from titleLayout (0x7f090dd4).
   */
  @IdRes
  public static final int title_layout = 0x7f090dda;

  @IdRes
  public static final int title_template = 0x7f090ddb;

  @IdRes
  public static final int title_text = 0x7f090ddc;

  @IdRes
  public static final int today_radio = 0x7f090ddf;

  @IdRes
  public static final int today_text = 0x7f090de0;

  @IdRes
  public static final int toggle_layout = 0x7f090de3;

  @IdRes
  public static final int toolbar = 0x7f090de6;

  @IdRes
  public static final int top = 0x7f090de7;

  /**
   * Blank final, assigned 0x7f090de8 in the static block, between top (0x7f090de7) and topPanel
   * (0x7f090de9).
   */
  @IdRes
  public static final int topLayout;

  @IdRes
  public static final int topPanel = 0x7f090de9;

  @IdRes
  public static final int topTextView = 0x7f090dea;

  @IdRes
  public static final int top_bar = 0x7f090deb;

  @IdRes
  public static final int top_blank_view = 0x7f090dec;

  @IdRes
  public static final int top_divider_line = 0x7f090dee;

  @IdRes
  public static final int top_line = 0x7f090def;

  @IdRes
  public static final int total_price_text = 0x7f090df8;

  @IdRes
  public static final int touch_outside = 0x7f090df9;

  @IdRes
  public static final int trans_fail_icon = 0x7f090dfb;

  @IdRes
  public static final int transfer_layout = 0x7f090dfc;

  @IdRes
  public static final int transition_current_scene = 0x7f090dff;

  @IdRes
  public static final int transition_layout_save = 0x7f090e00;

  @IdRes
  public static final int transition_position = 0x7f090e01;

  @IdRes
  public static final int transition_scene_layoutid_cache = 0x7f090e02;

  @IdRes
  public static final int transition_transform = 0x7f090e03;

  @IdRes
  public static final int transparent_view = 0x7f090e05;

  /**
   * Blank final, assigned 0x7f090e06 in the static block, one above transparent_view (0x7f090e05).
   */
  @IdRes
  public static final int treatmentViewPager;

  @IdRes
  public static final int tv = 0x7f090e0f;

  @IdRes
  public static final int tvChina = 0x7f090e10;

  @IdRes
  public static final int tvDayView = 0x7f090e12;

  @IdRes
  public static final int tvLoadMore = 0x7f090e13;

  @IdRes
  public static final int tvRefresh = 0x7f090e14;

  @IdRes
  public static final int tvRightLayout = 0x7f090e15;

  @IdRes
  public static final int tv_accept = 0x7f090e2e;

  /**
   * Blank final, assigned 0x7f090e33 in the static block, between tv_accept (0x7f090e2e) and
   * tv_addfs (0x7f090e35).
   */
  @IdRes
  public static final int tv_add;

  @IdRes
  public static final int tv_addfs = 0x7f090e35;

  @IdRes
  public static final int tv_all = 0x7f090e51;

  @IdRes
  public static final int tv_audio = 0x7f090e67;

  @IdRes
  public static final int tv_back = 0x7f090e68;

  @IdRes
  public static final int tv_balanceTime = 0x7f090e69;

  @IdRes
  public static final int tv_bottom_close = 0x7f090e91;

  @IdRes
  public static final int tv_call_comment = 0x7f090eba;

  @IdRes
  public static final int tv_call_user = 0x7f090ebb;

  /**
   * tv_cancel (0x7f090ebc) and tv_cancle (0x7f090ebd) are adjacent but separate ids; each name
   * matches only views declared with that exact name.
   */
  @IdRes
  public static final int tv_cancel = 0x7f090ebc;

  @IdRes
  public static final int tv_cancle = 0x7f090ebd;

  @IdRes
  public static final int tv_category = 0x7f090ebe;

  @IdRes
  public static final int tv_chat_msg_delete = 0x7f090ec8;

  @IdRes
  public static final int tv_clearToday = 0x7f090ecf;

  /**
   * Blank final, assigned 0x7f090ed2 in the static block, between tv_clearToday (0x7f090ecf) and
   * tv_confirm_share (0x7f090edd).
   */
  @IdRes
  public static final int tv_close;

  @IdRes
  public static final int tv_confirm_share = 0x7f090edd;

  @IdRes
  public static final int tv_content = 0x7f090ee3;

  @IdRes
  public static final int tv_copy = 0x7f090ee4;

  @IdRes
  public static final int tv_count = 0x7f090ee5;

  @IdRes
  public static final int tv_date_time = 0x7f090efa;

  @IdRes
  public static final int tv_day_type = 0x7f090efb;

  @IdRes
  public static final int tv_del = 0x7f090efe;

  @IdRes
  public static final int tv_des = 0x7f090f10;

  @IdRes
  public static final int tv_edit = 0x7f090f64;

  @IdRes
  public static final int tv_end = 0x7f090f6a;

  @IdRes
  public static final int tv_exceptionContent = 0x7f090f78;

  @IdRes
  public static final int tv_exit = 0x7f090f7e;

  @IdRes
  public static final int tv_finish = 0x7f090f85;

  @IdRes
  public static final int tv_folder_name = 0x7f090f86;

  @IdRes
  public static final int tv_fri = 0x7f090f88;

  @IdRes
  public static final int tv_hb = 0x7f090f8f;

  @IdRes
  public static final int tv_hit_letter = 0x7f090f95;

  @IdRes
  public static final int tv_image_count = 0x7f090f9b;

  @IdRes
  public static final int tv_img = 0x7f090f9c;

  @IdRes
  public static final int tv_item_count = 0x7f091088;

  @IdRes
  public static final int tv_item_status = 0x7f0911e2;

  @IdRes
  public static final int tv_item_time = 0x7f0911f8;

  @IdRes
  public static final int tv_item_title = 0x7f0911f9;

  @IdRes
  public static final int tv_label = 0x7f091240;

  @IdRes
  public static final int tv_limit = 0x7f091246;

  @IdRes
  public static final int tv_load_more = 0x7f09124a;

  @IdRes
  public static final int tv_load_more_message = 0x7f09124b;

  @IdRes
  public static final int tv_loginInfoBar_groupName = 0x7f09124d;

  @IdRes
  public static final int tv_loginInfoBar_loginInfo = 0x7f09124e;

  @IdRes
  public static final int tv_message = 0x7f09125a;

  @IdRes
  public static final int tv_mon = 0x7f09128c;

  @IdRes
  public static final int tv_msg_title = 0x7f091299;

  @IdRes
  public static final int tv_name = 0x7f09129a;

  @IdRes
  public static final int tv_nickname = 0x7f0912af;

  @IdRes
  public static final int tv_online_state = 0x7f0912ea;

  @IdRes
  public static final int tv_part_statistics_quantity = 0x7f09131b;

  @IdRes
  public static final int tv_part_statistics_ward_name = 0x7f09131c;

  @IdRes
  public static final int tv_popup_title = 0x7f09137a;

  @IdRes
  public static final int tv_price = 0x7f09138a;

  @IdRes
  public static final int tv_prompt = 0x7f09138e;

  @IdRes
  public static final int tv_qunzhu = 0x7f091398;

  @IdRes
  public static final int tv_record = 0x7f091399;

  @IdRes
  public static final int tv_registed = 0x7f09139c;

  @IdRes
  public static final int tv_reject = 0x7f09139d;

  @IdRes
  public static final int tv_reload = 0x7f09139e;

  @IdRes
  public static final int tv_remark = 0x7f09139f;

  @IdRes
  public static final int tv_remote_video_close = 0x7f0913a0;

  @IdRes
  public static final int tv_right = 0x7f0913b0;

  @IdRes
  public static final int tv_robot_session_continue = 0x7f0913b1;

  @IdRes
  public static final int tv_robot_text = 0x7f0913b2;

  @IdRes
  public static final int tv_sat = 0x7f0913b3;

  /**
   * Blank final, assigned 0x7f0913ca in the static block, below tv_select_day (0x7f0913dd).
   */
  @IdRes
  public static final int tv_select;

  @IdRes
  public static final int tv_select_day = 0x7f0913dd;

  @IdRes
  public static final int tv_select_share = 0x7f0913df;

  @IdRes
  public static final int tv_send = 0x7f0913e0;

  @IdRes
  public static final int tv_session_name = 0x7f0913e1;

  @IdRes
  public static final int tv_seven_day = 0x7f0913e3;

  @IdRes
  public static final int tv_start = 0x7f091400;

  @IdRes
  public static final int tv_submit = 0x7f091407;

  @IdRes
  public static final int tv_sun = 0x7f091408;

  @IdRes
  public static final int tv_switchServerNetType_cancel = 0x7f09142f;

  @IdRes
  public static final int tv_switchServerNetType_sure = 0x7f091430;

  @IdRes
  public static final int tv_teamName = 0x7f091432;

  @IdRes
  public static final int tv_third_day = 0x7f091439;

  @IdRes
  public static final int tv_three_day = 0x7f09143a;

  @IdRes
  public static final int tv_thu = 0x7f09143c;

  @IdRes
  public static final int tv_time = 0x7f09143d;

  @IdRes
  public static final int tv_timeBtw = 0x7f09143e;

  @IdRes
  public static final int tv_timeType = 0x7f09143f;

  /**
   * Blank final, assigned 0x7f091443 in the static block, between tv_timeType (0x7f09143f) and
   * tv_tue (0x7f091458); txt_title (0x7f0914ae) is a separate inline id.
   */
  @IdRes
  public static final int tv_title;

  @IdRes
  public static final int tv_tue = 0x7f091458;

  @IdRes
  public static final int tv_type = 0x7f09145a;

  @IdRes
  public static final int tv_unlock = 0x7f09145e;

  @IdRes
  public static final int tv_wed = 0x7f091493;

  @IdRes
  public static final int tv_year_day = 0x7f091495;

  @IdRes
  public static final int two = 0x7f09149a;

  @IdRes
  public static final int txt_allergic_history = 0x7f09149c;

  @IdRes
  public static final int txt_announcements_examination = 0x7f09149d;

  @IdRes
  public static final int txt_auxiliary_examination = 0x7f09149e;

  @IdRes
  public static final int txt_back = 0x7f09149f;

  @IdRes
  public static final int txt_chief_complaint = 0x7f0914a0;

  @IdRes
  public static final int txt_deptname = 0x7f0914a1;

  @IdRes
  public static final int txt_diagnosis_info = 0x7f0914a4;

  @IdRes
  public static final int txt_doctor = 0x7f0914a5;

  @IdRes
  public static final int txt_family_history = 0x7f0914a6;

  @IdRes
  public static final int txt_history_illness = 0x7f0914a7;

  @IdRes
  public static final int txt_menstrual_history = 0x7f0914a8;

  @IdRes
  public static final int txt_obsterical_history = 0x7f0914aa;

  @IdRes
  public static final int txt_past_history = 0x7f0914ab;

  @IdRes
  public static final int txt_personal_history = 0x7f0914ac;

  @IdRes
  public static final int txt_physical_examination = 0x7f0914ad;

  @IdRes
  public static final int txt_title = 0x7f0914ae;

  @IdRes
  public static final int txt_visit_date = 0x7f0914af;

  @IdRes
  public static final int txt_visit_no = 0x7f0914b0;

  /**
   * Blank final, assigned 0x7f0914b3 in the static block, below unchecked (0x7f0914be).
   */
  @IdRes
  public static final int typeNameTextView;

  @IdRes
  public static final int unchecked = 0x7f0914be;

  @IdRes
  public static final int uniform = 0x7f0914bf;

  @IdRes
  public static final int unit_text = 0x7f0914c1;

  @IdRes
  public static final int units_group_layout = 0x7f0914c2;

  @IdRes
  public static final int units_one_button = 0x7f0914c4;

  @IdRes
  public static final int units_text = 0x7f0914c6;

  @IdRes
  public static final int units_two_button = 0x7f0914c7;

  @IdRes
  public static final int unlabeled = 0x7f0914c8;

  @IdRes
  public static final int unread_number_explosion = 0x7f0914c9;

  @IdRes
  public static final int unread_number_tip = 0x7f0914ca;

  /**
   * Blank final, assigned 0x7f0914cf in the static block, one below unvisit_text (0x7f0914d0).
   */
  @IdRes
  public static final int unusualPlanLayout;

  @IdRes
  public static final int unvisit_text = 0x7f0914d0;

  @IdRes
  public static final int up = 0x7f0914d1;

  @IdRes
  public static final int up_id_card_text = 0x7f0914d3;

  @IdRes
  public static final int up_layout = 0x7f0914d4;

  @IdRes
  public static final int up_name_text = 0x7f0914d5;

  @IdRes
  public static final int up_phone_text = 0x7f0914d6;

  /**
   * Blank final, assigned 0x7f0914de in the static block, below used_lab_layout (0x7f0914e0).
   */
  @IdRes
  public static final int usedCountTextView;

  @IdRes
  public static final int used_lab_layout = 0x7f0914e0;

  @IdRes
  public static final int user_profile_title = 0x7f0914e3;

  @IdRes
  public static final int user_profile_toggle = 0x7f0914e4;

  @IdRes
  public static final int value_text = 0x7f0914e7;

  @IdRes
  public static final int version_layout = 0x7f0914e9;

  @IdRes
  public static final int version_textview = 0x7f0914eb;

  @IdRes
  public static final int videoDownImg = 0x7f0914f0;

  @IdRes
  public static final int videoIcon = 0x7f0914f1;

  @IdRes
  public static final int videoIconImg = 0x7f0914f2;

  @IdRes
  public static final int videoView = 0x7f0914f3;

  @IdRes
  public static final int video_icon = 0x7f0914f4;

  /**
   * viewPager (0x7f0914f7) and viewpager (0x7f091564) differ only in case but are separate ids.
   */
  @IdRes
  public static final int viewPager = 0x7f0914f7;

  @IdRes
  public static final int view_empty = 0x7f09150a;

  @IdRes
  public static final int view_loginInfoBar_dot = 0x7f09153f;

  @IdRes
  public static final int view_offset_helper = 0x7f09154b;

  @IdRes
  public static final int view_pager_image = 0x7f09154c;

  @IdRes
  public static final int view_point = 0x7f09154e;

  @IdRes
  public static final int view_popup_line = 0x7f09154f;

  @IdRes
  public static final int viewfinder_view = 0x7f091562;

  @IdRes
  public static final int viewpager = 0x7f091564;

  @IdRes
  public static final int visible = 0x7f091565;

  /**
   * Blank final, assigned 0x7f091568 in the static block; the four visit* blank finals take
   * 0x7f091568, 0x7f091569, 0x7f09156c and 0x7f09156d, below visit_date_text (0x7f09156f).
   */
  @IdRes
  public static final int visitDiagnoseTextView;

  /**
   * Blank final, assigned 0x7f091569 in the static block.
   */
  @IdRes
  public static final int visitLayout;

  /**
   * Blank final, assigned 0x7f09156c in the static block.
   */
  @IdRes
  public static final int visitTimeAndDeptTextView;

  /**
   * Blank final, assigned 0x7f09156d in the static block.
   */
  @IdRes
  public static final int visitTypeTextView;

  @IdRes
  public static final int visit_date_text = 0x7f09156f;

  @IdRes
  public static final int visit_flag_text = 0x7f091570;

  @IdRes
  public static final int visit_history_layout = 0x7f091572;

  @IdRes
  public static final int visit_history_loadview = 0x7f091573;

  @IdRes
  public static final int visiting_indicator = 0x7f091576;

  @IdRes
  public static final int visiting_viewpager = 0x7f091577;

  /**
   * Blank final, assigned 0x7f091578 in the static block; the three vital* blank finals run
   * 0x7f091578 to 0x7f09157a, just before vital_close_img (0x7f09157b).
   */
  @IdRes
  public static final int vitalDetailsButton;

  /**
   * Blank final, assigned 0x7f091579 in the static block.
   */
  @IdRes
  public static final int vitalFlowLayout;

  /**
   * Blank final, assigned 0x7f09157a in the static block.
   */
  @IdRes
  public static final int vitalLayout;

  @IdRes
  public static final int vital_close_img = 0x7f09157b;

  @IdRes
  public static final int vital_fast_layout = 0x7f09157c;

  @IdRes
  public static final int vital_one_month_radio = 0x7f09157d;

  @IdRes
  public static final int vital_seven_day_radio = 0x7f09157e;

  @IdRes
  public static final int voice_trans_layout = 0x7f091584;

  @IdRes
  public static final int voice_trans_text = 0x7f091585;

  @IdRes
  public static final int void_text = 0x7f091586;

  @IdRes
  public static final int watch_image_view = 0x7f091593;

  @IdRes
  public static final int watch_picture_activity_layout = 0x7f091594;

  @IdRes
  public static final int waterView = 0x7f091595;

  @IdRes
  public static final int water_mark_view = 0x7f091596;

  /**
   * webView (0x7f091599) and webview (0x7f0915a1) are separate ids, as are web_title and the other
   * web_* ids.
   */
  @IdRes
  public static final int webView = 0x7f091599;

  @IdRes
  public static final int web_img_back = 0x7f09159b;

  @IdRes
  public static final int web_iv_right = 0x7f09159c;

  @IdRes
  public static final int web_rl_back_icon = 0x7f09159d;

  @IdRes
  public static final int web_title = 0x7f09159e;

  @IdRes
  public static final int web_tv_right = 0x7f09159f;

  @IdRes
  public static final int webview = 0x7f0915a1;

  @IdRes
  public static final int week_layout = 0x7f0915a3;

  @IdRes
  public static final int weeks = 0x7f0915a4;

  @IdRes
  public static final int wheel_linkage_end = 0x7f0915a8;

  @IdRes
  public static final int wheel_linkage_start = 0x7f0915a9;

  @IdRes
  public static final int wheel_picker_date_day_label = 0x7f0915aa;

  @IdRes
  public static final int wheel_picker_date_day_wheel = 0x7f0915ab;

  @IdRes
  public static final int wheel_picker_date_month_label = 0x7f0915ac;

  @IdRes
  public static final int wheel_picker_date_month_wheel = 0x7f0915ad;

  @IdRes
  public static final int wheel_picker_date_wheel = 0x7f0915ae;

  @IdRes
  public static final int wheel_picker_date_year_label = 0x7f0915af;

  @IdRes
  public static final int wheel_picker_date_year_wheel = 0x7f0915b0;

  @IdRes
  public static final int wheel_picker_linkage_first_label = 0x7f0915b1;

  @IdRes
  public static final int wheel_picker_linkage_first_wheel = 0x7f0915b2;

  @IdRes
  public static final int wheel_picker_linkage_loading = 0x7f0915b3;

  @IdRes
  public static final int wheel_picker_linkage_second_label = 0x7f0915b4;

  @IdRes
  public static final int wheel_picker_linkage_second_wheel = 0x7f0915b5;

  @IdRes
  public static final int wheel_picker_linkage_third_label = 0x7f0915b6;

  @IdRes
  public static final int wheel_picker_linkage_third_wheel = 0x7f0915b7;

  @IdRes
  public static final int wheel_picker_number_label = 0x7f0915b8;

  @IdRes
  public static final int wheel_picker_number_wheel = 0x7f0915b9;

  @IdRes
  public static final int wheel_picker_option_label = 0x7f0915ba;

  @IdRes
  public static final int wheel_picker_option_wheel = 0x7f0915bb;

  @IdRes
  public static final int wheel_picker_time_hour_label = 0x7f0915bc;

  @IdRes
  public static final int wheel_picker_time_hour_wheel = 0x7f0915bd;

  @IdRes
  public static final int wheel_picker_time_minute_label = 0x7f0915be;

  @IdRes
  public static final int wheel_picker_time_minute_wheel = 0x7f0915bf;

  @IdRes
  public static final int wheel_picker_time_second_label = 0x7f0915c0;

  @IdRes
  public static final int wheel_picker_time_second_wheel = 0x7f0915c1;

  @IdRes
  public static final int wheel_picker_time_wheel = 0x7f0915c2;

  @IdRes
  public static final int whiteLineLayout = 0x7f0915c3;

  @IdRes
  public static final int widget_video_view_cover = 0x7f0915c7;

  @IdRes
  public static final int widget_video_view_full = 0x7f0915c8;

  @IdRes
  public static final int widget_video_view_icon = 0x7f0915c9;

  @IdRes
  public static final int widget_video_view_indicator = 0x7f0915ca;

  @IdRes
  public static final int widget_video_view_mask = 0x7f0915cb;

  @IdRes
  public static final int widget_video_view_pause = 0x7f0915cc;

  @IdRes
  public static final int widget_video_view_texture = 0x7f0915cd;

  @IdRes
  public static final int widget_video_view_time = 0x7f0915ce;

  @IdRes
  public static final int width = 0x7f0915cf;

  @IdRes
  public static final int words_edit_text = 0x7f0915d2;

  @IdRes
  public static final int wrap = 0x7f0915d6;

  @IdRes
  public static final int wrap_content = 0x7f0915d7;

  @IdRes
  public static final int xianbingshi_text = 0x7f0915db;

  @IdRes
  public static final int xing_text = 0x7f0915dc;

  @IdRes
  public static final int xing_text_left = 0x7f0915dd;

  @IdRes
  public static final int xing_text_right = 0x7f0915de;

  @IdRes
  public static final int xlistview_footer_content = 0x7f0915df;

  @IdRes
  public static final int xlistview_footer_hint_textview = 0x7f0915e0;

  @IdRes
  public static final int xlistview_footer_loadview = 0x7f0915e1;

  @IdRes
  public static final int xlistview_footer_progressbar = 0x7f0915e2;

  @IdRes
  public static final int xlistview_footer_state = 0x7f0915e3;

  @IdRes
  public static final int xlistview_header_arrow = 0x7f0915e4;

  @IdRes
  public static final int xlistview_header_content = 0x7f0915e5;

  @IdRes
  public static final int xlistview_header_hint_textview = 0x7f0915e6;

  @IdRes
  public static final int xlistview_header_progressbar = 0x7f0915e7;

  @IdRes
  public static final int xlistview_header_time = 0x7f0915e8;

  @IdRes
  public static final int yangben_layout = 0x7f0915e9;

  @IdRes
  public static final int yangben_text = 0x7f0915ea;

  @IdRes
  public static final int year_month = 0x7f0915ed;

  @IdRes
  public static final int year_month_day = 0x7f0915ee;

  @IdRes
  public static final int year_pv = 0x7f0915ef;

  @IdRes
  public static final int yes_button = 0x7f0915f1;

  @IdRes
  public static final int ywx_id_agreement_web_view = 0x7f0915f4;

  @IdRes
  public static final int ywx_id_cert_down_check_box_agreement = 0x7f0915f5;

  @IdRes
  public static final int ywx_id_cert_down_et_pin = 0x7f0915f6;

  @IdRes
  public static final int ywx_id_cert_down_et_pin_again = 0x7f0915f7;

  @IdRes
  public static final int ywx_id_cert_down_et_verify_code = 0x7f0915f8;

  @IdRes
  public static final int ywx_id_cert_down_ll_agreement = 0x7f0915f9;

  @IdRes
  public static final int ywx_id_cert_down_text_agreements = 0x7f0915fa;

  @IdRes
  public static final int ywx_id_cert_down_tv_phone = 0x7f0915fb;

  @IdRes
  public static final int ywx_id_cert_down_tv_submit = 0x7f0915fc;

  @IdRes
  public static final int ywx_id_cert_down_tv_tip_pin_again_error = 0x7f0915fd;

  @IdRes
  public static final int ywx_id_cert_down_tv_tip_pin_error = 0x7f0915fe;

  @IdRes
  public static final int ywx_id_cert_down_tv_verify_code_get = 0x7f0915ff;

  @IdRes
  public static final int ywx_id_dialog_face_cancel = 0x7f091600;

  @IdRes
  public static final int ywx_id_dialog_face_icon = 0x7f091601;

  @IdRes
  public static final int ywx_id_dialog_face_layout = 0x7f091602;

  @IdRes
  public static final int ywx_id_dialog_face_tv_tip = 0x7f091603;

  @IdRes
  public static final int ywx_id_dialog_face_use_pin = 0x7f091604;

  @IdRes
  public static final int ywx_id_dialog_iv_close = 0x7f091605;

  @IdRes
  public static final int ywx_id_dialog_tv_content = 0x7f091606;

  @IdRes
  public static final int ywx_id_dialog_tv_sure = 0x7f091607;

  @IdRes
  public static final int ywx_id_dialog_tv_title = 0x7f091608;

  @IdRes
  public static final int ywx_id_fingerprint_btn_cancel = 0x7f091609;

  @IdRes
  public static final int ywx_id_fingerprint_btn_cancel_fingerprint = 0x7f09160a;

  @IdRes
  public static final int ywx_id_fingerprint_iv_finger = 0x7f09160b;

  @IdRes
  public static final int ywx_id_fingerprint_tv_content = 0x7f09160c;

  @IdRes
  public static final int ywx_id_fingerprint_tv_title = 0x7f09160d;

  /**
   * The six ywx_id_keyboard_N ids run consecutively from 0x7f09160e (N = 0) to 0x7f091613 (N = 5),
   * so with these values ywx_id_keyboard_0 + 3 equals ywx_id_keyboard_3 (0x7f091611).
   */
  @IdRes
  public static final int ywx_id_keyboard_0 = 0x7f09160e;

  @IdRes
  public static final int ywx_id_keyboard_1 = 0x7f09160f;

  @IdRes
  public static final int ywx_id_keyboard_2 = 0x7f091610;

  @IdRes
  public static final int ywx_id_keyboard_3 = 0x7f091611;

  @IdRes
  public static final int ywx_id_keyboard_4 = 0x7f091612;

  @IdRes
  public static final int ywx_id_keyboard_5 = 0x7f091613;

  /**
   * The ten ywx_id_pin_N ids run consecutively from 0x7f091614 to 0x7f09161d; for example
   * ywx_id_pin_0 + 7 is 0x7f09161b, the value of ywx_id_pin_7.
   */
  @IdRes
  public static final int ywx_id_pin_0 = 0x7f091614;

  @IdRes
  public static final int ywx_id_pin_1 = 0x7f091615;

  @IdRes
  public static final int ywx_id_pin_2 = 0x7f091616;

  @IdRes
  public static final int ywx_id_pin_3 = 0x7f091617;

  @IdRes
  public static final int ywx_id_pin_4 = 0x7f091618;

  @IdRes
  public static final int ywx_id_pin_5 = 0x7f091619;

  @IdRes
  public static final int ywx_id_pin_6 = 0x7f09161a;

  @IdRes
  public static final int ywx_id_pin_7 = 0x7f09161b;

  @IdRes
  public static final int ywx_id_pin_8 = 0x7f09161c;

  @IdRes
  public static final int ywx_id_pin_9 = 0x7f09161d;

  @IdRes
  public static final int ywx_id_pin_cancel = 0x7f09161e;

  @IdRes
  public static final int ywx_id_pin_delete = 0x7f09161f;

  @IdRes
  public static final int ywx_id_pin_forget = 0x7f091620;

  @IdRes
  public static final int ywx_id_stamp_clean = 0x7f091621;

  @IdRes
  public static final int ywx_id_stamp_iv_pen_large = 0x7f091622;

  @IdRes
  public static final int ywx_id_stamp_iv_pen_normal = 0x7f091623;

  @IdRes
  public static final int ywx_id_stamp_iv_pen_small = 0x7f091624;

  @IdRes
  public static final int ywx_id_stamp_layout = 0x7f091625;

  @IdRes
  public static final int ywx_id_stamp_ll_clean = 0x7f091626;

  @IdRes
  public static final int ywx_id_stamp_ll_pen_large = 0x7f091627;

  @IdRes
  public static final int ywx_id_stamp_ll_pen_normal = 0x7f091628;

  @IdRes
  public static final int ywx_id_stamp_ll_pen_small = 0x7f091629;

  @IdRes
  public static final int ywx_id_stamp_ll_save = 0x7f09162a;

  @IdRes
  public static final int ywx_id_stamp_save = 0x7f09162b;

  @IdRes
  public static final int zhusu_text = 0x7f09162d;

  @IdRes
  public static final int zoomEditImg = 0x7f09162e;

  @IdRes
  public static final int zoom_image = 0x7f09162f;

  // Assigned here rather than inline so these ids are not compile-time constants.
  static {
    // Runs once, when the class is first initialized, so any read of a field below from another
    // class sees the assigned value. Java requires each blank final above to be assigned here
    // exactly once; a new blank-final id needs its own line here, or the class does not compile.
    // Every value in the class begins with 0x7f09, so each is positive as a signed int, and none
    // equals 0 or View.NO_ID (-1).
    addView = 0x7f090074;
    backImageView = 0x7f0900e7;
    blankLayout = 0x7f090108;
    bottomShadowView = 0x7f090134;
    cancel_text = 0x7f090196;
    changePlanModeImageView = 0x7f0901e6;
    checkInStatusDetailsTextView = 0x7f0901ee;
    checkInTimeTextView = 0x7f0901ef;
    confirmPerformButton = 0x7f090276;
    contentLayout = 0x7f090296;
    costTextView = 0x7f0902ae;
    createTimeTextView = 0x7f0902b6;
    creatorTextView = 0x7f0902b7;
    delTextButton = 0x7f0902e5;
    deptTextView = 0x7f0902f2;
    diagnosisTextView = 0x7f09030a;
    durationEditText = 0x7f09034f;
    durationLayout = 0x7f090350;
    durationLineView = 0x7f090351;
    durationTimeTextView = 0x7f090352;
    durationUnitsTextView = 0x7f090353;
    editTagTextView = 0x7f090369;
    editTextButton = 0x7f09036b;
    edit_view = 0x7f090381;
    executionDayTextView = 0x7f090400;
    executionTimeTextView = 0x7f090401;
    finishedTextView = 0x7f090434;
    functionIntroduceTextView = 0x7f090465;
    functionNameTextView = 0x7f090467;
    function_image = 0x7f09046a;
    function_layout = 0x7f09046c;
    function_name = 0x7f09046d;
    headLayout = 0x7f09049e;
    iconLayout = 0x7f0904e8;
    layout = 0x7f090645;
    managerGroupDocTextView = 0x7f090844;
    messageLayout = 0x7f09087b;
    messageTextView = 0x7f09087d;
    messageTimeTextView = 0x7f09087e;
    moreImageView = 0x7f0908c8;
    moreVisitTextView = 0x7f0908c9;
    nameTextView = 0x7f090903;
    nameValueEditText = 0x7f090904;
    noDataView = 0x7f09091f;
    noTagNoticeTextView = 0x7f090921;
    noTagTextView = 0x7f090922;
    // no_content_layout gets 0x7f090924 here, while noContentLayout is the inline 0x7f09091d; the
    // two names do not resolve to the same view.
    no_content_layout = 0x7f090924;
    noticeText = 0x7f090931;
    operateLayout = 0x7f090956;
    packageNameTextView = 0x7f090973;
    patBaseInfoTextView = 0x7f09098c;
    patNameText = 0x7f09098d;
    patNameTextView = 0x7f09098e;
    patientFunRecyclerView = 0x7f09099a;
    patientHeadImageView = 0x7f09099b;
    patientIdTextView = 0x7f09099c;
    percentTextView = 0x7f0909d7;
    phoneTextView = 0x7f0909dc;
    phoneTfuLayout = 0x7f0909dd;
    phoneTfuRecyclerView = 0x7f0909de;
    planDetailsButton = 0x7f090a1d;
    planLayout = 0x7f090a1e;
    planNameTextView = 0x7f090a1f;
    planParentView = 0x7f090a20;
    planRecyclerView = 0x7f090a21;
    planStatusTextView = 0x7f090a22;
    processBar = 0x7f090a3a;
    questionNameText = 0x7f090a54;
    // recyclerView gets 0x7f090a9a here, one below the inline recycler_view (0x7f090a9b).
    recyclerView = 0x7f090a9a;
    repositoryFunRecyclerView = 0x7f090ac7;
    searchEdit = 0x7f090c01;
    sendMsgButton = 0x7f090c24;
    sendMsgTextView = 0x7f090c25;
    sendMsgTextViewParentLayout = 0x7f090c26;
    sexInfoTextView = 0x7f090c33;
    statusLayout = 0x7f090cd6;
    statusTagTextView = 0x7f090cd7;
    statusTextView = 0x7f090cd8;
    swipeToLoadLayout = 0x7f090cfc;
    swipe_load_more_footer = 0x7f090d02;
    swipe_refresh_header = 0x7f090d04;
    swipe_target = 0x7f090d06;
    tagFlowLayout = 0x7f090d1a;
    tagLayout = 0x7f090d1b;
    tagSearchLayout = 0x7f090d1c;
    tagTitleText = 0x7f090d1d;
    tempIndicator = 0x7f090d51;
    tempNameTextView = 0x7f090d52;
    tfuQuestionLayout = 0x7f090da7;
    tfuQuestionRecyclerView = 0x7f090da8;
    titleLayout = 0x7f090dd4;
    titleRightTextView = 0x7f090dd5;
    topLayout = 0x7f090de8;
    treatmentViewPager = 0x7f090e06;
    tv_add = 0x7f090e33;
    tv_close = 0x7f090ed2;
    tv_select = 0x7f0913ca;
    tv_title = 0x7f091443;
    typeNameTextView = 0x7f0914b3;
    unusualPlanLayout = 0x7f0914cf;
    usedCountTextView = 0x7f0914de;
    visitDiagnoseTextView = 0x7f091568;
    visitLayout = 0x7f091569;
    visitTimeAndDeptTextView = 0x7f09156c;
    visitTypeTextView = 0x7f09156d;
    vitalDetailsButton = 0x7f091578;
    vitalFlowLayout = 0x7f091579;
    vitalLayout = 0x7f09157a;
  }

  /**
   * Private and empty, so no instance can be created from outside the class; every id is reached
   * through the class name.
   */
  private R$id() {}
}
