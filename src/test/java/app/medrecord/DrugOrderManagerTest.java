/*
 * Robolectric checks on the shared DrugOrderManager singleton, whose baskets are keyed by
 * department code. Each case points BaseApplication.sAppContext at the Robolectric application,
 * then calls addDrug, removeDrug, getDrugList, getDrugCount and canAddMore. The herb case also
 * sets a template and a store type first. The manager is one instance for the whole run, so
 * tearDown empties departments D1 and D2, clears the template and listener, and restores the
 * Western store type so that no state carries into the next case.
 */
package app.medrecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.ixtevia.bean.DrugTemplateBean;
import com.drarodor.ysz.ixtevia.bean.OrderDrugBean;
import com.drarodor.ysz.ixtevia.models.DrugStoreType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The prescription basket per department: a drug code goes in once; a Chinese-herb prescription keeps
 * one shared editing row last, which counts for nothing and leaves with the last herb.
 */
@RunWith(RobolectricTestRunner.class)
public class DrugOrderManagerTest {

    /**
     * One instance is shared by every case, so its state outlives each method unless tearDown
     * resets it.
     */
    private final DrugOrderManager manager = DrugOrderManager.getInstance();

    @Before
    public void setUp() {
        BaseApplication.sAppContext = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        manager.removeDrugsFor("D1");
        manager.removeDrugsFor("D2");
        manager.setTemplate(null);
        // Restores the Western store type, because the herb case switches it to the Chinese one.
        manager.setStoreType(DrugStoreType.WESTEARN_STORE.getType());
        manager.clearListener();
    }

    /**
     * Builds a bare order line whose name repeats its code.
     */
    private static OrderDrugBean drug(String code) {
        OrderDrugBean drug = new OrderDrugBean();
        drug.setDrugCode(code);
        drug.setDrugName(code);
        return drug;
    }

    @Test
    public void aDrugCodeIsOrderedOncePerDepartment() {
        // A one-element array, so the anonymous listener can store the last count it receives.
        Object[] counts = new Object[1];
        manager.setListener(new app.clinic2.LoadCallback() {
            @Override public void loadSucess(Object count) { counts[0] = count; }
            @Override public void loadFailed(String message) { }
        });
        assertTrue(manager.addDrug(drug("A01"), "D1"));
        // Lower-case "a01" is refused after "A01", so the duplicate check ignores letter case.
        assertFalse(manager.addDrug(drug("a01"), "D1"));
        assertTrue(manager.addDrug(drug("B02"), "D1"));
        // The listener's last report is 2 after B02, so the refused a01 added nothing.
        assertEquals(2, counts[0]);
        // D2 has its own basket, so the same code is accepted there while D1 still counts 2.
        assertTrue(manager.addDrug(drug("A01"), "D2"));
        assertEquals(2, manager.getDrugCount("D1"));
        // Without a Chinese template the prescription type is 3 and more drugs may follow.
        assertEquals("3", manager.getDrugList("D1").get(0).getPrescType());
        assertTrue(manager.canAddMore("D1"));

        // Removing the first of D1's two drugs leaves one.
        OrderDrugBean first = manager.getDrugList("D1").get(0);
        manager.removeDrug(first, "D1");
        assertEquals(1, manager.getDrugCount("D1"));
    }

    @Test
    public void chineseHerbPrescriptionKeepsItsEditingRowLast() {
        DrugTemplateBean template = new DrugTemplateBean();
        template.setQueryType(DrugStoreType.CHINA_STORE.getType());
        // A template with the Chinese query type plus the Chinese store type put the basket in
        // herb mode, and an empty herb basket still accepts drugs.
        manager.setTemplate(template);
        manager.setStoreType(DrugStoreType.CHINA_STORE.getType());
        assertTrue(manager.canAddMore("D1"));

        OrderDrugBean herb1 = drug("H1");
        OrderDrugBean herb2 = drug("H2");
        manager.addDrug(herb1, "D1");
        manager.addDrug(herb2, "D1");
        List<OrderDrugBean> list = manager.getDrugList("D1");
        // Two herbs give three rows, herb1, herb2 and then the editing row, so each new herb is
        // placed before that row.
        assertEquals(3, list.size());
        assertSame(herb2, list.get(1));
        // The last row carries this fixed code and is left out of getDrugCount, which stays at 2.
        assertEquals("xxxxyyyyzzzz", list.get(2).getDrugCode());
        assertEquals(2, manager.getDrugCount("D1"));
        // The store type is the prescription type, and a Chinese template is ordered once.
        assertEquals(DrugStoreType.CHINA_STORE.getType(), herb1.getPrescType());
        // With a Chinese template already holding herbs, nothing more may be added.
        assertFalse(manager.canAddMore("D1"));

        manager.removeDrug(herb1, "D1");
        // Removing the last herb also drops the editing row, so the list ends empty rather than
        // holding one row.
        manager.removeDrug(herb2, "D1");
        assertEquals(0, manager.getDrugList("D1").size());
    }
}
