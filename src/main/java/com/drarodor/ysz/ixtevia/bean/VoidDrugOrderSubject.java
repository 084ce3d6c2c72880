package com.drarodor.ysz.ixtevia.bean;

public class VoidDrugOrderSubject {
}
