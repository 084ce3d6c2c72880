/*
 * Writes a flow-line adapter and a list of SpecimenNode objects straight into package-visible
 * fields of a SpecimenExecuteActivity. Each call overwrites its field, so the value set last is
 * the one the activity sees.
 */
package com.drarodor.mobilenurse_library.mvp.lab.specimen_execute;

import com.drarodor.mobilenurse_library.criteria.entity.flow_line.SpecimenNode;

import java.util.List;

import app.flowline.SpecimenFlowAdapter;

public final class SpecimenExecuteActivityInjector {

    public static void injectFlowLineAdapter(SpecimenExecuteActivity instance, SpecimenFlowAdapter flowLineAdapter) {
        instance.flowLineAdapter = flowLineAdapter;
    }

    public static void injectFlowLineNodes(SpecimenExecuteActivity instance, List<SpecimenNode> flowLineNodes) {
        instance.flowLineNodes = flowLineNodes;
    }
}
