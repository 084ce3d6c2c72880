/*
 * Pairs one breast-milk feed-order record with its bed and patient details (a Soldevik), as one
 * element of a feed query's result; either part may be null.
 */
package com.drarodor.mobilenurse_library.criteria.breast_milk;

import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;

/**
 * 母乳补充量查询返回的语句
 */
public class RendaNexAndPatientBean{

    /* 母乳补充量记录 */
    private RendaNexOrderBean getFeedListTO;
    /* 床号等信息 */
    private Soldevik mnBedPatVPOJO;

    /**
     * The doubled "get" in this name mirrors the getFeedListTO field, which name-based
     * serialization needs.
     */
    public RendaNexOrderBean getGetFeedListTO() {
        return getFeedListTO;
    }

    public Soldevik getMnBedPatVPOJO() {
        return mnBedPatVPOJO;
    }

    public void setGetFeedListTO(RendaNexOrderBean getFeedListTO) {
        this.getFeedListTO = getFeedListTO;
    }

    public void setMnBedPatVPOJO(Soldevik mnBedPatVPOJO) {
        this.mnBedPatVPOJO = mnBedPatVPOJO;
    }
}
