/*
 * Builds three function lists: main functions, visit history and reports. Each build method
 * replaces its public field with a new ArrayList, fills it through the add methods, sorts it with
 * HomeFunctionHelper.sortByOrder and returns that same list object. Every add method takes a
 * PatientHomeFunc constant, sets a route URL on some of them, and passes it to addFunction, which
 * hands it on to HomeFunctionHelper. HospitalCode.isXY3() decides whether doctor advice goes into
 * the main list or into the report list.
 */
package patienthome.menu;

import app.core.HomeFunctionHelper;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.framework.common.commonbusiness.constants.HosVisitType;
import com.drarodor.framework.common.commonbusiness.constants.HospitalCode;
import com.drarodor.framework.common.commonbusiness.constants.PatientHomeFunc;

import java.util.ArrayList;
import java.util.List;

/**
 * 住院患者首页功能菜单构建
 */
public class HomeMenuBuilder {
    /**
     * 本地功能List集合，根据医院不同可在此处手动添加功能
     */
    public List<CommonFunctionBean> allFunctions;
    /**
     * Holds the list from the last buildSecondaryFunctions call. Each build method assigns a new
     * list to its field, so a reference kept from an earlier call is not updated by later builds.
     */
    public List<CommonFunctionBean> routeFunctions;
    /**
     * 历史就诊信息
     */
    public List<CommonFunctionBean> historyFunctions;

    /**
     * The private add methods take the target list as a parameter that shadows the field of the
     * same name. They fill whatever list is passed in, for example routeFunctions from
     * buildSecondaryFunctions.
     */
    private void addAllergyHistory(List<CommonFunctionBean> allFunctions) {
        PatientHomeFunc function = PatientHomeFunc.ALLERGY_HISTORY;
        addFunction(allFunctions, function);
    }

    private void addBasicInfo(List<CommonFunctionBean> allFunctions) {
        PatientHomeFunc function = PatientHomeFunc.PATIENT_BASIC_INFO;
        // setRouteUrl changes the PatientHomeFunc constant itself, so the URL stays on that shared
        // constant for anything that reads it later. The last URL set wins.
        function.setRouteUrl("hospitalizedpatient://PatientBasicInfoActivity?visitType=2");
        addFunction(allFunctions, function);
    }

    private void addBloodGlucose(List<CommonFunctionBean> allFunctions) {
        PatientHomeFunc function = PatientHomeFunc.BLOOD_GLUCOSE;
        addFunction(allFunctions, function);
    }

    private void addCheckReport(List<CommonFunctionBean> allFunctions, String searchScope) {
        PatientHomeFunc function = PatientHomeFunc.CHECK_REPORT;
        // Plain concatenation: with the empty scope passed by buildSecondaryFunctions, the URL
        // ends at "searchScope=" with no value after it.
        function.setRouteUrl("hospitalizedpatient://CheckReportActivity?searchScope=" + searchScope);
        addFunction(allFunctions, function);
    }

    private void addDoctorAdvice(List<CommonFunctionBean> allFunctions) {
        PatientHomeFunc function = PatientHomeFunc.DOCTOR_ADVICE;
        function.setRouteUrl("hospitalizedpatient://DoctorAdviceActivity?patientType=hospital");
        addFunction(allFunctions, function);
    }

    private void addEvaluationSheet(List<CommonFunctionBean> allFunctions, final String evaluationSheetIsClose) {
        // Only the exact, case-sensitive string "No" skips the sheet. Null, "no" or any other
        // value still adds it, because "No".equals(null) is false.
        if (!"No".equals(evaluationSheetIsClose)) {
            PatientHomeFunc function = PatientHomeFunc.EVALUATION_SHEET;
            addFunction(allFunctions, function);
        }
    }

    private void addExternalFile(List<CommonFunctionBean> allFunctions) {
        PatientHomeFunc function = PatientHomeFunc.EXTERNAL_FILE;
        addFunction(allFunctions, function);
    }

    private void addFileUpdate(List<CommonFunctionBean> allFunctions) {
        PatientHomeFunc function = PatientHomeFunc.FILE_UPDATE;
        addFunction(allFunctions, function);
    }

    private void addFunction(final List<CommonFunctionBean> allFunctions, final PatientHomeFunc function) {
        // Every function in this class goes through HomeFunctionHelper.addFunction tagged
        // HosVisitType.NURSE_BED. Whether and how the function lands in the list is decided there.
        HomeFunctionHelper.addFunction(allFunctions, function, HosVisitType.NURSE_BED);
    }

    private void addMedicalInstrument(List<CommonFunctionBean> allFunctions) {
        PatientHomeFunc function = PatientHomeFunc.MEDICAL_INSTRUMENT;
        // The route asks for visitType=IP and patientType=doctor, and the caller's list receives
        // it through the same NURSE_BED path as the others.
        function.setRouteUrl("hospitalizedpatient://MedicalRecordListActivity?visitType=IP&patientType=doctor");
        addFunction(allFunctions, function);
    }

    private void addOperatorHistory(List<CommonFunctionBean> allFunctions) {
        PatientHomeFunc function = PatientHomeFunc.OPERATOR_HISTORY;
        addFunction(allFunctions, function);
    }

    private void addPathologyReport(List<CommonFunctionBean> allFunctions, String searchScope) {
        PatientHomeFunc function = PatientHomeFunc.PATHOLOGY_REPORT;
        function.setRouteUrl("hospitalizedpatient://PathologyReportActivity?searchScope=" + searchScope);
        addFunction(allFunctions, function);
    }

    private void addSeeDoctorHistory(List<CommonFunctionBean> allFunctions) {
        PatientHomeFunc function = PatientHomeFunc.SEE_DOCTOR_HISTORY;
        function.setRouteUrl("scheduling://SeeADoctorHistoryActivity?visitType=IP");
        addFunction(allFunctions, function);
    }

    private void addTestReport(List<CommonFunctionBean> allFunctions, String searchScope) {
        PatientHomeFunc function = PatientHomeFunc.TEST_REPORT;
        function.setRouteUrl("hospitalizedpatient://TestReportActivity?searchScope=" + searchScope);
        addFunction(allFunctions, function);
    }

    /**
     * The public add methods let outside code append these functions to any list it supplies. They
     * are not tied to the fields.
     */
    public void addBirthExcel(List<CommonFunctionBean> allFunctions) {
        PatientHomeFunc function = PatientHomeFunc.BIRTH_EXCEL;
        addFunction(allFunctions, function);
    }

    public void addSugarBloodExcel(List<CommonFunctionBean> allFunctions) {
        PatientHomeFunc function = PatientHomeFunc.SUGAR_BLOOD_EXCEL;
        addFunction(allFunctions, function);
    }

    public void addCheckinEvaluationSheet(List<CommonFunctionBean> allFunctions) {
        PatientHomeFunc function = PatientHomeFunc.CHECKIN_EVALUATION_SHEET;
        addFunction(allFunctions, function);
    }

    public void addMemo(List<CommonFunctionBean> allFunctions) {
        PatientHomeFunc function = PatientHomeFunc.MEMO;
        addFunction(allFunctions, function);
    }

    public void addNewBabyExcel(List<CommonFunctionBean> allFunctions) {
        PatientHomeFunc function = PatientHomeFunc.NEW_BABY_EXCEL;
        addFunction(allFunctions, function);
    }

    public void addNurseExcels(List<CommonFunctionBean> allFunctions) {
        // Adds three constants in the order XY3, JXET, JXFY, each through its own addFunction
        // call.
        PatientHomeFunc xy3Function = PatientHomeFunc.NURSE_EXCEL_XY3;
        addFunction(allFunctions, xy3Function);
        PatientHomeFunc jxet = PatientHomeFunc.NURSE_EXCEL_JXET;
        addFunction(allFunctions, jxet);
        PatientHomeFunc jxfy = PatientHomeFunc.NURSE_EXCEL_JXFY;
        addFunction(allFunctions, jxfy);
    }


    /**
     * 首页运行功能列表
     * @param evaluationSheetIsClose 为"No"时不添加评估单
     */
    public List<CommonFunctionBean> buildMainFunctions(final String evaluationSheetIsClose) {
        // A fresh list on every call, so repeated calls do not pile up duplicates in the field.
        allFunctions = new ArrayList<>();
        // Doctor advice appears here only when isXY3() is true; buildSecondaryFunctions adds it in
        // the opposite case. Each constant reaches at most one of the two lists, provided isXY3()
        // gives the same answer across both calls.
        if (HospitalCode.isXY3()) {
            addDoctorAdvice(allFunctions);
        }
        addBasicInfo(allFunctions);
        addMedicalInstrument(allFunctions);
        addSeeDoctorHistory(allFunctions);
        addMemo(allFunctions);
        addFileUpdate(allFunctions);
        addBloodGlucose(allFunctions);
        addEvaluationSheet(allFunctions, evaluationSheetIsClose);
        addNurseExcels(allFunctions);
        addNewBabyExcel(allFunctions);
        addBirthExcel(allFunctions);
        addCheckinEvaluationSheet(allFunctions);
        addSugarBloodExcel(allFunctions);
        // Configured functions are loaded for HosVisitType.HOSPITAL, unlike the NURSE_BED tag used
        // for the local ones. A null result is skipped, and anything else is appended before
        // sorting.
        List<CommonFunctionBean> configCustomFunctions = HomeFunctionHelper.loadFunctions(HosVisitType.HOSPITAL);
        if (configCustomFunctions != null) {
            allFunctions.addAll(configCustomFunctions);
        }
        // The sort runs after every addition, so the configured entries are ordered together with
        // the local ones. The list is sorted in place and is the same object kept in allFunctions.
        HomeFunctionHelper.sortByOrder(allFunctions);
        return allFunctions;
    }

    /**
     * 就诊记录
     */
    public List<CommonFunctionBean> buildHistoryFunctions(final String show) {
        // History holds only allergy and operator history; the parameter plays no part in what
        // gets added.
        historyFunctions = new ArrayList<>();
        addAllergyHistory(historyFunctions);
        addOperatorHistory(historyFunctions);
        HomeFunctionHelper.sortByOrder(historyFunctions);
        return historyFunctions;
    }

    /**
     * 检查、检验等报告功能列表
     */
    public List<CommonFunctionBean> buildSecondaryFunctions(final String fragStatus) {
        routeFunctions = new ArrayList<>();
        addCheckReport(routeFunctions, "");
        addTestReport(routeFunctions, "");
        // This is the counterpart to buildMainFunctions: doctor advice joins the report list only
        // for the case where isXY3() is false.
        if (!HospitalCode.isXY3()) {
            addDoctorAdvice(routeFunctions);
        }
        addPathologyReport(routeFunctions, "");
        addExternalFile(routeFunctions);
        HomeFunctionHelper.sortByOrder(routeFunctions);
        return routeFunctions;
    }

}
