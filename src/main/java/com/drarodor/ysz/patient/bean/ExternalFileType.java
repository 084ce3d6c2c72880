package com.drarodor.ysz.patient.bean;

/**
 * 系统支持的外部文档.
 */

public enum ExternalFileType {
    /**
     * 图片、Word、Pdf、文本、表格、视频、ppt、其它
     */
    image,  word,  pdf,  txt, excel,video,ppt, unknow
}
