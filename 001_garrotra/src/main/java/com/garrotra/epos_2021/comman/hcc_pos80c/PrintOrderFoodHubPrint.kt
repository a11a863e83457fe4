/*
 * Prints an online order receipt on an HCC POS80 printer through HccPos80PrinterHelper, with the
 * layout driven by an ordered list of PrintStyle entries. A logo bitmap is printed first if one is
 * chosen. Then each style's key selects one section of the receipt: title, source, order type,
 * customer, items, totals, payment or timing. Each style also carries its own font size,
 * separator, all-separator and price flags. The shared IntRef size is rewritten for every style
 * and read by the item wrapping and the total formatting. After the last section a blank line and
 * a paper cut follow, and then control passes either to another kitchen copy or to nextMethod.
 */
package com.garrotra.epos_2021.comman.hcc_pos80c

import android.graphics.Bitmap
import android.util.Log
import com.garrotra.epos_2021.MyApp
import com.garrotra.epos_2021.comman.CommonFunctions
import com.garrotra.epos_2021.comman.Validators
import com.garrotra.epos_2021.comman.printer.TicketLine
import com.garrotra.epos_2021.models.PrintSetting
import com.garrotra.epos_2021.models.PrintStyle
import com.garrotra.epos_2021.online.models.OrderDetail
import com.garrotra.epos_2021.storageutils.MyPreferences
import com.garrotra.epos_2021.utils.Constants
import com.garrotra.epos_2021.utils.LogUtils
import com.printer.sdk.PrinterInstance
import java.util.Locale
import java.util.concurrent.Callable
import kotlin.jvm.internal.Ref

/**
 * orderTiffinTomLogo selects which of the two bitmaps is printed as the logo. size is rewritten
 * here for every style. orderType.element is only read. printSettings, myPreferences and defaultIp
 * are not used for printing here; they are only passed on when another kitchen copy is requested.
 * nextMethod is the continuation called once the last copy is done.
 */
fun printOrderFoodHubPrint(
    orderTiffinTomLogo: Boolean,
    bitmapLogoOld: Bitmap?,
    hccPos80PrinterHelper: HccPos80PrinterHelper,
    leftImage: Bitmap?,
    listPrintStyleMain: java.util.ArrayList<PrintStyle>,
    size: Ref.IntRef,
    order: OrderDetail,
    orderType: Ref.IntRef,
    isKitchenCopy: Boolean,
    onlineOrderPrintCount: String?,
    printSettings: List<PrintSetting>,
    myPreferences: MyPreferences,
    defaultIp: String?,
    nextMethod: Callable<Void>

) {
    try {
        // When the flag is false, bitmapLogoOld is printed; when it is true, leftImage is printed.
        // A null bitmap only logs, and the receipt still prints without a logo.
        if (!orderTiffinTomLogo) {
            if (bitmapLogoOld != null) {
                LogUtils.e("PRINT::", "Tiffintom Logo printing")
                hccPos80PrinterHelper.printImageHelper(bitmapLogoOld)
            } else {
                LogUtils.e("PRINT::", "Tiffintom Logo null")
            }
        } else {
            if (leftImage != null) {
                LogUtils.e("PRINT::", "Tiffintom Logo printing")
                hccPos80PrinterHelper.printImageHelper(leftImage)
            } else {
                LogUtils.e("PRINT::", "Tiffintom Logo null")
            }
        }
        // Styles are handled strictly in list order, so the order of the list is the order of
        // sections on paper. Entries are dereferenced with !!, so a null entry throws into the
        // outer catch and nothing after it prints.
        for (i in listPrintStyleMain.indices) {
            val key = listPrintStyleMain[i]!!.key
            Log.e(
                "listPrintStructure",
                "listPrintStructure " + listPrintStyleMain[i]!!.style + " size " + listPrintStyleMain[i]!!.toString()
            )
            // Maps the style size to a numeric size: "size1" gives 16, "size2" gives 32 and
            // "size3" gives 48. A null or unknown size gives 0. Items use the word-wrapping path
            // for 0 and 16, and formatTotal receives this value for the money lines.
            if (listPrintStyleMain[i]!!.size != null) {
                when (listPrintStyleMain[i]!!.size) {
                    "size1" -> {
                        size.element = 16
                    }

                    "size2" -> {
                        size.element = 32
                    }

                    "size3" -> {
                        size.element = 48
                    }

                    else -> {
                        size.element = 0
                    }
                }
            } else {
                size.element = 0
            }

            // separator adds a rule after a section, all_separator adds rules between item rows,
            // and price decides whether item rows show their total price.
            val isSeparator = listPrintStyleMain[i]!!.separator
            val isAllSeparator = listPrintStyleMain[i]!!.all_separator
            val isPrice = listPrintStyleMain[i]!!.price

            // A key that matches no branch prints nothing, and its size has no effect on the other
            // sections.
            when (key) {

                "online_title" -> {
                    // The current date and the order's creation timestamp are both reduced to
                    // dd-MM-yyyy, so only the calendar day is compared. An order created late on
                    // the previous day still triggers the warning.
                    val receiptDate = CommonFunctions.getCurrentTimeFormatted("dd-MM-yyyy")
                    val orderDateTime: String = CommonFunctions.formatUnknownDateTime(
                        order.created,
                        Constants.PHP_DATE_TIME_FORMAT_ZULU,
                        "dd-MM-yyyy"
                    )
                    if (!receiptDate.equals(orderDateTime, ignoreCase = true)) {
                        hccPos80PrinterHelper.printTextHelper(
                            listPrintStyleMain[i],
                            "This order is not for today\n"
                        )
                    }

                    // The separator is printed whether or not the warning line appeared.
                    if (isSeparator) {
                        hccPos80PrinterHelper.printSeparator()
                    }
                }

                "online_site" -> {
                    // order.user may be null; in that case the message falls through to the default
                    // site line.
                    if (order.user != null && order.user.role_id == Constants.GO_GRUBZ_ROLE_ID) {
                        hccPos80PrinterHelper.printTextHelper(
                            listPrintStyleMain[i],
                            "Gogrubz.com sent you order\n"
                        )
                    } else {
                        hccPos80PrinterHelper.printTextHelper(
                            listPrintStyleMain[i],
                            "Tiffintom.com sent you order\n"
                        )
                    }
                }

                "online_order_type" -> {
                    // Without a description, the label comes from getOnlineOrderType using the
                    // numeric order type. A description containing "parking number:-" in any
                    // letter case (it is lowercased with Locale.ROOT) prints "Park & Eat" in place
                    // of the type label.
                    if (Validators.isNullOrEmpty(order.order_description)) {
                        hccPos80PrinterHelper.printTextHelper(
                            listPrintStyleMain[i],
                            CommonFunctions.getOnlineOrderType(orderType.element) + "\n"
                        )
                    } else {
                        if (order.order_description!!
                                .lowercase(Locale.ROOT)
                                .contains("parking number:-")
                        ) {
                            hccPos80PrinterHelper.printTextHelper(
                                listPrintStyleMain[i],
                                "Park & Eat\n"
                            )
                        } else {
                            hccPos80PrinterHelper.printTextHelper(
                                listPrintStyleMain[i],
                                CommonFunctions.getOnlineOrderType(orderType.element) + "\n"
                            )
                        }
                    }

                    if (isSeparator) {
                        hccPos80PrinterHelper.printSeparator()
                    }
                }

                "online_receipt_time" -> {
                    // Prints the device's current time at the moment of printing, in 12-hour form
                    // with an AM/PM marker, not the order's creation time.
                    hccPos80PrinterHelper.printTextHelper(
                        listPrintStyleMain[i],
                        "Receipt Time:\n"
                    )
                    hccPos80PrinterHelper.printTextHelper(
                        listPrintStyleMain[i],
                        CommonFunctions.getCurrentTimeFormatted("dd/MM/yyyy hh:mm a") + "\n"
                    )
                    if (isSeparator) {
                        hccPos80PrinterHelper.printSeparator()
                    }
                }

                "online_order_no" -> {
                    hccPos80PrinterHelper.printTextHelper(
                        listPrintStyleMain[i],
                        "ORDER NO:" + order.order_number + "\n"
                    )
                    if (isSeparator) {
                        hccPos80PrinterHelper.printSeparator()
                    }
                }

                "online_customer_details" -> {
                    hccPos80PrinterHelper.printTextHelper(
                        listPrintStyleMain[i],
                        order.customer_name + "\n"
                    )
                    // The phone line is skipped when the phone is null or empty; the name line is
                    // always printed.
                    if (!Validators.isNullOrEmpty(order.customer_phone)) {
                        hccPos80PrinterHelper.printTextHelper(
                            listPrintStyleMain[i],
                            order.customer_phone + "\n"
                        )
                    }
                    if (isSeparator) {
                        hccPos80PrinterHelper.printSeparator()
                    }
                }

                "online_is_email_verify" -> {
                    // The wording of the verification line comes entirely from CommonFunctions;
                    // this section only adds a newline and the optional separator.
                    hccPos80PrinterHelper.printTextHelper(
                        listPrintStyleMain[i],
                        CommonFunctions.getEmailVerifyText(order) + "\n"
                    )
                    if (isSeparator) {
                        hccPos80PrinterHelper.printSeparator()
                    }
                }

                "online_is_phone_verify" -> {
                    hccPos80PrinterHelper.printTextHelper(
                        listPrintStyleMain[i],
                        CommonFunctions.getPhoneVerifyText(order) + "\n"
                    )
                    if (isSeparator) {
                        hccPos80PrinterHelper.printSeparator()
                    }
                }

                "online_order_status" -> {
                    hccPos80PrinterHelper.printTextHelper(
                        listPrintStyleMain[i],
                        "Order status: " + order.status + "\n"
                    )
                    if (isSeparator) {
                        hccPos80PrinterHelper.printSeparator()
                    }
                }

                "online_failed_reason" -> {
                    // The reason and its separator appear only when the status equals "failed" in
                    // any letter case. For any other status this section prints nothing at all.
                    if (order.status.equals("failed", ignoreCase = true)) {
                        hccPos80PrinterHelper.printTextHelper(
                            listPrintStyleMain[i],
                            "Reason: " + order.failed_reason + "\n"
                        )
                        if (isSeparator) {
                            hccPos80PrinterHelper.printSeparator()
                        }
                    }
                }


                "online_delivery_address" -> {
                    // This section prints only for order type 1; any other type leaves the section
                    // empty. A newline is appended to the address before it is printed.
                    if (orderType.element == 1) {

                        val address = order.address + "\n"
                        val addresses: List<String> =
                            address.split("[\\\\s,]+".toRegex())
                                .dropLastWhile { it.isEmpty() }
                        for (printSet: String in addresses) {

                        }
                        if (!Validators.isNullOrEmpty(address)) {
                            hccPos80PrinterHelper.printTextHelper(
                                listPrintStyleMain[i],
                                "" + address
                            )
                            if (isSeparator) {
                                hccPos80PrinterHelper.printSeparator()
                            }
                        }
                    }
                }

                "online_restaurant_address" -> {
                    // The name and address come from the selected business of the logged-in admin
                    // held by MyApp, not from the myPreferences parameter. Kitchen copies omit
                    // this line.
                    if (!isKitchenCopy) {
                        hccPos80PrinterHelper.printTextHelper(
                            listPrintStyleMain[i],
                            MyApp.getInstance().myPreferences.loggedInAdmin.selected_business.name + ", " + MyApp.getInstance().myPreferences.loggedInAdmin.selected_business.address + "\n"
                        )
                        if (isSeparator) {
                            hccPos80PrinterHelper.printSeparator()
                        }
                    }
                }

                "online_items" -> {
                    // foundId holds the print_block_id of the current group of items, and count is
                    // the 1-based position of the current item. A separator is printed when an
                    // item's non-null block id differs from the last one seen. Items with a null
                    // id neither change the group nor break it. Example: ids A, A, null, B give a
                    // single separator, printed just before B.
                    var foundId: String? = null
                    var count = 0
                    for (orderProductDetail in order.cart_view) {
                        count++
                        if (foundId == null) {
                            foundId = orderProductDetail.print_block_id
                        }

                        if (foundId != null) {

                            if ((orderProductDetail.print_block_id != null)) {

                                if (foundId != orderProductDetail.print_block_id) {
                                    foundId = orderProductDetail.print_block_id
                                    order.cart_view.size
                                    hccPos80PrinterHelper.printSeparator()
                                }
                            }
                        }



                        var itemName = ""
                        // Kitchen copies prefer short_name and fall back to menu_name when it is
                        // empty; customer copies always use menu_name.
                        itemName = if (isKitchenCopy) {
                            if (Validators.isNullOrEmpty(orderProductDetail.short_name)) {
                                orderProductDetail.menu_name
                            } else {
                                orderProductDetail.short_name
                            }
                        } else {
                            orderProductDetail.menu_name
                        }

                        // Pads the quantity into a fixed prefix. 5 gives " 5x ", 12 gives "12x ",
                        // 123 gives "123x " and 1234 gives "1234x". Values with five or more
                        // digits get no "x" at all. The prefix length is later reused as the
                        // indent for wrapped lines.
                        var quantity = orderProductDetail.quantity.toString()
                        if (quantity.length <= 1) {
                            quantity = " $quantity"
                            quantity += "x "
                        } else if (quantity.length <= 2) {
                            quantity += "x "
                        } else if (quantity.length <= 3) {
                            quantity += "x "
                        } else if (quantity.length <= 4) {
                            quantity += "x"
                        }
                        // The helper's formatter turns total_price into text. When the style's
                        // price flag is off, the string is empty and only the two-space lead of
                        // firstLine remains.
                        val price: String = if (isPrice) {
                            hccPos80PrinterHelper.formatter.format(orderProductDetail.total_price.toDouble())
                        } else {
                            ""
                        }
                        var printItem: String
                        // Sizes 0 and 16 are wrapped here by hand, with 48 columns for size 0 and
                        // 24 for size 16. Every other size goes through getProductNameWithPad with
                        // a width of 35.
                        if (size.element == 16 || size.element == 0) {

                            // Wrap the item name word by word; the price goes at the end of the first line
                            val words: List<String> =
                                itemName.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                            // firstLine is the price with two leading spaces, for example "
                            // 4.50", and it is attached to the end of the first printed line.
                            // secondline accumulates all output lines, starting with the quantity
                            // prefix.
                            var firstLine = "  " + price.trim { it <= ' ' }
                            var secondline = quantity
                            var linecount = 1
                            var wordCount = 0
                            for (string: String in words) {
                                wordCount++
                                Log.e(
                                    "finalPrice",
                                    "secondLine $secondline string to apend $itemName"
                                )

                                // secondline holds every earlier line, including its newline and
                                // indent, so the limit for line n is n times the column width and
                                // is checked against the total accumulated length.
                                val maxlength = linecount * (if (size.element == 0) 48 else 24)
                                if (secondline.length < maxlength) {
                                    // The test checks whether adding this word and the price would
                                    // pass the limit. If it would, the current line is closed
                                    // before the word is appended.
                                    val joinString = "$secondline $string$firstLine"
                                    if (joinString.length > maxlength) {

                                        // On the first line the gap is filled with width minus
                                        // current length minus price length spaces, and then the
                                        // price is added, so the price ends at the right edge.
                                        // Later lines are only padded. A negative gap adds no
                                        // spaces. The new line is indented by the quantity length
                                        // so that the words line up under the name.
                                        var totalLinewidth = maxlength - (secondline.length)
                                        if (linecount == 1) {
                                            totalLinewidth -= firstLine.length
                                            for (i in 0 until totalLinewidth) {
                                                secondline += " "
                                            }
                                            secondline += firstLine
                                        } else {
                                            for (i in 0 until totalLinewidth) {
                                                secondline += " "
                                            }
                                        }

                                        linecount++
                                        secondline += "\n"
                                        for (j in 0 until quantity.length) {
                                            secondline += " "
                                        }
                                    }

                                } else {
                                    // The accumulated text has already reached the limit, so the
                                    // line is broken unconditionally without padding.
                                    linecount++
                                    secondline += "\n"

                                    for (j in 0 until quantity.length) {
                                        secondline += " "
                                    }
                                }

                                secondline += " $string"
                                // When the whole name fits on the first line, the price is
                                // right-aligned after the last word. Example at 48 columns: " 2x
                                // Chicken Curry" is 18 characters, so 48 − 18 − 6 = 24 spaces are
                                // added, then "  4.50", making 48 characters. If the name wrapped,
                                // the price was already placed when the first line was closed.
                                if (words.size == wordCount && linecount == 1) {

                                    if (secondline.length < maxlength && linecount == 1) {
                                        var totalLinewidth = maxlength - (secondline.length)
                                        totalLinewidth -= firstLine.length

                                        for (i in 0 until totalLinewidth) {
                                            secondline += " "
                                        }
                                        secondline += firstLine
                                    }
                                }
                            }
                            // An empty item name splits into no words, so the loop never runs and
                            // the row is only the quantity prefix, with no price.
                            printItem = secondline


                        } else {
                            // Larger sizes pass the quantity and name joined together, plus the
                            // price, to the helper with a width of 35. No manual wrapping happens
                            // on this path.
                            printItem =
                                hccPos80PrinterHelper.getProductNameWithPad(
                                    quantity + itemName,
                                    price,
                                    35
                                )
                        }
                        printItem += "\n"
                        Log.e("printItemprintItem", "printItem $printItem")
                        if (!isKitchenCopy) {
                            hccPos80PrinterHelper.printTextHelper(listPrintStyleMain[i], printItem)
                        } else {

                            hccPos80PrinterHelper.printTextHelper(listPrintStyleMain[i], printItem)
                        }

                        // Errors while printing add-ons are caught and logged here. The item's
                        // all-separator check and the following items still print.
                        try {


                            if (!Validators.isNullOrEmpty(orderProductDetail.subaddons_name)) {

                                // subaddons_name is a comma-separated list, and each entry prints
                                // as its own line. Empty entries at the end are dropped, so
                                // "Cheese,Onion," prints two lines.
                                for (subItem: String in orderProductDetail.subaddons_name
                                    .split(",".toRegex()).dropLastWhile { it.isEmpty() }
                                    .toTypedArray()) {
                                    val subaddonPrintText: String
                                    if (size.element == 16 || size.element == 0) {

                                        var subaddonItemValue = subItem
                                        // For "label:value" entries only the part after the first
                                        // colon is printed. An entry ending in ":" leaves one
                                        // part, so parts[1] throws; the surrounding catch logs
                                        // it and skips the remaining add-ons of this item.
                                        if (subItem.contains(":")) {
                                            val parts: List<String> =
                                                subItem.split(":".toRegex())
                                                    .dropLastWhile { it.isEmpty() }

                                            subaddonItemValue = parts[1]
                                        }
                                        subaddonItemValue = subaddonItemValue.trim { it <= ' ' }

                                        // In the small sizes the add-on is wrapped by
                                        // wrapWithPrefix with a "  - " prefix; larger
                                        // sizes use a padded single entry of width 20.
                                        subaddonPrintText =
                                            hccPos80PrinterHelper.wrapWithPrefix(
                                                subaddonItemValue, "",
                                                size.element, "  - "
                                            ) + "\n"
                                    } else {
                                        // Larger sizes print the whole entry, including any
                                        // "label:" part, which the small sizes strip. Both copy
                                        // types use width 20.
                                        subaddonPrintText = if (!isKitchenCopy) {
                                            hccPos80PrinterHelper.getSubaddonWithPad(" - $subItem", 20)
                                        } else {
                                            hccPos80PrinterHelper.getSubaddonWithPad(" - $subItem", 20)
                                        }
                                    }
                                    Log.e("printItemprintItem", "subaddonPrintText $subItem")
                                    hccPos80PrinterHelper.printTextHelper(
                                        listPrintStyleMain[i],
                                        subaddonPrintText
                                    )
                                }
                            }

                        } catch (e: Exception) {
                            Log.e("Addon_Error", e.message!!)
                        }

                        // count equals the cart size on the last item, so the between-items rule
                        // is never printed after the final row.
                        if (isAllSeparator) {
                            if (order.cart_view.size > count) {
                                hccPos80PrinterHelper.printSeparator()
                            }
                        }
                    }

                    // This section separator follows the whole item list, after any block and
                    // between-items rules.
                    if (isSeparator) {
                        hccPos80PrinterHelper.printSeparator()
                    }
                }

                "online_offer" -> {
                    // The offer line is printed only for a positive amount. formatTotal receives
                    // the current numeric size along with the label and amount.
                    if (order.offer_amount > 0) {
                        hccPos80PrinterHelper.printTextHelper(
                            listPrintStyleMain[i],
                            hccPos80PrinterHelper.formatTotal(
                                size.element,
                                "Offer:",
                                order.offer_amount
                            ) + "\n"
                        )

                        if (isSeparator) {
                            hccPos80PrinterHelper.printSeparator()
                        }
                    }
                }

                "online_loyalty" -> {
                    // A zero or negative reward_offer leaves out both the loyalty discount line
                    // and its separator.
                    if (order.reward_offer > 0) {
                        hccPos80PrinterHelper.printTextHelper(
                            listPrintStyleMain[i],
                            hccPos80PrinterHelper.formatTotal(
                                size.element,
                                "Loyalty Point Discount:",
                                order.reward_offer
                            ) + "\n"
                        )

                        if (isSeparator) {
                            hccPos80PrinterHelper.printSeparator()
                        }
                    }
                }

                "online_sub_total" -> {
                    // The subtotal line is printed whatever its value, unlike the discount and
                    // charge lines around it.
                    hccPos80PrinterHelper.printTextHelper(
                        listPrintStyleMain[i],
                        hccPos80PrinterHelper.formatTotal(
                            size.element,
                            "SubTotal:",
                            order.order_sub_total
                        ) + "\n"
                    )



                    if (isSeparator) {
                        hccPos80PrinterHelper.printSeparator()
                    }
                }

                "online_delivery_charge" -> {
                    // A zero or negative delivery charge leaves out both the line and its
                    // separator.
                    if (order.delivery_charge > 0) {
                        hccPos80PrinterHelper.printTextHelper(
                            listPrintStyleMain[i],
                            hccPos80PrinterHelper.formatTotal(
                                size.element,
                                "Delivery Charge:",
                                order.delivery_charge
                            ) + "\n"
                        )

                        if (isSeparator) {
                            hccPos80PrinterHelper.printSeparator()
                        }
                    }
                }

                "online_service_charge" -> {
                    if (order.service_charge > 0) {

                        // The charge needs a positive amount and a status other than "no" in any
                        // letter case. A null status passes, because the comparison with "no" is
                        // then false.
                        if (!"no".equals(order.service_charge_status, ignoreCase = true)) {
                            hccPos80PrinterHelper.printTextHelper(
                                listPrintStyleMain[i],
                                hccPos80PrinterHelper.formatTotal(
                                    size.element,
                                    "Service Charge:",
                                    order.service_charge
                                ) + "\n"
                            )

                            if (isSeparator) {
                                hccPos80PrinterHelper.printSeparator()
                            }
                        }
                    }
                }

                "online_driver_tip" -> {
                    // A zero or negative tip prints nothing for this section.
                    if (order.driver_tip > 0) {
                        hccPos80PrinterHelper.printTextHelper(
                            listPrintStyleMain[i],
                            hccPos80PrinterHelper.formatTotal(
                                size.element,
                                "Driver Tip:",
                                order.driver_tip
                            ) + "\n"
                        )

                        if (isSeparator) {
                            hccPos80PrinterHelper.printSeparator()
                        }
                    }
                }

                "online_grand_total" -> {
                    // Each positive surcharge gets its own line above the total, labelled with its
                    // name and ": ". A null or empty surcharge list skips this part, and the grand
                    // total is still always printed.
                    if (order.surcharges != null && !order.surcharges.isEmpty()) {
                        for (charge in order.surcharges) {

                            if (charge.surcharge_amount > 0) {
                                hccPos80PrinterHelper.printTextHelper(
                                    listPrintStyleMain[i],
                                    hccPos80PrinterHelper.formatTotal(
                                        size.element,
                                        charge.surcharge_name + ": ",
                                        charge.surcharge_amount
                                    ) + "\n"
                                )
                            }
                        }
                    }

                    hccPos80PrinterHelper.printTextHelper(
                        listPrintStyleMain[i],
                        hccPos80PrinterHelper.formatTotal(
                            size.element,
                            "Total: ",
                            order.order_grand_total
                        ) + "\n"
                    )


                    if (isSeparator) {
                        hccPos80PrinterHelper.printSeparator()
                    }
                }

                "online_payment_status" -> {
                    // Only "np" in any letter case prints UNPAID; every other value, including
                    // null, prints PAID.
                    hccPos80PrinterHelper.printTextHelper(
                        listPrintStyleMain[i],
                        (if (order.payment_status.equals(
                                "np",
                                ignoreCase = true
                            )
                        ) "UNPAID" else "PAID") + "\n"
                    )

                    if (isSeparator) {
                        hccPos80PrinterHelper.printSeparator()
                    }
                }

                "online_payment_method" -> {
                    // Maps known payment methods to labels, and "wallet" and "credit" both become
                    // WALLET. An unrecognised method keeps the empty string, so the line ends
                    // right after "Payment Type:".
                    var paymentMethod: String? = ""
                    if (order.payment_method.equals("stripe", ignoreCase = true)) {
                        paymentMethod = "ONLINE"
                    }
                    if (order.payment_method.equals("cod", ignoreCase = true)) {
                        paymentMethod = "COD"
                    }
                    if (order.payment_method.equals("wallet", ignoreCase = true)
                        || order.payment_method.equals("credit", ignoreCase = true)
                    ) {
                        paymentMethod = "WALLET"
                    }
                    if (order.payment_method.equals("paypal", ignoreCase = true)) {
                        paymentMethod = "PAYPAL"
                    }

                    hccPos80PrinterHelper.printTextHelper(
                        listPrintStyleMain[i],
                        "Payment Type:  $paymentMethod\n"
                    )

                    if (isSeparator) {
                        hccPos80PrinterHelper.printSeparator()
                    }
                }

                "online_order_date" -> {
                    // This section needs an order type above 0, while "online_requested_for" also
                    // accepts 0. An assoonas value of "now" prints ASAP; otherwise it prints the
                    // delivery time and then the delivery date, converted from yyyy-MM-dd to
                    // dd-MM-yyyy.
                    if (orderType.element > 0) {
                        if (order.assoonas.equals("now", ignoreCase = true)) {
                            hccPos80PrinterHelper.printTextHelper(
                                listPrintStyleMain[i],
                                "ASAP\n"
                            )
                        } else {
                            hccPos80PrinterHelper.printTextHelper(
                                listPrintStyleMain[i],
                                order.delivery_time + " " + CommonFunctions.formatUnknownDateTime(
                                    order.delivery_date,
                                    "yyyy-MM-dd",
                                    "dd-MM-yyyy"
                                ) + "\n"
                            )
                        }

                        if (isSeparator) {
                            hccPos80PrinterHelper.printSeparator()
                        }
                    }
                }

                "online_comment" -> {
                    // The same order_description that can switch the order-type line to "Park &
                    // Eat" is printed here in full.
                    if (!Validators.isNullOrEmpty(order.order_description)) {
                        hccPos80PrinterHelper.printTextHelper(
                            listPrintStyleMain[i],
                            "Comments: " + order.order_description + "\n"
                        )

                        if (isSeparator) {
                            hccPos80PrinterHelper.printSeparator()
                        }
                    }
                }

                "online_requested_for" -> {
                    // The check is true for any order type of 0 or above. The "Requested for:"
                    // wording follows the same ASAP or time-and-date rule as the order date
                    // section.
                    if (orderType.element >= 0) {
                        if (order.assoonas.equals("now", ignoreCase = true)) {
                            hccPos80PrinterHelper.printTextHelper(
                                listPrintStyleMain[i],
                                "Requested for: ASAP\n"
                            )
                        } else {
                            hccPos80PrinterHelper.printTextHelper(
                                listPrintStyleMain[i],
                                "Requested for: " + order.delivery_time + " " + CommonFunctions.formatUnknownDateTime(
                                    order.delivery_date,
                                    "yyyy-MM-dd",
                                    "dd-MM-yyyy"
                                ) + "\n"
                            )
                        }

                        // "Confirmed for" appears only for an accepted status in any letter case,
                        // and only when preparation is not empty.
                        if (order.status.equals("accepted", ignoreCase = true)) {
                            if (!Validators.isNullOrEmpty(order.preparation)) {
                                hccPos80PrinterHelper.printTextHelper(
                                    listPrintStyleMain[i],
                                    "Confirmed for: " + order.preparation + "\n"
                                )
                            }
                        }

                        if (isSeparator) {
                            hccPos80PrinterHelper.printSeparator()
                        }
                    }
                }

                "online_delivery_instruction" -> {
                    // Nothing prints for an empty instruction, including the separator.
                    if (!Validators.isNullOrEmpty(order.delivery_instruction)) {
                        hccPos80PrinterHelper.printTextHelper(
                            listPrintStyleMain[i],
                            "Delivery Instructions: " + order.delivery_instruction + "\n"
                        )

                        if (isSeparator) {
                            hccPos80PrinterHelper.printSeparator()
                        }
                    }
                }

                "online_footer" -> run {
                    // Kitchen copies end without the thank-you line or its separator.
                    if (!isKitchenCopy) {
                        hccPos80PrinterHelper.printTextHelper(
                            listPrintStyleMain[i],
                            "Thanks!\n"
                        )

                        if (isSeparator) {
                            hccPos80PrinterHelper.printSeparator()
                        }
                    }
                }

            }
        }
        // A centred blank line follows the last section, before the cut.
        hccPos80PrinterHelper.printTextHelper("\n", TicketLine.CENTER, 1)

        val printer: PrinterInstance? = hccPos80PrinterHelper.hccPos80Printer
        // The cut is skipped when the helper holds no printer instance, but the copy chaining
        // below still runs.
        if (printer != null) {
            printer.cutPaper(65, 50)
        }

        if (isKitchenCopy) {

            Log.e("onlineOrderPrintCount", "onlineOrderPrintCount $onlineOrderPrintCount")
            // The count arrives as text and is parsed to an Int; a non-numeric value throws into
            // the outer catch. With a count of 3, this copy prints and then the helper's
            // printOrderFoodHub is called with "2", then with "1", and only then does nextMethod
            // run, giving three copies in total. functionThatDelay(400) runs before each further
            // copy.
            if (!Validators.isNullOrEmpty(onlineOrderPrintCount) && onlineOrderPrintCount!!.toInt() > 1) {
                CommonFunctions.functionThatDelay(400)
                hccPos80PrinterHelper.printOrderFoodHub(
                    listPrintStyleMain,
                    printSettings,
                    bitmapLogoOld,
                    leftImage,
                    order,
                    isKitchenCopy,
                    myPreferences,
                    orderTiffinTomLogo,
                    (onlineOrderPrintCount.toInt() - 1).toString(),
                    defaultIp,
                    nextMethod
                )
            } else {
                nextMethod.call()
            }
        } else {
            // Customer copies print once and go straight on to the continuation.
            nextMethod.call()
        }

    } catch (e: Exception) {
        // Any exception is only printed. If it happens before the chaining above, neither another
        // copy nor nextMethod runs.
        println(e)
    }

}
