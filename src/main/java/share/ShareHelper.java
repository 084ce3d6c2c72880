package share;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.router.RouterNavigator;
import app.util2.DateUtils2;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.framework.common.commonbusiness.bean.ShareCaseFunctionBean;
import com.drarodor.framework.common.commonbusiness.constants.PatientHomeFunc;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import hospital.cache.ShareCaseFunctionCache;
import ui.datepicker.TimePickerBuilder;

/**
 * The patient share flow: the items a doctor picks in a function's page (the visits of the visit
 * history, ...) are kept with that function in the case being shared, and the picking page closes;
 * the page that picked the functions then has the share deadline picked and opens the contacts to
 * share the case with.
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

    /**
     * The share deadline is picked first (from now on, "yyyy-MM-dd HH:mm"); the contacts to share
     * the case with then open with it.
     */
    public static void startShare(final Context context) {
        TimePickerView picker = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Bundle bundle = new Bundle();
                bundle.putString("shareComeAct", ShareCaseFunctionCache.getInstance().getShareCaseFunction().getFromActivity());
                bundle.putString("shareTime", DateUtils2.formatDate(date, "yyyy-MM-dd HH:mm"));
                RouterNavigator.navigateWithBundle("addressBook://AddrShareForPatientActivity", context, bundle);
            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .setRange(Calendar.getInstance(), null)
                .build();
        ((TextView) picker.findViewById(R.id.tvTitle)).setText("分享截止时间");
        picker.show();
    }
}
