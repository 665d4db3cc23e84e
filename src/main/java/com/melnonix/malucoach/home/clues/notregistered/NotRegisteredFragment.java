/*
 * Shows a vertical list of StudentsBean rows held in beans, which init fills locally with five
 * entries before the adapter is created, so no request is made. The TextView and RecyclerView
 * fields are assigned by NotRegisteredFragment_ViewBinding, which also sends taps on
 * textSelectDate to onViewClicked.
 */
package com.melnonix.malucoach.home.clues.notregistered;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnonix.baselib.basemvp.BaseMvpFragment;
import com.melnonix.baselib.view.RecycleViewDivider;
import com.melnonix.baselib.view.SpacesItemDecoration;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.home.adapter.StudentsAdapter;
import com.melnonix.malucoach.home.bean.StudentsBean;
import com.uber.autodispose.AutoDisposeConverter;

import java.util.ArrayList;
import java.util.List;

public class NotRegisteredFragment extends BaseMvpFragment<NotRegisteredPresenter> implements NotRegisteredContract.View {
    @BindView(R.id.text_date)
    TextView textDate;
    @BindView(R.id.text_select_date)
    TextView textSelectDate;
    @BindView(R.id.recycler_list)
    RecyclerView recyclerList;

    /**
     * Filled by init and handed to StudentsAdapter in initView; init runs first, so the adapter is
     * built over five entries.
     */
    List<StudentsBean> beans = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.select_student_layout;
    }

    @Override
    protected void initView(View view) {
        init();
        recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerList.addItemDecoration(new SpacesItemDecoration(15));
        // Resolves the divider color with a null theme; this two-argument getColor overload exists
        // only from API 23.
        recyclerList.addItemDecoration(new RecycleViewDivider(getContext(), 0, 1, getResources().getColor(R.color.bg_color_efefef, null), 30));
        StudentsAdapter studentsAdapter = new StudentsAdapter(getContext(), beans);
        recyclerList.setAdapter(studentsAdapter);
    }

    private void init(){
        // Clearing first keeps the count at five when initView runs again for a recreated view;
        // without it a second pass would leave ten entries.
        beans.clear();
        for (int i=0; i<5;i++){
            StudentsBean bean = new StudentsBean();
            bean.setImage(R.drawable.class_img);
            bean.setName("李四");
            beans.add(bean);
        }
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

    @OnClick(R.id.text_select_date)
    public void onViewClicked() {

    }
}
