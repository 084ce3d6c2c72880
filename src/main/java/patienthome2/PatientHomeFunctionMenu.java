/*
 * Builds the lists of function entries shown on a nurse-bed patient home screen, grouped into
 * nurse, report, PDA and history lists. Each public get...Functions method replaces its matching
 * field with a fresh list, calls the add helpers in a fixed sequence and returns that list; only
 * the report and nurse lists are then passed to HomeFunctionHelper.sortByOrder. Every add goes
 * through addFunction, which passes HosVisitType.NURSE_BED to HomeFunctionHelper, and lookups go
 * through findFunction with the same visit type. A few helpers write a route URL onto the shared
 * PatientHomeFunc constant just before adding it, so that route stays on the constant afterwards.
 */
package patienthome2;

import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.constants.HosVisitType;
import com.drarodor.framework.common.commonbusiness.constants.PatientHomeFunc;

import hospital.cache.PatientCache;

import java.util.ArrayList;
import java.util.List;

import app.core.HomeFunctionHelper;

public class PatientHomeFunctionMenu {
    /**
     * Each of these fields holds the list most recently built by its getter and is reassigned, not
     * cleared, on every call, so a list returned earlier is not touched by a later call.
     */
    public List<CommonFunctionBean> nurseFunctions;
    public List<CommonFunctionBean> reportFunctions;
    public List<CommonFunctionBean> pdaFunctions;
    public List<CommonFunctionBean> historyFunctions;

    /**
     * 是否配置了产科仪器功能
     */
    public static boolean hasChankeInstrument() {
        // Counts as configured when the helper finds a nurse-bed function with the
        // CHANKE_INSTRUMENT_ONLY code; a null result means not configured.
        return findFunction(PatientHomeFunc.CHANKE_INSTRUMENT_ONLY.getFunctionCode()) != null;
    }

    /**
     * 是否配置了护士仪器功能
     */
    public static boolean hasNurseInstrument() {
        return findFunction(PatientHomeFunc.NURSE_INSTRUMENT_ONLY.getFunctionCode()) != null;
    }

    private void addExternalFile(List<CommonFunctionBean> nurseFunctions) {
        addFunction(nurseFunctions, PatientHomeFunc.EXTERNAL_FILE);
    }

    private void addFunction(List<CommonFunctionBean> nurseFunctions, PatientHomeFunc func) {
        HomeFunctionHelper.addFunction(nurseFunctions, func, HosVisitType.NURSE_BED);
    }

    private void addSeeDoctorHistory(List<CommonFunctionBean> nurseFunctions) {
        PatientHomeFunc func = PatientHomeFunc.SEE_DOCTOR_HISTORY;
        // The route is set on the shared SEE_DOCTOR_HISTORY constant itself, with visitType=IP as
        // a query parameter, before the constant is added.
        func.setRouteUrl("scheduling://SeeADoctorHistoryActivity?visitType=IP");
        addFunction(nurseFunctions, func);
    }

    private static CommonFunctionBean findFunction(String functionCode) {
        return HomeFunctionHelper.findFunction(functionCode, HosVisitType.NURSE_BED);
    }

    public List<CommonFunctionBean> getHistoryFunctions() {
        historyFunctions = new ArrayList<>();
        addAllergyHistory(historyFunctions);
        addOperatorHistory(historyFunctions);
        return historyFunctions;
    }

    public List<CommonFunctionBean> getPdaFunctions() {
        pdaFunctions = new ArrayList<>();
        addPdaOrders(pdaFunctions);
        addPdaTizhen(pdaFunctions);
        addPdaPatientInfo(pdaFunctions);
        addPdaMonitor(pdaFunctions);
        addPdaBrimeVo(pdaFunctions);
        addPdaTransfusionRound(pdaFunctions);
        addPdaZalroLia(pdaFunctions);
        return pdaFunctions;
    }

    public List<CommonFunctionBean> getReportFunctions() {
        reportFunctions = new ArrayList<>();
        addDoctorAdvice(reportFunctions);
        addCheckReport(reportFunctions);
        addTestReport(reportFunctions);
        addPathologyReport(reportFunctions);
        // Report entries are reordered by the helper, while the history and PDA lists keep the
        // order in which their add methods ran.
        HomeFunctionHelper.sortByOrder(reportFunctions);
        return reportFunctions;
    }

    public void addAllergyHistory(List<CommonFunctionBean> functions) {
        addFunction(functions, PatientHomeFunc.ALLERGY_HISTORY);
    }

    public void addBloodGlucose(List<CommonFunctionBean> nurseFunctions, boolean excludeBloodGlucose) {
        // When excludeBloodGlucose is true only this entry is left out; the blood sugar record
        // entry is still added by addSugarBloodExcel.
        if (!excludeBloodGlucose) {
            addFunction(nurseFunctions, PatientHomeFunc.BLOOD_GLUCOSE);
        }
    }

    public void addCheckReport(List<CommonFunctionBean> functions) {
        addFunction(functions, PatientHomeFunc.CHECK_REPORT);
    }

    public void addDoctorAdvice(List<CommonFunctionBean> functions) {
        PatientHomeFunc func = PatientHomeFunc.DOCTOR_ADVICE;
        // The route is written onto the shared DOCTOR_ADVICE constant with patientType=nurse, so
        // it is still set when the constant is read later.
        func.setRouteUrl("hospitalizedpatient://DoctorAdviceActivity?patientType=nurse");
        addFunction(functions, func);
    }

    public void addFileUpdate(List<CommonFunctionBean> nurseFunctions) {
        addFunction(nurseFunctions, PatientHomeFunc.FILE_UPDATE);
    }

    public void addMemo(List<CommonFunctionBean> nurseFunctions, String isDisplay) {
        // Any value other than the exact string "No", including null, adds the memo entry;
        // getNurseFunctions passes "true", so the memo is added there.
        if (!"No".equals(isDisplay)) {
            addFunction(nurseFunctions, PatientHomeFunc.MEMO);
        }
    }

    public void addMedicalRecord(List<CommonFunctionBean> nurseFunctions) {
        PatientHomeFunc func = PatientHomeFunc.MEDICAL_INSTRUMENT;
        // The MEDICAL_INSTRUMENT constant is given the medical record list route with visitType=IP
        // and patientType=nurse before being added.
        func.setRouteUrl("hospitalizedpatient://MedicalRecordListActivity?visitType=IP&patientType=nurse");
        addFunction(nurseFunctions, func);
    }

    public void addNurseExcel(List<CommonFunctionBean> nurseFunctions) {
        // Adds three separate nurse record sheet entries, one per constant, in this order.
        addFunction(nurseFunctions, PatientHomeFunc.NURSE_EXCEL_XY3);
        addFunction(nurseFunctions, PatientHomeFunc.NURSE_EXCEL_JXET);
        addFunction(nurseFunctions, PatientHomeFunc.NURSE_EXCEL_JXFY);
    }

    public void addInstrumentOnly(List<CommonFunctionBean> nurseFunctions) {
        boolean hasChanke = hasChankeInstrument();
        boolean hasNurse = hasNurseInstrument();
        // If the nurse instrument is configured, alone or together with the chanke one, the nurse
        // entry is added; the chanke entry is added only when it alone is configured and the
        // patient check passes. For example, hasChanke true and hasNurse false with a cached
        // patient whose isChanke() is false adds nothing.
        if (hasChanke && hasNurse) {
            addFunction(nurseFunctions, PatientHomeFunc.NURSE_INSTRUMENT_ONLY);
        } else if (hasNurse) {
            addFunction(nurseFunctions, PatientHomeFunc.NURSE_INSTRUMENT_ONLY);
        } else if (hasChanke) {
            HospitalizedPatient patient = PatientCache.getInstance().getPatient();
            // A missing cached patient counts as qualifying, so the chanke entry is shown when no
            // patient is cached.
            if (patient == null ? true : patient.isChanke()) {
                addFunction(nurseFunctions, PatientHomeFunc.CHANKE_INSTRUMENT_ONLY);
            }
        }
    }

    public void addOperatorHistory(List<CommonFunctionBean> functions) {
        addFunction(functions, PatientHomeFunc.OPERATOR_HISTORY);
    }

    public void addPathologyReport(List<CommonFunctionBean> functions) {
        addFunction(functions, PatientHomeFunc.PATHOLOGY_REPORT);
    }

    public void addPdaOrders(List<CommonFunctionBean> functions) {
        addFunction(functions, PatientHomeFunc.PDA_ORDERS);
    }

    public void addPdaMonitor(List<CommonFunctionBean> functions) {
        addFunction(functions, PatientHomeFunc.PDA_MONITOR);
    }

    public void addPdaBrimeVo(List<CommonFunctionBean> functions) {
        addFunction(functions, PatientHomeFunc.PDA_OPERATION_TRANSFER);
    }

    public void addPdaPatientInfo(List<CommonFunctionBean> functions) {
        addFunction(functions, PatientHomeFunc.PDA_PATIENT_INFO);
    }

    public void addPdaZalroLia(List<CommonFunctionBean> functions) {
        addFunction(functions, PatientHomeFunc.PDA_PATROL_RECORD);
    }

    public void addPdaTizhen(List<CommonFunctionBean> functions) {
        addFunction(functions, PatientHomeFunc.PDA_TIZHEN);
    }

    public void addPdaTransfusionRound(List<CommonFunctionBean> functions) {
        addFunction(functions, PatientHomeFunc.PDA_TRANSFUSION_ROUND);
    }

    public void addSugarBloodExcel(List<CommonFunctionBean> nurseFunctions) {
        addFunction(nurseFunctions, PatientHomeFunc.SUGAR_BLOOD_EXCEL);
    }

    public void addTemperatureDocument(List<CommonFunctionBean> nurseFunctions) {
        addFunction(nurseFunctions, PatientHomeFunc.TEMPRETURE_DOCUMENT);
    }

    public void addTestReport(List<CommonFunctionBean> functions) {
        addFunction(functions, PatientHomeFunc.TEST_REPORT);
    }

    public List<CommonFunctionBean> getNurseFunctions(boolean excludeBloodGlucose) {
        nurseFunctions = new ArrayList<>();
        // The add calls run in this sequence, then configured extra functions are appended, and
        // sortByOrder decides the final placement of the whole list.
        addTemperatureDocument(nurseFunctions);  //体温单
        addSugarBloodExcel(nurseFunctions);  //血糖记录
        addMedicalRecord(nurseFunctions);  //病案查看
        addFileUpdate(nurseFunctions);  //档案更新
        addNurseExcel(nurseFunctions);  //电子护理记录单
        addBloodGlucose(nurseFunctions, excludeBloodGlucose);  //血糖
        addSeeDoctorHistory(nurseFunctions);
        addInstrumentOnly(nurseFunctions);  //仪器信息
        addExternalFile(nurseFunctions);  //外来文件
        addMemo(nurseFunctions, "true");  //备忘录
        List<CommonFunctionBean> extraFunctions = HomeFunctionHelper.loadFunctions(HosVisitType.NURSE_BED);
        // A null result is skipped because ArrayList.addAll(null) would throw
        // NullPointerException.
        if (extraFunctions != null) {
            nurseFunctions.addAll(extraFunctions);
        }
        HomeFunctionHelper.sortByOrder(nurseFunctions);
        return nurseFunctions;
    }

}
