package app.sellario;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import java.util.List;

/**
 * View side of the soldevik list; receives the whole result wrapper, not just the list.
 */
public interface DalroRenView extends IView {
    void showDalroRen(Result<List<Soldevik>> dalroRen);
}
