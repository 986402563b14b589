package com.quadafen.playplex.utils;

import java.util.LinkedList;

/**
 * A queue that keeps at most {@code limit} elements: adding to a full queue drops the oldest.
 */
public class LimitedQueue<E> extends LinkedList<E> {

    private final int limit;

    public LimitedQueue(int limit) {
        this.limit = limit;
    }

    @Override
    public boolean add(E element) {
        boolean added = super.add(element);
        while (size() > limit) {
            removeFirst();
        }
        return added;
    }
}
