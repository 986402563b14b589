// Stand-in for Tune's TuneEvent: an event name with up to five attributes.
package com.tune;

/**
 * Only a name and five attributes; Tune's TuneEvent also carries revenue and currency.
 */
public class TuneEvent {
    private final String name;
    private final String[] attributes = new String[5];

    public TuneEvent(String name) {
        this.name = name;
    }

    public TuneEvent withAttribute1(String value) {
        attributes[0] = value;
        return this;
    }

    public TuneEvent withAttribute2(String value) {
        attributes[1] = value;
        return this;
    }

    public TuneEvent withAttribute3(String value) {
        attributes[2] = value;
        return this;
    }

    public TuneEvent withAttribute4(String value) {
        attributes[3] = value;
        return this;
    }

    public TuneEvent withAttribute5(String value) {
        attributes[4] = value;
        return this;
    }
}
