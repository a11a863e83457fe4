/*
 * Carries the details of one new online order notification as a mutable value object that can be
 * built with no arguments.
 */
package com.garrotra.epos_2021.models

/**
 * Most text fields default to empty, but booking_id and order_description default to null.
 */
data class NewOnlineOrderNotification(
    var title: String? = "",
    var message: String? = "",
    var id: String? = "",
    var order_number: String? = "",
    var order_type: String? = "",
    var payment_status: String? = "",
    var preparation_time: String? = "",
    var booking_amount: String? = "",
    var booking_id: String? = null,
    var auto_accept: Boolean = false,
    var booking_create: Boolean = false,
    var order_description: String? = null
)
