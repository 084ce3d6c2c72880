/*
 * Checks the template-drug dialog that its route makes from a title and an ArrayList of two drugs.
 * The dialog shows the title. Confirming with nothing ticked posts no 2355 event. After the second
 * row is ticked, confirming posts one event whose list holds only that drug. The subscriber keeps
 * each posted list, so the test checks the number of lists and the contents of the single list
 * separately.
 */
package com.drarodor.ysz.ixtevia.ui.app;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.bean.OrderDrugBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.router.RouterInitializer;
import app.router.RouterNavigator;

/**
 * Taking drugs from a prescription template: the template's drugs are listed, a tap ticks one,
 * and only the ticked drugs go to the prescription (message 2355); nothing ticked sends nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class TemplateDrugSelectDialogFragmentTest {

    private final List<List<OrderDrugBean>> sent = new ArrayList<>();

    @Subscribe
    public void onEvent(MsgEvent event) {
        if (event.getMsgType() == 2355) {
            // The payload is cast unchecked to a drug list; the cast itself checks nothing, so a
            // payload of another type would only fail when an element is read.
            sent.add((List<OrderDrugBean>) event.getMsgBean());
        }
    }

    @Before
    public void setUp() {
        RouterInitializer.initRouter();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    private static OrderDrugBean drug(String code, String name) {
        OrderDrugBean drug = new OrderDrugBean();
        drug.setDrugCode(code);
        drug.setDrugName(name);
        return drug;
    }

    @Test
    public void onlyTheTickedDrugsGoToThePrescription() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Bundle bundle = new Bundle();
        bundle.putString("title", "感冒方");
        bundle.putSerializable("data", new ArrayList<>(List.of(drug("D1001", "阿莫西林"), drug("D1002", "布洛芬"))));
        DialogFragment dialog = (DialogFragment) RouterNavigator.createFragmentFromRouteWithBundle("nethos://TemplateDrugSelectDialogFragment", bundle, host);
        // The tag passed to show() is never used by the test to look the dialog up again.
        dialog.show(host.getSupportFragmentManager(), "DrugOrderEditHistroyDialogFragment");
        ShadowLooper.idleMainLooper();
        assertEquals("感冒方", ((TextView) dialog.getView().findViewById(R.id.tv_title)).getText().toString());

        dialog.getView().findViewById(R.id.tv_select).performClick();
        // The expected count is zero events, not one event with an empty list: with nothing
        // ticked, the confirm sends nothing.
        assertEquals(0, sent.size());

        RecyclerView list = dialog.getView().findViewById(R.id.recycler_view);
        // laid out, so the rows are the list's own (a row reports its click by its place in the list)
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        // Without measure and layout the RecyclerView has no attached holders, and
        // findViewHolderForAdapterPosition would return null.
        list.layout(0, 0, 480, 800);
        // Ticks the second drug, D1002, by clicking its R.id.layout view rather than the row's
        // root view.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.layout).performClick();
        dialog.getView().findViewById(R.id.tv_select).performClick();

        assertEquals(1, sent.size());
        assertEquals(1, sent.get(0).size());
        assertEquals("布洛芬", sent.get(0).get(0).getDrugName());
    }
}
