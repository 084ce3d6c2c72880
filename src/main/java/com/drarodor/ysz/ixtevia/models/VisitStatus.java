package com.drarodor.ysz.ixtevia.models;

/**
 * The registration list tabs, sent as the list's regState: to visit, visiting (in consultation),
 * finished; and the session kinds of the visiting tab, sent as its type: one patient (P2P) or a
 * group (team).
 */
public enum VisitStatus {
    TODOVISIT(0), VISITING(1), FINISHED(2), SELF_TYPE(1), GROUP_TYPE(2);

    private final int status;

    VisitStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
