/*
 * Ratings screen with a header of doctor profile details (photo, name, gender, favorite count,
 * comment count, score) above a paged list, plus a separate star recycler, all driven by
 * MyScorePresenter, which receives this activity as its view. The text and gender setters ignore a
 * null value and keep whatever was shown before. Pull-to-refresh and load-more from the swipe
 * layout are forwarded to the presenter. enableLoadMore, disableLoadMore, stopRefresh and
 * stopLoadingMore let the caller control the swipe layout's state.
 */
package com.drarodor.ysz.ixtevia.ui.app;

import ui.contract.ListDataView;

import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.presenterI.MyScorePresenter;

import ui.view.StatusFontScaleView;

import ui.refresh.LoadMoreListener;
import ui.refresh.RefreshListener;

import image.ImageLoader2;

@Route("nethos://NetHosMyScoreActivity")

public class NetHosMyScoreActivity extends BaseActivity implements StatusFontScaleView, RefreshListener, LoadMoreListener {

    /**
     * Held through the ListDataView interface; processDatas also stores it in the base class's
     * presenter field.
     */
    private ListDataView scorePresenter;
    private RecyclerView recyclerView;
    private SwipeToLoadLayout swipeLayout;
    private View contentLayout;

    private ImageView profileImage;
    private TextView doctorNameText;
    private TextView favoCountText;
    private TextView commentCountText;
    private RecyclerView starRecycler;
    private TextView scoreText;
    private ImageView genderIcon;

    @Override
    protected void findId() {
        recyclerView = this.findViewById(R.id.swipe_target);
        swipeLayout = this.findViewById(R.id.swipeToLoadLayout);
        contentLayout = this.findViewById(R.id.content_layout);

        doctorNameText = this.findViewById(R.id.doctor_name_text);
        favoCountText = this.findViewById(R.id.favo_count_text);
        commentCountText = this.findViewById(R.id.comment_count_text);
        scoreText = this.findViewById(R.id.score_text);
        genderIcon = this.findViewById(R.id.gender_icon_img);
        profileImage = (ImageView) this.findViewById(R.id.profile_imgview);
        starRecycler = this.findViewById(R.id.star_recycler);

    }

    @Override
    protected void addOnListener() {
        swipeLayout.setOnRefreshListener(this);
        // This activity handles both swipe gestures and forwards each to the presenter.
        swipeLayout.setOnLoadMoreListener(this);

    }

    @Override
    protected void processDatas() {
        scorePresenter = new MyScorePresenter(this, this);
        presenter = scorePresenter;
        scorePresenter.initList(recyclerView);
        // The ratings list and the star row each get their own recycler.
        scorePresenter.initRecycler(starRecycler);
        // The footer is shown at start and hidden again by onRefresh.
        scorePresenter.showFooter();

    }


    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.clinic_my_score_activity);
        setCommonImmersive(true);
        setShownTitle("我的评价");
    }

    /**
     * A pull-to-refresh only hides the footer here; nothing in this method stops the spinner,
     * which keeps turning until stopRefresh is called.
     */
    @Override
    public void onRefresh() {
        /**
         * 执行刷新操作
         * */

        scorePresenter.hideFooter();

    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void showContent() {
        showBaseNoContentLayout(false, "");
        recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Called when there is no next page, so no further page can be requested; enableLoadMore
     * turns it back on.
     */
    @Override
    public void disableLoadMore() {
        swipeLayout.setLoadMoreEnabled(false);
    }

    @Override
    public void stopLoadingMore() {
        // Guarded because swipeLayout is null until findId has run.
        if (swipeLayout != null) {
            swipeLayout.setLoadingMore(false);
        }

    }

    @Override
    public void enableLoadMore() {
        swipeLayout.setLoadMoreEnabled(true);
    }

    @Override
    public void stopRefresh() {
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
    }

    @Override
    public void showNoContent(String msg) {
        // Only the list is hidden here; contentLayout and the header views keep their visibility.
        recyclerView.setVisibility(View.GONE);
        showBaseNoContentLayout(true, msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }


    /**
     * 点击加载更多
     */
    @Override
    public void onLoadMore() {

        // Load-more is handed to the presenter's onLoadComplete; the load-more spinner ends only
        // when stopLoadingMore is called.
        scorePresenter.onLoadComplete();

    }

    /**
     * The argument is the profile image address; the default patient image is the placeholder.
     */
    @Override
    public void showDoctorPhoto(String subtitle) {
        if (profileImage != null) {
            // Loads through the application context rather than this activity.
            ImageLoader2.load(BaseApplication.getAppContext(), subtitle, profileImage, R.mipmap.nethos_pat_default_image);
        }
    }

    @Override
    public void showDoctorName(String title) {
        // A null title leaves the previous name on screen, the same rule the count, score and
        // gender setters below follow.
        if (doctorNameText != null && title != null) {
            doctorNameText.setText(title);
        }
    }

    /**
     * Fills the comment count text.
     */
    @Override
    public void showCommentCount(String notice) {
        if (commentCountText != null && notice != null) {
            commentCountText.setText(notice);
        }
    }

    /**
     * Fills the score text.
     */
    @Override
    public void showScore(String status) {
        if (scoreText != null && status != null) {
            scoreText.setText(status);
        }
    }

    /**
     * The argument is a gender code: "2" shows the female icon and any other non-null value the
     * male icon.
     */
    @Override
    public void showGender(String price) {
        if (genderIcon != null && price != null) {
            genderIcon.setImageResource("2".equals(price) ? R.drawable.gender_female : R.drawable.gender_male);
        }
    }

    /**
     * Fills the favorite count text.
     */
    @Override
    public void showFavoCount(String favoCount) {
        if (favoCountText != null && favoCount != null) {
            favoCountText.setText(favoCount);
        }
    }

    /**
     * Applied as window alpha, as the clinic settings screen does.
     */
    @Override
    public void setFontScale(float fontScaleAlpha) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = fontScaleAlpha;
        getWindow().setAttributes(params);
    }
}
