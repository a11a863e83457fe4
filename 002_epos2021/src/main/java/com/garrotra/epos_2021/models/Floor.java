package com.garrotra.epos_2021.models;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * A floor of the restaurant; the pull nests its tables, which are stored in their own table.
 */
@Entity
public class Floor {
    @PrimaryKey
    @NonNull
    public String id = "";
    public String name;

    /**
     * Not a column: null on rows read back; load Table rows by floor_id.
     */
    @Ignore
    public List<Table> tables;
}
