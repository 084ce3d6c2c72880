/*
 * Declares 553 named int constants and nothing else: no code here reads or writes them, and the
 * final modifier with a private constructor leaves static access as the only way in. The values
 * never repeat and rise strictly in the order the names are listed. That order is plain character
 * order, so uppercase names come first, and an underscore sorts after both digits and capital
 * letters. Neighbouring values are often far apart, so one constant can never be computed from
 * another by adding an offset. Each field is a constant variable, so a class that uses one
 * receives a copy of the number when that class is built, and an edit here reaches it only after
 * that class is rebuilt too.
 */
package com.drarodor.ysz.notice;

/**
 * Being final with only a private constructor, the class can be neither extended nor instantiated
 * and serves purely as a namespace for the constants below.
 */
public final class R$id {
    /**
     * The four uppercase names head the list because capital letters sort before lowercase ones.
     * BOTTOM_END, at 2131296257, is the smallest value in the table, and every later field is
     * larger than the one above it, so a new entry keeps the pattern only if both its name and its
     * value fall between those of its neighbours.
     */
    public static final int BOTTOM_END = 2131296257;
    public static final int BOTTOM_START = 2131296258;
    /**
     * The step from BOTTOM_START at 2131296258 to TOP_END at 2131296278 skips nineteen values,
     * which is typical of this table: a position in the list does not predict a value, so code
     * must name the field it wants rather than derive it from another.
     */
    public static final int TOP_END = 2131296278;
    public static final int TOP_START = 2131296279;
    public static final int above = 2131296289;
    /**
     * This entry precedes the custom action block because, after the shared accessibility_ stem,
     * the letter a ranks below c. Its value, 2131296292, sits one below
     * accessibility_custom_action_0.
     */
    public static final int accessibility_action_clickable_span = 2131296292;
    /**
     * The 32 custom action constants run from _0 to _31 in string order, not numeric order. _1 at
     * 2131296294 is followed by _10 at 2131296295, and _2 only appears at 2131296305, after _19.
     * Code that maps an action number to its constant therefore cannot use 2131296293 plus the
     * number: for action 2 that sum gives 2131296295, which is the value of _10.
     */
    public static final int accessibility_custom_action_0 = 2131296293;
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
     * _2 lands after _19 and before _20 because the digit 1 ranks below 2, and a name that is a
     * prefix of another sorts ahead of it.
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
    public static final int accessibility_custom_action_3 = 2131296316;
    public static final int accessibility_custom_action_30 = 2131296317;
    public static final int accessibility_custom_action_31 = 2131296318;
    /**
     * The single-digit entries _4 through _9 close the group, with _9 at 2131296324 the highest,
     * and _3 at 2131296316 likewise waits until after _29. Together the block covers 2131296293
     * through 2131296324 with no gaps, 32 values for 32 names.
     */
    public static final int accessibility_custom_action_4 = 2131296319;
    public static final int accessibility_custom_action_5 = 2131296320;
    public static final int accessibility_custom_action_6 = 2131296321;
    public static final int accessibility_custom_action_7 = 2131296322;
    public static final int accessibility_custom_action_8 = 2131296323;
    public static final int accessibility_custom_action_9 = 2131296324;
    /**
     * action0 precedes action_bar because the digit 0 sorts before the underscore. Its value,
     * 2131296327, leaves two unlisted numbers after accessibility_custom_action_9, and four more
     * are skipped before action_bar at 2131296332.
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
    public static final int action_menu_divider = 2131296352;
    public static final int action_menu_presenter = 2131296353;
    public static final int action_mode_bar = 2131296354;
    public static final int action_mode_bar_stub = 2131296355;
    public static final int action_mode_close_button = 2131296356;
    public static final int action_text = 2131296362;
    public static final int actions = 2131296367;
    public static final int activity_chooser_view_content = 2131296370;
    /**
     * add comes before add_image because a name that is a prefix of another sorts first. The same
     * rule places bottom, center, content, parent, text, time, title and tv ahead of their longer
     * relatives further down.
     */
    public static final int add = 2131296371;
    public static final int add_image = 2131296380;
    public static final int albumLayout = 2131296418;
    public static final int alertTitle = 2131296419;
    public static final int async = 2131296461;
    public static final int auto = 2131296469;
    public static final int automatic = 2131296473;
    public static final int backIv = 2131296488;
    public static final int back_image = 2131296489;
    public static final int bannerContainer = 2131296494;
    public static final int bannerTitle = 2131296495;
    public static final int bannerViewPager = 2131296496;
    public static final int base_content = 2131296499;
    public static final int base_no_content_layout = 2131296504;
    public static final int base_notice_text = 2131296505;
    public static final int blew = 2131296525;
    public static final int blocking = 2131296526;
    public static final int blood_fast_layout = 2131296528;
    /**
     * bottomLayout at 2131296562 sits between bottom and bottom_blank_view because the capital L
     * ranks below the underscore. Camel-case and underscore names with a shared stem therefore
     * interleave, which matters when scanning the list for a name by eye.
     */
    public static final int bottom = 2131296561;
    public static final int bottomLayout = 2131296562;
    public static final int bottom_blank_view = 2131296567;
    public static final int bottom_dot_magicindicator = 2131296568;
    public static final int bottom_share_layout = 2131296574;
    public static final int btn_cancel = 2131296587;
    public static final int btn_confirm = 2131296589;
    public static final int btn_play_record = 2131296604;
    public static final int btn_popup_option = 2131296605;
    public static final int btn_re_record = 2131296609;
    public static final int btn_start_record = 2131296614;
    public static final int btn_stop_record = 2131296615;
    public static final int buttonPanel = 2131296624;
    public static final int cancel_action = 2131296653;
    public static final int cancel_button = 2131296657;
    public static final int cancel_text = 2131296662;
    /**
     * center, center_crop and center_inside are ordinary distinct ints, with nothing in Java
     * linking them. Each is a final constant with a unique value, so all three can serve as case
     * labels in one switch without a duplicate-label error; a field without final could not be a
     * case label at all.
     */
    public static final int center = 2131296735;
    public static final int center_crop = 2131296736;
    public static final int center_inside = 2131296738;
    public static final int checkbox = 2131296762;
    public static final int checked = 2131296763;
    public static final int chip = 2131296770;
    public static final int chip_group = 2131296774;
    public static final int chronometer = 2131296783;
    public static final int circleIndicator = 2131296787;
    public static final int cl_loginInfoBar_root = 2131296812;
    public static final int classic = 2131296849;
    public static final int clear_text = 2131296852;
    public static final int closeIV = 2131296860;
    public static final int close_img = 2131296863;
    public static final int confirm_button = 2131296889;
    public static final int confirm_layout = 2131296892;
    public static final int confirm_picker_cancel = 2131296893;
    public static final int confirm_picker_ok = 2131296894;
    public static final int confirm_picker_title = 2131296895;
    public static final int confirm_text = 2131296897;
    /**
     * container and content differ by exactly one, 2131296916 and 2131296917, only because no
     * listed name sorts between them; adjacency in value says nothing about how two entries
     * relate.
     */
    public static final int container = 2131296916;
    public static final int content = 2131296917;
    public static final int contentPanel = 2131296919;
    public static final int content_details_text = 2131296923;
    public static final int content_layout = 2131296926;
    public static final int content_text = 2131296927;
    public static final int coordinator = 2131296938;
    public static final int crisis_cardview = 2131296954;
    public static final int crisis_content = 2131296955;
    public static final int crisis_icon = 2131296956;
    public static final int crisis_time = 2131296957;
    public static final int crisis_title = 2131296958;
    public static final int custom = 2131296962;
    public static final int customPanel = 2131296963;
    public static final int cut = 2131296968;
    public static final int data_close_img = 2131296973;
    public static final int data_title_view = 2131296976;
    public static final int date_picker_actions = 2131296980;
    public static final int date_select_layout = 2131296981;
    public static final int date_title_text = 2131296985;
    public static final int day_pv = 2131296987;
    public static final int day_radio_group = 2131296988;
    public static final int days = 2131296991;
    public static final int decor_content_parent = 2131296995;
    public static final int default_activity_button = 2131296996;
    public static final int del_image = 2131297001;
    public static final int design_bottom_sheet = 2131297018;
    public static final int design_menu_item_action_area = 2131297019;
    public static final int design_menu_item_action_area_stub = 2131297020;
    public static final int design_menu_item_text = 2131297021;
    public static final int design_navigation_view = 2131297022;
    public static final int dialog_button = 2131297039;
    public static final int dialog_progress_load = 2131297040;
    public static final int dropdown_menu = 2131297094;
    /**
     * The four edit_ names take 2131297142, 2131297144, 2131297148 and 2131297150, with holes of
     * one to three values between them, another reason entries cannot be located by counting.
     */
    public static final int edit_password = 2131297142;
    public static final int edit_query = 2131297144;
    public static final int edit_text = 2131297148;
    public static final int edit_user_name = 2131297150;
    public static final int end = 2131297193;
    public static final int end_padder = 2131297197;
    public static final int end_radio = 2131297198;
    public static final int expand_activities_button = 2131297283;
    public static final int expanded_menu = 2131297284;
    public static final int fade = 2131297291;
    public static final int file_content_layout = 2131297318;
    public static final int file_name_text = 2131297321;
    public static final int file_processbar = 2131297322;
    public static final int fill = 2131297323;
    public static final int filled = 2131297326;
    public static final int fit_center = 2131297336;
    public static final int fit_end = 2131297337;
    public static final int fit_start = 2131297338;
    public static final int fit_xy = 2131297339;
    /**
     * five, four, one, three and two are scattered by spelling, at 2131297340, 2131297369,
     * 2131298643, 2131299770 and 2131301530. Their numeric order follows the letters, not the
     * counts the words name, so comparing these values cannot rank them as numbers.
     */
    public static final int five = 2131297340;
    public static final int fixed = 2131297341;
    public static final int flashLightIv = 2131297350;
    public static final int flashLightLayout = 2131297351;
    public static final int flashLightTv = 2131297352;
    public static final int flow_layout = 2131297359;
    public static final int forever = 2131297366;
    public static final int forgot_password_text = 2131297367;
    public static final int four = 2131297369;
    public static final int fpv = 2131297371;
    public static final int function_image = 2131297386;
    public static final int function_name = 2131297389;
    public static final int ghost_view = 2131297397;
    public static final int ghost_view_holder = 2131297398;
    public static final int glide_custom_view_target_tag = 2131297401;
    public static final int gone = 2131297404;
    public static final int group_divider = 2131297417;
    public static final int hardware = 2131297437;
    public static final int header_container = 2131297447;
    public static final int home = 2131297467;
    /**
     * The four hour_ names follow character order, 12 before 24 and has before no, and take the
     * consecutive values 2131297501 to 2131297504. hour_pv at 2131297505 and hour_text at
     * 2131297506 continue the run because p and t rank above the digits.
     */
    public static final int hour_12_has_second = 2131297501;
    public static final int hour_12_no_second = 2131297502;
    public static final int hour_24_has_second = 2131297503;
    public static final int hour_24_no_second = 2131297504;
    public static final int hour_pv = 2131297505;
    public static final int hour_text = 2131297506;
    public static final int icon = 2131297511;
    public static final int icon_group = 2131297513;
    public static final int identify_text = 2131297520;
    public static final int image = 2131297527;
    public static final int img = 2131297549;
    public static final int img_back = 2131297560;
    public static final int img_close = 2131297571;
    public static final int img_select_share = 2131297676;
    public static final int img_viewpager = 2131297694;
    public static final int immersion_fits_layout_overlap = 2131297698;
    public static final int immersion_navigation_bar_view = 2131297699;
    public static final int immersion_status_bar_view = 2131297700;
    public static final int indicatorInside = 2131297708;
    public static final int indicator_container = 2131297709;
    public static final int info = 2131297711;
    public static final int inside_loading_view = 2131297719;
    public static final int invisible = 2131297725;
    public static final int italic = 2131297732;
    public static final int item_key_text = 2131297740;
    public static final int item_touch_helper_previous_elevation = 2131297748;
    public static final int item_value_text = 2131297756;
    public static final int ivArrow = 2131297757;
    public static final int ivSuccess = 2131297758;
    public static final int iv_right = 2131297808;
    public static final int iv_scan = 2131297809;
    public static final int iv_switch_patient = 2131297827;
    public static final int labeled = 2131297853;
    public static final int largeLabel = 2131297855;
    public static final int layout = 2131297861;
    public static final int layout_back = 2131297869;
    public static final int layout_popup_add = 2131297890;
    public static final int left = 2131297914;
    public static final int left_blank_view = 2131297916;
    public static final int left_text = 2131297921;
    public static final int line = 2131297931;
    public static final int line1 = 2131297932;
    public static final int line3 = 2131297934;
    public static final int listMode = 2131297947;
    public static final int list_item = 2131297949;
    /**
     * ll_switch_patient at 2131298281 is 332 above list_item at 2131297949, so stepping through
     * values one at a time from list_item would pass 331 numbers that match no field here before
     * reaching it.
     */
    public static final int ll_switch_patient = 2131298281;
    public static final int loading_tv_message = 2131298322;
    public static final int loading_view = 2131298323;
    public static final int lock_img = 2131298327;
    public static final int lottie_layer_name = 2131298338;
    public static final int mRecyclerView = 2131298364;
    public static final int masked = 2131298381;
    public static final int matrix = 2131298401;
    public static final int media_actions = 2131298407;
    public static final int message = 2131298424;
    public static final int message_text = 2131298467;
    public static final int mini = 2131298476;
    public static final int minute_pv = 2131298477;
    public static final int minute_text = 2131298478;
    public static final int month_day = 2131298495;
    public static final int month_grid = 2131298496;
    public static final int month_navigation_bar = 2131298498;
    public static final int month_navigation_fragment_toggle = 2131298499;
    public static final int month_navigation_next = 2131298500;
    public static final int month_navigation_previous = 2131298501;
    public static final int month_pv = 2131298502;
    public static final int month_title = 2131298503;
    public static final int more_img = 2131298508;
    public static final int mr_content_layout = 2131298513;
    /**
     * The mtrl_ run climbs by one from 2131298529 to 2131298539, then skips 2131298540 before
     * mtrl_picker_fullscreen at 2131298541. The single hole shows that even tightly grouped names
     * need not have contiguous values.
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
    public static final int multiply = 2131298552;
    public static final int must_img = 2131298553;
    public static final int navigation_header_container = 2131298570;
    public static final int noContentLayout = 2131298589;
    public static final int noDataTextView = 2131298590;
    public static final int noDataView = 2131298591;
    public static final int no_content_layout = 2131298596;
    public static final int none = 2131298603;
    public static final int normal = 2131298604;
    public static final int notice_text = 2131298616;
    public static final int notification_background = 2131298617;
    public static final int notification_main_column = 2131298618;
    public static final int notification_main_column_container = 2131298619;
    public static final int numIndicator = 2131298624;
    public static final int numIndicatorInside = 2131298625;
    public static final int off = 2131298639;
    public static final int on = 2131298641;
    public static final int one = 2131298643;
    public static final int outline = 2131298671;
    public static final int packed = 2131298676;
    public static final int parallax = 2131298681;
    /**
     * The parent names show the ordering rule in one place: first the bare stem, then the
     * camel-case parentPanel, then the underscore forms sorted by their following letters. Their
     * values rise in step: 2131298682, 2131298684, 2131298686 and on to parent_view at 2131298694.
     */
    public static final int parent = 2131298682;
    public static final int parentPanel = 2131298684;
    public static final int parent_checkbox = 2131298686;
    public static final int parent_framelayout = 2131298689;
    public static final int parent_matrix = 2131298691;
    public static final int parent_view = 2131298694;
    public static final int part_statistics_container = 2131298695;
    public static final int password_edit = 2131298696;
    public static final int password_text = 2131298698;
    public static final int password_toggle = 2131298699;
    public static final int percent = 2131298774;
    public static final int photoview = 2131298787;
    public static final int pin = 2131298832;
    public static final int plan_time_calender = 2131298853;
    public static final int plan_time_recycler_content = 2131298854;
    public static final int plan_time_txt_month = 2131298855;
    public static final int plan_time_txt_start = 2131298856;
    public static final int plan_time_txt_stop = 2131298857;
    public static final int popup_layout = 2131298861;
    public static final int preview_view = 2131298873;
    public static final int process_text = 2131298877;
    public static final int progress = 2131298884;
    public static final int progress_circular = 2131298886;
    public static final int progress_horizontal = 2131298887;
    public static final int progressbar = 2131298889;
    public static final int radio = 2131298906;
    public static final int radio_middle_text = 2131298909;
    /**
     * internet sorts before intranet because e ranks below r at the first differing letter, giving
     * 2131298935 and 2131298936. rg_switchServerNetType, at 2131299055, has the same stem but its
     * own value, so an equality check never confuses any of the three.
     */
    public static final int rb_switchServerNetType_internet = 2131298935;
    public static final int rb_switchServerNetType_intranet = 2131298936;
    public static final int rect = 2131298967;
    public static final int recycler_view = 2131298971;
    public static final int restart = 2131299022;
    public static final int reverse = 2131299035;
    public static final int rg_switchServerNetType = 2131299055;
    public static final int right = 2131299063;
    public static final int right_blank_view = 2131299069;
    public static final int right_icon = 2131299070;
    public static final int right_side = 2131299074;
    public static final int right_text = 2131299075;
    public static final int rl_after_record = 2131299079;
    public static final int rl_back_icon = 2131299080;
    public static final int rl_before_record = 2131299081;
    public static final int rl_net_notice = 2131299095;
    public static final int rl_recording = 2131299101;
    public static final int rl_right = 2131299102;
    public static final int rl_title = 2131299109;
    public static final int rounded = 2131299131;
    public static final int row_container = 2131299133;
    public static final int save_non_transition_alpha = 2131299288;
    public static final int save_overlay_view = 2131299289;
    public static final int sb_progress = 2131299294;
    public static final int scale = 2131299298;
    public static final int screen = 2131299316;
    public static final int scrollIndicatorDown = 2131299318;
    public static final int scrollIndicatorUp = 2131299319;
    public static final int scrollView = 2131299320;
    public static final int scroll_view = 2131299323;
    public static final int scrollable = 2131299324;
    public static final int searchView = 2131299330;
    public static final int search_badge = 2131299331;
    public static final int search_bar = 2131299332;
    public static final int search_button = 2131299333;
    public static final int search_close_btn = 2131299334;
    public static final int search_edit_frame = 2131299336;
    public static final int search_go_btn = 2131299337;
    public static final int search_mag_icon = 2131299340;
    public static final int search_plate = 2131299341;
    public static final int search_src_text = 2131299343;
    public static final int search_voice_btn = 2131299344;
    public static final int select_dialog_listview = 2131299349;
    public static final int select_ly_day = 2131299350;
    public static final int select_txt_day = 2131299351;
    public static final int selected = 2131299352;
    public static final int selected_img = 2131299355;
    public static final int seven_day_radio = 2131299377;
    public static final int shortcut = 2131299391;
    public static final int showLayout = 2131299395;
    public static final int size_text = 2131299405;
    public static final int slide = 2131299408;
    public static final int slide_fragment = 2131299409;
    public static final int smallLabel = 2131299415;
    public static final int snackbar_action = 2131299419;
    public static final int snackbar_text = 2131299420;
    public static final int software = 2131299424;
    public static final int spacer = 2131299429;
    public static final int speed_text = 2131299436;
    public static final int split_action_bar = 2131299438;
    public static final int spread = 2131299440;
    public static final int spread_inside = 2131299441;
    public static final int src_atop = 2131299443;
    public static final int src_in = 2131299444;
    public static final int src_over = 2131299445;
    /**
     * start and start_radio sit at 2131299527 and 2131299534, with six unlisted numbers between
     * them, even though only the underscore suffix separates the names.
     */
    public static final int start = 2131299527;
    public static final int start_radio = 2131299534;
    public static final int status_bar_latest_event_content = 2131299545;
    public static final int status_text = 2131299547;
    public static final int stretch = 2131299567;
    public static final int submenuarrow = 2131299575;
    public static final int submit_area = 2131299576;
    public static final int swipeToLoadLayout = 2131299580;
    public static final int swipe_content = 2131299583;
    public static final int swipe_left = 2131299585;
    public static final int swipe_load_more_footer = 2131299586;
    public static final int swipe_refresh_header = 2131299588;
    public static final int swipe_right = 2131299589;
    public static final int swipe_target = 2131299590;
    public static final int switch_block_view = 2131299592;
    public static final int tabMode = 2131299607;
    /**
     * The eight tag_ constants occupy 2131299614 through 2131299621 without a gap. Like every
     * field here they are plain ints, and nothing in this class ties them to a particular API, so
     * each caller decides how a value is used.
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
    public static final int test_checkbox_android_button_tint = 2131299676;
    public static final int test_checkbox_app_button_tint = 2131299677;
    /**
     * text at 2131299687 and text2 at 2131299689 are neighbouring names but not consecutive
     * values, so adding one to text does not give text2. textSpacerNoButtons follows text2 because
     * the digit 2 ranks below the capital S.
     */
    public static final int text = 2131299687;
    public static final int text2 = 2131299689;
    public static final int textSpacerNoButtons = 2131299699;
    public static final int textSpacerNoTitle = 2131299700;
    public static final int text_input_end_icon = 2131299736;
    public static final int text_input_start_icon = 2131299738;
    public static final int textinput_counter = 2131299744;
    public static final int textinput_error = 2131299745;
    public static final int textinput_helper_text = 2131299746;
    /**
     * The radio names sort by spelling, not by the number words in them. thirty_day_radio at
     * 2131299756 comes before three_day_radio at 2131299771, because i ranks below r, and
     * today_radio follows at 2131299807, so the list order carries no meaning beyond the letters.
     */
    public static final int thirty_day_radio = 2131299756;
    public static final int this_attend_radio = 2131299757;
    public static final int this_visit_radio = 2131299764;
    public static final int three = 2131299770;
    public static final int three_day_radio = 2131299771;
    public static final int time = 2131299774;
    public static final int time_group = 2131299776;
    public static final int time_text = 2131299785;
    public static final int title = 2131299793;
    public static final int titleDividerNoCustom = 2131299794;
    public static final int titleView = 2131299799;
    public static final int title_container = 2131299800;
    public static final int title_layout = 2131299802;
    public static final int title_template = 2131299803;
    public static final int today_radio = 2131299807;
    public static final int top = 2131299815;
    public static final int topPanel = 2131299817;
    public static final int top_blank_view = 2131299820;
    public static final int touch_outside = 2131299833;
    public static final int transfer_layout = 2131299836;
    public static final int transition_current_scene = 2131299839;
    public static final int transition_layout_save = 2131299840;
    public static final int transition_position = 2131299841;
    public static final int transition_scene_layoutid_cache = 2131299842;
    public static final int transition_transform = 2131299843;
    public static final int transparent_view = 2131299845;
    /**
     * tv comes first, the camel-case names from tvChina to tvRightLayout follow, and only then
     * come the tv_ names starting with tv_back at 2131299944, because every capital letter ranks
     * below the underscore.
     */
    public static final int tv = 2131299855;
    public static final int tvChina = 2131299856;
    public static final int tvDayView = 2131299858;
    public static final int tvLoadMore = 2131299859;
    public static final int tvRefresh = 2131299860;
    public static final int tvRightLayout = 2131299861;
    public static final int tv_back = 2131299944;
    public static final int tv_bottom_close = 2131299985;
    public static final int tv_cancle = 2131300029;
    public static final int tv_chat_msg_delete = 2131300040;
    public static final int tv_close = 2131300050;
    public static final int tv_confirm_share = 2131300061;
    public static final int tv_content = 2131300067;
    public static final int tv_day_type = 2131300091;
    /**
     * After tv_exceptionContent at 2131300216 the values jump 723 to tv_load_more_message at
     * 2131300939. No field in this class takes a value anywhere in that range.
     */
    public static final int tv_exceptionContent = 2131300216;
    public static final int tv_load_more_message = 2131300939;
    public static final int tv_loginInfoBar_groupName = 2131300941;
    public static final int tv_loginInfoBar_loginInfo = 2131300942;
    public static final int tv_max_progress = 2131300950;
    public static final int tv_message = 2131300954;
    public static final int tv_part_statistics_quantity = 2131301147;
    public static final int tv_part_statistics_ward_name = 2131301148;
    public static final int tv_popup_title = 2131301242;
    public static final int tv_progress = 2131301259;
    public static final int tv_record_time = 2131301275;
    public static final int tv_remark = 2131301279;
    public static final int tv_right = 2131301296;
    public static final int tv_select = 2131301322;
    public static final int tv_select_share = 2131301343;
    public static final int tv_submit = 2131301383;
    /**
     * tv_switchServerNetType_cancel and tv_switchServerNetType_sure have the consecutive values
     * 2131301423 and 2131301424 only because no other name sorts between them.
     */
    public static final int tv_switchServerNetType_cancel = 2131301423;
    public static final int tv_switchServerNetType_sure = 2131301424;
    public static final int tv_text_confirm = 2131301428;
    public static final int tv_time = 2131301437;
    public static final int tv_title = 2131301443;
    public static final int tv_unlock = 2131301470;
    public static final int two = 2131301530;
    public static final int unchecked = 2131301566;
    public static final int uniform = 2131301567;
    public static final int unlabeled = 2131301576;
    public static final int up = 2131301585;
    public static final int value_text = 2131301607;
    public static final int view_empty = 2131301642;
    public static final int view_loginInfoBar_dot = 2131301695;
    public static final int view_offset_helper = 2131301707;
    public static final int view_point = 2131301710;
    public static final int view_popup_line = 2131301711;
    public static final int viewfinder_view = 2131301730;
    public static final int visible = 2131301733;
    public static final int vital_close_img = 2131301755;
    public static final int vital_fast_layout = 2131301756;
    public static final int vital_one_month_radio = 2131301757;
    public static final int vital_seven_day_radio = 2131301758;
    public static final int voice_line = 2131301762;
    public static final int waterView = 2131301781;
    public static final int water_mark_view = 2131301782;
    public static final int webView = 2131301785;
    public static final int web_iv_right = 2131301788;
    public static final int web_rl_back_icon = 2131301789;
    public static final int web_title = 2131301790;
    public static final int web_tv_right = 2131301791;
    public static final int webview = 2131301793;
    public static final int weeks = 2131301796;
    /**
     * The 25 wheel_picker_ constants fill 2131301802 through 2131301826 with no holes. Within each
     * pair the label name precedes the wheel name because l ranks below w, so in every label and
     * wheel pair here the wheel value is one more than the label value; date_day, for example,
     * uses 2131301802 and 2131301803.
     */
    public static final int wheel_picker_date_day_label = 2131301802;
    public static final int wheel_picker_date_day_wheel = 2131301803;
    public static final int wheel_picker_date_month_label = 2131301804;
    public static final int wheel_picker_date_month_wheel = 2131301805;
    public static final int wheel_picker_date_wheel = 2131301806;
    public static final int wheel_picker_date_year_label = 2131301807;
    public static final int wheel_picker_date_year_wheel = 2131301808;
    /**
     * loading sorts between first and second, so wheel_picker_linkage_loading, at 2131301811,
     * separates the first pair from the second. In the same way wheel_picker_date_wheel, at
     * 2131301806, falls between the month and year entries.
     */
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
    public static final int wrap = 2131301846;
    public static final int wrap_content = 2131301847;
    /**
     * The ten xlistview_ constants take 2131301855 through 2131301864 in an unbroken run, with the
     * footer names first because f ranks below h.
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
    /**
     * year_month, year_month_day and year_pv follow the prefix rule and take 2131301869,
     * 2131301870 and 2131301871 in that order.
     */
    public static final int year_month = 2131301869;
    public static final int year_month_day = 2131301870;
    public static final int year_pv = 2131301871;
    /**
     * zoom_image, at 2131301935, is the highest value, 5678 above BOTTOM_END. The 553 constants
     * are therefore spread thinly across that span, and most numbers inside it match no field
     * here.
     */
    public static final int zoom_image = 2131301935;

    /**
     * Nothing inside the class calls this empty constructor and its privacy blocks calls from
     * outside, so no instance of R$id is ever created and all access goes through the static
     * fields.
     */
    private R$id() {
    }
}
