/*
 * Robolectric tests drive the two diagnosis pickers against a stub server started for each test.
 * setUp points the API client at that server, installs a current order for department D01 and
 * registers the test on the default EventBus. Each test opens a screen through open, types into
 * the search box and advances the main looper so the search can run. It then reads the listed
 * names, taps a row through tapRow, and checks both the event that onEvent captured and that the
 * screen is finishing. tearDown destroys every opened screen before it unregisters and clears the
 * order.
 */
package com.drarodor.ysz.ixtevia.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.bean.DiagnosisDictBean;
import com.drarodor.ysz.ixtevia.bean.MBMsgBean;
import com.netease.nim.uikit.api.model.user.CurrentOrderDataHolder;
import com.netease.nim.uikit.api.model.user.NetHosOrderInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import api.ApiClientManager;
import stubserver.StubServer;

/**
 * Picking a diagnosis for the record of the patient in consultation: the typed text lists the matching diagnoses, and a chronic disease
 * type's tab lists that type's, narrowed by the typed input code; the tapped one goes back to the
 * record (message 2085, or 2086 with its type) and the search closes.
 */
@RunWith(RobolectricTestRunner.class)
public class DiagnosisPickTest {

    /**
     * A new server is started for each test, and setUp reads its URL back from baseUrl.
     */
    private StubServer server;
    /**
     * Holds the picks in arrival order, keeping only message types 2085 and 2086; each test reads
     * the first one.
     */
    private final List<MsgEvent> picked = new ArrayList<>();
    /** The screens opened, destroyed after each test so their pages stop taking the app's events. */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * No thread mode is given, so EventBus calls this on the posting thread, and the pick is
     * already stored when the tap and the looper idle return.
     */
    @Subscribe
    public void onEvent(MsgEvent event) {
        // Other MsgEvent types posted by the app while a screen is open are ignored here.
        if (event.getMsgType() == 2085 || event.getMsgType() == 2086) {
            picked.add(event);
        }
    }

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server take any free port, so runs do not clash on a fixed one.
        server = StubServer.start(0);
        // Set before any screen is built, so framework code that reads the static context gets the
        // Robolectric application.
        BaseApplication.sAppContext = RuntimeEnvironment.getApplication();
        ApiClientManager.getInstance().setBaseUrl(server.baseUrl());
        NetHosOrderInfo order = new NetHosOrderInfo();
        order.setHosDeptId("D01");
        // Only the department is set on this order; its other fields keep their defaults.
        CurrentOrderDataHolder.getInstance().setNetHosOrderInfo(order);
        // Registered last, once the order the screens read is in place.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Each controller is taken through pause, stop and destroy in lifecycle order before the
        // test stops listening.
        opened.forEach(c -> c.pause().stop().destroy());
        EventBus.getDefault().unregister(this);
        // Clearing the shared holder keeps this order from reaching a later test.
        CurrentOrderDataHolder.getInstance().setNetHosOrderInfo(null);
        server.stop();
    }

    /**
     * setup() takes the screen through create, start and resume. The controller is kept so
     * tearDown can destroy the screen.
     */
    private <T extends Activity> T open(Class<T> screen) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup();
        opened.add(controller);
        return controller.get();
    }

    /**
     * Binds a newly created view-type-0 holder at the given position instead of using a laid-out
     * child, so the tap works even if the list has not laid out. The raw cast is needed because
     * the adapter is typed with a wildcard, and the idle runs whatever the click posted.
     */
    private static void tapRow(RecyclerView list, int position) {
        RecyclerView.ViewHolder row = list.getAdapter().onCreateViewHolder(list, 0);
        ((RecyclerView.Adapter) list.getAdapter()).onBindViewHolder(row, position);
        row.itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void typedTextListsDiagnosesAndThePickGoesBack() throws Exception {
        DiagnosisSearchActivity screen = open(DiagnosisSearchActivity.class);
        ((EditText) screen.findViewById(R.id.search_edit)).setText("高血压");
        // Advancing the looper clock by 800 ms gives any search scheduled after the text change
        // time to run.
        ShadowLooper.idleMainLooper(800, TimeUnit.MILLISECONDS);
        RecyclerView list = screen.findViewById(R.id.search_recyclerview);
        // The rows are read from each row's diagnose_text, in the order the stub's answer gives
        // them.
        assertEquals(List.of("原发性高血压", "高血压性心脏病"), ConsultationListsTest.rows(list, R.id.diagnose_text));

        // Position 1 is the second name, the one whose code is expected to be I11.9.
        tapRow(list, 1);
        assertEquals("I11.9", ((DiagnosisDictBean) picked.get(0).getMsgBean()).getDiagnosisCode());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aChronicTypesTabListsItsDiagnosesAndThePickGoesBackWithTheType() throws Exception {
        MBSearchActivity screen = open(MBSearchActivity.class);
        ViewPager pager = screen.findViewById(R.id.diagnosis_viewpager);
        // Polls up to 400 rounds, each a 50 ms sleep plus 50 ms of looper time. The sleep lets
        // background requests finish, and the loop stops once the pager has an adapter and at
        // least one page.
        for (int i = 0; i < 400 && (pager.getAdapter() == null || pager.getChildCount() == 0); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        // Page 0 is the first chronic type's tab.
        RecyclerView list = pager.getChildAt(0).findViewById(R.id.search_recyclerview);
        assertEquals(List.of("原发性高血压", "高血压性心脏病"), ConsultationListsTest.rows(list, R.id.diagnose_text));
        ((EditText) screen.findViewById(R.id.search_edit)).setText("xxzb");
        ShadowLooper.idleMainLooper(800, TimeUnit.MILLISECONDS);
        // The same list object is read again, so the input code narrows the tab's rows in place.
        assertEquals(List.of("高血压性心脏病"), ConsultationListsTest.rows(list, R.id.diagnose_text));

        // After narrowing, position 0 is the only row left.
        tapRow(list, 0);
        MBMsgBean bean = (MBMsgBean) picked.get(0).getMsgBean();
        assertEquals("I11.9", bean.getDiagnosisDictBean().getDiagnosisCode());
        // MB01 is the chronic type of the first tab, and it comes back together with the
        // diagnosis.
        assertEquals("MB01", bean.getMbTypeBean().getChronicId());
        assertTrue(screen.isFinishing());
    }
}
