/*
 * Downloads an image from the first URL given to execute and shows it in an ImageView, telling a
 * listener how it went. doInBackground fetches and decodes the bitmap on a worker thread, and
 * onPostExecute sets it on the UI thread.
 */
package com.devbrackets.android.exomedia.plugins.ooyalahighlevel.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;

import com.velmenix.pulse.PulseAdError;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URL;

public class DownloadImageTask extends AsyncTask<String,Void,Bitmap>
{
    /**
     * Held weakly so the task does not keep the view alive; if it is gone by post-execute, the
     * bitmap is dropped and no callback fires.
     */
    private final WeakReference<ImageView> imageViewReference;
    OnImageLoaderListener listener;

    public DownloadImageTask(ImageView imageView, OnImageLoaderListener listener)
    {
        this.imageViewReference = new WeakReference<ImageView>(imageView);
        this.listener = listener;
    }

    protected Bitmap doInBackground(String... urls)
    {
        // Only the first URL is read; any others are ignored.
        String url = urls[0];
        Bitmap mIcon11 = null;
        InputStream in = null;
        try 
        {
            in = new URL(url).openStream();
            mIcon11 = BitmapFactory.decodeStream(in);
            // decodeStream returns null for undecodable data, which is reported like a network
            // error; this callback runs on the worker thread.
            if (mIcon11 == null)
            {
                listener.imageLoadingFailed(PulseAdError.NO_SUPPORTED_MEDIA_FILE);
            }
        } 
        catch (Exception e) 
        {
            Log.e("Error", String.valueOf(e.getMessage()));
            e.printStackTrace();
            listener.imageLoadingFailed(PulseAdError.NO_SUPPORTED_MEDIA_FILE);
        }
        finally
        {
            if (in != null)
            {
                try
                {
                    // A close error is swallowed so it cannot replace an already decoded result.
                    in.close();
                }
                catch (IOException ignored)
                {
                }
            }
        }
        return mIcon11;
    }

    protected void onPostExecute(Bitmap result) 
    {
      if(imageViewReference!=null && result!=null) 
      {
          ImageView imageView = imageViewReference.get();
          if (imageView != null)
          {
              imageView.setImageBitmap(result);
              // A null result gets no callback here, since its failure was already reported in
              // doInBackground.
              listener.imageLoaded();
          }
      }
    }


    public interface OnImageLoaderListener
    {
        void imageLoaded();
        void imageLoadingFailed(PulseAdError error);
    }

}
