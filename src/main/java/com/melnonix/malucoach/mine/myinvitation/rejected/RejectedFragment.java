/*
 * Shows a vertical list of invitation entries built locally rather than fetched from anywhere.
 * initView first fills arrayList with three identical beans through init, then attaches a linear
 * layout manager, a spacing decoration and a MyInvitationAdapter built over that list. The
 * contract callbacks and the item click handler have empty bodies, so the presenter has no effect
 * on what is shown.
 */
package com.melnonix.malucoach.mine.myinvitation.rejected;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melnonix.baselib.basemvp.BaseMvpFragment;
import com.melnonix.baselib.view.SpacesItemDecoration;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.mine.adapter.MyInvitationAdapter;
import com.melnonix.malucoach.mine.bean.MyInvitationBean;
import com.uber.autodispose.AutoDisposeConverter;

import java.util.ArrayList;

public class RejectedFragment extends BaseMvpFragment<RejectedPresenter> implements RejectedContract.View {

    @BindView(R.id.recycler_invitation)
    RecyclerView recyclerInvitation;
    /**
     * Filled by init before initView builds the adapter over it.
     */
    ArrayList<MyInvitationBean> arrayList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.my_invitation_layout;
    }

    @Override
    protected void initView(View view) {
        // Runs before the adapter is created, so the adapter starts out with the three entries.
        init();
        recyclerInvitation.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Adds the spacing decoration once for each initView call.
        recyclerInvitation.addItemDecoration(new SpacesItemDecoration(15));
        MyInvitationAdapter myInvitationAdapter = new MyInvitationAdapter(getActivity(), arrayList);
        recyclerInvitation.setAdapter(myInvitationAdapter);
        myInvitationAdapter.setOnItemClickListener(new MyInvitationAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position) {

            }
        });
    }

    private void init() {
        // Clearing first keeps the list at exactly three entries if initView runs again for a
        // recreated view.
        arrayList.clear();
        for (int i = 0; i < 3; i++) {
            MyInvitationBean bean = new MyInvitationBean();
            bean.setStatus(2);
            bean.setType("C1 普通班");
            bean.setName("精英班");
            bean.setSubject("科目二");
            arrayList.add(bean);
        }
    }

    @Override
    public void getData() {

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
}
