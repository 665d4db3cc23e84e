package com.melnonix.malucoach.chat.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnonix.baselib.data.GroupBean;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.lt.utils.ImageUtils;

import java.util.List;

/**
 * 群成员宫格: one tile per member (avatar and name); the tiles with id "-1" and "-2" that
 * GroupInfoActivity puts after the members are drawn as the add and remove buttons.
 */
public class GroupInfoAdapter extends BaseQuickAdapter<GroupBean.MembersBean, BaseViewHolder> {

    public GroupInfoAdapter(List<GroupBean.MembersBean> data) {
        super(R.layout.item_group_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupBean.MembersBean item) {
        ImageView ivAvatar = helper.getView(R.id.iv_avatar);
        if ("-1".equals(item.getId())) {
            ivAvatar.setImageResource(android.R.drawable.ic_input_add);
            helper.setText(R.id.tv_name, "添加");
        } else if ("-2".equals(item.getId())) {
            ivAvatar.setImageResource(android.R.drawable.ic_menu_delete);
            helper.setText(R.id.tv_name, "删除");
        } else {
            ImageUtils.setHeaderImage(helper.itemView.getContext(), ivAvatar, item.getAvatar());
            helper.setText(R.id.tv_name, item.getName());
        }
    }
}
