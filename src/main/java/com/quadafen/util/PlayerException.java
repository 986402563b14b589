package com.quadafen.util;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.io.Serializable;
import java.net.URI;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutionException;

/**
 * Player error carrying a code, a level, stacked messages and typed properties. Equality and hash
 * use only the error code.
 */
public class PlayerException extends RuntimeException {

    public enum Level {
        FATAL, CRITICAL, NONFATAL, PREFETCH
    }

    public static final PropertyProvider.Key<URI> ErrorUriKey = new PropertyProvider.Key<>(PlayerException.class, "errorUriKey");

    private final ErrorCode code;
    private final LinkedList<String> messages;
    @NonNull
    private final Properties properties;
    @Nullable
    private final String localizedMessage;
    /**
     * Stays CRITICAL unless setLevel changes it.
     */
    private Level level = Level.CRITICAL;

    private PlayerException(final ErrorCode code, @Nullable final Throwable rootCause, @Nullable final String localizedMessage, @NonNull PropertyProvider properties) {
        super(rootCause);
        this.localizedMessage = localizedMessage;
        this.code = Utils.withDefault(code, ErrorCode.GENERAL_ERROR);
        this.properties = new Properties(properties);
        this.messages = new LinkedList<>();
    }

    /**
     * Copy of another PlayerException. The copy takes over that exception's own cause, not the
     * exception itself, and its code, level, messages and properties.
     */
    private PlayerException(final PlayerException cause) {
        // Using the wrapped exception's cause keeps PlayerException instances from nesting inside
        // each other.
        super(cause.getCause());
        this.code = cause.code;
        this.level = cause.level;
        this.localizedMessage = cause.localizedMessage;
        this.properties = cause.properties.duplicate();
        this.messages = new LinkedList<>(cause.messages);
    }

    private PlayerException(final ErrorCode code) {
        this(code, Properties.EMPTY);
    }

    private PlayerException(final ErrorCode code, @NonNull PropertyProvider properties) {
        this(code, null, null, properties);
    }

    private PlayerException(final ErrorCode code, @Nullable final String localizedMessage, @NonNull PropertyProvider properties) {
        this(code, null, localizedMessage, properties);
    }

    private PlayerException(final ErrorCode code, final Throwable rootCause, @NonNull PropertyProvider properties) {
        this(code, rootCause, null, properties);
    }

    public Level getLevel() {
        return this.level;
    }

    public ErrorCode getErrorCode() {
        return this.code;
    }

    public List<String> getMessages() {
        return Collections.unmodifiableList(this.messages);
    }

    /** @deprecated Use {@link PlayerException#getProperties} instead. */
    @Deprecated
    public Map<String, Object> getContext() {
        // A TreeMap sorts entries by key name, and keys sharing a name collapse into one entry,
        // the last one visited winning.
        final Map<String, Object> m = new TreeMap<>();
        this.properties.forEach((k, v) -> m.put(k.getName(), v));
        return Collections.unmodifiableMap(m);
    }

    public PropertyProvider getProperties() {
        return this.properties;
    }

    /** @deprecated Use {@link Throwable#getCause} directly and type check manually. */
    @Deprecated
    public PlayerException getPlayerCause() {
        final Throwable cause = getCause();
        return cause instanceof PlayerException ? (PlayerException)cause : null;
    }

    public PlayerException setLevel(final Level level) {
        this.level = Utils.withDefault(level, Level.CRITICAL);
        return this;
    }

    /** @deprecated Use {@link #addProperty} instead. */
    @Deprecated
    @SuppressWarnings("unchecked")
    public <T extends Serializable> PlayerException addContext(final String name, final Object value) {
        // A null name or value is silently ignored. The value is cast unchecked to T.
        if (name != null && value != null) {
            addProperty(new PropertyProvider.Key<>(PlayerException.class, name), (T)value);
        }
        return this;
    }

    public <T extends Serializable> PlayerException addProperty(final PropertyProvider.Key<T> player, final T value) {
        properties.put(player, value);
        return this;
    }

    public PlayerException addMessage(final String message) {
        this.messages.add(message);
        return this;
    }

    @Override
    public String getMessage() {
        final StringBuilder msg = new StringBuilder(256);
        msg.append(this.level.name());
        msg.append('/');
        msg.append(this.code.code);
        msg.append(": ");
        msg.append(this.code.internalMessage);
        // Messages are printed newest first, because addMessage appends to the end of the list.
        final Iterator<String> mi = this.messages.descendingIterator();
        while (mi.hasNext()) {
            msg.append(" / ");
            msg.append(mi.next());
        }
        msg.append(" { ");
        // Each property is followed by ", ". The replace below turns the final ", " into " }".
        // With no properties it overwrites the opening "{ " instead, so the text ends in "  }".
        this.properties.forEach((key, value) -> msg.append(key.getName()).append('=').append((Object) value).append(", "));
        msg.replace(msg.length() - 2, msg.length(), " }");
        return msg.toString();
    }

    @Override
    public PlayerException fillInStackTrace() {
        super.fillInStackTrace();
        return this;
    }

    /**
     * Create an exception object given the error code and root cause.
     *
     * If {@code rootCause} is an {@code ExecutionException} the cause will be
     * unwrapped and stored in its place instead.
     */
    @Deprecated
    public static PlayerException make(@NonNull final ErrorCode code, @Nullable final Throwable rootCause) {
        return PlayerException.make(code, rootCause, Properties.EMPTY);
    }

    /**
     * Create an exception object given the error code, root cause and a (non-i18n) spec for the exception.
     *
     * If {@code rootCause} is an {@code ExecutionException} the cause will be
     * unwrapped and stored in its place instead.
     */
    public static PlayerException make(@NonNull final ErrorCode code, @Nullable final Throwable rootCause, @Nullable final String localizedMessage) {
        return PlayerException.make(code, rootCause, localizedMessage, Properties.EMPTY);
    }

    /**
     * Create an exception object given the error code. The exception
     * will contain no root cause.
     */
    @Deprecated
    public static PlayerException make(@NonNull final ErrorCode code) {
        return new PlayerException(code);
    }

    public static PlayerException make(@NonNull final ErrorCode code, @NonNull PropertyProvider properties) {
        return new PlayerException(code, properties);
    }

    /**
     * Create an exception object given the error code, root cause and properties.
     *
     * If {@code rootCause} is an {@code ExecutionException} the cause will be
     * unwrapped and stored in its place instead.
     */
    public static PlayerException make(@NonNull final ErrorCode code, @Nullable final Throwable rootCause, @NonNull PropertyProvider properties) {
        return PlayerException.make(code, rootCause, null, properties);
    }

    /**
     * Create an exception object given the error code, root cause, a (non-i18n) spec and properties.
     *
     * If {@code rootCause} is an {@code ExecutionException} the cause will be
     * unwrapped and stored in its place instead.
     */
    public static PlayerException make(@NonNull final ErrorCode code, @Nullable final Throwable rootCause, @Nullable final String localizedMessage, @NonNull PropertyProvider properties) {
        // When rootCause is itself a PlayerException, the given code, localizedMessage and
        // properties are not used; the result is a copy of rootCause.
        if (rootCause == null) {
            return new PlayerException(code, localizedMessage, properties);
        } else if (rootCause instanceof PlayerException) {
            return new PlayerException((PlayerException)rootCause);
        } else {
            // Only one level of ExecutionException is unwrapped, and its cause may be null.
            final Throwable cause = rootCause instanceof ExecutionException ? rootCause.getCause() : rootCause;
            return new PlayerException(code, cause, localizedMessage, properties);
        }
    }

    @Override
    @Nullable
    public String getLocalizedMessage() {
        return this.localizedMessage;
    }

    @Override
    public String toString() {
        return "PlayerException{message=" + getMessage() + "}";
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        final PlayerException other = (PlayerException)obj;
        // Two exceptions with the same code are equal even when their messages, causes or
        // properties differ.
        return (this.code.equals(other.code));
    }

    @Override
    public int hashCode() {
        return this.code.hashCode();
    }
}
