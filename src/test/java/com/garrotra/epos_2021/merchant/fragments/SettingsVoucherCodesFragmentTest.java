/*
 * Drives the settings screens end to end through SettingsSteps and checks each result against the
 * JSON that StubServer holds. The single test opens Offers, changes the first auto discount's
 * percentage through the amount dialog and saves it, then goes back to the discount codes, adds a
 * code through the edit sheet, edits it and deletes the first listed code. Helpers read the
 * voucher_codes snapshot by id, read the fragment's private vouchers list by reflection and read
 * the adapter's item count. Each step is followed by Home.waitUntil because saves and reloads
 * answer asynchronously.
 */
package com.garrotra.epos_2021.merchant.fragments;

import static com.garrotra.epos_2021.merchant.fragments.SettingsSteps.*;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrotra.Home;
import com.garrotra.R;
import com.garrotra.epos_2021.activities.SettingsActivity;
import com.garrotra.stubserver.StubServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsVoucherCodesFragmentTest {

    /**
     * Scans the current voucher_codes snapshot for the entry with this numeric id. It returns null
     * when there is none, so waits can poll for a code that is not stored yet.
     */
    private static JsonObject code(int id) {
        for (JsonElement code : StubServer.snapshot("voucher_codes").getAsJsonArray()) {
            if (code.getAsJsonObject().get("id").getAsInt() == id) {
                return code.getAsJsonObject();
            }
        }
        return null;
    }

    /** The id of the code the list shows at this position. */
    private static String listedId(SettingsActivity settings, int position) {
        try {
            // The row views do not expose the model's id, so the private field "vouchers" is read
            // by reflection. If that field is renamed, this fails as an AssertionError instead of
            // a wrong result.
            java.lang.reflect.Field field = SettingsVoucherCodesFragment.class.getDeclaredField("vouchers");
            field.setAccessible(true);
            java.util.List<?> listed = (java.util.List<?>) field.get(current(settings));
            // The wait below treats a null id as the row not yet holding the copy the server sent
            // back.
            return ((com.garrotra.epos_2021.merchant.models.Voucher) listed.get(position)).id;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static int rows(SettingsActivity settings) {
        // Counts the adapter's items rather than laid-out children, so it works before the list
        // has been measured.
        return ((RecyclerView) view(settings, R.id.rvVoucherCodes)).getAdapter().getItemCount();
    }

    /** Offers: an auto discount edited and saved; a discount code added, edited and deleted. */
    @Test
    public void autoDiscountsAndDiscountCodes() throws Exception {
        SettingsActivity settings = open();
        click(settings, R.id.llOffers);
        click(settings, R.id.llAutoDiscount);
        loaded(settings);
        // The first auto discount is expected to read 10% before any edit.
        assertEquals("10%", ((TextView) row(settings, R.id.rvAutoDiscounts, 0, R.id.tvOfferPercentage)).getText().toString());
        row(settings, R.id.rvAutoDiscounts, 0, R.id.cvOfferPercentage).performClick();
        EnterAmountDialogFragment percentage = dialog(settings, EnterAmountDialogFragment.class);
        type(percentage, R.id.etAmount, "15");
        percentage.requireView().findViewById(R.id.btnConfirm).performClick();
        // The wait polls offers[0].normal_percentage in the restaurant snapshot until the saved
        // "15" arrives.
        click(settings, R.id.btnUpdate);
        Home.waitUntil(() -> restaurant().getAsJsonArray("offers").get(0).getAsJsonObject()
                .get("normal_percentage").getAsString().equals("15"));

        click(settings, R.id.chipBack);
        click(settings, R.id.llDiscountCode);
        // One code exists before the add, so the new code is expected as id 2 at list position 1.
        Home.waitUntil(() -> rows(settings) == 1);
        click(settings, R.id.cvAdd);
        VoucherCodeEditBottomFragment sheet = dialog(settings, VoucherCodeEditBottomFragment.class);
        type(sheet, R.id.etCode, "SUMMER10");
        type(sheet, R.id.etOfferValue, "10.00");
        type(sheet, R.id.etMin, "20.00");
        sheet.requireView().findViewById(R.id.btnUpdate).performClick();
        // Copies sheet into an effectively final local so the lambda can check that this first
        // sheet has closed, because sheet itself is reassigned below.
        VoucherCodeEditBottomFragment added = sheet;
        // saved, and listed again as the server stored it (with its id), so that a tap edits it
        Home.waitUntil(() -> code(2) != null && rows(settings) == 2 && !added.isAdded() && listedId(settings, 1) != null);
        assertEquals("SUMMER10", code(2).get("voucher_code").getAsString());
        // Compared as a double with a 0.001 tolerance, since the typed "20.00" comes back as a
        // number.
        assertEquals(20.0, code(2).get("minimum_value").getAsDouble(), 0.001);

        // Tapping row 1 opens a new edit sheet for the added code, and only its code text is
        // changed.
        row(settings, R.id.rvVoucherCodes, 1, R.id.cvItem).performClick();
        sheet = dialog(settings, VoucherCodeEditBottomFragment.class);
        type(sheet, R.id.etCode, "SUMMER15");
        sheet.requireView().findViewById(R.id.btnUpdate).performClick();
        Home.waitUntil(() -> code(2).get("voucher_code").getAsString().equals("SUMMER15"));

        row(settings, R.id.rvVoucherCodes, 0, R.id.ivDelete).performClick();
        // The original code, id 1 at row 0, is expected to stay stored with status false while it
        // leaves the list. That is why the array still has 2 entries and SUMMER15 moves up to
        // position 0.
        Home.waitUntil(() -> !code(1).get("status").getAsBoolean() && rows(settings) == 1);
        assertEquals("SUMMER15", ((TextView) row(settings, R.id.rvVoucherCodes, 0, R.id.tvVoucherCode)).getText().toString());
        assertEquals(2, StubServer.snapshot("voucher_codes").getAsJsonArray().size());
    }
}
