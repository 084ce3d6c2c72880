/*
 * Holds one named int constant per drawable name in a final class with a private constructor, so
 * code reads each entry statically as R$drawable.name and never creates an object. Each field is a
 * compile-time constant: javac copies its value into every class that reads it, so callers see a
 * changed value only after they are recompiled. The values rise strictly in declaration order,
 * which keeps all 367 of them distinct, and the names follow character-code order, so name order
 * and value order agree throughout.
 */
package com.drarodor.updateapp;

/**
 * The dollar sign is an ordinary identifier character here: R$drawable is a top-level class in
 * com.drarodor.updateapp, not a nested class, so every import and reference must spell the name
 * with the dollar sign.
 */
public final class R$drawable {
  /**
   * 2131230729 is the smallest value in the class and opens a run with no gaps: each of the 86
   * abc_ entries through abc_vector_test adds exactly one, ending at 2131230814 (2131230729 + 85).
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230729;

  /**
   * Because every field is a constant expression, it can serve as a case label in a switch or as
   * an annotation argument; since the values are distinct, two fields of this class never produce
   * duplicate case labels in one switch.
   */
  public static final int abc_action_bar_item_background_material = 2131230730;

  public static final int abc_btn_borderless_material = 2131230731;

  public static final int abc_btn_check_material = 2131230732;

  public static final int abc_btn_check_material_anim = 2131230733;

  /**
   * Digit suffixes such as _000 and _015 sort as text, not as numbers; here that matches numeric
   * order only because both suffixes have the same width, as do _00001 and _00012 below.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230734;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230735;

  public static final int abc_btn_colored_material = 2131230736;

  public static final int abc_btn_default_mtrl_shape = 2131230737;

  public static final int abc_btn_radio_material = 2131230738;

  public static final int abc_btn_radio_material_anim = 2131230739;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230740;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230741;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230742;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230743;

  public static final int abc_cab_background_internal_bg = 2131230744;

  public static final int abc_cab_background_top_material = 2131230745;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230746;

  public static final int abc_control_background_material = 2131230747;

  public static final int abc_dialog_material_background = 2131230748;

  public static final int abc_edit_text_material = 2131230749;

  public static final int abc_ic_ab_back_material = 2131230750;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230751;

  public static final int abc_ic_clear_material = 2131230752;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230753;

  public static final int abc_ic_go_search_api_material = 2131230754;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230755;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230756;

  public static final int abc_ic_menu_overflow_material = 2131230757;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230758;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230759;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230760;

  public static final int abc_ic_search_api_material = 2131230761;

  public static final int abc_ic_star_black_16dp = 2131230762;

  public static final int abc_ic_star_black_36dp = 2131230763;

  public static final int abc_ic_star_black_48dp = 2131230764;

  public static final int abc_ic_star_half_black_16dp = 2131230765;

  public static final int abc_ic_star_half_black_36dp = 2131230766;

  public static final int abc_ic_star_half_black_48dp = 2131230767;

  public static final int abc_ic_voice_search_api_material = 2131230768;

  public static final int abc_item_background_holo_dark = 2131230769;

  public static final int abc_item_background_holo_light = 2131230770;

  public static final int abc_list_divider_material = 2131230771;

  public static final int abc_list_divider_mtrl_alpha = 2131230772;

  public static final int abc_list_focused_holo = 2131230773;

  public static final int abc_list_longpressed_holo = 2131230774;

  public static final int abc_list_pressed_holo_dark = 2131230775;

  public static final int abc_list_pressed_holo_light = 2131230776;

  public static final int abc_list_selector_background_transition_holo_dark = 2131230777;

  public static final int abc_list_selector_background_transition_holo_light = 2131230778;

  public static final int abc_list_selector_disabled_holo_dark = 2131230779;

  public static final int abc_list_selector_disabled_holo_light = 2131230780;

  public static final int abc_list_selector_holo_dark = 2131230781;

  public static final int abc_list_selector_holo_light = 2131230782;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230783;

  public static final int abc_popup_background_mtrl_mult = 2131230784;

  public static final int abc_ratingbar_indicator_material = 2131230785;

  public static final int abc_ratingbar_material = 2131230786;

  public static final int abc_ratingbar_small_material = 2131230787;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230788;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230789;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230790;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230791;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230792;

  public static final int abc_seekbar_thumb_material = 2131230793;

  public static final int abc_seekbar_tick_mark_material = 2131230794;

  public static final int abc_seekbar_track_material = 2131230795;

  public static final int abc_spinner_mtrl_am_alpha = 2131230796;

  public static final int abc_spinner_textfield_background_material = 2131230797;

  public static final int abc_switch_thumb_material = 2131230798;

  public static final int abc_switch_track_mtrl_alpha = 2131230799;

  public static final int abc_tab_indicator_material = 2131230800;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230801;

  public static final int abc_text_cursor_material = 2131230802;

  public static final int abc_text_select_handle_left_mtrl_dark = 2131230803;

  public static final int abc_text_select_handle_left_mtrl_light = 2131230804;

  public static final int abc_text_select_handle_middle_mtrl_dark = 2131230805;

  public static final int abc_text_select_handle_middle_mtrl_light = 2131230806;

  public static final int abc_text_select_handle_right_mtrl_dark = 2131230807;

  public static final int abc_text_select_handle_right_mtrl_light = 2131230808;

  public static final int abc_textfield_activated_mtrl_alpha = 2131230809;

  public static final int abc_textfield_default_mtrl_alpha = 2131230810;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230811;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230812;

  public static final int abc_textfield_search_material = 2131230813;

  public static final int abc_vector_test = 2131230814;

  /**
   * The run breaks here: after 2131230814 the next value is 2131230892, 78 higher, so a field's
   * value cannot be worked out from how many fields come before it.
   */
  public static final int avd_hide_password = 2131230892;

  public static final int avd_show_password = 2131230893;

  /**
   * The three bg_time_ entries take 2131230914 to 2131230916, while black_background skips to
   * 2131230918, so neighbours by name are not always neighbours by value.
   */
  public static final int bg_time_start = 2131230914;

  public static final int bg_time_startstop = 2131230915;

  public static final int bg_time_stop = 2131230916;

  public static final int black_background = 2131230918;

  public static final int black_dot_more_icon = 2131230919;

  public static final int bottom_view_line = 2131230922;

  public static final int bt_gry = 2131230923;

  /**
   * bt_gry (2131230923) and bt_tran (2131230927) are four apart, and the btn_ entries continue
   * directly from 2131230928.
   */
  public static final int bt_tran = 2131230927;

  /**
   * btn_ comes after bt_tran because the ordering compares character codes, where '_' (95)
   * precedes 'n' (110); the same rule puts login_btn_selector before loginbtn_normal further down,
   * since '_' (95) also precedes 'b' (98).
   */
  public static final int btn_checkbox_checked_mtrl = 2131230928;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230929;

  public static final int btn_checkbox_unchecked_mtrl = 2131230930;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230931;

  public static final int btn_radio_off_mtrl = 2131230932;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131230933;

  public static final int btn_radio_on_mtrl = 2131230934;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131230935;

  public static final int choose_normal = 2131230953;

  public static final int choose_pressed = 2131230954;

  public static final int close_window_icon = 2131230960;

  /**
   * The common_ prefix covers 128 constants from 2131230964 to 2131231117, a span of 154 values,
   * so 26 values inside that span belong to no field of this class.
   */
  public static final int common_accent_button_selector = 2131230964;

  public static final int common_accent_primary_rectangle_shape = 2131230965;

  public static final int common_arrow_right = 2131230966;

  public static final int common_bg_btn_calendar_rectangle_today = 2131230967;

  public static final int common_bg_calendar_point = 2131230968;

  public static final int common_bg_calendar_point_white = 2131230969;

  public static final int common_bg_day_type_red = 2131230970;

  public static final int common_bg_function_item = 2131230971;

  public static final int common_bg_white_radius_8 = 2131230972;

  public static final int common_black_close_img = 2131230973;

  public static final int common_black_line = 2131230974;

  public static final int common_black_stroke_search_bg = 2131230975;

  public static final int common_black_text_selector = 2131230976;

  public static final int common_black_tran_circle_shape = 2131230977;

  public static final int common_blue_arrow_right = 2131230978;

  public static final int common_blue_circle_shape = 2131230979;

  public static final int common_blue_date_radio_selector = 2131230980;

  public static final int common_blue_recycler_bg_shape = 2131230981;

  public static final int common_blue_text_selector = 2131230982;

  public static final int common_blue_top_rounde_rectangle_shape = 2131230983;

  public static final int common_blue_white_rectangle_shape = 2131230984;

  public static final int common_button_bg_white_line_black_normal = 2131230985;

  public static final int common_button_bg_white_line_blue_normal = 2131230986;

  public static final int common_button_bg_white_line_blue_selected = 2131230987;

  public static final int common_button_bg_white_line_blue_selector = 2131230988;

  public static final int common_button_normal = 2131230989;

  public static final int common_button_normal_radius_90 = 2131230990;

  public static final int common_button_selected = 2131230991;

  public static final int common_button_selected_radius_90 = 2131230992;

  public static final int common_button_selector = 2131230993;

  public static final int common_button_selector_radius_90 = 2131230994;

  public static final int common_circle_radio_selector = 2131230995;

  public static final int common_circle_selector = 2131230996;

  public static final int common_clinic_plan_day_bg_has_schedule = 2131230997;

  public static final int common_custom_progress_horizontal = 2131230998;

  public static final int common_dark_blue_text_selector = 2131230999;

  public static final int common_date_radio_selector = 2131231000;

  public static final int common_default_img = 2131231001;

  public static final int common_default_ptr_flip = 2131231002;

  public static final int common_default_user_image = 2131231003;

  public static final int common_edit_clear = 2131231004;

  public static final int common_full_screen_img = 2131231006;

  public static final int common_fullscreen = 2131231007;

  public static final int common_fullscreen_black = 2131231008;

  /**
   * The value jumps from 2131231008 to 2131231027 here, leaving the 18 values between
   * common_fullscreen_black and common_gray_add_icon unused by this class; this is the widest gap
   * inside the common_ run.
   */
  public static final int common_gray_add_icon = 2131231027;

  public static final int common_gray_bg_search_bg = 2131231028;

  public static final int common_gray_circle_shape = 2131231029;

  public static final int common_gray_down_arrow = 2131231030;

  public static final int common_gray_light_to_high = 2131231031;

  public static final int common_gray_line = 2131231032;

  public static final int common_gray_rectangle_bg = 2131231033;

  public static final int common_gray_recycler_bg_shape = 2131231034;

  public static final int common_gray_text_selector = 2131231035;

  public static final int common_gray_too_light_shadown = 2131231036;

  public static final int common_gray_top_rounde_rectangle_shape = 2131231037;

  public static final int common_gray_white_rectangle_shape = 2131231038;

  public static final int common_green_circle_shape = 2131231039;

  public static final int common_green_rectangle_bg = 2131231040;

  public static final int common_ic_popup_triangle = 2131231041;

  public static final int common_ic_popup_triangle_down = 2131231042;

  public static final int common_icon_notice_black = 2131231043;

  public static final int common_light_blue_circle_shape = 2131231044;

  public static final int common_light_blue_dash_rectangle_shape = 2131231045;

  public static final int common_light_blue_oval_shape = 2131231046;

  public static final int common_light_blue_rectangle_shape = 2131231047;

  public static final int common_light_gray_circle_shape = 2131231048;

  public static final int common_light_gray_rectangle_bg = 2131231049;

  public static final int common_light_gray_shape = 2131231050;

  public static final int common_light_light_blue_circle_shape = 2131231051;

  public static final int common_loading_anim = 2131231052;

  public static final int common_loading_gif1 = 2131231053;

  public static final int common_loading_gif2 = 2131231054;

  public static final int common_pop_white_btn_select = 2131231056;

  public static final int common_primary_blue_text_selector = 2131231057;

  public static final int common_primary_button_selector = 2131231058;

  public static final int common_primary_left_rounde_rectangle_shape = 2131231059;

  public static final int common_primary_rectangle_shape = 2131231060;

  public static final int common_primary_rectangle_shape_two = 2131231061;

  public static final int common_radio_circle = 2131231062;

  public static final int common_radio_cricle_selected = 2131231063;

  public static final int common_radio_normal = 2131231064;

  public static final int common_radio_selected = 2131231065;

  public static final int common_radio_selector = 2131231066;

  public static final int common_rectangle_shape = 2131231067;

  public static final int common_red_circle_shape = 2131231068;

  public static final int common_red_dot_shape = 2131231069;

  public static final int common_right_arrow = 2131231070;

  public static final int common_right_close = 2131231071;

  public static final int common_screen_white = 2131231072;

  public static final int common_search_bg = 2131231073;

  public static final int common_search_icon = 2131231074;

  public static final int common_selector_switch_thumb = 2131231075;

  public static final int common_selector_switch_track = 2131231076;

  public static final int common_shadow_bg = 2131231077;

  public static final int common_shadow_down = 2131231078;

  public static final int common_shape_bg_progress_dialog = 2131231079;

  public static final int common_shape_popup_first_btn = 2131231080;

  public static final int common_shape_switch_gray_track = 2131231081;

  public static final int common_shape_switch_green_track = 2131231082;

  public static final int common_shape_switch_white_thumb = 2131231083;

  public static final int common_six_four_gray_text_selector = 2131231084;

  public static final int common_small_search_icon = 2131231085;

  public static final int common_test_blue_text_selector = 2131231086;

  public static final int common_test_button_selector = 2131231087;

  public static final int common_test_radio_normal = 2131231088;

  public static final int common_text_selector = 2131231089;

  public static final int common_title_close_img = 2131231090;

  public static final int common_title_right_add_icon = 2131231091;

  public static final int common_titlebar_back = 2131231092;

  public static final int common_titlebar_back_black = 2131231093;

  /**
   * common_white_bottom_rounde_rectangle_shape comes after 2131231093 with 2131231094 skipped, and
   * the common_white_ entries then run one by one up to 2131231106.
   */
  public static final int common_white_bottom_rounde_rectangle_shape = 2131231095;

  public static final int common_white_button_selector = 2131231096;

  public static final int common_white_circle_shape = 2131231097;

  public static final int common_white_circle_shape_pressed = 2131231098;

  public static final int common_white_fragment_circle_shape = 2131231099;

  public static final int common_white_item_circle_shape = 2131231100;

  public static final int common_white_left_rounde_rectangle_shape = 2131231101;

  public static final int common_white_radio_selected = 2131231102;

  public static final int common_white_radius_rectangle_shape = 2131231103;

  public static final int common_white_recycler_bg_shape = 2131231104;

  public static final int common_white_recycler_shadow_bg_shape = 2131231105;

  public static final int common_white_text_selector = 2131231106;

  public static final int common_white_top_rounde_rectangle_shape = 2131231108;

  public static final int common_yellow_rectangle_shape_two = 2131231113;

  public static final int common_zoom_big = 2131231114;

  public static final int common_zoom_big_selected = 2131231115;

  public static final int common_zoom_big_selector = 2131231116;

  public static final int common_zoom_big_white_selector = 2131231117;

  /**
   * The six design_ entries take the consecutive values 2131231131 to 2131231136, after a jump of
   * 14 from the last common_ value.
   */
  public static final int design_bottom_navigation_item_background = 2131231131;

  public static final int design_fab_background = 2131231132;

  public static final int design_ic_visibility = 2131231133;

  public static final int design_ic_visibility_off = 2131231134;

  public static final int design_password_eye = 2131231135;

  public static final int design_snackbar_background = 2131231136;

  public static final int edit_text_bg = 2131231144;

  public static final int finger_green = 2131231156;

  public static final int finger_grey = 2131231157;

  public static final int finger_icon = 2131231158;

  public static final int finger_red = 2131231159;

  public static final int float_window_button_selector = 2131231160;

  public static final int gender_female = 2131231165;

  public static final int gender_male = 2131231166;

  public static final int gray_radius = 2131231171;

  public static final int gray_recycler_item_selector = 2131231172;

  public static final int gray_search_bg = 2131231173;

  public static final int hospital_file_update_icon = 2131231183;

  public static final int huzhou_ic_logo = 2131231186;

  public static final int i_know_background = 2131231187;

  public static final int ic_back = 2131231191;

  public static final int ic_close = 2131231215;

  public static final int ic_logo = 2131231228;

  public static final int ic_mtrl_checked_circle = 2131231229;

  public static final int ic_mtrl_chip_checked_black = 2131231230;

  public static final int ic_mtrl_chip_checked_circle = 2131231231;

  public static final int ic_mtrl_chip_close_circle = 2131231232;

  public static final int ic_notification_logo = 2131231233;

  public static final int ic_open = 2131231234;

  public static final int ic_photo = 2131231235;

  public static final int icon_addr_user_img = 2131231244;

  /**
   * Each of the horizontal and vertical icon_report_ groups takes three consecutive values in the
   * order plain, _selected, _selector, because _selected sorts before _selector ('e' before 'o' at
   * the seventh letter).
   */
  public static final int icon_report_horizontal = 2131231316;

  public static final int icon_report_horizontal_selected = 2131231317;

  public static final int icon_report_horizontal_selector = 2131231318;

  public static final int icon_report_vertical = 2131231319;

  public static final int icon_report_vertical_selected = 2131231320;

  public static final int icon_report_vertical_selector = 2131231321;

  public static final int lib_update_app_info_bg = 2131231369;

  public static final int loading = 2131231372;

  public static final int login_btn_selector = 2131231376;

  public static final int loginbtn_normal = 2131231380;

  public static final int loginbtn_pressed = 2131231381;

  public static final int med_nur_icon = 2131231409;

  public static final int mid_common_arrow_right = 2131231413;

  public static final int mtrl_dialog_background = 2131231415;

  public static final int mtrl_dropdown_arrow = 2131231416;

  public static final int mtrl_ic_arrow_drop_down = 2131231417;

  public static final int mtrl_ic_arrow_drop_up = 2131231418;

  public static final int mtrl_ic_cancel = 2131231419;

  public static final int mtrl_ic_error = 2131231420;

  public static final int mtrl_popupmenu_background = 2131231421;

  public static final int mtrl_popupmenu_background_dark = 2131231422;

  public static final int mtrl_tabs_default_indicator = 2131231423;

  public static final int navigation_empty_icon = 2131231431;

  public static final int new_bottom_to_top_black_shadow = 2131231481;

  public static final int new_left_to_right_shadow = 2131231483;

  public static final int new_right_to_left_shadow = 2131231484;

  public static final int new_top_to_bottom_black_shadow = 2131231485;

  /**
   * The widest gap in the class sits here: the step from 2131231485 to 2131231732 is 247, so the
   * 246 values between them match no field of this class.
   */
  public static final int no_content_img = 2131231732;

  /**
   * Together with no_content_img, the notification_ and notify_ entries form a run with no gaps of
   * 13 values, from 2131231732 through 2131231744.
   */
  public static final int notification_action_background = 2131231733;

  public static final int notification_bg = 2131231734;

  public static final int notification_bg_low = 2131231735;

  public static final int notification_bg_low_normal = 2131231736;

  public static final int notification_bg_low_pressed = 2131231737;

  public static final int notification_bg_normal = 2131231738;

  public static final int notification_bg_normal_pressed = 2131231739;

  public static final int notification_icon_background = 2131231740;

  public static final int notification_template_icon_bg = 2131231741;

  public static final int notification_template_icon_low_bg = 2131231742;

  public static final int notification_tile_bg = 2131231743;

  public static final int notify_panel_notification_icon_bg = 2131231744;

  public static final int nurse_red_bg_color = 2131231751;

  public static final int nurse_tran_bg_color = 2131231752;

  public static final int nurse_yellow_bg_color = 2131231754;

  public static final int order_top_light_bg = 2131231760;

  public static final int patient_allergy = 2131231766;

  public static final int patient_blood_icon = 2131231767;

  public static final int patient_check_report = 2131231769;

  public static final int patient_default_men = 2131231773;

  public static final int patient_default_women = 2131231774;

  public static final int patient_disease_history = 2131231775;

  public static final int patient_doctor_advice = 2131231776;

  public static final int patient_follow_icon = 2131231777;

  public static final int patient_list_icon = 2131231780;

  public static final int patient_lists_icon = 2131231781;

  public static final int patient_lists_icon_selected = 2131231782;

  public static final int patient_operater_history = 2131231784;

  public static final int patient_test_report = 2131231791;

  public static final int patient_un_follow = 2131231792;

  /**
   * The pda_patient_page_ entries take 14 consecutive values, 2131231797 to 2131231810, and the
   * perpetual and perprtual entries continue at 2131231811 with only 2131231813 skipped.
   */
  public static final int pda_patient_page_admission_assessment_icon = 2131231797;

  public static final int pda_patient_page_basic_info = 2131231798;

  public static final int pda_patient_page_blood_list_icon = 2131231799;

  public static final int pda_patient_page_catheter_manage_icon = 2131231800;

  public static final int pda_patient_page_grading_nursing_round_icon = 2131231801;

  public static final int pda_patient_page_health_education_icon = 2131231802;

  public static final int pda_patient_page_monitor_icon = 2131231803;

  public static final int pda_patient_page_nursing_assessment_icon = 2131231804;

  public static final int pda_patient_page_nursing_record_icon = 2131231805;

  public static final int pda_patient_page_operation_transfer_icon = 2131231806;

  public static final int pda_patient_page_order_perform_icon = 2131231807;

  public static final int pda_patient_page_patrol_record_icon = 2131231808;

  public static final int pda_patient_page_tizhen_icon = 2131231809;

  public static final int pda_patient_page_transfusion_round_icon = 2131231810;

  public static final int perpetual_time_select_bg_selector = 2131231811;

  public static final int perpetual_time_selector_text_selector = 2131231812;

  public static final int perprtual_date_bottom_bg = 2131231814;

  public static final int perprtual_date_top_bg = 2131231815;

  public static final int qq_refresh_success = 2131231823;

  public static final int recycler_item_selector = 2131231828;

  public static final int scheduling_right_slide = 2131231837;

  public static final int select_tv_bg = 2131231865;

  /**
   * After select_tv_bg at 2131231865 the value jumps by 119, and the six shape_bg_patient_nursing_
   * entries then take 2131231984 to 2131231989 in a row.
   */
  public static final int shape_bg_patient_nursing_class_first = 2131231984;

  public static final int shape_bg_patient_nursing_class_intensive = 2131231985;

  public static final int shape_bg_patient_nursing_class_second = 2131231986;

  public static final int shape_bg_patient_nursing_class_special = 2131231987;

  public static final int shape_bg_patient_nursing_class_third = 2131231988;

  public static final int shape_bg_patient_nursing_other = 2131231989;

  public static final int shape_circle_green = 2131232029;

  public static final int stc_bg = 2131232051;

  public static final int test_custom_background = 2131232092;

  public static final int text_corsur_drawable = 2131232095;

  public static final int text_switch_bg = 2131232096;

  public static final int text_switch_text_bg = 2131232097;

  public static final int text_switch_text_disable_bg = 2131232098;

  public static final int tooltip_frame_dark = 2131232103;

  public static final int tooltip_frame_light = 2131232104;

  public static final int top_bg_full = 2131232105;

  public static final int twitter_pull_arrow = 2131232106;

  public static final int twitter_pull_arrow_white = 2131232107;

  public static final int uptodate_icon = 2131232121;

  public static final int white_radius = 2131232134;

  /**
   * This is the largest value in the class, 2147483647 - 2131232136 = 16251511 below
   * Integer.MAX_VALUE, so every field here, from 2131230729 up, fits in a positive int and needs
   * no long literal.
   */
  public static final int xys_ic_logo = 2131232136;

  /**
   * Without this constructor Java would supply a public no-argument one for a public class, and
   * other code could create instances that carry no state.
   */
  private R$drawable() {}
}
