/*
 * Filters a city list passed in by the caller as the user types and returns the tapped city.
 * getBundleExtras reads the "city" list; initView builds an adapter over filterCitys, and each
 * text change rebuilds filterCitys from citys by substring match on name or index tag, then
 * refreshes the adapter. Tapping a row sets a RESULT_OK intent with cityId and cityName and
 * finishes; the back image finishes without a result.
 */
package com.melnonix.malucoach.city;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnonix.baselib.basepacket.Base2Activity;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.bean.resp.CityModel;
import com.melnonix.malucoach.view.ClearEditText;
import com.melnonix.malucoach.view.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchCityActivity extends Base2Activity {

    @BindView(R.id.search_et)
    ClearEditText searchEt;
    @BindView(R.id.city_list)
    RecyclerView cityList;

    private List<CityModel> citys;
    private List<CityModel> filterCitys;
    private BaseQuickAdapter<CityModel, BaseViewHolder> mAdapter;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Unchecked cast of the caller's list; it must be non-null by the first text change, since
        // onChanged iterates it.
        citys = (List<CityModel>) extras.getSerializable("city");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_city;
    }

    @Override
    public String getTitles() {
        return "搜索城市";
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

    @Override
    public void initView() {
        filterCitys = new ArrayList<>();
        // The adapter keeps this very list, so filterCitys is cleared and refilled in place;
        // assigning a new list to the field would leave the adapter showing the old one.
        mAdapter = new BaseQuickAdapter<CityModel, BaseViewHolder>(R.layout.item_choose_city, filterCitys) {

            @Override
            protected void convert(BaseViewHolder baseViewHolder, CityModel cityBean) {
                baseViewHolder.setText(R.id.name_tv, cityBean.getName());
            }
        };
        cityList.setLayoutManager(new LinearLayoutManager(this));
        cityList.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Intent intent = new Intent();
                // i indexes filterCitys, the adapter's own data, so it matches the visible row.
                intent.putExtra("cityId", filterCitys.get(i).getCode());
                intent.putExtra("cityName", filterCitys.get(i).getName());
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        searchEt.setTextChangedListener(new ClearEditText.OnTextChangedListener() {
            @Override
            public void onChanged() {
                String search = StringUtils.getEditString(searchEt);
                filterCitys.clear();
                // Empty text leaves filterCitys empty and the list blank. Matching uses
                // String.contains and is case-sensitive: typing "B" keeps cities whose name or
                // index tag contains "B".
                if (!TextUtils.isEmpty(search)) {
                    for (CityModel cityBean : citys) {
                        if (cityBean.getName().contains(search) || cityBean.getIndexTag().contains(search)) {
                            filterCitys.add(cityBean);
                        }
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick(R.id.back_img)
    void back() {
        // No setResult is called, so the caller gets RESULT_CANCELED and its onActivityResult
        // ignores it.
        finish();
    }
}
