/*
 * Abstract base for home cards. It holds a card's code, title, icon, timestamp and type; the type
 * is -1 until a subclass sets it. Subclasses supply showCard, refreshDate and clearAllData. The
 * gotoActivity helpers log an analytics event, navigate from the current activity and store the
 * card's code as the last selected function. EventBus registration goes through EventBusHelper.
 */
package com.drarodor.ysz.home.bean;

import app.router.RouterNavigator;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.ActivityStackManager;
import app.util2.EventBusHelper;
import app.util2.Analytics;
import app.util2.DateUtils;

import app.storage.PrefsHelper;

public abstract class BaseFunctionCard {

    private String functionCode;
    private String functionTitle;
    private String functionIconUrl;
    private int functionIconResId;
    private String functionTime;
    private int functionType=-1;

    public String getFunctionCode() {
        return functionCode;
    }

    public String getFunctionIconUrl() {
        return functionIconUrl;
    }

    public int getFunctionIconResId() {
        return functionIconResId;
    }


    /**
     * Returns "" for an empty time. Otherwise the hour sets the day-period word and "hh:mm" gives
     * a 12-hour clock, so an afternoon timestamp at hour 14 becomes "下午 02:30". If parsing fails,
     * the raw stored string is returned.
     */
    public String getFunctionTime() {
        if (TextUtils.isEmpty(functionTime)) {
            return "";
        }
        try {
            String tem = DateUtils.formatTimestamp(functionTime, "HH");
            return getDuringDay(Integer.parseInt(tem)) + " " + DateUtils.formatTimestamp(functionTime, "hh:mm");
        } catch (Exception e) {
            return functionTime;
        }
    }

    public String getFunctionTitle() {
        return functionTitle;
    }

    public int getFunctionType() {
        return functionType;
    }

    public abstract void clearAllData();

    public void unRegisterEventbus() {
        EventBusHelper.unregister(this);
    }

    public void gotoActivity(String path) {
        Analytics.onEvent(functionCode,"dianji"+functionCode);
        RouterNavigator.navigateSlideRight(path, ActivityStackManager.getInstance().getCurrentContext());
        setFuncodeClick();
    }

    /**
     * A null bundle falls back to gotoActivity(path), which logs the event and stores the code
     * itself, so on that path both happen twice.
     */
    public void gotoActivity(String path, Bundle bundle) {
        Analytics.onEvent(functionCode,"dianji"+functionCode);
        if (bundle == null) {
            gotoActivity(path);
        } else {
            RouterNavigator.navigateWithBundle(path, ActivityStackManager.getInstance().getCurrentContext(), bundle);
        }
        setFuncodeClick();

    }
    /**
     * The ranges overlap at 5, 8 and 18, and the earlier branch wins, so hour 5 gives "凌晨", 8
     * gives "早晨" and 18 gives "下午". Hours outside 0 to 24 give "".
     */
    public String getDuringDay(int timeInt) {
        if (timeInt >= 0 && timeInt <= 5) {
            return "凌晨";
        } else if (timeInt >= 5 && timeInt <= 8) {
            return "早晨";
        } else if (timeInt >= 8 && timeInt < 11) {
            return "上午";
        } else if (timeInt >= 11 && timeInt <= 13) {
            return "中午";
        } else if (timeInt >= 14 && timeInt <= 18) {
            return "下午";
        } else if (timeInt >= 18 && timeInt <= 24) {
            return "晚上";
        }
        return "";
    }

    public abstract void refreshDate();

    public void registerEventbus() {
       EventBusHelper.register(this);
    }

    protected void setFuncodeClick() {
        // Records the code of the card most recently opened through either gotoActivity.
        PrefsHelper.putString("CURRENT_SELECTED_FUNCODE", functionCode);
    }

    public void setFunctionCode(String functionCode) {
        this.functionCode = functionCode;
    }

    public abstract void showCard(RecyclerView.ViewHolder viewHolder);

    public void setFunctionIconResId(int functionIconResId) {
        this.functionIconResId = functionIconResId;
    }
    public void setFunctionIconUrl(String functionIconUrl) {
        this.functionIconUrl = functionIconUrl;
    }

    public void setFunctionTime(String functionTime) {
        this.functionTime = functionTime;
    }

    public void setFunctionTitle(String functionTitle) {
        this.functionTitle = functionTitle;
    }

    public void setFunctionType(int functionType) {
        this.functionType = functionType;
    }
}
