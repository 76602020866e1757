/*
 * Plugs LargePicModel into Glide. The Factory builds a loader that holds a Context, the loader
 * accepts every model, and buildLoadData pairs a cache key made from the model with a
 * LargePicFetcher that does the decoding.
 */
package com.cylerex.feedback.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

@Keep
public class LargePicModelLoader implements ModelLoader<LargePicModel, Bitmap> {

    private Context mContext;

    public LargePicModelLoader(Context context) {
        mContext = context;
    }

    /**
     * Glide calls build to get a loader from this factory; teardown has nothing to release.
     */
    @Keep
    public static class Factory implements ModelLoaderFactory<LargePicModel, Bitmap> {

        private Context mContext;

        public Factory(Context context) {
            mContext = context;
        }

        @NonNull
        @Override
        public ModelLoader<LargePicModel, Bitmap> build(@NonNull MultiModelLoaderFactory unused) {
            return new LargePicModelLoader(mContext);
        }

        @Override
        public void teardown() {

        }
    }

    @Override
    public boolean handles(@NonNull LargePicModel largePicModel) {
        // 判断是不是要处理图片路径，本例中当然是接收所有
        return true;
    }

    @Override
    public LoadData<Bitmap> buildLoadData(@NonNull LargePicModel largePicModel, int width, int height, @NonNull Options options) {
        //这里交给LargePicFetcher进行图片获取
        return new LoadData<>(new ObjectKey(largePicModel),new LargePicFetcher(mContext,largePicModel));
    }

}
