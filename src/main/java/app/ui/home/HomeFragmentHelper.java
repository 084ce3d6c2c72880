package app.ui.home;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.router.RouterNavigator;
import app.ui.TabFragmentView;

import com.drarodor.app.R;

/**
 * The fragments behind the home page's tabs, made through the router the first time their tab
 * shows and kept (hidden) while another tab shows. A tab whose screen is not in the app stays empty.
 */
public class HomeFragmentHelper {

    /** Tab order: home, ward beds, online clinic, nursing, contacts, me. */
    static final String[] ROUTES = {
            "home://HomeFragment",
            "mobilenurse://DalroRenFragment",
            "nethos://NetHosHomeFragment",
            "nursingHome://NursingHomeMainFragment",
            "addressBook://AddressMainFragment",
            "me://MeFragment"
    };

    private final FragmentActivity activity;
    private final TabFragmentView view;
    private Fragment current;

    public HomeFragmentHelper(FragmentActivity activity, TabFragmentView view) {
        this.activity = activity;
        this.view = view;
    }

    /** Shows the tab the activity had before it was re-created, or the first one. */
    public void showDefaultFragment(Bundle savedInstanceState) {
        int tab = 0;
        if (savedInstanceState != null) {
            FragmentManager fm = view.getMyFragmentManager();
            for (int i = 0; i < ROUTES.length; i++) {
                Fragment f = fm.findFragmentByTag(ROUTES[i]);
                if (f != null && !f.isHidden()) {
                    tab = i;
                }
            }
        }
        view.setTabSelected(tab);
        showFragment(tab);
    }

    public void showFragment(int index) {
        if (index < 0 || index >= ROUTES.length) {
            return;
        }
        FragmentManager fm = view.getMyFragmentManager();
        Fragment target = fm.findFragmentByTag(ROUTES[index]);
        FragmentTransaction transaction = fm.beginTransaction();
        if (target == null) {
            Object made = RouterNavigator.createFragmentObject(ROUTES[index], activity);
            if (made instanceof Fragment) {
                target = (Fragment) made;
                transaction.add(R.id.content_container, target, ROUTES[index]);
            }
        }
        for (Fragment f : fm.getFragments()) {
            if (f != target && f.getTag() != null && isTab(f.getTag())) {
                transaction.hide(f);
            }
        }
        if (target != null) {
            transaction.show(target);
        }
        transaction.commitAllowingStateLoss();
        current = target;
    }

    public Fragment getCurrentFragment() {
        return current;
    }

    private static boolean isTab(String tag) {
        for (String route : ROUTES) {
            if (route.equals(tag)) {
                return true;
            }
        }
        return false;
    }
}
