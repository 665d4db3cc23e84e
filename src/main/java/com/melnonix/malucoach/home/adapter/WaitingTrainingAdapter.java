/*
 * Lists students waiting for training with a multi-select mode in which row 0 is a select-all
 * header rather than a student. Each record's isSel flag is the only store of the selection.
 * onBindViewHolder copies that flag into ivSel's selected state, and the ivSel click handler
 * changes flags and then redraws the whole list with notifyDataSetChanged. Taps on the row or on
 * the subject text go to OnItemClickListener together with the tapped view, so the caller tells
 * the two apart by view id.
 */
package com.melnonix.malucoach.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnonix.malucoach.R;
import com.melnonix.malucoach.bean.resp.StudentSubjectQueryCoachRecordsResp;
import com.melnonix.malucoach.lt.utils.ImageUtils;
import com.melnonix.malucoach.view.StringUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class WaitingTrainingAdapter extends RecyclerView.Adapter<WaitingTrainingAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Element 0 must be a placeholder record for the header row. It is bound with fixed texts and
     * a hidden avatar, so only its isSel flag and avatar value are read.
     */
    List<StudentSubjectQueryCoachRecordsResp> mData;

    public WaitingTrainingAdapter(Context mContext, List<StudentSubjectQueryCoachRecordsResp> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    private WaitingTrainingAdapter.OnItemClickListener itemClickListener;


    @Override
    public WaitingTrainingAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(mContext).inflate(R.layout.waiting_training_item, parent, false);
        return new WaitingTrainingAdapter.MyViewHolder(view, itemClickListener);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The avatar is loaded for every row, including the header, whose image view is hidden
        // further down.
        ImageUtils.setHeaderImage(mContext,holder.imagePhoto,mData.get(position).getAvatar());

        if(mData.get(position).isSel()) {
            holder.ivSel.setSelected(true);
        } else {
            holder.ivSel.setSelected(false);
        }

        // Every property the header changes is set back in the else branch, so a holder recycled
        // from row 0 to a student row shows its arrow, avatar and dark subject color again.
        if(position == 0) {
            holder.ivRight.setVisibility(View.GONE);
            holder.textName.setText("全部");
            holder.textSubject.setText("批量转在培");
            holder.textSubject.setTextColor(Color.parseColor("#1154D2"));
            holder.imagePhoto.setVisibility(View.GONE);
        } else {
            holder.ivRight.setVisibility(View.VISIBLE);
            holder.textName.setText(mData.get(position).getStudentName());
            if (StringUtils.IntegerConversionInt(mData.get(position).getSubject()) == 2) {
                holder.textSubject.setText("科目二");
            } else if (StringUtils.IntegerConversionInt(mData.get(position).getSubject()) == 3) {
                holder.textSubject.setText("科目三");
            } else if (StringUtils.IntegerConversionInt(mData.get(position).getSubject()) == 5) {
                holder.textSubject.setText("科目二/三");
            } else {
                holder.textSubject.setText("");
            }
            holder.textSubject.setTextColor(Color.parseColor("#0C0C0C"));
            holder.imagePhoto.setVisibility(View.VISIBLE);
        }

        // A new listener replaces the old one on each bind, so the holder acts on the position it
        // was last bound to.
        holder.ivSel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            // Tapping the header sets every record, the header included, to the opposite of the
            // header's flag. For example, if the header is unselected and rows 1 and 3 are
            // selected, one tap selects all rows.
            if(position == 0) {
                if(mData.get(position).isSel()) {
                    selAll(false);
                } else {
                    selAll(true);
                }
            } else {
                // Deselecting a student also clears the header's flag, because not every row is
                // selected any more. Selecting a student leaves the header flag as it is.
                if(mData.get(position).isSel()) {
                    mData.get(position).setSel(false);
                    mData.get(0).setSel(false);
                } else {
                    mData.get(position).setSel(true);
                }
                notifyDataSetChanged();
            }
            }
        });


    }

    /**
     * Sets every record's flag, the header included, to b, then redraws all rows.
     */
    void selAll(boolean b) {
        for(StudentSubjectQueryCoachRecordsResp r : mData)
        {
            if(b) {
                r.setSel(true);
            } else {
                r.setSel(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.image_photo)
        CircleImageView imagePhoto;
        @BindView(R.id.text_name)
        TextView textName;
        @BindView(R.id.text_subject)
        TextView textSubject;

        @BindView(R.id.iv_sel)
        ImageView ivSel;

        @BindView(R.id.iv_right)
        ImageView ivRight;

        private OnItemClickListener itemClickListener;

        public MyViewHolder(View itemView, OnItemClickListener itemClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemClickListener = itemClickListener;
            // The subject text gets its own click handler, so a tap on it is reported with the
            // subject view instead of the row view.
            itemView.setOnClickListener(this::onClick);
            textSubject.setOnClickListener(this::onClick);

        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                if(v.getId() == R.id.text_subject) {
                    Log.i("zxl","33333");
                    // Both branches make the same call. The caller receives v and the layout
                    // position, which can differ from the adapter position while an update is
                    // pending.
                    itemClickListener.onItemClick(v,getLayoutPosition());
                } else {
                    Log.i("zxl","11111");
                    itemClickListener.onItemClick(v,getLayoutPosition());
                }
            }
        }
    }

    public void setOnItemClickListener(WaitingTrainingAdapter.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * 用于回调的方法
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
