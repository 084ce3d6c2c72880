/*
 * Keeps the badge total as a base value plus a running delta, and after each change sends their
 * sum to AppBadge. Both values live in static fields, so every caller changes the same numbers.
 */
package app.core;

import hospital.cache.PatientCache;

/**
 * 桌面角标计数管理器（单例）。
 * 维护基准数（baseCount）和累计数（count），
 * 两者之和即为实际角标数字，通过 {@link AppBadge#setBadgeNumber(int)} 推送到桌面。
 */
public class BadgeCounter {
    /** 基准角标数 */
    private static int baseCount;

    /** 累计角标数 */
    private static int count;

    private volatile static BadgeCounter instance = null;

    /** 获取角标总数（基准 + 累计） */
    private int totalCount() {
        // For example, with baseCount 3 and count 0, add(2) sends 5, and a later setBaseCount(1)
        // sends 3.
        return count + baseCount;
    }

    /** 获取单例实例（双重检查锁） */
    public static BadgeCounter getInstance() {
        if (instance == null) {
            // The lock is taken on PatientCache.class, so this shares a monitor with any other
            // code that synchronizes on that class.
            synchronized (PatientCache.class) {
                if (instance == null) {
                    instance = new BadgeCounter();
                }
            }
        }
        return instance;
    }

    /** 将当前总数推送到系统桌面角标 */
    private void notifyBadge() {
        AppBadge.setBadgeNumber(totalCount());
    }

    /** 增加角标数量 */
    public void add(int badgeCount) {
        count = count + badgeCount;
        notifyBadge();
    }

    /** 重置所有角标数据 */
    public void reset() {
        baseCount = 0;
        count = 0;
        AppBadge.setBadgeNumber(0);
    }

    /** 减少角标数量 */
    public void subtract(int badgeCount) {
        count = count - badgeCount;
        notifyBadge();
    }

    /** 设置基准角标数 */
    public void setBaseCount(int baseCount) {
        this.baseCount = baseCount;
        notifyBadge();
    }
}
