/*
 * Groups the interfaces for controllable UI widgets. Every one extends IWidget, so each can be
 * shown or hidden through a common type. ExpandCollapseIcon and MaximizeMinimizeButton implement
 * two of them.
 */
package com.quadafen.playplex.ui;

import android.support.annotation.StringRes;
import android.view.View;

import com.quadafen.playplex.domain.model.EntityType;
import com.quadafen.playplex.domain.usecases.labels.LabelProvider;
import com.quadafen.playplex.ui.switcher.OnClipsEpisodeEventListener;

public class Widget {

    public interface IWidget {
        void show();
        void hide();
    }

    public interface IExpandCollapseIcon extends IWidget {
        void setExpanded();
        void setCollapsed();
    }

    public interface IMaximizeMinimizeButton extends IWidget {
        /**
         * Matches View.setOnClickListener, so a View subclass satisfies it without extra code.
         */
        void setOnClickListener(View.OnClickListener listener);
    }

    public interface IExtrasEpisodeHomeButtons extends IWidget {
        /**
         * The episodes button title is passed as a string resource id, not as text.
         */
        void showEpisodesButton(@StringRes int titleRes, View.OnClickListener listener);
        void hideEpisodesButton();
        void showExtrasButton(View.OnClickListener listener);
        void hideExtrasButton();
        void setLabelProvider(LabelProvider labelProvider);
    }

    public interface IClipsEpisodeSwitcher extends IWidget {
        void setWatchEpisodesSelected();
        void setWatchClipsSelected();
        void setOnClipsEpisodeEventListener(OnClipsEpisodeEventListener listener);
        void setEntityType(EntityType entityType);
        void displaySwitcher(boolean display);
        void setCanDisplay(boolean value);

        /**
         * Same signature as View.setAlpha, so an implementing View already provides it.
         */
        void setAlpha(float alpha);
    }
}
