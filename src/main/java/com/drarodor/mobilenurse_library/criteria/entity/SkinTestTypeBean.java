/*
 * Carries skin-test stock expiry bounds and a list of SkinTestResultDict entries, and offers
 * lookups that map a result code or name to that entry's code, name, flag or parsed color. Every
 * lookup scans the list in order and stops at the first entry whose code or name equals the input
 * exactly, so duplicate codes or names resolve to the earliest entry. Empty input, a null or empty
 * list, or no match give a fallback instead of an exception: null for the entry, an empty string
 * for text, 0 for colors.
 */
package com.drarodor.mobilenurse_library.criteria.entity;

import android.graphics.Color;
import android.text.TextUtils;

import com.drarodor.framework.common.commonbusiness.dict.SkinTestResultDict;

import java.io.Serializable;
import java.util.List;

public class SkinTestTypeBean implements Serializable {
    private static final long serialVersionUID = 5703727978286710506L;
    private Long                timeIntervalMax;//皮试库存过期最大时长，以(毫秒)为单位。比如半年过期那最大时长为15552000000。
    private Long                timeIntervalMin;//皮试库存过期最小时长，以(毫秒)为单位
    private List<SkinTestResultDict> skinTestResultDictList;//皮试结果集

    /**
     * This is the only lookup that returns the whole entry, so callers must handle null for an
     * empty code, a missing list or no match.
     */
    public SkinTestResultDict getSkinTestResultByCode(String code) {
        if (TextUtils.isEmpty(code)) {
            return null;
        }
        if (skinTestResultDictList == null || skinTestResultDictList.isEmpty()) {
            return null;
        }

        for (final SkinTestResultDict skinTestResultDict : skinTestResultDictList) {
            if (code.equals(skinTestResultDict.getSkinTestResultCode())) {
                return skinTestResultDict;
            }
        }

        return null;
    }

    /**
     * Reverse of getSkinTestResultNameByCode. Name matching uses String.equals and is
     * case-sensitive, so a name differing only in case gives an empty string.
     */
    public String getSkinTestResultCodeByName(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        if (skinTestResultDictList == null || skinTestResultDictList.isEmpty()) {
            return "";
        }
        for (final SkinTestResultDict skinTestResultDict : skinTestResultDictList) {
            if (name.equals(skinTestResultDict.getSkinTestResultName())) {
                return skinTestResultDict.getSkinTestResultCode();
            }
        }
        return "";
    }

    /**
     * Returns an Android color int. The value 0 comes back for an empty code, a missing list, no
     * match or an entry without a color, and it cannot be told apart from a color string that
     * parses to 0, such as #00000000.
     */
    public int getSkinTestResultColorByCode(String code) {
        if (TextUtils.isEmpty(code)) {
            return 0;
        }
        if (skinTestResultDictList == null || skinTestResultDictList.isEmpty()) {
            return 0;
        }

        for (final SkinTestResultDict skinTestResultDict : skinTestResultDictList) {
            if (code.equals(skinTestResultDict.getSkinTestResultCode())) {
                final String skinTestResultColor = skinTestResultDict.getSkinTestResultColor();
                if (TextUtils.isEmpty(skinTestResultColor)) {
                    return 0;
                }
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so a malformed dictionary color surfaces here as an exception, not as 0.
                return Color.parseColor(skinTestResultColor);
            }
        }
        return 0;
    }

    /**
     * Same as getSkinTestResultColorByCode but matched on name. It stops at the first name match,
     * so if that entry has no color the result is 0 even when a later entry with the same name has
     * one.
     */
    public int getSkinTestResultColorByName(String name) {
        if (TextUtils.isEmpty(name)) {
            return 0;
        }
        if (skinTestResultDictList == null || skinTestResultDictList.isEmpty()) {
            return 0;
        }

        for (final SkinTestResultDict skinTestResultDict : skinTestResultDictList) {
            if (name.equals(skinTestResultDict.getSkinTestResultName())) {
                final String skinTestResultColor = skinTestResultDict.getSkinTestResultColor();
                if (TextUtils.isEmpty(skinTestResultColor)) {
                    return 0;
                }
                return Color.parseColor(skinTestResultColor);
            }
        }
        return 0;
    }

    public List<SkinTestResultDict> getSkinTestResultDictList() {
        return skinTestResultDictList;
    }

    /**
     * Returns whatever getSkinTestResultFlag gives for the match without replacing null or empty.
     * Only the not-found paths return an empty string.
     */
    public String getSkinTestResultFlagByCode(String code) {
        if (TextUtils.isEmpty(code)) {
            return "";
        }
        if (skinTestResultDictList == null || skinTestResultDictList.isEmpty()) {
            return "";
        }
        for (final SkinTestResultDict skinTestResultDict : skinTestResultDictList) {
            if (code.equals(skinTestResultDict.getSkinTestResultCode())) {
                return skinTestResultDict.getSkinTestResultFlag();
            }
        }

        return "";
    }

    public String getSkinTestResultFlagByName(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        if (skinTestResultDictList == null || skinTestResultDictList.isEmpty()) {
            return "";
        }
        for (final SkinTestResultDict skinTestResultDict : skinTestResultDictList) {
            if (name.equals(skinTestResultDict.getSkinTestResultName())) {
                return skinTestResultDict.getSkinTestResultFlag();
            }
        }
        return "";
    }

    public String getSkinTestResultNameByCode(String code) {
        if (TextUtils.isEmpty(code)) {
            return "";
        }
        if (skinTestResultDictList == null || skinTestResultDictList.isEmpty()) {
            return "";
        }
        for (final SkinTestResultDict skinTestResultDict : skinTestResultDictList) {
            if (code.equals(skinTestResultDict.getSkinTestResultCode())) {
                return skinTestResultDict.getSkinTestResultName();
            }
        }
        return "";
    }

    public Long getTimeIntervalMax() {
        return timeIntervalMax;
    }

    public Long getTimeIntervalMin() {
        return timeIntervalMin;
    }

    public void setSkinTestResultDictList(List<SkinTestResultDict> skinTestResultDictList) {
        this.skinTestResultDictList = skinTestResultDictList;
    }

    public void setTimeIntervalMax(Long timeIntervalMax) {
        this.timeIntervalMax = timeIntervalMax;
    }

    public void setTimeIntervalMin(Long timeIntervalMin) {
        this.timeIntervalMin = timeIntervalMin;
    }
}
