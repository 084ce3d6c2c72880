package app.follow;

/**
 * Patient lock actions: sendCode unlocks a patient with a code, and verifyCode acts on the
 * patient's lock flag (an empty flag reloads the lock info).
 */
public interface MessageSender {
     void sendCode(String patientId,String code);
     void verifyCode(String patientId, String lockFlag);
     void stopTimer();
}
