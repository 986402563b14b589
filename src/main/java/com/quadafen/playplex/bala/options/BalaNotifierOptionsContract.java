package com.quadafen.playplex.bala.options;

/**
 * The options screen of the legal-update notifier: read the updates, or accept them.
 */
public interface BalaNotifierOptionsContract {

    interface Repository {
        void acceptConditions();
    }
}
