/*
 * Holds one shared list of UploadingArgs by reference in a lazily created singleton. The list is
 * null until setUploadingArgs is called, and the caller's list itself is stored, so later changes
 * to it show through the getter.
 */
package data.store;

import com.drarodor.ysz.patient.bean.UploadingArgs;

import java.util.List;

public class UploadingArgsCache {

	private List<UploadingArgs> uploadingArgs;

	private static UploadingArgsCache instance = null;

	public static UploadingArgsCache getInstance() {
		if (instance == null) {
			instance = new UploadingArgsCache();
		}
		return instance;
	}

	private UploadingArgsCache(){

	}

	public List<UploadingArgs> getUploadingArgs() {
		return uploadingArgs;
	}

	public void setUploadingArgs(List<UploadingArgs> uploadingArgs) {
		this.uploadingArgs = uploadingArgs;
	}
}
