package app.listener;

/**
 * 确认，取消回调
 *
 */
public interface DialogCallback {
    /**
     * The overloads without arguments and with varargs are independent defaults, so the caller
     * chooses which one to invoke, and implementers must override that same one.
     */
    default void onPositive() {};

    default void onNegative() {};

    /**
     * 确认回调
     *
     * @param args 参数
     */
    default void onPositive(Object... args) { }

    /**
     * 取消回调
     *
     * @param args 参数
     */
    default void onNegative(Object... args) {}
}
