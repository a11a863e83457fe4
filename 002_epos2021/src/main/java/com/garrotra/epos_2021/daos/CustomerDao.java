/*
 * Room access to Customer rows. Each row has a local primary key _id and a separate id that may be
 * null, and can be looked up by either one or by phone number.
 */
package com.garrotra.epos_2021.daos;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.garrotra.epos_2021.models.Customer;

import java.util.List;

@Dao
public interface CustomerDao {

    /** Inserts, or replaces the row with the same _id. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(Customer customer);

    @Update
    void update(Customer customer);

    /**
     * Looks up by the local primary key. Returns null when no row matches.
     */
    @Query("SELECT * FROM Customer WHERE _id = :localId")
    Customer view(int localId);

    /**
     * Looks up by id. LIMIT 1 returns a single row even if several share the id.
     */
    @Query("SELECT * FROM Customer WHERE id = :id LIMIT 1")
    Customer view(String id);

    /** The customer with this phone number. */
    @Query("SELECT * FROM Customer WHERE mobile = :mobile LIMIT 1")
    Customer find(String mobile);

    /**
     * Rows with a null id are skipped.
     */
    @Query("SELECT id FROM Customer WHERE id IS NOT NULL")
    List<String> customerIds();

    /** Customers that have a name. */
    @Query("SELECT * FROM Customer WHERE name IS NOT NULL AND name != ''")
    List<Customer> listNoNull();

    /**
     * Matches on id, not _id, so it removes every row sharing that id.
     */
    @Query("DELETE FROM Customer WHERE id = :id")
    void delete(String id);
}
