/*
 * Declares binding a click target View and showing click-related text.
 */
package pagecontract.view;

import android.view.View;

import com.drarodor.framework.common.base.BaseView;

public interface ClickView extends BaseView {
   void bindClickTarget(View target);

   void showClickText(String text);
}
