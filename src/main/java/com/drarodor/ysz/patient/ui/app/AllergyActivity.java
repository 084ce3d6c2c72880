/*
 * Shows the current patient's allergies, fetching them on first setup and again each time
 * refreshPatientView runs. loadAllergies takes the inherited patient, or the cached one when that
 * is null, then shows the loading dialog and starts the request; with no patient at all, nothing
 * happens. The callback holds the activity weakly, closes the dialog, and either fills the list or
 * shows the empty layout. The adapter keeps a reference to allergyList, so results are copied into
 * that same list rather than replacing it.
 */
package com.drarodor.ysz.patient.ui.app;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.JsonUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chenenyu.router.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.drarodor.framework.common.base.SwitchPatientBaseActivity;
import com.drarodor.framework.common.commonbusiness.bean.AllergyInfo;
import com.drarodor.framework.common.commonbusiness.models.GetAllergenArgs;
import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.adapter.AllergyAdapter;

import app.patient.api.PatientDataApi;

import hospital.cache.PatientCache;

import app.network3.JsonCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import okhttp3.Call;

/**
 * 过敏史列表界面
 * <p>
 * 用于展示患者的过敏信息
 * </p>
 */
@Route("hospitalizedpatient://AllergyActivity")
public class AllergyActivity extends SwitchPatientBaseActivity {

    /**
     * 患者过敏列表
     */
    private RecyclerView allergyRecyclerView;


    /**
     * 无内容提示布局
     */
    private View noContentLayout;
    /**
     * 数据源
     */
    private ArrayList<AllergyInfo> allergyList;
    private AllergyAdapter adapter;

    @Override
    protected void refreshPatientView() {
        loadAllergies();
    }

    @Override
    protected void findId() {
        allergyRecyclerView = findViewById(R.id.allergy_recyclerview);
        noContentLayout=findViewById(R.id.no_content_layout);
    }

    @Override
    protected void loadActivityLayout() {

        setContentView(R.layout.fragment_allergy);

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        setTitleBarIsShow(true);

        setShownTitle("过敏史");

        showFloatWindow();
    }

    @Override
    protected void processDatas() {
        ArrayList<AllergyInfo>allergyInfos=new ArrayList<>();
        // This list object stays the adapter's data source for the activity's lifetime;
        // displayAllergies refills it in place.
        allergyList = allergyInfos;
        adapter = new AllergyAdapter(allergyList);
        allergyRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        allergyRecyclerView.setAdapter(adapter);

          loadAllergies();
    }

    @Override
    protected void addOnListener() {

    }

    /**
     * 加载过敏史数据
     */
    private void loadAllergies() {
        // Falls back to PatientCache and stores the result in the field, so later reloads reuse
        // it.
        if (patient==null) {
            patient = PatientCache.getInstance().getPatient();
        }
        if (patient != null) {
            showLoadingDialog();

            GetAllergenArgs args = new GetAllergenArgs();
            args.setPatientId(patient.getPatientId());
            AllergyActivityCallback callback = new AllergyActivityCallback(this);
            PatientDataApi.getInstance().getAllergen(args, callback);
        }
    }

    static class AllergyActivityCallback implements JsonCallback {
        private WeakReference<AllergyActivity> activityRef;

        public AllergyActivityCallback(AllergyActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onResult(JSONObject response, int id) {
            // The activity is held weakly, so nothing is updated once it has been released.
            AllergyActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.cancelLoadingDialog();

            // If no data array comes back, or it parses to nothing, the empty layout is shown. The
            // adapter then keeps its earlier rows, but the list view is hidden.
            JSON data = JsonUtils.getArraySafe("data", response);
            if (data != null) {
                ArrayList<AllergyInfo> allergyInfos = JsonUtils.parseList(data.toJSONString(), AllergyInfo.class);
                if (allergyInfos == null || allergyInfos.size() == 0) {
                    activity.showEmptyState();
                } else {
                    activity.showAllergyList();

                    activity.displayAllergies(allergyInfos);
                }
            } else {
                activity.showEmptyState();
            }
        }

        @Override
        public void onFailure(Call call, Exception e) {
            AllergyActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.cancelLoadingDialog();
            // A failure also empties the list, unlike a result with no data, so no earlier rows
            // remain behind the empty layout.
            activity.displayAllergies(new ArrayList<AllergyInfo>());
            activity.showEmptyState();
        }
    }

    /**
     * 显示过敏列表
     */
    private void showAllergyList() {
        noContentLayout.setVisibility(View.GONE);
        allergyRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Copies the new rows into the existing list and tells the adapter everything changed; the
     * incoming list must not be null.
     */
    private void displayAllergies(ArrayList<AllergyInfo>allergyInfos){
        allergyList.clear();

        allergyList.addAll(allergyInfos);

        adapter.notifyDataSetChanged();
    }

    /**
     * 显示空状态
     */
    private void showEmptyState() {
        noContentLayout.setVisibility(View.VISIBLE);
        allergyRecyclerView.setVisibility(View.GONE);
    }
}
