/*
 * View callbacks for the QuanoRo screen: display a sample id or personnel, or clear the input.
 */
package app.quanoro;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.lab.QuanoRoPersonnelBean;

public interface QuanoRoView extends IView
{
	void showSampleId(String result);
	void showPersonnel(QuanoRoPersonnelBean result);
	void clearInput();
	
}
