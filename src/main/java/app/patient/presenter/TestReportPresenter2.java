/*
 * Shows the detail of one lab report at a time on a pageable screen. The constructor wires the
 * adapters, the trend presenters and the RecyclerView, loads the page list from ReportCache by the
 * intent's type, then binds the report passed in the intent. Binding sets labClassCode, updates
 * the buttons, picks the germ or normal adapter, fills the header and requests the detail from
 * PatientDataApi. ReportDataCallback then refills the adapter's backing list. Next and previous
 * move currentIndex within the cached list and bind again. Each request bumps detailRequestSeq,
 * and each callback keeps its own copy, so only the latest reply is applied.
 */
package app.patient.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.ysz.patient.adapter.GermTestReportAdapter;
import com.drarodor.ysz.patient.adapter.NormalTestReportAdapter;
import com.drarodor.ysz.patient.bean.GermReportDetailsItem;
import com.drarodor.ysz.patient.bean.GetTestReprotDetailArgs;
import com.drarodor.ysz.patient.bean.NormalTestReportItem;
import com.drarodor.ysz.patient.bean.ReportBean;
import com.drarodor.ysz.patient.bean.TestItemTrendBean;
import com.drarodor.ysz.patient.constant.ScreenMode;
import com.drarodor.ysz.patient.constant.TestReportType;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import app.patient.view.DateRangePresenterImpl;
import app.patient.view.ReportPresenterImpl;
import app.patient.view.ReportView;
import app.view2.ChartView;
import app.view2.ListPageView;
import app.router.RouterNavigator;
import app.home.HospitalFeatureFlags;
import app.util2.DateUtils2;
import app.util2.JsonUtils;
import app.callback.ReportItemListener;
import app.patient.api.PatientDataApi;
import data.store.ReportCache;
import hospital.cache.PatientCache;
import app.network3.JsonCallback;

public class TestReportPresenter2 implements ReportView{

    private NormalTestReportView trendPresenter;
    private NormalTestReportAdapter normalAdapter;

    private GermTestReportAdapter germAdapter;

    private TestItemTrendView screenController;

    private ChartView activity;

    private Context context;
    private ListPageView view;

    private RecyclerView recyclerView;

    private String labClassCode;

    /**
     * The full parsed normal reply; the abnormal filter and the zoom page read it, so filtering
     * can be undone.
     */
    private ArrayList<NormalTestReportItem> normalReportItems;

    /**
     * These lists are the adapters' own backing lists; they are cleared and refilled in place,
     * never replaced, so the adapters keep seeing them.
     */
    private ArrayList<NormalTestReportItem> normalListData;
    private ArrayList<GermReportDetailsItem> germListData;

    /**
     * Set in onTrendsLoaded; true only when more than one trend point arrived.
     */
    private boolean hasTrendData = false;

    /**
     * Index into reportBeans; the paging methods keep it between 0 and reportCount - 1.
     */
    private int currentIndex = 0;
    private List<ReportBean> reportBeans;

    /**
     * Incremented once per detail request; callbacks compare their copy against it to drop stale
     * replies.
     */
    private int detailRequestSeq = 0;

    /**
     * Stays 0 when no cached list exists, which makes both paging methods no-ops.
     */
    private int reportCount = 0;


    public TestReportPresenter2(ListPageView view, ChartView activity,Context context) {

        this.view = view;
        this.activity = activity;
        this.context = context;

        // Created before the adapters, which receive these exact list instances.
        normalListData = new ArrayList<>();
        germListData = new ArrayList<>();

        normalAdapter =  new NormalTestReportAdapter(normalListData, context);
        normalAdapter.setListener(new ReportItemClickListener(context,this));
        germAdapter = new GermTestReportAdapter(germListData, context);

        // Built before trendPresenter because it is passed into it.
        screenController = new DateRangePresenterImpl(activity, context);
        screenController.setScreenMode(ScreenMode.VERTICAL);
        trendPresenter = new ReportPresenterImpl(context, activity, screenController);
        trendPresenter.showDetailPage(new TrendCallback(this));

        // Must run before bindReport, because showListForType sets the adapter on recyclerView.
        setRecyclerView(view.getRecyclerView());

        readIntentArgs();

        // 获取传递过来的报告
        ReportBean report = getReportFromIntent();
        // 绑定报告
        bindReport(report);

    }


    private void showNormalAdapter(){
        recyclerView.setAdapter(normalAdapter);
    }

    private void readIntentArgs(){
        Intent intent = activity.getIntent();
        if(intent!=null){
            // The type code from the intent, with a fixed default, selects which cached report
            // list to page through.
            int checkReprotType = intent.getIntExtra("checkReprotType", 249);
            reportBeans = ReportCache.getInstance().getSecondaryReportsByType(checkReprotType);

            currentIndex = intent.getIntExtra("selectedPosition",0);
            if(reportBeans!=null){
                reportCount = reportBeans.size();
            }
            showPageIndex(currentIndex);
        }

    }

    /**
     * A null report does nothing. labClassCode is set first because updateButtonsForType and the
     * detail callback both read the field.
     */
    private void bindReport(ReportBean reportBean){
        if(reportBean!=null){
            this.labClassCode = reportBean.getLabClassCode();
            updateButtonsForType();
            showListForType(reportBean);
            fillReportHeader(reportBean);
            loadReportDetail(reportBean);
        }
    }


    /**
     * Handles the detail response; the parsed list type is chosen from the owner's labClassCode at
     * reply time, and a reply that lands after a page switch is ignored.
     */
    static class ReportDataCallback implements JsonCallback{

        private WeakReference<ReportView> presenterRef;

        /**
         * Copy of detailRequestSeq taken at creation. loadReportDetail increments the counter
         * before constructing the callback, so this equals the new sequence. Example: after three
         * loads the counter is 3, and replies carrying 1 or 2 are dropped.
         */
        private int requestId;

        public ReportDataCallback(ReportView presenter){
            // The presenter is held weakly and read again in each callback, so a released
            // presenter is not updated.
            this.presenterRef = new WeakReference<>(presenter);
            // The cast requires the presenter to be a TestReportPresenter2.
            this.requestId = ((TestReportPresenter2) presenter).detailRequestSeq;

        }

        @Override
        public void onResult(JSONObject jsonObject, int id) {

            TestReportPresenter2 owner = (TestReportPresenter2) this.presenterRef.get();
            if(owner==null){
                return;
            }

            // A stale reply returns before closing the dialog, which the newest request's reply
            // closes instead.
            if(owner.detailRequestSeq != requestId){
                return;
            }

            // The dialog is closed before parsing, so it also closes on a non-success reply or
            // missing data.
            owner.cancelLoadingDialog();

            if(JsonUtils.isSuccess(jsonObject)){
                com.alibaba.fastjson.JSON data = JsonUtils.getArraySafe("data", jsonObject);
                if(data!=null){
                    // The germ path needs both the code match and the feature flag; otherwise the
                    // data is parsed as normal items, which matches the adapter choice in
                    // showListForType.
                    if(TestReportType.GERM.getTypeCode().equals(owner.labClassCode)&& HospitalFeatureFlags.isGermReportSupported()){
                        ArrayList<GermReportDetailsItem> germItems = JsonUtils.parseList(data.toJSONString(), GermReportDetailsItem.class);
                        owner.applyGermItems(germItems);
                    }else{
                        owner.normalReportItems = JsonUtils.parseList(data.toJSONString(), NormalTestReportItem.class);
                        owner.applyNormalItems(owner.normalReportItems);
                        // The memo is updated only on the normal path.
                        owner.showMemo();
                    }
                }

            }

        }

        @Override
        public void onFailure(Call call, Exception e) {
            TestReportPresenter2 owner = (TestReportPresenter2) this.presenterRef.get();
            if(owner==null){
                return;
            }
            // On failure only the dialog is dismissed; the lists keep their previous content.
            owner.cancelLoadingDialog();
        }
    }


    private void showPageIndex(int index){
        // Shows a 1-based position, e.g. index 0 of 5 reports gives "1/5".
        view.setPageIndicator((index + 1)+"/"+reportCount);
    }

    /**
     * Buttons are reset first. Germ reports disable trend, memo, refresh and share, and every
     * other code enables them; no feature flag is checked here.
     */
    private void updateButtonsForType(){
        view.resetButtons();
        if(TestReportType.GERM.getTypeCode().equals(labClassCode)){
            view.setTrendEnabled(false);
            view.setMemoEnabled(false);
            view.setRefreshEnabled(false);
            view.setShareEnabled(false);
        }else{
            view.setTrendEnabled(true);
            view.setMemoEnabled(true);
            view.setRefreshEnabled(true);
            view.setShareEnabled(true);
        }
    }

    private void showNormalItems(ArrayList<NormalTestReportItem> normalItems){
        if(this.view ==null){
            return;
        }

        // On null or empty input the view shows the no-content state, and the backing list is left
        // as it was.
        if(normalItems==null||normalItems.size()==0){

            if(view !=null){
                view.resetContent();
                view.showNoContent("");
            }

        }else{
            normalListData.clear();
            normalListData.addAll(normalItems);
            normalAdapter.notifyDataSetChanged();

            view.showContent();

        }
    }

    private void showGermItems(ArrayList<GermReportDetailsItem> germReportDetailsItems){

        if(this.view ==null){
            return;
        }
        if(germReportDetailsItems==null||germReportDetailsItems.size()==0){

            if(this.view !=null){
                this.view.resetContent();
                this.view.showNoContent("");
            }
        }else{
            this.germListData.clear();
            this.germListData.addAll(germReportDetailsItems);
            this.germAdapter.notifyDataSetChanged();
            this.view.showContent();

            // The scroll to top is posted 200 ms later on the calling thread's looper, after the
            // adapter refresh.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    view.scrollToTop();
                }
            },200L);

        }
    }




    /**
     * Reads the code from the bean rather than the labClassCode field.
     */
    private void showListForType(ReportBean data){
        if(data!=null){
            String labClassCode = data.getLabClassCode();
            if(TestReportType.GERM.getTypeCode().equals(labClassCode)&& HospitalFeatureFlags.isGermReportSupported()){
                showGermAdapter();
            }else{
                showNormalAdapter();
            }
        }

    }

    /**
     * Only an empty or null list is guarded; the index comes from the paging methods, which keep
     * it in range.
     */
    private void showReportAt(int index){
        if(reportBeans==null||reportBeans.size()==0){
            return;
        }
        ReportBean reportBean = reportBeans.get(index);
        bindReport(reportBean);
    }

    private void showGermAdapter(){
        recyclerView.setAdapter(germAdapter);
    }


    private void cancelLoadingDialog(){
        if(view !=null){
            view.cancelMyLoadingDialog();
        }
    }

    private void applyNormalItems(ArrayList<NormalTestReportItem> normalItems){
        showNormalItems(normalItems);

    }


    private void applyGermItems(ArrayList<GermReportDetailsItem> germReportDetailsItems){
        showGermItems(germReportDetailsItems);
    }

    /**
     * Keeps items whose indicator contains L or H in either case; e.g. "H" and "l" are kept, and
     * "N" is dropped. normalReportItems is not changed, so showNormalItems can restore the full
     * list. If no item matches, the list is emptied but the content state is not switched.
     */
    private void showAbnormalItems(){

        if(normalReportItems==null||normalReportItems.size()==0){
            return;
        }

        normalListData.clear();

        for(NormalTestReportItem normalReportItem : normalReportItems){
            String abnormalIndicator = normalReportItem.getAbnormalIndicator();

            // An item with a null indicator is skipped.
            if(abnormalIndicator!=null&&(abnormalIndicator.contains("L")||
                    abnormalIndicator.contains("l")||
                    abnormalIndicator.contains("H")||
                    abnormalIndicator.contains("h"))
            ){
                normalListData.add(normalReportItem);
            }

        }

        normalAdapter.notifyDataSetChanged();
    }

    /**
     * Reads the intent from the view, not from the activity. It returns null when the extra is
     * missing, which bindReport ignores.
     */
    private ReportBean getReportFromIntent(){
        Intent intent = view.getIntent();
        return (ReportBean) intent.getSerializableExtra("reportBean");
    }

    /**
     * Takes the memo from the first item only, and falls back to "无" when there are no items or
     * the memo is empty.
     */
    private void showMemo(){

        String memo = "无";

        if(normalReportItems!=null&&normalReportItems.size()!=0){
            memo = normalReportItems.get(0).getMemo();
        }

        if(TextUtils.isEmpty(memo)){
            memo = "无";
        }

        if(view !=null){
            view.setMemo(memo);
        }
    }

    /**
     * A null report sends no request and shows no dialog.
     */
    public void loadReportDetail(ReportBean reportBean) {

        GetTestReprotDetailArgs getTestReprotDetailArgs = new GetTestReprotDetailArgs();
        if(reportBean!=null){
            getTestReprotDetailArgs.setOrderId(reportBean.getOrderId());
            getTestReprotDetailArgs.setLabClassCode(reportBean.getLabClassCode());
            detailRequestSeq++;
            ReportDataCallback reportDataCallback = new ReportDataCallback(this);
            PatientDataApi.getInstance().getTestReportDetail(getTestReprotDetailArgs, reportDataCallback);
            // The dialog shown here is closed by ReportDataCallback on a current reply or on
            // failure.
            view.showMyLoadingDialog();
        }

    }

    /**
     * Holds the presenter weakly and forwards loaded trends to onTrendsLoaded only while the
     * presenter is still reachable.
     */
    private static class TrendCallback implements ReportPresenterImpl.TrendCallback{

        private WeakReference<ReportView> presenterRef;

        public TrendCallback(ReportView presenter){
            this.presenterRef = new WeakReference<>(presenter);
        }

        @Override
        public void onTrendLoaded(List<TestItemTrendBean> trends) {
            ReportView presenter = this.presenterRef.get();
            if(presenter !=null){
                presenter.onTrendsLoaded(trends);
            }
        }
    }

    /**
     * Forwards a clicked item to showReportItem, then its name to showItemName, while the
     * presenter is still reachable.
     */
    private static class ReportItemClickListener implements ReportItemListener{

        private WeakReference<ReportView> presenterRef;

        public ReportItemClickListener(Context context, ReportView presenter){
            this.presenterRef = new WeakReference<>(presenter);
        }

        @Override
        public void onReportItem(NormalTestReportItem reportItem) {
            ReportView presenter = this.presenterRef.get();
            if(presenter !=null){
                presenter.showReportItem(reportItem);
                presenter.showItemName(reportItem.getReportItemName());
            }
        }
    }

    @Override
    public void onTrendsLoaded(List<TestItemTrendBean> testItemTrendBeans) {

        // When view is null, hasTrendData is left unchanged and no toast is shown.
        if(view !=null){
            // One point does not count as a trend: a single entry sets the flag false and shows
            // the no-history toast.
            if(testItemTrendBeans!=null&&testItemTrendBeans.size()>1){
                hasTrendData = true;
            }else{
                hasTrendData = false;
                Toast.makeText(this.context,"无历史趋势数据",Toast.LENGTH_SHORT).show();
            }
        }

    }

    public void fillReportHeader(ReportBean report) {

        if(report!=null && view !=null){

            String doctor = report.getDoctor();
            String resultStatusName = report.getResultStatusName();
            String orderTxt = report.getOrderTxt();

            String testGroupTimeStr = report.getTestGroupTimeStr();
            view.setTestTime(testGroupTimeStr);
            // Only result status "4" shows the formatted report time; every other status hides it.
            if("4".equals(report.getResultStatus())){
                String reportTime = DateUtils2.formatTimestamp(report.getReportDateTime(), "yyyy-MM-dd HH:mm");
                view.setReportTime(reportTime);
            }else{
                view.hideReportTime();
            }
            view.setDoctor(doctor);
            view.setResultStatus(resultStatusName);
            view.setOrderText(orderTxt);


            // The patient comes from ReportCache first, with PatientCache as fallback; the info
            // line is not set if both are null.
            HospitalizedPatient patient = ReportCache.getInstance().getPatient();
            if(patient==null){
                patient = PatientCache.getInstance().getPatient();
            }

            if(patient!=null){
                String desensitizedName = patient.getDesensitizedName();
                String patientId = patient.getPatientId();
                view.setPatientInfo("姓名:"+desensitizedName+"    ID:"+patientId);
            }

        }
    }

    @Override
    public void showTrendDateDialog(String admissionTime) {
        screenController.showTrendTitle(admissionTime);
    }

    @Override
    public void openZoomedReport() {
        Bundle bundle = new Bundle();
        // Passes the full unfiltered reply, which is null before the first normal reply arrives.
        bundle.putSerializable("reportData", normalReportItems);
        RouterNavigator.navigateEnterBottomWithBundle("hospitalizedpatient://ZoomNormalReportActivity", context, bundle);
    }

    @Override
    public void showTrendRange(String startDate, String endDate) {
        screenController.showTrendRange(startDate, endDate);
    }

    /**
     * Called from the constructor; it replaces any existing layout manager with a vertical linear
     * one.
     */
    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void showReportItem(NormalTestReportItem item) {
        trendPresenter.showItemDetail(item);
    }

    @Override
    public void showAbnormalOnly(boolean abnormal) {
        // False restores the full list through showNormalItems, which also handles the empty case.
        if(abnormal){
            showAbnormalItems();
        }else{
            showNormalItems(normalReportItems);
        }
    }

    @Override
    public void showNextReport() {
        // Stops at the last report; e.g. with 5 reports, index 4 is a no-op. With reportCount 0
        // the check always returns.
        if(currentIndex >= reportCount -1){
            return;
        }
        currentIndex++;
        showPageIndex(currentIndex);
        showReportAt(currentIndex);
    }

    @Override
    public void showPreviousReport() {
        // Stops at the first report, so the index never goes below 0.
        if(currentIndex<=0){
            return;
        }
        currentIndex--;

        showPageIndex(currentIndex);
        showReportAt(currentIndex);
    }

    @Override
    public void onAction() {
        // Forwards the action to each controller that is present.
        if(this.screenController !=null){
            this.screenController.onAction();
        }
        if(this.trendPresenter !=null){
            this.trendPresenter.onAction();
        }

    }

    @Override
    public void showItemName(String msg) {
        if(activity !=null){
            // A null name leaves the current item name unchanged.
            if(msg!=null){
                activity.setItemName(msg);
            }
        }

    }
}
