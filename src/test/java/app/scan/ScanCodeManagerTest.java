package app.scan;

import android.os.Looper;

import app.dao.DaoSession;

import com.drarodor.app.AppHost;
import com.drarodor.framework.common.commonBean.Hospital;
import com.drarodor.framework.common.commonBean.HospitalHolder;
import com.drarodor.framework.common.scan.model.CodeBodyItem;
import com.drarodor.framework.common.scan.model.HosScanCodeConfigModel;
import com.drarodor.framework.common.scan.model.ScanCodeFormatDict;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import component.AppComponentHolder;
import scan2.CodeBodyScanResult;
import scan2.PrefixedScanResult;
import scan2.ScanResultMsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The hospital scan-code config: imported from the asset by init(), looked up by the hospital id that choosing
 * a hospital saves (else by its HIS type), and a scan matched against that hospital's code formats.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class ScanCodeManagerTest {

    private ScanCodeManager manager;

    /**
     * Chooses the hospital the way the hospital list does; that saves its id and runs init(). The manager is a new
     * one, as in a new app process: an earlier test's app leaves its own, with its hospital's config loaded.
     */
    @Before
    public void chooseHospital() throws Exception {
        AppHost.resetScanning();
        manager = ScanCodeManager.getInstance();
        Hospital hospital = new Hospital();
        hospital.setHosId("H002");
        hospital.setHosName("城西示范医院");
        hospital.setHisType("0");
        HospitalHolder.getInstance().cacheHospital(hospital, null);
        await(() -> manager.getPatientCodePrefix() != null && idle());
    }

    @After
    public void reset() throws Exception {
        HospitalHolder.getInstance().clearHosCache();
        AppHost.resetScanning();
    }

    @Test
    public void aHospitalWithoutItsOwnConfigUsesItsHisTypesAndTheFactorysParsing() throws InterruptedException {
        // The asset holds no entry for H002, so the FENG_HUANG entry (no code formats) is used.
        assertEquals("01", manager.getPatientCodePrefix());
        assertEquals("02", manager.getOrderCodePrefix());
        ScanResultMsg result = scan("01|P0001|1");
        assertTrue(result instanceof PrefixedScanResult);
    }

    @Test
    public void aScanMatchesTheFormatsOfTheSavedHospital() throws InterruptedException {
        useOwnFormats();
        CodeBodyScanResult patient = (CodeBodyScanResult) scan("PT|P0001|2");
        assertTrue(patient.isPatientCode());
        assertEquals("P0001", patient.getPatientId());
        assertEquals("2", patient.getVisitId());
        assertEquals("PT", patient.getPrefix());
        assertEquals("P0001|2", patient.getSuffix());
        // the second listed prefix
        assertEquals("P0002", scan("BR|P0002|3").getPatientId());

        ScanResultMsg order = scan("0212345678");
        assertTrue(order.isOrderCode());
        assertTrue(order.isNumberCode());
        assertEquals("12345678", order.getOrderNo());

        ScanResultMsg bed = scan("12-05#B");
        assertTrue(bed.isBedCardBedNo());
        assertEquals("12", bed.getRoomNo());
        assertEquals("05", bed.getBedNo());
    }

    @Test
    public void aCodeBreakingAFormatsRuleMatchesNoFormat() throws InterruptedException {
        useOwnFormats();
        // no listed prefix, excluded content, separator missing after the prefix, an item's data type, empty item before its separator
        for (String code : new String[]{"XX|P0001|2", "PT|TEST01|2", "PTP0001|2", "PT|P0001|x", "PT||2"}) {
            ScanResultMsg result = scan(code);
            assertTrue(code, result.isUnknownCode());
        }
        // length: nine digits keep only NUMBER
        ScanResultMsg shortOrder = scan("021234567");
        assertFalse(shortOrder.isOrderCode());
        assertTrue(shortOrder.isNumberCode());
        // the suffix is required, and so is the included content
        assertTrue(scan("12-05").isUnknownCode());
        assertTrue(scan("1205#B").isUnknownCode());
        // the bed number must be two digits long
        assertTrue(scan("12-5#B").isUnknownCode());
    }

    @Test
    public void aScanArrivingWhileAnotherIsParsedIsDropped() throws InterruptedException {
        List<ScanResultMsg> results = new ArrayList<>();
        manager.scan("01|P0001|1", results::add);
        manager.scan("01|P0002|1", results::add);
        assertEquals("正在解析中...您扫太快了", ShadowToast.getTextOfLatestToast());
        await(() -> !results.isEmpty());
        assertEquals(1, results.size());
        assertEquals("01|P0001|1", results.get(0).getContent());
        // once parsed, the next scan is taken
        assertEquals("01|P0003|1", scan("01|P0003|1").getContent());
    }

    /** H002's own config rows, stored the way the import stores them; a fresh session reads them back. */
    private void useOwnFormats() throws InterruptedException {
        DaoSession session = AppComponentHolder.getInstance().getDaoSession();
        HosScanCodeConfigModel hospital = new HosScanCodeConfigModel(null, "H002", "城西示范医院", "PT", "02");
        long hosLongId = session.getHosScanCodeConfigModelDao().insert(hospital);

        ScanCodeFormatDict patient = format(hosLongId, "021", null, null);
        patient.setConstantPrefixList(Arrays.asList("PT", "BR"));
        patient.setPrefixSeparator("|");
        patient.setPrefixDeleteFlag("1");
        patient.setExcludeContentList(Arrays.asList("TEST"));
        items(session, patient, item("PATIENT_ID", "|", null, "Character"), item("VISIT_ID", null, null, "Number"));

        ScanCodeFormatDict order = format(hosLongId, "031", 10, "Number");
        order.setPrefixLength(2);
        order.setPrefixDeleteFlag("1");
        items(session, order, item("ORDER_CODE_BODY", null, null, "Number"));

        ScanCodeFormatDict bed = format(hosLongId, "024", null, null);
        bed.setConstantSuffix("#B");
        bed.setSuffixDeleteFlag("1");
        bed.setIncludeContent("-");
        items(session, bed, item("WARD_ROOM_NO", "-", null, "Number"), item("BED_NO", null, 2, "Number"));

        session.getHosScanCodeConfigModelDao().detachAll();
        session.getScanCodeFormatDictDao().detachAll();
        session.getCodeBodyItemDao().detachAll();
        manager.init();
        await(() -> "PT".equals(manager.getPatientCodePrefix()) && idle());
        assertEquals("PT", manager.getPatientCodePrefix());
    }

    private static ScanCodeFormatDict format(long hosLongId, String codeType, Integer length, String dataType) {
        ScanCodeFormatDict format = new ScanCodeFormatDict();
        format.setHosLongId(hosLongId);
        format.setCodeType(codeType);
        format.setCodeLength(length);
        format.setCodeDataType(dataType);
        return format;
    }

    private static CodeBodyItem item(String itemCode, String separator, Integer length, String dataType) {
        return new CodeBodyItem(null, itemCode, separator, length, dataType, null);
    }

    private static void items(DaoSession session, ScanCodeFormatDict format, CodeBodyItem... items) {
        long formatId = session.getScanCodeFormatDictDao().insert(format);
        for (CodeBodyItem item : items) {
            item.setCodeTypeId(formatId);
        }
        session.getCodeBodyItemDao().insertInTx(items);
    }

    /** Whether init() has finished (the manager takes scans again). */
    private boolean idle() {
        try {
            Field state = ScanCodeManager.class.getDeclaredField("scanState");
            state.setAccessible(true);
            return state.getInt(manager) == 2;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private ScanResultMsg scan(String code) throws InterruptedException {
        List<ScanResultMsg> results = new ArrayList<>();
        manager.scan(code, results::add);
        await(() -> !results.isEmpty());
        assertEquals(code, 1, results.size());
        return results.get(0);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
