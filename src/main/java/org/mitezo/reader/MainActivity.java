/*
 * The activity only hosts GirlsbookFragment, placed as the whole window content.
 */
package org.mitezo.reader;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import org.mitezo.reader.view.fragment.GirlsbookFragment;

public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start: after recreation the fragment manager restores the fragment
        // itself, and replacing it would reset it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new GirlsbookFragment())
                    .commit();
        }
    }
}
