/*
 * Drives a ward-round screen in two modes chosen by the operationType intent extra. With 1011,
 * which is also the default, it waits for a room scan, lets the nurse edit a memo, import text
 * templates and attach compressed camera photos, then submits. With any other value it shows the
 * record passed in the intent, read-only. The injected WardRoundPresenter answers through
 * showWardRoundMode, which replaces the shared wardRoundMode and repaints the ward, round, bed and
 * image sections. bedInfoList and imageConfigList are the same list instances their adapters hold,
 * so changes are made in place and followed by notifyDataSetChanged.
 */
package com.drarodor.mobilenurse_library.mvp.nursing_round.ward;

import app.util2.ScreenUtils;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.DateUtils;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.chenenyu.router.annotation.Route;
import com.drarodor.arms.base.adapter.rv.MultiItemTypeAdapter;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.msg.Event;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.common.CommonImageConfig;
import com.drarodor.mobilenurse_library.criteria.entity.common.CommonTextTemplateEntity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.QuaneNiaRecentBean;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.RoomPatrolStyleBean;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.WardRoundMode;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.adapter.common.CommonSmallSquareImageAdapter;
import com.drarodor.mobilenurse_library.custom.adapter.nursing_patrol.WardRoundBedInfoAdapter;
import com.drarodor.mobilenurse_library.custom.widget.dialog.NoticeDialog;
import com.drarodor.mobilenurse_library.custom.widget.input.EditTextWithScrollView;
import com.drarodor.mobilenurse_library.custom.widget.layout.SpacesItemDecoration;
import com.drarodor.mobilenurse_library.mvp.nursing_round.ward.history.WardRoundRecordActivity;
import com.drarodor.mobilenurse_library.mvp.tool.templates.common_text.CommonTextTemplatesDialogActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import meltalia.factory.NursingRoundViewContract;

import app.di.screen.WardRoundComponent;

import app.ui.helper.FileUtils;
import app.ui.helper.ImageUtils;
import app.ui.helper.DensityUtils;
import app.ui.helper.SoundPlayUtils;
import app.ui.helper.EventCenter;

import app.listener.DialogCallback;

import scan2.ScanResultMsg;

import org.greenrobot.eventbus.Subscribe;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

@Route("mobilenurse://WardRoundActivity")
public class WardRoundActivity extends BasicBusinessActivity<WardRoundPresenter> implements NursingRoundViewContract {

    //region 组件化注入

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's component from the app-wide component, with this activity as its
        // module, and injects into this activity.
        WardRoundComponent.builder()
                .withComponent(appComponent)
                .withModule(this)
                .build()
                .inject(this);
    }

    //endregion

    //region 声明变量

    @BindView(R2.id.srl_wardRound_refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R2.id.ll_wardRound_bedInfo)
    LinearLayout mLl_bedInfoLayout;
    @BindView(R2.id.rv_wardRound_bedList)
    RecyclerView mRv_bedInfoList;

    @BindView(R2.id.btn_wardRound_importTemplates)
    Button mBtn_importTemplates;

    @BindView(R2.id.ll_wardRound_roundCase)
    LinearLayout mLl_roundCaseLayout;
    @BindView(R2.id.et_wardRound_memo)
    EditTextWithScrollView mEt_memo;
    @BindView(R2.id.ll_wardRound_roundInfo)
    LinearLayout mLl_roundInfoLayout;

    @BindView(R2.id.tv_wardRound_roundNurseName)
    TextView mTv_roundNurseName;

    @BindView(R2.id.tv_wardRound_roundDateTime)
    TextView mTv_roundDateTime;

    @BindView(R2.id.ll_wardRound_wardInfo)
    LinearLayout mLl_wardInfoLayout;
    @BindView(R2.id.tv_wardRound_inpatientArea)
    TextView mTv_inpatientArea;
    @BindView(R2.id.tv_wardRound_roomNo)
    TextView mTv_roomNo;

    @BindView(R2.id.tv_wardRound_sureToRound)
    TextView mTv_sureToRound;

    @BindView(R2.id.ll_wardRound_dataLayout)
    LinearLayout mLl_dataView;

    @BindView(R2.id.rv_wardRound_imgList)
    RecyclerView mRv_imageList;

    /**
     * Read once from the intent. 1011 selects the editable scan-and-submit behaviour in every
     * branch below; any other value selects the read-only view.
     */
    private int operationType;
    /**
     * Current round record. It is null until a scan response or the intent supplies one, and each
     * showWardRoundMode response replaces it wholesale.
     */
    private WardRoundMode wardRoundMode;
    /**
     * Only forwarded to the template picker; while it is null the import button does nothing.
     */
    private CommonFunctionBean commonFunctionBean;

    private WardRoundBedInfoAdapter bedInfoAdapter;
    private CommonSmallSquareImageAdapter imageAdapter;

    /**
     * Refilled in place by refreshBedInfoList so the bed adapter, which holds this same list, sees
     * the changes.
     */
    private List<WardRoundMode.BedInfo> bedInfoList = new ArrayList<>();
    /**
     * In 1011 mode the last entry is the camera placeholder (imageType 0) and photos are inserted
     * before it; in other modes it holds the record's stored pictures.
     */
    private List<CommonImageConfig> imageConfigList = new ArrayList<CommonImageConfig>();

    private LinearLayoutManager imageLayoutManager;

    /**
     * Created by the first showError call and reused by later calls.
     */
    NoticeDialog noticeDialog;

    //endregion

    //region 初始化变量

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_ward_round;
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // A missing extra falls back to 1011, the scan-and-submit behaviour.
        operationType = intent.getIntExtra("operationType", 1011);
        commonFunctionBean = (CommonFunctionBean)intent.getSerializableExtra("CommonFunctionBean");
        // 初始化视图
        initView();
        // 获取数据/界面填充
        if (operationType == 1011) {
            // In 1011 mode nothing is loaded yet; the screen waits for onScanResult to supply a
            // room number.
            showEmptyWithMessage(R.mipmap.ic_remind_scan_ward, ArmsUtils.getString(context, R.string.message_pleaseScanRoomNoToRound));
        } else {
            showContentView();
            wardRoundMode = (WardRoundMode)intent.getSerializableExtra("wardRound");
            if (wardRoundMode != null) {
                // The record is fetched again by its ZalroLiaId even though the intent already
                // carries it (false here, true from pull-to-refresh). Meanwhile the two fill calls
                // show the intent's copy.
                mPresenter.loadRecordByPatrolId(wardRoundMode.getZalroLiaId(), false);
                fillWardInfo();
                fillRoundInfo();
            }
        }
        // 初始化标题栏
        initTitleBar();
    }

    private void initView() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Without a record there is nothing to reload, so the spinner stops at once.
                // Otherwise the reload goes by room number in 1011 mode or by ZalroLiaId in other
                // modes. finishRefresh(10000, false) ends the spinner as failed after ten seconds
                // unless showWardRoundMode stops it first.
                if (wardRoundMode == null) {
                    mRefreshLayout.finishRefresh();
                } else {
                    // 根据操作类型决定刷新数据方式
                    if (operationType == 1011) {
                        mPresenter.loadRecordsByRoom(wardRoundMode.getRoomNo(), true);
                        refreshLayout.finishRefresh(10000, false);
                    } else {
                        mPresenter.loadRecordByPatrolId(wardRoundMode.getZalroLiaId(), true);
                        refreshLayout.finishRefresh(10000, false);
                    }
                }
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        bedInfoAdapter = new WardRoundBedInfoAdapter(context, bedInfoList);
        mRv_bedInfoList.setLayoutManager(manager);
        mRv_bedInfoList.setAdapter(bedInfoAdapter);
        mRv_bedInfoList.setVerticalScrollBarEnabled(true);
        // 根据业务操作模式设定交互元素
        if (operationType == 1011) {
            // 可编辑状态
            mEt_memo.setFocusable(true);
            // 可导入模板
            mBtn_importTemplates.setVisibility(View.VISIBLE);
            // 只显示输入区
            mLl_roundInfoLayout.setVisibility(View.GONE);
            // 可进行查房
            mTv_sureToRound.setVisibility(View.VISIBLE);
            // 设定查房按钮点击行为
            mTv_sureToRound.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The memo text and the current image list are copied into the record just
                    // before submitting; with no record loaded, submitWardRound receives null.
                    if (wardRoundMode != null) {
                        wardRoundMode.setRemark(mEt_memo.getText().toString());
                        wardRoundMode.setPicList(imageConfigList);
                    }
                    mPresenter.submitWardRound(wardRoundMode);
                }
            });
            // 设定导入模板按钮点击行为
            mBtn_importTemplates.setOnClickListener(view -> {
                importTemplates(view);
            });
        } else {
            // 不可导入模板
            mBtn_importTemplates.setVisibility(View.GONE);
            // 不可编辑状态
            mEt_memo.setFocusable(false);
            // 显示查房信息区
            mLl_roundInfoLayout.setVisibility(View.VISIBLE);
            // 不可进行查房
            mTv_sureToRound.setVisibility(View.GONE);
        }
        imageLayoutManager = new LinearLayoutManager(context);
        imageLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRv_imageList.addItemDecoration(new SpacesItemDecoration(ArmsUtils.getDimens(context, R.dimen.dp_4), 0));
        mRv_imageList.setLayoutManager(imageLayoutManager);
        // Selects the format string given to the image adapter: "file" for locally captured photos
        // in 1011 mode, "base64" for stored records.
        String imageFormat = operationType == 1011 ? "file" : "base64";
        imageAdapter = new CommonSmallSquareImageAdapter(context, imageConfigList,
                operationType, EventCenter.put(context.toString(), "on_item_close_clicked"), imageFormat, mPresenter.getRepositoryManager());
        mRv_imageList.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                CommonImageConfig tempItem = imageConfigList.get(position);
                // The camera placeholder starts a photo capture. Any other item previews every
                // non-placeholder URL, starting at the clicked position. The index lines up
                // because the placeholder is kept last: with [a, b, camera], clicking b gives
                // index 1 in [a, b].
                if (tempItem.getImageType() == 0) {
                    takePhotoWithTimestamp();
                } else {
                    List<String> previewImageList = new ArrayList<>();
                    for (CommonImageConfig imageconfig : imageConfigList) {
                        if (imageconfig.getImageType() != 0) {
                            previewImageList.add(imageconfig.getUrl());
                        }
                    }
                    ImagePreview.getInstance().setContext(context).setIndex(position).setImageList(previewImageList).start();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * 刷新床位信息列表
     */
    private void refreshBedInfoList() {
        // 刷新数据
        bedInfoList.clear();
        // A missing record or missing bed list leaves the list empty instead of keeping the
        // previous room's beds.
        if (wardRoundMode != null && wardRoundMode.getBedInfoVOList() != null) {
            bedInfoList.addAll(wardRoundMode.getBedInfoVOList());
        }
        bedInfoAdapter.notifyDataSetChanged();
        // 调整高度
        if (bedInfoList.size() > 3) {
            // With more than three beds, the list height is derived. availableHeight is fullHeight
            // minus the dp_620 reserve, and overHeight is the height of the rows beyond three.
            // Example: fullHeight 1080 px, dp_620 930 px, dp_44 66 px and 5 beds give available
            // 150 and over 132, so the list wraps its content. With 6 beds, over is 198 and the
            // height becomes 150 + dp_140.
            int fullHeight = ScreenUtils.getScreenWidth(context);
            int singleHeight = ArmsUtils.getDimens(context, R.dimen.dp_44);
            int otherHeight = ArmsUtils.getDimens(context, R.dimen.dp_620);
            int overHeight = singleHeight * (bedInfoList.size() - 3);
            int availableHeight = fullHeight - otherHeight;
            if (availableHeight <= 0) {
                // No room remains after the reserve, so a fixed dp_140 height is used.
                mRv_bedInfoList.getLayoutParams().height = ArmsUtils.getDimens(context, R.dimen.dp_140);
            } else {
                if (availableHeight > overHeight) {
                    mRv_bedInfoList.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
                } else {
                    mRv_bedInfoList.getLayoutParams().height = availableHeight + ArmsUtils.getDimens(context, R.dimen.dp_140);
                }
            }
        } else {
            mRv_bedInfoList.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
        }
    }

    /**
     * 刷新图片列表
     */
    private void refreshImageList() {
        // Rebuilds the list from scratch. In 1011 mode only the camera placeholder is left, so any
        // photos added earlier are cleared; other modes show the record's stored pictures.
        if (wardRoundMode == null) {
            return;
        }
        imageConfigList.clear();
        // 根据模式是否显示添加按钮
        if (operationType == 1011) {
            CommonImageConfig commonConfig = new CommonImageConfig();
            commonConfig.setFallback(R.mipmap.ic_bg_camera);
            commonConfig.setUrl(null);
            // A null URL with imageType 0 marks the placeholder; the click listener and
            // deleteImage both check for it.
            commonConfig.setImageType(0);
            imageConfigList.add(commonConfig);
        } else {
            List<CommonImageConfig> tmpList = wardRoundMode.getPicList();
            if (tmpList != null) {
                imageConfigList.addAll(tmpList);
            }
        }
        imageAdapter.notifyDataSetChanged();
    }

    /**
     * 填入查房信息
     */
    private void fillRoundInfo() {
        // Each field falls back to an empty string, so values from a previous record do not linger
        // when the new record lacks them.
        if (wardRoundMode == null) {
            mTv_roundNurseName.setText("");
            mTv_roundDateTime.setText("");
            return;
        }
        if (wardRoundMode.getNurseName() != null) {
            mTv_roundNurseName.setText(wardRoundMode.getNurseName());
        } else {
            mTv_roundNurseName.setText("");
        }
        if (wardRoundMode.getRecordTime() != null) {
            mTv_roundDateTime.setText(DateUtils.formatDateTime(wardRoundMode.getRecordTime()));
        } else {
            mTv_roundDateTime.setText("");
        }
        if (wardRoundMode.getRemark() != null) {
            mEt_memo.setText(wardRoundMode.getRemark());
        } else {
            mEt_memo.setText("");
        }
    }

    /**
     * 填入病房信息
     */
    private void fillWardInfo() {
        // Same empty-string fallback as fillRoundInfo, applied to the ward name and room number.
        if (wardRoundMode == null) {
            mTv_inpatientArea.setText("");
            mTv_roomNo.setText("");
            return;
        }
        if (wardRoundMode.getWardName() != null) {
            mTv_inpatientArea.setText(wardRoundMode.getWardName());
        } else {
            mTv_inpatientArea.setText("");
        }
        if (wardRoundMode.getRoomNo() != null) {
            mTv_roomNo.setText(wardRoundMode.getRoomNo());
        } else {
            mTv_roomNo.setText("");
        }
    }

    private void initTitleBar() {
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setTitleCenterText(ArmsUtils.getString(context, R.string.title_activity_wardRound));
        // The scan and history icons exist only in 1011 mode; the read-only view keeps just the
        // back button.
        if (operationType == 1011) {
            setTitleRight1Visible(true);
            setTitleRight2Visible(true);
            setTitleRight1Icon(R.mipmap.ic_title_scan_black);
            setTitleRight2Icon(R.mipmap.ic_title_history_black);
            setTitleRight1ClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openScanner();
                }
            });
            setTitleRight2ClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(WardRoundActivity.this.context, WardRoundRecordActivity.class);
                    launchActivity(intent);
                }
            });
        } else {
            setTitleRight1Visible(false);
            setTitleRight2Visible(false);
        }
    }

    //endregion

    //region 业务流程

    @Override
    public void showWardRoundMode(Result<WardRoundMode> resultMode) {
        // Stopping the spinner first ends it on error responses too, before the ten-second
        // fallback from onRefresh.
        mRefreshLayout.finishRefresh();
        if (!resultMode.isSuccessful()) {
            showErrorToast(resultMode.getMessage());
            return;
        }
        wardRoundMode = resultMode.getData();
        // In 1011 mode an empty response returns the screen to the scan prompt. Other modes still
        // show the content; the fill and refresh methods then clear or keep their sections because
        // the record is null.
        if (operationType == 1011 && wardRoundMode == null) {
            showEmptyWithMessage(R.mipmap.ic_remind_scan_ward, ArmsUtils.getString(context, R.string.message_pleaseScanRoomNoToRound));
        } else {
            showContentView();
            fillWardInfo();
            fillRoundInfo();
            refreshBedInfoList();
            refreshImageList();
        }
    }

    @Override
    protected void dispatchPhotoPath(String currentPhotoPath) {
        super.dispatchPhotoPath(currentPhotoPath);
        if (!TextUtils.isEmpty(currentPhotoPath)) {
            compressAndAddImage(currentPhotoPath);
        }
    }

    private void compressAndAddImage(String path) {
        // 压缩图片
        Luban.with(context).load(path).ignoreBy(100)
                .setTargetDir(FileUtils.getPictureDir().getAbsolutePath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        showLoadingDialog();
                    }

                    @Override
                    public void onSuccess(File file) {
                        // Requires the list to already hold the camera placeholder, i.e.
                        // refreshImageList has run for a loaded record.
                        if (imageConfigList == null || imageConfigList.isEmpty()) {
                            return;
                        }
                        CommonImageConfig config = new CommonImageConfig();
                        config.setUrl(file.getAbsolutePath());
                        config.setPicBase64(ImageUtils.encodeFileToDataUri(config.getUrl()));
                        // Inserting at size-1 keeps the placeholder last: [camera] becomes [p1,
                        // camera], then [p1, p2, camera]. Both the file path and a data URI of the
                        // file are stored on the entry.
                        imageConfigList.add(imageConfigList.size() - 1, config);
                        imageAdapter.notifyDataSetChanged();
                        scrollToLatestImage();
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                    }
                }).launch();
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_IMGIMG;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only the request code importTemplates uses together with result code 20192. The
        // template text is appended to the memo, not substituted for it, and only in 1011 mode.
        if (requestCode == 20191 && resultCode == 20192) {
            CommonTextTemplateEntity entity =(CommonTextTemplateEntity)data.getSerializableExtra("templateEntity");
            if (operationType == 1011) {
                if (entity != null) {
                    mEt_memo.append(entity.getTemplateText());
                }
            }
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        showNormalToast(message);
    }

    @Override
    public void showError(@NonNull String message, @Nullable String source) {
        // The first call creates the dialog with message and source. Later calls reuse it, putting
        // the message into the title and the source into the body, and every call plays the error
        // sound.
        if (noticeDialog == null) {
            noticeDialog = createErrorNoticeDialog(message, source);
            noticeDialog.setDialogCallback(new DialogCallback() {
                @Override
                public void onPositive() {
                    noticeDialog.dismissDialog();
                }

                @Override
                public void onNegative() {
                    DialogCallback.super.onNegative();
                }

                @Override
                public void onNegative(Object... args) {
                    DialogCallback.super.onNegative(args);
                }

                @Override
                public void onPositive(Object... args) {
                    DialogCallback.super.onPositive(args);
                }
            });
        } else {
            noticeDialog.setTitleText(message);
            noticeDialog.setMessage(source);
        }
        noticeDialog.showDialog();
        showErrorVoice();
    }

    @Override
    public void showErrorVoice() {
        SoundPlayUtils.getInstance().playExecuteResult();
    }

    @Override
    public void killMyself() {
        NursingRoundViewContract.super.killMyself();
    }

    @Override
    public void launchActivity(Intent intent) {
        NursingRoundViewContract.super.launchActivity(intent);
    }

    /**
     * The contract's room-style, recent QuaneNia and submission callbacks are not used by this
     * screen and are left empty.
     */
    @Override
    public void showRoomPatrolStyles(Result<List<RoomPatrolStyleBean>> resultRoomStyleList, boolean isByPage) {
        // Do Nothing
    }

    @Override
    public void showError(String errorMessage) {
        NursingRoundViewContract.super.showError(errorMessage);
    }

    @Override
    public void showSuccessVoice() {
        NursingRoundViewContract.super.showSuccessVoice();
    }

    @Override
    public void showRecentQuaneNia(QuaneNiaRecentBean recentBean) {
        // Do Nothing
    }

    @Override
    public void showQuaneNiaSubmitted() {
        // Do Nothing
    }

    /**
     * 导入模板
     *
     * @param v 导入模板按钮实例
     */
    private void importTemplates(View v) {
        // Opens the template picker for a result under request code 20191, which onActivityResult
        // matches.
        if (commonFunctionBean != null) {
            Intent intent = new Intent(this, CommonTextTemplatesDialogActivity.class);
            intent.putExtra("CommonFunctionBean", commonFunctionBean);
            startActivityForResult(intent, 20191);
        }
    }

    /**
     * 处理事件总线事件
     *
     * @param event 总线传递过来的消息
     */
    @Subscribe
    public void onEventBusReceive(Event event) {
        // An event is handled only when its id maps, under this activity's context string, back to
        // the close-click value registered in initView. Its message is then read as the image
        // position.
        String event_id = event.getId();
        if (TextUtils.isEmpty(event_id)) {
            return;
        }
        // 清除查房记录图片
        String eventValue = EventCenter.get(context.toString(), event_id);
        if (!TextUtils.isEmpty(eventValue) && eventValue.equals("on_item_close_clicked")) {
            deleteImage((Integer) event.getMessage());
        }
    }


    /**
     * 收到扫码结果时的处理回调
     *
     * @param scanResultMsg 扫码结果
     */
    @Override
    public void onScanResult(ScanResultMsg scanResultMsg) {
        // Scans are ignored outside 1011 mode. A valid ward-room code loads that room's record,
        // and any other code shows the scan prompt again as an error.
        if (operationType != 1011) {
            return;
        }
        // 有效的病房二维码或条形码
        if (scanResultMsg.isWardRoomCode()) {
            String roomNo = scanResultMsg.getRoomNo();
            mPresenter.loadRecordsByRoom(roomNo, false);
        } else {
            showErrorToast(ArmsUtils.getString(context, R.string.message_pleaseScanRoomNoToRound));
        }
    }

    /**
     * 删除图片
     *
     * @param position 图片位置
     */
    private void deleteImage(int position) {
        // Out-of-range positions, entries without a URL and the camera placeholder are all
        // ignored. Otherwise the photo file is deleted from disk before the entry is removed.
        if (position < 0 || imageConfigList == null || imageConfigList.size() <= position) {
            return;
        }
        CommonImageConfig deleteConfig = imageConfigList.get(position);
        if (TextUtils.isEmpty(deleteConfig.getUrl())) {
            return;
        }
        if (deleteConfig.getImageType() == 0) {
            return;
        }
        FileUtils.deleteSingleFile(deleteConfig.getUrl());
        imageConfigList.remove(position);
        imageAdapter.notifyDataSetChanged();
        scrollToLatestImage();
    }

    /**
     * 滚动到最新图片
     */
    private void scrollToLatestImage() {
        // Needs at least two entries, such as one photo plus the placeholder. It scrolls to the
        // last index and stacks from the end so the newest photo and the camera button stay in
        // view.
        if (imageLayoutManager != null && (imageConfigList != null && !imageConfigList.isEmpty()) && imageConfigList.size() > 1) {
            imageLayoutManager.scrollToPositionWithOffset(imageConfigList.size() - 1, Integer.MIN_VALUE);
            imageLayoutManager.setStackFromEnd(true);
        }
    }

    //endregion
}
