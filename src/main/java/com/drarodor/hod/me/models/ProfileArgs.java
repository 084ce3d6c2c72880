package com.drarodor.hod.me.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;

/**
 * 个人信息的传参
 */

public class ProfileArgs extends BaseNethosArgs {
}
