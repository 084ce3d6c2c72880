/*
 * Declares the activity-scoped injector for NursingMenuActivity, whose Builder takes an
 * AppComponent and a CytaNexView from the nursing package before build() returns the component
 * that injects the activity.
 */
package app.di.component;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.assess.menu.NursingMenuActivity;

import nursing.CytaNexView;

/**
 * ================================================
 * Description: 护理评估目录的注入器
 * ================================================
 */
@ActivityScope
public interface NursingMenuComponent
{
	void inject(NursingMenuActivity activity);
	
	interface Builder
	{
		Builder appComponent(AppComponent appComponent);
		
		Builder view(CytaNexView view);
		
		NursingMenuComponent build();
	}
}
