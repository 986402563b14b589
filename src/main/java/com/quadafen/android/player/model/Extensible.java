/*
 * Base for serializable model objects that carry extension properties. The constructor accepts
 * null and always wraps the argument together with Properties.EMPTY in a new Properties, which
 * getExtensionData then returns.
 */
package com.quadafen.android.player.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.quadafen.util.Properties;
import com.quadafen.util.PropertyProvider;

import java.io.Serializable;

public abstract class Extensible implements Serializable {
    private static final long serialVersionUID = -7749406954151611209L;

    protected final PropertyProvider extensions;

    protected Extensible(@Nullable Properties extensions) {
        this.extensions = new Properties(extensions, Properties.EMPTY);
    }

    /**
     * Obtains the extension data of this object.
     *
     * @return the extension data, never {@code null}
     */
    @NonNull
    public PropertyProvider getExtensionData() {
        return extensions;
    }
}
