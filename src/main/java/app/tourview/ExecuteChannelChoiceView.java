/*
 * Lets the nurse pick single-channel or multi-channel transfusion on the execute page, storing the
 * chosen channel code as a decimal string in the shared TourRecordViewItem. The initial selection
 * comes from UserPreferences. After that, every radio change overwrites the item's value. A
 * question-mark icon opens a bottom-sheet tip dialog, which is built on first use and reused
 * afterwards.
 */
package app.tourview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.storage.UserPreferences;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.enums.TransfusionChannelTypeEnum;

import callback.Callback;

/**
 * 输液执行页面 - 通道选择
 */
public class ExecuteChannelChoiceView extends LinearLayout {
    /**
     * The item is shared with the caller, and its value holds the selected channel code as text.
     */
    private TourRecordViewItem item;
    private Context context;
    private RadioGroup channelGroup;
    private ImageView questionMarkView;
    private BottomSheetDialog tipDialog;
    private Callback actionListener;

    /**
     * The Builder must have an item set before build(), because initView writes the item's value
     * right away.
     */
    public ExecuteChannelChoiceView(Builder builder) {
        super(builder.context);
        this.context = builder.context;
        this.item = builder.item;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_execute_channel_choice_view, this, true);
        channelGroup = (RadioGroup) view.findViewById(R.id.rg_executeChannelChoice_channelType);
        int channelType = UserPreferences.getTransfusionChannelType();
        // Any stored code other than the single-channel code checks the multi-channel button.
        if (channelType == TransfusionChannelTypeEnum.SINGLE_CHANNEL.getCode()) {
            channelGroup.check(R.id.rb_executeChannelChoice_singleChannel);
        } else {
            channelGroup.check(R.id.rb_executeChannelChoice_multiChannel);
        }
        // When the stored code matches no enum constant, the item value is set to an empty string,
        // even though the multi-channel button is checked; it gets a code only after the selection
        // changes.
        TransfusionChannelTypeEnum itemType = TransfusionChannelTypeEnum.getTransfusionChannelTypeEnumByCode(channelType);
        item.setValue(itemType != null ? "" + itemType.getCode() : "");
        // The listener is registered after the initial check() call, so the preset selection does
        // not go through it.
        channelGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (R.id.rb_executeChannelChoice_singleChannel == checkedId) {
                    item.setValue("" + TransfusionChannelTypeEnum.SINGLE_CHANNEL.getCode());
                } else {
                    item.setValue("" + TransfusionChannelTypeEnum.MULTI_CHANNEL.getCode());
                }
            }
        });
        questionMarkView = view.findViewById(R.id.img_executeChannelChoice_questionMark);
        questionMarkView.setOnClickListener(v -> onQuestionClick(v));
    }

    private void onQuestionClick(View v) {
        showTipDialog();
    }

    private void onTipCloseClick(View v) {
        tipDialog.dismiss();
    }

    /**
     * The dialog and its content are built only on the first request, and later clicks show the
     * same instance again.
     */
    private void showTipDialog() {
        if (tipDialog == null) {
            tipDialog = new BottomSheetDialog(context, R.style.BottomListChoiceDialog);
            View view = View.inflate(context, R.layout.layout_tip_description_execute_channel, null);
            TextView closeTv = view.findViewById(R.id.tv_close);
            closeTv.setOnClickListener(v -> onTipCloseClick(v));
            tipDialog.setContentView(view);
            // measure(0, 0) measures with an unspecified size, so the peek height equals the tip
            // content's natural height and the sheet opens showing all of it.
            BottomSheetBehavior behavior = BottomSheetBehavior.from((View) view.getParent());
            view.measure(0, 0);
            behavior.setPeekHeight(view.getMeasuredHeight());
        }
        tipDialog.show();
    }

    public void setOnActionListener(Callback onActionListener) {
        this.actionListener = onActionListener;
    }

    /**
     * Collects the context and item that the view reads in its constructor.
     */
    static public class Builder {
        private Context context;
        private TourRecordViewItem item;

        public Builder(Context context) {
            this.context = context;
        }

        public ExecuteChannelChoiceView build() {
            return new ExecuteChannelChoiceView(this);
        }

        public Builder setItem(TourRecordViewItem item) {
            this.item = item;
            return this;
        }
    }
}
