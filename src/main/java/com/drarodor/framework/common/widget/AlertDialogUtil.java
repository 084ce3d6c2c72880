package com.drarodor.framework.common.widget;

public class AlertDialogUtil {
}
