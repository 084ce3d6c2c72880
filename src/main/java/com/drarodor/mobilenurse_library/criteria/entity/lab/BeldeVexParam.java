/*
 * Request payload for submitting specimens. The bar codes go to the parent class through the
 * constructor, and this class adds when the submission happened and who made it, by name and by
 * ID.
 */
package com.drarodor.mobilenurse_library.criteria.entity.lab;

/**
 * 标本提交参数
 */
public class BeldeVexParam extends BaseBeldeVexParam {
    private Long submitDateTime;
    private String submiter;
    private String submiterId;

    public BeldeVexParam(String... barCodeList) {
        super(barCodeList);
    }

    public Long getSubmitDateTime() {
        return submitDateTime;
    }

    public String getSubmiter() {
        return submiter;
    }

    public String getSubmiterId() {
        return submiterId;
    }

    public void setSubmitDateTime(Long submitDateTime) {
        this.submitDateTime = submitDateTime;
    }

    public void setSubmiter(String submiter) {
        this.submiter = submiter;
    }

    public void setSubmiterId(String submiterId) {
        this.submiterId = submiterId;
    }
}
