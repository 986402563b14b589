package com.quadafen.playplex.pageradapter;

/**
 * Where a new page goes: its adapter position and the id of the pager that holds it.
 */
final class FragmentCreationInfo {

    final int adapterPosition;
    final int containerId;

    FragmentCreationInfo(int adapterPosition, int containerId) {
        this.adapterPosition = adapterPosition;
        this.containerId = containerId;
    }
}
