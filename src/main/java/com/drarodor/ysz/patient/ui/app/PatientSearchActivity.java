/*
 * Searches the current doctor's hospitalized patients by name. A single GetPatientListArgs is
 * built from the intent's scope and the doctor constants. Typing schedules a search 800 ms after
 * the last change, and the keyboard's search action runs one at once. Both paths reach
 * searchPatients, which sets the name on the shared args and calls PatientDataApi. SearchCallback
 * writes the parsed results into the list the adapter shows. Tapping a result caches that patient
 * in PatientCache and routes to the patient home page.
 */
package com.drarodor.ysz.patient.ui.app;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.patient.api.PatientDataApi;
import app.util2.JsonUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.constants.PatientScope;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.adapter.SearchPatientAdapter;
import com.drarodor.ysz.patient.bean.GetPatientListArgs;

import hospital.cache.PatientCache;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import app.network3.JsonCallback;

/**
 * 查找病人页面
 */
@Route("hospitalizedpatient://PatientSearchActivity")
public class PatientSearchActivity extends BaseActivity {
    protected TextView cancelText;
    protected EditText searchEdit;
    protected RecyclerView recyclerView;
    protected View noContentLayout;

    protected SearchPatientAdapter adapter;
    /**
     * This is the same list instance handed to the adapter. It is only cleared and refilled in
     * place, never replaced, so the adapter always sees current data.
     */
    protected ArrayList<HospitalizedPatient> patients;
    //检索列表接口请求所需参数
    private GetPatientListArgs searchArgs;

    /**
     * Created with the activity on the main thread, so posted searches run on that thread and can
     * touch views.
     */
    protected Handler handler = new Handler();
    /**
     * Reads the field when it runs, not when it is posted, so the search always uses the latest
     * text.
     */
    protected Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            searchPatients(searchEdit.getText().toString().trim());
        }
    };
    /**
     * 初始化搜索需要的参数
     */
    private void initSearchArgs() {
        // Built once and reused for every search; only the patient name changes between requests.
        searchArgs = new GetPatientListArgs();
        // 设置doctorId
        searchArgs.setDoctorHisId(
                CommonBusiConstant.getInstance().getDoctorHisId());
        // 设置搜索范围
        String scopename = "";
        Intent intent = getIntent();
        if (intent != null) {
            // Can be null if the extra is missing; the scope comparison below calls equals on the
            // scope code, so a null value just skips the group code.
            scopename = intent.getStringExtra("patientScope");
        }
        searchArgs.setScope(scopename);

        if (PatientScope.GROUP.getScopeCode().equals(scopename)) {
            String groupCode = CommonBusiConstant.getInstance().getGroupCode();
            searchArgs.setGroupCode(groupCode);
        }
        //设置分页
        searchArgs.setPageIndex("1");
        // Only the first page of 50 is ever requested, and no later pages are fetched.
        searchArgs.setPageSize("50");

        // 危急级别
        searchArgs.setCriticalLevel("");
    }

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_patient_search);
        setTitleBarIsShow(false);
        setCommonImmersive(true);
        showFloatWindow();
    }

    @Override
    protected void findId() {
        cancelText = findViewById(R.id.cancel_text);
        searchEdit = findViewById(R.id.search_edit);
        recyclerView = findViewById(R.id.search_recyclerview);
        noContentLayout = findViewById(R.id.no_content_layout);
    }

    @Override
    protected void processDatas() {
        searchEdit.setHint(R.string.patient_search_hint);
        // The args must exist before any search, and the list must exist before the adapter that
        // wraps it.
        initSearchArgs();
        patients = new ArrayList<>();
        adapter = new SearchPatientAdapter(patients, this);
        // 设置Item点击事件
        PatientClickListener clickListener = new PatientClickListener(this);
        adapter.setOnItemClickListener(clickListener);
        // 设置布局管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // 设置Adapter
        recyclerView.setAdapter(adapter);
        // 自动获取焦点弹出软键盘
        focusSearchEdit();
    }

    @Override
    protected void addOnListener() {
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivityWithAnim();
            }
        });

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // An empty query is ignored, but the action is still reported as handled.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchStr = searchEdit.getText().toString().trim();
                    if (!TextUtils.isEmpty(searchStr)) {
                        searchPatients(searchStr);
                    }
                    return true;
                }
                return false;
            }
        });

        // 搜索框监听输入变化
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cancelling the pending run before reposting debounces typing. Example: typing
                // 'a' schedules a search at t+800; typing 'b' at t+300 cancels it and reschedules
                // at t+1100, so only "ab" is searched.
                if (searchRunnable != null) {
                    handler.removeCallbacks(searchRunnable);
                }
                handler.postDelayed(searchRunnable, 800);
            }
        });
    }

    protected void searchPatients(String searchStr) {
        // Empty text, for example after clearing the box, clears the results with isInit true, so
        // the no-content layout stays hidden.
        if (TextUtils.isEmpty(searchStr)) {
            showSearchResults(new ArrayList<HospitalizedPatient>(), true);
            return;
        }
        // Sets the name on the shared args object, which the next search overwrites.
        searchArgs.setPatientName(searchStr);
        SearchCallback callback = new SearchCallback(this);
        PatientDataApi.getInstance().getPatientList(searchArgs, callback, "");
    }

    /**
     * A null list changes nothing. An empty list shows the no-content layout only for a real
     * search result (isInit false), not for a cleared query.
     */
    protected void showSearchResults(List<HospitalizedPatient> pList, boolean isInit) {
        if (pList != null) {
            showEmptyState(false);
            patients.clear();
            patients.addAll(pList);
            adapter.notifyDataSetChanged();
            if (pList.size() == 0) {
                if (isInit) {
                    showEmptyState(false);
                } else {
                    showEmptyState(true);
                }
            }
        }
    }

    protected void showEmptyState(boolean isEmpty) {
        if (isEmpty) {
            noContentLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            noContentLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    public void focusSearchEdit() {
        if (searchEdit == null) {
            return;
        }
        searchEdit.setFocusable(true);
        searchEdit.setFocusableInTouchMode(true);
        searchEdit.requestFocus();
        // 自动获取焦点弹出软键盘
        Window window = getWindow();

        // ALWAYS_VISIBLE asks the window to show the soft keyboard when it gains focus, so the
        // keyboard opens with the screen.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * Item clicks are ignored while the list is empty. Otherwise the tapped patient gets local
     * visit type 4, is saved to PatientCache and the patient home page is opened, which reads that
     * cache.
     */
    private static class PatientClickListener implements SearchPatientAdapter.ItemClickListener {
        private WeakReference<PatientSearchActivity> activityRef;
        private PatientSearchActivity activity;

        public PatientClickListener(PatientSearchActivity act) {
            activityRef = new WeakReference<>(act);
            activity = activityRef.get();
        }

        @Override
        public void onItemClick(int position) {
            if (activity == null || activity.patients.size() <= 0) {
                return;
            }
            // The adapter position indexes the shared patients list directly, since both are the
            // same list.
            HospitalizedPatient patient = activity.patients.get(position);
            patient.setLocalVisitType(4);
            PatientCache.getInstance().savePatient(patient);
            activity.startActivityWithRouter("hospitalizedpatient://PatientHomePageActivity");
        }
    }

    /**
     * Holds the activity weakly, matching the static nested class. Success with a "data" array
     * shows the parsed patients. A missing array, a null parse or a failed response shows the
     * no-content layout, and the last case also toasts the server's "message".
     */
    static class SearchCallback implements JsonCallback {
        private WeakReference<PatientSearchActivity> activityRef;

        public SearchCallback(PatientSearchActivity act) {
            activityRef = new WeakReference<>(act);
        }

        @Override
        public void onResult(JSONObject response, int id) {
            // The activity is held weakly, so nothing is updated once it has been released.
            PatientSearchActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.cancelLoadingDialog();
            if (JsonUtils.isSuccess(response)) {
                JSON data = JsonUtils.getArraySafe("data", response);
                if (data != null) {
                    ArrayList<HospitalizedPatient> patients = JsonUtils.parseList(data.toJSONString(), HospitalizedPatient.class);
                    if (patients != null) {
                        activity.showSearchResults(patients, false);
                    } else {
                        activity.showEmptyState(true);
                    }
                } else {
                    activity.showEmptyState(true);
                }
            } else {
                activity.showEmptyState(true);
                String row_msg = JsonUtils.getStringSafe("message", response);
                activity.toastMessage(row_msg);
            }
        }

        @Override
        public void onFailure(Call call, Exception e) {
            PatientSearchActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.cancelLoadingDialog();
            if (e != null && !TextUtils.isEmpty(e.getMessage())) {
                // The toast appears only when the exception has a message; the empty state is
                // shown either way.
                Toast.makeText(BaseApplication.sAppContext, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
            activity.showEmptyState(true);
        }
    }
}
