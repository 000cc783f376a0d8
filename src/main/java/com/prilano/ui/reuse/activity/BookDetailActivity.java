/*
 * Fetches one content entry by the nid from the intent and shows its title. The title view keeps
 * its laid-out state until a successful response arrives. The endpoint file name comes from the
 * constructor, so subclasses reuse the same request and display for other content kinds.
 */
package com.prilano.ui.reuse.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.ilovelibrary.v3.patch1.mvc01.R;
import com.prilano.services.model.Contents;
import com.prilano.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookDetailActivity extends AppCompatActivity {
    private final String endpoint;

    /**
     * Android creates activities through the public no-argument constructor, so the default ebook
     * endpoint is chosen here.
     */
    public BookDetailActivity() {
        this("get_ebooks.json");
    }

    protected BookDetailActivity(String endpoint) {
        this.endpoint = endpoint;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        TextView txtTitle = findViewById(R.id.txt_title);

        // The request runs asynchronously, and Retrofit delivers the callback on the main thread,
        // which the view updates rely on; an example address is base plus
        // service//get_ebooks.json?uid=7&nid=12.
        Utils.getServices().getContents(Utils.getBaseUrl(this) + "service//" + endpoint + "?uid=" + Utils.getUid() + "&nid=" + getIntent().getStringExtra("KEY_BUNDLE_NID")).enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(@NonNull Call<Contents> call, @NonNull Response<Contents> response) {
                // Only the first entry of the output is shown.
                if (response.isSuccessful() && response.body().isResult()) {
                    txtTitle.setText(response.body().getOutput().get(0).getTitle());
                    txtTitle.setVisibility(View.VISIBLE);
                }
            }

            // A network failure leaves the title as laid out.
            @Override
            public void onFailure(@NonNull Call<Contents> call, @NonNull Throwable t) {
            }
        });
    }
}
