/*
 * Runs the case search screen: a search field, a result list, a no-content panel, a date label and
 * a watermark drawn over the content. loadActivityLayout inflates the view binding, addOnListener
 * wires the controls, and processDatas creates CaseSearchPresenter, hands it the result list,
 * schedules the watermark and focuses the search field. The keyboard's search action sends the
 * trimmed text to the presenter's showCaseNo, while showContent, showNoContent and showFragment
 * switch the panels and update the date label.
 */
package com.drarodor.ysz.casesearch.ui.app;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.homeview.FragmentHostView;
import app.util2.ScreenUtils;
import app.util2.WatermarkDrawer;
import casesearch.presenter.CaseSearchPresenter;
import app.ui.helper.DensityUtils;
import home.view.CaseSearchView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.ysz.casesearch.databinding.CaseSearchActivityBinding;

/**
 * @Desc 病历查询Activity
 **/
@Route(value = "casesearch://CaseSearchActivity")
public class CaseSearchActivity extends BaseActivity implements FragmentHostView {
    /**
     * Set in processDatas and also stored in the base presenter field.
     */
    private CaseSearchView searchPresenter;
    private CaseSearchActivityBinding binding;
    /**
     * Created by the delayed task in showResultPopup, so it stays null until that task runs.
     */
    private WatermarkDrawer resultPopup;

    /**
     * Waits 100 ms on markView, then draws over the full screen width and the screen height less
     * 60 dp; e.g. a 1080 x 2340 screen at density 3 gives an area of 1080 x 2160.
     */
    private void showResultPopup() {
        binding.markView.postDelayed(new Runnable() {
            @Override
            public void run() {
                resultPopup = new WatermarkDrawer();
                int width = ScreenUtils.getScreenWidth(CaseSearchActivity.this);
                int height = ScreenUtils.getScreenHeight(CaseSearchActivity.this);
                resultPopup.applyWatermark(binding.markView, width, height - DensityUtils.dp2px(CaseSearchActivity.this, 60));
            }
        }, 100);
    }

    @Override
    public void showFragment(String dataStr) {
        // Null or empty text leaves the current date label unchanged.
        if (binding.currentDateText != null && !TextUtils.isEmpty(dataStr)) {
            binding.currentDateText.setText(dataStr);
        }
    }

    @Override
    protected void addOnListener() {
        binding.cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivityWithAnim();
            }
        });
        binding.currentDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the date area only calls clearCaseInfo on the presenter.
                searchPresenter.clearCaseInfo();
            }
        });


        binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, final int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a query and is consumed by returning
                // true; other actions return false so default handling applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String key = binding.searchEdit.getText().toString().trim();

                    searchPresenter.showCaseNo(key);

                    return true;
                }
                return false;
            }
        });
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable Content) {
            }
        });

    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }


    /**
     * Left empty because views are reached through the binding inflated in loadActivityLayout.
     */
    @Override
    protected void findId() {

    }

    @Override
    protected void loadActivityLayout() {
        // Inflated against base_content without attaching, then set as the whole content view.
        binding = CaseSearchActivityBinding.inflate(getLayoutInflater(), base_content, false);
        setContentView(binding.getRoot());
        setCommonImmersive(true);
        setTitleBarIsShow(Boolean.FALSE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes false to setWaterMarks after the base onCreate; the watermark on this screen
        // comes from showResultPopup.
        setWaterMarks(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the activity ends before the delayed watermark task has run.
        if (resultPopup != null) {
            resultPopup.release();
        }
    }

    @Override
    protected void processDatas() {
        // The presenter gets the result list before the watermark is scheduled and the search
        // field takes focus.
        searchPresenter = new CaseSearchPresenter(this, this, this, this);
        presenter = searchPresenter;
        searchPresenter.setRecyclerView(binding.swipeTarget);
        showResultPopup();
        binding.searchEdit.requestFocus();
    }

    @Override
    public void showContent() {
        binding.noContentLayout.setVisibility(View.GONE);
        binding.swipeTarget.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void showNoContent(String tipStr) {
        binding.swipeTarget.setVisibility(View.GONE);
        // A null tip keeps the notice text shown before; the panel is made visible either way.
        if (tipStr != null) {
            binding.noticeText.setText(tipStr);
        }
        binding.noContentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void stopRefresh() {

    }

    /**
     * Sends the same trimmed query as the keyboard search action.
     */
    protected Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            searchPresenter.showCaseNo(binding.searchEdit.getText().toString().trim());

        }
    };
}
