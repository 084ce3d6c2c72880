/*
 * Loads one lab item's results for a date range, trims them to that range, works out Y bounds from
 * the values and the parsed reference text, then hands them to a TestItemTrendView to draw. The
 * flow is: showItemDetail requests data, onNext stores the items and calls renderTrend, which
 * calls showTrendStats and then showTrendItems. A type-133 EventBus message changes
 * startDate/endDate and repeats the request for the stored item. The constructor registers on
 * EventBus, and onAction disposes the request and unregisters.
 */
package app.patient.view;

import android.content.Context;
import android.text.TextUtils;

import app.patient.api.PatientRecordRepository;
import hospital.cache.PatientCache;
import app.network4.ApiObserver;
import app.patient.presenter.NormalTestReportView;
import app.patient.presenter.TestItemTrendView;
import app.util2.DateUtils2;
import app.util2.EventBusHelper;
import app.util2.LogUtil2;
import app.view2.ChartView;

import com.drarodor.framework.common.base.BaseView;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.bean.SelectedDateBean;
import com.drarodor.ysz.patient.bean.GetTestItemTrendArgs;
import com.drarodor.ysz.patient.bean.NormalTestReportItem;
import com.drarodor.ysz.patient.bean.TestItemTrendBean;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The patient comes from PatientCache at construction and must be present, since initDateRange
 * reads it at once.
 */
public class ReportPresenterImpl implements NormalTestReportView {
    private Context context;
    private ChartView view;
    private TestItemTrendView chartController;
    private HospitalizedPatient patient;
    private GetTestItemTrendArgs trendArgs;
    private String startDate;
    private String endDate;
    private NormalTestReportItem reportItem;
    private List<TestItemTrendBean> trendItems;
    /**
     * Kept so onAction can cancel an in-flight trend request.
     */
    private Observable subscription;
    private Disposable disposable;
    private BaseView loadingView;
    private TrendCallback callback;

    /**
     * Sorts ascending by result time in milliseconds, with nulls first.
     */
    private Comparator<TestItemTrendBean> byResultTime = new Comparator<TestItemTrendBean>() {
        @Override
        public int compare(TestItemTrendBean arg0, TestItemTrendBean arg1) {
            if (arg0 == null && arg1 == null) return 0;
            if (arg0 == null) return -1;
            if (arg1 == null) return 1;

            long time0 = arg0.getResultDateTimeMs();
            long time1 = arg1.getResultDateTimeMs();

            if (time0 > time1)
                return 1;//正序
            else if (time0 == time1)
                return 0;
            else if (time0 < time1)
                return -1;
            else
                return 0;
        }
    };


    /**
     * A null trend view falls back to a DateRangePresenterImpl on the same ChartView.
     */
    public ReportPresenterImpl(Context context, ChartView view, TestItemTrendView normalTestReportView) {
        this.view = view;
        this.context = context;
        if (normalTestReportView != null)
            chartController = normalTestReportView;
        else
            chartController = new DateRangePresenterImpl(view, context);

        patient = PatientCache.getInstance().getPatient();
        trendItems = new ArrayList<>();
        // Registered for onDateSelected; onAction must be called to unregister.
        EventBusHelper.register(this);
        LogUtil2.log("注册事件=============");

        initDateRange();
    }

    private void showStatus(String status) {
        if (view != null)
            view.setTitle(status);
    }

    private void showReferenceValue(String refText) {
        if (view != null) {
            view.setReferenceText("(参考值:" + refText + ")");
        }
    }

    /**
     * The end date counts up to 23:59:59, so readings on that day pass filterByDate.
     */
    private long endTimeMs() {
        return DateUtils2.parseDateToMillis(endDate + " 23:59:59", "yyyy-MM-dd HH:mm:ss");
    }

    //参考值表达式主要就几个：4-10，<4.0, >40,<=100,>=80.3
    private List<Float> parseReferenceRange(TestItemTrendBean item) {
        // Returns [low, high], with 0 for a missing side. "4-10" gives [4, 10]; "<4.0" splits into
        // ["", "4.0"] and gives [0, 4]; ">=80.3" gives [80.3, 0]; "<=100" gives [0, 100] once "="
        // is removed.
        String units = item.getUnits();

        String text = item.getResultReference();
        if (!TextUtils.isEmpty(text)) {
            if (!TextUtils.isEmpty(units)) {
                if (text.contains(units)) {
                    text = text.replace(units, "");
                }
            }
        }

        if (TextUtils.isEmpty(text)) {
            text = "";
        }

        String split = "";

        // Later checks override earlier ones, so a comparison sign wins over "-" or "~", and "≥"
        // wins over everything.
        if (text.contains("-")) {
            split = "-";
        }

        if (text.contains("~")) {
            split = "~";
        }

        if (text.contains("<")) {
            split = "<";
        }

        if (text.contains("≤")) {
            split = "≤";
        }

        if (text.contains(">")) {
            split = ">";
        }

        if (text.contains("≥")) {
            split = "≥";
        }

        String[] items = new String[0];
        List<String> rangeItems = new ArrayList<>();

        if (!TextUtils.isEmpty(split)) {
            items = text.split(split);
        }

        if (items != null && items.length != 0) {
            rangeItems = Arrays.asList(items);
        }

        String str = "0";
        String str1 = "0";

        // Any other piece count, or a number that fails to parse, leaves both values at 0.
        if (rangeItems != null && rangeItems.size() == 2) {
            if (text.contains("<") || text.contains("≤")) {
                str1 = rangeItems.get(1).replace("=", "");
            } else if (text.contains(">") || text.contains("≥")) {
                str = rangeItems.get(1).replace("=", "");
            } else {
                str = rangeItems.get(0);
                str1 = rangeItems.get(1);
            }
        }

        float f = 0;
        float f1 = 0;

        try {
            f = Float.parseFloat(str);
        } catch (Exception e) {

        }

        try {
            f1 = Float.parseFloat(str1);
        } catch (Exception e) {

        }

        List<Float> list = new ArrayList<>();
        list.add(f);
        list.add(f1);

        return list;
    }

    /**
     * Returns [min, max] of the results, or an empty list when either is 0; the caller then keeps
     * 0/0 as defaults.
     */
    private List<Float> computeValueRange(List<TestItemTrendBean> pointList) {
        List<Float> list = new ArrayList<>();

        int len = pointList.size();
        // The caller must pass a non-empty list.
        TestItemTrendBean tempItem = pointList.get(0);
        Float yMin = tempItem.getResultFloat();
        Float yMax = tempItem.getResultFloat();

        for (int i = 0; i < len; i++) {
            TestItemTrendBean item = pointList.get(i);
            Float value = item.getResultFloat();

            if (value > yMax) {
                yMax = value;
            }

            if (value < yMin) {
                yMin = value;
            }
        }

        if (yMin == 0 || yMax == 0) {
            return list;
        }

        list.add(yMin);
        list.add(yMax);

        return list;
    }

    /**
     * Keeps items whose time falls inside [start 00:00:00, end 23:59:59], with both ends included.
     */
    private List<TestItemTrendBean> filterByDate(List<TestItemTrendBean> originList) {
        List<TestItemTrendBean> list = new ArrayList<>();

        if (originList == null || originList.size() == 0) return list;

        long s = startTimeMs();
        long e = endTimeMs();

        for (TestItemTrendBean item : originList) {
            long t = item.getResultDateTimeMs();
            if (t < s || t > e) continue;

            list.add(item);
        }

        return list;
    }

    private long startTimeMs() {
        return DateUtils2.parseDateToMillis(startDate + " 00:00:00", "yyyy-MM-dd HH:mm:ss");
    }

    private void cancelLoadingDialog() {
        if (view != null) {
            view.cancelMyLoadingDialog();
        }

        if (loadingView != null) {
            loadingView.cancelMyLoadingDialog();
        }
    }

    /**
     * An unknown admission time gives a one-month range; otherwise the range is seven days, today
     * plus the six before it.
     */
    private void initDateRange() {
        this.trendArgs = new GetTestItemTrendArgs();
        trendArgs.setPatientId(patient.getPatientId());
        endDate = DateUtils2.getNowFormatted("yyyy-MM-dd");
        String admitText = patient.getAdmissionDatetimeStr("yyyy-MM-dd");
        if ("未知时间".equals(admitText)) {
            if (view != null) {
                view.setTitle("近1个月");
            }

            startDate = DateUtils2.subtractMonths(endDate, "yyyy-MM-dd", 1);//一个月
        } else {
            if (view != null) {
                view.setTitle("近7天");
            }

            startDate = DateUtils2.subtractDays(endDate, "yyyy-MM-dd", 6);
        }

        trendArgs.setReportItemStartTime(startDate);
        trendArgs.setReportItemEndTime(endDate);
    }

    /**
     * Must run before showItemDetail so the reload uses the new dates.
     */
    private void applyDateRange() {
        trendArgs.setReportItemStartTime(startDate);
        trendArgs.setReportItemEndTime(endDate);
    }

    private void showLoading() {
        if (view != null) {
            view.showMyLoadingDialog();
        }

        if (loadingView != null) {
            loadingView.showMyLoadingDialog();
        }
    }

    /**
     * The item is stored so that a later date change can repeat this request.
     */
    @Override
    public void showItemDetail(NormalTestReportItem item) {
        if (item == null) return;

        this.reportItem = item;
        this.trendArgs.setLabItemNo(item.getLabItemNo());
        this.trendArgs.setLabItemName(item.getReportItemName());
        this.trendArgs.setLabItemCode(item.getLabItemCode());
        this.trendArgs.setResultReference(item.getResultReference());
        this.subscription = PatientRecordRepository.getInstance().getTestItemTrend(trendArgs);
        showLoading();

        // The captured Disposable lets onAction cancel this request.
        this.subscription.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable d) throws Exception {
                disposable = d;
            }
        }).subscribe(new ApiObserver<List<TestItemTrendBean>>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                cancelLoadingDialog();
            }

            @Override
            public void onNext(List<TestItemTrendBean> trendBean) {
                super.onNext(trendBean);

                // If the view is gone, onNext returns before the loading dialog is closed.
                if (view == null) return;
                cancelLoadingDialog();

                // A null result becomes an empty list, so renderTrend shows the empty state.
                if (trendBean == null) {
                    trendBean = new ArrayList<>();
                }

                trendItems.clear();
                trendItems.addAll(trendBean);
                //更新列表
                view.notifyTrendChanged();

                //显示图表
                renderTrend(trendBean);

                // This fires only if showDetailPage was called after the last date change, because
                // a date change clears the callback.
                if (callback != null) {
                    callback.onTrendLoaded(trendBean);
                }
            }
        });
    }

    @Override
    public void showDetailPage(TrendCallback callback) {
        this.callback = callback;
    }

    /**
     * Runs on the main thread and reacts only to message type 133, such as the one sent by
     * DateRangePresenterImpl.showTrendRange.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDateSelected(MsgEvent<SelectedDateBean> event) {
        if (event == null) return;
        switch (event.getMsgType()) {
            case 133: {
                SelectedDateBean dateBean = event.getMsgBean();
                if (dateBean == null) return;

                this.startDate = dateBean.getStartDate();
                this.endDate = dateBean.getEndDate();
                //清空回调
                callback = null;

                // A range chosen by fast-select keeps the list selection; any other range clears
                // it.
                if (view != null && !dateBean.isFastSelected()) {
                    view.clearSelection();
                }

                // Does nothing further if no item has been shown yet, since showItemDetail returns
                // on null.
                applyDateRange();
                //刷新
                showItemDetail(reportItem);
                showStatus(startDate + " 至 " + endDate);
                break;
            }
        }
    }

    /**
     * Shows the empty view when no points fall in range. Otherwise it widens the value range to
     * include the reference limits and passes day-aligned time bounds to the chart.
     */
    public void renderTrend(List<TestItemTrendBean> originPointList) {
        if (view == null) {
            return;
        }

        // Filtered again because the server may return points outside the chosen range.
        List<TestItemTrendBean> list = filterByDate(originPointList);

        if (chartController == null || list == null || list.size() == 0) {
            view.setChartVisible(false);
            view.setEmptyVisible(true);
            return;
        }

        TestItemTrendBean tempItem = list.get(0);
        showReferenceValue(tempItem.getResultReference());
        List<Float> rangeList = parseReferenceRange(tempItem);

        List<Float> indexList = computeValueRange(list);
        Float yMin = 0f;
        Float yMax = 0f;

        if (indexList != null && indexList.size() == 2) {
            yMin = indexList.get(0);
            yMax = indexList.get(1);
        }

        float yWarnMin = rangeList.get(0);
        float yWarnMax = rangeList.get(1);
        String refText = tempItem.getResultReference();
        // Lower-limit-only reference such as ">40": the Y range is stretched to include 40, and
        // the upper limit becomes 1000000, a marker that drawLimitLines replaces with the padded
        // axis top.
        if (yWarnMax == 0 && yWarnMin != 0 && !TextUtils.isEmpty(refText) && (refText.contains(">") || refText.contains("≥"))) {
            if (yMax < yWarnMin) {
                yMax = yWarnMin;
            }

            if (yMin > yWarnMin) {
                yMin = yWarnMin;
            }

            //只有下限时，上限用1000000标记
            yWarnMax = 1000000;
        } else {
            // For example, values 5–8 with reference 4–10 give yMin 4 and yMax 10, so the band
            // fits on the axis.
            if (yMax < yWarnMax) {
                yMax = yWarnMax;
            }

            if (yMin > yWarnMin) {
                yMin = yWarnMin;
            }
        }

        // Sorted so the first and last items give the time bounds and the chart gets ordered
        // entries.
        Collections.sort(list, byResultTime);

        // Widens the X range to whole days: the start of the first result's day to the end of the
        // last result's day, in milliseconds.
        long st = DateUtils2.parseDateToMillis(DateUtils2.formatTimestamp(list.get(0).getResultDateTime(), "yyyy-MM-dd") + " 00:00:00", "yyyy-MM-dd HH:mm:ss");
        long et = DateUtils2.parseDateToMillis(DateUtils2.formatTimestamp(list.get(list.size() - 1).getResultDateTime(), "yyyy-MM-dd") + " 23:59:59", "yyyy-MM-dd HH:mm:ss");

        view.setEmptyVisible(false);
        view.setChartVisible(true);
        // Stats must come before items, because they set the axis bounds that drawing the items
        // relies on.
        chartController.showTrendStats(st, et, yMin, yMax, yWarnMin, yWarnMax, tempItem.getUnits(), tempItem.getResultReference());
        chartController.showTrendItems(list);
    }

    /**
     * Call this when the screen is torn down: it cancels any pending request and stops receiving
     * date messages.
     */
    @Override
    public void onAction() {
        if (subscription != null) {
            if (disposable != null) {
                disposable.dispose();
                disposable = null;
            }
            subscription = null;
        }

        EventBusHelper.unregister(this);
    }

    /**
     * Receives each freshly loaded, unfiltered trend list.
     */
    public interface TrendCallback {
        void onTrendLoaded(List<TestItemTrendBean> list);
    }
}
