/*
 * Checks that SpinnerController signals its listener with the node at the top of its stack, and
 * that Deduplicator shares one result per key. The spinner check follows every push and discard
 * through the recorded states. The deduplicator check counts how many times the action runs for a
 * repeated key.
 */
package com.quadafen.player;

import com.quadafen.mgmt.Deduplicator;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SpinnerControllerTest {

    @Test
    public void theTopNodeDecidesTheSpinner() {
        SpinnerController spinner = new SpinnerController();
        List<SpinnerController.State> states = new ArrayList<>();
        // Each signal records the state of the node passed in.
        spinner.notify(node -> states.add(node.state));

        SpinnerController.Node loading = new SpinnerController.Node(SpinnerController.State.BUSY, "loading");
        SpinnerController.Node ready = new SpinnerController.Node(SpinnerController.State.ACTIVE, "ready");
        assertTrue(spinner.push(loading));
        assertTrue(spinner.push(ready));
        // An equal node made elsewhere removes the one below the top without a signal.
        assertTrue(spinner.discard(new SpinnerController.Node(SpinnerController.State.BUSY, "loading")));
        assertTrue(spinner.discard(ready));
        // After both discards only the node below remains; discarding it returns false and gives
        // no signal.
        assertFalse(spinner.discard(spinner.get()));

        // One ACTIVE comes ahead of the BUSY from the first push, then ACTIVE from pushing ready
        // and ACTIVE when discarding ready uncovers the node below. The hidden discard and the
        // refused one add nothing.
        assertEquals(Arrays.asList(SpinnerController.State.ACTIVE, SpinnerController.State.BUSY,
                SpinnerController.State.ACTIVE, SpinnerController.State.ACTIVE), states);
    }

    @Test
    public void deduplicatorRunsAnActionOncePerLiveResult() throws Exception {
        Deduplicator<String, Object> deduplicator = new Deduplicator<>();
        AtomicInteger runs = new AtomicInteger();
        Object first = deduplicator.deduplicate("key", () -> {
            runs.incrementAndGet();
            return new Object();
        }).get();
        // The first result is still held, so this supplier is not run and the earlier object comes
        // back.
        Object second = deduplicator.deduplicate("key", Object::new).get();

        // Identity, not equality: both calls got the same instance.
        assertTrue(first == second);
        assertEquals(1, runs.get());
    }
}
