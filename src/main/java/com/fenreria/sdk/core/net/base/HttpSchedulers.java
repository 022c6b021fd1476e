/*
 * Supplies a lazily created shared pool of five threads as an RxJava Scheduler, and recreates the
 * pool if it has been shut down.
 */
package com.fenreria.sdk.core.net.base;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class HttpSchedulers {
    /**
     * 线程池执行器
     */
    public static volatile ExecutorService executor;

    public static Scheduler http() {
        if (executor == null || executor.isShutdown()) {
            // Double-checked locking on the volatile field; the lock is the HttpObservables class
            // object, not this class.
            synchronized (HttpObservables.class) {
                if (executor == null || executor.isShutdown()) {
                    // Core and maximum size are both five and the queue is unbounded, so extra
                    // tasks wait instead of being rejected.
                    executor = new ThreadPoolExecutor(5, 5, 60, TimeUnit.MILLISECONDS,
                            new LinkedBlockingQueue<Runnable>());

                }
            }
        }
        return Schedulers.from(executor);
    }
}
