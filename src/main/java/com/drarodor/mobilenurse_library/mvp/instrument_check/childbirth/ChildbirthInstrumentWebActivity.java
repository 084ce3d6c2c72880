/*
 * Shows a web page for childbirth instrument checking, tied to one order passed in through the
 * launching Intent. On start, initBusinessData wires the click handlers and a JS bridge, reads the
 * order (finishing when it is missing), fills nurseParam from the order, preferences and
 * AppConstants, and then loads the delivery record URL with nurseParam as JSON. Barcodes from the
 * scanner or the search box go through ScanCodeManager and reach the page as a call to
 * appMethod.onScanResult. Tapping the patient row asks the presenter for soldevik data, which
 * returns through onSoldevikResult and is shown in a popup.
 */
package com.drarodor.mobilenurse_library.mvp.instrument_check.childbirth;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.childbirth.ChildbirthInstrumentJsBridge;
import app.childbirth.SoldevikViewContract;
import app.dictcache.AppConstants;
import app.di.DaggerChildbirthInstrumentWebComponent;
import app.listener.DialogCallback;
import app.prefs.ConfigPreferences;
import app.scan.ScanCodeManager;
import app.storage.PrefsHelper;
import app.ui.helper.WebViewUtils;
import app.ui.helper.WebViewUtils2;
import app.util2.DateUtils;
import app.webbridge.DoctorInfoJsBridge;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicWebViewActivity;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.web.OperationNurseParamWeb;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.widget.dialog.CommonInputDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.OperationPatientInfoPopupWindow;
import com.drarodor.mobilenurse_library.custom.widget.input.SearchWithScanLayout;

import net.norvilor.NurseUrls;

import scan2.ScanResultMsg;

public class ChildbirthInstrumentWebActivity extends BasicWebViewActivity<ChildbirthInstrumentWebPresenter> implements SoldevikViewContract {
    
    @BindView(R2.id.img_childbirthInstrumentWeb_titleBack)
    ImageView mImgTitleBack;
    @BindView(R2.id.swsl_childbirthInstrumentWeb_searchLayout)
    SearchWithScanLayout mSearchLayout;
    @BindView(R2.id.webViewContainer)
    FrameLayout mWebViewContainer;
    @BindView(R2.id.ll_childbirthInstrumentWeb_patientInfo)
    LinearLayout mLlPatientInfo;
    @BindView(R2.id.tv_childbirthInstrumentWeb_patientInfo)
    TextView mTvPatientInfo;
    @BindView(R2.id.ll_childbirthInstrumentWeb_operationName)
    LinearLayout mLlOperationName;
    @BindView(R2.id.tv_childbirthInstrumentWeb_operationName)
    TextView mTvOperationName;
    @BindView(R2.id.ll_childbirthInstrumentWeb_startOrderInfo)
    LinearLayout mLlStartOrderInfo;
    @BindView(R2.id.tv_childbirthInstrumentWeb_startOrderInfo)
    TextView mTvStartOrderInfo;

    /**
     * Null until initData reads it from the Intent; the later setup steps and the patient query
     * all read from it.
     */
    private Order order; //开台医嘱
    /**
     * Built on the first successful patient result and reused for later ones.
     */
    private OperationPatientInfoPopupWindow patientInfoPopup; //患者信息弹出窗
    /**
     * Stays null when there is no order, and sendParamsToWeb then loads nothing.
     */
    private OperationNurseParamWeb nurseParam; //手术护理接口参数

    /**
     * 设置手术护理接口参数
     */
    private void initOperationParam() {
        // initData calls finish() on a missing order, but initBusinessData still goes on to this
        // method; this return keeps nurseParam null, so sendParamsToWeb returns without loading.
        if (order == null) {
            return;
        }
        nurseParam = new OperationNurseParamWeb();
        nurseParam.setHosId(PrefsHelper.getString("hospitalId"));
        // currentDateTime here and recordTime below come from two separate now() calls, so the two
        // values can differ slightly.
        nurseParam.setCurrentDateTime(DateUtils.now().getTime());
        nurseParam.setCookie(ConfigPreferences.getInstance().getServerConfig());
        //患者信息
        nurseParam.setOrderId(order.getOrderId());
        nurseParam.setRecordId(order.getRecordId());
        nurseParam.setPatientId(order.getPatientId());
        nurseParam.setPatientName(order.getName());
        nurseParam.setRecordTime(DateUtils.now().getTime());
        nurseParam.setVisitId(order.getVisitId());
        nurseParam.setVisitNo(order.getVisitNo());
        nurseParam.setWardCode(order.getWardCode());
        //护士信息
        nurseParam.setUserId(AppConstants.getDoctorHisId());
        nurseParam.setUserName(AppConstants.getDoctorName());
        nurseParam.setGroupCode(AppConstants.getAppId());
        nurseParam.setGroupName(AppConstants.getAppName());
        nurseParam.setLoginName(AppConstants.getUserName());
    }

    private void initView() {
        mImgTitleBack.setOnClickListener(this::onBackClick);
        mSearchLayout.setOnScanClickListener(this::onScanButtonClick);
        mSearchLayout.setHint(ArmsUtils.getString(context, R.string.message_pleaseInputOrScanInstrumentBarcode));
        mSearchLayout.setOnSearchClickListener(this::onSearchClick);
        mLlPatientInfo.setOnClickListener(this::onPatientInfoClick);
        mLlOperationName.setOnClickListener(this::onOperationNameClick); //手术名称
        // The bridge for this activity is wrapped in DoctorInfoJsBridge and exposed to page
        // scripts as _dsbridge; it is registered in initView, before sendParamsToWeb loads the
        // page, so the loaded page can see it.
        addJsInterface(new DoctorInfoJsBridge(new ChildbirthInstrumentJsBridge(this)), "_dsbridge");
    }

    /**
     * 初始数据
     */
    private void initData() {
        Intent intent = getIntent();
        if(intent != null){
            // getSerializableExtra gives null when no "order" extra was put, which leads to the
            // finish below; a Serializable of another type would throw ClassCastException on this
            // cast.
            order = (Order) intent.getSerializableExtra("order");
        }
        if(order == null){
            finish();
            return;
        }

        //患者信息
        mTvPatientInfo.setText(order.getBedLabel() + " " + order.getName());
        //手术名称
        mTvOperationName.setText(order.getOrderText());
        //医嘱开台人和时间
        if(order.getStartDateTime() != null){
            // For example, a doctor name and a start time become "name | formatted time"; when
            // there is no start time the text is set to empty instead.
            mTvStartOrderInfo.setText(order.getDoctorName() + " | " + DateUtils.formatDateTime(order.getStartDateTime()));
        }else{
            mTvStartOrderInfo.setText("");
        }
    }

    /**
     * The order of steps matters: the views must be wired before initData fills them,
     * initOperationParam needs the order that initData reads, and sendParamsToWeb needs the
     * nurseParam that initOperationParam builds.
     */
    @Override
    public void initBusinessData(Bundle savedInstanceState) {
        super.initBusinessData(savedInstanceState);
        initView();
        initData();
        initOperationParam();
        sendParamsToWeb();
    }

    /**
     * The base title bar is set up first. The back icon then finishes the activity and the scan
     * icon opens the scanner, the same actions as the in-page back image and scan button.
     */
    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();

        //左上角图标
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        //左上角点击事件
        setTitleLeftClickListener(this::onTitleLeftClick);

        //右上角图标
        setTitleRight1Icon(R.mipmap.ic_title_scan_black);
        //右上角点击事件
        setTitleRight1ClickListener(this::onTitleRightClick);
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_IMG;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_childbirth_instrument_web;
    }

    /**
     * 左上角图标的点击
     */
    private void onTitleLeftClick(View v){
        finish();
    }

    /**
     * 右上角图标的点击
     */
    private void onTitleRightClick(View v){
        openScanner();
    }

    @Override
    protected ViewGroup getWebContainer() {
        return mWebViewContainer;
    }

    /**
     * 不使用加载进度条
     */
    @Override
    protected ProgressBar getProgressBar() {
        return null;
    }

    /**
     * 返回键的点击
     */
    private void onBackClick(View view){
        finish();
    }

    /**
     * 扫码按钮的点击
     */
    private void onScanButtonClick(View view){
        openScanner();
    }

    /**
     * A null result is ignored. Otherwise the barcode is shown in the search box and passed to the
     * page script; an empty barcode raises an error toast, and the JS call runs in either case.
     */
    @Override
    public void onScanResult(ScanResultMsg result){
        if(result == null){
            return;
        }
        String barcode = result.getContent();
        mSearchLayout.setSearchContentText(barcode);
        if(TextUtils.isEmpty(barcode)){
            showErrorToast("二维码/条码内容为空");
        }
        //直接调用JS方法，将二维码/条码内容传递给WEB
        callJsMethod("appMethod.onScanResult('" + escapeJsString(barcode) + "')");
    }

    /**
     * 转义JS单引号字符串中的特殊字符
     */
    private static String escapeJsString(String text){
        // A null input returns null. Backslashes are doubled first so that the backslashes added
        // for quotes are not doubled again. For example, a'b\c becomes a'b\\c and then a\'b\\c.
        // Done in the other order, the quote would turn into \\', and that ' would end the JS
        // string.
        if(text == null){
            return null;
        }
        return text.replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\n", "\\n")
                .replace("\r", "\\r");
    }

    /**
     * Lets ScanCodeManager results go through the same handling as results that arrive straight
     * from the scanner.
     */
    private void onScanResultCallback(ScanResultMsg result){
        onScanResult(result);
    }

    /**
     * 扫描查询
     */
    private void onSearchClick(Object[] obj){
        // The search listener passes an Object array; only an array holding exactly one String is
        // used, and anything else is dropped without feedback.
        if(obj == null || obj.length != 1 || !(obj[0] instanceof String)){
            return;
        }
        String barcode = (String) obj[0];

        //调用扫描接口进行查询
        ScanCodeManager.getInstance().scan(barcode, this::onScanResultCallback);
    }

    /**
     * 查询患者信息
     */
    private void onPatientInfoClick(View view){
        queryPatientInfo();
    }

    /**
     * 显示手术名称
     */
    private void onOperationNameClick(View view){
        showOperationNameDialog();
    }

    private void forwardToWebInstance(String barcode){
        postJsEvaluation(barcode);
    }

    /**
     * Static entry that hands a barcode to the given activity's page through postJsEvaluation; ctx
     * must be non-null, or the call throws NullPointerException.
     */
    public static void forwardToWeb(ChildbirthInstrumentWebActivity ctx, String barcode){
        ctx.forwardToWebInstance(barcode);
    }

    /**
     * 将参数传递给WEB页面
     */
    private void sendParamsToWeb(){
        if(nurseParam == null){
            return;
        }
        String json = JSON.toJSONString(nurseParam); //参数的JSON字符串
        try {
            // Any exception while building the URL or loading is only printed, and the activity
            // stays open.
            loadContentWithParams(NurseUrls.getDeliveryRecordUrl(), json, "url");
        }catch (Exception ec){
            ec.printStackTrace();
        }
    }

    /**
     * 拦截系统WebView的资源请求
     */
    @Override
    protected WebResourceResponse interceptNativeRequest(WebView paramWebView, String paramString) {
        // The base class answers first; WebViewUtils.interceptResource then receives that response
        // and the URL, and what it returns is what the WebView uses.
        WebResourceResponse res = super.interceptNativeRequest(paramWebView, paramString);
        return WebViewUtils.interceptResource(res, paramString);
    }

    /**
     * 拦截X5 WebView的资源请求
     */
    @Override
    protected com.tencent.smtt.export.external.interfaces.WebResourceResponse interceptX5Request(com.tencent.smtt.sdk.WebView paramWebView, String paramString) {
        // The same two-step handling applies to the Tencent X5 engine, through WebViewUtils2.
        com.tencent.smtt.export.external.interfaces.WebResourceResponse response = super.interceptX5Request(paramWebView, paramString);
        return WebViewUtils2.interceptResponse(response, paramString);
    }

    //----------------------------------------------------------------------------------------------

    /**
     * 显示手术名称对话框
     */
    private void showOperationNameDialog(){
        // The dialog opens with the operation name currently shown already filled in.
        CommonInputDialog inputDialog = createCommonInputDialog(ArmsUtils.getString(context,R.string.common_operationTitle), ArmsUtils.getString(context, R.string.message_inputOperationName),
                mTvOperationName.getText().toString());
        inputDialog.setListener(new DialogCallback() {
            @Override
            public void onNegative() {
                inputDialog.dismissDialog();
            }

            @Override
            public void onPositive(Object... obj) {
                // An empty entry keeps the dialog open and shows the prompt again as a toast.
                if(TextUtils.isEmpty((String) obj[0])){ //手术名称不能为空
                    showMessage(ArmsUtils.getString(context, R.string.message_inputOperationName));
                    return;
                }
                inputDialog.dismissDialog();
            }
        });
        inputDialog.showDialog();
    }

    /**
     * 查询患者信息
     */
    private void queryPatientInfo(){
        // Only patientId and visitId are passed here, while the model's querySoldevik also takes a
        // wardCode.
        mPresenter.querySoldevik(order.getPatientId(), order.getVisitId());
    }

    @Override
    public void onSoldevikResult(Result<Soldevik> result) {
        // A successful result goes to the popup, a failed one shows its message as an error toast,
        // and a null result is ignored.
        if(result != null && result.isSuccessful()){
            Soldevik soldevik = result.getData();
            showPatientInfo(soldevik);
        }else if(result != null){
            showErrorToast(result.getMessage());
        }
    }

    /**
     * 显示患者信息
     */
    private void showPatientInfo(Soldevik soldevik){
        // The popup is created once and reused. It is shown before the new soldevik is set on it.
        if(patientInfoPopup == null){
            patientInfoPopup = new OperationPatientInfoPopupWindow(this);
        }
        //显示窗口
        patientInfoPopup.showAsDropDown(mLlPatientInfo);
        //重新设定值
        patientInfoPopup.setPatient(soldevik);
    }

    /**
     * 显示加载对话框
     */
    @Override
    public void showLoading() {
        super.showLoadingDialog();
    }

    /**
     * 隐藏加载对话框
     */
    @Override
    public void hideLoading() {
        super.dismissLoadingDialog();
    }

    //----------------------------------------------------------------------------------------------

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component, passing this activity to its module,
        // and then injects this activity's members.
        DaggerChildbirthInstrumentWebComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        showNormalToast(message);
    }

    @Override
    public void showError(@NonNull String message) {
        showErrorToast(message);
    }
}
