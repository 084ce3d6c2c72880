package app.patient.view;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.ActionListener;

/**
 * Contract for the memo edit screen: input box, list binding, empty view and forwarded activity
 * results.
 */
public interface MemoEditView extends ActionListener {

    /**
     * 显示编辑框
     *
     * @param open    显示输入栏（false 时隐藏）
     * @param edit    绑定输入框
     * @param focused 绑定后是否获取焦点
     */
    void showInputEdit(boolean open, EditText edit, boolean focused);

    /**
     * 清除输入框
     */
    void clearInput();

    /**
     * @param enabled 设置可用状态
     */
    void setEnabledState(boolean enabled);

    /**
     * 刷新数据
     */
    void refreshData();

    /**
     * 显示空提示
     */
    void showEmptyView();

    /**
     * 隐藏键盘
     */
    void hideKeyboard();

    /**
     * @param inputEdit 待编辑输入框
     */
    void bindEditText(EditText inputEdit);


    /**
     * @param recyclerView 绑定RecyclerView
     */
    void bindRecyclerView(RecyclerView recyclerView);

    /**
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        结果
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * Saves the memo text, after the speech recognizer stops if it is still listening.
     */
    void saveMemo(String content);
}
