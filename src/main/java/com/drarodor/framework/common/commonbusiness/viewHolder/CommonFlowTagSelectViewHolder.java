package com.drarodor.framework.common.commonbusiness.viewHolder;

//带标签的下拉选择
public class CommonFlowTagSelectViewHolder extends MultiEditItemBaseHolder {
}
