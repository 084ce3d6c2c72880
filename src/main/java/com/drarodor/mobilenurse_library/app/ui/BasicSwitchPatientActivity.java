/*
 * Hosts one pager of patient fragments plus a drawer list of ward patients, and keeps both in step
 * with SoldevikManager's current soldevik. Start-up sets up the title bar, loads the ward list if
 * it is still empty, then selects the patient named by the Intent extras. A drawer pick, a
 * wristband scan or a page swipe each end in updateCurrentSoldevik, which writes the shared
 * current soldevik and the drawer highlight. The pager is built lazily on the first selection and
 * only moved after that. sourceType, scanned and scanTime record how the latest selection was
 * made, and a watermark and a network banner sit over the pages.
 */
package com.drarodor.mobilenurse_library.app.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.dictcache.DictCache;
import app.listener.ResultCallback;
import app.soldevik.SelectPatientAdapter;
import app.network.NetworkUtils;
import app.ui.helper.SoundPlayUtils;
import app.ui.helper.ViewUtils;
import app.util2.DateUtils;
import app.util2.ScreenUtils;
import app.util2.WatermarkDrawer;

import butterknife.BindView;

import scan2.ScanResultMsg;

import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.msg.ConnectivityChangedMsg;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.framework.common.widget.logininfo_bar.LoginInfoBarView;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.custom.widget.layout.NoCacheViewPager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import soldevik.manager.SoldevikManager;

/**
 * Base screen that shows one pager page per soldevik and lets the user switch patient by scanning a
 * wristband or picking from the drawer list. Pager positions are used directly as indexes into
 * SoldevikManager's soldevik list, so the fragments from createFragments must follow that list's
 * order.
 */
public abstract class BasicSwitchPatientActivity<T extends BasePresenter,S extends Soldevik> extends BasicCommonActivity<T> {

    /**
     * Banner that updateNetworkNotice shows only while no network connection is reported.
     */
    @BindView(R2.id.rl_net_notice)
    FrameLayout rl_net_notice;

    /**
     * Empty page used when displayMode is 0; mCl_inputPatientLayout plays the same role for any
     * other mode.
     */
    @BindView(R2.id.rl_emptyLayout)
    RelativeLayout mRl_emptyLayout;
    @BindView(R2.id.rl_title_center)
    RelativeLayout mRl_title_center;
    @BindView(R2.id.ll_title_right)
    LinearLayout mLl_title_right;
    @BindView(R2.id.rl_title_right2)
    RelativeLayout mRl_title_right2;

    @BindView(R2.id.tv_inputPatientLayout_hintOne)
    TextView mTv_inputPatientLayout_hintOne;
    @BindView(R2.id.tv_inputPatientLayout_hintTwo)
    TextView mTv_inputPatientLayout_HintTwo;
    @BindView(R2.id.et_inputPatientLayout_patientId)
    TextView mEt_inputPatientLayout_patientId;

    @BindView(R2.id.lv_basicSinglePatient_patientList)
    ListView mLv_patientList;
    @BindView(R2.id.dl_basicSinglePatient)
    DrawerLayout mDrawerLayout;
    @BindView(R2.id.ll_basicSinglePatient_switchPatientDrawer)
    LinearLayout mLl_drawer;
    @BindView(R2.id.img_emptyPager_icon)
    ImageView mImg_emptyIcon;
    @BindView(R2.id.cl_inputPatientLayout)
    ConstraintLayout mCl_inputPatientLayout;
    @BindView(R2.id.tv_emptyPager_message)
    TextView mTv_emptyMessage;
    @BindView(R2.id.img_emptyPager_questionMark)
    ImageView mImg_questionMark;
    @BindView(R2.id.tv_emptyPager_bottomButton)
    TextView mTv_queryButton;
    @BindView(R2.id.btn_inputPatientLayout_query)
    Button mBtn_inputPatientLayout_query;

    @BindView(R2.id.libv_loginBar)
    protected LoginInfoBarView mLoginBar;
    @BindView(R2.id.water_mark_view)
    View water_mark_view;
    @BindView(R2.id.img_title_left)
    ImageView mImg_title_left;
    @BindView(R2.id.rl_title)
    RelativeLayout mRl_titleLayout;
    @BindView(R2.id.tv_title_left)
    TextView mTv_title_left;
    @BindView(R2.id.img_title_right1)
    ImageView mImg_title_right1;
    @BindView(R2.id.img_title_right2)
    ImageView mImg_title_right2;
    @BindView(R2.id.iv_basicSinglePatient_refresh)
    ImageView mImg_refresh;
    @BindView(R2.id.tv_title_center)
    TextView mTv_title_center;
    @BindView(R2.id.rl_title_left)
    RelativeLayout mRl_title_left;
    @BindView(R2.id.rl_title_right1)
    RelativeLayout mRl_title_right1;
    @BindView(R2.id.ll_title_left)
    LinearLayout mLl_title_left;
    /**
     * Read from the "CommonFunctionBean" Intent extra in initTitleBar and used for the title text;
     * it stays null when the extra is absent.
     */
    protected CommonFunctionBean commonFunction;
    @BindView(R2.id.img_title_leftTv_right)
    ImageView mImg_title_leftTv_right;

    @BindView(R2.id.vp_switchPatient)
    protected NoCacheViewPager mViewPager;

    /**
     * Stays null until the first patient is selected, and setCurrentPatient uses that null to
     * decide whether the pager must still be built.
     */
    protected FragmentStatePagerAdapter pagerAdapter;
    private WatermarkDrawer waterMarkHelper;
    /**
     * Copied once from getDisplayMode in initData, and used to pick which empty view
     * updateEmptyView and showEmptyLayout toggle.
     */
    private int displayMode = 0;
    /**
     * The adapter reads this list on every call, so reloads refill it in place with clear and
     * addAll rather than replacing it.
     */
    protected List<Fragment> fragments = new ArrayList<>();
    /**
     * When false, updateSwitchButton hides the switch-patient button and onScanResult answers
     * patient scans with a warning instead of switching.
     */
    private boolean canSwitch = true;
    /**
     * Built in setupPatientList, which must run before any selection because updateCurrentSoldevik
     * and the reload callbacks call it.
     */
    SelectPatientAdapter patientAdapter;
    /**
     * 0 until a selection is made, 1 after a drawer pick, 2 after a successful scan; page swipes
     * leave it unchanged.
     */
    protected int sourceType = 0;
    /**
     * Set to the current date on a successful scan and cleared back to null on a drawer pick.
     */
    protected Date scanTime = null;
    /**
     * True after a successful scan and false again after a drawer pick; subclasses read it through
     * getScanned.
     */
    protected boolean scanned = false;

    /**
     * 返回页面模式，0 时使用空白页，其他值使用输入患者布局
     *
     * @return 页面模式
     */
    public int getDisplayMode() {
        // Read only once, in initData, so a subclass must return a fixed value here.
        return 0;
    }

    /**
     * 是否可滑动
     */
    protected boolean isScrollable() {
        // Applied through setCanScroll in setupViewPager; the default false turns off swiping, so
        // pages change only by selection.
        return false;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The title bar is set up before updateSwitchButton, because initTitleBar makes the switch
        // button visible and updateSwitchButton may then hide it again.
        initTitleBar();
        updateLoginBar();
        initData();
        updateSwitchButton();
        setWaterMarks();
    }

    private void updateLoginBar() {
        // The login bar is shown and refreshed only when the dictionary cache enables it, and is
        // removed from layout otherwise.
        if (DictCache.getInstance().isUseLoginInfoBar()) {
            this.mLoginBar.setVisibility(View.VISIBLE);
            this.mLoginBar.refresh();
        } else {
            this.mLoginBar.setVisibility(View.GONE);
        }
    }

    /**
     * 初始状态栏
     **/
    protected void initTitleBar() {
        mRl_title_left.setVisibility(View.VISIBLE);
        mLl_title_left.setVisibility(View.GONE);
        mImg_title_left.setVisibility(View.VISIBLE);
        mRl_title_center.setVisibility(View.VISIBLE);
        mLl_title_right.setVisibility(View.VISIBLE);
        mRl_title_right1.setVisibility(View.VISIBLE);
        mRl_title_right2.setVisibility(View.VISIBLE);

        mImg_title_left.setImageResource(R.mipmap.ic_title_back_black);
        mRl_title_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The Serializable extra is cast directly, so a missing extra yields null and the title
        // keeps its layout text.
        commonFunction = (CommonFunctionBean) getIntent().getSerializableExtra("CommonFunctionBean");
        if (commonFunction != null) {
            mTv_title_center.setText(commonFunction.getFunctionName());
        }

        mImg_title_right1.setImageResource(R.mipmap.ic_title_scan_black);
        mRl_title_right1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openScanner();
            }
        });

        mImg_title_right2.setImageResource(R.mipmap.ic_title_switch_patient);
        mRl_title_right2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewUtils.openDrawer(mDrawerLayout, mLl_drawer);
            }
        });
    }

    /**
     * 获取当前要显示的Fragment
     *
     * @return 要显示的Fragment
     */
    @Override
    protected Fragment getCurrentFragment() {
        // The pager position is used directly as an index into fragments, so it returns null for
        // an empty list or a negative position.
        if (fragments == null || fragments.isEmpty()) {
            return null;
        }
        int type = mViewPager.getCurrentItem();
        if (type < 0) {
            return null;
        }
        return fragments.get(type);
    }

    /**
     * 子类需要继承，用于创建Fragment相关
     *
     * @param sickbeds 床位
     * @return Fragment列表
     */
    protected abstract List<? extends Fragment> createFragments(List<S> sickbeds);

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_basic_switch_patient1;
    }

    /**
     * 设置空白页中的图标和文字
     *
     * @param message 要显示的文字
     */
    protected void showEmptyMessage(@DrawableRes int icon, SpannableString message) {
        // A null message keeps the current text, and an icon id of 0 or less keeps the current
        // image, so either part can be updated alone.
        if (message != null)
            this.mTv_emptyMessage.setText(message);
        if (icon > 0)
            this.mImg_emptyIcon.setImageResource(icon);
    }

    private void loadIntentPatient() {
        // The drawer list is bound before a patient is chosen, because setCurrentPatient ends in
        // updateCurrentSoldevik, which uses patientAdapter.
        setupPatientList();

        Intent intent = getIntent();
        if (intent != null) {
            String patientId = intent.getStringExtra("patientId");
            String visitId = intent.getStringExtra("visitId");
            String visitNo = intent.getStringExtra("visitNo");
            // A non-empty patientId takes priority, and visitNo is only consulted without it. If
            // neither extra is given, whatever soldevik is already current stays selected.
            if (!TextUtils.isEmpty(patientId)) {
                Soldevik ss = SoldevikManager.getInstance().findSoldevik(patientId, visitId);
                SoldevikManager.getInstance().setCurrentSoldevik(ss);
            } else if (!TextUtils.isEmpty(visitNo)) {
                Soldevik ss = SoldevikManager.getInstance().findSoldevikByVisitNo(visitNo);
                SoldevikManager.getInstance().setCurrentSoldevik(ss);
            }
        }
        Soldevik currentSoldevik = SoldevikManager.getInstance().getCurrentSoldevik();
        if (currentSoldevik != null) {
            // If patientId was given but findSoldevik found nothing, the current soldevik was just
            // set to null, so the empty layout appears even when something was selected before.
            int index = SoldevikManager.getInstance().indexOfSoldevik(currentSoldevik);
            setCurrentPatient(index);
        } else {
            showEmptyLayout();
        }
    }

    private void setupPatientList() {
        // The drawer adapter takes the list returned at this moment, and later reloads only notify
        // it of changes.
        patientAdapter = new SelectPatientAdapter(context, SoldevikManager.getInstance().getSickbeds());
        mLv_patientList.setAdapter(patientAdapter);
        mLv_patientList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // A drawer pick marks the selection as manual and clears any earlier scan state.
                sourceType = 1;
                scanned = false;
                scanTime = null;
                // 选中某个患者
                Soldevik target = SoldevikManager.getInstance().getSickbeds().get(arg2);
                target.setCurrentBabyIndex(-1);
                selectSoldevik(target);
                // The highlight is also set here from the click position, in addition to what
                // updateCurrentSoldevik does.
                patientAdapter.setSelectedPosition(arg2);
                patientAdapter.notifyDataSetChanged();


                mLv_patientList.smoothScrollToPosition(arg2);

                ViewUtils.closeDrawer(mDrawerLayout, mLl_drawer);
            }
        });

        // The refresh icon reloads the ward list on demand.
        mImg_refresh.setOnClickListener(v -> refreshPatients(v));
    }

    private void setupViewPager(int index) {
        // With no patients it returns before creating the adapter, so pagerAdapter stays null and
        // the next selection tries setup again.
        List tempSickBeds = SoldevikManager.getInstance().getSickbeds();
        if (tempSickBeds == null || tempSickBeds.isEmpty()) {
            return;
        }
        fragments.clear();
        // createFragments receives the whole list, so for example 6 patients should give 6
        // fragments in the same order.
        fragments.addAll(createFragments(tempSickBeds));

        pagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {

            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        };
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setOnPageChangeListener(new NoCacheViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int index) {
                onPageChanged(index);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

        });
        // The current item is set before the scroll flag and the refresh. Then the selection is
        // mirrored into SoldevikManager and the list directly, because setCurrentItem during setup
        // is not relied on to fire onPageSelected.
        mViewPager.setCurrentItem(index);
        mViewPager.setCanScroll(isScrollable());
        pagerAdapter.notifyDataSetChanged();
        // For example, index 3 shows page 3, makes soldevik 3 current and highlights drawer row 3.
        updateCurrentSoldevik(SoldevikManager.getInstance().getSickbeds().get(index));
    }

    private void refreshPatients(View v) {
        showLoadingDialog();
        // After a reload the fragments are rebuilt only if the pager already exists, and the
        // earlier selection is not applied again.
        SoldevikManager.getInstance().loadSickbeds(new ResultCallback<List<Soldevik>>() {
            @Override
            public void onSuccess(List<Soldevik> beds) {
                dismissLoadingDialog();
                if (pagerAdapter != null) {
                    List tempSickBeds = SoldevikManager.getInstance().getSickbeds();
                    if (tempSickBeds == null || tempSickBeds.isEmpty()) {
                        // An empty or null result becomes an empty list, so the pager shows no
                        // pages instead of keeping the old ones.
                        tempSickBeds = new ArrayList<>();
                    }
                    fragments.clear();
                    fragments.addAll(createFragments(tempSickBeds));
                    pagerAdapter.notifyDataSetChanged();
                }
                // The drawer list is notified whether or not the pager exists.
                patientAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String error) {
                dismissLoadingDialog();
                showErrorToast(error);
            }
        });
    }

    private void showScanHint() {
        String message = "请扫患者腕带";
        SpannableString spannableString = new SpannableString(message);
        // The size span and the bold span cover the whole hint, while the green span starts at
        // offset 2, so the first two characters keep the default colour.
        spannableString.setSpan(new AbsoluteSizeSpan(ArmsUtils.getDimens(context, R.dimen.text_title_level_1)), 0, message.length(), 0);
        spannableString.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(context, R.color.color_00bb68)), 2, message.length(), 0);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, message.length(), 0);
        showEmptyMessage(R.drawable.icon_common_scan_hint, spannableString);
    }

    protected void updateEmptyView() {
        // Hides whichever empty view matches displayMode; showEmptyLayout is the matching way to
        // show it.
        if (displayMode == 0) {
            mRl_emptyLayout.setVisibility(View.GONE);
        } else {
            mCl_inputPatientLayout.setVisibility(View.GONE);
        }
    }

    private void initData() {
        // displayMode must be set before any empty view is shown or hidden in the steps below.
        displayMode = getDisplayMode();

        // 初始化空页面提示
        showScanHint();

        // If no ward list is cached yet, it is loaded first and the patient is picked in the
        // callback; on error only a toast appears and no patient is selected.
        List<Soldevik> patients = SoldevikManager.getInstance().getSickbeds();
        if (patients == null || patients.isEmpty()) {
            showLoadingDialog();
            SoldevikManager.getInstance().loadSickbeds(new ResultCallback<List<Soldevik>>() {
                @Override
                public void onSuccess(List<Soldevik> beds) {
                    dismissLoadingDialog();
                    // 获取病区患者成功后根据Intent传过来的患者信息初始化页面
                    loadIntentPatient();
                }

                @Override
                public void onError(String error) {
                    dismissLoadingDialog();
                    showErrorToast(error);
                }
            });
        } else {
            // 根据Intent传过来的患者信息初始化页面
            loadIntentPatient();
        }
    }

    @Override
    protected void onDestroy() {
        // The shared current soldevik is cleared after the base teardown.
        super.onDestroy();
        // This clears the shared current soldevik, so another screen does not inherit this screen's
        // selection after it closes.
        SoldevikManager.getInstance().setCurrentSoldevik(null);
        if (waterMarkHelper != null) {
            // waterMarkHelper exists only if a watermark was shown, because setWaterMarks(false)
            // never creates it.
            waterMarkHelper.release();
        }
    }

    /**
     * EventBus delivers connectivity changes here, so the banner also updates while the screen
     * stays open.
     */
    @Subscribe
    public void onNetworkConnectivityChangeEventBus(ConnectivityChangedMsg connectivityChangedMsg) {
        updateNetworkNotice();
    }

    @Override
    public void onResume() {
        super.onResume();
        //更新网络断开提示
        updateNetworkNotice();
    }

    private void updateNetworkNotice() {
        // The null check keeps the banner update from running before the view is bound.
        boolean isConnected = NetworkUtils.isNetworkConnected(context);
        if (rl_net_notice != null) {
            if (isConnected) {
                rl_net_notice.setVisibility(View.GONE);
            } else {
                rl_net_notice.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onScanResult(ScanResultMsg scanInfoBean) {
        // Scans that are not patient codes are ignored without any message.
        if (scanInfoBean.isPatientCode()) {
            if (canSwitch) {
                selectPatientByScan(scanInfoBean, false);
            } else {
                showWarningToast(ArmsUtils.getString(context, R.string.message_canNotSwitchPatient));
            }
        }
    }

    /**
     * 切换按钮显示
     */
    private void updateSwitchButton() {
        if (canSwitch) {
            mRl_title_right2.setVisibility(View.VISIBLE);
        } else {
            mRl_title_right2.setVisibility(View.GONE);
        }
    }

    /**
     * 扫码患者未找到时，重新查询病区患者后再次查找并选中
     */
    private void loadPatientsByScan(ScanResultMsg scanInfo) {
        // Without a patient id there is nothing to look up, so no reload is started.
        if (scanInfo == null || !scanInfo.isPatientCode() || TextUtils.isEmpty(scanInfo.getPatientId())) {
            return;
        }
        showLoadingDialog();
        SoldevikManager.getInstance().loadSickbeds(new ResultCallback<List<Soldevik>>() {
            @Override
            public void onSuccess(List<Soldevik> beds) {
                dismissLoadingDialog();
                // The rebuild is the same as in refreshPatients; then the lookup runs again with
                // loadFail true.
                if (pagerAdapter != null) {
                    List tempSickBeds = SoldevikManager.getInstance().getSickbeds();
                    if (tempSickBeds == null || tempSickBeds.isEmpty()) {
                        tempSickBeds = new ArrayList<>();
                    }
                    fragments.clear();
                    fragments.addAll(createFragments(tempSickBeds));
                    pagerAdapter.notifyDataSetChanged();
                }
                patientAdapter.notifyDataSetChanged();

                // Passing true limits the reload to one: a second miss plays the not-found sound
                // and shows a toast instead of reloading again.
                selectPatientByScan(scanInfo, true);
            }

            @Override
            public void onError(String error) {
                dismissLoadingDialog();
                showErrorToast(error);
            }
        });
    }

    /**
     * 选中扫描的患者，未找到时先刷新病区患者再重新查找，loadFail 表示是否已刷新过
     */
    protected void selectPatientByScan(ScanResultMsg scanInfoBean, boolean loadFail) {
        // 找到此扫描患者
        Soldevik target = SoldevikManager.getInstance().findSoldevik(scanInfoBean.getPatientId(), scanInfoBean.getVisitId());

        //未找到时只按患者ID查找
        if (target == null) {
            // The fallback looks up by patient id alone with a null visit id; unlike the
            // exact-match branch it does not reset the baby index.
            target = SoldevikManager.getInstance().findSoldevikByPatientId(scanInfoBean.getPatientId(), null);
            if (target != null) {
                scanned = true;
                sourceType = 2;
                selectSoldevik(target);
                speakPatientTts(target);
                scanTime = DateUtils.getCurrentDate();
            } else {
                // For example, the first miss (loadFail false) reloads the ward; a miss after that
                // reload (loadFail true) reports the patient as not found.
                if (!loadFail) {
                    loadPatientsByScan(scanInfoBean);
                } else {
                    SoundPlayUtils.getInstance().playNotFoundPatient();
                    showErrorToast(ArmsUtils.getString(context, R.string.message_notFoundPatient));
                }
            }
        } else {
            scanned = true;
            sourceType = 2;
            target.setCurrentBabyIndex(-1);
            selectSoldevik(target);
            speakPatientTts(target);
            scanTime = DateUtils.getCurrentDate();
        }
    }

    /**
     * Hook for subclasses, called by setCurrentPatient when the requested page is already showing;
     * it does nothing by default.
     */
    protected void onSamePatientSelected() {
    }

    protected void onPageChanged(int index) {
        // The page index is also the soldevik index, so a page count larger than the soldevik list
        // would throw here.
        updateCurrentSoldevik(SoldevikManager.getInstance().getSickbeds().get(index));
    }

    protected void selectSoldevik(Soldevik soldevik) {
        // Here the index comes from List.indexOf, while updateCurrentSoldevik uses
        // indexOfSoldevik.
        SoldevikManager.getInstance().setCurrentSoldevik(soldevik);
        // indexOf gives -1 when the soldevik is not in the current list. That -1 is passed on
        // unchanged.
        int index = SoldevikManager.getInstance().getSickbeds().indexOf(soldevik);
        setCurrentPatient(index);
    }

    protected void showEmptyLayout() {
        if (displayMode == 0) {
            mRl_emptyLayout.setVisibility(View.VISIBLE);
        } else {
            mCl_inputPatientLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置当前显示的患者
     *
     * @param index 要选中的索引
     */
    protected void setCurrentPatient(int index) {
        // Any empty view is hidden before the pager is shown or moved.
        updateEmptyView();
        if (pagerAdapter == null) {
            setupViewPager(index);
        } else {
            // The position is read before the move so that reselecting the same patient can be
            // detected; for example current 2 and index 2 calls onSamePatientSelected, while index
            // 5 changes the page.
            int currentPos = mViewPager.getCurrentItem();
            // Moving to a different page triggers onPageSelected, which updates the current
            // soldevik and the list highlight.
            mViewPager.setCurrentItem(index, true);

            // notifyDataSetChanged is called on every selection, including when the page does not
            // change.
            pagerAdapter.notifyDataSetChanged();

            if (currentPos == index) {
                onSamePatientSelected();
            }
        }
    }

    protected void updateCurrentSoldevik(Soldevik soldevik) {
        // 当前选中状态更新
        SoldevikManager.getInstance().setCurrentSoldevik(soldevik);
        // This uses getSoldevikIndex, not indexOf as selectSoldevik does, to pick the row to
        // highlight.
        int index = SoldevikManager.getInstance().indexOfSoldevik(soldevik);
        // The highlight position comes from indexOfSoldevik and is applied right away with
        // notifyDataSetChanged.
        patientAdapter.setSelectedPosition(index);
        patientAdapter.notifyDataSetChanged();
    }

    protected void speakPatientTts(Soldevik soldevik) {
        if (soldevik != null) {
            // Text is passed on only when the patient is non-null and the TTS content is
            // non-empty.
            String ttsText = soldevik.getPatientTtsContent();
            if (!TextUtils.isEmpty(ttsText)) {
                pickImage(ttsText);
            }
        }
    }

    /**
     * 设置水印
     *
     * @param isShow 是否显示水印
     */
    public void setWaterMarks(boolean isShow, int alpha) {
        if (isShow) {
            water_mark_view.setVisibility(View.VISIBLE);
            int width = ScreenUtils.getScreenWidth(this);
            int height = ScreenUtils.getScreenHeight(this);
            // The drawing area is the full screen width, and the screen height minus the framework
            // title bar height.
            height = height - getResources().getDimensionPixelOffset(com.drarodor.framework.common.R.dimen.titlebar_height);
            // Each call with true creates a new WatermarkDrawer and keeps only the latest one in
            // waterMarkHelper, which is the one onDestroy releases.
            waterMarkHelper = new WatermarkDrawer();
            waterMarkHelper.applyWatermarkWithAlpha(water_mark_view, width, height, alpha);
        } else {
            water_mark_view.setVisibility(View.GONE);
        }
    }

    /**
     * 设置水印
     *
     * @param isShow 是否显示
     */
    public void setWaterMarks(boolean isShow) {
        // Uses a default alpha of 80.
        setWaterMarks(isShow, 80);
    }

    /**
     * 设置水印
     */
    public void setWaterMarks() {
        // initData calls this version, so the watermark is shown by default at alpha 80.
        setWaterMarks(true);
    }

    public CommonFunctionBean getCommonFunction() {
        // Returns null when the screen was opened without the CommonFunctionBean extra.
        return commonFunction;
    }

    public boolean getScanned() {
        // True only between a successful scan and the next drawer pick.
        return scanned;
    }
}
