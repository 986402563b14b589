/*
 * Tests chaining steps on a SignallingFuture through FutureStream and fanning work out with
 * SignallingExecutors. stream wraps a source future, transform and after add steps, and unstream
 * ends the chain with a failure handler and returns the resulting future. The steps run only when
 * the source completes, and a failed source skips them. spreadAndCollect runs a function on each
 * list element with its index on a pool and gathers failures into a BatchException.
 */
package com.quadafen.concurrent;

import com.quadafen.mgmt.BatchException;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class FutureStreamTest {

    @Test
    public void stepsRunOnceTheFutureIsSet() throws Exception {
        SettableSignallingFuture<String> source = new SettableSignallingFuture<>();
        List<Integer> seen = new ArrayList<>();
        SignallingFuture<Integer> length = FutureStream.stream(source)
                .transform(String::length)
                .after(seen::add)
                .unstream(e -> fail("no failure expected"));

        // Nothing runs until the source completes, so the derived future is still pending.
        assertFalse(length.isDone());
        source.set("abcd");
        // A future can be set only once: the second set returns false and the result stays 4, the
        // length of "abcd", not 7.
        assertTrue(source.set("ignored") == false);
        assertEquals(Integer.valueOf(4), length.get());
        // The after step saw the transformed value exactly once.
        assertEquals(Arrays.asList(4), seen);
    }

    @Test
    public void aFailureSkipsTheStepsAndReachesTheEnd() {
        SettableSignallingFuture<String> source = new SettableSignallingFuture<>();
        List<RuntimeException> failures = new ArrayList<>();
        SignallingFuture<String> end = FutureStream.stream(source)
                .after(s -> fail("step must not run"))
                .unstream(failures::add);
        IllegalStateException failure = new IllegalStateException("boom");
        // Failing the source bypasses the after step, which would fail the test if it ran.
        source.setException(failure);

        // The end handler gets the very exception instance that was set.
        assertEquals(Arrays.asList(failure), failures);
        try {
            // get rethrows the same unchecked exception rather than wrapping it.
            end.get();
            fail();
        } catch (IllegalStateException e) {
            assertEquals(failure, e);
        }
    }

    @Test
    public void spreadAndCollectKeepsOrderAndBatchesFailures() throws Exception {
        SignallingExecutor executor = SignallingExecutors.signallingExecutor(Executors.newFixedThreadPool(3));
        try {
            // Results come back in input order, each element joined with its index: "a"+0, "b"+1,
            // "c"+2.
            assertEquals(Arrays.asList("a0", "b1", "c2"),
                    SignallingExecutors.spreadAndCollect(executor, 5, TimeUnit.SECONDS,
                            Arrays.asList("a", "b", "c"), (s, i) -> s + i));
            try {
                // Only the element 0, at index 1, divides by zero, so exactly one cause is
                // collected.
                SignallingExecutors.spreadAndCollect(executor, 5, TimeUnit.SECONDS, Arrays.asList(1, 0, 2),
                        (n, i) -> 10 / n);
                fail();
            } catch (BatchException e) {
                assertEquals(1, e.getAllCauses().size());
                assertTrue(e.getAllCauses().get(0) instanceof ArithmeticException);
            }
        } finally {
            // Closing in finally shuts down the pool even when an assertion fails.
            executor.close();
        }
    }
}
