/*
 * Loads a patient's doctor advices for one visit, groups them by day and shows them as a flat list
 * of date titles and advice rows. clearAdvices reads the visit number, visit type and advice type
 * from the view's state arguments, picks the empty-state hint and starts the request.
 * DoctorAdviceCallback passes a successful, non-empty result to handleAdvices. handleAdvices
 * stores the advices in DoctorAdviceManager, reads back the day groups for the advice type and
 * rebuilds the adapter's list through buildDisplayList. Unsuccessful responses, transport failures
 * and empty results show the state view with a hint instead.
 */
package app.evrovo.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.patient.api.PatientDataApi;
import app.patient.view.DoctorAdviceController;
import app.util2.JsonUtils;
import app.view2.StateView;
import app.network3.JsonCallback;
import data.store.DoctorAdviceManager;
import hospital.cache.PatientCache;
import patienthome.menu.HomeSpacing;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.adapter.DoctorAdviceNewAdapter;
import com.drarodor.ysz.patient.bean.DoctorAdvice;
import com.drarodor.ysz.patient.bean.DoctorAdviceNew;
import com.drarodor.ysz.patient.bean.DoctorAdvicesOfDay;
import com.drarodor.ysz.patient.bean.GetDoctorAdviceArgs;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Call;

public class DoctorAdvicePresenter implements DoctorAdviceController {
    /**
     * Filled lazily by getPatient from the cache; it stays null while the cache holds no patient.
     */
    private HospitalizedPatient patient;

    private Context context;
    private String visitNo;
    private StateView view;
    private String emptyHint;
    private String visitType;
    /**
     * Day groups from the last successful load; handleAdvices replaces the contents wholesale, and
     * buildDisplayList takes them as its input.
     */
    private ArrayList<DoctorAdvicesOfDay> dayList;
    /**
     * Flattened rows passed to the adapter in the constructor; refreshList refills this same list
     * in place rather than assigning a new one.
     */
    private ArrayList<DoctorAdviceNew> adviceList;
    private DoctorAdviceNewAdapter adapter;
    /**
     * Set in clearAdvices from the state arguments; it selects both the empty hint and the
     * manager's day filter.
     */
    private int adviceType;

    public DoctorAdvicePresenter(StateView view, Context context) {
        this.view = view;
        this.context = context;
        dayList = new ArrayList<>();
        adviceList = new ArrayList<>();
        adapter = new DoctorAdviceNewAdapter(adviceList ,context ,this);
    }

    /**
     * 隐藏loading
     */
    private void hideLoading() {
        if (view!=null){
            view.finishLoading();
        }
    }

    /**
     * Reads the cache only while no patient is held, so once a patient is found it is reused even
     * if the cache later changes. While the cache is empty, it returns null on each call.
     */
    private HospitalizedPatient getPatient() {
        if (patient == null) {
            patient = PatientCache.getInstance().getPatient();
        }
        return patient;
    }

    /**
     * Being static, it holds no implicit reference to the enclosing presenter; the weak reference
     * is its only link to it.
     */
    static class DoctorAdviceCallback implements JsonCallback {
        private WeakReference<DoctorAdvicePresenter> viewRef;

        public DoctorAdviceCallback(DoctorAdvicePresenter view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void onResult(JSONObject json, int msgId) {
            // The presenter is held weakly, so nothing is updated once it has been released.
            DoctorAdvicePresenter view = viewRef.get();
            if (view == null) {
                return;
            }
            view.hideLoading();
            if (JsonUtils.isSuccess(json)) {
                JSONArray array = JsonUtils.getArraySafe("data", json);
                // A null or empty "data" array shows the empty view with the hint chosen in
                // clearAdvices.
                if (array != null && array.size() != 0) {
                    String arrayStr = array.toJSONString();
                    ArrayList<DoctorAdvice> list = JsonUtils.parseArray(array, DoctorAdvice.class);
                    if (list != null && list.size()!= 0){
                        view.handleAdvices(list);
                    }else {
                        view.showEmptyView(true,view.emptyHint);
                    }
                }else {
                    view.showEmptyView(true,view.emptyHint);
                }
            } else {
                view.view.finishLoading();
                // Overwriting emptyHint means later empty results also show this failure text,
                // until clearAdvices picks a new hint.
                view.emptyHint = "请求失败";
                view.showEmptyView(true,view.emptyHint);
            }
        }

        @Override
        public void onFailure(Call call, Exception e) {
            DoctorAdvicePresenter view = viewRef.get();
            if (view == null) {
                return;
            }
            // A transport failure shows the generic failure text directly and leaves emptyHint
            // unchanged, unlike the unsuccessful-response branch above.
            view.view.finishLoading();
            view.showEmptyView(true,"请求失败");
        }
    }

    /**
     * 将医嘱按天分组后刷新列表
     */
    private void handleAdvices(List<DoctorAdvice> advices) {
        //给adviceManager添加数据
        CopyOnWriteArrayList<DoctorAdvice> copy = new CopyOnWriteArrayList<>();
        // The advices are copied into a concurrent list before being handed to the shared manager.
        copy.addAll(advices);
        DoctorAdviceManager.getInstance().setAdvices(copy,"");
        // The manager filters by the adviceType read in clearAdvices; a null result shows the empty
        // view, while an empty list shows content with only what buildDisplayList yields.
        ArrayList<DoctorAdvicesOfDay> dayList = DoctorAdviceManager.getInstance().getDayAdvices(adviceType);
        if (dayList != null) {
            // The local result shadows the field, so the field is cleared and refilled and the
            // presenter keeps its own list.
            this.dayList.clear();
            this.dayList.addAll(dayList);
            view.setStateEnabled(true);
            refreshList();
        } else {
            view.showState(true, emptyHint);
        }
    }


    @Override
    public void showAdvice(DoctorAdvice advice) {

    }

    private void refreshList() {
        // Rebuilt from the whole dayList each time, then copied into adviceList, after which the
        // adapter is notified of a full change.
        ArrayList<DoctorAdviceNew> tempList = buildDisplayList(dayList);
        adviceList.clear();
        adviceList.addAll(tempList);
        adapter.notifyDataSetChanged();
    }

    private void requestAdvices() {
        view.startLoading();
        GetDoctorAdviceArgs args = new GetDoctorAdviceArgs();
        // The patient id comes from the cache, while visitNo and visitType must already have been
        // set by clearAdvices.
        args.setPatientId(getPatient().getPatientId());
        args.setVisitNo(visitNo);
        args.setVisitType(visitType);
        // Visit type "1" or "4" adds status '1' to the filter, so "4" sends '1','2','3','4','7';
        // any other value, including null, sends '2','3','4','7'.
        if ("1".equals(visitType) || "4".equals(visitType)) {
            args.setPerformStatus("'1','2','3','4','7'");
        } else {
            args.setPerformStatus("'2','3','4','7'");
        }
        DoctorAdviceCallback callback = new DoctorAdviceCallback(this);
        // startLoading is called at the start of this method and again here through
        // showLoading.
        showLoading();
        PatientDataApi.getInstance().getDoctorAdvice(args, callback);
    }



    @Override
    public void bindList(RecyclerView recyclerView) {
        // Can be called before any data arrives, since the adapter starts on the empty adviceList.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void onMessage(MsgEvent messageEvent) {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void updateAdvice(DoctorAdvice advice) {

    }

    @Override
    public void onEvent(MsgEvent messageEvent) {

    }

    @Override
    public void clearAdvices() {
        // Must run before requestAdvices, which reads the visitNo and visitType set here. A
        // missing doctorAdviceType key makes getInt return 0, which falls to the empty hint.
        Bundle intent = view.getStateArguments();
        visitNo = intent.getString("visitNo");
        visitType = intent.getString("visitType");
        adviceType = intent.getInt("doctorAdviceType");
        // Each recognized advice type picks its own empty-state hint, from resources or a literal
        // string; any other value leaves the hint as an empty string.
        if (adviceType == 249){
            emptyHint = context.getResources().getString(R.string.patient_no_all_advice);
        }else if (adviceType == 69){
            emptyHint = context.getResources().getString(R.string.patient_no_valid_advice);
        }else if (adviceType == 241){
            emptyHint = "暂无药物医嘱";

        }else if (adviceType == 242){
            emptyHint = "暂无其它医嘱";

        }else if (adviceType == 243){
            emptyHint = context.getResources().getString(R.string.patient_no_long_advice);
        }else if (adviceType == 246){
            emptyHint = context.getResources().getString(R.string.patient_no_temporary_advice);
        }else{
            emptyHint = "";
        }
        requestAdvices();
    }

    @Override
    public void onMessageRead(MsgEvent messsageEvent) {

    }

    /**
     * 停止医嘱按钮的可显示与不可显示
     *
     * @return true：表示可显示。  false： 不可显示
     */
    @Override
    public boolean hasAdvices() {
        return getPatient().isCanStopDocAdvice();
    }

    @Override
    public void release() {

    }

    protected void showLoading() {
        if (view != null) {
            view.startLoading();
        }
    }

    /**
     * Passes the flag and hint straight to the state view; every empty and failure path in this
     * class calls it with true.
     */
    public void showEmptyView(boolean show, String hint){
        view.showState(show, hint);
    }

    // 每天生成一个标题项，其后依次是当天的医嘱项
    static ArrayList<DoctorAdviceNew> buildDisplayList(ArrayList<DoctorAdvicesOfDay> dayList){
        // For example, days [A with 3 advices, B with none] give 5 rows: the A title, A1 (first,
        // middle row), A2 (middle row), A3 (last, last-row type), and the B title. A day with one
        // advice gives one row that is first, last and single. Null or empty input gives an empty
        // list.
        ArrayList<DoctorAdviceNew> showItems = new ArrayList<>();
        if (dayList==null || dayList.size()==0){
            return showItems;
        }
        for (DoctorAdvicesOfDay day:dayList){
            ArrayList<DoctorAdvice> advices = day.getAdvices();
            DoctorAdviceNew dayAdvice = new DoctorAdviceNew();
            dayAdvice.setDate(day.getDate());
            dayAdvice.setDocName(day.getDoctorName());
            dayAdvice.setDoctorViewType(HomeSpacing.ADVICE_DATE_TITLE);
            showItems.add(dayAdvice);
            // A day with no advices still gets its title row, and nothing else.
            if (advices==null || advices.size()==0){
                continue;
            }
            int adviceSize = advices.size();
            for (int i=0; i<adviceSize; i++){
                DoctorAdvice advice = advices.get(i);
                DoctorAdviceNew adviceNew = new DoctorAdviceNew();
                // Each advice row repeats its day's date and doctor name, so a row can be shown
                // without looking back at its title.
                adviceNew.setDate(day.getDate());
                adviceNew.setDocName(day.getDoctorName());
                adviceNew.setDoctorAdvice(advice);
                if (i == adviceSize-1){
                    adviceNew.setDoctorViewType(HomeSpacing.ADVICE_LAST_ROW_OF_DAY);
                }else{
                    adviceNew.setDoctorViewType(HomeSpacing.ADVICE_MIDDLE_ROW);
                }
                if (adviceSize == 1){
                    adviceNew.setSingle(true);
                }else{
                    adviceNew.setSingle(false);
                }
                if (i == adviceSize-1){
                    adviceNew.setLastItem(true);
                }else{
                    adviceNew.setLastItem(false);
                }
                if (i==0){
                    adviceNew.setFirstItem(true);
                }else{
                    adviceNew.setFirstItem(false);
                }
                showItems.add(adviceNew);
            }
        }
        return showItems;
    }
}
