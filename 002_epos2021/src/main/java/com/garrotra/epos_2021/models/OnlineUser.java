/*
 * Holds a user's email and phone verification flags and numeric role id.
 */
package com.garrotra.epos_2021.models;

public class OnlineUser {
    public boolean email_verify;
    public boolean phone_verify;
    public int role_id;
}
