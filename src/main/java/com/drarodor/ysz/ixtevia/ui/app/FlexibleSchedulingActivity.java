/*
 * Runs the flexible scheduling screen: a calendar pager, a pull-to-refresh list, and add and copy
 * buttons, all driving a FlexibleSchedulingPI held through the RegistSchedulingView contract.
 * processDatas builds the presenter, attaches the pager and the list, and calls hideSchedule.
 * After that, user events flow to the presenter, while the presenter calls back through the
 * PaymentLoadingView methods here to set the title, calendar title, error text, list visibility
 * and button visibility. The app bar and the swipe layout are linked, so pull-to-refresh only
 * works while the bar is expanded. Calendar, page, refresh and back handlers check the presenter
 * for null, so those events are ignored before processDatas.
 */
package com.drarodor.ysz.ixtevia.ui.app;

import ui.contract.RegistSchedulingView;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.EventBusHelper;

import com.chenenyu.router.annotation.Route;
import com.google.android.material.appbar.AppBarLayout;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.i.AppBarStateChangeListener;
import com.drarodor.framework.common.widget.HackyViewPager;
import com.drarodor.framework.common.widget.HomeSwipeToloadLayout;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.presenterI.FlexibleSchedulingPI;

import ui.view.PaymentLoadingView;

import ui.refresh.RefreshListener;

/**
 * The route string lets the router library open this screen by URI.
 */
@Route("nethos://FlexibleSchedulingActivity")
public class FlexibleSchedulingActivity extends BaseActivity implements PaymentLoadingView, RefreshListener {
    private HackyViewPager        calendarViewPager;
    private TextView              calendarTitle;
    private ImageView             calendarNext;
    private ImageView             calendarPrev;
    /**
     * Null until processDatas runs, which is why most listeners check it before use.
     */
    private RegistSchedulingView  schedulingPresenter;
    private TextView              todayText;
    private ImageView             imageBack;
    private RecyclerView          recyclerView;
    private View                  noContentLayout;
    private TextView              noticeText;
    private TextView              dateText;
    private TextView              clinicTitleText;
    private HomeSwipeToloadLayout swipeToLoadLayout;
    private AppBarLayout          appBarLayout;
    private AppCompatTextView     addButton;
    private AppCompatTextView     copyButton;

    protected void addOnListener() {
        // The activity is its own refresh listener; onRefresh forwards to showEmpty, and
        // stopRefresh ends the spinner.
        this.swipeToLoadLayout.setOnRefreshListener(this);
        this.imageBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                FlexibleSchedulingActivity.this.finishActivityWithAnim();
            }
        });
        this.calendarViewPager.setOnPageChangeListener(new HackyViewPager.OnPageChangeListener() {
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Only the index of the selected page reaches the presenter; scroll progress and
            // scroll state changes are ignored.
            public void onPageSelected(int position) {
                if (schedulingPresenter != null) {
                    schedulingPresenter.setCurrentPage(position);
                }

            }

            public void onPageScrollStateChanged(int state) {
            }
        });
        this.calendarNext.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (schedulingPresenter != null) {
                    // The next arrow calls reset, while the previous arrow below calls
                    // refreshList.
                    schedulingPresenter.reset();
                }

                // Block repeated taps for a short time
                calendarNext.setClickable(false);
                // The view's own handler re-enables the arrow 400 ms later, so a second tap inside
                // that window does nothing.
                calendarNext.postDelayed(new Runnable() {
                    public void run() {
                        calendarNext.setClickable(true);
                    }
                }, 400L);
            }
        });
        this.calendarPrev.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (schedulingPresenter != null) {
                    schedulingPresenter.refreshList();
                }

                // Block repeated taps for a short time
                calendarPrev.setClickable(false);
                // This uses the same 400 ms lock as the next arrow, applied separately to this
                // view.
                calendarPrev.postDelayed(new Runnable() {
                    public void run() {
                        calendarPrev.setClickable(true);
                    }
                }, 400L);
            }
        });
        this.todayText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (schedulingPresenter != null) {
                    // The today label forwards to hideEmpty.
                    schedulingPresenter.hideEmpty();
                }

            }
        });
        this.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout layout, AppBarStateChangeListener.State state) {
                // EXPANDED allows the swipe layout to scroll for refresh and COLLAPSED blocks it;
                // any other state keeps the previous setting.
                if (state == State.EXPANDED) {
                    swipeToLoadLayout.setCanScroll(true);
                } else if (state == State.COLLAPSED) {
                    swipeToLoadLayout.setCanScroll(false);
                }
            }
        });
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public void onScrollStateChanged(RecyclerView view, int newState) {
                // newState 0 is RecyclerView's idle state, so the check runs only when scrolling
                // stops. It uses the presenter's layout manager; a fling that ends with item 1 at
                // the top leaves the bar unchanged.
                super.onScrollStateChanged(view, newState);
                // Expand the app bar once the list is scrolled back to the top
                if (newState == 0 && schedulingPresenter != null && schedulingPresenter.getLayoutManager().findFirstCompletelyVisibleItemPosition() == 0) {
                    appBarLayout.setExpanded(true, true);
                }

            }
        });
        this.addButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Passes null to showScheduling. Unlike the calendar handlers, the add and copy
                // taps do not check the presenter for null.
                schedulingPresenter.showScheduling(null);
            }
        });
        this.copyButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                schedulingPresenter.onScheduleLoaded();
            }
        });
    }

    public void cancelMyLoadingDialog() {
        this.cancelLoadingDialog();
    }

    protected void findId() {
        // Binds every view that addOnListener dereferences without checks, so this must run first.
        this.appBarLayout = this.findViewById(R.id.home_appbar_layout);
        this.calendarViewPager = this.findViewById(R.id.calendar_viewpager);
        this.calendarTitle = this.findViewById(R.id.calendar_title);
        this.calendarNext = this.findViewById(R.id.calendar_next);
        this.calendarPrev = this.findViewById(R.id.calendar_prev);
        this.todayText = this.findViewById(R.id.today_text);
        this.clinicTitleText = this.findViewById(R.id.clinic_title_text);
        this.imageBack = this.findViewById(R.id.image_back);
        this.noContentLayout = this.findViewById(R.id.no_content_layout);
        this.noticeText = this.findViewById(R.id.notice_text);
        this.recyclerView = this.findViewById(R.id.swipe_target);
        this.swipeToLoadLayout = this.findViewById(R.id.swipeToLoadLayout);
        this.dateText = this.findViewById(R.id.date_text);
        this.addButton = findViewById(R.id.tv_addfs);
        this.copyButton=findViewById(R.id.tv_copy);
    }

    protected void loadActivityLayout() {
        this.setContentView(R.layout.activity_flexible_scheduling);
        // The inherited title bar is hidden, so titles go to clinicTitleText through setShownTitle
        // instead.
        this.setTitleBarIsShow(false);
        this.setCommonImmersive(true);
    }

    @Override
    public void setCopyButtonVisible(boolean isShow) {
        // The presenter decides whether the copy button is shown.
        copyButton.setVisibility(isShow?View.VISIBLE:View.GONE);
    }

    @Override
    public void showMessage(String msg) {
        // A null message leaves the current calendar title unchanged.
        if (msg != null && this.calendarTitle != null) {
            this.calendarTitle.setText(msg);
        }

    }

    public void onBackPressed() {
        // When the presenter reports the schedule as visible, an event with code 2384 is posted;
        // the normal back handling then runs in every case.
        if (this.schedulingPresenter != null && this.schedulingPresenter.isScheduleVisible()) {
            EventBusHelper.post(new MsgEvent(2384));
        }

        super.onBackPressed();
    }

    public void onRefresh() {
        if (this.schedulingPresenter != null) {
            // A pull-to-refresh gesture only calls showEmpty; the presenter is expected to end it
            // through stopRefresh.
            this.schedulingPresenter.showEmpty();
        }

    }

    protected void processDatas() {
        // The activity fills all three view arguments, and true is the fourth argument.
        FlexibleSchedulingPI t = new FlexibleSchedulingPI(this, this, this, true);
        this.schedulingPresenter = t;
        this.presenter = t;
        // setViewPager is called on the concrete class, while the remaining setup goes through the
        // contract type.
        t.setViewPager(this.calendarViewPager);
        this.schedulingPresenter.setRecyclerView(this.recyclerView);
        // hideSchedule runs last, after both the pager and the list are attached.
        this.schedulingPresenter.hideSchedule();
    }

    @Override
    public void setShownTitle(String title) {
        // Overrides the inherited title setter to write into this layout's own title text,
        // ignoring null.
        if (title != null && this.clinicTitleText != null) {
            this.clinicTitleText.setText(title);
        }

    }

    public void showContent() {
        // The list and the empty layout are always shown one at a time; showNoContent swaps them
        // and puts the message into noticeText.
        this.recyclerView.setVisibility(View.VISIBLE);
        this.noContentLayout.setVisibility(View.GONE);
    }

    public void showMyLoadingDialog() {
        this.showLoadingDialog();
    }

    public void showNoContent(String msg) {
        this.recyclerView.setVisibility(View.GONE);
        this.noContentLayout.setVisibility(View.VISIBLE);
        this.noticeText.setText(msg);
    }

    public void stopRefresh() {
        this.swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void showError(String error) {
        // Null or empty text hides dateText, so passing an empty string removes any earlier error
        // line.
        if (!TextUtils.isEmpty(error)) {
            dateText.setVisibility(View.VISIBLE);
            dateText.setText(error);
        } else {
            dateText.setVisibility(View.GONE);
        }
    }

    @Override
    public void setAddButtonVisible(boolean isSubmit) {
        // The presenter's flag shows or hides the add button.
        addButton.setVisibility(isSubmit?View.VISIBLE:View.GONE);
    }
}
