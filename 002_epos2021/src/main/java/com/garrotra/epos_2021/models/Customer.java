package com.garrotra.epos_2021.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A customer. _id is the local key; id is the server's and is null for a customer made here.
 */
@Entity
public class Customer {
    /**
     * Local key: two customers made offline both have a null id but distinct _id values.
     */
    @PrimaryKey(autoGenerate = true)
    public int _id;
    public String id;
    public String name;
    public String mobile;
    public String email;
    public String house_no;
    public String street;
    public String country;
    public boolean news_letter;
}
