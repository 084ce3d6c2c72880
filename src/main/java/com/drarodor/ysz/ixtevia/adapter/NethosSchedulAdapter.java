/*
 * Renders a list of register categories in two row styles, chosen by each category's view type.
 * Type 2 rows only show whether the category's reception mode is scheduled, and they forward a tap
 * on their edit area to the item click listener. Every other type gets a schedule row with a fee,
 * a slot count and an on/off switch. A mode counts as opened when its bit is set in the category's
 * opened-modes mask. Schedule rows hand edits out through ScheduleActionListener: tapping a closed
 * row asks for a slot count, and tapping the switch area copies the fee and count into the
 * category and then submits it.
 */
package com.drarodor.ysz.ixtevia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.bean.RegisterCategory;
import com.drarodor.ysz.ixtevia.models.ReceptionMode;

import java.util.List;

import callbacks.ObjectClickListener;

/**
 * description：排班管理列表
 */
public class NethosSchedulAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used during binding to resolve the tint and text colours.
     */
    private Context context;
    /**
     * The caller's list is kept as is, so any change to it must be followed by a RecyclerView
     * notify call before the next layout.
     */
    private List<RegisterCategory> registerCategories;
    /**
     * Receives the category when the edit area of a type 2 row is tapped; read at click time, so
     * it may be set after binding.
     */
    private ObjectClickListener itemClickListener;
    /**
     * Receives slot-count taps and switch submissions from schedule rows; when null, those taps do
     * nothing.
     */
    private ScheduleActionListener itemEditListener;

    public NethosSchedulAdapter(Context context, List<RegisterCategory> registerCategories) {
        this.context = context;
        this.registerCategories = registerCategories;
    }

    /**
     * Returns the category's own view type, which onCreateViewHolder maps to a layout; a null
     * entry falls back to 1, a schedule row.
     */
    @Override
    public int getItemViewType(int position) {
        RegisterCategory registerCategory = registerCategories.get(position);
        if (registerCategory != null) {
            return registerCategory.getViewType();
        }
        return 1;
    }

    @Override
    public int getItemCount() {
        return registerCategories.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Null entries are skipped, and the holder class, not the category, decides which branch
        // binds the row.
        final RegisterCategory category = registerCategories.get(position);
        if (category != null) {
            if (holder instanceof ScheduleViewHolder) {
                final ScheduleViewHolder scheduleHolder = (ScheduleViewHolder) holder;
                // Treated as a single bit that is tested against the opened-modes mask below.
                final int receptionMode = category.getReceptionMode();
                scheduleHolder.typeText.setText(ReceptionMode.getModeName(receptionMode));
                scheduleHolder.arrowImage.setColorFilter(context.getResources().getColor(R.color.commonColorPrimary));
                scheduleHolder.categoryText.setText(category.getRegisterCategory());
                scheduleHolder.feeText.setText(category.getFormatPrice());
                final int openedModes = category.getOpenedReceptionModes();
                final boolean limitNum = category.isLimitNum();
                // The switch area is tappable only when the flag is exactly the string "0"; any
                // other value, including null, disables it.
                if ("0".equals(category.getIfCanUpdateInfo())) {
                    scheduleHolder.switchParent.setEnabled(true);
                } else {
                    scheduleHolder.switchParent.setEnabled(false);
                }
                // The mode is opened when all its bits are in the mask: with mask 5 (binary 101),
                // mode 4 gives 4 & 5 = 4 and is opened, while mode 2 gives 0 and is not; a mode of
                // 0 always counts as opened.
                if ((openedModes & receptionMode) == receptionMode) {
                    scheduleHolder.switchButton.setChecked(true);
                    // Opened rows lock both the fee and the slot count, so values can only change
                    // after the mode is switched off.
                    updateFeeState(false, scheduleHolder);
                    updateNumState(false, scheduleHolder);
                    if (limitNum) {
                        scheduleHolder.numTitleText.setText("剩余号源/总号源");
                        // Shows remaining over total, e.g. 3 remaining of 10 gives "3/10".
                        scheduleHolder.numText.setText(category.getSurplusCount() + "" + "/" + category.getLimitedQuantity());
                    } else {
                        scheduleHolder.numTitleText.setText("总号源");
                        scheduleHolder.numText.setText("不限");
                    }
                    // An empty listener replaces any onNumClick listener left from an earlier bind
                    // of this recycled holder, so tapping an opened row does nothing.
                    scheduleHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                } else {
                    scheduleHolder.switchButton.setChecked(false);
                    // The fee is editable only when the category allows cost changes, and the
                    // count only when the category limits its slots.
                    updateFeeState(category.ifCanModifyCost(), scheduleHolder);
                    scheduleHolder.numTitleText.setText("号源数");
                    scheduleHolder.numText.setText(limitNum ? "" + category.getLimitedQuantity() : "不限");
                    updateNumState(limitNum, scheduleHolder);
                    // Tapping a closed row asks the edit listener for a slot count for this
                    // category.
                    scheduleHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (itemEditListener != null) {
                                itemEditListener.onNumClick(category);
                            }
                        }
                    });
                }

                // The listener is set on every bind and captures this category and its limitNum
                // value, so it always submits the row's current item.
                scheduleHolder.switchParent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The state is read before anything else and submitted as isOpen; this
                        // code does not flip the switch, so its new state is left to the listener.
                        boolean nowState = scheduleHolder.switchButton.isChecked();
                        if (itemEditListener != null) {
                            category.setEditFee(scheduleHolder.feeText.getText().toString().trim());
                            // Switching off an opened row submits the stored limit. Opening an
                            // unlimited row submits "0". Opening a limited row submits whatever is
                            // typed in the count field.
                            if (nowState) {
                                category.setEditNum(category.getLimitedQuantity() + "");
                            } else {
                                if (!limitNum) {
                                    category.setEditNum("0");
                                } else {
                                    category.setEditNum(scheduleHolder.numText.getText().toString().trim());
                                }
                            }
                            itemEditListener.onScheduleSubmit(category, nowState);
                        }
                    }
                });
            } else if (holder instanceof YuyueViewHolder) {
                final YuyueViewHolder yuyueHolder = (YuyueViewHolder) holder;
                int receptionMode = category.getReceptionMode();
                yuyueHolder.arrowImage.setColorFilter(context.getResources().getColor(R.color.commonColorPrimary));
                int openedModes = category.getOpenedReceptionModes();
                yuyueHolder.typeText.setText(ReceptionMode.getModeName(receptionMode));
                // Same mask test as the schedule row; the result picks both the status text and a
                // green or grey track background.
                boolean isOpened = (openedModes & receptionMode) == receptionMode;
                yuyueHolder.stateText.setText(isOpened ? "已排班" : "未排班");
                yuyueHolder.stateText.setBackgroundResource(isOpened ? R.drawable.common_shape_switch_green_track : R.drawable.common_shape_switch_gray_track);
                yuyueHolder.editLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(category);
                        }
                    }
                });
            }
        }
    }


    /**
     * 更新费用输入框的可编辑状态
     *
     * @param isOpen 是否可编辑
     */
    private void updateFeeState(boolean isOpen, ScheduleViewHolder holder) {
        // Disabling the fee field also greys its text, so locked fields look read-only.
        holder.feeText.setEnabled(isOpen);
        holder.feeText.setTextColor(isOpen ? context.getResources().getColor(R.color.commonColorPrimary) : context.getResources().getColor(R.color.common_default_text_gray));
    }

    /**
     * A null holder is ignored; the layout and the field are toggled together so neither stays
     * tappable once the other is locked.
     */
    public void updateNumState(boolean isOpen, ScheduleViewHolder holder) {
        if (holder != null) {
            holder.numLayout.setEnabled(isOpen);
            holder.numText.setEnabled(isOpen);
            holder.numText.setTextColor(isOpen ? context.getResources().getColor(R.color.commonColorPrimary) : context.getResources().getColor(R.color.common_default_text_gray));
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Type 2 inflates the status layout; 1 and every unknown type inflate the schedule layout,
        // matching the fallback in getItemViewType.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.schedul_item, parent, false);
            return new ScheduleViewHolder(view);

        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.yuyue_item_layout, parent, false);
            return new YuyueViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.schedul_item, parent, false);
            return new ScheduleViewHolder(view);
        }
    }

    public void setItemClickListener(ObjectClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    /**
     * Caches the schedule row's views; the switch area and the slot-count field are the parts that
     * take taps.
     */
    class ScheduleViewHolder extends RecyclerView.ViewHolder {
        private TextView typeText, categoryText, numTitleText;
        private Switch switchButton;
        private EditText feeText, numText;
        private ImageView arrowImage;
        private View itemView, switchParent, numLayout, feeLayout, schedulingLayout;

        public ScheduleViewHolder(View view) {
            super(view);
            itemView = view;
            switchButton = (Switch) view.findViewById(R.id.switch_button);
            categoryText = (TextView) view.findViewById(R.id.category_text);
            numTitleText = (TextView) view.findViewById(R.id.regist_num_title);
            numText = (EditText) view.findViewById(R.id.register_num_text);
            feeText = (EditText) view.findViewById(R.id.register_fee_text);
            typeText = (TextView) view.findViewById(R.id.schedul_type_text);
            numLayout = view.findViewById(R.id.category_num_layout);
            feeLayout = view.findViewById(R.id.category_fee_layout);
            switchParent = view.findViewById(R.id.switch_parent);
            schedulingLayout = view.findViewById(R.id.scheduling_layout);
            arrowImage = (ImageView) view.findViewById(R.id.arrow_right_image);
        }
    }

    /**
     * Caches the status row's views, including the edit area that forwards taps.
     */
    class YuyueViewHolder extends RecyclerView.ViewHolder {
        private TextView typeText, stateText;
        private ImageView arrowImage;
        private View editLayout;

        public YuyueViewHolder(View view) {
            super(view);
            typeText = (TextView) view.findViewById(R.id.schedul_type_text);
            editLayout = view.findViewById(R.id.edit_layout);
            stateText = (TextView) view.findViewById(R.id.scheduling_state_text);
            arrowImage = (ImageView) view.findViewById(R.id.arrow_right_image);
        }
    }


    public void setItemEditListener(ScheduleActionListener itemEditListener) {
        this.itemEditListener = itemEditListener;
    }

    /**
     * Implemented by the screen that owns the schedule list so that it can collect a slot count or
     * submit the switch change.
     */
    public interface ScheduleActionListener {
        void onNumClick(RegisterCategory category);

        /**
         * isOpen is the switch state at tap time; by then the category already holds the edited
         * fee and count.
         */
        void onScheduleSubmit(RegisterCategory category, boolean isOpen);
    }
}
