/*
 * Execute-operation entry with a code, a name, an alias and an editable flag held as a String. It
 * exposes name and code through NameCode, and the alias and flag only through their own getters.
 */
package com.drarodor.framework.common.commonbusiness.dict;

import com.drarodor.framework.common.commonBean.mobilenurese.NameCode;

import java.io.Serializable;

public class ExecuteOperationDict implements NameCode, Serializable {
    private static final long serialVersionUID = 4183275548406406926L;

    private Long id;

    private String executeOperationCode;
    private String executeOperationName;
    private String executeOperationAlias;
    /**
     * Starts as "1" for instances made with the no-argument constructor. It is a String, not a
     * boolean, and nothing in this class interprets it.
     */
    private String isOperationDateTimeEditable = "1";




    /**
     * Unlike the no-argument path, this replaces the "1" default with whatever is passed,
     * including null; arguments run code, name, alias, flag.
     */
    public ExecuteOperationDict(Long id, String executeOperationCode, String executeOperationName, String executeOperationAlias, String isOperationDateTimeEditable) {
        this.id = id;
        this.executeOperationCode = executeOperationCode;
        this.executeOperationName = executeOperationName;
        this.executeOperationAlias = executeOperationAlias;
        this.isOperationDateTimeEditable = isOperationDateTimeEditable;
    }

    public ExecuteOperationDict() {

    }


    public void setId(Long id) {
        this.id = id;
    }

    public void setExecuteOperationCode(String executeOperationCode) {
        this.executeOperationCode = executeOperationCode;
    }

    public void setExecuteOperationName(String executeOperationName) {
        this.executeOperationName = executeOperationName;
    }

    public void setExecuteOperationAlias(String executeOperationAlias) {
        this.executeOperationAlias = executeOperationAlias;
    }

    public void setIsOperationDateTimeEditable(String isOperationDateTimeEditable) {
        this.isOperationDateTimeEditable = isOperationDateTimeEditable;
    }

    public Long getId() {
        return id;
    }

    public String getIsOperationDateTimeEditable() {
        return isOperationDateTimeEditable;
    }

    public String getExecuteOperationCode() {

        return executeOperationCode;
    }

    public String getExecuteOperationName() {

        return executeOperationName;
    }

    public String getExecuteOperationAlias() {

        return executeOperationAlias;
    }

    /**
     * Returns the name, not the alias; the alias is reachable only through
     * getExecuteOperationAlias.
     */
    @Override
    public String getName() {
        return executeOperationName;
    }

    /**
     * There is no fallback to the name here, unlike the indicator and result entries, so a missing
     * code yields null.
     */
    @Override
    public String getCode() {
        return executeOperationCode;
    }

}
