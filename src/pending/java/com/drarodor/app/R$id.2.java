/*
 * Declares int constants that give names to view identifiers, all in one ascending run from
 * 0x7f0901b9 to 0x7f090369. Each field is a public static final int set to a literal, so it is a
 * compile-time constant with no runtime state. Java copies such values into any class that reads
 * them when that class is compiled, so changing a value here does not reach those classes until
 * they are recompiled too. Every value shares the high bytes 0x7f09, which under the Android
 * resource ID layout 0xPPTTEEEE means package 0x7f and type 0x09. Only the low sixteen bits, the
 * entry index, differ between fields.
 */
package com.drarodor.app;

/**
 * The class is final and holds only static constants, so there is nothing to subclass or keep per
 * instance. Code reads the values as R$id.name and never needs an object. Values rise strictly
 * from top to bottom, so no two fields in this class share an ID. Because the order follows the
 * value rather than the alphabet, cb_quaneTixQuery_selectAll sits before cb_origin.
 */
public final class R$id {
    /**
     * This is the smallest value in the class. Decoded as 0xPPTTEEEE, it is package 0x7f, type
     * 0x09, entry 0x01b9 (441). As a signed int it is 2131296697. It stays positive because the
     * top byte 0x7f leaves the sign bit clear, and that holds for every value here.
     */
    public static final int cb_item_pelroVexCheckGroup_select = 0x7f0901b9;

    public static final int cb_item_disMedExecuteList_select = 0x7f0901ba;

    public static final int cb_item_elsaLorViewer_select = 0x7f0901bb;

    public static final int cb_item_quariTro_select = 0x7f0901bc;

    public static final int cb_item_horizontalSingleChoice_selector = 0x7f0901bd;

    public static final int cb_item_multiListMenu_selector = 0x7f0901be;

    public static final int cb_item_multipleChoiceText_text = 0x7f0901bf;

    public static final int cb_item_fenveNexMeasures_selector = 0x7f0901c0;

    public static final int cb_item_fenveNex_selector = 0x7f0901c1;

    public static final int cb_item_selsaTix_title = 0x7f0901c2;

    public static final int cb_item_nordeVik_checkBoxName = 0x7f0901c3;

    public static final int cb_item_nordeVik_choice = 0x7f0901c4;

    public static final int cb_item_quaneTixQuery_select = 0x7f0901c5;

    public static final int cb_item_orders_select = 0x7f0901c6;

    public static final int cb_item_patientSelector_select = 0x7f0901c7;

    public static final int cb_item_prepTubes_patientId = 0x7f0901c8;

    public static final int cb_item_prepTubes_selector = 0x7f0901c9;

    public static final int cb_item_selected_checkBox = 0x7f0901ca;

    public static final int cb_item_singleChoice_selector = 0x7f0901cb;

    public static final int cb_item_tfrHandoverDeptBlood_selector = 0x7f0901cc;

    public static final int cb_item_tfrHandoverDeptOrder_selector = 0x7f0901cd;

    public static final int cb_item_visitPersonnel_selector = 0x7f0901ce;

    public static final int cb_item_vitalSignsRecord_itemName = 0x7f0901cf;

    /**
     * Entry indexes step by one through the cb_ run. 0x7f0901cf is followed by 0x7f0901d0, whose
     * entry 0x01d0 is 464. When adding or moving a field, keep its value unique within this class,
     * or two names will stand for the same ID.
     */
    public static final int cb_quaneTixQuery_selectAll = 0x7f0901d0;

    public static final int cb_origin = 0x7f0901d1;

    public static final int cb_patientZalroLia_selectAll = 0x7f0901d2;

    public static final int cb_ppdDrugTestObserve_doubleCircle = 0x7f0901d3;

    public static final int cb_scanGuideBottomDialog_passwordVisibility = 0x7f0901d4;

    public static final int cb_selectPatient_newAdminPatient = 0x7f0901d5;

    public static final int cb_selectPatient_selectAll = 0x7f0901d6;

    public static final int cb_tordeNoLandOR = 0x7f0901d7;

    public static final int cb_tordeNoLandOR_selectAll = 0x7f0901d8;

    public static final int cb_tordeNoWardStatus = 0x7f0901d9;

    public static final int cb_tfrHandoverDeptOp_selectAll = 0x7f0901da;

    public static final int cb_todoTask_selectAll = 0x7f0901db;

    public static final int cb_wardRoundRecord_myRecord = 0x7f0901dc;

    public static final int cb_solriFenRecord_onlyMe = 0x7f0901dd;

    public static final int cb_ward_checked = 0x7f0901de;

    /**
     * The center group does not step by one: 0x7f0901e0 is followed by 0x7f0901e2, and then
     * 0x7f0901e4. Skipped values are simply unused by this class. Any value taken in the gap must
     * still be unique within the class.
     */
    public static final int center = 0x7f0901df;

    public static final int center_crop = 0x7f0901e0;

    public static final int center_inside = 0x7f0901e2;

    public static final int chain = 0x7f0901e4;

    public static final int changePlanModeImageView = 0x7f0901e6;

    public static final int change_oritation_img = 0x7f0901e7;

    public static final int change_workspace_text = 0x7f0901e8;

    public static final int charge_type_image = 0x7f0901e9;

    public static final int charge_type_layout = 0x7f0901ea;

    public static final int charge_type_text = 0x7f0901eb;

    public static final int chart_layout = 0x7f0901ec;

    public static final int chart_loadview = 0x7f0901ed;

    public static final int checkInStatusDetailsTextView = 0x7f0901ee;

    public static final int checkInTimeTextView = 0x7f0901ef;

    public static final int check_all_text = 0x7f0901f0;

    public static final int check_date_layout = 0x7f0901f1;

    public static final int check_date_text = 0x7f0901f2;

    public static final int check_date_title_text = 0x7f0901f3;

    public static final int check_flag_text = 0x7f0901f4;

    public static final int check_layout = 0x7f0901f5;

    public static final int check_num_text = 0x7f0901f6;

    public static final int check_report_text = 0x7f0901f7;

    public static final int check_version_text = 0x7f0901f8;

    public static final int check_week_layout = 0x7f0901f9;

    public static final int checkbox = 0x7f0901fa;

    public static final int checked = 0x7f0901fb;

    public static final int checkedImgView = 0x7f0901fc;

    public static final int checked_all_img = 0x7f0901fd;

    public static final int checked_img = 0x7f0901fe;

    public static final int checked_layout = 0x7f0901ff;

    /**
     * At chest_checkbox the entry reaches 0x0200 (512). The count carries into the third hex
     * digit, but the 0x7f09 prefix is unchanged.
     */
    public static final int chest_checkbox = 0x7f090200;

    public static final int chinese_order_icon = 0x7f090201;

    public static final int chip = 0x7f090202;

    public static final int chip1 = 0x7f090203;

    public static final int chip2 = 0x7f090204;

    public static final int chip3 = 0x7f090205;

    public static final int chip_group = 0x7f090206;

    public static final int choice_recycler_view = 0x7f090207;

    public static final int choose_all = 0x7f090208;

    public static final int choose_date_layout = 0x7f090209;

    public static final int choose_item = 0x7f09020a;

    public static final int choose_list = 0x7f09020b;

    public static final int choose_radio_button = 0x7f09020c;

    public static final int choose_text = 0x7f09020d;

    public static final int choosed_advice_notice_text = 0x7f09020e;

    public static final int chronometer = 0x7f09020f;

    public static final int chuzhi_layout = 0x7f090210;

    public static final int chuzhi_text = 0x7f090211;

    public static final int circle = 0x7f090212;

    public static final int circleIndicator = 0x7f090213;

    public static final int circle_center = 0x7f090214;

    public static final int circle_image = 0x7f090215;

    public static final int city_name = 0x7f090216;

    /**
     * The cl_ run starts at entry 0x0217 (535). Its names keep the spelling shown, including the
     * double underscore in cl__nursingConsultation_titleBar. A field is matched by its exact name,
     * so renaming one breaks every reference to the old spelling.
     */
    public static final int cl__nursingConsultation_titleBar = 0x7f090217;

    public static final int cl_adapter_empty = 0x7f090218;

    public static final int cl_norneRelBabyCard_layout = 0x7f090219;

    public static final int cl_norneRelDetail_bottomLayout = 0x7f09021a;

    public static final int cl_norneRelInfoLayout = 0x7f09021b;

    public static final int cl_content = 0x7f09021c;

    public static final int cl_deviceBind_bottomNotice = 0x7f09021d;

    public static final int cl_doubleCircle = 0x7f09021e;

    public static final int cl_inputPatientLayout = 0x7f09021f;

    public static final int cl_itemOrderInfo_groupBottom = 0x7f090220;

    public static final int cl_item_catheterNeedle_root = 0x7f090221;

    public static final int cl_item_changeOrdersItem_groupLineEnd = 0x7f090222;

    public static final int cl_item_changeOrdersItem_groupLineStart = 0x7f090223;

    public static final int cl_item_quanoRo_card = 0x7f090224;

    public static final int cl_item_patientChildrenInfo_root = 0x7f090225;

    public static final int cl_item_syviMexFun = 0x7f090226;

    public static final int cl_item_tfrHandoverDeptBlood_handoverLayout = 0x7f090227;

    public static final int cl_item_tfrHandoverDeptOrder_groupEndLine = 0x7f090228;

    public static final int cl_item_tfrHandoverDeptOrder_groupStartLine = 0x7f090229;

    public static final int cl_item_tfrHandoverDeptOrder_handoverLayout = 0x7f09022a;

    public static final int cl_item_tfrHandoverDeptOrder_orderContentLayout = 0x7f09022b;

    public static final int cl_loginInfoBar_root = 0x7f09022c;

    public static final int cl_rendaNexOrderLayout = 0x7f09022d;

    public static final int cl_needleInfo_bottomLayout = 0x7f09022e;

    public static final int cl_outPExecute_bottomLayout = 0x7f09022f;

    public static final int cl_outPExecute_content = 0x7f090230;

    public static final int cl_outPExecute_punctureTable = 0x7f090231;

    public static final int cl_patientInfo = 0x7f090232;

    public static final int cl_patientInfoCardView_layout = 0x7f090233;

    public static final int cl_prepTubes_prepTubesBottomLayout = 0x7f090234;

    public static final int cl_prepTubes_prepTubesLayout = 0x7f090235;

    public static final int cl_prepTubes_tubeInfoLayout = 0x7f090236;

    public static final int cl_prepTubes_unpreparedListLayout = 0x7f090237;

    public static final int cl_quaviRenInfo_bottomCreateLayout = 0x7f090238;

    public static final int cl_quaviRenInfo_bottomEditLayout = 0x7f090239;

    public static final int cl_quaviRenList_bottomLayout = 0x7f09023a;

    public static final int cl_result = 0x7f09023b;

    public static final int cl_scanExecute_contentLayout = 0x7f09023c;

    public static final int cl_searchTitleBar = 0x7f09023d;

    public static final int cl_selectListBottom_bottomLayout = 0x7f09023e;

    public static final int cl_selectWardDialog_branchHospLayout = 0x7f09023f;

    public static final int cl_selectWardDialog_wardLayout = 0x7f090240;

    public static final int cl_skinTestExecute_contentLayout = 0x7f090241;

    public static final int cl_skinTestExecute_emptyDataLayout = 0x7f090242;

    public static final int cl_skinTestExecute_timeAndTip = 0x7f090243;

    public static final int cl_priviTra_unHandOverTab = 0x7f090244;

    public static final int cl_syviMexBottom_noticeAndButton = 0x7f090245;

    public static final int cl_syviMexList_titleBar = 0x7f090246;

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
     * class_text has entry 0x0250 (592). The next gap comes after clinic_type_text: 0x7f090258
     * jumps to clockwise at 0x7f09025b, leaving two values unused.
     */
    public static final int class_text = 0x7f090250;

    public static final int classic = 0x7f090251;

    public static final int clear_btn = 0x7f090252;

    public static final int clear_notice_text = 0x7f090253;

    public static final int clear_text = 0x7f090254;

    public static final int click_notice_text = 0x7f090255;

    public static final int clinic_pay_info_text = 0x7f090256;

    public static final int clinic_title_text = 0x7f090257;

    public static final int clinic_type_text = 0x7f090258;

    public static final int clockwise = 0x7f09025b;

    public static final int closeIV = 0x7f09025c;

    public static final int close_camera_layout = 0x7f09025d;

    public static final int close_image = 0x7f09025e;

    public static final int close_img = 0x7f09025f;

    public static final int cloudReportLayout = 0x7f090260;

    public static final int cloud_report_img = 0x7f090261;

    public static final int cloud_report_text = 0x7f090262;

    public static final int cloud_visit_viewpager = 0x7f090263;

    public static final int collapseActionView = 0x7f090264;

    public static final int colorPicker = 0x7f090265;

    public static final int column = 0x7f090266;

    public static final int column_reverse = 0x7f090267;

    public static final int comment_count_text = 0x7f090268;

    /**
     * commomSearchView (0x7f090269) and commonSearchView (0x7f09026b) differ by one letter and
     * have distinct values, so they are two separate IDs. Code that uses one does not refer to the
     * other.
     */
    public static final int commomSearchView = 0x7f090269;

    public static final int commonNoDataView = 0x7f09026a;

    public static final int commonSearchView = 0x7f09026b;

    public static final int common_fun_title_text = 0x7f09026c;

    public static final int common_operation_layout = 0x7f09026d;

    public static final int common_recyclerview = 0x7f09026e;

    public static final int common_seach_view = 0x7f09026f;

    public static final int common_words_text = 0x7f090270;

    public static final int compile_notice = 0x7f090271;

    public static final int complain_text = 0x7f090272;

    public static final int complete_button = 0x7f090273;

    public static final int condition_layout = 0x7f090274;

    public static final int confirm = 0x7f090275;

    public static final int confirmPerformButton = 0x7f090276;

    public static final int confirmText = 0x7f090277;

    public static final int confirmTextView = 0x7f090278;

    public static final int confirm_button = 0x7f090279;

    public static final int confirm_category_text = 0x7f09027a;

    public static final int confirm_fee_recycler = 0x7f09027b;

    public static final int confirm_layout = 0x7f09027c;

    public static final int confirm_picker_cancel = 0x7f09027d;

    public static final int confirm_picker_ok = 0x7f09027e;

    public static final int confirm_picker_title = 0x7f09027f;

    public static final int confirm_share_text = 0x7f090280;

    public static final int confirm_text = 0x7f090281;

    public static final int confirm_total_fee_layout = 0x7f090282;

    public static final int confirm_total_fee_text = 0x7f090283;

    public static final int constrat_text = 0x7f090284;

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

    public static final int container = 0x7f090294;

    public static final int content = 0x7f090295;

    public static final int contentLayout = 0x7f090296;

    public static final int contentPanel = 0x7f090297;

    public static final int content_class_text = 0x7f090298;

    public static final int content_container = 0x7f090299;

    public static final int content_desc_text = 0x7f09029a;

    public static final int content_details_text = 0x7f09029b;

    public static final int content_edit_text = 0x7f09029c;

    public static final int content_item_layout = 0x7f09029d;

    public static final int content_layout = 0x7f09029e;

    public static final int content_text = 0x7f09029f;

    public static final int content_textview = 0x7f0902a0;

    public static final int content_title_text = 0x7f0902a1;

    public static final int contiguous = 0x7f0902a2;

    public static final int contrast_last_and_last_text = 0x7f0902a3;

    public static final int contrast_last_text = 0x7f0902a4;

    public static final int control_download_btn = 0x7f0902a5;

    public static final int control_keyboard_box = 0x7f0902a6;

    public static final int control_record_box = 0x7f0902a7;

    /**
     * coorL_fenveNex_patientCard sits at entry 0x02a8 (680). Its full int value is 0x7f090000
     * (2131296256) plus 680, which gives 2131296936.
     */
    public static final int coorL_fenveNex_patientCard = 0x7f0902a8;

    public static final int coorL_nurMeasuresExeRec_patientCard = 0x7f0902a9;

    public static final int coordinator = 0x7f0902aa;

    public static final int copy_link_text = 0x7f0902ab;

    public static final int copyright_text = 0x7f0902ac;

    public static final int cos = 0x7f0902ad;

    public static final int costTextView = 0x7f0902ae;

    public static final int cost_type_text = 0x7f0902af;

    public static final int countOfScannedSpecimen = 0x7f0902b0;

    public static final int counterclockwise = 0x7f0902b1;

    public static final int covid_history_layout = 0x7f0902b2;

    public static final int creat_doctor_text = 0x7f0902b3;

    public static final int creat_team_image = 0x7f0902b4;

    public static final int creat_time_text = 0x7f0902b5;

    public static final int createTimeTextView = 0x7f0902b6;

    public static final int creatorTextView = 0x7f0902b7;

    public static final int creator_name_text = 0x7f0902b8;

    public static final int creator_text = 0x7f0902b9;

    public static final int crisis_cardview = 0x7f0902ba;

    public static final int crisis_content = 0x7f0902bb;

    public static final int crisis_icon = 0x7f0902bc;

    public static final int crisis_time = 0x7f0902bd;

    public static final int crisis_title = 0x7f0902be;

    public static final int crp_units = 0x7f0902bf;

    public static final int ctt_indicator = 0x7f0902c0;

    public static final int current_report_page_layout = 0x7f0902c1;

    public static final int custom = 0x7f0902c2;

    public static final int customPanel = 0x7f0902c3;

    public static final int custom_dialog_text_view = 0x7f0902c4;

    public static final int custom_loading = 0x7f0902c5;

    public static final int customer_edit = 0x7f0902c6;

    public static final int customer_layout = 0x7f0902c7;

    public static final int cut = 0x7f0902c8;

    public static final int cv_crop_image = 0x7f0902c9;

    public static final int danjiReportLayout = 0x7f0902ca;

    public static final int dark = 0x7f0902cb;

    public static final int dash_line_divider = 0x7f0902cc;

    public static final int data_close_img = 0x7f0902cd;

    public static final int data_list = 0x7f0902ce;

    public static final int data_recycler_view = 0x7f0902cf;

    public static final int data_title_view = 0x7f0902d0;

    public static final int date_group = 0x7f0902d1;

    public static final int date_layout = 0x7f0902d2;

    public static final int date_pick_fragment = 0x7f0902d3;

    public static final int date_picker_actions = 0x7f0902d4;

    public static final int date_select_layout = 0x7f0902d5;

    public static final int date_selected_image = 0x7f0902d6;

    public static final int date_text = 0x7f0902d7;

    public static final int date_tip = 0x7f0902d8;

    public static final int date_title_text = 0x7f0902d9;

    public static final int day = 0x7f0902da;

    public static final int day_pv = 0x7f0902db;

    public static final int day_radio_group = 0x7f0902dc;

    public static final int day_text = 0x7f0902dd;

    public static final int day_title_text = 0x7f0902de;

    public static final int days = 0x7f0902df;

    public static final int decelerate = 0x7f0902e1;

    public static final int decelerateAndComplete = 0x7f0902e2;

    public static final int decor_content_parent = 0x7f0902e3;

    public static final int default_activity_button = 0x7f0902e4;

    public static final int delTextButton = 0x7f0902e5;

    public static final int delView = 0x7f0902e6;

    public static final int del_all_button = 0x7f0902e7;

    public static final int del_button = 0x7f0902e8;

    public static final int del_image = 0x7f0902e9;

    public static final int del_img = 0x7f0902ea;

    public static final int del_layout = 0x7f0902eb;

    public static final int del_text = 0x7f0902ec;

    public static final int delete_all_button = 0x7f0902ed;

    public static final int delete_btn = 0x7f0902ee;

    public static final int delete_text = 0x7f0902ef;

    public static final int deltaRelative = 0x7f0902f0;

    public static final int deptRadio = 0x7f0902f1;

    public static final int deptTextView = 0x7f0902f2;

    public static final int dept_layout = 0x7f0902f3;

    public static final int dept_name = 0x7f0902f4;

    public static final int dept_name_text = 0x7f0902f5;

    public static final int dept_text = 0x7f0902f6;

    public static final int dept_type_text = 0x7f0902f7;

    public static final int dept_value_text = 0x7f0902f8;

    public static final int desc_edit = 0x7f0902f9;

    public static final int design_bottom_sheet = 0x7f0902fa;

    public static final int design_menu_item_action_area = 0x7f0902fb;

    public static final int design_menu_item_action_area_stub = 0x7f0902fc;

    public static final int design_menu_item_text = 0x7f0902fd;

    public static final int design_navigation_view = 0x7f0902fe;

    public static final int details_amount_text = 0x7f0902ff;

    /**
     * At details_back_img the entry rolls from 0x02ff (767) to 0x0300 (768). That is a plain
     * increment by one, and the top 16 bits 0x7f09 stay the same.
     */
    public static final int details_back_img = 0x7f090300;

    public static final int details_img = 0x7f090301;

    public static final int details_recycler_view = 0x7f090302;

    public static final int details_time_notice_text = 0x7f090303;

    public static final int details_title_text = 0x7f090304;

    public static final int detpNameTextView = 0x7f090305;

    public static final int diagnos_text = 0x7f090306;

    public static final int diagnose_text = 0x7f090307;

    public static final int diagnose_time_text = 0x7f090308;

    public static final int diagnose_title_text = 0x7f090309;

    public static final int diagnosisTextView = 0x7f09030a;

    public static final int diagnosis_indicator = 0x7f09030b;

    public static final int diagnosis_text = 0x7f09030c;

    public static final int diagnosis_viewpager = 0x7f09030d;

    public static final int diagnostic_layout = 0x7f09030e;

    public static final int dialog_button = 0x7f09030f;

    public static final int dialog_progress_load = 0x7f090310;

    /**
     * Values skip again here: dialog_progress_load is 0x7f090310, disableHome is 0x7f090313, and
     * discribe_text is 0x7f090316. The ascending order and uniqueness still hold across each gap.
     */
    public static final int disableHome = 0x7f090313;

    public static final int discribe_text = 0x7f090316;

    public static final int discussion_name = 0x7f090317;

    public static final int disjoint = 0x7f090318;

    public static final int dispensary_taglayout = 0x7f090319;

    public static final int distance_text = 0x7f09031a;

    public static final int divider = 0x7f09031b;

    public static final int dividerLine = 0x7f09031c;

    public static final int divider_ageVsPhoneNo = 0x7f09031d;

    public static final int divider_bottom = 0x7f09031e;

    public static final int divider_line = 0x7f09031f;

    public static final int divider_line1 = 0x7f090320;

    public static final int divider_patientAge = 0x7f090321;

    public static final int divider_patientName = 0x7f090322;

    public static final int divider_sexVsAge = 0x7f090323;

    public static final int divider_top = 0x7f090324;

    public static final int dl_basicSinglePatient = 0x7f090325;

    public static final int docListRecycler = 0x7f090326;

    public static final int docName = 0x7f090327;

    public static final int doc_head_img = 0x7f090328;

    public static final int doc_layout = 0x7f090329;

    public static final int doc_name_text = 0x7f09032a;

    public static final int doc_text = 0x7f09032b;

    public static final int doc_title_layout = 0x7f09032c;

    public static final int doc_title_text = 0x7f09032d;

    public static final int doctor_advice_edit_mode_layout = 0x7f09032e;

    public static final int doctor_advice_indicator = 0x7f09032f;

    public static final int doctor_advice_new_layout = 0x7f090330;

    public static final int doctor_advice_recyclerview = 0x7f090331;

    public static final int doctor_advice_status_text = 0x7f090332;

    public static final int doctor_advice_text = 0x7f090333;

    public static final int doctor_advice_type_text = 0x7f090334;

    public static final int doctor_dept_text = 0x7f090335;

    public static final int doctor_name_text = 0x7f090336;

    public static final int doctor_text = 0x7f090337;

    public static final int dot_img = 0x7f090338;

    public static final int dot_line = 0x7f090339;

    public static final int downImg = 0x7f09033a;

    public static final int downloadProgressBackground = 0x7f09033b;

    public static final int downloadProgressForeground = 0x7f09033c;

    public static final int downloadProgressText = 0x7f09033d;

    public static final int download_info_progress = 0x7f09033e;

    public static final int download_view = 0x7f09033f;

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

    public static final int drug_road_text = 0x7f09034b;

    public static final int drug_switch_layout = 0x7f09034c;

    public static final int drug_template_layout = 0x7f09034d;

    public static final int dsecView = 0x7f09034e;

    public static final int durationEditText = 0x7f09034f;

    public static final int durationLayout = 0x7f090350;

    public static final int durationLineView = 0x7f090351;

    public static final int durationTimeTextView = 0x7f090352;

    public static final int durationUnitsTextView = 0x7f090353;

    public static final int dush = 0x7f090354;

    public static final int dush_line = 0x7f090355;

    /**
     * easeIn has entry 0x0356 (854), which is 768 + 80 + 6. It is one of a few fields in this
     * class whose names differ only in their suffix, such as easeIn, easeInOut and easeOut. Each
     * is a separate constant with its own value.
     */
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

    public static final int editLayout = 0x7f090368;

    /**
     * This is the largest value in the class. Its entry is 0x0369 (873), and as a signed int it is
     * 2131296256 + 873 = 2131297129. A field added at the end needs a value that no field above
     * already uses.
     */
    public static final int editTagTextView = 0x7f090369;
}
