/*
 * Shows a centred custom action bar over the release_strategy_layout content, with a back image
 * and a text that both carry the release_strategy string. It plugs into Base2MvpActivity by
 * overriding its hooks: getTitles and getLayoutId supply the title and layout, initActionbar
 * builds the bar, and the other hooks return without doing anything. The back image finishes the
 * activity.
 */
package com.melnonix.malucoach.home.examination_room.strategy;

import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.melnonix.baselib.basemvp.Base2MvpActivity;
import com.melnonix.malucoach.R;

public class ReleaseStrategyActivity extends Base2MvpActivity<ReleaseStrategyPresenter> implements ReleaseStrategyContract.View {
    /**
     * These three views come from the inflated title_layout2 in initActionbar and stay null until
     * that method has run.
     */
    private TextView textSetting;
    private TextView mTitle;
    private ImageView mImageBack;

    @Override
    public String getTitles() {
        // Read by initActionbar to fill mTitle.
        return getString(R.string.release_strategy);
    }

    @Override
    public void setImageBack(ImageView imageView) {

    }

    @Override
    public void setActionBarColor(android.view.View view) {

    }

    @Override
    public void setImageForward(ImageView imageView) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.release_strategy_layout;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initActionbar() {
        //ActionBar居中
        android.view.View actionBarView = getLayoutInflater().inflate(R.layout.title_layout2, null);
        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT, // 宽：占据一行
                ActionBar.LayoutParams.MATCH_PARENT,
                Gravity.CENTER // 居中显示
        );
        ActionBar actionBar = getSupportActionBar();
        //不要阴影
        actionBar.setElevation(0f);
        // Passing only DISPLAY_SHOW_CUSTOM clears every other display flag in one call; the
        // setters below then restate the custom, title and home-as-up choices one by one.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(actionBarView, layoutParams); // 给自己创建的与Actionbar布局对应的View布局布局的参数
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false); // 去掉标题
        actionBar.setDisplayHomeAsUpEnabled(false);

        // These lookups search the custom view inflated above, so the ids must exist in
        // title_layout2 or the calls below throw a NullPointerException.
        mTitle = actionBarView.findViewById(R.id.text_info);
        mImageBack = actionBarView.findViewById(R.id.image_return);
        textSetting = actionBarView.findViewById(R.id.text_setting);
        mTitle.setText(getTitles());
        textSetting.setText(getString(R.string.release_strategy));
        mImageBack.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                finish();
            }
        });
        textSetting.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
            }
        });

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
}
