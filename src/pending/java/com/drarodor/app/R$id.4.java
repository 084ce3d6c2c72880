/*
 * Defines int constants, one per named field, that code uses as view IDs. Every value shares the
 * top two bytes 0x7f09, and the low 16 bits hold an entry index that rises from 0x0e7b at the
 * first field to 0x0fd1 at the last. The class has no methods and no mutable state; callers read
 * the values by name and compare them or pass them on. Each field is static final with a literal
 * value, which makes it a compile-time constant that Java copies into every class that uses it, so
 * a changed value only takes effect there after those classes are recompiled.
 */
package com.drarodor.app;

// View ID constants for the text views of many screens, from blood transfusion through
// drug delivery and order information.
public final class R$id {
  /**
   * Each value packs three fields as 0xPPTTEEEE: package byte 0x7f, type byte 0x09 shared by every
   * constant in this class, and a 16-bit entry index. Here the index is 0x0e7b, which is 3707
   * decimal. The double underscore puts this name first in its group, because '_' (0x5F) sorts
   * below 'b' (0x62) in "calveRelDesc".
   */
  public static final int tv_bloodTransfusion__beforeTransactionBloodMedication = 0x7f090e7b;

  /**
   * Only this field and the one above use a double underscore. In decimal this value is
   * 2131299964, one above the previous field's 2131299963, and that is the form these IDs take
   * when printed as plain ints.
   */
  public static final int tv_bloodTransfusion__ioDate = 0x7f090e7c;

  /**
   * Entry 0x0e7d is 3709. For any constant here, masking with 0xffff gives back the entry index,
   * and shifting right by 16 then masking with 0xff gives the type byte 0x09.
   */
  public static final int tv_bloodTransfusion_calveRelDesc = 0x7f090e7d;

  /**
   * This field (0x7f090e7e) and the later tv_catheter (0x7f090ebf) are separate constants, so a
   * comparison against one never matches a view tagged with the other.
   */
  public static final int tv_bloodTransfusion_catheter = 0x7f090e7e;

  public static final int tv_bloodTransfusion_executeDateTime = 0x7f090e7f;

  public static final int tv_bloodTransfusion_executor = 0x7f090e80;

  public static final int tv_bloodTransfusion_infusionMethods1 = 0x7f090e81;

  /**
   * This field and infusionMethods1 differ only in their final digit and differ by one in value.
   * Nothing in the code ties the digit to the value, so each must be named directly and not
   * derived from the other.
   */
  public static final int tv_bloodTransfusion_infusionMethods2 = 0x7f090e82;

  /**
   * As compile-time constants, these fields can serve as case labels in a switch on an int ID.
   * Java rejects two equal labels in one switch, and the values in this class strictly increase,
   * so no two fields collide.
   */
  public static final int tv_bloodTransfusion_save = 0x7f090e83;

  public static final int tv_bloodTransfusion_scanTip = 0x7f090e84;

  public static final int tv_bloodTransfusion_spirituality = 0x7f090e85;

  /**
   * The tv_blood_glucose_* names put underscores between words, while the blood transfusion names
   * above use camel case. The values carry on straight from 0x0e85 to 0x0e86 despite that change.
   */
  public static final int tv_blood_glucose_access_add = 0x7f090e86;

  public static final int tv_blood_glucose_creator = 0x7f090e87;

  public static final int tv_blood_glucose_edit = 0x7f090e88;

  public static final int tv_blood_glucose_form = 0x7f090e89;

  public static final int tv_blood_glucose_time = 0x7f090e8a;

  public static final int tv_bottomListChoice_multiple_name = 0x7f090e8b;

  public static final int tv_bottomListChoice_single_name = 0x7f090e8c;

  /**
   * Entries 0x0e8d through 0x0e90, which are 3725 to 3728, hold the four tv_bottomTwoButton_* IDs.
   * Each is a separate value, so a check against one of them does not cover the other three.
   */
  public static final int tv_bottomTwoButton_cancel = 0x7f090e8d;

  public static final int tv_bottomTwoButton_left = 0x7f090e8e;

  public static final int tv_bottomTwoButton_right = 0x7f090e8f;

  public static final int tv_bottomTwoButton_sure = 0x7f090e90;

  /**
   * This is a different value from tv_close (0x7f090ed2) further down, so code that reacts to one
   * does not react to the other.
   */
  public static final int tv_bottom_close = 0x7f090e91;

  public static final int tv_bpViewLx_itemName = 0x7f090e92;

  public static final int tv_bpViewLx_suffix = 0x7f090e93;

  /**
   * The tv_norneRel* fields run from 0x0e94 to 0x0eb1, entries 3732 to 3761. They fall into the
   * sub-groups BabyCard, Detail, Home, Info and Query, and the values follow that order.
   */
  public static final int tv_norneRelBabyCard_age = 0x7f090e94;

  public static final int tv_norneRelBabyCard_condition = 0x7f090e95;

  public static final int tv_norneRelBabyCard_diagnose = 0x7f090e96;

  public static final int tv_norneRelBabyCard_isPremature = 0x7f090e97;

  public static final int tv_norneRelBabyCard_more = 0x7f090e98;

  public static final int tv_norneRelBabyCard_motherInfo = 0x7f090e99;

  public static final int tv_norneRelBabyCard_name = 0x7f090e9a;

  public static final int tv_norneRelBabyCard_patientId = 0x7f090e9b;

  public static final int tv_norneRelBabyCard_special = 0x7f090e9c;

  public static final int tv_norneRelDetail_depositInfo = 0x7f090e9d;

  public static final int tv_norneRelDetail_invalidate = 0x7f090e9e;

  public static final int tv_norneRelDetail_milkInfo = 0x7f090e9f;

  public static final int tv_norneRelDetail_revokeTakeout = 0x7f090ea0;

  public static final int tv_norneRelDetail_status = 0x7f090ea1;

  public static final int tv_norneRelDetail_takeOutInfo = 0x7f090ea2;

  /**
   * This field, at 0x0ea3, and takeOutInfo, at 0x0ea2, differ in the case of one letter. Java
   * names are case-sensitive, so each must be written exactly as declared.
   */
  public static final int tv_norneRelDetail_takeout = 0x7f090ea3;

  public static final int tv_norneRelHome_scanNotice = 0x7f090ea4;

  public static final int tv_norneRelInfo_babyInfo = 0x7f090ea5;

  public static final int tv_norneRelInfo_barcode = 0x7f090ea6;

  public static final int tv_norneRelInfo_collectInfo = 0x7f090ea7;

  public static final int tv_norneRelInfo_milkStatus = 0x7f090ea8;

  public static final int tv_norneRelInfo_milkText = 0x7f090ea9;

  public static final int tv_norneRelInfo_motherInfo = 0x7f090eaa;

  public static final int tv_norneRelInfo_printInfo = 0x7f090eab;

  public static final int tv_norneRelInfo_storeInfo = 0x7f090eac;

  public static final int tv_norneRelInfo_subpackageFeedRecord = 0x7f090ead;

  public static final int tv_norneRelInfo_surplusVolume = 0x7f090eae;

  public static final int tv_norneRelQuery_queryAllWard = 0x7f090eaf;

  public static final int tv_norneRelQuery_status = 0x7f090eb0;

  public static final int tv_norneRelQuery_timeInterval = 0x7f090eb1;

  /**
   * Entry 0x0eb2 is 3762 in decimal. It is the last value before the one gap in this class's
   * sequence.
   */
  public static final int tv_byNurse = 0x7f090eb2;

  /**
   * This value is two above tv_byNurse rather than one, because no field here has entry 0x0eb3.
   * The IDs rise but do not run without gaps, so no ID should be computed by adding an offset to
   * another.
   */
  public static final int tv_caSignatureDialog_cancel = 0x7f090eb4;

  public static final int tv_caSignatureDialog_inputDesc1 = 0x7f090eb5;

  public static final int tv_caSignatureDialog_inputDesc2 = 0x7f090eb6;

  public static final int tv_caSignatureDialog_sure = 0x7f090eb7;

  public static final int tv_caSignatureDialog_title = 0x7f090eb8;

  public static final int tv_calculation = 0x7f090eb9;

  public static final int tv_call_comment = 0x7f090eba;

  public static final int tv_call_user = 0x7f090ebb;

  public static final int tv_cancel = 0x7f090ebc;

  /**
   * This field and tv_cancel (0x0ebc) are two distinct constants, 0x0ebd and 0x0ebc. A view
   * matched under one spelling is not matched under the other, so each reference must keep the
   * exact name it pairs with.
   */
  public static final int tv_cancle = 0x7f090ebd;

  public static final int tv_category = 0x7f090ebe;

  public static final int tv_catheter = 0x7f090ebf;

  /**
   * The five tv_catheterManage_* values run from 0x0ec0 to 0x0ec4, entries 3776 to 3780.
   */
  public static final int tv_catheterManage_bottomButton = 0x7f090ec0;

  public static final int tv_catheterManage_catheterDateTime = 0x7f090ec1;

  public static final int tv_catheterManage_catheterName = 0x7f090ec2;

  public static final int tv_catheterManage_catheterPart = 0x7f090ec3;

  public static final int tv_catheterManage_catheterStatus = 0x7f090ec4;

  public static final int tv_changePhoto_selectAlbum = 0x7f090ec5;

  public static final int tv_changePhoto_takePicture = 0x7f090ec6;

  public static final int tv_chargeType = 0x7f090ec7;

  public static final int tv_chat_msg_delete = 0x7f090ec8;

  public static final int tv_chiefDoctor = 0x7f090ec9;

  public static final int tv_childbirthInstCheck_executeTime = 0x7f090eca;

  public static final int tv_childbirthInstrumentWeb_operationName = 0x7f090ecb;

  public static final int tv_childbirthInstrumentWeb_patientInfo = 0x7f090ecc;

  public static final int tv_childbirthInstrumentWeb_startOrderInfo = 0x7f090ecd;

  public static final int tv_chooseall = 0x7f090ece;

  /**
   * This field, tv_clear_select and tv_clearall hold 0x0ecf to 0x0ed1 under three naming styles.
   * Each has to be referred to by its own exact name.
   */
  public static final int tv_clearToday = 0x7f090ecf;

  public static final int tv_clear_select = 0x7f090ed0;

  public static final int tv_clearall = 0x7f090ed1;

  public static final int tv_close = 0x7f090ed2;

  public static final int tv_cloudVisitationDetail_operation = 0x7f090ed3;

  public static final int tv_cloudVisitationDetail_remainTime = 0x7f090ed4;

  public static final int tv_commonConditionPop_text = 0x7f090ed5;

  public static final int tv_commonImageNoticeDialog_notice = 0x7f090ed6;

  public static final int tv_commonModeChoice_name = 0x7f090ed7;

  /**
   * The three tv_commonQrCodeBottomDialog_* values, 0x0ed8 to 0x0eda, are separate from the
   * generic tv_dialog_* IDs further down.
   */
  public static final int tv_commonQrCodeBottomDialog_close = 0x7f090ed8;

  public static final int tv_commonQrCodeBottomDialog_message = 0x7f090ed9;

  public static final int tv_commonQrCodeBottomDialog_title = 0x7f090eda;

  public static final int tv_commonText_content = 0x7f090edb;

  public static final int tv_confirm = 0x7f090edc;

  /**
   * This value is one above tv_confirm. The two names share a prefix, but neither value stands in
   * for the other.
   */
  public static final int tv_confirm_share = 0x7f090edd;

  /**
   * This field, at 0x0ede, and the tv_itemTalmeLia_* fields starting at 0x0fc0 share part of a
   * name but lie 226 entries apart. Nothing in their values links them.
   */
  public static final int tv_talmeLia_save = 0x7f090ede;

  public static final int tv_containerBottomDialogSingleList_title1 = 0x7f090edf;

  /**
   * The title1 and title2 fields here are tied to the two-list prefix. The single-list title1 just
   * above has its own value, 0x0edf, so the two title1 fields are not interchangeable.
   */
  public static final int tv_containerBottomDialogTwoList_title1 = 0x7f090ee0;

  public static final int tv_containerBottomDialogTwoList_title2 = 0x7f090ee1;

  public static final int tv_containerFlowLineListTopDialog_title = 0x7f090ee2;

  /**
   * This generic ID, 0x0ee3, is distinct from the prefixed content IDs such as
   * tv_commonText_content (0x0edb) and tv_criticalValue_content (0x0ee9).
   */
  public static final int tv_content = 0x7f090ee3;

  public static final int tv_copy = 0x7f090ee4;

  public static final int tv_count = 0x7f090ee5;

  public static final int tv_creat = 0x7f090ee6;

  /**
   * The tv_criticalValue_* group covers entries 3815 through 3825, which is eleven consecutive
   * values from 0x0ee7 to 0x0ef1.
   */
  public static final int tv_criticalValue_age = 0x7f090ee7;

  public static final int tv_criticalValue_confirmInfo = 0x7f090ee8;

  public static final int tv_criticalValue_content = 0x7f090ee9;

  public static final int tv_criticalValue_diagnose = 0x7f090eea;

  public static final int tv_criticalValue_info = 0x7f090eeb;

  public static final int tv_criticalValue_patient = 0x7f090eec;

  public static final int tv_criticalValue_patientId = 0x7f090eed;

  public static final int tv_criticalValue_sendDateTime = 0x7f090eee;

  public static final int tv_criticalValue_sendDoctor = 0x7f090eef;

  public static final int tv_criticalValue_sendDoctorPhone = 0x7f090ef0;

  public static final int tv_criticalValue_sex = 0x7f090ef1;

  public static final int tv_currentStatus = 0x7f090ef2;

  public static final int tv_current_date = 0x7f090ef3;

  public static final int tv_customRemindTask_addAlarmClock = 0x7f090ef4;

  public static final int tv_customRemindTask_contentTitle = 0x7f090ef5;

  public static final int tv_customRemindTask_delete = 0x7f090ef6;

  public static final int tv_customRemindTask_planToDoTime = 0x7f090ef7;

  public static final int tv_date = 0x7f090ef8;

  /**
   * tv_date, tv_dateOfBirth and tv_date_time take the adjacent values 0x0ef8 to 0x0efa. Names that
   * share a prefix are still unrelated as IDs.
   */
  public static final int tv_dateOfBirth = 0x7f090ef9;

  public static final int tv_date_time = 0x7f090efa;

  public static final int tv_day_type = 0x7f090efb;

  public static final int tv_defecationValriRa_countOfScanned = 0x7f090efc;

  public static final int tv_defecationValriRa_person = 0x7f090efd;

  public static final int tv_del = 0x7f090efe;

  public static final int tv_deliverSpecimenInfo_applyInfo = 0x7f090eff;

  /**
   * Here the values cross from 0x0eff to 0x0f00. The carry into the third hex digit changes
   * nothing, because the entry field is a full 16 bits.
   */
  public static final int tv_deliverSpecimenInfo_memo = 0x7f090f00;

  public static final int tv_deliverSpecimenInfo_packInfo = 0x7f090f01;

  public static final int tv_deliverSpecimenInfo_patientName = 0x7f090f02;

  public static final int tv_deliverSpecimenInfo_samplingInfo = 0x7f090f03;

  public static final int tv_deliverSpecimenInfo_specimen = 0x7f090f04;

  public static final int tv_deliverSpecimenInfo_specimenNo = 0x7f090f05;

  public static final int tv_deliverSpecimenInfo_specimenText = 0x7f090f06;

  public static final int tv_deliverSpecimenInfo_status = 0x7f090f07;

  public static final int tv_dept = 0x7f090f08;

  public static final int tv_deptName = 0x7f090f09;

  /**
   * The six tv_deptVitalSigns_* values are 0x0f0a to 0x0f0f, entries 3850 to 3855.
   */
  public static final int tv_deptVitalSigns_cleanPatientRecord = 0x7f090f0a;

  public static final int tv_deptVitalSigns_nextBed = 0x7f090f0b;

  public static final int tv_deptVitalSigns_nurseName = 0x7f090f0c;

  public static final int tv_deptVitalSigns_recordingDay = 0x7f090f0d;

  public static final int tv_deptVitalSigns_recordingTime = 0x7f090f0e;

  public static final int tv_deptVitalSigns_save = 0x7f090f0f;

  public static final int tv_des = 0x7f090f10;

  /**
   * This field and tv_des, one below it, differ by a single trailing letter. They are separate
   * IDs, and a typo between them compiles without error while pointing at the wrong value.
   */
  public static final int tv_desc = 0x7f090f11;

  public static final int tv_deviceBind_bottomNotice = 0x7f090f12;

  public static final int tv_diagBeforeOperation = 0x7f090f13;

  public static final int tv_diagnosis = 0x7f090f14;

  public static final int tv_dialog_cancel = 0x7f090f15;

  public static final int tv_dialog_content = 0x7f090f16;

  public static final int tv_dialog_message = 0x7f090f17;

  /**
   * The tv_dialog_* fields span 0x0f15 to 0x0f1e. The cancel/sure and negative/positive pairs are
   * four separate values, so code that handles a dialog's buttons has to check the same pair the
   * dialog is given.
   */
  public static final int tv_dialog_negative = 0x7f090f18;

  public static final int tv_dialog_positive = 0x7f090f19;

  public static final int tv_dialog_sure = 0x7f090f1a;

  public static final int tv_dialog_title = 0x7f090f1b;

  public static final int tv_dialog_visitConfirm_message = 0x7f090f1c;

  public static final int tv_dialog_visitFailed_message = 0x7f090f1d;

  public static final int tv_dialog_visitFailed_title = 0x7f090f1e;

  /**
   * The tv_pelroVexCheck_* fields here, 0x0f1f and 0x0f20, are apart from tv_pelroVex_checkHint
   * and executeHint at 0x0f24 and 0x0f25. The tv_daldaRel_* values sit between them.
   */
  public static final int tv_pelroVexCheck_receiveInfo = 0x7f090f1f;

  public static final int tv_pelroVexCheck_sureCheck = 0x7f090f20;

  public static final int tv_daldaRel_cancellation = 0x7f090f21;

  public static final int tv_daldaRel_empty = 0x7f090f22;

  public static final int tv_daldaRel_execute = 0x7f090f23;

  /**
   * "tv_pelroVex_checkHint" comes after both "tv_pelroVexCheck_*" and "tv_daldaRel_*" because
   * 'C' (0x43) and 'E' (0x45) sort below '_' (0x5F). Where a name lands in this table follows that
   * rule, not how the prefix reads.
   */
  public static final int tv_pelroVex_checkHint = 0x7f090f24;

  public static final int tv_pelroVex_executeHint = 0x7f090f25;

  public static final int tv_disMedConfirmDialog_no = 0x7f090f26;

  /**
   * This value is one above the "no" field. Code that tells the two answers apart has to compare
   * against both constants, not rely on their order.
   */
  public static final int tv_disMedConfirmDialog_yes = 0x7f090f27;

  public static final int tv_doctor = 0x7f090f28;

  /**
   * This value, 0x0f29, is one above tv_doctor (0x0f28). The two share a prefix, but neither
   * stands in for the other.
   */
  public static final int tv_doctorInCharge = 0x7f090f29;

  public static final int tv_elsaLorViewer_import = 0x7f090f2a;

  public static final int tv_elsaLorViewer_timeInterval = 0x7f090f2b;

  public static final int tv_doubleCircleWithParens = 0x7f090f2c;

  /**
   * The five tv_doubleInputDialog_* values run from 0x0f2d to 0x0f31. The inputDesc1 and
   * inputDesc2 fields here are distinct from the tv_caSignatureDialog_* fields of the same suffix
   * at 0x0eb5 and 0x0eb6.
   */
  public static final int tv_doubleInputDialog_inputDesc1 = 0x7f090f2d;

  public static final int tv_doubleInputDialog_inputDesc2 = 0x7f090f2e;

  public static final int tv_doubleInputDialog_message = 0x7f090f2f;

  public static final int tv_doubleInputDialog_orderText = 0x7f090f30;

  public static final int tv_doubleInputDialog_stResultFlag = 0x7f090f31;

  /**
   * "tv_drop_*" sorts before "tv_zalnoLia_*" because 'o' is below 'u'. That is why the drop
   * constants sit between the double-input dialog and the drug-check constants.
   */
  public static final int tv_drop_type = 0x7f090f32;

  public static final int tv_drop_velocity = 0x7f090f33;

  /**
   * The tv_zalnoLia_* group holds twenty consecutive values, 0x0f34 to 0x0f47, which is entries
   * 3892 through 3911.
   */
  public static final int tv_zalnoLia_bedCount = 0x7f090f34;

  public static final int tv_zalnoLia_checkDateTime = 0x7f090f35;

  public static final int tv_zalnoLia_checkerName = 0x7f090f36;

  public static final int tv_zalnoLia_dispensed = 0x7f090f37;

  public static final int tv_zalnoLia_disused = 0x7f090f38;

  public static final int tv_zalnoLia_drugCount = 0x7f090f39;

  public static final int tv_zalnoLia_hintOne = 0x7f090f3a;

  public static final int tv_zalnoLia_hintTwo = 0x7f090f3b;

  public static final int tv_zalnoLia_putDrug = 0x7f090f3c;

  public static final int tv_zalnoLia_resetScan = 0x7f090f3d;

  /**
   * This field, at 0x0f3e, and tv_drugDispensing_scanned, at 0x0f58, share a suffix but not a
   * value. The same holds for the disused and unScanned pairs.
   */
  public static final int tv_zalnoLia_scanned = 0x7f090f3e;

  public static final int tv_zalnoLia_unDispensing = 0x7f090f3f;

  public static final int tv_zalnoLia_unPutDrug = 0x7f090f40;

  public static final int tv_zalnoLia_unScanned = 0x7f090f41;

  public static final int tv_zalnoLia_unVerify = 0x7f090f42;

  public static final int tv_zalnoLia_unVerifyAfterDispensing = 0x7f090f43;

  public static final int tv_zalnoLia_verified = 0x7f090f44;

  public static final int tv_zalnoLia_verifiedAfterDispensing = 0x7f090f45;

  public static final int tv_zalnoLia_verifyFinish = 0x7f090f46;

  public static final int tv_zalnoLia_wardName = 0x7f090f47;

  /**
   * The tv_drugDeliveryListInfo_* group covers fifteen values, 0x0f48 to 0x0f56, entries 3912
   * through 3926.
   */
  public static final int tv_drugDeliveryListInfo_barCode = 0x7f090f48;

  public static final int tv_drugDeliveryListInfo_batch = 0x7f090f49;

  public static final int tv_drugDeliveryListInfo_configGroupTotal = 0x7f090f4a;

  public static final int tv_drugDeliveryListInfo_deliveryInfo = 0x7f090f4b;

  public static final int tv_drugDeliveryListInfo_drugClassification = 0x7f090f4c;

  public static final int tv_drugDeliveryListInfo_drugGroupTotal = 0x7f090f4d;

  public static final int tv_drugDeliveryListInfo_drugTotal = 0x7f090f4e;

  public static final int tv_drugDeliveryListInfo_drugTypeTotal = 0x7f090f4f;

  public static final int tv_drugDeliveryListInfo_packGroupTotal = 0x7f090f50;

  public static final int tv_drugDeliveryListInfo_patientTotal = 0x7f090f51;

  public static final int tv_drugDeliveryListInfo_pharmacyName = 0x7f090f52;

  public static final int tv_drugDeliveryListInfo_receiveInfo = 0x7f090f53;

  public static final int tv_drugDeliveryListInfo_status = 0x7f090f54;

  public static final int tv_drugDeliveryListInfo_sure = 0x7f090f55;

  public static final int tv_drugDeliveryListInfo_wardName = 0x7f090f56;

  public static final int tv_drugDispensing_disused = 0x7f090f57;

  public static final int tv_drugDispensing_scanned = 0x7f090f58;

  public static final int tv_drugDispensing_selectAll = 0x7f090f59;

  public static final int tv_drugDispensing_total = 0x7f090f5a;

  public static final int tv_drugDispensing_unScanned = 0x7f090f5b;

  public static final int tv_drugDispensing_verify = 0x7f090f5c;

  /**
   * This value, 0x0f5d, follows tv_drugDispensing_verify at 0x0f5c. The two verify IDs are
   * separate constants.
   */
  public static final int tv_drugInfo_verify = 0x7f090f5d;

  public static final int tv_dordaZoAndCheck_message = 0x7f090f5e;

  public static final int tv_torriRio_matchedVsTotal = 0x7f090f5f;

  public static final int tv_torriRio_timeCondition = 0x7f090f60;

  public static final int tv_lanreVelHome_query = 0x7f090f61;

  public static final int tv_lanreVelHome_tips1 = 0x7f090f62;

  public static final int tv_lanreVelHome_tips2 = 0x7f090f63;

  public static final int tv_edit = 0x7f090f64;

  public static final int tv_emergency = 0x7f090f65;

  public static final int tv_empty = 0x7f090f66;

  /**
   * This field and the two after it, 0x0f67 to 0x0f69, are distinct from the bare tv_empty at
   * 0x0f66 and from tv_daldaRel_empty at 0x0f22.
   */
  public static final int tv_emptyPager_bottomButton = 0x7f090f67;

  public static final int tv_emptyPager_btnTwo = 0x7f090f68;

  public static final int tv_emptyPager_message = 0x7f090f69;

  public static final int tv_end = 0x7f090f6a;

  /**
   * tv_end and tv_endtime are adjacent values, 0x0f6a and 0x0f6b, and neither is derived from the
   * other.
   */
  public static final int tv_endtime = 0x7f090f6b;

  public static final int tv_enteredBy = 0x7f090f6c;

  public static final int tv_nortaVexRecord_idCard = 0x7f090f6d;

  public static final int tv_nortaVexRecord_name = 0x7f090f6e;

  public static final int tv_nortaVexRecord_nucleicResult = 0x7f090f6f;

  public static final int tv_nortaVexRecord_nucleicTime = 0x7f090f70;

  /**
   * The seven tv_examReport_* values run from 0x0f71 to 0x0f77, entries 3953 to 3959.
   */
  public static final int tv_examReport_className = 0x7f090f71;

  public static final int tv_examReport_examNo = 0x7f090f72;

  public static final int tv_examReport_itemName = 0x7f090f73;

  public static final int tv_examReport_performDept = 0x7f090f74;

  public static final int tv_examReport_requestDateTime = 0x7f090f75;

  public static final int tv_examReport_resultStatus = 0x7f090f76;

  public static final int tv_examReport_scheduledDateTime = 0x7f090f77;

  public static final int tv_exceptionContent = 0x7f090f78;

  /**
   * The five tv_executeReasonBottomDialog_* values, 0x0f79 to 0x0f7d, carry their own cancel and
   * sure IDs, separate from every other cancel and sure field in this class.
   */
  public static final int tv_executeReasonBottomDialog_cancel = 0x7f090f79;

  public static final int tv_executeReasonBottomDialog_message = 0x7f090f7a;

  public static final int tv_executeReasonBottomDialog_selectReason = 0x7f090f7b;

  public static final int tv_executeReasonBottomDialog_sure = 0x7f090f7c;

  public static final int tv_executeReasonBottomDialog_title = 0x7f090f7d;

  public static final int tv_exit = 0x7f090f7e;

  public static final int tv_faceRecognitionPatientList_message = 0x7f090f7f;

  public static final int tv_faceRecognitionPatientList_title = 0x7f090f80;

  public static final int tv_fall = 0x7f090f81;

  public static final int tv_fastingSign = 0x7f090f82;

  public static final int tv_field_consentSignDateTime = 0x7f090f83;

  public static final int tv_field_scheduledDateTime = 0x7f090f84;

  public static final int tv_finish = 0x7f090f85;

  public static final int tv_folder_name = 0x7f090f86;

  public static final int tv_forget_password = 0x7f090f87;

  public static final int tv_fri = 0x7f090f88;

  public static final int tv_function_name = 0x7f090f89;

  public static final int tv_gh = 0x7f090f8a;

  /**
   * This value is one above tv_gh. The "_txt" suffix marks a separate ID, as it also does for
   * tv_info and tv_info_txt at 0x0fb3 and 0x0fb4.
   */
  public static final int tv_gh_txt = 0x7f090f8b;

  public static final int tv_group = 0x7f090f8c;

  public static final int tv_half = 0x7f090f8d;

  public static final int tv_handOver = 0x7f090f8e;

  public static final int tv_hb = 0x7f090f8f;

  public static final int tv_headQuaneNiaItem_value = 0x7f090f90;

  public static final int tv_healthEdu_addNewMessage = 0x7f090f91;

  public static final int tv_healthEdu_bottomButton = 0x7f090f92;

  public static final int tv_healthEdu_healthEdu = 0x7f090f93;

  public static final int tv_healthEdu_intentionAssess = 0x7f090f94;

  public static final int tv_hit_letter = 0x7f090f95;

  public static final int tv_hosName = 0x7f090f96;

  public static final int tv_idNo = 0x7f090f97;

  public static final int tv_identity = 0x7f090f98;

  public static final int tv_ignore = 0x7f090f99;

  public static final int tv_illness = 0x7f090f9a;

  public static final int tv_image_count = 0x7f090f9b;

  public static final int tv_img = 0x7f090f9c;

  public static final int tv_importNurRecDialog_cancel = 0x7f090f9d;

  public static final int tv_importNurRecDialog_message = 0x7f090f9e;

  public static final int tv_importNurRecDialog_sure = 0x7f090f9f;

  public static final int tv_importNurRecDialog_title = 0x7f090fa0;

  /**
   * The seven tv_inDeptManage_* values span 0x0fa1 to 0x0fa7, entries 4001 to 4007.
   */
  public static final int tv_inDeptManage_operateHint = 0x7f090fa1;

  public static final int tv_inDeptManage_query = 0x7f090fa2;

  public static final int tv_inDeptManage_stayInTitle = 0x7f090fa3;

  public static final int tv_inDeptManage_stayNewInNum = 0x7f090fa4;

  public static final int tv_inDeptManage_stayOutNum = 0x7f090fa5;

  public static final int tv_inDeptManage_stayTransferInNum = 0x7f090fa6;

  public static final int tv_inDeptManage_stayTransferNum = 0x7f090fa7;

  public static final int tv_fennoViaList_titleBedLabel = 0x7f090fa8;

  public static final int tv_fennoViaList_titleDiagnosis = 0x7f090fa9;

  public static final int tv_fennoViaList_titleFrom = 0x7f090faa;

  public static final int tv_fennoViaList_titleStatus = 0x7f090fab;

  public static final int tv_inPreson = 0x7f090fac;

  public static final int tv_index = 0x7f090fad;

  public static final int tv_indicator = 0x7f090fae;

  public static final int tv_induration = 0x7f090faf;

  /**
   * The four induration fields hold 0x0faf to 0x0fb2. Each value and its unit field are separate
   * IDs, and so are the plain and average forms.
   */
  public static final int tv_indurationAvg = 0x7f090fb0;

  public static final int tv_indurationAvgUnit = 0x7f090fb1;

  public static final int tv_indurationUnit = 0x7f090fb2;

  public static final int tv_info = 0x7f090fb3;

  public static final int tv_info_txt = 0x7f090fb4;

  public static final int tv_inpNo = 0x7f090fb5;

  public static final int tv_inputInfusionSpeedDialog_message = 0x7f090fb6;

  public static final int tv_inputInfusionSpeedDialog_unit = 0x7f090fb7;

  public static final int tv_inputPatientLayout_hintOne = 0x7f090fb8;

  public static final int tv_inputPatientLayout_hintTwo = 0x7f090fb9;

  public static final int tv_intime = 0x7f090fba;

  public static final int tv_zalviTro_build = 0x7f090fbb;

  public static final int tv_zalviTro_titleHistoryRecord = 0x7f090fbc;

  public static final int tv_isolationSign = 0x7f090fbd;

  public static final int tv_issueDateTime = 0x7f090fbe;

  public static final int tv_itemCommonTextTemplate_text = 0x7f090fbf;

  /**
   * The five tv_itemTalmeLia_* values run from 0x0fc0 to 0x0fc4, entries 4032 to 4036.
   */
  public static final int tv_itemTalmeLia_brand = 0x7f090fc0;

  public static final int tv_itemTalmeLia_itemName = 0x7f090fc1;

  public static final int tv_itemTalmeLia_materialCode = 0x7f090fc2;

  public static final int tv_itemTalmeLia_specification = 0x7f090fc3;

  public static final int tv_itemTalmeLia_unitPrice = 0x7f090fc4;

  public static final int tv_itemQuaneNiaDetail_name = 0x7f090fc5;

  public static final int tv_itemQuaneNiaDetail_value = 0x7f090fc6;

  public static final int tv_itemQuaneNiaHistoryItemDelegate_nursing = 0x7f090fc7;

  public static final int tv_itemQuaneNiaHistoryItemDelegate_time = 0x7f090fc8;

  public static final int tv_itemQuaneNiaHistoryItemDelegate_value = 0x7f090fc9;

  /**
   * The tv_itemOrderInfo_* group starts at entry 4042 and runs through 4049, the last value in
   * this class.
   */
  public static final int tv_itemOrderInfo_acceptAndCheckInfo = 0x7f090fca;

  public static final int tv_itemOrderInfo_administration = 0x7f090fcb;

  public static final int tv_itemOrderInfo_batchNo = 0x7f090fcc;

  public static final int tv_itemOrderInfo_dispensingInfo = 0x7f090fcd;

  public static final int tv_itemOrderInfo_dispensingInfoField = 0x7f090fce;

  public static final int tv_itemOrderInfo_dispensingQuantity = 0x7f090fcf;

  public static final int tv_itemOrderInfo_distributionUse = 0x7f090fd0;

  /**
   * This is the highest value here, 0x7f090fd1, which is 2131300305 in decimal and entry 4049.
   * Entries 3707 through 4049 cover 343 values, and because 0x0eb3 has no field here, this class
   * declares 342 fields.
   */
  public static final int tv_itemOrderInfo_dropNumber = 0x7f090fd1;
}
