/*
 * Lists news entries with the shared item layout; titles and click handling come from ItemAdapter.
 */
package com.prilano.adapter;

import android.content.Context;

import com.ilovelibrary.v3.patch1.mvc01.R;
import com.prilano.services.model.News;

import java.util.ArrayList;

public class NewsAdapter extends ItemAdapter<News> {
    public NewsAdapter(Context context, ArrayList<News> items, int viewType) {
        super(context, items, R.layout.item_content);
    }
}
