package app.view2;

import android.content.Intent;

/**
 * A medical record page as its review presenter drives it: the record's HTML, the review button and review date, the empty notice and the loading dialog.
 */
public interface MessageView {

    Intent getIntent();

    void loadHtml(String html);

    void setNoContentVisible(boolean visible);

    void setCheckLayoutVisible(boolean visible);

    void setReviewText(String text);

    void setCheckDateLayoutVisible(boolean visible);

    void setCheckDateTitle(String title);

    void setCheckDateText(String date);

    void showMyLoadingDialog();

    void hideMyLoadingDialog();
}
