package com.drarodor.ysz.tfuManager.bean;

/**
 * A vital sign the plan monitors for the patient, by item name.
 */
public class TfumVitalBean {
    private String itemName;

    public String getItemName() {
        return itemName;
    }
}
