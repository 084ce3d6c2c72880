/*
 * Has the same fields and behavior as ModifyReplyCountBean: a reply count and a timestamp whose
 * unset value 0 reads back as the current time.
 */
package com.drarodor.ysz.neteast.bean;

public class ReplyCountBean {
    private Number replyNum;
    private long addReplyNumTime = 0;

    public long getAddReplyNumTime() {
        // Because 0 marks unset, a real timestamp of 0 cannot be stored; it reads back as the
        // current time instead.
        return addReplyNumTime == 0 ? System.currentTimeMillis() : addReplyNumTime;
    }

    public Number getReplyNum() {
        return replyNum;
    }

    public void setAddReplyNumTime(long addReplyNumTime) {
        this.addReplyNumTime = addReplyNumTime;
    }

    public void setReplyNum(Number replyNum) {
        this.replyNum = replyNum;
    }
}
