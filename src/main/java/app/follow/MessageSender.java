package app.follow;

/**
 * Sends and checks a phone verification code; stopTimer ends the resend countdown.
 */
public interface MessageSender {
     void sendCode(String key,String tel);
     void verifyCode(String tel, String code);
     void stopTimer();
}
