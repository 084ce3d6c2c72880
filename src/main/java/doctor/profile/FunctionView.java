/*
 * Contract for a presenter that supplies a function list, reacts to item clicks, refreshes the
 * list and loads profile details, plus the ActionListener callback.
 */
package doctor.profile;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.ActionListener;
import com.drarodor.hod.me.bean.FunctionItem;

public interface FunctionView extends ActionListener {
    void showFunctions();

    void setFunctionRecycler(RecyclerView recyclerView);

    /**
     * 处理功能项点击事件，根据 Url 执行对应操作。
     */
    void onFunctionClick(FunctionItem item);

    /**
     * 刷新功能列表
     */
    void refreshList();

    void loadProfile();
}
