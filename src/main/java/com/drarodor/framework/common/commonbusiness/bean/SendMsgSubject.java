/*
 * Empty class with no fields or methods; an instance carries only its type.
 */
package com.drarodor.framework.common.commonbusiness.bean;

public class SendMsgSubject
{
}
