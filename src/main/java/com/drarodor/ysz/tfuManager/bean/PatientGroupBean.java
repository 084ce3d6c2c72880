/*
 * Carries one group row (costs, count, package id, package name and first package name), all as
 * strings that are never parsed or checked here, so a count or cost keeps whatever text it was
 * given and unset fields stay null.
 */
package com.drarodor.ysz.tfuManager.bean;

public class PatientGroupBean {
    private String costs;
    private String count;
    private String firstPackageName;
    private String packageId;
    private String packageName;

    public String getCosts() {
        return costs;
    }

    public String getCount() {
        return count;
    }

    public String getFirstPackageName() {
        return firstPackageName;
    }

    public String getPackageId() {
        return packageId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setCosts(String costs) {
        this.costs = costs;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setFirstPackageName(String firstPackageName) {
        this.firstPackageName = firstPackageName;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

}
