// Stand-in for FreeWheel's extension registry: extension classes by name.
package tv.freewheel.extension;

import java.util.HashMap;
import java.util.Map;

/**
 * A static name-to-class map; re-registering a name replaces its class.
 */
public final class ExtensionManager {
    private static final Map<String, Class<?>> extensions = new HashMap<>();

    private ExtensionManager() {
    }

    public static synchronized void registerExtension(String name, Class<?> extensionClass) {
        extensions.put(name, extensionClass);
    }

    public static synchronized Class<?> getExtension(String name) {
        return extensions.get(name);
    }
}
