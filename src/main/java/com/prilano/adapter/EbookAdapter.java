/*
 * Lists ebook entries with the shared item layout; titles and click handling come from
 * ItemAdapter.
 */
package com.prilano.adapter;

import android.content.Context;

import com.ilovelibrary.v3.patch1.mvc01.R;
import com.prilano.services.model.Content;

import java.util.ArrayList;

public class EbookAdapter extends ItemAdapter<Content> {
    public EbookAdapter(Context context, ArrayList<Content> items, int viewType) {
        super(context, items, R.layout.item_content);
    }
}
