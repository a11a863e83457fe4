/*
 * Builds one day's per-product sales rows. One SQL query groups the order items that are not
 * deleted by product id, giving each product's summed quantity and summed line total, sorted by
 * product name. A closing "Total" row adds those figures up.
 */
package com.garrotra.epos_2021.fragment;

import com.garrotra.epos_2021.models.DaoReportNameTotalValue;

import java.util.ArrayList;
import java.util.List;

/**
 * The day's sales per product: quantity sold and total of the items not deleted, from the orders
 * stored on this tablet.
 */
public class ProductSalesReportFragment extends FullReportFragment {

    @Override
    protected void manageIntents() {
        super.manageIntents();
        title = "Product Sales Report";
    }

    @Override
    protected ArrayList<String[]> computeRows(String forDay) {
        ArrayList<String[]> result = new ArrayList<>();
        List<Object> args = new ArrayList<>();
        String where = orderCondition(args, forDay);
        int quantity = 0;
        float sales = 0;
        // orderCondition returns the condition text for the given day and puts its bind values in
        // args, which are handed to query together with the SQL.
        for (DaoReportNameTotalValue value : query("SELECT SUM(OrderItem.quantity) as total, SUM(OrderItem.total) as value, OrderItem.product_name as name "
                + "FROM OrderItem LEFT JOIN `Order` ON `Order`._id = OrderItem._order_id WHERE " + where
                + " AND OrderItem.is_delete = 0 GROUP BY OrderItem.product_id ORDER BY OrderItem.product_name", args)) {
            result.add(row(value.name, value.total, value.value));
            quantity += value.total;
            sales += value.value;
        }
        // The running sums feed this row. For example, products at 3 units for 6.00 and 2 units
        // for 4.50 give Total 5 and 10.50. With no matching items, only this row is returned, with
        // 0 and 0.
        result.add(row("Total", quantity, sales));
        return result;
    }
}
