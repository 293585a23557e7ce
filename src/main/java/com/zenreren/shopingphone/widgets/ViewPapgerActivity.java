/*
 * Pages through a product's pictures, taken from the serialized "bean" extra, starting at the
 * "position" extra. The non-null picture URLs are gathered in order into pics, and the adapter
 * pages through that list. Each page loads its image with Glide and closes the activity when
 * tapped. A label shows the current page over the total and is updated on every page change.
 */
package com.zenreren.shopingphone.widgets;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.MyshopXiangqingBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品图片全屏浏览，点击图片返回
 */
public class ViewPapgerActivity extends BaseCompatActivity {
    private final List<String> pics = new ArrayList<>();
    private TextView tvIndex;

    @Override
    protected int getLayoutId() {
        return R.layout.home_view_pager;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ViewPager pager = findViewById(R.id.home_pager);
        tvIndex = findViewById(R.id.home_pager_index);
        // The bean extra must be present, because the loop below reads its fields directly.
        MyshopXiangqingBean.JsonBean bean = (MyshopXiangqingBean.JsonBean) getIntent().getSerializableExtra("bean");
        int position = getIntent().getIntExtra("position", 0);
        // Null entries are skipped, so a page index is a position in pics, not a field number. For
        // example, if detailpic2 is null, detailpic3 becomes page 1.
        for (String pic : new String[]{bean.detailpic1, bean.detailpic2, bean.detailpic3, bean.detailpic4}) {
            if (pic != null) {
                pics.add(pic);
            }
        }
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pics.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page is the ImageView itself, so instantiateItem returns the view and this
                // identity check matches it.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int i) {
                ImageView iv = new ImageView(mContext);
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(mContext).load(pics.get(i)).placeholder(R.mipmap.img_default_movie).into(iv);
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                container.addView(iv);
                return iv;
            }

            @Override
            public void destroyItem(ViewGroup container, int i, Object object) {
                // Pages that leave the pager's kept range are removed here and rebuilt by
                // instantiateItem when the user swipes back to them.
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                showIndex(i);
            }
        });
        pager.setCurrentItem(position);
        // Called directly because no page-change callback fires when the pager stays on page 0.
        // Reading getCurrentItem uses the page the pager actually settled on.
        showIndex(pager.getCurrentItem());
    }

    private void showIndex(int i) {
        // Example: page index 1 of 3 pictures shows "2/3"; with no pictures the label is empty.
        tvIndex.setText(pics.isEmpty() ? "" : (i + 1) + "/" + pics.size());
    }
}
