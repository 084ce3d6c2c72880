/*
 * A vertical section view that inflates its own layout into itself. On bind, it puts the plan
 * type's name in the title and hands its recycler view to a new PlanLayoutPI presenter, built from
 * the subject, the view and the mode.
 */
package holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.BaseView;
import com.drarodor.ysz.tfuManager.R;
import com.drarodor.ysz.tfuManager.bean.PlanSubjectBean;
import com.drarodor.ysz.tfuManager.presenterI.PlanLayoutPI;

/**
 * The section of one plan type on a plan's details: the type's name over the list of its items.
 */
public class PlanLayoutHolder extends LinearLayout {
    private final LifecycleOwner lifecycleOwner;

    public PlanLayoutHolder(Context context, LifecycleOwner lifecycleOwner) {
        super(context);
        this.lifecycleOwner = lifecycleOwner;
        setOrientation(VERTICAL);
        View.inflate(context, R.layout.plan_parent_layout, this);
    }

    public void bind(PlanSubjectBean subjectBean, BaseView view, String mode) {
        ((TextView) findViewById(R.id.planNameTextView)).setText(subjectBean.getTypeName());
        // Each bind builds a fresh presenter, tied to the lifecycle owner given at construction.
        // Binding the same holder again builds another presenter.
        PlanLayoutPI presenter = new PlanLayoutPI(lifecycleOwner, getContext(), view, false, this, subjectBean, mode);
        presenter.setupRecyclerView((RecyclerView) findViewById(R.id.planRecyclerView));
    }
}
