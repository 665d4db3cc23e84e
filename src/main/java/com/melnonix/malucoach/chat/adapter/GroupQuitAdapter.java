/*
 * Shows group members as selectable rows and keeps the chosen ones in a set. A tap toggles the
 * member in the set and redraws that row, and convert picks the tick icon from the set.
 * getSelectedList returns the chosen members in the order of the adapter's data.
 */
package com.melnonix.malucoach.chat.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnonix.baselib.data.GroupBean;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.lt.utils.ImageUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 选择要删除的群成员: each tap selects or unselects one member.
 */
public class GroupQuitAdapter extends BaseQuickAdapter<GroupBean.MembersBean, BaseViewHolder> {

    /**
     * Membership uses MembersBean's equals and hashCode, so whether a reloaded copy of a member
     * counts as selected depends on those methods.
     */
    private Set<GroupBean.MembersBean> selected = new HashSet<>();

    public GroupQuitAdapter(List<GroupBean.MembersBean> data) {
        super(R.layout.item_group_select, data);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GroupBean.MembersBean member = getData().get(position);
                // remove returns false when the member was absent, so one call both unselects and
                // tells whether to add.
                if (!selected.remove(member)) {
                    selected.add(member);
                }
                notifyItemChanged(position);
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupBean.MembersBean item) {
        helper.setText(R.id.tv_name, item.getName());
        ImageUtils.setHeaderImage(helper.itemView.getContext(), (ImageView) helper.getView(R.id.iv_avatar), item.getAvatar());
        ImageView ivSelect = helper.getView(R.id.iv_select);
        ivSelect.setImageResource(selected.contains(item) ? R.drawable.xuanzhong : R.drawable.weixuanzhong);
    }

    /**
     * The selected members in list order.
     */
    public List<GroupBean.MembersBean> getSelectedList() {
        List<GroupBean.MembersBean> list = new ArrayList<>();
        for (GroupBean.MembersBean member : getData()) {
            if (selected.contains(member)) {
                list.add(member);
            }
        }
        return list;
    }
}
