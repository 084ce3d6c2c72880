/*
 * Adds nothing of its own; every request field comes from BaseNethosArgs.
 */
package com.drarodor.ysz.home.bean;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;

public class GetNethosRegisterArgs extends BaseNethosArgs {

}
