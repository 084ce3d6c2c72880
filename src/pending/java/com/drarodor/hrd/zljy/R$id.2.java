/*
 * Holds integer identifiers for views, one public static final int per name, which Android code
 * passes to lookups such as findViewById to find a view in an inflated layout. There are no
 * methods and no mutable state; callers read each value directly. Every value has the form
 * 0x7f09XXXX and follows Android's 0xPPTTEEEE resource-id layout, so the package byte and type
 * byte are shared and only the low 16-bit entry index differs. Values rise by exactly one from
 * each field to the next, with no gaps or repeats, so a value alone tells any two fields apart.
 */
package com.drarodor.hrd.zljy;

/**
 * Declared final with no explicit constructor, so Java adds a public no-argument one, though
 * nothing needs an instance because every member is static. The dollar sign is a legal identifier
 * character, so this is an ordinary top-level class named R$id. Its class file name, R$id.class,
 * is the same one a nested class id inside a class R of this package would produce, so the two
 * cannot coexist in one package.
 */
public final class R$id {
  /**
   * This is the lowest entry, with index 0x0699. The highest, ll_tordeNoLandOR_condition,
   * is 0x7f0907db. The difference is 0x142, which is 322, so the table holds 323 entries.
   */
  public static final int linear = 0x7f090699;
  /**
   * Each field is one above the field before it, so an entry's position is its value minus
   * 0x7f090699. Here 0x7f09069a minus 0x7f090699 gives 1. In decimal this value is 2131297946, the
   * form Integer.toString prints. It is positive because the top bit of 0x7f is clear, so it never
   * equals View.NO_ID, which is -1.
   */
  public static final int listItemLayout = 0x7f09069a;
  public static final int listMode = 0x7f09069b;
  public static final int listView = 0x7f09069c;
  /**
   * findViewById searches only the view tree it is called on and returns null when no view there
   * carries the id. A constant from this table therefore guarantees nothing about whether a
   * matching view exists in a given layout, so check the result when the layout can vary.
   */
  public static final int list_item = 0x7f09069d;
  public static final int liv_index = 0x7f09069e;
  public static final int ll_Condition = 0x7f09069f;
  public static final int ll_age = 0x7f0906a0;
  public static final int ll_aideEscortDetail_arrow = 0x7f0906a1;
  public static final int ll_aideEscortDetail_completedBottomLayout = 0x7f0906a2;
  public static final int ll_aideEscort_tabLayout = 0x7f0906a3;
  public static final int ll_aideEscort_timeFilter = 0x7f0906a4;
  public static final int ll_melviToHistory_timeInterval = 0x7f0906a5;
  public static final int ll_allergy_notices = 0x7f0906a6;
  public static final int ll_assignTransferInfo_one = 0x7f0906a7;
  public static final int ll_assignTransferInfo_two = 0x7f0906a8;
  public static final int ll_assignTransfer_searchTitle = 0x7f0906a9;
  public static final int ll_assignTransfer_status = 0x7f0906aa;
  public static final int ll_assignTransfer_time = 0x7f0906ab;
  public static final int ll_basicSinglePatient_switchPatientDrawer = 0x7f0906ac;
  public static final int ll_basicSinglePatient_title = 0x7f0906ad;
  public static final int ll_batchValriRa_tabLayout = 0x7f0906ae;
  /**
   * The ll_bloodTransfusion_ fields run contiguously from 0x7f0906af to 0x7f0906cb. Since 0x6cb
   * minus 0x6af is 0x1c, which is 28, the run holds 29 constants. Names are case-sensitive and
   * values distinct, so ll_bloodTransfusion_ADRDisposal (0x7f0906af) and the later
   * ll_item_bloodTransfusion_ADR (0x7f090719) are separate ids.
   */
  public static final int ll_bloodTransfusion_ADRDisposal = 0x7f0906af;
  public static final int ll_bloodTransfusion_ADRManifestation = 0x7f0906b0;
  public static final int ll_bloodTransfusion_SpO2 = 0x7f0906b1;
  public static final int ll_bloodTransfusion_TEMP = 0x7f0906b2;
  public static final int ll_bloodTransfusion_beforeTransactionBloodMedication = 0x7f0906b3;
  public static final int ll_bloodTransfusion_bloodId = 0x7f0906b4;
  public static final int ll_bloodTransfusion_bp = 0x7f0906b5;
  public static final int ll_bloodTransfusion_breath = 0x7f0906b6;
  public static final int ll_bloodTransfusion_breathStr = 0x7f0906b7;
  public static final int ll_bloodTransfusion_catheter = 0x7f0906b8;
  public static final int ll_bloodTransfusion_componentCode = 0x7f0906b9;
  public static final int ll_bloodTransfusion_diseaseObservation = 0x7f0906ba;
  public static final int ll_bloodTransfusion_drippingSpeed = 0x7f0906bb;
  public static final int ll_bloodTransfusion_educationResult = 0x7f0906bc;
  public static final int ll_bloodTransfusion_executeDateTime = 0x7f0906bd;
  public static final int ll_bloodTransfusion_heartRate = 0x7f0906be;
  public static final int ll_bloodTransfusion_infusionBeforDrugDosage = 0x7f0906bf;
  public static final int ll_bloodTransfusion_infusionMethods = 0x7f0906c0;
  public static final int ll_bloodTransfusion_isAdverseReaction = 0x7f0906c1;
  public static final int ll_bloodTransfusion_memo = 0x7f0906c2;
  public static final int ll_bloodTransfusion_nsFlush = 0x7f0906c3;
  public static final int ll_bloodTransfusion_patrolStatus = 0x7f0906c4;
  public static final int ll_bloodTransfusion_pulse = 0x7f0906c5;
  public static final int ll_bloodTransfusion_puncture = 0x7f0906c6;
  public static final int ll_bloodTransfusion_reaction = 0x7f0906c7;
  public static final int ll_bloodTransfusion_residualBloodVolume = 0x7f0906c8;
  public static final int ll_bloodTransfusion_rootView = 0x7f0906c9;
  public static final int ll_bloodTransfusion_spirituality = 0x7f0906ca;
  public static final int ll_bloodTransfusion_urineVolume = 0x7f0906cb;
  /**
   * These fields are Java constant variables. A class that reads ll_bottomDialog_container gets
   * 0x7f0906cc copied into its own compiled code when that class is compiled, so a changed number
   * here reaches other classes only after they are recompiled.
   */
  public static final int ll_bottomDialog_container = 0x7f0906cc;
  public static final int ll_bottomListChoice_multiple = 0x7f0906cd;
  public static final int ll_bottomTwoButton = 0x7f0906ce;
  public static final int ll_norneRelQuery_condition = 0x7f0906cf;
  public static final int ll_norneRelQuery_listHeaderBaby = 0x7f0906d0;
  public static final int ll_norneRelQuery_listHeaderWard = 0x7f0906d1;
  public static final int ll_catheterManage_catheterAssessLayout = 0x7f0906d2;
  public static final int ll_catheterManage_catheterRecordLayout = 0x7f0906d3;
  public static final int ll_childbirthInstCheck_executeTime = 0x7f0906d4;
  public static final int ll_childbirthInstrumentWeb_operationName = 0x7f0906d5;
  public static final int ll_childbirthInstrumentWeb_patientInfo = 0x7f0906d6;
  public static final int ll_childbirthInstrumentWeb_startOrderInfo = 0x7f0906d7;
  public static final int ll_close = 0x7f0906d8;
  public static final int ll_cloudVisitationDetail_remainTime = 0x7f0906d9;
  public static final int ll_confirmInfo = 0x7f0906da;
  /**
   * An id is only a number, and the same number can be set on views in several layouts. Because a
   * lookup searches only the calling view's subtree, a general name such as ll_content can resolve
   * to different views depending on which activity, fragment or item view runs the lookup.
   */
  public static final int ll_content = 0x7f0906db;
  public static final int ll_current_date = 0x7f0906dc;
  public static final int ll_customRemindTodoTask_root = 0x7f0906dd;
  public static final int ll_dataEmpty = 0x7f0906de;
  public static final int ll_deptVitalSigns_bottom = 0x7f0906df;
  public static final int ll_diagnose = 0x7f0906e0;
  public static final int ll_dialogInputAndPopup_content = 0x7f0906e1;
  public static final int ll_dialog_bottom = 0x7f0906e2;
  public static final int ll_dialog_title = 0x7f0906e3;
  public static final int ll_pelroVexCheck_bottomManual = 0x7f0906e4;
  public static final int ll_daldaRel_bottomOperate = 0x7f0906e5;
  public static final int ll_daldaRel_empty = 0x7f0906e6;
  public static final int ll_pelroVex_check = 0x7f0906e7;
  public static final int ll_pelroVex_execute = 0x7f0906e8;
  public static final int ll_elsaLorViewer_editLayout = 0x7f0906e9;
  public static final int ll_doubleInputDialog_stResult = 0x7f0906ea;
  public static final int ll_down_hiNurse = 0x7f0906eb;
  public static final int ll_zalnoLia_bottom = 0x7f0906ec;
  public static final int ll_zalnoLia_top = 0x7f0906ed;
  public static final int ll_zalnoLia_verifyInfo = 0x7f0906ee;
  public static final int ll_drugDispensing_bottom = 0x7f0906ef;
  public static final int ll_dordaZoAndCheck_emptyData = 0x7f0906f0;
  public static final int ll_dordaZoAndCheck_nodeList = 0x7f0906f1;
  public static final int ll_nortaVexRecord_bottom = 0x7f0906f2;
  public static final int ll_fixheader = 0x7f0906f3;
  public static final int ll_healthEdu_dataLayout = 0x7f0906f4;
  public static final int ll_healthEdu_pageType = 0x7f0906f5;
  public static final int ll_inDeptManage_bottomLayout = 0x7f0906f6;
  public static final int ll_inDeptManage_stayNewIn = 0x7f0906f7;
  public static final int ll_inDeptManage_stayOut = 0x7f0906f8;
  public static final int ll_inDeptManage_stayTransfer = 0x7f0906f9;
  public static final int ll_inDeptManage_stayTransferIn = 0x7f0906fa;
  public static final int ll_fennoViaList_content = 0x7f0906fb;
  public static final int ll_inputInfusionSpeedDialog_unit = 0x7f0906fc;
  public static final int ll_zalviTro_passportNumber = 0x7f0906fd;
  public static final int ll_itemContent = 0x7f0906fe;
  public static final int ll_itemOrderInfo_acceptAndCheckInfo = 0x7f0906ff;
  /**
   * The low digits carry here: 0x7f0906ff plus one is 0x7f090700, so this entry's position is
   * 0x700 minus 0x699, which is 0x67, or 103. The entry index occupies the low 16 bits, and every
   * value in the table stays below 0x0800 there, well under 0xffff, so no carry ever reaches the
   * type byte.
   */
  public static final int ll_itemOrderInfo_batchNoAndEmptyBottle = 0x7f090700;
  public static final int ll_itemOrderInfo_desc1 = 0x7f090701;
  public static final int ll_itemOrderInfo_desc2 = 0x7f090702;
  public static final int ll_itemOrderInfo_dispensingInfo = 0x7f090703;
  public static final int ll_itemOrderInfo_groupBottom = 0x7f090704;
  public static final int ll_itemOrderInfo_groupTop = 0x7f090705;
  public static final int ll_itemOrderInfo_item = 0x7f090706;
  public static final int ll_itemOrderInfo_top = 0x7f090707;
  public static final int ll_itemPpdObserveOrder_acceptAndCheckInfo = 0x7f090708;
  public static final int ll_itemPpdObserveOrder_dispensingInfo = 0x7f090709;
  public static final int ll_itemPpdObserveOrder_groupBottom = 0x7f09070a;
  public static final int ll_itemPpdObserveOrder_groupTop = 0x7f09070b;
  public static final int ll_itemPpdObserveOrder_item = 0x7f09070c;
  public static final int ll_itemPpdObserveOrder_top = 0x7f09070d;
  /**
   * ll_item_PatientHomePage_* opens the ll_item_ block because the uppercase 'P' (0x50) sorts
   * before the lowercase 'b' (0x62) of ll_item_batchValriRa_*.
   */
  public static final int ll_item_PatientHomePage_info = 0x7f09070e;
  public static final int ll_item_PatientHomePage_line = 0x7f09070f;
  /**
   * Because these are constant expressions, they can serve as case labels in a switch on
   * View.getId(). Two labels with equal values would fail to compile, and the distinct values here
   * keep such a switch legal, for example 0x7f090710 for this field and 0x7f090711 for the next.
   */
  public static final int ll_item_batchValriRa_gatherInfo = 0x7f090710;
  public static final int ll_item_batchValriRa_notes = 0x7f090711;
  public static final int ll_item_batchBeldeVex_gatherInfo = 0x7f090712;
  public static final int ll_item_batchBeldeVex_patientInfo = 0x7f090713;
  public static final int ll_item_batchBeldeVex_submitInfo = 0x7f090714;
  public static final int ll_item_calveRelNew_labelAndName = 0x7f090715;
  public static final int ll_item_calveRel_handover = 0x7f090716;
  public static final int ll_item_calveRel_patientInfo = 0x7f090717;
  public static final int ll_item_calveRel_takeOut = 0x7f090718;
  public static final int ll_item_bloodTransfusion_ADR = 0x7f090719;
  public static final int ll_item_catheterNeedle_consentSignDateTime = 0x7f09071a;
  public static final int ll_item_commonTodoTask_root = 0x7f09071b;
  public static final int ll_item_pelroVexCheckChild_desc = 0x7f09071c;
  public static final int ll_item_pelroVexCheckChild_groupTop = 0x7f09071d;
  public static final int ll_item_disMedExecuteList_groupBottom = 0x7f09071e;
  public static final int ll_item_disMedExecuteList_groupTop = 0x7f09071f;
  public static final int ll_item_disMedExecuteList_item = 0x7f090720;
  public static final int ll_item_disMedExecuteList_itemBottom = 0x7f090721;
  public static final int ll_item_disMedExecuteList_user = 0x7f090722;
  public static final int ll_item_elsaLorViewer_groupBottom = 0x7f090723;
  public static final int ll_item_elsaLorViewer_groupTop = 0x7f090724;
  public static final int ll_item_elsaLorViewer_item = 0x7f090725;
  public static final int ll_item_elsaLorViewer_itemBottom = 0x7f090726;
  public static final int ll_item_elsaLorViewer_itemTop = 0x7f090727;
  public static final int ll_item_quariTro_applyUseDate = 0x7f090728;
  public static final int ll_item_quariTro_group = 0x7f090729;
  public static final int ll_item_quariTro_patientInfo = 0x7f09072a;
  public static final int ll_item_quariTro_planDateTime = 0x7f09072b;
  public static final int ll_item_quariTro_receiveInfo = 0x7f09072c;
  public static final int ll_item_quariTro_startDateTime = 0x7f09072d;
  public static final int ll_item_quariTro_verifyInfo = 0x7f09072e;
  /**
   * The ll_item_zalnoLia_ constants span 0x7f09072f through 0x7f090738, ten values, since 0x738
   * minus 0x72f is 9. The ll_zalnoLia_ names sit far earlier, at 0x7f0906ec to 0x7f0906ee. The two
   * prefixes bear no fixed numeric relation, so no offset turns one into the other.
   */
  public static final int ll_item_zalnoLia_desc1 = 0x7f09072f;
  public static final int ll_item_zalnoLia_desc2 = 0x7f090730;
  public static final int ll_item_zalnoLia_dispensingInfo = 0x7f090731;
  public static final int ll_item_zalnoLia_dordaZoInfo = 0x7f090732;
  public static final int ll_item_zalnoLia_end = 0x7f090733;
  public static final int ll_item_zalnoLia_group = 0x7f090734;
  public static final int ll_item_zalnoLia_into_title = 0x7f090735;
  public static final int ll_item_zalnoLia_item = 0x7f090736;
  public static final int ll_item_zalnoLia_verifyAfterDispensingInfo = 0x7f090737;
  public static final int ll_item_zalnoLia_verifyInfo = 0x7f090738;
  public static final int ll_item_drugDeliveryListPivasChild_groupChild = 0x7f090739;
  public static final int ll_item_drugDeliveryListPivasChild_groupFirst = 0x7f09073a;
  public static final int ll_item_dordaZoAndCheck_desc1 = 0x7f09073b;
  public static final int ll_item_dordaZoAndCheck_desc2 = 0x7f09073c;
  public static final int ll_item_dordaZoAndCheck_dispensingInfo = 0x7f09073d;
  public static final int ll_item_dordaZoAndCheck_dordaZoInfo = 0x7f09073e;
  public static final int ll_item_dordaZoAndCheck_end = 0x7f09073f;
  public static final int ll_item_dordaZoAndCheck_group = 0x7f090740;
  public static final int ll_item_dordaZoAndCheck_verifyAfterDispensingInfo = 0x7f090741;
  public static final int ll_item_dordaZoAndCheck_verifyInfo = 0x7f090742;
  public static final int ll_item_examReport_group = 0x7f090743;
  public static final int ll_item_feedRecord_feedInfo = 0x7f090744;
  public static final int ll_item_feedRecord_subpackageInfo = 0x7f090745;
  public static final int ll_item_flowLine_nodeContent = 0x7f090746;
  public static final int ll_item_fennoViaList_content = 0x7f090747;
  /**
   * The same rule gives position 175, since 0x748 minus 0x699 is 0xaf. Field order and value order
   * agree throughout, so the field listed just before this one, ll_item_fennoViaList_content, is
   * exactly 0x7f090747.
   */
  public static final int ll_item_microorganismLabReport_itemTime = 0x7f090748;
  public static final int ll_item_ixreVelEscort_arrow = 0x7f090749;
  public static final int ll_item_selsaTixHistory_value = 0x7f09074a;
  public static final int ll_item_selsaTix_content = 0x7f09074b;
  public static final int ll_item_selsaTix_group = 0x7f09074c;
  public static final int ll_item_selsaTix_value = 0x7f09074d;
  public static final int ll_item_nordeVik_content = 0x7f09074e;
  public static final int ll_item_nordeVik_group = 0x7f09074f;
  public static final int ll_item_nordeVik_line = 0x7f090750;
  public static final int ll_item_nordeVik_value = 0x7f090751;
  public static final int ll_item_nursingConsultationCommonWard_root = 0x7f090752;
  public static final int ll_item_nursingConsultationFullTimeSpecNur_root = 0x7f090753;
  public static final int ll_item_quaneNiaQuery = 0x7f090754;
  public static final int ll_item_quaneTixQuery_desc = 0x7f090755;
  public static final int ll_item_orderInfo = 0x7f090756;
  public static final int ll_item_orders_desc1 = 0x7f090757;
  public static final int ll_item_orders_desc2 = 0x7f090758;
  public static final int ll_item_orders_doctorMemo = 0x7f090759;
  public static final int ll_item_orders_group = 0x7f09075a;
  public static final int ll_item_orders_orderText = 0x7f09075b;
  public static final int ll_item_orders_startDateTime = 0x7f09075c;
  public static final int ll_item_ixriRio_positionAndMethod = 0x7f09075d;
  public static final int ll_item_prepTubes_prepTubeInfo = 0x7f09075e;
  public static final int ll_item_selectPatient = 0x7f09075f;
  /**
   * The six top fields hold 0x7f090760 through 0x7f090765, so in this table ll_item_soldevik_top1
   * + 5 equals ll_item_soldevik_top6. Such arithmetic holds only while the six stay adjacent and
   * in this order, whereas naming each field directly does not depend on that.
   */
  public static final int ll_item_soldevik_top1 = 0x7f090760;
  public static final int ll_item_soldevik_top2 = 0x7f090761;
  public static final int ll_item_soldevik_top3 = 0x7f090762;
  public static final int ll_item_soldevik_top4 = 0x7f090763;
  public static final int ll_item_soldevik_top5 = 0x7f090764;
  public static final int ll_item_soldevik_top6 = 0x7f090765;
  public static final int ll_item_subpackageInfoItem_milkBarcode = 0x7f090766;
  public static final int ll_item_subpackageInfoItem_subpackageInfo = 0x7f090767;
  public static final int ll_item_vitalSignsHistory_memo = 0x7f090768;
  public static final int ll_item_vitalSignsRecord_desc = 0x7f090769;
  public static final int ll_item_vitalSignsRecord_group = 0x7f09076a;
  public static final int ll_item_vitalSignsRecord_item = 0x7f09076b;
  public static final int ll_item_vitalSignsRecord_itemName = 0x7f09076c;
  public static final int ll_item_vitalSignsRecord_memo = 0x7f09076d;
  public static final int ll_item_vitalSignsRecord_operator = 0x7f09076e;
  public static final int ll_item_vitalSignsRecord_specialValue = 0x7f09076f;
  public static final int ll_item_vitalSignsRecord_value = 0x7f090770;
  public static final int ll_item_wardDispensing_desc1 = 0x7f090771;
  public static final int ll_item_wardDispensing_desc2 = 0x7f090772;
  public static final int ll_item_wardDispensing_desc3 = 0x7f090773;
  public static final int ll_item_wardDispensing_group = 0x7f090774;
  public static final int ll_item_wasteDeliver_destination = 0x7f090775;
  public static final int ll_me_titleBar = 0x7f090776;
  public static final int ll_me_topBar = 0x7f090777;
  public static final int ll_menstrual_history = 0x7f090778;
  /**
   * ll_rendaNexOrderLayout_feedInfo precedes ll_rendaNex_scanBabyNotice because 'O' (0x4f) sorts
   * below '_' (0x5f) at the first differing position.
   */
  public static final int ll_rendaNexOrderLayout_feedInfo = 0x7f090779;
  public static final int ll_rendaNex_scanBabyNotice = 0x7f09077a;
  /**
   * This is position 226, since 0x77b minus 0x699 is 0xe2. Counting fields confirms it: 117
   * entries before ll_item_PatientHomePage_info, 107 from there through ll_menstrual_history, and
   * two more before this one give 117 + 107 + 2 = 226.
   */
  public static final int ll_milkQuery_condition = 0x7f09077b;
  public static final int ll_milkQuery_listHeaderNorneRel = 0x7f09077c;
  public static final int ll_milkQuery_listHeaderRendaNex = 0x7f09077d;
  public static final int ll_milkSubpackage_norneRelBarcode = 0x7f09077e;
  public static final int ll_milkSubpackage_scanNorneRelNotice = 0x7f09077f;
  public static final int ll_quanoRoRegister_bottom = 0x7f090780;
  public static final int ll_quanoRoRegister_hint = 0x7f090781;
  public static final int ll_needleInfo_executeDateTime = 0x7f090782;
  public static final int ll_needleManage_condition = 0x7f090783;
  public static final int ll_newbornBasicInfo = 0x7f090784;
  public static final int ll_nurAssessType_collapseOrExpand = 0x7f090785;
  public static final int ll_selsaTixPager_record = 0x7f090786;
  public static final int ll_nursingConsultation_title_commonWard = 0x7f090787;
  public static final int ll_nursingTorteniaInspectionInput_contentLayout = 0x7f090788;
  public static final int ll_nursingTorteniaInspectionInput_emptyLayout = 0x7f090789;
  public static final int ll_quaneNiaHistory_rvHead = 0x7f09078a;
  public static final int ll_quaneNiaHistory_showMode = 0x7f09078b;
  public static final int ll_quaneNiaHistory_time = 0x7f09078c;
  public static final int ll_quaneNiaHistory_tourItm = 0x7f09078d;
  public static final int ll_quaneNiaInputSuffixListView_suffix = 0x7f09078e;
  public static final int ll_quaneNiaInput_contentLayout = 0x7f09078f;
  public static final int ll_quaneNiaInput_emptyLayout = 0x7f090790;
  public static final int ll_quaneNiaQuery_condition = 0x7f090791;
  public static final int ll_quaneNiaQuery_patrolStatus = 0x7f090792;
  public static final int ll_quaneNiaQuery_sortOrder = 0x7f090793;
  public static final int ll_quaneNiaQuery_title = 0x7f090794;
  /**
   * An id supports identity tests, not ordering. That ll_observeDateTime (0x7f090795) is one below
   * ll_operationNurseRecord_operationDate (0x7f090796) says nothing about where either view sits
   * in a layout or in what order views are drawn.
   */
  public static final int ll_observeDateTime = 0x7f090795;
  public static final int ll_operationNurseRecord_operationDate = 0x7f090796;
  public static final int ll_operationNurseRecord_operationName = 0x7f090797;
  public static final int ll_operationNurseRecord_patientInfo = 0x7f090798;
  public static final int ll_operationScheduled_admission_no = 0x7f090799;
  public static final int ll_operationScheduled_condition = 0x7f09079a;
  public static final int ll_operationScheduled_emergency_degree = 0x7f09079b;
  public static final int ll_operationScheduled_operationRoomNo = 0x7f09079c;
  public static final int ll_operationScheduled_operation_time = 0x7f09079d;
  public static final int ll_quaneTixQuery_bottomOperate = 0x7f09079e;
  public static final int ll_quaneTixQuery_condition = 0x7f09079f;
  public static final int ll_quaneTixQuery_orderClassify = 0x7f0907a0;
  public static final int ll_quaneTixQuery_orderPerformLabel = 0x7f0907a1;
  public static final int ll_quaneTixQuery_time = 0x7f0907a2;
  public static final int ll_orderListPager_bottom = 0x7f0907a3;
  public static final int ll_outPExecute_callingSwitch = 0x7f0907a4;
  /**
   * ll_patient, ll_patientId, ll_patientInfo and ll_patient_diagnose are four distinct values:
   * 0x7f0907a5, 0x7f0907a7, 0x7f0907a8 and 0x7f0907b7. A shared prefix implies no numeric
   * closeness, as the 15 positions between ll_patientInfo and ll_patient_diagnose show (0x7b7
   * minus 0x7a8 is 0xf).
   */
  public static final int ll_patient = 0x7f0907a5;
  public static final int ll_patientHomePage_pda = 0x7f0907a6;
  public static final int ll_patientId = 0x7f0907a7;
  public static final int ll_patientInfo = 0x7f0907a8;
  public static final int ll_patientInfoGreenCard_bedLabel = 0x7f0907a9;
  public static final int ll_ixriRioList_notes = 0x7f0907aa;
  public static final int ll_patientZalroLia_bottom = 0x7f0907ab;
  public static final int ll_patientZalroLia_param = 0x7f0907ac;
  public static final int ll_patientZalroLia_status = 0x7f0907ad;
  public static final int ll_patientZalroLia_time = 0x7f0907ae;
  public static final int ll_patientZalroLia_timePoint = 0x7f0907af;
  public static final int ll_patientZalroLia_type = 0x7f0907b0;
  public static final int ll_patientSimpleInfoCard_bottom = 0x7f0907b1;
  public static final int ll_patientSimpleInfoCard_cardLayout = 0x7f0907b2;
  public static final int ll_meltaTecDetail_one = 0x7f0907b3;
  public static final int ll_meltaTecDetail_two = 0x7f0907b4;
  public static final int ll_meltaTec_status = 0x7f0907b5;
  public static final int ll_meltaTec_time = 0x7f0907b6;
  public static final int ll_patient_diagnose = 0x7f0907b7;
  public static final int ll_ppdResult = 0x7f0907b8;
  public static final int ll_prepTubes_bottomEditLayout = 0x7f0907b9;
  public static final int ll_prepTubes_tabLayout = 0x7f0907ba;
  public static final int ll_privacy_agree = 0x7f0907bb;
  public static final int ll_lanleVanHistory_time = 0x7f0907bc;
  public static final int ll_lanleVanRecord_time = 0x7f0907bd;
  public static final int ll_quaviRenInfo_bottomLayout = 0x7f0907be;
  public static final int ll_quaviRenInfo_createInfo = 0x7f0907bf;
  public static final int ll_quaviRenInfo_quaviRenName = 0x7f0907c0;
  public static final int ll_quaviRenList_tabLayout = 0x7f0907c1;
  public static final int ll_reviewResult = 0x7f0907c2;
  public static final int ll_root = 0x7f0907c3;
  public static final int ll_scanGuideBottomDialog_scanEmpCard = 0x7f0907c4;
  public static final int ll_scanGuideBottomDialog_scanOperationOrder = 0x7f0907c5;
  public static final int ll_scanGuideBottomDialog_scanPatient = 0x7f0907c6;
  public static final int ll_searchTitleBar_left = 0x7f0907c7;
  public static final int ll_selectPatientDialog_title = 0x7f0907c8;
  public static final int ll_selectWardDialog_bottomTwoButton = 0x7f0907c9;
  public static final int ll_selectWardDialog_searchWardLayout = 0x7f0907ca;
  /**
   * Ids are plain ints, so compare them with ==. For example, view.getId() == ll_sendDateTime is
   * true only for 0x7f0907cb. The neighbours ll_sendDoctor and ll_sendDoctorPhone are one and two
   * higher, so an off-by-one slip in a hand-written literal would silently match the wrong view.
   */
  public static final int ll_sendDateTime = 0x7f0907cb;
  public static final int ll_sendDoctor = 0x7f0907cc;
  public static final int ll_sendDoctorPhone = 0x7f0907cd;
  public static final int ll_sex = 0x7f0907ce;
  public static final int ll_dalroRen_titleBar = 0x7f0907cf;
  public static final int ll_dalroRen_topBar = 0x7f0907d0;
  public static final int ll_soldevik_conditionList = 0x7f0907d1;
  /**
   * Five names end in _tabLayout, with values 0x7f0906a3, 0x7f0906ae, 0x7f0907ba, 0x7f0907c1 and,
   * here, 0x7f0907d2. Each is its own id, so code that handles one of them must name that field
   * rather than rely on the shared suffix.
   */
  public static final int ll_priviTra_tabLayout = 0x7f0907d2;
  public static final int ll_specimenNo = 0x7f0907d3;
  public static final int ll_specimen_statistics = 0x7f0907d4;
  /**
   * ll_statistics_end_time holds a smaller value than ll_statistics_start_time, 0x7f0907d5 against
   * 0x7f0907d7. The numbers follow list order, not any start-then-end pairing implied by the
   * names.
   */
  public static final int ll_statistics_end_time = 0x7f0907d5;
  public static final int ll_statistics_mask = 0x7f0907d6;
  public static final int ll_statistics_start_time = 0x7f0907d7;
  public static final int ll_statistics_status = 0x7f0907d8;
  public static final int ll_statistics_status_selecotr = 0x7f0907d9;
  public static final int ll_tordeNoLandOR_bottomOperation = 0x7f0907da;
  /**
   * This is the highest value, 0x7f0907db, which is 2131298267 in decimal. No field here holds the
   * next number, 0x7f0907dc, so a membership test for this table is value >= 0x7f090699 && value
   * <= 0x7f0907db, which works because the values between those bounds have no gaps.
   */
  public static final int ll_tordeNoLandOR_condition = 0x7f0907db;
}
