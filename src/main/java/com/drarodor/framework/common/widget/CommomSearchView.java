/*
 * Builds a horizontal search bar entirely in code. From left to right it holds a back image, a
 * rounded edit area and a close label; the edit area contains a search icon, an edit field, a
 * static hint label and a clear icon. XML attributes are read in the constructor before initViews,
 * so they decide the background colour and which icons show. The bar attaches no listeners itself:
 * callers wire behaviour through the getters. setEditTextEnable swaps the editable field for the
 * hint label.
 */
package com.drarodor.framework.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.drarodor.framework.common.R;

import app.ui.helper.DensityUtils;

/**
 * 通用的编辑框造型
 * 
 */
public class CommomSearchView extends LinearLayout {
	private Context context;
	private AppCompatImageView imgBack;
	private LinearLayout editLayout;
	private AppCompatImageView imgSearchIcon;
	private AppCompatEditText editText;
	private AppCompatTextView tvEdit;
	private AppCompatImageView imgClearIcon;
	private AppCompatTextView tvClose;
	private String hintText = "请输入搜索内容";
	private int backIconRes = R.drawable.common_titlebar_back;
	private int searchIconRes = R.drawable.common_small_search_icon;
	private int clearIconRes = R.drawable.common_edit_clear;
	/**
	 * Field initializers run after super(), so getResources works here. The constructor then
	 * overwrites this value with the XML attribute.
	 */
	private int bgColor = getResources().getColor(R.color.commonColorPrimary);
	private boolean showBackIcon = true;
	private boolean showSearchIcon = true;
	private boolean showClearIcon = true;
	private String closeText = "取消";
	private int editHeight = (int) getResources().getDimension(R.dimen.common_search_edittext_height);

	public CommomSearchView(Context context, AttributeSet attr) {
		super(context, attr);
		this.context = context;
		// The TypedArray must be recycled once read, as it is below.
		TypedArray typedArray = context.obtainStyledAttributes(attr, R.styleable.CommomSearchView);
		bgColor = typedArray.getColor(R.styleable.CommomSearchView_bgColor, getResources().getColor(R.color.commonColorPrimary));
		// Despite its name, this flag decides the visibility of tvClose. imgBack is always GONE.
		showBackIcon = typedArray.getBoolean(R.styleable.CommomSearchView_isShowBackIcon, true);
		showSearchIcon = typedArray.getBoolean(R.styleable.CommomSearchView_isShowSearchIcon, true);
		showClearIcon = typedArray.getBoolean(R.styleable.CommomSearchView_isShowClearIcon, true);
		typedArray.recycle();
		initViews();
	}
	
	private void initViews() {
		// Converts 12 dp and 8 dp to pixels, so spacing scales with screen density.
		int padding = DensityUtils.dp2px(context, 12);
		int editpadding = DensityUtils.dp2px(context, 8);
		setOrientation(LinearLayout.HORIZONTAL);
		setBackgroundColor(bgColor);
		setGravity(Gravity.CENTER_VERTICAL);
		setPadding(padding, 0, padding, 0);
		LinearLayout.LayoutParams parmas = null;
		imgBack = new AppCompatImageView(context);
		imgBack.setBackgroundResource(backIconRes);
		imgBack.setVisibility(View.GONE);
		addView(imgBack);
		
		editLayout = new LinearLayout(context);
		editLayout.setMinimumHeight((int) getResources().getDimension(R.dimen.common_search_edittext_height));
		editLayout.setOrientation(LinearLayout.HORIZONTAL);
		editLayout.setGravity(Gravity.CENTER_VERTICAL);
		editLayout.setBackground(getResources().getDrawable(R.drawable.common_search_bg));
		// Zero width with weight 1 lets the edit area take all width left by the back image and
		// the close label.
		parmas = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
		parmas.weight = 1;
		addView(editLayout, parmas);
		
			imgSearchIcon = new AppCompatImageView(context);
			imgSearchIcon.setBackgroundResource(searchIconRes);
			parmas = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			parmas.leftMargin = padding;
			editLayout.addView(imgSearchIcon, parmas);
			
			editText = new AppCompatEditText(context);
			editText.setHint(hintText);
			editText.setPadding(0, 0, 0, 0);
			int length = 12;
			// Input longer than 12 characters is cut off by the filter.
			InputFilter[] filters = {new InputFilter.LengthFilter(length)};//设置最大输入
			editText.setFilters(filters);
			editText.setLines(1);  //设置只有一行
			editText.setSingleLine();
			editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);   //设置编辑器操作
			editText.setHintTextColor(Color.parseColor("#BBBBBB"));
			// Removing the default EditText background lets editLayout's search background show
			// through.
			editText.setBackgroundDrawable(null);
			editText.setMinimumHeight(editHeight);
			// setTextSize with a bare number uses sp units.
			editText.setTextSize(14);
			editText.setGravity(Gravity.CENTER_VERTICAL);
			// Height -1 is MATCH_PARENT, so the field fills the edit area's height, less the 1 px
			// top and bottom margins.
			parmas = new LayoutParams(0, -1);
			parmas.weight = 1;
			parmas.topMargin = 1;
			parmas.bottomMargin = 1;
			parmas.leftMargin = editpadding;
			parmas.rightMargin = editpadding;
			editLayout.addView(editText, parmas);

			tvEdit = new AppCompatTextView(context);
			tvEdit.setText(hintText);
			tvEdit.setTextColor(Color.parseColor("#BBBBBB"));
			tvEdit.setGravity(Gravity.CENTER_VERTICAL);
			// Stays hidden until setEditTextEnable(false) swaps it in place of editText.
			tvEdit.setVisibility(GONE);
			tvEdit.setTextSize(14);
			parmas = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
			parmas.weight = 1;
			parmas.leftMargin = editpadding;
			parmas.rightMargin = editpadding;
			editLayout.addView(tvEdit, parmas);
			
			imgClearIcon = new AppCompatImageView(context);
			imgClearIcon.setBackgroundResource(clearIconRes);
			parmas = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			parmas.rightMargin = padding;
			editLayout.addView(imgClearIcon, parmas);
		
		
		tvClose = new AppCompatTextView(context);
		tvClose.setText(closeText);
		tvClose.setTextColor(Color.WHITE);
		tvClose.setGravity(Gravity.CENTER_VERTICAL);
		tvClose.setTextSize(16);
		// MATCH_PARENT height keeps the label's tap area as tall as the bar.
		parmas = new LayoutParams(LayoutParams.WRAP_CONTENT, -1);
		parmas.leftMargin = padding;
		addView(tvClose, parmas);
		
		tvClose.setVisibility(showBackIcon ? View.VISIBLE : View.GONE);
		// These flags are applied only after every child exists, because they act on the views
		// built above.
		imgSearchIcon.setVisibility(showSearchIcon ? View.VISIBLE : View.GONE);
		imgClearIcon.setVisibility(showClearIcon ? View.VISIBLE : View.GONE);
	}

	
	public LinearLayout getEditLayout() {
		return editLayout;
	}

	public AppCompatEditText getEditText() {
		return editText;
	}

	public AppCompatImageView getImgBack() {
		return imgBack;
	}

	public AppCompatImageView getImgClearIcon() {
		return imgClearIcon;
	}

	public AppCompatImageView getImgSearchIcon() {
		return imgSearchIcon;
	}

	public AppCompatTextView getTvClose() {
		return tvClose;
	}

	public AppCompatTextView getTvEdit() {
		return tvEdit;
	}

	public void setEditTextEnable(boolean enable) {
		// Exactly one of the two views is visible after each call. Both use weight 1, so the shown
		// one fills the same slot.
		if(enable){
			tvEdit.setVisibility(GONE);
			editText.setVisibility(VISIBLE);
		}else{
			editText.setVisibility(GONE);
			tvEdit.setVisibility(VISIBLE);
		}
	}

	/**
	 * Changes only this bar's minimum height; its actual padding and the edit area's height stay
	 * as they are.
	 */
	public void setPadingTopAndBottom(int padding) {
		// editHeight is already in pixels, so only the padding goes through dp2px. For example, an
		// editHeight of 64 with padding 8 gives 64 + dp2px(16).
		setMinimumHeight(editHeight + DensityUtils.dp2px(context, 2 * padding));
	}
}
