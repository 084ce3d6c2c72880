/*
 * Wraps a single card number, zjid, as a serializable query object with a fixed serialVersionUID
 * so its serialized form stays stable.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

import java.io.Serializable;

public class VisitReceptionInfoQuery implements Serializable {
	
    private static final long serialVersionUID = -8146559916122986846L;
    
    /**
     * 卡号
     */
    private String zjid;

	public String getZjid() {
		return zjid;
	}

	public void setZjid(String zjid) {
		this.zjid = zjid;
	}
}
