package core.support

/**
 * lazy without synchronization: for values first read on one thread only, such as a screen's
 * views and intent extras on the main thread.
 */
fun <T> unsafeLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
