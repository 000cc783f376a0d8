/*
 * Reuses the list screen for news. request is replaced so that it fetches the news endpoint, and a
 * tap opens the entry's site page in a Custom Tab instead of a detail activity. Title setup and
 * the list come from ListEbookActivity.onCreate.
 */
package com.prilano.ui.reuse.activity;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.browser.customtabs.CustomTabsIntent;

import com.ilovelibrary.v3.patch1.mvc01.R;
import com.prilano.adapter.NewsAdapter;
import com.prilano.services.model.ArrayNews;
import com.prilano.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ListNewsActivity extends ListEbookActivity {
    public ListNewsActivity() {
        // A null endpoint and a null detail class are acceptable here, because the overriding
        // request never reads them and never calls createAdapter.
        super(null, null);
    }

    @Override
    protected void request() {
        // No sort order is sent, so news come in server order.
        Utils.getServices().getArrayNews(Utils.getBaseUrl(this) + "service//get_news.json?uid=" + Utils.getUid()).enqueue(new Callback<ArrayNews>() {
            @Override
            public void onResponse(@NonNull Call<ArrayNews> call, @NonNull Response<ArrayNews> response) {
                if (!response.isSuccessful() || !response.body().isResult()) {
                    recyclerView.setVisibility(View.GONE);
                } else {
                    NewsAdapter newsAdapter = new NewsAdapter(ListNewsActivity.this, response.body().getOutput(), 1);
                    recyclerView.setAdapter(newsAdapter);
                    newsAdapter.setItemClickListener((position, news) -> {
                        // The tab toolbar uses the app's main color, and the page address is the
                        // site news path plus the nid, so nid 42 ends in news/42.
                        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                        builder.setToolbarColor(getColor(R.color.colorMain));
                        builder.build().launchUrl(ListNewsActivity.this, Uri.parse("https://api.library.example/site/news/" + news.getNid()));
                    });
                }
            }

            @Override
            public void onFailure(@NonNull Call<ArrayNews> call, @NonNull Throwable t) {
                recyclerView.setVisibility(View.GONE);
            }
        });
    }
}
