/*
 * Sends a customer message bean for a target of type T, with or without a LoadCallback.
 */
package app.follow;

import app.clinic2.LoadCallback;

import com.drarodor.framework.common.commonbusiness.bean.CustmerMsgBean;

public interface CustomerMessageSender<T> {
    void sendCustomerMsg(T t, CustmerMsgBean bean);
    void sendCustomerMsgWithCallback(T t, CustmerMsgBean bean, LoadCallback callback);
}
