/*
 * Checks where submitted work runs for SelfLooperExecutor, whose tasks run on its own looper's
 * thread, and for LooperExecutorWrapper around a HandlerThread's looper. It then checks
 * SchedulerUpdater's ticks on the main looper under Robolectric's simulated clock. Each executor
 * test releases its thread in a finally block.
 */
package com.quadafen.android.concurrent;

import android.app.Application;
import android.os.HandlerThread;
import android.os.Looper;

import com.quadafen.concurrent.SchedulerUpdater;
import com.quadafen.concurrent.SignallingFuture;
import com.quadafen.mgmt.CollectionMonitor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LooperExecutorTest {

    @Test
    public void workRunsOnTheControlThreadAndInlineFromIt() {
        SelfLooperExecutor executor = new SelfLooperExecutor("test", new CollectionMonitor());
        try {
            SignallingFuture<Thread> ran = executor.submit(Thread::currentThread);
            // get waits for the task, whose result is the thread that ran it.
            Thread controlThread = ran.get();
            assertNotSame(Thread.currentThread(), controlThread);
            assertSame(controlThread, executor.getLooper().getThread());
            // From the control thread a submission has already run when submit returns.
            assertTrue(executor.submit(() -> executor.submit(() -> 1).isDone()).get());
        } finally {
            // Runs even when an assertion fails.
            executor.kill();
        }
    }

    @Test
    public void wrapperRunsInlineOnlyOnItsOwnLooper() {
        HandlerThread thread = new HandlerThread("wrapped");
        thread.start();
        LooperExecutorWrapper executor = new LooperExecutorWrapper(thread.getLooper());
        try {
            assertFalse(executor.isCurrent());
            assertSame(thread, executor.submit(Thread::currentThread).get());
            // isCurrent is false from the test thread and true inside a task, so it depends on the
            // calling thread's looper.
            assertTrue(executor.submit(executor::isCurrent).get());
        } finally {
            thread.quit();
        }
    }

    @Test
    public void schedulerUpdaterTicksUntilStopped() {
        AtomicInteger ticks = new AtomicInteger();
        SchedulerUpdater updater = new SchedulerUpdater(new WeakHandler(Looper.getMainLooper()), 1, TimeUnit.SECONDS);
        updater.registerDelegate(ticks::incrementAndGet);
        updater.start();
        // The second start must not add a second schedule; with two, the count below would double.
        updater.start();

        // Runs the main-looper tasks due in the next 3.5 s of simulated time; at a 1 s period that
        // yields three ticks.
        ShadowLooper.idleMainLooper(3500, TimeUnit.MILLISECONDS);
        assertEquals(3, ticks.get());
        updater.stop();
        // Five more simulated seconds after stop leave the count at 3, so no tick fires after
        // stop.
        ShadowLooper.idleMainLooper(Duration.ofSeconds(5).toMillis(), TimeUnit.MILLISECONDS);
        assertEquals(3, ticks.get());
    }
}
