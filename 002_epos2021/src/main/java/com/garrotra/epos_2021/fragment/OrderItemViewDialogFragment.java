/*
 * Shows one order item in a dialog that wraps its content. The item arrives as JSON under
 * "order_item" in the arguments and is parsed with Gson. Its name, quantity, price and a
 * multi-line summary of addons, ingredients and special instruction are then written to the views.
 * onViewCreated runs parsing, view lookup, the button listener and the fill in that order, because
 * the fill needs both the parsed item and the looked-up views. The confirm button only dismisses
 * the dialog.
 */
package com.garrotra.epos_2021.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.garrotra.R;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.comman.Validators;
import com.garrotra.epos_2021.interfaces.DialogDismissListener;
import com.garrotra.epos_2021.models.OrderItem;
import com.garrotra.epos_2021.models.OrderItemAddon;
import com.garrotra.epos_2021.models.OrderItemIngredient;

import java.util.Objects;

public class OrderItemViewDialogFragment extends DialogFragment {
    private TextView tvItemName, tvSubAddonName, tvQty, tvPrice;
    private MaterialButton btnConfirm;
    private DialogDismissListener dialogDismissListener;
    private OrderItem orderItem;

    /**
     * Makes the dialog use the MyDialog style.
     */
    public int getTheme() {
        return R.style.MyDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizing the window in onStart, once the dialog and its window exist, makes it wrap its
        // content; requireNonNull throws if the fragment has no dialog.
        Objects.requireNonNull(getDialog()).getWindow().setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setDialogDismissListener(DialogDismissListener dialogDismissListener) {
        this.dialogDismissListener = dialogDismissListener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order_item_view, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // Without arguments orderItem stays null and updateViews leaves the inflated views
            // untouched; Gson also returns null for a missing "order_item" string.
            if (getArguments() != null) {
                orderItem = new Gson().fromJson(getArguments().getString("order_item"), OrderItem.class);
            }
            initView(view);
            setListener();
            updateViews();
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    private void initView(View view) {
        try {
            tvItemName = view.findViewById(R.id.tvItemName);
            tvSubAddonName = view.findViewById(R.id.tvSubAddons);
            tvQty = view.findViewById(R.id.tvQty);
            tvPrice = view.findViewById(R.id.tvPrice);
            btnConfirm = view.findViewById(R.id.btnConfirm);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setListener() {
        try {
            btnConfirm.setOnClickListener(view -> dismiss());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateViews() {
        try {
            if (orderItem != null) {
                tvItemName.setText(orderItem.product_name);
                // Concatenating with an empty string turns the quantity into text, so setText
                // shows the number itself.
                tvQty.setText("" + orderItem.quantity);
                tvPrice.setText(MyApp.currencySymbol + MyApp.df.format(orderItem.price));
                // Each line after the first is preceded by "\n", so the summary has no leading or
                // trailing newline. It lists every addon, then every ingredient, then the
                // instruction. For example, one addon "Cheese" and the instruction "no salt" give
                // "Cheese: " plus the currency symbol and formatted price, a newline, then
                // "Instruction: no salt".
                StringBuilder subAddonText = new StringBuilder();
                if (orderItem.order_item_addons != null && orderItem.order_item_addons.size() > 0) {
                    for (OrderItemAddon addon : orderItem.order_item_addons) {
                        if (subAddonText.length() > 0) {
                            subAddonText.append("\n");
                        }
                        subAddonText.append(addon.addon_name)
                                .append(": ")
                                .append(MyApp.currencySymbol)
                                .append(MyApp.df.format(addon.price));
                    }
                }

                if (orderItem.order_item_ingredients != null && orderItem.order_item_ingredients.size() > 0) {
                    for (OrderItemIngredient ingredient : orderItem.order_item_ingredients) {
                        if (subAddonText.length() > 0) {
                            subAddonText.append("\n");
                        }

                        // The two flags are checked independently: with only with set the line
                        // reads "Extra <quantity> <name>", with only without it reads "No <name>",
                        // and with both it reads "Extra <quantity> No <name>". Each line ends with
                        // the ingredient total, not its unit price.
                        if (ingredient.with) {
                            subAddonText.append("Extra ").append(ingredient.quantity).append(" ");
                        }
                        if (ingredient.without) {
                            subAddonText.append("No ");
                        }
                        subAddonText.append(ingredient.ingredient_name)
                                .append(": ")
                                .append(MyApp.currencySymbol)
                                .append(MyApp.df.format(ingredient.total));
                    }
                }
                if (!Validators.isNullOrEmpty(orderItem.special_instruction)) {
                    if (subAddonText.length() > 0) {
                        subAddonText.append("\n");
                    }
                    subAddonText.append("Instruction")
                            .append(": ")
                            .append(orderItem.special_instruction);
                }
                tvSubAddonName.setText(subAddonText.toString());
                // An item with no addons, ingredients or instruction hides the summary view
                // instead of leaving an empty gap.
                if (subAddonText.length() > 0) {
                    tvSubAddonName.setVisibility(View.VISIBLE);
                } else {
                    tvSubAddonName.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
