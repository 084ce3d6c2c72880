/*
 * Shows a clinic calendar with a schedule list below it. loadActivityLayout sets the layout,
 * findId looks up the views, and processDatas builds a ClinicCalendarPresenter and gives it the
 * view pager and RecyclerView. addOnListener connects buttons, paging, pull-to-refresh and scroll
 * events to that presenter. The presenter calls back through the LoadingView methods to switch
 * between the list and the empty notice, set titles, show error text and stop refreshing.
 * Pull-to-refresh is enabled only while the app bar is expanded.
 */
package com.drarodor.ysz.scheduling.ui.app;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.evrovo.ui.ClinicCalendarPresenter;
import app.evrovo.ui.ScheduleLayoutView;
import app.router.RouterNavigator;

import com.chenenyu.router.annotation.Route;
import com.example.calendarnew.R;
import com.google.android.material.appbar.AppBarLayout;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.i.AppBarStateChangeListener;
import com.drarodor.framework.common.widget.HackyViewPager;
import com.drarodor.framework.common.widget.HomeSwipeToloadLayout;

import pagecontract.view.LoadingView;

import ui.refresh.RefreshListener;

/**
 * Route string under which the router can open this activity.
 */
@Route(value = "calendar//SchedulingActivity")
public class SchedulingActivity extends BaseActivity implements LoadingView, RefreshListener {

    private ImageView moreButton;
    private ImageView backButton;
    private TextView dateText;
    private ImageView prevButton;
    private TextView todayText;
    private View noContentLayout;
    private TextView noticeText;
    private ImageView nextButton;
    private HackyViewPager viewPager;

    private RecyclerView recyclerView;
    private HomeSwipeToloadLayout swipeLayout;
    private AppBarLayout appBarLayout;
    private TextView calendarTitle;
    /**
     * Holds the same ClinicCalendarPresenter that processDatas also stores in the base class's
     * presenter field. It is null until processDatas runs, which is why the listeners check it.
     */
    private ScheduleLayoutView calendarPresenter;
    private TextView clinicTitleText;

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    protected void findId() {
        appBarLayout = findViewById(R.id.home_appbar_layout);
        viewPager = findViewById(R.id.calendar_viewpager);
        calendarTitle = findViewById(R.id.calendar_title);
        nextButton = findViewById(R.id.calendar_next);
        prevButton = findViewById(R.id.calendar_prev);
        todayText = findViewById(R.id.today_text);
        clinicTitleText = findViewById(R.id.clinic_title_text);
        backButton = findViewById(R.id.image_back);
        moreButton = findViewById(R.id.more_image);
        noContentLayout = findViewById(R.id.no_content_layout);
        noticeText = findViewById(R.id.notice_text);
        recyclerView = findViewById(R.id.swipe_target);
        swipeLayout = findViewById(R.id.swipeToLoadLayout);
        dateText = findViewById(R.id.date_text);
    }

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_scheduling_retrofit);
        setTitleBarIsShow(false);
        setCommonImmersive(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Pull-to-refresh callback: it calls showEmpty on the presenter, and does nothing before
     * processDatas has set it.
     */
    @Override
    public void onRefresh() {
        if (calendarPresenter!=null) {
            calendarPresenter.showEmpty();
        }
    }

    @Override
    protected void processDatas() {
        // The object is stored both as the ScheduleLayoutView field and as the base class
        // presenter. setViewPager is called through the concrete type and the other calls through
        // the interface. refreshLayout runs only after both views are attached.
        ClinicCalendarPresenter clinicCalendarPresenter = new ClinicCalendarPresenter(this, this);
        calendarPresenter = clinicCalendarPresenter;
        presenter = clinicCalendarPresenter;
        clinicCalendarPresenter.setViewPager(viewPager);
        calendarPresenter.setRecyclerView(recyclerView);
        calendarPresenter.refreshLayout();

    }



    /**
     * Ignores null titles, and also ignores calls made before findId has set the view.
     */
    @Override
    public void setShownTitle(String title) {
        if (title!=null && clinicTitleText!=null) {
            clinicTitleText.setText(title);
        }
    }



    /**
     * Writes the message into the calendar title view; null messages are ignored.
     */
    @Override
    public void showMessage(String msg) {
        if (msg!=null && calendarTitle!=null) {
            calendarTitle.setText(msg);
        }
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    protected void addOnListener() {
        swipeLayout.setOnRefreshListener(this);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivityWithAnim();
            }
        });

        // Only page selection is forwarded, as the selected index passed to setCurrentPage.
        viewPager.setOnPageChangeListener(new HackyViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (calendarPresenter!=null) {
                    calendarPresenter.setCurrentPage(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Next/prev are briefly disabled after a click to avoid rapid repeated paging
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (calendarPresenter!=null) {
                    calendarPresenter.reset();
                }
                // The runnable is posted on the button itself, so it runs on the main thread and
                // re-enables clicks 400 ms later.
                nextButton.setClickable(false);
                nextButton.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        nextButton.setClickable(true);
                    }
                },400);
            }
        });
        // The previous button calls refreshList on the presenter and uses the same 400 ms lockout
        // as the next button.
        prevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (calendarPresenter != null) {
                    calendarPresenter.refreshList();
                }
                prevButton.setClickable(false);
                prevButton.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        prevButton.setClickable(true);
                    }
                },400);
            }
        });
        // Calls hideEmpty on the presenter; this button has no click lockout.
        todayText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (calendarPresenter!=null) {
                    calendarPresenter.hideEmpty();
                }
            }
        });
        // Refresh is turned on only in EXPANDED and off only in COLLAPSED. Other states leave the
        // last setting unchanged, so a half-open bar keeps whatever was set before.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    swipeLayout.setCanScroll(true);
                } else if (state == State.COLLAPSED) {
                    swipeLayout.setCanScroll(false);
                }
            }
        });
        // When scrolling stops and item 0 is fully visible, the app bar expands with animation.
        // Reaching EXPANDED then re-enables refresh through the state listener above.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (calendarPresenter!=null) {
                        if (calendarPresenter.getLayoutManager()
                                .findFirstCompletelyVisibleItemPosition() == 0) {
                            appBarLayout.setExpanded(true,true);
                        }
                    }
                }
            }
        });

        // Both the clinic title and the more icon open the workspace screen.
        clinicTitleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWorkSpace();
            }
        });
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWorkSpace();
            }
        });

    }

    /**
     * Puts fromWhere=clinic in the bundle and opens the workspace route with
     * navigateEnterBottomWithBundle.
     */
    private void openWorkSpace() {
        Bundle bundle = new Bundle();
        bundle.putString("fromWhere","clinic");
        RouterNavigator.navigateEnterBottomWithBundle("login://WorkSpaceActivity",this,bundle);
    }

    @Override
    public void showContent() {
        recyclerView.setVisibility(View.VISIBLE);
        noContentLayout.setVisibility(View.GONE);
    }

    @Override
    public void showNoContent(String noteMsg) {
        recyclerView.setVisibility(View.GONE);
        noContentLayout.setVisibility(View.VISIBLE);
        noticeText.setText(noteMsg);
    }

    /**
     * Ends the swipe-to-refresh spinner.
     */
    @Override
    public void stopRefresh() {
        swipeLayout.setRefreshing(false);
    }

    /**
     * Non-empty text is shown in the date view; null or empty hides it, which also clears any
     * earlier error.
     */
    @Override
    public void showError(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            dateText.setVisibility(View.VISIBLE);
            dateText.setText(msg);
        }else {
            dateText.setVisibility(View.GONE);
        }
    }


}
