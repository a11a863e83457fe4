package com.garrotra.epos_2021.models;

/**
 * Permissions of a business's admin or supervisor.
 */
public class MerchantUserPermission {
}
