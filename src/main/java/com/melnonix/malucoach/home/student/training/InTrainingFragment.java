/*
 * Lists student records returned by getStudentSubjectQueryCoach with status 1 in a paged,
 * pull-to-refresh RecyclerView, and lets selected students be moved in one batch call. initView
 * sets up the adapter over the shared classBeans list and loads page 1. Refresh, load-more,
 * EventBus events and a successful batch change all lead into init, which requests the page held
 * in current and appends the result. Once page 1 arrives, index 0 of classBeans holds a blank
 * placeholder and real records start at index 1.
 */
package com.melnonix.malucoach.home.student.training;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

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
import com.melnonix.malucoach.home.adapter.InTrainingAdapter;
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

public class InTrainingFragment extends BaseMvpFragment<InTrainingPresenter> implements InTrainingContract.View {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    InTrainingAdapter adapter;

    /**
     * Backing list shared with the adapter; every change here is followed by notifyDataSetChanged
     * so the RecyclerView stays in step.
     */
    private List<StudentSubjectQueryCoachRecordsResp> classBeans = new ArrayList<>();

    /**
     * One-based number of the last page requested; load-more increments it before requesting, and
     * a failed request rolls it back.
     */
    private Integer current = 1;
    private Integer size = 10;

    /**
     * Search text sent with every request; only a type-2 event changes it.
     */
    private String keyword = "";

    @Override
    protected void initView(View view) {
        // Registration is paired with the unregister in onDestroyView; EventBus rejects
        // registering the same subscriber twice, which would happen if the view were recreated
        // without that unregister.
        EventBus.getDefault().register(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new SpacesItemDecoration(15));
        adapter = new InTrainingAdapter(getActivity(), classBeans);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new InTrainingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.text_subject:
                        //转班
                        String id = "";
                        // Builds a comma-separated list of the selected rows' ids, skipping null
                        // ids; for example, selected ids 7 and 9 give "7,9,", which is trimmed
                        // below to "7,9".
                        for (StudentSubjectQueryCoachRecordsResp bean : classBeans) {
                            if (bean.isSel() && bean.getId() != null) {
                                id += bean.getId() + ",";
                            }
                        }
                        if (id.length() == 0) {
                            ToastUtil.show("请选择需要转换的学员");
                        } else {
                            // The trailing comma is dropped before the call, and "2" is passed
                            // through as the batch type.
                            changeBatch(id.substring(0, id.length() - 1), "2");
                        }
                        break;
                    default:
                        // Position 0 is the blank placeholder row, so only positions from 1 open
                        // the detail screen, passing the tapped record and type 2 in the bundle
                        // with request code 100.
                        if (position != 0) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("StudentSubjectQueryCoachRecordsResp", classBeans.get(position));
                            bundle.putInt("type", 2);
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
                current++;
                init();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from page 1 and empties the list at once, so stale rows
                // disappear before the reply arrives.
                current = 1;
                classBeans.clear();
                adapter.notifyDataSetChanged();
                init();
            }
        });
    }

    private void init() {
        StudentSubjectQueryCoachReq req = new StudentSubjectQueryCoachReq();
        // Status is fixed at 1 and the page size at 10 for every request.
        req.setKeyword(keyword);
        req.setStatus(1);
        Page page = new Page();
        page.setCurrent(current);
        page.setSize(size);
        req.setPage(page);
        requests.add(ApiService.getInstance().getStudentSubjectQueryCoach(getActivity(), req, new OnSuccessAndFaultListener<StudentSubjectQueryCoachResp>() {
            @Override
            public void onSuccess(StudentSubjectQueryCoachResp result) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Page 1 replaces the list: it is cleared, and a blank record is inserted at index
                // 0 before the records are appended, so 10 records on page 1 give a list of 11
                // items.
                if (current == 1) {
                    classBeans.clear();
                    classBeans.add(new StudentSubjectQueryCoachRecordsResp());
                    adapter.notifyDataSetChanged();
                }
                if (result != null) {
                    // An empty page ends paging through finishLoadMoreWithNoMoreData; a null
                    // result leaves the list as it is.
                    if (result.getRecords().size() > 0) {
                        classBeans.addAll(result.getRecords());
                        adapter.notifyDataSetChanged();
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }

            }

            @Override
            public void onError(String errString) {
                // Undoes the increment made by onLoadMore so the failed page is requested again
                // next time; for example, a failed load of page 3 leaves current at 2, and page 1
                // is never decremented.
                if (current > 1) {
                    current--;
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                ToastUtil.show(errString);
            }
        }));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(onEvent event) {
        // Type 2 carries a new keyword in getCount and restarts the search from page 1; type 5
        // reloads page 1 with the current keyword; other types are ignored.
        if (event.getType() == 2) {
            getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    keyword = event.getCount();
                    current = 1;
                    classBeans.clear();
                    adapter.notifyDataSetChanged();
                    init();
                }
            });

        } else if (event.getType() == 5) {
            getActivity().runOnUiThread(new Runnable() {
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
        EventBus.getDefault().unregister(this);
    }

    public void changeBatch(String studentId, String type) {
        APIManager.getInstance().changeBatch(getContext(), studentId, type, new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object result) {
                // Reloading page 1 makes onSuccess clear and rebuild the list, discarding any
                // later pages already loaded along with the current selection state.
                ToastUtil.show("转换成功");
                current = 1;
                init();
            }

            @Override
            public void Failure(Context context, JSONObject object) {

            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.recycler_layout;
    }

    @Override
    public void getData() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }
}
