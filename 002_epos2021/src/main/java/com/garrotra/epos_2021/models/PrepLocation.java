package com.garrotra.epos_2021.models;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A place where food is prepared, such as the kitchen or the bar.
 */
@Entity
public class PrepLocation {
    @PrimaryKey
    @NonNull
    public String id = "";
}
