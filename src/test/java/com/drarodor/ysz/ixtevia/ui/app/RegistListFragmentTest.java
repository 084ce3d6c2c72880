package com.drarodor.ysz.ixtevia.ui.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonbusiness.bean.PlatDocBean;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.models.VisitStatus;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import api.ApiClientManager;
import app.clinic2.PlatDocPresenter;
import app.router.RouterInitializer;
import app.storage.PrefsHelper;
import app.router.RouterNavigator;
import app.util2.DataMaskUtils;
import hospital.cache.DoctorSessionCache;
import stubserver.StubServer;

/**
 * The network clinic's registrations: the to-visit tab, made by the router as the home's pager
 * makes it, lists the logged-in doctor's waiting patients (not the returned, seen or other
 * doctors' ones), and a tapped card opens the patient's registration detail; the in-consultation
 * tab (VisitingParentFragment, its own patients' page), opened before the doctor's chat (IM) login,
 * starts that login and lists the patients in consultation once the login is reported.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistListFragmentTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        BaseApplication.sAppContext = RuntimeEnvironment.getApplication();
        ApiClientManager.getInstance().setBaseUrl(server.baseUrl());
        // The logged-in doctor (login stores the user's herenId; the session doctor must match it).
        PrefsHelper.putString("herenId", "E2001H001");
        PlatDocBean doctor = new PlatDocBean();
        doctor.setHerenId("E2001H001");
        doctor.setDocId("E2001");
        doctor.setDocName("王医生");
        DoctorSessionCache.getInstance().setDoctor(doctor);
        RouterInitializer.initRouter();
    }

    @After
    public void tearDown() {
        DoctorSessionCache.getInstance().clearDoctor();
        server.stop();
    }

    @Test
    public void theToVisitTabListsTheDoctorsWaitingPatientsAndOpensOne() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Bundle args = new Bundle();
        args.putInt("VisitStatus", VisitStatus.TODOVISIT.getStatus());
        Fragment tab = RouterNavigator.createFragmentFromRouteWithBundle("nethos://RegistListFragment", args, host);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView list = tab.getView().findViewById(R.id.swipe_target);
        for (int i = 0; i < 400 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        List<String> names = new ArrayList<>();
        RecyclerView.ViewHolder first = null;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.getAdapter().onCreateViewHolder(list, 0);
            ((RecyclerView.Adapter) list.getAdapter()).onBindViewHolder(row, i);
            names.add(((TextView) row.itemView.findViewById(R.id.pat_name_text)).getText().toString());
            if (first == null) {
                first = row;
            }
        }
        // names are shown masked
        assertEquals(List.of(DataMaskUtils.maskName("张三"), DataMaskUtils.maskName("李四")), names);

        first.itemView.performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NetHosPatientDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("R001", opened.getStringExtra("registId"));
    }

    @Test
    public void theInConsultationTabListsTheDoctorsPatientsInConsultationOnceTheChatLogsIn() throws Exception {
        // the doctor's profile as the login loads it (a net-hospital doctor with a chat account); the chat is not logged in yet
        new PlatDocPresenter(RuntimeEnvironment.getApplication(), null).saveLabel("E2001", "H001", "", "E2001H001");
        for (int i = 0; i < 400 && DoctorSessionCache.getInstance().getDoctor().getAccid() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Bundle args = new Bundle();
        args.putInt("VisitStatus", VisitStatus.VISITING.getStatus());
        Fragment tab = RouterNavigator.createFragmentFromRouteWithBundle("nethos://VisitingParentFragment", args, host);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        ShadowLooper.idleMainLooper();
        ViewPager pager = tab.getView().findViewById(R.id.visiting_viewpager);
        RecyclerView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.swipe_target);
        // the tab finds the chat still logging in and starts the login; its list comes once the login is reported
        assertEquals("聊天组件加载中，请稍后", ShadowToast.getTextOfLatestToast());
        try {
            assertEquals(List.of(DataMaskUtils.maskName("王五"), DataMaskUtils.maskName("郑十")), ConsultationListsTest.rows(list, R.id.pat_name_text));
        } finally {
            NIMClient.getService(AuthService.class).logout();
        }
    }
}
