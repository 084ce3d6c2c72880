/*
 * Abstract, empty serializable root that the submit parameter classes extend.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

import java.io.Serializable;

public abstract class BaseSubmit implements Serializable {

	private static final long serialVersionUID = -5141259204487142466L;

}
