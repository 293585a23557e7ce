/*
 * Reuses the address form to edit an existing address: after the base setup it fills the text
 * fields and region from intent extras and stores the addressId extra, which saveAddress then
 * sends.
 */
package com.zenreren.shopingphone.ui.activity.detail;

/**
 * 修改收货地址：带着地址列表传来的原值打开，保存时带上addressId
 */
public class AddressXGActivity extends AddressActivity {

    @Override
    protected void initDate() {
        super.initDate();
        edit_my_username.setText(getIntent().getStringExtra("consignee"));
        edit_my_userphone.setText(getIntent().getStringExtra("mobile"));
        edit_my_useraddress.setText(getIntent().getStringExtra("address"));
        setRegion(new String[]{getIntent().getStringExtra("province"),
                getIntent().getStringExtra("city"), getIntent().getStringExtra("district")});
        addressId = getIntent().getStringExtra("addressId");
    }
}
