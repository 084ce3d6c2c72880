/*
 * Builds the function-entry lists for a hospitalized patient's page: main, case-history, shared
 * and public. Each build method puts a new list in its field, adds entries through add helpers
 * that all end in HomeFunctionHelper.addFunction with visit type HOSPITAL, then sorts with
 * HomeFunctionHelper.sortByOrder and returns that same list. Several helpers call setRouteUrl on
 * the PatientHomeFunc enum constant, a single shared instance, just before adding it.
 * buildMainFunctions also appends extra configured functions and, when the integrated nurse record
 * exists, moves nurse-related entries into removedFunctions. HospitalCode.isXY3 decides whether
 * doctor advice lands in the main or the shared list.
 */
package app.patient;

import app.core.HomeFunctionHelper;
import app.home.HospitalFeatureFlags;
import app.util2.StringUtils;

import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.framework.common.commonbusiness.bean.ShareCaseFunctionBean;
import com.drarodor.framework.common.commonbusiness.constants.HosVisitType;
import com.drarodor.framework.common.commonbusiness.constants.HospitalCode;
import com.drarodor.framework.common.commonbusiness.constants.PatientHomeFunc;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 患者详情界面函数表
 */
public class PatientHomeFunctions
{
    /**
     * Created once per object and never cleared in this code, so each buildMainFunctions call
     * appends to what earlier calls left.
     */
    public List<CommonFunctionBean> removedFunctions = new ArrayList<>();

    /**
     * Replaced on every buildMainFunctions call and holds the list that call returns.
     */
    public List<CommonFunctionBean> mainFunctions;

    /**
     * Each of these is replaced on every call of its build method and holds the sorted list that
     * method returns.
     */
    public List<CommonFunctionBean> caseFunctions;
    public List<CommonFunctionBean> sharedFunctions;
    public List<CommonFunctionBean> publicFunctions;

    // 需要删除的功能
    public List<String> nurseFunctionCodes;

    /**
     * Fills the codes extractNurseFunctions looks for; an entry is moved out of the main list only
     * when its function code equals one of these.
     */
    public PatientHomeFunctions()
    {
        nurseFunctionCodes = new ArrayList<>();

        nurseFunctionCodes.add(PatientHomeFunc.NURSE_EXCEL_XY3.getFunctionCode());
        nurseFunctionCodes.add(PatientHomeFunc.NURSE_EXCEL_JXFY.getFunctionCode());
        nurseFunctionCodes.add(PatientHomeFunc.NURSE_EXCEL_JXET.getFunctionCode());
        nurseFunctionCodes.add(PatientHomeFunc.NURSE_INSTRUMENT_ONLY.getFunctionCode());
        nurseFunctionCodes.add(PatientHomeFunc.CHANKE_INSTRUMENT_ONLY.getFunctionCode());
        // 评估单
        nurseFunctionCodes.add(PatientHomeFunc.CHECKIN_EVALUATION_SHEET.getFunctionCode());
        // 产科采集
        nurseFunctionCodes.add(PatientHomeFunc.BIRTH_EXCEL.getFunctionCode());
        // 新生儿护理单
        nurseFunctionCodes.add(PatientHomeFunc.NEW_BABY_EXCEL.getFunctionCode());
        // 护士巡视
        nurseFunctionCodes.add(PatientHomeFunc.NURSING_TOUR.getFunctionCode());
        // 入院评估
        nurseFunctionCodes.add(PatientHomeFunc.ADMISSION_ASSESSMENT.getFunctionCode());
        // 护理评估
        nurseFunctionCodes.add(PatientHomeFunc.NURSING_ASSESSMENT.getFunctionCode());
    }

    /**
     * 是否存在外部文件功能
     * @return
     */
    public static boolean hasExternalFile()
    {
        // Asks HomeFunctionHelper for the HOSPITAL function with this code, not the lists built
        // here, since a static method cannot see them.
        CommonFunctionBean function = PatientHomeFunctions.findFunction(PatientHomeFunc.EXTERNAL_FILE.getFunctionCode());

        if (function != null)
        {
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * 是否存在整合护记功能
     * @return
     */
    public static boolean hasIntegrateNurseExcel()
    {
        // Controls whether extractNurseFunctions moves anything; like hasExternalFile it looks the
        // code up through HomeFunctionHelper.
        CommonFunctionBean function = PatientHomeFunctions.findFunction(PatientHomeFunc.INTEGRATE_NURSE_EXCEL.getFunctionCode());

        if (function != null)
        {
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * 构建主要功能
     * @param agreementType
     * @param shareCaseFunctionBean
     * @return
     */
    public List<CommonFunctionBean> buildMainFunctions(String agreementType, ShareCaseFunctionBean shareCaseFunctionBean)
    {
        // A fresh list each call, so main entries from an earlier build are not carried over.
        mainFunctions = new ArrayList<>();

        // For XY3 doctor advice is added to the main list, while buildSharedFunctions adds it only
        // for other hospitals, so it shows in one list or the other.
        if (HospitalCode.isXY3())
        {
            // 医嘱查询
            addDoctorAdvice(mainFunctions, shareCaseFunctionBean);
        }

        // 基本信息
        addPatientBasicInfo(mainFunctions, shareCaseFunctionBean);

        // 医疗记录
        addMedicalInstrument(mainFunctions, shareCaseFunctionBean);

        // 就诊历史
        addSeeDoctorHistory(mainFunctions, shareCaseFunctionBean);

        // 便笺
        addMemo(mainFunctions, shareCaseFunctionBean);

        // 文件更新
        addFileUpdate(mainFunctions, shareCaseFunctionBean);

        // 血糖数据
        addBloodGlucose(mainFunctions, shareCaseFunctionBean);

        // 评估单
        addEvaluationSheet(mainFunctions, agreementType, shareCaseFunctionBean);

        //护记
        addNurseFunctions(mainFunctions,shareCaseFunctionBean);

        // 新生儿护理单
        addNewBabyExcel(mainFunctions, shareCaseFunctionBean);

        // 产科护理单
        addBirthExcel(mainFunctions, shareCaseFunctionBean);

        // 入院评估
        addCheckinEvaluationSheet(mainFunctions, shareCaseFunctionBean);

        // 血糖数据
        addSugarBloodExcel(mainFunctions, shareCaseFunctionBean);

        // 电子仪器
        addEicuInstrument(mainFunctions, shareCaseFunctionBean);

        // 监护系统
        addMonitor(mainFunctions, shareCaseFunctionBean);

        // 咨询记录
        addCttRecord(mainFunctions, shareCaseFunctionBean);

        // 读取额外配置的功能
        List<CommonFunctionBean> loadFunctions = HomeFunctionHelper
            .loadFunctions(HosVisitType.HOSPITAL);
        // loadFunctions may return null, leaving only the built-in entries; sorting comes after
        // this append so extra entries are ordered together with built-in ones.
        if (loadFunctions != null)
        {
            mainFunctions.addAll(loadFunctions);
        }

        // 对功能排序
        HomeFunctionHelper.sortByOrder(mainFunctions);

        // 从主展示列表中剔除护记相关功能
        List<CommonFunctionBean> nurseFunctions = extractNurseFunctions(mainFunctions);

        // 把需要删除的保存一下
        if (nurseFunctions != null && nurseFunctions.size() != 0)
        {
            removedFunctions.addAll(nurseFunctions);
        }

        // By now nurse entries have been taken out of this list when the integrated nurse record
        // is available.
        return mainFunctions;
    }

    /**
     * Only when hasIntegrateNurseExcel is true, removes from the given list in place each entry
     * whose code is in nurseFunctionCodes and appends it to the removedFunctions field; null or
     * empty input changes nothing. Example: a sorted [MEMO, NURSING_TOUR, MONITOR] becomes [MEMO,
     * MONITOR] and NURSING_TOUR goes to removedFunctions. INTEGRATE_NURSE_EXCEL is not among the
     * codes, so it stays visible.
     */
    private List<CommonFunctionBean> extractNurseFunctions(List<CommonFunctionBean> loadFunction)
    {
        List<CommonFunctionBean> removedFunction = new ArrayList<>();
        // 护记可用
        if (hasIntegrateNurseExcel())
        {
            if (loadFunction != null && loadFunction.size() != 0)
            {
                // Removing through the iterator lets entries be dropped while walking the list
                // without a ConcurrentModificationException.
                Iterator<CommonFunctionBean> iterator = loadFunction.iterator();
                CommonFunctionBean commonFunctionBean;
                while (iterator.hasNext())
                {
                    commonFunctionBean = iterator.next();

                    String functionCode = commonFunctionBean.getFunctionCode();
                    if (nurseFunctionCodes.contains(functionCode))
                    {
                        iterator.remove();
                        removedFunctions.add(commonFunctionBean);
                    }
                }
            }
        }
        return removedFunction;
    }

    /**
     * 构建病史信息
     * @param agreementType
     * @param shareCaseFunctionBean
     * @return
     */
    public List<CommonFunctionBean> buildCaseFunctions(String agreementType, ShareCaseFunctionBean shareCaseFunctionBean)
    {
        // Only allergy and operation history go here; agreementType is not read by this method.
        caseFunctions = new ArrayList<>();

        // 过敏史
        addAllergyHistory(caseFunctions, shareCaseFunctionBean);

        // 手术史
        addOperatorHistory(caseFunctions, shareCaseFunctionBean);

        // Sorts after both adds so the order comes from HomeFunctionHelper's ordering rule, not
        // from the call order above.
        HomeFunctionHelper.sortByOrder(caseFunctions);

        return caseFunctions;
    }

    public List<CommonFunctionBean> buildSharedFunctions(String agreementType, ShareCaseFunctionBean shareCaseFunctionBean)
    {
        sharedFunctions = new ArrayList<>();

        // 检查报告
        addCheckReport(sharedFunctions, "", shareCaseFunctionBean);

        // 检验报告
        addTestReport(sharedFunctions, "", shareCaseFunctionBean);

        // Counterpart of the XY3 check in buildMainFunctions, which covers the XY3 case.
        if (!HospitalCode.isXY3())
        {
            // 医嘱
            addDoctorAdvice(sharedFunctions, shareCaseFunctionBean);
        }

        // 病理报告
        addPathologyReport(sharedFunctions, "", shareCaseFunctionBean);

        // 外部文件
        addExternalFile(sharedFunctions, shareCaseFunctionBean);

        HomeFunctionHelper.sortByOrder(sharedFunctions);

        return sharedFunctions;
    }

    /**
     * Passes docAuth "ALL" into each report route and no ShareCaseFunctionBean, which addFunction
     * never uses.
     */
    public List<CommonFunctionBean> buildPublicFunctions()
    {
        publicFunctions = new ArrayList<>();

        // 检查报告
        addCheckReport(publicFunctions, "ALL", null);

        // 检验报告
        addTestReport(publicFunctions, "ALL", null);

        // 病理报告
        addPathologyReport(publicFunctions, "ALL", null);

        HomeFunctionHelper.sortByOrder(publicFunctions);

        return publicFunctions;
    }

    public void addBirthExcel(List<CommonFunctionBean> loadFunctions, ShareCaseFunctionBean shareCaseFunctionBean)
    {
        addFunction(loadFunctions, PatientHomeFunc.BIRTH_EXCEL, shareCaseFunctionBean);
    }

    private void addEicuInstrument(List<CommonFunctionBean> loadFunctions, ShareCaseFunctionBean shareCaseFunctionBean)
    {
        addFunction(loadFunctions, PatientHomeFunc.EICU_INSTRUMENT, shareCaseFunctionBean);
    }

    public void addSugarBloodExcel(List<CommonFunctionBean> loadFunctions, ShareCaseFunctionBean shareCaseFunctionBean)
    {
        addFunction(loadFunctions, PatientHomeFunc.SUGAR_BLOOD_EXCEL, shareCaseFunctionBean);
    }

    public void addCheckinEvaluationSheet(List<CommonFunctionBean> loadFunctions, ShareCaseFunctionBean shareCaseFunctionBean)
    {
        addFunction(loadFunctions, PatientHomeFunc.CHECKIN_EVALUATION_SHEET, shareCaseFunctionBean);
    }

    public void addMemo(List<CommonFunctionBean> loadFunctions, ShareCaseFunctionBean shareCaseFunctionBean)
    {
        addFunction(loadFunctions, PatientHomeFunc.MEMO, shareCaseFunctionBean);
    }

    public void addMonitor(List<CommonFunctionBean> loadFunctions, ShareCaseFunctionBean shareCaseFunctionBean)
    {
        addFunction(loadFunctions, PatientHomeFunc.MONITOR, shareCaseFunctionBean);
    }

    public void addNewBabyExcel(List<CommonFunctionBean> loadFunctions, ShareCaseFunctionBean shareCaseFunctionBean)
    {
        addFunction(loadFunctions, PatientHomeFunc.NEW_BABY_EXCEL, shareCaseFunctionBean);
    }

    /**
     * Adds the nurse record variants plus tour and assessment entries; apart from
     * INTEGRATE_NURSE_EXCEL, every code added here is also in nurseFunctionCodes, so
     * extractNurseFunctions can move these out later.
     */
    public void addNurseFunctions(List<CommonFunctionBean> loadFunctions, ShareCaseFunctionBean shareCaseFunctionBean)
    {
        addFunction(loadFunctions, PatientHomeFunc.NURSE_EXCEL_XY3, shareCaseFunctionBean);

        // 展示护理记录单
        addFunction(loadFunctions, PatientHomeFunc.NURSE_EXCEL_JXET, shareCaseFunctionBean);

        // 展示护理记录单
        addFunction(loadFunctions, PatientHomeFunc.NURSE_EXCEL_JXFY, shareCaseFunctionBean);

        // 整合护理记录单
        addFunction(loadFunctions, PatientHomeFunc.INTEGRATE_NURSE_EXCEL, shareCaseFunctionBean);

        // 护士巡视
        addFunction(loadFunctions, PatientHomeFunc.NURSING_TOUR, shareCaseFunctionBean);

        // 入院评估
        addFunction(loadFunctions, PatientHomeFunc.ADMISSION_ASSESSMENT, shareCaseFunctionBean);

        // 护理评估
        addFunction(loadFunctions, PatientHomeFunc.NURSING_ASSESSMENT, shareCaseFunctionBean);
    }

    private void addAllergyHistory(List<CommonFunctionBean> loadFunctions, ShareCaseFunctionBean shareCaseFunctionBean)
    {
        addFunction(loadFunctions, PatientHomeFunc.ALLERGY_HISTORY, shareCaseFunctionBean);
    }

    private void addPatientBasicInfo(List<CommonFunctionBean> loadFunctions, ShareCaseFunctionBean shareCaseFunctionBean)
    {
        PatientHomeFunc patientBasicInfo = PatientHomeFunc.PATIENT_BASIC_INFO;
        // The route's visitType is fixed to 2 each time before the constant is added.
        patientBasicInfo.setRouteUrl("hospitalizedpatient://PatientBasicInfoActivity?visitType=2");
        addFunction(loadFunctions, patientBasicInfo, shareCaseFunctionBean);
    }

    private void addBloodGlucose(List<CommonFunctionBean> loadFunctions, ShareCaseFunctionBean shareCaseFunctionBean)
    {
        addFunction(loadFunctions, PatientHomeFunc.BLOOD_GLUCOSE, shareCaseFunctionBean);
    }

    private void addCheckReport(List<CommonFunctionBean> loadFunctions, String docAuth, ShareCaseFunctionBean shareCaseFunctionBean)
    {
        PatientHomeFunc patientHomeFunc = PatientHomeFunc.CHECK_REPORT;
        // docAuth is appended as is; for example "ALL" yields searchScope=ALL at the end of the
        // route.
        patientHomeFunc.setRouteUrl("hospitalizedpatient://CheckReportActivity?searchScope=" + docAuth);
        addFunction(loadFunctions, patientHomeFunc, shareCaseFunctionBean);
    }

    /**
     * Picks the consultation route from HospitalFeatureFlags: a type string containing a comma
     * means several types and goes to the type list, while an empty or single type uses the
     * configured consultation URL. Example: "A,B" gives multiEntry true, "A" gives false.
     */
    private void addCttRecord(List<CommonFunctionBean> loadFunctions, ShareCaseFunctionBean shareCaseFunctionBean)
    {
        boolean multiEntry;
        String type;

        PatientHomeFunc patientHomeFunc = PatientHomeFunc.CTT_RECORD;

        type = HospitalFeatureFlags.getConsultationType();

        // The isEmpty check comes first so contains is never called on a missing type.
        if (StringUtils.isEmpty(type))
        {
            multiEntry = false;
        } else
        {
            // 多个类型时进入类型列表
            multiEntry = type.contains(",");
        }

        if (multiEntry)
        {
            patientHomeFunc.setRouteUrl("consultation://CttTypeListActivity");
        } else
        {
            // The configured URL is used as returned; no check is made on it here.
            patientHomeFunc.setRouteUrl(HospitalFeatureFlags.getConsultationUrl());
        }

        addFunction(loadFunctions, patientHomeFunc, shareCaseFunctionBean);
    }

    /**
     * Route fixed to patientType=hospital; this runs from either buildMainFunctions or
     * buildSharedFunctions depending on the hospital code.
     */
    private void addDoctorAdvice(List<CommonFunctionBean> loadFunctions, ShareCaseFunctionBean shareCaseFunctionBean)
    {
        PatientHomeFunc patientHomeFunc = PatientHomeFunc.DOCTOR_ADVICE;

        patientHomeFunc.setRouteUrl("hospitalizedpatient://DoctorAdviceActivity?patientType=hospital");
        addFunction(loadFunctions, patientHomeFunc, shareCaseFunctionBean);
    }

    /**
     * Only the exact string "No" hides the entry; null, "no" or any other value adds it, because
     * equals is called on the literal.
     */
    private void addEvaluationSheet(List<CommonFunctionBean> loadFunctions,
                                    String agreementType,
                                    ShareCaseFunctionBean shareCaseFunctionBean)
    {
        // 类型为“No”时不添加该模块
        if (!"No".equals(agreementType))
        {
            addFunction(loadFunctions, PatientHomeFunc.EVALUATION_SHEET, shareCaseFunctionBean);
        }
    }

    private void addExternalFile(List<CommonFunctionBean> loadFunctions, ShareCaseFunctionBean shareCaseFunctionBean)
    {
        addFunction(loadFunctions, PatientHomeFunc.EXTERNAL_FILE, shareCaseFunctionBean);
    }

    private void addFileUpdate(List<CommonFunctionBean> loadFunctions, ShareCaseFunctionBean shareCaseFunctionBean)
    {
        addFunction(loadFunctions, PatientHomeFunc.FILE_UPDATE, shareCaseFunctionBean);
    }

    /**
     * Every add helper ends here; shareCaseFunctionBean is accepted but not passed on, and only
     * the entry and visit type HOSPITAL reach HomeFunctionHelper.addFunction.
     */
    private void addFunction(List<CommonFunctionBean> loadFunctions, PatientHomeFunc homeFunc, ShareCaseFunctionBean shareCaseFunctionBean)
    {
        HomeFunctionHelper.addFunction(loadFunctions, homeFunc, HosVisitType.HOSPITAL);
    }

    private void addMedicalInstrument(List<CommonFunctionBean> loadFunctions,
                                      ShareCaseFunctionBean shareCaseFunctionBean)
    {
        PatientHomeFunc patientHomeFunc = PatientHomeFunc.MEDICAL_INSTRUMENT;
        patientHomeFunc.setRouteUrl("hospitalizedpatient://MedicalRecordListActivity?visitType=IP&patientType=doctor");
        addFunction(loadFunctions, patientHomeFunc, shareCaseFunctionBean);
    }

    private void addOperatorHistory(List<CommonFunctionBean> loadFunctions, ShareCaseFunctionBean shareCaseFunctionBean)
    {
        addFunction(loadFunctions, PatientHomeFunc.OPERATOR_HISTORY, shareCaseFunctionBean);
    }

    private void addPathologyReport(List<CommonFunctionBean> loadFunctions,
                                    String docAuth,
                                    ShareCaseFunctionBean shareCaseFunctionBean)
    {
        // Same searchScope rule as addCheckReport: docAuth is appended as is.
        PatientHomeFunc patientHomeFunc = PatientHomeFunc.PATHOLOGY_REPORT;
        patientHomeFunc.setRouteUrl("hospitalizedpatient://PathologyReportActivity?searchScope=" + docAuth);
        addFunction(loadFunctions, patientHomeFunc, shareCaseFunctionBean);
    }

    private void addSeeDoctorHistory(List<CommonFunctionBean> loadFunctions,
                                     ShareCaseFunctionBean shareCaseFunctionBean)
    {
        PatientHomeFunc patientHomeFunc = PatientHomeFunc.SEE_DOCTOR_HISTORY;
        patientHomeFunc.setRouteUrl("scheduling://SeeADoctorHistoryActivity?visitType=IP");
        addFunction(loadFunctions, patientHomeFunc, shareCaseFunctionBean);
    }

    private void addTestReport(List<CommonFunctionBean> loadFunctions, String docAuth, ShareCaseFunctionBean shareCaseFunctionBean)
    {
        PatientHomeFunc patientHomeFunc = PatientHomeFunc.TEST_REPORT;
        patientHomeFunc.setRouteUrl("hospitalizedpatient://TestReportActivity?searchScope=" + docAuth);
        addFunction(loadFunctions, patientHomeFunc, shareCaseFunctionBean);
    }

    /**
     * A null result means no HOSPITAL function has this code, which the has methods turn into
     * false.
     */
    private static CommonFunctionBean findFunction(String functionCode)
    {
        return HomeFunctionHelper.findFunction(functionCode, HosVisitType.HOSPITAL);
    }
}
