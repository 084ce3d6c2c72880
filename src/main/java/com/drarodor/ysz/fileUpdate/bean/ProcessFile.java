/*
 * Plain holder for a file's path, its content as a String and an int size type, with a getter and
 * setter for each. sizeType defaults to 0 until set.
 */
package com.drarodor.ysz.fileUpdate.bean;

/**
 * @Description: 处理病历文件
 */

public class ProcessFile {
    private String filePath;
    private String fileContent;
    private int sizeType;

    public String getFileContent() {
        return fileContent;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getSizeType() {
        return sizeType;
    }

    public void setFileContent(String fileContent) {
        this.fileContent = fileContent;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setSizeType(int sizeType) {
        this.sizeType = sizeType;
    }
}
