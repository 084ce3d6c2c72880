/*
 * Drives one vital-sign chart screen. It reads the chart type, zoom flag and optional filter dates
 * from the view's arguments, then fires repository queries for each requested vital-sign type and
 * for operation, antibiotic and remark data. Every response callback first advances finishedCount
 * through cancelLoadingDialog and then calls onVitalSignLoaded, which runs refreshChartData once
 * finishedCount equals requestCount. refreshChartData trims the cached vitalSignCharts and
 * antibioticRecords to the filter window and passes the results to ChartRenderer, the antibiotic
 * adapter and the legend adapter. Date-selection events from EventBus repeat that trim without
 * sending new queries, and release drops the subscriptions and unregisters from EventBus.
 */
package app.welrolix.presenter;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.DateUtils2;
import app.util2.BigDecimalUtils;
import app.util2.EventBusHelper;
import app.util2.LogUtil2;
import app.util2.ScreenUtils;
import app.util2.StringUtils;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.bean.SelectedDateBean;
import com.drarodor.ysz.welrolix.adapter.AntibioticUsedAdapter;
import com.drarodor.ysz.welrolix.adapter.VitalLegendAdapter;
import com.drarodor.ysz.welrolix.bean.AntibioticUsedBean;
import com.drarodor.ysz.welrolix.bean.OperationEndBean;
import com.drarodor.ysz.welrolix.bean.OperationIndexBean;
import com.drarodor.ysz.welrolix.bean.VitalMarkViewBean;
import com.drarodor.ysz.welrolix.bean.VitalSignBean;
import com.drarodor.ysz.welrolix.bean.VitalSignChartBean;
import com.drarodor.ysz.welrolix.models.GetAntibioticUsedArgs;
import com.drarodor.ysz.welrolix.models.GetOperationEndTimeArgs;
import com.drarodor.ysz.welrolix.models.GetVitalSignArgs;
import com.drarodor.ysz.welrolix.models.HypoglycemicRemarkArgs;
import com.drarodor.ysz.welrolix.models.SetdownRemarkArgs;
import com.drarodor.ysz.welrolix.models.VitalSignChartType;
import com.drarodor.ysz.welrolix.models.VitalSignType;

import app.chart.format.ChartScaleUtil;
import app.chart.format.VitalMarkComparator;
import app.home.HospitalFeatureFlags;
import app.evvinia.WelroLixRepository;
import app.vitalsign.ChartLimits;
import app.ui.helper.DensityUtils;
import hospital.cache.PatientCache;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.welrolix.contract.ChartContract;
import app.welrolix.contract.ChartRenderer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ui.view2.FormView;
import ui.view2.LineChartView;
import vitals.chart.VitalColorHelper;
import vitals.chart.VitalMarkManager;

import app.network4.ApiObserver;

/**
 * 【单个体征表】
 */
public class VitalChartPresenter implements ChartContract {

    /**
     * Every response callback and render step reaches this view for loading dialogs, content
     * states, unit labels and the chart height.
     */
    private FormView view;
    private HospitalizedPatient patient;
    private LineChartView chartHost;
    private Context context;
    /**
     * Chart type key taken from the "chartType" argument. It selects the axis limits, the chart
     * height and the extra responses added to requestCount.
     */
    private String chartType;

    /**
     * Holds only the most recent vital-sign Observable, because loadVitalSigns overwrites it for
     * each type. Every subscription is still recorded in disposables.
     */
    private Observable vitalSignSubscription;
    private Observable antibioticSubscription;
    private Observable operationSubscription;
    private Observable setdownSubscription;
    private Observable hypoglycemicSubscription;
    /**
     * Receives each Disposable that disposableTracker records, so release can dispose all running
     * queries at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Passed to doOnSubscribe on every query, so each subscription lands in disposables as soon as
     * it starts.
     */
    private final Consumer<Disposable> disposableTracker = new Consumer<Disposable>() {
        @Override
        public void accept(Disposable d) {
            disposables.add(d);
        }
    };

    /**
     * Raw per-type results collected as responses arrive. They are never trimmed, so a new date
     * filter can be applied without refetching. The list is cleared at the start of each
     * loadVitalSigns.
     */
    private List<VitalSignChartBean> vitalSignCharts;
    /**
     * Backing list shared with antibioticAdapter. updateAntibioticData replaces its contents in
     * place instead of creating a new list.
     */
    private List<AntibioticUsedBean> antibioticList;
    /**
     * Unfiltered antibiotic and remark records. Each non-empty response from a remark or
     * antibiotic load replaces this list entirely, so the last non-empty response to arrive wins.
     */
    private List<AntibioticUsedBean> antibioticRecords;
    /**
     * Backing list of legendAdapter. addLegend fills it and sortLegend reorders it.
     */
    private List<VitalMarkViewBean> legendItems;
    /**
     * finishedCount counts callbacks, successes and errors alike, since the last loadVitalSigns.
     * requestCount is the number of callbacks expected. Rendering and dialog dismissal happen only
     * when the two become equal, so a count that is never reached leaves the chart unrendered.
     */
    private int finishedCount = 0;
    private int requestCount = 0;
    private ChartRenderer chartRenderer;
    private AntibioticUsedAdapter antibioticAdapter;
    private VitalLegendAdapter legendAdapter;
    private GetVitalSignArgs vitalSignArgs;
    private GetOperationEndTimeArgs operationEndArgs;
    private GetAntibioticUsedArgs antibioticArgs;
    private SetdownRemarkArgs setdownRemarkArgs;
    private HypoglycemicRemarkArgs hypoglycemicRemarkArgs;
    /**
     * Display window in yyyy-MM-dd, inclusive at both ends. Date events change it, and every
     * filter and renderCharts read it.
     */
    private String filterStartDate;
    private String filterEndDate;
    /**
     * Query window bounds in yyyy-MM-dd. They are fixed in initArguments and sent with every
     * request.
     */
    private String defaultEndDate;
    private String defaultStartDate;
    /**
     * Read from the "canZoom" argument. True selects a short recent query window and makes this
     * instance ignore date-selection events.
     */
    private boolean canZoom = true;
    /**
     * Cleared on the first accepted date-selection event. After that, renders no longer post
     * message 2117.
     */
    private boolean notifyEnabled = true;

    /**
     * initArguments must run before the renderer is built, because it sets canZoom, which the
     * renderer receives. It also builds every request-args object. Registering with EventBus here
     * means release must unregister later.
     */
    public VitalChartPresenter(FormView view, LineChartView chartHost, Context context) {
        this.view = view;
        this.chartHost = chartHost;
        this.context = context;
        //先获取参数
        initArguments();
        vitalSignCharts = new ArrayList<>();
        antibioticList = new ArrayList<>();
        antibioticRecords = new ArrayList<>();
        legendItems = new ArrayList<>();
        // Both adapters hold the same list instances that this class mutates later, so they show
        // the updates after their notify or setData calls.
        antibioticAdapter = new AntibioticUsedAdapter(antibioticList, context);
        legendAdapter = new VitalLegendAdapter(legendItems, context);
        // The renderer keeps the canZoom value read from the arguments at construction time.
        chartRenderer = new VitalSignChartRenderer(chartHost, context, canZoom);
        EventBusHelper.register(this);
    }

    //==============================================================================================
    //                                      判空方法
    //==============================================================================================

    private boolean hasVitalSignData(List<VitalSignChartBean> vitalSignBeans) {
        // Returns true as soon as any chart bean holds at least one reading. A null list, an empty
        // list, or beans whose reading lists are all null or empty give false.
        if (vitalSignBeans != null) {
            int size = vitalSignBeans.size();
            if (size != 0) {
                for (VitalSignChartBean vitalSignChartBean : vitalSignBeans) {
                    List<VitalSignBean> vitalSigns = vitalSignChartBean.getVitalSignBeans();
                    if (vitalSigns != null) {
                        if (vitalSigns.size() != 0) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    //==============================================================================================
    //                                      初始化
    //==============================================================================================

    private void initArguments() {
        // getArguments must return a non-null Bundle. Its "chartType", "canZoom",
        // "filterStartDate" and "filterEndDate" keys drive everything below.
        Bundle bundle = view.getArguments();
        chartType = bundle.getString("chartType");
        canZoom = view.getArguments().getBoolean("canZoom");
        view.setEditable(canZoom);
        patient = PatientCache.getInstance().getPatient();
        filterStartDate = bundle.getString("filterStartDate");
        filterEndDate = bundle.getString("filterEndDate");
        String nowFormatted = DateUtils2.getNowFormatted("yyyy-MM-dd");
        // With today as D, subtracting -1 days gives D+1. Queries therefore end at the start of
        // tomorrow and include all of today.
        defaultEndDate = DateUtils2.subtractDays(nowFormatted, "yyyy-MM-dd", -1);
        // A zoomable chart, or a missing cached patient, queries seven calendar days, D-6 through
        // D. Otherwise the window starts at the admission date, formatted from its timestamp.
        if (canZoom || patient == null) {
            defaultStartDate = DateUtils2.subtractDays(nowFormatted, "yyyy-MM-dd", 6);
        } else {
            String admissionDatetime = patient.getAdmissionDatetime();
            defaultStartDate = DateUtils2.formatTimestamp(admissionDatetime, "yyyy-MM-dd");
        }
        // A missing end filter defaults to one day before defaultEndDate, which is D. The display
        // then covers D-6..D while the queries reach D+1.
        if (TextUtils.isEmpty(filterEndDate)) {
            filterEndDate = DateUtils2.subtractDays(defaultEndDate, "yyyy-MM-dd", 1);
        }
        if (TextUtils.isEmpty(filterStartDate)) {
            filterStartDate = defaultStartDate;
        }
        vitalSignArgs = new GetVitalSignArgs();
        vitalSignArgs.setStartTime(defaultStartDate);
        vitalSignArgs.setEndTime(defaultEndDate);
        // Without a cached patient, the args carry only dates; the visit number and patient id
        // stay unset.
        if (patient != null) {
            vitalSignArgs.setVisitNo(patient.getVisitNo());
            vitalSignArgs.setPatientId(patient.getPatientId());
        }
        // The operation query gets no date range, only the patient identity set below.
        operationEndArgs = new GetOperationEndTimeArgs();
        antibioticArgs = new GetAntibioticUsedArgs();
        antibioticArgs.setEndTime(defaultEndDate);
        antibioticArgs.setStartTime(defaultStartDate);
        setdownRemarkArgs = new SetdownRemarkArgs();
        setdownRemarkArgs.setEndTime(defaultEndDate);
        setdownRemarkArgs.setStartTime(defaultStartDate);
        hypoglycemicRemarkArgs = new HypoglycemicRemarkArgs();
        hypoglycemicRemarkArgs.setEndTime(defaultEndDate);
        hypoglycemicRemarkArgs.setStartTime(defaultStartDate);
        if (patient != null) {
            antibioticArgs.setVisitNo(patient.getVisitNo());
            antibioticArgs.setPatientId(patient.getPatientId());
            operationEndArgs.setPatientId(patient.getPatientId());
            operationEndArgs.setVisitNo(patient.getVisitNo());
            setdownRemarkArgs.setVisitNo(patient.getVisitNo());
            setdownRemarkArgs.setPatientId(patient.getPatientId());
            hypoglycemicRemarkArgs.setVisitNo(patient.getVisitNo());
            hypoglycemicRemarkArgs.setPatientId(patient.getPatientId());
        }
    }

    // 追加局部刷新
    private void refreshChartData() {
        // Reads only cached data, vitalSignCharts and antibioticRecords. It can therefore run
        // again after a date change without any request.
        List<VitalSignChartBean> vitalSignChartBeans = filterVitalSignsByDate(filterStartDate, filterEndDate);
        List<AntibioticUsedBean> antibioticUsedBeans = filterAntibioticByDate(filterStartDate, filterEndDate);
        // Antibiotic rows must be set before renderCharts, because renderCharts checks
        // antibioticList to decide whether anything exists to show.
        updateAntibioticData(antibioticUsedBeans);
        // 渲染表格
        renderCharts(vitalSignChartBeans);
    }

    //==============================================================================================
    //                                      抗生素部分
    //==============================================================================================

    private void updateAntibioticData(List<AntibioticUsedBean> data) {
        // A null input leaves the adapter untouched, while an empty list clears it.
        if (data == null) {
            return;
        }
        // The adapter receives the current date range before its data, so rows are laid out
        // against the window in force.
        antibioticAdapter.setDateRange(filterStartDate, filterEndDate);
        antibioticList.clear();
        antibioticList.addAll(data);
        // This Handler is bound to the calling thread's Looper. setData runs 100 ms later with the
        // same list object, so changes made to antibioticList during that delay are included too.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                antibioticAdapter.setData(antibioticList);
            }
        }, 100);
    }

    private void showLoadingDialog() {
        view.showMyLoadingDialog();
    }

    //==============================================================================================
    //                                      图例部分
    //==============================================================================================

    private void sortLegend() {
        // Sorts legendItems in place with VitalMarkComparator, then redraws every row because any
        // position may have changed.
        Collections.sort(legendItems, new VitalMarkComparator());
        legendAdapter.notifyDataSetChanged();
    }

    private void sendChartEvent() {
        // Message 2117 carries the chart type. It is posted after each render or no-data result
        // until a date event turns notifyEnabled off.
        if (notifyEnabled) {
            MsgEvent<String> chartMsg = new MsgEvent<>(2117);
            chartMsg.setMsgBean(chartType);
            EventBusHelper.post(chartMsg);
        }
    }

    private int getChartHeight() {
        // Landscape is detected as width greater than height, and every computed height is a
        // fraction of the screen width. In landscape, KANGSHENGSU gets 0.4 and XUETANG,
        // XINLV_XUEYA and PAIN_SCORE_CHART get 0.3; in portrait all four get 0.6. For example, a
        // 1080 px portrait width gives (int)(1080*0.6) = 648. Other types get 240 dp converted to
        // pixels.
        int screenWidth = ScreenUtils.getScreenWidth(context);
        int screenHeight = ScreenUtils.getScreenHeight(context);
        int chartHeight = DensityUtils.dp2px(context, 240.0F);
        if (screenWidth > screenHeight) {
            // 当前是横屏，根据宽度进行计算
            if (VitalSignChartType.KANGSHENGSU.getType().equals(chartType)) {
                return (int) (screenWidth * 0.4);
            } else if (VitalSignChartType.XUETANG.getType().equals(chartType)) {
                return (int) (screenWidth * 0.3);
            } else if (VitalSignChartType.XINLV_XUEYA.getType().equals(chartType)) {
                return (int) (screenWidth * 0.3);
            } else if (VitalSignChartType.PAIN_SCORE_CHART.getType().equals(chartType)) {
                return (int) (screenWidth * 0.3);
            }
        } else {
            // 当前是竖屏，根据宽度进行计算
            if (VitalSignChartType.KANGSHENGSU.getType().equals(chartType)) {
                return (int) (screenWidth * 0.6);
            } else if (VitalSignChartType.XUETANG.getType().equals(chartType)) {
                return (int) (screenWidth * 0.6);
            } else if (VitalSignChartType.XINLV_XUEYA.getType().equals(chartType)) {
                return (int) (screenWidth * 0.6);
            } else if (VitalSignChartType.PAIN_SCORE_CHART.getType().equals(chartType)) {
                return (int) (screenWidth * 0.6);
            }
        }
        return chartHeight;
    }

    //==============================================================================================
    //                                      其他方法
    //==============================================================================================

    private float axisMin;
    /**
     * Y-axis bounds computed once per loadVitalSigns and passed to the renderer on every render,
     * including later date-filter refreshes.
     */
    private float axisMax;

    private float getAxisMax() {
        // Each of the four known chart types maps to one ChartLimits constant, and any other type
        // gives 0.
        if (VitalSignChartType.KANGSHENGSU.getType().equals(chartType)) {
            return ChartLimits.maxTemp;
        } else if (VitalSignChartType.XINLV_XUEYA.getType().equals(chartType)) {
            return ChartLimits.maxBloodPressure;
        } else if (VitalSignChartType.XUETANG.getType().equals(chartType)) {
            return ChartLimits.lowerTemp;
        } else if (VitalSignChartType.PAIN_SCORE_CHART.getType().equals(chartType)) {
            return ChartLimits.tempStep;
        }
        return 0;
    }

    /**
     * Returns a new empty list on each call, so a failed type still yields its own typed chart
     * bean that counts toward completion.
     */
    private List<VitalSignBean> createEmptyVitalSigns() {
        List<VitalSignBean> weightVitalSigns = new ArrayList<>();
        return weightVitalSigns;
    }

    private float getAxisMin() {
        // Lower bound per chart type, taken from ChartLimits. Unmatched types give 0.
        if (VitalSignChartType.KANGSHENGSU.getType().equals(chartType) || VitalSignChartType.KANGSHENGSU.getType().equals(chartType)) {
            return ChartLimits.baseTemp;
        } else if (VitalSignChartType.XINLV_XUEYA.getType().equals(chartType)) {
            return ChartLimits.defaultIndex;
        } else if (VitalSignChartType.XUETANG.getType().equals(chartType)) {
            return ChartLimits.tempHighOffset;
        } else if (VitalSignChartType.PAIN_SCORE_CHART.getType().equals(chartType)) {
            return ChartLimits.pulseOffset;
        }
        return 0;
    }

    /**
     * 开始拼装数据，绘制图表
     */
    private void onVitalSignLoaded(VitalSignChartBean vitalSignChartBean) {
        // A null input comes from a response that adds no series, yet it still reaches the
        // completion check below.
        if (vitalSignChartBean != null) {
            vitalSignCharts.add(vitalSignChartBean);
            String vitalSignType = vitalSignChartBean.getVitalSignType();
            // The legend gets one entry per loaded series, except for empty types and operation
            // info, which addLegend filters out.
            addLegend(vitalSignType);
        }
        // The test is equality, not >=, so the refresh runs once per load round, on the callback
        // that completes the count.
        if (finishedCount == requestCount) {
            refreshChartData();
        }
    }

    private void cancelLoadingDialog() {
        // finishedCount advances only while view is set. Each callback must advance it before
        // calling onVitalSignLoaded, so the final response sees equal counts.
        if (view != null) {
            // 进行加载次数的验证
            LogUtil2.d("成功或者失败==================================");
            finishedCount += 1;
            if (finishedCount == requestCount) {
                view.cancelMyLoadingDialog();
            }
        }
    }

    /**
     * 拼装手术数据
     */
    private VitalSignChartBean buildOperationInfoChart(List<OperationEndBean> operationEndBeans) {
        // A null or empty input returns null, so no operation series and no legend entry are
        // added; the caller still counts the response.
        if (operationEndBeans == null || operationEndBeans.size() == 0) {
            return null;
        }
        // Sorts ascending by end time with nulls first, so the last element is the record with the
        // latest end time.
        Collections.sort(operationEndBeans, new OperationEndComparator());
        VitalSignChartBean vitalSignChartBean = new VitalSignChartBean();
        vitalSignChartBean.setVitalSignType(VitalSignType.OPERATION_INFO.getType());
        List<VitalSignBean> vitalSignBeans = new ArrayList<>();

        // Operation marks run up to the start of defaultEndDate, which is D+1.
        String endTimeStr = defaultEndDate + " 00:00:00";
        LogUtil2.d("结束日期==" + endTimeStr);
        long endTime = DateUtils2.parseDateToMillisSafe(endTimeStr + " 00:00:00", "yyyy-MM-dd HH:mm:ss");
        // 先拼装数据
        int size = operationEndBeans.size();
        List<OperationEndBean> finalList = new ArrayList<>();
        List<OperationIndexBean> indexList = new ArrayList<>();
        // Only the latest-ending record is used. finalSize is therefore 1, and the loop below
        // builds a single interval from that record's first operation date up to endTime.
        finalList.add(operationEndBeans.get(size - 1));
        int finalSize = finalList.size();

        for (int i = 0; i < finalSize; i++) {
            OperationIndexBean operationIndexBean = new OperationIndexBean();
            operationIndexBean.setStartTime(finalList.get(i).getFirstOperationDate());
            if ((i + 1) < finalSize) {
                operationIndexBean.setEndTime(finalList.get(i + 1).getFirstOperationDate());
            } else {
                operationIndexBean.setEndTime(endTime);
            }
            indexList.add(operationIndexBean);
        }
        for (OperationIndexBean operationIndexBean : indexList) {
            long operationStartTime = operationIndexBean.getStartTime();

            // A start time of zero produces no daily marks for that interval.
            if (operationStartTime == 0) {
                continue;
            }
            String operationStartStr = DateUtils2.formatTimestamp(operationStartTime + "", "yyyy-MM-dd");
            long operationEndTime = operationIndexBean.getEndTime();
            // Counts whole days between start and endTime, truncated. For example, a start at
            // midnight three days before endTime gives 3, which creates marks for j = 0, 1 and 2.
            int betweenDay = (int) ((operationEndTime - operationStartTime) / (1000 * 60 * 60 * 24));
            for (int j = 0; j < betweenDay; j++) {
                // Each mark sits at midnight of the start day plus j days, and is kept only if it
                // does not pass endTime.
                String operationDateStr = DateUtils2.subtractDays(operationStartStr, "yyyy-MM-dd", -j) + " 00:00:00";
                long operationDate = DateUtils2.parseDateToMillis(operationDateStr, "yyyy-MM-dd HH:mm:ss");
                if (operationDate <= operationEndTime) {
                    VitalSignBean vitalBean = new VitalSignBean();
                    // 开始添加每一个数据
                    float value = 39.9001F + j * 0.0001f;
                    vitalBean.setValue(value + "");
                    vitalBean.setRcdTime(operationDate + "");
                    vitalBean.setChartBaseValue(value);
                    vitalSignBeans.add(vitalBean);
                }
            }

        }

        //定义一个结束的固定数据
        VitalSignBean vitalBean = new VitalSignBean();
        // A closing point valued 39.9999 at endTime is added whenever the input was non-empty,
        // even if the interval produced no daily marks.
        float value = 39.9999F;
        vitalBean.setValue(value + "");
        vitalBean.setRcdTime(endTime + "");
        vitalBean.setChartBaseValue(value);
        vitalSignBeans.add(vitalBean);
        vitalSignChartBean.setVitalSignBeans(vitalSignBeans);
        return vitalSignChartBean;
    }

    private class OperationEndComparator implements Comparator<OperationEndBean> {
        @Override
        public int compare(OperationEndBean doctorAdviceBean1, OperationEndBean doctorAdviceBean2) {
            // Nulls sort first. Non-null records are ordered by getEndDateTimeLong ascending, and
            // equal times compare as 0.
            if (doctorAdviceBean1 == null && doctorAdviceBean2 == null) {
                return 0;
            }
            if (doctorAdviceBean1 == null) {
                return -1;
            }
            if (doctorAdviceBean2 == null) {
                return 1;
            }
            long dadName1 = doctorAdviceBean1.getEndDateTimeLong();
            long dadName2 = doctorAdviceBean2.getEndDateTimeLong();
            if (dadName1 > dadName2) {
                return 1;
            } else if (dadName1 == dadName2) {
                return 0;
            } else if (dadName1 < dadName2) {
                return -1;
            }
            return 0;
        }
    }

    private List<VitalSignChartBean> filterVitalSignsByDate(String startDate, String endDate) {
        // Builds a fresh chart bean for each cached type, keeping the type even when no reading
        // falls in range, so the cache itself is never trimmed. A missing date or an empty cache
        // gives an empty list.
        List<VitalSignChartBean> filteredList = new ArrayList<>();
        boolean isEmpty = TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate);
        if (!isEmpty) {
            // 判空日期数据
            if (vitalSignCharts != null) {
                if (vitalSignCharts.size() != 0) {
                    //初始化时间范围
                    String endStr = DateUtils2.subtractDays(endDate, "yyyy-MM-dd", -1) + " 00:00:00";
                    String startForm = startDate + " 00:00:00";
                    long startTime = DateUtils2.parseDateToMillisSafe(startForm, "yyyy-MM-dd HH:mm:ss");
                    long rcdTime = DateUtils2.parseDateToMillisSafe(endStr, "yyyy-MM-dd HH:mm:ss");
                    //进行数据的过滤
                    for (VitalSignChartBean vitalSignChartBean : vitalSignCharts) {
                        String vitalSignType = vitalSignChartBean.getVitalSignType();
                        VitalSignChartBean sign = new VitalSignChartBean();
                        sign.setVitalSignType(vitalSignType);
                        List<VitalSignBean> vitalSignBeans = vitalSignChartBean.getVitalSignBeans();
                        List<VitalSignBean> weights = new ArrayList<>();
                        if (vitalSignBeans != null) {
                            if (vitalSignBeans.size() != 0) {
                                for (VitalSignBean vitalSignBean : vitalSignBeans) {
                                    // Readings are filtered by their result time from
                                    // getResultTimeLong.
                                    long rcdLong = vitalSignBean.getResultTimeLong();
                                    if (rcdLong <= rcdTime && rcdLong >= startTime) {
                                        weights.add(vitalSignBean);
                                    }
                                }
                            }
                        }
                        sign.setVitalSignBeans(weights);
                        filteredList.add(sign);
                    }
                }
            }
        }
        return filteredList;
    }

    /**
     * 获取抗生素选择的情况
     */
    private List<AntibioticUsedBean> filterAntibioticByDate(String startDate, String endDate) {
        // Keeps a record when its span overlaps the window running from the start date at 00:00:00
        // to the end date at 23:59:59.
        List<AntibioticUsedBean> filteredList = new ArrayList<>();
        if (antibioticRecords != null || antibioticRecords.size() != 0) {
            // 先确认日期范围
            for (AntibioticUsedBean antibioticUsedBean : antibioticRecords) {
                // The bounds are recomputed for every record from the same strings, so they are
                // identical on each pass.
                String newEndDate = endDate + " 23:59:59";
                String startDateTime = startDate + " 00:00:00";
                long filterStartTime = DateUtils2.parseDateToMillisSafe(startDateTime, "yyyy-MM-dd HH:mm:ss");
                long filterEndTime = DateUtils2.parseDateToMillisSafe(newEndDate, "yyyy-MM-dd HH:mm:ss");
                long antibioticEndTime = antibioticUsedBean.getEndTimeLong();
                long antibioticStartTime = antibioticUsedBean.getStartTimeLong();
                // flag1 and flag2 test whether the record's start or end lies inside the window.
                // flag3 and flag4 test whether the window's start or end lies inside the record,
                // which covers a record spanning the whole window. For example, a record from D-10
                // to D+3 against the window D-6..D fails flag1 and flag2 but passes flag3.
                boolean flag1 = antibioticStartTime <= filterEndTime && antibioticStartTime >= filterStartTime;
                boolean flag2 = antibioticEndTime <= filterEndTime && antibioticEndTime >= filterStartTime;
                boolean flag3 = filterStartTime <= antibioticEndTime && filterStartTime >= antibioticStartTime;
                boolean flag4 = filterEndTime <= antibioticEndTime && filterEndTime >= antibioticStartTime;
                // 对在数据范围内的数据进行过滤
                if (flag1 || flag2 || flag3 || flag4) {
                    filteredList.add(antibioticUsedBean);
                }
            }
        }
        return filteredList;
    }

    private void adjustOneDayRecords(List<AntibioticUsedBean> doctorAdviceBeans) {
        // Mutates the beans in place. Only records whose start and end strings are non-empty and
        // identical, and whose days value is "1" or "1天", are changed.
        for (AntibioticUsedBean adviceBean : doctorAdviceBeans) {
            double beginDate = adviceBean.getStartDouble();
            double endDate = adviceBean.getEndDouble();
            String startTimeLong = adviceBean.getStartTime();
            String endTimeLong = adviceBean.getEndTime();
            String dateString = DateUtils2.formatTimestamp(endTimeLong, "yyyy-MM-dd");
            boolean isEmpty = StringUtils.isEmpty(startTimeLong) || StringUtils.isEmpty(endTimeLong);
            if (!isEmpty && TextUtils.equals(startTimeLong, endTimeLong)) {
                if ("1".equals(adviceBean.getDays()) || "1天".equals(adviceBean.getDays())) {
                    // Adds 1.8E06 to the end value, which is 30 minutes if these are millisecond
                    // timestamps. If the new end stays on the same calendar day, the start is
                    // kept; otherwise the start also moves back by 1.8E06. For example, an instant
                    // at 23:50 crosses midnight, so it becomes 23:20 to 00:20.
                    double endDateNew = endDate + 1.8E06;
                    String newDateStr = DateUtils2.formatTimestamp(endDateNew + "", "yyyy-MM-dd");
                    double beginDateNew;
                    if (TextUtils.equals(dateString, newDateStr)) {
                        beginDateNew = beginDate;
                    } else {
                        beginDateNew = beginDate - 1.8E06;
                    }
                    // The adjusted values are written back as number strings through formatNumber,
                    // replacing the original strings.
                    adviceBean.setStartTime(BigDecimalUtils.formatNumber(beginDateNew));
                    adviceBean.setEndTime(BigDecimalUtils.formatNumber(endDateNew));
                }
            }
        }
    }

    /**
     * 添加图例
     */
    private void addLegend(String vitalSignType) {
        // Empty types and operation info get no legend entry. Every other type gets one entry
        // colored by VitalColorHelper.
        boolean isValid = !TextUtils.isEmpty(vitalSignType) && !VitalSignType.OPERATION_INFO.getType().equals(vitalSignType);
        if (isValid) {
            VitalMarkViewBean vitalMarkViewBean = new VitalMarkViewBean();
            vitalMarkViewBean.setVitalSignType(vitalSignType);
            vitalMarkViewBean.setColorRes(VitalColorHelper.colorResForType(vitalSignType));
            legendItems.add(vitalMarkViewBean);
        }
    }

    //==============================================================================================
    //                                      体征值部分
    //==============================================================================================

    /**
     * 查询体征数据
     */
    private Observable<List<VitalSignBean>> fetchVitalSigns(GetVitalSignArgs args) {
        // Delegates to the repository singleton. The returned Observable is subscribed in
        // loadVitalSigns.
        return WelroLixRepository.getInstance().queryVitalSign(args);
    }

    private VitalSignChartBean convertVitalSignValues(List<VitalSignBean> vitalSignBeans, String type) {
        // A null or empty input returns a bean with neither type nor readings. onVitalSignLoaded
        // still adds it, and addLegend skips it because its type is empty.
        VitalSignChartBean vitalSignChartBean = new VitalSignChartBean();
        String pctUnit = "";
        String crpUnit = "";
        String xibaibaoUnit = "";
        if (vitalSignBeans == null || vitalSignBeans.size() == 0) {
        } else {
            vitalSignChartBean = new VitalSignChartBean();
            vitalSignChartBean.setVitalSignType(type);
            for (VitalSignBean vitalSignBean : vitalSignBeans) {
                // Each listed type passes its raw result through its own ChartScaleUtil offset and
                // stores the outcome as chartBaseValue. BAIXIBAO and unlisted types keep the raw
                // value.
                if (VitalSignType.TIWEN.getType().equals(type)) {
                    float value = 0;
                    value = vitalSignBean.getResultFloat();
                    value = ChartScaleUtil.getIntervalOffset(value);
                    vitalSignBean.setChartBaseValue(value);
                } else if (VitalSignType.PCT.getType().equals(type)) {
                    // The first non-empty unit for PCT, CRP or BAIXIBAO is kept and reported after
                    // the loop.
                    if (TextUtils.isEmpty(pctUnit)) {
                        pctUnit = vitalSignBean.getUnit();
                    }
                    float value = 0;
                    value = vitalSignBean.getResultFloat();
                    value = ChartScaleUtil.getTemperatureOffset(value);
                    vitalSignBean.setChartBaseValue(value);
                } else if (VitalSignType.CRP.getType().equals(type)) {
                    if (TextUtils.isEmpty(crpUnit)) {
                        crpUnit = vitalSignBean.getUnit();
                    }
                    float value = 0;
                    value = vitalSignBean.getResultFloat();
                    value = ChartScaleUtil.getPulseOffset(value);
                    vitalSignBean.setChartBaseValue(value);
                } else if (VitalSignType.BAIXIBAO.getType().equals(type)) {
                    if (TextUtils.isEmpty(xibaibaoUnit)) {
                        xibaibaoUnit = vitalSignBean.getUnit();
                    }
                    float value = 0;
                    value = vitalSignBean.getResultFloat();
                    vitalSignBean.setChartBaseValue(value);
                } else if (VitalSignType.XUE_TANG.getType().equals(type)) {
                    float value = 0;
                    value = vitalSignBean.getResultFloat();
                    value = ChartScaleUtil.getSpo2Offset(value);
                    vitalSignBean.setChartBaseValue(value);
                } else if (VitalSignType.ZHONGXIN_JINMAIYA.getType().equals(type)) {
                    float value = 0;
                    value = vitalSignBean.getResultFloat();
                    value = ChartScaleUtil.getPainOffset(value);
                    vitalSignBean.setChartBaseValue(value);
                } else if (VitalSignType.XUE_YAN_BAO_HE_DU.getType().equals(type)) {
                    float value = 0;
                    value = vitalSignBean.getResultFloat();
                    value = ChartScaleUtil.getWeightOffset(value);
                    vitalSignBean.setChartBaseValue(value);
                } else {
                    float value = 0;
                    value = vitalSignBean.getResultFloat();
                    vitalSignBean.setChartBaseValue(value);
                }
            }

            vitalSignChartBean.setVitalSignBeans(vitalSignBeans);
        }

        // A unit is reported only when one was found, and each unit goes to its own view setter.
        if (!TextUtils.isEmpty(xibaibaoUnit)) {
            view.showFormValue(xibaibaoUnit);
        }
        if (!TextUtils.isEmpty(crpUnit)) {
            view.showFormDate(crpUnit);
        }
        if (!TextUtils.isEmpty(pctUnit)) {
            view.showFormName(pctUnit);
        }
        return vitalSignChartBean;
    }

    private void renderCharts(List<VitalSignChartBean> vitalSignChartBeans) {
        // "Nothing to show" means no reading in any chart and no antibiotic rows. In that case
        // event 2180 with the chart type is posted, the empty state is shown and event 2117 is
        // still sent.
        if (!hasVitalSignData(vitalSignChartBeans) && (antibioticList == null || antibioticList.size() == 0)) {
            MsgEvent<String> noDataEvent = new MsgEvent<>(2180);
            noDataEvent.setMsgBean(chartType);
            EventBusHelper.post(noDataEvent);
            view.showNoContent("暂无数据");
            sendChartEvent();
            return;
        }

        //设置体温单的时间
        String filterEndStr = DateUtils2.subtractDays(filterEndDate, "yyyy-MM-dd", -1);
        // The x-axis runs from midnight of filterStartDate to midnight after filterEndDate,
        // matching the inclusive upper bound used in filterVitalSignsByDate.
        chartRenderer.showChart(DateUtils2.parseDateToMillisSafe(filterStartDate + " 00:00:00", "yyyy-MM-dd HH:mm:ss"), DateUtils2.parseDateToMillisSafe(filterEndStr + " 00:00:00", "yyyy-MM-dd HH:mm:ss"), axisMin, axisMax, chartType);

        // Colors are resolved through the application context, per reading, from its series type.
        // They overwrite any color already on the shared reading objects.
        Resources resources = BaseApplication.getAppContext().getResources();
        for (VitalSignChartBean vitalSignChartBean : vitalSignChartBeans) {
            List<VitalSignBean> vitalSignBeans = vitalSignChartBean.getVitalSignBeans();
            String vitalSignType = vitalSignChartBean.getVitalSignType();
            if (vitalSignBeans != null) {
                if (vitalSignBeans.size() != 0) {
                    for (VitalSignBean vitalSignBean : vitalSignBeans) {
                        int colorRes = VitalColorHelper.colorResForType(vitalSignType);
                        vitalSignBean.setColor(resources.getColor(colorRes));
                    }
                }
            }
        }
        // The filtered beans are handed to VitalMarkManager under this chart type before the
        // renderer receives them.
        VitalMarkManager.getInstance().putChartBeans(vitalSignChartBeans, chartType);
        view.showContent();
        // 设置表格的高度
        view.setFormPosition(getChartHeight());
        // The chart height is set on the view before the data reaches the renderer.
        chartRenderer.setChartData(vitalSignChartBeans);
        //进行图例的排序
        sortLegend();
        sendChartEvent();
    }

    //==============================================================================================
    //                                      接口实现
    //==============================================================================================

    @Override
    public void loadVitalSigns(List<String> types) {
        // Resets the counters and caches for a new round. Operation, antibiotic and remark loads
        // for this round must start after this call, because it sets finishedCount to 0 and
        // requestCount to the number of types.
        String type = null;
        requestCount = types.size();
        finishedCount = 0;
        vitalSignCharts.clear();
        legendItems.clear();
        legendAdapter.notifyDataSetChanged();
        showLoadingDialog();
        // Axis bounds are fixed here for every render in this round.
        axisMin = getAxisMin();
        axisMax = getAxisMax();
        for (int i = 0; i < requestCount; i++) {
            type = types.get(i);
            // The same args object is reused for each type, so the type is copied into finalType.
            // That way each observer tags its results with the type it requested, even after the
            // next pass overwrites vitalSignArgs.
            vitalSignArgs.setType(type);
            vitalSignSubscription = this.fetchVitalSigns(vitalSignArgs);
            final String finalType = type;
            vitalSignSubscription.doOnSubscribe(disposableTracker).subscribe(new ApiObserver<List<VitalSignBean>>() {
                private String vitalType;

                {
                    vitalType = finalType;
                }

                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);
                    // On failure the type still contributes an empty typed bean, so the count
                    // completes and the legend keeps an entry for it. A toast names the type that
                    // failed.
                    cancelLoadingDialog();
                    List<VitalSignBean> vitalSignBeans = createEmptyVitalSigns();
                    VitalSignChartBean vitalSignChartBean = new VitalSignChartBean();
                    vitalSignChartBean.setVitalSignBeans(vitalSignBeans);
                    vitalSignChartBean.setVitalSignType(finalType);
                    onVitalSignLoaded(vitalSignChartBean);
                    view.stopRefresh();
                    if (throwable != null) {
                        Toast.makeText(context, VitalSignType.getTypeName(finalType) + "加载失败", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onNext(List<VitalSignBean> vitalSignBeans) {
                    super.onNext(vitalSignBeans);
                    view.stopRefresh();
                    VitalSignChartBean vitalSignChartBean = convertVitalSignValues(vitalSignBeans, vitalType);
                    // Conversion runs before the count advances, and the count advances before
                    // onVitalSignLoaded. The completing callback therefore sees equal counts with
                    // its own bean already added.
                    cancelLoadingDialog();
                    onVitalSignLoaded(vitalSignChartBean);
                }
            });
        }
        // 加载第一条时间的数据
        if (VitalSignChartType.KANGSHENGSU.getType().equals(chartType)) {
            // After the loop, requestCount grows by the responses expected from the other load
            // methods. KANGSHENGSU adds two when the operation-date flag is on and one otherwise.
            // XINLV_XUEYA and XUETANG each add one when their drug flag is on. Those loads must
            // actually be started, or the equality check never fires.
            if (HospitalFeatureFlags.isTemperatureChartOperationDate()) {
                requestCount = requestCount + 2;
            } else {
                requestCount = requestCount + 1;
            }
        }
        //加载降压药的数据
        if (VitalSignChartType.XINLV_XUEYA.getType().equals(chartType) && HospitalFeatureFlags.isHypotensorDrugsOpen()) {
            requestCount = requestCount + 1;
        }
        //加载降糖药的数据
        if (VitalSignChartType.XUETANG.getType().equals(chartType) && HospitalFeatureFlags.isHypoglycemicDrugsOpen()) {
            requestCount = requestCount + 1;
        }
    }

    @Override
    public void resetChartTouch(LineChart chart) {
        // Clears any highlight, notifying listeners, and resets the touch listener's last
        // highlight, so the next tap starts from no selection.
        ChartTouchListener onTouchListener = getChartTouchListener(chart);
        if (onTouchListener != null) {
            chart.highlightValue(null, true);
            onTouchListener.setLastHighlighted(null);
        }
    }

    @Override
    public void setupLegendList(RecyclerView recyclerView) {
        // Lays the legend out as one horizontal row bound to legendAdapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(legendAdapter);
    }

    @Override
    public void setAntibioticIndex(int position) {
        // Passes the position straight to the adapter as its width offset.
        antibioticAdapter.setWidthOffset(position);
    }

    public ChartTouchListener getChartTouchListener(LineChart chart) {
        // Returns null for a null chart, which lets resetChartTouch skip the reset.
        if (chart != null) {
            return chart.getOnTouchListener();
        }
        return null;
    }

    @Override
    public void setupAntibioticList(RecyclerView recyclerView) {
        // Binds antibioticAdapter to a vertical list.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(antibioticAdapter);
    }

    @Override
    public void loadHypoglycemicRemarks() {
        // Remark results follow the antibiotic path. A non-empty list is adjusted for one-day
        // records, replaces antibioticRecords and updates the adapter at once, still unfiltered;
        // the next refreshChartData applies the date window.
        hypoglycemicSubscription = WelroLixRepository.getInstance().queryHypoglycemicRemark(hypoglycemicRemarkArgs);
        hypoglycemicSubscription.doOnSubscribe(disposableTracker).subscribe(new ApiObserver<List<AntibioticUsedBean>>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                cancelLoadingDialog();
                // Errors and successes each count once and pass null, so no series is added.
                onVitalSignLoaded(null);
            }

            @Override
            public void onNext(List<AntibioticUsedBean> antibioticUsedBeans) {
                super.onNext(antibioticUsedBeans);
                if (antibioticUsedBeans != null && antibioticUsedBeans.size() != 0) {
                    antibioticRecords.clear();
                    adjustOneDayRecords(antibioticUsedBeans);
                    // 重新赋值抗生素数据
                    antibioticRecords.addAll(antibioticUsedBeans);
                    updateAntibioticData(antibioticUsedBeans);
                }
                cancelLoadingDialog();
                onVitalSignLoaded(null);
            }
        });
    }

    @Override
    public void loadAntibioticUsed() {
        // Follows the same flow as loadHypoglycemicRemarks, using the antibiotic args and writing
        // into the same antibioticRecords.
        antibioticSubscription = WelroLixRepository.getInstance().queryAntibioticUsed(antibioticArgs);
        antibioticSubscription.doOnSubscribe(disposableTracker).subscribe(new ApiObserver<List<AntibioticUsedBean>>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                cancelLoadingDialog();
                onVitalSignLoaded(null);
            }

            @Override
            public void onNext(List<AntibioticUsedBean> antibioticUsedBeans) {
                super.onNext(antibioticUsedBeans);
                if (antibioticUsedBeans != null && antibioticUsedBeans.size() != 0) {
                    antibioticRecords.clear();
                    adjustOneDayRecords(antibioticUsedBeans);
                    // 重新赋值抗生素数据
                    antibioticRecords.addAll(antibioticUsedBeans);
                    updateAntibioticData(antibioticUsedBeans);
                }
                cancelLoadingDialog();
                onVitalSignLoaded(null);
            }
        });
    }

    @Override
    public void loadOperationEnd() {
        // The built operation series, or null when there are no records, goes through the same
        // completion path as the vital-sign types.
        operationSubscription = WelroLixRepository.getInstance().queryOperationEndTime(operationEndArgs);
        operationSubscription.doOnSubscribe(disposableTracker).subscribe(new ApiObserver<List<OperationEndBean>>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                cancelLoadingDialog();
                onVitalSignLoaded(null);
            }

            @Override
            public void onNext(List<OperationEndBean> operationEndBeans) {
                super.onNext(operationEndBeans);
                if (operationEndBeans != null) {
                    operationEndBeans.size();
                }
                cancelLoadingDialog();
                // Built after the count has advanced; a null result still reaches the completion
                // check.
                VitalSignChartBean vitalSignChartBean = buildOperationInfoChart(operationEndBeans);
                onVitalSignLoaded(vitalSignChartBean);
            }
        });
    }

    @Override
    public void loadSetdownRemarks() {
        // Follows the same flow as the other remark loads. Whichever non-empty response arrives
        // last owns antibioticRecords.
        setdownSubscription = WelroLixRepository.getInstance().querySetdownRemark(setdownRemarkArgs);
        setdownSubscription.doOnSubscribe(disposableTracker).subscribe(new ApiObserver<List<AntibioticUsedBean>>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                cancelLoadingDialog();
                onVitalSignLoaded(null);
            }

            @Override
            public void onNext(List<AntibioticUsedBean> antibioticUsedBeans) {
                super.onNext(antibioticUsedBeans);
                if (antibioticUsedBeans != null && antibioticUsedBeans.size() != 0) {
                    antibioticRecords.clear();
                    adjustOneDayRecords(antibioticUsedBeans);
                    // 重新赋值抗生素数据
                    antibioticRecords.addAll(antibioticUsedBeans);
                    updateAntibioticData(antibioticUsedBeans);
                }
                cancelLoadingDialog();
                onVitalSignLoaded(null);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgReceived(MsgEvent msgEvent) {
        // Handles date events 20 and 21 on the main thread. Their payload is a SelectedDateBean
        // with dates formatted as "yyyy年MM月dd日".
        if (msgEvent == null) {
            return;
        }
        int msgType = msgEvent.getMsgType();
        if (20 == msgType || 21 == msgType) {
            SelectedDateBean msgBean = (SelectedDateBean) msgEvent.getMsgBean();
            if (msgBean == null) {
                return;
            }
            // Zoomable charts ignore date selection and keep their own window.
            if (canZoom) {
                return;
            }
            // From here on, renders stop posting 2117.
            notifyEnabled = false;
            String startDate = msgBean.getStartDate();
            String endDate = msgBean.getEndDate();
            filterStartDate = DateUtils2.convertDateFormat(startDate, "yyyy年MM月dd日", "yyyy-MM-dd");
            filterEndDate = DateUtils2.convertDateFormat(endDate, "yyyy年MM月dd日", "yyyy-MM-dd");
            // Refilters the cached data only and sends no new request, so dates outside the
            // original query window show nothing.
            refreshChartData();
        }
    }

    @Override
    public void release() {
        // Each Observable field is dropped here. Running requests are cancelled by
        // disposables.clear(), which disposes every subscription recorded through
        // disposableTracker and leaves the container reusable.
        if (vitalSignSubscription != null) {
            vitalSignSubscription.unsubscribeOn(Schedulers.io());
            vitalSignSubscription = null;
        }
        if (antibioticSubscription != null) {
            antibioticSubscription.unsubscribeOn(Schedulers.io());
            antibioticSubscription = null;
        }
        if (operationSubscription != null) {
            operationSubscription.unsubscribeOn(Schedulers.io());
            operationSubscription = null;
        }
        if (setdownSubscription != null) {
            setdownSubscription.unsubscribeOn(Schedulers.io());
            setdownSubscription = null;
        }
        if (hypoglycemicSubscription != null) {
            hypoglycemicSubscription.unsubscribeOn(Schedulers.io());
            hypoglycemicSubscription = null;
        }
        disposables.clear();
        // Unregistering stops date events from reaching this instance after release.
        EventBusHelper.unregister(this);
    }

    //==============================================================================================
    //                                      Comparator
    //==============================================================================================

    private Comparator<VitalSignChartBean> vitalSignComparator = new Comparator<VitalSignChartBean>() {
        @Override
        public int compare(VitalSignChartBean vitalSignChartBean, VitalSignChartBean vitalSignChartBean1) {
            // Nulls sort first. Non-null beans are ordered by VitalSignType index descending, so a
            // higher index comes first.
            if (vitalSignChartBean == null && vitalSignChartBean1 == null) {
                return 0;
            }
            if (vitalSignChartBean == null) {
                return -1;
            }
            if (vitalSignChartBean1 == null) {
                return 1;
            }
            int position1 = VitalSignType.getIndexByType(vitalSignChartBean.getVitalSignType());
            int position2 = VitalSignType.getIndexByType(vitalSignChartBean1.getVitalSignType());
            if (position1 > position2) {
                return -1;
            } else if (position1 == position2) {
                return 0;
            } else if (position1 < position2) {
                return 1;
            }
            return 0;
        }
    };

}
