/*
 * Base activity for screens that work on one Soldevik at a time. It inflates a subclass content
 * layout into a shared frame that also holds a title bar, login bar, watermark, network notice and
 * either an empty placeholder or a patient-ID input form. Patients arrive through intent extras,
 * scans, the search bar, the input form or a selection dialog. Each path resolves IDs through
 * SoldevikManager, reloading its list once if the first lookup misses, and ends in applySoldevik.
 * applySoldevik stores the current Soldevik, swaps content and placeholder visibility, and hands
 * off to onPatientFound for scans or onPatientSelected otherwise. initData relies on
 * setContentView having already set contentContainer, because the placeholder logic hides or shows
 * it.
 */
package com.drarodor.mobilenurse_library.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import app.dictcache.DictCache;

import callback.Callback;

import com.alibaba.fastjson.JSON;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.msg.ConnectivityChangedMsg;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.framework.common.constant.HnaaBusiConstant;
import com.drarodor.framework.common.enums.OperationTypeEnum;
import com.drarodor.framework.common.widget.logininfo_bar.LoginInfoBarView;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.custom.widget.input.SearchWithScanLayout;
import com.drarodor.mobilenurse_library.mvp.nurse_tour.input.QuaneNiaInputActivity;
import com.drarodor.mobilenurse_library.mvp.tool.select_patient_dialog.SelectPatientDialogActivity;

import app.network.NetworkUtils;
import app.ui.helper.SoundPlayUtils;

import java.util.Date;
import java.util.List;

import app.listener.ResultCallback;

import org.greenrobot.eventbus.Subscribe;

import soldevik.manager.SoldevikManager;

import scan2.ScanResultMsg;

import app.util2.DateUtils;
import app.util2.ScreenUtils;
import app.util2.WatermarkDrawer;

/**
 * Subclasses supply the content layout, onInitContent and the two patient callbacks. The optional
 * hooks (isTitleSearchMode, canSelectAllPatients, shouldLoadFromIntent, loadPatientGlobal and the
 * scan hooks) default to off or do nothing.
 */
public abstract class BasicSinglePatientActivity<T extends BasePresenter> extends BasicCommonActivity<T> {
    
    /**
     * Views of the plain title bar; initTitleBar shows this group only when isTitleSearchMode
     * returns false.
     */
    @BindView(R2.id.img_title_left)                  ImageView mImg_title_left;
    @BindView(R2.id.tv_title_center)                  TextView mTv_title_center;
    @BindView(R2.id.img_title_right2)          ImageView mImg_title_right2;
    @BindView(R2.id.rl_title_left)                  RelativeLayout mRl_title_left;
    @BindView(R2.id.rl_title_center)          RelativeLayout mRl_title_center;
    @BindView(R2.id.rl_title_right1)          RelativeLayout mRl_title_right1;
    @BindView(R2.id.rl_title_right2)          RelativeLayout mRl_title_right2;
    @BindView(R2.id.img_title_right1)          ImageView mImg_title_right1;
    
    /**
     * Views of the search title bar, shown instead of the plain bar in search mode.
     */
    @BindView(R2.id.ll_searchTitleBar_left)     LinearLayout mRl_searchTitle_left;
    @BindView(R2.id.ll_title_left)     LinearLayout mLl_title_left;
    @BindView(R2.id.ll_title_right)     LinearLayout mLl_title_right;
    @BindView(R2.id.img_title_leftTv_right)     ImageView mImg_title_leftTv_right;
    @BindView(R2.id.tv_searchTitleBar_titleName)  protected TextView mTv_searchTitle_leftTitle;
    @BindView(R2.id.swsl_searchTitleBar_searchLayout)                protected SearchWithScanLayout mSwsl_searchTitle_searchLayout;
    
    @BindView(R2.id.rl_title)                  protected RelativeLayout mRl_titleLayout;
    @BindView(R2.id.tv_title_left)                  TextView mTv_title_left;
    @BindView(R2.id.cl_searchTitleBar)         ConstraintLayout mCl_searchTitleBarLayout;
    @BindView(R2.id.img_searchTitleBar_leftImage) ImageView mImg_searchTitle_leftImg;
    @BindView(R2.id.img_searchTitleBar_rightImage) ImageView mImg_searchTitle_rightImage;
    
    /**
     * Placeholder views: the empty layout and the patient-ID input form. updateEmptyState chooses
     * between them by emptyState, while showContentPage hides both.
     */
    @BindView(R2.id.fl_content)                            protected FrameLayout mFlContent;
    @BindView(R2.id.rl_emptyLayout)         RelativeLayout mRl_emptyLayout;
    @BindView(R2.id.img_emptyPager_icon)                   ImageView mImg_emptyIcon;
    @BindView(R2.id.tv_emptyPager_message)              TextView mTv_emptyMessage;
    @BindView(R2.id.tv_emptyPager_bottomButton)                 TextView mTv_emptyPageBtn;
    @BindView(R2.id.tv_emptyPager_btnTwo)                 TextView mTv_emptyPageBtnTwo;
    @BindView(R2.id.cl_inputPatientLayout)             ConstraintLayout mCl_inputPatientLayout;
    @BindView(R2.id.et_inputPatientLayout_patientId)      protected EditText mEt_inputPatientLayout_patientId;
    @BindView(R2.id.tv_inputPatientLayout_hintOne)                TextView mTv_inputPatientLayout_hintOne;
    @BindView(R2.id.btn_inputPatientLayout_query)                protected Button mBtn_inputPatientLayout_query;
    @BindView(R2.id.tv_inputPatientLayout_hintTwo)                TextView mTv_inputPatientLayout_HintTwo;
    
    @BindView(R2.id.img_emptyPager_questionMark)             ImageView mImg_questionMark;
    
    @BindView(R2.id.water_mark_view)                  View mView_waterMark;
    
    @BindView(R2.id.rl_net_notice)                  FrameLayout mFl_netNotice;
    /**
     * Not bound by annotation. setContentView looks it up as base_content and inflates the
     * subclass layout into it; it stays null when getContentLayoutId returns zero or less.
     */
    LinearLayout contentContainer;
    
    @BindView(R2.id.libv_loginBar)                       protected LoginInfoBarView mLoginBar;
    
    /**
     * Receives ward-room scan results from onScanResult; while null, such scans are dropped.
     */
    protected QuaneNiaInputActivity.WardCodeScanListener scanListener;
    
    /**
     * Created by setWaterMarks when the watermark is shown and released in onDestroy; null if it
     * was never shown.
     */
    private WatermarkDrawer waterMark;
    
    /**
     * 0 selects the empty layout in updateEmptyState and any other value selects the patient-ID
     * input form. setQueryHints sets 1, and showEmptyPage sets it to getEmptyIconRes, which
     * returns 0 unless overridden.
     */
    private int emptyState = 0;  //默认是空页面
    
    protected CommonFunctionBean commonFunction;
    
    /**
     * Current Soldevik, replaced by applySoldevik on every lookup, including by null when none is
     * found.
     */
    protected Soldevik soldevik;  //病人信息
    
    /**
     * Remembered so updateRightImageVisibility can reapply it to both title bars.
     */
    private boolean showRightImage = true;
    
    /**
     * Set to the current time only when a Soldevik arrives through a scan, cleared to null when
     * one is chosen any other way, and left as is when a lookup finds nothing.
     */
    protected Date scanTime = null; //扫描病人的时间
    
    /**
     * True after a scan-sourced Soldevik, false after any other, unchanged after a failed lookup.
     */
    protected boolean isScanned = false; //记录该病人信息是否为扫描获得
    
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Base layout holding both title bars, the placeholders and the base_content container
        // that setContentView fills.
        return R.layout.activity_basic_single_patient;
    }
    
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Runs first because it reads the CommonFunctionBean extra that the title shows.
        initTitleBar();
        //显示登录栏
        refreshLoginBar();
        //设置水印，默认打开
        setWaterMarks();
        // Content starts hidden. Only showContentPage, reached through a non-null patient in
        // applySoldevik, makes it visible.
        updateEmptyState();
        // Runs after the placeholder is shown, so a subclass can configure it or call
        // setQueryHints here. The intent lookup that follows may then replace the placeholder with
        // content.
        this.onInitContent(savedInstanceState);
        if (shouldLoadFromIntent()) {
            loadPatientFromIntent();
        }
    }
    
    /**
     * 刷新登录栏信息
     */
    private void refreshLoginBar() {
        // The login bar is refreshed only when the dictionary cache enables it; otherwise it is
        // set to GONE and takes no space.
        if (DictCache.getInstance().isUseLoginInfoBar()){
            mLoginBar.setVisibility(View.VISIBLE);
            mLoginBar.refresh();
        }else {
            mLoginBar.setVisibility(View.GONE);
        }
    }
    
    /**
     * 显示正常的内容页，隐藏空布局和病人信息输入布局
     */
    protected void showContentPage() {
        // Needs contentContainer from setContentView; applySoldevik calls this for a non-null
        // Soldevik.
        contentContainer.setVisibility((View.VISIBLE));
        mRl_emptyLayout.setVisibility(View.GONE);
        mCl_inputPatientLayout.setVisibility(View.GONE);
    }
    
    /**
     * 根据病人信息检索病人，如果有病人信息则直接返回针对该病人操作，如果没有则从后台查询病人
     */
    protected void loadPatient(String patientId, String visitId, OperationTypeEnum operationType) {
        // A null or empty patient ID returns silently, with no toast and no change of view.
        if (TextUtils.isEmpty(patientId)) {
            return;
        }
        
        // Looks up locally first; on a miss the patient list is reloaded and looked up once more.
        // If the reload fails, queryPatientList only toasts, so applySoldevik is not called and
        // the view stays as it is. Example: a scan of an unknown ID misses here, reloads, misses
        // again, and ends in applySoldevik(null, ONLY_SCAN), which clears the current Soldevik and
        // shows the not-found toast.
        Soldevik soldevik = SoldevikManager.getInstance().findSoldevik(patientId, visitId);
        if (soldevik != null) {
            this.applySoldevik(soldevik, operationType);
        } else {
            //本地没有查询到，刷新病人列表后再查询
            this.queryPatientList(args -> {
                loadPatientAndApply(patientId, visitId, operationType, args);
            });
        }
    }
    
    //加载完毕病人之后要做的事情
    private void loadPatientAndApply(String patientId, String visitId,
                                     OperationTypeEnum operationType, Object[] args) {
        //重新查询病人列表之后，再查询是否有此病人信息；
        Soldevik sb = SoldevikManager.getInstance().findSoldevik(patientId, visitId);
        // sb may still be null here. applySoldevik then shows the empty state and the not-found
        // sound and toast.
        this.applySoldevik(sb, operationType);
    }
    
    //使用全程接口获取病人，子类可根据需要重写
    protected void loadPatientGlobal(String patientId, String visitId, OperationTypeEnum operationType) {
    
    }
    
    /**
     * Serializes the current Soldevik with fastjson; returns an empty string when none is set.
     */
    public String getSoldevikJson() {
        if (soldevik == null){
            return "";
        }
        return JSON.toJSONString(soldevik);
    }
    
    protected Soldevik getSoldevik(){
        return soldevik;
    }
    
    //获取公共功能项数据
    public CommonFunctionBean getCommonFunction() {
        return commonFunction;
    }
    
    /**
     * 从Activity传入的Intent中获取病人ID
     */
    protected void loadPatientFromIntent() {
        // Reads the patientId, visitId and operationType string extras; a missing intent or an
        // empty patientId skips loading.
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        
        String patientId = intent.getStringExtra("patientId");
        String visitId = intent.getStringExtra("visitId");
        if (TextUtils.isEmpty(patientId)) {
            return;
        }
        
        
        // The global branch passes the parsed type on as it is. The local branch first maps null
        // and BOTH to ONLY_MANUAL, so applySoldevik treats them as a manual selection.
        OperationTypeEnum operationType = OperationTypeEnum.parseOperationTypeByCode(intent.getStringExtra("operationType"));
        if (HnaaBusiConstant.getInstance().isGlobalAllWord()) { //如果使用全程接口，使用全程接口取患者
            // The default loadPatientGlobal is empty, so in global mode nothing loads unless a
            // subclass overrides it.
            this.loadPatientGlobal(patientId, visitId, operationType);
        } else {
            if (operationType == null || operationType == OperationTypeEnum.BOTH) {
                operationType = OperationTypeEnum.ONLY_MANUAL;
            }
            this.loadPatient(patientId, visitId, operationType);
        }
    }
    
    //抽象方法，获取布局文件，给子类设置内容布局文件
    @LayoutRes
    protected abstract int getContentLayoutId();
    
    //将子类需要使用的内容布局文件添加进内容容器中
    @Override
    public void setContentView(int layoutResID) {
        // The base layout is set first so that base_content exists to be looked up.
        super.setContentView(layoutResID);
        
        int id = getContentLayoutId();
        // A zero or negative ID skips inflation and leaves contentContainer unset. The visibility
        // methods dereference it later, so subclasses need to return a real layout.
        if (id > 0) {
            contentContainer = findViewById(R.id.base_content);
            // Clears views left from an earlier call before inflating; inflate with a root
            // attaches the new views to the container.
            contentContainer.removeAllViews();
            getLayoutInflater().inflate(id, contentContainer);
        }
    }
    
    /**
     * 是否使用title搜索模式，子类可根据需要重写
     */
    protected boolean isTitleSearchMode() {
        return false;
    }
    
    /**
     * 初始化title bar，主要用于普通模式，有些activity使用title搜索模式，titlebar相应显示内容不同。
     */
    protected void initTitleBar() {
        
        // Null when the extra is absent; the title text then keeps its layout default.
        this.commonFunction = (CommonFunctionBean) this.getIntent().getSerializableExtra("CommonFunctionBean");
        // Exactly one title bar is visible. Search mode hides the plain bar and wires back,
        // switch-patient, scan and submit on the search bar; otherwise the plain bar gets back,
        // scan and switch-patient buttons.
        if (this.isTitleSearchMode()) {
            mRl_titleLayout.setVisibility(View.GONE);
            mCl_searchTitleBarLayout.setVisibility(View.VISIBLE);
            
            //控件默认都显示
            mRl_searchTitle_left.setVisibility(View.VISIBLE);
            mImg_searchTitle_leftImg.setVisibility(View.VISIBLE);
            mTv_searchTitle_leftTitle.setVisibility(View.VISIBLE);
            mSwsl_searchTitle_searchLayout.setVisibility(View.VISIBLE);
            mImg_searchTitle_rightImage.setVisibility(View.VISIBLE);
            
            //设置左边【返回】按钮图标
            mImg_searchTitle_leftImg.setImageResource(R.mipmap.ic_title_back_black);
            if (commonFunction != null) {
                mTv_searchTitle_leftTitle.setText(commonFunction.getFunctionName());
            }
            //设置左边【返回】按钮事件
            mRl_searchTitle_left.setOnClickListener(this::onTitleBackClicked);
            
            //设置右边【切换病人】按钮图标
            mImg_searchTitle_rightImage.setImageResource(R.mipmap.ic_title_switch_patient);
            mImg_searchTitle_rightImage.setOnClickListener(this::onSearchSwitchClicked);
            
            //设置搜索框
            mSwsl_searchTitle_searchLayout.setHint(ArmsUtils.getString(context, R.string.message_pleaseInput_patientId));//设置查询框默认值
            // Scan taps share onScanTriggered with the plain bar's scan button; submitted text
            // reaches onSearchText through onSearchSubmitted.
            mSwsl_searchTitle_searchLayout.setOnScanClickListener(this::onSearchScanClicked);//设置扫码监听
            mSwsl_searchTitle_searchLayout.setOnSearchClickListener(this::onSearchSubmitted);//设置输入回车查询监听
        } else {
            mRl_titleLayout.setVisibility(View.VISIBLE);
            mCl_searchTitleBarLayout.setVisibility(View.GONE);
            
            mRl_title_left.setVisibility(View.VISIBLE);
            // The text-style left group stays hidden; only the back icon is used.
            mLl_title_left.setVisibility(View.GONE);
            mImg_title_left.setVisibility(View.VISIBLE);
            mRl_title_center.setVisibility(View.VISIBLE);
            mLl_title_right.setVisibility(View.VISIBLE);
            mRl_title_right1.setVisibility(View.VISIBLE);
            mRl_title_right2.setVisibility(View.VISIBLE);
            
            mImg_title_left.setImageResource(R.mipmap.ic_title_back_black);
            mRl_title_left.setOnClickListener(this::onLeftBackClicked);
            if (commonFunction != null) {
                mTv_title_center.setText(commonFunction.getFunctionName());
            }
            
            mImg_title_right1.setImageResource(R.mipmap.ic_title_scan_black);
            mRl_title_right1.setOnClickListener(this::onTitleScanClicked);
            mImg_title_right2.setImageResource(R.mipmap.ic_title_switch_patient);
            mRl_title_right2.setOnClickListener(this::onTitleSwitchClicked);
        }
    }
    
    //初始化内容
    protected abstract void onInitContent(Bundle saveInstanceState);
    
    //判断是否根据传过来的数据进行加载
    protected boolean  shouldLoadFromIntent(){
        // Returning false makes initData skip loadPatientFromIntent.
        return true;
    }
    
    //搜索模式 title 栏后退按钮点击事件
    private void onTitleBackClicked(View view) {
        //关闭Activity
        this.onBackPressed();
    }
    
    //搜索模式 title 切换病人点击事件
    private void onSearchSwitchClicked(View view) {
    
        openPatientSelectDialog();
    }
    
    private void openPatientSelectDialog() {
        // Passes the current Soldevik, possibly null, and the select-all flag; the result comes
        // back in onActivityResult under request code 20101.
        Intent intent = new Intent(context,
                SelectPatientDialogActivity.class);
        intent.putExtra("soldevik",
                soldevik);
        intent.putExtra("canSelectedAll",
                this.canSelectAllPatients());
        this.startActivityForResult(intent, 20101);
        // Slides the dialog in from the right, with no exit animation for this activity.
        this.overridePendingTransition(R.anim.slide_in_from_right, 0);
    }
    
    /**
     * 是否可以在切换病人的对话框中选择全部患者
     */
    protected boolean canSelectAllPatients() {
        return false;
    }
    
    
    //搜索模式扫码点击事件
    private void onSearchScanClicked(View view) {
        this.onScanTriggered();
        
    }
    
    //搜索栏输入回车之后的处理，text为输入的字符（病人信息），子类可根据需求重写
    protected void onSearchText(String text) {
    
    }
    
    //搜索栏输入病人信息回车之后
    private void onSearchSubmitted(Object[] args) {
        
        // Accepts only a single String argument; any other shape is ignored without feedback.
        if (args == null || args.length != 1) {
            return;
        }
        
        Object obj = args[0];
        if (!(obj instanceof String)) {
            return;
        }
        
        this.onSearchText((String) obj);
    }
    
    
    //title 栏后退按钮点击事件
    private void onLeftBackClicked(View view) {
        //关闭Activity
        this.onBackPressed();
    }
    
    
    //title 扫码点击事件
    private void onTitleScanClicked(View view) {
        this.onScanTriggered();
    }
    
    /**
     * 统一扫码控制；
     */
    private void onScanTriggered() {
        // isCameraScanEnabled, showScanOrPhotoChooser and openScanner come from the parent class;
        // the scan buttons of both title bars route here.
        if (isCameraScanEnabled()) {
            this.showScanOrPhotoChooser();
        } else {
            this.openScanner();
        }
    }
    
    //title 切换病人点击事件
    private void onTitleSwitchClicked(View view) {
        this.openPatientSelectDialog();
    }
    
    //扫描病人床位二合一码，默认按病人码处理
    protected void handleScanRequest(ScanResultMsg scanResult) {
        // By default treats a merged bed-and-patient code as a plain patient code; subclasses may
        // override this to use the bed part.
        this.handleScannedPatient(scanResult);
    }
    
    //根据扫码获得的病人信息获取病人
    protected void handleScannedPatient(ScanResultMsg scanResult) {
        // Scans always pass ONLY_SCAN, so a found Soldevik goes to onPatientFound and stamps
        // scanTime.
        if (HnaaBusiConstant.getInstance().isGlobalAllWord()) { //如果使用全程接口，使用全程接口取患者
            this.loadPatientGlobal(scanResult.getPatientId(), scanResult.getVisitId(), OperationTypeEnum.ONLY_SCAN);
        } else {
            this.loadPatient(scanResult.getPatientId(), scanResult.getVisitId(), OperationTypeEnum.ONLY_SCAN);
        }
    }
    
    
    public int getEmptyIconRes() {
        // Defaults to 0; showEmptyPage copies this value into emptyState.
        return 0;
    }
    
    //扫码得到病人信息之后
    protected abstract void onPatientFound(Soldevik sb);
    
    //手动选择得到病人信息之后
    protected abstract void onPatientSelected(Soldevik soldevik);
    
    //通用设置方法，设置标题栏信息；
    public void setTitleCenter(String text) {
        // Null or empty text is ignored; only the plain title bar's centre text changes.
        if (!TextUtils.isEmpty(text)) {
            mTv_title_center.setText(text);
        }
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles the switch-patient dialog only for request code 20101 with result code 20102. A
        // missing data intent is ignored, but a missing soldevik extra still reaches applySoldevik
        // as null and shows the not-found toast.
        super.onActivityResult(requestCode, resultCode, data);
        //切换病人对话框的返回结果
        if (requestCode == 20101 && resultCode == 20102) {
            if (data != null) {
                Soldevik result = (Soldevik) data.getSerializableExtra("soldevik");
                this.applySoldevik(result, OperationTypeEnum.ONLY_MANUAL);
            }
        }
    }
    
    /**
     * 病人切换的时候调用，扫码获得时调用onPatientFound()，否则调用onPatientSelected()
     */
    private void applySoldevik(Soldevik s, OperationTypeEnum operationType) {
        // A null Soldevik shows the placeholder chosen by emptyState, and a non-null one shows
        // content. The field is replaced either way, so a failed lookup clears the previous
        // patient.
        if (s == null) {
            this.updateEmptyState();
        } else {
            //不再显示空布局，切换显示正常的数据布局
            this.showContentPage();
        }
        
        
        // 设置当前病人信息
        this.setSoldevik(s);
        
        // Only ONLY_SCAN counts as a scan; any other type, null included, is handled as a manual
        // selection. On null, both branches play the not-found sound and toast, and leave
        // isScanned and scanTime unchanged.
        if (operationType == OperationTypeEnum.ONLY_SCAN) {
            if (s == null){
                SoundPlayUtils.getInstance().playNotFoundPatient();
                this.showErrorToast(ArmsUtils.getString(context, R.string.message_notFoundPatient));
            }else {
                isScanned = true;
                scanTime = DateUtils.getNow();
                // Runs after setSoldevik because speakPatientTts reads the field, and before
                // onPatientFound.
                speakPatientTts();
                this.onPatientFound(s);
            }
            
        } else {
            if (s == null){
                SoundPlayUtils.getInstance().playNotFoundPatient();
                this.showErrorToast(ArmsUtils.getString(context, R.string.message_notFoundPatient));
            }else {
                isScanned = false;
                scanTime = null;
                this.onPatientSelected(s);
            }
            
        }
    }
    
    protected void setSoldevik(Soldevik s) {
        this.soldevik = s;
    }
    
    //扫描成功后播放病人信息
    protected void speakPatientTts(){
        // Reads the field, not a parameter; nothing happens if no Soldevik is set or its TTS text
        // is empty.
        Soldevik soldevik = this.soldevik;
        if (soldevik != null){
            String patientTtsContent = soldevik.getPatientTtsContent();
            if (!TextUtils.isEmpty(patientTtsContent)){
                pickImage(patientTtsContent);
            }
        }
    }
    
    //设置空布局页面显示，传名称图标和内容；
    protected void showEmptyPage(@DrawableRes int imgId, SpannableString message) {
        // Changes only the flag; visibility follows on the next updateEmptyState call. A null
        // message or a non-positive image ID keeps the current text or icon.
        emptyState = getEmptyIconRes();  //空布局标志位
        
        if (message != null) {
            mTv_emptyMessage.setText(message);
        }
        
        if (imgId > 0) {
            mImg_emptyIcon.setImageResource(imgId);
        }
    }
    
    //设置空布局页面中按钮信息；
    protected void setEmptyButton(boolean visible, @Nullable String txt, @Nullable View.OnClickListener click) {
        // Null or empty text shows an empty label, and a null listener keeps whatever listener was
        // set before.
        if (visible) {
            mTv_emptyPageBtn.setVisibility(View.VISIBLE);
            mTv_emptyPageBtn.setText(TextUtils.isEmpty(txt) ? "" : txt);
            if (click != null) {
                mTv_emptyPageBtn.setOnClickListener(click); //为null时不设置点击事件
            }
            
        } else {
            mTv_emptyPageBtn.setVisibility(View.GONE);
        }
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the watermark was never shown.
        if (waterMark != null) {
            waterMark.release();
        }
    }
    
    /**
     * 网络状态变化
     */
    @Subscribe
    public void onNetworkConnectivityChangeEventBus(ConnectivityChangedMsg messageEvent) {
        // Connectivity events update the notice while the screen is up; onResume rechecks so the
        // notice is current whenever the screen returns.
        this.updateNetworkNotice();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        this.updateNetworkNotice();
    }
    
    @Override
    public void onScanResult(ScanResultMsg result) {
        // Checks run in order and the first matching code type wins; types that match none are
        // ignored. Patient codes go straight to handleScannedPatient, and merged codes go through
        // the overridable handleScanRequest.
        if (result.isPatientCode()) { //患者码
            this.handleScannedPatient(result);
        } else if (result.isBedPatientMerge()) { //病人床位二合一码
            this.handleScanRequest(result);
        } else if (result.isBedCardBedNo()) { //床位码
            String bedNo = result.getBedNo();
            // An empty bed number is dropped without feedback.
            if (!TextUtils.isEmpty(bedNo)){
                this.onTextCodeScanned(bedNo);
            }
        } else if (result.isBedCardPatientAndBed()) { //一卡通二合一
            String patientId = result.getPatientId();
            String bedNo = result.getBedNo();
            // This card code needs both parts; if either is missing, the unknown-code toast is
            // shown instead.
            if (TextUtils.isEmpty(patientId) || TextUtils.isEmpty(bedNo)){
                this.showErrorToast(ArmsUtils.getString(context, R.string.message_unknown_scanCode));
            }else {
                this.onPatientCodeScanned(patientId, bedNo);
            }
        } else if (result.isWardRoomCode()) {
            if (scanListener != null) { //扫描病房码时交给监听处理
                scanListener.onCodeScanned(result);
            }
        }
    }
    
    private void updateNetworkNotice() {
        // The notice frame is shown only while NetworkUtils reports no connection.
        boolean hasNetwork = NetworkUtils.isNetworkConnected(context);
        
        if (mFl_netNotice != null) {
            
            if (hasNetwork) {
                mFl_netNotice.setVisibility(View.GONE);
            } else {
                mFl_netNotice.setVisibility(View.VISIBLE);
            }
        }
    }
    //扫描床位码
    protected void onTextCodeScanned(String bedNo) {
        
    }
    
    /**
     * 扫描一卡通二合一码成功后的结果，子类可重写处理
     */
    protected void onPatientCodeScanned(String patientId, String bedNo) {
    
    }
    
    /**
     * 设置水印效果
     */
    public void setWaterMarks(boolean isVisible, int alpha) {
        if (isVisible) {
            mView_waterMark.setVisibility(View.VISIBLE);
            // The watermark covers the full screen width and the screen height minus the title bar
            // height.
            int width = ScreenUtils.getScreenWidth(this);
            int height = ScreenUtils.getScreenHeight(this) - getResources().getDimensionPixelOffset(com.drarodor.framework.common.R.dimen.titlebar_height);
            // Each visible call creates a new drawer and stores it in the field that onDestroy
            // releases.
            waterMark = new WatermarkDrawer();
            waterMark.applyWatermarkWithAlpha(mView_waterMark, width, height, alpha);
        } else {
            mView_waterMark.setVisibility(View.GONE);
        }
    }
    
    /**
     * 首次进入设置不是画布(空布局)，而是病人信息输入;默认传空即可
     *
     * @param hintOne   提示1
     * @param hintTwo   提示2
     */
    protected void setQueryHints(SpannableString hintOne, String hintTwo) {
        // Switches the placeholder to the input form; this takes effect on the next
        // updateEmptyState call.
        emptyState = 1;  //空布局标志位
        // An empty hint hides its TextView rather than leaving blank space.
        if (!TextUtils.isEmpty(hintOne)) {
            mTv_inputPatientLayout_hintOne.setText(hintOne);
            mTv_inputPatientLayout_hintOne.setVisibility(View.VISIBLE);
        } else {
            mTv_inputPatientLayout_hintOne.setVisibility(View.GONE);
        }
        
        if (!TextUtils.isEmpty(hintTwo)) {
            mTv_inputPatientLayout_HintTwo.setText(hintTwo);
            mTv_inputPatientLayout_HintTwo.setVisibility(View.VISIBLE);
        } else {
            mTv_inputPatientLayout_HintTwo.setVisibility(View.GONE);
        }
        
        //点击事件
        mBtn_inputPatientLayout_query.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String patientId = mEt_inputPatientLayout_patientId.getText()
                        .toString();
                // An empty ID shows a prompt toast. Otherwise loadPatient runs with a null visitId
                // and ONLY_MANUAL, so a found Soldevik goes to onPatientSelected.
                if (TextUtils.isEmpty(patientId)) {
                    showErrorToast(ArmsUtils.getString(context, R.string.message_pleaseInput_patientId));
                    return;
                }
                loadPatient(patientId, null, OperationTypeEnum.ONLY_MANUAL);
            }
        });
        
    }
    
    /**
     * 设置内容区域显示问号按钮图片，默认不显示
     */
    protected void setQuestionMark(boolean isVisible, @Nullable View.OnClickListener onClickListener) {
        if (isVisible) {
            mImg_questionMark.setVisibility(View.VISIBLE);
            // A null listener keeps any listener set earlier.
            if (onClickListener != null) {
                mImg_questionMark.setOnClickListener(onClickListener);
            }
        } else {
            mImg_questionMark.setVisibility(View.GONE);
        }
    }
    
    /**
     * 刷新病人列表，成功后回调
     */
    protected void queryPatientList(Callback callback) {
        // The loading dialog is dismissed on both outcomes. The callback runs only on success,
        // with no arguments; on error the message is toasted instead. The loaded list is not read
        // here, so callers look up again in SoldevikManager.
        this.showLoadingDialog();
        SoldevikManager.getInstance().loadSickbeds(new ResultCallback<List<Soldevik>>() {
            @Override
            public void onSuccess(List<Soldevik> result) {
                dismissLoadingDialog();
                callback.invoke();
            }
            
            @Override
            public void onError(String msg) {
                dismissLoadingDialog();
                showErrorToast(msg);
            }
        });
    }
    
    //控制右上角图片显示或不显示
    protected void setRightImageVisible(boolean visible) {
        this.showRightImage = visible;
        this.updateRightImageVisibility();
    }
    
    private void updateRightImageVisibility() {
        if (showRightImage) {
            // The right images of both bars follow the flag, since only one bar is visible at a
            // time.
            mRl_title_right2.setVisibility(View.VISIBLE);
            mImg_searchTitle_rightImage.setVisibility(View.VISIBLE);
        } else {
            mRl_title_right2.setVisibility(View.GONE);
            mImg_searchTitle_rightImage.setVisibility(View.GONE);
        }
    }
    
    //更新空布局页面
    protected void updateEmptyState() {
        // Content is always hidden here; exactly one of the two placeholders is then shown.
        contentContainer.setVisibility(View.GONE); //正常内容隐藏
        if (emptyState == 0){  //空画布信息显示
            mRl_emptyLayout.setVisibility(View.VISIBLE);
            mCl_inputPatientLayout.setVisibility(View.GONE);
        }else { //填写病人 信息显示
            mRl_emptyLayout.setVisibility(View.GONE);
            mCl_inputPatientLayout.setVisibility(View.VISIBLE);
        }
    }
    
    /**
     * 设置水印显示
     */
    public void setWaterMarks(boolean isVisible) {
        // Uses a fixed alpha of 80.
        setWaterMarks(isVisible, 80);
    }
    
    /**
     * 显示水印，子类不需要该功能可以重写此方法，不显示水印
     */
    public void setWaterMarks() {
        // initData calls this, so the watermark is on unless a subclass overrides it.
        setWaterMarks(true);
    }
}
