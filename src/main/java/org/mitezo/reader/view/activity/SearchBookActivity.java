package org.mitezo.reader.view.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * The book server's results for a key, shown under the key.
 */
public class SearchBookActivity extends ChoiceBookActivity {

    public static void startByKey(Context context, String key) {
        Intent intent = new Intent(context, SearchBookActivity.class);
        intent.putExtra("title", key);
        intent.putExtra("url", "search?key=" + Uri.encode(key));
        context.startActivity(intent);
    }
}
