package com.drarodor.framework.common.commonBean.msg;

/**
 * EventBus message that the server found the device clock wrong (posted by HttpRequestHandler);
 * screens react in BasicCommonActivity.onClientTimeError.
 */
public class ClientTimeErrorMsg {
}
