/*
 * Converts between text and streams: drainStream and drainReader read everything into one String,
 * and the toInputStream overloads encode a String into an in-memory byte stream. The overloads
 * without a Charset pass the call down to the one that takes one. Checked IOExceptions from
 * reading or closing leave as IORuntimeException.
 */
package com.quadafen.util;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

@SuppressWarnings("PMD.SystemPrintln")
public final class Io {

    private Io() {
    }

    public static String drainStream(InputStream is) {
        // The InputStreamReader decodes with the platform default charset, and drainReader closes
        // it, which also closes the given stream.
        return drainReader(new InputStreamReader(is));
    }

    public static String drainReader(Reader rdr) {
        BufferedReader r = new BufferedReader(rdr);

        try {
            StringBuilder sb = new StringBuilder();

            // Lines are appended without their terminators, so "a\nb\r\nc" comes back as "abc".
            for (String line = r.readLine(); line != null; line = r.readLine()) {
                sb.append(line);
            }

            return sb.toString();
        } catch (IOException ex) {
            throw new IORuntimeException(ex);
        } finally {
            try {
                // Runs whether reading succeeded or failed, so the caller's reader is closed in
                // both cases.
                r.close();
            } catch (IOException ex) {
                throw new IORuntimeException(ex);
            }
        }
    }

    public static InputStream toInputStream(String string, Charset charset) {
        byte[] bytes = string.getBytes(charset);
        return new ByteArrayInputStream(bytes);
    }

    public static InputStream toInputStream(String string, String charset) {
        return toInputStream(string, Charset.forName(charset));
    }

    public static InputStream toInputStream(String string) {
        return toInputStream(string, "UTF-8");
    }
    
    public IORuntimeException uncheckedFor(IOException ex) {
        return new IORuntimeException(ex);
    }
}
