/*
 * Takes and uploads one paid order, opens the full report from the reports menu, and uses its send
 * button to open the "send_report" dialog. A list of addresses with one invalid entry sets an
 * error on the field and sends nothing. A valid comma-separated list is posted to the stub server,
 * whose "report_mails" snapshot records the addresses, today's date range, the order count and the
 * total.
 */
package com.garrotra.epos_2021.fragment;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotra.Home;
import com.garrotra.R;
import com.garrotra.epos_2021.activities.ReportsActivity;
import com.garrotra.stubserver.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/** A day's report sent by e-mail from the full report: the server keeps the request with its figures. */
@RunWith(RobolectricTestRunner.class)
public class SendReceiptFragmentTest {

    @Test
    public void theFullReportIsSentToTheTypedAddressesAndAWrongOneIsRefused() throws Exception {
        ReportsActivity activity = Reports.open();
        // One cash collection order of 12.55 is uploaded, so the report covers one order with that
        // total.
        Reports.takeOrder("Collection", "2", "Cash", true, new Object[]{"2", "Fish and chips", 1, 12.55f});
        RecyclerView menu = Reports.shown(activity).getView().findViewById(R.id.rvReports);
        Reports.tap(menu, "Full Report");
        Reports.click(Reports.shown(activity).getView(), R.id.btnSendReport);
        // The send dialog is found by its "send_report" tag.
        DialogFragment send = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("send_report");
        EditText email = send.getDialog().findViewById(R.id.etIP);
        // The address field starts with an address already filled in.
        assertEquals("reports@harbour.example", email.getText().toString());

        email.setText("reports@harbour.example,owner-at-harbour");
        send.getDialog().findViewById(R.id.btnConfirm).performClick();
        // Each comma-separated entry is checked, so one bad entry sets this error on the field.
        assertEquals("Please enter valid email", String.valueOf(email.getError()));

        email.setText("reports@harbour.example,owner@harbour.example");
        send.getDialog().findViewById(R.id.btnConfirm).performClick();
        // Waiting for exactly one mail also shows that the refused attempt sent nothing.
        Home.waitUntil(() -> StubServer.snapshot("report_mails").getAsJsonArray().size() == 1);
        JsonObject mail = ((JsonArray) StubServer.snapshot("report_mails")).get(0).getAsJsonObject();
        // Both ends of the range are today's local date in yyyy-MM-dd form.
        String today = LocalDate.now().toString();
        assertEquals("reports@harbour.example,owner@harbour.example", mail.get("email").getAsString());
        assertEquals(today, mail.get("from_date").getAsString());
        assertEquals(today, mail.get("to_date").getAsString());
        assertEquals(1, mail.get("orders").getAsInt());
        // The float total is compared within 0.001.
        assertEquals(12.55f, mail.get("total").getAsFloat(), 0.001f);
        Home.waitUntil(() -> "Report sent successfully".equals(ShadowToast.getTextOfLatestToast()));
    }
}
