package com.garrotra.epos_2021.models;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A named block of a kitchen ticket; products are printed under their block.
 */
@Entity
public class PrintBlock {
    @PrimaryKey
    @NonNull
    public String id = "";
    /**
     * Printed as the heading over its products; Product.print_block_id refers to id.
     */
    public String name;
}
