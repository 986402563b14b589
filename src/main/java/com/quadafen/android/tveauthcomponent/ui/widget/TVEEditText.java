package com.quadafen.android.tveauthcomponent.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.Filterable;

/**
 * The provider search field: what is typed filters the adapter it is given. An interceptor may
 * take the focus away when it arrives (on devices without a keyboard).
 *
 * @param <A> the adapter it filters
 */
public class TVEEditText<A extends Filterable> extends AppCompatEditText {

    /** Decides, when the field gets the focus, whether it gives it away at once. */
    public interface TVEInterceptFocus {
        boolean intercept();
    }

    @Nullable
    private A adapter;
    @Nullable
    private TVEInterceptFocus interceptor;

    public TVEEditText(Context context) {
        this(context, null);
    }

    public TVEEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public TVEEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (adapter != null) {
                    adapter.getFilter().filter(s);
                }
            }
        });
    }

    public void setAdapter(@Nullable A adapter) {
        this.adapter = adapter;
    }

    public void setInterceptor(@Nullable TVEInterceptFocus interceptor) {
        this.interceptor = interceptor;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, @Nullable Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focused && interceptor != null && interceptor.intercept()) {
            clearFocus();
        }
    }
}
