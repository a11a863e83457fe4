/*
 * Room fills this holder by loading the item and then the addon and ingredient rows whose
 * _order_item_id equals the item's local _id.
 */
package com.garrotra.epos_2021.daos.relations;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.garrotra.epos_2021.models.OrderItem;
import com.garrotra.epos_2021.models.OrderItemAddon;
import com.garrotra.epos_2021.models.OrderItemIngredient;

import java.util.List;

/**
 * An order item with its addons and ingredients.
 */
public class OrderItemWithAll {
    @Embedded
    public OrderItem orderItem;

    /**
     * Both relations use the local key, not the server id.
     */
    @Relation(parentColumn = "_id", entityColumn = "_order_item_id")
    public List<OrderItemAddon> orderItemAddons;

    @Relation(parentColumn = "_id", entityColumn = "_order_item_id")
    public List<OrderItemIngredient> orderItemIngredients;
}
