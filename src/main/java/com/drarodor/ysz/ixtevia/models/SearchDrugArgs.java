/*
 * Drug search argument that adds an inputCode search string and a dispensary to the BaseNethosArgs
 * fields. Both are stored unchecked and are null until set.
 */
package com.drarodor.ysz.ixtevia.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;

public class SearchDrugArgs extends BaseNethosArgs {

        private String dispensary;
        private String inputCode;

        public String getDispensary() {
            return dispensary;
        }

        public String getInputCode() {
            return inputCode;
        }

        public void setDispensary(String dispensary) {
            this.dispensary = dispensary;
        }

        public void setInputCode(String inputCode) {
            this.inputCode = inputCode;
        }
}
