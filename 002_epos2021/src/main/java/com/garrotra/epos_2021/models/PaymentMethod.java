package com.garrotra.epos_2021.models;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A payment method of the business; disabled ones are hidden on the payment screen.
 */
@Entity
public class PaymentMethod {
    @PrimaryKey
    @NonNull
    public String id = "";
    /**
     * True hides the method on the payment screen; false, the default, shows it.
     */
    public boolean disabled;
}
