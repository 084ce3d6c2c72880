/*
 * Groups one AddrDeptBean with a list of AddressPersonBean entries. Both fields start null, and
 * the setters keep the references they are given without copying them.
 */
package com.drarodor.ysz.addressbook.bean;

import java.util.List;

public class AddrTreeSelectBean {
    private AddrDeptBean deptBean;
    private List<AddressPersonBean> treePersonList;

    public AddrDeptBean getDeptBean() {
        return deptBean;
    }

    public List<AddressPersonBean> getTreePersonList() {
        return treePersonList;
    }

    public void setDeptBean(AddrDeptBean deptBean) {
        this.deptBean = deptBean;
    }

    public void setTreePersonList(List<AddressPersonBean> treePersonList) {
        this.treePersonList = treePersonList;
    }
}
