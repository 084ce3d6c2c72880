/*
 * Maps mipmap image resource names to the int IDs that Android's resource table gives them, so
 * code can ask Resources, Context or a view for an image by a Java name the compiler checks
 * instead of by a string. Every value has the standard 0xPPTTEEEE layout: package byte 0x7f, type
 * byte 0x0e shared by all entries here, and a 16-bit entry index in the low half. The class holds
 * no state and runs no logic. The runtime resolves each int only against the resource table
 * packaged in the same build, so the numbers are meaningful only while they match that table.
 */
package com.drarodor.mobilenurse_library;

/**
 * Final, with only static members and a private constructor, so it acts purely as a namespace of
 * constants. Callers write R$mipmap.ic_close wherever an int drawable resource ID is expected, for
 * example ImageView.setImageResource or Context.getDrawable.
 */
public final class R$mipmap {
    /**
     * 0x7f0e0000 splits into package 0x7f, type 0x0e and entry 0, the lowest entry here. Each
     * field is a compile-time constant, so javac copies the number into every class that reads it.
     * A caller keeps the old number until that caller is itself recompiled.
     */
    public static final int add_drug_icon             = 0x7f0e0000;
    /**
     * 0x000c is entry 12 of the same type. What matters is the value, not the line's position. Two
     * fields holding one value would make both names load the same image.
     */
    public static final int bg_catheter_assess        = 0x7f0e000c;
    public static final int bg_catheter_record        = 0x7f0e000d;
    public static final int bg_specimen               = 0x7f0e000f;
    public static final int bg_white_circle           = 0x7f0e0010;
    public static final int blue_tag_del_icon         = 0x7f0e0011;
    /**
     * Entry 0x12 = 18. Across this run the values rise by exactly one per line, from 0x11 to 0x16,
     * so each name here has its own consecutive entry.
     */
    public static final int ca_password_icon          = 0x7f0e0012;
    public static final int ca_password_invisible     = 0x7f0e0013;
    public static final int ca_password_visible       = 0x7f0e0014;
    public static final int ca_permission_deny_icon   = 0x7f0e0015;
    public static final int ca_permission_icon        = 0x7f0e0016;
    /**
     * Entry 0x26 = 38. Because the field is a constant expression, it may serve as a switch case
     * label, e.g. case R$mipmap.common_app_icon, which a non-final or computed int could not.
     */
    public static final int common_app_icon           = 0x7f0e0026;
    public static final int common_black_search_icon  = 0x7f0e0027;
    public static final int common_edit_item_add_icon = 0x7f0e0028;
    public static final int common_eicu_icon          = 0x7f0e0029;
    public static final int common_finger_icon        = 0x7f0e002a;
    public static final int common_hook_img           = 0x7f0e002b;
    /**
     * Entry 0x2c = 44. Handing this ID to a view defers the file choice to the runtime, which
     * picks the variant matching the device density and configuration at load time.
     */
    public static final int common_must_input_icon    = 0x7f0e002c;
    public static final int common_password           = 0x7f0e002d;
    public static final int common_password_invisible = 0x7f0e002e;
    public static final int common_password_visible   = 0x7f0e002f;
    public static final int common_phone_icon         = 0x7f0e0030;
    public static final int common_radio_checked_icon = 0x7f0e0031;
    public static final int common_radio_uncheck_icon = 0x7f0e0032;
    public static final int common_right_close        = 0x7f0e0033;
    public static final int common_swich_white        = 0x7f0e0034;
    public static final int common_tag_selected_icon  = 0x7f0e0035;
    public static final int common_yellow_notice_icon = 0x7f0e0036;
    /**
     * Entry 0x37 = 55. Resources.getResourceEntryName with this int returns the bare name
     * crisis_icon. That gives a reverse lookup for logging without a table kept in Java.
     */
    public static final int crisis_icon               = 0x7f0e0037;
    public static final int emergency_dialog_play_icon= 0x7f0e003b;
    public static final int emergency_dialog_re_icon  = 0x7f0e003c;
    public static final int emergency_dialog_sb_icon  = 0x7f0e003d;
    public static final int emergency_dialog_start_icon= 0x7f0e003e;
    public static final int emergency_dialog_stop_icon= 0x7f0e003f;
    public static final int external_icon             = 0x7f0e0042;
    /**
     * Entry 0x52 = 82. Resources.getDrawable and Context.getDrawable throw
     * Resources.NotFoundException for an ID absent from the packaged table, so a stale constant
     * fails loudly rather than showing a blank image.
     */
    public static final int fingerprint               = 0x7f0e0052;
    public static final int home_swipe_image          = 0x7f0e008d;
    public static final int hos_pathology_report_icon = 0x7f0e0093;
    public static final int hospital_birth_icon       = 0x7f0e0095;
    public static final int hospital_checkin_sheet    = 0x7f0e0096;
    public static final int hospital_file_update_icon = 0x7f0e0099;
    public static final int hospital_monitor          = 0x7f0e009a;
    public static final int hospital_new_baby_icon    = 0x7f0e009b;
    /**
     * Entry 0x9c = 156. The suffix is part of the identifier as it stands; code must use the exact
     * name, because no lookup here is fuzzy or case-insensitive.
     */
    public static final int ic_arrow_back_white_24dp  = 0x7f0e009c;
    public static final int ic_arrow_left_back        = 0x7f0e009d;
    public static final int ic_arrow_right_gray       = 0x7f0e009e;
    public static final int ic_arrow_right_show       = 0x7f0e009f;
    public static final int ic_arrow_sub_item_drop_down = 0x7f0e00a0;
    public static final int ic_arrow_sub_item_right   = 0x7f0e00a1;
    public static final int ic_arrows_down_popup      = 0x7f0e00a2;
    public static final int ic_arrows_down_popup_gray = 0x7f0e00a3;
    public static final int ic_arrows_up_back_gray    = 0x7f0e00a4;
    public static final int ic_bg_camera              = 0x7f0e00a5;
    /**
     * Entry 0xa6 = 166. Values keep ascending even where names do not sort alphabetically: the two
     * zalnolia entries at 0xa6 and 0xa7 come before soldevik at 0xa8.
     */
    public static final int ic_bg_zalnolia_groupcount_blue = 0x7f0e00a6;
    public static final int ic_bg_zalnolia_groupcount_gray = 0x7f0e00a7;
    public static final int ic_bg_soldevik_flag        = 0x7f0e00a8;
    public static final int ic_bg_soldevik_flag_allergy= 0x7f0e00a9;
    public static final int ic_bg_soldevik_flag_fasting= 0x7f0e00aa;
    public static final int ic_bg_soldevik_flag_isolation= 0x7f0e00ab;
    public static final int ic_bg_soldevik_flag_neworder= 0x7f0e00ac;
    /**
     * Entry 0xad = 173, directly after the last soldevik entry at 0xac, so the ic_ run continues
     * in one unbroken sequence of rising values.
     */
    public static final int ic_chart_small            = 0x7f0e00ad;
    public static final int ic_circle_green           = 0x7f0e00ae;
    public static final int ic_clock_small            = 0x7f0e00af;
    public static final int ic_close                  = 0x7f0e00b0;
    public static final int ic_close_small            = 0x7f0e00b1;
    public static final int ic_continue_small         = 0x7f0e00b2;
    public static final int ic_danger_sign_small      = 0x7f0e00b3;
    public static final int ic_danger_sign_small_old  = 0x7f0e00b4;
    public static final int ic_delete_cross           = 0x7f0e00b5;
    public static final int ic_drop_arrow             = 0x7f0e00b6;
    public static final int ic_fall_sign_small        = 0x7f0e00b7;
    public static final int ic_finish_small           = 0x7f0e00b8;
    /**
     * Entry 0xb9 = 185. Java sets no practical length limit on identifiers, so long resource names
     * such as this compile as written.
     */
    public static final int ic_high_concentration_electrolyte_sign_small= 0x7f0e00b9;
    public static final int ic_history_small          = 0x7f0e00ba;
    public static final int ic_keyboard_delete        = 0x7f0e00bb;
    public static final int ic_mcu_small              = 0x7f0e00bd;
    public static final int ic_notice_error           = 0x7f0e00be;
    public static final int ic_notice_normal          = 0x7f0e00bf;
    public static final int ic_notice_warning         = 0x7f0e00c0;
    public static final int ic_operation_checked      = 0x7f0e00c1;
    public static final int ic_operation_uncheck      = 0x7f0e00c2;
    public static final int ic_pause_small            = 0x7f0e00c3;
    public static final int ic_pencil_small           = 0x7f0e00c4;
    public static final int ic_question_mark_small    = 0x7f0e00c6;
    public static final int ic_received_small         = 0x7f0e00c7;
    public static final int ic_remind_scan_specimen   = 0x7f0e00c8;
    public static final int ic_remind_scan_ward          = 0x7f0e00c9;
    /**
     * Entry 0xca = 202. Equality of two ints here means the same resource. Code comparing an ID
     * held by a view with this constant can use == safely because both are plain ints.
     */
    public static final int ic_search                    = 0x7f0e00ca;
    public static final int ic_seek_thumb                = 0x7f0e00cb;
    public static final int ic_sex_female                = 0x7f0e00cc;
    public static final int ic_sex_male                  = 0x7f0e00cd;
    public static final int ic_stop_execute              = 0x7f0e00ce;
    public static final int ic_title_add_patient         = 0x7f0e00cf;
    public static final int ic_title_arrow_drop_down     = 0x7f0e00d0;
    public static final int ic_title_back_black          = 0x7f0e00d1;
    public static final int ic_title_editor              = 0x7f0e00d2;
    public static final int ic_title_editor_cancel_green = 0x7f0e00d3;
    public static final int ic_title_history_black       = 0x7f0e00d4;
    public static final int ic_title_revoke_black        = 0x7f0e00d5;
    public static final int ic_title_scan_black          = 0x7f0e00d6;
    /**
     * Landscape is entry 0xd7 = 215 and portrait is 0xd8 = 216. Neighbouring values are
     * independent resources. Computing one ID from another by adding an offset depends on
     * numbering the resource table owns, not on any rule in Java.
     */
    public static final int ic_title_screen_orientation_landscape = 0x7f0e00d7;
    public static final int ic_title_screen_orientation_portrait  = 0x7f0e00d8;
    public static final int ic_title_switch_patient       = 0x7f0e00d9;
    public static final int ic_tool_basicinfo             = 0x7f0e00da;
    public static final int ic_tool_calculator            = 0x7f0e00db;
    public static final int ic_tool_drop_calculation      = 0x7f0e00dc;
    public static final int ic_tool_pain_measuring_scale  = 0x7f0e00dd;
    public static final int ic_tool_pump                  = 0x7f0e00de;
    public static final int ic_tool_stopwatch             = 0x7f0e00df;
    /**
     * Entry 0xf1 = 241. The type byte 0x0e is what places this ID among the mipmap entries. An int
     * with a different type byte names some other kind of resource, even with the same low half.
     */
    public static final int icon_common_more_blank        = 0x7f0e00f1;
    public static final int icon_ctt_record               = 0x7f0e00f2;
    public static final int icon_drug_withdrawal_small    = 0x7f0e00f3;
    public static final int icon_flexible_scheduling_add  = 0x7f0e00f6;
    public static final int icon_flexible_scheduling_jian = 0x7f0e00f7;
    public static final int icon_home_ygcs                = 0x7f0e00f8;
    public static final int icon_lock_big                 = 0x7f0e00fa;
    public static final int icon_lock_small               = 0x7f0e00fb;
    public static final int icon_notice_warning_red       = 0x7f0e0100;
    public static final int icon_select_blue_check        = 0x7f0e0112;
    public static final int icon_share_patient            = 0x7f0e0117;
    public static final int icon_statistics_time_selector = 0x7f0e0118;
    public static final int icon_statistics_ward_add      = 0x7f0e0119;
    public static final int icon_statistics_ward_search   = 0x7f0e011a;
    public static final int icon_statistics_ward_selector = 0x7f0e011b;
    public static final int icon_statistics_ward_selector_close = 0x7f0e011c;
    /**
     * Entry 0x11d = 285. The entry index now needs more than one byte, yet it stays within the
     * 16-bit low half, which has room for 65,536 entries per type.
     */
    public static final int img                           = 0x7f0e011d;
    public static final int img_empty_data                = 0x7f0e011e;
    public static final int img_search_empty_data         = 0x7f0e011f;
    /**
     * Entry 0x152 = 338. Each value fits a signed Java int because 0x7f in the top byte keeps the
     * sign bit clear, so every ID is positive.
     */
    public static final int med_nur_icon                  = 0x7f0e0152;
    public static final int mo_ywqmodule_back             = 0x7f0e0158;
    public static final int mo_ywqmodule_check_tip_def    = 0x7f0e0159;
    public static final int mo_ywqmodule_check_tip_pre    = 0x7f0e015a;
    public static final int mo_ywqmodule_checkbox_def     = 0x7f0e015b;
    public static final int mo_ywqmodule_checkbox_pre     = 0x7f0e015c;
    public static final int mo_ywqmodule_close            = 0x7f0e015d;
    public static final int mo_ywqmodule_network_error    = 0x7f0e015e;
    public static final int mo_ywqmodule_option_btn_def   = 0x7f0e015f;
    public static final int mo_ywqmodule_option_btn_pre   = 0x7f0e0160;
    public static final int mo_ywqmodule_sign_loge        = 0x7f0e0161;
    /**
     * Entry 0x162 = 354. The mo_ywx constants that follow run one per entry up to 0x16e = 366, one
     * contiguous block.
     */
    public static final int mo_ywx_back_black             = 0x7f0e0162;
    public static final int mo_ywx_canvas_bg_rotate       = 0x7f0e0163;
    public static final int mo_ywx_face_icon              = 0x7f0e0164;
    public static final int mo_ywx_icon_face              = 0x7f0e0165;
    public static final int mo_ywx_icon_title             = 0x7f0e0166;
    public static final int mo_ywx_module_bg_cert         = 0x7f0e0167;
    public static final int mo_ywx_module_icon_stamp      = 0x7f0e0168;
    public static final int mo_ywx_stamp_clean            = 0x7f0e0169;
    public static final int mo_ywx_stamp_clean_text       = 0x7f0e016a;
    public static final int mo_ywx_stamp_pen_normal       = 0x7f0e016b;
    public static final int mo_ywx_stamp_pen_select       = 0x7f0e016c;
    public static final int mo_ywx_stamp_save             = 0x7f0e016d;
    public static final int mo_ywx_stamp_save_text        = 0x7f0e016e;
    /**
     * Entry 0x170 = 368, the first of 43 module_ constants. These run without a gap up to 0x19a =
     * 410, since 0x19a minus 0x170 is 42.
     */
    public static final int module_admission_assessment   = 0x7f0e0170;
    public static final int module_admission_discharge_assessment= 0x7f0e0171;
    public static final int module_all                    = 0x7f0e0172;
    public static final int module_blood_bag_access       = 0x7f0e0173;
    public static final int module_blood_glucose          = 0x7f0e0174;
    public static final int module_blood_transfusion      = 0x7f0e0175;
    public static final int module_catheter_manage        = 0x7f0e0176;
    public static final int module_costs_check            = 0x7f0e0177;
    public static final int module_costs_settlement       = 0x7f0e0178;
    public static final int module_critical_value         = 0x7f0e0179;
    public static final int module_dept_vital_signs       = 0x7f0e017a;
    public static final int module_discharge_medication_execute= 0x7f0e017b;
    public static final int module_drug_accept_check      = 0x7f0e017c;
    public static final int module_drug_check             = 0x7f0e017d;
    public static final int module_exam_schedule          = 0x7f0e017e;
    public static final int module_examin_report          = 0x7f0e017f;
    public static final int module_grading_nursing_round  = 0x7f0e0180;
    public static final int module_health_education       = 0x7f0e0181;
    /**
     * Entry 0x182 = 386, at the middle of the module_ block. That is 18 entries after its start at
     * 0x170 and 24 before its end at 0x19a.
     */
    public static final int module_home                   = 0x7f0e0182;
    public static final int module_infusion_round         = 0x7f0e0183;
    public static final int module_lab_reprot             = 0x7f0e0184;
    public static final int module_memo                   = 0x7f0e0185;
    public static final int module_monitor                = 0x7f0e0186;
    public static final int module_my                     = 0x7f0e0187;
    public static final int module_notification           = 0x7f0e0188;
    public static final int module_nursing_assessment     = 0x7f0e0189;
    public static final int module_nursing_plan           = 0x7f0e018a;
    public static final int module_nursing_record         = 0x7f0e018b;
    public static final int module_operation_check        = 0x7f0e018c;
    public static final int module_operation_schedule     = 0x7f0e018d;
    public static final int module_operation_transfer     = 0x7f0e018e;
    public static final int module_orders                 = 0x7f0e018f;
    public static final int module_other                  = 0x7f0e0190;
    public static final int module_pack_submit            = 0x7f0e0191;
    public static final int module_patient_info           = 0x7f0e0192;
    public static final int module_patient_transfer       = 0x7f0e0193;
    public static final int module_patrol_record          = 0x7f0e0194;
    /**
     * Entry 0x195 = 405. Its place between patrol_record at 0x194 and specimen_collection at 0x196
     * follows the value order, not the spelling of the name.
     */
    public static final int module_soldevik                = 0x7f0e0195;
    public static final int module_specimen_collection    = 0x7f0e0196;
    public static final int module_tools                  = 0x7f0e0197;
    public static final int module_vital_signs            = 0x7f0e0198;
    public static final int module_ward_dispensing        = 0x7f0e0199;
    public static final int module_ward_round             = 0x7f0e019a;
    /**
     * Entry 0x19f = 415. The nethos constants that follow climb one by one up to 0x1c0 = 448 at
     * test_report.
     */
    public static final int nehos_start_clinic            = 0x7f0e019f;
    public static final int net_hos_clinic_type           = 0x7f0e01a0;
    public static final int nethos_check_report           = 0x7f0e01a1;
    public static final int nethos_close_img              = 0x7f0e01a2;
    public static final int nethos_common_default_img     = 0x7f0e01a3;
    public static final int nethos_del_value              = 0x7f0e01a4;
    public static final int nethos_del_value_icon         = 0x7f0e01a5;
    public static final int nethos_doc_advice             = 0x7f0e01a6;
    public static final int nethos_empty_star             = 0x7f0e01a7;
    public static final int nethos_fav_icon               = 0x7f0e01a8;
    public static final int nethos_gender_female          = 0x7f0e01a9;
    public static final int nethos_gender_male            = 0x7f0e01aa;
    public static final int nethos_group_head_img         = 0x7f0e01ab;
    public static final int nethos_half_star              = 0x7f0e01ac;
    public static final int nethos_history_mr             = 0x7f0e01ad;
    public static final int nethos_icon_allergic          = 0x7f0e01ae;
    public static final int nethos_icon_announcements     = 0x7f0e01af;
    public static final int nethos_icon_chiefcomplaint    = 0x7f0e01b0;
    public static final int nethos_icon_exam              = 0x7f0e01b1;
    public static final int nethos_icon_family            = 0x7f0e01b2;
    public static final int nethos_icon_marry             = 0x7f0e01b3;
    public static final int nethos_icon_menstrual         = 0x7f0e01b4;
    public static final int nethos_icon_past              = 0x7f0e01b5;
    public static final int nethos_icon_personal          = 0x7f0e01b6;
    public static final int nethos_icon_physical_exam     = 0x7f0e01b7;
    public static final int nethos_icon_present           = 0x7f0e01b8;
    public static final int nethos_mr_details             = 0x7f0e01b9;
    public static final int nethos_mr_template            = 0x7f0e01ba;
    public static final int nethos_one_drug_icon          = 0x7f0e01bb;
    public static final int nethos_one_star               = 0x7f0e01bc;
    public static final int nethos_pat_default_image      = 0x7f0e01bd;
    public static final int nethos_patient_female         = 0x7f0e01be;
    public static final int nethos_patient_man            = 0x7f0e01bf;
    public static final int nethos_test_report            = 0x7f0e01c0;
    /**
     * Entry 0x1c1 = 449, directly after the last nethos entry. The numbering here passes from one
     * name prefix to the next with no break in sequence.
     */
    public static final int neurology_test_icon           = 0x7f0e01c1;
    public static final int no_content_img                = 0x7f0e01c3;
    public static final int nurse_monitor_icon            = 0x7f0e01c9;
    /**
     * Entry 0x1d1 = 465. A name without underscores is as valid as any other here; the only
     * constraint is that it is a legal Java identifier.
     */
    public static final int obstetricrecord               = 0x7f0e01d1;
    public static final int patient_allergy               = 0x7f0e01d6;
    public static final int patient_basic_info            = 0x7f0e01d7;
    public static final int patient_blood_icon            = 0x7f0e01d8;
    public static final int patient_blood_sugar_icon      = 0x7f0e01d9;
    public static final int patient_check_report          = 0x7f0e01da;
    public static final int patient_disease_history       = 0x7f0e01de;
    public static final int patient_doctor_advice         = 0x7f0e01df;
    public static final int patient_integrate_chart       = 0x7f0e01e3;
    public static final int patient_memo                  = 0x7f0e01e4;
    public static final int patient_nurse_excel_icon      = 0x7f0e01e6;
    public static final int patient_operater_history      = 0x7f0e01e7;
    public static final int patient_seeadctor_icon        = 0x7f0e01ed;
    public static final int patient_tempreture_icon       = 0x7f0e01ee;
    public static final int patient_test_report           = 0x7f0e01ef;
    /**
     * Entry 0x1f1 = 497. The pda_ constants from here on have widely spaced values, 0x1f1 through
     * 0x22b, yet each still keeps package 0x7f and type 0x0e.
     */
    public static final int pda_admission_assessment      = 0x7f0e01f1;
    public static final int pda_grading_nursing_round     = 0x7f0e0206;
    public static final int pda_home_page_blood_list_icon = 0x7f0e0208;
    public static final int pda_nursing_assessment        = 0x7f0e0211;
    public static final int pda_patrol_record_icon        = 0x7f0e021b;
    public static final int pda_pti                       = 0x7f0e021e;
    /**
     * Entry 0x22b = 555, the highest value in the class. Every other field holds a smaller,
     * distinct value.
     */
    public static final int pda_ward_round                = 0x7f0e022b;

    /**
     * Private and empty, so no instance can be created outside the class. Nothing needs one,
     * because every member is a static constant.
     */
    private R$mipmap() {}
}
