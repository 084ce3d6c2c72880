package app.clinic2;

/**
 * The result of a load: the data on success, a message on failure.
 */
public interface LoadCallback<T> {

    void loadSucess(T data);

    void loadFailed(String errorMessage);
}
