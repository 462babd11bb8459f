package com.cytevan.core.business_center.requestdispatch;

/**
 * A dispatch level and the time window (epoch seconds) in which it holds.
 */
class LevelBeen {
    public int level;
    public long start_time;
    public long end_time;

    public int getLevel() {
        return level;
    }

    public long getStart_time() {
        return start_time;
    }

    public long getEnd_time() {
        return end_time;
    }
}
