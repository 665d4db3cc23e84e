/*
 * Screen for posting a review, with a rating bar, a comment field, an add-image view and a subject
 * label held in annotated fields. The class overrides Base2MvpActivity hooks to supply the layout
 * id and the title. In initView it wires the rating bar so that each rating change rewrites the
 * score label.
 */
package com.melnonix.malucoach.comment;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnonix.baselib.basemvp.Base2MvpActivity;
import com.melnonix.malucoach.R;

/**
 * 点评发布 Activity
 */
public class PostCommentActivity extends Base2MvpActivity {


    /**
     * Assigned by PostCommentActivity_ViewBinding, which throws if any of these ids is missing
     * from the layout or has another view type.
     */
    @BindView(R.id.ratingbar)
    RatingBar ratingbar;
    @BindView(R.id.text_score)
    TextView textScore;
    @BindView(R.id.edit_comment)
    EditText editComment;
    @BindView(R.id.image_add_comment)
    ImageView imageAddComment;
    @BindView(R.id.text_subject)
    TextView textSubject;

    @Override
    public int getLayoutId() {
        // This layout must contain every id bound by the fields above, or binding fails.
        return R.layout.post_comment_layout;
    }


    @Override
    public void initView() {

        // 设置RatingBar
        ratingbar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                ratingBar.setRating(rating);
                Log.i("zxl", "星星评分 -- " + rating);
                // The rating arrives as a float, for example 3.5 for three and a half stars, so
                // ratingbar_fraction must use a float-compatible specifier, since String.format
                // throws on a mismatch.
                textScore.setText(String.format(getString(R.string.ratingbar_fraction), rating));

            }
        });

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
    public String getTitles() {
        // Title text comes from the create_comment string resource.
        return getString(R.string.create_comment);
    }

    @Override
    public void setImageBack(ImageView imageBack) {

    }

    @Override
    public void setImageForward(ImageView imageForward) {

    }

    @Override
    public void setActionBarColor(View decorView) {

    }

    /**
     * Called by the listener that PostCommentActivity_ViewBinding attaches to image_add_comment.
     */
    @OnClick(R.id.image_add_comment)
    public void onViewClicked() {
    }


}
