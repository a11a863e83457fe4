package com.garrotra.epos_2021;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits a comma-separated setting value, e.g. "Dine in, Collection" into ["Dine in",
 * "Collection"], trimming each entry. A null value gives an empty list.
 */
public class Links {

    public static List<String> split_funcation(String value) {
        List<String> list = new ArrayList<>();
        if (value == null) {
            return list;
        }
        for (String part : value.split(",")) {
            // Blank parts, as from "a,,b" or a trailing comma, are skipped, so an empty value
            // gives an empty list.
            if (!part.trim().isEmpty()) {
                list.add(part.trim());
            }
        }
        return list;
    }
}
