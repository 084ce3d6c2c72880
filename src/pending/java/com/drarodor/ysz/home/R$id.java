/*
 * Gives each view, and each key stored on a view, an int name that resources and Java code share,
 * so code can find a view or read a tag by one number. There are no methods and no computed
 * values: each field is a compile-time constant that is read directly, so there is no shared
 * mutable state and no order of calls to keep. Every use depends on two things: that no two fields
 * hold the same value, and that the values match the resources the app was built with.
 */
package com.drarodor.ysz.home;

/**
 * Each constant is an Android view resource id. The top byte (0x7f) marks the application package,
 * the next byte (0x09) the resource type, and the low 16 bits the entry. Because the fields are
 * static final ints with constant values, Java inlines them into every class that reads them. A
 * changed value therefore only reaches callers after they are recompiled too. The same fact lets
 * these ids serve as case labels in a switch. They are meant to be compared for equality only, and
 * can change when resources are added or removed, so they should not be persisted or sent outside
 * the running app.
 */
public final class R$id {
  /**
   * Worked split of this value: 0x7f090241 would be entry 0x0241, and this one, 0x7f09023e, is
   * entry 0x023e = 574, with package byte 0x7f and type byte 0x09. Values rise with the name's
   * sort order in this listing, so a new name does not take a fixed slot.
   */
  public static final int cl_selectListBottom_bottomLayout = 0x7f09023e;

  /**
   * Logs and debuggers usually print these ids in decimal. The base 0x7f090000, shared by every
   * constant here, is 2130706432 + 589824 = 2131296256. This entry adds 0x023f = 575, giving
   * 2131296831. Subtracting the base from a logged number recovers the entry, which can then be
   * matched against this listing.
   */
  public static final int cl_selectWardDialog_branchHospLayout = 0x7f09023f;

  public static final int cl_selectWardDialog_wardLayout = 0x7f090240;

  /**
   * cl_skinTestExecute_contentLayout and cl_skinTestExecute_emptyDataLayout have separate values,
   * 0x7f090241 and 0x7f090242, so code can fetch both views and switch which one is visible. If
   * they shared one value, a lookup could return only one of the two views.
   */
  public static final int cl_skinTestExecute_contentLayout = 0x7f090241;

  public static final int cl_skinTestExecute_emptyDataLayout = 0x7f090242;

  public static final int cl_skinTestExecute_timeAndTip = 0x7f090243;

  public static final int cl_priviTra_unHandOverTab = 0x7f090244;

  public static final int cl_syviMexBottom_noticeAndButton = 0x7f090245;

  public static final int cl_syviMexList_titleBar = 0x7f090246;

  /**
   * cl_tfrHandoverDeptHome_transferIn and cl_tfrHandoverDeptHome_transferOut sit one entry apart,
   * at 0x0247 and 0x0248, yet name separate views. A click handler that switches on the id needs
   * one case for each. A range test for either would also catch any id placed beside them.
   */
  public static final int cl_tfrHandoverDeptHome_transferIn = 0x7f090247;

  public static final int cl_tfrHandoverDeptHome_transferOut = 0x7f090248;

  public static final int cl_tfrHandoverDeptOp_calveRelCondition = 0x7f090249;

  public static final int cl_tfrHandoverDeptOp_bottomLayout = 0x7f09024a;

  public static final int cl_tfrHandoverDeptOp_contentLayout = 0x7f09024b;

  public static final int cl_tfrHandoverDeptOp_orderCondition = 0x7f09024c;

  public static final int cl_tfrHandoverDeptOp_statusCondition = 0x7f09024d;

  public static final int cl_visitorReception_patientInfoCard = 0x7f09024e;

  public static final int cl_visitorReception_visitInfoCard = 0x7f09024f;

  /**
   * The values skip here: 0x7f09024f is followed by 0x7f090251. Code must never derive one id from
   * another by adding or subtracting. Each view has to be looked up through its own constant.
   */
  public static final int classic = 0x7f090251;

  public static final int clear_btn = 0x7f090252;

  public static final int clear_text = 0x7f090254;

  public static final int clinic_pay_info_text = 0x7f090256;

  public static final int clinic_title_text = 0x7f090257;

  public static final int clockwise = 0x7f09025b;

  public static final int closeIV = 0x7f09025c;

  public static final int close_camera_layout = 0x7f09025d;

  /**
   * close_image (0x7f09025e) and close_img (0x7f09025f) differ by one letter in the name and by
   * one in the value. Picking the wrong name still compiles, and at run time findViewById then
   * returns some other view or null.
   */
  public static final int close_image = 0x7f09025e;

  public static final int close_img = 0x7f09025f;

  public static final int collapseActionView = 0x7f090264;

  /**
   * These ids are plain values, not bit flags. column is 0x7f090266 and column_reverse is
   * 0x7f090267, so a test like (value & column) != 0 is true for both, and for almost every other
   * id here. Only an equality test tells them apart.
   */
  public static final int column = 0x7f090266;

  public static final int column_reverse = 0x7f090267;

  public static final int comment_count_text = 0x7f090268;

  public static final int commonNoDataView = 0x7f09026a;

  public static final int commonSearchView = 0x7f09026b;

  public static final int common_operation_layout = 0x7f09026d;

  public static final int common_words_text = 0x7f090270;

  public static final int compile_notice = 0x7f090271;

  public static final int condition_layout = 0x7f090274;

  public static final int confirm = 0x7f090275;

  public static final int confirm_button = 0x7f090279;

  public static final int confirm_category_text = 0x7f09027a;

  public static final int confirm_layout = 0x7f09027c;

  public static final int confirm_picker_cancel = 0x7f09027d;

  public static final int confirm_picker_ok = 0x7f09027e;

  public static final int confirm_picker_title = 0x7f09027f;

  public static final int confirm_text = 0x7f090281;

  public static final int consultation_text = 0x7f090285;

  public static final int contactCountText = 0x7f090286;

  public static final int contact_list_view = 0x7f090287;

  public static final int contact_loading_frame = 0x7f090288;

  public static final int contact_select_area = 0x7f090289;

  public static final int contact_select_area_grid = 0x7f09028a;

  public static final int contact_select_area_head = 0x7f09028b;

  public static final int contact_select_area_image = 0x7f09028c;

  public static final int contact_select_back = 0x7f09028d;

  public static final int contactsLayout = 0x7f09028e;

  public static final int contacts_item_desc = 0x7f09028f;

  public static final int contacts_item_head = 0x7f090290;

  public static final int contacts_item_name = 0x7f090291;

  public static final int contacts_item_name_layout = 0x7f090292;

  public static final int contacts_item_time = 0x7f090293;

  /**
   * A lookup searches only the hierarchy below the view it is called on. When several layouts give
   * a view this id, the root chosen decides which view is found, and a root without such a child
   * yields null.
   */
  public static final int container = 0x7f090294;

  /**
   * This content is an app id with package byte 0x7f. Framework ids use package byte 0x01, so this
   * constant never equals android.R.id.content. Code that means the window's content area has to
   * use the framework constant instead.
   */
  public static final int content = 0x7f090295;

  public static final int contentPanel = 0x7f090297;

  public static final int content_container = 0x7f090299;

  public static final int content_details_text = 0x7f09029b;

  public static final int content_item_layout = 0x7f09029d;

  public static final int content_layout = 0x7f09029e;

  public static final int content_text = 0x7f09029f;

  public static final int content_textview = 0x7f0902a0;

  public static final int content_title_text = 0x7f0902a1;

  public static final int contiguous = 0x7f0902a2;

  public static final int control_download_btn = 0x7f0902a5;

  public static final int coorL_fenveNex_patientCard = 0x7f0902a8;

  public static final int coorL_nurMeasuresExeRec_patientCard = 0x7f0902a9;

  public static final int coordinator = 0x7f0902aa;

  public static final int cos = 0x7f0902ad;

  public static final int countOfScannedSpecimen = 0x7f0902b0;

  /**
   * clockwise (0x7f09025b) and counterclockwise (0x7f0902b1) are unrelated values. Code that turns
   * one direction into the other must map the constants explicitly rather than by offset or sign.
   */
  public static final int counterclockwise = 0x7f0902b1;

  /**
   * Because the top byte is 0x7f, which is below 0x80, the sign bit is clear and every value here
   * is a positive int. For example, 0x7f0902ba is 2131296256 + 698 = 2131296954. A zero or
   * negative sentinel, such as View.NO_ID (-1), therefore never equals any id in this listing.
   */
  public static final int crisis_cardview = 0x7f0902ba;

  public static final int crisis_content = 0x7f0902bb;

  public static final int crisis_icon = 0x7f0902bc;

  public static final int crisis_time = 0x7f0902bd;

  public static final int crisis_title = 0x7f0902be;

  public static final int custom = 0x7f0902c2;

  public static final int customPanel = 0x7f0902c3;

  public static final int custom_dialog_text_view = 0x7f0902c4;

  public static final int custom_loading = 0x7f0902c5;

  public static final int cut = 0x7f0902c8;

  public static final int cv_crop_image = 0x7f0902c9;

  public static final int dark = 0x7f0902cb;

  public static final int data_close_img = 0x7f0902cd;

  public static final int data_list = 0x7f0902ce;

  public static final int data_title_view = 0x7f0902d0;

  public static final int date_pick_fragment = 0x7f0902d3;

  public static final int date_picker_actions = 0x7f0902d4;

  public static final int date_select_layout = 0x7f0902d5;

  public static final int date_text = 0x7f0902d7;

  public static final int date_tip = 0x7f0902d8;

  public static final int date_title_text = 0x7f0902d9;

  public static final int day = 0x7f0902da;

  public static final int day_pv = 0x7f0902db;

  public static final int day_radio_group = 0x7f0902dc;

  public static final int days = 0x7f0902df;

  public static final int decelerate = 0x7f0902e1;

  public static final int decelerateAndComplete = 0x7f0902e2;

  public static final int decor_content_parent = 0x7f0902e3;

  public static final int default_activity_button = 0x7f0902e4;

  /**
   * del_all_button (0x7f0902e7) and delete_all_button (0x7f0902ed) are two different ids. A view
   * given one of them is not found through the other, so a handler must list each id it expects.
   */
  public static final int del_all_button = 0x7f0902e7;

  public static final int del_button = 0x7f0902e8;

  public static final int del_image = 0x7f0902e9;

  public static final int del_img = 0x7f0902ea;

  public static final int del_layout = 0x7f0902eb;

  public static final int del_text = 0x7f0902ec;

  public static final int delete_all_button = 0x7f0902ed;

  public static final int delete_btn = 0x7f0902ee;

  public static final int deltaRelative = 0x7f0902f0;

  public static final int dept_layout = 0x7f0902f3;

  public static final int dept_name = 0x7f0902f4;

  public static final int dept_name_text = 0x7f0902f5;

  public static final int dept_text = 0x7f0902f6;

  public static final int dept_value_text = 0x7f0902f8;

  public static final int design_bottom_sheet = 0x7f0902fa;

  public static final int design_menu_item_action_area = 0x7f0902fb;

  public static final int design_menu_item_action_area_stub = 0x7f0902fc;

  public static final int design_menu_item_text = 0x7f0902fd;

  public static final int design_navigation_view = 0x7f0902fe;

  public static final int details_back_img = 0x7f090300;

  public static final int details_title_text = 0x7f090304;

  public static final int diagnos_text = 0x7f090306;

  /**
   * diagnos_text, diagnose_text and diagnosis_text hold 0x7f090306, 0x7f090307 and 0x7f09030c.
   * They are three separate names with three separate values, and each reference must use the
   * exact name of the view it means.
   */
  public static final int diagnose_text = 0x7f090307;

  public static final int diagnose_time_text = 0x7f090308;

  public static final int diagnosis_indicator = 0x7f09030b;

  public static final int diagnosis_text = 0x7f09030c;

  public static final int diagnosis_viewpager = 0x7f09030d;

  public static final int dialog_button = 0x7f09030f;

  public static final int dialog_progress_load = 0x7f090310;

  public static final int disableHome = 0x7f090313;

  public static final int discussion_name = 0x7f090317;

  public static final int disjoint = 0x7f090318;

  public static final int dispensary_taglayout = 0x7f090319;

  public static final int divider = 0x7f09031b;

  public static final int divider_ageVsPhoneNo = 0x7f09031d;

  public static final int divider_bottom = 0x7f09031e;

  public static final int divider_line = 0x7f09031f;

  public static final int divider_patientAge = 0x7f090321;

  public static final int divider_patientName = 0x7f090322;

  public static final int divider_sexVsAge = 0x7f090323;

  public static final int divider_top = 0x7f090324;

  public static final int dl_basicSinglePatient = 0x7f090325;

  public static final int doc_name_text = 0x7f09032a;

  public static final int doctor_advice_text = 0x7f090333;

  public static final int doctor_name_text = 0x7f090336;

  public static final int doctor_text = 0x7f090337;

  public static final int dot_img = 0x7f090338;

  public static final int downImg = 0x7f09033a;

  public static final int downloadProgressBackground = 0x7f09033b;

  public static final int downloadProgressForeground = 0x7f09033c;

  public static final int downloadProgressText = 0x7f09033d;

  public static final int download_info_progress = 0x7f09033e;

  /**
   * dragDown through dragUp fill the six entries 0x0340 to 0x0345 in the current values. That run
   * is a fact of these values only. Code must not loop from dragDown to dragUp, and must not
   * assume another drag name would land at 0x0346.
   */
  public static final int dragDown = 0x7f090340;

  public static final int dragEnd = 0x7f090341;

  public static final int dragLeft = 0x7f090342;

  public static final int dragRight = 0x7f090343;

  public static final int dragStart = 0x7f090344;

  public static final int dragUp = 0x7f090345;

  public static final int dropdown_menu = 0x7f090346;

  public static final int drug_cabinet_text = 0x7f090347;

  public static final int drug_count_text = 0x7f090348;

  public static final int drug_list_layout = 0x7f090349;

  public static final int drug_name_text = 0x7f09034a;

  public static final int drug_switch_layout = 0x7f09034c;

  public static final int drug_template_layout = 0x7f09034d;

  public static final int dsecView = 0x7f09034e;

  public static final int easeIn = 0x7f090356;

  public static final int easeInOut = 0x7f090357;

  public static final int easeOut = 0x7f090358;

  public static final int easy_alert_dialog_edit_text = 0x7f090359;

  public static final int easy_alert_dialog_layout = 0x7f09035a;

  public static final int easy_dialog_btn_divide_view = 0x7f09035b;

  public static final int easy_dialog_list_view = 0x7f09035c;

  public static final int easy_dialog_message_2 = 0x7f09035d;

  public static final int easy_dialog_message_text_view = 0x7f09035e;

  public static final int easy_dialog_negative_btn = 0x7f09035f;

  public static final int easy_dialog_positive_btn = 0x7f090360;

  public static final int easy_dialog_title_button = 0x7f090361;

  public static final int easy_dialog_title_text_view = 0x7f090362;

  public static final int easy_dialog_title_view = 0x7f090363;

  public static final int easy_edit_dialog_root = 0x7f090364;

  public static final int easy_progress_bar = 0x7f090365;

  public static final int easy_progress_dialog_message = 0x7f090366;

  public static final int editContentLayout = 0x7f090367;

  /**
   * editText (0x7f09036a) and edit_text (0x7f09037c) are distinct ids whose names differ only by
   * an underscore and letter case. A view given one of them cannot be read through the other.
   */
  public static final int editText = 0x7f09036a;

  public static final int editTextMessage = 0x7f09036c;

  public static final int edit_layout = 0x7f09036f;

  public static final int edit_limit = 0x7f090370;

  public static final int edit_password = 0x7f090376;

  public static final int edit_query = 0x7f090378;

  public static final int edit_scheduling_text = 0x7f090379;

  public static final int edit_start = 0x7f09037b;

  public static final int edit_text = 0x7f09037c;

  public static final int edit_text_length = 0x7f09037d;

  public static final int edit_user_name = 0x7f09037e;

  /**
   * Android saves and restores a view's state, such as typed text, keyed by its id within a
   * hierarchy. Each input id here therefore has to be unique inside any one hierarchy. Two inputs
   * sharing an id would be restored with the same saved state.
   */
  public static final int edt_common_dialog_input = 0x7f090384;

  public static final int edt_zalnoLia_barCode = 0x7f090385;

  public static final int edt_quanoRoHistory_userId = 0x7f090386;

  public static final int edt_quaneNiaInputSuffixListView_content = 0x7f090387;

  public static final int edt_quaneNiaListChoice_content = 0x7f090388;

  public static final int edt_outWardReasonDialog_reason = 0x7f090389;

  public static final int edt_outWardReasonDialog_remark = 0x7f09038a;

  public static final int edt_meltaTec_patientId = 0x7f09038b;

  public static final int edt_pellaVikAndDisposalView_content = 0x7f09038c;

  public static final int edt_search = 0x7f09038d;

  public static final int edt_time = 0x7f09038f;

  public static final int edt_transfuse_all = 0x7f090390;

  public static final int edt_evlaZaCheck_memo = 0x7f090391;

  public static final int elastic = 0x7f090392;

  public static final int elv_assignTransferInfo_flowLine = 0x7f090393;

  public static final int elv_pelroVexCheck = 0x7f090394;

  public static final int elv_drugDeliveryListInfo_drugList = 0x7f090395;

  public static final int elv_nurAssessType_docList = 0x7f090396;

  public static final int elv_nurAssess_listView = 0x7f090397;

  public static final int elv_fenveNex_dataList = 0x7f090398;

  public static final int elv_nurMeasuresExeRec_dataList = 0x7f090399;

  public static final int elv_brimeVoForm_listView = 0x7f09039a;

  public static final int elv_packSubmit_specimenFlowLine = 0x7f09039b;

  public static final int elv_meltaTecDetail_flowLine = 0x7f09039c;

  public static final int elv_syviMexInfo_nodeList = 0x7f09039d;

  public static final int elv_wardBrimeVo_brimeVoFlowLine = 0x7f09039e;

  public static final int emoj_tab_view = 0x7f09039f;

  public static final int emoj_tab_view_container = 0x7f0903a0;

  public static final int emojiLayout = 0x7f0903a1;

  public static final int emoji_button = 0x7f0903a2;

  public static final int emoticon_picker_view = 0x7f0903a3;

  public static final int emptyBg = 0x7f0903a4;

  public static final int emptyLayout_root = 0x7f0903a5;

  public static final int enable_service_text = 0x7f0903a8;

  /**
   * end (0x7f0903a9) and endToStart (0x7f0903ab) are separate ids. A switch over attribute values
   * needs one case per constant, and two names that look alike must not be folded into a single
   * range check.
   */
  public static final int end = 0x7f0903a9;

  public static final int endToStart = 0x7f0903ab;

  public static final int end_padder = 0x7f0903ad;

  public static final int end_radio = 0x7f0903ae;

  public static final int error_info_text = 0x7f0903b4;

  public static final int et_TEMPKeyboardBottomDialog_content = 0x7f0903b5;

  public static final int et_accountVerifyDialog_account = 0x7f0903b6;

  public static final int et_accountVerifyDialog_password = 0x7f0903b7;

  public static final int et_areaInputDialog_input = 0x7f0903b8;

  public static final int et_bloodTransfusion_ADRContent = 0x7f0903b9;

  public static final int et_bloodTransfusion_SpO2 = 0x7f0903ba;

  public static final int et_bloodTransfusion_TEMP = 0x7f0903bb;

  public static final int et_bloodTransfusion_beforeTransactionBloodMedication = 0x7f0903bc;

  public static final int et_bloodTransfusion_beforeTransactionBloodMedicationDosage = 0x7f0903bd;

  public static final int et_bloodTransfusion_bloodId = 0x7f0903be;

  /**
   * et_bloodTransfusion_bp1 and et_bloodTransfusion_bp2 are entries 0x03bf and 0x03c0. Each field
   * has to be read through its own constant. Swapping the two names still compiles and silently
   * exchanges the two values the views hold.
   */
  public static final int et_bloodTransfusion_bp1 = 0x7f0903bf;

  public static final int et_bloodTransfusion_bp2 = 0x7f0903c0;

  public static final int et_bloodTransfusion_breath = 0x7f0903c1;

  public static final int et_bloodTransfusion_breathStr = 0x7f0903c2;

  public static final int et_bloodTransfusion_componentCode = 0x7f0903c3;

  public static final int et_bloodTransfusion_diseaseObservation = 0x7f0903c4;

  public static final int et_bloodTransfusion_drippingSpeed = 0x7f0903c5;

  public static final int et_bloodTransfusion_heartRate = 0x7f0903c6;

  public static final int et_bloodTransfusion_memo = 0x7f0903c7;

  public static final int et_bloodTransfusion_nsFlush = 0x7f0903c8;

  public static final int et_bloodTransfusion_pulse = 0x7f0903c9;

  public static final int et_bloodTransfusion_residualBloodVolume = 0x7f0903ca;

  public static final int et_bloodTransfusion_urineVolume = 0x7f0903cb;

  public static final int et_bpViewLx_inputLeft = 0x7f0903cc;

  public static final int et_bpViewLx_inputRight = 0x7f0903cd;

  public static final int et_caSignatureDialog_loginName = 0x7f0903ce;

  public static final int et_caSignatureDialog_password = 0x7f0903cf;

  public static final int et_childbirthInstCheck_patientId = 0x7f0903d0;

  public static final int et_customRemindTask_content = 0x7f0903d2;

  public static final int et_dialogInputAndPopup_content = 0x7f0903d3;

  public static final int et_doubleInputDialog_input1 = 0x7f0903d4;

  public static final int et_doubleInputDialog_input2 = 0x7f0903d5;

  public static final int et_lanreVelHome_barCode = 0x7f0903d6;

  public static final int et_executeReasonBottomDialog_inputReason = 0x7f0903d7;

  public static final int et_importNurRecDialog_content = 0x7f0903d9;

  public static final int et_inputInfusionSpeedDialog_speed = 0x7f0903da;

  public static final int et_inputPatientLayout_patientId = 0x7f0903db;

  public static final int et_zalviTro_passportNumber = 0x7f0903dc;

  public static final int et_item_Assess_dialog_doubleInput_input1 = 0x7f0903dd;

  public static final int et_item_Assess_dialog_doubleInput_input2 = 0x7f0903de;

  /**
   * Java names are case-sensitive, so the lower-case et_item_assess prefix here and the
   * et_item_Assess prefix just above belong to separate fields. A reference has to repeat the
   * exact capitals of the field it means.
   */
  public static final int et_item_assess_dialog_editText = 0x7f0903df;

  public static final int et_item_assess_dialog_linkInputView_content = 0x7f0903e0;

  public static final int et_item_assess_dialog_textInputView_content = 0x7f0903e1;

  public static final int et_item_bloodTransfusion_ADR = 0x7f0903e2;

  public static final int et_item_vitalSignsRecord_itemName = 0x7f0903e3;

  public static final int et_item_vitalSignsRecord_memo = 0x7f0903e4;

  public static final int et_item_vitalSignsRecord_operator = 0x7f0903e5;

  public static final int et_item_vitalSignsRecord_singleInput = 0x7f0903e6;

  public static final int et_mnDoubleInput_input1 = 0x7f0903e8;

  public static final int et_mnDoubleInput_input2 = 0x7f0903e9;

  public static final int et_mnSingleInput_input = 0x7f0903ea;

  public static final int et_mnStResultDialog_batchNo = 0x7f0903eb;

  public static final int et_nursingMeasuresDialog_content = 0x7f0903ec;

  public static final int et_ppdDrugTestObserve_circleDiameter1 = 0x7f0903ee;

  public static final int et_ppdDrugTestObserve_circleDiameter2 = 0x7f0903ef;

  public static final int et_ppdDrugTestObserve_indurationDiameter1 = 0x7f0903f0;

  public static final int et_ppdDrugTestObserve_indurationDiameter2 = 0x7f0903f1;

  public static final int et_quaviRenInfo_quaviRenName = 0x7f0903f3;

  public static final int et_scanGuideBottomDialog_loginName = 0x7f0903f4;

  public static final int et_scanGuideBottomDialog_password = 0x7f0903f5;

  public static final int et_searchWithScan_content = 0x7f0903f6;

  public static final int et_selectWardDialog_searchInput = 0x7f0903f7;

  public static final int et_singleInputDialog_input = 0x7f0903f8;

  public static final int et_syviMexSearch_content = 0x7f0903f9;

  public static final int et_takeOutBlood_bloodCode = 0x7f0903fa;

  public static final int et_templateEdit_content = 0x7f0903fb;

  public static final int et_transferFailBottomDialog_inputReason = 0x7f0903fc;

  public static final int et_wardDispensing_drugCode = 0x7f0903fd;

  public static final int et_wardRound_memo = 0x7f0903fe;

  public static final int et_ward_selector_input = 0x7f0903ff;

  /**
   * The previous constant ends at entry 0x03ff = 1023, and this one is 0x0403 = 1027. Crossing
   * 0x0400 has no meaning: the entry field is a full 16 bits, so entries can run up to 0xffff
   * before the type byte is touched.
   */
  public static final int expand_activities_button = 0x7f090403;

  public static final int expanded_menu = 0x7f090404;

  /**
   * The face ids follow string order, not numeric order. That is why face10 (0x7f090406) sits
   * between face0 (0x7f090405) and face2 (0x7f090407). Nothing may assume that the numeric suffix
   * in a name matches the size of its value.
   */
  public static final int face0 = 0x7f090405;

  public static final int face10 = 0x7f090406;

  public static final int face2 = 0x7f090407;

  public static final int face4 = 0x7f090408;

  public static final int face6 = 0x7f090409;

  public static final int face8 = 0x7f09040a;

  public static final int fade = 0x7f09040b;

  public static final int fast_choose_layout = 0x7f09040f;

  public static final int fast_layout = 0x7f090410;

  public static final int favo_count_text = 0x7f090414;

  public static final int fee_text = 0x7f090417;

  public static final int field_age = 0x7f090419;

  public static final int field_brand = 0x7f09041a;

  public static final int field_confirmInfo = 0x7f09041b;

  public static final int field_content = 0x7f09041c;

  public static final int field_diagnose = 0x7f09041d;

  public static final int field_materialCode = 0x7f09041e;

  public static final int field_patient = 0x7f09041f;

  public static final int field_patientId = 0x7f090420;

  public static final int field_sendDateTime = 0x7f090421;

  public static final int field_sendDoctor = 0x7f090422;

  public static final int field_sendDoctorPhone = 0x7f090423;

  public static final int field_sex = 0x7f090424;

  public static final int field_specification = 0x7f090425;

  public static final int file_content_layout = 0x7f090426;

  public static final int file_name_text = 0x7f090429;

  public static final int file_processbar = 0x7f09042a;

  /**
   * fill (0x7f09042b) and filled (0x7f09042e) are separate values. A switch that handles fill does
   * not handle filled, and each needs its own case.
   */
  public static final int fill = 0x7f09042b;

  public static final int filled = 0x7f09042e;

  public static final int fingerDragHelper = 0x7f090431;

  public static final int fit_center = 0x7f090438;

  public static final int fit_end = 0x7f090439;

  public static final int fit_start = 0x7f09043a;

  public static final int fit_xy = 0x7f09043b;

  /**
   * five is 0x7f09043c and four is 0x7f090459, so five holds the smaller value. These constants
   * must not be compared with < or > to rank or count anything, because the word in a name carries
   * no numeric meaning in its value.
   */
  public static final int five = 0x7f09043c;

  public static final int fixed = 0x7f09043d;

  /**
   * fl_content (0x7f09043e) is unrelated to content (0x7f090295). A name that contains another
   * name implies no link between their values or their views.
   */
  public static final int fl_content = 0x7f09043e;

  public static final int fl_inner = 0x7f09043f;

  public static final int fl_item_nordeVik_value = 0x7f090440;

  public static final int fl_quanoRoRegister_personList = 0x7f090441;

  public static final int fl_patientInfo_container = 0x7f090442;

  public static final int fl_syviMexInfo_top = 0x7f090443;

  public static final int fl_timePicker = 0x7f090444;

  public static final int fl_webView_container = 0x7f090445;

  public static final int flashLightIv = 0x7f090446;

  public static final int flashLightLayout = 0x7f090447;

  public static final int flashLightTv = 0x7f090448;

  /**
   * flex_end (0x7f090449) is one below flex_start (0x7f09044a), the reverse of what the words
   * suggest. Any mapping between the two must be written out case by case.
   */
  public static final int flex_end = 0x7f090449;

  public static final int flex_start = 0x7f09044a;

  public static final int flip = 0x7f09044b;

  public static final int floating = 0x7f09044c;

  public static final int flow_layout = 0x7f09044f;

  public static final int fm_center_progress_container = 0x7f090450;

  public static final int fm_image_show_origin_container = 0x7f090451;

  public static final int fm_robot_link = 0x7f090452;

  public static final int footer_bar = 0x7f090455;

  public static final int forever = 0x7f090456;

  public static final int forgot_password_text = 0x7f090457;

  public static final int four = 0x7f090459;

  public static final int fpv = 0x7f09045b;

  /**
   * View.setTag(int, Object) accepts only keys that are resource ids with a nonzero top byte. Ids
   * like this one qualify, and they keep such tags from colliding with other keys stored on the
   * same view.
   */
  public static final int fragment_container_view_tag = 0x7f09045c;

  public static final int frameLayout = 0x7f09045d;

  public static final int frameLayoutHead = 0x7f09045e;

  public static final int functionLayout = 0x7f090466;

  public static final int function_card_image = 0x7f090468;

  public static final int function_card_recyclerview = 0x7f090469;

  public static final int function_image = 0x7f09046a;

  public static final int function_layout = 0x7f09046c;

  public static final int function_name = 0x7f09046d;

  public static final int function_status_image;

  public static final int function_time;

  public static final int gender_icon_img = 0x7f090471;

  public static final int get_latest_date_text = 0x7f090474;

  /**
   * Ids used as view tag keys or internal markers are still ordinary resource ids. Two names must
   * never share a value, or one tag would overwrite the other.
   */
  public static final int ghost_view = 0x7f090475;

  public static final int ghost_view_holder = 0x7f090476;

  public static final int gif_view = 0x7f090477;

  /**
   * This id is usable as a View.setTag key for the same reason: its top byte is 0x7f, not zero. A
   * plain small integer key would make setTag throw an IllegalArgumentException.
   */
  public static final int glide_custom_view_target_tag = 0x7f090479;

  public static final int go_on_add_button = 0x7f09047a;

  public static final int go_on_add_text = 0x7f09047b;

  /**
   * gone is a view id with the value 0x7f09047c, not the visibility constant View.GONE. Both are
   * ints, so passing one where the other is expected compiles, but they name entirely different
   * things.
   */
  public static final int gone = 0x7f09047c;

  public static final int goto_operat_text = 0x7f090480;

  public static final int goto_request_text = 0x7f090481;

  public static final int goto_write_order_button = 0x7f090482;

  public static final int gridview = 0x7f090488;

  public static final int group_divider = 0x7f090489;

  public static final int group_divider_line = 0x7f09048a;

  public static final int group_name_text = 0x7f09048c;

  public static final int group_operation_info_layout = 0x7f09048d;

  public static final int group_operation_layout = 0x7f09048e;

  public static final int group_this_week_mun_text = 0x7f090490;

  public static final int group_today_num_text = 0x7f090491;

  public static final int group_tomorrow_num_text = 0x7f090492;

  public static final int guideline = 0x7f090495;

  /**
   * The 30 in guideline_30 is part of the name only. Its value, 0x7f090496, sits one above
   * guideline (0x7f090495) and encodes nothing about any position.
   */
  public static final int guideline_30 = 0x7f090496;

  public static final int guominshi_text = 0x7f090497;

  public static final int gv_other_list = 0x7f090498;

  public static final int hangup = 0x7f09049c;

  public static final int hardware = 0x7f09049d;

  public static final int head_bg_layout = 0x7f09049f;

  public static final int head_img_layout_left = 0x7f0904a2;

  public static final int head_img_layout_right = 0x7f0904a3;

  public static final int head_layout = 0x7f0904a4;

  public static final int head_recyclerview = 0x7f0904a5;

  public static final int header = 0x7f0904a6;

  public static final int header_container = 0x7f0904a7;

  public static final int header_title = 0x7f0904a8;

  /**
   * height is an id, not a size. Its type byte is 0x09, so passing it where a pixel count or a
   * dimension resource is expected compiles but yields the meaningless number 2131297450.
   */
  public static final int height = 0x7f0904aa;

  public static final int history_mr_recyclerview = 0x7f0904af;

  /**
   * The three fields of an id can be read with shifts and masks. For 0x7f0904b4, (id >>> 24) is
   * 0x7f, (id >>> 16) & 0xff is 0x09, and id & 0xffff is 0x04b4 = 1204. Using >>> rather than >>
   * keeps the top byte correct even for an int whose high bit is set.
   */
  public static final int history_template_button = 0x7f0904b4;

  public static final int history_text = 0x7f0904b5;

  public static final int history_visit_text = 0x7f0904b6;

  public static final int hms_message_text = 0x7f0904b8;

  public static final int hms_progress_bar = 0x7f0904b9;

  public static final int hms_progress_text = 0x7f0904ba;

  /**
   * Like every entry in this listing, this value keeps package byte 0x7f and type byte 0x09. Its
   * entry is 0x04bb = 1211, the largest shown, and any check that an id lies within a type must
   * mask the low 16 bits rather than compare against a remembered maximum.
   */
  public static final int home = 0x7f0904bb;
}
