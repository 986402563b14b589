package com.quadafen.playplex.bala.options;

import com.quadafen.bala.BalaNotifierManager;

/**
 * Accepting the updates clears the notifier's flag, so the notifier stops showing.
 */
public class BalaNotifierOptionsRepository implements BalaNotifierOptionsContract.Repository {

    private final BalaNotifierManager manager;

    public BalaNotifierOptionsRepository(BalaNotifierManager manager) {
        this.manager = manager;
    }

    @Override
    public void acceptConditions() {
        manager.setShowBalaNotifierFlag(false);
    }
}
