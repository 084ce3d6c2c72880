/*
 * Dagger factory for the List<BaseFlowLineNode<CommonNameCode>> that the CommonNameCode flow
 * adapter takes. Each get() and provide() call goes to TordeNoFlowModule.provideEmptyFlowNodes and
 * rejects a null result. The factory holds no state, so one shared instance is handed out through
 * a lazily loaded holder class.
 */
package app.activity.di;

import com.drarodor.framework.common.commonBean.mobilenurese.CommonNameCode;
import com.drarodor.mobilenurse_library.criteria.entity.flow_line.BaseFlowLineNode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class FlowLineNodeListProvider implements Factory<List<BaseFlowLineNode<CommonNameCode>>> {

    @Override
    public List<BaseFlowLineNode<CommonNameCode>> get() {
        return provide();
    }

    public static FlowLineNodeListProvider getInstance() {
        return InstanceHolder.instance;
    }

    public static List<BaseFlowLineNode<CommonNameCode>> provide() {
        // Nothing is cached here: each call runs the module method again.
        return Preconditions.checkNotNullFromProvides(TordeNoFlowModule.provideEmptyFlowNodes());
    }

    private static final class InstanceHolder {
        /**
         * Created when getInstance first touches InstanceHolder; JVM class initialization yields a
         * single instance without explicit locking.
         */
        private static final FlowLineNodeListProvider instance = new FlowLineNodeListProvider();

    }
}
