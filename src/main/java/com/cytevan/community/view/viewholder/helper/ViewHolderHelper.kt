package com.cytevan.community.view.viewholder.helper

/**
 * Binds a part of a row that several view holders share; the holder hands its item on.
 */
abstract class ViewHolderHelper<T> {
    abstract fun onBindView(item: T, position: Int)
}
