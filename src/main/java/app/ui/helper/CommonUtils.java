/*
 * Provides static helpers for small UI and parsing tasks: checking whether a package is installed,
 * rounding doubles half-up to int, validating and formatting decimal strings, and switching an
 * EditText between editable and read-only with a matching text colour. formatDecimal relies on
 * isNumeric and parseFloatOrNull to decide whether a string is rounded or blanked.
 */
package app.ui.helper;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import app.nurse.core.AppContextHolder;

import com.drarodor.mobilenurse_library.R;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonUtils {

    public static boolean isPackageInstalled(Context context, String packagename) {
        if(TextUtils.isEmpty(packagename)){
            return false;
        }
        ApplicationInfo packageInfo;
        try {
            // NameNotFoundException maps to false; any ApplicationInfo found means true.
            packageInfo = context.getPackageManager().getApplicationInfo(packagename, PackageManager.GET_UNINSTALLED_PACKAGES);
        } catch (PackageManager.NameNotFoundException e) {
            packageInfo = null;
        }
        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }

    public static int toRoundedInt(double val){
        // new BigDecimal(double) keeps the exact binary value before rounding, so 2.5 gives 3 and
        // -2.5 gives -3. A result outside int range makes parseInt throw NumberFormatException.
        BigDecimal b = new BigDecimal(val);
        b = b.setScale(0, BigDecimal.ROUND_HALF_UP);
        return Integer.parseInt(b.toString());
    }

    public static boolean isNumeric(String str){
        // Accepts unsigned digits with an optional fractional part: "12" and "12.5" match, while
        // "-1", ".5", "12." and "1e3" do not. A null argument throws.
        Pattern pattern = Pattern.compile("[0-9]+(\\.[0-9]+)?");
        Matcher isNum = pattern.matcher(str);
        if( !isNum.matches() ){
            return false;
        }
        return true;
    }

    public static void setEditTextEnabled(EditText editText, boolean enabled){
        if(enabled){
            editText.setTextColor(ContextCompat.getColor(AppContextHolder.getInstance().getContext(), R.color.light_black));
        }else{
            editText.setTextColor(ContextCompat.getColor(AppContextHolder.getInstance().getContext(), R.color.gray));
        }
        editText.setCursorVisible(enabled);
        // Turning off the cursor and both focus modes leaves the field visible but not editable;
        // passing true restores all three.
        editText.setFocusable(enabled);
        editText.setFocusableInTouchMode(enabled);
    }

    public static String formatDecimal(String valueText, int scale){
        if(!TextUtils.isEmpty(valueText) && isNumeric(valueText)){
            Float value = parseFloatOrNull(valueText);
            if(value != null)
                valueText = new BigDecimal(valueText).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
            else{
                valueText = "";
            }
        }else {
            valueText = "";
        }
        return valueText;
    }

    public static Float parseFloatOrNull(String s) {
        try {
            return Float.valueOf(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
