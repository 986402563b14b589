// Stand-in for comScore's shared configuration: keeps the publisher clients and whether it was
// disabled.
package com.comscore;

import java.util.ArrayList;
import java.util.List;

public class Configuration {
    private final List<PublisherConfiguration> clients = new ArrayList<>();
    private boolean disabled;

    Configuration() {
    }

    public void addClient(PublisherConfiguration client) {
        clients.add(client);
    }

    public void disable() {
        disabled = true;
    }
}
