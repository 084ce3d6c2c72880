package com.drarodor.mobilenurse_library.mvp.toto_task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.app.AppHost;
import com.drarodor.arms.base.App;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.component.AppComponentImpl;
import com.drarodor.arms.di.module.GlobalConfigModule;
import com.drarodor.app.MyApplication;
import app.nurse.core.AppContextHolder;
import app.storage.PrefsHelper;
import com.drarodor.framework.common.commonBean.todotask.TodoTaskStatisticsBean;
import com.drarodor.mobilenurse_library.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import stubserver.StubServer;

/** The todo task screen loads the checked label's tasks from the server and lists them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TodoTaskActivityTest.TestApp.class)
public class TodoTaskActivityTest {

    /**
     * Static so that the Application, which Robolectric creates before setUp runs, can read the
     * URL the test instance sets.
     */
    static String baseUrl;

    /**
     * The app's own Application, handing the nurse screens their component as the arms App does and
     * holding the nurse library's context as its app lifecycle does.
     */
    public static class TestApp extends MyApplication implements App {
        private AppComponent appComponent;

        @Override
        public void onCreate() {
            super.onCreate();
            // Runs after MyApplication's own onCreate, so the holder receives the fully created
            // application.
            new AppContextHolder().attachBaseContext(this);
        }

        @NonNull
        @Override
        public AppComponent getAppComponent() {
            // Built lazily on the first request, so it sees the baseUrl set by setUp; later calls
            // return the same component.
            if (appComponent == null) {
                appComponent = new AppComponentImpl(this, GlobalConfigModule.builder().baseurl(baseUrl).build());
            }
            return appComponent;
        }
    }

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        // The service path is appended to the stub's base URL, and the component's requests go
        // under it.
        baseUrl = server.baseUrl() + "service-mobile-nurse/vendor.example/";
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsTheTasksOfTheCheckedLabel() throws Exception {
        PrefsHelper.putString("doctorHisId", "E1001");
        TodoTaskStatisticsBean label = new TodoTaskStatisticsBean();
        label.setId("L01");
        label.setName("医嘱待办");
        label.setChecked(true);
        ArrayList<TodoTaskStatisticsBean> labels = new ArrayList<>();
        labels.add(label);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TodoTaskActivity.class)
                .putExtra("todoTaskStatisticsList", labels);
        TodoTaskActivity screen = Robolectric.buildActivity(TodoTaskActivity.class, intent).setup().get();

        RecyclerView list = screen.findViewById(R.id.rv_todoTask_todoTaskList);
        // Up to 400 rounds of 50 ms, 20 s in all, idling the main looper until an adapter exists
        // and has rows; on timeout the count assertion reports the failure.
        for (int i = 0; i < 400 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, list.getAdapter().getItemCount());
        list.measure(0, 0);
        // Layout binds the rows, so their texts exist for AppHost.texts to collect.
        list.layout(0, 0, 1080, 1920);
        assertTrue(AppHost.texts(screen).contains("执行口服药"));
    }
}
