/*
 * Shows a mixed list of card transactions, PayPal sales, order transactions, payment links and
 * section headers in one RecyclerView, and picks each row's layout from the runtime class of its
 * item. getItemViewType returns a layout resource id. onCreateViewHolder inflates that id directly
 * and maps it to a holder class. onBindViewHolder works out the same type again, so it can cast
 * the holder and the item as a matching pair. Refund, print, row and resend taps are passed to
 * three listeners, each with the bound position and item. The public showCheck flag is read at
 * bind time and again at tap time; it turns rows into a selection mode that toggles each item's
 * checked field.
 */
package com.garrotra.epos_2021.merchant.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.garrotra.R;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.comman.CommonFunctions;
import com.garrotra.epos_2021.comman.Validators;
import com.garrotra.epos_2021.interfaces.RecyclerviewItemClickListener;
import com.garrotra.epos_2021.merchant.models.Header;
import com.garrotra.epos_2021.merchant.models.MerchantOrderTransaction;
import com.garrotra.epos_2021.merchant.models.MerchantPaypalTransaction;
import com.garrotra.epos_2021.merchant.models.MerchantTransaction;
import com.garrotra.epos_2021.merchant.models.PaymentLink;
import com.garrotra.epos_2021.utils.Constants;

import java.util.ArrayList;

public class MerchantTransactionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the caller's list itself, not a copy, so changes the caller makes show up once the
     * adapter is notified. Items may be any of the five model classes handled below.
     */
    private ArrayList<Object> data;
    /**
     * Gates the refund button. Card rows need an unrefunded charge; PayPal rows need a completed
     * or partially refunded sale.
     */
    private boolean canRefund;
    /**
     * Defaults to true, so the five-argument constructor always shows the print button on card
     * rows. Only the card branch reads this flag.
     */
    private boolean canReprint = true;

    /**
     * Each listener may be null; a tap is then ignored. clickListener serves both selection
     * toggles and payment-link resends, so a receiver has to tell them apart by the item's class.
     */
    public RecyclerviewItemClickListener refundClickListener;
    public RecyclerviewItemClickListener printClickListener;
    public RecyclerviewItemClickListener clickListener;


    /**
     * Read when a row is bound, so rows already on screen keep their old mode until they are
     * rebound.
     */
    public boolean showCheck = false;

    /**
     * Leaves canReprint at its default of true.
     */
    public MerchantTransactionsAdapter(ArrayList<Object> data, boolean canRefund, RecyclerviewItemClickListener clickListener, RecyclerviewItemClickListener refundClickListener, RecyclerviewItemClickListener printClickListener) {
        this.data = data;
        this.clickListener = clickListener;
        this.canRefund = canRefund;
        this.refundClickListener = refundClickListener;
        this.printClickListener = printClickListener;
    }

    public MerchantTransactionsAdapter(ArrayList<Object> data, boolean canRefund, boolean canReprint, RecyclerviewItemClickListener clickListener, RecyclerviewItemClickListener refundClickListener, RecyclerviewItemClickListener printClickListener) {
        this.data = data;
        this.clickListener = clickListener;
        this.canRefund = canRefund;
        this.canReprint = canReprint;
        this.refundClickListener = refundClickListener;
        this.printClickListener = printClickListener;
    }

    /**
     * Returns the layout id as the view type. For example, a PaymentLink item gives
     * R.layout.item_transaction_paymentlink, which onCreateViewHolder then inflates as is.
     */
    @Override
    public int getItemViewType(int position) {
        if (data.get(position) instanceof MerchantTransaction) {
            return R.layout.item_merchant_transaction;
        } else if (data.get(position) instanceof MerchantPaypalTransaction) {
            return R.layout.item_paypal_transaction;
        } else if (data.get(position) instanceof MerchantOrderTransaction) {
            return R.layout.item_order_transaction;
        } else if (data.get(position) instanceof PaymentLink) {
            return R.layout.item_transaction_paymentlink;
        } else if (data.get(position) instanceof Header) {
            return R.layout.item_header;
        } else {
            return super.getItemViewType(position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type is inflated as a layout resource. attachToRoot is false because
        // RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);

        // Card and PayPal layouts both use TransactionViewHolder, so both are looked up by the
        // same view ids.
        if (viewType == R.layout.item_merchant_transaction) {
            return new TransactionViewHolder(view);
        } else if (viewType == R.layout.item_paypal_transaction) {
            return new TransactionViewHolder(view);
        } else if (viewType == R.layout.item_order_transaction) {
            return new OrderTransactionViewHolder(view);
        } else if (viewType == R.layout.item_transaction_paymentlink) {
            return new PaymentLinksViewHolder(view);
        } else {
            return new HeaderViewHolder(view);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only NumberFormatException is caught (a card row's creation time is caught where it is
        // parsed); a null string field or a ClassCastException still propagates.
        try {
            // Each branch below is a separate if that calls getItemViewType again; only the one
            // matching this position's class runs.
            if (getItemViewType(position) == R.layout.item_merchant_transaction) {
                TransactionViewHolder transactionViewHolder = (TransactionViewHolder) holder;
                MerchantTransaction transaction = (MerchantTransaction) data.get(position);

                // The amount is stored in minor units and divided by 100 before formatting. For
                // example, 1250 becomes 12.5, then gets MyApp.df formatting and the currency
                // symbol prefix.
                transactionViewHolder.tvAmount.setText(MyApp.currencySymbol + MyApp.df.format(transaction.amount / 100.0f));

                transactionViewHolder.tvType.setText(transaction.service);

                // The text date-time is used when present. Otherwise the created seconds get "000"
                // appended to become milliseconds, so 1600000000 turns into 1600000000000. A
                // non-numeric value falls to the inner catch and leaves the date blank.
                if (!Validators.isNullOrEmpty(transaction.transaction_date_time)) {
                    transactionViewHolder.tvDate.setText(CommonFunctions.formatUnknownDateTime(transaction.transaction_date_time, Constants.PHP_DATE_TIME_FORMAT, "dd MMM, hh:mm a"));
                } else {
                    try {
                        transactionViewHolder.tvDate.setText(CommonFunctions.formatMiliToDesireFormat(Long.parseLong(transaction.created + "000"), "dd MMM, hh:mm a"));
                    } catch (NumberFormatException e) {
                        transactionViewHolder.tvDate.setText("");
                    }
                }


                // Refund rows show a fixed "Refund" label and the remove icon. Every other
                // category shows the card brand and the add icon.
                if (transaction.reporting_category.equalsIgnoreCase("refund")) {
                    transactionViewHolder.tvBrand.setText("Refund");
                    transactionViewHolder.ivEntry.setImageResource(R.drawable.ic_baseline_entry_remove_24);
                } else {
                    transactionViewHolder.tvBrand.setText(transaction.card_brand);
                    transactionViewHolder.ivEntry.setImageResource(R.drawable.ic_baseline_entry_add_24);
                }

                // The row click listener is set only in selection mode. A recycled view can keep
                // an older listener, so the listener checks showCheck again and does nothing once
                // the mode is off.
                if (showCheck) {
                    transactionViewHolder.rbChecked.setVisibility(View.VISIBLE);
                    transactionViewHolder.rbChecked.setChecked(transaction.checked);
                    transactionViewHolder.rbChecked.setEnabled(true);

                    transactionViewHolder.llMain.setOnClickListener(view -> {
                        if (showCheck) {
                            // Flips the model's own checked field and then the radio button, so
                            // the state survives rebinding. The position passed on is the one
                            // captured at bind time.
                            transaction.checked = !transaction.checked;
                            transactionViewHolder.rbChecked.setChecked(transaction.checked);
                            if (clickListener != null) {
                                clickListener.onItemClick(position, transaction);
                            }
                        }
                    });
                } else {
                    transactionViewHolder.rbChecked.setVisibility(View.GONE);
                    transactionViewHolder.rbChecked.setEnabled(false);
                }

                // The refund button appears only for charges not yet refunded, and only when
                // refunds are allowed.
                if (canRefund && !transaction.refunded && transaction.reporting_category.equalsIgnoreCase("charge")) {
                    transactionViewHolder.btnRefund.setVisibility(View.VISIBLE);
                } else {
                    transactionViewHolder.btnRefund.setVisibility(View.GONE);
                }

                if (canReprint) {
                    transactionViewHolder.btnPrint.setVisibility(View.VISIBLE);
                } else {
                    transactionViewHolder.btnPrint.setVisibility(View.GONE);
                }

                // The print listener is attached even when the button is hidden; a hidden button
                // gets no taps.
                transactionViewHolder.btnPrint.setOnClickListener(view -> {
                    if (printClickListener != null) {
                        printClickListener.onItemClick(position, transaction);
                    }
                });

                transactionViewHolder.btnRefund.setOnClickListener(view -> {
                    if (refundClickListener != null) {
                        refundClickListener.onItemClick(position, transaction);
                    }
                });


            }
            // PayPal rows hide the brand and print views on every bind, because the shared card
            // holder may have shown them before.
            if (getItemViewType(position) == R.layout.item_paypal_transaction) {
                TransactionViewHolder transactionViewHolder = (TransactionViewHolder) holder;
                MerchantPaypalTransaction transaction = (MerchantPaypalTransaction) data.get(position);

                transactionViewHolder.tvBrand.setVisibility(View.GONE);
                transactionViewHolder.btnPrint.setVisibility(View.GONE);

                // Unlike the card amount, transaction_amount is formatted as it is, without
                // dividing by 100.
                transactionViewHolder.tvAmount.setText(MyApp.currencySymbol + MyApp.df.format(transaction.transaction_amount));

                transactionViewHolder.tvType.setText(transaction.sale_state);

                // sale_created_at is parsed with a literal 'Z' suffix pattern.
                transactionViewHolder.tvDate.setText(CommonFunctions.formatUnknownDateTime(transaction.sale_created_at, "yyyy-MM-dd'T'HH:mm:ss'Z'", "dd MMM, hh:mm a"));


                // A refunded sale only changes the icon here; the refund button's final visibility
                // is set by the check further down.
                if (transaction.sale_state.equalsIgnoreCase("refunded")) {
                    transactionViewHolder.ivEntry.setImageResource(R.drawable.ic_baseline_entry_remove_24);
                } else {
                    if (transaction.sale_state.equalsIgnoreCase("partially_refunded")) {
                        // The completed-state check further down also keeps this button for
                        // partially refunded sales.
                        if (canRefund) {
                            transactionViewHolder.btnRefund.setVisibility(View.VISIBLE);
                        } else {
                            transactionViewHolder.btnRefund.setVisibility(View.GONE);
                        }
                        // Writes the refunded amount, for example a currency symbol, the formatted
                        // amount and " refunded", into the brand view.
                        transactionViewHolder.tvBrand.setText(MyApp.currencySymbol + MyApp.getInstance().df.format(transaction.refunded_amount) + " refunded");
                    } else {
                        transactionViewHolder.btnRefund.setVisibility(View.GONE);
                    }
                    transactionViewHolder.ivEntry.setImageResource(R.drawable.ic_baseline_entry_add_24);
                }

                if (showCheck) {
                    transactionViewHolder.rbChecked.setVisibility(View.VISIBLE);
                    transactionViewHolder.rbChecked.setChecked(transaction.checked);
                    transactionViewHolder.rbChecked.setEnabled(true);

                    transactionViewHolder.llMain.setOnClickListener(view -> {
                        if (showCheck) {
                            transaction.checked = !transaction.checked;
                            transactionViewHolder.rbChecked.setChecked(transaction.checked);
                            if (clickListener != null) {
                                clickListener.onItemClick(position, transaction);
                            }
                        }
                    });
                } else {
                    transactionViewHolder.rbChecked.setVisibility(View.GONE);
                    transactionViewHolder.rbChecked.setEnabled(false);
                }

                // This check runs last, so it overrides the button visibility set above. For
                // example, a "completed" sale with canRefund true reaches the earlier else and
                // gets GONE, then is made VISIBLE here.
                if (canRefund && (transaction.sale_state.equalsIgnoreCase("completed") || transaction.sale_state.equalsIgnoreCase("partially_refunded"))) {
                    transactionViewHolder.btnRefund.setVisibility(View.VISIBLE);
                } else {
                    transactionViewHolder.btnRefund.setVisibility(View.GONE);
                }

                // Print taps still reach printClickListener with the PayPal item, though the
                // button was hidden above.
                transactionViewHolder.btnPrint.setOnClickListener(view -> {
                    if (printClickListener != null) {
                        printClickListener.onItemClick(position, transaction);
                    }
                });

                transactionViewHolder.btnRefund.setOnClickListener(view -> {
                    if (refundClickListener != null) {
                        refundClickListener.onItemClick(position, transaction);
                    }
                });

            }

            // Order rows have no refund or print buttons; only selection mode applies.
            if (getItemViewType(position) == R.layout.item_order_transaction) {
                OrderTransactionViewHolder orderTransactionViewHolder = (OrderTransactionViewHolder) holder;
                MerchantOrderTransaction transaction = (MerchantOrderTransaction) data.get(position);

                // The order id gets a fixed "#ODR" prefix, and the payment method label is always
                // "COD".
                orderTransactionViewHolder.tvOrderId.setText("#ODR" + transaction.order_id);
                orderTransactionViewHolder.tvPaymentMethod.setText("COD");

                // The calculated fee total is used when calculated_fees exists; otherwise the
                // amount falls back to grand_total.
                if (transaction.calculated_fees != null) {
                    orderTransactionViewHolder.tvAmount.setText(MyApp.currencySymbol + MyApp.df.format(transaction.calculated_fees.total_fee));
                } else {
                    orderTransactionViewHolder.tvAmount.setText(MyApp.currencySymbol + MyApp.df.format(transaction.grand_total));
                }

                orderTransactionViewHolder.tvType.setText(transaction.order_status);
                orderTransactionViewHolder.tvBrand.setText(transaction.order_type);
                orderTransactionViewHolder.tvDate.setText(CommonFunctions.formatUnknownDateTime(transaction.order_date, "yyyy-MM-dd HH:mm:ss", "dd MMM, hh:mm a"));
                // Order rows always show the remove icon, whatever their status.
                orderTransactionViewHolder.ivEntry.setImageResource(R.drawable.ic_baseline_entry_remove_24);

                if (showCheck) {
                    orderTransactionViewHolder.rbChecked.setVisibility(View.VISIBLE);
                    orderTransactionViewHolder.rbChecked.setChecked(transaction.checked);
                    orderTransactionViewHolder.rbChecked.setEnabled(true);

                    orderTransactionViewHolder.llMain.setOnClickListener(view -> {
                        if (showCheck) {
                            transaction.checked = !transaction.checked;
                            orderTransactionViewHolder.rbChecked.setChecked(transaction.checked);
                            if (clickListener != null) {
                                clickListener.onItemClick(position, transaction);
                            }
                        }
                    });
                } else {
                    orderTransactionViewHolder.rbChecked.setVisibility(View.GONE);
                    orderTransactionViewHolder.rbChecked.setEnabled(false);
                }
            }

            if (getItemViewType(position) == R.layout.item_transaction_paymentlink) {
                PaymentLink transaction = (PaymentLink) data.get(position);
                PaymentLinksViewHolder paymentLinksViewHolder = (PaymentLinksViewHolder) holder;
                paymentLinksViewHolder.tvAmount.setText(MyApp.currencySymbol + MyApp.df.format(transaction.amount));
                // Uses the Zulu PHP date format as the input pattern, and an output pattern
                // without a comma.
                paymentLinksViewHolder.tvDate.setText(CommonFunctions.formatUnknownDateTime(transaction.created, Constants.PHP_DATE_TIME_FORMAT_ZULU, "dd MMM hh:mm a"));
                paymentLinksViewHolder.tvStatus.setText(transaction.status);

                paymentLinksViewHolder.tvPhone.setText(transaction.phone);

                // Resend is hidden first so a recycled row does not keep it. Only the pending
                // branch below shows it again.
                paymentLinksViewHolder.btnResend.setVisibility(View.GONE);

                Context context = paymentLinksViewHolder.itemView.getContext();

                // Each status branch sets both icon and tint, since a recycled ImageView keeps its
                // previous color filter. Any status other than failed or pending gets the green
                // done icon.
                if (transaction.status.equalsIgnoreCase("failed")) {
                    paymentLinksViewHolder.ivEntry.setImageResource(R.drawable.ic_baseline_entry_remove_24);
                    paymentLinksViewHolder.ivEntry.setColorFilter(ContextCompat.getColor(context, R.color.red));
                } else if (transaction.status.equalsIgnoreCase("pending")) {
                    paymentLinksViewHolder.ivEntry.setImageResource(R.drawable.ic_baseline_access_time_24);
                    paymentLinksViewHolder.ivEntry.setColorFilter(ContextCompat.getColor(context, R.color.orders_card_bg_orange));
                    paymentLinksViewHolder.btnResend.setVisibility(View.VISIBLE);
                } else {
                    paymentLinksViewHolder.ivEntry.setColorFilter(ContextCompat.getColor(context, R.color.persian_green));
                    paymentLinksViewHolder.ivEntry.setImageResource(R.drawable.ic_baseline_green_done_24);
                }

                // Resend goes through clickListener, the same listener used for selection toggles,
                // and passes the PaymentLink item.
                paymentLinksViewHolder.btnResend.setOnClickListener(view -> {
                    if (clickListener != null) {
                        clickListener.onItemClick(position, transaction);
                    }
                });

            }

            // Header rows show the total only when it is non-empty, and hide it otherwise so a
            // recycled header does not keep an old total.
            if (getItemViewType(position) == R.layout.item_header) {
                Header header = (Header) data.get(position);
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                headerViewHolder.tvTitle.setText(header.title);
                if (!Validators.isNullOrEmpty(header.total)) {
                    headerViewHolder.tvTotal.setText(header.total);
                    headerViewHolder.tvTotal.setVisibility(View.VISIBLE);
                } else {
                    headerViewHolder.tvTotal.setVisibility(View.GONE);
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts every item, headers included, since headers are rows in the same list.
     */
    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Holds the views of both card and PayPal rows; which of them are shown depends on the branch
     * that binds the row.
     */
    protected static class TransactionViewHolder extends RecyclerView.ViewHolder {
        MaterialButton btnRefund, btnPrint;
        LinearLayout llMain;
        TextView tvBrand, tvDate, tvAmount, tvType;
        RadioButton rbChecked;
        ImageView ivEntry;

        public TransactionViewHolder(@NonNull View itemView) {
            super(itemView);
            btnRefund = itemView.findViewById(R.id.btnRefund);
            btnPrint = itemView.findViewById(R.id.btnPrint);
            tvBrand = itemView.findViewById(R.id.tvBrand);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvAmount = itemView.findViewById(R.id.tvAmount);
            tvType = itemView.findViewById(R.id.tvType);
            ivEntry = itemView.findViewById(R.id.ivEntry);
            llMain = itemView.findViewById(R.id.llMainLayout);
            rbChecked = itemView.findViewById(R.id.rbChecked);
        }
    }

    /**
     * Adds order id and payment method views, but no buttons, because order rows support only
     * selection.
     */
    protected static class OrderTransactionViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llMain;
        TextView tvBrand, tvDate, tvAmount, tvType, tvOrderId, tvPaymentMethod;
        RadioButton rbChecked;
        ImageView ivEntry;

        public OrderTransactionViewHolder(@NonNull View itemView) {
            super(itemView);

            tvBrand = itemView.findViewById(R.id.tvBrand);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvAmount = itemView.findViewById(R.id.tvAmount);
            tvOrderId = itemView.findViewById(R.id.tvOrderId);
            tvPaymentMethod = itemView.findViewById(R.id.tvPaymentMethod);
            tvType = itemView.findViewById(R.id.tvType);
            ivEntry = itemView.findViewById(R.id.ivEntry);
            llMain = itemView.findViewById(R.id.llMainLayout);
            rbChecked = itemView.findViewById(R.id.rbChecked);
        }
    }

    /**
     * Holds the payment-link row views, including the resend button, which only pending links
     * show.
     */
    protected static class PaymentLinksViewHolder extends RecyclerView.ViewHolder {
        private TextView tvDate, tvAmount, tvStatus, tvPhone;
        private ImageView ivEntry;
        private LinearLayout llMain;

        private MaterialButton btnResend;

        public PaymentLinksViewHolder(@NonNull View itemView) {
            super(itemView);

            ivEntry = itemView.findViewById(R.id.ivEntry);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvAmount = itemView.findViewById(R.id.tvAmount);
            llMain = itemView.findViewById(R.id.llMainLayout);
            btnResend = itemView.findViewById(R.id.btnResend);
            tvPhone = itemView.findViewById(R.id.tvPhone);
        }
    }

    /**
     * Holds a title and an optional total for section header rows.
     */
    protected static class HeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private TextView tvTotal;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitleMain);
            tvTotal = itemView.findViewById(R.id.tvTotal);
        }
    }
}
