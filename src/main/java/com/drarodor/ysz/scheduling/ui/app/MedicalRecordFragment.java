/*
 * Shows a dialog that pages through medical record entries in a ViewPager. loadData builds an
 * MrDetailsParentPI, gives it the pager and selects the first tab. bindEvents tracks page changes
 * to update a "page/total" label and to tell the presenter to show or hide its tabs; it also
 * routes the back and next icons to the presenter. The FragmentHostView callbacks toggle the page
 * indicator, the arrow icons and the status text. The watermark is sized from the screen when
 * loading ends, and pages live in the child fragment manager.
 */
package com.drarodor.ysz.scheduling.ui.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.evrovo.ui.RecordTabView;
import app.util2.AnimationUtil;
import app.util2.ScreenUtils;
import app.util2.WatermarkDrawer;
import pagecontract.view.FragmentHostView;

import com.chenenyu.router.annotation.Route;
import com.example.calendarnew.R;
import com.drarodor.framework.common.base.BaseDialogFragment;
import com.drarodor.ysz.scheduling.presenter.MrDetailsParentPI;

import app.ui.helper.DensityUtils;

/**
 * 病历流程页面
 */
@Route("scheduling://MedicalRecordFragment")
public class MedicalRecordFragment extends BaseDialogFragment
		implements FragmentHostView {

	private TextView popHeaderTitle;
	private ImageView closeImage;

	private View blankLayout;
	private View blankView;

	private View contentLayout;
	private ViewPager viewPager;
	private TextView noticeText;
	private View noContentLayout;

	private TextView reportPageText;
	private View currentReportPageLayout;
	private TextView fastReportPageText;
	private ImageView backImg;
	private ImageView nextImg;

	private View markView;

	private RecordTabView presenter;

	/**
	 * The last selected page, starting at 0, compared against each newly selected page.
	 */
	private int pageIndex = 0;
	/**
	 * Set on every page selection to decide between showTabs and hideTabs.
	 */
	private boolean scrolledForward = false;
    
	private WatermarkDrawer maskHelper;
	
	@Override
	public int getLayoutRes() {
		return R.layout.mr_details_parent_fragment;
	}

	@Override
	public void preInit() {
		// Needs the inflated rootView. loadData, bindEvents and the callbacks use these views
		// without null checks.
		noContentLayout = rootView.findViewById( R.id.no_content_layout);
		blankView = rootView.findViewById(R.id.blank_view);
		blankLayout = rootView.findViewById(R.id.blank_Layout);
		contentLayout = rootView.findViewById( R.id.content_layout);
		noticeText = (TextView) rootView.findViewById(R.id.notice_text);
		popHeaderTitle = (TextView) rootView.findViewById(R.id.pop_header_title);
		closeImage = (ImageView) rootView.findViewById(R.id.close_image);
		markView = rootView.findViewById(R.id.mark_view);
		viewPager = (ViewPager) rootView.findViewById(R.id.mr_viewpager);
		backImg = (ImageView) rootView.findViewById( R.id.back_img);
		nextImg = (ImageView) rootView.findViewById(R.id.next_img);

		currentReportPageLayout = rootView.findViewById( R.id.current_report_page_layout);
		reportPageText = (TextView) rootView.findViewById( R.id.report_page_text);
		fastReportPageText = (TextView) rootView.findViewById(R.id.fast_report_page_text);
	}

	@Override
	public void loadData() {

		popHeaderTitle.setText("病历记录");
		
		// disableSwipeBack is deferred by 100 ms instead of running during loadData.
		popHeaderTitle.postDelayed(new Runnable() {
			@Override
			public void run() {
				disableSwipeBack();
			}
		}, 100);

		presenter = new MrDetailsParentPI(this, getActivity(), this,false);

		presenter.setupViewPager(viewPager);

		presenter.selectFirstTab();
		
	}

	@Override
	public void bindEvents() {

		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int arg0) {

			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageSelected(int arg0) {

				// A higher index counts as forward; an equal or lower one counts as back. For
				// example, moving from page 2 to 3 calls showTabs, and moving from 3 to 2 calls
				// hideTabs.
				if (arg0 > pageIndex) {
					scrolledForward = true;
				} else {
					scrolledForward = false;
				}
				pageIndex = arg0;
				if (scrolledForward) {
					presenter.showTabs();
				} else {
					presenter.hideTabs();
				}

				// The label is 1-based over the adapter's page count, e.g. third page of 5 pages
				// shows "3/5". The adapter count is the total number of pages, not only those
				// attached.
				String pageNoString = "" + (arg0 + 1);
				showHostLabel(pageNoString + "/"
						+ viewPager.getAdapter().getCount());
			}
		});

		backImg.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				presenter.selectLastTab();

			}
		});

		nextImg.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				presenter.showFamilyHistory();

			}
		});

	}

	@Override
	public void showMyLoadingDialog() {
		showLoadingDialog();
	}

	@Override
	public void cancelMyLoadingDialog() {

		// closeImage is nulled in onDestroy, so this check stops the watermark from being drawn
		// once the fragment is destroyed.
		if (closeImage != null) {

			// The overlay is sized from the screen, not the pager: full screen width, and screen
			// height minus 96 dp. For example, on a 1920 px tall screen where 96 dp is 288 px, the
			// height is 1632 px.
			int width = ScreenUtils.getScreenWidth(getActivity());
			int height = ScreenUtils.getScreenHeight(getActivity())
					- DensityUtils.dp2px(getActivity(), 96F);
			markView.getLayoutParams().height = height;

			maskHelper = new WatermarkDrawer();
			maskHelper.applyWatermark(markView,width,height);
		}
		cancelLoadingDialog();
		
	}

	@Override
	public void showContent() {
		bindCloseClicks();
		contentLayout.setVisibility(View.VISIBLE);
		contentLayout.setAnimation(AnimationUtil.showAnimation());
		viewPager.setVisibility(View.VISIBLE);
		noContentLayout.setVisibility(View.GONE);
	}

	@Override
	public void showNoContent(String noticeString) {
		bindCloseClicks();
		contentLayout.setVisibility(View.VISIBLE);
		contentLayout.setAnimation(AnimationUtil.showAnimation());
		viewPager.setVisibility(View.GONE);
		noContentLayout.setVisibility(View.VISIBLE);
		noticeText.setText(noticeString);
	}

	@Override
	public void stopRefresh() {
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cleared so that the check in cancelMyLoadingDialog skips the watermark after
		// destruction.
		closeImage = null;
		if (maskHelper != null) {
			maskHelper.release();
		}
	}

	@Override
	public void finishActivityWithAnim() {
	}

	@Override
	public void showHostLabel(String label) {

		// A null label, or a missing view, leaves the label as it is.
		if (label != null && reportPageText != null) {
			// A single page shows no label; any other label, such as "2/5", is shown as given.
			if ("1/1".equals(label)) {
				reportPageText.setVisibility(View.GONE);
			} else {
				reportPageText.setVisibility(View.VISIBLE);
				reportPageText.setText(label);
			}
		}

	}

	@Override
	public void setHostEnabled(boolean enabled) {
		// Shows or hides the whole page indicator layout. setHostVisible does the same for the
		// next icon, and setHostLoading for the back icon.
		if (enabled) {
			currentReportPageLayout.setVisibility(View.VISIBLE);
		} else {
			currentReportPageLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public void setHostVisible(boolean visible) {

		if (visible) {
			nextImg.setVisibility(View.VISIBLE);
		} else {
			nextImg.setVisibility(View.GONE);
		}
	}

	@Override
	public void setHostLoading(boolean isLoading) {

		if (isLoading) {
			backImg.setVisibility(View.VISIBLE);
		} else {
			backImg.setVisibility(View.GONE);
		}

	}

	@Override
	public void showHostText(String text) {

		// Null text is ignored, so the previous text stays.
		if (text != null) {
			if (fastReportPageText != null) {
				fastReportPageText.setText(text);
			}
		}

	}

	private void bindCloseClicks() {
		blankLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		blankView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		closeImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}

	@Override
	public FragmentManager getSupportFragmentManager() {
		// Returns the child manager, so the pager's page fragments are nested in this dialog
		// fragment and follow its lifecycle.
		return getChildFragmentManager();
	}
}
