/*
 * Shows the coach's students with status 2 as a paged list under a blank header row, loading ten
 * records per page through init. The page counter current drives init: pull-to-refresh and the
 * EventBus events reset it to 1, load-more increments it, and a failed load rolls it back. Tapping
 * a row opens InTrainingDetailActivity with type 1, while a click on the header's text_subject
 * sends the selected students' ids to changeBatch for status 1 and then reloads. initView
 * registers with EventBus and onDestroyView unregisters.
 */
package com.melnonix.malucoach.home.student.waiting;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melnonix.baselib.basemvp.BaseMvpFragment;
import com.melnonix.baselib.util.IntentUtil;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.baselib.view.SpacesItemDecoration;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.bean.req.Page;
import com.melnonix.malucoach.bean.req.StudentSubjectQueryCoachReq;
import com.melnonix.malucoach.bean.resp.StudentSubjectQueryCoachRecordsResp;
import com.melnonix.malucoach.bean.resp.StudentSubjectQueryCoachResp;
import com.melnonix.malucoach.event.onEvent;
import com.melnonix.malucoach.home.adapter.WaitingTrainingAdapter;
import com.melnonix.malucoach.home.student.training.detail.InTrainingDetailActivity;
import com.melnonix.malucoach.http.ApiService;
import com.melnonix.malucoach.http.OnSuccessAndFaultListener;
import com.melnonix.malucoach.lt.api.APIManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.uber.autodispose.AutoDisposeConverter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

// 待训
public class WaitingTrainingFragment extends BaseMvpFragment<WaitingTrainingPresenter> implements WaitingTrainingContract.View {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    WaitingTrainingAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so each change here needs only
     * notifyDataSetChanged; after page 1 loads, index 0 holds the blank header record.
     */
    private List<StudentSubjectQueryCoachRecordsResp> classBeans = new ArrayList<>();
    /**
     * 1-based page number sent with each request.
     */
    private Integer current = 1;
    private Integer size = 10;
    /**
     * Search text set by event 1 and sent with every page request.
     */
    private String keyword = "";


    @Override
    protected int getLayoutId() {
        return R.layout.recycler_layout;
    }

    @Override
    protected void initView(android.view.View view) {
        EventBus.getDefault().register(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new SpacesItemDecoration(15));
        adapter = new WaitingTrainingAdapter(getActivity(), classBeans);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new WaitingTrainingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(android.view.View view, int position) {
                switch (view.getId()) {
                    case R.id.text_subject:
                        // Ids of the selected rows are joined with commas: selecting rows 7 and 9
                        // gives "7,9,", and the substring below drops the last comma to give
                        // "7,9". The header row has no id, so it is skipped.
                        String id = "";
                        for (StudentSubjectQueryCoachRecordsResp s : classBeans) {
                            if (s.isSel() && s.getId() != null) {
                                id += s.getId() + ",";
                            }
                        }
                        if (id.length() == 0) {
                            ToastUtil.show("请选择需要转换的学员");
                        } else {
                            // Status 1 moves the selected students into training.
                            changeBatch(id.substring(0, id.length() - 1), "1");
                        }
                        break;
                    default:
                        // position 0 is the header item
                        if (position != 0) {
                            Bundle bundle = new Bundle();
                            // The header is part of the same list, so position indexes classBeans
                            // directly.
                            bundle.putSerializable("StudentSubjectQueryCoachRecordsResp", classBeans.get(position));
                            bundle.putInt("type", 1);
                            // Type 1 tells the detail screen it came from this list; after a
                            // switch to training, that screen posts event 4.
                            IntentUtil.get().goActivityResult(getActivity(), InTrainingDetailActivity.class, 100, bundle);
                        }
                        break;
                }
            }
        });
        init();
        refreshView();
    }

    private void refreshView() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // If this load fails, onError steps the page back.
                current += 1;
                init();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                current = 1;
                // Clearing here empties the screen at once; onSuccess clears again and adds the
                // header for page 1.
                classBeans.clear();
                adapter.notifyDataSetChanged();
                init();
            }
        });
    }

    private void init() {
        StudentSubjectQueryCoachReq req = new StudentSubjectQueryCoachReq();
        req.setKeyword(keyword);
        // Status 2 selects waiting students, the same value the detail screen's switch sends when
        // it is moved back.
        req.setStatus(2);
        Page page = new Page();
        page.setCurrent(current);
        page.setSize(size);
        req.setPage(page);
        requests.add(ApiService.getInstance().getStudentSubjectQueryCoach(getActivity(), req, new OnSuccessAndFaultListener<StudentSubjectQueryCoachResp>() {
            @Override
            public void onSuccess(StudentSubjectQueryCoachResp studentSubjectQueryCoachResp) {
                // Both spinners are stopped, whichever gesture started the load.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Page 1 replaces the whole list and puts the blank header first, so changeBatch
                // can reload without clearing: for example, 12 rows on screen become the header
                // plus up to 10 records.
                if (current == 1) {
                    classBeans.clear();
                    classBeans.add(new StudentSubjectQueryCoachRecordsResp());
                    adapter.notifyDataSetChanged();
                }
                if (studentSubjectQueryCoachResp != null) {
                    if (studentSubjectQueryCoachResp.getRecords().size() > 0) {
                        classBeans.addAll(studentSubjectQueryCoachResp.getRecords());
                        adapter.notifyDataSetChanged();
                    } else {
                        // An empty page turns off further load-more; a null response adds nothing
                        // beyond the header on page 1.
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onError(String error) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Undoing the increment lets the next load-more retry the same page: a failed page
                // 3 sets current back to 2, and load-more asks for 3 again.
                if (current > 1) {
                    current -= 1;
                }
                ToastUtil.show(error);
            }
        }));

    }

    /**
     * Event 1 sets a new keyword and event 4, posted by the detail screen, reloads; both clear the
     * list and restart at page 1. Other event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(onEvent event) {
        if (event.getType() == 1) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    keyword = event.getCount();
                    current = 1;
                    classBeans.clear();
                    adapter.notifyDataSetChanged();
                    init();
                }
            });
        } else if (event.getType() == 4) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    current = 1;
                    classBeans.clear();
                    adapter.notifyDataSetChanged();
                    init();
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with register in initView, so a recreated view can register again without EventBus
        // rejecting a subscriber that is already registered.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Loading state and errors are handled in init's callbacks; these contract methods do nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void getData() {

    }

    /**
     * ids is the comma-separated list built in the item click handler. On success the page resets
     * to 1, and init fetches the list again and replaces it.
     */
    public void changeBatch(String ids, String status) {
        APIManager.getInstance().changeBatch(getContext(), ids, status, new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object object) {
                ToastUtil.show("转换成功");
                current = 1;
                init();
            }

            @Override
            public void Failure(Context context, JSONObject obj) {

            }
        });
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }
}
