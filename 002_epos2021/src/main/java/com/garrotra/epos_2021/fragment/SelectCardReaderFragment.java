/*
 * Lists the card readers of the logged-in admin's selected business and reports the one the user
 * taps to the dismiss listener at once. The reader stored as default in preferences is preselected
 * by giving its id to the adapter. The confirm and cancel buttons are hidden, though their
 * listeners are still wired: confirm reports the current reader or asks for one, and cancel
 * reports null. Nothing here closes the fragment, so the listener decides what follows.
 */
package com.garrotra.epos_2021.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.garrotra.R;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.adapters.CardReaderAdapter;
import com.garrotra.epos_2021.base.BaseFragment;
import com.garrotra.epos_2021.interfaces.DialogDismissListener;
import com.garrotra.epos_2021.models.BusinessCardReader;
import com.garrotra.epos_2021.utils.ToastUtils;

import java.util.ArrayList;

public class SelectCardReaderFragment extends BaseFragment {

    private MaterialButton btnConfirm;
    private MaterialButton btnCancel;
    private DialogDismissListener dialogDismissListener;
    /**
     * Holds the adapter items as Object, so the tap handler checks for BusinessCardReader before
     * using one.
     */
    private ArrayList<Object> cardReaders = new ArrayList<>();
    private BusinessCardReader selectedCardReader;

    public void setDialogDismissListener(DialogDismissListener dialogDismissListener) {
        this.dialogDismissListener = dialogDismissListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_select_cardreader, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // Read before initViews, which uses it for the preselection; it is null when no
            // default is stored.
            selectedCardReader = MyApp.getInstance().myPreferences.getDefaultCardReader();
            initViews(view);
            setListeners();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViews(View view) {
        try {
            btnConfirm = view.findViewById(R.id.btnConfirm);
            btnCancel = view.findViewById(R.id.btnCancel);
            RecyclerView recyclerView = view.findViewById(R.id.rvCardReaders);

            btnConfirm.setVisibility(View.GONE);
            btnCancel.setVisibility(View.GONE);
            // Assumes a logged-in admin with a selected business. Any null along this chain is
            // caught by the outer catch, which leaves no adapter attached and the buttons without
            // listeners.
            cardReaders.addAll(MyApp.getInstance().myPreferences.getLoggedInAdmin().selected_business.card_readers);
            CardReaderAdapter cardReaderAdapter = new CardReaderAdapter(cardReaders,  (position, item) -> {
                if (item instanceof BusinessCardReader) {
                    selectedCardReader = (BusinessCardReader) item;
                    if (dialogDismissListener != null) {
                        dialogDismissListener.onDialogDismiss(selectedCardReader);
                    }
                }
            });
            recyclerView.setAdapter(cardReaderAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

            // The adapter is given only the default reader's id and then redrawn.
            if (selectedCardReader != null) {
                cardReaderAdapter.selectedId = selectedCardReader.id;
                cardReaderAdapter.notifyDataSetChanged();
                btnConfirm.setEnabled(true);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setListeners() {
        try {
            btnConfirm.setOnClickListener(view -> {
                // With no reader chosen, a snackbar asks for one and the listener is not called.
                if (selectedCardReader == null) {
                    ToastUtils.makeSnackToast(getActivity(), "Please select card reader");
                } else {
                    if (dialogDismissListener != null) {
                        dialogDismissListener.onDialogDismiss(selectedCardReader);
                    }
                }
            });
            btnCancel.setOnClickListener(view -> {
                if (dialogDismissListener != null) {
                    dialogDismissListener.onDialogDismiss(null);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
