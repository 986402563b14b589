package com.quadafen.player;

import com.quadafen.mgmt.SignallingStack;

/**
 * A stack of spinner states; the top one tells whether the spinner shows. The base state shows
 * none.
 */
public class SpinnerController extends SignallingStack<SpinnerController.Node> {

    public enum State {
        /** The spinner shows. */
        BUSY,
        /** The spinner is hidden. */
        ACTIVE
    }

    /**
     * A spinner state pushed by one party. Nodes with the same state and name are equal.
     */
    public static final class Node {

        public final State state;
        public final String name;

        public Node(State state, String name) {
            this.state = state;
            this.name = name;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Node)) return false;
            Node other = (Node) o;
            return state == other.state && name.equals(other.name);
        }

        @Override
        public int hashCode() {
            return 31 * state.hashCode() + name.hashCode();
        }

        @Override
        public String toString() {
            return name + "(" + state + ")";
        }
    }

    public SpinnerController() {
        super(new Node(State.ACTIVE, "base"));
    }
}
