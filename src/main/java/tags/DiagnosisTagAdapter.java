package tags;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.calendarnew.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * The diagnoses of a past visit, one tag each; the list row that holds them opens a tapped one.
 */
public class DiagnosisTagAdapter extends TagAdapter<String> {

    private Context context;

    public DiagnosisTagAdapter(List<String> diagnoses, Context context) {
        super(diagnoses);
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, String diagnosis) {
        View view = LayoutInflater.from(context).inflate(R.layout.dispensary_tag_item, parent, false);
        TextView text = view.findViewById(R.id.item_value_text);
        text.setText(diagnosis);
        text.setBackgroundResource(R.drawable.lab_tab_gray_bg);
        return view;
    }
}
