/*
 * Connects the show-updates view to its repository: accepting persists through the repository and
 * then updates the view, while the other actions go to the view only.
 */
package com.quadafen.playplex.bala.updates;

import com.quadafen.playplex.model.BasePresenter;

public class BalaNotifierShowUpdatesPresenter extends BasePresenter<BalaNotifierShowUpdatesContract.View> implements BalaNotifierShowUpdatesContract.UserActionListener {

    private final BalaNotifierShowUpdatesContract.Repository repository;

    public BalaNotifierShowUpdatesPresenter(BalaNotifierShowUpdatesContract.Repository repository) {
        this.repository = repository;
    }

    @Override
    public void acceptConditions() {
        assertViewAttached();

        // Runs before the view update, so if the repository call throws, the view is not told the
        // conditions were accepted.
        repository.acceptConditions();
        getView().acceptConditions();
    }

    @Override
    public void rejectConditions() {
        assertViewAttached();

        getView().rejectConditions();
    }

    @Override
    public void fetchAndShowSections() {
        // The repository's list is passed on unchanged, so its order and any skipped sections
        // reach the view as they are.
        getView().showSections(repository.getSections());
    }

    @Override
    public void hideSection(int section) {
        assertViewAttached();

        getView().hideSection(section);
    }

    @Override
    public void showSection(int section) {
        assertViewAttached();

        getView().showSection(section);
    }
}
