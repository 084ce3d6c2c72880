/*
 * Shows a patient's doctor advice in a tabbed ViewPager and runs a batch mode in which entries can
 * be ticked and then stopped or resumed. processDatas loads the patient from PatientCache, builds
 * the tab titles, the pager adapter and the MagicIndicator, and subscribes to EventBus. The pages
 * are reached only through MsgEvent posts and replies keyed by numeric types. The right title
 * button switches between normal and batch mode through the batchMode flag. The back icon is
 * rebound on every switch, so in batch mode it leaves batch mode instead of closing. onDestroy
 * clears DoctorAdviceManager and unsubscribes.
 */
package com.drarodor.ysz.patient.ui.app;

import data.store.DoctorAdviceManager;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.util2.LogUtil2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chenenyu.router.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.drarodor.framework.common.base.SwitchPatientBaseActivity;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.widget.CustomViewPager;
import com.drarodor.framework.common.widget.AlertDialogUtil;
import com.drarodor.framework.common.widget.OptionPopup;
import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.adapter.DoctorAdviceFragmentPagerAdapter;

import app.storage.PrefsHelper;

import app.home.HospitalFeatureFlags;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import hospital.cache.PatientCache;

/**
 * 医嘱展示
 */
@Route(value = "hospitalizedpatient://DoctorAdviceActivity")
public class DoctorAdviceActivity extends SwitchPatientBaseActivity {
    /**
     * A CustomViewPager, so swiping can be turned off while batch mode is active.
     */
    private CustomViewPager patientViewPager;
    private MagicIndicator doctorAdviceIndicator;
    /**
     * Built by buildTitles; the adapter and the indicator both read this list, so their tab counts
     * match.
     */
    private ArrayList<String> titles;
    private DoctorAdviceFragmentPagerAdapter adapter;
    /**
     * Read once from PatientCache in processDatas; if it is null, the activity finishes before
     * anything else is set up.
     */
    private HospitalizedPatient currentPatient;

    private View multiEditLayout;

    private View checkLayout;
    private RadioButton chooseRadioButton;
    private TextView chooseText;

    private TextView checkNumText;
    private TextView noticeText;
    private Button stopAllButton;
    /**
     * Mirrors the select-all control. The check layout flips it, and type-22 events from the pages
     * overwrite it.
     */
    private boolean allChecked;
    //为true时右侧按钮显示“批量”，为false时显示“完成”
    private boolean batchMode = true;

    /**
     * Copied from the patient; when false, showRightButton keeps the right button hidden on every
     * page.
     */
    private boolean canStopAdvice = false;
    /**
     * Built on the first showBottomWindow call and reused afterwards.
     */
    private OptionPopup bottomWindow;


    /**
     * Visit type 16 gets a single tab, which later makes initIndicator hide the strip; any other
     * type gets six tabs.
     */
    private ArrayList<String> buildTitles() {
        int patientType = currentPatient.getLocalVisitType();
        ArrayList<String> titleList = new ArrayList<>();

        if (16 == patientType) {
            titleList.add("全部");
        } else {
            titleList.add("当日有效");
            titleList.add(" 药物 ");
            titleList.add(" 其它 ");
            titleList.add(" 临时 ");
            titleList.add(" 长期 ");
            titleList.add(" 全部 ");
        }
        return titleList;

    }

    @Override
    protected void refreshPatientView() {
        // Base-class hook for a patient switch: posts type 275 carrying the base class's patient
        // field to any subscriber.
        MsgEvent msgEvent = new MsgEvent();
        msgEvent.setMsgType(275);
        msgEvent.setMsgBean(patient);
        EventBus.getDefault().post(msgEvent);
    }

    @Override
    protected void addOnListener() {
        //全选监听
        checkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the local flag first so the radio button and label update at once, then
                // tells the pages through a type-21 event whose msg is the string true or false.
                allChecked = !allChecked;
                if (allChecked) {
                    setAllChecked();
                } else {
                    setAllUnchecked();
                }
                postCheckAllEvent(allChecked);

            }
        });

        stopAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The batch action button only posts type 23; the actual stop or resume is left to
                // whichever subscriber handles that type.
                postRefreshEvent();

            }
        });

        patientViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int pos) {
                // Page 3 never shows the right button. Other pages show it only when canStopAdvice
                // is set, and rebind it, which also resets its label from batchMode.
                if (pos == 3) {
                    hideRightButton();
                } else {
                    showRightButton();
                    bindRightButton();
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void hideRightButton() {
        tv_right.setVisibility(View.GONE);
    }


    private void postCheckAllEvent(boolean isCheck) {
        // The flag travels as a string because this event carries its payload in msg.
        MsgEvent checkAllEvent = new MsgEvent<>();
        checkAllEvent.setMsgType(21);
        if (isCheck) {
            checkAllEvent.setMsg("true");
        } else {
            checkAllEvent.setMsg("false");
        }
        EventBus.getDefault().post(checkAllEvent);
    }

    private void postResumeEvent() {
        // Types 274, 17, 18 and 23 carry no payload; each post only signals subscribers.
        MsgEvent msgEvent = new MsgEvent();
        msgEvent.setMsgType(274);
        EventBus.getDefault().post(msgEvent);
    }

    private void postStopEvent() {
        MsgEvent stopEvent = new MsgEvent<>();
        stopEvent.setMsgType(17);
        EventBus.getDefault().post(stopEvent);
    }

    private void postBatchCancelEvent() {
        MsgEvent cancelEvent = new MsgEvent<>();
        cancelEvent.setMsgType(18);
        EventBus.getDefault().post(cancelEvent);
    }

    private void postRefreshEvent() {
        MsgEvent refreshEvent = new MsgEvent<>();
        refreshEvent.setMsgType(23);
        EventBus.getDefault().post(refreshEvent);
    }

    private void bindBackClickFinish() {
        // In normal mode, back closes the activity with its animation.
        rl_back_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivityWithAnim();
            }
        });
    }

    //不仅仅是返回，还是批量操作转为普通模式
    private void bindBackClickBatch() {
        rl_back_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reuses onRightButtonClick, which in batch mode posts type 18 and restores the
                // normal layout.
                onRightButtonClick();
            }
        });
    }

    private void setAllChecked() {
        chooseRadioButton.setChecked(true);
        chooseText.setText("取消全选");
    }

    private void setAllUnchecked() {
        chooseRadioButton.setChecked(false);
        chooseText.setText(getResources().getText(R.string.all_choose_text));
    }


    private void showRightButton() {
        // Visibility depends only on canStopAdvice, not on the current mode.
        if (canStopAdvice) {
            tv_right.setVisibility(View.VISIBLE);
        } else {
            tv_right.setVisibility(View.GONE);
        }
    }

    private void initBottomWindow(String... options) {
        bottomWindow = new OptionPopup(this);

        Resources res = getResources();

        // The drawable and colors come from another module's R class.
        bottomWindow.setBackgroundRes(com.drarodor.ysz.bloodglucose.R.drawable.common_pop_white_btn_select);

        bottomWindow.setCompact();
        int len = options.length;
        bottomWindow.setOptions(options);

        int[] colors = new int[len];
        // Every option starts in the primary color and the last one is then greyed; with the three
        // options from showBottomWindow, the third is grey. At least one option is required, since
        // index len - 1 is written.
        for (int i = 0; i < len; i++) {
            colors[i] = res.getColor(com.drarodor.ysz.bloodglucose.R.color.commonColorPrimary);
        }
        // 最后一项使用灰色
        colors[len - 1] = res.getColor(
                com.drarodor.ysz.bloodglucose.R.color.common_default_text_gray);
        bottomWindow.setOptionColors(colors);
        bottomWindow.setItemClickListener(new OptionPopup.ItemClickListener() {
            @Override
            public void onItemClick(int index) {
                // Only the first two indexes act; any other index, such as the greyed third
                // option, just closes the popup.
                if (index == 0) {//停止
                    postStopEvent();
                    enterBatchMode("勾选批量停嘱", "停嘱");
                    setShownTitle("停止");
                } else if (index == 1) {//续用
                    postResumeEvent();
                    enterBatchMode("勾选批量续用", "续用");
                    setShownTitle("续用（已发药）");
                }
                bottomWindow.dismiss();
            }
        });

    }

    private void bindRightButton() {
        refreshRightText();
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Permission is checked on every tap. Without it, a dialog appears and the mode
                // stays unchanged.
                boolean hasPrescriptionPermission = hasPrescriptionPermission();
                if (hasPrescriptionPermission) {
                    onRightButtonClick();
                } else {
                    AlertDialogUtil.show(DoctorAdviceActivity.this, "您没有处方权，不能进行该操作", null);
                }
            }
        });
    }

    private void enterBatchMode(String noticeText, String stopText) {
        // Hides the tab strip, locks swiping so the selection stays on one page, resets the
        // counter and select-all state, and points back at leaving batch mode.
        doctorAdviceIndicator.setVisibility(View.GONE);
        multiEditLayout.setVisibility(View.VISIBLE);
        checkNumText.setText("选中0项");
        this.noticeText.setText(noticeText);
        this.stopAllButton.setText(stopText);
        setAllUnchecked();
        allChecked = false;
        patientViewPager.setScrollble(false);
        bindBackClickBatch();
        // Toggled rather than set. Both callers enter only while batchMode is true, so this takes
        // it to false, and refreshRightText then shows the done label.
        batchMode = !batchMode;
        refreshRightText();
    }

    /**
     * Leaves batchMode and the right label untouched; callers flip the flag and refresh the label
     * themselves.
     */
    private void exitBatchMode() {
        doctorAdviceIndicator.setVisibility(View.VISIBLE);
        multiEditLayout.setVisibility(View.GONE);
        patientViewPager.setScrollble(true);
        bindBackClickFinish();
        setShownTitle("医嘱");
    }

    private void onRightButtonClick() {
        // With the popup flag on, the user first picks stop or resume; otherwise stop mode starts
        // straight away.
        if (batchMode) {
            if (HospitalFeatureFlags.isBatchOptionPopupEnabled()) {
                showBottomWindow();
            } else {
                postStopEvent();
                enterBatchMode("勾选批量停嘱", "停嘱");
                setShownTitle("停止");
            }
        } else {
            // Tells the pages to cancel their selection, restores the layout, then flips back to
            // normal mode.
            postBatchCancelEvent();
            exitBatchMode();
            batchMode = !batchMode;
            refreshRightText();
        }
    }

    private void refreshRightText() {
        if (batchMode) {
            setRightText("批量");
            // The back binding follows the label, so back and the right button always act alike.
            bindBackClickFinish();
        } else {
            setRightText("完成");
            bindBackClickBatch();
        }
    }

    /**
     * 判断是否具有开立处方的权限
     */
    private boolean hasPrescriptionPermission() {
        //判断医生有没有处方权 "1" 有 "0" 无
        String prescCapability = CommonBusiConstant.getInstance().getDoctorHisId();
        // The preference key is the prefix joined with the value of getDoctorHisId. A missing
        // entry defaults to 0, and only the exact string 1 grants permission.
        prescCapability = "prescCapability" + prescCapability;
        String value = PrefsHelper.getString(prescCapability, "0");
        return "1".equals(value);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Empties the singleton DoctorAdviceManager when this screen is destroyed.
        DoctorAdviceManager.getInstance().clear();
        EventBus.getDefault().unregister(this);

    }


    @Override
    protected void findId() {
        patientViewPager = findViewById(R.id.patient_viewpager);
        doctorAdviceIndicator = (MagicIndicator) findViewById(R.id.doctor_advice_indicator);


        multiEditLayout = findViewById(R.id.multi_edit_layout);

        checkLayout = findViewById(R.id.check_layout);
        chooseRadioButton = findViewById(R.id.choose_radio_button);
        chooseText = findViewById(R.id.choose_text);
        checkNumText = findViewById(R.id.check_num_text);
        noticeText = findViewById(R.id.choosed_advice_notice_text);
        stopAllButton = findViewById(R.id.stop_all_button);


    }

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.fragment_doctor_advice_main);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        setTitleBarIsShow(true);
        setShownTitle("医嘱");
        showFloatWindow();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMsg(MsgEvent msgEvent) {

        if (msgEvent == null) {
            return;
        }

        // Type 19 carries JSON with adviceNum and adviceNotice, and a missing or empty field falls
        // back to a default. For example, {"adviceNum":"3"} shows 选中3项 with the default notice.
        if (19 == msgEvent.getMsgType()) {
            String msgStr = msgEvent.getMsg();
            JSONObject jsonObject = JSON.parseObject(msgStr);
            String checkNum = jsonObject.getString("adviceNum");
            String noticeStr = jsonObject.getString("adviceNotice");
            if (!TextUtils.isEmpty(checkNum)) {
                checkNumText.setText("选中" + checkNum + "项");
            } else {
                checkNumText.setText("选中" + 0 + "项");
            }

            if (!TextUtils.isEmpty(noticeStr)) {
                noticeText.setText(noticeStr);
            } else {
                noticeText.setText("勾选批量停嘱");
            }

        } else if (20 == msgEvent.getMsgType()) {
            // Type 20 shows or hides the right button for the strings true and false; any other
            // value changes nothing.
            String showCheck = msgEvent.getMsg();
            if ("true".equals(showCheck)) {
                showRightButton();
            } else if ("false".equals(showCheck)) {
                hideRightButton();
            }
        } else if (22 == msgEvent.getMsgType()) {
            // Type 22 syncs the select-all control from the pages without posting type 21 back, so
            // no event loop forms.
            String allCheckStr = msgEvent.getMsg();
            if ("allChoose".equals(allCheckStr)) {
                allChecked = true;
                setAllChecked();
            } else if ("noAllChoose".equals(allCheckStr)) {
                allChecked = false;
                setAllUnchecked();
            }
        } else if (24 == msgEvent.getMsgType()) {
            // Type 24 ends batch mode from outside. It restores the layout, posts type 18 like a
            // manual cancel, forces batchMode to true instead of toggling it, and resets both
            // labels.
            MsgEvent msgEvent1 = new MsgEvent<>();
            msgEvent1.setMsgType(18);
            exitBatchMode();
            EventBus.getDefault().post(msgEvent1);
            batchMode = true;
            refreshRightText();
            checkNumText.setText("选中0项");
            noticeText.setText("勾选批量停嘱");
        }
    }


    @Override
    protected void processDatas() {
        // Subscribes before the patient check, so even an activity that finishes at once is
        // registered; onDestroy undoes it.
        EventBus.getDefault().register(this);
        LogUtil2.debug("开始获取currentPatient=====");
        currentPatient = PatientCache.getInstance().getPatient();
        LogUtil2.debug("获取到currentPatient====="+currentPatient);
        if (currentPatient == null) {
            finish();
            return;
        }
        canStopAdvice = currentPatient.isCanStopDocAdvice();
        titles = buildTitles();

        // The patientType intent extra goes straight to the adapter and is null if the caller did
        // not set it.
        adapter = new DoctorAdviceFragmentPagerAdapter(titles, this, getSupportFragmentManager(), getIntent().getStringExtra("patientType"));

        patientViewPager.setAdapter(adapter);
        initIndicator(doctorAdviceIndicator, patientViewPager);

        // The right button starts hidden. bindRightButton only sets its label and listener; a page
        // change or a type-20 event shows it.
        tv_right.setVisibility(View.GONE);
        bindRightButton();
    }

    //初始化指示器
    public void initIndicator(MagicIndicator productDetailsIndicator, final ViewPager productDetailsViewPager) {
        //如果只有一个title，则隐藏标题栏
        if (titles.size() == 1) {
            if (productDetailsIndicator != null) {
                productDetailsIndicator.setVisibility(View.GONE);
            }
            // Returning here leaves the indicator without a navigator.
            return;
        }
        final CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode off lets the six tabs scroll sideways instead of being squeezed into the
        // width.
        commonNavigator.setAdjustMode(false);
        productDetailsIndicator.setBackgroundColor(Color.WHITE);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(getResources().getColor(R.color.commonColorPrimary));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.common_edit_text_color));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.patient_report_blue));
                colorTransitionPagerTitleView.setText(titles.get(i));
                // getDimension returns pixels, so the unit must be PX to avoid scaling the size
                // twice.
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_14));
                final ViewPager viewPager = productDetailsViewPager;
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each title captures its own index i, so a tap moves the pager to that
                        // tab.
                        viewPager.setCurrentItem(i);
                    }
                });
                return colorTransitionPagerTitleView;
            }
        });
        productDetailsIndicator.setNavigator(commonNavigator);
        // Keeps the indicator in step with swipes in the pager.
        ViewPagerHelper.bind(productDetailsIndicator, productDetailsViewPager);

    }


    void showBottomWindow() {
        // The first call creates the popup with three options and later calls reuse it, so the
        // option list is fixed after the first show.
        if (bottomWindow == null) {
            initBottomWindow("停止", "续用（已发药）", "作废（暂不支持，请前往PC操作）");
            bottomWindow.showBottom();
        } else {
            bottomWindow.showBottom();
        }
    }
}
