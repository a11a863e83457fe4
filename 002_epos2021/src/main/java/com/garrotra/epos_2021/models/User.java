package com.garrotra.epos_2021.models;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A staff user of the business. preffix starts the display number of the orders the user takes.
 * permissions comes from the server; the stored row keeps it as JSON in string_permission.
 */
@Entity
public class User {
    @PrimaryKey
    @NonNull
    public String id = "";
    public String name;
    public String preffix;
    public String password;
    /**
     * Write it from permissions before insert and parse it back after a read; Room stores only
     * this field.
     */
    public String string_permission;

    @Ignore
    public UserPermission permissions;
}
