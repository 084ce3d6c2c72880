package ui;

import app.photo.PhotoPickerView;

/**
 * A page that holds picture questions: the photo picker's host, with its loading dialog and the
 * soft keyboard that is closed before the picker opens.
 */
public interface QuestionPageView extends PhotoPickerView {

    boolean isSoftInputShown();

    void hideSoftInput();
}
