/*
 * Declares an activity-scoped injector for PDFViewActivity; its builder takes the app component
 * and a ToolDownloadView through view(), then build() returns the component.
 */
package app.di.activity3;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.tool.PDFViewActivity;

import app.tool.ToolDownloadView;

@ActivityScope
public interface PdfViewComponent {

    void inject(PDFViewActivity activity);

    interface Builder {

        Builder appComponent(AppComponent appComponent);

        Builder view(ToolDownloadView module);

        PdfViewComponent build();
    }
}
