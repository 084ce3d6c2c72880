/*
 * Declares, inside one final class, integer ID constants that other code refers to by name, one
 * public static final int field per identifier. The class only groups the numbers: it has no state
 * that changes, no methods, and a private constructor, so every use is a static read such as
 * R$id.title. Each initializer is a compile-time constant, so the Java compiler copies the number
 * into every class that reads it, and a value changed here reaches only classes compiled again
 * against this one. Treat the numbers as opaque keys compared for equality, since, as traced
 * below, they follow the character order of the names rather than any meaning the names suggest.
 */
package com.drarodor.ysz.casesearch;

/**
 * Marking the class final stops subclassing, and with the private constructor at the end no object
 * of it can be made, so the fields exist only as statics and there is no per-instance copy that
 * could differ from these values.
 */
public final class R$id {
  /**
   * The four all-uppercase names come first and hold the lowest numbers because uppercase letters
   * precede lowercase ones in character order; BOTTOM_END is 2131296257, while abnormal_text, the
   * first lowercase name, is 2131296288. A field named bottom also exists with its own value,
   * since Java names are case-sensitive.
   */
  public static final int BOTTOM_END = 2131296257;
  
  /**
   * BOTTOM_START is one above BOTTOM_END, yet TOP_END jumps to 2131296278, twenty more;
   * neighbouring fields are not neighbouring numbers, so stepping through a numeric range from one
   * field to another hits values that name no field in this class.
   */
  public static final int BOTTOM_START = 2131296258;
  
  public static final int TOP_END = 2131296278;
  
  public static final int TOP_START = 2131296279;
  
  public static final int abnormal_text = 2131296288;
  
  public static final int above = 2131296289;
  
  /**
   * This singular clickable_span field and tag_accessibility_clickable_spans further down are
   * unrelated keys, 2131296292 versus 2131299615; a value stored under one cannot be read back
   * through the other.
   */
  public static final int accessibility_action_clickable_span = 2131296292;
  
  /**
   * The thirty-two accessibility_custom_action fields, suffixes 0 to 31, are numbered by the text
   * of their names, so _10 through _19 sit between _1 and _2. Reaching index n by adding n to this
   * field goes wrong past 1: for n = 2 the sum 2131296293 + 2 = 2131296295 is
   * accessibility_custom_action_10, while accessibility_custom_action_2 is 2131296305. A table
   * indexed by n and filled with the named fields keeps the mapping right.
   */
  public static final int accessibility_custom_action_0 = 2131296293;
  
  /**
   * _1 is 2131296294, one above _0; the next number, 2131296295, goes to _10 rather than _2,
   * because a name ending in 10 sorts right after the same name ending in 1.
   */
  public static final int accessibility_custom_action_1 = 2131296294;
  
  public static final int accessibility_custom_action_10 = 2131296295;
  
  public static final int accessibility_custom_action_11 = 2131296296;
  
  public static final int accessibility_custom_action_12 = 2131296297;
  
  public static final int accessibility_custom_action_13 = 2131296298;
  
  public static final int accessibility_custom_action_14 = 2131296299;
  
  public static final int accessibility_custom_action_15 = 2131296300;
  
  public static final int accessibility_custom_action_16 = 2131296301;
  
  public static final int accessibility_custom_action_17 = 2131296302;
  
  public static final int accessibility_custom_action_18 = 2131296303;
  
  public static final int accessibility_custom_action_19 = 2131296304;
  
  /**
   * _2 lands at 2131296305, right after _19 at 2131296304, which is why each single-digit suffix
   * from 2 to 9 sits after a block of two-digit suffixes instead of in numeric order.
   */
  public static final int accessibility_custom_action_2 = 2131296305;
  
  public static final int accessibility_custom_action_20 = 2131296306;
  
  public static final int accessibility_custom_action_21 = 2131296307;
  
  public static final int accessibility_custom_action_22 = 2131296308;
  
  public static final int accessibility_custom_action_23 = 2131296309;
  
  public static final int accessibility_custom_action_24 = 2131296310;
  
  public static final int accessibility_custom_action_25 = 2131296311;
  
  public static final int accessibility_custom_action_26 = 2131296312;
  
  public static final int accessibility_custom_action_27 = 2131296313;
  
  public static final int accessibility_custom_action_28 = 2131296314;
  
  public static final int accessibility_custom_action_29 = 2131296315;
  
  /**
   * _3 follows _29 at 2131296315 and is followed by _30 and _31, so the three suffixes starting
   * with the digit 3 take 2131296316 to 2131296318 before _4 resumes the single-digit run at
   * 2131296319.
   */
  public static final int accessibility_custom_action_3 = 2131296316;
  
  public static final int accessibility_custom_action_30 = 2131296317;
  
  public static final int accessibility_custom_action_31 = 2131296318;
  
  public static final int accessibility_custom_action_4 = 2131296319;
  
  public static final int accessibility_custom_action_5 = 2131296320;
  
  public static final int accessibility_custom_action_6 = 2131296321;
  
  public static final int accessibility_custom_action_7 = 2131296322;
  
  public static final int accessibility_custom_action_8 = 2131296323;
  
  /**
   * _9 at 2131296324 is the highest value in the group although 31 is the largest suffix, so code
   * that treats the largest value here as the last index would pick _9 rather than _31.
   */
  public static final int accessibility_custom_action_9 = 2131296324;
  
  /**
   * action0 at 2131296327 precedes action_bar at 2131296332 because the digit 0 comes before the
   * underscore in character order; the shared stem does not make them one series.
   */
  public static final int action0 = 2131296327;
  
  public static final int action_bar = 2131296332;
  
  public static final int action_bar_activity_content = 2131296333;
  
  public static final int action_bar_container = 2131296334;
  
  public static final int action_bar_root = 2131296336;
  
  public static final int action_bar_spinner = 2131296337;
  
  public static final int action_bar_subtitle = 2131296338;
  
  public static final int action_bar_title = 2131296339;
  
  public static final int action_container = 2131296343;
  
  public static final int action_context_bar = 2131296344;
  
  public static final int action_divider = 2131296345;
  
  public static final int action_image = 2131296346;
  
  public static final int action_insert_image = 2131296349;
  
  public static final int action_menu_divider = 2131296352;
  
  public static final int action_menu_presenter = 2131296353;
  
  public static final int action_mode_bar = 2131296354;
  
  public static final int action_mode_bar_stub = 2131296355;
  
  public static final int action_mode_close_button = 2131296356;
  
  public static final int action_take_phone = 2131296361;
  
  public static final int action_text = 2131296362;
  
  public static final int action_voice = 2131296365;
  
  public static final int actions = 2131296367;
  
  public static final int activity_chooser_view_content = 2131296370;
  
  /**
   * add, add_image and add_img are three separate IDs, 2131296371, 2131296380 and 2131296381;
   * add_image and add_img differ only in the word form, so a view registered under one is not
   * found through the other.
   */
  public static final int add = 2131296371;
  
  public static final int add_image = 2131296380;
  
  public static final int add_img = 2131296381;
  
  /**
   * Field names are exact Java identifiers: this one must be written as it stands, and a reference
   * spelled any other way fails to compile rather than reaching this value.
   */
  public static final int addmission_time_text = 2131296389;
  
  public static final int advice_container = 2131296400;
  
  public static final int advice_doctor = 2131296401;
  
  public static final int advice_doctor_layout = 2131296402;
  
  public static final int advice_linearlayout = 2131296404;
  
  public static final int advice_msg = 2131296405;
  
  public static final int advice_notice_text = 2131296406;
  
  public static final int advice_stop_image = 2131296407;
  
  public static final int advice_stop_image_text = 2131296408;
  
  /**
   * advice_time at 2131296410 and advice_time_text at 2131296411 are distinct keys, as are
   * advice_stop_image and advice_stop_image_text above; a longer name is never an alias for its
   * prefix.
   */
  public static final int advice_time = 2131296410;
  
  public static final int advice_time_text = 2131296411;
  
  public static final int advice_type_text = 2131296412;
  
  public static final int again_layout = 2131296415;
  
  public static final int albumLayout = 2131296418;
  
  public static final int alertTitle = 2131296419;
  
  /**
   * allRadio holds 2131296422, below all_cost at 2131296424, because the uppercase R sorts before
   * the underscore; camelCase and underscore names interleave this way throughout the class.
   */
  public static final int allRadio = 2131296422;
  
  public static final int all_cost = 2131296424;
  
  public static final int all_index_layout = 2131296426;
  
  public static final int all_patient_list_viewpager = 2131296427;
  
  public static final int all_patient_text = 2131296429;
  
  public static final int all_recyclerview = 2131296430;
  
  public static final int all_report_layout = 2131296431;
  
  public static final int allergen = 2131296432;
  
  public static final int allergen_from = 2131296433;
  
  public static final int allergy_recyclerview = 2131296434;
  
  public static final int allergy_text = 2131296435;
  
  /**
   * allery_name and allery_time, spelled as they stand, sort after every allergy name because y
   * follows g, taking 2131296436 and 2131296437; a scan for the allergy prefix does not include
   * them.
   */
  public static final int allery_name = 2131296436;
  
  public static final int allery_time = 2131296437;
  
  public static final int am_pm_text = 2131296440;
  
  public static final int amount_text = 2131296442;
  
  public static final int anti_name_text = 2131296449;
  
  public static final int antibiotic_name_text = 2131296450;
  
  public static final int appBar_layout = 2131296452;
  
  public static final int arrow_img = 2131296458;
  
  public static final int async = 2131296461;
  
  public static final int attending_doctor = 2131296462;
  
  public static final int attending_doctor_text = 2131296463;
  
  public static final int attending_layout = 2131296464;
  
  public static final int authy_patient_text = 2131296468;
  
  public static final int auto = 2131296469;
  
  public static final int automatic = 2131296473;
  
  /**
   * backImageView, backIv, back_image, back_image_icon and back_img hold the consecutive numbers
   * 2131296487 to 2131296491; each is its own key, so a layout and the code that looks up a back
   * control there must use the same one.
   */
  public static final int backImageView = 2131296487;
  
  public static final int backIv = 2131296488;
  
  public static final int back_image = 2131296489;
  
  public static final int back_image_icon = 2131296490;
  
  public static final int back_img = 2131296491;
  
  public static final int baixibao_units = 2131296493;
  
  public static final int bannerContainer = 2131296494;
  
  public static final int bannerTitle = 2131296495;
  
  public static final int bannerViewPager = 2131296496;
  
  public static final int base_content = 2131296499;
  
  public static final int base_no_content_layout = 2131296504;
  
  public static final int base_notice_text = 2131296505;
  
  public static final int basic_recycler_view = 2131296508;
  
  public static final int bed_tab_magicindicator = 2131296509;
  
  public static final int bed_text = 2131296510;
  
  public static final int bednumber_text = 2131296511;
  
  public static final int black_view = 2131296519;
  
  /**
   * blank_Layout at 2131296522 and blank_layout at 2131296523 differ only in the case of one
   * letter; both are valid, separate fields, and choosing the wrong one compiles without any
   * warning.
   */
  public static final int blank_Layout = 2131296522;
  
  public static final int blank_layout = 2131296523;
  
  public static final int blank_view = 2131296524;
  
  public static final int blew = 2131296525;
  
  public static final int blocking = 2131296526;
  
  public static final int blood_chart = 2131296527;
  
  public static final int blood_fast_layout = 2131296528;
  
  public static final int blood_pressure_layout = 2131296529;
  
  public static final int blood_sugar_layout = 2131296530;
  
  /**
   * bottom, 2131296561, has no numeric link to BOTTOM_END and BOTTOM_START at the very start of
   * the class; equal words in different case are different keys.
   */
  public static final int bottom = 2131296561;
  
  public static final int bottomLayout = 2131296562;
  
  public static final int bottom_blank_view = 2131296567;
  
  public static final int bottom_dot_magicindicator = 2131296568;
  
  public static final int bottom_line_view = 2131296570;
  
  public static final int bottom_shadow = 2131296572;
  
  public static final int bottom_share_layout = 2131296574;
  
  public static final int bottom_view = 2131296575;
  
  public static final int btn_cancel = 2131296587;
  
  public static final int btn_ok = 2131296603;
  
  public static final int btn_popup_option = 2131296605;
  
  public static final int buttonPanel = 2131296624;
  
  public static final int ca_button = 2131296633;
  
  public static final int ca_recyclerview = 2131296634;
  
  public static final int calendar_next = 2131296639;
  
  public static final int calendar_prev = 2131296640;
  
  public static final int calendar_title = 2131296641;
  
  public static final int calendar_viewpager = 2131296642;
  
  /**
   * Five cancel names follow here, and btn_cancel, tv_cancle, confirm_picker_cancel and others
   * appear elsewhere; there are many cancel keys and their values share no pattern, so each use
   * must name the exact field.
   */
  public static final int cancel_action = 2131296653;
  
  public static final int cancel_button = 2131296657;
  
  public static final int cancel_img = 2131296660;
  
  public static final int cancel_share_text = 2131296661;
  
  public static final int cancel_text = 2131296662;
  
  public static final int card_pay_text = 2131296663;
  
  public static final int card_pay_value = 2131296664;
  
  public static final int case_back_img = 2131296665;
  
  public static final int center = 2131296735;
  
  public static final int center_crop = 2131296736;
  
  public static final int center_inside = 2131296738;
  
  public static final int change_oritation_img = 2131296743;
  
  public static final int change_workspace_text = 2131296744;
  
  public static final int charge_type_image = 2131296745;
  
  public static final int charge_type_layout = 2131296746;
  
  public static final int charge_type_text = 2131296747;
  
  public static final int chart_layout = 2131296748;
  
  public static final int chart_loadview = 2131296749;
  
  public static final int check_all_text = 2131296752;
  
  public static final int check_date_layout = 2131296753;
  
  public static final int check_date_text = 2131296754;
  
  public static final int check_date_title_text = 2131296755;
  
  public static final int check_flag_text = 2131296756;
  
  public static final int check_layout = 2131296757;
  
  public static final int check_num_text = 2131296758;
  
  public static final int checkbox = 2131296762;
  
  public static final int checked = 2131296763;
  
  public static final int checked_all_img = 2131296765;
  
  public static final int checked_img = 2131296766;
  
  public static final int checked_layout = 2131296767;
  
  public static final int chinese_order_icon = 2131296769;
  
  public static final int chip = 2131296770;
  
  public static final int chip_group = 2131296774;
  
  public static final int choose_date_layout = 2131296777;
  
  public static final int choose_radio_button = 2131296780;
  
  public static final int choose_text = 2131296781;
  
  public static final int choosed_advice_notice_text = 2131296782;
  
  public static final int chronometer = 2131296783;
  
  public static final int chuzhi_layout = 2131296784;
  
  public static final int chuzhi_text = 2131296785;
  
  public static final int circleIndicator = 2131296787;
  
  public static final int cl_loginInfoBar_root = 2131296812;
  
  public static final int class_text = 2131296848;
  
  public static final int classic = 2131296849;
  
  public static final int clear_text = 2131296852;
  
  public static final int click_notice_text = 2131296853;
  
  public static final int clinic_title_text = 2131296855;
  
  public static final int clinic_type_text = 2131296856;
  
  public static final int closeIV = 2131296860;
  
  public static final int close_image = 2131296862;
  
  public static final int close_img = 2131296863;
  
  public static final int cloudReportLayout = 2131296864;
  
  public static final int cloud_report_img = 2131296865;
  
  public static final int cloud_report_text = 2131296866;
  
  /**
   * commomSearchView at 2131296873 and searchView at 2131299330 are separate keys with unrelated
   * values; a search box registered under one is not reached through the other.
   */
  public static final int commomSearchView = 2131296873;
  
  public static final int common_fun_title_text = 2131296876;
  
  public static final int common_recyclerview = 2131296878;
  
  public static final int compile_notice = 2131296881;
  
  public static final int complain_text = 2131296882;
  
  public static final int confirm_button = 2131296889;
  
  public static final int confirm_layout = 2131296892;
  
  public static final int confirm_picker_cancel = 2131296893;
  
  public static final int confirm_picker_ok = 2131296894;
  
  public static final int confirm_picker_title = 2131296895;
  
  public static final int confirm_share_text = 2131296896;
  
  public static final int confirm_text = 2131296897;
  
  public static final int constrat_text = 2131296900;
  
  /**
   * container and content sit at adjacent values, 2131296917 following 2131296916, purely through
   * name order; adjacency carries no link between the two keys.
   */
  public static final int container = 2131296916;
  
  public static final int content = 2131296917;
  
  public static final int contentPanel = 2131296919;
  
  public static final int content_class_text = 2131296920;
  
  public static final int content_desc_text = 2131296922;
  
  public static final int content_edit_text = 2131296924;
  
  public static final int content_layout = 2131296926;
  
  public static final int content_text = 2131296927;
  
  public static final int contrast_last_and_last_text = 2131296931;
  
  public static final int contrast_last_text = 2131296932;
  
  public static final int control_keyboard_box = 2131296934;
  
  public static final int control_record_box = 2131296935;
  
  public static final int coordinator = 2131296938;
  
  public static final int cost_type_text = 2131296943;
  
  public static final int covid_history_layout = 2131296946;
  
  public static final int creat_doctor_text = 2131296947;
  
  public static final int creator_text = 2131296953;
  
  public static final int crp_units = 2131296959;
  
  public static final int current_report_page_layout = 2131296961;
  
  public static final int custom = 2131296962;
  
  public static final int customPanel = 2131296963;
  
  public static final int cut = 2131296968;
  
  public static final int danjiReportLayout = 2131296970;
  
  public static final int dash_line_divider = 2131296972;
  
  public static final int data_close_img = 2131296973;
  
  public static final int data_title_view = 2131296976;
  
  public static final int date_group = 2131296977;
  
  public static final int date_layout = 2131296978;
  
  public static final int date_picker_actions = 2131296980;
  
  public static final int date_select_layout = 2131296981;
  
  public static final int date_selected_image = 2131296982;
  
  public static final int date_text = 2131296983;
  
  public static final int date_title_text = 2131296985;
  
  public static final int day_pv = 2131296987;
  
  public static final int day_radio_group = 2131296988;
  
  public static final int day_text = 2131296989;
  
  public static final int day_title_text = 2131296990;
  
  public static final int days = 2131296991;
  
  public static final int decor_content_parent = 2131296995;
  
  public static final int default_activity_button = 2131296996;
  
  public static final int del_image = 2131297001;
  
  public static final int deptRadio = 2131297009;
  
  public static final int dept_name_text = 2131297013;
  
  public static final int dept_text = 2131297014;
  
  public static final int dept_type_text = 2131297015;
  
  public static final int desc_edit = 2131297017;
  
  public static final int design_bottom_sheet = 2131297018;
  
  public static final int design_menu_item_action_area = 2131297019;
  
  public static final int design_menu_item_action_area_stub = 2131297020;
  
  public static final int design_menu_item_text = 2131297021;
  
  public static final int design_navigation_view = 2131297022;
  
  public static final int details_img = 2131297025;
  
  public static final int details_recycler_view = 2131297026;
  
  /**
   * detpNameTextView keeps its letters as written and sorts among the det names at 2131297029,
   * apart from dept_name_text at 2131297013, so the two are unrelated keys.
   */
  public static final int detpNameTextView = 2131297029;
  
  public static final int diagnose_text = 2131297031;
  
  public static final int diagnose_title_text = 2131297033;
  
  public static final int diagnostic_layout = 2131297038;
  
  public static final int dialog_button = 2131297039;
  
  public static final int dialog_progress_load = 2131297040;
  
  public static final int discribe_text = 2131297046;
  
  /**
   * divider_line and divider_line1 are consecutive, 2131297055 and 2131297056, while line_divider,
   * dash_line_divider and group_divider are further separate keys with the same words in other
   * orders.
   */
  public static final int divider_line = 2131297055;
  
  public static final int divider_line1 = 2131297056;
  
  public static final int doc_layout = 2131297065;
  
  public static final int doc_name_text = 2131297066;
  
  public static final int doc_text = 2131297067;
  
  public static final int doctor_advice_edit_mode_layout = 2131297070;
  
  public static final int doctor_advice_indicator = 2131297071;
  
  public static final int doctor_advice_new_layout = 2131297072;
  
  public static final int doctor_advice_recyclerview = 2131297073;
  
  public static final int doctor_advice_status_text = 2131297074;
  
  public static final int doctor_advice_type_text = 2131297076;
  
  public static final int doctor_text = 2131297079;
  
  public static final int dot_img = 2131297080;
  
  public static final int dot_line = 2131297081;
  
  public static final int download_view = 2131297087;
  
  public static final int dropdown_menu = 2131297094;
  
  public static final int drug_name_text = 2131297098;
  
  public static final int drug_road_text = 2131297099;
  
  public static final int dush = 2131297108;
  
  public static final int dush_line = 2131297109;
  
  public static final int edit_password = 2131297142;
  
  public static final int edit_query = 2131297144;
  
  public static final int edit_scroll_view = 2131297146;
  
  public static final int edit_user_name = 2131297150;
  
  public static final int editor = 2131297154;
  
  /**
   * end at 2131297193 and start at 2131299527 are far apart because their names are; opposite
   * names do not yield paired or mirrored numbers, and the same holds for left and right or top
   * and bottom.
   */
  public static final int end = 2131297193;
  
  public static final int end_date_text = 2131297196;
  
  public static final int end_padder = 2131297197;
  
  public static final int end_radio = 2131297198;
  
  public static final int end_time_text = 2131297199;
  
  public static final int end_view = 2131297200;
  
  public static final int et_medical_notes = 2131297255;
  
  public static final int expand_activities_button = 2131297283;
  
  public static final int expanded_menu = 2131297284;
  
  public static final int fade = 2131297291;
  
  public static final int fast_back_img = 2131297293;
  
  public static final int fast_change_layout = 2131297294;
  
  public static final int fast_next_img = 2131297297;
  
  public static final int fast_pre_img = 2131297298;
  
  public static final int fast_report_page_text = 2131297299;
  
  public static final int feedback_image = 2131297304;
  
  public static final int file_content_layout = 2131297318;
  
  public static final int file_name_text = 2131297321;
  
  public static final int file_processbar = 2131297322;
  
  public static final int fill = 2131297323;
  
  public static final int filled = 2131297326;
  
  public static final int filterRadioGroup = 2131297327;
  
  public static final int filter_checkbox = 2131297328;
  
  public static final int first_line = 2131297333;
  
  public static final int first_report_line = 2131297334;
  
  /**
   * fit_center, fit_end, fit_start and fit_xy take the consecutive values 2131297336 to 2131297339
   * in name order, which puts end before start; center_crop and center_inside sit elsewhere.
   */
  public static final int fit_center = 2131297336;
  
  public static final int fit_end = 2131297337;
  
  public static final int fit_start = 2131297338;
  
  public static final int fit_xy = 2131297339;
  
  /**
   * The number words are numbered by spelling: five 2131297340, four 2131297369, one 2131298643,
   * three 2131299770, two 2131301530. Sorted by value they read five, four, one, three, two, so no
   * value stands for the count its word names.
   */
  public static final int five = 2131297340;
  
  public static final int fixed = 2131297341;
  
  public static final int flashLightIv = 2131297350;
  
  public static final int flashLightLayout = 2131297351;
  
  public static final int flashLightTv = 2131297352;
  
  public static final int floor_text = 2131297357;
  
  public static final int flow_layout = 2131297359;
  
  public static final int forever = 2131297366;
  
  public static final int forgot_password_text = 2131297367;
  
  public static final int four = 2131297369;
  
  public static final int fpv = 2131297371;
  
  public static final int frame_layout = 2131297375;
  
  public static final int frame_operation = 2131297376;
  
  public static final int frequency_text = 2131297377;
  
  public static final int function_image = 2131297386;
  
  public static final int function_layout = 2131297388;
  
  public static final int function_name = 2131297389;
  
  public static final int gender_icon_img = 2131297393;
  
  public static final int gender_image = 2131297394;
  
  public static final int gender_img = 2131297395;
  
  public static final int ghost_view = 2131297397;
  
  public static final int ghost_view_holder = 2131297398;
  
  public static final int glide_custom_view_target_tag = 2131297401;
  
  /**
   * gone, invisible and visible are ordinary ID fields like the rest, holding 2131297404,
   * 2131297725 and 2131301733; these large numbers are keys, not small state codes, and cannot be
   * swapped with any integer flag of the same name.
   */
  public static final int gone = 2131297404;
  
  public static final int group_divider = 2131297417;
  
  public static final int group_list_viewpager = 2131297419;
  
  public static final int group_name_text = 2131297420;
  
  public static final int group_patient_text = 2131297423;
  
  public static final int half_mon_radio = 2131297433;
  
  public static final int handoverFlagText = 2131297434;
  
  public static final int handoverTextView = 2131297435;
  
  public static final int hardware = 2131297437;
  
  public static final int head_bg_layout = 2131297439;
  
  public static final int head_layout = 2131297444;
  
  public static final int header = 2131297446;
  
  public static final int header_container = 2131297447;
  
  public static final int health_card_type = 2131297449;
  
  public static final int hide_voice_image = 2131297452;
  
  public static final int history_layout = 2131297454;
  
  public static final int history_recyclerview = 2131297456;
  
  public static final int history_select_img = 2131297457;
  
  public static final int history_select_layout = 2131297458;
  
  public static final int history_select_text = 2131297459;
  
  public static final int historyofvovid_text = 2131297463;
  
  public static final int home = 2131297467;
  
  public static final int home_appbar_layout = 2131297470;
  
  public static final int home_collapsing_layout = 2131297471;
  
  public static final int hos_flow_layout = 2131297484;
  
  public static final int hos_layout = 2131297486;
  
  public static final int hos_text = 2131297490;
  
  public static final int hospitalized_num = 2131297497;
  
  /**
   * The four hour_ fields run consecutively from 2131297501 to 2131297504, with 12 before 24 and
   * has before no, which is plain character order.
   */
  public static final int hour_12_has_second = 2131297501;
  
  public static final int hour_12_no_second = 2131297502;
  
  public static final int hour_24_has_second = 2131297503;
  
  public static final int hour_24_no_second = 2131297504;
  
  public static final int hour_pv = 2131297505;
  
  public static final int hour_text = 2131297506;
  
  public static final int icon = 2131297511;
  
  public static final int icon_group = 2131297513;
  
  public static final int id_collapselayout = 2131297518;
  
  public static final int identify_text = 2131297520;
  
  public static final int image = 2131297527;
  
  public static final int image_back = 2131297535;
  
  public static final int image_delete = 2131297539;
  
  public static final int img = 2131297549;
  
  public static final int img_back = 2131297560;
  
  public static final int img_clear = 2131297570;
  
  public static final int img_close = 2131297571;
  
  public static final int img_pressing = 2131297659;
  
  public static final int img_select_share = 2131297676;
  
  public static final int img_upload_text = 2131297692;
  
  public static final int img_viewpager = 2131297694;
  
  public static final int immersion_fits_layout_overlap = 2131297698;
  
  public static final int immersion_navigation_bar_view = 2131297699;
  
  public static final int immersion_status_bar_view = 2131297700;
  
  public static final int importent_info_recycler_view = 2131297702;
  
  public static final int index_name_text = 2131297706;
  
  public static final int indicatorInside = 2131297708;
  
  public static final int indicator_container = 2131297709;
  
  public static final int indicator_layout = 2131297710;
  
  public static final int info = 2131297711;
  
  public static final int info_layout = 2131297713;
  
  public static final int info_text = 2131297714;
  
  public static final int inhospital_tag_text = 2131297715;
  
  public static final int inout_layout = 2131297716;
  
  public static final int inside_loading_view = 2131297719;
  
  public static final int invisible = 2131297725;
  
  public static final int italic = 2131297732;
  
  public static final int item_key_text = 2131297740;
  
  public static final int item_layout = 2131297741;
  
  public static final int item_name_text = 2131297743;
  
  public static final int item_touch_helper_previous_elevation = 2131297748;
  
  public static final int item_value_text = 2131297756;
  
  public static final int ivArrow = 2131297757;
  
  public static final int ivSuccess = 2131297758;
  
  public static final int iv_crop = 2131297773;
  
  public static final int iv_right = 2131297808;
  
  public static final int iv_scan = 2131297809;
  
  public static final int iv_show = 2131297812;
  
  public static final int iv_switch_patient = 2131297827;
  
  public static final int kangshengsu_layout = 2131297842;
  
  public static final int keyImageLayout = 2131297843;
  
  public static final int key_report_img = 2131297844;
  
  public static final int key_report_text = 2131297845;
  
  public static final int label_name_text = 2131297851;
  
  public static final int label_recycler = 2131297852;
  
  public static final int labeled = 2131297853;
  
  /**
   * largeLabel at 2131297855 and smallLabel at 2131299415 pair up in name only; their values are
   * far apart and neither can be derived from the other.
   */
  public static final int largeLabel = 2131297855;
  
  public static final int last_line = 2131297857;
  
  public static final int latest_test_layout = 2131297859;
  
  public static final int layout = 2131297861;
  
  public static final int layout_back = 2131297869;
  
  public static final int layout_popup_add = 2131297890;
  
  public static final int layout_zkjc = 2131297904;
  
  public static final int left = 2131297914;
  
  public static final int left_blank_view = 2131297916;
  
  public static final int left_line_view = 2131297917;
  
  public static final int left_padding_view = 2131297918;
  
  public static final int left_shadow_img = 2131297920;
  
  public static final int left_text = 2131297921;
  
  public static final int legend_recycler = 2131297923;
  
  /**
   * line, line1 and line3 are 2131297931, 2131297932 and 2131297934; the value between line1 and
   * line3 names no field in this class, so stepping by one from line1 does not reach line3 on the
   * first step.
   */
  public static final int line = 2131297931;
  
  public static final int line1 = 2131297932;
  
  public static final int line3 = 2131297934;
  
  public static final int line_bottom = 2131297938;
  
  public static final int line_divider = 2131297939;
  
  public static final int line_layout = 2131297941;
  
  public static final int line_top = 2131297944;
  
  public static final int listMode = 2131297947;
  
  public static final int list_item = 2131297949;
  
  public static final int ll_current_date = 2131298012;
  
  public static final int ll_menstrual_history = 2131298168;
  
  public static final int ll_patient_diagnose = 2131298231;
  
  public static final int ll_switch_patient = 2131298281;
  
  public static final int loading_tv_message = 2131298322;
  
  public static final int loading_view = 2131298323;
  
  public static final int lock_img = 2131298327;
  
  public static final int look_clinic_patient_text = 2131298334;
  
  public static final int lottie_layer_name = 2131298338;
  
  /**
   * mRecyclerView, 2131298364, comes before magic_chart_layout at 2131298365 because uppercase R
   * sorts ahead of lowercase a; the leading m is part of the name and is used as it stands.
   */
  public static final int mRecyclerView = 2131298364;
  
  public static final int magic_chart_layout = 2131298365;
  
  public static final int magic_layout = 2131298366;
  
  public static final int magic_line_chart = 2131298367;
  
  public static final int magic_notice_layout = 2131298368;
  
  public static final int magic_notice_view = 2131298369;
  
  public static final int mark_view = 2131298377;
  
  public static final int masked = 2131298381;
  
  public static final int matrix = 2131298401;
  
  public static final int media_actions = 2131298407;
  
  public static final int medical_record_recyclerview = 2131298409;
  
  public static final int memoTitleTextView = 2131298415;
  
  public static final int memoTitle_text = 2131298416;
  
  public static final int memo_layout = 2131298417;
  
  public static final int memo_text = 2131298418;
  
  public static final int message = 2131298424;
  
  public static final int message_text = 2131298467;
  
  public static final int middle_line = 2131298473;
  
  public static final int mini = 2131298476;
  
  public static final int minute_pv = 2131298477;
  
  public static final int minute_text = 2131298478;
  
  /**
   * The eleven mo_ywx_module_id_ fields take consecutive values 2131298479 to 2131298489, ordered
   * by the rest of the name, so header_ items come before ll_ and tv_ items and tv_time_end
   * precedes tv_time_start.
   */
  public static final int mo_ywx_module_id_header_contain = 2131298479;
  
  public static final int mo_ywx_module_id_header_contain_layout = 2131298480;
  
  public static final int mo_ywx_module_id_header_iv_back = 2131298481;
  
  public static final int mo_ywx_module_id_header_tv_title = 2131298482;
  
  public static final int mo_ywx_module_id_ll_issue = 2131298483;
  
  public static final int mo_ywx_module_id_tv_name = 2131298484;
  
  public static final int mo_ywx_module_id_tv_sex = 2131298485;
  
  public static final int mo_ywx_module_id_tv_time_end = 2131298486;
  
  public static final int mo_ywx_module_id_tv_time_start = 2131298487;
  
  public static final int mo_ywx_module_id_tv_type = 2131298488;
  
  public static final int mo_ywx_module_id_tv_unit = 2131298489;
  
  public static final int modifyTextView = 2131298490;
  
  public static final int modify_time_img = 2131298493;
  
  public static final int month_day = 2131298495;
  
  public static final int month_grid = 2131298496;
  
  public static final int month_navigation_bar = 2131298498;
  
  public static final int month_navigation_fragment_toggle = 2131298499;
  
  public static final int month_navigation_next = 2131298500;
  
  public static final int month_navigation_previous = 2131298501;
  
  public static final int month_pv = 2131298502;
  
  public static final int month_title = 2131298503;
  
  public static final int more_history_text = 2131298506;
  
  public static final int more_image = 2131298507;
  
  public static final int more_img = 2131298508;
  
  public static final int more_ward_layout = 2131298510;
  
  public static final int mr_content_layout = 2131298513;
  
  public static final int mr_viewpager = 2131298524;
  
  /**
   * The mtrl_calendar_ fields fill 2131298529 to 2131298536, and the mtrl_picker_ fields start at
   * 2131298541; 2131298540 between them belongs to no field in this class.
   */
  public static final int mtrl_calendar_day_selector_frame = 2131298529;
  
  public static final int mtrl_calendar_days_of_week = 2131298530;
  
  public static final int mtrl_calendar_frame = 2131298531;
  
  public static final int mtrl_calendar_main_pane = 2131298532;
  
  public static final int mtrl_calendar_months = 2131298533;
  
  public static final int mtrl_calendar_selection_frame = 2131298534;
  
  public static final int mtrl_calendar_text_input_frame = 2131298535;
  
  public static final int mtrl_calendar_year_selector_frame = 2131298536;
  
  public static final int mtrl_card_checked_layer_id = 2131298537;
  
  public static final int mtrl_child_content_container = 2131298538;
  
  public static final int mtrl_internal_children_alpha_tag = 2131298539;
  
  public static final int mtrl_picker_fullscreen = 2131298541;
  
  public static final int mtrl_picker_header = 2131298542;
  
  public static final int mtrl_picker_header_selection_text = 2131298543;
  
  public static final int mtrl_picker_header_title_and_selection = 2131298544;
  
  public static final int mtrl_picker_header_toggle = 2131298545;
  
  public static final int mtrl_picker_text_input_date = 2131298546;
  
  public static final int mtrl_picker_text_input_range_end = 2131298547;
  
  public static final int mtrl_picker_text_input_range_start = 2131298548;
  
  public static final int mtrl_picker_title_text = 2131298549;
  
  public static final int multi_edit_layout = 2131298551;
  
  public static final int multiply = 2131298552;
  
  public static final int must_img = 2131298553;
  
  public static final int myRadio = 2131298555;
  
  public static final int my_index_layout = 2131298558;
  
  public static final int my_patient_text = 2131298560;
  
  public static final int my_recyclerview = 2131298561;
  
  public static final int name_imageview = 2131298565;
  
  public static final int name_text = 2131298568;
  
  public static final int navigation_header_container = 2131298570;
  
  public static final int nested_scrollview = 2131298571;
  
  public static final int next_img = 2131298584;
  
  public static final int next_week_text = 2131298585;
  
  /**
   * noContentLayout, noDataTextView, noDataView, no_content_layout, no_content_text and
   * nodata_view are six separate keys with near-identical names, from 2131298589 to 2131298602;
   * the camelCase forms sort first, then the underscore forms, then nodata_view with its lowercase
   * d.
   */
  public static final int noContentLayout = 2131298589;
  
  public static final int noDataTextView = 2131298590;
  
  public static final int noDataView = 2131298591;
  
  public static final int no_content_layout = 2131298596;
  
  public static final int no_content_text = 2131298597;
  
  public static final int nochart_notice = 2131298601;
  
  public static final int nodata_view = 2131298602;
  
  public static final int none = 2131298603;
  
  public static final int normal = 2131298604;
  
  public static final int normal_img = 2131298606;
  
  public static final int notice_text = 2131298616;
  
  public static final int notification_background = 2131298617;
  
  public static final int notification_main_column = 2131298618;
  
  public static final int notification_main_column_container = 2131298619;
  
  public static final int numIndicator = 2131298624;
  
  public static final int numIndicatorInside = 2131298625;
  
  public static final int num_text = 2131298626;
  
  /**
   * off at 2131298639 and on at 2131298641 are two ID keys whose values come from name order
   * alone; they carry no true or false meaning and are not each other's complement.
   */
  public static final int off = 2131298639;
  
  public static final int on = 2131298641;
  
  public static final int once_uesed_text = 2131298642;
  
  public static final int one = 2131298643;
  
  public static final int operation_date_text = 2131298649;
  
  public static final int operation_doc_text = 2131298651;
  
  public static final int operation_layout = 2131298652;
  
  public static final int operation_name_text = 2131298653;
  
  public static final int operation_recyclerview = 2131298654;
  
  public static final int order_address_text = 2131298661;
  
  public static final int order_time_text = 2131298664;
  
  public static final int outline = 2131298671;
  
  public static final int packed = 2131298676;
  
  public static final int pain_score_layout = 2131298678;
  
  /**
   * paitent_type_layout, spelled as it stands, sorts among the pai names before parallax, not in
   * the patient_ block that starts at 2131298719, so a scan for the patient_ prefix does not
   * include it.
   */
  public static final int paitent_type_layout = 2131298680;
  
  public static final int parallax = 2131298681;
  
  public static final int parent = 2131298682;
  
  public static final int parentPanel = 2131298684;
  
  public static final int parent_checkbox = 2131298686;
  
  public static final int parent_content_layout = 2131298687;
  
  public static final int parent_framelayout = 2131298689;
  
  public static final int parent_layout = 2131298690;
  
  public static final int parent_matrix = 2131298691;
  
  public static final int parent_trend_layout = 2131298693;
  
  public static final int parent_view = 2131298694;
  
  public static final int part_statistics_container = 2131298695;
  
  public static final int password_edit = 2131298696;
  
  public static final int password_layout = 2131298697;
  
  public static final int password_text = 2131298698;
  
  public static final int password_toggle = 2131298699;
  
  /**
   * patient_addentding_dactor_layout must be written exactly as it stands; it is the first
   * patient_ field, at 2131298719, because add sorts before age.
   */
  public static final int patient_addentding_dactor_layout = 2131298719;
  
  public static final int patient_age_text = 2131298720;
  
  public static final int patient_arrearage = 2131298721;
  
  public static final int patient_card_layout = 2131298722;
  
  public static final int patient_contact_type = 2131298724;
  
  public static final int patient_contacts = 2131298725;
  
  public static final int patient_cost_type = 2131298726;
  
  public static final int patient_current_address = 2131298727;
  
  public static final int patient_date = 2131298728;
  
  public static final int patient_dept = 2131298729;
  
  public static final int patient_follow_img = 2131298730;
  
  public static final int patient_head_image = 2131298731;
  
  public static final int patient_head_image_alphgray = 2131298732;
  
  public static final int patient_hospitalized_info_layout = 2131298733;
  
  public static final int patient_hospitalized_time_layout = 2131298734;
  
  public static final int patient_id_layout = 2131298735;
  
  public static final int patient_id_text = 2131298736;
  
  public static final int patient_illness = 2131298737;
  
  public static final int patient_illness_level = 2131298738;
  
  public static final int patient_info_fragment_content = 2131298740;
  
  public static final int patient_info_text = 2131298741;
  
  public static final int patient_ipno_layout = 2131298742;
  
  public static final int patient_level = 2131298743;
  
  public static final int patient_list_viewpager = 2131298745;
  
  public static final int patient_magicindicator = 2131298746;
  
  public static final int patient_name_text = 2131298747;
  
  public static final int patient_other_info_text = 2131298748;
  
  public static final int patient_pay_type_layout = 2131298749;
  
  public static final int patient_phone_layout = 2131298750;
  
  public static final int patient_phone_line = 2131298751;
  
  public static final int patient_phone_text = 2131298752;
  
  public static final int patient_region = 2131298753;
  
  public static final int patient_short_name = 2131298754;
  
  public static final int patient_todept_layout = 2131298755;
  
  public static final int patient_type_image = 2131298756;
  
  public static final int patient_view_layout = 2131298757;
  
  public static final int patient_viewpager = 2131298758;
  
  public static final int pct_units = 2131298767;
  
  public static final int percent = 2131298774;
  
  public static final int permission_image = 2131298776;
  
  public static final int permission_text = 2131298777;
  
  public static final int petReportLayout = 2131298778;
  
  public static final int photo_recyclerview = 2131298785;
  
  public static final int photoview = 2131298787;
  
  public static final int pid_text = 2131298831;
  
  public static final int pin = 2131298832;
  
  public static final int plan_coast = 2131298851;
  
  public static final int plan_time_calender = 2131298853;
  
  public static final int plan_time_recycler_content = 2131298854;
  
  public static final int plan_time_txt_month = 2131298855;
  
  public static final int plan_time_txt_start = 2131298856;
  
  public static final int plan_time_txt_stop = 2131298857;
  
  public static final int pop_header_title = 2131298859;
  
  public static final int popup_layout = 2131298861;
  
  public static final int pre_in_hos_text = 2131298867;
  
  public static final int pre_week_text = 2131298868;
  
  public static final int preview_view = 2131298873;
  
  public static final int process_text = 2131298877;
  
  public static final int profile_image = 2131298880;
  
  public static final int progress = 2131298884;
  
  public static final int progress_circular = 2131298886;
  
  public static final int progress_horizontal = 2131298887;
  
  public static final int progressbar = 2131298889;
  
  public static final int radio = 2131298906;
  
  public static final int radio_middle_text = 2131298909;
  
  /**
   * These two share a stem with rg_switchServerNetType at 2131299055 and
   * tv_switchServerNetType_cancel and _sure at 2131301423 and 2131301424; the leading letters
   * decide the position, so related keys end up far apart in value.
   */
  public static final int rb_switchServerNetType_internet = 2131298935;
  
  public static final int rb_switchServerNetType_intranet = 2131298936;
  
  public static final int record_info = 2131298964;
  
  public static final int rect = 2131298967;
  
  public static final int recycler_view = 2131298971;
  
  public static final int referenceText = 2131298977;
  
  public static final int reference_value_text = 2131298978;
  
  public static final int remark_text = 2131298997;
  
  public static final int remove_img = 2131298999;
  
  public static final int report_advice_recyclerview = 2131299003;
  
  public static final int report_doctor_name = 2131299004;
  
  public static final int report_layout = 2131299005;
  
  public static final int report_layout_title_text = 2131299006;
  
  public static final int report_name_text = 2131299007;
  
  public static final int report_page_text = 2131299008;
  
  public static final int report_status = 2131299010;
  
  public static final int report_time_text = 2131299011;
  
  public static final int report_title_text = 2131299012;
  
  public static final int report_type_operator_view = 2131299013;
  
  public static final int report_viewpager = 2131299014;
  
  public static final int reset_text = 2131299020;
  
  public static final int restart = 2131299022;
  
  public static final int result_method_text = 2131299023;
  
  public static final int result_recycler = 2131299024;
  
  public static final int result_text = 2131299025;
  
  public static final int result_title_text = 2131299026;
  
  public static final int reverse = 2131299035;
  
  public static final int review_button = 2131299037;
  
  public static final int rg_switchServerNetType = 2131299055;
  
  public static final int right = 2131299063;
  
  public static final int right_arrow_img = 2131299068;
  
  public static final int right_blank_view = 2131299069;
  
  public static final int right_icon = 2131299070;
  
  public static final int right_line_view = 2131299071;
  
  public static final int right_padding_view = 2131299072;
  
  public static final int right_side = 2131299074;
  
  public static final int right_text = 2131299075;
  
  public static final int rl_back_icon = 2131299080;
  
  public static final int rl_net_notice = 2131299095;
  
  public static final int rl_right = 2131299102;
  
  public static final int rl_title = 2131299109;
  
  public static final int rounded = 2131299131;
  
  public static final int row_container = 2131299133;
  
  /**
   * saveToHandoverButton at 2131299286 sorts ahead of save_non_transition_alpha because uppercase
   * T precedes the underscore; it shares only a word with handoverFlagText and handoverTextView,
   * which are separate keys.
   */
  public static final int saveToHandoverButton = 2131299286;
  
  public static final int save_non_transition_alpha = 2131299288;
  
  public static final int save_overlay_view = 2131299289;
  
  public static final int scale = 2131299298;
  
  public static final int screen = 2131299316;
  
  public static final int scrollIndicatorDown = 2131299318;
  
  public static final int scrollIndicatorUp = 2131299319;
  
  public static final int scrollView = 2131299320;
  
  public static final int scroll_medical_view = 2131299322;
  
  public static final int scroll_view = 2131299323;
  
  public static final int scrollable = 2131299324;
  
  /**
   * searchView, 2131299330, sits just before search_badge because uppercase V sorts ahead of the
   * underscore, but nothing in its value ties it to the search_ fields that follow.
   */
  public static final int searchView = 2131299330;
  
  public static final int search_badge = 2131299331;
  
  public static final int search_bar = 2131299332;
  
  public static final int search_button = 2131299333;
  
  public static final int search_close_btn = 2131299334;
  
  public static final int search_edit = 2131299335;
  
  public static final int search_edit_frame = 2131299336;
  
  public static final int search_go_btn = 2131299337;
  
  public static final int search_image = 2131299338;
  
  public static final int search_mag_icon = 2131299340;
  
  public static final int search_plate = 2131299341;
  
  public static final int search_recyclerview = 2131299342;
  
  public static final int search_src_text = 2131299343;
  
  public static final int search_voice_btn = 2131299344;
  
  public static final int seekBar1 = 2131299348;
  
  public static final int select_dialog_listview = 2131299349;
  
  public static final int select_ly_day = 2131299350;
  
  public static final int select_txt_day = 2131299351;
  
  public static final int selected = 2131299352;
  
  public static final int selected_img = 2131299355;
  
  public static final int selected_line = 2131299356;
  
  public static final int self_pay_text = 2131299360;
  
  public static final int self_pay_value = 2131299361;
  
  public static final int self_setting_type_radio = 2131299362;
  
  public static final int setting_img = 2131299373;
  
  public static final int seven_day_radio = 2131299377;
  
  public static final int sex_image = 2131299380;
  
  public static final int shadow_view = 2131299384;
  
  public static final int share_bottom_layout = 2131299385;
  
  public static final int share_notice_text = 2131299386;
  
  public static final int shortcut = 2131299391;
  
  public static final int showLayout = 2131299395;
  
  public static final int size_text = 2131299405;
  
  public static final int slide = 2131299408;
  
  public static final int slide_fragment = 2131299409;
  
  public static final int smallLabel = 2131299415;
  
  public static final int smart_table = 2131299416;
  
  public static final int snackbar_action = 2131299419;
  
  public static final int snackbar_text = 2131299420;
  
  public static final int software = 2131299424;
  
  public static final int spacer = 2131299429;
  
  public static final int spec_and_price_text = 2131299430;
  
  public static final int spec_units_text = 2131299431;
  
  public static final int spectrum_text = 2131299435;
  
  public static final int speed_text = 2131299436;
  
  public static final int split_action_bar = 2131299438;
  
  public static final int spread = 2131299440;
  
  public static final int spread_inside = 2131299441;
  
  public static final int src_atop = 2131299443;
  
  public static final int src_in = 2131299444;
  
  public static final int src_over = 2131299445;
  
  public static final int start = 2131299527;
  
  public static final int start_and_end_time_layout = 2131299532;
  
  public static final int start_date_text = 2131299533;
  
  public static final int start_radio = 2131299534;
  
  public static final int start_time_text = 2131299535;
  
  public static final int start_view = 2131299536;
  
  public static final int status_bar_latest_event_content = 2131299545;
  
  public static final int status_layout = 2131299546;
  
  public static final int status_text = 2131299547;
  
  public static final int stop_advice_date_text = 2131299562;
  
  public static final int stop_advice_doctor_text = 2131299563;
  
  public static final int stop_advice_info_layout = 2131299564;
  
  public static final int stop_all_button = 2131299565;
  
  public static final int stretch = 2131299567;
  
  public static final int sub_info_text = 2131299570;
  
  public static final int sub_item_name_text = 2131299571;
  
  public static final int sub_recycler_view = 2131299574;
  
  public static final int submenuarrow = 2131299575;
  
  public static final int submit_area = 2131299576;
  
  public static final int swipeToLoadLayout = 2131299580;
  
  public static final int swipe_back_layout = 2131299581;
  
  public static final int swipe_blank_view = 2131299582;
  
  public static final int swipe_content = 2131299583;
  
  public static final int swipe_left = 2131299585;
  
  public static final int swipe_load_more_footer = 2131299586;
  
  public static final int swipe_refresh_header = 2131299588;
  
  public static final int swipe_right = 2131299589;
  
  public static final int swipe_target = 2131299590;
  
  public static final int switch_block_view = 2131299592;
  
  public static final int tab1 = 2131299604;
  
  public static final int tab2 = 2131299605;
  
  public static final int tab3 = 2131299606;
  
  public static final int tabMode = 2131299607;
  
  public static final int tabView = 2131299608;
  
  /**
   * The eight tag_ fields fill 2131299614 to 2131299621 with no gaps; being plain ints in the same
   * class as every other field, their type cannot tell them apart from the rest, only their names
   * can.
   */
  public static final int tag_accessibility_actions = 2131299614;
  
  public static final int tag_accessibility_clickable_spans = 2131299615;
  
  public static final int tag_accessibility_heading = 2131299616;
  
  public static final int tag_accessibility_pane_title = 2131299617;
  
  public static final int tag_screen_reader_focusable = 2131299618;
  
  public static final int tag_transition_group = 2131299619;
  
  public static final int tag_unhandled_key_event_manager = 2131299620;
  
  public static final int tag_unhandled_key_listeners = 2131299621;
  
  public static final int teach_layout = 2131299625;
  
  public static final int tempreture_units = 2131299675;
  
  public static final int test_checkbox_android_button_tint = 2131299676;
  
  public static final int test_checkbox_app_button_tint = 2131299677;
  
  public static final int test_item_title_layout = 2131299678;
  
  public static final int test_range_text = 2131299682;
  
  public static final int test_result1_text = 2131299684;
  
  public static final int test_result2_text = 2131299685;
  
  /**
   * text, text1, text2 and text3 are consecutive, 2131299687 to 2131299690, so here text1 + 2
   * equals text3; textSpacerNoButtons, textView, text_expert and textinput_counter follow in that
   * order because S sorts before V, V before the underscore, and the underscore before lowercase
   * i.
   */
  public static final int text = 2131299687;
  
  public static final int text1 = 2131299688;
  
  public static final int text2 = 2131299689;
  
  public static final int text3 = 2131299690;
  
  public static final int textSpacerNoButtons = 2131299699;
  
  public static final int textSpacerNoTitle = 2131299700;
  
  public static final int textView = 2131299703;
  
  public static final int text_expert = 2131299734;
  
  public static final int text_input_end_icon = 2131299736;
  
  public static final int text_input_start_icon = 2131299738;
  
  public static final int text_workspace_name = 2131299743;
  
  public static final int textinput_counter = 2131299744;
  
  public static final int textinput_error = 2131299745;
  
  public static final int textinput_helper_text = 2131299746;
  
  public static final int thirty_day_radio = 2131299756;
  
  public static final int this_attend_radio = 2131299757;
  
  public static final int this_back_img = 2131299758;
  
  public static final int this_img_back = 2131299760;
  
  public static final int this_title_text = 2131299762;
  
  public static final int this_tv_title = 2131299763;
  
  public static final int this_visit_radio = 2131299764;
  
  public static final int this_water_view = 2131299766;
  
  public static final int three = 2131299770;
  
  public static final int three_day_radio = 2131299771;
  
  public static final int time = 2131299774;
  
  public static final int time_group = 2131299776;
  
  public static final int time_layout = 2131299777;
  
  public static final int time_middle_text = 2131299779;
  
  public static final int time_str_text = 2131299784;
  
  public static final int time_text = 2131299785;
  
  public static final int time_title_text = 2131299786;
  
  public static final int title = 2131299793;
  
  public static final int titleDividerNoCustom = 2131299794;
  
  public static final int titleView = 2131299799;
  
  public static final int title_container = 2131299800;
  
  public static final int title_indicator = 2131299801;
  
  public static final int title_layout = 2131299802;
  
  public static final int title_template = 2131299803;
  
  public static final int title_text = 2131299804;
  
  public static final int today_radio = 2131299807;
  
  public static final int today_text = 2131299808;
  
  public static final int top = 2131299815;
  
  public static final int topPanel = 2131299817;
  
  public static final int top_blank_view = 2131299820;
  
  public static final int top_line_view = 2131299824;
  
  public static final int top_shadow_img = 2131299826;
  
  public static final int top_unit_layout = 2131299827;
  
  public static final int top_view = 2131299828;
  
  public static final int touch_outside = 2131299833;
  
  public static final int transfer_layout = 2131299836;
  
  public static final int transition_current_scene = 2131299839;
  
  public static final int transition_layout_save = 2131299840;
  
  public static final int transition_position = 2131299841;
  
  public static final int transition_scene_layoutid_cache = 2131299842;
  
  public static final int transition_transform = 2131299843;
  
  public static final int transparent_view = 2131299845;
  
  public static final int trend_chart = 2131299847;
  
  public static final int trend_chart_layout = 2131299848;
  
  public static final int trend_select_date_img = 2131299849;
  
  public static final int try_again_text = 2131299851;
  
  public static final int tuwenLayout = 2131299852;
  
  public static final int tuwen_report_img = 2131299853;
  
  public static final int tuwen_report_text = 2131299854;
  
  public static final int tv = 2131299855;
  
  /**
   * tvChina, tvContent, tvDayView, tvLoadMore, tvRefresh and tvRightLayout take 2131299856 to
   * 2131299861, all below the first tv_ field at 2131299940, since any uppercase letter sorts
   * ahead of the underscore.
   */
  public static final int tvChina = 2131299856;
  
  public static final int tvContent = 2131299857;
  
  public static final int tvDayView = 2131299858;
  
  public static final int tvLoadMore = 2131299859;
  
  public static final int tvRefresh = 2131299860;
  
  public static final int tvRightLayout = 2131299861;
  
  public static final int tv_attending = 2131299940;
  
  public static final int tv_attending_check = 2131299942;
  
  public static final int tv_back = 2131299944;
  
  public static final int tv_bottom_close = 2131299985;
  
  /**
   * tv_cancle is used as spelled and is a key of its own, distinct from cancel_text, btn_cancel
   * and the other cancel fields.
   */
  public static final int tv_cancle = 2131300029;
  
  public static final int tv_chat_msg_delete = 2131300040;
  
  public static final int tv_close = 2131300050;
  
  public static final int tv_confirm_share = 2131300061;
  
  public static final int tv_current_date = 2131300083;
  
  public static final int tv_day_type = 2131300091;
  
  public static final int tv_exceptionContent = 2131300216;
  
  public static final int tv_inPreson = 2131300268;
  
  public static final int tv_index = 2131300269;
  
  public static final int tv_intime = 2131300282;
  
  public static final int tv_ks = 2131300919;
  
  public static final int tv_load_more_message = 2131300939;
  
  public static final int tv_loginInfoBar_groupName = 2131300941;
  
  public static final int tv_loginInfoBar_loginInfo = 2131300942;
  
  public static final int tv_message = 2131300954;
  
  public static final int tv_more = 2131301015;
  
  public static final int tv_outDate = 2131301134;
  
  public static final int tv_outMark = 2131301135;
  
  public static final int tv_part_statistics_quantity = 2131301147;
  
  public static final int tv_part_statistics_ward_name = 2131301148;
  
  public static final int tv_patientId = 2131301183;
  
  public static final int tv_patientName = 2131301204;
  
  public static final int tv_patientStatus = 2131301221;
  
  public static final int tv_popup_title = 2131301242;
  
  public static final int tv_pretime = 2131301256;
  
  public static final int tv_preview = 2131301257;
  
  public static final int tv_remark = 2131301279;
  
  public static final int tv_right = 2131301296;
  
  public static final int tv_select = 2131301322;
  
  public static final int tv_select_share = 2131301343;
  
  public static final int tv_share = 2131301349;
  
  public static final int tv_submit = 2131301383;
  
  public static final int tv_switchServerNetType_cancel = 2131301423;
  
  public static final int tv_switchServerNetType_sure = 2131301424;
  
  public static final int tv_szzq = 2131301425;
  
  public static final int tv_time = 2131301437;
  
  public static final int tv_title = 2131301443;
  
  public static final int tv_unit = 2131301469;
  
  public static final int tv_unlock = 2131301470;
  
  public static final int tv_zxzq = 2131301529;
  
  public static final int two = 2131301530;
  
  public static final int txt_allergic_history = 2131301532;
  
  public static final int txt_announcements_examination = 2131301533;
  
  public static final int txt_auxiliary_examination = 2131301534;
  
  public static final int txt_chief_complaint = 2131301536;
  
  public static final int txt_deptname = 2131301537;
  
  public static final int txt_diagnosis = 2131301538;
  
  public static final int txt_diagnosis_descr = 2131301539;
  
  public static final int txt_diagnosis_info = 2131301540;
  
  public static final int txt_doctor = 2131301541;
  
  public static final int txt_family_history = 2131301542;
  
  public static final int txt_history_illness = 2131301543;
  
  public static final int txt_menstrual_history = 2131301544;
  
  public static final int txt_obsterical_history = 2131301546;
  
  public static final int txt_past_history = 2131301547;
  
  public static final int txt_personal_history = 2131301548;
  
  public static final int txt_physical_examination = 2131301549;
  
  public static final int txt_title = 2131301550;
  
  public static final int txt_visit_date = 2131301551;
  
  public static final int txt_visit_no = 2131301552;
  
  public static final int txt_zkjc = 2131301553;
  
  public static final int txt_zljy = 2131301554;
  
  public static final int type_flow_layout = 2131301556;
  
  public static final int type_image = 2131301557;
  
  public static final int type_layout = 2131301559;
  
  public static final int type_name_text = 2131301560;
  
  public static final int type_radio_group = 2131301561;
  
  public static final int type_radiogroup = 2131301562;
  
  public static final int type_text = 2131301563;
  
  public static final int uesed_time_recycler_view = 2131301564;
  
  /**
   * unchecked at 2131301566 and checked at 2131296763 are unrelated numbers; neither is derived
   * from the other, so code cannot switch between the two keys by arithmetic.
   */
  public static final int unchecked = 2131301566;
  
  public static final int uniform = 2131301567;
  
  public static final int unit_layout = 2131301568;
  
  public static final int unit_text = 2131301569;
  
  public static final int units_layout = 2131301571;
  
  public static final int units_one_text = 2131301573;
  
  public static final int units_text = 2131301574;
  
  public static final int unlabeled = 2131301576;
  
  public static final int unupload_notice_text = 2131301582;
  
  public static final int up = 2131301585;
  
  public static final int up_down_image = 2131301586;
  
  public static final int upload_image = 2131301592;
  
  public static final int uptodate_image = 2131301594;
  
  public static final int urgency_text = 2131301595;
  
  public static final int use_type_radio = 2131301597;
  
  public static final int value_text = 2131301607;
  
  public static final int verify_doctor_text = 2131301608;
  
  /**
   * view_Empty at 2131301624 and view_empty at 2131301642 differ only in case; the uppercase E
   * sorts before view_bottom at 2131301628, while the lowercase e sorts after it.
   */
  public static final int view_Empty = 2131301624;
  
  public static final int view_bottom = 2131301628;
  
  public static final int view_empty = 2131301642;
  
  public static final int view_layout = 2131301694;
  
  public static final int view_loginInfoBar_dot = 2131301695;
  
  public static final int view_offset_helper = 2131301707;
  
  public static final int view_point = 2131301710;
  
  public static final int view_popup_line = 2131301711;
  
  public static final int view_top = 2131301725;
  
  public static final int viewfinder_view = 2131301730;
  
  public static final int viewlayout = 2131301731;
  
  public static final int visible = 2131301733;
  
  public static final int visit_history_content_layout = 2131301745;
  
  public static final int visit_history_title_layout = 2131301748;
  
  public static final int visit_type_name = 2131301749;
  
  public static final int vital_close_img = 2131301755;
  
  public static final int vital_fast_layout = 2131301756;
  
  public static final int vital_one_month_radio = 2131301757;
  
  public static final int vital_seven_day_radio = 2131301758;
  
  public static final int vital_type_text = 2131301759;
  
  public static final int voice_layout = 2131301760;
  
  public static final int voice_length_text = 2131301761;
  
  public static final int voice_line = 2131301762;
  
  public static final int voice_time = 2131301763;
  
  public static final int ward_and_group_viewpager = 2131301775;
  
  public static final int ward_magicindicator = 2131301776;
  
  public static final int ward_name_text = 2131301777;
  
  public static final int ward_text = 2131301778;
  
  /**
   * waterView, water_mark_view and water_view are consecutive at 2131301781 to 2131301783, and
   * this_water_view is 2131301766, giving four separate keys that share one stem.
   */
  public static final int waterView = 2131301781;
  
  public static final int water_mark_view = 2131301782;
  
  public static final int water_view = 2131301783;
  
  public static final int wbview = 2131301784;
  
  /**
   * webView at 2131301785 and webview at 2131301793 differ only by the case of v, yet are eight
   * apart: the web_ names sort between them, because V precedes the underscore and the underscore
   * precedes lowercase v. wbview at 2131301784 is a further separate key.
   */
  public static final int webView = 2131301785;
  
  public static final int web_iv_right = 2131301788;
  
  public static final int web_rl_back_icon = 2131301789;
  
  public static final int web_title = 2131301790;
  
  public static final int web_tv_right = 2131301791;
  
  public static final int webview = 2131301793;
  
  public static final int week_index_text = 2131301794;
  
  public static final int weeks = 2131301796;
  
  public static final int weijiandang_text = 2131301797;
  
  public static final int weijizhi_layout = 2131301798;
  
  public static final int weijizhi_text = 2131301799;
  
  /**
   * The wheel_picker_ fields pair a _label with a _wheel for each part, the label one below its
   * wheel, such as 2131301802 and 2131301803 here, because label sorts before wheel;
   * wheel_picker_date_wheel, wheel_picker_linkage_loading and wheel_picker_time_wheel have no
   * partner.
   */
  public static final int wheel_picker_date_day_label = 2131301802;
  
  public static final int wheel_picker_date_day_wheel = 2131301803;
  
  public static final int wheel_picker_date_month_label = 2131301804;
  
  public static final int wheel_picker_date_month_wheel = 2131301805;
  
  public static final int wheel_picker_date_wheel = 2131301806;
  
  public static final int wheel_picker_date_year_label = 2131301807;
  
  public static final int wheel_picker_date_year_wheel = 2131301808;
  
  public static final int wheel_picker_linkage_first_label = 2131301809;
  
  public static final int wheel_picker_linkage_first_wheel = 2131301810;
  
  public static final int wheel_picker_linkage_loading = 2131301811;
  
  public static final int wheel_picker_linkage_second_label = 2131301812;
  
  public static final int wheel_picker_linkage_second_wheel = 2131301813;
  
  public static final int wheel_picker_linkage_third_label = 2131301814;
  
  public static final int wheel_picker_linkage_third_wheel = 2131301815;
  
  public static final int wheel_picker_number_label = 2131301816;
  
  public static final int wheel_picker_number_wheel = 2131301817;
  
  public static final int wheel_picker_option_label = 2131301818;
  
  public static final int wheel_picker_option_wheel = 2131301819;
  
  public static final int wheel_picker_time_hour_label = 2131301820;
  
  public static final int wheel_picker_time_hour_wheel = 2131301821;
  
  public static final int wheel_picker_time_minute_label = 2131301822;
  
  public static final int wheel_picker_time_minute_wheel = 2131301823;
  
  public static final int wheel_picker_time_second_label = 2131301824;
  
  public static final int wheel_picker_time_second_wheel = 2131301825;
  
  public static final int wheel_picker_time_wheel = 2131301826;
  
  /**
   * wrap at 2131301846 and wrap_content at 2131301847 are two separate keys despite the shared
   * stem.
   */
  public static final int wrap = 2131301846;
  
  public static final int wrap_content = 2131301847;
  
  public static final int wv = 2131301849;
  
  /**
   * The ten xlistview_ fields form a footer run from 2131301855 to 2131301859 and a header run
   * from 2131301860 to 2131301864, with footer first because f sorts before h.
   */
  public static final int xlistview_footer_content = 2131301855;
  
  public static final int xlistview_footer_hint_textview = 2131301856;
  
  public static final int xlistview_footer_loadview = 2131301857;
  
  public static final int xlistview_footer_progressbar = 2131301858;
  
  public static final int xlistview_footer_state = 2131301859;
  
  public static final int xlistview_header_arrow = 2131301860;
  
  public static final int xlistview_header_content = 2131301861;
  
  public static final int xlistview_header_hint_textview = 2131301862;
  
  public static final int xlistview_header_progressbar = 2131301863;
  
  public static final int xlistview_header_time = 2131301864;
  
  public static final int year_month = 2131301869;
  
  public static final int year_month_day = 2131301870;
  
  public static final int year_pv = 2131301871;
  
  public static final int yibao_proportion = 2131301874;
  
  public static final int yuanqian_text = 2131301875;
  
  public static final int ywx_id_agreement_web_view = 2131301876;
  
  /**
   * The ywx_id_cert_down_ fields take 2131301877 to 2131301887 in name order, so et_pin at
   * 2131301878 precedes et_pin_again at 2131301879, and both tv_tip error keys sit before
   * tv_verify_code_get.
   */
  public static final int ywx_id_cert_down_check_box_agreement = 2131301877;
  
  public static final int ywx_id_cert_down_et_pin = 2131301878;
  
  public static final int ywx_id_cert_down_et_pin_again = 2131301879;
  
  public static final int ywx_id_cert_down_et_verify_code = 2131301880;
  
  public static final int ywx_id_cert_down_ll_agreement = 2131301881;
  
  public static final int ywx_id_cert_down_text_agreements = 2131301882;
  
  public static final int ywx_id_cert_down_tv_phone = 2131301883;
  
  public static final int ywx_id_cert_down_tv_submit = 2131301884;
  
  public static final int ywx_id_cert_down_tv_tip_pin_again_error = 2131301885;
  
  public static final int ywx_id_cert_down_tv_tip_pin_error = 2131301886;
  
  public static final int ywx_id_cert_down_tv_verify_code_get = 2131301887;
  
  public static final int ywx_id_dialog_face_cancel = 2131301888;
  
  public static final int ywx_id_dialog_face_icon = 2131301889;
  
  public static final int ywx_id_dialog_face_layout = 2131301890;
  
  public static final int ywx_id_dialog_face_tv_tip = 2131301891;
  
  public static final int ywx_id_dialog_face_use_pin = 2131301892;
  
  public static final int ywx_id_dialog_iv_close = 2131301893;
  
  public static final int ywx_id_dialog_tv_content = 2131301894;
  
  public static final int ywx_id_dialog_tv_sure = 2131301895;
  
  public static final int ywx_id_dialog_tv_title = 2131301896;
  
  public static final int ywx_id_fingerprint_btn_cancel = 2131301897;
  
  public static final int ywx_id_fingerprint_btn_cancel_fingerprint = 2131301898;
  
  public static final int ywx_id_fingerprint_iv_finger = 2131301899;
  
  public static final int ywx_id_fingerprint_tv_content = 2131301900;
  
  public static final int ywx_id_fingerprint_tv_title = 2131301901;
  
  /**
   * ywx_id_keyboard_0 to ywx_id_keyboard_5 are consecutive, 2131301902 to 2131301907; with
   * single-digit suffixes the name order matches the digit order, unlike the
   * accessibility_custom_action group.
   */
  public static final int ywx_id_keyboard_0 = 2131301902;
  
  public static final int ywx_id_keyboard_1 = 2131301903;
  
  public static final int ywx_id_keyboard_2 = 2131301904;
  
  public static final int ywx_id_keyboard_3 = 2131301905;
  
  public static final int ywx_id_keyboard_4 = 2131301906;
  
  public static final int ywx_id_keyboard_5 = 2131301907;
  
  /**
   * The ten ywx_id_pin_ digit fields run from 2131301908 to 2131301917, so in this class
   * ywx_id_pin_0 + 7 = 2131301915 = ywx_id_pin_7, and pin_cancel, pin_delete and pin_forget follow
   * at 2131301918 to 2131301920. The sum relies on every suffix being one digit; with two-digit
   * suffixes the name order departs from numeric order, as the accessibility group shows.
   */
  public static final int ywx_id_pin_0 = 2131301908;
  
  public static final int ywx_id_pin_1 = 2131301909;
  
  public static final int ywx_id_pin_2 = 2131301910;
  
  public static final int ywx_id_pin_3 = 2131301911;
  
  public static final int ywx_id_pin_4 = 2131301912;
  
  public static final int ywx_id_pin_5 = 2131301913;
  
  public static final int ywx_id_pin_6 = 2131301914;
  
  public static final int ywx_id_pin_7 = 2131301915;
  
  public static final int ywx_id_pin_8 = 2131301916;
  
  public static final int ywx_id_pin_9 = 2131301917;
  
  public static final int ywx_id_pin_cancel = 2131301918;
  
  public static final int ywx_id_pin_delete = 2131301919;
  
  public static final int ywx_id_pin_forget = 2131301920;
  
  /**
   * The ywx_id_stamp_ fields from 2131301921 to 2131301931 order by the part after stamp_, so
   * stamp_clean comes first and the iv_ and ll_ pen sizes each run large, normal, small, which is
   * alphabetic rather than by size.
   */
  public static final int ywx_id_stamp_clean = 2131301921;
  
  public static final int ywx_id_stamp_iv_pen_large = 2131301922;
  
  public static final int ywx_id_stamp_iv_pen_normal = 2131301923;
  
  public static final int ywx_id_stamp_iv_pen_small = 2131301924;
  
  public static final int ywx_id_stamp_layout = 2131301925;
  
  public static final int ywx_id_stamp_ll_clean = 2131301926;
  
  public static final int ywx_id_stamp_ll_pen_large = 2131301927;
  
  public static final int ywx_id_stamp_ll_pen_normal = 2131301928;
  
  public static final int ywx_id_stamp_ll_pen_small = 2131301929;
  
  public static final int ywx_id_stamp_ll_save = 2131301930;
  
  public static final int ywx_id_stamp_save = 2131301931;
  
  /**
   * zoom_image and zoom_report end the list with the highest values here, 2131301935 and
   * 2131301936, which reflects only that z sorts last.
   */
  public static final int zoom_image = 2131301935;
  
  public static final int zoom_report = 2131301936;
  
  /**
   * The constructor is private and empty, so code outside this class cannot write new R$id(), and
   * nothing in the class calls it, so no instance is created through it.
   */
  private R$id() {}
}
