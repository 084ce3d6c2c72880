/*
 * Bundles a doctor's name and photo and the avgScore, favoCount and commentCount figures with a
 * list of NethosEvalution results and the CommonPage paging data that comes with it.
 */
package com.drarodor.ysz.ixtevia.bean;

import com.drarodor.framework.common.commonbusiness.bean.CommonPage;

import java.util.List;

public class EvalutionSubject {
    /**
     * The three figure fields start as "0", so an object that was never filled shows zero rather
     * than null. They are Strings, though, and a setter can still store null or non-numeric text.
     */
    private String avgScore="0";
    private String docName;
    private String docPhoto;
    private String favoCount="0";
    private String commentCount="0";
    private CommonPage page;
    /**
     * Null until setResults is called. The getter returns the stored list itself, so changes made
     * through it also change this object.
     */
    private List<NethosEvalution> results;

    public String getAvgScore() {
        return avgScore;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public String getDocName() {
        return docName;
    }

    public String getDocPhoto() {
        return docPhoto;
    }

    public String getFavoCount() {
        return favoCount;
    }

    public CommonPage getPage() {
        return page;
    }

    public List<NethosEvalution> getResults() {
        return results;
    }

    public void setAvgScore(String avgScore) {
        this.avgScore = avgScore;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public void setDocPhoto(String docPhoto) {
        this.docPhoto = docPhoto;
    }

    public void setFavoCount(String favoCount) {
        this.favoCount = favoCount;
    }

    public void setPage(CommonPage page) {
        this.page = page;
    }

    public void setResults(List<NethosEvalution> results) {
        this.results = results;
    }
}
