package com.drarodor.ysz.nurse.models;

/**
 * Bed card types of the nurse bed list; the code is the server's bedStatus (0 empty, 1 in use)
 * and the list's view type.
 */
public enum BedStatus {
    bedEmpty(0),
    bedHolder(1),
    shortBedEmpty(2),
    extraBed(4),
    lockBed(5),
    planHolderBed(6);

    private int planBedStatus;

    BedStatus(int planBedStatus) {
        this.planBedStatus = planBedStatus;
    }

    public int getPlanBedStatus() {
        return planBedStatus;
    }
}
