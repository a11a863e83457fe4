package com.garrotra.epos_2021.daos;

import androidx.room.Dao;
import androidx.room.RawQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.garrotra.epos_2021.models.DaoReportNameTotalValue;

import java.util.List;

/**
 * Report figures from SQL that the report screens build (name, total, value columns).
 */
@Dao
public interface ReportDao {

    /**
     * The SQL runs as given; its columns map to DaoReportNameTotalValue's fields by name.
     */
    @RawQuery
    List<DaoReportNameTotalValue> getOrderStatusReport(SupportSQLiteQuery query);
}
