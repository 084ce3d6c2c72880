/*
 * Carries one skin-test result entry, made of a code, a display name, a flag string and a color
 * word, and turns the color word into an Android color integer. The overridden getCode, getName
 * and getFlag return the code, name and flag fields. getColorInt delegates to
 * getSkinTestResultColorInt, which looks up application resources on each call and caches nothing.
 * So a word set through setSkinTestResultColor takes effect on the next call.
 */
package com.drarodor.framework.common.commonbusiness.dict;

import android.content.Context;

import androidx.annotation.ColorInt;

import com.drarodor.framework.common.R;
import com.drarodor.framework.common.base.BaseApplication;

/**
 * PPD皮试结果发放实体类
 */
public class PPDSkinTestResultDict extends BaseSkinTestResultDict {

    /**
     * Must stay unchanged for instances serialized with this value to deserialize; changing it
     * makes Java serialization throw InvalidClassException for them.
     */
    private static final long serialVersionUID = 7963047917422038206L;
    private Long id;
    private String skinTestResultCode;//：皮试结果代码
    private String skinTestResultName;//：皮试结果名称
    private String skinTestResultFlag;//：是否标记为阳性反应结果
    /**
     * Only the exact lowercase words red, blue and green map to a color; any other text maps to 0.
     */
    private String skinTestResultColor;//：皮试结果颜色

    public PPDSkinTestResultDict() {
    }

    public PPDSkinTestResultDict(Long id, String skinTestResultCode, String skinTestResultName, String skinTestResultFlag, String skinTestResultColor) {
        this.id = id;
        this.skinTestResultCode = skinTestResultCode;
        this.skinTestResultName = skinTestResultName;
        this.skinTestResultFlag = skinTestResultFlag;
        this.skinTestResultColor = skinTestResultColor;
    }

    @Override
    public String getCode() {
        return skinTestResultCode;
    }

    /**
     * Callers using the parent type get the same result as getSkinTestResultColorInt.
     */
    @Override
    public int getColorInt() {
        return getSkinTestResultColorInt();
    }

    @Override
    public String getFlag() {
        return skinTestResultFlag;
    }

    public Long getId() {
        return id;
    }

    @Override
    public String getName() {
        return skinTestResultName;
    }

    public String getSkinTestResultCode() {
        return skinTestResultCode;
    }

    public String getSkinTestResultColor() {
        return skinTestResultColor;
    }

    /**
     * Calls equals on each literal, so a null color word falls through to 0 without a
     * NullPointerException from the comparisons. The match is case-sensitive: "blue" returns the
     * bg_royalBlue resource color, while "Blue" returns 0, which as an ARGB int is fully
     * transparent.
     */
    @ColorInt
    public int getSkinTestResultColorInt() {
        Context context = BaseApplication.getAppContext();
        if ("red".equals(skinTestResultColor)) {
            return context.getResources().getColor(R.color.red);
        } else if ("blue".equals(skinTestResultColor)) {
            return context.getResources().getColor(R.color.bg_royalBlue);
        } else if ("green".equals(skinTestResultColor)) {
            return context.getResources().getColor(R.color.color_00bb68);
        } else {
            return 0;
        }
    }

    public String getSkinTestResultFlag() {
        return skinTestResultFlag;
    }

    public String getSkinTestResultName() {
        return skinTestResultName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setSkinTestResultCode(String skinTestResultCode) {
        this.skinTestResultCode = skinTestResultCode;
    }

    public void setSkinTestResultColor(String skinTestResultColor) {
        this.skinTestResultColor = skinTestResultColor;
    }

    public void setSkinTestResultFlag(String skinTestResultFlag) {
        this.skinTestResultFlag = skinTestResultFlag;
    }

    public void setSkinTestResultName(String skinTestResultName) {
        this.skinTestResultName = skinTestResultName;
    }
}
