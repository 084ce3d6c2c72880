/*
 * Subclasses the SDK's PushService without changes, giving the app its own service class.
 */
package com.drarodor.ysz.notice.service;

import com.igexin.sdk.PushService;

public class GetuiPushService extends PushService {

}
