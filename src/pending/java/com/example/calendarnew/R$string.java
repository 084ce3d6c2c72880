/*
 * Maps string resource names to fixed int identifiers, so other code can name a text entry by a
 * constant instead of writing a raw number. Every member is a public static final int with a
 * literal value. The class therefore holds no mutable state, and its members need no order of
 * calls or setup. The private constructor stops anyone from making an instance. All values share
 * the top two bytes 0x7f11 and differ only in the low 16 bits, which rise in the same order as the
 * names are listed.
 */
package com.example.calendarnew;

/**
 * Each field is a compile-time constant, so the Java compiler copies its value straight into any
 * class that reads it. If a number here changes, every reader must be recompiled, or it keeps
 * using the old number. Two fields must never share a value, because a lookup by number could not
 * tell them apart; every value listed here is distinct.
 */
public final class R$string {
    /**
     * This follows the Android resource ID layout: the top byte 0x7f is the package, the second
     * byte 0x11 is the resource type, and the low 16 bits are the entry index. So 0x7f110000 is
     * entry 0 of this type and 0x7f11001a is entry 26.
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
     * The entry index jumps here from 0x001a to 0x0040, so the numbers are not contiguous. Code
     * must look each value up by its field name and never work one out from a neighbour by adding
     * an offset. For example, 0x7f11001a + 1 gives 0x7f11001b, which matches no field in this
     * class.
     */
    public static final int all_choose_text = 0x7f110040;
    public static final int app_name = 0x7f110044;
    public static final int appbar_scrolling_view_behavior = 0x7f110045;
    public static final int authy_patient = 0x7f110047;
    public static final int bottom_sheet_behavior = 0x7f110075;
    public static final int button_ok = 0x7f1100e5;
    public static final int character_counter_content_description = 0x7f1100ea;
    public static final int character_counter_overflowed_content_description = 0x7f1100eb;
    public static final int character_counter_pattern = 0x7f1100ec;
    public static final int chip_text = 0x7f1100ee;
    public static final int clear_text_end_icon_content_description = 0x7f1100f9;
    public static final int close = 0x7f1100fd;
    public static final int close_flash = 0x7f1100fe;
    public static final int common_behavior = 0x7f110116;
    /**
     * Neighbouring names are no guide to neighbouring numbers. common_behavior is 0x7f110116 and
     * common_exceptionError is 0x7f110143, a gap of 0x2d (45) between two lines that sit next to
     * each other.
     */
    public static final int common_exceptionError = 0x7f110143;
    public static final int common_forgot_password = 0x7f11014c;
    public static final int common_not_updated_yet = 0x7f110180;
    /**
     * These four form an unbroken run, 0x7f11018e through 0x7f110191, with the digit suffix
     * matching the offset from the first: class2 is 0x7f11018e + 2 = 0x7f110190. Any code that
     * picks one by adding a level number to common_nursing_class0 depends on that run staying
     * unbroken. A switch or an array that names each field keeps working if the numbering shifts.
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
    public static final int doctor_scheduling = 0x7f110219;
    public static final int error_icon_content_description = 0x7f110232;
    public static final int error_no_sdcard = 0x7f110236;
    public static final int error_state_record = 0x7f110240;
    public static final int error_unknown = 0x7f110243;
    public static final int exposed_dropdown_menu_content_description = 0x7f110245;
    public static final int fab_transformation_scrim_behavior = 0x7f110246;
    public static final int fab_transformation_sheet_behavior = 0x7f110247;
    public static final int gallery = 0x7f1102cd;
    public static final int goto_look_clinic_patient = 0x7f1102d1;
    public static final int gravity_center = 0x7f1102d2;
    public static final int gravity_left = 0x7f1102d3;
    public static final int gravity_right = 0x7f1102d4;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f1102d6;
    public static final int icon_content_description = 0x7f110323;
    public static final int loading_default_messsage = 0x7f110357;
    /**
     * This prefixed block runs from 0x7f1104a8 to 0x7f1104d8 with no gap. That is 0x30 + 1 = 49
     * entries, one for each field from here down to mo_ywx_title_stamp.
     */
    public static final int mo_ywx_cert_down_pin = 0x7f1104a8;
    public static final int mo_ywx_cert_down_pin_again = 0x7f1104a9;
    public static final int mo_ywx_cert_down_pin_again_hint = 0x7f1104aa;
    public static final int mo_ywx_cert_down_pin_hint = 0x7f1104ab;
    public static final int mo_ywx_cert_down_pin_tip_error = 0x7f1104ac;
    public static final int mo_ywx_cert_down_pin_verify_error = 0x7f1104ad;
    public static final int mo_ywx_cert_down_verify_code = 0x7f1104ae;
    public static final int mo_ywx_cert_down_verify_code_get = 0x7f1104af;
    public static final int mo_ywx_cert_down_verify_code_hint = 0x7f1104b0;
    public static final int mo_ywx_cert_down_verify_code_tip = 0x7f1104b1;
    public static final int mo_ywx_face_sign_cancel = 0x7f1104b2;
    public static final int mo_ywx_face_sign_doing = 0x7f1104b3;
    public static final int mo_ywx_face_sign_fail = 0x7f1104b4;
    public static final int mo_ywx_face_sign_tip = 0x7f1104b5;
    public static final int mo_ywx_face_sign_use_pin = 0x7f1104b6;
    public static final int mo_ywx_module_cert_bottom = 0x7f1104b7;
    public static final int mo_ywx_module_cert_content = 0x7f1104b8;
    public static final int mo_ywx_module_cert_explain = 0x7f1104b9;
    public static final int mo_ywx_module_cert_issue = 0x7f1104ba;
    public static final int mo_ywx_module_cert_name = 0x7f1104bb;
    public static final int mo_ywx_module_cert_sex = 0x7f1104bc;
    public static final int mo_ywx_module_cert_time_end = 0x7f1104bd;
    public static final int mo_ywx_module_cert_time_start = 0x7f1104be;
    public static final int mo_ywx_module_cert_title = 0x7f1104bf;
    public static final int mo_ywx_module_cert_type = 0x7f1104c0;
    public static final int mo_ywx_module_cert_unit = 0x7f1104c1;
    /**
     * The ten digit entries sit exactly one apart, from 0x7f1104c2 to 0x7f1104cb. So mo_ywx_pin_0
     * + d gives the entry for digit d: for 7 that is 0x7f1104c2 + 7 = 0x7f1104c9, which equals
     * mo_ywx_pin_7. That sum is only right for d from 0 to 9. At d = 10 it gives 0x7f1104cc, which
     * is mo_ywx_pin_cancel, not a digit.
     */
    public static final int mo_ywx_pin_0 = 0x7f1104c2;
    public static final int mo_ywx_pin_1 = 0x7f1104c3;
    public static final int mo_ywx_pin_2 = 0x7f1104c4;
    public static final int mo_ywx_pin_3 = 0x7f1104c5;
    public static final int mo_ywx_pin_4 = 0x7f1104c6;
    public static final int mo_ywx_pin_5 = 0x7f1104c7;
    public static final int mo_ywx_pin_6 = 0x7f1104c8;
    public static final int mo_ywx_pin_7 = 0x7f1104c9;
    public static final int mo_ywx_pin_8 = 0x7f1104ca;
    public static final int mo_ywx_pin_9 = 0x7f1104cb;
    public static final int mo_ywx_pin_cancel = 0x7f1104cc;
    public static final int mo_ywx_pin_dialog_cancel = 0x7f1104cd;
    public static final int mo_ywx_pin_dialog_forget = 0x7f1104ce;
    public static final int mo_ywx_pin_dialog_title = 0x7f1104cf;
    public static final int mo_ywx_pin_forget = 0x7f1104d0;
    public static final int mo_ywx_pin_title = 0x7f1104d1;
    /**
     * mo_ywx_pin_x does not follow the digits directly. mo_ywx_pin_cancel through mo_ywx_pin_title
     * lie between them, so it sits at 0x7f1104d2, not 0x7f1104cc.
     */
    public static final int mo_ywx_pin_x = 0x7f1104d2;
    public static final int mo_ywx_stamp_clean = 0x7f1104d3;
    public static final int mo_ywx_stamp_save = 0x7f1104d4;
    public static final int mo_ywx_title_cert_detail = 0x7f1104d5;
    public static final int mo_ywx_title_cert_down = 0x7f1104d6;
    public static final int mo_ywx_title_cert_down_sure = 0x7f1104d7;
    public static final int mo_ywx_title_stamp = 0x7f1104d8;
    /**
     * The value 0x7f1104d9 continues one step after 0x7f1104d8, the last of the block above, so
     * the two blocks touch with no free entry between them.
     */
    public static final int msg_camera_framework_bug = 0x7f1104d9;
    public static final int mtrl_badge_numberless_content_description = 0x7f1104df;
    public static final int mtrl_chip_close_icon_content_description = 0x7f1104e0;
    /**
     * One entry index is skipped before this field: 0x7f1104e0 is followed by 0x7f1104e2.
     */
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1104e2;
    /**
     * The picker entries run without a gap from 0x7f1104e3 to 0x7f110501. That is 0x1e + 1 = 31
     * fields, ending at mtrl_picker_toggle_to_year_selection.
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
     * After this field the index jumps from 0x0506 to 0x0554 for open_flash, a gap of 0x4e (78).
     * So close_flash and open_flash, 0x7f1100fe and 0x7f110554, are far apart in number.
     */
    public static final int net_notice = 0x7f110506;
    public static final int open_flash = 0x7f110554;
    public static final int password_toggle_content_description = 0x7f11055a;
    public static final int path_password_eye = 0x7f11055b;
    public static final int path_password_eye_mask_strike_through = 0x7f11055c;
    public static final int path_password_eye_mask_visible = 0x7f11055d;
    public static final int path_password_strike_through = 0x7f11055e;
    /**
     * The patient-prefixed fields run without a gap from 0x7f11055f to 0x7f11057c. That is 30
     * values, including the three that begin with patients_.
     */
    public static final int patient_advice_save = 0x7f11055f;
    public static final int patient_advice_stop_time = 0x7f110560;
    public static final int patient_all_cost = 0x7f110561;
    public static final int patient_arrearage = 0x7f110562;
    public static final int patient_bed = 0x7f110563;
    public static final int patient_contact_type = 0x7f110564;
    public static final int patient_contacts = 0x7f110565;
    public static final int patient_current_address = 0x7f110566;
    public static final int patient_current_result = 0x7f110567;
    public static final int patient_emergency_contact = 0x7f110568;
    public static final int patient_hospitalized_doctor = 0x7f110569;
    public static final int patient_hospitalized_id = 0x7f11056a;
    public static final int patient_hospitalized_info = 0x7f11056b;
    public static final int patient_hospitalized_ipno = 0x7f11056c;
    public static final int patient_no_all_advice = 0x7f11056d;
    public static final int patient_no_dept_patient = 0x7f11056e;
    public static final int patient_no_long_advice = 0x7f11056f;
    public static final int patient_no_medical_instruments = 0x7f110570;
    public static final int patient_no_temporary_advice = 0x7f110571;
    public static final int patient_no_valid_advice = 0x7f110572;
    public static final int patient_no_ward_memo = 0x7f110573;
    public static final int patient_pay_type = 0x7f110574;
    public static final int patient_plan_cost = 0x7f110575;
    public static final int patient_result = 0x7f110576;
    public static final int patient_search_hint = 0x7f110577;
    public static final int patient_search_no_data = 0x7f110578;
    public static final int patient_self_scale = 0x7f110579;
    public static final int patients_all_patient = 0x7f11057a;
    public static final int patients_group_patient = 0x7f11057b;
    public static final int patients_my_patient = 0x7f11057c;
    /**
     * These five run from 0x7f1105b3 to 0x7f1105b7, one apart.
     */
    public static final int recycler_swipe_click_load_more = 0x7f1105b3;
    public static final int recycler_swipe_data_empty = 0x7f1105b4;
    public static final int recycler_swipe_load_error = 0x7f1105b5;
    public static final int recycler_swipe_load_more_message = 0x7f1105b6;
    public static final int recycler_swipe_more_not = 0x7f1105b7;
    public static final int scan_code = 0x7f1105c6;
    public static final int scan_failed_tip = 0x7f1105c7;
    /**
     * The seven scheduling fields run from 0x7f1105c8 to 0x7f1105ce. They follow the alphabetical
     * order of their suffixes, not the order of the day: scheduling_am, then date, dept, night,
     * pm, register and today.
     */
    public static final int scheduling_am = 0x7f1105c8;
    public static final int scheduling_date = 0x7f1105c9;
    public static final int scheduling_dept = 0x7f1105ca;
    public static final int scheduling_night = 0x7f1105cb;
    public static final int scheduling_pm = 0x7f1105cc;
    public static final int scheduling_register = 0x7f1105cd;
    public static final int scheduling_today = 0x7f1105ce;
    public static final int search_menu_title = 0x7f1105d4;
    public static final int status_bar_notification_info_overflow = 0x7f1105eb;
    /**
     * As throughout the class, the order is alphabetical, so time_next (0x7f110629) comes before
     * time_prev (0x7f11062a), even though the two are used as a pair.
     */
    public static final int time_next = 0x7f110629;
    public static final int time_prev = 0x7f11062a;
    /**
     * These six, 0x7f1106cf through 0x7f1106d4, hold the highest values in the class.
     * ywq_remember_title, at entry index 0x06d4 (1748), is the largest number listed here.
     */
    public static final int ywq_remember_day_one = 0x7f1106cf;
    public static final int ywq_remember_day_seven = 0x7f1106d0;
    public static final int ywq_remember_not_tip = 0x7f1106d1;
    public static final int ywq_remember_remember = 0x7f1106d2;
    public static final int ywq_remember_sure = 0x7f1106d3;
    public static final int ywq_remember_title = 0x7f1106d4;

    /**
     * The constructor is private and does nothing, so no instance can be made. The class serves
     * only as a holder for its constants.
     */
    private R$string() {
    }
}
