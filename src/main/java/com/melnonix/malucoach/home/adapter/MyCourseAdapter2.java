/*
 * Shows a list of CourseFindResp entries in a RecyclerView, each row inflated from
 * my_release_course_item with a fee, a status label and a time. The listener set by
 * setOnItemClickListener is copied into each holder when it is created. It must therefore be set
 * before rows are created, because holders made earlier keep the listener they were given,
 * possibly null. Binding chooses label text, backgrounds and text colours from the coach show
 * status. A tap on a row reports the holder's adapter position through OnItemClickListener.
 */
package com.melnonix.malucoach.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnonix.malucoach.R;
import com.melnonix.malucoach.bean.resp.CourseFindResp;
import com.melnonix.malucoach.view.StringUtils;

import java.util.List;

public class MyCourseAdapter2 extends RecyclerView.Adapter<MyCourseAdapter2.MyViewHolder>{
    /**
     * The list is stored by reference, so changes to it appear only after the adapter is notified;
     * getItemCount reads its size directly.
     */
    List<CourseFindResp> mData;

    private Context mContext;
    private OnItemClickListener itemClickListener;
    public MyCourseAdapter2(Context context, List<CourseFindResp> data) {
        this.mContext = context;
        this.mData = data;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed without attaching, so the root's layout parameters from the XML
        // are applied.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.my_release_course_item, parent, false);
        // The holder receives the listener as it stands now; a later setOnItemClickListener call
        // does not reach this holder.
        return new MyViewHolder(inflate,itemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The price reads as the rmb string, a full-width colon, then the fee passed through
        // StringUtils.NumberConversionNumber.
        holder.textPrice.setText(mContext.getString(R.string.rmb) + "："+ StringUtils.NumberConversionNumber(mData.get(position).getFee()));
        // Colours are reset to white on every bind because holders are recycled. Statuses 1 and 2
        // override them with dark text, while 3 and 4 keep white. Any other status leaves the
        // label text and the backgrounds from whichever row this holder showed before.
        holder.textPrice.setTextColor(mContext.getResources().getColor(R.color.white));
        holder.textTime.setTextColor(mContext.getResources().getColor(R.color.white));
        // Example: status 2 shows "邀请学员" on bg_corner_f4b319 inside a bg_corner_white row.
        // Statuses 3 and 4 instead show the student name with no label background on
        // bg_corner_main.
        if (StringUtils.IntegerConversionInt(mData.get(position).getCoachShowStatus()) ==1)
        {
            holder.textStatus.setText("待同意");
            holder.textStatus.setBackground(mContext.getDrawable(R.drawable.bg_corner_color666));
            holder.roundLinear.setBackground(mContext.getDrawable(R.drawable.bg_corner_white));
            holder.textPrice.setTextColor(mContext.getResources().getColor(R.color.text_color_303030));
            holder.textTime.setTextColor(mContext.getResources().getColor(R.color.color666));
        }else if (StringUtils.IntegerConversionInt(mData.get(position).getCoachShowStatus()) ==2)
        {
            holder.textStatus.setText("邀请学员");
            holder.textStatus.setBackground(mContext.getDrawable(R.drawable.bg_corner_f4b319));
            holder.roundLinear.setBackground(mContext.getDrawable(R.drawable.bg_corner_white));
            holder.textPrice.setTextColor(mContext.getResources().getColor(R.color.text_color_303030));
            holder.textTime.setTextColor(mContext.getResources().getColor(R.color.color666));
        }else if (StringUtils.IntegerConversionInt(mData.get(position).getCoachShowStatus()) == 3){
            holder.textStatus.setText(mData.get(position).getStudentName());
            holder.textStatus.setBackground(null);
            holder.roundLinear.setBackground(mContext.getDrawable(R.drawable.bg_corner_main));
        }else if (StringUtils.IntegerConversionInt(mData.get(position).getCoachShowStatus()) == 4){
            holder.textStatus.setText(mData.get(position).getStudentName());
            holder.textStatus.setBackground(null);
            holder.roundLinear.setBackground(mContext.getDrawable(R.drawable.bg_corner_main));
        }
        // The concatenation with an empty string turns the time value into text whatever its type.
        holder.textTime.setText(""+mData.get(position).getTime());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.text_price)
        TextView textPrice;
        @BindView(R.id.text_status)
        TextView textStatus;
        @BindView(R.id.text_time)
        TextView textTime;
        @BindView(R.id.roundLinear)
        LinearLayout roundLinear;

        /**
         * This field is the holder's own copy of the listener, taken at construction, and it hides
         * the adapter field of the same name.
         */
        private OnItemClickListener itemClickListener;
        public MyViewHolder(@NonNull View itemView,OnItemClickListener itemClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView); // 绑定控件
            this.itemClickListener = itemClickListener; // 赋值

            itemView.setOnClickListener(this); // 设置点击监听事件
        }
        @Override
        public void onClick(View v) {
            if(itemClickListener!=null){
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the item is being
                // removed or before layout, and the listener then receives -1.
                itemClickListener.OnItemClick(getAdapterPosition()); // 设置监听事件并把现在点击的位置传入
            }
        }
    }



    /**
     * Only holders created after this call get the new listener.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.itemClickListener = onItemClickListener;
    }


    public interface OnItemClickListener {
        void OnItemClick(int position);//点击事件
    }
}
