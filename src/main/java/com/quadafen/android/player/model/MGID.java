/*
 * Interned identifier built from five colon-separated fields. make keeps one shared instance per
 * distinct string in a static map, and the constructor splits the string and rejects any other
 * field count. Accessors return fields by position, while equality, ordering and hashing use only
 * the full string.
 */
package com.quadafen.android.player.model;

import com.quadafen.util.Utils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class MGID implements Serializable, Comparable<MGID> {
    private static final long serialVersionUID = -1212776196571504823L;

    private static final Map<String, MGID> mgids = new HashMap<>();

    public static MGID make(String mgid) {
        // Holding the map's lock makes the check and the insert one step, so concurrent callers
        // always receive the same instance. An invalid string throws in the constructor before
        // anything is cached.
        synchronized (mgids) {
            if (!mgids.containsKey(mgid)) {
                mgids.put(mgid, new MGID(mgid));
            }

            return mgids.get(mgid);
        }
    }

    private final String mgid;
    private final String[] parts;

    private MGID() {
        mgid = "";
        parts = new String[0];
    }

    private MGID(String mgid) {
        this.mgid = Utils.requireArgument("mgid", mgid);
        // split drops trailing empty strings, so "a:b:c:d:" yields four parts and is rejected, and
        // so is "a:b:c:d:e:f", which yields six.
        parts = mgid.split(":");
        if (parts.length != 5) throw new IllegalArgumentException(
            String.format("MGID must match the form mgid:cdn:type:domain:identifier but was %s", mgid)
        );
    }

    public String getCDN() {
        return parts[1];
    }

    public String getContentType() {
        return parts[2];
    }

    public String getDomain() {
        return parts[3];
    }

    public String getContentIdentifier() {
        return parts[4];
    }

    /**
     * Rebuilds the first four fields, for example "mgid:x:y:z:42" becomes "mgid:x:y:z".
     */
    public String withoutContentIdentifier() {
        return String.format("%s:%s:%s:%s", parts[0], parts[1], parts[2], parts[3]);
    }

    @Override
    public String toString() {
        return mgid;
    }

    public String asString() {
        return mgid;
    }

    @Override
    public int compareTo(MGID o) {
        return mgid.compareTo(o.mgid);
    }

    @Override
    public int hashCode() {
        return mgid.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MGID mgid1 = (MGID) o;

        if (!mgid.equals(mgid1.mgid)) return false;

        return true;
    }
}
