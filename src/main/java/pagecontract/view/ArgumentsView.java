/*
 * Declares a view whose only added member exposes its argument Bundle.
 */
package pagecontract.view;

import android.os.Bundle;

import com.drarodor.framework.common.base.BaseView;

public interface ArgumentsView extends BaseView {
   /**
    * 获取Fragment参数
    *
    * @return 参数
    */
   Bundle getArguments();
}
