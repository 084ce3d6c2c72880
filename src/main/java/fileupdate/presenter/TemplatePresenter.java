/*
 * Fetches document templates for the current department through FileUpdateService and shows them
 * in a RecyclerView through TemplateAdapter, which shares the templates list. Choosing a template
 * posts it on EventBus as message type 69 and dismisses the view. Unlike MedicalRecordPresenter,
 * no Disposable is captured; onAction only drops the stored Observable reference.
 */
package fileupdate.presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.capture.DismissibleView;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.fileUpdate.adapter.TemplateAdapter;
import com.drarodor.ysz.fileUpdate.bean.TemplateBean;
import com.drarodor.ysz.tfuManager.models.GetTemplateListArgs;
import file_update.FileUpdateService;
import app.network4.ApiObserver;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TemplatePresenter implements TemplateContract {

    private DismissibleView view;
    private Context context;

    /**
     * Handed to the adapter in the constructor and only changed in place by showTemplates.
     */
    private List<TemplateBean> templates;
    private TemplateAdapter adapter;

    private Observable subscription;


    public TemplatePresenter(Context context, DismissibleView view) {
        this.context = context;
        this.view = view;

        templates = new ArrayList<>();
        adapter = new TemplateAdapter(templates, this);
    }

    /**
     * A null list or adapter shows the failure text and keeps the old rows. Otherwise the rows are
     * replaced; an empty list then shows the empty message, which overrides the earlier
     * showContent.
     */
    private void showTemplates(List<TemplateBean> templateList) {
        if (templateList == null || adapter == null) {
            view.showNoContent("请求失败");
            return;
        }
        view.showContent();
        templates.clear();
        templates.addAll(templateList);
        adapter.notifyDataSetChanged();

        if (templateList.size() == 0) {
            view.showNoContent("暂无关联病历文书");
        }
    }

    /**
     * A null template posts nothing. UpdateFilePresenter reacts only to type 71, so it ignores
     * this type 69 event.
     */
    private void postTemplateEvent(TemplateBean file) {
        if (file == null) {
            return;
        }
        MsgEvent<TemplateBean> msgEvent = new MsgEvent<>();
        msgEvent.setMsgType(69);
        msgEvent.setMsgBean(file);
        EventBus.getDefault().post(msgEvent);
    }


    @Override
    public void loadTemplates() {
        // The query carries only the department code from CommonBusiConstant.
        view.showMyLoadingDialog();
        GetTemplateListArgs args = new GetTemplateListArgs();
        args.setDeptCode(CommonBusiConstant.getInstance().getDeptCode());
        subscription = FileUpdateService.getInstance().getTemplateList(args);
        subscription.subscribe(new ApiObserver<List<TemplateBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view == null) {
                    return;
                }
                // A null error or empty message falls back to the generic failure text.
                String message = (e != null && !TextUtils.isEmpty(e.getMessage()))? e.getMessage() : "请求失败";
                view.showNoContent(message);
                view.cancelMyLoadingDialog();
            }

            // The parameter named templates hides the field; here it is the response list, which
            // showTemplates copies into the field.
            @Override
            public void onNext(List<TemplateBean> templates) {
                super.onNext(templates);
                if (view == null) {
                    return;
                }
                view.cancelMyLoadingDialog();
                view.stopRefresh();
                if (templates != null) {
                    showTemplates(templates);
                } else {
                    view.showNoContent("请求失败");
                }
            }
        });
    }

    /**
     * The view is dismissed even for a null template, for which no event is posted.
     */
    @Override
    public void selectTemplate(TemplateBean template) {
        postTemplateEvent(template);
        view.dismiss();
    }

    @Override
    public void initRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onAction() {
        if (subscription != null) {
            subscription.unsubscribeOn(Schedulers.io());
            subscription = null;
        }
    }
}
