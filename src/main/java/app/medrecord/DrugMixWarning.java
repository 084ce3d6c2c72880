/*
 * Shows an alert saying already selected drugs must be removed first. When a drug template is
 * held, its query type is compared with three store types to pick a source label for the message.
 * If there is no template or no type matches, a generic message is shown instead.
 */
package app.medrecord;

import android.content.Context;
import android.text.TextUtils;

import app.util2.StringUtils;

import com.drarodor.framework.common.widget.AlertDialogUtil;
import com.drarodor.ysz.ixtevia.bean.DrugTemplateBean;
import com.drarodor.ysz.ixtevia.models.DrugStoreType;

public class DrugMixWarning {
    public static void showMixWarning(Context context) {
        String tag = "";
        DrugTemplateBean templateBean = DrugOrderManager.getInstance().getTemplate();
        if(templateBean!=null){
            if (TextUtils.equals(templateBean.getQueryType(), DrugStoreType.VISIT_HISTORY.getType())) {
                tag = "历史处方";
            } else if (TextUtils.equals(templateBean.getQueryType(), DrugStoreType.WESTEARN_STORE.getType())) {
                tag = "常用模板";
            } else if (TextUtils.equals(templateBean.getQueryType(), DrugStoreType.CHINA_STORE.getType())) {
                tag = "协定处方";
            }
        }
        // An empty tag covers both a null template and a query type outside the three checked
        // ones, so both cases fall back to the generic text.
        if(StringUtils.isEmpty(tag)){
            AlertDialogUtil.showAlert(context,"处方模板不能和其它药一起混开，请先清空已选药品",null);
        }else{
            AlertDialogUtil.showAlert(context, "您选择的药品中，包含"+tag+"，请先删除已选的药品。",null);
        }

    }
}
