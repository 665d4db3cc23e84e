/*
 * Hosts four student lists behind a radio group, plus a search box. Each time a tab is checked, a
 * fresh child fragment is swapped into the linear container. The state field records the active
 * tab, and every search or reset is posted on the default EventBus as an onEvent carrying that
 * state alongside the keyword. A keyboard search posts the entered text, and the text_right button
 * clears the box and posts an empty keyword.
 */
package com.melnonix.malucoach.fragment.administration;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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

import com.melnonix.baselib.basepacket.BaseFragment;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.baselib.widget.BadgeRadioButton;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.event.onEvent;
import com.melnonix.malucoach.home.student.determined.ToBeDeterminedFragment2;
import com.melnonix.malucoach.home.student.totalnumber.TotalNumberFragment;
import com.melnonix.malucoach.home.student.training.InTrainingFragment;
import com.melnonix.malucoach.home.student.waiting.WaitingTrainingFragment;
import com.melnonix.malucoach.view.StringUtils;
import com.xw.repo.XEditText;

import org.greenrobot.eventbus.EventBus;

public class StudentManagementFragment extends BaseFragment {
    @BindView(R.id.rg_container)
    RadioGroup rgContainer;
    @BindView(R.id.radio_in_training)
    RadioButton radioInTraining;

    @BindView(R.id.search_edit)
    XEditText searchEdit;
    @BindView(R.id.rel_search)
    LinearLayout relSearch;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.radio_to_be_determined)
    BadgeRadioButton radioToBeDetermined;
    @BindView(R.id.radio_sleep)
    RadioButton radioSleep;
    @BindView(R.id.radio_total_number)
    RadioButton radioTotalNumber;

    @BindView(R.id.text_right)
    TextView text_right;
    /**
     * Tab code sent with each search: 0 to-be-determined, 1 radio_sleep list, 2 in training, 3
     * total. It starts at 0 to match the list shown first.
     */
    int state=0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_student_management;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(getActivity());

        //首次显示待定列表
        changeFragment(new ToBeDeterminedFragment2());
        // Every check builds a new fragment instance, so switching back to a tab shows a fresh
        // list rather than the one shown before. The state is updated right after the swap.
        rgContainer.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio_to_be_determined:
                        //待定
                        changeFragment(new ToBeDeterminedFragment2());
                        state=0;
                        break;

                    case R.id.radio_sleep:
                        changeFragment(new WaitingTrainingFragment());
                        state=1;
                        break;

                    case R.id.radio_in_training:
                        //训练中
                        changeFragment(new InTrainingFragment());
                        state=2;
                        break;
                    case R.id.radio_total_number:
                        changeFragment(new TotalNumberFragment());
                        state=3;
                        break;
                }
            }
        });
        //键盘搜索
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the search IME action is handled. Returning false leaves the editor's
                // default action handling in place.
                if (i==EditorInfo.IME_ACTION_SEARCH){
                    String trim = StringUtils.getEditString(searchEdit);
                    // An empty keyword shows a toast and posts nothing, so the lists keep their
                    // current filter.
                    if (StringUtils.isEmpty(trim)) {
                        ToastUtil.show("请输入想要搜索的内容");
                    } else {
                        //发布搜索
                        onEvent str=new onEvent(state, trim);
                        // Pairs the keyword with the current tab code, for example state 2 while
                        // the in-training tab is checked.
                        EventBus.getDefault().post(str);
                    }
                }
                return false;
            }
        });

    }
    /**
     * replace removes whatever fragment sits in R.id.linear. The transaction is not added to the
     * back stack, so Back does not return to the previous tab. commit applies it asynchronously.
     */
    private void changeFragment(Fragment fragment) {
        FragmentManager childFragmentManager = getChildFragmentManager();
        //用于对 Fragment 执行操作的事务
        FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
        //把fragment替换到id为linear的控件上去
        fragmentTransaction.replace(R.id.linear,fragment);
        //提交事务
        fragmentTransaction.commit();
    }

    @OnClick(R.id.text_right)
    public void onViewClicked(View view) {
        // Clears the box and posts an empty keyword with the current tab code, so the same event
        // type carries both search and reset.
        switch (view.getId()) {
            case R.id.text_right:
                //取消按钮清除关键字
                searchEdit.setText("");
                searchEdit.setHint("搜索");
                EventBus.getDefault().post(new onEvent(state, ""));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


}
