/*
 * Adds nothing itself; implementers must supply both onFooterInit and onHeaderInit.
 */
package app.refresh;

public interface RefreshInitListener extends OnRefreshListener, HeaderInitListener {


}
