/*
 * Shows a titled list of content entries fetched from the service and opens a detail screen for
 * the tapped entry. onCreate sets up the screen, then calls request. request builds the address
 * from the endpoint plus a sort order chosen by the intent's type action, and installs the adapter
 * from createAdapter when the response succeeds. Subclasses change the endpoint, detail screen and
 * adapter through the protected constructor and createAdapter, or replace request entirely. Both
 * error paths hide the list.
 */
package com.prilano.ui.reuse.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ilovelibrary.v3.patch1.mvc01.R;
import com.prilano.adapter.EbookAdapter;
import com.prilano.adapter.ItemAdapter;
import com.prilano.services.model.Content;
import com.prilano.services.model.Contents;
import com.prilano.utils.Constant;
import com.prilano.utils.Utils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ListEbookActivity extends AppCompatActivity {
    private final String endpoint;
    /**
     * Activity started when a row is tapped; it receives the entry's nid as an extra.
     */
    private final Class<?> detailActivity;
    /**
     * Protected so that subclasses overriding request can fill or hide the same list.
     */
    protected RecyclerView recyclerView;

    /**
     * Android instantiates activities with no arguments, so the ebook endpoint and book detail
     * screen are the defaults.
     */
    public ListEbookActivity() {
        this("get_ebooks.json", BookDetailActivity.class);
    }

    protected ListEbookActivity(String endpoint, Class<?> detailActivity) {
        this.endpoint = endpoint;
        this.detailActivity = detailActivity;
    }

    protected ItemAdapter<Content> createAdapter(ArrayList<Content> contentArrayList) {
        return new EbookAdapter(this, contentArrayList, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ((TextView) findViewById(R.id.txt_title)).setText(getIntent().getStringExtra("KEY_BUNDLE_TITLE"));
        recyclerView = findViewById(R.id.recycler_view_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // request must run after recyclerView is assigned, because its callbacks use that field.
        request();
    }

    protected void request() {
        // The intent must carry a type action, because it is read without a null check; its prefix
        // picks the sort order.
        String typeAction = getIntent().getStringExtra("KEY_BUNDLE_TYPE_ACTION");
        // A prefix of popular sorts by the popularity field and rec by recommendation; any other
        // value, such as newEbook, adds no order, so recEbook gives &orderby=recommend.
        String orderby = typeAction.startsWith("popular") ? "&orderby=" + Constant.ORDERBY_POPULAR
                : typeAction.startsWith("rec") ? "&orderby=" + Constant.ORDERBY_RECOMMEND : "";
        Utils.getServices().getContents(Utils.getBaseUrl(this) + "service//" + endpoint + "?uid=" + Utils.getUid() + orderby).enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(@NonNull Call<Contents> call, @NonNull Response<Contents> response) {
                // A non-2xx status and a false result flag both hide the list.
                if (!response.isSuccessful() || !response.body().isResult()) {
                    recyclerView.setVisibility(View.GONE);
                } else {
                    ItemAdapter<Content> contentAdapter = createAdapter(response.body().getOutput());
                    recyclerView.setAdapter(contentAdapter);
                    // A tap starts the configured detail screen and passes the entry's nid.
                    contentAdapter.setItemClickListener((position, content) -> startActivity(new Intent(ListEbookActivity.this, detailActivity)
                            .putExtra("KEY_BUNDLE_NID", content.getNid())));
                }
            }

            @Override
            public void onFailure(@NonNull Call<Contents> call, @NonNull Throwable t) {
                // A network failure hides the list, the same as an error response.
                recyclerView.setVisibility(View.GONE);
            }
        });
    }
}
