/*
 * Keeps one process-wide set of three executors, a single-thread pool, an 8-thread pool and a
 * 3-thread pool, all handed out through getInstance.
 */
package com.cytevan.core.support.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class XExecutorUtil {
    private ExecutorService singlePool;
    private ExecutorService fixedPool;
    private ExecutorService businessLogicPool;
    private static final int fixedPoolSize = 8;
    private static final int businessPoolSize = 3;

    /**
     * The JVM initializes this holder on the first getInstance call, so the pools are built once,
     * lazily, under class-initialization locking.
     */
    private static class InstanceHolder {
        private static XExecutorUtil instance = new XExecutorUtil();
    }

    public static XExecutorUtil getInstance() {
        return InstanceHolder.instance;
    }


    private XExecutorUtil() {
        if (singlePool == null) {
            singlePool = Executors.newSingleThreadExecutor();
        }
        if (fixedPool == null) {
            fixedPool = Executors.newFixedThreadPool(fixedPoolSize);
        }
        if (businessLogicPool == null) {
            businessLogicPool = Executors.newFixedThreadPool(businessPoolSize);
        }
    }

    public ExecutorService getSinglePool() {
        return singlePool;
    }

    public ExecutorService getFixedPool() {
        return fixedPool;
    }

    public ExecutorService getBusinessLogicPool() {
        return businessLogicPool;
    }

    /**
     * Shuts down only the single-thread pool; the other two keep running, and tasks submitted to
     * singlePool afterwards are rejected.
     */
    public void stopPool() {
        singlePool.shutdown();
    }

}
