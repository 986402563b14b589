/*
 * Reads or writes a file that holds one Java-serialized object. IOException and
 * ClassNotFoundException are wrapped in the unchecked IORuntimeException, so callers handle no
 * checked exceptions.
 */
package com.quadafen.io;

import com.quadafen.util.IORuntimeException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Reads and writes files that hold one serialized object.
 */
public final class StreamUtil {

    private StreamUtil() {
    }

    public static Object readSingleObject(File file) {
        try (FileInputStream fileIn = new FileInputStream(file);
             ObjectInputStream in = new ObjectInputStream(fileIn)) {
            // Only the first object is read; anything after it in the file is ignored.
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IORuntimeException(e);
        }
    }

    /**
     * Replaces the file's content with the serialized object.
     */
    public static void writeSingleObject(File file, Object object) {
        // FileOutputStream opened without append truncates the file, and closing the object stream
        // also closes the file stream.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(object);
        } catch (IOException e) {
            throw new IORuntimeException(e);
        }
    }
}
