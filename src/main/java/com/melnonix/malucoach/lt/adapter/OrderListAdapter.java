/*
 * Binds OrderListModel entries into order cards, with mType, fixed at construction, switching
 * between two display modes. Type "1" orders render as subject training at the driving-school
 * ground, and any other type renders as accompanied practice with a route type and address. Each
 * card derives its end time from the start time plus the duration in hours. Taps on the phone icon
 * and on tv_jiedan go to the BindOnClickInterface with the card's layout position.
 */
package com.melnonix.malucoach.lt.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.lt.custom.CircleImageView;
import com.melnonix.malucoach.lt.model.OrderListModel;
import com.melnonix.malucoach.lt.utils.DeviceUtil;
import com.melnonix.malucoach.lt.utils.Global;
import com.melnonix.malucoach.lt.utils.ImageUtils;

import java.util.List;

public class OrderListAdapter extends CommonAdapter<OrderListModel> {
    /**
     * Display mode: 0 hides the status badge, and any other value shows it. tv_jiedan is hidden
     * only when the mode is 1.
     */
    int mType;
    public OrderListAdapter(Context context, List<OrderListModel> datas, int layoutId, int type) {
        super(context, datas, layoutId);
        this.mType = type;
    }

    @Override
    public void convert(final ViewHolder viewHolder, OrderListModel orderListModel) {
        RelativeLayout rlOrder = viewHolder.getView(R.id.rl_order);
        ImageView ivType = viewHolder.getView(R.id.iv_type);
        TextView tvPrice = viewHolder.getView(R.id.tv_price);
        TextView tvName = viewHolder.getView(R.id.tv_name);
        TextView tvAddress = viewHolder.getView(R.id.tv_address);
        TextView tvAssign = viewHolder.getView(R.id.tv_assign);
        CircleImageView civHeader = viewHolder.getView(R.id.iv_header);
        TextView tvUserName = viewHolder.getView(R.id.tv_user_name);
        TextView tvJiedan = viewHolder.getView(R.id.tv_jiedan);
        ImageView ivStatus = viewHolder.getView(R.id.iv_status);
        if (mType == 0){
            ivStatus.setVisibility(View.GONE);
        }else {
            ivStatus.setVisibility(View.VISIBLE);

            // Statuses 4 to 7 each pick their own badge image. Any other status leaves the badge
            // visible without setting a new image.
            if (orderListModel.getStatus().equals("4")){
                ivStatus.setImageResource(R.mipmap.tips01);
                ivStatus.setVisibility(View.VISIBLE);
            }else if (orderListModel.getStatus().equals("5")){
                ivStatus.setImageResource(R.mipmap.tips03);
                ivStatus.setVisibility(View.VISIBLE);
            }else if (orderListModel.getStatus().equals("6")){
                ivStatus.setImageResource(R.mipmap.tips02);
                ivStatus.setVisibility(View.VISIBLE);
            }else if (orderListModel.getStatus().equals("7")){
                ivStatus.setImageResource(R.mipmap.tips04);
                ivStatus.setVisibility(View.VISIBLE);
            }
        }
        if (orderListModel.getType().equals("1")){

            ivType.setImageResource(R.mipmap.test_tips01);
            tvAddress.setText("培训地点：驾校训练场");
            // The start time goes through Global.Date2TimeStamp, then the duration in hours times
            // 3,600,000 is added, and Global.stampToTime formats the sum as HH:mm. For example, a
            // duration of "2" adds 7,200,000 to the start value.
            tvName.setText(orderListModel.getDrivingLicenseType()+" "+(orderListModel.getSubject().equals("2") ? "科目二 " : "科目三 ")+ Global.removeTime(orderListModel.getStartTime(),"MM月dd日  HH:mm")+"-"+Global.stampToTime(Long.parseLong(Global.Date2TimeStamp(orderListModel.getStartTime()))+Integer.parseInt(orderListModel.getDuration()) *60*60*1000+"","HH:mm"));
        }else {

            ivType.setImageResource(R.mipmap.test_tips02);
            // A practice type of "1" reads 高峰路段, and any other value reads 练习路段. A null practice
            // address is shown as 教练安排.
            tvAddress.setText("陪练类型："+(orderListModel.getPracticeType().equals("1") ? "高峰路段" : "练习路段")+"\n陪练地点："+(orderListModel.getPracticeAddress() == null ? "教练安排" : orderListModel.getPracticeAddress()) + "\n车辆提供：教练带车");
            tvName.setText(orderListModel.getDrivingLicenseType()+" "+Global.removeTime(orderListModel.getStartTime(),"MM月dd日  HH:mm") + "-" + Global.stampToTime(Long.parseLong(Global.Date2TimeStamp(orderListModel.getStartTime()))+Integer.parseInt(orderListModel.getDuration()) *60*60*1000+"", "HH:mm"));
        }
        tvPrice.setText("培训金额："+orderListModel.getTotalAmount()+"元");
        tvUserName.setText(orderListModel.getStudentName());
        ImageUtils.setHeaderImage(mContext, civHeader, orderListModel.getAvatar());
        // An getIsAssignCoach value of 0 hides the assigned tag, and any other value shows it.
        tvAssign.setVisibility(orderListModel.getIsAssignCoach() == 0 ? View.GONE :View.VISIBLE);
        tvJiedan.setVisibility(mType ==1 ? View.GONE : View.VISIBLE);
        // rl_order must be the item's root, or the cast to RecyclerView.LayoutParams fails. Only
        // the first card gets a 15dp top margin. Other rows reset the margin to 0 explicitly,
        // because a recycled view may still carry the first row's margin.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) rlOrder.getLayoutParams();
        if (viewHolder.getLayoutPosition() == 0){
            layoutParams.topMargin = DeviceUtil.dip2px(mContext,15);
        }else {
            layoutParams.topMargin = 0;
        }
        rlOrder.setLayoutParams(layoutParams);
        viewHolder.setOnClickListener(R.id.iv_phone, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindOnClickInterface.onItemClick(R.id.iv_phone, viewHolder.getLayoutPosition());
            }
        });
        viewHolder.setOnClickListener(R.id.tv_jiedan, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bindOnClickInterface.onItemClick(R.id.tv_jiedan, viewHolder.getLayoutPosition());
            }
        });
    }
    /**
     * Receiver of phone and tv_jiedan taps; it must be set through setBindOnClickInterface before
     * any tap.
     */
    private BindOnClickInterface bindOnClickInterface;

    public void setBindOnClickInterface(BindOnClickInterface bindOnClickInterface1) {
        this.bindOnClickInterface = bindOnClickInterface1;
    }

    public interface BindOnClickInterface {
        void onItemClick(int resId, int pos);
    }
}
