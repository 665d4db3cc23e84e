/*
 * Shows one coach car's details and a month-filtered, paged list of its fuel, gas and charging
 * spending records. On start it fetches the coach's car list and takes the first car's id. It then
 * loads that car's detail header and builds the records list, which requests its first page. The
 * shared fields id, TimeDate and current drive every record request. Pull-to-refresh, the month
 * picker, switching car and adding a record all reload from page 1 through getDate, while
 * load-more advances current. Results from the car-switch and new-record screens come back through
 * onActivityResult under request codes 16 and 32.
 */
package com.melnonix.malucoach.home.vehicle;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnonix.baselib.basepacket.Base2Activity;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malucoach.PicturePreviewActivity2;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.bean.req.Page;
import com.melnonix.malucoach.bean.req.SeeFlowReq;
import com.melnonix.malucoach.bean.resp.FindCoachCarsDetailResp;
import com.melnonix.malucoach.bean.resp.FindCoachCarsResp;
import com.melnonix.malucoach.bean.resp.SeeFlowResp;
import com.melnonix.malucoach.http.ApiService;
import com.melnonix.malucoach.http.OnSuccessAndFaultListener;
import com.melnonix.malucoach.view.GlideUtils;
import com.melnonix.malucoach.view.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sunfusheng.marqueeview.MarqueeView;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/*
 * 车辆管理
 */
public class VehicleManagementActivity extends Base2Activity {
    /**
     * Header views that VehicleDetails fills from the selected car's detail response.
     */
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_mileage)
    TextView tv_mileage;
    @BindView(R.id.tv_brand)
    TextView tv_brand;
    @BindView(R.id.iv_car_img)
    ImageView iv_car_img;
    @BindView(R.id.tv_license_plate)
    TextView tv_license_plate;
    @BindView(R.id.tv_train_driving_license)
    TextView tv_train_driving_license;
    /**
     * Shows the selected month; it is set on start and again after each picker choice.
     */
    @BindView(R.id.text_select_time)
    TextView textSelectTime;
    /**
     * Header container from the custom action bar layout, found in initActionbar rather than
     * bound.
     */
    private RelativeLayout rl_top;
    /**
     * Scrolling banner of expiry warnings built from titleList.
     */
    @BindView(R.id.tv_pay_insurance)
    MarqueeView tv_pay_insurance;
    @BindView(R.id.recycler_road)
    RecyclerView recyclerRoad;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Created in adapter() only once a car id is known and null before that, which getDate checks
     * before reloading.
     */
    private BaseQuickAdapter<SeeFlowResp.SeeFlowRespRecordsResp, BaseViewHolder> roadPracticeAdapter;
    /**
     * Backs the adapter; each fetched page is appended to it, and getDate clears it before a new
     * query.
     */
    private List<SeeFlowResp.SeeFlowRespRecordsResp> roadPracticeRecord;
    /**
     * 1-based page number sent with each record request; load-more raises it and getDate resets it
     * to 1.
     */
    private Integer current = 1;
    private Integer size = 10;
    private String startTime = null;
    private String endTime = null;
    /**
     * Selected car id; 0 means no car has been loaded yet, and the overview buttons and getDate
     * check for it.
     */
    private int id = 0;
    /**
     * Reused warning list for the banner, cleared on each detail response that carries expiry
     * statuses.
     */
    List<String> titleList = new ArrayList<>();
    /**
     * Month filter in yyyy-MM form, sent as the request time of every record query.
     */
    private String TimeDate = "";
    @Override
    public String getTitles() {
        return getString(R.string.vehicle_management);
    }

    @Override
    public void initView() {
        initImmersionBar();
        initActionbar();
        textSelectTime.setText(StringUtils.getYear() + "年" + StringUtils.getMonth() + "月");
        TimeDate = StringUtils.getDateTest("yyyy-MM");
        // TimeDate must be set before this call, because its success path builds the adapter,
        // which requests page 1 at once using that month.
        findCoachCarsList();
        refreshView();
    }

    //流水
    private void adapter() {
        // Each call makes a fresh list and adapter, so it runs when the first car id arrives or
        // when getDate finds no adapter yet; it ends by requesting the first page.
        roadPracticeRecord = new ArrayList<>();
        roadPracticeAdapter = new BaseQuickAdapter<SeeFlowResp.SeeFlowRespRecordsResp, BaseViewHolder>
                (R.layout.item_vehicle_management, roadPracticeRecord) {
            @Override
            protected void convert(BaseViewHolder helper, SeeFlowResp.SeeFlowRespRecordsResp item) {
                TextView tv_money_type = helper.getView(R.id.tv_money_type);
                TextView tv_amount_type = helper.getView(R.id.tv_amount_type);
                LinearLayout ll_model = helper.getView(R.id.ll_model);
                TextView tv_model = helper.getView(R.id.tv_model);
                TextView tv_refueling_date = helper.getView(R.id.tv_refueling_date);

                // Rows are recycled, so the model line is hidden first and shown again only for
                // type 1; otherwise a fuel row's model line could show on a gas or charging row.
                ll_model.setVisibility(View.GONE);
                // Type 1 is refuelling (litres plus fuel model), 2 is gas (m³) and 3 is charging
                // (kwh); any other type leaves the type labels, date and amount as the recycled
                // view last showed them.
                if (StringUtils.IntegerConversionInt1(item.getType()) == 1) {
                    tv_money_type.setText("加油金额");
                    tv_amount_type.setText("加油量");
                    tv_refueling_date.setText("加油日期：" + StringUtils.stringToString(StringUtils.avoidNull(item.getDate())));
                    ll_model.setVisibility(View.VISIBLE);
                    tv_model.setText(StringUtils.avoidNull(item.getModel()) + "#");
                    helper.setText(R.id.tv_amount, StringUtils.NumberConversionNumber(item.getAmount()) + "L");
                } else if (StringUtils.IntegerConversionInt1(item.getType()) == 2) {
                    tv_money_type.setText("加气金额");
                    tv_amount_type.setText("加气量");
                    tv_refueling_date.setText("加气日期：" + StringUtils.stringToString(StringUtils.avoidNull(item.getDate())));
                    helper.setText(R.id.tv_amount, StringUtils.NumberConversionNumber(item.getAmount()) + "m³");
                } else if (StringUtils.IntegerConversionInt1(item.getType()) == 3) {
                    tv_money_type.setText("充电金额");
                    tv_amount_type.setText("充电量");
                    helper.setText(R.id.tv_amount, StringUtils.NumberConversionNumber(item.getAmount()) + "kwh");
                    tv_refueling_date.setText("充电日期：" + StringUtils.stringToString(StringUtils.avoidNull(item.getDate())));
                }
                // Money and mileage are set for every type, after the type-specific fields.
                helper.setText(R.id.tv_money, getString(R.string.rmb) + StringUtils.NumberConversionNumber(item.getMoney()));
                helper.setText(R.id.tv_mileage, StringUtils.NumberConversionNumber(item.getMileage()) + "KM");

                ImageView iv_image = helper.getView(R.id.iv_image);
                TextView tv_img = helper.getView(R.id.tv_img);
                // Both branches set visibility because the view may be recycled from a row that
                // did or did not have a bill image.
                if (!StringUtils.isEmpty(item.getBill())) {
                    iv_image.setVisibility(View.VISIBLE);
                    tv_img.setVisibility(View.VISIBLE);
                    GlideUtils.showImg2(iv_image, R.drawable.chat_10, StringUtils.avoidNull(item.getBill()));
                } else {
                    iv_image.setVisibility(View.GONE);
                    tv_img.setVisibility(View.GONE);
                }
                // The listener is replaced on every bind so that it captures this row's item; the
                // preview gets a one-image list under "imgs" with position 0.
                iv_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!StringUtils.isEmpty(item.getBill())) {
                            List<String> list = new ArrayList<>();
                            list.add(StringUtils.avoidNull(item.getBill()));
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("imgs", (Serializable) list);
                            bundle.putInt("position", 0);
                            go(PicturePreviewActivity2.class, bundle);
                        } else {
                            ToastUtil.show("图片是空哦");
                        }
                    }
                });
            }
        };
        recyclerRoad.setLayoutManager(new LinearLayoutManager(this));
        recyclerRoad.setAdapter(roadPracticeAdapter);
        refresh();
    }

    private void refreshView() {
        // Both gestures are live from the start, even before a car has loaded.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the next page for the same car and month; if that request fails,
                // onError rolls current back so the page is asked for again.
                current++;
                refresh();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 1 rather than re-fetching the current page.
                getDate();
            }
        });
    }

    /**
     * Reloads records from page 1. With no adapter yet it only stops the refresh spinner, and if a
     * car id is already known it builds the adapter, which performs the first load itself.
     */
    void getDate() {
        current = 1;
        if (roadPracticeAdapter == null) {
            refreshLayout.finishRefresh();
            if (id != 0) {
                adapter();
            }
            return;
        }
        // refresh() only appends, so the old rows are cleared first; otherwise page 1 would be
        // added after the previous results.
        roadPracticeRecord.clear();
        roadPracticeAdapter.notifyDataSetChanged();
        refresh();
    }

    /**
     * Requests one page of records for car id in month TimeDate; the callers decide whether this
     * is a new query or the next page by setting current first.
     */
    private void refresh() {
        SeeFlowReq req = new SeeFlowReq();
        req.setId(id);
        Page page = new Page();
        page.setCurrent(current);
        page.setSize(size);
        req.setPage(page);
        req.setTime(TimeDate);
        // The call is added to the activity's requests collection inherited from the base class.
        requests.add(ApiService.getInstance().getFlowList(this, req, new OnSuccessAndFaultListener<SeeFlowResp>() {
            @Override
            public void onSuccess(SeeFlowResp seeFlowResp) {
                // Both indicators are released, since either a pull-to-refresh or a load-more may
                // have started this request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (seeFlowResp.getRecords() != null && seeFlowResp.getRecords().size() > 0) {
                    roadPracticeRecord.addAll(seeFlowResp.getRecords());
                    roadPracticeAdapter.notifyDataSetChanged();
                }

                // Compares rows held against the server total; with size 10 and total 25, pages 1
                // and 2 leave 10 and 20 rows (more to load), and page 3 reaches 25, so loading
                // ends.
                if (roadPracticeRecord.size() >= seeFlowResp.getTotal()) {
                    roadPracticeAdapter.loadMoreEnd();
                } else {
                    roadPracticeAdapter.loadMoreComplete();
                }
            }

            @Override
            public void onError(String message) {
                // On failure the indicators are still released, and an advanced page is rolled
                // back so the next load-more asks for it again.
                if (current > 1) {
                    current--;
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                ToastUtil.show(message);
            }
        }));
    }

    //车辆列表
    private void findCoachCarsList() {
        requests.add(ApiService.getInstance().getFindCoachCars(this, new OnSuccessAndFaultListener<List<FindCoachCarsResp>>() {
            @Override
            public void onSuccess(List<FindCoachCarsResp> list) {
                // Only the first car is used; a null or empty list leaves id at 0, so no details
                // or records load and the overview buttons do nothing.
                if (list != null && list.size() > 0) {
                    id = list.get(0).getId();
                    VehicleDetails();
                    adapter();
                }
            }

            @Override
            public void onError(String message) {
                ToastUtil.show(message);
            }
        }));
    }

    //车辆详情
    private void VehicleDetails() {
        // Runs for the current id on start and again after switching car, filling the header and
        // rebuilding the expiry banner.
        requests.add(ApiService.getInstance().getfindCoachCarsDetail(this, id, new OnSuccessAndFaultListener<FindCoachCarsDetailResp>() {
            @Override
            public void onSuccess(FindCoachCarsDetailResp findCoachCarsDetailResp) {
                // Engine type 1 is fuel, 2 is electric, 3 is hybrid, and 4 is gas hybrid. For any
                // other value the brand text keeps its previous content.
                tv_license_plate.setText(findCoachCarsDetailResp.getCarChangeDTO().getLicensePlate());
                if (StringUtils.IntegerConversionInt1(findCoachCarsDetailResp.getCarChangeDTO().getEngineType()) == 1) {
                    tv_brand.setText(findCoachCarsDetailResp.getCarChangeDTO().getBrand() + " 燃油");
                } else if (StringUtils.IntegerConversionInt1(findCoachCarsDetailResp.getCarChangeDTO().getEngineType()) == 2) {
                    tv_brand.setText(findCoachCarsDetailResp.getCarChangeDTO().getBrand() + " 电动");
                } else if (StringUtils.IntegerConversionInt1(findCoachCarsDetailResp.getCarChangeDTO().getEngineType()) == 3) {
                    tv_brand.setText(findCoachCarsDetailResp.getCarChangeDTO().getBrand() + " 油电混动");
                } else if (StringUtils.IntegerConversionInt1(findCoachCarsDetailResp.getCarChangeDTO().getEngineType()) == 4) {
                    tv_brand.setText(findCoachCarsDetailResp.getCarChangeDTO().getBrand() + " 油气混动");
                }
                // Joins the licence entries with slashes after the prefix, so two entries A and B
                // show as A/B.
                tv_train_driving_license.setText("适用于" + String.join("/", findCoachCarsDetailResp.getCarChangeDTO().getTrainDrivingLicense()));
                GlideUtils.showImg2(iv_car_img, R.mipmap.car, findCoachCarsDetailResp.getCarImg());
                tv_mileage.setText("本月行驶" + findCoachCarsDetailResp.getMileage() + "KM");
                tv_money.setText("能耗花费" + findCoachCarsDetailResp.getMoney() + "元");
                // Each expiry item uses status 2 for due soon and 3 for overdue, and other values
                // add nothing; when expireStatuses is null, the banner and titleList keep their
                // previous state.
                if (findCoachCarsDetailResp.getExpireStatuses() != null) {
                    titleList.clear();
                    // Each check has its own try, so an exception from one status is printed and
                    // only that warning is left out.
                    try {
                        if (findCoachCarsDetailResp.getExpireStatuses().getStatusOfAnnualInspectionExpire() == 2) {
                            titleList.add("车辆年检即将到期");
                        } else if (findCoachCarsDetailResp.getExpireStatuses().getStatusOfAnnualInspectionExpire() == 3) {
                            titleList.add("车辆年检已逾期");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        if (findCoachCarsDetailResp.getExpireStatuses().getStatusOfForceInsuranceExpire() == 2) {
                            titleList.add("交强险即将到期");
                        } else if (findCoachCarsDetailResp.getExpireStatuses().getStatusOfForceInsuranceExpire() == 3) {
                            titleList.add("交强险已逾期");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        if (findCoachCarsDetailResp.getExpireStatuses().getStatusOfCommercialInsuranceExpire() == 2) {
                            titleList.add("商业险即将到期");
                        } else if (findCoachCarsDetailResp.getExpireStatuses().getStatusOfCommercialInsuranceExpire() == 3) {
                            titleList.add("商业险已逾期");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        if (findCoachCarsDetailResp.getExpireStatuses().getStatusOfCylinderExpire() == 2) {
                            titleList.add("钢瓶即将到期");
                        } else if (findCoachCarsDetailResp.getExpireStatuses().getStatusOfCylinderExpire() == 3) {
                            titleList.add("钢瓶已逾期");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        if (findCoachCarsDetailResp.getExpireStatuses().getStatusOfLightCardExpire() == 2) {
                            titleList.add("顶灯证即将到期");
                        } else if (findCoachCarsDetailResp.getExpireStatuses().getStatusOfLightCardExpire() == 3) {
                            titleList.add("顶灯证已逾期");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // With no warnings, the banner becomes INVISIBLE, so it keeps its space in the
                    // layout.
                    if (titleList.size() > 0) {
                        tv_pay_insurance.setVisibility(View.VISIBLE);
                        tv_pay_insurance.startWithList(titleList);
                        tv_pay_insurance.startWithList(titleList, R.anim.anim_bottom_in, R.anim.anim_top_out);
                    } else {
                        tv_pay_insurance.setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void onError(String message) {
                ToastUtil.show(message);
            }
        }));
    }

    @OnClick({R.id.ll_top, R.id.ll__pay_insurance, R.id.text_select_time, R.id.ll_new_flow})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.ll_top:
                // The header and the banner lead to the same overview screen, and only once a car
                // id is known.
                if (id != 0) {
                    bundle = new Bundle();
                    bundle.putInt("id", id);
                    go(VehicleOverviewActivity.class, bundle);
                }
                break;
            case R.id.ll__pay_insurance:
                if (id != 0) {
                    bundle = new Bundle();
                    bundle.putInt("id", id);
                    go(VehicleOverviewActivity.class, bundle);
                }
                break;
            case R.id.ll_new_flow:
                // Unlike the overview, this opens even with id 0; request code 32 is matched in
                // onActivityResult.
                bundle = new Bundle();
                bundle.putInt("id", id);
                goForResult(NewFlowActivity.class, bundle, 32);
                break;
            case R.id.text_select_time:
                // The same formatter parses the starting date and formats the chosen one, so both
                // use the yyyy-MM form.
                final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
                Calendar selectedDate = Calendar.getInstance();//系统当前时间
                Calendar startDate = Calendar.getInstance();
                // Calendar months are zero-based, so the month argument here and in endDate means
                // the month after the number written.
                startDate.set(1900, 1, 1);
                Calendar endDate = Calendar.getInstance();
                endDate.set(2050, 2, 28);
                // If parsing the date string fails, the exception is ignored and the picker opens
                // on the current time from Calendar.getInstance().
                try {
                    selectedDate.setTime(formatter.parse(StringUtils.getDateTest()));
                } catch (Exception e) { }
                //时间选择器
                TimePickerBuilder pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Only year and month are kept, so any day picked within one month yields
                        // the same yyyy-MM filter.
                        String dateStr = formatter.format(date);
                        try {
                            textSelectTime.setText(StringUtils.TimeConversionTime(dateStr));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // TimeDate is updated before getDate so that the reload queries the newly
                        // chosen month.
                        TimeDate = dateStr;
                        current = 1;
                        getDate();
                    }
                });
                //年月日时分秒 的显示与否，不设置则默认全部显示
                pvTime.setDate(selectedDate)
                        .setRangDate(startDate, endDate)
                        .setType(new boolean[]{true, true, false, false, false, false})
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(false)
                        .setDividerColor(0xFF24AD9D)
                        .isCyclic(false)
                        .build().show();
                break;
        }
    }

    /**
     * Left empty; the back icon is styled and given its click handler in initActionbar instead.
     */
    @Override
    public void setImageBack(ImageView ivReturn) {
    }

    @Override
    public void setImageForward(ImageView ivForward) {

    }

    private TextView text_right, mTitle;
    private ImageView mImageBack;

    @Override
    public void initActionbar() {
        // Replaces the standard action bar title with a custom layout that has a back icon, a
        // title and a right-hand switch-vehicle link.
        View view = getLayoutInflater().inflate(R.layout.title_layout, null);
        ActionBar.LayoutParams params = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        ActionBar mActionBar = getSupportActionBar();
        mActionBar.setElevation(0);
        mActionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        mActionBar.setCustomView(view, params);
        mActionBar.setDisplayShowCustomEnabled(true);
        mActionBar.setDisplayShowTitleEnabled(false);
        mActionBar.setDisplayHomeAsUpEnabled(false);

        rl_top = (RelativeLayout) view.findViewById(R.id.rl_top);
        mTitle = (TextView) view.findViewById(R.id.text_info);
        mTitle.setText(getTitles());
        text_right = (TextView) view.findViewById(R.id.text_right2);
        mImageBack = (ImageView) view.findViewById(R.id.image_return);

        text_right.setVisibility(View.VISIBLE);
        mTitle.setText(getTitles());
        rl_top.setBackgroundColor(getResources().getColor(R.color.windowTransaction));
        mTitle.setTextColor(getResources().getColor(R.color.text_color_2f2f));
        text_right.setTextColor(getResources().getColor(R.color.text_color_2f2f));
        text_right.setText(getString(R.string.witching_vehicles));
        mImageBack.setBackgroundResource(R.drawable.ic_back_black);
        // Called after the icon is styled, so the hook sees the configured back view.
        setImageBack(mImageBack);
        setActionBarColor(view);
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Passes the current id to the switch screen; request code 16 brings back the chosen id.
        text_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", id);
                goForResult(SwitchingVehiclesActivity.class, bundle, 16);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results change nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Request codes match the goForResult calls: 16 from the switch-vehicle link and 32 from
        // the new-record button.
        switch (requestCode) {
            case 16:
                // -1 marks a missing id extra; a valid id replaces the current car, then its
                // header reloads and its records reload from page 1.
                int iid = data.getIntExtra("id", -1);
                if (iid != -1) {
                    id = iid;
                    VehicleDetails();
                    getDate();
                }
                break;
            case 32:
                // The new-record screen reports through a "success" string extra, and that value
                // triggers a reload from page 1.
                String success = data.getStringExtra("success");
                if (success.equals("success")) {
                    getDate();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Only delegates to the base class; this activity releases nothing of its own here.
        super.onDestroy();
    }

    @Override
    public void setActionBarColor(View v) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vehicle_management;
    }
}
