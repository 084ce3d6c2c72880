/*
 * Drives a nurse's custom reminder through add, reload and delete against a stub server. The to-do
 * list opens with one checked label, and its custom-remind entry starts the add screen. Saving a
 * description must leave a server record with that label's id, the logged-in nurse's id and a
 * custom flag. The same entry, given the saved record's id, starts the edit screen, which must
 * load the description; deleting there must remove the record. Each step waits through await
 * because server answers reach the UI asynchronously.
 */
package com.drarodor.mobilenurse_library.mvp.toto_task.custom_remind;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.storage.PrefsHelper;

import com.drarodor.app.AppHost;
import com.drarodor.framework.common.commonBean.todotask.TodoTaskStatisticsBean;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;
import com.drarodor.mobilenurse_library.mvp.toto_task.TodoTaskActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A nurse's own reminder, added from the to-do list under its checked label, is saved as written, then opened by id and deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class CustomRemindTaskActivityTest {

    private StubServer server;

    /**
     * Each test gets a fresh server. The preferences point the app at it and set up a logged-in
     * nurse whose "doctorHisId" is the value later expected as createNurseId.
     */
    @Before
    public void loggedInNurse() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        PrefsHelper.putString("loginUserNameH001", "nurse01");
        PrefsHelper.putString("doctorHisId", "E1001");
        PrefsHelper.putString("deviceId", "PDA-01");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void savesOpensAndDeletesAReminder() throws InterruptedException {
        TodoTaskStatisticsBean label = new TodoTaskStatisticsBean();
        label.setId("L01");
        label.setName("医嘱待办");
        // The test expects this checked label's id, "L01", as the saved reminder's taskTypeId.
        label.setChecked(true);
        ArrayList<TodoTaskStatisticsBean> labels = new ArrayList<>();
        labels.add(label);
        TodoTaskActivity list = Robolectric.buildActivity(TodoTaskActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TodoTaskActivity.class).putExtra("todoTaskStatisticsList", labels)).setup().get();
        RecyclerView tasks = list.findViewById(R.id.rv_todoTask_todoTaskList);
        // Waits until the list shows at least one task before starting the add flow.
        await(() -> tasks.getAdapter() != null && tasks.getAdapter().getItemCount() > 0);
        // A null id opens the screen for a new reminder; later the saved record's id is passed to
        // open that reminder for editing.
        list.startCustomRemind(null);
        // getNextStartedActivity hands back the intent the list started, so the add screen is
        // built with the extras the list put on it.
        CustomRemindTaskActivity add = Robolectric.buildActivity(CustomRemindTaskActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        add.et_taskDesc.setText("复查血压");
        // The title bar's right-hand view saves; the screen finishing is taken as the sign that
        // the save went through.
        add.findViewById(R.id.tv_title_right).performClick();
        await(add::isFinishing);
        // The record is found by its description because its id is only known from the server
        // record.
        JsonObject saved = find("复查血压");
        assertNotNull(saved);
        assertEquals("L01", saved.get("taskTypeId").getAsString());
        assertEquals("E1001", saved.get("createNurseId").getAsString());
        assertEquals("1", saved.get("customFlag").getAsString());

        list.startCustomRemind(saved.get("id").getAsString());
        CustomRemindTaskActivity edit = Robolectric.buildActivity(CustomRemindTaskActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // The edit screen fills the description only after the server answers, so the test waits
        // for non-empty text before comparing.
        await(() -> edit.et_taskDesc.getText().length() > 0);
        assertEquals("复查血压", edit.et_taskDesc.getText().toString());
        edit.tv_delete.performClick();
        await(edit::isFinishing);
        // Null here means no stored record still carries that description.
        assertNull(find("复查血压"));
    }

    /**
     * Walks the server's records in their stored order and returns the first whose taskDesc equals
     * desc. Records without taskDesc are skipped, so get() is never called on a missing field.
     * Returns null when nothing matches.
     */
    private JsonObject find(String desc) {
        for (JsonObject task : server.records("todoTasks")) {
            if (task.has("taskDesc") && desc.equals(task.get("taskDesc").getAsString())) return task;
        }
        return null;
    }

    /**
     * Polls every 50 ms for up to 20 seconds, idling the main looper each round so that answers
     * posted back to the UI thread run. On timeout it returns quietly, and the assertions after it
     * report the failure.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
