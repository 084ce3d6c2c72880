/*
 * Holds one word entry as nine String fields, all readable and writable, and can clone itself
 * through copyBean, which copies every field into a fresh instance; the class implements
 * Serializable.
 */
package com.drarodor.ysz.neteast.bean;

import java.io.Serializable;

public class NeteastCommonWordBean implements Serializable {

    private String content;
    private String contentType;
    private String createTime;
    private String docId;
    private String hosId;
    private String id;
    private String parentId;
    /**
     * Defaults to the string "0", not null, so a bean never given a count still reads back "0";
     * because it is text, "10" sorts before "9" when compared as a string.
     */
    private String referenceCount = "0";
    private  String toppingTime;

   // 拷贝bean对象
   public  NeteastCommonWordBean copyBean(){
       // Each String is copied by reference, and since Strings are immutable, setting a field on
       // the copy later leaves the source unchanged. A field added to the class must also be
       // copied here, or the copy keeps its default, which is null, or "0" for referenceCount.
       NeteastCommonWordBean bean = new NeteastCommonWordBean();
       bean.setToppingTime(toppingTime);
       bean.setReferenceCount(referenceCount);
       bean.setContent(content);
       bean.setContentType(contentType);
       bean.setCreateTime(createTime);
       bean.setDocId(docId);
       bean.setHosId(hosId);
       bean.setParentId(parentId);
       bean.setId(id);

       return bean;
   }



    public String getContent() {
        return content;
    }

    public String getContentType() {
        return contentType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDocId() {
        return docId;
    }

    public String getHosId() {
        return hosId;
    }

    public String getId() {
        return id;
    }

    public String getParentId() {
        return parentId;
    }

    public String getReferenceCount() {
        return referenceCount;
    }

    public String getToppingTime() {
        return toppingTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setReferenceCount(String referenceCount) {
        this.referenceCount = referenceCount;
    }

    public void setToppingTime(String toppingTime) {
        this.toppingTime = toppingTime;
    }
}
