/*
 * Holds a process-wide, lazily filled cache of dictionary rows and configuration items read
 * through the DAO session. Each dictionary list is paired with a loaded flag: its getter calls the
 * matching private load method when the flag is false, and that method clears the list, copies
 * every row from dictRepository.loadAll and sets the flag only if nothing threw. Most public
 * methods scan the common-config list for an item whose item code equals one CommonConfigEnum code
 * and turn its string value into a boolean, enum, list, raw string or millisecond interval, with a
 * default chosen per method. reset drops the loaded flags so the next getter rereads from the
 * database. Catheters are the exception: they are filled only through setCatheters.
 */
package app.dictcache;

import android.text.TextUtils;

import androidx.annotation.ColorInt;

import app.dao.DaoSession;
import app.util2.ControlNodeParser;
import app.util2.LogUtil2;

import com.drarodor.framework.common.commonBean.enums.BooleanConvertEnum;
import com.drarodor.framework.common.commonBean.enums.DrugUseNodeEnum;
import com.drarodor.framework.common.commonbusiness.dict.AckIndicatorDict;
import com.drarodor.framework.common.commonbusiness.dict.CatheterDict;
import com.drarodor.framework.common.commonbusiness.dict.CommonConfigDict;
import com.drarodor.framework.common.commonbusiness.dict.EmergencyIndicatorDict;
import com.drarodor.framework.common.commonbusiness.dict.ExecuteOperationDict;
import com.drarodor.framework.common.commonbusiness.dict.ExecuteResultDict;
import com.drarodor.framework.common.commonbusiness.dict.ICMDict;
import com.drarodor.framework.common.commonbusiness.dict.ModuleDict;
import com.drarodor.framework.common.commonbusiness.dict.NursingClassDict;
import com.drarodor.framework.common.commonbusiness.dict.QuaneNiaDict;
import com.drarodor.framework.common.commonbusiness.dict.OrderClassDict;
import com.drarodor.framework.common.commonbusiness.dict.OrderPerformLabel;
import com.drarodor.framework.common.commonbusiness.dict.OrderQueryOptionDict;
import com.drarodor.framework.common.commonbusiness.dict.PPDSkinTestResultDict;
import com.drarodor.framework.common.commonbusiness.dict.PTIDict;
import com.drarodor.framework.common.commonbusiness.dict.PatientConditionDict;
import com.drarodor.framework.common.commonbusiness.dict.MeltaTecDict;
import com.drarodor.framework.common.commonbusiness.dict.ZalroLiaStateDict;
import com.drarodor.framework.common.commonbusiness.dict.ZalroLiaTypeDict;
import com.drarodor.framework.common.commonbusiness.dict.PushMessageSettingDict;
import com.drarodor.framework.common.commonbusiness.dict.SkinTestResultDict;
import com.drarodor.framework.common.commonbusiness.dict.TodoTaskRemindDict;
import com.drarodor.framework.common.commonbusiness.dict.WardPatrolSortOrderDict;
import com.drarodor.framework.common.commonbusiness.dict.WardPatrolStatusDict;
import com.drarodor.framework.common.enums.BatchValriRaExecuteTypeEnum;
import com.drarodor.framework.common.enums.BloodExecuteOperationTypeEnum;
import com.drarodor.framework.common.enums.CommonConfigEnum;
import com.drarodor.framework.common.enums.ExecuteOrderScanPatientControlTypeEnum;
import com.drarodor.framework.common.enums.ExecuteStatusEnum;
import com.drarodor.framework.common.enums.FinishInfusionTypeEnum;
import com.drarodor.framework.common.enums.ModuleEnum;
import com.drarodor.framework.common.enums.ModuleOpenWayEnum;
import com.drarodor.framework.common.enums.BrimeVoFormControlTypeEnum;
import com.drarodor.framework.common.enums.SkinTestExecuteTypeEnum;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import component.AppComponentHolder;

/**
 * Getters hand out the internal list objects themselves, so a caller that adds to or removes from
 * a returned list changes what every other caller sees until that list is next reloaded.
 */
public class DictCache {
    private List<ModuleDict> moduleDicts = new ArrayList<>();
    private List<ModuleDict> extraModuleDicts = new ArrayList<>();
    private List<ModuleDict> otherModuleDicts = new ArrayList<>();
    private Map<String, ModuleDict> moduleDictsById = new LinkedHashMap<>();
    private Map<String, ModuleDict> extraModuleDictsById = new LinkedHashMap<>();

    private final int cacheVersion = 4;
    private boolean initialized = false;

    /**
     * Each dictionary list below is created once and reused: a load clears and refills the same
     * object, so a reference obtained earlier shows the new contents after a reload rather than
     * keeping the old rows.
     */
    private List<OrderClassDict> orderClasses = new ArrayList<>();
    private boolean orderClassesLoaded = false;
    private List<OrderPerformLabel> orderPerformLabels = new ArrayList<>();
    private boolean orderPerformLabelsLoaded = false;
    private List<ExecuteResultDict> executeResults = new ArrayList<>();
    private boolean executeResultsLoaded = false;
    private List<ExecuteOperationDict> executeOperations = new ArrayList<>();
    private boolean executeOperationsLoaded = false;
    private List<PatientConditionDict> patientConditions = new ArrayList<>();
    private boolean patientConditionsLoaded = false;
    private List<NursingClassDict> nursingClasses = new ArrayList<>();
    private boolean nursingClassesLoaded = false;
    private List<SkinTestResultDict> skinTestResults = new ArrayList<>();
    private boolean skinTestResultsLoaded = false;
    private List<PPDSkinTestResultDict> ppdSkinTestResults = new ArrayList<>();
    private boolean ppdSkinTestResultsLoaded = false;
    private List<AckIndicatorDict> ackIndicators = new ArrayList<>();
    private boolean ackIndicatorsLoaded = false;

    private ArrayList<ZalroLiaStateDict> zalroLiaStates = new ArrayList<>();
    private boolean zalroLiaStatesLoaded = false;

    private List<ZalroLiaTypeDict> zalroLiaTypes = new ArrayList<>();
    private boolean zalroLiaTypesLoaded = false;

    private ArrayList<QuaneNiaDict> nursingTours = new ArrayList<>();
    private boolean nursingToursLoaded = false;

    private ArrayList<MeltaTecDict> patientTransfers = new ArrayList<>();
    private boolean patientTransfersLoaded = false;

    private ArrayList<OrderQueryOptionDict> orderQueryOptions = new ArrayList<>();
    private boolean orderQueryOptionsLoaded = false;

    private List<EmergencyIndicatorDict> emergencyIndicators = new ArrayList<>();
    private boolean emergencyIndicatorsLoaded = false;

    private List<WardPatrolStatusDict> wardPatrolStatuses = new ArrayList<>();
    private boolean wardPatrolStatusesLoaded = false;

    private List<WardPatrolSortOrderDict> wardPatrolSortOrders = new ArrayList<>();
    private boolean wardPatrolSortOrdersLoaded = false;

    private List<TodoTaskRemindDict> todoTaskReminds = new ArrayList<>();
    private boolean todoTaskRemindsLoaded = false;

    private List<CommonConfigDict> commonConfigs = new ArrayList<>();
    private boolean commonConfigsLoaded = false;

    private List<PushMessageSettingDict> pushMessageSettings = new ArrayList<>();
    private boolean pushMessageSettingsLoaded = false;

    /**
     * Catheters have no loaded flag and no load method; this list changes only through
     * setCatheters, and reset leaves it as it is.
     */
    private List<CatheterDict> catheters = new ArrayList<>();

    private ArrayList<PTIDict> ptiDicts = new ArrayList<>();
    private boolean ptiDictsLoaded = false;

    private ArrayList<ICMDict> icmDicts = new ArrayList<>();
    private boolean icmDictsLoaded = false;



    /**
     * Created on the first getInstance call and kept for the life of the process; every caller
     * shares this one cache.
     */
    private static DictCache instance;
    public static DictCache getInstance() {
        if (instance == null) {
            instance = new DictCache();
        }

        return instance;
    }

    /**
     * Source of every dictionary list; each private load method calls loadAll on it with the row
     * class of its dictionary.
     */
    private DaoSession dictRepository;
    private DictCache() {
        // The session is read once, when the singleton is built, and this reference is never
        // replaced. If it were null, each load would throw inside its try block, print the trace
        // and leave its loaded flag false, so the next getter call would try again.
        dictRepository = AppComponentHolder.getInstance().getDaoSession();
    }

    // module enums keyed by their id, in declaration order
    private static Map<String, ModuleEnum> moduleEnumsById=new LinkedHashMap<String, ModuleEnum>();

    static {
        // A LinkedHashMap keeps insertion order, so iterating this map visits the modules in the
        // sequence of these put calls. If two constants reported the same id, the later put would
        // replace the value but keep the position of the first.
        moduleEnumsById.put(ModuleEnum.PATIENT_INFO.id(), ModuleEnum.PATIENT_INFO);
        moduleEnumsById.put(ModuleEnum.ORDERS.id(), ModuleEnum.ORDERS);
        moduleEnumsById.put(ModuleEnum.VITAL_SIGNS.id(), ModuleEnum.VITAL_SIGNS);
        moduleEnumsById.put(ModuleEnum.BLOOD_TRANSFUSION.id(), ModuleEnum.BLOOD_TRANSFUSION);
        moduleEnumsById.put(ModuleEnum.ADMISSION_ASSESSMENT.id(), ModuleEnum.ADMISSION_ASSESSMENT);
        moduleEnumsById.put(ModuleEnum.GRADING_NURSING_ROUND.id(), ModuleEnum.GRADING_NURSING_ROUND);
        moduleEnumsById.put(ModuleEnum.HEALTH_EDUCATION.id(), ModuleEnum.HEALTH_EDUCATION);
        moduleEnumsById.put(ModuleEnum.EXAM_REPORT.id(), ModuleEnum.EXAM_REPORT);
        moduleEnumsById.put(ModuleEnum.LAB_REPORT.id(), ModuleEnum.LAB_REPORT);
        moduleEnumsById.put(ModuleEnum.MONITOR.id(), ModuleEnum.MONITOR);
        moduleEnumsById.put(ModuleEnum.BLOOD_GLUCOSE.id(), ModuleEnum.BLOOD_GLUCOSE);
        moduleEnumsById.put(ModuleEnum.PATIENT_TRANSFER.id(), ModuleEnum.PATIENT_TRANSFER);
        moduleEnumsById.put(ModuleEnum.MEMO.id(), ModuleEnum.MEMO);
        moduleEnumsById.put(ModuleEnum.SPECIMEN_COLLECTION.id(), ModuleEnum.SPECIMEN_COLLECTION);
        moduleEnumsById.put(ModuleEnum.BATCH_SPECIMEN_SAMPLING.id(), ModuleEnum.BATCH_SPECIMEN_SAMPLING);
        moduleEnumsById.put(ModuleEnum.COSTS_CHECK.id(), ModuleEnum.COSTS_CHECK);
        moduleEnumsById.put(ModuleEnum.NOTIFICATION.id(), ModuleEnum.NOTIFICATION);
        moduleEnumsById.put(ModuleEnum.CATHETER_MANAGE.id(), ModuleEnum.CATHETER_MANAGE);
        moduleEnumsById.put(ModuleEnum.NURSING_PLAN.id(), ModuleEnum.NURSING_PLAN);
        moduleEnumsById.put(ModuleEnum.NURSING_RECORD.id(), ModuleEnum.NURSING_RECORD);
        moduleEnumsById.put(ModuleEnum.NURSING_ASSESSMENT.id(), ModuleEnum.NURSING_ASSESSMENT);
        moduleEnumsById.put(ModuleEnum.OPERATION_CHECK.id(), ModuleEnum.OPERATION_CHECK);
        moduleEnumsById.put(ModuleEnum.OPERATION_TRANSFER.id(), ModuleEnum.OPERATION_TRANSFER);
        moduleEnumsById.put(ModuleEnum.WARD_OPERATION_TRANSFER.id(), ModuleEnum.WARD_OPERATION_TRANSFER);
        moduleEnumsById.put(ModuleEnum.INFUSION_ROUND.id(), ModuleEnum.INFUSION_ROUND);
        moduleEnumsById.put(ModuleEnum.ADMISSION_DISCHARGE_ASSESSMENT.id(), ModuleEnum.ADMISSION_DISCHARGE_ASSESSMENT);
        moduleEnumsById.put(ModuleEnum.PATROL_RECORD.id(), ModuleEnum.PATROL_RECORD);
        moduleEnumsById.put(ModuleEnum.SKIN_TEST_EXECUTE.id(), ModuleEnum.SKIN_TEST_EXECUTE);
        moduleEnumsById.put(ModuleEnum.SCAN_EXECUTE.id(), ModuleEnum.SCAN_EXECUTE);
        moduleEnumsById.put(ModuleEnum.ORDER_EXECUTE.id(), ModuleEnum.ORDER_EXECUTE);
        moduleEnumsById.put(ModuleEnum.PRE_TRANSFUSION_INSPECTION.id(), ModuleEnum.PRE_TRANSFUSION_INSPECTION);
        moduleEnumsById.put(ModuleEnum.NURSING_MANAGER.id(), ModuleEnum.NURSING_MANAGER);
        moduleEnumsById.put(ModuleEnum.INFECTION_CONTROL_MEASURES.id(), ModuleEnum.INFECTION_CONTROL_MEASURES);
        moduleEnumsById.put(ModuleEnum.SOLDEVIK_LIST.id(), ModuleEnum.SOLDEVIK_LIST);
        moduleEnumsById.put(ModuleEnum.OPERATION_SCHEDULED.id(), ModuleEnum.OPERATION_SCHEDULED);
        moduleEnumsById.put(ModuleEnum.DRUG_CHECK.id(), ModuleEnum.DRUG_CHECK);
        moduleEnumsById.put(ModuleEnum.DRUG_ACCEPT_CHECK.id(), ModuleEnum.DRUG_ACCEPT_CHECK);
        moduleEnumsById.put(ModuleEnum.WARD_DISPENSING.id(), ModuleEnum.WARD_DISPENSING);
        moduleEnumsById.put(ModuleEnum.BLOOD_BAG_ACCESS.id(), ModuleEnum.BLOOD_BAG_ACCESS);
        moduleEnumsById.put(ModuleEnum.TAKE_OUT_BLOOD.id(), ModuleEnum.TAKE_OUT_BLOOD);
        moduleEnumsById.put(ModuleEnum.TOOLS.id(), ModuleEnum.TOOLS);
        moduleEnumsById.put(ModuleEnum.WARD_ROUND.id(), ModuleEnum.WARD_ROUND);
        moduleEnumsById.put(ModuleEnum.PACK_SUBMIT.id(), ModuleEnum.PACK_SUBMIT);
        moduleEnumsById.put(ModuleEnum.SPECIMEN_PACK.id(), ModuleEnum.SPECIMEN_PACK);
        moduleEnumsById.put(ModuleEnum.DISCHARGE_MEDICATION_EXECUTE.id(), ModuleEnum.DISCHARGE_MEDICATION_EXECUTE);
        moduleEnumsById.put(ModuleEnum.COSTS_SETTLEMENT.id(), ModuleEnum.COSTS_SETTLEMENT);
        moduleEnumsById.put(ModuleEnum.EXAM_SCHEDULE.id(), ModuleEnum.EXAM_SCHEDULE);
        moduleEnumsById.put(ModuleEnum.CRITICAL_VALUE.id(), ModuleEnum.CRITICAL_VALUE);
        moduleEnumsById.put(ModuleEnum.SPECIMEN_EXECUTE.id(), ModuleEnum.SPECIMEN_EXECUTE);
        moduleEnumsById.put(ModuleEnum.DRUG_PUT_AND_CHECK.id(), ModuleEnum.DRUG_PUT_AND_CHECK);
        moduleEnumsById.put(ModuleEnum.PATHOLOGY_SUBMIT.id(), ModuleEnum.PATHOLOGY_SUBMIT);
        moduleEnumsById.put(ModuleEnum.YI_ZHANG_YUN.id(), ModuleEnum.YI_ZHANG_YUN);
        moduleEnumsById.put(ModuleEnum.BLOOD_TRANSFUSION_SYSTEM.id(), ModuleEnum.BLOOD_TRANSFUSION_SYSTEM);
        moduleEnumsById.put(ModuleEnum.DEPT_VITAL_SIGNS.id(), ModuleEnum.DEPT_VITAL_SIGNS);
        moduleEnumsById.put(ModuleEnum.ALL.id(), ModuleEnum.ALL);
        moduleEnumsById.put(ModuleEnum.TODO_TASK.id(), ModuleEnum.TODO_TASK);
        moduleEnumsById.put(ModuleEnum.TEST_THREE_MODULE1.id(), ModuleEnum.TEST_THREE_MODULE1);
        moduleEnumsById.put(ModuleEnum.TEST_THREE_MODULE2.id(), ModuleEnum.TEST_THREE_MODULE2);
    }

    /**
     * Takes the first config item with the matching code whose value is not empty, parses that
     * value as an integer and maps it through ExecuteStatusEnum.getExecuteStatus. An empty value
     * does not end the scan, so a later item with the same code can still supply the value. A
     * value that fails to parse prints the trace and breaks out, which yields null; a value of
     * "abc" gives null, while "3" gives whatever getExecuteStatus(3) returns.
     */
    public ExecuteStatusEnum getExecuteStatusAfterSkinTestMedicine() {
        List <CommonConfigDict> allConfigs = getCommonConfigs();
        if (allConfigs == null) return null;
        for (CommonConfigDict configDict : allConfigs) {
            if (CommonConfigEnum.EXECUTE_STATUS_AFTER_EXECUTE_SKIN_TEST_MEDICINE.getCode().equals(configDict.getItemCode())) {
                try {
                    String value = configDict.getItemValue();
                    if (!TextUtils.isEmpty(value)) {
                        return ExecuteStatusEnum.getExecuteStatus(Integer.valueOf(value));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            }
        }
        return null;
    }

    /**
     * Loads the patrol statuses on first use. If the load throws after clearing, an empty list is
     * returned and the flag stays false, so the next call retries.
     */
    public List<WardPatrolStatusDict> getWardPatrolStatuses() {
        if (!wardPatrolStatusesLoaded) loadWardPatrolStatuses();
        return wardPatrolStatuses;
    }

    /**
     * Boolean flags built this way return true as soon as any item with the code converts to true.
     * An item that converts to false does not end the scan, so with two duplicate items, one false
     * and one true, the result is true. It is false when the item is absent.
     */
    public boolean isUseControlRecordBatchNoIfExecuted() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return false;

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.USE_CONTROL_RECORD_BATCH_NO_IF_EXECUTED.getCode().equals(config.getItemCode())) {
                if (BooleanConvertEnum.booleanConvert(config.getItemValue())) {
                    return true;

                }
            }
        }
        return false;
    }

    /**
     * Same pattern as getExecuteStatusAfterSkinTestMedicine with a different config code: the
     * first non-empty value parsed as an integer decides, an unparsable value breaks out to null,
     * and an absent item gives null.
     */
    public ExecuteStatusEnum getExecuteStatusAfterWithoutStResultIfCan() {
        List<CommonConfigDict> allConfigs = getCommonConfigs();
        if (allConfigs == null) return null;
        for (CommonConfigDict configDict : allConfigs) {
            if (CommonConfigEnum.EXECUTE_STATUS_AFTER_EXECUTE_WITHOUT_ST_RESULT_IF_CAN.getCode()
                    .equals(configDict.getItemCode())) {
                try {
                    String value = configDict.getItemValue();
                    if (!TextUtils.isEmpty(value)) {
                        return ExecuteStatusEnum.getExecuteStatus(Integer.valueOf(value));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            }
        }
        return null;
    }

    /**
     * Any matching item that converts to true makes this true; otherwise false, including when the
     * item is absent.
     */
    public boolean isUseControlRecordSkinTestResultIfExecuted() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return false;

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.USE_CONTROL_RECORD_SKIN_TEST_RESULT_IF_EXECUTED.getCode().equals(config.getItemCode())) {
                if (BooleanConvertEnum.booleanConvert(config.getItemValue())) {
                    return true;

                }
            }
        }
        return false;
    }

    /**
     * Same parse-to-ExecuteStatusEnum pattern as the other execute-status getters; null when the
     * item is absent, every matching value is empty, or the value is not an integer.
     */
    public ExecuteStatusEnum getExecuteStatusAfterRecordSkinTestResultWithoutBatch() {
        List<CommonConfigDict> allConfigs = getCommonConfigs();
        if (allConfigs == null) return null;
        for (CommonConfigDict configDict : allConfigs) {
            if (CommonConfigEnum.EXECUTE_STATUS_AFTER_RECORD_SKIN_TEST_RESULT_WITHOUT_BATCH.getCode()
                    .equals(configDict.getItemCode())) {
                try {
                    String value = configDict.getItemValue();
                    if (!TextUtils.isEmpty(value)) {
                        return ExecuteStatusEnum.getExecuteStatus(Integer.valueOf(value));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            }
        }
        return null;
    }

    /**
     * True only if some item with this code converts to true; an absent item gives false.
     */
    public boolean isUseControlStResultTime() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return false;

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.USE_CONTROL_ST_RESULT_TIME.getCode().equals(config.getItemCode())) {
                if (BooleanConvertEnum.booleanConvert(config.getItemValue())) {
                    return true;

                }
            }
        }
        return false;
    }

    /**
     * Parses the first non-empty matching value as an integer status; an empty value keeps
     * scanning and a parse failure returns null after printing the trace.
     */
    public ExecuteStatusEnum getExecuteStatusAfterRecordSkinTestResultWithoutVerify() {
        List<CommonConfigDict> allConfigs = getCommonConfigs();
        if (allConfigs == null) return null;
        for (CommonConfigDict configDict : allConfigs) {
            if (CommonConfigEnum.EXECUTE_STATUS_AFTER_RECORD_SKIN_TEST_RESULT_WITHOUT_VERIFY.getCode()
                    .equals(configDict.getItemCode())) {
                try {
                    String value = configDict.getItemValue();
                    if (!TextUtils.isEmpty(value)) {
                        return ExecuteStatusEnum.getExecuteStatus(Integer.valueOf(value));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            }
        }
        return null;
    }

    /**
     * Any-true flag: one matching item converting to true is enough, and an absent item gives
     * false.
     */
    public boolean isUseLoginInfoBar() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return false;

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.USE_LOGIN_INFO_BAR.getCode().equals(config.getItemCode())) {
                if (BooleanConvertEnum.booleanConvert(config.getItemValue())) {
                    return true;

                }
            }
        }
        return false;
    }

    /**
     * Unlike the boolean flags, the first item with this code ends the scan and its value alone
     * decides, through getFinishInfusionTypeByCode. SCAN_ORDER_BARCODE_AND_SCAN_PATIENT is
     * returned only when no item has the code.
     */
    public FinishInfusionTypeEnum getFinishInfusionType() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return FinishInfusionTypeEnum.SCAN_ORDER_BARCODE_AND_SCAN_PATIENT;

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.FINISH_INFUSION_TYPE.getCode().equals(config.getItemCode())) {
                return FinishInfusionTypeEnum.getFinishInfusionTypeByCode(config.getItemValue());
            }
        }
        return FinishInfusionTypeEnum.SCAN_ORDER_BARCODE_AND_SCAN_PATIENT;
    }

    /**
     * Any-true flag over the config items with this code; false by default.
     */
    public boolean isUseMcu() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return false;

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.USE_MCU.getCode().equals(config.getItemCode())) {
                if (BooleanConvertEnum.booleanConvert(config.getItemValue())) {
                    return true;

                }
            }
        }
        return false;
    }

    /**
     * No lazy load here: the list is empty until setCatheters has been called, and the live
     * internal list is returned.
     */
    public List<CatheterDict> getCatheters() {
        return this.catheters;
    }

    /**
     * The first item with this code decides, and its converted value is returned even when false,
     * so a later duplicate set to true is ignored. This differs from the any-true flags around it.
     */
    public boolean isUseNewInterfaceToGetSoldevikStatistics() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return false;

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.USE_NEW_INTERFACE_TO_GET_SOLDEVIK_STATISTICS.getCode().equals(config.getItemCode())) {
                return BooleanConvertEnum.booleanConvert(config.getItemValue());
            }
        }
        return false;
    }

    /**
     * Every config accessor goes through here. The list is reloaded not only before the first load
     * but also whenever it is empty, so with an empty config table each accessor call runs a fresh
     * loadAll.
     */
    public List<CommonConfigDict> getCommonConfigs() {
        if (!commonConfigsLoaded || commonConfigs.isEmpty()) loadCommonConfigs();
        return this.commonConfigs;
    }

    /**
     * Any-true flag; false when no item with this code converts to true.
     */
    public boolean isUseOffline() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return false;

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.USE_OFFLINE.getCode().equals(config.getItemCode())) {
                if (BooleanConvertEnum.booleanConvert(config.getItemValue())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The first item with this code is parsed by ControlNodeParser.parseList and its result
     * returned as is. A new empty list is returned when the item is absent, so callers get a fresh
     * list each time in that case.
     */
    public List<String> getDischargedDrugTypes() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return new ArrayList<>();

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.DISCHARGED_DRUG_TYPE.getCode().equals(config.getItemCode())) {
                return ControlNodeParser.parseList(config.getItemValue());
            }
        }
        return new ArrayList<>();
    }

    /**
     * Any-true flag over items with this code; false by default.
     */
    public boolean isUseOperationPartForm() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return false;

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.USE_OPERATION_PART_FORM.getCode().equals(config.getItemCode())) {
                if (BooleanConvertEnum.booleanConvert(config.getItemValue())) {
                    return true;

                }
            }
        }
        return false;
    }

    /**
     * The dictionary is loaded before the argument is checked, so even an empty name triggers the
     * first load. The first row whose name equals the argument exactly, with case counted, gives
     * its alias; "" is returned for an empty name, an empty dictionary or no match, so "" cannot
     * be told apart from a row whose alias is empty.
     */
    public String getExecuteOperationAliasByName(String executeOperationName) {
        if (!executeOperationsLoaded) loadExecuteOperations();

        if (executeOperations == null || executeOperations.isEmpty() || TextUtils.isEmpty(executeOperationName)) return "";

        for (ExecuteOperationDict executeOperation : executeOperations) {
            if (executeOperationName.equals(executeOperation.getExecuteOperationName())) {
                return executeOperation.getExecuteOperationAlias();
            }
        }

        return "";
    }

    /**
     * Any-true flag; an absent item gives false.
     */
    public boolean isUseRemindAheadOfWardDispensing() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return false;

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.USE_REMIND_AHEAD_OF_WARD_DISPENSING.getCode().equals(config.getItemCode())) {
                if (BooleanConvertEnum.booleanConvert(config.getItemValue())) {
                    return true;

                }
            }
        }
        return false;
    }

    /**
     * Loads the execute operations on first use and returns the shared list.
     */
    public List<ExecuteOperationDict> getExecuteOperations() {
        if (!executeOperationsLoaded) loadExecuteOperations();

        return this.executeOperations;
    }

    /**
     * Any-true flag over items with this code; false when none converts to true.
     */
    public boolean isUseRemindExecuteCollectionAfterSuccessExecute() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return false;

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.USE_REMIND_EXECUTE_COLLECTION_AFTER_SUCCESS_EXECUTE.getCode().equals(config.getItemCode())) {
                if (BooleanConvertEnum.booleanConvert(config.getItemValue())) {
                    return true;

                }
            }
        }
        return false;
    }

    /**
     * Reverse of getExecuteOperationAliasByName: matches on alias and returns the name. With
     * duplicate aliases, the row that comes first in loadAll order wins.
     */
    public String getExecuteOperationNameByAlias(String executeOperationAlias) {
        if (!executeOperationsLoaded) loadExecuteOperations();

        if (executeOperations == null || executeOperations.isEmpty() || TextUtils.isEmpty(executeOperationAlias)) return "";

        for (ExecuteOperationDict executeOperation : executeOperations) {
            if (executeOperationAlias.equals(executeOperation.getExecuteOperationAlias())) {
                return executeOperation.getExecuteOperationName();
            }
        }

        return "";
    }

    /**
     * Any-true flag; false by default.
     */
    public boolean isUseRemindExecuteStoppedOrder() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return false;

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.USE_REMIND_EXECUTE_STOPPED_ORDER.getCode().equals(config.getItemCode())) {
                if (BooleanConvertEnum.booleanConvert(config.getItemValue())) {
                    return true;

                }
            }
        }
        return false;
    }

    /**
     * Matches the alias exactly and returns that row's code; "" for an empty alias, an empty
     * dictionary or no match.
     */
    public String getExecuteOperationCodeByAlias(String executeOperationAlias) {
        if (!executeOperationsLoaded) loadExecuteOperations();

        if (executeOperations == null || executeOperations.isEmpty() || TextUtils.isEmpty(executeOperationAlias)) return "";

        for (ExecuteOperationDict executeOperation : executeOperations) {
            if (executeOperationAlias.equals(executeOperation.getExecuteOperationAlias())) {
                return executeOperation.getExecuteOperationCode();
            }
        }

        return "";
    }

    /**
     * Any-true flag over items with this code.
     */
    public boolean isUseRemindFinishInfusion() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return false;

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.USE_REMIND_FINISH_INFUSION.getCode().equals(config.getItemCode())) {
                if (BooleanConvertEnum.booleanConvert(config.getItemValue())) {
                    return true;

                }
            }
        }
        return false;
    }

    /**
     * Matches the name exactly and returns that row's code; as in the other execute-operation
     * lookups, loading happens before the empty-argument check.
     */
    public String getExecuteOperationCodeByName(String executeOperationName) {
        if (!executeOperationsLoaded) loadExecuteOperations();

        if (executeOperations == null || executeOperations.isEmpty() || TextUtils.isEmpty(executeOperationName)) return "";

        for (ExecuteOperationDict executeOperation : executeOperations) {
            if (executeOperationName.equals(executeOperation.getExecuteOperationName())) {
                return executeOperation.getExecuteOperationCode();
            }
        }

        return "";
    }

    /**
     * Any-true flag; false when the item is absent.
     */
    public boolean isUseRemindSpecimenGather() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return false;

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.USE_REMIND_SPECIMEN_GATHER.getCode().equals(config.getItemCode())) {
                if (BooleanConvertEnum.booleanConvert(config.getItemValue())) {
                    return true;

                }
            }
        }
        return false;
    }

    /**
     * Loads the execute results on first use and returns the shared list.
     */
    public List<ExecuteResultDict> getExecuteResults() {
        if (!executeResultsLoaded) loadExecuteResults();

        return this.executeResults;
    }

    /**
     * Any-true flag over items with this code.
     */
    public boolean isUseRemindUnDispensing() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return false;

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.USE_REMIND_UN_DISPENSING.getCode().equals(config.getItemCode())) {
                if (BooleanConvertEnum.booleanConvert(config.getItemValue())) {
                    return true;

                }
            }
        }
        return false;
    }

    /**
     * This lookup loads the execute results if they are not loaded yet. A row with a non-numeric
     * or null code is skipped.
     */
    public String getExecuteResultNameByCode(int executeCode) {
        if (!executeResultsLoaded) loadExecuteResults();

        if (executeResults == null || executeResults.isEmpty()) return "";

        for (ExecuteResultDict executeResult : executeResults) {
            try {
                // The stored code is compared as a number, so a row with code "07" matches
                // executeCode 7. The first numeric match wins, and "" is returned when no row
                // matches.
                if (executeCode == Integer.parseInt(executeResult.getCode())) {
                    return executeResult.getName();
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        return "";
    }

    /**
     * Any-true flag; false by default.
     */
    public boolean isUseSingleOrMultiChannel() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return false;

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.USE_SINGLE_OR_MULTI_CHANNEL.getCode().equals(config.getItemCode())) {
                if (BooleanConvertEnum.booleanConvert(config.getItemValue())) {
                    return true;

                }
            }
        }
        return false;
    }

    /**
     * Loads the ICM dictionary on first use; the load also logs how many rows it read.
     */
    public ArrayList<ICMDict> getIcmDicts() {
        if (!icmDictsLoaded) loadIcmDicts();

        return this.icmDicts;
    }

    /**
     * Any-true flag over items with this code.
     */
    public boolean isUseSkinTestBatchNo() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return false;

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.USE_SKIN_TEST_BATCH_NO.getCode().equals(config.getItemCode())) {
                if (BooleanConvertEnum.booleanConvert(config.getItemValue())) {
                    return true;

                }
            }
        }
        return false;
    }

    @Deprecated
    public boolean isUseSkinTestResultVerifyBeforeDoubleSignature() {
        // Any-true flag; false when the item is absent.
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return false;

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.USE_SKIN_TEST_RESULT_VERIFY_BEFORE_DOUBLE_SIGNATURE.getCode().equals(config.getItemCode())) {
                if (BooleanConvertEnum.booleanConvert(config.getItemValue())) {
                    return true;

                }
            }
        }
        return false;
    }

    /**
     * Falls back to the built-in default package name when the item is absent or its value is
     * empty. Otherwise the first item with this code supplies the name as stored.
     */
    public String getMonitorMobilePackageName() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return "com.mindray.mobileviewer";

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.MONITOR_MOBILE_PACKAGE_NAME.getCode().equals(config.getItemCode())) {
                String packageName = config.getItemValue();
                if (TextUtils.isEmpty(packageName)) {
                    return "com.mindray.mobileviewer";
                }
                return packageName;
            }
        }
        return "com.mindray.mobileviewer";
    }

    /**
     * Any-true flag over items with this code.
     */
    public boolean isUseTextToSpeech() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return false;

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.USE_TEXT_TO_SPEECH .getCode().equals(config.getItemCode())) {
                if (BooleanConvertEnum.booleanConvert(config.getItemValue())) {
                    return true;

                }
            }
        }
        return false;
    }

    /**
     * Unlike the execute-operation lookups, the empty-code check comes before the load, so an
     * empty code returns "" without touching the database. Otherwise the first row with an exactly
     * equal code supplies its alias.
     */
    public String getNursingClassAliasByCode(String nursingClassCode) {
        if (TextUtils.isEmpty(nursingClassCode)) return "";

        if (!nursingClassesLoaded) loadNursingClasses();

        if (nursingClasses == null || nursingClasses.isEmpty()) return "";

        for (NursingClassDict nursingClass : nursingClasses) {
            if (nursingClassCode.equals(nursingClass.getCode())) {
                return nursingClass.getNursingClassAlias();
            }
        }

        return "";
    }

    /**
     * Any-true flag; false by default.
     */
    public boolean isUseWardDispensingDoubleSignature() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return false;

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.USE_WARD_DISPENSING_DOUBLE_SIGNATURE .getCode().equals(config.getItemCode())) {
                if (BooleanConvertEnum.booleanConvert(config.getItemValue())) {
                    return true;

                }
            }
        }
        return false;
    }

    /**
     * Returns the stored color string of the first row with this code, unparsed; "" for an empty
     * code, an empty dictionary or no match.
     */
    public String getNursingClassColorByCode(String nursingClassCode) {
        if (TextUtils.isEmpty(nursingClassCode)) return "";

        if (!nursingClassesLoaded) loadNursingClasses();

        if (nursingClasses == null || nursingClasses.isEmpty()) return "";

        for (NursingClassDict nursingClass : nursingClasses) {
            if (nursingClassCode.equals(nursingClass.getCode())) {
                return nursingClass.getNursingClassColor();
            }
        }

        return "";
    }

    /**
     * Any-true flag over items with this code.
     */
    public boolean isUseWebSocketConnection() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return false;

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.USE_WEB_SOCKET_CONNECTION.getCode().equals(config.getItemCode())) {
                if (BooleanConvertEnum.booleanConvert(config.getItemValue())) {
                    return true;

                }
            }
        }
        return false;
    }

    /**
     * Returns the icon value stored on the first matching nursing class, or "" under the same
     * conditions as the other nursing-class lookups.
     */
    public String getNursingClassIconByCode(String nursingClassCode) {
        if (TextUtils.isEmpty(nursingClassCode)) return "";

        if (!nursingClassesLoaded) loadNursingClasses();

        if (nursingClasses == null || nursingClasses.isEmpty()) return "";

        for (NursingClassDict nursingClass : nursingClasses) {
            if (nursingClassCode.equals(nursingClass.getCode())) {
                return nursingClass.getNursingClassIcon();
            }
        }

        return "";
    }

    /**
     * Any-true flag; false when the item is absent.
     */
    public boolean isOrderControlFieldUsing() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return false;

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.ORDER_CONTROL_FIELD_USING.getCode().equals(config.getItemCode())) {
                if (BooleanConvertEnum.booleanConvert(config.getItemValue())) {
                    return true;

                }
            }
        }
        return false;
    }

    /**
     * Loads nursing classes on first use and returns the shared list.
     */
    public List<NursingClassDict> getNursingClasses() {
        if (!nursingClassesLoaded) loadNursingClasses();

        return this.nursingClasses;
    }

    /**
     * Any-true flag over items with this code.
     */
    public boolean isCombineNursingAndWardRounds() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return false;

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.COMBINE_NURSING_AND_WARD_ROUNDS.getCode().equals(config.getItemCode())) {
                if (BooleanConvertEnum.booleanConvert(config.getItemValue())) {
                    return true;

                }
            }
        }
        return false;
    }

    /**
     * Returns null, not an empty list, when no item has this code, unlike getDischargedDrugTypes,
     * so callers must check for null. When the item is present, its value goes through
     * ControlNodeParser.parseList.
     */
    public List<String> getVitalSignsFixedTimePoints() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return null;

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.VITAL_SIGNS_FIXED_TIME_POINT_LIST.getCode().equals(config.getItemCode())) {
                return ControlNodeParser.parseList(config.getItemValue());
            }
        }
        return null;
    }

    /**
     * Returns the name of the first nursing class with an exactly equal code; "" for an empty code
     * or no match.
     */
    public String getNursingClassNameByCode(String nursingClassCode) {
        if (TextUtils.isEmpty(nursingClassCode)) return "";

        if (!nursingClassesLoaded) loadNursingClasses();

        if (nursingClasses == null || nursingClasses.isEmpty()) return "";

        for (NursingClassDict nursingClass : nursingClasses) {
            if (nursingClassCode.equals(nursingClass.getCode())) {
                return nursingClass.getName();
            }
        }

        return "";
    }

    /**
     * Any-true flag; false by default.
     */
    public boolean isForceKeepScreenOn() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return false;

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.FORCE_KEEP_SCREEN_ON.getCode().equals(config.getItemCode())) {
                if (BooleanConvertEnum.booleanConvert(config.getItemValue())) {
                    return true;

                }
            }
        }
        return false;
    }

    /**
     * Reads the same config item as getVitalSignsFixedTimePoints but returns the raw unparsed
     * string, or null when absent.
     */
    public String getVitalSignsFixedTimePointText() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return null;

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.VITAL_SIGNS_FIXED_TIME_POINT_LIST.getCode().equals(config.getItemCode())) {
                return config.getItemValue();
            }
        }
        return null;
    }

    /**
     * Returns the text-color string stored on the first matching nursing class, unparsed, or "".
     */
    public String getNursingClassTextColorByCode(String nursingClassCode) {
        if (TextUtils.isEmpty(nursingClassCode)) return "";

        if (!nursingClassesLoaded) loadNursingClasses();

        if (nursingClasses == null || nursingClasses.isEmpty()) return "";

        for (NursingClassDict nursingClass : nursingClasses) {
            if (nursingClassCode.equals(nursingClass.getCode())) {
                return nursingClass.getNursingClassTextColor();
            }
        }

        return "";
    }

    /**
     * Any-true flag over items with this code.
     */
    public boolean isOpenSanPatientFaceRecognition() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return false;

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.IS_OPEN_SAN_PATIENT_FACE_RECOGNITION.getCode().equals(config.getItemCode())) {
                if (BooleanConvertEnum.booleanConvert(config.getItemValue())) {
                    return true;

                }
            }
        }
        return false;
    }

    /**
     * Loads the tour dictionary on first use and returns the shared list.
     */
    public ArrayList<QuaneNiaDict> getNursingTours() {
        if (!nursingToursLoaded) loadNursingTours();

        return this.nursingTours;
    }

    /**
     * The default is true: an empty alias, an empty dictionary or no matching row all make the
     * time editable. Only a matching row whose flag converts to false returns false.
     */
    public boolean isOperationDateTimeEditableByAlias(String executeOperationAlias) {
        if (!executeOperationsLoaded) loadExecuteOperations();

        if (executeOperations == null || executeOperations.isEmpty() || TextUtils.isEmpty(executeOperationAlias)) {
            return true;
        }

        for (ExecuteOperationDict executeOperation : executeOperations) {
            if (executeOperationAlias.equals(executeOperation.getExecuteOperationAlias())) {
                return BooleanConvertEnum.booleanConvert(executeOperation.getIsOperationDateTimeEditable());
            }
        }
        return true;
    }

    /**
     * Returns "0" when the item is absent or its value is empty; otherwise the first matching
     * value as stored.
     */
    public String getOperationScheduleSearchInputType() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return "0";

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.OPERATION_SCHEDULE_SEARCH_INPUT_TYPE.getCode().equals(config.getItemCode())) {
                String typeCode = config.getItemValue();
                if (TextUtils.isEmpty(typeCode)) {
                    return "0";
                }
                return typeCode;
            }
        }
        return "0";
    }

    @Deprecated
    public boolean isCoerciveControlAcceptCheckToExecuteOrder() {
        // Any-true flag over items with this code; false by default.
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return false;

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.COERCIVE_CONTROL_ACCEPT_CHECK_TO_EXECUTE_ORDER.getCode().equals(config.getItemCode())) {
                if (BooleanConvertEnum.booleanConvert(config.getItemValue())) {
                    return true;

                }
            }
        }
        return false;
    }

    /**
     * Same as isOperationDateTimeEditableByAlias but matched on name; true unless the first row
     * with this name has a flag that converts to false.
     */
    public boolean isOperationDateTimeEditableByName(String executeOperationName) {
        if (!executeOperationsLoaded) loadExecuteOperations();

        if (executeOperations == null || executeOperations.isEmpty() || TextUtils.isEmpty(executeOperationName)) {
            return true;
        }

        for (ExecuteOperationDict executeOperation : executeOperations) {
            if (executeOperationName.equals(executeOperation.getExecuteOperationName())) {
                return BooleanConvertEnum.booleanConvert(executeOperation.getIsOperationDateTimeEditable());
            }
        }
        return true;
    }

    @Deprecated
    public boolean isCoerciveControlDispensingToExecuteOrder() {
        // Any-true flag; false when no matching item converts to true.
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return false;

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.COERCIVE_CONTROL_DISPENSING_TO_EXECUTE_ORDER.getCode().equals(config.getItemCode())) {
                if (BooleanConvertEnum.booleanConvert(config.getItemValue())) {
                    return true;

                }
            }
        }
        return false;
    }

    /**
     * Any-true flag over items with this code.
     */
    public boolean isBackToScanPageAfterSaveQuaneNia() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return false;

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.BACK_TO_SCAN_PAGE_AFTER_SAVE_NURSING_TOUR.getCode().equals(config.getItemCode())) {
                if (BooleanConvertEnum.booleanConvert(config.getItemValue())) {
                    return true;

                }
            }
        }
        return false;
    }

    @Deprecated
    public boolean isCoerciveControlZalnoLiaToDispensing() {
        // Any-true flag; an absent item gives false.
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return false;

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.COERCIVE_CONTROL_DRUG_CHECK_TO_DISPENSING.getCode().equals(config.getItemCode())) {
                if (BooleanConvertEnum.booleanConvert(config.getItemValue())) {
                    return true;

                }
            }
        }
        return false;
    }

    /**
     * Loads order classes on first use and returns the shared list.
     */
    public List<OrderClassDict> getOrderClasses() {
        if (!orderClassesLoaded) loadOrderClasses();

        return this.orderClasses;
    }

    /**
     * The first item with this code decides, and its converted value is returned even when false.
     */
    public boolean isQuaneTixIntoOrderInfoAfterScanOrder() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return false;

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.IS_ORDER_EXECUTE_INTO_ORDER_INFO_AFTER_SCAN_ORDER.getCode().equals(config.getItemCode())) {
                return BooleanConvertEnum.booleanConvert(config.getItemValue());
            }
        }
        return false;
    }

    /**
     * NOT_MUST_SCAN_PATIENT is the fallback when no item has this code; once one is found, the
     * result is whatever getTypeByCode returns for its value.
     */
    public BatchValriRaExecuteTypeEnum getBatchValriRaExecuteType() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();

        if (commonConfigs == null) return BatchValriRaExecuteTypeEnum.NOT_MUST_SCAN_PATIENT;

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.BATCH_SPECIMEN_SAMPLING_EXECUTE_OPERATION_TYPE.getCode().equals(config.getItemCode())) {
                return BatchValriRaExecuteTypeEnum.getTypeByCode(config.getItemValue());
            }
        }
        return BatchValriRaExecuteTypeEnum.NOT_MUST_SCAN_PATIENT;
    }

    /**
     * Loads order perform labels on first use and returns the shared list.
     */
    public List<OrderPerformLabel> getOrderPerformLabels() {
        if (!orderPerformLabelsLoaded) loadOrderPerformLabels();

        return this.orderPerformLabels;
    }

    /**
     * The first matching item decides; later duplicates are ignored and an absent item gives
     * false.
     */
    public boolean isPatientZalroLiaTimeCanChange() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return false;

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.IS_PATIENT_PATROL_RECORD_TIME_CAN_CHANGE.getCode().equals(config.getItemCode())) {
                return BooleanConvertEnum.booleanConvert(config.getItemValue());
            }
        }
        return false;
    }

    // configured in minutes, returned in milliseconds
    public Long getBatchValriRaTimeInterval() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return null;

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.BATCH_SPECIMEN_SAMPLING_TIME_INTERVAL.getCode().equals(config.getItemCode())) {
                if (TextUtils.isEmpty(config.getItemValue())) {
                    return null;
                }
                // The value may be fractional: "1.5" becomes 1.5 * 60 * 1000 = 90000, and any
                // fraction of a millisecond is cut off by the cast. A non-numeric value makes
                // Float.valueOf throw NumberFormatException, which nothing here catches.
                return (long) (Float.valueOf(config.getItemValue()) * 60.0F * 1000.0F);
            }
        }
        return null;
    }

    /**
     * Loads order query options on first use and returns the shared list.
     */
    public ArrayList<OrderQueryOptionDict> getOrderQueryOptions() {
        if (!orderQueryOptionsLoaded) loadOrderQueryOptions();

        return this.orderQueryOptions;
    }

    /**
     * The first item with this code decides; false when it is absent.
     */
    public boolean isScanPatientSaveWorkRecord() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return false;

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.SCAN_PATIENT_SAVE_WORK_RECORD.getCode().equals(config.getItemCode())) {
                return BooleanConvertEnum.booleanConvert(config.getItemValue());
            }
        }
        return false;
    }

    /**
     * Returns "0" only when no item has this code.
     */
    public String getCalveRelRecycleOperationType() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return "0";

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.BLOOD_BAG_RECYCLE_OPERATION_TYPE.getCode().equals(config.getItemCode())) {
                // A present but empty value is returned as is, unlike getZalroLiaType, which
                // maps empty to "0".
                return config.getItemValue();
            }
        }
        return "0";
    }

    /**
     * Returns the shared dictionary row object itself, or null for an empty code, an empty
     * dictionary or no exact code match.
     */
    public PPDSkinTestResultDict getPpdSkinTestResultByCode(String resultCode) {
        if (TextUtils.isEmpty(resultCode)) return null;

        if (!ppdSkinTestResultsLoaded) loadPpdSkinTestResults();

        if (ppdSkinTestResults == null || ppdSkinTestResults.isEmpty()) return null;

        for (PPDSkinTestResultDict ppdSkinTestResultDict : ppdSkinTestResults) {
            if (resultCode.equals(ppdSkinTestResultDict.getSkinTestResultCode())) {
                return ppdSkinTestResultDict;
            }
        }

        return null;
    }

    public boolean isNurseConcernedPatientInfoIdType() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return false;

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.NURSE_CONCERNED_PATIENT_INFO_ID_TYPE.getCode().equals(config.getItemCode())) {

                try {
                    String nursingConfig = config.getItemValue();
                    // Only the exact string "1" counts; a value such as "true" returns false here
                    // even if booleanConvert would accept it. Any matching item equal to "1" is
                    // enough, so duplicates are scanned until one is found.
                    if (!TextUtils.isEmpty(nursingConfig) && "1".equals(nursingConfig)) {
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            }
        }

        return false;
    }

    /**
     * Any-true flag over items with this code.
     */
    public boolean isVitalSignsRecordScroll() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return false;

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.VITAL_SIGNS_RECORD_SCROLL.getCode().equals(config.getItemCode())) {
                if (BooleanConvertEnum.booleanConvert(config.getItemValue())) {
                    return true;

                }
            }
        }
        return false;
    }

    /**
     * Finds the first PPD result whose name equals the argument and returns its code; ""
     * otherwise.
     */
    public String getPpdSkinTestResultCodeByName(String resultName) {
        if (TextUtils.isEmpty(resultName)) return "";

        if (!ppdSkinTestResultsLoaded) loadPpdSkinTestResults();

        if (ppdSkinTestResults == null || ppdSkinTestResults.isEmpty()) return "";

        for (PPDSkinTestResultDict ppdSkinTestResultDict : ppdSkinTestResults) {
            if (resultName.equals(ppdSkinTestResultDict.getSkinTestResultName())) {
                return ppdSkinTestResultDict.getSkinTestResultCode();
            }
        }

        return "";
    }

    /**
     * The first item with this code decides; false by default.
     */
    public boolean isStayTheSameOfBrimeVoTime() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return false;

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.IS_STAY_THE_SAME_OF_OPERATION_TRANSFER_TIME.getCode().equals(config.getItemCode())) {
                return BooleanConvertEnum.booleanConvert(config.getItemValue());
            }
        }
        return false;
    }

    /**
     * Any-true flag; false when the item is absent.
     */
    public boolean isCanUploadPatientPortrait() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return false;

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.CAN_UPLOAD_PATIENT_PORTRAIT.getCode().equals(config.getItemCode())) {
                if (BooleanConvertEnum.booleanConvert(config.getItemValue())) {
                    return true;

                }
            }
        }
        return false;
    }

    /**
     * Returns the first matching row's color int. The returned 0 covers an empty name, an empty
     * dictionary and no match, as well as a row whose color is 0.
     */
    @ColorInt
    public int getPpdSkinTestResultColorByName(String resultName) {
        if (TextUtils.isEmpty(resultName)) return 0;

        if (!ppdSkinTestResultsLoaded) loadPpdSkinTestResults();

        if (ppdSkinTestResults == null || ppdSkinTestResults.isEmpty()) return 0;

        for (PPDSkinTestResultDict ppdSkinTestResultDict : ppdSkinTestResults) {
            if (resultName.equals(ppdSkinTestResultDict.getSkinTestResultName())) {
                return ppdSkinTestResultDict.getSkinTestResultColorInt();
            }
        }

        return 0;
    }

    /**
     * Inverse of the any-true flags: it starts at true and scans every item, and any matching item
     * that converts to false makes the result false. With duplicates, one true and one false, the
     * result is false; an absent item leaves it true.
     */
    public boolean isTimeEditableWhenRecordSkinTestResult() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return true;

        boolean timeEditable = true;
        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.IS_TIME_EDITABLE_WHEN_RECORD_SKIN_TEST_RESULT.getCode().equals(config.getItemCode())
                    && !BooleanConvertEnum.booleanConvert(config.getItemValue())) {
                timeEditable = false;
            }
        }
        return timeEditable;
    }

    /**
     * Only the loaded flags are cleared; the lists keep their old rows until the next getter for
     * each one reloads it, so references held by callers still show the old data until then.
     * Catheters are not affected.
     */
    public void reset(){
        this.initialized = false;

        this.commonConfigsLoaded = false;
        this.emergencyIndicatorsLoaded = false;
        this.nursingClassesLoaded = false;
        this.executeResultsLoaded = false;
        this.executeOperationsLoaded = false;
        this.ackIndicatorsLoaded = false;
        this.orderClassesLoaded = false;
        this.nursingToursLoaded = false;
        this.orderPerformLabelsLoaded = false;
        this.patientConditionsLoaded = false;
        this.zalroLiaTypesLoaded = false;
        this.ppdSkinTestResultsLoaded = false;
        this.skinTestResultsLoaded = false;
        this.zalroLiaStatesLoaded = false;
        this.patientTransfersLoaded = false;
        this.orderQueryOptionsLoaded = false;
        this.pushMessageSettingsLoaded = false;
        this.wardPatrolStatusesLoaded = false;
        this.wardPatrolSortOrdersLoaded = false;
        this.todoTaskRemindsLoaded = false;
        this.ptiDictsLoaded = false;
        this.icmDictsLoaded = false;
    }

    /**
     * Returns the flag string of the first PPD result whose name matches, or "".
     */
    public String getPpdSkinTestResultFlagByName(String resultName) {
        if (TextUtils.isEmpty(resultName)) return "";

        if (!ppdSkinTestResultsLoaded) loadPpdSkinTestResults();

        if (ppdSkinTestResults == null || ppdSkinTestResults.isEmpty()) return "";

        for (PPDSkinTestResultDict ppdSkinTestResultDict : ppdSkinTestResults) {
            if (resultName.equals(ppdSkinTestResultDict.getSkinTestResultName())) {
                return ppdSkinTestResultDict.getSkinTestResultFlag();
            }
        }

        return "";
    }

    /**
     * Defaults to true when no item has this code; otherwise the first matching item's converted
     * value decides.
     */
    public boolean isModifyLanleVanRecordTime() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return true;

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.MODIFY_BRIVALIN_RECORD_TIME.getCode().equals(config.getItemCode())) {
                return BooleanConvertEnum.booleanConvert(config.getItemValue());
            }
        }
        return true;
    }

    @Deprecated
    public boolean isCoerciveControlAcceptCheckToZalnoLia() {
        // Any-true flag; false by default.
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return false;

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.COERCIVE_CONTROL_ACCEPT_CHECK_TO_DRUG_CHECK.getCode().equals(config.getItemCode())) {
                if (BooleanConvertEnum.booleanConvert(config.getItemValue())) {
                    return true;

                }
            }
        }
        return false;
    }

    /**
     * Loads PPD skin test results on first use and returns the shared list.
     */
    public List<PPDSkinTestResultDict> getPpdSkinTestResults() {
        if (!ppdSkinTestResultsLoaded) loadPpdSkinTestResults();

        return this.ppdSkinTestResults;
    }

    /**
     * An empty value gives THIRDPARTY_APP at once, and a value equal to the
     * full-screen-with-status-bar code gives that way. Any other value keeps the scan going, so a
     * later duplicate could still match. If nothing matches, THIRDPARTY_APP is returned, while a
     * null config list gives null.
     */
    public ModuleOpenWayEnum getOpenMonitorViewerWay() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return null;

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.OPEN_MONITOR_VIEWER_WAY.getCode().equals(config.getItemCode())) {
                try {
                    String openMonitorViewerWay = config.getItemValue();
                    if (TextUtils.isEmpty(openMonitorViewerWay)) {
                        return ModuleOpenWayEnum.THIRDPARTY_APP;
                    } else if (openMonitorViewerWay.equals(ModuleOpenWayEnum.WEB_PAGE_FULL_SCREEN_WITH_STATUSBAR.getWayCode())) {
                        return ModuleOpenWayEnum.WEB_PAGE_FULL_SCREEN_WITH_STATUSBAR;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return ModuleOpenWayEnum.THIRDPARTY_APP;
                }
            }
        }
        return ModuleOpenWayEnum.THIRDPARTY_APP;
    }

    /**
     * Loads the PTI dictionary on first use and returns the shared list.
     */
    public ArrayList<PTIDict> getPtiDicts() {
        if (!ptiDictsLoaded) loadPtiDicts();
        return this.ptiDicts;
    }

    /**
     * Any-true flag over items with this code.
     */
    public boolean isWardQuaneNiaRecord() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return false;

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.WARD_NURSING_TOUR_RECORD.getCode().equals(config.getItemCode())) {
                if (BooleanConvertEnum.booleanConvert(config.getItemValue())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Any-true flag; false when the item is absent.
     */
    public boolean isCoerciveControlAheadOfExecuteOrder() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return false;

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.COERCIVE_CONTROL_AHEAD_OF_EXECUTE_ORDER.getCode().equals(config.getItemCode())) {
                if (BooleanConvertEnum.booleanConvert(config.getItemValue())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Checks the code before loading, so an empty code returns "" with no database access;
     * otherwise returns the alias of the first matching condition, or "".
     */
    public String getPatientConditionAliasByCode(String patientConditionCode) {
        if (TextUtils.isEmpty(patientConditionCode)) return "";

        if (!patientConditionsLoaded) loadPatientConditions();

        if (patientConditions == null || patientConditions.isEmpty()) return "";

        for (PatientConditionDict patientCondition : patientConditions) {
            if (patientConditionCode.equals(patientCondition.getCode())) {
                return patientCondition.getPatientConditionAlias();
            }
        }

        return "";
    }

    /**
     * Returns null when no item has this code, and otherwise whatever parseList produces from its
     * value.
     */
    public List<String> getBrimeVoStatusList() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return null;

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.OPERATION_TRANSFER_STATUS_LIST.getCode().equals(config.getItemCode())) {
                return ControlNodeParser.parseList(config.getItemValue());
            }
        }
        return null;
    }

    /**
     * Any-true flag over items with this code.
     */
    public boolean isCoerciveControlDangerRemindDispensing() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return false;

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.COERCIVE_CONTROL_DANGER_REMIND_DISPENSING.getCode().equals(config.getItemCode())) {
                if (BooleanConvertEnum.booleanConvert(config.getItemValue())) {
                    return true;

                }
            }
        }
        return false;
    }

    /**
     * Loads patient conditions on first use and returns the shared list.
     */
    public List<PatientConditionDict> getPatientConditions() {
        if (!patientConditionsLoaded) loadPatientConditions();

        return this.patientConditions;
    }

    /**
     * Returns a new empty list when the item is absent; otherwise the first matching value is
     * parsed with parseList.
     */
    public List<String> getOptionListPauseExecute() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return new ArrayList<>();

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.OPTION_LIST_PAUSE_EXECUTE.getCode().equals(config.getItemCode())) {
                return ControlNodeParser.parseList(config.getItemValue());
            }
        }
        return new ArrayList<>();
    }

    /**
     * Any-true flag; false by default.
     */
    public boolean isCoerciveControlDangerRemindOrder() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return false;

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.COERCIVE_CONTROL_DANGER_REMIND_ORDER.getCode().equals(config.getItemCode())) {
                if (BooleanConvertEnum.booleanConvert(config.getItemValue())) {
                    return true;

                }
            }
        }
        return false;
    }

    /**
     * Returns the name of the first condition whose code equals the argument, or "".
     */
    public String getPatientConditionNameByCode(String patientConditionCode) {
        if (TextUtils.isEmpty(patientConditionCode)) return "";

        if (!patientConditionsLoaded) loadPatientConditions();

        if (patientConditions == null || patientConditions.isEmpty()) return "";

        for (PatientConditionDict patientCondition : patientConditions) {
            if (patientConditionCode.equals(patientCondition.getCode())) {
                return patientCondition.getName();
            }
        }
        return "";
    }

    /**
     * Parses the first matching item's value into a list; returns a new empty list when absent.
     */
    public List<String> getOptionListStopExecute() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return new ArrayList<>();

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.OPTION_LIST_STOP_EXECUTE.getCode().equals(config.getItemCode())) {
                return ControlNodeParser.parseList(config.getItemValue());
            }
        }
        return new ArrayList<>();
    }

    /**
     * Loads the transfer dictionary on first use and returns the shared list.
     */
    public ArrayList<MeltaTecDict> getPatientTransfers() {
        if (!patientTransfersLoaded) loadPatientTransfers();

        return this.patientTransfers;
    }

    /**
     * The fallback when no item has this code is ST_MEDICINE_AND_DISPOSAL_TWO_STEPS, while
     * getSkinTestSignatureVerifyType falls back to null. A present item is converted by
     * getControlTypeByCode.
     */
    public SkinTestExecuteTypeEnum getSkinTestExecuteType() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return null;

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.PROCESS_CONTROL_SKIN_TEST_EXECUTE_TYPE.getCode().equals(config.getItemCode())) {
                return SkinTestExecuteTypeEnum.getControlTypeByCode(config.getItemValue());
            }
        }
        return SkinTestExecuteTypeEnum.ST_MEDICINE_AND_DISPOSAL_TWO_STEPS;
    }

    /**
     * Loads the state dictionary on first use and returns the shared list.
     */
    public ArrayList<ZalroLiaStateDict> getZalroLiaStates() {
        if (!zalroLiaStatesLoaded) loadZalroLiaStates();

        return this.zalroLiaStates;
    }

    /**
     * Returns null when no item has this code; otherwise the first matching value goes through
     * getControlTypeByCode.
     */
    public SkinTestExecuteTypeEnum getSkinTestSignatureVerifyType() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return null;

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.PROCESS_CONTROL_SKIN_TEST_SIGNATURE_VERIFY.getCode().equals(config.getItemCode())) {
                return SkinTestExecuteTypeEnum.getControlTypeByCode(config.getItemValue());
            }
        }
        return null;
    }

    /**
     * Any-true flag over items with this code.
     */
    public boolean isCoerciveControlMustRecordSkinTestResultIfCan() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return false;

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.COERCIVE_CONTROL_MUST_RECORD_SKIN_TEST_RESULT_IF_CAN.getCode().equals(config.getItemCode())) {
                if (BooleanConvertEnum.booleanConvert(config.getItemValue())) {
                    return true;

                }
            }
        }
        return false;
    }

    /**
     * Returns "0" for an absent item or an empty value; otherwise the first matching value as
     * stored.
     */
    public String getZalroLiaType() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return "0";

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.PATROL_RECORD_TYPE.getCode().equals(config.getItemCode())) {
                String typeCode = config.getItemValue();
                if (TextUtils.isEmpty(typeCode)) {
                    return "0";
                }
                return typeCode;
            }
        }
        return "0";
    }

    /**
     * Any-true flag; false when absent.
     */
    public boolean isLanleVanScanOrderManualSave() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return false;

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.BRIVALIN_SCAN_ORDER_MANUAL_SAVE.getCode().equals(config.getItemCode())) {
                if (BooleanConvertEnum.booleanConvert(config.getItemValue())) {
                    return true;

                }
            }
        }
        return false;
    }

    /**
     * Parses the first matching value into a list of node strings; a new empty list is returned
     * when absent.
     */
    public List<String> getCoerciveControlNodeListNotPivas() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return new ArrayList<>();

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.COERCIVE_CONTROL_NODE_LIST_NOT_PIVAS.getCode().equals(config.getItemCode())) {
                return ControlNodeParser.parseList(config.getItemValue());
            }
        }
        return new ArrayList<>();
    }

    /**
     * Loads the type dictionary on first use and returns the shared list.
     */
    public List<ZalroLiaTypeDict> getZalroLiaTypes() {
        if (!zalroLiaTypesLoaded) loadZalroLiaTypes();

        return this.zalroLiaTypes;
    }

    public void setCatheters(List<CatheterDict> catheters) {
        // The old entries are always dropped first, so passing null or an empty list leaves the
        // cache empty. addAll copies the element references into the internal list, so later
        // changes to the caller's list itself do not reach the cache.
        this.catheters.clear();

        if (catheters != null) {
            this.catheters.addAll(catheters);
        }
    }

    /**
     * Returns the parsed node list of the first matching item, or a new empty list.
     */
    public List<String> getCoerciveControlNodeListPivasDispensed() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return new ArrayList<>();

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.COERCIVE_CONTROL_NODE_LIST_PIVAS_DISPENSED.getCode().equals(config.getItemCode())) {
                return ControlNodeParser.parseList(config.getItemValue());
            }
        }
        return new ArrayList<>();
    }

    /**
     * Loads push message settings on first use and returns the shared list.
     */
    public List<PushMessageSettingDict> getPushMessageSettings() {
        if (!pushMessageSettingsLoaded) loadPushMessageSettings();

        return this.pushMessageSettings;
    }

    /**
     * Returns the raw string without unit conversion, unlike the Long interval getters; null when
     * the item is absent.
     */
    public String getTimeIntervalAheadOfMedicinePlanDateTime() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return null;

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.TIME_INTERVAL_AHEAD_OF_MEDICINE_PLAN_DATE_TIME.getCode().equals(config.getItemCode())) {
                return config.getItemValue();
            }
        }
        return null;
    }

    /**
     * Returns the parsed node list of the first matching item, or a new empty list when absent.
     */
    public List<String> getCoerciveControlNodeListPivasPacked() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return new ArrayList<>();

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.COERCIVE_CONTROL_NODE_LIST_PIVAS_PACKED.getCode().equals(config.getItemCode())) {
                return ControlNodeParser.parseList(config.getItemValue());
            }
        }
        return new ArrayList<>();
    }

    /**
     * Returns the shared SkinTestResultDict row with an exactly equal code, or null for an empty
     * code, an empty dictionary or no match.
     */
    public SkinTestResultDict getSkinTestResultByCode(String resultCode) {
        if (TextUtils.isEmpty(resultCode)) return null;

        if (!skinTestResultsLoaded) loadSkinTestResults();

        if (skinTestResults == null || skinTestResults.isEmpty()) return null;

        for (SkinTestResultDict skinTestResultDict : skinTestResults) {
            if (resultCode.equals(skinTestResultDict.getSkinTestResultCode())) {
                return skinTestResultDict;
            }
        }

        return null;
    }

    /**
     * Raw string of the first matching item, with no conversion; null when absent.
     */
    public String getTimeIntervalAheadOfNonmedicinePlanDateTime() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return null;

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.TIME_INTERVAL_AHEAD_OF_NONMEDICINE_PLAN_DATE_TIME.getCode().equals(config.getItemCode())) {
                return config.getItemValue();
            }
        }
        return null;
    }

    /**
     * Any-true flag over items with this code.
     */
    public boolean isCoerciveControlRecordBatchNoWhereRecordSkinTestResult() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return false;

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.COERCIVE_CONTROL_RECORD_BATCH_NO_WHERE_RECORD_SKIN_TEST_RESULT.getCode().equals(config.getItemCode())) {
                if (BooleanConvertEnum.booleanConvert(config.getItemValue())) {
                    return true;

                }
            }
        }
        return false;
    }

    /**
     * Returns the code of the first skin test result whose name equals the argument, or "".
     */
    public String getSkinTestResultCodeByName(String resultName) {
        if (TextUtils.isEmpty(resultName)) return "";

        if (!skinTestResultsLoaded) loadSkinTestResults();

        if (skinTestResults == null || skinTestResults.isEmpty()) return "";

        for (SkinTestResultDict skinTestResultDict : skinTestResults) {
            if (resultName.equals(skinTestResultDict.getSkinTestResultName())) {
                return skinTestResultDict.getSkinTestResultCode();
            }
        }

        return "";
    }

    public Long getTimeIntervalFromScanBarcodeToExecute() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return null;

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.TIME_INTERVAL_FROM_SCAN_BARCODE_TO_EXECUTE.getCode().equals(config.getItemCode())) {
                if (TextUtils.isEmpty(config.getItemValue())) {
                    return null;
                }

                // Minutes are read as a float and turned into milliseconds: "2" becomes 2 * 60 *
                // 1000 = 120000. An empty value gives null, and a non-numeric one throws out of
                // this method.
                return (long) (Float.valueOf(config.getItemValue()) * 60.0F * 1000.0F);
            }
        }
        return null;
    }

    /**
     * The default is true when no item has this code; otherwise the first matching item's
     * converted value decides, even if false.
     */
    public boolean isCoerciveControlSkinTestSignatureVerifyAfterRecordStResult() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return false;

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.COERCIVE_CONTROL_SKIN_TEST_SIGNATURE_VERIFY_AFTER_RECORD_ST_RESULT.getCode().equals(config.getItemCode())) {
                return BooleanConvertEnum.booleanConvert(config.getItemValue());
            }
        }

        return true;
    }

    /**
     * Color int of the first skin test result with this name; 0 when nothing matches.
     */
    @ColorInt
    public int getSkinTestResultColorByName(String resultName) {
        if (TextUtils.isEmpty(resultName)) return 0;

        if (!skinTestResultsLoaded) loadSkinTestResults();

        if (skinTestResults == null || skinTestResults.isEmpty()) return 0;

        for (SkinTestResultDict skinTestResultDict : skinTestResults) {
            if (resultName.equals(skinTestResultDict.getSkinTestResultName())) {
                return skinTestResultDict.getSkinTestResultColorInt();
            }
        }

        return 0;
    }

    public Long getTimeIntervalFromStartInfusionToFinishInfusion() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return null;

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.TIME_INTERVAL_FROM_START_INFUSION_TO_FINISH_INFUSION.getCode().equals(config.getItemCode())) {
                if (TextUtils.isEmpty(config.getItemValue())) {
                    return null;
                }
                // Same conversion as the other float-minute intervals: "0.5" becomes 30000
                // milliseconds.
                return (long) (Float.valueOf(config.getItemValue()) * 60.0F * 1000.0F);
            }
        }
        return null;
    }

    /**
     * Falls back to NOT_MUST_SCAN_PATIENT when the item is absent; otherwise getTypeByCode decides
     * from the first matching value.
     */
    public BatchValriRaExecuteTypeEnum getContainersDistExecuteOperationType() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return BatchValriRaExecuteTypeEnum.NOT_MUST_SCAN_PATIENT;

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.CONTAINERS_DIST_EXECUTE_OPERATION_TYPE.getCode().equals(config.getItemCode())) {
                return BatchValriRaExecuteTypeEnum.getTypeByCode(config.getItemValue());
            }
        }
        return BatchValriRaExecuteTypeEnum.NOT_MUST_SCAN_PATIENT;
    }

    /**
     * Returns the flag string of the first skin test result whose name matches, or "".
     */
    public String getSkinTestResultFlagByName(String resultName) {
        if (TextUtils.isEmpty(resultName)) return "";

        if (!skinTestResultsLoaded) loadSkinTestResults();

        if (skinTestResults == null || skinTestResults.isEmpty()) return "";

        for (SkinTestResultDict skinTestResultDict : skinTestResults) {
            if (resultName.equals(skinTestResultDict.getSkinTestResultName())) {
                return skinTestResultDict.getSkinTestResultFlag();
            }
        }

        return "";
    }

    // value is "minutes" or "minutes|minutes"; returned in milliseconds
    public Long[] getTimeIntervalPpdStResultAfterExecute() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return null;

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.TIME_INTERVAL_PPD_ST_RESULT_AFTER_EXECUTE.getCode().equals(config.getItemCode())) {
                String timeIntervalConfig = config.getItemValue();
                if (TextUtils.isEmpty(timeIntervalConfig)) {
                    return null;
                }

                // The second slot stays null when the value has no pipe, so "45" yields {2700000,
                // null}, while "30|60" yields {1800000, 3600000}.
                Long[] timeIntervals = new Long[2];
                if (timeIntervalConfig.contains("|")) {
                    // split takes a regular expression, so the pipe is escaped. Trailing empty
                    // strings are dropped, so "30|" gives one element and the method returns null,
                    // as does "30|60|90" with three.
                    String[] minutesArray = timeIntervalConfig.split("\\|");
                    if (minutesArray == null || minutesArray.length != 2) return null;

                    int firstMinutes = Integer.valueOf(minutesArray[0]);
                    int secondMinutes = Integer.valueOf(minutesArray[1]);
                    // The minute count is multiplied in int and then widened to long; 30 becomes
                    // 1800000.
                    timeIntervals[0] = (long) (firstMinutes * 60 * 1000);
                    timeIntervals[1] = (long) (secondMinutes * 60 * 1000);
                } else {
                    int firstMinutes = Integer.valueOf(config.getItemValue());
                    timeIntervals[0] = (long) (firstMinutes * 60 * 1000);
                }

                return timeIntervals;
            }
        }
        return null;
    }

    /**
     * Returns NO_CONTROL when no item has this code, and otherwise whatever getTypeByCode gives
     * for the first matching value.
     */
    public BrimeVoFormControlTypeEnum getBrimeVoFormControlType() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return null;

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.CONTROL_TYPE_OF_OPERATION_TRANSFER_FORM.getCode().equals(config.getItemCode())) {
                return BrimeVoFormControlTypeEnum.getTypeByCode(config.getItemValue());
            }
        }
        return BrimeVoFormControlTypeEnum.NO_CONTROL;
    }

    /**
     * Loads skin test results on first use and returns the shared list.
     */
    public List<SkinTestResultDict> getSkinTestResults() {
        if (!skinTestResultsLoaded) loadSkinTestResults();

        return this.skinTestResults;
    }

    @Deprecated
    public Long getTimeIntervalScanPatientExpiry() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return null;

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.TIME_INTERVAL_SCAN_PATIENT_EXPIRY.getCode().equals(config.getItemCode())) {
                if (TextUtils.isEmpty(config.getItemValue())) {
                    return null;
                }
                // Float minutes to milliseconds, as in the other interval getters; an empty value
                // gives null.
                return (long) (Float.valueOf(config.getItemValue()) * 60.0F * 1000.0F);
            }
        }
        return null;
    }

    /**
     * MUST_SCAN_FOR_ALL_ORDER is the fallback for an absent item; a present one goes through
     * getTypeByCode.
     */
    public ExecuteOrderScanPatientControlTypeEnum getScanPatientControlTypeWhenExecuteOrder() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return null;

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.CONTROL_TYPE_OF_SCAN_PATIENT_WHEN_EXECUTE_ORDER.getCode().equals(config.getItemCode())) {
                return ExecuteOrderScanPatientControlTypeEnum.getTypeByCode(config.getItemValue());
            }
        }
        return ExecuteOrderScanPatientControlTypeEnum.MUST_SCAN_FOR_ALL_ORDER;
    }

    /**
     * Loads to-do task reminders on first use and returns the shared list.
     */
    public List<TodoTaskRemindDict> getTodoTaskReminds() {
        if (!todoTaskRemindsLoaded) loadTodoTaskReminds();

        return this.todoTaskReminds;
    }

    /**
     * Unlike the float-based interval getters, this one parses the minutes with Integer.valueOf,
     * so "1.5" throws NumberFormatException instead of becoming 90000.
     */
    public Long getTimeIntervalStResultAfterExecute() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return null;

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.TIME_INTERVAL_ST_RESULT_AFTER_EXECUTE.getCode().equals(config.getItemCode())) {
                if (TextUtils.isEmpty(config.getItemValue())) {
                    return null;
                }
                // As in the other interval getters, an empty value yields null. The product is
                // int arithmetic, so 60 * 1000 * 40000 overflows before the cast to long; 30
                // becomes 1800000.
                return (long) (60 * 1000 * Integer.valueOf(config.getItemValue()));
            }
        }
        return null;
    }

    /**
     * Returns "2" when no item has this code, and the raw stored value, possibly empty, when one
     * does.
     */
    public String getDangerDrugsIconType() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return null;

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.DANGER_DRUGS_ICON_TYPE.getCode().equals(config.getItemCode())) {
                return config.getItemValue();
            }
        }
        return "2";
    }

    /**
     * Parses the first matching value into a list split on "&" rather than the parser's default
     * separator; null when absent.
     */
    public List<String> getEvlaZaAcceptCheckPrefixes() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return null;

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.WARD_DRUG_ACCEPT_CHECK_PREFIX.getCode().equals(config.getItemCode())) {
                return ControlNodeParser.parseList(config.getItemValue(), "&");
            }
        }
        return null;
    }

    /**
     * MANUAL when the item is absent; otherwise the first matching value is converted by
     * getTypeByCode.
     */
    public BloodExecuteOperationTypeEnum getTransfusionBloodExecuteOperationType() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return BloodExecuteOperationTypeEnum.MANUAL;

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.TRANSFUSION_BLOOD_EXECUTE_OPERATION_TYPE.getCode().equals(config.getItemCode())) {
                return BloodExecuteOperationTypeEnum.getTypeByCode(config.getItemValue());
            }
        }
        return BloodExecuteOperationTypeEnum.MANUAL;
    }

    // entries are "nodeCode" or "nodeCode-dispensaryCode"
    public LinkedHashMap<String, String> getDordaZoAndVerifyContainsNodes() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return null;

        List<String> nodeStringList = new ArrayList<>();
        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.DRUG_PUT_AND_VERIFY_CONTAINS_NODE_LIST.getCode().equals(config.getItemCode())) {
                List<String> oneNodeList = ControlNodeParser.parseList(config.getItemValue());
                if (oneNodeList != null) {
                    nodeStringList.addAll(oneNodeList);
                }
                // Only the first item with this code is used; the break ignores any later
                // duplicate.
                break;
            }
        }

        LinkedHashMap<String, String> dordaZoAndVerifyContainsNodes = new LinkedHashMap<>();
        for (String nodeString : nodeStringList) {
            // An entry with exactly two parts becomes node code and dispensary code; any other
            // entry is looked up whole with a null dispensary code. For example, "a-b" puts key
            // "a" with value "b" if "a" names one of the four nodes below, and "a" alone puts key
            // "a" with null.
            String[] nodeArray = nodeString.split("-");
            String drugDispensaryCode = null;
            if (nodeArray.length == 2) {
                drugDispensaryCode = nodeArray[1];
                nodeString = nodeArray[0];
            }

            DrugUseNodeEnum drugUseNodeEnum = DrugUseNodeEnum.getByNodeCode(nodeString);
            if (drugUseNodeEnum == DrugUseNodeEnum.PUT_DRUG ||
                    drugUseNodeEnum == DrugUseNodeEnum.VERIFY_AFTER_PUT_DRUG ||
                    drugUseNodeEnum == DrugUseNodeEnum.WARD_DISPENSING ||
                    drugUseNodeEnum == DrugUseNodeEnum.VERIFY_AFTER_DISPENSING) {
                // Only these four node kinds are kept, and entries naming other nodes are dropped.
                // A node code listed twice keeps its first position but takes the later dispensary
                // code, and the map is empty when the item is absent.
                dordaZoAndVerifyContainsNodes.put(nodeString, drugDispensaryCode);
            }
        }

        return dordaZoAndVerifyContainsNodes;
    }

    /**
     * Same as getEvlaZaAcceptCheckPrefixes but for another config code: "&"-separated values
     * parsed into a list, or null when absent.
     */
    public List<String> getEvlaZaWithDordaZoCodeAcceptCheckPrefixes() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return null;

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.WARD_DRUG_WITH_DORDAZO_CODE_ACCEPT_CHECK_PREFIX.getCode().equals(config.getItemCode())) {
                return ControlNodeParser.parseList(config.getItemValue(), "&");
            }
        }
        return null;
    }

    /**
     * Any-true flag over items with this code.
     */
    public boolean isUseBedGroupMaintenance() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return false;

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.USE_BED_GROUP_MAINTENANCE.getCode().equals(config.getItemCode())) {
                if (BooleanConvertEnum.booleanConvert(config.getItemValue())) {
                    return true;
                }
            }
        }
        return false;
    }



    /**
     * Any-true flag; false by default.
     */
    public boolean isExecuteStMedsAfterScanPatientOrderCode() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return false;

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.EXECUTE_ST_MEDS_AFTER_SCAN_PATIENT_ORDER_CODE.getCode().equals(config.getItemCode())) {
                if (BooleanConvertEnum.booleanConvert(config.getItemValue())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Loads the patrol sort orders on first use and returns the shared list.
     */
    public List<WardPatrolSortOrderDict> getWardPatrolSortOrders() {
        if (!wardPatrolSortOrdersLoaded) loadWardPatrolSortOrders();

        return this.wardPatrolSortOrders;
    }

    /**
     * Any-true flag over items with this code.
     */
    public boolean isUseConfirmSaveAbnVitalSigns() {
        List<CommonConfigDict> commonConfigs = getCommonConfigs();
        if (commonConfigs == null) return false;

        for (CommonConfigDict config : commonConfigs) {
            if (CommonConfigEnum.USE_CONFIRM_SAVE_ABN_VITAL_SIGNS.getCode().equals(config.getItemCode())) {
                if (BooleanConvertEnum.booleanConvert(config.getItemValue())) {
                    return true;
                }
            }
        }
        return false;
    }

    private void loadOrderQueryOptions() {
        try {
            // Each loader clears first, so if loadAll throws the list is left empty. The loaded
            // flag is set only after the copy succeeds, so a failure keeps it false and the next
            // getter call retries. A null result from loadAll leaves an empty list but still
            // counts as loaded.
            this.orderQueryOptions.clear();

            List<OrderQueryOptionDict> orderQueryOptionList = dictRepository.loadAll(OrderQueryOptionDict.class);
            if (orderQueryOptionList != null) {
                this.orderQueryOptions.addAll(orderQueryOptionList);
            }

            this.orderQueryOptionsLoaded = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadCommonConfigs() {
        try {
            // Clears and refills the shared config list; the flag is set even when the table is
            // empty, but getCommonConfigs still reloads as long as the list stays empty.
            this.commonConfigs.clear();

            List<CommonConfigDict> commonConfigList = dictRepository.loadAll(CommonConfigDict.class);
            if (commonConfigList != null) {
                this.commonConfigs.addAll(commonConfigList);
            }

            this.commonConfigsLoaded = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadExecuteOperations() {
        try {
            // Same clear, copy and mark-loaded sequence as the other loaders; the lookups by name
            // and alias read the list this fills.
            this.executeOperations.clear();

            List<ExecuteOperationDict> executeOperationList = dictRepository.loadAll(ExecuteOperationDict.class);
            if (executeOperationList != null) {
                this.executeOperations.addAll(executeOperationList);
            }

            this.executeOperationsLoaded = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadExecuteResults() {
        try {
            // Refills the execute results used by getExecuteResultNameByCode and
            // getExecuteResults.
            this.executeResults.clear();

            List<ExecuteResultDict> executeResultList = dictRepository.loadAll(ExecuteResultDict.class);
            if (executeResultList != null) {
                this.executeResults.addAll(executeResultList);
            }

            this.executeResultsLoaded = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadNursingClasses() {
        try {
            // Refills the nursing classes that the alias, color, icon, name and text-color lookups
            // scan.
            this.nursingClasses.clear();

            List<NursingClassDict> nursingClassList = dictRepository.loadAll(NursingClassDict.class);
            if (nursingClassList != null) {
                this.nursingClasses.addAll(nursingClassList);
            }

            this.nursingClassesLoaded = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadNursingTours() {
        try {
            // Rows of QuaneNiaDict are stored in the nursingTours list.
            this.nursingTours.clear();

            List<QuaneNiaDict> quaneNiaList = dictRepository.loadAll(QuaneNiaDict.class);
            if (quaneNiaList != null) {
                this.nursingTours.addAll(quaneNiaList);
            }

            this.nursingToursLoaded = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadOrderClasses() {
        try {
            // Clears and refills order classes; on failure the flag stays false and the list stays
            // empty.
            this.orderClasses.clear();

            List<OrderClassDict> orderClassList = dictRepository.loadAll(OrderClassDict.class);
            if (orderClassList != null) {
                this.orderClasses.addAll(orderClassList);
            }

            this.orderClassesLoaded = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadOrderPerformLabels() {
        try {
            // Refills order perform labels with the same retry-on-failure rule as every loader.
            this.orderPerformLabels.clear();

            List<OrderPerformLabel> orderPerformLabelList = dictRepository.loadAll(OrderPerformLabel.class);
            if (orderPerformLabelList != null) {
                this.orderPerformLabels.addAll(orderPerformLabelList);
            }

            this.orderPerformLabelsLoaded = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadPatientConditions() {
        try {
            // Refills the patient conditions used by the alias and name lookups.
            this.patientConditions.clear();

            List<PatientConditionDict> patientConditionList = dictRepository.loadAll(PatientConditionDict.class);
            if (patientConditionList != null) {
                this.patientConditions.addAll(patientConditionList);
            }

            this.patientConditionsLoaded = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadPatientTransfers() {
        try {
            // Rows of MeltaTecDict are stored in the patientTransfers list.
            this.patientTransfers.clear();

            List<MeltaTecDict> meltaTecList = dictRepository.loadAll(MeltaTecDict.class);
            if (meltaTecList != null) {
                this.patientTransfers.addAll(meltaTecList);
            }

            this.patientTransfersLoaded = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadZalroLiaTypes() {
        try {
            // Refills the type dictionary returned by getZalroLiaTypes.
            this.zalroLiaTypes.clear();

            List<ZalroLiaTypeDict> zalroLiaTypeList = dictRepository.loadAll(ZalroLiaTypeDict.class);
            if (zalroLiaTypeList != null) {
                this.zalroLiaTypes.addAll(zalroLiaTypeList);
            }

            this.zalroLiaTypesLoaded = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    private void loadSkinTestResults() {
        try {
            // Refills skin test results; the by-code, by-name, color and flag lookups all scan
            // this list.
            this.skinTestResults.clear();

            List<SkinTestResultDict> skinTestResultList = dictRepository.loadAll(SkinTestResultDict.class);
            if (skinTestResultList != null) {
                this.skinTestResults.addAll(skinTestResultList);
            }

            this.skinTestResultsLoaded = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadZalroLiaStates() {
        try {
            // Refills the state dictionary returned by getZalroLiaStates.
            this.zalroLiaStates.clear();

            List<ZalroLiaStateDict> zalroLiaStateList = dictRepository.loadAll(ZalroLiaStateDict.class);
            if (zalroLiaStateList != null) {
                this.zalroLiaStates.addAll(zalroLiaStateList);
            }

            this.zalroLiaStatesLoaded = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadPushMessageSettings() {
        try {
            // Refills push message settings; the flag is set only after the copy.
            this.pushMessageSettings.clear();

            List<PushMessageSettingDict> pushMessageSettingList = dictRepository.loadAll(PushMessageSettingDict.class);
            if (pushMessageSettingList != null) {
                this.pushMessageSettings.addAll(pushMessageSettingList);
            }

            this.pushMessageSettingsLoaded = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadWardPatrolStatuses() {
        try {
            // Refills the patrol statuses returned by getWardPatrolStatuses.
            this.wardPatrolStatuses.clear();

            List<WardPatrolStatusDict> wardPatrolStatusList = dictRepository.loadAll(WardPatrolStatusDict.class);
            if (wardPatrolStatusList != null) {
                this.wardPatrolStatuses.addAll(wardPatrolStatusList);
            }

            this.wardPatrolStatusesLoaded = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadWardPatrolSortOrders() {
        try {
            // Refills the patrol sort orders; a failure leaves the list empty and the flag false.
            this.wardPatrolSortOrders.clear();

            List<WardPatrolSortOrderDict> wardPatrolSortOrderList = dictRepository.loadAll(WardPatrolSortOrderDict.class);
            if (wardPatrolSortOrderList != null) {
                this.wardPatrolSortOrders.addAll(wardPatrolSortOrderList);
            }

            this.wardPatrolSortOrdersLoaded = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadTodoTaskReminds() {
        try {
            // Refills the to-do task reminders returned by getTodoTaskReminds.
            this.todoTaskReminds.clear();

            List<TodoTaskRemindDict> todoTaskRemindList = dictRepository.loadAll(TodoTaskRemindDict.class);
            if (todoTaskRemindList != null) {
                this.todoTaskReminds.addAll(todoTaskRemindList);
            }

            this.todoTaskRemindsLoaded = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadPpdSkinTestResults() {
        try {
            // Refills the PPD results that the PPD lookups by code and by name scan.
            this.ppdSkinTestResults.clear();

            List<PPDSkinTestResultDict> ppdSkinTestResultList = dictRepository.loadAll(PPDSkinTestResultDict.class);
            if (ppdSkinTestResultList != null) {
                this.ppdSkinTestResults.addAll(ppdSkinTestResultList);
            }

            this.ppdSkinTestResultsLoaded = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadPtiDicts() {
        try {
            // Refills the PTI dictionary; same clear, copy and flag order as the others.
            this.ptiDicts.clear();

            List<PTIDict> ptiDictList = dictRepository.loadAll(PTIDict.class);
            if (ptiDictList != null) {
                this.ptiDicts.addAll(ptiDictList);
            }

            this.ptiDictsLoaded = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadIcmDicts() {
        try {
            // Refills the ICM dictionary returned by getIcmDicts.
            this.icmDicts.clear();

            List<ICMDict> icmDictList = dictRepository.loadAll(ICMDict.class);
            if (icmDictList != null) {
                this.icmDicts.addAll(icmDictList);
            }

            this.icmDictsLoaded = true;

            // Logged only after a successful load, with the number of rows now cached; a null
            // result from loadAll logs size=0.
            LogUtil2.log("initICMDisplayMode size=" + this.icmDicts.size());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
