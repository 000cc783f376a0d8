/*
 * Generic list adapter that inflates one layout per row, shows each item's title and passes taps
 * to a listener with the row position and the item. The layout's root must be a TextView, because
 * binding casts the row view to one directly.
 */
package com.prilano.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilano.services.model.Item;

import java.util.ArrayList;

public class ItemAdapter<T extends Item> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final ArrayList<T> items;
    private final int layout;
    /**
     * Assigned after construction and read only when a row is tapped, so a listener must be set
     * before any row can be tapped.
     */
    private OnItemClickListener<T> itemClickListener;

    public interface OnItemClickListener<T> {
        void onItemClick(int position, T item);
    }

    public ItemAdapter(Context context, ArrayList<T> items, int layout) {
        this.context = context;
        this.items = items;
        this.layout = layout;
    }

    public void setItemClickListener(OnItemClickListener<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // An anonymous subclass is needed because ViewHolder is abstract; nothing is cached in it,
        // since the row view itself is the only view used.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        T item = items.get(position);
        ((TextView) holder.itemView).setText(item.getTitle());
        // The lambda captures the position and item as they were at bind time.
        holder.itemView.setOnClickListener(view -> itemClickListener.onItemClick(position, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
