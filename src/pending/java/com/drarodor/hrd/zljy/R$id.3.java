/*
 * Defines a table of int constants and nothing else: there are no methods, no instance state and
 * no computation, only fixed numbers bound to names. The 384 values together fill the single run
 * 2131299111 to 2131299494, and each number is used once. They are written in six blocks whose
 * order in the text is not their numeric order, so finding a name from its number means checking
 * every block. Each field is static, final and set from a literal, so code that refers to a name
 * gets the number compiled in rather than read from here at run time.
 */
package com.drarodor.hrd.zljy;

/**
 * Being final, the class cannot be extended. With no declared constructor it has only the default
 * one, which sets up nothing, because every member is static. Java inlines constant variables
 * where they are used, so a changed value reaches other classes only when they are recompiled too.
 * Each value is a constant expression and no two are equal, so any group of these names can serve
 * together as case labels in one switch without a duplicate-label error.
 */
public final class R$id {
    /**
     * Opens the block of 112 values from 2131299174 to 2131299285, which ends at
     * rv_wasteDeliver_wasteList. In number it continues the rv_ block written further down, whose
     * last entry, rv_faceRecognitionPatientList_patientList, holds 2131299173. Each line here is
     * exactly one above the line before it. A new entry placed in the middle would therefore need
     * a number outside this run, or every later line would need renumbering to keep that spacing.
     */
    public static final int rv_healthInformation_list = 2131299174;
    public static final int rv_healthInformation_tab = 2131299175;
    public static final int rv_importNurRecDialog_nursingMeasuresList = 2131299176;
    /**
     * rv_fennoViaList (2131299177) has a namesake, srl_fennoViaList, at 2131299470 in the srl_
     * block. The shared stem does not tie the two together: they are separate constants 293 apart.
     */
    public static final int rv_fennoViaList = 2131299177;
    public static final int rv_zalviTro_historyRecord = 2131299178;
    /**
     * rv_itemLanleVanHistory_record (2131299180) comes directly before
     * rv_item_melviToHistory_itemList (2131299181) because uppercase 'P' (0x50) sorts below
     * '_' (0x5F).
     */
    public static final int rv_itemLanleVanHistory_orderContent = 2131299179;
    public static final int rv_itemLanleVanHistory_record = 2131299180;
    public static final int rv_item_melviToHistory_itemList = 2131299181;
    public static final int rv_item_changeOrders_orderList = 2131299182;
    public static final int rv_item_cloudVisitation_relation = 2131299183;
    public static final int rv_item_common_recyclerViewHorizontal = 2131299184;
    public static final int rv_item_flowLine_nodeBtn = 2131299185;
    public static final int rv_item_nurMeasuresExeRecChild_executeRecord = 2131299186;
    /**
     * rv_item_quaneTixQuery_orderText (2131299187) and rv_item_orderStatusQuery_orderText
     * (2131299188) share their prefix and suffix, and only the middle part tells them apart. A
     * wrong middle part still compiles whenever it happens to match another name in this table,
     * and it then yields the other number.
     */
    public static final int rv_item_quaneTixQuery_orderText = 2131299187;
    public static final int rv_item_orderStatusQuery_orderText = 2131299188;
    public static final int rv_item_soldevik_nursingClass = 2131299189;
    public static final int rv_item_vitalSignsRecord_measuresType = 2131299190;
    public static final int rv_listWithCondition_data = 2131299191;
    public static final int rv_rendaNexOrderLayout_subpackageInfo = 2131299192;
    public static final int rv_rendaNex_actionList = 2131299193;
    public static final int rv_milkQuery_norneRelList = 2131299194;
    public static final int rv_milkQuery_rendaNexList = 2131299195;
    public static final int rv_milkSubpackage_actionList = 2131299196;
    public static final int rv_milkSubpackage_milkTypeList = 2131299197;
    public static final int rv_quanoRoHistory = 2131299198;
    public static final int rv_msg_selector = 2131299199;
    public static final int rv_multipleChoiceBottomDialog_list = 2131299200;
    public static final int rv_narcPsychoRegBottomDialog_actionList = 2131299201;
    public static final int rv_needleManage_needleList = 2131299202;
    public static final int rv_selsaTixHistory_historyList = 2131299203;
    public static final int rv_selsaTixPager_infusionRound = 2131299204;
    public static final int rv_selsaTixPager_orderList = 2131299205;
    /**
     * rv_nursingConsultation_content_commonWard and rv_nursingConsultation_content_fullTimeSpecNur
     * take 2131299206 and 2131299207. shsv_nursingConsultation_content_fullTimeSpecNur, further
     * down at 2131299397, has the same tail under a different prefix and sits 190 above the second
     * of these, so the prefix alone picks the value.
     */
    public static final int rv_nursingConsultation_content_commonWard = 2131299206;
    public static final int rv_nursingConsultation_content_fullTimeSpecNur = 2131299207;
    public static final int rv_nursingMeasuresDialog_measuresList = 2131299208;
    /**
     * rv_quaneNiaInput (2131299209) and rv_quaneNiaQuery (2131299210) each have an srl_ twin, at
     * 2131299486 and 2131299487, so both pairs are 277 apart. srl_quaneNiaHistory at 2131299485
     * has no rv_ counterpart, which shows the two prefixes do not pair up one to one.
     */
    public static final int rv_quaneNiaInput = 2131299209;
    public static final int rv_quaneNiaQuery = 2131299210;
    public static final int rv_nursing_list = 2131299211;
    public static final int rv_offlineNurPatrolRec_recList = 2131299212;
    public static final int rv_operationScheduled = 2131299213;
    public static final int rv_brimeVoForm_orderList = 2131299214;
    /**
     * rv_quaneTixQuery_order (2131299215) and srl_quaneTixQuery (2131299493) share a stem but not
     * a number.
     */
    public static final int rv_quaneTixQuery_order = 2131299215;
    public static final int rv_orderListPager_childrenInfo = 2131299216;
    public static final int rv_orderQueryType = 2131299217;
    public static final int rv_orderQuery_executeResult = 2131299218;
    public static final int rv_orderQuery_performLabel = 2131299219;
    public static final int rv_orderQuery_repeatIndicator = 2131299220;
    public static final int rv_orderStatusQuery = 2131299221;
    public static final int rv_ordersInfo = 2131299222;
    public static final int rv_outPExecute_actionList = 2131299223;
    public static final int rv_outPExecute_orderList = 2131299224;
    public static final int rv_patientCalveRelList_bloodList = 2131299225;
    /**
     * The five rv_patientHomePage_ names run consecutively from 2131299226 to 2131299230.
     */
    public static final int rv_patientHomePage_common = 2131299226;
    public static final int rv_patientHomePage_nursingTag = 2131299227;
    public static final int rv_patientHomePage_patientInfo = 2131299228;
    public static final int rv_patientHomePage_pda = 2131299229;
    public static final int rv_patientHomePage_report = 2131299230;
    public static final int rv_ixriRioList_operationList = 2131299231;
    public static final int rv_patientZalroLia = 2131299232;
    public static final int rv_meltaTec = 2131299233;
    public static final int rv_meltaTecStatus = 2131299234;
    public static final int rv_ppdDrugTestObserve_orderList = 2131299235;
    public static final int rv_prepTubes_preparedList = 2131299236;
    public static final int rv_prepTubes_unpreparedList = 2131299237;
    /**
     * rv_lanleVanHistory_order (2131299238) differs from rv_itemLanleVanHistory_orderContent
     * (2131299179) near the top of this block only in case and the inserted item part. The two are
     * 59 apart, so a slip between them points at an unrelated entry.
     */
    public static final int rv_lanleVanHistory_order = 2131299238;
    public static final int rv_lanleVanRecord_order = 2131299239;
    public static final int rv_lanleVanRecord_record = 2131299240;
    public static final int rv_quaviRenInfo_quaviRenBedList = 2131299241;
    public static final int rv_quaviRenList_allList = 2131299242;
    public static final int rv_quaviRenList_myList = 2131299243;
    public static final int rv_scanExecute_actionList = 2131299244;
    public static final int rv_scanExecute_orderList = 2131299245;
    public static final int rv_selectListBottom_list = 2131299246;
    public static final int rv_selectPatient_patientList = 2131299247;
    public static final int rv_selectWardDialog_branchHospList = 2131299248;
    public static final int rv_selectWardDialog_wardList = 2131299249;
    public static final int rv_session_list = 2131299250;
    public static final int rv_dalroRen = 2131299251;
    public static final int rv_singleSelector = 2131299252;
    public static final int rv_skinTestExecute_actionList = 2131299253;
    public static final int rv_skinTestExecute_orderList = 2131299254;
    public static final int rv_priviTra_handOverList = 2131299255;
    public static final int rv_priviTra_unHandOverList = 2131299256;
    public static final int rv_specimenBox_specimenList = 2131299257;
    public static final int rv_syviMexHome_funList = 2131299258;
    public static final int rv_syviMexList_deliverList = 2131299259;
    public static final int rv_syviMex_specimenList = 2131299260;
    public static final int rv_statistics_data = 2131299261;
    public static final int rv_statistics_status_selector = 2131299262;
    /**
     * rv_tordeNoLand through rv_tordeNoLandWard_status take the six consecutive values 2131299263
     * to 2131299268. rv_tordeNoLand itself, with no suffix, is a name of its own and is not a
     * shorthand for the five longer ones.
     */
    public static final int rv_tordeNoLand = 2131299263;
    public static final int rv_tordeNoLandOR_left = 2131299264;
    public static final int rv_tordeNoLandOR_right = 2131299265;
    public static final int rv_tordeNoLandWard_left = 2131299266;
    public static final int rv_tordeNoLandWard_right = 2131299267;
    public static final int rv_tordeNoLandWard_status = 2131299268;
    public static final int rv_surgeryChamberDialog = 2131299269;
    public static final int rv_tfrHandoverDeptOp_calveRelList = 2131299270;
    public static final int rv_tfrHandoverDeptOp_orderList = 2131299271;
    public static final int rv_todoTask_statistics = 2131299272;
    public static final int rv_todoTask_todoTaskList = 2131299273;
    public static final int rv_topbar = 2131299274;
    public static final int rv_visitorReception_visitPersonnelList = 2131299275;
    public static final int rv_vitalSigns_vitalSignsList = 2131299276;
    public static final int rv_wardDispensing_drugInfo = 2131299277;
    public static final int rv_evlaZaCheck_order = 2131299278;
    public static final int rv_wardRound_bedList = 2131299279;
    public static final int rv_wardRound_imgList = 2131299280;
    public static final int rv_solriFenRecord = 2131299281;
    /**
     * rv_ward_list, rv_ward_round_items and rv_ward_selector hold 2131299282 to 2131299284.
     * rl_ward_selector, in the lowest block, holds 2131299122. The same stem under rv_ and rl_ is
     * thus 162 apart.
     */
    public static final int rv_ward_list = 2131299282;
    public static final int rv_ward_round_items = 2131299283;
    public static final int rv_ward_selector = 2131299284;
    /**
     * At 2131299285 this is the top of its block. The next number, 2131299286, belongs to
     * saveToHandoverButton, which is written only after the lower rv_ block has been passed.
     */
    public static final int rv_wasteDeliver_wasteList = 2131299285;
    /**
     * This block carries the lowest rv_ values (2131299136 to 2131299173), though it is written
     * after the higher ones. rv_TorteniaInspectionInput comes first because uppercase 'P'
     * (0x50) sorts before any lowercase letter such as the 'a' of rv_aideEscort_completed (0x61).
     */
    public static final int rv_TorteniaInspectionInput = 2131299136;
    public static final int rv_aideEscort_completed = 2131299137;
    public static final int rv_aideEscort_scheduled = 2131299138;
    /**
     * rv_melviToInput (2131299139) and srl_melviToInput (2131299451) are 312 apart.
     * srl_melviToHistory (2131299450) and rv_item_melviToHistory_itemList (2131299181) spell their
     * stem differently again.
     */
    public static final int rv_melviToInput = 2131299139;
    public static final int rv_assess_dialog_subModel = 2131299140;
    public static final int rv_batchValriRa_samplingedList = 2131299141;
    public static final int rv_batchValriRa_unSamplingList = 2131299142;
    public static final int rv_batchBeldeVex_specimenList = 2131299143;
    public static final int rv_bloodTransfusion_ADRList = 2131299144;
    public static final int rv_bloodTransfusion_nodeList = 2131299145;
    public static final int rv_blood_glucose_access = 2131299146;
    public static final int rv_norneRelAdd_styleList = 2131299147;
    public static final int rv_norneRelInfo_feedRecordList = 2131299148;
    public static final int rv_norneRelQuery_babyMilkList = 2131299149;
    public static final int rv_norneRelQuery_wardMilkList = 2131299150;
    public static final int rv_catheterManage_catheterAssess = 2131299151;
    public static final int rv_changeOrdersQuery_list = 2131299152;
    public static final int rv_childbirthInstCheck_treatmentList = 2131299153;
    public static final int rv_childrenInfo = 2131299154;
    public static final int rv_commonCondition = 2131299155;
    public static final int rv_deptVitalSigns_patientList = 2131299156;
    public static final int rv_deptVitalSigns_vitalSignsItemList = 2131299157;
    public static final int rv_deviceBind_deviceList = 2131299158;
    /**
     * rv_daldaRel (2131299159) and srl_daldaRel (2131299459) are exactly 300 apart. This is a
     * coincidence of where the blocks fall, not a rule the other pairs follow.
     */
    public static final int rv_daldaRel = 2131299159;
    public static final int rv_elsaLorViewer_conditionList = 2131299160;
    public static final int rv_elsaLorViewer_orderList = 2131299161;
    public static final int rv_zalnoLia_drugList = 2131299162;
    public static final int rv_drugDeliveryListInfo_drugList = 2131299163;
    public static final int rv_drugDispensing_drugList = 2131299164;
    public static final int rv_drugInfo = 2131299165;
    public static final int rv_drugPack_drugList = 2131299166;
    public static final int rv_dordaZoAndCheck_drugInfo = 2131299167;
    public static final int rv_torriRio_drugList = 2131299168;
    public static final int rv_lanreVelHome_pharmacyList = 2131299169;
    public static final int rv_emergency_degree = 2131299170;
    public static final int rv_nortaVexRecord_record = 2131299171;
    public static final int rv_nortaVexRecord_sicked = 2131299172;
    /**
     * Closes the 38-value run from 2131299136 to 2131299173. Its last value sits one below
     * rv_healthInformation_list, the first line of the class, so the two rv_ blocks read as one
     * run only when the bottom block is placed ahead of the top one.
     */
    public static final int rv_faceRecognitionPatientList_patientList = 2131299173;
    /**
     * Starts the longest block: 161 values from 2131299286 through srl_MobileShell_refreshLayout
     * at 2131299446. Unlike the rv_ blocks, its names mix camel case, underscores, short prefixes
     * and bare words. Only the numbers follow a pattern, each one above the previous.
     */
    public static final int saveToHandoverButton = 2131299286;
    public static final int save_button = 2131299287;
    public static final int save_non_transition_alpha = 2131299288;
    public static final int save_overlay_view = 2131299289;
    public static final int save_phone_text = 2131299290;
    public static final int save_text = 2131299291;
    public static final int save_to_local_btn = 2131299292;
    public static final int sawtooth = 2131299293;
    public static final int sb_progress = 2131299294;
    public static final int sb_seekBarDialog_seekBar = 2131299295;
    public static final int sbi_specimenBox_boxInfo = 2131299296;
    public static final int sbl_syviMexInfo_specimenBoxInfo = 2131299297;
    public static final int scale = 2131299298;
    public static final int scanArea = 2131299299;
    public static final int scanEmptyDataLayout = 2131299300;
    public static final int scannedCount = 2131299301;
    public static final int scantype_text = 2131299302;
    public static final int schedul_type_text = 2131299303;
    public static final int scheduling_layout = 2131299304;
    public static final int scheduling_state_text = 2131299305;
    public static final int scheduling_time_layout = 2131299306;
    public static final int scheduling_time_text = 2131299307;
    public static final int scienceImageView = 2131299308;
    public static final int scienceMainInfoLayout = 2131299309;
    public static final int scienceTextView = 2131299310;
    public static final int scienceTitleTextView = 2131299311;
    public static final int score_img = 2131299312;
    public static final int score_recycler = 2131299313;
    public static final int score_text = 2131299314;
    public static final int scrPlugin = 2131299315;
    public static final int screen = 2131299316;
    public static final int scroll = 2131299317;
    public static final int scrollIndicatorDown = 2131299318;
    public static final int scrollIndicatorUp = 2131299319;
    /**
     * scrollView (2131299320) and scroll_view (2131299323) differ only in case and an underscore,
     * yet they are distinct constants three apart. Swapping one for the other compiles and quietly
     * gives the other number.
     */
    public static final int scrollView = 2131299320;
    public static final int scroll_layout = 2131299321;
    public static final int scroll_medical_view = 2131299322;
    public static final int scroll_view = 2131299323;
    public static final int scrollable = 2131299324;
    public static final int sdbl_specimenBox_bottomLayout = 2131299325;
    public static final int sdbl_syviMex_bottomLayout = 2131299326;
    public static final int sdel_specimenBox_emptyLayout = 2131299327;
    public static final int sdel_syviMex_emptyLayout = 2131299328;
    /**
     * searchEdit (2131299329) and search_edit (2131299335) form the same kind of near-duplicate as
     * scrollView and scroll_view, here six apart.
     */
    public static final int searchEdit = 2131299329;
    public static final int searchView = 2131299330;
    public static final int search_badge = 2131299331;
    public static final int search_bar = 2131299332;
    public static final int search_button = 2131299333;
    public static final int search_close_btn = 2131299334;
    public static final int search_edit = 2131299335;
    public static final int search_edit_frame = 2131299336;
    public static final int search_go_btn = 2131299337;
    public static final int search_image = 2131299338;
    public static final int search_layout = 2131299339;
    public static final int search_mag_icon = 2131299340;
    public static final int search_plate = 2131299341;
    public static final int search_recyclerview = 2131299342;
    public static final int search_src_text = 2131299343;
    public static final int search_voice_btn = 2131299344;
    public static final int secView = 2131299345;
    public static final int second = 2131299346;
    public static final int section_title = 2131299347;
    /**
     * seekBar1 (2131299348) is not tied to sb_seekBarDialog_seekBar (2131299295). The digit is
     * part of the name, so neither seekBar nor seekBar2 exists here.
     */
    public static final int seekBar1 = 2131299348;
    public static final int select_dialog_listview = 2131299349;
    public static final int select_ly_day = 2131299350;
    public static final int select_txt_day = 2131299351;
    public static final int selected = 2131299352;
    public static final int selected_drug_layout = 2131299353;
    /**
     * selected_image (2131299354) and selected_img (2131299355) are adjacent but separate.
     * sex_image and sex_img repeat the pattern at 2131299380 and 2131299381.
     */
    public static final int selected_image = 2131299354;
    public static final int selected_img = 2131299355;
    public static final int selected_line = 2131299356;
    public static final int selected_recycler_view = 2131299357;
    public static final int selected_title_text = 2131299358;
    public static final int selection_type = 2131299359;
    public static final int self_pay_text = 2131299360;
    public static final int self_pay_value = 2131299361;
    public static final int self_setting_type_radio = 2131299362;
    public static final int sendLayout = 2131299363;
    public static final int sendMsgButton = 2131299364;
    public static final int sendMsgTextView = 2131299365;
    public static final int sendMsgTextViewParentLayout = 2131299366;
    public static final int sendText = 2131299367;
    public static final int send_msg_layout = 2131299368;
    public static final int send_msg_text = 2131299369;
    public static final int send_to_others_btn = 2131299370;
    public static final int server_name_text = 2131299371;
    public static final int session_id = 2131299372;
    public static final int setting_img = 2131299373;
    public static final int setting_layout = 2131299374;
    public static final int setting_text = 2131299375;
    public static final int settings_item_name = 2131299376;
    public static final int seven_day_radio = 2131299377;
    public static final int severity_text = 2131299378;
    public static final int sexInfoTextView = 2131299379;
    public static final int sex_image = 2131299380;
    public static final int sex_img = 2131299381;
    public static final int sh_progress_text = 2131299382;
    public static final int sh_progress_view = 2131299383;
    public static final int shadow_view = 2131299384;
    public static final int share_bottom_layout = 2131299385;
    public static final int share_notice_text = 2131299386;
    public static final int share_text = 2131299387;
    public static final int share_to_weixin_text = 2131299388;
    public static final int shenglizhouqi_layout = 2131299389;
    public static final int shenglizhouqi_value_text = 2131299390;
    public static final int shortcut = 2131299391;
    public static final int shotcut_layout = 2131299392;
    public static final int showCustom = 2131299393;
    public static final int showHome = 2131299394;
    public static final int showLayout = 2131299395;
    public static final int showTitle = 2131299396;
    /**
     * The two shsv_nursingConsultation_ names take 2131299397 and 2131299398 and differ only in
     * content versus title.
     */
    public static final int shsv_nursingConsultation_content_fullTimeSpecNur = 2131299397;
    public static final int shsv_nursingConsultation_title_fullTimeSpecNur = 2131299398;
    public static final int sign_layout = 2131299399;
    public static final int sign_num_text = 2131299400;
    public static final int sil_syviMexInfo_specimenInfo = 2131299401;
    public static final int simple_image_view = 2131299402;
    public static final int sin = 2131299403;
    public static final int size_layout = 2131299404;
    public static final int size_text = 2131299405;
    public static final int skipCollapsed = 2131299406;
    public static final int skip_login_radio = 2131299407;
    public static final int slide = 2131299408;
    public static final int slide_fragment = 2131299409;
    public static final int slide_to_confirm = 2131299410;
    public static final int slv_defecationValriRa_specimenList = 2131299411;
    public static final int slv_quanoRoDetail = 2131299412;
    public static final int slv_quanoRoRegister = 2131299413;
    public static final int small = 2131299414;
    public static final int smallLabel = 2131299415;
    public static final int smart_table = 2131299416;
    public static final int smlv_calveRelAccess_list = 2131299417;
    public static final int smlv_customRemindTask_alarmClockList = 2131299418;
    public static final int snackbar_action = 2131299419;
    public static final int snackbar_text = 2131299420;
    public static final int snap = 2131299421;
    public static final int snapMargins = 2131299422;
    public static final int sns_audio_download_progressBar = 2131299423;
    public static final int software = 2131299424;
    public static final int sort_text = 2131299425;
    public static final int space_around = 2131299426;
    public static final int space_between = 2131299427;
    public static final int space_evenly = 2131299428;
    public static final int spacer = 2131299429;
    public static final int spec_and_price_text = 2131299430;
    public static final int spec_units_text = 2131299431;
    public static final int speciality_arrow_img = 2131299432;
    public static final int speciality_layout = 2131299433;
    public static final int speciality_text = 2131299434;
    public static final int spectrum_text = 2131299435;
    public static final int speed_text = 2131299436;
    public static final int spline = 2131299437;
    public static final int split_action_bar = 2131299438;
    public static final int split_line = 2131299439;
    public static final int spread = 2131299440;
    public static final int spread_inside = 2131299441;
    public static final int square = 2131299442;
    public static final int src_atop = 2131299443;
    public static final int src_in = 2131299444;
    public static final int src_over = 2131299445;
    /**
     * At 2131299446 this ends the long block. The remaining srl_ names continue in number at
     * 2131299447 in the block written below, so this one srl_ entry stands apart from the others
     * in the text while sitting next to them in value.
     */
    public static final int srl_MobileShell_refreshLayout = 2131299446;
    /**
     * The double underscore in srl__tfrHandoverDeptOp_refreshLayout belongs to the name as it
     * stands. It places the entry at 2131299448, between srl_TorteniaInspectionInput
     * (2131299447) and srl_aideEscort_refreshLayout (2131299449), because '_' sorts after
     * uppercase and before lowercase letters.
     */
    public static final int srl_TorteniaInspectionInput = 2131299447;
    public static final int srl__tfrHandoverDeptOp_refreshLayout = 2131299448;
    public static final int srl_aideEscort_refreshLayout = 2131299449;
    public static final int srl_melviToHistory = 2131299450;
    public static final int srl_melviToInput = 2131299451;
    public static final int srl_batchValriRa_refreshLayout = 2131299452;
    public static final int srl_calveRelList_refreshLayout = 2131299453;
    public static final int srl_norneRelInfo_refreshLayout = 2131299454;
    public static final int srl_norneRelQuery_refreshLayout = 2131299455;
    public static final int srl_childbirthInstCheck_refreshLayout = 2131299456;
    public static final int srl_deviceBind_refreshLayout = 2131299457;
    public static final int srl_pelroVexCheck = 2131299458;
    public static final int srl_daldaRel = 2131299459;
    public static final int srl_elsaLorViewer_refreshLayout = 2131299460;
    public static final int srl_zalnoLiaHistory_refreshLayout = 2131299461;
    public static final int srl_zalnoLia_refreshLayout = 2131299462;
    public static final int srl_drugDeliveryListInfo_refreshLayout = 2131299463;
    public static final int srl_drugDispensing_refreshLayout = 2131299464;
    public static final int srl_drugInfo_refreshLayout = 2131299465;
    public static final int srl_drugPack_refreshLayout = 2131299466;
    public static final int srl_torriRio_refreshLayout = 2131299467;
    public static final int srl_nortaVexRecord = 2131299468;
    /**
     * The suffix here is RefreshLayout with a capital R, while the neighbouring srl_ names end in
     * refreshLayout. Java identifiers are case-sensitive, so writing it in lower case does not
     * compile.
     */
    public static final int srl_healthEdu_RefreshLayout = 2131299469;
    public static final int srl_fennoViaList = 2131299470;
    public static final int srl_rendaNexInfo_refreshLayout = 2131299471;
    public static final int srl_rendaNex_refreshLayout = 2131299472;
    public static final int srl_milkQuery_refreshLayout = 2131299473;
    public static final int srl_milkStore_refreshLayout = 2131299474;
    public static final int srl_milkSubpackage_refreshLayout = 2131299475;
    public static final int srl_quanoRoDetail_refreshLayout = 2131299476;
    public static final int srl_monitorPager_refreshLayout = 2131299477;
    public static final int srl_needleManage_refreshLayout = 2131299478;
    public static final int srl_nurAssess_refreshLayout = 2131299479;
    public static final int srl_fenveNex_refreshLayout = 2131299480;
    public static final int srl_nurMeasuresExeRec_refreshLayout = 2131299481;
    public static final int srl_selsaTixHistory_refreshLayout = 2131299482;
    public static final int srl_selsaTix_refreshLayout = 2131299483;
    public static final int srl_nursingConsultation_refreshLayout = 2131299484;
    public static final int srl_quaneNiaHistory = 2131299485;
    public static final int srl_quaneNiaInput = 2131299486;
    public static final int srl_quaneNiaQuery = 2131299487;
    public static final int srl_nursing_menu_refreshLayout = 2131299488;
    public static final int srl_nursing_web_refreshLayout = 2131299489;
    public static final int srl_offlineNurPatrolRec_refreshLayout = 2131299490;
    public static final int srl_operationScheduled_refreshLayout = 2131299491;
    public static final int srl_brimeVoForm_refreshLayout = 2131299492;
    public static final int srl_quaneTixQuery = 2131299493;
    /**
     * At 2131299494 this is the largest value in the class, which leaves 16184153 below the int
     * maximum of 2147483647. rv_orderListPager_childrenInfo shares its stem at 2131299216.
     */
    public static final int srl_orderListPager_refreshLayout = 2131299494;
    /**
     * These rl_ and r-prefixed ids (2131299117 to 2131299135) come before the rv_ block in number,
     * although they appear after it here. row_reverse (2131299135) is immediately followed by
     * rv_TorteniaInspectionInput (2131299136).
     */
    public static final int rl_transferFormWeb_operationPart = 2131299117;
    public static final int rl_transferFormWeb_orderList = 2131299118;
    public static final int rl_transferFormWeb_skinAssess = 2131299119;
    public static final int rl_wardRoundRecord_timeInterval = 2131299120;
    public static final int rl_ward_item = 2131299121;
    public static final int rl_ward_selector = 2131299122;
    public static final int rl_ward_selector_action = 2131299123;
    public static final int rl_ward_selector_title = 2131299124;
    public static final int rly_top_user_info = 2131299125;
    public static final int robot_content_view = 2131299126;
    public static final int robot_in = 2131299127;
    public static final int robot_out = 2131299128;
    /**
     * rootView (2131299129) and root_view (2131299130) are another case-and-underscore pair with
     * consecutive values.
     */
    public static final int rootView = 2131299129;
    public static final int root_view = 2131299130;
    public static final int rounded = 2131299131;
    public static final int row = 2131299132;
    public static final int row_container = 2131299133;
    public static final int row_index_key = 2131299134;
    public static final int row_reverse = 2131299135;
    /**
     * rl_title_left through rl_top hold 2131299111 to 2131299116, the six lowest values in the
     * class, although they are written last. rl_top is one below rl_transferFormWeb_operationPart
     * (2131299117), the first line of the block above.
     */
    public static final int rl_title_left = 2131299111;
    public static final int rl_title_right = 2131299112;
    /**
     * rl_title_right, rl_title_right1 and rl_title_right2 differ only by a trailing digit and take
     * 2131299112 to 2131299114. The unnumbered name is not a default for the other two.
     */
    public static final int rl_title_right1 = 2131299113;
    public static final int rl_title_right2 = 2131299114;
    /**
     * rl_todoTask_bottom (2131299115) shares its stem with rv_todoTask_statistics (2131299272) and
     * rv_todoTask_todoTaskList (2131299273), but nothing links their numbers.
     */
    public static final int rl_todoTask_bottom = 2131299115;
    public static final int rl_top = 2131299116;
}
