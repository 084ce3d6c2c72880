/*
 * Holds a table of int constants, one per view id name in the com.drarodor.app package, with
 * nothing to run: there are no methods, no instance state and no call order to respect. Code that
 * needs an id refers to a field by name, and each number has the form Android APIs such as
 * View.findViewById take. All values share the high half 0x7f09 and only the low 16 bits vary, so
 * the class is a compact block of 331 distinct ids from 0x7f09121e up to 0x7f091369.
 */
package com.drarodor.app;

/**
 * The dollar sign is a legal character in a Java identifier, so this is one top-level class named
 * R$id and callers write R$id.tv_label; being final and holding only static fields, it cannot be
 * subclassed, and creating an instance through its implicit constructor gains nothing.
 */
public final class R$id {
    /**
     * Each value follows Android's package-type-entry layout: top byte 0x7f, next byte 0x09
     * (shared by every constant in this class), then a 16-bit entry index; here the entry is
     * 0x121e = 4638, and the whole int is 2,131,300,894 in decimal.
     */
    public static final int tv_item_wardDispensing_patientId = 0x7f09121e;
    /**
     * Every field is a static final int with a constant initializer, so Java copies the number
     * into any class that reads it when that class is compiled; if a value here changes, classes
     * built against the old value keep the old number until they are recompiled, and can then look
     * up the wrong view.
     */
    public static final int tv_item_wardDispensing_planTime = 0x7f09121f;
    /**
     * As compile-time constants, these fields can serve as case labels, e.g. case
     * R$id.tv_item_wardDispensing_sex: in a switch over a view id; a switch needs distinct labels,
     * which holds because no two values in this class are equal.
     */
    public static final int tv_item_wardDispensing_sex = 0x7f091220;
    public static final int tv_item_wardRoundBedInfo_bedLabel = 0x7f091221;
    public static final int tv_item_wardRoundBedInfo_patientAge = 0x7f091222;
    public static final int tv_item_wardRoundBedInfo_patientId = 0x7f091223;
    public static final int tv_item_wardRoundBedInfo_patientName = 0x7f091224;
    public static final int tv_item_wardRoundRecord_roomNo = 0x7f091225;
    public static final int tv_item_wardRoundRecord_roundDateTime = 0x7f091226;
    public static final int tv_item_wardRoundRecord_roundNurseName = 0x7f091227;
    public static final int tv_item_wardRoundRecord_wardName = 0x7f091228;
    public static final int tv_item_solriFenRecord_edit = 0x7f091229;
    public static final int tv_item_solriFenRecord_operationInfo = 0x7f09122a;
    public static final int tv_item_solriFenRecord_patientId = 0x7f09122b;
    public static final int tv_item_solriFenRecord_patientName = 0x7f09122c;
    /**
     * Values rise down the file, so tv_item_wasteDeliver_age at 0x7f09122d lies nine below
     * tv_item_wasteDeliver_wasteName at 0x7f091236; nothing in the class ties such differences to
     * the names, so code should read each id by name instead of adding an offset to another.
     */
    public static final int tv_item_wasteDeliver_age = 0x7f09122d;
    public static final int tv_item_wasteDeliver_barcode = 0x7f09122e;
    public static final int tv_item_wasteDeliver_deliverInfo = 0x7f09122f;
    public static final int tv_item_wasteDeliver_destination = 0x7f091230;
    public static final int tv_item_wasteDeliver_labelAndName = 0x7f091231;
    public static final int tv_item_wasteDeliver_samplingInfo = 0x7f091232;
    public static final int tv_item_wasteDeliver_starting = 0x7f091233;
    public static final int tv_item_wasteDeliver_status = 0x7f091234;
    public static final int tv_item_wasteDeliver_wasteInfo = 0x7f091235;
    public static final int tv_item_wasteDeliver_wasteName = 0x7f091236;
    /**
     * tv_ks and tv_ks_txt are separate constants, 0x7f091237 and 0x7f091238 (entries 4663 and
     * 4664); sharing a name prefix creates no link between two ids.
     */
    public static final int tv_ks = 0x7f091237;
    public static final int tv_ks_txt = 0x7f091238;
    public static final int tv_labReport_iteName = 0x7f091239;
    public static final int tv_labReport_labNo = 0x7f09123a;
    public static final int tv_labReport_requestDateTime = 0x7f09123b;
    public static final int tv_labReport_requestDept = 0x7f09123c;
    public static final int tv_labReport_resultStatus = 0x7f09123d;
    public static final int tv_labReport_sampleDateTime = 0x7f09123e;
    public static final int tv_labReport_specimen = 0x7f09123f;
    /**
     * Because the top byte 0x7f is below 0x80, the sign bit is clear and every id here is
     * positive; tv_label, 0x7f091240, is 2,131,300,928. So none of these values equals 0 or the -1
     * that Android's View.NO_ID uses for no id.
     */
    public static final int tv_label = 0x7f091240;
    public static final int tv_labelAndName = 0x7f091241;
    public static final int tv_layout_packSubmit_fieldOperateDateTime = 0x7f091242;
    public static final int tv_layout_packSubmit_fieldOperator = 0x7f091243;
    public static final int tv_layout_packSubmit_operateDateTime = 0x7f091244;
    public static final int tv_layout_packSubmit_operator = 0x7f091245;
    public static final int tv_limit = 0x7f091246;
    /**
     * Constants with matching suffixes are still independent: tv_listDialog_message is 0x7f091247
     * while tv_listPopupWindowDialog_message is 0x7f091249. Passing one where the other is meant
     * finds a different view, or null from findViewById if no view in that hierarchy carries it.
     */
    public static final int tv_listDialog_message = 0x7f091247;
    public static final int tv_listPopupWindowDialog_content = 0x7f091248;
    public static final int tv_listPopupWindowDialog_message = 0x7f091249;
    public static final int tv_load_more = 0x7f09124a;
    public static final int tv_load_more_message = 0x7f09124b;
    public static final int tv_loadingDialog_loadingDesc = 0x7f09124c;
    public static final int tv_loginInfoBar_groupName = 0x7f09124d;
    public static final int tv_loginInfoBar_loginInfo = 0x7f09124e;
    public static final int tv_loginOut_message = 0x7f09124f;
    public static final int tv_loginOut_negative = 0x7f091250;
    public static final int tv_loginOut_positive = 0x7f091251;
    public static final int tv_loginOut_title = 0x7f091252;
    /**
     * From this line the entry index starts at 0x1254 = 4692 and rises by one per line to 0x1369 =
     * 4969 on the last field, so the final 278 constants occupy 278 consecutive entries.
     */
    public static final int tv_mailingAddressType = 0x7f091254;
    public static final int tv_maritalStatus = 0x7f091255;
    public static final int tv_max_progress = 0x7f091256;
    public static final int tv_medisignCaDialog_cancel = 0x7f091257;
    public static final int tv_medisignCaDialog_sure = 0x7f091258;
    public static final int tv_memo = 0x7f091259;
    public static final int tv_message = 0x7f09125a;
    /**
     * The ten tv_rendaNexOrderLayout_ constants take consecutive entries 0x125b through 0x1264
     * (4699 to 4708); their numbers follow their position in the file.
     */
    public static final int tv_rendaNexOrderLayout_babyNumber = 0x7f09125b;
    public static final int tv_rendaNexOrderLayout_feedInfo = 0x7f09125c;
    public static final int tv_rendaNexOrderLayout_feedVolume = 0x7f09125d;
    public static final int tv_rendaNexOrderLayout_milkType = 0x7f09125e;
    public static final int tv_rendaNexOrderLayout_orderBarcode = 0x7f09125f;
    public static final int tv_rendaNexOrderLayout_orderText = 0x7f091260;
    public static final int tv_rendaNexOrderLayout_planTimeDay = 0x7f091261;
    public static final int tv_rendaNexOrderLayout_planTimeMinutes = 0x7f091262;
    public static final int tv_rendaNexOrderLayout_printInfo = 0x7f091263;
    public static final int tv_rendaNexOrderLayout_status = 0x7f091264;
    public static final int tv_rendaNex_scanBabyNotice = 0x7f091265;
    /**
     * Numeric order is not alphabetical order of the names: tv_milkHome_rendaNex is 0x7f091266,
     * one below tv_milkHome_milkQuery at 0x7f091267. Code that needs a sorted list of names cannot
     * get it by sorting the values.
     */
    public static final int tv_milkHome_rendaNex = 0x7f091266;
    public static final int tv_milkHome_milkQuery = 0x7f091267;
    public static final int tv_milkHome_milkStore = 0x7f091268;
    public static final int tv_milkHome_milkSubpackage = 0x7f091269;
    public static final int tv_milkQuery_queryType = 0x7f09126a;
    public static final int tv_milkQuery_status = 0x7f09126b;
    public static final int tv_milkQuery_timeInterval = 0x7f09126c;
    public static final int tv_milkStore_store = 0x7f09126d;
    public static final int tv_milkSubpackage_norneRelBarcode = 0x7f09126e;
    public static final int tv_milkSubpackage_norneRelInfo = 0x7f09126f;
    public static final int tv_milkSubpackage_scanNorneRelNotice = 0x7f091270;
    public static final int tv_milkSubpackage_subpackage = 0x7f091271;
    /**
     * The tv_quanoRo constants fill thirteen consecutive ids, 0x7f091272 through 0x7f09127e
     * (entries 4722 to 4734).
     */
    public static final int tv_quanoRoDetail_barCode = 0x7f091272;
    public static final int tv_quanoRoDetail_otherInfo = 0x7f091273;
    public static final int tv_quanoRoHistory_dataCount = 0x7f091274;
    public static final int tv_quanoRoHistory_query = 0x7f091275;
    public static final int tv_quanoRoHistory_time = 0x7f091276;
    public static final int tv_quanoRoRegister_barCode = 0x7f091277;
    public static final int tv_quanoRoRegister_history = 0x7f091278;
    public static final int tv_quanoRoRegister_nurseName = 0x7f091279;
    /**
     * Names ending in 1 and 2 are separate fields, not elements of an array. Code choosing a step
     * by number has to map 1 and 2 to these names itself; that tv_quanoRoRegister_stepNum1 plus
     * one equals tv_quanoRoRegister_stepNum2 (0x7f09127d, 0x7f09127e) comes only from their
     * adjacent lines.
     */
    public static final int tv_quanoRoRegister_stepHint1 = 0x7f09127a;
    public static final int tv_quanoRoRegister_stepHint2 = 0x7f09127b;
    public static final int tv_quanoRoRegister_stepLine = 0x7f09127c;
    public static final int tv_quanoRoRegister_stepNum1 = 0x7f09127d;
    public static final int tv_quanoRoRegister_stepNum2 = 0x7f09127e;
    /**
     * The tv_mn constants run from 0x7f09127f to 0x7f09128b, thirteen ids in a row;
     * tv_mnDoubleInput_prefix (entry 4735) and tv_mnSingleInput_prefix (0x7f091288) share a suffix
     * but differ by nine.
     */
    public static final int tv_mnDoubleInput_prefix = 0x7f09127f;
    public static final int tv_mnDoubleInput_suffix1 = 0x7f091280;
    public static final int tv_mnDoubleInput_suffix2 = 0x7f091281;
    public static final int tv_mnListPopupWindow_content = 0x7f091282;
    public static final int tv_mnListPopupWindow_prefix = 0x7f091283;
    public static final int tv_mnListPopupWindow_suffix = 0x7f091284;
    public static final int tv_mnSingleInputDialog_content = 0x7f091285;
    public static final int tv_mnSingleInputDialog_prefix = 0x7f091286;
    public static final int tv_mnSingleInputDialog_suffix = 0x7f091287;
    public static final int tv_mnSingleInput_prefix = 0x7f091288;
    public static final int tv_mnSingleInput_suffix = 0x7f091289;
    public static final int tv_mnStResultDialog_message = 0x7f09128a;
    public static final int tv_mnStResultDialog_stResult = 0x7f09128b;
    /**
     * Related-looking names carry unrelated values: tv_monitorCode at 0x7f09128d and
     * tv_monitorPager_monitorCode at 0x7f091293 are six apart, and neither can stand in for the
     * other.
     */
    public static final int tv_mon = 0x7f09128c;
    public static final int tv_monitorCode = 0x7f09128d;
    public static final int tv_monitorPager_binding = 0x7f09128e;
    public static final int tv_monitorPager_bindingDateTime = 0x7f09128f;
    public static final int tv_monitorPager_bindingNurse = 0x7f091290;
    public static final int tv_monitorPager_currentStatus = 0x7f091291;
    public static final int tv_monitorPager_memo = 0x7f091292;
    public static final int tv_monitorPager_monitorCode = 0x7f091293;
    public static final int tv_monitorPager_toMobileViewer = 0x7f091294;
    public static final int tv_monitorPager_unbindDateTime = 0x7f091295;
    public static final int tv_monitorPager_unbindNurse = 0x7f091296;
    public static final int tv_more = 0x7f091297;
    public static final int tv_mouth = 0x7f091298;
    public static final int tv_msg_title = 0x7f091299;
    public static final int tv_name = 0x7f09129a;
    public static final int tv_narcPsychoRegBottomDialog_message = 0x7f09129b;
    public static final int tv_nation = 0x7f09129c;
    /**
     * The ten tv_needleInfo_ constants occupy entries 0x129d through 0x12a6 (4765 to 4774),
     * including the two button names tv_needleInfo_negativeButton and
     * tv_needleInfo_positiveButton, which sit one apart.
     */
    public static final int tv_needleInfo_consentSignDateTime = 0x7f09129d;
    public static final int tv_needleInfo_examName = 0x7f09129e;
    public static final int tv_needleInfo_examStatus = 0x7f09129f;
    public static final int tv_needleInfo_examType = 0x7f0912a0;
    public static final int tv_needleInfo_executeDateTime = 0x7f0912a1;
    public static final int tv_needleInfo_extubateInfo = 0x7f0912a2;
    public static final int tv_needleInfo_intubateInfo = 0x7f0912a3;
    public static final int tv_needleInfo_negativeButton = 0x7f0912a4;
    public static final int tv_needleInfo_positiveButton = 0x7f0912a5;
    public static final int tv_needleInfo_scheduledDateTime = 0x7f0912a6;
    public static final int tv_needleManage_status = 0x7f0912a7;
    public static final int tv_needleManage_timeInterval = 0x7f0912a8;
    /**
     * The capital L is part of this name, and Java names are case-sensitive, so a reference
     * spelled tv_newbornBasicInfo_labelAndName would not compile; the value 0x7f0912a9 is entry
     * 4777.
     */
    public static final int tv_newbornBasicInfo_LabelAndName = 0x7f0912a9;
    public static final int tv_newbornBasicInfo_babyId = 0x7f0912aa;
    public static final int tv_newbornBasicInfo_babySex = 0x7f0912ab;
    public static final int tv_newbornBasicInfo_birthDateTime = 0x7f0912ac;
    public static final int tv_nextOfKin = 0x7f0912ad;
    public static final int tv_nextOfKinPhone = 0x7f0912ae;
    public static final int tv_nickname = 0x7f0912af;
    public static final int tv_norecord_item = 0x7f0912b0;
    public static final int tv_notice = 0x7f0912b1;
    public static final int tv_noticeDialog_message = 0x7f0912b2;
    public static final int tv_noticeToast_content = 0x7f0912b3;
    public static final int tv_nurAssessType_collapseOrExpand = 0x7f0912b4;
    public static final int tv_nurAssess_recordTime = 0x7f0912b5;
    /**
     * The five tv_selsaTixPager_ constants use entries 0x12b6 through 0x12ba (4790 to 4794).
     */
    public static final int tv_selsaTixPager_history = 0x7f0912b6;
    public static final int tv_selsaTixPager_latelyTourNurse = 0x7f0912b7;
    public static final int tv_selsaTixPager_latelyTourOrder = 0x7f0912b8;
    public static final int tv_selsaTixPager_latelyTourValue = 0x7f0912b9;
    public static final int tv_selsaTixPager_recordDateTime = 0x7f0912ba;
    public static final int tv_nordeVikHisCardTag_name = 0x7f0912bb;
    public static final int tv_nordeVikHisCard_name = 0x7f0912bc;
    public static final int tv_nordeVikHisCard_status = 0x7f0912bd;
    public static final int tv_nursingClass = 0x7f0912be;
    public static final int tv_nursingConsultation_branchHos = 0x7f0912bf;
    public static final int tv_nursingConsultation_consultationStatus = 0x7f0912c0;
    public static final int tv_nursingConsultation_consultationType = 0x7f0912c1;
    public static final int tv_nursingConsultation_query = 0x7f0912c2;
    public static final int tv_nursingConsultation_timeInterval = 0x7f0912c3;
    public static final int tv_nursingMeasuresDialog_cancel = 0x7f0912c4;
    public static final int tv_nursingMeasuresDialog_sure = 0x7f0912c5;
    public static final int tv_nursingMeasuresDialog_title = 0x7f0912c6;
    public static final int tv_nursingTorteniaInspectionInput_emptyNotice = 0x7f0912c7;
    /**
     * The tv_quaneNia constants span twenty-one consecutive ids, from 0x7f0912c8 (entry 4808) to
     * 0x7f0912dc (entry 4828), the longest single-prefix run in the class.
     */
    public static final int tv_quaneNiaDetail_back = 0x7f0912c8;
    public static final int tv_quaneNiaDetail_nursingName = 0x7f0912c9;
    public static final int tv_quaneNiaHistory_showMode = 0x7f0912ca;
    public static final int tv_quaneNiaHistory_time = 0x7f0912cb;
    public static final int tv_quaneNiaHistory_tourItem = 0x7f0912cc;
    public static final int tv_quaneNiaInputSuffixListView_prefix = 0x7f0912cd;
    public static final int tv_quaneNiaInputSuffixListView_suffix = 0x7f0912ce;
    public static final int tv_quaneNiaInput_emptyNotice = 0x7f0912cf;
    public static final int tv_quaneNiaInput_history = 0x7f0912d0;
    public static final int tv_quaneNiaInput_latelyTour = 0x7f0912d1;
    public static final int tv_quaneNiaInput_offlineZalroLia = 0x7f0912d2;
    public static final int tv_quaneNiaInput_patientZalroLia = 0x7f0912d3;
    public static final int tv_quaneNiaInput_reset = 0x7f0912d4;
    public static final int tv_quaneNiaInput_save = 0x7f0912d5;
    public static final int tv_quaneNiaInput_time = 0x7f0912d6;
    public static final int tv_quaneNiaInput_wardZalroLia = 0x7f0912d7;
    public static final int tv_quaneNiaListChoice_prefix = 0x7f0912d8;
    public static final int tv_quaneNiaListChoice_suffix = 0x7f0912d9;
    public static final int tv_quaneNiaQuery_patrolStatus = 0x7f0912da;
    public static final int tv_quaneNiaQuery_sortOrder = 0x7f0912db;
    public static final int tv_quaneNiaTimePoint_content = 0x7f0912dc;
    /**
     * Names with the tv_nursing_list_ prefix use underscores between words where most names here
     * use camel case; a reference must match the declared spelling exactly.
     */
    public static final int tv_nursing_list_creator_name = 0x7f0912dd;
    public static final int tv_nursing_list_edit = 0x7f0912de;
    public static final int tv_nursing_list_modifier_name = 0x7f0912df;
    public static final int tv_nursing_list_new = 0x7f0912e0;
    public static final int tv_nursing_list_time = 0x7f0912e1;
    /**
     * The four tv_offlineNurPatrolRec_ constants take entries 0x12e2 through 0x12e5 (4834 to
     * 4837); the similar-looking tv_offlineNurPatrolRec_upload and tv_offlineNurPatrolRec_uploaded
     * differ by two.
     */
    public static final int tv_offlineNurPatrolRec_unUpload = 0x7f0912e2;
    public static final int tv_offlineNurPatrolRec_upload = 0x7f0912e3;
    public static final int tv_offlineNurPatrolRec_uploadError = 0x7f0912e4;
    public static final int tv_offlineNurPatrolRec_uploaded = 0x7f0912e5;
    public static final int tv_offlineUploadRecord_content = 0x7f0912e6;
    public static final int tv_offlineUploadRecord_createInfo = 0x7f0912e7;
    public static final int tv_offlineUploadRecord_errorMessage = 0x7f0912e8;
    public static final int tv_offlineUploadRecord_uploadInfo = 0x7f0912e9;
    public static final int tv_online_state = 0x7f0912ea;
    public static final int tv_operatingRoomName = 0x7f0912eb;
    public static final int tv_operatingRoomNo = 0x7f0912ec;
    public static final int tv_operatingScale = 0x7f0912ed;
    public static final int tv_operationName = 0x7f0912ee;
    public static final int tv_operationNurse = 0x7f0912ef;
    public static final int tv_operationNurseRecord_operationDate = 0x7f0912f0;
    public static final int tv_operationNurseRecord_operationName = 0x7f0912f1;
    public static final int tv_operationNurseRecord_patientInfo = 0x7f0912f2;
    public static final int tv_operationScheduled_admission_no = 0x7f0912f3;
    public static final int tv_operationScheduled_emergency_degree = 0x7f0912f4;
    public static final int tv_operationScheduled_operationRoomNo = 0x7f0912f5;
    public static final int tv_operationScheduled_operation_time = 0x7f0912f6;
    public static final int tv_operationSequence = 0x7f0912f7;
    public static final int tv_operationSite = 0x7f0912f8;
    /**
     * Numeric order among these three does not follow the words center, left and right: center is
     * 0x7f0912f9, left 0x7f0912fa, right 0x7f0912fb, so no on-screen position can be read from the
     * values.
     */
    public static final int tv_operationTime_center = 0x7f0912f9;
    public static final int tv_operationTime_left = 0x7f0912fa;
    public static final int tv_operationTime_right = 0x7f0912fb;
    public static final int tv_brimeVoForm_operationPart = 0x7f0912fc;
    public static final int tv_operatorDoctor = 0x7f0912fd;
    public static final int tv_oralMedsVerify = 0x7f0912fe;
    public static final int tv_quaneTixQuery_cancel = 0x7f0912ff;
    public static final int tv_quaneTixQuery_execute = 0x7f091300;
    public static final int tv_quaneTixQuery_orderClassify = 0x7f091301;
    public static final int tv_quaneTixQuery_orderCount = 0x7f091302;
    public static final int tv_quaneTixQuery_orderPerformLabel = 0x7f091303;
    public static final int tv_quaneTixQuery_patientCount = 0x7f091304;
    public static final int tv_quaneTixQuery_time = 0x7f091305;
    /**
     * tv_orderListPager_cancel is 0x7f091306 (entry 4870), seven above tv_quaneTixQuery_cancel at
     * 0x7f0912ff; identical suffixes on different prefixes name different ids.
     */
    public static final int tv_orderListPager_cancel = 0x7f091306;
    public static final int tv_orderListPager_execute = 0x7f091307;
    public static final int tv_orderListPager_selectAll = 0x7f091308;
    public static final int tv_orderQuery_executeResultTitle = 0x7f091309;
    public static final int tv_orderQuery_repeatIndicatorTitle = 0x7f09130a;
    public static final int tv_ordersInfo_execute = 0x7f09130b;
    public static final int tv_outCircle = 0x7f09130c;
    public static final int tv_outCircleUnit = 0x7f09130d;
    public static final int tv_outDate = 0x7f09130e;
    public static final int tv_outMark = 0x7f09130f;
    public static final int tv_outPExecute_negativeButton = 0x7f091310;
    public static final int tv_outPExecute_positiveButton = 0x7f091311;
    public static final int tv_outPExecute_punctureTable = 0x7f091312;
    /**
     * These tv_packSubmit_ ids (0x7f091313 to 0x7f091319) are separate from the
     * tv_layout_packSubmit_ ids near the top of the class (0x7f091242 to 0x7f091245), although the
     * names overlap.
     */
    public static final int tv_packSubmit_bedLabelAndName = 0x7f091313;
    public static final int tv_packSubmit_labItemName = 0x7f091314;
    public static final int tv_packSubmit_labNo = 0x7f091315;
    public static final int tv_packSubmit_patientAge = 0x7f091316;
    public static final int tv_packSubmit_patientId = 0x7f091317;
    public static final int tv_packSubmit_patientSex = 0x7f091318;
    public static final int tv_packSubmit_specimen = 0x7f091319;
    public static final int tv_pain = 0x7f09131a;
    public static final int tv_part_statistics_quantity = 0x7f09131b;
    public static final int tv_part_statistics_ward_name = 0x7f09131c;
    public static final int tv_password = 0x7f09131d;
    /**
     * The twelve tv_patientBasicInfo_ constants fill entries 0x131e through 0x1329 (4894 to 4905),
     * starting with another name whose capital L must be kept as written.
     */
    public static final int tv_patientBasicInfo_LabelAndName = 0x7f09131e;
    public static final int tv_patientBasicInfo_admission = 0x7f09131f;
    public static final int tv_patientBasicInfo_age = 0x7f091320;
    public static final int tv_patientBasicInfo_chargeType = 0x7f091321;
    public static final int tv_patientBasicInfo_identity = 0x7f091322;
    public static final int tv_patientBasicInfo_nursingClass = 0x7f091323;
    public static final int tv_patientBasicInfo_patientCondition = 0x7f091324;
    public static final int tv_patientBasicInfo_patientId = 0x7f091325;
    public static final int tv_patientBasicInfo_sex = 0x7f091326;
    public static final int tv_patientBasicInfo_telephone = 0x7f091327;
    public static final int tv_patientBasicInfo_totalCosts = 0x7f091328;
    public static final int tv_patientBasicInfo_wardName = 0x7f091329;
    /**
     * Upper-case runs such as ABO and RH belong to the names and must be matched exactly; this
     * group of seven spans 0x7f09132a to 0x7f091330 (entries 4906 to 4912).
     */
    public static final int tv_patientCalveRelList_ABOBloodType = 0x7f09132a;
    public static final int tv_patientCalveRelList_LabelAndName = 0x7f09132b;
    public static final int tv_patientCalveRelList_RHBloodType = 0x7f09132c;
    public static final int tv_patientCalveRelList_age = 0x7f09132d;
    public static final int tv_patientCalveRelList_diagnose = 0x7f09132e;
    public static final int tv_patientCalveRelList_patientId = 0x7f09132f;
    public static final int tv_patientCalveRelList_sex = 0x7f091330;
    public static final int tv_patientClass = 0x7f091331;
    public static final int tv_patientCondition = 0x7f091332;
    public static final int tv_patientHomePage_age = 0x7f091333;
    public static final int tv_patientHomePage_chargeType = 0x7f091334;
    public static final int tv_patientHomePage_diagnose = 0x7f091335;
    public static final int tv_patientHomePage_diagnoseHint = 0x7f091336;
    public static final int tv_patientHomePage_diagnose_layout = 0x7f091337;
    public static final int tv_patientHomePage_hospitalDays = 0x7f091338;
    public static final int tv_patientHomePage_indications = 0x7f091339;
    public static final int tv_patientHomePage_indicationsHint = 0x7f09133a;
    public static final int tv_patientHomePage_patientId = 0x7f09133b;
    public static final int tv_patientHomePage_patientIdHint = 0x7f09133c;
    public static final int tv_patientHomePage_sex = 0x7f09133d;
    /**
     * tv_patientID and tv_patientId differ only in letter case; Java treats them as two distinct
     * fields, here 0x7f09133e and 0x7f09133f, so using the wrong spelling compiles but yields the
     * neighbouring id.
     */
    public static final int tv_patientID = 0x7f09133e;
    public static final int tv_patientId = 0x7f09133f;
    /**
     * The sixteen tv_patientInfoCardView_ constants take entries 0x1340 through 0x134f (4928 to
     * 4943), the whole run of low nibbles 0 to f.
     */
    public static final int tv_patientInfoCardView_age = 0x7f091340;
    public static final int tv_patientInfoCardView_allergy = 0x7f091341;
    public static final int tv_patientInfoCardView_catheter = 0x7f091342;
    public static final int tv_patientInfoCardView_condition = 0x7f091343;
    public static final int tv_patientInfoCardView_diagnose = 0x7f091344;
    public static final int tv_patientInfoCardView_fall = 0x7f091345;
    public static final int tv_patientInfoCardView_fasting = 0x7f091346;
    public static final int tv_patientInfoCardView_granulocyte = 0x7f091347;
    public static final int tv_patientInfoCardView_identity = 0x7f091348;
    public static final int tv_patientInfoCardView_isolation = 0x7f091349;
    public static final int tv_patientInfoCardView_more = 0x7f09134a;
    public static final int tv_patientInfoCardView_name = 0x7f09134b;
    public static final int tv_patientInfoCardView_pain = 0x7f09134c;
    public static final int tv_patientInfoCardView_patientId = 0x7f09134d;
    public static final int tv_patientInfoCardView_pressure = 0x7f09134e;
    public static final int tv_patientInfoCardView_vte = 0x7f09134f;
    /**
     * tv_patientInfoGreen_patientId, at 0x7f091353, follows the three tv_patientInfoGreenCard_
     * constants by value, but its name lacks Card, so code that builds references from that prefix
     * will not reach it.
     */
    public static final int tv_patientInfoGreenCard_age = 0x7f091350;
    public static final int tv_patientInfoGreenCard_bedLabel = 0x7f091351;
    public static final int tv_patientInfoGreenCard_name = 0x7f091352;
    public static final int tv_patientInfoGreen_patientId = 0x7f091353;
    public static final int tv_patientName = 0x7f091354;
    public static final int tv_ixriRioList_notes = 0x7f091355;
    /**
     * The six tv_patientZalroLia_ constants take entries 0x1356 through 0x135b (4950 to 4955).
     */
    public static final int tv_patientZalroLia_backWard = 0x7f091356;
    public static final int tv_patientZalroLia_outWard = 0x7f091357;
    public static final int tv_patientZalroLia_status = 0x7f091358;
    public static final int tv_patientZalroLia_time = 0x7f091359;
    public static final int tv_patientZalroLia_timePoint = 0x7f09135a;
    public static final int tv_patientZalroLia_type = 0x7f09135b;
    public static final int tv_patientSelector_nursingClass = 0x7f09135c;
    public static final int tv_patientSelector_patientCondition = 0x7f09135d;
    /**
     * The seven tv_patientSimpleInfoCard_ constants run from 0x7f09135e to 0x7f091364 (entries
     * 4958 to 4964).
     */
    public static final int tv_patientSimpleInfoCard_age = 0x7f09135e;
    public static final int tv_patientSimpleInfoCard_bedLabel = 0x7f09135f;
    public static final int tv_patientSimpleInfoCard_identity = 0x7f091360;
    public static final int tv_patientSimpleInfoCard_name = 0x7f091361;
    public static final int tv_patientSimpleInfoCard_nursingClass = 0x7f091362;
    public static final int tv_patientSimpleInfoCard_patientCondition = 0x7f091363;
    public static final int tv_patientSimpleInfoCard_patientId = 0x7f091364;
    public static final int tv_patientStatus = 0x7f091365;
    /**
     * The prefix tv_meltaTecDeatil_ is not the same string as tv_meltaTecDetail_ used on the next
     * three lines, so a search by either prefix finds only part of this group of four ids (entries
     * 4966 to 4969).
     */
    public static final int tv_meltaTecDeatil_ageAndId = 0x7f091366;
    public static final int tv_meltaTecDetail_anesthesiaMode = 0x7f091367;
    public static final int tv_meltaTecDetail_departurePlace = 0x7f091368;
    /**
     * This is the largest id in the class, 0x7f091369, entry 4969, or 2,131,301,225 in decimal; a
     * later addition after this line would continue above it.
     */
    public static final int tv_meltaTecDetail_destinationPlace = 0x7f091369;
}
