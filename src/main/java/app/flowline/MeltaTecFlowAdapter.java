/*
 * Draws a patient's flow as a vertical timeline in an expandable list. Each MeltaTecNodeBean in
 * nodes is one group row, and a node with a non-empty message gets exactly one child row holding
 * that message plus any failure reason. Group rows hide the connector line above the first node
 * and below the last, style each node by its current-node flag, and list its operation buttons in
 * a horizontal RecyclerView. Both row kinds reuse inflated views through holder objects stored in
 * the view's tag.
 */
package app.flowline;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.escort.MeltaTecNodeBean;
import com.drarodor.mobilenurse_library.criteria.enums.FlowLineNodeStatusEnum;
import com.drarodor.mobilenurse_library.custom.adapter.flow_line.MeltaTecFlowNodeBtnAdapter;

import java.util.List;

/**
 * 病人流程单的流程适配器
 * 
 */
public class MeltaTecFlowAdapter extends BaseExpandableListAdapter {

    /**
     * Used to inflate rows and resolve colors; every view this adapter builds is tied to it.
     */
    protected Context context;
    /**
     * The caller's list is stored as given, not copied, so edits to it reach the rows on the next
     * bind.
     */
    protected List<MeltaTecNodeBean> nodes;


    /**
     * nodes may be null: the group count is then 0, so no row method is asked for a position.
     */
    public MeltaTecFlowAdapter(Context context, List<MeltaTecNodeBean> nodes) {
        this.context = context;
        this.nodes = nodes;
    }

    @Override
    public int getGroupCount() {
        if(nodes != null){
            return nodes.size();
        }
        return 0;
    }

    /**
     * Yields 0 or 1 child. A node with message "Arrived" has one child, while a node whose message
     * is null or "" has none and cannot be expanded.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        if (nodes == null) {
            return 0;
        }

        if (TextUtils.isEmpty(nodes.get(groupPosition).getMessage())) {
            return 0;
        }

        return 1;
    }

    @Override
    public MeltaTecNodeBean getGroup(int groupPosition) {
        return nodes.get(groupPosition);
    }

    /**
     * childPosition is ignored because a group has at most one child, the node's message.
     */
    @Override
    public String getChild(int groupPosition, int childPosition) {
        return nodes.get(groupPosition).getMessage();
    }

    /**
     * Ids are plain positions; since hasStableIds returns false, the list does not rely on them
     * after the data changes.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * The bind is a series of if/else pairs that set both states of each property, so a recycled
     * row never shows the previous node's lines, text or colors.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        // Inflation and findViewById run only for a new row; a recycled row takes its holder back
        // from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_patient_transfer_flow_group, parent, false);
            holder = new GroupViewHolder();
            holder.aboveLine = (View) convertView.findViewById(R.id.view_item_flowLine_aboveNodeLine);
            holder.belowLine = (View) convertView.findViewById(R.id.view_item_flowLine_belowNodeLine);
            holder.node = (ImageView) convertView.findViewById(R.id.img_item_flowLine_node);
            holder.name = (TextView) convertView.findViewById(R.id.tv_item_flowLine_nodeName);
            holder.status = (TextView) convertView.findViewById(R.id.tv_item_flowLine_nodeStatus);
            holder.buttons = (RecyclerView) convertView.findViewById(R.id.rv_item_flowLine_nodeBtn);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        MeltaTecNodeBean bean = nodes.get(groupPosition);
        if (bean == null) {
            return convertView;
        }

        // A new layout manager and button adapter are set on every bind, so a recycled row shows
        // this node's buttons and not those of the node it last showed.
        holder.buttons.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false));
        holder.buttons.setAdapter(new MeltaTecFlowNodeBtnAdapter(this.context, bean.getOperationButtonList()));

        holder.name.setText(bean.getNodeName());

        // With 3 nodes, position 0 hides the upper line and position 2 hides the lower one. A
        // single node hides both, leaving just the dot.
        if (groupPosition == 0) {
            holder.aboveLine.setVisibility(View.GONE);
        } else {
            holder.aboveLine.setVisibility(View.VISIBLE);
        }

        if (groupPosition == nodes.size() - 1) {
            holder.belowLine.setVisibility(View.GONE);
        } else {
            holder.belowLine.setVisibility(View.VISIBLE);
        }

        // Setting "" when there is no status name clears text left over from a recycled row.
        if (TextUtils.isEmpty(bean.getNodeStatusName())) {
            holder.status.setText("");
        } else {
            holder.status.setText(bean.getNodeStatusName());
        }

        // Without a status color the layout's grey is set again, so a recycled view does not keep
        // the previous color. Color.parseColor throws on text it cannot parse, such as "#12".
        if (!TextUtils.isEmpty(bean.getNodeStatusNameColor())){
            holder.status.setTextColor(Color.parseColor(bean.getNodeStatusNameColor()));
        } else {
            holder.status.setTextColor(ArmsUtils.getColor(this.context, R.color.color_888888));
        }

        // Only PASSED shows the status text, and only NOT_ARRIVE and ARRIVE show the buttons.
        // MISSED paints the name red on a grey dot.
        if (bean.getCurrentNodeFlag() == FlowLineNodeStatusEnum.NOT_ARRIVE.getCode()) {
            holder.name.setTextColor(ArmsUtils.getColor(this.context, R.color.color_888888));
            holder.node.setImageResource(R.drawable.shape_circle_gray);
            holder.status.setVisibility(View.GONE);
            holder.buttons.setVisibility(View.VISIBLE);
        } else if (bean.getCurrentNodeFlag() == FlowLineNodeStatusEnum.ARRIVE.getCode()) {
            holder.name.setTextColor(ArmsUtils.getColor(this.context, R.color.color_111111));
            holder.node.setImageResource(R.drawable.shape_circle_green_14_with_outer);
            holder.status.setVisibility(View.GONE);
            holder.buttons.setVisibility(View.VISIBLE);
        } else if (bean.getCurrentNodeFlag() == FlowLineNodeStatusEnum.MISSED.getCode()) {
            holder.name.setTextColor(ArmsUtils.getColor(this.context, R.color.red));
            holder.node.setImageResource(R.drawable.shape_circle_gray);
            holder.status.setVisibility(View.GONE);
            holder.buttons.setVisibility(View.GONE);
        } else if (bean.getCurrentNodeFlag() == FlowLineNodeStatusEnum.PASSED.getCode()) {
            holder.name.setTextColor(ArmsUtils.getColor(this.context, R.color.color_111111));
            holder.node.setImageResource(R.drawable.shape_circle_green);
            holder.status.setVisibility(View.VISIBLE);
            holder.buttons.setVisibility(View.GONE);
        } 

        return convertView;
    }

    /**
     * The child row is the expanded detail under a node. It continues the timeline line down to
     * the next node.
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_patient_transfer_flow_content, parent, false);
            childViewHolder = new ChildViewHolder();
            childViewHolder.line = (View) convertView.findViewById(R.id.view_item_flowLine_line);
            childViewHolder.content = (TextView) convertView.findViewById(R.id.tv_item_flowLine_nodeContent);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }

        MeltaTecNodeBean bean = nodes.get(groupPosition);

        // The last node has nothing below it, so its detail row draws no connector.
        if (groupPosition >= (nodes.size() - 1)) {
            childViewHolder.line.setVisibility(View.GONE);
        } else {
            childViewHolder.line.setVisibility(View.VISIBLE);
        }

        String failureReason = bean.getFailureReason();
        // getMessage is non-empty here, since a child row exists only when it is. A message
        // "Transferred" with failure reason "Bed busy" shows as two lines: "Transferred", then
        // "Bed busy".
        StringBuilder contentBui = new StringBuilder(bean.getMessage());
        if (!TextUtils.isEmpty(failureReason)) {
            contentBui.append(("\n" + failureReason));
        }
        childViewHolder.content.setText(contentBui.toString());

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Detail rows show text only and cannot be picked.
        return false;
    }


    /**
     * Caches the group row's views so findViewById runs once per inflated row, not on each bind.
     */
    public static class GroupViewHolder {
        View aboveLine;
        View belowLine;
        ImageView node;
        TextView name;
        TextView status;
        RecyclerView buttons;
    }

    /**
     * Caches the detail row's connector line and text view for reuse.
     */
    public static class ChildViewHolder {
        View line;
        TextView content;
    }
}
