/*
 * Pairs one Soldevik patient record with the list of TfrHandoverDeptOrderEntity rows for that
 * patient. The setter stores the given list reference and the getter returns it unchanged, so
 * callers share one list instance.
 */
package com.drarodor.mobilenurse_library.criteria.entity.order;

import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;

import java.util.List;

/**
 * POJO类，保存病人信息和医嘱数据列表
 *
 */
public class TfrHandoverDeptPatientAndOrderBean {

    private Soldevik mnBedPatVPOJO;

  private List<TfrHandoverDeptOrderEntity> pumpLiquidHandoverPOJOList;


    public Soldevik getMnBedPatVPOJO() {
        return mnBedPatVPOJO;
    }


    public List<TfrHandoverDeptOrderEntity> getPumpLiquidHandoverPOJOList() {
        return pumpLiquidHandoverPOJOList;
    }


    public void setMnBedPatVPOJO(Soldevik mnBedPatVPOJO) {
        this.mnBedPatVPOJO = mnBedPatVPOJO;
    }


    public void setPumpLiquidHandoverPOJOList(List<TfrHandoverDeptOrderEntity> pumpLiquidHandoverPOJOList) {
        this.pumpLiquidHandoverPOJOList = pumpLiquidHandoverPOJOList;
    }
}
