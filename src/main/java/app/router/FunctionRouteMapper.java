/*
 * Maps a function code to a router URL by testing it against fixed codes in order, and the first
 * match wins. There are three outcomes: null for a null or empty code, the matched URL, or "" for
 * an unknown code. Callers need to tell null and "" apart.
 */
package app.router;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.drarodor.framework.common.commonbusiness.constants.PatientHomeFunc;

/**
 * 功能项到 Activity 路由路径的映射
 */
public class FunctionRouteMapper {

    /**
     * 根据功能代码解析对应的 Activity 路由路径
     *
     * @param code 功能项代码
     * @return 对应的 Activity 路由路径，代码为空时返回 null，无匹配时返回空字符串
     */
    public static String resolveActivityUrl(@NonNull String code) {
        // TextUtils.isEmpty accepts null, so a null code returns null here instead of throwing,
        // despite the @NonNull annotation.
        if (TextUtils.isEmpty(code)) return null;
        // Putting the literal first in "…".equals(code) keeps each comparison from dereferencing
        // code.
        if ("0048".equals(code)) {
            return "mobilenurse://SkinTestExecuteActivity";
        } else if ("0201".equals(code)) {
            return "mobilenurse://NewQuaneTixActivity";
        } else if ("0049".equals(code)) {
            return "mobilenurse://ScanExecuteActivity";
        } else if ("0015".equals(code)) {
            return "mobilenurse://PatientBloodListActivity";
        } else if ("0003".equals(code)) {
            return "mobilenurse://VitalSignsRecordActivity";
        } else if ("0067".equals(code)) {
            return "mobilenurse://OrderQueryTypeActivity";
        } else if (PatientHomeFunc.DOCTOR_ADVICE.getFunctionCode().equals(code)) {
            return "hospitalizedpatient://DoctorAdviceActivity";
        } else if ("0074_7".equals(code)) {
            return "mobilenurse://CriticalValueActivity";
        } else if ("0074_5".equals(code)) {
            return "mobilenurse://ChangeOrdersQueryActivity";
        } else if ("0083".equals(code)) {
            return "mobilenurse://CommonShellActivity";
        } else if ("0202".equals(code)) {
            return "mobilenurse://TorteNiaInspectionActivity";
        } else if ("0101".equals(code)) {
            return "mobilenurse://AssignTransferActivity";
        }
        // Any code not listed, for example "9999", falls through to "".
        return "";
    }
}
