/*
 * Search entry screen. The back icon closes it, and the search text opens MySearchShopActivity
 * with the typed keyword.
 */
package com.zenreren.shopingphone.ui.activity.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.shopingphone.R;

/**
 * 搜索入口：输入关键字后交给 MySearchShopActivity 显示三个平台的结果
 */
public class SearchAllActivity extends BaseCompatActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_search)
    TextView tv_search;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_all;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The back icon simply closes this screen and returns to the one below it on the task
        // stack.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyword is trimmed but not checked, so an empty box still opens the result
                // screen with an empty "Name" extra.
                Intent intent = new Intent(mContext, MySearchShopActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("Name", et_search.getText().toString().trim());
                // "type" is fixed at 0 from this screen.
                bundle.putInt("type", 0);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }
}
