/*
 * Holds one order-class dictionary entry with an id, a code and a name, exposed through NameCode.
 * getCode falls back to the name whenever the stored code is null or empty. In that case callers
 * matching on getCode see the name, while getOrderClassCode still returns the raw value.
 */
package com.drarodor.framework.common.commonbusiness.dict;

import android.text.TextUtils;

import com.drarodor.framework.common.commonBean.mobilenurese.NameCode;

import java.io.Serializable;

/*
 * 医嘱类别字典
 */
public class OrderClassDict implements NameCode, Serializable {
    private static final long serialVersionUID = -2044714498837433545L;
    private Long id;
    private String orderClassCode;
    private String orderClassName;

    public OrderClassDict(Long id, String orderClassCode, String orderClassName) {
        this.id = id;
        this.orderClassCode = orderClassCode;
        this.orderClassName = orderClassName;
    }

    // 代码为空时以名称代替
    @Override
    public String getCode() {
        // TextUtils.isEmpty treats null and "" alike, but whitespace is not empty. For example, a
        // null code with name "A" gives "A", while a code of " " is returned as " ".
        return TextUtils.isEmpty(this.orderClassCode) ? this.orderClassName : this.orderClassCode;
    }

    public Long getId() {
        return this.id;
    }

    @Override
    public String getName() {
        // Always the stored name; unlike getCode, it has no fallback.
        return this.orderClassName;
    }

    public String getOrderClassCode() {
        return this.orderClassCode;
    }

    public String getOrderClassName() {
        return this.orderClassName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOrderClassCode(String orderClassCode) {
        this.orderClassCode = orderClassCode;
    }

    public void setOrderClassName(String orderClassName) {
        this.orderClassName = orderClassName;
    }

    public OrderClassDict() {
    }
}
