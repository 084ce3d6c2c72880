package com.drarodor.app.model;

/**
 * 底部按钮
 *
 */
public class BottomButtonItem extends BaseButtonItem {

}
