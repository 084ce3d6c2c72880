/*
 * Supplies the flow-line screen's starting list and its adapter. provideList returns a new, empty,
 * mutable ArrayList on each call. provideAdapter wraps the given view and list in a
 * FlowLineAdapter subclass that defines no child behaviour of its own.
 */
package app.activity.di;

import android.app.Activity;
import android.view.View;

import app.flowline.FlowChildHolder;
import app.flowline.FlowLineAdapter;
import app.transferform.BrimeVoView;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.entity.flow_line.BaseFlowLineNode;

import java.util.ArrayList;
import java.util.List;

public abstract class FlowLineAdapterModule {

    @ActivityScope
    static List<BaseFlowLineNode> provideList() {
        return new ArrayList<>();
    }

    @ActivityScope
    static FlowLineAdapter provideAdapter(BrimeVoView context, List<BaseFlowLineNode> list) {
        // The cast requires the BrimeVoView implementation to be an Activity; any other
        // implementation fails here with ClassCastException.
        return new FlowLineAdapter((Activity) context, list) {
            @Override
            protected int getChildLayoutId() {
                // Returns 0 as the child layout id, paired with the empty bindChild below, so this
                // subclass gives child rows neither a layout resource nor bound data.
                return 0;
            }

            @Override
            protected boolean canSelectChild(int groupPosition, int childPosition) {
                // Always false, so no child position is selectable, whatever the group or child
                // index.
                return false;
            }

            @Override
            protected void bindChild(FlowChildHolder vh, int groupPosition, int childPosition, Object item) {

            }

            @Override
            protected void bindGroupExtra(int groupPosition, View itemView, GroupViewHolder vh) {
                //没有额外项
            }
        };
    }


}
