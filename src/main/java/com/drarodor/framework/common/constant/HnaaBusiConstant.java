package com.drarodor.framework.common.constant;

public class HnaaBusiConstant {
    public static HnaaBusiConstant getInstance() { return null; }
}
