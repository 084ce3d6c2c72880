/*
 * Click listener for a common name/value row. On click it asks the RvController to show its action
 * and passes an ActionCallback holding this listener. The fields are package-private and final, so
 * the callback reads the controller and the row's name and value views directly to refresh them
 * afterwards.
 */
package adapter.delegates;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.drarodor.mobilenurse_library.criteria.entity.view.RvController;

/**
 * 点击item时显示RvController的action
 */

class RvControllerClickListener implements View.OnClickListener {

    // 字段
    final CommonNameValueDelegate delegate;
    final RvController controller;
    final Context context;
    final TextView nameView;
    final TextView valueView;

    RvControllerClickListener(CommonNameValueDelegate delegate, RvController controller, Context context, TextView nameView, TextView valueView) {
        this.delegate = delegate;
        this.controller = controller;
        this.context = context;
        this.nameView = nameView;
        this.valueView = valueView;
    }

    @Override
    public void onClick(View v) {
        controller.showAction(context, new ActionCallback(this));   // *** 显示具体的action
    }

}
