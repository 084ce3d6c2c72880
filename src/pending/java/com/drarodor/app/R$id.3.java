/*
 * Supplies fixed integer IDs for views in the com.drarodor.app package as public static final
 * fields of the final class R$id, and nothing here runs or changes at run time. Other code reads a
 * field by name and passes or compares the number, so the name is what callers rely on and the
 * number only has to be unique. Each value shown is larger than the one above it, so no two fields
 * here share a value. The run has gaps, though, so no arithmetic on one ID reliably gives another.
 */
package com.drarodor.app;

/**
 * Holds the view ID constants for this app. Each is a compile-time constant (static final int with
 * a constant initializer), so Java copies the value into every class that reads it. After changing
 * a value here, recompile every user, or it keeps the old number. Android resource IDs have the
 * form 0xPPTTEEEE: package byte, type byte, then entry index. Every value shown here shares the
 * same package and type prefix, 0x7f09, and differs only in the low 16 bits.
 */
public final class R$id {
    /**
     * Worked example: 0x7f0909b5 splits into package 0x7f, type 0x09 and entry 0x09b5, which is
     * 2485 in decimal. The last value shown, 0x7f090b4e, has entry 0x0b4e, which is 2894. In the
     * shown code, values rise in the same order as the names.
     */
    public static final int patient_info_text = 0x7f0909b5;
    /**
     * 0x7f0909b6 is exactly one above patient_info_text, entry 2486 against 2485. A single step
     * like this is common in this list but not guaranteed, as the later gaps show.
     */
    public static final int patient_ipno_layout = 0x7f0909b6;
    public static final int patient_level = 0x7f0909b7;
    public static final int patient_level_text = 0x7f0909b8;
    /**
     * patient_list_viewpager (0x7f0909b9) and patient_viewpager (0x7f0909c6) are different IDs 13
     * apart. A pager tagged with one is not found through the other.
     */
    public static final int patient_list_viewpager = 0x7f0909b9;
    public static final int patient_magicindicator = 0x7f0909ba;
    public static final int patient_name_text = 0x7f0909bb;
    public static final int patient_other_info_text = 0x7f0909bc;
    public static final int patient_pay_type_layout = 0x7f0909bd;
    public static final int patient_phone_layout = 0x7f0909be;
    public static final int patient_phone_line = 0x7f0909bf;
    /**
     * The step from 0x7f0909bf to 0x7f0909c0 is a step of one. The low hex digit wraps from f to 0
     * and carries into the next digit, as ordinary addition does.
     */
    public static final int patient_phone_text = 0x7f0909c0;
    public static final int patient_region = 0x7f0909c1;
    public static final int patient_short_name = 0x7f0909c2;
    public static final int patient_todept_layout = 0x7f0909c3;
    public static final int patient_type_image = 0x7f0909c4;
    public static final int patient_view_layout = 0x7f0909c5;
    public static final int patient_viewpager = 0x7f0909c6;
    /**
     * pb_downloadDialog_download (0x7f0909c7) and pb_progressBar_download (0x7f0909c9) end in the
     * same word but are separate IDs. In decimal the first is 2131298759, which is the form a
     * logged int would show.
     */
    public static final int pb_downloadDialog_download = 0x7f0909c7;
    public static final int pb_loading = 0x7f0909c8;
    public static final int pb_progressBar_download = 0x7f0909c9;
    /**
     * pb_progressBar_loading (0x7f0909ca) and pb_loading (0x7f0909c8) share a last word but name
     * different views. Comparing against the wrong one never matches.
     */
    public static final int pb_progressBar_loading = 0x7f0909ca;
    public static final int pb_webView = 0x7f0909cb;
    /**
     * The three pbiv_ fields take consecutive values, 0x7f0909cc to 0x7f0909ce. Each names its own
     * view, and none is an offset of another.
     */
    public static final int pbiv_drugInfo_patientBasicInfo = 0x7f0909cc;
    public static final int pbiv_monitorPager_patientBasicInfo = 0x7f0909cd;
    public static final int pbiv_ordersInfo_patientBasicInfo = 0x7f0909ce;
    /**
     * pct_units sits between the pbiv_ and pcv_ runs only because of character order: 'b' is below
     * 'c', and 't' is below 'v'. Its value, 0x7f0909cf, has no link to either group.
     */
    public static final int pct_units = 0x7f0909cf;
    /**
     * The four pcv_ IDs run from 0x7f0909d0 to 0x7f0909d3 with no gap, but their suffixes are not
     * in letter order.
     */
    public static final int pcv_zalroLiaEscort = 0x7f0909d0;
    public static final int pcv_switchPatientShellPager_patientInfo = 0x7f0909d1;
    public static final int pcv_vitalSignsHistory_patientInfo = 0x7f0909d2;
    public static final int pcv_vitalSigns_patientInfo = 0x7f0909d3;
    public static final int pda_recyclerview = 0x7f0909d4;
    /**
     * The value steps from 0x7f0909d4 to 0x7f0909d6 here, so IDs are not a dense run. Never derive
     * one ID from a neighbour by adding or subtracting 1. Always refer to the named constant.
     */
    public static final int percent = 0x7f0909d6;
    /**
     * percent is a proper prefix of percentTextView, so percent comes first, at 0x7f0909d6
     * (2131298774 in decimal), and percentTextView follows at 0x7f0909d7. They remain unrelated
     * IDs.
     */
    public static final int percentTextView = 0x7f0909d7;
    public static final int permission_image = 0x7f0909d8;
    public static final int permission_text = 0x7f0909d9;
    public static final int petReportLayout = 0x7f0909da;
    /**
     * Names sort by plain character code. Capitals come before '_', and '_' comes before lower
     * case. That is why phoneText and phoneTfuLayout come before phone_img, and their values
     * follow the same order.
     */
    public static final int phoneText = 0x7f0909db;
    /**
     * phoneTextView (0x7f0909dc) extends phoneText (0x7f0909db), and phone_text (0x7f0909e0)
     * differs from phoneText only in style. All three are separate IDs, and a lookup matches only
     * the exact one given to the view.
     */
    public static final int phoneTextView = 0x7f0909dc;
    public static final int phoneTfuLayout = 0x7f0909dd;
    public static final int phoneTfuRecyclerView = 0x7f0909de;
    public static final int phone_img = 0x7f0909df;
    public static final int phone_text = 0x7f0909e0;
    public static final int photo_recyclerview = 0x7f0909e1;
    /**
     * photo_view and photoview (the next line) are two distinct IDs, 0x7f0909e2 and 0x7f0909e3. A
     * view tagged with one is not found by looking it up with the other.
     */
    public static final int photo_view = 0x7f0909e2;
    public static final int photoview = 0x7f0909e3;
    public static final int picker_image_folder_listView = 0x7f0909e4;
    /**
     * picker_image_folder_loading, _loading_empty and _loading_tips are three IDs, 0x7f0909e5 to
     * 0x7f0909e7. The shorter name is a prefix of the longer ones, so it comes first.
     */
    public static final int picker_image_folder_loading = 0x7f0909e5;
    public static final int picker_image_folder_loading_empty = 0x7f0909e6;
    public static final int picker_image_folder_loading_tips = 0x7f0909e7;
    public static final int picker_image_preview_photos_select = 0x7f0909e8;
    /**
     * picker_images_gridview (0x7f0909e9) follows every picker_image_ name because '_' is below
     * 's' in character code.
     */
    public static final int picker_images_gridview = 0x7f0909e9;
    public static final int picker_photo_grid_item_img = 0x7f0909ea;
    public static final int picker_photo_grid_item_select = 0x7f0909eb;
    /**
     * picker_photo_grid_item_select_hotpot (0x7f0909ec) is distinct from
     * picker_photo_grid_item_select (0x7f0909eb). Code that handles both views must check each
     * constant.
     */
    public static final int picker_photo_grid_item_select_hotpot = 0x7f0909ec;
    public static final int picker_photofolder_cover = 0x7f0909ed;
    public static final int picker_photofolder_info = 0x7f0909ee;
    public static final int picker_photofolder_num = 0x7f0909ef;
    public static final int picker_view = 0x7f0909f0;
    /**
     * In the picv_ run, picv_melviToHistory (0x7f0909f1) comes before picv_batchValriRa
     * (0x7f0909f3), although 'b' is below 'm' in character code. A picv_ value therefore cannot be
     * predicted from its spelling and must be read from the field.
     */
    public static final int picv_melviToHistory_patientInfo = 0x7f0909f1;
    public static final int picv_melviToInput_patientInfo = 0x7f0909f2;
    public static final int picv_batchValriRa_patientInfo = 0x7f0909f3;
    public static final int picv_blood_glucose_access_patientCard = 0x7f0909f4;
    public static final int picv_talmeLia_patientCard = 0x7f0909f5;
    public static final int picv_deviceBind_patientCard = 0x7f0909f6;
    public static final int picv_healthEdu_patientInfo = 0x7f0909f7;
    public static final int picv_monitorPager_patientInfo = 0x7f0909f8;
    public static final int picv_needleInfo_patientCard = 0x7f0909f9;
    public static final int picv_fenveNex_patientCard = 0x7f0909fa;
    public static final int picv_nurMeasuresExeRec_patientCard = 0x7f0909fb;
    public static final int picv_cytaNex_patientInfo = 0x7f0909fc;
    public static final int picv_nursingTorteniaInspectionInput_patientInfo = 0x7f0909fd;
    public static final int picv_quaneNiaDetail_patientInfo = 0x7f0909fe;
    public static final int picv_quaneNiaHistory_patientInfo = 0x7f0909ff;
    /**
     * The previous field is 0x7f0909ff (2131298815) and this one is 0x7f090a00 (2131298816). This
     * is a step of one in which both low hex digits wrap to 0 and carry into the third digit.
     */
    public static final int picv_quaneNiaInput_patientInfo = 0x7f090a00;
    public static final int picv_nursing_menu_patientInfo = 0x7f090a01;
    public static final int picv_brimeVoForm_patientInfo = 0x7f090a02;
    public static final int picv_operation_patient_patientInfoCard = 0x7f090a03;
    public static final int picv_orderStatusQuery_patientInfo = 0x7f090a04;
    public static final int picv_ixriRioList_patientInfo = 0x7f090a05;
    public static final int picv_patientZalroLia_patientInfo = 0x7f090a06;
    public static final int picv_ppdDrugTestObserve_patientCard = 0x7f090a07;
    public static final int picv_lanleVanHistory_patientInfo = 0x7f090a08;
    public static final int picv_lanleVanRecord_patientInfo = 0x7f090a09;
    public static final int picv_rg_catheterManage_patientInfo = 0x7f090a0a;
    public static final int picv_scanExecute_patientInfo = 0x7f090a0b;
    public static final int picv_skinTestExecute_patientInfo = 0x7f090a0c;
    public static final int picv_priviTra_patientCard = 0x7f090a0d;
    public static final int picv_webNurAssess_patientInfo = 0x7f090a0e;
    /**
     * pid_text (0x7f090a0f) and pin (0x7f090a10) are one apart only because they are neighbours in
     * this list. The two views are unrelated.
     */
    public static final int pid_text = 0x7f090a0f;
    public static final int pin = 0x7f090a10;
    /**
     * pisc_ names come before piscv_ names because '_' is below 'v'. The two pisc_ IDs, 0x7f090a11
     * and 0x7f090a12, are separate from the piscv_ IDs that follow.
     */
    public static final int pisc_outPExecute_patientCard = 0x7f090a11;
    public static final int pisc_tfrHandoverDeptOp_patientCard = 0x7f090a12;
    /**
     * The double underscore is part of this identifier, so references must spell it
     * piscv__elsaLorViewer_patientCard. A single-underscore form names no field in this class.
     */
    public static final int piscv__elsaLorViewer_patientCard = 0x7f090a13;
    public static final int piscv_torriRio_patientCard = 0x7f090a14;
    public static final int piscv_nurAssessType_patientInfo = 0x7f090a15;
    public static final int piscv_fenveNex_patientSimpleCard = 0x7f090a16;
    public static final int piscv_nurMeasuresExeRec_patientSimpleCard = 0x7f090a17;
    public static final int piscv_selsaTixHistory_patientInfo = 0x7f090a18;
    public static final int piscv_selsaTix_patientInfo = 0x7f090a19;
    public static final int piscv_tubeInfo_patientCard = 0x7f090a1a;
    public static final int piscv_wardBrimeVo_patientInfo = 0x7f090a1b;
    public static final int placeholder = 0x7f090a1c;
    public static final int planDetailsButton = 0x7f090a1d;
    /**
     * planLayout (0x7f090a1e) and plan_layout (0x7f090a24) are separate IDs six apart. Capitalised
     * plan names come first because capitals are below '_'.
     */
    public static final int planLayout = 0x7f090a1e;
    public static final int planNameTextView = 0x7f090a1f;
    public static final int planParentView = 0x7f090a20;
    public static final int planRecyclerView = 0x7f090a21;
    public static final int planStatusTextView = 0x7f090a22;
    public static final int plan_coast = 0x7f090a23;
    public static final int plan_layout = 0x7f090a24;
    /**
     * The five plan_time_ fields run from 0x7f090a25 to 0x7f090a29 with no gap. Each names its own
     * view.
     */
    public static final int plan_time_calender = 0x7f090a25;
    public static final int plan_time_recycler_content = 0x7f090a26;
    public static final int plan_time_txt_month = 0x7f090a27;
    public static final int plan_time_txt_start = 0x7f090a28;
    public static final int plan_time_txt_stop = 0x7f090a29;
    public static final int play_image = 0x7f090a2a;
    public static final int pop_header_title = 0x7f090a2b;
    public static final int popmenu_listview = 0x7f090a2c;
    public static final int popup_layout = 0x7f090a2d;
    public static final int popup_menu_icon = 0x7f090a2e;
    public static final int popup_menu_title = 0x7f090a2f;
    public static final int portrait_panel = 0x7f090a30;
    public static final int position = 0x7f090a31;
    public static final int postLayout = 0x7f090a32;
    public static final int pre_in_hos_text = 0x7f090a33;
    public static final int pre_week_text = 0x7f090a34;
    public static final int preinquiry_layout = 0x7f090a35;
    public static final int preinquiry_line_layout = 0x7f090a36;
    public static final int pressure_text = 0x7f090a37;
    /**
     * previewContainer (0x7f090a38), preview_view (0x7f090a39) and pv_preview (0x7f090a50) are
     * three separate IDs. Sharing a word in the name does not make them interchangeable.
     */
    public static final int previewContainer = 0x7f090a38;
    public static final int preview_view = 0x7f090a39;
    /**
     * processBar (0x7f090a3a) and progress (0x7f090a44) are unrelated IDs. processBar is not one
     * of the progress names further down.
     */
    public static final int processBar = 0x7f090a3a;
    public static final int process_pass_text = 0x7f090a3b;
    public static final int process_reject_text = 0x7f090a3c;
    public static final int process_text = 0x7f090a3d;
    /**
     * Another gap: the value jumps from 0x7f090a3d to 0x7f090a3f. Code that iterates over a
     * numeric range of IDs would hit values that have no name in this class.
     */
    public static final int profile_edit = 0x7f090a3f;
    public static final int profile_image = 0x7f090a40;
    public static final int profile_img_layout = 0x7f090a41;
    public static final int profile_imgview = 0x7f090a42;
    public static final int profile_name_text = 0x7f090a43;
    /**
     * progress is a prefix of every progress name after it, so it takes the lowest value of that
     * group, 0x7f090a44.
     */
    public static final int progress = 0x7f090a44;
    /**
     * progressView, progress_view and progressbar are three separate IDs. Each one matches only
     * the view declared with that exact name.
     */
    public static final int progressView = 0x7f090a45;
    /**
     * progress_circular and progress_horizontal (0x7f090a46 and 0x7f090a47) sit between
     * progressView and progress_view. 'V' is below '_', and 'c' and 'h' are below 'v'.
     */
    public static final int progress_circular = 0x7f090a46;
    public static final int progress_horizontal = 0x7f090a47;
    public static final int progress_view = 0x7f090a48;
    public static final int progressbar = 0x7f090a49;
    public static final int protocal_text = 0x7f090a4a;
    /**
     * The value jumps by 4 here, from 0x7f090a4a to 0x7f090a4e. Adjacent names do not imply
     * adjacent numbers.
     */
    public static final int push_setting_name = 0x7f090a4e;
    public static final int push_switch = 0x7f090a4f;
    public static final int pv_preview = 0x7f090a50;
    /**
     * qr_code_image (0x7f090a51) and qrcode_text (0x7f090a52) differ by an underscore and are
     * separate IDs.
     */
    public static final int qr_code_image = 0x7f090a51;
    public static final int qrcode_text = 0x7f090a52;
    public static final int queryEmptyDataLayout = 0x7f090a53;
    public static final int questionNameText = 0x7f090a54;
    public static final int question_item_text = 0x7f090a55;
    public static final int question_recycler_view = 0x7f090a56;
    public static final int question_title_text = 0x7f090a57;
    public static final int question_value_text = 0x7f090a58;
    public static final int quit_team = 0x7f090a59;
    /**
     * radio, radio_group and radio_group_layout take 0x7f090a5a to 0x7f090a5c. Each shorter name
     * is a prefix of the next, which fixes their order.
     */
    public static final int radio = 0x7f090a5a;
    public static final int radio_group = 0x7f090a5b;
    public static final int radio_group_layout = 0x7f090a5c;
    public static final int radio_middle_text = 0x7f090a5d;
    /**
     * The value skips 0x7f090a5e before this entry. The rb_ names that follow are grouped only by
     * their shared prefix, and their numbers carry no grouping of their own.
     */
    public static final int rb_bloodTransfusion_abnormal = 0x7f090a5f;
    /**
     * The rb_bloodTransfusion_ values run without a gap from 0x7f090a5f to 0x7f090a66, eight IDs
     * in all. Paired options such as _haveADR (0x7f090a60) and _notHaveADR (0x7f090a64) are not
     * adjacent, so one cannot be found from the other by adding one.
     */
    public static final int rb_bloodTransfusion_haveADR = 0x7f090a60;
    public static final int rb_bloodTransfusion_isAdverseReaction_have = 0x7f090a61;
    public static final int rb_bloodTransfusion_isAdverseReaction_notHave = 0x7f090a62;
    public static final int rb_bloodTransfusion_normal = 0x7f090a63;
    public static final int rb_bloodTransfusion_notHaveADR = 0x7f090a64;
    public static final int rb_bloodTransfusion_punctureRedAndSwollen_have = 0x7f090a65;
    public static final int rb_bloodTransfusion_punctureRedAndSwollen_notHave = 0x7f090a66;
    /**
     * The five rb_catheterManage_ IDs are 0x7f090a67 to 0x7f090a6b. The shared prefix gives no
     * numeric rule beyond this run.
     */
    public static final int rb_catheterManage_all = 0x7f090a67;
    public static final int rb_catheterManage_catheterAssess = 0x7f090a68;
    public static final int rb_catheterManage_catheterRecord = 0x7f090a69;
    public static final int rb_catheterManage_extubated = 0x7f090a6a;
    public static final int rb_catheterManage_notExtubate = 0x7f090a6b;
    public static final int rb_pelroVexCheck_all = 0x7f090a6c;
    public static final int rb_pelroVexCheck_alreadyChecked = 0x7f090a6d;
    public static final int rb_pelroVexCheck_notChecked = 0x7f090a6e;
    public static final int rb_daldaRel_status_cancellation = 0x7f090a6f;
    public static final int rb_daldaRel_status_execution = 0x7f090a70;
    public static final int rb_daldaRel_status_unExecution = 0x7f090a71;
    public static final int rb_executeChannelChoice_multiChannel = 0x7f090a72;
    public static final int rb_executeChannelChoice_singleChannel = 0x7f090a73;
    public static final int rb_selsaTixHistory_date = 0x7f090a74;
    public static final int rb_quaneTix_multiChannel = 0x7f090a75;
    public static final int rb_quaneTix_singleChannel = 0x7f090a76;
    /**
     * rb_switchServerNetType_internet and _intranet are 0x7f090a77 and 0x7f090a78. The rg_ field
     * with the same middle name is 0x7f090aef, far from both.
     */
    public static final int rb_switchServerNetType_internet = 0x7f090a77;
    public static final int rb_switchServerNetType_intranet = 0x7f090a78;
    public static final int rb_vitalSignsHistory_date = 0x7f090a79;
    public static final int rb_vitalSignsHistory_signType = 0x7f090a7a;
    public static final int re_sign_num_text = 0x7f090a7b;
    public static final int readCountTextView = 0x7f090a7c;
    public static final int reason_content_layout = 0x7f090a7d;
    public static final int reason_edit = 0x7f090a7e;
    public static final int reason_edittext = 0x7f090a7f;
    public static final int reason_recycler = 0x7f090a80;
    /**
     * reason_text1 to reason_text5 run from 0x7f090a81 to 0x7f090a85, one apart. The digit is only
     * part of the name, and no value here is computed from it.
     */
    public static final int reason_text1 = 0x7f090a81;
    public static final int reason_text2 = 0x7f090a82;
    public static final int reason_text3 = 0x7f090a83;
    public static final int reason_text4 = 0x7f090a84;
    public static final int reason_text5 = 0x7f090a85;
    public static final int receive = 0x7f090a86;
    public static final int receive_img = 0x7f090a87;
    public static final int received_call_tip = 0x7f090a88;
    public static final int recent_chat_content_text = 0x7f090a89;
    public static final int recent_chat_layout = 0x7f090a8a;
    public static final int recent_chat_name_text = 0x7f090a8b;
    public static final int recent_layout = 0x7f090a8c;
    public static final int reception_button = 0x7f090a8d;
    public static final int reception_mode_text = 0x7f090a8e;
    public static final int reception_name_text = 0x7f090a8f;
    /**
     * recordButton (0x7f090a90) and record_btn (0x7f090a91) are two IDs for two names, and neither
     * is an alias of the other.
     */
    public static final int recordButton = 0x7f090a90;
    public static final int record_btn = 0x7f090a91;
    public static final int record_date_text = 0x7f090a92;
    public static final int record_doctor_text = 0x7f090a93;
    public static final int record_info = 0x7f090a94;
    public static final int record_times = 0x7f090a95;
    public static final int recording_id = 0x7f090a96;
    /**
     * rect, rectangle and rectangles are 0x7f090a97, 0x7f090a98 and 0x7f090a99. Each name is a
     * prefix of the next.
     */
    public static final int rect = 0x7f090a97;
    public static final int rectangle = 0x7f090a98;
    public static final int rectangles = 0x7f090a99;
    /**
     * recyclerView (0x7f090a9a) and recycler_view (0x7f090a9b) differ only in spelling style but
     * are different IDs. Using the wrong one in a lookup finds nothing, or finds a different view.
     */
    public static final int recyclerView = 0x7f090a9a;
    public static final int recycler_view = 0x7f090a9b;
    /**
     * recycler_view_nursing_menu (0x7f090a9c) extends recycler_view (0x7f090a9b) but is its own
     * ID.
     */
    public static final int recycler_view_nursing_menu = 0x7f090a9c;
    public static final int redTextView = 0x7f090a9d;
    public static final int reduce_button = 0x7f090a9e;
    public static final int reduce_img = 0x7f090a9f;
    public static final int referenceCountTextView = 0x7f090aa0;
    public static final int referenceText = 0x7f090aa1;
    public static final int reference_value_text = 0x7f090aa2;
    public static final int refresh_loading_indicator = 0x7f090aa3;
    /**
     * The value skips 0x7f090aa4 between refresh_loading_indicator and refreshing_indicator. Their
     * values differ by 2, not 1.
     */
    public static final int refreshing_indicator = 0x7f090aa5;
    public static final int refuse = 0x7f090aa6;
    public static final int refuse_layout = 0x7f090aa7;
    public static final int refuse_radio = 0x7f090aa8;
    public static final int refuse_reason_text = 0x7f090aa9;
    public static final int regist_category_text = 0x7f090aaa;
    public static final int regist_num_title = 0x7f090aab;
    public static final int regist_recycler_view = 0x7f090aac;
    public static final int regist_status_text = 0x7f090aad;
    public static final int regist_time_text = 0x7f090aae;
    public static final int regist_viewpager = 0x7f090aaf;
    public static final int register_fee_text = 0x7f090ab0;
    public static final int register_indicator = 0x7f090ab1;
    public static final int register_num_text = 0x7f090ab2;
    public static final int regular_team_nickname = 0x7f090ab3;
    public static final int remark_layout = 0x7f090ab4;
    public static final int remark_text = 0x7f090ab5;
    public static final int remote_video_view = 0x7f090ab6;
    public static final int remove_img = 0x7f090ab7;
    /**
     * reoprt_indicator (0x7f090ab8) is spelled differently from the report_ names that follow and
     * is not one of them. References must copy this exact spelling.
     */
    public static final int reoprt_indicator = 0x7f090ab8;
    public static final int replaceLayout = 0x7f090ab9;
    public static final int replaceTextView = 0x7f090aba;
    public static final int report_advice_recyclerview = 0x7f090abb;
    public static final int report_doctor_name = 0x7f090abc;
    public static final int report_layout = 0x7f090abd;
    public static final int report_layout_title_text = 0x7f090abe;
    public static final int report_name_text = 0x7f090abf;
    public static final int report_page_text = 0x7f090ac0;
    public static final int report_recyclerview = 0x7f090ac1;
    public static final int report_status = 0x7f090ac2;
    public static final int report_time_text = 0x7f090ac3;
    public static final int report_title_text = 0x7f090ac4;
    public static final int report_type_operator_view = 0x7f090ac5;
    public static final int report_viewpager = 0x7f090ac6;
    public static final int repositoryFunRecyclerView = 0x7f090ac7;
    public static final int request_doc_text = 0x7f090ac8;
    public static final int request_reason_text = 0x7f090ac9;
    public static final int request_time_text = 0x7f090aca;
    /**
     * resetButton (0x7f090acb) and reset_text (0x7f090acc) are separate IDs.
     */
    public static final int resetButton = 0x7f090acb;
    public static final int reset_text = 0x7f090acc;
    public static final int resign_layout = 0x7f090acd;
    public static final int restart = 0x7f090ace;
    public static final int result_method_text = 0x7f090acf;
    public static final int result_recycler = 0x7f090ad0;
    public static final int result_text = 0x7f090ad1;
    public static final int result_title_text = 0x7f090ad2;
    public static final int retake = 0x7f090ad3;
    public static final int return_button = 0x7f090ad4;
    public static final int return_button_middle_view = 0x7f090ad5;
    public static final int return_fee_layout = 0x7f090ad6;
    public static final int return_fee_operator_layout = 0x7f090ad7;
    public static final int return_fee_recyclerview = 0x7f090ad8;
    public static final int return_fee_status_text = 0x7f090ad9;
    public static final int return_modify_button = 0x7f090ada;
    /**
     * reverse (0x7f090adb) and reverseSawtooth (0x7f090adc) are unrelated values one apart.
     * reverse comes first because it is a prefix of the other name.
     */
    public static final int reverse = 0x7f090adb;
    public static final int reverseSawtooth = 0x7f090adc;
    public static final int review_button = 0x7f090add;
    /**
     * Each rg_ group constant is a separate ID from the rb_ constants with a similar suffix. For
     * example, rg_bloodTransfusion_ADR is 0x7f090ade, while rb_bloodTransfusion_haveADR is
     * 0x7f090a60. A checked-item ID from a group is compared against the rb_ values, not against
     * the rg_ value.
     */
    public static final int rg_bloodTransfusion_ADR = 0x7f090ade;
    public static final int rg_bloodTransfusion_isAdverseReaction = 0x7f090adf;
    public static final int rg_bloodTransfusion_patrolStatus = 0x7f090ae0;
    public static final int rg_bloodTransfusion_puncture = 0x7f090ae1;
    public static final int rg_catheterManage_catheterStatus = 0x7f090ae2;
    public static final int rg_catheterManage_pageType = 0x7f090ae3;
    public static final int rg_pelroVexCheck_condition = 0x7f090ae4;
    public static final int rg_daldaRel_condition = 0x7f090ae5;
    public static final int rg_daldaRel_patientInfo = 0x7f090ae6;
    public static final int rg_zalnoLia_statistical = 0x7f090ae7;
    public static final int rg_drugDispensing_modelType = 0x7f090ae8;
    public static final int rg_executeChannelChoice_channelType = 0x7f090ae9;
    public static final int rg_selsaTixHistory = 0x7f090aea;
    /**
     * rg_offlineSetting, rg_offlineSetting_close and rg_offlineSetting_open hold three consecutive
     * but distinct values, 0x7f090aeb to 0x7f090aed. Code that tells them apart must compare
     * against each constant, not rely on their order.
     */
    public static final int rg_offlineSetting = 0x7f090aeb;
    public static final int rg_offlineSetting_close = 0x7f090aec;
    public static final int rg_offlineSetting_open = 0x7f090aed;
    public static final int rg_quaneTix_channel = 0x7f090aee;
    public static final int rg_switchServerNetType = 0x7f090aef;
    /**
     * rg_textToSpeechSetting and its _close and _open entries are 0x7f090af0 to 0x7f090af2, the
     * same three-step shape as rg_offlineSetting. Each one still needs its own comparison.
     */
    public static final int rg_textToSpeechSetting = 0x7f090af0;
    public static final int rg_textToSpeechSetting_close = 0x7f090af1;
    public static final int rg_textToSpeechSetting_open = 0x7f090af2;
    /**
     * In the rg_transfusionChannelSetting trio, _multi is 0x7f090af4 and _single is 0x7f090af5.
     * Likewise, rb_executeChannelChoice_multiChannel is 0x7f090a72 and singleChannel is
     * 0x7f090a73.
     */
    public static final int rg_transfusionChannelSetting = 0x7f090af3;
    public static final int rg_transfusionChannelSetting_multi = 0x7f090af4;
    public static final int rg_transfusionChannelSetting_single = 0x7f090af5;
    public static final int richEditor = 0x7f090af6;
    /**
     * right (0x7f090af7) and right_side (0x7f090b02) are separate IDs. Neither aliases the other.
     */
    public static final int right = 0x7f090af7;
    public static final int rightImageView = 0x7f090af8;
    public static final int rightTextView = 0x7f090af9;
    public static final int rightToLeft = 0x7f090afa;
    /**
     * right_arrow_image (0x7f090afb) and right_arrow_img (0x7f090afc) are distinct. 'image' comes
     * before 'img' because 'a' is below 'g'.
     */
    public static final int right_arrow_image = 0x7f090afb;
    public static final int right_arrow_img = 0x7f090afc;
    public static final int right_blank_view = 0x7f090afd;
    public static final int right_icon = 0x7f090afe;
    public static final int right_line_view = 0x7f090aff;
    public static final int right_padding_view = 0x7f090b00;
    public static final int right_setting_img = 0x7f090b01;
    public static final int right_side = 0x7f090b02;
    public static final int right_text = 0x7f090b03;
    /**
     * rlCtrl, rlRoot and rlSur (0x7f090b04 to 0x7f090b06) come before every rl_ name because
     * capitals are below '_'.
     */
    public static final int rlCtrl = 0x7f090b04;
    public static final int rlRoot = 0x7f090b05;
    public static final int rlSur = 0x7f090b06;
    public static final int rl_after_record = 0x7f090b07;
    public static final int rl_back_icon = 0x7f090b08;
    public static final int rl_before_record = 0x7f090b09;
    public static final int rl_bottom = 0x7f090b0a;
    public static final int rl_customRemindTask_addAlarmClock = 0x7f090b0b;
    public static final int rl_customRemindTask_planToDoTime = 0x7f090b0c;
    public static final int rl_elsaLorViewer_selectAll = 0x7f090b0d;
    public static final int rl_zalnoLia_filter = 0x7f090b0e;
    public static final int rl_emptyLayout = 0x7f090b0f;
    public static final int rl_healthEdu_emptyLayout = 0x7f090b10;
    public static final int rl_item_assess_dialog_textInputView_more = 0x7f090b11;
    public static final int rl_item_fenveNexMeasures_selector = 0x7f090b12;
    public static final int rl_item_fenveNex_selector = 0x7f090b13;
    public static final int rl_item_selsaTixHistory_title = 0x7f090b14;
    public static final int rl_item_operationScheduled_nurseAndInventoryList = 0x7f090b15;
    public static final int rl_rendaNexOrderLayout_subpackageInfo = 0x7f090b16;
    public static final int rl_net_notice = 0x7f090b17;
    public static final int rl_offlineNurPatrolRec_unUpload = 0x7f090b18;
    public static final int rl_offlineNurPatrolRec_uploadError = 0x7f090b19;
    public static final int rl_offlineNurPatrolRec_uploaded = 0x7f090b1a;
    public static final int rl_brimeVoForm_operationPart = 0x7f090b1b;
    public static final int rl_brimeVoForm_orderList = 0x7f090b1c;
    public static final int rl_recording = 0x7f090b1d;
    public static final int rl_right = 0x7f090b1e;
    public static final int rl_scanExecute_noticeLayout = 0x7f090b1f;
    public static final int rl_selectPatient_selectAll = 0x7f090b20;
    public static final int rl_statistics_top = 0x7f090b21;
    public static final int rl_statistics_workspace = 0x7f090b22;
    public static final int rl_takePhoto = 0x7f090b23;
    public static final int rl_time = 0x7f090b24;
    public static final int rl_title = 0x7f090b25;
    public static final int rl_title_center = 0x7f090b26;
    public static final int rl_title_left = 0x7f090b27;
    public static final int rl_title_right = 0x7f090b28;
    /**
     * rl_title_right1 and rl_title_right2 are 0x7f090b29 and 0x7f090b2a. Both extend
     * rl_title_right (0x7f090b28), which therefore comes first.
     */
    public static final int rl_title_right1 = 0x7f090b29;
    public static final int rl_title_right2 = 0x7f090b2a;
    public static final int rl_todoTask_bottom = 0x7f090b2b;
    public static final int rl_top = 0x7f090b2c;
    public static final int rl_transferFormWeb_operationPart = 0x7f090b2d;
    public static final int rl_transferFormWeb_orderList = 0x7f090b2e;
    public static final int rl_transferFormWeb_skinAssess = 0x7f090b2f;
    public static final int rl_wardRoundRecord_timeInterval = 0x7f090b30;
    public static final int rl_ward_item = 0x7f090b31;
    public static final int rl_ward_selector = 0x7f090b32;
    public static final int rl_ward_selector_action = 0x7f090b33;
    public static final int rl_ward_selector_title = 0x7f090b34;
    /**
     * rly_top_user_info (0x7f090b35) follows all rl_ names because 'y' is above '_' in character
     * code.
     */
    public static final int rly_top_user_info = 0x7f090b35;
    public static final int robot_content_view = 0x7f090b36;
    public static final int robot_in = 0x7f090b37;
    public static final int robot_out = 0x7f090b38;
    /**
     * rootView (0x7f090b39) and root_view (0x7f090b3a) are separate IDs. A lookup must use the
     * exact name given to the view.
     */
    public static final int rootView = 0x7f090b39;
    public static final int root_view = 0x7f090b3a;
    public static final int rounded = 0x7f090b3b;
    /**
     * row, row_container, row_index_key and row_reverse run from 0x7f090b3c to 0x7f090b3f with no
     * gap.
     */
    public static final int row = 0x7f090b3c;
    public static final int row_container = 0x7f090b3d;
    public static final int row_index_key = 0x7f090b3e;
    /**
     * The rv_ run begins right after row_reverse, at 0x7f090b40. The change of prefix neither
     * resets nor skips the count.
     */
    public static final int row_reverse = 0x7f090b3f;
    /**
     * This name starts with a capital after the prefix, so it sorts, and is numbered, ahead of
     * every rv_ name that starts in lower case. Renaming it to a lower-case start would change
     * where it falls in the order.
     */
    public static final int rv_TorteniaInspectionInput = 0x7f090b40;
    /**
     * rv_aideEscort_completed (0x7f090b41) and rv_aideEscort_scheduled (0x7f090b42) are separate
     * IDs. 'c' is below 's', so completed comes first.
     */
    public static final int rv_aideEscort_completed = 0x7f090b41;
    public static final int rv_aideEscort_scheduled = 0x7f090b42;
    public static final int rv_melviToInput = 0x7f090b43;
    public static final int rv_assess_dialog_subModel = 0x7f090b44;
    public static final int rv_batchValriRa_samplingedList = 0x7f090b45;
    public static final int rv_batchValriRa_unSamplingList = 0x7f090b46;
    public static final int rv_batchBeldeVex_specimenList = 0x7f090b47;
    public static final int rv_bloodTransfusion_ADRList = 0x7f090b48;
    public static final int rv_bloodTransfusion_nodeList = 0x7f090b49;
    public static final int rv_blood_glucose_access = 0x7f090b4a;
    public static final int rv_norneRelAdd_styleList = 0x7f090b4b;
    public static final int rv_norneRelInfo_feedRecordList = 0x7f090b4c;
    public static final int rv_norneRelQuery_babyMilkList = 0x7f090b4d;
    /**
     * 0x7f090b4e is 2131299150 in decimal. rv_norneRelQuery_babyMilkList (0x7f090b4d) and this
     * field differ in one word and are separate IDs.
     */
    public static final int rv_norneRelQuery_wardMilkList = 0x7f090b4e;
}
