/*
 * Declares a single no-argument, no-result hook for freeing held resources.
 */
package app.core.handle;

/**
 * 可释放资源的接口
 */

public interface Releasable {

    void release();
}
