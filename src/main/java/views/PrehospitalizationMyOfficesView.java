package views;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.drarodor.framework.common.base.BaseView;

/**
 * One medical group's page of the department tab; its arguments carry the group ("DeptGroupBean").
 */
public interface PrehospitalizationMyOfficesView extends BaseView {

    Bundle getArguments();

    FragmentManager getSupportFragmentManager();
}
