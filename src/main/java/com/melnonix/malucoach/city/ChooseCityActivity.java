/*
 * Shows a server-loaded city list and returns the picked city to the caller as a result. initView
 * builds the list, its item decoration and the side index bar, then requests the cities; a
 * non-empty reply fills the shared citys list, which the adapter, decoration, index bar, search
 * launch and position handler all read, and any successful reply then asks for coarse location
 * permission. A city can come from a tapped row, the current-position text or the search screen;
 * each path posts an onEvent with code 10 and the city name, sets RESULT_OK with cityId and
 * cityName extras, and finishes.
 */
package com.melnonix.malucoach.city;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnonix.baselib.basepacket.Base2Activity;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.adapter.city.ChooseCityAdapter;
import com.melnonix.malucoach.bean.resp.CityModel;
import com.melnonix.malucoach.event.onEvent;
import com.melnonix.malucoach.http.ApiService;
import com.melnonix.malucoach.http.OnSuccessAndFaultListener;
import com.melnonix.malucoach.view.CityItemDecoration;
import com.melnonix.malucoach.view.CommUtils;
import com.melnonix.malucoach.view.SideBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChooseCityActivity extends Base2Activity {

    @BindView(R.id.city_list)
    RecyclerView cityList;
    @BindView(R.id.current_position_tv)
    TextView currentPositionTv;
    @BindView(R.id.side_bar)
    SideBar sideBar;

    //系统相关定义
    private static final int ACCESS_FINE_LOCATION_REQUEST_CODE = 32;

    /**
     * Empty until the first non-empty server reply, so before then the index bar scrolls nowhere
     * and the position handler finds no match.
     */
    private List<CityModel> citys;
    private ChooseCityAdapter mAdapter;
    private LinearLayoutManager layoutManager;
    private CityItemDecoration decoration;
    private boolean choose;

    /**
     * Set only by the handler when a loaded city name contains cityName; while it is empty,
     * tapping the position text retries location instead of returning a result.
     */
    private String cityId;
    private String cityName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_city;
    }

    @Override
    public String getTitles() {
        return "选择城市";
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // getBoolean gives false for a missing key, so opening without this extra blocks back
        // navigation.
        choose = extras.getBoolean("choose");
    }

    @Override
    public void initView() {
        initList();
        // initList must run first, because the request's success callback writes into citys, the
        // decoration and the adapter it creates.
        requestCityList();
    }

    private void initList() {
        citys = new ArrayList<>();
        mAdapter = new ChooseCityAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        cityList.setLayoutManager(layoutManager);
        decoration = new CityItemDecoration(this);
        cityList.addItemDecoration(decoration);
        mAdapter.setOnItemClickListener(new ChooseCityAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes citys directly, which relies on the adapter holding the same
                // list in the same order.
                EventBus.getDefault().post(new onEvent(10, citys.get(position).getName()));
                Intent intent = new Intent();
                // The code becomes a String via +"", the same type the current-position path puts
                // under "cityId".
                intent.putExtra("cityId", (citys.get(position).getCode())+"");
                intent.putExtra("cityName", citys.get(position).getName());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        cityList.setAdapter(mAdapter);
        sideBar.setIndexChangeListener(new SideBar.indexChangeListener() {
            @Override
            public void indexChanged(String index) {
                // Scrolls the first city whose index tag equals the touched letter to the top
                // (offset 0); if no city carries that tag, nothing moves.
                if (!TextUtils.isEmpty(index) && citys.size() > 0) {
                    for (int i = 0; i < citys.size(); i++) {
                        if (index.equals(citys.get(i).getIndexTag())) {
                            layoutManager.scrollToPositionWithOffset(i, 0);
                            break;
                        }
                    }
                }
            }
        });
    }

    private void requestCityList() {
        requests.add(ApiService.getInstance().getRegionLeve(this, 2, new OnSuccessAndFaultListener<List<CityModel>>() {
            @Override
            public void onSuccess(List<CityModel> list) {
                // A null or empty reply keeps the current list, yet permission is still requested;
                // onError only shows the message and asks for nothing.
                if (list != null && list.size() > 0) {
                    citys.clear();
                    citys.addAll(list);
                    // Sorting happens before the decoration and adapter receive the list, so both
                    // see the order that click and scroll positions refer to.
                    CommUtils.sortData(citys);
                    decoration.setDatas(citys);
                    mAdapter.addAll(citys);
                    mAdapter.notifyDataSetChanged();
                }
                requestLocationPermission();
            }

            @Override
            public void onError(String errMsg) {
                ToastUtil.show(errMsg);
            }
        }));
    }

    private void requestLocationPermission() {
        // Below Android 6.0 permissions are granted at install time, so no runtime request is
        // made.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            initBaidu();
        } else {
            if (PermissionChecker.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PermissionChecker.PERMISSION_GRANTED) {
                initBaidu();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, ACCESS_FINE_LOCATION_REQUEST_CODE);
            }
        }
    }

    private void initBaidu() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == ACCESS_FINE_LOCATION_REQUEST_CODE) {
            // An empty grantResults, as when the dialog is cancelled, is treated as a denial and
            // shows the settings toast.
            if (grantResults.length > 0 && grantResults[0] == PermissionChecker.PERMISSION_GRANTED) {
                initBaidu();
            } else {
                ToastUtil.show(getResources().getString(R.string.settingLocationPermission));
            }
        }
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 16: located city is available
            if (msg.what == 16 && currentPositionTv != null) {
                if (!TextUtils.isEmpty(cityName)) {
                    currentPositionTv.setText(cityName);
                    for (CityModel cityBean : citys) {
                        if (cityBean.getName().contains(cityName)) {
                            cityId = cityBean.getCode()+"";
                            currentPositionTv.setTextColor(getResources().getColor(R.color.colorText));
                            return;
                        }
                    }
                    currentPositionTv.setTextColor(getResources().getColor(R.color.colorHint));
                } else {
                    currentPositionTv.setText(getResources().getString(R.string.locateFailureClick));
                }
            }
        }
    };

    @OnClick(R.id.current_position_tv)
    void currentPosition() {
        // With a matched cityId the located city is returned like a tapped row; otherwise the text
        // shows a requesting message and location is asked for again.
        if (!TextUtils.isEmpty(cityId)) {
            EventBus.getDefault().post(new onEvent(10, cityName));
            Intent intent = new Intent();
            intent.putExtra("cityId", cityId);
            intent.putExtra("cityName", cityName);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            currentPositionTv.setText(getResources().getString(R.string.requestLocationInfo));
            requestLocationPermission();
        }
    }

    @OnClick(R.id.search_tv)
    void searchCity() {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(this, SearchCityActivity.class);
        // The cast holds because citys is an ArrayList; the search screen filters this list and
        // its pick comes back through onActivityResult.
        bundle.putSerializable("city", (Serializable) citys);
        intent.putExtras(bundle);
        startActivityForResult(intent, ACCESS_FINE_LOCATION_REQUEST_CODE);
    }

    @Override
    public void onBackPressed() {
        // Back press is refused with a toast unless the "choose" extra was true.
        if (!choose) {
            ToastUtil.show("您还没有选择服务城市，请先选择服务城市");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The search screen's intent is passed on unchanged as this screen's result, so the caller
        // receives its extras as they were set there.
        if (resultCode == RESULT_OK && requestCode == ACCESS_FINE_LOCATION_REQUEST_CODE) {
            String cityId = data.getStringExtra("cityId");
            String cityName = data.getStringExtra("cityName");
            EventBus.getDefault().post(new onEvent(10, cityName));
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void setActionBarColor(View actionBar) {

    }

    @Override
    public void setImageBack(ImageView imgBack) {

    }

    @Override
    public void setImageForward(ImageView img) {

    }
}
