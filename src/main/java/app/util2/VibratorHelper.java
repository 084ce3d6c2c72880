/*
 * Plays a two-pulse pattern through the system Vibrator service, either once or looping.
 */
package app.util2;

import android.content.Context;
import android.os.Vibrator;

/**
* @annotation  震动
*/
public class VibratorHelper {

    public static void vibrate(Context context, boolean isRepeat) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        //震动的静默时间/震动时间/间隔 例：{100, 500, 2000, 3000} 第一个数字为静默时间，第二个数字为震动500毫秒，第3个数字为没震动时间为2000毫秒，从第四个数字开始依次为震动时间和间隔时间
        long[] pattern = {100, 330, 250, 330};
        // Repeat index 1 loops back to the first 330 ms pulse, skipping the initial 100 ms wait,
        // until cancelled. -1 plays the pattern once.
        vibrator.vibrate(pattern, isRepeat ? 1 : -1);
    }

}
