/*
 * Holds integer resource identifiers as compile-time constants. They all share the high 16 bits
 * 0x7f0a, unlike the 0x7f08 prefix of the drawable IDs, so no value here equals one in R$drawable.
 */
package com.drarodor.allpush;

public final class R$integer {
  public static final int abc_config_activityDefaultDur = 0x7f0a0000;
  public static final int abc_config_activityShortDur = 0x7f0a0001;
  /**
   * The low half skips from 0x0001 to 0x0003 here, and later from 0x0008 to 0x000a, so these IDs
   * are not consecutive either.
   */
  public static final int app_bar_elevation_anim_duration = 0x7f0a0003;
  public static final int bottom_sheet_slide_duration = 0x7f0a0004;
  public static final int cancel_button_image_alpha = 0x7f0a0005;
  public static final int config_tooltipAnimTime = 0x7f0a0006;
  public static final int design_snackbar_text_max_lines = 0x7f0a0007;
  public static final int design_tab_indicator_anim_duration_ms = 0x7f0a0008;
  public static final int hide_password_duration = 0x7f0a000a;
  public static final int mtrl_badge_max_character_count = 0x7f0a000b;
  public static final int mtrl_btn_anim_delay_ms = 0x7f0a000c;
  public static final int mtrl_btn_anim_duration_ms = 0x7f0a000d;
  public static final int mtrl_calendar_header_orientation = 0x7f0a000e;
  public static final int mtrl_calendar_selection_text_lines = 0x7f0a000f;
  public static final int mtrl_calendar_year_selector_span = 0x7f0a0010;
  public static final int mtrl_card_anim_delay_ms = 0x7f0a0011;
  public static final int mtrl_card_anim_duration_ms = 0x7f0a0012;
  public static final int mtrl_chip_anim_duration = 0x7f0a0013;
  public static final int mtrl_tab_indicator_anim_duration_ms = 0x7f0a0014;
  public static final int show_password_duration = 0x7f0a0015;
  /**
   * These are plain ints, so passing one where a drawable ID is expected still compiles; only the
   * class name keeps the two sets apart.
   */
  public static final int status_bar_notification_info_maxnum = 0x7f0a0016;

  private R$integer() {
  }
}
