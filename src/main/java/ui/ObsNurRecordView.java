package ui;

import androidx.fragment.app.FragmentManager;

import com.drarodor.framework.common.base.BaseView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * The observation records page as its presenter drives it.
 */
public interface ObsNurRecordView extends BaseView {

    MagicIndicator getMagicIndicator();

    FragmentManager getPagerFragmentManager();
}
