/*
 * Shows a bottom-sheet form for creating or editing a discount voucher and hands the finished
 * Voucher back through a DialogDismissListener. manageIntents rebuilds an existing voucher from a
 * JSON argument, and updateViews then either fills the form from it or builds a new Voucher with
 * defaults. The checkbox and radio-group listeners write each choice straight into that shared
 * voucher object, while the two date pickers keep fromCalendar/toCalendar and the dd-MM-yyyy
 * strings fromDate/toDate in step. On the button tap the text fields are checked in a fixed order,
 * copied into the voucher along with the dates, and the voucher is passed to the listener before
 * the sheet closes.
 */
package com.garrotra.epos_2021.merchant.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.garrotra.R;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.comman.CommonFunctions;
import com.garrotra.epos_2021.comman.Validators;
import com.garrotra.epos_2021.merchant.models.Voucher;
import com.garrotra.epos_2021.online.base.BaseBottomSheet;
import com.garrotra.epos_2021.interfaces.DialogDismissListener;
import com.garrotra.epos_2021.comman.MoneyTextWatcher;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;

public class VoucherCodeEditBottomFragment extends BaseBottomSheet {

    TextView tvTitle;
    MaterialButton btnUpdate;
    View shadowDivider;
    /**
     * The voucher being edited or created. The listeners change it in place, and this same
     * instance is passed to the dismiss listener on save.
     */
    Voucher voucher;
    NestedScrollView nestedScrollView;
    private TextView tvToDate;
    private TextView tvFromDate;
    /**
     * Stored dates in dd-MM-yyyy form, copied into voucher_from/voucher_to on save; updateViews
     * overwrites these initial literals whenever it completes normally.
     */
    private String fromDate = "2019-06-01";
    private String toDate = "2020-12-31";
    private Calendar today = Calendar.getInstance();
    /**
     * Both calendars start at the current instant. They hold the picked dates, and each one bounds
     * the other picker (from can't pass to, to can't precede from).
     */
    private Calendar fromCalendar = Calendar.getInstance();
    private Calendar toCalendar = Calendar.getInstance();
    private RelativeLayout llToDate;
    private RelativeLayout llFromDate;
    CheckBox cbCollection;
    CheckBox cbDinein;
    CheckBox cbDelivery;
    /**
     * Written by the picker callbacks; months are 0-based as in Calendar.
     */
    int fromDay, fromMonth, fromYear, toDay, toMonth, toYear;
    RadioGroup rgDevices;
    RadioGroup rgUses;
    RadioGroup rgOffer;
    RadioButton rbApp;
    RadioButton rbWeb;
    RadioButton rbSingle;
    RadioButton rbMultiple;
    RadioButton rbPrice;
    RadioButton rbPercentage;
    RadioButton rbFreeDelivery;
    AppCompatEditText etCode;
    AppCompatEditText etMultipleTimes;
    AppCompatEditText etOfferValue;
    AppCompatEditText etMinimumValue;
    TextView tvMultipleTimeLabel;
    TextView tvOfferValueLabel;
    TextView tvMinimumValueLabel;

    /**
     * If no listener is set, a valid save tap changes the voucher but neither delivers it nor
     * dismisses the sheet.
     */
    private DialogDismissListener dialogDismissListener;

    public void setDialogDismissListener(DialogDismissListener dialogDismissListener) {
        this.dialogDismissListener = dialogDismissListener;
    }

    @Override
    protected void manageIntents() {
        super.manageIntents();
        if (getArguments() != null) {
            voucher = new Gson().fromJson(getArguments().getString("voucher"), Voucher.class);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching; the sheet's container attaches the returned view.
        return inflater.inflate(R.layout.fragment_edit_voucher, container, false);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // updateViews reads the bound view fields and voucher, so initViews and manageIntents must
        // already have run at this point.
        updateViews();
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        // ivClose is a field inherited from BaseBottomSheet, bound here like the others.
        ivClose = view.findViewById(R.id.ivClose);
        tvTitle = view.findViewById(R.id.tvTitle);
        btnUpdate = view.findViewById(R.id.btnUpdate);
        shadowDivider = view.findViewById(R.id.shadowDivider);
        nestedScrollView = view.findViewById(R.id.nestedScroll);
        tvToDate = view.findViewById(R.id.tvToDate);
        tvFromDate = view.findViewById(R.id.tvFromDate);
        llToDate = view.findViewById(R.id.llToDate);
        llFromDate = view.findViewById(R.id.llFromDate);
        cbCollection = view.findViewById(R.id.cbCollection);
        cbDinein = view.findViewById(R.id.cbDinein);
        cbDelivery = view.findViewById(R.id.cbDelivery);
        rgDevices = view.findViewById(R.id.rgDevices);
        rgUses = view.findViewById(R.id.rgUses);
        rgOffer = view.findViewById(R.id.rgOffer);
        rbApp = view.findViewById(R.id.rbApp);
        rbWeb = view.findViewById(R.id.rbWeb);
        rbSingle = view.findViewById(R.id.rbSingle);
        rbMultiple = view.findViewById(R.id.rbMultiple);
        rbPrice = view.findViewById(R.id.rbPrice);
        rbPercentage = view.findViewById(R.id.rbPercentage);
        rbFreeDelivery = view.findViewById(R.id.rbFreeDelivery);
        etCode = view.findViewById(R.id.etCode);
        etMultipleTimes = view.findViewById(R.id.etMultipleTimes);
        etOfferValue = view.findViewById(R.id.etOfferValue);
        etMinimumValue = view.findViewById(R.id.etMin);
        tvMultipleTimeLabel = view.findViewById(R.id.tvMultipleTimeLabel);
        tvOfferValueLabel = view.findViewById(R.id.tvOfferValueLabel);
        tvMinimumValueLabel = view.findViewById(R.id.tvMinimumValueLabel);
    }

    /**
     * Edit mode is chosen only when voucher exists and has a non-empty id; a parsed voucher
     * without an id is discarded and replaced by a fresh one in add mode.
     */
    private void updateViews() {
        try {
            if (voucher != null && !Validators.isNullOrEmpty(voucher.id)) {
                // existing voucher: fill the form for editing
                btnUpdate.setText("Update");
                tvTitle.setText("Update Discount Code");
                etCode.setText(voucher.voucher_code);
                // Amounts go through the shared MyApp.df formatter, while the use count is turned
                // into text by concatenation, so 3 shows as "3".
                etMinimumValue.setText(MyApp.df.format(voucher.minimum_value));
                etMultipleTimes.setText(voucher.multiple_value + "");
                etOfferValue.setText(MyApp.df.format(voucher.offer_value));

                // Moves each cursor to the end of its prefilled text so typing appends rather than
                // inserts at the start.
                etCode.setSelection(etCode.getText().toString().length());
                etMinimumValue.setSelection(etMinimumValue.getText().toString().length());
                etMultipleTimes.setSelection(etMultipleTimes.getText().toString().length());
                etOfferValue.setSelection(etOfferValue.getText().toString().length());

                // The three service-type checkboxes mirror the voucher's boolean flags one to one.
                cbDelivery.setChecked(voucher.delivery_type);
                cbCollection.setChecked(voucher.pickup_type);
                cbDinein.setChecked(voucher.dinein_type);

                // These equalsIgnoreCase calls are made on the literals, so a null type_offer,
                // offer_mode or device_type is treated as not matched. Any value not matched
                // falls through to the last branch.
                if ("single".equalsIgnoreCase(voucher.type_offer)) {
                    rgUses.check(R.id.rbSingle);
                } else {
                    rgUses.check(R.id.rbMultiple);
                }
                if ("percentage".equalsIgnoreCase(voucher.offer_mode)) {
                    rgOffer.check(R.id.rbPercentage);
                } else if ("price".equalsIgnoreCase(voucher.offer_mode)) {
                    rgOffer.check(R.id.rbPrice);
                } else {
                    rgOffer.check(R.id.rbFreeDelivery);
                }

                if ("app".equalsIgnoreCase(voucher.device_type)) {
                    rgDevices.check(R.id.rbApp);
                } else {
                    rgDevices.check(R.id.rbWeb);
                }
                // Stored dates are parsed as dd-MM-yyyy; if parsing throws, control jumps to the
                // catch block and the label updates below are skipped.
                fromCalendar.setTime(CommonFunctions.convertStringDateToDate(voucher.voucher_from, "dd-MM-yyyy"));
                toCalendar.setTime(CommonFunctions.convertStringDateToDate(voucher.voucher_to, "dd-MM-yyyy"));
            } else {
                // new voucher with default values
                btnUpdate.setText("Add");
                tvTitle.setText("Add Discount Code");

                // A new voucher defaults to a seven-day span: opening the form on day 10 of a
                // month leaves from on day 10 and moves to forward to day 16.
                toCalendar.add(Calendar.DAY_OF_MONTH, 6);

                // Defaults set here match the controls checked just below (delivery, price, app,
                // single), so the model and the form agree before any listener fires.
                voucher = new Voucher();
                voucher.restaurant_id = myApp.getRestaurantId();
                voucher.delivery_type = true;
                voucher.offer_mode = "price";
                voucher.device_type = "app";
                voucher.type_offer = "single";

                cbDelivery.setChecked(true);
                rgOffer.check(R.id.rbPrice);
                rgDevices.check(R.id.rbApp);
                rgUses.check(R.id.rbSingle);

            }
            // The strings are rebuilt from the calendars so a save without touching the pickers
            // still stores dates; dd-MM-yyyy is the stored form and dd/MM/yyyy is only for the
            // labels.
            fromDate = CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "dd-MM-yyyy");
            toDate = CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "dd-MM-yyyy");
            tvToDate.setText("To: " + CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "dd/MM/yyyy"));
            tvFromDate.setText("From: " + CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "dd/MM/yyyy"));
        } catch (Exception ex) {
            ex.printStackTrace();
            // For an existing voucher, a failure keeps its original date strings so saving writes
            // them back unchanged; in add mode fromDate/toDate keep whatever they held.
            if (voucher != null && !Validators.isNullOrEmpty(voucher.id)) {
                fromDate = voucher.voucher_from;
                toDate = voucher.voucher_to;
            }
        }
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        // Both amount fields get a MoneyTextWatcher; the save handler strips commas before
        // parsing, so formatted text such as "1,250.50" still reads as 1250.5.
        etOfferValue.addTextChangedListener(new MoneyTextWatcher(etOfferValue));
        etMinimumValue.addTextChangedListener(new MoneyTextWatcher(etMinimumValue));
        // The divider is hidden only while the content sits at the very top (scrollY 0) and shown
        // once it scrolls.
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY == 0) {
                shadowDivider.setVisibility(View.INVISIBLE);
            } else {
                shadowDivider.setVisibility(View.VISIBLE);
            }
        });
        // These listeners write to voucher directly, so voucher must be non-null by the time a box
        // is toggled.
        cbDelivery.setOnCheckedChangeListener((buttonView, isChecked) -> voucher.delivery_type = isChecked);
        cbDinein.setOnCheckedChangeListener((buttonView, isChecked) -> voucher.dinein_type = isChecked);
        cbCollection.setOnCheckedChangeListener((buttonView, isChecked) -> voucher.pickup_type = isChecked);

        // Only the two known ids change device_type; any other id, such as -1 after a cleared
        // group, leaves the current value.
        rgDevices.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rbWeb) {
                voucher.device_type = "web";
            } else if (checkedId == R.id.rbApp) {
                voucher.device_type = "app";
            }
        });

        // Choosing free delivery hides the value field and sets offer_value to 0; the save checks
        // then skip that field because the group's checked id is rbFreeDelivery.
        rgOffer.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rbPercentage) {
                voucher.offer_mode = "percentage";
                etOfferValue.setVisibility(View.VISIBLE);
                tvOfferValueLabel.setVisibility(View.VISIBLE);
            } else if (checkedId == R.id.rbPrice) {
                voucher.offer_mode = "price";
                etOfferValue.setVisibility(View.VISIBLE);
                tvOfferValueLabel.setVisibility(View.VISIBLE);
            } else if (checkedId == R.id.rbFreeDelivery) {
                voucher.offer_mode = "free_delivery";
                etOfferValue.setVisibility(View.GONE);
                tvOfferValueLabel.setVisibility(View.GONE);
                voucher.offer_value = 0;
            }
        });

        rgUses.setOnCheckedChangeListener((group, checkedId) -> {
            // The single branch runs only for the event where rbSingle is actually checked; every
            // other event, including a cleared group (-1), is treated as multiple.
            if (checkedId == R.id.rbSingle && rbSingle.isChecked()) {
                voucher.type_offer = "single";
                etMultipleTimes.setVisibility(View.GONE);
                tvMultipleTimeLabel.setVisibility(View.GONE);
                // Clearing the text matters at save time: an empty field skips the parse, so
                // multiple_value stays at the 0 set here.
                etMultipleTimes.setText("");
                voucher.multiple_value = 0;
            } else {
                voucher.type_offer = "multiple";
                etMultipleTimes.setVisibility(View.VISIBLE);
                tvMultipleTimeLabel.setVisibility(View.VISIBLE);
            }
        });

        // The from picker opens on the current fromCalendar date and is capped at toCalendar, so
        // the start date can't be set after the end date.
        llFromDate.setOnClickListener(v -> {
            DatePickerDialog dpd = DatePickerDialog.newInstance(
                    (view, year, monthOfYear, dayOfMonth) -> {
                        fromDay = dayOfMonth;
                        fromMonth = monthOfYear;
                        fromYear = year;
                        // Calendar.set changes only year, month and day and keeps the time of day;
                        // a monthOfYear of 0 is January and formats as 01.
                        fromCalendar.set(year, monthOfYear, dayOfMonth);
                        fromDate = CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "dd-MM-yyyy");
                        tvFromDate.setText("From: " + CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "dd/MM/yyyy"));
                    },
                    fromCalendar.get(Calendar.YEAR), // Initial year selection
                    fromCalendar.get(Calendar.MONTH), // Initial month selection
                    fromCalendar.get(Calendar.DAY_OF_MONTH) // Initial day selection
            );
            dpd.setThemeDark(false);
            dpd.showYearPickerFirst(false);
            dpd.show(getActivity().getSupportFragmentManager(), "FromPickerDialog");
            // After updateViews toDate is non-empty in both modes, so the cap is normally applied.
            if (!Validators.isNullOrEmpty(toDate)) {
                dpd.setMaxDate(toCalendar);
            }
        });
        // Mirror of the from picker: opens on toCalendar and is floored at fromCalendar so the end
        // date can't precede the start.
        llToDate.setOnClickListener(v -> {
            DatePickerDialog dpd = DatePickerDialog.newInstance(
                    (view, year, monthOfYear, dayOfMonth) -> {
                        toDay = dayOfMonth;
                        toMonth = monthOfYear;
                        toYear = year;
                        toCalendar.set(year, monthOfYear, dayOfMonth);
                        toDate = CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "dd-MM-yyyy");
                        tvToDate.setText("To: " + CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "dd/MM/yyyy"));
                    },
                    toCalendar.get(Calendar.YEAR), // Initial year selection
                    toCalendar.get(Calendar.MONTH), // Initial month selection
                    toCalendar.get(Calendar.DAY_OF_MONTH) // Initial day selection
            );
            dpd.setThemeDark(false);
            dpd.showYearPickerFirst(false);
            dpd.show(getActivity().getSupportFragmentManager(), "ToPickerDialog");
            if (!Validators.isNullOrEmpty(fromDate)) {
                dpd.setMinDate(fromCalendar);
            }
        });

        // Checks run in order and the first failure sets an error on its field, focuses it and
        // stops; for example, an empty code is reported even if the amounts are also empty.
        btnUpdate.setOnClickListener(view -> {
            if (Validators.isNullOrEmpty(etCode.getText().toString())) {
                etCode.setError("Please enter code");
                etCode.requestFocus();
            } else if (rgUses.getCheckedRadioButtonId() == R.id.rbMultiple
                    && Validators.isNullOrEmpty(etMultipleTimes.getText().toString())) {
                etMultipleTimes.setError("Please enter multiple time value");
                etMultipleTimes.requestFocus();
            } else if (rgOffer.getCheckedRadioButtonId() != R.id.rbFreeDelivery && Validators.isNullOrEmpty(etOfferValue.getText().toString())) {
                etOfferValue.setError("Please enter offer value");
                etOfferValue.requestFocus();
            } else if (Validators.isNullOrEmpty(etMinimumValue.getText().toString())) {
                etMinimumValue.setError("Please enter order minimum value");
                etMinimumValue.requestFocus();
            } else if (rgUses.getCheckedRadioButtonId() == R.id.rbMultiple
                    && Integer.parseInt(etMultipleTimes.getText().toString().replace(",","")) == 0) {
                etMultipleTimes.setError("Multiple times should be greater then 0");
                etMultipleTimes.requestFocus();
            } else if (rgOffer.getCheckedRadioButtonId() != R.id.rbFreeDelivery
                    && Float.parseFloat(etOfferValue.getText().toString().replace(",","")) == 0) {
                etOfferValue.setError("Offer value should be greater then 0");
                etOfferValue.requestFocus();
            } else if (Float.parseFloat(etMinimumValue.getText().toString().replace(",","")) == 0) {
                etMinimumValue.setError("Minimum value should be greater then 0");
                etMinimumValue.requestFocus();
            } else {
                voucher.voucher_code = etCode.getText().toString();

                // Single mode cleared this field, so the parse only runs when multiple mode left a
                // count in it.
                if (!Validators.isNullOrEmpty(etMultipleTimes.getText().toString())) {
                    voucher.multiple_value = Integer.parseInt(etMultipleTimes.getText().toString());
                }
                // The offer value is read only when free delivery isn't chosen, keeping the 0 that
                // the offer listener set for free delivery.
                if (!Validators.isNullOrEmpty(etOfferValue.getText().toString()) && !rbFreeDelivery.isChecked()) {
                    voucher.offer_value = Float.parseFloat(etOfferValue.getText().toString().replace(",",""));
                }
                voucher.minimum_value = Float.parseFloat(etMinimumValue.getText().toString().replace(",",""));
                // The dates come from the strings last set by updateViews or by a picker callback,
                // in dd-MM-yyyy form.
                voucher.voucher_from = fromDate;
                voucher.voucher_to = toDate;

                // The voucher is handed back and the sheet closed only when a listener is present.
                if (dialogDismissListener != null) {
                    dialogDismissListener.onDialogDismiss(voucher);
                    dismiss();
                }
            }
        });
    }
}
