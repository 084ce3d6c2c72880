/*
 * Adds the tray nurse id, name and time to the barcode list of BaseBeldeVexParam; the constructor
 * only forwards the codes, and the tray fields stay null until set.
 */
package com.drarodor.mobilenurse_library.criteria.entity.lab;

/**
 * 准备试管 参数
 */
public class PrepTubesParam extends BaseBeldeVexParam {
    private static final long serialVersionUID = -8568747641273308112L;

    /**
     * 备管护士id
     */
    private String trayNurseId;
    /**
     * 备管护士名字
     */
    private String trayNurseName;
    /**
     * 备管时间
     */
    private Long trayDateTime;

    public PrepTubesParam(String... barCode) {
        // Passing no codes leaves the inherited barcode list null, so getBarCode returns null
        // rather than an empty list.
        super(barCode);
    }

    public Long getTrayDateTime() {
        return trayDateTime;
    }

    public String getTrayNurseId() {
        return trayNurseId;
    }

    public String getTrayNurseName() {
        return trayNurseName;
    }

    public void setTrayDateTime(Long trayDateTime) {
        this.trayDateTime = trayDateTime;
    }

    public void setTrayNurseId(String trayNurseId) {
        this.trayNurseId = trayNurseId;
    }

    public void setTrayNurseName(String trayNurseName) {
        this.trayNurseName = trayNurseName;
    }
}
