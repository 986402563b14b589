/*
 * Makes one object of interface T whose calls are repeated to every registered delegate. A
 * reflective proxy takes a snapshot of the delegate set under its lock and invokes the same method
 * with the same arguments on each delegate. That proxy is then wrapped by
 * SignallingExecutors.threadpoolDelegate with the given executor. Registration, removal and
 * clearing are also submitted to that executor and run under the set's lock.
 */
package com.quadafen.mgmt;

import com.quadafen.concurrent.Concurrency;
import com.quadafen.concurrent.SignallingExecutor;
import com.quadafen.concurrent.SignallingExecutors;
import com.quadafen.functional.Consumer;
import com.quadafen.util.Utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class RegisteringRepeater<T> implements Delegator<T> {

    /**
     * Insertion-ordered set: delegates are called in registration order, and registering the same
     * delegate twice has no extra effect.
     */
    private final Set<T> delegates = new LinkedHashSet<>();
    private final SignallingExecutor executor;
    private final T proxyDelegate;
    private final String TAG;

    public RegisteringRepeater(Class<T> cls, SignallingExecutor executor,
            Consumer<Throwable> exceptionHandler) {
        this.executor = Utils.requireArgument("executor", executor);

        this.TAG = String.format("%s<%s>", getClass().getSimpleName(), cls.getSimpleName());

        T base = Utils.simpleProxy(cls, new Utils.ObjectInvocationHandler() {
            @Override
            protected Object doInvoke(Object proxy, Method method, Object... args) throws Throwable {
                List<T> delegatesSnapshot;
                synchronized (delegates) {
                    // Copying the set lets delegates register or unregister during a call without
                    // changing the loop being run.
                    delegatesSnapshot = new ArrayList<>(delegates);
                }
                for (T delegate : delegatesSnapshot) {
                    try {
                        // A failing delegate goes to the handler and the remaining delegates are
                        // still called; return values are discarded, and the proxy returns null.
                        method.invoke(delegate, args);
                    } catch (IllegalAccessException | RuntimeException e) {
                        exceptionHandler.accept(e);
                    } catch (InvocationTargetException e) {
                        exceptionHandler.accept(e.getTargetException());
                    }
                }
                return null;
            }
        });
        proxyDelegate = SignallingExecutors.threadpoolDelegate(base, executor);
    }

    public RegisteringRepeater(Class<T> cls, Consumer<Throwable> exceptionHandler) {
        this(cls, SignallingExecutors.signallingExecutor(Concurrency.sameThreadExecutor()), exceptionHandler);
    }

    public T get() {
        return proxyDelegate;
    }

    /**
     * Wraps an action so that it runs while holding the same lock that the proxy uses to take its
     * snapshot.
     */
    private Runnable doSynchronized(Runnable action) {
        return () -> {
            synchronized (delegates) {
                action.run();
            }
        };
    }

    @Override
    public void registerDelegate(T delegate) {
        executor.submit(doSynchronized(() -> delegates.add(delegate)));
    }

    @Override
    public void unregisterDelegate(T delegate) {
        executor.submit(doSynchronized(() -> delegates.remove(delegate)));
    }

    @Override
    public void close() {
        executor.submit(doSynchronized(delegates::clear));
    }

    @Override
    public String toString() {
        return TAG;
    }

}
