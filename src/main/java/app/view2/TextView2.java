package app.view2;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Spanned;

import com.drarodor.framework.common.base.BaseMvpView;

/**
 * Text contract; range methods take start and end offsets into fullText.
 */
public interface TextView2 extends BaseMvpView {

    /**
     * Sets the text value.
     */
    void setTextValue(String displayName);

    /**
     * Sets text style for a range.
     */
    void setTextStyle(String fullText, int spanStart, int spanEnd);

    /**
     * Sets the text hint.
     */
    void setTextHint(String text);

    /**
     * Sets text color.
     */
    void setTextColor(String fullText, int color);

    /**
     * Sets a drawable for the text.
     */
    void setTextDrawable(Drawable drawable);

    /**
     * Sets the text tag.
     */
    void setTextTag(String version);

    /**
     * Sets the text prefix.
     */
    void setTextPrefix(String markdown);

    /**
     * Sets the text suffix.
     */
    void setTextSuffix(String suffix);

    /**
     * Sets the spanned text on the view.
     */
    void setSpannedText(Spanned html);

    /**
     * Sets the text link.
     */
    void setTextLink(String fullText);

    /**
     * Sets a text span.
     */
    void setTextSpan(String fullText, int textColor, int spanStart);

    /**
     * Gets the intent associated with the activity.
     */
    Intent getIntent();

    /**
     * Sets text with a range.
     */
    void setTextRange(String fullText, int rangeStart, int rangeEnd);

    /**
     * Shows an error message on the text view.
     */
    void setTextError(String error);

    /**
     * Sets the text content.
     */
    void setTextContent(String content);

    /**
     * Sets the text alias.
     */
    void setTextAlias(String alias);

    /**
     * Sets the text caption.
     */
    void setTextCaption(String title);

    /**
     * Sets the text note.
     */
    void setTextNote(String note);
}
