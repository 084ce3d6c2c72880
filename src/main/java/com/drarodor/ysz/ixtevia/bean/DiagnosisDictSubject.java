/*
 * One batch of diagnosis dictionary results: the entries plus a separate count. Nothing here ties
 * count to the list's size, so the two can differ.
 */
package com.drarodor.ysz.ixtevia.bean;

import java.util.List;

public class DiagnosisDictSubject {

    private int count;//列表长度
    private List<DiagnosisDictBean> diagnosisDictList;//数据
    public int getCount() {
        return count;
    }

    public List<DiagnosisDictBean> getDiagnosisDictList() {
        return diagnosisDictList;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDiagnosisDictList(List<DiagnosisDictBean> diagnosisDictList) {
        this.diagnosisDictList = diagnosisDictList;
    }
}
