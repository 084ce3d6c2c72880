/*
 * Static running flag and seconds counter that VerificationCodeTimer reads, decrements and resets.
 */
package app.sms;

public class ResendCountdownFlags {

    public static boolean running = false;        // 锁 即是否运行中
    public static int remainingSeconds = 60;      // 剩余时间（秒）

}
