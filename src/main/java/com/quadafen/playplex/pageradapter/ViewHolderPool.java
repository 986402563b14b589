package com.quadafen.playplex.pageradapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Detached pages kept for reuse, one scrap heap per view type.
 */
final class ViewHolderPool<VH extends PageViewHolder> {

    private final SparseArray<List<VH>> scrapHeaps = new SparseArray<>();

    int size() {
        int size = 0;
        for (int i = 0; i < scrapHeaps.size(); i++) {
            size += scrapHeaps.valueAt(i).size();
        }
        return size;
    }

    void putViewHolder(@NonNull VH holder) {
        getScrapHeapForType(holder.getItemViewType()).add(holder);
    }

    /**
     * Takes the most recently pooled holder of the type, or null when there is none.
     */
    @Nullable
    VH tryPopViewHolder(int viewType) {
        List<VH> heap = getScrapHeapForType(viewType);
        return heap.isEmpty() ? null : heap.remove(heap.size() - 1);
    }

    @NonNull
    List<VH> getScrapHeapForType(int viewType) {
        List<VH> heap = scrapHeaps.get(viewType);
        if (heap == null) {
            heap = new ArrayList<>();
            scrapHeaps.put(viewType, heap);
        }
        return heap;
    }
}
