/*
 * Execute-result entry (id, code, name) exposed through NameCode. getCode substitutes the name
 * when no code is set, so every entry with a name has a usable code.
 */
package com.drarodor.framework.common.commonbusiness.dict;

import android.text.TextUtils;

import com.drarodor.framework.common.commonBean.mobilenurese.NameCode;

import java.io.Serializable;

public class ExecuteResultDict implements NameCode, Serializable {
    private static final long serialVersionUID = 4183275548406406926L;

    private Long id;

    private String executeResultCode;

    private String executeResultName;


    /**
     * Arguments run code then name, the opposite of the ack- and emergency-indicator constructors,
     * which take name first.
     */
    public ExecuteResultDict(Long id, String executeResultCode, String executeResultName) {
        this.id = id;
        this.executeResultCode = executeResultCode;
        this.executeResultName = executeResultName;
    }

    public ExecuteResultDict() {

    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setExecuteResultCode(String executeResultCode) {
        this.executeResultCode = executeResultCode;
    }

    public void setExecuteResultName(String executeResultName) {
        this.executeResultName = executeResultName;
    }

    public Long getId() {
        return id;
    }

    public String getExecuteResultCode() {

        return executeResultCode;
    }

    public String getExecuteResultName() {

        return executeResultName;
    }

    @Override
    public String getName() {
        return executeResultName;
    }

    /**
     * An empty or null executeResultCode makes the name the code. For example, code "" with name
     * "Done" returns "Done"; getExecuteResultCode still returns the raw field.
     */
    @Override
    public String getCode() {
        return TextUtils.isEmpty(executeResultCode) ? executeResultName : executeResultCode;
    }

}
