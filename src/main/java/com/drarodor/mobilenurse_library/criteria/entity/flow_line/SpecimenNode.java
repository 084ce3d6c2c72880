package com.drarodor.mobilenurse_library.criteria.entity.flow_line;

import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenItem;

/**
 * @describe 标本流程节点，节点内容为 SpecimenItem。
 *
 */
public class SpecimenNode extends BaseFlowLineNode<SpecimenItem> {
}
