/*
 * Maps each string resource name to the int ID that the Android resource system uses to find its
 * text. Other code reads these constants wherever a string resource ID is expected. Every value
 * has the same high half, 0x7f11, so under the platform's package-type-entry ID layout they all
 * sit in one package and one resource type, and they differ only in the low 16-bit entry index.
 * The class holds no state and runs no code; callers only read its fields. Each field is a static
 * final int set by a constant expression, so Java copies its value into every caller, and a
 * changed ID takes effect there only after those callers are recompiled.
 */
package com.drarodor.allpush;

/**
 * In this class, ascending ID order matches the alphabetical order of the field names. The entry
 * indices are not contiguous, so an ID must always be read from its named field and never worked
 * out by adding an offset to a neighbour's value.
 */
public final class R$string {
  /**
   * The abc_ fields fill an unbroken run from entry 0x0000 to 0x001a, which is 27 IDs for the 27
   * fields ending at abc_toolbar_collapse_description.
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
  public static final int abc_toolbar_collapse_description = 0x7f11001a;
  /**
   * Worked example: 0x7f110044 splits into the shared high half 0x7f11 and the low half 0x0044,
   * which is entry 68. The previous field ended at 0x001a, entry 26, so the index jumps by 42
   * here, and position in this list does not predict a value.
   */
  public static final int app_name = 0x7f110044;
  public static final int appbar_scrolling_view_behavior = 0x7f110045;
  public static final int bottom_sheet_behavior = 0x7f110075;
  public static final int button_ok = 0x7f1100e5;
  /**
   * The three character_counter_ fields take consecutive indices 0x00ea to 0x00ec. The step up
   * from button_ok at 0x00e5 to the first of them skips four values.
   */
  public static final int character_counter_content_description = 0x7f1100ea;
  public static final int character_counter_overflowed_content_description = 0x7f1100eb;
  public static final int character_counter_pattern = 0x7f1100ec;
  public static final int chip_text = 0x7f1100ee;
  public static final int clear_text_end_icon_content_description = 0x7f1100f9;
  public static final int close = 0x7f1100fd;
  public static final int close_flash = 0x7f1100fe;
  /**
   * The low half keeps rising with the names but in uneven steps: 0x0116 for common_behavior is
   * followed by 0x0143 for common_exceptionError. The gap between two neighbours carries no
   * meaning that code should rely on.
   */
  public static final int common_behavior = 0x7f110116;
  public static final int common_exceptionError = 0x7f110143;
  public static final int common_forgot_password = 0x7f11014c;
  public static final int common_not_updated_yet = 0x7f110180;
  /**
   * The four common_nursing_class fields hold consecutive indices 0x018e to 0x0191, so the ID
   * steps by one per field only within this run. Code that selects one of them by a number from 0
   * to 3 should still map that number onto the named fields rather than add it to the first ID.
   */
  public static final int common_nursing_class0 = 0x7f11018e;
  public static final int common_nursing_class1 = 0x7f11018f;
  public static final int common_nursing_class2 = 0x7f110190;
  public static final int common_nursing_class3 = 0x7f110191;
  public static final int common_time_error = 0x7f1101df;
  public static final int common_updated_at = 0x7f1101ee;
  public static final int common_updated_just_now = 0x7f1101ef;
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
  public static final int gravity_center = 0x7f1102d2;
  public static final int gravity_left = 0x7f1102d3;
  public static final int gravity_right = 0x7f1102d4;
  public static final int hide_bottom_view_on_scroll_behavior = 0x7f1102d6;
  /**
   * The hms_ fields form one unbroken run from 0x02d7 to 0x02f4, which is 30 IDs for the 30 fields
   * down to hms_update_title.
   */
  public static final int hms_abort = 0x7f1102d7;
  public static final int hms_abort_message = 0x7f1102d8;
  public static final int hms_base_google = 0x7f1102d9;
  public static final int hms_base_vmall = 0x7f1102da;
  public static final int hms_bindfaildlg_message = 0x7f1102db;
  public static final int hms_bindfaildlg_title = 0x7f1102dc;
  public static final int hms_cancel = 0x7f1102dd;
  public static final int hms_check_failure = 0x7f1102de;
  public static final int hms_check_no_update = 0x7f1102df;
  public static final int hms_checking = 0x7f1102e0;
  public static final int hms_confirm = 0x7f1102e1;
  public static final int hms_download_failure = 0x7f1102e2;
  public static final int hms_download_no_space = 0x7f1102e3;
  public static final int hms_download_retry = 0x7f1102e4;
  public static final int hms_downloading = 0x7f1102e5;
  public static final int hms_downloading_loading = 0x7f1102e6;
  public static final int hms_downloading_new = 0x7f1102e7;
  public static final int hms_gamebox_name = 0x7f1102e8;
  public static final int hms_install = 0x7f1102e9;
  public static final int hms_install_message = 0x7f1102ea;
  public static final int hms_push_channel = 0x7f1102eb;
  public static final int hms_push_google = 0x7f1102ec;
  public static final int hms_push_vmall = 0x7f1102ed;
  public static final int hms_retry = 0x7f1102ee;
  public static final int hms_update = 0x7f1102ef;
  public static final int hms_update_continue = 0x7f1102f0;
  public static final int hms_update_message = 0x7f1102f1;
  public static final int hms_update_message_new = 0x7f1102f2;
  public static final int hms_update_nettype = 0x7f1102f3;
  public static final int hms_update_title = 0x7f1102f4;
  public static final int icon_content_description = 0x7f110323;
  public static final int loading_default_messsage = 0x7f110357;
  public static final int msg_camera_framework_bug = 0x7f1104d9;
  /**
   * Within the mtrl_ fields, the index skips 0x04e1 between
   * mtrl_chip_close_icon_content_description and mtrl_exceed_max_badge_number_suffix. It then runs
   * without a gap from 0x04e3 through 0x0501 across all 31 mtrl_picker_ fields.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f1104df;
  public static final int mtrl_chip_close_icon_content_description = 0x7f1104e0;
  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1104e2;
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
   * net_notice at 0x0506 follows the last picker value, 0x0501, which is a jump of five. This
   * again shows that positions in this list do not correspond to fixed offsets.
   */
  public static final int net_notice = 0x7f110506;
  public static final int open_flash = 0x7f110554;
  public static final int password_toggle_content_description = 0x7f11055a;
  public static final int path_password_eye = 0x7f11055b;
  public static final int path_password_eye_mask_strike_through = 0x7f11055c;
  public static final int path_password_eye_mask_visible = 0x7f11055d;
  public static final int path_password_strike_through = 0x7f11055e;
  public static final int push_cat_body = 0x7f1105a0;
  public static final int push_cat_head = 0x7f1105a1;
  /**
   * The five recycler_swipe_ fields hold consecutive indices 0x05b3 to 0x05b7.
   */
  public static final int recycler_swipe_click_load_more = 0x7f1105b3;
  public static final int recycler_swipe_data_empty = 0x7f1105b4;
  public static final int recycler_swipe_load_error = 0x7f1105b5;
  public static final int recycler_swipe_load_more_message = 0x7f1105b6;
  public static final int recycler_swipe_more_not = 0x7f1105b7;
  public static final int scan_code = 0x7f1105c6;
  public static final int scan_failed_tip = 0x7f1105c7;
  public static final int search_menu_title = 0x7f1105d4;
  public static final int status_bar_notification_info_overflow = 0x7f1105eb;
  /**
   * The upsdk_ fields close the class with the highest indices, running from 0x06a9 through 0x06c0
   * without a gap, so 0x7f1106c0 is the largest string ID defined here.
   */
  public static final int upsdk_app_dl_installing = 0x7f1106a9;
  public static final int upsdk_app_download_info_new = 0x7f1106aa;
  public static final int upsdk_app_size = 0x7f1106ab;
  public static final int upsdk_app_version = 0x7f1106ac;
  public static final int upsdk_cancel = 0x7f1106ad;
  public static final int upsdk_checking_update_prompt = 0x7f1106ae;
  public static final int upsdk_choice_update = 0x7f1106af;
  public static final int upsdk_connect_server_fail_prompt_toast = 0x7f1106b0;
  public static final int upsdk_detail = 0x7f1106b1;
  public static final int upsdk_getting_message_fail_prompt_toast = 0x7f1106b2;
  public static final int upsdk_install = 0x7f1106b3;
  public static final int upsdk_no_available_network_prompt_toast = 0x7f1106b4;
  public static final int upsdk_ota_app_name = 0x7f1106b5;
  public static final int upsdk_ota_cancel = 0x7f1106b6;
  public static final int upsdk_ota_force_cancel_new = 0x7f1106b7;
  public static final int upsdk_ota_notify_updatebtn = 0x7f1106b8;
  public static final int upsdk_ota_title = 0x7f1106b9;
  public static final int upsdk_storage_utils = 0x7f1106ba;
  public static final int upsdk_store_url = 0x7f1106bb;
  public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 0x7f1106bc;
  public static final int upsdk_third_app_dl_install_failed = 0x7f1106bd;
  public static final int upsdk_third_app_dl_sure_cancel_download = 0x7f1106be;
  public static final int upsdk_update_check_no_new_version = 0x7f1106bf;
  public static final int upsdk_updating = 0x7f1106c0;

  /**
   * The constructor is private so the class cannot be instantiated, and the class is final, so it
   * only ever acts as a holder for the constants above.
   */
  private R$string() {}
}
