/*
 * Query bean for one page of articles: ScienceListPI.loadScienceList fills in the page cursor, the
 * fixed order type, the state code and, for department lists, the department ID before passing it
 * to the repository.
 */
package com.drarodor.ysz.healthScience.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;
import com.drarodor.framework.common.commonbusiness.bean.CommonPage;

public class GetScienceArgs extends BaseNethosArgs {
    private String hosDeptId;//	科室Id
    private String orderType;//	排序类型 固定为 5
    /**
     * Stores the reference it is given, so ScienceListPI's shared CommonPage is sent with whatever
     * current page it holds at call time.
     */
    private CommonPage pageParam;
    private String state;//	文章发布状态

    public String getHosDeptId() {
        return hosDeptId;
    }

    public String getOrderType() {
        return orderType;
    }

    public CommonPage getPageParam() {
        return pageParam;
    }

    public String getState() {
        return state;
    }

    public void setHosDeptId(String hosDeptId) {
        this.hosDeptId = hosDeptId;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPageParam(CommonPage pageParam) {
        this.pageParam = pageParam;
    }

    public void setState(String state) {
        this.state = state;
    }
}
