package homefunc;

import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.framework.common.commonbusiness.constants.HosVisitType;
import com.drarodor.framework.common.commonbusiness.constants.PatientHomeFunc;

import java.util.ArrayList;
import java.util.List;

import app.core.HomeFunctionHelper;

/**
 * The outpatient's function grid: the patient functions the hospital configured for outpatients
 * (the visit history stands in its own list on the page), then the configured outside functions,
 * in the configured order.
 */
public class HomeFunctionLoader {
    private static final PatientHomeFunc[] FUNCTIONS = {
            PatientHomeFunc.PATIENT_BASIC_INFO, PatientHomeFunc.MEDICAL_INSTRUMENT, PatientHomeFunc.BLOOD_GLUCOSE,
            PatientHomeFunc.FILE_UPDATE, PatientHomeFunc.MEMO, PatientHomeFunc.EVALUATION_SHEET,
            PatientHomeFunc.DOCTOR_ADVICE, PatientHomeFunc.CHECK_REPORT, PatientHomeFunc.TEST_REPORT,
            PatientHomeFunc.PATHOLOGY_REPORT, PatientHomeFunc.EXTERNAL_FILE};

    public List<CommonFunctionBean> loadFunctions() {
        List<CommonFunctionBean> functions = new ArrayList<>();
        for (PatientHomeFunc function : FUNCTIONS) {
            HomeFunctionHelper.addFunction(functions, function, HosVisitType.CLINIC);
        }
        functions.addAll(HomeFunctionHelper.loadFunctions(HosVisitType.CLINIC));
        HomeFunctionHelper.sortByOrder(functions);
        return functions;
    }
}
