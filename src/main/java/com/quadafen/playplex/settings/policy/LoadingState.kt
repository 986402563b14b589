package com.quadafen.playplex.settings.policy

/**
 * Where loading a policy text is.
 */
enum class LoadingState {
    INITIAL,
    LOADING,
    LOADED
}
