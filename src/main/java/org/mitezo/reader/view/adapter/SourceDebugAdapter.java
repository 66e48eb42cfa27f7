/*
 * Shows a growing list of text lines in a RecyclerView, one TextView per string. addData appends a
 * line and notifies a single insertion, and clearData empties the list with a full refresh. On
 * bind, each TextView gets one attach listener that toggles its cursor off and on whenever the
 * view is attached to a window again.
 */
package org.mitezo.reader.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.mitezo.reader.R;

public class SourceDebugAdapter extends RecyclerView.Adapter<SourceDebugAdapter.MyViewHolder> {

    private Context context;
    private List<String> data = new ArrayList<>();

    public SourceDebugAdapter(Context context) {
        this.context = context;
    }

    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    public void addData(String string) {
        data.add(string);
        // The new item's position is the last index, so the first line added notifies position 0.
        notifyItemInserted(data.size() - 1);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_source_debug, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The tag1 tag marks that this TextView already has the listener, so reused holders don't
        // stack duplicate listeners on each bind.
        if (holder.textView.getTag(R.id.tag1) == null) {
            View.OnAttachStateChangeListener listener = new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // Turning the cursor off and then on resets its state each time the view is
                    // reattached, which happens when rows scroll back into view.
                    holder.textView.setCursorVisible(false);
                    holder.textView.setCursorVisible(true);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }

            };
            holder.textView.addOnAttachStateChangeListener(listener);
            holder.textView.setTag(R.id.tag1, listener);
        }
        holder.textView.setText(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // The item_source_debug layout must contain a TextView with id tv, or textView stays
            // null and binding fails.
            textView = itemView.findViewById(R.id.tv);
        }
    }
}
