/*
 * Screen for writing a comment and sending it through the presenter. initView creates and attaches
 * the presenter and reads the comment type from the launch extras. initActionbar builds a custom
 * action bar whose right-hand text, when tapped, packs the typed text, that type and the target id
 * into a request. The presenter shows and hides the loading dialog around the call and hands the
 * raw response to querySaveComments or uploadMulti, which read and log it, while failed calls
 * arrive in onError and are logged.
 */
package com.melnonix.malucoach.comment.post;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnonix.baselib.basemvp.Base2MvpActivity;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.request.CommentsReq;

import java.io.IOException;

import okhttp3.ResponseBody;

public class PostCommentActivity extends Base2MvpActivity<PostCommentPresenter> implements PostCommentContract.View{

    @BindView(R.id.image_add_comment)
    ImageView imageAddComment;
    @BindView(R.id.edit_comment)
    EditText editComment;


    /**
     * Stays null unless initView finds a comment_type extra; a null type goes into the request as
     * is.
     */
    String mType;
    @Override
    public String getTitles() {
        return getString(R.string.create_comment);
    }

    @Override
    public void initActionbar() {
        View actionView = getLayoutInflater().inflate(R.layout.title_layout2, null);
        // The custom view fills the bar in both directions and is centred.
        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(
                ActionBar.LayoutParams.FILL_PARENT, ActionBar.LayoutParams.FILL_PARENT,
                Gravity.CENTER);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setElevation(0);
        // Setting DISPLAY_SHOW_CUSTOM as the whole option set turns the other display options off;
        // the calls below set the same flags explicitly.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(actionView, layoutParams);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);//隐藏标题
        actionBar.setDisplayHomeAsUpEnabled(false);

        TextView textTitle = actionView.findViewById(R.id.text_info);
        ImageView title_back = actionView.findViewById(R.id.image_return);
        TextView title_forward = actionView.findViewById(R.id.text_setting);



        textTitle.setText(getTitles());
        setImageBack(title_back);
        setActionBarColor(actionView);
        title_forward.setText(getString(R.string.release));
        title_forward.setBackgroundColor(getColor(R.color.transparent));



        title_back.setOnClickListener((view) -> {
            finish();
        });
        title_forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i("dbg"," --- "+getString(R.string.determine));
                CommentsReq commentsReq = new CommentsReq();
                // Appending an empty string leaves the text unchanged.
                commentsReq.setContent(editComment.getText().toString()+"");
                commentsReq.setType(mType);
                // When the launch intent has no target_id, 0 is sent as the target.
                commentsReq.setTargetId(getIntent().getIntExtra("target_id", 0));
                // mPresenter is assigned in initView, so this tap relies on initView having run
                // first.
                mPresenter.querySaveComments(commentsReq);
            }
        });

    }

    @Override
    public void initView() {

        mPresenter = new PostCommentPresenter();
        mPresenter.attachView(this);

        // getExtras returns null when the intent carries no extras, and the check leaves mType
        // null in that case.
        Bundle bundle = getIntent().getExtras();

        if(bundle != null) {
            mType = bundle.getString("comment_type");
        }


    }


    @Override
    public int getLayoutId() {
        return R.layout.post_comment_layout;
    }

    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void hideLoading() {
        closeDialog();
    }

    @Override
    public void onError(Throwable throwable) {
        Log.e("dbg", "onError() -- ", throwable);
    }

    @OnClick(R.id.image_add_comment)
    public void onViewClicked() {
    }

    @Override
    public void querySaveComments(ResponseBody data) {
        String response = null;
        try {
            // bytes() reads and consumes the whole body in memory, and the text is decoded with
            // the platform default charset. If reading fails, response stays null and "null" is
            // logged.
            response = new String(data.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("dbg","querySaveComments() -- "+ response);
    }

    @Override
    public void uploadMulti(ResponseBody data) {
        String response = null;
        try {
            // Same read-and-log handling as for the save response: a read failure leaves response
            // null.
            response = new String(data.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("dbg","uploadMulti() -- "+ response);
    }

    @Override
    public void setImageBack(ImageView imageView){

    }

    @Override
    public void setImageForward(ImageView imageView){

    }

    @Override
    public void setActionBarColor(View view){

    }
}
