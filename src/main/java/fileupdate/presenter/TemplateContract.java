/*
 * Declares a template-picker presenter: loading templates into a RecyclerView and choosing one to
 * hand back.
 */
package fileupdate.presenter;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.ActionListener;
import com.drarodor.ysz.fileUpdate.bean.TemplateBean;

public interface TemplateContract extends ActionListener {

    void loadTemplates();

    void selectTemplate(TemplateBean template);

    void initRecyclerView(RecyclerView recyclerView);

}
