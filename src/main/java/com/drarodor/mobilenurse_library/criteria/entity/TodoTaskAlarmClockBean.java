package com.drarodor.mobilenurse_library.criteria.entity;

import android.text.TextUtils;

import app.util2.DateUtils;

import com.drarodor.framework.common.commonbusiness.dict.TodoTaskRemindDict;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 待办待条提醒对象
 */
public class TodoTaskAlarmClockBean implements Serializable {
    private static final long serialVersionUID = 400870045420206129L;
    /**
     * 闹钟的id
     */
    private String            id;

    /**
     * 闹铃时间
     */
    private String remindTime;

    /**
     * 闹铃编码
     */
    private String remindTimeCode;

    /**
     * 提醒前desc
     */
    private String remindTimeDesc;

    public static TodoTaskAlarmClockBean create(String id, Date date,TodoTaskRemindDict dict) {
        final TodoTaskAlarmClockBean bean = new TodoTaskAlarmClockBean();
        bean.setId(id);
        bean.setRemindTimeCode(dict.getZjid());
        // Must run before createRemindTimeDesc below, which reads the remindTime field rather than
        // the dict; setting it afterwards would build the text with no offset.
        bean.setRemindTime(dict.getValue());
        bean.setRemindTimeDesc(bean.createRemindTimeDesc(dict,date.getTime()));
        return bean;
    }

    /**
     * Ring time is defTime minus remindTime parsed as a long, in defTime's units, which are
     * milliseconds when called from create; a non-numeric remindTime throws NumberFormatException.
     * Example: defTime 1,000,000 and remindTime 300,000 give 700,000. At now 800,000 the expired
     * text is chosen; at now 600,000 the span between 700,000 and now is formatted.
     */
    private String createRemindTimeDesc(TodoTaskRemindDict dict, Long defTime) {
        String     value          = dict.getLabel() + "提醒";
        Long       longRemindTime = defTime;
        if (!TextUtils.isEmpty(remindTime)) {
            longRemindTime = longRemindTime - Long.parseLong(remindTime);
        }
        String       longRemindTimeStr;
        if ((DateUtils.now().getTime()) > (longRemindTime)) {
            longRemindTimeStr = "响铃已超时/失效";
        } else {
            longRemindTimeStr = DateUtils.formatDuration(longRemindTime, Long.valueOf(DateUtils.now().getTime())) + "后响铃";
        }

        return value + " | " + longRemindTimeStr;
    }

    public void buildRemindTimeDesc(Long time, List< TodoTaskRemindDict > todoTaskRemindDictList) {
        // The list must be non-null; an empty list or an empty remindTimeCode leaves
        // remindTimeDesc unchanged. Every entry whose getZjid matches is applied, so with
        // duplicate codes the last match sets the text.
        if (todoTaskRemindDictList.isEmpty()) {
            return;
        }
        if (TextUtils.isEmpty(remindTimeCode)) {
            return;
        }
        for (TodoTaskRemindDict todoTaskRemindDict : todoTaskRemindDictList) {
            if (!remindTimeCode.equals(todoTaskRemindDict.getZjid())) {
                continue;
            }
            remindTimeDesc = createRemindTimeDesc(todoTaskRemindDict,time);
        }
    }

    public String getId() {
        return id;
    }

    public String getRemindTime() {
        return remindTime;
    }

    public String getRemindTimeCode() {
        return remindTimeCode;
    }

    public String getRemindTimeDesc() {
        return remindTimeDesc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRemindTime(String remindTime) {
        this.remindTime = remindTime;
    }

    public void setRemindTimeCode(String remindTimeCode) {
        this.remindTimeCode = remindTimeCode;
    }

    public void setRemindTimeDesc(String remindTimeDesc) {
        this.remindTimeDesc = remindTimeDesc;
    }
}
