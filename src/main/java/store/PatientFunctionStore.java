package store;

import android.content.Context;

import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.framework.common.commonbusiness.bean.ShareCaseFunctionBean;

import java.util.ArrayList;
import java.util.List;

import hospital.cache.ShareCaseFunctionCache;

/**
 * The patient's functions picked for sharing: the checked ones (and the visit history, when checked)
 * go into the case being shared; the page's own pick is kept until it is cleared.
 */
public class PatientFunctionStore {
    private static final List<CommonFunctionBean> picked = new ArrayList<>();

    public static synchronized void saveFunctions(List<CommonFunctionBean> functions, String patientId, boolean append,
                                                  CommonFunctionBean historyFunction) {
        ShareCaseFunctionBean share = ShareCaseFunctionCache.getInstance().getShareCaseFunction();
        if (!append) {
            share.getFunctionList().clear();
            picked.clear();
        }
        share.setPatientId(patientId);
        List<CommonFunctionBean> all = new ArrayList<>(functions);
        if (historyFunction != null && !all.contains(historyFunction)) {
            all.add(historyFunction);
        }
        for (CommonFunctionBean function : all) {
            if (function.isLocalChecked()) {
                share.addFuncBean(function);
                picked.add(function);
            }
        }
    }

    public static synchronized void clearFunctions(Context context) {
        for (CommonFunctionBean function : picked) {
            function.setLocalChecked(false);
        }
        picked.clear();
    }
}
