package com.drarodor.framework.common.commonbusiness.bean;

/**
 * 功能: 是否关注处理
 */

public class FollowedResult {
}
