/*
 * Hosts the student-management screen, where a radio group swaps one of four list fragments into
 * the linear container. The state field records which tab is selected: the tab listener writes it,
 * and the search and clear handlers read it. Searches and clears post an onEvent carrying state
 * and the keyword, so only the fragment watching that value reloads. The to-be-determined fragment
 * calls unReadChange with its total, and that total becomes the badge on its radio button. The
 * screen opens on the to-be-determined list with state 0.
 */
package com.melnonix.malucoach.home.student;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnonix.baselib.basepacket.Base2Activity;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.baselib.widget.BadgeRadioButton;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.event.onEvent;
import com.melnonix.malucoach.home.student.determined.ToBeDeterminedFragment;
import com.melnonix.malucoach.home.student.totalnumber.TotalNumberFragment;
import com.melnonix.malucoach.home.student.training.InTrainingFragment;
import com.melnonix.malucoach.home.student.waiting.WaitingTrainingFragment;
import com.melnonix.malucoach.view.StringUtils;
import com.xw.repo.XEditText;

import org.greenrobot.eventbus.EventBus;

/**
 * 学员管理界面
 */

public class StudentManagementActivity extends Base2Activity  implements ToBeDeterminedFragment.updateActivityUIFromFragment {
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.search_edit)
    XEditText searchEdit;
    @BindView(R.id.rel_search)
    LinearLayout relSearch;
    @BindView(R.id.radio_to_be_determined)
    BadgeRadioButton radioToBeDetermined;
    @BindView(R.id.radio_sleep)
    RadioButton radioSleep;
    @BindView(R.id.radio_in_training)
    RadioButton radioInTraining;
    @BindView(R.id.radio_total_number)
    RadioButton radioTotalNumber;
    @BindView(R.id.rg_container)
    RadioGroup rgContainer;
    @BindView(R.id.text_right)
    TextView text_right;
    /**
     * The values are 0 for to-be-determined, 1 for waiting, 2 for in-training and 3 for total.
     * They are posted as the event type, and the shown to-be-determined fragment reacts only to 0.
     */
    int state = 0;//根据这个状态去判断fragment集合里面哪一个Fragment，刷新列表


    @Override
    public String getTitles() {
        return getString(R.string.student_management);
    }

    @Override
    public int getLayoutId() {
        return R.layout.student_management_activity;
    }

    @Override
    public void initView() {
        // The first list shown matches the initial state of 0, so a search before any tab change
        // goes to this fragment.
        changeFragment(new ToBeDeterminedFragment());
        rgContainer.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // Each change builds a fresh fragment, so no list keeps its rows or keyword across
                // tab switches. For example, picking in-training sets state 2, and a later search
                // for "li" posts onEvent(2, "li").
                switch (id) {
                    case R.id.radio_in_training://训练中
                        changeFragment(new InTrainingFragment());
                        state = 2;
                        break;
                    case R.id.radio_sleep://待训练
                        changeFragment(new WaitingTrainingFragment());
                        state = 1;
                        break;
                    case R.id.radio_to_be_determined://待定
                        changeFragment(new ToBeDeterminedFragment());
                        state = 0;
                        break;
                    case R.id.radio_total_number://总数
                        changeFragment(new TotalNumberFragment());
                        state = 3;
                        break;
                }
            }
        });
        // These badge offsets are set again in unReadChange after each number update.
        radioToBeDetermined.setBadgeOffX(15);
        radioToBeDetermined.setBadgeOffY(10);
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled; returning false leaves the editor's
                // default handling in place.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        String trim = StringUtils.getEditString(searchEdit);
                        // Blank input only shows a toast and posts nothing, so the current list
                        // keeps whatever keyword it had.
                        if (StringUtils.isEmpty(trim)) {
                            ToastUtil.show("请输入想要搜索的内容");
                        } else {
                            EventBus.getDefault().post(new onEvent(state, trim));
                        }
                        break;
                }
                return false;
            }
        });
    }

    /**
     * The new fragment replaces whatever is in the linear container. The commit runs
     * asynchronously, and nothing is added to the back stack, so Back does not step through
     * earlier tabs.
     */
    private void changeFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.linear, fragment);
        transaction.commit();

    }

    @Override
    public void setImageBack(ImageView imageBack) {
    }

    @Override
    public void setImageForward(ImageView imageForward) {
    }

    @Override
    public void setActionBarColor(View actionBar) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This fills the BindView fields and wires text_right to onViewClicked; the lookups search
        // the window's decor view, so the layout must already be in place.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.text_right)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_right:
                // Clearing posts an empty keyword for the current state, so that tab reloads its
                // list without a filter.
                searchEdit.setTextEx("");
                EventBus.getDefault().post(new onEvent(state, ""));

                break;
        }
    }

    @Override
    public void unReadChange(int size) {
        // The size is the total the fragment received from its query, not a count of the rows it
        // is showing.
        radioToBeDetermined.setBadgeNumber2(size);
        radioToBeDetermined.setBadgeOffX(15);
        radioToBeDetermined.setBadgeOffY(10);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
