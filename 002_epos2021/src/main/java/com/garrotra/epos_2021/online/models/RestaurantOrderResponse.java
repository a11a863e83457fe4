package com.garrotra.epos_2021.online.models;

import java.util.ArrayList;

/**
 * The restaurant's online orders for the kitchen screen, by state.
 */
public class RestaurantOrderResponse {
    /**
     * Gson leaves a list the server omits as null, so check both before use.
     */
    public ArrayList<OrderDetail> accepted_orders;
    public ArrayList<OrderDetail> completed_orders;
}
