package com.callanix.deskclock.time.alarm.worldclock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.callanix.deskclock.time.alarm.R;
import com.callanix.deskclock.time.alarm.databinding.ItemLanguageBinding;
import com.callanix.deskclock.time.alarm.worldclock.models.Language;

import java.util.List;

/**
 * Language rows with single selection: a tap on a row selects it and clears every other row.
 * The selection lives in the Language items themselves.
 */
public class LanguageSelectionAdapter extends RecyclerView.Adapter<LanguageSelectionAdapter.LanguageViewHolder> {

    private final Context context;
    private final List<Language> languageList;

    public LanguageSelectionAdapter(Context context, List<Language> languageList) {
        this.context = context;
        this.languageList = languageList;
    }

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LanguageViewHolder(ItemLanguageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageViewHolder holder, int position) {
        Language language = languageList.get(position);
        holder.binding.txtLanguageName.setText(language.getLanguageName());
        holder.binding.imgLanguageImage.setImageResource(language.getLanguageResourceId());
        holder.binding.radioSelected.setChecked(language.isSelected());
        holder.binding.imgItemBackground.setBackgroundResource(language.isSelected()
                ? R.drawable.language_item_background : R.drawable.bg_language_unselected);
    }

    @Override
    public int getItemCount() {
        return languageList != null ? languageList.size() : 0;
    }

    /**
     * Returns the first selected language, or null when none is selected.
     */
    public Language getSelectedItem() {
        if (languageList != null) {
            for (Language language : languageList) {
                if (language.isSelected()) {
                    return language;
                }
            }
        }
        return null;
    }

    private void select(int position) {
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        for (int i = 0; i < languageList.size(); i++) {
            languageList.get(i).setSelected(i == position);
        }
        notifyDataSetChanged();
    }

    public class LanguageViewHolder extends RecyclerView.ViewHolder {
        final ItemLanguageBinding binding;

        LanguageViewHolder(ItemLanguageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(v -> select(getAdapterPosition()));
            // The radio button takes its own taps, so it selects the row as well.
            binding.radioSelected.setOnClickListener(v -> select(getAdapterPosition()));
        }
    }
}
