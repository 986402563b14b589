package com.quadafen.playplex.main.page.clips.holders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quadafen.playplex.main.page.clips.ClipsAdapter;
import com.quadafen.playplex.main.page.shortform.VisitableDisplayableItem;

/**
 * A row of the clips list, bound from the item at its position.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(BinderData binderData);

    /**
     * The item of a row and what the list knows about it.
     */
    public interface BinderData {
        VisitableDisplayableItem getItem();

        int getPosition();

        boolean isLongFormEnabled();

        String getWatchNowLabel();

        View.AccessibilityDelegate getClipAccessibilityDelegate();

        ClipsAdapter.ClipEventListener getClipEventListener();
    }
}
