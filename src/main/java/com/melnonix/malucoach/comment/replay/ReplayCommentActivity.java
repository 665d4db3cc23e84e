/*
 * Shows one comment passed in through the intent and the replies to it. initView creates and
 * attaches the presenter, fills the header from the parcelled record, and asks the presenter for
 * that comment's replies by target id. The presenter calls back into queryReplyComments with the
 * raw response body. That method parses the body and fills the reply list. getTime turns the
 * comment's timestamp into a relative "n ago" label.
 */
package com.melnonix.malucoach.comment.replay;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.bumptech.glide.Glide;
import com.melnonix.baselib.basemvp.Base2MvpActivity;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.comment.adapter.ItemRecyclerViewAdapter;
import com.melnonix.malucoach.comment.adapter.ReplyCommentAdapter;
import com.melnonix.malucoach.comment.bean.CommentsBean;
import com.melnonix.malucoach.comment.bean.ReplyCommentsBean;
import com.melnonix.malucoach.view.SpacesItemDecoration;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

public class ReplayCommentActivity extends Base2MvpActivity<ReplayCommentPresenter> implements ReplayCommentContract.View {

    @BindView(R.id.image_avatar)
    CircleImageView imageAvatar;
    @BindView(R.id.text_username)
    TextView textUsername;
    @BindView(R.id.text_comment_info)
    TextView textCommentInfo;
    @BindView(R.id.recycler_comment_photo)
    RecyclerView recyclerCommentPhoto;
    @BindView(R.id.text_total_replies)
    TextView textTotalReplies;
    @BindView(R.id.text_time)
    TextView textTime;
    @BindView(R.id.box_comment_eyes)
    CheckBox boxCommentEyes;
    @BindView(R.id.box_comment_like)
    CheckBox boxCommentLike;
    @BindView(R.id.box_comment_evaluation)
    CheckBox boxCommentEvaluation;
    @BindView(R.id.recycler_comment)
    RecyclerView recyclerComment;

    /**
     * Public, and stays null until a reply response arrives with a non-empty list.
     */
    public ReplyCommentAdapter adapter;

    /**
     * Both values are copied from the parcelled record in initView; mTargetId is the key sent to
     * the reply query.
     */
    private int mReplyCount;
    private int mTargetId;

    @Override
    public void showLoading() { showDialog(); }

    @Override
    public void hideLoading() { closeDialog(); }

    /**
     * Failures are only logged; the user sees no message here.
     */
    @Override
    public void onError(Throwable e) { Log.i("zxl", e.toString()); }

    @Override
    public String getTitles() {
        return getString(R.string.replay_comment);
    }

    /**
     * The three empty overrides leave the base activity's action bar, back image and forward image
     * hooks without customisation.
     */
    @Override
    public void setActionBarColor(View view) {

    }

    @Override
    public void setImageBack(ImageView view) {

    }

    @Override
    public void setImageForward(ImageView view) {

    }

    @Override
    public void initView() {
        // The presenter must be attached before the query at the end of this method, because the
        // callback reaches this view through it.
        mPresenter = new ReplayCommentPresenter();
        mPresenter.attachView(this);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Reads the record stored under the "replay_comment" key; nothing is filled in when
            // the intent carries no extras.
            CommentsBean.DataBean.RecordsBean records = extras.getParcelable("replay_comment");
            //头像
            if (records.getAvatar() != null) Glide.with(getContext()).load(records.getAvatar()).into(imageAvatar);
            //评论人
            textUsername.setText(records.getNickName());
            //评论信息
            textCommentInfo.setText(records.getContent());

            Log.i("zxl", "getPictures() -- " + records.getPictures());
            //评论图片
            if (records.getPictures().length() != 0) {
                //转为集合
                JSONArray array = JSONArray.parseArray(records.getPictures());
                List<String> pictures = new ArrayList<String>();
                // Each element is cast to String, so the array is expected to hold only strings.
                for (Object str : array) pictures.add((String) str);
                //初始化适配器
                SpacesItemDecoration decoration = new SpacesItemDecoration(5);
                recyclerCommentPhoto.setNestedScrollingEnabled(false);
                recyclerCommentPhoto.addItemDecoration(decoration);
                // Photos are laid out three per row.
                recyclerCommentPhoto.setLayoutManager(new GridLayoutManager(getContext(), 3));
                ItemRecyclerViewAdapter adapter = new ItemRecyclerViewAdapter(getContext(), pictures);
                recyclerCommentPhoto.setAdapter(adapter);
            }
            mTargetId = records.getTargetId();
            mReplyCount = records.getReplyCount();
            //共xx条回复
            textTotalReplies.setText(String.format(getContext().getString(R.string.total_replies), records.getReplyCount()));
            // The total text is filled in but the view is hidden, as is the evaluation count
            // below.
            textTotalReplies.setVisibility(View.GONE);
            //回复时间
            textTime.setText(getTime(records.getCommentTime()));
            //热度
            boxCommentEyes.setText(String.valueOf(records.getViewCount()));
            //点赞数量
            boxCommentLike.setText(String.valueOf(records.getCollectCount()));
            //评论数量
            boxCommentEvaluation.setText(String.valueOf(records.getReplyCount()));
            boxCommentEvaluation.setVisibility(View.GONE);
            //是否点赞，图标展示
            boxCommentLike.setChecked(records.getIsPraise() == 1);

            //评论列表
            mPresenter.queryReplyComments(mTargetId);
        }
    }

    /**
     * 查询多条评论
     */
    @Override
    public void queryReplyComments(ResponseBody responseBody) {
        String string = null;
        // Decodes the whole body with the platform default charset; on an IOException the string
        // stays null.
        try { string = new String(responseBody.bytes()); } catch (IOException e) { e.printStackTrace(); }
        Log.i("zxl", "queryReplyComments() -- " + string);

        ReplyCommentsBean replyCommentsBean = (ReplyCommentsBean) JSONTOBean.getInstance().JSONTOBean(string, ReplyCommentsBean.class);
        // The list's layout and spacing are set only for a successful response with non-null data.
        if (replyCommentsBean.isSuccess() && replyCommentsBean.getData() != null) {
            recyclerComment.setNestedScrollingEnabled(false);
            recyclerComment.setLayoutManager(new LinearLayoutManager(getContext()));
            SpacesItemDecoration itemDecoration = new SpacesItemDecoration(15);
            recyclerComment.addItemDecoration(itemDecoration);
            // An empty reply list leaves the RecyclerView without an adapter, so nothing is shown.
            if (replyCommentsBean.getData().size() > 0){
                adapter = new ReplyCommentAdapter(getContext(), replyCommentsBean.getData());
                recyclerComment.setAdapter(adapter);
            }
        }
    }

    /**
     * 将评论时间进行时间差处理，显示效果
     * @param commentTime 评论时间
     */
    public String getTime(String commentTime) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(curDate);

        long day = 0;   //天
        long hour = 0;  //小时
        long min = 0;   //分
        long sec = 0;   //秒
        String leave = null;
        try {
            Date date = simpleDateFormat.parse(commentTime);
            //时间差，单位秒
            long l = (simpleDateFormat.parse(simpleDateFormat.format(cal.getTime())).getTime() - date.getTime()) / 1000;
            day = l / (24 * 60 * 60);
            hour = (l / (60 * 60) - day * 24);
            min = ((l / 60) - day * 24 * 60 - hour * 60);
            sec = (l - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Only the highest non-zero unit is used; lower units are dropped, so 1 day 2 hours shows
        // as 1 day.
        if (day != 0) leave = String.format(getString(R.string.day_ago), day);
        else if (hour != 0) leave = String.format(getString(R.string.hour_ago), hour);
        else if (min != 0) leave = String.format(getString(R.string.minute_ago), min);
        else leave = String.format(getString(R.string.minute_ago), 1);

        // Debug print of the full breakdown; it does not affect the returned label.
        System.out.println(day + "天" + hour + "小时" + min + "分" + sec + "秒");
        return leave;
    }

    /**
     * Posting a reply is not handled on this screen; the callback ignores its body.
     */
    @Override
    public void querySaveComments(ResponseBody responseBody) { }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to views in this activity's window once the base setup has
        // run.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        // Layout whose ids must match every @BindView field above.
        return R.layout.replay_comment_layout;
    }
}
