/*
 * Shows one reservation in a dialog built on BaseDialog and lets staff accept, reject or print it.
 * manageIntents parses the reservation from a JSON "reservation" extra. updateViews fills the
 * details and chooses which action buttons stay visible from the reservation's status. Each button
 * sends a fixed action string to the dismiss listener and then closes the dialog, leaving the
 * caller to act on it.
 */
package com.garrotra.epos_2021.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.garrotra.R;
import com.garrotra.epos_2021.comman.CommonFunctions;
import com.garrotra.epos_2021.comman.Validators;
import com.garrotra.epos_2021.interfaces.DialogDismissListener;
import com.garrotra.epos_2021.models.Reservation;
import com.garrotra.epos_2021.online.base.BaseDialog;
import com.garrotra.epos_2021.utils.Constants;

import java.util.Calendar;

public class ReservationViewBottomSheetFragment extends BaseDialog {

    private ImageView ivPrint;
    private TextView tvReservationNumber;
    private TextView tvPersonalDetails;
    private TextView tvInstructions;
    private TextView tvInstructionTitle;
    private TextView tvNoOfGuests;
    private TextView tvDepositAmount;
    private LinearLayout llInstructions;
    private LinearLayout llCancelReason;
    private TextView tvCancelReasonTitle;
    private TextView tvCancelReason;
    private MaterialButton btnAccept;
    private MaterialButton btnReject;
    private DialogDismissListener dialogDismissListener;
    private Reservation reservation;

    Calendar todayCalendar = Calendar.getInstance();

    @Override
    public int getTheme() {
        return R.style.MyDialog;
    }

    public void setDialogDismissListener(DialogDismissListener dialogDismissListener) {
        this.dialogDismissListener = dialogDismissListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_reservationview_bottomsheet, container, false);
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            todayCalendar.add(Calendar.DATE, -1);
            // updateViews needs the views from initViews and the reservation from manageIntents to
            // be set already. When reservation is null it leaves the layout as inflated.
            updateViews();
            setListners();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setListners() {
        super.setListeners();
        try {
            // Buttons send "accept", "reject" or "print" and close the dialog whether or not a
            // listener is set.
            btnAccept.setOnClickListener(view -> {
                if (dialogDismissListener != null) {
                    dialogDismissListener.onDialogDismiss("accept");
                }
                dismiss();
            });
            btnReject.setOnClickListener(view -> {
                if (dialogDismissListener != null) {
                    dialogDismissListener.onDialogDismiss("reject");
                }
                dismiss();
            });
            ivPrint.setOnClickListener(view -> {
                if (dialogDismissListener != null) {
                    dialogDismissListener.onDialogDismiss("print");
                }
                dismiss();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void manageIntents() {
        super.manageIntents();
        try {
            // The extra is turned into text with String.valueOf and parsed by Gson. Only JSON
            // syntax errors are caught here, and after one the reservation stays null, so
            // updateViews shows nothing.
            if (intentExtrasData.containsKey("reservation")) {
                reservation = new Gson().fromJson(String.valueOf(intentExtrasData.get("reservation")), Reservation.class);
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        try {
            // ivClose is inherited from BaseDialog and is assigned here along with this class's
            // own views.
            ivClose = view.findViewById(R.id.ivClose);
            ivPrint = view.findViewById(R.id.ivPrint);
            tvReservationNumber = view.findViewById(R.id.tvBookingNumber);
            tvPersonalDetails = view.findViewById(R.id.tvPersonalDetails);
            tvInstructions = view.findViewById(R.id.tvInstructions);
            tvInstructionTitle = view.findViewById(R.id.tvInstructionsTitle);
            llInstructions = view.findViewById(R.id.cvInstruction);
            btnAccept = view.findViewById(R.id.btnAccept);
            btnReject = view.findViewById(R.id.btnReject);
            tvNoOfGuests = view.findViewById(R.id.tvNoOfGuests);
            tvDepositAmount = view.findViewById(R.id.tvDepositAmount);
            llCancelReason = view.findViewById(R.id.llCancelReason);
            tvCancelReasonTitle = view.findViewById(R.id.tvCancelReasionTitle);
            tvCancelReason = view.findViewById(R.id.tvCancelReason);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateViews() {
        try {
            if (reservation != null) {
                StringBuilder personalDetailsSb = new StringBuilder();
                personalDetailsSb.append("Name: " + reservation.customer_name + "\n");
                personalDetailsSb.append("Contact number: " + reservation.telephone + "\n");
                personalDetailsSb.append("Reservation on: ");
                // A value containing z or Z is parsed with the Zulu pattern and any other with the
                // plain pattern. Both are printed as day, short month and year, then 12-hour time
                // with AM/PM.
                if (reservation.reservation_date_time.toLowerCase().contains("z")) {
                    personalDetailsSb.append(CommonFunctions.formatUnknownDateTime(reservation.reservation_date_time,
                            Constants.PHP_DATE_TIME_FORMAT_ZULU, "dd MMM yyyy ' at ' hh:mm a"));
                } else {
                    personalDetailsSb.append(CommonFunctions.formatUnknownDateTime(reservation.reservation_date_time,
                            Constants.PHP_DATE_TIME_FORMAT, "dd MMM yyyy ' at ' hh:mm a"));
                }
                // The deposit line appears only for a positive amount, and an empty or zero amount
                // leaves its layout visibility as it was. A non-numeric amount throws into the
                // catch and skips all the setup that follows.
                if (!Validators.isNullOrEmpty(reservation.booking_amount) && Float.parseFloat(reservation.booking_amount) > 0) {
                    tvDepositAmount.setVisibility(View.VISIBLE);
                    tvDepositAmount.setText("Deposit amount: " + reservation.booking_amount);
                }

                tvPersonalDetails.setText(personalDetailsSb);
                // The id is written to the view but the view is then hidden.
                tvReservationNumber.setText(reservation.id);
                tvReservationNumber.setVisibility(View.GONE);
                tvInstructions.setText(reservation.special_instruction);
                tvNoOfGuests.setText(reservation.diners + " guests");

                if (!Validators.isNullOrEmpty(reservation.special_instruction)) {
                    tvInstructionTitle.setVisibility(View.VISIBLE);
                    llInstructions.setVisibility(View.VISIBLE);
                } else {
                    tvInstructionTitle.setVisibility(View.GONE);
                    llInstructions.setVisibility(View.GONE);
                }
                // Shows the cancel-reason area for any status that has a reason, but its text is
                // filled only in the cancelled branch below.
                if (!Validators.isNullOrEmpty(reservation.cancel_reason)) {
                    tvCancelReasonTitle.setVisibility(View.VISIBLE);
                    llCancelReason.setVisibility(View.VISIBLE);
                } else {
                    tvCancelReasonTitle.setVisibility(View.GONE);
                    llCancelReason.setVisibility(View.GONE);
                }

                // Statuses are checked in order, so pending wins even when reservation_status_id
                // is "2". The mapping is pending to Accept, cancelled, cancel or status id 2 to
                // Cancelled, approved to Completed, and confirm to Cancel; anything else stays
                // View.
                String expectedReservationStatus = "View";
                if (reservation.reservation_status.equalsIgnoreCase("pending")) {
                    expectedReservationStatus = "Accept";
                } else if (reservation.reservation_status.equalsIgnoreCase("cancelled") || reservation.reservation_status.equalsIgnoreCase("cancel") || (reservation.reservation_status_id != null && reservation.reservation_status_id.equalsIgnoreCase("2"))) {
                    expectedReservationStatus = "Cancelled";
                } else if (reservation.reservation_status.equalsIgnoreCase("approved")) {
                    expectedReservationStatus = "Completed";
                } else if (reservation.reservation_status.equalsIgnoreCase("confirm")) {
                    expectedReservationStatus = "Cancel";
                }

                // Accept keeps both buttons with reject relabelled Cancel. Cancelled and Completed
                // hide both, and Cancel keeps only the reject button, relabelled Cancel. View
                // leaves both buttons as laid out.
                if (expectedReservationStatus.equalsIgnoreCase("accept")) {
                    btnReject.setText("Cancel");
                } else if(expectedReservationStatus.equalsIgnoreCase("cancelled")) {
                    btnAccept.setVisibility(View.GONE);
                    btnReject.setVisibility(View.GONE);
                    if (!Validators.isNullOrEmpty(reservation.cancel_reason)) {
                        tvCancelReasonTitle.setVisibility(View.VISIBLE);
                        llCancelReason.setVisibility(View.VISIBLE);
                        tvCancelReason.setText(reservation.cancel_reason);
                    }
                } else if (expectedReservationStatus.equalsIgnoreCase("completed")) {
                    btnAccept.setVisibility(View.GONE);
                    btnReject.setVisibility(View.GONE);
                } else if(expectedReservationStatus.equalsIgnoreCase("cancel")) {
                    btnReject.setText("Cancel");
                    btnAccept.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
