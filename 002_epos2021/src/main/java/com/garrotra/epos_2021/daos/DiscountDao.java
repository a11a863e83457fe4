package com.garrotra.epos_2021.daos;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.garrotra.epos_2021.models.Discount;

import java.util.List;

@Dao
public interface DiscountDao {

    /**
     * Rows with an existing primary key are replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMultiple(List<Discount> items);

    /**
     * Removes every discount. eligibleDiscounts returns nothing until the table is filled again.
     */
    @Query("DELETE FROM Discount")
    void deleteAll();

    /**
     * Discounts for a day (LIKE pattern of its name), an order type (LIKE pattern of its id) and
     * an order subtotal, valid on the given dates (yyyy-MM-dd).
     */
    @Query("SELECT * FROM Discount WHERE days LIKE :day AND order_types LIKE :orderType AND minimum_amount <= :subTotal"
            + " AND (start_date IS NULL OR start_date = '' OR date(start_date) <= :fromDay)"
            + " AND (end_date IS NULL OR end_date = '' OR date(end_date) >= :toDay)")
    List<Discount> eligibleDiscounts(String day, String orderType, float subTotal, String fromDay, String toDay);
}
