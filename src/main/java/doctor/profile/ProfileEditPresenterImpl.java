/*
 * Runs the page that edits the introduction or speciality. profileType and profileInfo come from
 * the launching intent, with "1" selecting the introduction and "2" the speciality, and the type
 * picks the title, the hint and which saveProfile argument holds the text. The constructor
 * registers on the default EventBus, and onAction unregisters it.
 */
package doctor.profile;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import app.view.IntentSelectView;

import com.drarodor.framework.common.commonBean.MsgEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProfileEditPresenterImpl implements ProfileEditPresenter {

    private IntentSelectView view;
    private Context context;
    private String profileInfo;
    private String profileType;
    private ProfileSaveModel saveModel;

    public ProfileEditPresenterImpl(Context context, IntentSelectView view) {
        this.context = context;
        this.view = view;
        this.saveModel = new ProfileSaveModelImpl(context, view);
        // Reads the extras before anything uses profileType or profileInfo.
        readIntentExtras();
        EventBus.getDefault().register(this);
    }

    private void readIntentExtras() {
        this.profileType = view.getIntent().getStringExtra("profileType");
        this.profileInfo = view.getIntent().getStringExtra("profileInfo");
    }

    /**
     * Accepts 10 to 500 characters: empty input or 9 characters show the minimum prompt, 501 the
     * maximum prompt; type 1 saves the text as the fourth argument, type 2 as the third, and any
     * other type saves nothing.
     */
    @Override
    public void onSaveClicked() {
        String content = view.getInputText();
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(context, "请至少输入10个文字",Toast.LENGTH_SHORT).show();
            return;
        } else if (content.length() < 10) {
            Toast.makeText(context, "请至少输入10个文字",Toast.LENGTH_SHORT).show();
            return;
        } else if (content.length() > 500) {
            Toast.makeText(context, "不能输入大于500字",Toast.LENGTH_SHORT).show();
            return;
        }
        if ("1".equals(profileType)) {
            saveModel.saveProfile("", "", "", content);
        } else if ("2".equals(profileType)) {
            saveModel.saveProfile("", "", content, "");
        }
        view.setSelection(content.length());
    }

    @Override
    public void showTitle() {
        if ("1".equals(profileType)) {
            view.showTitle("个人简介");
        } else if ("2".equals(profileType)) {
            view.showTitle("擅长");
        }
    }

    @Override
    public void updateWordCount(int count) {
        String countText = count + "/500";
        view.showWordCount(countText);
    }

    @Override
    public void showHint() {
        // Skips the literal text null, which is what a null value becomes when concatenated into
        // the route string.
        if (!TextUtils.isEmpty(profileInfo) && !"null".equals(profileInfo)) {
            view.setInputText(profileInfo);
        }
        if ("1".equals(profileType)) {
            view.showHint("请写下您的简介（10个字以上）");
        } else if ("2".equals(profileType)) {
            view.showHint("请写下您的擅长领域（10个字以上）");
        }
    }

    /**
     * Message type 113 closes the page with its animation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProfileSaveSucess(MsgEvent msgEvent) {
        if (msgEvent == null)
            return;
        int msgType = msgEvent.getMsgType();
        if (113 == msgType) {
            view.finishActivityWithAnim();
        }
    }

    @Override
    public void onAction() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sets the counter from the starting text; a null profileInfo counts as 0, and 120 characters
     * show 120/500.
     */
    @Override
    public void restoreWordCount() {
        this.updateWordCount(profileInfo != null ? profileInfo.length() : 0);
    }
}
