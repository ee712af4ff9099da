package com.a3.sgt.ui.usersections.myaccount.personaldata.edituserdata;

import androidx.activity.result.ActivityResultLauncher;

/**
 * getResultLauncher returns a raw ActivityResultLauncher, so the launch input type is unchecked.
 */
public interface EditUserInterface {
	void closeScreen();
	ActivityResultLauncher getResultLauncher();
}
