/*
 * Carries one temporary medical record memo with its creator, patient, text and comma-separated
 * media lists, and moves it between Android components as a Parcelable. writeToParcel writes the
 * twelve String fields in a fixed order, and the protected Parcel constructor reads them back in
 * that same order. CREATOR connects Android's unparceling to that constructor. getMomoTitleFormat
 * is the only derived value: it reformats createTime for display.
 */
package com.drarodor.ysz.patient.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.util2.DateUtils2;

/**
 * 类功能描述：临时病历
 */

public class TemporaryMedicalRecordInstrument implements Parcelable {
    private String createTime;//": "创建时间 2017-05-04 15:16",
    private String memoID;//": "memoID",
    private String memoTitle;//": "标题",
    private String patientID;//": "患者ID",
    private String patientName;//": "患者姓名",
    private String visitID;//": "患者visitNo",
    private String creatorID;//": "创建人ID",
    private String creatorName;//": "创建人姓名",
    private String textContent;//": "文本内容",
    private String mediaContent;//": "多媒体文件名，多个用英文逗号隔开如：1.img,2.img",
    private String mediaType;//": "mp3 mp4 img",多媒体类型多个用英文逗号隔开如：img,img",
    private String memoStatus;//": "memostatus 0为院内，1发出"

    /**
     * The empty constructor leaves every field null; instances built this way are filled through
     * the setters.
     */
    public TemporaryMedicalRecordInstrument() {
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreatorID() {
        return creatorID;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public String getMediaContent() {
        return mediaContent;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getMemoID() {
        return memoID;
    }

    public String getMemoStatus() {
        return memoStatus;
    }

    public String getMemoTitle() {
        return memoTitle;
    }

    public String getMomoTitleFormat() {
        // Reformats createTime to a year-month-day hour:minute pattern that uses Chinese date
        // units.
        String format = DateUtils2.formatTimestamp(createTime, "yyyy年MM月dd日 HH:mm");
        // If formatting yields empty text, the stored createTime is returned instead, so the
        // display still shows something.
        if (!TextUtils.isEmpty(format)){
            return format;
        }
        return createTime;
    }

    public String getPatientID() {
        return patientID;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getTextContent() {
        return textContent;
    }

    public String getVisitID() {
        return visitID;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreatorID(String creatorID) {
        this.creatorID = creatorID;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public void setMediaContent(String mediaContent) {
        this.mediaContent = mediaContent;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setMemoID(String memoID) {
        this.memoID = memoID;
    }

    public void setMemoStatus(String memoStatus) {
        this.memoStatus = memoStatus;
    }

    public void setMemoTitle(String memoTitle) {
        this.memoTitle = memoTitle;
    }

    public void setPatientID(String patientID) {
        this.patientID = patientID;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }

    public void setVisitID(String visitID) {
        this.visitID = visitID;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is a contract with the Parcel constructor. Adding, removing or
        // reordering a field here needs the same change there, or values land in the wrong fields.
        dest.writeString(this.createTime);
        dest.writeString(this.memoID);
        dest.writeString(this.memoTitle);
        dest.writeString(this.patientID);
        dest.writeString(this.patientName);
        dest.writeString(this.visitID);
        dest.writeString(this.creatorID);
        dest.writeString(this.creatorName);
        dest.writeString(this.textContent);
        dest.writeString(this.mediaContent);
        dest.writeString(this.mediaType);
        dest.writeString(this.memoStatus);
    }

    /**
     * Reads the strings in exactly the order writeToParcel wrote them. readString returns null
     * where a null was written.
     */
    protected TemporaryMedicalRecordInstrument(Parcel in) {
        this.createTime = in.readString();
        this.memoID = in.readString();
        this.memoTitle = in.readString();
        this.patientID = in.readString();
        this.patientName = in.readString();
        this.visitID = in.readString();
        this.creatorID = in.readString();
        this.creatorName = in.readString();
        this.textContent = in.readString();
        this.mediaContent = in.readString();
        this.mediaType = in.readString();
        this.memoStatus = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild instances, and newArray
     * lets it allocate typed arrays of them.
     */
    public static final Creator<TemporaryMedicalRecordInstrument> CREATOR = new Creator<TemporaryMedicalRecordInstrument>() {
        @Override
        public TemporaryMedicalRecordInstrument createFromParcel(Parcel in) {
            return new TemporaryMedicalRecordInstrument(in);
        }

        @Override
        public TemporaryMedicalRecordInstrument[] newArray(int size) {
            return new TemporaryMedicalRecordInstrument[size];
        }
    };
}
