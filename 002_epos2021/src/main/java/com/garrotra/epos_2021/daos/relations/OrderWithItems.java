package com.garrotra.epos_2021.daos.relations;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.garrotra.epos_2021.models.Order;
import com.garrotra.epos_2021.models.OrderItem;
import com.garrotra.epos_2021.models.OrderPayment;
import com.garrotra.epos_2021.models.OrderSplit;

import java.util.List;

/**
 * An order with its items (each with its addons and ingredients), its payments and its splits,
 * as stored locally.
 */
public class OrderWithItems {
    @Embedded
    public Order order;

    /**
     * entity is needed because the list holds OrderItemWithAll rather than the entity; deleted
     * items are included, since the relation has no filter.
     */
    @Relation(entity = OrderItem.class, parentColumn = "_id", entityColumn = "_order_id")
    public List<OrderItemWithAll> orderItems;

    /**
     * All payments of the order, those of every split included.
     */
    @Relation(parentColumn = "_id", entityColumn = "_order_id")
    public List<OrderPayment> orderPayments;

    @Relation(parentColumn = "_id", entityColumn = "_order_id")
    public List<OrderSplit> orderSplits;
}
