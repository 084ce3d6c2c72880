/*
 * Maps 332 names, each beginning with tv_, to fixed int values, grouped loosely by the middle
 * segment of each name. There are no methods and no mutable state, so no call order matters.
 * Callers read the public static final fields directly. Because each field is initialized with a
 * literal, the Java compiler inlines its value into every class that refers to it. The values form
 * one unbroken run from 2131300863 to 2131301194, with each used once, although the lines are not
 * listed in numeric order.
 */
package com.drarodor.hrd.zljy;

/**
 * Being final, the class cannot be subclassed, so no subclass can add or shadow fields. It
 * declares no constructor, so Java supplies a public no-argument one, but an instance would carry
 * no instance fields of its own.
 */
public final class R$id {
  /**
   * The visitPersonnel entries take six consecutive values, 2131300863 through 2131300868, and
   * these start the run. A new entry needs a value not already used here if code compares these
   * ids or uses them as case labels. A duplicate value would make two names indistinguishable, and
   * a switch listing both would fail to compile.
   */
  public static final int tv_item_visitPersonnel_idNo = 2131300863;
  public static final int tv_item_visitPersonnel_missedVisited = 2131300864;
  public static final int tv_item_visitPersonnel_name = 2131300865;
  public static final int tv_item_visitPersonnel_phoneNo = 2131300866;
  public static final int tv_item_visitPersonnel_sex = 2131300867;
  public static final int tv_item_visitPersonnel_visitDateTime = 2131300868;
  
  /**
   * The vitalSignsHistory and vitalSignsRecord entries continue the run without a break, from
   * 2131300869 up to 2131300878 for itemName. The blank lines between them carry no meaning,
   * because each value is written out as a literal rather than computed from its position.
   */
  public static final int tv_item_vitalSignsHistory_memo = 2131300869;
  public static final int tv_item_vitalSignsHistory_name = 2131300870;
  public static final int tv_item_vitalSignsHistory_time = 2131300871;
  public static final int tv_item_vitalSignsHistory_unit = 2131300872;
  public static final int tv_item_vitalSignsHistory_value = 2131300873;
  public static final int tv_item_vitalSignsRecord_desc = 2131300874;
  public static final int tv_item_vitalSignsRecord_fixedTimePoint = 2131300875;
  public static final int tv_item_vitalSignsRecord_frequency = 2131300876;
  public static final int tv_item_vitalSignsRecord_groupName = 2131300877;
   
  
  public static final int tv_item_vitalSignsRecord_itemName = 2131300878;
  
  /**
   * VerifyNurse and VerifyTime keep their capital V as spelled. Java identifiers are
   * case-sensitive, so a reference written with a lowercase verify would not compile.
   */
  public static final int tv_item_wardDispensing_VerifyNurse = 2131300879;
  public static final int tv_item_wardDispensing_VerifyTime = 2131300880;
  public static final int tv_item_wardDispensing_age = 2131300881;
  /**
   * desc1 through desc8 are eight separate constants, 2131300882 to 2131300889. Code that walks
   * through them must name each field, since Java gives no indexed access to fields by a numeric
   * suffix without reflection.
   */
  public static final int tv_item_wardDispensing_desc1 = 2131300882;
  public static final int tv_item_wardDispensing_desc2 = 2131300883;
  public static final int tv_item_wardDispensing_desc3 = 2131300884;
  
  public static final int tv_item_wardDispensing_desc4 = 2131300885;
  public static final int tv_item_wardDispensing_desc5 = 2131300886;
  public static final int tv_item_wardDispensing_desc6 = 2131300887;
  public static final int tv_item_wardDispensing_desc7 = 2131300888;
  public static final int tv_item_wardDispensing_desc8 = 2131300889;
  public static final int tv_item_wardDispensing_dispensingInfo = 2131300890;
  public static final int tv_item_wardDispensing_drugBillingAttr = 2131300891;
  public static final int tv_item_wardDispensing_nameAndLabel = 2131300892;
  public static final int tv_item_wardDispensing_orderText = 2131300893;
  public static final int tv_item_wardDispensing_patientId = 2131300894;
  
  public static final int tv_item_wardDispensing_planTime = 2131300895;
   
  
  /**
   * This line is declared ahead of its neighbours but numbered after them. wardDispensing_sex is
   * 2131300896, bedLabel is 2131300897, patientAge is 2131300898, and this patientId is
   * 2131300899. Moving the line changes nothing, because the value is a literal and reordering
   * lines never renumbers anything.
   */
  public static final int tv_item_wardRoundBedInfo_patientId = 2131300899;
  
  public static final int tv_item_wardDispensing_sex = 2131300896;
  public static final int tv_item_wardRoundBedInfo_bedLabel = 2131300897;
  public static final int tv_item_wardRoundBedInfo_patientAge = 2131300898;
   
  
  public static final int tv_item_wardRoundBedInfo_patientName = 2131300900;
  public static final int tv_item_wardRoundRecord_roomNo = 2131300901;
  public static final int tv_item_wardRoundRecord_roundDateTime = 2131300902;
  public static final int tv_item_wardRoundRecord_roundNurseName = 2131300903;
  public static final int tv_item_wardRoundRecord_wardName = 2131300904;
  /**
   * The solriFenRecord entries sit between wardRoundRecord and wasteDeliver and take 2131300905 to
   * 2131300908. Their place in the listing follows the numbers, not the name prefix.
   */
  public static final int tv_item_solriFenRecord_edit = 2131300905;
  public static final int tv_item_solriFenRecord_operationInfo = 2131300906;
  public static final int tv_item_solriFenRecord_patientId = 2131300907;
  public static final int tv_item_solriFenRecord_patientName = 2131300908;
  public static final int tv_item_wasteDeliver_age = 2131300909;
  public static final int tv_item_wasteDeliver_barcode = 2131300910;
  
  public static final int tv_item_wasteDeliver_deliverInfo = 2131300911;
  
  public static final int tv_item_wasteDeliver_destination = 2131300912;
  public static final int tv_item_wasteDeliver_labelAndName = 2131300913;
  public static final int tv_item_wasteDeliver_samplingInfo = 2131300914;
  public static final int tv_item_wasteDeliver_starting = 2131300915;
  public static final int tv_item_wasteDeliver_status = 2131300916;
  public static final int tv_item_wasteDeliver_wasteInfo = 2131300917;
  public static final int tv_item_wasteDeliver_wasteName = 2131300918;
  /**
   * tv_ks and tv_ks_txt are 2131300919 and 2131300920, two distinct fields. The shared stem links
   * them by name only.
   */
  public static final int tv_ks = 2131300919;
  public static final int tv_ks_txt = 2131300920;
  
  /**
   * labReport_iteName is used as spelled. Renaming any field here means updating every class that
   * refers to it. Because values are inlined at compile time, a referencing class that is not
   * recompiled after a value change keeps the old number.
   */
  public static final int tv_labReport_iteName = 2131300921;
  public static final int tv_labReport_labNo = 2131300922;
  public static final int tv_labReport_requestDateTime = 2131300923;
  public static final int tv_labReport_requestDept = 2131300924;
  public static final int tv_labReport_resultStatus = 2131300925;
  
  public static final int tv_labReport_sampleDateTime = 2131300926;
   
  
  /**
   * tv_label is 2131300928, yet it appears before labReport_specimen at 2131300927.
   * tv_labelAndName follows at 2131300929.
   */
  public static final int tv_label = 2131300928;
  
  public static final int tv_labReport_specimen = 2131300927;
  public static final int tv_labelAndName = 2131300929;
  public static final int tv_layout_packSubmit_fieldOperateDateTime = 2131300930;
  public static final int tv_layout_packSubmit_fieldOperator = 2131300931;
  public static final int tv_layout_packSubmit_operateDateTime = 2131300932;
  public static final int tv_layout_packSubmit_operator = 2131300933;
  public static final int tv_limit = 2131300934;
  public static final int tv_listDialog_message = 2131300935;
   
  
  /**
   * The listPopupWindowDialog pair is split in the listing. content is 2131300936 and is declared
   * further down, while message here is 2131300937. The two load_more entries then take 2131300938
   * and 2131300939.
   */
  public static final int tv_listPopupWindowDialog_message = 2131300937;
  public static final int tv_load_more = 2131300938;
  public static final int tv_load_more_message = 2131300939;
  

  public static final int tv_listPopupWindowDialog_content = 2131300936;
  public static final int tv_loadingDialog_loadingDesc = 2131300940;
  public static final int tv_loginInfoBar_groupName = 2131300941;
  
  public static final int tv_loginInfoBar_loginInfo = 2131300942;
  public static final int tv_loginOut_message = 2131300943;
  public static final int tv_loginOut_negative = 2131300944;
  public static final int tv_loginOut_positive = 2131300945;
  public static final int tv_loginOut_title = 2131300946;
  public static final int tv_login_switchNetType = 2131300947;
  
  
  public static final int tv_mailingAddressType = 2131300948;
  
  public static final int tv_maritalStatus = 2131300949;
  public static final int tv_max_progress = 2131300950;
  /**
   * The medisignCaDialog cancel and sure entries hold the adjacent values 2131300951 and
   * 2131300952.
   */
  public static final int tv_medisignCaDialog_cancel = 2131300951;
  public static final int tv_medisignCaDialog_sure = 2131300952;
  public static final int tv_memo = 2131300953;
  public static final int tv_message = 2131300954;
   
  
  /**
   * feedVolume, 2131300957, is declared before babyNumber (2131300955) and feedInfo (2131300956).
   * The rendaNexOrderLayout group then continues through status at 2131300964.
   */
  public static final int tv_rendaNexOrderLayout_feedVolume = 2131300957;
  
  public static final int tv_rendaNexOrderLayout_babyNumber = 2131300955;
  public static final int tv_rendaNexOrderLayout_feedInfo = 2131300956;
  public static final int tv_rendaNexOrderLayout_milkType = 2131300958;
  public static final int tv_rendaNexOrderLayout_orderBarcode = 2131300959;
  public static final int tv_rendaNexOrderLayout_orderText = 2131300960;
  public static final int tv_rendaNexOrderLayout_planTimeDay = 2131300961;
  public static final int tv_rendaNexOrderLayout_planTimeMinutes = 2131300962;
  public static final int tv_rendaNexOrderLayout_printInfo = 2131300963;
  public static final int tv_rendaNexOrderLayout_status = 2131300964;
  public static final int tv_rendaNex_scanBabyNotice = 2131300965;
  /**
   * The milkHome entries take 2131300966 to 2131300969. They are followed by the milkQuery,
   * milkStore and milkSubpackage values, up to 2131300977.
   */
  public static final int tv_milkHome_rendaNex = 2131300966;
  public static final int tv_milkHome_milkQuery = 2131300967;
  public static final int tv_milkHome_milkStore = 2131300968;
  public static final int tv_milkHome_milkSubpackage = 2131300969;
  public static final int tv_milkQuery_queryType = 2131300970;
  public static final int tv_milkQuery_status = 2131300971;
  public static final int tv_milkQuery_timeInterval = 2131300972;
  public static final int tv_milkStore_store = 2131300973;
  public static final int tv_milkSubpackage_norneRelBarcode = 2131300974;
  public static final int tv_milkSubpackage_norneRelInfo = 2131300975;
   
  
  /**
   * quanoRoDetail_barCode is 2131300978, yet it is declared before the two milkSubpackage entries
   * numbered 2131300976 and 2131300977.
   */
  public static final int tv_quanoRoDetail_barCode = 2131300978;
  
  public static final int tv_milkSubpackage_scanNorneRelNotice = 2131300976;
  public static final int tv_milkSubpackage_subpackage = 2131300977;
  public static final int tv_quanoRoDetail_otherInfo = 2131300979;
  public static final int tv_quanoRoHistory_dataCount = 2131300980;
  public static final int tv_quanoRoHistory_query = 2131300981;
  public static final int tv_quanoRoHistory_time = 2131300982;
  public static final int tv_quanoRoRegister_barCode = 2131300983;
  public static final int tv_quanoRoRegister_history = 2131300984;
  public static final int tv_quanoRoRegister_nurseName = 2131300985;
  /**
   * The register step entries pair up by suffix. stepHint1 and stepNum1 are 2131300986 and
   * 2131300989, stepHint2 and stepNum2 are 2131300987 and 2131300990, and stepLine sits between
   * them at 2131300988.
   */
  public static final int tv_quanoRoRegister_stepHint1 = 2131300986;
  public static final int tv_quanoRoRegister_stepHint2 = 2131300987;
  public static final int tv_quanoRoRegister_stepLine = 2131300988;
  public static final int tv_quanoRoRegister_stepNum1 = 2131300989;
  public static final int tv_quanoRoRegister_stepNum2 = 2131300990;
  
  /**
   * The mn entries from 2131300991 to 2131301005 are declared in a shuffled order. For example,
   * mnSingleInput_suffix here is 2131301001, while its prefix, 2131301000, appears several lines
   * later. To find a free or clashing value, compare numbers rather than positions.
   */
  public static final int tv_mnSingleInput_suffix = 2131301001;
  public static final int tv_mnStResultDialog_message = 2131301002;
  public static final int tv_mnStResultDialog_stResult = 2131301003;
   
  
  public static final int tv_mnListPopupWindow_suffix = 2131300996;
  
  public static final int tv_mnSingleInputDialog_content = 2131300997;
  /**
   * mnDoubleInput prefix, suffix1 and suffix2 take 2131300991 to 2131300993, the lowest values of
   * the shuffled block.
   */
  public static final int tv_mnDoubleInput_prefix = 2131300991;
  public static final int tv_mnDoubleInput_suffix1 = 2131300992;
  public static final int tv_mnDoubleInput_suffix2 = 2131300993;
  public static final int tv_mnListPopupWindow_content = 2131300994;
  public static final int tv_mnListPopupWindow_prefix = 2131300995;
  
  public static final int tv_monitorCode = 2131301005;
  
  public static final int tv_mnSingleInputDialog_prefix = 2131300998;
  public static final int tv_mnSingleInputDialog_suffix = 2131300999;
  /**
   * tv_mon at 2131301004 and tv_mouth at 2131301016 are distinct fields. Likewise, tv_monitorCode
   * (2131301005) and tv_monitorPager_monitorCode (2131301011) hold separate values despite the
   * shared word.
   */
  public static final int tv_mon = 2131301004;
  public static final int tv_mnSingleInput_prefix = 2131301000;
  /**
   * The monitorPager entries run in numeric order, from binding at 2131301006 to unbindNurse at
   * 2131301014.
   */
  public static final int tv_monitorPager_binding = 2131301006;
  public static final int tv_monitorPager_bindingDateTime = 2131301007;
  public static final int tv_monitorPager_bindingNurse = 2131301008;
  public static final int tv_monitorPager_currentStatus = 2131301009;
  public static final int tv_monitorPager_memo = 2131301010;
  public static final int tv_monitorPager_monitorCode = 2131301011;
  public static final int tv_monitorPager_toMobileViewer = 2131301012;
  public static final int tv_monitorPager_unbindDateTime = 2131301013;
  public static final int tv_monitorPager_unbindNurse = 2131301014;
  public static final int tv_more = 2131301015;
   
  
  /**
   * nextOfKinPhone (2131301038) and nextOfKin (2131301037) are declared ahead of msg_title at
   * 2131301017. Within this block, line order and numeric order diverge widely.
   */
  public static final int tv_nextOfKinPhone = 2131301038;
  
  public static final int tv_nextOfKin = 2131301037;
  public static final int tv_msg_title = 2131301017;
  public static final int tv_name = 2131301018;
  public static final int tv_narcPsychoRegBottomDialog_message = 2131301019;
  public static final int tv_nation = 2131301020;
  public static final int tv_needleInfo_consentSignDateTime = 2131301021;
  public static final int tv_needleInfo_examName = 2131301022;
  
  public static final int tv_mouth = 2131301016;
  public static final int tv_needleInfo_examType = 2131301024;
  public static final int tv_needleInfo_executeDateTime = 2131301025;
  public static final int tv_needleInfo_extubateInfo = 2131301026;
  public static final int tv_needleInfo_intubateInfo = 2131301027;
  public static final int tv_needleInfo_negativeButton = 2131301028;
  
  /**
   * needleInfo_examStatus is 2131301023, which sits between examName at 2131301022 and examType at
   * 2131301024.
   */
  public static final int tv_needleInfo_examStatus = 2131301023;
  public static final int tv_needleInfo_positiveButton = 2131301029;
  public static final int tv_needleInfo_scheduledDateTime = 2131301030;
  public static final int tv_needleManage_status = 2131301031;
  public static final int tv_needleManage_timeInterval = 2131301032;
  public static final int tv_newbornBasicInfo_LabelAndName = 2131301033;
  
  public static final int tv_nickname = 2131301039;
  public static final int tv_newbornBasicInfo_babyId = 2131301034;
  public static final int tv_newbornBasicInfo_babySex = 2131301035;
  public static final int tv_newbornBasicInfo_birthDateTime = 2131301036;
  public static final int tv_norecord_item = 2131301040;
  
  public static final int tv_notice = 2131301041;
  public static final int tv_noticeToast_content = 2131301043;
  /**
   * The part_statistics pair and tv_password (2131301147 to 2131301149) and tv_pain (2131301146)
   * are listed far from their numeric neighbours, which lie near the patientBasicInfo entries
   * further down.
   */
  public static final int tv_part_statistics_quantity = 2131301147;
  public static final int tv_part_statistics_ward_name = 2131301148;
  public static final int tv_password = 2131301149;
  public static final int tv_pain = 2131301146;
  public static final int tv_noticeDialog_message = 2131301042;
  public static final int tv_nurAssessType_collapseOrExpand = 2131301044;
  public static final int tv_nurAssess_recordTime = 2131301045;
  /**
   * The selsaTixPager entries take 2131301046 to 2131301050, between the nurAssess entries and the
   * nordeVikHisCard entries.
   */
  public static final int tv_selsaTixPager_history = 2131301046;
  public static final int tv_selsaTixPager_latelyTourNurse = 2131301047;
  public static final int tv_selsaTixPager_latelyTourOrder = 2131301048;
  public static final int tv_selsaTixPager_latelyTourValue = 2131301049;
  public static final int tv_selsaTixPager_recordDateTime = 2131301050;
  public static final int tv_nordeVikHisCard_name = 2131301052;
  public static final int tv_nordeVikHisCard_status = 2131301053;
  /**
   * tv_nordeVikHisCardTag_name (1051) has a lower number than tv_nordeVikHisCard_name (1052).
   * 'T' (0x54) sorts before '_' (0x5F).
   */
  public static final int tv_nordeVikHisCardTag_name = 2131301051;
   
  
  /**
   * nursingConsultation_query is 2131301058. The other nursingConsultation entries surround it
   * numerically, from 2131301055 to 2131301057 and timeInterval at 2131301059. tv_nursingClass, at
   * 2131301054, opens the block.
   */
  public static final int tv_nursingConsultation_query = 2131301058;
  
  public static final int tv_nursingClass = 2131301054;
  
  public static final int tv_nursingConsultation_branchHos = 2131301055;
  public static final int tv_nursingConsultation_consultationStatus = 2131301056;
  public static final int tv_nursingConsultation_consultationType = 2131301057;
  public static final int tv_nursingConsultation_timeInterval = 2131301059;
  public static final int tv_nursingMeasuresDialog_cancel = 2131301060;
  public static final int tv_nursingMeasuresDialog_sure = 2131301061;
  public static final int tv_nursingMeasuresDialog_title = 2131301062;
  public static final int tv_nursingTorteniaInspectionInput_emptyNotice = 2131301063;
  public static final int tv_quaneNiaDetail_back = 2131301064;
  public static final int tv_quaneNiaDetail_nursingName = 2131301065;
  public static final int tv_quaneNiaHistory_showMode = 2131301066;
  public static final int tv_quaneNiaHistory_time = 2131301067;
  public static final int tv_quaneNiaHistory_tourItem = 2131301068;
  
  /**
   * The offlineNurPatrolRec entries, 2131301090 to 2131301093, are interleaved with quaneNia
   * entries numbered 2131301069 to 2131301079. uploaded, at 2131301093, is split from the other
   * three.
   */
  public static final int tv_offlineNurPatrolRec_unUpload = 2131301090;
  public static final int tv_offlineNurPatrolRec_upload = 2131301091;
  public static final int tv_offlineNurPatrolRec_uploadError = 2131301092;
  
  public static final int tv_quaneNiaInputSuffixListView_suffix = 2131301070;
  public static final int tv_quaneNiaInput_emptyNotice = 2131301071;
  
  public static final int tv_offlineNurPatrolRec_uploaded = 2131301093;
  public static final int tv_quaneNiaInput_history = 2131301072;
  public static final int tv_quaneNiaInput_latelyTour = 2131301073;
  public static final int tv_quaneNiaInput_offlineZalroLia = 2131301074;
  public static final int tv_quaneNiaInput_patientZalroLia = 2131301075;
  
  public static final int tv_quaneNiaInput_reset = 2131301076;
  
  /**
   * quaneNiaInputSuffixListView_prefix is 2131301069, one below its suffix at 2131301070, which is
   * declared earlier.
   */
  public static final int tv_quaneNiaInputSuffixListView_prefix = 2131301069;
  public static final int tv_quaneNiaInput_save = 2131301077;
  public static final int tv_quaneNiaInput_time = 2131301078;
  public static final int tv_quaneNiaInput_wardZalroLia = 2131301079;
  public static final int tv_quaneNiaListChoice_prefix = 2131301080;
  public static final int tv_quaneNiaListChoice_suffix = 2131301081;
  public static final int tv_quaneNiaQuery_patrolStatus = 2131301082;
  public static final int tv_quaneNiaQuery_sortOrder = 2131301083;
  public static final int tv_quaneNiaTimePoint_content = 2131301084;
  /**
   * The nursing_list entries take 2131301085 to 2131301089, running right up to the
   * offlineNurPatrolRec values that start at 2131301090.
   */
  public static final int tv_nursing_list_creator_name = 2131301085;
  public static final int tv_nursing_list_edit = 2131301086;
  public static final int tv_nursing_list_modifier_name = 2131301087;
  public static final int tv_nursing_list_new = 2131301088;
  public static final int tv_nursing_list_time = 2131301089;
  public static final int tv_offlineUploadRecord_content = 2131301094;
   
  
  /**
   * operatingRoomNo (2131301100) is declared before the offlineUploadRecord entries (2131301095 to
   * 2131301097) and before operatingRoomName at 2131301099.
   */
  public static final int tv_operatingRoomNo = 2131301100;
  public static final int tv_offlineUploadRecord_createInfo = 2131301095;
  public static final int tv_offlineUploadRecord_errorMessage = 2131301096;
  public static final int tv_offlineUploadRecord_uploadInfo = 2131301097;
  public static final int tv_online_state = 2131301098;
  
  public static final int tv_operatingRoomName = 2131301099;
  
  public static final int tv_operatingScale = 2131301101;
  public static final int tv_operationName = 2131301102;
  public static final int tv_operationNurse = 2131301103;
  public static final int tv_operationNurseRecord_operationDate = 2131301104;
  public static final int tv_operationNurseRecord_operationName = 2131301105;
  public static final int tv_operationNurseRecord_patientInfo = 2131301106;
  /**
   * The operationScheduled entries are admission_no 2131301107, emergency_degree 2131301108,
   * operationRoomNo 2131301109 and operation_time 2131301110. The last two swap places in the
   * listing, and tv_operationSequence (2131301111) is declared between them.
   */
  public static final int tv_operationScheduled_admission_no = 2131301107;
  public static final int tv_operationScheduled_emergency_degree = 2131301108;
  
  public static final int tv_operationScheduled_operation_time = 2131301110;
  
  public static final int tv_operationSequence = 2131301111;
  
  public static final int tv_operationScheduled_operationRoomNo = 2131301109;
  public static final int tv_operationSite = 2131301112;
  public static final int tv_operationTime_center = 2131301113;
  public static final int tv_operationTime_left = 2131301114;
  public static final int tv_operationTime_right = 2131301115;
  public static final int tv_brimeVoForm_operationPart = 2131301116;
  public static final int tv_operatorDoctor = 2131301117;
  public static final int tv_oralMedsVerify = 2131301118;
  /**
   * The quaneTixQuery entries take 2131301119 to 2131301125. The orderListPager cancel, execute
   * and selectAll entries follow at 2131301126 to 2131301128.
   */
  public static final int tv_quaneTixQuery_cancel = 2131301119;
  public static final int tv_quaneTixQuery_execute = 2131301120;
  public static final int tv_quaneTixQuery_orderClassify = 2131301121;
  public static final int tv_quaneTixQuery_orderCount = 2131301122;
  public static final int tv_quaneTixQuery_orderPerformLabel = 2131301123;
  public static final int tv_quaneTixQuery_patientCount = 2131301124;
  public static final int tv_quaneTixQuery_time = 2131301125;
  public static final int tv_orderListPager_cancel = 2131301126;
  public static final int tv_orderListPager_execute = 2131301127;
  public static final int tv_orderListPager_selectAll = 2131301128;
  public static final int tv_orderQuery_executeResultTitle = 2131301129;
  public static final int tv_orderQuery_repeatIndicatorTitle = 2131301130;
  public static final int tv_ordersInfo_execute = 2131301131;
  public static final int tv_outCircle = 2131301132;
  public static final int tv_outCircleUnit = 2131301133;
  public static final int tv_outDate = 2131301134;
  public static final int tv_outMark = 2131301135;
  public static final int tv_outPExecute_negativeButton = 2131301136;
  public static final int tv_outPExecute_positiveButton = 2131301137;
  public static final int tv_outPExecute_punctureTable = 2131301138;
  public static final int tv_packSubmit_bedLabelAndName = 2131301139;
  public static final int tv_packSubmit_labItemName = 2131301140;
  public static final int tv_packSubmit_labNo = 2131301141;
  public static final int tv_packSubmit_patientAge = 2131301142;
  public static final int tv_packSubmit_patientId = 2131301143;
  public static final int tv_packSubmit_patientSex = 2131301144;
  public static final int tv_packSubmit_specimen = 2131301145;
  /**
   * The patientBasicInfo entries span 2131301150 to 2131301161. sex (2131301158) and telephone
   * (2131301159) are declared ahead of nursingClass, patientCondition and patientId, which hold
   * lower values.
   */
  public static final int tv_patientBasicInfo_LabelAndName = 2131301150;
  public static final int tv_patientBasicInfo_admission = 2131301151;
  public static final int tv_patientBasicInfo_age = 2131301152;
  public static final int tv_patientBasicInfo_chargeType = 2131301153;
  public static final int tv_patientBasicInfo_identity = 2131301154;
  
  public static final int tv_patientBasicInfo_sex = 2131301158;
  public static final int tv_patientBasicInfo_nursingClass = 2131301155;
  
  public static final int tv_patientBasicInfo_telephone = 2131301159;
  
  public static final int tv_patientBasicInfo_patientCondition = 2131301156;
  public static final int tv_patientBasicInfo_patientId = 2131301157;
  public static final int tv_patientBasicInfo_totalCosts = 2131301160;
  public static final int tv_patientBasicInfo_wardName = 2131301161;
  /**
   * ABOBloodType and RHBloodType keep their capitals as spelled. The patientCalveRelList group has
   * seven entries, 2131301162 to 2131301168.
   */
  public static final int tv_patientCalveRelList_ABOBloodType = 2131301162;
  public static final int tv_patientCalveRelList_LabelAndName = 2131301163;
  public static final int tv_patientCalveRelList_RHBloodType = 2131301164;
  public static final int tv_patientCalveRelList_age = 2131301165;
  public static final int tv_patientCalveRelList_diagnose = 2131301166;
  public static final int tv_patientCalveRelList_patientId = 2131301167;
  public static final int tv_patientCalveRelList_sex = 2131301168;
  public static final int tv_patientClass = 2131301169;
  
  /**
   * tv_patientID is 2131301182 and tv_patientId is 2131301183. Since Java identifiers are
   * case-sensitive, these are two separate fields with different values, and a reference must use
   * the exact case to get the intended one.
   */
  public static final int tv_patientID = 2131301182;
  
  public static final int tv_patientCondition = 2131301170;
  
  public static final int tv_patientHomePage_age = 2131301171;
  public static final int tv_patientHomePage_chargeType = 2131301172;
  public static final int tv_patientHomePage_diagnose = 2131301173;
  public static final int tv_patientHomePage_diagnoseHint = 2131301174;
  public static final int tv_patientHomePage_diagnose_layout = 2131301175;
  public static final int tv_patientHomePage_hospitalDays = 2131301176;
  
  public static final int tv_patientId = 2131301183;
  
  public static final int tv_patientHomePage_indications = 2131301177;
  public static final int tv_patientHomePage_indicationsHint = 2131301178;
  public static final int tv_patientHomePage_patientId = 2131301179;
  public static final int tv_patientHomePage_patientIdHint = 2131301180;
  public static final int tv_patientHomePage_sex = 2131301181;
  
  /**
   * allergy (2131301185) is listed before age (2131301184). The patientInfoCardView entries run
   * through more at 2131301194, the highest value in this class.
   */
  public static final int tv_patientInfoCardView_allergy = 2131301185;
  
  public static final int tv_patientInfoCardView_age = 2131301184;
  public static final int tv_patientInfoCardView_catheter = 2131301186;
  public static final int tv_patientInfoCardView_condition = 2131301187;
  public static final int tv_patientInfoCardView_diagnose = 2131301188;
  public static final int tv_patientInfoCardView_fall = 2131301189;
  public static final int tv_patientInfoCardView_fasting = 2131301190;
  public static final int tv_patientInfoCardView_granulocyte = 2131301191;
  public static final int tv_patientInfoCardView_identity = 2131301192;
  public static final int tv_patientInfoCardView_isolation = 2131301193;
  public static final int tv_patientInfoCardView_more = 2131301194;
}
