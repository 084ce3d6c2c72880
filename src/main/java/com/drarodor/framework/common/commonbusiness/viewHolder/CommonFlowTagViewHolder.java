package com.drarodor.framework.common.commonbusiness.viewHolder;

//带标签的输入框
public class CommonFlowTagViewHolder extends MultiEditItemBaseHolder {
}
