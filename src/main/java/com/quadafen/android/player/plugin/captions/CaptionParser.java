package com.quadafen.android.player.plugin.captions;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.quadafen.android.player.plugin.captions.model.CaptionDocument;

import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a sidecar caption file into a caption document.
 */
public interface CaptionParser {
    /**
     * @param encoding the stream's character set; null for UTF-8
     */
    @NonNull
    CaptionDocument parseStream(@NonNull InputStream stream, @Nullable String encoding)
            throws XmlPullParserException, IOException;
}
