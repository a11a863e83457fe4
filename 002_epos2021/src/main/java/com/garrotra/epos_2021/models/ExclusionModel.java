package com.garrotra.epos_2021.models;

/**
 * An entry of a menu list: id says what it opens, name is shown.
 */
public class ExclusionModel {
    /**
     * Compared to choose what opens; name is display text only.
     */
    public String id;
    public String name;
}
