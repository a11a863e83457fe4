package com.garrotra.epos_2021.models;

/**
 * A parking place that a "Park & Eat" order can be brought to; parkingName is what the dialog lists.
 */
public class ParkingModel {
    /**
     * The only field: a parking place is known by its name alone.
     */
    public String parkingName;
}
