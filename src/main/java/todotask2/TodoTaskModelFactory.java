package todotask2;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.toto_task.TodoTaskModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TodoTaskModelFactory implements Factory<TodoTaskModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public TodoTaskModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public TodoTaskModel get() {
        // The manager is resolved here rather than in the constructor, so it is fetched only when
        // a model is requested.
        return provideTodoTaskModel(repositoryManagerProvider.get());
    }

    public static TodoTaskModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new TodoTaskModelFactory(repositoryManagerProvider);
    }

    public static TodoTaskModel provideTodoTaskModel(IRepositoryManager repositoryManager) {
        return new TodoTaskModel(repositoryManager);
    }
}
