/*
 * Binds a list of User objects into item_login_users rows, one card per user, and turns taps into
 * listener calls. The RecyclerView asks onCreateViewHolder for a holder, onBindViewHolder fills it
 * from users at the given position, and getItemCount bounds the positions. The list is kept by
 * reference, not copied, so a caller that changes it must then call one of the adapter's notify
 * methods.
 */
package com.garrotra.epos_2021.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.garrotra.R;
import com.garrotra.epos_2021.interfaces.RecyclerviewItemClickListener;
import com.garrotra.epos_2021.models.User;

import java.util.ArrayList;

/**
 * A short list of users by name. Tapping a row hands the user to the select listener; when
 * showChangePassword is set, each row also has a "Change password" action for the second listener.
 * orderSyncMode is the device's order sync mode as the caller passes it; the rows do not depend on
 * it.
 */
public class MiniUserAdapter extends RecyclerView.Adapter<MiniUserAdapter.UserViewHolder> {
    private final boolean showChangePassword;
    private final String orderSyncMode;
    private final ArrayList<User> users;
    /**
     * Either listener may be null; each click handler checks before calling it.
     */
    private final RecyclerviewItemClickListener selectListener, changePasswordListener;

    public MiniUserAdapter(boolean showChangePassword, String orderSyncMode, ArrayList<User> users,
                           RecyclerviewItemClickListener selectListener, RecyclerviewItemClickListener changePasswordListener) {
        this.showChangePassword = showChangePassword;
        this.orderSyncMode = orderSyncMode;
        this.users = users;
        this.selectListener = selectListener;
        this.changePasswordListener = changePasswordListener;
    }

    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView can add the row itself, while parent still
        // supplies the layout params.
        return new UserViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_login_users, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull UserViewHolder holder, int position) {
        User user = users.get(position);
        holder.tvUserName.setText(user.name);
        // Set on every bind because holders are recycled. GONE means the hidden action takes no
        // space in the row.
        holder.tvChangePassword.setVisibility(showChangePassword ? View.VISIBLE : View.GONE);
        // getAdapterPosition is read at tap time rather than captured from position, so it follows
        // moves made since binding. It is -1 (NO_POSITION) while the row is being removed.
        holder.cvUser.setOnClickListener(view -> {
            if (selectListener != null)
                selectListener.onItemClick(holder.getAdapterPosition(), user);
        });
        // This can only be tapped while the text is visible, that is, when showChangePassword is
        // true.
        holder.tvChangePassword.setOnClickListener(view -> {
            if (changePasswordListener != null)
                changePasswordListener.onItemClick(holder.getAdapterPosition(), user);
        });
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    protected static class UserViewHolder extends RecyclerView.ViewHolder {
        MaterialCardView cvUser;
        TextView tvUserName, tvChangePassword;

        public UserViewHolder(@NonNull View itemView) {
            super(itemView);
            cvUser = itemView.findViewById(R.id.cvUser);
            tvUserName = itemView.findViewById(R.id.tvUserName);
            tvChangePassword = itemView.findViewById(R.id.tvChangePassword);
        }
    }
}
