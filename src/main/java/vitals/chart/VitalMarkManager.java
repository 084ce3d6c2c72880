/*
 * Keeps vital sign chart data per chart type in a static cache and turns it into the text of chart
 * marks. Callers fill the cache through putChartBeans on the singleton. buildMarkBeans then reads
 * one type's charts and, for a given time, joins the values on the same day or within two minutes
 * into one mark per vital sign. getOperationIndex reads the operation entries of one chart type to
 * label a date. clear drops both the cache and the instance, after which getInstance builds a
 * fresh one.
 */
package vitals.chart;

import android.text.TextUtils;

import app.util2.DateUtils2;
import app.util2.StringUtils;

import app.vitalsign.ChartLimits;

import com.drarodor.ysz.welrolix.bean.VitalMarkViewBean;
import com.drarodor.ysz.welrolix.bean.VitalSignBean;
import com.drarodor.ysz.welrolix.bean.VitalSignChartBean;
import com.drarodor.ysz.welrolix.models.VitalSignChartType;
import com.drarodor.ysz.welrolix.models.VitalSignType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.chart.format.VitalSignChartComparator;

public class VitalMarkManager {
    /**
     * Static but created in the private constructor, so it exists only once getInstance has run
     * and is null again after clear. While it is null, reads give empty lists and writes are
     * dropped.
     */
    private static volatile Map<String, List<VitalSignChartBean>> cache;

    // 单例模式
    private static volatile VitalMarkManager instance = null;

    private VitalMarkManager() {
        cache = new HashMap<>();
    }

    // 如果体温大于等于标准,则字体设为红色;否则默认色
    private String appendValue(String vitalSignType, VitalSignBean vital, String value) {
        // Only temperatures at or above ChartLimits.baseTemp are wrapped in a red font tag; every
        // other value is added plain. Each value ends with "、", which buildMarkBeans later strips
        // from the end.
        String type = VitalSignType.TIWEN.getType();
        if (vitalSignType.equals(type)) {
            if (vital.getResultFloat() >= ChartLimits.baseTemp) {
                value += "<font color=\"#FC3131\">" + vital.getValue() + "</font>、";
            } else {
                value += vital.getValue() + "、";
            }
        } else {
            value += vital.getValue() + "、";
        }

        return value;
    }

    public static VitalMarkManager getInstance() {
        if (instance == null) {
            synchronized (VitalMarkManager.class) {
                if (instance == null) instance = new VitalMarkManager();
            }
        }

        return instance;
    }

    public void clear() {
        if (cache != null) {
            cache.clear();
            cache = null;
        }
        // Clearing the instance as well means the next getInstance runs the constructor again and
        // gives the cache a new empty map.
        instance = null;
    }

    /**
     * 构造体征标记View的数据，根据日期和缓存的体征数据列表
     */
    public List<VitalMarkViewBean> buildMarkBeans(String serialDateTime, String chartType, String formatRule) {
        List<VitalMarkViewBean> markViewDatas = new ArrayList<>();
        if (TextUtils.isEmpty(serialDateTime)) return markViewDatas;

        String fDate = DateUtils2.formatTimestamp(serialDateTime, formatRule);
        VitalMarkViewBean viewBean = null;

        List<VitalSignChartBean> chartBeans = getChartBeans(chartType);
        if (chartBeans == null || chartBeans.size() == 0) return markViewDatas;
        // getChartBeans returns the cached list itself, so this sort reorders the cache entry in
        // place.
        Collections.sort(chartBeans, new VitalSignChartComparator());

        String type;
        List<VitalSignBean> vitals;
        for (int i = 0, size = chartBeans.size(); i < size; i++) {
            VitalSignChartBean chart = chartBeans.get(i);
            type = chart.getVitalSignType();

            if (VitalSignType.OPERATION_INFO.getType().equals(type)) {
                continue; // 手术信息无标记
            }

            viewBean = new VitalMarkViewBean();
            viewBean.setVitalSignType(type);
            viewBean.setDate(fDate);

            vitals = chart.getVitalSignBeans();
            if (vitals != null && vitals.size() != 0) {
                String value = "";
                String units = "";
                for (VitalSignBean vital : vitals) {
                    if (TextUtils.isEmpty(units)) {
                        units = vital.getUnit();
                    }

                    String format = formatRule;

                    // Only these two formats produce values. With any other formatRule nothing is
                    // appended and no marks are returned.
                    if ("MM-dd".equals(format)) { // 每天一个值
                        if (fDate.equals(vital.getResultDateFormat(format))) {
                            value = appendValue(type, vital, value);
                        }
                    } else if ("MM-dd HH:mm".equals(format)) { // 精确到分钟 ,时间相差2分钟内的体征
                        try {
                            // serialDateTime is read as milliseconds. For example, a request at
                            // 1000000 and a vital at 1090000 differ by 90000, which is under the
                            // 120000 limit, so that vital is included. If serialDateTime cannot be
                            // parsed, the exception is caught and every vital is skipped.
                            double tsTime = Double.parseDouble(serialDateTime);
                            long ts = vital.getResultTimeLong();
                            double delta = tsTime - ts;
                            if ((long) Math.abs(delta) < 2 * 60 * 1000) {
                                value = appendValue(type, vital, value);
                            }
                        } catch (Exception e) {
                            // ignore
                        }
                    }
                }

                if (!TextUtils.isEmpty(value) && value.contains("、")) {
                    // Removes the trailing separator, e.g. "36.5、37.2、" becomes "36.5、37.2".
                    value = value.substring(0, value.length() - 1);
                }
                viewBean.setValue(value);
                viewBean.setUnits(units);
            }

            // Charts with no matching value still get a bean built here, but the check below drops
            // it.
            viewBean.setColorRes(VitalColorHelper.colorResForType(type));
            if (!TextUtils.isEmpty(viewBean.getValue())) { // 仅当标记内容非空时,才添加
                markViewDatas.add(viewBean);
            }
        }
        return markViewDatas;
    }

    /**
     * 获取制定日期对应的手术index
     */
    public String getOperationIndex(final String date) {
        if (StringUtils.isEmpty(date)) return "";
        List<VitalSignChartBean> chartBeans = getChartBeans(VitalSignChartType.KANGSHENGSU.getType());

        if (chartBeans == null || chartBeans.size() == 0) {
            return "";
        }

        String result = "";
        String vitalSignType;
        for (VitalSignChartBean chart : chartBeans) {
            if (chart == null) continue;
            if (!VitalSignType.OPERATION_INFO.getType().equals(vitalSignType = chart.getVitalSignType())) {
                continue; // 只处理手术信息
            }

            List<VitalSignBean> vitalSignBeans = chart.getVitalSignBeans();
            if (vitalSignBeans == null || vitalSignBeans.size() == 0) {
                continue;
            }

            String rcdTime;
            for (VitalSignBean bean : vitalSignBeans) {
                rcdTime = bean.getRcdTime(); // 记录时间
                String valueStr = bean.getValue(); // 对应的数值

                if (date.equals(DateUtils2.formatTimestamp(rcdTime, "yyyy-MM-dd"))) {
                    // The value's offset above 39.9 is scaled to an integer: "39.9012" gives
                    // round(0.0012 × 10000) = 12 and the label "术12". A result of 999 is skipped
                    // and the search goes on; the first other match in list order is returned,
                    // else the empty string.
                    int index = (int) Math.round((Double.parseDouble(valueStr) - 39.9) * 10000);
                    if (index != 999) {
                        return "术" + index;
                    }
                }
            }
        }

        return result;
    }

    /**
     * Synchronized on the instance. A missing type gives a new empty list that is not stored in
     * the cache.
     */
    synchronized public List<VitalSignChartBean> getChartBeans(String type) {
        if (cache != null && cache.containsKey(type)) {
            return cache.get(type);
        }

        return new ArrayList<>();
    }

    public void putChartBeans(List<VitalSignChartBean> chartBeans, String type) {
        if (cache != null) {
            if (chartBeans == null) return; // 忽略空数据
            // The list is stored by reference and replaces any earlier list for the same type.
            cache.put(type, chartBeans);
        }
    }
}
