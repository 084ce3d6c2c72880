/*
 * Pairs one breast-milk record with its bed and patient details (a Soldevik), as one element of a
 * record query's result. Both parts are plain references with no defaults, so either one can be
 * null.
 */
package com.drarodor.mobilenurse_library.criteria.breast_milk;

import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;

/**
 * 母乳存取记录查询返回的语句
 */
public class NorneRelAndPatientBean{

    /* 母乳单条记录 */
    private NorneRelBean getMilkListTO;
    /* 床号等信息 */
    private Soldevik mnBedPatVPOJO;

    /**
     * The odd getGetMilkListTO name comes from the field name; serializers that map by bean
     * property name depend on it.
     */
    public NorneRelBean getGetMilkListTO() {
        return getMilkListTO;
    }

    public Soldevik getMnBedPatVPOJO() {
        return mnBedPatVPOJO;
    }

    public void setGetMilkListTO(NorneRelBean getMilkListTO) {
        this.getMilkListTO = getMilkListTO;
    }

    public void setMnBedPatVPOJO(Soldevik mnBedPatVPOJO) {
        this.mnBedPatVPOJO = mnBedPatVPOJO;
    }
}
