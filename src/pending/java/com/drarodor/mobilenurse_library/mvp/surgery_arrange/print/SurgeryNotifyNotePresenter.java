package com.drarodor.mobilenurse_library.mvp.surgery_arrange.print;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;

/**
 * Presenter-手术通知单 初始类
 */
@ActivityScope
public class SurgeryNotifyNotePresenter extends BasePresenter<Object, Object> {
}
