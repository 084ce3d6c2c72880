package app.util2;

/**
 * Lets an action through only when more than the given time has passed since the last one let
 * through; refused calls do not restart the wait.
 */
public class ClickThrottle {
    private long lastAllowed;

    public boolean allow(long intervalMillis) {
        long now = System.currentTimeMillis();
        if (now - lastAllowed > intervalMillis) {
            lastAllowed = now;
            return true;
        }
        return false;
    }
}
