/*
 * Checks TordeNoLandORLeftAdapter over TordeNoBean rows, where editFlag 1 marks a row as editable
 * and 0 as locked. On an editable row, the plus and minus buttons change both the shown sequence
 * and the bean's operationSequence; it never goes below 0, and 0 is stored as null. Clicking the
 * chamber area posts one Event on the default EventBus, with id surgery_chamber_choice and the row
 * position as message; onEvent catches it while the test is registered. Locked rows have their
 * check box and sequence control disabled. checkAll and getCheckedBeans skip locked rows,
 * clearChecked leaves them alone, and an empty adapter returns null from getCheckedBeans.
 */
package com.drarodor.mobilenurse_library.custom.adapter.operation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.framework.common.commonBean.msg.Event;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.operation.TordeNoBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Operating-room arrangement list: the nurse sets each editable operation's sequence with -/+ and
 * picks its chamber; only editable rows can be checked in bulk.
 */
@RunWith(RobolectricTestRunner.class)
public class TordeNoLandORLeftAdapterTest {

    /**
     * Filled by onEvent only while this instance is registered with the default bus, which is only
     * around the chamber click.
     */
    private final List<Event> events = new ArrayList<>();

    /**
     * Public and annotated so EventBus can deliver Event posts here. EventBus runs subscribers on
     * the posting thread by default, so events is filled before the click returns.
     */
    @Subscribe
    public void onEvent(Event event) {
        events.add(event);
    }

    private static TordeNoBean bean(String name, String editFlag, Integer sequence) {
        TordeNoBean bean = new TordeNoBean();
        bean.setName(name);
        bean.setEditFlag(editFlag);
        // A null sequence is allowed, and the adapter shows it as 0, as the first test checks.
        bean.setOperationSequence(sequence);
        return bean;
    }

    private static ViewHolder bind(TordeNoLandORLeftAdapter adapter, RecyclerView parent, int position) {
        ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void sequenceIsEditedWithMinusAndPlusAndTheChamberChoiceIsSent() {
        TordeNoBean editable = bean("张三", "1", null);
        TordeNoBean locked = bean("李四", "0", 2);
        TordeNoLandORLeftAdapter adapter = new TordeNoLandORLeftAdapter(RuntimeEnvironment.getApplication(),
                new ArrayList<>(Arrays.asList(editable, locked)));
        RecyclerView parent = new RecyclerView(RuntimeEnvironment.getApplication());
        parent.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));

        ViewHolder row = bind(adapter, parent, 0);
        TextView sequence = row.getView(R.id.tv_tordeNoLandOR_operationSequence);
        assertEquals("0", sequence.getText().toString());
        assertEquals("请选择", ((TextView) row.getView(R.id.tv_tordeNoLandOR_operationChamber)).getText().toString());
        // Two presses from an unset sequence give 2, on screen and in the bean: null counts as 0,
        // then 0 → 1 → 2.
        row.getView(R.id.iv_tordeNoLandOR_operationSequenceAdd).performClick();
        row.getView(R.id.iv_tordeNoLandOR_operationSequenceAdd).performClick();
        assertEquals("2", sequence.getText().toString());
        assertEquals(Integer.valueOf(2), editable.getOperationSequence());
        // Three presses from 2 reach 0 on the second press, and the third press changes nothing.
        row.getView(R.id.iv_tordeNoLandOR_operationSequenceSub).performClick();
        row.getView(R.id.iv_tordeNoLandOR_operationSequenceSub).performClick();
        row.getView(R.id.iv_tordeNoLandOR_operationSequenceSub).performClick();
        // Never below 0, and 0 clears the sequence.
        assertEquals("0", sequence.getText().toString());
        assertNull(editable.getOperationSequence());

        // Registered only for the click and unregistered in finally, so a failure cannot leave
        // this test instance on the shared default bus.
        EventBus.getDefault().register(this);
        try {
            row.getView(R.id.ll_tordeNoLandOR_operationChamber).performClick();
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals(1, events.size());
        assertEquals("surgery_chamber_choice", events.get(0).getId());
        // The message is the clicked row's position, 0 here, compared as an Integer.
        assertEquals(0, events.get(0).getMessage());

        ViewHolder lockedRow = bind(adapter, parent, 1);
        assertFalse(lockedRow.getView(R.id.cb_tordeNoLandOR).isEnabled());
        assertFalse(lockedRow.getView(R.id.ll_tordeNoLandOR_operationSequence).isEnabled());
        assertEquals("2", ((TextView) lockedRow.getView(R.id.tv_tordeNoLandOR_operationSequence)).getText().toString());
        // The first row's holder is checked again after the locked row is bound, to show that
        // binding the locked row did not disable the editable row's controls.
        assertTrue(row.getView(R.id.cb_tordeNoLandOR).isEnabled());
    }

    @Test
    public void bulkCheckingSkipsRowsThatCannotBeEdited() {
        TordeNoBean editable = bean("a", "1", 1);
        TordeNoBean locked = bean("b", "0", 1);
        TordeNoLandORLeftAdapter adapter = new TordeNoLandORLeftAdapter(RuntimeEnvironment.getApplication(),
                new ArrayList<>(Arrays.asList(editable, locked)));

        adapter.checkAll();
        assertTrue(editable.isChecked());
        assertFalse(locked.isChecked());
        // The locked bean is checked directly, without going through the adapter, yet
        // getCheckedBeans still leaves it out, so the result depends on editFlag as well as on the
        // checked flag.
        locked.setChecked(true);
        assertEquals(Arrays.asList(editable), adapter.getCheckedBeans());
        // clearChecked unchecks only the editable rows, so the locked bean keeps the flag set
        // above.
        adapter.clearChecked();
        assertFalse(editable.isChecked());
        assertTrue(locked.isChecked());

        // With no rows, getCheckedBeans gives null rather than an empty list.
        assertNull(new TordeNoLandORLeftAdapter(RuntimeEnvironment.getApplication(), new ArrayList<>()).getCheckedBeans());
    }
}
