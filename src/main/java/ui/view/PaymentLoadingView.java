package ui.view;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import app.ui.title.TitleView;

/**
 * Title view of the flexible scheduling screen, with its add and copy buttons.
 */
public interface PaymentLoadingView extends TitleView {

    void setAddButtonVisible(boolean visible);

    FragmentManager getSupportFragmentManager();

    void setCopyButtonVisible(boolean visible);

    @Override
    Intent getIntent();
}
