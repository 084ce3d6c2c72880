package handler;

import android.os.Handler;
import android.os.Looper;

/**
 * A plain Handler on a given looper (LooperExecutor posts its jobs through it).
 */
public class LooperHandler extends Handler {

    public LooperHandler(Looper looper) {
        super(looper);
    }
}
