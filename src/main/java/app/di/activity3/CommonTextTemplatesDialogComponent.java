/*
 * Declares the activity-scoped injector for CommonTextTemplatesDialogActivity. A Builder is given
 * an AppComponent and a CommonTextView, build() returns the component, and inject() then fills the
 * activity's fields.
 */
package app.di.activity3;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.tool.templates.common_text.CommonTextTemplatesDialogActivity;

import app.commontext.CommonTextView;

/**
 * 常用文字模板选择界面组件
 */
@ActivityScope
public interface CommonTextTemplatesDialogComponent {

    /**
     * Sets the activity's injected fields from this component's bindings, so it must run before
     * the activity reads them.
     */
    void inject(CommonTextTemplatesDialogActivity activity);

    /**
     * 常用文字模板选择界面组件Builder
     */
    interface Builder {
        /**
         * 注入AppComponent组件
         * @param appComponent AppComponent组件
         * @return Builder
         */
        Builder appComponent(AppComponent appComponent);
        /**
         * 注入CommonTextView Module
         * @param view CommonTextView
         * @return Builder
         */
        Builder module(CommonTextView view);
        /**
         * 构建常用文字模板选择界面组件
         * @return CommonTextTemplatesDialogComponent
         */
        CommonTextTemplatesDialogComponent build();
    }
}
