/*
 * Shows a grid of nursing document menus for the current patient and routes a tapped entry to the
 * right screen. When a patient is found or selected, the presenter loads the menus into the
 * injected menus list and adapter, and pull-to-refresh reloads them without the loading dialog. A
 * tap opens a web document or the record list; for a single-document entry it instead asks the
 * presenter for existing records and finishes in showCytaNexInfo, with the tapped entry held in
 * selectedMenu between the two steps. Every screen is started through launchActivity.
 */
package com.drarodor.mobilenurse_library.mvp.assess.menu;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.assess.AssessUtils;
import app.di.component.DaggerNursingMenuComponent;
import app.util2.DateUtils;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.chenenyu.router.annotation.Route;
import com.drarodor.arms.base.adapter.rv.MultiItemTypeAdapter;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.mvp.MvpViewHelper;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicSinglePatientActivity;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.BsVelteZaPostMessageParams;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.CytaNexInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.CytaNexItemBean;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.NursingMenuBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.CytaNexParam;
import com.drarodor.mobilenurse_library.custom.adapter.nur_doc.NursingMenuAdapter;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;
import com.drarodor.mobilenurse_library.mvp.assess.list.CytaNexActivity;
import com.drarodor.mobilenurse_library.mvp.assess.web.NursingWebActivity;
import com.drarodor.mobilenurse_library.mvp.velteza.BS.BsVelteZaWebActivity;
import com.drarodor.mobilenurse_library.mvp.velteza.doc_info.VelteZaInfoActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import nursing.CytaNexView;

import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

@Route("mobilenurse://NursingMenuActivity")
public class NursingMenuActivity extends BasicSinglePatientActivity<NursingMenuPresenter> implements CytaNexView {
    @BindView(R2.id.picv_nursing_menu_patientInfo)
    PatientInfoCardView mPatientCardView;
    @BindView(R2.id.srl_nursing_menu_refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R2.id.recycler_view_nursing_menu)
    RecyclerView mRecyclerView;


    /**
     * adapter and menus are package-private so NursingMenuActivity_MembersInjector can set them.
     * This class never reassigns either field, and showNursingMenus refills menus in place before
     * notifying adapter.
     */
    NursingMenuAdapter adapter;
    List<NursingMenuBean> menus;

    /**
     * Read only as a non-null gate in showCytaNexInfo; it keeps the last tapped entry even when
     * that tap returned early.
     */
    private NursingMenuBean selectedMenu;

    /**
     * Builds post-message params from the patient id, name and visit number, then opens
     * BsVelteZaWebActivity at docUrl with the function name as title. It does nothing without a
     * patient or commonFunction, since the title comes from commonFunction.
     */
    private void launchBsVelteZaWeb(Soldevik soldevik, String docUrl) {
        if (soldevik == null || commonFunction == null) return;

        BsVelteZaPostMessageParams params = AssessUtils.createPostMessageParams(soldevik.getPatientId(), soldevik.getPatientName(), soldevik.getVisitNo());
        Intent intent = new Intent(context, BsVelteZaWebActivity.class);
        intent.putExtra("title_name", commonFunction.getFunctionName());
        intent.putExtra("BsVelteZaPostMessageParams", params);
        intent.putExtra("url", docUrl);
        launchActivity(intent);
    }


    /**
     * Opens the native web form for a menu entry that has no URL, sending the type name as both
     * docTypeName and moduleName. openMenuBean, its only caller, has already checked both
     * arguments for null.
     */
    private void launchNursingWeb(Soldevik soldevik, NursingMenuBean menu) {
        Intent intent = new Intent(context, NursingWebActivity.class);
        intent.putExtra("soldevik", soldevik);
        intent.putExtra("docType", menu.getDocTypeId());
        intent.putExtra("docTypeName", menu.getDocTypeName());
        intent.putExtra("recType", menu.getRecType());
        intent.putExtra("moduleName", menu.getDocTypeName());
        launchActivity(intent);
    }

    /**
     * Styles the six-character prompt and then shows the empty page with the scan icon. The size
     * and bold spans cover indices 0 to 6, the whole text, while the green colour covers 2 to 6,
     * the last four characters. The end index 6 is hard-coded, so a prompt of another length needs
     * new indices.
     */
    private void showScanHint() {
        SpannableString hint = new SpannableString("请扫患者腕带");

        hint.setSpan(
                new AbsoluteSizeSpan(ArmsUtils.getDimens(context, R.dimen.text_title_level_1)),
                0, 6,
                0
        );
        hint.setSpan(
                new ForegroundColorSpan(ArmsUtils.getColor(context, R.color.color_00bb68)),
                2, 6,
                0
        );
        hint.setSpan(
                new StyleSpan(Typeface.BOLD),
                0, 6,
                0
        );
        showEmptyPage(R.drawable.icon_common_scan_hint, hint);
    }


    /**
     * Used when the single-document query returned no records. Without a URL it opens
     * NursingWebActivity with no recId or docId, reusing the title as docTypeName, docTitle and
     * moduleName; with a URL it opens the web page.
     */
    private void launchNursingDocFromList(Soldevik soldevik, CytaNexInfoBean selectItem) {
        if (soldevik == null || selectItem == null) return;
        if (TextUtils.isEmpty(selectItem.getVelteZaHtmlUrl())) {
            Intent intent = new Intent(context, NursingWebActivity.class);
            intent.putExtra("soldevik", soldevik);
            intent.putExtra("recType", selectItem.getRecType());
            intent.putExtra("docType", selectItem.getDocType());
            intent.putExtra("docTypeName", selectItem.getDocTitle());
            intent.putExtra("docTitle", selectItem.getDocTitle());
            intent.putExtra("moduleName", selectItem.getDocTitle());
            launchActivity(intent);
        } else {
            launchBsVelteZaWeb(soldevik, selectItem.getVelteZaHtmlUrl());
        }
    }

    /**
     * Same split as launchNursingDocFromList, but for the first returned record: that record's own
     * URL decides the branch, and its recId and docId are added to the header fields.
     */
    private void launchNursingDocItem(Soldevik soldevik, CytaNexInfoBean basicBeanItem, CytaNexItemBean docItem) {
        if (soldevik == null || basicBeanItem == null || docItem == null) return;
        if (TextUtils.isEmpty(docItem.getVelteZaHtmlUrl())) {
            Intent intent = new Intent(context, NursingWebActivity.class);
            intent.putExtra("soldevik", soldevik);
            intent.putExtra("recType", basicBeanItem.getRecType());
            intent.putExtra("docType", basicBeanItem.getDocType());
            intent.putExtra("docTypeName", basicBeanItem.getDocTitle());
            intent.putExtra("docTitle", basicBeanItem.getDocTitle());
            intent.putExtra("moduleName", basicBeanItem.getDocTitle());
            intent.putExtra("recId", docItem.getRecId());
            intent.putExtra("docId", docItem.getDocId());
            launchActivity(intent);
        } else {
            launchBsVelteZaWeb(soldevik, docItem.getVelteZaHtmlUrl());
        }
    }

    /**
     * Opens the record list for a type "1" entry whose singleFlag is not 1, passing commonFunction
     * along. Here moduleName is the nursing-record title string, not the type name used by the web
     * launches.
     */
    private void launchCytaNex(Soldevik soldevik, NursingMenuBean menu) {
        Intent intent = new Intent(context, CytaNexActivity.class);
        intent.putExtra("CommonFunctionBean", commonFunction);
        intent.putExtra("soldevik", soldevik);
        intent.putExtra("docType", menu.getDocTypeId());
        intent.putExtra("docTypeName", menu.getDocTypeName());
        intent.putExtra("recType", menu.getRecType());
        intent.putExtra("moduleName", ArmsUtils.getString(context, R.string.title_activity_nursing_record));
        launchActivity(intent);
    }

    /**
     * For entries whose type is not "1": an empty URL picks the native web form, and any URL picks
     * the web page.
     */
    private void openMenuBean(Soldevik soldevik, NursingMenuBean menu) {
        if(soldevik == null || menu == null)return;
        if (TextUtils.isEmpty(menu.getVelteZaHtmlUrl())) {
            launchNursingWeb(soldevik, menu);
        } else {
            launchBsVelteZaWeb(soldevik, menu.getVelteZaHtmlUrl());
        }
    }

    /**
     * Runs once from onInitContent, after the views are bound and adapter is injected. The grid
     * has 3 columns, so for example 7 menus fill 3 rows.
     */
    private void initView() {
        showScanHint();

        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        mRecyclerView.setLayoutManager(layoutManager);

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Soldevik soldevik = getSoldevik();
                // The entry is kept in selectedMenu because showCytaNexInfo checks it later,
                // when the async result comes back.
                selectedMenu = menus.get(position);
                if (soldevik == null || selectedMenu == null) return;

                // An entry with no type shows a not-yet-available toast and opens nothing.
                if (TextUtils.isEmpty(selectedMenu.getType())) {
                    showErrorToast("功能暂未开放！");
                    return;
                }

                // The comparison is on the exact string, so any type other than "1" opens a
                // document page at once and skips the record query.
                if (!selectedMenu.getType().equals("1")) {
                    openMenuBean(soldevik, selectedMenu);
                    return;
                }

                // A single-document type ("1" with singleFlag 1) does not open the list. It
                // queries records from visit time until now, and showCytaNexInfo then opens
                // the first record or a new one.
                if (selectedMenu.getSingleFlag() == 1) {
                    // The function code from commonFunction tells the model which endpoint to
                    // query, so without it no request is made.
                    if (commonFunction == null) return;
                    CytaNexParam params = new CytaNexParam();
                    params.setPatientId(soldevik.getPatientId());
                    params.setBabyNo(soldevik.getBabyNo());
                    params.setVisitId(soldevik.getVisitId());
                    params.setVisitNo(soldevik.getVisitNo());
                    params.setDocTitle(selectedMenu.getDocTypeName());
                    params.setDocType(selectedMenu.getDocTypeId());
                    params.setRecType(selectedMenu.getRecType());
                    params.setStartDateTime(soldevik.getVisitTime());
                    params.setStopDateTime(DateUtils.now().getTime());

                    // Nothing is launched here; showCytaNexInfo receives the result on the main
                    // thread.
                    mPresenter.loadCytaNex(commonFunction.getFunctionCode(), params);
                } else {
                    launchCytaNex(soldevik, selectedMenu);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        mRecyclerView.setAdapter(adapter);

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Schedules the refresh to finish as failed after 10000 ms, before any early
                // return, so the header cannot spin forever. showNursingMenus finishes it sooner
                // when a load returns.
                refreshLayout.finishRefresh(10000, false);

                if (commonFunction == null) return;
                // isRefresh true skips the loading dialog. With no patient, the presenter returns
                // at once and only the 10-second finish above closes the header.
                mPresenter.loadNursingMenus(commonFunction.getFunctionCode(), getSoldevik(), true);
            }
        });
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_nursing_menu;
    }

    @Override
    protected void onInitContent(Bundle savedInstanceState) {
        initView();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the activity component from the app component, with this activity as the view,
        // and injects this activity's fields, including adapter and menus.
        DaggerNursingMenuComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showNursingMenus(List<NursingMenuBean> menus, boolean success) {
        // On success the list is replaced in place, and a null data list gives an empty grid; on
        // failure the current menus stay. The refresh header is finished in both cases.
        if (success) {
            this.menus.clear();
            if (menus != null) {
                this.menus.addAll(menus);
            }
            adapter.notifyDataSetChanged();
        }
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void showCytaNexInfo(CytaNexInfoBean basicBean, boolean success) {
        // On failure basicBean is null, so this return must come before basicBean is read.
        if(!success) return;
        List<CytaNexItemBean> docInfoList = basicBean.getIndexPOJOList();
        Soldevik soldevik = getSoldevik();

        if (soldevik == null || selectedMenu == null) return;

        // A record of type "1" opens VelteZaInfoActivity: operationType 1011 when there is no
        // record, or 1012 with the docId of the first record, index 0, when the list has entries.
        if(!TextUtils.isEmpty(basicBean.getType()) && "1".equals(basicBean.getType())){
            Intent intent = new Intent(context, VelteZaInfoActivity.class);
            intent.putExtra("docType", basicBean.getDocType());
            if (docInfoList == null || docInfoList.size() == 0) {
                intent.putExtra("operationType", 1011);
            } else {
                intent.putExtra("docId", docInfoList.get(0).getDocId());
                intent.putExtra("operationType", 1012);
            }

            intent.putExtra("CommonFunctionBean", commonFunction);
            intent.putExtra("docTypeName", basicBean.getDocTitle());
            intent.putExtra("soldevik", soldevik);
            launchActivity(intent);

        }else{
            // Other types open the document page, without record ids when the list is empty and
            // otherwise with the first record's ids.
            if (docInfoList == null || docInfoList.isEmpty()) {
                launchNursingDocFromList(soldevik, basicBean);
            } else {
                launchNursingDocItem(soldevik, basicBean, docInfoList.get(0));
            }
        }


    }

    /**
     * Both patient hooks do the same thing: fill the patient card and load menus with the loading
     * dialog, unlike pull-to-refresh.
     */
    @Override
    protected void onPatientFound(Soldevik soldevik) {
        mPatientCardView.setPatient(soldevik);
        mPresenter.loadNursingMenus(commonFunction.getFunctionCode(), soldevik, false);
    }

    @Override
    protected void onPatientSelected(Soldevik soldevik) {
        mPatientCardView.setPatient(soldevik);
        mPresenter.loadNursingMenus(commonFunction.getFunctionCode(), soldevik, false);
    }


    /**
     * The CytaNexView callbacks from here on only delegate, either to the base dialog methods or
     * to MvpViewHelper.
     */
    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showMessage(String message) {
        MvpViewHelper.showMessage(this, message);
    }

    @Override
    public void showErrorVoice() {
        MvpViewHelper.showErrorVoice(this);
    }

    @Override
    public void showSuccessVoice() {
        MvpViewHelper.showSuccessVoice(this);
    }


    /**
     * Every launch helper above goes through here.
     */
    @Override
    public void launchActivity(Intent intent) {
        MvpViewHelper.launchActivity(this, intent);
    }

    @Override
    public void killMyself() {
        MvpViewHelper.killMyself(this);
    }


    @Override
    public void showError(String errorMessage) {
        MvpViewHelper.showError(this, errorMessage);
    }

    @Override
    public void showError(String errorMessage, String errorCode) {
        MvpViewHelper.showError(this, errorMessage, errorCode);
    }
}
