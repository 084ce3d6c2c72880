/*
 * Drives the follow-up management screens end to end under Robolectric against a local stub
 * server. Each test starts the server, points the shared API client at it, stores doctor id E2001
 * and initialises the router. It then opens a screen by route or by click and reads the intent
 * that the shadow application recorded. Screens load asynchronously, so tests poll with waitFor
 * before reading list adapters, and they read rows by binding fresh view holders instead of laying
 * the lists out. The last test also posts a recent-contact event on the default EventBus and
 * checks that the chat list reorders.
 */
package com.drarodor.ysz.tfuManager.ui.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.tfuManager.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import api.ApiClientManager;
import app.home2.HomeFunctionManager;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import org.greenrobot.eventbus.EventBus;
import app.router.RouterInitializer;
import app.router.RouterNavigator;
import app.storage.PrefsHelper;
import app.syralin.api.TfumRepository;
import stubserver.StubServer;

/**
 * Follow-up management (home function "诊疗随访管理"): the home opens it by its route; it lists the
 * doctor's patient groups from the server and its library tiles open the questionnaire library.
 */
@RunWith(RobolectricTestRunner.class)
public class TfumHomeActivityTest {

    /**
     * Started anew for each test and stopped in tearDown, so no test sees another test's server.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Started before the client is pointed at it, because its base URL is only known once it
        // runs.
        server = StubServer.start(0);
        BaseApplication.sAppContext = RuntimeEnvironment.getApplication();
        ApiClientManager.getInstance().setBaseUrl(server.baseUrl());
        // the repository keeps the api of the host it was first made for
        TfumRepository.resetInstance();
        // Stored before any screen is built, so the doctor id is already in place when a screen
        // starts loading.
        PrefsHelper.putString("doctorHisId", "E2001");
        RouterInitializer.initRouter();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Polls up to 400 times with a 50 ms sleep each time, about 20 seconds at most, and idles the
     * main looper on each pass so posted results get delivered; on timeout it returns quietly and
     * leaves the assertion that follows to fail.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Creates and binds a holder for one position directly, so row text can be read from a list
     * that was never measured or laid out.
     */
    private static RecyclerView.ViewHolder bound(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    private static String text(RecyclerView.ViewHolder holder, int id) {
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    /**
     * Returns the next intent the shadow application recorded after routing, or null if the route
     * started nothing.
     */
    private static Intent open(String route, Activity from) {
        RouterNavigator.navigateWithBundleReversed(route, new Bundle(), from);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void homeRouteListsTheDoctorsPatientGroupsWithTheirPrices() throws Exception {
        // This bare activity only serves as the context the router starts from.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // the doctor home's function "诊疗随访管理" carries the route
        Intent opened = open(HomeFunctionManager.getInstance().getItemByCode("FUNCTION_071").getRouterUrl(), home);
        assertEquals(TfumHomeActivity.class.getName(), opened.getComponent().getClassName());

        // Built from the routed intent, so the screen receives whatever extras the route put in.
        TfumHomeActivity activity = Robolectric.buildActivity(TfumHomeActivity.class, opened).setup().get();
        RecyclerView groups = activity.findViewById(R.id.patientFunRecyclerView);
        // The item count reaching 2 is the only sign that the server's answer has been applied.
        waitFor(() -> groups.getAdapter().getItemCount() == 2);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < groups.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = bound(groups, i);
            // Each row joins name, introduction and cost with single spaces, so an empty cost
            // leaves a trailing space, as in "高血压随访 1人 ".
            rows.add(text(row, R.id.functionNameTextView) + " " + text(row, R.id.functionIntroduceTextView) + " "
                    + text(row, R.id.costTextView));
        }
        // E2001's two packages; the one without a price shows none
        assertEquals(List.of("冠心病术后随访 4人 ¥199", "高血压随访 1人 "), rows);
        RecyclerView libraries = activity.findViewById(R.id.repositoryFunRecyclerView);
        // Position 1 is the second library tile.
        assertEquals("问卷库", text(bound(libraries, 1), R.id.function_name));
        activity.finish();
    }

    @Test
    public void questionnaireLibraryListsTheHospitalsQuestionnaires() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        Intent opened = open("tfuManager://TfumQuestionDepositoryActivity", home);
        TfumQuestionDepositoryActivity activity = Robolectric.buildActivity(TfumQuestionDepositoryActivity.class, opened).setup().get();
        RecyclerView list = activity.findViewById(R.id.swipe_target);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("用药依从性问卷", text(bound(list, 1), R.id.nameTextView));
        activity.finish();
    }

    @Test
    public void chatIconListsTheRunningPatientsAndANewChatPutsItsPatientFirst() throws Exception {
        // Built without an intent; the click on tv_right is expected to start the chat list.
        TfumHomeActivity home = Robolectric.buildActivity(TfumHomeActivity.class).setup().get();
        home.findViewById(R.id.tv_right).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DocPatChatActivity.class.getName(), opened.getComponent().getClassName());
        DocPatChatActivity chat = Robolectric.buildActivity(DocPatChatActivity.class, opened).setup().get();
        RecyclerView list = chat.findViewById(R.id.swipe_target);
        // E2001's running plans (status 1)
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(3, list.getAdapter().getItemCount());
        // Before any chat event the first row is 张伟, whose label also carries the disease in
        // parentheses.
        assertEquals("张伟(冠心病)", text(bound(list, 0), R.id.patNameText));

        // a chat in 刘芳's plan team (tid T9002)
        MsgEvent<List<Object>> chats = new MsgEvent<>(2071);
        chats.setMsgBean(List.of(NIMClient.getService(MsgService.class)
                .createEmptyRecentContact("T9002", SessionTypeEnum.Team, 0, System.currentTimeMillis(), false)));
        EventBus.getDefault().post(chats);
        // Idling lets the main-thread subscriber handle the post before the first row is read
        // again.
        ShadowLooper.idleMainLooper();
        // The row for 刘芳 has moved to position 0, and its label carries no disease suffix.
        assertEquals("刘芳", text(bound(list, 0), R.id.patNameText));
        home.finish();
        chat.finish();
    }
}
