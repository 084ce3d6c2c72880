/*
 * Binds a list of care plans to an expandable list, with each plan as a group row and its measures
 * as child rows, and keeps the two levels of check state in step. Tapping a plan row sets every
 * one of its measures to the plan's new state through setMeasuresChecked. Tapping a measure row
 * toggles it, and updateCarePlanChecked then clears or sets the plan's own flag. Check state lives
 * on the entity objects, so rows read it back on each rebind after notifyDataSetChanged. The arrow
 * and record icons do not act locally; they post events through EventCenter for the hosting screen
 * to handle.
 */
package nursing.careplan.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.helper.EventCenter;

import com.drarodor.framework.common.commonBean.msg.GroupVsChildMsg;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.NursingCarePlanEntity;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.NursingMeasuresEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 护理计划适配器
 */
public class CarePlanAdapter extends BaseExpandableListAdapter {
    /**
     * Used both to inflate rows and, through its toString, to build the EventCenter event names.
     */
    private Context context;
    /**
     * Holds the caller's list object itself, so the caller's later edits show here after a notify.
     * A null argument becomes an empty list, so getGroupCount returns 0 instead of failing.
     */
    private List<NursingCarePlanEntity> carePlans;

    public CarePlanAdapter(Context context, List<NursingCarePlanEntity> carePlans) {
        this.context = context;
        if (carePlans != null) {
            this.carePlans = carePlans;
        } else {
            this.carePlans = new ArrayList<>();
        }
    }

    /**
     * 设置护理措施选中状态
     * @param groupPosition
     * @param checked 措施选中状态
     */
    private void setMeasuresChecked(int groupPosition, boolean checked) {
        NursingCarePlanEntity nursingCarePlanEntity = carePlans.get(groupPosition);
        List<NursingMeasuresEntity> measures = nursingCarePlanEntity.getMnNurseMeasureValuePOJOList();
        // A plan with a null or empty measure list has nothing to cascade, but the list is still
        // redrawn so the plan's own checkbox shows its toggled state.
        if (measures != null && !measures.isEmpty()) {
            for (NursingMeasuresEntity measure : measures) {
                measure.setChecked(checked);
            }
        }

        notifyDataSetChanged();
    }

    /**
     * 更新护理计划选中状态
     * @param groupPosition
     * @param measureChecked 措施选中状态
     */
    private void updateCarePlanChecked(int groupPosition, boolean measureChecked) {
        NursingCarePlanEntity nursingCarePlanEntity = carePlans.get(groupPosition);
        boolean carePlanChecked = nursingCarePlanEntity.isChecked();
        // A checked plan can only lose its check here: unchecking any one measure unchecks the
        // plan. Checking a measure under an already checked plan changes nothing except the
        // redraw.
        if (carePlanChecked) {
            if (!measureChecked) {
                nursingCarePlanEntity.setChecked(false);
            }
            // Every branch ends in notifyDataSetChanged because the tapped measure's checkbox is
            // only refreshed by a rebind.
            notifyDataSetChanged();
        } else {
            // An unchecked plan becomes checked only once every measure is checked. For example,
            // with three measures of which two are already checked, checking the third leaves
            // isCheckedAll true and the plan is checked. If one is still unchecked, the loop stops
            // at it and the plan stays unchecked.
            if (measureChecked) {
                boolean isCheckedAll = true;
                List<NursingMeasuresEntity> measures = nursingCarePlanEntity.getMnNurseMeasureValuePOJOList();
                if (measures != null && !measures.isEmpty()) {
                    for (NursingMeasuresEntity measure : measures) {
                        if (!measure.isChecked()) {
                            isCheckedAll = false;
                            break;
                        }
                    }

                    if (isCheckedAll) {
                        nursingCarePlanEntity.setChecked(true);
                    }

                    notifyDataSetChanged();
                } else {
                    notifyDataSetChanged();
                }
            } else {
                notifyDataSetChanged();
            }

        }
    }

    /**
     * 通知显示执行记录
     * @param groupPosition
     * @param childPosition
     */
    private void showExecuteRecord(int groupPosition, int childPosition) {
        // The event name comes from EventCenter.put using this context's toString and a fixed key.
        // The posted GroupVsChildMsg carries both positions so a receiver can look the measure up
        // in the same list.
        String evtName = EventCenter.put(context.toString(), "show_measures_execute_record");
        GroupVsChildMsg msg = new GroupVsChildMsg();
        msg.setGroupPosition(groupPosition);
        msg.setChildPosition(childPosition);
        EventCenter.postEvent(evtName, msg);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        NursingCarePlanEntity nursingCarePlanEntity = carePlans.get(groupPosition);
        List<NursingMeasuresEntity> measures = nursingCarePlanEntity.getMnNurseMeasureValuePOJOList();
        // Returns null instead of indexing when the plan has no measures; getChildrenCount reports
        // 0 in that case.
        if (measures != null && !measures.isEmpty()) {
            return measures.get(childPosition);
        } else {
            return null;
        }
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        final MeasureHolder measureHolder;
        // A new row is inflated once and its views are cached in the tag; a recycled row takes
        // them back from the tag, so findViewById does not run on every bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_nur_care_plan_measures, parent, false);
            measureHolder = new MeasureHolder();
            measureHolder.selectorLayout = (RelativeLayout) convertView.findViewById(R.id
                    .rl_item_fenveNexMeasures_selector);
            measureHolder.checkBox = (CheckBox) convertView.findViewById(R.id.cb_item_fenveNexMeasures_selector);
            measureHolder.contentText = (TextView) convertView.findViewById(R.id.tv_item_fenveNexMeasures_content);
            measureHolder.recordIcon = (ImageView) convertView.findViewById(R.id.img_item_fenveNexMeasures_record);

            convertView.setTag(measureHolder);
        } else {
            measureHolder = (MeasureHolder) convertView.getTag();
        }

        NursingCarePlanEntity nursingCarePlanEntity = carePlans.get(groupPosition);
        List<NursingMeasuresEntity> mnNurseMeasureValuePOJOList = nursingCarePlanEntity.getMnNurseMeasureValuePOJOList();
        if (mnNurseMeasureValuePOJOList != null && !mnNurseMeasureValuePOJOList.isEmpty()) {
            final NursingMeasuresEntity measure = mnNurseMeasureValuePOJOList.get(childPosition);
            measureHolder.contentText.setText(measure.getNurseMeasureValue());
            // Listeners are set again on every bind because a recycled row may have belonged to
            // another measure. Each listener captures this bind's measure, groupPosition and
            // childPosition.
            measureHolder.selectorLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The toggle is stored on the entity before updateCarePlanChecked reads it
                    // back. The checkbox itself only changes through the redraw that method
                    // triggers.
                    measure.setChecked(!measure.isChecked());
                    updateCarePlanChecked(groupPosition, measure.isChecked());
                }
            });
            measureHolder.checkBox.setChecked(measure.isChecked());
            measureHolder.recordIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showExecuteRecord(groupPosition, childPosition);
                }
            });
        }

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        NursingCarePlanEntity nursingCarePlanEntity = carePlans.get(groupPosition);
        List<NursingMeasuresEntity> measures = nursingCarePlanEntity.getMnNurseMeasureValuePOJOList();
        if (measures != null && !measures.isEmpty()) {
            return measures.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        return carePlans.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return carePlans.size();
    }

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView,
                             ViewGroup parent) {
        final CarePlanHolder carePlanHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_nur_care_plan, parent, false);
            carePlanHolder = new CarePlanHolder();
            carePlanHolder.selectorLayout = (RelativeLayout) convertView.findViewById(R.id.rl_item_fenveNex_selector);
            carePlanHolder.checkBox = (CheckBox) convertView.findViewById(R.id.cb_item_fenveNex_selector);
            carePlanHolder.contentText = (TextView) convertView.findViewById(R.id.tv_item_fenveNex_content);
            carePlanHolder.arrowIcon = (ImageView) convertView.findViewById(R.id.img_item_fenveNex_arrow);

            convertView.setTag(carePlanHolder);
        } else {
            carePlanHolder = (CarePlanHolder) convertView.getTag();
        }

        final NursingCarePlanEntity carePlan = carePlans.get(groupPosition);
        carePlanHolder.contentText.setText(carePlan.getCarePlanName());
        // Flips the plan first, then pushes its new state down to all of its measures.
        carePlanHolder.selectorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                carePlan.setChecked(!carePlan.isChecked());
                setMeasuresChecked(groupPosition, carePlan.isChecked());
            }
        });
        carePlanHolder.checkBox.setChecked(carePlan.isChecked());
        // The arrow only reflects state; the actual expand or collapse is left to whatever handles
        // the posted event.
        if (isExpanded) {
            carePlanHolder.arrowIcon.setImageResource(R.drawable.icon_common_arrow_up);
        } else {
            carePlanHolder.arrowIcon.setImageResource(R.drawable.icon_common_arrow_down);
        }
        carePlanHolder.arrowIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String evtName;
                // isExpanded is captured at bind time, so the event asks for the opposite of the
                // drawn state: collapse when the group is shown expanded, expand otherwise.
                if (isExpanded) {
                    evtName = EventCenter.put(context.toString(), "collapse_group");
                } else {
                    evtName = EventCenter.put(context.toString(), "expand_group");
                }
                EventCenter.postEvent(evtName, groupPosition);
            }
        });

        return convertView;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are only positions, which matches hasStableIds returning false.
        return childPosition;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable; taps are handled by the listeners set in getChildView
        // instead.
        return false;
    }

    // 护理措施布局文件，持有者
    public static class MeasureHolder {
        /**
         * Caches the four views of a measure row so lookups happen only when a row is inflated.
         */
        RelativeLayout selectorLayout;
        CheckBox checkBox;
        TextView contentText;
        ImageView recordIcon;
    }

    // 护理计划布局文件，持有者
    public static class CarePlanHolder {
        /**
         * Caches the four views of a plan row for reuse across binds.
         */
        RelativeLayout selectorLayout;
        CheckBox checkBox;
        TextView contentText;
        ImageView arrowIcon;
    }
}
