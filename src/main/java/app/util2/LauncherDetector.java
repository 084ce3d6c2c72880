/*
 * Decides whether the home screen is showing. getForegroundPackage reads the package of the top
 * activity in the most recent running task, and isLauncherForeground checks it against launcher
 * package names filled once in the static block. Any missing piece (no app context, no task, no
 * top activity) yields "" and therefore false.
 */
package app.util2;

import android.app.ActivityManager;
import android.app.usage.UsageStats;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.drarodor.framework.common.base.BaseApplication;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
* @annotation 判断是否处于桌面界面
 */
public class LauncherDetector {

    /**
     * Packages are matched by exact name, so a launcher not listed here is never recognized.
     */
    private static List<String>launcherPackages= new ArrayList<>();

    static {

        launcherPackages.add("com.miui.home");
        launcherPackages.add("com.oppo.launcher");
        launcherPackages.add("com.vivo.launcher");
        launcherPackages.add("com.oneplus.launcher");
        launcherPackages.add("com.oneplus.hydrogen.launcher");
        launcherPackages.add("com.huawei.android.launcher");
        launcherPackages.add("com.android.launcher");
        launcherPackages.add("com.sec.android.app.launcher");       //三星
    }
    public static String getForegroundPackage(){

        // When BaseApplication supplies no context, the answer is an empty string.
        Context context = BaseApplication.getAppContext();
        if (context==null)
            return "";
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        String pkgName="";
        List<ActivityManager.RunningTaskInfo> rcs = am.getRunningTasks(1);
        if(rcs == null || rcs.size() == 0){
            return pkgName;
        }
        ActivityManager.RunningTaskInfo info = rcs.get(0);
        if(info == null){
            return pkgName;
        }
        ComponentName component = info.topActivity;
        if(component == null){
            return pkgName;
        }
        pkgName = component.getPackageName();
        return pkgName;
    }

    /**
     * Sorts UsageStats by ascending last-used time, so after sorting the most recently used entry
     * comes last.
     */
    public static final Comparator<UsageStats> lastUsedComparator = new Comparator<UsageStats>() {
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public int compare(UsageStats first, UsageStats second) {
            return Long.compare(first.getLastTimeUsed(), second.getLastTimeUsed());
        }};


    public static boolean isLauncherForeground() {

        String foregroundPackage = getForegroundPackage();
        if (TextUtils.isEmpty(foregroundPackage))
          return false;
        else {
            if (isLauncherPackage(foregroundPackage))
                return true;
            else
                return false;
        }
    }


    /**
     * List.contains compares with equals, so a null name simply fails to match.
     */
    public static boolean isLauncherPackage(String packageName) {

        if (launcherPackages.contains(packageName))
            return true;
        else
            return false;
    }


}
