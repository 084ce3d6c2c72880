/*
 * Shows care plans and their measures read-only, and each measure row carries a nested vertical
 * list of its execution records. Group rows show only the plan name. A child row shows the measure
 * text and hands the measure's record list to ExecuteRecordAdapter, which writes the processing
 * nurse's name and, when present, the formatted execute time. Nothing here changes the entities or
 * posts events, and child rows are not selectable.
 */
package nursing.careplan.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.DateUtils;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.ExecuteEntity;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.NursingCarePlanEntity;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.NursingMeasuresEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MeasureRecordAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Holds the caller's list by reference; a null argument becomes an empty list, which gives
     * zero groups.
     */
    private List<NursingCarePlanEntity> carePlans;

    public MeasureRecordAdapter(Context context, List<NursingCarePlanEntity> carePlans) {
        this.context = context;
        if (carePlans != null) {
            this.carePlans = carePlans;
        } else {
            this.carePlans = new ArrayList<>();
        }
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        MeasureRecordHolder measureRecordHolder;
        // A new row is inflated once with its views cached in the tag; a recycled row reads them
        // back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_nur_measures_exe_rec_child, parent, false);
            measureRecordHolder = new MeasureRecordHolder();
            measureRecordHolder.contentText = (TextView) convertView.findViewById(R.id
                    .tv_item_nurMeasuresExeRecChild_content);
            measureRecordHolder.recordList = (RecyclerView) convertView.findViewById(R.id
                    .rv_item_nurMeasuresExeRecChild_executeRecord);

            convertView.setTag(measureRecordHolder);
        } else {
            measureRecordHolder = (MeasureRecordHolder) convertView.getTag();
        }

        NursingCarePlanEntity nursingCarePlanEntity = carePlans.get(groupPosition);
        List<NursingMeasuresEntity> mnNurseMeasureValuePOJOList = nursingCarePlanEntity
                .getMnNurseMeasureValuePOJOList();
        // getChildrenCount reports 0 when the plan has no measures, so child rows are only
        // requested when this list has entries.
        if (mnNurseMeasureValuePOJOList != null && !mnNurseMeasureValuePOJOList.isEmpty()) {
            NursingMeasuresEntity nursingMeasuresEntity = mnNurseMeasureValuePOJOList.get(childPosition);
            measureRecordHolder.contentText.setText(nursingMeasuresEntity.getNurseMeasureValue());
            List<ExecuteEntity> mnNurseMeasurePerformInfoPOJOList = nursingMeasuresEntity
                    .getMnNurseMeasurePerformInfoPOJOList();
            // When records exist, the nested list is made visible and gets a fresh layout manager
            // and adapter on every bind, because a recycled row may still hold another measure's
            // records.
            if (mnNurseMeasurePerformInfoPOJOList != null && !mnNurseMeasurePerformInfoPOJOList.isEmpty()) {
                measureRecordHolder.recordList.setVisibility(View.VISIBLE);
                measureRecordHolder.recordList.setLayoutManager(new LinearLayoutManager(context));
                ExecuteRecordAdapter adapter = new ExecuteRecordAdapter(context, mnNurseMeasurePerformInfoPOJOList);
                measureRecordHolder.recordList.setAdapter(adapter);
                // With a fixed size, the RecyclerView skips re-measuring itself when its items
                // change. With nested scrolling off, it moves with the outer expandable list
                // instead of scrolling on its own.
                measureRecordHolder.recordList.setHasFixedSize(true);
                measureRecordHolder.recordList.setNestedScrollingEnabled(false);
            } else {
                // GONE both hides a previous row's records and frees the space they took.
                measureRecordHolder.recordList.setVisibility(View.GONE);
            }

        }

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        NursingCarePlanEntity nursingCarePlanEntity = carePlans.get(groupPosition);
        List<NursingMeasuresEntity> mnNurseMeasureValuePOJOList = nursingCarePlanEntity
                .getMnNurseMeasureValuePOJOList();
        if (mnNurseMeasureValuePOJOList != null && !mnNurseMeasureValuePOJOList.isEmpty()) {
            return mnNurseMeasureValuePOJOList.size();
        } else {
            return 0;
        }
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ExecuteGroupHolder executeGroupHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_nur_measures_exe_rec_group,
                    parent, false);
            executeGroupHolder = new ExecuteGroupHolder();
            executeGroupHolder.contentText = (TextView) convertView.findViewById(R.id
                    .tv_item_nurMeasuresExeRecGroup_content);

            convertView.setTag(executeGroupHolder);
        } else {
            executeGroupHolder = (ExecuteGroupHolder) convertView.getTag();
        }

        NursingCarePlanEntity nursingCarePlanEntity = carePlans.get(groupPosition);
        // Group rows carry no check or arrow logic; they only show the plan name.
        executeGroupHolder.contentText.setText(nursingCarePlanEntity.getCarePlanName());

        return convertView;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        NursingCarePlanEntity nursingCarePlanEntity = carePlans.get(groupPosition);
        List<NursingMeasuresEntity> mnNurseMeasureValuePOJOList = nursingCarePlanEntity
                .getMnNurseMeasureValuePOJOList();
        if (mnNurseMeasureValuePOJOList != null && !mnNurseMeasureValuePOJOList.isEmpty()) {
            return mnNurseMeasureValuePOJOList.get(childPosition);
        } else {
            return null;
        }
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are only positions, which matches hasStableIds returning false.
        return childPosition;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Rows are display-only, so no child can be selected.
        return false;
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
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    // 护理措施布局文件，持有者
    public static class MeasureRecordHolder {
        /**
         * Caches the measure text view and the nested record list for reuse across binds.
         */
        TextView contentText;
        RecyclerView recordList;
    }

    // 护理计划布局文件，持有者
    public static class ExecuteGroupHolder {
        /**
         * Caches the plan name view of a group row.
         */
        TextView contentText;
    }

    // 执行记录列表适配器
    static class ExecuteRecordAdapter extends CommonAdapter<ExecuteEntity> {

        /**
         * Each ExecuteEntity is bound to one item_execute_record_text row by convert below.
         */
        public ExecuteRecordAdapter(Context context, List<ExecuteEntity> executeEntities) {
            super(context, R.layout.item_execute_record_text, executeEntities);
        }

        @Override
        protected void convert(ViewHolder holder, ExecuteEntity executeEntity, int position) {
            holder.setText(R.id.tv_item_executeRecordText_name, executeEntity.getProcessingNurseName());
            Long executeDateTime = executeEntity.getExecuteDateTime();
            // The time view is hidden when there is no execute time and shown again explicitly
            // otherwise, because a reused ViewHolder may still be hidden from an earlier record.
            if (executeDateTime != null) {
                holder.setVisible(R.id.tv_item_executeRecordText_time, true);
                holder.setText(R.id.tv_item_executeRecordText_time, DateUtils.formatDateTime(executeDateTime));
            } else {
                holder.setVisible(R.id.tv_item_executeRecordText_time, false);
            }

        }

        @Override
        protected void convert(ViewHolder holder, Map<String, Object> map, int position) {

        }
    }
}
