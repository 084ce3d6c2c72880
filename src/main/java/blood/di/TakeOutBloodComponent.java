/*
 * Declares the injector that fills in a TakeOutBloodActivity, built from a TakeOutBloodView and
 * the app-wide AppComponent.
 */
package blood.di;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.blood.take_out.TakeOutBloodActivity;

import cylano.TakeOutBloodView;

/**取血注入器
 */
@ActivityScope
public interface TakeOutBloodComponent {

	void inject(TakeOutBloodActivity activity);

	/**
	 * build() fails unless both setters were called first.
	 */
	interface Builder{

		Builder setModule(TakeOutBloodView module);

		Builder setAppComponent(AppComponent appComponent);

		TakeOutBloodComponent build();
	}
}
