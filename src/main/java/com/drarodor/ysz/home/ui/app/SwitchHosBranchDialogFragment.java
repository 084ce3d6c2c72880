/*
 * A dialog for switching hospital branch, which lists branches through HospitalSelectPresenter.
 * onCreate applies the dialog style, and onCreateView sets the window animation and a transparent
 * status bar before the base class builds the view. preInit looks up the views in rootView,
 * bindEvents wires the close icon, and loadData creates the presenter and binds the RecyclerView
 * to it. The presenter reports back through the BranchView callbacks, which switch between the
 * list, the empty panel and the loadView spinner, or dismiss the dialog.
 */
package com.drarodor.ysz.home.ui.app;

import app.home.presenter.HomeListView;
import app.home.presenter.HospitalSelectPresenter;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.LogUtil2;

import access.BranchView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseDialogFragment;
import com.drarodor.framework.common.widget.LoadView;
import com.drarodor.ysz.home.R;

/**
 * 切换院区popup
 */

@Route("home://SwitchHosBranchDialogFragment")
public class SwitchHosBranchDialogFragment extends BaseDialogFragment implements BranchView {

  private ImageView closeImage;
  private RecyclerView recyclerView;
  private View noContentLayout;
  private TextView noticeText;

  private HomeListView branchPresenter;
  private LoadView loadView;



  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(DialogFragment.STYLE_NORMAL, R.style.MyDialogFragment);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState)
  {
    getDialog().getWindow().getAttributes().windowAnimations = R.style.commomDialogAnimStyle;
    setStatusBarTransparent();
    return super.onCreateView(inflater, container, savedInstanceState);
  }


  public void showLoading() {
    if (loadView != null) {
      loadView.setVisibility(View.VISIBLE);
      loadView.start();
    }

  }

  /**
   * The net result is loadView stopped and GONE: it is briefly set VISIBLE, then hideLoading stops
   * it and hides it.
   */
  @Override
  public void hideProgress() {
    if (loadView != null) {
      loadView.setVisibility(View.VISIBLE);
      hideLoading();
    }

  }


  public void hideLoading(){

    if (loadView != null) {
      loadView.stop();
      loadView.setVisibility(View.GONE);
    }

  }

  /**
   * The net result is loadView VISIBLE and animating, because showLoading overrides the INVISIBLE
   * set here at once.
   */
  @Override
  public void showProgress() {
    if (loadView != null) {
      loadView.setVisibility(View.INVISIBLE);
      showLoading();
    }

  }

  @Override
  public void setStatusBarTransparent() {
    // Runs only on API 21 and later; older devices keep the default status bar. The layout flags
    // let the content draw behind the status bar. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets
    // the transparent bar colours below take effect.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      Window window = getDialog().getWindow();
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      window.getDecorView()
          .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.setStatusBarColor(Color.TRANSPARENT);
      window.setNavigationBarColor(Color.TRANSPARENT);
    }
  }

  @Override
  public int getLayoutRes() {
    return R.layout.dialog_fragment_switch_hos_branch;
  }

  @Override
  public void showContent() {

    // A non-null noticeText means preInit has run, since preInit assigns all of these views
    // together. Calls made before that do nothing.
    if (noticeText != null) {

      noContentLayout.setVisibility(View.GONE);
      recyclerView.setVisibility(View.VISIBLE);
    }


  }

  @Override
  public void showMyLoadingDialog() {
    showLoadingDialog();
  }

  @Override
  public void stopRefresh() {

  }

  @Override
  public void showNoContent(String str) {

    if (noticeText != null) {
      noticeText.setText(str);
      noContentLayout.setVisibility(View.VISIBLE);
      recyclerView.setVisibility(View.GONE);
    }
  }





  @Override
  public void preInit() {
    recyclerView = rootView.findViewById(R.id.recycler_view);
    closeImage = rootView.findViewById(R.id.login_image_close);
    noContentLayout = rootView.findViewById(R.id.no_content_layout);
    noticeText = rootView.findViewById(R.id.notice_text);
    loadView = rootView.findViewById(R.id.hos_loadview);


  }

  @Override
  public void bindEvents() {

    closeImage.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Closes only the dialog, whereas finishWithDialog also finishes the host activity.
        dismiss();
      }
    });

  }

  @Override
  public void finishActivityWithAnim() {

  }

  @Override
  public void finishPage() {
    dismiss();
  }

  @Override
  public void cancelMyLoadingDialog() {
    cancelLoadingDialog();
  }

  @Override
  public void showErrorMessage() {
    // Reuses the empty panel with a fixed failure message instead of a separate error view.
    showNoContent("请求失败");
  }

  public void finishWithDialog() {
    dismiss();
    // Finishes the hosting activity as well. requireActivity throws IllegalStateException if the
    // fragment is not attached at that point.
    requireActivity().finish();
  }

  @Override
  public void loadData() {
    //请求 接口，更新数据


    LogUtil2.log(this + "processData====");

    branchPresenter = new HospitalSelectPresenter(this);
    // Also stored in the inherited presenter field, so the base class holds the same object.
    presenter = branchPresenter;
    branchPresenter.bindList(recyclerView);

  }



  @Override
  public void onResume() {
    super.onResume();
    LogUtil2.log(this + "onresume");
    // The refresh is skipped until loadData has created the presenter. After that, every resume
    // asks the presenter to refresh.
    if (branchPresenter != null) {
      branchPresenter.refreshView();
    }

  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);



  }
}
