/*
 * Process-wide holder for the current and the history consultation orders, backed by OrderCache.
 * The current order is loaded when the singleton is built, and again on each read while it is
 * still null; the history order loads on first read. Setters write to OrderCache first and then to
 * the static field, so later reads come from memory. The getters for register id, status and peer
 * fall back to "", -1 or "" when no order exists.
 */
package com.netease.nim.uikit.api.model.user;

public class CurrentOrderDataHolder {

    /**
     * All fields are static, so their values are shared across the process; the single instance is
     * built lazily by getInstance.
     */
    private static volatile CurrentOrderDataHolder instance;

    private static volatile NetHosOrderInfo netHosOrderInfo;//缓存当前就诊信息

    private static volatile NetHosOrderInfo netHosHistoryOrderInfo;

    private static volatile boolean isLocalTimeRight;

    /**
     * Preloads the current order from the persisted cache; if nothing was saved, it stays null and
     * getNetHosOrderInfo retries the load.
     */
    private CurrentOrderDataHolder() {
        netHosOrderInfo = OrderCache.getInstance().getCurrentOrder();
    }

    /**
     * Double-checked locking on the class, with the volatile field making the built instance
     * visible to other threads.
     */
    public static CurrentOrderDataHolder getInstance() {
        if (instance == null) {
            synchronized (CurrentOrderDataHolder.class) {
                if (instance == null) {
                    instance = new CurrentOrderDataHolder();
                }
            }
        }
        return instance;
    }

    /**
     * OrderCache is read only while the field is null, so a null result is retried on every call.
     */
    public synchronized NetHosOrderInfo getNetHosHistoryOrderInfo() {
        if (netHosHistoryOrderInfo == null) {
            synchronized (CurrentOrderDataHolder.class) {
                if (netHosHistoryOrderInfo == null) {
                    netHosHistoryOrderInfo = OrderCache.getInstance().getCurrentHistoryOrder();
                }
            }
        }
        return netHosHistoryOrderInfo;
    }


    public synchronized NetHosOrderInfo getNetHosOrderInfo() {
        if (netHosOrderInfo == null) {
            synchronized (CurrentOrderDataHolder.class) {
                if (netHosOrderInfo == null) {
                    netHosOrderInfo = OrderCache.getInstance().getCurrentOrder();
                }
            }
        }
        return netHosOrderInfo;
    }

    public synchronized NetHosOrderInfo getNetHosOrderInfo(boolean isHistory) {
        if (isHistory) {
            return getNetHosHistoryOrderInfo();
        } else {
            return getNetHosOrderInfo();
        }
    }

    /**
     * Null is ignored, so the stored order cannot be cleared through this setter; otherwise the
     * order is persisted before it is cached in memory.
     */
    public void setNetHosOrderInfo(NetHosOrderInfo netHosOrderInfo) {

        if (netHosOrderInfo == null) {
            return;
        }

        OrderCache.getInstance().saveCurrentOrder(netHosOrderInfo);
        CurrentOrderDataHolder.netHosOrderInfo = netHosOrderInfo;
    }

    /**
     * Same as setNetHosOrderInfo, but for the history order, which is saved under OrderCache's
     * history entry.
     */
    public void setNetHosHistoryOrderInfo(NetHosOrderInfo netHosOrderInfo) {
        if (netHosOrderInfo == null) {
            return;
        }

        OrderCache.getInstance().saveCurrentHistoryOrder(netHosOrderInfo);
        CurrentOrderDataHolder.netHosHistoryOrderInfo = netHosOrderInfo;
    }


    /**
     * Empty string when there is no current order; this is the value that fillRegistIdInMessage
     * stamps onto outgoing messages.
     */
    public String getRegistId() {

        if (getNetHosOrderInfo() != null) {
            return getNetHosOrderInfo().getRegisterId();
        }
        return "";
    }

    /**
     * -1 marks that no current order is held.
     */
    public int getRegistStatus() {
        if (getNetHosOrderInfo() != null) {
            return getNetHosOrderInfo().getRegistStatus();
        }
        return -1;
    }


    public String getToAccid(boolean isHistory) {

        NetHosOrderInfo netHosOrderInfo = getNetHosOrderInfo(isHistory);

        if (netHosOrderInfo != null) {
            return netHosOrderInfo.getToAccid();
        }
        return "";
    }

    public String getToUserName(boolean isHistory) {
        NetHosOrderInfo netHosOrderInfo = getNetHosOrderInfo(isHistory);
        if (netHosOrderInfo != null) {
            return netHosOrderInfo.getToUserName();
        }
        return "";
    }

    /**
     * This flag is kept only in memory and is false until it is set; it is never saved to
     * OrderCache.
     */
    public boolean isLocalTimeRight() {
        return isLocalTimeRight;
    }

    public void setIsLocalTimeRight(boolean isLocalTimeRight) {
        CurrentOrderDataHolder.isLocalTimeRight = isLocalTimeRight;
    }
}
