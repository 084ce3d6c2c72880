/*
 * Checks the record-picking dialog that its route builds from a bundle of two MRItemBean records
 * and an action name. The dialog shows on a plain host activity and lists both records. A click on
 * the second row makes that record current in the shared MrItemHolder and posts a 2153 event
 * carrying the action. The EventBus registration and the holder are both reset in tearDown because
 * they are process-wide singletons.
 */
package com.drarodor.ysz.ixtevia.ui.app;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.bean.MRItemBean;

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

import app.medrecord.MrItemHolder;
import app.router.RouterInitializer;
import app.router.RouterNavigator;

/**
 * Picking the record a lab order is written against: the records handed in are listed, and the
 * picked one becomes the current record before message 2153 sends the caller on.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectMrDialogFragmentTest {

    /**
     * Payloads of 2153 events in arrival order; the test expects exactly one, the action string
     * handed in.
     */
    private final List<Object> done = new ArrayList<>();

    @Subscribe
    public void onEvent(MsgEvent event) {
        if (event.getMsgType() == 2153) {
            done.add(event.getMsgBean());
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
        MrItemHolder.getInstance().clear();
    }

    /**
     * Builds a record holding only the two fields the test checks: the encounter number the pick
     * makes current and the diagnosis shown in the row.
     */
    private static MRItemBean record(String encounterNo, String diagnosis) {
        MRItemBean record = new MRItemBean();
        record.setEncounterNo(encounterNo);
        record.setDiagnosis(diagnosis);
        return record;
    }

    @Test
    public void thePickedRecordBecomesCurrentAndTheCallerGoesOn() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Copied into an ArrayList because putSerializable needs a value whose static type is
        // Serializable, which List is not.
        ArrayList<MRItemBean> records = new ArrayList<>(List.of(record("1", "上呼吸道感染"), record("2", "高血压")));
        Bundle data = new Bundle();
        data.putSerializable("mrItemBeans", records);
        data.putString("action", "InspectionbillingActivity");
        DialogFragment dialog = (DialogFragment) RouterNavigator.createFragmentObjectWithBundle("nethos://SelectMrDialogFragment", data, host);
        dialog.show(host.getSupportFragmentManager(), "SelectMrDialogFragment");
        // show() only queues the fragment transaction; idling the main looper commits it so that
        // getView() is not null.
        ShadowLooper.idleMainLooper();

        RecyclerView list = dialog.getView().findViewById(R.id.mr_recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        // Position 1 is the record with encounter "2" and diagnosis 高血压, bound into a detached
        // holder; the raw cast lets the wildcard-typed adapter accept it.
        RecyclerView.ViewHolder row = list.getAdapter().onCreateViewHolder(list, 0);
        ((RecyclerView.Adapter) list.getAdapter()).onBindViewHolder(row, 1);
        assertEquals("高血压", ((TextView) row.itemView.findViewById(R.id.diagnose_text)).getText().toString());
        row.itemView.performClick();

        assertEquals(List.of("InspectionbillingActivity"), done);
        assertEquals("2", MrItemHolder.getInstance().getCurrentEncounterNo());
    }
}
