/*
 * Gives each view a named int ID constant, so Java code can refer to a view by field name rather
 * than by raw number. Every member is an independent static final int; nothing is computed, no
 * state changes at run time, and no call order applies. The values climb by exactly one per field
 * in declaration order, from 0x7f0910e4 to 0x7f09120f, so no two fields in this class share a
 * value. Fields share the tv_item_ prefix, and a middle segment groups the related fields of one
 * item.
 */
package com.drarodor.hod.me;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one. Instances carry nothing, because every member is static; code reads the
 * fields through the class name.
 */
public final class R$id {
	/**
	 * Values follow the Android resource ID layout 0xPPTTEEEE. The top byte, 0x7f, marks the
	 * application package, the next byte is the type index, and the low 16 bits are the entry
	 * index. Here 0x7f0910e4 & 0xFFFF = 0x10e4 = 4324, the lowest entry in this class, and each
	 * later field adds one. All values are positive, so none equals View.NO_ID (-1).
	 */
	public static final int tv_item_drugDeliveryListPivasChild_groupFirstDosage = 0x7f0910e4;
	public static final int tv_item_drugDeliveryListPivasChild_groupFirstOrderText = 0x7f0910e5;
	public static final int tv_item_drugDeliveryListPivasGroup_groupNum = 0x7f0910e6;
	/**
	 * These are compile-time constants, so javac copies the literal value into every class that
	 * reads them. If a value here changes, classes compiled against the old value keep using it
	 * until they are rebuilt. Update this class and its readers together.
	 */
	public static final int tv_item_drugDispenseBill_billNo = 0x7f0910e7;
	public static final int tv_item_drugDispenseBill_receiveInfo = 0x7f0910e8;
	public static final int tv_item_drugHomeSelectPharmacy_text = 0x7f0910e9;
	/**
	 * desc1 through desc8 run from 0x10eb to 0x10f2, eight consecutive values. Reference each one
	 * by name rather than as an offset from desc1. Resource IDs are assigned at build time and can
	 * shift when resources are added or removed, so only the names stay stable.
	 */
	public static final int tv_item_dordaZoAndCheck_age = 0x7f0910ea;
	public static final int tv_item_dordaZoAndCheck_desc1 = 0x7f0910eb;
	public static final int tv_item_dordaZoAndCheck_desc2 = 0x7f0910ec;
	public static final int tv_item_dordaZoAndCheck_desc3 = 0x7f0910ed;
	public static final int tv_item_dordaZoAndCheck_desc4 = 0x7f0910ee;
	public static final int tv_item_dordaZoAndCheck_desc5 = 0x7f0910ef;
	public static final int tv_item_dordaZoAndCheck_desc6 = 0x7f0910f0;
	public static final int tv_item_dordaZoAndCheck_desc7 = 0x7f0910f1;
	public static final int tv_item_dordaZoAndCheck_desc8 = 0x7f0910f2;
	/**
	 * The dispensingInfo and dispensingInfoField pair are separate IDs one apart (0x10f3, 0x10f4).
	 * The same holds for the later dordaZoInfo, verifyAfterDispensingInfo and verifyInfo pairs.
	 * Code that fills one member of a pair must look up that exact constant.
	 */
	public static final int tv_item_dordaZoAndCheck_dispensingInfo = 0x7f0910f3;
	public static final int tv_item_dordaZoAndCheck_dispensingInfoField = 0x7f0910f4;
	public static final int tv_item_dordaZoAndCheck_drugBillingAttr = 0x7f0910f5;
	public static final int tv_item_dordaZoAndCheck_dordaZoInfo = 0x7f0910f6;
	public static final int tv_item_dordaZoAndCheck_dordaZoInfoField = 0x7f0910f7;
	public static final int tv_item_dordaZoAndCheck_nameAndLabel = 0x7f0910f8;
	public static final int tv_item_dordaZoAndCheck_orderText = 0x7f0910f9;
	public static final int tv_item_dordaZoAndCheck_patientId = 0x7f0910fa;
	public static final int tv_item_dordaZoAndCheck_planTime = 0x7f0910fb;
	public static final int tv_item_dordaZoAndCheck_sex = 0x7f0910fc;
	public static final int tv_item_dordaZoAndCheck_verifyAfterDispensingInfo = 0x7f0910fd;
	public static final int tv_item_dordaZoAndCheck_verifyAfterDispensingInfoField = 0x7f0910fe;
	public static final int tv_item_dordaZoAndCheck_verifyInfo = 0x7f0910ff;
	public static final int tv_item_dordaZoAndCheck_verifyInfoField = 0x7f091100;
	public static final int tv_item_torriRio_drugName = 0x7f091101;
	public static final int tv_item_torriRio_firm = 0x7f091102;
	public static final int tv_item_torriRio_matchedVsTotal = 0x7f091103;
	/**
	 * Because every field is a static final int, these IDs can serve as case labels in a switch
	 * over a view's ID. Javac rejects duplicate case values, and the distinct values here keep
	 * such a switch legal.
	 */
	public static final int tv_item_executeRecordText_name = 0x7f091104;
	public static final int tv_item_executeRecordText_time = 0x7f091105;
	public static final int tv_item_faceRecognitionPatient_age = 0x7f091106;
	public static final int tv_item_faceRecognitionPatient_bedLabel = 0x7f091107;
	public static final int tv_item_faceRecognitionPatient_patientId = 0x7f091108;
	public static final int tv_item_faceRecognitionPatient_patientName = 0x7f091109;
	public static final int tv_item_faceRecognitionPatient_sex = 0x7f09110a;
	/**
	 * The feedRecord group holds nine IDs, from 0x110b through 0x1113 (0x110b + 8 = 0x1113).
	 * Several of its suffixes, such as subpackageInfo and subpackageVolume, reappear later under
	 * subpackageInfoItem with different values.
	 */
	public static final int tv_item_feedRecord_babyNumber = 0x7f09110b;
	public static final int tv_item_feedRecord_feedInfo = 0x7f09110c;
	public static final int tv_item_feedRecord_feedOrderBarcode = 0x7f09110d;
	public static final int tv_item_feedRecord_feedVolume = 0x7f09110e;
	public static final int tv_item_feedRecord_patientAge = 0x7f09110f;
	public static final int tv_item_feedRecord_patientName = 0x7f091110;
	public static final int tv_item_feedRecord_premature = 0x7f091111;
	public static final int tv_item_feedRecord_subpackageInfo = 0x7f091112;
	public static final int tv_item_feedRecord_subpackageVolume = 0x7f091113;
	public static final int tv_item_flowLine_nodeContent = 0x7f091114;
	public static final int tv_item_flowLine_nodeName = 0x7f091115;
	public static final int tv_item_flowLine_nodeStatus = 0x7f091116;
	public static final int tv_item_flowNodeContentCommonNameCode_field = 0x7f091117;
	public static final int tv_item_flowNodeContentCommonNameCode_value = 0x7f091118;
	public static final int tv_item_healthEdu_assessNurseName = 0x7f091119;
	public static final int tv_item_healthEdu_assessObject = 0x7f09111a;
	public static final int tv_item_healthEdu_recordDateTime = 0x7f09111b;
	public static final int tv_item_healthInformation_tab = 0x7f09111c;
	/**
	 * Passing one of these IDs to findViewById on a view tree that does not contain it yields
	 * null. Code must therefore pair each constant with the item view it belongs to before calling
	 * methods on the result.
	 */
	public static final int tv_item_horizontalSelector_name = 0x7f09111d;
	public static final int tv_item_horizontalSelector_upperRightCornerCount = 0x7f09111e;
	public static final int tv_item_horizontalSingleChoice_name = 0x7f09111f;
	public static final int tv_item_imageText_text = 0x7f091120;
	public static final int tv_item_fennoViaList_bedLabel = 0x7f091121;
	public static final int tv_item_fennoViaList_diagnosis = 0x7f091122;
	public static final int tv_item_fennoViaList_from = 0x7f091123;
	public static final int tv_item_fennoViaList_name = 0x7f091124;
	public static final int tv_item_fennoViaList_patientId = 0x7f091125;
	public static final int tv_item_fennoViaList_status = 0x7f091126;
	public static final int tv_item_zalviTro_createDateTime = 0x7f091127;
	public static final int tv_item_zalviTro_passportNumber = 0x7f091128;
	public static final int tv_item_microorganismLabReport_bioName = 0x7f091129;
	public static final int tv_item_microorganismLabReport_itemName = 0x7f09112a;
	public static final int tv_item_microorganismLabReport_labDateTime = 0x7f09112b;
	public static final int tv_item_microorganismLabReport_requestDateTime = 0x7f09112c;
	public static final int tv_item_microorganismLabReport_resultType = 0x7f09112d;
	public static final int tv_item_microorganismLabReport_spectrum = 0x7f09112e;
	public static final int tv_item_rendaNex_feedDateTime = 0x7f09112f;
	public static final int tv_item_rendaNex_feedVolume = 0x7f091130;
	public static final int tv_item_rendaNex_status = 0x7f091131;
	public static final int tv_item_rendaNex_type = 0x7f091132;
	public static final int tv_item_quanoRoHistory_labelCode = 0x7f091133;
	public static final int tv_item_quanoRoRegister_no = 0x7f091134;
	public static final int tv_item_quanoRoRegister_time = 0x7f091135;
	public static final int tv_item_quanoRo_idCard = 0x7f091136;
	public static final int tv_item_quanoRo_identity = 0x7f091137;
	/**
	 * info1 and info2 are adjacent values (0x1138, 0x1139). They are distinct constants, so code
	 * that swaps them shows each text in the other's view without any error.
	 */
	public static final int tv_item_quanoRo_info1 = 0x7f091138;
	public static final int tv_item_quanoRo_info2 = 0x7f091139;
	public static final int tv_item_quanoRo_name = 0x7f09113a;
	public static final int tv_item_quanoRo_no = 0x7f09113b;
	public static final int tv_item_multiListMenu_itemName = 0x7f09113c;
	public static final int tv_item_nurAssessType_modifierName = 0x7f09113d;
	public static final int tv_item_nurAssessType_modifyTime = 0x7f09113e;
	public static final int tv_item_nurAssessType_title = 0x7f09113f;
	public static final int tv_item_fenveNexMeasures_content = 0x7f091140;
	public static final int tv_item_fenveNex_content = 0x7f091141;
	public static final int tv_item_nurMeasuresExeRecChild_content = 0x7f091142;
	public static final int tv_item_nurMeasuresExeRecGroup_content = 0x7f091143;
	public static final int tv_item_ixreVelEscort_bedLabel = 0x7f091144;
	public static final int tv_item_ixreVelEscort_escortDateTime = 0x7f091145;
	public static final int tv_item_ixreVelEscort_escortEndAddress = 0x7f091146;
	public static final int tv_item_ixreVelEscort_escortStartAddress = 0x7f091147;
	public static final int tv_item_ixreVelEscort_escortWay = 0x7f091148;
	public static final int tv_item_ixreVelEscort_status = 0x7f091149;
	public static final int tv_item_selsaTixHistory_desc = 0x7f09114a;
	public static final int tv_item_selsaTixHistory_itemName = 0x7f09114b;
	public static final int tv_item_selsaTixHistory_itemValue = 0x7f09114c;
	public static final int tv_item_selsaTixHistory_timePoint = 0x7f09114d;
	public static final int tv_item_selsaTixHistory_title = 0x7f09114e;
	public static final int tv_item_selsaTixHistory_userName = 0x7f09114f;
	public static final int tv_item_selsaTix_clear = 0x7f091150;
	public static final int tv_item_selsaTix_valueName = 0x7f091151;
	public static final int tv_item_nordeVik_groupName = 0x7f091152;
	public static final int tv_item_nordeVik_name = 0x7f091153;
	/**
	 * This group and the one starting at the applicant field below share several suffixes, such as
	 * applicant, applyDateTime and patientId. Their values still differ: this group's applicant is
	 * 0x1154, while the other is 0x115b, seven higher.
	 */
	public static final int tv_item_nursingConsultationCommonWard_applicant = 0x7f091154;
	public static final int tv_item_nursingConsultationCommonWard_applyDateTime = 0x7f091155;
	public static final int tv_item_nursingConsultationCommonWard_consultationDateTime = 0x7f091156;
	public static final int tv_item_nursingConsultationCommonWard_consultationStatus = 0x7f091157;
	public static final int tv_item_nursingConsultationCommonWard_consultationType = 0x7f091158;
	public static final int tv_item_nursingConsultationCommonWard_labelAndName = 0x7f091159;
	public static final int tv_item_nursingConsultationCommonWard_patientId = 0x7f09115a;
	/**
	 * This group holds twelve IDs, from 0x115b through 0x1166 (0x115b + 11 = 0x1166). It includes
	 * two operation fields, operation1 and operation2, which are separate constants one apart.
	 */
	public static final int tv_item_nursingConsultationFullTimeSpecNur_applicant = 0x7f09115b;
	public static final int tv_item_nursingConsultationFullTimeSpecNur_applyDateTime = 0x7f09115c;
	public static final int tv_item_nursingConsultationFullTimeSpecNur_branchHos = 0x7f09115d;
	public static final int tv_item_nursingConsultationFullTimeSpecNur_consultationDateTime = 0x7f09115e;
	public static final int tv_item_nursingConsultationFullTimeSpecNur_consultationStatus = 0x7f09115f;
	public static final int tv_item_nursingConsultationFullTimeSpecNur_consultationType = 0x7f091160;
	public static final int tv_item_nursingConsultationFullTimeSpecNur_labelAndName = 0x7f091161;
	public static final int tv_item_nursingConsultationFullTimeSpecNur_operation1 = 0x7f091162;
	public static final int tv_item_nursingConsultationFullTimeSpecNur_operation2 = 0x7f091163;
	public static final int tv_item_nursingConsultationFullTimeSpecNur_patientId = 0x7f091164;
	public static final int tv_item_nursingConsultationFullTimeSpecNur_patientStatus = 0x7f091165;
	public static final int tv_item_nursingConsultationFullTimeSpecNur_wardName = 0x7f091166;
	public static final int tv_item_nursingTag_text = 0x7f091167;
	public static final int tv_item_quaneNiaQuery_lastPatrolTime = 0x7f091168;
	public static final int tv_item_quaneNiaQuery_nextPatrolTime = 0x7f091169;
	/**
	 * This is the last value before tv_item_nursing_menu_name, which takes the next number,
	 * 0x116b. The sequence has no gap there.
	 */
	public static final int tv_item_quaneNiaQuery_patientName = 0x7f09116a;
	/**
	 * The underscore (0x5F) sorts after the capital letters, so "nursing_menu" follows
	 * "quaneNiaQuery" here. It does not sort next to other lowercase names.
	 */
	public static final int tv_item_nursing_menu_name = 0x7f09116b;
	/**
	 * Numbering resumes at 0x116c, one past the field above. The operationScheduled group mixes
	 * camelCase suffixes with underscore suffixes such as inventory_list and operation_doctor.
	 * Java names are matched exactly, so each must be written as it stands.
	 */
	public static final int tv_item_operationScheduled_anaesthesiaMethod = 0x7f09116c;
	public static final int tv_item_operationScheduled_circulatingNurse = 0x7f09116d;
	public static final int tv_item_operationScheduled_diagnose = 0x7f09116e;
	public static final int tv_item_operationScheduled_inventory_list = 0x7f09116f;
	public static final int tv_item_operationScheduled_nurse_list = 0x7f091170;
	public static final int tv_item_operationScheduled_operationRoom = 0x7f091171;
	public static final int tv_item_operationScheduled_operationSequence = 0x7f091172;
	public static final int tv_item_operationScheduled_operationSite = 0x7f091173;
	public static final int tv_item_operationScheduled_operation_doctor = 0x7f091174;
	public static final int tv_item_operationScheduled_operation_name = 0x7f091175;
	public static final int tv_item_operationScheduled_operation_time = 0x7f091176;
	public static final int tv_item_operationScheduled_patientName = 0x7f091177;
	public static final int tv_item_operationScheduled_status = 0x7f091178;
	public static final int tv_item_operationScheduled_washNurse = 0x7f091179;
	public static final int tv_item_quaneTixQuery_executeTime = 0x7f09117a;
	public static final int tv_item_quaneTixQuery_frequency = 0x7f09117b;
	public static final int tv_item_quaneTixQuery_patientName = 0x7f09117c;
	/**
	 * The pzfs suffix is used as it stands. Its value, 0x117d, sits between frequency (0x117b) and
	 * repeatIndicator (0x117e) in this group.
	 */
	public static final int tv_item_quaneTixQuery_pzfs = 0x7f09117d;
	public static final int tv_item_quaneTixQuery_repeatIndicator = 0x7f09117e;
	public static final int tv_item_quaneTixQuery_userDescription = 0x7f09117f;
	/**
	 * tv_item_orderText (0x1181) differs from tv_item_orders_orderText (0x118b),
	 * tv_item_dordaZoAndCheck_orderText (0x10f9) and tv_item_tfrHandoverDeptOrder_orderText
	 * (0x11f4). A view found with one of them will not match another, so pick the constant for the
	 * item actually inflated.
	 */
	public static final int tv_item_orderQueryType = 0x7f091180;
	public static final int tv_item_orderText = 0x7f091181;
	/**
	 * desc1 to desc6 of the orders group run from 0x1182 to 0x1187. This series is separate from
	 * the eight desc fields of the dordaZoAndCheck group, which sit at 0x10eb to 0x10f2.
	 */
	public static final int tv_item_orders_desc1 = 0x7f091182;
	public static final int tv_item_orders_desc2 = 0x7f091183;
	public static final int tv_item_orders_desc3 = 0x7f091184;
	public static final int tv_item_orders_desc4 = 0x7f091185;
	public static final int tv_item_orders_desc5 = 0x7f091186;
	public static final int tv_item_orders_desc6 = 0x7f091187;
	public static final int tv_item_orders_doctorMemo = 0x7f091188;
	public static final int tv_item_orders_executeDateTime = 0x7f091189;
	public static final int tv_item_orders_mcu = 0x7f09118a;
	public static final int tv_item_orders_orderText = 0x7f09118b;
	public static final int tv_item_orders_planDateTime = 0x7f09118c;
	public static final int tv_item_orders_psResult = 0x7f09118d;
	public static final int tv_item_orders_startDateTime = 0x7f09118e;
	public static final int tv_item_patientChildrenInfo_name = 0x7f09118f;
	/**
	 * The ixriRio group holds twelve IDs, from 0x1190 to 0x119b (0x1190 + 11 = 0x119b). Its
	 * operationRoom and operationSequence fields share suffixes with operationScheduled fields,
	 * but the values differ (0x1196 versus 0x1171).
	 */
	public static final int tv_item_ixriRio_anaesthesiaMethod = 0x7f091190;
	public static final int tv_item_ixriRio_operationDateTime = 0x7f091191;
	public static final int tv_item_ixriRio_operationDoctorDeptName = 0x7f091192;
	public static final int tv_item_ixriRio_operationDoctorName = 0x7f091193;
	public static final int tv_item_ixriRio_operationName = 0x7f091194;
	public static final int tv_item_ixriRio_operationPosition = 0x7f091195;
	public static final int tv_item_ixriRio_operationRoom = 0x7f091196;
	public static final int tv_item_ixriRio_operationSequence = 0x7f091197;
	public static final int tv_item_ixriRio_requestDeptName = 0x7f091198;
	public static final int tv_item_ixriRio_requestDoctorName = 0x7f091199;
	public static final int tv_item_ixriRio_transferFormFlag = 0x7f09119a;
	public static final int tv_item_ixriRio_transferFormStatus = 0x7f09119b;
	public static final int tv_item_patientSelector_bedLabel = 0x7f09119c;
	public static final int tv_item_patientSelector_patientName = 0x7f09119d;
	public static final int tv_item_meltaTec_ageAndId = 0x7f09119e;
	public static final int tv_item_meltaTec_fromWard = 0x7f09119f;
	public static final int tv_item_meltaTec_message = 0x7f0911a0;
	public static final int tv_item_meltaTec_name = 0x7f0911a1;
	public static final int tv_item_meltaTec_status = 0x7f0911a2;
	public static final int tv_item_meltaTec_time = 0x7f0911a3;
	public static final int tv_item_meltaTec_toWard = 0x7f0911a4;
	public static final int tv_item_meltaTec_transferStyle = 0x7f0911a5;
	public static final int tv_item_prepTubes_bedLabel = 0x7f0911a6;
	public static final int tv_item_prepTubes_labItemName = 0x7f0911a7;
	public static final int tv_item_prepTubes_patientAge = 0x7f0911a8;
	public static final int tv_item_prepTubes_patientName = 0x7f0911a9;
	public static final int tv_item_prepTubes_prepTubeInfo = 0x7f0911aa;
	public static final int tv_item_prepTubes_prepTubeStatus = 0x7f0911ab;
	public static final int tv_item_prepTubes_specimen = 0x7f0911ac;
	public static final int tv_item_prepTubes_specimenVolume = 0x7f0911ad;
	public static final int tv_item_quaviRen_bedLabel = 0x7f0911ae;
	public static final int tv_item_selectPatient_bedLabel = 0x7f0911af;
	public static final int tv_item_selectPatient_isInHos = 0x7f0911b0;
	public static final int tv_item_selectPatient_patientName = 0x7f0911b1;
	public static final int tv_item_selectSoldevik_bedLabel = 0x7f0911b2;
	public static final int tv_item_selectSoldevik_patientName = 0x7f0911b3;
	public static final int tv_item_selectWard_wardName = 0x7f0911b4;
	public static final int tv_item_selected_text = 0x7f0911b5;
	public static final int tv_item_selectorCard_text = 0x7f0911b6;
	/**
	 * The soldevik group is the largest block under one segment in this class. It runs from
	 * admDays (0x11b7) through patientName (0x11ca), which is twenty consecutive values.
	 */
	public static final int tv_item_soldevik_admDays = 0x7f0911b7;
	public static final int tv_item_soldevik_attendingDoctor = 0x7f0911b8;
	public static final int tv_item_soldevik_bedLabel = 0x7f0911b9;
	public static final int tv_item_soldevik_chargeType = 0x7f0911ba;
	public static final int tv_item_soldevik_diagnose = 0x7f0911bb;
	/**
	 * The eleven flag_ fields span 0x11bc to 0x11c6 (0x11bc + 10 = 0x11c6). They sit in one
	 * unbroken run, but each flag still needs its own constant in code.
	 */
	public static final int tv_item_soldevik_flag_allergy = 0x7f0911bc;
	public static final int tv_item_soldevik_flag_catheter = 0x7f0911bd;
	public static final int tv_item_soldevik_flag_fall = 0x7f0911be;
	public static final int tv_item_soldevik_flag_fasting = 0x7f0911bf;
	public static final int tv_item_soldevik_flag_granulocyte = 0x7f0911c0;
	public static final int tv_item_soldevik_flag_isolation = 0x7f0911c1;
	public static final int tv_item_soldevik_flag_newOrder = 0x7f0911c2;
	public static final int tv_item_soldevik_flag_pain = 0x7f0911c3;
	public static final int tv_item_soldevik_flag_patientCondition = 0x7f0911c4;
	public static final int tv_item_soldevik_flag_pressure = 0x7f0911c5;
	public static final int tv_item_soldevik_flag_vte = 0x7f0911c6;
	public static final int tv_item_soldevik_isInHos = 0x7f0911c7;
	public static final int tv_item_soldevik_patientAge = 0x7f0911c8;
	public static final int tv_item_soldevik_patientId = 0x7f0911c9;
	public static final int tv_item_soldevik_patientName = 0x7f0911ca;
	public static final int tv_item_singleChoice_name = 0x7f0911cb;
	public static final int tv_item_priviTra_appointStatus = 0x7f0911cc;
	public static final int tv_item_priviTra_examName = 0x7f0911cd;
	public static final int tv_item_priviTra_handOver = 0x7f0911ce;
	public static final int tv_item_priviTra_issueDateTime = 0x7f0911cf;
	public static final int tv_item_priviTra_scheduledDateTime = 0x7f0911d0;
	public static final int tv_item_syviMexFun_bottomText = 0x7f0911d1;
	public static final int tv_item_syviMexFun_topText = 0x7f0911d2;
	public static final int tv_item_syviMexRecord_barcode = 0x7f0911d3;
	public static final int tv_item_syviMexRecord_boxBarcode = 0x7f0911d4;
	public static final int tv_item_syviMexRecord_deliverInfo = 0x7f0911d5;
	public static final int tv_item_syviMexRecord_status = 0x7f0911d6;
	public static final int tv_item_syviMex_barcode = 0x7f0911d7;
	public static final int tv_item_syviMex_name = 0x7f0911d8;
	public static final int tv_item_syviMex_status = 0x7f0911d9;
	/**
	 * Java field names are case-sensitive, so the capital L in LabelAndName must be typed exactly.
	 * The same applies to barCode here versus barcode in the syviMex groups.
	 */
	public static final int tv_item_specimenPack_LabelAndName = 0x7f0911da;
	public static final int tv_item_specimenPack_barCode = 0x7f0911db;
	public static final int tv_item_specimenPack_gatherDate = 0x7f0911dc;
	public static final int tv_item_specimenPack_gatherName = 0x7f0911dd;
	public static final int tv_item_specimenPack_labItemName = 0x7f0911de;
	public static final int tv_item_specimenPack_patientId = 0x7f0911df;
	public static final int tv_item_specimenPack_specimen = 0x7f0911e0;
	public static final int tv_item_specimenPack_specimenStatus = 0x7f0911e1;
	/**
	 * tv_item_status, tv_item_text and tv_item_time carry no group segment. Each is still a single
	 * distinct value (0x11e2, 0x11e6 and 0x11f8), separate from any grouped status, text or time
	 * field.
	 */
	public static final int tv_item_status = 0x7f0911e2;
	public static final int tv_item_subpackageInfoItem_milkBarcode = 0x7f0911e3;
	public static final int tv_item_subpackageInfoItem_subpackageInfo = 0x7f0911e4;
	public static final int tv_item_subpackageInfoItem_subpackageVolume = 0x7f0911e5;
	public static final int tv_item_text = 0x7f0911e6;
	public static final int tv_item_textImage_text = 0x7f0911e7;
	/**
	 * tv_item_text_text (0x11e8) is two above tv_item_text (0x11e6), with tv_item_textImage_text
	 * (0x11e7) between them. Similar spellings here map to different views.
	 */
	public static final int tv_item_text_text = 0x7f0911e8;
	/**
	 * The tfrHandoverDeptBlood and tfrHandoverDeptOrder groups share the inNurseAndTime,
	 * inWardName, outNurseAndTime and outWardName suffixes. For example, inWardName is 0x11ed in
	 * the first group and 0x11f3 in the second.
	 */
	public static final int tv_item_tfrHandoverDeptBlood_bloodId = 0x7f0911e9;
	public static final int tv_item_tfrHandoverDeptBlood_bloodInfoText = 0x7f0911ea;
	public static final int tv_item_tfrHandoverDeptBlood_bloodTypeCode = 0x7f0911eb;
	public static final int tv_item_tfrHandoverDeptBlood_inNurseAndTime = 0x7f0911ec;
	public static final int tv_item_tfrHandoverDeptBlood_inWardName = 0x7f0911ed;
	public static final int tv_item_tfrHandoverDeptBlood_outNurseAndTime = 0x7f0911ee;
	public static final int tv_item_tfrHandoverDeptBlood_outWardName = 0x7f0911ef;
	public static final int tv_item_tfrHandoverDeptOrder_dosage = 0x7f0911f0;
	public static final int tv_item_tfrHandoverDeptOrder_executeStatus = 0x7f0911f1;
	public static final int tv_item_tfrHandoverDeptOrder_inNurseAndTime = 0x7f0911f2;
	public static final int tv_item_tfrHandoverDeptOrder_inWardName = 0x7f0911f3;
	public static final int tv_item_tfrHandoverDeptOrder_orderText = 0x7f0911f4;
	public static final int tv_item_tfrHandoverDeptOrder_outNurseAndTime = 0x7f0911f5;
	public static final int tv_item_tfrHandoverDeptOrder_outWardName = 0x7f0911f6;
	public static final int tv_item_tfrHandoverDeptOrder_planDateTime = 0x7f0911f7;
	public static final int tv_item_time = 0x7f0911f8;
	public static final int tv_item_title = 0x7f0911f9;
	public static final int tv_item_todoTaskAlarmClock_text = 0x7f0911fa;
	public static final int tv_item_toolStopwatch_time = 0x7f0911fb;
	public static final int tv_item_tool_name = 0x7f0911fc;
	/**
	 * The visitPersonnel group holds eight IDs, from 0x11fd to 0x1204 (0x11fd + 7 = 0x1204).
	 * haveVisited and missedVisited are separate values two apart, with idNo between them.
	 */
	public static final int tv_item_visitPersonnel_age = 0x7f0911fd;
	public static final int tv_item_visitPersonnel_haveVisited = 0x7f0911fe;
	public static final int tv_item_visitPersonnel_idNo = 0x7f0911ff;
	public static final int tv_item_visitPersonnel_missedVisited = 0x7f091200;
	public static final int tv_item_visitPersonnel_name = 0x7f091201;
	public static final int tv_item_visitPersonnel_phoneNo = 0x7f091202;
	public static final int tv_item_visitPersonnel_sex = 0x7f091203;
	public static final int tv_item_visitPersonnel_visitDateTime = 0x7f091204;
	public static final int tv_item_vitalSignsHistory_memo = 0x7f091205;
	public static final int tv_item_vitalSignsHistory_name = 0x7f091206;
	public static final int tv_item_vitalSignsHistory_time = 0x7f091207;
	public static final int tv_item_vitalSignsHistory_unit = 0x7f091208;
	public static final int tv_item_vitalSignsHistory_value = 0x7f091209;
	public static final int tv_item_vitalSignsRecord_desc = 0x7f09120a;
	public static final int tv_item_vitalSignsRecord_fixedTimePoint = 0x7f09120b;
	public static final int tv_item_vitalSignsRecord_frequency = 0x7f09120c;
	public static final int tv_item_vitalSignsRecord_groupName = 0x7f09120d;
	public static final int tv_item_vitalSignsRecord_itemName = 0x7f09120e;
	/**
	 * This is the highest value in the class, 0x7f09120f, with entry index 0x120f = 4623. From the
	 * first entry, 4324, the count is 4623 - 4324 + 1 = 300 fields in all. The capital V in
	 * VerifyNurse is part of the name and must be matched exactly.
	 */
	public static final int tv_item_wardDispensing_VerifyNurse = 0x7f09120f;
}
