/*
 * Holds compile-time int constants that name mipmap image resources, one per field, for passing to
 * Android calls that take a resource ID, such as ImageView.setImageResource or
 * Resources.getDrawable. The class keeps no state and does no work: a caller reads a field and
 * hands the int to the framework, which looks it up in the packaged resource table. Each field is
 * static final with a literal initializer, so javac copies the value into every class that reads
 * it, and a caller keeps the values it was compiled against until it is recompiled too. The values
 * are positive, distinct and rise strictly in field order.
 */
package com.drarodor.ysz.patient;

/**
 * Final, with only a private constructor, so it can be neither subclassed nor instantiated, and
 * its fields are reached through the class name alone.
 */
public final class R$mipmap {
  /**
   * An ID is only a key and carries no size, density or pixels; the image behind it is chosen at
   * run time, so the same field can yield different bitmaps on screens of different density.
   */
  public static final int add_external_icon = 2131623937;

  public static final int add_index_icon = 2131623939;

  public static final int advice_dangerous_icon = 2131623947;

  public static final int bg_white_circle = 2131623952;

  public static final int blue_tag_del_icon = 2131623953;

  public static final int ca_password_icon = 2131623954;

  /**
   * These three values are consecutive (2131623954, 2131623955, 2131623956) only because the build
   * assigned them that way, so code that swaps between states must name each field rather than add
   * 1 to an ID.
   */
  public static final int ca_password_invisible = 2131623955;

  public static final int ca_password_visible = 2131623956;

  public static final int ca_permission_deny_icon = 2131623957;

  public static final int ca_permission_icon = 2131623958;

  public static final int common_app_icon = 2131623974;

  public static final int common_black_search_icon = 2131623975;

  public static final int common_edit_item_add_icon = 2131623976;

  public static final int common_eicu_icon = 2131623977;

  public static final int common_finger_icon = 2131623978;

  public static final int common_hook_img = 2131623979;

  public static final int common_must_input_icon = 2131623980;

  public static final int common_password = 2131623981;

  public static final int common_password_invisible = 2131623982;

  public static final int common_password_visible = 2131623983;

  public static final int common_phone_icon = 2131623984;

  public static final int common_radio_checked_icon = 2131623985;

  public static final int common_radio_uncheck_icon = 2131623986;

  public static final int common_swich_white = 2131623988;

  public static final int common_tag_selected_icon = 2131623989;

  public static final int common_yellow_notice_icon = 2131623990;

  /**
   * No value here is 0, which Android uses as Resources.ID_NULL for "no resource", so any of these
   * IDs can be told apart from an unset ID held as 0.
   */
  public static final int default_image = 2131623994;

  public static final int external_delete_icon = 2131624000;

  public static final int external_excel = 2131624001;

  public static final int external_icon = 2131624002;

  public static final int external_image = 2131624003;

  public static final int external_pdf = 2131624004;

  public static final int external_ppt = 2131624005;

  public static final int external_txt = 2131624006;

  public static final int external_uploading = 2131624007;

  public static final int external_video = 2131624008;

  public static final int external_word = 2131624009;

  public static final int fingerprint = 2131624018;

  public static final int fullscreen = 2131624019;

  public static final int function_right = 2131624020;

  public static final int gender_female_w = 2131624022;

  public static final int gender_male_w = 2131624023;

  public static final int hide_voice_down_image = 2131624036;

  public static final int home_swipe_image = 2131624077;

  public static final int hos_pathology_report_icon = 2131624083;

  public static final int hospital_birth_icon = 2131624085;

  public static final int hospital_checkin_sheet = 2131624086;

  public static final int hospital_chinese_order_more_icon = 2131624087;

  public static final int hospital_close_img = 2131624088;

  public static final int hospital_file_update_icon = 2131624089;

  public static final int hospital_monitor = 2131624090;

  public static final int hospital_new_baby_icon = 2131624091;

  public static final int ic_finish_small = 2131624120;

  public static final int ic_pause_small = 2131624131;

  public static final int ic_pencil_small = 2131624132;

  public static final int ic_popup_triangle = 2131624133;

  public static final int ic_received_small = 2131624135;

  public static final int ic_stop_execute = 2131624142;

  public static final int ic_title_back_black = 2131624145;

  public static final int ic_title_scan_black = 2131624150;

  public static final int ic_title_switch_patient = 2131624153;

  public static final int ic_tool_basicinfo = 2131624154;

  public static final int ic_tool_calculator = 2131624155;

  public static final int ic_tool_drop_calculation = 2131624156;

  public static final int ic_tool_pain_measuring_scale = 2131624157;

  public static final int ic_tool_pump = 2131624158;

  public static final int ic_tool_stopwatch = 2131624159;

  public static final int icon_advice_pressing = 2131624168;

  public static final int icon_common_more_blank = 2131624177;

  public static final int icon_ctt_record = 2131624178;

  public static final int icon_home_ygcs = 2131624184;

  public static final int icon_lock_big = 2131624186;

  public static final int icon_lock_small = 2131624187;

  public static final int icon_select_blue_check = 2131624210;

  public static final int icon_share_patient = 2131624215;

  /**
   * Callers refer to a field by name, so renaming or removing one breaks each such reference at
   * compile time, while changing only its value goes unnoticed by classes already compiled with
   * the old inlined number.
   */
  public static final int img = 2131624221;

  public static final int latest_test_setting_icon = 2131624225;

  public static final int magic_blue_dot_icon = 2131624242;

  public static final int magic_down_icon = 2131624243;

  public static final int magic_down_more_icon = 2131624244;

  public static final int magic_green_dot_icon = 2131624245;

  public static final int magic_red_dot_icon = 2131624246;

  public static final int magic_up_icon = 2131624247;

  public static final int magic_white_calendar_icon = 2131624248;

  public static final int magic_yellow_dot_icon = 2131624249;

  public static final int med_nur_icon = 2131624274;

  public static final int memo_image_add = 2131624275;

  public static final int memo_img_del_image = 2131624276;

  public static final int mo_ywqmodule_back = 2131624280;

  public static final int mo_ywqmodule_check_tip_def = 2131624281;

  public static final int mo_ywqmodule_check_tip_pre = 2131624282;

  public static final int mo_ywqmodule_checkbox_def = 2131624283;

  public static final int mo_ywqmodule_checkbox_pre = 2131624284;

  public static final int mo_ywqmodule_close = 2131624285;

  public static final int mo_ywqmodule_network_error = 2131624286;

  public static final int mo_ywqmodule_option_btn_def = 2131624287;

  public static final int mo_ywqmodule_option_btn_pre = 2131624288;

  public static final int mo_ywqmodule_sign_loge = 2131624289;

  public static final int mo_ywx_back_black = 2131624290;

  /**
   * Holding an ID does not load or keep the image; the bitmap is made only when the ID reaches a
   * loading call, and an int with no matching resource fails there with
   * Resources.NotFoundException.
   */
  public static final int mo_ywx_canvas_bg_rotate = 2131624291;

  public static final int mo_ywx_face_icon = 2131624292;

  public static final int mo_ywx_icon_face = 2131624293;

  public static final int mo_ywx_icon_title = 2131624294;

  public static final int mo_ywx_module_bg_cert = 2131624295;

  public static final int mo_ywx_module_icon_stamp = 2131624296;

  public static final int mo_ywx_stamp_clean = 2131624297;

  public static final int mo_ywx_stamp_clean_text = 2131624298;

  public static final int mo_ywx_stamp_pen_normal = 2131624299;

  public static final int mo_ywx_stamp_pen_select = 2131624300;

  public static final int mo_ywx_stamp_save = 2131624301;

  public static final int mo_ywx_stamp_save_text = 2131624302;

  /**
   * Because all values here are distinct constant expressions, any field can serve as a switch
   * case label or as a map key without clashing with another field of this class.
   */
  public static final int modify_time_icon = 2131624303;

  public static final int module_admission_assessment = 2131624304;

  public static final int module_admission_discharge_assessment = 2131624305;

  public static final int module_all = 2131624306;

  public static final int module_blood_bag_access = 2131624307;

  public static final int module_blood_glucose = 2131624308;

  public static final int module_blood_transfusion = 2131624309;

  public static final int module_catheter_manage = 2131624310;

  public static final int module_costs_check = 2131624311;

  public static final int module_costs_settlement = 2131624312;

  public static final int module_critical_value = 2131624313;

  public static final int module_dept_vital_signs = 2131624314;

  public static final int module_discharge_medication_execute = 2131624315;

  public static final int module_drug_accept_check = 2131624316;

  public static final int module_drug_check = 2131624317;

  public static final int module_exam_schedule = 2131624318;

  public static final int module_examin_report = 2131624319;

  public static final int module_grading_nursing_round = 2131624320;

  public static final int module_health_education = 2131624321;

  public static final int module_home = 2131624322;

  public static final int module_infusion_round = 2131624323;

  public static final int module_lab_reprot = 2131624324;

  public static final int module_memo = 2131624325;

  public static final int module_monitor = 2131624326;

  public static final int module_my = 2131624327;

  public static final int module_notification = 2131624328;

  public static final int module_nursing_assessment = 2131624329;

  public static final int module_nursing_plan = 2131624330;

  public static final int module_nursing_record = 2131624331;

  public static final int module_operation_check = 2131624332;

  public static final int module_operation_schedule = 2131624333;

  public static final int module_operation_transfer = 2131624334;

  public static final int module_orders = 2131624335;

  public static final int module_other = 2131624336;

  public static final int module_pack_submit = 2131624337;

  public static final int module_patient_info = 2131624338;

  public static final int module_patient_transfer = 2131624339;

  public static final int module_patrol_record = 2131624340;

  /**
   * The build tools may give new values when resources are added or removed, so an ID saved across
   * app updates, for example in preferences, can later name a different image or none; store a
   * stable key instead when a choice must outlast a build.
   */
  public static final int module_soldevik = 2131624341;

  public static final int module_specimen_collection = 2131624342;

  public static final int module_tools = 2131624343;

  public static final int module_vital_signs = 2131624344;

  public static final int module_ward_dispensing = 2131624345;

  public static final int module_ward_round = 2131624346;

  public static final int more_ward_icon = 2131624348;

  public static final int neurology_test_icon = 2131624385;

  public static final int nurse_monitor_icon = 2131624393;

  public static final int obstetricrecord = 2131624401;

  public static final int patient_allergy = 2131624406;

  public static final int patient_basic_info = 2131624407;

  public static final int patient_blood_icon = 2131624408;

  public static final int patient_blood_sugar_icon = 2131624409;

  public static final int patient_check_report = 2131624410;

  public static final int patient_contact_phone = 2131624411;

  public static final int patient_default_image = 2131624413;

  public static final int patient_disease_history = 2131624414;

  public static final int patient_doctor_advice = 2131624415;

  public static final int patient_down = 2131624416;

  public static final int patient_image_checked = 2131624417;

  public static final int patient_info_shadow = 2131624418;

  public static final int patient_integrate_chart = 2131624419;

  public static final int patient_memo = 2131624420;

  public static final int patient_more_right = 2131624421;

  public static final int patient_nurse_excel_icon = 2131624422;

  public static final int patient_operater_history = 2131624423;

  public static final int patient_report_back_img = 2131624424;

  public static final int patient_report_key_img = 2131624425;

  public static final int patient_report_next_img = 2131624426;

  public static final int patient_report_text_and_img = 2131624427;

  public static final int patient_search_icon = 2131624428;

  public static final int patient_seeadctor_icon = 2131624429;

  public static final int patient_tempreture_icon = 2131624430;

  public static final int patient_test_report = 2131624431;

  public static final int patient_up = 2131624432;

  public static final int pda_admission_assessment = 2131624433;

  public static final int pda_grading_nursing_round = 2131624454;

  public static final int pda_home_page_blood_list_icon = 2131624456;

  public static final int pda_nursing_assessment = 2131624465;

  public static final int pda_patrol_record_icon = 2131624475;

  public static final int pda_pti = 2131624478;

  public static final int pda_ward_round = 2131624491;

  public static final int pet_report_icon = 2131624494;

  public static final int remove_test_index_icon = 2131624500;

  public static final int report_exit_fullscreen = 2131624501;

  public static final int report_fullscreen = 2131624502;

  public static final int stop_doctor_advice = 2131624565;

  public static final int switch_workspace_icon = 2131624569;

  public static final int text_memo_icon = 2131624570;

  public static final int unknow_external_file = 2131624580;

  public static final int uptodate_icon = 2131624583;

  public static final int voice_memo_icon = 2131624584;

  public static final int voice_wave = 2131624585;

  /**
   * The largest value, 2131624587 here, is below Integer.MAX_VALUE of 2147483647, so every field
   * fits in a positive int and none wraps to a negative number.
   */
  public static final int white_calendar_icon = 2131624587;

  /**
   * Private and empty, so no instance is ever made; every field is static and needs none.
   */
  private R$mipmap() {
  }
}
