package app.adapter2;

import android.content.Context;

import com.drarodor.arms.base.adapter.lv.CommonAdapter;
import com.drarodor.arms.base.adapter.lv.ViewHolder;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.TodoTaskAlarmClockBean;

import java.util.List;

/**
 * 待办任务 -- 闹钟提醒 list
 */
public class TodoTaskAlarmClockAdapter extends CommonAdapter<TodoTaskAlarmClockBean> {
    public TodoTaskAlarmClockAdapter(Context context, List<TodoTaskAlarmClockBean> todoTaskAlarmClockBeans) {
        super(context, todoTaskAlarmClockBeans, R.layout.item_todo_task_alarm_clock);
    }

    @Override
    protected void convert(ViewHolder viewHolder, TodoTaskAlarmClockBean todoTaskAlarmClockBean, int position) {
        // The row shows the description string exactly as the bean supplies it; no time formatting
        // happens here.
        viewHolder.setText(R.id.tv_item_todoTaskAlarmClock_text, todoTaskAlarmClockBean.getRemindTimeDesc());
    }
}
