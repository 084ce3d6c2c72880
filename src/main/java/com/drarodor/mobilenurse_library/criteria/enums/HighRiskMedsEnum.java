/*
 * Describes the high-risk drug categories, each with a display name, an identifying string and a
 * drawable icon resource. The three high-alert entries are identified by a level letter and have a
 * null code. The other four carry a code string and have a null level, so whichever getter a
 * caller reads returns null for the other group.
 */
package com.drarodor.mobilenurse_library.criteria.enums;

import androidx.annotation.DrawableRes;

import com.drarodor.mobilenurse_library.R;

/**
 * 高危药品
 */
public enum HighRiskMedsEnum {

  /**
   * 高警示药品A
   */
  HIGH_ALERT_DRUG_A("高警示药品A", null, "A", R.drawable.ic_highriskmeds_high_alert_a),

  /**
   * 高警示药品B
   */
  HIGH_ALERT_DRUG_B("高警示药品B", null, "B", R.drawable.ic_highriskmeds_high_alert_b),

  /**
   * 高警示药品C
   */
  HIGH_ALERT_DRUG_C("高警示药品C", null, "C", R.drawable.ic_highriskmeds_high_alert_c),

  /**
   * 麻醉药品
   */
  NARCOTICS("麻醉药品", "5", null, R.drawable.ic_highriskmeds_narcotics),

  /**
   * 精神类药品
   */
  PSY("精神类药品", "2|7", null, R.drawable.ic_highriskmeds_psy),

  /**
   * 毒性药品
   */
  TOXIC("毒性药品", "6", null, R.drawable.ic_highriskmeds_toxic),

  /**
   * 放射性药品
   */
  RPS("放射性药品", "3", null, R.drawable.ic_highriskmeds_rps);


  /**
   * 特殊药品类型名称
   */
  private String name;

  /**
   * 特殊药品编码
   */
  private String code;

  /**
   * 特殊药品等级
   */
  private String level;

  /**
   * 特殊药品标识对应的图标id
   */
  @DrawableRes
  private int iconResId;

  HighRiskMedsEnum(String name, String code, String level, int iconResId) {
    this.name = name;
    this.code = code;
    this.level = level;
    this.iconResId = iconResId;
  }

  /**
   * The code is a plain string and need not be a single value: PSY's code holds two values
   * separated by a vertical bar.
   */
  public String getCode() {
    return code;
  }

  public String getLevel() {
    return level;
  }

  @DrawableRes
  public int getIconResId() {
    return iconResId;
  }

}
