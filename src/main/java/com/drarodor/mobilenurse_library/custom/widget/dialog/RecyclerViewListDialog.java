/*
 * Shows a list dialog backed by a RecyclerView, plus an optional message and an optional scan
 * button. applyBuilder copies the Builder's values into fields, and setupViews connects them to
 * the bound views. Each show refreshes the adapter, so data changed while the dialog was hidden is
 * displayed. The scan icon starts a QR scan from the stored activity with request code 10001, and
 * the activity's result handling has to look for that same code.
 */
package com.drarodor.mobilenurse_library.custom.widget.dialog;

import com.drarodor.mobilenurse_library.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.criteria.enums.ChoiceTypeEnum;

import app.ui.helper.ImagePicker;
import app.ui.helper.ViewUtils;

/**
 * 基于 RecyclerView 的列表选择对话框
 */
public class RecyclerViewListDialog extends BaseDialog {

    private FragmentActivity activity;
    private CommonAdapter adapter;
    private ChoiceTypeEnum choiceType;
    private String message; // 需要显示的消息
    private boolean showScan; //是否显示扫码等功能

    @BindView(R2.id.lv_listDialog_content)
    RecyclerView mListView;

    @BindView(R2.id.img_listDialog_scan)
    ImageView mImg_scan;

    @BindView(R2.id.tv_listDialog_message)
    TextView mTv_message;

    RecyclerViewListDialog(Builder builder) {
        super(builder);
    }

    @Override
    protected <T extends BaseBuilder> void applyBuilder(T builder) {
        // Each cast assumes the builder passed in is this class's own Builder.
        activity = ((Builder) builder).activity;
        adapter = ((Builder) builder).adapter;
        choiceType = ((Builder) builder).choiceType;
        message = ((Builder) builder).message;
        showScan = ((Builder) builder).showScan;
    }

    @Override
    protected void setupViews(View source) {
        // A vertical linear layout manager is set before the adapter is attached.
        mListView.setLayoutManager(new LinearLayoutManager(context));
        mListView.setAdapter(adapter);

        // A null or empty message hides the text view and also wipes any text left from an earlier
        // setup.
        if (!TextUtils.isEmpty(message)) {
            mTv_message.setText(message);
            mTv_message.setVisibility(View.VISIBLE);
        } else {
            mTv_message.setVisibility(View.GONE);
            mTv_message.setText("");
        }

        // The scan icon is VISIBLE when showScan is true and GONE otherwise.
        ViewUtils.setVisibleOrGone(mImg_scan, showScan);
        mImg_scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without an activity, tapping the icon does nothing.
                if (activity != null) {
                    ImagePicker.scanQrCode(activity, 10001);
                }
            }
        });
    }

    @Override
    public void show() {
        // The dialog is shown first and the adapter is refreshed after; a null adapter is skipped.
        super.show();

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /*************** Builder *******************/
    public static final class Builder extends BaseBuilder<Builder> {
        private FragmentActivity activity;
        private CommonAdapter adapter;
        private ChoiceTypeEnum choiceType;
        private String message; // 需要显示的消息
        private boolean showScan; // 是否显示扫码按钮

        @SuppressLint("ResourceType")
        public Builder(Context context) {
            // Every dialog built from this Builder uses the same fixed list layout.
            super(context, R.layout.dialog_recyclerview_list);
        }

        public Builder setAdapter(CommonAdapter adapter) {
            this.adapter = adapter;
            return this;
        }

        public RecyclerViewListDialog build() {
            return new RecyclerViewListDialog(this);
        }

        /**
         * The value is copied into the dialog's choiceType field when applyBuilder runs.
         */
        public Builder setChoiceType(ChoiceTypeEnum choiceType) {
            this.choiceType = choiceType;
            return this;
        }

        /** A list that is not selectable has no choice type: nothing in it can be picked. */
        public Builder setSelectable(boolean selectable) {
            // Passing true leaves any choice type already set unchanged.
            if (!selectable) {
                this.choiceType = null;
            }
            return this;
        }
    }
}
