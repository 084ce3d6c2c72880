/*
 * Maps 40 names to int constants that callers use in place of raw numbers. Because each field is a
 * static final literal, its value is copied into every reading class at compile time, so an edit
 * here takes effect there only after that class is rebuilt. Unlike the image table, this run has
 * no gaps: the values climb by exactly one per field from 2131755008 to 2131755047, so each number
 * in that range belongs to exactly one field.
 */
package com.drarodor.hod.me;

public final class R$raw {
  /**
   * Base of the run. Value minus 2131755008 gives a field's position in declaration order, from 0
   * for alarm to 39 for verify_success. For example, network_error at 2131755027 is position 19.
   */
  public static final int alarm = 2131755008;

  public static final int audio_end_tip = 2131755009;

  public static final int avchat_connecting = 2131755010;

  public static final int avchat_no_response = 2131755011;

  public static final int avchat_peer_busy = 2131755012;

  public static final int avchat_peer_reject = 2131755013;

  public static final int avchat_ring = 2131755014;

  public static final int beep = 2131755015;

  public static final int buzz = 2131755016;

  public static final int collect_success = 2131755017;

  public static final int delivery_success = 2131755018;

  public static final int dispensing_success = 2131755019;

  public static final int excute_success = 2131755020;

  public static final int execute_error = 2131755021;

  public static final int execute_finish = 2131755022;

  public static final int failed = 2131755023;

  public static final int hand_over_success = 2131755024;

  public static final int high_alert_drugs_execute = 2131755025;

  public static final int keep = 2131755026;

  public static final int network_error = 2131755027;

  public static final int new_airbag_monit_message = 2131755028;

  public static final int new_assign_transfer_pending_accept = 2131755029;

  public static final int new_assign_transfer_pending_confirm = 2131755030;

  public static final int new_blood_transfusion_message = 2131755031;

  public static final int new_critical_value_message = 2131755032;

  public static final int new_emergency_order_message = 2131755033;

  public static final int new_escort_task = 2131755034;

  public static final int new_nursing_round_message = 2131755035;

  public static final int new_specimen_deliver_message = 2131755036;

  public static final int new_specimen_submit_message = 2131755037;

  public static final int new_st_todotask_voice1 = 2131755038;

  public static final int new_todotask_message = 2131755039;

  public static final int not_found_patient = 2131755040;

  public static final int put_drug_success = 2131755041;

  public static final int reminder_todo = 2131755042;

  public static final int save_transfusion_trund_success = 2131755043;

  public static final int sound_ok = 2131755044;

  public static final int tour_save_success = 2131755045;

  public static final int verify_all_finish = 2131755046;

  public static final int verify_success = 2131755047;

  /**
   * Private constructor, so the constants are only ever reached through the class name and no
   * instance exists.
   */
  private R$raw() {}
}
