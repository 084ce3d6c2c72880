/*
 * Checks the generated greenDAO schema under Robolectric. Before each test, openDatabase opens a
 * writable database through a DevOpenHelper, wraps it in a DaoMaster and starts a session, and
 * closeDatabase closes the helper afterwards. Each test writes through `session` and then reads
 * through a fresh `master.newSession()`, so the values come back from the table rather than from
 * the first session's identity scope. The upgrade test uses its own database file and its own two
 * helpers, and lowers the stored version by one so that reopening the file runs the helper's
 * upgrade path.
 */
package app.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.drarodor.framework.common.commonbusiness.dict.ModuleDict;
import com.drarodor.framework.common.commonbusiness.dict.OfflineUploadRecord;
import com.drarodor.framework.common.commonbusiness.dict.QuaneNiaDict;
import com.drarodor.framework.common.commonbusiness.dict.SelsaTixItem;
import com.drarodor.framework.common.greendao.ModuleDictDao;
import com.drarodor.framework.common.greendao.OfflineUploadRecordDao;
import com.drarodor.framework.common.scan.model.CodeBodyItem;
import com.drarodor.framework.common.scan.model.ScanCodeFormatDict;

import org.greenrobot.greendao.database.Database;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The app's greenDAO schema: every table is created, and entities round-trip through their DAOs. */
@RunWith(RobolectricTestRunner.class)
public class DaoSessionTest {

    /**
     * Owns the connection to "dao-test.db"; closeDatabase closes it after every test.
     */
    private DaoMaster.DevOpenHelper helper;
    /**
     * Kept so tests can open second sessions whose caches are empty, which forces reads to hit the
     * database.
     */
    private DaoMaster master;
    private DaoSession session;

    @Before
    public void openDatabase() {
        // Opening a writable database here creates every table of the schema when the file is new.
        helper = new DaoMaster.DevOpenHelper(RuntimeEnvironment.getApplication(), "dao-test.db");
        Database db = helper.getWritableDb();
        master = new DaoMaster(db);
        session = master.newSession();
    }

    @After
    public void closeDatabase() {
        helper.close();
    }

    @Test
    public void dictionaryRowsKeepTheirValuesAndGetAKey() {
        QuaneNiaDict dict = new QuaneNiaDict(null, "01", "Round", 3, true);
        // A null id lets SQLite assign the key. insert returns that row id and also writes it into
        // the entity, which the next assertion relies on.
        long key = session.insert(dict);

        assertEquals(Long.valueOf(key), dict.getId());
        // unique() returns the single matching row and throws if more than one matches, so the
        // table must hold only the row inserted above.
        QuaneNiaDict loaded = master.newSession().queryBuilder(QuaneNiaDict.class).unique();
        assertEquals("01", loaded.getValue());
        assertEquals("Round", loaded.getLabel());
        assertEquals(3, loaded.getSortNo());
        assertTrue(loaded.getChecked());
    }

    @Test
    public void anUploadRecordFindsOnlyItsOwnRoundItems() {
        OfflineUploadRecord record = new OfflineUploadRecord(null, "H001", "ROUND", "round", "u1", "User", 1000L,
                "desc", null, "0", null);
        session.getOfflineUploadRecordDao().insert(record);
        OfflineUploadRecord other = new OfflineUploadRecord(null, "H001", "ROUND", "round", "u1", "User", 2000L,
                "desc", null, "0", null);
        session.getOfflineUploadRecordDao().insert(other);

        SelsaTixItem mine = new SelsaTixItem();
        // The item's link column is read back from the record after insert filled in its key, so
        // it must come after the record's insert.
        mine.setOfflineUploadPkId(record.getOfflineUploadPkId());
        mine.setPatientId("P1");
        SelsaTixItem notMine = new SelsaTixItem();
        notMine.setOfflineUploadPkId(other.getOfflineUploadPkId());
        notMine.setPatientId("P2");
        // Both items are written in one transaction; `notMine` points at the other record.
        session.getSelsaTixItemDao().insertInTx(mine, notMine);

        OfflineUploadRecord loaded = master.newSession().getOfflineUploadRecordDao().queryBuilder()
                .where(OfflineUploadRecordDao.Properties.CreateTime.eq(1000L)).unique();
        // The to-many list is resolved against the loaded record's key, so it must hold `mine` and
        // leave out `notMine`, which is the size-1 check.
        List<SelsaTixItem> items = loaded.getSelsaTixItemList();
        assertEquals(1, items.size());
        assertEquals("P1", items.get(0).getPatientId());
    }

    @Test
    public void aScanFormatLoadsTheBodyItemsOfItsType() {
        ScanCodeFormatDict format = new ScanCodeFormatDict(null, "WRIST", 10, "N", "wristband",
                Arrays.asList("P"), "", 1, "1", null, null, null, null, null, 7L);
        session.getScanCodeFormatDictDao().insert(format);
        // The last argument is the format's key, which the format's body-item relation joins on.
        CodeBodyItem item = new CodeBodyItem(null, "patientId", "|", 8, "N", format.getId());
        session.getCodeBodyItemDao().insert(item);
        // format.getId() + 1 is a key that no stored format has, so this item must not show up in
        // the loaded list. That keeps the size at 1.
        session.getCodeBodyItemDao().insert(new CodeBodyItem(null, "other", "|", 2, "N", format.getId() + 1));

        ScanCodeFormatDict loaded = master.newSession().getScanCodeFormatDictDao().load(format.getId());
        assertEquals(Arrays.asList("P"), loaded.getConstantPrefixList());
        assertEquals(1, loaded.getBodyItemList().size());
        assertEquals("patientId", loaded.getBodyItemList().get(0).getItemCode());
    }

    @Test
    public void anUpgradeCreatesTheNewTablesAndKeepsTheOfflineRecords() {
        // the database of the app's previous version: it holds a record not yet uploaded and lacks a table added since
        DaoMaster.DevOpenHelper old = new DaoMaster.DevOpenHelper(RuntimeEnvironment.getApplication(), "dao-upgrade.db");
        // The record is written while the schema is still complete, so it is the data that must
        // survive the upgrade.
        new DaoMaster(old.getWritableDb()).newSession().getOfflineUploadRecordDao().insert(new OfflineUploadRecord(null,
                "H001", "ROUND", "round", "u1", "User", 1000L, "desc", null, "0", null));
        // With ifExists false the drop runs without IF EXISTS, so it fails if the ModuleDict table
        // is already absent.
        ModuleDictDao.dropTable(old.getWritableDb(), false);
        // Setting the stored version one below SCHEMA_VERSION makes the next open see an older
        // schema and call the helper's onUpgrade.
        old.getWritableDatabase().setVersion(DaoMaster.SCHEMA_VERSION - 1);
        // The file has to be closed so the next helper opens it again and runs the version check.
        old.close();

        DaoMaster.DevOpenHelper updated = new DaoMaster.DevOpenHelper(RuntimeEnvironment.getApplication(), "dao-upgrade.db");
        // getWritableDb on the reopened file is the call that triggers the upgrade.
        DaoSession upgraded = new DaoMaster(updated.getWritableDb()).newSession();
        // This insert succeeds only if the upgrade created the dropped ModuleDict table again.
        upgraded.insert(new ModuleDict(null, "M1", "Orders", "0", "1"));
        assertEquals(1, upgraded.loadAll(ModuleDict.class).size());
        // A count of 1 shows the record inserted before the version change is still there.
        assertEquals(1, upgraded.getOfflineUploadRecordDao().count());
        updated.close();
    }

    @Test
    public void modulesWithoutAKeyFieldAreStoredAndReadBack() {
        // ModuleDict is built with a null first argument and stored through the generic
        // session.insert.
        session.insert(new ModuleDict(null, "M1", "Orders", "0", "1"));
        session.insert(new ModuleDict(null, "M2", "Vitals", "0", "1"));

        // loadAll has no ordering clause, so the index checks below assume rows come back in
        // insertion order.
        List<ModuleDict> loaded = master.newSession().loadAll(ModuleDict.class);
        assertEquals(2, loaded.size());
        assertEquals("M1", loaded.get(0).getModuleId());
        assertEquals("Vitals", loaded.get(1).getModuleName());
    }
}
