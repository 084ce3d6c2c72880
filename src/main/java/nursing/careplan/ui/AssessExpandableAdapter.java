/*
 * Feeds an expandable list of assessment items: items holds one entry per group row, and
 * groupedItems holds, at the same index, that group's child rows. A group whose model type is
 * "Group" is drawn as a header with title, memo and expand arrow. Any other group, and every child
 * with an id, is drawn by bindItemView as a name-value-memo row. Children with an empty id become
 * spacer rows, and other children are shown or hidden by checking their constraint against their
 * sibling items.
 */
package nursing.careplan.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.assess.AssessUtils;

import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.view.AssessViewItem;

import java.util.List;

public class AssessExpandableAdapter extends BaseExpandableListAdapter{

    /**
     * modelIt and items must line up by index, because group counts come from the first list and
     * child lookups from the second.
     */
    public AssessExpandableAdapter(Context context, List<AssessViewItem> modelIt, List<List<AssessViewItem>> items) {
        this.context = context;
        this.items = modelIt;
        this.groupedItems = items;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groupedItems.get(groupPosition).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        AssessViewItem entity = groupedItems.get(groupPosition).get(childPosition);
        // An item with an empty id gets a freshly inflated spacer layout on every call; the
        // recycled view is not reused for it.
        if(TextUtils.isEmpty(entity.getId())){
            convertView = LayoutInflater.from(context).inflate(R.layout.space_height15_layout,parent,false);
        }else{
            // A recycled spacer carries no ChildViewHolder tag, so it is dropped here; passing it
            // on would make the cast in bindItemView fail.
            if (convertView != null && !(convertView.getTag() instanceof ChildViewHolder)) convertView = null;
            convertView = bindItemView(convertView,entity, parent,"Item");

            //根据constraint来判断是否显示
            String constraints = entity.getConstraint();
            List<AssessViewItem> assessViewItems = groupedItems.get(groupPosition);
            // The constraint is checked against every item in the same group, so a child's
            // visibility can depend on its siblings.
            if (AssessUtils.checkConstraint(constraints,assessViewItems)){
                convertView.setVisibility(View.VISIBLE);
            }else{
                convertView.setVisibility(View.GONE);
            }

        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groupedItems.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return items.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return items.size();
    }

    /**
     * Type 0 is a header group and type 1 an item-style group. getGroupTypeCount returns 2, so the
     * list keeps a separate pool of recycled views for each type and the casts in getGroupView
     * match.
     */
    @Override
    public int getGroupType(int groupPosition) {
        String modelType = items.get(groupPosition).getModelType();
        if("Group".equals(modelType)){
            return 0;
        }
        return 1;
    }

    @Override
    public int getGroupTypeCount() {
        return 2;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if(getGroupType(groupPosition)==0){
            GroupViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_assess_admission_group,parent,false);
                holder = new GroupViewHolder();
                holder.title = (TextView) convertView.findViewById(R.id.tv_item_assess_admission_group_title);
                holder.memo = (TextView) convertView.findViewById(R.id.tv_item_assess_admission_group_memo);
                holder.arrow = (ImageView) convertView.findViewById(R.id.img_item_assess_admission_group_arrow);

                convertView.setTag(holder);
            }else{
                holder = (GroupViewHolder) convertView.getTag();
            }
            // A hidden group keeps its recycled view but is set GONE, and its title, memo and
            // arrow are left as they were last bound.
            if(items.get(groupPosition).isDefaultHidden()){
                convertView.setVisibility(View.GONE);
            }else{
                convertView.setVisibility(View.VISIBLE);
                //标题显示
                String title = items.get(groupPosition).getText();
                if (!TextUtils.isEmpty(title)) {
                    holder.title.setVisibility(View.VISIBLE);
                    holder.title.setText(title);
                } else {
                    holder.title.setVisibility(View.GONE);
                }
                //说明文
                String memo = items.get(groupPosition).getMemo();
                if (!TextUtils.isEmpty(memo)) {
                    holder.memo.setVisibility(View.VISIBLE);
                    holder.memo.setText(items.get(groupPosition).getMemo());
                } else {
                    holder.memo.setVisibility(View.GONE);
                }
                // The arrow follows the expanded state the list passes in: it points down when
                // open and right when closed.
                if (isExpanded) {
                    holder.arrow.setImageResource(R.mipmap.ic_arrow_sub_item_drop_down);
                } else {
                    holder.arrow.setImageResource(R.mipmap.ic_arrow_sub_item_right);
                }
            }

        }else{
            // A type 1 group reuses the child row layout with "Group" styling. Its recycled view
            // comes from the type 1 pool, so it carries a ChildViewHolder.
            convertView = bindItemView(convertView,items.get(groupPosition), parent,"Group");
        }

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Inflates or reuses a row tagged with a ChildViewHolder, then fills it from the item. The
     * type "Group" selects bold level-1 text and dp_5 left padding; any other type selects normal
     * level-3 text and dp_15.
     */
    public View bindItemView(View convertView, AssessViewItem item, ViewGroup parent,String type) {
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_assess_admission_child, parent, false);
            holder = new ChildViewHolder();
            holder.root = convertView.findViewById(R.id.ll_root);
            holder.name = (TextView) convertView.findViewById(R.id.tv_item_assess_admission_child_name);
            holder.value = (TextView) convertView.findViewById(R.id.tv_item_assess_admission_child_value);
            holder.memo = (TextView) convertView.findViewById(R.id.tv_item_assess_admission_child_memo);

            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        // A hidden item collapses only the inner root while the row view stays visible, and its
        // texts keep whatever an earlier item set.
        if(item.isDefaultHidden()) {
            holder.root.setVisibility(View.GONE);
        }
        else {
            holder.root.setVisibility(View.VISIBLE);
            holder.name.setText(item.getText());

            // The value and memo lines are hidden when empty, so the row shrinks to just the name.
            if (!TextUtils.isEmpty(item.getShowDataValue())) {
                holder.value.setVisibility(View.VISIBLE);
                holder.value.setText(item.getShowDataValue());
            } else {
                holder.value.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(item.getMemo())) {
                holder.memo.setVisibility(View.VISIBLE);
                holder.memo.setText(item.getMemo());
            } else {
                holder.memo.setVisibility(View.GONE);
            }

            // Text size, typeface and padding are reset on every bind in both branches, because a
            // recycled row may have been styled for the other type.
            if(!TextUtils.isEmpty(type) && type.equals("Group")){
                holder.name.setTextSize(TypedValue.COMPLEX_UNIT_PX, ArmsUtils.getDimens(context, R.dimen.text_content_level_1));
                holder.name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                convertView.setPadding(ArmsUtils.getDimens(context,R.dimen.dp_5),0,0,0);
            }else{
                holder.name.setTextSize(TypedValue.COMPLEX_UNIT_PX, ArmsUtils.getDimens(context, R.dimen.text_content_level_3));
                holder.name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                convertView.setPadding(ArmsUtils.getDimens(context,R.dimen.dp_15),0,0,0);
            }


        }
        return convertView;
    }


    /**
     * Stored as the header row's tag, so a recycled header skips findViewById.
     */
    class GroupViewHolder {
        TextView title;
        TextView memo;
        ImageView arrow;
    }

    /**
     * The tag for rows built by bindItemView; getChildView uses its presence to tell item rows
     * from spacer rows.
     */
    class ChildViewHolder {
        View root;
        TextView name;
        TextView value;
        TextView memo;

    }


    private Context context;
    private List<AssessViewItem> items;
    private List<List<AssessViewItem>> groupedItems;
}
