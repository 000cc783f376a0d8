/*
 * Lets the user edit the server base URL, prefilled with the address currently in effect. Saving
 * stores the trimmed text in default shared preferences and closes the screen. Saving an empty
 * value makes getBaseUrl fall back to the built-in address.
 */
package com.prilano.ui.reuse.activity;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.ilovelibrary.v3.patch1.mvc01.R;
import com.prilano.utils.Utils;

public class SettingActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        EditText edtServerUrl = findViewById(R.id.edt_server_url);
        edtServerUrl.setText(Utils.getBaseUrl(this));
        findViewById(R.id.btn_save).setOnClickListener(view -> {
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putString(Utils.KEY_BASE_URL, edtServerUrl.getText().toString().trim()).apply();
            finish();
        });
    }
}
