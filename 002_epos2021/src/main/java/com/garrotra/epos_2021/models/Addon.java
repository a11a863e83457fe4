package com.garrotra.epos_2021.models;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An addon. Addons with a parent_id are the choices of their parent addon group.
 */
@Entity
public class Addon {
    @PrimaryKey
    @NonNull
    public String id = "";
    public String parent_id;
}
