/*
 * Drives a doctor's reception-mode screen: it fetches the doctor's register categories, reduces
 * them to one row per authorized reception mode, and lets the doctor open or close a mode or
 * switch to another category of the same mode. A load starts in showSearchResult, gated by the
 * doctor id from getInputText, DoctorInfoCallback or a bus message, and runs through
 * filterCategories into showCategories, which fills categoryList, the list bound to the row
 * adapter. Row callbacks go through CategoryAdapterListener to openOrCloseClinic or the category
 * popup. Success updates the cached doctor, doctorCategory and every row. onAction must be called
 * when the screen goes away, to unregister from the bus and dispose requests.
 */
package com.drarodor.ysz.ixtevia.presenterI;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.clinic2.PlatDocPresenter;
import app.follow.LabelView;
import app.router.RouterNavigator;
import app.util2.EventBusHelper;
import app.util2.JsonUtils;
import app.util2.LogUtil2;
import api.NethosApiClient;
import callbacks.ObjectClickListener;
import hospital.cache.DoctorSessionCache;
import app.network4.ApiObserver;
import ui.contract.SearchInputView;
import ui.view.FontScaleContentView;

import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.PlatDocBean;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.widget.AlertDialogUtil;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.adapter.DoctorCategoryAdapter;
import com.drarodor.ysz.ixtevia.adapter.NethosSchedulAdapter;
import com.drarodor.ysz.ixtevia.bean.DoctorRegisterCategory;
import com.drarodor.ysz.ixtevia.bean.OperatResult;
import com.drarodor.ysz.ixtevia.bean.RegisterCategory;
import com.drarodor.ysz.ixtevia.models.GetRegisterCategoryArgs;
import com.drarodor.ysz.ixtevia.models.OpenOrCloseClinicArgs;
import com.drarodor.ysz.ixtevia.models.ReceptionMode;
import com.drarodor.ysz.ixtevia.models.RegisterCategoryArgs;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReceptionModePresenter implements SearchInputView {
    private Context context;
    private List<RegisterCategory> categoryList;
    private FontScaleContentView view;
    private List<RegisterCategory> allCategories;
    /**
     * Built as a PlatDocPresenter in the constructor; getInputText uses it only when the session
     * cache has no doctor yet.
     */
    private LabelView doctorInfoModel;//用于获取医生资料
    /**
     * Bound to categoryList at construction, so categoryList must be mutated in place and never
     * reassigned, or the adapter would keep showing the old list.
     */
    private NethosSchedulAdapter adapter;
    /**
     * Kept only so onAction can clear them; the live subscriptions are tracked in disposables
     * through trackDisposable.
     */
    private Observable categorySubscription, operationSubscription;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Last server response from showSearchResult; openOrCloseClinic rewrites its receptionMode,
     * and updateOpenedModes copies that value onto every row.
     */
    private DoctorRegisterCategory doctorCategory;

    public ReceptionModePresenter(FontScaleContentView view, Context context) {
        this.context = context;
        this.view = view;
        //初始化医生信息的模块
        doctorInfoModel = new PlatDocPresenter(context, view);
        categoryList = new ArrayList<>();
        adapter = new NethosSchedulAdapter(context, categoryList);
        // Both listeners are given this presenter: item clicks can open the scheduling screen, and
        // edit actions open the popup or send the open/close request.
        adapter.setItemClickListener(new SchedulingItemClickListener(this));
        adapter.setItemEditListener(new CategoryAdapterListener(this));
        allCategories = new ArrayList<>();
        //注册总线
        EventBusHelper.register(this);
    }

    /** 更新开诊的诊别*/
    private void updateClinic(RegisterCategory category, int operation) {
        // The cached doctor's receptionMode is kept as a sum of the modes that are open. Opening
        // adds the category's mode and closing subtracts it. With cached mode 3, closing mode 1
        // leaves 2 and onlineFlag 1; closing mode 2 after that leaves 0 and onlineFlag 0.
        PlatDocBean docBean = DoctorSessionCache.getInstance().getDoctor();
        if (docBean == null || category == null) return;
        int onlineFlag = docBean.getReceptionMode();
        int operReceptionMode = category.getReceptionMode();
        if (operation == OpenOrCloseClinicArgs.openClinic) {
            onlineFlag += operReceptionMode;
        } else if (operation == OpenOrCloseClinicArgs.closeClinic) {
            onlineFlag -= operReceptionMode;
        }
        //还需要根据onlineFLag来确定当前是开诊还是闭诊的状态
        if (onlineFlag == 0) {
            docBean.setOnlineFlag(0);
        } else {
            docBean.setOnlineFlag(1);
        }
        // The new sum is written back and saved to the session cache, so later reads of the doctor
        // see the change.
        docBean.setReceptionMode(onlineFlag);
        //保存本地信息
        DoctorSessionCache.getInstance().setDoctor(docBean);
        LogUtil2.log("onlineFlag=" + docBean.getOnlineFlag() + "===receptionMode==" + docBean.getReceptionMode());
    }

    /**
     * 展示看诊方式
     */
    private void showCategories(List<RegisterCategory> categorys) {
        // A null list and an empty list both end in the same no-content message. A non-empty list
        // replaces the bound rows in place before the adapter is refreshed.
        if (categorys != null) {
            categoryList.clear();
            categoryList.addAll(categorys);
            adapter.notifyDataSetChanged();
            if (categorys.size() == 0) {
                view.showNoContent("暂未开通接诊权限");
            } else {
                view.showContent();
            }
        } else {
            view.showNoContent("暂未开通接诊权限");
        }
    }

    /**
     * 操作成功后更新诊别列表
     */
    private void onOperationSuccess(OperatResult operatResult, RegisterCategory category, int operation) {
        // Only the open path stores the chat account returned by the server. Both paths then push
        // doctorCategory's updated mode sum onto all rows and refresh them. openOrCloseClinic
        // changes doctorCategory before calling this, so the rows get the new value.
        if (view == null || category == null) return;
        int regCategroyMode = category.getReceptionMode();
        if (operation == OpenOrCloseClinicArgs.closeClinic) {
            AlertDialogUtil.showMessage(context, "关闭" + ReceptionMode.getModeName(regCategroyMode) + "成功", null);
        } else {
            saveDoctorAccount(operatResult);
            AlertDialogUtil.showMessage(context, "开启" + ReceptionMode.getModeName(regCategroyMode) + "成功", null);
        }
        updateOpenedModes(doctorCategory);
        notifyAdapterChanged();
    }

    private void updateOpenedModes(DoctorRegisterCategory doctorRegisterCategory) {
        if (doctorRegisterCategory == null) return;
        List<RegisterCategory> registerCategories = categoryList;
        // Every displayed row receives the same opened-modes value, so each row can compare its
        // own mode against the doctor's full set of open modes.
        if (registerCategories == null || registerCategories.size() == 0) return;
        for (RegisterCategory category : categoryList) {
            category.setOpenedReceptionModes(doctorRegisterCategory.getReceptionMode());
        }
    }

    /**
     * 从DoctorRegisterCategory中提取有权限的诊别
     */
    private List<RegisterCategory> filterCategories(DoctorRegisterCategory doctorRegisterCategory) {
        // The six category groups are merged in a fixed order: picture, register, extra, video,
        // phone, scheduling. That order decides which category wins when several share a mode. The
        // full merge also goes into allCategories for the popup and for updateCategoryChecked.
        List<RegisterCategory> result = new ArrayList<>();
        if (doctorRegisterCategory == null) return result;
        List<RegisterCategory> picCategorys = doctorRegisterCategory.getPicRegisterCategorys();
        List<RegisterCategory> phoneCategory = doctorRegisterCategory.getPhoneCategorys();
        List<RegisterCategory> regCategory = doctorRegisterCategory.getRegisterCategorys();
        List<RegisterCategory> extartegorys = doctorRegisterCategory.getExtraRegisterCategorys();
        List<RegisterCategory> viduoCategorys = doctorRegisterCategory.getVideoCategorys();
        List<RegisterCategory> schedulingCategorys = doctorRegisterCategory.getSchedulingCategorys();
        List<RegisterCategory> total = new ArrayList<>();
        if (picCategorys != null) total.addAll(picCategorys);
        if (regCategory != null) total.addAll(regCategory);
        if (extartegorys != null) total.addAll(extartegorys);
        if (viduoCategorys != null) total.addAll(viduoCategorys);
        if (phoneCategory != null) total.addAll(phoneCategory);
        if (schedulingCategorys != null) total.addAll(schedulingCategorys);
        allCategories.clear();
        allCategories.addAll(total);
        if (total.size() != 0) {
            // i collects the modes already taken, so each authorized mode yields at most one row.
            int i = 0;
            //根据医生权限检索和过滤出所有有权限的诊别
            int receptionModeAuthority = doctorRegisterCategory.getReceptionModeAuthority();
            List<RegisterCategory> filterCategorys = new ArrayList<>();
            for (RegisterCategory category : total) {
                if (1 == category.getChecked()) {
                    int receptionMode = category.getReceptionMode();
                    // A mode passes when all its bits are in the doctor's authority and it is not
                    // yet in i. With authority 6, a checked mode-2 category is taken and i becomes
                    // 2, a later mode-2 one is skipped, and a checked mode-4 one raises i to 6.
                    if ((receptionModeAuthority & receptionMode) == receptionMode && (i & receptionMode) != receptionMode) {
                        category.setReceptionModeAuthority(doctorRegisterCategory.getReceptionModeAuthority());
                        category.setOpenedReceptionModes(doctorRegisterCategory.getReceptionMode());
                        RegisterCategory cat = category.clone();
                        i += receptionMode;
                        if (cat != null) filterCategorys.add(cat);
                    }
                }
            }
            //从所有诊别中寻找不存在的诊别
            if (i != receptionModeAuthority) {
                for (RegisterCategory category : total) {
                    int receptionMode = category.getReceptionMode();
                    if ((receptionModeAuthority & receptionMode) == receptionMode && (i & receptionMode) != receptionMode) {
                        category.setReceptionModeAuthority(doctorRegisterCategory.getReceptionModeAuthority());
                        category.setOpenedReceptionModes(doctorRegisterCategory.getReceptionMode());
                        category.setChecked(1);
                        i += receptionMode;
                        RegisterCategory cat = category.clone();
                        if (cat != null) filterCategorys.add(cat);
                    }
                }
            }
            result = filterCategorys;
        } else {
            // The method also signals an empty merge itself. It still returns an empty list, so
            // showCategories repeats the message.
            view.showNoContent("暂未开通接诊权限");
        }
        return result;
    }

    /**
     * 寻找相同诊别的
     */
    private List<RegisterCategory> findSameModeCategories(RegisterCategory category) {
        // The match is made on reception mode alone and searches the unfiltered allCategories. The
        // result holds every category of that mode, checked or not, which is what the popup offers
        // as choices.
        List<RegisterCategory> result = new ArrayList<>();
        if (category != null && allCategories != null && allCategories.size() != 0) {
            int mode = category.getReceptionMode();
            for (RegisterCategory registerCategory : allCategories) {
                if (registerCategory.getReceptionMode() == mode) {
                    result.add(registerCategory);
                }
            }
        }
        return result;
    }

    /**
     * 创建弹窗
     */
    private PopupWindow createCategoryPopup(List<RegisterCategory> categorys) {
        // The int checked flag (1 or other) is copied into the boolean checked flag before the
        // popup's adapter reads it.
        for (RegisterCategory registerCategory : categorys) {
            if (registerCategory.getChecked() == 1) {
                registerCategory.setChecked(true);
            }else{
                registerCategory.setChecked(false);
            }
        }
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.clinic_category_layout, null);
        RecyclerView listView = view.findViewById(R.id.category_recyclerview);
        View cancel = view.findViewById(R.id.cancel_category_text);
        View confirm = view.findViewById(R.id.confirm_category_text);
        //展示选择的
        DoctorCategoryAdapter adapter = new DoctorCategoryAdapter(context, categorys);
        // A one-element array lets the click callback record the latest tapped category for the
        // confirm handler. It stays null if nothing was tapped, and updateCategoryChecked then
        // returns without changes.
        final RegisterCategory[] select={null};
        adapter.setOnItemClickListener(new DoctorCategoryAdapter.OnCategoryClickListener() {
            @Override
            public void onCategoryClick(RegisterCategory cat) {
                select[0]=cat;
            }
        });
        listView.setLayoutManager(new LinearLayoutManager(context));
        listView.setAdapter(adapter);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //此处的意图是需要讲选项更新到其他诊别的栏目里
                updateCategoryChecked(select[0]);
                popupWindow.dismiss();
            }
        });
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(com.drarodor.framework.common.R.style.common_timepopwindow_anim_style);
        // showCategoryPopup shrinks the content view's font scale to 0.4 after the popup opens.
        // Every dismissal, whether cancel, confirm or an outside tap, restores it to 1.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (ReceptionModePresenter.this.view != null) ReceptionModePresenter.this.view.setFontScale(1);
            }
        });
        return popupWindow;
    }

    private void notifyAdapterChanged() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Used as doOnSubscribe on each request, so the Disposable of every subscription made here
     * lands in disposables and is disposed by onAction.
     */
    private Consumer<Disposable> trackDisposable() {
        return new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) {
                disposables.add(disposable);
            }
        };
    }

    /**
     * 将老的类别id替换成新的id，诊别id很重要，在需要更新诊别的时候有用
     */
    private void updateCategoryChecked(RegisterCategory newCategory) {
        // The chosen category's quota, remaining count, price, cost-edit flag, id, online flag,
        // limit flag and name are copied onto the displayed row of the same mode. A later
        // openOrCloseClinic on that row then sends the chosen category's id.
        if (newCategory == null) return;
        List<RegisterCategory> categorys = categoryList;
        if (categorys == null || categorys.size() == 0) return;
        int operatinMode = newCategory.getReceptionMode();
        //保存开诊、关诊前的类别
        for (RegisterCategory item : categorys) {
            int mode = item.getReceptionMode();
            if (mode == operatinMode) {
                item.setLimitedQuantity(newCategory.getLimitedQuantity());
                item.setSurplusCount(newCategory.getSurplusCount());
                item.setServicePrice(newCategory.getServicePrice());
                item.setIfCanModifyCost(newCategory.getIfCanModifyCost());
                item.setRegisterCategoryId(newCategory.getRegisterCategoryId());
                item.setOnlineFlag(newCategory.getOnlineFlag());
                item.setIfLimitNum(newCategory.getIfLimitNum());
                item.setRegisterCategory(newCategory.getRegisterCategory());
            }
        }
        // Among all categories of that mode, only the one whose id equals the chosen id is marked
        // checked and the rest become 0. A category with a null id always ends up unchecked.
        for (RegisterCategory category : allCategories) {
            int mode = category.getReceptionMode();
            if (mode == operatinMode) {
                //开诊和闭诊都需要维护相同诊别号的id
                if (category.getRegisterCategoryId() != null && category.getRegisterCategoryId().equals(newCategory.getRegisterCategoryId())) {
                    category.setChecked(1);
                } else {
                    category.setChecked(0);
                }

            }
        }
        notifyAdapterChanged();
    }

    @Override
    public void clearInput() {
        // Opens the flexible scheduling screen with the scheduling categories from the last
        // response. The list is empty if nothing has loaded yet. It goes in the bundle as a
        // Serializable ArrayList under the key schedulingJsonStr, with a title.
        ArrayList<RegisterCategory> categories = new ArrayList<>();
        if (doctorCategory != null) {
            List<RegisterCategory> registerCategories = doctorCategory.getSchedulingCategorys();
            if (registerCategories != null) {
                categories.addAll(registerCategories);
            }
        }
        JsonUtils.toJsonString(categories);
        Bundle bundle = new Bundle();
        //将需要区分的信息传入进去
        bundle.putSerializable("schedulingJsonStr", categories);
        bundle.putString("title", "预约问诊");
        RouterNavigator.navigateWithBundleReversed("nethos://FlexibleSchedulingActivity", bundle, context);
    }

    public void showCategoryPopup(View parentView, List<RegisterCategory> categoryList) {
        // An empty or null choice list only shows a toast, so no popup or font change happens.
        if (categoryList == null || categoryList.size() == 0) {
            Toast.makeText(context, "暂无可选择的号别", Toast.LENGTH_SHORT).show();
            return;
        }
        final PopupWindow popupWindow = createCategoryPopup(categoryList);
        popupWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
        // The font shrink waits 300 ms after the popup is shown, and the popup's dismiss listener
        // undoes it.
        parentView.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setFontScale(0.4f);
            }
        }, 300);
    }

    @Override
    public String getInputText() {
        // Returns the cached doctor id when there is one. Otherwise it returns an empty string and
        // asks doctorInfoModel for the doctor, passing a DoctorInfoCallback and the ids from
        // CommonBusiConstant. The empty string makes showSearchResult return at once. The
        // callback's onSuccess then calls showSearchResult again with the real id.
        PlatDocBean docBean = DoctorSessionCache.getInstance().getDoctor();
        if (docBean != null) {
            return docBean.getDocId();
        } else {
            doctorInfoModel.showTagList(new DoctorInfoCallback(this));
            String docHisId = CommonBusiConstant.getInstance().getDoctorHisId();
            String hosid = CommonBusiConstant.getHosId();
            String branchId = CommonBusiConstant.getInstance().getBranchHosid();
            String appId = CommonBusiConstant.getInstance().getHerenId();
            doctorInfoModel.saveLabel(docHisId, hosid, branchId, appId);
        }
        return "";
    }

    public void openOrCloseClinic(final RegisterCategory category, final int operation) {
        if (category == null) return;
        //当前诊别无权限,不会触发回调的
        if (category.getReceptionModeAuthority() == 0) return;
        OpenOrCloseClinicArgs args = new OpenOrCloseClinicArgs();
        PlatDocBean docBean = DoctorSessionCache.getInstance().getDoctor();
        if (docBean == null) return;
        String priceStr = category.getEditFee();
        String numStr = category.getEditNum();
        // A quantity that cannot be parsed counts as 0, while a price that cannot be parsed stops
        // the request with a toast. A quantity of 0 is rejected only when opening a category that
        // limits its number, so closing, or opening an unlimited category, sends 0.
        int countInt = 0;
        try {
            countInt = Integer.parseInt(numStr);
        } catch (Exception e) {

        }
        final double price;
        try {
            price = new BigDecimal(priceStr).doubleValue();
        } catch (Exception e) {
            Toast.makeText(context, "您输入的价格有误", Toast.LENGTH_SHORT).show();
            return;
        }
        if (operation == OpenOrCloseClinicArgs.openClinic && countInt == 0 && category.isLimitNum()) {
            Toast.makeText(context, "您输入的号源数有误", Toast.LENGTH_SHORT).show();
            return;
        }
        // price and quantity are captured as finals because the response callback writes them back
        // onto the category.
        final int quantity = countInt;
        view.showMyLoadingDialog();
        args.setStatus(operation);
        List<RegisterCategoryArgs> curCategory = new ArrayList<>();
        RegisterCategoryArgs registerCategoryArgs = new RegisterCategoryArgs();
        registerCategoryArgs.setReceptionMode(category.getReceptionMode());
        // The request carries exactly one category, with its current mode, checked flag, id and
        // name, plus the parsed quota and price.
        registerCategoryArgs.setChecked(category.getChecked());
        registerCategoryArgs.setLimitedQuantity(countInt);
        registerCategoryArgs.setRegisterCategoryId(category.getRegisterCategoryId());
        registerCategoryArgs.setRegisterCategory(category.getRegisterCategory());
        registerCategoryArgs.setServicePrice(price);
        curCategory.add(registerCategoryArgs);
        args.setRegisterCategorys(curCategory);
        operationSubscription = NethosApiClient.getInstance().openOrCloseClinic(args);
        operationSubscription.doOnSubscribe(trackDisposable()).subscribe(new ApiObserver<OperatResult>() {
            @Override
            public void onNext(OperatResult operatResult) {
                super.onNext(operatResult);
                if (view != null) view.cancelMyLoadingDialog();
                // A null result is treated as failure: nothing is updated beyond hiding the
                // loading dialog.
                if (operatResult != null) {
                    category.setServicePrice(price);
                    //一视同仁，视为号源数一样
                    category.setSurplusCount(quantity);
                    category.setLimitedQuantity(quantity);
                    // Order matters here. The cached doctor is updated first, then
                    // doctorCategory's mode sum is rebuilt from the row's opened modes plus or
                    // minus its own mode. Last, onOperationSuccess spreads that sum to every row.
                    // With opened modes 2 and mode 4, opening gives 6.
                    updateClinic(category, operation);
                    if (operation == OpenOrCloseClinicArgs.openClinic) {
                        doctorCategory.setReceptionMode(category.getOpenedReceptionModes() + category.getReceptionMode());
                    } else if (operation == OpenOrCloseClinicArgs.closeClinic) {
                        doctorCategory.setReceptionMode(category.getOpenedReceptionModes() - category.getReceptionMode());
                    }
                    onOperationSuccess(operatResult, category, operation);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (view != null) view.cancelMyLoadingDialog();
            }
        });
    }

    /**
     * 保存医生的云信账号信息
     */
    public void saveDoctorAccount(OperatResult operatResult) {
        // Runs only on a successful open. It copies the returned accid and token onto the cached
        // doctor, saves it, and posts a MsgEvent of type 129 on the default EventBus.
        if (operatResult != null) {
            PlatDocBean docBean = DoctorSessionCache.getInstance().getDoctor();
            if (docBean != null) {
                docBean.setAccid(operatResult.getAccid());
                docBean.setNeteaseToken(operatResult.getNeteaseToken());
                DoctorSessionCache.getInstance().setDoctor(docBean);
                MsgEvent msgEvent=new MsgEvent(129);
                LogUtil2.logWithTag("neteast==", "开诊成功，发送账号信息");
                EventBus.getDefault().post(msgEvent);
            }
        }
    }

    @Override
    public void initList(RecyclerView listView) {
        listView.setLayoutManager(new LinearLayoutManager(context));
        listView.setAdapter(adapter);
    }

    /**
     * Delivered on the main thread. Only message type 2384 acts, and it reloads through
     * getInputText, so the load also works when the doctor is not cached yet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgReceived(MsgEvent msgEvent) {
        if (msgEvent == null) return;
        if (msgEvent.getMsgType() == 2384) {
            //注意此处需要重新获取用户信息
            showSearchResult(getInputText());
        }
    }

    @Override
    public void showSearchResult(String result) {
        GetRegisterCategoryArgs args = new GetRegisterCategoryArgs();
        // The text argument only gates the request, which is sent with empty args. An empty value,
        // as returned by getInputText while the doctor is still loading, skips the load.
        if (TextUtils.isEmpty(result)) return;
        categorySubscription = NethosApiClient.getInstance().fetchRegisterCategory(args);
        view.showMyLoadingDialog();
        categorySubscription.doOnSubscribe(trackDisposable()).subscribe(new ApiObserver<DoctorRegisterCategory>() {
            @Override
            public void onNext(DoctorRegisterCategory data) {
                super.onNext(data);
                if (view == null) return;
                view.cancelMyLoadingDialog();
                view.stopRefresh();
                if (data != null) {
                    // doctorCategory is stored before filtering, so later open/close calls and the
                    // scheduling screen use this response.
                    doctorCategory = data;
                    view.showContent();
                    List<RegisterCategory> categorys = filterCategories(data);
                    showCategories(categorys);
                } else {
                    view.showNoContent("暂未开通接诊权限");
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (view == null) return;
                // The error's own message replaces the default text when a throwable is present.
                String msg = "请求失败";
                if (throwable != null) {
                    msg = throwable.getMessage();
                }
                view.showNoContent(msg);
                view.cancelMyLoadingDialog();
                view.stopRefresh();
            }
        });
    }

    @Override
    public void onAction() {
        // Unregisters from the bus and disposes every tracked subscription, so callbacks that
        // arrive later are not delivered. The observable fields are then cleared.
        EventBusHelper.unregister(this);
        disposables.clear();
        if (categorySubscription != null) {
            categorySubscription.unsubscribeOn(Schedulers.io());
            categorySubscription = null;
        }
        if (operationSubscription != null) {
            operationSubscription.unsubscribeOn(Schedulers.io());
            operationSubscription = null;
        }
    }

    /**
     * Bound as the adapter's item click listener. It reacts only to rows whose mode equals the
     * scheduling mode and sends those to clearInput, which opens the scheduling screen.
     */
    private static class SchedulingItemClickListener implements ObjectClickListener<RegisterCategory> {
        private WeakReference<SearchInputView> reference;
        private SearchInputView view;

        public SchedulingItemClickListener(SearchInputView view) {
            this.reference = new WeakReference<>(view);
            this.view = reference.get();
        }

        @Override
        public void onItemClick(RegisterCategory model) {
            if (view == null) return;
            if (model != null && model.getReceptionMode() == ReceptionMode.SCHEDULING.getMode()) {
                view.clearInput();
            }
        }
    }

    /**
     * 获取当前医生信息的回调
     */
    static class DoctorInfoCallback implements PlatDocPresenter.DocInfoListener {
        private WeakReference<ReceptionModePresenter> reference;
        private ReceptionModePresenter presenter;

        public DoctorInfoCallback(ReceptionModePresenter presenter) {
            this.reference = new WeakReference<>(presenter);
            this.presenter = reference.get();
        }

        /**
         * Called after getInputText found no cached doctor. It reloads the categories with the id
         * that is now cached, or shows a toast when the cache is still empty.
         */
        @Override
        public void onSuccess() {
            PlatDocBean platDocBean = DoctorSessionCache.getInstance().getDoctor();
            if (platDocBean != null) {
                String id = platDocBean.getDocId();
                presenter.showSearchResult(id);
            } else {
                Toast.makeText(presenter.context, "获取医生信息失败", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onFailure() {
            Toast.makeText(presenter.context, "获取医生信息失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 点击事件
     */
    static class CategoryAdapterListener implements NethosSchedulAdapter.ScheduleActionListener {
        private WeakReference<ReceptionModePresenter> weakReference;
        private ReceptionModePresenter presenter;

        public CategoryAdapterListener(ReceptionModePresenter presenter) {
            this.weakReference = new WeakReference<>(presenter);
            this.presenter = weakReference.get();
        }

        /**
         * Tapping a row's number opens the popup listing every category of the same mode, anchored
         * to the screen's content view.
         */
        @Override
        public void onNumClick(RegisterCategory category) {
            List<RegisterCategory> matchCategorys = presenter.findSameModeCategories(category);
            presenter.showCategoryPopup(presenter.view.getContentView(), matchCategorys);
        }

        /**
         * The adapter's isCheck flag picks the action: true sends a close request and false sends
         * an open request.
         */
        @Override
        public void onScheduleSubmit(RegisterCategory category, boolean isCheck) {
            presenter.openOrCloseClinic(category, isCheck ? OpenOrCloseClinicArgs.closeClinic : OpenOrCloseClinicArgs.openClinic);
        }
    }
}
