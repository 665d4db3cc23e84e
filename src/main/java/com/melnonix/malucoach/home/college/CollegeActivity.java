/*
 * Fetches the preferred class categories, shows one tab per category and a two-column grid of the
 * selected category's packages, and opens ClassDetailsActivity for a tapped package. infoTypes and
 * classList are shared by the network callback, the tab listener and the adapter. classList is the
 * adapter's own list, so it is refilled in place and never replaced. Three of the four shortcut
 * labels open road practice, the lecture hall, or a web page whose content is fetched by code.
 * Network calls are collected in requests.
 */
package com.melnonix.malucoach.home.college;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.melnonix.baselib.basemvp.Base2MvpActivity;
import com.melnonix.baselib.util.IntentUtil;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.baselib.view.SpacesItemDecoration;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.bean.resp.DataCodeResp;
import com.melnonix.malucoach.bean.resp.QueryOptimizationCombosResp;
import com.melnonix.malucoach.bean.resp.QueryOptimizationResp;
import com.melnonix.malucoach.home.adapter.ClassAdapter;
import com.melnonix.malucoach.home.college.lecturehall.LectureHallActivity;
import com.melnonix.malucoach.home.college.road.RoadPracticeActivity;
import com.melnonix.malucoach.http.ApiService;
import com.melnonix.malucoach.http.OnSuccessAndFaultListener;
import com.melnonix.malucoach.main.WebActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * 学院
 */
public class CollegeActivity extends Base2MvpActivity<CollegePresenter> implements CollegeContract.View {

    @BindView(R.id.text_product_center)
    TextView textProductCenter;
    @BindView(R.id.text_road_practice)
    TextView textRoadPractice;
    @BindView(R.id.text_operation_guide)
    TextView textOperationGuide;
    @BindView(R.id.text_famous_car)
    TextView textFamousCar;
    @BindView(R.id.linear_area)
    LinearLayout linearArea;
    @BindView(R.id.text_home_video)
    TextView textHomeVideo;
    @BindView(R.id.rel_title)
    RelativeLayout relTitle;
    @BindView(R.id.recycler_class)
    RecyclerView recyclerClass;
    @BindView(R.id.tab_view)
    TabLayout tabView;
    @BindView(R.id.recycler_list)
    RecyclerView recyclerList;

    /**
     * The adapter reads from classList, so any change to that list needs notifyDataSetChanged to
     * show.
     */
    ClassAdapter fragmentAdapter;

    /**
     * Replaced by the fetched result. Tab index i maps to element i because tabs are added in list
     * order.
     */
    private List<QueryOptimizationResp> infoTypes = new ArrayList<>();
    private List<QueryOptimizationCombosResp> classList = new ArrayList<>();
    /**
     * Index of the most recently selected tab.
     */
    private int mPosition = 0;

    @Override
    public String getTitles() {
        return getString(R.string.malu_academy);
    }

    @Override
    public void initView() {
        // The presenter is created and attached here, before any request starts.
        mPresenter = new CollegePresenter();
        mPresenter.attachView(this);
        // adapter() must run before initClass, because the success callback calls
        // notifyDataSetChanged on fragmentAdapter.
        adapter();
        initClass();

        tabView.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab mTab) {
                // Ignores selections while no categories are held, for example while the old tabs
                // are being removed after infoTypes was cleared.
                if (infoTypes != null && infoTypes.size() > 0) {
                    mPosition = mTab.getPosition();
                    // The tab position indexes infoTypes directly, e.g. the third tab shows
                    // infoTypes.get(2)'s combos.
                    requestInfoList(infoTypes.get(mTab.getPosition()).getCombos());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void queryPreferredClassType(ResponseBody body) {
    }

    private void adapter() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerList.setLayoutManager(gridLayoutManager);
        recyclerList.addItemDecoration(new SpacesItemDecoration(15));
        fragmentAdapter = new ClassAdapter(this, classList);
        recyclerList.setAdapter(fragmentAdapter);

        // position comes from the adapter backed by classList, so it indexes the same list.
        fragmentAdapter.setOnItemClickListener(position -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("preferred_class", classList.get(position));
            IntentUtil.get().goActivity(getContext(), ClassDetailsActivity.class, bundle);
        });
    }

    @Override
    public void setActionBarColor(View view) {

    }

    @Override
    public void setImageBack(ImageView imageView) {

    }

    @Override
    public void setImageForward(ImageView imageView) {

    }

    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void hideLoading() {
        closeDialog();
    }

    @Override
    public void onError(Throwable e) {
        // Presenter errors are only logged. The user gets no message.
        Log.e("zxl", e.toString());
    }

    @Override
    public int getLayoutId() {
        return R.layout.college_activity;
    }

    @OnClick({R.id.text_product_center, R.id.text_road_practice, R.id.text_operation_guide, R.id.text_famous_car})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clicking this label has no effect.
            case R.id.text_product_center:
                break;
            case R.id.text_road_practice:
                IntentUtil.get().goActivity(this, RoadPracticeActivity.class);
                break;
            case R.id.text_operation_guide:
                // On success, opens WebActivity with a fixed title and the remark of the fetched
                // code as page content. On failure, shows the error message as a toast.
                requests.add(ApiService.getInstance().getCode(this, "GUIDE_TO_USE_APP", new OnSuccessAndFaultListener<DataCodeResp>() {
                    @Override
                    public void onSuccess(DataCodeResp result) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("open_activity", -1);
                        bundle.putString("title", "操作指南");
                        bundle.putString("content", result.getRemark());
                        IntentUtil.get().goActivity(CollegeActivity.this, WebActivity.class, bundle);
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.show(msg);
                    }
                }));
                break;
            case R.id.text_famous_car:
                IntentUtil.get().goActivity(this, LectureHallActivity.class);
                break;
        }
    }

    private void initClass() {
        requests.add(ApiService.getInstance().getQueryOptimization(this, "", new OnSuccessAndFaultListener<List<QueryOptimizationResp>>() {
            @Override
            public void onSuccess(List<QueryOptimizationResp> result) {
                // A null or empty result leaves the current tabs and grid as they are. The tab bar
                // becomes visible only when at least one category arrives.
                if (result != null && result.size() > 0) {
                    tabView.setVisibility(View.VISIBLE);
                    // The old category list is emptied before removeAllTabs, so any selection
                    // callback fired during removal is caught by the size guard.
                    infoTypes.clear();
                    tabView.removeAllTabs();
                    // Empties the grid before the new tabs appear, so no package from the previous
                    // data stays visible.
                    classList.clear();
                    fragmentAdapter.notifyDataSetChanged();
                    infoTypes = result;
                    for (QueryOptimizationResp bean : infoTypes) {
                        tabView.addTab(tabView.newTab().setText(bean.getName()));
                    }
                    // Shows the first category's packages right away, e.g. with three categories
                    // the grid starts with infoTypes.get(0)'s combos.
                    requestInfoList(infoTypes.get(0).getCombos());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.show(msg);
            }
        }));
    }

    private void requestInfoList(List<QueryOptimizationCombosResp> list) {
        // Clearing before addAll keeps the previous tab's packages from being appended to.
        classList.clear();
        classList.addAll(list);
        fragmentAdapter.notifyDataSetChanged();
    }
}
