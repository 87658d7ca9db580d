/*
 * Stand-in for the outside long-connection client library's message task: a future that
 * doSendWork completes through set or setException.
 */
package com.mi.milink.sdk.base;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class MessageTask<T> extends CompletableFuture<T> {
    public abstract void doSendWork();

    public MessageTask<T> start() {
        doSendWork();
        return this;
    }

    public boolean set(T value) {
        return complete(value);
    }

    public boolean setException(Throwable t) {
        return completeExceptionally(t);
    }

    /** Throws CancellationException when the task was cancelled. */
    public T getChannelResult(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return get(timeout, unit);
    }
}
