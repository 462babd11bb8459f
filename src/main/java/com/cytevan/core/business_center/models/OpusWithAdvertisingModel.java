/*
 * Pairs a ShareModel with a SimulationAdvertisingModel. Both fields are public, but their getters
 * create and store an empty instance whenever the field is null.
 */
package com.cytevan.core.business_center.models;

import com.cytevan.core.business_center.models.base.BaseModel;

public class OpusWithAdvertisingModel extends BaseModel {
    public ShareModel opus;
    public SimulationAdvertisingModel simulation_advertising;

    public ShareModel getOpus() {
        if (opus == null) {
            opus = new ShareModel();
        }
        return opus;
    }

    public void setOpus(ShareModel opus) {
        this.opus = opus;
    }

    public SimulationAdvertisingModel getSimulation_advertising() {
        if (simulation_advertising == null) {
            simulation_advertising = new SimulationAdvertisingModel();
        }
        return simulation_advertising;
    }

    public void setSimulation_advertising(SimulationAdvertisingModel simulation_advertising) {
        this.simulation_advertising = simulation_advertising;
    }

    /**
     * Builds the selector from each child's own field list, obtained through tofieldToString on
     * the child class and nested under the field name by getChildFields, so edits to either
     * child's list flow into this one.
     */
    @Override
    public String tofieldString() {
        return getStringBuilder()
                .append(getChildFields("opus", tofieldToString(ShareModel.class)))
                .append(",")
                .append(getChildFields("simulation_advertising", tofieldToString(SimulationAdvertisingModel.class)))
                .toString();
    }

    @Override
    public String tofieldSpecialString() {
        return null;
    }
}
