/*
 * Keeps a stack of values with a fixed base at the bottom and publishes the current top through a
 * SignallingReference. get() reads that top, and notify registers a receiver on it. push, pop and
 * discard change the stack and set the reference to the new top. The base can never be removed,
 * and a value already on the stack cannot be pushed again.
 */
package com.quadafen.mgmt;

import com.quadafen.concurrent.Signal;
import com.quadafen.concurrent.SignallingReference;
import com.quadafen.functional.Consumer;
import com.quadafen.functional.Supplier;
import com.quadafen.util.Generics;

import java.util.Deque;
import java.util.LinkedList;

public class SignallingStack<T> implements Supplier<T>, Signal<T> {
    final T base;
    final Deque<T> stack;
    final SignallingReference<T> top;

    public SignallingStack(T base) {
        this.base = base;
        this.stack = new LinkedList<>();
        // The deque's head is the top: the base is added at the tail here, and push and peek both
        // work at the head.
        this.stack.add(base);
        this.top = new SignallingReference<>(base);
    }

    @Override
    public T get() {
        return this.top.get();
    }

    @Override
    public Signal<T> notify(Consumer<T> receiver) {
        return this.top.notify(true, receiver);
    }

    public boolean push(T entry) {
        // Rejects any entry already on the stack, including the base, so each value appears at
        // most once.
        if (this.stack.contains(entry)) {// avoid duplicates
            return false;
        }
        this.stack.push(entry);
        this.top.set(entry);
        return true;
    }

    @Deprecated
    public boolean tryPush(T entry) {// backward compatibility
        return push(entry);
    }

    public boolean pop(T entry) {
        if (Generics.equal(this.base, entry)) { // never pop base
            return false;
        }
        // Only the current top can be popped. With base A and pushes B then C, pop(B) returns
        // false, while pop(C) succeeds and makes A the top.
        if (!Generics.equal(this.stack.peek(), entry)) {// can only pop the top
            return false;
        }
        this.stack.pop();
        this.top.set(this.stack.peek());
        return true;
    }

    @Deprecated
    public boolean tryPop(T entry) {// backward compatibility
        return pop(entry);
    }

    public boolean discard(T entry) {
        if (Generics.equal(this.base, entry)) { // never discard base
            return false;
        }
        if (!Generics.equal(this.stack.peek(), entry)) {// entries below the top are removed in place
            // An entry below the top is removed in place and the top stays the same: with A, B, C
            // stacked, discard(B) leaves C on top.
            return this.stack.remove(entry);
        } else {
            return pop(entry);
        }
    }

}
