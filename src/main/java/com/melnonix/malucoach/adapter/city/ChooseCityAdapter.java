/*
 * mData only grows: addAll appends, nothing removes or replaces entries, and addAll does not
 * notify the RecyclerView, so the caller has to do that after adding. Each view holder listens for
 * taps on its whole row and passes the row's current adapter position to the one listener set, if
 * any.
 */
package com.melnonix.malucoach.adapter.city;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melnonix.malucoach.R;
import com.melnonix.malucoach.bean.resp.CityModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the city chooser: one name per city, in the order they were added. A tap reports
 * the row's position.
 */
public class ChooseCityAdapter extends RecyclerView.Adapter<ChooseCityAdapter.MyViewHolder> {

    private Context mContext;
    private List<CityModel> mData = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public ChooseCityAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * A null list is ignored; duplicates are kept and shown twice.
     */
    public void addAll(List<CityModel> list) {
        if (list != null) {
            mData.addAll(list);
        }
    }

    /**
     * Only one listener is kept; a later call replaces it, and null turns the tap reports off.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent only
        // supplies the layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_choose_city, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.nameTv.setText(mData.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView nameTv;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.name_tv);
            // The holder is its own click listener, so the position is read at tap time rather
            // than fixed at bind time.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A row that has moved still reports where it is now; NO_POSITION, given while the row
            // has no adapter position, is skipped.
            int position = getAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(position);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
