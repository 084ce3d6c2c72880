/*
 * Presenter that lists wards in a RecyclerView for an ArgumentView. The first list comes from the
 * arguments bundle: a serialized "PatientWard" list plus "selectedWardPosition". refreshList
 * fetches wards by the hospital department code from PatientDataApi, but only while the list is
 * empty. Responses reach a static callback that holds the presenter weakly and hands parsed lists
 * to showWards, which marks the selection, replaces the list in place and switches between content
 * and the no-content message.
 */
package app.patient.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.patient.adapter.PatientWardAdapter;
import com.drarodor.ysz.patient.bean.GetWardListArgs;
import com.drarodor.ysz.patient.bean.PatientWard;

import app.patient.api.PatientDataApi;
import app.patient.view.RefreshableListView;
import app.util2.EventBusHelper;
import app.util2.JsonUtils;
import app.view2.ArgumentView;
import app.network3.JsonCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 患者病区
 */

public class PatientWardPresenter implements RefreshableListView {
    private PatientWardAdapter adapter;
    /**
     * The same list instance is given to the adapter, so showWards clears and refills it rather
     * than reassigning it.
     */
    private List<PatientWard> wards;
    public ArgumentView view;
    private Context context;
    /**
     * -1 means no selection; the value is set only from the arguments bundle.
     */
    private int selectedPosition;

    public PatientWardPresenter(ArgumentView patientWardFragment, Context context) {
        this.view = patientWardFragment;
        this.context = context;
        this.wards = new ArrayList<PatientWard>();
        this.adapter = new PatientWardAdapter(context, wards);
        this.adapter.setOnWardClickListener(new PatientWardAdapter.OnWardClickListener() {
            @Override
            public void onWardClick(int position) {
                // Every ward click posts the same event code 2167; the clicked position is not
                // sent.
                EventBusHelper.post(new MsgEvent<>(2167));
            }
        });
        loadArguments();
    }

    /**
     * Fetches only while no wards are held; a blank department code returns without showing the
     * loading dialog.
     */
    private void loadWards(String deptCode) {
        if (wards == null || wards.size() == 0) {
            if (TextUtils.isEmpty(deptCode)) {
                return;
            }
            showLoading();
            GetWardListArgs args = new GetWardListArgs();
            args.setDeptCode(deptCode);
            WardListCallback callback = new WardListCallback(this);
            PatientDataApi.getInstance().getWardList(args, callback);
        }
    }

    /**
     * Called from the constructor; without arguments nothing is shown until a refresh.
     */
    private void loadArguments() {
        Bundle arguments = view.getArguments();
        if (arguments != null) {
            selectedPosition = arguments.getInt("selectedWardPosition", -1);
            List<PatientWard> wards = (List<PatientWard>) arguments.getSerializable("PatientWard");
            showWards(wards);
        }
    }

    /**
     * With selectedPosition 1 and three wards, only the second is marked selected. When the
     * position is -1, the flags stay as they arrived.
     */
    private void showWards(List<PatientWard> wards) {
        if (wards != null) {
            if (wards.size() != 0 && selectedPosition != -1) {
                for (PatientWard ward : wards) {
                    if (wards.indexOf(ward) == selectedPosition) {
                        ward.setSelected(true);
                    } else {
                        ward.setSelected(false);
                    }
                }
            }
            this.wards.clear();
            this.wards.addAll(wards);
            adapter.notifyDataSetChanged();
            if (wards.size() == 0) {
                view.showNoContent("无病区信息");
            } else {
                view.showContent();
            }
        } else {
            view.showNoContent("无病区信息");
        }
    }

    @Override
    public void bindList(RecyclerView refreshableRecyclerView) {
        refreshableRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        refreshableRecyclerView.setAdapter(adapter);
    }

    @Override
    public void refreshList() {
        String hospitalDeptCode = CommonBusiConstant.getInstance().getHospitalDeptCode();
        loadWards(hospitalDeptCode);
    }

    @Override
    public void onAction() {

    }

    protected void showLoading() {
        if (view != null) {
            view.showMyLoadingDialog();
        }
    }

    private void cancelLoadingDialog() {
        if (view != null) {
            view.cancelMyLoadingDialog();
        }
    }

    /**
     * Static and holding the presenter through a WeakReference, so a pending request does not keep
     * the presenter reachable.
     */
    static class WardListCallback implements JsonCallback {
        private WeakReference<PatientWardPresenter> daliyMedViewRef;

        public WardListCallback(PatientWardPresenter presenter) {
            daliyMedViewRef = new WeakReference<>(presenter);
        }

        /**
         * The presenter is read from the weak reference in each callback, so a released one is not
         * updated. A missing data field shows "请求失败", and an empty parsed list shows "无病区信息".
         */
        @Override
        public void onResult(JSONObject body, int id) {
            JSON data = JsonUtils.getArraySafe("data", body);
            PatientWardPresenter presenter = daliyMedViewRef.get();
            if (presenter == null) {
                return;
            }
            presenter.cancelLoadingDialog();
            if (data == null || presenter == null) {
                presenter.view.showNoContent("请求失败");
                return;
            }
            // The "data" array is turned back into JSON text and parsed into PatientWard objects.
            List<PatientWard> wards = JsonUtils.parseList(data.toJSONString(), PatientWard.class);
            if (wards == null || wards.size() == 0) {
                presenter.view.showNoContent("无病区信息");
                return;
            }
            presenter.showWards(wards);
        }

        @Override
        public void onFailure(Call call, Exception e) {
            PatientWardPresenter presenter = daliyMedViewRef.get();
            if (presenter != null) {
                presenter.cancelLoadingDialog();
                presenter.view.showNoContent("请求失败");
            }
        }
    }
}
