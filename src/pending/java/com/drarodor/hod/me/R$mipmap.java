/*
 * Holds 287 named int constants for image entries, so other code can refer to each by name instead
 * of by its raw number. Each field is static final with a literal value, which makes it a
 * compile-time constant: the Java compiler copies the number into every class that reads it, so a
 * changed value here reaches a reader only after that reader is rebuilt. The values rise strictly
 * in declaration order from 2131623936 to 2131624590, so no two fields share a number. They also
 * skip many integers, so not every number in that range belongs to a field.
 */
package com.drarodor.hod.me;

public final class R$mipmap {
  /**
   * Smallest value in the class. The next field, bg_catheter_assess, is 12 higher at 2131623948,
   * so the eleven numbers 2131623937 through 2131623947 belong to no field here.
   */
  public static final int add_drug_icon = 2131623936;

  public static final int bg_catheter_assess = 2131623948;

  public static final int bg_catheter_record = 2131623949;

  public static final int bg_specimen = 2131623951;

  public static final int bg_white_circle = 2131623952;

  public static final int blue_tag_del_icon = 2131623953;

  public static final int ca_password_icon = 2131623954;

  /**
   * ca_password_invisible and ca_password_visible sit one apart (2131623955 and 2131623956), but
   * nothing in the class ties adjacent numbers to paired meanings. Code that picks one of the two
   * must name each field rather than add 1 to the other.
   */
  public static final int ca_password_invisible = 2131623955;

  public static final int ca_password_visible = 2131623956;

  public static final int ca_permission_deny_icon = 2131623957;

  public static final int ca_permission_icon = 2131623958;

  /**
   * Jumps 16 from ca_permission_icon (2131623958). Because of gaps like this, an array indexed by
   * value minus 2131623936 would need 655 slots for 287 fields, so a lookup keyed on these values
   * fits a map better than an offset array.
   */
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

  public static final int common_right_close = 2131623987;

  public static final int common_swich_white = 2131623988;

  /**
   * As constant expressions, any of these fields can serve as a case label in a switch. Labels
   * drawn from this class never clash, because every value here is different.
   */
  public static final int common_tag_selected_icon = 2131623989;

  public static final int common_yellow_notice_icon = 2131623990;

  public static final int crisis_icon = 2131623991;

  public static final int emergency_dialog_play_icon = 2131623995;

  public static final int emergency_dialog_re_icon = 2131623996;

  public static final int emergency_dialog_sb_icon = 2131623997;

  public static final int emergency_dialog_start_icon = 2131623998;

  public static final int emergency_dialog_stop_icon = 2131623999;

  public static final int external_icon = 2131624002;

  public static final int feedback_del_image = 2131624011;

  public static final int feedback_image_add = 2131624012;

  public static final int fingerprint = 2131624018;

  /**
   * Lies 59 above fingerprint (2131624018), one of the wider gaps, so a check on value ranges
   * across this stretch would also match numbers that have no field.
   */
  public static final int home_swipe_image = 2131624077;

  public static final int hos_pathology_report_icon = 2131624083;

  public static final int hospital_birth_icon = 2131624085;

  public static final int hospital_checkin_sheet = 2131624086;

  public static final int hospital_file_update_icon = 2131624089;

  public static final int hospital_monitor = 2131624090;

  public static final int hospital_new_baby_icon = 2131624091;

  public static final int ic_arrow_back_white_24dp = 2131624092;

  public static final int ic_arrow_left_back = 2131624093;

  public static final int ic_arrow_right_gray = 2131624094;

  public static final int ic_arrow_right_show = 2131624095;

  public static final int ic_arrow_sub_item_drop_down = 2131624096;

  public static final int ic_arrow_sub_item_right = 2131624097;

  public static final int ic_arrows_down_popup = 2131624098;

  public static final int ic_arrows_down_popup_gray = 2131624099;

  public static final int ic_arrows_up_back_gray = 2131624100;

  public static final int ic_bg_camera = 2131624101;

  /**
   * Values follow declaration order, not spelling: ic_bg_zalnolia_groupcount_blue (2131624102)
   * comes before ic_bg_soldevik_flag (2131624104). Sorting these names alphabetically would
   * therefore not sort their numbers.
   */
  public static final int ic_bg_zalnolia_groupcount_blue = 2131624102;

  public static final int ic_bg_zalnolia_groupcount_gray = 2131624103;

  public static final int ic_bg_soldevik_flag = 2131624104;

  public static final int ic_bg_soldevik_flag_allergy = 2131624105;

  public static final int ic_bg_soldevik_flag_fasting = 2131624106;

  public static final int ic_bg_soldevik_flag_isolation = 2131624107;

  public static final int ic_bg_soldevik_flag_neworder = 2131624108;

  public static final int ic_chart_small = 2131624109;

  public static final int ic_circle_green = 2131624110;

  public static final int ic_clock_small = 2131624111;

  public static final int ic_close = 2131624112;

  public static final int ic_close_small = 2131624113;

  public static final int ic_continue_small = 2131624114;

  public static final int ic_danger_sign_small = 2131624115;

  public static final int ic_danger_sign_small_old = 2131624116;

  public static final int ic_delete_cross = 2131624117;

  public static final int ic_drop_arrow = 2131624118;

  public static final int ic_fall_sign_small = 2131624119;

  public static final int ic_finish_small = 2131624120;

  public static final int ic_high_concentration_electrolyte_sign_small = 2131624121;

  public static final int ic_history_small = 2131624122;

  public static final int ic_keyboard_delete = 2131624123;

  public static final int ic_mcu_small = 2131624125;

  public static final int ic_notice_error = 2131624126;

  public static final int ic_notice_normal = 2131624127;

  public static final int ic_notice_warning = 2131624128;

  public static final int ic_operation_checked = 2131624129;

  public static final int ic_operation_uncheck = 2131624130;

  public static final int ic_pause_small = 2131624131;

  public static final int ic_pencil_small = 2131624132;

  public static final int ic_question_mark_small = 2131624134;

  public static final int ic_received_small = 2131624135;

  public static final int ic_remind_scan_specimen = 2131624136;

  public static final int ic_remind_scan_ward = 2131624137;

  public static final int ic_search = 2131624138;

  public static final int ic_seek_thumb = 2131624139;

  public static final int ic_sex_female = 2131624140;

  public static final int ic_sex_male = 2131624141;

  public static final int ic_stop_execute = 2131624142;

  public static final int ic_title_add_patient = 2131624143;

  public static final int ic_title_arrow_drop_down = 2131624144;

  public static final int ic_title_back_black = 2131624145;

  public static final int ic_title_editor = 2131624146;

  public static final int ic_title_editor_cancel_green = 2131624147;

  public static final int ic_title_history_black = 2131624148;

  public static final int ic_title_revoke_black = 2131624149;

  public static final int ic_title_scan_black = 2131624150;

  public static final int ic_title_screen_orientation_landscape = 2131624151;

  public static final int ic_title_screen_orientation_portrait = 2131624152;

  public static final int ic_title_switch_patient = 2131624153;

  public static final int ic_tool_basicinfo = 2131624154;

  public static final int ic_tool_calculator = 2131624155;

  public static final int ic_tool_drop_calculation = 2131624156;

  public static final int ic_tool_pain_measuring_scale = 2131624157;

  public static final int ic_tool_pump = 2131624158;

  public static final int ic_tool_stopwatch = 2131624159;

  public static final int icon_common_more_blank = 2131624177;

  public static final int icon_ctt_record = 2131624178;

  public static final int icon_drug_withdrawal_small = 2131624179;

  public static final int icon_flexible_scheduling_add = 2131624182;

  public static final int icon_flexible_scheduling_jian = 2131624183;

  public static final int icon_home_ygcs = 2131624184;

  public static final int icon_lock_big = 2131624186;

  public static final int icon_lock_small = 2131624187;

  public static final int icon_notice_warning_red = 2131624192;

  public static final int icon_select_blue_check = 2131624210;

  public static final int icon_share_patient = 2131624215;

  public static final int icon_statistics_time_selector = 2131624216;

  public static final int icon_statistics_ward_add = 2131624217;

  public static final int icon_statistics_ward_search = 2131624218;

  public static final int icon_statistics_ward_selector = 2131624219;

  public static final int icon_statistics_ward_selector_close = 2131624220;

  public static final int img = 2131624221;

  public static final int img_empty_data = 2131624222;

  public static final int img_search_empty_data = 2131624223;

  public static final int lib_update_app_close = 2131624228;

  public static final int lib_update_app_top_bg = 2131624229;

  public static final int link_share_icon = 2131624230;

  public static final int login_icon = 2131624234;

  public static final int login_password_invisible = 2131624236;

  public static final int login_password_visible = 2131624237;

  public static final int me_alert_close = 2131624250;

  public static final int me_bed_group_setting = 2131624251;

  public static final int me_ca_manager_icon = 2131624252;

  public static final int me_default_image = 2131624253;

  public static final int me_down_qrcode_img = 2131624254;

  public static final int me_icon_about_us = 2131624255;

  public static final int me_icon_advice = 2131624256;

  public static final int me_icon_change_password = 2131624257;

  public static final int me_icon_grade = 2131624258;

  public static final int me_icon_push_setting = 2131624259;

  public static final int me_icon_score = 2131624260;

  public static final int me_new_msg_settng = 2131624261;

  public static final int me_offline_setting = 2131624262;

  public static final int me_phone_icon = 2131624263;

  public static final int me_profile_edit_icon = 2131624264;

  public static final int me_qr_code_image_black = 2131624265;

  public static final int me_qrcode_top_bg = 2131624266;

  public static final int me_share_icon = 2131624267;

  public static final int me_text_to_speech_setting = 2131624268;

  public static final int me_top_bg = 2131624269;

  public static final int me_transfusion_setting = 2131624270;

  public static final int me_update_icon = 2131624271;

  public static final int me_workspace = 2131624272;

  public static final int med_nur_icon = 2131624274;

  /**
   * The mo_ywqmodule_ fields form an unbroken run from 2131624280 to 2131624289, and the mo_ywx_
   * fields carry on from 2131624290 to 2131624302. A test such as 2131624280 <= id && id <=
   * 2131624289 therefore matches exactly the ten mo_ywqmodule_ fields of this class.
   */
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
   * The module_ fields run without a break from 2131624304 here to 2131624346 at
   * module_ward_round, 43 fields for 43 numbers. Adding a field inside this run would shift the
   * later values and end that one-to-one span.
   */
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

  public static final int module_soldevik = 2131624341;

  public static final int module_specimen_collection = 2131624342;

  public static final int module_tools = 2131624343;

  public static final int module_vital_signs = 2131624344;

  public static final int module_ward_dispensing = 2131624345;

  public static final int module_ward_round = 2131624346;

  public static final int nehos_start_clinic = 2131624351;

  public static final int net_hos_clinic_type = 2131624352;

  public static final int nethos_check_report = 2131624353;

  public static final int nethos_close_img = 2131624354;

  public static final int nethos_common_default_img = 2131624355;

  public static final int nethos_del_value = 2131624356;

  public static final int nethos_del_value_icon = 2131624357;

  public static final int nethos_doc_advice = 2131624358;

  public static final int nethos_empty_star = 2131624359;

  public static final int nethos_fav_icon = 2131624360;

  public static final int nethos_gender_female = 2131624361;

  public static final int nethos_gender_male = 2131624362;

  public static final int nethos_group_head_img = 2131624363;

  public static final int nethos_half_star = 2131624364;

  public static final int nethos_history_mr = 2131624365;

  public static final int nethos_icon_allergic = 2131624366;

  public static final int nethos_icon_announcements = 2131624367;

  public static final int nethos_icon_chiefcomplaint = 2131624368;

  public static final int nethos_icon_exam = 2131624369;

  public static final int nethos_icon_family = 2131624370;

  public static final int nethos_icon_marry = 2131624371;

  public static final int nethos_icon_menstrual = 2131624372;

  public static final int nethos_icon_past = 2131624373;

  public static final int nethos_icon_personal = 2131624374;

  public static final int nethos_icon_physical_exam = 2131624375;

  public static final int nethos_icon_present = 2131624376;

  public static final int nethos_mr_details = 2131624377;

  public static final int nethos_mr_template = 2131624378;

  public static final int nethos_one_drug_icon = 2131624379;

  public static final int nethos_one_star = 2131624380;

  public static final int nethos_pat_default_image = 2131624381;

  public static final int nethos_patient_female = 2131624382;

  public static final int nethos_patient_man = 2131624383;

  public static final int nethos_test_report = 2131624384;

  public static final int neurology_test_icon = 2131624385;

  public static final int no_content_img = 2131624387;

  public static final int nurse_monitor_icon = 2131624393;

  public static final int obstetricrecord = 2131624401;

  public static final int patient_allergy = 2131624406;

  public static final int patient_basic_info = 2131624407;

  public static final int patient_blood_icon = 2131624408;

  public static final int patient_blood_sugar_icon = 2131624409;

  public static final int patient_check_report = 2131624410;

  public static final int patient_disease_history = 2131624414;

  public static final int patient_doctor_advice = 2131624415;

  public static final int patient_integrate_chart = 2131624419;

  public static final int patient_memo = 2131624420;

  public static final int patient_nurse_excel_icon = 2131624422;

  public static final int patient_operater_history = 2131624423;

  public static final int patient_seeadctor_icon = 2131624429;

  public static final int patient_tempreture_icon = 2131624430;

  public static final int patient_test_report = 2131624431;

  /**
   * Unlike module_, the pda_ fields are scattered (2131624433, 2131624454, 2131624456, 2131624465,
   * 2131624475, 2131624478, 2131624491), so a range test over them would also accept numbers that
   * have no field.
   */
  public static final int pda_admission_assessment = 2131624433;

  public static final int pda_grading_nursing_round = 2131624454;

  public static final int pda_home_page_blood_list_icon = 2131624456;

  public static final int pda_nursing_assessment = 2131624465;

  public static final int pda_patrol_record_icon = 2131624475;

  public static final int pda_pti = 2131624478;

  public static final int pda_ward_round = 2131624491;

  /**
   * Lies 95 above pda_ward_round (2131624491). Only xys_login_icon, at 2131624590, follows it as
   * the largest value.
   */
  public static final int weixin_share_icon = 2131624586;

  public static final int xys_login_icon = 2131624590;

  /**
   * Being private and empty, the constructor means no instance is ever made, so every field is
   * read through the class name. The final on the class also blocks subclassing.
   */
  private R$mipmap() {}
}
