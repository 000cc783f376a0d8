/*
 * Video list: the same request and display as the ebook list, but against the video endpoint, with
 * VideoAdapter rows and VideoDetailActivity opened on a tap.
 */
package com.prilano.ui.reuse.activity;

import com.prilano.adapter.ItemAdapter;
import com.prilano.adapter.VideoAdapter;
import com.prilano.services.model.Content;

import java.util.ArrayList;

public class ListVideoActivity extends ListEbookActivity {
    public ListVideoActivity() {
        super("get_videos.json", VideoDetailActivity.class);
    }

    @Override
    protected ItemAdapter<Content> createAdapter(ArrayList<Content> contentArrayList) {
        return new VideoAdapter(this, contentArrayList, 1);
    }
}
