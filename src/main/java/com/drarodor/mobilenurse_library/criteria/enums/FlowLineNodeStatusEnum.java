/*
 * Defines four node progress states with codes 1 to 4. From a list of BaseFlowLineNode items, it
 * picks the node to treat as current by comparing each node's status with these codes.
 */
package com.drarodor.mobilenurse_library.criteria.enums;

import com.drarodor.mobilenurse_library.criteria.entity.flow_line.BaseFlowLineNode;

import java.util.List;

/**
 * 流程线节点的状态，包括流程未到当前节点，流程到达当前节点，当前节点错过未处理，当前节点完成已通过
 */
public enum FlowLineNodeStatusEnum {

  NOT_ARRIVE(1, "流程未到当前节点"),

  ARRIVE(2, "流程到达当前节点"),

  MISSED(3, "当前节点错过未处理"),

  PASSED(4, "当前节点完成已通过");

  /**
   * 类型名称
   */
  private String name;

  /**
   * 类型代码
   */
  private int code;

  FlowLineNodeStatusEnum(int code, String name) {
    this.name = name;
    this.code = code;
  }

  public int getCode() {
    return code;
  }

  public String getName() {
    return name;
  }


  /**
   * 根据流程线节点列表集合信息获取到达的当前节点。 规则为：先找到流程线中流程状态为流程到达当前节点的节点，如果没有获取到，则判断最后一个流程线节点的状态，如果为已通过，
   * 则获取最后一个节点，否则获取第一个节点信息
   *
   * @param flowLineNodeList 流程线节点列表集合
   * @param <T> 继承了基础流程线节点BaseFlowLineNode
   */
  public static <T extends BaseFlowLineNode> T getArriveNode(List<T> flowLineNodeList) {

    // Null or empty input returns null, which keeps the index lookups below in range.
    if (flowLineNodeList == null || flowLineNodeList.isEmpty()) {
      return null;
    }

    // The first node in list order whose status equals ARRIVE's code 2 wins, even if later nodes
    // share that status.
    for (T node : flowLineNodeList) {
      if (node.getNodeStatus() == FlowLineNodeStatusEnum.ARRIVE.getCode()) {
        return node;
      }
    }

    // Otherwise a PASSED last node is returned, else the first: statuses [4,4,4] give the last
    // node, while [4,4,1] give the first.
    if (FlowLineNodeStatusEnum.PASSED.getCode() == flowLineNodeList
        .get(flowLineNodeList.size() - 1).getNodeStatus()) {
      return flowLineNodeList.get(flowLineNodeList.size() - 1);
    }
    return flowLineNodeList.get(0);
  }
}
