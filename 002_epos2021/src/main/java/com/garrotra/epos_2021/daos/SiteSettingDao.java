/*
 * Stores site settings in a batch, replacing rows that clash on a key, and reads all of them back.
 */
package com.garrotra.epos_2021.daos;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.garrotra.epos_2021.models.SiteSetting;

import java.util.List;

@Dao
public interface SiteSettingDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMultiple(List<SiteSetting> items);

    @Query("SELECT * FROM SiteSetting")
    List<SiteSetting> list();
}
