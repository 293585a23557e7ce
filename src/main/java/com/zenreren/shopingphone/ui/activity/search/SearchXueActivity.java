/*
 * The back icon closes this screen, and the search text opens XueyuanHomeActivitry, passing the
 * trimmed input as the "titlename" extra.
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
import com.zenreren.shopingphone.ui.activity.XueyuanHomeActivitry;

/**
 * 课程搜索：输入课程名称，交给课程列表按标题查询
 */
public class SearchXueActivity extends BaseCompatActivity {
    @BindView(R.id.iv_fanhui)
    ImageView iv_fanhui;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.tv_sousuo)
    TextView tv_sousuo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xue_search;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The back icon closes the screen without passing anything back.
        iv_fanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_sousuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No empty check is made, so an empty box sends an empty "titlename" string. Each
                // tap starts a new XueyuanHomeActivitry while this screen stays open.
                Intent intent = new Intent(mContext, XueyuanHomeActivitry.class);
                Bundle bundle = new Bundle();
                // The input is trimmed of leading and trailing spaces before it is sent.
                bundle.putString("titlename", editSearch.getText().toString().trim());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }
}
