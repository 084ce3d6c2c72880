package app.home;

import android.text.TextUtils;

import app.storage.PrefsHelper;
import app.util2.NativeCryptoHelper;

import com.drarodor.framework.common.commonbusiness.constants.HospitalCode;
import com.drarodor.framework.common.constant.CommonUrlConstants;

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ProfileUrlBuilder: Utility to build profile-detail URLs.
 *
 * Builds:
 *   1. patientId, hosId, sex as JSON
 *   2. Encrypt JSON -> URL-encode -> append to the profile URL
 */
public class ProfileUrlBuilder {

    /** Profile prefix URL from common constants */
    public static final String profilePrefixUrl = CommonUrlConstants.getInstance().getProfilePrefixUrl();

    /**
     * encodeParams: JSON-encode, encrypt, and URL-encode
     *   - Build JSONObject with patient params
     *   - JSON serialize
     *   - NativeCryptoHelper.commonEncrypt()
     *   - URL-encode as UTF-8
     */
    public static String encodeParams(String patientId, String sex) {
        // With org.json, putting a null value removes the key, so a null patientId, hospitalId or
        // sex is left out of the payload instead of being sent as null.
        JSONObject params = new JSONObject();
        try {
            params.put("patientId", patientId);
            params.put("hosId", PrefsHelper.getString("hospitalId"));
            params.put("sex", sex);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String jsonStr = params.toString();
        String encoded = "";
        // If encryption or URL-encoding throws, the result is "". An earlier failure can leave
        // encoded holding the raw ciphertext; the catch does not reset it.
        try {
            encoded = NativeCryptoHelper.commonEncrypt(jsonStr);
            encoded = URLEncoder.encode(encoded, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encoded;
    }

    /**
     * buildProfileUrl: Construct profile details URL
     *
     * @param profileUrl Base profile URL; profilePrefixUrl is used when empty
     * @param patientId  Patient ID
     * @param sex        Patient sex
     * @return          Full profile URL with encrypted params, or "" for Shaoyifu / Jiangxifuyou
     */
    public static String buildProfileUrl(String profileUrl, String patientId, String sex) {
        // These two hospital codes always get "" so that no profile URL is built for them.
        if (HospitalCode.isShaoyifu() || HospitalCode.isJiangxifuyou()) {
            return "";
        }

        String encodedParams = encodeParams(patientId, sex);
        // The encoded params are appended directly with no separator, so the prefix must already
        // end with whatever the server expects before the value, such as "=". For example, a
        // prefix ending "?params=" plus "abc%2B" gives "?params=abc%2B".
        String prefix = TextUtils.isEmpty(profileUrl) ? profilePrefixUrl : profileUrl;
        return prefix + encodedParams;
    }
}
