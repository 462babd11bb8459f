package com.cytevan.core.support.enums;

/**
 * Which end of a list a load fills: Top replaces it from the start (refresh), Bottom appends the
 * next page.
 */
public enum Update {
    Top, Bottom
}
