package com.drarodor.ysz.nurse.models;

/**
 * Request arguments of the nursing record types (getNursingRecordTypeList); the common arguments
 * carry the caller.
 */
public class MedNurGroupArgs {
}
