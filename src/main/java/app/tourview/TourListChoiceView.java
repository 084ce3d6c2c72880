/*
 * Shows a read-only choice field for a TourRecordViewItem that displays the item's current value
 * or a choice hint. When the item is editable, tapping anywhere on the control hands the item to
 * the action listener and shows an arrow; otherwise there is no arrow and no click handler. The
 * text is set only at construction.
 */
package app.tourview;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import callback.Callback;

import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.custom.widget.view.TouchEditText;

/**
 * 巡视页面 - 列表选择控件
 */
public class TourListChoiceView extends LinearLayout {
    private TourRecordViewItem item;
    private Context context;
    private TouchEditText inputEdit;
    private ImageView arrowIcon;
    private Callback actionListener;

    public TourListChoiceView(Builder builder) {
        super(builder.context);
        this.context = builder.context;
        this.item = builder.item;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.nursing_tour_list_choice, this, true);
        inputEdit = (TouchEditText) view.findViewById(R.id.edt_quaneNiaListChoice_content);
        // TYPE_NULL keeps the soft keyboard from opening, so the field only displays text and
        // never takes typed input.
        inputEdit.setInputType(InputType.TYPE_NULL);
        arrowIcon = (ImageView) view.findViewById(R.id.iv_quaneNiaListChoice_arrow);
        if (!TextUtils.isEmpty(item.getValue())) {
            inputEdit.setText(item.getValue());
        }
        if (!TextUtils.isEmpty(item.getHint())) {
            inputEdit.setHint(item.getHint());
        } else {
            // Without an item hint the field falls back to the generic please-choose string.
            inputEdit.setHint(ArmsUtils.getString(context, R.string.message_pleaseChoice));
        }
        // The click listener is attached to the inflated root, so a tap anywhere on the control
        // triggers it, but only for editable items.
        if (item.isEditable()) {
            view.setOnClickListener(v -> onContentClick(v));
            arrowIcon.setVisibility(View.VISIBLE);
        } else {
            arrowIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing until setOnActionListener has been called.
     */
    private void onContentClick(View v) {
        if (actionListener != null) {
            actionListener.invoke(item);
        }
    }

    public void setOnActionListener(Callback onActionListener) {
        this.actionListener = onActionListener;
    }

    static public class Builder {
        private Context context;
        private TourRecordViewItem item;

        public Builder(Context context) {
            this.context = context;
        }

        public TourListChoiceView build() {
            return new TourListChoiceView(this);
        }

        public Builder setItem(TourRecordViewItem item) {
            this.item = item;
            return this;
        }
    }
}
