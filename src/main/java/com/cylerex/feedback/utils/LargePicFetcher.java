/*
 * A Glide data fetcher that decodes a local image file into a down-sampled Bitmap sized to the
 * model's width and height. It first reads only the image bounds, then doubles the sample size
 * until both scaled sides fit, then decodes with RGB_565, which uses half the memory per pixel of
 * ARGB_8888.
 */
package com.cylerex.feedback.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

@Keep
public class LargePicFetcher implements DataFetcher<Bitmap> {

    private Context context;
    private LargePicModel largePicModel;

    public LargePicFetcher(Context context, LargePicModel largePicModel) {
        this.context = context;
        this.largePicModel = largePicModel;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super Bitmap> callback) {
        try {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;

            BitmapFactory.decodeFile(largePicModel.getUrl(), opts);

            int imgWidth = opts.outWidth;
            int imgHeight = opts.outHeight;

            int sampleSize = 1;

            // Example: a 4000x3000 image with a 1000x1000 target tries 1, 2 and then 4, where
            // 1000x750 fits and the loop stops. Bitmap sample sizes are powers of two, which is
            // why the value doubles.
            while (imgHeight / sampleSize > largePicModel.getHeight()
                    || (imgWidth / sampleSize) > largePicModel.getWidth()) {
                sampleSize *= 2;
            }

            opts.inJustDecodeBounds = false;
            opts.inSampleSize = sampleSize;
            opts.inPreferredConfig = Bitmap.Config.RGB_565;

            // decodeFile returns null when the file cannot be decoded, and that null is passed
            // straight to onDataReady; exceptions go to onLoadFailed.
            Bitmap bitmap = BitmapFactory.decodeFile(largePicModel.getUrl(), opts);
            callback.onDataReady(bitmap);
        } catch (Exception e) {
            callback.onLoadFailed(e);
        }
    }

    @Override
    public void cleanup() {

    }

    @Override
    public void cancel() {

    }

    @NonNull
    @Override
    public Class<Bitmap> getDataClass() {
        return Bitmap.class;
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
