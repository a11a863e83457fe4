/*
 * Shows the business's card transactions, cash orders and payment links in one list, each group
 * under a header with its total. Loading is chained: the transactions request parses both arrays
 * and then requests the payment links. Only the second response rebuilds the list, on the UI
 * thread. A refund asks for confirmation, posts the refund and reloads everything; a resend posts
 * and reports the phone number. Every failure shows the server's message or a generic one.
 */
package com.garrotra.epos_2021.merchant.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.garrotra.R;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.base.BaseFragment;
import com.garrotra.epos_2021.fragment.ConfirmationDialogFragment;
import com.garrotra.epos_2021.merchant.adapters.MerchantTransactionsAdapter;
import com.garrotra.epos_2021.merchant.models.Header;
import com.garrotra.epos_2021.merchant.models.MerchantOrderTransaction;
import com.garrotra.epos_2021.merchant.models.MerchantTransaction;
import com.garrotra.epos_2021.merchant.models.PaymentLink;
import com.garrotra.epos_2021.models.ApiError;
import com.garrotra.epos_2021.network.ApiEndPoints;
import com.garrotra.epos_2021.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The merchant's transactions from the server: card transactions (a charge not yet refunded can be
 * refunded), the orders paid in cash, and the payment links (a pending one can be sent again).
 */
public class MerchantTransactionsFragment extends BaseFragment {
    /**
     * Mixed row list shared with the adapter: each Header object is followed by the items of its
     * group, in the order cards, cash orders, payment links.
     */
    private final ArrayList<Object> data = new ArrayList<>();
    private MerchantTransactionsAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_merchant_transactions, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView rvTransactions = view.findViewById(R.id.rvTransactions);
        // The first callback acts only on payment link rows and ignores the others. The second
        // casts its item to MerchantTransaction, so the adapter must pass only card transactions
        // to it.
        adapter = new MerchantTransactionsAdapter(data, true, false,
                (position, item) -> {
                    if (item instanceof PaymentLink) {
                        resend((PaymentLink) item);
                    }
                },
                (position, item) -> confirmRefund((MerchantTransaction) item), null);
        rvTransactions.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rvTransactions.setAdapter(adapter);
        fetchTransactions();
    }

    private void fetchTransactions() {
        AndroidNetworking.get(ApiEndPoints.MERCHANT_TRANSACTIONS)
                .addPathParameter("business_id", myPreferences.getBusinessId())
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Gson gson = new Gson();
                        // Both arrays are parsed with Gson from the same response before the
                        // second request starts. They live only in the arguments passed on to
                        // fetchPaymentLinks.
                        List<MerchantTransaction> cards = gson.fromJson(response.optJSONArray("card_transactions").toString(),
                                new TypeToken<List<MerchantTransaction>>() {
                                }.getType());
                        List<MerchantOrderTransaction> orders = gson.fromJson(response.optJSONArray("order_transactions").toString(),
                                new TypeToken<List<MerchantOrderTransaction>>() {
                                }.getType());
                        // The list is not touched yet, so if either request fails, the previous
                        // rows stay shown.
                        fetchPaymentLinks(cards, orders);
                    }

                    @Override
                    public void onError(ANError anError) {
                        showError(anError);
                    }
                });
    }

    private void fetchPaymentLinks(List<MerchantTransaction> cards, List<MerchantOrderTransaction> orders) {
        AndroidNetworking.get(ApiEndPoints.MERCHANT_PAYMENT_LINKS)
                .addPathParameter("business_id", myPreferences.getBusinessId())
                .build()
                .getAsObjectList(PaymentLink.class, new ParsedRequestListener<List<PaymentLink>>() {
                    @Override
                    public void onResponse(List<PaymentLink> links) {
                        // Skips the update when the fragment is no longer attached to an activity.
                        if (getActivity() == null) {
                            return;
                        }
                        getActivity().runOnUiThread(() -> {
                            // The list is cleared and rebuilt in full on each load, so a reload
                            // after a refund replaces all rows instead of adding to them.
                            data.clear();
                            float cardTotal = 0;
                            for (MerchantTransaction card : cards) {
                                // Amounts are divided by 100 for the total. Rows whose reporting
                                // category is refund, and charges marked refunded, add nothing.
                                // For example, charges of 1250 and 500 with the 500 refunded give
                                // a total of 12.50.
                                cardTotal += card.reporting_category.equalsIgnoreCase("refund") ? 0
                                        : card.refunded ? 0 : card.amount / 100.0f;
                            }
                            data.add(header("Card transactions", cardTotal));
                            data.addAll(cards);
                            float orderTotal = 0;
                            for (MerchantOrderTransaction order : orders) {
                                // Cash order totals are added as they are, with no division by
                                // 100.
                                orderTotal += order.grand_total;
                            }
                            data.add(header("Cash orders", orderTotal));
                            data.addAll(orders);
                            // Payment links get a header without a total, because a null total
                            // leaves Header.total null.
                            data.add(header("Payment links", null));
                            data.addAll(links);
                            adapter.notifyDataSetChanged();
                        });
                    }

                    @Override
                    public void onError(ANError anError) {
                        showError(anError);
                    }
                });
    }

    /**
     * Formats a total with the currency symbol and MyApp.df; a null total stays null, so the
     * header shows no total.
     */
    private Header header(String title, Float total) {
        Header header = new Header();
        header.title = title;
        header.total = total == null ? null : MyApp.currencySymbol + MyApp.df.format(total);
        return header;
    }

    private void confirmRefund(MerchantTransaction transaction) {
        // The message shows the stored amount divided by 100, e.g. 1250 as 12.50 formatted with
        // MyApp.df.
        ConfirmationDialogFragment dialog = myApp.getInstanceConfirmationDialog("Refund",
                "Refund " + MyApp.currencySymbol + MyApp.df.format(transaction.amount / 100.0f) + " to the card?", 2, "Refund", "Cancel");
        dialog.setDialogDismissListener(result -> {
            // Only the result "confirm" starts the refund; any other result, or none, does
            // nothing.
            if ("confirm".equals(result)) {
                refund(transaction);
            }
        });
        dialog.show(getActivity().getSupportFragmentManager(), "refund");
    }

    private void refund(MerchantTransaction transaction) {
        AndroidNetworking.post(ApiEndPoints.MERCHANT_REFUND)
                .addPathParameter("business_id", myPreferences.getBusinessId())
                .addPathParameter("id", transaction.id)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        ToastUtils.makeSnackToast(getActivity(), "Refund successful");
                        // Reloads both requests so the card rows and the card total reflect the
                        // server's new state after the refund.
                        fetchTransactions();
                    }

                    @Override
                    public void onError(ANError anError) {
                        showError(anError);
                    }
                });
    }

    private void resend(PaymentLink link) {
        AndroidNetworking.post(ApiEndPoints.MERCHANT_PAYMENT_LINK_RESEND)
                .addPathParameter("business_id", myPreferences.getBusinessId())
                .addPathParameter("id", link.id)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Reports the phone number stored on the link; the list is not reloaded.
                        ToastUtils.makeSnackToast(getActivity(), "Payment link sent to " + link.phone);
                    }

                    @Override
                    public void onError(ANError anError) {
                        showError(anError);
                    }
                });
    }

    private void showError(ANError anError) {
        // Shared failure path for all four requests: it shows the server's message when the error
        // body parses into ApiError and has one, and otherwise a generic text.
        ApiError apiError = anError.getErrorAsObject(ApiError.class);
        ToastUtils.makeSnackToast(getActivity(), apiError != null && apiError.getMessage() != null
                ? apiError.getMessage() : "Something went wrong!");
    }
}
