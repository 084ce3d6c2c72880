/*
 * Contract for the list-screen presenter: open a date picker, bind the label grid and load glucose
 * data.
 */
package app.bloodglucose.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.ActionListener;

public interface BloodGlucoseListView extends ActionListener {

    /*弹出日期选择组件*/
    void showDatePicker();

    /*设置标签列表*/
    void setupRecyclerView(RecyclerView recyclerView);

    /*加载血糖数据*/
    void loadBloodGlucoseData();
}
