package component;

import android.content.Context;

import app.dao.DaoMaster;
import app.dao.DaoSession;

import com.drarodor.framework.common.base.BaseApplication;

/**
 * Holds the app's one greenDAO session (the dictionaries, scan-code formats and offline records).
 * The application calls init at start-up; a caller that comes first opens it on the app context.
 */
public class AppComponentHolder {
    private static final String DB_NAME = "mobile_nurse.db";

    private static AppComponentHolder instance;

    private DaoSession daoSession;

    private AppComponentHolder() {
    }

    public static synchronized AppComponentHolder getInstance() {
        if (instance == null) {
            instance = new AppComponentHolder();
        }
        return instance;
    }

    public synchronized void init(Context context) {
        if (daoSession == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), DB_NAME);
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
    }

    public synchronized DaoSession getDaoSession() {
        if (daoSession == null) {
            init(BaseApplication.sAppContext);
        }
        return daoSession;
    }
}
