package com.drarodor.ysz.ixtevia.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;

/**
 * Carries only the fields inherited from BaseNethosArgs.
 */
public class GetRegisterCategoryArgs extends BaseNethosArgs {
}
