/*
 * Holds one integer identifier per named resource entry as a compile-time constant, so code can
 * refer to an entry by field name instead of a raw number. Every value follows the Android
 * resource ID layout: 0x7f in the top byte, 0x0e in the next byte (shared by all fields here), and
 * a 16-bit entry index in the low half. That index runs without gaps from 0 to 654 across the 655
 * fields. The class keeps no state and has no methods; its private constructor only stops
 * instantiation. Because each field is a static final int set from a literal, javac copies the
 * number into every class that reads it rather than reading it here at run time.
 */
package com.drarodor.hrd.zljy;

/**
 * Being final with only a private constructor, the class can be neither subclassed nor
 * instantiated, and every member is read through the class name. The contract a maintainer must
 * keep is that each name maps to one fixed int and that no two names here share a value; the
 * contiguous numbering below guarantees the second point.
 */
public final class R$mipmap {
    /**
     * The first entry shows the shared layout: 0x7f0e0000 splits into 0x7f on top, 0x0e next and
     * 0x0000 in the low 16 bits, so (v >>> 24) gives 127 and ((v >>> 16) & 0xFF) gives 14 for
     * every field. As a decimal int it is 2131623936, positive because the top bit is clear, so
     * comparisons and signed shifts treat it as an ordinary positive number.
     */
    public static final int add_drug_icon = 0x7f0e0000;
    /**
     * Each following field is exactly one more than the previous, so add_external_icon is
     * 0x7f0e0001, entry index 1. The index can be read back with v & 0xFFFF or with v -
     * 0x7f0e0000. Both give 1 here, and both agree for every field because the low half never
     * passes 0x028e.
     */
    public static final int add_external_icon = 0x7f0e0001;
    public static final int add_group_icon = 0x7f0e0002;
    public static final int add_index_icon = 0x7f0e0003;
    public static final int add_nursing_fee_icon = 0x7f0e0004;
    public static final int addr_add_icon = 0x7f0e0005;
    public static final int addr_default_hos_icon = 0x7f0e0006;
    public static final int addr_my_dept_icon = 0x7f0e0007;
    public static final int addr_my_groups_icon = 0x7f0e0008;
    public static final int addr_reduce_icon = 0x7f0e0009;
    /**
     * addr_zzjg_icon ends in 0x000a, so its entry index is 10 and its decimal value is 2131623946,
     * which is 2131623936 plus 10. The same sum works for any field: read the low 16 bits as a
     * decimal count and add it to the first field's value.
     */
    public static final int addr_zzjg_icon = 0x7f0e000a;
    /**
     * advice_dangerous_icon is 0x7f0e000b, index 11. As a compile-time constant it can serve as a
     * case label in a switch on an int. Since every value in the class is distinct, a switch
     * mixing any of these fields cannot hit a duplicate-label compile error.
     */
    public static final int advice_dangerous_icon = 0x7f0e000b;
    public static final int bg_catheter_assess = 0x7f0e000c;
    public static final int bg_catheter_record = 0x7f0e000d;
    public static final int bg_qr_code = 0x7f0e000e;
    public static final int bg_specimen = 0x7f0e000f;
    /**
     * bg_white_circle takes 0x7f0e0010, index 16. The low nibble rolls from f to 0 here and the
     * carry stays inside the low 16 bits, so the 0x7f and 0x0e bytes are untouched.
     */
    public static final int bg_white_circle = 0x7f0e0010;
    public static final int blue_tag_del_icon = 0x7f0e0011;
    /**
     * ca_password_icon, ca_password_invisible and ca_password_visible sit at indices 18, 19 and
     * 20. They are three independent constants and nothing in the class links one to another. Code
     * that toggles between the visible and invisible values must name both fields rather than
     * derive one from the other by adding or subtracting one.
     */
    public static final int ca_password_icon = 0x7f0e0012;
    public static final int ca_password_invisible = 0x7f0e0013;
    public static final int ca_password_visible = 0x7f0e0014;
    public static final int ca_permission_deny_icon = 0x7f0e0015;
    public static final int ca_permission_icon = 0x7f0e0016;
    public static final int cant_reduce_nursing_fee_icon = 0x7f0e0017;
    public static final int case_gender_female_w = 0x7f0e0018;
    public static final int case_gender_male_w = 0x7f0e0019;
    public static final int case_search_calendar_icon = 0x7f0e001a;
    public static final int case_search_down_icon = 0x7f0e001b;
    public static final int clinic_arrange_image = 0x7f0e001c;
    public static final int clinic_chuzhi = 0x7f0e001d;
    public static final int clinic_default_men = 0x7f0e001e;
    public static final int clinic_default_women = 0x7f0e001f;
    public static final int clinic_gender_female = 0x7f0e0020;
    public static final int clinic_gender_female_w = 0x7f0e0021;
    public static final int clinic_gender_male = 0x7f0e0022;
    public static final int clinic_gender_male_w = 0x7f0e0023;
    public static final int clinic_weijizhi = 0x7f0e0024;
    public static final int cloud_visit_contact_phone = 0x7f0e0025;
    /**
     * common_app_icon is 0x7f0e0026, index 38, and the common_* fields cover indices 38 through 54
     * in seventeen entries. Because each value is inlined at compile time, editing a number here
     * does not change classes already compiled against the old number until they are recompiled
     * too.
     */
    public static final int common_app_icon = 0x7f0e0026;
    public static final int common_black_search_icon = 0x7f0e0027;
    public static final int common_edit_item_add_icon = 0x7f0e0028;
    public static final int common_eicu_icon = 0x7f0e0029;
    public static final int common_finger_icon = 0x7f0e002a;
    public static final int common_hook_img = 0x7f0e002b;
    public static final int common_must_input_icon = 0x7f0e002c;
    /**
     * common_password, common_password_invisible and common_password_visible at indices 45, 46 and
     * 47 have the same shape as the ca_password_* trio above and the login_password_* trio at 299,
     * 300 and 301. All nine values are distinct ints even though the name suffixes repeat.
     */
    public static final int common_password = 0x7f0e002d;
    public static final int common_password_invisible = 0x7f0e002e;
    public static final int common_password_visible = 0x7f0e002f;
    public static final int common_phone_icon = 0x7f0e0030;
    public static final int common_radio_checked_icon = 0x7f0e0031;
    public static final int common_radio_uncheck_icon = 0x7f0e0032;
    public static final int common_right_close = 0x7f0e0033;
    public static final int common_swich_white = 0x7f0e0034;
    public static final int common_tag_selected_icon = 0x7f0e0035;
    public static final int common_yellow_notice_icon = 0x7f0e0036;
    public static final int crisis_icon = 0x7f0e0037;
    /**
     * dead_mark and dead_mark_icon sit at indices 56 and 57 as two separate entries despite the
     * shared stem. Only the exact field name decides which value a caller gets.
     */
    public static final int dead_mark = 0x7f0e0038;
    public static final int dead_mark_icon = 0x7f0e0039;
    public static final int default_image = 0x7f0e003a;
    public static final int emergency_dialog_play_icon = 0x7f0e003b;
    public static final int emergency_dialog_re_icon = 0x7f0e003c;
    public static final int emergency_dialog_sb_icon = 0x7f0e003d;
    public static final int emergency_dialog_start_icon = 0x7f0e003e;
    public static final int emergency_dialog_stop_icon = 0x7f0e003f;
    /**
     * The external_* fields take indices 64 through 73 (0x40 to 0x49), ten entries. The
     * healthedu_* fields at 91 to 99 reuse suffixes such as excel, pdf, ppt, txt, video and word,
     * yet each family has its own values, so a value from one family never equals one from the
     * other.
     */
    public static final int external_delete_icon = 0x7f0e0040;
    public static final int external_excel = 0x7f0e0041;
    public static final int external_icon = 0x7f0e0042;
    public static final int external_image = 0x7f0e0043;
    public static final int external_pdf = 0x7f0e0044;
    public static final int external_ppt = 0x7f0e0045;
    public static final int external_txt = 0x7f0e0046;
    public static final int external_uploading = 0x7f0e0047;
    public static final int external_video = 0x7f0e0048;
    public static final int external_word = 0x7f0e0049;
    public static final int famdoc_icon = 0x7f0e004a;
    public static final int feedback_del_image = 0x7f0e004b;
    public static final int feedback_image_add = 0x7f0e004c;
    public static final int file_side_switch_img = 0x7f0e004d;
    public static final int file_update_add_icon = 0x7f0e004e;
    public static final int file_update_customer_icon = 0x7f0e004f;
    public static final int file_update_default_img = 0x7f0e0050;
    public static final int file_update_instrument_icon = 0x7f0e0051;
    public static final int fingerprint = 0x7f0e0052;
    public static final int fullscreen = 0x7f0e0053;
    public static final int function_right = 0x7f0e0054;
    public static final int gender_female = 0x7f0e0055;
    public static final int gender_female_w = 0x7f0e0056;
    public static final int gender_male_w = 0x7f0e0057;
    /**
     * group_one, group_three and group_two sit at 88, 89 and 90 in that order, so group_three is
     * 0x7f0e0059 and group_two is 0x7f0e005a. Their values do not rise in the order one, two,
     * three, and group_two + 1 is not group_three.
     */
    public static final int group_one = 0x7f0e0058;
    public static final int group_three = 0x7f0e0059;
    public static final int group_two = 0x7f0e005a;
    public static final int healthedu_excel = 0x7f0e005b;
    public static final int healthedu_html = 0x7f0e005c;
    public static final int healthedu_image = 0x7f0e005d;
    public static final int healthedu_pdf = 0x7f0e005e;
    public static final int healthedu_ppt = 0x7f0e005f;
    public static final int healthedu_txt = 0x7f0e0060;
    /**
     * healthedu_unknow is index 97 inside the healthedu_* block. The similarly named
     * unknow_external_file is a separate entry much later, at 644 (0x284).
     */
    public static final int healthedu_unknow = 0x7f0e0061;
    public static final int healthedu_video = 0x7f0e0062;
    public static final int healthedu_word = 0x7f0e0063;
    public static final int hide_voice_down_image = 0x7f0e0064;
    /**
     * The home_* fields form one consecutive block of 46 entries, indices 101 through 146 (0x65 to
     * 0x92). home_c_whitelist_icon at 105 and home_yh_whitelist at 146, which closes the block,
     * are unrelated values despite the shared word.
     */
    public static final int home_adverse_event = 0x7f0e0065;
    public static final int home_antibiotic = 0x7f0e0066;
    public static final int home_arrow_down_black_small = 0x7f0e0067;
    public static final int home_both_diagnose_image = 0x7f0e0068;
    public static final int home_c_whitelist_icon = 0x7f0e0069;
    public static final int home_ca_author_icon = 0x7f0e006a;
    public static final int home_consultation_icon = 0x7f0e006b;
    public static final int home_danger_patient_icon = 0x7f0e006c;
    public static final int home_disinfect_detect = 0x7f0e006d;
    public static final int home_edit_function = 0x7f0e006e;
    public static final int home_emergency_image = 0x7f0e006f;
    public static final int home_empty_bed = 0x7f0e0070;
    public static final int home_family_doctor = 0x7f0e0071;
    public static final int home_function_add = 0x7f0e0072;
    public static final int home_function_del = 0x7f0e0073;
    public static final int home_function_selected = 0x7f0e0074;
    public static final int home_health_education = 0x7f0e0075;
    public static final int home_hi_chart_icon = 0x7f0e0076;
    public static final int home_home_fragment_top_bg = 0x7f0e0077;
    public static final int home_hos_card = 0x7f0e0078;
    public static final int home_ic_antibiotics = 0x7f0e0079;
    public static final int home_info_manager = 0x7f0e007a;
    public static final int home_insurance_icon = 0x7f0e007b;
    public static final int home_mobile_nurse = 0x7f0e007c;
    public static final int home_mobile_permission_icon = 0x7f0e007d;
    public static final int home_more_image = 0x7f0e007e;
    public static final int home_my_fav_icon = 0x7f0e007f;
    public static final int home_my_patient_image = 0x7f0e0080;
    public static final int home_nethos_advisory_icon = 0x7f0e0081;
    public static final int home_nethos_manbing = 0x7f0e0082;
    public static final int home_notice_image = 0x7f0e0083;
    public static final int home_nurse_bed_manager = 0x7f0e0084;
    public static final int home_nurse_soldevik = 0x7f0e0085;
    public static final int home_nursing_icon = 0x7f0e0086;
    public static final int home_operation_plan_image = 0x7f0e0087;
    public static final int home_order_perform_icon = 0x7f0e0088;
    public static final int home_patient_search = 0x7f0e0089;
    public static final int home_prehospitalization = 0x7f0e008a;
    public static final int home_schedule_icon = 0x7f0e008b;
    public static final int home_search_image = 0x7f0e008c;
    public static final int home_swipe_image = 0x7f0e008d;
    public static final int home_tfum_icon = 0x7f0e008e;
    public static final int home_treatment_execute = 0x7f0e008f;
    public static final int home_urnse_funcion_icon = 0x7f0e0090;
    public static final int home_work_plan_image = 0x7f0e0091;
    public static final int home_yh_whitelist = 0x7f0e0092;
    /**
     * hos_pathology_report_icon at 147 (0x93) starts a short run of hos* and hospital_* names that
     * ends with hospital_new_baby_icon at 155 (0x9b), just before the ic_* fields.
     */
    public static final int hos_pathology_report_icon = 0x7f0e0093;
    public static final int hospitaized_patient_icon = 0x7f0e0094;
    public static final int hospital_birth_icon = 0x7f0e0095;
    public static final int hospital_checkin_sheet = 0x7f0e0096;
    public static final int hospital_chinese_order_more_icon = 0x7f0e0097;
    public static final int hospital_close_img = 0x7f0e0098;
    public static final int hospital_file_update_icon = 0x7f0e0099;
    public static final int hospital_monitor = 0x7f0e009a;
    public static final int hospital_new_baby_icon = 0x7f0e009b;
    /**
     * The ic_* fields begin here at 0x9c, index 156, and run to ic_tool_stopwatch at 0xdf, index
     * 223, in 68 entries. The icon_* fields then continue from 0xe0, so the ic_ and icon_ runs
     * never overlap in value.
     */
    public static final int ic_arrow_back_white_24dp = 0x7f0e009c;
    public static final int ic_arrow_left_back = 0x7f0e009d;
    public static final int ic_arrow_right_gray = 0x7f0e009e;
    public static final int ic_arrow_right_show = 0x7f0e009f;
    public static final int ic_arrow_sub_item_drop_down = 0x7f0e00a0;
    public static final int ic_arrow_sub_item_right = 0x7f0e00a1;
    public static final int ic_arrows_down_popup = 0x7f0e00a2;
    public static final int ic_arrows_down_popup_gray = 0x7f0e00a3;
    public static final int ic_arrows_up_back_gray = 0x7f0e00a4;
    public static final int ic_bg_camera = 0x7f0e00a5;
    /**
     * ic_bg_zalnolia_groupcount_blue and ic_bg_zalnolia_groupcount_gray sit at 166 and 167. The
     * five ic_bg_soldevik_flag fields that follow take 168 to 172, with the unsuffixed base at 168
     * and each suffixed sibling as its own independent constant.
     */
    public static final int ic_bg_zalnolia_groupcount_blue = 0x7f0e00a6;
    public static final int ic_bg_zalnolia_groupcount_gray = 0x7f0e00a7;
    public static final int ic_bg_soldevik_flag = 0x7f0e00a8;
    public static final int ic_bg_soldevik_flag_allergy = 0x7f0e00a9;
    public static final int ic_bg_soldevik_flag_fasting = 0x7f0e00aa;
    public static final int ic_bg_soldevik_flag_isolation = 0x7f0e00ab;
    public static final int ic_bg_soldevik_flag_neworder = 0x7f0e00ac;
    public static final int ic_chart_small = 0x7f0e00ad;
    public static final int ic_circle_green = 0x7f0e00ae;
    public static final int ic_clock_small = 0x7f0e00af;
    public static final int ic_close = 0x7f0e00b0;
    public static final int ic_close_small = 0x7f0e00b1;
    public static final int ic_continue_small = 0x7f0e00b2;
    public static final int ic_danger_sign_small = 0x7f0e00b3;
    /**
     * ic_danger_sign_small is 0xb3, index 179, and ic_danger_sign_small_old is 0xb4, index 180.
     * Both are distinct live constants, so moving a caller from one name to the other changes
     * which entry it refers to.
     */
    public static final int ic_danger_sign_small_old = 0x7f0e00b4;
    public static final int ic_delete_cross = 0x7f0e00b5;
    public static final int ic_drop_arrow = 0x7f0e00b6;
    public static final int ic_fall_sign_small = 0x7f0e00b7;
    public static final int ic_finish_small = 0x7f0e00b8;
    public static final int ic_high_concentration_electrolyte_sign_small = 0x7f0e00b9;
    public static final int ic_history_small = 0x7f0e00ba;
    public static final int ic_keyboard_delete = 0x7f0e00bb;
    /**
     * ic_launcher is 0x7f0e00bc, index 188, decimal 2131624124, which is 2131623936 plus 188.
     */
    public static final int ic_launcher = 0x7f0e00bc;
    public static final int ic_mcu_small = 0x7f0e00bd;
    /**
     * ic_notice_error, ic_notice_normal and ic_notice_warning sit at 190, 191 and 192.
     * icon_notice_warning_red, further down at 256, is a separate value and not part of this group
     * numerically.
     */
    public static final int ic_notice_error = 0x7f0e00be;
    public static final int ic_notice_normal = 0x7f0e00bf;
    public static final int ic_notice_warning = 0x7f0e00c0;
    public static final int ic_operation_checked = 0x7f0e00c1;
    public static final int ic_operation_uncheck = 0x7f0e00c2;
    public static final int ic_pause_small = 0x7f0e00c3;
    public static final int ic_pencil_small = 0x7f0e00c4;
    public static final int ic_popup_triangle = 0x7f0e00c5;
    public static final int ic_question_mark_small = 0x7f0e00c6;
    public static final int ic_received_small = 0x7f0e00c7;
    public static final int ic_remind_scan_specimen = 0x7f0e00c8;
    public static final int ic_remind_scan_ward = 0x7f0e00c9;
    public static final int ic_search = 0x7f0e00ca;
    public static final int ic_seek_thumb = 0x7f0e00cb;
    public static final int ic_sex_female = 0x7f0e00cc;
    public static final int ic_sex_male = 0x7f0e00cd;
    public static final int ic_stop_execute = 0x7f0e00ce;
    /**
     * The eleven ic_title_* fields occupy indices 207 through 217 (0xcf to 0xd9). The landscape
     * and portrait orientation entries are adjacent at 215 and 216, but only their names tie them
     * together.
     */
    public static final int ic_title_add_patient = 0x7f0e00cf;
    public static final int ic_title_arrow_drop_down = 0x7f0e00d0;
    public static final int ic_title_back_black = 0x7f0e00d1;
    public static final int ic_title_editor = 0x7f0e00d2;
    public static final int ic_title_editor_cancel_green = 0x7f0e00d3;
    public static final int ic_title_history_black = 0x7f0e00d4;
    public static final int ic_title_revoke_black = 0x7f0e00d5;
    public static final int ic_title_scan_black = 0x7f0e00d6;
    public static final int ic_title_screen_orientation_landscape = 0x7f0e00d7;
    public static final int ic_title_screen_orientation_portrait = 0x7f0e00d8;
    public static final int ic_title_switch_patient = 0x7f0e00d9;
    /**
     * The six ic_tool_* fields take indices 218 through 223 (0xda to 0xdf), closing the ic_* run.
     */
    public static final int ic_tool_basicinfo = 0x7f0e00da;
    public static final int ic_tool_calculator = 0x7f0e00db;
    public static final int ic_tool_drop_calculation = 0x7f0e00dc;
    public static final int ic_tool_pain_measuring_scale = 0x7f0e00dd;
    public static final int ic_tool_pump = 0x7f0e00de;
    public static final int ic_tool_stopwatch = 0x7f0e00df;
    /**
     * The icon_* run starts at 0xe0, index 224, and ends with icon_statistics_ward_selector_close
     * at 0x11c, index 284, in 61 entries.
     */
    public static final int icon_addr_doctor_offline = 0x7f0e00e0;
    public static final int icon_addr_doctor_online = 0x7f0e00e1;
    public static final int icon_addr_huan_person_back = 0x7f0e00e2;
    public static final int icon_addr_huan_person_front = 0x7f0e00e3;
    /**
     * icon_allergic at 233 has a same-suffix counterpart nethos_icon_allergic at 430. The two are
     * different ints, and the same holds for the other icon_* and nethos_icon_* name pairs.
     */
    public static final int icon_addr_person_bg = 0x7f0e00e4;
    public static final int icon_addr_share_patient_creat = 0x7f0e00e5;
    public static final int icon_addr_share_patient_share = 0x7f0e00e6;
    public static final int icon_addr_share_patient_suc = 0x7f0e00e7;
    public static final int icon_advice_pressing = 0x7f0e00e8;
    public static final int icon_allergic = 0x7f0e00e9;
    public static final int icon_announcements = 0x7f0e00ea;
    public static final int icon_bt_audio = 0x7f0e00eb;
    public static final int icon_bt_msg = 0x7f0e00ec;
    public static final int icon_bt_phone = 0x7f0e00ed;
    public static final int icon_bt_video = 0x7f0e00ee;
    public static final int icon_chiefcomplaint = 0x7f0e00ef;
    public static final int icon_clear_edt = 0x7f0e00f0;
    public static final int icon_common_more_blank = 0x7f0e00f1;
    public static final int icon_ctt_record = 0x7f0e00f2;
    public static final int icon_drug_withdrawal_small = 0x7f0e00f3;
    public static final int icon_exam = 0x7f0e00f4;
    public static final int icon_family = 0x7f0e00f5;
    public static final int icon_flexible_scheduling_add = 0x7f0e00f6;
    public static final int icon_flexible_scheduling_jian = 0x7f0e00f7;
    public static final int icon_home_ygcs = 0x7f0e00f8;
    public static final int icon_item_select = 0x7f0e00f9;
    public static final int icon_lock_big = 0x7f0e00fa;
    public static final int icon_lock_small = 0x7f0e00fb;
    public static final int icon_marry = 0x7f0e00fc;
    public static final int icon_menstrual = 0x7f0e00fd;
    public static final int icon_net_hos_zkjc = 0x7f0e00fe;
    /**
     * icon_net_hos_zljy is 0x7f0e00ff, index 255, the last value whose third byte is still zero.
     * The next field crosses to 0x100. Masking with 0xFF alone would keep only the low byte and
     * give 0 there, the same as add_drug_icon, so the full 0xFFFF mask is needed to keep indices
     * unique.
     */
    public static final int icon_net_hos_zljy = 0x7f0e00ff;
    /**
     * icon_notice_warning_red is 0x7f0e0100, index 256, where the carry reaches the third byte.
     * The 0x7f and 0x0e bytes still hold, since the index stays within 16 bits.
     */
    public static final int icon_notice_warning_red = 0x7f0e0100;
    public static final int icon_past = 0x7f0e0101;
    public static final int icon_personal = 0x7f0e0102;
    public static final int icon_physical_exam = 0x7f0e0103;
    /**
     * The eleven icon_pre_hos_* fields take indices 260 through 270 (0x104 to 0x10e). They include
     * plain and _select pairs such as icon_pre_hos_sceen_bed at 262 and
     * icon_pre_hos_sceen_bed_select at 263, and as with other pairs only the names connect them.
     */
    public static final int icon_pre_hos_filter_time_check = 0x7f0e0104;
    public static final int icon_pre_hos_preson_more = 0x7f0e0105;
    public static final int icon_pre_hos_sceen_bed = 0x7f0e0106;
    public static final int icon_pre_hos_sceen_bed_select = 0x7f0e0107;
    public static final int icon_pre_hos_sceen_down = 0x7f0e0108;
    public static final int icon_pre_hos_sceen_status = 0x7f0e0109;
    public static final int icon_pre_hos_sceen_status_select = 0x7f0e010a;
    public static final int icon_pre_hos_sceen_time = 0x7f0e010b;
    public static final int icon_pre_hos_sceen_time_select = 0x7f0e010c;
    public static final int icon_pre_hos_sceen_up = 0x7f0e010d;
    public static final int icon_pre_hos_tab_sceen = 0x7f0e010e;
    public static final int icon_present = 0x7f0e010f;
    public static final int icon_scan_down_hi = 0x7f0e0110;
    public static final int icon_search = 0x7f0e0111;
    public static final int icon_select_blue_check = 0x7f0e0112;
    public static final int icon_select_false = 0x7f0e0113;
    public static final int icon_select_no = 0x7f0e0114;
    public static final int icon_select_open = 0x7f0e0115;
    public static final int icon_select_ture = 0x7f0e0116;
    public static final int icon_share_patient = 0x7f0e0117;
    public static final int icon_statistics_time_selector = 0x7f0e0118;
    public static final int icon_statistics_ward_add = 0x7f0e0119;
    public static final int icon_statistics_ward_search = 0x7f0e011a;
    public static final int icon_statistics_ward_selector = 0x7f0e011b;
    public static final int icon_statistics_ward_selector_close = 0x7f0e011c;
    /**
     * img is 0x7f0e011d, index 285, decimal 2131624221. A three-letter name like this is matched
     * only by exact spelling, the same as any longer field.
     */
    public static final int img = 0x7f0e011d;
    public static final int img_empty_data = 0x7f0e011e;
    public static final int img_search_empty_data = 0x7f0e011f;
    public static final int instrument_close_img = 0x7f0e0120;
    public static final int latest_test_setting_icon = 0x7f0e0121;
    /**
     * launcher_bg and launcher_logo at 290 and 291 are distinct from ic_launcher at 188. The three
     * share a word but carry three different ints.
     */
    public static final int launcher_bg = 0x7f0e0122;
    public static final int launcher_logo = 0x7f0e0123;
    /**
     * lib_update_app_close and lib_update_app_top_bg take indices 292 and 293, one adjacent pair.
     */
    public static final int lib_update_app_close = 0x7f0e0124;
    public static final int lib_update_app_top_bg = 0x7f0e0125;
    /**
     * link_share_icon is 0x126, index 294. It is separate from me_share_icon at 331 and
     * weixin_share_icon at 650.
     */
    public static final int link_share_icon = 0x7f0e0126;
    public static final int lock_bed_img = 0x7f0e0127;
    public static final int login_bottom_bg = 0x7f0e0128;
    public static final int login_hospital_right_arrow = 0x7f0e0129;
    public static final int login_icon = 0x7f0e012a;
    public static final int login_password = 0x7f0e012b;
    public static final int login_password_invisible = 0x7f0e012c;
    public static final int login_password_visible = 0x7f0e012d;
    public static final int login_protect_icon = 0x7f0e012e;
    public static final int login_swipe_image = 0x7f0e012f;
    public static final int login_topbg = 0x7f0e0130;
    public static final int login_username = 0x7f0e0131;
    /**
     * The eight magic_* fields cover indices 306 through 313 (0x132 to 0x139), covering dot, arrow
     * and calendar names in one run.
     */
    public static final int magic_blue_dot_icon = 0x7f0e0132;
    public static final int magic_down_icon = 0x7f0e0133;
    public static final int magic_down_more_icon = 0x7f0e0134;
    public static final int magic_green_dot_icon = 0x7f0e0135;
    public static final int magic_red_dot_icon = 0x7f0e0136;
    public static final int magic_up_icon = 0x7f0e0137;
    public static final int magic_white_calendar_icon = 0x7f0e0138;
    public static final int magic_yellow_dot_icon = 0x7f0e0139;
    /**
     * The me_* fields run from 314 to 336 (0x13a to 0x150), 23 entries. me_default_image at 317
     * differs from default_image at 58, nethos_pat_default_image at 445 and patient_default_image
     * at 477.
     */
    public static final int me_alert_close = 0x7f0e013a;
    public static final int me_bed_group_setting = 0x7f0e013b;
    public static final int me_ca_manager_icon = 0x7f0e013c;
    public static final int me_default_image = 0x7f0e013d;
    public static final int me_down_qrcode_img = 0x7f0e013e;
    public static final int me_icon_about_us = 0x7f0e013f;
    public static final int me_icon_advice = 0x7f0e0140;
    public static final int me_icon_change_password = 0x7f0e0141;
    public static final int me_icon_grade = 0x7f0e0142;
    public static final int me_icon_push_setting = 0x7f0e0143;
    public static final int me_icon_score = 0x7f0e0144;
    public static final int me_new_msg_settng = 0x7f0e0145;
    public static final int me_offline_setting = 0x7f0e0146;
    public static final int me_phone_icon = 0x7f0e0147;
    public static final int me_profile_edit_icon = 0x7f0e0148;
    public static final int me_qr_code_image_black = 0x7f0e0149;
    public static final int me_qrcode_top_bg = 0x7f0e014a;
    public static final int me_share_icon = 0x7f0e014b;
    public static final int me_text_to_speech_setting = 0x7f0e014c;
    public static final int me_top_bg = 0x7f0e014d;
    public static final int me_transfusion_setting = 0x7f0e014e;
    public static final int me_update_icon = 0x7f0e014f;
    public static final int me_workspace = 0x7f0e0150;
    public static final int med_nur_date_icon = 0x7f0e0151;
    public static final int med_nur_icon = 0x7f0e0152;
    public static final int memo_image_add = 0x7f0e0153;
    public static final int memo_img_del_image = 0x7f0e0154;
    public static final int menu_cancel_attention = 0x7f0e0155;
    public static final int menu_refresh = 0x7f0e0156;
    public static final int menu_sort = 0x7f0e0157;
    /**
     * The ten mo_ywqmodule_* fields take indices 344 through 353 (0x158 to 0x161). They include
     * _def and _pre pairs, such as the two mo_ywqmodule_option_btn_* entries at 351 and 352.
     */
    public static final int mo_ywqmodule_back = 0x7f0e0158;
    public static final int mo_ywqmodule_check_tip_def = 0x7f0e0159;
    public static final int mo_ywqmodule_check_tip_pre = 0x7f0e015a;
    public static final int mo_ywqmodule_checkbox_def = 0x7f0e015b;
    public static final int mo_ywqmodule_checkbox_pre = 0x7f0e015c;
    public static final int mo_ywqmodule_close = 0x7f0e015d;
    public static final int mo_ywqmodule_network_error = 0x7f0e015e;
    public static final int mo_ywqmodule_option_btn_def = 0x7f0e015f;
    public static final int mo_ywqmodule_option_btn_pre = 0x7f0e0160;
    public static final int mo_ywqmodule_sign_loge = 0x7f0e0161;
    /**
     * The thirteen mo_ywx_* fields take indices 354 through 366 (0x162 to 0x16e). mo_ywx_face_icon
     * at 356 and mo_ywx_icon_face at 357 are separate values, so word order in the name decides
     * which entry a caller gets.
     */
    public static final int mo_ywx_back_black = 0x7f0e0162;
    public static final int mo_ywx_canvas_bg_rotate = 0x7f0e0163;
    public static final int mo_ywx_face_icon = 0x7f0e0164;
    public static final int mo_ywx_icon_face = 0x7f0e0165;
    public static final int mo_ywx_icon_title = 0x7f0e0166;
    public static final int mo_ywx_module_bg_cert = 0x7f0e0167;
    public static final int mo_ywx_module_icon_stamp = 0x7f0e0168;
    public static final int mo_ywx_stamp_clean = 0x7f0e0169;
    public static final int mo_ywx_stamp_clean_text = 0x7f0e016a;
    public static final int mo_ywx_stamp_pen_normal = 0x7f0e016b;
    public static final int mo_ywx_stamp_pen_select = 0x7f0e016c;
    public static final int mo_ywx_stamp_save = 0x7f0e016d;
    public static final int mo_ywx_stamp_save_text = 0x7f0e016e;
    public static final int modify_time_icon = 0x7f0e016f;
    /**
     * The module_* fields form a block of 43 entries, indices 368 through 410 (0x170 to 0x19a).
     * Several names also appear with a pda_ prefix later, and those are different values.
     */
    public static final int module_admission_assessment = 0x7f0e0170;
    public static final int module_admission_discharge_assessment = 0x7f0e0171;
    public static final int module_all = 0x7f0e0172;
    public static final int module_blood_bag_access = 0x7f0e0173;
    public static final int module_blood_glucose = 0x7f0e0174;
    public static final int module_blood_transfusion = 0x7f0e0175;
    public static final int module_catheter_manage = 0x7f0e0176;
    public static final int module_costs_check = 0x7f0e0177;
    public static final int module_costs_settlement = 0x7f0e0178;
    public static final int module_critical_value = 0x7f0e0179;
    public static final int module_dept_vital_signs = 0x7f0e017a;
    public static final int module_discharge_medication_execute = 0x7f0e017b;
    public static final int module_drug_accept_check = 0x7f0e017c;
    public static final int module_drug_check = 0x7f0e017d;
    public static final int module_exam_schedule = 0x7f0e017e;
    public static final int module_examin_report = 0x7f0e017f;
    public static final int module_grading_nursing_round = 0x7f0e0180;
    public static final int module_health_education = 0x7f0e0181;
    public static final int module_home = 0x7f0e0182;
    public static final int module_infusion_round = 0x7f0e0183;
    public static final int module_lab_reprot = 0x7f0e0184;
    public static final int module_memo = 0x7f0e0185;
    public static final int module_monitor = 0x7f0e0186;
    public static final int module_my = 0x7f0e0187;
    public static final int module_notification = 0x7f0e0188;
    public static final int module_nursing_assessment = 0x7f0e0189;
    public static final int module_nursing_plan = 0x7f0e018a;
    public static final int module_nursing_record = 0x7f0e018b;
    public static final int module_operation_check = 0x7f0e018c;
    public static final int module_operation_schedule = 0x7f0e018d;
    public static final int module_operation_transfer = 0x7f0e018e;
    public static final int module_orders = 0x7f0e018f;
    public static final int module_other = 0x7f0e0190;
    public static final int module_pack_submit = 0x7f0e0191;
    public static final int module_patient_info = 0x7f0e0192;
    public static final int module_patient_transfer = 0x7f0e0193;
    public static final int module_patrol_record = 0x7f0e0194;
    public static final int module_soldevik = 0x7f0e0195;
    public static final int module_specimen_collection = 0x7f0e0196;
    public static final int module_tools = 0x7f0e0197;
    public static final int module_vital_signs = 0x7f0e0198;
    public static final int module_ward_dispensing = 0x7f0e0199;
    public static final int module_ward_round = 0x7f0e019a;
    public static final int more_icon = 0x7f0e019b;
    public static final int more_ward_icon = 0x7f0e019c;
    public static final int mr_back_img = 0x7f0e019d;
    public static final int mr_next_img = 0x7f0e019e;
    /**
     * nehos_start_clinic at 415 (0x19f) and net_hos_clinic_type at 416 (0x1a0) come just before
     * the nethos_* block. Each prefix spelling is part of the field name and must be matched
     * exactly when referencing it.
     */
    public static final int nehos_start_clinic = 0x7f0e019f;
    public static final int net_hos_clinic_type = 0x7f0e01a0;
    /**
     * The nethos_* fields form a block of 32 entries, indices 417 through 448 (0x1a1 to 0x1c0),
     * and the nethos_icon_* subset within it runs from 430 to 440.
     */
    public static final int nethos_check_report = 0x7f0e01a1;
    public static final int nethos_close_img = 0x7f0e01a2;
    public static final int nethos_common_default_img = 0x7f0e01a3;
    public static final int nethos_del_value = 0x7f0e01a4;
    public static final int nethos_del_value_icon = 0x7f0e01a5;
    public static final int nethos_doc_advice = 0x7f0e01a6;
    /**
     * nethos_empty_star at 423, nethos_half_star at 428 and nethos_one_star at 444 are not
     * adjacent. Code picking one of them from a rating has to name each field; the three cannot be
     * derived from one another by arithmetic.
     */
    public static final int nethos_empty_star = 0x7f0e01a7;
    public static final int nethos_fav_icon = 0x7f0e01a8;
    public static final int nethos_gender_female = 0x7f0e01a9;
    public static final int nethos_gender_male = 0x7f0e01aa;
    public static final int nethos_group_head_img = 0x7f0e01ab;
    public static final int nethos_half_star = 0x7f0e01ac;
    public static final int nethos_history_mr = 0x7f0e01ad;
    public static final int nethos_icon_allergic = 0x7f0e01ae;
    public static final int nethos_icon_announcements = 0x7f0e01af;
    public static final int nethos_icon_chiefcomplaint = 0x7f0e01b0;
    public static final int nethos_icon_exam = 0x7f0e01b1;
    public static final int nethos_icon_family = 0x7f0e01b2;
    public static final int nethos_icon_marry = 0x7f0e01b3;
    public static final int nethos_icon_menstrual = 0x7f0e01b4;
    public static final int nethos_icon_past = 0x7f0e01b5;
    public static final int nethos_icon_personal = 0x7f0e01b6;
    public static final int nethos_icon_physical_exam = 0x7f0e01b7;
    public static final int nethos_icon_present = 0x7f0e01b8;
    public static final int nethos_mr_details = 0x7f0e01b9;
    public static final int nethos_mr_template = 0x7f0e01ba;
    public static final int nethos_one_drug_icon = 0x7f0e01bb;
    public static final int nethos_one_star = 0x7f0e01bc;
    public static final int nethos_pat_default_image = 0x7f0e01bd;
    public static final int nethos_patient_female = 0x7f0e01be;
    public static final int nethos_patient_man = 0x7f0e01bf;
    public static final int nethos_test_report = 0x7f0e01c0;
    public static final int neurology_test_icon = 0x7f0e01c1;
    public static final int new_uptodate_icon = 0x7f0e01c2;
    public static final int no_content_img = 0x7f0e01c3;
    public static final int no_nursing_home_data_icon = 0x7f0e01c4;
    /**
     * nurse_* names take indices 453 through 458 and nursing_* names 459 through 464, two
     * back-to-back runs that share no values.
     */
    public static final int nurse_baby_icon = 0x7f0e01c5;
    public static final int nurse_baby_inroom = 0x7f0e01c6;
    public static final int nurse_baby_not_inroom = 0x7f0e01c7;
    public static final int nurse_launch_notice_icon = 0x7f0e01c8;
    public static final int nurse_monitor_icon = 0x7f0e01c9;
    public static final int nurse_more_right = 0x7f0e01ca;
    public static final int nursing_add_fee_icon = 0x7f0e01cb;
    public static final int nursing_contact_phone = 0x7f0e01cc;
    public static final int nursing_input_recording_icon = 0x7f0e01cd;
    public static final int nursing_navigation_icon = 0x7f0e01ce;
    public static final int nursing_red_phone_icon = 0x7f0e01cf;
    public static final int nursing_send_msg_icon = 0x7f0e01d0;
    public static final int obstetricrecord = 0x7f0e01d1;
    public static final int operation_arrange_icon = 0x7f0e01d2;
    public static final int order_right_slide_arrow_icon = 0x7f0e01d3;
    public static final int other_function = 0x7f0e01d4;
    public static final int pad_yi_zhang_yu = 0x7f0e01d5;
    /**
     * The patient_* fields form 27 entries from 470 to 496 (0x1d6 to 0x1f0). patient_down at 480
     * and patient_up at 496 are far apart, so their values hold no up/down offset.
     */
    public static final int patient_allergy = 0x7f0e01d6;
    public static final int patient_basic_info = 0x7f0e01d7;
    public static final int patient_blood_icon = 0x7f0e01d8;
    public static final int patient_blood_sugar_icon = 0x7f0e01d9;
    public static final int patient_check_report = 0x7f0e01da;
    public static final int patient_contact_phone = 0x7f0e01db;
    public static final int patient_covid_icon = 0x7f0e01dc;
    public static final int patient_default_image = 0x7f0e01dd;
    public static final int patient_disease_history = 0x7f0e01de;
    public static final int patient_doctor_advice = 0x7f0e01df;
    public static final int patient_down = 0x7f0e01e0;
    public static final int patient_image_checked = 0x7f0e01e1;
    public static final int patient_info_shadow = 0x7f0e01e2;
    public static final int patient_integrate_chart = 0x7f0e01e3;
    public static final int patient_memo = 0x7f0e01e4;
    public static final int patient_more_right = 0x7f0e01e5;
    public static final int patient_nurse_excel_icon = 0x7f0e01e6;
    public static final int patient_operater_history = 0x7f0e01e7;
    public static final int patient_report_back_img = 0x7f0e01e8;
    public static final int patient_report_key_img = 0x7f0e01e9;
    public static final int patient_report_next_img = 0x7f0e01ea;
    public static final int patient_report_text_and_img = 0x7f0e01eb;
    public static final int patient_search_icon = 0x7f0e01ec;
    public static final int patient_seeadctor_icon = 0x7f0e01ed;
    public static final int patient_tempreture_icon = 0x7f0e01ee;
    public static final int patient_test_report = 0x7f0e01ef;
    public static final int patient_up = 0x7f0e01f0;
    /**
     * The pda_* fields form 60 entries, indices 497 through 556 (0x1f1 to 0x22c).
     * pda_module_orders at 525 is distinct from module_orders at 399, so the prefix picks a
     * different entry.
     */
    public static final int pda_admission_assessment = 0x7f0e01f1;
    public static final int pda_aide_escort = 0x7f0e01f2;
    public static final int pda_air_bag_monit = 0x7f0e01f3;
    public static final int pda_batch_specimen_sampling = 0x7f0e01f4;
    public static final int pda_batch_specimen_submit = 0x7f0e01f5;
    public static final int pda_blood_bag_list = 0x7f0e01f6;
    public static final int pda_blood_glucose_assess = 0x7f0e01f7;
    public static final int pda_blood_transfer_icon = 0x7f0e01f8;
    public static final int pda_breast_milk_manage = 0x7f0e01f9;
    public static final int pda_catheter_manage = 0x7f0e01fa;
    public static final int pda_childbirth_instrument = 0x7f0e01fb;
    public static final int pda_cloud_visitation = 0x7f0e01fc;
    public static final int pda_consumables_billing = 0x7f0e01fd;
    public static final int pda_containers_dist = 0x7f0e01fe;
    public static final int pda_dept_vital_signs = 0x7f0e01ff;
    public static final int pda_device_bind = 0x7f0e0200;
    public static final int pda_discharge_medication_execute = 0x7f0e0201;
    public static final int pda_drug_accept_check = 0x7f0e0202;
    public static final int pda_drug_check = 0x7f0e0203;
    public static final int pda_drug_trace = 0x7f0e0204;
    public static final int pda_drug_transport = 0x7f0e0205;
    public static final int pda_grading_nursing_round = 0x7f0e0206;
    public static final int pda_health_education = 0x7f0e0207;
    public static final int pda_home_page_blood_list_icon = 0x7f0e0208;
    public static final int pda_in_dept_manage_icon = 0x7f0e0209;
    public static final int pda_interventional_transfer = 0x7f0e020a;
    public static final int pda_intl_med_code = 0x7f0e020b;
    public static final int pda_ralleno = 0x7f0e020c;
    public static final int pda_module_orders = 0x7f0e020d;
    public static final int pda_module_orders_query = 0x7f0e020e;
    public static final int pda_monitor_icon = 0x7f0e020f;
    public static final int pda_nur_care_plan = 0x7f0e0210;
    public static final int pda_nursing_assessment = 0x7f0e0211;
    public static final int pda_nursing_consultation = 0x7f0e0212;
    public static final int pda_nursing_manager = 0x7f0e0213;
    public static final int pda_nursing_record = 0x7f0e0214;
    public static final int pda_o2im = 0x7f0e0215;
    public static final int pda_operation_transfer_icon = 0x7f0e0216;
    public static final int pda_outpatient_execute = 0x7f0e0217;
    public static final int pda_pack_submit = 0x7f0e0218;
    public static final int pda_patient_blood_list = 0x7f0e0219;
    public static final int pda_patient_info = 0x7f0e021a;
    public static final int pda_patrol_record_icon = 0x7f0e021b;
    public static final int pda_prep_tubes = 0x7f0e021c;
    public static final int pda_pressure_sore_manage = 0x7f0e021d;
    public static final int pda_pti = 0x7f0e021e;
    public static final int pda_scan_execute = 0x7f0e021f;
    public static final int pda_skin_test_execute = 0x7f0e0220;
    public static final int pda_special_exam = 0x7f0e0221;
    public static final int pda_specimen_deliver = 0x7f0e0222;
    public static final int pda_surgery_arrange_icon = 0x7f0e0223;
    public static final int pda_take_out_blood = 0x7f0e0224;
    public static final int pda_tfum_icon = 0x7f0e0225;
    public static final int pda_tizhen_icon = 0x7f0e0226;
    public static final int pda_tools = 0x7f0e0227;
    public static final int pda_transfusion_round = 0x7f0e0228;
    public static final int pda_visitor_reception = 0x7f0e0229;
    public static final int pda_ward_dispensing = 0x7f0e022a;
    public static final int pda_ward_round = 0x7f0e022b;
    public static final int pda_waste_deliver = 0x7f0e022c;
    /**
     * permission_icon is index 557 (0x22d). ca_permission_icon at 22 and
     * home_mobile_permission_icon at 125 are separate values.
     */
    public static final int permission_icon = 0x7f0e022d;
    public static final int pet_report_icon = 0x7f0e022e;
    public static final int plan_expert_icon = 0x7f0e022f;
    public static final int plan_hold_bed_star = 0x7f0e0230;
    public static final int question_add_img = 0x7f0e0231;
    public static final int question_img_del_icon = 0x7f0e0232;
    public static final int reduce_nursing_fee_icon = 0x7f0e0233;
    public static final int remove_test_index_icon = 0x7f0e0234;
    /**
     * report_exit_fullscreen at 565 and report_fullscreen at 566 sit apart from the plain
     * fullscreen field at 83 (0x53), three distinct ints.
     */
    public static final int report_exit_fullscreen = 0x7f0e0235;
    public static final int report_fullscreen = 0x7f0e0236;
    public static final int right_more_icon = 0x7f0e0237;
    public static final int scheduing_arrow_right = 0x7f0e0238;
    public static final int scheduling_close_img = 0x7f0e0239;
    public static final int scheduling_more_down = 0x7f0e023a;
    /**
     * The science_* fields form 56 entries from 571 to 626 (0x23b to 0x272). Most toolbar names
     * appear as a plain and _checked pair whose values differ by one, such as science_bold at 573
     * and science_bold_checked at 574. Callers still name both fields rather than adding one.
     */
    public static final int science_bg_color = 0x7f0e023b;
    public static final int science_blockquote = 0x7f0e023c;
    public static final int science_bold = 0x7f0e023d;
    public static final int science_bold_checked = 0x7f0e023e;
    public static final int science_bullets = 0x7f0e023f;
    public static final int science_bullets_checked = 0x7f0e0240;
    public static final int science_clear = 0x7f0e0241;
    public static final int science_clear_checked = 0x7f0e0242;
    public static final int science_h1 = 0x7f0e0243;
    public static final int science_h1_checked = 0x7f0e0244;
    public static final int science_h2 = 0x7f0e0245;
    public static final int science_h2_checked = 0x7f0e0246;
    public static final int science_h3 = 0x7f0e0247;
    public static final int science_h3_checked = 0x7f0e0248;
    public static final int science_h4 = 0x7f0e0249;
    public static final int science_h4_checked = 0x7f0e024a;
    public static final int science_h5 = 0x7f0e024b;
    public static final int science_h6 = 0x7f0e024c;
    public static final int science_html_edit = 0x7f0e024d;
    public static final int science_indent = 0x7f0e024e;
    public static final int science_indent_checked = 0x7f0e024f;
    public static final int science_insert_image = 0x7f0e0250;
    public static final int science_insert_image_checked = 0x7f0e0251;
    public static final int science_insert_link = 0x7f0e0252;
    public static final int science_insert_link_checked = 0x7f0e0253;
    public static final int science_italic = 0x7f0e0254;
    public static final int science_italic_checked = 0x7f0e0255;
    public static final int science_justify_center = 0x7f0e0256;
    public static final int science_justify_center_checked = 0x7f0e0257;
    public static final int science_justify_left = 0x7f0e0258;
    public static final int science_justify_left_checked = 0x7f0e0259;
    public static final int science_justify_right = 0x7f0e025a;
    public static final int science_justify_right_checked = 0x7f0e025b;
    public static final int science_music = 0x7f0e025c;
    public static final int science_music_checked = 0x7f0e025d;
    public static final int science_numbers = 0x7f0e025e;
    public static final int science_numbers_checked = 0x7f0e025f;
    public static final int science_outdent = 0x7f0e0260;
    public static final int science_outdent_checked = 0x7f0e0261;
    /**
     * science_redo at 610 and science_redo_pressed at 611 use a _pressed suffix instead of
     * _checked. science_undo and science_undo_pressed follow the same pattern at 622 and 623.
     */
    public static final int science_redo = 0x7f0e0262;
    public static final int science_redo_pressed = 0x7f0e0263;
    public static final int science_strikethrough = 0x7f0e0264;
    public static final int science_strikethrough_checked = 0x7f0e0265;
    public static final int science_subscript = 0x7f0e0266;
    public static final int science_subscript_checked = 0x7f0e0267;
    public static final int science_superscript = 0x7f0e0268;
    public static final int science_superscript_checked = 0x7f0e0269;
    public static final int science_transparent_icon = 0x7f0e026a;
    public static final int science_txt_color = 0x7f0e026b;
    public static final int science_underline = 0x7f0e026c;
    public static final int science_underline_checked = 0x7f0e026d;
    public static final int science_undo = 0x7f0e026e;
    public static final int science_undo_pressed = 0x7f0e026f;
    public static final int science_video = 0x7f0e0270;
    public static final int science_video_checked = 0x7f0e0271;
    public static final int science_youtube = 0x7f0e0272;
    /**
     * section_screen_down at 627 (0x273) is the first value after the science_* block ends with
     * science_youtube at 626.
     */
    public static final int section_screen_down = 0x7f0e0273;
    public static final int seeadctor_icon = 0x7f0e0274;
    public static final int stop_doctor_advice = 0x7f0e0275;
    public static final int switch_bg = 0x7f0e0276;
    public static final int switch_clinic_plan_icon = 0x7f0e0277;
    public static final int switch_scheduling_icon = 0x7f0e0278;
    public static final int switch_workspace_icon = 0x7f0e0279;
    public static final int text_memo_icon = 0x7f0e027a;
    /**
     * The eight tfum_* fields take indices 635 through 642 (0x27b to 0x282). home_tfum_icon at 142
     * and pda_tfum_icon at 549 share the word but are separate values.
     */
    public static final int tfum_add_tag_icon = 0x7f0e027b;
    public static final int tfum_drug_icon = 0x7f0e027c;
    public static final int tfum_fun_finish = 0x7f0e027d;
    public static final int tfum_plan_calendar = 0x7f0e027e;
    public static final int tfum_sheet_icon = 0x7f0e027f;
    public static final int tfum_tag_icon = 0x7f0e0280;
    public static final int tfum_teach_icon = 0x7f0e0281;
    public static final int tfum_treatment_icon = 0x7f0e0282;
    public static final int trans_bg = 0x7f0e0283;
    public static final int unknow_external_file = 0x7f0e0284;
    public static final int update_file_default_img = 0x7f0e0285;
    public static final int uptodate_back = 0x7f0e0286;
    public static final int uptodate_icon = 0x7f0e0287;
    public static final int voice_memo_icon = 0x7f0e0288;
    public static final int voice_wave = 0x7f0e0289;
    /**
     * weixin_share_icon is 0x28a, index 650, one of three share-named entries with unrelated
     * values.
     */
    public static final int weixin_share_icon = 0x7f0e028a;
    public static final int white_calendar_icon = 0x7f0e028b;
    public static final int workspace_close = 0x7f0e028c;
    public static final int xys_icon = 0x7f0e028d;
    /**
     * xys_login_icon holds the last value, 0x7f0e028e: index 654, decimal 2131624590. The class
     * therefore spans 655 consecutive ints from 2131623936 to 2131624590, none skipped or
     * repeated, and a value v is one of them exactly when 0x7f0e0000 <= v <= 0x7f0e028e. xys_icon
     * sits just before it at 653.
     */
    public static final int xys_login_icon = 0x7f0e028e;

    /**
     * Declaring this private constructor means javac adds no public default one, so no code
     * outside the class can create an instance. That costs nothing, since the class has no
     * instance state and every field is read statically.
     */
    private R$mipmap() {}
}
