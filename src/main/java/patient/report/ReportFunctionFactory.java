/*
 * Builds the hospital home-screen entries for check, test and pathology reports.
 * getReportFunctions starts a fresh list and stores it in the public functions field. It then has
 * each add method set a route URL on its PatientHomeFunc constant and register it with
 * HomeFunctionHelper. Finally it sorts the list with HomeFunctionHelper.sortByOrder and returns
 * it.
 */
package patient.report;

import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.framework.common.commonbusiness.constants.HosVisitType;
import com.drarodor.framework.common.commonbusiness.constants.PatientHomeFunc;

import java.util.ArrayList;
import java.util.List;

import app.core.HomeFunctionHelper;

public class ReportFunctionFactory {
    /**
     * Replaced by a new list on each getReportFunctions call; null until the first call.
     */
    public List<CommonFunctionBean> functions;

    private void addCheckReportFunction(List<CommonFunctionBean> functions, String searchScope) {
        PatientHomeFunc function = PatientHomeFunc.CHECK_REPORT;
        function.setRouteUrl("hospitalizedpatient://CheckReportActivity?searchScope=" + searchScope);
        addFunction(functions, function);
    }

    /**
     * Every report entry is registered under HosVisitType.HOSPITAL.
     */
    private void addFunction(List<CommonFunctionBean> functions, PatientHomeFunc function) {
        HomeFunctionHelper.addFunction(functions, function, HosVisitType.HOSPITAL);
    }

    private void addPathologyReportFunction(List<CommonFunctionBean> functions, String searchScope) {
        PatientHomeFunc function = PatientHomeFunc.PATHOLOGY_REPORT;
        function.setRouteUrl("hospitalizedpatient://PathologyReportActivity?searchScope=" + searchScope);
        addFunction(functions, function);
    }

    private void addTestReportFunction(List<CommonFunctionBean> functions, String searchScope) {
        PatientHomeFunc function = PatientHomeFunc.TEST_REPORT;
        function.setRouteUrl("hospitalizedpatient://TestReportActivity?searchScope=" + searchScope);
        addFunction(functions, function);
    }

    public List<CommonFunctionBean> getReportFunctions() {
        functions = new ArrayList<>();
        // One scope is shared by all three routes, and the final order is left to sortByOrder
        // below rather than to the add order.
        String searchScope = "ALL";
        addCheckReportFunction(functions, searchScope);
        addTestReportFunction(functions, searchScope);
        addPathologyReportFunction(functions, searchScope);
        HomeFunctionHelper.sortByOrder(functions);
        return functions;
    }
}
