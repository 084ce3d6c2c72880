package app.di.component2;

import todotask2.ActivityHost;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.toto_task.TodoTaskActivity;

/**
 *待办任务声明
 */
@ActivityScope
public interface TodoTaskComponent {
    void inject(TodoTaskActivity activity);

    interface  Builder{
        Builder appComponent(AppComponent appComponent);
        /**
         * The host passed here is shared by the presenter and both adapters.
         */
        Builder module(ActivityHost host);
        TodoTaskComponent build();
    }
}
