package caconfig;

import com.drarodor.framework.common.commonBean.SystemConfigHolder;

/**
 * The app's account with the CA service: the client id that each call of the CA SDK names,
 * set per hospital in the system configuration (ca_client_id).
 */
public class CaConfig {

    public static String getClientId() {
        return SystemConfigHolder.getInstance().getConfig("ca_client_id");
    }
}
