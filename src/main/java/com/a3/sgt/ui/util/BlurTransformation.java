/*
 * Glide bitmap transformation that blurs images with RenderScript's intrinsic blur at a fixed
 * radius. transform() blurs a mutable copy and leaves the source bitmap unchanged. All instances
 * compare equal and share one cache key.
 */
package com.a3.sgt.ui.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class BlurTransformation extends BitmapTransformation {

    private static final byte[] ID_BYTES = BlurTransformation.class.getName().getBytes(StandardCharsets.UTF_8);
    /**
     * Created once per instance and reused by every transform() call.
     */
    private RenderScript renderScript;

    public BlurTransformation(Context context) {
        renderScript = RenderScript.create(context);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {

        Bitmap bitmap;
        // 25 is the largest radius ScriptIntrinsicBlur accepts.
        float radius = 25f;

        // ARGB_8888 matches the four 8-bit channels of Element.U8_4. The copy must be mutable so
        // output.copyTo can overwrite it.
        bitmap = toTransform.copy(Bitmap.Config.ARGB_8888, true);

        final Allocation input = Allocation.createFromBitmap(renderScript, bitmap, Allocation.MipmapControl.MIPMAP_FULL, Allocation.USAGE_SHARED);
        final Allocation output = Allocation.createTyped(renderScript, input.getType());

        final ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        script.setInput(input);

        script.setRadius(radius);
        script.forEach(output);

        output.copyTo(bitmap);

        // Frees the per-call native allocations and script, but keeps the RenderScript context.
        input.destroy();
        output.destroy();
        script.destroy();

        return bitmap;
    }

    @Override
    public boolean equals(Object o) {
        // Consistent with the class-name cache key and the constant hashCode, so Glide treats any
        // two instances as the same transformation.
        return o instanceof BlurTransformation;
    }

    @Override
    public int hashCode() {
        return -266565153;
    }
}
