package com.drarodor.framework.common.commonbusiness.models;

/**
 * Request body of the unread feedback query; the common arguments wrapped around it carry the
 * user and hospital.
 */
public class GetUnreadFeedbackArgs {
}
