/*
 * Controls an external search feature with two preferences stored per hospital: a flag and a base
 * URL, each keyed by the preference name plus the current hospital id. The flag decides whether an
 * icon is shown on an image view or a text view, and whether openUptodateSearch does anything at
 * all. When the search is allowed, the search word is appended to the stored URL and the result is
 * opened through the router in the foreground activity.
 */
package app.home;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarodor.framework.common.R;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.constant.CommonBusiConstant;

import app.router.RouterNavigator;
import app.storage.PrefsHelper;

public class UptodateHelper {


    public static void updateIconVisibility(ImageView iconUtdTv) {
        if (!hasUptodate()) {
            iconUtdTv.setVisibility(View.GONE);
        } else {
            iconUtdTv.setVisibility(View.VISIBLE);
        }
    }

    public static void setUptodateDrawable(TextView mTV) {
        if (!hasUptodate()) {
            mTV.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            Drawable drawable = BaseApplication.getAppContext().getResources().getDrawable(R.drawable.uptodate_icon);
            mTV.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
    }


    /**
     * A missing URL preference yields just "?search=", which fails the http check in
     * openUptodateSearch, so no screen opens.
     */
    private static String getUptodateUrl() {
        return PrefsHelper.getString("uptodateUrl" + CommonBusiConstant.getHosId(), "") + "?search=";
    }

    public static void openUptodateSearch(String searchWord){
        if(!hasUptodate())
            return;
        String uptodateUrl = getUptodateUrl();
        if(!uptodateUrl.startsWith("http"))
            return;

        // A stored base B and the word W give B?search=W; the word is appended exactly as passed.
        String gotoUrl = uptodateUrl + searchWord;
        Bundle bundle = new Bundle();
        bundle.putString("url", gotoUrl);
        RouterNavigator.navigateWithBundleReversed("home://UptodateWebActivity", bundle, BaseApplication.getInstance().getForegroundActivity());
    }


    public static boolean hasUptodate() {
        return PrefsHelper.getBoolean("hasUptodate" + CommonBusiConstant.getHosId(), false);
    }

}
