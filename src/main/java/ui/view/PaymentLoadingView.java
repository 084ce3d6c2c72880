package ui.view;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import app.ui.title.TitleView;

/**
 * Title view used during payment, with submit and loading states.
 */
public interface PaymentLoadingView extends TitleView {

    void setSubmitState(boolean enable);

    FragmentManager getSupportFragmentManager();

    void setLoadingState(boolean show);

    @Override
    Intent getIntent();
}
