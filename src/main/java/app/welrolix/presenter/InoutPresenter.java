/*
 * Loads a hospitalized patient's intake and output records for a date window and shows them in a
 * SmartTable on the bound TableView. The constructor fixes the window and reads the cached
 * patient. loadData sends the query through the repository, and the observer hands the result to
 * renderTable. renderTable builds columns from the header list, flattens the day records into
 * TableLineBean rows and styles the table. Item values reach rows by matching each item code to a
 * column code and writing to that column's field on the row through reflection, so columns must be
 * built before lines are converted.
 */
package app.welrolix.presenter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import app.util2.DateUtils2;
import app.util2.EventBusHelper;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseBackgroundFormat;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.table.TableData;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.ysz.welrolix.R;
import com.drarodor.ysz.welrolix.bean.InoutBean;
import com.drarodor.ysz.welrolix.bean.InoutDayBean;
import com.drarodor.ysz.welrolix.bean.InoutItemBean;
import com.drarodor.ysz.welrolix.bean.InoutSubject;
import com.drarodor.ysz.welrolix.bean.TableLineBean;
import com.drarodor.ysz.welrolix.bean.TheadBean;
import com.drarodor.ysz.welrolix.models.GetInoutArgs;
import com.drarodor.ysz.welrolix.models.VitalSignChartType;

import app.evvinia.WelroLixRepository;
import app.ui.helper.DensityUtils;
import hospital.cache.PatientCache;
import app.welrolix.contract.InoutContract;
import table.CellBackgroundFormat;
import table.TitledColumn;
import ui.view2.TableView;
import app.network4.ApiObserver;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * @description：出入量
 */

public class InoutPresenter implements InoutContract {
    private TableView view;
    private Context context;
    private List<TitledColumn<String>> columns;
    private HospitalizedPatient patient;
    private String startTime;
    private String endTime;

    private String columnLabel = "column";
    /**
     * Holds the stream from the latest loadData call so release can reach it; each new load
     * replaces it.
     */
    private Observable subscription;

    /**
     * Dates and patient are fixed here once, so a later change of the cached patient is not picked
     * up by this instance.
     */
    public InoutPresenter(Context context, TableView view) {
        this.context = context;
        this.view = view;
        initDates();
    }

    @Override
    public void loadData() {
        // Without a cached patient no query is sent and no loading dialog appears.
        if (null == patient) {
            return;
        }
        GetInoutArgs args = new GetInoutArgs();
        args.setPatientId(patient.getPatientId());
        args.setVisitNo(patient.getVisitNo());
        args.setStartTime(startTime);
        args.setEndTime(endTime);
        showLoading();
        subscription = WelroLixRepository.getInstance().queryInout(args);
        // Both callbacks check view first, so after release a late response draws nothing.
        subscription.subscribe(new ApiObserver<InoutSubject>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                hideLoading();
                if (null == view) {
                    return;
                }
                // On failure the refresh event is posted first, then the 2180 event tagged with
                // the INOUT chart type. renderTable posts the same pair for empty data, but in the
                // opposite order.
                postRefreshEvent();
                MsgEvent event = new MsgEvent<>(2180);
                event.setMsgBean(VitalSignChartType.INOUT.getType());
                EventBusHelper.post(event);
                view.showNoContent("暂无数据");

            }
            @Override
            public void onNext(InoutSubject data) {
                super.onNext(data);
                if (null == view) {
                    return;
                }
                hideLoading();
                // Any runtime exception thrown while building columns, rows or styling is caught
                // here and turned into the format-error message. In that case renderTable stops
                // before its refresh event.
                try {
                    renderTable(data);
                } catch (Exception e){
                    view.showNoContent("数据格式异常");
                }
            }
        });
    }


    /**
     * 渲染表格
     */
    private void renderTable(InoutSubject data) {
        if (null == view) {
            return;
        }
        if (null == data) {
            view.showNoContent("暂无数据");
            MsgEvent event = new MsgEvent<>(2180);
            event.setMsgBean(VitalSignChartType.INOUT.getType());
            EventBusHelper.post(event);
            return;
        }
        List<TheadBean> theadList = data.getTheadList();
        List<InoutDayBean> list = data.getIntakeAndOutputResultList();
        String theme = data.getTimeStr();
        // The title comes from the response's time string and is set even when the table then
        // shows the empty message.
        view.setTableTitle(theme);

        // Both the header list and the day list must be non-empty; otherwise the table keeps
        // whatever data it had and only the empty message and the 2180 event are shown.
        if (null == theadList || theadList.size() == 0 || null == list || list.size() == 0) {
            view.showNoContent("暂无数据");
            MsgEvent event = new MsgEvent<>(2180);
            event.setMsgBean(VitalSignChartType.INOUT.getType());
            EventBusHelper.post(event);
        } else {
            view.showContent();
            SmartTable table = view.getTable();
            //动态列
            buildColumns(theadList);
            List<TableLineBean> lines = convertToLines(list);
            Column[] array = columns.toArray(new Column[columns.size()]);
            TableData<TableLineBean> tableData = new TableData<>("出入量", lines, array);
            styleTable();
            table.setTableData(tableData);
        }
        // Reached on both the empty and the filled branch, so every non-null response ends with
        // one refresh event.
        postRefreshEvent();
    }


    /**
     * Both bounds are plain yyyy-MM-dd strings with no time part. The start is offset by 3 and the
     * end by -1 from today's date.
     */
    private void initDates() {
        // Created here so buildColumns and findFieldName never meet a null list.
        columns = new ArrayList<>();
        String nowFormatted = DateUtils2.getNowFormatted("yyyy-MM-dd");
        endTime = DateUtils2.subtractDays(nowFormatted, "yyyy-MM-dd", -1);
        startTime = DateUtils2.subtractDays(nowFormatted, "yyyy-MM-dd", 3);
        patient = PatientCache.getInstance().getPatient();
    }

    /**
     * Five fixed columns map to fields line1 to line5. Each header then gets field "line" plus its
     * list index plus 6, so the first header maps to line6 and the third to line8. Only these item
     * columns are built with a code, which findFieldName matches against.
     */
    private void buildColumns(List<TheadBean> list) {
        if (null == list || list.size() == 0) {
            return;
        }
        columns.clear();
        TitledColumn<String> dateColumn = new TitledColumn<>("日期", "line1");
        TitledColumn<String> timeColumn = new TitledColumn<>("时段", "line2");
        TitledColumn<String> diffColumn = new TitledColumn<>("入出量差", "line3");
        TitledColumn<String> inSumColumn = new TitledColumn<>("总进量", "line4");
        TitledColumn<String> outSumColumn = new TitledColumn<>("总出量", "line5");
        // Date and period stay visible while scrolling sideways. Equal adjacent date cells merge,
        // since every row of one day repeats the same date.
        dateColumn.setFixed(true);
        dateColumn.setAutoMerge(true);
        timeColumn.setFixed(true);
        columns.add(dateColumn);
        columns.add(timeColumn);
        columns.add(diffColumn);
        columns.add(inSumColumn);
        columns.add(outSumColumn);
        for (TheadBean bean : list) {
            String name = bean.getName();
            String code = bean.getCode();
            int index = list.indexOf(bean) + 6;
            TitledColumn<String> itemColumn = new TitledColumn<>(name, "line" + index, code);
            columns.add(itemColumn);
        }
    }

    private void hideLoading() {
        if (null != view) {
            view.cancelMyLoadingDialog();
        }
    }

    /**
     * Applied on every render. Sizes are converted from dp to pixels for the current context, and
     * header color -1 is opaque white as an ARGB int.
     */
    private void styleTable() {
        TableConfig config = view.getTable().getConfig();
        config.setShowTableTitle(false);
        config.setShowXSequence(false);
        config.setShowYSequence(false);
        config.setColumnTitleBackground(new BaseBackgroundFormat(Color.parseColor("#7396CD")));
        int contentSize = DensityUtils.dpToPx(context, 12);
        int headerSize = DensityUtils.dpToPx(context, 13);
        int headerColor = -1;
        int contentColor = context.getResources().getColor(R.color.common_default_text_black);
        config.setContentStyle(new FontStyle(contentSize, contentColor));
        config.setColumnTitleStyle(new FontStyle(headerSize, headerColor));
        config.setColumnTitleVerticalPadding(DensityUtils.dpToPx(context, 6));
        config.setVerticalPadding(DensityUtils.dpToPx(context, 4));
        config.setContentCellBackgroundFormat(new CellBackgroundFormat());
        int horizontalPadding = DensityUtils.dpToPx(context, 3);
        config.setColumnTitleHorizontalPadding(horizontalPadding);
        config.setHorizontalPadding(horizontalPadding);
    }


    /**
     * Posts the 2117 event tagged with the INOUT chart type; called from onError and at the end of
     * renderTable.
     */
    private void postRefreshEvent() {
        MsgEvent event = new MsgEvent<>(2117);
        event.setMsgBean(VitalSignChartType.INOUT.getType());
        EventBusHelper.post(event);
    }

    /**
     * Produces one row per InoutBean, so a day with three periods yields three rows that all carry
     * that day's date in line1. Days with a null or empty list add no rows.
     */
    private List<TableLineBean> convertToLines(List<InoutDayBean> data) {
        List<TableLineBean> result = new ArrayList<>();
        if (null == data || data.size() == 0) {
            return result;
        }
        for (InoutDayBean dayBean : data) {
            String day = dayBean.getDateFormat();
            List<InoutBean> inoutList = dayBean.getList();
            if (null == inoutList || inoutList.size() == 0) {
                continue;
            }
            for (InoutBean inoutBean : inoutList) {
                TableLineBean line = new TableLineBean();
                String date = day;
                line.setLine1(date);
                String timeName = inoutBean.getDateTitle();
                line.setLine2(timeName);
                String diff = inoutBean.getDifferent();
                line.setLine3(diff);
                String inSum = inoutBean.getTotalIntake();
                line.setLine4(inSum);
                String outSum = inoutBean.getTotalMake();
                line.setLine5(outSum);
                // Each item value lands in the column whose code matches. An unmatched code yields
                // an empty field name, and setLineField then leaves that cell blank.
                List<InoutItemBean> items = inoutBean.getItemList();
                if (null != items && items.size() != 0) {
                    for (InoutItemBean itemBean : items) {
                        String code = itemBean.getCode();
                        String value = itemBean.getValue();
                        String lineName = findFieldName(code);
                        setLineField(line, lineName, value);
                    }
                }
                result.add(line);
            }
        }
        return result;
    }

    /**
     * 通过java反射设置对象属性值
     */
    private void setLineField(TableLineBean line, String lineName, String value) {
        try {
            Field field = TableLineBean.class.getDeclaredField(lineName);
            field.setAccessible(true);
            field.set(line, value);
        } catch (Exception e) {
            //忽略
        }
    }

    /**
     * Linear search over the current columns that returns the first matching column's field name.
     * It returns an empty string for an empty code, an empty column list or no match.
     */
    private String findFieldName(String code) {
        if (TextUtils.isEmpty(code)) {
            return "";
        }
        if (null == columns || columns.size() == 0) {
            return "";
        }
        for (TitledColumn<String> model : columns) {
            String tempCode = model.getCode();
            if (code.equals(tempCode)) {
                return model.getFieldName();
            }
        }
        return "";
    }


    @Override
    public void release() {
        if (null != subscription) {
            subscription.unsubscribeOn(Schedulers.io());
            subscription = null;
        }
        // Clearing view is what stops late callbacks, because each callback and renderTable return
        // early when it is null.
        view = null;
        context = null;
    }

    private void showLoading() {
        if (null != view) {
            view.showMyLoadingDialog();
        }
    }
}
