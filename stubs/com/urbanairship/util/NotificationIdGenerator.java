// Stand-in for Urban Airship's NotificationIdGenerator: hands out increasing notification ids.
package com.urbanairship.util;

import java.util.concurrent.atomic.AtomicInteger;

public final class NotificationIdGenerator {
    private static final AtomicInteger lastId = new AtomicInteger();

    private NotificationIdGenerator() {
    }

    public static int nextID() {
        return lastId.incrementAndGet();
    }
}
