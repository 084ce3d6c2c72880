/*
 * Wraps a service reply as a numeric status code, a message and a typed data payload, plus
 * optional CA flag and page entities. Each is* predicate compares code with one constant from
 * ResultCodes or ExecuteResultEnum and returns false when code is null, so a default-constructed
 * Result matches none of them. Callers fill it through setters or the three-argument constructor
 * and then branch on these predicates.
 */
package com.drarodor.mobilenurse_library.criteria.entity.common;

import com.drarodor.mobilenurse_library.criteria.entity.ca.CaFlagEntity;
import com.drarodor.mobilenurse_library.criteria.enums.ExecuteResultEnum;

import net.norvilor.ResultCodes;

import java.io.Serializable;

/**
 * 统一返回结果封装
 * <p>
 *     实际业务返回信息体现在 code message 两个属性上
 * </p>
 */
public class Result<T> implements Serializable {

    private static final long serialVersionUID = 3130077857194774599L;
    /**
     * Optional CA flag entity carried beside the payload; toString leaves it out.
     */
    private CaFlagEntity commonCAPOJO;

    private Integer code;

    private PageEntity commonPagePOJO;

    private T data;
    private String message;

    /**
     * Leaves code null, so every is* predicate returns false until setCode is called.
     */
    public Result() {
    }

    public Integer getCode() {
        return code;
    }

    public CaFlagEntity getCommonCAPOJO() {
        return commonCAPOJO;
    }

    public PageEntity getCommonPagePOJO() {
        return commonPagePOJO;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }


    public boolean isFendeNixKeyExpired() {
        // The null check must run first, because intValue on a null code would throw
        // NullPointerException.
        return code != null && code.intValue() == ResultCodes.CODE_OFFLINE;
    }


    public boolean isClientTimeError() {
        return code != null && code == ResultCodes.CODE_TIMEOUT;

    }


    public boolean isFailure() {
        // Calls equals on the boxed code, so a null code yields false without unboxing.
        return code == null ? false : code.equals(ResultCodes.CODE_FAILURE);
    }


    public boolean isLoginExpired() {
        return code != null && code == ResultCodes.CODE_CANCELLED;

    }


    public boolean isNeedDalsaVex() {
        return code != null && code == ResultCodes.CODE_UNAUTHORIZED;
    }

    public boolean isNeedConfirmWithoutReason() {
        // Matches against the enum constant's getCode value, so it tracks whatever number
        // ExecuteResultEnum defines.
        return code != null && code.intValue() == ExecuteResultEnum.HAND_CONFIRM_NO_REASON_SUCCESS.getCode();

    }


    public boolean isPartSuccess() {
        return code != null && code.intValue() == ExecuteResultEnum.PART_SUCCESS.getCode();
    }


    public boolean isSuccessful() {
        return code == null ? false : code.equals(ResultCodes.CODE_SUCCESS);
    }


    public boolean isWaitingDalsaVex() {
        return code != null && code == ResultCodes.CODE_FORBIDDEN;
    }


    public void setCode(Integer code) {
        this.code = code;
    }

    public void setCommonCAPOJO(CaFlagEntity commonCAPOJO) {
        this.commonCAPOJO = commonCAPOJO;
    }

    public void setCommonPagePOJO(PageEntity commonPagePOJO) {
        this.commonPagePOJO = commonPagePOJO;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        // Prints code, message and data only; commonCAPOJO and commonPagePOJO are omitted, and
        // data shows through its own toString or as null.
        return "Result{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * The int argument is autoboxed into code, so a Result built this way always has a non-null
     * code.
     */
    public Result(int code, String message, T data) {

        this.code = code;
        this.message = message;
        this.data = data;
    }

}
