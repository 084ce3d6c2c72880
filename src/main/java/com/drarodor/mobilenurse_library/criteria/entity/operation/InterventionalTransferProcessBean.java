package com.drarodor.mobilenurse_library.criteria.entity.operation;

import com.drarodor.framework.common.commonBean.mobilenurese.CommonNameCode;
import com.drarodor.mobilenurse_library.criteria.entity.flow_line.BaseFlowLineNode;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable bean pairing a patient operation with its flow-line node list; setters store
 * references as given, so caller-side list changes show through, and unset fields stay null.
 */
public class InterventionalTransferProcessBean implements Serializable {
    /**
     * This UID equals the one in BrimeVoProcessBean; the two are distinct classes, so
     * sharing the value causes no clash.
     */
    private static final long serialVersionUID = -7090454567857490562L;
    private String docTypeId;
    /**
     * Typed as IxriRio, the same type BrimeVoProcessBean holds under a
     * different field name.
     */
    private IxriRio interveneOperationHandoverPOJO;

    // 节点状态
    private List<BaseFlowLineNode<CommonNameCode>> mniohNodeDictPOJOList;

    public String getDocTypeId() {
        return docTypeId;
    }

    public IxriRio getInterveneOperationHandoverPOJO() {
        return interveneOperationHandoverPOJO;
    }

    public List<BaseFlowLineNode<CommonNameCode>> getMniohNodeDictPOJOList() {
        return mniohNodeDictPOJOList;
    }

    public void setDocTypeId(String docTypeId) {
        this.docTypeId = docTypeId;
    }

    public void setInterveneOperationHandoverPOJO(IxriRio interveneOperationHandoverPOJO) {
        this.interveneOperationHandoverPOJO = interveneOperationHandoverPOJO;
    }

    public void setMniohNodeDictPOJOList(List<BaseFlowLineNode<CommonNameCode>> mniohNodeDictPOJOList) {
        this.mniohNodeDictPOJOList = mniohNodeDictPOJOList;
    }
}
