/*
 * Holds one external file record attached to a patient visit as plain string fields, and derives
 * display values from them. The size text, a normalized MIME type, a formatted creation time and
 * an icon provider are all computed from the raw fields. The size text and the icon provider are
 * built on first use and kept in fields, so later changes to contentSize or contentType do not
 * alter them. The icon provider can be reset through setExternalFile(null); the size text has no
 * setter and stays as first built.
 */
package com.drarodor.ysz.patient.bean;

import android.text.TextUtils;

import app.callback.ImageResProvider;

import app.util2.DateUtils2;

import com.drarodor.framework.common.constant.DateFormatConstant;

import java.math.BigDecimal;

public class ExternalBean {
    private String contentName;

    private String contentTitle;

    private String contentType;

    private String encounterNo;

    private String externalDataId;

    private String fileName;

    private String visitNo;

    private String clinicCate;

    private String codeName;

    private String contentAuthor;

    private String contentClass;

    private String contentSequence;

    private String contentSize;

    /**
     * Cache filled by getContentSizeStr; with no setter, once it holds text it is never rebuilt.
     */
    private String contentSizeStr;

    private String contentSource;

    private String createDate;

    private String createDateFormat;

    private String deleteFlag;

    private String doctor;

    private String doctorId;

    private String externalDesc;

    private String filePath;

    private String parentType;

    private String patientId;

    private String sortNo;

    /**
     * Primitive, so it reads 0 until set; no derived getter in this class uses it.
     */
    private long timeStamp;

    private String upLoadingFlag;

    private String visitDept;

    /**
     * Icon provider chosen from contentType, built lazily by getExternalFile or getImageRes and
     * then reused.
     */
    private ImageResProvider externalFile;

    public String getClinicCate() {
        return clinicCate;
    }

    public void setClinicCate(String clinicCate) {
        this.clinicCate = clinicCate;
    }

    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public String getContentAuthor() {
        return contentAuthor;
    }

    public void setContentAuthor(String contentAuthor) {
        this.contentAuthor = contentAuthor;
    }

    public String getContentClass() {
        return contentClass;
    }

    public void setContentClass(String contentClass) {
        this.contentClass = contentClass;
    }

    public String getContentName() {
        return contentName;
    }

    public void setContentName(String contentName) {
        this.contentName = contentName;
    }

    public String getContentSequence() {
        return contentSequence;
    }

    public void setContentSequence(String contentSequence) {
        this.contentSequence = contentSequence;
    }

    public String getContentSize() {
        return contentSize;
    }

    public void setContentSize(String contentSize) {
        this.contentSize = contentSize;
    }

    /**
     * Formats contentSize once and keeps the text, so for example "1536" parses to 1536.0 and
     * becomes "1.5KB". A null or non-numeric contentSize makes parsing throw. The exception is
     * dropped and the still empty cached value is returned, and parsing is tried again on the next
     * call.
     */
    public String getContentSizeStr() {
        if (TextUtils.isEmpty(contentSizeStr)) {
            try {
                contentSizeStr = getPrintSize(Double.parseDouble(contentSize));
            } catch (Exception e) {
            }
        }
        return contentSizeStr;
    }

    public String getContentSource() {
        return contentSource;
    }

    public void setContentSource(String contentSource) {
        this.contentSource = contentSource;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    /**
     * 获取contentType, 对于非标准的type类型做了转换
     *
     * @return
     */
    public String getContentTypeFormat() {
        // Office formats are recognized from the extension of contentName rather than from
        // contentType, and each family maps to one MIME type; matching is exact and
        // case-sensitive.
        if (!TextUtils.isEmpty(contentName) && contentName.contains(".")) {
            // The extension is everything after the first dot, so "scan.docx" gives "docx".
            String extension = contentName.substring(contentName.indexOf(".") + 1);
            if ("doc".equals(extension) || "docx".equals(extension) || "docm".equals(extension)
                    || "dotx".equals(extension) || "dotm".equals(extension)) {
                return "application/msword";
            }
            if ("ppt".equals(extension) || "pptx".equals(extension) || "pptm".equals(extension)
                    || "ppsx".equals(extension) || "ppsm".equals(extension) || "potx".equals(extension)
                    || "potm".equals(extension) || "ppam".equals(extension)) {
                return "application/vnd.ms-powerpoint";
            }
            if ("xls".equals(extension) || "xlsx".equals(extension) || "xlsm".equals(extension)
                    || "xltx".equals(extension) || "xltm".equals(extension) || "xlsb".equals(extension)
                    || "xlam".equals(extension)) {
                return "application/vnd.ms-excel";
            }
        }
        // Reached when contentName is empty, has no dot, or has an extension outside the three
        // lists; the result may be null.
        return contentType;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    /**
     * Nothing is cached here: createDate is passed through DateUtils2 again on each call that
     * finds createDateFormat empty.
     */
    public String getCreateDateFormat() {
        // Fallback text returned when DateUtils2 gives back null or an empty string.
        String result = "未知时间";
        if (TextUtils.isEmpty(createDateFormat)) {
            String formatted = DateUtils2.formatTimestamp(createDate,
                    DateFormatConstant.standardTimeFormatStr_mm);
            if (!TextUtils.isEmpty(formatted)) {
                result = formatted;
            }
        }
        return result;
    }

    public String getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(String deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public String getDoctor() {
        return doctor;
    }

    public void setDoctor(String doctor) {
        this.doctor = doctor;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getEncounterNo() {
        return encounterNo;
    }

    public void setEncounterNo(String encounterNo) {
        this.encounterNo = encounterNo;
    }

    public String getExternalDataId() {
        return externalDataId;
    }

    public void setExternalDataId(String externalDataId) {
        this.externalDataId = externalDataId;
    }

    public String getExternalDesc() {
        return externalDesc;
    }

    public void setExternalDesc(String externalDesc) {
        this.externalDesc = externalDesc;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getParentType() {
        return parentType;
    }

    public void setParentType(String parentType) {
        this.parentType = parentType;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getSortNo() {
        return sortNo;
    }

    public void setSortNo(String sortNo) {
        this.sortNo = sortNo;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getUpLoadingFlag() {
        return upLoadingFlag;
    }

    public void setUpLoadingFlag(String upLoadingFlag) {
        this.upLoadingFlag = upLoadingFlag;
    }

    public String getVisitDept() {
        return visitDept;
    }

    public void setVisitDept(String visitDept) {
        this.visitDept = visitDept;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    /**
     * Chooses the icon provider by substring tests on the raw contentType, checked in order so the
     * first match wins. For example, a Word OpenXML type containing "wordprocessingml" hits the
     * "word" test, and "text/plain" hits "text". It reads contentType directly, not
     * getContentTypeFormat, so the file name extension has no effect here. An empty or unmatched
     * type gets UnknowExternalFile.
     */
    private ImageResProvider computerExternalFile() {
        if (!TextUtils.isEmpty(contentType)) {
            if (contentType.contains("image")) {
                return new ImageExternalFile();
            } else if (contentType.contains("pdf")) {
                return new PdfExternalFile();
            } else if (contentType.contains("word")) {
                return new WordExternalFile();
            } else if (contentType.contains("text")) {
                return new TxtExternalFile();
            } else if (contentType.contains("excel") || contentType.contains("spreadsheetml")) {
                return new ExcelExternalFile();
            } else if (contentType.contains("video")) {
                return new VideoExternalFile();
            } else {
                return new UnknowExternalFile();
            }
        } else {
            return new UnknowExternalFile();
        }
    }

    /**
     * Builds the provider on first use and caches it. A later setContentType does not change the
     * cached one, but setExternalFile(null) makes the next call rebuild it.
     */
    public ImageResProvider getExternalFile() {
        if (externalFile == null) {
            externalFile = computerExternalFile();
        }
        return externalFile;
    }

    public void setExternalFile(ImageResProvider externalFile) {
        this.externalFile = externalFile;
    }

    /**
     * Uses the same lazy initialization as getExternalFile, so the provider is never null when
     * getImageRes is called on it.
     */
    public int getImageRes() {
        if (externalFile == null) {
            externalFile = computerExternalFile();
        }
        return externalFile.getImageRes();
    }

    /**
     * Divides by 1024 per step up to GB and rounds the scaled value up to one decimal with
     * BigDecimal ROUND_UP. Trace: 1500 becomes 1.46484375 and then "1.5KB"; 512 stays in bytes as
     * "512.0B" with no rounding; 1024 GB and above still end in GB.
     */
    public String getPrintSize(double size) {
        if (size < 1024) {
            return String.valueOf(size) + "B";
        } else {
            size = size / 1024;
        }
        if (size < 1024) {
            return String.valueOf(new BigDecimal(size).setScale(1, BigDecimal.ROUND_UP).doubleValue()) + "KB";
        } else {
            size = size / 1024;
        }
        if (size < 1024) {
            return String.valueOf(new BigDecimal(size).setScale(1, BigDecimal.ROUND_UP).doubleValue()) + "MB";
        } else {
            size = size / 1024;
        }
        return String.valueOf(new BigDecimal(size).setScale(1, BigDecimal.ROUND_UP).doubleValue()) + "GB";
    }

    /**
     * These alternate-spelling accessors use the same upLoadingFlag field as getUpLoadingFlag and
     * setUpLoadingFlag, so both pairs read and write one value.
     */
    public void setUploadingFlag(String upLoadingFlag){
        this.upLoadingFlag=upLoadingFlag;
    }

    public String getUploadingFlag(){
        return this.upLoadingFlag;
    }

}
