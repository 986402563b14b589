package com.quadafen.android.tveauthcomponent.component.executor.tasks;

/**
 * Life of a component task.
 */
public enum TaskState {
    IDLE,
    RUNNING,
    FINISHED
}
