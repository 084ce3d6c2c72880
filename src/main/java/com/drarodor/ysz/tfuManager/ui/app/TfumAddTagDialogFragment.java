/*
 * Lets the user type a tag name and submit it for the current doctor and hospital. Input is
 * trimmed, and a blank name only shows a toast. Otherwise the name goes to
 * TfumRepository.addDocTag, with the loading dialog shown for the length of the request. On
 * success it posts an EventBus event so other screens can react, then dismisses. On failure it
 * only hides the loading dialog, so the typed text stays and the user can retry. Most view
 * callbacks are left empty because this dialog has no list content.
 */
package com.drarodor.ysz.tfuManager.ui.app;

import android.view.View;

import app.util2.EventBusHelper;
import app.util2.StringUtils;
import app.util2.ToastUtils;

import app.syralin.api.TfumRepository;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseDialogFragment;
import com.drarodor.framework.common.base.BaseView;
import com.drarodor.framework.common.base.BaseConstants;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.tfuManager.databinding.TfumAddTagDialogFragmentBinding;
import com.drarodor.ysz.tfuManager.models.DocAddTagArgs;
import com.rxjava.rxlife.RxLife;

import app.network4.ApiObserver;

@Route("tfuManager://TfumAddTagDialogFragment")
public class TfumAddTagDialogFragment extends BaseDialogFragment implements BaseView {
    private TfumAddTagDialogFragmentBinding binding;
    @Override
    public View getContentView() {
        binding = TfumAddTagDialogFragmentBinding.inflate(getLayoutInflater(), contentLayout, false);
        return binding.getRoot();
    }

    @Override
    public void preInit() {
        // The hint is posted 100 ms later on editView's queue, so binding must already be inflated
        // by getContentView.
        binding.editView.postDelayed(this::showHintDelayed,100);
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void showNoContent(String msg) {

    }

    @Override
    public void finishActivityWithAnim() {

    }

    @Override
    public void bindEvents() {
        binding.closeTextView.setOnClickListener(this::onDoneClick);
        binding.selectTextView.setOnClickListener(this::onSaveClick);

    }
    private void showHintDelayed(){
        showTeachView();
    }
    private void dismissDelayed(){
        this.dismiss();
    }
    private void onDoneClick(View view){
        // The layout is hidden at once, and the dismiss runs 10 ms later on a following message.
        binding.layout.setVisibility(View.GONE);
        binding.closeTextView.postDelayed(this::dismissDelayed,10);
    }
    private void onSaveClick(View view){
        // Trimming makes a name of only spaces count as empty, so it reaches the toast rather than
        // the server.
        String tag = binding.editView.getText().toString().trim();
        if(StringUtils.isEmpty(tag)){
            ToastUtils.show("请输入标签名称");
            return;
        }
        saveTag(tag);
    }
    private void saveTag(String tag) {
        DocAddTagArgs args=new DocAddTagArgs();
        args.setLabelName(tag);
        // The doctor and hospital ids come from the shared CommonBusiConstant at the moment of
        // saving.
        args.setDocId(CommonBusiConstant.getInstance().getDoctorHisId());
        args.setHosId(CommonBusiConstant.getHosId());
        showMyLoadingDialog();
        // RxLife.as(this) binds the subscription to this fragment's lifecycle, so callbacks stop
        // once it is destroyed.
        TfumRepository.getInstance().addDocTag(args).as(RxLife.as(this)).subscribe(new ApiObserver<BaseConstants>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On error the dialog stays open and keeps the typed text.
                cancelMyLoadingDialog();
            }

            @Override
            public void onNext(BaseConstants t) {
                super.onNext(t);
                cancelMyLoadingDialog();
                // event code 2448: a doctor tag was added
                EventBusHelper.post(new MsgEvent<>(2448));
                // Dismissed only after the event is posted, so listeners hear about the new tag
                // even though this dialog closes.
                dismiss();
            }
        });
    }
    @Override
    public void onDestroy(){
        super.onDestroy();
    }
}
