package app.di.component2;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.toto_task.custom_remind.CustomRemindTaskActivity;

import todotask.TodoTaskView;

/**
 *自定义提醒声明
 */
@ActivityScope
public interface CustomRemindTaskComponent {
    /**
     * Activity-scoped graph that gives CustomRemindTaskActivity its presenter.
     */
    void inject(CustomRemindTaskActivity activity);

    interface  Builder{
        Builder appComponent(AppComponent appComponent);
        Builder module(TodoTaskView tView);
        CustomRemindTaskComponent build();
    }
}
