/*
 * Static running flag and seconds counter shared by CountdownController and
 * ResendCountdownController.
 */
package app.sms;

public class SmsCountdownFlags {
    
    public static boolean running = false;        // 锁 即是否运行中
    public static int remainingSeconds = 60;      // 剩余时间（秒）

}
