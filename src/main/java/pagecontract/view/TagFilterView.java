/*
 * Declares a tag-filter page: setTagLabels takes a TagFlowLayout TagAdapter with its tag strings,
 * while the other methods show key/value pairs, text fields and status, toggle the flow and
 * refresh state, and expose the Intent.
 */
package pagecontract.view;

import android.content.Intent;

import com.drarodor.framework.common.base.BaseView;

import java.util.List;

public interface TagFilterView extends BaseView {
   void setTagLabels(com.zhy.view.flowlayout.TagAdapter adapter,
                     List<String> tags);

   void showDetailPair(String key, String value);

   void setFlowEnabled(boolean enabled);

   void showMessage(String content);

   void showTitle(String text);

   void showName(String text);

   void showTime(String text);

   void showValue(String text);

   Intent getIntent();

   void showNotice(String text);

   void showLabel(String text);

   void setRefreshing(boolean refreshing);

   void showStatus(String value);

   void showInfo(String text);
}
