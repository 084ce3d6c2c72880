package ui.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.ysz.ixtevia.bean.RegistDetail;
import com.drarodor.framework.common.base.ActionListener;

/**
 * Contract for a registration's consultation image grid: it is given the registration, loads its
 * images and opens the image viewer at a tapped image.
 */
public interface RegistDetailView extends ActionListener {
    void initList(RecyclerView list);

    void openImageAt(int index);

    void setRegistDetail(RegistDetail registDetail);

    void loadRegistImgs();
}
