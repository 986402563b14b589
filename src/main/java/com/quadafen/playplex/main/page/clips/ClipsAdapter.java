/*
 * Feeds a RecyclerView of clip items and hands view types and holder creation to a visitor, so
 * each item chooses its own layout. Every bind gives the holder a BinderData that exposes the
 * item, its position, the long-form flag, the watch-now label, an accessibility delegate and the
 * event listener. The adapter also tracks which position holds the active clip and tells that item
 * when it changes. Accessibility focus on any other clip is forwarded to the listener.
 */
package com.quadafen.playplex.main.page.clips;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import com.quadafen.playplex.databinding.IntBindingConsumer;
import com.quadafen.playplex.domain.model.Clip;
import com.quadafen.playplex.main.page.clips.holders.BaseViewHolder;
import com.quadafen.playplex.main.page.clips.views.DisplayableItemVisitor;
import com.quadafen.playplex.main.page.shortform.VisitableDisplayableItem;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ClipsAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * The adapter's own copy of the items; setList replaces its contents instead of keeping the
     * caller's list.
     */
    private final List<VisitableDisplayableItem> list = new ArrayList<>();
    /**
     * Starts at 0, so the first item counts as active before setActiveClipPosition is ever called.
     */
    private int activePosition = 0;
    private final boolean longFormEnabled;

    @Nullable
    private ClipEventListener clipEventListener;
    private final DisplayableItemVisitor visitor;
    @NotNull
    private final String watchNowLabel;
    @Nullable
    private IntBindingConsumer onItemBoundAt;


    public ClipsAdapter(boolean longFormEnabled, DisplayableItemVisitor visitor, @NonNull String watchNowLabel) {
        this.longFormEnabled = longFormEnabled;
        this.visitor = visitor;
        this.watchNowLabel = watchNowLabel;
    }

    public void setClipEventListener(@Nullable ClipEventListener clipEventListener) {
        this.clipEventListener = clipEventListener;
    }

    public void setOnItemBoundAt(IntBindingConsumer onItemBoundAt) {
        this.onItemBoundAt = onItemBoundAt;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is used as a layout resource id, so getViewType must return a layout that
        // the visitor can also map to a holder.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return visitor.createHolder(viewType, view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The callback fires with the adapter position before the holder binds.
        if (onItemBoundAt != null) {
            onItemBoundAt.invoke(position);
        }

        holder.bind(createBinderData(position));
    }

    @NonNull
    @VisibleForTesting
    public BaseViewHolder.BinderData createBinderData(final int position) {
        // A new BinderData is built for each bind. getItem reads the list when it is called, not
        // when the object is built, so after setList it returns whatever now sits at that index.
        return new BaseViewHolder.BinderData() {
            @Override
            public VisitableDisplayableItem getItem() {
                return list.get(position);
            }

            @Override
            public int getPosition() {
                return position;
            }

            @Override
            public boolean isLongFormEnabled() {
                return longFormEnabled;
            }

            @Override
            public String getWatchNowLabel() {
                return watchNowLabel;
            }

            @Override
            public View.AccessibilityDelegate getClipAccessibilityDelegate() {
                return ClipsAdapter.this.getClipAccessibilityDelegate(position);
            }

            @Override
            public ClipEventListener getClipEventListener() {
                return clipEventListener;
            }
        };
    }

    protected View.AccessibilityDelegate getClipAccessibilityDelegate(int position) {
        return new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
                // Only a clip other than the active one triggers the callback. For example, with
                // activePosition 0, focusing the clip at 3 calls
                // onClipFocusedWithAccessibility(3), while focusing the clip at 0 does not. The
                // event still goes to the default handling in both cases.
                if ((activePosition != position) && (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)) {
                    clipEventListener.onClipFocusedWithAccessibility(position);
                }

                super.onInitializeAccessibilityEvent(host, event);
            }
        };
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item calls back into the visitor to get its type, so the type is chosen per item
        // kind.
        return list.get(position).getViewType(visitor);
    }

    public int getActivePosition() {
        return activePosition;
    }

    public void setList(List<? extends VisitableDisplayableItem> list) {
        this.list.clear();
        this.list.addAll(list);

        // Reported as a whole-list change, so every visible row rebinds.
        notifyDataSetChanged();
    }

    public void setActiveClipPosition(int position) {
        // Repeating the current position does nothing. From 0, a call with 2 sets activePosition
        // to 2 and calls setAsActiveClip on item 2, and a second call with 2 is ignored. Because
        // the start is 0, a first call with 0 is also ignored.
        if (activePosition != position) {
            activePosition = position;
            list.get(activePosition).setAsActiveClip(clipEventListener, activePosition);
        }
    }

    /**
     * Callbacks for clip events; of these the adapter itself calls only
     * onClipFocusedWithAccessibility, and it passes the listener on to items and holders.
     */
    public interface ClipEventListener {
        void onWatchEpisodeSelected(Clip currentClip);

        void onClipActivated(Clip clip, int position);
        void onClipClicked(int position);
        void onLockIconClicked(int position);
        void onClipFocusedWithAccessibility(int position);
        void onSignInClicked();
    }

}
