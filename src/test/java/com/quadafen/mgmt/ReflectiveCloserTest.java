/*
 * Checks that a ReflectiveCloser closes the @Owned fields of the object it is given, at most once,
 * and leaves unannotated fields alone. It also checks that a DelegateManager stops its delegates
 * from hearing a RegisteringRepeater once the manager is closed.
 */
package com.quadafen.mgmt;

import com.quadafen.functional.Optional;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class ReflectiveCloserTest {

    private final List<String> closed = new ArrayList<>();

    /**
     * Each closeable only appends its name, so the list shows which were closed and in what order.
     */
    private SafeCloseable closeable(String name) {
        return () -> closed.add(name);
    }

    private class Holder implements SafeCloseable {
        /**
         * The closer is handed this Holder and finds its annotated fields from it.
         */
        @Owned private final SafeCloseable disposer = new ReflectiveCloser(this);
        @Owned private final SafeCloseable owned = closeable("owned");
        @Owned private final Optional<SafeCloseable> optional = Optional.of(closeable("optional"));
        /**
         * The Lazy is never read, so no "lazy" entry appears.
         */
        @Owned private final Lazy<SafeCloseable> unused = new Lazy<>(() -> closeable("lazy"));
        private final SafeCloseable borrowed = closeable("borrowed");

        @Override
        public void close() {
            disposer.close();
        }
    }

    @Test
    public void closesOwnedFieldsOnceAndLeavesTheRest() {
        Holder holder = new Holder();
        holder.close();
        // The second close adds nothing, which shows each owned field is closed once.
        holder.close();
        assertEquals(Arrays.asList("owned", "optional"), closed);
    }

    @Test
    public void delegateManagerUnregistersFromTheRepeater() {
        List<String> heard = new ArrayList<>();
        // The error handler turns any delegate error into a test failure.
        RegisteringRepeater<Updatable> repeater = new RegisteringRepeater<>(Updatable.class, e -> {
            throw new AssertionError(e);
        });
        DelegateManager manager = new DelegateManager();
        manager.register(repeater, () -> heard.add("first"));
        manager.register(repeater, () -> heard.add("second"));

        repeater.get().update();
        // Closing the manager unregisters both delegates, so the second update reaches nobody.
        manager.close();
        repeater.get().update();

        assertEquals(Arrays.asList("first", "second"), heard);
    }
}
