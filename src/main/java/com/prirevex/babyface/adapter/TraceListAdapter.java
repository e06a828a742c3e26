/*
 * Binds each Trace2 in the list to an item_trace row, filling context_tv from getContext and
 * time_tv from getTime; the row count follows the list's current size.
 */
package com.prirevex.babyface.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevex.babyface.R;
import com.prirevex.babyface.entity.Trace2;

import java.util.List;

/**
 * Tracking steps of an order, one line each: what happened and when, in the server's order.
 */
public class TraceListAdapter extends RecyclerView.Adapter<TraceListAdapter.ViewHolder> {
    private Context context;
    private List<Trace2> traceList;

    public TraceListAdapter(Context context, List<Trace2> traceList) {
        this.context = context;
        this.traceList = traceList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, because RecyclerView adds the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_trace, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // getContext is Trace2's getter here, not the adapter's Context field.
        holder.contextTv.setText(traceList.get(position).getContext());
        holder.timeTv.setText(traceList.get(position).getTime());
    }

    @Override
    public int getItemCount() {
        // Read on each call, so items added to the list appear once the adapter is notified.
        return traceList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView contextTv;
        TextView timeTv;

        ViewHolder(View itemView) {
            super(itemView);
            contextTv = itemView.findViewById(R.id.context_tv);
            timeTv = itemView.findViewById(R.id.time_tv);
        }
    }
}
