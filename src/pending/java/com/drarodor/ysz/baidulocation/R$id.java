/*
 * Holds a fixed table of Android ID resource values, one public static final int per name, that
 * other code reads by name. The class keeps no state, has no methods and cannot be instantiated,
 * so every read goes straight to a field. Each value is a compile-time constant, so javac copies
 * it into any class that reads it, and a changed value only reaches those classes once they are
 * recompiled too. The values rise strictly in declaration order, and that order follows the
 * character codes of the names. So each value is distinct, but no value can be worked out from
 * another one.
 */
package com.drarodor.ysz.baidulocation;

import androidx.annotation.IdRes;

/**
 * Being final, this class cannot be subclassed, and the private constructor at the end stops
 * instances being made. Since all members are static final primitives set from literals, callers
 * may use them in switch case labels and annotation arguments, where only constant expressions are
 * allowed. Code that needs a specific identifier should name the field, not copy its number,
 * because the copy would not follow a changed value here.
 */
public final class R$id {

  @IdRes
  public static final int BOTTOM_END = 2131296257;

  /**
   * BOTTOM_END and BOTTOM_START sort this way because 'E' precedes 'S'. Their values, 2131296257
   * and 2131296258, differ by one here, but the next pair does not follow on directly.
   */
  @IdRes
  public static final int BOTTOM_START = 2131296258;

  /**
   * TOP_END is 2131296278, twenty above BOTTOM_START at 2131296258. The values have gaps, so
   * adding one to a known identifier does not give the next declared name.
   */
  @IdRes
  public static final int TOP_END = 2131296278;

  @IdRes
  public static final int TOP_START = 2131296279;

  /**
   * At 2131296289, above is the first lowercase name and sits ten above TOP_START (2131296279).
   * This gap is another case where neighbouring names do not have neighbouring values.
   */
  @IdRes
  public static final int above = 2131296289;

  @IdRes
  public static final int accessibility_action_clickable_span = 2131296292;

  /**
   * The accessibility_custom_action_N fields sort by the text of the suffix, not its numeric
   * value. So _0 is 2131296293, _1 is 2131296294 and _10 is 2131296295. Adding 2 to _0 gives the
   * value of _10, not of _2, so an index must not be turned into an identifier by arithmetic.
   */
  @IdRes
  public static final int accessibility_custom_action_0 = 2131296293;

  @IdRes
  public static final int accessibility_custom_action_1 = 2131296294;

  /**
   * _10 through _19 take the ten values 2131296295 to 2131296304 because "10" to "19" all sort
   * before "2".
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
   * _2 is 2131296305, straight after _19 at 2131296304, which confirms the text ordering of the
   * suffixes. Code that walks these by index should pick each field by name, for example from an
   * array built from the fields in index order.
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

  @IdRes
  public static final int accessibility_custom_action_3 = 2131296316;

  @IdRes
  public static final int accessibility_custom_action_30 = 2131296317;

  /**
   * With _31 at 2131296318, the class has 32 such fields, for suffixes 0 through 31 with none
   * missing. Any index above 31 has no field here.
   */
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
   * action0 (2131296327) sorts before action_bar (2131296332) because the digit '0' has a lower
   * character code than the underscore.
   */
  @IdRes
  public static final int action0 = 2131296327;

  @IdRes
  public static final int action_bar = 2131296332;

  @IdRes
  public static final int action_bar_activity_content = 2131296333;

  @IdRes
  public static final int action_bar_container = 2131296334;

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
  public static final int action_text = 2131296362;

  @IdRes
  public static final int actions = 2131296367;

  @IdRes
  public static final int activity_chooser_view_content = 2131296370;

  /**
   * add is 2131296371 and add_image is 2131296380. A name that is a prefix of another always sorts
   * first, so the shorter name gets the smaller value.
   */
  @IdRes
  public static final int add = 2131296371;

  @IdRes
  public static final int add_image = 2131296380;

  @IdRes
  public static final int albumLayout = 2131296418;

  @IdRes
  public static final int alertTitle = 2131296419;

  @IdRes
  public static final int async = 2131296461;

  @IdRes
  public static final int auto = 2131296469;

  @IdRes
  public static final int automatic = 2131296473;

  /**
   * backIv (2131296488) comes before back_image (2131296489) because the uppercase 'I' sorts below
   * the underscore. The two names are separate constants with different values.
   */
  @IdRes
  public static final int backIv = 2131296488;

  @IdRes
  public static final int back_image = 2131296489;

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
  public static final int blew = 2131296525;

  @IdRes
  public static final int blocking = 2131296526;

  @IdRes
  public static final int blood_fast_layout = 2131296528;

  @IdRes
  public static final int bottom = 2131296561;

  @IdRes
  public static final int bottomLayout = 2131296562;

  @IdRes
  public static final int bottom_blank_view = 2131296567;

  @IdRes
  public static final int bottom_dot_magicindicator = 2131296568;

  @IdRes
  public static final int bottom_share_layout = 2131296574;

  @IdRes
  public static final int btn_cancel = 2131296587;

  @IdRes
  public static final int btn_popup_option = 2131296605;

  @IdRes
  public static final int buttonPanel = 2131296624;

  @IdRes
  public static final int cancel_action = 2131296653;

  @IdRes
  public static final int cancel_button = 2131296657;

  @IdRes
  public static final int cancel_text = 2131296662;

  /**
   * center, center_crop and center_inside are 2131296735, 2131296736 and 2131296738. Similar names
   * still give separate identifiers, and the gap between the last two shows that even related
   * names need not be consecutive.
   */
  @IdRes
  public static final int center = 2131296735;

  @IdRes
  public static final int center_crop = 2131296736;

  @IdRes
  public static final int center_inside = 2131296738;

  @IdRes
  public static final int checkbox = 2131296762;

  @IdRes
  public static final int checked = 2131296763;

  @IdRes
  public static final int chip = 2131296770;

  @IdRes
  public static final int chip_group = 2131296774;

  @IdRes
  public static final int chronometer = 2131296783;

  @IdRes
  public static final int circleIndicator = 2131296787;

  /**
   * cl_loginInfoBar_root is 2131296812, while tv_loginInfoBar_groupName and view_loginInfoBar_dot
   * are far later. Sorting uses the whole name, so fields sharing a middle part do not cluster
   * together.
   */
  @IdRes
  public static final int cl_loginInfoBar_root = 2131296812;

  @IdRes
  public static final int classic = 2131296849;

  @IdRes
  public static final int clear_text = 2131296852;

  @IdRes
  public static final int closeIV = 2131296860;

  @IdRes
  public static final int close_img = 2131296863;

  @IdRes
  public static final int confirm_button = 2131296889;

  @IdRes
  public static final int confirm_layout = 2131296892;

  @IdRes
  public static final int confirm_picker_cancel = 2131296893;

  @IdRes
  public static final int confirm_picker_ok = 2131296894;

  @IdRes
  public static final int confirm_picker_title = 2131296895;

  @IdRes
  public static final int confirm_text = 2131296897;

  /**
   * container (2131296916) and content (2131296917) differ only from their fourth letter on.
   * Mixing the two up compiles cleanly but matches a different view, because both are plain ints.
   */
  @IdRes
  public static final int container = 2131296916;

  @IdRes
  public static final int content = 2131296917;

  @IdRes
  public static final int contentPanel = 2131296919;

  @IdRes
  public static final int content_layout = 2131296926;

  @IdRes
  public static final int content_text = 2131296927;

  @IdRes
  public static final int coordinator = 2131296938;

  @IdRes
  public static final int custom = 2131296962;

  @IdRes
  public static final int customPanel = 2131296963;

  @IdRes
  public static final int cut = 2131296968;

  @IdRes
  public static final int data_close_img = 2131296973;

  @IdRes
  public static final int data_title_view = 2131296976;

  @IdRes
  public static final int date_picker_actions = 2131296980;

  @IdRes
  public static final int date_select_layout = 2131296981;

  @IdRes
  public static final int date_title_text = 2131296985;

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

  @IdRes
  public static final int del_image = 2131297001;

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
  public static final int dialog_button = 2131297039;

  @IdRes
  public static final int dialog_progress_load = 2131297040;

  @IdRes
  public static final int dropdown_menu = 2131297094;

  @IdRes
  public static final int edit_password = 2131297142;

  @IdRes
  public static final int edit_query = 2131297144;

  @IdRes
  public static final int edit_user_name = 2131297150;

  @IdRes
  public static final int end = 2131297193;

  @IdRes
  public static final int end_padder = 2131297197;

  @IdRes
  public static final int end_radio = 2131297198;

  @IdRes
  public static final int expand_activities_button = 2131297283;

  @IdRes
  public static final int expanded_menu = 2131297284;

  @IdRes
  public static final int fade = 2131297291;

  @IdRes
  public static final int file_content_layout = 2131297318;

  @IdRes
  public static final int file_name_text = 2131297321;

  @IdRes
  public static final int file_processbar = 2131297322;

  /**
   * fill is 2131297323 and filled is 2131297326. The prefix rule puts fill first even though both
   * share the same start.
   */
  @IdRes
  public static final int fill = 2131297323;

  @IdRes
  public static final int filled = 2131297326;

  @IdRes
  public static final int fit_center = 2131297336;

  @IdRes
  public static final int fit_end = 2131297337;

  @IdRes
  public static final int fit_start = 2131297338;

  @IdRes
  public static final int fit_xy = 2131297339;

  @IdRes
  public static final int five = 2131297340;

  @IdRes
  public static final int fixed = 2131297341;

  @IdRes
  public static final int flashLightIv = 2131297350;

  @IdRes
  public static final int flashLightLayout = 2131297351;

  @IdRes
  public static final int flashLightTv = 2131297352;

  @IdRes
  public static final int flow_layout = 2131297359;

  @IdRes
  public static final int forever = 2131297366;

  @IdRes
  public static final int forgot_password_text = 2131297367;

  @IdRes
  public static final int four = 2131297369;

  @IdRes
  public static final int fpv = 2131297371;

  @IdRes
  public static final int function_image = 2131297386;

  @IdRes
  public static final int function_name = 2131297389;

  @IdRes
  public static final int ghost_view = 2131297397;

  @IdRes
  public static final int ghost_view_holder = 2131297398;

  @IdRes
  public static final int glide_custom_view_target_tag = 2131297401;

  @IdRes
  public static final int gone = 2131297404;

  @IdRes
  public static final int group_divider = 2131297417;

  @IdRes
  public static final int hardware = 2131297437;

  @IdRes
  public static final int header_container = 2131297447;

  @IdRes
  public static final int home = 2131297467;

  /**
   * The four hour_* fields run from 2131297501 to 2131297504, with "12" sorting before "24" digit
   * by digit. The "has" forms come before the "no" forms because 'h' precedes 'n'.
   */
  @IdRes
  public static final int hour_12_has_second = 2131297501;

  @IdRes
  public static final int hour_12_no_second = 2131297502;

  @IdRes
  public static final int hour_24_has_second = 2131297503;

  @IdRes
  public static final int hour_24_no_second = 2131297504;

  /**
   * hour_pv (2131297505) follows hour_24_no_second because 'p' sorts after the digit '2'.
   */
  @IdRes
  public static final int hour_pv = 2131297505;

  @IdRes
  public static final int hour_text = 2131297506;

  @IdRes
  public static final int icon = 2131297511;

  @IdRes
  public static final int icon_group = 2131297513;

  @IdRes
  public static final int identify_text = 2131297520;

  @IdRes
  public static final int image = 2131297527;

  @IdRes
  public static final int img = 2131297549;

  @IdRes
  public static final int img_back = 2131297560;

  @IdRes
  public static final int img_close = 2131297571;

  @IdRes
  public static final int img_select_share = 2131297676;

  @IdRes
  public static final int img_viewpager = 2131297694;

  @IdRes
  public static final int immersion_fits_layout_overlap = 2131297698;

  @IdRes
  public static final int immersion_navigation_bar_view = 2131297699;

  @IdRes
  public static final int immersion_status_bar_view = 2131297700;

  @IdRes
  public static final int indicatorInside = 2131297708;

  @IdRes
  public static final int indicator_container = 2131297709;

  @IdRes
  public static final int info = 2131297711;

  @IdRes
  public static final int inside_loading_view = 2131297719;

  @IdRes
  public static final int invisible = 2131297725;

  @IdRes
  public static final int italic = 2131297732;

  @IdRes
  public static final int item_key_text = 2131297740;

  @IdRes
  public static final int item_touch_helper_previous_elevation = 2131297748;

  @IdRes
  public static final int item_value_text = 2131297756;

  @IdRes
  public static final int ivArrow = 2131297757;

  @IdRes
  public static final int ivSuccess = 2131297758;

  @IdRes
  public static final int iv_right = 2131297808;

  @IdRes
  public static final int iv_scan = 2131297809;

  /**
   * iv_switch_patient (2131297827) and ll_switch_patient (2131298281) share a suffix but are
   * hundreds apart, because the leading letters decide their positions.
   */
  @IdRes
  public static final int iv_switch_patient = 2131297827;

  @IdRes
  public static final int labeled = 2131297853;

  @IdRes
  public static final int largeLabel = 2131297855;

  @IdRes
  public static final int layout = 2131297861;

  @IdRes
  public static final int layout_back = 2131297869;

  @IdRes
  public static final int layout_popup_add = 2131297890;

  @IdRes
  public static final int left = 2131297914;

  @IdRes
  public static final int left_blank_view = 2131297916;

  @IdRes
  public static final int left_text = 2131297921;

  @IdRes
  public static final int line = 2131297931;

  @IdRes
  public static final int line1 = 2131297932;

  @IdRes
  public static final int line3 = 2131297934;

  @IdRes
  public static final int listMode = 2131297947;

  @IdRes
  public static final int list_item = 2131297949;

  @IdRes
  public static final int ll_switch_patient = 2131298281;

  @IdRes
  public static final int loading_tv_message = 2131298322;

  @IdRes
  public static final int loading_view = 2131298323;

  @IdRes
  public static final int lock_img = 2131298327;

  @IdRes
  public static final int lottie_layer_name = 2131298338;

  /**
   * mRecyclerView (2131298364) comes before masked (2131298381) because the capital 'R' in the
   * second position sorts below the lowercase 'a'.
   */
  @IdRes
  public static final int mRecyclerView = 2131298364;

  @IdRes
  public static final int masked = 2131298381;

  @IdRes
  public static final int matrix = 2131298401;

  @IdRes
  public static final int media_actions = 2131298407;

  @IdRes
  public static final int message = 2131298424;

  @IdRes
  public static final int message_text = 2131298467;

  @IdRes
  public static final int mini = 2131298476;

  @IdRes
  public static final int minute_pv = 2131298477;

  @IdRes
  public static final int minute_text = 2131298478;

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
  public static final int mr_content_layout = 2131298513;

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
  public static final int navigation_header_container = 2131298570;

  /**
   * noContentLayout (2131298589), no_content_layout (2131298596) and base_no_content_layout
   * (2131296504) are three distinct values. A view tagged with one is not matched by code that
   * asks for another, even though the names read alike.
   */
  @IdRes
  public static final int noContentLayout = 2131298589;

  @IdRes
  public static final int noDataTextView = 2131298590;

  @IdRes
  public static final int noDataView = 2131298591;

  @IdRes
  public static final int no_content_layout = 2131298596;

  @IdRes
  public static final int none = 2131298603;

  @IdRes
  public static final int normal = 2131298604;

  @IdRes
  public static final int notice_text = 2131298616;

  @IdRes
  public static final int notification_background = 2131298617;

  @IdRes
  public static final int notification_main_column = 2131298618;

  @IdRes
  public static final int notification_main_column_container = 2131298619;

  @IdRes
  public static final int numIndicator = 2131298624;

  @IdRes
  public static final int numIndicatorInside = 2131298625;

  /**
   * off is 2131298639, on is 2131298641 and one is 2131298643. on sorts before one because it is a
   * prefix of it.
   */
  @IdRes
  public static final int off = 2131298639;

  @IdRes
  public static final int on = 2131298641;

  @IdRes
  public static final int one = 2131298643;

  @IdRes
  public static final int outline = 2131298671;

  @IdRes
  public static final int packed = 2131298676;

  @IdRes
  public static final int parallax = 2131298681;

  /**
   * parent (2131298682) is followed by parentPanel (2131298684) and then the parent_* fields from
   * 2131298686. The capital 'P' sorts below the underscore, so the camel-case name comes first.
   */
  @IdRes
  public static final int parent = 2131298682;

  @IdRes
  public static final int parentPanel = 2131298684;

  @IdRes
  public static final int parent_checkbox = 2131298686;

  @IdRes
  public static final int parent_framelayout = 2131298689;

  @IdRes
  public static final int parent_matrix = 2131298691;

  @IdRes
  public static final int parent_view = 2131298694;

  @IdRes
  public static final int part_statistics_container = 2131298695;

  @IdRes
  public static final int password_edit = 2131298696;

  @IdRes
  public static final int password_text = 2131298698;

  @IdRes
  public static final int password_toggle = 2131298699;

  @IdRes
  public static final int percent = 2131298774;

  @IdRes
  public static final int photoview = 2131298787;

  @IdRes
  public static final int pin = 2131298832;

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
  public static final int popup_layout = 2131298861;

  @IdRes
  public static final int preview_view = 2131298873;

  @IdRes
  public static final int process_text = 2131298877;

  @IdRes
  public static final int progress = 2131298884;

  @IdRes
  public static final int progress_circular = 2131298886;

  @IdRes
  public static final int progress_horizontal = 2131298887;

  @IdRes
  public static final int progressbar = 2131298889;

  @IdRes
  public static final int radio = 2131298906;

  @IdRes
  public static final int radio_middle_text = 2131298909;

  /**
   * The two rb_switchServerNetType_* fields are 2131298935 and 2131298936 ("internet" before
   * "intranet" since 'e' precedes 'r'). rg_switchServerNetType is 2131299055 and the
   * tv_switchServerNetType_* pair much later, so related controls are spread across the class.
   */
  @IdRes
  public static final int rb_switchServerNetType_internet = 2131298935;

  @IdRes
  public static final int rb_switchServerNetType_intranet = 2131298936;

  @IdRes
  public static final int rect = 2131298967;

  @IdRes
  public static final int restart = 2131299022;

  @IdRes
  public static final int reverse = 2131299035;

  @IdRes
  public static final int rg_switchServerNetType = 2131299055;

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

  @IdRes
  public static final int rl_back_icon = 2131299080;

  @IdRes
  public static final int rl_net_notice = 2131299095;

  @IdRes
  public static final int rl_right = 2131299102;

  @IdRes
  public static final int rl_title = 2131299109;

  @IdRes
  public static final int rounded = 2131299131;

  @IdRes
  public static final int row_container = 2131299133;

  @IdRes
  public static final int save_non_transition_alpha = 2131299288;

  @IdRes
  public static final int save_overlay_view = 2131299289;

  @IdRes
  public static final int scale = 2131299298;

  @IdRes
  public static final int screen = 2131299316;

  @IdRes
  public static final int scrollIndicatorDown = 2131299318;

  @IdRes
  public static final int scrollIndicatorUp = 2131299319;

  /**
   * scrollView (2131299320), scroll_view (2131299323) and scrollable (2131299324) show the full
   * character-code order: 'V' (86) before '_' (95) before 'a' (97). They are three separate
   * identifiers despite reading alike.
   */
  @IdRes
  public static final int scrollView = 2131299320;

  @IdRes
  public static final int scroll_view = 2131299323;

  @IdRes
  public static final int scrollable = 2131299324;

  /**
   * searchView (2131299330) again comes before the search_* fields starting at search_badge
   * (2131299331), by the same capital-before-underscore rule.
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
  public static final int search_edit_frame = 2131299336;

  @IdRes
  public static final int search_go_btn = 2131299337;

  @IdRes
  public static final int search_mag_icon = 2131299340;

  @IdRes
  public static final int search_plate = 2131299341;

  @IdRes
  public static final int search_src_text = 2131299343;

  @IdRes
  public static final int search_voice_btn = 2131299344;

  @IdRes
  public static final int select_dialog_listview = 2131299349;

  @IdRes
  public static final int select_ly_day = 2131299350;

  @IdRes
  public static final int select_txt_day = 2131299351;

  @IdRes
  public static final int selected = 2131299352;

  @IdRes
  public static final int selected_img = 2131299355;

  @IdRes
  public static final int seven_day_radio = 2131299377;

  @IdRes
  public static final int shortcut = 2131299391;

  @IdRes
  public static final int showLayout = 2131299395;

  @IdRes
  public static final int size_text = 2131299405;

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
  public static final int software = 2131299424;

  @IdRes
  public static final int spacer = 2131299429;

  @IdRes
  public static final int speed_text = 2131299436;

  @IdRes
  public static final int split_action_bar = 2131299438;

  @IdRes
  public static final int spread = 2131299440;

  @IdRes
  public static final int spread_inside = 2131299441;

  @IdRes
  public static final int src_atop = 2131299443;

  @IdRes
  public static final int src_in = 2131299444;

  @IdRes
  public static final int src_over = 2131299445;

  @IdRes
  public static final int start = 2131299527;

  @IdRes
  public static final int start_radio = 2131299534;

  @IdRes
  public static final int status_bar_latest_event_content = 2131299545;

  @IdRes
  public static final int stretch = 2131299567;

  @IdRes
  public static final int submenuarrow = 2131299575;

  @IdRes
  public static final int submit_area = 2131299576;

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

  @IdRes
  public static final int switch_block_view = 2131299592;

  /**
   * tabMode (2131299607) comes before the tag_* fields because 'b' precedes 'g'. Those fields then
   * run without a gap from 2131299614 to 2131299621.
   */
  @IdRes
  public static final int tabMode = 2131299607;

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

  @IdRes
  public static final int test_checkbox_android_button_tint = 2131299676;

  @IdRes
  public static final int test_checkbox_app_button_tint = 2131299677;

  /**
   * text (2131299687) is followed by text2, the textSpacer* pair, the text_input_* pair and then
   * textinput_*. That order is the prefix first, then digit, then uppercase, then underscore, then
   * lowercase.
   */
  @IdRes
  public static final int text = 2131299687;

  @IdRes
  public static final int text2 = 2131299689;

  @IdRes
  public static final int textSpacerNoButtons = 2131299699;

  @IdRes
  public static final int textSpacerNoTitle = 2131299700;

  @IdRes
  public static final int text_input_end_icon = 2131299736;

  @IdRes
  public static final int text_input_start_icon = 2131299738;

  @IdRes
  public static final int textinput_counter = 2131299744;

  @IdRes
  public static final int textinput_error = 2131299745;

  @IdRes
  public static final int textinput_helper_text = 2131299746;

  @IdRes
  public static final int thirty_day_radio = 2131299756;

  @IdRes
  public static final int this_attend_radio = 2131299757;

  @IdRes
  public static final int this_visit_radio = 2131299764;

  @IdRes
  public static final int three = 2131299770;

  @IdRes
  public static final int three_day_radio = 2131299771;

  @IdRes
  public static final int time = 2131299774;

  @IdRes
  public static final int time_group = 2131299776;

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
  public static final int today_radio = 2131299807;

  @IdRes
  public static final int top = 2131299815;

  @IdRes
  public static final int topPanel = 2131299817;

  @IdRes
  public static final int top_blank_view = 2131299820;

  @IdRes
  public static final int touch_outside = 2131299833;

  @IdRes
  public static final int transfer_layout = 2131299836;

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
   * tv through tvRightLayout run from 2131299855 to 2131299861, and then tv_back jumps to
   * 2131299944. The camel-case tv names all precede every tv_ name.
   */
  @IdRes
  public static final int tv = 2131299855;

  @IdRes
  public static final int tvChina = 2131299856;

  @IdRes
  public static final int tvDayView = 2131299858;

  @IdRes
  public static final int tvLoadMore = 2131299859;

  @IdRes
  public static final int tvRefresh = 2131299860;

  @IdRes
  public static final int tvRightLayout = 2131299861;

  @IdRes
  public static final int tv_back = 2131299944;

  @IdRes
  public static final int tv_bottom_close = 2131299985;

  @IdRes
  public static final int tv_cancle = 2131300029;

  @IdRes
  public static final int tv_chat_msg_delete = 2131300040;

  @IdRes
  public static final int tv_close = 2131300050;

  @IdRes
  public static final int tv_confirm_share = 2131300061;

  @IdRes
  public static final int tv_day_type = 2131300091;

  @IdRes
  public static final int tv_exceptionContent = 2131300216;

  /**
   * tv_load_more_message (2131300939) and tvLoadMore (2131299859) are unrelated values. Code must
   * pick the exact field it needs.
   */
  @IdRes
  public static final int tv_load_more_message = 2131300939;

  @IdRes
  public static final int tv_loginInfoBar_groupName = 2131300941;

  @IdRes
  public static final int tv_loginInfoBar_loginInfo = 2131300942;

  @IdRes
  public static final int tv_message = 2131300954;

  @IdRes
  public static final int tv_part_statistics_quantity = 2131301147;

  @IdRes
  public static final int tv_part_statistics_ward_name = 2131301148;

  @IdRes
  public static final int tv_popup_title = 2131301242;

  @IdRes
  public static final int tv_remark = 2131301279;

  @IdRes
  public static final int tv_right = 2131301296;

  @IdRes
  public static final int tv_select = 2131301322;

  @IdRes
  public static final int tv_select_share = 2131301343;

  @IdRes
  public static final int tv_submit = 2131301383;

  @IdRes
  public static final int tv_switchServerNetType_cancel = 2131301423;

  @IdRes
  public static final int tv_switchServerNetType_sure = 2131301424;

  @IdRes
  public static final int tv_title = 2131301443;

  @IdRes
  public static final int tv_unlock = 2131301470;

  @IdRes
  public static final int two = 2131301530;

  @IdRes
  public static final int unchecked = 2131301566;

  @IdRes
  public static final int uniform = 2131301567;

  @IdRes
  public static final int unlabeled = 2131301576;

  @IdRes
  public static final int up = 2131301585;

  @IdRes
  public static final int view_empty = 2131301642;

  @IdRes
  public static final int view_loginInfoBar_dot = 2131301695;

  @IdRes
  public static final int view_offset_helper = 2131301707;

  @IdRes
  public static final int view_point = 2131301710;

  @IdRes
  public static final int view_popup_line = 2131301711;

  @IdRes
  public static final int viewfinder_view = 2131301730;

  @IdRes
  public static final int visible = 2131301733;

  @IdRes
  public static final int vital_close_img = 2131301755;

  @IdRes
  public static final int vital_fast_layout = 2131301756;

  @IdRes
  public static final int vital_one_month_radio = 2131301757;

  @IdRes
  public static final int vital_seven_day_radio = 2131301758;

  @IdRes
  public static final int waterView = 2131301781;

  @IdRes
  public static final int water_mark_view = 2131301782;

  /**
   * webView (2131301785) and webview (2131301793) are distinct constants because Java names are
   * case-sensitive. Between them sit the web_* fields, since the underscore sorts between 'V' and
   * 'v'.
   */
  @IdRes
  public static final int webView = 2131301785;

  @IdRes
  public static final int web_iv_right = 2131301788;

  @IdRes
  public static final int web_rl_back_icon = 2131301789;

  @IdRes
  public static final int web_title = 2131301790;

  @IdRes
  public static final int web_tv_right = 2131301791;

  @IdRes
  public static final int webview = 2131301793;

  @IdRes
  public static final int weeks = 2131301796;

  /**
   * The wheel_picker_* fields happen to fill the run 2131301802 to 2131301826, 25 values with no
   * gap. Nothing in the class promises this, so code should still name each field rather than
   * offset from the first.
   */
  @IdRes
  public static final int wheel_picker_date_day_label = 2131301802;

  @IdRes
  public static final int wheel_picker_date_day_wheel = 2131301803;

  @IdRes
  public static final int wheel_picker_date_month_label = 2131301804;

  @IdRes
  public static final int wheel_picker_date_month_wheel = 2131301805;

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

  @IdRes
  public static final int wrap = 2131301846;

  @IdRes
  public static final int wrap_content = 2131301847;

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

  @IdRes
  public static final int year_month = 2131301869;

  @IdRes
  public static final int year_month_day = 2131301870;

  @IdRes
  public static final int year_pv = 2131301871;

  /**
   * At 2131301935, zoom_image is the largest value, still below Integer.MAX_VALUE (2147483647), so
   * every field is a positive int. The whole set spans 5678 from the smallest value, 2131296257.
   */
  @IdRes
  public static final int zoom_image = 2131301935;

  /**
   * The class never calls this constructor itself, and being private it cannot be called from
   * outside. Every access therefore goes through the static fields.
   */
  private R$id() {}
}
