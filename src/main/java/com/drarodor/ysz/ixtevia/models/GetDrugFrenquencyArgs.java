/*
 * Adds no fields to BaseNethosArgs; the constructor is empty and explicit.
 */
package com.drarodor.ysz.ixtevia.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;

public class GetDrugFrenquencyArgs extends BaseNethosArgs {
    public GetDrugFrenquencyArgs() {

    }
}
