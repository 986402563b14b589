/*
 * Parses an XML string into a DOM Document with external general and parameter entities turned off
 * where the parser allows it, converting every checked parse failure into an unchecked exception.
 */
package com.quadafen.android.util;

import android.support.annotation.NonNull;

import com.quadafen.util.Utils;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

public class XMLUtil {
    protected static final String TAG = "XMLUtil";

    @NonNull
    public static Document parseXML(@NonNull final String xml) {
        Utils.requireArgument("xml", xml);
        try {
            final DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            try {
                // With these off the parser does not fetch external entity content referenced in
                // the input.
                dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
                dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (final ParserConfigurationException ignored) {
                // not every parser implementation supports these features
            }
            final DocumentBuilder db = dbf.newDocumentBuilder();
            // The string is encoded as UTF-8 bytes and parsed from an in-memory stream.
            return db.parse(new ByteArrayInputStream(xml.getBytes("UTF-8")));
        } catch (final ParserConfigurationException | IOException | SAXException e) {
            // Configuration, I/O and syntax errors all surface as one RuntimeException whose
            // message includes the full input string.
            throw new RuntimeException("Failed to parse XML string " + xml, e);
        }
    }
}
