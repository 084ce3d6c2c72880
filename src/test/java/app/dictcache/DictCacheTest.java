/*
 * Seeds the app-wide DaoSession from AppComponentHolder with nursing-class and common-config rows,
 * then calls DictCache.reset so the singleton cache rereads them before any lookup. The order
 * matters: the context is set first, the old rows are deleted and new ones inserted, then the
 * cache is reset, and only then is it queried. The assertions show how raw config strings turn
 * into booleans and lists, and what unknown codes and absent keys return.
 */
package app.dictcache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonbusiness.dict.CommonConfigDict;
import com.drarodor.framework.common.commonbusiness.dict.NursingClassDict;
import com.drarodor.framework.common.enums.CommonConfigEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import app.dao.DaoSession;
import component.AppComponentHolder;

/** The dictionaries the app stored in its database answer DictCache's lookups and config rules. */
@RunWith(RobolectricTestRunner.class)
public class DictCacheTest {

    @Test
    public void lookupsAndConfigRulesReadTheStoredDictionaries() {
        // Set before the shared session is fetched from the holder.
        BaseApplication.sAppContext = RuntimeEnvironment.getApplication();
        DaoSession session = AppComponentHolder.getInstance().getDaoSession();
        // The holder's session is shared across tests, so earlier rows of these two tables are
        // cleared before seeding.
        session.deleteAll(NursingClassDict.class);
        session.deleteAll(CommonConfigDict.class);
        session.insert(new NursingClassDict(null, "0", "特级护理", "#E53935", "#FFFFFF", null, "特"));
        session.insert(new NursingClassDict(null, "1", "一级护理", "#FB8C00", "#FFFFFF", null, "一"));
        // "any true row wins": a false row before a true one
        session.insert(new CommonConfigDict(CommonConfigEnum.USE_MCU.getCode(), "0"));
        session.insert(new CommonConfigDict(CommonConfigEnum.USE_MCU.getCode(), "1"));
        session.insert(new CommonConfigDict(CommonConfigEnum.VITAL_SIGNS_FIXED_TIME_POINT_LIST.getCode(), "02:00, 06:00,,10:00"));
        // "&" separates prefixes: "YP&ZY" gives [YP, ZY].
        session.insert(new CommonConfigDict(CommonConfigEnum.WARD_DRUG_ACCEPT_CHECK_PREFIX.getCode(), "YP&ZY"));

        DictCache cache = DictCache.getInstance();
        // DictCache is a singleton that may hold values loaded before these rows were written;
        // reset makes it read the database again.
        cache.reset();

        assertEquals("一", cache.getNursingClassAliasByCode("1"));
        assertEquals("#E53935", cache.getNursingClassColorByCode("0"));
        // An unknown code and a null code both return an empty string rather than null.
        assertEquals("", cache.getNursingClassAliasByCode("9"));
        assertEquals("", cache.getNursingClassAliasByCode(null));

        assertTrue(cache.isUseMcu());
        // No row exists for this key, so the rule reads as false.
        assertFalse(cache.isUseWebSocketConnection());
        assertEquals(Arrays.asList("02:00", "06:00", "10:00"), cache.getVitalSignsFixedTimePoints());
        assertEquals(Arrays.asList("YP", "ZY"), cache.getEvlaZaAcceptCheckPrefixes());
        // An absent list setting gives null, not an empty list.
        assertNull(cache.getBrimeVoStatusList());
    }
}
