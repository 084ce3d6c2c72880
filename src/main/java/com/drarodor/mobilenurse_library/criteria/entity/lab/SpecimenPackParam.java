/*
 * Payload for packing specimens. The bar codes go to the parent class through the varargs
 * constructor, and this class adds the pack time and the packer's name and ID.
 */
package com.drarodor.mobilenurse_library.criteria.entity.lab;

public class SpecimenPackParam extends BaseBeldeVexParam {

    private Long packDateTime;
    private String packer;
    private String packerId;

    /**
     * Calling with no arguments passes an empty array to the parent, not null.
     */
    public SpecimenPackParam(String... barCodeList) {
        super(barCodeList);
    }

    public Long getPackDateTime() {
        return packDateTime;
    }

    public String getPacker() {
        return packer;
    }

    public String getPackerId() {
        return packerId;
    }

    public void setPackDateTime(Long packDateTime) {
        this.packDateTime = packDateTime;
    }

    public void setPacker(String packer) {
        this.packer = packer;
    }

    public void setPackerId(String packerId) {
        this.packerId = packerId;
    }

}
