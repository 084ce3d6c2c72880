package app.patient.view;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.ysz.patient.bean.DoctorAdvice;

/**
 * Contract for the doctor advice list: binding, message events, refreshing, clearing and
 * releasing.
 */
public interface DoctorAdviceController {
    /**
     * @param recyclerView 绑定RcyclerView
     */
    void bindList(RecyclerView recyclerView);

    /**
     * 显示医嘱
     */
    void showAdvice(DoctorAdvice advice);

    /**
     * @param event 消息
     */
    void onMessage(MsgEvent<String> event);

    /**
     * 刷新列表
     */
    void refresh();

    /**
     * 更新医嘱详细
     */
    void updateAdvice(final DoctorAdvice advice);

    /**
     * @param event 事件
     */
    void onEvent(MsgEvent<String> event);

    /**
     * 清除列表
     */
    void clearAdvices();

    /**
     * @param event 读取事件
     */
    void onMessageRead(MsgEvent<String> event);

    /**
     * 判断是否有数据
     */
    boolean hasAdvices();

    /**
     * 释放资源
     */
    void release();
}
