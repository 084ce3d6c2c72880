package com.drarodor.ysz.tfuManager.bean;

/**
 * A diagnosis a follow-up template applies to, as the server lists it; no screen reads its fields.
 */
public class TfumDiagnosisBean {
}
