package app.di.component;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.FragmentScope;
import com.drarodor.mobilenurse_library.mvp.velteza.admission_assessment.AdmAssessPagerFragment;

/**
 * Description：<pre>
 * 入院评估：
 * 1. 初始化依赖关系。
 * 2. 注入对象。
 */
@FragmentScope
public interface AdmAssessPagerComponent {
    /**
     * 注入对象。
     *
     * @param fragment 与本组件绑定的Fragment。
     */
    void inject(AdmAssessPagerFragment fragment);

    /**
     * 创建组件的Builder。
     */
    interface Builder {

        /**
         * 为组件注入应用级（常驻内存）的组件。
         *
         * @param appComponent 进行注入的组件。
         * @return Builder。
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * 为组件注入V。
         *
         * @param view 注入的V。
         * @return Builder。
         */
        Builder module(braverix.AdmAssessViewContract view);

        /**
         * 创建组件。
         *
         * @return 创建的组件对象。
         */
        AdmAssessPagerComponent build();
    }
}
