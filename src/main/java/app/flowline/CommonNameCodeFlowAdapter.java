/*
 * Fills the flow-line timeline with nodes whose children are CommonNameCode entries, rendering
 * each child as a code and name pair and styling each node's status label by status. The base
 * FlowLineAdapter does the shared group binding and then calls bindGroupExtra last, so the label
 * colors set here override it. Child rows reach bindChild already wrapped in the base child
 * layout. A tap on an operable label is not handled here but posted through EventCenter with the
 * group position.
 */
package app.flowline;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.mobilenurese.CommonNameCode;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.flow_line.BaseFlowLineNode;
import com.drarodor.mobilenurse_library.criteria.enums.FlowLineNodeStatusEnum;

import java.util.List;

import app.ui.helper.EventCenter;

public class CommonNameCodeFlowAdapter extends FlowLineAdapter<BaseFlowLineNode<CommonNameCode>, CommonNameCode> {

    public CommonNameCodeFlowAdapter(Context context, List<BaseFlowLineNode<CommonNameCode>> nodes) {
        super(context, nodes);
    }

    @Override
    protected void bindGroupExtra(final int groupPosition, View groupView, GroupViewHolder groupHolder) {
        try {
            final BaseFlowLineNode<CommonNameCode> node = nodes.get(groupPosition);

            groupHolder.statusText.setText(node.getNodeStatusText());

            // Only NOT_ARRIVE and ARRIVE nodes get white text on a button background; whether that
            // button is active comes from the node's operation flag.
            if (node.getNodeStatus() == FlowLineNodeStatusEnum.NOT_ARRIVE.getCode() || node.getNodeStatus() == FlowLineNodeStatusEnum.ARRIVE.getCode()) {
                groupHolder.statusText.setTextColor(ArmsUtils.getColor(context, R.color.white));
                if (node.isOperationFlag()) {
                    groupHolder.statusText.setBackgroundResource(R.drawable.shape_bg_btn_green_solid_corner3);
                    groupHolder.statusText.setEnabled(true);
                    groupHolder.statusText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Posts the group position captured when this row was bound, under a
                            // key built from the context's toString and "flow_node_clicked".
                            EventCenter.postEvent(EventCenter.put(context.toString(), "flow_node_clicked"), groupPosition);
                        }
                    });
                } else {
                    groupHolder.statusText.setBackgroundResource(R.drawable.shape_bg_btn_dark_green_fuzzy_solid_corner3);
                    groupHolder.statusText.setEnabled(false);
                }
            } else {
                // MISSED, PASSED and any other status get a flat gray, disabled label; only MISSED
                // turns the text red, so a PASSED node shows gray text.
                groupHolder.statusText.setBackgroundColor(ArmsUtils.getColor(context, R.color.bg_pager_lightGray));
                groupHolder.statusText.setEnabled(false);
                if (node.getNodeStatus() == FlowLineNodeStatusEnum.MISSED.getCode()) {
                    groupHolder.statusText.setTextColor(ArmsUtils.getColor(context, R.color.red));
                } else {
                    groupHolder.statusText.setTextColor(ArmsUtils.getColor(context, R.color.gray));
                }
            }
        } catch (Exception e) {
            // Any exception while binding is printed and swallowed, so the row keeps whatever
            // styling was applied before the failure.
            e.printStackTrace();
        }
    }

    @Override
    protected boolean canSelectChild(int groupPosition, int childPosition) {
        // Every child row reports itself selectable.
        return true;
    }


    @Override
    protected int getChildLayoutId() {
        return R.layout.item_flow_node_content_common_name_code;
    }


    @Override
    protected void bindChild(FlowChildHolder holder, int groupPosition, int childPosition, CommonNameCode commonNameCode) {
        // TextUtils.isEmpty treats null as empty, so a null code or name is written as an empty
        // string instead of leaving a recycled row's old text.
        if (!TextUtils.isEmpty(commonNameCode.getCode())) {
            holder.setText(R.id.tv_item_flowNodeContentCommonNameCode_field,commonNameCode.getCode());
        } else {
            holder.setText(R.id.tv_item_flowNodeContentCommonNameCode_field,"");
        }
        if (!TextUtils.isEmpty(commonNameCode.getName())) {
            holder.setText(R.id.tv_item_flowNodeContentCommonNameCode_value,commonNameCode.getName());
        } else {
            holder.setText(R.id.tv_item_flowNodeContentCommonNameCode_value,"");
        }
    }
}
