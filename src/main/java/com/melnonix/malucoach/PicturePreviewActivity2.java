/*
 * Builds its whole screen in code: a black FrameLayout holding a ViewPager that fills it, with a
 * counter TextView laid on top. onCreate reads the extras into imgs, clamps the start position,
 * builds the views, then sets an adapter that makes one ImageView per page and a listener that
 * keeps the counter in step with the selected page. imgs and textIndex are the state shared by the
 * adapter, the listener and showIndex, so both are filled before the pager is wired.
 */
package com.melnonix.malucoach;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen preview of pictures. Extras: "imgs", a Serializable List of image urls or paths, and
 * "position", the picture shown first. The pictures are swiped through left and right, a counter
 * such as "2/5" shows where the user is, and a tap on a picture closes the preview.
 */
public class PicturePreviewActivity2 extends AppCompatActivity {

    /**
     * Filled once in onCreate and only read after that; the page count and the counter's total
     * both come from its size.
     */
    private List<String> imgs = new ArrayList<>();
    private TextView textIndex;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        int position = 0;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            Object list = extras.getSerializable("imgs");
            if (list instanceof List) {
                // The cast is unchecked, so the elements are taken to be Strings; an extra that is
                // not a List is ignored and leaves imgs empty.
                imgs.addAll((List<String>) list);
            }
            position = extras.getInt("position", 0);
        }
        // With nothing to show the activity closes before any view is built; finish does not end
        // onCreate, hence the return.
        if (imgs.isEmpty()) {
            finish();
            return;
        }
        // Clamps the start page, for example 7 with 5 pictures becomes 4 and -2 becomes 0, so the
        // pager and the counter agree.
        position = Math.max(0, Math.min(position, imgs.size() - 1));

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        textIndex = new TextView(this);
        textIndex.setTextColor(Color.WHITE);
        textIndex.setTextSize(16);
        // 24 dp in pixels, for example 72 on a screen of density 3.
        int margin = (int) (24 * getResources().getDisplayMetrics().density);
        FrameLayout.LayoutParams indexParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        indexParams.topMargin = margin;
        root.addView(textIndex, indexParams);
        setContentView(root);

        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imgs.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the ImageView itself as the page key, so an identity
                // check matches a view to its page.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                Glide.with(PicturePreviewActivity2.this).load(imgs.get(position)).into(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes the same ImageView that instantiateItem returned for this page.
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // For position 0 the pager is already on that page and no selection event follows, so
        // showIndex is also called directly to set the counter in every case.
        pager.setCurrentItem(position);
        showIndex(position);
    }

    private void showIndex(int position) {
        // Pages count from 0 but the counter from 1: position 1 of 5 pictures reads "2/5".
        textIndex.setText((position + 1) + "/" + imgs.size());
    }
}
