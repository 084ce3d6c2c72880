/*
 * Shows the inpatient list as a full-screen page whose three scope radio buttons drive a
 * NoScrollViewPager through a PatientScopePresenter, typed as TabHostView. The presenter calls
 * back through the FragmentView methods here to show, hide and style each button and to get the
 * fragment manager. Each selection callback records the scope code that the search icon later
 * passes on. The department button's label comes from a preference read in processDatas and again
 * on a sticky workspace-change String event. Tapping the already checked department button opens
 * the workspace page, as the more icon does; a watermark is drawn after layout and released on
 * destroy.
 */
package com.drarodor.ysz.patient.ui.app;

import com.drarodor.ysz.patient.R;
import app.router.RouterNavigator;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentManager;

import app.util2.EventBusHelper;
import app.util2.WatermarkDrawer;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.commonbusiness.constants.PatientScope;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.widget.NoScrollViewPager;
import com.drarodor.framework.common.widget.SwipeBackLayout;
import com.drarodor.ysz.patient.constant.PatientListViewType;
import com.drarodor.ysz.patient.constant.PatientShowMode;

import app.storage.PrefsHelper;

import app.patient.presenter.PatientScopePresenter;

import app.patient.view.TabHostView;

import app.view2.FragmentView;

import app.advice.PopupHolder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route("hospitalizedpatient://SimplePatientListActivity")
public class SimplePatientListActivity extends BaseActivity implements FragmentView {

    private NoScrollViewPager patientViewPager;
    private ImageView backImage;
    private RadioButton allPatientRadio;
    private RadioButton myPatientRadio;
    private RadioButton groupPatientRadio;
    private ImageView searchImage;
    private ImageView moreImage;
    private View blankView;
    private SwipeBackLayout swipeBackLayout;
    private View waterView;
    private WatermarkDrawer waterMark;
    private RadioGroup typeRadioGroup;
    private TabHostView presenter;
    /**
     * Scope code of the last button reported as selected through setDeptScopeSelected,
     * setMyScopeSelected or setGroupScopeSelected. A deselection leaves it unchanged, and it stays
     * null until one of them reports a selection.
     */
    private String patientScope;

    /**
     * The key is the fixed prefix followed by the value of CommonBusiConstant's getHerenId, so
     * each such id keeps its own stored selection; the result becomes the department button label.
     */
    private String getSelectedHospitalApplication() {
        return PrefsHelper.getString("selectedHospitalApplication" + CommonBusiConstant
                .getInstance()
                .getHerenId());
    }

    /**
     * Both the more icon and a repeat tap on the checked department button end here, opening the
     * workspace with the enter-from-bottom router transition.
     */
    private void openWorkSpace() {
        Bundle bundle = new Bundle();
        bundle.putString("fromWhere", "patientUi");
        RouterNavigator.navigateEnterBottomWithBundle("login://WorkSpaceActivity", this, bundle);

    }

    @Override
    protected void addOnListener() {
        // The blank view and the back icon both go through onBackPressed, so they get its
        // slide-out animation.
        blankView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        //当选择不同的listtype时
        typeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each branch maps the checked button to its PatientScope name, looks up that
                // tab's index in the presenter, and moves both the pager and the presenter's tab
                // selection to it.
                if (checkedId == R.id.my_patient_text) {
                    //我的病人
                    String tabText = PatientScope.MY.getScopeName();
                    int position = presenter.indexOfTab(tabText);
                    patientViewPager.setCurrentItem(position);
                    presenter.selectTabByTitle(tabText);
                } else if (checkedId == R.id.group_patient_text) {
                    //分组
                    String tabText = PatientScope.GROUP.getScopeName();
                    int position = presenter.indexOfTab(tabText);
                    presenter.selectTabByTitle(tabText);
                    patientViewPager.setCurrentItem(position);

                } else if (checkedId == R.id.all_patient_text) {
                    //病区
                    String tabText = PatientScope.DEPT.getScopeName();
                    int position = presenter.indexOfTab(tabText);
                    presenter.selectTabByTitle(tabText);
                    patientViewPager.setCurrentItem(position);
                }
                //点击全部按钮时,(2次)切换多院区
                if (checkedId == R.id.all_patient_text) {
                    // The click listener is installed 200 ms after the check rather than at once.
                    // CompoundButton toggles its checked state before it calls its click listener,
                    // so a listener set synchronously here would also handle the tap that just
                    // checked the button and open the workspace immediately. With the delay, only
                    // a later tap while the button stays checked opens it.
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

                } else {//切换到其它tab时点击无效
                    // Leaving the department tab swaps in an empty listener, so the next tap on
                    // the department button only checks it and does not open the workspace.
                    allPatientRadio.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                }
            }
        });
        //点击进入病人搜索页面
        searchImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("patientScope", patientScope);//传入搜索范围
                startActivityWithRouter("hospitalizedpatient://PatientSearchActivity", bundle);
            }
        });

        //去切换院区
        moreImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWorkSpace();
            }
        });

        // A finished swipe calls finish directly rather than onBackPressed, so the slide-out
        // transition set there is not applied.
        swipeBackLayout.setOnSwipeFinishListener(new SwipeBackLayout.SwipeFinishListener() {
            @Override
            public void onSwipeStart() {

            }

            @Override
            public void onSwipeFinish() {
                finish();
            }


        });
    }

    /**
     * waterMark is assigned only once the delayed task runs, which is why onDestroy checks it for
     * null before releasing it.
     */
    private void addWaterMark() {
        //延迟执行，等待布局完成后获取宽高
        waterView.postDelayed(new Runnable() {
            @Override
            public void run() {
                int waterMarkW = waterView.getWidth();
                int waterMarkH = waterView.getHeight();
                waterMark = new WatermarkDrawer();
                waterMark.applyWatermark(waterView, waterMarkW, waterMarkH);
            }
        }, 10);
    }

    @Override
    protected void findId() {
        patientViewPager = (NoScrollViewPager) findViewById(R.id.patient_viewpager);
        backImage = findViewById(R.id.image_back);
        allPatientRadio = findViewById(R.id.all_patient_text);
        myPatientRadio = findViewById(R.id.my_patient_text);
        groupPatientRadio = findViewById(R.id.group_patient_text);
        searchImage = findViewById(R.id.search_image);
        moreImage = findViewById(R.id.more_image);
        blankView = findViewById(R.id.blank_view);
        waterView = findViewById(R.id.water_view);
        typeRadioGroup = (RadioGroup) findViewById(R.id.type_radiogroup);
        swipeBackLayout = (SwipeBackLayout) findViewById(R.id.swipe_back_layout);
        swipeBackLayout.setModel(2);
        swipeBackLayout.setComputeScrollFinish(true);
    }

    /**
     * Unless the launching intent carries click=clickToActivity, this resets the
     * clickPatientSituation preference to an empty string. A missing extra counts as any other
     * value because equals is called on the literal, and a null intent changes nothing.
     */
    void clearClickPatientSituation() {
        Intent intent = getIntent();
        if (intent != null) {
            String fromFloatWindow = intent.getStringExtra("click");
            if (!"clickToActivity".equals(fromFloatWindow)) {
                PrefsHelper.putString("clickPatientSituation", "");
            }
        }
    }

    @Override
    protected void loadActivityLayout() {
        // Paired with the unregister in onDestroy; because the subscriber is sticky,
        // onGetLatestHospitalizedDate can receive a workspace event that was posted before this
        // call.
        EventBusHelper.register(this);
        setContentView(R.layout.activity_simple_patient_list);
        setTitleBarIsShow(false);
        setCommonImmersive(true, R.color.transparent);
        clearClickPatientSituation();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, R.anim.base_slide_left_out);
    }

    @Override
    protected void onDestroy() {
        // Unregisters the sticky subscriber, resets the shared PopupHolder instance, and releases
        // the watermark only if addWaterMark's delayed task has created it.
        super.onDestroy();
        EventBusHelper.unregister(this);
        PopupHolder.getInstance().reset();
        if (waterMark != null) {
            waterMark.release();
        }


    }

    /**
     * Only the two workspace-change tags refresh the department label from preferences; any other
     * String event is ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetLatestHospitalizedDate(String latestDate) {
        if ("changeHospitalWorkSpaceFirst".equals(latestDate) || "changeHospitalWorkSpace".equals
                (latestDate)) {
            String selectedHospitalApplication = getSelectedHospitalApplication();
            setSelectedTab(selectedHospitalApplication);
        }
    }

    /**
     * Sets the department label before the presenter exists. It then creates the presenter with
     * the list view type and float show mode, binds it to the pager and has it build the tabs; the
     * watermark is scheduled last.
     */
    @Override
    protected void processDatas() {
        //名字
        String selectedHospitalApplication = getSelectedHospitalApplication();
        setSelectedTab(selectedHospitalApplication);
        //presenter
        presenter = new PatientScopePresenter(
                this, this, PatientListViewType.LIST_TYPE.getTypeCode(), PatientShowMode.FLOAT
                .getTypeCode());

        presenter.bindPager(patientViewPager);
        presenter.setupTabs();
        addWaterMark();
    }

    @Override
    public void setSelectedTab(String text) {
        //这里的name可能是空
        if (text != null) {
            allPatientRadio.setText(text);
        }
    }

    @Override
    public void setDeptScopeSelected(boolean selected) {
        if (allPatientRadio == null) {
            return;
        }
        if (selected) {
            patientScope = PatientScope.DEPT.getScopeCode();
            allPatientRadio.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            allPatientRadio.setTextColor(getResources().getColor(R.color.common_white));
            allPatientRadio.setTextSize(16);
        } else {
            allPatientRadio.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            allPatientRadio.setTextSize(14);
            allPatientRadio.setTextColor(getResources().getColor(R.color.patient_alphe_white));
        }
    }

    @Override
    public void setDeptTabVisible(boolean visible) {
        if (allPatientRadio == null) {
            return;
        }
        allPatientRadio.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setMyTabVisible(boolean visible) {
        if (myPatientRadio == null) {
            return;
        }
        myPatientRadio.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setMyScopeSelected(boolean selected) {
        if (myPatientRadio == null) {
            return;
        }
        if (selected) {
            patientScope = PatientScope.MY.getScopeCode();
            myPatientRadio.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            myPatientRadio.setTextColor(getResources().getColor(R.color.common_white));
            myPatientRadio.setTextSize(16);
        } else {
            myPatientRadio.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            myPatientRadio.setTextColor(getResources().getColor(R.color.patient_alphe_white));
            myPatientRadio.setTextSize(14);
        }
    }

    @Override
    public void setGroupTabVisible(boolean visible) {
        if (groupPatientRadio == null) {
            return;
        }
        groupPatientRadio.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setGroupScopeSelected(boolean selected) {
        if (groupPatientRadio == null) {
            return;
        }
        if (selected) {
            patientScope = PatientScope.GROUP.getScopeCode();
            groupPatientRadio.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            groupPatientRadio.setTextColor(getResources().getColor(R.color.common_white));
            groupPatientRadio.setTextSize(16);
        } else {
            groupPatientRadio.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            groupPatientRadio.setTextColor(getResources().getColor(R.color.patient_alphe_white));
            groupPatientRadio.setTextSize(14);
        }
    }

    @Override
    public void setGroupName(String text) {
        if (groupPatientRadio == null || TextUtils.isEmpty(text)) {
            return;
        }
        groupPatientRadio.setText(text);
    }

    @Override
    public void setDeptFilterVisible(boolean visible) {
        moreImage.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public FragmentManager getPagerFragmentManager() {
        return getSupportFragmentManager();
    }

    /**
     * Locks to portrait on every API level except VERSION_CODES.O, where the request is skipped.
     */
    public void setOrientationPortrait() {
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void setSwipeEnabled(boolean enabled) {

    }

    public void setWaterMarks() {
    }

    @Override
    public void setAuthyTabVisible(boolean visible) {

    }

    @Override
    public void setAuthyScopeSelected(boolean visible) {

    }

}
