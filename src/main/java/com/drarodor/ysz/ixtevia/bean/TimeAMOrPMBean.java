/*
 * Represents one morning-or-afternoon option in a wheel picker: the ID and display text come from
 * the constructor, and the chosen start and end times are filled in later through setters. The
 * picker shows showTxt through provideText.
 */
package com.drarodor.ysz.ixtevia.bean;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;

import java.io.Serializable;

public class TimeAMOrPMBean implements TextProvider, Serializable{

  private String id;
  private String showTxt;

  /**
   * 选中后预约时间的开始时间，上午下午时间组合，给后台处理的数据。
   */
  private String selectedStartTime;

  /**
   * Set separately from the start time; nothing here keeps the two in step.
   */
  private String selectedEndTime;

  /**
   * Only the ID and display text are set here; both selected times stay null until their setters
   * are called.
   */
  public TimeAMOrPMBean(String id, String showTxt) {
    this.id = id;
    this.showTxt = showTxt;
  }

  public String getId() {
    return id;
  }


  public String getSelectedEndTime() {
    return selectedEndTime;
  }

  public String getSelectedStartTime() {
    return selectedStartTime;
  }

  public String getShowTxt() {
    return showTxt;
  }

  @Override
  public String provideText() {
    return showTxt;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setSelectedEndTime(String selectedEndTime) {
    this.selectedEndTime = selectedEndTime;
  }

  public void setSelectedStartTime(String selectedStartTime) {
    this.selectedStartTime = selectedStartTime;
  }

  public void setShowTxt(String showTxt) {
    this.showTxt = showTxt;
  }
}
