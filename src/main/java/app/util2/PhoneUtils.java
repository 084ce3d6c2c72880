/*
 * Starts phone calls from an Activity or Fragment, and checks whether a string looks like an
 * 11-digit mobile number. Both call methods return silently on an empty number and call at once
 * when CALL_PHONE is already granted. Otherwise they ask through the host's requestRunPermission
 * and either call from the granted callback or show a toast on denial.
 */
package app.util2;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.base.BaseFragment;

import java.util.List;
import java.util.regex.Pattern;

import app.permission.PermissionHelper;

/**
 * 拨打电话
 */
public class PhoneUtils {

    /**
     * 在Activity中拨打电话
     *
     * @param phone
     * @param activity
     */
    public static void callPhone(final String phone, final BaseActivity activity) {
        // Empty input does nothing: no permission prompt and no message.
        if (StringUtils.isEmpty(phone)) {
            return;
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // The callback captures phone and activity, so the call uses these values even though
            // it runs only after the user answers.
            activity.requestRunPermission(new String[]{Manifest.permission.CALL_PHONE}, new PermissionHelper.PermissionCallback() {
                @SuppressLint("MissingPermission")
                @Override
                public void onGranted() {
                    // ACTION_CALL dials immediately without showing the dialer, which is why
                    // CALL_PHONE must be granted first.
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                    activity.startActivity(intent);
                }

                @Override
                public void onDenied(List<String> deniedPermissions) {
                    ToastUtils.showShortToast("当前操作需要拨打电话权限，请前往设置");
                }
            });
        } else {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
            activity.startActivity(intent);
        }
    }

    /**
     * 在Fragment中拨打电话
     *
     * @param phone
     * @param fragment
     */
    public static void callPhoneFromFragment(final String phone, final BaseFragment fragment) {
        if (StringUtils.isEmpty(phone)) {
            return;
        }
        // The fragment must be attached, since getContext() supplies the context for the
        // permission check.
        if (ContextCompat.checkSelfPermission(fragment.getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            fragment.requestRunPermission(new String[]{Manifest.permission.CALL_PHONE}, new PermissionHelper.PermissionCallback() {
                @SuppressLint("MissingPermission")
                @Override
                public void onGranted() {
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                    fragment.startActivity(intent);
                }

                @Override
                public void onDenied(List<String> deniedPermissions) {
                    ToastUtils.showShortToast("当前操作需要拨打电话权限，请前往设置");
                }
            });
        } else {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
            fragment.startActivity(intent);
        }
    }

    /**
     * str must be non-null, as Pattern.matcher rejects null. In the 14 and 15 ranges only some
     * third digits pass, so 14712345678 matches while 14612345678 and 15412345678 do not.
     */
    public static boolean isMobileNumber(String str) {
        // Accepts exactly 11 digits: a fixed set of three-digit prefixes followed by 8 digits.
        // For example
        // 13812345678 matches but 1381234567 does not.
        String regex = "^((13[0-9])|(14[57])|(15([0-3]|[5-9]))|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$";
        Pattern pattern = Pattern.compile(regex);
        java.util.regex.Matcher matcher = pattern.matcher(str);
        return matcher.matches();
    }
}
