/*
 * Supplies the pages of a share banner: each page loads its image from the item URL and shows a QR
 * code built from that URL plus the stored user id. Item clicks go to a
 * BannershareLayout.OnBannerItemClickListener, which is given the list index. viewConversionBitmap
 * renders a laid-out view onto a white ARGB_8888 bitmap.
 */
package com.zenreren.shopingphone.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.share;
import com.zenreren.shopingphone.utils.QRCodeUtil;
import com.zenreren.shopingphone.view.BannershareLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner图片适配器
 *
 */

public class ShareBannerAdapter extends RecyclerView.Adapter<ShareBannerAdapter.MzViewHolder> {

    /**
     * Source of page URLs. Null or empty means no pages, and binding returns early.
     */
    private List<share.JsonBean> urlList;
    private Context context;
    public static List<Bitmap>  bitmaps =new ArrayList<Bitmap>();
    private BannershareLayout.OnBannerItemClickListener onBannerItemClickListener;

    public ShareBannerAdapter(Context context, List<share.JsonBean> urlList) {
        super();
        this.context = context;
        this.urlList = urlList;
    }

    public void setOnBannerItemClickListener(BannershareLayout.OnBannerItemClickListener onBannerItemClickListener) {
        this.onBannerItemClickListener = onBannerItemClickListener;
    }

    @Override
    public MzViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MzViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_share, parent, false));
    }

    @Override
    public void onBindViewHolder(MzViewHolder holder, int position) {
        if (urlList == null || urlList.isEmpty())
            return;
       // Folds the position into the list's range. For example, position 4 with 3 URLs maps to
       // index 1. Because getItemCount equals the list size, positions normally map to themselves.
       final int index = position % (urlList.size());

        final String url = urlList.get(index).getUrl();

        ImageView img = holder.imageView;
        ImageView iv_erweima=holder.erweima;
        RelativeLayout rl_fenxiang=holder.rl_fenxiang;

        String path=Environment.getExternalStorageDirectory()+"/user_code.png";
        // The QR content is the page URL plus "?userid=" and the stored UserId, which is empty if
        // none is saved. It is 300 by 300 pixels, gets null for the fourth argument, and is given
        // the user_code.png path on external storage. It is rebuilt on every bind.
        Bitmap bitmap = QRCodeUtil.createQRImage(urlList.get(index).getUrl()+"?userid="+ SharedPreferencesHelper.getInstance().getData("UserId",""), 300, 300, null,path);
        iv_erweima.setImageBitmap(bitmap);

        // Skips both the memory and the disk cache, so each bind fetches the image again.
        Glide.with(context).load(url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(img);

        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onBannerItemClickListener != null) {
                    // Reports the folded index, not the raw adapter position.
                    onBannerItemClickListener.onItemClick(index);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return urlList != null ? urlList.size() : 0;
    }

    // 生成Bitmap
    private static Bitmap viewConversionBitmap(View v) {
        // Needs a view that has already been measured, because createBitmap rejects a width or
        // height of zero.
        int w = v.getWidth();
        int h = v.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);
        /** 如果不设置canvas画布为白色，则生成透明 */

        v.layout(0, 0, w, h);
        v.draw(c);

        return bmp;

    }

    class MzViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        ImageView erweima;
        RelativeLayout rl_fenxiang;

        MzViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            erweima = itemView.findViewById(R.id.iv_erweima);
            rl_fenxiang = itemView.findViewById(R.id.rl_fenxiang);
        }
    }
}
