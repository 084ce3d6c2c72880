/*
 * Shows one check report as pages in a ViewPager and acts as the view for a CheckReportPresenter,
 * held through the HomeView type. processDatas sets which entry buttons (image-text, key images,
 * cloud, standalone PDF, PET) are visible from HospitalFeatureFlags, then creates the presenter.
 * Taps on entries, page arrows, report arrows and the download cancel button are forwarded to the
 * presenter. The presenter calls back through the PagerView methods to set the title, arrows, page
 * and report counters, download progress and the content or no-content state. Page selection
 * records the paging direction and tells the presenter which direction it was.
 */
package com.drarodor.ysz.patient.ui.app;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.chenenyu.router.annotation.Route;
import com.google.android.material.appbar.AppBarLayout;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.ysz.patient.R;

import app.home.HospitalFeatureFlags;
import app.patient.presenter.CheckReportPresenter;
import app.patient.view.HomeView;
import app.view2.PagerView;
import app.permission.PermissionHelper;

@Route(value = "hospitalizedpatient://CheckReportDetailsActivity")
public class CheckReportDetailsActivity extends BaseActivity implements PagerView {

    /**
     * These five checks each test whether the exam report result type string contains one digit
     * from 1 to 5. String.contains matches substrings, so a value such as "135" enables the checks
     * for 1, 3 and 5.
     */
    public static boolean hasTuwenPermission() {
        return HospitalFeatureFlags.getExamReportResultType().contains("1");
    }

    public static boolean hasKeyImagePermission() {
        return HospitalFeatureFlags.getExamReportResultType().contains("2");
    }

    public static boolean hasCloudReportPermission() {
        return HospitalFeatureFlags.getExamReportResultType().contains("3");
    }

    public static boolean hasDanjiReportPermission() {
        return HospitalFeatureFlags.getExamReportResultType().contains("4");
    }

    public static boolean hasPetReportPermission() {
        return HospitalFeatureFlags.getExamReportResultType().contains("5");
    }

    /**
     * This is the index of the last selected page, compared in onPageSelected to tell the paging
     * direction. It starts at 0, so selecting page 0 again counts as backward.
     */
    private int currentPage = 0;
    private boolean isPagingForward = false;

    private View collapseLayout;
    private View danjiReportLayout;
    private View petReportLayout;
    private View tuwenLayout;
    private View keyImageLayout;
    private View cloudReportLayout;

    private TextView thisTitleText;
    private ImageView backImg;
    private ImageView nextImg;
    private View thisBackImg;
    private ViewPager reportViewPager;
    private AppBarLayout appBarLayout;
    private View noContentLayout;
    private TextView noticeText;
    private View contentLayout;
    private TextView fileNameText;
    private TextView sizeText;
    private TextView speedText;
    private TextView processText;
    private TextView cancelText;
    private ProgressBar fileProcessBar;
    private View downloadView;

    private ImageView tuwenReportImg;
    private ImageView keyReportImg;
    private ImageView cloudReportImg;
    private TextView tuwenReportText;
    private TextView keyReportText;
    private TextView cloudReportText;

    private TextView fastReportPageText;
    private View fastBackImg;
    private View fastNextImg;

    private TextView reportPageText;
    private View currentReportPageLayout;

    private View fastChangeLayout;

    /**
     * This is created in processDatas. Most click listeners call it without a null check, so they
     * rely on processDatas having run before any tap.
     */
    private HomeView presenter;

    @Override
    protected void findId() {
        danjiReportLayout = findViewById(R.id.danjiReportLayout);
        petReportLayout = findViewById(R.id.petReportLayout);
        tuwenLayout = findViewById(R.id.tuwenLayout);
        keyImageLayout = findViewById(R.id.keyImageLayout);
        cloudReportLayout = findViewById(R.id.cloudReportLayout);

        downloadView = findViewById(R.id.download_view);

        collapseLayout = findViewById(R.id.id_collapselayout);
        fileNameText = (TextView) findViewById(R.id.file_name_text);
        sizeText = (TextView) findViewById(R.id.size_text);
        speedText = (TextView) findViewById(R.id.speed_text);
        processText = (TextView) findViewById(R.id.process_text);
        cancelText = (TextView) findViewById(R.id.cancel_text);
        fileProcessBar = (ProgressBar) findViewById(R.id.file_processbar);
        thisBackImg = findViewById(R.id.this_back_img);
        appBarLayout = (AppBarLayout) findViewById(R.id.appBar_layout);
        reportViewPager = (ViewPager) findViewById(R.id.report_viewpager);
        noContentLayout = findViewById(R.id.no_content_layout);
        contentLayout = findViewById(R.id.content_layout);
        noticeText = (TextView) findViewById(R.id.notice_text);
        thisTitleText = (TextView) findViewById(R.id.this_title_text);
        backImg = (ImageView) findViewById(R.id.back_img);
        nextImg = (ImageView) findViewById(R.id.next_img);
        tuwenReportImg = (ImageView) findViewById(R.id.tuwen_report_img);
        keyReportImg = (ImageView) findViewById(R.id.key_report_img);
        cloudReportImg = (ImageView) findViewById(R.id.cloud_report_img);
        reportPageText = (TextView) findViewById(R.id.report_page_text);
        currentReportPageLayout = findViewById(R.id.current_report_page_layout);
        tuwenReportText = (TextView) findViewById(R.id.tuwen_report_text);
        keyReportText = (TextView) findViewById(R.id.key_report_text);
        cloudReportText = (TextView) findViewById(R.id.cloud_report_text);
        fastReportPageText = (TextView) findViewById(R.id.fast_report_page_text);
        fastBackImg = findViewById(R.id.fast_back_img);
        fastNextImg = findViewById(R.id.fast_next_img);
        fastChangeLayout = findViewById(R.id.fast_change_layout);
    }

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_check_report_details);
        setTitleBarIsShow(false);
        setCommonImmersive(true);
        // Hides the base title bar's right-hand view tv_right at startup; setDownloadEnabled
        // returns without effect if that view is absent.
        setDownloadEnabled(false);
    }

    @Override
    protected void addOnListener() {

        thisBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        tuwenLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.openImageTextReport();
            }
        });

        keyImageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.openKeyImages();
            }
        });

        cloudReportLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.openCloudImage();
            }
        });

        // The standalone PDF and PET entries use method references to the private handlers
        // onDanjiReportClick and onPetReportClick.
        danjiReportLayout.setOnClickListener(this::onDanjiReportClick);
        petReportLayout.setOnClickListener(this::onPetReportClick);

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.showPreviousPage();
            }
        });

        nextImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.showNextPage();
            }
        });

        reportViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // remember the paging direction so the presenter can react to it
                if (position > currentPage) {
                    isPagingForward = true;
                } else {
                    isPagingForward = false;
                }
                // currentPage is updated only after the comparison, so the next selection is
                // compared with this one. Example: moving from 2 to 1 gives 1 > 2 false, so it is
                // backward; reselecting the same index also counts as backward.
                currentPage = position;
                if (isPagingForward) {
                    presenter.setNextPageTarget();
                } else {
                    presenter.setPreviousPageTarget();
                }
                // pageNum turns the zero-based position into a one-based number for display.
                int pageNum = position + 1;
                // The total comes from the adapter's page count, not the pager's attached child
                // views. On page 2 of 3, this shows "2/3".
                setPageIndicatorText(pageNum + "/" + reportViewPager.getAdapter().getCount());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The panel is hidden first and unconditionally. The presenter is null-checked
                // only here, before the download is cancelled.
                hideDownloadView();
                if (null != presenter) {
                    presenter.cancelDownload();
                }
            }
        });

        fastBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.showPreviousReport();
            }
        });

        fastNextImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.showNextReport();
            }
        });
    }

    @Override
    protected void processDatas() {
        boolean hasExamVideo = HospitalFeatureFlags.isExamVideoAvailable();
        if (!hasExamVideo) {
            // Without exam video the whole collapse section is hidden, and the five entry layouts
            // keep whatever visibility the layout gave them.
            collapseLayout.setVisibility(View.GONE);
        } else {
            collapseLayout.setVisibility(View.VISIBLE);
            // Each entry is shown only if its digit appears in the result type string; GONE
            // removes it from the layout so the remaining entries close up.
            tuwenLayout.setVisibility(hasTuwenPermission() ? View.VISIBLE : View.GONE);
            keyImageLayout.setVisibility(hasKeyImagePermission() ? View.VISIBLE : View.GONE);
            cloudReportLayout.setVisibility(hasCloudReportPermission() ? View.VISIBLE : View.GONE);
            danjiReportLayout.setVisibility(hasDanjiReportPermission() ? View.VISIBLE : View.GONE);
            petReportLayout.setVisibility(hasPetReportPermission() ? View.VISIBLE : View.GONE);
        }

        // The activity is passed three times, presumably once for each role the presenter's
        // constructor needs. The presenter is created only after the entry visibilities are set.
        presenter = new CheckReportPresenter(this, this, this);
    }

    @Override
    public Intent getReportIntent() {
        // Gives the presenter the launching intent, from which it reads the report to show.
        return getIntent();
    }

    private void onDanjiReportClick(View v) {
        presenter.downloadStandalonePdf();
    }

    private void onPetReportClick(View v){
        presenter.openPetReport();
    }

    @Override
    public void setReportTitle(String titleText) {
        if (null != titleText && null != thisTitleText) {
            thisTitleText.setText(titleText);
        }
    }

    @Override
    public void setPreviousEnabled(boolean backVisible) {
        // GONE rather than INVISIBLE, so the hidden arrow frees its space.
        backImg.setVisibility(backVisible ? View.VISIBLE : View.GONE);


    }

    @Override
    public void setNextEnabled(boolean nextVisible) {
        nextImg.setVisibility(nextVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setDownloadEnabled(boolean rightVisible) {
        // tv_right belongs to the base activity. If it is null, the request is ignored.
        if (null == tv_right) {
            return;
        }
        if (rightVisible) {
            tv_right.setVisibility(View.VISIBLE);
        } else {
            tv_right.setVisibility(View.GONE);
        }
    }

    @Override
    public void setPageIndicatorVisible(boolean currentPageLayoutVisible) {
        currentReportPageLayout.setVisibility(currentPageLayoutVisible ? View.VISIBLE : View.GONE);
    }


    @Override
    public void setPageIndicatorText(String pageText) {
        if (null == pageText || null == reportPageText) {
            return;
        }
        // A single-page report gives "1/1" and the counter is hidden; any other text, such as
        // "1/2" or "2/3", is shown.
        if ("1/1".equals(pageText)) {
            reportPageText.setVisibility(View.GONE);
        } else {
            reportPageText.setVisibility(View.VISIBLE);
            reportPageText.setText(pageText);
        }
    }

    @Override
    public void setReportIndexText(String pageText) {
        if (null == pageText || null == fastReportPageText) {
            return;
        }
        // Unlike setPageIndicatorText, this counter has no special case and always shows the text
        // it is given.
        fastReportPageText.setText(pageText);
    }

    @Override
    public void refreshDynamicTabs(boolean refreshEnabled) {

    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public ViewPager getViewPager() {
        return reportViewPager;
    }


    @Override
    public void showDownloadView() {
        if (null != downloadView) {
            downloadView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showSize(String sizeText) {
        if (null != sizeText && null != this.sizeText) {
            this.sizeText.setText(sizeText);
        }
    }

    @Override
    public void showSpeed(String speedText) {
        if (null != speedText && null != this.speedText) {
            this.speedText.setText(speedText);
        }
    }

    @Override
    public void showProcess(String processText) {
        if (null != processText && null != this.processText) {
            this.processText.setText(processText);
        }
    }

    @Override
    public void showFileName(String fileName) {
        if (null != fileName && null != this.fileNameText) {
            this.fileNameText.setText(fileName);
        }
    }

    @Override
    public void hideDownloadView() {
        if (null != downloadView) {
            downloadView.setVisibility(View.GONE);
        }
    }

    @Override
    public ProgressBar getProgressBar() {
        return fileProcessBar;
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    public FragmentManager getPagerFragmentManager() {
        return getSupportFragmentManager();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // With downloadView null, later showDownloadView or hideDownloadView calls skip through
        // their null checks.
        downloadView = null;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void requestPermissions(String[] permissions, PermissionHelper.PermissionCallback callback) {
        // Permission requests from the presenter go to the base activity's requestRunPermission,
        // with the callback passed along.
        requestRunPermission(permissions, callback);
    }

    @Override
    public void showNoContent(String noContentNotice) {
        // The no-content state hides both the app bar and the pager; showContent reverses all
        // three visibilities but leaves noticeText as it was.
        noContentLayout.setVisibility(View.VISIBLE);
        appBarLayout.setVisibility(View.GONE);
        reportViewPager.setVisibility(View.GONE);
        noticeText.setText(noContentNotice);
    }

    @Override
    public void showContent() {
        noContentLayout.setVisibility(View.GONE);
        appBarLayout.setVisibility(View.VISIBLE);
        reportViewPager.setVisibility(View.VISIBLE);
    }

}
