/*
 * Returns the HOMA host address, read on each call from the shared CommonUrlConstants instance.
 */
package patienthome.menu;

import com.drarodor.framework.common.constant.CommonUrlConstants;

public class HomaUrls {

    /**
     * HOMA获取host地址
     * @return HOMA地址
     */
    public static String getHomaHost() {
        return CommonUrlConstants.getInstance().getHOMAHost();
    }

}
