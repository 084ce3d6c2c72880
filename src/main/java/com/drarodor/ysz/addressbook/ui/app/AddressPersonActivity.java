/*
 * Shows one colleague's profile page and lets the user message, phone, voice-call or video-call
 * them. The person comes either as a serialized bean in the launching intent or, failing that, is
 * fetched from the address-book repository by an account id extra. Once a person is held, initView
 * fills the header and starts tracking online state. A NIM online-state observer and a captured
 * subscription are released in onDestroy. Every action handler returns early while no person has
 * been loaded, so taps during loading or after a failed query do nothing.
 */
package com.drarodor.ysz.addressbook.ui.app;

import com.drarodor.ysz.addressbook.R;
import app.router.RouterNavigator;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import app.util2.LogUtil2;
import app.util2.StringUtils;
import app.util2.ToastUtils;
import app.util2.PermissionDialog;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.widget.CircleImageView;
import com.drarodor.framework.common.widget.DrawableUtils;
import com.drarodor.ysz.addressbook.bean.AddressPersonBean;
import com.drarodor.ysz.addressbook.models.QueryAccIdListArgs;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.main.OnlineStateChangeObserver;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;

import app.permission.PermissionHelper;

import app.session.SessionLauncher;

import app.home.HospitalFeatureFlags;
import app.addressbook.AddressBookRepository;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Set;

import image.ImageLoader2;

import app.network4.ApiObserver;

@Route("addressBook://AddressPersonActivity")
public class AddressPersonActivity extends BaseActivity {

    private LinearLayout msgLayout;
    private LinearLayout phoneLayout;
    private LinearLayout audioLayout;
    private LinearLayout videoLayout;
    private LinearLayout bottomLayout;
    private RelativeLayout rootLayout;

    private AppCompatTextView nameText, hospitalText, deptText, phoneText, empNoText, titleText, onlineStateText;
    private CircleImageView avatarImage;
    private View topBgView, secondBgView, deptBgView;

    /**
     * Set once from the intent or from the first query result; read by every click handler and by
     * initView.
     */
    private AddressPersonBean person;
    private String queryAccId;
    private Observable personQuery;
    /**
     * Captured through doOnSubscribe so onDestroy can dispose the running query and stop its
     * callbacks from touching a finished activity.
     */
    private Disposable personDisposable;
    /**
     * Account whose online state is shown; the observer compares change sets against it, so it
     * must be set before registerObservers runs.
     */
    private String observedAccId;

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_addr_preson);
        setTitleBarIsShow(true);
        setCommonImmersive(true);
        setTextOrEmpty(tv_title, "医生主页");
    }

    @Override
    protected void findId() {
        rootLayout = findViewById(R.id.layout);
        nameText = findViewById(R.id.tv_name);
        deptText = findViewById(R.id.tv_ks);
        titleText = findViewById(R.id.tv_zc);
        hospitalText = findViewById(R.id.tv_hosName);
        topBgView = findViewById(R.id.view_bg_1);
        secondBgView = findViewById(R.id.view_bg_2);
        phoneText = findViewById(R.id.tv_phone);
        empNoText = findViewById(R.id.tv_gh);
        avatarImage = findViewById(R.id.img_user);

        msgLayout = findViewById(R.id.layout_msg);
        phoneLayout = findViewById(R.id.layout_phone);
        audioLayout = findViewById(R.id.layout_audio);
        videoLayout = findViewById(R.id.layout_video);
        bottomLayout = findViewById(R.id.bottom_Layout);

        deptBgView = findViewById(R.id.view_ks_bg);
        onlineStateText = findViewById(R.id.tv_online_state);
    }

    @Override
    protected void processDatas() {
        // The flags only ever make the audio and video buttons visible; when a flag is off the
        // button keeps whatever visibility the layout gives it.
        if (HospitalFeatureFlags.isAddressBookPhoneSupported()) {
            audioLayout.setVisibility(View.VISIBLE);
        }
        if (HospitalFeatureFlags.isAddressBookVideoSupported()) {
            videoLayout.setVisibility(View.VISIBLE);
        }

        // The key must match the one the search screen uses when it routes here with a bean.
        person = (AddressPersonBean) getIntent().getSerializableExtra("AddressPresonBean");
        if (person == null) {
            queryAccId = getIntent().getStringExtra("accId");
            // With neither a bean nor an account id there is nothing to query, so the empty-state
            // layout is shown instead of starting a request.
            if (StringUtils.isEmpty(queryAccId)) {
                showBaseNoContentLayout(true, "未获取到被查询人信息");
            } else {
                loadPersonInfo();
            }
        } else {
            initView();
        }
    }

    /**
     * Queries by queryAccId, so it must only be called after that field is set, as processDatas
     * does.
     */
    public void loadPersonInfo() {
        showLoadingDialog();
        QueryAccIdListArgs args = new QueryAccIdListArgs();
        args.setAccId(queryAccId);
        personQuery = AddressBookRepository.getInstance().getPersonsByAccId(args);
        personQuery.doOnSubscribe(d -> personDisposable = (Disposable) d).subscribe(new ApiObserver<List<AddressPersonBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                cancelLoadingDialog();
                showBaseNoContentLayout(true, e.getMessage());
            }

            @Override
            public void onNext(@NonNull List<AddressPersonBean> personList) {
                super.onNext(personList);
                cancelLoadingDialog();
                // Only the first match is used: a list of three beans shows the first and ignores
                // the rest. An empty list shows the no-data layout and leaves person null.
                if (personList.size() > 0) {
                    person = personList.get(0);
                    initView();
                } else {
                    showBaseNoContentLayout(true, "未查询到数据");
                }
            }
        });
    }

    @Override
    protected void addOnListener() {
        msgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startChat();
            }
        });
        phoneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == person) {
                    return;
                }
                if (StringUtils.isEmpty(person.getPhoneNo())) {
                    ToastUtils.showShortToast("未获取到电话号码");
                } else {
                    dialPhone(person.getPhoneNo());
                }
            }
        });
        audioLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startCall(ChannelType.AUDIO);
            }
        });
        videoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startCall(ChannelType.VIDEO);
            }
        });
        deptBgView.setOnClickListener(this::openArchive);
    }

    private void startChat() {
        if (person == null) return;
        SessionLauncher.startPersonalChat(person.getAccId(), person.getName(), this);
    }

    private void startCall(ChannelType type) {
        if (person != null) {
            // Both microphone and camera are requested even for an audio call. The call screen
            // opens only if both are granted; otherwise the permission dialog is shown.
            requestRunPermission(new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA}, new PermissionHelper.PermissionCallback() {
                @Override
                public void onDenied(List<String> permissions) {
                    PermissionDialog.showPermissionDialog(AddressPersonActivity.this);
                }

                @Override
                public void onGranted() {
                    SessionLauncher.gotoVideoFromOrder(person.getAccId(), person.getName(), type, AddressPersonActivity.this);
                }
            });
        }
    }

    private void initView() {
        // The root layout stays hidden until a person is bound here.
        if (person == null) return;
        rootLayout.setVisibility(View.VISIBLE);
        setTextOrEmpty(nameText, person.getName());
        setTextOrEmpty(hospitalText, person.getHosName());
        setTextOrEmpty(deptText, person.getDeptName());
        setTextOrEmpty(empNoText, person.getEmpNo1());
        setTextOrEmpty(phoneText, person.getPhoneNo());
        setTextOrEmpty(titleText, person.getTitle1Name());
        ImageLoader2.loadImage(this, person.getPicture(), avatarImage, R.drawable.icon_addr_user_img);

        // When the person's employee number equals the logged-in user's id, the profile is the
        // user's own. The bottom action bar is hidden and the state label is fixed to the online
        // style without registering any observer.
        if (TextUtils.equals(person.getEmpNo1(), CommonBusiConstant.getInstance().getEmpId())) {
            bottomLayout.setVisibility(View.GONE);
            onlineStateText.setTextColor(Color.parseColor("#22C4AD"));
            onlineStateText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_addr_doctor_online), null, null, null);
            onlineStateText.setBackground(DrawableUtils.createBackground(0, 0, Color.parseColor("#E8F9F6"), 90));
            onlineStateText.setVisibility(View.VISIBLE);
            onlineStateText.setText(" (在线)");
        } else {
            // Set before registering so the first change event and the initial display already use
            // the right account.
            observedAccId = person.getAccId();
            registerObservers(true);
            displayOnlineState();
        }
    }

    private void openArchive(View v) {
        if (person == null) return;
        Bundle bundle = new Bundle();
        bundle.putString("hosId", person.getHosId());
        bundle.putString("hosName", person.getHosName());
        // Always sent as true, whichever person is shown.
        bundle.putBoolean("isMeDept", true);
        bundle.putString("accId", person.getAccId());
        bundle.putString("deptName", person.getDeptName());
        RouterNavigator.navigateWithBundleReversed("addressBook://GovArchActivity", bundle, this);
    }

    /**
     * 拨打电话
     */
    private void dialPhone(final String phoneNum) {
        if (TextUtils.isEmpty(phoneNum))
            return;
        // ACTION_CALL places the call directly and needs CALL_PHONE. It is started straight away
        // only when that permission is already held; otherwise it is started from the grant
        // callback with the same number.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            requestRunPermission(new String[]{Manifest.permission.CALL_PHONE}, new PermissionHelper.PermissionCallback() {
                @Override
                public void onDenied(List<String> permissions) {
                    PermissionDialog.showPermissionDialogWithMessage(AddressPersonActivity.this, "当前操作需要拨打电话权限，请前往设置");
                }

                @Override
                public void onGranted() {
                    Intent dialIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNum));
                    startActivity(dialIntent);
                }
            });
        } else {
            Intent dialIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNum));
            startActivity(dialIntent);//开始拨打电话
        }
    }

    private void setTextOrEmpty(TextView view, String content) {
        // Null or empty content clears the view, so a view reused for a new person never keeps
        // stale text.
        view.setText(StringUtils.isEmpty(content) ? "" : content);
    }

    private OnlineStateChangeObserver onlineStateObserver = new OnlineStateChangeObserver() {
        @Override
        public void onlineStateChange(Set<String> accounts) {
            // Change events arrive for sets of accounts; refreshing only when the observed account
            // is in the set avoids redrawing for unrelated contacts.
            if (!accounts.contains(observedAccId)) {
                return;
            }
            displayOnlineState();
        }
    };

    private void registerObservers(boolean register) {
        // Registration is skipped entirely when the UI kit has online state turned off, so
        // register and unregister calls stay balanced.
        if (NimUIKit.enableOnlineState()) {
            NimUIKit.getOnlineStateChangeObservable().registerOnlineStateChangeListeners(onlineStateObserver, register);
        }
    }

    private void displayOnlineState() {
        if (!NimUIKitImpl.enableOnlineState()) {
            return;
        }
        String detailContent = NimUIKitImpl.getOnlineStateContentProvider().getDetailDisplay(observedAccId);
        if (!StringUtils.isEmpty(detailContent)) {
            LogUtil2.info("detailContent=" + detailContent);
            // The offline check comes first, so a description containing both words is shown as
            // offline. Either match is shortened to the bare word, so a longer description still
            // ends up as " (离线)" or " (在线)".
            if (detailContent.contains("离线")) {
                onlineStateText.setVisibility(View.VISIBLE);
                onlineStateText.setTextColor(Color.parseColor("#AAAAAA"));
                onlineStateText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_addr_doctor_offline), null, null, null);
                onlineStateText.setBackground(DrawableUtils.createBackground(0, 0, Color.parseColor("#F6F6F6"), 90));
                detailContent = "离线";
            } else if (detailContent.contains("在线")) {
                onlineStateText.setTextColor(Color.parseColor("#22C4AD"));
                onlineStateText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_addr_doctor_online), null, null, null);
                onlineStateText.setBackground(DrawableUtils.createBackground(0, 0, Color.parseColor("#E8F9F6"), 90));
                onlineStateText.setVisibility(View.VISIBLE);
                detailContent = "在线";
            } else {
                // Any other non-empty description hides the label; the text set below is then not
                // visible.
                onlineStateText.setVisibility(View.GONE);
            }
            onlineStateText.setText(" (" + detailContent + ")");
        } else {
            onlineStateText.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (personQuery != null) {
            personQuery.unsubscribeOn(Schedulers.io());
            personQuery = null;
        }
        if (personDisposable != null) {
            personDisposable.dispose();
            personDisposable = null;
        }
        // Unregisters the listener passed in initView. The call runs even when initView never
        // registered it.
        registerObservers(false);
    }
}
