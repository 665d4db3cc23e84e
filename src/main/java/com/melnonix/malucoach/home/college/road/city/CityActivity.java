/*
 * Lists the city road-practice routes near the latitude and longitude stored in SharedPreferences.
 * initView attaches a CityPresenter and asks it for page 1 with ten rows in the recommend order.
 * Each sort radio button later sends the same request with its own sort code. The presenter passes
 * the raw ResponseBody back to queryRoadPracticeList, which parses it into a RoadBean and builds a
 * new adapter and layout manager for the list. A row tap parcels that route and opens
 * RoadPracticeDetailsActivity with it.
 */
package com.melnonix.malucoach.home.college.road.city;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melnonix.baselib.basemvp.Base2MvpActivity;
import com.melnonix.baselib.util.IntentUtil;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.baselib.util.SharedPreferencesUtils;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.home.college.road.adapter.RoadPracticeAdapter;
import com.melnonix.malucoach.home.college.road.bean.RoadBean;
import com.melnonix.malucoach.home.college.road.details.RoadPracticeDetailsActivity;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Lists city road practice routes near the stored location. Picking a sort option reloads page 1
 * in that order; a tap opens the route's details.
 */
public class CityActivity extends Base2MvpActivity<CityPresenter> implements CityContract.View {

    /**
     * Sent as roadPracticalType on every request from this screen, so the server returns city
     * routes only.
     */
    private static final String ROAD_TYPE = "CITY";

    private RadioGroup radiogroupSequence;
    private RecyclerView recyclerSort;

    @Override
    public int getLayoutId() {
        return R.layout.recycler_sort;
    }

    @Override
    public String getTitles() {
        return "市区路练";
    }

    @Override
    public void initView() {
        radiogroupSequence = findViewById(R.id.radiogroup_sequence);
        recyclerSort = findViewById(R.id.recycler_sort);
        mPresenter = new CityPresenter();
        // Must run before the first query, because the presenter's query calls mView.showLoading
        // at once.
        mPresenter.attachView(this);
        // The stored values are strings; when none is saved the default "0" gives 0.0, and a
        // non-numeric stored value makes parseDouble throw NumberFormatException. Both values are
        // effectively final, so the listener below can capture them.
        double latitude = Double.parseDouble(SharedPreferencesUtils.getString(getContext(), "latitude", "0"));
        double longitude = Double.parseDouble(SharedPreferencesUtils.getString(getContext(), "longitude", "0"));
        // Sort codes: recommend 1, distance 2, popularity 3, price 4.
        mPresenter.queryRoadPracticeList(1, 10, 1, latitude, longitude, ROAD_TYPE);
        // Hides the preferred option, so this screen offers only the four sort options handled
        // below.
        findViewById(R.id.radio_preferred).setVisibility(View.GONE);
        radiogroupSequence.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each case reloads page 1 with ten rows and its sort code; picking price, for
                // example, sends 4. An id with no case sends no request.
                switch (checkedId) {
                    case R.id.radio_recommend:
                        mPresenter.queryRoadPracticeList(1, 10, 1, latitude, longitude, ROAD_TYPE);
                        break;
                    case R.id.radio_distance:
                        mPresenter.queryRoadPracticeList(1, 10, 2, latitude, longitude, ROAD_TYPE);
                        break;
                    case R.id.radio_popularity:
                        mPresenter.queryRoadPracticeList(1, 10, 3, latitude, longitude, ROAD_TYPE);
                        break;
                    case R.id.radio_price:
                        mPresenter.queryRoadPracticeList(1, 10, 4, latitude, longitude, ROAD_TYPE);
                        break;
                }
            }
        });
    }

    @Override
    public void queryRoadPracticeList(ResponseBody responseBody) {
        String json = null;
        try {
            // bytes() reads the whole body at once, and a body can be read only once. new String
            // uses the platform default charset.
            json = new String(responseBody.bytes());
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtil.show("加载失败");
            // Returns after the failure toast so a null json string never reaches the parser.
            return;
        }
        // bean is final so the click listener below can read its records; the parse can give null,
        // which the checks below allow for.
        final RoadBean bean = JSONTOBean.getInstance().JSONTOBean(json, RoadBean.class);
        // A successful reply with data and records fills the list. A non-null bean that fails any
        // check shows only its message. A null bean shows nothing and leaves the old list in
        // place.
        if (bean != null && bean.isSuccess() && bean.getData() != null && bean.getData().getRecords() != null) {
            // Each good reply swaps in a new layout manager and adapter, so a new sort replaces
            // the rows rather than appending to them.
            recyclerSort.setLayoutManager(new LinearLayoutManager(this));
            RoadPracticeAdapter adapter = new RoadPracticeAdapter(this, bean.getData().getRecords());
            recyclerSort.setAdapter(adapter);
            adapter.setOnItemClickListener(new RoadPracticeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    Bundle bundle = new Bundle();
                    // The adapter was given this same records list, so its position is a valid
                    // index here; the record itself is parceled for the next screen.
                    bundle.putParcelable("road_practice", bean.getData().getRecords().get(position));
                    IntentUtil.get().goActivity(CityActivity.this, RoadPracticeDetailsActivity.class, bundle);
                }
            });
        } else if (bean != null) {
            ToastUtil.show(bean.getMessage());
        }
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
        // Only logs, with no toast; the presenter has already hidden the loading dialog before
        // calling this.
        Log.e("CityActivity", e.toString());
    }

    /**
     * Left empty, so this screen makes no changes to the action bar colour.
     */
    @Override
    public void setActionBarColor(View actionBar) {
    }

    /**
     * Left empty; nothing is done to the back image here.
     */
    @Override
    public void setImageBack(ImageView imageBack) {
    }

    /**
     * Left empty; nothing is done to the forward image here.
     */
    @Override
    public void setImageForward(ImageView imageForward) {
    }
}
