/*
 * Runs a search screen for building a drug order: it implements the TagSelectView callbacks, and a
 * NetHosDrugOrderPresenter created in processDatas drives them to toggle tags, empty states, the
 * visit-history loader, the selected-drug count and the western/Chinese store switch. Typed text
 * waits 800 ms after the last edit, then goes to the presenter only when at least two characters
 * remain after trimming. The keyboard search action sends any non-empty text at once, with a true
 * flag. The chest checkbox mirrors the selected-drug panel, and every change to it is forwarded to
 * the presenter's setRefreshEnabled. drugPresenter stays null until processDatas runs, so handlers
 * that use it without a check depend on that order.
 */
package com.drarodor.ysz.ixtevia.ui.app;

import ui.contract.OutpatientView;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.AnimationUtil;
import app.util2.ChestAnimHelper;
import app.util2.EventBusHelper;
import app.util2.ScreenUtils;
import app.util2.StringUtils;
import app.util2.WatermarkDrawer;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.ui.widget.TextSwitchLayout;
import com.drarodor.framework.common.widget.LoadView;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.models.DrugStoreType;
import com.drarodor.ysz.ixtevia.presenterI.NetHosDrugOrderPresenter;
import com.zhy.view.flowlayout.TagFlowLayout;

import ui.view.TagSelectView;

import app.home.HospitalFeatureFlags;

import callbacks.ObjectClickListener;

import app.medrecord.DrugOrderManager;

@Route(value = "nethos://DrugSearchActivity")
public class DrugSearchActivity extends BaseActivity implements TagSelectView {
    protected TextView cancelText;
    private TextView historyVisitText;
    protected EditText searchEdit;
    protected RecyclerView searchRecyclerView;
    protected RecyclerView historyRecyclerView;
    protected TextView noticeText;
    /**
     * Built with the constructing thread's looper, so the delayed search runs on that thread; at
     * most one searchRunnable is pending, because each text change removes the earlier one before
     * posting.
     */
    protected Handler handler = new Handler();
    private OutpatientView drugPresenter;
    /**
     * Reads the field when it runs, so it searches the text as it stood when typing paused: "a"
     * sends nothing, while " ab " sends the trimmed "ab" to showStatus with false.
     */
    protected Runnable searchRunnable = new Runnable() {

        @Override
        public void run() {
            if (searchEdit != null && drugPresenter != null) {
                String input = searchEdit.getText().toString().trim();
                if (!StringUtils.isEmpty(input) && input.length() > 1) {
                    drugPresenter.showStatus(input, false);
                }
            }
        }
    };
    private TextView templateTitleText;
    private TextView deleteAllButton;
    private TagFlowLayout templateFlowLayout;
    private TagFlowLayout dispensaryFlowLayout;
    private RecyclerView selectedRecyclerView;
    private TextView gotoWriteOrderButton;
    private CheckBox chestCheckbox;
    private View transparentView;
    private View waterMarkView;
    private WatermarkDrawer waterMarkAnim;
    private ViewGroup rootView;
    private TextSwitchLayout drugSwitchLayout;
    private TextView drugCountText;
    private View drugTemplateLayout;
    private View selectedDrugLayout;
    private ImageView closeImg;
    private TextView selectedTitleText;
    private View noContentLayout;
    private View templateLayout;

    private View visitHistoryLayout;
    private TextView noTemplateText;
    private TextView noVisitHistoryText;
    private LoadView visitHistoryLoadView;

    /**
     * Highlights the visit-history tab, greys the template tab, swaps their layouts and calls the
     * presenter's onLoadMore; taking a View lets it serve as a click listener through a method
     * reference.
     */
    private void selectVisitHistoryTab(View v) {
        historyVisitText.setTextColor(getResources().getColor(R.color.common_white));
        historyVisitText.setBackgroundResource(R.drawable.common_button_selector);
        templateTitleText.setTextColor(getResources().getColor(R.color.common_default_text_six_six_gray));
        templateTitleText.setBackgroundResource(R.drawable.common_gray_rectangle_bg);
        visitHistoryLayout.setVisibility(View.VISIBLE);
        templateLayout.setVisibility(View.GONE);
        drugPresenter.onLoadMore();
    }

    /**
     * Does the reverse of selectVisitHistoryTab for the template tab, ending with the presenter's
     * hideLoading instead of onLoadMore.
     */
    private void selectTemplateTab(View v) {
        templateTitleText.setTextColor(getResources().getColor(R.color.common_white));
        templateTitleText.setBackgroundResource(R.drawable.common_button_selector);
        historyVisitText.setTextColor(getResources().getColor(R.color.common_default_text_six_six_gray));
        historyVisitText.setBackgroundResource(R.drawable.common_gray_rectangle_bg);
        visitHistoryLayout.setVisibility(View.GONE);
        templateLayout.setVisibility(View.VISIBLE);
        drugPresenter.hideLoading();
    }

    /**
     * Waits 600 ms so the view's height is read after layout, because getHeight returns 0 before
     * the view is measured; the width comes from the screen, not the view. The drawer is kept in
     * waterMarkAnim so onDestroy can release it.
     */
    private void startWaterMarkAnim() {
        waterMarkView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (waterMarkView == null) {
                    return;
                }
                waterMarkAnim = new WatermarkDrawer();
                int height = waterMarkView.getHeight();
                waterMarkAnim.applyWatermark(waterMarkView, ScreenUtils.getScreenWidth(DrugSearchActivity.this), height);
            }
        }, 600);
    }

    /**
     * Unchecks the chest after 500 ms; CompoundButton notifies only on a real state change, so
     * this reaches setRefreshEnabled(false) only if the box is checked at that moment.
     */
    @Override
    public void clearSelection() {
        if (chestCheckbox != null) {
            chestCheckbox.postDelayed(new Runnable() {
                @Override
                public void run() {
                    chestCheckbox.setChecked(false);
                }
            }, 500);
        }
    }

    @Override
    public void showTagsEmpty() {
        noTemplateText.setVisibility(View.GONE);
        templateFlowLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setSwitchEnabled(boolean enabled) {
        // Does nothing unless Chinese-medicine prescriptions are supported and the switch exists;
        // disabling shows a tip saying drugs are already chosen, so the dispensary can no longer
        // be changed.
        if (HospitalFeatureFlags.isChineseMedicinePrescSupported() && drugSwitchLayout != null) {
            if (!enabled) {
                drugSwitchLayout.setDisabledTip("已有药品，不能重新选择药房");
            } else {
                drugSwitchLayout.enable();
            }
        }
    }

    /**
     * Shows the given text in place of the template tags, the reverse of showTagsEmpty.
     */
    @Override
    public void setHint(String hint) {
        noTemplateText.setVisibility(View.VISIBLE);
        noTemplateText.setText(hint);
        templateFlowLayout.setVisibility(View.GONE);
    }

    /**
     * The dispensary tags are exposed as the left flow layout and the templates as the right one.
     */
    @Override
    public TagFlowLayout getLeftFlowLayout() {
        return dispensaryFlowLayout;
    }

    @Override
    public TagFlowLayout getRightFlowLayout() {
        return templateFlowLayout;
    }

    @Override
    public void resetTags() {
        if (searchEdit != null) {
            searchEdit.setText("");
        }
    }

    /**
     * Maps the switch side to a store type: "left" gives the western type and "right" the Chinese
     * one; a null layout or any other side falls back to the western type.
     */
    @Override
    public String getInputText() {
        if (drugSwitchLayout != null) {
            String selectedSide = drugSwitchLayout.getSelectedSide();
            if ("left".equals(selectedSide)) {
                return DrugStoreType.WESTEARN_STORE.getType();
            } else if ("right".equals(selectedSide)) {
                return DrugStoreType.CHINA_STORE.getType();
            }
        }
        return DrugStoreType.WESTEARN_STORE.getType();
    }

    @Override
    protected void addOnListener() {
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event is posted before the finish call, so it goes out while the activity is
                // still running.
                EventBusHelper.post(new MsgEvent<>(2160));
                DrugSearchActivity.this.finishActivityWithAnim();
            }
        });

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView arg0, int actionId, KeyEvent arg2) {
                // Only the search action is consumed; other actions return false, so the editor
                // keeps its default handling. Non-empty input of any length is searched at once
                // with true, unlike the delayed path, which needs two characters and passes false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String input = searchEdit.getText().toString().trim();
                    if (!TextUtils.isEmpty(input)) {
                        drugPresenter.showStatus(input, true);
                    }
                    return true;
                }
                return false;
            }
        });

        searchEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // debounce: search only after typing pauses
                if (searchRunnable != null) {
                    // Example: edits at 0 ms and 500 ms cancel the first pending run, so a single
                    // search fires at 1300 ms.
                    handler.removeCallbacks(searchRunnable);
                }
                handler.postDelayed(searchRunnable, 800);
            }
        });

        gotoWriteOrderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click on this button is routed to the presenter's onRetry.
                drugPresenter.onRetry();
            }
        });

        chestCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Fires on actual state changes only, including those made in code by
                // setEmptyState, clearSelection and the transparent overlay.
                drugPresenter.setRefreshEnabled(isChecked);
            }
        });

        transparentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only unchecks the box, which reaches the presenter as setRefreshEnabled(false);
                // it does not hide selectedDrugLayout itself.
                chestCheckbox.setChecked(false);
            }
        });

        drugSwitchLayout.setListener(new ObjectClickListener<String>() {
            @Override
            public void onItemClick(String data) {
                // On each switch change the template title follows the store type, the shared
                // DrugOrderManager receives the new type, and the presenter's showEmptyView and
                // clearList run.
                String inputText = getInputText();
                if (DrugStoreType.CHINA_STORE.getType().equals(inputText)) {
                    templateTitleText.setText("协定处方");
                } else {
                    templateTitleText.setText("常用模板");
                }
                DrugOrderManager.getInstance().setStoreType(inputText);
                if (drugPresenter != null) {
                    drugPresenter.showEmptyView();
                    drugPresenter.clearList();
                }
            }
        });

        deleteAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (drugPresenter != null) {
                    drugPresenter.onDataLoaded();
                }
            }
        });

        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setEmptyState(false);
            }
        });

        // Both tab methods take a single View, so they fit View.OnClickListener as method
        // references.
        historyVisitText.setOnClickListener(this::selectVisitHistoryTab);
        templateTitleText.setOnClickListener(this::selectTemplateTab);

    }

    /**
     * Ignores the text and shows the empty visit-history message in place of the history list;
     * hideKeyboard does the reverse.
     */
    @Override
    public void setInputText(String text) {
        noVisitHistoryText.setVisibility(View.VISIBLE);
        historyRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        // true shows the drug template layout and false hides it.
        drugTemplateLayout.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }


    @Override
    protected void findId() {
        cancelText = findViewById(R.id.cancel_text);
        historyVisitText = findViewById(R.id.history_visit_text);
        searchEdit = findViewById(R.id.search_edit);
        searchRecyclerView = findViewById(R.id.search_recyclerview);
        noContentLayout = findViewById(R.id.no_content_layout);
        noticeText = findViewById(R.id.notice_text);
        drugTemplateLayout = findViewById(R.id.drug_template_layout);
        templateFlowLayout = findViewById(R.id.template_flow_layout);
        dispensaryFlowLayout = findViewById(R.id.dispensary_taglayout);
        selectedRecyclerView = findViewById(R.id.selected_recycler_view);
        gotoWriteOrderButton = findViewById(R.id.goto_write_order_button);
        drugCountText = findViewById(R.id.drug_count_text);
        chestCheckbox = findViewById(R.id.chest_checkbox);
        transparentView = findViewById(R.id.transparent_view);
        waterMarkView = findViewById(R.id.this_water_mark_view);
        rootView = findViewById(R.id.root_view);
        drugSwitchLayout = findViewById(R.id.drug_switch_layout);
        templateTitleText = findViewById(R.id.template_title_text);
        selectedDrugLayout = findViewById(R.id.selected_drug_layout);
        deleteAllButton = findViewById(R.id.delete_all_button);
        selectedTitleText = findViewById(R.id.selected_title_text);
        closeImg = findViewById(R.id.close_img);
        historyRecyclerView = findViewById(R.id.history_mr_recyclerview);
        templateLayout = findViewById(R.id.template_layout);

        visitHistoryLayout = findViewById(R.id.visit_history_layout);
        noTemplateText = findViewById(R.id.no_template_text);
        noVisitHistoryText = findViewById(R.id.no_visit_history_text);
        visitHistoryLoadView = findViewById(R.id.visit_history_loadview);
    }


    @Override
    public void hideKeyboard() {
        noVisitHistoryText.setVisibility(View.GONE);
        historyRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Drives the count on the chest: 0 hides it and 3 shows "3"; a null view makes the call a
     * no-op.
     */
    @Override
    public void setStep(int size) {
        if (drugCountText == null) {
            return;
        }
        if (size == 0) {
            drugCountText.setVisibility(View.GONE);
        } else {
            drugCountText.setVisibility(View.VISIBLE);
            drugCountText.setText(size + "");
        }
    }

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_drug_search);
        setTitleBarIsShow(false);
        setCommonImmersive(true);
    }

    /**
     * true shows the selected-drug panel and overlay with 200 ms fade-ins, asks the presenter to
     * refreshData and checks the chest; false hides both without animation and unchecks it. The
     * check changes reach setRefreshEnabled through the checkbox listener.
     */
    @Override
    public void setEmptyState(boolean show) {
        if (show) {
            selectedDrugLayout.setVisibility(View.VISIBLE);
            if (drugPresenter != null) {
                drugPresenter.refreshData();
            }
            selectedDrugLayout.setAnimation(AnimationUtil.showAnimation(200));
            transparentView.setVisibility(View.VISIBLE);
            transparentView.setAnimation(AnimationUtil.showAnimation(200));
            chestCheckbox.setChecked(true);
        } else {
            selectedDrugLayout.setVisibility(View.GONE);
            transparentView.setVisibility(View.GONE);
            chestCheckbox.setChecked(false);
        }
    }

    /**
     * Stops and hides the visit-history LoadView; showTagDialog shows it and starts it again.
     */
    @Override
    public void showNoData() {
        if (visitHistoryLoadView != null) {
            visitHistoryLoadView.stop();
            visitHistoryLoadView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showTagDialog() {
        if (visitHistoryLoadView != null) {
            visitHistoryLoadView.setVisibility(View.VISIBLE);
            visitHistoryLoadView.start();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Turns off the base class watermark; this screen draws its own in startWaterMarkAnim.
        setWaterMarks(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The drawer exists only after the delayed task in startWaterMarkAnim has run, hence the
        // null check.
        if (waterMarkAnim != null) {
            waterMarkAnim.release();
        }
    }

    /**
     * Plays the chest fly-in, swaps the chest background to the opened icon at 600 ms and back to
     * its selector at 1200 ms, leaving it open for 600 ms.
     */
    public void playAnim(View view) {
        ChestAnimHelper.playChestAnim(view, chestCheckbox, rootView, R.mipmap.nethos_one_drug_icon);

        // 0.6 秒开箱子
        chestCheckbox.postDelayed(new Runnable() {
            @Override
            public void run() {
                chestCheckbox.setBackgroundResource(R.drawable.nethos_drug_chest_opened_icon);
            }
        }, 600);

        chestCheckbox.postDelayed(new Runnable() {
            @Override
            public void run() {
                chestCheckbox.setBackgroundResource(R.drawable.drug_chest_selector);
            }
        }, 1200);
    }

    @Override
    public void playTemplateAnim(View view) {
        // Uses the same timing as playAnim, with the template variant of the fly-in helper.
        ChestAnimHelper.playTemplateChestAnim(view, chestCheckbox, rootView, R.mipmap.nethos_one_drug_icon);
        // 0.6 秒开箱子
        chestCheckbox.postDelayed(new Runnable() {
            @Override
            public void run() {
                chestCheckbox.setBackgroundResource(R.drawable.nethos_drug_chest_opened_icon);
            }
        }, 600);

        chestCheckbox.postDelayed(new Runnable() {
            @Override
            public void run() {
                chestCheckbox.setBackgroundResource(R.drawable.drug_chest_selector);
            }
        }, 1200);
    }

    @Override
    protected void processDatas() {
        // The presenter is stored in both drugPresenter and the base presenter field before any
        // init call, and the recycler views are handed over before the first showEmptyView. The
        // closing hideLoading and onLoadMore are the same calls the template and visit-history
        // tabs make.
        startWaterMarkAnim();
        OutpatientView outpatientView = new NetHosDrugOrderPresenter(this, this);
        drugPresenter = outpatientView;
        presenter = outpatientView;
        outpatientView.initRecycler(searchRecyclerView);
        drugPresenter.initList(historyRecyclerView);
        drugPresenter.showEmptyView();
        drugPresenter.initGrid(selectedRecyclerView);
        drugPresenter.hideLoading();
        drugPresenter.onLoadMore();
    }

    @Override
    public void setSubtitle(String title) {
        // Empty titles are ignored, leaving the previous title in place.
        if (!StringUtils.isEmpty(title) && selectedTitleText != null) {
            selectedTitleText.setText(title);
        }
    }

    @Override
    public void showContent() {
        noContentLayout.setVisibility(View.GONE);
        searchRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void stopRefresh() {
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void showNoContent(String error) {
        // Swaps the search results for the no-content layout and shows the message in it;
        // showContent reverses the swap.
        noContentLayout.setVisibility(View.VISIBLE);
        searchRecyclerView.setVisibility(View.GONE);
        noticeText.setText(error);
    }

    @Override
    public void showErrorMessage(String errorMsg) {
        // Reads the message as a side name: "left" or "right" moves the store switch, and any
        // other text leaves it alone. Separately, when Chinese-medicine prescriptions are
        // unsupported, the switch is disabled with an under-construction tip.
        if ("left".equals(errorMsg)) {
            drugSwitchLayout.selectLeft();
        } else if ("right".equals(errorMsg)) {
            drugSwitchLayout.selectRight();
        }
        if (!HospitalFeatureFlags.isChineseMedicinePrescSupported()) {
            drugSwitchLayout.disable("建设中");
        }
    }
}
