/*
 * Declares the activity-scoped contract that DaggerSolriFenRecordComponent implements: its Builder
 * needs a SolriFenRecordView and an AppComponent, build() fails if either is missing, and inject
 * fills a SolriFenRecordActivity.
 */
package app.injection;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.in_dept.transfer.SolriFenRecordActivity;

import solrifen.SolriFenRecordView;

/**
 * <p>
 * Title: SolriFenRecordComponent
 * </p>
 *
 * <p>
 * Description: 转入转出记录Component
 * </p>
 */
@ActivityScope
@SuppressWarnings({"unused", "MethodParameterNamingConvention"})
public interface SolriFenRecordComponent {

    void inject(SolriFenRecordActivity solriFenRecordActivity);

    interface Builder {
        Builder appComponent(AppComponent component);

        Builder solriFenRecordModule(SolriFenRecordView module);

        SolriFenRecordComponent build();
    }
}
