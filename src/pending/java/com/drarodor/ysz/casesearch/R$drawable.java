/*
 * Holds the int ids under which drawable resources are looked up, with one public static final
 * field per drawable name, in a class that can never be instantiated. Most fields carry literal
 * values, so compiled callers copy the number into their own code and do not need this class
 * loaded. Six are blank finals that the static initializer assigns, so reading any of them first
 * loads and initializes this class. Every value begins with 0x7f08, and values rise strictly from
 * the first field to the last, so no two names share an id. The ids serve as keys for Android
 * resource lookups and mean nothing in arithmetic.
 */
package com.drarodor.ysz.casesearch;

/**
 * The class is final and has only a private constructor, so it can have neither instances nor
 * subclasses. Every access goes through a static field name such as R$drawable.ic_logo, and no
 * state is held per object.
 */
public final class R$drawable {
  /**
   * Each value is packed the way Android resource ids are: a top byte 0x7f, a next byte 0x08, and
   * a 16-bit entry index. Here 0x7f080009 has index 0x0009, which is 9. Every value is a positive
   * int, since 0x7f080009 is below Integer.MAX_VALUE, 0x7fffffff. No value is zero, so a caller
   * can still use zero to mean "no drawable" without a clash.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080009;
  public static final int abc_action_bar_item_background_material = 0x7f08000a;
  public static final int abc_btn_borderless_material = 0x7f08000b;
  public static final int abc_btn_check_material = 0x7f08000c;
  /**
   * A name and its suffixed variant are separate entries with distinct ids. Here 0x7f08000c and
   * 0x7f08000d happen to differ by one, but code must not derive one from the other, because
   * elsewhere in the class adjacent names are not one apart.
   */
  public static final int abc_btn_check_material_anim = 0x7f08000d;
  /**
   * Numeric suffixes such as _000 and _015 are only part of the field name. The ids still follow
   * the sorted order of the names, since 0x7f08000e comes before 0x7f08000f, and nothing in the
   * class reads meaning from the suffix digits.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000e;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000f;
  public static final int abc_btn_colored_material = 0x7f080010;
  public static final int abc_btn_default_mtrl_shape = 0x7f080011;
  public static final int abc_btn_radio_material = 0x7f080012;
  public static final int abc_btn_radio_material_anim = 0x7f080013;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080014;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080015;
  /**
   * Suffixes of different lengths, _00001 and _00012, sort the same way as the shorter ones above.
   * Their ids, 0x7f080016 and 0x7f080017, continue the run without a break from 0x7f080009.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080016;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080017;
  public static final int abc_cab_background_internal_bg = 0x7f080018;
  public static final int abc_cab_background_top_material = 0x7f080019;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08001a;
  public static final int abc_control_background_material = 0x7f08001b;
  public static final int abc_dialog_material_background = 0x7f08001c;
  public static final int abc_edit_text_material = 0x7f08001d;
  public static final int abc_ic_ab_back_material = 0x7f08001e;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001f;
  public static final int abc_ic_clear_material = 0x7f080020;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080021;
  public static final int abc_ic_go_search_api_material = 0x7f080022;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080023;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080024;
  public static final int abc_ic_menu_overflow_material = 0x7f080025;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080026;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080027;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080028;
  public static final int abc_ic_search_api_material = 0x7f080029;
  public static final int abc_ic_star_black_16dp = 0x7f08002a;
  public static final int abc_ic_star_black_36dp = 0x7f08002b;
  public static final int abc_ic_star_black_48dp = 0x7f08002c;
  public static final int abc_ic_star_half_black_16dp = 0x7f08002d;
  public static final int abc_ic_star_half_black_36dp = 0x7f08002e;
  public static final int abc_ic_star_half_black_48dp = 0x7f08002f;
  public static final int abc_ic_voice_search_api_material = 0x7f080030;
  public static final int abc_item_background_holo_dark = 0x7f080031;
  public static final int abc_item_background_holo_light = 0x7f080032;
  public static final int abc_list_divider_material = 0x7f080033;
  public static final int abc_list_divider_mtrl_alpha = 0x7f080034;
  public static final int abc_list_focused_holo = 0x7f080035;
  public static final int abc_list_longpressed_holo = 0x7f080036;
  public static final int abc_list_pressed_holo_dark = 0x7f080037;
  public static final int abc_list_pressed_holo_light = 0x7f080038;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080039;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f08003a;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f08003b;
  public static final int abc_list_selector_disabled_holo_light = 0x7f08003c;
  public static final int abc_list_selector_holo_dark = 0x7f08003d;
  public static final int abc_list_selector_holo_light = 0x7f08003e;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003f;
  public static final int abc_popup_background_mtrl_mult = 0x7f080040;
  public static final int abc_ratingbar_indicator_material = 0x7f080041;
  public static final int abc_ratingbar_material = 0x7f080042;
  public static final int abc_ratingbar_small_material = 0x7f080043;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080044;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080045;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080046;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080047;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080048;
  public static final int abc_seekbar_thumb_material = 0x7f080049;
  public static final int abc_seekbar_tick_mark_material = 0x7f08004a;
  public static final int abc_seekbar_track_material = 0x7f08004b;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f08004c;
  public static final int abc_spinner_textfield_background_material = 0x7f08004d;
  public static final int abc_switch_thumb_material = 0x7f08004e;
  public static final int abc_switch_track_mtrl_alpha = 0x7f08004f;
  public static final int abc_tab_indicator_material = 0x7f080050;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080051;
  public static final int abc_text_cursor_material = 0x7f080052;
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080053;
  public static final int abc_text_select_handle_left_mtrl_light = 0x7f080054;
  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080055;
  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080056;
  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080057;
  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080058;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080059;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f08005a;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08005b;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005c;
  public static final int abc_textfield_search_material = 0x7f08005d;
  public static final int abc_vector_test = 0x7f08005e;
  /**
   * Values climb in declaration order but skip numbers. abc_vector_test is 0x7f08005e and
   * add_memo_dialog_bg is 0x7f080060, a step of 2. So no id here may be computed by adding an
   * offset to another.
   */
  public static final int add_memo_dialog_bg = 0x7f080060;
  public static final int arrow_down_selector = 0x7f08006d;
  public static final int arrow_left = 0x7f08006e;
  public static final int arrow_right = 0x7f08006f;
  public static final int arrow_up_selector = 0x7f080070;
  /**
   * The step here is larger still: 0x7f080070 to 0x7f0800ac is 0x3c, or 60. The number of fields
   * between two names says nothing about the distance between their ids.
   */
  public static final int avd_hide_password = 0x7f0800ac;
  public static final int avd_show_password = 0x7f0800ad;
  public static final int bg_btn_calendar = 0x7f0800b0;
  public static final int bg_btn_calendar_activated = 0x7f0800b1;
  public static final int bg_btn_calendar_pressed = 0x7f0800b2;
  public static final int bg_btn_calendar_rectangle = 0x7f0800b3;
  public static final int bg_btn_day_rectangle = 0x7f0800b4;
  public static final int bg_calendar_stroke = 0x7f0800b5;
  public static final int bg_time_start = 0x7f0800c2;
  public static final int bg_time_startstop = 0x7f0800c3;
  public static final int bg_time_stop = 0x7f0800c4;
  public static final int black_background = 0x7f0800c6;
  public static final int black_dot_more_icon = 0x7f0800c7;
  public static final int bottom_view_line = 0x7f0800ca;
  public static final int bt_gry = 0x7f0800cb;
  public static final int bt_tran = 0x7f0800cf;
  public static final int btn_checkbox_checked_mtrl = 0x7f0800d0;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800d1;
  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800d2;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800d3;
  public static final int btn_radio_off_mtrl = 0x7f0800d4;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800d5;
  public static final int btn_radio_on_mtrl = 0x7f0800d6;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800d7;
  /**
   * Declared as a blank final, so it has no value until the static initializer below runs, and
   * Java requires that block to assign it exactly once. Code that names this field reads it at run
   * time, after the class is initialized, instead of getting a number copied into its own
   * bytecode.
   */
  public static final int case_blue_circle_shape;
  /**
   * Treated as a blank final like the field above. Because it is not a constant expression, it
   * cannot serve as a switch case label or as an annotation element value, unlike the
   * literal-valued fields around it.
   */
  public static final int case_light_blue_circle_shape;
  /**
   * The sort order holds across both kinds of field. btn_radio_on_to_off_mtrl_animation is
   * 0x7f0800d7, the static block gives case_blue_circle_shape 0x7f0800e2, and choose_normal is
   * 0x7f0800e9, so the blank finals fit into the same ascending sequence.
   */
  public static final int choose_normal = 0x7f0800e9;
  public static final int choose_pressed = 0x7f0800ea;
  public static final int clinic_appointment_num = 0x7f0800eb;
  public static final int clinic_plan_day_bg_normal = 0x7f0800ec;
  public static final int clinic_plan_day_bg_selected = 0x7f0800ed;
  public static final int clinic_total_num = 0x7f0800ee;
  public static final int close_window_icon = 0x7f0800f0;
  public static final int common_accent_button_selector = 0x7f0800f4;
  public static final int common_accent_primary_rectangle_shape = 0x7f0800f5;
  public static final int common_arrow_right = 0x7f0800f6;
  public static final int common_bg_btn_calendar_rectangle_today = 0x7f0800f7;
  public static final int common_bg_calendar_point = 0x7f0800f8;
  public static final int common_bg_calendar_point_white = 0x7f0800f9;
  public static final int common_bg_day_type_red = 0x7f0800fa;
  public static final int common_bg_function_item = 0x7f0800fb;
  public static final int common_bg_white_radius_8 = 0x7f0800fc;
  public static final int common_black_close_img = 0x7f0800fd;
  public static final int common_black_line = 0x7f0800fe;
  public static final int common_black_stroke_search_bg = 0x7f0800ff;
  public static final int common_black_text_selector = 0x7f080100;
  public static final int common_black_tran_circle_shape = 0x7f080101;
  public static final int common_blue_arrow_right = 0x7f080102;
  public static final int common_blue_circle_shape = 0x7f080103;
  public static final int common_blue_date_radio_selector = 0x7f080104;
  public static final int common_blue_recycler_bg_shape = 0x7f080105;
  public static final int common_blue_text_selector = 0x7f080106;
  public static final int common_blue_top_rounde_rectangle_shape = 0x7f080107;
  public static final int common_blue_white_rectangle_shape = 0x7f080108;
  public static final int common_button_bg_white_line_black_normal = 0x7f080109;
  public static final int common_button_bg_white_line_blue_normal = 0x7f08010a;
  public static final int common_button_bg_white_line_blue_selected = 0x7f08010b;
  /**
   * Values strictly increase from top to bottom, so every field holds a distinct id. The normal,
   * selected and selector names at 0x7f08010a, 0x7f08010b and 0x7f08010c are three separate
   * resources. Passing one where another is expected loads a different drawable rather than
   * failing.
   */
  public static final int common_button_bg_white_line_blue_selector = 0x7f08010c;
  public static final int common_button_normal = 0x7f08010d;
  public static final int common_button_normal_radius_90 = 0x7f08010e;
  public static final int common_button_selected = 0x7f08010f;
  public static final int common_button_selected_radius_90 = 0x7f080110;
  public static final int common_button_selector = 0x7f080111;
  public static final int common_button_selector_radius_90 = 0x7f080112;
  public static final int common_circle_radio_selector = 0x7f080113;
  public static final int common_circle_selector = 0x7f080114;
  public static final int common_clinic_plan_day_bg_has_schedule = 0x7f080115;
  public static final int common_custom_progress_horizontal = 0x7f080116;
  public static final int common_dark_blue_text_selector = 0x7f080117;
  public static final int common_date_radio_selector = 0x7f080118;
  public static final int common_default_img = 0x7f080119;
  public static final int common_default_ptr_flip = 0x7f08011a;
  public static final int common_default_user_image = 0x7f08011b;
  public static final int common_edit_clear = 0x7f08011c;
  /**
   * Ids jump from 0x7f08011c to 0x7f08011e here, and later from 0x7f080120 to 0x7f080133, a step
   * of 19. Only the names declared in this class can be reached through it.
   */
  public static final int common_full_screen_img = 0x7f08011e;
  public static final int common_fullscreen = 0x7f08011f;
  public static final int common_fullscreen_black = 0x7f080120;
  public static final int common_gray_add_icon = 0x7f080133;
  public static final int common_gray_bg_search_bg = 0x7f080134;
  public static final int common_gray_circle_shape = 0x7f080135;
  public static final int common_gray_down_arrow = 0x7f080136;
  public static final int common_gray_light_to_high = 0x7f080137;
  public static final int common_gray_line = 0x7f080138;
  public static final int common_gray_rectangle_bg = 0x7f080139;
  public static final int common_gray_recycler_bg_shape = 0x7f08013a;
  public static final int common_gray_text_selector = 0x7f08013b;
  public static final int common_gray_too_light_shadown = 0x7f08013c;
  public static final int common_gray_top_rounde_rectangle_shape = 0x7f08013d;
  public static final int common_gray_white_rectangle_shape = 0x7f08013e;
  public static final int common_green_circle_shape = 0x7f08013f;
  public static final int common_green_rectangle_bg = 0x7f080140;
  public static final int common_ic_popup_triangle = 0x7f080141;
  public static final int common_ic_popup_triangle_down = 0x7f080142;
  public static final int common_icon_notice_black = 0x7f080143;
  public static final int common_light_blue_circle_shape = 0x7f080144;
  public static final int common_light_blue_dash_rectangle_shape = 0x7f080145;
  public static final int common_light_blue_oval_shape = 0x7f080146;
  public static final int common_light_blue_rectangle_shape = 0x7f080147;
  public static final int common_light_gray_circle_shape = 0x7f080148;
  public static final int common_light_gray_rectangle_bg = 0x7f080149;
  public static final int common_light_gray_shape = 0x7f08014a;
  public static final int common_light_light_blue_circle_shape = 0x7f08014b;
  /**
   * The loading, gif and animation fields are plain ints like all the rest. What kind of drawable
   * sits behind an id is decided by the resource itself, not by anything stored in this class.
   */
  public static final int common_loading_anim = 0x7f08014c;
  public static final int common_loading_gif1 = 0x7f08014d;
  public static final int common_loading_gif2 = 0x7f08014e;
  public static final int common_pop_white_btn_select = 0x7f080150;
  public static final int common_primary_blue_text_selector = 0x7f080151;
  public static final int common_primary_button_selector = 0x7f080152;
  public static final int common_primary_left_rounde_rectangle_shape = 0x7f080153;
  public static final int common_primary_rectangle_shape = 0x7f080154;
  public static final int common_primary_rectangle_shape_two = 0x7f080155;
  public static final int common_radio_circle = 0x7f080156;
  public static final int common_radio_cricle_selected = 0x7f080157;
  public static final int common_radio_normal = 0x7f080158;
  public static final int common_radio_selected = 0x7f080159;
  public static final int common_radio_selector = 0x7f08015a;
  public static final int common_rectangle_shape = 0x7f08015b;
  public static final int common_red_circle_shape = 0x7f08015c;
  public static final int common_red_dot_shape = 0x7f08015d;
  public static final int common_right_arrow = 0x7f08015e;
  public static final int common_right_close = 0x7f08015f;
  public static final int common_screen_white = 0x7f080160;
  public static final int common_search_bg = 0x7f080161;
  public static final int common_search_icon = 0x7f080162;
  public static final int common_selector_switch_thumb = 0x7f080163;
  public static final int common_selector_switch_track = 0x7f080164;
  public static final int common_shadow_bg = 0x7f080165;
  public static final int common_shadow_down = 0x7f080166;
  public static final int common_shape_bg_progress_dialog = 0x7f080167;
  public static final int common_shape_popup_first_btn = 0x7f080168;
  public static final int common_shape_switch_gray_track = 0x7f080169;
  public static final int common_shape_switch_green_track = 0x7f08016a;
  public static final int common_shape_switch_white_thumb = 0x7f08016b;
  public static final int common_six_four_gray_text_selector = 0x7f08016c;
  public static final int common_small_search_icon = 0x7f08016d;
  public static final int common_test_blue_text_selector = 0x7f08016e;
  public static final int common_test_button_selector = 0x7f08016f;
  public static final int common_test_radio_normal = 0x7f080170;
  public static final int common_text_selector = 0x7f080171;
  public static final int common_title_close_img = 0x7f080172;
  public static final int common_title_right_add_icon = 0x7f080173;
  public static final int common_titlebar_back = 0x7f080174;
  public static final int common_titlebar_back_black = 0x7f080175;
  /**
   * The step from 0x7f080182 above to 0x7f080184 shows a gap inside a run of similarly named
   * fields. Neighbouring names therefore do not imply neighbouring ids even within one prefix.
   */
  public static final int common_white_bottom_rounde_rectangle_shape = 0x7f080177;
  public static final int common_white_button_selector = 0x7f080178;
  public static final int common_white_circle_shape = 0x7f080179;
  public static final int common_white_circle_shape_pressed = 0x7f08017a;
  public static final int common_white_fragment_circle_shape = 0x7f08017b;
  public static final int common_white_item_circle_shape = 0x7f08017c;
  public static final int common_white_left_rounde_rectangle_shape = 0x7f08017d;
  public static final int common_white_radio_selected = 0x7f08017e;
  public static final int common_white_radius_rectangle_shape = 0x7f08017f;
  public static final int common_white_recycler_bg_shape = 0x7f080180;
  public static final int common_white_recycler_shadow_bg_shape = 0x7f080181;
  public static final int common_white_text_selector = 0x7f080182;
  public static final int common_white_top_rounde_rectangle_shape = 0x7f080184;
  public static final int common_yellow_rectangle_shape_two = 0x7f080189;
  public static final int common_zoom_big = 0x7f08018a;
  public static final int common_zoom_big_selected = 0x7f08018b;
  public static final int common_zoom_big_selector = 0x7f08018c;
  public static final int common_zoom_big_white_selector = 0x7f08018d;
  /**
   * Each id is a bare int with no type beyond the shared 0x08 byte. The compiler cannot stop one
   * from being passed where a different kind of resource id is expected, so the field name at the
   * call site is the only check.
   */
  public static final int control_voice_image_selector = 0x7f080192;
  public static final int crop_image_edit_bg = 0x7f080196;
  public static final int dark_gray_circle_bg = 0x7f080198;
  public static final int design_bottom_navigation_item_background = 0x7f08019b;
  public static final int design_fab_background = 0x7f08019c;
  public static final int design_ic_visibility = 0x7f08019d;
  public static final int design_ic_visibility_off = 0x7f08019e;
  public static final int design_password_eye = 0x7f08019f;
  public static final int design_snackbar_background = 0x7f0801a0;
  public static final int doctor_advice_perform_bg = 0x7f0801a1;
  public static final int doctor_advice_review_bg = 0x7f0801a2;
  public static final int doctor_advice_stop_bg = 0x7f0801a3;
  public static final int down_arrow_big_icon = 0x7f0801a4;
  public static final int down_arrow_big_selected_icon = 0x7f0801a5;
  public static final int edit_text_bg = 0x7f0801a8;
  public static final int exam_done_status_bg = 0x7f0801ac;
  public static final int finger_green = 0x7f0801b4;
  public static final int finger_grey = 0x7f0801b5;
  public static final int finger_icon = 0x7f0801b6;
  public static final int finger_red = 0x7f0801b7;
  public static final int float_window_button_selector = 0x7f0801b8;
  /**
   * This is the second pair of blank finals. The static block assigns them 0x7f0801bd and
   * 0x7f0801be, which fall between float_window_button_selector at 0x7f0801b8 and gray_circle_bg
   * at 0x7f0801c2, so the ascending order is kept. Reading either field forces this class to
   * initialize, while reading a literal-valued field does not.
   */
  public static final int gender_female;
  public static final int gender_male;
  public static final int gray_circle_bg = 0x7f0801c2;
  public static final int gray_radius = 0x7f0801c3;
  public static final int gray_recycler_item_selector = 0x7f0801c4;
  public static final int gray_search_bg = 0x7f0801c5;
  public static final int hospital_file_update_icon = 0x7f0801cf;
  public static final int hospital_report_bottom_page_bg = 0x7f0801d0;
  public static final int huzhou_ic_logo = 0x7f0801d2;
  public static final int i_know_background = 0x7f0801d3;
  public static final int ic_back = 0x7f0801d7;
  public static final int ic_close = 0x7f0801ef;
  public static final int ic_logo = 0x7f0801fc;
  public static final int ic_mtrl_checked_circle = 0x7f0801fd;
  public static final int ic_mtrl_chip_checked_black = 0x7f0801fe;
  public static final int ic_mtrl_chip_checked_circle = 0x7f0801ff;
  public static final int ic_mtrl_chip_close_circle = 0x7f080200;
  public static final int ic_notification_logo = 0x7f080201;
  public static final int ic_open = 0x7f080202;
  public static final int ic_photo = 0x7f080203;
  public static final int icon_addr_user_img = 0x7f08020c;
  /**
   * Six consecutive ids, 0x7f080254 through 0x7f080259, cover the horizontal and vertical trios.
   * The difference of 5 between the first and last is a fact of this listing only, not something
   * code should compute with.
   */
  public static final int icon_report_horizontal = 0x7f080254;
  public static final int icon_report_horizontal_selected = 0x7f080255;
  public static final int icon_report_horizontal_selector = 0x7f080256;
  public static final int icon_report_vertical = 0x7f080257;
  public static final int icon_report_vertical_selected = 0x7f080258;
  public static final int icon_report_vertical_selector = 0x7f080259;
  public static final int loading = 0x7f08028c;
  public static final int login_btn_selector = 0x7f080290;
  public static final int loginbtn_normal = 0x7f080294;
  public static final int loginbtn_pressed = 0x7f080295;
  public static final int longtime_doctor_advice_bg = 0x7f080296;
  public static final int magic_marker_bg = 0x7f080297;
  public static final int magic_radio_button_left_bg = 0x7f080298;
  public static final int magic_radio_button_left_selected_bg = 0x7f080299;
  public static final int magic_radio_button_left_selector = 0x7f08029a;
  public static final int magic_radio_button_right_bg = 0x7f08029b;
  public static final int magic_radio_button_right_selected_bg = 0x7f08029c;
  public static final int magic_radio_button_right_selector = 0x7f08029d;
  public static final int magic_radiobutton_text_selector = 0x7f08029e;
  public static final int marker2 = 0x7f08029f;
  public static final int med_nur_icon = 0x7f0802b1;
  public static final int memo_handover_tag_bg = 0x7f0802b3;
  public static final int mid_common_arrow_right = 0x7f0802b5;
  public static final int mr_bottom_page_bg = 0x7f0802b6;
  public static final int mtrl_dialog_background = 0x7f0802b7;
  public static final int mtrl_dropdown_arrow = 0x7f0802b8;
  public static final int mtrl_ic_arrow_drop_down = 0x7f0802b9;
  public static final int mtrl_ic_arrow_drop_up = 0x7f0802ba;
  public static final int mtrl_ic_cancel = 0x7f0802bb;
  public static final int mtrl_ic_error = 0x7f0802bc;
  public static final int mtrl_popupmenu_background = 0x7f0802bd;
  public static final int mtrl_popupmenu_background_dark = 0x7f0802be;
  public static final int mtrl_tabs_default_indicator = 0x7f0802bf;
  public static final int navigation_empty_icon = 0x7f0802c7;
  public static final int new_bottom_to_top_black_shadow = 0x7f0802f9;
  public static final int new_left_to_right_shadow = 0x7f0802fb;
  public static final int new_right_to_left_shadow = 0x7f0802fc;
  public static final int new_top_to_bottom_black_shadow = 0x7f0802fd;
  /**
   * no_content_img follows new_top_to_bottom_black_shadow, jumping from 0x7f0802fd to 0x7f0803f4,
   * a step of 0xf7, or 247. This is the widest gap between neighbouring fields in the class, yet
   * the two names sit next to each other in sorted order.
   */
  public static final int no_content_img = 0x7f0803f4;
  public static final int notification_action_background = 0x7f0803f5;
  public static final int notification_bg = 0x7f0803f6;
  public static final int notification_bg_low = 0x7f0803f7;
  public static final int notification_bg_low_normal = 0x7f0803f8;
  public static final int notification_bg_low_pressed = 0x7f0803f9;
  public static final int notification_bg_normal = 0x7f0803fa;
  public static final int notification_bg_normal_pressed = 0x7f0803fb;
  public static final int notification_icon_background = 0x7f0803fc;
  public static final int notification_template_icon_bg = 0x7f0803fd;
  public static final int notification_template_icon_low_bg = 0x7f0803fe;
  public static final int notification_tile_bg = 0x7f0803ff;
  public static final int notify_panel_notification_icon_bg = 0x7f080400;
  public static final int nurse_red_bg_color = 0x7f080407;
  public static final int nurse_tran_bg_color = 0x7f080408;
  public static final int nurse_yellow_bg_color = 0x7f08040a;
  public static final int order_top_light_bg = 0x7f080410;
  public static final int patient_abnormal_icon = 0x7f080413;
  public static final int patient_abnormal_icon_selected = 0x7f080414;
  public static final int patient_abnormal_selector = 0x7f080415;
  public static final int patient_allergy = 0x7f080416;
  public static final int patient_blood_icon = 0x7f080417;
  public static final int patient_blue_btn = 0x7f080418;
  public static final int patient_check_report = 0x7f080419;
  public static final int patient_cloud_report_selector = 0x7f08041a;
  public static final int patient_critical_icon = 0x7f08041b;
  public static final int patient_dash_line = 0x7f08041c;
  /**
   * This is the third blank-final pair. patient_dash_line is 0x7f08041c, the static block assigns
   * 0x7f08041d and 0x7f08041e, and patient_disease_history is 0x7f08041f. So these four names have
   * four consecutive ids even though two of them are set further down the class.
   */
  public static final int patient_default_men;
  public static final int patient_default_women;
  public static final int patient_disease_history = 0x7f08041f;
  public static final int patient_doctor_advice = 0x7f080420;
  public static final int patient_follow_icon = 0x7f080421;
  public static final int patient_level_critically_bg = 0x7f080422;
  public static final int patient_level_serious_bg = 0x7f080423;
  public static final int patient_list_icon = 0x7f080424;
  public static final int patient_lists_icon = 0x7f080425;
  public static final int patient_lists_icon_selected = 0x7f080426;
  public static final int patient_operater_history = 0x7f080428;
  public static final int patient_popup_first_btn = 0x7f080429;
  public static final int patient_report_cloud_gray_img = 0x7f08042a;
  public static final int patient_report_cloud_img = 0x7f08042b;
  public static final int patient_serious_icon = 0x7f08042c;
  public static final int patient_shape_corner_up = 0x7f08042d;
  public static final int patient_summery_bg = 0x7f08042e;
  public static final int patient_test_report = 0x7f08042f;
  public static final int patient_un_follow = 0x7f080430;
  public static final int patient_zoom_big_selector = 0x7f080431;
  public static final int patient_zoom_small = 0x7f080432;
  public static final int patient_zoom_small_selected = 0x7f080433;
  public static final int patient_zoom_small_selector = 0x7f080434;
  /**
   * The fourteen pda_patient_page_ fields take consecutive ids 0x7f080435 through 0x7f080442.
   * Since 0x442 - 0x435 = 13, one less than the count of fields, no value is skipped inside this
   * run.
   */
  public static final int pda_patient_page_admission_assessment_icon = 0x7f080435;
  public static final int pda_patient_page_basic_info = 0x7f080436;
  public static final int pda_patient_page_blood_list_icon = 0x7f080437;
  public static final int pda_patient_page_catheter_manage_icon = 0x7f080438;
  public static final int pda_patient_page_grading_nursing_round_icon = 0x7f080439;
  public static final int pda_patient_page_health_education_icon = 0x7f08043a;
  public static final int pda_patient_page_monitor_icon = 0x7f08043b;
  public static final int pda_patient_page_nursing_assessment_icon = 0x7f08043c;
  public static final int pda_patient_page_nursing_record_icon = 0x7f08043d;
  public static final int pda_patient_page_operation_transfer_icon = 0x7f08043e;
  public static final int pda_patient_page_order_perform_icon = 0x7f08043f;
  public static final int pda_patient_page_patrol_record_icon = 0x7f080440;
  public static final int pda_patient_page_tizhen_icon = 0x7f080441;
  public static final int pda_patient_page_transfusion_round_icon = 0x7f080442;
  /**
   * Names beginning perpetual_ and perprtual_ are distinct fields with ids 0x7f080443 to
   * 0x7f080447. Each must be referenced by its exact spelling, because a lookup by the other
   * spelling names a different field or none.
   */
  public static final int perpetual_time_select_bg_selector = 0x7f080443;
  public static final int perpetual_time_selector_text_selector = 0x7f080444;
  public static final int perpetual_trend_calendar = 0x7f080445;
  public static final int perprtual_date_bottom_bg = 0x7f080446;
  public static final int perprtual_date_top_bg = 0x7f080447;
  public static final int prescription_doctor_advice_bg = 0x7f08044e;
  public static final int qq_refresh_success = 0x7f08044f;
  public static final int record_input_button_selector = 0x7f080451;
  public static final int record_start_icon = 0x7f080452;
  public static final int record_stop_icon = 0x7f080453;
  public static final int recycler_item_selector = 0x7f080454;
  public static final int report_status_bg = 0x7f080457;
  public static final int report_ubnormal_bg = 0x7f080458;
  public static final int report_urgency_bg = 0x7f080459;
  public static final int result_text_selector = 0x7f08045a;
  public static final int scheduling_right_slide = 0x7f08045d;
  public static final int section_confirm_bg_selector = 0x7f080476;
  public static final int section_reset_text_selector = 0x7f080477;
  public static final int section_tag_text_selector = 0x7f080478;
  public static final int select_tv_bg = 0x7f080479;
  /**
   * The shape_bg_patient_nursing_ run is consecutive from 0x7f0804f0 to 0x7f0804f5. The field
   * before it, select_tv_bg, is 0x7f080479, a step of 119, so a run being unbroken inside says
   * nothing about its edges.
   */
  public static final int shape_bg_patient_nursing_class_first = 0x7f0804f0;
  public static final int shape_bg_patient_nursing_class_intensive = 0x7f0804f1;
  public static final int shape_bg_patient_nursing_class_second = 0x7f0804f2;
  public static final int shape_bg_patient_nursing_class_special = 0x7f0804f3;
  public static final int shape_bg_patient_nursing_class_third = 0x7f0804f4;
  public static final int shape_bg_patient_nursing_other = 0x7f0804f5;
  public static final int shape_circle_green = 0x7f08051d;
  public static final int shape_corner_up = 0x7f080522;
  public static final int showkeyboard_icon = 0x7f080532;
  public static final int stc_bg = 0x7f080533;
  public static final int stop_advice_dot = 0x7f080534;
  public static final int temporary_doctor_advice_bg = 0x7f08055b;
  public static final int test_custom_background = 0x7f08055c;
  public static final int test_trend_calendar = 0x7f08055d;
  public static final int test_trend_date_selector = 0x7f08055e;
  public static final int text_corsur_drawable = 0x7f08055f;
  public static final int text_switch_bg = 0x7f080560;
  public static final int text_switch_text_bg = 0x7f080561;
  public static final int text_switch_text_disable_bg = 0x7f080562;
  /**
   * Light and dark variants such as 0x7f080567 and 0x7f080568 are separate ids. Choosing between
   * them is the caller's job, and nothing in this class links one to the other.
   */
  public static final int tooltip_frame_dark = 0x7f080567;
  public static final int tooltip_frame_light = 0x7f080568;
  public static final int top_bg_full = 0x7f080569;
  public static final int twitter_pull_arrow = 0x7f08056a;
  public static final int twitter_pull_arrow_white = 0x7f08056b;
  public static final int up_arrow_big_icon = 0x7f08056f;
  public static final int up_arrow_big_selected_icon = 0x7f080570;
  public static final int uptodate_icon = 0x7f080579;
  public static final int voice_input_icon = 0x7f080580;
  public static final int ward_memo_bg = 0x7f080583;
  public static final int white_radius = 0x7f080586;
  public static final int xys_ic_logo = 0x7f080588;
  public static final int yuanqian_yellow_bg = 0x7f080589;
  /**
   * Fields sharing the ywx_ prefix run from 0x7f08058a to 0x7f08059a and are still independent
   * ids. The prefix only groups them in sort order.
   */
  public static final int ywx_bg_dialog_contain = 0x7f08058a;
  public static final int ywx_cert_down_cell = 0x7f08058b;
  public static final int ywx_cert_down_sure_button = 0x7f08058c;
  public static final int ywx_cert_down_verify_code_get = 0x7f08058d;
  public static final int ywx_check_box = 0x7f08058e;
  public static final int ywx_check_box_checked = 0x7f08058f;
  public static final int ywx_check_box_normal = 0x7f080590;
  public static final int ywx_face_dialog_button = 0x7f080591;
  public static final int ywx_finger_dialog_cancel = 0x7f080592;
  public static final int ywx_layout_corner_white = 0x7f080593;
  public static final int ywx_pin_key_border = 0x7f080594;
  public static final int ywx_pin_key_border_contain = 0x7f080595;
  public static final int ywx_pin_key_border_key = 0x7f080596;
  public static final int ywx_pin_key_border_value = 0x7f080597;
  public static final int ywx_pin_key_pin = 0x7f080598;
  public static final int ywx_stamp_header = 0x7f080599;
  /**
   * This is the last and largest id in the class, 0x7f08059a. Its low 16 bits give index 0x059a,
   * or 1434, well under the 16-bit limit 0xffff, so the entry index stays clear of the 0x08 byte
   * above it.
   */
  public static final int ywx_stamp_pen_icon = 0x7f08059a;

  // Assigned at class init so these ids are not inlined into callers as compile-time constants
  static {
    // Each line here sets one blank final exactly once. The order of the six lines does not
    // matter, since none reads another. All six are set during class initialization, which runs
    // before any outside code can read the fields.
    case_blue_circle_shape = 0x7f0800e2;
    case_light_blue_circle_shape = 0x7f0800e3;
    // These two values, 0x7f0801bd and 0x7f0801be, differ by one only because their names sort
    // next to each other. Code selecting between them should branch on a condition rather than add
    // 1 to one of them.
    gender_female = 0x7f0801bd;
    gender_male = 0x7f0801be;
    // These two values lie between the literal values of patient_dash_line and
    // patient_disease_history. If either were changed without keeping that order, the class would
    // lose the strictly ascending sequence that every other pair of neighbours keeps.
    patient_default_men = 0x7f08041d;
    patient_default_women = 0x7f08041e;
  }

  /**
   * The constructor is private and empty, so no code outside this class can create an instance.
   * None is needed, because every member is static.
   */
  private R$drawable() {}
}
