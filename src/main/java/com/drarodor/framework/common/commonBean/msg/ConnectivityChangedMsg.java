package com.drarodor.framework.common.commonBean.msg;

/**
 * EventBus message that the network connectivity changed; subscribers read the current state
 * themselves.
 */
public class ConnectivityChangedMsg {
}
