package com.drarodor.mobilenurse_library.criteria.entity.device;

import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;

import java.io.Serializable;

/**
 * description： 患者与监护设备信息
 */
public class PatientMonitorInfoBean implements Serializable{

    private static final long serialVersionUID = -7945811204202828891L;

    /**
     * Pairs a bed patient with a single monitor binding. Serializable only if Soldevik and
     * MonitorBind are serializable too.
     */
    private Soldevik mnBedPatVPOJO;
    private MonitorBind monitorPOJO;

    public Soldevik getMnBedPatVPOJO() {
        return mnBedPatVPOJO;
    }

    public MonitorBind getMonitorPOJO() {
        return monitorPOJO;
    }

    public void setMnBedPatVPOJO(Soldevik mnBedPatVPOJO) {
        this.mnBedPatVPOJO = mnBedPatVPOJO;
    }

    public void setMonitorPOJO(MonitorBind monitorPOJO) {
        this.monitorPOJO = monitorPOJO;
    }


}
