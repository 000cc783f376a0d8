/*
 * Draws one indicator dot per banner, painting the dot at the chosen position in the main color
 * and every other dot in the dot color. The selected position is fixed at construction, so showing
 * a different banner page as selected needs a new adapter.
 */
package com.prilano.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ilovelibrary.v3.patch1.mvc01.R;
import com.prilano.services.model.Banner;

import java.util.ArrayList;

public class BannerIndicatorAdapter extends ItemAdapter<Banner> {
    private final int selectedPosition;

    public BannerIndicatorAdapter(Context context, ArrayList<Banner> banners, int selectedPosition) {
        super(context, banners, R.layout.item_indicator);
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Replaces the base binding entirely, so dots get no title text and no click listener.
        holder.itemView.setBackgroundColor(holder.itemView.getContext().getColor(position == selectedPosition ? R.color.colorMain : R.color.colorDot));
    }
}
