/*
 * Contract between the hospital picker screen and its presenter: binding the list, index bar and
 * search input, loading, selecting, confirming and resetting the list, plus the ActionListener
 * methods.
 */
package login;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.ActionListener;
import com.drarodor.hrd.zljy.ui.widget.IndexBar;

public interface HospitalListView extends ActionListener {
    /**
     * 设置字母索引栏
     * @param indexBar
     */
    void bindIndexBar(IndexBar indexBar);

    /**
     * view设置recyclerview
     * @param recyclerView
     */
    void bindRecyclerView(RecyclerView recyclerView);

    /**
     * 选择医院
     */
    void confirmSelection();

    /**
     * 列表项选中回调方法
     * @param position
     */
    void selectPosition(int position);

    /**
     * 设置搜索框
     * @param editText
     */
    void bindSearchInput(EditText editText);

    /**
     * 重置，设置为加载所有的医院对象
     */
    void reset();

    /**
     * 加载医院数据
     */
    void loadHospitals();
}
