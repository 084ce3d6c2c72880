/*
 * Fragment version of the allergy list. It reads the patient only from PatientCache and loads
 * once, when bindListeners builds the adapter. The request shows the loading dialog, and the
 * weakly held callback closes it and either fills the list or shows the empty layout. Only the
 * empty layout's visibility ever changes; the list view is never hidden. A failed request just
 * closes the dialog and leaves the earlier rows and layout as they were.
 */
package com.drarodor.ysz.patient.ui.app;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.JsonUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.framework.common.commonbusiness.bean.AllergyInfo;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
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
 * 
 * <p>
 * 用于展示患者的过敏信息
 * </p>
 */
@Route("hospitalizedpatient://AllergyFragment")
public class AllergyFragment extends BaseFragment {

    /** 患者过敏列表 */
    private RecyclerView allergyRecyclerView;
    /**
     * 无内容提示布局
     */
    private View noContentLayout;



    /** 数据源 */
    private ArrayList<AllergyInfo> allergyList;
    private AllergyAdapter adapter;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_allergy;
    }

    @Override
    public void preInit() {

        allergyRecyclerView = (RecyclerView) findViewById(R.id.allergy_recyclerview);

        noContentLayout=findViewById(R.id.no_content_layout);
    }

    @Override
    public void initData() {

    }



    @Override
    public void bindListeners() {

        // List setup and the first load happen here, after preInit has found the views; from now
        // on allergyList is the adapter's data source.
        allergyList = new ArrayList<>();
        adapter = new AllergyAdapter(allergyList);
        allergyRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        allergyRecyclerView.setAdapter(adapter);

        loadAllergies();
    }

    /**
     * 加载过敏史数据
     */
    private void loadAllergies() {
        // No cached patient means no request and no dialog.
        HospitalizedPatient patient = PatientCache.getInstance().getPatient();
        if (patient != null) {
            showLoadingDialog();
            GetAllergenArgs args = new GetAllergenArgs();
            args.setPatientId(patient.getPatientId());
            AllergyFragmentCallback callback = new AllergyFragmentCallback(this);
            PatientDataApi.getInstance().getAllergen(args, callback);
        }
    }

    static class AllergyFragmentCallback implements JsonCallback {
        private WeakReference<AllergyFragment> fragmentRef;

        public AllergyFragmentCallback(AllergyFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onResult(JSONObject response, int id) {
            // The fragment is held weakly, so nothing is updated once it has been released.
            AllergyFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            fragment.cancelLoadingDialog();

            // Missing or empty data shows the empty layout but leaves any existing rows in the
            // adapter.
            JSON data = JsonUtils.getArraySafe("data", response);
            if (data != null) {
                ArrayList<AllergyInfo> allergyInfos = JsonUtils.parseList(data.toJSONString(), AllergyInfo.class);
                if (allergyInfos == null || allergyInfos.size() == 0) {
                   fragment.showEmptyView();
                }else{
                    fragment.hideEmptyView();

                    fragment.displayAllergies(allergyInfos);
                }
            }else{
                fragment.showEmptyView();
            }
        }

        @Override
        public void onFailure(Call call, Exception e) {
            AllergyFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            fragment.cancelLoadingDialog();
        }
    }

    /**
     * 显示过敏列表
     */
    private void hideEmptyView() {
        // Only the empty layout is hidden; the list view's visibility is left as it is.
        noContentLayout.setVisibility(View.GONE);
    }

    /**
     * Refills the adapter's own list in place and notifies a full change; the incoming list must
     * not be null.
     */
    private void displayAllergies(ArrayList<AllergyInfo>allergyInfos){
        allergyList.clear();

        allergyList.addAll(allergyInfos);

        adapter.notifyDataSetChanged();
    }

    /**
     * 显示空状态
     */
    private void showEmptyView() {
        noContentLayout.setVisibility(View.VISIBLE);
    }
}
