/*
 * Builds the tag views for a FlowLayout of diagnosis strings. Each view is inflated from the item
 * layout, has its icon visibility set by UptodateHelper, and shows its string underlined.
 */
package ui.diagnose;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.util2.TextFormatter;

import com.drarodor.ysz.nurse.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import app.home.UptodateHelper;

import java.util.List;

public class DiagnoseTagAdapter extends TagAdapter<String> {
    private Context context;
    private LayoutInflater inflater;

    /**
     * The inflater is created once here from the given context and reused by every getView call.
     */
    public DiagnoseTagAdapter(List<String> datas, Context context) {
        super(datas);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void onSelected(int position, View view) {
        super.onSelected(position, view);
    }

    @Override
    public void unSelected(int position, View view) {
        super.unSelected(position, view);
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        // Passing false leaves attaching the view to the FlowLayout itself. A new view is inflated
        // on every call and none is reused.
        View ret = inflater.inflate(R.layout.nurse_diagnose_item, parent, false);
        TextView textView = (TextView) ret.findViewById(R.id.diagnose_text);

        // uptodate
        ImageView imageView = (ImageView) ret.findViewById(R.id.uptodate_image);
        UptodateHelper.updateIconVisibility(imageView);

        // A null or empty string leaves the text view showing whatever its layout sets.
        if (!TextUtils.isEmpty(s)) {
            textView.setText(TextFormatter.underline(s));
        }

        return ret;
    }
}
