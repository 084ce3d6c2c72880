/*
 * Keeps a CA auth key and its expiry for each user in UserPreferences, and returns the key only
 * while it is still valid. saveAuthSign stores the key under AppConstants.getUserName() and, when
 * the end time parses, stores the expiry in epoch milliseconds. getValidAuthKey reads both values
 * for the given user name.
 */
package fendenix;

import android.text.TextUtils;

import app.util2.DateUtils;

import app.dictcache.AppConstants;

import app.prefs.UserPreferences;

import com.drarodor.mobilenurse_library.criteria.entity.ca.FendeNixSignResult;

import java.util.Date;

/**
 * CA验证
 */
public class FendeNixSignUtils {

    /**
     * 提前几分钟失效
     */
    private static final long ENABLE_TIME = 3 * 60 * 1000;

    /**
     * 获取有效的校验密钥
     * @return 校验密钥
     */
    public static String getValidAuthKey(String caUserName) {
        // The cutoff is the stored end time minus ENABLE_TIME, which is 180000 ms. An end time of
        // 12:00:00 gives a cutoff of 11:57:00.
        long valid = UserPreferences.getInstance().getFendeNixEndTime(caUserName) - ENABLE_TIME;
        if (DateUtils.getCurrentDate().getTime() >= valid) {
            // At or past the cutoff the key counts as expired, so callers must treat null as
            // having no usable key.
            return null;
        } else {
            return UserPreferences.getInstance().getFendeNixKey(caUserName);
        }
    }

    /**
     * 保存校验密钥
     * @param authSignResult 密钥
     */
    public static void saveAuthSign(FendeNixSignResult authSignResult) {
        String key = authSignResult.getAuthKEY();
        // A null or empty key returns before any write, so the earlier key and end time stay in
        // place.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // The key is written before the end time is parsed. If the end time is empty or matches
        // none of the formats, the new key sits beside the previously stored end time.
        UserPreferences.getInstance().setFendeNixKey(AppConstants.getUserName(), key);
        String end = authSignResult.getAuthEndTime();
        if (!TextUtils.isEmpty(end)) {
            Date valid;
            // yyyy-MM-dd HH:mm:ss
            valid = DateUtils.parseDate("yyyy-MM-dd HH:mm:ss", end);
            // Each later format is tried only when the earlier parses gave null.
            if (valid == null) {
                // yyyy/MM/dd HH:mm:ss
                valid = DateUtils.parseDate("yyyy/MM/dd HH:mm:ss", end);
            }
            if (valid == null) {
                // yyyy-MM-dd'T'HH:mm:ss.SSSZ
                valid = DateUtils.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSSZ", end);
            }
            // Only a successfully parsed date replaces the stored end time.
            if (valid != null) {
                UserPreferences.getInstance().setFendeNixEndTime(AppConstants.getUserName(), valid.getTime());
            }
        }
    }
}
