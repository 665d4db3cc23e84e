/*
 * Shows the coach's students as selectable rows and keeps the selection in a map keyed by student
 * id. A tap toggles that id in the map and redraws only that row, and convert picks the tick icon
 * from the map each time a row is bound. getSelectedList walks the adapter's data in order and
 * keeps the rows whose id is in the map, so selected ids that have no row in the data are left
 * out.
 */
package com.melnonix.malucoach.chat.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.chat.entity.CoachChatEntity;
import com.melnonix.malucoach.lt.utils.ImageUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择学员: the coach's students, each tap selecting or unselecting one. The selection is kept in
 * getMap() by student id, so a caller can put students in it to start them out selected.
 */
public class CreatGroupAdapter extends BaseQuickAdapter<CoachChatEntity, BaseViewHolder> {

    private Map<String, CoachChatEntity> map = new HashMap<>();

    public CreatGroupAdapter(List<CoachChatEntity> data) {
        super(R.layout.item_group_select, data);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CoachChatEntity entity = getData().get(position);
                // Keyed by id, so two entities with the same id share one selection state; a null
                // id also works, because HashMap allows a null key.
                if (map.containsKey(entity.getId())) {
                    map.remove(entity.getId());
                } else {
                    map.put(entity.getId(), entity);
                }
                // Redraws only this row so that convert re-reads the map; without this call the
                // icon would stay stale.
                notifyItemChanged(position);
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, CoachChatEntity item) {
        helper.setText(R.id.tv_name, item.getName());
        ImageUtils.setHeaderImage(helper.itemView.getContext(), (ImageView) helper.getView(R.id.iv_avatar), item.getAvatar());
        ImageView ivSelect = helper.getView(R.id.iv_select);
        ivSelect.setImageResource(map.containsKey(item.getId()) ? R.drawable.xuanzhong : R.drawable.weixuanzhong);
    }

    public Map<String, CoachChatEntity> getMap() {
        return map;
    }

    /**
     * The selected students in list order.
     */
    public List<CoachChatEntity> getSelectedList() {
        List<CoachChatEntity> selected = new ArrayList<>();
        for (CoachChatEntity entity : getData()) {
            if (map.containsKey(entity.getId())) {
                selected.add(entity);
            }
        }
        return selected;
    }
}
