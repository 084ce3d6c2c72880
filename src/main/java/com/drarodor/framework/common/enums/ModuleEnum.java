package com.drarodor.framework.common.enums;

public enum ModuleEnum {
}
