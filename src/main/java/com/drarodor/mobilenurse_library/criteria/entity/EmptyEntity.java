package com.drarodor.mobilenurse_library.criteria.entity;

/**
 * 空实体类
 */

public final class EmptyEntity {

}
