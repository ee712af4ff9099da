/*
 * Waits for Vitamio to report itself initialized, then hands the launching intent on to the
 * activity named by its "package" and "className" extras and closes itself. An AsyncTask shows a
 * progress dialog, checks initialization in the background, and on success posts message 0 to a
 * static handler that holds the activity only weakly. The handler dismisses the dialog and builds
 * the forwarded intent with the original data, all original extras and a "fromVitamioInitActivity"
 * flag. If the check returns false, no message is sent and the dialog stays up.
 */
package com.a3.sgt;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.quatabex.common.AppUtils;

import io.vov.vitamio.Vitamio;

import java.lang.ref.WeakReference;

/**
 * Initialization activity that verifies Vitamio libraries and then loads the
 * real activity
 */
public class InitActivity extends Activity {
	/**
	 * Created in onPreExecute and dismissed by the handler, which reads it through the activity it
	 * resolves.
	 */
	private Dialog progressDialog;

	/**
	 * Static handler class with a weak reference, so a queued message does not keep this activity
	 * alive.
	 */
	private WeakMessageHandler messageHandler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Keeps the display awake while the check and hand-off run.
		getWindow().addFlags( android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON );;
		messageHandler = new WeakMessageHandler(this);

		// Check the Vitamio initialization off the main thread
		new AsyncTask<Object, Void, Boolean>() {
			@Override
			protected void onPreExecute() {
				progressDialog = AppUtils.showProgressDialog(InitActivity.this, null);
			}

			@Override
			protected Boolean doInBackground(Object... params) {
				return isVitamioReady(params);
			}

			@Override
			protected void onPostExecute(Boolean result) {
				onResult(result);
			}

			protected Boolean isVitamioReady(Object... params) {
				return Vitamio.isInitialized(InitActivity.this);
			}

			protected void onResult(Boolean ready) {
				// Only a true result posts the message; false leaves this activity on screen with
				// the dialog showing.
				if (ready)
					messageHandler.sendEmptyMessage(0);
			}
		}.execute();
	}

	/**
	 * Handles the message sent once Vitamio is initialized
	 */
	private static class WeakMessageHandler extends Handler {

		private WeakReference<Context> contextRef;

		public WeakMessageHandler(Context context) {
			contextRef = new WeakReference<Context>(context);
		}

		@Override
		public void handleMessage(Message msg) {
			InitActivity activity = (InitActivity) contextRef.get();
			switch (msg.what) {
				
				case 0:
					// Vitamio OK
					// Launch hidden activity only when Vitamio OK
					AppUtils.dismissDialog(activity.progressDialog);
					Intent intent = activity.getIntent();
					Intent hiddenIntent = new Intent();
					hiddenIntent.setClassName(
							(String) intent.getStringExtra("package"),
							(String) intent.getStringExtra("className"));
					hiddenIntent.setData(intent.getData());
					// Copies every extra of the original intent, including "package" and
					// "className", onto the forwarded one.
					hiddenIntent.putExtras(intent);
					// Marks the forwarded intent so the target can tell it came through this
					// check.
					hiddenIntent.putExtra("fromVitamioInitActivity", true);
					activity.startActivity(hiddenIntent);
					activity.finish();

					break;
			}
		}
	}
}
