/*
 * Binds the activity's six view fields: after the base class binds its own views, the constructor
 * looks up each view by id in the source view and assigns it. unbind clears these fields before
 * handing over to the base class.
 */
package com.drarodor.mobilenurse_library.mvp.toto_task.custom_remind;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;

public class CustomRemindTaskActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {

    private CustomRemindTaskActivity target;

    @UiThread
    public CustomRemindTaskActivity_ViewBinding(CustomRemindTaskActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType fails with the quoted field description in its message if the id
        // is missing or the view has another type; the activity's fields must be non-private for
        // these direct assignments.
        target.rv_planToDoTime = Utils.findRequiredViewAsType(source, R.id.rl_customRemindTask_planToDoTime, "field 'rv_planToDoTime'", RelativeLayout.class);
        target.tv_planToDoTime = Utils.findRequiredViewAsType(source, R.id.tv_customRemindTask_planToDoTime, "field 'tv_planToDoTime'", TextView.class);
        target.et_taskDesc = Utils.findRequiredViewAsType(source, R.id.et_customRemindTask_content, "field 'et_taskDesc'", EditText.class);
        target.lv_alarmClockList = Utils.findRequiredViewAsType(source, R.id.smlv_customRemindTask_alarmClockList, "field 'lv_alarmClockList'", SwipeMenuListView.class);
        target.tv_addAlarmClock = Utils.findRequiredViewAsType(source, R.id.tv_customRemindTask_addAlarmClock, "field 'tv_addAlarmClock'", TextView.class);
        target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_customRemindTask_delete, "field 'tv_delete'", TextView.class);
    }

    @Override
    public void unbind() {
        CustomRemindTaskActivity target = this.target;
        // A second unbind throws because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_planToDoTime = null;
        target.tv_planToDoTime = null;
        target.et_taskDesc = null;
        target.lv_alarmClockList = null;
        target.tv_addAlarmClock = null;
        target.tv_delete = null;

        super.unbind();
    }
}
