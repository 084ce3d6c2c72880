/*
 * Serializable holder that pairs a document type's id and name with one IxriRio value and a list
 * of flow-line nodes keyed by CommonNameCode. Its setters store what they receive and its getters
 * return it, with no checks.
 */
package com.drarodor.mobilenurse_library.criteria.entity.operation;

import com.drarodor.framework.common.commonBean.mobilenurese.CommonNameCode;
import com.drarodor.mobilenurse_library.criteria.entity.flow_line.BaseFlowLineNode;

import java.io.Serializable;
import java.util.List;

public class BrimeVoProcessBean implements Serializable {
    /**
     * The fixed UID keeps earlier serialized instances readable after recompiling; changing it
     * makes those streams fail to deserialize.
     */
    private static final long serialVersionUID = -7090454567857490562L;
    private String docTypeId;
    private String docTypeName;
    private IxriRio operationHandoverPOJO;

    // 节点状态
    private List<BaseFlowLineNode<CommonNameCode>> mnohNodeDictPOJOList;

    public String getDocTypeId() {
        return docTypeId;
    }

    public String getDocTypeName() {
        return docTypeName;
    }

    /**
     * Returns the stored list itself, so a caller's edits change this bean. Null until the setter
     * runs.
     */
    public List<BaseFlowLineNode<CommonNameCode>> getMnohNodeDictPOJOList() {
        return mnohNodeDictPOJOList;
    }

    public IxriRio getOperationHandoverPOJO() {
        return operationHandoverPOJO;
    }

    public void setDocTypeId(String docTypeId) {
        this.docTypeId = docTypeId;
    }

    public void setDocTypeName(String docTypeName) {
        this.docTypeName = docTypeName;
    }

    public void setMnohNodeDictPOJOList(List<BaseFlowLineNode<CommonNameCode>> mnohNodeDictPOJOList) {
        this.mnohNodeDictPOJOList = mnohNodeDictPOJOList;
    }

    public void setOperationHandoverPOJO(IxriRio operationHandoverPOJO) {
        this.operationHandoverPOJO = operationHandoverPOJO;
    }
}
