/*
 * Bundles one nursing document for transfer: its type key and title, the CA signature flag, the
 * document data object, summary rows, page view items and child document links. All fields are set
 * from outside and returned as stored. The lists are returned by reference, so a caller that edits
 * a returned list changes the model's own list.
 */
package com.drarodor.mobilenurse_library.criteria.entity.velteza;

import com.drarodor.framework.common.commonBean.enums.BooleanConvertEnum;
import com.drarodor.mobilenurse_library.criteria.entity.SummaryDataModel;
import com.drarodor.mobilenurse_library.criteria.entity.view.AssessViewItem;

import java.io.Serializable;
import java.util.List;

/**
 * <p>Title: AssessModel.java</p>
 * <p>Description:</p>
 *
 * 护理文书实体类
 */

public class AssessModel implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized instances readable across compatible changes to
	 * the class.
	 */
	private static final long serialVersionUID = -8223860322046626177L;
	/**
	 * 文书主键
	 */
	private String docType;

	private String docTitle;

	/**
	 * 是否需要CA签名: 0 needless;1 need.
	 */
	private String caFlag;

	/**
	 * 文书数据对象实体
	 */
	private VelteZaIndex velteZaIndexPOJO;

	/**
	 * 摘要记录数据
	 */
	private List<SummaryDataModel> docSummaryDataPOJOList;
	/**
	 * 文书所在页面
	 */
	private List<AssessViewItem> velteZaView;

	private List<NurChildDoc> nurChildDocPOJOList;


	public String getCaFlag() {
		return caFlag;
	}

	/**
	 * Derives the signature requirement from the string caFlag through the framework's
	 * BooleanConvertEnum. The stored flag stays a string while callers test a boolean, and the
	 * result depends only on what that converter makes of the flag.
	 */
	public boolean isNeedCaSignature(){
		return BooleanConvertEnum.booleanConvert(caFlag);
	}

	public List<SummaryDataModel> getDocSummaryDataPOJOList() {
		return docSummaryDataPOJOList;
	}

	public String getDocTitle() {
		return docTitle;
	}

	public String getDocType() {
		return docType;
	}

	public List<NurChildDoc> getNurChildDocPOJOList() {
		return nurChildDocPOJOList;
	}

	public VelteZaIndex getVelteZaIndexPOJO() {
		return velteZaIndexPOJO;
	}

	public List<AssessViewItem> getVelteZaView() {
		return velteZaView;
	}

	public void setCaFlag(String caFlag) {
		this.caFlag = caFlag;
	}

	public void setDocSummaryDataPOJOList(List<SummaryDataModel> docSummaryDataPOJOList) {
		this.docSummaryDataPOJOList = docSummaryDataPOJOList;
	}

	public void setDocTitle(String docTitle) {
		this.docTitle = docTitle;
	}

	public void setDocType(String docType) {
		this.docType = docType;
	}

	public void setNurChildDocPOJOList(List<NurChildDoc> nurChildDocPOJOList) {
		this.nurChildDocPOJOList = nurChildDocPOJOList;
	}

	public void setVelteZaIndexPOJO(VelteZaIndex velteZaIndexPOJO) {
		this.velteZaIndexPOJO = velteZaIndexPOJO;
	}

	public void setVelteZaView(List<AssessViewItem> velteZaView) {
		this.velteZaView = velteZaView;
	}
}
