/*
 * Drives the blood-glucose screen. It loads readings for a date range through
 * BloodGlucoseRepository, fills a selectable label grid and hands chart data to a
 * BloodChartRenderer. Construction registers with EventBus, reads the current patient from
 * PatientCache and sets a default seven-day range; loadBloodGlucoseData then fetches the data.
 * Date picks arrive as EventBus events that update the range and reload. Label selections redraw
 * only the chosen series from chartDataList. onAction clears the stored request and unregisters
 * from EventBus.
 */
package app.bloodglucose.ui;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import hospital.cache.PatientCache;
import app.chartcolor.ChartColorPalette;
import app.chartcolor.ChartLabelConfig;
import app.chart.view.ChartHolder;
import app.chart.view.ChartView;
import app.network4.ApiObserver;
import repository.BloodGlucoseRepository;
import app.router.RouterNavigator;
import app.util2.DateUtils2;
import app.util2.Logger;

import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.bean.SelectedDateBean;
import com.drarodor.ysz.bloodglucose.adapter.LabelAdapter;
import com.drarodor.ysz.bloodglucose.bean.BloodChartBean;
import com.drarodor.ysz.bloodglucose.bean.BloodGlucoseSubject;
import com.drarodor.ysz.bloodglucose.bean.Labelbean;
import com.drarodor.ysz.bloodglucose.models.GetBloodGlucoseDataListArgs;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BloodGlucosePresenter implements BloodGlucoseListView {
    protected ChartView view;
    private Context context;
    private BloodChartView chartPresenter;
    /**
     * Observable of the latest request, kept so that onAction can clear it.
     */
    private Observable subscription;
    private DialogFragment dateDialog;
    private List<Labelbean> labelList; //标签列表数
    private LabelAdapter labelAdapter;
    /**
     * Query sent on every load; onDateSelected changes its date range in place.
     */
    private GetBloodGlucoseDataListArgs queryArgs;
    private String visitNo;
    private String patientId;
    private String admissionDatetime;
    /**
     * Full list from the last non-empty load. Label selection indexes refer to positions in this
     * list.
     */
    private List<BloodChartBean> chartDataList = new ArrayList<>();

    public BloodGlucosePresenter(Context context, ChartView view, ChartHolder container) {
        this.context = context;
        this.view = view;
        chartPresenter = new BloodChartRenderer(container, context);
        // Paired with the unregister in onAction; without this registration onDateSelected never
        // fires.
        EventBus.getDefault().register(this);

        // With no cached patient, the ids and admission time stay null and are used as they are.
        HospitalizedPatient patient = PatientCache.getInstance().getPatient();
        if (patient != null) {
            visitNo = patient.getVisitNo();
            patientId = patient.getPatientId();
            admissionDatetime = patient.getAdmissionDatetime();
        }

        labelList = new ArrayList<>();
        labelAdapter = new LabelAdapter(labelList, context);
        SelectionListener listener = new SelectionListener(this);
        labelAdapter.setSelectionListener(listener);

        initQueryArgs();
        // Empty dates make showDateRange fall back to the same seven-day range that initQueryArgs
        // sets.
        showDateRange("", "");
    }


    private void initQueryArgs() {
        queryArgs = new GetBloodGlucoseDataListArgs();
        queryArgs.setVisitNo(visitNo);
        queryArgs.setPatientId(patientId);
        // The range is today plus the six days before it, seven days inclusive, from the start of
        // the first day to the last second of today.
        String endTime = DateUtils2.getNowFormatted("yyyy-MM-dd");
        String startTime = DateUtils2.subtractDays(endTime, "yyyy-MM-dd", 6);
        queryArgs.setStartTime(startTime + " 00:00:00");
        queryArgs.setEndTime(endTime + " 23:59:59");

    }

    /*绘制血糖图表*/
    private void showChartData(List<BloodChartBean> beanList, String minValue, String maxValue) {
        // A null or empty list shows the no-data message instead of drawing.
        if (beanList == null || beanList.size() == 0) {
            view.showNoContent("该用户暂无血糖数据");
        } else {
            if (chartPresenter != null) {
                try {
                    // The bounds arrive as strings. A null or non-numeric one throws, and the
                    // catch below shows the data-error message instead of a chart.
                    float min = Float.parseFloat(minValue);
                    float max = Float.parseFloat(maxValue);
                    //渲染图表
                    chartPresenter.setYRange(min, max);
                    // Called after setYRange, so the axes and limit band are configured when the
                    // data is set.
                    chartPresenter.setChartData(beanList);
                    view.showContent();
                } catch (Exception e) {
                    Logger.error(e.getMessage());
                    view.showNoContent("血糖数据异常");
                }
            }
        }
    }

    private void cancelLoadingDialog() {
        if (view != null) view.hideMyLoadingDialog();
    }

    private void updateLabels(List<Labelbean> labels) {
        if (labels == null) return;
        // The label list is refilled in place, and then the adapter is told to redraw.
        labelList.clear();
        labelList.addAll(labels);
        labelAdapter.notifyDataSetChanged();
    }

    /**
     * Selected indexes must be valid positions in chartDataList. Beans keep the position set at
     * load, so each keeps its color in a subset. An empty selection leaves the chart unchanged,
     * because setChartData ignores empty lists.
     */
    private void onLabelsSelected(List<Integer> selectedIndexs) {
        if (chartPresenter != null) {
            List<BloodChartBean> selectedList = new ArrayList<>();
            for (int index : selectedIndexs) {
                selectedList.add(chartDataList.get(index));
            }
            chartPresenter.setChartData(selectedList);
        }
    }

    /**
     * 为每个BloodChartBean对象设置相应的颜色
     */
    private void assignBeanPositions(List<BloodChartBean> beans) {
        if (beans != null) {
            for (BloodChartBean bean : beans) {
                // The position doubles as the palette index in styleDataSet. indexOf uses equals,
                // so two equal beans both get the first one's index and share a color.
                bean.setBeanPosition(beans.indexOf(bean));
            }
        }
    }


    private List<Labelbean> buildLabels(List<BloodChartBean> beans) {
        List<Labelbean> labels = new ArrayList<>();
        if (beans != null) {
            for (BloodChartBean bean : beans) {
                Labelbean label = new Labelbean();
                label.setLebelName(bean.getLabel());
                // Uses the same index-based palette lookup as the renderer, so each label matches
                // its line color.
                label.setLineColor(ChartColorPalette.getInstance().getColor(beans.indexOf(bean)));
                labels.add(label);
            }
        }
        return labels;
    }

    /**
     * 在界面上显示查询日期范围
     */
    public void showDateRange(String startDate, String endDate) {
        // If either date is missing, both are reset to the default seven-day range.
        if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
            String nowStr = DateUtils2.getNowFormatted("yyyy-MM-dd");
            endDate = nowStr;
            startDate = DateUtils2.subtractDays(nowStr, "yyyy-MM-dd", 6);
        }
        view.showMessage("血糖（" + startDate + "—" + endDate + "）");
    }

    @Override
    public void showDatePicker() {
        if (view == null) return;
        // The dialog is built once from a router route and reused on later calls. The title and
        // subtitle texts are set before it is built.
        if (dateDialog == null) {
            ChartLabelConfig.getInstance().setSubtitleText(admissionDatetime);
            ChartLabelConfig.getInstance().setTitleText(visitNo);
            String route = "common://CommonDateSelectHorizontalDialog?admissionTime=" + admissionDatetime + "&fastMode=blood";
            dateDialog = (DialogFragment) RouterNavigator.createFragmentFromRoute(route, context);
            FragmentManager fm = view.provideFragmentManager();
            dateDialog.show(fm, "dateSelect");
        } else {
            FragmentManager fm = view.provideFragmentManager();
            dateDialog.show(fm, "dateSelect");
        }
    }

    @Override
    public void setupRecyclerView(RecyclerView recyclerView) {
        if (recyclerView == null) return;
        // Lays out the labels ten per row.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 10));
        recyclerView.setAdapter(labelAdapter);
    }

    protected void showLoading() {
        if (view != null) view.showMyLoadingDialog();

    }


    @Override
    public void loadBloodGlucoseData() {
        showLoading();

        // Each load replaces the previous Observable.
        subscription = BloodGlucoseRepository.getInstance().queryBloodGlucoseList(queryArgs);
        subscription.subscribe(new ApiObserver<BloodGlucoseSubject>() {
            @Override
            public void onNext(BloodGlucoseSubject subject) {
                super.onNext(subject);
                cancelLoadingDialog();
                if (subject != null) {
                    List<BloodChartBean> beans = subject.getList();
                    //为图表按照数组索引下标，添加颜色码
                    assignBeanPositions(beans);
                    List<Labelbean> labels = buildLabels(beans);
                    // chartDataList is replaced only when the result has beans. An empty result
                    // keeps the old list, while the labels are cleared and the no-data message
                    // shows.
                    if (beans != null && beans.size() != 0) {
                        chartDataList.clear();
                        chartDataList.addAll(beans);
                    }
                    updateLabels(labels);
                    //绘制图表
                    showChartData(beans, subject.getMinValue(), subject.getMaxValue());
                } else {
                    view.showNoContent("暂无血糖数据");
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                cancelLoadingDialog();
                if (t != null) {
                    // A throwable without a message falls back to a generic load-failure text; a
                    // null throwable only closes the loading dialog.
                    String text = TextUtils.isEmpty(t.getMessage()) ? "加载失败" : t.getMessage();
                    view.showNoContent(text);
                }
            }
        });
    }


    @Override
    public void onAction() {
        // After this, date events are no longer delivered to the presenter.
        if (subscription != null) {
            subscription.unsubscribeOn(Schedulers.io());
            subscription = null;
        }
        EventBus.getDefault().unregister(this);
    }


    /**
     * Runs on the main thread, so the UI updates and the reload start there; events of any other
     * message type are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDateSelected(MsgEvent<SelectedDateBean> event) {
        if (event != null && 20 == event.getMsgType()) {
            SelectedDateBean bean = event.getMsgBean();
            if (bean != null) {
                String startDate = bean.getStartDate();
                String endDate = bean.getEndDate();

                // Incoming dates use a pattern with Chinese year, month and day markers. They are
                // converted to yyyy-MM-dd to match the query format.
                startDate = DateUtils2.convertDateFormat(startDate, "yyyy年MM月dd日", "yyyy-MM-dd");
                endDate = DateUtils2.convertDateFormat(endDate, "yyyy年MM月dd日", "yyyy-MM-dd");
                //1. update UI
                showDateRange(startDate, endDate);
                //2.update request params
                queryArgs.setStartTime(startDate + " 00:00:00");
                // As in initQueryArgs, the bounds cover the whole first and last days.
                queryArgs.setEndTime(endDate + " 23:59:59");
                //3 request the data
                Logger.error("=================日期范围选择完成=============日期范围选择完成==============");
                loadBloodGlucoseData();
            }
        }
    }


    /**
     * Forwards label selection changes from the adapter to the presenter's onLabelsSelected.
     */
    static class SelectionListener implements LabelAdapter.OnSelectionChangedListener {
        private WeakReference<BloodGlucosePresenter> reference;
        private BloodGlucosePresenter presenter;

        public SelectionListener(BloodGlucosePresenter p) {
            reference = new WeakReference<>(p);
            presenter = reference.get();
        }

        @Override
        public void onSelectionChanged(List<Integer> selectedIndexs) {
            if (presenter != null) {
                presenter.onLabelsSelected(selectedIndexs);
            }
        }
    }
}
