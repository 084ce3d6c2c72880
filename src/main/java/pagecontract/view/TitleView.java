/*
 * Declares setting the shown title, banner and footer text, hiding or clearing content, and
 * reading the Intent.
 */
package pagecontract.view;

import android.content.Intent;

import com.drarodor.framework.common.base.BaseView;

public interface TitleView extends BaseView {
   void hideContent();

   void showFooter(String content);

   void clearContent();

   Intent getIntent();

   void setShownTitle(String title);

   void showBanner(String text);
}
