/*
 * Maps raw resource names to their int IDs, all with package byte 0x7f and type byte 0x10. Raw
 * resources keep the bytes of the packaged file as they are. Resources.openRawResource(id) returns
 * an InputStream over them, and the caller must close that stream. As in the other resource
 * classes, each field is a compile-time constant that javac copies into every caller.
 */
package com.drarodor.mobilenurse_library;

public final class R$raw {
    /**
     * 0x7f100000 is entry 0 of the raw type. Resources.openRawResource throws
     * Resources.NotFoundException when given an ID missing from the packaged table.
     */
    public static final int alarm                              = 0x7f100000;
    public static final int audio_end_tip                      = 0x7f100001;
    public static final int avchat_connecting                  = 0x7f100002;
    public static final int avchat_no_response                 = 0x7f100003;
    public static final int avchat_peer_busy                   = 0x7f100004;
    public static final int avchat_peer_reject                 = 0x7f100005;
    public static final int avchat_ring                        = 0x7f100006;
    public static final int beep                               = 0x7f100007;
    public static final int buzz                               = 0x7f100008;
    public static final int collect_success                    = 0x7f100009;
    public static final int delivery_success                   = 0x7f10000a;
    public static final int dispensing_success                 = 0x7f10000b;
    public static final int excute_success                     = 0x7f10000c;
    public static final int execute_error                      = 0x7f10000d;
    public static final int execute_finish                     = 0x7f10000e;
    public static final int failed                             = 0x7f10000f;
    public static final int hand_over_success                  = 0x7f100010;
    public static final int high_alert_drugs_execute           = 0x7f100011;
    public static final int keep                               = 0x7f100012;
    public static final int network_error                      = 0x7f100013;
    public static final int new_airbag_monit_message           = 0x7f100014;
    public static final int new_assign_transfer_pending_accept = 0x7f100015;
    public static final int new_assign_transfer_pending_confirm= 0x7f100016;
    public static final int new_blood_transfusion_message      = 0x7f100017;
    public static final int new_critical_value_message         = 0x7f100018;
    public static final int new_emergency_order_message        = 0x7f100019;
    public static final int new_escort_task                    = 0x7f10001a;
    public static final int new_nursing_round_message          = 0x7f10001b;
    public static final int new_specimen_deliver_message       = 0x7f10001c;
    public static final int new_specimen_submit_message        = 0x7f10001d;
    public static final int new_st_todotask_voice1             = 0x7f10001e;
    public static final int new_todotask_message               = 0x7f10001f;
    public static final int not_found_patient                  = 0x7f100020;
    public static final int put_drug_success                   = 0x7f100021;
    public static final int reminder_todo                      = 0x7f100022;
    public static final int save_transfusion_trund_success     = 0x7f100023;
    public static final int sound_ok                           = 0x7f100024;
    public static final int tour_save_success                  = 0x7f100025;
    public static final int verify_all_finish                  = 0x7f100026;
    /**
     * Entry 0x27 = 39, the last one. The 40 constants in this class take entries 0 through 39 with
     * no value skipped or repeated.
     */
    public static final int verify_success                     = 0x7f100027;

    /**
     * Private and empty, so no instance can exist; all access is static.
     */
    private R$raw() {}
}
