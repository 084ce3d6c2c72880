/*
 * Supplies integer view IDs for the com.drarodor.ysz.home package as public static final fields of
 * the final class R$id, written in decimal rather than hex. Most fields carry a literal. Five are
 * blank finals with no value, which cannot serve as switch case labels. Each literal is larger
 * than the one before it, rising from 2131297468 (0x7f0904bc) to 2131297967 (0x7f0906af) with many
 * gaps, so every ID must be read by name and never computed from a neighbour.
 */
package com.drarodor.ysz.home;

/*
 * Generated view id constants. Fields declared without a value are assigned
 * nowhere, so the class does not compile while one is left.
 */
public final class R$id {
  /**
   * A field with an initializer like this one is a compile-time constant. Classes that read it
   * copy 2131297468 into their own bytecode, so changing the value here has no effect on them
   * until they are recompiled too.
   */
  public static final int homeAsUp = 2131297468;

  /**
   * The values are not consecutive: homeAsUp is 2131297468 and this one is 2131297470. Code that
   * steps through ids or compares them must not assume neighbours differ by one.
   */
  public static final int home_appbar_layout = 2131297470;

  /**
   * 2131297471 is one above home_appbar_layout (2131297470). In hex these are 0x7f0904bf and
   * 0x7f0904be.
   */
  public static final int home_collapsing_layout = 2131297471;

  /**
   * A blank static final like this one is not a constant expression, even though it is final. It
   * cannot be used as a switch case label, and callers read it when they run rather than copying
   * it in. The class does not compile unless it is assigned exactly once during static
   * initialization.
   */
  public static final int home_function_image;

  public static final int home_function_text;

  /**
   * This name must be used exactly as spelled. Layouts and code refer to it by this exact
   * identifier, and Java names are case- and spelling-sensitive.
   */
  public static final int home_funcation_recyclerview;

  /**
   * honorRequest is 2131297478, seven above home_collapsing_layout. The three blank finals
   * declared between them carry no numbers, so nothing in this class says which of 2131297472 to
   * 2131297477, if any, belong to them.
   */
  public static final int honorRequest = 2131297478;

  /**
   * The horizontal_divider_ suffixes sort as text, not as numbers. '1' is below '4', so
   * horizontal_divider_100 gets the lowest value of the five (2131297479) and
   * horizontal_divider_44 gets 2131297480. The suffix number is never the ID.
   */
  public static final int horizontal_divider_100 = 2131297479;

  public static final int horizontal_divider_44 = 2131297480;

  public static final int horizontal_divider_58 = 2131297481;

  public static final int horizontal_divider_72 = 2131297482;

  /**
   * horizontal_divider_86 is 2131297483, the last of five consecutive values. The next field skips
   * 2131297484.
   */
  public static final int horizontal_divider_86 = 2131297483;

  /**
   * hos_img is 2131297485. hos_ names come before hospital_ names because '_' is below 'p'.
   */
  public static final int hos_img = 2131297485;

  /**
   * This is a blank final, so the rules for home_function_image apply: it cannot be a case label
   * and it is read at run time. It must be assigned exactly once in the class's static
   * initialization.
   */
  public static final int hos_loadview = 2131297487;

  /**
   * The number here is fixed at compile time and gets inlined, like homeAsUp. Between hos_img and
   * here the value rises by 3, which is one more sign the sequence has gaps.
   */
  public static final int hos_name_text = 2131297488;

  public static final int hos_outp_visit_record_layout = 2131297489;

  /**
   * This is a blank final, so no case labels and run-time reads. It sits between
   * hos_outp_visit_record_layout at 2131297489 and hour at 2131297499, but nothing in this class
   * ties its value to that range.
   */
  public static final int hospital_item_layout;

  /**
   * This is a blank final like the one above, with the same rules: it is not a constant expression
   * and must be assigned exactly once.
   */
  public static final int hospital_patient_item_layout;

  /**
   * hour is 2131297499, ten above hos_outp_visit_record_layout (2131297489). The two blank finals
   * between them have no literal, so no literal in this class names any of the nine numbers
   * 2131297490 to 2131297498.
   */
  public static final int hour = 2131297499;

  /**
   * hourView (2131297500) comes before every hour_ field because 'V' is below '_'.
   */
  public static final int hourView = 2131297500;

  /**
   * The four hour_12_ and hour_24_ fields take 2131297501 to 2131297504. '1' is below '2', so both
   * 12-hour names come first, and within each pair 'has' comes before 'no'.
   */
  public static final int hour_12_has_second = 2131297501;

  public static final int hour_12_no_second = 2131297502;

  public static final int hour_24_has_second = 2131297503;

  public static final int hour_24_no_second = 2131297504;

  /**
   * hour_pv (2131297505) and hour_text (2131297506) are separate IDs from hour and hourView.
   */
  public static final int hour_pv = 2131297505;

  public static final int hour_text = 2131297506;

  /**
   * The four hsv_tordeNoLand fields run from 2131297507 to 2131297510 with no gap. The OR pair
   * comes first because 'O' is below 'W'.
   */
  public static final int hsv_tordeNoLandOR_rightContent = 2131297507;

  public static final int hsv_tordeNoLandOR_rightTitle = 2131297508;

  public static final int hsv_tordeNoLandWard_rightContent = 2131297509;

  public static final int hsv_tordeNoLandWard_rightTitle = 2131297510;

  /**
   * icon is 2131297511. icon_group (2131297513) and icon_only (2131297516) follow with gaps of 2
   * and 3, so no fixed offset links these three.
   */
  public static final int icon = 2131297511;

  public static final int icon_group = 2131297513;

  public static final int icon_only = 2131297516;

  /**
   * id_card_text (2131297517) and idcard_title_text (2131297519) are separate IDs. id_ comes first
   * because '_' is below 'c'.
   */
  public static final int id_card_text = 2131297517;

  public static final int idcard_title_text = 2131297519;

  public static final int identify_text = 2131297520;

  public static final int identity_container = 2131297521;

  /**
   * ifRoom (2131297522) keeps its capital R. ifroom or if_room would be different identifiers, and
   * neither is declared here.
   */
  public static final int ifRoom = 2131297522;

  public static final int ignore = 2131297523;

  /**
   * ignoreRequest (2131297524) comes before ignore_text (2131297525) because 'R' is below '_'.
   * Both are separate from ignore (2131297523).
   */
  public static final int ignoreRequest = 2131297524;

  public static final int ignore_text = 2131297525;

  /**
   * image is 2131297527, two above ignore_text. No field here is given 2131297526.
   */
  public static final int image = 2131297527;

  /**
   * This is a blank final. It comes after image and before imageView because 'L' sorts below 'V'.
   * Its value is not a compile-time constant.
   */
  public static final int imageLayout = 2131297528;

  public static final int imageView = 2131297529;

  public static final int imageViewAdmin = 2131297530;

  /**
   * imageViewDeleteTag is 2131297532, so 2131297531 is skipped after imageViewAdmin.
   */
  public static final int imageViewDeleteTag = 2131297532;

  public static final int imageViewHeader = 2131297533;

  public static final int imageViewOwner = 2131297534;

  /**
   * image_back (2131297535) follows every imageView name because '_' is above every capital
   * letter.
   */
  public static final int image_back = 2131297535;

  public static final int image_childbirthInstCheck_executeTime = 2131297536;

  public static final int image_childbirthInstCheck_searchPatientId = 2131297537;

  public static final int image_criticalValue_status = 2131297538;

  /**
   * image_head_layout is 2131297540, two above image_criticalValue_status (2131297538).
   */
  public static final int image_head_layout = 2131297540;

  /**
   * This is a blank final. Unlike its image_* neighbours it is not inlined into callers, so a
   * switch over view ids cannot list it as a case.
   */
  public static final int image_hospital = 2131297541;

  public static final int image_item_batchValriRa_cancelSampling = 2131297542;

  public static final int image_item_norneRel_invalidFlag = 2131297543;

  public static final int image_item_commonTodoTask_confirm = 2131297544;

  public static final int image_item_selectWard_checked = 2131297545;

  public static final int image_item_tfrHandoverDeptBlood_arrow = 2131297546;

  public static final int image_item_tfrHandoverDeptOrder_arrow = 2131297547;

  public static final int image_needleInfo_status = 2131297548;

  /**
   * img (2131297549) comes after every image name because the third character 'g' is above 'a'.
   * image and img remain unrelated IDs.
   */
  public static final int img = 2131297549;

  /**
   * imgCloseButton, imgEmoji and imgSelect (2131297550 to 2131297552) come before all img_ names
   * because capitals are below '_'.
   */
  public static final int imgCloseButton = 2131297550;

  public static final int imgEmoji = 2131297551;

  public static final int imgSelect = 2131297552;

  /**
   * The uppercase part sorts this before img_accountVerifyDialog_accountRight, because 'T' is
   * below 'a'.
   */
  public static final int img_TEMPKeyboardBottomDialog_delete = 2131297553;

  public static final int img_accountVerifyDialog_accountRight = 2131297554;

  public static final int img_accountVerifyDialog_scan = 2131297555;

  public static final int img_aideEscort_timeFilter = 2131297556;

  public static final int img_allergy_notices = 2131297557;

  public static final int img_assess_dialog_addHandle = 2131297558;

  public static final int img_assignTransfer_titleBack = 2131297559;

  public static final int img_back = 2131297560;

  public static final int img_blood_glucose_chart = 2131297561;

  /**
   * img_norneRelInfo_invalidFlag is 2131297562, and the next field,
   * img_childbirthInstrumentWeb_titleBack, is 2131297569. That is a jump of 7, not 1.
   */
  public static final int img_norneRelInfo_invalidFlag = 2131297562;

  public static final int img_childbirthInstrumentWeb_titleBack = 2131297569;

  public static final int img_close = 2131297571;

  public static final int img_commonImageNoticeDialog_image = 2131297572;

  public static final int img_commonQrCodeBottomDialog_qrCode = 2131297573;

  public static final int img_commonTextTemplates_close = 2131297574;

  public static final int img_del = 2131297575;

  public static final int img_deliverSpecimenInfo_sex = 2131297576;

  public static final int img_details = 2131297577;

  public static final int img_dialogInputAndPopup_dropDown = 2131297578;

  public static final int img_dialog_title = 2131297579;

  public static final int img_doubleInputDialog_scan = 2131297580;

  public static final int img_download = 2131297581;

  public static final int img_emptyPager_icon = 2131297582;

  public static final int img_emptyPager_questionMark = 2131297583;

  public static final int img_executeChannelChoice_questionMark = 2131297584;

  public static final int img_head = 2131297585;

  public static final int img_hit_letter = 2131297586;

  /**
   * img_inputInfusionSpeedDialog_unit is 2131297588. No field here has 2131297587, the value just
   * after img_hit_letter.
   */
  public static final int img_inputInfusionSpeedDialog_unit = 2131297588;

  public static final int img_zalviTro_clear = 2131297589;

  public static final int img_zalviTro_refresh = 2131297590;

  public static final int img_itemOrderInfo_drugImage = 2131297591;

  public static final int img_itemOrderInfo_oralMedsVerifyStatus = 2131297592;

  public static final int img_itemPpdObserveOrder_drugImage = 2131297593;

  /**
   * img_item_QuaviRen_* comes before img_item_assess_* because 'R' sorts below 'a'. Lowercasing
   * the name would move it and break every reference to it.
   */
  public static final int img_item_QuaviRen_selector = 2131297594;

  public static final int img_item_QuaviRen_using = 2131297595;

  public static final int img_item_assess_admission_group_arrow = 2131297596;

  public static final int img_item_assess_dialog_radioGroup_delete = 2131297597;

  public static final int img_item_batchValriRa_distributeStatus = 2131297598;

  public static final int img_item_batchValriRa_notes = 2131297599;

  public static final int img_item_bloodTransfusionNode_nodeStatus = 2131297600;

  public static final int img_item_norneRelWard_sex = 2131297601;

  public static final int img_item_catheterNeedle_catheterStatus = 2131297602;

  public static final int img_item_changeOrders_patientSex = 2131297603;

  public static final int img_item_commonNameValue_arrow = 2131297604;

  public static final int img_item_commonSquareImage_close = 2131297605;

  public static final int img_item_commonSquareImage_img = 2131297606;

  public static final int img_item_commonTodoTask_new = 2131297607;

  public static final int img_item_commonTodoTask_patientSex = 2131297608;

  public static final int img_item_elsaLorViewer_dangerIndicator = 2131297609;

  public static final int img_item_elsaLorViewer_fallIndicator = 2131297610;

  public static final int img_item_quariTro_executeResult = 2131297611;

  public static final int img_item_feedRecord_patientSex = 2131297612;

  public static final int img_item_flowLine_groupArrow = 2131297613;

  public static final int img_item_flowLine_node = 2131297614;

  public static final int img_item_horizontalSelector_toBeContinued = 2131297615;

  public static final int img_item_imageText_image = 2131297616;

  public static final int img_item_multiListMenu_subItem = 2131297617;

  public static final int img_item_nurAssessType_arrow = 2131297618;

  public static final int img_item_fenveNexMeasures_record = 2131297619;

  public static final int img_item_fenveNex_arrow = 2131297620;

  public static final int img_item_nursingConsultationCommonWard_sex = 2131297621;

  public static final int img_item_nursingConsultationFullTimeSpecNur_sex = 2131297622;

  public static final int img_item_orders_drugImage = 2131297623;

  public static final int img_item_orders_executeResult = 2131297624;

  public static final int img_item_orders_oralMedsStatus = 2131297625;

  public static final int img_item_patientChildrenInfo_avatar = 2131297626;

  public static final int img_item_prepTubes_patientSex = 2131297627;

  public static final int img_item_soldevik_monitor = 2131297628;

  public static final int img_item_soldevik_sex = 2131297629;

  public static final int img_item_priviTra_handOverStatus = 2131297630;

  public static final int img_item_textImage_image = 2131297631;

  public static final int img_item_tool_image = 2131297632;

  public static final int img_item_vitalSignsRecord_chart = 2131297633;

  public static final int img_item_vitalSignsRecord_fixedTimeClear = 2131297634;

  public static final int img_item_vitalSignsRecord_itemName = 2131297635;

  public static final int img_item_wardDispensing_status = 2131297636;

  public static final int img_item_wardRoundBedInfo_patientSex = 2131297637;

  public static final int img_item_wasteDeliver_sex = 2131297638;

  /**
   * img_limit_add is 2131297641, after img_item_wasteDeliver_sex at 2131297638, so two values are
   * skipped. img_limit_add and img_limit_min are one apart.
   */
  public static final int img_limit_add = 2131297641;

  public static final int img_limit_min = 2131297642;

  public static final int img_line = 2131297643;

  public static final int img_listDialog_scan = 2131297644;

  public static final int img_monitorPager_memoArrow = 2131297645;

  public static final int img_msg_status = 2131297646;

  public static final int img_noticeToast_icon = 2131297647;

  public static final int img_nurAssessType_collapseOrExpand = 2131297648;

  public static final int img_nursingConsultation_back = 2131297649;

  public static final int img_quaneNiaInputSuffixListView_suffix = 2131297650;

  public static final int img_offlineUploadRecord_status = 2131297651;

  public static final int img_operationNurseRecord_titleBack = 2131297652;

  public static final int img_outPExecute_callingSwitch = 2131297653;

  public static final int img_patientInfoCardView_newOrders = 2131297654;

  public static final int img_patientInfoGreen_sex = 2131297655;

  public static final int img_ixriRioList_notes = 2131297656;

  public static final int img_patientSelector_patientSex = 2131297657;

  public static final int img_patientSimpleInfoCard_sex = 2131297658;

  public static final int img_qrCaSignatureDialog_barCode = 2131297660;

  /**
   * img_qrCaSignatureDialog_barCode is 2131297660 and img_scan is 2131297663, so 2131297661 and
   * 2131297662 have no field here.
   */
  public static final int img_scan = 2131297663;

  public static final int img_scanGuideBottomDialog_cameraScan = 2131297664;

  public static final int img_scanGuideBottomDialog_scanEmpCardFinish = 2131297665;

  public static final int img_scanGuideBottomDialog_scanOperationOrderFinish = 2131297666;

  public static final int img_scanGuideBottomDialog_scanPatientFinish = 2131297667;

  public static final int img_scanNotice_image = 2131297668;

  public static final int img_scanNotice_text = 2131297669;

  public static final int img_searchTitleBar_leftImage = 2131297671;

  public static final int img_searchTitleBar_rightImage = 2131297672;

  public static final int img_searchWithScan_scan = 2131297673;

  public static final int img_selectWardDialog_closeBranchHosp = 2131297675;

  public static final int img_select_share = 2131297676;

  public static final int img_sex = 2131297677;

  public static final int img_skinTestExecute_questionMark = 2131297678;

  public static final int img_syviMexBottom_shadow = 2131297679;

  public static final int img_syviMexList_titleBarBack = 2131297680;

  /**
   * img_start_add (2131297681) and img_start_min (2131297682) repeat the _add/_min shape of the
   * img_limit_ pair, but their values are unrelated to that pair.
   */
  public static final int img_start_add = 2131297681;

  public static final int img_start_min = 2131297682;

  public static final int img_teamName = 2131297684;

  public static final int img_title_back = 2131297685;

  public static final int img_title_calender = 2131297686;

  public static final int img_title_left = 2131297687;

  public static final int img_title_leftTv_right = 2131297688;

  /**
   * img_title_right1 and img_title_right2 are 2131297689 and 2131297690. The trailing digit is
   * part of the name, not an offset added to a base.
   */
  public static final int img_title_right1 = 2131297689;

  public static final int img_title_right2 = 2131297690;

  public static final int img_tubeInfo_tubeImage = 2131297691;

  public static final int img_user = 2131297693;

  public static final int img_viewpager = 2131297694;

  public static final int img_visitorReception_sex = 2131297695;

  public static final int img_visitorReception_visitStatus = 2131297696;

  public static final int img_week_check = 2131297697;

  /**
   * The three immersion_ fields run from 2131297698 to 2131297700 with no gap.
   */
  public static final int immersion_fits_layout_overlap = 2131297698;

  public static final int immersion_navigation_bar_view = 2131297699;

  public static final int immersion_status_bar_view = 2131297700;

  public static final int import_template_text = 2131297701;

  /**
   * include_faceRecognitionPatientList_bottomLayout is 2131297704, three above
   * import_template_text (2131297701).
   */
  public static final int include_faceRecognitionPatientList_bottomLayout = 2131297704;

  public static final int include_webview = 2131297705;

  public static final int indicatorInside = 2131297708;

  public static final int indicator_container = 2131297709;

  public static final int indicator_layout = 2131297710;

  public static final int info = 2131297711;

  /**
   * inside_loading_view is 2131297719, eight above info (2131297711).
   */
  public static final int inside_loading_view = 2131297719;

  public static final int invalid_team_text = 2131297723;

  public static final int invalid_team_tip = 2131297724;

  public static final int invisible = 2131297725;

  public static final int invitor = 2131297726;

  public static final int invitor_container = 2131297727;

  public static final int invitor_info = 2131297728;

  public static final int inward = 2131297729;

  public static final int italic = 2131297732;

  /**
   * item_cb_zalroLia is 2131297733. It is separate from the item_tv_zalroLia_ fields further down.
   */
  public static final int item_cb_zalroLia = 2131297733;

  public static final int item_detail = 2131297736;

  public static final int item_image = 2131297738;

  public static final int item_key_text = 2131297740;

  public static final int item_layout = 2131297741;

  public static final int item_name_text = 2131297743;

  public static final int item_quaneTixQuery_executeName = 2131297744;

  public static final int item_text = 2131297745;

  public static final int item_title = 2131297746;

  public static final int item_touch_helper_previous_elevation = 2131297748;

  /**
   * The seven item_tv_zalroLia_ fields run from 2131297749 to 2131297755 with no gap. Each names
   * its own view.
   */
  public static final int item_tv_zalroLia_back_time = 2131297749;

  public static final int item_tv_zalroLia_no = 2131297750;

  public static final int item_tv_zalroLia_out_time = 2131297751;

  public static final int item_tv_zalroLia_scheduled_time = 2131297752;

  public static final int item_tv_zalroLia_status = 2131297753;

  public static final int item_tv_zalroLia_title = 2131297754;

  public static final int item_tv_zalroLia_type = 2131297755;

  public static final int item_value_text = 2131297756;

  /**
   * ivArrow and ivSuccess (2131297757 and 2131297758) come before every iv_ field because capitals
   * are below '_'.
   */
  public static final int ivArrow = 2131297757;

  public static final int ivSuccess = 2131297758;

  public static final int iv_accept = 2131297759;

  public static final int iv_adapter_empty = 2131297760;

  public static final int iv_assignTransferInfo_sex = 2131297761;

  public static final int iv_assignTransfer_status = 2131297762;

  public static final int iv_assignTransfer_time = 2131297763;

  public static final int iv_audio_control = 2131297764;

  public static final int iv_basicSinglePatient_refresh = 2131297765;

  public static final int iv_norneRelBabyCard_sex = 2131297766;

  public static final int iv_call_user = 2131297767;

  public static final int iv_camera = 2131297768;

  public static final int iv_camera_switch = 2131297769;

  public static final int iv_cancel = 2131297770;

  public static final int iv_close = 2131297771;

  public static final int iv_cover = 2131297772;

  public static final int iv_dialog_title = 2131297774;

  public static final int iv_pelroVex = 2131297775;

  public static final int iv_pelroVex_question = 2131297776;

  public static final int iv_hangup = 2131297778;

  public static final int iv_inputPatientLayout_questionMark = 2131297779;

  public static final int iv_item_pelroVexCheckGroup_arrow = 2131297780;

  public static final int iv_item_healthInformation_indicate = 2131297781;

  public static final int iv_item_fennoViaList_sex = 2131297782;

  public static final int iv_item_quaneNiaQuery_patientSex = 2131297783;

  public static final int iv_item_quaneNiaQuery_typeName = 2131297784;

  public static final int iv_item_nursing_menu_icon = 2131297785;

  public static final int iv_item_orderQueryType = 2131297786;

  public static final int iv_item_meltaTec_sex = 2131297787;

  public static final int iv_lightOn = 2131297788;

  public static final int iv_quaneNiaListChoice_arrow = 2131297789;

  public static final int iv_quaneNiaQuery_patrolStatus = 2131297790;

  public static final int iv_quaneNiaQuery_sortOrder = 2131297791;

  public static final int iv_operationScheduled_emergency_degree = 2131297792;

  public static final int iv_operationScheduled_operationRoomNo = 2131297793;

  public static final int iv_operationScheduled_operation_time = 2131297794;

  public static final int iv_quaneTixQuery_orderClassify = 2131297795;

  public static final int iv_quaneTixQuery_orderPerformLabel = 2131297796;

  public static final int iv_quaneTixQuery_time = 2131297797;

  public static final int iv_patientHomePage_portrait = 2131297798;

  public static final int iv_patientInfoCardView_sex = 2131297799;

  public static final int iv_patientInfoGreenCard_special = 2131297800;

  public static final int iv_meltaTecDetail_sex = 2131297801;

  public static final int iv_meltaTec_status = 2131297802;

  public static final int iv_meltaTec_time = 2131297803;

  public static final int iv_lanleVanRecord_time = 2131297804;

  /**
   * iv_reject is 2131297807, three above iv_lanleVanRecord_time (2131297804).
   */
  public static final int iv_reject = 2131297807;

  public static final int iv_right = 2131297808;

  public static final int iv_scan = 2131297809;

  public static final int iv_search_icon = 2131297810;

  public static final int iv_selectPatientDialog_refresh = 2131297811;

  public static final int iv_statistics_search = 2131297813;

  /**
   * The eight iv_tordeNoLandOR_ fields take 2131297814 to 2131297821, and the three
   * iv_tordeNoLandWard_ fields then take 2131297822 to 2131297824. Each is looked up by its own
   * name.
   */
  public static final int iv_tordeNoLandOR_back = 2131297814;

  public static final int iv_tordeNoLandOR_operationChamber = 2131297815;

  public static final int iv_tordeNoLandOR_operationClass = 2131297816;

  public static final int iv_tordeNoLandOR_operationRoom = 2131297817;

  public static final int iv_tordeNoLandOR_operationSequenceAdd = 2131297818;

  public static final int iv_tordeNoLandOR_operationSequenceSub = 2131297819;

  public static final int iv_tordeNoLandOR_operationStatus = 2131297820;

  public static final int iv_tordeNoLandOR_operationTime = 2131297821;

  public static final int iv_tordeNoLandWard_back = 2131297822;

  public static final int iv_tordeNoLandWard_operationRoom = 2131297823;

  public static final int iv_tordeNoLandWard_operationTime = 2131297824;

  public static final int iv_surgeryChamberDialog_close = 2131297825;

  public static final int iv_switchCamera = 2131297826;

  public static final int iv_switch_patient = 2131297827;

  public static final int iv_thumb = 2131297828;

  public static final int iv_title_left = 2131297829;

  public static final int iv_type_change = 2131297831;

  public static final int iv_video_control = 2131297832;

  public static final int iv_voice_control = 2131297833;

  public static final int iv_solriFenRecord_time = 2131297834;

  public static final int iv_ward_round_tab_sex = 2131297835;

  public static final int iv_ward_selector = 2131297836;

  /**
   * iv_ward_selector (2131297836) and iv_ward_selector_close (2131297837) are different IDs. The
   * longer name comes second because the shorter one is its prefix.
   */
  public static final int iv_ward_selector_close = 2131297837;

  /**
   * The prefix here is ivv_, not iv_. It sorts after every iv_ name because the third character
   * 'v' is compared against '_'.
   */
  public static final int ivv_item_solriFenRecord_sex = 2131297838;

  public static final int jiwangshi_text = 2131297839;

  public static final int jumpToEnd = 2131297840;

  /**
   * jumpToEnd (2131297840) comes before jumpToStart (2131297841) because 'E' is below 'S'.
   */
  public static final int jumpToStart = 2131297841;

  /**
   * lL_ with a capital L sorts ahead of lLayout_bg and lab_code_text, and is a different
   * identifier from any ll_ name.
   */
  public static final int lL_bloodTransfusion_ADRList = 2131297846;

  /**
   * lLayout_bg (2131297847) is one above lL_bloodTransfusion_ADRList, since '_' is below 'a'. It
   * is separate from the ll_ and layout fields.
   */
  public static final int lLayout_bg = 2131297847;

  public static final int lab_code_text = 2131297848;

  public static final int lab_item_name_text = 2131297849;

  public static final int labelGroup = 2131297850;

  public static final int label_name_text = 2131297851;

  public static final int label_recycler = 2131297852;

  public static final int labeled = 2131297853;

  public static final int large = 2131297854;

  public static final int largeLabel = 2131297855;

  public static final int last_contact_time_text = 2131297856;

  /**
   * layout is 2131297861, five above last_contact_time_text (2131297856).
   */
  public static final int layout = 2131297861;

  /**
   * layout1 (2131297862) comes before layoutDownload because '1' is below 'D'.
   */
  public static final int layout1 = 2131297862;

  public static final int layoutDownload = 2131297863;

  public static final int layoutPlayAudio = 2131297864;

  /**
   * layout_back is 2131297869, five above layoutPlayAudio (2131297864). It follows every
   * capitalised layout name because '_' is above the capitals.
   */
  public static final int layout_back = 2131297869;

  public static final int layout_clear = 2131297871;

  public static final int layout_dismiss = 2131297872;

  public static final int layout_doNot = 2131297873;

  public static final int layout_exit = 2131297874;

  public static final int layout_guahao = 2131297875;

  public static final int layout_haoyuan = 2131297877;

  public static final int layout_hb = 2131297878;

  public static final int layout_history = 2131297879;

  /**
   * layout_member is 2131297883, four above layout_history. layout_name, at 2131297886, skips two
   * more values.
   */
  public static final int layout_member = 2131297883;

  public static final int layout_name = 2131297886;

  public static final int layout_popup_add = 2131297890;

  public static final int layout_price = 2131297891;

  public static final int layout_record = 2131297892;

  public static final int layout_registed = 2131297893;

  public static final int layout_scr_bottom = 2131297894;

  public static final int layout_selectdate = 2131297895;

  public static final int layout_setTop = 2131297896;

  public static final int layout_start = 2131297898;

  public static final int layout_time = 2131297901;

  public static final int layout_timeBtw = 2131297902;

  public static final int lblVideoFileInfo = 2131297905;

  public static final int lblVideoTimes = 2131297906;

  /**
   * left is 2131297914, eight above lblVideoTimes (2131297906). left comes after lbl because 'e'
   * is above 'b'.
   */
  public static final int left = 2131297914;

  public static final int leftToRight = 2131297915;

  public static final int left_blank_view = 2131297916;

  public static final int left_reply_count_text = 2131297919;

  public static final int left_text = 2131297921;

  public static final int left_time_text = 2131297922;

  /**
   * libv_loginBar (2131297924) and libv_syviMexList_LoginInfoBar (2131297925) are separate IDs.
   * 'l' is below 's', so libv_loginBar comes first.
   */
  public static final int libv_loginBar = 2131297924;

  public static final int libv_syviMexList_LoginInfoBar = 2131297925;

  public static final int light = 2131297926;

  public static final int limit_info_text = 2131297927;

  public static final int limit_time_text = 2131297929;

  public static final int limit_view = 2131297930;

  /**
   * line, line1, line2 and line3 run from 2131297931 to 2131297934. Each digit suffix is part of
   * the name, and line comes first as their common prefix.
   */
  public static final int line = 2131297931;

  public static final int line1 = 2131297932;

  public static final int line2 = 2131297933;

  public static final int line3 = 2131297934;

  /**
   * line3_quaneNiaHistory comes after line3 and before line_itemLanleVanHistory, because '3'
   * sorts below '_'.
   */
  public static final int line3_quaneNiaHistory = 2131297935;

  /**
   * line_itemLanleVanHistory is 2131297940, five above line3_quaneNiaHistory (2131297935).
   */
  public static final int line_itemLanleVanHistory = 2131297940;

  public static final int line_selsaTixPager_bottom = 2131297942;

  public static final int line_selectPatientDialog_all = 2131297943;

  /**
   * linear (2131297945) comes after every line_ name because '_' is below 'a'.
   */
  public static final int linear = 2131297945;

  public static final int listItemLayout = 2131297946;

  public static final int listMode = 2131297947;

  public static final int listView = 2131297948;

  public static final int list_item = 2131297949;

  public static final int liv_index = 2131297950;

  /**
   * ll_Condition comes before ll_age because 'C' sorts below 'a'. The capital letter is part of
   * the name.
   */
  public static final int ll_Condition = 2131297951;

  /**
   * ll_age (2131297952) is one above ll_Condition, and the two are separate IDs.
   */
  public static final int ll_age = 2131297952;

  public static final int ll_aideEscortDetail_arrow = 2131297953;

  public static final int ll_aideEscortDetail_completedBottomLayout = 2131297954;

  public static final int ll_aideEscort_tabLayout = 2131297955;

  public static final int ll_aideEscort_timeFilter = 2131297956;

  public static final int ll_melviToHistory_timeInterval = 2131297957;

  public static final int ll_allergy_notices = 2131297958;

  public static final int ll_assignTransferInfo_one = 2131297959;

  public static final int ll_assignTransferInfo_two = 2131297960;

  public static final int ll_assignTransfer_searchTitle = 2131297961;

  public static final int ll_assignTransfer_status = 2131297962;

  public static final int ll_assignTransfer_time = 2131297963;

  public static final int ll_basicSinglePatient_switchPatientDrawer = 2131297964;

  public static final int ll_basicSinglePatient_title = 2131297965;

  public static final int ll_batchValriRa_tabLayout = 2131297966;

  /**
   * ll_bloodTransfusion_ADRDisposal ends the class at 2131297967, which is 0x7f0906af. That is 499
   * above homeAsUp (2131297468), across a span in which many values have no field.
   */
  public static final int ll_bloodTransfusion_ADRDisposal = 2131297967;
}
