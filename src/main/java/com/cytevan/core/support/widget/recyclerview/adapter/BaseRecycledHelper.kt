/*
 * Hands out one RecycledViewPool per view type, creating it on the first request and returning the
 * same instance on every later request for that type.
 */
package com.cytevan.core.support.widget.recyclerview.adapter

import android.support.v4.util.SparseArrayCompat
import android.support.v7.widget.RecyclerView

/**
 * holder 帮助装载
 */
open class BaseRecycledHelper(protected val adapter: AbstractMultiAdapter<*>) {

    companion object {
        const val INIT_CAPACITY = 5
    }

    private val pools = SparseArrayCompat<RecyclerView.RecycledViewPool>(INIT_CAPACITY)


    operator fun get(viewType: Int): RecyclerView.RecycledViewPool {
        var pool = pools.get(viewType)
        if (pool == null) {
            pool = RecyclerView.RecycledViewPool()
            pools.put(viewType, pool)
        }
        return pool
    }

}
