package com.drarodor.framework.common.constant;

/**
 * Activity路由常量
 */
public class ActivityRouteRuleConstants {

    /*-----------------------------公共模块--------------------------*/

    /**
     * 图片资料浏览
     */
    public static final String CommonFileReaderActivity = "common://CommonFileReaderActivity";
    /**
     * 图片全览
     */
    public static final String CommonImgReaderActivity = "common://CommonImgReaderActivity";
    /**
     * 通用图片展示
     */
    public static final String CommonImgFragment = "common://CommonImgFragment";
    /**
     * Companion of PatientUnLockDialogFragment below. Both keys use the "common" scheme and differ
     * only in the suffix after the shared name stem, so the string carries no separate marker of
     * component kind; the class-style suffix in the path is the only hint.
     */
    public static final String PatientUnLockActivity = "common://PatientUnLockActivity";
    /**
     * 输入密码
     */
    public static final String PatientUnLockDialogFragment = "common://PatientUnLockDialogFragment";
    /**
     * 内部页面H5（无标题栏）
     */
    public static final String CommonApiWebFragment = "common://CommonApiWebFragment";
    /**
     * 内部页面H5(带标题栏)
     */
    public static final String CommonApiWebActivity = "common://CommonApiWebActivity";

    /**
     * 内部页面H5(带标题栏)
     */
    public static final String PDACommonApiWebActivity = "common://PDACommonApiWebActivity";
    /**
     * 内部网页H5(带标题栏)
     */
    public static final String CommonWebActivity = "common://CommonWebActivity";
    /**
     * 内部页面H5(带标题栏)
     */
    public static final String BiWebActivity = "common://BiWebActivity";
    /**
     * 通用时间选择，只有时分
     */
    public static final String CommonTimePickFragment = "common://CommonTimePickFragment";
    /**
     * 横向选择起始日期
     */
    public static final String CommonDateSelectHorizontalDialog = "common://CommonDateSelectHorizontalDialog";

    /**
     * 纵向选择起始日期
     */
    public static final String CommonDateSelectVerticalDialog = "common://CommonDateSelectVerticalDialog";

    /**
     * Horizontal date-picker key alongside CommonDateSelectHorizontalDialog above. The two values
     * are separate strings that differ only in the name stem, so a caller chooses between them by
     * picking the field; no flag inside the value does it.
     */
    public static final String PerpetualDateSelectHorizontalDialog = "common://PerpetualDateSelectHorizontalDialog";

    /**
     * Vertical counterpart of the key above. It pairs with CommonDateSelectVerticalDialog the same
     * way that the horizontal Perpetual key pairs with the horizontal Common key.
     */
    public static final String PerpetualDateSelectVerticalDialog = "common://PerpetualDateSelectVerticalDialog";

    /**
     * 单纯展示内容
     */
    public static final String CommonTextActivity = "common://CommonTextActivity";
    /**
     * 异常页面
     */
    public static final String CommonExceptionActivity = "common://CommonExceptionActivity";
    /**
     * 弹出输入界面
     */
    public static final String CommonRemarkDialogFragment = "common://CommonRemarkDialogFragment";

    public static final String CommonSwipeActivity = "common://CommonSwipeActivity";

    /*--------------------------消息中心--------------------------*/
    /**
     * 消息中心
     */
    public static final String NotificationCenterActivity = "notificationcenter://NotificationCenterActivity";

    /**
     * 通知设置
     */
    public static final String NoticeSettingActivity = "notificationcenter://NoticeSettingActivity";

    /**
     * 会诊列表
     */
    public static final String CttListActivity = "consultation://CttListActivity";

    /**
     * 会诊列表
     */
    public static final String CttListFragment = "consultation://CttListFragment";

    /**
     * 会诊回复
     */
    public static final String ReplayDialogFragment = "consultation://ReplayDialogFragment";

    /**
     * 会诊中西诊断
     */
    public static final String CttChinaDiagSearchActivity = "consultation://CttChinaDiagSearchActivity";


    /**
     * 会诊
     */
    public static final String CttDetailsActivity = "consultation://CttDetailsActivity";

    /**
     * 会诊则拒收理由单
     */
    public static final String CttOnBackReasonDialogFragment = "consultation://CttOnBackReasonDialogFragment";

    /**
     * 会诊-疑难会诊回复
     */
    public static final String MdtReplayDialogFragment = "consultation://MdtReplayDialogFragment";

    /**
     * 会诊-麻醉会诊
     */
    public static final String CttBigMoreAnaesthesiaActivity = "consultation://CttBigMoreAnaesthesiaActivity";

    /**
     * 会诊-麻醉会诊详情
     */
    public static final String CttBigMoreAnaesthesiaDetailActivity = "consultation://CttBigMoreAnaesthesiaDetailActivity";

    /**
     * 会诊-麻醉会诊不同意弹框
     */
    public static final String CttBigMoreAnaesthesiaDetailNotAgreeDialogFragment = "consultation://CttBigMoreAnaesthesiaDetailNotAgreeDialogFragment";

    /**
     * 会诊-麻醉会诊Fragment
     */
    public static final String CttBigMoreAnaesthesiaFragment = "consultation://CttBigMoreAnaesthesiaFragment";

    /**
     * 会诊-会诊服务类型
     */
    public static final String CttTypeListActivity = "consultation://CttTypeListActivity";

    /**
     * 会诊-会诊中诊断查询
     */
    public static final String CttDiagSearchActivity = "consultation://CttDiagSearchActivity";

    /**
     * 会诊-抗菌药物使用会诊
     */
    public static final String AntibiosisMedicinalDialog = "consultation://AntibiosisMedicinalDialog";

    /**
     * 会诊-抗菌药物使用会诊记录
     */
    public static final String AntibiosisRecordActivity = "consultation://AntibiosisRecordActivity";
    /*------------------------抗菌药物模块----------------------------*/

    /**
     * 抗菌药物列表
     */
    public static final String AntibioticListFragment = "antibioticConsultation://AntibioticListFragment";

    /**
     * 抗菌药物列表进入
     */
    public static final String AntibioticListActivity = "antibioticConsultation://AntibioticListActivity";

    /**
     * 专家建议
     */
    public static final String ExpertSuggestionFragment = "antibioticConsultation://ExpertSuggestionFragment";

    /**
     * 抗菌药物详细
     */
    public static final String AntibioticDetailsActivity = "antibioticConsultation://AntibioticDetailsActivity";

    /**
     * 会诊-会诊病历列表
     */
    public static final String ClinicMrListActivity = "nethos://ClinicMrListActivity";
    /**
     * 会诊-会诊病历添加
     */
    public static final String EditClinicMrActivity = "nethos://EditClinicMrActivity";

    /**
     * Uses the "nethos" scheme, like ClinicMrListActivity and EditClinicMrActivity above, even
     * though it sits among the consultation keys. The scheme inside the value groups a key; the
     * block heading in the source does not.
     */
    public static final String HistoryMrListActivity = "nethos://HistoryMrListActivity";

    /**
     * The Plat and Clinic medical-record keys form parallel pairs. PlatMrListActivity goes with
     * EditPlatMrActivity below, and ClinicMrListActivity goes with EditClinicMrActivity above. All
     * four use "nethos".
     */
    public static final String PlatMrListActivity = "nethos://PlatMrListActivity";

    /**
     * Edit partner of PlatMrListActivity. The "Edit" stem comes first in the name and in the path,
     * which is the same order as in EditClinicMrActivity.
     */
    public static final String EditPlatMrActivity = "nethos://EditPlatMrActivity";



    /*----------------------------登录模块----------------------------------*/

    public static final String HospitalDialogFragment = "login://HospitalDialogFragment";

    /**
     * Sits in the login block but uses the "hospitalCard" scheme, like the HosCard keys that
     * follow. HospitalDialogFragment and LockScreenActivity around it use "login".
     */
    public static final String HosCardUpdataPhoneActivity = "hospitalCard://HosCardUpdataPhoneActivity";

    /**
     * 锁屏页
     */
    public static final String LockScreenActivity = "login://LockScreenActivity";

    /**
     * HosCardEditConfirmFragment, HosCardEditActivity and HosCardEditStepFragment share the
     * HosCardEdit stem. Each is a separate constant and string, and all three use "hospitalCard".
     */
    public static final String HosCardEditConfirmFragment = "hospitalCard://HosCardEditConfirmFragment";

    /**
     * The "hospitalCard" keys run from here to HosCardSeclectDiagnoseDialog further down.
     * HosCardUpdataPhoneActivity, placed above LockScreenActivity, also belongs to that scheme.
     */
    public static final String HosCardEditActivity = "hospitalCard://HosCardEditActivity";

    /**
     * This name has no HosCard prefix, but its value still uses the "hospitalCard" scheme. A
     * search by name prefix would miss it, while a search by scheme would find it.
     */
    public static final String ApplyInListDialogFragment = "hospitalCard://ApplyInListDialogFragment";

    /**
     * Step fragment key. Like every fragment and dialog key in this class, its value has the same
     * shape as an activity key: a scheme, "://" and a class-style name.
     */
    public static final String HosCardEditStepFragment = "hospitalCard://HosCardEditStepFragment";

    /**
     * 选择就诊信息
     */
    public static final String HosCardSelectVisitInfoDialogFragment = "hospitalCard://HosCardSelectVisitInfoDialogFragment";

    /**
     * 科室选择
     */
    public static final String HosCardSeclectHosDepartmentlDialog = "hospitalCard://HosCardSeclectHosDepartmentlDialog";

    /**
     * 医生选择
     */
    public static final String HosCardSeclectDoctorDialog = "hospitalCard://HosCardSeclectDoctorDialog";

    /**
     * 疾病诊断
     */
    public static final String HosCardSeclectDiagnoseDialog = "hospitalCard://HosCardSeclectDiagnoseDialog";


    /*----------------------------就诊人模块----------------------------------*/

    /**
     * 就诊人-我的数据
     */
    public static final String PatientHomePageActivity = "hospitalizedpatient://PatientHomePageActivity";

    /**
     * 就诊人-病案(封面)
     */
    public static final String MedicalRecordFragment = "scheduling://MedicalRecordFragment";

    /**
     * 就诊人-病案
     */
    public static final String MedicalRecordSonFragment = "scheduling://MedicalRecordSonFragment";


    /**
     * 就诊人-诊断信息
     */
    public static final String DiagnosticInformationFragment = "scheduling://DiagnosticInformationFragment";

    /**
     * 就诊人-手术信息
     */
    public static final String OperationInfoFragment = "scheduling://OperationFragment";

    /**
     * 患者详情页面
     */
    public static final String PatientInfoMainFragment = "hospitalizedpatient://PatientInfoMainFragment";

    /**
     * Pairs with PatientInfoMainFragment above, and both use "hospitalizedpatient". The
     * medical-record, diagnosis and operation-info fragment keys just above them use "scheduling"
     * instead, so this block mixes two schemes.
     */
    public static final String PatientInfoFragment = "hospitalizedpatient://PatientInfoFragment";

    /**
     * 医嘱和检查
     */
    public static final String DoctorAdviceMainFragment = "hospitalizedpatient://DoctorAdviceMainFragment";

    /**
     * 医嘱执行医嘱
     */
    public static final String DoctorAdviceActivity = "hospitalizedpatient://DoctorAdviceActivity";

    /**
     * 医嘱执行页面
     */
    public static final String DoctorAdviceFragment = "hospitalizedpatient://DoctorAdviceFragment";

    /**
     * Uses "scheduling", while DoctorAdviceFragment just above uses "hospitalizedpatient". The two
     * names differ only by the stem Doc versus Doctor, so a caller must use the field it means
     * rather than rebuild a string from a name.
     */
    public static final String DocAdviceFragment = "scheduling://DocAdviceFragment";

    /**
     * 药品信息进度对话框
     */
    public static final String ChineseOrderDetailsDialogFragment = "hospitalizedpatient://ChineseOrderDetailsDialogFragment";

    /**
     * 检查单报告进度对话框
     */
    public static final String CheckRecordConfirmDialogFragment = "hospitalizedpatient://CheckRecordConfirmDialogFragment";


    /**
     * 就诊人-检查报告
     */
    public static final String CheckReportActivity = "hospitalizedpatient://CheckReportActivity";

    /**
     * 就诊人-检查报告
     */
    public static final String CheckReportFragment = "hospitalizedpatient://CheckReportFragment";

    /**
     * 就诊人-检验报告
     */
    public static final String TestReportActivity = "hospitalizedpatient://TestReportActivity";

    /**
     * Fragment counterpart of TestReportActivity. The test-report keys here follow the same
     * pattern as the CheckReportActivity and CheckReportFragment pair above: one activity key and
     * one fragment key per report kind.
     */
    public static final String TestReportFragment = "hospitalizedpatient://TestReportFragment";

    /**
     * 就诊人-检验报告详情-非菌检验报告
     */
    public static final String NormalTestReportDetailsActivity = "hospitalizedpatient://NormalTestReportDetailsActivity";

    /**
     * 就诊人-检验报告详情-菌检验报告
     */
    public static final String GermTestReportDetailsActivity = "hospitalizedpatient://GermTestReportDetailsActivity";

    /**
     * The zoom keys copy the normal/germ split of the two detail keys above.
     * ZoomNormalReportActivity goes with NormalTestReportDetailsActivity, and
     * ZoomGermReportActivity goes with GermTestReportDetailsActivity.
     */
    public static final String ZoomNormalReportActivity = "hospitalizedpatient://ZoomNormalReportActivity";

    /**
     * Germ-report zoom key. All six test-report keys from TestReportActivity to this one use the
     * "hospitalizedpatient" scheme.
     */
    public static final String ZoomGermReportActivity = "hospitalizedpatient://ZoomGermReportActivity";


    /**
     * 就诊人-检验报告详情-查看趋势
     */
    public static final String TestTrendActivity = "hospitalizedpatient://TestTrendActivity";

    /**
     * 就诊人-检验报告详情-选择检验项目
     */
    public static final String TestTrendDialogFragment = "hospitalizedpatient://TestTrendDialogFragment";


    /**
     * 就诊人-检查报告详情
     */
    public static final String CheckReportDetailsActivity = "hospitalizedpatient://CheckReportDetailsActivity";

    /**
     * 病理报告
     */
    public static final String PathologyReportActivity = "hospitalizedpatient://PathologyReportActivity";

    /**
     * 检查报告图片
     */
    public static final String CheckReportImgActivity = "hospitalizedpatient://CheckReportImgActivity";

    /**
     * 影像报告图片
     */
    public static final String PetReportImgActivity = "hospitalizedpatient://PetReportImgActivity";
    /**
     * 就诊人-检查报告详情
     */
    public static final String CheckReportDetailsFragment = "hospitalizedpatient://CheckReportDetailsFragment";

    /**
     * 就诊人-手术报告
     */
    public static final String OperationFragment = "hospitalizedpatient://OperationFragment";

    /**
     * Follows OperationFragment, whose value ends in "/OperationFragment", as does the value of
     * OperationInfoFragment further up. Those two differ only in scheme, "hospitalizedpatient"
     * versus "scheduling", so a lookup that ignored the scheme could not tell them apart.
     */
    public static final String OperationHistoryActivity = "hospitalizedpatient://OperationHistoryActivity";

    /**
     * Operation medical-record key under "hospitalizedpatient", next to OperationHistoryActivity.
     * The full name, including the trailing DiagFragment, is part of the string and has to match
     * exactly.
     */
    public static final String OperationMrListDiagFragment = "hospitalizedpatient://OperationMrListDiagFragment";

    /**
     * 就诊人-备忘
     */
    public static final String MemoActivity = "hospitalizedpatient://MemoActivity";

    /**
     * 就诊人-备忘
     */
    public static final String MemoEditActivity = "hospitalizedpatient://MemoEditActivity";

    /**
     * 就诊人-负面清单
     */
    public static final String AllergyActivity = "hospitalizedpatient://AllergyActivity";

    /**
     * 就诊人-负面清单
     */
    public static final String AllergyFragment = "hospitalizedpatient://AllergyFragment";

    /**
     * 就诊人-肝癌历程
     */
    public static final String LiverCancerControlActivity = "hospitalizedpatient://LiverCancerControlActivity";

    /**
     * 肝癌诊疗
     */
    public static final String LiverCancerControlFragment = "hospitalizedpatient://LiverCancerControlFragment";

    /**
     * 检验·检查·输血·手术&操作等历史病历
     */
    public static final String MedicalRecordInstrumntsFragment = "hospitalizedpatient://MedicalRecordInstrumntsFragment";

    /**
     * 临时的检验·检查·输血·手术&操作等历史病历
     */
    public static final String TemporaryMedicalRecordInstrumntsFragment = "hospitalizedpatient://TemporaryMedicalRecordInstrumntsFragment";

    /**
     * 会诊·转科·诊断&病程记录·人工记录·护理记录等病历列表
     */
    public static final String MedicalRecordInstrumntsActivity = "hospitalizedpatient://MedicalRecordInstrumntsActivity";

    /**
     * 已提交病历列表
     */
    public static final String MedicalRecordListActivity = "hospitalizedpatient://MedicalRecordListActivity";

    /**
     * 选择归档服务
     */
    public static final String PatientRecordSelectDialogFragment = "hospitalizedpatient://PatientRecordSelectDialogFragment";

    /**
     * 病历详情界面
     */
    public static final String MedicalRecordDetailActivity = "hospitalizedpatient://MedicalRecordDetailActivity";

    /**
     * Uses "familydoctor" although the keys around it use "hospitalizedpatient".
     * SignMemberListParentFragment, UnServerListFragment and SignedParentFragment further down
     * share that scheme.
     */
    public static final String BeVisitParentFragment = "familydoctor://BeVisitParentFragment";

    /**
     * "hospitalizedpatient" key that shares the External stem with ExternalDataActivity and
     * ExternalEditActivity just below. Each of these is a separate string.
     */
    public static final String AddExternalFileActivity = "hospitalizedpatient://AddExternalFileActivity";

    /**
     * Another "hospitalizedpatient" key, placed between the two External add and view keys. Its
     * name stem, MedicalRecord, matches that of MedicalRecordListActivity and
     * MedicalRecordDetailActivity above.
     */
    public static final String AddMedicalRecordActivity = "hospitalizedpatient://AddMedicalRecordActivity";

    /**
     * 电子数据
     */
    public static final String ExternalDataActivity = "hospitalizedpatient://ExternalDataActivity";

    /**
     * 编辑归档纸质资料
     */
    public static final String ExternalEditActivity = "hospitalizedpatient://ExternalEditActivity";

    /**
     * 合理用药查询界面
     */
    public static final String ZalnoLiaActivity = "mobilenurse://ZalnoLiaActivity";

    /**
     * 住院列表
     */
    public static final String PatientSearchActivity = "hospitalizedpatient://PatientSearchActivity";

    /**
     * 住院病人单站列表
     */
    public static final String SimplePatientListActivity = "hospitalizedpatient://SimplePatientListActivity";

    /**
     * 体温单页面
     */
    public static final String PatientTempretureActivity = "hospitalizedpatient://PatientTempretureActivity";

    /**
     * 体温生命体征单页面
     */
    public static final String VitalSignActivity = "hospitalizedpatient://PatientVitalSignActivity";

    /**
     * 备忘分享列表界面
     */
    public static final String PatientSharePageActivity = "hospitalizedpatient://PatientSharePageActivity";

    /**
     * 扫描界面
     */
    public static final String CropScanActivity = "hospitalizedpatient://CropScanActivity";


    /**
     * The third memo key under this scheme, after MemoActivity and MemoEditActivity. The ward-memo
     * keys AddWardMemoFragment and WardMemoFragment near the end of the class also use
     * "hospitalizedpatient".
     */
    public static final String AddMemoActivity = "hospitalizedpatient://AddMemoActivity";

    /**
     * 患者详情页面
     */
    public static final String PatientBasicInfoActivity = "hospitalizedpatient://PatientBasicInfoActivity";

    /**
     * 我的病人
     */
    public static final String MyPatientFragment = "hospitalizedpatient://MyPatientFragment";

    /**
     * One of the "familydoctor" keys placed among the patient-list fragments. Its ParentFragment
     * suffix matches MyPatientParentFragment and the other parent keys nearby, but its scheme does
     * not.
     */
    public static final String SignMemberListParentFragment= "familydoctor://SignMemberListParentFragment";

    /**
     * Another "familydoctor" key. Unlike the key above, its name has no Parent suffix.
     */
    public static final String UnServerListFragment= "familydoctor://UnServerListFragment";
    /**
     * 科室病人
     */
    public static final String DeptPatientFragment = "hospitalizedpatient://DeptPatientFragment";
    /**
     * 科室组
     */
    public static final String DeptGroupFragment = "hospitalizedpatient://DeptGroupFragment";

    /**
     * 我的病人父类
     */
    public static final String MyPatientParentFragment = "hospitalizedpatient://MyPatientParentFragment";

    /**
     * With BeVisitParentFragment, SignMemberListParentFragment and UnServerListFragment, this
     * makes four "familydoctor" keys in the class. All four are Fragment keys.
     */
    public static final String SignedParentFragment = "familydoctor://SignedParentFragment";
    /**
     * 科室病人父类
     */
    public static final String DeptPatientWardParentFragment = "hospitalizedpatient://DeptPatientWardParentFragment";

    /**
     * 科室病区父类
     */
    public static final String DeptBedParentFragment = "hospitalizedpatient://DeptBedParentFragment";

    /**
     * 分组病人父类
     */
    public static final String GroupPatientParentFragment = "hospitalizedpatient://GroupPatientParentFragment";


    /**
     * 住院科室和病区
     */
    public static final String HospitalWardFragment = "hospitalizedpatient://HospitalWardFragment";

    /**
     * 更多科室和病区
     */
    public static final String MoreWardAndGroupFragment = "hospitalizedpatient://MoreWardAndGroupFragment";

    /*-------------------------------移动护理模块--------------------------------*/
    /**
     * 多患者生命体征监护录入
     */
    public static final String MultiPatientActivity = "mobilenurse://MultiPatientActivity";

    /**
     * 手术安排列表-横屏
     */
    public static final String TordeNoLandWardActivity = "mobilenurse://TordeNoLandWardActivity";

    /**
     * 手术安排列表-横屏-ORSchedule
     */
    public static final String TordeNoLandORActivity = "mobilenurse://ORSchedLandActivity";

    /**
     * First "mobilenurse" key after the two operation-schedule keys above. The value of
     * TordeNoLandORActivity ends in ORSchedLandActivity rather than its field name, so the field,
     * not the name, is the handle for that key.
     */
    public static final String AdmAssessActivity = "mobilenurse://AdmAssessActivity";

    /**
     * 血糖评估
     */
    public static final String BloodGlucoseAssessActivity = "mobilenurse://BloodGlucoseAssessActivity";

    /**
     * 手术安排
     */
    public static final String OperationScheduledActivity = "mobilenurse://OperationScheduledActivity";

    /**
     * 查房
     */
    public static final String WardRoundActivity = "mobilenurse://WardRoundActivity";

    /**
     * 导尿管
     */
    public static final String CatheterManageActivity = "mobilenurse://CatheterManageActivity";


    /**
     * Last "mobilenurse" key in this block. ZalnoLiaActivity further up also uses that scheme,
     * while GiveOrderDocListFragment right below switches to "nursingHome".
     */
    public static final String BatchBeldeVexActivity = "mobilenurse://BatchBeldeVexActivity";

    /**
     * 询问执医生
     */
    public static final String GiveOrderDocListFragment = "nursingHome://GiveOrderDocListFragment";

    /**
     * Opens the "fileUpdate" group, which runs down to UpdatedFileEditActivity. CropScanActivity,
     * under "hospitalizedpatient", is a different key even though it shares the CropScan stem.
     */
    public static final String FileCropScanActivity = "fileUpdate://FileCropScanActivity";

    /**
     * 获取附加文件母类
     */
    public static final String FileInstrumentDialogFragment = "fileUpdate://FileInstrumentDialogFragment";

    /**
     * 选择科室和模板
     */
    public static final String TemplateDialogFragment = "fileUpdate://TemplateDialogFragment";

    /**
     * List key of the "fileUpdate" group. It pairs with UpdatedFileEditActivity below, and both
     * sit after the template dialog key.
     */
    public static final String FileUpdateListActivity = "fileUpdate://FileUpdateListActivity";

    /**
     * 病历编辑
     */
    public static final String UpdatedFileEditActivity = "fileUpdate://UpdatedFileEditActivity";


    /**
     * 选择病人界面
     */
    public static final String TfumHomeActivity = "tfuManager://TfumHomeActivity";

    /**
     * 新标签选择界面
     */
    public static final String TagManagerActivity = "tfuManager://TagManagerActivity";

    /**
     * 模板管理模块模板界面
     */
    public static final String TemplateParentActivity = "tfuManager://TemplateParentActivity";


    public static final String TfuTagDialogFragment = "tfuManager://TfuTagDialogTfuTagDialogFragment";

    /**
     * 我的模板界面
     */
    public static final String TemplateListFragment = "tfuManager://TemplateListFragment";

    /**
     * Add-tag dialog key under "tfuManager". The tag-related keys in that group are
     * TagManagerActivity, TfuTagDialogFragment and this one.
     */
    public static final String TfumAddTagDialogFragment = "tfuManager://TfumAddTagDialogFragment";

    /**
     * 搜索界面
     */
    public static final String TemplateSearchActivity = "tfuManager://TemplateSearchActivity";

    /**
     * 病历撰写/修改界面
     */
    public static final String TemplateDetailsActivity = "tfuManager://TemplateDetailsActivity";

    /**
     * 病历质控界面
     */
    public static final String PatientListFragment = "tfuManager://PatientListFragment";

    /**
     * 已完成界面
     */
    public static final String FinishedPatientActivity = "tfuManager://FinishedPatientActivity";

    /**
     * 个管患者聊天界面
     */
    public static final String DocPatChatActivity = "tfuManager://DocPatChatActivity";

    /**
     * Patient details key under "tfuManager". It is separate from PatientBasicInfoActivity and
     * NetHosPatientDetailsActivity, which use "hospitalizedpatient" and "nethos".
     */
    public static final String TfumPatientDetailsActivity = "tfuManager://TfumPatientDetailsActivity";

    /**
     * Another "tfuManager" key in the group that starts at TfumHomeActivity and ends at
     * TfumQuestionDepositoryActivity below.
     */
    public static final String TfumUnusualPlanActivity = "tfuManager://TfumUnusualPlanActivity";

    /**
     * This name has no Tfum prefix, but its value uses "tfuManager", so grouping by scheme and
     * grouping by name prefix give different sets of keys.
     */
    public static final String PatientParentActivity = "tfuManager://PatientParentActivity";

    /**
     * Last "tfuManager" key. It is followed by CommonQuestionEditActivity, which has a scheme of
     * its own.
     */
    public static final String TfumQuestionDepositoryActivity = "tfuManager://TfumQuestionDepositoryActivity";

    /**
     * The only key with the "question" scheme. Despite the Common prefix in its name, it does not
     * use the "common" scheme of the keys at the top.
     */
    public static final String CommonQuestionEditActivity = "question://CommonQuestionEditActivity";
    /*------------------检验模块--------------------*/
    /**
     * 检验-检验报告
     */
    public static final String ReportQueryActivity = "reportquery://ReportQueryActivity";

    /**
     * 检验-检验报告-检验列表
     */
    public static final String BloodDrugConcReportListFragment = "reportquery://BloodDrugConcReportListFragment";

    /**
     * Activity key for the blood drug concentration reports. It sits between the list fragment key
     * above and the detail activity key below, and all three use "reportquery", like
     * ReportQueryActivity.
     */
    public static final String BloodDrugConcReportActivity = "reportquery://BloodDrugConcReportActivity";

    /**
     * 检验-检验报告-检验报告详情
     */
    public static final String BloodDrugConcReportDetailActivity = "reportquery://BloodDrugConcReportDetailActivity";

    /*------------------开单计费模块--------------------*/

    /**
     * 开单
     */
    public static final String OpenInspectionDoneActivity = "openinspection://OpenInspectionDoneActivity";

    /**
     * 开单-近期开单
     */
    public static final String OpenInspectionSearchActivity = "openinspection://OpenInspectionSearchActivity";

    /**
     * 开单-近期开单-查询
     */
    public static final String OpenInspectionSearchFragment = "openinspection://OpenInspectionSearchFragment";

    /**
     * 开单-近期开单-Tab
     */
    public static final String OpenInspectionRecentFragment = "openinspection://OpenInspectionRecentFragment";

    /**
     * 开单-近期开单-详情
     */
    public static final String OpenInspectionDoneDetailsActivity = "openinspection://OpenInspectionDoneDetailsActivity";

    /**
     * 开单-费用明细
     */
    public static final String OpenInspectionCostDetailDialogFragment = "openinspection://OpenInspectionCostDetailDialogFragment";

    /**
     * 开单-知情同意书
     */
    public static final String OpenInspectionInformedConsentDialogFragment = "openinspection://OpenInspectionInformedConsentDialogFragment";

    /**
     * 开单
     */
    public static final String OpenInspectionActivity = "openinspection://OpenInspectionActivity";
    /**
     * 开单-确认
     */
    public static final String CheckConfirmActivity = "openinspection://CheckConfirmActivity";
    /**
     * 开单-开关检查去黑色编辑界面
     */
    public static final String EditCheckDetailsActivity = "openinspection://EditCheckDetailsActivity";

    /**
     * 计费
     */
    public static final String InspectionbillingDoneActivity = "inspectionbilling://InspectionbillingDoneActivity";

    /**
     * 计费-近期计费-查询
     */
    public static final String InspectionbillingSearchActivity = "inspectionbilling://InspectionbillingSearchActivity";

    /**
     * 计费-近期计费-Tab
     */
    public static final String InspectionbillingFragment = "inspectionbilling://InspectionbillingFragment";

    /**
     * 计费-近期计费-详情
     */
    public static final String InspectionbillingDoneDetailsActivity = "inspectionbilling://InspectionbillingDoneDetailsActivity";

    /**
     * 计费-费用明细
     */
    public static final String InspectionbilingCostDetailDialogFragment = "inspectionbilling://InspectionbilingCostDetailDialogFragment";

    /**
     * 计费
     */
    public static final String InspectionbillingActivity = "inspectionbilling://InspectionbillingActivity";

    /**
     * 计费-确认
     */
    public static final String InspectionbillingConfirmActivity = "inspectionbilling://InspectionbillingConfirmActivity";

    /**
     * 已提示插入项目费用的确认
     */
    public static final String InspectionbillingOptionDialogFragment = "inspectionbilling://InspectionbillingOptionDialogFragment";

    /**
     * 计费-确认 选择收费卡、险种、津贴
     */
    public static final String InsbSelectDialogFragment = "inspectionbilling://InsbSelectDialogFragment";


    /**
     * The "nursingHome" scheme resumes here after the inspectionbilling keys.
     * InputServiceCodeActivity and the two Confirm fragment keys below share it, as do
     * GiveOrderDocListFragment further up and the nursing-home keys further down.
     */
    public static final String NursingDetailsActivity = "nursingHome://NursingDetailsActivity";

    /**
     * 输入检查申请单“序号”
     */
    public static final String InputServiceCodeActivity = "nursingHome://InputServiceCodeActivity";

    /**
     * 确认取消医嘱
     */
    public static final String ConfirmEndNursingFragment = "nursingHome://ConfirmEndNursingFragment";

    /**
     * 确认退回医生
     */
    public static final String ConfirmReturnNursingFragment = "nursingHome://ConfirmReturnNursingFragment";


    /*---------------------心意验收---------------------*/
    /**
     * 心意验收
     */
    public static final String WhiteListActivity = "yhwhitelist://WhiteListActivity";

    /**
     * 心意验收-添加白名单
     */
    public static final String AddWhiteListActivity = "yhwhitelist://AddWhiteListActivity";

    /**
     * bulletin  消息讯息
     */
    public static final String NoticeTeachActivity = "notice://NoticeTeachActivity";

    /**
     * 消息讯息列表
     */
    public static final String CrisisListActivity = "notice://CrisisListActivity";
    /**
     * Differs from CrisisListActivity above by the New stem and by scheme. This key uses
     * "notificationcenter", like NotificationCenterActivity, NoticeSettingActivity and
     * NotificationTypeListActivity, while its neighbours use "notice".
     */
    public static final String CrisisNewListActivity = "notificationcenter://CrisisNewListActivity";

    /**
     * Back on the "notice" scheme. CrisisConfirmActivity shares that scheme with
     * CrisisListActivity, not with CrisisNewListActivity just above.
     */
    public static final String CrisisConfirmActivity = "notice://CrisisConfirmActivity";

    /**
     * 透明对话框
     */
    public static final String TransprentDialogActivity = "notice://TransprentDialogActivity";


    /**
     * 首页-移动护理-服务
     */
    public static final String ScienceListActivity = "healthScience://ScienceListActivity";
    /**
     * 移动护理-pda-护理环节-点击筛选按钮进入筛选页
     */
    public static final String MessageRecordFilterActivity = "nethos://MessageRecordFilterActivity";

    /**
     * 移动护理-pda-护理环节 历史引用记录界面
     */
    public static final String MessageHistroyRecordActivity = "nethos://MessageHistroyRecordActivity";

    /**
     * 首页-移动护理-科普详情
     */
    public static final String ScienceDetalisActivity = "healthScience://ScienceDetalisActivity";
    /**
     * 科普列表
     */
    public static final String ScienceListFragment = "healthScience://ScienceListFragment";

    /**
     * First of the three keys with the "patientearlywarning" scheme. Together they form an entry
     * activity, a list fragment and a detail activity.
     */
    public static final String PatientearlywarningActivity = "patientearlywarning://PatientearlywarningActivity";

    /**
     * List fragment key of the "patientearlywarning" trio. Its value has the same prefix as the
     * activity key above, so only the part after "://" separates them.
     */
    public static final String PatientearlywarningListFragment = "patientearlywarning://PatientearlywarningListFragment";

    /**
     * Detail activity key that closes the "patientearlywarning" trio. No other key in the class
     * uses that scheme.
     */
    public static final String PatientearlywarningDetailActivity = "patientearlywarning://PatientearlywarningDetailActivity";


    /**
     * 科普下载
     */
    public static final String OfficeFileReviewActivity = "zallenix://OfficeFileReviewActivity";

    /**
     * Shares the "zallenix" scheme with OfficeFileReviewActivity above.
     */
    public static final String HealthEducationsActivity = "zallenix://HealthEducationsActivity";

    /**
     * Chat-list key under "addressBook". Every key in this class whose name starts with Addr or
     * Address uses this scheme, though they are spread across several blocks further down.
     */
    public static final String AddrChatListFragment = "addressBook://AddrChatListFragment";

    /**
     * 通讯录首页面
     */
    public static final String AddressMainFragment = "addressBook://AddressMainFragment";

    /**
     * 个人中心主页
     */
    public static final String DoctorProfileActivity = "me://DoctorProfileActivity";

    /*-------------------------------------手术麻醉模块--------------------------------------*/
    /**
     * 门诊手术申请
     */
    public static final String OperationRoomConditionFragment = "operation://OperationRoomConditionFragment";

    /**
     * 手术申请类型列表
     */
    public static final String OperationSchedulingTypeFragment = "operation://OperationSchedulingTypeFragment";

    /**
     * 手术申请
     */
    public static final String OperationRoomActivity = "operation://OperationRoomActivity";

    /**
     * 门诊手术申请
     */
    public static final String HospitalOperationActivity = "operation://HospitalOperationActivity";

    /**
     * 住院手术申请
     */
    public static final String DoctorOperationActivity = "operation://DoctorOperationActivity";


    /*-------------------------------------手术麻醉模块--------------------------------------*/

    /*-------------------------------------看病全程化--------------------------------------*/
    /**
     * 通讯录
     */
    public static final String AddressListFragment = "addressBook://AddressListFragment";

    /**
     * Person key under "addressBook", placed with AddressListFragment under the
     * whole-course-of-care heading. The heading does not change the scheme.
     */
    public static final String AddressPersonActivity = "addressBook://AddressPersonActivity";

    /**
     * 云随访首页面
     */
    public static final String EllaDexMainActivity = "ellaDex://EllaDexMainActivity";

    /**
     * 云随访首页-随访
     */
    public static final String EllaDexListFragment = "ellaDex://EllaDexListFragment";

    /**
     * 云随访详情
     */
    public static final String CloudVisitationDetailActivity = "ellaDex://CloudVisitationDetailActivity";

    /**
     * 点击图像消息-通讯录-病例讨论分享历史
     */
    public static final String CaseShareHistoryFragment = "addressBook://CaseShareHistoryFragment";

    /**
     * Another "addressBook" key, placed after the three "ellaDex" keys and
     * CaseShareHistoryFragment, which shares its scheme.
     */
    public static final String AddressOtherHosActivity = "addressBook://AddressOtherHosActivity";

    /**
     * 通讯录搜索界面
     */
    public static final String AddressSearchActivity = "addressBook://AddressSearchActivity";

    /**
     * 生物识别界面
     */
    public static final String BiometricActivity = "login://BiometricActivity";

    /**
     * 切换院区界面
     */
    public static final String SwitchHosBranchDialogFragment = "home://SwitchHosBranchDialogFragment";


    /**
     * 移动开通权限申请界面
     */
    public static final String MobilePermRequestActivity = "home://MobilePermRequestActivity";


    /**
     * 移动开通权限申请列表
     */
    public static final String MobileRequestListActivity = "home://MobileRequestListActivity";

    /**
     * 移动开通权限审核
     */
    public static final String MobilePermReplayActivity = "home://MobilePermReplayActivity";

    /**
     * Closes the run of "home" keys that starts with SwitchHosBranchDialogFragment and continues
     * through the permission request, request list and permission reply keys.
     */
    public static final String MobileAccessCheckActivity = "home://MobileAccessCheckActivity";

    /**
     * QrCodeActivity and QrCodeDialogFragment below both use "me", and their values differ only in
     * the suffix after "QrCode".
     */
    public static final String QrCodeActivity = "me://QrCodeActivity";

    /**
     * 个人中心-足迹
     */
    public static final String FootPrintActivity = "me://FootPrintActivity";

    /**
     * Dialog fragment counterpart of QrCodeActivity. It sits between FootPrintActivity and
     * PushSettingActivity, which also use "me".
     */
    public static final String QrCodeDialogFragment = "me://QrCodeDialogFragment";

    /**
     * 个人中心-通知
     */
    public static final String PushSettingActivity = "me://PushSettingActivity";

    /**
     * 个人中心-编辑个人信息
     */
    public static final String ProfileEditActivity = "me://ProfileEditActivity";

    /**
     * 个人中心-我的发表
     */
    public static final String MyFollowedListActivity = "me://MyFollowedListActivity";
    /**
     * 个人中心-联系我们
     */
    public static final String ContactDialogFragment = "me://ContactDialogFragment";


    /**
     * 通讯录
     */
    public static final String AddressSelectActivity = "addressBook://AddressSelectActivity";

    /**
     * 政务档案
     */
    public static final String GovArchActivity = "addressBook://GovArchActivity";
    /**
     * 医生自荐展示报名列表
     */
    public static final String MyFollowedGroupActivity = "me://MyFollowedGroupActivity";

    /**
     * 群聊列表
     */
    public static final String MyFollowedGroupFragmentDialog = "me://MyFollowedGroupFragmentDialog";

    /**
     * 群聊更多操作列表
     */
    public static final String MyFollowedGroupMoreFragmentDialog = "me://MyFollowedGroupMoreFragmentDialog";

    /**
     * 群聊人员选择列表
     */
    public static final String MyFollowedGroupAddFragmentDialog = "me://MyFollowedGroupAddFragmentDialog";

    /**
     * 群聊子列表
     */
    public static final String SubGroupSelectGroupDialogFragment = "me://SubGroupSelectGroupDialogFragment";

    /**
     * 我的收藏用于分享搜索
     */
    public static final String MyGroupListActivity = "addressBook://MyGroupListActivity";

    /**
     * 选择联系人
     */
    public static final String AddrSelectPersonActivity = "addressBook://AddrSelectPersonActivity";

    /**
     * 创建群组推荐群聊名称
     */
    public static final String AddrCreatGroupNameActivity = "addressBook://AddrCreatGroupNameActivity";
    /**
     * 创建群组列表
     */
    public static final String AddrGroupListFragment = "addressBook://AddrGroupListFragment";


    /**
     * First of three share keys under "addressBook": this activity key, then the confirm dialog
     * key and the finish dialog key that follow it.
     */
    public static final String AddrShareForPatientActivity = "addressBook://AddrShareForPatientActivity";
    /**
     * 确认分享个案
     */
    public static final String AddrSharePatientComfirmDialog = "addressBook://AddrSharePatientComfirmDialog";
    /**
     * 分享个案成功
     */
    public static final String AddrSharePatientFinishDialog = "addressBook://AddrSharePatientFinishDialog";


    /*---------------------------CA模块-------------------------*/
    public static final String CaPasswordFragment = "ca://CaPasswordFragment";

    /**
     * 添加修改CA证书
     */
    public static final String CaManagerActivity = "ca://CaManagerActivity";

    /**
     * 上海CA校验
     */
    public static final String ShanghaiCaCheckActivity = "ca://ShanghaiCaCheckActivity";

    public static final String AddCaAuthorActivity = "caAuthor://AddCaAuthorActivity";

    /**
     * Doctor search key in the "caAuthor" group, between the add key and the history key.
     */
    public static final String AuthorDoctorSearchActivity = "caAuthor://AuthorDoctorSearchActivity";

    /**
     * Last of the three "caAuthor" keys. All three are activity keys.
     */
    public static final String AuthorHistoryActivity = "caAuthor://AuthorHistoryActivity";


    /**
     * 护士端执行医嘱
     */
    public static final String OrderPerformListActivity = "orderPerform://OrderPerformListActivity";

    /**
     * Detail list key under "orderPerform". It pairs with OrderPerformListActivity above, and
     * these are the only two keys with that scheme.
     */
    public static final String PerformDetailsListActivity = "orderPerform://PerformDetailsListActivity";


    /**
     * First "welroLix" key. The temperature-chart tab fragments below share this scheme.
     */
    public static final String InOutFragment = "welroLix://InOutFragment";

    /**
     * 体温单-最新检验
     */
    public static final String LatestTestFragment = "welroLix://LatestTestFragment";

    /**
     * 体温单-检验列表
     */
    public static final String TestIndexActivity = "welroLix://TestIndexActivity";

    /**
     * 体温单-疼痛评分体
     */
    public static final String PainScoreFragment = "welroLix://PainScoreFragment";

    /**
     * 体温单-血压
     */
    public static final String BloodPressureFragment = "welroLix://BloodPressureFragment";

    /**
     * 体温单-血糖控制
     */
    public static final String BloodSugarFragment = "welroLix://BloodSugarFragment";

    /**
     * "welroLix" scheme, the same as the other chart tabs.
     */
    public static final String KangshengsuFragment = "welroLix://KangshengsuFragment";

    /**
     * 国家护理院-首页
     */
    public static final String NursingHomeMainFragment = "nursingHome://NursingHomeMainFragment";

    /**
     * 国家护理院-护理院详情
     */
    public static final String NursingHomeListFragment = "nursingHome://NursingHomeListFragment";


    /*------------------------护理院模块----------------------------*/
    public static final String AddNursingFeeFragment = "nursingHome://AddNursingFeeFragment";

    /*----------------------检验模块---------------------------------*/

    /**
     * 检验-检验报告-检验报告详情 血地浓度
     */
    public static final String BloodChartActivity = "bloodglucose://BloodChartActivity";

    /**
     * 检验-检验报告-检验报告详情 血地浓度
     */
    public static final String BloodChartActivity2 = "bloodglucose://BloodChartActivity2";

    /**
     * 首页-检验-血糖模块 当日血糖数据
     */
    public static final String ToDayBloodGlucoseDataFragment = "bloodglucose://ToDayBloodGlucoseDataFragment";

    /**
     * 首页-检验-血糖模块 当次住院血糖数据（所有数据）
     */
    public static final String CurrentInHosBloodGlucoseDataFragment = "bloodglucose://CurrentInHosBloodGlucoseDataFragment";

    /**
     * Placed under "bloodglucose" with the blood chart and blood glucose data keys above. Like any
     * key, it is addressed only by its exact string.
     */
    public static final String Test111Activity = "bloodglucose://Test111Activity";

    /**
     * A "hospitalizedpatient" key placed after the bloodglucose block, far from the other keys of
     * that scheme. Its place in the file does not affect its value.
     */
    public static final String AuthyPatientFragment = "hospitalizedpatient://AuthyPatientFragment";

    /**
     * Opens the "prescriptioncomment" group of five keys: this activity, a fragment, a detail
     * activity, and the feedback activity and feedback dialog fragment below.
     */
    public static final String PrescriptionCommentActivity = "prescriptioncomment://PrescriptionCommentActivity";

    /**
     * Fragment key of the "prescriptioncomment" group. It shares the PrescriptionComment stem with
     * the activity key above.
     */
    public static final String PrescriptionCommentFragment = "prescriptioncomment://PrescriptionCommentFragment";

    /**
     * Detail activity key of the "prescriptioncomment" group. It sits before the two feedback
     * keys.
     */
    public static final String PrescriptionCommentDetailActivity = "prescriptioncomment://PrescriptionCommentDetailActivity";

    /**
     * 抗生素处方点评反馈
     */
    public static final String PrescriptionCommentFeedbackActivity = "prescriptioncomment://PrescriptionCommentFeedbackActivity";

    /**
     * 抗生素处方点评反馈
     */
    public static final String PrescriptionCommentFeedbackDialogFragment = "prescriptioncomment://PrescriptionCommentFeedbackDialogFragment";


    /*---------------------------交接班记录模块-------------------------*/

    /**
     * 分班，接收患者父类
     */
    public static final String PrehospitalizationMyOfficesTabFragment = "prehospitalization://PrehospitalizationMyOfficesTabFragment";

    /**
     * 分班，接收患者列表
     */

    public static final String PrehospitalizationMyOfficesFragment = "prehospitalization://PrehospitalizationMyOfficesFragment";

    /*---------------------------入院模块-------------------------*/
    /**
     * 首页-住院-护士入院受理防误点dialog
     */
    public static final String AddAnwserNumFragment = "neteast://AddAnwserNumFragment";
    /**
     * 首页-住院-护士入院受理输入地址信息页面
     */
    public static final String ZoomInputActivity = "neteast://ZoomInputActivity";
    /**
     * 点击常用语进入常用语页面--公用进入方法
     */
    public static final String CommonWordsEditActivity = "neteast://CommonWordsEditActivity";
    /**
     * 点击编辑进入常用语的编辑页面--公用进入方法
     */
    public static final String CommonWordsEditListActivity = "neteast://CommonWordsEditListActivity";
    /**
     * 常用语列表
     */
    public static final String CommonWordsFragment = "neteast://CommonWordsFragment";
    /*---------------------------病历共享-------------------------*/

    public static final String MrTemplateListActivity = "nethos://MrTemplateListActivity";
    /**
     * 病历-病历系统-各种病历选择列表界面
     */
    public static final String MrTemplateSearchFragment = "nethos://MrTemplateSearchFragment";
    /*---------------------------HOS EMR-------------------------*/
    /**
     * 首页-护理病历-病患列表界面
     */
    public static final String NursePatientActivity = "nursebedcard://NursePatientActivity";
    /**
     * 首页-护理病历-交接班患者列表界面
     */
    public static final String NursePatientFragment = "nursebedcard://NursePatientFragment";
    /**
     * 首页-护理病历-交接班患者详细界面
     */
    public static final String NursePatientHomePageActivity = "nursebedcard://NursePatientHomePageActivity";
    /**
     * 首页-护理病历-交接班患者按班次交接选择医疗组列表界面-切换
     */
    public static final String MedNurListSwitchDialogFragment = "nursebedcard://MedNurListSwitchDialogFragment";
    /**
     * 首页-护理病历-交接班患者按班次交接详细记录界面
     */
    public static final String MedNurListActivity = "nursebedcard://MedNurListActivity";
    /**
     * 首页-护理病历-交接班患者按科室交接-切换科室
     */
    public static final String ObsNurRecordActivity = "nursebedcard://ObsNurRecordActivity";
    /**
     * 首页-护理病历-交接班患者按科室交接-查看详情
     */
    public static final String ObsRecordListFragment = "nursebedcard://ObsRecordListFragment";
    /**
     * 首页-EICU-记录-切换重症监护
     */
    public static final String EICURecordDetailActivity = "nursebedcard://EICURecordDetailActivity";
    /**
     * 首页-EICU-记录-查看详情
     */
    public static final String EICURecordListActivity = "nursebedcard://EICURecordListActivity";
    /**
     * 首页-护理病历-病情详情
     */
    public static final String BingqingDetailsDialogFragment = "nursebedcard://BingqingDetailsDialogFragment";
    /**
     * 首页-护理病历-病情详情
     */
    public static final String ObsDetailsActivity = "nursebedcard://ObsDetailsActivity";

    /**
     * A "nethos" key placed right after the "nursebedcard" block. Its scheme differs from every
     * key in that block.
     */
    public static final String ReturnReasonFragment = "nethos://ReturnReasonFragment";

    /**
     * 放疗患者分科
     */
    public static final String SectionChemotherapyScreenFragment = "scheduling://SectionChemotherapyScreenFragment";
    /**
     * Pairs with SectionChemotherapyScreenFragment above. Both use "scheduling".
     */
    public static final String SectionChemotherapyActivity = "scheduling://SectionChemotherapyActivity";
/*---------------------------推荐就诊人-------------------------*/

    public static final String PrehospitalizationSelectGroupDialogFragment = "prehospitalization://PrehospitalizationSelectGroupDialogFragment";
    /**
     * 推荐就诊人-住院病人-首页
     */
    public static final String HospitalizedPatientsActivity = "hospitalizedPatient://HospitalizedPatientsActivity";
    /**
     * 推荐就诊人-住院病人-本院搜索就诊人
     */
    public static final String PrehospitalizationSearchActivity = "prehospitalization://PrehospitalizationSearchActivity";
    /**
     * 推荐就诊人-住院病人-本院就诊人列表
     */
    public static final String PrehospitalizationListActivity = "prehospitalization://PrehospitalizationListActivity";
    /**
     * The prehospitalization keys use the lower-case "prehospitalization" scheme.
     * HospitalizedPatientsActivity above uses "hospitalizedPatient" with a capital P, which under
     * case-sensitive string comparison is a different prefix from "hospitalizedpatient".
     */
    public static final String PrehospitalizationMyGroupFragment = "prehospitalization://PrehospitalizationMyGroupFragment";
    /**
     * Start of a run of four undescribed "scheduling" keys that ends with
     * SeeADoctorHistoryActivity.
     */
    public static final String ComplainFragment = "scheduling://ComplainFragment";
    /**
     * Dialog fragment key under "scheduling". Apart from its name, its value has the same form as
     * the activity keys around it.
     */
    public static final String PatTransferRecordDialogFragment = "scheduling://PatTransferRecordDialogFragment";
    /**
     * "scheduling" activity key in the same run as ComplainFragment above.
     */
    public static final String AttendingCheckListActivity = "scheduling://AttendingCheckListActivity";
    /**
     * Last key of the undescribed "scheduling" run. The schedule keys that follow use "nethos".
     */
    public static final String SeeADoctorHistoryActivity = "scheduling://SeeADoctorHistoryActivity";
    /**
     * ------日程安排-----------------------------------
     */
    public static final String FlexibleSchedulingAddActivity = "nethos://FlexibleSchedulingAddActivity";
    /**
     * 治疗-申请详细页，点击复制内容
     */
    public static final String FlexibleSchedulingCopyDialog = "nethos://FlexibleSchedulingCopyDialog";
    /**
     * 治疗-申请详细页，点击检查时间
     */
    public static final String FlexibleSchedulingTimeBtwDialog = "nethos://FlexibleSchedulingTimeBtwDialog";
    /**
     * Green emergency key under "emergencydept", placed among "nethos" and "scheduling" keys. The
     * other emergency keys start further down at RedEmergencyPatientParentFragment.
     */
    public static final String GreenEmergencyDeptSubParentFragment = "emergencydept://GreenEmergencyDeptSubParentFragment";
    /**
     * First of the Clinic keys, which mostly use "scheduling". It pairs by stem with
     * ClinicPatientBasicInfoActivity two lines below.
     */
    public static final String ClinicPatientDetailsActivity = "scheduling://ClinicPatientDetailsActivity";
    /**
     * "scheduling" fragment key whose Instruments stem matches that of
     * MedicalRecordInstrumntsFragment under "hospitalizedpatient". The two are different strings
     * in both scheme and spelling.
     */
    public static final String ClinicMedicalRecordInstrumentsFragment = "scheduling://ClinicMedicalRecordInstrumentsFragment";
    /**
     * Basic-info key under "scheduling". It is separate from PatientBasicInfoActivity, which uses
     * "hospitalizedpatient".
     */
    public static final String ClinicPatientBasicInfoActivity = "scheduling://ClinicPatientBasicInfoActivity";
    /**
     * Clinic check-report activity key. The check-report and test-report dialog keys below also
     * use "scheduling".
     */
    public static final String ClinicCheckReportActivity = "scheduling://ClinicCheckReportActivity";
    /**
     * Check-report dialog key that pairs with ClinicCheckReportActivity above.
     */
    public static final String ClinicCheckReportDialogFragment = "scheduling://ClinicCheckReportDialogFragment";
    /**
     * Test-report dialog key under "scheduling". No Clinic test-report activity key appears beside
     * it.
     */
    public static final String ClinicTestReportDialogFragment = "scheduling://ClinicTestReportDialogFragment";
    /**
     * The only Clinic key in this run that uses "nethos" instead of "scheduling", so prefix and
     * scheme groupings differ here.
     */
    public static final String ClinicMrDetailsFragment = "nethos://ClinicMrDetailsFragment";
    /**
     * Dialog fragment key under "scheduling" that ends the run of Clinic keys. Its exact spelling
     * is part of the value.
     */
    public static final String ExtenalFileDialogFragment = "scheduling://ExtenalFileDialogFragment";
    /**
     * -----------------------病历/处方-----------------------
     */
    public static final String NotSubmitMedicalRecordActivity = "notsubmitmedicalrecord://NotSubmitMedicalRecordActivity";
    /**
     * Search key under "nethos", next to DrugSearchActivity below. The two values differ only in
     * the Way part of the name.
     */
    public static final String DrugWaySearchActivity = "nethos://DrugWaySearchActivity";
    /**
     * Drug search activity key under "nethos". The lab order keys that follow share the same
     * scheme.
     */
    public static final String DrugSearchActivity = "nethos://DrugSearchActivity";
/*-----------------------------------检验申请单------------------------------------*/
    public static final String LabSearchActivity = "nethos://LabSearchActivity";
    /**
     * 护士端检验申请单状态详情界面
     */
    public static final String LabOrderDetailsActivity = "nethos://LabOrderDetailsActivity";
    /**
     * 护士端检验申请单待查询界面
     */
    public static final String WriteLabOrderListFragment = "nethos://WriteLabOrderListFragment";
    /**
     * Fragment key under "nethos", placed between the lab order list fragment and the parent
     * container key.
     */
    public static final String RegistListFragment = "nethos://RegistListFragment";
    /**
     * 护士端检验申请单查询父类容器
     */
    public static final String VisitingParentFragment = "nethos://VisitingParentFragment";
    /**
     * 护士端检验申请单填写-搜索
     */
    public static final String DiagnosisSearchActivity = "nethos://DiagnosisSearchActivity";
    /**
     * The allergy search keys come as a fragment/activity pair under "nethos". They are distinct
     * from AllergyActivity and AllergyFragment, which use "hospitalizedpatient".
     */
    public static final String AllergySearchFragment = "nethos://AllergySearchFragment";
    /**
     * Activity half of the allergy search pair. Its value differs from the fragment key above only
     * in the suffix.
     */
    public static final String AllergySearchActivity = "nethos://AllergySearchActivity";
    /**
     * 护士端医嘱TAB
     */
    public static final String PatientOrderListActivity = "nethos://PatientOrderListActivity";
    /**
     * MBSearchFragment and MBSearchActivity below form a fragment/activity pair under "nethos",
     * like the allergy search pair above.
     */
    public static final String MBSearchFragment = "nethos://MBSearchFragment";
    /**
     * Activity half of the MBSearch pair, with the same scheme as the fragment key above.
     */
    public static final String MBSearchActivity = "nethos://MBSearchActivity";
    /**
     * The red, yellow and green emergency keys each come as a ParentFragment key plus a
     * ListFragment key, all under "emergencydept".
     */
    public static final String RedEmergencyPatientParentFragment = "emergencydept://RedEmergencyPatientParentFragment";
    /**
     * List fragment key for the red group. It pairs with the parent key above.
     */
    public static final String RedEmergencyPatientListFragment = "emergencydept://RedEmergencyPatientListFragment";
    /**
     * Extra green sub-parent key. With GreenEmergencyDeptSubParentFragment further up, the green
     * group has two more keys than red or yellow.
     */
    public static final String GreenEmergencySubParentSelfFragment = "emergencydept://GreenEmergencySubParentSelfFragment";
    /**
     * Parent fragment key of the yellow group, under "emergencydept" like the red pair above.
     */
    public static final String YellowEmergencyPatientParentFragment = "emergencydept://YellowEmergencyPatientParentFragment";
    /**
     * List fragment key of the yellow group, which closes the red and yellow pairs.
     */
    public static final String YellowEmergencyPatientListFragment = "emergencydept://YellowEmergencyPatientListFragment";
/*-------------------------------绿色通道模块------------------------------------*/
    public static final String GreenEmergencyPatientParentFragment = "emergencydept://GreenEmergencyPatientParentFragment";
    /**
     * List fragment key of the green group. It pairs with GreenEmergencyPatientParentFragment just
     * above.
     */
    public static final String GreenEmergencyPatientListFragment = "emergencydept://GreenEmergencyPatientListFragment";
    /**
     * Emergency activity key under "emergencydept". The home page and search keys below share the
     * scheme.
     */
    public static final String EmergencyPatientsActivity = "emergencydept://EmergencyPatientsActivity";
    /**
     * Patient home page key under "emergencydept". It is separate from PatientHomePageActivity and
     * NursePatientHomePageActivity, which use other schemes.
     */
    public static final String EmergencyPatientHomePageActivity = "emergencydept://EmergencyPatientHomePageActivity";
    /**
     * Search key in the "emergencydept" group.
     */
    public static final String SearchEmergencyPatientsActivity = "emergencydept://SearchEmergencyPatientsActivity";
    /**
     * Last "emergencydept" key. Its EmePreExam stem differs from the Emergency stem of its
     * neighbours.
     */
    public static final String EmePreExamFragment = "emergencydept://EmePreExamFragment";
    /**
     * Uses "notificationcenter" like NotificationCenterActivity at the top of the message block,
     * although it sits after the emergency keys.
     */
    public static final String NotificationTypeListActivity = "notificationcenter://NotificationTypeListActivity";

    /**
     * The "casesearch" scheme has only this search key and the details key below.
     */
    public static final String CaseSearchActivity = "casesearch://CaseSearchActivity";
    /**
     * Details key of the "casesearch" pair.
     */
    public static final String CaseDetailsActivity = "casesearch://CaseDetailsActivity";
    /**
     * 医保授权
     */
    public static final String InsuranceActivity = "insurance://InsuranceActivity";
    /**
     * 门诊授权
     */
    public static final String InsuranceDetailsActivity = "insurance://InsuranceDetailsActivity";
    /**
     * Fragment key under "insurance". It pairs by place with IcuPatientsActivity below, but its
     * stem, IcuPats, differs from IcuPatients.
     */
    public static final String IcuPatsFragment = "insurance://IcuPatsFragment";
    /**
     * 重点住院授权
     */
    public static final String IcuPatientsActivity = "insurance://IcuPatientsActivity";
    /**
     * 搜索
     */
    public static final String InsuranceSearchActivity = "insurance://InsuranceSearchActivity";
    /**
     * AddWardMemoFragment and WardMemoFragment below use "hospitalizedpatient", like the memo keys
     * MemoActivity, MemoEditActivity and AddMemoActivity further up.
     */
    public static final String AddWardMemoFragment = "hospitalizedpatient://AddWardMemoFragment";
    /**
     * Ward memo fragment key that pairs with the add key above.
     */
    public static final String WardMemoFragment = "hospitalizedpatient://WardMemoFragment";


/*-------------------------------集成护士excel模块------------------------------------*/
    /**
     * 集成Excel
     */
    public static final String NurseExcelTypeListFragment = "integrateNurseExcel://NurseExcelTypeListFragment";
    /**
     * 保留滑动的录入界面
     */
    public static final String NurseExcelListActivity = "integrateNurseExcel://NurseExcelListActivity";

    /**
     * 护士端医嘱-废弃
     */
    @Deprecated
    public static final String WriteReportListActivity = "nethos://WriteReportListActivity";
    public static final String DrugOrderListFragment = "nethos://DrugOrderListFragment";
    /**
     * Drug order list activity key under "nethos". It is distinct from DrugOrderListFragment above
     * by its Write prefix and suffix.
     */
    public static final String WriteDrugOrderListActivity = "nethos://WriteDrugOrderListActivity";
    /**
     * 护士端医嘱-申请单
     */
    public static final String DrugOrderEditActivity = "nethos://DrugOrderEditActivity";

    /**
     * Detail fragment key among the drug order keys. It is separate from DrugOrderDetailsActivity
     * below.
     */
    public static final String DrugOrderListShowDetailFragment = "nethos://DrugOrderListShowDetailFragment";
    /**
     * 医嘱执行单
     */
    public static final String DrugOrderDetailsActivity = "nethos://DrugOrderDetailsActivity";
    /**
     * 选择诊断病历
     */
    public static final String SelectMrDialogFragment = "nethos://SelectMrDialogFragment";

    /**
     * Last "nethos" key before the drug template block. Its DrugLimitInfo stem is not shared by
     * any other key.
     */
    public static final String DrugLimitInfoFragment = "nethos://DrugLimitInfoFragment";
    /*-----------------------------------------------带药模板选择模块-------------------------------*/
    public static final String TemplateDrugSelectDialogFragment = "nethos://TemplateDrugSelectDialogFragment";
    /**
     * Undescribed "nethos" key placed after TemplateDrugSelectDialogFragment.
     */
    public static final String FenmeRenFragment = "nethos://FenmeRenFragment";
    /**
     * FlexibleSchedulingActivity goes with FlexibleSchedulingAddActivity,
     * FlexibleSchedulingCopyDialog and FlexibleSchedulingTimeBtwDialog earlier in the class. All
     * four use "nethos".
     */
    public static final String FlexibleSchedulingActivity = "nethos://FlexibleSchedulingActivity";
    /**
     * First of three Team keys under "nethos": setting, delete and group person.
     */
    public static final String TeamSettingActivity = "nethos://TeamSettingActivity";
    /**
     * Second Team key. Its value differs from TeamSettingActivity only in the middle of the name.
     */
    public static final String TeamDelActivity = "nethos://TeamDelActivity";
    /**
     * Third Team key, which closes the team run.
     */
    public static final String TeamGroupPersonActivity = "nethos://TeamGroupPersonActivity";

    /**
     * Start of the four NetHos keys that end the class. All of them use the "nethos" scheme.
     */
    public static final String NetHosHomeFragment = "nethos://NetHosHomeFragment";
    /**
     * Clinic setting key in the NetHos run.
     */
    public static final String NetHosClinicSettingActivity = "nethos://NetHosClinicSettingActivity";
    /**
     * Score key in the NetHos run.
     */
    public static final String NetHosMyScoreActivity = "nethos://NetHosMyScoreActivity";
    /**
     * Last constant in the class. Its NetHosPatientDetails stem is distinct from the patient
     * details keys under "tfuManager" and "scheduling".
     */
    public static final String NetHosPatientDetailsActivity = "nethos://NetHosPatientDetailsActivity";
}
