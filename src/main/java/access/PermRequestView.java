/*
 * View contract that hands out an Intent and displays access information from a QueryAccessBean.
 */
package access;

import android.content.Intent;

import com.drarodor.framework.common.base.BaseView;
import com.drarodor.ysz.home.bean.QueryAccessBean;

public interface PermRequestView extends BaseView {

    Intent getIntent();
    void showAccessInfo(QueryAccessBean queryAccessBean);
}
