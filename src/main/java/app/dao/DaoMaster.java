/*
 * Defines the greenDAO schema master for the app's local SQLite database, covering the same list
 * of DAO classes, in the same order, in table creation, table dropping and DAO registration. The
 * constructor registers each DAO with the base master, and both newSession overloads hand that
 * shared config map to a new DaoSession. The nested open helpers pass SCHEMA_VERSION to Android's
 * open helper: a new database gets every table, and an older one has missing tables created on
 * upgrade.
 */
package app.dao;

import android.content.Context;
import android.util.Log;

import com.drarodor.framework.common.greendao.AckIndicatorDictDao;
import com.drarodor.framework.common.greendao.CodeBodyItemDao;
import com.drarodor.framework.common.greendao.CommonConfigDictDao;
import com.drarodor.framework.common.greendao.EmergencyIndicatorDictDao;
import com.drarodor.framework.common.greendao.ExecuteOperationDictDao;
import com.drarodor.framework.common.greendao.ExecuteResultDictDao;
import com.drarodor.framework.common.greendao.HosScanCodeConfigModelDao;
import com.drarodor.framework.common.greendao.ICMDictDao;
import com.drarodor.framework.common.greendao.ICMItemDao;
import com.drarodor.framework.common.greendao.ModuleDictDao;
import com.drarodor.framework.common.greendao.MultiListMenuItemDao;
import com.drarodor.framework.common.greendao.VelteZaTypeBeanDao;
import com.drarodor.framework.common.greendao.SelsaTixDictDao;
import com.drarodor.framework.common.greendao.SelsaTixItemDao;
import com.drarodor.framework.common.greendao.NursingClassDictDao;
import com.drarodor.framework.common.greendao.QuaneNiaDictDao;
import com.drarodor.framework.common.greendao.OfflineUploadRecordDao;
import com.drarodor.framework.common.greendao.OrderClassDictDao;
import com.drarodor.framework.common.greendao.OrderPerformLabelDao;
import com.drarodor.framework.common.greendao.OrderQueryOptionDictDao;
import com.drarodor.framework.common.greendao.PPDSkinTestResultDictDao;
import com.drarodor.framework.common.greendao.PTIDictDao;
import com.drarodor.framework.common.greendao.PatientConditionDictDao;
import com.drarodor.framework.common.greendao.MeltaTecDictDao;
import com.drarodor.framework.common.greendao.ZalroLiaStateDictDao;
import com.drarodor.framework.common.greendao.ZalroLiaTypeDictDao;
import com.drarodor.framework.common.greendao.TorteNiaInspectionItemDao;
import com.drarodor.framework.common.greendao.PushMessageSettingDictDao;
import com.drarodor.framework.common.greendao.ScanCodeFormatDictDao;
import com.drarodor.framework.common.greendao.SkinTestResultDictDao;
import com.drarodor.framework.common.greendao.TodoTaskRemindDictDao;
import com.drarodor.framework.common.greendao.TourRecordViewItemDao;
import com.drarodor.framework.common.greendao.UserVsGroupBeanDao;
import com.drarodor.framework.common.greendao.WardPatrolSortOrderDictDao;
import com.drarodor.framework.common.greendao.WardPatrolStatusDictDao;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Given to both the master and the open helper, so a stored database with a lower version
     * triggers onUpgrade: a database at 60 opened with 61 calls onUpgrade(db, 60, 61). Raising
     * this number is how newly listed tables reach databases already on a device.
     */
    public static final int SCHEMA_VERSION = 61;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists true each statement gets IF NOT EXISTS, so tables already present are
        // skipped; with false, SQLite raises an error if a table already exists, which is why only
        // onCreate passes false.
        UserVsGroupBeanDao.createTable(db, ifNotExists);
        AckIndicatorDictDao.createTable(db, ifNotExists);
        CommonConfigDictDao.createTable(db, ifNotExists);
        EmergencyIndicatorDictDao.createTable(db, ifNotExists);
        ExecuteOperationDictDao.createTable(db, ifNotExists);
        ExecuteResultDictDao.createTable(db, ifNotExists);
        ICMDictDao.createTable(db, ifNotExists);
        ICMItemDao.createTable(db, ifNotExists);
        ModuleDictDao.createTable(db, ifNotExists);
        MultiListMenuItemDao.createTable(db, ifNotExists);
        VelteZaTypeBeanDao.createTable(db, ifNotExists);
        SelsaTixDictDao.createTable(db, ifNotExists);
        SelsaTixItemDao.createTable(db, ifNotExists);
        NursingClassDictDao.createTable(db, ifNotExists);
        QuaneNiaDictDao.createTable(db, ifNotExists);
        OfflineUploadRecordDao.createTable(db, ifNotExists);
        OrderClassDictDao.createTable(db, ifNotExists);
        OrderPerformLabelDao.createTable(db, ifNotExists);
        OrderQueryOptionDictDao.createTable(db, ifNotExists);
        PPDSkinTestResultDictDao.createTable(db, ifNotExists);
        PTIDictDao.createTable(db, ifNotExists);
        PatientConditionDictDao.createTable(db, ifNotExists);
        MeltaTecDictDao.createTable(db, ifNotExists);
        ZalroLiaStateDictDao.createTable(db, ifNotExists);
        ZalroLiaTypeDictDao.createTable(db, ifNotExists);
        TorteNiaInspectionItemDao.createTable(db, ifNotExists);
        PushMessageSettingDictDao.createTable(db, ifNotExists);
        SkinTestResultDictDao.createTable(db, ifNotExists);
        TodoTaskRemindDictDao.createTable(db, ifNotExists);
        TourRecordViewItemDao.createTable(db, ifNotExists);
        WardPatrolSortOrderDictDao.createTable(db, ifNotExists);
        WardPatrolStatusDictDao.createTable(db, ifNotExists);
        CodeBodyItemDao.createTable(db, ifNotExists);
        HosScanCodeConfigModelDao.createTable(db, ifNotExists);
        ScanCodeFormatDictDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true, tables that are absent are skipped instead of raising an error;
        // dropping a table also removes every row stored in it.
        UserVsGroupBeanDao.dropTable(db, ifExists);
        AckIndicatorDictDao.dropTable(db, ifExists);
        CommonConfigDictDao.dropTable(db, ifExists);
        EmergencyIndicatorDictDao.dropTable(db, ifExists);
        ExecuteOperationDictDao.dropTable(db, ifExists);
        ExecuteResultDictDao.dropTable(db, ifExists);
        ICMDictDao.dropTable(db, ifExists);
        ICMItemDao.dropTable(db, ifExists);
        ModuleDictDao.dropTable(db, ifExists);
        MultiListMenuItemDao.dropTable(db, ifExists);
        VelteZaTypeBeanDao.dropTable(db, ifExists);
        SelsaTixDictDao.dropTable(db, ifExists);
        SelsaTixItemDao.dropTable(db, ifExists);
        NursingClassDictDao.dropTable(db, ifExists);
        QuaneNiaDictDao.dropTable(db, ifExists);
        OfflineUploadRecordDao.dropTable(db, ifExists);
        OrderClassDictDao.dropTable(db, ifExists);
        OrderPerformLabelDao.dropTable(db, ifExists);
        OrderQueryOptionDictDao.dropTable(db, ifExists);
        PPDSkinTestResultDictDao.dropTable(db, ifExists);
        PTIDictDao.dropTable(db, ifExists);
        PatientConditionDictDao.dropTable(db, ifExists);
        MeltaTecDictDao.dropTable(db, ifExists);
        ZalroLiaStateDictDao.dropTable(db, ifExists);
        ZalroLiaTypeDictDao.dropTable(db, ifExists);
        TorteNiaInspectionItemDao.dropTable(db, ifExists);
        PushMessageSettingDictDao.dropTable(db, ifExists);
        SkinTestResultDictDao.dropTable(db, ifExists);
        TodoTaskRemindDictDao.dropTable(db, ifExists);
        TourRecordViewItemDao.dropTable(db, ifExists);
        WardPatrolSortOrderDictDao.dropTable(db, ifExists);
        WardPatrolStatusDictDao.dropTable(db, ifExists);
        CodeBodyItemDao.dropTable(db, ifExists);
        HosScanCodeConfigModelDao.dropTable(db, ifExists);
        ScanCodeFormatDictDao.dropTable(db, ifExists);
    }

    /**
     * The base constructor keeps the database and the schema version; each registerDaoClass call
     * builds a config for that DAO into daoConfigMap. DaoSession is only given the configs
     * registered here, so a DAO listed in createAllTables also needs a line in this constructor.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(UserVsGroupBeanDao.class);
        registerDaoClass(AckIndicatorDictDao.class);
        registerDaoClass(CommonConfigDictDao.class);
        registerDaoClass(EmergencyIndicatorDictDao.class);
        registerDaoClass(ExecuteOperationDictDao.class);
        registerDaoClass(ExecuteResultDictDao.class);
        registerDaoClass(ICMDictDao.class);
        registerDaoClass(ICMItemDao.class);
        registerDaoClass(ModuleDictDao.class);
        registerDaoClass(MultiListMenuItemDao.class);
        registerDaoClass(VelteZaTypeBeanDao.class);
        registerDaoClass(SelsaTixDictDao.class);
        registerDaoClass(SelsaTixItemDao.class);
        registerDaoClass(NursingClassDictDao.class);
        registerDaoClass(QuaneNiaDictDao.class);
        registerDaoClass(OfflineUploadRecordDao.class);
        registerDaoClass(OrderClassDictDao.class);
        registerDaoClass(OrderPerformLabelDao.class);
        registerDaoClass(OrderQueryOptionDictDao.class);
        registerDaoClass(PPDSkinTestResultDictDao.class);
        registerDaoClass(PTIDictDao.class);
        registerDaoClass(PatientConditionDictDao.class);
        registerDaoClass(MeltaTecDictDao.class);
        registerDaoClass(ZalroLiaStateDictDao.class);
        registerDaoClass(ZalroLiaTypeDictDao.class);
        registerDaoClass(TorteNiaInspectionItemDao.class);
        registerDaoClass(PushMessageSettingDictDao.class);
        registerDaoClass(SkinTestResultDictDao.class);
        registerDaoClass(TodoTaskRemindDictDao.class);
        registerDaoClass(TourRecordViewItemDao.class);
        registerDaoClass(WardPatrolSortOrderDictDao.class);
        registerDaoClass(WardPatrolStatusDictDao.class);
        registerDaoClass(CodeBodyItemDao.class);
        registerDaoClass(HosScanCodeConfigModelDao.class);
        registerDaoClass(ScanCodeFormatDictDao.class);
    }

    /**
     * The Session identity scope caches loaded entities per session, so reading the same key twice
     * in one session returns the same object instead of a fresh copy.
     */
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    /**
     * Lets the caller choose the caching behaviour, for example IdentityScopeType.None to get a
     * new entity object on every load; all sessions share this master's database and configs.
     */
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Leaves onUpgrade to subclasses. The platform helper compares SCHEMA_VERSION with the version
     * stored in the file to decide between onCreate on a new file and onUpgrade on an older one.
     */
    public static abstract class BaseOpenHelper extends DatabaseOpenHelper {
        public BaseOpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        /** Creates all tables when the database is first created. */
        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // A brand-new database has no tables yet, so plain CREATE TABLE is used without IF NOT
            // EXISTS.
            createAllTables(db, false);
        }
    }

    /**
     * Creates tables on first open and, on upgrade, creates the tables that are missing; stored
     * rows (such as offline records not yet uploaded) are kept.
     */
    public static class DevOpenHelper extends BaseOpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by creating missing tables");
            // Passing true skips every table that already exists and creates only the ones added
            // since the old version, so tables that exist keep their current columns. The old and
            // new version numbers are used only in the log message; every step from any older
            // version runs the same way.
            createAllTables(db, true);
        }
    }
}
