/*
 * Groups an untyped list of orders under a title, with an online-order flag.
 */
package com.garrotra.epos_2021.models

data class OrderSection(
    var title: String,
    var orders: ArrayList<Any>,
    var isOnlineOrder: Boolean = false
)
