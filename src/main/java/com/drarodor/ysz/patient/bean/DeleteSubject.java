package com.drarodor.ysz.patient.bean;

/**
 * Answer of the delete calls (external file, temporary record); the callers only need it to arrive.
 */
public class DeleteSubject {
}
