/*
 * Builds Order objects from short JSON strings through Gson and runs them through Order's own
 * classifiers and through QuaneTixHelper. The node-control test first turns on
 * ORDER_CONTROL_FIELD_USING in the shared DaoSession and resets DictCache, because the
 * unfinished-node message depends on that cached setting. preJudgingNextStep has to run on an
 * order before its execute type is read or before buildPreJudgingItems builds items from it.
 */
package app.execute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonBean.enums.DrugUseNodeEnum;
import com.drarodor.framework.common.commonbusiness.dict.CommonConfigDict;
import com.drarodor.framework.common.enums.CommonConfigEnum;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.criteria.enums.HighRiskMedsEnum;
import com.drarodor.mobilenurse_library.criteria.enums.PreJudgingExecuteTypeEnum;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import app.dao.DaoSession;
import app.dictcache.DictCache;
import component.AppComponentHolder;

/** Execute records as the server sends them: the drug-node control, the step each next execute takes and the site an infusion start offers. */
@RunWith(RobolectricTestRunner.class)
public class QuaneTixHelperTest {

    /**
     * Gson's fromJson parses leniently, which lets the tests write unquoted keys and single-quoted
     * strings.
     */
    private static Order order(String json) {
        return new Gson().fromJson(json, Order.class);
    }

    @Test
    public void unfinishedDrugNodesNameTheOrdersThatMissThem() {
        BaseApplication.sAppContext = RuntimeEnvironment.getApplication();
        DaoSession session = AppComponentHolder.getInstance().getDaoSession();
        session.deleteAll(CommonConfigDict.class);
        // "1" switches the control-field rule on; without this row the unfinished-node check would
        // not apply.
        session.insert(new CommonConfigDict(CommonConfigEnum.ORDER_CONTROL_FIELD_USING.getCode(), "1"));
        DictCache.getInstance().reset();

        String receive = DrugUseNodeEnum.RECEIVE.getNodeCode();
        // Both orders have the RECEIVE node as their control node; only `received` carries a
        // receiveNurseId, which marks that node as done.
        Order notReceived = order("{orderText:'NS',dosage:'100',doseUnits:'ml',controlNode:'" + receive + "'}");
        Order received = order("{orderText:'GS',controlNode:'" + receive + "',receiveNurseId:'N1'}");

        // Each order still missing its node adds a line made of orderText and then dosage followed
        // by doseUnits, ending in ";\n". Here that gives "NS 100ml;\n". GS has its node done, so
        // it is left out.
        String message = QuaneTixHelper.getUnfinishedNodesMessage(Arrays.asList(notReceived, received));
        assertTrue(message, message.startsWith("NS 100ml;\n"));
        assertFalse(message, message.contains("GS"));
    }

    @Test
    public void nextStepFollowsTheExecuteStatusAndKind() {
        String infusion = "{continuedType:'1',executeResult:";
        // The first four orders are infusions (continuedType '1') that differ only in
        // executeResult (0, 8, 9, 3); the fifth is not an infusion.
        Order[] orders = {order(infusion + "0}"), order(infusion + "8}"), order(infusion + "9}"),
                order(infusion + "3}"), order("{executeResult:0,toxiStyle:'7',highAlertLevel:'B'}")};
        for (Order o : orders) {
            // Sets the type that getPreJudgingExecuteType reads below; without this call it would
            // not be computed.
            o.preJudgingNextStep();
        }
        // executeResult 0 starts the infusion, 8 finishes it, 9 continues it and 3 cannot be
        // executed.
        assertEquals(PreJudgingExecuteTypeEnum.START_INFUSION, orders[0].getPreJudgingExecuteType());
        assertEquals(PreJudgingExecuteTypeEnum.FINISH_INFUSION, orders[1].getPreJudgingExecuteType());
        assertEquals(PreJudgingExecuteTypeEnum.CONTINUE_INFUSION, orders[2].getPreJudgingExecuteType());
        assertEquals(PreJudgingExecuteTypeEnum.CAN_NOT_EXECUTE, orders[3].getPreJudgingExecuteType());
        // For a non-infusion order, executeResult 0 gives a plain execute.
        assertEquals(PreJudgingExecuteTypeEnum.COMMON_EXECUTE, orders[4].getPreJudgingExecuteType());

        // Classifies from toxiStyle '7' and highAlertLevel 'B': the asserts show PSY as the
        // controlled type and HIGH_ALERT_DRUG_B as the alert type, and a PSY drug needs the
        // narcotic/psychotropic registration.
        orders[4].buildHighRiskMedsType();
        assertEquals(HighRiskMedsEnum.PSY, orders[4].getControlledDrugType());
        assertEquals(HighRiskMedsEnum.HIGH_ALERT_DRUG_B, orders[4].getHighAlertDrugType());
        assertTrue(orders[4].needNarcPsychoReg());
    }

    @Test
    public void anInfusionStartOffersAndSavesTheDefaultSite() {
        BaseApplication.sAppContext = RuntimeEnvironment.getApplication();
        // Two sites; only S2 has checkFlag '1'.
        Order order = order("{continuedType:'1',executeResult:0,infusionSiteList:[{infusionSiteCode:'S1',infusionSiteName:'左手背'},"
                + "{infusionSiteCode:'S2',infusionSiteName:'右手背',checkFlag:'1'}]}");
        // Gives START_INFUSION here, which the items below need in order to offer a site.
        order.preJudgingNextStep();
        List<TourRecordViewItem> items = QuaneTixHelper.buildPreJudgingItems(order);
        // The site item is picked by its item code; get() fails the test if no such item was
        // built.
        TourRecordViewItem site = items.stream().filter(i -> "输液部位".equals(i.getItemCode())).findFirst().get();
        // The default is the checked site's name, not the first site in the list.
        assertEquals("右手背", site.getValue());
        // Building the execute record maps the shown site name back to its code S2.
        assertEquals("S2", QuaneTixHelper.buildExecuteFromRecords(items, order).getInfusionSiteCode());
    }
}
