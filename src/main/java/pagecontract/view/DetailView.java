package pagecontract.view;

import android.os.Bundle;

import com.drarodor.framework.common.base.BaseView;

/**
 * Detail page contract with one setter per displayed field; getArguments supplies the fragment
 * input.
 */
public interface DetailView extends BaseView {
   void showHeading(String text);

   void showSubheading(String text);

   void showCaption(String text);

   void showSummary(String text);

   void showDescription(String text);

   void showNote(String text);

   void showRemark(String text);

   void showHint(String text);

   void showStatusText(String text);

   void showTimeText(String text);

   void showDateText(String text);

   void showNameText(String text);

   Bundle getArguments();

   void showCodeText(String text);

   void showTypeText(String text);

   void showLevelText(String text);

   void showAmountText(String text);

   void showUnitText(String text);

   void showSourceText(String text);

   void showResultText(String text);

   void showValueText(String text);

   void showExtraText(String text);
}
