/*
 * Draws a list of flow nodes as a vertical timeline in an expandable list. Each node is a group
 * row with an icon, a name, an optional status label and lines above and below it, and each entry
 * of its content list is a child row. Colors follow the node's status and, for upper lines, the
 * previous node's status. Subclasses plug in through four abstract methods: getChildLayoutId
 * supplies the layout placed inside the shared child wrapper, bindChild fills it, bindGroupExtra
 * restyles the group after base binding, and canSelectChild answers selectability.
 */
package app.flowline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.flow_line.BaseFlowLineNode;
import com.drarodor.mobilenurse_library.criteria.enums.FlowLineNodeStatusEnum;

import java.util.List;

public abstract class FlowLineAdapter<T extends BaseFlowLineNode, P> extends BaseExpandableListAdapter {
    /**
     * The context inflates rows and resolves colors; the node list is the caller's list itself,
     * not a copy, so edits to it appear on the next bind.
     */
    protected Context        context;
    protected List<T>        nodes;
    public FlowLineAdapter(Context context, List<T> nodes) {
        this.context = context;
        this.nodes = nodes;
    }

    /**
     * Hook called at the very end of getGroupView, after all base styling, so a subclass can
     * restyle the status label or other holder views.
     */
    protected abstract void bindGroupExtra(int groupPosition, View groupView, GroupViewHolder groupHolder);

    /**
     * 判断给定的子项是否可选择
     */
    protected abstract boolean canSelectChild(int groupPosition, int childPosition);

    /**
     * 获取子项布局 id
     */
    @LayoutRes
    protected abstract int getChildLayoutId();

    @Override
    public P getChild(int groupPosition, int childPosition) {
        // A node with a null content list yields null rather than an exception.
        List<P> contents = nodes.get(groupPosition).getNodeContentList();
        if (contents != null) {
            return contents.get(childPosition);
        } else {
            return null;
        }
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are just positions, consistent with hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        FlowChildHolder holder;
        // Every child row uses the same wrapper layout, which holds the connecting line and a
        // container for the subclass's child layout.
        int layoutId = R.layout.item_flow_line_node_content;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            LinearLayout flContent = convertView.findViewById(R.id.ll_item_flowLine_nodeContent);
            // Empties the wrapper's container so it holds only the subclass layout.
            flContent.removeAllViews();
            // Inflated with a null parent, so layout_ attributes on the child layout's root are
            // not applied.
            flContent.addView(LayoutInflater.from(context).inflate(getChildLayoutId(), null));
            holder = new FlowChildHolder(context, convertView, parent, childPosition);
            // The holder records the wrapper layout id, not the id from getChildLayoutId().
            holder.setLayoutId(layoutId);
        } else {
            // Recycled rows get their holder back from the view tag.
            holder = (FlowChildHolder) convertView.getTag();
        }

        BaseFlowLineNode node = nodes.get(groupPosition);
        View lineView = holder.getView(R.id.view_item_flowLine_line);

        // The line beside a group's children is hidden for the last group; with 3 nodes, the
        // children of group 2 show no line.
        if (groupPosition >= nodes.size() - 1) {
            lineView.setVisibility(View.GONE);
        } else {
            lineView.setVisibility(View.VISIBLE);
        }
        // Only a PASSED node draws a green line; the other three listed statuses use the gray
        // divider, and any other status keeps the recycled view's color.
        if (node.getNodeStatus() == FlowLineNodeStatusEnum.NOT_ARRIVE.getCode()) {
            lineView.setBackgroundColor(ArmsUtils.getColor(context, R.color.gray_divider));
        } else if (node.getNodeStatus() == FlowLineNodeStatusEnum.ARRIVE.getCode()) {
            lineView.setBackgroundColor(ArmsUtils.getColor(context, R.color.gray_divider));
        } else if (node.getNodeStatus() == FlowLineNodeStatusEnum.MISSED.getCode()) {
            lineView.setBackgroundColor(ArmsUtils.getColor(context, R.color.gray_divider));
        } else if (node.getNodeStatus() == FlowLineNodeStatusEnum.PASSED.getCode()) {
            lineView.setBackgroundColor(ArmsUtils.getColor(context, R.color.color_00bb68));
        }

        // Reads the content list directly, unlike getChild, and casts the element to P.
        bindChild(holder, groupPosition, childPosition, (P) nodes.get(groupPosition).getNodeContentList().get(childPosition));
        return holder.getConvertView();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Both a null node list and a node with no content list count as zero children.
        if (nodes == null) {
            return 0;
        } else {
            List<P> contents = nodes.get(groupPosition).getNodeContentList();
            if (contents == null) {
                return 0;
            } else {
                return contents.size();
            }
        }
    }

    @Override
    public int getGroupCount() {
        if (nodes != null) {
            return nodes.size();
        } else {
            return 0;
        }
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder = null;
        // New group rows cache their views in a GroupViewHolder stored as the view tag; recycled
        // rows reuse it.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_flow_line, parent, false);
            holder = new GroupViewHolder();
            holder.aboveLine = convertView.findViewById(R.id.vie_item_flowLine_aboveNodeLine);
            holder.belowLine = convertView.findViewById(R.id.vie_item_flowLine_belowNodeLine);
            holder.nodeIcon = convertView.findViewById(R.id.img_item_flowLine_node);
            holder.arrowIcon = convertView.findViewById(R.id.img_item_flowLine_groupArrow);
            holder.nameText = convertView.findViewById(R.id.tv_item_flowLine_nodeName);
            holder.statusText = convertView.findViewById(R.id.tv_item_flowLine_nodeStatus);

            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        BaseFlowLineNode node = nodes.get(groupPosition);
        // A null node returns the row unbound, so a recycled view keeps the previous node's
        // content.
        if (node == null) {
            return convertView;
        }

        holder.nameText.setText(node.getNodeName());
        // The first node has no line above and the last has no line below; a single node shows
        // neither.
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
        // Status sets the name color, node icon and both line colors. Example with nodes PASSED,
        // MISSED, NOT_ARRIVE: node 1 is red with a green upper line because node 0 passed, and
        // node 2 is gray with gray lines.
        if (node.getNodeStatus() == FlowLineNodeStatusEnum.NOT_ARRIVE.getCode()) {
            holder.nameText.setTextColor(ArmsUtils.getColor(context, R.color.gray));
            holder.nodeIcon.setImageResource(R.drawable.icon_process_node_not_arrive);
            holder.aboveLine.setBackgroundColor(ArmsUtils.getColor(context, R.color.gray_divider));
            holder.belowLine.setBackgroundColor(ArmsUtils.getColor(context, R.color.gray_divider));
        } else if (node.getNodeStatus() == FlowLineNodeStatusEnum.ARRIVE.getCode()) {
            holder.nameText.setTextColor(ArmsUtils.getColor(context, R.color.light_black));
            holder.nodeIcon.setImageResource(R.drawable.icon_process_node_arrive);
            // An arrived node's upper line is green whatever the previous node's status.
            holder.aboveLine.setBackgroundColor(ArmsUtils.getColor(context, R.color.color_00bb68));
            holder.belowLine.setBackgroundColor(ArmsUtils.getColor(context, R.color.gray_divider));
        } else if (node.getNodeStatus() == FlowLineNodeStatusEnum.MISSED.getCode()) {
            holder.nameText.setTextColor(ArmsUtils.getColor(context, R.color.red));
            holder.nodeIcon.setImageResource(R.drawable.icon_process_node_not_arrive);
            if (isPreviousNodePassed(groupPosition)) {
                holder.aboveLine.setBackgroundColor(ArmsUtils.getColor(context, R.color.color_00bb68));
            } else {
                holder.aboveLine.setBackgroundColor(ArmsUtils.getColor(context, R.color.gray_divider));
            }
            holder.belowLine.setBackgroundColor(ArmsUtils.getColor(context, R.color.gray_divider));
        } else if (node.getNodeStatus() == FlowLineNodeStatusEnum.PASSED.getCode()) {
            holder.nameText.setTextColor(ArmsUtils.getColor(context, R.color.light_black));
            holder.nodeIcon.setImageResource(R.drawable.icon_process_node_passed);
            // A passed node's lower line is always green; its upper line is green only if the node
            // before it also passed.
            if (isPreviousNodePassed(groupPosition)) {
                holder.aboveLine.setBackgroundColor(ArmsUtils.getColor(context, R.color.color_00bb68));
            } else {
                holder.aboveLine.setBackgroundColor(ArmsUtils.getColor(context, R.color.gray_divider));
            }
            holder.belowLine.setBackgroundColor(ArmsUtils.getColor(context, R.color.color_00bb68));
        }

        //根据可否展开状态和是否含有子项显示箭头
        if (node.isFoldable() && node.getNodeContentList() != null && !node.getNodeContentList().isEmpty()) {
            holder.arrowIcon.setVisibility(View.VISIBLE);
            // The arrow points up while the group is expanded and down while collapsed.
            if (isExpanded) {
                holder.arrowIcon.setImageResource(R.mipmap.ic_arrows_up_back_gray);
            } else {
                holder.arrowIcon.setImageResource(R.mipmap.ic_arrows_down_popup_gray);
            }
        } else {
            holder.arrowIcon.setVisibility(View.GONE);
        }

        //根据节点状态是否可见决定是否显示状态文字
        if (node.isNodeStatusVisible()) {
            holder.statusText.setVisibility(View.VISIBLE);
        } else {
            holder.statusText.setVisibility(View.GONE);
        }
        // Runs last so the subclass's styling wins over the defaults set above.
        bindGroupExtra(groupPosition, convertView, holder);
        return convertView;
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
        // Selectability is decided entirely by the subclass.
        return canSelectChild(groupPosition, childPosition);
    }

    protected abstract void bindChild(FlowChildHolder holder, int groupPosition, int childPosition, P child);

    /**
     * False for position 0 and for a null or empty list; otherwise true only when the node just
     * before is PASSED.
     */
    protected boolean isPreviousNodePassed(int groupPositon) {
        if (nodes != null && !nodes.isEmpty() && groupPositon > 0) {
            return nodes.get(groupPositon - 1).getNodeStatus() == FlowLineNodeStatusEnum.PASSED.getCode() ? true : false;
        } else {
            return false;
        }
    }

    @Override
    public T getGroup(int groupPosition) {
        return nodes.get(groupPosition);
    }

    /**
     * Fields are package-private, filled once per inflated group row in getGroupView and read by
     * same-package subclasses such as CommonNameCodeFlowAdapter.
     */
    public static class GroupViewHolder {
        TextView          nameText;
        TextView          statusText;
        ImageView         arrowIcon;
        ImageView         nodeIcon;
        View              aboveLine;
        View              belowLine;

    }
}
