package com.drarodor.framework.common.constant;

public class CommonUrlConstants {
    public static CommonUrlConstants getInstance() { return null; }
}
