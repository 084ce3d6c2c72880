/*
 * Shows each Conditions group as a row holding a horizontal RecyclerView of check boxes, and keeps
 * the checked flags of all groups consistent. A click in the inner ConditionItemAdapter calls the
 * outer onItemChecked with the group index and the item index. onItemChecked rewrites the
 * ConditionItem flags in mDatas through selectOnly and clearOthers, refreshes every row and posts
 * an event under key. Calendar items open a date picker, store the picked date as the item name,
 * and then take the same path. The ConditionItem objects are the shared state, and the check boxes
 * only mirror their flags when rebound.
 */
package app.adapter3;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.helper.EventCenter;
import app.util2.DateUtils;

import com.drarodor.arms.base.adapter.lv.CommonAdapter;
import com.drarodor.arms.base.adapter.lv.ViewHolder;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.common.ConditionItem;
import com.drarodor.mobilenurse_library.criteria.common.Conditions;
import com.drarodor.mobilenurse_library.custom.widget.layout.MeasuredGridLayoutManager;
import com.drarodor.mobilenurse_library.custom.widget.layout.SpacesItemDecoration;

import ui.datepicker.TimePickerBuilder;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class ConditionsAdapter extends CommonAdapter<Conditions> {

    private int selectedIndex = 0;
    /**
     * Event key posted through EventCenter after every click or date pick, so whatever listens
     * under it learns that the selection changed.
     */
    private String key;


    public ConditionsAdapter(Context context, List<Conditions> datas, @NonNull String key) {
        super(context, datas, R.layout.item_common_recyclerview_horizontal);
        this.key = key;
    }

    @Override
    protected void convert(ViewHolder holder, Conditions conditions, final int position) {
        // The layout manager, spacing decoration and inner adapter are set up only the first time
        // a row is bound. Adding the decoration again on every bind would stack its offsets.
        if (!holder.isViewInit(R.id.rv_item_common_recyclerViewHorizontal)) {
            // One span with horizontal orientation lays the items of a group out side by side in a
            // single line.
            RecyclerView.LayoutManager manager = new MeasuredGridLayoutManager(mContext, 1);
            ((MeasuredGridLayoutManager) manager).setOrientation(LinearLayoutManager.HORIZONTAL);

            RecyclerView recyclerView = holder.getView(R.id.rv_item_common_recyclerViewHorizontal);
            recyclerView.setLayoutManager(manager);
            recyclerView.addItemDecoration(new SpacesItemDecoration(mContext.getResources().getDimensionPixelSize(R.dimen.dp_2), mContext.getResources().getDimensionPixelSize(R.dimen.dp_2)));
            // position is the group's index in mDatas. The inner adapter keeps it so that its
            // clicks can find their group.
            ConditionItemAdapter adapter = new ConditionItemAdapter(mContext, R.layout.item_condition_checkbox_text, conditions.getConditions(), position);
            recyclerView.setAdapter(adapter);
        } else {
            // Recycled row: the inner adapter already exists and is reused when it still holds
            // this group's items.
            RecyclerView recyclerView = holder.getView(R.id.rv_item_common_recyclerViewHorizontal);
            ConditionItemAdapter adapter = (ConditionItemAdapter) recyclerView.getAdapter();
            List<ConditionItem> cacheDatas = adapter.getDatas();
            // When the cached list equals the group's list, a redraw is enough. This is the case
            // after onItemChecked, which only edits flags on the group's own items. Otherwise a
            // new adapter is built, which also stores the current group index.
            if (null != cacheDatas && cacheDatas.equals(conditions.getConditions())) {
                adapter.notifyDataSetChanged();
            } else {
                // data changed, rebuild the adapter
                ConditionItemAdapter newAdapter = new ConditionItemAdapter(mContext, R.layout.item_condition_checkbox_text, conditions.getConditions(), position);
                recyclerView.setAdapter(newAdapter);
            }

        }
    }


    /**
     * Horizontal list of the check boxes of one Conditions group.
     */

    class ConditionItemAdapter extends com.drarodor.arms.base.adapter.rv.CommonAdapter<ConditionItem> {

        /**
         * Index of the owning group in the outer mDatas. It is distinct from the item position
         * passed to convert and to the click handlers.
         */
        private int position;

        public ConditionItemAdapter(Context context, int layoutId, List<ConditionItem> datas, int position) {
            super(context, layoutId, datas);
            this.position = position;
        }

        @Override
        protected void convert(final com.drarodor.arms.base.adapter.rv.ViewHolder holder, final ConditionItem conditionItem, final int position) {
            final CheckBox checkBox = (CheckBox) holder.getView(R.id.cb_item_conditionCheckBox);

            // Check state and bold typeface both follow the model flag. Both branches set the
            // typeface, so a recycled view never keeps the previous item's style.
            checkBox.setChecked(conditionItem.isChecked());
            if (conditionItem.isChecked()) {
                checkBox.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                checkBox.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

            // Items with id Calendar show a date instead of a fixed label, with a calendar
            // drawable at the right end. A click on them opens the picker rather than going
            // straight to onCheckClicked.
            if(!TextUtils.isEmpty(conditionItem.getId())&&conditionItem.getId().equals("Calendar")){
                String name = conditionItem.getName();
                if (TextUtils.isEmpty(name)) {
                    // An empty name is filled once with today's date in the item's format and
                    // written back to the model. Later binds and showDatePicker then use that same
                    // text.
                    name = DateUtils.formatDate(DateUtils.getCurrentDate(), conditionItem.getFormat());
                    conditionItem.setName(name);
                }
                if(!TextUtils.isEmpty(name)){
                    checkBox.setText(name);
                    checkBox.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.selector_checkbox_calendar, 0);
                    checkBox.setOnClickListener(v -> showDatePicker(conditionItem, checkBox, position, v));
                }
            } else {
                // The check box has already toggled when onClick runs, so isChecked gives the new
                // state. The drawable is cleared so that a recycled calendar view loses its icon.
                checkBox.setOnClickListener(v -> onCheckClicked(position, checkBox, v));
                checkBox.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                checkBox.setText(conditionItem.getName());
            }
        }

        @Override
        protected void convert(com.drarodor.arms.base.adapter.rv.ViewHolder holder, Map<String, Object> o, int position) {
        }

        private void showDatePicker(ConditionItem item, CheckBox checkBox, int position, View v) {
            Calendar calendar = DateUtils.getCalendar();
            // The picker starts at the date currently shown, parsed back from the item name with
            // the same format that wrote it.
            calendar.setTime(DateUtils.parseDate(item.getFormat(), item.getName()));
            new TimePickerBuilder(mContext, (date, v1) -> {
                onDateSelected(item, checkBox, position, date, v1);
            }).setType(new boolean[]{true, true, true, false, false, false}).isDialog(true).setDate(calendar).build().show();
        }

        private void onDateSelected(ConditionItem item, CheckBox checkBox, int position, Date date, View v) {
            String timeName = DateUtils.formatDate(date, item.getFormat());
            item.setName(timeName);
            checkBox.setText(timeName);
            // The picked date then goes through the same selection rules as a click, with
            // this.position as the group and the check box's current state.
            onItemChecked(this.position, position, checkBox.isChecked());
            // The event has no payload. Listeners must read the model, which is already updated by
            // this point.
            EventCenter.postEvent(key, null);
        }
        private void onCheckClicked(int position, CheckBox checkBox, View v) {
            ConditionsAdapter.this.onItemChecked(this.position, position, checkBox.isChecked());
            EventCenter.postEvent(key, null);
        }
    }

    /**
     * Updates the check state after an item was clicked.
     *
     * @param adapterPosition     index of the Conditions group
     * @param itemAdapterPosition index of the item inside the group
     * @param checked             new check state
     */
    private void onItemChecked(int adapterPosition, int itemAdapterPosition, boolean checked) {
        // mDatas holds the same Conditions objects that the inner adapters display, so flags set
        // here appear on the next bind.
        Conditions conditions = mDatas.get(adapterPosition);

        // In a multiple-choice group, clicking the isAll item, whether checking or unchecking it,
        // leaves it as the only checked item.
        if (conditions.isMultipleChoice()) {
            conditions.getConditions().get(itemAdapterPosition).setChecked(checked);
            if (conditions.getConditions().get(itemAdapterPosition).isAll()) {
                selectOnly(conditions, itemAdapterPosition);
            } else {
                if (checked) {
                    // the first item is the "all" item
                    conditions.getConditions().get(0).setChecked(false);
                }

                // Example with four items, item 0 being the all item. Checking items 1 and 2 gives
                // a count of 2, below the limit of 3, so both stay. Also checking item 3 gives 3,
                // so the group falls back to item 0 alone. Unchecking the last checked item gives
                // 0 and falls back too.
                int selectCount = 0;
                for (int i = 0; i < conditions.getConditions().size(); i++) {
                    ConditionItem item = conditions.getConditions().get(i);
                    if (item.isChecked()) {
                        selectCount++;
                    }
                }

                // nothing or every single item checked: fall back to the "all" item
                if (selectCount == 0 || selectCount >= conditions.getConditions().size() - 1) {
                    selectOnly(conditions, 0);
                }
            }

        } else {
            // In a single-choice group only a check has an effect. An uncheck leaves the model
            // flag set, so the rebind below shows the item checked again.
            if (checked) {
                selectOnly(conditions, itemAdapterPosition);
            }
        }
        // Runs after the group's own flags are settled, and applies the rules of the group just
        // clicked.
        clearOthers(adapterPosition, conditions);

        // Rebinding every row pushes the new flags into all inner lists through the redraw branch
        // of convert.
        notifyDataSetChanged();
    }

    /**
     * Unchecks the items of the other groups: all of them if this group is single,
     * otherwise only those of single groups.
     *
     * @param conditionsAcrossPosition
     * @param conditions
     */
    private void clearOthers(int conditionsAcrossPosition, Conditions conditions) {
        // Example with groups A single, B multiple and C single: a click in A clears B and C,
        // while a click in B clears only A and C.
        if (conditions.isSingle()) {
            for (int i = 0; i < mDatas.size(); i++) {
                if (i != conditionsAcrossPosition) {
                    Conditions cs = mDatas.get(i);
                    for (int j = 0; j < cs.getConditions().size(); j++) {
                        cs.getConditions().get(j).setChecked(false);
                    }
                }
            }
        } else {
            for (int i = 0; i < mDatas.size(); i++) {
                if (i != conditionsAcrossPosition) {
                    Conditions cs = mDatas.get(i);
                    if (cs.isSingle()) {
                        for (int j = 0; j < cs.getConditions().size(); j++) {
                            cs.getConditions().get(j).setChecked(false);
                        }
                    }
                }
            }
        }

    }

    /**
     * Checks only the item at the given position in the group.
     */
    private void selectOnly(Conditions conditions, int chickedPosition) {
        // An index outside the list, such as -1, leaves every item in the group unchecked.
        for (int i = 0; i < conditions.getConditions().size(); i++) {
            ConditionItem item = conditions.getConditions().get(i);
            if (i == chickedPosition) {
                item.setChecked(true);
            } else {
                item.setChecked(false);
            }
        }
    }

}
