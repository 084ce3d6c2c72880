/*
 * Base for the progress views: its constructor inflates the subclass's layout into this
 * LinearLayout, binds the subclass's ButterKnife fields and then calls setView with the inflated
 * root. All of this runs inside the super constructor, before the subclass's own field
 * initializers run. A subclass @BindView field must therefore have no initializer, or that
 * initializer would overwrite the bound view. release undoes the binding.
 */
package com.drarodor.mobilenurse_library.custom.widget.progressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.drarodor.arms.utils.Preconditions;

import app.core.handle.Releasable;

/**
 * 基类进度条
 *
 */

public abstract class BaseProgressBar extends LinearLayout implements Releasable {

    protected Context  context;
    protected Unbinder unbinder;

    public BaseProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        // context is assigned only after initView returns, so setView implementations cannot use
        // this field yet and should work from the view they are given.
        this.context = context;
    }

    protected abstract int getLayoutId();

    private void initView(Context context) {
        // The value from getLayoutId is checked against 0 by Preconditions.checkIntGreaterThan,
        // and the result is inflated with this view as parent, so the layout's views attach
        // directly to this LinearLayout.
        View view = LayoutInflater.from(context).inflate(Preconditions.checkIntGreaterThan(getLayoutId(), 0, "layoutId"), this);
        unbinder = ButterKnife.bind(this, view);
        setView(view);
    }


    public abstract void setView(View view);

    @Override
    public void release() {
        // ButterKnife returns Unbinder.EMPTY when a class has no bindings, so there is nothing to
        // undo in that case. The field is not cleared, so a second release reaches unbind again,
        // and the binding classes shown here throw IllegalStateException on a second unbind.
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
    }
}
