package com.cytevan.core.support.widget.recyclerview.adapter

/**
 * An item of an AbstractMultiAdapter: viewType picks its holder, contentId tells whether two
 * items are the same one.
 */
interface BaseAdapterViewModel {
    val viewType: Int
    val contentId: String
}
