package com.quadafen.concurrent;

import com.quadafen.functional.Function2;
import com.quadafen.functional.Supplier;
import com.quadafen.mgmt.BatchException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Factories for signalling executors and futures.
 */
public final class SignallingExecutors {

    private SignallingExecutors() {
        // hide
    }

    /**
     * Wraps an executor so that each submission returns the future of its outcome. A
     * RuntimeException or Error thrown by the action fails the future. Closing shuts down an
     * ExecutorService.
     */
    public static SignallingExecutor signallingExecutor(final Executor executor) {
        return new SignallingExecutor() {
            @Override
            public SignallingFuture<Void> submit(Runnable action) {
                return submit(() -> {
                    action.run();
                    return null;
                });
            }

            @Override
            public <T> SignallingFuture<T> submit(Supplier<T> action) {
                SettableSignallingFuture<T> future = new SettableSignallingFuture<>();
                executor.execute(() -> {
                    try {
                        future.set(action.get());
                    } catch (RuntimeException | Error e) {
                        future.setException(e);
                    }
                });
                return future;
            }

            @Override
            public void execute(Runnable command) {
                executor.execute(command);
            }

            @Override
            public void close() {
                if (executor instanceof ExecutorService) ((ExecutorService) executor).shutdown();
            }

            @Override
            public String toString() {
                return "SignallingExecutor[" + executor + "]";
            }
        };
    }

    public static <T> SignallingFuture<T> completedFuture(T value) {
        SettableSignallingFuture<T> future = new SettableSignallingFuture<>();
        future.set(value);
        return future;
    }

    public static <T> SignallingFuture<T> failedFuture(Throwable failure) {
        SettableSignallingFuture<T> future = new SettableSignallingFuture<>();
        future.setException(failure);
        return future;
    }

    /**
     * @return A proxy of the interface type of <code>base</code> that makes every call to base on
     * the executor. Calls return null at once, so the interface's methods are meant to return
     * nothing.
     */
    @SuppressWarnings("unchecked")
    public static <T> T threadpoolDelegate(final T base, final SignallingExecutor executor) {
        Class<?>[] interfaces = allInterfaces(base.getClass());
        return (T) Proxy.newProxyInstance(base.getClass().getClassLoader(), interfaces,
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(base, args);
                    }
                    executor.submit(() -> {
                        try {
                            method.invoke(base, args);
                        } catch (IllegalAccessException e) {
                            throw new IllegalStateException(e);
                        } catch (InvocationTargetException e) {
                            Throwable target = e.getTargetException();
                            if (target instanceof RuntimeException) throw (RuntimeException) target;
                            if (target instanceof Error) throw (Error) target;
                            throw new IllegalStateException(target);
                        }
                    });
                    return null;
                });
    }

    private static Class<?>[] allInterfaces(Class<?> type) {
        Set<Class<?>> result = new LinkedHashSet<>();
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            result.addAll(Arrays.asList(c.getInterfaces()));
        }
        return result.toArray(new Class<?>[0]);
    }

    /**
     * Runs <code>work</code> on each item (with its index) on the executor, all at once, and
     * waits for them all.
     *
     * @return The results, in the order of <code>items</code>
     * @throws TimeoutException if they are not all done within the timeout
     * @throws BatchException holding every failure, if any failed
     */
    public static <A, B> List<B> spreadAndCollect(SignallingExecutor executor, long timeout, TimeUnit unit,
            List<A> items, Function2<A, Integer, B> work) throws TimeoutException, InterruptedException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        List<SignallingFuture<B>> futures = new ArrayList<>(items.size());
        for (int i = 0; i < items.size(); i++) {
            final A item = items.get(i);
            final int index = i;
            futures.add(executor.submit(() -> work.apply(item, index)));
        }
        List<B> results = new ArrayList<>(items.size());
        List<Throwable> failures = new ArrayList<>();
        for (SignallingFuture<B> future : futures) {
            try {
                results.add(future.get(Math.max(0, deadline - System.nanoTime()), TimeUnit.NANOSECONDS));
            } catch (ExecutionException e) {
                failures.add(e.getCause());
                results.add(null);
            } catch (TimeoutException e) {
                for (SignallingFuture<B> f : futures) f.cancel(true);
                throw e;
            }
        }
        if (!failures.isEmpty()) {
            throw new BatchException(failures.toArray(new Throwable[0]));
        }
        return results;
    }
}
