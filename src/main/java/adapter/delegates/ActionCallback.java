/*
 * Callback handed to an RvController action. When the action finishes, it copies the controller's
 * current name and value back into the row's two text views held by the listener, and may post the
 * new value as an event.
 */
package adapter.delegates;

import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.enums.EventIntentionEnum;
import com.drarodor.mobilenurse_library.R;

import app.nurse.core.AppContextHolder;
import app.ui.helper.EventCenter;
import callback.Callback;

/**
 * action完成后刷新name、value
 */

class ActionCallback implements Callback {

    final RvControllerClickListener listener;

    ActionCallback(RvControllerClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void invoke(Object... args) {
        listener.nameView.setText(listener.controller.getName());
        listener.valueView.setText(listener.controller.getValue());
        // The name is compared with a localized string resource, so the EXECUTE_RESULT event is
        // posted only for the row whose name equals that text in the current locale.
        if (listener.controller.getName().equals(ArmsUtils.getString(AppContextHolder.getInstance().getContext(), R.string.common_executeResult))) {
            // 更改执行结果
            EventCenter.postEvent(EventIntentionEnum.EXECUTE_RESULT.getId(), listener.controller.getValue());
        }
    }

}
