/*
 * Declares reading and clearing search input text, showing a result for a text, and list setup.
 */
package ui.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.ActionListener;

public interface SearchInputView extends ActionListener {
    void clearInput();

    String getInputText();
    void showSearchResult(String text);
    void initList(RecyclerView list);
}
