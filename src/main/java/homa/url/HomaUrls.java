/*
 * Exposes the HOMA host string read from the shared URL-constants singleton.
 */
package homa.url;

import com.drarodor.framework.common.constant.CommonUrlConstants;

public class HomaUrls {
    public static String getHomaHost(){
        return CommonUrlConstants.getInstance().getHOMAHost();
    }
}
