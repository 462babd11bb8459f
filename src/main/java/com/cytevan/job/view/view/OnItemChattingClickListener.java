package com.cytevan.job.view.view;

/**
 * Click on the chat button of a list item; data is the item the button belongs to.
 */
public interface OnItemChattingClickListener<T> {

    void toChatting(T data);
}
