/*
 * Lists the phone's contact numbers, each with its display name, sorted by name. initView checks
 * READ_CONTACTS: if it is already granted, the contacts load at once; otherwise it is requested,
 * and onRequestPermissionsResult loads them when the first result is a grant. loadContacts queries
 * the phone-number rows and shows them through a cursor adapter in a two-line list item.
 */
package com.zenreren.shopingphone.ui.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import butterknife.BindView;

import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;

/**
 * 手机联系人：列出手机通讯录里的姓名和号码。
 */
public class PhoneContactsActivity extends BaseCompatActivity {

    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.al_back)
    RelativeLayout al_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.lv_contacts)
    ListView lv_contacts;

    @Override
    protected int getLayoutId() {
        return R.layout.feed_phone_contacts;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Util.setStatusBarHeigh(mContext, tou);
        tv_title.setText("手机联系人");
        al_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            loadContacts();
        } else {
            // Request code 1 is not checked when the result arrives.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial, or an empty result array when the request is cancelled, leaves the list empty.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadContacts();
        }
    }

    private void loadContacts() {
        String name = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME;
        String number = ContactsContract.CommonDataKinds.Phone.NUMBER;
        // _ID is included because a cursor adapter needs an "_id" column. With no selection, every
        // phone-number row is returned, so a contact with two numbers appears twice.
        Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone._ID, name, number}, null, null, name);
        // The name goes into the item's first line and the number into its second.
        lv_contacts.setAdapter(new SimpleCursorAdapter(this, android.R.layout.simple_list_item_2, cursor,
                new String[]{name, number}, new int[]{android.R.id.text1, android.R.id.text2}, 0));
    }
}
