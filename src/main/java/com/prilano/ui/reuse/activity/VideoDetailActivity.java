/*
 * Detail screen for videos, reusing the book detail request and display against the video
 * endpoint.
 */
package com.prilano.ui.reuse.activity;

public class VideoDetailActivity extends BookDetailActivity {
    public VideoDetailActivity() {
        super("get_videos.json");
    }
}
