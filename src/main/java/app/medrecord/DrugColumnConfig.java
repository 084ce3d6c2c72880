/*
 * Builds fixed column header lists for the drug order table once, when the singleton is created,
 * and hands the same list objects to every caller. Their contents depend on the hospital check and
 * the remark flag as they stand at that moment. reset clears the lists and drops the singleton, so
 * the next getInstance rebuilds them from the current settings.
 */
package app.medrecord;

import com.drarodor.framework.common.commonbusiness.constants.HospitalCode;
import com.drarodor.ysz.ixtevia.models.DrugStoreType;

import app.home.HospitalFeatureFlags;

import java.util.ArrayList;
import java.util.List;

/**
 * 药品列表列名配置
 */
public class DrugColumnConfig {
    private volatile static DrugColumnConfig singleton;

    private static volatile List<String> defaultDrugColumns;
    private static volatile List<String> chinaStoreDrugColumns;
    private static volatile List<String> herbalDrugNewColumns;


    private DrugColumnConfig() {
        initColumns();
    }

    public static DrugColumnConfig getInstance() {
        if (singleton == null) {
            //多个线程可以同时进入这里判断，但只有一个线程可以进入 synchronized 中去初始化对象，
            //同时里面还得判断一次
            synchronized (DrugColumnConfig.class) {
                if (singleton == null) {
                    //相当于初始化对象
                    singleton = new DrugColumnConfig();
                }
            }
        }

        return singleton;
    }

    private void initColumns() {
        // Each construction assigns new list objects, so lists a caller took before a reset stay
        // empty after it.
        defaultDrugColumns = new ArrayList<>();
        chinaStoreDrugColumns = new ArrayList<>();
        herbalDrugNewColumns = new ArrayList<>();

        defaultDrugColumns.add("规格");
        defaultDrugColumns.add("药品数量");

        // For the hospital matched by isJiangxifuyou, the dose and duration columns get other
        // labels. The column count stays the same: six by default, seven when remarks are enabled.
        defaultDrugColumns.add(HospitalCode.isJiangxifuyou() ? "单次用量" : "用量");
        defaultDrugColumns.add("途径");
        defaultDrugColumns.add("频次");
        defaultDrugColumns.add(HospitalCode.isJiangxifuyou() ? "疗程" : "用药天数");

        if (HospitalFeatureFlags.isRemarkEnabled()) {
            defaultDrugColumns.add("备注");
        }

        chinaStoreDrugColumns.add("规格");
        chinaStoreDrugColumns.add("药品数量");
        chinaStoreDrugColumns.add(HospitalCode.isJiangxifuyou() ? "单次用量" : "用量");
        chinaStoreDrugColumns.add("备注");

        herbalDrugNewColumns.add("途径");
        herbalDrugNewColumns.add("频次");
        herbalDrugNewColumns.add("剂数");
        herbalDrugNewColumns.add(HospitalCode.isJiangxifuyou() ? "疗程" : "用药天数");
        herbalDrugNewColumns.add("代煎");
    }


    public void reset() {
        // Clearing in place empties any list a caller still holds; initColumns builds new lists on
        // the next getInstance.
        chinaStoreDrugColumns.clear();
        defaultDrugColumns.clear();
        herbalDrugNewColumns.clear();
        singleton = null;
    }

    public synchronized List<String> getHerbalColumns() {
        return herbalDrugNewColumns;
    }

    public synchronized List<String> getColumnsForStore(String storeType) {
        List<String> columns = defaultDrugColumns;
        // Only an exact CHINA_STORE type selects the Chinese-store columns; null or any other type
        // gets the default list.
        if (DrugStoreType.CHINA_STORE.getType().equals(storeType)) {
            columns = chinaStoreDrugColumns;
        }

        return columns;
    }


}
