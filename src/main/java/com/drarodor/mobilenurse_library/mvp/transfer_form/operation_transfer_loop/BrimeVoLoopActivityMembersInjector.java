/*
 * Assigns dependencies onto a BrimeVoLoopActivity by writing its fields directly: the flow adapter
 * goes into adapter and the flow-node list into flowLineNodes, so both fields must be reachable
 * from this package.
 */
package com.drarodor.mobilenurse_library.mvp.transfer_form.operation_transfer_loop;

import com.drarodor.framework.common.commonBean.mobilenurese.CommonNameCode;
import com.drarodor.mobilenurse_library.criteria.entity.flow_line.BaseFlowLineNode;

import app.flowline.CommonNameCodeFlowAdapter;

import java.util.List;

public final class BrimeVoLoopActivityMembersInjector {

    public static void injectPresenter(BrimeVoLoopActivity instance, CommonNameCodeFlowAdapter presenter) {
        instance.adapter = presenter;
    }

    public static void injectFlowNodes(BrimeVoLoopActivity instance, List<BaseFlowLineNode<CommonNameCode>> flowNodes) {
        instance.flowLineNodes = flowNodes;
    }
}
