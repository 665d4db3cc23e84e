/*
 * Shows students as rows with a photo, a name and a checkbox, and keeps the checked students in a
 * set owned by the adapter rather than in the views. onCreateViewHolder inflates a row and passes
 * it the click listener held at that moment. onBindViewHolder fills the row from mData and rewires
 * the checkbox so it adds or removes that row's bean. Taps on a row go to OnItemClickListener with
 * the adapter position.
 */
package com.melnonix.malucoach.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnonix.malucoach.R;
import com.melnonix.malucoach.home.bean.StudentsBean;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class StudentsAdapter extends RecyclerView.Adapter<StudentsAdapter.MyViewHolder> {

    private Context mContext;
    List<StudentsBean> mData;
    /**
     * Selection is keyed by bean, so membership follows StudentsBean's equals and hashCode, and
     * two equal beans share one checked state.
     */
    private final Set<StudentsBean> mSelected = new HashSet<>();

    public StudentsAdapter(Context mContext, List<StudentsBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    /**
     * Read only in onCreateViewHolder, so each holder keeps whatever listener was set when it was
     * created.
     */
    private StudentsAdapter.OnItemClickListener itemClickListener;

    @Override
    public StudentsAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(mContext).inflate(R.layout.select_student_item, parent, false);
        return new StudentsAdapter.MyViewHolder(view, itemClickListener);
    }

    @Override
    public void onBindViewHolder(StudentsAdapter.MyViewHolder holder, int position) {
        holder.imagePhoto.setImageResource(mData.get(position).getImage());
        holder.textName.setText(mData.get(position).getName());
        final StudentsBean student = mData.get(position);
        // The listener must be detached before setChecked on a recycled holder. If the holder last
        // showed checked student A and now shows unchecked B, setChecked(false) would otherwise
        // run A's listener and drop A from the selection.
        holder.checkbox.setOnCheckedChangeListener(null);
        holder.checkbox.setChecked(mSelected.contains(student));
        holder.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mSelected.add(student);
                } else {
                    mSelected.remove(student);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.image_photo)
        ImageView imagePhoto;
        @BindView(R.id.text_name)
        TextView textName;

        /**
         * The checkbox is set on bind from the adapter's selection set. Its checked state therefore
         * stays with the row, not with the recycled view.
         */
        @BindView(R.id.checkbox)
        CheckBox checkbox;


        private OnItemClickListener itemClickListener;

        public MyViewHolder(View itemView, OnItemClickListener itemClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemClickListener = itemClickListener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while an update is
            // pending, and that value is passed to the listener unchanged.
            if (itemClickListener != null) {
                itemClickListener.OnItemClick(getAdapterPosition());
            }

        }
    }

    /**
     * Only holders created after this call get the new listener, because each holder stores its
     * own copy in its constructor.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void OnItemClick(int position);
    }
}
