/*
 * Holds the integer view-ID resource constants for this package, one public static final int per
 * name, each marked with the androidx @IdRes annotation. Lint can then flag a call that passes
 * some other int where an ID resource is expected. Nothing is computed at run time: callers read
 * these constants, for example to look up a view. Because each one is a compile-time constant,
 * javac copies its value into every caller's class file. Names are sorted by character code, so
 * uppercase names come before lowercase ones, and an underscore sorts after uppercase letters and
 * digits but before lowercase letters.
 */
package com.drarodor.ysz.ellaDex;

import androidx.annotation.IdRes;

/**
 * Being final, with a private constructor at the end, the class can't be subclassed or
 * instantiated and only groups the constants. Since they are inlined at compile time, a changed
 * value reaches a caller only when that caller is compiled again.
 */
public final class R$id {
  /**
   * BOTTOM_END (2131296257) and BOTTOM_START (2131296258) come first because 'O' (79) sorts below
   * 'a' (97) in BaseQuickAdapter_*. END also comes before START here, so END gets the lower value.
   */
  @IdRes
  public static final int BOTTOM_END = 2131296257;

  @IdRes
  public static final int BOTTOM_START = 2131296258;

  /**
   * The four BaseQuickAdapter_* IDs run 2131296259 to 2131296262 with no gap, then TOP_END jumps
   * to 2131296278. The skipped values belong to no name in this class, so an ID can't be found by
   * adding an offset to a neighbour.
   */
  @IdRes
  public static final int BaseQuickAdapter_databinding_support = 2131296259;

  @IdRes
  public static final int BaseQuickAdapter_dragging_support = 2131296260;

  @IdRes
  public static final int BaseQuickAdapter_swiping_support = 2131296261;

  @IdRes
  public static final int BaseQuickAdapter_viewholder_support = 2131296262;

  /**
   * TOP_END (2131296278) and TOP_START (2131296279) repeat the BOTTOM_END/BOTTOM_START pattern,
   * with END one below START. They are distinct from the lowercase top (2131299815), because Java
   * names are case-sensitive.
   */
  @IdRes
  public static final int TOP_END = 2131296278;

  @IdRes
  public static final int TOP_START = 2131296279;

  /**
   * above (2131296289) is the first lowercase name, so every uppercase-initial constant sits above
   * this point in the list.
   */
  @IdRes
  public static final int above = 2131296289;

  @IdRes
  public static final int accessibility_action_clickable_span = 2131296292;

  /**
   * accessibility_custom_action_0 to _31 fill 2131296293 to 2131296324, 32 names for 32 values
   * with no gap, but in text order, not numeric order. Adding n to _0 gives the right ID only for
   * n = 0 or 1. For n = 2 it gives 2131296295, which is _10.
   */
  @IdRes
  public static final int accessibility_custom_action_0 = 2131296293;

  @IdRes
  public static final int accessibility_custom_action_1 = 2131296294;

  /**
   * _10 (2131296295) follows _1 (2131296294) directly, because as text "10" starts with '1' and is
   * longer than "1". _11 through _19 follow before _2 appears.
   */
  @IdRes
  public static final int accessibility_custom_action_10 = 2131296295;

  @IdRes
  public static final int accessibility_custom_action_11 = 2131296296;

  @IdRes
  public static final int accessibility_custom_action_12 = 2131296297;

  @IdRes
  public static final int accessibility_custom_action_13 = 2131296298;

  @IdRes
  public static final int accessibility_custom_action_14 = 2131296299;

  @IdRes
  public static final int accessibility_custom_action_15 = 2131296300;

  @IdRes
  public static final int accessibility_custom_action_16 = 2131296301;

  @IdRes
  public static final int accessibility_custom_action_17 = 2131296302;

  @IdRes
  public static final int accessibility_custom_action_18 = 2131296303;

  @IdRes
  public static final int accessibility_custom_action_19 = 2131296304;

  /**
   * _2 is 2131296305, eleven above _1, because the ten names _10 to _19 sort between them.
   */
  @IdRes
  public static final int accessibility_custom_action_2 = 2131296305;

  @IdRes
  public static final int accessibility_custom_action_20 = 2131296306;

  @IdRes
  public static final int accessibility_custom_action_21 = 2131296307;

  @IdRes
  public static final int accessibility_custom_action_22 = 2131296308;

  @IdRes
  public static final int accessibility_custom_action_23 = 2131296309;

  @IdRes
  public static final int accessibility_custom_action_24 = 2131296310;

  @IdRes
  public static final int accessibility_custom_action_25 = 2131296311;

  @IdRes
  public static final int accessibility_custom_action_26 = 2131296312;

  @IdRes
  public static final int accessibility_custom_action_27 = 2131296313;

  @IdRes
  public static final int accessibility_custom_action_28 = 2131296314;

  @IdRes
  public static final int accessibility_custom_action_29 = 2131296315;

  /**
   * _3 (2131296316) sits between _29 (2131296315) and _30 (2131296317). Only _30 and _31 start
   * with '3' and have two digits, so _4 follows at 2131296319.
   */
  @IdRes
  public static final int accessibility_custom_action_3 = 2131296316;

  @IdRes
  public static final int accessibility_custom_action_30 = 2131296317;

  @IdRes
  public static final int accessibility_custom_action_31 = 2131296318;

  @IdRes
  public static final int accessibility_custom_action_4 = 2131296319;

  @IdRes
  public static final int accessibility_custom_action_5 = 2131296320;

  @IdRes
  public static final int accessibility_custom_action_6 = 2131296321;

  @IdRes
  public static final int accessibility_custom_action_7 = 2131296322;

  @IdRes
  public static final int accessibility_custom_action_8 = 2131296323;

  @IdRes
  public static final int accessibility_custom_action_9 = 2131296324;

  /**
   * account_log (2131296325) is one above accessibility_custom_action_9 (2131296324), which closes
   * the contiguous 32-value block.
   */
  @IdRes
  public static final int account_log = 2131296325;

  @IdRes
  public static final int action = 2131296326;

  /**
   * action0 (2131296327) sorts before action_bar because '0' (48) is below '_' (95). After it the
   * values jump by 5 to 2131296332, so the numbers between them are unused here.
   */
  @IdRes
  public static final int action0 = 2131296327;

  /**
   * action_bar through action_bar_title take the eight values 2131296332 to 2131296339 with no
   * gap. action_container then jumps to 2131296343.
   */
  @IdRes
  public static final int action_bar = 2131296332;

  @IdRes
  public static final int action_bar_activity_content = 2131296333;

  @IdRes
  public static final int action_bar_container = 2131296334;

  @IdRes
  public static final int action_bar_right_clickable_textview = 2131296335;

  @IdRes
  public static final int action_bar_root = 2131296336;

  @IdRes
  public static final int action_bar_spinner = 2131296337;

  @IdRes
  public static final int action_bar_subtitle = 2131296338;

  @IdRes
  public static final int action_bar_title = 2131296339;

  @IdRes
  public static final int action_container = 2131296343;

  @IdRes
  public static final int action_context_bar = 2131296344;

  @IdRes
  public static final int action_divider = 2131296345;

  @IdRes
  public static final int action_image = 2131296346;

  /**
   * action_menu_divider (2131296352) is 6 above action_image (2131296346). Neighbours in this list
   * can be far apart in value.
   */
  @IdRes
  public static final int action_menu_divider = 2131296352;

  @IdRes
  public static final int action_menu_presenter = 2131296353;

  @IdRes
  public static final int action_mode_bar = 2131296354;

  @IdRes
  public static final int action_mode_bar_stub = 2131296355;

  @IdRes
  public static final int action_mode_close_button = 2131296356;

  @IdRes
  public static final int action_search = 2131296359;

  @IdRes
  public static final int action_text = 2131296362;

  /**
   * actionbar_menu (2131296366) comes after action_text (2131296362) because '_' (95) is below 'b'
   * (98). Names that continue with an underscore come before names that continue with a lowercase
   * letter.
   */
  @IdRes
  public static final int actionbar_menu = 2131296366;

  @IdRes
  public static final int actions = 2131296367;

  /**
   * actionsLayout (2131296368) comes before actions_page_indicator (2131296369) because 'L' (76)
   * is below '_' (95). A camelCase continuation sorts ahead of an underscore one with the same
   * prefix.
   */
  @IdRes
  public static final int actionsLayout = 2131296368;

  @IdRes
  public static final int actions_page_indicator = 2131296369;

  @IdRes
  public static final int activity_chooser_view_content = 2131296370;

  @IdRes
  public static final int add = 2131296371;

  /**
   * add_answer_num_text, add_btn and add_button are 2131296373, 2131296374 and 2131296375. add_btn
   * and add_button are separate IDs, not aliases. A view lookup with the one the layout doesn't
   * use finds another view or returns null.
   */
  @IdRes
  public static final int add_answer_num_text = 2131296373;

  @IdRes
  public static final int add_btn = 2131296374;

  @IdRes
  public static final int add_button = 2131296375;

  /**
   * add_image (2131296380) and add_img (2131296381) are two constants one apart. "image" sorts
   * before "img" because 'a' (97) is below 'g' (103).
   */
  @IdRes
  public static final int add_image = 2131296380;

  @IdRes
  public static final int add_img = 2131296381;

  @IdRes
  public static final int add_layout = 2131296382;

  @IdRes
  public static final int add_text = 2131296384;

  /**
   * address_layout (2131296392) and address_text (2131296397) are five apart even though no name
   * sorts between them. Values are not packed to the listed names.
   */
  @IdRes
  public static final int address_layout = 2131296392;

  @IdRes
  public static final int address_text = 2131296397;

  /**
   * advice_text (2131296409) and doctor_advice_text (2131297075) share a suffix but are unrelated
   * values. Matching names by suffix does not give matching IDs.
   */
  @IdRes
  public static final int advice_text = 2131296409;

  @IdRes
  public static final int advisory_img = 2131296413;

  @IdRes
  public static final int advisory_type_text = 2131296414;

  @IdRes
  public static final int age_text = 2131296416;

  @IdRes
  public static final int albumLayout = 2131296418;

  @IdRes
  public static final int alertTitle = 2131296419;

  /**
   * all_choose (2131296423) and choose_all (2131296776) are separate constants with unrelated
   * values, despite using the same words.
   */
  @IdRes
  public static final int all_choose = 2131296423;

  @IdRes
  public static final int allergy_text = 2131296435;

  @IdRes
  public static final int allsize_textview = 2131296438;

  @IdRes
  public static final int amount_text = 2131296442;

  @IdRes
  public static final int announce_content = 2131296445;

  @IdRes
  public static final int announce_create_time = 2131296446;

  @IdRes
  public static final int announce_title = 2131296447;

  @IdRes
  public static final int anwser_number_edittext = 2131296451;

  @IdRes
  public static final int app_bar_layout = 2131296454;

  @IdRes
  public static final int appsize_textview = 2131296456;

  @IdRes
  public static final int arrow_right_image = 2131296459;

  @IdRes
  public static final int async = 2131296461;

  /**
   * audioRecord (2131296466) and audioTextSwitchLayout (2131296467) are adjacent because 'R' (82)
   * sorts below 'T' (84).
   */
  @IdRes
  public static final int audioRecord = 2131296466;

  @IdRes
  public static final int audioTextSwitchLayout = 2131296467;

  @IdRes
  public static final int auto = 2131296469;

  @IdRes
  public static final int automatic = 2131296473;

  /**
   * avatar_image (2131296474) is followed by the seven avchat_* IDs, 2131296475 to 2131296481,
   * with no gap.
   */
  @IdRes
  public static final int avatar_image = 2131296474;

  @IdRes
  public static final int avchat_enable_audio = 2131296475;

  @IdRes
  public static final int avchat_enable_video = 2131296476;

  @IdRes
  public static final int avchat_mini_camera = 2131296477;

  @IdRes
  public static final int avchat_setting_layout = 2131296478;

  @IdRes
  public static final int avchat_state_text = 2131296479;

  @IdRes
  public static final int avchat_switch_camera = 2131296480;

  @IdRes
  public static final int avchat_volume = 2131296481;

  /**
   * backIv (2131296488) sorts before back_image (2131296489) because 'I' (73) is below '_' (95).
   */
  @IdRes
  public static final int backIv = 2131296488;

  @IdRes
  public static final int back_image = 2131296489;

  @IdRes
  public static final int background = 2131296492;

  /**
   * bannerContainer, bannerTitle and bannerViewPager take 2131296494, 2131296495 and 2131296496 in
   * C, T, V order.
   */
  @IdRes
  public static final int bannerContainer = 2131296494;

  @IdRes
  public static final int bannerTitle = 2131296495;

  @IdRes
  public static final int bannerViewPager = 2131296496;

  @IdRes
  public static final int base_content = 2131296499;

  @IdRes
  public static final int base_no_content_layout = 2131296504;

  @IdRes
  public static final int base_notice_text = 2131296505;

  @IdRes
  public static final int baseinfo_title_text = 2131296506;

  /**
   * blank_Layout (2131296522) keeps its capital L, which sorts below the 'v' of blank_view
   * (2131296524). The two are two apart.
   */
  @IdRes
  public static final int blank_Layout = 2131296522;

  @IdRes
  public static final int blank_view = 2131296524;

  @IdRes
  public static final int blew = 2131296525;

  @IdRes
  public static final int blocking = 2131296526;

  @IdRes
  public static final int blood_fast_layout = 2131296528;

  /**
   * bottom (2131296561) is 33 above blood_fast_layout (2131296528). This is one of the larger gaps
   * between listed neighbours.
   */
  @IdRes
  public static final int bottom = 2131296561;

  /**
   * bottomLayout (2131296562) and bottomLine (2131296563) come before bottom_bar (2131296566).
   * bottomLine and bottom_line (2131296569) are different IDs six apart.
   */
  @IdRes
  public static final int bottomLayout = 2131296562;

  @IdRes
  public static final int bottomLine = 2131296563;

  @IdRes
  public static final int bottom_bar = 2131296566;

  @IdRes
  public static final int bottom_blank_view = 2131296567;

  @IdRes
  public static final int bottom_dot_magicindicator = 2131296568;

  /**
   * bottom_line (2131296569) is a separate constant from bottomLine (2131296563). Picking the
   * wrong one compiles but targets another view.
   */
  @IdRes
  public static final int bottom_line = 2131296569;

  @IdRes
  public static final int bottom_share_layout = 2131296574;

  /**
   * btnAlSelected (2131296577) and btnSelect (2131296580) come before btn_back (2131296582),
   * because uppercase letters sort below '_'.
   */
  @IdRes
  public static final int btnAlSelected = 2131296577;

  @IdRes
  public static final int btnSelect = 2131296580;

  @IdRes
  public static final int btn_back = 2131296582;

  /**
   * btn_cancel (2131296587), cancel_btn (2131296656) and cancel_button (2131296657) are three
   * distinct IDs. The word order in a name does not link the values.
   */
  @IdRes
  public static final int btn_cancel = 2131296587;

  @IdRes
  public static final int btn_mini = 2131296600;

  @IdRes
  public static final int btn_ok = 2131296603;

  @IdRes
  public static final int btn_popup_option = 2131296605;

  /**
   * buttonAudioMessage through buttonTextMessage use 2131296622 to 2131296626 with no gap.
   * button_capture follows at 2131296627 because '_' sorts after all the uppercase letters used.
   */
  @IdRes
  public static final int buttonAudioMessage = 2131296622;

  @IdRes
  public static final int buttonMoreFuntionInText = 2131296623;

  @IdRes
  public static final int buttonPanel = 2131296624;

  @IdRes
  public static final int buttonSendMessage = 2131296625;

  @IdRes
  public static final int buttonTextMessage = 2131296626;

  /**
   * button_capture, button_capture_bg and button_capture_wrapper are 2131296627, 2131296628 and
   * 2131296629. The bare prefix name comes first.
   */
  @IdRes
  public static final int button_capture = 2131296627;

  @IdRes
  public static final int button_capture_bg = 2131296628;

  @IdRes
  public static final int button_capture_wrapper = 2131296629;

  @IdRes
  public static final int button_mid_line_view = 2131296631;

  /**
   * ca_button (2131296633) and ca_recyclerview (2131296634) come before cache_checkbox
   * (2131296636) because '_' (95) is below 'c' (99).
   */
  @IdRes
  public static final int ca_button = 2131296633;

  @IdRes
  public static final int ca_recyclerview = 2131296634;

  @IdRes
  public static final int ca_sign_text = 2131296635;

  @IdRes
  public static final int cache_checkbox = 2131296636;

  @IdRes
  public static final int caijibuwei_layout = 2131296637;

  @IdRes
  public static final int caijibuwei_value_text = 2131296638;

  /**
   * calendar_next, calendar_prev, calendar_title and calendar_viewpager are 2131296639 to
   * 2131296642, in alphabetical order, not in any on-screen order.
   */
  @IdRes
  public static final int calendar_next = 2131296639;

  @IdRes
  public static final int calendar_prev = 2131296640;

  @IdRes
  public static final int calendar_title = 2131296641;

  @IdRes
  public static final int calendar_viewpager = 2131296642;

  @IdRes
  public static final int callTimeTextView = 2131296645;

  @IdRes
  public static final int camera = 2131296646;

  @IdRes
  public static final int camera_preview = 2131296647;

  @IdRes
  public static final int camera_tip = 2131296648;

  /**
   * cancelImg (2131296649) and cancelReplaceTextView (2131296650) come before cancel_action
   * (2131296653) because uppercase letters sort below '_'.
   */
  @IdRes
  public static final int cancelImg = 2131296649;

  @IdRes
  public static final int cancelReplaceTextView = 2131296650;

  @IdRes
  public static final int cancel_action = 2131296653;

  @IdRes
  public static final int cancel_bg = 2131296655;

  /**
   * cancel_btn (2131296656) and cancel_button (2131296657) are adjacent but separate. A lookup
   * with one never finds a view that a layout tagged with the other.
   */
  @IdRes
  public static final int cancel_btn = 2131296656;

  @IdRes
  public static final int cancel_button = 2131296657;

  @IdRes
  public static final int cancel_category_text = 2131296658;

  /**
   * cancel_imageview (2131296659) sorts before cancel_img (2131296660) because "ima" beats "img"
   * at the third letter: 'a' (97) is below 'g' (103).
   */
  @IdRes
  public static final int cancel_imageview = 2131296659;

  @IdRes
  public static final int cancel_img = 2131296660;

  @IdRes
  public static final int cancel_text = 2131296662;

  @IdRes
  public static final int case_history_text = 2131296666;

  @IdRes
  public static final int category_fee_layout = 2131296667;

  @IdRes
  public static final int category_layout = 2131296668;

  @IdRes
  public static final int category_num_layout = 2131296669;

  @IdRes
  public static final int category_price_text = 2131296670;

  @IdRes
  public static final int category_recyclerview = 2131296671;

  @IdRes
  public static final int category_text = 2131296672;

  @IdRes
  public static final int category_window_layout = 2131296673;

  @IdRes
  public static final int catetory_type_layout = 2131296674;

  /**
   * cb_check (2131296682) and cb_origin (2131296721) are 39 apart with no listed name between
   * them.
   */
  @IdRes
  public static final int cb_check = 2131296682;

  @IdRes
  public static final int cb_origin = 2131296721;

  /**
   * center (2131296735), center_crop (2131296736) and center_inside (2131296738) skip 2131296737,
   * which belongs to no constant here.
   */
  @IdRes
  public static final int center = 2131296735;

  @IdRes
  public static final int center_crop = 2131296736;

  @IdRes
  public static final int center_inside = 2131296738;

  @IdRes
  public static final int check_report_text = 2131296759;

  @IdRes
  public static final int check_week_layout = 2131296761;

  @IdRes
  public static final int checkbox = 2131296762;

  /**
   * checked is 2131296763 and unchecked is 2131301566. The paired words sort far apart, so their
   * values are unrelated.
   */
  @IdRes
  public static final int checked = 2131296763;

  @IdRes
  public static final int chest_checkbox = 2131296768;

  /**
   * chip (2131296770) and chip_group (2131296774) are four apart.
   */
  @IdRes
  public static final int chip = 2131296770;

  @IdRes
  public static final int chip_group = 2131296774;

  /**
   * choose_all (2131296776), choose_item (2131296778) and choose_list (2131296779) leave
   * 2131296777 unlisted.
   */
  @IdRes
  public static final int choose_all = 2131296776;

  @IdRes
  public static final int choose_item = 2131296778;

  @IdRes
  public static final int choose_list = 2131296779;

  @IdRes
  public static final int chronometer = 2131296783;

  /**
   * circle (2131296786), circleIndicator (2131296787) and circle_image (2131296789) show the
   * order: bare prefix, then camelCase, then underscore.
   */
  @IdRes
  public static final int circle = 2131296786;

  @IdRes
  public static final int circleIndicator = 2131296787;

  @IdRes
  public static final int circle_image = 2131296789;

  /**
   * cl_loginInfoBar_root (2131296812) sorts before classic (2131296849) because '_' (95) is below
   * 'a' (97). It shares the loginInfoBar part with tv_loginInfoBar_* and view_loginInfoBar_dot,
   * but their values are far away.
   */
  @IdRes
  public static final int cl_loginInfoBar_root = 2131296812;

  @IdRes
  public static final int classic = 2131296849;

  @IdRes
  public static final int clear_btn = 2131296850;

  @IdRes
  public static final int clear_text = 2131296852;

  @IdRes
  public static final int clinic_pay_info_text = 2131296854;

  @IdRes
  public static final int clinic_title_text = 2131296855;

  /**
   * closeIV (2131296860) comes before close_camera_layout (2131296861), close_image (2131296862)
   * and close_img (2131296863). close_image and close_img are two IDs, not one.
   */
  @IdRes
  public static final int closeIV = 2131296860;

  @IdRes
  public static final int close_camera_layout = 2131296861;

  @IdRes
  public static final int close_image = 2131296862;

  @IdRes
  public static final int close_img = 2131296863;

  @IdRes
  public static final int cloud_visit_viewpager = 2131296867;

  @IdRes
  public static final int comment_count_text = 2131296872;

  @IdRes
  public static final int commonNoDataView = 2131296874;

  @IdRes
  public static final int commonSearchView = 2131296875;

  @IdRes
  public static final int common_words_text = 2131296880;

  @IdRes
  public static final int condition_layout = 2131296884;

  /**
   * confirm (2131296885) and confirm_button (2131296889) are four apart. confirm_category_text and
   * confirm_layout follow at 2131296890 and 2131296892.
   */
  @IdRes
  public static final int confirm = 2131296885;

  @IdRes
  public static final int confirm_button = 2131296889;

  @IdRes
  public static final int confirm_category_text = 2131296890;

  @IdRes
  public static final int confirm_layout = 2131296892;

  /**
   * confirm_picker_cancel, _ok and _title take 2131296893 to 2131296895 with no gap, in
   * alphabetical order.
   */
  @IdRes
  public static final int confirm_picker_cancel = 2131296893;

  @IdRes
  public static final int confirm_picker_ok = 2131296894;

  @IdRes
  public static final int confirm_picker_title = 2131296895;

  @IdRes
  public static final int confirm_text = 2131296897;

  @IdRes
  public static final int consultation_text = 2131296901;

  /**
   * contactCountText (2131296902) comes before contact_list_view (2131296903) because 'C' (67) is
   * below '_' (95).
   */
  @IdRes
  public static final int contactCountText = 2131296902;

  @IdRes
  public static final int contact_list_view = 2131296903;

  @IdRes
  public static final int contact_loading_frame = 2131296904;

  @IdRes
  public static final int contact_select_area = 2131296905;

  /**
   * contact_select_area (2131296905) is followed by its _grid, _head and _image forms at
   * 2131296906 to 2131296908. A name that is a prefix of others sorts before them.
   */
  @IdRes
  public static final int contact_select_area_grid = 2131296906;

  @IdRes
  public static final int contact_select_area_head = 2131296907;

  @IdRes
  public static final int contact_select_area_image = 2131296908;

  @IdRes
  public static final int contact_select_back = 2131296909;

  /**
   * contactsLayout (2131296910) is followed by the five contacts_item_* IDs, 2131296911 to
   * 2131296915.
   */
  @IdRes
  public static final int contactsLayout = 2131296910;

  @IdRes
  public static final int contacts_item_desc = 2131296911;

  @IdRes
  public static final int contacts_item_head = 2131296912;

  @IdRes
  public static final int contacts_item_name = 2131296913;

  @IdRes
  public static final int contacts_item_name_layout = 2131296914;

  @IdRes
  public static final int contacts_item_time = 2131296915;

  /**
   * container (2131296916) and content (2131296917) are adjacent because "cont" continues with 'a'
   * (97) in one and 'e' (101) in the other.
   */
  @IdRes
  public static final int container = 2131296916;

  @IdRes
  public static final int content = 2131296917;

  /**
   * contentPanel (2131296919) comes before content_item_layout (2131296925). The camelCase name
   * again sorts ahead of the underscore forms.
   */
  @IdRes
  public static final int contentPanel = 2131296919;

  @IdRes
  public static final int content_item_layout = 2131296925;

  @IdRes
  public static final int content_layout = 2131296926;

  @IdRes
  public static final int content_text = 2131296927;

  @IdRes
  public static final int content_textview = 2131296928;

  @IdRes
  public static final int content_title_text = 2131296929;

  @IdRes
  public static final int control_download_btn = 2131296933;

  @IdRes
  public static final int coordinator = 2131296938;

  /**
   * custom, customPanel, custom_dialog_text_view and custom_loading are 2131296962 to 2131296965
   * with no gap.
   */
  @IdRes
  public static final int custom = 2131296962;

  @IdRes
  public static final int customPanel = 2131296963;

  @IdRes
  public static final int custom_dialog_text_view = 2131296964;

  @IdRes
  public static final int custom_loading = 2131296965;

  @IdRes
  public static final int cut = 2131296968;

  @IdRes
  public static final int cv_crop_image = 2131296969;

  @IdRes
  public static final int data_close_img = 2131296973;

  @IdRes
  public static final int data_list = 2131296974;

  @IdRes
  public static final int data_title_view = 2131296976;

  /**
   * date_pick_fragment (2131296979) sorts before date_picker_actions (2131296980) because '_' (95)
   * is below 'e' (101).
   */
  @IdRes
  public static final int date_pick_fragment = 2131296979;

  @IdRes
  public static final int date_picker_actions = 2131296980;

  @IdRes
  public static final int date_select_layout = 2131296981;

  @IdRes
  public static final int date_text = 2131296983;

  @IdRes
  public static final int date_tip = 2131296984;

  @IdRes
  public static final int date_title_text = 2131296985;

  /**
   * day_pv (2131296987) and day_radio_group (2131296988) come before days (2131296991), because
   * '_' sorts below 's'.
   */
  @IdRes
  public static final int day_pv = 2131296987;

  @IdRes
  public static final int day_radio_group = 2131296988;

  @IdRes
  public static final int days = 2131296991;

  @IdRes
  public static final int decor_content_parent = 2131296995;

  @IdRes
  public static final int default_activity_button = 2131296996;

  /**
   * del_all_button through del_text take 2131296999 to 2131297004 with no gap. del_button crosses
   * from ...99 into ...7000, so the last digits of a value say nothing about how a name is
   * grouped.
   */
  @IdRes
  public static final int del_all_button = 2131296999;

  @IdRes
  public static final int del_button = 2131297000;

  @IdRes
  public static final int del_image = 2131297001;

  @IdRes
  public static final int del_img = 2131297002;

  @IdRes
  public static final int del_layout = 2131297003;

  @IdRes
  public static final int del_text = 2131297004;

  /**
   * delete_all_button (2131297005) and delete_btn (2131297006) come after every del_* name because
   * '_' (95) is below 'e' (101). del_all_button and delete_all_button are separate IDs.
   */
  @IdRes
  public static final int delete_all_button = 2131297005;

  @IdRes
  public static final int delete_btn = 2131297006;

  /**
   * dept_layout through dept_value_text run 2131297011 to 2131297016 and skip 2131297015.
   */
  @IdRes
  public static final int dept_layout = 2131297011;

  @IdRes
  public static final int dept_name = 2131297012;

  @IdRes
  public static final int dept_name_text = 2131297013;

  @IdRes
  public static final int dept_text = 2131297014;

  @IdRes
  public static final int dept_value_text = 2131297016;

  /**
   * design_bottom_sheet through design_navigation_view take 2131297018 to 2131297022 with no gap.
   */
  @IdRes
  public static final int design_bottom_sheet = 2131297018;

  @IdRes
  public static final int design_menu_item_action_area = 2131297019;

  @IdRes
  public static final int design_menu_item_action_area_stub = 2131297020;

  @IdRes
  public static final int design_menu_item_text = 2131297021;

  @IdRes
  public static final int design_navigation_view = 2131297022;

  @IdRes
  public static final int details_back_img = 2131297024;

  @IdRes
  public static final int details_title_text = 2131297028;

  /**
   * diagnos_text (2131297030), diagnose_text (2131297031) and diagnose_time_text (2131297032) are
   * three distinct constants. Diagnosis_text at 2131297036 is a fourth.
   */
  @IdRes
  public static final int diagnos_text = 2131297030;

  @IdRes
  public static final int diagnose_text = 2131297031;

  @IdRes
  public static final int diagnose_time_text = 2131297032;

  /**
   * diagnosis_indicator, diagnosis_text and diagnosis_viewpager are 2131297035 to 2131297037.
   */
  @IdRes
  public static final int diagnosis_indicator = 2131297035;

  @IdRes
  public static final int diagnosis_text = 2131297036;

  @IdRes
  public static final int diagnosis_viewpager = 2131297037;

  @IdRes
  public static final int dialog_button = 2131297039;

  @IdRes
  public static final int dialog_progress_load = 2131297040;

  @IdRes
  public static final int discussion_name = 2131297047;

  @IdRes
  public static final int dispensary_taglayout = 2131297049;

  /**
   * divider (2131297051) and divider_line (2131297055) are four apart.
   */
  @IdRes
  public static final int divider = 2131297051;

  @IdRes
  public static final int divider_line = 2131297055;

  @IdRes
  public static final int doc_name_text = 2131297066;

  @IdRes
  public static final int doctor_advice_text = 2131297075;

  @IdRes
  public static final int doctor_name_text = 2131297078;

  @IdRes
  public static final int doctor_text = 2131297079;

  /**
   * downImg (2131297082) comes before downloadProgressBackground, Foreground and Text (2131297083
   * to 2131297085). download_info_progress (2131297086) follows them because '_' sorts after the
   * uppercase letters.
   */
  @IdRes
  public static final int downImg = 2131297082;

  @IdRes
  public static final int downloadProgressBackground = 2131297083;

  @IdRes
  public static final int downloadProgressForeground = 2131297084;

  @IdRes
  public static final int downloadProgressText = 2131297085;

  @IdRes
  public static final int download_info_progress = 2131297086;

  /**
   * dropdown_menu (2131297094) is followed by drug_cabinet_text through drug_name_text at
   * 2131297095 to 2131297098. drug_switch_layout then skips to 2131297100.
   */
  @IdRes
  public static final int dropdown_menu = 2131297094;

  @IdRes
  public static final int drug_cabinet_text = 2131297095;

  @IdRes
  public static final int drug_count_text = 2131297096;

  @IdRes
  public static final int drug_list_layout = 2131297097;

  @IdRes
  public static final int drug_name_text = 2131297098;

  @IdRes
  public static final int drug_switch_layout = 2131297100;

  @IdRes
  public static final int drug_template_layout = 2131297101;

  /**
   * The fourteen easy_* names fill 2131297113 to 2131297126 with no gap, from
   * easy_alert_dialog_edit_text to easy_progress_dialog_message.
   */
  @IdRes
  public static final int easy_alert_dialog_edit_text = 2131297113;

  @IdRes
  public static final int easy_alert_dialog_layout = 2131297114;

  @IdRes
  public static final int easy_dialog_btn_divide_view = 2131297115;

  @IdRes
  public static final int easy_dialog_list_view = 2131297116;

  /**
   * easy_dialog_message_2 (2131297117) comes before easy_dialog_message_text_view (2131297118)
   * because '2' (50) is below 't' (116).
   */
  @IdRes
  public static final int easy_dialog_message_2 = 2131297117;

  @IdRes
  public static final int easy_dialog_message_text_view = 2131297118;

  @IdRes
  public static final int easy_dialog_negative_btn = 2131297119;

  @IdRes
  public static final int easy_dialog_positive_btn = 2131297120;

  @IdRes
  public static final int easy_dialog_title_button = 2131297121;

  @IdRes
  public static final int easy_dialog_title_text_view = 2131297122;

  @IdRes
  public static final int easy_dialog_title_view = 2131297123;

  @IdRes
  public static final int easy_edit_dialog_root = 2131297124;

  @IdRes
  public static final int easy_progress_bar = 2131297125;

  @IdRes
  public static final int easy_progress_dialog_message = 2131297126;

  /**
   * editContentLayout (2131297127), editText (2131297130) and editTextMessage (2131297132) come
   * before edit_layout (2131297135). editText and edit_text (2131297148) are different IDs.
   */
  @IdRes
  public static final int editContentLayout = 2131297127;

  @IdRes
  public static final int editText = 2131297130;

  @IdRes
  public static final int editTextMessage = 2131297132;

  @IdRes
  public static final int edit_layout = 2131297135;

  @IdRes
  public static final int edit_limit = 2131297136;

  @IdRes
  public static final int edit_password = 2131297142;

  @IdRes
  public static final int edit_query = 2131297144;

  @IdRes
  public static final int edit_scheduling_text = 2131297145;

  @IdRes
  public static final int edit_start = 2131297147;

  @IdRes
  public static final int edit_text = 2131297148;

  @IdRes
  public static final int edit_text_length = 2131297149;

  @IdRes
  public static final int edit_user_name = 2131297150;

  /**
   * emoj_tab_view (2131297183) and emoj_tab_view_container (2131297184) come before emojiLayout
   * (2131297185) and emoji_button (2131297186), because '_' (95) is below 'i' (105).
   */
  @IdRes
  public static final int emoj_tab_view = 2131297183;

  @IdRes
  public static final int emoj_tab_view_container = 2131297184;

  @IdRes
  public static final int emojiLayout = 2131297185;

  @IdRes
  public static final int emoji_button = 2131297186;

  @IdRes
  public static final int emoticon_picker_view = 2131297187;

  @IdRes
  public static final int emptyBg = 2131297188;

  @IdRes
  public static final int enable_service_text = 2131297192;

  /**
   * end (2131297193), end_padder (2131297197) and end_radio (2131297198); start_radio (2131299534)
   * is far away, since values follow spelling, not meaning.
   */
  @IdRes
  public static final int end = 2131297193;

  @IdRes
  public static final int end_padder = 2131297197;

  @IdRes
  public static final int end_radio = 2131297198;

  /**
   * error_info_text (2131297204) and expand_activities_button (2131297283) are 79 apart.
   */
  @IdRes
  public static final int error_info_text = 2131297204;

  @IdRes
  public static final int expand_activities_button = 2131297283;

  @IdRes
  public static final int expanded_menu = 2131297284;

  @IdRes
  public static final int fade = 2131297291;

  @IdRes
  public static final int fast_choose_layout = 2131297295;

  @IdRes
  public static final int fast_layout = 2131297296;

  @IdRes
  public static final int favo_count_text = 2131297300;

  @IdRes
  public static final int fee_text = 2131297303;

  @IdRes
  public static final int file_content_layout = 2131297318;

  @IdRes
  public static final int file_name_text = 2131297321;

  @IdRes
  public static final int file_processbar = 2131297322;

  /**
   * fill (2131297323) and filled (2131297326) are three apart.
   */
  @IdRes
  public static final int fill = 2131297323;

  @IdRes
  public static final int filled = 2131297326;

  /**
   * fit_center, fit_end, fit_start and fit_xy take 2131297336 to 2131297339 with no gap, in
   * alphabetical order.
   */
  @IdRes
  public static final int fit_center = 2131297336;

  @IdRes
  public static final int fit_end = 2131297337;

  @IdRes
  public static final int fit_start = 2131297338;

  @IdRes
  public static final int fit_xy = 2131297339;

  /**
   * five (2131297340) is below four (2131297369). one (2131298643), three (2131299770) and two
   * (2131301530) are also placed by spelling, so their values don't follow the numbers the names
   * spell.
   */
  @IdRes
  public static final int five = 2131297340;

  @IdRes
  public static final int fixed = 2131297341;

  @IdRes
  public static final int fl_inner = 2131297343;

  /**
   * flashLightIv, flashLightLayout and flashLightTv are 2131297350 to 2131297352, ordered I, L, T.
   */
  @IdRes
  public static final int flashLightIv = 2131297350;

  @IdRes
  public static final int flashLightLayout = 2131297351;

  @IdRes
  public static final int flashLightTv = 2131297352;

  @IdRes
  public static final int flow_layout = 2131297359;

  @IdRes
  public static final int fm_robot_link = 2131297362;

  @IdRes
  public static final int footer_bar = 2131297365;

  @IdRes
  public static final int forever = 2131297366;

  @IdRes
  public static final int forgot_password_text = 2131297367;

  @IdRes
  public static final int four = 2131297369;

  @IdRes
  public static final int fpv = 2131297371;

  @IdRes
  public static final int frameLayout = 2131297373;

  @IdRes
  public static final int frameLayoutHead = 2131297374;

  @IdRes
  public static final int functionLayout = 2131297382;

  @IdRes
  public static final int function_image = 2131297386;

  @IdRes
  public static final int function_name = 2131297389;

  @IdRes
  public static final int gender_icon_img = 2131297393;

  /**
   * ghost_view (2131297397) and ghost_view_holder (2131297398) are adjacent, with the prefix name
   * first.
   */
  @IdRes
  public static final int ghost_view = 2131297397;

  @IdRes
  public static final int ghost_view_holder = 2131297398;

  @IdRes
  public static final int glide_custom_view_target_tag = 2131297401;

  /**
   * go_on_add_button (2131297402) and go_on_add_text (2131297403) come before gone (2131297404)
   * because '_' (95) is below 'n' (110).
   */
  @IdRes
  public static final int go_on_add_button = 2131297402;

  @IdRes
  public static final int go_on_add_text = 2131297403;

  @IdRes
  public static final int gone = 2131297404;

  @IdRes
  public static final int goto_write_order_button = 2131297410;

  @IdRes
  public static final int gridview = 2131297416;

  /**
   * group_divider (2131297417), group_divider_line (2131297418) and group_name_text (2131297420)
   * skip 2131297419.
   */
  @IdRes
  public static final int group_divider = 2131297417;

  @IdRes
  public static final int group_divider_line = 2131297418;

  @IdRes
  public static final int group_name_text = 2131297420;

  @IdRes
  public static final int guominshi_text = 2131297431;

  @IdRes
  public static final int hangup = 2131297436;

  @IdRes
  public static final int hardware = 2131297437;

  @IdRes
  public static final int head_bg_layout = 2131297439;

  /**
   * head_img_layout_left (2131297442) and head_img_layout_right (2131297443) are adjacent, with
   * left first by spelling.
   */
  @IdRes
  public static final int head_img_layout_left = 2131297442;

  @IdRes
  public static final int head_img_layout_right = 2131297443;

  @IdRes
  public static final int head_layout = 2131297444;

  @IdRes
  public static final int head_recyclerview = 2131297445;

  /**
   * header (2131297446) and header_container (2131297447) follow head_recyclerview (2131297445),
   * because "head_" sorts before "heade".
   */
  @IdRes
  public static final int header = 2131297446;

  @IdRes
  public static final int header_container = 2131297447;

  /**
   * height (2131297450) and width (2131301839) are far apart in value because they are far apart
   * in spelling.
   */
  @IdRes
  public static final int height = 2131297450;

  @IdRes
  public static final int history_mr_recyclerview = 2131297455;

  @IdRes
  public static final int history_template_button = 2131297460;

  @IdRes
  public static final int history_visit_text = 2131297462;

  /**
   * hms_message_text, hms_progress_bar and hms_progress_text take 2131297464 to 2131297466.
   */
  @IdRes
  public static final int hms_message_text = 2131297464;

  @IdRes
  public static final int hms_progress_bar = 2131297465;

  @IdRes
  public static final int hms_progress_text = 2131297466;

  @IdRes
  public static final int home = 2131297467;

  @IdRes
  public static final int home_appbar_layout = 2131297470;

  @IdRes
  public static final int home_collapsing_layout = 2131297471;

  @IdRes
  public static final int hos_img = 2131297485;

  @IdRes
  public static final int hos_name_text = 2131297488;

  @IdRes
  public static final int hos_outp_visit_record_layout = 2131297489;

  /**
   * hour_12_has_second through hour_24_no_second take 2131297501 to 2131297504, with "has" before
   * "no" in each pair. hour_pv (2131297505) and hour_text (2131297506) follow because digits sort
   * below letters.
   */
  @IdRes
  public static final int hour_12_has_second = 2131297501;

  @IdRes
  public static final int hour_12_no_second = 2131297502;

  @IdRes
  public static final int hour_24_has_second = 2131297503;

  @IdRes
  public static final int hour_24_no_second = 2131297504;

  @IdRes
  public static final int hour_pv = 2131297505;

  @IdRes
  public static final int hour_text = 2131297506;

  /**
   * icon (2131297511) and icon_group (2131297513) are two apart.
   */
  @IdRes
  public static final int icon = 2131297511;

  @IdRes
  public static final int icon_group = 2131297513;

  /**
   * id_card_text (2131297517) comes before idcard_title_text (2131297519) because '_' (95) is
   * below 'c' (99). up_id_card_text (2131301587) is another separate ID.
   */
  @IdRes
  public static final int id_card_text = 2131297517;

  @IdRes
  public static final int idcard_title_text = 2131297519;

  @IdRes
  public static final int identify_text = 2131297520;

  @IdRes
  public static final int identity_container = 2131297521;

  @IdRes
  public static final int ignore_text = 2131297525;

  /**
   * image (2131297527) comes before imageView (2131297529) and its camelCase forms, which end at
   * 2131297534. image_back (2131297535) and image_head_layout (2131297540) follow.
   */
  @IdRes
  public static final int image = 2131297527;

  /**
   * imageView, imageViewAdmin, imageViewDeleteTag, imageViewHeader and imageViewOwner are
   * 2131297529, 2131297530, 2131297532, 2131297533 and 2131297534. 2131297531 is not used here.
   */
  @IdRes
  public static final int imageView = 2131297529;

  @IdRes
  public static final int imageViewAdmin = 2131297530;

  @IdRes
  public static final int imageViewDeleteTag = 2131297532;

  @IdRes
  public static final int imageViewHeader = 2131297533;

  @IdRes
  public static final int imageViewOwner = 2131297534;

  @IdRes
  public static final int image_back = 2131297535;

  @IdRes
  public static final int image_head_layout = 2131297540;

  /**
   * img (2131297549) through img_week_check (2131297697) spread over wide gaps. For example,
   * img_hit_letter (2131297586) to img_limit_add (2131297641) is a gap of 55.
   */
  @IdRes
  public static final int img = 2131297549;

  @IdRes
  public static final int imgEmoji = 2131297551;

  @IdRes
  public static final int imgSelect = 2131297552;

  @IdRes
  public static final int img_back = 2131297560;

  @IdRes
  public static final int img_close = 2131297571;

  @IdRes
  public static final int img_del = 2131297575;

  @IdRes
  public static final int img_details = 2131297577;

  @IdRes
  public static final int img_head = 2131297585;

  @IdRes
  public static final int img_hit_letter = 2131297586;

  /**
   * img_limit_add (2131297641) and img_limit_min (2131297642) put "add" before "min" by spelling.
   * The same holds for img_start_add and img_start_min below.
   */
  @IdRes
  public static final int img_limit_add = 2131297641;

  @IdRes
  public static final int img_limit_min = 2131297642;

  @IdRes
  public static final int img_msg_status = 2131297646;

  @IdRes
  public static final int img_select_share = 2131297676;

  /**
   * img_start_add (2131297681) and img_start_min (2131297682) are adjacent, one below the other.
   */
  @IdRes
  public static final int img_start_add = 2131297681;

  @IdRes
  public static final int img_start_min = 2131297682;

  @IdRes
  public static final int img_teamName = 2131297684;

  @IdRes
  public static final int img_user = 2131297693;

  @IdRes
  public static final int img_viewpager = 2131297694;

  @IdRes
  public static final int img_week_check = 2131297697;

  /**
   * immersion_fits_layout_overlap, immersion_navigation_bar_view and immersion_status_bar_view
   * take 2131297698 to 2131297700.
   */
  @IdRes
  public static final int immersion_fits_layout_overlap = 2131297698;

  @IdRes
  public static final int immersion_navigation_bar_view = 2131297699;

  @IdRes
  public static final int immersion_status_bar_view = 2131297700;

  @IdRes
  public static final int import_template_text = 2131297701;

  /**
   * indicatorInside (2131297708) is unrelated in value to numIndicatorInside (2131298625).
   * indicator_container and indicator_layout follow at 2131297709 and 2131297710.
   */
  @IdRes
  public static final int indicatorInside = 2131297708;

  @IdRes
  public static final int indicator_container = 2131297709;

  @IdRes
  public static final int indicator_layout = 2131297710;

  @IdRes
  public static final int info = 2131297711;

  @IdRes
  public static final int inside_loading_view = 2131297719;

  /**
   * invalid_team_text (2131297723) and invalid_team_tip (2131297724) come before invisible
   * (2131297725) and the invitor names (2131297726 to 2131297728), because "inva" sorts before
   * "invi".
   */
  @IdRes
  public static final int invalid_team_text = 2131297723;

  @IdRes
  public static final int invalid_team_tip = 2131297724;

  @IdRes
  public static final int invisible = 2131297725;

  @IdRes
  public static final int invitor = 2131297726;

  @IdRes
  public static final int invitor_container = 2131297727;

  @IdRes
  public static final int invitor_info = 2131297728;

  @IdRes
  public static final int italic = 2131297732;

  @IdRes
  public static final int item_detail = 2131297736;

  @IdRes
  public static final int item_key_text = 2131297740;

  @IdRes
  public static final int item_layout = 2131297741;

  @IdRes
  public static final int item_layout_view = 2131297742;

  @IdRes
  public static final int item_name_text = 2131297743;

  @IdRes
  public static final int item_title = 2131297746;

  @IdRes
  public static final int item_touch_helper_previous_elevation = 2131297748;

  @IdRes
  public static final int item_value_text = 2131297756;

  /**
   * ivArrow (2131297757) and ivSuccess (2131297758) come before iv_accept (2131297759) because
   * uppercase letters sort below '_'.
   */
  @IdRes
  public static final int ivArrow = 2131297757;

  @IdRes
  public static final int ivSuccess = 2131297758;

  /**
   * The iv_* names run from iv_accept (2131297759) to iv_voice_control (2131297833) with gaps.
   * iv_close (2131297771) and img_close (2131297571) are different IDs.
   */
  @IdRes
  public static final int iv_accept = 2131297759;

  @IdRes
  public static final int iv_audio_control = 2131297764;

  @IdRes
  public static final int iv_call_user = 2131297767;

  @IdRes
  public static final int iv_camera_switch = 2131297769;

  @IdRes
  public static final int iv_cancel = 2131297770;

  @IdRes
  public static final int iv_close = 2131297771;

  @IdRes
  public static final int iv_cover = 2131297772;

  @IdRes
  public static final int iv_hangup = 2131297778;

  @IdRes
  public static final int iv_lightOn = 2131297788;

  @IdRes
  public static final int iv_reject = 2131297807;

  @IdRes
  public static final int iv_right = 2131297808;

  @IdRes
  public static final int iv_scan = 2131297809;

  @IdRes
  public static final int iv_switchCamera = 2131297826;

  @IdRes
  public static final int iv_switch_patient = 2131297827;

  @IdRes
  public static final int iv_thumb = 2131297828;

  @IdRes
  public static final int iv_type_change = 2131297831;

  @IdRes
  public static final int iv_video_control = 2131297832;

  @IdRes
  public static final int iv_voice_control = 2131297833;

  @IdRes
  public static final int jiwangshi_text = 2131297839;

  @IdRes
  public static final int lab_code_text = 2131297848;

  @IdRes
  public static final int lab_item_name_text = 2131297849;

  /**
   * labeled (2131297853) and largeLabel (2131297855) are placed by spelling. unlabeled
   * (2131301576) is far from labeled.
   */
  @IdRes
  public static final int labeled = 2131297853;

  @IdRes
  public static final int largeLabel = 2131297855;

  @IdRes
  public static final int last_contact_time_text = 2131297856;

  /**
   * layout (2131297861) comes before layoutDownload (2131297863) and layoutPlayAudio (2131297864),
   * then layout_back (2131297869). A bare layout ID is distinct from every *_layout constant.
   */
  @IdRes
  public static final int layout = 2131297861;

  @IdRes
  public static final int layoutDownload = 2131297863;

  @IdRes
  public static final int layoutPlayAudio = 2131297864;

  @IdRes
  public static final int layout_back = 2131297869;

  @IdRes
  public static final int layout_clear = 2131297871;

  @IdRes
  public static final int layout_dismiss = 2131297872;

  /**
   * layout_doNot (2131297873) and switch_button_doNot (2131299594) share a suffix but have
   * unrelated values.
   */
  @IdRes
  public static final int layout_doNot = 2131297873;

  @IdRes
  public static final int layout_exit = 2131297874;

  @IdRes
  public static final int layout_guahao = 2131297875;

  @IdRes
  public static final int layout_haoyuan = 2131297877;

  @IdRes
  public static final int layout_hb = 2131297878;

  @IdRes
  public static final int layout_member = 2131297883;

  @IdRes
  public static final int layout_name = 2131297886;

  @IdRes
  public static final int layout_popup_add = 2131297890;

  @IdRes
  public static final int layout_price = 2131297891;

  @IdRes
  public static final int layout_record = 2131297892;

  @IdRes
  public static final int layout_registed = 2131297893;

  @IdRes
  public static final int layout_scr_bottom = 2131297894;

  @IdRes
  public static final int layout_selectdate = 2131297895;

  /**
   * layout_setTop (2131297896) and switch_button_setTop (2131299595) share a suffix but have
   * unrelated values.
   */
  @IdRes
  public static final int layout_setTop = 2131297896;

  @IdRes
  public static final int layout_start = 2131297898;

  /**
   * layout_time (2131297901) comes before layout_timeBtw (2131297902), with the prefix first.
   * tv_timeBtw (2131301438) is a separate ID.
   */
  @IdRes
  public static final int layout_time = 2131297901;

  @IdRes
  public static final int layout_timeBtw = 2131297902;

  @IdRes
  public static final int lblVideoFileInfo = 2131297905;

  @IdRes
  public static final int lblVideoTimes = 2131297906;

  /**
   * left (2131297914) is followed by left_blank_view, left_reply_count_text, left_text and
   * left_time_text up to 2131297922. right (2131299063) is not at a fixed offset from left.
   */
  @IdRes
  public static final int left = 2131297914;

  @IdRes
  public static final int left_blank_view = 2131297916;

  @IdRes
  public static final int left_reply_count_text = 2131297919;

  @IdRes
  public static final int left_text = 2131297921;

  @IdRes
  public static final int left_time_text = 2131297922;

  @IdRes
  public static final int limit_info_text = 2131297927;

  @IdRes
  public static final int limit_time_text = 2131297929;

  @IdRes
  public static final int limit_view = 2131297930;

  /**
   * line (2131297931), line1 (2131297932) and line3 (2131297934) leave 2131297933 unlisted. No
   * constant here is named line2.
   */
  @IdRes
  public static final int line = 2131297931;

  @IdRes
  public static final int line1 = 2131297932;

  @IdRes
  public static final int line3 = 2131297934;

  /**
   * listItemLayout, listMode and listView take 2131297946 to 2131297948. list_item (2131297949)
   * follows them because '_' sorts after the uppercase letters.
   */
  @IdRes
  public static final int listItemLayout = 2131297946;

  @IdRes
  public static final int listMode = 2131297947;

  @IdRes
  public static final int listView = 2131297948;

  @IdRes
  public static final int list_item = 2131297949;

  @IdRes
  public static final int liv_index = 2131297950;

  /**
   * ll_cloudVisitationDetail_remainTime (2131298009) and tv_cloudVisitationDetail_remainTime
   * (2131300052) share everything but the prefix. They are separate IDs.
   */
  @IdRes
  public static final int ll_cloudVisitationDetail_remainTime = 2131298009;

  /**
   * ll_menstrual_history (2131298168) and txt_menstrual_history (2131301544) are separate IDs with
   * the same suffix.
   */
  @IdRes
  public static final int ll_menstrual_history = 2131298168;

  @IdRes
  public static final int ll_switch_patient = 2131298281;

  /**
   * lly_accept, lly_cancel, lly_dialog_operation, lly_invited_operation and lly_reject take
   * 2131298309 to 2131298313 with no gap.
   */
  @IdRes
  public static final int lly_accept = 2131298309;

  @IdRes
  public static final int lly_cancel = 2131298310;

  @IdRes
  public static final int lly_dialog_operation = 2131298311;

  @IdRes
  public static final int lly_invited_operation = 2131298312;

  @IdRes
  public static final int lly_reject = 2131298313;

  @IdRes
  public static final int load_layout = 2131298314;

  /**
   * load_more_load_end_view, load_more_load_fail_view and load_more_loading_view are 2131298315 to
   * 2131298317. "load_" sorts before "loadi", so end and fail come first.
   */
  @IdRes
  public static final int load_more_load_end_view = 2131298315;

  @IdRes
  public static final int load_more_load_fail_view = 2131298316;

  @IdRes
  public static final int load_more_loading_view = 2131298317;

  /**
   * loading_image through loading_view fill 2131298318 to 2131298323 with no gap. loading_view and
   * inside_loading_view (2131297719) differ.
   */
  @IdRes
  public static final int loading_image = 2131298318;

  @IdRes
  public static final int loading_layout = 2131298319;

  @IdRes
  public static final int loading_progress = 2131298320;

  @IdRes
  public static final int loading_text = 2131298321;

  @IdRes
  public static final int loading_tv_message = 2131298322;

  @IdRes
  public static final int loading_view = 2131298323;

  @IdRes
  public static final int local_video_layout = 2131298325;

  @IdRes
  public static final int local_video_view = 2131298326;

  @IdRes
  public static final int lock_img = 2131298327;

  @IdRes
  public static final int look_clinic_patient_text = 2131298334;

  @IdRes
  public static final int look_details_text = 2131298335;

  @IdRes
  public static final int look_img = 2131298336;

  @IdRes
  public static final int lottie_layer_name = 2131298338;

  /**
   * mRecyclerView (2131298364) comes before mail_view_content_layout (2131298371) because 'R' (82)
   * is below 'a' (97).
   */
  @IdRes
  public static final int mRecyclerView = 2131298364;

  @IdRes
  public static final int mail_view_content_layout = 2131298371;

  @IdRes
  public static final int manbing_text = 2131298373;

  @IdRes
  public static final int mark_view = 2131298377;

  @IdRes
  public static final int marriage_history_text = 2131298378;

  /**
   * mask (2131298379), mask_item (2131298380) and masked (2131298381) are adjacent, with the
   * underscore form before "masked" because '_' is below 'e'.
   */
  @IdRes
  public static final int mask = 2131298379;

  @IdRes
  public static final int mask_item = 2131298380;

  @IdRes
  public static final int masked = 2131298381;

  @IdRes
  public static final int matrix = 2131298401;

  @IdRes
  public static final int media_actions = 2131298407;

  @IdRes
  public static final int media_image = 2131298408;

  @IdRes
  public static final int medical_record_text = 2131298410;

  @IdRes
  public static final int member_list = 2131298413;

  @IdRes
  public static final int menu_button = 2131298419;

  @IdRes
  public static final int menu_button_click_layout = 2131298420;

  @IdRes
  public static final int menu_dialog_items_root = 2131298421;

  @IdRes
  public static final int menu_select_icon = 2131298423;

  /**
   * message (2131298424), messageActivityBottomLayout (2131298425), messageActivityLayout
   * (2131298426) and messageListView (2131298428) come before message_activity_background
   * (2131298431).
   */
  @IdRes
  public static final int message = 2131298424;

  @IdRes
  public static final int messageActivityBottomLayout = 2131298425;

  @IdRes
  public static final int messageActivityLayout = 2131298426;

  @IdRes
  public static final int messageListView = 2131298428;

  @IdRes
  public static final int message_activity_background = 2131298431;

  @IdRes
  public static final int message_activity_list_view_container = 2131298432;

  @IdRes
  public static final int message_fragment_container = 2131298433;

  /**
   * The 33 message_item_* names fill 2131298434 to 2131298466 with no gap.
   * nim_message_item_text_body (2131298588) is outside this block.
   */
  @IdRes
  public static final int message_item_alert = 2131298434;

  @IdRes
  public static final int message_item_audio_container = 2131298435;

  @IdRes
  public static final int message_item_audio_duration = 2131298436;

  @IdRes
  public static final int message_item_audio_playing_animation = 2131298437;

  @IdRes
  public static final int message_item_audio_unread_indicator = 2131298438;

  @IdRes
  public static final int message_item_avchat_content = 2131298439;

  @IdRes
  public static final int message_item_avchat_state = 2131298440;

  @IdRes
  public static final int message_item_avchat_type_img = 2131298441;

  @IdRes
  public static final int message_item_body = 2131298442;

  @IdRes
  public static final int message_item_content = 2131298443;

  @IdRes
  public static final int message_item_location_address = 2131298444;

  @IdRes
  public static final int message_item_location_image = 2131298445;

  @IdRes
  public static final int message_item_multi_check_box = 2131298446;

  @IdRes
  public static final int message_item_name_icon = 2131298447;

  /**
   * message_item_name_layout (2131298448) and message_item_name_layout_right (2131298449) are
   * adjacent; so are message_item_nickname and _right (2131298450, 2131298451). The left-hand form
   * is the bare name.
   */
  @IdRes
  public static final int message_item_name_layout = 2131298448;

  @IdRes
  public static final int message_item_name_layout_right = 2131298449;

  @IdRes
  public static final int message_item_nickname = 2131298450;

  @IdRes
  public static final int message_item_nickname_right = 2131298451;

  @IdRes
  public static final int message_item_notification_label = 2131298452;

  @IdRes
  public static final int message_item_one_level_layout = 2131298453;

  /**
   * message_item_portrait_left (2131298454) and message_item_portrait_right (2131298455) are
   * adjacent, with left first by spelling.
   */
  @IdRes
  public static final int message_item_portrait_left = 2131298454;

  @IdRes
  public static final int message_item_portrait_right = 2131298455;

  @IdRes
  public static final int message_item_progress = 2131298456;

  @IdRes
  public static final int message_item_thumb_progress_bar = 2131298457;

  @IdRes
  public static final int message_item_thumb_progress_cover = 2131298458;

  @IdRes
  public static final int message_item_thumb_progress_text = 2131298459;

  @IdRes
  public static final int message_item_thumb_thumbnail = 2131298460;

  @IdRes
  public static final int message_item_time = 2131298461;

  @IdRes
  public static final int message_item_unsupport_container = 2131298462;

  @IdRes
  public static final int message_item_unsupport_desc = 2131298463;

  @IdRes
  public static final int message_item_unsupport_image = 2131298464;

  @IdRes
  public static final int message_item_unsupport_title = 2131298465;

  @IdRes
  public static final int message_item_video_play = 2131298466;

  @IdRes
  public static final int message_text = 2131298467;

  @IdRes
  public static final int messages_list_layout = 2131298468;

  @IdRes
  public static final int mini = 2131298476;

  @IdRes
  public static final int minute_pv = 2131298477;

  @IdRes
  public static final int minute_text = 2131298478;

  /**
   * The eleven mo_ywx_module_id_* names fill 2131298479 to 2131298489 with no gap.
   */
  @IdRes
  public static final int mo_ywx_module_id_header_contain = 2131298479;

  @IdRes
  public static final int mo_ywx_module_id_header_contain_layout = 2131298480;

  @IdRes
  public static final int mo_ywx_module_id_header_iv_back = 2131298481;

  @IdRes
  public static final int mo_ywx_module_id_header_tv_title = 2131298482;

  @IdRes
  public static final int mo_ywx_module_id_ll_issue = 2131298483;

  @IdRes
  public static final int mo_ywx_module_id_tv_name = 2131298484;

  @IdRes
  public static final int mo_ywx_module_id_tv_sex = 2131298485;

  /**
   * mo_ywx_module_id_tv_time_end (2131298486) comes before _tv_time_start (2131298487) by
   * spelling, so the end ID is the lower value.
   */
  @IdRes
  public static final int mo_ywx_module_id_tv_time_end = 2131298486;

  @IdRes
  public static final int mo_ywx_module_id_tv_time_start = 2131298487;

  @IdRes
  public static final int mo_ywx_module_id_tv_type = 2131298488;

  @IdRes
  public static final int mo_ywx_module_id_tv_unit = 2131298489;

  @IdRes
  public static final int modify_order_text = 2131298491;

  @IdRes
  public static final int modify_text = 2131298492;

  /**
   * month_day (2131298495) and year_month_day (2131301870) are unrelated IDs. The month_* group
   * runs to month_title (2131298503), skipping 2131298497.
   */
  @IdRes
  public static final int month_day = 2131298495;

  @IdRes
  public static final int month_grid = 2131298496;

  @IdRes
  public static final int month_navigation_bar = 2131298498;

  @IdRes
  public static final int month_navigation_fragment_toggle = 2131298499;

  @IdRes
  public static final int month_navigation_next = 2131298500;

  @IdRes
  public static final int month_navigation_previous = 2131298501;

  @IdRes
  public static final int month_pv = 2131298502;

  @IdRes
  public static final int month_title = 2131298503;

  @IdRes
  public static final int more_img = 2131298508;

  @IdRes
  public static final int more_info_layout = 2131298509;

  /**
   * The twelve mr_* names fill 2131298512 to 2131298523 with no gap.
   */
  @IdRes
  public static final int mr_baseinfo_layout = 2131298512;

  @IdRes
  public static final int mr_content_layout = 2131298513;

  @IdRes
  public static final int mr_doc_text = 2131298514;

  @IdRes
  public static final int mr_edit_time_text = 2131298515;

  @IdRes
  public static final int mr_function_layout = 2131298516;

  @IdRes
  public static final int mr_function_parent_layout = 2131298517;

  @IdRes
  public static final int mr_history_text = 2131298518;

  @IdRes
  public static final int mr_info_text = 2131298519;

  @IdRes
  public static final int mr_loadview = 2131298520;

  @IdRes
  public static final int mr_margin_layout = 2131298521;

  @IdRes
  public static final int mr_notice_text = 2131298522;

  @IdRes
  public static final int mr_status_text = 2131298523;

  @IdRes
  public static final int msg_progressBar = 2131298526;

  @IdRes
  public static final int msg_title_text = 2131298527;

  /**
   * mtrl_calendar_* take 2131298529 to 2131298536. mtrl_card_checked_layer_id,
   * mtrl_child_content_container and mtrl_internal_children_alpha_tag continue to 2131298539.
   */
  @IdRes
  public static final int mtrl_calendar_day_selector_frame = 2131298529;

  @IdRes
  public static final int mtrl_calendar_days_of_week = 2131298530;

  @IdRes
  public static final int mtrl_calendar_frame = 2131298531;

  @IdRes
  public static final int mtrl_calendar_main_pane = 2131298532;

  @IdRes
  public static final int mtrl_calendar_months = 2131298533;

  @IdRes
  public static final int mtrl_calendar_selection_frame = 2131298534;

  @IdRes
  public static final int mtrl_calendar_text_input_frame = 2131298535;

  @IdRes
  public static final int mtrl_calendar_year_selector_frame = 2131298536;

  @IdRes
  public static final int mtrl_card_checked_layer_id = 2131298537;

  @IdRes
  public static final int mtrl_child_content_container = 2131298538;

  @IdRes
  public static final int mtrl_internal_children_alpha_tag = 2131298539;

  /**
   * mtrl_picker_fullscreen (2131298541) follows 2131298539 with one value skipped. The
   * mtrl_picker_* names then run to 2131298549.
   */
  @IdRes
  public static final int mtrl_picker_fullscreen = 2131298541;

  @IdRes
  public static final int mtrl_picker_header = 2131298542;

  @IdRes
  public static final int mtrl_picker_header_selection_text = 2131298543;

  @IdRes
  public static final int mtrl_picker_header_title_and_selection = 2131298544;

  @IdRes
  public static final int mtrl_picker_header_toggle = 2131298545;

  @IdRes
  public static final int mtrl_picker_text_input_date = 2131298546;

  @IdRes
  public static final int mtrl_picker_text_input_range_end = 2131298547;

  @IdRes
  public static final int mtrl_picker_text_input_range_start = 2131298548;

  @IdRes
  public static final int mtrl_picker_title_text = 2131298549;

  @IdRes
  public static final int multiply = 2131298552;

  @IdRes
  public static final int must_img = 2131298553;

  @IdRes
  public static final int name_imageview = 2131298565;

  @IdRes
  public static final int name_index_text = 2131298566;

  @IdRes
  public static final int name_layout = 2131298567;

  @IdRes
  public static final int name_textview = 2131298569;

  @IdRes
  public static final int navigation_header_container = 2131298570;

  @IdRes
  public static final int neteast_status_layout = 2131298572;

  @IdRes
  public static final int newMsgScrollView = 2131298579;

  @IdRes
  public static final int newMsgText = 2131298580;

  @IdRes
  public static final int new_message_tip_head_image_view = 2131298581;

  @IdRes
  public static final int new_message_tip_layout = 2131298582;

  @IdRes
  public static final int new_message_tip_text_view = 2131298583;

  @IdRes
  public static final int nick_name_text = 2131298586;

  @IdRes
  public static final int nickname_container = 2131298587;

  /**
   * nim_message_item_text_body (2131298588) is not part of the message_item_* block, which ends at
   * 2131298466.
   */
  @IdRes
  public static final int nim_message_item_text_body = 2131298588;

  /**
   * noContentLayout (2131298589), noDataTextView (2131298590) and noDataView (2131298591) come
   * before no_button (2131298595), because uppercase letters sort below '_'.
   */
  @IdRes
  public static final int noContentLayout = 2131298589;

  @IdRes
  public static final int noDataTextView = 2131298590;

  @IdRes
  public static final int noDataView = 2131298591;

  @IdRes
  public static final int no_button = 2131298595;

  /**
   * no_content_layout (2131298596) is seven above noContentLayout (2131298589).
   * base_no_content_layout (2131296504) is a third, separate ID.
   */
  @IdRes
  public static final int no_content_layout = 2131298596;

  @IdRes
  public static final int no_img_layout = 2131298598;

  @IdRes
  public static final int no_template_text = 2131298599;

  @IdRes
  public static final int no_visit_history_text = 2131298600;

  /**
   * none (2131298603) and normal (2131298604) are adjacent.
   */
  @IdRes
  public static final int none = 2131298603;

  @IdRes
  public static final int normal = 2131298604;

  @IdRes
  public static final int notice_info_text = 2131298612;

  @IdRes
  public static final int notice_layout = 2131298613;

  @IdRes
  public static final int notice_message_text = 2131298614;

  @IdRes
  public static final int notice_text = 2131298616;

  @IdRes
  public static final int notification_background = 2131298617;

  @IdRes
  public static final int notification_main_column = 2131298618;

  @IdRes
  public static final int notification_main_column_container = 2131298619;

  /**
   * numIndicator (2131298624) and numIndicatorInside (2131298625) are adjacent, with the prefix
   * first.
   */
  @IdRes
  public static final int numIndicator = 2131298624;

  @IdRes
  public static final int numIndicatorInside = 2131298625;

  @IdRes
  public static final int number_edit = 2131298627;

  /**
   * off (2131298639), oldMessageTextView (2131298640) and on (2131298641) sit together only by
   * spelling, so off and on are not paired numerically.
   */
  @IdRes
  public static final int off = 2131298639;

  @IdRes
  public static final int oldMessageTextView = 2131298640;

  @IdRes
  public static final int on = 2131298641;

  /**
   * one (2131298643) is two above on (2131298641).
   */
  @IdRes
  public static final int one = 2131298643;

  @IdRes
  public static final int online_state_text = 2131298645;

  @IdRes
  public static final int operate_img = 2131298647;

  @IdRes
  public static final int operator_layout = 2131298655;

  @IdRes
  public static final int oprationLayout = 2131298656;

  @IdRes
  public static final int order_status_text = 2131298662;

  @IdRes
  public static final int order_text = 2131298663;

  @IdRes
  public static final int order_type_text = 2131298665;

  @IdRes
  public static final int origin_radio = 2131298667;

  @IdRes
  public static final int outline = 2131298671;

  @IdRes
  public static final int packed = 2131298676;

  /**
   * parallax (2131298681) and parent (2131298682) are adjacent, followed by parentLayout
   * (2131298683) and parentPanel (2131298684).
   */
  @IdRes
  public static final int parallax = 2131298681;

  @IdRes
  public static final int parent = 2131298682;

  /**
   * parentLayout (2131298683) and parent_layout (2131298690) are different IDs seven apart.
   */
  @IdRes
  public static final int parentLayout = 2131298683;

  @IdRes
  public static final int parentPanel = 2131298684;

  @IdRes
  public static final int parent_checkbox = 2131298686;

  @IdRes
  public static final int parent_framelayout = 2131298689;

  /**
   * parent_layout (2131298690) comes after parent_framelayout (2131298689) and before
   * parent_matrix (2131298691).
   */
  @IdRes
  public static final int parent_layout = 2131298690;

  @IdRes
  public static final int parent_matrix = 2131298691;

  @IdRes
  public static final int parent_view = 2131298694;

  @IdRes
  public static final int part_statistics_container = 2131298695;

  /**
   * password_edit, password_layout, password_text and password_toggle take 2131298696 to
   * 2131298699 with no gap. edit_password (2131297142) is separate.
   */
  @IdRes
  public static final int password_edit = 2131298696;

  @IdRes
  public static final int password_layout = 2131298697;

  @IdRes
  public static final int password_text = 2131298698;

  @IdRes
  public static final int password_toggle = 2131298699;

  /**
   * The pat_* names run 2131298703 to 2131298711 and skip 2131298704. pat_xing_text (2131298711)
   * is distinct from xing_text (2131301852).
   */
  @IdRes
  public static final int pat_age_info_text = 2131298703;

  @IdRes
  public static final int pat_id_text = 2131298705;

  @IdRes
  public static final int pat_img = 2131298706;

  @IdRes
  public static final int pat_img_layout = 2131298707;

  @IdRes
  public static final int pat_into_text = 2131298708;

  @IdRes
  public static final int pat_name_text = 2131298709;

  @IdRes
  public static final int pat_profile_img = 2131298710;

  @IdRes
  public static final int pat_xing_text = 2131298711;

  /**
   * patient_* names start at 2131298720 and leave many gaps. patient_img (2131298739) and pat_img
   * (2131298706) are separate.
   */
  @IdRes
  public static final int patient_age_text = 2131298720;

  @IdRes
  public static final int patient_id_layout = 2131298735;

  @IdRes
  public static final int patient_id_text = 2131298736;

  @IdRes
  public static final int patient_img = 2131298739;

  @IdRes
  public static final int patient_info_text = 2131298741;

  @IdRes
  public static final int pb_loading = 2131298760;

  @IdRes
  public static final int percent = 2131298774;

  @IdRes
  public static final int permission_image = 2131298776;

  @IdRes
  public static final int permission_text = 2131298777;

  @IdRes
  public static final int phone_img = 2131298783;

  @IdRes
  public static final int phone_text = 2131298784;

  @IdRes
  public static final int photo_recyclerview = 2131298785;

  @IdRes
  public static final int photoview = 2131298787;

  /**
   * The twelve picker_* names from picker_image_folder_listView to picker_photofolder_num fill
   * 2131298788 to 2131298799 with no gap.
   */
  @IdRes
  public static final int picker_image_folder_listView = 2131298788;

  @IdRes
  public static final int picker_image_folder_loading = 2131298789;

  @IdRes
  public static final int picker_image_folder_loading_empty = 2131298790;

  @IdRes
  public static final int picker_image_folder_loading_tips = 2131298791;

  @IdRes
  public static final int picker_image_preview_photos_select = 2131298792;

  @IdRes
  public static final int picker_images_gridview = 2131298793;

  @IdRes
  public static final int picker_photo_grid_item_img = 2131298794;

  @IdRes
  public static final int picker_photo_grid_item_select = 2131298795;

  @IdRes
  public static final int picker_photo_grid_item_select_hotpot = 2131298796;

  @IdRes
  public static final int picker_photofolder_cover = 2131298797;

  @IdRes
  public static final int picker_photofolder_info = 2131298798;

  @IdRes
  public static final int picker_photofolder_num = 2131298799;

  @IdRes
  public static final int pin = 2131298832;

  @IdRes
  public static final int placeholder = 2131298844;

  /**
   * plan_time_calender, plan_time_recycler_content, plan_time_txt_month, plan_time_txt_start and
   * plan_time_txt_stop take 2131298853 to 2131298857.
   */
  @IdRes
  public static final int plan_time_calender = 2131298853;

  @IdRes
  public static final int plan_time_recycler_content = 2131298854;

  @IdRes
  public static final int plan_time_txt_month = 2131298855;

  @IdRes
  public static final int plan_time_txt_start = 2131298856;

  @IdRes
  public static final int plan_time_txt_stop = 2131298857;

  @IdRes
  public static final int play_image = 2131298858;

  @IdRes
  public static final int pop_header_title = 2131298859;

  /**
   * popmenu_listview (2131298860) and popup_layout (2131298861) come before popup_menu_icon and
   * popup_menu_title (2131298862, 2131298863), because 'm' sorts below 'u'.
   */
  @IdRes
  public static final int popmenu_listview = 2131298860;

  @IdRes
  public static final int popup_layout = 2131298861;

  @IdRes
  public static final int popup_menu_icon = 2131298862;

  @IdRes
  public static final int popup_menu_title = 2131298863;

  @IdRes
  public static final int portrait_panel = 2131298864;

  @IdRes
  public static final int preinquiry_layout = 2131298869;

  @IdRes
  public static final int preinquiry_line_layout = 2131298870;

  @IdRes
  public static final int preview_view = 2131298873;

  @IdRes
  public static final int process_pass_text = 2131298875;

  @IdRes
  public static final int process_reject_text = 2131298876;

  @IdRes
  public static final int process_text = 2131298877;

  @IdRes
  public static final int profile_img_layout = 2131298881;

  @IdRes
  public static final int profile_imgview = 2131298882;

  /**
   * progress (2131298884), progressView (2131298885), progress_circular (2131298886),
   * progress_horizontal (2131298887) and progressbar (2131298889) show the order prefix,
   * camelCase, underscore, lowercase.
   */
  @IdRes
  public static final int progress = 2131298884;

  @IdRes
  public static final int progressView = 2131298885;

  @IdRes
  public static final int progress_circular = 2131298886;

  @IdRes
  public static final int progress_horizontal = 2131298887;

  @IdRes
  public static final int progressbar = 2131298889;

  @IdRes
  public static final int pv_preview = 2131298896;

  @IdRes
  public static final int quit_team = 2131298905;

  @IdRes
  public static final int radio = 2131298906;

  @IdRes
  public static final int radio_group_layout = 2131298908;

  @IdRes
  public static final int radio_middle_text = 2131298909;

  /**
   * rb_switchServerNetType_internet (2131298935) and _intranet (2131298936) are adjacent.
   * rg_switchServerNetType (2131299055) and the tv_switchServerNetType_* pair are far from them.
   */
  @IdRes
  public static final int rb_switchServerNetType_internet = 2131298935;

  @IdRes
  public static final int rb_switchServerNetType_intranet = 2131298936;

  @IdRes
  public static final int reason_content_layout = 2131298941;

  @IdRes
  public static final int reason_edittext = 2131298943;

  @IdRes
  public static final int receive = 2131298950;

  @IdRes
  public static final int receive_img = 2131298951;

  @IdRes
  public static final int received_call_tip = 2131298952;

  @IdRes
  public static final int reception_button = 2131298957;

  @IdRes
  public static final int reception_mode_text = 2131298958;

  @IdRes
  public static final int reception_name_text = 2131298959;

  @IdRes
  public static final int record_btn = 2131298961;

  @IdRes
  public static final int record_info = 2131298964;

  @IdRes
  public static final int record_times = 2131298965;

  @IdRes
  public static final int recording_id = 2131298966;

  /**
   * rect (2131298967) and rectangle (2131298968) are adjacent separate IDs.
   */
  @IdRes
  public static final int rect = 2131298967;

  @IdRes
  public static final int rectangle = 2131298968;

  @IdRes
  public static final int recycler_view = 2131298971;

  @IdRes
  public static final int reduce_button = 2131298974;

  @IdRes
  public static final int referenceCountTextView = 2131298976;

  @IdRes
  public static final int refresh_loading_indicator = 2131298979;

  @IdRes
  public static final int refreshing_indicator = 2131298981;

  @IdRes
  public static final int refuse = 2131298982;

  /**
   * regist_category_text through regist_viewpager take 2131298986 to 2131298991. register_* follow
   * because '_' (95) is below 'e' (101).
   */
  @IdRes
  public static final int regist_category_text = 2131298986;

  @IdRes
  public static final int regist_num_title = 2131298987;

  @IdRes
  public static final int regist_recycler_view = 2131298988;

  @IdRes
  public static final int regist_status_text = 2131298989;

  @IdRes
  public static final int regist_time_text = 2131298990;

  @IdRes
  public static final int regist_viewpager = 2131298991;

  /**
   * register_fee_text, register_indicator and register_num_text take 2131298992 to 2131298994.
   */
  @IdRes
  public static final int register_fee_text = 2131298992;

  @IdRes
  public static final int register_indicator = 2131298993;

  @IdRes
  public static final int register_num_text = 2131298994;

  @IdRes
  public static final int regular_team_nickname = 2131298995;

  @IdRes
  public static final int remote_video_view = 2131298998;

  @IdRes
  public static final int reoprt_indicator = 2131299000;

  /**
   * replaceLayout (2131299001) and replaceTextView (2131299002) are adjacent.
   * cancelReplaceTextView (2131296650) is unrelated.
   */
  @IdRes
  public static final int replaceLayout = 2131299001;

  @IdRes
  public static final int replaceTextView = 2131299002;

  @IdRes
  public static final int report_viewpager = 2131299014;

  @IdRes
  public static final int restart = 2131299022;

  @IdRes
  public static final int retake = 2131299027;

  /**
   * return_button (2131299028) and return_button_middle_view (2131299029) are followed by the four
   * return_fee_* names, 2131299030 to 2131299033.
   */
  @IdRes
  public static final int return_button = 2131299028;

  @IdRes
  public static final int return_button_middle_view = 2131299029;

  @IdRes
  public static final int return_fee_layout = 2131299030;

  @IdRes
  public static final int return_fee_operator_layout = 2131299031;

  @IdRes
  public static final int return_fee_recyclerview = 2131299032;

  @IdRes
  public static final int return_fee_status_text = 2131299033;

  @IdRes
  public static final int reverse = 2131299035;

  /**
   * rg_switchServerNetType (2131299055) is the group ID; its two rb_ items are 2131298935 and
   * 2131298936, far below it.
   */
  @IdRes
  public static final int rg_switchServerNetType = 2131299055;

  /**
   * right (2131299063), right_blank_view (2131299069), right_icon (2131299070), right_side
   * (2131299074) and right_text (2131299075) leave gaps.
   */
  @IdRes
  public static final int right = 2131299063;

  @IdRes
  public static final int right_blank_view = 2131299069;

  @IdRes
  public static final int right_icon = 2131299070;

  @IdRes
  public static final int right_side = 2131299074;

  @IdRes
  public static final int right_text = 2131299075;

  /**
   * rlCtrl, rlRoot and rlSur take 2131299076 to 2131299078. rl_back_icon (2131299080) follows
   * because uppercase letters sort below '_'.
   */
  @IdRes
  public static final int rlCtrl = 2131299076;

  @IdRes
  public static final int rlRoot = 2131299077;

  @IdRes
  public static final int rlSur = 2131299078;

  @IdRes
  public static final int rl_back_icon = 2131299080;

  @IdRes
  public static final int rl_bottom = 2131299082;

  @IdRes
  public static final int rl_net_notice = 2131299095;

  @IdRes
  public static final int rl_right = 2131299102;

  @IdRes
  public static final int rl_takePhoto = 2131299107;

  @IdRes
  public static final int rl_time = 2131299108;

  @IdRes
  public static final int rl_title = 2131299109;

  @IdRes
  public static final int rl_top = 2131299116;

  @IdRes
  public static final int rly_top_user_info = 2131299125;

  @IdRes
  public static final int robot_content_view = 2131299126;

  /**
   * robot_in (2131299127) and robot_out (2131299128) are adjacent, with "in" first by spelling.
   */
  @IdRes
  public static final int robot_in = 2131299127;

  @IdRes
  public static final int robot_out = 2131299128;

  @IdRes
  public static final int root_view = 2131299130;

  @IdRes
  public static final int rounded = 2131299131;

  @IdRes
  public static final int row_container = 2131299133;

  @IdRes
  public static final int rv_item_cloudVisitation_relation = 2131299183;

  @IdRes
  public static final int rv_msg_selector = 2131299199;

  @IdRes
  public static final int rv_session_list = 2131299250;

  /**
   * save_button through save_to_local_btn take 2131299287 to 2131299292 and skip 2131299290.
   */
  @IdRes
  public static final int save_button = 2131299287;

  @IdRes
  public static final int save_non_transition_alpha = 2131299288;

  @IdRes
  public static final int save_overlay_view = 2131299289;

  @IdRes
  public static final int save_text = 2131299291;

  @IdRes
  public static final int save_to_local_btn = 2131299292;

  @IdRes
  public static final int scale = 2131299298;

  /**
   * schedul_type_text (2131299303) comes before scheduling_layout (2131299304) because '_' (95) is
   * below 'i' (105).
   */
  @IdRes
  public static final int schedul_type_text = 2131299303;

  @IdRes
  public static final int scheduling_layout = 2131299304;

  @IdRes
  public static final int scheduling_state_text = 2131299305;

  @IdRes
  public static final int scheduling_time_layout = 2131299306;

  @IdRes
  public static final int scheduling_time_text = 2131299307;

  @IdRes
  public static final int scienceTextView = 2131299310;

  @IdRes
  public static final int score_img = 2131299312;

  @IdRes
  public static final int score_recycler = 2131299313;

  @IdRes
  public static final int score_text = 2131299314;

  /**
   * scrPlugin (2131299315) comes before screen (2131299316) because 'P' (80) is below 'e' (101).
   */
  @IdRes
  public static final int scrPlugin = 2131299315;

  @IdRes
  public static final int screen = 2131299316;

  /**
   * scrollIndicatorDown, scrollIndicatorUp and scrollView take 2131299318 to 2131299320.
   * scroll_layout, scroll_medical_view and scroll_view follow at 2131299321 to 2131299323.
   */
  @IdRes
  public static final int scrollIndicatorDown = 2131299318;

  @IdRes
  public static final int scrollIndicatorUp = 2131299319;

  @IdRes
  public static final int scrollView = 2131299320;

  @IdRes
  public static final int scroll_layout = 2131299321;

  @IdRes
  public static final int scroll_medical_view = 2131299322;

  @IdRes
  public static final int scroll_view = 2131299323;

  /**
   * scrollable (2131299324) comes after every scroll_* name because 'a' (97) is above '_' (95).
   * scrollView and scroll_view differ by three.
   */
  @IdRes
  public static final int scrollable = 2131299324;

  /**
   * searchView (2131299330) comes before the search_* names, which run 2131299331 to 2131299344
   * and skip 2131299338.
   */
  @IdRes
  public static final int searchView = 2131299330;

  @IdRes
  public static final int search_badge = 2131299331;

  @IdRes
  public static final int search_bar = 2131299332;

  @IdRes
  public static final int search_button = 2131299333;

  @IdRes
  public static final int search_close_btn = 2131299334;

  @IdRes
  public static final int search_edit = 2131299335;

  @IdRes
  public static final int search_edit_frame = 2131299336;

  @IdRes
  public static final int search_go_btn = 2131299337;

  /**
   * search_layout (2131299339) follows search_go_btn (2131299337), leaving 2131299338 unlisted.
   */
  @IdRes
  public static final int search_layout = 2131299339;

  @IdRes
  public static final int search_mag_icon = 2131299340;

  @IdRes
  public static final int search_plate = 2131299341;

  @IdRes
  public static final int search_recyclerview = 2131299342;

  @IdRes
  public static final int search_src_text = 2131299343;

  @IdRes
  public static final int search_voice_btn = 2131299344;

  @IdRes
  public static final int section_title = 2131299347;

  /**
   * select_dialog_listview, select_ly_day and select_txt_day take 2131299349 to 2131299351.
   * selected follows at 2131299352 because '_' is below 'e'.
   */
  @IdRes
  public static final int select_dialog_listview = 2131299349;

  @IdRes
  public static final int select_ly_day = 2131299350;

  @IdRes
  public static final int select_txt_day = 2131299351;

  /**
   * selected (2131299352), selected_drug_layout (2131299353) and selected_img (2131299355) leave
   * 2131299354 unlisted.
   */
  @IdRes
  public static final int selected = 2131299352;

  @IdRes
  public static final int selected_drug_layout = 2131299353;

  @IdRes
  public static final int selected_img = 2131299355;

  @IdRes
  public static final int selected_recycler_view = 2131299357;

  @IdRes
  public static final int selected_title_text = 2131299358;

  /**
   * sendLayout (2131299363), sendText (2131299367) and send_to_others_btn (2131299370) are spread
   * over gaps.
   */
  @IdRes
  public static final int sendLayout = 2131299363;

  @IdRes
  public static final int sendText = 2131299367;

  @IdRes
  public static final int send_to_others_btn = 2131299370;

  @IdRes
  public static final int session_id = 2131299372;

  @IdRes
  public static final int setting_layout = 2131299374;

  @IdRes
  public static final int settings_item_name = 2131299376;

  /**
   * seven_day_radio (2131299377), vital_seven_day_radio (2131301758) and tv_seven_day (2131301347)
   * are three different IDs.
   */
  @IdRes
  public static final int seven_day_radio = 2131299377;

  @IdRes
  public static final int severity_text = 2131299378;

  @IdRes
  public static final int sex_img = 2131299381;

  @IdRes
  public static final int shenglizhouqi_layout = 2131299389;

  @IdRes
  public static final int shenglizhouqi_value_text = 2131299390;

  @IdRes
  public static final int shortcut = 2131299391;

  @IdRes
  public static final int showLayout = 2131299395;

  @IdRes
  public static final int simple_image_view = 2131299402;

  @IdRes
  public static final int size_layout = 2131299404;

  @IdRes
  public static final int size_text = 2131299405;

  /**
   * slide (2131299408) and slide_fragment (2131299409) are adjacent.
   */
  @IdRes
  public static final int slide = 2131299408;

  @IdRes
  public static final int slide_fragment = 2131299409;

  @IdRes
  public static final int smallLabel = 2131299415;

  @IdRes
  public static final int snackbar_action = 2131299419;

  @IdRes
  public static final int snackbar_text = 2131299420;

  @IdRes
  public static final int sns_audio_download_progressBar = 2131299423;

  @IdRes
  public static final int software = 2131299424;

  @IdRes
  public static final int spacer = 2131299429;

  @IdRes
  public static final int speed_text = 2131299436;

  @IdRes
  public static final int split_action_bar = 2131299438;

  @IdRes
  public static final int split_line = 2131299439;

  @IdRes
  public static final int spread = 2131299440;

  @IdRes
  public static final int spread_inside = 2131299441;

  /**
   * src_atop, src_in and src_over take 2131299443 to 2131299445.
   */
  @IdRes
  public static final int src_atop = 2131299443;

  @IdRes
  public static final int src_in = 2131299444;

  @IdRes
  public static final int src_over = 2131299445;

  /**
   * star_recycler (2131299526) sorts before start (2131299527) because '_' (95) is below 't'
   * (116).
   */
  @IdRes
  public static final int star_recycler = 2131299526;

  @IdRes
  public static final int start = 2131299527;

  @IdRes
  public static final int start_radio = 2131299534;

  @IdRes
  public static final int status_bar_latest_event_content = 2131299545;

  @IdRes
  public static final int sticker_desc_label = 2131299548;

  @IdRes
  public static final int sticker_thumb_image = 2131299549;

  @IdRes
  public static final int stop_btn = 2131299566;

  @IdRes
  public static final int stretch = 2131299567;

  @IdRes
  public static final int sub_name_text = 2131299573;

  @IdRes
  public static final int submenuarrow = 2131299575;

  @IdRes
  public static final int submit_area = 2131299576;

  @IdRes
  public static final int surface = 2131299577;

  /**
   * swipeToLoadLayout (2131299580) comes before swipe_content (2131299583). The swipe_* names then
   * run to swipe_target (2131299590) with small gaps.
   */
  @IdRes
  public static final int swipeToLoadLayout = 2131299580;

  @IdRes
  public static final int swipe_content = 2131299583;

  @IdRes
  public static final int swipe_left = 2131299585;

  @IdRes
  public static final int swipe_load_more_footer = 2131299586;

  @IdRes
  public static final int swipe_refresh_header = 2131299588;

  @IdRes
  public static final int swipe_right = 2131299589;

  @IdRes
  public static final int swipe_target = 2131299590;

  /**
   * switchLayout, switch_block_view, switch_button, switch_button_doNot, switch_button_setTop and
   * switch_cameras take 2131299591 to 2131299596. switch_parent is at 2131299598.
   */
  @IdRes
  public static final int switchLayout = 2131299591;

  @IdRes
  public static final int switch_block_view = 2131299592;

  @IdRes
  public static final int switch_button = 2131299593;

  @IdRes
  public static final int switch_button_doNot = 2131299594;

  @IdRes
  public static final int switch_button_setTop = 2131299595;

  @IdRes
  public static final int switch_cameras = 2131299596;

  @IdRes
  public static final int switch_parent = 2131299598;

  @IdRes
  public static final int tabMode = 2131299607;

  /**
   * The eight tag_* names fill 2131299614 to 2131299621 with no gap. View.setTag(int, Object)
   * takes its key as an ID resource int, so these constants can act as tag keys.
   */
  @IdRes
  public static final int tag_accessibility_actions = 2131299614;

  @IdRes
  public static final int tag_accessibility_clickable_spans = 2131299615;

  @IdRes
  public static final int tag_accessibility_heading = 2131299616;

  @IdRes
  public static final int tag_accessibility_pane_title = 2131299617;

  @IdRes
  public static final int tag_screen_reader_focusable = 2131299618;

  @IdRes
  public static final int tag_transition_group = 2131299619;

  @IdRes
  public static final int tag_unhandled_key_event_manager = 2131299620;

  @IdRes
  public static final int tag_unhandled_key_listeners = 2131299621;

  @IdRes
  public static final int teach_layout = 2131299625;

  /**
   * team_ack_msg (2131299626) starts a team_* run that ends at team_remove_member (2131299664) and
   * contains several skipped values.
   */
  @IdRes
  public static final int team_ack_msg = 2131299626;

  @IdRes
  public static final int team_announce_content = 2131299627;

  @IdRes
  public static final int team_announce_listview = 2131299628;

  @IdRes
  public static final int team_announce_tips = 2131299629;

  @IdRes
  public static final int team_announce_title = 2131299630;

  @IdRes
  public static final int team_announcement_layout = 2131299631;

  @IdRes
  public static final int team_authentication_layout = 2131299632;

  @IdRes
  public static final int team_avchat_call_layout = 2131299633;

  @IdRes
  public static final int team_avchat_surface_layout = 2131299634;

  @IdRes
  public static final int team_create_time = 2131299635;

  @IdRes
  public static final int team_extension_layout = 2131299636;

  @IdRes
  public static final int team_head_image = 2131299637;

  /**
   * team_id (2131299640) is three above team_head_image (2131299637). 2131299638 and 2131299639
   * are not listed.
   */
  @IdRes
  public static final int team_id = 2131299640;

  @IdRes
  public static final int team_info_header = 2131299641;

  @IdRes
  public static final int team_info_update_layout = 2131299642;

  @IdRes
  public static final int team_introduce = 2131299643;

  @IdRes
  public static final int team_introduce_layout = 2131299644;

  @IdRes
  public static final int team_invite_layout = 2131299645;

  @IdRes
  public static final int team_invitee_authen_layout = 2131299646;

  /**
   * team_member_grid (2131299647), team_member_grid_view (2131299648) and team_members_grid_view
   * (2131299653) are three distinct IDs. The 's' changes the sort position.
   */
  @IdRes
  public static final int team_member_grid = 2131299647;

  @IdRes
  public static final int team_member_grid_view = 2131299648;

  @IdRes
  public static final int team_member_head_view = 2131299649;

  @IdRes
  public static final int team_member_identity = 2131299650;

  @IdRes
  public static final int team_member_identity_detail = 2131299651;

  @IdRes
  public static final int team_member_name = 2131299652;

  @IdRes
  public static final int team_members_grid_view = 2131299653;

  /**
   * team_memeber_layout (2131299654) follows team_members_grid_view (2131299653) because "meme"
   * sorts after "memb". It is not part of the team_member_* set.
   */
  @IdRes
  public static final int team_memeber_layout = 2131299654;

  @IdRes
  public static final int team_mime_layout = 2131299655;

  @IdRes
  public static final int team_name = 2131299656;

  @IdRes
  public static final int team_name_layout = 2131299657;

  @IdRes
  public static final int team_nickname = 2131299659;

  @IdRes
  public static final int team_nickname_detail = 2131299660;

  @IdRes
  public static final int team_notification_config_layout = 2131299661;

  @IdRes
  public static final int team_notify_bar_panel = 2131299662;

  @IdRes
  public static final int team_remove_member = 2131299664;

  /**
   * temp_text_create (2131299667) and temp_text_with (2131299668) come before template_button
   * (2131299669) because '_' (95) is below 'l' (108).
   */
  @IdRes
  public static final int temp_text_create = 2131299667;

  @IdRes
  public static final int temp_text_with = 2131299668;

  @IdRes
  public static final int template_button = 2131299669;

  @IdRes
  public static final int template_content_layout = 2131299670;

  @IdRes
  public static final int template_flow_layout = 2131299671;

  @IdRes
  public static final int template_layout = 2131299672;

  @IdRes
  public static final int template_title_text = 2131299674;

  /**
   * test_checkbox_android_button_tint (2131299676) and test_checkbox_app_button_tint (2131299677)
   * are adjacent; "and" sorts before "app".
   */
  @IdRes
  public static final int test_checkbox_android_button_tint = 2131299676;

  @IdRes
  public static final int test_checkbox_app_button_tint = 2131299677;

  @IdRes
  public static final int test_report_text = 2131299683;

  /**
   * text (2131299687) and text2 (2131299689) leave 2131299688 unlisted. The camelCase text* names
   * follow from 2131299698.
   */
  @IdRes
  public static final int text = 2131299687;

  @IdRes
  public static final int text2 = 2131299689;

  @IdRes
  public static final int textMessageLayout = 2131299698;

  @IdRes
  public static final int textSpacerNoButtons = 2131299699;

  @IdRes
  public static final int textSpacerNoTitle = 2131299700;

  /**
   * textView (2131299703) comes before textViewAlreadyRead, textViewName and textViewTime
   * (2131299715 to 2131299717), with a gap of 12.
   */
  @IdRes
  public static final int textView = 2131299703;

  @IdRes
  public static final int textViewAlreadyRead = 2131299715;

  @IdRes
  public static final int textViewName = 2131299716;

  @IdRes
  public static final int textViewTime = 2131299717;

  /**
   * text_input_end_icon (2131299736) and text_input_start_icon (2131299738) skip 2131299737.
   */
  @IdRes
  public static final int text_input_end_icon = 2131299736;

  @IdRes
  public static final int text_input_start_icon = 2131299738;

  /**
   * textinput_counter, textinput_error and textinput_helper_text (2131299744 to 2131299746) follow
   * text_input_* because '_' (95) is below 'i' (105).
   */
  @IdRes
  public static final int textinput_counter = 2131299744;

  @IdRes
  public static final int textinput_error = 2131299745;

  @IdRes
  public static final int textinput_helper_text = 2131299746;

  /**
   * third_app_dl_progress_text (2131299753) comes before third_app_dl_progressbar (2131299754)
   * because '_' sorts below 'b'.
   */
  @IdRes
  public static final int third_app_dl_progress_text = 2131299753;

  @IdRes
  public static final int third_app_dl_progressbar = 2131299754;

  @IdRes
  public static final int third_app_warn_text = 2131299755;

  /**
   * thirty_day_radio (2131299756) comes before this_attend_radio (2131299757); 't' in "thirt" is
   * below 's'? No: "thirt" vs "this_" differ at the fourth letter, 'r' (114) below 's' (115).
   */
  @IdRes
  public static final int thirty_day_radio = 2131299756;

  @IdRes
  public static final int this_attend_radio = 2131299757;

  @IdRes
  public static final int this_content_layout = 2131299759;

  @IdRes
  public static final int this_visit_radio = 2131299764;

  @IdRes
  public static final int this_water_mark_view = 2131299765;

  /**
   * three (2131299770) and three_day_radio (2131299771) are adjacent. tv_three_day (2131301434) is
   * separate.
   */
  @IdRes
  public static final int three = 2131299770;

  @IdRes
  public static final int three_day_radio = 2131299771;

  /**
   * time through time_text run 2131299774 to 2131299785 with gaps. time_mask (2131299778) is
   * nowhere near mask (2131298379).
   */
  @IdRes
  public static final int time = 2131299774;

  @IdRes
  public static final int time_edit = 2131299775;

  @IdRes
  public static final int time_group = 2131299776;

  @IdRes
  public static final int time_mask = 2131299778;

  @IdRes
  public static final int time_text = 2131299785;

  /**
   * timer, timer_text, timer_tip and timer_tip_container take 2131299788 to 2131299791 with no
   * gap.
   */
  @IdRes
  public static final int timer = 2131299788;

  @IdRes
  public static final int timer_text = 2131299789;

  @IdRes
  public static final int timer_tip = 2131299790;

  @IdRes
  public static final int timer_tip_container = 2131299791;

  /**
   * title (2131299793), titleDividerNoCustom (2131299794) and titleView (2131299799) come before
   * title_container (2131299800); title_text is 2131299804.
   */
  @IdRes
  public static final int title = 2131299793;

  @IdRes
  public static final int titleDividerNoCustom = 2131299794;

  @IdRes
  public static final int titleView = 2131299799;

  @IdRes
  public static final int title_container = 2131299800;

  @IdRes
  public static final int title_layout = 2131299802;

  @IdRes
  public static final int title_template = 2131299803;

  @IdRes
  public static final int title_text = 2131299804;

  @IdRes
  public static final int today_radio = 2131299807;

  @IdRes
  public static final int today_text = 2131299808;

  @IdRes
  public static final int toggle_layout = 2131299811;

  /**
   * toolbar (2131299814) and top (2131299815) are adjacent; "too" sorts before "top" because 'o'
   * is below 'p'.
   */
  @IdRes
  public static final int toolbar = 2131299814;

  /**
   * top (2131299815) is a different constant from TOP_END and TOP_START (2131296278, 2131296279),
   * because Java names are case-sensitive.
   */
  @IdRes
  public static final int top = 2131299815;

  @IdRes
  public static final int topPanel = 2131299817;

  @IdRes
  public static final int topTextView = 2131299818;

  @IdRes
  public static final int top_bar = 2131299819;

  @IdRes
  public static final int top_blank_view = 2131299820;

  @IdRes
  public static final int top_divider_line = 2131299822;

  @IdRes
  public static final int top_line = 2131299823;

  @IdRes
  public static final int total_price_text = 2131299832;

  @IdRes
  public static final int touch_outside = 2131299833;

  @IdRes
  public static final int trans_fail_icon = 2131299835;

  @IdRes
  public static final int transfer_layout = 2131299836;

  /**
   * transition_current_scene through transition_transform fill 2131299839 to 2131299843 with no
   * gap.
   */
  @IdRes
  public static final int transition_current_scene = 2131299839;

  @IdRes
  public static final int transition_layout_save = 2131299840;

  @IdRes
  public static final int transition_position = 2131299841;

  @IdRes
  public static final int transition_scene_layoutid_cache = 2131299842;

  @IdRes
  public static final int transition_transform = 2131299843;

  @IdRes
  public static final int transparent_view = 2131299845;

  /**
   * tv (2131299855) and the camelCase tv* names through tvRightLayout (2131299861) come before
   * tv_accept (2131299886).
   */
  @IdRes
  public static final int tv = 2131299855;

  @IdRes
  public static final int tvChina = 2131299856;

  @IdRes
  public static final int tvDayView = 2131299858;

  /**
   * tvLoadMore (2131299859) and tv_load_more (2131300938) are different IDs, and so are tvRefresh
   * and refresh-related names elsewhere.
   */
  @IdRes
  public static final int tvLoadMore = 2131299859;

  @IdRes
  public static final int tvRefresh = 2131299860;

  @IdRes
  public static final int tvRightLayout = 2131299861;

  @IdRes
  public static final int tv_accept = 2131299886;

  @IdRes
  public static final int tv_addfs = 2131299893;

  @IdRes
  public static final int tv_all = 2131299921;

  @IdRes
  public static final int tv_audio = 2131299943;

  @IdRes
  public static final int tv_back = 2131299944;

  @IdRes
  public static final int tv_balanceTime = 2131299945;

  @IdRes
  public static final int tv_bottom_close = 2131299985;

  @IdRes
  public static final int tv_call_comment = 2131300026;

  @IdRes
  public static final int tv_call_user = 2131300027;

  /**
   * tv_cancel (2131300028) and tv_cancle (2131300029) are two adjacent, separate constants.
   * Swapping them compiles, but targets a different view.
   */
  @IdRes
  public static final int tv_cancel = 2131300028;

  @IdRes
  public static final int tv_cancle = 2131300029;

  @IdRes
  public static final int tv_category = 2131300030;

  @IdRes
  public static final int tv_chat_msg_delete = 2131300040;

  @IdRes
  public static final int tv_clearToday = 2131300047;

  @IdRes
  public static final int tv_close = 2131300050;

  @IdRes
  public static final int tv_cloudVisitationDetail_operation = 2131300051;

  @IdRes
  public static final int tv_cloudVisitationDetail_remainTime = 2131300052;

  @IdRes
  public static final int tv_confirm_share = 2131300061;

  @IdRes
  public static final int tv_content = 2131300067;

  @IdRes
  public static final int tv_copy = 2131300068;

  @IdRes
  public static final int tv_count = 2131300069;

  @IdRes
  public static final int tv_date_time = 2131300090;

  @IdRes
  public static final int tv_day_type = 2131300091;

  @IdRes
  public static final int tv_del = 2131300094;

  @IdRes
  public static final int tv_des = 2131300112;

  @IdRes
  public static final int tv_edit = 2131300196;

  @IdRes
  public static final int tv_end = 2131300202;

  @IdRes
  public static final int tv_exceptionContent = 2131300216;

  @IdRes
  public static final int tv_exit = 2131300222;

  @IdRes
  public static final int tv_finish = 2131300229;

  @IdRes
  public static final int tv_folder_name = 2131300230;

  /**
   * tv_fri (2131300232), tv_mon (2131301004), tv_sat (2131301299), tv_sun (2131301384), tv_thu
   * (2131301436), tv_tue (2131301464) and tv_wed (2131301523) follow spelling, not weekday order.
   */
  @IdRes
  public static final int tv_fri = 2131300232;

  @IdRes
  public static final int tv_hb = 2131300239;

  @IdRes
  public static final int tv_hit_letter = 2131300245;

  @IdRes
  public static final int tv_image_count = 2131300251;

  @IdRes
  public static final int tv_img = 2131300252;

  /**
   * tv_item_cloudVisitationRelation_name and _phone (2131300468, 2131300469) come before
   * tv_item_cloudVisitation_* (from 2131300470) because 'R' (82) is below '_' (95).
   */
  @IdRes
  public static final int tv_item_cloudVisitationRelation_name = 2131300468;

  @IdRes
  public static final int tv_item_cloudVisitationRelation_phone = 2131300469;

  @IdRes
  public static final int tv_item_cloudVisitation_age = 2131300470;

  @IdRes
  public static final int tv_item_cloudVisitation_bedLabel = 2131300471;

  @IdRes
  public static final int tv_item_cloudVisitation_hospitalName = 2131300472;

  @IdRes
  public static final int tv_item_cloudVisitation_name = 2131300473;

  @IdRes
  public static final int tv_item_cloudVisitation_sex = 2131300474;

  @IdRes
  public static final int tv_item_cloudVisitation_status = 2131300475;

  @IdRes
  public static final int tv_item_cloudVisitation_visitTime = 2131300476;

  @IdRes
  public static final int tv_item_cloudVisitation_waitTime = 2131300477;

  @IdRes
  public static final int tv_item_cloudVisitation_wardName = 2131300478;

  /**
   * tv_item_count (2131300488) and tv_item_status (2131300834) are 346 apart, one of the widest
   * gaps between listed neighbours.
   */
  @IdRes
  public static final int tv_item_count = 2131300488;

  @IdRes
  public static final int tv_item_status = 2131300834;

  @IdRes
  public static final int tv_item_time = 2131300856;

  @IdRes
  public static final int tv_item_title = 2131300857;

  @IdRes
  public static final int tv_label = 2131300928;

  @IdRes
  public static final int tv_limit = 2131300934;

  @IdRes
  public static final int tv_load_more = 2131300938;

  @IdRes
  public static final int tv_load_more_message = 2131300939;

  /**
   * tv_loginInfoBar_groupName (2131300941) and tv_loginInfoBar_loginInfo (2131300942) are
   * adjacent, but cl_loginInfoBar_root and view_loginInfoBar_dot are far from them.
   */
  @IdRes
  public static final int tv_loginInfoBar_groupName = 2131300941;

  @IdRes
  public static final int tv_loginInfoBar_loginInfo = 2131300942;

  @IdRes
  public static final int tv_message = 2131300954;

  @IdRes
  public static final int tv_mon = 2131301004;

  @IdRes
  public static final int tv_msg_title = 2131301017;

  @IdRes
  public static final int tv_name = 2131301018;

  @IdRes
  public static final int tv_nickname = 2131301039;

  @IdRes
  public static final int tv_online_state = 2131301098;

  /**
   * tv_part_statistics_quantity (2131301147) and tv_part_statistics_ward_name (2131301148) are
   * adjacent. part_statistics_container (2131298695) is separate.
   */
  @IdRes
  public static final int tv_part_statistics_quantity = 2131301147;

  @IdRes
  public static final int tv_part_statistics_ward_name = 2131301148;

  @IdRes
  public static final int tv_popup_title = 2131301242;

  @IdRes
  public static final int tv_price = 2131301258;

  @IdRes
  public static final int tv_prompt = 2131301262;

  @IdRes
  public static final int tv_qunzhu = 2131301272;

  @IdRes
  public static final int tv_record = 2131301273;

  @IdRes
  public static final int tv_registed = 2131301276;

  @IdRes
  public static final int tv_reject = 2131301277;

  @IdRes
  public static final int tv_reload = 2131301278;

  @IdRes
  public static final int tv_remark = 2131301279;

  @IdRes
  public static final int tv_remote_video_close = 2131301280;

  @IdRes
  public static final int tv_right = 2131301296;

  @IdRes
  public static final int tv_robot_session_continue = 2131301297;

  @IdRes
  public static final int tv_robot_text = 2131301298;

  @IdRes
  public static final int tv_sat = 2131301299;

  @IdRes
  public static final int tv_select = 2131301322;

  @IdRes
  public static final int tv_select_day = 2131301341;

  @IdRes
  public static final int tv_select_share = 2131301343;

  @IdRes
  public static final int tv_send = 2131301344;

  @IdRes
  public static final int tv_session_name = 2131301345;

  /**
   * tv_seven_day (2131301347), tv_third_day (2131301433), tv_three_day (2131301434) and
   * tv_year_day (2131301525) follow spelling. tv_third_day and tv_three_day are distinct adjacent
   * IDs.
   */
  @IdRes
  public static final int tv_seven_day = 2131301347;

  @IdRes
  public static final int tv_start = 2131301376;

  @IdRes
  public static final int tv_submit = 2131301383;

  @IdRes
  public static final int tv_sun = 2131301384;

  /**
   * tv_switchServerNetType_cancel (2131301423) and tv_switchServerNetType_sure (2131301424) are
   * adjacent, with cancel first by spelling.
   */
  @IdRes
  public static final int tv_switchServerNetType_cancel = 2131301423;

  @IdRes
  public static final int tv_switchServerNetType_sure = 2131301424;

  @IdRes
  public static final int tv_teamName = 2131301426;

  @IdRes
  public static final int tv_third_day = 2131301433;

  @IdRes
  public static final int tv_three_day = 2131301434;

  @IdRes
  public static final int tv_thu = 2131301436;

  /**
   * tv_time (2131301437), tv_timeBtw (2131301438) and tv_timeType (2131301439) are contiguous,
   * with the prefix name first.
   */
  @IdRes
  public static final int tv_time = 2131301437;

  @IdRes
  public static final int tv_timeBtw = 2131301438;

  @IdRes
  public static final int tv_timeType = 2131301439;

  @IdRes
  public static final int tv_title = 2131301443;

  @IdRes
  public static final int tv_tue = 2131301464;

  @IdRes
  public static final int tv_type = 2131301466;

  @IdRes
  public static final int tv_unlock = 2131301470;

  @IdRes
  public static final int tv_wed = 2131301523;

  @IdRes
  public static final int tv_year_day = 2131301525;

  /**
   * two (2131301530) sorts after tv_year_day because 'w' (119) is above 'v' (118). It is not
   * numerically tied to one or three.
   */
  @IdRes
  public static final int two = 2131301530;

  /**
   * txt_allergic_history through txt_visit_no run 2131301532 to 2131301552 and skip 2131301538,
   * 2131301539 and 2131301545.
   */
  @IdRes
  public static final int txt_allergic_history = 2131301532;

  @IdRes
  public static final int txt_announcements_examination = 2131301533;

  @IdRes
  public static final int txt_auxiliary_examination = 2131301534;

  @IdRes
  public static final int txt_back = 2131301535;

  @IdRes
  public static final int txt_chief_complaint = 2131301536;

  @IdRes
  public static final int txt_deptname = 2131301537;

  /**
   * txt_diagnosis_info (2131301540) follows txt_deptname (2131301537) with two values skipped
   * between them.
   */
  @IdRes
  public static final int txt_diagnosis_info = 2131301540;

  @IdRes
  public static final int txt_doctor = 2131301541;

  @IdRes
  public static final int txt_family_history = 2131301542;

  @IdRes
  public static final int txt_history_illness = 2131301543;

  /**
   * txt_menstrual_history (2131301544) and txt_obsterical_history (2131301546) leave 2131301545
   * unlisted.
   */
  @IdRes
  public static final int txt_menstrual_history = 2131301544;

  @IdRes
  public static final int txt_obsterical_history = 2131301546;

  @IdRes
  public static final int txt_past_history = 2131301547;

  @IdRes
  public static final int txt_personal_history = 2131301548;

  @IdRes
  public static final int txt_physical_examination = 2131301549;

  @IdRes
  public static final int txt_title = 2131301550;

  @IdRes
  public static final int txt_visit_date = 2131301551;

  @IdRes
  public static final int txt_visit_no = 2131301552;

  /**
   * unchecked (2131301566) and uniform (2131301567) are adjacent; checked (2131296763) is far
   * below.
   */
  @IdRes
  public static final int unchecked = 2131301566;

  @IdRes
  public static final int uniform = 2131301567;

  @IdRes
  public static final int unit_text = 2131301569;

  /**
   * units_group_layout (2131301570), units_one_button (2131301572), units_text (2131301574) and
   * units_two_button (2131301575) put units_text between the one and two buttons because 'te'
   * sorts below 'tw'.
   */
  @IdRes
  public static final int units_group_layout = 2131301570;

  @IdRes
  public static final int units_one_button = 2131301572;

  @IdRes
  public static final int units_text = 2131301574;

  @IdRes
  public static final int units_two_button = 2131301575;

  @IdRes
  public static final int unlabeled = 2131301576;

  /**
   * unread_number_explosion (2131301577) and unread_number_tip (2131301578) are adjacent.
   */
  @IdRes
  public static final int unread_number_explosion = 2131301577;

  @IdRes
  public static final int unread_number_tip = 2131301578;

  @IdRes
  public static final int unvisit_text = 2131301584;

  /**
   * up (2131301585), up_id_card_text (2131301587), up_layout (2131301588), up_name_text
   * (2131301589) and up_phone_text (2131301590) leave 2131301586 unlisted.
   */
  @IdRes
  public static final int up = 2131301585;

  @IdRes
  public static final int up_id_card_text = 2131301587;

  @IdRes
  public static final int up_layout = 2131301588;

  @IdRes
  public static final int up_name_text = 2131301589;

  @IdRes
  public static final int up_phone_text = 2131301590;

  @IdRes
  public static final int used_lab_layout = 2131301600;

  @IdRes
  public static final int user_profile_title = 2131301603;

  @IdRes
  public static final int user_profile_toggle = 2131301604;

  @IdRes
  public static final int value_text = 2131301607;

  @IdRes
  public static final int version_layout = 2131301609;

  @IdRes
  public static final int version_textview = 2131301611;

  /**
   * videoDownImg through videoView take 2131301616 to 2131301619, then video_icon (2131301620).
   * videoIcon (2131301617) and video_icon are different IDs.
   */
  @IdRes
  public static final int videoDownImg = 2131301616;

  @IdRes
  public static final int videoIcon = 2131301617;

  @IdRes
  public static final int videoIconImg = 2131301618;

  @IdRes
  public static final int videoView = 2131301619;

  @IdRes
  public static final int video_icon = 2131301620;

  /**
   * viewPager (2131301623) and viewpager (2131301732) differ only in case but are separate
   * constants 109 apart.
   */
  @IdRes
  public static final int viewPager = 2131301623;

  @IdRes
  public static final int view_empty = 2131301642;

  @IdRes
  public static final int view_loginInfoBar_dot = 2131301695;

  @IdRes
  public static final int view_offset_helper = 2131301707;

  @IdRes
  public static final int view_pager_image = 2131301708;

  @IdRes
  public static final int view_point = 2131301710;

  @IdRes
  public static final int view_popup_line = 2131301711;

  @IdRes
  public static final int viewfinder_view = 2131301730;

  /**
   * viewpager (2131301732) sits between viewfinder_view (2131301730) and visible (2131301733) and
   * leaves 2131301731 unlisted.
   */
  @IdRes
  public static final int viewpager = 2131301732;

  @IdRes
  public static final int visible = 2131301733;

  /**
   * visit_date_text, visit_flag_text, visit_history_layout and visit_history_loadview take
   * 2131301743 to 2131301747 and skip 2131301745. visiting_* follow at 2131301750.
   */
  @IdRes
  public static final int visit_date_text = 2131301743;

  @IdRes
  public static final int visit_flag_text = 2131301744;

  @IdRes
  public static final int visit_history_layout = 2131301746;

  @IdRes
  public static final int visit_history_loadview = 2131301747;

  @IdRes
  public static final int visiting_indicator = 2131301750;

  @IdRes
  public static final int visiting_viewpager = 2131301751;

  /**
   * vital_close_img, vital_fast_layout, vital_one_month_radio and vital_seven_day_radio fill
   * 2131301755 to 2131301758.
   */
  @IdRes
  public static final int vital_close_img = 2131301755;

  @IdRes
  public static final int vital_fast_layout = 2131301756;

  @IdRes
  public static final int vital_one_month_radio = 2131301757;

  @IdRes
  public static final int vital_seven_day_radio = 2131301758;

  /**
   * voice_trans_layout (2131301764), voice_trans_text (2131301765) and void_text (2131301766) are
   * adjacent; "voic" sorts before "void".
   */
  @IdRes
  public static final int voice_trans_layout = 2131301764;

  @IdRes
  public static final int voice_trans_text = 2131301765;

  @IdRes
  public static final int void_text = 2131301766;

  /**
   * watch_image_view and watch_picture_activity_layout (2131301779, 2131301780) come before
   * waterView (2131301781) and water_mark_view (2131301782). this_water_mark_view (2131299765) is
   * separate.
   */
  @IdRes
  public static final int watch_image_view = 2131301779;

  @IdRes
  public static final int watch_picture_activity_layout = 2131301780;

  @IdRes
  public static final int waterView = 2131301781;

  @IdRes
  public static final int water_mark_view = 2131301782;

  /**
   * webView (2131301785) and the web_* names (2131301787 to 2131301791) come before webview
   * (2131301793). webView and webview are eight apart.
   */
  @IdRes
  public static final int webView = 2131301785;

  @IdRes
  public static final int web_img_back = 2131301787;

  @IdRes
  public static final int web_iv_right = 2131301788;

  @IdRes
  public static final int web_rl_back_icon = 2131301789;

  @IdRes
  public static final int web_title = 2131301790;

  @IdRes
  public static final int web_tv_right = 2131301791;

  /**
   * webview (2131301793) differs from webView (2131301785) only in case. A lookup must use the one
   * the layout declares.
   */
  @IdRes
  public static final int webview = 2131301793;

  @IdRes
  public static final int week_layout = 2131301795;

  @IdRes
  public static final int weeks = 2131301796;

  /**
   * wheel_linkage_end (2131301800) and wheel_linkage_start (2131301801) are adjacent, with end
   * below start.
   */
  @IdRes
  public static final int wheel_linkage_end = 2131301800;

  @IdRes
  public static final int wheel_linkage_start = 2131301801;

  /**
   * The 25 wheel_picker_* names fill 2131301802 to 2131301826 with no gap. Each label sits just
   * below its matching wheel, for example date_day_label 2131301802 and date_day_wheel 2131301803.
   */
  @IdRes
  public static final int wheel_picker_date_day_label = 2131301802;

  @IdRes
  public static final int wheel_picker_date_day_wheel = 2131301803;

  @IdRes
  public static final int wheel_picker_date_month_label = 2131301804;

  @IdRes
  public static final int wheel_picker_date_month_wheel = 2131301805;

  /**
   * wheel_picker_date_wheel (2131301806) falls between the month pair and the year pair because
   * "w" sorts after "m" and before "y".
   */
  @IdRes
  public static final int wheel_picker_date_wheel = 2131301806;

  @IdRes
  public static final int wheel_picker_date_year_label = 2131301807;

  @IdRes
  public static final int wheel_picker_date_year_wheel = 2131301808;

  @IdRes
  public static final int wheel_picker_linkage_first_label = 2131301809;

  @IdRes
  public static final int wheel_picker_linkage_first_wheel = 2131301810;

  /**
   * wheel_picker_linkage_loading (2131301811) splits the first pair (2131301809, 2131301810) from
   * the second (2131301812, 2131301813), since "lo" sorts between "fi" and "se".
   */
  @IdRes
  public static final int wheel_picker_linkage_loading = 2131301811;

  @IdRes
  public static final int wheel_picker_linkage_second_label = 2131301812;

  @IdRes
  public static final int wheel_picker_linkage_second_wheel = 2131301813;

  @IdRes
  public static final int wheel_picker_linkage_third_label = 2131301814;

  @IdRes
  public static final int wheel_picker_linkage_third_wheel = 2131301815;

  @IdRes
  public static final int wheel_picker_number_label = 2131301816;

  @IdRes
  public static final int wheel_picker_number_wheel = 2131301817;

  @IdRes
  public static final int wheel_picker_option_label = 2131301818;

  @IdRes
  public static final int wheel_picker_option_wheel = 2131301819;

  @IdRes
  public static final int wheel_picker_time_hour_label = 2131301820;

  @IdRes
  public static final int wheel_picker_time_hour_wheel = 2131301821;

  @IdRes
  public static final int wheel_picker_time_minute_label = 2131301822;

  @IdRes
  public static final int wheel_picker_time_minute_wheel = 2131301823;

  @IdRes
  public static final int wheel_picker_time_second_label = 2131301824;

  @IdRes
  public static final int wheel_picker_time_second_wheel = 2131301825;

  @IdRes
  public static final int wheel_picker_time_wheel = 2131301826;

  /**
   * white_title (2131301828) and white_tv_right (2131301829) are separate from web_title,
   * web_tv_right and tv_right.
   */
  @IdRes
  public static final int white_title = 2131301828;

  @IdRes
  public static final int white_tv_right = 2131301829;

  /**
   * The eight widget_video_view_* names fill 2131301831 to 2131301838 with no gap.
   */
  @IdRes
  public static final int widget_video_view_cover = 2131301831;

  @IdRes
  public static final int widget_video_view_full = 2131301832;

  @IdRes
  public static final int widget_video_view_icon = 2131301833;

  @IdRes
  public static final int widget_video_view_indicator = 2131301834;

  @IdRes
  public static final int widget_video_view_mask = 2131301835;

  @IdRes
  public static final int widget_video_view_pause = 2131301836;

  @IdRes
  public static final int widget_video_view_texture = 2131301837;

  @IdRes
  public static final int widget_video_view_time = 2131301838;

  /**
   * width (2131301839) directly follows widget_video_view_time (2131301838).
   */
  @IdRes
  public static final int width = 2131301839;

  @IdRes
  public static final int words_edit_text = 2131301842;

  /**
   * wrap (2131301846) and wrap_content (2131301847) are adjacent.
   */
  @IdRes
  public static final int wrap = 2131301846;

  @IdRes
  public static final int wrap_content = 2131301847;

  /**
   * xianbingshi_text (2131301851), xing_text (2131301852), xing_text_left (2131301853) and
   * xing_text_right (2131301854) are contiguous, with left below right.
   */
  @IdRes
  public static final int xianbingshi_text = 2131301851;

  @IdRes
  public static final int xing_text = 2131301852;

  @IdRes
  public static final int xing_text_left = 2131301853;

  @IdRes
  public static final int xing_text_right = 2131301854;

  /**
   * The five xlistview_footer_* names fill 2131301855 to 2131301859 with no gap.
   */
  @IdRes
  public static final int xlistview_footer_content = 2131301855;

  @IdRes
  public static final int xlistview_footer_hint_textview = 2131301856;

  @IdRes
  public static final int xlistview_footer_loadview = 2131301857;

  @IdRes
  public static final int xlistview_footer_progressbar = 2131301858;

  @IdRes
  public static final int xlistview_footer_state = 2131301859;

  /**
   * The five xlistview_header_* names continue straight on at 2131301860 to 2131301864. Footer
   * comes first because 'f' sorts below 'h'.
   */
  @IdRes
  public static final int xlistview_header_arrow = 2131301860;

  @IdRes
  public static final int xlistview_header_content = 2131301861;

  @IdRes
  public static final int xlistview_header_hint_textview = 2131301862;

  @IdRes
  public static final int xlistview_header_progressbar = 2131301863;

  @IdRes
  public static final int xlistview_header_time = 2131301864;

  /**
   * yangben_layout (2131301865) and yangben_text (2131301866) come before year_month (2131301869),
   * leaving 2131301867 and 2131301868 unlisted.
   */
  @IdRes
  public static final int yangben_layout = 2131301865;

  @IdRes
  public static final int yangben_text = 2131301866;

  /**
   * year_month (2131301869), year_month_day (2131301870) and year_pv (2131301871) follow the
   * prefix-first rule.
   */
  @IdRes
  public static final int year_month = 2131301869;

  @IdRes
  public static final int year_month_day = 2131301870;

  @IdRes
  public static final int year_pv = 2131301871;

  /**
   * yes_button is 2131301873 and no_button is 2131298595. The pair is not at a fixed offset.
   */
  @IdRes
  public static final int yes_button = 2131301873;

  /**
   * The ywx_id_* names fill 2131301876 to 2131301931 with no gap, starting with
   * ywx_id_agreement_web_view.
   */
  @IdRes
  public static final int ywx_id_agreement_web_view = 2131301876;

  /**
   * The eleven ywx_id_cert_down_* names take 2131301877 to 2131301887. ywx_id_cert_down_et_pin
   * (2131301878) comes just before _et_pin_again (2131301879).
   */
  @IdRes
  public static final int ywx_id_cert_down_check_box_agreement = 2131301877;

  @IdRes
  public static final int ywx_id_cert_down_et_pin = 2131301878;

  @IdRes
  public static final int ywx_id_cert_down_et_pin_again = 2131301879;

  @IdRes
  public static final int ywx_id_cert_down_et_verify_code = 2131301880;

  @IdRes
  public static final int ywx_id_cert_down_ll_agreement = 2131301881;

  @IdRes
  public static final int ywx_id_cert_down_text_agreements = 2131301882;

  @IdRes
  public static final int ywx_id_cert_down_tv_phone = 2131301883;

  @IdRes
  public static final int ywx_id_cert_down_tv_submit = 2131301884;

  /**
   * ywx_id_cert_down_tv_tip_pin_again_error (2131301885) comes before _tv_tip_pin_error
   * (2131301886) because 'a' (97) is below 'e' (101).
   */
  @IdRes
  public static final int ywx_id_cert_down_tv_tip_pin_again_error = 2131301885;

  @IdRes
  public static final int ywx_id_cert_down_tv_tip_pin_error = 2131301886;

  @IdRes
  public static final int ywx_id_cert_down_tv_verify_code_get = 2131301887;

  /**
   * The five ywx_id_dialog_face_* names take 2131301888 to 2131301892. ywx_id_dialog_iv_close and
   * the three ywx_id_dialog_tv_* names follow at 2131301893 to 2131301896.
   */
  @IdRes
  public static final int ywx_id_dialog_face_cancel = 2131301888;

  @IdRes
  public static final int ywx_id_dialog_face_icon = 2131301889;

  @IdRes
  public static final int ywx_id_dialog_face_layout = 2131301890;

  @IdRes
  public static final int ywx_id_dialog_face_tv_tip = 2131301891;

  @IdRes
  public static final int ywx_id_dialog_face_use_pin = 2131301892;

  @IdRes
  public static final int ywx_id_dialog_iv_close = 2131301893;

  @IdRes
  public static final int ywx_id_dialog_tv_content = 2131301894;

  @IdRes
  public static final int ywx_id_dialog_tv_sure = 2131301895;

  @IdRes
  public static final int ywx_id_dialog_tv_title = 2131301896;

  /**
   * The five ywx_id_fingerprint_* names take 2131301897 to 2131301901.
   */
  @IdRes
  public static final int ywx_id_fingerprint_btn_cancel = 2131301897;

  @IdRes
  public static final int ywx_id_fingerprint_btn_cancel_fingerprint = 2131301898;

  @IdRes
  public static final int ywx_id_fingerprint_iv_finger = 2131301899;

  @IdRes
  public static final int ywx_id_fingerprint_tv_content = 2131301900;

  @IdRes
  public static final int ywx_id_fingerprint_tv_title = 2131301901;

  /**
   * ywx_id_keyboard_0 to _5 are single-digit names in order. For n from 0 to 5, keyboard_n equals
   * 2131301902 + n; for example, _4 is 2131301906.
   */
  @IdRes
  public static final int ywx_id_keyboard_0 = 2131301902;

  @IdRes
  public static final int ywx_id_keyboard_1 = 2131301903;

  @IdRes
  public static final int ywx_id_keyboard_2 = 2131301904;

  @IdRes
  public static final int ywx_id_keyboard_3 = 2131301905;

  @IdRes
  public static final int ywx_id_keyboard_4 = 2131301906;

  @IdRes
  public static final int ywx_id_keyboard_5 = 2131301907;

  /**
   * ywx_id_pin_0 to _9 are single digits, so pin_n equals 2131301908 + n for n from 0 to 9. For
   * example, pin_7 is 2131301915. This stops at 9: a two-digit name would sort between them.
   */
  @IdRes
  public static final int ywx_id_pin_0 = 2131301908;

  @IdRes
  public static final int ywx_id_pin_1 = 2131301909;

  @IdRes
  public static final int ywx_id_pin_2 = 2131301910;

  @IdRes
  public static final int ywx_id_pin_3 = 2131301911;

  @IdRes
  public static final int ywx_id_pin_4 = 2131301912;

  @IdRes
  public static final int ywx_id_pin_5 = 2131301913;

  @IdRes
  public static final int ywx_id_pin_6 = 2131301914;

  @IdRes
  public static final int ywx_id_pin_7 = 2131301915;

  @IdRes
  public static final int ywx_id_pin_8 = 2131301916;

  @IdRes
  public static final int ywx_id_pin_9 = 2131301917;

  /**
   * ywx_id_pin_cancel (2131301918), _delete (2131301919) and _forget (2131301920) follow pin_9
   * because letters sort above digits.
   */
  @IdRes
  public static final int ywx_id_pin_cancel = 2131301918;

  @IdRes
  public static final int ywx_id_pin_delete = 2131301919;

  @IdRes
  public static final int ywx_id_pin_forget = 2131301920;

  /**
   * ywx_id_stamp_clean (2131301921) comes first among the stamp IDs. ywx_id_stamp_ll_clean
   * (2131301926) is a separate constant.
   */
  @IdRes
  public static final int ywx_id_stamp_clean = 2131301921;

  /**
   * ywx_id_stamp_iv_pen_large, _normal and _small take 2131301922 to 2131301924 in alphabetical
   * order, not size order.
   */
  @IdRes
  public static final int ywx_id_stamp_iv_pen_large = 2131301922;

  @IdRes
  public static final int ywx_id_stamp_iv_pen_normal = 2131301923;

  @IdRes
  public static final int ywx_id_stamp_iv_pen_small = 2131301924;

  @IdRes
  public static final int ywx_id_stamp_layout = 2131301925;

  @IdRes
  public static final int ywx_id_stamp_ll_clean = 2131301926;

  /**
   * ywx_id_stamp_ll_pen_large, _normal and _small take 2131301927 to 2131301929 in the same
   * alphabetical order. ywx_id_stamp_ll_save and ywx_id_stamp_save follow at 2131301930 and
   * 2131301931.
   */
  @IdRes
  public static final int ywx_id_stamp_ll_pen_large = 2131301927;

  @IdRes
  public static final int ywx_id_stamp_ll_pen_normal = 2131301928;

  @IdRes
  public static final int ywx_id_stamp_ll_pen_small = 2131301929;

  @IdRes
  public static final int ywx_id_stamp_ll_save = 2131301930;

  @IdRes
  public static final int ywx_id_stamp_save = 2131301931;

  /**
   * zhusu_text (2131301933) is two above ywx_id_stamp_save (2131301931); 2131301932 is unlisted.
   */
  @IdRes
  public static final int zhusu_text = 2131301933;

  /**
   * zoomEditImg (2131301934) comes before zoom_image (2131301935) because 'E' (69) is below '_'
   * (95). zoom_image has the highest value in the class.
   */
  @IdRes
  public static final int zoomEditImg = 2131301934;

  @IdRes
  public static final int zoom_image = 2131301935;

  /**
   * The private constructor blocks instantiation. With the class final as well, the constants are
   * the class's only usable members.
   */
  private R$id() {
  }
}
