/*
 * Extends the specimen item with transport detail: the box the specimen travels in, the specimen's
 * own transport record, and a list of flow-line nodes. Each of these is null until it is set, so
 * for a specimen with no box set, getMnSpecimenBoxTransportPOJO returns null.
 */
package com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver;

import com.drarodor.framework.common.commonBean.mobilenurese.CommonNameCode;
import com.drarodor.mobilenurse_library.criteria.entity.flow_line.BaseFlowLineNode;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenItem;

import java.util.List;

/**
 * describe : 标本详情
 */

public class SyviMexInfo  extends SpecimenItem{

    private SpecimenBoxInfo mnSpecimenBoxTransportPOJO;
    /**
     * Each node carries a CommonNameCode as its payload.
     */
    private List<BaseFlowLineNode<CommonNameCode>> mnstNodeDictPOJOList;
    private SpecimenInfo mnSpecimenTransportPOJO;

    public SpecimenBoxInfo getMnSpecimenBoxTransportPOJO() {
        return mnSpecimenBoxTransportPOJO;
    }

    public SpecimenInfo getMnSpecimenTransportPOJO() {
        return mnSpecimenTransportPOJO;
    }

    public List<BaseFlowLineNode<CommonNameCode>> getMnstNodeDictPOJOList() {
        return mnstNodeDictPOJOList;
    }

    public void setMnSpecimenBoxTransportPOJO(SpecimenBoxInfo mnSpecimenBoxTransportPOJO) {
        this.mnSpecimenBoxTransportPOJO = mnSpecimenBoxTransportPOJO;
    }

    public void setMnSpecimenTransportPOJO(SpecimenInfo mnSpecimenTransportPOJO) {
        this.mnSpecimenTransportPOJO = mnSpecimenTransportPOJO;
    }

    public void setMnstNodeDictPOJOList(List<BaseFlowLineNode<CommonNameCode>> mnstNodeDictPOJOList) {
        this.mnstNodeDictPOJOList = mnstNodeDictPOJOList;
    }
}
