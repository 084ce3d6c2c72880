/*
 * Holds one attachment's file URL, file name and two thumbnail URLs, and decides from the file
 * name whether the entry is a video.
 */
package com.netease.nim.uikit.business.chatroom.module;

import android.text.TextUtils;

import app.util2.StringUtils;

public class ChatRegisntImgBean {


    /**
     * fielName : 638262766865339959.jpg
     */

    private String fileUrl;
    private String fielName;
    private String thumb150;
    private String thumb230;


    /**
     * 是否是视频
     */
    public boolean fileIsVideo(){
        // Any name containing ".mp4" anywhere counts, e.g. "a.mp4.bak"; a null or empty name is
        // never a video.
        return !StringUtils.isEmpty(fielName)&&fielName.contains(".mp4");
    }


    public String getFielName() {
        return fielName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getThumb150() {
        return thumb150;
    }

    public String getThumb230() {
        return thumb230;
    }

    public String getThumbUrl() {
        // Prefers thumb230, then thumb150; if both are empty it returns thumb230 as it stands,
        // which may be null or an empty string.
        if (!TextUtils.isEmpty(thumb230)){
            return thumb230;
        }else if (!TextUtils.isEmpty(thumb150)){
            return thumb150;
        }

        return thumb230;
    }

    public void setFielName(String fielName) {
        this.fielName = fielName;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }




    public void setThumb150(String thumb150) {
        this.thumb150 = thumb150;
    }

    public void setThumb230(String thumb230) {
        this.thumb230 = thumb230;
    }
}
