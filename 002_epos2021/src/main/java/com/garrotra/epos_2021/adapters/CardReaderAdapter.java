/*
 * Shows card readers in a RecyclerView from one untyped list whose rows are either
 * BusinessCardReader objects or SDK Reader objects. Binding reads the id and serial number from
 * whichever type the row holds, then colours the row whose id equals selectedId. A tap stores that
 * row's id as selectedId, rebinds every row, and passes the position and reader object to the
 * listener. updateReaders replaces the whole list, and selectedId is kept.
 */
package com.garrotra.epos_2021.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.garrotra.R;
import com.garrotra.epos_2021.interfaces.RecyclerviewItemClickListener;
import com.garrotra.epos_2021.models.BusinessCardReader;
import com.stripe.stripeterminal.external.models.Reader;

import java.util.ArrayList;

/**
 * The business's card readers (or the SDK's discovered readers) by serial number; the one whose id is selectedId is highlighted and
 * a tap hands the reader to the listener.
 */
public class CardReaderAdapter extends RecyclerView.Adapter<CardReaderAdapter.CardReaderViewHolder> {
    /**
     * Every element must be a Reader or a BusinessCardReader; the cast in onBindViewHolder throws
     * ClassCastException for any other type.
     */
    private ArrayList<Object> cardReaders;
    private RecyclerviewItemClickListener recyclerviewItemClickListener;
    /**
     * Set by outside code or by a tap, and kept across updateReaders, so the same reader stays
     * highlighted if its id is in the new list.
     */
    public String selectedId = "";

    public CardReaderAdapter(ArrayList<Object> cardReaders, RecyclerviewItemClickListener recyclerviewItemClickListener) {
        this.cardReaders = cardReaders;
        this.recyclerviewItemClickListener = recyclerviewItemClickListener;
    }

    @NonNull
    @Override
    public CardReaderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CardReaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cardreader, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CardReaderViewHolder holder, int position) {
        Object cardReader = cardReaders.get(position);
        // the business's readers, or the readers the card-reader SDK discovered
        String id = cardReader instanceof Reader ? ((Reader) cardReader).getId() : ((BusinessCardReader) cardReader).id;
        holder.tvCardreader.setText(cardReader instanceof Reader ? ((Reader) cardReader).getSerialNumber() : ((BusinessCardReader) cardReader).serial_number);
        // A reader with a null id is never highlighted; tapping it sets selectedId to null, which
        // then matches no row.
        boolean selected = id != null && id.equals(selectedId);
        holder.cvCardreader.setCardBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), selected ? R.color.brand_color : R.color.white));
        holder.tvCardreader.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), selected ? R.color.white : R.color.black));
        holder.cvCardreader.setOnClickListener(view -> {
            selectedId = id;
            // A full rebind is needed because the row that was highlighted before must lose its
            // colour, not just the tapped row gain it.
            notifyDataSetChanged();
            if (recyclerviewItemClickListener != null) {
                recyclerviewItemClickListener.onItemClick(position, cardReader);
            }
        });
    }

    /**
     * The adapter reads the given list directly, so later changes to that list appear on the next
     * rebind.
     */
    public void updateReaders(ArrayList<Object> cardReaders) {
        this.cardReaders = cardReaders;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return cardReaders.size();
    }

    protected static class CardReaderViewHolder extends RecyclerView.ViewHolder {
        TextView tvCardreader;
        MaterialCardView cvCardreader;

        public CardReaderViewHolder(@NonNull View itemView) {
            super(itemView);
            tvCardreader = itemView.findViewById(R.id.tvCardreader);
            cvCardreader = itemView.findViewById(R.id.cvCardreader);
        }
    }
}
