/*
 * Saves an assessment for a patient through the app's own Retrofit API against a StubServer. It
 * then opens the nursing menu for that patient through the router and taps the first menu entry.
 * It checks that the list screen this opens shows exactly that one record. NurseTestApp builds the
 * app component only after the before method has chosen the server, so the API call reaches the
 * stub. await covers the asynchronous loads by idling the main looper.
 */
package com.drarodor.mobilenurse_library.mvp.assess.list;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View.MeasureSpec;

import androidx.recyclerview.widget.RecyclerView;

import app.api.AssessmentApi;
import app.storage.PrefsHelper;

import com.chenenyu.router.Router;
import com.drarodor.app.AppHost;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.submit.AssessParam;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;
import com.drarodor.mobilenurse_library.mvp.assess.menu.NursingMenuActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** An admission assessment saved for a patient is listed when its type is chosen in the assessment menu. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class CytaNexActivityTest {

    private StubServer server;

    @Before
    public void loggedInNurse() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        PrefsHelper.putString("loginUserNameH001", "nurse01");
        PrefsHelper.putString("doctorHisId", "E1001");
        PrefsHelper.putString("herenId", "E1001H001");
        PrefsHelper.putString("deviceId", "PDA-01");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aPatientsSavedAssessmentIsListed() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        AssessParam saved = new AssessParam();
        saved.setPatientId("P0001");
        saved.setVisitId("1");
        saved.setDocTypeId("A01");
        saved.setUserName("李护士");
        saved.setRecordTime(System.currentTimeMillis());
        // blockingFirst waits for the save to finish, so the record exists before any screen asks
        // for it.
        ArmsUtils.obtainAppComponentFromContext(app).repositoryManager().obtainRetrofitService(AssessmentApi.class)
                .saveOrUpdateAssessment(saved).blockingFirst();

        CommonFunctionBean function = new CommonFunctionBean();
        // The menu receives the function code and the patient and visit ids as route extras.
        function.setFunctionCode("0042");
        Bundle extras = new Bundle();
        extras.putSerializable("CommonFunctionBean", function);
        extras.putString("patientId", "P0001");
        extras.putString("visitId", "1");
        Router.build("mobilenurse://NursingMenuActivity").with(extras).go(app);
        // The intent the router started is read back from the application's shadow and used to
        // build the menu activity.
        NursingMenuActivity menu = Robolectric.buildActivity(NursingMenuActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView menus = menu.findViewById(R.id.recycler_view_nursing_menu);
        await(() -> menus.getAdapter().getItemCount() > 0);
        // Exact 1080 by 1920 specs make the RecyclerView lay out and create view holders; without
        // them findViewHolderForAdapterPosition would have no holder to return.
        menus.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY));
        menus.layout(0, 0, 1080, 1920);
        // Tapping the first menu entry starts the list screen, whose intent is read back below.
        menus.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent started = shadowOf(app).getNextStartedActivity();
        CytaNexActivity list = Robolectric.buildActivity(CytaNexActivity.class, started).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_nursing_list);
        await(() -> rows.getAdapter().getItemCount() > 0);
        // Exactly one row is expected: the assessment saved above.
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    /**
     * Polls every 50 ms for up to 20 seconds and idles the main looper each round. It returns
     * without failing on timeout, so the assertion after it decides.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
