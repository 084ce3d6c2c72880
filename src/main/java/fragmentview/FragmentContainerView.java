package fragmentview;

import androidx.fragment.app.FragmentManager;

import com.drarodor.framework.common.base.BaseView;

/**
 * Host for fragment screens: loading dialog, toast, and the fragment manager used to swap
 * fragments.
 */
public interface FragmentContainerView extends BaseView {

    void hideNavigationBar();
    void hideLoadingDialog();

    void showToast(String msg);

    FragmentManager getSupportFragmentManager();

}
