/*
 * Returns the host string held by the CommonUrlConstants singleton, read anew on each call.
 */
package commonurl;

import com.drarodor.framework.common.constant.CommonUrlConstants;

public class CommonUrlHelper {

    public static String getHostUrl(){
        return CommonUrlConstants.getInstance().getHost();
    }
}
