/*
 * Getters for the current period date, its formatted form, and getIfPayNum.
 */
package app.clinic;

public interface ClinicInfo {
    /**
     * 获取当前期别日期
     */
    String getClinicDate();

    /**
     * 获取当前期别格式化日期
     */
    String getClinicDateFormat();

    String getIfPayNum();
}
