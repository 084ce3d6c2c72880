/*
 * Catalogues the functions a patient home page can offer. Each constant binds a function code, a
 * display name, a route string and an icon resource id. Callers read these values through getters,
 * and two static predicates sort an incoming code by comparing it with the codes of fixed groups
 * of constants. Enum constants are single shared instances, so the public setters change a value
 * for every reader in the process. Fields that the constructor does not set stay null or zero
 * until a setter fills them.
 */
package com.drarodor.framework.common.commonbusiness.constants;

import com.drarodor.framework.common.R;

/**
 * 病区端患者主页需要的功能
 */
public enum PatientHomeFunc {

    /**
     * Constructor arguments are, in order, the code, name, route and icon, where the icon is an
     * R.mipmap or R.drawable id. Entries PTFUNCTION_007 to PTFUNCTION_014 all route to the same
     * web screen, so a caller must tell them apart by code, not by route.
     */
    PATIENT_BASIC_INFO("PTFUNCTION_001", "患者信息", "hospitalizedpatient://PatientBasicInfoActivity", R.mipmap.patient_basic_info),
    MEDICAL_INSTRUMENT("PTFUNCTION_002", "病历文书", "hospitalizedpatient://MedicalRecordListActivity", R.drawable.patient_disease_history),
    SEE_DOCTOR_HISTORY("PTFUNCTION_003", "就诊记录", "scheduling://SeeADoctorHistoryActivity", R.mipmap.patient_seeadctor_icon),
    BLOOD_GLUCOSE("PTFUNCTION_004", "血糖", "bloodglucose://BloodChartActivity", R.drawable.patient_blood_icon),
    FILE_UPDATE("PTFUNCTION_005", "文档上传", "fileUpdate://FileUpdateListActivity", R.drawable.hospital_file_update_icon),
    MEMO("PTFUNCTION_006", "备忘录", "hospitalizedpatient://MemoActivity", R.mipmap.patient_memo),
    EVALUATION_SHEET("PTFUNCTION_007", "评估表", "common://CommonApiWebActivity", R.mipmap.neurology_test_icon),
    NURSE_EXCEL_XY3("PTFUNCTION_008", "示例医院一护理单", "common://CommonApiWebActivity", R.mipmap.patient_nurse_excel_icon),
    SUGAR_BLOOD_EXCEL("PTFUNCTION_009", "血糖登记表", "common://CommonApiWebActivity", R.mipmap.patient_blood_sugar_icon),
    NURSE_EXCEL_JXFY("PTFUNCTION_010", "示例医院二护理单", "common://CommonApiWebActivity", R.mipmap.patient_nurse_excel_icon),
    NEW_BABY_EXCEL("PTFUNCTION_011", "新生儿护理单", "common://CommonApiWebActivity", R.mipmap.hospital_new_baby_icon),
    BIRTH_EXCEL("PTFUNCTION_012", "分娩记录单", "common://CommonApiWebActivity", R.mipmap.hospital_birth_icon),
    CHECKIN_EVALUATION_SHEET("PTFUNCTION_013", "入院评估单", "common://CommonApiWebActivity", R.mipmap.hospital_checkin_sheet),
    NURSE_EXCEL_JXET("PTFUNCTION_014", "示例医院三护理单", "common://CommonApiWebActivity", R.mipmap.patient_nurse_excel_icon),

    DOCTOR_ADVICE("PTFUNCTION_015", "医嘱", "hospitalizedpatient://DoctorAdviceActivity", R.drawable.patient_doctor_advice),
    CHECK_REPORT("PTFUNCTION_016", "检查", "hospitalizedpatient://CheckReportActivity", R.drawable.patient_check_report),
    TEST_REPORT("PTFUNCTION_017", "检验", "hospitalizedpatient://TestReportActivity", R.drawable.patient_test_report),
    PATHOLOGY_REPORT("PTFUNCTION_018", "病理报告", "hospitalizedpatient://PathologyReportActivity", R.mipmap.hos_pathology_report_icon),
    EXTERNAL_FILE("PTFUNCTION_019", "外来资料", "hospitalizedpatient://ExternalDataActivity", R.drawable.hospital_file_update_icon),
    ALLERGY_HISTORY("PTFUNCTION_020", "过敏史", "hospitalizedpatient://AllergyActivity", R.drawable.patient_allergy),
    OPERATOR_HISTORY("PTFUNCTION_021", "手术史", "hospitalizedpatient://OperationHistoryActivity", R.drawable.patient_operater_history),//主页手术史按钮
    TEMPRETURE_DOCUMENT("PTFUNCTION_022", "体征单", "hospitalizedpatient://PatientTempretureActivity", R.mipmap.patient_tempreture_icon),
    /**
     * An empty route string, here and on a few later entries, names no target screen. Nothing in
     * this enum treats it differently, so any handling of it is left to the caller.
     */
    NURSE_INSTRUMENT_ONLY("PTFUNCTION_023", "护理记录", "", R.drawable.med_nur_icon),
    CHANKE_INSTRUMENT_ONLY("PTFUNCTION_024", "产科文档", "", R.mipmap.med_nur_icon),

    INTEGRATE_CHART("PTFUNCTION_032", "体征及图表", "welroLix://SignChartActivity", R.mipmap.patient_integrate_chart),

    /**
     * These codes follow a different numbering from the PTFUNCTION_ series. Even so, no two
     * constants in the enum share a code, which keeps the equality checks in the predicates below
     * unambiguous.
     */
    OUT_SIDE_FUNC("001", "外部链接", "common://CommonApiWebActivity", R.drawable.common_light_blue_oval_shape),
    NURSE_EXCEL("14", "护理单", "common://CommonApiWebActivity", R.mipmap.patient_nurse_excel_icon),
    NURSE_INSTRUMENT("002", "护理文书", "", R.mipmap.med_nur_icon),
    Obstetric_Record("PTFUNCTION_040", "待产记录", "common://CommonApiWebActivity", R.mipmap.patient_blood_icon),


    /**
     * Display names repeat across entries: two are named 医嘱执行 and three 护理巡视. Three routes also
     * point at AdmAssessActivity. So neither name nor route identifies a constant; only the code
     * does.
     */
    PDA_ORDERS("0002", "医嘱执行", "mobilenurse://QuaneTixActivity", R.drawable.pda_patient_page_order_perform_icon),
    PDA_NEW_ORDER_EXECUTE("0201", "医嘱执行", "mobilenurse://NewQuaneTixActivity", R.drawable.pda_patient_page_order_perform_icon),
    PDA_TRANSFUSION_ROUND("0040", "输液巡视", "mobilenurse://TransfusionRoundActivity", R.drawable.pda_patient_page_transfusion_round_icon),
    PDA_TIZHEN("0003", "体征录入", "mobilenurse://VitalSignsRecordActivity", R.drawable.pda_patient_page_tizhen_icon),
    PDA_PATIENT_INFO("0007", "患者详情", "mobilenurse://PatientInfoSwitchableActivity", R.drawable.pda_patient_page_basic_info),
    PDA_MONITOR("0012", "监护仪", "mobilenurse://MonitorActivity", R.drawable.pda_patient_page_monitor_icon),
    PDA_OPERATION_TRANSFER("0039", "手术交接", "mobilenurse://IxriRioListActivity", R.drawable.pda_patient_page_operation_transfer_icon),
    PDA_PATROL_RECORD("0043", "出巡记录", "mobilenurse://ZalroLiaActivity", R.drawable.pda_patient_page_patrol_record_icon),
    PDA_PATIENT_BLOOD_LIST("0015", "输血执行", "mobilenurse://PatientBloodListActivity", R.drawable.pda_patient_page_blood_list_icon),
    PDA_GRADING_NURSING_ROUND("0008", "护理巡视", "mobilenurse://AdmAssessActivity", R.drawable.pda_patient_page_grading_nursing_round_icon),
    PDA_ADMISSION_ASSESSMENT("0004", "入院评估", "mobilenurse://AdmAssessActivity", R.drawable.pda_patient_page_admission_assessment_icon),
    PDA_CATHETER_MANAGE("0034", "管路管理", "mobilenurse://CatheterManageActivity", R.drawable.pda_patient_page_catheter_manage_icon),
    PDA_NURSING_ASSESSMENT("0037", "护理评估", "mobilenurse://AdmAssessActivity", R.drawable.pda_patient_page_nursing_assessment_icon),
    PDA_NURSING_TOUR("0045", "护理巡视", "mobilenurse://QuaneNiaInputActivity", R.drawable.pda_patient_page_grading_nursing_round_icon),
    PDA_NURSING_RECORD("0036", "护理记录", "mobilenurse://NursingMenuActivity", R.drawable.pda_patient_page_nursing_record_icon),
    PDA_HEALTH_EDUCATION("0009", "健康宣教", "mobilenurse://HealthEduActivity", R.drawable.pda_patient_page_health_education_icon),
    INTEGRATE_NURSE_EXCEL("PTFUNCTION_028", "综合护理记录单", "", R.mipmap.patient_nurse_excel_icon),
    NURSING_TOUR("PTFUNCTION_029", "护理巡视", "integrateNurseExcel://NurseExcelListActivity", R.mipmap.pda_grading_nursing_round),
    ADMISSION_ASSESSMENT("PTFUNCTION_030", "入院评估", "integrateNurseExcel://NurseExcelListActivity", R.mipmap.pda_admission_assessment),
    NURSING_ASSESSMENT("PTFUNCTION_031", "护理评估", "integrateNurseExcel://NurseExcelListActivity", R.mipmap.pda_nursing_assessment),
    MONITOR("PTFUNCTION_026", "监护仪", "", R.mipmap.nurse_monitor_icon),
    CTT_RECORD("PTFUNCTION_027", "会诊记录", "", R.mipmap.icon_ctt_record),
    EICU_INSTRUMENT("PTFUNCTION_025", "eicu护理记录单", "nursebedcard://EICURecordListActivity", R.mipmap.common_eicu_icon),
    PRE_TRANSFUSTION_INSPECTION("0202", "输血前巡视", "mobilenurse://TorteNiaInspectionActivity", R.mipmap.pda_pti),
    NURSING_MANAGER("0203", "护理管理", "common://CommonApiWebActivity", R.mipmap.pda_pti),
    INFECTION_CONTROL_MEASURES("0204", "院感措施", "mobilenurse://InfectionControlMeasureActivity", R.mipmap.icon_home_ygcs);


    /**
     * The constructor sets only code, name, route and icon. functionType, iconUrl, url and orderNo
     * start as null or 0.
     */
    private String functionCode;
    private String functionName;
    private String functionType;
    private String iconUrl;
    private String url;
    private String routeUrl;
    private int orderNo;

    /**
     * Stores the icon id in imgRes, which is declared further down. Where a field is declared has
     * no effect on this assignment.
     */
    PatientHomeFunc(String functionCode, String functionName, String routeUrl, int imgRes) {
        this.functionCode = functionCode;
        this.functionName = functionName;
        this.routeUrl = routeUrl;
        this.imgRes = imgRes;
    }

    public String getFunctionCode() {
        return functionCode;
    }

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionType() {
        return functionType;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getImgRes() {
        return imgRes;
    }

    private int imgRes;

    /**
     * Returns 0 unless setOrderNo has been called, since the constructor never sets it.
     */
    public int getOrderNo() {
        return orderNo;
    }

    public String getRouteUrl() {
        return routeUrl;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Setters write to a constant shared by the whole process. Changing a code here also changes
     * what isSpecOutSideFunction and isSwitchablePatientFunction match, because both read the
     * codes through getFunctionCode on each call.
     */
    public void setFunctionCode(String functionCode) {
        this.functionCode = functionCode;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public void setFunctionType(String functionType) {
        this.functionType = functionType;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }

    public void setRouteUrl(String routeUrl) {
        this.routeUrl = routeUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * 判断外链功能是否是特定功能（需要特殊处理的功能）
     */
    public static boolean isSpecOutSideFunction(String functionCode) {
        // Calls equals on each listed constant's code, passing the argument, so a null argument
        // yields false rather than throwing. For example, PTFUNCTION_011 matches NEW_BABY_EXCEL
        // and returns true. PTFUNCTION_007 routes to the same web screen but returns false.
        return NURSE_EXCEL_XY3.getFunctionCode().equals(functionCode)
                || NURSE_EXCEL_JXET.getFunctionCode().equals(functionCode)
                || NEW_BABY_EXCEL.getFunctionCode().equals(functionCode)
                || BIRTH_EXCEL.getFunctionCode().equals(functionCode)
                || CHECKIN_EVALUATION_SHEET.getFunctionCode().equals(functionCode)
                || SUGAR_BLOOD_EXCEL.getFunctionCode().equals(functionCode)
                || NURSE_EXCEL_JXFY.getFunctionCode().equals(functionCode);
    }

    /**
     * Returns true only for the six codes listed: PTFUNCTION_015 to 018, 020 and 021. For example,
     * PTFUNCTION_019 (EXTERNAL_FILE) returns false, and a null argument also gives false.
     */
    public static boolean isSwitchablePatientFunction(String functionCode) {
        return DOCTOR_ADVICE.getFunctionCode().equals(functionCode)
                || ALLERGY_HISTORY.getFunctionCode().equals(functionCode)
                || CHECK_REPORT.getFunctionCode().equals(functionCode)
                || OPERATOR_HISTORY.getFunctionCode().equals(functionCode)
                || PATHOLOGY_REPORT.getFunctionCode().equals(functionCode)
                || TEST_REPORT.getFunctionCode().equals(functionCode);
    }
}
