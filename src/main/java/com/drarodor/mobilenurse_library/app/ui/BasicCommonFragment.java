/*
 * Adds to BaseFragment a pair of visibility hooks and tracking of the dialogs and toasts it opens.
 * onUserVisible and onUserInvisible are driven from onResume, onPause, onHiddenChanged and
 * setUserVisibleHint, and the visible flag keeps setUserVisibleHint from repeating a callback. The
 * notice dialogs and toasts made through the helpers go into a list that onDestroyView releases
 * and then discards.
 */
package com.drarodor.mobilenurse_library.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import scan2.ScanResultMsg;

import com.drarodor.arms.base.BaseFragment;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.mobilenurse_library.criteria.enums.NoticeLevelEnum;
import com.drarodor.mobilenurse_library.custom.widget.dialog.LoadingDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.NoticeDialog;
import com.drarodor.mobilenurse_library.custom.widget.toast.DialogNoticeToast;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.core.handle.Releasable;

/**
 * 基础fragment类，为各个子fragment固定公共功能
 * 
 * 
 */
public abstract class BasicCommonFragment<P extends BasePresenter> extends BaseFragment<P> {

	/** 页面是否处于可被看见状态 **/
	protected boolean visible = false;
	/** 当前fragment的界面UI是否已经创建 **/
	protected boolean viewCreated = false;
	/** 用于加载框通用提示框 **/
	protected LoadingDialog loadingDialog;

	/** 打开的弹出框 **/
	private List<Releasable> dialogs;


	/**
	 * Empty hooks for subclasses. The base class calls them but does nothing in them itself.
	 */
	protected void onUserInvisible() {

	}

	// 需配合setUserVisibleHint一起用
	protected void onUserVisible() {

	}

    @Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The tracking list is created here (and again in onCreateView if needed) and set to null
		// in onDestroyView, so the create and show helpers work only while the view exists.
		dialogs = new ArrayList<>();//嫁接在该宿主下的施放
	}

	@Override
	@Nullable
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		viewCreated = true;
		// Rebuilt here because onDestroyView nulls the list while the fragment may stay attached
		// and create its view again.
		if (dialogs == null) {
			dialogs = new ArrayList<>();
		}
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		viewCreated = false;
		// Runs after super.onDestroyView. Clearing viewCreated stops later setUserVisibleHint
		// calls from firing hooks.
		releaseDialogs();
	}

	private void releaseDialogs() {
		// Each non-null entry is released and removed. The clear afterwards drops any null entries
		// that were left behind.
		for(Iterator<Releasable> it = dialogs.iterator(); it.hasNext();){
			Releasable dialog = it.next();
			if(dialog!=null){
				dialog.release();
				it.remove();
			}
		}
		dialogs.clear();
		dialogs = null;
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		System.out.println(TAG+"--Base onHiddenChanged:"+hidden);
		// The hook runs before the flag changes, so inside the hook the visible field still holds
		// the previous state.
		if (!hidden) {
			onUserVisible();
			visible = true;
		} else {
			onUserInvisible();
			visible = false;
		}
	}

	@Override
	public void onPause() {
		System.out.println(TAG+"--Base onPause");
		// Either the framework's visibility or the fragment's own flag triggers the invisible
		// hook. Clearing the flag lets a later onResume call onUserVisible again.
		if ((isVisible() == true) || visible) { // 不可见则回调不可见方法
			onUserInvisible();
			visible = false;
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		System.out.println(TAG+"--Base onResume");

		if (isAdded() == false) {
			return;
		}

		// A fragment that is hidden, or whose user-visible hint is false, gets no visible hook on
		// resume.
		if (!isHidden() && getUserVisibleHint()) {
			onUserVisible();
			visible = true;
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser)
	{
		super.setUserVisibleHint(isVisibleToUser);
		// Hints that arrive before onCreateView or after onDestroyView only update the stored
		// hint.
		if (viewCreated == false) { // 界面未创建时不回调
			return;
		}

		if (getUserVisibleHint())
		{ // 对用户可见
			// The flag check makes repeated hints with the same value a no-op.
			if (visible == false)
			{
				visible = true;
				onUserVisible();
			}
		}
		else
		{
			if (visible)
			{
				visible = false;
				onUserInvisible();
			}
		}
	}

	/**
	 *	创建LoadingDialog;
	 *	如果需要改变样式,请在子类中重写此方法.
	 * 	@return loadingDialog
	 */
	public LoadingDialog createLoadingDialog(){
		return new LoadingDialog(mContext);
	}

	/**
	 * 打开loading弹出框
	 */
	protected void showLoadingDialog(){
		// Created on first use and then reused. dismissLoadingDialog does nothing if it was never
		// created.
		if(loadingDialog==null){
			loadingDialog = createLoadingDialog();
		}
		loadingDialog.show();
	}
	protected void dismissLoadingDialog(){
		if(loadingDialog!=null)
			loadingDialog.dismiss();
	}

	/***
	 * 获取普通提醒弹窗
	 * @param title 标题
	 * @param content 提醒内容
	 */
	protected NoticeDialog createWarningDialog(@NonNull String title, @NonNull String content) {
		NoticeDialog dialog = new NoticeDialog.Builder(mContext)
				.setTitle(title)
				.setMessage(content)
				.setLevel(NoticeLevelEnum.WARNING)
				.build();
		// Tracked so that onDestroyView releases it.
		dialogs.add(dialog);
		return dialog;
	}

	/***
	 * 获取异常提醒弹窗
	 * @param title 标题
	 * @param content 提醒内容
	 */
	protected NoticeDialog createErrorDialog(@NonNull String title, @NonNull String content) {
		// Unlike the warning dialog, this one is built as not cancelable.
		NoticeDialog dialog = new NoticeDialog.Builder(mContext)
				.setTitle(title)
				.setMessage(content)
				.setCancelable(false)
				.setLevel(NoticeLevelEnum.ERROR)
				.build();
		dialogs.add(dialog);
		return dialog;
	}

	/***
	 * 获取普通提醒toast
	 * @param content 提醒内容
	 */
	protected void showNormalToast(String content) {
		// Empty or null content returns before any toast is created or tracked.
		if (TextUtils.isEmpty(content)) {
			return;
		}
		DialogNoticeToast dialog = new DialogNoticeToast(mContext);
		dialogs.add(dialog);
		dialog.showShort(NoticeLevelEnum.NORMAL, content);

	}

	/***
	 * 获取错误提醒toast
	 * @param content 提醒内容
	 */
	protected void showErrorToast(String content) {
		if (TextUtils.isEmpty(content)) {
			return;
		}
		DialogNoticeToast dialog = new DialogNoticeToast(mContext);
		dialogs.add(dialog);
		dialog.showShort(NoticeLevelEnum.ERROR, content);

	}
	/***
	 * 获取错误提醒toast
	 * @param content 提醒内容
	 */
	protected void showErrorToastAlt(String content) {
		if (TextUtils.isEmpty(content)) {
			return;
		}
		DialogNoticeToast dialog = new DialogNoticeToast(mContext);
		dialogs.add(dialog);
		// Same as showErrorToast, but shown with the long duration.
		dialog.showLong(NoticeLevelEnum.ERROR, content);
	}


	/**
	 * 供子类重写的回调，默认空实现
	 * @param strings 字符串列表
	 */
	public void onStringListReceived(List<String> strings){};

	/**
	 * 供子类重写的回调，默认空实现
	 * @param str 字符串
	 */
	public void onStringReceived(String str){};

	/**
	 * 供子类重写的回调，默认空实现
	 */
	public void onResultReceived(ScanResultMsg vhE){};
}
