/*
 * Shows an expandable list, with an optional heading above it, inside the top dialog frame. The
 * builder stores a FlowLineAdapter and heading text. The base constructor hands the builder to
 * applyBuilder, which copies both values, and then calls setContent, which attaches the adapter to
 * the bound list view and sets or hides the heading.
 */
package com.drarodor.mobilenurse_library.custom.widget.dialog.top_dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;

import app.flowline.FlowLineAdapter;

public class FlowLineListTopDialog extends BaseTopDialog {

    private String listTitle;

    private FlowLineAdapter adapter;

    protected FlowLineListTopDialog(FlowLineListTopDialogBuilder builder) {
        super(builder);
    }

    @Override
    protected <T extends BaseTopDialogBuilder> void applyBuilder(T builder) {
        // The cast holds because this class's only constructor takes this builder type.
        FlowLineListTopDialogBuilder fallDialogBuilder = (FlowLineListTopDialogBuilder) builder;
        this.adapter = fallDialogBuilder.adapter;
        this.listTitle = fallDialogBuilder.listTitle;
    }

    @Override
    protected void setContent(View contentView) {
        // Without an adapter the list view is left with no data.
        if (adapter != null) {
            mListView.setAdapter(adapter);
        }

        // A null or empty heading hides the heading view; otherwise its text is replaced.
        if (TextUtils.isEmpty(listTitle)) {
            mTv_listTitle.setVisibility(View.GONE);
        } else {
            mTv_listTitle.setText(listTitle);
        }
    }

    @BindView(R2.id.tv_containerFlowLineListTopDialog_title)
    TextView mTv_listTitle;

    @BindView(R2.id.lv_containerFlowLineListTopDialog_list)
    ExpandableListView mListView;

    public static final class FlowLineListTopDialogBuilder extends BaseTopDialogBuilder<FlowLineListTopDialogBuilder> {
        private FlowLineAdapter adapter;

        private String listTitle;

        /**
         * Restates the base defaults of one positive button, a visible bottom bar and no title
         * bar.
         */
        public FlowLineListTopDialogBuilder(Context context) {
            super(context, R.layout.container_top_dialog_flow_line_list);

            this.setShowNegative(false);
            this.setShowPositive(true);

            this.setShowBottom(true);
            this.setShowTitle(false);
        }

        public FlowLineListTopDialogBuilder setAdapter(FlowLineAdapter adapter) {
            this.adapter = adapter;
            return this;
        }

        public FlowLineListTopDialog build() {
            return new FlowLineListTopDialog(this);
        }

        public FlowLineListTopDialogBuilder setListTitle(String title) {
            this.listTitle = title;
            return this;
        }
    }

}
