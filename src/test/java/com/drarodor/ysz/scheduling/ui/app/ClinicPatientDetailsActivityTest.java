package com.drarodor.ysz.scheduling.ui.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.app.AppHost;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.framework.common.commonbusiness.bean.ShareCaseFunctionBean;
import com.drarodor.ysz.addressbook.ui.app.AddrShareForPatientActivity;
import com.drarodor.ysz.scheduling.models.ClinicPlanBean;
import com.example.calendarnew.R;
import com.zhy.view.flowlayout.TagFlowLayout;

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

import app.cache2.SystemConfigLoader;
import app.router.RouterInitializer;
import app.storage.PrefsHelper;
import hospital.cache.ShareCaseFunctionCache;
import scheduling.api.SchedulingRepository;
import stubserver.StubServer;

/**
 * The outpatient page (a patient tapped in a clinic session's list): the visit's diagnoses, the
 * patient's visits in the clinic's department, and the functions picked for sharing the case.
 */
@RunWith(RobolectricTestRunner.class)
public class ClinicPatientDetailsActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        SchedulingRepository.resetInstance();
        PrefsHelper.putString("doctorHisId", "E1001");
        // the hospital's outpatient functions and the share switch, as the login's system config gives them
        SystemConfigLoader.load("{\"data\":{\"outPatientConfig\":["
                + "{\"functionCode\":\"PTFUNCTION_001\",\"functionName\":\"患者信息\",\"functionType\":\"1\",\"orderNo\":1},"
                + "{\"functionCode\":\"PTFUNCTION_006\",\"functionName\":\"备忘录\",\"functionType\":\"1\",\"orderNo\":2},"
                + "{\"functionCode\":\"PTFUNCTION_016\",\"functionName\":\"检查\",\"functionType\":\"1\",\"orderNo\":3}],"
                + "\"hod_params_config\":{\"if_show_address_book\":\"1\",\"if_support_single_hos_share_record\":\"1\"}}}");
        RouterInitializer.initRouter();
    }

    @After
    public void tearDown() {
        // the hospital's functions loaded here are not left to the tests that follow
        hospital.cache.FunctionConfigCache.getInstance().clearCache();
        server.stop();
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    private static RecyclerView.ViewHolder bound(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void showsTheVisitAndSharesThePickedFunctions() throws Exception {
        ClinicPlanBean plan = new ClinicPlanBean();
        plan.setClinicCode("C02");
        plan.setClinicDate("2026/12/15");
        plan.setClinicDeptCode("D01");
        plan.setClinicLabel("心内普通");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClinicPlanDetailsActivity.class)
                .putExtra("clinicPlanBean", plan);
        ClinicPlanDetailsActivity session = Robolectric.buildActivity(ClinicPlanDetailsActivity.class, intent).setup().get();
        RecyclerView patients = session.findViewById(R.id.swipe_target);
        waitFor(() -> patients.getAdapter().getItemCount() == 2);
        bound(patients, 1).itemView.performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ClinicPatientDetailsActivity.class.getName(), opened.getComponent().getClassName());

        ClinicPatientDetailsActivity page = Robolectric.buildActivity(ClinicPatientDetailsActivity.class, opened).setup().get();
        TagFlowLayout diagnoses = page.findViewById(R.id.flow_layout);
        RecyclerView visits = page.findViewById(R.id.swipe_target);
        waitFor(() -> diagnoses.getChildCount() == 2 && visits.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, diagnoses.getVisibility());
        assertEquals(2, diagnoses.getChildCount());
        // only the visits in the clinic's department
        assertEquals(1, visits.getAdapter().getItemCount());
        assertEquals("    ID：P102", ((TextView) page.findViewById(R.id.patient_id_text)).getText().toString());
        assertEquals("费别：医保", ((TextView) page.findViewById(R.id.cost_type_text)).getText().toString());

        // share: the fixed functions leave the grid, the visit history joins it; all picked, then confirmed
        RecyclerView functions = page.findViewById(R.id.common_recyclerview);
        assertEquals(3, functions.getAdapter().getItemCount());
        page.findViewById(R.id.tv_share).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.share_bottom_layout).getVisibility());
        assertEquals(2, functions.getAdapter().getItemCount());
        page.findViewById(R.id.checked_all_img).performClick();
        assertEquals("确定(2)", ((TextView) page.findViewById(R.id.confirm_share_text)).getText().toString());
        page.findViewById(R.id.confirm_share_text).performClick();

        assertEquals(3, functions.getAdapter().getItemCount());
        ShareCaseFunctionBean share = ShareCaseFunctionCache.getInstance().getShareCaseFunction();
        assertEquals("P102", share.getPatientId());
        List<String> codes = new ArrayList<>();
        for (CommonFunctionBean function : share.getFunctionList()) {
            codes.add(function.getFunctionCode());
        }
        assertEquals(List.of("PTFUNCTION_016", "PTFUNCTION_003"), codes);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AddrShareForPatientActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ClinicPatientDetailsActivity", next.getStringExtra("shareComeAct"));
        page.finish();
        session.finish();
    }
}
