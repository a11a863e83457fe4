package com.garrotra.epos_2021.models;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A table state such as "Vacant" or "Taking Order".
 */
@Entity
public class TableStatus {
    @PrimaryKey
    @NonNull
    public String id = "";
    /**
     * Tables refer to a status by table_status_id, which matches id.
     */
    public String status;
}
