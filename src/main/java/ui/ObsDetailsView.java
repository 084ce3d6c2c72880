package ui;

import android.content.Intent;

import com.drarodor.framework.common.base.BaseView;

/**
 * The observation record details page as its presenter drives it.
 */
public interface ObsDetailsView extends BaseView {

    Intent getIntent();

    void setDocTitle(String title);
}
