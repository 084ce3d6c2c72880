/*
 * Keeps one eagerly built list of three attention function items, each named from a string
 * resource: patient, work plan, then operator arrangement. The single instance is created when the
 * class is first loaded, so the application context must already exist by then, and every caller
 * gets the same mutable list.
 */
package app.home2;

import android.content.res.Resources;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.home.R;
import com.drarodor.ysz.home.bean.AttentionFunctionItem;

import java.util.ArrayList;

public class AttentionFunctionRegistry {
    private static AttentionFunctionRegistry instance = new AttentionFunctionRegistry();

    public static AttentionFunctionRegistry getInstance() {
        return instance;
    }

    private ArrayList<AttentionFunctionItem> items;

    /**
     * The list is filled once and never rebuilt, so the names stay in the language that was active
     * when the class loaded.
     */
    private AttentionFunctionRegistry() {
        Resources resources = BaseApplication.getAppContext().getResources();
        AttentionFunctionItem functionItem = new AttentionFunctionItem();
        functionItem.setFunctionName(resources.getString(R.string.home_patient));
        AttentionFunctionItem functionItem1 = new AttentionFunctionItem();
        functionItem1.setFunctionName(resources.getString(R.string.home_work_plan));

        AttentionFunctionItem functionItem2 = new AttentionFunctionItem();
        functionItem2.setFunctionName(resources.getString(R.string.home_operator_arrange));
        items = new ArrayList<>();
        items.add(functionItem);
        items.add(functionItem1);
        items.add(functionItem2);
    }

    /**
     * Returns the shared list itself, so changes made by one caller are seen by all others.
     */
    public ArrayList<AttentionFunctionItem> getItems() {
        return items;
    }
}
