/*
 * Shows a road-practice route list built from local sample data, with no network request. initView
 * fills roadBeanList through initData, then attaches a vertical layout manager and an adapter over
 * that list. Tapping an item only logs its position.
 */
package com.melnonix.malucoach.home.college.roadtype;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melnonix.baselib.basepacket.Base2Activity;
import com.melnonix.baselib.view.SpacesItemDecoration;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.home.adapter.RoadPracticeAdapter;
import com.melnonix.malucoach.home.bean.RoadBean;

import java.util.ArrayList;

/**
 *  驾校 -- 路线分类集合
 */

public class RoadTypeActivity extends Base2Activity {

    @BindView(R.id.radio_recommend)
    RadioButton radioRecommend;
    @BindView(R.id.radio_distance)
    RadioButton radioDistance;
    @BindView(R.id.radio_popularity)
    RadioButton radioPopularity;
    @BindView(R.id.radio_price)
    RadioButton radioPrice;
    @BindView(R.id.radio_preferred)
    RadioButton radioPreferred;
    @BindView(R.id.radiogroup_sequence)
    RadioGroup radiogroupSequence;
    @BindView(R.id.recycler_sort)
    RecyclerView recyclerSort;

    /**
     * This list is the adapter's data source, and it is filled by initData before the adapter is
     * created.
     */
    ArrayList<RoadBean> roadBeanList = new ArrayList<RoadBean>();

    @Override
    public String getTitles() {
        return getString(R.string.road_practice);
    }

    @Override
    public void initView() {
        // initData must run before the adapter is constructed so the adapter starts with the 15
        // filled entries.
        initData();
        //侧边添加头和尾
        recyclerSort.addItemDecoration(new SpacesItemDecoration(15));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        //设置布局管理器
        recyclerSort.setLayoutManager(manager);
        RoadPracticeAdapter adapter = new RoadPracticeAdapter(this, roadBeanList);
        recyclerSort.setAdapter(adapter);
        adapter.setOnItemClickListener(new RoadPracticeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Clicking an item only logs its position here; it does not open another screen.
                Log.i("zxl", "onItemClick -- " + position);
            }
        });
    }

    private void initData(){
        // Clearing first means a repeated call replaces the entries instead of adding another 15.
        roadBeanList.clear();
        // One RoadBean is created before the loop and set to the same values on every pass, so the
        // list holds 15 references to that single object.
        RoadBean bean = new RoadBean();
        for (int i = 0; i < 15; i++) {
            bean.setImageRoute(R.drawable.path_details_img);
            bean.setRouteInfo("天鹅湖——紫蓬山");
            bean.setChineseYuan(200);
            bean.setScore(4f);
            bean.setSold(25);
            bean.setEvaluation(35);
            bean.setCoachName("张三");
            bean.setDrivingSchool("顺达驾校");
            bean.setCarModel("C1车型");
            bean.setNotice("只能使用教练车，不能使用自己车。");
            bean.setValidity("购买后30天内有效");
            bean.setOutset("火车南站");
            roadBeanList.add(bean);
        }
    }

    @Override
    public void setActionBarColor(View actionbar) {

    }

    @Override
    public void setImageBack(ImageView ivBack) {

    }

    @Override
    public void setImageForward(ImageView ivForward) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.recycler_sort;
    }
}
