package com.garrotra.epos_2021.models;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.ArrayList;

/**
 * A menu category. The is_* flags say for which order types it is offered. Stored rows are flat
 * (parent_id); children is filled in memory.
 */
@Entity
public class Category {
    @PrimaryKey
    @NonNull
    public String id = "";
    public String parent_id;
    public String name;
    public boolean is_dinein;
    public boolean is_collection;
    public boolean is_delivery;
    public boolean is_banquet;

    /**
     * Not a column: null on rows Room reads, so build the tree from parent_id before use.
     */
    @Ignore
    public ArrayList<Category> children;
}
