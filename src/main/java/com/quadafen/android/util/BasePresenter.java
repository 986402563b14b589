package com.quadafen.android.util;

import android.content.res.Resources;
import android.view.View;

import com.quadafen.functional.Optional;
import com.quadafen.util.Utils;

/**
 * Base of the presenters that drive a view tree.
 */
public abstract class BasePresenter {

    protected final String TAG = Utils.generateTagFor(this);

    private final View view;

    protected BasePresenter(View view, Resources resources) {
        this.view = view;
    }

    protected View getRootView() {
        return view;
    }

    /**
     * @return The descendant of the presenter's view with the given id, if there is one
     */
    protected <T extends View> Optional<T> getChildView(int id) {
        return AndroidUtil.findOptionalChildById(view, id);
    }
}
