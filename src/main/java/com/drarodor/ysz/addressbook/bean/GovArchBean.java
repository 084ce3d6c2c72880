/*
 * Forms one node of an organisation tree. Each node points to a department or a hospital, keeps
 * child nodes in subArchList and people in memberBeanList, and carries a level, an opened flag, a
 * loading flag and a view type that callers set and read.
 */
package com.drarodor.ysz.addressbook.bean;

import java.util.ArrayList;
import java.util.List;

public class GovArchBean {
    /**
     * Package-private, so classes in this package can read or replace it without the setter;
     * getDeptId reads it.
     */
    AddrDeptBean addrDeptBean;
    /**
     * Starts as an empty ArrayList, so children can be added through getSubArchList() at once.
     * setSubArchList replaces the list, and passing null makes that getter return null.
     */
    private List<GovArchBean> subArchList=new ArrayList<>();
    /**
     * Null until setMemberBeanList is called, unlike subArchList, so callers must check it before
     * iterating.
     */
    private List<AddressPersonBean> memberBeanList;
    private AddressHospitalBean addressHospitalBean;
    private int archLevel=0;
    private boolean isOpened=false;
    private boolean isLoading=false;
    /**
     * archLevel and viewType default to 0 and both flags default to false; each changes only
     * through its setter.
     */
    private int viewType=0;

    public AddrDeptBean getAddrDeptBean() {
        return addrDeptBean;
    }

    public AddressHospitalBean getAddressHospitalBean() {
        return addressHospitalBean;
    }

    public int getArchLevel() {
        return archLevel;
    }

    /**
     * Returns the department's code, or "" when no department is attached. It still returns null
     * if the attached department's code was never set.
     */
    public String getDeptId(){
        if (addrDeptBean!=null){
            return addrDeptBean.getDeptCode();
        }else {
            return "";
        }
    }
    public List<AddressPersonBean> getMemberBeanList() {
        return memberBeanList;
    }

    public List<GovArchBean> getSubArchList() {
        return subArchList;
    }

    public int getViewType() {
        return viewType;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public boolean isOpened() {
        return isOpened;
    }

    public void setAddrDeptBean(AddrDeptBean addrDeptBean) {
        this.addrDeptBean = addrDeptBean;
    }

    public void setAddressHospitalBean(AddressHospitalBean addressHospitalBean) {
        this.addressHospitalBean = addressHospitalBean;
    }

    public void setArchLevel(int archLevel) {
        this.archLevel = archLevel;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public void setMemberBeanList(List<AddressPersonBean> memberBeanList) {
        this.memberBeanList = memberBeanList;
    }

    public void setOpened(boolean opened) {
        isOpened = opened;
    }

    public void setSubArchList(List<GovArchBean> subArchList) {
        this.subArchList = subArchList;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
