/*
 * Fills in the specimen parts of a flow-line list built on FlowLineAdapter. Group rows get a
 * status label styled as an action button. Each SpecimenItem child row shows who did the node's
 * step and when, and the node code picks which of the item's name and time fields are read:
 * distribute, gather, pack or submit. A tap on an operable node posts its group position through
 * EventCenter rather than acting here. Both bind methods catch and print any exception, so a bad
 * record leaves that row partly bound instead of stopping the list.
 */
package app.flowline;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.util2.DateUtils;

import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.flow_line.SpecimenNode;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenItem;
import com.drarodor.mobilenurse_library.criteria.enums.FlowLineNodeStatusEnum;
import com.drarodor.mobilenurse_library.criteria.enums.SpecimenNodeEnum;

import java.util.List;

import app.ui.helper.EventCenter;

/**
 * 标本流程流程适配器
 * 
 */
public class SpecimenFlowAdapter extends FlowLineAdapter<SpecimenNode, SpecimenItem> {

    public SpecimenFlowAdapter(Context context, List<SpecimenNode> nodes) {
        super(context, nodes);
    }

    /**
     * The label both shows the node's status text and serves as the button for the node's action.
     */
    @Override
    protected void bindGroupExtra(int groupPosition, View groupView, GroupViewHolder holder) {
        try {
            SpecimenNode node = nodes.get(groupPosition);
            holder.statusText.setText(node.getNodeStatusText());

            // Nodes not yet reached or just reached get white text on a button background. Missed
            // and passed nodes get a flat grey background and are never clickable.
            if (node.getNodeStatus() == FlowLineNodeStatusEnum.NOT_ARRIVE.getCode() || node.getNodeStatus() == FlowLineNodeStatusEnum.ARRIVE.getCode()) {// 未到达 or 已到达
                holder.statusText.setTextColor(ArmsUtils.getColor(context, R.color.white));

                if (node.isOperationFlag()) {// 可操作
                    holder.statusText.setBackgroundResource(R.drawable.shape_bg_btn_blue);
                    holder.statusText.setEnabled(true);

                    // Listeners receive only groupPosition. They must build the same key from this
                    // context's toString and the "specimen_execute" tag to get the event.
                    holder.statusText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EventCenter.postEvent(EventCenter.put(context.toString(), "specimen_execute"), groupPosition);
                        }
                    });

                } else {// 不可操作
                    // Disabling the label keeps a click listener left from a recycled row from
                    // firing, so a non-operable node cannot post an execute event.
                    holder.statusText.setBackgroundResource(R.drawable.shape_bg_btn_fuzzy_blue);
                    holder.statusText.setEnabled(false);
                }
            } else {
                holder.statusText.setBackgroundColor(ArmsUtils.getColor(context, R.color.bg_pager_lightGray));
                holder.statusText.setEnabled(false);
                if (node.getNodeStatus() == FlowLineNodeStatusEnum.MISSED.getCode()) {// 已错过
                    holder.statusText.setTextColor(ArmsUtils.getColor(context, R.color.red));
                } else {// 已通过
                    holder.statusText.setTextColor(ArmsUtils.getColor(context, R.color.gray));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Child rows are read-only details.
     */
    @Override
    protected boolean canSelectChild(int groupPosition, int childPosition) {
        return false;
    }

    @Override
    protected int getChildLayoutId() {
        return R.layout.layout_specimen_packsubmit_item;
    }

    /**
     * Each branch sets both field captions and both values, so a recycled child row never keeps
     * another node's labels.
     */
    @Override
    protected void bindChild(FlowChildHolder holder, int groupPosition, int childPosition, SpecimenItem child) {

        try {
            // Child views are looked up on each bind through the holder's getView.
            TextView fieldOperator = holder.getView(R.id.tv_layout_packSubmit_fieldOperator);
            TextView operator = holder.getView(R.id.tv_layout_packSubmit_operator);
            TextView fileOperateDateTime = holder.getView(R.id.tv_layout_packSubmit_fieldOperateDateTime);
            TextView operateDateTime = holder.getView(R.id.tv_layout_packSubmit_operateDateTime);

            SpecimenNode node = nodes.get(groupPosition);

            if (SpecimenNodeEnum.NODE_DISTRIBUTE.nodeId().equals(node.getNodeCode())) {// 标本分发
                fieldOperator.setText(R.string.field_distributor);
                fileOperateDateTime.setText(R.string.field_distributeDateTime);

                // Missing names and null times show as "" instead of stale text.
                operator.setText(TextUtils.isEmpty(child.getDistributeNurseName()) ? "" : child.getDistributeNurseName());
                operateDateTime.setText(child.getDistributeDateTime() == null ? "" : DateUtils.formatDateTime(child.getDistributeDateTime()));
            } else if (SpecimenNodeEnum.NODE_GATHER.nodeId().equals(node.getNodeCode())) {// 标本采集
                fieldOperator.setText(R.string.field_gatherer);
                fileOperateDateTime.setText(R.string.field_gatherDateTime);

                // Joins the sampling nurse and the verifying nurse as "A / B". With only the
                // sampler it is "A", and with only the verifier it is " / B".
                StringBuilder nurseName = new StringBuilder();
                if (!TextUtils.isEmpty(child.getSpcmSampleNurseName())) {
                    nurseName.append(child.getSpcmSampleNurseName());
                }

                if (!TextUtils.isEmpty(child.getSpcmSampleVerifyNurseName())) {
                    nurseName.append(" / ").append(child.getSpcmSampleVerifyNurseName());
                }
                operator.setText(nurseName);

                operateDateTime.setText(child.getSpcmSampleDateTime() == null ? "" : DateUtils.formatDateTime(child.getSpcmSampleDateTime()));
            } else if (SpecimenNodeEnum.NODE_PACK.nodeId().equals(node.getNodeCode())) {// 标本装袋
                fieldOperator.setText(R.string.field_packer);
                fileOperateDateTime.setText(R.string.field_packDateTime);

                operator.setText(TextUtils.isEmpty(child.getPacker()) ? "" : child.getPacker());
                operateDateTime.setText(child.getPackDateTime() == null ? "" : DateUtils.formatDateTime(child.getPackDateTime()));
            } else if (SpecimenNodeEnum.NODE_SUBMIT.nodeId().equals(node.getNodeCode())) {// 标本送检
                fieldOperator.setText(R.string.field_submitter);
                fileOperateDateTime.setText(R.string.field_submitDateTime);

                operator.setText(TextUtils.isEmpty(child.getSubmiter()) ? "" : child.getSubmiter());
                operateDateTime.setText(child.getSubmitDateTime() == null ? "" : DateUtils.formatDateTime(child.getSubmitDateTime()));
            } else {
                fieldOperator.setText("");
                fileOperateDateTime.setText("");

                operator.setText("");
                operateDateTime.setText("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
