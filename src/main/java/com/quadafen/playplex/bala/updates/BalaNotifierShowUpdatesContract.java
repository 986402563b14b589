package com.quadafen.playplex.bala.updates;

import com.quadafen.bala.ui.BalaNotifierSectionItem;
import com.quadafen.playplex.main.BaseView;
import com.quadafen.playplex.model.BaseUserActionListener;

import java.util.List;

/**
 * Groups the view, presenter and repository roles for the show-updates screen. Each role only
 * talks to its neighbour.
 */
public interface BalaNotifierShowUpdatesContract {

    /**
     * Bridging the presenter to the view it owns
     */
    interface View extends BaseView {
        void acceptConditions();

        void rejectConditions();

        /**
         * Receives the list in display order. Sections with no content are already left out.
         */
        void showSections(List<BalaNotifierSectionItem> sections);

        void hideSection(int position);

        void showSection(int position);
    }

    /**
     * Bridging the Presenter to the activity or view. Activity related logic (UI)
     * should go here.
     */
    interface UserActionListener extends BaseUserActionListener<BalaNotifierShowUpdatesContract.View> {
        void acceptConditions();

        void rejectConditions();

        void fetchAndShowSections();

        void hideSection(int position);

        void showSection(int position);
    }

    /**
     * Bridging the presenter to the repo. Repository logic should go here.
     */
    interface Repository {
        /**
         * Records that the conditions were accepted. The shown implementation does this by
         * clearing the manager's show flag.
         */
        void acceptConditions();
        /**
         * Never returns null. An empty list means no section had content.
         */
        List<BalaNotifierSectionItem> getSections();
    }
}
