/*
 * Starts with an empty adapter and fills it when the first page from BookClient arrives. An empty
 * page or a failure instead shows text in tv_msg. Both callbacks come on the main thread, so they
 * touch the views directly.
 */
package org.mitezo.reader.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.mitezo.reader.R;
import org.mitezo.reader.bean.RecommandBookBean;
import org.mitezo.reader.model.BookClient;
import org.mitezo.reader.view.adapter.RecommandBookAdapter;

/**
 * Shows the "title" extra and the books that the "url" extra gives on the book server.
 */
public class ChoiceBookActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_list);
        // A missing extra leaves the title null.
        setTitle(getIntent().getStringExtra("title"));
        TextView tvMsg = findViewById(R.id.tv_msg);
        RecyclerView rvBooks = findViewById(R.id.rv_books);
        RecommandBookAdapter adapter = new RecommandBookAdapter(this, new ArrayList<>());
        rvBooks.setLayoutManager(new LinearLayoutManager(this));
        rvBooks.setAdapter(adapter);
        // Only page 1 is loaded; this screen has no load more.
        BookClient.load(getIntent().getStringExtra("url"), 1, new BookClient.Callback() {
            @Override
            public void onSuccess(List<RecommandBookBean.ItemData> books) {
                adapter.replaceAll(books);
                // An empty answer reuses onError, so it shows the no-find text the same way a
                // failure shows its message.
                if (books.isEmpty()) {
                    onError(getString(R.string.no_find));
                }
            }

            @Override
            public void onError(String msg) {
                // Falls back to the generic error text when the exception had no message.
                tvMsg.setText(msg != null ? msg : getString(R.string.get_data_error));
                tvMsg.setVisibility(View.VISIBLE);
            }
        });
    }
}
