/*
 * Binds a list of drug-detail groups to an expandable list. Each group row shows a group number
 * plus a bed label with its nursing class. Each child row shows one drug's order text and dosage
 * in one of two layouts: the first drug uses the groupFirst block, and later drugs use groupChild.
 * A divider appears only on the second drug, and a bottom view appears only on the last child.
 * Counts and child lookups return 0 or null for a null list or an out-of-range position. Row views
 * are recycled, and each one keeps its found subviews in a holder stored as the view's tag.
 */
package app.dispensing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugDetailEntity;
import com.drarodor.mobilenurse_library.criteria.entity.drug.PIVASDrugDetailGroupEntity;
import com.drarodor.mobilenurse_library.custom.widget.bll.BedLabelView;

import java.util.List;

public class PivasDrugDetailAdapter extends BaseExpandableListAdapter {

    private Context context; // 上下文环境
    /**
     * Held by reference, not copied, so the caller's list and this adapter see the same entries.
     */
    private List<PIVASDrugDetailGroupEntity> groups; // 数据源

    public PivasDrugDetailAdapter(Context context, List<PIVASDrugDetailGroupEntity> groups) {
        this.context = context;
        this.groups = groups;
    }

    @Override
    public int getGroupCount() {
        if (groups != null) {
            return groups.size();
        }
        return 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Range-checked so a stale position gives 0 children instead of an exception from
        // List.get.
        if (groups != null && groupPosition >= 0 && groupPosition < groups.size()) {
            List<DrugDetailEntity> drugList = groups.get(groupPosition).getJpPharmacyDrugInfoList();
            if (drugList != null) {
                return drugList.size();
            }
        }

        return 0;
    }

    @Override
    public PIVASDrugDetailGroupEntity getGroup(int groupPosition) {
        if (groups != null) {
            // Unlike getChild, there is no range check here, so an out-of-range position goes
            // straight to List.get; only a null list yields null.
            PIVASDrugDetailGroupEntity item = groups.get(groupPosition);
            return item;
        }
        return null;
    }

    @Override
    public DrugDetailEntity getChild(int groupPosition, int childPosition) {
        if (groups == null || groupPosition < 0 || groupPosition >= groups.size()) {
            return null;
        }

        List<DrugDetailEntity> drugList = groups.get(groupPosition).getJpPharmacyDrugInfoList();
        if (drugList == null || childPosition < 0 || childPosition >= drugList.size()) {
            return null;
        }

        return drugList.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, and hasStableIds returns false, so they identify a row only for
        // the current data.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Only the child position is used, so children at the same index in different groups share
        // an id.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        if (convertView == null) {
            // Inflated with the parent for layout params but not attached (false), because the
            // list view attaches the returned row itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_drug_delivery_list_pivas_group, parent, false);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.bedLabel = convertView.findViewById(R.id.blv_item_drugDeliveryListPivasGroup_bedLabel);
            groupViewHolder.groupNum = convertView.findViewById(R.id.tv_item_drugDeliveryListPivasGroup_groupNum);
            convertView.setTag(groupViewHolder);
        } else {
            // A recycled row already carries its holder in the tag, so findViewById runs only once
            // per inflated view.
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }

        PIVASDrugDetailGroupEntity entity = getGroup(groupPosition);
        // The entity is used without a null check, so this relies on getGroup returning an element
        // for every position the list asks about.
        groupViewHolder.groupNum.setText(entity.getGroupNum());
        groupViewHolder.bedLabel.setBedLabel(entity.getBedLabel());
        groupViewHolder.bedLabel.setNursingClass(entity.getNursingClassCode());

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_drug_delivery_list_pivas_child, parent, false);
            childViewHolder = new ChildViewHolder();
            childViewHolder.groupFirst = convertView.findViewById(R.id.ll_item_drugDeliveryListPivasChild_groupFirst);
            childViewHolder.groupChild = convertView.findViewById(R.id.ll_item_drugDeliveryListPivasChild_groupChild);
            childViewHolder.divider = convertView.findViewById(R.id.view_item_drugDeliveryListPivasChild_divider);
            childViewHolder.bottom = convertView.findViewById(R.id.view_item_drugDeliveryListPivasChild_bottom);
            childViewHolder.groupFirstOrderText = convertView.findViewById(R.id.tv_item_drugDeliveryListPivasChild_groupFirstOrderText);
            childViewHolder.groupFirstDosage = convertView.findViewById(R.id.tv_item_drugDeliveryListPivasChild_groupFirstDosage);
            childViewHolder.groupChildOrderText = convertView.findViewById(R.id.tv_item_drugDeliveryListPivasChild_groupChildOrderText);
            childViewHolder.groupChildDosage = convertView.findViewById(R.id.tv_item_drugDeliveryListPivasChild_groupChildDosage);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }

        DrugDetailEntity entity = getChild(groupPosition, childPosition);

        // The first drug gets its own block. Each branch sets both blocks' visibility because a
        // recycled row may have been bound as the other kind.
        if (childPosition == 0) {
            childViewHolder.groupFirst.setVisibility(View.VISIBLE);
            childViewHolder.groupChild.setVisibility(View.GONE);
            childViewHolder.groupFirstOrderText.setText(entity.getDisplayOrderText());
            childViewHolder.groupFirstDosage.setText(entity.getDosageText());
            // Cleared explicitly because a recycled row that last showed child 1 would still have
            // the divider visible.
            childViewHolder.divider.setVisibility(View.GONE);

        } else {
            childViewHolder.groupFirst.setVisibility(View.GONE);
            childViewHolder.groupChild.setVisibility(View.VISIBLE);
            childViewHolder.groupChildOrderText.setText(entity.getDisplayOrderText());
            childViewHolder.groupChildDosage.setText(entity.getDosageText());

            // The divider sits only on the second drug, separating the first drug from the rest.
            // Example with 3 drugs: child 0 shows groupFirst with no divider, child 1 shows
            // groupChild with the divider, and child 2 shows groupChild without it plus the bottom
            // view, since it is the last child.
            if (childPosition == 1) {
                childViewHolder.divider.setVisibility(View.VISIBLE);
            } else {
                childViewHolder.divider.setVisibility(View.GONE);
            }
        }

        // isLastChild comes from the list, so a single-drug group shows groupFirst and the bottom
        // view on the same row.
        if (isLastChild) {
            childViewHolder.bottom.setVisibility(View.VISIBLE);
        } else {
            childViewHolder.bottom.setVisibility(View.GONE);
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows are display-only and do not take clicks or selection.
        return false;
    }

    /**
     * Caches the group row's subviews; getGroupView fills it once per inflated view.
     */
    public static class GroupViewHolder {
        BedLabelView bedLabel;
        TextView groupNum;
    }

    /**
     * Caches both child layouts, because one recycled view may serve the first drug and later
     * drugs in turn.
     */
    public static class ChildViewHolder {
        LinearLayout groupFirst;
        LinearLayout groupChild;
        View divider;
        View bottom;
        TextView groupFirstOrderText;
        TextView groupFirstDosage;
        TextView groupChildOrderText;
        TextView groupChildDosage;
    }
}
