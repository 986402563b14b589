/*
 * Callback for a retry button click; NONE is a do-nothing instance to use instead of null.
 */
package com.quadafen.playplex.error;

public interface OnRetryButtonClicked {
    void onRetryClicked();

    OnRetryButtonClicked NONE = new OnRetryButtonClicked() {
        @Override
        public void onRetryClicked() {

        }
    };
}
