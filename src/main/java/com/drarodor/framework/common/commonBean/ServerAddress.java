/*
 * Pairs a base URL with its NetTypeEnum so the two travel together; both are set by the
 * constructor and can be replaced later through the setters.
 */
package com.drarodor.framework.common.commonBean;

import com.drarodor.framework.common.enums.NetTypeEnum;

/**
 * 服务地址的一些封装
 */
public class ServerAddress {
	private String baseUrl;
	private NetTypeEnum netType;

	public ServerAddress(String baseUrl, NetTypeEnum netType) {
		super();
		this.baseUrl = baseUrl;
		this.netType = netType;
	}

	public String getBaseUrl() {
		return baseUrl;
	}

	public NetTypeEnum getNetType() {
		return netType;
	}

	public void setBaseUrl(String baseUrl) {
		this.baseUrl = baseUrl;
	}

	public void setNetType(NetTypeEnum netType) {
		this.netType = netType;
	}
	
}
