/*
 * Hosts the hospitalized-patient screen: a radio group of scope tabs (department, my, group and
 * co-managed patients) above a NoScrollViewPager, whose tabs and pages a PatientScopePresenter
 * builds in processDatas. Through the FragmentView callbacks, tabs are shown or hidden, titled and
 * marked as selected. When a radio button is checked, it is turned into a tab title, then a tab
 * index, then a pager page. patientScope keeps the code of the last highlighted scope for the
 * search screen. A sticky EventBus string relabels the department tab after a ward change, and
 * onDestroy unregisters and clears the popup and patient-list caches.
 */
package com.drarodor.ysz.patient.ui.app;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentManager;

import app.util2.EventBusHelper;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.commonbusiness.constants.HospitalCode;
import com.drarodor.framework.common.commonbusiness.constants.PatientScope;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.widget.NoScrollViewPager;
import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.constant.PatientListViewType;
import com.drarodor.ysz.patient.constant.PatientShowMode;

import app.storage.PrefsHelper;

import app.patient.presenter.PatientScopePresenter;

import app.patient.view.TabHostView;

import app.view2.FragmentView;

import app.advice.PopupHolder;

import app.router.RouterNavigator;

import data.store.PatientListCache;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

@Route("hospitalizedPatient://HospitalizedPatientsActivity")
public class HospitalizedPatientsActivity extends BaseActivity implements FragmentView {

    /**
     * Typed as TabHostView, but set in processDatas to the same PatientScopePresenter as the
     * inherited presenter field; it is null until then.
     */
    private TabHostView scopePresenter;

    /**
     * Scope code of the last highlighted tab. It is written only when a set...ScopeSelected method
     * gets true, and the search button passes it on. It stays null if nothing has been
     * highlighted.
     */
    private String patientScope;

    private NoScrollViewPager viewPager;

    private ImageView backImage;
    private RadioButton allPatientRadio;
    private RadioButton myPatientRadio;
    private RadioButton groupPatientRadio;
    private RadioButton authyPatientRadio;
    private ImageView searchImage;
    private ImageView moreImage;
    private RadioGroup typeRadioGroup;

    /**
     * Read on each call, so a department change made elsewhere shows up the next time the tab is
     * relabelled.
     */
    private String getDeptName() {
        return CommonBusiConstant.getInstance().getHospitalDeptName();
    }

    /**
     * Shared by the more icon and by a repeat tap on the checked department tab; the bundle marks
     * the caller with fromWhere=patientUi.
     */
    private void openWorkSpace() {
        Bundle bundle = new Bundle();
        bundle.putString("fromWhere", "patientUi");
        RouterNavigator.navigateEnterBottomWithBundle("login://WorkSpaceActivity", HospitalizedPatientsActivity.this, bundle);
    }

    @Override
    public void setDeptScopeSelected(boolean checked) {
        // Returns quietly when findId has not yet bound the views, so this can be called early
        // without failing.
        if (allPatientRadio == null) {
            return;
        }
        // Selection is shown by style only: checked gives bold white 16dp text, and unchecked
        // gives normal 14dp text in patient_alphe_white. Only the checked case updates
        // patientScope.
        if (checked) {
            patientScope = PatientScope.DEPT.getScopeCode();
            allPatientRadio.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//字体加粗
            allPatientRadio.setTextColor(getResources().getColor(R.color.common_white));
            allPatientRadio.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        } else {
            allPatientRadio.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            allPatientRadio.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            allPatientRadio.setTextColor(getResources().getColor(R.color.patient_alphe_white));
        }
    }

    @Override
    public void setMyTabVisible(boolean visible) {
        if (myPatientRadio == null) {
            return;
        }
        myPatientRadio.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setAuthyTabVisible(boolean visible) {
        authyPatientRadio.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setAuthyScopeSelected(boolean checked) {
        if (groupPatientRadio == null) {
            return;
        }
        if (checked) {
            // Same styling as the other scope setters, applied to the co-managed tab.
            patientScope = PatientScope.AUTHY.getScopeCode();
            authyPatientRadio.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//字体加粗
            authyPatientRadio.setTextColor(getResources().getColor(R.color.common_white));
            authyPatientRadio.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        } else {
            authyPatientRadio.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            authyPatientRadio.setTextColor(getResources().getColor(R.color.patient_alphe_white));
            authyPatientRadio.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        }
    }

    @Override
    public void setGroupScopeSelected(boolean checked) {
        if (groupPatientRadio == null) {
            return;
        }
        if (checked) {
            patientScope = PatientScope.GROUP.getScopeCode();
            groupPatientRadio.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//字体加粗
            groupPatientRadio.setTextColor(getResources().getColor(R.color.common_white));
            groupPatientRadio.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        } else {
            groupPatientRadio.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            groupPatientRadio.setTextColor(getResources().getColor(R.color.patient_alphe_white));
            groupPatientRadio.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        }
    }

    /**
     * 设置小组患者的标题
     */
    @Override
    public void setGroupName(String title) {
        if (groupPatientRadio == null) {
            return;
        }
        // A null or empty title keeps the button's current text.
        if (!TextUtils.isEmpty(title)) {
            groupPatientRadio.setText(title);
        }
    }

    @Override
    public void setDeptFilterVisible(boolean visible) {
        // Shows or hides the more icon, whose click opens the workspace.
        moreImage.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public FragmentManager getPagerFragmentManager() {
        // Gives the pager's owner this activity's support FragmentManager.
        return getSupportFragmentManager();
    }

    @Override
    protected void addOnListener() {

        /**
         * 返回键监听
         */
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivityWithAnim();
            }
        });

        // Each branch turns the checked id into a PatientScope name and asks the presenter for
        // that tab's index. It then moves both the tab selection and the pager to that index. An
        // id that matches no branch leaves the pager where it is.
        typeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (checkedId == R.id.my_patient_text) { //我的患者
                    String currentTabName = PatientScope.MY.getScopeName();
                    int index = scopePresenter.indexOfTab(currentTabName);
                    viewPager.setCurrentItem(index);
                    scopePresenter.selectTabByTitle(currentTabName);
                } else if (checkedId == R.id.group_patient_text) { //小组患者
                    String currentTabName = PatientScope.GROUP.getScopeName();
                    int index = scopePresenter.indexOfTab(currentTabName);
                    scopePresenter.selectTabByTitle(currentTabName);
                    viewPager.setCurrentItem(index);
                } else if (checkedId == R.id.all_patient_text) { //全科患者
                    String currentTabName = PatientScope.DEPT.getScopeName();
                    int index = scopePresenter.indexOfTab(currentTabName);
                    scopePresenter.selectTabByTitle(currentTabName);
                    viewPager.setCurrentItem(index);
                } else if (checkedId == R.id.authy_patient_text) { //共管患者
                    String currentTabName = PatientScope.AUTHY.getScopeName();
                    int index = scopePresenter.indexOfTab(currentTabName);
                    scopePresenter.selectTabByTitle(currentTabName);
                    viewPager.setCurrentItem(index);
                }

                //选中全科患者后延迟设置点击监听，再次点击已选中的全科患者时打开工作区
                if (checkedId == R.id.all_patient_text) { //全科患者
                    // A RadioButton fires onCheckedChanged before its click listener for the same
                    // tap. Attaching the listener 200 ms later keeps the tap that checked this tab
                    // from opening the workspace; only a later tap while it is still checked does.
                    allPatientRadio.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            allPatientRadio.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (allPatientRadio.isChecked()) {
                                        openWorkSpace();
                                    }
                                }
                            });
                        }
                    }, 200);
                } else {
                    // Any other selection swaps in an empty listener, so the next tap that checks
                    // the department tab does nothing beyond checking it.
                    allPatientRadio.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                }


            }
        });

        /**
         * 搜索监听
         */
        searchImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // May be null if no scope has been highlighted yet.
                bundle.putString("patientScope", patientScope);
                startActivityWithRouter("hospitalizedpatient://PatientSearchActivity", bundle);
            }
        });

        /**
         * 更多监听，打开工作区
         */
        moreImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWorkSpace();
            }
        });
    }

    /**
     * Runs in processDatas after the presenter exists and before the pager is bound. The saved
     * clickPatientSituation is kept only when the intent's click extra equals clickToActivity; any
     * other launch clears it to an empty string, and a null intent does nothing. On XY3 hospitals
     * the kept value then picks the highlight: "本人" highlights my patients, and any other value
     * highlights the department tab.
     */
    void initScopeFromIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            String status = intent.getStringExtra("click");
            if (!"clickToActivity".equals(status)) {
                PrefsHelper.putString("clickPatientSituation", "");
            } else {
                if (HospitalCode.isXY3()) {
                    String clickPatientSituation = PrefsHelper.getString("clickPatientSituation", "");
                    if ("本人".equals(clickPatientSituation)) {
                        setMyScopeSelected(true);
                        setDeptScopeSelected(false);
                        setGroupScopeSelected(false);
                    } else {
                        setMyScopeSelected(false);
                        setDeptScopeSelected(true);
                        setGroupScopeSelected(false);
                        String currentTabName = PatientScope.DEPT.getScopeName();
                        // Only this branch also selects the presenter's tab; the my-patient branch
                        // only restyles the buttons.
                        scopePresenter.selectTabByTitle(currentTabName);
                    }
                }
            }
        }
    }

    @Override
    public void setMyScopeSelected(boolean checked) {
        if (myPatientRadio == null) {
            return;
        }
        if (checked) {
            patientScope = PatientScope.MY.getScopeCode();
            myPatientRadio.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//字体加粗
            myPatientRadio.setTextColor(getResources().getColor(R.color.common_white));
            myPatientRadio.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        } else {
            myPatientRadio.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            myPatientRadio.setTextColor(getResources().getColor(R.color.patient_alphe_white));
            myPatientRadio.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        }
    }

    @Override
    public void setGroupTabVisible(boolean visible) {
        if (groupPatientRadio == null) {
            return;
        }
        groupPatientRadio.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Every view field is null until this runs, which is why most setters check for null before
     * using them.
     */
    @Override
    protected void findId() {
        viewPager = (NoScrollViewPager) findViewById(R.id.patient_viewpager);


        backImage = (ImageView) findViewById(R.id.image_back);
        allPatientRadio = findViewById(R.id.all_patient_text);
        myPatientRadio = findViewById(R.id.my_patient_text);
        groupPatientRadio = findViewById(R.id.group_patient_text);
        authyPatientRadio = findViewById(R.id.authy_patient_text);
        searchImage = findViewById(R.id.search_image);
        moreImage = findViewById(R.id.more_image);
        typeRadioGroup = (RadioGroup) findViewById(R.id.type_radiogroup);

    }

    @Override
    public void setDeptTabVisible(boolean show) {
        if (allPatientRadio == null) {
            return;
        }
        allPatientRadio.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void loadActivityLayout() {
        // Registering before the layout is set means a sticky ward-change event can be delivered
        // at once. setSelectedTab then runs, and that is safe only after findId.
        EventBusHelper.register(this);
        setContentView(R.layout.activity_hospitalized_patients);
        setTitleBarIsShow(false);
        setCommonImmersive(true);
        showFloatWindow();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After unregistering, no more events, sticky or not, reach the views of this destroyed
        // activity.
        EventBusHelper.unregister(this);
        //清空弹层缓存
        PopupHolder.getInstance().reset();
        //清空列表缓存
        PatientListCache.getInstance().clear();
    }

    /**
     * Subscribes to every String posted on the bus and runs on the main thread. Because it is
     * sticky, the last such String posted before register is delivered at once. Only the two
     * ward-change values act; any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onGetLatestHospitalizedDate(String changeHospitalWorkSpace) {

        //切换病区
        if ("changeHospitalWorkSpaceFirst".equals(changeHospitalWorkSpace) || "changeHospitalWorkSpace".equals(changeHospitalWorkSpace)) {
            // Relabels the department tab with the current department name; setSelectedTab ignores
            // a null name.
            setSelectedTab(getDeptName());
        }
    }

    @Override
    protected void processDatas() {
        //缓存所有界面（view和fragment）
        viewPager.setOffscreenPageLimit(3);

        // XY3 hospitals get a ward label for the department tab and a name for the co-managed tab;
        // other hospitals get only a department label.
        if (HospitalCode.isXY3()) {
            allPatientRadio.setText("病区患者");
            authyPatientRadio.setText("共管患者");
        } else {
            allPatientRadio.setText("本科患者");
        }

        // The grid list type and PIN show mode are fixed here. The presenter must exist before
        // initScopeFromIntent, which can call selectTabByTitle on it. Tabs are set up only after
        // the pager is bound.
        presenter = scopePresenter = new PatientScopePresenter(this, this
                , PatientListViewType.GRID_TYPE.getTypeCode()
                , PatientShowMode.PIN.getTypeCode());
        initScopeFromIntent();
        scopePresenter.bindPager(viewPager);
        scopePresenter.setupTabs();
    }

    @Override
    public void setSelectedTab(String title) {
        if (title == null) {
            return;
        }
        // On XY3 the fixed ward label always wins over the given title. Elsewhere the title
        // becomes the label, such as the department name from a ward-change event.
        if (HospitalCode.isXY3()) {
            allPatientRadio.setText("病区患者");
        } else {
            allPatientRadio.setText(title);
        }
    }

    @Override
    public void setSwipeEnabled(boolean visible) {
        // Only the search icon's visibility is changed here.
        searchImage.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
