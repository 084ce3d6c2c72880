/*
 * Shows a dialog with external files for the patient held in PatientCache. getContentView inflates
 * the content layout through view binding and binds the header to the same root. loadData connects
 * an ExternalFilePresenter to the list and passes it the visit and patient details. Item taps go
 * through a storage permission request before the presenter handles them. The state callbacks
 * switch between the list and an empty notice, bind the dismiss taps and size a watermark;
 * onDestroy clears the shared ReportCache.
 */
package com.drarodor.ysz.scheduling.ui.app;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import app.patient.presenter.ExternalFilePresenter;
import app.util2.AnimationUtil;
import app.util2.PermissionDialog;
import app.util2.WatermarkDrawer;
import app.view2.TitleView;
import data.store.ReportCache;
import hospital.cache.PatientCache;

import com.chenenyu.router.annotation.Route;
import com.example.calendarnew.databinding.FragmentExtenalFileBinding;
import com.example.calendarnew.databinding.PopWindowHeadLayoutBinding;
import com.drarodor.framework.common.base.BaseDialogFragment;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.ysz.patient.adapter.ExternalDataAdapter;

import callbacks.ObjectClickListener;

import app.permission.PermissionHelper;

import java.util.List;

@Route("scheduling://ExtenalFileDialogFragment")
public class ExtenalFileDialogFragment extends BaseDialogFragment
		implements TitleView{
    private ExternalFilePresenter presenter;

    private WatermarkDrawer maskHelper;

    private PopWindowHeadLayoutBinding headBinding;
    private FragmentExtenalFileBinding contentBinding;
    @Override
    public View getContentView() {
    	// attachToParent is false, so the container only supplies layout parameters, and the
    	// returned root is attached by the caller.
    	contentBinding =  FragmentExtenalFileBinding.inflate(getLayoutInflater(),container,false);
    	View root = contentBinding.getRoot();
    	// The header is bound to the content root rather than inflated on its own, so the header
    	// views must be part of the content layout. View binding fails if a required id is
    	// missing.
    	headBinding = PopWindowHeadLayoutBinding.bind(root);
    	return root;
    } 

    @Override
    public void loadData() {
    	headBinding.popHeaderTitle.setText("外来资料");
    	
    	presenter = new ExternalFilePresenter(this, getActivity());
    	basePresenter = presenter;
		presenter.bindList(contentBinding.swipeTarget);
		
		Bundle arguments = getArguments(); 
		// The patient comes from the shared PatientCache, not from the arguments. When no patient
		// is cached, the presenter gets no patient info at all.
		HospitalizedPatient patient = PatientCache.getInstance().getPatient();

		// visitNo is empty only when there are no arguments; a missing key yields null.
		String visitNo = arguments != null ? arguments.getString("visitNo") : "";
		if (patient != null) {
			presenter.setPatientInfo(visitNo, patient.getPatientId(), patient.getName());
		}
		
		RecyclerView.Adapter mAdapterParam = contentBinding.swipeTarget.getAdapter();
		// instanceof is already false for null, so taps are wired only when bindList installed an
		// ExternalDataAdapter. Any other adapter gets no click handling here.
		if (mAdapterParam != null && mAdapterParam instanceof ExternalDataAdapter) {
			((ExternalDataAdapter) mAdapterParam).setOnItemClickListener(new ObjectClickListener<Integer>() {
				@Override
	            public void onItemClick(final Integer position) {
					// Each tap asks for both storage permissions. Only when they are granted is
					// the position passed to the presenter, with a null view. A denial shows the
					// permission dialog instead of opening the item.
					ExtenalFileDialogFragment.this.requestPermissions(new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE },
					new PermissionHelper.PermissionCallback() {
						@Override
						public void onGranted() {
							presenter.onItemClick(null, position);
						}
						@Override
						public void onDenied(List<String> deniedStores) {
							PermissionDialog.showPermissionDialog(getActivity());
						}
        			});
    			}
			});
		}
    }

    @Override
    public void showMyLoadingDialog(){
    	showLoadingDialog();
    }

    @Override
    public void cancelMyLoadingDialog(){
    	cancelLoadingDialog();
    }
    
    private void bindCloseClicks(){
    	contentBinding.blankLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 dismiss();
            }
        });
    	contentBinding.blankView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        headBinding.closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
    
    @Override
    public void showContent() {
        bindCloseClicks();
        contentBinding.contentLayout.setVisibility(View.VISIBLE);
        contentBinding.contentLayout.setAnimation(AnimationUtil.showAnimation());
        contentBinding.swipeTarget.setVisibility(View.VISIBLE);
        contentBinding.noContentLayout.setVisibility(View.GONE);
        // The watermark is drawn 100 ms later so the list has been laid out. The empty state draws
        // none.
        contentBinding.noContentLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                applyMarkSize();
            }
        }, 100);
    }

    @Override
    public void showNoContent(String noticeString) {
        bindCloseClicks();
        contentBinding.contentLayout.setVisibility(View.VISIBLE);
        contentBinding.contentLayout.setAnimation(AnimationUtil.showAnimation());
        contentBinding.swipeTarget.setVisibility(View.GONE);
        contentBinding.noContentLayout.setVisibility(View.VISIBLE);
        contentBinding.noticeText.setText(noticeString);
    }

    @Override
    public void stopRefresh() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ReportCache.getInstance().clear();
        // Null when showContent never ran or its delayed task has not fired yet.
        if (maskHelper != null) {
			maskHelper.release();
		}
    }

    @Override
    public void finishActivityWithAnim() {
    }

    @Override
    public void requestPermissions(String[] permissions, PermissionHelper.PermissionCallback callback) {
    	// An overload with a callback instead of a request code. It delegates to the base
    	// requestRunPermission, whose callback delivers onGranted or onDenied.
    	requestRunPermission(permissions, callback);
    }

    /**
     * 修改高度 加水印
     */
    private void applyMarkSize(){
        // For example, a 1080 x 1500 px list sets the mark view to 1500 px and draws over 1080 x
        // 1500.
        int width = contentBinding.swipeTarget.getWidth();
        int height = contentBinding.swipeTarget.getHeight();
        contentBinding.markView.getLayoutParams().height = height;
        maskHelper = new WatermarkDrawer();
        maskHelper.applyWatermark(contentBinding.markView,width,height);
    }

    /**
	 * 设置透明传统状态栏
	 */
    @Override
    public void setStatusBarTransparent() {
		// Transparent system bars need API 21. Older devices skip this block entirely. getDialog()
		// must be non-null here, so this only works while the dialog exists.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getDialog().getWindow();
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			// The layout flags let the content draw under the status bar.
			// FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required for the bar colors set below to take
			// effect.
			int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
					| View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
			window.getDecorView().setSystemUiVisibility(option);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(Color.TRANSPARENT);
			//底部导航栏
			window.setNavigationBarColor(Color.TRANSPARENT);
		}
	}

    // -------------------------- TitleView --------------------------
	
	@Override
	public void setTitleSuffix(String title) {
	}
	
	@Override
	public void setShownTitle(String text) {
	}

	public void startForResult(Intent intent, int requestCode) {
	}

	@Override
	public ContentResolver getContentResolver() {
		return null;
	}

	@Override
	public Intent getIntent() {
		return null;
	}

	@Override
	public PackageManager getPackageManager() {
		return null;
	}

	@Override
	public void bindEvents() {
		
	}




}
