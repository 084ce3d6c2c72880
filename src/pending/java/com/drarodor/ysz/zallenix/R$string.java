/*
 * Holds the int identifiers an Android app uses to look up its string resources, with one public
 * static final field per string. Nothing runs here: callers pass a field to a resource lookup such
 * as Context.getString, and this class only supplies the number. Every value shares the high bytes
 * 0x7f11. The values rise in step with the field names in the order listed, though with gaps.
 */
package com.drarodor.ysz.zallenix;

/**
 * Each field is a compile-time constant, so Java copies its value into every class that reads it.
 * Changing a number here has no effect on those classes until they are recompiled too.
 */
public final class R$string {
  /**
   * The first entry carries the lowest value, 0x7f110000, and the abc_ entries that follow count
   * up by one each.
   */
  public static final int abc_action_bar_home_description = 0x7f110000;

  public static final int abc_action_bar_up_description = 0x7f110001;

  public static final int abc_action_menu_overflow_description = 0x7f110002;

  public static final int abc_action_mode_done = 0x7f110003;

  public static final int abc_activity_chooser_view_see_all = 0x7f110004;

  public static final int abc_activitychooserview_choose_application = 0x7f110005;

  public static final int abc_capital_off = 0x7f110006;

  public static final int abc_capital_on = 0x7f110007;

  public static final int abc_menu_alt_shortcut_label = 0x7f110008;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f110009;

  public static final int abc_menu_delete_shortcut_label = 0x7f11000a;

  public static final int abc_menu_enter_shortcut_label = 0x7f11000b;

  public static final int abc_menu_function_shortcut_label = 0x7f11000c;

  public static final int abc_menu_meta_shortcut_label = 0x7f11000d;

  public static final int abc_menu_shift_shortcut_label = 0x7f11000e;

  public static final int abc_menu_space_shortcut_label = 0x7f11000f;

  public static final int abc_menu_sym_shortcut_label = 0x7f110010;

  public static final int abc_prepend_shortcut_label = 0x7f110011;

  public static final int abc_search_hint = 0x7f110012;

  public static final int abc_searchview_description_clear = 0x7f110013;

  public static final int abc_searchview_description_query = 0x7f110014;

  public static final int abc_searchview_description_search = 0x7f110015;

  public static final int abc_searchview_description_submit = 0x7f110016;

  public static final int abc_searchview_description_voice = 0x7f110017;

  public static final int abc_shareactionprovider_share_with = 0x7f110018;

  public static final int abc_shareactionprovider_share_with_application = 0x7f110019;

  /**
   * This entry ends the unbroken run at 0x7f11001a, and the next value is 0x7f110044. Code must
   * therefore not step from one identifier to the next by adding one across the whole list.
   */
  public static final int abc_toolbar_collapse_description = 0x7f11001a;

  public static final int app_name = 0x7f110044;

  public static final int appbar_scrolling_view_behavior = 0x7f110045;

  public static final int bottom_sheet_behavior = 0x7f110075;

  /**
   * Between the previous value 0x7f110075 and this one lie 111 numbers that no field uses.
   */
  public static final int button_ok = 0x7f1100e5;

  /**
   * The three character_counter_ values are consecutive, 0x7f1100ea to 0x7f1100ec.
   */
  public static final int character_counter_content_description = 0x7f1100ea;

  public static final int character_counter_overflowed_content_description = 0x7f1100eb;

  public static final int character_counter_pattern = 0x7f1100ec;

  public static final int chip_text = 0x7f1100ee;

  public static final int clear_text_end_icon_content_description = 0x7f1100f9;

  public static final int close = 0x7f1100fd;

  public static final int close_flash = 0x7f1100fe;

  public static final int common_behavior = 0x7f110116;

  public static final int common_exceptionError = 0x7f110143;

  public static final int common_forgot_password = 0x7f11014c;

  public static final int common_not_updated_yet = 0x7f110180;

  /**
   * These four are consecutive, 0x7f11018e to 0x7f110191, so class0 plus 2 gives class2 here. That
   * arithmetic holds only inside this run; naming each field directly stays correct if the values
   * move.
   */
  public static final int common_nursing_class0 = 0x7f11018e;

  public static final int common_nursing_class1 = 0x7f11018f;

  public static final int common_nursing_class2 = 0x7f110190;

  public static final int common_nursing_class3 = 0x7f110191;

  public static final int common_time_error = 0x7f1101df;

  public static final int common_updated_at = 0x7f1101ee;

  public static final int common_updated_just_now = 0x7f1101ef;

  /**
   * The five xlistview entries run from 0x7f1101fd to 0x7f110201 without a gap.
   */
  public static final int common_xlistview_footer_hint_normal = 0x7f1101fd;

  public static final int common_xlistview_footer_hint_ready = 0x7f1101fe;

  public static final int common_xlistview_header_hint_loading = 0x7f1101ff;

  public static final int common_xlistview_header_hint_normal = 0x7f110200;

  public static final int common_xlistview_header_last_time = 0x7f110201;

  public static final int default_filedownloader_notification_content = 0x7f11020f;

  public static final int default_filedownloader_notification_title = 0x7f110210;

  public static final int error_icon_content_description = 0x7f110232;

  public static final int exposed_dropdown_menu_content_description = 0x7f110245;

  public static final int fab_transformation_scrim_behavior = 0x7f110246;

  public static final int fab_transformation_sheet_behavior = 0x7f110247;

  public static final int gallery = 0x7f1102cd;

  /**
   * Three consecutive values, 0x7f1102d2 to 0x7f1102d4.
   */
  public static final int gravity_center = 0x7f1102d2;

  public static final int gravity_left = 0x7f1102d3;

  public static final int gravity_right = 0x7f1102d4;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f1102d6;

  public static final int icon_content_description = 0x7f110323;

  public static final int loading_default_messsage = 0x7f110357;

  /**
   * The widest gap in the list comes just before this entry: between 0x7f110357 and 0x7f1104d9
   * there are 385 numbers with no field.
   */
  public static final int msg_camera_framework_bug = 0x7f1104d9;

  public static final int mtrl_badge_numberless_content_description = 0x7f1104df;

  public static final int mtrl_chip_close_icon_content_description = 0x7f1104e0;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1104e2;

  /**
   * The mtrl_picker_ entries form the longest unbroken run, 31 fields from 0x7f1104e3 to
   * 0x7f110501.
   */
  public static final int mtrl_picker_a11y_next_month = 0x7f1104e3;

  public static final int mtrl_picker_a11y_prev_month = 0x7f1104e4;

  public static final int mtrl_picker_announce_current_selection = 0x7f1104e5;

  public static final int mtrl_picker_cancel = 0x7f1104e6;

  public static final int mtrl_picker_confirm = 0x7f1104e7;

  public static final int mtrl_picker_date_header_selected = 0x7f1104e8;

  public static final int mtrl_picker_date_header_title = 0x7f1104e9;

  public static final int mtrl_picker_date_header_unselected = 0x7f1104ea;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f1104eb;

  public static final int mtrl_picker_invalid_format = 0x7f1104ec;

  public static final int mtrl_picker_invalid_format_example = 0x7f1104ed;

  public static final int mtrl_picker_invalid_format_use = 0x7f1104ee;

  public static final int mtrl_picker_invalid_range = 0x7f1104ef;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f1104f0;

  public static final int mtrl_picker_out_of_range = 0x7f1104f1;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f1104f2;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f1104f3;

  public static final int mtrl_picker_range_header_selected = 0x7f1104f4;

  public static final int mtrl_picker_range_header_title = 0x7f1104f5;

  public static final int mtrl_picker_range_header_unselected = 0x7f1104f6;

  public static final int mtrl_picker_save = 0x7f1104f7;

  public static final int mtrl_picker_text_input_date_hint = 0x7f1104f8;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1104f9;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1104fa;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f1104fb;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f1104fc;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f1104fd;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1104fe;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f1104ff;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f110500;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f110501;

  /**
   * After the picker run ends at 0x7f110501, this value skips to 0x7f110506, leaving four unused
   * numbers between neighbours.
   */
  public static final int net_notice = 0x7f110506;

  public static final int open_flash = 0x7f110554;

  public static final int password_toggle_content_description = 0x7f11055a;

  /**
   * These four path_ entries run without a gap from 0x7f11055b to 0x7f11055e, directly after
   * password_toggle_content_description at 0x7f11055a.
   */
  public static final int path_password_eye = 0x7f11055b;

  public static final int path_password_eye_mask_strike_through = 0x7f11055c;

  public static final int path_password_eye_mask_visible = 0x7f11055d;

  public static final int path_password_strike_through = 0x7f11055e;

  /**
   * Five recycler_swipe_ values, 0x7f1105b3 through 0x7f1105b7, are consecutive.
   */
  public static final int recycler_swipe_click_load_more = 0x7f1105b3;

  public static final int recycler_swipe_data_empty = 0x7f1105b4;

  public static final int recycler_swipe_load_error = 0x7f1105b5;

  public static final int recycler_swipe_load_more_message = 0x7f1105b6;

  public static final int recycler_swipe_more_not = 0x7f1105b7;

  public static final int scan_code = 0x7f1105c6;

  public static final int scan_failed_tip = 0x7f1105c7;

  public static final int search_menu_title = 0x7f1105d4;

  /**
   * This is the highest value listed, so every string identifier here falls between 0x7f110000 and
   * 0x7f1105eb.
   */
  public static final int status_bar_notification_info_overflow = 0x7f1105eb;

  /**
   * The private constructor stops instantiation, since the class only holds its static constants.
   * Being final, it cannot be extended either.
   */
  private R$string() {}
}
