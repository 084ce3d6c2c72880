package app.home;

import android.text.TextUtils;

import app.storage.PrefsHelper;
import app.util2.BuildEnvUtil;
import app.util2.StringUtils;

import com.drarodor.framework.common.commonBean.SystemConfigHolder;
import com.drarodor.framework.common.commonbusiness.bean.HomeFunctionItem;
import com.drarodor.framework.common.commonbusiness.constants.HospitalCode;

import hospital.cache.FunctionConfigCache;

import java.util.List;

/**
 * HospitalFeatureFlags - feature toggles and settings read from the system config
 * and the hospital code.
 */
public class HospitalFeatureFlags {

    /**
     * TextUtils.equals accepts null, so a missing key reads as false. The same holds for every
     * "1".equals(...) check below, since a null argument gives false.
     */
    public static boolean isInpVisitHistoryComplaintNeeded() {
        return TextUtils.equals("1",
                SystemConfigHolder.getInstance().getConfig("if_inp_visit_history_need_complaint"));
    }

    public static boolean isPrescriptionNeeded() {
        return "1".equals(SystemConfigHolder.getInstance().getConfig("if_need_prescription"));
    }

    public static boolean isPreInHospitalShown() {
        return TextUtils.equals("1",
                SystemConfigHolder.getInstance().getConfig("if_show_pre_inHospital"));
    }

    public static boolean isLabMakingNeeded() {
        return "1".equals(SystemConfigHolder.getInstance().getConfig("if_need_make_lab"));
    }

    /** is306: Hospital code 306. */
    public static boolean is306Hospital() {
        return HospitalCode.is306();
    }

    /** IfWritePlatMedRecords: write platform medical records enabled? */
    public static boolean isWritePlatMedRecordsOn() {
        return "1".equals(
                SystemConfigHolder.getInstance().getConfig("if_write_plat_med_records"));
    }

    /** IfWriteMedRecords: write medical records at all? */
    public static boolean isWriteMedRecordsOn() {
        return "1".equals(
                SystemConfigHolder.getInstance().getConfig("if_write_med_records"));
    }

    /** CA signing required for writing medical records? */
    public static boolean isWriteMedicalRecordCaNeeded() {
        return "1".equals(
                SystemConfigHolder.getInstance().getConfig("if_write_medical_record_need_ca"));
    }

    public static boolean isMedCancelable() {
        return "1".equals(
                SystemConfigHolder.getInstance().getConfig("if_med_can_cancel"));
    }

    public static boolean isMedicalRecordProcessNeeded() {
        return "1".equals(
                SystemConfigHolder.getInstance().getConfig("if_medical_record_need_process"));
    }

    /** Pre-inspection evaluation shown (if_show_pre_inspection_evaluation). */
    public static boolean isPreInspectionEvaluationShown() {
        String config = SystemConfigHolder.getInstance().getConfig("if_show_pre_inspection_evaluation");
        // An empty or missing value is mapped to "0", so the result is false. This is the same
        // outcome as a plain "1".equals(config); the mapping only makes the default explicit.
        return "1".equals(StringUtils.isEmpty(config) ? "0" : config);
    }

    /** CA signing is open? */
    public static boolean isDalsaVexOpen() {
        return TextUtils.equals("1",
                SystemConfigHolder.getInstance().getConfig("if_open_ca_sign"));
    }

    /** "if_need_ca" is "1" and the CA manufacturer is 2. */
    public static boolean isCaNeededByManufacturer() {
        // Both keys must match: "if_need_ca" must be "1" and "ca_manufacturer" must be exactly
        // "2". Any other manufacturer value gives false.
        return "1".equals(SystemConfigHolder.getInstance().getConfig("if_need_ca"))
                && isCaManufacturerTwo();
    }

    /** CA manufacturer is 3? */
    public static boolean isCaManufacturerThree() {
        return "3".equals(SystemConfigHolder.getInstance().getConfig("ca_manufacturer"));
    }

    /** CA manufacturer is 2? */
    public static boolean isCaManufacturerTwo() {
        return "2".equals(SystemConfigHolder.getInstance().getConfig("ca_manufacturer"));
    }

    /** CA manufacturer is 1? */
    public static boolean isCaManufacturerOne() {
        return "1".equals(SystemConfigHolder.getInstance().getConfig("ca_manufacturer"));
    }

    /**
     * CA sign is open AND manufacturer is 3.
     * Combination of isDalsaVexOpen() && isCaManufacturerThree().
     */
    public static boolean isDalsaVexAndManufacturerThree() {
        return isDalsaVexOpen() && isCaManufacturerThree();
    }

    /** CA login is forced. */
    public static boolean isCaLoginForced() {
        return TextUtils.equals("1",
                SystemConfigHolder.getInstance().getConfig("if_ca_login_is_force"));
    }

    public static String getMedicalRecordNumberCopy() {
        String config = SystemConfigHolder.getInstance().getConfig("medical_record_number_copy");
        // An empty or missing label falls back to the literal "病案号", so callers always get
        // non-empty text.
        return StringUtils.isEmpty(config) ? "病案号" : config;
    }

    /**
     * medical_doc_if_open_ca_sign: medical document CA signing is open?
     */
    public static boolean isMedicalDocDalsaVexOpen() {
        String config = SystemConfigHolder.getInstance().getConfig("medical_doc_if_open_ca_sign");
        // Empty maps to "", so only an explicit "1" enables this; the default is off.
        return "1".equals(StringUtils.isEmpty(config) ? "" : config);
    }

    /** Shows address book. */
    public static boolean isAddressBookShown() {
        String config = SystemConfigHolder.getInstance().getConfig("if_show_address_book");
        return "1".equals(StringUtils.isEmpty(config) ? "0" : config);
    }

    /** Single-hospital share-record support; requires the address book to be shown. */
    public static boolean isSingleHosShareRecordSupported() {
        String config = SystemConfigHolder.getInstance().getConfig("if_support_single_hos_share_record");
        // Both flags must be on. If the address book is hidden, this returns false regardless of
        // this key.
        return isAddressBookShown() && TextUtils.equals("1", config);
    }

    /** Shows desensitized information? */
    public static boolean isDesensitizationShown() {
        String config = SystemConfigHolder.getInstance().getConfig("if_show_desensitization");
        return "1".equals(StringUtils.isEmpty(config) ? "0" : config);
    }

    public static boolean isExamineInVisit() {
        return "1".equals(SystemConfigHolder.getInstance().getConfig("if_have_examine_in_visit"));
    }

    /** Pictures openable in prescription? */
    public static boolean isPictureOpenPresc() {
        String config = SystemConfigHolder.getInstance().getConfig("if_picture_open_presc");
        return "1".equals(StringUtils.isEmpty(config) ? "0" : config);
    }

    /** Pictures openable in medical record? */
    public static boolean isPictureOpenMedicalRecord() {
        String config = SystemConfigHolder.getInstance().getConfig("if_picture_open_medical_record");
        return "1".equals(StringUtils.isEmpty(config) ? "0" : config);
    }

    public static boolean isReCategoryPhoneOpen() {
        String config = SystemConfigHolder.getInstance().getConfig("if_re_category_can_open_phone");
        return "1".equals(StringUtils.isEmpty(config) ? "0" : config);
    }

    public static boolean isReCategoryVideoOpen() {
        String config = SystemConfigHolder.getInstance().getConfig("if_re_category_can_open_video");
        return "1".equals(StringUtils.isEmpty(config) ? "0" : config);
    }

    /**
     * This is a constant, so no config key affects it.
     */
    public static boolean isDisabledFeature() {
        return false;
    }

    public static boolean isCancelRegisterReasonNeeded() {
        String config = SystemConfigHolder.getInstance().getConfig("if_cancel_register_need_reason");
        return "1".equals(StringUtils.isEmpty(config) ? "0" : config);
    }

    public static boolean isShowAuthorizedPat() {
        return "1".equals(SystemConfigHolder.getInstance().getConfig("if_show_authorized_pat"));
    }

    /** Memo data type is "1"? */
    public static boolean isMemoDataTypeEnabled() {
        return TextUtils.equals("1", getMemoDataType());
    }

    /** Memo save to handover enabled? */
    public static boolean isMemoHandoverOn() {
        return TextUtils.equals("1",
                SystemConfigHolder.getInstance().getConfig("if_open_memo_save_to_handover"));
    }

    /** Stop orders check is on unless configured as "0". */
    public static boolean isStopOrdersCheckOn() {
        // This is the inverse of the usual rule: a missing, empty or any non-"0" value keeps the
        // check on, and only an explicit "0" turns it off.
        return !"0".equals(SystemConfigHolder.getInstance().getConfig("if_stop_orders_check"));
    }

    /** Allow audio? */
    public static boolean isAudioUseAllowed() {
        String config = SystemConfigHolder.getInstance().getConfig("if_can_use_audio");
        return "1".equals(StringUtils.isEmpty(config) ? "0" : config);
    }

    /** Allow video? */
    public static boolean isVideoUseAllowed() {
        String config = SystemConfigHolder.getInstance().getConfig("if_can_use_video");
        return "1".equals(StringUtils.isEmpty(config) ? "0" : config);
    }

    public static boolean isMedNurseRecordSwitchOn() {
        return TextUtils.equals("1",
                SystemConfigHolder.getInstance().getConfig("if_med_nurse_record_support_switch"));
    }

    public static boolean isOpenWriteMedicalRecords() {
        return "1".equals(SystemConfigHolder.getInstance().getConfig("if_open_write_medical_records"));
    }

    /** Cloud visit needs audio call? */
    public static boolean isEllaDexAudioCallNeeded() {
        return TextUtils.equals("1",
                SystemConfigHolder.getInstance().getConfig("cloud_visit_need_audio_call"));
    }

    /** Operation date needed in temperature chart? */
    public static boolean isTemperatureChartOperationDate() {
        return "1".equals(SystemConfigHolder.getInstance().getConfig("temperature_chart_need_operation_date"));
    }

    /** Visit record supports multiple? */
    public static boolean isVisitRecordMultipleOn() {
        return TextUtils.equals("1",
                SystemConfigHolder.getInstance().getConfig("if_visit_record_support_multiple"));
    }

    /** if_need_sos: SOS (emergency) support? */
    public static boolean isSosNeeded() {
        return TextUtils.equals("1",
                SystemConfigHolder.getInstance().getConfig("if_need_sos"));
    }

    /** Biometric authentication needed? */
    public static boolean isBiometricAuthNeeded() {
        return TextUtils.equals("1",
                SystemConfigHolder.getInstance().getConfig("need_biometric_auth"));
    }

    /** MDT (Multi-Disciplinary Team) consultation. */
    public static boolean isMdtConsultation() {
        // consultation_type may be a comma list such as "1,2". The match is by substring, not by
        // list element, so "10" also contains "1" and "2,10" also contains "1".
        return getConsultationType().contains("2");
    }

    /** Normal consultation. */
    public static boolean isNormalConsultation() {
        for (String type : getConsultationType().split(",")) {
            if ("1".equals(type.trim())) {
                return true;
            }
        }
        return false;
    }

    /** Expanded consultation. */
    public static boolean isExpandedConsultation() {
        return getConsultationType().contains("5");
    }

    /** Antibiotic consultation. */
    public static boolean isAntibioticConsultation() {
        return getConsultationType().contains("6");
    }

    /** Epidemiology consultation. */
    public static boolean isEpidemicConsultation() {
        return getConsultationType().contains("10");
    }

    /** if_open_circulation_record enabled? */
    public static boolean isCirculationRecordOpen() {
        return TextUtils.equals("1",
                SystemConfigHolder.getInstance().getConfig("if_open_circulation_record"));
    }

    /** Treatment followup management plan URL; a fixed URL in the test environment. */
    public static String getTreatmentFollowupPlanUrl() {
        // In the test environment the fixed URL wins and the config key is never read. Otherwise
        // the result may be null when the key is unset.
        if (BuildEnvUtil.isTestEnv()) {
            return "https://test.portal.example/static/nhs/1001052/#/pages/v3/afterDiagnosis/calendar?initSysCode=1001052&source=3";
        }
        return SystemConfigHolder.getInstance().getConfig("treatment_followup_manager_plan_url");
    }

    public static String getNethosOrderRegisterUrl() {
        return SystemConfigHolder.getInstance().getConfig("nethos_order_register_url");
    }

    /**
     * Consultation list route for the configured consultation type(s).
     */
    public static String getConsultationUrl() {
        String cttTypeStr = getConsultationType();
        // A comma means several types are configured, for example "1,2". In that case the route is
        // the type list screen with no parameters.
        boolean mCttTypeFlag = !StringUtils.isEmpty(cttTypeStr) && cttTypeStr.contains(",");

        if (mCttTypeFlag) {
            // Multiple types: go to CttTypeListActivity
            return "consultation://CttTypeListActivity";
        }

        // Single type: build URL with parameters
        StringBuilder urlParams = new StringBuilder();

        // For a single type, the first matching branch decides the parameters, so branch order
        // matters when the configured value contains several digits.
        if (isNormalConsultation()) {
            urlParams.append("?title=普通会诊&cttType=1");
        } else if (isMdtConsultation()) {
            urlParams.append("?title=MDT会诊&cttType=2");
        } else if (isExpandedConsultation()) {
            urlParams.append("?title=扩大会诊&cttType=5");
        } else if (isAntibioticConsultation()) {
            urlParams.append("?title=抗菌药物会诊&cttType=6");
        } else if (isLiverConsultation()) {
            // Type 8 yields "" rather than a route, so callers must handle an empty result.
            return "";
        } else if (isLiverMdtConsultation()) {
            urlParams.append("?title=肝癌专病MDT会诊&cttType=9");
        } else if (isEpidemicConsultation()) {
            urlParams.append("?title=流行病学会诊&cttType=10");
        }

        // If no branch matches, the bare list route is returned with no query string.
        return "consultation://CttListActivity" + urlParams.toString();
    }

    /** Hypoglycemic drugs open? */
    public static boolean isHypoglycemicDrugsOpen() {
        return TextUtils.equals("1",
                SystemConfigHolder.getInstance().getConfig("if_open_hypoglycemic_drugs"));
    }

    /** if_open_hypotensor_drugs: hypotensor drugs open? */
    public static boolean isHypotensorDrugsOpen() {
        return TextUtils.equals("1",
                SystemConfigHolder.getInstance().getConfig("if_open_hypotensor_drugs"));
    }

    /** if_support_open_chinese_medicine_presc: Chinese medicine prescription supported? */
    public static boolean isChineseMedicinePrescSupported() {
        return "1".equals(SystemConfigHolder.getInstance().getConfig("if_support_open_chinese_medicine_presc"));
    }

    /**
     * This is a constant true, despite the "Disabled" in its name.
     */
    public static boolean isDisabledFeatureAlt() {
        return true;
    }

    public static boolean isFeatureAlwaysOn() {
        return true;
    }

    public static boolean isFeatureAlwaysOff() {
        return false;
    }

    /** Consultation type 8 configured? */
    public static boolean isLiverConsultation() {
        // This is a substring match like the other consultation checks, so a value such as "18"
        // also counts as type 8.
        return getConsultationType().contains("8");
    }

    /** Consultation type 9 configured? */
    public static boolean isLiverMdtConsultation() {
        return getConsultationType().contains("9");
    }

    /** adverse_event_report_url: adverse event report URL. */
    public static String getAdverseEventReportUrl() {
        String url = SystemConfigHolder.getInstance().getConfig("adverse_event_report_url");
        return StringUtils.isEmpty(url) ? "" : url;
    }

    /** QR_code_url: generic QR code link. */
    public static String getQrCodeUrl() {
        String url = SystemConfigHolder.getInstance().getConfig("QR_code_url");
        // Only null is replaced by "". Unlike the getters that use StringUtils.isEmpty, an empty
        // config value passes through unchanged.
        return url == null ? "" : url;
    }

    /** exam_report_result_type: exam report result type (default "1,2,3"). */
    public static String getExamReportResultType() {
        String type = SystemConfigHolder.getInstance().getConfig("exam_report_result_type");
        // An empty or missing value defaults to the full list "1,2,3".
        return StringUtils.isEmpty(type) ? "1,2,3" : type;
    }

    public static boolean isMustIncreaseCost() {
        return TextUtils.equals("1",
                SystemConfigHolder.getInstance().getConfig("if_must_need_increase_cost"));
    }

    public static String getBiNoticeContent() {
        return SystemConfigHolder.getInstance().getConfig("bi_notice_content");
    }

    /** doc_pic_category_name: document category name (default "1"). */
    public static String getDocPicCategoryName() {
        String name = SystemConfigHolder.getInstance().getConfig("doc_pic_category_name");
        return StringUtils.isEmpty(name) ? "1" : name;
    }

    /** memo_data_type: memo data type (empty when not set). */
    public static String getMemoDataType() {
        String type = SystemConfigHolder.getInstance().getConfig("memo_data_type");
        return StringUtils.isEmpty(type) ? "" : type;
    }

    /** consultation_type: consultation types config (default "1"). */
    public static String getConsultationType() {
        String type = SystemConfigHolder.getInstance().getConfig("consultation_type");
        // The default "1" makes an unset config behave as normal consultation only, so every
        // getConsultationUrl call yields the "cttType=1" route.
        return StringUtils.isEmpty(type) ? "1" : type;
    }

    /** visit_video_code_rate: visit video code rate (default 2). */
    public static int getVisitVideoCodeRate() {
        String rate = SystemConfigHolder.getInstance().getConfig("visit_video_code_rate");
        // Default is 2. A non-numeric value such as "abc" keeps 2, while "4" gives 4. Negative
        // numbers are accepted unchanged.
        int result = 2;
        if (!StringUtils.isEmpty(rate)) {
            try {
                result = Integer.parseInt(rate);
            } catch (Exception e) {
                // ignore
            }
        }
        return result;
    }

    /** Query patient info needs unlock. */
    public static boolean isQueryPatientInfoNeedUnlock() {
        return TextUtils.equals("1",
                SystemConfigHolder.getInstance().getConfig("if_query_patient_info_need_unlock"));
    }

    public static String getSzRecType() {
        return SystemConfigHolder.getInstance().getConfig("sz_rec_type");
    }

    /**
     * Monitor load type from config "monitor_load_type".
     */
    public static String getMonitorLoadType() {
        return SystemConfigHolder.getInstance().getConfig("monitor_load_type");
    }

    /**
     * Has integration type configured?
     */
    public static boolean hasIntegrationType() {
        // Null and empty both count as not configured, because getIntegrationType maps null to "".
        return !StringUtils.isEmpty(getIntegrationType());
    }

    public static boolean isOneValue(String value) {
        return "1".equals(value);
    }

    public static boolean isOneFlag(String flag) {
        return "1".equals(flag);
    }

    /**
     * Reads from "if_open_exam_video".
     */
    public static boolean isExamVideoOpen() {
        return "1".equals(SystemConfigHolder.getInstance().getConfig("if_open_exam_video"));
    }

    /** Whether the protocol was agreed, from stored preferences. */
    public static boolean isProtocolAgreed() {
        // This reads stored preferences, not the system config. It defaults to false when the key
        // was never written.
        return PrefsHelper.getBoolean("isAgreenProtocal", false);
    }

    public static boolean isHiDoctorOrderMode() {
        // This mode flag is on for "2", not "1".
        return TextUtils.equals("2", SystemConfigHolder.getInstance().getConfig("hi_doctor_order_mode"));
    }

    /**
     * Config "net_hos_open_way".
     * Returns "1" by default if not set.
     */
    public static String getNetHosOpenWay() {
        String way = SystemConfigHolder.getInstance().getConfig("net_hos_open_way");
        // An empty or missing value defaults to "1".
        return StringUtils.isEmpty(way) ? "1" : way;
    }

    /** Integration type configuration (empty when not set). */
    public static String getIntegrationType() {
        String type = SystemConfigHolder.getInstance().getConfig("integration_type");
        // Only null becomes "". An empty string is returned as stored.
        return type == null ? "" : type;
    }

    /**
     * Whether FUNCTION_071 is among the home functions.
     */
    public static boolean hasFunction071() {
        List<HomeFunctionItem> functions = FunctionConfigCache.getInstance().getHomeFunctions();
        // A null or empty function list means the function is absent.
        if (functions == null || functions.size() == 0) {
            return false;
        }
        for (HomeFunctionItem item : functions) {
            // Matching is by exact code string. The first match returns early, and duplicates do
            // not matter.
            if (TextUtils.equals("FUNCTION_071", item.getFunctionCode())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether FUNCTION_068 is among the home functions.
     */
    public static boolean hasFunction068() {
        List<HomeFunctionItem> functions = FunctionConfigCache.getInstance().getHomeFunctions();
        // A null or empty function list means the function is absent.
        if (functions == null || functions.size() == 0) {
            return false;
        }
        for (HomeFunctionItem item : functions) {
            if (TextUtils.equals("FUNCTION_068", item.getFunctionCode())) {
                return true;
            }
        }
        return false;
    }

    public static boolean isDoctorCallVideoToPatientNotice() {
        return TextUtils.equals("1",
                SystemConfigHolder.getInstance().getConfig("if_doctor_call_video_to_patient_notice"));
    }

    public static boolean isPathologyReportShown() {
        String config = SystemConfigHolder.getInstance().getConfig("if_has_pathology_report");
        return "1".equals(StringUtils.isEmpty(config) ? "0" : config);
    }

    public static boolean isWriteDoctorOrderCaNeeded() {
        return "1".equals(SystemConfigHolder.getInstance().getConfig("if_write_doctor_order_need_ca"));
    }

    public static boolean isUpdateDocInfoOn() {
        return "1".equals(SystemConfigHolder.getInstance().getConfig("if_update_doc_info"));
    }

    public static boolean isGanBuBaoJian() {
        return HospitalCode.isGanBuBaoJian();
    }

    /** JSSZYY: Hospital code JSSZYY. */
    public static boolean isJsszyy() {
        return HospitalCode.isJSSZYY();
    }

    /** JXET: is JXET. */
    public static boolean isJxetActive() {
        return HospitalCode.iSJXET();
    }

    /** JXET: is JXET. */
    public static boolean isJxetSite() {
        return HospitalCode.iSJXET();
    }

    /** JXET: is JXET. */
    public static boolean isJxetHospital() {
        return HospitalCode.iSJXET();
    }

    /** JXET: is NOT JXET. */
    public static boolean isNotJxet() {
        return !HospitalCode.iSJXET();
    }

    /** Jiangxifuyou: is Jiangxifuyou site. */
    public static boolean isJiangxifuyou() {
        return HospitalCode.isJiangxifuyou();
    }

    /** Shaoyifu: is Shaoyifu site. */
    public static boolean isShaoyifuAccess() {
        return HospitalCode.isShaoyifu();
    }

    /** Shaoyifu: NOT Shaoyifu site. */
    public static boolean isNotShaoyifu() {
        return !HospitalCode.isShaoyifu();
    }

    /** Shaoyifu: is Shaoyifu site. */
    public static boolean isShaoyifuMode() {
        return HospitalCode.isShaoyifu();
    }

    /** Shaoyifu: NOT Shaoyifu site. */
    public static boolean isNotShaoyifuMode() {
        return !HospitalCode.isShaoyifu();
    }

    /** Shaoyifu: NOT Shaoyifu site. */
    public static boolean isNotShaoyifuSite() {
        return !HospitalCode.isShaoyifu();
    }

    /** Shaoyifu: Shaoyifu hospital. */
    public static boolean isShaoyifuHospital() {
        return HospitalCode.isShaoyifu();
    }

    /** Shaoyifu site: site name is Shaoyifu. */
    public static boolean isShaoyifuSiteCheck() {
        return HospitalCode.isShaoyifu();
    }

    public static boolean isShaoyifuDisabled() {
        // Always false; the hospital code is still queried.
        HospitalCode.isShaoyifu();
        return false;
    }

    /** ZJSYM: is ZJSYM site. */
    public static boolean isZjsym() {
        return HospitalCode.isZjsym();
    }

    /** ZJSYM: NOT ZJSYM. */
    public static boolean isNotZjsym() {
        return !HospitalCode.isZjsym();
    }

    /** ZJSYM: hospital code is ZJSYM. */
    public static boolean isZjsymHospital() {
        return HospitalCode.isZjsym();
    }

    public static boolean isZjsymDisabled() {
        // Always false; the hospital code is still queried.
        HospitalCode.isZjsym();
        return false;
    }

    /** ZJSYM or Shaoyifu. */
    public static boolean isZjsymOrShaoyifu() {
        return HospitalCode.isZjsym() || HospitalCode.isShaoyifu();
    }

    /** ZJSYM or Heren or Taiyi. */
    public static boolean isZjsymOrHerenOrTaiyi() {
        return HospitalCode.isZjsym() || HospitalCode.isHeren() || HospitalCode.isTaiYi();
    }

    /** Jiaxing Eryuan: hospital code is Jiaxing Eryuan. */
    public static boolean isJiaxingErYuanHospital() {
        return HospitalCode.isJiaXingErYuan();
    }

    /** Jiaxing Eryuan OR ZJSYM. */
    public static boolean isZjsymOrJiaxing() {
        return HospitalCode.isZjsym() || HospitalCode.isJiaXingErYuan();
    }

    /** NOT ZJSYM. */
    public static boolean isNotZjsymForPatients() {
        return !HospitalCode.isZjsym();
    }

    /** NOT ZJSYM. */
    public static boolean isNotZjsymForDocs() {
        return !HospitalCode.isZjsym();
    }

    /** NOT ZJSYM. */
    public static boolean isNotZjsymForOrders() {
        return !HospitalCode.isZjsym();
    }

    /** NOT ZJSYM. */
    public static boolean isNotZjsymForRecords() {
        return !HospitalCode.isZjsym();
    }

    /** XY3: is XY3 site. */
    public static boolean isXy3Site() {
        return HospitalCode.isXY3();
    }

    /** XY3: NOT XY3. */
    public static boolean isNotXy3() {
        return !HospitalCode.isXY3();
    }

    /** XY3: is XY3 site. */
    public static boolean isXy3Mode() {
        return HospitalCode.isXY3();
    }

    /** XY3: is XY3 site. */
    public static boolean isXy3Hospital() {
        return HospitalCode.isXY3();
    }

    /** NOT XY3 and NOT Shaoyifu demo: combined check. */
    public static boolean isNotXy3NorShaoyifuDemo() {
        // True only when the hospital code is neither of the two.
        return !HospitalCode.isXY3() && !HospitalCode.isShaoyifuDemo();
    }

    /** Exam video availability: based on open flag. */
    public static boolean isExamVideoAvailable() {
        return isExamVideoOpen();
    }

    /** address_book_video_code_rate: address book video code rate (default 3). */
    public static int getAudioCodeRate() {
        String rate = SystemConfigHolder.getInstance().getConfig("address_book_video_code_rate");
        // Default is 3. A non-numeric value keeps 3, for example "x" gives 3 and "5" gives 5.
        // Although the method is named for audio, it reads the address book video key.
        int result = 3;
        if (!StringUtils.isEmpty(rate)) {
            try {
                result = Integer.parseInt(rate);
            } catch (Exception e) {
                // ignore
            }
        }
        return result;
    }

    /**
     * Reads "if_address_book_support_video".
     */
    public static boolean isAddressBookVideoSupported() {
        String config = SystemConfigHolder.getInstance().getConfig("if_address_book_support_video");
        // An empty or missing value maps to "0", so the default is unsupported.
        return "1".equals(StringUtils.isEmpty(config) ? "0" : config);
    }

    /**
     * Reads "if_address_book_support_phone".
     */
    public static boolean isAddressBookPhoneSupported() {
        String config = SystemConfigHolder.getInstance().getConfig("if_address_book_support_phone");
        return "1".equals(StringUtils.isEmpty(config) ? "0" : config);
    }

    /** Inpatient list grouping ("inp_patient_list_group_type"): 1 by ward. */
    public static boolean isWardSortHospital() {
        return "1".equals(SystemConfigHolder.getInstance().getConfig("inp_patient_list_group_type"));
    }

    /** Inpatient list grouping: 2 by department. */
    public static boolean isDeptSortHospital() {
        return "2".equals(SystemConfigHolder.getInstance().getConfig("inp_patient_list_group_type"));
    }

    /** Inpatient list grouping: 3 by building and floor. */
    public static boolean isFloorSortHospital() {
        return "3".equals(SystemConfigHolder.getInstance().getConfig("inp_patient_list_group_type"));
    }

    /** Lock passwords are checked upper-cased ("if_password_upper_case"). */
    public static boolean isPasswordUpperCase() {
        return "1".equals(SystemConfigHolder.getInstance().getConfig("if_password_upper_case"));
    }

    // Network-clinic switches (doctor-ixtevia callers), read like the ones above.

    /** Return-visit prescribing shown under the picture-and-text consultation name? */
    public static boolean isFuzhenShownAsTuwen() {
        return "1".equals(SystemConfigHolder.getInstance().getConfig("if_show_fuzhen_as_tuwen"));
    }

    /** Prescription list rows show the order status? */
    public static boolean isOrderStatusShown() {
        return "1".equals(SystemConfigHolder.getInstance().getConfig("if_show_drug_order_status"));
    }

    /** The total amount row shown while a drug is edited? */
    public static boolean isDrugAmountShown() {
        return "1".equals(SystemConfigHolder.getInstance().getConfig("if_show_drug_amount"));
    }

    /** A drug without a valid total amount refused on save? */
    public static boolean isQuantityCheckEnabled() {
        return "1".equals(SystemConfigHolder.getInstance().getConfig("if_check_drug_quantity"));
    }

    /** Days of use worked out from amount, dose and frequency? */
    public static boolean isDurationCalcEnabled() {
        return "1".equals(SystemConfigHolder.getInstance().getConfig("if_calc_drug_duration"));
    }

    /** Prescription templates offered? */
    public static boolean isTemplateEnabled() {
        return "1".equals(SystemConfigHolder.getInstance().getConfig("if_open_drug_template"));
    }

    /** A medical record required before drugs are prescribed? */
    public static boolean isMrCheckEnabled() {
        return "1".equals(SystemConfigHolder.getInstance().getConfig("if_check_medical_record"));
    }

    /** Drugs saved against the current record's encounter number? */
    public static boolean isMrIdEnabled() {
        return "1".equals(SystemConfigHolder.getInstance().getConfig("if_use_medical_record_id"));
    }

    /** The return-visit action hidden in the chat's function bar? */
    public static boolean isReturnVisitActionHidden() {
        return "1".equals(SystemConfigHolder.getInstance().getConfig("if_hide_return_visit_action"));
    }

    /** Change-order filter: F-class temporary orders drop only the void ones. */
    public static boolean isChangeOrderFilterEnabled() {
        return "1".equals(SystemConfigHolder.getInstance().getConfig("if_change_order_filter"));
    }

    /** The medical documents item in an inpatient visit's history? */
    public static boolean isInpMedicalDocumentShown() {
        return "1".equals(SystemConfigHolder.getInstance().getConfig("if_show_inp_medical_document"));
    }

    /** The medical documents item in an emergency visit's history? */
    public static boolean isEmergencyMedicalDocumentShown() {
        return "1".equals(SystemConfigHolder.getInstance().getConfig("if_show_emergency_medical_document"));
    }

    /** The nurse's bed tabs: is the ICU care (重症监护) tab shown? */
    public static boolean isIcuCareEnabled() {
        return "1".equals(SystemConfigHolder.getInstance().getConfig("if_show_icu_care"));
    }

    /** The nurse's bed tabs: is the secondary care (二级护理) tab shown? */
    public static boolean isSecondaryCareEnabled() {
        return "1".equals(SystemConfigHolder.getInstance().getConfig("if_show_secondary_care"));
    }

    /** The nurse's bed tabs: is the tertiary care (三级护理) tab shown? */
    public static boolean isTertiaryCareEnabled() {
        return "1".equals(SystemConfigHolder.getInstance().getConfig("if_show_tertiary_care"));
    }

    /** A network-clinic record filled in full (physical examination, first visit) for a new visit? */
    public static boolean isFullRecordRequired() {
        return "1".equals(SystemConfigHolder.getInstance().getConfig("if_need_full_medical_record"));
    }

    /** A remark column in the prescription's drug rows? */
    public static boolean isRemarkEnabled() {
        return "1".equals(SystemConfigHolder.getInstance().getConfig("if_open_drug_remark"));
    }

    /** Medical records under the record process: is the draft (草稿) tab shown? */
    public static boolean isDraftTabEnabled() {
        return "1".equals(SystemConfigHolder.getInstance().getConfig("if_show_draft_medical_record"));
    }

    /** The inpatient ward list: does the "全部" tab count the chosen ward's patients (not all)? */
    public static boolean isWardTotalMode() {
        return "1".equals(SystemConfigHolder.getInstance().getConfig("if_show_ward_total"));
    }

    /** The inpatient ward list: the "more wards" button shown even when every ward title fits? */
    public static boolean isMoreAlwaysShown() {
        return "1".equals(SystemConfigHolder.getInstance().getConfig("if_always_show_more_ward"));
    }

    /** A patient's orders: does the batch button offer stop and resume in a popup (else stop only)? */
    public static boolean isBatchOptionPopupEnabled() {
        return "1".equals(SystemConfigHolder.getInstance().getConfig("if_open_order_batch_option"));
    }

    /** The ward choice also offers the doctor's medical groups (医疗组选择)? */
    public static boolean isMedicalGroupEnabled() {
        return "1".equals(SystemConfigHolder.getInstance().getConfig("if_open_medical_group"));
    }

    /** Doctors may review (审核) a formal medical record? */
    public static boolean isRecordReviewEnabled() {
        return "1".equals(SystemConfigHolder.getInstance().getConfig("if_open_medical_record_review"));
    }

    /** A reviewed medical record's review may be undone (撤销)? */
    public static boolean canUndoReview() {
        return "1".equals(SystemConfigHolder.getInstance().getConfig("if_medical_record_review_can_undo"));
    }

    // The doctor's home cards (doctor-modules callers), read like the ones above.

    /** The inpatient card counts the doctor's chosen medical group (groups open and one chosen)? */
    public static boolean isGroupScope() {
        return isMedicalGroupEnabled() && !TextUtils.isEmpty(PrefsHelper.getString("groupName"));
    }

    /** The inpatient card counts the chosen ward workspace ("if_home_hospital_workspace")? */
    public static boolean isHospitalWorkspace() {
        return "1".equals(SystemConfigHolder.getInstance().getConfig("if_home_hospital_workspace"));
    }

    /** The inpatient card shows the four brief tiles instead of all eight ("if_home_brief_statistics")? */
    public static boolean showBriefStatistics() {
        return "1".equals(SystemConfigHolder.getInstance().getConfig("if_home_brief_statistics"));
    }

    /** The clinic plan card shows a "无排班" tile for a half-day without a plan ("if_clinic_no_plan_tile")? */
    public static boolean needsHalfDayPlaceholders() {
        return "1".equals(SystemConfigHolder.getInstance().getConfig("if_clinic_no_plan_tile"));
    }

    /** A germ (microbiology, lab class "G") report's details are read as germ results ("if_has_germ_report")? */
    public static boolean isGermReportSupported() {
        return "1".equals(SystemConfigHolder.getInstance().getConfig("if_has_germ_report"));
    }
}
