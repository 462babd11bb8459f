package com.cytevan.interfaces;

/**
 * A result page that searches again for a new keyword.
 */
public interface OnChangeSearchKeywordListener {

    void onSearch(String keyword);
}
