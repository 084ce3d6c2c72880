/*
 * Declares no members of its own and reuses every field of NethosRegistInfoBean under its own
 * type.
 */
package com.drarodor.ysz.ellaDex.bean;

import com.drarodor.ysz.ixtevia.bean.NethosRegistInfoBean;

public class CloudNumBean extends NethosRegistInfoBean {
}
