/*
 * Generic arguments for JSONObject requests, where hospital area and doctor are optional and
 * application status is required. All three fields are strings, so the status codes listed at the
 * end are set as text, such as "1", not as numbers.
 */
package com.drarodor.ysz.home.bean;

/**
 * 类描述：JSONObject请求通用Args
 */
public class GetRequestArgs {
    /**
     * 院区：选填*/
    private String hosId;
    /**
     * 医生：选填*/
    private String docId;
    /**
     * 申请状态：必填*/
    private String queryStatus;

    public String getDocId() {
        return docId;
    }

    public String getHosId() {
        return hosId;
    }

    public String getQueryStatus() {
        return queryStatus;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public void setQueryStatus(String queryStatus) {
        this.queryStatus = queryStatus;
    }
/**
 *     docId	应用户id
 hosId	院区代码
 queryStatus	申请状态:0-全部 1-未处理 2-已处理
 */
}
