package com.garrotra.epos_2021.models;

/**
 * The country of a business.
 */
public class Country {
}
