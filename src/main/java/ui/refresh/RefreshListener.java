/*
 * Single-method callback for refresh requests, so it can be given as a lambda.
 */
package ui.refresh;

public interface RefreshListener {

    void onRefresh();
}
