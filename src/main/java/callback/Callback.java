package callback;

public interface Callback {

    /**
     * Invoke the callback.
     * @param args Arguments for the callback.
     */
    public void invoke(Object... args);

}
