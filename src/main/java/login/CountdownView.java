package login;

/**
 * Callbacks for the resend countdown.
 */
public interface CountdownView {
    /**
     * 启动定时器
     */
    void start();
    /**
     * 倒计时中
     * @param seconds 剩余多少秒
     */
    void updateSeconds(int seconds);

    /**
     * 倒计时完成
     */
    void onFinish();

    void cancel();
}
