package app.home;

import com.drarodor.framework.common.constant.CommonBusiConstant;

/**
 * CA (Certificate Authority) disabled-check utility.
 */
public class CaDisabledCheck {

    /**
     * Determines whether the CA feature is disabled.
     */
    public static boolean isCaDisabled() {
        // This is simply the negation of the hospital's CA switch; it adds no check of its own.
        return !CommonBusiConstant.getInstance().hosHasCa();
    }
}
