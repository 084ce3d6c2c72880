/*
 * Shows a scrolling page of patient chart sections (blood sugar, antibiotic, heart rate and blood
 * pressure, in/out, latest test) and fills each one with a routed fragment the first time its
 * layout scrolls into view. It also has a slide-in detail panel with a trend line chart, which two
 * presenters drive through the ChartView callbacks. findId binds the views, processDatas reads the
 * requested chart type and the cached patient, hides sections the hospital integration lacks, and
 * schedules a scroll to the requested section, and addOnListener wires the scroll loading and the
 * date buttons. The initialScroll flag, the per-section loaded flags and the filter dates are
 * shared between the scroll listener, the loaders and the EventBus handler. Date-range events
 * received through EventBus change the filter dates given to charts that have not loaded yet.
 */
package com.drarodor.ysz.patient.ui.app;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.util2.LogUtil2;
import app.util2.ScreenUtils;
import app.util2.EventBusHelper;
import app.util2.JsonUtils;
import app.util2.DateUtils2;

import app.ui.helper.DensityUtils;

import app.router.RouterNavigator;

import com.chenenyu.router.annotation.Route;
import com.github.mikephil.charting.charts.LineChart;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.bean.SelectedDateBean;
import com.drarodor.framework.common.ui.app.CommonDateSelectHorizontalDialog;
import com.drarodor.framework.common.widget.SwipeBackLayout;
import com.drarodor.ysz.welrolix.models.VitalSignChartType;
import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.bean.NormalTestReportItem;

import app.patient.presenter.NormalTestReportView;
import app.patient.presenter.TestItemTrendView;

import app.patient.view.ReportPresenterImpl;
import app.patient.view.DateRangePresenterImpl;

import app.home.HospitalFeatureFlags;

import app.view2.ChartView;

import hospital.cache.PatientCache;

import app.chart.format.ChartTypeCodes;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route("hospitalizedpatient://PatientVitalSignActivity")
public class VitalSignActivity extends BaseActivity implements ChartView {
    /**
     * Section requested by the launching intent, compared against the VitalSignChartType type
     * strings; during the initial scroll only this section may load.
     */
    private String chartType;
	private ImageView backImage;
	private NestedScrollView scrollView;
	private View bloodSugarLayout;
	private View kangshengsuLayout;
	private View bloodPressureLayout;
	private View inoutLayout;
	private ImageView closeImage;

	private LineChart trendChart;
	private View trendChartLayout;
	private View nochartNotice;// 趋势图没有数据提示
	private TextView itemNameText;
	private TextView unitsText;
	private TextView timeText;
	private ImageView trendSelectDateImg;

	private View leftShadowImg;
	private View topShadowImg;
	private SwipeBackLayout swipeBackLayout;

    private View latestTestLayout;
	private RadioButton thisVisitRadio;
	private RadioButton thisAttendRadio;
	private RadioButton sevenDayRadio;
	private RadioButton thirtyDayRadio;
	private RadioButton halfMonRadio;
	private RadioButton vitalSevenDayRadio;
	private RadioButton vitalOneMonthRadio;
	private RadioGroup dayRadioGroup;
	private ImageView dateSelectedImage;
	private CommonDateSelectHorizontalDialog dateSelectDialog;

    /**
     * Patient read from PatientCache in initData; its admission time feeds the date buttons, the
     * trend title and the date dialog.
     */
    private HospitalizedPatient patient;
	/**
	 * Raw admission value as cached; hasAdmission decides whether it counts as a real admission.
	 */
	private String admissionDate;

	/**
	 * One flag per section, set before the fragment is added so that each section's fragment is
	 * added at most once, however many scroll events arrive.
	 */
	private boolean bloodSugarLoaded = false;
    private boolean kangshengsuLoaded = false;
    private boolean bloodPressureLoaded = false;
    private boolean inoutLoaded = false;
    private boolean latestTestLoaded = false;

	/**
	 * Filter range in "yyyy-MM-dd", written by onDateRangeSelected; it stays empty until a date
	 * event arrives and is read only when a chart is first loaded.
	 */
	private String filterStartDate = "";
    private String filterEndDate = "";

	/**
	 * Created in processDatas; the trend click handlers dereference it without a null check, so
	 * they rely on processDatas having run first.
	 */
	private TestItemTrendView vitalPresenter;
	private NormalTestReportView labPresenter;
	/**
	 * While true, isChartVisible accepts only the requested chart type, so sections the first
	 * programmatic scroll passes over do not load; any chart load sets it back to false.
	 */
	private boolean initialScroll = false;

	private void initData() {
        // 获取从上级页面传递过来的数据
		chartType = getIntent().getStringExtra("VitalSignChartType");

		// 获取入院时间
        patient = PatientCache.getInstance().getPatient();
		// Reads the admission time from the cached patient object, which is assumed to be non-null
		// here.
		admissionDate = patient.getAdmissionDatetime();
	}

    /**
     * Treats null, empty, "0" and "null" in any letter case as no admission; for example "NULL"
     * returns false.
     */
    private boolean hasAdmission() {
        return !TextUtils.isEmpty(admissionDate)
                && !"0".equals(admissionDate)
                && !"null".equalsIgnoreCase(admissionDate);
    }

	/**
	 * 初始化日期单选按钮
	 * <p>
	 * 根据是否有入院记录，动态设置日期单选按钮的显示和选中状态
	 */
	private void setupDayRadios() {
		// With no admission the current-stay option is hidden and the other three buttons are
		// relabelled 7 days, one month and one year, matching the no-admission branches of their
		// click handlers; with an admission those handlers use 3 days, 7 days and one month.
		if (!hasAdmission()) {
			thisAttendRadio.setVisibility(View.GONE);
			sevenDayRadio.setChecked(true);
			sevenDayRadio.setText("7天");
			halfMonRadio.setText("一个月");
			thirtyDayRadio.setText("一年");
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// 设置全屏
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		// Registers for EventBus so onMsgReceived gets events; onDestroy unregisters it.
		EventBusHelper.register(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// With scrollView null, the scroll listener, scrollToChart and showDateSelectDialog all
		// return early, so delayed runnables that fire after destroy do nothing.
		scrollView = null;
		dateSelectDialog = null;

		EventBusHelper.unregister(this);
		if (vitalPresenter != null) {
			vitalPresenter.onAction();
		}
		if (labPresenter != null) {
			labPresenter.onAction();
		}
	}
	@Override
	public void onBackPressed() {
		// Back first closes the detail panel when it is showing; only a second press leaves the
		// activity.
		if (swipeBackLayout != null && swipeBackLayout.getVisibility() == View.VISIBLE) {
			swipeBackLayout.close();
		}
		else {
			super.onBackPressed();
		}
	}

	@Override
	protected void addOnListener() {
		backImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finishActivityWithAnim();
			}
		});

		// On every scroll, each section with any part on screen loads its fragment once, subject
		// to the initialScroll gate in isChartVisible.
		scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
			@Override
			public void onScrollChanged() {
				if (scrollView == null) {
					return;
                }

				Rect scrollBounds = new Rect();
				scrollView.getHitRect(scrollBounds);

				// 血糖图表
				if (isChartVisible(bloodSugarLayout, scrollBounds, VitalSignChartType.XUETANG.getType())) {
					loadBloodSugarChart();
				}

				// 抗生素图表
				if (isChartVisible(kangshengsuLayout, scrollBounds, VitalSignChartType.KANGSHENGSU.getType())) {
					loadKangshengsuChart();
				}

				// 心率血压图表
				if (isChartVisible(bloodPressureLayout, scrollBounds, VitalSignChartType.XINLV_XUEYA.getType())) {
					loadBloodPressureChart();
				}

				// 出入量图表
				if (isChartVisible(inoutLayout, scrollBounds, VitalSignChartType.INOUT.getType())) {
					loadInOutChart();
				}

                // 最新检查图表
                if (isChartVisible(latestTestLayout, scrollBounds, VitalSignChartType.LATEST_TEST.getType())) {
                    loadLatestTestChart();
                }
                else {
                    // Scrolling the latest-test section off screen hides the detail panel if it is
                    // open.
                    if (swipeBackLayout != null
                            && swipeBackLayout.getVisibility() == View.VISIBLE)
					{
						swipeBackLayout.setVisibility(View.GONE);
					}
                }
			}
		});

		// 就诊日期
		thisVisitRadio.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String endDate = DateUtils2.getNowFormatted("yyyy年MM月dd日");
				String startDate = DateUtils2.formatTimestamp(admissionDate, "yyyy年MM月dd日");
				postDateRange(startDate + " 00:00:00", endDate + " 23:59:59");
			}
		});

		// 一个月
		vitalOneMonthRadio.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String endDate = DateUtils2.getNowFormatted("yyyy年MM月dd日");
				// Start is the same day one month before today.
				String startDate = DateUtils2.subtractMonths(endDate, "yyyy年MM月dd日", 1);
				postDateRange(startDate + " 00:00:00", endDate + " 23:59:59");
			}
		});

		// 7天
		vitalSevenDayRadio.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String endDate = DateUtils2.getNowFormatted("yyyy年MM月dd日");
				// Going back 6 days gives a seven-day window that counts today.
				String startDate = DateUtils2.subtractDays(endDate, "yyyy年MM月dd日", 6);
				postDateRange(startDate + " 00:00:00", endDate + " 23:59:59");
			}
		});

		dateSelectedImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDateSelectDialog();
			}
		});

		backImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finishActivityWithAnim();
			}
		});

        // Hiding the panel when the swipe finishes lets notifyTrendChanged, which opens the panel
        // only when it is GONE, open it again for the next detail.
        swipeBackLayout.setOnSwipeFinishListener(new SwipeBackLayout.SwipeFinishListener() {
            @Override
            public void onSwipeStart() {

            }

            @Override
            public void onSwipeFinish() {
                swipeBackLayout.setVisibility(View.GONE);
            }
        });

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                swipeBackLayout.close();
            }
        });

		// 选择趋势图日期
		trendSelectDateImg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Lets the trend presenter set up the trend date choice using the patient's
				// admission time.
				vitalPresenter.showTrendTitle(patient.getAdmissionDatetime());
			}
		});

		// 就诊日期
		thisAttendRadio.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String startDate = "";
				String endDate = "";
				if (hasAdmission()) {
					endDate = DateUtils2.getNowFormatted("yyyy-MM-dd");
					startDate = DateUtils2.formatTimestamp(patient.getAdmissionDatetime(), "yyyy-MM-dd");
				}
				else {
					Toast.makeText(VitalSignActivity.this, "就诊史无入院记录信息", Toast.LENGTH_SHORT).show();
				}

				vitalPresenter.showTrendRange(startDate, endDate);
			}
		});

		// 3天或者7天
		sevenDayRadio.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String endDate = "";
				String startDate = "";
				if (hasAdmission()) {
					endDate = DateUtils2.getNowFormatted("yyyy-MM-dd");
					startDate = DateUtils2.subtractDays(endDate, "yyyy-MM-dd", 2);
				}
				else {
					endDate = DateUtils2.getNowFormatted("yyyy-MM-dd");
					startDate = DateUtils2.subtractDays(endDate, "yyyy-MM-dd", 6);
				}

				vitalPresenter.showTrendRange(startDate, endDate);
			}
		});

		// 7天或者一个月
		halfMonRadio.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String endDate = "";
				String startDate = "";
				if (hasAdmission()) {
					endDate = DateUtils2.getNowFormatted("yyyy-MM-dd");
					startDate = DateUtils2.subtractDays(endDate, "yyyy-MM-dd", 6);
				}
				else {
					endDate = DateUtils2.getNowFormatted("yyyy-MM-dd");
					startDate = DateUtils2.subtractMonths(endDate, "yyyy-MM-dd", 1);
				}

				vitalPresenter.showTrendRange(startDate, endDate);
			}
		});

		// 一个月或者一年
		thirtyDayRadio.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String endDate = "";
				String startDate = "";
				if (hasAdmission()) {
					endDate = DateUtils2.getNowFormatted("yyyy-MM-dd");
					startDate = DateUtils2.subtractMonths(endDate, "yyyy-MM-dd", 1);
				}
				else {
					endDate = DateUtils2.getNowFormatted("yyyy-MM-dd");
					startDate = DateUtils2.subtractMonths(endDate, "yyyy-MM-dd", 12);
				}

				vitalPresenter.showTrendRange(startDate, endDate);
			}
		});

	}

	@Override
	protected void loadActivityLayout() {
		setContentView(R.layout.patient_vital_signs_activity);
		setCommonImmersive(true);
		setTitleBarIsShow(false);
	}

	@Override
	protected void findId() {
		backImage = (ImageView) findViewById(R.id.back_image);
		scrollView = (NestedScrollView) findViewById(R.id.scroll_view);
		bloodSugarLayout = findViewById(R.id.blood_sugar_layout);
		kangshengsuLayout = findViewById(R.id.kangshengsu_layout);
		bloodPressureLayout = findViewById(R.id.blood_pressure_layout);
		inoutLayout = findViewById(R.id.inout_layout);
		latestTestLayout = findViewById(R.id.latest_test_layout);//最新检查
		dateSelectedImage = (ImageView) findViewById(R.id.date_selected_image);
		thisVisitRadio = (RadioButton) findViewById(R.id.this_visit_radio);
		vitalSevenDayRadio = (RadioButton) findViewById(R.id.vital_seven_day_radio);
		vitalOneMonthRadio = (RadioButton) findViewById(R.id.vital_one_month_radio);
		itemNameText = (TextView) findViewById(R.id.item_name_text);
		trendChartLayout = findViewById(R.id.trend_chart_layout);
		nochartNotice = findViewById(R.id.nochart_notice);
		unitsText = (TextView) findViewById(R.id.units_text);
		timeText = (TextView) findViewById(R.id.time_text);
		trendChart = (LineChart) findViewById(R.id.trend_chart);
		closeImage = (ImageView) findViewById(R.id.close_image);
		leftShadowImg = findViewById(R.id.left_shadow_img);
		topShadowImg = findViewById(R.id.top_shadow_img);
		trendSelectDateImg = (ImageView) findViewById(R.id.trend_select_date_img);
		swipeBackLayout = (SwipeBackLayout) findViewById(R.id.swipe_back_layout);
		swipeBackLayout.setModel(8);
		swipeBackLayout.setComputeScrollFinish(true);

		thisAttendRadio = (RadioButton)findViewById(R.id.this_attend_radio);
		sevenDayRadio = (RadioButton)findViewById(R.id.seven_day_radio);
		thirtyDayRadio = (RadioButton)findViewById(R.id.thirty_day_radio);
		halfMonRadio = (RadioButton)findViewById(R.id.half_mon_radio);
		dayRadioGroup = (RadioGroup)findViewById(R.id.day_radio_group);
	}

	@Override
	protected void processDatas() {
		// initData must run first because updateChartVisibility, getChartLayout and setupDayRadios
		// read chartType and admissionDate.
		initData();

		// 初始化滚动
		initialScroll = true;

		// 初始化图表可见性
		updateChartVisibility();
		View targetLayout = getChartLayout(chartType);
		// Keeps the gate on only when the requested section exists and is shown; for an unknown
		// chart type, or one hidden by the integration flags, every visible section loads normally
		// as it scrolls in.
		initialScroll = targetLayout != null && targetLayout.getVisibility() == View.VISIBLE;

		// 延迟滚动到指定图表
		scrollView.postDelayed(new Runnable() {
			@Override
			public void run() {
				scrollToChart(chartType);
			}
		}, 300);

		setupDayRadios();
		// The trend panel is sized before it is first shown.
		resizeTrendChart();
		// The detail panel starts hidden. notifyTrendChanged opens it when a detail is shown.
		swipeBackLayout.setVisibility(View.GONE);
		vitalPresenter = new DateRangePresenterImpl(this, this);
		// The lab presenter is handed the same date-range presenter instance, so this cast holds
		// only while vitalPresenter is a DateRangePresenterImpl.
		labPresenter = new ReportPresenterImpl(this, this, (DateRangePresenterImpl) vitalPresenter);
	}

	/**
	 * Maps a chart type to its section layout; a null or unrecognised type returns null.
	 */
	private View getChartLayout(String chartType) {
		if (VitalSignChartType.XUETANG.getType().equals(chartType)) {
			return bloodSugarLayout;
		}
		else if (VitalSignChartType.XINLV_XUEYA.getType().equals(chartType)) {
			return bloodPressureLayout;
		}
		else if (VitalSignChartType.KANGSHENGSU.getType().equals(chartType)) {
			return kangshengsuLayout;
		}
		else if (VitalSignChartType.INOUT.getType().equals(chartType)) {
			return inoutLayout;
		}
		else if (VitalSignChartType.LATEST_TEST.getType().equals(chartType)) {
			return latestTestLayout;
		}
		return null;
	}

	/**
	 * True when any part of the layout is on screen and either the type is the requested one or
	 * the initial-scroll gate is off. For example, with XUETANG requested, an antibiotic section
	 * seen mid-scroll is skipped until the blood sugar load clears the gate.
	 */
	private boolean isChartVisible(View chartLayout, Rect scrollBounds, String chartType) {
		return  chartLayout.getLocalVisibleRect(scrollBounds) &&
				(chartType.equals(this.chartType) || !initialScroll);
	}

	/**
	 * 加载血压图表
	 * <p>
	 * 使用线程安全的方式避免重复加载
	 */
	private synchronized void loadBloodPressureChart() {
		if (bloodPressureLoaded) {
			return;
		}
        // Setting the flag before building the fragment stops a later scroll event from adding a
        // second copy.
        bloodPressureLoaded = true;
		initialScroll = false;
		Bundle bundle = new Bundle();
		bundle.putString("chartType", VitalSignChartType.XINLV_XUEYA.getType());
		bundle.putString("filterStartDate", filterStartDate);
		bundle.putString("filterEndDate", filterEndDate);
		bundle.putBoolean("canZoom",false);
		Fragment fragment = RouterNavigator.createFragmentFromRouteWithBundle("welroLix://BloodPressureFragment", bundle, this);
		showFragment(fragment, R.id.blood_pressure_layout, getSupportFragmentManager());
	}

	/**
	 * 加载血糖曲线图
	 * <p>
	 * 使用线程安全的方式避免重复加载
	 */
	private synchronized void loadBloodSugarChart() {
		if (bloodSugarLoaded) {
			return;
        }
        bloodSugarLoaded = true;
		initialScroll = false;
		Bundle bundle = new Bundle();
		bundle.putBoolean("canZoom",false);
		bundle.putString("filterStartDate", filterStartDate);
		bundle.putString("filterEndDate", filterEndDate);
		bundle.putString("chartType", VitalSignChartType.XUETANG.getType());
		Fragment fragment2 = RouterNavigator.createFragmentFromRouteWithBundle("welroLix://BloodSugarFragment", bundle, this);
		showFragment(fragment2, R.id.blood_sugar_layout, getSupportFragmentManager());
	}

	/**
	 * 加载出入量图表
	 * 使用线程安全的方式避免重复加载
	 */
	private synchronized void loadInOutChart() {
		// Unlike the blood pressure, blood sugar and antibiotic loaders, this one passes no filter
		// dates.
		if (inoutLoaded) {
			return;
        }
        inoutLoaded = true;
		initialScroll = false;
		Bundle bundle = new Bundle();
		bundle.putBoolean("canZoom",false);
		bundle.putString("chartType", VitalSignChartType.INOUT.getType());
		Fragment fragment4 = RouterNavigator.createFragmentFromRouteWithBundle("welroLix://InOutFragment", bundle, this);
		showFragment(fragment4, R.id.inout_layout, getSupportFragmentManager());
	}

	/**
	 * 加载抗生素图表
	 * 使用线程安全的方式避免重复加载
	 */
	private synchronized void loadKangshengsuChart() {
		if (kangshengsuLoaded) {
			return;
        }
        kangshengsuLoaded = true;
		initialScroll = false;
		Bundle bundle = new Bundle();
		bundle.putString("chartType", VitalSignChartType.KANGSHENGSU.getType());
		bundle.putString("filterStartDate", filterStartDate);
		bundle.putString("filterEndDate", filterEndDate);
		bundle.putBoolean("canZoom",false);
		Fragment fragment = RouterNavigator.createFragmentFromRouteWithBundle("welroLix://KangshengsuFragment", bundle, this);
		showFragment(fragment, R.id.kangshengsu_layout, getSupportFragmentManager());
	}

	/**
	 * 加载最新检查图表
	 * 使用线程安全的方式避免重复加载
	 */
	private synchronized void loadLatestTestChart() {
		// Like the in/out loader, this passes no filter dates.
		if (latestTestLoaded) {
			return;
		}
		latestTestLoaded = true;
		initialScroll = false;
		Bundle bundle = new Bundle();
		bundle.putBoolean("canZoom", false);
		bundle.putString("chartType", VitalSignChartType.LATEST_TEST.getType());
		Fragment fragment4 = RouterNavigator.createFragmentFromRouteWithBundle("welroLix://LatestTestFragment", bundle, this);
		showFragment(fragment4, R.id.latest_test_layout, getSupportFragmentManager());
	}

    /**
     * 更新图表可见性
     */
    private void updateChartVisibility() {
        // Each section is shown only when ChartTypeCodes reports support for it under the
        // hospital's integration type; otherwise it is GONE.
        String integrationType = HospitalFeatureFlags.getIntegrationType();
        // 抗生素
        if (ChartTypeCodes.hasAntibioticChart(integrationType)) {
            kangshengsuLayout.setVisibility(View.VISIBLE);
        } else {
            kangshengsuLayout.setVisibility(View.GONE);
        }

        // 出入量
        if (ChartTypeCodes.hasInOutChart(integrationType)) {
            inoutLayout.setVisibility(View.VISIBLE);
        } else {
            inoutLayout.setVisibility(View.GONE);
        }

        // 心率血压
        if (ChartTypeCodes.hasBloodPressureChart(integrationType)) {
            bloodPressureLayout.setVisibility(View.VISIBLE);
        } else {
            bloodPressureLayout.setVisibility(View.GONE);
        }

        // 血糖
        if (ChartTypeCodes.hasBloodSugarChart(integrationType)) {
            bloodSugarLayout.setVisibility(View.VISIBLE);
        } else {
            bloodSugarLayout.setVisibility(View.GONE);
        }

        // 最新检查
        if (ChartTypeCodes.hasLatestTestChart(integrationType)) {
            latestTestLayout.setVisibility(View.VISIBLE);
        } else {
            latestTestLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on the main thread. Type 2117 scrolls only when the event's chart type equals the
     * requested one; types 20 and 21 store a new filter range; type 2166 carries a JSON report
     * item to open in the detail panel.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgReceived(MsgEvent event) {
        if (event == null) {
            return;
        }

		int msgType = event.getMsgType();
		if (2117 == msgType) {
			final String msgChartType = (String) event.getMsgBean();
			if (!TextUtils.isEmpty(chartType) && chartType.equals(msgChartType)) {
				if (scrollView != null) {
					scrollView.postDelayed(new Runnable() {
						@Override
						public void run() {
							scrollToChart(msgChartType);
						}
					}, 300);
				}
			}
		}
		else if (20 == msgType) {
			// A new range affects only charts loaded after this point; fragments already added
			// keep the dates they were created with.
			onDateRangeSelected(event);
			// 清除单选按钮选中状态
			uncheckRadios();
		} else if (21 == msgType) {// 点击快捷时间，出现的时间
			onDateRangeSelected(event);
        } else if (2166 == msgType) {
            String content = (String) event.getMsgBean();
            // The event bean is cast to a String and parsed as JSON into a NormalTestReportItem.
            final NormalTestReportItem labItem = (NormalTestReportItem) JsonUtils.parseObject(content, NormalTestReportItem.class);
            showLabTestReport(labItem);
        }
	}

	/**
	 * 处理日期范围选择事件
	 * <p>
	 * 从消息事件中获取开始日期和结束日期，格式转换后保存
	 *
	 * @param event 消息事件
	 */
	private void onDateRangeSelected(MsgEvent event) {
		// A missing bean returns early and leaves the previous filter dates in place.
		SelectedDateBean dateBean = (SelectedDateBean) event.getMsgBean();
		if (dateBean == null) {
			return;
        }

        final String originalStartDate = dateBean.getStartDate();
        final String originalEndDate = dateBean.getEndDate();

		// 从 "yyyy年MM月dd日" 转换为 "yyyy-MM-dd"
		filterStartDate = DateUtils2.convertDateFormat(
				originalStartDate,
				"yyyy年MM月dd日",
				"yyyy-MM-dd"
		);
		filterEndDate = DateUtils2.convertDateFormat(
				originalEndDate,
				"yyyy年MM月dd日",
				"yyyy-MM-dd"
		);
	}

	/**
	 * 取消日期单选按钮选中状态
	 */
	private void uncheckRadios() {
		// Touches only the vital date buttons; the trend group is cleared separately by
		// clearSelection.
		if (thisVisitRadio != null) {
			thisVisitRadio.setChecked(false);
        }
		if (vitalSevenDayRadio != null) {
			vitalSevenDayRadio.setChecked(false);
        }
		if (vitalOneMonthRadio != null) {
			vitalOneMonthRadio.setChecked(false);
		}
	}

	/**
	 * 滚动到指定图表位置
	 * <p>
	 * 根据图表类型，计算对应图表在滚动视图中的位置，并执行平滑滚动
	 *
	 * @param chartType 图表类型
	 */
	private void scrollToChart(final String chartType) {
		// An unrecognised type gives a top of 0, so the target becomes 1; the flag check keeps
		// this from running after destroy.
		int chartTop = getChartTop(chartType) + 1;
		if (scrollView != null) {
			scrollView.fling(0);
			scrollView.smoothScrollTo(0, chartTop);
		}
	}

	/**
	 * 获取指定图表的顶部位置
	 * <p>
	 * 根据图表类型返回对应图表布局的顶部Y坐标
	 *
	 * @param chartType 图表类型
	 * @return 图表顶部Y坐标
	 */
	private int getChartTop(final String chartType) {
		// Returns the section's top relative to its parent, or 0 when no type matches.
		int targetPosition = 0;

		if (VitalSignChartType.XUETANG.getType().equals(chartType)) {
			targetPosition = bloodSugarLayout.getTop();
		}
		else if (VitalSignChartType.XINLV_XUEYA.getType().equals(chartType)) {
			targetPosition = bloodPressureLayout.getTop();
		}
		else if (VitalSignChartType.KANGSHENGSU.getType().equals(chartType)) {
			targetPosition = kangshengsuLayout.getTop();
		}
		else if (VitalSignChartType.INOUT.getType().equals(chartType)) {
			targetPosition = inoutLayout.getTop();
		}
        else if (VitalSignChartType.LATEST_TEST.getType().equals(chartType)) {
            targetPosition = latestTestLayout.getTop();
        }
		return targetPosition;
	}

	/**
	 * 发布日期范围消息
	 * <p>
	 * 将选择的日期范围封装为事件并发送，类型为21
	 *
	 * @param startDate 开始日期
	 * @param endDate   结束日期
	 */
	private void postDateRange(String startDate, String endDate) {
		// Wraps both strings in a SelectedDateBean and posts them as a
		// MsgEvent.vitalsignSelectDate event on the default EventBus.
		MsgEvent evt = new MsgEvent();
		SelectedDateBean bean = new SelectedDateBean();
		bean.setStartDate(startDate);
		bean.setEndDate(endDate);
		evt.setMsgBean(bean);
		evt.setMsgType(MsgEvent.vitalsignSelectDate);
		EventBus.getDefault().post(evt);
	}

    /**
     * A null fragment is logged and skipped. A new fragment is added under its simple class name
     * as tag; one already added is shown again if it is hidden. commitAllowingStateLoss does not
     * throw when the activity state is already saved.
     */
    private void showFragment(Fragment fragment, int id, FragmentManager manager) {
        if (fragment == null) {
            LogUtil2.d("fragment为空，显示失败");
            return;
        }

        final FragmentTransaction transaction = manager.beginTransaction();
        if (!fragment.isAdded()) {
            transaction.add(id, fragment, fragment.getClass().getSimpleName());
        } else {
            if (fragment.isHidden()) {
                transaction.show(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }

	@Override
	public void showMyLoadingDialog() {
		showLoadingDialog();
	}
	@Override
	public void cancelMyLoadingDialog() {
		cancelLoadingDialog();
	}

    public void resizeTrendChart () {
        // The panel takes three quarters of the screen width, for example 810 px on a 1080 px
        // screen, and the full height minus 35 dp.
        int trendChartWidth = ScreenUtils.getScreenWidth(this) * 3 / 4;
        trendChartLayout.getLayoutParams().width = trendChartWidth;
        int trendChartHeight = ScreenUtils.getScreenHeight(this) - DensityUtils.dp2px(this, 35.0F);
        trendChartLayout.getLayoutParams().height = trendChartHeight;
    }

	/**
	 * Creates the dialog once through the router, passing the admission time (empty when there is
	 * no patient) and fastMode=vital in the query, then reuses the same instance on later taps.
	 */
	public void showDateSelectDialog() {
		if (scrollView == null) {
			return;
        }

		if (dateSelectDialog == null) {
			String admissionTime = "";
			if (patient != null) {
				admissionTime = patient.getAdmissionDatetime();
			}

			String deepLinkUri = "common://CommonDateSelectHorizontalDialog?admissionTime=" + admissionTime + "&fastMode=vital";
			dateSelectDialog = (CommonDateSelectHorizontalDialog) RouterNavigator.createFragmentFromRoute(deepLinkUri,this);
			dateSelectDialog.show(getSupportFragmentManager(), "dateSelect");
		}
		else {
			dateSelectDialog.show(getSupportFragmentManager(), "dateSelect");
		}
	}

	/**
	 * 清除日期选择RadioGroup的选中状态
	 * <p>
	 * 提供外部调用接口，用于清除日期快捷选择按钮的选中状态
	 */
	@Override
	public void clearSelection() {
		// Clears the trend range group, which the vital date buttons are not part of.
		if (dayRadioGroup != null) {
			dayRadioGroup.clearCheck();
		}
	}
	/**
	 * 设置趋势图的时间
	 * Sets the time text for the trend chart.
	 * <p>
	 * 此方法允许动态更新趋势图的时间。它会在提供的文本参数不为null且timeText对象已初始化时
	 * 设置时间文本。
	 * This method allows dynamic updating of the time displayed in the trend chart. It sets the
	 * time text when the provided text parameter is not null and the timeText object has been
	 * initialized.
	 *
	 * @param text 要设置的时间文本。这应该是一个格式化的时间字符串。
	 *             The time text to be set. It should be a formatted time string.
	 */
	@Override
	public void setTitle(String text) {
		// 当文本不为null且timeText对象已初始化时设置时间文本
		// Set the time text when the text is not null and the timeText object has been initialized
		if (text != null && timeText != null) {
			timeText.setText(text);
		}
	}

	/**
	 * 获取线形图表对象
	 * Gets the LineChart object.
	 * <p>
	 * 此方法提供了一种方式来获取与当前对象关联的LineChart对象。
	 * This method provides a way to retrieve the LineChart object associated with the current object.
	 *
	 * @return 返回LineChart对象。
	 *         The LineChart object is returned.
	 */
	@Override
	public LineChart getLineChart() {
		return trendChart;
	}

	@Override
	public void stopRefresh() {
	}

	@Override
	public void setFastSelectVisible(boolean visible) {
	}

	@Override
	public void setEmptyVisible(boolean visible) {
		if (nochartNotice != null) {
			nochartNotice.setVisibility(visible? View.VISIBLE:View.GONE);
		}
	}

	@Override
	public void setChartVisible(boolean visible) {
		if (trendChart != null) {
			trendChart.setVisibility(visible? View.VISIBLE:View.GONE);
		}
	}

	@Override
	public void setItemName(String text) {
		if (itemNameText != null && text != null) {
			itemNameText.setText(text);
		}
	}

	@Override
	public void setReferenceText(String text) {
		if (text != null && unitsText != null) {
			unitsText.setText(text);
		}
	}

	@Override
	public void notifyTrendChanged() {
		// Opens the panel only from GONE, so a panel that is already showing is left as it is.
		if (swipeBackLayout != null && swipeBackLayout.getVisibility() == View.GONE) {
			swipeBackLayout.open();
		}
	}

	@Override
	public void setRequestedOrientation(int requestedOrientation) {
	}

	@Override
	public void showContent() {
	}

	@Override
	public void showNoContent(String noContent) {
	}

	/**
	 * The item name is set only for a non-null report, but the presenter is called even when the
	 * report is null.
	 */
	public void showLabTestReport(NormalTestReportItem labTestReport) {
		if (labTestReport != null) {
			setItemName(labTestReport.getReportItemName());
		}
        labPresenter.showItemDetail(labTestReport);
	}

}
