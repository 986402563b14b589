/*
 * Pairs a message kind with text already localized for display. Both values are fixed at
 * construction, and nothing checks them for null.
 */
package com.quadafen.android.tveauthcomponent.error;

/**
 * A message the sign-in flow has for the user, already localized.
 */
public class TVEMessage {

    public enum MessageType {
        LOGIN_FAILED,
        USER_NOT_AUTHORIZED
    }

    private final MessageType type;
    private final String localizedMessage;

    public TVEMessage(MessageType type, String localizedMessage) {
        this.type = type;
        this.localizedMessage = localizedMessage;
    }

    public MessageType getType() {
        return type;
    }

    public String getLocalizedMessage() {
        return localizedMessage;
    }
}
