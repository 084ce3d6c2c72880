/*
 * Builds a form row for one TourRecordViewItem: an input field between optional prefix and suffix
 * labels, plus a result label that shows a value derived from the input. The Builder supplies the
 * context and the item, and the constructor inflates and wires everything at once, so the item
 * must be set before build. Each edit runs updateResult, which applies the item's rules to the
 * typed text. It writes the result both to the result label and back into the item, so the item
 * holds the shown result and not the raw text.
 */
package app.pellavik;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.helper.StringUtils;
import app.util2.ControlNodeParser;

import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.R;

public class PellaVikView extends LinearLayout {

    private Context mContext;
    private TourRecordViewItem mItem;

    private EditText mEtContent;
    private TextView mTvPrefix;
    private TextView mTvSuffix;
    private TextView mTvResult;

    /**
     * Reads the item immediately through initViews, so a Builder without setItem fails here.
     */
    public PellaVikView(Builder builder) {
        super(builder.context);

        this.mContext = builder.context;
        this.mItem = builder.item;

        initViews();
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        // attachToRoot is true, so the layout is added to this view and the ids below are found
        // among its children.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_residue_volume_and_disposal, this, true);

        mEtContent = view.findViewById(R.id.edt_pellaVikAndDisposalView_content);
        mTvPrefix = view.findViewById(R.id.tv_pellaVikAndDisposalView_prefix);
        mTvSuffix = view.findViewById(R.id.tv_pellaVikAndDisposalView_suffix);
        mTvResult = view.findViewById(R.id.tv_pellaVikAndDisposalView_result);

        // Editability comes from the item alone; the watcher below still runs if the text is set
        // some other way.
        mEtContent.setEnabled(mItem.isEditable());

        String valueDataType = mItem.getValueDataType();
        // Number and TEMP both get a decimal number keyboard; any other type, or no type, gets
        // plain text.
        if (!TextUtils.isEmpty(valueDataType) && ("Number".equals(valueDataType) || "TEMP".equals(valueDataType))) {
            //数字(包含小数)
            mEtContent.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else {
            //文本
            mEtContent.setInputType(InputType.TYPE_CLASS_TEXT);
        }

        //显示内容
        if (!TextUtils.isEmpty(mItem.getValue())) {
            // This runs before the watcher is added below, so filling in the stored value does not
            // trigger updateResult.
            mEtContent.setText(mItem.getValue());
        }

        if (!TextUtils.isEmpty(mItem.getHint())) {
            // The item's own hint wins; the string resource is used only when the item has none.
            mEtContent.setHint(mItem.getHint());
        } else {
            mEtContent.setHint(ArmsUtils.getString(mContext, R.string.message_pleaseInputPellaVik));
        }

        // Every change recomputes the result, including clearing the field. Clearing passes an
        // empty string, which yields the empty-data rule.
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();

                updateResult(content);
            }
        });

        //解析前缀和后缀
        String valueViewRule = mItem.getValueViewRule();
        // The parser's first entry is the prefix and its second the suffix. Each label is hidden
        // when its part is empty.
        String[] fixedValues = ControlNodeParser.parsePrefixAndSuffix(valueViewRule);
        String prefix = fixedValues[0];
        String suffix = fixedValues[1];
        if (!TextUtils.isEmpty(prefix)) {
            mTvPrefix.setVisibility(VISIBLE);
            mTvPrefix.setText(prefix);
        } else {
            mTvPrefix.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(suffix)) {
            mTvSuffix.setVisibility(VISIBLE);
            mTvSuffix.setText(suffix);
        } else {
            mTvSuffix.setVisibility(GONE);
        }

        // With no stored value, runs once with no input so the result starts as the empty-data
        // rule; a stored value is kept and shown as the result.
        if (TextUtils.isEmpty(mItem.getValue())) {
            updateResult(null);
        } else {
            mTvResult.setText(mItem.getValue());
        }
    }

    /**
     * The result starts as the empty-data rule. It is replaced only when the input parses to a
     * non-zero number and a data rule exists; then every ※ in the rule becomes the raw input text.
     * For example, rule "※ml" with input "012" gives "012ml", keeping the leading zero. Input "0",
     * input that parseDoubleOrNull cannot read, or an empty rule leaves the empty-data rule.
     */
    private void updateResult(String inputContent) {
        String defaultValue = mItem.getNullOrEmptyDataRule();
        String resultRule = mItem.getValueDataRule();
        String result = defaultValue;
        if (!TextUtils.isEmpty(inputContent)) {
            Double number = StringUtils.parseDoubleOrNull(inputContent);
            if (number != null && number != 0D && !TextUtils.isEmpty(resultRule)) {
                result = resultRule.replaceAll("※", inputContent);
            }
        }

        // The item stores the derived result and not the typed text, so later reads of the item
        // see what the result label shows.
        mItem.setValue(result);
        mTvResult.setText(result);
    }

    /**
     * setItem must be called before build, because the constructor reads the item at once.
     */
    public static class Builder {

        private Context context;
        private TourRecordViewItem item;

        public Builder(Context context) {
            this.context = context;
        }

        public PellaVikView build() {
            return new PellaVikView(this);
        }

        public Builder setItem(TourRecordViewItem item) {
            this.item = item;
            return this;
        }

    }

}
