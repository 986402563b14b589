package com.quadafen.bala.ui;

/**
 * A section as the updates screen lists it.
 */
public class BalaNotifierSectionItem {

    private final BalaNotifierSection section;

    public BalaNotifierSectionItem(BalaNotifierSection section) {
        this.section = section;
    }

    public BalaNotifierSection getSection() {
        return section;
    }
}
