package share;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import app.router.RouterNavigator;

import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.framework.common.commonbusiness.bean.ShareCaseFunctionBean;
import com.drarodor.framework.common.commonbusiness.constants.PatientHomeFunc;

import java.util.List;

import hospital.cache.ShareCaseFunctionCache;

/**
 * The patient share flow: the items a doctor picks in a function's page (the visits of the visit
 * history, ...) are kept with that function in the case being shared, and the picking page closes;
 * the page that picked the functions then opens the contacts to share the case with.
 */
public class ShareHelper {

    public static void saveCheckedItems(String patientId, PatientHomeFunc func, List<String> checkedItemIds) {
        ShareCaseFunctionBean share = ShareCaseFunctionCache.getInstance().getShareCaseFunction();
        share.setPatientId(patientId);
        for (CommonFunctionBean function : share.getFunctionList()) {
            if (func.getFunctionCode().equals(function.getFunctionCode())) {
                function.setCheckedItemIds(checkedItemIds);
                return;
            }
        }
        CommonFunctionBean function = new CommonFunctionBean();
        function.setFunctionCode(func.getFunctionCode());
        function.setFunctionName(func.getFunctionName());
        function.setCheckedItemIds(checkedItemIds);
        share.addFuncBean(function);
    }

    public static void finish(Context context) {
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    public static void startShare(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString("shareComeAct", ShareCaseFunctionCache.getInstance().getShareCaseFunction().getFromActivity());
        RouterNavigator.navigateWithBundle("addressBook://AddrShareForPatientActivity", context, bundle);
    }
}
