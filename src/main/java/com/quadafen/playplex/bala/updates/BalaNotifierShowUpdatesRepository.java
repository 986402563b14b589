/*
 * Backs the show-updates screen with BalaNotifierManager: accepting clears the manager's show
 * flag, and getSections() asks the manager for four keyed sections and wraps each non-null one in
 * a BalaNotifierSectionItem.
 */
package com.quadafen.playplex.bala.updates;

import com.quadafen.bala.BalaNotifierManager;
import com.quadafen.bala.ui.BalaNotifierSection;
import com.quadafen.bala.ui.BalaNotifierSectionItem;

import java.util.ArrayList;
import java.util.List;

public class BalaNotifierShowUpdatesRepository implements BalaNotifierShowUpdatesContract.Repository {

    private final BalaNotifierManager manager;


    public BalaNotifierShowUpdatesRepository(BalaNotifierManager manager) {
        this.manager = manager;
    }

    @Override
    public void acceptConditions() {
        // Accepting only clears this flag; nothing else is stored here.
        manager.setShowBalaNotifierFlag(false);
    }

    @Override
    public List<BalaNotifierSectionItem> getSections() {
        // Sections are added in a fixed order.
        List<BalaNotifierSectionItem> sectionItems = new ArrayList<>();
        // Null sections are skipped, so list positions shift: if "tos" is null, "changes" lands at
        // index 1 instead of 2, and with all four null the list is empty.
        addSectionIfNotNull(sectionItems, manager.retrieveSectionContent("pp"));
        addSectionIfNotNull(sectionItems, manager.retrieveSectionContent("tos"));
        addSectionIfNotNull(sectionItems, manager.retrieveSectionContent("changes"));
        addSectionIfNotNull(sectionItems, manager.retrieveSectionContent("faqs"));

        return sectionItems;
    }

    private void addSectionIfNotNull(List<BalaNotifierSectionItem> sections, BalaNotifierSection section) {
        if (section != null) {
            sections.add(new BalaNotifierSectionItem(section));
        }
    }
}
