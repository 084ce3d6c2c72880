/*
 * Holds a titled text block that can be shown collapsed or expanded. getContent flips the
 * currentShowSub flag on every call and returns either the full text or a shortened preview, and
 * getUpDownImageRes returns the up or down arrow for the current flag. Because getContent changes
 * state, each call is one toggle, and the icon should be read after it.
 */
package com.drarodor.ysz.patient.bean;

import android.text.TextUtils;

import com.drarodor.ysz.patient.R;

public class CheckReportDetailsItem {
    private String title;
    private String contentDetails;
    private String contentSub;

    private boolean currentShowSub = false; //当前是否展示子
    private int contentMaxSize = 250; //超过此长度才有删节号

    public CheckReportDetailsItem() {
    }

    public CheckReportDetailsItem(String title, String contentDetails) {
        this.title = title;
        this.contentDetails = contentDetails;
    }

    /**
     * Starting from false, the first call returns the full text, the second the preview, the third
     * the full text again.
     */
    public String getContent(){
        currentShowSub = !currentShowSub;
        if(currentShowSub){
            return contentDetails;
        } else {
            return getContentSub();
        }
    }

    public String getContentDetails() {
        return contentDetails;
    }

    public String getContentSub() {
        // Text longer than contentMaxSize (250) is cut to its first 60 characters plus "..."; text
        // of 250 characters or fewer, or empty text, yields "" rather than the text itself.
        if(hasSub()){
            return contentDetails.substring(0, 60) + "...";
        } else {
            return "";
        }
    }

    public String getTitle() {
        return title;
    }

    /**
     * 获取图片资源
     */
    public int getUpDownImageRes(){
        if(currentShowSub){
            return R.mipmap.patient_up;
        } else {
            return R.mipmap.patient_down;
        }
    }

    /**
     * 是否可以删减
     * @return true是，false否
     */
    public boolean hasSub(){
        return !TextUtils.isEmpty(contentDetails) && contentDetails.length() > contentMaxSize;
    }

    public void setContentDetails(String contentDetails) {
        this.contentDetails = contentDetails;
    }

    public void setContentSub(String contentSub) {
        this.contentSub = contentSub;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
