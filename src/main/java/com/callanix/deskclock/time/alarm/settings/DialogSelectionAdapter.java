/*
 * Shows a list of options as rows, each with a label and a radio button, and keeps exactly one
 * chosen after the first tap. The chosen state lives in each model item's selected flag rather
 * than in the views. Binding copies that flag onto the radio button. A tap clears every item's
 * flag, sets the tapped one, redraws all rows, then reports the position to the registered
 * listener.
 */
package com.callanix.deskclock.time.alarm.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.callanix.deskclock.time.alarm.R;
import com.callanix.deskclock.time.alarm.worldclock.models.DialogArrayModel;

import java.util.List;

public class DialogSelectionAdapter extends RecyclerView.Adapter<DialogSelectionAdapter.ImageViewHolder> {

    Context context;
    List<DialogArrayModel> itemList;
    /**
     * Starts at -1 before any tap; it is written only by the click handler and not read during
     * binding.
     */
    int mCheckedPosition = -1;
    /**
     * Called from the row's ordinary click handler, not from a long-press; it may stay null.
     */
    onItemLongClickListener onItemLongClickListener;

    public DialogSelectionAdapter(Context context, List<DialogArrayModel> itemList) {
        this.context = context;
        this.itemList = itemList;

    }

    public void setItemLongClick(onItemLongClickListener itemLongClick) {
        this.onItemLongClickListener = itemLongClick;
    }

    @NonNull
    @Override
    public DialogSelectionAdapter.ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_dialog_silence, parent, false);
        return new DialogSelectionAdapter.ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DialogSelectionAdapter.ImageViewHolder holder, int position) {
        DialogArrayModel item = itemList.get(position);
        holder.tvOption.setText(item.getEntityName());
        // Setting the check from the model on every bind keeps a recycled row from showing another
        // item's state.
        holder.radioSelected.setChecked(item.isSelected());
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of failing.
        return itemList != null ? itemList.size() : 0;
    }

    /**
     * Returns the first item whose flag is set, or null when the list is null, empty or has
     * nothing selected.
     */
    public DialogArrayModel getSelectedItem() {
        if (itemList != null && itemList.size() > 0) {
            for (DialogArrayModel item : itemList) {
                if (item.isSelected()) {
                    return item;
                }
            }
        }
        return null;
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final RadioButton radioSelected;
        private final TextView tvOption;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            tvOption = itemView.findViewById(R.id.tvOption);
            radioSelected = itemView.findViewById(R.id.radioSelected);
            // The whole row takes the tap, not only the radio button.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Single selection: clear all, then mark the tapped row
            for (DialogArrayModel item : itemList) {
                item.setSelected(false);
            }
            mCheckedPosition = getAdapterPosition();
            itemList.get(getAdapterPosition()).setSelected(true);
            // A full refresh is needed because the previously checked row can be anywhere in the
            // list and must be redrawn unchecked.
            notifyDataSetChanged();
            if (onItemLongClickListener != null) {
                onItemLongClickListener.onItemLongClick(v, mCheckedPosition);
            }
        }
    }

    public interface onItemLongClickListener {
        void onItemLongClick(View view, int position);
    }
}
