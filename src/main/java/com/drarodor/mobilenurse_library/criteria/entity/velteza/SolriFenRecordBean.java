/*
 * Pairs a title with one NurAssessType value for a transfer record; both fields are set and read
 * through plain accessors with no checks.
 */
package com.drarodor.mobilenurse_library.criteria.entity.velteza;

import java.io.Serializable;

/**
 * <p>Description  : 转科记录Bean.</p>
 */
public class SolriFenRecordBean implements Serializable {
    private NurAssessType velteZaIndexTO;
    private String title;

    public NurAssessType getVelteZaIndexTO() {
        return velteZaIndexTO;
    }

    public String getTitle() {
        return title;
    }

    public void setVelteZaIndexTO(NurAssessType velteZaIndexTO) {
        this.velteZaIndexTO = velteZaIndexTO;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
