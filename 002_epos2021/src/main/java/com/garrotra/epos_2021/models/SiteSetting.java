package com.garrotra.epos_2021.models;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One business setting: key names it (e.g. "is_dinein", "home_theme"), value holds it as text.
 */
@Entity
public class SiteSetting {
    @PrimaryKey
    @NonNull
    public String id = "";
    public String key;
    /**
     * Text even for flags and numbers, so parse it by key before use.
     */
    public String value;
}
