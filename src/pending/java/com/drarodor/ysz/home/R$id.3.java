/*
 * Holds integer view IDs as constants in one final class whose members are all public static final
 * int fields with no methods, so nothing runs, no state is shared and no call order applies. Each
 * value is fixed at compile time and is read by name through the class, for instance as a case
 * label or as a method argument. The values are all positive, lie between 2131301219 and
 * 2131301631, and no two fields hold the same one.
 */
package com.drarodor.ysz.home;

/**
 * Each field holds a view ID as a compile-time constant. The compiler copies these values into any
 * class that reads them, so a class compiled against one set of values keeps those values even if
 * this file changes. A changed ID only takes effect once every class that uses it is recompiled.
 */
public final class R$id {

    /**
     * Android resource IDs follow the 0xPPTTEEEE layout: package byte, type byte, then a 16-bit
     * entry index. For example, 2131301219 is 0x7F091363, which gives package 0x7F, type 0x09 and
     * entry 0x1363. Every ID in this class shares the 0x7F09 prefix, so only the entry part
     * differs.
     */
    public static final int tv_patientSimpleInfoCard_patientCondition = 2131301219;
    /**
     * The values do not run in an unbroken sequence. For example, 2131301220 is followed by
     * 2131301222. Code must never step from one ID to the next by adding 1; each view has to be
     * looked up by its own constant.
     */
    public static final int tv_patientSimpleInfoCard_patientId = 2131301220;
    /**
     * The prefix tv_meltaTecDeatil_ differs from the tv_meltaTecDetail_ prefix on the eight fields
     * below, so a name search by either prefix returns a different set. The values still run on
     * without a break: 2131301222 here, then 2131301223 for tv_meltaTecDetail_anesthesiaMode.
     */
    public static final int tv_meltaTecDeatil_ageAndId = 2131301222;
    public static final int tv_meltaTecDetail_anesthesiaMode = 2131301223;
    public static final int tv_meltaTecDetail_departurePlace = 2131301224;
    public static final int tv_meltaTecDetail_destinationPlace = 2131301225;
    public static final int tv_meltaTecDetail_name = 2131301226;
    public static final int tv_meltaTecDetail_operatingRoomName = 2131301227;
    public static final int tv_meltaTecDetail_operationName = 2131301228;
    public static final int tv_meltaTecDetail_operationSequence = 2131301229;
    public static final int tv_meltaTecDetail_transportMode = 2131301230;
    /**
     * The three tv_meltaTec_ fields, 2131301231 to 2131301233, share only part of their name with
     * the detail fields above. Each is its own constant, and none can stand in for another in a
     * comparison.
     */
    public static final int tv_meltaTec_query = 2131301231;
    public static final int tv_meltaTec_status = 2131301232;
    public static final int tv_meltaTec_time = 2131301233;
    /**
     * The four tv_zalroLiaEscortRecord_ fields take 2131301234 to 2131301237 with no gap. Their
     * suffixes (outRemark, outType, status, timeAndName) sort in the same order as their values,
     * but that match holds only inside this group.
     */
    public static final int tv_zalroLiaEscortRecord_outRemark = 2131301234;
    public static final int tv_zalroLiaEscortRecord_outType = 2131301235;
    public static final int tv_zalroLiaEscortRecord_status = 2131301236;
    public static final int tv_zalroLiaEscortRecord_timeAndName = 2131301237;
    /**
     * Values only need to be distinct from each other, not consecutive. Two fields with the same
     * value could not be told apart in a switch on view IDs, and that switch would not compile.
     */
    public static final int tv_phoneNumber = 2131301239;
    public static final int tv_planToDoTime = 2131301241;
    public static final int tv_popup_title = 2131301242;
    /**
     * The six tv_ppdDrugTestObserve_ fields fill 2131301243 to 2131301248 with no gap. A range
     * test such as id >= 2131301243 && id <= 2131301248 happens to match exactly this group now.
     * Comparing against the named fields keeps working if a value here changes, while a hard-coded
     * range would not.
     */
    public static final int tv_ppdDrugTestObserve_indurationAvg = 2131301243;
    public static final int tv_ppdDrugTestObserve_observeDateTime = 2131301244;
    public static final int tv_ppdDrugTestObserve_observeNurseName = 2131301245;
    public static final int tv_ppdDrugTestObserve_ppdResult = 2131301246;
    public static final int tv_ppdDrugTestObserve_reviewResult = 2131301247;
    public static final int tv_ppdDrugTestObserve_save = 2131301248;
    public static final int tv_prepTubeInfo = 2131301249;
    public static final int tv_prepTubeInfoField = 2131301250;
    public static final int tv_prepTubes_bottomDelete = 2131301251;
    public static final int tv_prepTubes_bottomSelectAll = 2131301252;
    public static final int tv_prepTubes_doPrepare = 2131301253;
    public static final int tv_prepTubes_scanCount = 2131301254;
    public static final int tv_pressure = 2131301255;
    /**
     * tv_price at 2131301258 is three above tv_pressure at 2131301255. No field in this class
     * holds 2131301256 or 2131301257, so an ID with either value matches none of these constants.
     */
    public static final int tv_price = 2131301258;
    public static final int tv_progress = 2131301259;
    public static final int tv_progressBar_downloadDesc = 2131301260;
    public static final int tv_progressBar_loadingDesc = 2131301261;
    public static final int tv_prompt = 2131301262;
    /**
     * tv_lanleVanHistory_time (2131301263) comes right after tv_prompt (2131301262) by value,
     * although its name sorts before tv_p. A name's alphabetical place across groups therefore
     * does not predict its value. Its prefix also differs from that of the four tv_lanleVanRecord_
     * fields, 2131301264 to 2131301267.
     */
    public static final int tv_lanleVanHistory_time = 2131301263;
    public static final int tv_lanleVanRecord_latelyTour = 2131301264;
    public static final int tv_lanleVanRecord_reset = 2131301265;
    public static final int tv_lanleVanRecord_save = 2131301266;
    public static final int tv_lanleVanRecord_time = 2131301267;
    /**
     * The four tv_qrCaSignatureDialog_ fields, 2131301268 to 2131301271, give cancel and sure
     * separate values, so code that tells the two apart has to compare against each constant by
     * name.
     */
    public static final int tv_qrCaSignatureDialog_cancel = 2131301268;
    public static final int tv_qrCaSignatureDialog_message = 2131301269;
    public static final int tv_qrCaSignatureDialog_sure = 2131301270;
    public static final int tv_qrCaSignatureDialog_title = 2131301271;
    public static final int tv_qunzhu = 2131301272;
    public static final int tv_record = 2131301273;
    /**
     * tv_recordTime (2131301274) and tv_record_time (2131301275) differ only by an underscore but
     * hold two values. Both are plain ints, so using the wrong one still compiles and simply
     * refers to a different ID.
     */
    public static final int tv_recordTime = 2131301274;
    public static final int tv_record_time = 2131301275;
    public static final int tv_registed = 2131301276;
    public static final int tv_reject = 2131301277;
    public static final int tv_reload = 2131301278;
    public static final int tv_remark = 2131301279;
    public static final int tv_remote_video_close = 2131301280;
    public static final int tv_reset = 2131301281;
    public static final int tv_pellaVikAndDisposalView_prefix = 2131301282;
    public static final int tv_pellaVikAndDisposalView_result = 2131301283;
    public static final int tv_pellaVikAndDisposalView_suffix = 2131301284;
    /**
     * The eight tv_quaviRenInfo_ fields fill 2131301285 to 2131301292, and the two
     * tv_quaviRenList_ fields follow at 2131301293 and 2131301294. save, saveAndUse, create and
     * createAndUse are four distinct values, not two pairs that share one.
     */
    public static final int tv_quaviRenInfo_canCheckColor = 2131301285;
    public static final int tv_quaviRenInfo_canNotCheckColor = 2131301286;
    public static final int tv_quaviRenInfo_checkedColor = 2131301287;
    public static final int tv_quaviRenInfo_create = 2131301288;
    public static final int tv_quaviRenInfo_createAndUse = 2131301289;
    public static final int tv_quaviRenInfo_createInfo = 2131301290;
    public static final int tv_quaviRenInfo_save = 2131301291;
    public static final int tv_quaviRenInfo_saveAndUse = 2131301292;
    public static final int tv_quaviRenList_newCreate = 2131301293;
    public static final int tv_quaviRenList_sure = 2131301294;
    public static final int tv_result = 2131301295;
    public static final int tv_right = 2131301296;
    public static final int tv_robot_session_continue = 2131301297;
    public static final int tv_robot_text = 2131301298;
    public static final int tv_sat = 2131301299;
    public static final int tv_scanExecute_lookOver = 2131301300;
    public static final int tv_scanGuideBottomDialog_cancel = 2131301301;
    public static final int tv_scanGuideBottomDialog_inputDesc1 = 2131301302;
    public static final int tv_scanGuideBottomDialog_inputDesc2 = 2131301303;
    public static final int tv_scanGuideBottomDialog_message = 2131301304;
    public static final int tv_scanGuideBottomDialog_scanOperationOrderResult = 2131301305;
    public static final int tv_scanGuideBottomDialog_scanPatientResult = 2131301306;
    public static final int tv_scanGuideBottomDialog_sure = 2131301307;
    public static final int tv_scanGuideBottomDialog_title = 2131301308;
    public static final int tv_scanNotice_text = 2131301309;
    public static final int tv_scanOrPhotoSelector_cancel = 2131301310;
    public static final int tv_scanOrPhotoSelector_scan = 2131301311;
    public static final int tv_scanOrPhotoSelector_takePictures = 2131301312;
    public static final int tv_scanOrPhotoSelector_title = 2131301313;
    public static final int tv_scheduledDateTime = 2131301314;
    public static final int tv_search = 2131301315;
    public static final int tv_searchTitleBar_titleName = 2131301316;
    public static final int tv_searchWithScan_leftDivider = 2131301317;
    public static final int tv_searchWithScan_search = 2131301318;
    /**
     * tv_seekBarDialog_maxProgressText is 2131301319 and minProgressText is 2131301320. The max
     * label holds the lower number, so the values follow the names and not the meaning of min and
     * max.
     */
    public static final int tv_seekBarDialog_maxProgressText = 2131301319;
    public static final int tv_seekBarDialog_minProgressText = 2131301320;
    public static final int tv_seekBarDialog_progress = 2131301321;
    public static final int tv_select = 2131301322;
    public static final int tv_selectListBottom_message = 2131301323;
    public static final int tv_selectListBottom_negativeButton = 2131301324;
    public static final int tv_selectListBottom_positiveButton = 2131301325;
    public static final int tv_selectListBottom_title = 2131301326;
    public static final int tv_selectOrderPlanDialog_cancel = 2131301327;
    public static final int tv_selectOrderPlanDialog_sure = 2131301328;
    public static final int tv_selectOrderPlanDialog_title = 2131301329;
    public static final int tv_selectPatientDialog_all = 2131301330;
    public static final int tv_selectPatientDialog_title = 2131301331;
    public static final int tv_selectPatient_nursingClass = 2131301332;
    public static final int tv_selectPatient_patientCondition = 2131301333;
    public static final int tv_selectPatient_sure = 2131301334;
    public static final int tv_selectWardDialog_backToBranchHosp = 2131301335;
    public static final int tv_selectWardDialog_cancel = 2131301336;
    public static final int tv_selectWardDialog_selectBranchHospTitle = 2131301337;
    public static final int tv_selectWardDialog_selectWardTitle = 2131301338;
    public static final int tv_selectWardDialog_sure = 2131301339;
    /**
     * tv_select_day (2131301341) and tv_select_share (2131301343) each leave one value before
     * them, 2131301340 and 2131301342, that no field in this class holds.
     */
    public static final int tv_select_day = 2131301341;
    public static final int tv_select_share = 2131301343;
    public static final int tv_send = 2131301344;
    public static final int tv_session_name = 2131301345;
    public static final int tv_seven_day = 2131301347;
    public static final int tv_sex = 2131301348;
    /**
     * tv_singleInputDialog_inputDesc at 2131301351 comes three above tv_sex at 2131301348. No
     * field here holds 2131301349 or 2131301350.
     */
    public static final int tv_singleInputDialog_inputDesc = 2131301351;
    public static final int tv_skinTestExecute_noDataMessage = 2131301352;
    public static final int tv_skinTestExecute_noDataScanNotice = 2131301353;
    public static final int tv_skinTestExecute_timeDescField = 2131301354;
    public static final int tv_skinTestExecute_timeDescValue = 2131301355;
    public static final int tv_specReqs = 2131301356;
    public static final int tv_specimen = 2131301357;
    public static final int tv_specimenBoxInfo_boxBarcode = 2131301358;
    public static final int tv_specimenBoxInfo_boxStatus = 2131301359;
    public static final int tv_specimenBox_loginName = 2131301360;
    /**
     * The ten tv_syviMex fields, 2131301361 to 2131301370, sit by value between
     * tv_specimenBox_loginName (2131301360) and tv_specimenField (2131301371). The tv_specimen
     * names are therefore split into two value ranges around them.
     */
    public static final int tv_syviMexBottom_buttonTopNotice = 2131301361;
    public static final int tv_syviMexBottom_notice = 2131301362;
    public static final int tv_syviMexEmptyPage_loginName = 2131301363;
    public static final int tv_syviMexHome_loginName = 2131301364;
    public static final int tv_syviMexList_timeSelect = 2131301365;
    public static final int tv_syviMexList_titleBarTitle = 2131301366;
    public static final int tv_syviMex_fieldReceiver = 2131301367;
    public static final int tv_syviMex_loginName = 2131301368;
    public static final int tv_syviMex_receiver = 2131301369;
    public static final int tv_syviMex_scannedCount = 2131301370;
    public static final int tv_specimenField = 2131301371;
    public static final int tv_specimenNo = 2131301372;
    public static final int tv_specimenVolume = 2131301373;
    public static final int tv_specimenVolumeField = 2131301374;
    public static final int tv_specimen_statistics = 2131301375;
    public static final int tv_start = 2131301376;
    public static final int tv_starttime = 2131301377;
    public static final int tv_statisticsTab_tabTitle = 2131301378;
    public static final int tv_statistics_quantity = 2131301379;
    public static final int tv_statistics_status = 2131301380;
    public static final int tv_statistics_workspace = 2131301381;
    public static final int tv_status = 2131301382;
    public static final int tv_submit = 2131301383;
    public static final int tv_sun = 2131301384;
    public static final int tv_supplyNurse = 2131301385;
    public static final int tv_sure = 2131301386;
    /**
     * The 22 tv_tordeNoLandOR_ fields hold 2131301387 to 2131301408 with no gap, and the 13
     * tv_tordeNoLandWard_ fields follow at 2131301409 to 2131301421. A suffix shared by both
     * groups still maps to two numbers: _age is 2131301387 here and 2131301409 in the Ward group.
     * Code serving both groups needs a comparison or case label for each.
     */
    public static final int tv_tordeNoLandOR_age = 2131301387;
    public static final int tv_tordeNoLandOR_apply = 2131301388;
    public static final int tv_tordeNoLandOR_bedLabel = 2131301389;
    public static final int tv_tordeNoLandOR_diagnosis = 2131301390;
    public static final int tv_tordeNoLandOR_inpNo = 2131301391;
    public static final int tv_tordeNoLandOR_operationChamber = 2131301392;
    public static final int tv_tordeNoLandOR_operationClass = 2131301393;
    public static final int tv_tordeNoLandOR_operationDuration = 2131301394;
    public static final int tv_tordeNoLandOR_operationNotes = 2131301395;
    public static final int tv_tordeNoLandOR_operationPosition = 2131301396;
    public static final int tv_tordeNoLandOR_operationRoom = 2131301397;
    public static final int tv_tordeNoLandOR_operationSequence = 2131301398;
    public static final int tv_tordeNoLandOR_operationStatus = 2131301399;
    public static final int tv_tordeNoLandOR_operationText = 2131301400;
    public static final int tv_tordeNoLandOR_operationTime = 2131301401;
    public static final int tv_tordeNoLandOR_operatorDoctor = 2131301402;
    public static final int tv_tordeNoLandOR_patientName = 2131301403;
    /**
     * tv_tordeNoLandOR_print, query and save (2131301404 to 2131301406) have no
     * tv_tordeNoLandWard_ field with the same suffix, and neither do apply, inpNo or wardName. A
     * suffix-based mapping from the OR group to the Ward group cannot cover every OR field.
     */
    public static final int tv_tordeNoLandOR_print = 2131301404;
    public static final int tv_tordeNoLandOR_query = 2131301405;
    public static final int tv_tordeNoLandOR_save = 2131301406;
    public static final int tv_tordeNoLandOR_sex = 2131301407;
    public static final int tv_tordeNoLandOR_wardName = 2131301408;
    public static final int tv_tordeNoLandWard_age = 2131301409;
    public static final int tv_tordeNoLandWard_bedLabel = 2131301410;
    public static final int tv_tordeNoLandWard_diagnosis = 2131301411;
    public static final int tv_tordeNoLandWard_operationChamber = 2131301412;
    public static final int tv_tordeNoLandWard_operationPosition = 2131301413;
    public static final int tv_tordeNoLandWard_operationRoom = 2131301414;
    public static final int tv_tordeNoLandWard_operationSequence = 2131301415;
    public static final int tv_tordeNoLandWard_operationStatus = 2131301416;
    public static final int tv_tordeNoLandWard_operationText = 2131301417;
    public static final int tv_tordeNoLandWard_operationTime = 2131301418;
    public static final int tv_tordeNoLandWard_operatorDoctor = 2131301419;
    public static final int tv_tordeNoLandWard_patientName = 2131301420;
    public static final int tv_tordeNoLandWard_sex = 2131301421;
    public static final int tv_surgeryChamber_text = 2131301422;
    public static final int tv_switchServerNetType_cancel = 2131301423;
    public static final int tv_switchServerNetType_sure = 2131301424;
    /**
     * tv_teamName at 2131301426 follows tv_switchServerNetType_sure at 2131301424, and no field
     * here holds 2131301425.
     */
    public static final int tv_teamName = 2131301426;
    public static final int tv_templateEdit_title = 2131301427;
    public static final int tv_text_confirm = 2131301428;
    public static final int tv_tfrHandoverDeptOp_calveRelCondition = 2131301429;
    public static final int tv_tfrHandoverDeptOp_operation = 2131301430;
    public static final int tv_tfrHandoverDeptOp_orderCondition = 2131301431;
    public static final int tv_tfrHandoverDeptOp_statusCondition = 2131301432;
    public static final int tv_third_day = 2131301433;
    public static final int tv_three_day = 2131301434;
    /**
     * The weekday fields are spread by name, not by day: tv_sat 2131301299, tv_sun 2131301384,
     * tv_thu 2131301436, tv_tue 2131301464 and tv_wed 2131301523. Stepping through their values
     * does not walk a week.
     */
    public static final int tv_thu = 2131301436;
    public static final int tv_time = 2131301437;
    public static final int tv_timeBtw = 2131301438;
    public static final int tv_timeType = 2131301439;
    public static final int tv_time_hour = 2131301440;
    public static final int tv_time_minute = 2131301441;
    public static final int tv_time_shrink = 2131301442;
    public static final int tv_title = 2131301443;
    /**
     * tv_title_center at 2131301445 skips 2131301444 after tv_title at 2131301443. tv_title,
     * tv_popup_title (2131301242), tv_templateEdit_title (2131301427) and txt_title (2131301550)
     * are four separate values.
     */
    public static final int tv_title_center = 2131301445;
    public static final int tv_title_hosName = 2131301446;
    public static final int tv_title_left = 2131301447;
    public static final int tv_title_right = 2131301448;
    public static final int tv_todoTask_addRemind = 2131301449;
    public static final int tv_todoTask_delete = 2131301450;
    public static final int tv_transferFormWeb_operationPart = 2131301451;
    public static final int tv_transferFormWeb_orderList = 2131301452;
    public static final int tv_transferFormWeb_skinAssess = 2131301453;
    public static final int tv_transfuse_all = 2131301454;
    public static final int tv_tubeCapColors = 2131301455;
    public static final int tv_tubeInfo_labItemName = 2131301456;
    public static final int tv_tubeInfo_prepTubeInfo = 2131301457;
    public static final int tv_tubeInfo_prepTubeStatus = 2131301458;
    public static final int tv_tubeInfo_specReqs = 2131301459;
    public static final int tv_tubeInfo_specimen = 2131301460;
    public static final int tv_tubeInfo_specimenNo = 2131301461;
    public static final int tv_tubeInfo_specimenVolume = 2131301462;
    public static final int tv_tubeInfo_tubeCapColors = 2131301463;
    public static final int tv_tue = 2131301464;
    public static final int tv_tv_item_calveRel_ioDate = 2131301465;
    public static final int tv_type = 2131301466;
    public static final int tv_unbindDateTime = 2131301467;
    public static final int tv_unbindNurse = 2131301468;
    public static final int tv_unit = 2131301469;
    public static final int tv_unlock = 2131301470;
    public static final int tv_userName = 2131301473;
    /**
     * The eight tv_visitorReception_ fields take 2131301474 to 2131301481 with no gap. Their
     * patientId value, 2131301475, differs from tv_patientSimpleInfoCard_patientId at 2131301220.
     */
    public static final int tv_visitorReception_appointmentNo = 2131301474;
    public static final int tv_visitorReception_patientId = 2131301475;
    public static final int tv_visitorReception_patientName = 2131301476;
    public static final int tv_visitorReception_sureVisit = 2131301477;
    public static final int tv_visitorReception_visitDateTime = 2131301478;
    public static final int tv_visitorReception_visitPlace = 2131301479;
    public static final int tv_visitorReception_visitWard = 2131301480;
    public static final int tv_visitorReception_wardRoom = 2131301481;
    public static final int tv_vitalSigns_fixedTimePoint = 2131301482;
    public static final int tv_vitalSigns_history = 2131301483;
    public static final int tv_vitalSigns_recordDateTime = 2131301484;
    public static final int tv_vitalSigns_save = 2131301485;
    public static final int tv_vitalSigns_sure = 2131301486;
    public static final int tv_vte = 2131301487;
    public static final int tv_evlaZaCheck_drugNum = 2131301488;
    public static final int tv_evlaZaCheck_noPackHint = 2131301489;
    public static final int tv_evlaZaCheck_packHint = 2131301490;
    public static final int tv_evlaZaCheck_patientNum = 2131301491;
    public static final int tv_evlaZaCheck_receiveInfo = 2131301492;
    /**
     * The eleven tv_wardBrimeVo_ fields take 2131301493 to 2131301503. A suffix shared with the
     * tv_tordeNoLand groups gives no shared value: operationSequence is 2131301500 here,
     * 2131301398 for the OR field and 2131301415 for the Ward field.
     */
    public static final int tv_wardBrimeVo_anaesthesiaMethod = 2131301493;
    public static final int tv_wardBrimeVo_operationDateTime = 2131301494;
    public static final int tv_wardBrimeVo_operationDoctorDeptName = 2131301495;
    public static final int tv_wardBrimeVo_operationDoctorName = 2131301496;
    public static final int tv_wardBrimeVo_operationName = 2131301497;
    public static final int tv_wardBrimeVo_operationPosition = 2131301498;
    public static final int tv_wardBrimeVo_operationRoom = 2131301499;
    public static final int tv_wardBrimeVo_operationSequence = 2131301500;
    public static final int tv_wardBrimeVo_requestDeptName = 2131301501;
    public static final int tv_wardBrimeVo_requestDoctorName = 2131301502;
    public static final int tv_wardBrimeVo_transferFormStatus = 2131301503;
    /**
     * tv_wardRoundRecord_ (2131301504 to 2131301506) and tv_wardRound_ (2131301507 to 2131301511)
     * are separate prefixes. Their roomNo fields hold 2131301504 and 2131301508.
     */
    public static final int tv_wardRoundRecord_roomNo = 2131301504;
    public static final int tv_wardRoundRecord_startDateTime = 2131301505;
    public static final int tv_wardRoundRecord_stopDateTime = 2131301506;
    public static final int tv_wardRound_inpatientArea = 2131301507;
    public static final int tv_wardRound_roomNo = 2131301508;
    public static final int tv_wardRound_roundDateTime = 2131301509;
    public static final int tv_wardRound_roundNurseName = 2131301510;
    public static final int tv_wardRound_sureToRound = 2131301511;
    public static final int tv_solriFenRecord_patientNum = 2131301512;
    public static final int tv_solriFenRecord_time = 2131301513;
    public static final int tv_ward_hint = 2131301514;
    public static final int tv_ward_name = 2131301515;
    public static final int tv_ward_round_reset = 2131301516;
    public static final int tv_ward_round_save = 2131301517;
    public static final int tv_ward_round_tab_bedno = 2131301518;
    public static final int tv_ward_round_tab_name = 2131301519;
    public static final int tv_wasteDeliver_deliverNurseName = 2131301520;
    public static final int tv_webViewDialog_close = 2131301521;
    public static final int tv_webviewinfo = 2131301522;
    public static final int tv_wed = 2131301523;
    public static final int tv_workspace = 2131301524;
    public static final int tv_year_day = 2131301525;
    public static final int tv_zipCode = 2131301528;

    /**
     * The seven fields in this block rise from 2131301565 to 2131301593 with gaps.
     * un_server_layout and unserver_num_text (2131301579) differ by the underscore and hold
     * different values. Several values in between belong to fields declared near the end, such as
     * unchecked at 2131301566.
     */
    public static final int un_server_layout = 2131301565;
    public static final int uniform = 2131301567;
    /**
     * By value, units_text (2131301574) and units_two_button (2131301575) group with unit_text
     * (2131301569), units_group_layout (2131301570) and units_one_button (2131301572), which are
     * declared further down. No field holds 2131301571 or 2131301573, so the run is not
     * contiguous.
     */
    public static final int units_text = 2131301574;
    public static final int units_two_button = 2131301575;
    public static final int unserver_num_text = 2131301579;
    public static final int unsign_num_text = 2131301581;
    public static final int uptodate_back_has_img = 2131301593;


    /**
     * The values in this block fall between the last tv_ entry above (2131301528) and the un/up
     * entries below. Declaration order has no effect on the values, so moving a line around
     * changes nothing at runtime.
     */
    public static final int txt_allergic_history = 2131301532;
    public static final int txt_announcements_examination = 2131301533;
    public static final int txt_auxiliary_examination = 2131301534;
    public static final int txt_back = 2131301535;
    public static final int txt_chief_complaint = 2131301536;
    public static final int txt_deptname = 2131301537;
    /**
     * txt_diagnosis_info (2131301540) follows txt_deptname (2131301537), and no field here holds
     * 2131301538 or 2131301539.
     */
    public static final int txt_diagnosis_info = 2131301540;
    public static final int txt_doctor = 2131301541;
    public static final int txt_family_history = 2131301542;
    public static final int txt_history_illness = 2131301543;
    public static final int txt_menstrual_history = 2131301544;
    public static final int txt_msg = 2131301545;
    public static final int txt_obsterical_history = 2131301546;
    public static final int txt_past_history = 2131301547;
    public static final int txt_personal_history = 2131301548;
    public static final int txt_physical_examination = 2131301549;
    /**
     * txt_title (2131301550) and tv_title (2131301443) are different values, so a check against
     * one does not match an ID equal to the other.
     */
    public static final int txt_title = 2131301550;
    public static final int txt_visit_date = 2131301551;
    public static final int txt_visit_no = 2131301552;


    public static final int value_text = 2131301607;


    /**
     * The value here, 2131301606, is lower than the value_text entry above (2131301607). Nothing
     * should rely on the file's order matching the numeric order of the IDs.
     */
    public static final int v_ward_selector_divider = 2131301606;
    /**
     * vertical_divider_50 (2131301613) lies between vertical_divider_25 (2131301612) and
     * vertical_divider_75 (2131301614), which are declared near the end. The number in each name
     * has no arithmetic tie to the value.
     */
    public static final int vertical_divider_50 = 2131301613;
    public static final int vew_center = 2131301615;
    /**
     * videoDownImg through video_icon take 2131301616 to 2131301620 with no gap. videoIcon,
     * videoIconImg and video_icon are three distinct values: 2131301617, 2131301618 and
     * 2131301620.
     */
    public static final int videoDownImg = 2131301616;
    public static final int videoIcon = 2131301617;
    public static final int videoIconImg = 2131301618;
    public static final int videoView = 2131301619;
    public static final int video_icon = 2131301620;
    public static final int viewPager = 2131301623;
    /**
     * view_norneRelInfo_divider (2131301630) and view_norneRelQuery_conditionDivider (2131301631)
     * are consecutive. 2131301631 is the highest value in the class.
     */
    public static final int view_norneRelInfo_divider = 2131301630;
    public static final int view_norneRelQuery_conditionDivider = 2131301631;

    /**
     * The fields from here down are not in name order or numeric order. Any lookup by name or by
     * value must search all fields instead of assuming a sorted range.
     */
    public static final int two = 2131301530;
    public static final int unchecked = 2131301566;
    public static final int up = 2131301585;
    public static final int up_layout = 2131301588;
    public static final int up_name_text = 2131301589;
    /**
     * vie_item_flowLine_belowNodeLine (2131301622) is one above vie_item_flowLine_aboveNodeLine
     * (2131301621), which is declared later. The above and below pairing exists only in the names.
     */
    public static final int vie_item_flowLine_belowNodeLine = 2131301622;
    /**
     * user_profile_toggle (2131301604) is one above user_profile_title (2131301603), which is
     * declared later.
     */
    public static final int user_profile_toggle = 2131301604;
    public static final int useLogo = 2131301596;
    public static final int used_lab_layout = 2131301600;
    public static final int units_one_button = 2131301572;
    public static final int units_group_layout = 2131301570;
    public static final int unit_text = 2131301569;
    public static final int unlabeled = 2131301576;
    public static final int unsign_layout = 2131301580;
    public static final int unvisit_text = 2131301584;
    /**
     * unread_number_tip (2131301578) is declared before unread_number_explosion (2131301577), even
     * though its value is one higher.
     */
    public static final int unread_number_tip = 2131301578;
    public static final int unread_number_explosion = 2131301577;
    /**
     * up_phone_text (2131301590) and up_id_card_text (2131301587) bracket up_layout (2131301588)
     * and up_name_text (2131301589). Only taken together do these four up_ fields fill 2131301587
     * to 2131301590.
     */
    public static final int up_phone_text = 2131301590;
    public static final int up_id_card_text = 2131301587;
    public static final int vie_item_flowLine_aboveNodeLine = 2131301621;
    public static final int vertical_divider_25 = 2131301612;
    public static final int vertical_divider_75 = 2131301614;
    /**
     * version_layout (2131301609) and version_textview (2131301611) leave 2131301610, which no
     * field in this class holds.
     */
    public static final int version_layout = 2131301609;
    public static final int version_textview = 2131301611;
    public static final int user_profile_title = 2131301603;
    public static final int view_assignTransferInfo_bg1 = 2131301625;
    /**
     * view_bottomTwoButton_center (2131301629) is one below view_norneRelInfo_divider
     * (2131301630). No field holds 2131301626 to 2131301628, the values between it and
     * view_assignTransferInfo_bg1 (2131301625).
     */
    public static final int view_bottomTwoButton_center = 2131301629;

}
