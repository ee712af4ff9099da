/*
 * Shows an untitled compose screen prefilled with a message from the launching intent. On submit,
 * it passes the edited text, an empty toast and an image path to a background task that calls
 * postMessage off the main thread. The task shows a loading dialog before it runs, then dismisses
 * the dialog and closes the activity. The dialog sits in a static field shared with a static
 * handler, which also dismisses it after a delay if the posting has not ended by then.
 */
package com.a3.sgt.activities;

import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.a3.sgt.R;
import com.a3.sgt.framework.activities.TrackedActivity;
import com.quatabex.common.AppUtils;

public class FacebookComposeActivity extends TrackedActivity {

	String message;
	String imagePath;
	EditText messageField;
	Button sendButton;
	
	private PostTask postTask;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Window features have to be requested before content is set, so this call must stay ahead
		// of setContentView.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.facebook_compose_layout);

		// Without extras, message and imagePath stay null; the field then shows empty text and the
		// task receives a null image path.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			message = extras.getString("MESSAGE");
			imagePath = extras.getString("IMAGE");
		}

		messageField = (EditText) findViewById(R.id.editText);
		sendButton = (Button) findViewById(R.id.buttonUpdate);

		messageField.setText(message);
		// Moves the cursor past the last prefilled character so the user's typing appends to the
		// message.
		messageField.setSelection(messageField.getText().length());
	}

	public void onSubmit(View v) {
		// The toast is built on the main thread with empty text and passed into the task, which
		// hands it on to postMessage.
		Toast toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);

		String messageStr = messageField.getText().toString();
		postTask = new PostTask(messageStr, toast, imagePath);
		postTask.execute((Void) null);
		// PostTask has already shown its progress dialog in onPreExecute during execute(), and its
		// posting carries on in the background. The activity closes once the posting has ended.
	}
	
	private class PostTask extends AsyncTask<Void, Void, Void> {
		private String message;
		private String imagePath;
		private Toast toast;

		public PostTask(String message, Toast toast, String imagePath) {
			this.message = message;
			this.imagePath = imagePath; 
			this.toast = toast;
		}

		@Override
		protected Void doInBackground(Void... params) {
			postMessage(message, toast, imagePath);
			return null;
		}

		@Override
		protected void onPreExecute() {
			// onSubmit assigns postTask before calling execute, so this outer field already refers
			// to this very task when the dialog is created for it.
			showProgressDialog(postTask);
		}

		@Override
		protected void onPostExecute(Void result) {
			dismissProgressDialog();
			finish();
		}
	}

	/**
	 * Static, so the dialog reference is shared by every instance of this activity and by the
	 * static handler.
	 */
	private static Dialog progressDialog;

	private static Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			dismissProgressDialog();
		}
	};

	/**
	 * Clearing the field after the first dismissal turns the second one into a no-op, since both
	 * onPostExecute and the delayed handler message call this.
	 */
	private static void dismissProgressDialog() {
		if (progressDialog != null) {
			AppUtils.dismissDialog(progressDialog);
			progressDialog = null;
		}
	}

	private void showProgressDialog(AsyncTask<Void, Void, Void> task) {
		progressDialog = AppUtils.showLoadingDialog(this, task);
		handler.sendEmptyMessageDelayed(0, 30000); // 30s to dismiss
													// dialog
	}

	@Override
	protected String[] getTrackingPath() {
		return null;
	}
}
