// Stand-in for Adobe Primetime MediaObject (not served): a map of the values it is given.
package com.adobe.primetime.va.simple;

import java.util.HashMap;
import java.util.Map;

public class MediaObject {
    private final Map<String, Object> values = new HashMap<>();

    MediaObject() {
    }

    public void setValue(String key, Object value) {
        values.put(key, value);
    }
}
