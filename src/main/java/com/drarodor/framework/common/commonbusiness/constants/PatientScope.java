/*
 * Lists the scopes for choosing which patients to show, each pairing a code string with a display
 * name.
 */
package com.drarodor.framework.common.commonbusiness.constants;

/**
 * 患者的选择范围
 */
public enum PatientScope {

    MY("MY", "我的患者"),
    DEPT("DEPT", "本科患者"),
    GROUP("GROUP", "医疗组"),
    ALL("ALL", "所有"),
    HOSPITAL("HOSPITAL", "全院的所有患者"),
    /**
     * Only this entry's code differs from its constant name, so name() gives AUTHY while
     * getScopeCode gives AUTHORIZE.
     */
    AUTHY("AUTHORIZE", "授权患者"); //授权患者

    private String scopeCode;
    private String scopeName;

    PatientScope(String scopeCode, String scopeName) {
        this.scopeCode = scopeCode;
        this.scopeName = scopeName;
    }

    public String getScopeCode() {
        return scopeCode;
    }

    public String getScopeName() {
        return scopeName;
    }

    /**
     * Changes the code on the shared constant for every reader in the process.
     */
    public void setScopeCode(String scopeCode) {
        this.scopeCode = scopeCode;
    }

    public void setScopeName(String scopeName) {
        this.scopeName = scopeName;
    }
}
