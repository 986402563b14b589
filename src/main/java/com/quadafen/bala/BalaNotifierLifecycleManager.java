/*
 * Lifecycle hooks for the notifier, with a shared EMPTY instance whose three methods do nothing,
 * for callers that need a manager but no notifier behaviour.
 */
package com.quadafen.bala;

public interface BalaNotifierLifecycleManager {
    BalaNotifierLifecycleManager EMPTY = new BalaNotifierLifecycleManager() {
        @Override
        public void onCreate(final boolean recreated) {

        }

        @Override
        public void onPause() {

        }

        @Override
        public void onResume() {

        }

    };

    void onCreate(final boolean recreated);

    void onResume();

    void onPause();
}
