/*
 * Stores users in a batch, replacing rows that clash on a key, and reads or removes all of them.
 */
package com.garrotra.epos_2021.daos;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.garrotra.epos_2021.models.User;

import java.util.List;

@Dao
public interface UserDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMultiple(List<User> items);

    @Query("DELETE FROM User")
    void deleteAllUser();

    @Query("SELECT * FROM User")
    List<User> list();
}
