/*
 * Carries one doctor's profile and platform settings as Serializable string and int properties.
 * Most getters and setters pass values through unchanged. getChronicDiseasepeFlag rewrites an
 * empty value as an empty string on read. ifReCategoryCanOpenPhone and ifReCategoryCanOpenVideo
 * turn their string flags into booleans that are true only for the text "1". The int fields read
 * as 0 until a setter is called, so an unset value cannot be told apart from an explicit 0.
 */
package com.drarodor.framework.common.commonbusiness.bean;

import app.util2.StringUtils;

import java.io.Serializable;

/**
 * Implements Serializable, so any field added here must itself be serializable for whole instances
 * to be written out.
 */
public class PlatDocBean implements Serializable
{
	private String accid;

	/**
	 * May hold any text after setChronicDiseasepeFlag; getChronicDiseasepeFlag overwrites a value
	 * that StringUtils.isEmpty reports as empty.
	 */
	private String chronicDiseasepeFlag;

	private String deptName;

	private String docEdu;

	private String docId;

	private String docName;

	private String docPhoto;

	private String docSex;

	private String docTitle;

	private String docTitleName;

	private String docType;

	private String favoCount;

	private String herenId;

	private String hosDeptId;

	private String hosDeptName;

	private String hosDocId;

	private String hosId;

	/**
	 * Text flag: getIfReCategoryCanOpenPhone returns it raw, while ifReCategoryCanOpenPhone reads
	 * only "1" as true.
	 */
	private String ifReCategoryCanOpenPhone;

	/**
	 * Same convention as the phone flag: getIfReCategoryCanOpenVideo returns it raw, and
	 * ifReCategoryCanOpenVideo is true only for "1".
	 */
	private String ifReCategoryCanOpenVideo;

	private String isHaveTeam;

	private String neteaseToken;

	// 网络医院标志
	private int nethosFlag;
	// 居家护理id
	private String nursingServiceId;
	// 在线标志
	private int onlineFlag;
	// 接诊方式
	private int receptionMode;
	// 接诊模式权限
	private int receptionModeAuthority;
	/**
	 * Defaults to 0 like the other int fields; getRmos returns it unchanged.
	 */
	private int rmos;
	// 满意度
	private String satisfaction;
	//擅长
	private String speciality;
	// 渠道号
	private String sysCode;

	public String getAccid()
	{
		return accid;
	}

	public String getChronicDiseasepeFlag() {
		// The read also writes: when StringUtils.isEmpty reports the stored value as empty, the
		// field itself is set to "". Later reads and serialization then see "" until a setter
		// changes it again.
		if (StringUtils.isEmpty(chronicDiseasepeFlag)){
			chronicDiseasepeFlag = "";
		}
		return chronicDiseasepeFlag;
	}

	public String getDeptName()
	{
		return deptName;
	}

	public String getDocEdu()
	{
		return docEdu;
	}

	public String getDocId()
	{
		return docId;
	}

	public String getDocName()
	{
		return docName;
	}

	public String getDocPhoto()
	{
		return docPhoto;
	}

	public String getDocSex()
	{
		return docSex;
	}

	public String getDocTitle()
	{
		return docTitle;
	}

	public String getDocTitleName()
	{
		return docTitleName;
	}

	public String getDocType()
	{
		return docType;
	}

	public String getFavoCount()
	{
		return favoCount;
	}

	public String getHerenId()
	{
		return herenId;
	}

	public String getHosDeptId()
	{
		return hosDeptId;
	}

	public String getHosDeptName()
	{
		return hosDeptName;
	}

	public String getHosDocId()
	{
		return hosDocId;
	}

	public String getHosId()
	{
		return hosId;
	}

	public String getIfReCategoryCanOpenPhone()
	{
		return ifReCategoryCanOpenPhone;
	}

	public String getIfReCategoryCanOpenVideo()
	{
		return ifReCategoryCanOpenVideo;
	}

	public String getIsHaveTeam()
	{
		return isHaveTeam;
	}

	public String getNeteaseToken()
	{
		return neteaseToken;
	}

	public int getNethosFlag()
	{
		return nethosFlag;
	}

	public String getNursingServiceId()
	{
		return nursingServiceId;
	}

	public int getOnlineFlag()
	{
		return onlineFlag;
	}

	public int getReceptionMode()
	{
		return receptionMode;
	}

	public int getReceptionModeAuthority()
	{
		return receptionModeAuthority;
	}

	public int getRmos()
	{
		return rmos;
	}

	public String getSatisfaction()
	{
		return satisfaction;
	}

	public String getSpeciality()
	{
		return speciality;
	}

	public String getSysCode()
	{
		return sysCode;
	}

	/**
	 * @return 返回 true 支持电话 ，false 不支持
	 */
	public boolean ifReCategoryCanOpenPhone()
	{
		// Calling equals on the constant "1" means a null field simply yields false. The match is
		// exact: "1" gives true, while "0", " 1", "true" or null give false.
		if ("1".equals(ifReCategoryCanOpenPhone))
		{
			return true;
		} else
		{
			return false;
		}
	}

	/**
	 * @return 返回 true 支持视频 ，false 不支持
	 */
	public boolean ifReCategoryCanOpenVideo()
	{
		// Same exact-match rule as the phone check: only "1" yields true, and a null field yields
		// false without an exception.
		if ("1".equals(ifReCategoryCanOpenVideo))
		{
			return true;
		} else
		{
			return false;
		}
	}

	public void setAccid(String accid)
	{
		this.accid = accid;
	}

	/**
	 * Stores the value as given; any normalization happens later, on read, in
	 * getChronicDiseasepeFlag.
	 */
	public void setChronicDiseasepeFlag(String chronicDiseasepeFlag) {
		this.chronicDiseasepeFlag = chronicDiseasepeFlag;
	}

	public void setDeptName(String deptName)
	{
		this.deptName = deptName;
	}

	public void setDocEdu(String docEdu)
	{
		this.docEdu = docEdu;
	}

	public void setDocId(String docId)
	{
		this.docId = docId;
	}

	public void setDocName(String docName)
	{
		this.docName = docName;
	}

	public void setDocPhoto(String docPhoto)
	{
		this.docPhoto = docPhoto;
	}

	public void setDocSex(String docSex)
	{
		this.docSex = docSex;
	}

	public void setDocTitle(String docTitle)
	{
		this.docTitle = docTitle;
	}

	public void setDocTitleName(String docTitleName)
	{
		this.docTitleName = docTitleName;
	}

	public void setDocType(String docType)
	{
		this.docType = docType;
	}

	public void setFavoCount(String favoCount)
	{
		this.favoCount = favoCount;
	}

	public void setHerenId(String herenId)
	{
		this.herenId = herenId;
	}

	public void setHosDeptId(String hosDeptId)
	{
		this.hosDeptId = hosDeptId;
	}

	public void setHosDeptName(String hosDeptName)
	{
		this.hosDeptName = hosDeptName;
	}

	public void setHosDocId(String hosDocId)
	{
		this.hosDocId = hosDocId;
	}

	public void setHosId(String hosId)
	{
		this.hosId = hosId;
	}

	/**
	 * Stores the raw text; ifReCategoryCanOpenPhone interprets it, so values such as "true" or "Y"
	 * read as unsupported.
	 */
	public void setIfReCategoryCanOpenPhone(String ifReCategoryCanOpenPhone)
	{
		this.ifReCategoryCanOpenPhone = ifReCategoryCanOpenPhone;
	}

	public void setIfReCategoryCanOpenVideo(String ifReCategoryCanOpenVideo)
	{
		this.ifReCategoryCanOpenVideo = ifReCategoryCanOpenVideo;
	}

	public void setIsHaveTeam(String isHaveTeam)
	{
		this.isHaveTeam = isHaveTeam;
	}

	public void setNeteaseToken(String neteaseToken)
	{
		this.neteaseToken = neteaseToken;
	}

	public void setNethosFlag(int nethosFlag)
	{
		this.nethosFlag = nethosFlag;
	}

	public void setNursingServiceId(String nursingServiceId)
	{
		this.nursingServiceId = nursingServiceId;
	}

	public void setOnlineFlag(int onlineFlag)
	{
		this.onlineFlag = onlineFlag;
	}

	public void setReceptionMode(int receptionMode)
	{
		this.receptionMode = receptionMode;
	}

	public void setReceptionModeAuthority(int receptionModeAuthority)
	{
		this.receptionModeAuthority = receptionModeAuthority;
	}

	public void setRmos(int rmos)
	{
		this.rmos = rmos;
	}

	public void setSatisfaction(String satisfaction)
	{
		this.satisfaction = satisfaction;
	}

	public void setSpeciality(String speciality)
	{
		this.speciality = speciality;
	}

	public void setSysCode(String sysCode)
	{
		this.sysCode = sysCode;
	}

}
