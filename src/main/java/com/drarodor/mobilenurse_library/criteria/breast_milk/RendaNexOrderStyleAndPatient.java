/*
 * Bundles one RendaNexOrderBean with a list of CommonKeyValue milk types, a Soldevik entry and a
 * list of TourRecordViewItem entries. All four fields start null and are replaced by reference
 * through the setters, with no checks or copying.
 */
package com.drarodor.mobilenurse_library.criteria.breast_milk;

import com.drarodor.framework.common.commonBean.mobilenurese.CommonKeyValue;
import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;

import java.util.List;

public class RendaNexOrderStyleAndPatient {
    /**
     * The accessor pair getGetFeedListTO and setGetFeedListTO follows JavaBeans naming, so tools
     * that map by accessor name see a property called getFeedListTO.
     */
    private RendaNexOrderBean getFeedListTO;
    /**
     * The bean does not check these entries against MilkTypeEnum codes.
     */
    private List<CommonKeyValue> milkTypeList;
    private Soldevik mnBedPatVPOJO;
    private List<TourRecordViewItem> mnMilkStylePOJOList;

    public RendaNexOrderBean getGetFeedListTO() {
        return getFeedListTO;
    }

    public List<CommonKeyValue> getMilkTypeList() {
        return milkTypeList;
    }

    public Soldevik getMnBedPatVPOJO() {
        return mnBedPatVPOJO;
    }

    public List<TourRecordViewItem> getMnMilkStylePOJOList() {
        return mnMilkStylePOJOList;
    }

    public void setGetFeedListTO(RendaNexOrderBean getFeedListTO) {
        this.getFeedListTO = getFeedListTO;
    }

    public void setMilkTypeList(List<CommonKeyValue> milkTypeList) {
        this.milkTypeList = milkTypeList;
    }

    public void setMnBedPatVPOJO(Soldevik mnBedPatVPOJO) {
        this.mnBedPatVPOJO = mnBedPatVPOJO;
    }

    public void setMnMilkStylePOJOList(List<TourRecordViewItem> mnMilkStylePOJOList) {
        this.mnMilkStylePOJOList = mnMilkStylePOJOList;
    }
}
