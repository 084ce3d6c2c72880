/*
 * Child-row holder for FlowLineAdapter that lets the adapter overwrite the inherited layout id
 * after construction.
 */
package app.flowline;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.drarodor.arms.base.adapter.lv.ViewHolder;

public class FlowChildHolder extends ViewHolder {
    public FlowChildHolder(Context context, View itemView, ViewGroup parent, int position) {
        super(context, itemView, parent, position);
    }

    /**
     * The adapter passes the outer wrapper layout here, not the subclass child layout.
     */
    public void setLayoutId(@LayoutRes int layoutId) {
        mLayoutId = layoutId;
    }
}
