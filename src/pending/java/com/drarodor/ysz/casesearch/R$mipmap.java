/*
 * Maps each mipmap image name to a fixed int resource ID that Android calls take in place of the
 * image itself, for instance when a view is given an icon. All 240 fields are compile-time
 * constants sharing the 0x7f0e prefix. Their values rise strictly from top to bottom in step with
 * the alphabetical order of the names, which keeps every ID distinct. The class keeps no state and
 * cannot be instantiated, so it acts only as a named home for these numbers.
 */
package com.drarodor.ysz.casesearch;

/**
 * Final and holding only static members, so it is never subclassed and every use goes through the
 * class name, for example R$mipmap.img.
 */
public final class R$mipmap {
  /**
   * In Android's resource ID layout the top byte 0x7f marks the app's own package, the next byte
   * 0x0e the mipmap type, and the low 16 bits the entry index, here 1. As a decimal int the whole
   * value is 2130706432 + 917504 + 1 = 2131623937.
   */
  public static final int add_external_icon = 0x7f0e0001;

  /**
   * Index 0x0003 after 0x0001 shows that the low bits are not the field's position: this is the
   * second constant yet its index is 3, so no ID may be computed from declaration order.
   */
  public static final int add_index_icon = 0x7f0e0003;

  /**
   * The type byte 0x0e is shared by every field here and differs from 0x0f in R$plurals and 0x10
   * in R$raw, so an ID from this class never equals one from those.
   */
  public static final int advice_dangerous_icon = 0x7f0e000b;

  public static final int bg_white_circle = 0x7f0e0010;

  /**
   * Values rise strictly down the file while names run alphabetically, here 0x0010 then 0x0011,
   * and that is what keeps each ID distinct; a new field must take a value not already present.
   */
  public static final int blue_tag_del_icon = 0x7f0e0011;

  public static final int ca_password_icon = 0x7f0e0012;

  public static final int ca_password_invisible = 0x7f0e0013;

  public static final int ca_password_visible = 0x7f0e0014;

  public static final int ca_permission_deny_icon = 0x7f0e0015;

  public static final int ca_permission_icon = 0x7f0e0016;

  /**
   * Index 0x0018 follows 0x0016 above, skipping 0x0017, so a guessed neighbouring ID names no
   * field in this class and only the exact listed values match.
   */
  public static final int case_gender_female_w = 0x7f0e0018;

  public static final int case_gender_male_w = 0x7f0e0019;

  public static final int case_search_calendar_icon = 0x7f0e001a;

  public static final int case_search_down_icon = 0x7f0e001b;

  public static final int clinic_chuzhi = 0x7f0e001d;

  public static final int clinic_default_men = 0x7f0e001e;

  public static final int clinic_default_women = 0x7f0e001f;

  public static final int clinic_gender_female = 0x7f0e0020;

  public static final int clinic_gender_female_w = 0x7f0e0021;

  public static final int clinic_gender_male = 0x7f0e0022;

  public static final int clinic_gender_male_w = 0x7f0e0023;

  public static final int clinic_weijizhi = 0x7f0e0024;

  /**
   * As a static final int set from a literal, this is a compile-time constant, so Java copies
   * 0x7f0e0026 into every class that reads it; a change here reaches those classes only once they
   * are compiled again.
   */
  public static final int common_app_icon = 0x7f0e0026;

  public static final int common_black_search_icon = 0x7f0e0027;

  public static final int common_edit_item_add_icon = 0x7f0e0028;

  public static final int common_eicu_icon = 0x7f0e0029;

  public static final int common_finger_icon = 0x7f0e002a;

  public static final int common_hook_img = 0x7f0e002b;

  public static final int common_must_input_icon = 0x7f0e002c;

  public static final int common_password = 0x7f0e002d;

  public static final int common_password_invisible = 0x7f0e002e;

  public static final int common_password_visible = 0x7f0e002f;

  public static final int common_phone_icon = 0x7f0e0030;

  public static final int common_radio_checked_icon = 0x7f0e0031;

  public static final int common_radio_uncheck_icon = 0x7f0e0032;

  public static final int common_swich_white = 0x7f0e0034;

  public static final int common_tag_selected_icon = 0x7f0e0035;

  public static final int common_yellow_notice_icon = 0x7f0e0036;

  /**
   * The top byte 0x7f is below 0x80, so the sign bit is clear; this and every other value here is
   * a positive int, and signed comparison orders them the same as their hex form.
   */
  public static final int default_image = 0x7f0e003a;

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

  /**
   * Constant expressions like this one may serve as switch case labels, and because the values are
   * distinct, no two labels drawn from this class collide.
   */
  public static final int fingerprint = 0x7f0e0052;

  public static final int fullscreen = 0x7f0e0053;

  public static final int function_right = 0x7f0e0054;

  public static final int gender_female_w = 0x7f0e0056;

  public static final int gender_male_w = 0x7f0e0057;

  public static final int hide_voice_down_image = 0x7f0e0064;

  /**
   * The jump from 0x0064 on the line above to 0x008d is 141 - 100 = 41 indices with no field
   * between them, the widest gap so far.
   */
  public static final int home_swipe_image = 0x7f0e008d;

  public static final int hos_pathology_report_icon = 0x7f0e0093;

  public static final int hospital_birth_icon = 0x7f0e0095;

  public static final int hospital_checkin_sheet = 0x7f0e0096;

  public static final int hospital_chinese_order_more_icon = 0x7f0e0097;

  public static final int hospital_close_img = 0x7f0e0098;

  public static final int hospital_file_update_icon = 0x7f0e0099;

  public static final int hospital_monitor = 0x7f0e009a;

  public static final int hospital_new_baby_icon = 0x7f0e009b;

  /**
   * Index 0x00b8 is 184, reached from 0x009b (155) above, a step of 29.
   */
  public static final int ic_finish_small = 0x7f0e00b8;

  public static final int ic_pause_small = 0x7f0e00c3;

  public static final int ic_pencil_small = 0x7f0e00c4;

  public static final int ic_popup_triangle = 0x7f0e00c5;

  public static final int ic_received_small = 0x7f0e00c7;

  public static final int ic_stop_execute = 0x7f0e00ce;

  public static final int ic_title_back_black = 0x7f0e00d1;

  public static final int ic_title_scan_black = 0x7f0e00d6;

  public static final int ic_title_switch_patient = 0x7f0e00d9;

  public static final int ic_tool_basicinfo = 0x7f0e00da;

  public static final int ic_tool_calculator = 0x7f0e00db;

  public static final int ic_tool_drop_calculation = 0x7f0e00dc;

  public static final int ic_tool_pain_measuring_scale = 0x7f0e00dd;

  public static final int ic_tool_pump = 0x7f0e00de;

  public static final int ic_tool_stopwatch = 0x7f0e00df;

  /**
   * IDs are plain ints, so a check such as id == R$mipmap.icon_advice_pressing compares numbers
   * directly.
   */
  public static final int icon_advice_pressing = 0x7f0e00e8;

  public static final int icon_allergic = 0x7f0e00e9;

  public static final int icon_announcements = 0x7f0e00ea;

  public static final int icon_chiefcomplaint = 0x7f0e00ef;

  public static final int icon_common_more_blank = 0x7f0e00f1;

  public static final int icon_ctt_record = 0x7f0e00f2;

  public static final int icon_exam = 0x7f0e00f4;

  public static final int icon_family = 0x7f0e00f5;

  public static final int icon_home_ygcs = 0x7f0e00f8;

  public static final int icon_lock_big = 0x7f0e00fa;

  public static final int icon_lock_small = 0x7f0e00fb;

  public static final int icon_marry = 0x7f0e00fc;

  public static final int icon_menstrual = 0x7f0e00fd;

  public static final int icon_net_hos_zkjc = 0x7f0e00fe;

  public static final int icon_net_hos_zljy = 0x7f0e00ff;

  public static final int icon_past = 0x7f0e0101;

  public static final int icon_personal = 0x7f0e0102;

  public static final int icon_physical_exam = 0x7f0e0103;

  public static final int icon_present = 0x7f0e010f;

  public static final int icon_select_blue_check = 0x7f0e0112;

  public static final int icon_share_patient = 0x7f0e0117;

  /**
   * Index 0x011d is 285, following 0x0117 (279) above.
   */
  public static final int img = 0x7f0e011d;

  public static final int latest_test_setting_icon = 0x7f0e0121;

  public static final int magic_blue_dot_icon = 0x7f0e0132;

  public static final int magic_down_icon = 0x7f0e0133;

  public static final int magic_down_more_icon = 0x7f0e0134;

  public static final int magic_green_dot_icon = 0x7f0e0135;

  public static final int magic_red_dot_icon = 0x7f0e0136;

  public static final int magic_up_icon = 0x7f0e0137;

  public static final int magic_white_calendar_icon = 0x7f0e0138;

  public static final int magic_yellow_dot_icon = 0x7f0e0139;

  public static final int med_nur_icon = 0x7f0e0152;

  public static final int memo_image_add = 0x7f0e0153;

  public static final int memo_img_del_image = 0x7f0e0154;

  /**
   * From here down to module_ward_round the indices run from 0x0158 to 0x019a without a break, 67
   * consecutive values for 67 fields, so only inside this run does an ID follow declaration order.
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
   * Index 0x0170 is 368, one past 0x016f above, so the unbroken run continues across the change of
   * name prefix.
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

  /**
   * This closes the unbroken run at 0x019a, which is 410; the next field takes 0x019c, skipping
   * 0x019b.
   */
  public static final int module_ward_round = 0x7f0e019a;

  public static final int more_ward_icon = 0x7f0e019c;

  public static final int mr_back_img = 0x7f0e019d;

  public static final int mr_next_img = 0x7f0e019e;

  /**
   * Index 0x01c1 is 449, a gap of 35 from 0x019e (414) above.
   */
  public static final int neurology_test_icon = 0x7f0e01c1;

  public static final int nurse_monitor_icon = 0x7f0e01c9;

  public static final int obstetricrecord = 0x7f0e01d1;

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
   * Index 0x01f1 (497) directly follows 0x01f0 above; the fields below it spread out again, with
   * 0x0206 (518) next.
   */
  public static final int pda_admission_assessment = 0x7f0e01f1;

  public static final int pda_grading_nursing_round = 0x7f0e0206;

  public static final int pda_home_page_blood_list_icon = 0x7f0e0208;

  public static final int pda_nursing_assessment = 0x7f0e0211;

  public static final int pda_patrol_record_icon = 0x7f0e021b;

  public static final int pda_pti = 0x7f0e021e;

  public static final int pda_ward_round = 0x7f0e022b;

  public static final int pet_report_icon = 0x7f0e022e;

  public static final int plan_expert_icon = 0x7f0e022f;

  public static final int remove_test_index_icon = 0x7f0e0234;

  public static final int report_exit_fullscreen = 0x7f0e0235;

  public static final int report_fullscreen = 0x7f0e0236;

  public static final int scheduing_arrow_right = 0x7f0e0238;

  public static final int scheduling_close_img = 0x7f0e0239;

  public static final int scheduling_more_down = 0x7f0e023a;

  /**
   * The jump from 0x023a (570) to 0x0273 (627) is 57 indices, the widest gap in the class.
   */
  public static final int section_screen_down = 0x7f0e0273;

  public static final int seeadctor_icon = 0x7f0e0274;

  public static final int stop_doctor_advice = 0x7f0e0275;

  public static final int switch_clinic_plan_icon = 0x7f0e0277;

  public static final int switch_scheduling_icon = 0x7f0e0278;

  public static final int switch_workspace_icon = 0x7f0e0279;

  public static final int text_memo_icon = 0x7f0e027a;

  /**
   * Index 0x0284 is 644, ten past 0x027a (634) above.
   */
  public static final int unknow_external_file = 0x7f0e0284;

  public static final int uptodate_icon = 0x7f0e0287;

  public static final int voice_memo_icon = 0x7f0e0288;

  public static final int voice_wave = 0x7f0e0289;

  /**
   * This is the last and highest value, index 0x028b or 651, so the 240 fields take only some of
   * the indices from 1 to 651.
   */
  public static final int white_calendar_icon = 0x7f0e028b;

  /**
   * Private and empty, so no instance can be made; with every member static, the class serves only
   * as a holder for these numbers.
   */
  private R$mipmap() {}
}
