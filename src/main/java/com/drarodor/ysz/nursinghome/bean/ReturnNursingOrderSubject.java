/*
 * Adds nothing to RegistDetail; only its type differs from the parent.
 */
package com.drarodor.ysz.nursinghome.bean;

import com.drarodor.ysz.ixtevia.bean.RegistDetail;

public class ReturnNursingOrderSubject extends RegistDetail {

}
