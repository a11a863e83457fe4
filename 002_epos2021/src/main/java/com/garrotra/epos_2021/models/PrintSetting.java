package com.garrotra.epos_2021.models;

/**
 * A print setting passed along with a ticket's styles.
 */
public class PrintSetting {
}
