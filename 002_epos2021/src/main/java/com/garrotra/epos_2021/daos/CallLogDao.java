/*
 * Room access that only inserts call log rows, returning each new row id.
 */
package com.garrotra.epos_2021.daos;

import androidx.room.Dao;
import androidx.room.Insert;

import com.garrotra.epos_2021.models.CallLogs;

@Dao
public interface CallLogDao {

    @Insert
    long insert(CallLogs callLogs);
}
