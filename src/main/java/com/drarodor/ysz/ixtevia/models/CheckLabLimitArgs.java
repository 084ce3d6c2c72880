/*
 * Holds age, sex and lab item codes as strings on top of the BaseNethosArgs fields, each with a
 * plain getter and setter.
 */
package com.drarodor.ysz.ixtevia.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;

public class CheckLabLimitArgs extends BaseNethosArgs {
    private String age;
    /**
     * A single String rather than a list, so several codes have to be packed into one value by the
     * caller.
     */
    private String labItemCodes;
    private String sex;

    public String getAge() {
        return this.age;
    }

    public String getLabItemCodes() {
        return this.labItemCodes;
    }

    public String getSex() {
        return this.sex;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setLabItemCodes(String labItemCodes) {
        this.labItemCodes = labItemCodes;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
