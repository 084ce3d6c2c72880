/*
 * Describes one order query type entry: an icon resource ID, a display name, a code, and the
 * Activity class to open for it. It is plain data, built with either the four-argument constructor
 * or the no-argument one plus setters.
 */
package com.drarodor.mobilenurse_library.criteria.entity.order;

import java.io.Serializable;

/**
 * 医嘱查询类型业务实体
 */
public class OrderQueryTypeBean implements Serializable {
    /**
     * 图片src
     */
    private int imgRes;

    /**
     * 标识名称
     */
    private String name;

    /**
     * 标识对应码
     */
    private String code;

    /**
     * 跳转的activity对应的字节码对象
     */
    private Class<?> cls;

    public Class<?> getCls() {
        return cls;
    }

    public String getCode() {
        return code;
    }

    public int getImgRes() {
        return imgRes;
    }

    public String getName() {
        return name;
    }

    public void setCls(Class<?> cls) {
        this.cls = cls;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Stores the four values as given, with no null checks.
     */
    public OrderQueryTypeBean(int imgRes, String name, String code, Class<?> cls) {
        super();
        this.imgRes = imgRes;
        this.name = name;
        this.code = code;
        this.cls = cls;
    }

    public OrderQueryTypeBean() {
    }

}
