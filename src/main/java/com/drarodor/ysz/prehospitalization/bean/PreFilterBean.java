package com.drarodor.ysz.prehospitalization.bean;

/**
 * One filter option of the pre-hospitalization lists: a display title, the keyword code sent to
 * the server and whether the option is checked.
 */
public class PreFilterBean {
    private String title;
    private String keyWord;
    private boolean check;

    public String getTitle() {
        return title;
    }

    public boolean isCheck() {
        return check;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
