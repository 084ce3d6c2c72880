package com.drarodor.mobilenurse_library.mvp.surgery_arrange.print;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.mvp.IModel;
import com.drarodor.arms.mvp.IView;

/**
 * Presenter-手术通知单 初始类
 */
@ActivityScope
public class SurgeryNotifyNotePresenter extends BasePresenter<IModel, IView> {
}
