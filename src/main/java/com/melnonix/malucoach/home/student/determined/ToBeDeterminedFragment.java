/*
 * Shows a paged list of records queried with status 0, and the coach can agree to or reject each
 * one. init builds a request from keyword, current and size, then appends the returned records to
 * classBeans, which the adapter displays. Refreshing, an agree or reject decision, and a type-0
 * search event each reset to page 1 and clear the list before calling init. Each response's total
 * is passed to the host activity for its badge.
 */
package com.melnonix.malucoach.home.student.determined;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melnonix.baselib.basemvp.BaseMvpFragment;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.baselib.view.SpacesItemDecoration;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.bean.BaseResponse2;
import com.melnonix.malucoach.bean.req.Page;
import com.melnonix.malucoach.bean.req.StudentSubjectQueryCoachReq;
import com.melnonix.malucoach.bean.resp.StudentSubjectQueryCoachRecordsResp;
import com.melnonix.malucoach.bean.resp.StudentSubjectQueryCoachResp;
import com.melnonix.malucoach.event.onEvent;
import com.melnonix.malucoach.home.adapter.DeterminedAdapter;
import com.melnonix.malucoach.home.adapter.PracticeAdapter;
import com.melnonix.malucoach.home.student.StudentManagementActivity;
import com.melnonix.malucoach.http.ApiService;
import com.melnonix.malucoach.http.OnSuccessAndFaultListener;
import com.melnonix.malucoach.view.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.uber.autodispose.AutoDisposeConverter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 待确定
 */

public class ToBeDeterminedFragment extends BaseMvpFragment<ToBeDeterminedPresenter> implements ToBeDeterminedContract.View {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    DeterminedAdapter adapter;
    /**
     * The adapter holds this same list, so it is changed in place and followed by
     * notifyDataSetChanged.
     */
    private List<StudentSubjectQueryCoachRecordsResp> classBeans = new ArrayList<>();
    /**
     * Pages start at 1. Load-more raises this value, and a failed request lowers it again.
     */
    private Integer current = 1;//当前页数
    private Integer size = 10;//每页多少条
    private String keyword = "";//关键字搜索


    @Override
    protected void initView(View view) {
        // This registration is paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new SpacesItemDecoration(15));
        adapter = new DeterminedAdapter(getActivity(), classBeans);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new DeterminedAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, PracticeAdapter.ViewName viewName, int position) {
                switch (view.getId()) {
                    case R.id.text_agreed:
                        Log.i("zxl", "同意");
                        // The position indexes classBeans directly because the adapter shows this
                        // same list; true means agree and false means reject.
                        coachEnsure(classBeans.get(position).getId(), true);
                        break;
                    case R.id.text_rejected:
                        Log.i("zxl", "拒绝");
                        coachEnsure(classBeans.get(position).getId(), false);
                        break;

                    default:
                        Log.i("zxl", "点击item");
                        break;

                }
            }

            @Override
            public void onItemLongClick(View view) {

            }
        });
        // The first page is fetched before the refresh listeners are attached.
        init();
        refreshView();
    }

    private void refreshView() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, with page 1 shown, current becomes 2 and init appends page 2 below
                // the existing rows.
                current++;
                init();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting and clearing before init keeps the fresh page 1 from being appended
                // after the old rows.
                current = 1;
                classBeans.clear();
                adapter.notifyDataSetChanged();
                init();
            }
        });
    }

    private void init() {
        StudentSubjectQueryCoachReq studentSubjectQueryCoachReq = new StudentSubjectQueryCoachReq();
        studentSubjectQueryCoachReq.setKeyword(keyword);
        // Status is fixed at 0 for this list, while the keyword and page come from the fragment's
        // fields.
        studentSubjectQueryCoachReq.setStatus(0);
        Page page = new Page();
        page.setCurrent(current);
        page.setSize(size);
        studentSubjectQueryCoachReq.setPage(page);
        requests.add(ApiService.getInstance().getStudentSubjectQueryCoach(getActivity(), studentSubjectQueryCoachReq, new OnSuccessAndFaultListener<StudentSubjectQueryCoachResp>() {
            @Override
            public void onSuccess(StudentSubjectQueryCoachResp result) {
                // Both finish calls run because the same callback serves the initial load,
                // pull-to-refresh and load-more.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (result != null) {
                    // An empty page marks the end of the data and stops further load-more; rows
                    // already shown are kept.
                    if (result.getRecords().size() > 0) {
                        classBeans.addAll(result.getRecords());
                        adapter.notifyDataSetChanged();
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    ((StudentManagementActivity) getActivity()).unReadChange(StringUtils.avoidIntNull(result.getTotal()));

                }
            }

            @Override
            public void onError(String msg) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Rolling back lets the next load-more retry the same page. For example, if page 3
                // fails, current returns to 2, and the next swipe requests 3 again; page 1 never
                // drops below 1.
                if (current > 1) {
                    current--;
                }
                ToastUtil.show(msg);
            }
        }));
    }

    private void coachEnsure(int id, boolean result) {
        requests.add(ApiService.getInstance().getCoachEnsure(getActivity(), id, result, new OnSuccessAndFaultListener<BaseResponse2>() {
            @Override
            public void onSuccess(BaseResponse2 result) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // After a decision the list reloads from page 1, so it reflects the server's
                // current records.
                current = 1;
                classBeans.clear();
                adapter.notifyDataSetChanged();
                init();
            }

            @Override
            public void onError(String msg) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // On failure the list is left unchanged and only the message is shown.
                ToastUtil.show(msg);
            }
        }));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.recycler_layout;
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }

    @Override
    public void getData() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final onEvent event) {
        // 0 is the state the activity posts while this tab is selected
        if (event.getType() == 0) {
            // ThreadMode.MAIN already delivers on the main thread, so runOnUiThread runs this body
            // at once.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The keyword stays in effect for later pages and refreshes until an event
                    // carries a new one.
                    keyword = event.getCount();
                    current = 1;
                    classBeans.clear();
                    adapter.notifyDataSetChanged();
                    init();

                }
            });
        }
    }
    /**
     * The host activity implements this to receive each query's total for its badge.
     */
    public interface updateActivityUIFromFragment {
        void unReadChange(int size);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

}
