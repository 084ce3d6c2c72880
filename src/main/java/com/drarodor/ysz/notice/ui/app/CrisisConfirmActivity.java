/*
 * Shows one critical-value notice passed in the intent and lets the user reply with one of nine
 * preset handling options or with custom text. processDatas loads the notice, builds the option
 * list, attaches the adapter and fills the views, in that order. Tapping confirm reads the
 * selected option through getSelectedValue and sends it with submitConfirm. On a server code of 0,
 * the screen marks the notice confirmed, saves it to CrisisNoticeCache, closes itself and posts
 * event 2150, which makes CrisisListActivity refresh. Setting recyclerView to null in onDestroy
 * tells late network callbacks that the screen has gone.
 */
package com.drarodor.ysz.notice.ui.app;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.EventBusHelper;
import app.util2.StringUtils;
import app.util2.ToastUtils;

import com.alibaba.fastjson.JSONObject;
import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.ysz.notice.R;
import com.drarodor.ysz.notice.adapter.CrisisConfirmItemAdapter;
import com.drarodor.ysz.notice.bean.CrisisConfirmArgs;
import com.drarodor.ysz.notice.bean.CrisisNotice;
import com.drarodor.ysz.notice.bean.NoticeConfirmItem;

import app.storage.PrefsHelper;

import app.crisis.api.CrisisConfirmApi;

import app.push.CrisisNoticeCache;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import app.network3.JsonCallback;

import callbacks.ObjectClickListener;

@Route(value = "notice://CrisisConfirmActivity")
public class CrisisConfirmActivity extends BaseActivity {
    /**
     * Also used as the "screen still alive" flag: onDestroy sets it to null, and the
     * loading-dialog helpers and the network callback skip their work once it is null.
     */
    private RecyclerView recyclerView;
    private TextView contentText;
    private TextView confirmText;
    private TextView timeText;
    private EditText editText;
    private List<NoticeConfirmItem> items;
    private CrisisConfirmItemAdapter adapter;
    private CrisisNotice notice;

    /**
     * Does nothing after onDestroy, so a late network failure does not touch the dialog of a
     * destroyed screen.
     */
    private void cancelMyLoadingDialog() {
        if (recyclerView != null) {
            cancelLoadingDialog();
        }
    }

    /**
     * Must run after buildItems and loadNoticeFromIntent. With a null notice no adapter is
     * created, and showNoticeDetails then also skips the call to selectItem, which needs the
     * adapter.
     */
    private void setupRecyclerView() {
        if (notice != null) {
            // The adapter receives the inverse of the confirmed flag, so its behaviour differs
            // between unconfirmed and already confirmed notices.
            boolean noDirectClick = !notice.isConfirmed();
            adapter = new CrisisConfirmItemAdapter(this, items, noDirectClick);
            adapter.setOnItemClickListener(new WeakItemClickListener(CrisisConfirmActivity.this));
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * 提交确认处理
     */
    private void submitConfirm(String confirmContent) {
        // An empty value means getSelectedValue has already shown a toast, so nothing is sent and
        // no dialog opens.
        if (notice != null && !StringUtils.isEmpty(confirmContent)) {
            showMyLoadingDialog();
            CrisisConfirmArgs crisisConfirmArgs = new CrisisConfirmArgs();
            crisisConfirmArgs.setMsgId(notice.getMsgId());
            crisisConfirmArgs.setExtension(notice.getExtension());
            // The reply type code, type name and status are the same constants for every option,
            // preset or typed; only confirmContent varies.
            crisisConfirmArgs.setConfirmTypeCode("1");
            crisisConfirmArgs.setConfirmTypeName("文字");
            crisisConfirmArgs.setConfirmContent(confirmContent);
            crisisConfirmArgs.setConfirmStatus("1");
            // Taken from the device clock, in the pattern documented on
            // CrisisConfirmArgs.confirmDatetime.
            String timeStr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            crisisConfirmArgs.setConfirmDatetime(timeStr);
            // The replier comes from the "herenId" and "name" preferences and falls back to empty
            // strings if they are not set.
            crisisConfirmArgs.setReplierID(PrefsHelper.getString("herenId", ""));
            crisisConfirmArgs.setReplierName(PrefsHelper.getString("name", ""));
            CrisisConfirmApi.getInstance().requestCrisisConfirm(crisisConfirmArgs, new JsonCallback() {
                @Override
                public void onResult(JSONObject jsonObject, int httpCode) {
                    // The response can arrive after the screen is destroyed; a null recyclerView
                    // skips every UI step, including markConfirmed.
                    if (recyclerView != null) {
                        cancelMyLoadingDialog();
                        if (jsonObject != null) {
                            // Success requires a "code" key whose value is 0. Any other response
                            // leaves the notice unconfirmed and the screen open, so the user can
                            // submit again.
                            if (jsonObject.containsKey("code") && jsonObject.getInteger("code") == 0) {
                                // The notice is saved as confirmed before the screen closes, and
                                // event 2150 is posted after that, so a list refreshed by the
                                // event can already see the saved state.
                                markConfirmed(confirmContent);
                                ToastUtils.showShortToast("操作成功");
                                finishActivityWithAnim();
                                //广播消息确认处理成功
                                EventBusHelper.post(new MsgEvent<>(2150));
                            } else {
                                //提示处理错误
                                if (jsonObject.containsKey("message") && !TextUtils.isEmpty(jsonObject.getString("message"))) {
                                    // The server message is shown only when it is non-empty;
                                    // otherwise a failed confirmation gives the user no feedback.
                                    ToastUtils.showShortToast(jsonObject.getString("message"));
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call call, Exception e) {
                    // Unlike onResult, this path does not check recyclerView itself;
                    // cancelMyLoadingDialog does that check.
                    cancelMyLoadingDialog();
                }
            });
        }
    }

    /**
     * 获取选择的选项内容
     * @return 选中的处理方式，未选择或未输入时为空
     */
    private String getSelectedValue() {
        // Walks every item, so if more than one is selected, the last one wins. For example, if
        // "住院治疗" is selected, that text is returned. For the "其他处理方式" item, the trimmed edit-box
        // text is used instead; if that text is empty, the method shows its own toast and returns
        // "" at once, so the second toast below is not also shown. If nothing is selected, it
        // returns "" after the "请选择处理方式" toast.
        String value = "";
        for (NoticeConfirmItem item : items) {
            if (item.isSelected()) {
                if ("其他处理方式".equals(item.getValue())) {
                    value = editText.getText().toString().trim();
                    if (StringUtils.isEmpty(value)) {
                        ToastUtils.showShortToast("请输入处理方式");
                        return "";
                    }
                } else {
                    value = item.getValue();
                }
            }
        }
        if (StringUtils.isEmpty(value)) {
            ToastUtils.showShortToast("请选择处理方式");
        }
        return value;
    }

    /**
     * 从Intent加载通知信息
     */
    private void loadNoticeFromIntent() {
        Intent intent = getIntent();
        notice = (CrisisNotice) intent.getSerializableExtra("crisisNotice");
    }

    /**
     * Nine fixed options. The custom option must stay last and keep its exact text, because
     * selectItem defaults to the last index and getSelectedValue matches the custom option by that
     * text.
     */
    private void buildItems() {
        items = new ArrayList<>();
        NoticeConfirmItem item1 = new NoticeConfirmItem("重新留取标本送检进行复查");
        NoticeConfirmItem item2 = new NoticeConfirmItem("对症处理");
        NoticeConfirmItem item3 = new NoticeConfirmItem("住院治疗");
        NoticeConfirmItem item4 = new NoticeConfirmItem("继续观察");
        NoticeConfirmItem item5 = new NoticeConfirmItem("转急诊治疗");
        NoticeConfirmItem item6 = new NoticeConfirmItem("转其他医生处理");
        NoticeConfirmItem item7 = new NoticeConfirmItem("患者联系不到，已联系门诊部（工作日）");
        NoticeConfirmItem item8 = new NoticeConfirmItem("患者联系不到，已联系总值班（非工作日）");
        NoticeConfirmItem item9 = new NoticeConfirmItem("其他处理方式");
        items.add(item1);
        items.add(item2);
        items.add(item3);
        items.add(item4);
        items.add(item5);
        items.add(item6);
        items.add(item7);
        items.add(item8);
        items.add(item9);

    }

    /**
     * 如果本来有已选择的处理方式，就选定它。
     *
     * @param selected 已确认的处理内容
     * @return 如果没有选择任何处理方式,就要默认最后一项“其他处理方式”选中。
     */
    private boolean selectItem(String selected) {
        // Matches the stored reply against the option texts. For example, "继续观察" selects the
        // fourth item, clears the rest and returns false. Text that matches no option, meaning a
        // custom reply, clears every item, selects the last one and returns true. Empty or null
        // text selects the last item without clearing the others. Requires a non-null adapter.
        boolean needDefault;
        if (!StringUtils.isEmpty(selected)) {
            needDefault = true;
            for (NoticeConfirmItem item : items) {
                if (selected.equals(item.getValue())) {
                    item.setSelected(true);
                    needDefault = false;
                } else {
                    item.setSelected(false);
                }
            }
        } else {
            needDefault = true;
        }
        if (needDefault) {
            items.get(items.size() - 1).setSelected(true);
        }
        adapter.notifyDataSetChanged();
        return needDefault;
    }

    /**
     * 控制底下输入框的显隐
     *
     * @param show 是否显示
     */
    private void setEditTextVisible(boolean show) {
        // Called from the option list through WeakItemClickListener with the Boolean the adapter
        // reports for a click.
        editText.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Forwards each option click's Boolean from the adapter to setEditTextVisible, showing or
     * hiding the custom-text box.
     */
    private static class WeakItemClickListener implements ObjectClickListener<Boolean> {

        private WeakReference<CrisisConfirmActivity> activityRef;
        private CrisisConfirmActivity activity;

        public WeakItemClickListener(CrisisConfirmActivity activity) {
            this.activityRef = new WeakReference<CrisisConfirmActivity>(activity);
            this.activity = activityRef.get();
        }

        @Override
        public void onItemClick(Boolean data) {
            if (activity != null) {
                activity.setEditTextVisible(data);
            }
        }
    }

    /**
     * Acts only on a notice that is not yet confirmed, so it never saves the same notice twice. It
     * closes the inherited dialog if one is present, records the reply and both flags, and then
     * saves the notice to CrisisNoticeCache.
     */
    private void markConfirmed(String confirmContent) {
        //修改本地状态为已处理
        if (!notice.isConfirmed()) {
            if (dialog != null) {
                dialog.dismiss();
            }
            notice.setConfirmContent(confirmContent);
            notice.setNoticedInApp(true);
            notice.setConfirmed(true);
            CrisisNoticeCache.getInstance().saveNotice(notice);
        }
    }

    /**
     * 显示数据
     */
    private void showNoticeDetails() {
        // For a confirmed notice, the confirm button is hidden so the reply cannot be sent again,
        // and the earlier choice is selected. If that choice was custom text, the edit box is
        // shown again with the text. An unconfirmed notice keeps the button visible.
        if (notice != null) {
            String content = notice.getMsgContent();
            contentText.setText(content);
            if (notice.isConfirmed()) {
                confirmText.setVisibility(View.GONE);
                //初始化数据
                String selected = notice.getConfirmContent();
                if (selectItem(selected)) {
                    editText.setVisibility(View.VISIBLE);
                    editText.setText(selected);
                }
            } else {
                confirmText.setVisibility(View.VISIBLE);
            }
            // Shows the raw stored time through getTimeFormat, not the reformatted getMsgDateTime.
            timeText.setText(notice.getTimeFormat());
        }
    }

    /**
     * Skipped after onDestroy, matching cancelMyLoadingDialog.
     */
    private void showMyLoadingDialog() {
        if (recyclerView != null) {
            showLoadingDialog();
        }
    }

    @Override
    protected void addOnListener() {
        confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty result is shown as a toast inside getSelectedValue, and submitConfirm
                // then does nothing.
                String confirmContent = getSelectedValue();
                submitConfirm(confirmContent);
            }
        });
    }

    @Override
    protected void findId() {
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        contentText = (TextView) findViewById(R.id.content_details_text);
        confirmText = (TextView) findViewById(R.id.confirm_text);
        editText = (EditText) findViewById(R.id.edit_text);
        timeText = (TextView) findViewById(R.id.time_text);
    }

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_crisis_confirm);
        setShownTitle("危急值通知");
        setRightImageVisibility(false);
        setCommonImmersive(true);
    }

    @Override
    protected void onDestroy() {
        // super runs first; the null assignment afterwards is what the callbacks check.
        super.onDestroy();
        //置空后，回调中据此判断界面已销毁
        recyclerView = null;
    }

    @Override
    protected void processDatas() {
        // Assumes findId has already set recyclerView. The four calls after it depend on each
        // other's results, so their order must be kept.
        recyclerView.setNestedScrollingEnabled(false);
        loadNoticeFromIntent();
        buildItems();
        setupRecyclerView();
        showNoticeDetails();
    }

}
