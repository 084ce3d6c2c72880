/*
 * Renders QuanoRoPersonnelBean entries as person cards with a countdown number, name, a
 * sex/age/phone line, ID number and a job class/identity line. The adapter keeps one selected
 * person in a field, and setSelectedPerson replaces it and redraws. convert marks the card whose
 * id equals that person's id, so nothing is selected until the first setSelectedPerson call.
 */
package app.adapter2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.drarodor.arms.base.adapter.lv.CommonAdapter;
import com.drarodor.arms.base.adapter.lv.ViewHolder;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.lab.QuanoRoPersonnelBean;

import java.util.List;

/**
 * 集合标本中，QuanoRoPersonnelBean的adapter
 */
public class QuanoRoPersonAdapter extends CommonAdapter<QuanoRoPersonnelBean> {
    private QuanoRoPersonnelBean selectedPerson;
    public QuanoRoPersonAdapter(Context context, List<QuanoRoPersonnelBean> list,int selectId) {
        super(context, list,  R.layout.item_ralleno_person_info);

    }

    @Override
    protected void convert(ViewHolder viewHolder, QuanoRoPersonnelBean mixedCodeBean, int position) {
        // Selection is matched by id with equals, not by reference, so an equal-id copy of the
        // bean still highlights its card; a null selection leaves every card unselected.
        viewHolder.getView(R.id.cl_item_quanoRo_card).setSelected((selectedPerson!=null && selectedPerson.getId().equals(mixedCodeBean.getId())));
        int itemCount = getCount();
        // Numbers count down from the item count and are zero-padded to two digits: with 12 items,
        // position 0 shows "12" and position 5 shows "07".
        String numberStr = (itemCount - position) >= 10 ? String.valueOf(itemCount - position) : "0" + (itemCount - position);
        viewHolder.setText(R.id.tv_item_quanoRo_no, numberStr);
        String name = mixedCodeBean.getName();
        // Names longer than seven characters count as long, and for them the summary goes to the
        // info2 view instead of info1.
        boolean isBigName = !TextUtils.isEmpty(name) && name.length() > 7;
        viewHolder.setText(R.id.tv_item_quanoRo_name, name);
        // Joins the non-empty sex, age and phone values with " | " and skips empty ones, so a bean
        // with only sex and age gives "F | 30".
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(mixedCodeBean.getSex())) {
            if (stringBuilder.length() > 0) {
                stringBuilder.append(" | ");
            }
            stringBuilder.append(mixedCodeBean.getSex());
        }if (!TextUtils.isEmpty(mixedCodeBean.getAge())) {
            if (stringBuilder.length() > 0) {
                stringBuilder.append(" | ");
            }
            stringBuilder.append(mixedCodeBean.getAge());
        }if (!TextUtils.isEmpty(mixedCodeBean.getPhoneNumber())) {
            if (stringBuilder.length() > 0) {
                stringBuilder.append(" | ");
            }
            stringBuilder.append(mixedCodeBean.getPhoneNumber());
        }
        // Exactly one of the two info views is filled and visible; the other is cleared and set to
        // GONE, so a recycled card keeps no stale text.
        if (isBigName) {
            viewHolder.setText(R.id.tv_item_quanoRo_info1, "");
            viewHolder.setVisibility(R.id.tv_item_quanoRo_info1, View.GONE);
            viewHolder.setText(R.id.tv_item_quanoRo_info2, stringBuilder.toString());
            viewHolder.setVisibility(R.id.tv_item_quanoRo_info2, View.VISIBLE);
        } else {
            viewHolder.setText(R.id.tv_item_quanoRo_info1, stringBuilder.toString());
            viewHolder.setVisibility(R.id.tv_item_quanoRo_info1, View.VISIBLE);
            viewHolder.setText(R.id.tv_item_quanoRo_info2, "");
            viewHolder.setVisibility(R.id.tv_item_quanoRo_info2, View.GONE);
        }
        viewHolder.setText(R.id.tv_item_quanoRo_idCard, mixedCodeBean.getIdNo());
        // Job class and identity are joined by the same rule; when both are empty, the identity
        // view gets an empty string.
        StringBuilder stringBuilder2 = new StringBuilder();
        if (!TextUtils.isEmpty(mixedCodeBean.getJobClass())){
            if (stringBuilder2.length() > 0) {
                stringBuilder2.append(" | ");
            }
            stringBuilder2.append(mixedCodeBean.getJobClass());
        }
        if (!TextUtils.isEmpty(mixedCodeBean.getIdentity())) {
            if (stringBuilder2.length() > 0) {
                stringBuilder2.append(" | ");
            }
            stringBuilder2.append(mixedCodeBean.getIdentity());
        }


        viewHolder.setText(R.id.tv_item_quanoRo_identity,stringBuilder2.toString());
    }

    /**
     * 更新选中的人员
     */
    public void setSelectedPerson(QuanoRoPersonnelBean selectedPerson) {
        this.selectedPerson = selectedPerson;
        notifyDataSetChanged();
    }
}
