/*
 * Pairs one MBTypeBean with one DiagnosisDictBean through plain getters and setters; either can be
 * null.
 */
package com.drarodor.ysz.ixtevia.bean;

import java.io.Serializable;

/**
 * Description: 慢病提示返回
 */

public class MBMsgBean implements Serializable {
    /**
     * Serializing an instance also writes both held objects, so DiagnosisDictBean must be
     * serializable as well, or writeObject fails.
     */
    private MBTypeBean mbTypeBean;
    private DiagnosisDictBean diagnosisDictBean;

    public DiagnosisDictBean getDiagnosisDictBean() {
        return diagnosisDictBean;
    }

    public MBTypeBean getMbTypeBean() {
        return mbTypeBean;
    }

    public void setDiagnosisDictBean(DiagnosisDictBean diagnosisDictBean) {
        this.diagnosisDictBean = diagnosisDictBean;
    }

    public void setMbTypeBean(MBTypeBean mbTypeBean) {
        this.mbTypeBean = mbTypeBean;
    }
}
