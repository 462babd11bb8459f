package com.cytevan.core.business_center.event_bus;

import com.cytevan.core.business_center.models.RegionModelResult;

import java.util.List;

/**
 * 选择城市的事件
 * eventKey is the key the asking screen passed to the city screen, so each listener can tell
 * whether the choice is its own.
 */
public class ChooseCityEvent {
    public int eventKey;
    public String newCity;
    public List<RegionModelResult> newRegions;
}
