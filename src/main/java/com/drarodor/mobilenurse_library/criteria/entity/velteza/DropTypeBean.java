package com.drarodor.mobilenurse_library.criteria.entity.velteza;

import java.io.Serializable;

/**
 * An infusion set's drip factor for the drop-speed calculator: its label ("20滴/ml") and drops per
 * millilitre.
 */
public class DropTypeBean implements Serializable {
    private String name;
    private int num;

    public DropTypeBean(String name, int num) {
        this.name = name;
        this.num = num;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }
}
