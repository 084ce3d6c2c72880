/*
 * Adds no members; it extends app.ui.title.TitleView, not this package's TitleView.
 */
package pagecontract.view;

public interface LoadingView extends app.ui.title.TitleView {
}
