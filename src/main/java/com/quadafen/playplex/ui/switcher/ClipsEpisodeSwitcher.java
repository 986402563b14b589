/*
 * Builds its two tabs in code as equal-width TextViews. Each tab click first selects that tab,
 * then tells the optional listener, and the switcher starts with episodes selected. Labels come
 * later through setEntityType, which needs the injected LabelProviderFactory. Visibility needs two
 * flags at once: the request passed to displaySwitcher, and canDisplay, which setCanDisplay can
 * turn off to hide the view at once.
 */
package com.quadafen.playplex.ui.switcher;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadafen.playplex.dagger.DaggerDependencies;
import com.quadafen.playplex.domain.model.EntityType;
import com.quadafen.playplex.domain.usecases.labels.LabelProvider;
import com.quadafen.playplex.domain.usecases.labels.LabelProviderFactory;
import com.quadafen.playplex.ui.Widget;

import javax.inject.Inject;

/**
 * Two tabs under the player of a series: its episodes and its clips. The labels follow the entity
 * type of the series; the selected tab is fully opaque, the other faded.
 */
public class ClipsEpisodeSwitcher extends LinearLayout implements Widget.IClipsEpisodeSwitcher {

    private static final float SELECTED_ALPHA = 1f;
    private static final float UNSELECTED_ALPHA = 0.5f;

    @Inject
    LabelProviderFactory labelProviderFactory;

    private final TextView episodesTab;
    private final TextView clipsTab;
    @Nullable
    private OnClipsEpisodeEventListener listener;
    /**
     * Starts true, so the switcher can be shown until setCanDisplay(false) is called.
     */
    private boolean canDisplay = true;

    public ClipsEpisodeSwitcher(Context context) {
        this(context, null);
    }

    public ClipsEpisodeSwitcher(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClipsEpisodeSwitcher(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        episodesTab = addTab();
        clipsTab = addTab();
        // Selection changes before the listener is told, so the listener sees the new state. A
        // click on the tab already selected still notifies.
        episodesTab.setOnClickListener(v -> {
            setWatchEpisodesSelected();
            if (listener != null) {
                listener.onEpisodeListSelected();
            }
        });
        clipsTab.setOnClickListener(v -> {
            setWatchClipsSelected();
            if (listener != null) {
                listener.onClipsListSelected();
            }
        });
        // Skipped in layout-editor previews; there labelProviderFactory stays null, and
        // setEntityType would throw.
        if (!isInEditMode()) {
            DaggerDependencies.inject(this);
        }
        // Initial look: the episodes tab at full opacity, the clips tab at 0.5.
        setWatchEpisodesSelected();
    }

    private TextView addTab() {
        TextView tab = new TextView(getContext());
        tab.setGravity(Gravity.CENTER);
        // Width 0 with weight 1 splits the row evenly between the two tabs.
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        return tab;
    }

    @Override
    public void setWatchEpisodesSelected() {
        select(episodesTab, clipsTab);
    }

    @Override
    public void setWatchClipsSelected() {
        select(clipsTab, episodesTab);
    }

    /**
     * Both tabs are updated together, so exactly one is selected. setSelected drives any
     * state-based styling, and alpha gives the fade.
     */
    private void select(TextView selected, TextView unselected) {
        selected.setSelected(true);
        selected.setAlpha(SELECTED_ALPHA);
        unselected.setSelected(false);
        unselected.setAlpha(UNSELECTED_ALPHA);
    }

    @Override
    public void setOnClipsEpisodeEventListener(@Nullable OnClipsEpisodeEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void setEntityType(@NonNull EntityType entityType) {
        LabelProvider labelProvider = labelProviderFactory.provideForType(entityType);
        episodesTab.setText(labelProvider.provideLongContentTab());
        clipsTab.setText(labelProvider.provideShortContentTab());
    }

    /** Shows the switcher when asked to and when it may be shown at all. */
    @Override
    public void displaySwitcher(boolean display) {
        // For example, display true with canDisplay false gives GONE; only true with true gives
        // VISIBLE.
        setVisibility(display && canDisplay ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setCanDisplay(boolean value) {
        canDisplay = value;
        // Setting true does not show the view again; a later show or displaySwitcher(true) is
        // needed for that.
        if (!value) {
            setVisibility(View.GONE);
        }
    }

    @Override
    public void show() {
        displaySwitcher(true);
    }

    @Override
    public void hide() {
        displaySwitcher(false);
    }
}
