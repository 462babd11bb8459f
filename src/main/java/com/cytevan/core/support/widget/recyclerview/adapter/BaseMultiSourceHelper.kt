/*
 * Merges lists from several ordered sources into one list and pushes it to the adapter through a
 * throttled stream. Each source is stored under its type key, so concatenating in ascending key
 * order yields header, then content, then footer items. A list submitted without a type bypasses
 * the map and is sent as is. Submissions within 300 ms collapse to the latest one, which is
 * delivered on the main thread. Detaching clears the adapter and unsubscribes, and the next submit
 * restores the adapter and resubscribes.
 */
package com.cytevan.core.support.widget.recyclerview.adapter

import java.util.Comparator
import java.util.TreeMap
import java.util.concurrent.TimeUnit

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.subjects.PublishSubject

/**
 * 多数据源列表 帮助装载
 */
abstract class BaseMultiSourceHelper<T : BaseAdapterViewModel>(protected var adapter: AbstractMultiAdapter<T>?) {


    companion object {
        //头部
        const val SOURCE_TYPE_HEADER = 1

        //内容
        const val SOURCE_TYPE_CONTENT = 2

        //底部
        const val SOURCE_TYPE_FOOTER = 3
    }


    private val subject = PublishSubject.create<List<T>>().toSerialized()

    private var subscription: Subscription = subscribeSubject()

    /**
     * Keeps the constructor's adapter so ensureSubscribed can restore it after
     * onDetachFromRecyclerView has set adapter to null.
     */
    private val boundAdapter = adapter

    private fun subscribeSubject(): Subscription = subject
        .onTerminateDetach()
        .throttleLast(300,TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(Action1 { adapter?.submitList(it) }, ThrowablePrinter)

    private fun ensureSubscribed() {
        if (subscription.isUnsubscribed) {
            adapter = boundAdapter
            subscription = subscribeSubject()
        }
    }

    protected open val sourceArrayMap: TreeMap<Int, List<T>> = TreeMap(IntegerKeyComparator)


    /**
     * 触发更新操作
     */
    open fun concatSubmitSource() {
        ensureSubscribed()
        val submitList = ArrayList<T>()
        // Example: header [h], content [a, b] and footer [f] concatenate to [h, a, b, f].
        sourceArrayMap.entries.forEach { submitList.addAll(it.value) }
        subject.onNext(submitList)
    }


    open fun submitSource(typeList: List<T>?, sourceType: Int? = null) {
        ensureSubscribed()
        if (sourceType == null) {
            subject.onNext(typeList?.toMutableList())
        } else {
            // A null list is stored as an empty one, so that source contributes no items.
            sourceArrayMap.put(sourceType, typeList ?: emptyList())
            concatSubmitSource()
        }
    }


    open fun onDetachFromRecyclerView() {
        adapter = null
        subscription.unsubscribe()
    }


    private object ThrowablePrinter : Action1<Throwable> {

        override fun call(t: Throwable?) {
            printError(t)
        }

        private fun printError(tr: Throwable?) {
            tr?.printStackTrace()
        }
    }

    private object IntegerKeyComparator : Comparator<Int> {
        override fun compare(o1: Int, o2: Int): Int {
            return compareKeys(o1, o2)
        }

        fun compareKeys(key1: Int, key2: Int): Int {
            return if (key1 > key2) 1 else if (key1 < key2) -1 else 0
        }
    }
}
