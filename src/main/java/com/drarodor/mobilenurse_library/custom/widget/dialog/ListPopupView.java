/*
 * Shows a row of optional prefix text, a tappable content text and optional suffix text, and opens
 * a list popup built from the builder's adapter when the content text is tapped. The nested
 * builder collects the context, adapter and texts, and the constructor copies them and inflates
 * the layout into this LinearLayout. The popup is created on the first tap and reused after that,
 * so its width and item-click listener are fixed at that moment. setOnItemClickListener must
 * therefore be called before the first tap to take effect.
 */
package com.drarodor.mobilenurse_library.custom.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;

import com.drarodor.mobilenurse_library.R;

import app.ui.helper.ViewUtils;

public class ListPopupView extends LinearLayout {

    private TextView prefixView;
    private TextView suffixView;
    private TextView contentView;

    private Context context;
    private String prefix;
    private String suffix;
    private String content;

    private AdapterView.OnItemClickListener itemClickListener;
    private ListPopupWindow popupWindow;

    public ListPopupView(ListPopupViewBuilder builder) {
        super(builder.context);
        context = builder.context;
        prefix = builder.prefix;
        suffix = builder.suffix;
        content = builder.content;

        initView(builder);
    }

    private void initView(ListPopupViewBuilder builder) {
        // Inflating with this as root attaches the layout to the row, and the returned view is the
        // row itself, so the lookups below search its new children.
        View view = LayoutInflater.from(context).inflate(builder.layoutId, this);

        prefixView = (TextView) view.findViewById(R.id.tv_mnListPopupWindow_prefix);
        suffixView = (TextView) view.findViewById(R.id.tv_mnListPopupWindow_suffix);
        contentView = (TextView) view.findViewById(R.id.tv_mnListPopupWindow_content);
        // A null or empty content shows as an empty text rather than leaving the layout's own
        // text.
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
        } else {
            contentView.setText("");
        }

        // 如果前缀不为空
        if (!TextUtils.isEmpty(prefix)) {
            prefixView.setVisibility(VISIBLE);
            prefixView.setText(prefix);
        } else {
            prefixView.setText("");
            // INVISIBLE rather than GONE keeps the prefix's space in the row, so the content text
            // stays in the same place whether or not a prefix is set.
            prefixView.setVisibility(INVISIBLE);
        }

        if (!TextUtils.isEmpty(suffix)) {
            suffixView.setVisibility(VISIBLE);
            suffixView.setText(suffix);
        } else {
            suffixView.setText("");
            suffixView.setVisibility(INVISIBLE);
        }

        contentView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The builder is captured here, so the adapter it holds is read when the first tap
                // happens.
                showPopup(builder);
            }
        });
    }

    private void showPopup(ListPopupViewBuilder builder) {
        if (popupWindow == null) {
            // The popup width is the content text's width at the first tap; later size changes do
            // not resize the reused popup.
            popupWindow = ViewUtils.createListPopupWindow(context, builder.adapter, contentView.getWidth(), ListPopupWindow.WRAP_CONTENT, contentView, 0, 0);
            // The listener is copied into the popup only here, on creation.
            popupWindow.setOnItemClickListener(itemClickListener);
        }

        popupWindow.show();
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public void setContent(String content) {
        this.content = content;
        // Null or empty content clears the text instead of showing a placeholder.
        if (contentView != null) {
            contentView.setText(TextUtils.isEmpty(content) ? "" : content);
        }
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Forwards the flag only to the content text, which is the view that receives the tap that
        // opens the popup.
        contentView.setEnabled(enabled);
    }

    /**
     * The layout is fixed to the default one in the constructor, and no setter changes it.
     */
    public static class ListPopupViewBuilder {

        private Context context;
        private int layoutId;

        private ListAdapter adapter;
        private String content;
        private String prefix;
        private String suffix;


        public ListPopupViewBuilder(Context context) {
            this.context = context;

            layoutId = R.layout.mn_list_popup_window;
        }

        public ListPopupViewBuilder setAdapter(ListAdapter adapter) {
            this.adapter = adapter;
            return this;
        }

        public ListPopupView build() {
            return new ListPopupView(this);
        }

        public ListPopupViewBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        public ListPopupViewBuilder setPrefix(String prefix) {
            this.prefix = prefix;
            return this;
        }

        public ListPopupViewBuilder setSuffix(String suffix) {
            this.suffix = suffix;
            return this;
        }
    }
}
