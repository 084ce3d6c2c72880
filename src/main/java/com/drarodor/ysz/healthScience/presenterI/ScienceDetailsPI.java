/*
 * Backs a health-science article screen: it loads an article by id from ScienceRepository,
 * re-signs COS image and video URLs in its HTML before handing it to the editor view, and strips
 * those signatures again before saving. The state field drives buildActions, and updateActions
 * pushes the resulting labels and the state to the view. A label picked in the action popup routes
 * to save, submit for review, cancel review, delete or WeChat share. Editor input comes in through
 * the PageActionCallback methods: setTitle stores the HTML, showTitle triggers publish or save,
 * and picked media pass through MediaPickListener to an ImageUploadPresenter whose
 * OssUploadListener returns the uploaded URL to showToast for insertion. Successful add, modify
 * and delete requests post a refresh event on the event bus.
 */
package com.drarodor.ysz.healthScience.presenterI;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import app.util2.ErrorHandler;
import app.util2.EventBusHelper;
import app.util2.LogUtil2;
import app.util2.StringUtils;
import app.util2.ToastUtils;

import app.clinic2.ImageUploadPresenter;
import app.clinic2.LoadCallback;
import app.clinic2.MediaPickPresenter;

import app.core.CosUrlSigner;

import app.follow.PhotoPickerView;

import app.home.WeChatShare;

import app.science.remote.ScienceRepository;

import app.network4.ApiObserver;

import hospital.cache.DoctorSessionCache;

import text.StringReplaceUtil;

import science.ScienceDetailView;

import ui.callback.PageActionCallback;

import com.drarodor.framework.common.base.BaseConstants;
import com.drarodor.framework.common.base.BasePI;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.CosTokenBean;
import com.drarodor.framework.common.commonbusiness.bean.OssImgBean;
import com.drarodor.framework.common.commonbusiness.bean.PlatDocBean;
import com.drarodor.framework.common.commonbusiness.constants.OssType;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.widget.AlertDialogUtil;
import com.drarodor.framework.common.widget.OptionPopup;
import com.drarodor.ysz.healthScience.R;
import com.drarodor.ysz.healthScience.bean.ScienceDetails;
import com.drarodor.ysz.healthScience.constants.ScienceState;
import com.drarodor.ysz.healthScience.models.AddScienceArgs;
import com.drarodor.ysz.healthScience.models.DelScienceArgs;
import com.drarodor.ysz.healthScience.models.GetScienceDetailsArgs;
import com.drarodor.ysz.healthScience.models.ModifyScienceArgs;

import com.rxjava.rxlife.RxLife;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Implements PageActionCallback so the nested listeners and the view can call back into it.
 * Several callbacks do something other than what their names say: showLoading clears the load
 * message and closes the dialog, hideLoading opens the insert menu, showToast inserts a media URL
 * and showError uploads a video.
 */
public class ScienceDetailsPI extends BasePI<ScienceDetailView> implements PageActionCallback {


    /**
     * Registered in the constructor and unregistered in onAction; only the "分享" action uses it.
     */
    private WeChatShare shareHelper;

    private PhotoPickerView mediaPicker;
    private OptionPopup actionMenu;
    private OptionPopup insertMenu;
    private OptionPopup headingMenu;
    /**
     * Labels from the latest buildActions call; updateActions overwrites it each time, and publish
     * reads it to build the popup.
     */
    private List<String> actions;
    /**
     * Article returned by a load or by a successful add; null means it has never been saved, which
     * showTitle uses to choose between adding and modifying.
     */
    private ScienceDetails details;
    /**
     * Drives buildActions and updateDraftButtons. It is set from loaded details, set to UN_SAVED
     * for a new article or on "编辑", and set to the requested state after a successful modify.
     */
    private ScienceState state;
    /**
     * Read from the intent extra "scienceId" in initView; when empty, initData starts a new
     * article instead of loading one.
     */
    private String scienceId;
    private String from;
    /**
     * Defaults to "my" in initView; the value "dept" makes buildActions return no actions at all.
     */
    private String type;
    /**
     * Built lazily by getUploader and then reused for every upload.
     */
    private ImageUploadPresenter uploader;
    /**
     * Holds the first media URL that formatContent finds; the save paths reset it to "" before
     * each formatContent call so the cover always comes from the current HTML.
     */
    private String coverImage;
    /**
     * Latest editor HTML, stored by setTitle; both save paths send it after formatContent removes
     * the URL signatures.
     */
    private String content;

    /**
     * Receives ImageUploadPresenter events. The target is read from the weak reference once, in
     * the constructor, and kept in view, so the null checks below test that captured value.
     */
    private static class OssUploadListener implements ImageUploadPresenter.UploadListener {

        private WeakReference<PageActionCallback> activityRef;
        private PageActionCallback view;

        public OssUploadListener(PageActionCallback activity) {
            this.activityRef = new WeakReference<>(activity);
            this.view = activityRef.get();
        }

        @Override
        public void onUploaded(List<OssImgBean> data) {
            if (view == null) {
                return;
            }
            // Only the first uploaded item is used. The dialog is closed, and the item's file URL
            // goes to showToast, which signs it when needed and inserts it into the editor.
            if (data == null || data.size() == 0) {
                return;
            }
            view.showLoading();
            OssImgBean ossImgBean = data.get(0);
            view.showToast(ossImgBean.getFileUrl());
        }


        @Override
        public void onError(String errorMsg) {
            if (StringUtils.isEmpty(errorMsg)) {
                // An empty error message is replaced with a default image-upload failure text
                // before it is toasted.
                errorMsg = "图片上传失败";
            }
            if (view != null) {
                view.showLoading();
            }
            ToastUtils.showShortToast(errorMsg);
        }

        @Override
        public void onComplete() {
            if (view == null) {
                return;
            }
            // On completion the loading dialog is shown again with the "上传中.." label through
            // showMessage.
            view.showMessage("上传中..");
        }

        @Override
        public void onProgress(String progress) {
            if (view == null) {
                return;
            }
            // Progress text goes to the dialog label, and the dialog is reopened if it was closed.
            view.showMessage(progress);
        }


    }

    public ScienceDetailsPI(LifecycleOwner lifecycleOwner, Context activity, ScienceDetailView view, boolean eventBusEnabled) {
        super(lifecycleOwner, activity, view, eventBusEnabled);
        // initData runs at the end of construction, after the picker is configured, and either
        // loads the article or sets up an empty one depending on scienceId at that moment.
        context = activity;
        shareHelper = new WeChatShare();
        shareHelper.register();
        mediaPicker = new MediaPickPresenter(activity, this.view);
        mediaPicker.setCallback(new MediaPickListener(this));
        mediaPicker.setSaveEnabled(true);

        initData();
    }


    private void onInsertMenuSelected(int position) {
        // Positions follow the option order built in initInsertMenu: 0 "图片" calls
        // mediaPicker.showLoading, 1 "视频" calls openCamera, 2 "链接" opens the link dialog. The menu
        // is dismissed in every case.
        if (position == 0) {
            mediaPicker.showLoading();
        } else if (position == 1) {
            mediaPicker.openCamera();
        } else if (position == 2) {
            showLinkDialog();
        }
        insertMenu.dismiss();
    }


    private void onActionMenuSelected(List<String> actionList, int position) {
        // The label is looked up in the same list the popup was built from, so a position maps
        // back to its text. An out-of-range position gives "", which matches no branch and only
        // dismisses the menu.
        String action = "";
        if (position < actionList.size()) {
            action = actionList.get(position);
        }
        if ("保存".equals(action)) {
            saveDraft();
        } else if ("编辑".equals(action)) {
            // "编辑" only switches the local state to UN_SAVED, so buildActions offers "保存" and
            // updateDraftButtons enables editing; nothing is sent to the server.
            state = ScienceState.UN_SAVED;
            updateActions();
        } else if ("提交审核".equals(action)) {
            submitForReview();
        } else if ("删除".equals(action)) {
            showDeleteConfirm();
        } else if ("取消审核".equals(action)) {
            cancelReview();
        } else if ("分享".equals(action)) {
            if (shareHelper != null) {
                // The share title is "健康科普-" plus the hospital name. The description is the
                // article title, followed on a new line by "dept-doctor" when a doctor is cached;
                // for example, title "A", dept "X" and doctor "Y" give "A\nX-Y".
                String sub1 = "健康科普" + "-" + CommonBusiConstant.getInstance().getHosName();
                PlatDocBean docBean = DoctorSessionCache.getInstance().getDoctor();
                String sub2 = details.getTitle();
                if (docBean != null) {
                    sub2 = sub2 + "\n" + docBean.getHosDeptName() + "-" + docBean.getDocName();
                }
                String url = details.getArticleUrl();
                shareHelper.shareWebpage(url, sub1, sub2);
            }

        }
        actionMenu.dismiss();
    }


    private static void dismissDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }


    private void onLinkConfirmed(EditText name, TextView url, Dialog dialog, View v) {
        // The URL is checked before the name and must start with "http", which also admits
        // "https". On invalid input a toast is shown and the dialog stays open; a valid pair goes
        // to view.showTitles and the dialog closes.
        String urlText = url.getText().toString().trim();
        if (StringUtils.isEmpty(urlText) || !urlText.startsWith("http")) {
            ToastUtils.showShortToast("请输入正确链接的地址");
            return;
        }
        String nameText = name.getText().toString().trim();
        if (StringUtils.isEmpty(nameText)) {
            ToastUtils.showShortToast("请输入链接名称");
            return;
        }
        view.showTitles(nameText, urlText);
        dialog.dismiss();
    }


    private void bindLinkDialog(View contentView, Dialog dialog) {
        // Wires the edit_link_layout dialog: cancel just dismisses it, and confirm validates and
        // inserts the link through onLinkConfirmed.
        EditText LinkNameTextView = contentView.findViewById(R.id.LinkNameTextView);
        TextView LinkUrlTextView = contentView.findViewById(R.id.LinkUrlTextView);
        TextView cancelTextView = contentView.findViewById(R.id.cancelTextView);
        TextView confirmTextView = contentView.findViewById(R.id.confirmTextView);
        cancelTextView.setOnClickListener(v -> dismissDialog(dialog, v));
        confirmTextView.setOnClickListener(v -> onLinkConfirmed(LinkNameTextView, LinkUrlTextView, dialog, v));
    }


    private void loadDetails() {
        GetScienceDetailsArgs detailsArgs = new GetScienceDetailsArgs();
        detailsArgs.setId(scienceId);
        // The loading dialog opened here is closed by setContentWithImages once the content is
        // set. On success the server's state code is mapped through ScienceState.getScienceState
        // before the actions are rebuilt. A null result changes nothing.
        view.showMyLoadingDialog();
        // RxLife.as(this) ties the subscription to this presenter's lifecycle, so a response
        // arriving after teardown is not delivered.
        ScienceRepository.getInstance().getArticleDetails(detailsArgs).as(RxLife.as(this)).subscribe(new ApiObserver<ScienceDetails>() {
            @Override
            public void onNext(ScienceDetails scienceDetails) {
                super.onNext(scienceDetails);
                if (view == null) {
                    return;
                }
                if (scienceDetails != null) {
                    details = scienceDetails;
                    String content = scienceDetails.getContent();
                    setContentWithImages(content);
                    state = ScienceState.getScienceState(scienceDetails.getState());
                    updateActions();

                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Load failures are handed with the view to ErrorHandler.handleLoadError rather
                // than handled here.
                ErrorHandler.handleLoadError(view, e);
            }
        });

    }


    private void submitModify(ModifyScienceArgs modifyScienceArgs) {
        view.showMyLoadingDialog();
        // The requested state code is captured before the call so the success handler can pick the
        // toast text and update the local state from it.
        String state = modifyScienceArgs.getState();
        ScienceRepository.getInstance().updateArticle(modifyScienceArgs).as(RxLife.as(this)).subscribe(new ApiObserver<BaseConstants>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view == null) {
                    return;
                }
                showLoading();
            }

            @Override
            public void onNext(BaseConstants baseConstants) {
                super.onNext(baseConstants);
                if (view == null) {
                    return;
                }
                showLoading();
                String msg = "操作成功";
                // The message depends only on the state code sent: REVIEWING gives "提交审核成功", SAVED
                // gives "修改成功" (including a cancelled review), and anything else gives "操作成功".
                if (TextUtils.equals(state, ScienceState.REVIEWING.getStateCode())) {
                    msg = "提交审核成功";
                } else if (TextUtils.equals(state, ScienceState.SAVED.getStateCode())) {
                    msg = "修改成功";
                }
                // Local state changes only when details exist. The refresh event and the toast
                // follow in either case.
                if (details != null) {
                    details.setState(state);
                    ScienceDetailsPI.this.state = ScienceState.getScienceState(state);
                    updateActions();
                }
                postRefreshEvent();
                ToastUtils.showShortToast(msg);


            }

        });

    }


    private void initData() {
        // With an empty id this is a new article: state UN_SAVED, the view shows null details, and
        // the only action is "保存" unless type is "dept".
        if (!StringUtils.isEmpty(scienceId)) {
            loadDetails();
        } else {
            state = ScienceState.UN_SAVED;
            view.showDetails(null, state);
            updateActions();
        }

    }

    private void setContentWithImages(String content) {
        // Empty or non-COS content goes straight to the editor, unsigned. setTitle mirrors
        // whatever HTML is displayed into content, so a later save starts from that text.
        if (StringUtils.isEmpty(content) || !CosUrlSigner.isCosUrl(content)) {
            setTitle(content);
            view.setContent(content);
            showLoading();
            return;
        }

        try {
            Document document = Jsoup.parse(content);
            // getAllElements returns every element in the parsed document, so the callback filters
            // the list by tag name for img and video.
            Elements imgs = document.getAllElements();
            // 为图片和视频地址重新签名后再显示
            CosUrlSigner.fetchTokenAsync(new LoadCallback<CosTokenBean>() {
                @Override
                public void loadSucess(CosTokenBean token) {
                    if (token != null && view != null) {
                        // Keyed by the raw src, so a URL that appears several times is signed
                        // once, and the single text replacement below rewrites all of its
                        // occurrences.
                        Map<String, String> urlMap = new HashMap<>();
                        for (Element el : imgs) {
                            if ("img".equalsIgnoreCase(el.tagName()) || "video".equalsIgnoreCase(el.tagName())) {
                                String src = el.attr("src");
                                String formatUrl = CosUrlSigner.signUrl(src, token);
                                urlMap.put(src, formatUrl);
                            }
                        }
                        // If no img or video was found, the unmodified content is shown. A missing
                        // token also falls back to the unsigned content.
                        if (urlMap.size() != 0) {
                            String formatContent = content;
                            Set<String> keys = urlMap.keySet();
                            for (String key : keys) {
                                String oldUrl = key;
                                String newUrl = urlMap.get(key);
                                // Replacement happens on the raw HTML string rather than the
                                // parsed document, with "&" written as "&amp;" on both sides so
                                // the text matches the attribute as it appears in the markup.
                                formatContent = StringReplaceUtil.replace(formatContent, StringReplaceUtil.replace(oldUrl, "&", "&amp;"), StringReplaceUtil.replace(newUrl, "&", "&amp;"));
                            }
                            setTitle(formatContent);
                            view.setContent(formatContent);
                        } else {
                            setTitle(content);
                            view.setContent(content);
                        }
                    } else if (view != null) {
                        setTitle(content);
                        view.setContent(content);
                    }
                    // The dialog closes whether signing succeeded or fell back.
                    showLoading();
                }

                @Override
                public void loadFailed(String msg) {
                    // If the token fetch fails, the content is shown with its original, unsigned
                    // URLs.
                    setTitle(content);
                    view.setContent(content);
                    showLoading();
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * 清除加载提示并关闭加载框
     */
    @Override
    public void showLoading() {
        // Called from request and upload handlers to close the dialog opened by
        // showMyLoadingDialog or showMessage.
        if (view == null) {
            return;
        }
        view.setLoadMessage("");
        view.cancelMyLoadingDialog();
    }

    /**
     * //加载插入对话框
     */
    @Override
    public void hideLoading() {
        // The insert menu is built on first use and reused afterwards.
        if (insertMenu == null) {
            initInsertMenu();
        }
        insertMenu.showBottom();
    }


    @Override
    public void showMessage(String message) {
        // Sets the dialog label and then opens the loading dialog. Upload steps use it to show
        // progress text.
        if (view == null) {
            return;
        }
        ((ScienceDetailView) view).setLoadMessage(message);
        view.showMyLoadingDialog();
    }


    public void updateActions() {
        // The number of labels decides the toolbar. With none, the view gets an empty label and
        // setLoadingVisible and setRefreshing are both false. With one, it gets that label and
        // setLoadingVisible(true). With several, it gets setRefreshing(true). For example, a
        // loaded SAVED article gives "编辑", "提交审核" and "删除", three labels, so setRefreshing(true)
        // is called.
        this.actions = buildActions();
        if (actions.size() == 0) {
            view.showToast("");
            view.setLoadingVisible(false);
            view.setRefreshing(false);
        } else if (actions.size() == 1) {
            String action = actions.get(0);
            view.showToast(action);
            view.setLoadingVisible(true);
            view.setRefreshing(false);
        } else {
            view.setLoadingVisible(false);
            view.setRefreshing(true);
        }
        updateDraftButtons();
        view.showDetails(details, state);
    }

    @Override
    public void setTitle(String title) {
        // Stores the editor's HTML, not a title; saveDraft and saveNewScience both read this
        // field.
        content = title;
    }


    public void saveDraft() {
        // Only an article that already has details can be modified; new articles go through
        // saveNewScience.
        if (details == null) {
            return;
        }
        ModifyScienceArgs modifyScienceArgs = new ModifyScienceArgs();
        coverImage = "";
        // formatContent returns "" only when the stored content itself is empty, so the
        // parse-failure toast covers the empty-editor case.
        String content = formatContent(this.content);
        if (StringUtils.isEmpty(content)) {
            ToastUtils.showShortToast("文本解析失败");
            return;
        }


        modifyScienceArgs.setTitleImage(coverImage);
        // The title is taken from view.getScienceId(), the same source saveNewScience validates as
        // the title.
        modifyScienceArgs.setTitle(view.getScienceId());
        modifyScienceArgs.setContent(content);
        modifyScienceArgs.setId(details.getId());
        // The request asks for SAVED, so submitModify reports "修改成功" and the actions switch to
        // "编辑" and "提交审核".
        modifyScienceArgs.setState(ScienceState.SAVED.getStateCode());

        submitModify(modifyScienceArgs);
    }


    public void saveNewScience() {
        // Checks run in order (content, title, cached doctor, doctor id), and each failure stops
        // with a toast before any request is made.
        if (StringUtils.isEmpty(content)) {
            ToastUtils.showShortToast("请输入文章内容");
            return;
        }
        if (StringUtils.isEmpty(view.getScienceId())) {
            ToastUtils.showShortToast("请输入文章标题");
            return;
        }
        PlatDocBean platDocBean = DoctorSessionCache.getInstance().getDoctor();
        if (platDocBean == null) {
            ToastUtils.showShortToast("互联网医生信息为空，请联系管理员开通");
            return;
        }
        if (StringUtils.isEmpty(platDocBean.getDocId())) {
            ToastUtils.showShortToast("互联网医生信息为空，请联系管理员开通");
            return;
        }

        AddScienceArgs addScienceArgs = new AddScienceArgs();
        addScienceArgs.setAuthor(CommonBusiConstant.getInstance().getDoctorName());
        addScienceArgs.setTitle(view.getScienceId());
        addScienceArgs.setDocTitle(platDocBean.getDocTitle());
        addScienceArgs.setDocTitleName(platDocBean.getDocTitleName());
        String deptName = platDocBean.getHosDeptName();
        String deptCode = platDocBean.getHosDeptId();
        String hosId = platDocBean.getHosId();
        // Department name, department code and hospital id fall back to the CommonBusiConstant
        // values when the doctor record leaves them empty.
        if (StringUtils.isEmpty(deptName)) {
            deptName = CommonBusiConstant.getInstance().getDeptName();
        }
        if (StringUtils.isEmpty(deptCode)) {
            deptCode = CommonBusiConstant.getInstance().getDeptCode();
        }
        if (StringUtils.isEmpty(hosId)) {
            hosId = CommonBusiConstant.getHosId();
        }
        addScienceArgs.setHosDeptId(deptCode);
        addScienceArgs.setHosDeptName(deptName);
        coverImage = "";
        String content = formatContent(this.content);
        if (StringUtils.isEmpty(content)) {
            ToastUtils.showShortToast("文本解析失败");
            return;
        }
        addScienceArgs.setContent(content);
        addScienceArgs.setTitleImage(coverImage);
        // Both branches send the SAVED state code, so the value of from does not change the
        // request.
        if (isTfum()) {
            addScienceArgs.setState(ScienceState.SAVED.getStateCode());
        } else {
            addScienceArgs.setState(ScienceState.SAVED.getStateCode());
        }
        addScienceArgs.setHosId(hosId);
        addScienceArgs.setStaffId(CommonBusiConstant.getInstance().getUserName());
        view.showMyLoadingDialog();
        ScienceRepository.getInstance().addArticle(addScienceArgs).as(RxLife.as(this)).subscribe(new ApiObserver<ScienceDetails>() {
            @Override
            public void onNext(ScienceDetails scienceDetails) {
                super.onNext(scienceDetails);
                if (view == null) {
                    return;
                }
                showLoading();
                // The server's response becomes details, so the next "保存" goes through saveDraft
                // in showTitle as long as it carries an id.
                details = scienceDetails;
                postRefreshEvent();
                ToastUtils.showShortToast("保存成功");

                if (isTfum()) {
                    state = ScienceState.SAVED;
                } else {
                    state = ScienceState.SAVED;
                }
                updateActions();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view == null) {
                    return;
                }
                showLoading();

            }

        });

    }


    public void submitForReview() {
        if (details == null) {
            return;
        }
        ModifyScienceArgs modifyScienceArgs = new ModifyScienceArgs();
        // Only the id and the REVIEWING code are sent; the title and content are not part of this
        // request.
        modifyScienceArgs.setId(details.getId());
        modifyScienceArgs.setState(ScienceState.REVIEWING.getStateCode());

        submitModify(modifyScienceArgs);
    }


    public void cancelReview() {
        if (details == null) {
            return;
        }

        ModifyScienceArgs modifyScienceArgs = new ModifyScienceArgs();
        modifyScienceArgs.setId(details.getId());
        // Cancelling a review sends the SAVED code, so the success toast is "修改成功".
        modifyScienceArgs.setState(ScienceState.SAVED.getStateCode());

        submitModify(modifyScienceArgs);
    }


    /**
     * 去掉图片和视频地址中的签名参数，第一个地址作为封面图
     */
    private String formatContent(String content) {
        // The result stays "" when the content is empty, contains no img or video, or parsing
        // throws; in those cases the input is returned unchanged.
        String formatContent = "";
        if (!StringUtils.isEmpty(content)) {
            try {
                Document document = Jsoup.parse(content);
                Elements imgs = document.getAllElements();
                Map<String, String> urlMap = new HashMap<>();
                for (Element el : imgs) {
                    if ("img".equalsIgnoreCase(el.tagName()) || "video".equalsIgnoreCase(el.tagName())) {
                        String src = el.attr("src");
                        // The signature is cut off at its marker. A src without the marker is kept
                        // as it is.
                        int signIndex = src.indexOf("?q-sign-algorithm=");
                        String formatUrl = signIndex >= 0 ? src.substring(0, signIndex) : src;
                        // Only the first media element in document order becomes the cover; for
                        // example, "a.jpg?q-sign-algorithm=..." yields the cover "a.jpg".
                        if (StringUtils.isEmpty(coverImage)) {
                            coverImage = formatUrl;
                        }
                        urlMap.put(src, formatUrl);
                    }
                }
                if (urlMap.size() != 0) {
                    formatContent = content;
                    Set<String> keys = urlMap.keySet();
                    for (String key : keys) {
                        String oldUrl = key;
                        String newUrl = urlMap.get(key);
                        // The raw src is replaced in the HTML text with "&" written as "&amp;",
                        // since that is how an ampersand in an attribute appears in the serialized
                        // markup. Without the escaping, a signed URL with several query parameters
                        // would not be found in the text.
                        formatContent = StringReplaceUtil.replace(formatContent, StringReplaceUtil.replace(oldUrl, "&", "&amp;"), StringReplaceUtil.replace(newUrl, "&", "&amp;"));
                    }
                }
            } catch (Exception e) {
            }
        }
        if (!StringUtils.isEmpty(formatContent)) {
            return formatContent;
        }
        return content;
    }

    /**
     * Receives picker results and uses the same single weak-reference read as OssUploadListener. A
     * picked video file's path goes to showError for upload, and a picked photo's paths go to
     * navigateTo. onUploaded and onFailed do nothing.
     */
    static class MediaPickListener implements PhotoPickerView.ImagePickerCallback {
        private WeakReference<PageActionCallback> activityRef;
        private PageActionCallback view;

        public MediaPickListener(PageActionCallback activity) {
            this.activityRef = new WeakReference<>(activity);
            this.view = activityRef.get();
        }

        @Override
        public void onFileReady(File file, int newSize) {
            LogUtil2.debug("onVideoPicked==" + file.getAbsolutePath());
            if (!StringUtils.isEmpty(file.getAbsolutePath())) {
                view.showError(file.getAbsolutePath());
            }
        }

        @Override
        public void onUploaded(String photoPath, String processTempPath, int newSize) {

        }

        @Override
        public void onNameChanged(String photoPath, String processTempPath, int newSize) {
            if (view == null) {
                return;
            }
            // Passes the original photo path and the processed temp path; navigateTo checks the
            // first and uploads the second.
            view.navigateTo(photoPath, processTempPath);
        }


        @Override
        public void onFailed(String paths, String errorMsg, int newSize) {

        }

    }

    private void postRefreshEvent() {
        // Posts a MsgEvent carrying the code 2425 after a successful add, modify or delete.
        EventBusHelper.post(new MsgEvent<>(2425));
    }

    /**
     * 显示对话框
     */
    private void showLinkDialog() {
        AlertDialogUtil.showCustomDialog(R.layout.edit_link_layout, context, (contentView, dialog) -> bindLinkDialog(contentView, dialog));
    }

    private void publish() {
        // The popup is rebuilt from the current labels each time so its positions match the state.
        // With one label or none nothing is shown.
        if (actions != null && actions.size() > 1) {
            initActionMenu(actions);
            actionMenu.showBottom();
        }
    }

    private void showDeleteConfirm() {
        // The negative listener is null, so "取消" only closes the dialog; "删除" runs deleteScience.
        AlertDialogUtil.showConfirmDialog(context, "是否确认删除", "取消", "删除", null, (dialog, which) -> onDeleteConfirmed(dialog, which));
    }


    private void deleteScience() {
        if (details == null) {
            return;
        }
        String id = details.getId();
        DelScienceArgs delScienceArgs = new DelScienceArgs();
        delScienceArgs.setId(id);
        view.showMyLoadingDialog();
        // On success the dialog is closed, a toast and a refresh event are issued, and the screen
        // is finished with an animation; on error only the dialog is closed.
        ScienceRepository.getInstance().deleteArticle(delScienceArgs).as(RxLife.as(this)).subscribe(new ApiObserver<BaseConstants>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view == null) {
                    return;
                }
                showLoading();
            }

            @Override
            public void onNext(BaseConstants baseConstants) {
                super.onNext(baseConstants);
                if (view == null) {
                    return;
                }
                showLoading();
                ToastUtils.showShortToast("删除成功");
                postRefreshEvent();
                ((ScienceDetailView) view).finishActivityWithAnim();


            }

        });

    }


    private ImageUploadPresenter getUploader() {
        // Built only once, so the file id is fixed when the first upload starts: doctor id "D1"
        // with current millis 5000 gives "D15000". It returns null, with a toast, when no doctor
        // is cached, and also when view is null.
        if (uploader == null && view != null) {
            PlatDocBean platDocBean = DoctorSessionCache.getInstance().getDoctor();
            if (platDocBean == null) {
                ToastUtils.showShortToast("互联网医生信息为空，请联系管理员开通");
                return null;
            }
            String fileId = platDocBean.getDocId() + System.currentTimeMillis();
            String docId = platDocBean.getDocId();
            uploader = new ImageUploadPresenter(OssType.SCIENCE.getMode(), fileId, docId, context, view);
            uploader.setListener(new OssUploadListener(this));
        }
        return uploader;
    }

    private List<String> buildActions() {
        List<String> actions = new ArrayList<String>();
        // A "dept" type shows no actions, not even delete.
        if (isDeptFrom()) {
            return actions;
        }
        if (state != null) {
            if (state == ScienceState.UN_SAVED) {
                actions.add("保存");
            } else if (state == ScienceState.SAVED) {
                actions.add("编辑");
                actions.add("提交审核");
            } else if (state == ScienceState.PUBLISHED) {
                actions.add("编辑");
                actions.add("分享");
            } else if (state == ScienceState.DELETED) {
                actions.add("编辑");
                actions.add("提交审核");
            } else if (state == ScienceState.REVIEWING) {
                actions.add("取消审核");
                actions.add("编辑");
            }
        }
        // Delete is decided from the server's state code in details, not the local state. So a new
        // article under UN_SAVED gets only "保存", while a saved one switched to UN_SAVED by "编辑"
        // gets "保存" and "删除".
        if (details != null && !TextUtils.equals(details.getState(), ScienceState.DELETED.getStateCode())) {
            actions.add("删除");
        }

        return actions;
    }

    /**
     * 初始化选择
     */
    private void initInsertMenu() {
        // The option order must stay in step with the positions handled in onInsertMenuSelected.
        List<String> insertList = new ArrayList<>();
        insertList.add("图片");
        insertList.add("视频");
        insertList.add("链接");
        insertMenu = new OptionPopup(context);
        insertMenu.setFocusable(true);
        Resources resources = context.getResources();
        insertMenu.setBackgroundRes(com.drarodor.framework.common.R.drawable.common_pop_white_btn_select);
        insertMenu.setCompact();

        String[] arrays = insertList.toArray(new String[insertList.size()]);
        insertMenu.setOptions(arrays);
        insertMenu.setOptionColors(new int[]{resources.getColor(com.drarodor.framework.common.R.color.commonColorPrimary), resources.getColor(com.drarodor.framework.common.R.color.commonColorPrimary), resources.getColor(com.drarodor.framework.common.R.color.commonColorPrimary)});
        insertMenu.setItemClickListener(position -> onInsertMenuSelected(position));
    }

    /**
     * 初始化选择
     */
    private void initActionMenu(List<String> actions) {
        actionMenu = new OptionPopup(context);
        actionMenu.setFocusable(true);
        Resources resources = context.getResources();
        actionMenu.setBackgroundRes(com.drarodor.framework.common.R.drawable.common_pop_white_btn_select);
        actionMenu.setCompact();
        String[] arrays = actions.toArray(new String[actions.size()]);
        actionMenu.setOptions(arrays);
        actionMenu.setOptionColors(new int[]{resources.getColor(com.drarodor.framework.common.R.color.commonColorPrimary), resources.getColor(com.drarodor.framework.common.R.color.commonColorPrimary), resources.getColor(com.drarodor.framework.common.R.color.commonColorPrimary)});
        // The listener captures the same list passed in here, so onActionMenuSelected resolves
        // positions against the labels shown.
        actionMenu.setItemClickListener(position -> onActionMenuSelected(actions, position));
    }

    /**
     * 初始化选择
     */
    private void initHeadingMenu() {
        // Positions 0 to 4 run from body text to the fourth heading level; the position and the
        // label both go to view.showError(int, String).
        List<String> headingList = new ArrayList<>();
        headingList.add("正文");
        headingList.add("一级标题");
        headingList.add("二级标题");
        headingList.add("三级标题");
        headingList.add("四级标题");
        headingMenu = new OptionPopup(context);
        headingMenu.setFocusable(true);
        Resources resources = context.getResources();
        headingMenu.setBackgroundRes(com.drarodor.framework.common.R.drawable.common_pop_white_btn_select);
        headingMenu.setCompact();

        String[] arrays = headingList.toArray(new String[headingList.size()]);
        headingMenu.setOptions(arrays);
        headingMenu.setOptionColors(new int[]{resources.getColor(com.drarodor.framework.common.R.color.commonColorPrimary), resources.getColor(com.drarodor.framework.common.R.color.commonColorPrimary), resources.getColor(com.drarodor.framework.common.R.color.commonColorPrimary)});
        headingMenu.setItemClickListener(position -> onHeadingMenuSelected(headingList, position));
    }

    private void onHeadingMenuSelected(List<String> headingList, int position) {
        String headingName = headingList.get(position);
        view.showError(position, headingName);
        headingMenu.dismiss();
    }

    private void updateDraftButtons() {
        // Editing controls are enabled only in UN_SAVED; every other state locks them.
        if (state == ScienceState.UN_SAVED) {
            view.setEmptyVisible(true);
            view.setButtonEnabled(true);
        } else {
            view.setEmptyVisible(false);
            view.setButtonEnabled(false);
        }
    }

    private boolean isDeptFrom() {
        return TextUtils.equals(type, "dept");
    }

    private boolean isTfum() {
        return TextUtils.equals(from, "tfum");
    }

    private void onDeleteConfirmed(DialogInterface dialog, int which) {
        deleteScience();
    }

    @Override
    public void onBackPressed() {
        // Instead of leaving the screen, this opens the heading menu, which is built on first use.
        if (headingMenu == null) {
            initHeadingMenu();
        }
        headingMenu.showBottom();
    }

    @Override
    public void initView() {
        // The extras are read here, and initData depends on scienceId being set when it runs.
        scienceId = view.getIntent().getStringExtra("scienceId");
        from = view.getIntent().getStringExtra("from");
        type = view.getIntent().getStringExtra("type");

        if (StringUtils.isEmpty(type)) {
            type = "my";
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil2.debug("requestCode =" + requestCode + "====resultCode====" + resultCode);
        if (mediaPicker != null) {
            // Forwards results so camera and gallery picks reach MediaPickListener.
            mediaPicker.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void navigateTo(String photoPath, String processTempPath) {
        LogUtil2.debug("photoPath=" + photoPath);
        LogUtil2.debug("processTempPath=" + processTempPath);
        if (!StringUtils.isEmpty(photoPath)) {
            // Uploads only the processed temp path, declared as jpeg with a base64 image prefix
            // through showGroupInfo before the list is submitted.
            ImageUploadPresenter imageUploadPresenter = getUploader();
            if (imageUploadPresenter != null) {
                List<String> imgs = new ArrayList<>();
                imgs.add(processTempPath);
                showMessage("图片上传处理中..");
                imageUploadPresenter.showGroupInfo("jpeg", "data:img/jpg;base64,");
                imageUploadPresenter.showGroupList(imgs);
            }
        }
    }

    @Override
    public void showToast(String url) {
        if (view == null) {
            return;
        }
        LogUtil2.debug("imgUrl=" + url);
        // COS HTTP URLs are signed with a fresh token before insertion; other URLs are inserted as
        // images with showStatus(0) whatever their extension.
        if (CosUrlSigner.isCosHttpUrl(url)) {
            CosUrlSigner.fetchTokenAsync(new LoadCallback<CosTokenBean>() {
                @Override
                public void loadSucess(CosTokenBean cosTokenBean) {
                    if (cosTokenBean != null) {
                        String formatUrl = CosUrlSigner.signUrl(url, cosTokenBean);
                        LogUtil2.debug("formatUrl=" + formatUrl);
                        if (!StringUtils.isEmpty(url)) {
                            // The extension is checked on the unsigned url, because the signed one
                            // ends with query parameters. ".mp4" inserts a video with 1; jpeg, jpg
                            // and png insert an image with 0; anything else only gets the "未知媒体格式"
                            // toast.
                            if (url.endsWith("mp4")) {
                                view.showStatus(1, formatUrl);
                            } else if (!url.endsWith("jpeg")
                                    && !url.endsWith("jpg")
                                    && !url.endsWith("png")) {
                                ToastUtils.showShortToast("未知媒体格式");
                            } else {
                                view.showStatus(0, formatUrl);
                            }
                        }
                    }
                }

                @Override
                public void loadFailed(String msg) {
                    ToastUtils.showShortToast("私密链接解密失败，无法加载");
                }
            });
        } else {
            view.showStatus(0, url);
        }

    }

    @Override
    public void showTitle(String data) {
        // "发布" opens the action popup. "保存" adds when details is null and modifies when details
        // has an id; details with an empty id does nothing.
        if ("发布".equals(data)) {
            publish();
        } else if ("保存".equals(data)) {
            if (details == null) {
                saveNewScience();
            } else if (details != null && !StringUtils.isEmpty(details.getId())) {
                saveDraft();
            }
        }
    }

    @Override
    public void showError(String path) {
        // Uploads a picked video path, declared as mp4 with a base64 video prefix, after showing
        // "上传中..".
        if (!StringUtils.isEmpty(path)) {
            ImageUploadPresenter imageUploadPresenter = getUploader();
            if (imageUploadPresenter != null) {
                List<String> videos = new ArrayList<>();
                videos.add(path);
                showMessage("上传中..");
                imageUploadPresenter.showGroupInfo("mp4", "data:video/mp4;base64,");
                imageUploadPresenter.showGroupList(videos);
            }
        }
    }

    @Override
    public void onEventComming(MsgEvent msgEvent) {

    }

    @Override
    public void onAction() {
        // After the base cleanup, the uploader is released and the share helper is unregistered,
        // matching the register call in the constructor.
        super.onAction();
        if (uploader != null) {
            uploader.onAction();
        }
        if (shareHelper != null) {
            shareHelper.unregister();
        }
    }
}
