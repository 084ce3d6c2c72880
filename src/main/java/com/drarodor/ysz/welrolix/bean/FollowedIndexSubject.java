/*
 * Pairs two TestIndexBean lists, allList and concernList, whose getters create and store an empty
 * ArrayList when the field is null. A caller can therefore add items to the returned list straight
 * away without a null check.
 */
package com.drarodor.ysz.welrolix.bean;

import java.util.ArrayList;
import java.util.List;

public class FollowedIndexSubject {
    private List<TestIndexBean> allList;
    private List<TestIndexBean> concernList;

    public List<TestIndexBean> getAllList() {
        if (allList == null) {
            allList = new ArrayList<>();
        }
        return allList;
    }

    /**
     * Stores the caller's list reference. Passing null is allowed: the next getAllList call
     * replaces it with a new empty list.
     */
    public void setAllList(List<TestIndexBean> allList) {
        this.allList = allList;
    }

    public List<TestIndexBean> getConcernList() {
        if (concernList == null) {
            concernList = new ArrayList<>();
        }
        return concernList;
    }

    public void setConcernList(List<TestIndexBean> concernList) {
        this.concernList = concernList;
    }
}
