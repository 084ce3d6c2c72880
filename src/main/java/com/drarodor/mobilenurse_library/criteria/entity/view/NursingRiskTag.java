package com.drarodor.mobilenurse_library.criteria.entity.view;

/**
 * One risk mark on a patient (pressure, fall, pain, VTE, catheter, fnLevel): its text, colours and style
 * (RiskTagStyleTypeEnum type code). Soldevik.buildRiskTag makes them.
 */
public class NursingRiskTag {

    private String text;
    /** "#RRGGBB". */
    private String textColor;
    private String backgroundColor;
    /** RiskTagStyleTypeEnum.getTypeCode(): SOLID 0, STROKE 1. */
    private int backgroundStyle;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getBackgroundStyle() {
        return backgroundStyle;
    }

    public void setBackgroundStyle(int backgroundStyle) {
        this.backgroundStyle = backgroundStyle;
    }
}
